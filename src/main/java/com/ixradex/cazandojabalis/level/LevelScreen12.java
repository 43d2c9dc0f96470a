/*
 * Runs one boar-shooting level on a libGDX stage. The constructor loads fonts and sounds, lays out
 * scenery and counter labels, wires touch listeners and builds the aiming actors, then registers
 * the screen with the Navigator for onEvent calls. Several label objects also serve as plain
 * state: dragState gates aiming, confirmDialog marks a released shot, enemyH counts ammo,
 * failCounter counts misses left, and enemyG and enemyE hold score and bonus. A press arms the
 * aim, a release drops ballShadow at the aim point, and each frame updateLevel lets BoarHunt judge
 * it. Timed action chains on banner and failBanner then reset the aim, pay combo bonuses and
 * handle reloads, and they end the level at 1150 points or after too many misses by switching to
 * MapScreen.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.listener.Navigator;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.actors.*;

/**
 * Level screen that also implements Listener, so it can be handed to the Navigator as
 * itself.
 */
public class LevelScreen12 extends BaseScreen implements Listener {
    Block background;
    Block sky;
    Block hills;
    Block forest;
    Block grass;
    Block ground;
    Block river;
    Block bridge;
    Block fence;
    Block rocks;
    Block trees;
    Block treeTrunk;
    Block leaves;
    Block mud;
    Block path;
    Block hut;
    Block sign;
    Block frame;
    Block topBar;
    Block scoreBoard;
    Block timeBoard;
    ScrollingActor boar;
    ScrollingActor boarRunning;
    ScrollingActor boarJumping;
    ScrollingActor boarHit;
    ScrollingActor boarFleeing;
    ScrollingActor piglet;
    ScrollingActor pigletRunning;
    ScrollingActor deer;
    ScrollingActor rabbit;
    ScrollingActor fox;
    ScrollingActor bird;
    ScrollingActor birdFlying;
    ScrollingActor duck;
    ScrollingActor dog;
    ScrollingActor dogRunning;
    ScrollingActor hunterIdle;
    ScrollingActor hunterAiming;
    ScrollingActor hunterShooting;
    ScrollingActor hunterReloading;
    ScrollingActor shotEffect;
    ScrollingActor smokeEffect;
    ScrollingActor explosion;
    Sound reloadSound;
    Sound gruntSound;
    Block heartIcon;
    Block pauseIcon;
    Block playIcon;
    Block homeIcon;
    Block retryIcon;
    Block nextIcon;
    Block soundOnIcon;
    ScrollingActor sparkle;
    ScrollingActor coinSpin;
    BoundedMover hunter;
    BoundedScroller target;
    ScrollingActor starSpin;
    ScrollingActor waterSplash;
    ScrollingActor leafFall;
    ScrollingActor butterfly;
    ScrollingActor bee;
    ScrollingActor fly;
    ScrollingActor cloudDrift;
    ScrollingActor sunGlow;
    ScrollingActor fireFlicker;
    ScrollingActor flagWave;
    Block soundOffIcon;
    Sound hitSound;
    private Preferences settings;
    private ScrollingActor backgroundActor;
    private Block pauseButton;
    private Block playButton;
    private ScrollingActor relaxedRunner;
    private ScrollingActor jumpingRunner;
    private LevelLabel levelController;
    private BitmapFont foregroundRegion;
    private AmmoLabel countdownTimer;
    private Label textLabel;
    private Label infoPanel;
    private ScoreLabel scoreDisplay;
    Block musicOnIcon;
    Block musicOffIcon;
    Block starIcon;
    Block emptyStarIcon;
    Block ammoIcon;
    Block scopeImage;
    Block crosshair;
    Block muzzleFlash;
    Block bulletHole;
    Block bloodSplash;
    Block dustCloud;
    Block logo;
    Block title;
    Block winBanner;
    Block pausePanel;
    Block helpPanel;
    Block tutorialHand;
    Block dialogBox;
    Block overlay;
    Block fadeLayer;

    /**
     * Order matters here. loadResources creates the fonts and the failBanner and gameButtonA
     * covers that buildLevel and buildScene use. buildLevel creates the counter labels that
     * setupListeners, buildScene's timed chain and setUp read. setUp needs the leftZone, hitS and
     * bushSprite blocks from buildLevel. The Navigator receives this screen only at the end, after
     * failCounter exists for onEvent to change.
     */
    public LevelScreen12(Game context, String levelId, Navigator mainGame) {
        super(context, levelId);
        loadResources();
        buildLevel();
        setupListeners();
        buildScene();
        setUp();
        this.game = mainGame;
        this.game.setListener(this);
    }

