/*
 * Runs one shooting level on a scene2d stage: the constructor loads images, fonts and sounds, lays
 * out the scenery and counters, wires the reload icon and the intro animation, then installs one
 * stage-wide touch listener. A shot moves through shotState: touch down while it is 1 aims by
 * snapping the sight group to the touch point, touch up resolves the shot behind black masks, and
 * a delayed action rebuilds the aiming actors and sets it back to 1. On each act() call the
 * BoarHunt judges the shot, and its answer becomes ammo, bonus-tier and miss changes, which the
 * delayed actions later fold into score and warnings. The level ends when misses drop below zero
 * or the score reaches 1700; the screen then fades out and hands control to a MapScreen built with
 * the same Navigator. Several fields hold one object under two names, set in the constructor, so a
 * change made through either name shows under both.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.BoarHunt;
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
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.listener.Listener;
import com.badlogic.gdx.Preferences;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * Implements Listener so that the Navigator given to the constructor can call back into onEvent,
 * onShow and onHide once setListener has received this screen.
 */
public class LevelScreen23 extends BaseScreen implements Listener {

	Block back;
	Block forward;
	Block reload;
	Block honkSound;
	Block home;
	Block butterflyLabel;
	Block iconI;
	Block iconJ;
	Block iconK;
	Block iconL;
	Block iconM;
	Block iconN;
	Block iconO;
	Block iconP;
	Block iconQ;
	Block iconR;
	Block iconS;
	Block iconT;
	Block iconU;
	Block iconV;
	Block iconW;
	Block iconX;
	Block iconY;
	Block iconZ;
	/**
	 * Public; the constructor stores the Navigator here, and each MapScreen built when the level
	 * ends receives the same object.
	 */
	public Navigator listener;
	
	Block buttonA;
	Block buttonB;
	Block buttonC;
	Block buttonD;
	Block buttonE;
	Block buttonF;
	Block buttonG;
	Block buttonH;
	Block buttonI;
	Block buttonJ;
	Block buttonK;
	Block buttonL;
	Block buttonM;
	Block buttonN;
	Block buttonO;
	Block buttonP;
	Block buttonQ;
	Block buttonR;
	Block buttonS;
	Block buttonT;
	Block buttonU;
	Block buttonV;
	Block buttonW;
	Block buttonX;
	Block buttonY;
	Block buttonZ;
	ScrollingActor labelAA;
	ScrollingActor labelAB;
	ScrollingActor labelAC;
	ScrollingActor labelAD;
	ScrollingActor labelAE;
	ScrollingActor labelAF;
	ScrollingActor labelAG;
	ScrollingActor labelAH;
	ScrollingActor labelAI;
	ScrollingActor labelAJ;
	ScrollingActor labelAK;
	ScrollingActor labelAL;
	ScrollingActor labelAM;
	ScrollingActor labelAN;
	ScrollingActor labelAO;
	ScrollingActor labelAP;
	ScrollingActor labelAQ;
	ScrollingActor labelAR;
	ScrollingActor labelAS;
	ScrollingActor labelAT;
	ScrollingActor labelAU;
	ScrollingActor labelAV;
	ScrollingActor labelAW;
	ScrollingActor labelAX;
	/**
	 * Loaded from disparo.mp3 in loadMedia; it is played and disposed through its alias
	 * ruidosoSound.
	 */
	Sound fadeBlack;
	Block buttonAa;
	Block buttonAb;
	Block buttonAc;
	Block buttonAd;
	Block buttonAe;
	Block buttonAf;
	Block buttonAg;
	Block buttonAh;
	Block buttonAi;
	Block buttonAj;
	/**
	 * Reused by loadMedia for two AlphaAction objects, one per overlay; after loadMedia it holds
	 * the second, the one given to blackOverlay.
	 */
	AlphaAction rootGroup;
	/**
	 * bigPiece and bait are replaced by new objects in the intro chain, after every shot and on
	 * reload; the listeners read the field when they run, so they act on whatever object it holds
	 * at that moment.
	 */
	ScrollingActor bigPiece;
	ScrollingActor frameTop;
	BoundedScroller bait;
	BoundedMover animator;
	ScrollingActor flag;
	ScrollingActor labelAq;
	ScrollingActor labelAr;
	ScrollingActor labelAs;
	ScrollingActor labelAt;
	ScrollingActor labelAu;
	ScrollingActor labelAv;
	ScrollingActor labelAw;
	ScrollingActor labelAx;
	ScrollingActor labelAy;
	ScrollingActor labelAz;
	Block background;
	Sound fastSound;
	Sound overlayRight;
	Sound bonusSound;
	Sound overlayBottom;
	/**
	 * Preferences named cazagua; the win path stores 29 under the key cazagua and flushes it.
	 */
	private Preferences music;
	private CountLabel musicTrack;
	private CountLabel bonusLevel;
	private BonusLabel flyerActorB;
	private Label cursor;
	private BitmapFont font;
	private BitmapFont fontSmall;
	private MissesLabel animation;
	private LevelLabel soundFx;
	private ScoreLabel distance;
	private AmmoLabel mistakes;

	/**
	 * The call order matters: loadMedia and buildLayout create the objects the alias block
	 * renames, buildScene needs buttonX to buttonAc to be non-null, and buildIntroScene adds
	 * background and failPanel, which must already be set.
	 */
	public LevelScreen23(Game game, String name, Navigator listener) {
		super(game, name);
		loadMedia();
		buildLayout();
		// The pieces name some actors and sounds apart: each such field is pointed at the one another
		// piece makes, before the step that uses it under that name runs.
		ruidosoSound = fadeBlack; alarmSound = overlayBottom; splashSound = overlayRight;
		// These are the counters the shot logic uses under a second name: ammo is the AmmoLabel
		// that starts at 0, misses the MissesLabel that starts at 5, shooting the LevelLabel that
		// starts at 29, and shotState the CountLabel that starts at 0.
		ammo = mistakes; bonus = flyerActorB; score = distance; misses = animation; shooting = soundFx; shotState = musicTrack;
		// The buttons take the scenery Blocks from buildLayout. buildIntroScene later puts new
		// objects in ceiling and decorWallB, but buttonX and buttonAc keep the earlier ones, which
		// are on the stage and carry the click listeners.
		buttonX = ceiling; buttonY = tree55; buttonZ = tree56; buttonAa = hitBanner; buttonAb = tree57; buttonAc = decorWallB;
		// endOverlay and failPanel both hold the blackOverlay made in loadMedia. buildIntroScene
		// later stores a new Block in blackOverlay, so the lost-level fade acts on that earlier
		// object. lowMissesWarning is the same hitBanner object that buttonAa holds.
		fadeOverlay = background; endOverlay = failPanel = blackOverlay; lowMissesWarning = hitBanner;
		// The six black walls from buildLayout get these icon names, and through them they are
		// added to the stage when the intro sequence opens aiming.
		iconP = wallAt870; iconO = wallAt452; iconN = wallAt110; iconQ = wallAt670; iconR = wallAt258; iconS = wallAt630;
		buildScene();
		// Set after buildScene because iconD is created there; before that call the field is null.
		lowAmmoWarning = iconD;
		buildIntroScene();
		// Set after buildIntroScene, because banner is created there.
		overlay = banner;
		addShotListener();
		this.listener = listener;
		// Passes this screen to the Navigator as its Listener; onEvent below is the callback that
		// then changes the misses counter.
		this.listener.setListener(this);
	}

	/**
	 * Passes its three values straight to moveAction, inherited from BaseScreen, and returns the
	 * action that call builds.
	 */
	private MoveToAction createPanel(float f1, float f2, float f3) {
		return moveAction(f1, f2, f3);
	}

