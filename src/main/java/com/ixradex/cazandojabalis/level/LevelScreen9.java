/*
 * Runs one hunting level as a libGDX screen whose whole game state lives in shared counter actors:
 * gameState, levelLabel, ammoLabel, lives, score and the bonus counters. The constructor builds
 * resources, layout, clickable scenery, actors with a timed intro, and then the stage touch
 * handler, in that order, because each step reads fields the earlier ones set. Once play starts, a
 * press aims and a release fires. Each frame, update hands the cycle flags and cursorPanel to
 * BoarHunt, whose result changes ammo, lives or the pending bonus. Delayed Actions runnables
 * rebuild the view after each shot. Reaching 1000 points or lives of −1 fades the screen, switches
 * to MapScreen and disposes the five sounds.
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
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.core.BoarHunt;

/**
 * Implements Listener so the Navigator passed to the constructor can hold this screen. Every field
 * below is read through callbacks that fire after construction: touch listeners, drag listeners
 * and delayed runnables. Those callbacks read each field at the moment they fire, so reassigning a
 * field such as fox or ballSprite changes what every later callback acts on.
 */
public class LevelScreen9 extends BaseScreen implements Listener {
	Block sky, hills, ceiling, ceiling2, forest, bushes, grass, path, fence, rock, trunk, hunter, rifle,
			scope, crosshair, boar, boarShadow, piglet, dog, cloud, sun, moon, bird, flower, mushroom, pond;
	Block playImage, pauseImage, resumeImage, retryImage, menuImage, exitImage, nextImage,
			soundOnImage, soundOffImage, musicOnImage, musicOffImage, helpImage, closeImage, okImage,
			cancelImage, yesImage, noImage, leftArrow, rightArrow, upArrow, downArrow, fireImage,
			reloadImage, zoomInImage, zoomOutImage, starImage;
	Block tile, barrier, block, lowerBlock, front, leftTree, rightTree, secondaryBar, sprite, gunSmoke, muzzleFlash, bullet, shell;
	AlphaAction uiStyle;
	Block shopImage, shareImage;
	ScrollingActor scroller;
	BoundedMover mover;
	Block rateImage, moreGamesImage, leaderboardImage, achievementsImage, settingsImage, infoImage,
			homeImage;
	Block heart;
	Block lockImage, unlockImage, coinImage;
	Sound shotSound, reloadSound, hitSound, missSound, clickSound;
	private ScoreLabel scoreLabel;
	private CountLabel killsLabel, shotsLabel, hitsLabel;
	private Label scrollLabel;
	private Label timeLabel;
	private BitmapFont font, bigFont;
	/**
	 * After buildLayout this is the same BonusLabel object as bonusPoints, so a write through
	 * either name changes one counter.
	 */
	private BonusLabel bonusLabel;
	private LevelLabel levelNumberLabel;
	/**
	 * After buildLayout this is the same MissesLabel object as lives. onEvent writes through this
	 * name, while the touch handler and updateCollisions use lives.
	 */
	private MissesLabel missesLabel;
	Block gameLabel, gameLabelBg, diamondButton, squareButton, levelLabelBg, topBar, bottomBar, pauseButton, playButton, windBar, centerHud, soundButton, musicButton, menuButton, fogBar, retryButton, banner, frame, overlay, star, trophy, medal;
	Block exitButton;

	/**
	 * The builders run in a fixed order. buildLayout needs largeFont from loadResources,
	 * buildScene attaches listeners to scenery blocks that buildLayout creates, and buildLevel
	 * adds backdrop and failBanner from loadResources last. manager is assigned after all four;
	 * the runnables that read it run only on later frames, so it is set by then.
	 */
	public LevelScreen9(Game game, String string, Navigator manager) {
		super(game, string);
		loadResources();
		buildLayout();
		buildScene();
		buildLevel();
		setupTouchListener();
		this.manager = manager;
		// Hands this screen to manager.setListener; onEvent below is the Listener method this
		// class provides.
		this.manager.setListener(this);
	}

	// A move to (x, y) over z seconds.
	private MoveToAction createBounds(float x, float y, float z) {
		// moveAction is inherited from BaseScreen. The returned action is not attached to any
		// actor, so it has no effect unless a caller passes it to addAction.
		return moveAction(x, y, z);
	}

    Block tileA, tileB, tileC, tileD, tileE, tileF, tileG, tileH, tileI, tileJ, tileK, tileL, tileM;
    Block tileN, tileO, tileP, tileQ, tileR, tileS, tileT, tileU, tileV, tileW, tileX, tileY;
    Block backdrop;
    Block failBanner;
    Block cellD;
    Block cellE;
    Block floorStrip;
    Block groundBar;
    /**
     * updateCollisions hands this actor to hunt.step on every frame. touchUp swaps it for a new
     * instance placed at a fixed offset from fox, and the runnable 0.2 s later parks a fresh one
     * at (−100, −100) scaled.
     */
    ScrollingActor cursorPanel;
    /**
     * Never added to the stage; only its value matters, as the shot-cycle state documented at
     * setupTouchListener. It starts at 0, so touches do nothing during the intro.
     */
    private CountLabel gameState;
    /**
     * Starts at 14 and is taken off the stage when the intro ends. After that its value serves
     * only as a flag: 1 from a release until the rebuild 0.2 s later, 0 otherwise.
     * updateCollisions turns it into the second boolean it passes to hunt.step.
     */
    private LevelLabel levelLabel;
    private Label goalLabel;
    /**
     * Starts at 0 and becomes 6 when the intro ends or a reload finishes. It drops by 1 for every
     * nonzero result of hunt.step, so six shots bring it from 6 to 0.
     */
    private AmmoLabel ammoLabel;
    Block cellH;
    Block cellI;
    Block cellJ;
    Block cellK;
    Block cellL;
    ScrollingActor iconA, iconB, iconC, iconD, iconE, iconF;
    ScrollingActor iconG, iconH, iconI, iconJ, iconK, iconL, iconM, iconN, iconO, iconP, iconQ;
    ScrollingActor iconR, iconS, iconT, iconU, iconV, iconW, iconX, iconY, iconZ, iconBa, iconBb, iconBc;
    ScrollingActor iconT2, iconU2, iconV2, iconW2, iconX2, iconY2, iconZ2;
    BoundedMover dialogBox;
    /**
     * Assigned in buildLevel to the very object in dialogBox, so actions, removals and re-adds
     * through either name affect one BoundedMover.
     */
    BoundedMover refer2C;
    /**
     * Replaced by the intro and after every shot, and removed at several points. Every handler
     * reads the field when it fires, so it acts on whichever instance is current.
     */
    BoundedScroller ballSprite;
    /**
     * The draggable actor that play revolves around. The intro, each shot and each reload replace
     * it with a fresh instance built with 1020, 520. When play stops it becomes a zero-size
     * ScrollingActor parked at (57300, −15300) scaled, which keeps later reads of fox non-null.
     */
    ScrollingActor fox;
    Block coverBlock;
    ScrollingActor hitMarker;
    /**
     * firstSound plays on every shot that hunt.step reports, fifthSound on a hit and secondSound
     * during a reload. thirdSound and fourthSound are only loaded, stopped and disposed in this
     * screen.
     */
    Sound firstSound;
    Sound secondSound;
    Sound thirdSound;
    Sound fourthSound;
    Sound fifthSound;
    private Preferences prefs;
    private Label messageLabel;
    Block panelBlock;
    Block frameBlock;
    Block shadeBlock;
    Block maskBlock;
    Block overlayBlock;
    Block refer1;
    Block autoL;
    Block autoR;
    Block sideR;
    Block sideC;
    Block sideL;
    Block sideL2;
    public Navigator manager;
	/**
	 * Set to 1 by updateCollisions on a hit. The post-shot runnable clears it once it has paid the
	 * bonus for a bonusLevel between 2 and 6.
	 */
	private CountLabel bonusPending;
	private BonusLabel hiddenBonusLabel;
	/**
	 * Receives the per-hit bonus in the post-shot runnable and is reset to 0 just before the
	 * winning path leaves for MapScreen.
	 */
	private BonusLabel bonusPoints;
	/**
	 * Holds hunt.tier() from the latest hit. The payout is 5 × (level − 1) for levels 2 to 6;
	 * level 4, for example, pays 15.
	 */
	private CountLabel bonusLevel;
	private GroupLabel groupLabel;
	/**
	 * barrier258, barrier110, barrier630, barrier670, barrier870 and barrier452 are built in
	 * buildLayout. They reach the stage only when the intro ends, which places them above the
	 * backgrounds and scenery.
	 */
	Block barrier258;
	Block scenery4;
	Block scenery5;
	Block scenery6;
	Block scenery10;
	Block scenery12;
	Block barrier110;
	Block scenery9;
	Block scenery1;
	Block scenery2;
	Block scenery8;
	Block scenery3;
	Block scenery7;
	Block barrier630;
	Block topBarrier;
	Block barrier670;
	Block barrier870;
	Block backgroundRight;
	Block backgroundLeft;
	/**
	 * Placed on the stage in buildLayout. The post-shot check re-adds it on top of everything once
	 * lives fall to 2 or fewer.
	 */
	Block counterPanel;
	Block extraBlock;
	Block scenery11;
	Block barrier452;
	Block spareBlock;
	Block reserveBlock;
	Block auxiliaryBlock;
	/**
	 * Starts at 8, drops by 1 on each miss reported by hunt.step and rises by 2 on each onEvent
	 * call. The level is lost at −1, so with no events the ninth miss ends it.
	 */
	private MissesLabel lives;
	AlphaAction overlayAction;
	/**
	 * Starts at 0; it grows only through the delayed bonus runnable. The win check compares it
	 * against 1000 half a second after each release.
	 */
	private ScoreLabel score;
    /**
     * Created and placed in buildScene but not added there. The post-shot runnable puts it on
     * stage once ammo is 4 or lower, and touching it starts the reload chain that refills ammo to
     * 6.
     */
    Block closeButton;
    Block border;
	private Preferences preferences;
	private BitmapFont largeFont;
	private BitmapFont smallFont;







