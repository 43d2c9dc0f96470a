/*
 * Runs one boar-hunting level on a libGDX stage. The constructor loads fonts, sounds and two black
 * fade overlays, places the trees, masking blocks and counter labels, wires the click handlers,
 * starts the intro sequence and installs one stage-wide touch handler, then registers the screen
 * as the Navigator's listener. Play is driven by shared counter fields rather than by return
 * values: enemyWalkerLow gates aiming, ammoCounter is a second flag for shot judging, doorItem
 * counts shots left, livesCounter counts misses allowed and overlayBR holds the score. Each frame,
 * updateCollisions asks BoarHunt to judge a shot and adjusts those counters, while the touchUp
 * handler, after timed delays, rebuilds the scope, adds combo bonuses and checks for the end of
 * the round. Either ending fades a black overlay in and switches to MapScreen.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.core.BoarHunt;

/**
 * Implements Listener so the Navigator passed to the constructor can deliver events to onEvent.
 */
public class LevelScreen13 extends BaseScreen implements Listener {

	Block controlA, controlB, controlD, controlE, controlF, controlG, controlH, controlI, controlJ, controlK, controlL, controlM, controlN, controlO, controlP, controlQ, outlineR;
	Block controlS, controlT, controlU, controlV, controlW, controlX, controlY, controlZ;
	ScrollingActor buttonAA, buttonAB, buttonAC, buttonAD, buttonAE, buttonAF, buttonAG, buttonAH, buttonAI, buttonAJ,
			buttonAK, buttonAL, buttonAM, buttonAN;
	ScrollingActor buttonAO, buttonAP, buttonAQ, buttonAR, buttonAS, buttonAT, buttonAU, buttonAV, buttonAW, buttonAX,
			buttonAY;
	Block decorSlotA, decorSlotB, decorSlotC, decorSlotD, decorSlotE, decorSlotF, decorSlotG, decorSlotH, decorSlotI,
			decorSlotJ, decorSlotK, decorSlotL;
	AlphaAction hudLabel;
	ScrollingActor arenaFront;
	ScrollingActor buttonAS2, buttonAT2, buttonAU2, buttonAV2, buttonAW2, buttonAX2, buttonAY2, buttonAZ;
	private BitmapFont fontSpeed;
	private LevelLabel levelLabel;
	Block backdrop, slotC, slotD, slotE, slotF, slotG, slotH, slotK, pillarNorth, horizontalBar;
	Block rightWall, pillarSouth, pillarFar, pillarNear;

	/**
	 * The call order matters: loadAssets creates the font that buildLevel's messageLabel needs,
	 * buildLevel creates the hotspots that setupScene attaches listeners to, and buildScene
	 * creates crate, arena, boar and buttonAO2, which the touch handler reads when it fires.
	 */
	public LevelScreen13(Game f_, String s, Navigator game) {
		super(f_, s);
		loadAssets();
		buildLevel();
		setupScene();
		buildScene();
		setupTouchHandling();
		// game is assigned after the scene is built, but the closures read it only when they run,
		// to pass it on to MapScreen.
		this.game = game;
		this.game.setListener(this);
	}

	/**
	 * Hands its three arguments to moveAction and returns that action without adding it to any
	 * actor, so the returned action has no effect unless a caller attaches it.
	 */
	private MoveToAction createSlot(float x, float y, float z) {
		return moveAction(x, y, z);
	}
    Block frameBlock;
    Block hotspotTwo;
    Block hotspotFive;
    Block hotspotSix;
    Block platformTop;
    Block hotspotThree;
    Block hotspotFour;
    Block platformTopEast;
    Block platformTopFarEast;
    Block slotJ;
    Block slotL;
    Block slotB;
    Block backdropNear;
    Block guabatidoImage;
    Block floatingBlockLeft;
    Block floatingBlockRight;
    /**
     * Reused for both overlays in loadAssets; each assignment replaces the reference, but the
     * earlier action stays attached to the actor it was added to.
     */
    AlphaAction fadeAction;
    /**
     * Full-screen black block that starts transparent and is faded in for both endings; it is
     * re-added on top before each fade so that it covers the scene.
     */
    Block blackCurtain;
    /**
     * Played by updateCollisions for every judged shot, and stopped and disposed with the other
     * four sounds when the screen changes.
     */
    Sound colorBA;
    Sound backgroundMusic;
    Sound colorBC;
    Sound colorBD;
    Sound colorBE;
    private GroupLabel bossWalker;
    /**
     * Set to 1 by updateCollisions on a hit. The touchUp handler reads it to pay a combo bonus and
     * clears it to 0 when comboLevel is between 2 and 6.
     */
    private CountLabel comboFlag;
    private CountLabel enemyWalkerLow;
    /**
     * Holds hunt.tier() from the last hit; it picks the bonus of 5, 10, 15, 20 or 25 points.
     */
    private CountLabel comboLevel;
    private BonusLabel enemyFlyerHigh;
    /**
     * Receives the same combo bonus as overlayBR, but immediately rather than 0.2 s later. It is
     * reset to 0 before a win leaves the screen.
     */
    private BonusLabel enemyFlyerLow;
    private Label messageLabel;
    /**
     * Starts at 7. updateCollisions takes 1 per miss and onEvent adds 2; at -1 or below the
     * game-over sequence starts.
     */
    private MissesLabel livesCounter;
    /**
     * Set to 19 while the intro text shows, then used as a 0/1 flag: touchUp sets it to 1, and
     * updateCollisions passes ammoCounter == 1 to hunt.step.
     */
    private LevelLabel ammoCounter;
    /**
     * Score compared against 1200 for the win; combo bonuses add to it 0.2 s after the counter
     * above.
     */
    private ScoreLabel overlayBR;
    /**
     * Shots left in the round. Set to 6 when a round starts and lowered by 1 per judged shot; at 4
     * or fewer the bullet is shown, and at 0 the round stops.
     */
    private AmmoLabel doorItem;
    Block blackBackdrop;
    Block coverBlock;
    Block edgeBlock;
    Block markerBlock;
    Block decorBlock;
    Block sideBlock;
    Block bottomBar;
    Block leftWall;
    Block pillarWest;
    Block cloudPanel;
    Block pillarA;
    Block pillarB;
    Block pillarC;
   Block controlC;
   ScrollingActor arena;
   ScrollingActor buttonAO2;
   /**
    * The aiming sight. It starts as a 0-by-0 placeholder and is replaced by a 65-by-65 animated
    * instance whenever the scope is rebuilt.
    */
   BoundedScroller crate;
   /**
    * The hunter actor. Its action queue also carries most of the timed sequences, so those delays
    * run while it is on the stage.
    */
   BoundedMover boar;
   ScrollingActor buttonAR2;
   /**
    * Preferences store opened under the key "cazagua"; a win writes a long to it and flushes.
    */
   private Preferences cazaguaTexture;
   private BitmapFont font;
   /**
    * Created in setupScene but not added to the stage until doorItem drops to 4 or fewer; clicking
    * it restarts the round with six shots.
    */
   Block bullet;
   Block footerBar;
   Block slotI;
   /**
    * Navigator handed to every MapScreen this screen creates, and the listener target set in the
    * constructor.
    */
   public Navigator game;
    Block widget;
    Block backdropMiddle;
    Block backdropFar;
    Block slotOne;
    Block slotTwo;
    Block slotThree;
    private BitmapFont fontSmall;
   //Imagenes y escenario

