/*
 * Runs one aim-and-release level on a libGDX stage. The constructor builds everything in a fixed
 * order: overlays, fonts and sounds, then scenery and counters, then hotspot listeners, then the
 * scene, then the stage-wide touch handler. Several counter labels double as shared state through
 * their public value fields; enemyB.value drives the touch cycle and levelLabel.value opens a
 * short judging window. Each frame, act calls checkCollisions, which hands those flags and the
 * buttonAj marker to BoarHunt and books attempts, hits and misses. Timers built from actor action
 * queues add points after each release and then check the lose and win limits, and both of those
 * end on MapScreen.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.core.BoarHunt;

/**
 * Implementing Listener lets the navigator passed to the constructor deliver onEvent to this
 * screen once it is registered at the end of construction.
 */
public class LevelScreen2 extends BaseScreen implements Listener {
    ScrollingActor actor1;
    ScrollingActor actor2;
    ScrollingActor actor3;
    ScrollingActor actor4;
    ScrollingActor actor5;
    ScrollingActor actor6;
    ScrollingActor actor7;
    ScrollingActor actor8;
    ScrollingActor actor9;
    ScrollingActor actor10;
    ScrollingActor actor11;
    ScrollingActor actor12;
    ScrollingActor actor13;
    ScrollingActor actor14;
    ScrollingActor actor15;
    ScrollingActor actor16;
    private AmmoLabel ammoLabel;
    private MissesLabel missesLabel;
    private ScoreLabel scoreLabel;
    private BonusLabel bonusLabel1;
    private BonusLabel bonusLabel2;
    private BitmapFont font1;
    private BitmapFont font2;
    private GroupLabel groupLabel;
    private CountLabel countLabel1;
    private CountLabel countLabel2;
    private CountLabel countLabel3;
    private Preferences saveManager;
    Sound sound1;
    Sound sound2;
    Sound sound3;
    Sound sound4;
    Sound sound5;
    BoundedScroller boundedScroller;
    BoundedMover boundedMover;
    Block block1;
    Block block2;
    Block block3;
    Block block4;
    Block block5;
    Block block6;
    Block block7;
    Block block8;
    Block block9;
    Block block10;
    Block block11;
    Block block12;
    Block block13;
    Block block14;
    Block block15;
    Block block16;
    Block block17;
    Block block18;
    Block block19;
    Block block20;
    Block block21;
    Block block22;
    Block block23;
    Block block24;
    Block block25;
    Block block26;
    Block block27;
    Block block28;
    Block block29;
    Block block30;
    Block block31;
    Block block32;
    Block block33;
    AlphaAction uiElement;
    Block block34;
    Block block35;
    Block block36;
    Block block37;
    Block block38;
    Block block39;
    Block block40;
    Block block41;
    Block block42;
    Block block43;
    Block block44;
    Block block45;
    Block block46;
    Block block47;
    Block block48;
    Block block49;
    Block block50;
    Block block51;
    Block block52;
    Block block53;
    Block block54;
    ScrollingActor actor20;
    ScrollingActor actor21;
    ScrollingActor actor22;
    ScrollingActor actor23;
    ScrollingActor actor24;
    ScrollingActor actor17;
    ScrollingActor actor25;
    ScrollingActor actor26;
    ScrollingActor actor18;
    ScrollingActor actor19;
    ScrollingActor actor27;
    ScrollingActor actor28;
    ScrollingActor actor29;
    ScrollingActor actor30;
    ScrollingActor actor31;
    ScrollingActor actor32;
    ScrollingActor actor33;
    private Label label;

    Block block55;
    Block block56;
    Block block57;
    Block block58;

    /* Constructor and initialisation */
    public LevelScreen2(Game game, String name, Navigator navigator) {
        super(game, name);

        // Order matters here. loadSounds creates font, which buildLevel needs for goalLabel.
        // buildLevel creates the scenery blocks that setupHotspots attaches listeners to.
        // buildScene adds actionHolder and actionHolder2, both made in loadSounds, as its last
        // actors so they draw above everything before them.
        loadSounds();
        buildLevel();
        setupHotspots();
        buildScene();
        setupInputListeners();

        // Registration comes last, so any onEvent call that follows finds ammoCounter, built in
        // buildLevel, already in place.
        gameContext = navigator;
        gameContext.setListener(this);
    }

    /**
     * Thin wrapper over moveAction from BaseScreen that passes all three arguments through
     * unchanged and returns its result.
     */
    private MoveToAction createElement(float x, float y, float width) {
        return moveAction(x, y, width);
    }
	/**
	 * Most of these tiles are only created in buildScene as 35 × 35 blocks and never placed. tileC
	 * is the exception: it is later put on the stage as a timer on the too-many-misses path.
	 */
	Block tileA;
	Block tileB;
	Block tileC;
	Block tileD;
	Block tileE;
	Block tileF;
	Block tileG;
	Block tileH;
	Block tileI;
	Block tileJ;
	Block tileK;
	Block tileL;
	Block tileM;
	Block tileN;
	Block tileO;
	Block tileP;
	Block tileQ;
	Block tileR;
	Block tileS;
	Block tileT;
	Block tileU;
	Block tileV;
	ScrollingActor propA;
	ScrollingActor propB;
	ScrollingActor propC;
	ScrollingActor propD;
	ScrollingActor propE;
	ScrollingActor propF;
	ScrollingActor propG;
	ScrollingActor propH;
	ScrollingActor propI;
	ScrollingActor propJ;
	ScrollingActor propK;
	ScrollingActor propL;
	ScrollingActor propM;
	ScrollingActor propN;
	ScrollingActor propO;
	ScrollingActor propP;
	ScrollingActor propQ;
	/**
	 * The 1020 × 520 scene the player drags. It starts as a 0 × 0 placeholder far off-screen and
	 * is rebuilt, with a new drag listener each time, by the intro, after every judged shot and
	 * after each reload.
	 */
	ScrollingActor buttonAi;
	/**
	 * The 1 × 1 marker handed to hunt.step every frame. It is rebuilt at a fixed offset from
	 * buttonAi on release and parked at scaled (-100, -100) otherwise.
	 */
	ScrollingActor buttonAj;
	/**
	 * The 65 × 65 sight. It is replaced after each judged shot, and the listeners below always
	 * read this field when they fire, so they act on whatever ball is current.
	 */
	BoundedScroller ball;
	/**
	 * Besides being drawn, its action queue serves as the timer for the intro, the post-shot
	 * reset, the points steps and the reload sequence.
	 */
	BoundedMover dialog;
	ScrollingActor blockA;
	ScrollingActor blockB;
	ScrollingActor blockC;
	ScrollingActor blockD;
	ScrollingActor blockE;
	ScrollingActor blockF;
	ScrollingActor blockG;
	ScrollingActor blockH;
	ScrollingActor blockI;
	ScrollingActor blockJ;
	ScrollingActor blockK;
	ScrollingActor blockL;
	ScrollingActor blockM;
	ScrollingActor blockN;
	Block hintButton;
	/**
	 * Never added to the stage; its value is the touch state: 0 waiting, 1 ready to aim, 2 aiming,
	 * 20 out of attempts.
	 */
	private CountLabel enemyB;
	/**
	 * Shows 5 during the intro, is then taken off the stage, and its value is reused as the
	 * judging flag: 1 for the 0.2 s after a release, otherwise 0.
	 */
	private LevelLabel levelLabel;
	/**
	 * Shots left before a reload. It is 0 until the intro or a reload sets it to 6, and it drops
	 * by one for each non-zero result from hunt.step.
	 */
	private AmmoLabel attempts;
	Block cHotspot;
	Block hintBox;
	Block groundA;
	Block floor;
	Block backdrop;
	Block groundB;
	Block marker;
	Block groundC;
	Block groundD;
	Block groundE;
	Block hudA;
	Block hudB;
	Block hudC;
	/**
	 * The reload button. It is built in setupHotspots but first reaches the stage once attempts
	 * fall to 4 or below.
	 */
	Block hudD;
	Block hudE;
	Block hudF;
	Block groundF;
	Block groundG;
	Block groundH;
    Block coverBlock;
    /**
     * Played once for each non-zero result of hunt.step; labelAW plays on hits and fastSound on
     * reload.
     */
    Sound cameraShakeS;
    Sound fastSound;
    Sound cameraShakeU;
    Sound cameraShakeV;
    Sound labelAW;
    /**
     * Opened in buildLevel and written only on the win path.
     */
    private Preferences progress;
    /**
     * Set to 1 by a hit in checkCollisions and cleared by the points step when the zone is between
     * 2 and 6.
     */
    private CountLabel enemyA;
    /**
     * A full-screen black overlay that starts transparent. Its queue also times the limit checks
     * 0.5 s after each release, and it is faded in on both exits.
     */
    Block actionHolder;
    /**
     * Receives hunt.tier() after a hit; zones 2 to 6 are worth 5 to 25 points.
     */
    private CountLabel hitZone;
    /**
     * Built first for the intro target text; a new Label is assigned for each end message.
     */
    private Label goalLabel;
    private BitmapFont font;
    Block frameBlock;
    Block panelBlock;
    Block badgeBlock;
    Block markerBlock;
    Block iconBlock;
    /**
     * Drawn near the counters; it is raised to the top once ammoCounter is 2 or less.
     */
    Block bottomRightHotspot;
    Block topMask;
    Block mask620;
    Block mask660;
    Block mask860;
    Block mask442;
    Block mask248;
    Block mask100;
    /**
     * Set in the constructor and passed on to each MapScreen this screen opens.
     */
    public Navigator gameContext;
    /**
     * Its width and height also place eight scenery blocks in buildLevel, so it must be built
     * before them.
     */
    Block rightBackground;
    Block coinGoldA;
    Block bottomLeftHotspot;
    private GroupLabel enemyGroupA;
    Block centerHotspot;
    Block cloudMid;
    Block treeCluster;
    Block farTree;
    Block leftBackground;
    Block hillLeft;
    Block hillRight;
    AlphaAction overlayAction;
    Block actionHolder2;
    Block spareBlock;
    Block reserveBlock;
    Block auxBlock;
    Block ceiling;
    private BonusLabel spareBonusLabel;
    /**
     * First points total, raised 0.2 s after a release; the win check does not read it.
     */
    private BonusLabel bonusCounter;
    private BitmapFont hudFont;
    /**
     * Misses left. It starts at 9, loses 1 per miss, gains 2 per onEvent call, and the level is
     * lost once it goes below 0.
     */
    private MissesLabel ammoCounter;
    /**
     * The score that the win check compares with 420. It is raised about 0.4 s after a release,
     * after bonusCounter.
     */
    private ScoreLabel counterBj;
	Block panelW;
	Block overlayBlock;