    /**
     * Forwards to moveAction, which this class does not define, with the same three arguments and
     * returns its MoveToAction.
     */
    private MoveToAction createItem(float x, float y, float typeIndex) {
        return moveAction(x, y, typeIndex);
    }
    Block failBanner;
    Block cloudBackground;
    Block cloudSprite;
    Block fogLayer;
    Block bushSprite;
    Block bannerSprite;
    Block gameButtonA;
    Block gameButtonB;
    Block gameButtonC;
    Block gameButtonD;
    Block gameButtonE;
    Block gameButtonF;
    Block gameButtonG;
    Block gameButtonH;
    Block gameButtonI;
    Block gameButtonK;
    Block gameButtonL;
    Block gameButtonM;
    Block gameButtonN;
    Block gameButtonO;
    Block gameButtonP;
    Block gameButtonQ;
    Block gameButtonR;
    Block gameButtonS;
    Block leftWall;
    Block leftZone;
    Block bottomWall;
    Block bottomBar;
    Block blockA;
    Block blockB;
    Block blockC;
    Block blockD;
    Block hitJ;
    Block hitK;
    Block hitN;
    Block hitO;
    Block hitS;
    /**
     * Holds an AlphaAction at alpha 0 with duration 0. loadResources assigns it twice, so after
     * construction it refers to the instance handed to gameButtonA.
     */
    AlphaAction rootGroup;
    /**
     * Score. It receives the combo bonus about 0.4 s after a release and is compared with 1150 for
     * the level goal.
     */
    private ScoreLabel enemyG;
    /**
     * Misses left. Starts at 7, drops by 1 for each miss judged in updateLevel and rises by 2 on
     * each onEvent. At 2 or less leftZone is raised, and at -1 or less the level ends.
     */
    private MissesLabel failCounter;
    /**
     * Hit flag. updateLevel sets it to 1 on a hit, and the release chain clears it to 0 only when
     * it pays a bonus for combo tiers 2 to 6.
     */
    private CountLabel enemyA;
    private BonusLabel enemyB;
    /**
     * Bonus total, raised by 5 to 25 per paying hit and reset to 0 just before the win sequence
     * switches screens.
     */
    private BonusLabel enemyE;
    /**
     * Aiming gate, never added to the stage. With 1 a press can arm the aim. With 2 a press is
     * held and the release will fire. With 0 or 20 both touch handlers stay idle. updateLevel
     * passes dragState == 1 to BoarHunt.
     */
    private CountLabel dragState;
    /**
     * Starts at 0x12 (18). Once the intro chain sets it to 0, it is 1 only between a release and
     * the 0.2 s reset, and updateLevel passes that flag to BoarHunt.
     */
    private LevelLabel confirmDialog;
    /**
     * Ammo. It stays 0 until the intro chain or a reload sets 6, and each judged shot takes 1. At
     * 4 or less the reload target cloudBackground is shown, and at 0 aiming locks.
     */
    private AmmoLabel enemyH;
    private GroupLabel audioManager;
    /**
     * Combo tier copied from hunt.tier() on a hit. Only tiers 2 to 6 pay, at 5, 10, 15, 20 or 25
     * points.
     */
    private CountLabel comboState;
    private Label goalLabel;
	ScrollingActor backgroundImage;
	ScrollingActor ballShadow;
	BoundedScroller cannon;
	BoundedMover banner;
	com.ixradex.cazandojabalis.core.Block creditsButton;
	com.ixradex.cazandojabalis.core.Block backButton2;
	com.ixradex.cazandojabalis.actors.ScrollingActor decorAq;
	/**
	 * Navigator handed to every MapScreen this level creates; it also holds this screen as its
	 * listener.
	 */
	public Navigator game;
	Sound shotSound;
	Sound fastSound;
	Sound altShotSound;
	/**
	 * Sound loaded from extrapun.mp3. It is stopped and disposed with the other four when either
	 * end sequence switches screens.
	 */
	Sound fontColor;
	/**
	 * Sound loaded from chillido.mp3 and played by updateLevel on every hit.
	 */
	Sound backColor;
	/**
	 * Preferences store named cazagua. The win path writes 18 under the same key and flushes it.
	 */
	private Preferences bgMusic;
	/**
	 * Font scaled to 0.7 times ScreenScale.scale(). It is used for every goalLabel message, so it
	 * must exist before buildLevel runs.
	 */
	private BitmapFont backgroundRegion;
	Block shadow;
	Block shadow2;
	Block rightZone;
	Block extraBlock;
	Block spareBlock;
	Block exitButton;
	Block backButton;
	Block helpButton;
	Block hitA;
	Block hitB;
	Block hitF;
	Block hitG;
	Block hitI;
	Block hitL;
	Block hitM;
	Block hitP;
	Block hitQ;
	Block hitR;
	Block hitT;
	Block confirmButton;
	Block cancelButton;
	ScrollingActor actorAa;
	ScrollingActor actorAb;
	ScrollingActor actorAc;
	ScrollingActor actorAd;
	ScrollingActor actorAe;
	ScrollingActor actorAf;
	ScrollingActor actorAg;
	ScrollingActor actorAh;
	ScrollingActor actorAi;
	ScrollingActor actorAj;
	ScrollingActor actorAk;
	ScrollingActor actorAl;
	ScrollingActor actorAm;
	ScrollingActor actorAn;
	ScrollingActor actorAo;
	ScrollingActor actorAp;
	ScrollingActor actorAq;
	ScrollingActor actorAr;
	ScrollingActor actorAs;
	ScrollingActor actorAt;
	ScrollingActor actorAu;
	ScrollingActor actorAv;
	ScrollingActor decorAr;
	ScrollingActor decorAs;
	ScrollingActor decorAt;
	ScrollingActor coinIcon;
	ScrollingActor decorAv;
	ScrollingActor decorAw;
	ScrollingActor decorAx;
	ScrollingActor crossIcon;
	ScrollingActor arrowIcon;

