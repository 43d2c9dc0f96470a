package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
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

/*
 * Level screen that lays out scenery, counters and labels on the stage, and answers every listener
 * event by adding 2 to livesCounter.
 */
/**
 * Level screen that also acts as the navigator's listener, so the navigator can call back into it
 * once it is registered.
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
	com.badlogic.gdx.f.a.a.b hudLabel;
	ScrollingActor arenaFront;
	ScrollingActor buttonAS2, buttonAT2, buttonAU2, buttonAV2, buttonAW2, buttonAX2, buttonAY2, buttonAZ;
	private com.badlogic.gdx.graphics.g2d.c fontSpeed;
	private LevelLabel levelLabel;
	Block backdrop, slotC, slotD, slotE, slotF, slotG, slotH, slotK, pillarNorth, horizontalBar;
	Block rightWall, pillarSouth, pillarFar, pillarNear;

	/**
	 * The game argument must not be null, because the constructor calls setListener on it.
	 */
	public LevelScreen13(f_2 f_, String s, Navigator game) {
		super(f_, s);
		// The init steps run before the game field is assigned, so none of them may use the game
		// field; it is still null here.
		loadAssets();
		buildLevel();
		setupScene();
		buildScene();
		setupTouchHandling();
		this.game = game;
		// Registration comes last so the navigator only sees this screen after its blocks, actors,
		// sounds, labels and input are set up.
		this.game.setListener(this);
	}

	private com.badlogic.gdx.f.a.a.f createSlot(float x, float y, float z) {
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
    com.badlogic.gdx.f.a.a.b fadeAction;
    Block blackCurtain;
    com.badlogic.gdx.b.b colorBA;
    com.badlogic.gdx.b.b backgroundMusic;
    com.badlogic.gdx.b.b colorBC;
    com.badlogic.gdx.b.b colorBD;
    com.badlogic.gdx.b.b colorBE;
    private GroupLabel bossWalker;
    private CountLabel comboFlag;
    private CountLabel enemyWalkerLow;
    private CountLabel comboLevel;
    private BonusLabel enemyFlyerHigh;
    private BonusLabel enemyFlyerLow;
    private Label messageLabel;
    private MissesLabel livesCounter;
    private LevelLabel ammoCounter;
    private ScoreLabel overlayBR;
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
   BoundedScroller crate;
   BoundedMover boar;
   ScrollingActor buttonAR2;
   private com.badlogic.gdx.n cazaguaTexture;
   private com.badlogic.gdx.graphics.g2d.c font;
   Block bullet;
   Block footerBar;
   Block slotI;
   public Navigator game;
    Block widget;
    Block backdropMiddle;
    Block backdropFar;
    Block slotOne;
    Block slotTwo;
    Block slotThree;
    private com.badlogic.gdx.graphics.g2d.c fontSmall;
   //Imagenes y escenario

   //Sonidos y melodia

   //Agentes y etiquetas

   //Navegador

   /**
    * Wires the press and release handlers. enemyWalkerLow.value drives them: 1 accepts a press, 2
    * accepts a release, and any other value (0 or 20) ignores both.
    */
   private void setupTouchHandling(){
      getStage().a(new com.badlogic.gdx.f.a.c.a(){
         @Override
         public void a(com.badlogic.gdx.f.a.f event, float x, float y,int pointer, int button) {
            super.a(event, x, y,pointer,button);
            // The check and the change to 2 make a press count once. A second press before the
            // release does nothing, and a release with no press before it finds 2 missing and is
            // ignored.
            if (enemyWalkerLow.value == 1) {
               enemyWalkerLow.value = 2;
               // Design coordinates are multiplied by ScreenScale so positions follow the screen
               // size. With scaleX 1.5, the 665 here becomes 997.5.
               crate.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(665 * ScreenScale.scaleX() - crate.k() / 2, 220 * ScreenScale.scaleY() - crate.l() / 2, 0), com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0)));
               createSlot(x, y,0);
               arena.a(com.badlogic.gdx.f.a.a.a.a(35 * ScreenScale.scaleX() + x - arena.k() / 2, 210 * ScreenScale.scaleY() + y - arena.l() / 2));
               crate.a(com.badlogic.gdx.f.a.a.a.a(x - 16 * ScreenScale.scaleX() - crate.k() / 2, 110 * ScreenScale.scaleY() + y - crate.l() / 2));
               buttonAO2.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 6 + x -  buttonAO2.k() / 2, y + 120 * ScreenScale.scaleY() - buttonAO2.l() / 2));
               boar.a(com.badlogic.gdx.f.a.a.a.a(x -5 * ScreenScale.scaleX() - boar.k() / 2, 155 * ScreenScale.scaleY() - boar.l() / 2));
            }
         }
         @Override
         public void b(com.badlogic.gdx.f.a.f event, float x, float y,int pointer, int button) {
            super.b(event, x, y,pointer,button);
            // Setting 0 at once blocks both handlers until the runnable queued on boar below sets
            // the value back to 1.
            if (enemyWalkerLow.value == 2) {
               enemyWalkerLow.value = 0;

               // ammoCounter stays 1 from the release until that same runnable clears it to 0.
               ammoCounter.value = 1;

               bottomBar = new Block(1150, 50, true);
               bottomBar.setImage(Assets.imgNegro, false);
               bottomBar.a(0, 595 * ScreenScale.scaleY() - bottomBar.l() / 2);
               getStage().b(bottomBar);

               leftWall = new Block(50, 600, true);
               leftWall.setImage(Assets.imgNegro, false);
               leftWall.a(620 * ScreenScale.scaleX() - leftWall.k() / 2, 0);
               getStage().b(leftWall);

               pillarWest = new Block(50, 600, true);
               pillarWest.setImage(Assets.imgNegro, false);
               pillarWest.a(660 * ScreenScale.scaleX() - pillarWest.k() / 2, 0);
               getStage().b(pillarWest);

               cloudPanel = new Block(350, 600, true);
               cloudPanel.setImage(Assets.imgNegro, false);
               cloudPanel.a(860 * ScreenScale.scaleX() - cloudPanel.k() / 2, 0);
               getStage().b(cloudPanel);

               pillarA = new Block(307, 600, true);
               pillarA.setImage(Assets.imgNegro, false);
               pillarA.a(442 * ScreenScale.scaleX() - pillarA.k() / 2, 0);
               getStage().b(pillarA);

               pillarB = new Block(80, 600, true);
               pillarB.setImage(Assets.imgNegro, false);
               pillarB.a(248 * ScreenScale.scaleX() - pillarB.k() / 2, 0);
               getStage().b(pillarB);

               pillarC = new Block(215, 600, true);
               pillarC.setImage(Assets.imgNegro, false);
               pillarC.a(100 * ScreenScale.scaleX() - pillarC.k() / 2, 0);
               getStage().b(pillarC);

               buttonAR2 = new ScrollingActor(1, 1, true);
               buttonAR2.setImage(Assets.imgNegro, true);
               buttonAR2.c(arena.j() + 157 * ScreenScale.scaleY() - buttonAR2.l() / 2);
               buttonAR2.b(arena.i() + 476 * ScreenScale.scaleX() - buttonAR2.k() / 2);
               getStage().b(buttonAR2);

               // The press-time buttonAO2 is replaced by a new one at the same spot as buttonAR2.
               // After this, the field points only at the new actor.
               crate.a();
               buttonAO2.a();
               buttonAO2 = new ScrollingActor(1, 1, true);
               buttonAO2.setImage(Assets.imgNegro, false);
               buttonAO2.c(arena.j() + 157 * ScreenScale.scaleY() - buttonAO2.l() / 2);
               buttonAO2.b(arena.i() + 476 * ScreenScale.scaleX() - buttonAO2.k() / 2);
               getStage().b(buttonAO2);

               // Everything in this runnable happens later, from boar's sequence, and not during
               // the release itself.
               boar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                  @Override
                  public void run() {
                     bottomBar = new Block(1150, 50, true);
                     bottomBar.setImage(Assets.imgNegro, false);
                     bottomBar.a(0, 595 * ScreenScale.scaleY() - bottomBar.l() / 2);
                     getStage().b(bottomBar);

                     // This is what lets the next press through again. It is overwritten with 20
                     // further down when doorItem is 0.
                     enemyWalkerLow.value = 1;
                     ammoCounter.value = 0;

                     boar.a();
                     getStage().b(boar);

                     footerBar.a();
                     getStage().b(footerBar);

                     crate.a();
                     // A fresh crate is made at its resting spot instead of moving the one that
                     // followed the press.
                     crate = new BoundedScroller(65, 65, true);
                     crate.setAnimation(Assets.animMira, true, true);

                     crate.a(465 * ScreenScale.scaleX() - crate.k() / 2,455 * ScreenScale.scaleY() - crate.l() / 2);
                     getStage().b(crate);

                     arena.a();
                     // The drag listener below hangs on this new arena. Each round builds a new
                     // arena with its own listener.
                     arena = new ScrollingActor(1020, 520, true);
                     arena.setAnimation(Assets.animPantalla, true, true);
                     arena.a(500 * ScreenScale.scaleX() - arena.k() / 2,305 * ScreenScale.scaleY() - arena.l() / 2);
                     getStage().b(arena);

                     buttonAO2.a();
                     buttonAO2 = new ScrollingActor(1, 1, true);
                     buttonAO2.setImage(Assets.imgNegro, false);
                     buttonAO2.a(-100 * ScreenScale.scaleX() - buttonAO2.k() / 2, -100 * ScreenScale.scaleY() - buttonAO2.l() / 2);
                     getStage().b(buttonAO2);

                     // Dragging the scene moves the target, the boar and the sight along with it
                     arena.a(new com.badlogic.gdx.f.a.c.b() {
                        @Override
                        public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                           // All four actors take the same offset, built from arena's size, so
                           // they keep their relative placement while dragged.
                           arena.b(35 * ScreenScale.scaleX() + x - arena.k() / 2, 210 * ScreenScale.scaleY() + y - arena.l() / 2);
                           boar.b(35 * ScreenScale.scaleX() + x - arena.k() / 2, 210 * ScreenScale.scaleY() + y - arena.l() / 2);
                           buttonAO2.b(35 * ScreenScale.scaleX() + x - arena.k() / 2, 210 * ScreenScale.scaleY() + y - arena.l() / 2);
                           crate.b(x + 35 * ScreenScale.scaleX() - arena.k() / 2, y + 210 * ScreenScale.scaleY() - arena.l() / 2);
                        }
                     });

                     // Bonus by comboLevel: 2 gives 5, 3 gives 10, up to 6 giving 25, which is 5 ×
                     // (level − 1). For any other level nothing is added and comboFlag stays 1.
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

                        // overlayBR gets the same amount as enemyFlyerLow, one step later. It
                        // rereads comboLevel at that moment, so a change in between alters what is
                        // added.
                        boar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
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
                        bullet.a();
                        getStage().b(bullet);
                     }

                     if (doorItem.value == 0) {

                        bullet.a();
                        getStage().b(bullet);

                        crate.a();
                        arena.a();

                        // 20 is neither 1 nor 2, so no further press or release is handled on this
                        // screen.
                        enemyWalkerLow.value = 20;

                        // This placeholder is not given to the stage. Later uses of arena on game
                        // over or success act on it, not on the dragged scene.
                        arena = new ScrollingActor(0, 0, false);
                        arena.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());
                        boar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                           @Override
                           public void run() {
                              boar.setAnimations(Assets.animParado1, true, Assets.animPara00, true, false);
                           }
                        })));
                     }
                  }
               })));

               // This chain is separate from boar's. The checks below run from blackCurtain's sequence
               // and see the counters as they stand then.
               blackCurtain.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                  @Override
                  public void run() {

                     // These tests are separate ifs, not else-ifs. At −1 lives the guabatidoImage step and
                     // the game-over path both run, and the score test can fire in the same pass.
                     if (livesCounter.value <= 2){
                        guabatidoImage.a();
                        getStage().b(guabatidoImage);
                     }
                     // Game over. Setting 0 stops input before the message and the exit are
                     // queued.
                     if (livesCounter.value <= -1){
                        enemyWalkerLow.value = 0;

                        arena.a();
                        boar.a();
                        crate.a();

                        arena = new ScrollingActor(0, 0, false);
                        arena.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

                        blackCurtain.a();
                        getStage().b(blackCurtain);
                        overlayBR.a();
                        livesCounter.a();
                        getStage().b(overlayBR);
                        getStage().b(livesCounter);

                        blackCurtain.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0),com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f),com.badlogic.gdx.f.a.a.a.b(1.5f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                           @Override
                           public void run() {
                              messageLabel = new Label(font, 0, 0, false);
                              messageLabel.a(270 * ScreenScale.scaleX() - messageLabel.k() / 2 , 400 * ScreenScale.scaleY() - messageLabel.l() / 2);
                              messageLabel.setText("Demasiados fallos");
                              getStage().b(messageLabel);

                              blackBackdrop.a();
                              getStage().b(blackBackdrop);

                              blackBackdrop.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2),com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f),com.badlogic.gdx.f.a.a.a.b(0.9f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                 @Override
                                 public void run() {
                                    // Leaves for the map with an empty text. This list of five
                                    // sound fields matches the one on the success path, so keep
                                    // both in step when one changes.
                                    getGame().a(new MapScreen(getGame(), "", game));
                                    colorBA.b();
                                    colorBA.c();

                                    backgroundMusic.b();
                                    backgroundMusic.c();

                                    colorBE.b();
                                    colorBE.c();
                                    colorBC.b();
                                    colorBC.c();
                                    colorBD.b();
                                    colorBD.c();
                                 }
                              })
                              )));
                           }
                        }))));
                     }

                     // The level is won at 1200 or more in overlayBR, checked only here after a
                     // release.
                     if (overlayBR.value >= 1200) {
                        bullet.a();

                        enemyWalkerLow.value = 0;
                        arena.a();
                        crate.a();

                        arena = new ScrollingActor(0, 0, false);
                        arena.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

                        boar.setAnimations(Assets.animPara0,true, Assets.animPara0, true, false);

                        messageLabel = new Label(font, 0, 0, false);
                        messageLabel.a(350 * ScreenScale.scaleX() - messageLabel.k() / 2 , 350 * ScreenScale.scaleY() - messageLabel.l() / 2);
                        messageLabel.setText("Nivel superado");
                        getStage().b(messageLabel);

                        overlayBR.a();
                        livesCounter.a();
                        getStage().b(overlayBR);
                        getStage().b(livesCounter);
                        blackCurtain.a();
                        getStage().b(blackCurtain);

                        // This runs at once on success, before the sequence that leaves the
                        // screen.
                        cazaguaTexture.a("cazagua",19L);
                        cazaguaTexture.a();

                        blackCurtain.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2),com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f),com.badlogic.gdx.f.a.a.a.b(0.9f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                           @Override
                           public void run() {
                              // enemyFlyerLow is cleared only on success. The game-over exit
                              // leaves it as it was.
                              enemyFlyerLow.value = 0;

                              getGame().a(new MapScreen(getGame(), "", game));

                              colorBA.b();
                              colorBA.c();

                              backgroundMusic.b();
                              backgroundMusic.c();

                              colorBE.b();
                              colorBE.c();
                              colorBC.b();
                              colorBC.c();
                              colorBD.b();
                              colorBD.c();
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
     * This stays empty; the screen's assets and actors come from loadAssets and buildLevel
     * instead.
     */
    @Override
	public void onShow() {
        
	}
	
	@Override
	public void onHide() {
	}

    @Override
    public void update(float dt) {
        super.update(dt);

        // collisions
        updateCollisions();
    }

    @Override
    public void onEvent(String eventName, int data) {
        // Every event adds 2 to livesCounter, whatever eventName and data hold. buildLevel must
        // have run first, or livesCounter is null and this throws a NullPointerException.
        livesCounter.value += 2;
    }

    public void loadAssets()
	{
		//------------------------------------------------------------- FONDO
        blackCurtain = new Block(1300, 690, true);
        blackCurtain.setTexture(Assets.imgNegro, true);
        // Multiplying by 0 puts the curtain at the origin whatever the scale.
        blackCurtain.setPosition(ScreenScale.getWidthScale() * 0, ScreenScale.getHeightScale() * 0);
        fadeAction = new com.badlogic.gdx.f.a.a.b();
        fadeAction.c(0);
        fadeAction.d(0);
        blackCurtain.addAction(fadeAction);

        blackBackdrop = new Block(1300, 690, true);
        blackBackdrop.setTexture(Assets.imgNegro, true);
        blackBackdrop.setPosition(ScreenScale.getWidthScale()*0, ScreenScale.getHeightScale()*0);
        // The field is reassigned here, so after loadAssets fadeAction refers to the action on
        // blackBackdrop, not the one on blackCurtain.
        fadeAction = new com.badlogic.gdx.f.a.a.b();
        fadeAction.c(0);
        fadeAction.d(0);
        blackBackdrop.addAction(fadeAction);

        //------------------------------------------------------------- FUENTES
        font = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"),
                com.badlogic.gdx.g.e.b("data/font3.png"),false);
        font.b().a(ScreenScale.getFontScale()*0.7f);

        fontSmall = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"),
                com.badlogic.gdx.g.e.b("data/font3.png"),false);
        // Both fonts load the same files and differ only in scale, 0.7 versus 0.5 of the font
        // scale. messageLabel uses the 0.7 one.
        fontSmall.b().a(ScreenScale.getFontScale()*0.5f);

        //------------------------------------------------------------- SONIDOS
        colorBA = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
        colorBA.a(0, true);
        colorBC = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
        colorBC.a(0, true);
        backgroundMusic = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
        backgroundMusic.a(0, true);
        colorBD = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
        colorBD.a(0, true);
        colorBE = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
        colorBE.a(0, true);
    }
	
	public void buildLevel()
	{
        //------------------------------------------ TEXTOS DE PRUEBA
        messageLabel = new Label(font, 0, 0, false);
        // The centering offset uses the label's size before the setText call below, so this line
        // does not centre the label on the width of its final text.
        messageLabel.setPosition(ScreenScale.getWidthScale() * 300 - messageLabel.getWidth()/2, ScreenScale.getHeightScale() * 490 - messageLabel.getHeight()/2);
        messageLabel.setText("Superar nivel 1200Ptos");

        //------------------------------------------ ARBOLES
        floatingBlockLeft = new Block(1022, 520, true);
        floatingBlockLeft.setTexture(Assets.imgArb42, true);
        // Both trees share y 305 and are centred on their own size. At scale 1 with a width of
        // 1022, the left one spans x from -11 to 1011.
        floatingBlockLeft.setPosition(ScreenScale.getWidthScale() * 500 - floatingBlockLeft.getWidth()/2, ScreenScale.getHeightScale() * 305 - floatingBlockLeft.getHeight()/2);
        getStage().addActor(floatingBlockLeft);

        floatingBlockRight = new Block(1022, 520, true);
        floatingBlockRight.setTexture(Assets.imgArb43, true);
        floatingBlockRight.setPosition(ScreenScale.getWidthScale() * 1520 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 305 - floatingBlockRight.getHeight()/2);
        getStage().addActor(floatingBlockRight);

        // ======================================== LIMITES ESCENARIO ========================================
        bottomBar = new Block(1150, 50, true);
        bottomBar.setTexture(Assets.imgNegro, false);
        // x is a fixed 0, so only the vertical position follows the screen scale.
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
        // Every decoration from here to platformTopFarEast subtracts half of floatingBlockRight's
        // size, not its own, so floatingBlockRight must be built first and resizing it moves all
        // of them. With a width of 1022, slotJ's x is 910 times the width scale minus 511.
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


        comboFlag = new CountLabel ( new com.badlogic.gdx.graphics.g2d.c() );
        // These two positions are raw coordinates without ScreenScale, unlike the other labels, so
        // they do not follow the screen size.
        comboFlag.setPosition ( 1650, 1490 );
        comboFlag.value = 0;

        enemyFlyerHigh = new BonusLabel ( new BitmapFont() );
        enemyFlyerHigh.setPosition ( 1650, 1490 );
        enemyFlyerHigh.value = 0;

        enemyWalkerLow = new CountLabel ( new BitmapFont() );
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
        // This centres the image on a scaled point. With both scales at 1 and getWidth returning
        // 235, x is 765 - 117.5 = 647.5.
        guabatidoImage.setPosition(ScreenScale.getWidthScale() * 765 - guabatidoImage.getWidth()/2, ScreenScale.getHeightScale() * 138 - guabatidoImage.getHeight()/2);
        getStage().addActor(guabatidoImage);

        //------------------------------------------ TEXTOS DE STATUS
        overlayBR = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
        overlayBR.setPosition(ScreenScale.getWidthScale() * 650 - overlayBR.getWidth()/2,ScreenScale.getHeightScale() * 103 - overlayBR.getHeight()/2);
        overlayBR.value = 0;
        getStage().addActor(overlayBR);


        //------------------------------------------ CONTADORES
        livesCounter = new MissesLabel(new BitmapFont());
        livesCounter.setPosition(ScreenScale.getWidthScale() * 10 - livesCounter.getWidth()/2, ScreenScale.getHeightScale() * 540 - livesCounter.getHeight()/2);
        // Starting values are 7 here and 19 in ammoCounter. Each onEvent raises this one by 2, so
        // one event takes it from 7 to 9.
        livesCounter.value = 7;
        getStage().addActor(livesCounter);

        doorItem = new AmmoLabel(new BitmapFont());
        doorItem.setPosition(ScreenScale.getWidthScale() * 10 - doorItem.getWidth()/2, ScreenScale.getHeightScale() * 100 - doorItem.getHeight()/2);
        doorItem.value = 0;

        ammoCounter = new LevelLabel(new BitmapFont());
        ammoCounter.setPosition(ScreenScale.getWidthScale() * 20 - ammoCounter.getWidth()/2, ScreenScale.getHeightScale() * 500 - ammoCounter.getHeight()/2);
        ammoCounter.value = 19;
        cazaguaTexture = com.badlogic.gdx.g.a.a("cazagua");
        getStage().addActor(ammoCounter);
        // This is added after every other actor in this method, so the stage draws it on top of
        // them.
        getStage().addActor(messageLabel);
    }























    // Wires the hotspot click handlers and the timed sequence started by clicking the bullet.
    public void setupScene() {
        this.platformTop.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int action) {
                super.a(event, x, y, pointer, action);
                // All six hotspots issue this same call with the same target, so which one is
                // clicked makes no difference. Example: with scaleX() of 2 and crate.k() of 100, x
                // is 2 * 465 - 50 = 880.
                LevelScreen13.this.crate.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.k() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.l() / 2, 0.05f));
            }
        });
        this.hotspotTwo.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int action1) {
                super.a(event, x, y, pointer, action1);
                LevelScreen13.this.crate.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.k() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.l() / 2, 0.05f));
            }
        });
        this.hotspotThree.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int action) {
                super.a(event, x, y, pointer, action);
                LevelScreen13.this.crate.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.k() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.l() / 2, 0.05f));
            }
        });
        this.hotspotFour.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int action1) {
                super.a(event, x, y, pointer, action1);
                LevelScreen13.this.crate.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.k() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.l() / 2, 0.05f));
            }
        });
        this.hotspotFive.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int action) {
                super.a(event, x, y, pointer, action);
                LevelScreen13.this.crate.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.k() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.l() / 2, 0.05f));
            }
        });
        this.hotspotSix.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int action1) {
                super.a(event, x, y, pointer, action1);
                LevelScreen13.this.crate.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.k() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.l() / 2, 0.05f));
            }
        });
        this.bullet = new Block(100, 110, true);
        this.bullet.setAnimation(Assets.animBala6, true, true);
        // The design point 870,495 is scaled by ScreenScale, then half of k() and l() is
        // subtracted from each axis.
        this.bullet.a(ScreenScale.scaleX() * 870 - this.bullet.k() / 2, ScreenScale.scaleY() * 495 - this.bullet.l() / 2);
        this.bullet.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int action1) {
                super.a(event, x, y, pointer, action1);

                // Both counters are zeroed at once on click. doorItem becomes 6 and enemyWalkerLow
                // becomes 1 only later, when their Runnables run.
                LevelScreen13.this.doorItem.value = 0L;
                LevelScreen13.this.enemyWalkerLow.value = 0L;

                LevelScreen13.this.arena.a();
                LevelScreen13.this.bullet.a();
                LevelScreen13.this.crate.a();

                LevelScreen13.this.boar.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Each later stage is built inside the Runnable of the stage before it. So no
                // stage can start until the previous Runnable has run, and a single click walks
                // the whole chain in order.
                LevelScreen13.this.boar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        LevelScreen13.this.backgroundMusic.a();

                        LevelScreen13.this.doorItem.value = 6L;

                        LevelScreen13.this.crate.a();

                        LevelScreen13.this.boar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {
                                LevelScreen13.this.crate.a();

                                LevelScreen13.this.boar.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                LevelScreen13.this.boar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 455 - LevelScreen13.this.boar.k() / 2, ScreenScale.scaleY() * 155 - LevelScreen13.this.boar.l() / 2, 0.6f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // enemyWalkerLow is set to 1 only in the last Runnable,
                                        // after the 455,155 step has been passed to boar.
                                        LevelScreen13.this.enemyWalkerLow.value = 1L;

                                        LevelScreen13.this.crate.a();
                                        LevelScreen13.this.getStage().b(LevelScreen13.this.crate);

                                        // The old arena gets a() here while the field still refers
                                        // to it. After the reassignment below, that instance can
                                        // no longer be reached through the field.
                                        LevelScreen13.this.arena.a();
                                        LevelScreen13.this.bullet.a();

                                        // The drag listener reads LevelScreen13.this.arena on
                                        // every event rather than capturing it. It therefore
                                        // always acts on this new instance.
                                        LevelScreen13.this.arena = new ScrollingActor(1020, 520, true);
                                        LevelScreen13.this.arena.setAnimation(Assets.animPantalla, true, true);
                                        LevelScreen13.this.arena.a(ScreenScale.scaleX() * 500 - LevelScreen13.this.arena.k() / 2, ScreenScale.scaleY() * 305 - LevelScreen13.this.arena.l() / 2);
                                        LevelScreen13.this.getStage().b(LevelScreen13.this.arena);
                                        // Dragging the arena moves it together with the actors over it.
                                        LevelScreen13.this.arena.a(new com.badlogic.gdx.f.a.c.b() {
                                            @Override
                                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                                // All four actors get the same coordinates, built
                                                // from arena's k() and l() rather than their own.
                                                // Example: at scale 1 with x = 100, the x passed is
                                                // 100 + 35 - arena.k() / 2 for each of them.
                                                LevelScreen13.this.arena.b(x + ScreenScale.scaleX() * 35 - LevelScreen13.this.arena.k() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen13.this.arena.l() / 2);
                                                LevelScreen13.this.crate.b(x + ScreenScale.scaleX() * 35 - LevelScreen13.this.arena.k() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen13.this.arena.l() / 2);
                                                LevelScreen13.this.boar.b(x + ScreenScale.scaleX() * 35 - LevelScreen13.this.arena.k() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen13.this.arena.l() / 2);
                                                LevelScreen13.this.buttonAO2.b(x + ScreenScale.scaleX() * 35 - LevelScreen13.this.arena.k() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen13.this.arena.l() / 2);
                                            }
                                        });
                                    }
                                })));
                            }
                        })));
                    }
                })));
            }
        });
    }


	/**
	 * The intro, which no piece held: the hunter stands, lowers the rifle after 3 s and, 0.9 s
	 * later, the round starts: the intro texts go, six bullets, the mask columns, the scope with
	 * its drag handler and the sight, and input opens. The footer and the two fades go on last.
	 */
	private void buildScene() {
		buttonAO2 = new ScrollingActor(1, 1, true);
		buttonAO2.setImage(Assets.imgNegro, false);
		buttonAO2.a(ScreenScale.scaleX() * -100 - buttonAO2.k() / 2, ScreenScale.scaleY() * -100 - buttonAO2.l() / 2);
		getStage().b(buttonAO2);
		arena = new ScrollingActor(0, 0, false);
		arena.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
		crate = new BoundedScroller(0, 0, false);
		crate.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
		boar = new BoundedMover(125, 274, true);
		boar.a(ScreenScale.scaleX() * 455 - boar.k() / 2, ScreenScale.scaleY() * 155 - boar.l() / 2);
		boar.setAnimation(Assets.animParado1, true, true);
		boar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(3f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
			@Override
			public void run() {
				boar.setAnimations(Assets.animBaja, true, Assets.animBaja, true, false);
				boar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
					@Override
					public void run() {
						ammoCounter.a();
						messageLabel.a();
						doorItem.value = 6;
						boar.setAnimations(Assets.animParac, true, Assets.animParac, true, false);
						getStage().b(cloudPanel);
						getStage().b(pillarWest);
						getStage().b(leftWall);
						getStage().b(pillarA);
						getStage().b(pillarB);
						getStage().b(pillarC);
						arena.a();
						arena = new ScrollingActor(1020, 520, true);
						arena.setAnimation(Assets.animPantalla, true, true);
						arena.a(ScreenScale.scaleX() * 500 - arena.k() / 2, ScreenScale.scaleY() * 305 - arena.l() / 2);
						getStage().b(arena);
						crate = new BoundedScroller(65, 65, true);
						crate.setAnimation(Assets.animMira, true, true);
						crate.a(ScreenScale.scaleX() * 465 - crate.k() / 2, ScreenScale.scaleY() * 210 - crate.l() / 2);
						getStage().b(crate);
						arena.a(new com.badlogic.gdx.f.a.c.b() {
							@Override
							public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
								arena.b(ScreenScale.scaleX() * 35 + x - arena.k() / 2, ScreenScale.scaleY() * 210 + y - arena.l() / 2);
								boar.b(ScreenScale.scaleX() * 35 + x - arena.k() / 2, ScreenScale.scaleY() * 210 + y - arena.l() / 2);
								buttonAO2.b(ScreenScale.scaleX() * 35 + x - arena.k() / 2, ScreenScale.scaleY() * 210 + y - arena.l() / 2);
								crate.b(x + ScreenScale.scaleX() * 35 - arena.k() / 2, y + ScreenScale.scaleY() * 210 - arena.l() / 2);
							}
						});
						enemyWalkerLow.value = 1;
						ammoCounter.value = 0;
					}
				})));
			}
		})));
		getStage().b(boar);
		footerBar = new Block(1300, 70, true);
		footerBar.setImage(Assets.imgNegro, true);
		footerBar.a(0, 0);
		getStage().b(footerBar);
		getStage().b(blackCurtain);
		getStage().b(blackBackdrop);
	}

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * comboFlag with its level in comboLevel, a miss costs one of the lives left.
	 */
	private void updateCollisions() {
		int shot = hunt.step(getStage(), enemyWalkerLow.value == 1, ammoCounter.value == 1, buttonAO2);
		if (shot != 0) {
			doorItem.value -= 1;
			colorBA.a();
		}
		if (shot == 1) {
			comboFlag.value = 1;
			comboLevel.value = hunt.tier();
			colorBE.a();
		}
		if (shot == -1) {
			livesCounter.value -= 1;
		}
	}
}