    // Creates the scene's actors; once the intro animation has played, the aiming view and its drag handling are added.
    private void buildLevel() {
        // These blocks, built with 35, 35, and the pageT to pageZ blocks are only created; none of
        // them is added to the stage in this method.
        this.cellE = new Block(35, 35, false);
        this.cellH = new Block(35, 35, false);
        this.cellI = new Block(35, 35, false);
        this.cellJ = new Block(35, 35, false);
        this.cellK = new Block(35, 35, false);
        this.cellL = new Block(35, 35, false);
        this.pageT = new Block(35, 35, false);
        this.pageU = new Block(35, 35, false);
        this.pageV = new Block(35, 35, false);
        this.pageW = new Block(35, 35, false);
        this.pageX = new Block(35, 35, false);
        this.pageY = new Block(35, 35, false);
        this.pageZ = new Block(35, 35, false);
        this.tileA = new Block(35, 35, false);
        this.tileB = new Block(35, 35, false);
        this.tileC = new Block(35, 35, false);
        this.tileD = new Block(35, 35, false);
        this.tileE = new Block(35, 35, false);
        this.tileF = new Block(35, 35, false);
        this.tileG = new Block(35, 35, false);
        this.tileH = new Block(35, 35, false);
        this.tileI = new Block(35, 35, false);
        this.tileJ = new Block(35, 35, false);
        this.tileK = new Block(35, 35, false);
        this.tileL = new Block(35, 35, false);
        this.tileN = new Block(35, 35, false);
        this.tileM = new Block(35, 35, false);
        this.tileO = new Block(35, 35, false);
        this.tileP = new Block(35, 35, false);
        this.tileQ = new Block(35, 35, false);
        this.tileR = new Block(35, 35, false);
        this.tileS = new Block(35, 35, false);
        this.tileT = new Block(35, 35, false);
        this.tileU = new Block(35, 35, false);
        this.tileV = new Block(35, 35, false);
        this.tileW = new Block(35, 35, false);
        this.tileX = new Block(35, 35, false);
        this.tileY = new Block(35, 35, false);
        // fox and ballSprite start as zero-size placeholders far off screen, so the fields are
        // non-null before the intro replaces them. The same far point (57300, −15300) scaled is
        // reused later whenever fox is parked.
        this.fox = new ScrollingActor(0, 0, false);
        this.fox.setPosition((float) (+57300) * ScreenScale.scaleX(), (float) (-15300) * ScreenScale.scaleY());
        this.ballSprite = new BoundedScroller(0, 0, false);
        this.ballSprite.setPosition((float) (+57300) * ScreenScale.scaleX(), (float) (-15300) * ScreenScale.scaleY());
        // The icon actors created from here to iconBb are positioned but never added to the stage
        // in this method.
        this.iconT2 = new ScrollingActor(0, 0, false);
        this.iconT2.setPosition((float) (-7370) * ScreenScale.scaleX(), (float) (+9790) * ScreenScale.scaleY());
        this.iconU2 = new ScrollingActor(0, 0, false);
        this.iconU2.setPosition((float) (+8300) * ScreenScale.scaleX(), (float) (+5300) * ScreenScale.scaleY());
        this.cursorPanel = new ScrollingActor(1, 1, true);
        this.cursorPanel.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
        // Placement pattern used throughout: a scaled point minus half of getWidth() and half of getHeight().
        // With both scales at 1 and getWidth() and getHeight() returning 1, this gives (-100.5, -100.5).
        this.cursorPanel.setPosition((float) (-100) * ScreenScale.scaleX() - this.cursorPanel.getWidth() / 2f, (float) (-100) * ScreenScale.scaleY() - this.cursorPanel.getHeight() / 2f);
        // The order of the getStage().addActor calls is kept as written: cursorPanel, groundBar,
        // dialogBox, floorStrip, backdrop, failBanner.
        getStage().addActor(cursorPanel);
        // Built with 1000, 600 and centred on (550, 350) scaled. With scale 1 and getWidth() and
        // getHeight() returning 1000 and 600, its corner lands at (50, 50).
        this.groundBar = new Block(1000, 600, true);
        this.groundBar.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
        this.groundBar.setPosition((float) (+550) * ScreenScale.scaleX() - this.groundBar.getWidth() / 2f, (float) (+350) * ScreenScale.scaleY() - this.groundBar.getHeight() / 2f);
        getStage().addActor(groundBar);
        this.iconE = new ScrollingActor(0, 0, false);
        this.iconE.setPosition((float) (+53400) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconF = new ScrollingActor(0, 0, false);
        this.iconF.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (-5500) * ScreenScale.scaleY());
        this.iconV2 = new ScrollingActor(0, 0, false);
        this.iconV2.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconX2 = new ScrollingActor(0, 0, false);
        this.iconX2.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconW2 = new ScrollingActor(0, 0, false);
        this.iconW2.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconY2 = new ScrollingActor(0, 0, false);
        this.iconY2.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconZ2 = new ScrollingActor(0, 0, false);
        this.iconZ2.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconA = new ScrollingActor(0, 0, false);
        this.iconA.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconB = new ScrollingActor(0, 0, false);
        this.iconB.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconD = new ScrollingActor(0, 0, false);
        this.iconD.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconC = new ScrollingActor(0, 0, false);
        this.iconC.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconG = new ScrollingActor(0, 0, false);
        this.iconG.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconH = new ScrollingActor(0, 0, false);
        this.iconH.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconI = new ScrollingActor(0, 0, false);
        this.iconI.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconJ = new ScrollingActor(0, 0, false);
        this.iconJ.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconK = new ScrollingActor(0, 0, false);
        this.iconK.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconL = new ScrollingActor(0, 0, false);
        this.iconL.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconM = new ScrollingActor(0, 0, false);
        this.iconM.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconN = new ScrollingActor(0, 0, false);
        this.iconN.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconO = new ScrollingActor(0, 0, false);
        this.iconO.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconP = new ScrollingActor(0, 0, false);
        this.iconP.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconQ = new ScrollingActor(0, 0, false);
        this.iconQ.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconR = new ScrollingActor(0, 0, false);
        this.iconR.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconS = new ScrollingActor(0, 0, false);
        this.iconS.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconT = new ScrollingActor(0, 0, false);
        this.iconT.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconU = new ScrollingActor(0, 0, false);
        this.iconU.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconV = new ScrollingActor(0, 0, false);
        this.iconV.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconW = new ScrollingActor(0, 0, false);
        this.iconW.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconX = new ScrollingActor(0, 0, false);
        this.iconX.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconY = new ScrollingActor(0, 0, false);
        this.iconY.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconZ = new ScrollingActor(0, 0, false);
        this.iconZ.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconBa = new ScrollingActor(0, 0, false);
        this.iconBa.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconBc = new ScrollingActor(0, 0, false);
        this.iconBc.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconBb = new ScrollingActor(0, 0, false);
        this.iconBb.setPosition((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        // Centred on (455, 155) scaled. The reload chain moves it back to this same point before
        // play resumes.
        this.dialogBox = new BoundedMover(125, 274, true);
        this.refer2C = this.dialogBox;
        this.dialogBox.setPosition((float) (+455) * ScreenScale.scaleX() - this.dialogBox.getWidth() / 2f, (float) (+155) * ScreenScale.scaleY() - this.dialogBox.getHeight() / 2f);
        this.dialogBox.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animParado1, true, true);
        // The outer run() executes after buildLevel has returned, and the inner run() executes
        // only after the outer one. Every field used inside them (levelLabel, goalLabel,
        // ammoLabel, gameState, pageN, pageO and the barrier blocks) must be non-null by then, or a
        // NullPointerException is thrown on that callback.
        this.dialogBox.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // After the 3 s delay the character switches to animBaja. The inner step
                        // 0.9 s later ends the intro and starts play.
                        dialogBox.setAnimations(com.ixradex.cazandojabalis.assets.Assets.animBaja, true, com.ixradex.cazandojabalis.assets.Assets.animBaja, true, false);
                        dialogBox.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Both intro labels leave the stage, but levelLabel
                                        // remains in use as a flag for the rest of the level.
                                        levelLabel.remove();
                                        goalLabel.remove();
                                        ammoLabel.value = 6;
                                        dialogBox.setAnimations(com.ixradex.cazandojabalis.assets.Assets.animParac, true, com.ixradex.cazandojabalis.assets.Assets.animParac, true, false);
                                        // The barriers are added now, after the backgrounds and
                                        // scenery, so they draw over them.
                                        getStage().addActor(barrier870);
                                        getStage().addActor(barrier670);
                                        getStage().addActor(barrier630);
                                        getStage().addActor(barrier452);
                                        getStage().addActor(barrier258);
                                        getStage().addActor(barrier110);
                                        // remove() is called on the old fox before the field is pointed
                                        // at the new one. Swapping the two lines would call it on
                                        // the new instance, and the old one would no longer be
                                        // reachable.
                                        fox.remove();
                                        fox = new ScrollingActor(1020, 520, true);
                                        fox.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animPantalla, true, true);
                                        fox.setPosition((float) (+500) * ScreenScale.scaleX() - fox.getWidth() / 2f, (float) (+305) * ScreenScale.scaleY() - fox.getHeight() / 2f);
                                        getStage().addActor(fox);
                                        // The first playable ballSprite sits at (465, 210) scaled.
                                        // After each shot it is rebuilt at (465, 455) instead.
                                        ballSprite = new BoundedScroller(65, 65, true);
                                        ballSprite.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animMira, true, true);
                                        ballSprite.setPosition((float) (+465) * ScreenScale.scaleX() - ballSprite.getWidth() / 2f, (float) (+210) * ScreenScale.scaleY() - ballSprite.getHeight() / 2f);
                                        getStage().addActor(ballSprite);
                                        // Dragging moves the view, the hunter, the cursor and the sight together.
                                        fox.addListener(new DragListener() {
                                            @Override
                                            public void touchDragged(InputEvent actor, float x, float y, int pointer) {
                                                // All four actors get the same target point, and the
                                                // offset uses fox.getWidth() and fox.getHeight() even for the other
                                                // three. For example, with scale 1, x = 100, y = 50,
                                                // and fox.getWidth() and fox.getHeight() returning 1020 and 520:
                                                // (100 + 35 - 510, 50 + 210 - 260) = (-375, 0).
                                                fox.moveBy(x + (+35) * ScreenScale.scaleX() - fox.getWidth() / 2f, y + (+210) * ScreenScale.scaleY() - fox.getHeight() / 2f);
                                                dialogBox.moveBy(x + (+35) * ScreenScale.scaleX() - fox.getWidth() / 2f, y + (+210) * ScreenScale.scaleY() - fox.getHeight() / 2f);
                                                cursorPanel.moveBy(x + (+35) * ScreenScale.scaleX() - fox.getWidth() / 2f, y + (+210) * ScreenScale.scaleY() - fox.getHeight() / 2f);
                                                ballSprite.moveBy(x + (+35) * ScreenScale.scaleX() - fox.getWidth() / 2f, y + (+210) * ScreenScale.scaleY() - fox.getHeight() / 2f);
                                            }
                                        });
                                        // Setting 1 is what first lets the press handler in
                                        // setupTouchListener act. With levelLabel at 0,
                                        // updateCollisions passes false as the second flag to
                                        // hunt.step.
                                        gameState.value = 1;
                                        levelLabel.value = 0;
                                        // Replaces the cellH built earlier. Its starting y of −200
                                        // is not scaled, and the moveTo with duration 0 takes it
                                        // to x = 300 scaled minus half getWidth(), y = 100 the
                                        // first time it acts.
                                        cellH = new Block(5, 5, true);
                                        cellH.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
                                        cellH.setPosition((float) (-200) * ScreenScale.scaleX() - cellH.getWidth() / 2f, -200);
                                        cellH.addAction(Actions.moveTo((float) (+300) * ScreenScale.scaleX() - cellH.getWidth() / 2f, 100f, 0f));
                                        getStage().addActor(cellH);
                                    }
                                }
                        )));
                    }
                }
        )));
        // The intro chain is attached before dialogBox joins the stage. Its actions advance only
        // as the stage acts, so the 3 s count starts from the screen's first frames.
        getStage().addActor(dialogBox);
        // Built with 1300, 70 at the origin and added after dialogBox, so it draws over the
        // character's lower part.
        this.floorStrip = new Block(1300, 70, true);
        this.floorStrip.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, true);
        this.floorStrip.setPosition(0f, 0f);
        getStage().addActor(floorStrip);
        // These two go last so that, once faded in, they cover everything added before them. Until
        // then the zero-duration AlphaAction from loadResources keeps them at alpha 0.
        getStage().addActor(backdrop);
        getStage().addActor(failBanner);
    }


    /**
     * Builds the single stage listener that drives the shot cycle held in gameState.value: 1
     * waits for a press, 2 means aiming, 0 blocks input until the shot resolves, and 20 means out
     * of ammoLabel. Only 1 and 2 are acted on here, so any other value ignores touches.
     */
    private void setupTouchListener()
    {
        // Added to the stage root, so it sees touches on empty space and, as events bubble up,
        // touches that land on any actor. Nothing here checks what was hit; only gameState
        // decides.
        getStage().addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Example with width() and height() returning 1 and fox's getWidth() and
                // getHeight() returning 1020 and 520: a press at (300, 200) sends fox to (300 + 35
                // − 510, 200 + 210 − 260) = (−175, 150).
                if (gameState.value == 1L) {
                    gameState.value = 2L;
                    // ballSprite first jumps to (665, 220) scaled and scales to 1.4. The separate
                    // moveTo added below puts it at the touch point offset by (−16, 110). Every
                    // moveTo without a duration here completes instantly on the next act.
                    ballSprite.addAction(Actions.sequence(Actions.moveTo(ScreenScale.width() * 665.0F - ballSprite.getWidth() / 2.0F, ScreenScale.height() * 220.0F - ballSprite.getHeight() / 2.0F, 0.0F), Actions.scaleTo(1.4F, 1.4F, 0.0F)));
                    createBounds(x, y, 0.0F);
                    fox.addAction(Actions.moveTo(ScreenScale.width() * 35.0F + x - fox.getWidth() / 2.0F, ScreenScale.height() * 210.0F + y - fox.getHeight() / 2.0F));
                    ballSprite.addAction(Actions.moveTo(x - ScreenScale.width() * 16.0F - ballSprite.getWidth() / 2.0F, ScreenScale.height() * 110.0F + y - ballSprite.getHeight() / 2.0F));
                    cursorPanel.addAction(Actions.moveTo(ScreenScale.width() * 6.0F + x - cursorPanel.getWidth() / 2.0F, y + ScreenScale.height() * 120.0F - cursorPanel.getHeight() / 2.0F));
                    // refer2C is dialogBox, so the character slides only horizontally, to 5 units
                    // left of the touch. Its y stays at 155 scaled.
                    refer2C.addAction(Actions.moveTo(x - ScreenScale.width() * 5.0F - refer2C.getWidth() / 2.0F, ScreenScale.height() * 155.0F - refer2C.getHeight() / 2.0F));
                }
                // Returning true makes this listener the touch focus for the pointer, which is
                // what lets touchUp below receive the matching release.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // A release acts only after a press in state 1. State 0 then blocks presses until
                // the delayed runnable restores 1, and levelLabel stays at 1 for that window.
                if (gameState.value == 2L) {
                    gameState.value = 0L;
                    levelLabel.value = 1L;
                    // These blocks repeat the shapes of the barriers from buildLayout, each placed
                    // 10 units left of its counterpart: 620 for 630, 660 for 670, 860 for 870, 442
                    // for 452, 248 for 258 and 100 for 110. refer1 matches topBarrier. Added now,
                    // they draw over the aiming view.
                    refer1 = new Block(1150.0F, 50.0F, true);
                    refer1.loadImage(Assets.imgNegro, false);
                    refer1.moveTo(0.0F, ScreenScale.height() * 595.0F - refer1.getHeight() / 2.0F);
                    getStage().addActor(refer1);
                    autoL = new Block(50.0F, 600.0F, true);
                    autoL.loadImage(Assets.imgNegro, false);
                    autoL.moveTo(ScreenScale.width() * 620.0F - autoL.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(autoL);
                    autoR = new Block(50.0F, 600.0F, true);
                    autoR.loadImage(Assets.imgNegro, false);
                    autoR.moveTo(ScreenScale.width() * 660.0F - autoR.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(autoR);
                    sideR = new Block(350.0F, 600.0F, true);
                    sideR.loadImage(Assets.imgNegro, false);
                    sideR.moveTo(ScreenScale.width() * 860.0F - sideR.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(sideR);
                    sideC = new Block(307.0F, 600.0F, true);
                    sideC.loadImage(Assets.imgNegro, false);
                    sideC.moveTo(ScreenScale.width() * 442.0F - sideC.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(sideC);
                    sideL = new Block(80.0F, 600.0F, true);
                    sideL.loadImage(Assets.imgNegro, false);
                    sideL.moveTo(ScreenScale.width() * 248.0F - sideL.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(sideL);
                    sideL2 = new Block(215.0F, 600.0F, true);
                    sideL2.loadImage(Assets.imgNegro, false);
                    sideL2.moveTo(ScreenScale.width() * 100.0F - sideL2.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(sideL2);
                    // hitMarker and the new cursorPanel share one point: fox's corner plus (476,
                    // 157) scaled, less half their own size. With fox at (−175, 150), scale 1 and
                    // sizes of 1, both land at (300.5, 306.5).
                    hitMarker = new ScrollingActor(1.0F, 1.0F, true);
                    hitMarker.loadImage(Assets.imgNegro, true);
                    hitMarker.setY(fox.getY() + ScreenScale.height() * 157.0F - hitMarker.getHeight() / 2.0F);
                    hitMarker.setX(fox.getX() + ScreenScale.width() * 476.0F - hitMarker.getWidth() / 2.0F);
                    getStage().addActor(hitMarker);
                    // ballSprite and the old cursorPanel leave the stage. While levelLabel is 1,
                    // hunt.step now receives the new cursorPanel at the shot point.
                    ballSprite.remove();
                    cursorPanel.remove();
                    cursorPanel = new ScrollingActor(1.0F, 1.0F, true);
                    cursorPanel.loadImage(Assets.imgNegro, false);
                    cursorPanel.setY(fox.getY() + ScreenScale.height() * 157.0F - cursorPanel.getHeight() / 2.0F);
                    cursorPanel.setX(fox.getX() + ScreenScale.width() * 476.0F - cursorPanel.getWidth() / 2.0F);
                    getStage().addActor(cursorPanel);
                    // 0.2 s after the release this runnable rebuilds the view for the next shot,
                    // then settles the bonus and the ammo state.
                    refer2C.addAction(Actions.sequence(Actions.delay(0.2F), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // A fresh refer1 goes to the same place; the one created at release
                            // time is not removed here.
                            refer1 = new Block(1150.0F, 50.0F, true);
                            refer1.loadImage(Assets.imgNegro, false);
                            refer1.moveTo(0.0F, ScreenScale.height() * 595.0F - refer1.getHeight() / 2.0F);
                            getStage().addActor(refer1);
                            // Going back to state 1 is what re-enables the next press, and
                            // levelLabel drops back to 0.
                            gameState.value = 1L;
                            levelLabel.value = 0L;
                            // Because refer2C and dialogBox are one object, removing and re-adding
                            // it moves the character above the release-time blocks. floorStrip is
                            // re-added next so it stays above the character.
                            refer2C.remove();
                            getStage().addActor(dialogBox);
                            floorStrip.remove();
                            getStage().addActor(floorStrip);
                            ballSprite.remove();
                            // This rebuilt ballSprite starts at (465, 455) scaled, higher than the
                            // intro's (465, 210).
                            ballSprite = new BoundedScroller(65.0F, 65.0F, true);
                            ballSprite.loadAnimation(Assets.animMira, true, true);
                            ballSprite.moveTo(ScreenScale.width() * 465.0F - ballSprite.getWidth() / 2.0F, ScreenScale.height() * 455.0F - ballSprite.getHeight() / 2.0F);
                            getStage().addActor(ballSprite);
                            fox.remove();
                            fox = new ScrollingActor(1020.0F, 520.0F, true);
                            fox.loadAnimation(Assets.animPantalla, true, true);
                            fox.moveTo(ScreenScale.width() * 500.0F - fox.getWidth() / 2.0F, ScreenScale.height() * 305.0F - fox.getHeight() / 2.0F);
                            getStage().addActor(fox);
                            cursorPanel.remove();
                            cursorPanel = new ScrollingActor(1.0F, 1.0F, true);
                            cursorPanel.loadImage(Assets.imgNegro, false);
                            cursorPanel.moveTo(ScreenScale.width() * -100.0F - cursorPanel.getWidth() / 2.0F, ScreenScale.height() * -100.0F - cursorPanel.getHeight() / 2.0F);
                            getStage().addActor(cursorPanel);

                            // Dragging keeps the scene actors lined up with the touch point
                            fox.addListener(new DragListener() {
                                @Override
                                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                    // This handler uses setPosition, so each drag event places the
                                    // four actors at an absolute point. The intro and reload
                                    // handlers use moveBy and add an offset instead. Here refer2C
                                    // stands for dialogBox.
                                    fox.setPosition(ScreenScale.width() * 35.0F + x - fox.getWidth() / 2.0F, ScreenScale.height() * 210.0F + y - fox.getHeight() / 2.0F);
                                    refer2C.setPosition(ScreenScale.width() * 35.0F + x - fox.getWidth() / 2.0F, ScreenScale.height() * 210.0F + y - fox.getHeight() / 2.0F);
                                    cursorPanel.setPosition(ScreenScale.width() * 35.0F + x - fox.getWidth() / 2.0F, ScreenScale.height() * 210.0F + y - fox.getHeight() / 2.0F);
                                    ballSprite.setPosition(x + ScreenScale.width() * 35.0F - fox.getWidth() / 2.0F, y + ScreenScale.height() * 210.0F - fox.getHeight() / 2.0F);
                                }
                            });
                            // A pending bonus pays out according to its level
                            if (bonusPending.value == 1L) {
                                // Only one of these comparisons can match for a given bonusLevel.
                                // With bonusLevel 5, bonusPoints gains 20 and bonusPending returns
                                // to 0.
                                if (bonusLevel.value == 2L) {
                                    bonusPoints.value += 5L;
                                    bonusPending.value = 0L;
                                }
                                if (bonusLevel.value == 3L) {
                                    bonusPoints.value += 10L;
                                    bonusPending.value = 0L;
                                }
                                if (bonusLevel.value == 4L) {
                                    bonusPoints.value += 15L;
                                    bonusPending.value = 0L;
                                }
                                if (bonusLevel.value == 5L) {
                                    bonusPoints.value += 20L;
                                    bonusPending.value = 0L;
                                }
                                if (bonusLevel.value == 6L) {
                                    bonusPoints.value += 25L;
                                    bonusPending.value = 0L;
                                }
                                // The same amount goes to score 0.2 s later. It is read from
                                // bonusLevel when that runnable runs, not when it is scheduled.
                                refer2C.addAction(Actions.sequence(Actions.delay(0.2F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (bonusLevel.value == 2L) {
                                            score.value += 5L;
                                        }
                                        if (bonusLevel.value == 3L) {
                                            score.value += 10L;
                                        }
                                        if (bonusLevel.value == 4L) {
                                            score.value += 15L;
                                        }
                                        if (bonusLevel.value == 5L) {
                                            score.value += 20L;
                                        }
                                        if (bonusLevel.value == 6L) {
                                            score.value += 25L;
                                        }
                                    }
                                })));
                            }
                            // At zero ammoLabel both this branch and the next one run, so the
                            // remove-then-b pair on closeButton is repeated.
                            if (ammoLabel.value <= 4L) {
                                // remove followed by addActor moves closeButton to the end of the
                                // draw order, so it shows above the view rebuilt just before.
                                closeButton.remove();
                                getStage().addActor(closeButton);
                            }
                            if (ammoLabel.value == 0L) {
                                closeButton.remove();
                                getStage().addActor(closeButton);
                                ballSprite.remove();
                                fox.remove();
                                // 20 matches neither 1 nor 2, so presses and releases do nothing
                                // until the closeButton chain sets 1 again.
                                gameState.value = 20L;
                                // fox is swapped for a zero-size actor parked far off screen. Drag
                                // handlers and later reads of fox then find a harmless actor
                                // rather than the removed panel.
                                fox = new ScrollingActor(0.0F, 0.0F, false);
                                fox.moveTo(ScreenScale.width() * 57300.0F, ScreenScale.height() * -15300.0F);
                                refer2C.addAction(Actions.sequence(Actions.delay(0.4F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        refer2C.loadAnimation(Assets.animPara0, true, Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));

                    // Runs 0.5 s after the release, after the 0.2 s rebuild. It checks lives and
                    // score as updateCollisions has left them by then.
                    backdrop.addAction(Actions.sequence(Actions.delay(0.5F), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // counterPanel is shown at 2 lives or fewer. The level is only lost
                            // once lives reach −1, so 0 is still playable.
                            if (lives.value <= 2L) {
                                // Example: lives at 3 and one more miss give 2, so counterPanel
                                // comes to the top. At 0 play continues; one more miss gives −1
                                // and the branch below runs.
                                counterPanel.remove();
                                getStage().addActor(counterPanel);
                            }
                            // The losing path. gameState 0 stops input, the play actors are
                            // removed, fox is parked, and backdrop is re-added above everything.
                            if (lives.value <= -1L) {
                                gameState.value = 0L;
                                fox.remove();
                                refer2C.remove();
                                ballSprite.remove();
                                fox = new ScrollingActor(0.0F, 0.0F, false);
                                fox.moveTo(ScreenScale.width() * 57300.0F, ScreenScale.height() * -15300.0F);
                                backdrop.remove();
                                getStage().addActor(backdrop);
                                score.remove();
                                lives.remove();
                                // score and lives are re-added after backdrop, so they stay
                                // visible over it while it fades in.
                                getStage().addActor(score);
                                getStage().addActor(lives);
                                // backdrop's alpha is reset to 0 and then faded in over 1.5 s. The
                                // message and failBanner follow only once that fade is done.
                                backdrop.addAction(Actions.sequence(Actions.delay(0.0F), Actions.sequence(Actions.alpha(0.0F), Actions.fadeIn(1.5F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // messageLabel uses largeFont and is centred on (270, 400)
                                        // scaled. failBanner then fades in over 0.9 s after a
                                        // further 2 s wait before the screen changes.
                                        messageLabel = new Label(largeFont, 0.0F, 0.0F, false);
                                        messageLabel.moveTo(ScreenScale.width() * 270.0F - messageLabel.getWidth() / 2.0F, ScreenScale.height() * 400.0F - messageLabel.getHeight() / 2.0F);
                                        messageLabel.setText("Demasiados fallos");
                                        getStage().addActor(messageLabel);
                                        failBanner.remove();
                                        getStage().addActor(failBanner);
                                        failBanner.addAction(Actions.sequence(Actions.delay(2.0F), Actions.sequence(Actions.alpha(0.0F), Actions.fadeIn(0.9F), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The sounds are handled only after the new
                                                // MapScreen is handed to getGame(). Each one gets
                                                // stop() then dispose(), in the order first, second, fifth,
                                                // third, fourth.
                                                getGame().setScreen(new MapScreen(getGame(), "", manager));
                                                firstSound.stop();
                                                firstSound.dispose();
                                                secondSound.stop();
                                                secondSound.dispose();
                                                fifthSound.stop();
                                                fifthSound.dispose();
                                                thirdSound.stop();
                                                thirdSound.dispose();
                                                fourthSound.stop();
                                                fourthSound.dispose();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            // Checked separately from the losing branch above, at the same 0.5 s
                            // point. A score of at least 1000 wins even if the bonus came from the
                            // shot just taken.
                            if (score.value >= 1000L) {
                                closeButton.remove();
                                gameState.value = 0L;
                                fox.remove();
                                ballSprite.remove();
                                fox = new ScrollingActor(0.0F, 0.0F, false);
                                fox.moveTo(ScreenScale.width() * 57300.0F, ScreenScale.height() * -15300.0F);
                                // gameState 0 blocks further input. refer2C, which is dialogBox,
                                // returns to the idle animParado1 used before the intro.
                                refer2C.loadAnimation(Assets.animParado1, true, Assets.animParado1, true, false);
                                messageLabel = new Label(largeFont, 0.0F, 0.0F, false);
                                messageLabel.moveTo(ScreenScale.width() * 350.0F - messageLabel.getWidth() / 2.0F, ScreenScale.height() * 350.0F - messageLabel.getHeight() / 2.0F);
                                messageLabel.setText("Nivel superado");
                                getStage().addActor(messageLabel);
                                score.remove();
                                lives.remove();
                                getStage().addActor(score);
                                getStage().addActor(lives);
                                backdrop.remove();
                                getStage().addActor(backdrop);
                                // Only the winning path writes to prefs, with key "cazagua" and
                                // value 14, followed by prefs.flush().
                                prefs.putLong("cazagua", 14L);
                                prefs.flush();
                                // The 2 s delay plus the 0.9 s fade means the switch to MapScreen
                                // comes about 2.9 s after this check.
                                backdrop.addAction(Actions.sequence(Actions.delay(2.0F), Actions.sequence(Actions.alpha(0.0F), Actions.fadeIn(0.9F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // bonusPoints is zeroed before the new screen is set; the
                                        // same five sounds as on the losing path are then stopped
                                        // and disposed.
                                        bonusPoints.value = 0L;
                                        getGame().setScreen(new MapScreen(getGame(), "", manager));
                                        firstSound.stop();
                                        firstSound.dispose();
                                        secondSound.stop();
                                        secondSound.dispose();
                                        fifthSound.stop();
                                        fifthSound.dispose();
                                        thirdSound.stop();
                                        thirdSound.dispose();
                                        fourthSound.stop();
                                        fourthSound.dispose();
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
	public void onShow() {

	}

	@Override
	public void onHide() {

	}

	/**
	 * Called once per frame with the elapsed time. BaseScreen's update runs first, then the shot
	 * judging in updateCollisions.
	 */
	@Override
	public void update(float delta) {
		super.update(delta);
		updateCollisions();
	}

	/**
	 * Must run first among the builders: buildLayout's labels need largeFont, and the handlers
	 * play and dispose the sounds loaded here.
	 */
	public void loadResources() {

        backdrop = new Block(1300, 690, true);
		backdrop.setImage(Assets.imgNegro, true);
		backdrop.setPosition(ScreenScale.getScaleX() * 0,
				ScreenScale.getScaleY() * 0);
        // An AlphaAction with alpha 0 and duration 0 makes backdrop transparent on its first act
        // and keeps it so until a fade action is added. overlayAction is then reused for
        // failBanner, so the field ends up holding the second action.
        overlayAction = new AlphaAction();

		overlayAction.setAlpha(0);
		overlayAction.setDuration(0);
		backdrop.addAction(overlayAction);

        failBanner = new Block(1300,690,true);
		failBanner.setImage(Assets.imgNegro, true);
		failBanner.setPosition(ScreenScale.getScaleX() * 0,
				ScreenScale.getScaleY() * 0);
		overlayAction = new AlphaAction();

		overlayAction.setAlpha(0);
		overlayAction.setDuration(0);
		failBanner.addAction(overlayAction);
		
		// Both fonts load the same font3 files and differ only in scale, 0.7 and 0.5 of
		// ScreenScale.getFontScale(). With a font scale of 2 that gives 1.4 and 1.0.
		largeFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		largeFont.getData().setScale(
				ScreenScale.getFontScale() * .7f);
		
		smallFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		smallFont.getData().setScale(
				ScreenScale.getFontScale() * .5f);

        // Each sound loads from the internal files with Gdx.audio.newSound, then gets setLooping
        // with id 0 and true.
        firstSound = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        firstSound.setLooping(0, true);

        thirdSound = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        thirdSound.setLooping(0, true);

        secondSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        secondSound.setLooping(0, true);
        fourthSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
        fourthSound.setLooping(0, true);
        fifthSound = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        fifthSound.setLooping(0, true);

	}

	/**
	 * Runs after loadResources and before buildScene. It creates every counter actor that the
	 * touch listener, the runnables and updateCollisions read later.
	 */
	public void buildLayout() {

        // Positioned now but added last, after levelLabel, so it draws over the other layout
        // actors; the intro later removes it.
        goalLabel = new Label(largeFont, 0f, 0f, false);
        goalLabel.setPosition(ScreenScale.getScaleX() * 300 - goalLabel.getWidth()
                / 2, ScreenScale.getScaleY() * 460
                - goalLabel.getHeight() / 2);
        goalLabel.setText("Superar nivel 1000Ptos");

        // Both backgrounds are built with 1022, 520 and centred 1020 units apart. At scale 1,
        // getWidth() 1022 puts the left one from −1 to 1021 and the right one from 1019 to 2041,
        // side by side with a small overlap.
        backgroundLeft = new Block(1022,520,true);
        backgroundLeft.setImage(Assets.imgFondo6, true);
        backgroundLeft.setPosition(ScreenScale.getScaleX() * 510
                        - backgroundLeft.getWidth() / 2, ScreenScale.getScaleY()
                        * 305 - backgroundLeft.getHeight() / 2);
        getStage().addActor(backgroundLeft);

        backgroundRight = new Block(1022,520,true);
        backgroundRight.setImage(Assets.imgFondo66, true);
        backgroundRight.setPosition(ScreenScale.getScaleX() * 1530
                - backgroundRight.getWidth() / 2, ScreenScale.getScaleY() * 305
                - backgroundRight.getHeight() / 2);
        getStage().addActor(backgroundRight);

		// topBarrier and every barrier below are filled with imgNegro. Unlike the others,
		// topBarrier is added to the stage right away.
		topBarrier = new Block(1150, 50, true);
		topBarrier.setImage(Assets.imgNegro, false);
		topBarrier.setPosition(0, ScreenScale.getScaleY() * 595
				- topBarrier.getHeight() / 2);
		getStage().addActor(topBarrier);

        // The six barriers are only created and positioned here; the intro runnable in buildLevel
        // adds them.
        barrier630 = new Block(50,600,true);
        barrier630.setImage(Assets.imgNegro, false);
        barrier630.setPosition(ScreenScale.getScaleX() * 630
                        - barrier630.getWidth() / 2, 0);

        barrier670 = new Block(50,600,true);
        barrier670.setImage(Assets.imgNegro, false);
        barrier670.setPosition(ScreenScale.getScaleX() * 670
                        - barrier670.getWidth() / 2, 0);

        barrier870 = new Block(350,600,true);
        barrier870.setImage(Assets.imgNegro, false);
        barrier870.setPosition(ScreenScale.getScaleX() * 870
                        - barrier870.getWidth() / 2, 0);

        barrier452 = new Block(307,600,true);
        barrier452.setImage(Assets.imgNegro, false);
        barrier452.setPosition(ScreenScale.getScaleX() * 452
                        - barrier452.getWidth() / 2, 0);

        barrier258 = new Block(80,600,true);
        barrier258.setImage(Assets.imgNegro, false);
        barrier258.setPosition(ScreenScale.getScaleX() * 258
                        - barrier258.getWidth() / 2, 0);

        barrier110 = new Block(215,600,true);
        barrier110.setImage(Assets.imgNegro, false);
        barrier110.setPosition(ScreenScale.getScaleX() * 110
                        - barrier110.getWidth() / 2, 0);

        // The scenery pieces are all offset by the right background's size.
        scenery12 = new Block(130,70,true);
        scenery12.setImage(Assets.imgJaras70, true);
        scenery12.setPosition(ScreenScale.getScaleX() * 2265
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 570 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery12);

        // Example at scale 1 with backgroundRight returning 1022 and 520: scenery10's corner is
        // (1775 − 511, 595 − 260) = (1264, 335).
        scenery10 = new Block(340,80,true);
        scenery10.setImage(Assets.imgJaras69, true);
        scenery10.setPosition(ScreenScale.getScaleX() * 1775
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 595 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery10);

        scenery6 = new Block(285,90,true);
        scenery6.setImage(Assets.imgJaras65, true);
        scenery6.setPosition(ScreenScale.getScaleX() * 1390
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 590 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery6);

        scenery5 = new Block(340,50,true);
        scenery5.setImage(Assets.imgJaras64, true);
        scenery5.setPosition(ScreenScale.getScaleX() * 940
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 603 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery5);

        scenery4 = new Block(110, 100, true);
        scenery4.setImage(Assets.imgJaras63, true);
        scenery4.setPosition(ScreenScale.getScaleX() * 725
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 550 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery4);

        scenery7 = new Block(170, 90, true);
        scenery7.setImage(Assets.imgJaras66, true);
        scenery7.setPosition(ScreenScale.getScaleX() * 1635
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 535 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery7);

        scenery3 = new Block(135, 90, true);
        scenery3.setImage(Assets.imgJaras62, true);
        scenery3.setPosition(ScreenScale.getScaleX() * 1260
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 528 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery3);

        scenery11 = new Block(260, 90,true);
        scenery11.setImage(Assets.imgJaras699, true);
        scenery11.setPosition(ScreenScale.getScaleX() * 2910
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 470 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery11);

        scenery1 = new Block(440, 98,true);
        scenery1.setImage(Assets.imgJaras6, true);
        scenery1.setPosition(ScreenScale.getScaleX() * 505
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 480 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery1);

        scenery9 = new Block(240, 100,true);
        scenery9.setImage(Assets.imgJaras68, true);
        scenery9.setPosition(ScreenScale.getScaleX() * 2310
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 463 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery9);

        scenery8 = new Block(265, 110,true);
        scenery8.setImage(Assets.imgJaras67, true);
        scenery8.setPosition(ScreenScale.getScaleX() * 1720
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 475 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery8);

        scenery2 = new Block(375, 125,true);
        scenery2.setImage(Assets.imgJaras61, true);
        scenery2.setPosition(ScreenScale.getScaleX() * 910
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 470 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery2);


		// bonusPending and hiddenBonusLabel use unscaled positions and are never added to the
		// stage; only bonusPending's value is used, as the hit flag.
		bonusPending = new CountLabel(new BitmapFont());
		bonusPending.setPosition(1650,
                1490);
		bonusPending.value = 0;

        hiddenBonusLabel = new BonusLabel(new BitmapFont());
        hiddenBonusLabel.setPosition(1650, 1490);
        hiddenBonusLabel.value = 0;

		// Starts at 0, so the press handler ignores touches until the intro sets 1.
		gameState = new CountLabel(new BitmapFont());
		gameState.setPosition(ScreenScale.getScaleX()
				* 1110 - gameState.getWidth() / 2, ScreenScale.getScaleY()
				* 2540 - gameState.getHeight() / 2);
		gameState.value = 0;

		groupLabel = new GroupLabel(new BitmapFont());
		groupLabel.setPosition(ScreenScale.getScaleX()
				* 720 - groupLabel.getWidth() / 2, ScreenScale.getScaleY()
				* 190 - groupLabel.getHeight() / 2);
		groupLabel.value = 0;
        getStage().addActor(groupLabel);

        // bonusLabel is made an alias of bonusPoints here, and the position uses bonusLabel's
        // size, which is the same object's.
        bonusPoints = new BonusLabel(new BitmapFont());
        bonusLabel = bonusPoints;
        bonusPoints.setPosition(ScreenScale.getScaleX()
                * 760 - bonusLabel.getWidth() / 2, ScreenScale.getScaleY()
                * 152 - bonusLabel.getHeight() / 2);
        bonusPoints.value = 0;
        getStage().addActor(bonusLabel);

		bonusLevel = new CountLabel(new BitmapFont());
		bonusLevel.setPosition(ScreenScale.getScaleX()
				* 705 - bonusLevel.getWidth() / 2, ScreenScale.getScaleY()
				* 152 - bonusLevel.getHeight() / 2);
		bonusLevel.value = 0;
        getStage().addActor(bonusLevel);

        counterPanel = new Block(235,67,true);
        counterPanel.setImage(Assets.imgGuabatido, true);
        counterPanel.setPosition(ScreenScale.getScaleX() * 765
                        - counterPanel.getWidth() / 2, ScreenScale.getScaleY()
                        * 138 - counterPanel.getHeight() / 2);
        getStage().addActor(counterPanel);

		score = new ScoreLabel(new BitmapFont());
		score.setPosition(ScreenScale.getScaleX() * 650
				- score.getWidth() / 2, ScreenScale.getScaleY() * 103
				- score.getHeight() / 2);
		score.value = 0;
        getStage().addActor(score);

		// lives starts at 8 and is aliased as missesLabel, which onEvent updates.
		lives = new MissesLabel(new BitmapFont());
		missesLabel = lives;
		missesLabel.setPosition(ScreenScale.getScaleX() * 10
				- missesLabel.getWidth() / 2, ScreenScale.getScaleY() * 540
				- lives.getHeight() / 2);
		missesLabel.value = 8;
        getStage().addActor(lives);

		// Starts at 0; the intro or a reload sets it to 6.
		ammoLabel = new AmmoLabel(new BitmapFont());
		ammoLabel.setPosition(ScreenScale.getScaleX() * 10
				- ammoLabel.getWidth() / 2, ScreenScale.getScaleY() * 100
				- ammoLabel.getHeight() / 2);
		ammoLabel.value = 0;
        getStage().addActor(ammoLabel);

		levelLabel = new LevelLabel(new BitmapFont());
		levelLabel.setPosition(ScreenScale.getScaleX() * 20
				- levelLabel.getWidth() / 2, ScreenScale.getScaleY() * 500
				- levelLabel.getHeight() / 2);
		// Starts at 14, the same number the winning path stores in prefs. The intro then sets 0
		// and it becomes the pending-shot flag.
		levelLabel.value = 14;
		prefs = Gdx.app.getPreferences("cazagua");
        getStage().addActor(levelLabel);


        getStage().addActor(goalLabel);


	}


	/**
	 * Both parameters are ignored. Each call adds 2 to missesLabel, which is lives; 1 becomes 3,
	 * for example, moving it further from the −1 that loses the level.
	 */
	@Override
	public void onEvent(String event, int argument) {
		missesLabel.value += 2;

	}



    /**
     * Runs after buildLayout, so the scenery blocks exist, but before buildLevel, so ballSprite is
     * still null at this point. The click handlers read the field only when touched.
     */
    public void buildScene() {
        scenery2.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The target is computed when the click happens, so it uses the current getWidth() and
                // getHeight(). With scaleX 2 and getWidth() returning 80, x is 465 * 2 - 40 = 890.
                ballSprite.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ballSprite.getWidth() / 2, 650 * ScreenScale.scaleY() - ballSprite.getHeight() / 2, 0.05f));
                return true;
            }
        });
        // scenery3, scenery6, scenery9 and scenery10 repeat the scenery2 handler. The remaining
        // scenery blocks get no listener.
        scenery3.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ballSprite.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ballSprite.getWidth() / 2, 650 * ScreenScale.scaleY() - ballSprite.getHeight() / 2, 0.05f));
                return true;
            }
        });
        scenery6.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ballSprite.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ballSprite.getWidth() / 2, 650 * ScreenScale.scaleY() - ballSprite.getHeight() / 2, 0.05f));
                return true;
            }
        });
        scenery9.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ballSprite.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ballSprite.getWidth() / 2, 650 * ScreenScale.scaleY() - ballSprite.getHeight() / 2, 0.05f));
                return true;
            }
        });
        scenery10.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ballSprite.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ballSprite.getWidth() / 2, 650 * ScreenScale.scaleY() - ballSprite.getHeight() / 2, 0.05f));
                return true;
            }
        });
        // Built with 100, 110 and animated with animBala6. It is added to the stage only by the
        // post-shot runnable in setupTouchListener.
        closeButton = new Block(100, 110, true);
        {
            closeButton.setAnimation(Assets.animBala6, true, true);
            // The point 870,495 is scaled, then half of getWidth() and getHeight() is subtracted. With scale 1
            // and getWidth() returning 100, x is 820.
            closeButton.setPosition(870 * ScreenScale.scaleX() - closeButton.getWidth() / 2, 495 * ScreenScale.scaleY() - closeButton.getHeight() / 2);
            closeButton.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    super.touchDown(event, x, y, pointer, button);
                    // Both counters drop to 0 before the chain starts. ammoLabel becomes 6 at
                    // the second stage, and gameState becomes 1 only at the last stage.
                    ammoLabel.value = 0L;
                    gameState.value = 0L;
                    // fox, closeButton and ballSprite leave the stage, so nothing can be aimed or
                    // reloaded during the 0.8 s + 0.8 s + 0.6 s chain.
                    fox.remove();
                    closeButton.remove();
                    ballSprite.remove();
                    // The first animation plays on the spot while the chain waits; the later
                    // stages switch to animBaja and animParac.
                    dialogBox.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                    dialogBox.addAction(
                            Actions.sequence(
                                    Actions.delay(0.8f),
                                    Actions.run(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    // secondSound is touched only at this second stage, after
                                                    // the first 0.8f step.
                                                    secondSound.play();
                                                    ammoLabel.value = 6L;
                                                    ballSprite.remove();
                                                    dialogBox.addAction(
                                                            Actions.sequence(
                                                                    Actions.delay(0.8f),
                                                                    Actions.run(
                                                                            new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    // ballSprite is removed again at each stage, so it
                                                                                    // stays off stage until the last stage re-adds it.
                                                                                    ballSprite.remove();
                                                                                    dialogBox.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                                                                    // The 0.6 s move returns dialogBox to (455, 155)
                                                                                    // scaled, the point set in buildLevel, undoing any
                                                                                    // offset from earlier drags before play resumes.
                                                                                    dialogBox.addAction(
                                                                                            Actions.sequence(
                                                                                                    Actions.moveTo(455 * ScreenScale.scaleX() - dialogBox.getWidth() / 2, 155 * ScreenScale.scaleY() - dialogBox.getHeight() / 2, 0.6f),
                                                                                                    Actions.run(
                                                                                                            new Runnable() {
                                                                                                                @Override
                                                                                                                public void run() {
                                                                                                                    // Setting 1 lets the press handler act again and
                                                                                                                    // allows updateCollisions to report a new shot.
                                                                                                                    gameState.value = 1L;
                                                                                                                    // bring the ball back on top of the stage
                                                                                                                    ballSprite.remove();
                                                                                                                    getStage().addActor(ballSprite);
                                                                                                                    fox.remove();
                                                                                                                    closeButton.remove();
                                                                                                                    // The fox field is reassigned, so the drag handler
                                                                                                                    // and all later reads see the new 1020 x 520 actor.
                                                                                                                    // The old one receives remove() just before.
                                                                                                                    fox = new ScrollingActor(1020, 520, true);
                                                                                                                    fox.setAnimation(Assets.animPantalla, true, true);
                                                                                                                    fox.setPosition(500 * ScreenScale.scaleX() - fox.getWidth() / 2, 305 * ScreenScale.scaleY() - fox.getHeight() / 2);
                                                                                                                    getStage().addActor(fox);
                                                                                                                    // dragging moves the panel, the ball, the dialog and the cursor together
                                                                                                                    fox.addListener(new DragListener() {
                                                                                                                        @Override
                                                                                                                        public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                                                                                                            // All four actors get one shared point that is
                                                                                                                            // offset by fox's half size, not by their own. With
                                                                                                                            // x = 100, scaleX 1 and fox.getWidth() returning 1020, the
                                                                                                                            // x is 100 + 35 - 510 = -375. cursorPanel is never
                                                                                                                            // reassigned in this screen, so it must already
                                                                                                                            // exist when dragging starts.
                                                                                                                            fox.moveBy(x + 35 * ScreenScale.scaleX() - fox.getWidth() / 2, y + 210 * ScreenScale.scaleY() - fox.getHeight() / 2);
                                                                                                                            ballSprite.moveBy(x + 35 * ScreenScale.scaleX() - fox.getWidth() / 2, y + 210 * ScreenScale.scaleY() - fox.getHeight() / 2);
                                                                                                                            dialogBox.moveBy(x + 35 * ScreenScale.scaleX() - fox.getWidth() / 2, y + 210 * ScreenScale.scaleY() - fox.getHeight() / 2);
                                                                                                                            cursorPanel.moveBy(x + 35 * ScreenScale.scaleX() - fox.getWidth() / 2, y + 210 * ScreenScale.scaleY() - fox.getHeight() / 2);
                                                                                                                        }
                                                                                                                    });
                                                                                                                }
                                                                                                            }
                                                                                                    )
                                                                                            )
                                                                                    );
                                                                                }
                                                                            }
                                                                    )
                                                            )
                                                    );
                                                }
                                            }
                                    )
                            )
                    );
                    return true;
                }
            });
        }
    }

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * bonusPending with its level in bonusLevel, a miss costs one of the lives left.
	 */
	private void updateCollisions() {
		// Both flags are evaluated anew each frame: the first is true while waiting for a press,
		// the second while a released shot is pending. cursorPanel is passed as it stands this
		// frame.
		int shot = hunt.step(getStage(), gameState.value == 1, levelLabel.value == 1, cursorPanel);
		// Any nonzero result costs one round and plays firstSound; ammo 6 becomes 5, for example.
		// Only 1 and −1 have further effects below.
		if (shot != 0) {
			ammoLabel.value -= 1;
			firstSound.play();
		}
		if (shot == 1) {
			bonusPending.value = 1;
			// The payout for this tier is applied later by the post-shot runnable in
			// setupTouchListener, not here.
			bonusLevel.value = hunt.tier();
			fifthSound.play();
		}
		if (shot == -1) {
			// Example: lives at 0 and a miss give −1, which the 0.5 s check after the release
			// turns into the losing path.
			lives.value -= 1;
		}
	}

	/**
	 * Declared here but created in buildLevel along with the cell and tile blocks; none of them is
	 * added to the stage.
	 */
	Block pageT, pageU, pageV, pageW, pageX, pageY, pageZ;
}
