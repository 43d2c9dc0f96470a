/*
 * Runs one boar-hunting level on a libGDX scene2d stage. The constructor builds fonts, sounds,
 * fade covers, scenery, counters, the reload button and the aiming actors in a fixed order, then
 * registers the screen with the Navigator so onEvent can reach it. Control runs through a small
 * state machine kept in label counters: enemyB gates input (1 ready, 2 aiming, 0 locked, 20 out of
 * ammo) and animationB marks a released shot. Each frame, act() passes both flags to BoarHunt.step
 * along with the frameSprite marker. A press moves the screen, crosshair, marker and boar to the
 * touch and a release places the marker; delayed action sequences then rebuild the sight, pay the
 * tier bonus, show the reload button, and end the level when misses drop below zero or the score
 * reaches 650. Ammo, misses, score and bonus live in label objects whose value fields every
 * callback reads and writes directly.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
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
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.core.BoarHunt;

/**
 * Implements Listener so the Navigator given to the constructor can call onEvent, onShow and
 * onHide on this screen. The fields below are shared by the build methods and by many deferred
 * Runnables, and each Runnable reads a field when it runs, not when it is created. Reassigning a
 * field such as handSprite therefore changes which actor a later callback or drag listener acts
 * on.
 */
public class LevelScreen5 extends BaseScreen implements Listener {

	Block blockC;
	Block blockD;
	Block blockE;
	Block blockF;
	Block blockG;
	Block blockH;
	Block blockI;
	Block blockJ;
	Block blockK;
	Block blockL;
	Block blockM;
	Block blockN;
	Block blockO;
	Block blockP;
	Block blockQ;
	Block blockR;
	Block blockS;
	Block blockT;
	Block blockU;
	Block blockV;
	Block blockW;
	Block blockX;
	Block blockY;
	Block blockZ;

	ScrollingActor coinA, coinB, coinC;
	ScrollingActor bananaK, bananaL;



	private CountLabel obstacleI;
	private CountLabel playerStatsUI;
	private BonusLabel collectibleF;
	private BonusLabel mapJ;
	private Label obstacle;

	Block blockAa;
	Block blockAb;
	Block blockAc;
	Block blockAd;

	AlphaAction widget;

	ScrollingActor coinF;
	ScrollingActor scrollG;
	BoundedScroller stickI;
	BoundedMover stickJ;
	ScrollingActor scrollJ, scrollK, scrollL;
	ScrollingActor coinM;
	ScrollingActor stickN, stickO, stickP, stickQ, stickR;
	ScrollingActor scrollS, scrollT, scrollU, scrollV, scrollW, scrollX, scrollY, scrollZ;

	Block spriteB;

	private BitmapFont scoreFont;


	Block spriteD;
	Block spriteE;
	Block spriteH;
	Block spriteI;
	Block spriteJ;
	Block spriteK;
	Block spriteL;
	Block spriteM;
	Block spriteN;
	Block spriteO;
	Block spriteP;
	Block spriteQ;
	Block spriteR;
	Block spriteS;
	Block spriteT;
	Block spriteU;
	Block spriteV;
	Block spriteW;
	Block spriteX;
	Block spriteY;
	Block spriteZ;


	/**
	 * The five build steps depend on each other, so their order matters. createElements makes
	 * font, actorB and actorC. createLevelObjects uses font for atlas and makes blockB, platformG,
	 * enemyB and animationD, which buildSequence needs. buildScene's intro reads animationB, atlas
	 * and actorM through actorR, and it finishes by adding actorB and actorC. Moving any step
	 * earlier would leave it reading null fields.
	 */
	public LevelScreen5(Game game, String screenName, Navigator callback) {
		super(game, screenName);
		
		createElements();
		
		createLevelObjects();
		
		buildSequence();
		
		buildScene();
		
		bindInput();
		
		// callback is stored only after the build steps. It is read only inside deferred Runnables
		// that build the next MapScreen, and none of those can run before the stage starts acting,
		// so it is always set by then.
		this.callback = callback;

		// Registers this screen as the Navigator's listener. From then on, onEvent calls from the
		// Navigator add to the misses counter.
		this.callback.setListener(this);
	}

	/**
	 * Passes its three arguments straight to the inherited moveAction and returns that
	 * MoveToAction without attaching it to any actor.
	 */
	private MoveToAction createOverlay(float x, float y, float scale) {
		return moveAction(x, y, scale);
	}

    Block actorA, actorG;
    Block actorB;
    Block actorC;
    Block actorD;
    Block actorE;
    Block actorF;
    Block actorH;
    Block actorI;
    Block actorJ;
    Block actorK;
    Block actorL;
    Block actorM;
    Block actorN;
    Block actorO;
    Block actorP;
    Block actorQ;
    Block actorR;
    ScrollingActor iconA, iconB, iconC, iconD, iconE, iconF, iconG, iconH, iconI, iconJ, iconK, iconL;
    /**
     * Phase counter that gates input and judging. 1 means a press may start aiming, 2 means aiming
     * and a release may fire, and 0 locks both. 20 is set when ammo runs out, and only the reload
     * button's sequence brings it back to 1. updateCollisions passes enemyB == 1 to hunt.step.
     */
    private CountLabel enemyB;
    private Label atlas;
    /**
     * handSprite and cannonLeft always point to the same actor, because each reassignment of
     * handSprite is followed by cannonLeft = handSprite. frameSprite and cannonRight are paired
     * the same way.
     */
    ScrollingActor handSprite, frameSprite;
    ScrollingActor cannonLeft;
    ScrollingActor cannonRight;
    /**
     * bearSprite and rushBoarH are likewise kept as two names for one crosshair actor. Each new
     * crosshair is assigned to both.
     */
    BoundedScroller bearSprite;
    BoundedScroller rushBoarH;
    /**
     * The boar actor. It is the one actor that carries most of the timed sequences, so its action
     * queue also works as this screen's timer.
     */
    BoundedMover boarSprite;
    ScrollingActor imageJ, imageK, imageL, imageM, imageN, imageO, imageP, imageQ, imageR, imageS, imageT, imageU, imageV, imageW, imageX, imageY, imageZ;
    Block cellB;
    /**
     * Starts at 8 and is set to 0 when aiming is enabled and to 1 on release. updateCollisions
     * passes animationB == 1 to hunt.step as the released flag. The label is removed from the
     * stage during the intro, but its value keeps being used.
     */
    private LevelLabel animationB;
    /**
     * Rounds left. It is 0 until the intro or a reload sets it to 6, and it drops by one for each
     * non-zero shot result.
     */
    private AmmoLabel animationD;
    Block cellC, cellD, cellE, floor, backdrop, cellH, cellI, cellJ, cellK, cellL, cellM, cellN, cellO, cellP, cellQ, cellR, cellS, cellT, cellU, cellV, cellW, cellX, cellY, cellZ;
	Block fondo;
	Sound fontSmall;
	Sound fastSound;
	Sound fontLarge;
	Sound extraPunchSound;
	Sound fontScore;
	/**
	 * Preferences store named "cazagua". The only write in this class is putLong("cazagua", 8)
	 * followed by flush when the level is won.
	 */
	private Preferences music;
	/**
	 * Set to 1 by updateCollisions on a hit. The 0.2 s release callback pays the bonus and resets
	 * it to 0, but only when bonusLevel is between 2 and 6.
	 */
	private CountLabel backgroundRegion;
	/**
	 * Hit tier copied from hunt.tier(). Tiers 2 to 6 pay 5, 10, 15, 20 and 25 points, that is 5 ×
	 * (tier − 1).
	 */
	private CountLabel bonusLevel;
	/**
	 * Bonus total. It grows by the tier amount as soon as the 0.2 s callback runs and is reset to
	 * 0 when a won level leaves for the map.
	 */
	private BonusLabel enemyE;
	private Label messageLabel;
	ScrollingActor rushBoarJ;
	private BitmapFont font;
	/**
	 * Misses left. It starts at 9, loses one per miss, and gains 2 per Navigator event. A value of
	 * -1 or less ends the level at the 0.5 s check.
	 */
	private MissesLabel animationA;
	/**
	 * Level score. The tier bonus is added here 0.2 s after it is added to enemyE, and a value of
	 * 650 or more wins the level.
	 */
	private ScoreLabel animationC;
	public Navigator callback;
    Block infoPanel;
    Block dialogPanel;
    Block platformC;
    Block centerPanel;
    Block leftPanel;
    Block platformF;
    Block energyBar;
    Block platformG;
    private GroupLabel gearObject;
    private BonusLabel enemyD;
    Block blockA;
    Block blockB;
    Block counterIcon;
    Block bigPlank;
    /**
     * Holds the most recently built zero-alpha AlphaAction. After createElements it refers to the
     * one attached to actorC.
     */
    AlphaAction table;
    private BitmapFont regionB;