   //Sonidos y melodia

   //Agentes y etiquetas

   //Navegador

   private void setupTouchHandling(){
      // A single listener on the stage, so every touch anywhere reaches it, whichever actor is
      // hit.
      getStage().addListener(new ClickListener(){
         @Override
         public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
            super.touchDown(event, x, y,pointer,button);
            // Acts only in the aiming state, which buildScene, the touchUp delay and the bullet
            // restart set. Changing the value to 2 means a second touchDown does nothing until
            // touchUp has run.
            if (enemyWalkerLow.value == 1) {
               enemyWalkerLow.value = 2;
               // Both actions are instant. The sequence gives the sight its 1.4 scale, while the
               // moveTo added at the next crate line runs after it in the same frame and sets the
               // position that remains.
               crate.addAction(Actions.sequence(Actions.moveTo(665 * ScreenScale.scaleX() - crate.getWidth() / 2, 220 * ScreenScale.scaleY() - crate.getHeight() / 2, 0), Actions.scaleTo(1.4f, 1.4f, 0)));
               createSlot(x, y,0);
               // Offsets the arena so the touch point sits 35 and 210 design units from its
               // centre. At scale 1, with width 1020 and x = 300, the new x is 35 + 300 - 510 =
               // -175.
               arena.addAction(Actions.moveTo(35 * ScreenScale.scaleX() + x - arena.getWidth() / 2, 210 * ScreenScale.scaleY() + y - arena.getHeight() / 2));
               // At scale 1, with a sight width of 65 and x = 300, the sight's left edge goes to
               // 300 - 16 - 32.5 = 251.5, so the sight sits just left of the touch point.
               crate.addAction(Actions.moveTo(x - 16 * ScreenScale.scaleX() - crate.getWidth() / 2, 110 * ScreenScale.scaleY() + y - crate.getHeight() / 2));
               // buttonAO2 is the actor handed to hunt.step every frame, so this 1-by-1 marker
               // placed near the touch is the point that call receives.
               buttonAO2.addAction(Actions.moveTo(ScreenScale.scaleX() * 6 + x -  buttonAO2.getWidth() / 2, y + 120 * ScreenScale.scaleY() - buttonAO2.getHeight() / 2));
               // Only x follows the touch; the hunter's y stays fixed at design height 155.
               boar.addAction(Actions.moveTo(x -5 * ScreenScale.scaleX() - boar.getWidth() / 2, 155 * ScreenScale.scaleY() - boar.getHeight() / 2));
            }
            // Returning true keeps this listener subscribed to the touch, which libGDX requires
            // for touchUp to be delivered here.
            return true;
         }
         @Override
         public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
            super.touchUp(event, x, y,pointer,button);
            // Runs only after a touchDown that set the value to 2. Clearing it to 0 stops
            // touchDown from acting until the delayed block sets it back to 1.
            if (enemyWalkerLow.value == 2) {
               enemyWalkerLow.value = 0;

               // With enemyWalkerLow at 0 and this at 1, hunt.step receives false and true on the
               // next frames, until the delayed block below swaps them back 0.2 s later.
               ammoCounter.value = 1;

               // New black blocks are built and added after the arena, so they draw above it. The
               // fields now refer to these instances, and the earlier ones stay on the stage.
               bottomBar = new Block(1150, 50, true);
               bottomBar.setImage(Assets.imgNegro, false);
               bottomBar.setPosition(0, 595 * ScreenScale.scaleY() - bottomBar.getHeight() / 2);
               getStage().addActor(bottomBar);

               leftWall = new Block(50, 600, true);
               leftWall.setImage(Assets.imgNegro, false);
               leftWall.setPosition(620 * ScreenScale.scaleX() - leftWall.getWidth() / 2, 0);
               getStage().addActor(leftWall);

               pillarWest = new Block(50, 600, true);
               pillarWest.setImage(Assets.imgNegro, false);
               pillarWest.setPosition(660 * ScreenScale.scaleX() - pillarWest.getWidth() / 2, 0);
               getStage().addActor(pillarWest);

               cloudPanel = new Block(350, 600, true);
               cloudPanel.setImage(Assets.imgNegro, false);
               cloudPanel.setPosition(860 * ScreenScale.scaleX() - cloudPanel.getWidth() / 2, 0);
               getStage().addActor(cloudPanel);

               pillarA = new Block(307, 600, true);
               pillarA.setImage(Assets.imgNegro, false);
               pillarA.setPosition(442 * ScreenScale.scaleX() - pillarA.getWidth() / 2, 0);
               getStage().addActor(pillarA);

               pillarB = new Block(80, 600, true);
               pillarB.setImage(Assets.imgNegro, false);
               pillarB.setPosition(248 * ScreenScale.scaleX() - pillarB.getWidth() / 2, 0);
               getStage().addActor(pillarB);

               pillarC = new Block(215, 600, true);
               pillarC.setImage(Assets.imgNegro, false);
               pillarC.setPosition(100 * ScreenScale.scaleX() - pillarC.getWidth() / 2, 0);
               getStage().addActor(pillarC);

               // A 1-by-1 marker at the arena offset 476,157; this field is not read anywhere else
               // in the class.
               buttonAR2 = new ScrollingActor(1, 1, true);
               buttonAR2.setImage(Assets.imgNegro, true);
               buttonAR2.setY(arena.getY() + 157 * ScreenScale.scaleY() - buttonAR2.getHeight() / 2);
               buttonAR2.setX(arena.getX() + 476 * ScreenScale.scaleX() - buttonAR2.getWidth() / 2);
               getStage().addActor(buttonAR2);

               // The sight is taken off the stage and buttonAO2 is rebuilt at the same arena
               // offset. Once the touchDown moveTo has applied, at scale 1 arena x is touch x + 35
               // - 510, so the marker lands at touch x + 1 - 0.5.
               crate.remove();
               buttonAO2.remove();
               buttonAO2 = new ScrollingActor(1, 1, true);
               buttonAO2.setImage(Assets.imgNegro, false);
               buttonAO2.setY(arena.getY() + 157 * ScreenScale.scaleY() - buttonAO2.getHeight() / 2);
               buttonAO2.setX(arena.getX() + 476 * ScreenScale.scaleX() - buttonAO2.getWidth() / 2);
               getStage().addActor(buttonAO2);

               // The rebuild runs 0.2 s after release from boar's action queue, so
               // updateCollisions has frames with the release flags set before aiming is restored.
               boar.addAction(Actions.sequence(Actions.delay(0.2f),Actions.run(new Runnable() {
                  @Override
                  public void run() {
                     bottomBar = new Block(1150, 50, true);
                     bottomBar.setImage(Assets.imgNegro, false);
                     bottomBar.setPosition(0, 595 * ScreenScale.scaleY() - bottomBar.getHeight() / 2);
                     getStage().addActor(bottomBar);

                     // Restores the aiming state: touchDown can act again, and hunt.step gets true
                     // and false for its two flags.
                     enemyWalkerLow.value = 1;
                     ammoCounter.value = 0;

                     // Removing and re-adding an actor moves it to the top of the draw order, so
                     // the hunter and then the footer are drawn above the masks just added.
                     boar.remove();
                     getStage().addActor(boar);

                     footerBar.remove();
                     getStage().addActor(footerBar);

                     // The sight returns to design point 465,455 at its normal 65-by-65 size,
                     // replacing the scaled copy from touchDown.
                     crate.remove();
                     crate = new BoundedScroller(65, 65, true);
                     crate.setAnimation(Assets.animMira, true, true);

                     crate.setPosition(465 * ScreenScale.scaleX() - crate.getWidth() / 2,455 * ScreenScale.scaleY() - crate.getHeight() / 2);
                     getStage().addActor(crate);

                     // The arena is added after the sight, so it is drawn above it; its centre
                     // returns to design point 500,305.
                     arena.remove();
                     arena = new ScrollingActor(1020, 520, true);
                     arena.setAnimation(Assets.animPantalla, true, true);
                     arena.setPosition(500 * ScreenScale.scaleX() - arena.getWidth() / 2,305 * ScreenScale.scaleY() - arena.getHeight() / 2);
                     getStage().addActor(arena);

                     // The marker is parked at -100,-100 off the visible area, so hunt.step sees
                     // no aim point until the next touchDown moves it.
                     buttonAO2.remove();
                     buttonAO2 = new ScrollingActor(1, 1, true);
                     buttonAO2.setImage(Assets.imgNegro, false);
                     buttonAO2.setPosition(-100 * ScreenScale.scaleX() - buttonAO2.getWidth() / 2, -100 * ScreenScale.scaleY() - buttonAO2.getHeight() / 2);
                     getStage().addActor(buttonAO2);

                     // Dragging the scene moves the target, the boar and the sight along with it
                     arena.addListener(new DragListener() {
                        @Override
                        public void touchDragged(InputEvent event, float x, float y, int pointer) {
                           // moveBy adds, so every drag event shifts the group again. At scale 1,
                           // with width 1020 and local x = 600, each call moves x by 600 + 35 -
                           // 510 = 125.
                           arena.moveBy(35 * ScreenScale.scaleX() + x - arena.getWidth() / 2, 210 * ScreenScale.scaleY() + y - arena.getHeight() / 2);
                           boar.moveBy(35 * ScreenScale.scaleX() + x - arena.getWidth() / 2, 210 * ScreenScale.scaleY() + y - arena.getHeight() / 2);
                           buttonAO2.moveBy(35 * ScreenScale.scaleX() + x - arena.getWidth() / 2, 210 * ScreenScale.scaleY() + y - arena.getHeight() / 2);
                           crate.moveBy(x + 35 * ScreenScale.scaleX() - arena.getWidth() / 2, y + 210 * ScreenScale.scaleY() - arena.getHeight() / 2);
                        }
                     });

                     // Only levels 2 to 6 pay a bonus and clear the flag. The bonus is 5 × (level
                     // - 1), so level 4 adds 15. Any other level leaves comboFlag at 1, and the
                     // check runs again on the next release.
                     if (comboFlag.value == 1 ) {
                        if (comboLevel.value == 2) {
                           enemyFlyerLow.value +=5;
                           comboFlag.value = 0;
                        }
                        if (comboLevel.value == 3) {
                           enemyFlyerLow.value +=10;
                           comboFlag.value = 0;
                        }
                        if (comboLevel.value == 4) {
                           enemyFlyerLow.value +=15;
                           comboFlag.value = 0;
                        }
                        if (comboLevel.value == 5) {
                           enemyFlyerLow.value +=20;
                           comboFlag.value = 0;
                        }
                        if (comboLevel.value == 6) {
                           enemyFlyerLow.value +=25;
                           comboFlag.value = 0;
                        }

                        // The score gets the same amount 0.2 s later, reading comboLevel at that
                        // moment. That lands about 0.4 s after release, before the 0.5 s
                        // end-of-round check on blackCurtain.
                        boar.addAction(Actions.sequence(Actions.delay(0.2f),Actions.run(new Runnable() {
                           @Override
                           public void run() {
                              if (comboLevel.value == 2) {
                                 overlayBR.value += 5;
                              }
                              if (comboLevel.value == 3) {
                                 overlayBR.value += 10;
                              }
                              if (comboLevel.value == 4) {
                                 overlayBR.value += 15;
                              }
                              if (comboLevel.value == 5) {
                                 overlayBR.value += 20;
                              }
                              if (comboLevel.value == 6) {
                                 overlayBR.value += 25;
                              }
                           }
                        })));
                     }

                     // When doorItem is 0, this block and the next both run, so bullet is
                     // handed to the stage twice.
                     if (doorItem.value <= 4){
                        // Re-adding puts the bullet on top and, the first time, onto the stage at
                        // all. Starting from 6 shots, this happens after the second shot, when
                        // doorItem reaches 4.
                        bullet.remove();
                        getStage().addActor(bullet);
                     }

                     // Out of shots: the sight and arena go, and 20 matches neither the 1 that
                     // touchDown needs nor the 2 that touchUp needs, so aiming stops until the
                     // bullet click resets the value.
                     if (doorItem.value == 0) {

                        bullet.remove();
                        getStage().addActor(bullet);

                        crate.remove();
                        arena.remove();

                        enemyWalkerLow.value = 20;

                        // A 0-by-0 placeholder far off screen keeps the field non-null for later
                        // remove() and getX() calls.
                        arena = new ScrollingActor(0, 0, false);
                        arena.setPosition(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());
                        boar.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(new Runnable() {
                           @Override
                           public void run() {
                              // The hunter's animation changes 0.4 s after the round stops.
                              boar.setAnimations(Assets.animParado1, true, Assets.animPara00, true, false);
                           }
                        })));
                     }
                  }
               })));

               // This chain is separate from boar's. The checks below run from blackCurtain's sequence
               // and see the counters as they stand then.
               blackCurtain.addAction(Actions.sequence(Actions.delay(0.5f),Actions.run(new Runnable() {
                  @Override
                  public void run() {

                     // These tests are separate ifs, not else-ifs. At −1 lives the guabatidoImage step and
                     // the game-over path both run, and the score test can fire in the same pass.
                     if (livesCounter.value <= 2){
                        // Re-adding puts guabatidoImage above the masks once lives reach 2 or
                        // fewer. Starting from 7, that takes five misses.
                        guabatidoImage.remove();
                        getStage().addActor(guabatidoImage);
                     }
                     if (livesCounter.value <= -1){
                        // Setting 0 stops touchDown, and removing arena, boar and crate clears the
                        // play area before the fade.
                        enemyWalkerLow.value = 0;

                        arena.remove();
                        boar.remove();
                        crate.remove();

                        arena = new ScrollingActor(0, 0, false);
                        arena.setPosition(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

                        // The curtain goes on top and the score and lives are re-added above it,
                        // so both stay visible while it fades in.
                        blackCurtain.remove();
                        getStage().addActor(blackCurtain);
                        overlayBR.remove();
                        livesCounter.remove();
                        getStage().addActor(overlayBR);
                        getStage().addActor(livesCounter);

                        // alpha(0) then fadeIn(1.5) makes the curtain go from clear to opaque over
                        // 1.5 s; the message is added after that.
                        blackCurtain.addAction(Actions.sequence(Actions.delay(0),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(1.5f),Actions.run(new Runnable() {
                           @Override
                           public void run() {
                              messageLabel = new Label(font, 0, 0, false);
                              messageLabel.setPosition(270 * ScreenScale.scaleX() - messageLabel.getWidth() / 2 , 400 * ScreenScale.scaleY() - messageLabel.getHeight() / 2);
                              messageLabel.setText("Demasiados fallos");
                              getStage().addActor(messageLabel);

                              // The second overlay is raised above the message and fades in after
                              // 2 s over 0.9 s, hiding it before the screen changes.
                              blackBackdrop.remove();
                              getStage().addActor(blackBackdrop);

                              blackBackdrop.addAction(Actions.sequence(Actions.delay(2),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.9f),Actions.run(new Runnable() {
                                 @Override
                                 public void run() {
                                    // The screen switches first, and then each of the five sounds
                                    // is stopped and disposed.
                                    getGame().setScreen(new MapScreen(getGame(), "", game));
                                    colorBA.stop();
                                    colorBA.dispose();

                                    backgroundMusic.stop();
                                    backgroundMusic.dispose();

                                    colorBE.stop();
                                    colorBE.dispose();
                                    colorBC.stop();
                                    colorBC.dispose();
                                    colorBD.stop();
                                    colorBD.dispose();
                                 }
                              })
                              )));
                           }
                        }))));
                     }

                     // The check happens 0.5 s after release, after that release's score bonus at
                     // about 0.4 s. From 1190, a level-3 combo adds 10 and reaches 1200.
                     if (overlayBR.value >= 1200) {
                        bullet.remove();

                        enemyWalkerLow.value = 0;
                        arena.remove();
                        crate.remove();

                        arena = new ScrollingActor(0, 0, false);
                        arena.setPosition(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

                        // The hunter gets one animation for both slots, set on the boar that stays
                        // on the stage in this path.
                        boar.setAnimations(Assets.animPara0,true, Assets.animPara0, true, false);

                        messageLabel = new Label(font, 0, 0, false);
                        messageLabel.setPosition(350 * ScreenScale.scaleX() - messageLabel.getWidth() / 2 , 350 * ScreenScale.scaleY() - messageLabel.getHeight() / 2);
                        messageLabel.setText("Nivel superado");
                        getStage().addActor(messageLabel);

                        // The score and lives are re-added, then the curtain is added above them;
                        // in this order the curtain fade covers them too.
                        overlayBR.remove();
                        livesCounter.remove();
                        getStage().addActor(overlayBR);
                        getStage().addActor(livesCounter);
                        blackCurtain.remove();
                        getStage().addActor(blackCurtain);

                        // flush() writes the stored value out before the delayed screen change.
                        cazaguaTexture.putLong("cazagua",19L);
                        cazaguaTexture.flush();

                        blackCurtain.addAction(Actions.sequence(Actions.delay(2),Actions.sequence(Actions.alpha(0f),Actions.fadeIn(0.9f),Actions.run(new Runnable() {
                           @Override
                           public void run() {
                              enemyFlyerLow.value = 0;

                              getGame().setScreen(new MapScreen(getGame(), "", game));

                              colorBA.stop();
                              colorBA.dispose();

                              backgroundMusic.stop();
                              backgroundMusic.dispose();

                              colorBE.stop();
                              colorBE.dispose();
                              colorBC.stop();
                              colorBC.dispose();
                              colorBD.stop();
                              colorBD.dispose();
                           }
                        })
                        )));
                     }
                  }
               })));
            }
         }
      });
   }


    /**
     * No work on show or hide; setup is done in the constructor.
     */
    @Override
	public void onShow() {
        
	}
	
	@Override
	public void onHide() {
	}

    /**
     * super.update runs first, then the shot is judged against the actor positions for this frame.
     */
    @Override
    public void update(float dt) {
        super.update(dt);

        // collisions
        updateCollisions();
    }

    /**
     * Ignores eventName and data: every event adds 2 to the lives. For example, at -1 one event
     * brings it to 1.
     */
    @Override
    public void onEvent(String eventName, int data) {
        livesCounter.value += 2;
    }

    /**
     * Creates only off-stage assets; buildScene adds the two overlays last so they sit above
     * everything.
     */
    public void loadAssets()
	{
		//------------------------------------------------------------- FONDO
        blackCurtain = new Block(1300, 690, true);
        // The overlay is 1300 by 690 at 0,0. The zero-duration AlphaAction added below makes it
        // transparent from the first frame until an ending fades it in.
        blackCurtain.setTexture(Assets.imgNegro, true);
        blackCurtain.setPosition(ScreenScale.getWidthScale() * 0, ScreenScale.getHeightScale() * 0);
        fadeAction = new AlphaAction();
        fadeAction.setAlpha(0);
        fadeAction.setDuration(0);
        blackCurtain.addAction(fadeAction);

        blackBackdrop = new Block(1300, 690, true);
        blackBackdrop.setTexture(Assets.imgNegro, true);
        blackBackdrop.setPosition(ScreenScale.getWidthScale()*0, ScreenScale.getHeightScale()*0);
        fadeAction = new AlphaAction();
        fadeAction.setAlpha(0);
        fadeAction.setDuration(0);
        blackBackdrop.addAction(fadeAction);

        //------------------------------------------------------------- FUENTES
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"),false);
        // Both fonts come from the same files; only the scale differs, 0.7 or 0.5 times the screen
        // font scale.
        font.getData().setScale(ScreenScale.getFontScale()*0.7f);

        fontSmall = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"),false);
        fontSmall.getData().setScale(ScreenScale.getFontScale()*0.5f);

        //------------------------------------------------------------- SONIDOS
        colorBA = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        colorBA.setLooping(0, true);
        colorBC = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        colorBC.setLooping(0, true);
        backgroundMusic = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        backgroundMusic.setLooping(0, true);
        colorBD = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
        colorBD.setLooping(0, true);
        colorBE = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        colorBE.setLooping(0, true);
    }
	
	/**
	 * Adds the trees, top bar, decorations and visible counters; the black side masks are created
	 * here but are only added to the stage when the intro ends.
	 */
	public void buildLevel()
	{
        //------------------------------------------ TEXTOS DE PRUEBA
        messageLabel = new Label(font, 0, 0, false);
        messageLabel.setPosition(ScreenScale.getWidthScale() * 300 - messageLabel.getWidth()/2, ScreenScale.getHeightScale() * 490 - messageLabel.getHeight()/2);
        messageLabel.setText("Superar nivel 1200Ptos");

        //------------------------------------------ ARBOLES
        floatingBlockLeft = new Block(1022, 520, true);
        // Two 1022-wide tree images, centred 1020 design units apart, at x 500 and 1520.
        floatingBlockLeft.setTexture(Assets.imgArb42, true);
        floatingBlockLeft.setPosition(ScreenScale.getWidthScale() * 500 - floatingBlockLeft.getWidth()/2, ScreenScale.getHeightScale() * 305 - floatingBlockLeft.getHeight()/2);
        getStage().addActor(floatingBlockLeft);

        floatingBlockRight = new Block(1022, 520, true);
        floatingBlockRight.setTexture(Assets.imgArb43, true);
        floatingBlockRight.setPosition(ScreenScale.getWidthScale() * 1520 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 305 - floatingBlockRight.getHeight()/2);
        getStage().addActor(floatingBlockRight);

        // ======================================== LIMITES ESCENARIO ========================================
        bottomBar = new Block(1150, 50, true);
        bottomBar.setTexture(Assets.imgNegro, false);
        bottomBar.setPosition(0, ScreenScale.getHeightScale() * 595 - bottomBar.getHeight()/2);
        getStage().addActor(bottomBar);

        leftWall = new Block(50, 600, true);
        leftWall.setTexture(Assets.imgNegro, false);
        leftWall.setPosition(ScreenScale.getWidthScale() * 620 - leftWall.getWidth()/2, 0);

        pillarWest = new Block(50, 600, true);
        pillarWest.setTexture(Assets.imgNegro, false);
        pillarWest.setPosition(ScreenScale.getWidthScale() * 660 - pillarWest.getWidth()/2, 0);

        //------------------------------------------ BLOQUES

        cloudPanel = new Block(350, 600, true);
        cloudPanel.setTexture(Assets.imgNegro, false);
        cloudPanel.setPosition(ScreenScale.getWidthScale() * 860 - cloudPanel.getWidth()/2, 0);

        pillarA = new Block(307, 600, true);
        pillarA.setTexture(Assets.imgNegro, false);
        pillarA.setPosition(ScreenScale.getWidthScale() * 442 - pillarA.getWidth()/2, 0);

        pillarB = new Block(80, 600, true);
        pillarB.setTexture(Assets.imgNegro, false);
        pillarB.setPosition(ScreenScale.getWidthScale() * 248 - pillarB.getWidth()/2, 0);

        pillarC = new Block(215, 600, true);
        pillarC.setTexture(Assets.imgNegro, false);
        pillarC.setPosition(ScreenScale.getWidthScale() * 100 - pillarC.getWidth()/2, 0);

        // the decorations below are offset by the size of the right tree block
        slotJ = new Block(280, 170, true);
        slotJ.setTexture(Assets.imgArb39, true);
        slotJ.setPosition(ScreenScale.getWidthScale() * 910 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 632 - floatingBlockRight.getHeight()/2);
        getStage().addActor(slotJ);

        slotL = new Block(210, 100, true);
        slotL.setTexture(Assets.imgArb40, true);
        slotL.setPosition(ScreenScale.getWidthScale() * 2210 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 632 - floatingBlockRight.getHeight()/2);
        getStage().addActor(slotL);

        slotB = new Block(86, 100, true);
        slotB.setTexture(Assets.imgArb399, true);
        slotB.setPosition(ScreenScale.getWidthScale() * 1490 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 660 - floatingBlockRight.getHeight()/2);
        getStage().addActor(slotB);

        backdropNear = new Block(100, 120, true);
        backdropNear.setTexture(Assets.imgArb388, true);
        backdropNear.setPosition(ScreenScale.getWidthScale() * 1726 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 632 - floatingBlockRight.getHeight()/2);
        getStage().addActor(backdropNear);

        hotspotThree = new Block(210, 230, true);
        hotspotThree.setTexture(Assets.imgArb34, true);
        hotspotThree.setPosition(ScreenScale.getWidthScale() * 610 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 585 - floatingBlockRight.getHeight()/2);
        getStage().addActor(hotspotThree);

        hotspotFour = new Block(170, 220, true);
        hotspotFour.setTexture(Assets.imgArb33, true);
        hotspotFour.setPosition(ScreenScale.getWidthScale() * 1330 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 585 - floatingBlockRight.getHeight()/2);
        getStage().addActor(hotspotFour);

        hotspotTwo = new Block(100, 240, true);
        hotspotTwo.setTexture(Assets.imgArb31, true);
        hotspotTwo.setPosition(ScreenScale.getWidthScale() * 685 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 485 - floatingBlockRight.getHeight()/2);
        getStage().addActor(hotspotTwo);

        hotspotFive = new Block(140, 360, true);
        hotspotFive.setTexture(Assets.imgArb32, true);
        hotspotFive.setPosition(ScreenScale.getWidthScale() * 1020 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 455 - floatingBlockRight.getHeight()/2);
        getStage().addActor(hotspotFive);

        hotspotSix = new Block(100, 310, true);
        hotspotSix.setTexture(Assets.imgArb35, true);
        hotspotSix.setPosition(ScreenScale.getWidthScale() * 1800 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 480 - floatingBlockRight.getHeight()/2);
        getStage().addActor(hotspotSix);

        platformTop = new Block(100, 310, true);
        platformTop.setTexture(Assets.imgArb36, true);
        platformTop.setPosition(ScreenScale.getWidthScale() * 2240 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 500 - floatingBlockRight.getHeight()/2);
        getStage().addActor(platformTop);

        platformTopEast = new Block(42, 230, true);
        platformTopEast.setTexture(Assets.imgArb37, true);
        platformTopEast.setPosition(ScreenScale.getWidthScale() * 1725 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 575 - floatingBlockRight.getHeight()/2);
        getStage().addActor(platformTopEast);

        platformTopFarEast = new Block(75, 230, true);
        platformTopFarEast.setTexture(Assets.imgArb38, true);
        platformTopFarEast.setPosition(ScreenScale.getWidthScale() * 2240 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 570 - floatingBlockRight.getHeight()/2);
        getStage().addActor(platformTopFarEast);

        //------------------------------------------ ENEMIGOS


        comboFlag = new CountLabel ( new BitmapFont() );
        // Kept off the stage: these counters are used for their values, and the raw 1650,1490
        // position is not scaled.
        comboFlag.setPosition ( 1650, 1490 );
        comboFlag.value = 0;

        enemyFlyerHigh = new BonusLabel ( new BitmapFont() );
        enemyFlyerHigh.setPosition ( 1650, 1490 );
        enemyFlyerHigh.value = 0;

        enemyWalkerLow = new CountLabel ( new BitmapFont() );
        // Centred at design y 2540 and not added to the stage, so it serves as a state value only.
        enemyWalkerLow.setPosition(ScreenScale.getWidthScale() * 1110 - enemyWalkerLow.getWidth()/2, ScreenScale.getHeightScale() * 2540 - enemyWalkerLow.getHeight()/2) ;
        enemyWalkerLow.value = 0;

        bossWalker = new GroupLabel ( new BitmapFont() );
        bossWalker.setPosition(ScreenScale.getWidthScale() * 720 - bossWalker.getWidth()/2, ScreenScale.getHeightScale() * 190 - bossWalker.getHeight()/2) ;
        bossWalker.value = 0;
        getStage().addActor ( bossWalker );


        enemyFlyerLow = new BonusLabel ( new BitmapFont() );
        enemyFlyerLow.setPosition(ScreenScale.getWidthScale() * 760 - enemyFlyerLow.getWidth()/2, ScreenScale.getHeightScale() * 152 - enemyFlyerLow.getHeight()/2) ;
        enemyFlyerLow.value = 0;
        getStage().addActor ( enemyFlyerLow );

        comboLevel = new CountLabel ( new BitmapFont() );
        comboLevel.setPosition(ScreenScale.getWidthScale() * 705 - comboLevel.getWidth()/2, ScreenScale.getHeightScale() * 152 - comboLevel.getHeight()/2) ;
        comboLevel.value = 0;
        getStage().addActor ( comboLevel );

        //------------------------------------------ OBJETOS
        guabatidoImage = new Block(235, 67, true);
        guabatidoImage.setTexture(Assets.imgGuabatido, true);
        guabatidoImage.setPosition(ScreenScale.getWidthScale() * 765 - guabatidoImage.getWidth()/2, ScreenScale.getHeightScale() * 138 - guabatidoImage.getHeight()/2);
        getStage().addActor(guabatidoImage);

        //------------------------------------------ TEXTOS DE STATUS
        overlayBR = new ScoreLabel(new BitmapFont());
        overlayBR.setPosition(ScreenScale.getWidthScale() * 650 - overlayBR.getWidth()/2,ScreenScale.getHeightScale() * 103 - overlayBR.getHeight()/2);
        overlayBR.value = 0;
        getStage().addActor(overlayBR);


        //------------------------------------------ CONTADORES
        livesCounter = new MissesLabel(new BitmapFont());
        livesCounter.setPosition(ScreenScale.getWidthScale() * 10 - livesCounter.getWidth()/2, ScreenScale.getHeightScale() * 540 - livesCounter.getHeight()/2);
        // Lives start at 7; the game-over path opens at -1, so eight net misses end the round.
        livesCounter.value = 7;
        getStage().addActor(livesCounter);

        doorItem = new AmmoLabel(new BitmapFont());
        doorItem.setPosition(ScreenScale.getWidthScale() * 10 - doorItem.getWidth()/2, ScreenScale.getHeightScale() * 100 - doorItem.getHeight()/2);
        // Kept off the stage; buildScene sets it to 6 when the intro ends.
        doorItem.value = 0;

        ammoCounter = new LevelLabel(new BitmapFont());
        ammoCounter.setPosition(ScreenScale.getWidthScale() * 20 - ammoCounter.getWidth()/2, ScreenScale.getHeightScale() * 500 - ammoCounter.getHeight()/2);
        // Shown during the intro with the value 19, then removed and set to 0 in buildScene.
        ammoCounter.value = 19;
        // Opened here so the win path can write to it without reopening.
        cazaguaTexture = Gdx.app.getPreferences("cazagua");
        getStage().addActor(ammoCounter);
        getStage().addActor(messageLabel);
    }























    // Wires the hotspot click handlers and the timed sequence started by clicking the bullet.
    public void setupScene() {
        // Each hotspot is a decoration block created in buildLevel; this method must run after it,
        // or these fields would still be null.
        this.platformTop.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int action) {
                super.touchDown(event, x, y, pointer, action);
                // All six hotspots issue this same call with the same target, so which one is
                // clicked makes no difference. Example: with scaleX() of 2 and crate.getWidth() of 100, x
                // is 2 * 465 - 50 = 880.
                LevelScreen13.this.crate.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.getWidth() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.getHeight() / 2, 0.05f));
                return true;
            }
        });
        this.hotspotTwo.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int action1) {
                super.touchDown(event, x, y, pointer, action1);
                LevelScreen13.this.crate.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.getWidth() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.getHeight() / 2, 0.05f));
                return true;
            }
        });
        this.hotspotThree.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int action) {
                super.touchDown(event, x, y, pointer, action);
                LevelScreen13.this.crate.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.getWidth() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.getHeight() / 2, 0.05f));
                return true;
            }
        });
        this.hotspotFour.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int action1) {
                super.touchDown(event, x, y, pointer, action1);
                LevelScreen13.this.crate.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.getWidth() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.getHeight() / 2, 0.05f));
                return true;
            }
        });
        this.hotspotFive.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int action) {
                super.touchDown(event, x, y, pointer, action);
                LevelScreen13.this.crate.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.getWidth() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.getHeight() / 2, 0.05f));
                return true;
            }
        });
        this.hotspotSix.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int action1) {
                super.touchDown(event, x, y, pointer, action1);
                LevelScreen13.this.crate.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.getWidth() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.getHeight() / 2, 0.05f));
                return true;
            }
        });
        // The bullet is built here with its handler but stays off the stage until the touchUp path
        // adds it.
        this.bullet = new Block(100, 110, true);
        this.bullet.setAnimation(Assets.animBala6, true, true);
        // The design point 870,495 is scaled by ScreenScale, then half of getWidth() and getHeight() is
        // subtracted from each axis.
        this.bullet.setPosition(ScreenScale.scaleX() * 870 - this.bullet.getWidth() / 2, ScreenScale.scaleY() * 495 - this.bullet.getHeight() / 2);
        // Restarts the round: doorItem and enemyWalkerLow are zeroed so no shot is judged, and the
        // scope pieces are removed. After 0.8 s the music starts and six shots are granted. After
        // another 0.8 s the hunter walks 0.6 s back to 455,155, and at about 2.2 s aiming is
        // enabled again.
        this.bullet.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int action1) {
                super.touchDown(event, x, y, pointer, action1);

                LevelScreen13.this.doorItem.value = 0L;
                LevelScreen13.this.enemyWalkerLow.value = 0L;

                LevelScreen13.this.arena.remove();
                LevelScreen13.this.bullet.remove();
                LevelScreen13.this.crate.remove();

                LevelScreen13.this.boar.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                LevelScreen13.this.boar.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // backgroundMusic is first played here, on the restart, not during the
                        // intro.
                        LevelScreen13.this.backgroundMusic.play();

                        LevelScreen13.this.doorItem.value = 6L;

                        LevelScreen13.this.crate.remove();

                        LevelScreen13.this.boar.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                LevelScreen13.this.crate.remove();

                                LevelScreen13.this.boar.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                LevelScreen13.this.boar.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 455 - LevelScreen13.this.boar.getWidth() / 2, ScreenScale.scaleY() * 155 - LevelScreen13.this.boar.getHeight() / 2, 0.6f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Aiming reopens only after the walk back to 455,155
                                        // completes.
                                        LevelScreen13.this.enemyWalkerLow.value = 1L;

                                        LevelScreen13.this.crate.remove();
                                        // The sight is re-added where it last stood, then covered
                                        // by the new arena added after it.
                                        LevelScreen13.this.getStage().addActor(LevelScreen13.this.crate);

                                        // The old arena gets remove() here while the field still refers
                                        // to it. After the reassignment below, that instance can
                                        // no longer be reached through the field.
                                        LevelScreen13.this.arena.remove();
                                        LevelScreen13.this.bullet.remove();

                                        // A fresh arena centred at design point 500,305, with its
                                        // own drag listener below.
                                        LevelScreen13.this.arena = new ScrollingActor(1020, 520, true);
                                        LevelScreen13.this.arena.setAnimation(Assets.animPantalla, true, true);
                                        LevelScreen13.this.arena.setPosition(ScreenScale.scaleX() * 500 - LevelScreen13.this.arena.getWidth() / 2, ScreenScale.scaleY() * 305 - LevelScreen13.this.arena.getHeight() / 2);
                                        LevelScreen13.this.getStage().addActor(LevelScreen13.this.arena);
                                        // Dragging the arena moves it together with the actors over it.
                                        LevelScreen13.this.arena.addListener(new DragListener() {
                                            @Override
                                            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                                // All four actors get the same coordinates, built
                                                // from arena's getWidth() and getHeight() rather than their own.
                                                // Example: at scale 1 with x = 100, the x passed is
                                                // 100 + 35 - arena.getWidth() / 2 for each of them.
                                                LevelScreen13.this.arena.moveBy(x + ScreenScale.scaleX() * 35 - LevelScreen13.this.arena.getWidth() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen13.this.arena.getHeight() / 2);
                                                LevelScreen13.this.crate.moveBy(x + ScreenScale.scaleX() * 35 - LevelScreen13.this.arena.getWidth() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen13.this.arena.getHeight() / 2);
                                                LevelScreen13.this.boar.moveBy(x + ScreenScale.scaleX() * 35 - LevelScreen13.this.arena.getWidth() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen13.this.arena.getHeight() / 2);
                                                LevelScreen13.this.buttonAO2.moveBy(x + ScreenScale.scaleX() * 35 - LevelScreen13.this.arena.getWidth() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen13.this.arena.getHeight() / 2);
                                            }
                                        });
                                    }
                                })));
                            }
                        })));
                    }
                })));
                return true;
            }
        });
    }


	/**
	 * The intro, which no piece held: the hunter stands, lowers the rifle after 3 s and, 0.9 s
	 * later, the round starts: the intro texts go, six bullets, the mask columns, the scope with
	 * its drag handler and the sight, and input opens. The footer and the two fades go on last.
	 */
	private void buildScene() {
		// A 1-by-1 marker parked at -100,-100 so that hunt.step has an actor before the first aim.
		buttonAO2 = new ScrollingActor(1, 1, true);
		buttonAO2.setImage(Assets.imgNegro, false);
		buttonAO2.setPosition(ScreenScale.scaleX() * -100 - buttonAO2.getWidth() / 2, ScreenScale.scaleY() * -100 - buttonAO2.getHeight() / 2);
		getStage().addActor(buttonAO2);
		// 0-by-0 placeholders far off screen keep arena and crate non-null for the remove() calls
		// in the intro callback.
		arena = new ScrollingActor(0, 0, false);
		arena.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
		crate = new BoundedScroller(0, 0, false);
		crate.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
		// A 125-by-274 hunter centred at design point 455,155; touchDown later moves only its x.
		boar = new BoundedMover(125, 274, true);
		boar.setPosition(ScreenScale.scaleX() * 455 - boar.getWidth() / 2, ScreenScale.scaleY() * 155 - boar.getHeight() / 2);
		boar.setAnimation(Assets.animParado1, true, true);
		// The intro lasts 3 s standing, then 0.9 s with the lowering animation, 3.9 s in all
		// before aiming is enabled.
		boar.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
			@Override
			public void run() {
				boar.setAnimations(Assets.animBaja, true, Assets.animBaja, true, false);
				boar.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {
					@Override
					public void run() {
						ammoCounter.remove();
						messageLabel.remove();
						// The round starts with 6 shots, which updateCollisions lowers by 1 per
						// judged shot.
						doorItem.value = 6;
						boar.setAnimations(Assets.animParac, true, Assets.animParac, true, false);
						// The black masks are added before the arena, so the arena is drawn above
						// them.
						getStage().addActor(cloudPanel);
						getStage().addActor(pillarWest);
						getStage().addActor(leftWall);
						getStage().addActor(pillarA);
						getStage().addActor(pillarB);
						getStage().addActor(pillarC);
						arena.remove();
						arena = new ScrollingActor(1020, 520, true);
						arena.setAnimation(Assets.animPantalla, true, true);
						arena.setPosition(ScreenScale.scaleX() * 500 - arena.getWidth() / 2, ScreenScale.scaleY() * 305 - arena.getHeight() / 2);
						getStage().addActor(arena);
						crate = new BoundedScroller(65, 65, true);
						crate.setAnimation(Assets.animMira, true, true);
						// At the start of a round the sight sits at design y 210, lower than the
						// 455 used after each shot.
						crate.setPosition(ScreenScale.scaleX() * 465 - crate.getWidth() / 2, ScreenScale.scaleY() * 210 - crate.getHeight() / 2);
						getStage().addActor(crate);
						arena.addListener(new DragListener() {
							@Override
							public void touchDragged(InputEvent event, float x, float y, int pointer) {
								arena.moveBy(ScreenScale.scaleX() * 35 + x - arena.getWidth() / 2, ScreenScale.scaleY() * 210 + y - arena.getHeight() / 2);
								boar.moveBy(ScreenScale.scaleX() * 35 + x - arena.getWidth() / 2, ScreenScale.scaleY() * 210 + y - arena.getHeight() / 2);
								buttonAO2.moveBy(ScreenScale.scaleX() * 35 + x - arena.getWidth() / 2, ScreenScale.scaleY() * 210 + y - arena.getHeight() / 2);
								crate.moveBy(x + ScreenScale.scaleX() * 35 - arena.getWidth() / 2, y + ScreenScale.scaleY() * 210 - arena.getHeight() / 2);
							}
						});
						// Opens aiming for touchDown and sets the flag pair that hunt.step
						// receives to true and false.
						enemyWalkerLow.value = 1;
						ammoCounter.value = 0;
					}
				})));
			}
		})));
		// The hunter is added before the footer and overlays, so those draw above it.
		getStage().addActor(boar);
		footerBar = new Block(1300, 70, true);
		footerBar.setImage(Assets.imgNegro, true);
		footerBar.setPosition(0, 0);
		getStage().addActor(footerBar);
		// The overlays go on last so that their fades cover every actor added before them.
		getStage().addActor(blackCurtain);
		getStage().addActor(blackBackdrop);
	}

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * comboFlag with its level in comboLevel, a miss costs one of the lives left.
	 */
	private void updateCollisions() {
		// The flags depend on the touch state. While aiming, hunt.step gets true and false; in the
		// 0.2 s after a release it gets false and true; otherwise both are false. The return value
		// 0 means no judged shot, 1 a hit and -1 a miss.
		int shot = hunt.step(getStage(), enemyWalkerLow.value == 1, ammoCounter.value == 1, buttonAO2);
		if (shot != 0) {
			// Any judged shot uses one, so from 6 three shots leave 3.
			doorItem.value -= 1;
			colorBA.play();
		}
		if (shot == 1) {
			comboFlag.value = 1;
			// Saves the hit's tier for the bonus step in the touchUp path, which runs after this
			// frame.
			comboLevel.value = hunt.tier();
			colorBE.play();
		}
		if (shot == -1) {
			livesCounter.value -= 1;
		}
	}
}