	/**
	 * Builds the scene; it relies on loadSounds for actionHolder and actionHolder2 and on
	 * buildLevel for the ground columns and counters that the intro timer touches.
	 */
	private void buildScene() {
		// Placeholders that are never added here. They keep these fields non-null so that later
		// remove() and addActor calls, such as the ones on tileC, have an object to work on.
		groundA = new Block(35.0F, 35.0F, false);
		hintBox = new Block(35.0F, 35.0F, false);
		marker = new Block(35.0F, 35.0F, false);
		hudA = new Block(35.0F, 35.0F, false);
		hudB = new Block(35.0F, 35.0F, false);
		hudC = new Block(35.0F, 35.0F, false);
		hudF = new Block(35.0F, 35.0F, false);
		hudE = new Block(35.0F, 35.0F, false);
		groundH = new Block(35.0F, 35.0F, false);
		groundI = new Block(35.0F, 35.0F, false);
		groundJ = new Block(35.0F, 35.0F, false);
		groundK = new Block(35.0F, 35.0F, false);
		groundL = new Block(35.0F, 35.0F, false);
		tileA = new Block(35.0F, 35.0F, false);
		tileB = new Block(35.0F, 35.0F, false);
		tileC = new Block(35.0F, 35.0F, false);
		tileD = new Block(35.0F, 35.0F, false);
		tileE = new Block(35.0F, 35.0F, false);
		tileF = new Block(35.0F, 35.0F, false);
		tileG = new Block(35.0F, 35.0F, false);
		tileH = new Block(35.0F, 35.0F, false);
		tileI = new Block(35.0F, 35.0F, false);
		tileK = new Block(35.0F, 35.0F, false);
		tileJ = new Block(35.0F, 35.0F, false);
		tileL = new Block(35.0F, 35.0F, false);
		tileM = new Block(35.0F, 35.0F, false);
		tileN = new Block(35.0F, 35.0F, false);
		tileO = new Block(35.0F, 35.0F, false);
		tileP = new Block(35.0F, 35.0F, false);
		tileQ = new Block(35.0F, 35.0F, false);
		tileR = new Block(35.0F, 35.0F, false);
		tileS = new Block(35.0F, 35.0F, false);
		tileT = new Block(35.0F, 35.0F, false);
		tileU = new Block(35.0F, 35.0F, false);
		tileV = new Block(35.0F, 35.0F, false);

		// Until the intro runs, buttonAi and ball are 0 × 0 actors parked at scaled (57300,
		// -15300), far outside the scene.
		buttonAi = new ScrollingActor(0.0F, 0.0F, false);
		buttonAi.setPosition(ScreenScale.scaleX() * 57300.0F, ScreenScale.scaleY() * -15300.0F);
		ball = new BoundedScroller(0.0F, 0.0F, false);
		ball.setPosition(ScreenScale.scaleX() * 57300.0F, ScreenScale.scaleY() * -15300.0F);
		blockA = new ScrollingActor(0.0F, 0.0F, false);
		blockA.setPosition(ScreenScale.scaleX() * -7370.0F, ScreenScale.scaleY() * 9790.0F);
		blockB = new ScrollingActor(0.0F, 0.0F, false);
		blockB.setPosition(ScreenScale.scaleX() * 8300.0F, ScreenScale.scaleY() * 5300.0F);

		// Parked off-screen, so the first frames of hunt.step see the marker away from the scene.
		buttonAj = new ScrollingActor(1.0F, 1.0F, true);
		buttonAj.setTexture(Assets.imgNegro, false);
		buttonAj.setPosition(ScreenScale.scaleX() * -100.0F - buttonAj.getWidth() / 2.0F,
				ScreenScale.scaleY() * -100.0F - buttonAj.getHeight() / 2.0F);
		getStage().addActor(buttonAj);

		// Added after buildLevel's scenery, so it draws above it. The 1020 × 520 buttonAi that the
		// intro adds later draws above it in turn.
		backdrop = new Block(1000.0F, 600.0F, true);
		backdrop.setTexture(Assets.imgNegro, false);
		backdrop.setPosition(ScreenScale.scaleX() * 550.0F - backdrop.getWidth() / 2.0F,
				ScreenScale.scaleY() * 350.0F - backdrop.getHeight() / 2.0F);
		getStage().addActor(backdrop);

		// More placeholders, each parked at one of a few fixed far-off points and none added to
		// the stage here.
		blockG = new ScrollingActor(0.0F, 0.0F, false);
		blockG.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockJ = new ScrollingActor(0.0F, 0.0F, false);
		blockJ.setPosition(ScreenScale.scaleX() * 53400.0F, ScreenScale.scaleY() * 5500.0F);
		blockK = new ScrollingActor(0.0F, 0.0F, false);
		blockK.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * -5500.0F);
		blockC = new ScrollingActor(0.0F, 0.0F, false);
		blockC.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockD = new ScrollingActor(0.0F, 0.0F, false);
		blockD.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockE = new ScrollingActor(0.0F, 0.0F, false);
		blockE.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockF = new ScrollingActor(0.0F, 0.0F, false);
		blockF.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockH = new ScrollingActor(0.0F, 0.0F, false);
		blockH.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockI = new ScrollingActor(0.0F, 0.0F, false);
		blockI.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockL = new ScrollingActor(0.0F, 0.0F, false);
		blockL.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockM = new ScrollingActor(0.0F, 0.0F, false);
		blockM.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockN = new ScrollingActor(0.0F, 0.0F, false);
		blockN.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);

		propA = new ScrollingActor(0.0F, 0.0F, false);
		propA.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propB = new ScrollingActor(0.0F, 0.0F, false);
		propB.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propC = new ScrollingActor(0.0F, 0.0F, false);
		propC.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propD = new ScrollingActor(0.0F, 0.0F, false);
		propD.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propE = new ScrollingActor(0.0F, 0.0F, false);
		propE.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propF = new ScrollingActor(0.0F, 0.0F, false);
		propF.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propG = new ScrollingActor(0.0F, 0.0F, false);
		propG.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propH = new ScrollingActor(0.0F, 0.0F, false);
		propH.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propI = new ScrollingActor(0.0F, 0.0F, false);
		propI.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propJ = new ScrollingActor(0.0F, 0.0F, false);
		propJ.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propK = new ScrollingActor(0.0F, 0.0F, false);
		propK.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propL = new ScrollingActor(0.0F, 0.0F, false);
		propL.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propM = new ScrollingActor(0.0F, 0.0F, false);
		propM.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propN = new ScrollingActor(0.0F, 0.0F, false);
		propN.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propO = new ScrollingActor(0.0F, 0.0F, false);
		propO.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propP = new ScrollingActor(0.0F, 0.0F, false);
		propP.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propQ = new ScrollingActor(0.0F, 0.0F, false);
		propQ.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);

		// Centred at scaled (455, 155): the position is the scaled point minus half the actor's
		// own size, as for most actors in this screen.
		dialog = new BoundedMover(125.0F, 274.0F, true);
		dialog.setPosition(ScreenScale.scaleX() * 455.0F - dialog.getWidth() / 2.0F,
				ScreenScale.scaleY() * 155.0F - dialog.getHeight() / 2.0F);
		dialog.setTexture(Assets.animParado1, true, true);
		// After 3 s switch the dialog animation, then after 0.9 s more build the draggable scene
		dialog.addAction(Actions.sequence(Actions.delay(3.0F), Actions.run(new Runnable() {
			@Override
			public void run() {
				// Runs 3 s after the screen's first frames; the second step below runs 0.9 s after
				// this one.
				LevelScreen2.this.dialog.setAnimation(Assets.animBaja, true, Assets.animBaja, true, false);
				LevelScreen2.this.dialog.addAction(Actions.sequence(Actions.delay(0.9F),
						Actions.run(new Runnable() {
					@Override
					public void run() {
						// The intro labels leave the stage, but levelLabel.value keeps being used
						// as the judging flag.
						LevelScreen2.this.levelLabel.remove();
						LevelScreen2.this.goalLabel.remove();
						LevelScreen2.this.attempts.value = 6L;
						LevelScreen2.this.dialog.setAnimation(Assets.animParac, true, Assets.animParac,
								true, false);
						// The six columns built in buildLevel go on in the order D, C, B, E, F, G.
						// Everything added after them, including buttonAi, ball and marker, draws
						// over them.
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.groundD);
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.groundC);
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.groundB);
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.groundE);
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.groundF);
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.groundG);
						LevelScreen2.this.buttonAi.remove();
						// remove() comes first so the parked placeholder leaves the stage before
						// the field is overwritten.
						LevelScreen2.this.buttonAi = new ScrollingActor(1020.0F, 520.0F, true);
						LevelScreen2.this.buttonAi.setTexture(Assets.animPantalla, true, true);
						LevelScreen2.this.buttonAi.setPosition(ScreenScale.scaleX() * 500.0F - LevelScreen2.this.buttonAi.getWidth() / 2.0F,
								ScreenScale.scaleY() * 305.0F - LevelScreen2.this.buttonAi.getHeight() / 2.0F);
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.buttonAi);
						LevelScreen2.this.ball = new BoundedScroller(65.0F, 65.0F, true);
						LevelScreen2.this.ball.setTexture(Assets.animMira, true, true);
						LevelScreen2.this.ball.setPosition(ScreenScale.scaleX() * 465.0F - LevelScreen2.this.ball.getWidth() / 2.0F,
								ScreenScale.scaleY() * 210.0F - LevelScreen2.this.ball.getHeight() / 2.0F);
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.ball);
						// Dragging the scene moves the scene, dialog, cover and handle together
						LevelScreen2.this.buttonAi.addListener(new DragListener() {
							@Override
							public void touchDragged(InputEvent event, float x, float y, int pointer) {
								// DragListener reports x and y in buttonAi's own coordinates. All
								// four actors therefore get the same target: scaled 35 plus x
								// minus half buttonAi's width. For example, at scale 1 with a
								// width of 1020 and x = 600, the target is 35 + 600 − 510 = 125.
								LevelScreen2.this.buttonAi.dragTo(ScreenScale.scaleX() * 35.0F + x - LevelScreen2.this.buttonAi.getWidth() / 2.0F,
										ScreenScale.scaleY() * 210.0F + y - LevelScreen2.this.buttonAi.getHeight() / 2.0F);
								LevelScreen2.this.dialog.dragTo(ScreenScale.scaleX() * 35.0F + x - LevelScreen2.this.buttonAi.getWidth() / 2.0F,
										ScreenScale.scaleY() * 210.0F + y - LevelScreen2.this.buttonAi.getHeight() / 2.0F);
								LevelScreen2.this.buttonAj.dragTo(ScreenScale.scaleX() * 35.0F + x - LevelScreen2.this.buttonAi.getWidth() / 2.0F,
										ScreenScale.scaleY() * 210.0F + y - LevelScreen2.this.buttonAi.getHeight() / 2.0F);
								LevelScreen2.this.ball.dragTo(x + ScreenScale.scaleX() * 35.0F - LevelScreen2.this.buttonAi.getWidth() / 2.0F,
										y + ScreenScale.scaleY() * 210.0F - LevelScreen2.this.buttonAi.getHeight() / 2.0F);
							}
						});
						// Setting 1 opens the touch cycle, and levelLabel 0 keeps the judging flag
						// off until the first release.
						LevelScreen2.this.enemyB.value = 1L;
						LevelScreen2.this.levelLabel.value = 0L;
						// Only x is scaled. The zero-duration moveTo jumps the 5 × 5 block to
						// scaled 300 minus 2.5 and an unscaled y of 100 on its first act.
						LevelScreen2.this.marker = new Block(5.0F, 5.0F, true);
						LevelScreen2.this.marker.setTexture(Assets.imgNegro, false);
						LevelScreen2.this.marker.setPosition(ScreenScale.scaleX() * -200.0F - LevelScreen2.this.marker.getWidth() / 2.0F, -200.0F);
						LevelScreen2.this.marker.addAction(Actions.moveTo(ScreenScale.scaleX() * 300.0F
								- LevelScreen2.this.marker.getWidth() / 2.0F, 100.0F, 0.0F));
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.marker);
					}
				})));
			}
		})));
		// Actions only run while their actor is on an acting stage, so adding dialog here is what
		// starts the intro timer.
		getStage().addActor(dialog);

		// A 1300 × 70 black strip at the origin; it is raised again after every judged shot.
		floor = new Block(1300.0F, 70.0F, true);
		floor.setTexture(Assets.imgNegro, true);
		floor.setPosition(0.0F, 0.0F);
		getStage().addActor(floor);
		// Added last so both overlays draw over the whole scene. Their zero-duration AlphaAction
		// makes them transparent from the first frame.
		getStage().addActor(actionHolder);
		getStage().addActor(actionHolder2);
	}


    /**
     * The listener sits on the stage root, so it receives every touch after the touch bubbles up
     * from whatever actor was hit.
     */
    private void setupInputListeners() {
        getStage().addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // super.touchDown keeps ClickListener's pressed tracking. The branch below runs
                // only in the ready state and moves the touch cycle from 1 to 2.
                super.touchDown(event, x, y, pointer, button);
                // Ready state: bring the sight forward and place the scope under the finger
                if (enemyB.value == 1L) {
                    enemyB.value = 2L;
                    // The sequence moves the ball instantly and then scales it to 1.4. The
                    // standalone moveTo added below runs after it in the same frame, so the ball
                    // ends at the spot based on the touch.
                    ball.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX()
                            * 665.0F - ball.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 220.0F - ball.getHeight() / 2.0F, 0.0F),
                            Actions.scaleTo(1.4F, 1.4F, 0.0F)));
                    // addActor on an actor that is already on the stage detaches it first, so this
                    // brings ball to the top of the draw order.
                    LevelScreen2.this.getStage().addActor(ball);
                    createElement(x, y, 0.0F);
                    // Worked at scale 1 for a touch at (400, 100): buttonAi goes to (435, 310),
                    // ball to (384, 210) and buttonAj to (406, 220), each minus half its own size.
                    buttonAi.addAction(Actions.moveTo(ScreenScale.scaleX() * 35.0F + x
                            - buttonAi.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 210.0F + y - buttonAi.getHeight() / 2.0F));
                    ball.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 16.0F
                            - ball.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 110.0F + y - ball.getHeight() / 2.0F));
                    buttonAj.addAction(Actions.moveTo(ScreenScale.scaleX() * 6.0F + x
                            - buttonAj.getWidth() / 2.0F,
                            y + ScreenScale.scaleY() * 120.0F - buttonAj.getHeight() / 2.0F));
                    // The dialog follows only the touch's x; its y stays at scaled 155.
                    dialog.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 5.0F
                            - dialog.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 155.0F - dialog.getHeight() / 2.0F));
                }
                // Returning true is what makes the listener receive the matching touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Aiming state: resolve the shot
                if (enemyB.value == 2L) {
                    // From here, for about 0.2 s, checkCollisions passes false as the ready flag
                    // and true as the judging flag.
                    enemyB.value = 0L;
                    levelLabel.value = 1L;

                    // Configurar filtro
                    topMask = new Block(1150.0F, 50.0F, true);
                    topMask.setImage(Assets.imgNegro, false);
                    topMask.setPosition(0.0F, ScreenScale.scaleY() * 595.0F - topMask.getHeight() / 2.0F);
                    LevelScreen2.this.getStage().addActor(topMask);
                    mask620 = new Block(50.0F, 600.0F, true);
                    mask620.setImage(Assets.imgNegro, false);
                    mask620.setPosition(ScreenScale.scaleX() * 620.0F - mask620.getWidth() / 2.0F, 0.0F);
                    LevelScreen2.this.getStage().addActor(mask620);
                    mask660 = new Block(50.0F, 600.0F, true);
                    mask660.setImage(Assets.imgNegro, false);
                    mask660.setPosition(ScreenScale.scaleX() * 660.0F - mask660.getWidth() / 2.0F, 0.0F);
                    LevelScreen2.this.getStage().addActor(mask660);
                    mask860 = new Block(350.0F, 600.0F, true);
                    mask860.setImage(Assets.imgNegro, false);
                    mask860.setPosition(ScreenScale.scaleX() * 860.0F - mask860.getWidth() / 2.0F, 0.0F);
                    LevelScreen2.this.getStage().addActor(mask860);
                    mask442 = new Block(307.0F, 600.0F, true);
                    mask442.setImage(Assets.imgNegro, false);
                    mask442.setPosition(ScreenScale.scaleX() * 442.0F - mask442.getWidth() / 2.0F, 0.0F);
                    LevelScreen2.this.getStage().addActor(mask442);
                    mask248 = new Block(80.0F, 600.0F, true);
                    mask248.setImage(Assets.imgNegro, false);
                    mask248.setPosition(ScreenScale.scaleX() * 248.0F - mask248.getWidth() / 2.0F, 0.0F);
                    LevelScreen2.this.getStage().addActor(mask248);
                    mask100 = new Block(215.0F, 600.0F, true);
                    mask100.setImage(Assets.imgNegro, false);
                    mask100.setPosition(ScreenScale.scaleX() * 100.0F - mask100.getWidth() / 2.0F, 0.0F);
                    LevelScreen2.this.getStage().addActor(mask100);

                    // A 1 × 1 marker placed 476 (x) and 157 (y), scaled, from buttonAi's getX() and
                    // getY().
                    blockA = new ScrollingActor(1.0F, 1.0F, true);
                    blockA.setImage(Assets.imgNegro, true);
                    blockA.setY(buttonAi.getY() + ScreenScale.scaleY() * 157.0F - blockA.getHeight() / 2.0F);
                    blockA.setX(buttonAi.getX() + ScreenScale.scaleX() * 476.0F - blockA.getWidth() / 2.0F);
                    LevelScreen2.this.getStage().addActor(blockA);

                    // Mover mira
                    ball.remove();
                    buttonAj.remove();
                    // This rebuilt marker is what hunt.step receives, so its spot is the shot
                    // point. For example, with buttonAi at (-15, 60) and a scale of 1, it lands at
                    // (461, 217) minus half a unit.
                    buttonAj = new ScrollingActor(1.0F, 1.0F, true);
                    buttonAj.setImage(Assets.imgNegro, false);
                    buttonAj.setY(buttonAi.getY() + ScreenScale.scaleY() * 157.0F - buttonAj.getHeight() / 2.0F);
                    buttonAj.setX(buttonAi.getX() + ScreenScale.scaleX() * 476.0F - buttonAj.getWidth() / 2.0F);
                    LevelScreen2.this.getStage().addActor(buttonAj);

                    // 0.2 s after release the screen resets for the next shot, then applies points
                    // and checks attempts.
                    dialog.addAction(Actions.sequence(Actions.delay(0.2F),
                            Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            topMask = new Block(1150.0F, 50.0F, true);
                            topMask.setImage(Assets.imgNegro, false);
                            topMask.setPosition(0.0F, ScreenScale.scaleY() * 595.0F - topMask.getHeight() / 2.0F);
                            LevelScreen2.this.getStage().addActor(topMask);

                            // Closes the judging window and re-arms touchDown.
                            enemyB.value = 1L;
                            levelLabel.value = 0L;

                            // Re-adding dialog and floor lifts them above the masks added at
                            // release.
                            dialog.remove();
                            LevelScreen2.this.getStage().addActor(dialog);

                            floor.remove();
                            LevelScreen2.this.getStage().addActor(floor);

                            ball.remove();
                            // The new sight sits at scaled y 455 rather than the 210 used by the
                            // intro and by reload.
                            ball = new BoundedScroller(65.0F, 65.0F, true);
                            ball.setAnimation(Assets.animMira, true, true);
                            ball.setPosition(ScreenScale.scaleX() * 465.0F - ball.getWidth() / 2.0F,
                                    ScreenScale.scaleY() * 455.0F - ball.getHeight() / 2.0F);
                            LevelScreen2.this.getStage().addActor(ball);

                            buttonAi.remove();
                            // A fresh buttonAi drops the previous drag listener; the one added
                            // below is its only drag handler.
                            buttonAi = new ScrollingActor(1020.0F, 520.0F, true);
                            buttonAi.setAnimation(Assets.animPantalla, true, true);
                            buttonAi.setPosition(ScreenScale.scaleX() * 500.0F - buttonAi.getWidth() / 2.0F,
                                    ScreenScale.scaleY() * 305.0F - buttonAi.getHeight() / 2.0F);
                            LevelScreen2.this.getStage().addActor(buttonAi);

                            // Parking the marker again keeps hunt.step's shot point off-screen
                            // until the next release.
                            buttonAj.remove();
                            buttonAj = new ScrollingActor(1.0F, 1.0F, true);
                            buttonAj.setImage(Assets.imgNegro, false);
                            buttonAj.setPosition(ScreenScale.scaleX() * -100.0F - buttonAj.getWidth() / 2.0F,
                                    ScreenScale.scaleY() * -100.0F - buttonAj.getHeight() / 2.0F);
                            LevelScreen2.this.getStage().addActor(buttonAj);

                            // Dragging the scope moves the sight, the dialog and the marker with it
                            buttonAi.addListener(new DragListener() {
                                @Override
                                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                    // All four actors use buttonAi's getWidth() and getHeight(), so they share
                                    // one position while dragging. This differs from the separate
                                    // offsets used on touch down.
                                    buttonAi.moveBy(ScreenScale.scaleX() * 35.0F + x
                                            - buttonAi.getWidth() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - buttonAi.getHeight() / 2.0F);
                                    dialog.moveBy(ScreenScale.scaleX() * 35.0F + x
                                            - buttonAi.getWidth() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - buttonAi.getHeight() / 2.0F);
                                    buttonAj.moveBy(ScreenScale.scaleX() * 35.0F + x
                                            - buttonAi.getWidth() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - buttonAi.getHeight() / 2.0F);
                                    ball.moveBy(x + ScreenScale.scaleX() * 35.0F
                                            - buttonAi.getWidth() / 2.0F,
                                            y + ScreenScale.scaleY() * 210.0F - buttonAi.getHeight() / 2.0F);
                                }
                            });

                            // Points depend on the zone that was hit
                            if (enemyA.value == 1L) {
                                // The points are 5 × (zone − 1): zone 2 gives 5 and zone 6 gives
                                // 25. enemyA is cleared only for zones 2 to 6. Zone 4, for
                                // example, adds 15 to bonusCounter now and 15 to counterBj 0.2 s
                                // later.
                                if (hitZone.value == 2L) {
                                    bonusCounter.value += 5L;
                                    enemyA.value = 0L;
                                }
                                if (hitZone.value == 3L) {
                                    bonusCounter.value += 10L;
                                    enemyA.value = 0L;
                                }
                                if (hitZone.value == 4L) {
                                    bonusCounter.value += 15L;
                                    enemyA.value = 0L;
                                }
                                if (hitZone.value == 5L) {
                                    bonusCounter.value += 20L;
                                    enemyA.value = 0L;
                                }
                                if (hitZone.value == 6L) {
                                    bonusCounter.value += 25L;
                                    enemyA.value = 0L;
                                }
                                // This nested step reads hitZone.value when it runs, 0.2 s after
                                // the bonus step.
                                dialog.addAction(Actions.sequence(Actions.delay(0.2F),
                                        Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (hitZone.value == 2L) {
                                            counterBj.value += 5L;
                                        }
                                        if (hitZone.value == 3L) {
                                            counterBj.value += 10L;
                                        }
                                        if (hitZone.value == 4L) {
                                            counterBj.value += 15L;
                                        }
                                        if (hitZone.value == 5L) {
                                            counterBj.value += 20L;
                                        }
                                        if (hitZone.value == 6L) {
                                            counterBj.value += 25L;
                                        }
                                    }
                                })));
                            }
                            // hudD is not on the stage before this point, so the first pass adds
                            // it and later passes raise it. Starting from 6, it appears after two
                            // shots have counted.
                            if (attempts.value <= 4L) {
                                hudD.remove();
                                LevelScreen2.this.getStage().addActor(hudD);
                            }
                            // State 20 matches neither branch of the stage listener, so touches do
                            // nothing until a hudD reload sets the state back to 1.
                            if (attempts.value == 0L) {
                                hudD.remove();
                                LevelScreen2.this.getStage().addActor(hudD);
                                ball.remove();
                                buttonAi.remove();
                                enemyB.value = 20L;
                                buttonAi = new ScrollingActor(0.0F, 0.0F, false);
                                buttonAi.setPosition(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F);
                                // The dialog switches animations 0.4 s later.
                                dialog.addAction(Actions.sequence(Actions.delay(0.4F),
                                        Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.setAnimations(Assets.animPara0, true,
                                                Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));

                    // These limit checks run 0.5 s after release. counterBj has been raised at
                    // about 0.4 s, so the win check sees this shot's points.
                    actionHolder.addAction(Actions.sequence(Actions.delay(0.5F),
                            Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Once 2 or fewer misses are left, the bottom-right strip is raised
                            // above the counters.
                            if (ammoCounter.value <= 2L) {
                                bottomRightHotspot.remove();
                                LevelScreen2.this.getStage().addActor(bottomRightHotspot);
                            }
                            // Starting from 9 with no onEvent calls, the tenth miss takes the
                            // counter to −1 and ends the level.
                            if (ammoCounter.value <= -1L) {
                                enemyB.value = 0L;
                                buttonAi.remove();
                                dialog.remove();
                                ball.remove();
                                buttonAi = new ScrollingActor(0.0F, 0.0F, false);
                                buttonAi.setPosition(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F);
                                // The overlay is raised first and then the two counters above it,
                                // so the score and misses stay visible while the screen fades to
                                // black.
                                actionHolder.remove();
                                LevelScreen2.this.getStage().addActor(actionHolder);
                                counterBj.remove();
                                ammoCounter.remove();
                                LevelScreen2.this.getStage().addActor(counterBj);
                                LevelScreen2.this.getStage().addActor(ammoCounter);
                                // alpha(0) resets the overlay, and fadeIn brings it to opaque over
                                // 1.5 s before the message is built.
                                actionHolder.addAction(Actions.sequence(Actions.delay(0.0F),
                                        Actions.sequence(Actions.alpha(0.0F),
                                        Actions.fadeIn(1.5F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Built after the fade, so the message draws over the
                                        // black overlay.
                                        goalLabel = new Label(font, 0.0F, 0.0F, false);
                                        goalLabel.setPosition(ScreenScale.scaleX() * 270.0F
                                                - goalLabel.getWidth() / 2.0F,
                                                ScreenScale.scaleY() * 400.0F - goalLabel.getHeight() / 2.0F);
                                        goalLabel.setText("Demasiados fallos");
                                        LevelScreen2.this.getStage().addActor(goalLabel);
                                        // tileC serves only as a timer. Re-adding it lets its
                                        // actions run: a 2 s delay and a 0.9 s fade, then the
                                        // exit.
                                        tileC.remove();
                                        LevelScreen2.this.getStage().addActor(tileC);
                                        tileC.addAction(Actions.sequence(Actions.delay(2.0F),
                                                Actions.sequence(Actions.alpha(0.0F),
                                                Actions.fadeIn(0.9F),
                                                Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Both exits open the map and then run the same
                                                // stop()/dispose() pair on the same five fields. Keep the two
                                                // lists matched.
                                                LevelScreen2.this.getGame()
                                                        .setScreen(new MapScreen(LevelScreen2.this.getGame(), "",
                                                        gameContext));
                                                cameraShakeS.stop();
                                                cameraShakeS.dispose();
                                                fastSound.stop();
                                                fastSound.dispose();
                                                labelAW.stop();
                                                labelAW.dispose();
                                                cameraShakeU.stop();
                                                cameraShakeU.dispose();
                                                cameraShakeV.stop();
                                                cameraShakeV.dispose();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            // The limit of 420 matches the intro text. Sixteen zone-6 hits give
                            // 400, which is not enough; seventeen give 425.
                            if (counterBj.value >= 420L) {
                                hudD.remove();
                                enemyB.value = 0L;
                                buttonAi.remove();
                                ball.remove();
                                buttonAi = new ScrollingActor(0.0F, 0.0F, false);
                                buttonAi.setPosition(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F); // ocultar
                                dialog.setAnimations(Assets.animParado1, true,
                                        Assets.animParado1, true, false);
                                goalLabel = new Label(font, 0.0F, 0.0F, false);
                                goalLabel.setPosition(ScreenScale.scaleX() * 350.0F - goalLabel.getWidth() / 2.0F,
                                        ScreenScale.scaleY() * 350.0F - goalLabel.getHeight() / 2.0F);
                                goalLabel.setText("Nivel superado");
                                LevelScreen2.this.getStage().addActor(goalLabel);
                                // Here the counters are re-added before actionHolder, so the
                                // overlay fades in over them and over the message as well.
                                counterBj.remove();
                                ammoCounter.remove();
                                LevelScreen2.this.getStage().addActor(counterBj);
                                LevelScreen2.this.getStage().addActor(ammoCounter);
                                actionHolder.remove();
                                LevelScreen2.this.getStage().addActor(actionHolder);
                                // Stores the long 5 under key "cazagua" in the preferences opened
                                // in buildLevel; flush writes it to storage before the screen
                                // changes.
                                progress.putLong("cazagua", 5L);
                                progress.flush();
                                actionHolder.addAction(Actions.sequence(Actions.delay(2.0F),
                                        Actions.sequence(Actions.alpha(0.0F),
                                        Actions.fadeIn(0.9F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // bonusCounter is zeroed before MapScreen takes over.
                                        bonusCounter.value = 0L;
                                        LevelScreen2.this.getGame().setScreen(new MapScreen(LevelScreen2.this.getGame(), "", gameContext));
                                        cameraShakeS.stop();
                                        cameraShakeS.dispose();
                                        fastSound.stop();
                                        fastSound.dispose();
                                        labelAW.stop();
                                        labelAW.dispose();
                                        cameraShakeU.stop();
                                        cameraShakeU.dispose();
                                        cameraShakeV.stop();
                                        cameraShakeV.dispose();
                                    }
                                }))));
                            }
                        }
                    })));
                }
            }
        });
    }










    @Override
    public void act(float delta) {
        // Judging runs once per frame, after the base class's work for that frame.
        super.act(delta);
        checkCollisions();
    }

    @Override
    public void onEvent(String laneId, int targetColumn) {
        // Both arguments are ignored; each call gives back two misses. For example, a counter at 0
        // becomes 2.
        ammoCounter.value += 2L;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    /**
     * Besides the sounds, this builds the two overlays and both fonts, so it must run before
     * buildLevel and buildScene.
     */
    public void loadSounds() {
        actionHolder = new Block(1300.0f, 690.0f, true);
        actionHolder.setTexture(Assets.imgNegro, true);
        actionHolder.setPosition(ScreenScale.scaleX() * 0.0f, ScreenScale.scaleY() * 0.0f);
        // A zero-duration AlphaAction sets alpha to 0 on its first act. The field is then reused
        // for actionHolder2's action, so afterwards it refers to that second one.
        overlayAction = new AlphaAction();
        overlayAction.setAlpha(0.0f);
        overlayAction.setDuration(0.0f);
        actionHolder.addAction(overlayAction);

        actionHolder2 = new Block(1300.0f, 690.0f, true);
        actionHolder2.setTexture(Assets.imgNegro, true);
        actionHolder2.setPosition(ScreenScale.scaleX() * 0.0f, ScreenScale.scaleY() * 0.0f);
        overlayAction = new AlphaAction();
        overlayAction.setAlpha(0.0f);
        overlayAction.setDuration(0.0f);
        actionHolder2.addAction(overlayAction);

        // Both fonts load the same font files; font is scaled by 0.7 of the screen scale for
        // goalLabel, and hudFont by 0.5.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(ScreenScale.scale() * 0.7f);
        hudFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        hudFont.getData().setScale(ScreenScale.scale() * 0.5f);

        // Of these five sounds, cameraShakeS plays per counted shot, labelAW per hit and fastSound
        // on reload. All five are stopped and disposed on both exits.
        cameraShakeS = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        cameraShakeS.setLooping(0L, true);
        cameraShakeU = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        cameraShakeU.setLooping(0L, true);
        fastSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        fastSound.setLooping(0L, true);
        cameraShakeV = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
        cameraShakeV.setLooping(0L, true);
        labelAW = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        labelAW.setLooping(0L, true);

    }

    /**
     * Needs font from loadSounds. The actors it adds here draw below everything buildScene adds
     * later.
     */
    public void buildLevel() {

        // Holds the intro target text until the intro timer removes it.
        goalLabel = new Label(font, 0.0f, 0.0f, false);
        // The position comes from the getWidth() and getHeight() values read before setText is called.
        goalLabel.setPosition(ScreenScale.scaleX() * 300.0f - goalLabel.getWidth() / 2.0f,
            ScreenScale.scaleY() * 460.0f - goalLabel.getHeight() / 2.0f);
        goalLabel.setText("Superar nivel 420Ptos");

        // The two backgrounds are centred 1020 apart (510 and 1530); at scale 1, with widths of
        // 1022, they overlap by 2 units.
        leftBackground = new Block(1022.0f, 520.0f, true);
        leftBackground.setTexture(Assets.imgFondo5, true);
        leftBackground.setPosition(ScreenScale.scaleX() * 510.0f - leftBackground.getWidth() / 2.0f, ScreenScale.scaleY() * 305.0f - leftBackground.getHeight() / 2.0f);
        getStage().addActor(leftBackground);

        rightBackground = new Block(1022.0f, 520.0f, true);
        rightBackground.setTexture(Assets.imgFondo55, true);
        rightBackground.setPosition(ScreenScale.scaleX() * 1530.0f - rightBackground.getWidth() / 2.0f, ScreenScale.scaleY() * 305.0f - rightBackground.getHeight() / 2.0f);
        getStage().addActor(rightBackground);

        // At scale 1 this strip spans y from 570 to 620.
        ceiling = new Block(1150.0f, 50.0f, true);
        ceiling.setTexture(Assets.imgNegro, false);
        ceiling.setPosition(0.0f, ScreenScale.scaleY() * 595.0f - ceiling.getHeight() / 2.0f);
        getStage().addActor(ceiling);

        // Invisible columns, not added to the stage
        groundB = new Block(50.0f, 600.0f, true);
        // Each column is centred at a scaled x; groundB, for example, at scale 1 spans x from 605
        // to 655.
        groundB.setTexture(Assets.imgNegro, false);
        groundB.setPosition(ScreenScale.scaleX() * 630.0f - groundB.getWidth() / 2.0f, 0.0f);

        groundC = new Block(50.0f, 600.0f, true);
        groundC.setTexture(Assets.imgNegro, false);
        groundC.setPosition(ScreenScale.scaleX() * 670.0f - groundC.getWidth() / 2.0f, 0.0f);

        groundD = new Block(350.0f, 600.0f, true);
        groundD.setTexture(Assets.imgNegro, false);
        groundD.setPosition(ScreenScale.scaleX() * 870.0f - groundD.getWidth() / 2.0f, 0.0f);

        groundE = new Block(307.0f, 600.0f, true);
        groundE.setTexture(Assets.imgNegro, false);
        groundE.setPosition(ScreenScale.scaleX() * 452.0f - groundE.getWidth() / 2.0f, 0.0f);

        groundF = new Block(80.0f, 600.0f, true);
        groundF.setTexture(Assets.imgNegro, false);
        groundF.setPosition(ScreenScale.scaleX() * 258.0f - groundF.getWidth() / 2.0f, 0.0f);

        groundG = new Block(215.0f, 600.0f, true);
        groundG.setTexture(Assets.imgNegro, false);
        groundG.setPosition(ScreenScale.scaleX() * 110.0f - groundG.getWidth() / 2.0f, 0.0f);

        // This and the seven scenery blocks after it subtract half of rightBackground's getWidth() and
        // getHeight(), not their own, so rightBackground must be built first or these lines fail on a null
        // field.
        cloudMid = new Block(60.0f, 180.0f, true);
        cloudMid.setTexture(Assets.imgArb52, true);
        // With scale 1 and a width of 1022, the x here is 870 − 511 = 359.
        cloudMid.setPosition(ScreenScale.scaleX() * 870.0f - rightBackground.getWidth() / 2.0f, ScreenScale.scaleY() * 580.0f - rightBackground.getHeight() / 2.0f);
        getStage().addActor(cloudMid);

        treeCluster = new Block(320.0f, 240.0f, true);
        treeCluster.setTexture(Assets.imgArb54, true);
        treeCluster.setPosition(ScreenScale.scaleX() * 1495.0f - rightBackground.getWidth() / 2.0f, ScreenScale.scaleY() * 558.0f - rightBackground.getHeight() / 2.0f);
        getStage().addActor(treeCluster);

        hillLeft = new Block(120.0f, 280.0f, true);
        hillLeft.setTexture(Assets.imgArb53, true);
        hillLeft.setPosition(ScreenScale.scaleX() * 1085.0f - rightBackground.getWidth() / 2.0f, ScreenScale.scaleY() * 469.0f - rightBackground.getHeight() / 2.0f);
        getStage().addActor(hillLeft);

        hillRight = new Block(100.0f, 220.0f, true);
        hillRight.setTexture(Assets.imgArb5, true);
        hillRight.setPosition(ScreenScale.scaleX() * 610.0f - rightBackground.getWidth() / 2.0f, ScreenScale.scaleY() * 530.0f - rightBackground.getHeight() / 2.0f);
        getStage().addActor(hillRight);

        centerHotspot = new Block(114.0f, 180.0f, true);
        centerHotspot.setTexture(Assets.imgArb57, true);
        centerHotspot.setPosition(ScreenScale.scaleX() * 2150.0f - rightBackground.getWidth() / 2.0f, ScreenScale.scaleY() * 588.0f - rightBackground.getHeight() / 2.0f);
        getStage().addActor(centerHotspot);

        coinGoldA = new Block(70.0f, 170.0f, true);
        coinGoldA.setTexture(Assets.imgArb55, true);
        coinGoldA.setPosition(ScreenScale.scaleX() * 1504.0f - rightBackground.getWidth() / 2.0f, ScreenScale.scaleY() * 502.0f - rightBackground.getHeight() / 2.0f);
        getStage().addActor(coinGoldA);

        bottomLeftHotspot = new Block(120.0f, 190.0f, true);
        bottomLeftHotspot.setTexture(Assets.imgArb56, true);
        bottomLeftHotspot.setPosition(ScreenScale.scaleX() * 1670.0f - rightBackground.getWidth() / 2.0f, ScreenScale.scaleY() * 515.0f - rightBackground.getHeight() / 2.0f);
        getStage().addActor(bottomLeftHotspot);


        farTree = new Block(180.0f, 180.0f, true);
        farTree.setTexture(Assets.imgArb58, true);
        farTree.setPosition(ScreenScale.scaleX() * 2385.0f - rightBackground.getWidth() / 2.0f, ScreenScale.scaleY() * 620.0f - rightBackground.getHeight() / 2.0f);
        getStage().addActor(farTree);

        // Off-screen counters, not added to the stage
        enemyA = new CountLabel(new BitmapFont());
        enemyA.setPosition(1650.0f, 1490.0f);
        enemyA.value = 0L;

        spareBonusLabel = new BonusLabel(new BitmapFont());
        spareBonusLabel.setPosition(1650.0f, 1490.0f);
        spareBonusLabel.value = 0L;

        // Placed at scaled y 2540 and never added; only its value is used, as the touch state.
        enemyB = new CountLabel(new BitmapFont());
        enemyB.setPosition(ScreenScale.scaleX() * 1110.0f - enemyB.getWidth() / 2.0f, ScreenScale.scaleY() * 2540.0f - enemyB.getHeight() / 2.0f);
        enemyB.value = 0L;

        enemyGroupA = new GroupLabel(new BitmapFont());
        enemyGroupA.setPosition(ScreenScale.scaleX() * 720.0f - enemyGroupA.getWidth() / 2.0f, ScreenScale.scaleY() * 190.0f - enemyGroupA.getHeight() / 2.0f);
        enemyGroupA.value = 0L;
        getStage().addActor(enemyGroupA);

        // bonusCounter and hitZone sit side by side at scaled y 152.
        bonusCounter = new BonusLabel(new BitmapFont());
        bonusCounter.setPosition(ScreenScale.scaleX() * 760.0f - bonusCounter.getWidth() / 2.0f, ScreenScale.scaleY() * 152.0f - bonusCounter.getHeight() / 2.0f);
        bonusCounter.value = 0L;
        getStage().addActor(bonusCounter);

        // Shows the last zone read from hunt.tier() after a hit.
        hitZone = new CountLabel(new BitmapFont());
        hitZone.setPosition(ScreenScale.scaleX() * 705.0f - hitZone.getWidth() / 2.0f, ScreenScale.scaleY() * 152.0f - hitZone.getHeight() / 2.0f);
        hitZone.value = 0L;
        getStage().addActor(hitZone);

        // Added after enemyGroupA, bonusCounter and hitZone, all placed near scaled y 138 to 190.
        bottomRightHotspot = new Block(235.0f, 67.0f, true);
        bottomRightHotspot.setTexture(Assets.imgGuabatido, true);
        bottomRightHotspot.setPosition(ScreenScale.scaleX() * 765.0f - bottomRightHotspot.getWidth() / 2.0f, ScreenScale.scaleY() * 138.0f - bottomRightHotspot.getHeight() / 2.0f);
        getStage().addActor(bottomRightHotspot);

        // Starts at 0; the win check needs 420.
        counterBj = new ScoreLabel(new BitmapFont());
        counterBj.setPosition(ScreenScale.scaleX() * 650.0f - counterBj.getWidth() / 2.0f, ScreenScale.scaleY() * 103.0f - counterBj.getHeight() / 2.0f);
        counterBj.value = 0L;
        getStage().addActor(counterBj);

        // Shown at the top left, starting at 9 misses.
        ammoCounter = new MissesLabel(new BitmapFont());
        ammoCounter.setPosition(ScreenScale.scaleX() * 10.0f - ammoCounter.getWidth() / 2.0f, ScreenScale.scaleY() * 540.0f - ammoCounter.getHeight() / 2.0f);
        ammoCounter.value = 9L;
        getStage().addActor(ammoCounter);

        // Stays at 0 until the intro or a reload sets 6.
        attempts = new AmmoLabel(new BitmapFont());
        attempts.setPosition(ScreenScale.scaleX() * 10.0f - attempts.getWidth() / 2.0f, ScreenScale.scaleY() * 100.0f - attempts.getHeight() / 2.0f);
        attempts.value = 0L;
        getStage().addActor(attempts);

        // Shows 5 until the intro removes it.
        levelLabel = new LevelLabel(new BitmapFont());
        levelLabel.setPosition(ScreenScale.scaleX() * 20.0f - levelLabel.getWidth() / 2.0f, ScreenScale.scaleY() * 500.0f - levelLabel.getHeight() / 2.0f);
        levelLabel.value = 5L;
        // Opened here but written only when the score reaches 420.
        progress = Gdx.app.getPreferences("cazagua");
        getStage().addActor(levelLabel);

        // Add the label to the stage (HUD)
        getStage().addActor(goalLabel);
    }

	// hotspots







	
	public void setupHotspots() {
		// PANEL W
		treeCluster.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				ball.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
						650 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0.05f));
				return true;
			}
		});

		// COIN GOLDA
		coinGoldA.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				ball.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
						650 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0.05f));
				return true;
			}
		});

		// BOTTOMLEFTHOTSPOT
		bottomLeftHotspot.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				ball.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
						650 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0.05f));
				return true;
			}
		});

		// BOTTOMRIGHTHOTSPOT
		bottomRightHotspot.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				ball.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
						650 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0.05f));
				return true;
			}
		});

		// CENTERHOTSPOT
		centerHotspot.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				ball.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
						650 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0.05f));
				return true;
			}
		});

		// CLOUDMID
		cloudMid.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				ball.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
						650 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0.05f));
				return true;
			}
		});

		// HUD BUTTON

		hudD = new Block(100, 110, true);
		hudD.newStandarFrames(Assets.animBala6, true, true);
		hudD.setPosition(870 * ScreenScale.scaleX() - hudD.getWidth() / 2f,
				495 * ScreenScale.scaleY() - hudD.getHeight() / 2f);
		hudD.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);

				// Zeroing both values stops shots and judging. The three clearActions calls cancel
				// moves that are still pending.
				attempts.value = 0;

				enemyB.value = 0;

				buttonAi.clearActions();
				hudD.clearActions();
				ball.clearActions();

				// hintBox's actions and frames are reset, and then the field points at a new 2 × 2
				// block.
				hintBox.clearActions();
				hintBox.newSimpleFrames(Assets.imgNegro, false);
				hintBox = new Block(2, 2, false);
				dialog.newTransitionFrames(Assets.animBaja2, true, Assets.animCarga, true, false);
				// The reload timeline: at 0.8 s the sound plays and attempts become 6; at 1.6 s
				// the animation changes and the dialog moves back over 0.6 s; at about 2.2 s
				// aiming is re-armed.
				dialog.addAction(Actions.sequence(Actions.delay(0.8f),
						Actions.run(new Runnable() {
					@Override
					public void run() {
						fastSound.play();
						attempts.value = 6;
						ball.clearActions();
						dialog.addAction(Actions.sequence(Actions.delay(0.8f),
								Actions.run(new Runnable() {
							@Override
							public void run() {
								ball.clearActions();
								dialog.newTransitionFrames(Assets.animBaja, true, Assets.animParac, true, false);
								dialog.addAction(Actions.sequence(
										(Actions.moveTo(455 * ScreenScale.scaleX() - dialog.getWidth() / 2f,
												155 * ScreenScale.scaleY() - dialog.getHeight() / 2f, 0.6f)),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												// The state returns to ready only once the dialog is
												// back at scaled (455, 155).
												enemyB.value = 1;

												buttonAi.clearActions();
												hudD.clearActions();
												ball.clearActions();

												// position ball again to bottom
												ball.addAction(Actions.sequence(Actions.moveTo(
														465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
														210 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0f)));

												// Tapping the ball sends it to scaled (465, 650)
												// over 0.05 s, as the scenery hotspots do.
												ball.addListener(new ClickListener() {
													@Override
													public boolean touchDown(InputEvent event, float x, float y,
															int pointer, int button) {
														super.touchDown(event, x, y, pointer, button);
														ball.addAction(Actions.moveTo(
																465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
																650 * ScreenScale.scaleY() - ball.getHeight() / 2f,
																0.05f));
														return true;
													}
												});

												getStage().addActor(ball);

												buttonAi.remove();
												// A fresh buttonAi with a dragTo listener takes the
												// place of the one left from the last shot.
												buttonAi = new ScrollingActor(1020, 520, true);
												buttonAi.newStandarFrames(Assets.animPantalla, true, true);
												buttonAi.setPosition(500 * ScreenScale.scaleX() - buttonAi.getWidth() / 2f,
														305 * ScreenScale.scaleY() - buttonAi.getHeight() / 2f);
												getStage().addActor(buttonAi);
												buttonAi.addListener(new DragListener() {
													// while dragging, the panel, the ball, the dialog and the
													// second panel follow the pointer together
													@Override
													public void touchDragged(InputEvent event, float x, float y,
															int pointer) {
														buttonAi.dragTo(
																ScreenScale.scaleX() * 35 + x - buttonAi.getWidth() / 2f,
																ScreenScale.scaleY() * 210 + y - buttonAi.getHeight() / 2f);
														ball.dragTo(ScreenScale.scaleX() * 35 + x - buttonAi.getWidth() / 2f,
																ScreenScale.scaleY() * 210 + y - buttonAi.getHeight() / 2f);
														dialog.dragTo(ScreenScale.scaleX() * 35 + x - buttonAi.getWidth() / 2f,
																ScreenScale.scaleY() * 210 + y - buttonAi.getHeight() / 2f);
														buttonAj.dragTo(
																x + ScreenScale.scaleX() * 35 - buttonAi.getWidth() / 2f,
																y + ScreenScale.scaleY() * 210 - buttonAi.getHeight() / 2f);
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
	 * Further 35 × 35 placeholders created in buildScene and never placed.
	 */
	Block groundI, groundJ, groundK, groundL;

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs one of the attempts and is judged once; a hit
	 * raises enemyA with its zone in hitZone, a miss costs one of the misses left in ammoCounter.
	 */
	private void checkCollisions() {
		// The first flag is true while the screen is ready to aim; the second is true during the
		// 0.2 s window after a release. buttonAj is the 1 × 1 shot point placed at release.
		int shot = hunt.step(getStage(), enemyB.value == 1L, levelLabel.value == 1L, buttonAj);
		if (shot != 0) {
			// Any non-zero result costs one attempt. Starting from 6, two results bring attempts
			// to 4, and the next points step brings hudD onto the stage.
			attempts.value -= 1;
			cameraShakeS.play();
		}
		if (shot == 1) {
			enemyA.value = 1;
			// Only zones 2 to 6 earn points in the step that follows; any other value leaves
			// enemyA set.
			hitZone.value = hunt.tier();
			labelAW.play();
		}
		if (shot == -1) {
			// Each miss lowers the count once; the check 0.5 s after the release decides whether
			// the level is lost.
			ammoCounter.value -= 1;
		}
	}
}