    Block failPanel;
    Block iconD;
    Block iconE;
    Block banner;
    Block blackOverlay;
    Block hintLabel;
    Block ceiling;
    Block decorWallB;
    Block decorWallC;

    // Creates the level's actors and schedules the intro animation that reveals the playing field.
    private void buildIntroScene() {
        // These 35 by 35 Blocks replace, among others, the ceiling and decorWallB objects that
        // buildLayout made; they get no image or listener in this method.
        iconE = new Block(35.0F, 35.0F, false);
        hintLabel = new Block(35.0F, 35.0F, false);
        iconI = new Block(35.0F, 35.0F, false);
        ceiling = new Block(35.0F, 35.0F, false);
        decorWallB = new Block(35.0F, 35.0F, false);
        decorWallC = new Block(35.0F, 35.0F, false);
        iconT = new Block(35.0F, 35.0F, false);
        iconU = new Block(35.0F, 35.0F, false);
        iconV = new Block(35.0F, 35.0F, false);
        iconW = new Block(35.0F, 35.0F, false);
        iconX = new Block(35.0F, 35.0F, false);
        iconY = new Block(35.0F, 35.0F, false);
        iconZ = new Block(35.0F, 35.0F, false);
        buttonA = new Block(35.0F, 35.0F, false);
        buttonB = new Block(35.0F, 35.0F, false);
        buttonC = new Block(35.0F, 35.0F, false);
        buttonD = new Block(35.0F, 35.0F, false);
        buttonE = new Block(35.0F, 35.0F, false);
        buttonF = new Block(35.0F, 35.0F, false);
        buttonG = new Block(35.0F, 35.0F, false);
        buttonH = new Block(35.0F, 35.0F, false);
        buttonI = new Block(35.0F, 35.0F, false);
        buttonK = new Block(35.0F, 35.0F, false);
        buttonJ = new Block(35.0F, 35.0F, false);
        buttonL = new Block(35.0F, 35.0F, false);
        buttonM = new Block(35.0F, 35.0F, false);
        buttonN = new Block(35.0F, 35.0F, false);
        buttonO = new Block(35.0F, 35.0F, false);
        buttonP = new Block(35.0F, 35.0F, false);
        buttonQ = new Block(35.0F, 35.0F, false);
        buttonR = new Block(35.0F, 35.0F, false);
        buttonS = new Block(35.0F, 35.0F, false);
        buttonT = new Block(35.0F, 35.0F, false);
        buttonU = new Block(35.0F, 35.0F, false);
        buttonV = new Block(35.0F, 35.0F, false);
        buttonW = new Block(35.0F, 35.0F, false);
        // bigPiece and bait start parked at the scaled point 57300, -15300, the spot later used to
        // park bigPiece when a round ends; the intro chain swaps both for sized actors.
        bigPiece = new ScrollingActor(0.0F, 0.0F, false);
        bigPiece.setPosition(ScreenScale.getScaleX() * 57300.0F, ScreenScale.getScaleY() * -15300.0F);
        bait = new BoundedScroller(0.0F, 0.0F, false);
        bait.setPosition(ScreenScale.getScaleX() * 57300.0F, ScreenScale.getScaleY() * -15300.0F);
        flag = new ScrollingActor(0.0F, 0.0F, false);
        flag.setPosition(ScreenScale.getScaleX() * -7370.0F, ScreenScale.getScaleY() * 9790.0F);
        labelAq = new ScrollingActor(0.0F, 0.0F, false);
        labelAq.setPosition(ScreenScale.getScaleX() * 8300.0F, ScreenScale.getScaleY() * 5300.0F);
        frameTop = new ScrollingActor(1.0F, 1.0F, true);
        frameTop.setImage(Assets.imgNegro, false);
        // With scales of 1 and getWidth() and getHeight() of 1, the corner lands at -100.5,
        // -100.5; the restore step after each shot parks frameTop at this same point again.
        frameTop.setPosition(ScreenScale.getScaleX() * -100.0F - frameTop.getWidth() / 2.0F,
                ScreenScale.getScaleY() * -100.0F - frameTop.getHeight() / 2.0F);
        getStage().addActor(frameTop);
        // Centered on the scaled point 550, 350. With getScaleX()=getScaleY()=1 and getWidth()=1000, getHeight()=600 its corner
        // lands at 50, 50.
        blackOverlay = new Block(1000.0F, 600.0F, true);
        blackOverlay.setImage(Assets.imgNegro, false);
        blackOverlay.setPosition(ScreenScale.getScaleX() * 550.0F - blackOverlay.getWidth() / 2.0F,
                ScreenScale.getScaleY() * 350.0F - blackOverlay.getHeight() / 2.0F);
        getStage().addActor(blackOverlay);
        labelAx = new ScrollingActor(0.0F, 0.0F, false);
        labelAx.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAA = new ScrollingActor(0.0F, 0.0F, false);
        labelAA.setPosition(ScreenScale.getScaleX() * 53400.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAB = new ScrollingActor(0.0F, 0.0F, false);
        labelAB.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * -5500.0F);
        labelAr = new ScrollingActor(0.0F, 0.0F, false);
        labelAr.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAt = new ScrollingActor(0.0F, 0.0F, false);
        labelAt.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAu = new ScrollingActor(0.0F, 0.0F, false);
        labelAu.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAs = new ScrollingActor(0.0F, 0.0F, false);
        labelAs.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAv = new ScrollingActor(0.0F, 0.0F, false);
        labelAv.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAw = new ScrollingActor(0.0F, 0.0F, false);
        labelAw.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAy = new ScrollingActor(0.0F, 0.0F, false);
        labelAy.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAz = new ScrollingActor(0.0F, 0.0F, false);
        labelAz.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAC = new ScrollingActor(0.0F, 0.0F, false);
        labelAC.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAD = new ScrollingActor(0.0F, 0.0F, false);
        labelAD.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAE = new ScrollingActor(0.0F, 0.0F, false);
        labelAE.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAF = new ScrollingActor(0.0F, 0.0F, false);
        labelAF.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAG = new ScrollingActor(0.0F, 0.0F, false);
        labelAG.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAH = new ScrollingActor(0.0F, 0.0F, false);
        labelAH.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAI = new ScrollingActor(0.0F, 0.0F, false);
        labelAI.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAJ = new ScrollingActor(0.0F, 0.0F, false);
        labelAJ.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAK = new ScrollingActor(0.0F, 0.0F, false);
        labelAK.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAL = new ScrollingActor(0.0F, 0.0F, false);
        labelAL.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAM = new ScrollingActor(0.0F, 0.0F, false);
        labelAM.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAN = new ScrollingActor(0.0F, 0.0F, false);
        labelAN.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAO = new ScrollingActor(0.0F, 0.0F, false);
        labelAO.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAP = new ScrollingActor(0.0F, 0.0F, false);
        labelAP.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAS = new ScrollingActor(0.0F, 0.0F, false);
        labelAS.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAQ = new ScrollingActor(0.0F, 0.0F, false);
        labelAQ.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAR = new ScrollingActor(0.0F, 0.0F, false);
        labelAR.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAT = new ScrollingActor(0.0F, 0.0F, false);
        labelAT.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAU = new ScrollingActor(0.0F, 0.0F, false);
        labelAU.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAV = new ScrollingActor(0.0F, 0.0F, false);
        labelAV.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAW = new ScrollingActor(0.0F, 0.0F, false);
        labelAW.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        labelAX = new ScrollingActor(0.0F, 0.0F, false);
        labelAX.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        // Built with size values 125 by 274 and true, unlike the placeholder actors above, which
        // use 0, 0 and false. It is centered on the scaled point 455, 155 by subtracting half of
        // getWidth() and getHeight().
        animator = new BoundedMover(125.0F, 274.0F, true);
        animator.setPosition(ScreenScale.getScaleX() * 455.0F - animator.getWidth() / 2.0F,
                ScreenScale.getScaleY() * 155.0F - animator.getHeight() / 2.0F);
        // The animator plays animParado1 first. After 4 s it switches to animBaja, and 0.9 s later
        // the nested runnable opens aiming, so the first shot can start about 4.9 s after this
        // chain begins to run.
        animator.setAnimation(Assets.animParado1, true, true);
        animator.addAction(Actions.sequence(Actions.delay(4.0F), Actions.run(new Runnable() {
            @Override
            public void run() {
                LevelScreen23.this.animator.setAnimations(Assets.animBaja, true, Assets.animBaja, true, false);
                LevelScreen23.this.animator.addAction(Actions.sequence(Actions.delay(0.9F),
                        Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // soundFx.remove() runs before soundFx.value is set to 0 further down.
                        // Reordering the two changes which value remove() sees.
                        LevelScreen23.this.soundFx.remove();
                        LevelScreen23.this.cursor.remove();
                        // Loads six bullets; updateLayout takes one for each shot the hunt judges.
                        LevelScreen23.this.mistakes.value = 6L;
                        LevelScreen23.this.animator.setAnimations(Assets.animParac, true, Assets.animParac,
                                true, false);
                        // iconP to iconS are the black walls from buildLayout, added only at this
                        // point and so drawn above everything already on the stage.
                        LevelScreen23.this.getStage().addActor(LevelScreen23.this.iconP);
                        LevelScreen23.this.getStage().addActor(LevelScreen23.this.iconO);
                        LevelScreen23.this.getStage().addActor(LevelScreen23.this.iconN);
                        LevelScreen23.this.getStage().addActor(LevelScreen23.this.iconQ);
                        LevelScreen23.this.getStage().addActor(LevelScreen23.this.iconR);
                        LevelScreen23.this.getStage().addActor(LevelScreen23.this.iconS);
                        // The parked placeholder is swapped for the 1020 by 520 screen actor. The
                        // drag listener below belongs to this object, so every later replacement
                        // of bigPiece has to attach its own, as the shot and reload paths do.
                        LevelScreen23.this.bigPiece.remove();
                        LevelScreen23.this.bigPiece = new ScrollingActor(1020.0F, 520.0F, true);
                        LevelScreen23.this.bigPiece.setAnimation(Assets.animPantalla, true, true);
                        // The same pattern is used throughout: a scaled point minus half of getWidth()
                        // and getHeight(). With getScaleX()=1 and getWidth()=1020 the x here is 500-510 = -10.
                        LevelScreen23.this.bigPiece.setPosition(ScreenScale.getScaleX() * 500.0F - LevelScreen23.this.bigPiece.getWidth() / 2.0F,
                                ScreenScale.getScaleY() * 305.0F - LevelScreen23.this.bigPiece.getHeight() / 2.0F);
                        LevelScreen23.this.getStage().addActor(LevelScreen23.this.bigPiece);
                        // A 65 by 65 sight centered on the scaled point 465, 220; the restore step
                        // after each shot rebuilds it at this same home position.
                        LevelScreen23.this.bait = new BoundedScroller(65.0F, 65.0F, true);
                        LevelScreen23.this.bait.setAnimation(Assets.animMira, true, true);
                        LevelScreen23.this.bait.setPosition(ScreenScale.getScaleX() * 465.0F - LevelScreen23.this.bait.getWidth() / 2.0F,
                                ScreenScale.getScaleY() * 220.0F - LevelScreen23.this.bait.getHeight() / 2.0F);
                        LevelScreen23.this.getStage().addActor(LevelScreen23.this.bait);
                        LevelScreen23.this.bigPiece.addListener(new DragListener() {
                            @Override
                            public void touchDragged(InputEvent actor, float x, float y, int pointer) {
                                // Four actors get the same target, and all four subtract half of
                                // bigPiece.getWidth() and bigPiece.getHeight(), not their own. With getScaleX()=getScaleY()=1,
                                // x=100, y=50, getWidth()=1020 and getHeight()=520 the target is 35+100-510 =
                                // -375 and 210+50-260 = 0.
                                LevelScreen23.this.bigPiece.moveBy(ScreenScale.getScaleX() * 35.0F + x - LevelScreen23.this.bigPiece.getWidth() / 2.0F,
                                        ScreenScale.getScaleY() * 210.0F + y - LevelScreen23.this.bigPiece.getHeight() / 2.0F);
                                LevelScreen23.this.animator.moveBy(ScreenScale.getScaleX() * 35.0F + x - LevelScreen23.this.bigPiece.getWidth() / 2.0F,
                                        ScreenScale.getScaleY() * 210.0F + y - LevelScreen23.this.bigPiece.getHeight() / 2.0F);
                                LevelScreen23.this.frameTop.moveBy(ScreenScale.getScaleX() * 35.0F + x - LevelScreen23.this.bigPiece.getWidth() / 2.0F,
                                        ScreenScale.getScaleY() * 210.0F + y - LevelScreen23.this.bigPiece.getHeight() / 2.0F);
                                LevelScreen23.this.bait.moveBy(x + ScreenScale.getScaleX() * 35.0F - LevelScreen23.this.bigPiece.getWidth() / 2.0F,
                                        y + ScreenScale.getScaleY() * 210.0F - LevelScreen23.this.bigPiece.getHeight() / 2.0F);
                            }
                        });
                        // Opens aiming: the stage-wide touchDown acts only while shotState is 1.
                        // soundFx is the same LevelLabel as shooting, so clearing it makes
                        // updateLayout pass false as its resolve flag.
                        LevelScreen23.this.musicTrack.value = 1L;
                        LevelScreen23.this.soundFx.value = 0L;
                        LevelScreen23.this.ceiling = new Block(5.0F, 5.0F, true);
                        LevelScreen23.this.ceiling.setImage(Assets.imgNegro, false);
                        // Only x is multiplied by ScreenScale.getScaleX(). The y start of -200 and the y
                        // target of 100 at the next call are used as written, without
                        // ScreenScale.getScaleY().
                        LevelScreen23.this.ceiling.setPosition(ScreenScale.getScaleX() * -200.0F - LevelScreen23.this.ceiling.getWidth() / 2.0F, -200.0F);
                        // The x target is 300*getScaleX() minus half of getWidth(). With getScaleX()=1 and getWidth()=5 that
                        // gives 297.5.
                        LevelScreen23.this.ceiling.addAction(Actions.moveTo(ScreenScale.getScaleX() * 300.0F
                                - LevelScreen23.this.ceiling.getWidth() / 2.0F, 100.0F, 0.0F));
                        LevelScreen23.this.getStage().addActor(LevelScreen23.this.ceiling);
                    }
                })));
            }
        })));
        // The animator is passed to getStage().addActor only after its action chain is attached, and before the
        // banner, background and failPanel.
        getStage().addActor(animator);
        // A 1300 by 70 black strip at the origin that the constructor stores in overlay; the
        // restore step re-adds it on top after each shot. background and failPanel are added after
        // it and draw above it until then.
        banner = new Block(1300.0F, 70.0F, true);
        banner.setImage(Assets.imgNegro, true);
        banner.setPosition(0.0F, 0.0F);
        getStage().addActor(banner);
        getStage().addActor(background);
        getStage().addActor(failPanel);
    }

	Sound ruidosoSound;
	Block fadeOverlay;
	Sound alarmSound;
	Sound splashSound;
	private Preferences preferences;
	// 1 ready to aim, 2 aiming, 0 resolving a shot or level over, 20 out of ammo
	private CountLabel shotState;
	private BonusLabel bonus;
	private Label messageLabel;
	private MissesLabel misses;
	private LevelLabel shooting;
	private ScoreLabel score;
	private AmmoLabel ammo;
	Block endOverlay;
	Block lowAmmoWarning;
	Block decor;
	Block overlay;
	Block bonusSprite;
	Block infoPanel;
	Block lowMissesWarning;
	Block maskTop;
	Block maskCenterLeft;
	Block maskCenterRight;
	Block maskRight;
	Block maskMiddle;
	Block maskLeft;
	Block maskFarLeft;

	/**
	 * Registered on the stage, so it sees every touch, including touches that first reach iconD or
	 * the scenery buttons. It drives the aim, release and restore phases of shotState.
	 */
	private void addShotListener() {
		getStage().addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Only the ready state starts aiming. While a shot resolves (0), while out of ammo
				// (20) or during reload the touch is ignored, yet true is still returned.
				if (shotState.value == 1L) {
					shotState.value = 2L;
					// The bait jumps to the scaled point 665, 220 and is scaled by 1.4. This
					// sequence and the moveTo added below both go onto bait's action list, and
					// both have zero duration.
					bait.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX()
							* 665.0F - bait.getWidth() / 2.0F,
							ScreenScale.scaleY() * 220.0F - bait.getHeight() / 2.0F, 0.0F),
							Actions.scaleTo(1.4F, 1.4F, 0.0F)));
					createPanel(x, y, 0.0F);
					// Actions.moveTo without a duration moves in zero time. With scales of 1, a
					// touch at 300, 100 and a 1020 by 520 bigPiece, the target is 35+300-510 =
					// -175 and 210+100-260 = 50.
					bigPiece.addAction(Actions.moveTo(ScreenScale.scaleX() * 35.0F + x
							- bigPiece.getWidth() / 2.0F,
							ScreenScale.scaleY() * 210.0F + y - bigPiece.getHeight() / 2.0F));
					// For the 65 by 65 bait the same touch gives 300-16-32.5 = 251.5 and
					// 110+100-32.5 = 177.5.
					bait.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 16.0F
							- bait.getWidth() / 2.0F,
							ScreenScale.scaleY() * 110.0F + y - bait.getHeight() / 2.0F));
					frameTop.addAction(Actions.moveTo(ScreenScale.scaleX() * 6.0F + x
							- frameTop.getWidth() / 2.0F,
							y + ScreenScale.scaleY() * 120.0F - frameTop.getHeight() / 2.0F));
					// Only the animator's x follows the touch; its y stays at the scaled 155 it
					// was given at the start.
					animator.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 5.0F
							- animator.getWidth() / 2.0F,
							ScreenScale.scaleY() * 155.0F - animator.getHeight() / 2.0F));
				}
				// Returning true makes this listener the touch's focus, which is what delivers the
				// later touchUp to it.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Releasing ends aiming: shotState 0 blocks new aims while the shot resolves, and
				// shooting 1 is the resolve flag that updateLayout hands to the hunt.
				if (shotState.value == 2L) {
					shotState.value = 0L;
					shooting.value = 1L;
					// black bars that mask the screen while the shot is resolved
					maskTop = new Block(1150.0F, 50.0F, true);
					maskTop.setImage(Assets.imgNegro, false);
					maskTop.setPosition(0.0F, ScreenScale.scaleY() * 595.0F - maskTop.getHeight() / 2.0F);
					getStage().addActor(maskTop);
					maskCenterLeft = new Block(50.0F, 600.0F, true);
					maskCenterLeft.setImage(Assets.imgNegro, false);
					// At a scale of 1 maskCenterLeft spans x 595 to 645 and maskCenterRight 635 to
					// 685, so the two overlap by 10.
					maskCenterLeft.setPosition(ScreenScale.scaleX() * 620.0F - maskCenterLeft.getWidth() / 2.0F, 0.0F);
					getStage().addActor(maskCenterLeft);
					maskCenterRight = new Block(50.0F, 600.0F, true);
					maskCenterRight.setImage(Assets.imgNegro, false);
					maskCenterRight.setPosition(ScreenScale.scaleX() * 660.0F - maskCenterRight.getWidth() / 2.0F, 0.0F);
					getStage().addActor(maskCenterRight);
					maskRight = new Block(350.0F, 600.0F, true);
					maskRight.setImage(Assets.imgNegro, false);
					maskRight.setPosition(ScreenScale.scaleX() * 860.0F - maskRight.getWidth() / 2.0F, 0.0F);
					getStage().addActor(maskRight);
					maskMiddle = new Block(307.0F, 600.0F, true);
					maskMiddle.setImage(Assets.imgNegro, false);
					maskMiddle.setPosition(ScreenScale.scaleX() * 442.0F - maskMiddle.getWidth() / 2.0F, 0.0F);
					getStage().addActor(maskMiddle);
					maskLeft = new Block(80.0F, 600.0F, true);
					maskLeft.setImage(Assets.imgNegro, false);
					maskLeft.setPosition(ScreenScale.scaleX() * 248.0F - maskLeft.getWidth() / 2.0F, 0.0F);
					getStage().addActor(maskLeft);
					maskFarLeft = new Block(215.0F, 600.0F, true);
					maskFarLeft.setImage(Assets.imgNegro, false);
					maskFarLeft.setPosition(ScreenScale.scaleX() * 100.0F - maskFarLeft.getWidth() / 2.0F, 0.0F);
					getStage().addActor(maskFarLeft);
					// flag is the 1 by 1 point that updateLayout passes to hunt.step. It sits 476,
					// 157 scaled units inside bigPiece, so for bigPiece at -175, 50 from the
					// example above it lands at -175+476-0.5 = 300.5 and 50+157-0.5 = 206.5, close
					// to the touch x of 300.
					flag = new ScrollingActor(1.0F, 1.0F, true);
					flag.setImage(Assets.imgNegro, true);
					flag.setY(bigPiece.getY() + ScreenScale.scaleY() * 157.0F - flag.getHeight() / 2.0F);
					flag.setX(bigPiece.getX() + ScreenScale.scaleX() * 476.0F - flag.getWidth() / 2.0F);
					getStage().addActor(flag);
					// The sight and frame are taken down while the shot resolves, and frameTop is
					// rebuilt on the same point as flag.
					bait.remove();
					frameTop.remove();
					frameTop = new ScrollingActor(1.0F, 1.0F, true);
					frameTop.setImage(Assets.imgNegro, false);
					frameTop.setY(bigPiece.getY() + ScreenScale.scaleY() * 157.0F - frameTop.getHeight() / 2.0F);
					frameTop.setX(bigPiece.getX() + ScreenScale.scaleX() * 476.0F - frameTop.getWidth() / 2.0F);
					getStage().addActor(frameTop);
					// After 0.2 s the aiming actors are rebuilt at their home positions and
					// shotState returns to 1; the checks that follow in the same runnable may move
					// it on to 20.
					animator.addAction(Actions.sequence(Actions.delay(0.2F),
							Actions.run(new Runnable() {
						@Override
						public void run() {
							// Adds another top mask. The field now points at the new one, and the
							// masks from the release step stay on the stage.
							maskTop = new Block(1150.0F, 50.0F, true);
							maskTop.setImage(Assets.imgNegro, false);
							maskTop.setPosition(0.0F, ScreenScale.scaleY() * 595.0F - maskTop.getHeight() / 2.0F);
							getStage().addActor(maskTop);
							// Set before the ammo check below, so that an empty magazine can still
							// overwrite it with 20 in the same run.
							shotState.value = 1L;
							shooting.value = 0L;
							// Removing and re-adding moves the actor to the end of the stage's
							// children, so it draws above the masks added on release; overlay gets
							// the same treatment.
							animator.remove();
							getStage().addActor(animator);
							overlay.remove();
							getStage().addActor(overlay);
							bait.remove();
							bait.remove();
							// The sight is rebuilt at 465, 220 with setImageFitted rather than
							// setAnimation, which the intro chain uses.
							bait = new BoundedScroller(65.0F, 65.0F, true);
							bait.setImageFitted(Assets.animMira, true, true);
							bait.setPosition(ScreenScale.scaleX() * 465.0F - bait.getWidth() / 2.0F,
									ScreenScale.scaleY() * 220.0F - bait.getHeight() / 2.0F);
							getStage().addActor(bait);
							bigPiece.remove();
							bigPiece = new ScrollingActor(1020.0F, 520.0F, true);
							bigPiece.setImageFitted(Assets.animPantalla, true, true);
							bigPiece.setPosition(ScreenScale.scaleX() * 500.0F - bigPiece.getWidth() / 2.0F,
									ScreenScale.scaleY() * 305.0F - bigPiece.getHeight() / 2.0F);
							getStage().addActor(bigPiece);
							frameTop.remove();
							frameTop = new ScrollingActor(1.0F, 1.0F, true);
							frameTop.setImage(Assets.imgNegro, false);
							frameTop.setPosition(ScreenScale.scaleX() * -100.0F - frameTop.getWidth() / 2.0F,
									ScreenScale.scaleY() * -100.0F - frameTop.getHeight() / 2.0F);
							getStage().addActor(frameTop);
							// The new bigPiece needs its own drag listener, because the earlier
							// listener stays on the discarded object.
							bigPiece.addListener(new DragListener() {
								@Override
								public void touchDragged(InputEvent event, float x, float y, int pointer) {
									bigPiece.moveBy(ScreenScale.scaleX() * 35.0F + x - bigPiece.getWidth() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - bigPiece.getHeight() / 2.0F);
									animator.moveBy(ScreenScale.scaleX() * 35.0F + x - bigPiece.getWidth() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - bigPiece.getHeight() / 2.0F);
									frameTop.moveBy(ScreenScale.scaleX() * 35.0F + x - bigPiece.getWidth() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - bigPiece.getHeight() / 2.0F);
									bait.moveBy(x + ScreenScale.scaleX() * 35.0F - bigPiece.getWidth() / 2.0F,
											y + ScreenScale.scaleY() * 210.0F - bigPiece.getHeight() / 2.0F);
								}
							});
							// A hit flagged by updateLayout is paid out here. Tiers 2 to 6 give 5,
							// 10, 15, 20 or 25 bonus points, five per tier above 1, and clear the
							// flag. For any other tier nothing is added and bonusTrigger stays 1,
							// so the check runs again after the next shot.
							if (bonusTrigger.value == 1L) {
								if (bonusLevel.value == 2L) {
									bonus.value += 5L;
									bonusTrigger.value = 0L;
								}
								if (bonusLevel.value == 3L) {
									bonus.value += 10L;
									bonusTrigger.value = 0L;
								}
								if (bonusLevel.value == 4L) {
									bonus.value += 15L;
									bonusTrigger.value = 0L;
								}
								if (bonusLevel.value == 5L) {
									bonus.value += 20L;
									bonusTrigger.value = 0L;
								}
								if (bonusLevel.value == 6L) {
									bonus.value += 25L;
									bonusTrigger.value = 0L;
								}
								// The same amount reaches score another 0.2 s later, 0.4 s after
								// release; with tier 4 both bonus and score rise by 15. bonusLevel
								// is read again when this runs, not carried over from the check
								// above.
								animator.addAction(Actions.sequence(Actions.delay(0.2F),
										Actions.run(new Runnable() {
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
							// At four bullets or fewer, iconD, the reload icon held as
							// lowAmmoWarning, is removed and re-added so that it draws on top and
							// can be clicked.
							if (ammo.value <= 4L) {
								lowAmmoWarning.remove();
								getStage().addActor(lowAmmoWarning);
							}
							// Out of ammo: the sight and screen actors go, and shotState becomes
							// 20 so touchDown ignores touches until the reload in iconD's listener
							// sets it to 1; the animator changes images 0.4 s later.
							if (ammo.value == 0L) {
								lowAmmoWarning.remove();
								getStage().addActor(lowAmmoWarning);
								bait.remove();
								bigPiece.remove();
								shotState.value = 20L;
								// parked far off screen
								bigPiece = new ScrollingActor(0.0F, 0.0F, false);
								bigPiece.setPosition(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								animator.addAction(Actions.sequence(Actions.delay(0.4F),
										Actions.run(new Runnable() {
									@Override
									public void run() {
										animator.setImages(Assets.animPara0, true,
												Assets.animPara00, true, false);
									}
								})));
							}
						}
					})));
					// With the delays as written these checks run 0.5 s after release, after the
					// 0.4 s it takes the bonus to reach score, so a shot that lifts the score past
					// 1700 is counted here.
					fadeOverlay.addAction(Actions.sequence(Actions.delay(0.5F),
							Actions.run(new Runnable() {
						@Override
						public void run() {
							// At two misses left or fewer, hitBanner, held as lowMissesWarning, is
							// brought to the top. Starting from 5, that happens after the third
							// miss if no onEvent call has added any.
							if (misses.value <= 2L) {
								lowMissesWarning.remove();
								getStage().addActor(lowMissesWarning);
							}
							// Below zero means the level is lost. From the starting 5 with no
							// onEvent additions, the sixth miss brings the count to -1.
							if (misses.value <= -1L) {
								shotState.value = 0L;
								bigPiece.remove();
								animator.remove();
								bait.remove();
								bigPiece = new ScrollingActor(0.0F, 0.0F, false);
								bigPiece.setPosition(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								// fadeOverlay is re-added first and then score and misses, so the
								// two counters stay visible above the fading layer.
								fadeOverlay.remove();
								getStage().addActor(fadeOverlay);
								score.remove();
								misses.remove();
								getStage().addActor(score);
								getStage().addActor(misses);
								// The layer is set transparent and faded in over 1.5 s. The
								// message follows, and endOverlay fades in after a further 2 s and
								// 0.9 s, so the switch to MapScreen comes about 4.9 s after
								// release.
								fadeOverlay.addAction(Actions.sequence(Actions.delay(0.0F),
										Actions.sequence(Actions.alpha(0.0F),
										Actions.fadeIn(1.5F), Actions.run(new Runnable() {
									@Override
									public void run() {
										// Uses the 0.7-scaled font from loadMedia; the label is
										// centered on the scaled point 270, 400 from its size at
										// creation, before the text is set.
										messageLabel = new Label(font, 0.0F, 0.0F, false);
										messageLabel.setPosition(ScreenScale.scaleX() * 270.0F - messageLabel.getWidth() / 2.0F,
												ScreenScale.scaleY() * 400.0F - messageLabel.getHeight() / 2.0F);
										messageLabel.setText("Demasiados fallos");
										getStage().addActor(messageLabel);
										endOverlay.remove();
										getStage().addActor(endOverlay);
										endOverlay.addAction(Actions.sequence(Actions.delay(2.0F),
												Actions.sequence(Actions.alpha(0.0F),
												Actions.fadeIn(0.9F),
												Actions.run(new Runnable() {
											@Override
											public void run() {
												// The new MapScreen gets the same Navigator. Through
												// their aliases these five stops and disposes cover
												// every Sound that loadMedia created.
												getGame()
														.setScreen(new MapScreen(getGame(), "",
														listener));
												ruidosoSound.stop();
												ruidosoSound.dispose();
												alarmSound.stop();
												alarmSound.dispose();
												splashSound.stop();
												splashSound.dispose();
												bonusSound.stop();
												bonusSound.dispose();
												fastSound.stop();
												fastSound.dispose();
											}
										}))));
									}
								}))));
							}
							// The 1700 threshold matches the goal text that cursor shows at the
							// start. shotState 0 stops further touches from aiming, and bigPiece
							// is parked as in the out-of-ammo path.
							if (score.value >= 1700L) {
								lowAmmoWarning.remove();
								shotState.value = 0L;
								bigPiece.remove();
								bait.remove();
								bigPiece = new ScrollingActor(0.0F, 0.0F, false);
								bigPiece.setPosition(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								// The animator goes back to the idle animParado1 it played before
								// the intro.
								animator.setImages(Assets.animParado1, true,
										Assets.animParado1, true, false);
								messageLabel = new Label(font, 0.0F, 0.0F, false);
								messageLabel.setPosition(ScreenScale.scaleX() * 350.0F - messageLabel.getWidth() / 2.0F,
										ScreenScale.scaleY() * 350.0F - messageLabel.getHeight() / 2.0F);
								messageLabel.setText("Nivel superado");
								getStage().addActor(messageLabel);
								score.remove();
								misses.remove();
								getStage().addActor(score);
								getStage().addActor(misses);
								fadeOverlay.remove();
								getStage().addActor(fadeOverlay);
								// Stores 29 under the key cazagua and flushes, so the value is
								// written before the screen changes.
								music.putLong("cazagua", 29L);
								music.flush();
								// A 2 s pause and a 0.9 s fade: the MapScreen takes over about 3.4
								// s after release (0.5 + 2 + 0.9).
								fadeOverlay.addAction(Actions.sequence(Actions.delay(2.0F),
										Actions.sequence(Actions.alpha(0.0F),
										Actions.fadeIn(0.9F), Actions.run(new Runnable() {
									@Override
									public void run() {
										// bonus is cleared before the screen is left; the same
										// sound cleanup as the loss path follows.
										bonus.value = 0L;
										getGame().setScreen(new MapScreen(getGame(), "", listener));
										ruidosoSound.stop();
										ruidosoSound.dispose();
										alarmSound.stop();
										alarmSound.dispose();
										splashSound.stop();
										splashSound.dispose();
										bonusSound.stop();
										bonusSound.dispose();
										fastSound.stop();
										fastSound.dispose();
									}
								}))));
							}
						}
					})));
				}
			}
		});
	}


    Block tree51;
    Block tree57;
    Block tree58;
    Block tree591;
    Block tree59;
    Block hitBanner;
    Block treesLeft;
    Block backdrop;
    Block tree53;
    Block tree55;
    Block tree56;
    Block ceilingBar;
    Block wallAt630;
    Block wallAt670;
    Block wallAt870;
    Block wallAt452;
    Block wallAt258;
    Block wallAt110;
    Block decorWallD;
    Block decorWallE;
    private CountLabel flyerActorA;
    private GroupLabel bonusTrigger;
    private BonusLabel crateActor;

    /**
     * Each call runs BaseScreen's act and then updateLayout, so the shot is judged once for every
     * act call this screen receives.
     */
    @Override
    public void act(float f) {
        super.act(f);
        updateLayout();
    }

    /**
     * Any event from the Navigator, whatever its name and number, adds two to misses; from 1 the
     * count goes to 3, which is above the low-misses threshold of 2.
     */
    @Override
    public void onEvent(String str, int num) {
        animation.value += 2;
    }

    @Override
    public void onHide() {
    }

    @Override
    public void onShow() {
    }

    /**
     * Runs before buildLayout, which needs font. Both overlays are full 1300 by 690 black Blocks
     * at the origin, and each gets its own AlphaAction with alpha 0 and duration 0 through
     * setOffset.
     */
    public void loadMedia() {
        background = new Block((float) 1300, (float) 690, true);
        background.setTexture(Assets.imgNegro, true);
        background.setPosition(0.0f * ScreenScale.scaleX(), 0.0f * ScreenScale.scaleY());
        this.rootGroup = new AlphaAction();
        this.rootGroup.setAlpha(0.0f);
        this.rootGroup.setDuration(0.0f);
        background.setOffset(this.rootGroup);
        this.blackOverlay = new Block((float) 1300, (float) 690, true);
        this.blackOverlay.setTexture(Assets.imgNegro, true);
        this.blackOverlay.setPosition(0.0f * ScreenScale.scaleX(), 0.0f * ScreenScale.scaleY());
        this.rootGroup = new AlphaAction();
        this.rootGroup.setAlpha(0.0f);
        this.rootGroup.setDuration(0.0f);
        this.blackOverlay.setOffset(this.rootGroup);
        // font and fontSmall read the same font files; they differ only in scale, 0.7 and 0.5
        // times fontScale.
        this.font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        this.font.getData().setScale(0.7f * ScreenScale.fontScale());
        this.fontSmall = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        this.fontSmall.getData().setScale(0.5f * ScreenScale.fontScale());
        // Each sound is loaded from an internal file. The constructor later hands fadeBlack,
        // overlayRight and overlayBottom to the shot code as ruidosoSound, splashSound and
        // alarmSound.
        this.fadeBlack = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        this.fadeBlack.setLooping(0L, true);
        this.overlayRight = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        this.overlayRight.setLooping(0L, true);
        this.fastSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        this.fastSound.setLooping(0L, true);
        this.bonusSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
        this.bonusSound.setLooping(0L, true);
        this.overlayBottom = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        this.overlayBottom.setLooping(0L, true);
    }

    /**
     * Scenery is added first, so it draws below the counters and labels added later here and below
     * everything the later build steps add.
     */
    public void buildLayout() {
        this.cursor = new Label(this.font, 0.0f, 0.0f, false);
        // cursor holds the goal text. It is added to the stage last in this method and removed
        // when the intro sequence opens aiming.
        this.cursor.setPosition((300.0f * ScreenScale.scaleX()) - (this.cursor.getWidth() / 2.0f), (460.0f * ScreenScale.scaleY()) - (this.cursor.getHeight() / 2.0f));
        this.cursor.setText("Superar nivel 1700Ptos");
        this.treesLeft = new Block((float) 1022, (float) 520, true);
        this.treesLeft.setTexture(Assets.imgArb5, true);
        // At a scale of 1 the corner of treesLeft is at -570-511 = -1081 and 305-260 = 45.
        this.treesLeft.setPosition((-570.0f * ScreenScale.scaleX()) - (this.treesLeft.getWidth() / 2.0f), (305.0f * ScreenScale.scaleY()) - (this.treesLeft.getHeight() / 2.0f));
        getStage().addActor(this.treesLeft);
        this.backdrop = new Block((float) 1022, (float) 520, true);
        this.backdrop.setTexture(Assets.imgFondo55, true);
        this.backdrop.setPosition((450.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (305.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.backdrop);
        this.ceilingBar = new Block((float) 1150, (float) 50, true);
        this.ceilingBar.setTexture(Assets.imgNegro, false);
        this.ceilingBar.setPosition(0.0f, (595.0f * ScreenScale.scaleY()) - (this.ceilingBar.getHeight() / 2.0f));
        getStage().addActor(this.ceilingBar);
        // These walls are created but not added to the stage
        this.wallAt630 = new Block((float) 50, (float) 600, true);
        this.wallAt630.setTexture(Assets.imgNegro, false);
        this.wallAt630.setPosition((630.0f * ScreenScale.scaleX()) - (this.wallAt630.getWidth() / 2.0f), 0.0f);
        this.wallAt670 = new Block((float) 50, (float) 600, true);
        this.wallAt670.setTexture(Assets.imgNegro, false);
        this.wallAt670.setPosition((670.0f * ScreenScale.scaleX()) - (this.wallAt670.getWidth() / 2.0f), 0.0f);
        this.wallAt870 = new Block((float) 350, (float) 600, true);
        this.wallAt870.setTexture(Assets.imgNegro, false);
        this.wallAt870.setPosition((870.0f * ScreenScale.scaleX()) - (this.wallAt870.getWidth() / 2.0f), 0.0f);
        this.wallAt452 = new Block((float) 307, (float) 600, true);
        this.wallAt452.setTexture(Assets.imgNegro, false);
        this.wallAt452.setPosition((452.0f * ScreenScale.scaleX()) - (this.wallAt452.getWidth() / 2.0f), 0.0f);
        this.wallAt258 = new Block((float) 80, (float) 600, true);
        this.wallAt258.setTexture(Assets.imgNegro, false);
        this.wallAt258.setPosition((258.0f * ScreenScale.scaleX()) - (this.wallAt258.getWidth() / 2.0f), 0.0f);
        this.wallAt110 = new Block((float) 215, (float) 600, true);
        this.wallAt110.setTexture(Assets.imgNegro, false);
        this.wallAt110.setPosition((110.0f * ScreenScale.scaleX()) - (this.wallAt110.getWidth() / 2.0f), 0.0f);
        this.decorWallB = new Block((float) 60, (float) 180, true);
        this.decorWallB.setTexture(Assets.imgArb52, true);
        // From here on the decoration offsets subtract half of backdrop's 1022 by 520 size rather
        // than the decoration's own; tree57, for example, lands at 1035-511 = 524 and 588-260 =
        // 328 at a scale of 1.
        this.decorWallB.setPosition((-210.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (580.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.decorWallB);
        this.ceiling = new Block((float) 320, (float) 240, true);
        this.ceiling.setTexture(Assets.imgArb54, true);
        this.ceiling.setPosition((418.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (558.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.ceiling);
        this.tree53 = new Block((float) 120, (float) 280, true);
        this.tree53.setTexture(Assets.imgArb53, true);
        this.tree53.setPosition((5.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (469.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree53);
        this.tree51 = new Block((float) 100, (float) 220, true);
        this.tree51.setTexture(Assets.imgArb51, true);
        this.tree51.setPosition((-550.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (530.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree51);
        this.tree57 = new Block((float) 114, (float) 180, true);
        this.tree57.setTexture(Assets.imgArb57, true);
        this.tree57.setPosition((1035.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (588.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree57);
        this.tree55 = new Block((float) 70, (float) 170, true);
        this.tree55.setTexture(Assets.imgArb55, true);
        this.tree55.setPosition((424.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (502.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree55);
        this.tree56 = new Block((float) 120, (float) 190, true);
        this.tree56.setTexture(Assets.imgArb56, true);
        this.tree56.setPosition((590.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (515.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree56);
        this.tree58 = new Block((float) 180, (float) 180, true);
        this.tree58.setTexture(Assets.imgArb58, true);
        this.tree58.setPosition((1290.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (620.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree58);
        this.tree591 = new Block((float) 150, (float) 90, true);
        this.tree591.setTexture(Assets.imgArb591, true);
        this.tree591.setPosition((696.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (661.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree591);
        this.tree59 = new Block((float) 36, (float) 88, true);
        this.tree59.setTexture(Assets.imgArb59, true);
        this.tree59.setPosition((890.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (660.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree59);
        // musicTrack is the shotState counter. It and crateActor sit at the unscaled point 1650,
        // 1490 and are not added to the stage, so they only hold values.
        this.musicTrack = new CountLabel(new BitmapFont());
        this.musicTrack.setPosition(1650.0f, 1490.0f);
        this.musicTrack.value = 0;
        this.crateActor = new BonusLabel(new BitmapFont());
        this.crateActor.setPosition(1650.0f, 1490.0f);
        this.crateActor.value = 0;
        // bonusLevel holds the hit tier that updateLayout copies from the hunt; it is positioned
        // but not added to the stage.
        this.bonusLevel = new CountLabel(new BitmapFont());
        this.bonusLevel.setPosition((1110.0f * ScreenScale.scaleX()) - (this.bonusLevel.getWidth() / 2.0f), (2540.0f * ScreenScale.scaleY()) - (this.bonusLevel.getHeight() / 2.0f));
        this.bonusLevel.value = 0;
        // bonusTrigger is the hit flag: updateLayout sets it to 1, and the restore step clears it
        // once a tier from 2 to 6 has been paid.
        this.bonusTrigger = new GroupLabel(new BitmapFont());
        this.bonusTrigger.setPosition((720.0f * ScreenScale.scaleX()) - (this.bonusTrigger.getWidth() / 2.0f), (190.0f * ScreenScale.scaleY()) - (this.bonusTrigger.getHeight() / 2.0f));
        this.bonusTrigger.value = 0;
        getStage().addActor(this.bonusTrigger);
        this.flyerActorB = new BonusLabel(new BitmapFont());
        this.flyerActorB.setPosition((760.0f * ScreenScale.scaleX()) - (this.flyerActorB.getWidth() / 2.0f), (152.0f * ScreenScale.scaleY()) - (this.flyerActorB.getHeight() / 2.0f));
        this.flyerActorB.value = 0;
        getStage().addActor(this.flyerActorB);
        this.flyerActorA = new CountLabel(new BitmapFont());
        this.flyerActorA.setPosition((705.0f * ScreenScale.scaleX()) - (this.flyerActorA.getWidth() / 2.0f), (152.0f * ScreenScale.scaleY()) - (this.flyerActorA.getHeight() / 2.0f));
        this.flyerActorA.value = 0;
        getStage().addActor(this.flyerActorA);
        this.hitBanner = new Block((float) 235, (float) 67, true);
        this.hitBanner.setTexture(Assets.imgGuabatido, true);
        this.hitBanner.setPosition((765.0f * ScreenScale.scaleX()) - (this.hitBanner.getWidth() / 2.0f), (138.0f * ScreenScale.scaleY()) - (this.hitBanner.getHeight() / 2.0f));
        getStage().addActor(this.hitBanner);
        // distance is the score counter; it starts at 0, and the level is won at 1700.
        this.distance = new ScoreLabel(new BitmapFont());
        this.distance.setPosition((650.0f * ScreenScale.scaleX()) - (this.distance.getWidth() / 2.0f), (103.0f * ScreenScale.scaleY()) - (this.distance.getHeight() / 2.0f));
        this.distance.value = 0;
        getStage().addActor(this.distance);
        // animation is the misses counter, starting at 5 left; a value below zero loses the level.
        this.animation = new MissesLabel(new BitmapFont());
        this.animation.setPosition((10.0f * ScreenScale.scaleX()) - (this.animation.getWidth() / 2.0f), (540.0f * ScreenScale.scaleY()) - (this.animation.getHeight() / 2.0f));
        this.animation.value = 5;
        getStage().addActor(this.animation);
        // mistakes is the ammo counter. It starts empty and gets six bullets when aiming first
        // opens or a reload finishes.
        this.mistakes = new AmmoLabel(new BitmapFont());
        this.mistakes.setPosition((10.0f * ScreenScale.scaleX()) - (this.mistakes.getWidth() / 2.0f), (100.0f * ScreenScale.scaleY()) - (this.mistakes.getHeight() / 2.0f));
        this.mistakes.value = 0;
        getStage().addActor(this.mistakes);
        // soundFx is the shooting flag. It is 29 until the intro sets it to 0, so updateLayout
        // sees no resolve flag before then.
        this.soundFx = new LevelLabel(new BitmapFont());
        this.soundFx.setPosition((20.0f * ScreenScale.scaleX()) - (this.soundFx.getWidth() / 2.0f), (500.0f * ScreenScale.scaleY()) - (this.soundFx.getHeight() / 2.0f));
        this.soundFx.value = 29;
        // The preference file is opened here and written only on a win.
        this.music = Gdx.app.getPreferences("cazagua");
        getStage().addActor(this.soundFx);
        getStage().addActor(this.cursor);
    }

	

	
	
	/**
	 * Runs after the constructor has given buttonX to buttonAc their scenery objects, which must
	 * be non-null here, and creates iconD, which the constructor then stores as lowAmmoWarning.
	 */
	public void buildScene() {
	
		// Each of these buttons moves the bait back to the same spot
		buttonX.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent actor, float x, float y, int pointer, int button){
				super.touchDown(actor, x, y, pointer, button);
				// The target is offset by half of bait.getWidth() and bait.getHeight(). With scaleX = 2 and getWidth() =
				// 60, x = 930 − 30 = 900.
				bait.addAction(Actions.moveTo(ScreenScale.scaleX() * 465f - bait.getWidth()/2f, ScreenScale.scaleY() * 650f - bait.getHeight()/2f, 0.05f));
				return true;
			}
		});
		
		buttonY.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent actor, float x, float y, int pointer, int button){
				super.touchDown(actor, x, y, pointer, button);
				bait.addAction(Actions.moveTo(ScreenScale.scaleX() * 465f - bait.getWidth()/2f, ScreenScale.scaleY() * 650f - bait.getHeight()/2f, 0.05f));
				return true;
			}		
		});
		
		buttonZ.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent actor, float x, float y, int pointer, int button){
				super.touchDown(actor, x, y, pointer, button);
				bait.addAction(Actions.moveTo(ScreenScale.scaleX() * 465f - bait.getWidth()/2f, ScreenScale.scaleY() * 650f - bait.getHeight()/2f, 0.05f));
				return true;
			}		
		});
		
		buttonAa.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent actor, float x, float y, int pointer, int button){
				super.touchDown(actor, x, y, pointer, button);
				bait.addAction(Actions.moveTo(ScreenScale.scaleX() * 465f - bait.getWidth()/2f, ScreenScale.scaleY() * 650f - bait.getHeight()/2f, 0.05f));
				return true;
			}		
		});
		
		buttonAb.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent actor, float x, float y, int pointer, int button){
				super.touchDown(actor, x, y, pointer, button);
				bait.addAction(Actions.moveTo(ScreenScale.scaleX() * 465f - bait.getWidth()/2f, ScreenScale.scaleY() * 650f - bait.getHeight()/2f, 0.05f));
				return true;
			}		
		});
		
		buttonAc.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent actor, float x, float y, int pointer, int button){
				super.touchDown(actor, x, y, pointer, button);
				bait.addAction(Actions.moveTo(ScreenScale.scaleX() * 465f - bait.getWidth()/2f, ScreenScale.scaleY() * 650f - bait.getHeight()/2f, 0.05f));
				return true;
			}		
		});
		
		
		// - "d" icon; clicking it plays the timed sequence below
		iconD = new Block(100, 110, true);
		iconD.setTexture(Assets.animBala6, true, true);
		// Placed around the scaled point 870, 495; it reaches the stage only through the low-ammo
		// step in the shot listener.
		iconD.setPosition(ScreenScale.scaleX() * 870f - iconD.getWidth()/2f, ScreenScale.scaleY() * 495f - iconD.getHeight()/2f);
		iconD.addListener(new ClickListener(){
			@Override
			public boolean touchDown(InputEvent actor, float x, float y, int pointer, int button){
				super.touchDown(actor, x, y, pointer, button);
				// These resets run on the target before the touch bubbles to the stage-wide
				// listener, so shotState 0 keeps this click from starting a shot, and ammo reads 0
				// while the reload runs.
				mistakes.value = 0; musicTrack.value = 0;
				
				// remove the current actors and show the first animator image
				bigPiece.remove(); iconD.remove(); bait.remove();
				// Reload timeline: after 0.8 s a sound plays and six bullets are loaded, after 0.8
				// s more the animations change, then a 0.6 s move home, then shotState 1, so
				// aiming reopens about 2.2 s after the click.
				animator.setTextures(Assets.animBaja2, true, Assets.animCarga, true, false);
				animator.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable(){
					@Override
					public void run() {
						fastSound.play(); mistakes.value = 6; iconD.remove(); bait.remove();
						animator.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable(){
							@Override
							public void run() {
								iconD.remove(); bait.remove(); animator.setTextures(Assets.animBaja, true, Assets.animParac, true, false);
								animator.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 455f - animator.getWidth()/2f, ScreenScale.scaleY() * 155f - animator.getHeight()/2f, 0.6f),
									Actions.run(new Runnable(){
										@Override
										public void run() {
											// The existing bait object is put back rather than
											// rebuilt, while bigPiece is rebuilt and so needs the
											// fresh drag listener below.
											musicTrack.value = 1; getStage().addActor(bait);
											bigPiece.remove(); iconD.remove();
									
											bigPiece = new ScrollingActor(1020, 520, true);
											bigPiece.setTexture(Assets.animPantalla, true, true);
											bigPiece.setPosition(ScreenScale.scaleX() * 500 - bigPiece.getWidth()/2f, ScreenScale.scaleY() * 305f - bigPiece.getHeight()/2f);
											getStage().addActor(bigPiece);
									
											// dragging the big piece moves the bait, the animator and the frame with it
											bigPiece.addListener(new DragListener(){
												@Override
												public void touchDragged(InputEvent actor, float x, float y, int pointer){
													// All four actors get the same position, taken from
													// the drag point minus half of bigPiece.getWidth() and
													// bigPiece.getHeight(), so they move as one group. With
													// scales of 1, x = 100 and getWidth() = 1020, the first
													// value is 35 + 100 − 510 = −375.
													bigPiece.moveBy(ScreenScale.scaleX() * 35f + x-bigPiece.getWidth()/2f, ScreenScale.scaleY() * 210f + y-bigPiece.getHeight()/2f);								
													bait.moveBy(ScreenScale.scaleX() * 35f + x-bigPiece.getWidth()/2f, ScreenScale.scaleY() * 210f + y-bigPiece.getHeight()/2f);
													
													animator.moveBy(ScreenScale.scaleX() * 35f + x-bigPiece.getWidth()/2f, ScreenScale.scaleY() * 210f + y-bigPiece.getHeight()/2f);
													frameTop.moveBy(x + ScreenScale.scaleX() * 35f-bigPiece.getWidth()/2f, y + ScreenScale.scaleY() * 210f-bigPiece.getHeight()/2f);
												}	
											});
										}
									})
								));						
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
	 * bonusTrigger with its tier in bonusLevel, a miss costs one of the misses left.
	 */
	private void updateLayout() {
		// The two flags tell the hunt whether aiming is open and whether a shot is being resolved;
		// flag is the aim point from the last release. A return of 0 changes nothing here.
		int shot = hunt.step(getStage(), shotState.value == 1, shooting.value == 1, flag);
		if (shot != 0) {
			// Any judged shot, hit or miss, costs one bullet and plays the shot sound.
			ammo.value -= 1;
			ruidosoSound.play();
		}
		if (shot == 1) {
			bonusTrigger.value = 1;
			// The tier selects the bonus paid in the restore step: a tier n from 2 to 6 is worth 5
			// times (n-1) points.
			bonusLevel.value = hunt.tier();
			alarmSound.play();
		}
		if (shot == -1) {
			// From 0 a miss takes misses to -1, which the check 0.5 s after release treats as a
			// loss.
			misses.value -= 1;
		}
	}
}