    /**
     * Builds the on-stage scene. It parks placeholder sight actors far away, adds the black frame
     * marker, backdrop, boar and floor, and queues the boar's intro sequence. The intro replaces
     * the placeholders with the real screen and crosshair and enables aiming.
     */
    private void buildScene() {
        cellE = new Block(35, 35, false);
        cellH = new Block(35, 35, false);
        cellI = new Block(35, 35, false);
        cellJ = new Block(35, 35, false);
        cellK = new Block(35, 35, false);
        cellS = new Block(35, 35, false);
        cellT = new Block(35, 35, false);
        cellU = new Block(35, 35, false);
        cellV = new Block(35, 35, false);
        cellW = new Block(35, 35, false);
        cellX = new Block(35, 35, false);
        cellY = new Block(35, 35, false);
        cellZ = new Block(35, 35, false);
        actorA = new Block(35, 35, false);
        cellB = new Block(35, 35, false);
        cellC = new Block(35, 35, false);
        cellD = new Block(35, 35, false);
        actorE = new Block(35, 35, false);
        actorF = new Block(35, 35, false);
        actorG = new Block(35, 35, false);
        actorJ = new Block(35, 35, false);
        actorH = new Block(35, 35, false);
        actorI = new Block(35, 35, false);
        actorK = new Block(35, 35, false);
        actorL = new Block(35, 35, false);
        cellM = new Block(35, 35, false);
        cellN = new Block(35, 35, false);
        cellO = new Block(35, 35, false);
        cellP = new Block(35, 35, false);
        cellQ = new Block(35, 35, false);
        cellR = new Block(35, 35, false);

        // placeholders parked far off-screen
        handSprite = new ScrollingActor(0, 0, false);
        // The placeholder exists so that bindInput and the reload listener can call remove() and
        // getWidth() on handSprite and bearSprite before the intro has created the real ones.
        cannonLeft = handSprite;
        handSprite.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
        bearSprite = new BoundedScroller(0, 0, false);
        rushBoarH = bearSprite;
        bearSprite.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
        imageJ = new ScrollingActor(0, 0, false);
        imageJ.setPosition(ScreenScale.scaleX() * -7370, ScreenScale.scaleY() * 9790);
        imageK = new ScrollingActor(0, 0, false);
        imageK.setPosition(ScreenScale.scaleX() * 8300, ScreenScale.scaleY() * 5300);

        // A 1 × 1 marker. Its position is what updateCollisions hands to hunt.step. Its start at
        // scaled (-100, -100) keeps it outside the view until a press moves it.
        frameSprite = new ScrollingActor(1, 1, true);
        cannonRight = frameSprite;
        cannonRight.setImage(Assets.imgNegro, false);
        // Both coordinates are taken from the scaled point (-100, -100) minus half of the actor's
        // getWidth() and getHeight(). The same pattern positions the backdrop, the boar, the hand and the
        // crosshair around their scaled points.
        frameSprite.setPosition(ScreenScale.scaleX() * -100 - frameSprite.getWidth() / 2, ScreenScale.scaleY() * -100 - frameSprite.getHeight() / 2);
        getStage().addActor(frameSprite);

        // A black block centred on scaled (550, 350). It is added before the boar, so the boar
        // draws above it.
        backdrop = new Block(1000, 600, true);
        backdrop.setImage(Assets.imgNegro, false);
        backdrop.setPosition(ScreenScale.scaleX() * 550 - backdrop.getWidth() / 2, ScreenScale.scaleY() * 350 - backdrop.getHeight() / 2);
        getStage().addActor(backdrop);

        imageS = new ScrollingActor(0, 0, false);
        imageS.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageT = new ScrollingActor(0, 0, false);
        imageT.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageL = new ScrollingActor(0, 0, false);
        imageL.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageN = new ScrollingActor(0, 0, false);
        imageN.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageM = new ScrollingActor(0, 0, false);
        imageM.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageO = new ScrollingActor(0, 0, false);
        imageO.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageP = new ScrollingActor(0, 0, false);
        imageP.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageQ = new ScrollingActor(0, 0, false);
        imageQ.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageR = new ScrollingActor(0, 0, false);
        imageR.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageU = new ScrollingActor(0, 0, false);
        imageU.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageV = new ScrollingActor(0, 0, false);
        imageV.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageW = new ScrollingActor(0, 0, false);
        imageW.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageX = new ScrollingActor(0, 0, false);
        imageX.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageY = new ScrollingActor(0, 0, false);
        imageY.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageZ = new ScrollingActor(0, 0, false);
        imageZ.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        iconA = new ScrollingActor(0, 0, false);
        iconA.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconB = new ScrollingActor(0, 0, false);
        iconB.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconC = new ScrollingActor(0, 0, false);
        iconC.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconD = new ScrollingActor(0, 0, false);
        iconD.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconE = new ScrollingActor(0, 0, false);
        iconE.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconF = new ScrollingActor(0, 0, false);
        iconF.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconG = new ScrollingActor(0, 0, false);
        iconG.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconH = new ScrollingActor(0, 0, false);
        iconH.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconI = new ScrollingActor(0, 0, false);
        iconI.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconJ = new ScrollingActor(0, 0, false);
        iconJ.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconK = new ScrollingActor(0, 0, false);
        iconK.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconL = new ScrollingActor(0, 0, false);
        iconL.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        // The boar is centred on scaled (455, 155). Its y is never changed by the aiming press,
        // which moves it only sideways.
        boarSprite = new BoundedMover(125, 274, true);
        boarSprite.setPosition(ScreenScale.scaleX() * 455 - boarSprite.getWidth() / 2, ScreenScale.scaleY() * 155 - boarSprite.getHeight() / 2);
        boarSprite.setAnimation(Assets.animParado1, true, true);
        // after 3 s the boar crouches, then the aiming screen and crosshair appear
        boarSprite.addAction(Actions.sequence(Actions.delay(3.00f), Actions.run(new Runnable() {
            @Override
            public void run() {

                // The crouch animation runs for 0.9 s before the nested step switches to the
                // aiming pose and builds the sight.
                boarSprite.setAnimationSequence(Assets.animBaja, true, Assets.animBaja, true, false);
                boarSprite.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The intro labels leave the stage here. animationB stays in use as a flag
                        // even after it is removed.
                        animationB.remove();
                        atlas.remove();
                        // Gives the first six rounds. Each non-zero result from hunt.step then
                        // takes one.
                        animationD.value = 6;

                        boarSprite.setAnimationSequence(Assets.animParac, true, Assets.animParac, true, false);

                        // Adding the prebuilt black blocks now puts them above the scenery and the
                        // boar in draw order, and the screen and crosshair added next draw above
                        // them. actorL was already added in createLevelObjects.
                        getStage().addActor(actorO);
                        getStage().addActor(actorN);
                        getStage().addActor(actorM);
                        getStage().addActor(actorP);
                        getStage().addActor(actorQ);
                        getStage().addActor(actorR);

                        // handSprite.remove() is called on the placeholder before the field is
                        // reassigned. Once the field points to the new actor, the old one can no
                        // longer be reached through it.
                        handSprite.remove();
                        // The real sight screen is 1020 × 520, centred on scaled (500, 305).
                        // Re-pointing cannonLeft here keeps the alias pair in step.
                        handSprite = new ScrollingActor(1020, 520, true);
                        cannonLeft = handSprite;
                        cannonLeft.setAnimation(Assets.animPantalla, true, true);
                        handSprite.setPosition(ScreenScale.scaleX() * 500 - handSprite.getWidth() / 2, ScreenScale.scaleY() * 305 - handSprite.getHeight() / 2);
                        getStage().addActor(handSprite);
                        // The real crosshair is 65 × 65, centred on scaled (465, 210). rushBoarH
                        // is re-pointed so bindInput moves this actor.
                        bearSprite = new BoundedScroller(65, 65, true);
                        rushBoarH = bearSprite;
                        rushBoarH.setAnimation(Assets.animMira, true, true);
                        bearSprite.setPosition(ScreenScale.scaleX() * 465 - bearSprite.getWidth() / 2, ScreenScale.scaleY() * 210 - bearSprite.getHeight() / 2);
                        getStage().addActor(bearSprite);
                        // dragging moves the screen, the boar, the frame and the crosshair together
                        cannonLeft.addListener(new DragListener() {
                            @Override
                            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                // All four actors receive the same target point, and it is offset
                                // by handSprite's getWidth() and getHeight() for every one of them, so they end
                                // up at one shared spot rather than keeping their own offsets. At
                                // scale 1 with a touch at x = 100, each x becomes 135 -
                                // handSprite.getWidth() / 2.
                                handSprite.moveBy(x + ScreenScale.scaleX() * 35 - handSprite.getWidth() / 2, y + ScreenScale.scaleY() * 210 - handSprite.getHeight() / 2);
                                boarSprite.moveBy(x + ScreenScale.scaleX() * 35 - handSprite.getWidth() / 2, y + ScreenScale.scaleY() * 210 - handSprite.getHeight() / 2);
                                frameSprite.moveBy(x + ScreenScale.scaleX() * 35 - handSprite.getWidth() / 2, y + ScreenScale.scaleY() * 210 - handSprite.getHeight() / 2);
                                bearSprite.moveBy(x + ScreenScale.scaleX() * 35 - handSprite.getWidth() / 2, y + ScreenScale.scaleY() * 210 - handSprite.getHeight() / 2);
                            }
                        });
                        // enemyB = 1 lets the next stage press start aiming. animationB = 0 makes
                        // hunt.step's released flag false until the first release.
                        enemyB.value = 1;
                        animationB.value = 0;
                        // A 5 × 5 black block. Its y positions, -200 and 100, are not scaled,
                        // unlike x. The zero-duration moveTo places it at once: at scaleX 1 its x
                        // goes from -202.5 to 297.5.
                        cellH = new Block(5, 5, true);
                        cellH.setImage(Assets.imgNegro, false);
                        cellH.setPosition(ScreenScale.scaleX() * -200 - cellH.getWidth() / 2, -200);
                        cellH.addAction(Actions.moveTo(ScreenScale.scaleX() * 300 - cellH.getWidth() / 2, 100f, 0f));
                        getStage().addActor(cellH);
                    }
                })));
            }
        })));
        // The intro sequence advances only once the boar is on the stage, because the stage acts
        // only on actors it holds.
        getStage().addActor(boarSprite);

        // A 1300 × 70 black strip at the origin. The release callback re-adds it after the boar so
        // that it covers the boar's lower part again.
        floor = new Block(1300, 70, true);
        floor.setImage(Assets.imgNegro, true);
        floor.setPosition(0, 0);
        getStage().addActor(floor);
        // actorB and actorC are added last, so they cover everything added before them. The
        // zero-alpha actions from createElements keep them invisible until the end-of-level fades.
        getStage().addActor(actorB);
        getStage().addActor(actorC);
    }



	// Texto




	// Misses
	// Score



	private void bindInput() {
		// A single stage-wide ClickListener handles every press and release. enemyB decides
		// whether a press aims, whether a release fires, or whether both are ignored.
		getStage().addListener(new ClickListener() {
			// Press: aim at the touched point
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The super call keeps ClickListener's own pressed and over tracking in step with
				// this override.
				super.touchDown(event, x, y, pointer, button);
				// Only the ready state reacts. Switching to 2 at once makes further presses do
				// nothing until the release.
				if (enemyB.value == 1L) {
					enemyB.value = 2L;
					// The crosshair gets two instant moves in this press. This sequence jumps it
					// to scaled (665, 220) and scales it to 1.4, and it is queued before the
					// touch-relative move below.
					rushBoarH.addAction(Actions.sequence(Actions.moveTo(
							ScreenScale.scaleX() * 665.0F - rushBoarH.getWidth() / 2.0F,
							ScreenScale.scaleY() * 220.0F - rushBoarH.getHeight() / 2.0F, 0.0F),
							Actions.scaleTo(1.4F, 1.4F, 0.0F)));

					createOverlay(x, y, 0.0F);

					// Without a duration this moveTo is instant. With a touch at x = 200, scale 1
					// and a screen 1020 wide, the screen's x becomes 35 + 200 − 510 = −275.
					cannonLeft.addAction(Actions.moveTo(
							ScreenScale.scaleX() * 35.0F + x
									- cannonLeft.getWidth() / 2.0F,
							ScreenScale.scaleY() * 210.0F + y
									- cannonLeft.getHeight() / 2.0F));

					// The crosshair goes 16 scaled units left of the touch and 110 above it. Half
					// of bearSprite's width is subtracted, which is the same actor as rushBoarH,
					// so a touch at x = 200 gives 200 − 16 − 32.5 = 151.5 at scale 1.
					rushBoarH.addAction(Actions.moveTo(x
							- ScreenScale.scaleX() * 16.0F
							- bearSprite.getWidth() / 2.0F,
							ScreenScale.scaleY() * 110.0F + y - rushBoarH.getHeight() / 2.0F));

					// The marker follows the touch with a (6, 120) scaled offset. This is where
					// the released shot will be judged from until touchUp replaces it.
					frameSprite.addAction(Actions.moveTo(
							ScreenScale.scaleX() * 6.0F + x
									- frameSprite.getWidth() / 2.0F,
							y + ScreenScale.scaleY() * 120.0F - cannonRight.getHeight() / 2.0F));

					// The boar follows the touch only along x, 5 scaled units to its left. Its y
					// stays fixed at scaled 155.
					boarSprite.addAction(Actions.moveTo(
							x - ScreenScale.scaleX() * 5.0F
									- boarSprite.getWidth() / 2.0F,
							ScreenScale.scaleY() * 155.0F - boarSprite.getHeight() / 2.0F));
				}
				// Returning true is what lets this listener receive the matching touchUp.
				return true;
			}

			// Release: fire and resolve the shot
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Only a release after an aiming press fires. enemyB drops to 0 so nothing reacts
				// until the 0.2 s callback sets it back to 1.
				if (enemyB.value == 2L) {
					enemyB.value = 0L;

					// Makes the released flag true for hunt.step. The 0.2 s callback clears it
					// again, so the window for judging is about that long.
					animationB.value = 1L;

					// The black blocks are rebuilt and added after the moved screen, so they draw
					// above it in their fixed places.
					actorL = new Block(1150.0F, 50.0F, true);
					actorL.setImage(Assets.imgNegro, false);
					actorL.setPosition(0.0F, ScreenScale.scaleY() * 595.0F - actorL.getHeight() / 2.0F);
					getStage().addActor(actorL);

					actorM = new Block(50.0F, 600.0F, true);
					actorM.setImage(Assets.imgNegro, false);
					actorM.setPosition(
							ScreenScale.scaleX() * 620.0F
									- actorM.getWidth() / 2.0F, 0.0F);
					getStage().addActor(actorM);

					actorN = new Block(50.0F, 600.0F, true);
					actorN.setImage(Assets.imgNegro, false);
					actorN.setPosition(
							ScreenScale.scaleX() * 660.0F
									- actorN.getWidth() / 2.0F, 0.0F);
					getStage().addActor(actorN);

					actorO = new Block(350.0F, 600.0F, true);
					actorO.setImage(Assets.imgNegro, false);
					actorO.setPosition(
							ScreenScale.scaleX() * 860.0F
									- actorO.getWidth() / 2.0F, 0.0F);
					getStage().addActor(actorO);

					actorP = new Block(307.0F, 600.0F, true);
					actorP.setImage(Assets.imgNegro, false);
					actorP.setPosition(
							ScreenScale.scaleX() * 442.0F
									- actorP.getWidth() / 2.0F, 0.0F);
					getStage().addActor(actorP);

					actorQ = new Block(80.0F, 600.0F, true);
					actorQ.setImage(Assets.imgNegro, false);
					actorQ.setPosition(
							ScreenScale.scaleX() * 248.0F
									- actorQ.getWidth() / 2.0F, 0.0F);
					getStage().addActor(actorQ);

					actorR = new Block(215.0F, 600.0F, true);
					actorR.setImage(Assets.imgNegro, false);
					actorR.setPosition(
							ScreenScale.scaleX() * 100.0F
									- actorR.getWidth() / 2.0F, 0.0F);
					getStage().addActor(actorR);

					rushBoarJ = new ScrollingActor(1.0F, 1.0F, true);
					rushBoarJ.setImage(Assets.imgNegro, true);
					// rushBoarJ and the new frameSprite are placed relative to handSprite, so they
					// mark where the sight was released. The offset is 476 scaled on X from
					// cannonLeft.getX(), and 160 or 157 scaled on Y from cannonLeft.getY().
					rushBoarJ.setY(cannonLeft.getY()
							+ ScreenScale.scaleY() * 160.0F
							- rushBoarJ.getHeight() / 2.0F);
					rushBoarJ.setX(cannonLeft.getX()
							+ ScreenScale.scaleX() * 476.0F
							- rushBoarJ.getWidth() / 2.0F);
					getStage().addActor(rushBoarJ);

					// The old crosshair and marker leave the stage. The bearSprite field still
					// points to the removed crosshair until the 0.2 s callback replaces it.
					bearSprite.remove();
					frameSprite.remove();

					// This new marker is the frameSprite that hunt.step receives on the following
					// frames. It sits 476 scaled units right of and 157 above the screen's current
					// corner.
					frameSprite = new ScrollingActor(1.0F, 1.0F, true);
					cannonRight = frameSprite;
					cannonRight.setImage(Assets.imgNegro, false);
					frameSprite.setY(handSprite.getY()
							+ ScreenScale.scaleY() * 157.0F
							- cannonRight.getHeight() / 2.0F);
					frameSprite.setX(handSprite.getX()
							+ ScreenScale.scaleX() * 476.0F
							- cannonRight.getWidth() / 2.0F);
					getStage().addActor(frameSprite);

					// This step runs 0.2 s after the release. It re-enables aiming, rebuilds the
					// sight at its start positions, pays any hit bonus and checks the ammo.
					boarSprite.addAction(Actions.sequence(
							Actions.delay(0.2F),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									actorL = new Block(1150.0F, 50.0F, true);
									actorL.setImage(Assets.imgNegro, false);
									actorL.setPosition(0.0F, ScreenScale.scaleY() * 595.0F - actorL.getHeight() / 2.0F);
									getStage().addActor(actorL);

									// Restores the ready state and clears the released flag, which
									// ends the judging window opened by touchUp.
									enemyB.value = 1L;

									animationB.value = 0L;

									// Removing and re-adding the boar and then the floor moves
									// both to the top of the draw order, above the blocks added on
									// release.
									boarSprite.remove();
									getStage().addActor(boarSprite);

									floor.remove();
									getStage().addActor(floor);

									bearSprite.remove();
									// The rebuilt crosshair starts at scaled y 455, higher than
									// the intro's 210.
									bearSprite = new BoundedScroller(65.0F, 65.0F, true);
									rushBoarH = bearSprite;
									rushBoarH.setAnimation(Assets.animMira, true, true);
									rushBoarH.setPosition(
											ScreenScale.scaleX() * 465.0F - rushBoarH.getWidth() / 2.0F,
											ScreenScale.scaleY() * 455.0F - rushBoarH.getHeight() / 2.0F);
									getStage().addActor(bearSprite);

									handSprite.remove();
									handSprite = new ScrollingActor(1020.0F, 520.0F, true);
									cannonLeft = handSprite;
									cannonLeft.setAnimation(Assets.animPantalla, true, true);
									handSprite.setPosition(
											ScreenScale.scaleX() * 500.0F - cannonLeft.getWidth() / 2.0F,
											ScreenScale.scaleY() * 305.0F - cannonLeft.getHeight() / 2.0F);
									getStage().addActor(handSprite);

									// The marker is parked at scaled (-100, -100) again until the
									// next press moves it.
									frameSprite.remove();
									frameSprite = new ScrollingActor(1.0F, 1.0F, true);
									cannonRight = frameSprite;
									cannonRight.setImage(Assets.imgNegro, false);
									frameSprite.setPosition(
											ScreenScale.scaleX() * -100.0F - cannonRight.getWidth() / 2.0F,
											ScreenScale.scaleY() * -100.0F - cannonRight.getHeight() / 2.0F);
									getStage().addActor(frameSprite);

									// Dragging moves the whole sight group together
									cannonLeft.addListener(new DragListener() {
										@Override
										public void touchDragged(InputEvent event, float x, float y, int pointer) {
											cannonLeft.moveBy(
													ScreenScale.scaleX() * 35.0F + x
															- cannonLeft.getWidth() / 2.0F,
													ScreenScale.scaleY() * 210.0F + y
															- handSprite.getHeight() / 2.0F);
											boarSprite.moveBy(
													ScreenScale.scaleX() * 35.0F + x
															- cannonLeft.getWidth() / 2.0F,
													ScreenScale.scaleY() * 210.0F + y
															- handSprite.getHeight() / 2.0F);
											frameSprite.moveBy(
													ScreenScale.scaleX() * 35.0F + x
															- cannonLeft.getWidth() / 2.0F,
													ScreenScale.scaleY() * 210.0F + y
															- handSprite.getHeight() / 2.0F);
											bearSprite.moveBy(
													x + ScreenScale.scaleX() * 35.0F
															- cannonLeft.getWidth() / 2.0F,
													y + ScreenScale.scaleY() * 210.0F
															- handSprite.getHeight() / 2.0F);
										}
									});

									// The bonus is paid only when a hit was flagged and the tier
									// is 2 to 6. Tier 4, for example, adds 15 to enemyE now and 15
									// to the score 0.2 s later. For any other tier the flag stays
									// 1 and nothing is added.
									if (backgroundRegion.value == 1L) {
										if (bonusLevel.value == 2L) {
											enemyE.value += 5L;
											backgroundRegion.value = 0L;
										}
										if (bonusLevel.value == 3L) {
											enemyE.value += 10L;
											backgroundRegion.value = 0L;
										}
										if (bonusLevel.value == 4L) {
											enemyE.value += 15L;
											backgroundRegion.value = 0L;
										}
										if (bonusLevel.value == 5L) {
											enemyE.value += 20L;
											backgroundRegion.value = 0L;
										}
										if (bonusLevel.value == 6L) {
											enemyE.value += 25L;
											backgroundRegion.value = 0L;
										}
										// The score is raised 0.2 s later. The Runnable reads
										// bonusLevel when it runs, so a tier set in between
										// decides the amount.
										boarSprite.addAction(Actions.sequence(
												Actions.delay(0.2F),
												Actions.run(new Runnable() {
													@Override
													public void run() {
														if (bonusLevel.value == 2L) {
															animationC.value += 5L;
														}
														if (bonusLevel.value == 3L) {
															animationC.value += 10L;
														}
														if (bonusLevel.value == 4L) {
															animationC.value += 15L;
														}
														if (bonusLevel.value == 5L) {
															animationC.value += 20L;
														}
														if (bonusLevel.value == 6L) {
															animationC.value += 25L;
														}
													}
												})));
									}
									// At 4 rounds or fewer, the reload button actorD is placed on
									// top of the stage. Starting from 6, it appears after the
									// second judged shot.
									if (animationD.value <= 4L) {
										actorD.remove();
										getStage().addActor(actorD);
									}
									// With no rounds left, the sight is removed, input is locked,
									// and boarSprite switches animation 0.4 s later.
									if (animationD.value == 0L) {
										actorD.remove();
										getStage().addActor(actorD);
										bearSprite.remove();
										handSprite.remove();
										// 20 is neither 1 nor 2, so stage presses and releases do
										// nothing and hunt.step's ready flag stays false. Only the
										// reload button's sequence sets enemyB back to 1.
										enemyB.value = 20L;
										// Parked far off-screen
										handSprite = new ScrollingActor(0.0F, 0.0F, false);
										cannonLeft = handSprite;
										cannonLeft.setPosition(ScreenScale.scaleX() * 57300.0F,
												ScreenScale.scaleY() * -15300.0F);
										boarSprite.addAction(Actions.sequence(
												Actions.delay(0.4F),
												Actions.run(new Runnable() {
													@Override
													public void run() {
														boarSprite.setAnimations(Assets.animPara0, true,
																Assets.animPara00, true, false);
													}
												})));
									}
								}
							})));

					// actorB's queue runs this check 0.5 s after the release, later than the 0.2 s
					// reset on the boar. It compares misses and score to decide whether the level
					// ends.
					actorB.addAction(Actions.sequence(
							Actions.delay(0.5F),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									// At 2 misses left or fewer, counterIcon is moved to the top
									// of the draw order.
									if (animationA.value <= 2L) {
										counterIcon.remove();
										getStage().addActor(counterIcon);
									}
									// Losing ends at -1 or below. From the starting 9, ten misses
									// with no Navigator events reach -1.
									if (animationA.value <= -1L) {
										enemyB.value = 0L;
										handSprite.remove();
										boarSprite.remove();
										bearSprite.remove();

										// Parked far off-screen
										handSprite = new ScrollingActor(0.0F, 0.0F, false);
										cannonLeft = handSprite;
										cannonLeft.setPosition(ScreenScale.scaleX() * 57300.0F,
												ScreenScale.scaleY() * -15300.0F);

										// actorB is raised to the top and faded in from alpha 0
										// over 1.5 s. The score and misses labels are re-added
										// after it, so they stay visible over the black cover.
										actorB.remove();
										getStage().addActor(actorB);

										animationC.remove();
										animationA.remove();
										getStage().addActor(animationC);
										getStage().addActor(animationA);

										actorB.addAction(Actions.sequence(
												Actions.delay(0.0F),
												Actions.sequence(
														Actions.alpha(0.0F),
														Actions.fadeIn(1.5F),
														Actions.run(new Runnable() {
															@Override
															public void run() {
																// The message label uses the 0.75-scaled font and is
																// added only after the fade has finished.
																messageLabel = new Label(font, 0.0F, 0.0F, false);
																messageLabel.setPosition(
																		ScreenScale.scaleX() * 270.0F
																				- messageLabel.getWidth() / 2.0F,
																		ScreenScale.scaleY() * 400.0F
																				- messageLabel.getHeight() / 2.0F);
																messageLabel.setText("Demasiados fallos");
																getStage().addActor(messageLabel);
																actorC.remove();
																getStage().addActor(actorC);
																// actorC fades in over 0.9 s after a 2 s wait. Only
																// then does the game return to the map.
																actorC.addAction(Actions.sequence(
																		Actions.delay(2.0F),
																		Actions.sequence(
																				Actions.alpha(0.0F),
																				Actions.fadeIn(0.9F),
																				Actions.run(new Runnable() {
																					@Override
																					public void run() {
																						// setScreen runs before the five sounds are stopped
																						// and disposed. The statements after it in this
																						// Runnable still run once setScreen returns.
																						getGame().setScreen(new MapScreen(getGame(), "", callback));
																						fontSmall.stop();
																						fontSmall.dispose();
																						fastSound.stop();
																						fastSound.dispose();
																						fontScore.stop();
																						fontScore.dispose();
																						fontLarge.stop();
																						fontLarge.dispose();
																						extraPunchSound.stop();
																						extraPunchSound.dispose();
																					}
																				}))));
															}
														}))));
									}
									// Winning needs a score of at least 650. This check runs only
									// in the 0.5 s step after a release, so points added later
									// wait for the next shot.
									if (animationC.value >= 650L) {
										actorD.remove();

										enemyB.value = 0L;
										handSprite.remove();
										bearSprite.remove();
										// Parked far off-screen
										handSprite = new ScrollingActor(0.0F, 0.0F, false);
										cannonLeft = handSprite;
										cannonLeft.setPosition(ScreenScale.scaleX() * 57300.0F,
												ScreenScale.scaleY() * -15300.0F);

										boarSprite.setAnimations(Assets.animParado1, true,
												Assets.animParado1, true, false);

										messageLabel = new Label(font, 0.0F, 0.0F, false);
										messageLabel.setPosition(
												ScreenScale.scaleX() * 350.0F
														- messageLabel.getWidth() / 2.0F,
												ScreenScale.scaleY() * 350.0F
														- messageLabel.getHeight() / 2.0F);
										messageLabel.setText("Nivel superado");
										getStage().addActor(messageLabel);

										animationC.remove();
										animationA.remove();
										getStage().addActor(animationC);
										getStage().addActor(animationA);
										actorB.remove();
										getStage().addActor(actorB);

										// The store gets the value 8 under key "cazagua". Without
										// flush, libGDX does not guarantee that the change is
										// saved.
										music.putLong("cazagua", 8L);
										music.flush();

										actorB.addAction(Actions.sequence(
												Actions.delay(2.0F),
												Actions.sequence(
														Actions.alpha(0.0F),
														Actions.fadeIn(0.9F),
														Actions.run(new Runnable() {
															@Override
															public void run() {
																// The bonus total is reset before the map screen
																// replaces this one.
																enemyE.value = 0L;
																getGame().setScreen(new MapScreen(getGame(), "", callback));
																fontSmall.stop();
																fontSmall.dispose();
																fastSound.stop();
																fastSound.dispose();
																fontScore.stop();
																fontScore.dispose();
																fontLarge.stop();
																fontLarge.dispose();
																extraPunchSound.stop();
																extraPunchSound.dispose();
															}
														}))));
									}
								}
							})));
				}
			}
		});
	}






    /**
     * The inherited act runs first, and then each frame's shot is judged.
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        updateCollisions();
    }

    /**
     * eventName and count are ignored. Every event adds 2 to the misses left, so four events undo
     * eight misses.
     */
    @Override
    public void onEvent(String eventName, int count) {
            // every event adds two to this counter
            animationA.value+=2;
    }

    /**
     * Neither hook has any work to do on this screen.
     */
    @Override
    public void onShow() {}
    @Override
    public void onHide() {}

    /**
     * Loads the fonts and sounds. The two black blocks built here are not handed to getStage().addActor in this
     * method.
     */
    public void createElements() {


        actorB = new Block(1300, 690, true);
        actorB.setImage(Assets.imgNegro, true);
        actorB.setPosition(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);

        // An alpha of 0 over 0 s makes actorB transparent on its first act. Each block needs its
        // own AlphaAction, because an action belongs to one actor, so a second one is built for
        // actorC.
        table = new AlphaAction();
        table.setAlpha(0f);
        table.setDuration(0f);

        actorB.addAction(table);

        actorC = new Block(1300, 690, true);
        actorC.setImage(Assets.imgNegro, true);
        actorC.setPosition(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);

        table = new AlphaAction();
        table.setAlpha(0f);
        table.setDuration(0f);
        actorC.addAction(table);

        // The same font files are loaded twice with different scales. At ScreenScale.scale() = 2,
        // font draws at 1.5 and regionB at 1.0.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(ScreenScale.scale() * 0.75f);
        regionB = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        regionB.getData().setScale(ScreenScale.scale() * 0.5f);

        // Five sounds are loaded here. updateCollisions plays fontSmall on every judged shot and
        // fontScore on hits, and the reload plays fastSound. The level end stops and disposes all
        // five.
        fontSmall = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        fontSmall.setLooping(0L, true);
        fontLarge = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        fontLarge.setLooping(0L, true);
        fastSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        fastSound.setLooping(0L, true);
        extraPunchSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
        extraPunchSound.setLooping(0L, true);
        fontScore = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        fontScore.setLooping(0L, true);

    }


    /**
     * Builds the background and scenery, the black blocks, the counters with their starting
     * values, and the preferences store. Several of the blocks are only added to the stage later
     * by buildScene or bindInput.
     */
    public void createLevelObjects() {
        atlas = new Label(font, 0, 0, false);
        // Design coordinates are multiplied by the screen scale factors before the actor's own
        // getWidth()/getHeight() half is subtracted. For example, with scaleX() at 1.5, 300 becomes 450.
        atlas.setPosition(ScreenScale.scaleX() * 300 - atlas.getWidth() / 2, ScreenScale.scaleY() * 490 - atlas.getHeight() / 2);
        atlas.setText("Superar nivel 650Ptos");
        // bigPlank must exist before the scenery blocks below, since their positions subtract
        // bigPlank's getWidth()/getHeight() halves rather than their own.
        bigPlank = new Block(2040, 520, true);
        bigPlank.setImage(Assets.imgFondo8, true);
        bigPlank.setPosition(ScreenScale.scaleX() * 1020 - bigPlank.getWidth() / 2, ScreenScale.scaleY() * 305 - bigPlank.getHeight() / 2);
        getStage().addActor(bigPlank);


        // Of the six black blocks, only actorL is added now. actorM to actorR wait for the intro's
        // 0.9 s step.
        actorL = new Block(1150, 50, true);
        actorL.setImage(Assets.imgNegro, false);
        actorL.setPosition(0, ScreenScale.scaleY() * 595 - actorL.getHeight() / 2);
        getStage().addActor(actorL);

        actorM = new Block(50, 600, true);
        actorM.setImage(Assets.imgNegro, false);
        actorM.setPosition(ScreenScale.scaleX() * 620 - actorM.getWidth() / 2, 0);
        actorN = new Block(50, 600, true);
        actorN.setImage(Assets.imgNegro, false);
        actorN.setPosition(ScreenScale.scaleX() * 660 - actorN.getWidth() / 2, 0);

        actorO = new Block(350, 600, true);
        actorO.setImage(Assets.imgNegro, false);
        actorO.setPosition(ScreenScale.scaleX() * 860 - actorO.getWidth() / 2, 0);

        actorP = new Block(307, 600, true);
        actorP.setImage(Assets.imgNegro, false);
        actorP.setPosition(ScreenScale.scaleX() * 442 - actorP.getWidth() / 2, 0);

        actorQ = new Block(80, 600, true);
        actorQ.setImage(Assets.imgNegro, false);
        actorQ.setPosition(ScreenScale.scaleX() * 248 - actorQ.getWidth() / 2, 0);

        actorR = new Block(215, 600, true);
        actorR.setImage(Assets.imgNegro, false);
        actorR.setPosition(ScreenScale.scaleX() * 100 - actorR.getWidth() / 2, 0);


        // scenery pieces are placed relative to the background's size
        blockB = new Block(158, 90, true);
        blockB.setImage(Assets.imgArb87, true);
        // With bigPlank reporting 2040 × 520 and scale 1, blockB lands at x 2605 − 1020 = 1585 and
        // y 536 − 260 = 276.
        blockB.setPosition(ScreenScale.scaleX() * 2605 - bigPlank.getWidth() / 2, ScreenScale.scaleY() * 536 - bigPlank.getHeight() / 2);
        getStage().addActor(blockB);


        infoPanel = new Block(418, 64, true);
        infoPanel.setImage(Assets.imgJaras8, true);
        infoPanel.setPosition(ScreenScale.scaleX() * 1020 - bigPlank.getWidth() / 2, ScreenScale.scaleY() * 480 - bigPlank.getHeight() / 2);
        getStage().addActor(infoPanel);

        dialogPanel = new Block(1630, 110, true);
        dialogPanel.setImage(Assets.imgJaras81, true);
        dialogPanel.setPosition(ScreenScale.scaleX() * 1435 - bigPlank.getWidth() / 2, ScreenScale.scaleY() * 450 - bigPlank.getHeight() / 2);
        getStage().addActor(dialogPanel);

        platformC = new Block(550, 40, true);
        platformC.setImage(Assets.imgNegro, false);
        platformC.setPosition(ScreenScale.scaleX() * 1835 - bigPlank.getWidth() / 2, ScreenScale.scaleY() * 485 - bigPlank.getHeight() / 2);
        getStage().addActor(platformC);

        leftPanel = new Block(560, 70, true);
        leftPanel.setImage(Assets.imgArb84, true);
        leftPanel.setPosition(ScreenScale.scaleX() * 1225 - bigPlank.getWidth() / 2, ScreenScale.scaleY() * 615 - bigPlank.getHeight() / 2);
        getStage().addActor(leftPanel);

        platformF = new Block(550, 140, true);
        platformF.setImage(Assets.imgArb86, true);
        platformF.setPosition(ScreenScale.scaleX() * 1755 - bigPlank.getWidth() / 2, ScreenScale.scaleY() * 615 - bigPlank.getHeight() / 2);
        getStage().addActor(platformF);

        centerPanel = new Block(300, 140, true);
        centerPanel.setImage(Assets.imgArb83, true);
        centerPanel.setPosition(ScreenScale.scaleX() * 1020 - bigPlank.getWidth() / 2, ScreenScale.scaleY() * 618 - bigPlank.getHeight() / 2);
        getStage().addActor(centerPanel);

        energyBar = new Block(250, 212, true);
        energyBar.setImage(Assets.imgArb82, true);
        energyBar.setPosition(ScreenScale.scaleX() * 1880 - bigPlank.getWidth() / 2, ScreenScale.scaleY() * 545 - bigPlank.getHeight() / 2);
        getStage().addActor(energyBar);

        platformG = new Block(260, 120, true);
        platformG.setImage(Assets.imgArb85, true);
        platformG.setPosition(ScreenScale.scaleX() * 2500 - bigPlank.getWidth() / 2, ScreenScale.scaleY() * 625 - bigPlank.getHeight() / 2);
        getStage().addActor(platformG);

        blockA = new Block(660, 60, true);
        blockA.setImage(Assets.imgJaras87, true);
        blockA.setPosition(ScreenScale.scaleX() * 2390 - bigPlank.getWidth() / 2, ScreenScale.scaleY() * 610 - bigPlank.getHeight() / 2);
        getStage().addActor(blockA);


        // these counters are created but not added to the stage
        backgroundRegion = new CountLabel(new BitmapFont());
        // These positions are unscaled. The counters are never drawn, and only their value fields
        // are used.
        backgroundRegion.setPosition(1650, 1490);
        backgroundRegion.value = 0;



        enemyD = new BonusLabel(new BitmapFont());
        enemyD.setPosition(1650, 1490);
        enemyD.value = 0;


        // Placed at scaled y 2540 but never added. It serves only as the phase counter in enemyB.
        enemyB = new CountLabel(new BitmapFont());
        enemyB.setPosition(ScreenScale.scaleX() * 1110 - enemyB.getWidth() / 2, ScreenScale.scaleY() * 2540 - enemyB.getHeight() / 2);
        enemyB.value = 0;




        gearObject = new GroupLabel(new BitmapFont());
        gearObject.setPosition(ScreenScale.scaleX() * 720 - gearObject.getWidth() / 2, ScreenScale.scaleY() * 190 - gearObject.getHeight() / 2);
        gearObject.value = 0;
        getStage().addActor(gearObject);

        enemyE = new BonusLabel(new BitmapFont());
        enemyE.setPosition(ScreenScale.scaleX() * 760 - enemyE.getWidth() / 2, ScreenScale.scaleY() * 152 - enemyE.getHeight() / 2);
        enemyE.value = 0;
        getStage().addActor(enemyE);

        bonusLevel = new CountLabel(new BitmapFont());
        bonusLevel.setPosition(ScreenScale.scaleX() * 705 - bonusLevel.getWidth() / 2,
                ScreenScale.scaleY() * 152 - bonusLevel.getHeight() / 2);
        bonusLevel.value = 0;

        getStage().addActor(bonusLevel);

        counterIcon = new Block(235, 67, true);
        counterIcon.setImage(Assets.imgGuabatido, true);
        counterIcon.setPosition(ScreenScale.scaleX() * 765 - counterIcon.getWidth() / 2, ScreenScale.scaleY() * 138 - counterIcon.getHeight() / 2);
        getStage().addActor(counterIcon);

        animationC = new ScoreLabel(new BitmapFont());
        animationC.setPosition(ScreenScale.scaleX() * 650 - animationC.getWidth() / 2, ScreenScale.scaleY() * 103 - animationC.getHeight() / 2);
        animationC.value = 0;

        getStage().addActor(animationC);

        animationA = new MissesLabel(new BitmapFont());
        animationA.setPosition(ScreenScale.scaleX() * 10 - animationA.getWidth() / 2, ScreenScale.scaleY() * 540 - animationA.getHeight() / 2);
        // Misses left start at 9, so the tenth miss without events brings the value to -1, which
        // ends the level.
        animationA.value = 9;
        getStage().addActor(animationA);

        animationD = new AmmoLabel(new BitmapFont());
        animationD.setPosition(ScreenScale.scaleX() * 10 - animationD.getWidth() / 2, ScreenScale.scaleY() * 100 - animationD.getHeight() / 2);
        // Ammo stays at 0 until the intro's 0.9 s step sets it to 6.
        animationD.value = 0;
        getStage().addActor(animationD);

        animationB = new LevelLabel(new BitmapFont());
        animationB.setPosition(ScreenScale.scaleX() * 20 - animationB.getWidth() / 2, ScreenScale.scaleY() * 500 - animationB.getHeight() / 2);
        // 8 is not 1, so hunt.step's released flag is false during the intro.
        animationB.value = 8;
        getStage().addActor(animationB);

        music = Gdx.app.getPreferences("cazagua");
        // atlas is added after the counters and so draws above them. The intro removes it again.
        getStage().addActor(atlas);

    }


	
	/**
	 * Adds click handlers to two scenery blocks and builds the reload button actorD. The reload
	 * button is added to the stage only by the release callback once ammo is low.
	 */
	public void buildSequence() {
		blockB.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointerId, int previous) {
				super.touchDown(event, x, y,pointerId, previous);
				
				// The listener reads bearSprite when it is clicked, so it moves whichever
				// crosshair is current to scaled y 650 within 0.05 s.
				bearSprite.addAction(Actions.moveTo(465f*ScreenScale.scaleX()-bearSprite.getWidth()/2f,650f*ScreenScale.scaleY()-bearSprite.getHeight()/2f,0.05f));
				return true;
			}
		});
		platformG.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointerId, int previous) {
				super.touchDown(event, x, y,pointerId, previous);
				bearSprite.addAction(Actions.moveTo(465f*ScreenScale.scaleX()-bearSprite.getWidth()/2f,650f*ScreenScale.scaleY()-bearSprite.getHeight()/2f,0.05f));
				
				return true;
			}
		});
		
		// The reload button is 100 × 110, centred on scaled (870, 495). It is not added to the
		// stage here.
		actorD = new Block(100f,110f,true);
		actorD.setAnimation(Assets.animBala6,true,true);
		actorD.setPosition(870f*ScreenScale.scaleX()-actorD.getWidth()/2f,495f*ScreenScale.scaleY()-actorD.getHeight()/2f);
		actorD.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointerId, int previous) {
				super.touchDown(event, x, y,pointerId, previous);
				
				// Reloading first empties the ammo and locks input, then removes the sight and the
				// button itself.
				animationD.value = 0;
				enemyB.value = 0;
				handSprite.remove();
				actorD.remove();
				bearSprite.remove();
		
				// 0.8 s after the crouch-and-load animation starts, fastSound plays and the six
				// rounds come back. After another 0.8 s the boar walks back.
				boarSprite.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
				boarSprite.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable() {
					@Override
					public void run() {

						fastSound.play();
						animationD.value = 6;
						
						bearSprite.remove();
				
						boarSprite.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable() {
							@Override
							public void run() {

								bearSprite.remove();
						
								boarSprite.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
								// The boar returns to scaled (455, 155) over 0.6 s. Only then is
								// aiming re-enabled.
								boarSprite.addAction(Actions.sequence(Actions.moveTo(455f*ScreenScale.scaleX()-boarSprite.getWidth()/2f,
										155f*ScreenScale.scaleY()-boarSprite.getHeight()/2f,0.6f),Actions.run(new Runnable() {
											@Override
											public void run() {

												// 1 makes the stage listener accept the next press
												// again, which also undoes the lock set by running
												// out of ammo.
												enemyB.value = 1;
												handSprite.remove();
												actorD.remove();
												bearSprite.remove();
										
												// The crosshair is the same actor as before the
												// reload, not a new one, and it is reset to scaled
												// (465, 210) at once.
												bearSprite.addAction(Actions.sequence(Actions.moveTo(465f*ScreenScale.scaleX()-bearSprite.getWidth()/2f,
														210f*ScreenScale.scaleY()-bearSprite.getHeight()/2f,0f)));
												bearSprite.addListener(new ClickListener(){
													@Override
													public boolean touchDown(InputEvent event, float x, float y,int pointerId, int previous) {
														super.touchDown(event, x, y,pointerId, previous);
														
														bearSprite.addAction(Actions.moveTo(465f*ScreenScale.scaleX()-bearSprite.getWidth()/2f,650f*ScreenScale.scaleY()-bearSprite.getHeight()/2f,0.05f));
														
														return true;
													}
												});
												getStage().addActor(bearSprite);
										
												// A new screen replaces the removed one, and
												// cannonLeft is re-pointed so the drag code and
												// bindInput use it.
												handSprite = new ScrollingActor(1020f,520f,true);
												cannonLeft = handSprite;

												cannonLeft.setAnimation(Assets.animPantalla, true, true);
												handSprite.setPosition(500f*ScreenScale.scaleX()-handSprite.getWidth()/2f,
														305f*ScreenScale.scaleY()-handSprite.getHeight()/2f);
												getStage().addActor(handSprite);
												// Dragging moves the screen and the actors on it together
												handSprite.addListener(new DragListener(){
													@Override
													public void touchDragged(InputEvent event, float x, float y,int pointerId) {
														cannonLeft.moveBy(
																(35f*ScreenScale.scaleX()+x)-handSprite.getWidth()/2f,
																(210f*ScreenScale.scaleY()+y)-handSprite.getHeight()/2f);
														
														// These calls use handSprite's getWidth() and getHeight(), not
														// their own, so all four actors get identical
														// coordinates.
														bearSprite.moveBy(
																(35f*ScreenScale.scaleX()+x)-handSprite.getWidth()/2f,
																(210f*ScreenScale.scaleY()+y)-handSprite.getHeight()/2f);
														boarSprite.moveBy(
																(35f*ScreenScale.scaleX()+x)-handSprite.getWidth()/2f,
																(210f*ScreenScale.scaleY()+y)-handSprite.getHeight()/2f);
														frameSprite.moveBy(
																(35f*ScreenScale.scaleX()+x)-handSprite.getWidth()/2f,
																(210f*ScreenScale.scaleY()+y)-handSprite.getHeight()/2f);
														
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


	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * backgroundRegion with its tier in bonusLevel, a miss costs one of the misses left.
	 */
	private void updateCollisions() {
		// hunt.step receives ready as true only while enemyB is 1, and released as true only while
		// animationB is 1. Only 1 and -1 get extra handling below, so any other non-zero result
		// just costs a round and plays fontSmall.
		int shot = hunt.step(getStage(), enemyB.value == 1L, animationB.value == 1L, frameSprite);
		if (shot != 0) {
			// Each judged shot takes one round. The release's 0.2 s callback checks for 0 and
			// locks input with enemyB = 20.
			animationD.value -= 1;
			fontSmall.play();
		}
		if (shot == 1) {
			backgroundRegion.value = 1;
			// The tier is stored here but paid later by the release callback's table, which gives
			// 5 × (tier − 1) points for tiers 2 to 6.
			bonusLevel.value = hunt.tier();
			fontScore.play();
		}
		if (shot == -1) {
			// A miss lowers the misses left by one. The 0.5 s check after the release ends the
			// level once the value is -1 or less.
			animationA.value -= 1;
		}
	}
}