	// Creates the level's actors; after the intro animation the aiming view and crosshair replace the placeholders.
	private void buildScene() {
		// These 35x35 Blocks are built with false as the third argument and are not added to the
		// stage here. gameButtonH already holds a scenery block that buildLevel put on the stage.
		// That block stays visible, while the field, and so the listener setUp attaches, now
		// refers to this placeholder.
		fogLayer = new Block(35f, 35f, false);
		gameButtonF = new Block(35f, 35f, false);
		backButton2 = new Block(35f, 35f, false);
		gameButtonH = new Block(35f, 35f, false);
		gameButtonI = new Block(35f, 35f, false);
		bottomWall = new Block(35f, 35f, false);
		gameButtonR = new Block(35f, 35f, false);
		gameButtonS = new Block(35f, 35f, false);
		gameButtonT = new Block(35f, 35f, false);
		gameButtonU = new Block(35f, 35f, false);
		gameButtonV = new Block(35f, 35f, false);
		gameButtonW = new Block(35f, 35f, false);
		gameButtonX = new Block(35f, 35f, false);
		exitButton = new Block(35f, 35f, false);
		backButton = new Block(35f, 35f, false);
		helpButton = new Block(35f, 35f, false);
		hitA = new Block(35f, 35f, false);
		hitB = new Block(35f, 35f, false);
		creditsButton = new Block(35f, 35f, false);
		hitF = new Block(35f, 35f, false);
		hitG = new Block(35f, 35f, false);
		hitI = new Block(35f, 35f, false);
		hitJ = new Block(35f, 35f, false);
		hitL = new Block(35f, 35f, false);
		hitK = new Block(35f, 35f, false);
		hitM = new Block(35f, 35f, false);
		hitN = new Block(35f, 35f, false);
		hitO = new Block(35f, 35f, false);
		hitP = new Block(35f, 35f, false);
		hitQ = new Block(35f, 35f, false);
		hitR = new Block(35f, 35f, false);
		hitS = new Block(35f, 35f, false);
		hitT = new Block(35f, 35f, false);
		confirmButton = new Block(35f, 35f, false);
		cancelButton = new Block(35f, 35f, false);
		// backgroundImage and cannon start as empty actors parked at 57300, -15300 scaled, far
		// below the visible area. The intro chain replaces both with visible actors.
		backgroundImage = new ScrollingActor(0f, 0f, false);
		backgroundImage.setPosition(ScreenScale.scaleX() * 57300f, ScreenScale.scaleY() * -15300f);
		cannon = new BoundedScroller(0f, 0f, false);
		cannon.setPosition(ScreenScale.scaleX() * 57300f, ScreenScale.scaleY() * -15300f);
		decorAq = new ScrollingActor(0f, 0f, false);
		decorAq.setPosition(ScreenScale.scaleX() * -7370f, ScreenScale.scaleY() * 9790f);
		decorAr = new ScrollingActor(0f, 0f, false);
		decorAr.setPosition(ScreenScale.scaleX() * 8300f, ScreenScale.scaleY() * 5300f);
		// ballShadow is a 1x1 marker that is added to the stage. It stays parked near -100, -100
		// until a release moves it to the aim point, and updateLevel hands it to BoarHunt each
		// frame.
		ballShadow = new ScrollingActor(1f, 1f, true);
		ballShadow.setImage(Assets.imgNegro, false);
		// Each visible actor is placed at a scaled anchor minus half of getWidth() and getHeight(). With a scale
		// of 1 this gives -100 - getWidth() / 2 for ballShadow and 550 - getWidth() / 2 for gameButtonE.
		ballShadow.setPosition(ScreenScale.scaleX() * -100f - ballShadow.getWidth() / 2f, ScreenScale.scaleY() * -100f - ballShadow.getHeight() / 2f);
		getStage().addActor(ballShadow);
		// gameButtonE now becomes a 1000x600 imgNegro cover centred at 550, 350. The imgOli2 block
		// that buildLevel created under this name stays on the stage.
		gameButtonE = new Block(1000f, 600f, true);
		gameButtonE.setImage(Assets.imgNegro, false);
		gameButtonE.setPosition(ScreenScale.scaleX() * 550f - gameButtonE.getWidth() / 2f, ScreenScale.scaleY() * 350f - gameButtonE.getHeight() / 2f);
		getStage().addActor(gameButtonE);
		// These actors are all created empty and parked at 5300, 5500 scaled; none of them is
		// added to the stage here.
		arrowIcon = new ScrollingActor(0f, 0f, false);
		arrowIcon.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAa = new ScrollingActor(0f, 0f, false);
		actorAa.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		coinIcon = new ScrollingActor(0f, 0f, false);
		coinIcon.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		decorAs = new ScrollingActor(0f, 0f, false);
		decorAs.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		decorAt = new ScrollingActor(0f, 0f, false);
		decorAt.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		decorAv = new ScrollingActor(0f, 0f, false);
		decorAv.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		decorAw = new ScrollingActor(0f, 0f, false);
		decorAw.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		decorAx = new ScrollingActor(0f, 0f, false);
		decorAx.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		crossIcon = new ScrollingActor(0f, 0f, false);
		crossIcon.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAb = new ScrollingActor(0f, 0f, false);
		actorAb.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAc = new ScrollingActor(0f, 0f, false);
		actorAc.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAd = new ScrollingActor(0f, 0f, false);
		actorAd.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAe = new ScrollingActor(0f, 0f, false);
		actorAe.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAf = new ScrollingActor(0f, 0f, false);
		actorAf.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAg = new ScrollingActor(0f, 0f, false);
		actorAg.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAh = new ScrollingActor(0f, 0f, false);
		actorAh.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAi = new ScrollingActor(0f, 0f, false);
		actorAi.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAj = new ScrollingActor(0f, 0f, false);
		actorAj.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAk = new ScrollingActor(0f, 0f, false);
		actorAk.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAl = new ScrollingActor(0f, 0f, false);
		actorAl.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAm = new ScrollingActor(0f, 0f, false);
		actorAm.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAn = new ScrollingActor(0f, 0f, false);
		actorAn.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAo = new ScrollingActor(0f, 0f, false);
		actorAo.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAp = new ScrollingActor(0f, 0f, false);
		actorAp.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAq = new ScrollingActor(0f, 0f, false);
		actorAq.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAr = new ScrollingActor(0f, 0f, false);
		actorAr.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAs = new ScrollingActor(0f, 0f, false);
		actorAs.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAt = new ScrollingActor(0f, 0f, false);
		actorAt.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAu = new ScrollingActor(0f, 0f, false);
		actorAu.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAv = new ScrollingActor(0f, 0f, false);
		actorAv.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		// banner is 125x274 and centred at 455, 155, which is x 392.5 and y 18 with scale 1. Its
		// animParado1 pose starts the intro: 3 s later it switches to animBaja and 0.9 s after
		// that aiming opens, so play begins 3.9 s after construction.
		banner = new BoundedMover(125f, 274f, true);
		banner.setPosition(ScreenScale.scaleX() * 455f - banner.getWidth() / 2f, ScreenScale.scaleY() * 155f - banner.getHeight() / 2f);
		banner.setAnimation(Assets.animParado1, true, true);
		// The inner Runnable is only reached after this outer one has run, so the aiming set-up
		// always follows the switch to animBaja. Both Runnables dereference confirmDialog, goalLabel,
		// enemyH and dragState, so those must be assigned before the chain fires.
		banner.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
			@Override
			public void run() {
				banner.changeAnimation(Assets.animBaja, true, Assets.animBaja, true, false);
				banner.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// remove() only takes these labels off the stage. The fields stay set, so
						// confirmDialog keeps working as the release flag and goalLabel can be
						// replaced later.
						confirmDialog.remove();
						goalLabel.remove();
						// The counters are set only after confirmDialog.remove() and goalLabel.remove() have been
						// called: ammo to 6, count to 1, level to 0.
						enemyH.value = 6L;
						banner.changeAnimation(Assets.animParac, true, Assets.animParac, true, false);
						// gameButtonN, M, L, O and P still refer to the tall blocks buildLevel
						// created, and bottomWall to the 35x35 placeholder from above, because no
						// release has replaced them yet.
						getStage().addActor(gameButtonN);
						getStage().addActor(gameButtonM);
						getStage().addActor(gameButtonL);
						getStage().addActor(gameButtonO);
						getStage().addActor(gameButtonP);
						getStage().addActor(bottomWall);
						// The parked placeholder is swapped for the 1020x520 animPantalla view
						// centred at 500, 305, which spans x -10 to 1010 with scale 1.
						backgroundImage.remove();
						backgroundImage = new ScrollingActor(1020f, 520f, true);
						backgroundImage.setAnimation(Assets.animPantalla, true, true);
						backgroundImage.setPosition(ScreenScale.scaleX() * 500f - backgroundImage.getWidth() / 2f, ScreenScale.scaleY() * 305f - backgroundImage.getHeight() / 2f);
						getStage().addActor(backgroundImage);
						// The 65x65 animMira cannon is centred at 465, 210, which is 432.5, 177.5
						// with scale 1.
						cannon = new BoundedScroller(65f, 65f, true);
						cannon.setAnimation(Assets.animMira, true, true);
						cannon.setPosition(ScreenScale.scaleX() * 465f - cannon.getWidth() / 2f, ScreenScale.scaleY() * 210f - cannon.getHeight() / 2f);
						getStage().addActor(cannon);
						backgroundImage.addListener(new DragListener() {
							@Override
							public void touchDragged(InputEvent actor, float x, float y, int button) {
								// All four actors get the same target: 35 * scaleX() + x -
								// backgroundImage.getWidth() / 2 and 210 * scaleY() + y -
								// backgroundImage.getHeight() / 2. For example, with scaleX() = 1, x = 100
								// and getWidth() = 1020, the x value is 35 + 100 - 510 = -375.
								backgroundImage.moveBy(ScreenScale.scaleX() * 35f + x - backgroundImage.getWidth() / 2f, ScreenScale.scaleY() * 210f + y - backgroundImage.getHeight() / 2f);
								banner.moveBy(ScreenScale.scaleX() * 35f + x - backgroundImage.getWidth() / 2f, ScreenScale.scaleY() * 210f + y - backgroundImage.getHeight() / 2f);
								ballShadow.moveBy(ScreenScale.scaleX() * 35f + x - backgroundImage.getWidth() / 2f, ScreenScale.scaleY() * 210f + y - backgroundImage.getHeight() / 2f);
								// The cannon's terms are written in a different order but add up
								// to the same offset the other three actors receive.
								cannon.moveBy(x + ScreenScale.scaleX() * 35f - backgroundImage.getWidth() / 2f, y + ScreenScale.scaleY() * 210f - backgroundImage.getHeight() / 2f);
							}
						});
						// Setting dragState to 1 is what lets the next press arm the aim. Until
						// this point presses do nothing.
						dragState.value = 1L;
						confirmDialog.value = 0L;
						// gameButtonF is a 5x5 imgNegro block whose y is not scaled. The
						// zero-duration moveTo takes it from -200 to x 300 * scaleX() - 2.5 and y
						// 100 on its first act. The win path removes it.
						gameButtonF = new Block(5f, 5f, true);
						gameButtonF.setImage(Assets.imgNegro, false);
						gameButtonF.setPosition(ScreenScale.scaleX() * -200f - gameButtonF.getWidth() / 2f, -200f);
						gameButtonF.addAction(Actions.moveTo(ScreenScale.scaleX() * 300f - gameButtonF.getWidth() / 2f, 100f, 0f));
						getStage().addActor(gameButtonF);
					}
				})));
			}
		})));
		// The banner is added after its chain is queued. The delays only advance while it is on
		// the stage and the stage acts.
		getStage().addActor(banner);
		// gameButtonD is a 1300x70 bar at the origin. Each release chain removes and re-adds it so
		// it stays above newer actors.
		gameButtonD = new Block(1300f, 70f, true);
		gameButtonD.setImage(Assets.imgNegro, true);
		gameButtonD.setPosition(0f, 0f);
		getStage().addActor(gameButtonD);
		// failBanner and gameButtonA, the 1300x690 covers from loadResources, go on last so they
		// sit above everything built so far. Each carries the alpha-0 AlphaAction passed to
		// setContent.
		getStage().addActor(failBanner);
		getStage().addActor(gameButtonA);
	}




	// UI elements

	// General elements



	// Level scenario items

	// Level Goal/Fail items


	



	private void setupListeners() {
		// The listener is registered on the stage, so it sees presses anywhere. touchDown always
		// returns true, so touchUp is still delivered for that press when dragState was not 1.
		getStage().addListener(new ClickListener() {
			// Touch down: starts aiming
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Only a press while dragState is 1 arms a shot. Setting 2 makes further presses
				// ignored until the 0.2 s reset and lets the matching release fire.
				if (dragState.value == 1) {

					dragState.value = 2;

					// The zero-duration sequence moves the cannon to 665, 220 and then scales it
					// to 1.4. The touch-relative moveTo below is queued after it in the same
					// action list, so the cannon ends at the touch-relative position.
					cannon.addAction(Actions.sequence(Actions.moveTo(
							(ScreenScale.scaleX() * 665)
									- cannon.getWidth() / 2, (ScreenScale.scaleY() * 220)
									- cannon.getHeight() / 2, 0),
							Actions.scaleTo(1.4f, 1.4f, 0)));

					createItem(x, y, 0);
					// The two-argument moveTo has no duration, so each actor jumps there. Trace
					// with scale 1 and a touch at 400, 300: backgroundImage goes to 400 + 35 - 510
					// = -75, 300 + 210 - 260 = 250; cannon to 351.5, 377.5; ballShadow to 405.5,
					// 419.5.
					backgroundImage
							.addAction(Actions.moveTo(x
									+ (ScreenScale.scaleX() * 35)
									- backgroundImage.getWidth() / 2, (y
									+ (ScreenScale.scaleY() * 210) - backgroundImage
									.getHeight() / 2)));

					cannon.addAction(Actions.moveTo(x -
									(ScreenScale.scaleX() * 16) - cannon.getWidth() / 2,
							(y + (ScreenScale.scaleY() * 110) - cannon.getHeight() / 2)));

					ballShadow.addAction(
							Actions.moveTo((x
									+ (ScreenScale.scaleX() * 6) - ballShadow
									.getWidth() / 2), (y
									+ (ScreenScale.scaleY() * 120) - ballShadow.getHeight() / 2)));

					// Only the banner's x follows the touch; its y stays at 155 - 137 = 18 with
					// scale 1. For a touch at x 400 that gives x 332.5.
					banner.addAction(Actions.moveTo(x -
									(ScreenScale.scaleX() * 5) - banner.getWidth() / 2,
							((ScreenScale.scaleY() * 155) - banner.getHeight() / 2)));
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				// A release fires only when the press armed it. Setting dragState to 0 blocks a
				// second fire, and confirmDialog 1 tells updateLevel a shot is waiting to be
				// judged.
				if (dragState.value == 2) {
					dragState.value = 0;
					confirmDialog.value = 1;

					// Each release creates new instances under these field names and adds them to
					// the stage. The instances the fields held before are not removed here.
					bottomBar = new com.ixradex.cazandojabalis.core.Block(
							1150, 50, true);
					bottomBar.setImage(Assets.imgNegro, false);
					bottomBar.setPosition(0,
							(ScreenScale.scaleY() * 595) - bottomBar.getHeight() / 2);
					getStage().addActor(bottomBar);

					gameButtonL = new com.ixradex.cazandojabalis.core.Block(50, 600, true);
					gameButtonL.setImage(Assets.imgNegro, false);
					gameButtonL.setPosition(
							(ScreenScale.scaleX() * 620)
									- gameButtonL.getWidth() / 2, 0);
					getStage().addActor(gameButtonL);

					gameButtonM = new com.ixradex.cazandojabalis.core.Block(50, 600, true);
					gameButtonM.setImage(Assets.imgNegro, false);
					gameButtonM.setPosition(
							(ScreenScale.scaleX() * 660)
									- gameButtonM.getWidth() / 2, 0);
					getStage().addActor(gameButtonM);

					gameButtonN = new com.ixradex.cazandojabalis.core.Block(350, 600, true);
					gameButtonN.setImage(Assets.imgNegro, false);
					gameButtonN.setPosition(
							(ScreenScale.scaleX() * 860)
									- gameButtonN.getWidth() / 2, 0);
					getStage().addActor(gameButtonN);

					gameButtonO = new com.ixradex.cazandojabalis.core.Block(307, 600, true);
					gameButtonO.setImage(Assets.imgNegro, false);
					gameButtonO.setPosition(
							(ScreenScale.scaleX() * 442)
									- gameButtonO.getWidth() / 2, 0);
					getStage().addActor(gameButtonO);

					gameButtonP = new com.ixradex.cazandojabalis.core.Block(80, 600, true);
					gameButtonP.setImage(Assets.imgNegro, false);
					gameButtonP.setPosition(
							(ScreenScale.scaleX() * 248)
									- gameButtonP.getWidth() / 2, 0);
					getStage().addActor(gameButtonP);

					gameButtonQ = new com.ixradex.cazandojabalis.core.Block(215, 600, true);
					gameButtonQ.setImage(Assets.imgNegro, false);
					gameButtonQ.setPosition(
							(ScreenScale.scaleX() * 100)
									- gameButtonQ.getWidth() / 2, 0);
					getStage().addActor(gameButtonQ);

					// decorAq and the new ballShadow are placed at offset 476, 157 from the view.
					// With backgroundImage at -75, 250 and scale 1 that is 400.5, 406.5, the point
					// BoarHunt reads.
					decorAq = new ScrollingActor(1, 1, true);
					decorAq.setImage(Assets.imgNegro, true);
					
					
					decorAq.setY(backgroundImage.getY() + ScreenScale.scaleY() * 157 - decorAq.getHeight() / 2);
					decorAq.setX(backgroundImage.getX() + ScreenScale.scaleX() * 476 - decorAq.getWidth() / 2);
					
					getStage().addActor(decorAq);

					// The cannon is taken off for the judging window. ballShadow is replaced
					// rather than moved, which drops any actions still queued on the old instance.
					cannon.remove();
					ballShadow.remove();
					ballShadow = new ScrollingActor(1,1,true);
					ballShadow.setImage(Assets.imgNegro, false);
					ballShadow.setY(backgroundImage.getY() + ScreenScale.scaleY() * 157 -ballShadow.getHeight() / 2);
					ballShadow.setX(backgroundImage.getX() + ScreenScale.scaleX() * 476 -ballShadow.getWidth() / 2);
					getStage().addActor(ballShadow);

					// After 0.2 s the aim is reset. dragState returns to 1 and confirmDialog to 0,
					// which closes the window in which updateLevel sees a release awaiting
					// judgment.
					banner.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
						@Override
						public void run() {
							bottomBar = new com.ixradex.cazandojabalis.core.Block(1150, 50, true);
							bottomBar.setImage(Assets.imgNegro, false);
							bottomBar.setPosition(0,
									(ScreenScale.scaleY() * 595) - bottomBar.getHeight() / 2);
							getStage().addActor(bottomBar);

							dragState.value = 1;
							confirmDialog.value = 0;
							// Removing and re-adding banner and gameButtonD puts them last among
							// the stage's children, so they draw above the actors the release just
							// added.
							banner.remove();
							getStage().addActor(banner);

							gameButtonD.remove();
							getStage().addActor(gameButtonD);

							cannon.remove();
							// The rebuilt cannon is centred at 465, 455, which is 432.5, 422.5
							// with scale 1. It uses setScaledImage where the intro chain used
							// setAnimation.
							cannon = new BoundedScroller(65,
									65, true);
							cannon.setScaledImage(Assets.animMira, true, true);
							cannon.setPosition(
									(ScreenScale.scaleX() * 465)
											- cannon.getWidth() / 2, (ScreenScale.scaleY() * 455)
											- cannon.getHeight() / 2);
							getStage().addActor(cannon);

							backgroundImage.remove();
							backgroundImage = new ScrollingActor(
									1020,
									520, true);
							backgroundImage.setScaledImage(Assets.animPantalla, true, true);
							backgroundImage.setPosition(
									(ScreenScale.scaleX() * 500)
											- backgroundImage.getWidth() / 2,
									(ScreenScale.scaleY() * 305)
											- backgroundImage.getHeight() / 2);
							getStage().addActor(backgroundImage);

							// ballShadow is parked again at -100.5, -100.5 with scale 1, so
							// between shots the marker passed to BoarHunt is off the view.
							ballShadow.remove();
							ballShadow = new ScrollingActor(1,1,true);
							ballShadow.setImage(Assets.imgNegro, false);
							ballShadow.setPosition(
									(ScreenScale.scaleX() * -100)
											- ballShadow.getWidth() / 2,
									(ScreenScale.scaleY() * -100)
											- ballShadow.getHeight() / 2);
							getStage().addActor(ballShadow);
							// Dragging moves the aim and the actors that follow it
							backgroundImage
									.addListener(new DragListener() {
										@Override
										public void touchDragged(InputEvent event, final float x,
												final float y, int pointer) {
											backgroundImage
													.moveBy(x
															+ (ScreenScale.scaleX() * 35)
															- backgroundImage
																	.getWidth() / 2, y
															+ (ScreenScale.scaleY() * 210)
															- backgroundImage
																	.getHeight() / 2);

											banner.moveBy(x
													+ (ScreenScale.scaleX() * 35)
													- backgroundImage.getWidth() / 2, y
													+ (ScreenScale.scaleY() * 210)
													- backgroundImage.getHeight() / 2);

											ballShadow
													.moveBy(x
															+ (ScreenScale.scaleX() * 35)
															- backgroundImage
																	.getWidth() / 2, y
															+ (ScreenScale.scaleY() * 210)
															- backgroundImage
																	.getHeight() / 2);

											cannon.moveBy(x
													+ (ScreenScale.scaleX() * 35)
													- backgroundImage.getWidth() / 2, y
													+ (ScreenScale.scaleY() * 210)
													- backgroundImage.getHeight() / 2);
										}
									});

							// ==============================================================
							// Bonus and score for a hit, depending on the combo

							if (enemyA.value == 1) {
								// Tiers 2 to 6 add 5 * (tier - 1) to enemyE, so tier 4 gives 15.
								// Only those tiers clear enemyA. With tier 0, 1 or above 6, enemyA
								// stays 1 and nothing is added.
								if (comboState.value == 2) {
									enemyE.value += 5;
									enemyA.value = 0;
								}
								if (comboState.value == 3) {
									enemyE.value += 10;
									enemyA.value = 0;
								}
								if (comboState.value == 4) {
									enemyE.value += 15;
									enemyA.value = 0;
								}
								if (comboState.value == 5) {
									enemyE.value += 20;
									enemyA.value = 0;
								}
								if (comboState.value == 6) {
									enemyE.value += 25;
									enemyA.value = 0;
								}

								// This runnable is queued whenever enemyA was 1, even if no tier
								// matched, and it reads comboState again when it runs. Counting
								// the 0.2 s before it, the score lands about 0.4 s after release,
								// ahead of the 0.5 s goal check.
								banner.addAction(Actions.sequence(Actions.delay(0.2f),
										Actions.run(new Runnable() {
											@Override
											public void run() {

												if (comboState.value == 2) {
													enemyG.value += 5;
												}
												if (comboState.value == 3) {
													enemyG.value += 10;
												}
												if (comboState.value == 4) {
													enemyG.value += 15;
												}
												if (comboState.value == 5) {
													enemyG.value += 20;
												}
												if (comboState.value == 6) {
													enemyG.value += 25;
												}
											}
										})));

							}

							// ==============================================================
							// Low on ammo
							if (enemyH.value <= 4) {
								// cloudBackground is first put on the stage here, once ammo is at
								// 4 or less. remove followed by addActor keeps it on top after
								// each release.
								cloudBackground.remove();
								getStage().addActor(cloudBackground);
							}

							// No more shooting/Game Over
							if (enemyH.value == 0) {
								cloudBackground.remove();
								getStage().addActor(cloudBackground);
								cannon.remove();
								backgroundImage.remove();
								// With no ammo, dragState 20 turns off both touch handlers and
								// BoarHunt's aiming flag. Only tapping cloudBackground, whose
								// chain sets dragState back to 1, restores play.
								dragState.value = 20;
								backgroundImage = new ScrollingActor(
										0,
										0,
										false);
								backgroundImage.setPosition((ScreenScale.scaleX() * 57300),
										(ScreenScale.scaleY() * -15300));

								banner.addAction(Actions.sequence(Actions.delay(0.4f),
									Actions.run(new Runnable() {
											@Override
											public void run() {
												// After 0.4 s the banner shows animPara0 and
												// animPara00 through setImages.
												banner.setImages(Assets.animPara0,
														true,
														Assets.animPara00,
														true,
														false);
											}
										})));
							}
						}
					})));

					// ==================================================================
					// Misses and level goal checks
					failBanner.addAction(Actions.sequence(Actions.delay(0.5f),
							Actions.run(new Runnable() {
								@Override
								public void run() {


									// Read 0.5 s after release, after the 0.2 s reset. Two or
									// fewer misses left raises leftZone, which setUp also made a
									// tap target that moves the cannon.
									if (failCounter.value <= 2) {

										leftZone.remove();
										getStage().addActor(leftZone);

									}
									// At -1 or less, reached after 8 net misses from the starting
									// 7, aiming stops and the view actors go. failBanner is
									// raised, then the score and misses labels are added above it
									// so they stay visible during its fade.
									if (failCounter.value <= -1) {

										dragState.value = 0;

										backgroundImage.remove();
										banner.remove();
										cannon.remove();
										backgroundImage = new ScrollingActor(
												0,
												0,
												false);
										backgroundImage.setPosition(
												(ScreenScale.scaleX() * 57300),
												(ScreenScale.scaleY() * -15300));


										failBanner.remove();
										getStage().addActor(failBanner);
										enemyG.remove();
										failCounter.remove();
										getStage().addActor(enemyG);
										getStage().addActor(failCounter);

										// The alpha is set to 0 and faded in over 1.5 s. The
										// message follows, then a 2 s delay and a 0.9 s fade of
										// gameButtonA, so the screen changes about 4.4 s after
										// this check.
										failBanner.addAction(Actions.sequence(Actions.delay(0),
												Actions.sequence(Actions.alpha(0),
														Actions.fadeIn(1.5f),
														Actions.run(new Runnable() {
															@Override
															public void run() {

																goalLabel = new Label(backgroundRegion, 0,
																		0, false);

																goalLabel.setPosition(
																				(ScreenScale.scaleX() * 270)
																						- goalLabel.getWidth() / 2,
																				(ScreenScale.scaleY() * 400)
																						- goalLabel.getHeight() / 2);
																goalLabel.setText("Demasiados fallos");
																getStage().addActor(goalLabel);


																gameButtonA.remove();
																getStage().addActor(gameButtonA);

																gameButtonA.addAction(Actions.sequence(Actions.delay(2),
																		Actions.sequence(Actions.alpha(0),
																				Actions.fadeIn(.9f),
																				Actions.run(new Runnable() {
																					@Override
																					public void run() {

																						// MapScreen receives getGame(), an empty string and
																						// the stored Navigator. This path writes nothing to
																						// preferences.
																						getGame().setScreen(
																								new MapScreen(getGame(),
																										"",game));
																						// Each of the five fields gets stop() then dispose() after
																						// the MapScreen is handed to getGame(). The passed
																						// path repeats the same sequence in the same order.
																						shotSound.stop();
																						shotSound.dispose();
																						fastSound.stop();
																						fastSound.dispose();
																						backColor.stop();
																						backColor.dispose();
																						altShotSound.stop();
																						altShotSound.dispose();
																						fontColor.stop();
																						fontColor.dispose();


																					}
																				})

																		)));


															}
														}))));
							}

							// Read in the same 0.5 s runnable as the miss check, but independently
							// of it. 1150 matches the goal text set in buildLevel. Example: at
							// 1125 points, a tier-6 hit adds 25 at about 0.4 s, so this check sees
							// 1150.
							if (enemyG.value >= 1150) {
								
								gameButtonF.remove();
								
								// Aiming stops and the view actors are parked as in the miss path,
								// but banner and failCounter stay on the stage.
								dragState.value = 0;
								backgroundImage.remove();
								cannon.remove();
								backgroundImage = new ScrollingActor(
										0,
										0,
										false);
								backgroundImage.setPosition((ScreenScale.scaleX() * 57300),
										(ScreenScale.scaleY() * -15300));

								banner.setImages(Assets.animParado1,
										true,
										Assets.animParado1,
										true,
										false);
								

								goalLabel = new Label(backgroundRegion, 0,
										0, false);

								goalLabel.setPosition(
										(ScreenScale.scaleX() * 350)
												- goalLabel.getWidth() / 2,
										(ScreenScale.scaleY() * 350)
												- goalLabel.getHeight() / 2);
								goalLabel.setText("Nivel superado");
								getStage().addActor(goalLabel);
								enemyG.remove();
								failCounter.remove();
								getStage().addActor(enemyG);
								getStage().addActor(failCounter);

								failBanner.remove();
								getStage().addActor(failBanner);

								// Save level progress
								bgMusic.putLong("cazagua", 18L);
								bgMusic.flush();
								
								
								failBanner.addAction(Actions.sequence(Actions.delay(2),
										Actions.sequence(Actions
												.alpha(0),
												Actions.fadeIn(0.9f),
												Actions.run(new Runnable() {
													@Override
													public void run() {
														
														// The bonus total is cleared before switching
														// screens; the five sounds are then released as in
														// the miss path.
														enemyE.value = 0;
														
														getGame().setScreen(
																new MapScreen(getGame(),
																		"",game));
														shotSound.stop();
														shotSound.dispose();
														fastSound.stop();
														fastSound.dispose();
														backColor.stop();
														backColor.dispose();
														altShotSound.stop();
														altShotSound.dispose();
														fontColor.stop();
														fontColor.dispose();
														
														
													}
												}))));
							}
						}
					})));

				}
			}
		});
	}


    // cada aviso suma dos al contador de fallos, sin mirar origen ni valor
    @Override
    public void onEvent(String source, int value) {
	// Misses count down, so each event gives two back. With failCounter at 0, one event leaves 2,
	// which the next 0.5 s check still treats as low.
	failCounter.value += 2L;
    }








    //sonidos

    public void loadResources() {
	// failBanner and gameButtonA are 1300x690 imgNegro covers at the origin. buildScene puts them
	// on the stage, and only the end sequences raise and fade them.
	failBanner = new Block(1300, 690, true);
	failBanner.setImage(Assets.imgNegro, true);
	failBanner.setPosition(ScreenScale.width() * 0, ScreenScale.height() * 0);

	rootGroup = new AlphaAction();
	rootGroup.setAlpha(0);
	rootGroup.setDuration(0);
	failBanner.setContent(rootGroup);

	gameButtonA = new Block(1300, 690, true);
	gameButtonA.setImage(Assets.imgNegro, true);
	gameButtonA.setPosition(ScreenScale.width() * 0, ScreenScale.height() * 0);

	rootGroup = new AlphaAction();
	rootGroup.setAlpha(0);
	rootGroup.setDuration(0);
	gameButtonA.setContent(rootGroup);

	// Both fonts come from the same font3 files, at 0.7 and 0.5 times ScreenScale.scale().
	backgroundRegion = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
		Gdx.files.internal("data/font3.png"), false);
	backgroundRegion.getData().setScale(ScreenScale.scale() * 0.7f);

	foregroundRegion = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
		Gdx.files.internal("data/font3.png"), false);
	foregroundRegion.getData().setScale(ScreenScale.scale() * 0.5f);

	// shotSound plays on every judged shot, fastSound on reload and backColor on each hit. All
	// five sounds are stopped and disposed when either end sequence switches to MapScreen.
	shotSound = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
	shotSound.setLooping(0, true);
	altShotSound = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
	altShotSound.setLooping(0, true);
	fastSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
	fastSound.setLooping(0, true);
	fontColor = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
	fontColor.setLooping(0, true);
	backColor = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
	backColor.setLooping(0, true);
    }

    /**
     * goalLabel is created first from backgroundRegion but added to the stage last, so the goal
     * text draws above everything built here.
     */
    public void buildLevel() {
	//letrero 1 
	goalLabel = new Label(backgroundRegion, 0, 0, false);
	goalLabel.setPosition(ScreenScale.width() * 300 - goalLabel.getWidth() / 2,
		ScreenScale.height() * 490 - goalLabel.getHeight() / 2);

	goalLabel.setText("Superar nivel 1150Ptos");

	// bannerSprite is 2040x520 and centred on x 1020, so with width() 1 it spans x 0 to 2040 and
	// starts at y 45.
	bannerSprite = new Block(2040, 520, true);
	bannerSprite.setImage(Assets.imgFondo, true);
	bannerSprite.setPosition(ScreenScale.width() * 1020 - bannerSprite.getWidth() / 2,
		ScreenScale.height() * 305 - bannerSprite.getHeight() / 2);
	getStage().addActor(bannerSprite);

	bottomBar = new Block(1150, 50, true);
	bottomBar.setImage(Assets.imgNegro, false);
	bottomBar.setPosition(0, ScreenScale.height() * 595 - bottomBar.getHeight() / 2);
	getStage().addActor(bottomBar);

	// bloques creados pero no añadidos al escenario
	bottomWall = new Block(50, 600, true);
	bottomWall.setImage(Assets.imgNegro, false);
	bottomWall.setPosition(ScreenScale.width() * 620 - bottomWall.getWidth() / 2, 0);

	// The intro chain adds gameButtonL to P from here; bottomWall is replaced by a placeholder in
	// buildScene before it is ever added.
	gameButtonL = new Block(50, 600, true);
	gameButtonL.setImage(Assets.imgNegro, false);
	gameButtonL.setPosition(ScreenScale.width() * 660 - gameButtonL.getWidth() / 2, 0);

	gameButtonM = new Block(350, 600, true);
	gameButtonM.setImage(Assets.imgNegro, false);
	gameButtonM.setPosition(ScreenScale.width() * 860 - gameButtonM.getWidth() / 2, 0);

	gameButtonN = new Block(307, 600, true);
	gameButtonN.setImage(Assets.imgNegro, false);
	gameButtonN.setPosition(ScreenScale.width() * 442 - gameButtonN.getWidth() / 2, 0);

	gameButtonO = new Block(80, 600, true);
	gameButtonO.setImage(Assets.imgNegro, false);
	gameButtonO.setPosition(ScreenScale.width() * 248 - gameButtonO.getWidth() / 2, 0);

	gameButtonP = new Block(215, 600, true);
	gameButtonP.setImage(Assets.imgNegro, false);
	gameButtonP.setPosition(ScreenScale.width() * 100 - gameButtonP.getWidth() / 2, 0);

	hitJ = new Block(2040, 130, true);
	hitJ.setImage(Assets.imgJaras2, true);
	hitJ.setPosition(ScreenScale.width() * 1020 - hitJ.getWidth() / 2, ScreenScale.height() * 266 - hitJ.getHeight() / 2);

	getStage().addActor(hitJ);

	// hitK's and hitN's offsets use hitJ's 2040x130 size. With width() and height() 1, hitK lands
	// at 1940 - 1020 = 920, 270 - 65 = 205.
	hitK = new Block(260, 70, true);
	hitK.setImage(Assets.imgArb89, true);
	hitK.setPosition(ScreenScale.width() * 1940 - hitJ.getWidth() / 2, ScreenScale.height() * 270 - hitJ.getHeight() / 2);
	getStage().addActor(hitK);

	hitN = new Block(124, 100, true);
	hitN.setImage(Assets.imgJaras23, true);
	hitN.setPosition(ScreenScale.width() * 91350 - hitJ.getWidth() / 2, ScreenScale.height() * 470 - hitJ.getHeight() / 2);
	getStage().addActor(hitN);

	hitO = new Block(2040, 160, true);
	hitO.setImage(Assets.imgJaras22, true);
	hitO.setPosition(ScreenScale.width() * 1020 - hitO.getWidth() / 2, ScreenScale.height() * 418 - hitO.getHeight() / 2);
	getStage().addActor(hitO);

	// hitS, bushSprite, gameButtonG, gameButtonH, blockC and blockD subtract bannerSprite's
	// 2040x520 half-size. hitS lands at 1665 - 1020 = 645, 488 - 260 = 228.
	hitS = new Block(160, 90, true);
	hitS.setImage(Assets.imgArb21, true);
	hitS.setPosition(ScreenScale.width() * 1665 - bannerSprite.getWidth() / 2,
		ScreenScale.height() * 488 - bannerSprite.getHeight() / 2);
	getStage().addActor(hitS);

	gameButtonE = new Block(223, 203, true);
	gameButtonE.setImage(Assets.imgOli2, true);
	gameButtonE.setPosition(ScreenScale.width() * 1500 - gameButtonE.getWidth() / 2,
		ScreenScale.height() * 265 - gameButtonE.getHeight() / 2);
	getStage().addActor(gameButtonE);

	bushSprite = new Block(180, 105, true);
	bushSprite.setImage(Assets.imgOli22, true);
	bushSprite.setPosition(ScreenScale.width() * 2149 - bannerSprite.getWidth() / 2,
		ScreenScale.height() * 535 - bannerSprite.getHeight() / 2);
	getStage().addActor(bushSprite);

	gameButtonG = new Block(134, 116, true);
	gameButtonG.setImage(Assets.imgArb2, true);
	gameButtonG.setPosition(ScreenScale.width() * 1350 - bannerSprite.getWidth() / 2,
		ScreenScale.height() * 485 - bannerSprite.getHeight() / 2);
	getStage().addActor(gameButtonG);

	gameButtonH = new Block(134, 70, true);
	gameButtonH.setImage(Assets.imgArb22, true);
	gameButtonH.setPosition(ScreenScale.width() * 1350 - bannerSprite.getWidth() / 2,
		ScreenScale.height() * 528 - bannerSprite.getHeight() / 2);
	getStage().addActor(gameButtonH);

	blockA = new Block(100, 110, true);
	blockA.setImage(Assets.imgNegro, false);
	blockA.setPosition(ScreenScale.width() * 100 - blockA.getWidth() / 2, ScreenScale.height() * 410 - blockA.getHeight() / 2);
	getStage().addActor(blockA);

	blockB = new Block(480, 80, true);
	blockB.setImage(Assets.imgNegro, false);
	blockB.setPosition(ScreenScale.width() * 1065 - blockB.getWidth() / 2, ScreenScale.height() * 400 - blockB.getHeight() / 2);
	getStage().addActor(blockB);

	blockC = new Block(110, 60, true);
	blockC.setImage(Assets.imgNegro, false);
	blockC.setPosition(ScreenScale.width() * 2450 - bannerSprite.getWidth() / 2,
		ScreenScale.height() * 455 - bannerSprite.getHeight() / 2);
	getStage().addActor(blockC);

	blockD = new Block(130, 70, true);
	blockD.setImage(Assets.imgNegro, false);
	blockD.setPosition(ScreenScale.width() * 2550 - bannerSprite.getWidth() / 2,
		ScreenScale.height() * 455 - bannerSprite.getHeight() / 2);
	getStage().addActor(blockD);

	/////etiquetas funcionales
	// fuera de pantalla, no se añaden al escenario
	enemyA = new CountLabel(new BitmapFont());
	enemyA.setPosition(1650, 1490);
	enemyA.value = 0;

	enemyB = new BonusLabel(new BitmapFont());
	enemyB.setPosition(1650, 1490);
	enemyB.value = 0;

	// dragState is positioned at 1110, 2540 and never added to the stage; it serves only as the
	// aiming gate.
	dragState = new CountLabel(new BitmapFont());
	dragState.setPosition(ScreenScale.width() * 1110 - dragState.getWidth() / 2,
		ScreenScale.height() * 2540 - dragState.getHeight() / 2);
	dragState.value = 0;

	audioManager = new GroupLabel(new BitmapFont());
	audioManager.setPosition(ScreenScale.width() * 720 - audioManager.getWidth() / 2,
		ScreenScale.height() * 190 - audioManager.getHeight() / 2);
	audioManager.value = 0;
	getStage().addActor(audioManager);

	enemyE = new BonusLabel(new BitmapFont());
	enemyE.setPosition(ScreenScale.width() * 760 - enemyE.getWidth() / 2,
		ScreenScale.height() * 152 - enemyE.getHeight() / 2);
	enemyE.value = 0;
	getStage().addActor(enemyE);

	comboState = new CountLabel(new BitmapFont());
	comboState.setPosition(ScreenScale.width() * 705 - comboState.getWidth() / 2,
		ScreenScale.height() * 152 - comboState.getHeight() / 2);
	comboState.value = 0;
	getStage().addActor(comboState);

	leftZone = new Block(235, 67, true);
	leftZone.setImage(Assets.imgGuabatido, true);
	leftZone.setPosition(ScreenScale.width() * 765 - leftZone.getWidth() / 2,
		ScreenScale.height() * 138 - leftZone.getHeight() / 2);
	getStage().addActor(leftZone);

	enemyG = new ScoreLabel(new BitmapFont());
	enemyG.setPosition(ScreenScale.width() * 650 - enemyG.getWidth() / 2,
		ScreenScale.height() * 103 - enemyG.getHeight() / 2);
	enemyG.value = 0;
	getStage().addActor(enemyG);

	failCounter = new MissesLabel(new BitmapFont());
	failCounter.setPosition(ScreenScale.width() * 10 - failCounter.getWidth() / 2,
		ScreenScale.height() * 540 - failCounter.getHeight() / 2);
	// 07 is an octal literal with value 7, the number of misses allowed before the count passes
	// zero.
	failCounter.value = 07;

	getStage().addActor(failCounter);

	enemyH = new AmmoLabel(new BitmapFont());
	enemyH.setPosition(ScreenScale.width() * 10 - enemyH.getWidth() / 2,
		ScreenScale.height() * 100 - enemyH.getHeight() / 2);
	enemyH.value = 0;
	getStage().addActor(enemyH);

	confirmDialog = new LevelLabel(new BitmapFont());
		confirmDialog.setPosition(ScreenScale.width()*20 - confirmDialog.getWidth()/2, ScreenScale.height()*500 - confirmDialog.getHeight()/2);
		// 0x12 is 18, the same number the win path saves under cazagua.
		confirmDialog.value = 0x12;
		getStage().addActor(confirmDialog);

	// The store is opened here but written only by the win sequence.
	bgMusic = Gdx.app.getPreferences("cazagua");

	getStage().addActor(goalLabel);
    }

    /**
     * Runs the base update with the frame delta before updateLevel judges any pending shot.
     */
    @Override
    public void update(float delta) {
	super.update(delta);
	updateLevel();
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onShow() {
    }

   
	
	/*Screen actors*/
	
	
	public void setUp(){
		// touching any of these zones moves the cannon back to its resting point
		leftZone.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// The cannon field is read at touch time, so this moves whichever cannon is
				// current, to x 432.5, y 617.5 with scale 1, over 0.05 s.
				cannon.addAction(Actions.moveTo(ScreenScale.scaleX()*465 - cannon.getWidth()/2,ScreenScale.scaleY()* 650 - cannon.getHeight() / 2, 0.05f));
				return true;
			}
		});
		gameButtonH.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				cannon.addAction(Actions.moveTo(ScreenScale.scaleX()*465 - cannon.getWidth()/2,ScreenScale.scaleY()* 650 - cannon.getHeight() / 2, 0.05f));
				return true;
			}
		});
		hitS.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				cannon.addAction(Actions.moveTo(ScreenScale.scaleX()*465 - cannon.getWidth()/2,ScreenScale.scaleY()* 650 - cannon.getHeight() / 2, 0.05f));
				return true;
			}
		});
		bushSprite.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				cannon.addAction(Actions.moveTo(ScreenScale.scaleX()*465 - cannon.getWidth()/2,ScreenScale.scaleY()* 650 - cannon.getHeight() / 2, 0.05f));
				return true;
			}
		});
		// cloudBackground is built here but not added; the release chain adds it once ammo is 4 or
		// less. It is centred at 870, 495, which is 820, 440 with scale 1.
		cloudBackground = new Block(100, 110,true);
		cloudBackground.setTexture(Assets.animBala6, true, true);
		cloudBackground.setPosition(ScreenScale.scaleX()*870-cloudBackground.getWidth()/2, ScreenScale.scaleY()*495-cloudBackground.getHeight()/2);
		cloudBackground.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// The tap empties ammo and sets dragState 0 at once, so nothing can be armed
				// during the 0.8 + 0.8 + 0.6 = 2.2 s reload. Ammo returns to 6 after the first 0.8
				// s.
				enemyH.value = 0;
				dragState.value = 0;
				backgroundImage.remove();
				cloudBackground.remove();
				cannon.remove();
				banner.setTextures(Assets.animBaja2, true,Assets.animCarga, true, false);
				banner.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable(){
					@Override
					public void run() {
						fastSound.play();
						enemyH.value = 6;
						cannon.remove();
						banner.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable(){
							@Override
							public void run() {
								cannon.remove();
								banner.setTextures(Assets.animBaja, true,Assets.animParac, true, false);
								banner.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX()*455-banner.getWidth()/2, ScreenScale.scaleY()*155-banner.getHeight()/2,0.6f),Actions.run(new Runnable(){
									@Override
									public void run() {
										// Aiming reopens only when banner has slid back to 455,
										// 155. The same cannon object removed at the tap is put
										// back, and a fresh view with its own drag listener
										// replaces backgroundImage.
										dragState.value = 1;
										cannon.remove();
										getStage().addActor(cannon);
										backgroundImage.remove();
										backgroundImage = new ScrollingActor(1020,520,true);
										backgroundImage.setTexture(Assets.animPantalla, true, true);
										backgroundImage.setPosition(ScreenScale.scaleX()* 500 - backgroundImage.getWidth() / 2, ScreenScale.scaleY()*305 - backgroundImage.getHeight() / 2);
										getStage().addActor(backgroundImage);
										// dragging moves the background together with the cannon, banner and shadow
										backgroundImage.addListener(new DragListener(){
											@Override
											public void touchDragged(InputEvent event, float x, float y, int pointer) {
												backgroundImage.moveBy(ScreenScale.scaleX() * 35 + x - backgroundImage.getWidth() / 2, ScreenScale.scaleY()*210 + y - backgroundImage.getHeight() / 2);
												cannon.moveBy(ScreenScale.scaleX() * 35 + x - backgroundImage.getWidth() / 2, ScreenScale.scaleY()*210 + y - backgroundImage.getHeight() / 2);
												banner.moveBy(ScreenScale.scaleX() * 35 + x - backgroundImage.getWidth() / 2, ScreenScale.scaleY()*210 + y - backgroundImage.getHeight() / 2);
												ballShadow.moveBy(x+ScreenScale.scaleX() * 35 - backgroundImage.getWidth() / 2, y+ScreenScale.scaleY()*210 - backgroundImage.getHeight() / 2);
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
	 * These five are declared after the methods that use them; Java field order does not affect
	 * that use. buildScene only assigns them placeholders.
	 */
	Block gameButtonT, gameButtonU, gameButtonV, gameButtonW, gameButtonX;

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * enemyA with its combo in comboState, a miss costs one of the misses left in failCounter.
	 */
	private void updateLevel() {
		// Example trace from full ammo: a return of 1 takes enemyH from 6 to 5, sets enemyA to 1
		// and sets comboState to hunt.tier(), say 3. The release chain then adds 10 to enemyE and,
		// 0.2 s later, 10 to enemyG. A return of -1 would take failCounter from 7 to 6.
		int shot = hunt.step(getStage(), dragState.value == 1, confirmDialog.value == 1, ballShadow);
		// Any non-zero return costs a bullet and plays shotSound. Values other than 1 and -1
		// change nothing else.
		if (shot != 0) {
			enemyH.value -= 1;
			shotSound.play();
		}
		if (shot == 1) {
			enemyA.value = 1;
			comboState.value = hunt.tier();
			backColor.play();
		}
		if (shot == -1) {
			failCounter.value -= 1;
		}
	}
}
