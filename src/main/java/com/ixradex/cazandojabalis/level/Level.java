/*
 * Runs one timed shooting level on a libGDX stage. The constructor loads fonts, sounds and a
 * preferences store, builds scenery and counter actors, wires click handlers, schedules an intro
 * and binds stage input, and it must keep that order because later steps read fields that earlier
 * ones set. Game state lives in the public value fields of the counter actors: enemyB gates
 * aiming, itemDoor marks a released shot, actionA holds bullets, failures the misses left and
 * animationA the score. Each frame, update() calls refreshLevel, which hands those flags to a
 * BoarHunt and turns its result into ammo, hit and miss changes. Press and release handlers drive
 * an aim, fire and re-arm cycle through delayed Actions sequences, and a delayed check either
 * fades back to a MapScreen after too many misses or saves progress once the score reaches 1050.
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
 * Registers itself as the Navigator's listener, so onEvent calls from gameData reach failures. The
 * anonymous listeners and Runnables below share all other state through this instance's fields,
 * which they read when they fire rather than when they are created.
 */
public class Level extends BaseScreen implements Listener {


    Block groupLabel;
    AlphaAction widget;
    AmmoLabel ammoLabel;
    ScoreLabel scoreLabel;
    Block panelXx, panelYy, panelZz;


    /**
     * The call order matters: createLevelActors builds label with the font from initAudioAndHud,
     * and addClickHandlers attaches listeners to panels that createLevelActors creates.
     * buildLayout then starts the intro, which writes counters built earlier. gameData is set
     * last, and the handlers read it only when a screen switch runs.
     */
    public Level(final Game game, final String key, final Navigator gameData) {
        super(game, key);

        initAudioAndHud();
        createLevelActors();
        addClickHandlers();
        this.buildLayout();
        this.bindInput();

        this.gameData = gameData;
        this.gameData.setListener(this);
    }

    private MoveToAction createAction(float x, float y, float delay) {
        return moveAction(x, y, delay);
    }

    Block panelA;
    Block panelB;
    Block backdrop;
    Block panelD;
    Block panelE;
    Block panelF;
    Block panelG;
    Block panelH;
    Block panelI;
    Block panelJ;
    Block panelK;
    Block panelL;
    Block panelM;
    Block panelN;
    Block panelO;
    Block panelP;
    Block panelQ;
    Block panelR;
    Block panelS;
    Block panelT;
    Block panelU;
    ScrollingActor buttonAa;
    ScrollingActor buttonAb;
    ScrollingActor buttonAc;
    ScrollingActor buttonAd;
    ScrollingActor buttonAe;
    ScrollingActor buttonAf;
    ScrollingActor buttonAg;
    ScrollingActor buttonAh;
    ScrollingActor buttonAi;
    ScrollingActor buttonAj;
    ScrollingActor buttonAk;
    ScrollingActor buttonAl;
    ScrollingActor buttonAm;
    ScrollingActor buttonAn;
    ScrollingActor buttonAo;
    ScrollingActor buttonAp;
    ScrollingActor buttonAq;
    ScrollingActor buttonAr;
    /**
     * Replaced several times. Each rebuild creates a new ScrollingActor with a new drag listener,
     * and every handler reaches it through this field, so they act on whichever instance is
     * current.
     */
    ScrollingActor bossLayer;
    ScrollingActor bossShadow;
    BoundedScroller bubble;
    /**
     * Most timed steps of the level, such as the intro, re-arm, bonus, out-of-ammo and reload
     * sequences, are chained as actions on this actor.
     */
    BoundedMover anchor;
    ScrollingActor anchorLeft;
    ScrollingActor anchorRight;
    ScrollingActor buttonBe;
    ScrollingActor buttonBf;
    ScrollingActor buttonBg;
    ScrollingActor buttonBh;
    ScrollingActor buttonBi;
    ScrollingActor buttonBj;
    ScrollingActor buttonBk;
    ScrollingActor buttonBl;
    ScrollingActor buttonBm;
    ScrollingActor buttonBn;
    ScrollingActor buttonBo;
    Block background;
    /**
     * Aiming state read by the stage handlers and by refreshLevel. 1 means ready to press and 2
     * means pressed and aiming. 0 holds at the start, during reload, during the release window and
     * after the level ends. 20 is written when ammo runs out, and it matches neither touch branch.
     */
    private CountLabel enemyB;
    /**
     * Reused for on-screen messages: first the intro target text, then the end-of-level text, with
     * each end path assigning a new Label to it.
     */
    private Label label;
    /**
     * Its value is 1 from a release until the re-arm step 0.2 s later, and refreshLevel passes
     * that to hunt.step as the released flag.
     */
    private LevelLabel itemDoor;
    /**
     * Bullets left: 0 at the start, 6 after the intro or a reload, and one less for each shot that
     * hunt.step reports.
     */
    private AmmoLabel actionA;
    Block backdrop2;
    Block obstacle;
    Block decorD;
    Block blockA;
    Block board;
    Block marker;
    Block blockI;
    Block blockJ;
    Block blockK;
    Block blockL;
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
		/**
		 * Passed on to each MapScreen built when the level ends; the constructor also registers
		 * this screen as its listener.
		 */
		public Navigator gameData;
	/**
	 * Starts at 16 and grows by the hit bonus in the re-arm step; the win path resets it to 0
	 * before switching screens.
	 */
	private BonusLabel enemyF;
	/**
	 * Set to 1 by refreshLevel on a hit and cleared by the re-arm step once a bonus for comboStage
	 * 2 to 6 has been added.
	 */
	private CountLabel enemyA;
	/**
	 * Holds hunt.tier() from the last hit; the re-arm step maps stages 2 to 6 to bonuses of 5 to
	 * 25.
	 */
	private CountLabel comboStage;
	/**
	 * The score checked against 1050. It grows 0.4 s after a release, only after a hit, by the
	 * same bonus that enemyF gets.
	 */
	private ScoreLabel animationA;
	/**
	 * Misses left, starting at 7. Each miss takes one away, each onEvent call adds 2, and the
	 * delayed end check stops the level at -1 or below.
	 */
	private MissesLabel failures;
	Block blockE;
	/**
	 * effectOne plays for every reported shot, effectFive for a hit and effectTwo when a reload
	 * refills ammo; both end paths stop and dispose all five.
	 */
	Sound effectOne, effectTwo, effectThree, effectFour, effectFive;
	/**
	 * Preferences store opened by createLevelActors; the win path writes to it and flushes.
	 */
	private Preferences mainTheme;
	private BitmapFont font;
	Block floor;
    Block panelV;
    Block panelW;
    Block panelX;
    Block lowerBannerMid;
    Block lowerBannerLeft;
    Block lowerBannerRight;
    Block panelAb;
    Block farRightBlock;
    Block farRightBar;
    Block panelAe, panelAf;
    Block lowerLeftSign;
    Block mainBoard;
    private GroupLabel enemyC;
    AlphaAction group;
    private BitmapFont regionB;
    private ScoreLabel enemyE;

    /**
     * Blocks built here with false as the third argument are never passed to getStage() in this method;
     * only actors built with true and given an image or animation are added.
     */
    private void buildLayout() {
        // Each 35 by 35 Block here only fills its field; marker is later replaced by a new 5 by 5
        // Block when the intro finishes.
        decorD = new Block(35f, 35f, false);
        marker = new Block(35f, 35f, false);
        blockI = new Block(35f, 35f, false);
        blockJ = new Block(35f, 35f, false);
        blockK = new Block(35f, 35f, false);
        blockL = new Block(35f, 35f, false);
        blockT = new Block(35f, 35f, false);
        blockU = new Block(35f, 35f, false);
        blockV = new Block(35f, 35f, false);
        blockW = new Block(35f, 35f, false);
        panelXx = new Block(35f, 35f, false);
        panelYy = new Block(35f, 35f, false);
        panelZz = new Block(35f, 35f, false);
        panelA = new Block(35f, 35f, false);
        panelB = new Block(35f, 35f, false);
        backdrop = new Block(35f, 35f, false);
        panelD = new Block(35f, 35f, false);
        panelE = new Block(35f, 35f, false);
        panelF = new Block(35f, 35f, false);
        panelG = new Block(35f, 35f, false);
        panelH = new Block(35f, 35f, false);
        panelI = new Block(35f, 35f, false);
        panelM = new Block(35f, 35f, false);
        panelJ = new Block(35f, 35f, false);
        panelK = new Block(35f, 35f, false);
        panelL = new Block(35f, 35f, false);
        panelN = new Block(35f, 35f, false);
        panelO = new Block(35f, 35f, false);
        panelP = new Block(35f, 35f, false);
        panelQ = new Block(35f, 35f, false);
        panelR = new Block(35f, 35f, false);
        panelS = new Block(35f, 35f, false);
        panelT = new Block(35f, 35f, false);
        panelU = new Block(35f, 35f, false);
        // bossLayer and bubble begin as zero-sized placeholders at the scaled point (57300,
        // -15300) and are not added to the stage here. This way the panel handlers, which can fire
        // before the intro ends, find an actor in bubble rather than null.
        bossLayer = new ScrollingActor(0f, 0f, false);
        bossLayer.setPosition(ScreenScale.scaleX()*57300f, ScreenScale.scaleY()*-15300f);
        bubble = new BoundedScroller(0f, 0f, false);
        bubble.setPosition(ScreenScale.scaleX()*57300f, ScreenScale.scaleY()*-15300f);
        anchorLeft = new ScrollingActor(0f, 0f, false);
        anchorLeft.setPosition(ScreenScale.scaleX()*-7370f, ScreenScale.scaleY()*9790f);
        anchorRight = new ScrollingActor(0f, 0f, false);
        anchorRight.setPosition(ScreenScale.scaleX()*8300f, ScreenScale.scaleY()*5300f);
        // bossShadow starts as a 1 by 1 actor at the scaled point (-100, -100). refreshLevel hands
        // this actor to hunt.step, and each release puts a new one under the scope.
        bossShadow = new ScrollingActor(1f, 1f, true);
        bossShadow.setImage(Assets.imgNegro, false);
        bossShadow.setPosition(ScreenScale.scaleX()*-100f - bossShadow.getWidth()/2,ScreenScale.scaleY()*-100f - bossShadow.getHeight()/2);
        getStage().addActor(bossShadow);
        board = new Block(1000.0f, 600.0f, true);
        board.setImage(Assets.imgNegro, false);
        // Position is the scaled point minus half of getWidth() and getHeight(), which centres the actor on that
        // point when getWidth() and getHeight() give its size. With a scale of 1 and getWidth() of 1000, x is 550 - 500
        // = 50.
        board.setPosition(ScreenScale.scaleX()*550.0f - board.getWidth()/2,ScreenScale.scaleY()*350.0f - board.getHeight()/2);
        getStage().addActor(board);
        // Every button gets the same scaled position, 5300 by 5500, and none of them is added to
        // getY() here.
        buttonBm = new ScrollingActor(0f, 0f, false);
        buttonBm.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBn = new ScrollingActor(0f, 0f, false);
        buttonBn.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBe = new ScrollingActor(0f, 0f, false);
        buttonBe.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBg = new ScrollingActor(0f, 0f, false);
        buttonBg.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBf = new ScrollingActor(0f, 0f, false);
        buttonBf.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBh = new ScrollingActor(0f, 0f, false);
        buttonBh.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBi = new ScrollingActor(0f, 0f, false);
        buttonBi.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBj = new ScrollingActor(0f, 0f, false);
        buttonBj.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBk = new ScrollingActor(0f, 0f, false);
        buttonBk.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBl = new ScrollingActor(0f, 0f, false);
        buttonBl.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBo = new ScrollingActor(0f, 0f, false);
        buttonBo.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAa = new ScrollingActor(0f, 0f, false);
        buttonAa.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAb = new ScrollingActor(0f, 0f, false);
        buttonAb.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAc = new ScrollingActor(0f, 0f, false);
        buttonAc.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAd = new ScrollingActor(0f, 0f, false);
        buttonAd.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAe = new ScrollingActor(0f, 0f, false);
        buttonAe.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAg = new ScrollingActor(0f, 0f, false);
        buttonAg.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAh = new ScrollingActor(0f, 0f, false);
        buttonAh.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAi = new ScrollingActor(0f, 0f, false);
        buttonAi.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAj = new ScrollingActor(0f, 0f, false);
        buttonAj.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAf = new ScrollingActor(0f, 0f, false);
        buttonAf.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAk = new ScrollingActor(0f, 0f, false);
        buttonAk.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAl = new ScrollingActor(0f, 0f, false);
        buttonAl.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAm = new ScrollingActor(0f, 0f, false);
        buttonAm.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAn = new ScrollingActor(0f, 0f, false);
        buttonAn.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAo = new ScrollingActor(0f, 0f, false);
        buttonAo.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAp = new ScrollingActor(0f, 0f, false);
        buttonAp.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAq = new ScrollingActor(0f, 0f, false);
        buttonAq.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAr = new ScrollingActor(0f, 0f, false);
        buttonAr.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        // anchor is built centred on a scaled (455, 155) with its idle animation; the reload
        // sequence later walks it back to this same point.
        anchor = new BoundedMover(125f, 274f, true);
        anchor.setPosition(ScreenScale.scaleX()*455f - anchor.getWidth()/2,ScreenScale.scaleY()*155f - anchor.getHeight()/2);
        anchor.setAnimation(Assets.animParado1, true, true);
        // After a short delay the intro animation plays, then the playable scene is set up
        anchor.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
            public void run() {
                anchor.setAnimations(Assets.animBaja, true, Assets.animBaja, true, false);
                // The inner delay starts only when the outer runnable runs, so the scene setup
                // fires 3.9 seconds after the outer action begins. The outer action is attached
                // before anchor is added to getStage() below.
                anchor.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {
                    public void run() {
                        // Only the intro text and itemDoor's actor leave the stage; itemDoor's
                        // value is still written and read by the handlers and refreshLevel
                        // afterwards.
                        itemDoor.remove();
                        label.remove();
                        // Loads six bullets; after six reported shots, the re-arm step finds 0 and
                        // turns aiming off.
                        actionA.value = 6L;
                        anchor.setAnimations(Assets.animParac, true, Assets.animParac, true, false);
                        // blockN to blockS were built in createLevelActors, but they first reach
                        // the stage here.
                        getStage().addActor(blockP);
                        getStage().addActor(blockO);
                        getStage().addActor(blockN);
                        getStage().addActor(blockQ);
                        getStage().addActor(blockR);
                        getStage().addActor(blockS);
                        // The placeholder goes through remove() before the field is reassigned. The
                        // drag listener reads the field when an event arrives, so it works on the
                        // new instance.
                        bossLayer.remove();
                        bossLayer = new ScrollingActor(1020.0f, 520.0f, true);
                        bossLayer.setAnimation(Assets.animPantalla, true, true);
                        bossLayer.setPosition(ScreenScale.scaleX()*500f - bossLayer.getWidth()/2,ScreenScale.scaleY()*305f - bossLayer.getHeight()/2);
                        getStage().addActor(bossLayer);
                        // The bubble placeholder is replaced without the remove() call that the
                        // bossLayer placeholder gets.
                        bubble = new BoundedScroller(65.0f, 65.0f, true);
                        bubble.setAnimation(Assets.animMira, true, true);
                        bubble.setPosition(ScreenScale.scaleX()*465f - bubble.getWidth()/2,ScreenScale.scaleY()*210f - bubble.getHeight()/2);
                        getStage().addActor(bubble);
                        // Dragging moves the scene actors together
                        bossLayer.addListener(new DragListener() {
                            @Override
                            public void touchDragged(InputEvent event, float f2, float f3, int i) {
                                // All four actors receive the same coordinates, and each is offset
                                // by half of bossLayer's getWidth() and getHeight() rather than its own.
                                bossLayer.moveBy(f2+ScreenScale.scaleX()*35f - bossLayer.getWidth()/2,f3+ScreenScale.scaleY()*210f - bossLayer.getHeight()/2);
                                anchor.moveBy(f2+ScreenScale.scaleX()*35f - bossLayer.getWidth()/2,f3+ScreenScale.scaleY()*210f - bossLayer.getHeight()/2);
                                bossShadow.moveBy(f2+ScreenScale.scaleX()*35f - bossLayer.getWidth()/2,f3+ScreenScale.scaleY()*210f - bossLayer.getHeight()/2);
                                bubble.moveBy(f2+ScreenScale.scaleX()*35f - bossLayer.getWidth()/2,f3+ScreenScale.scaleY()*210f - bossLayer.getHeight()/2);
                            }
                        });
                        // enemyB 1 arms the stage touchDown handler, so from here on a press
                        // starts aiming.
                        enemyB.value = 1L;
                        itemDoor.value = 0L;
                        // marker's moveTo has duration 0, so it jumps to its target on its first
                        // act.
                        marker = new Block(5.0f, 5.0f, true);
                        marker.setImage(Assets.imgNegro, false);
                        marker.setPosition(ScreenScale.scaleX()*-200f - marker.getWidth()/2,-200.0f);
                        marker.addAction(Actions.moveTo(ScreenScale.scaleX()*300f - marker.getWidth()/2,100.0f, 0.0f));
                        getStage().addActor(marker);
                    }
                })));
            }
        })));
        // anchor is added after its delayed action is attached, and the action's timer advances as
        // the stage acts the actor.
        getStage().addActor(anchor);
        blockA = new Block(1300.0f, 70.0f, true);
        blockA.setImage(Assets.imgNegro, true);
        blockA.setPosition(0f,0f);
        getStage().addActor(blockA);
        // background and backdrop2 go on last, so they are drawn over everything added so far. The
        // zero-duration alpha actions from initAudioAndHud keep them transparent until an end path
        // fades one in.
        getStage().addActor(background);
        getStage().addActor(backdrop2);
    }


	/**
	 * Each frame runs BaseScreen's update and then refreshLevel, so the shot flags set by the
	 * touch handlers are checked once per frame.
	 */
	@Override public void update(float delta) {super.update(delta); refreshLevel();}
	
	// Pressing aims the scope at the touch point, releasing fires the shot
	private void bindInput(){
		// One listener on the whole stage drives a cycle through enemyB. A press moves it from 1
		// to 2, a release moves it from 2 to 0 and opens itemDoor, and a step 0.2 s after release
		// sets 1 again unless ammo ran out.
		getStage().addListener(new ClickListener(){
			@Override public boolean touchDown(InputEvent event, final float x, final float y, int point, int button) {
				super.touchDown(event, x, y, point, button);
				// A press only starts aiming when enemyB is 1; at any other value, such as during
				// the intro, reload, release or end of level, it changes nothing.
				if (enemyB.value == 1){
					enemyB.value = 2;
					// The bubble first snaps to a scaled (665, 220) at 1.4 times scale through
					// zero-duration steps, while a separate instant moveTo aims it at the touch
					// point.
					bubble.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX()*665
							-bubble.getWidth()/2, ScreenScale.scaleY()*220-bubble.getHeight()/2, 0f),
							Actions.scaleTo(1.4f, 1.4f, 0f)
							));
					createAction(x, y, 0f);
					// Each aiming piece takes a fixed scaled offset from the touch: bossLayer (35,
					// 210), bubble (-16, 110) and bossShadow (6, 120), each centred by its own
					// size. With scale 1 and a touch at (300, 100), bossLayer's x is 335 minus
					// half its width.
					bossLayer.addAction(Actions.moveTo(
							x+ScreenScale.scaleX()*35-bossLayer.getWidth()/2,y +ScreenScale.scaleY()*210-bossLayer.getHeight()/2));
					bubble.addAction(Actions.moveTo(
							x-ScreenScale.scaleX()*16-bubble.getWidth()/2,y +ScreenScale.scaleY()*110-bubble.getHeight()/2));
					bossShadow.addAction(Actions.moveTo(
							x+ScreenScale.scaleX()*6-bossShadow.getWidth()/2,y +ScreenScale.scaleY()*120-bossShadow.getHeight()/2));
					// anchor follows the touch only horizontally; its y stays at the scaled 155 it
					// was built at.
					anchor.addAction(Actions.moveTo(
							x-ScreenScale.scaleX()*5-anchor.getWidth()/2, ScreenScale.scaleY()*155-anchor.getHeight()/2));
			}
				// Returning true even when enemyB is not 1 keeps this listener as the handler of
				// the touch, which is what makes libGDX deliver the matching touchUp below.
				return true;
		}
			@Override public void touchUp(InputEvent event, float x, float y,int point, int button) {
				super.touchUp(event, x, y, point, button);
				// A release only counts after a press that started aiming. enemyB 0 blocks new
				// presses, and itemDoor 1 tells refreshLevel that a shot was released.
				if (enemyB.value == 2) {
					enemyB.value = 0;
					itemDoor.value = 1;
					// The floor and the six tall Blocks are rebuilt as new actors and added at the
					// end of the stage, so they are drawn above the current aiming layer.
					floor = new Block(1150, 50, true);
					floor.setImage(Assets.imgNegro, false);
					floor.setPosition(0 , ScreenScale.scaleY()*595-floor.getHeight()/2);
					getStage().addActor(floor);
					blockN = new Block(50, 600, true);
					blockN.setImage(Assets.imgNegro, false);
					blockN.setPosition(ScreenScale.scaleX()*620-blockN.getWidth()/2, 0);
					getStage().addActor(blockN);
					blockO = new Block(50, 600, true);
					blockO.setImage(Assets.imgNegro, false);
					blockO.setPosition(ScreenScale.scaleX()*660-blockO.getWidth()/2, 0);
					getStage().addActor(blockO);
					blockP = new Block(350, 600, true);
					blockP.setImage(Assets.imgNegro, false);
					blockP.setPosition(ScreenScale.scaleX()*860-blockP.getWidth()/2, 0);
					getStage().addActor(blockP);
					blockQ = new Block(307, 600, true);
					blockQ.setImage(Assets.imgNegro, false);
					blockQ.setPosition(ScreenScale.scaleX()*442-blockQ.getWidth()/2, 0);
					getStage().addActor(blockQ);
					blockR = new Block(80, 600, true);
					blockR.setImage(Assets.imgNegro, false);
					blockR.setPosition(ScreenScale.scaleX()*248-blockR.getWidth()/2, 0);
					getStage().addActor(blockR);
					blockS = new Block(215, 600, true);
					blockS.setImage(Assets.imgNegro, false);
					blockS.setPosition(ScreenScale.scaleX()*100-blockS.getWidth()/2, 0);
					getStage().addActor(blockS);					
					
					// anchorLeft and the new bossShadow are placed from bossLayer's position at
					// release plus a scaled (476, 160) and (476, 157). This ties them to where the
					// scope ended up, and bossShadow is what refreshLevel passes to hunt.step.
					anchorLeft = new ScrollingActor(1f, 1f, true);
					anchorLeft.setImage(Assets.imgNegro, true);
					anchorLeft.setY(bossLayer.getY() + ScreenScale.scaleY()*160-anchorLeft.getHeight()/2);
					anchorLeft.setX(bossLayer.getX() + ScreenScale.scaleX()*476-anchorLeft.getWidth()/2);
					getStage().addActor(anchorLeft);

					// bubble and the old bossShadow leave the stage; a new bubble is built in the
					// re-arm step.
					bubble.remove();
					bossShadow.remove();
					bossShadow = new ScrollingActor(1f, 	1f, true);
					bossShadow.setImage(Assets.imgNegro, false);
					bossShadow.setY(bossLayer.getY() + ScreenScale.scaleY()*157-bossShadow.getHeight()/2);
					bossShadow.setX(bossLayer.getX() + ScreenScale.scaleX()*476-bossShadow.getWidth()/2);
					getStage().addActor(bossShadow);
					// Re-arm step, 0.2 s after release: it restores the aiming state, rebuilds the
					// scope pieces, settles any pending hit bonus and checks the ammo.
					anchor.addAction(Actions.sequence(
							Actions.delay(0.2f),
							Actions.run(new Runnable(){
								public void run(){
									floor = new Block(1150, 50, true);
									floor.setImage(Assets.imgNegro, false);
									floor.setPosition(0 , ScreenScale.scaleY()*595-floor.getHeight()/2);
									getStage().addActor(floor);
				// enemyB 1 allows the next press and itemDoor 0 ends the release window, so
				// hunt.step sees a release for roughly 0.2 s.
				enemyB.value = 1;
				itemDoor.value = 0; 
				// Removing and re-adding puts anchor and blockA at the end of the stage's actor
				// list, above the floor just added; the scope pieces added next go above them.
				anchor.remove();
				getStage().addActor(anchor);
				blockA.remove();
				getStage().addActor(blockA);
				bubble.remove();
				// The new bubble is centred on a scaled (465, 455), unlike the (465, 210) the
				// intro used.
				bubble = new BoundedScroller(65, 65, true);
				bubble.setAnimation(Assets.animMira, true, true);
				bubble.setPosition(ScreenScale.scaleX()*465-bubble.getWidth()/2, ScreenScale.scaleY()*455-bubble.getHeight()/2);
				getStage().addActor(bubble);
				bossLayer.remove();
				bossLayer = new ScrollingActor(1020, 520, true);
				bossLayer.setAnimation(Assets.animPantalla, true, true);
				bossLayer.setPosition(ScreenScale.scaleX()*500-bossLayer.getWidth()/2, ScreenScale.scaleY()*305-bossLayer.getHeight()/2);
				getStage().addActor(bossLayer);
				bossShadow.remove();
				bossShadow = new ScrollingActor(1f, 	1f, true);
				bossShadow.setImage(Assets.imgNegro, false);
				// bossShadow returns to the scaled (-100, -100) it had at the start.
				bossShadow.setPosition(ScreenScale.scaleX()*-100-bossShadow.getWidth()/2, ScreenScale.scaleY()*-100-bossShadow.getHeight()/2);
				getStage().addActor(bossShadow);
				// Dragging the scope moves every aiming piece along with it
				bossLayer.addListener(new DragListener(){
					@Override
					public void touchDragged(InputEvent event, float x, float y, int pointer) {
					// All four pieces take the same offset from bossLayer, so they move as one.
					// With x = 100, each gets 100 + 35·scaleX minus half of bossLayer.getWidth().
					bossLayer.moveBy(x+ScreenScale.scaleX()*35-bossLayer.getWidth()/2,y +ScreenScale.scaleY()*210-bossLayer.getHeight()/2);
					anchor.moveBy(x+ScreenScale.scaleX()*35-bossLayer.getWidth()/2,y +ScreenScale.scaleY()*210-bossLayer.getHeight()/2);
					bossShadow.moveBy(x+ScreenScale.scaleX()*35-bossLayer.getWidth()/2,y +ScreenScale.scaleY()*210-bossLayer.getHeight()/2);
					bubble.moveBy(x+ScreenScale.scaleX()*35-bossLayer.getWidth()/2,y +ScreenScale.scaleY()*210-bossLayer.getHeight()/2);}});
					// A pending hit becomes a bonus by combo stage: stage 2 gives 5 and each stage
					// adds 5 more, up to 25 at stage 6, so the bonus is 5 times (stage - 1). With
					// comboStage 4, enemyF goes from 16 to 31. For a stage outside 2 to 6, nothing
					// is added and enemyA stays 1.
					if (enemyA.value == 1){
						if (comboStage.value == 2){enemyF.value = enemyF.value + 5 ; enemyA.value = 0;}
					if (comboStage.value == 3){enemyF.value = enemyF.value + 10; enemyA.value = 0;}
					if (comboStage.value == 4){enemyF.value = enemyF.value + 15; enemyA.value = 0;}
					if (comboStage.value == 5){enemyF.value = enemyF.value + 20; enemyA.value = 0;}
					if (comboStage.value == 6){enemyF.value = enemyF.value + 25; enemyA.value = 0;}
					// The score gets the same amount another 0.2 s later, 0.4 s after release,
					// reading comboStage when that step runs. This is before the 0.5 s end check,
					// so the shot's points count toward the 1050 target in time.
					anchor.addAction(Actions.sequence(
							Actions.delay(0.2f),
							Actions.run(new Runnable(){
								public void run(){
					if (comboStage.value == 2){animationA.value = animationA.value+5 ;}
					if (comboStage.value == 3){animationA.value = animationA.value+10 ;}
					if (comboStage.value == 4){animationA.value = animationA.value+15 ;}
					if (comboStage.value == 5){animationA.value = animationA.value+20 ;}
					if (comboStage.value == 6){animationA.value = animationA.value+25 ;}}})));}
					// With four bullets or fewer, obstacle is moved to the top of the stage, which
					// makes the reload target available; the first time this runs it puts obstacle
					// on the stage.
					if (actionA.value <= 4){obstacle.remove();getStage().addActor(obstacle);}
					// Out of ammo: park the scope off screen and stop shooting
					if (actionA.value == 0){
						obstacle.remove();
						getStage().addActor(obstacle);
						bubble.remove();
						bossLayer.remove();
						// 20 overrides the 1 written earlier in this same step and matches neither
						// touch branch, so aiming stays off until the reload sequence sets 1.
						enemyB.value = 20;
						// bossLayer becomes a placeholder at the scaled (57300, -15300) again and
						// is not added to the stage.
						bossLayer = new ScrollingActor(0 , 	0, false);
						bossLayer.setPosition(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);
						// After a further 0.4 s, anchor switches to animPara0 followed by
						// animPara00.
						anchor.addAction(Actions.sequence(
								Actions.delay(0.4f),
								Actions.run(new Runnable(){
									public void run() {
										anchor.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);
						}})));}												
								}})));
								// End check, scheduled on background at release time and separate
								// from the re-arm chain. It runs 0.5 s after release, which is
								// after both bonus steps.
								background.addAction(Actions.sequence(
										Actions.delay(0.5f),
										Actions.run(new Runnable(){
											public void run(){
							// From the start value 7, with no onEvent calls, five misses bring
							// failures to 2; from then on each check raises lowerLeftSign above
							// everything added before it.
							if (failures.value <= 2) {
								lowerLeftSign.remove();
								getStage().addActor(lowerLeftSign);
							}
							// Too many misses: fade out and go back to the map
							if (failures.value <= -1) {
								// From the start value 7, the eighth miss reaches -1 if onEvent
								// has added nothing. enemyB 0 stops input, and the scope pieces
								// and anchor leave the stage.
								enemyB.value = 0;
								bossLayer.remove();
								anchor.remove();
								bubble.remove();
								bossLayer = new ScrollingActor(0 , 0, false);
								bossLayer.setPosition(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);
								// background is raised to the top and animationA and failures are
								// added above it, so the score and misses stay visible while the
								// cover fades in over 1.5 s.
								background.remove();
								getStage().addActor(background);
								animationA.remove();
								failures.remove();
								getStage().addActor(animationA);
								getStage().addActor(failures);
								background.addAction(Actions.sequence(Actions.delay(0f),
								Actions.sequence(Actions.alpha(0f), 
								Actions.fadeIn(1.5f),
								Actions.run(new Runnable(){
									public void run(){
										// The message label is added after the fade, above the now
										// opaque background. backdrop2 is then raised over it and
										// fades in over 0.9 s after a 2 s wait, so from release to
										// the screen switch this path takes 0.5 + 1.5 + 2 + 0.9 =
										// 4.9 s.
										label = new Label(font, 0, 0, false);
										label.setPosition(ScreenScale.scaleX()*270-label.getWidth()/2, ScreenScale.scaleY()*400-label.getHeight()/2);
										label.setText("Demasiados fallos");
										getStage().addActor(label);
										backdrop2.remove();
										getStage().addActor(backdrop2);
										backdrop2.addAction(Actions.sequence(Actions.delay(2f),
										Actions.sequence(Actions.alpha(0f), 
										Actions.fadeIn(0.9f),
										Actions.run(new Runnable(){
										public void run(){
											// The next MapScreen gets the same gameData, and this
											// screen's five sounds are stopped and disposed right
											// after the switch.
											getGame().setScreen(new MapScreen(getGame(), "", gameData));
											effectOne.stop();effectOne.dispose();effectTwo.stop();effectTwo.dispose();effectFive.stop();effectFive.dispose();
											effectThree.stop();effectThree.dispose();effectFour.stop();effectFour.dispose();}})))); 
					}})))); }
							// Score target reached: save progress and go back to the map
							if (animationA.value >= 1050) {
								// The win path clears the scope, returns anchor to its idle
								// animation and shows the message, in the same end check that runs
								// the miss branches above.
								obstacle.remove();
								enemyB.value = 0;
								bossLayer.remove();
								bubble.remove();
								bossLayer = new ScrollingActor(0 , 0, false);
								bossLayer.setPosition(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);
								anchor.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);
								label = new Label(font, 0, 0, false);
								label.setPosition(ScreenScale.scaleX()*350-label.getWidth()/2, ScreenScale.scaleY()*350-label.getHeight()/2);
								label.setText("Nivel superado");
								getStage().addActor(label);
								// Here background is raised after the label, animationA and
								// failures, so its fade-in covers all three.
								animationA.remove();
								failures.remove();
								getStage().addActor(animationA);
								getStage().addActor(failures);
								background.remove();
								getStage().addActor(background);
								// The value is stored under the key cazagua in the preferences
								// opened in createLevelActors; flush() writes it to storage, and
								// without it the put would stay in memory only.
								mainTheme.putLong("cazagua", 16L); 
								mainTheme.flush();
								// A 2 s wait plus a 0.9 s fade means the switch comes 0.5 + 2 +
								// 0.9 = 3.4 s after release.
								background.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f),
										Actions.run(new Runnable(){
											public void run(){
											// enemyF is zeroed before leaving; the same stop and
											// dispose sequence as the miss path follows the
											// switch.
											enemyF.value = 0;
											getGame().setScreen(new MapScreen(getGame(), "", gameData));
											effectOne.stop();effectOne.dispose();effectTwo.stop();effectTwo.dispose();effectFive.stop();effectFive.dispose();
											effectThree.stop();effectThree.dispose();effectFour.stop();effectFour.dispose();}})))); } 
		}})));}
		}});}
	/**
	 * Ignores both arguments and gives back two misses, so each event from gameData pushes the -1
	 * threshold two misses further away.
	 */
	@Override public void onEvent(String levelName, int scoreBonus) { failures.value += 2;}
	@Override public void onHide() {}
	@Override public void onShow() {}









    /**
     * Builds the two full-size cover actors, the fonts and the sounds. It must run before
     * createLevelActors, whose label uses font.
     */
    public void initAudioAndHud() {
        background = new Block(1300, 690, true);
        background.setImage(Assets.imgNegro, true);
        background.setPosition(0 * ScreenScale.scaleX(), 0 * ScreenScale.scaleY());
        
        // An AlphaAction to 0 with duration 0 makes background transparent on its first act, and
        // the end paths later run alpha(0) and then fadeIn on it. The group field is reused for
        // backdrop2's action, so afterwards it refers only to that second action.
        group = new AlphaAction();
        group.setAlpha(0);
        group.setDuration(0);
        background.addAction(group);

        backdrop2 = new Block(1300, 690, true);
        backdrop2.setImage(Assets.imgNegro, true);
        backdrop2.setPosition(0 * ScreenScale.scaleX(), 0 * ScreenScale.scaleY());

        group = new AlphaAction();
        group.setAlpha(0);
        group.setDuration(0);
        backdrop2.addAction(group);
        
        // Two BitmapFonts load the same font3 files so each keeps its own scale, 0.75 and 0.5
        // times ScreenScale.scale().
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(ScreenScale.scale() * .75f);

        regionB = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        regionB.getData().setScale(ScreenScale.scale() * .5f);

        
        // Five sounds are created once per screen, and each of the two end paths stops and
        // disposes all of them when returning to the map.
        effectOne = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        effectOne.setLooping(0L,true);

        effectThree = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        effectThree.setLooping(0L,true);

        effectTwo = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        effectTwo.setLooping(0L,true);

        effectFour = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
        effectFour.setLooping(0L,true);

        effectFive = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        effectFive.setLooping(0L,true);
        
    }

    /**
     * Builds the scenery, the counter actors with their start values and the preferences handle;
     * several actors are only built here and reach the stage later.
     */
    public void createLevelActors() {
        label = new Label(font, 0, 0, false);
        // The offset is computed before setText, so it uses label's getWidth() and getHeight() as they are before
        // the text is assigned.
        label.setPosition((300 * ScreenScale.scaleX()) - (label.getWidth() / 2), (490 * ScreenScale.scaleY()) - (label.getHeight() / 2));
        label.setText("Superar nivel 1050Ptos");


        // mainBoard is centred on a scaled (1020, 305); with scale 1 and getWidth() 2040, its x is
        // 1020 - 1020 = 0.
        mainBoard = new Block(2040, 520, true);
        mainBoard.setImage(Assets.imgFondo8, true);
        mainBoard.setPosition((1020 * ScreenScale.scaleX()) - (mainBoard.getWidth() / 2), (305 * ScreenScale.scaleY()) - (mainBoard.getHeight() / 2));
        getStage().addActor(mainBoard);
        
        floor = new Block(1150, 50, true);
        floor.setImage(Assets.imgNegro, false);
        floor.setPosition((0), (595 * ScreenScale.scaleY()) - (floor.getHeight() / 2));
        getStage().addActor(floor);

        // blockN to blockS are configured here but not added; the intro adds them, and each
        // release builds fresh ones.
        blockN = new Block(50, 600, true);
        blockN.setImage(Assets.imgNegro, false);
        blockN.setPosition((620 * ScreenScale.scaleX()) - (blockN.getWidth() / 2), (0));
        blockO = new Block(50, 600, true);
        blockO.setImage(Assets.imgNegro, false);
        blockO.setPosition((660 * ScreenScale.scaleX()) - (blockO.getWidth() / 2), (0));
        blockP = new Block(350, 600, true);
        blockP.setImage(Assets.imgNegro, false);
        blockP.setPosition((860 * ScreenScale.scaleX()) - (blockP.getWidth() / 2), (0));
        blockQ = new Block(307, 600, true);
        blockQ.setImage(Assets.imgNegro, false);
        blockQ.setPosition((442 * ScreenScale.scaleX()) - (blockQ.getWidth() / 2), (0));
        blockR = new Block(80, 600, true);
        blockR.setImage(Assets.imgNegro, false);
        blockR.setPosition((248 * ScreenScale.scaleX()) - (blockR.getWidth() / 2), (0));
        blockS = new Block(215, 600, true);
        blockS.setImage(Assets.imgNegro, false);
        blockS.setPosition((100 * ScreenScale.scaleX()) - (blockS.getWidth() / 2), (0));

        panelAe = new Block(380, 86, true);
        panelAe.setImage(Assets.imgArb88, true);
        // From here on the panels subtract half of mainBoard's getWidth() and getHeight(), not their own. Their
        // positions therefore shift whenever mainBoard's size changes.
        panelAe.setPosition((1030 * ScreenScale.scaleX()) - (mainBoard.getWidth() / 2), (525 * ScreenScale.scaleY()) - (mainBoard.getHeight() / 2));
        getStage().addActor(panelAe);
        panelAf = new Block(158, 90, true);
        panelAf.setImage(Assets.imgArb87, true);
        panelAf.setPosition((2605 * ScreenScale.scaleX()) - (mainBoard.getWidth() / 2), (536 * ScreenScale.scaleY()) - (mainBoard.getHeight() / 2));
        getStage().addActor(panelAf);
        
        panelV = new Block(418, 66, true);
        panelV.setImage(Assets.imgJaras8, true);
        panelV.setPosition((1020 * ScreenScale.scaleX()) - (mainBoard.getWidth() / 2), (480 * ScreenScale.scaleY()) - (mainBoard.getHeight() / 2));
        getStage().addActor(panelV);
        
        
        panelW = new Block(1630, 110, true);
        panelW.setImage(Assets.imgJaras81, true);
        panelW.setPosition((1435 * ScreenScale.scaleX()) - (mainBoard.getWidth() / 2), (450 * ScreenScale.scaleY()) - (mainBoard.getHeight() / 2));
        getStage().addActor(panelW);

        panelX = new Block(550, 40, true);
        panelX.setImage(Assets.imgNegro, false);
        panelX.setPosition((1835 * ScreenScale.scaleX()) - (mainBoard.getWidth() / 2), (485 * ScreenScale.scaleY()) - (mainBoard.getHeight() / 2));
        getStage().addActor(panelX);
        
        lowerBannerLeft = new Block(560, 70, true);
        lowerBannerLeft.setImage(Assets.imgArb84, true);
        lowerBannerLeft.setPosition((1225 * ScreenScale.scaleX()) - (mainBoard.getWidth() / 2), (615 * ScreenScale.scaleY()) - (mainBoard.getHeight() / 2));
        getStage().addActor(lowerBannerLeft);
        
        lowerBannerRight = new Block(550, 140, true);
        lowerBannerRight.setImage(Assets.imgArb86, true);
        lowerBannerRight.setPosition((1755 * ScreenScale.scaleX()) - (mainBoard.getWidth() / 2), (615 * ScreenScale.scaleY()) - (mainBoard.getHeight() / 2));
        getStage().addActor(lowerBannerRight);
        
        lowerBannerMid = new Block(300, 140, true);
        lowerBannerMid.setImage(Assets.imgArb83, true);
        lowerBannerMid.setPosition((1020 * ScreenScale.scaleX()) - (mainBoard.getWidth() / 2), (618 * ScreenScale.scaleY()) - (mainBoard.getHeight() / 2));
        getStage().addActor(lowerBannerMid);

        panelAb = new Block(250, 212, true);
        panelAb.setImage(Assets.imgArb82, true);
        panelAb.setPosition((1880 * ScreenScale.scaleX()) - (mainBoard.getWidth() / 2), (545 * ScreenScale.scaleY()) - (mainBoard.getHeight() / 2));
        getStage().addActor(panelAb);
        
        farRightBlock = new Block(260, 120, true);
        farRightBlock.setImage(Assets.imgArb85, true);
        farRightBlock.setPosition((2500 * ScreenScale.scaleX()) - (mainBoard.getWidth() / 2), (625 * ScreenScale.scaleY()) - (mainBoard.getHeight() / 2));
        getStage().addActor(farRightBlock);
        
        farRightBar = new Block(660, 60, true);
        farRightBar.setImage(Assets.imgJaras87, true);
        farRightBar.setPosition((2390 * ScreenScale.scaleX()) - (mainBoard.getWidth() / 2), (610 * ScreenScale.scaleY()) - (mainBoard.getHeight() / 2));
        getStage().addActor(farRightBar);
        
        // enemyA and animationA sit at an unscaled (1650, 1490) and are not added here; the miss
        // and win paths add animationA later.
        enemyA = new CountLabel(new BitmapFont());
        enemyA.setPosition(1650,1490);
        enemyA.value = 0;

        animationA = new ScoreLabel(new BitmapFont());
        animationA.setPosition(1650,1490);
        animationA.value = 0;


        enemyB = new CountLabel(new BitmapFont());
        // enemyB is not passed to getStage().addActor in this method, but the obstacle handler still writes its
        // value, first 0 and then 1.
        enemyB.setPosition((1110 * ScreenScale.scaleX()) - (enemyB.getWidth() / 2), (2540 * ScreenScale.scaleY()) - (enemyB.getHeight() / 2));
        enemyB.value = 0;
        
        enemyC = new GroupLabel(new BitmapFont());
        enemyC.setPosition((720 * ScreenScale.scaleX() ) - (enemyC.getWidth() / 2), (190 * ScreenScale.scaleY()) - (enemyC.getHeight() / 2));
        enemyC.value = 0;
        getStage().addActor(enemyC);
        
        enemyE = new ScoreLabel(new BitmapFont());
        enemyE.setPosition((760 * ScreenScale.scaleX()) - (enemyE.getWidth() / 2), (152 * ScreenScale.scaleY() ) - (enemyE.getHeight() / 2));
        enemyE.value = 0;
        getStage().addActor(enemyE);
        
        comboStage = new CountLabel(new BitmapFont());
        comboStage.setPosition((705 * ScreenScale.scaleX()) - (comboStage.getWidth() / 2), (152 * ScreenScale.scaleY()) - (comboStage.getHeight() / 2));
        comboStage.value = 0;
        getStage().addActor(comboStage);
        
        lowerLeftSign = new Block(235, 67, true);
        lowerLeftSign.setImage(Assets.imgGuabatido, true);
        lowerLeftSign.setPosition((765 * ScreenScale.scaleX()) - (lowerLeftSign.getWidth() / 2), (138 * ScreenScale.scaleY()) - (lowerLeftSign.getHeight() / 2));
        getStage().addActor(lowerLeftSign);

        itemDoor = new LevelLabel(new BitmapFont());
        itemDoor.setPosition((650 * ScreenScale.scaleX()) - (itemDoor.getWidth() / 2), (103 * ScreenScale.scaleY()) - (itemDoor.getHeight() / 2));
        itemDoor.value = 0;
        getStage().addActor(itemDoor);
  
        // failures starts at 7 and is on the stage from the start.
        failures = new MissesLabel(new BitmapFont());
        failures.setPosition((10 * ScreenScale.scaleX()) - (failures.getWidth() / 2), (540 * ScreenScale.scaleY()) - (failures.getHeight() / 2));
        failures.value = 7;
        getStage().addActor(failures);

        
        actionA = new AmmoLabel(new BitmapFont());
        actionA.setPosition((10 * ScreenScale.scaleX()) - (actionA.getWidth() / 2), (100 * ScreenScale.scaleY()) - (actionA.getHeight() / 2));
        actionA.value = 0;
        getStage().addActor(actionA);


        // enemyF starts at 16, and hit bonuses add to it.
        enemyF = new BonusLabel(new BitmapFont());
        enemyF.setPosition(20 * ScreenScale.scaleX() - (enemyF.getWidth() / 2), 500 * ScreenScale.scaleY() - (enemyF.getHeight() / 2));
        enemyF.value = 16;
        getStage().addActor(enemyF);


        // Opens the preferences named cazagua that the win path writes to.
        mainTheme = Gdx.app.getPreferences("cazagua");
        
        // label is the last actor this method passes to getStage().addActor.
        getStage().addActor(label);
    }

    /**
     * Must run after createLevelActors, which creates the three panels it listens on. It also
     * builds obstacle and its reload handler.
     */
    public void addClickHandlers() {
        // panelAf, panelAb and panelAe share one identical action: the point (465, 650) scaled,
        // minus half of bubble's getWidth() and getHeight(), with 0.05f. To keep the three panels consistent,
        // change all three together.
        panelAf.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                bubble.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - (bubble.getWidth() / 2), 650 * ScreenScale.scaleY() - (bubble.getHeight() / 2), 0.05f));
                return true;
            }
        });
        
        panelAb.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                bubble.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - (bubble.getWidth() / 2), 650 * ScreenScale.scaleY() - (bubble.getHeight() / 2), 0.05f));
                return true;
            }
        });
        
        panelAe.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
               bubble.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - (bubble.getWidth() / 2), 650 * ScreenScale.scaleY() - (bubble.getHeight() / 2), 0.05f));
               return true;
            }
        });
        // obstacle is built but not added here; the re-arm step puts it on the stage once ammo is
        // 4 or less, and its own handler removes it again.
        obstacle = new Block(100, 110, true);
        obstacle.setAnimation(Assets.animBala6, true,true);
        obstacle.setPosition(870 * ScreenScale.scaleX() - (obstacle.getWidth() / 2), 495 * ScreenScale.scaleY() - (obstacle.getHeight() / 2));
        
        // Runs two timed animation steps, then replaces the layer with a draggable one.
        obstacle.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // A reload first zeroes ammo and enemyB, so a press during the reload starts no
                // aim, and it takes the scope, obstacle and bubble off the stage.
                actionA.value = 0;
                enemyB.value = 0;

                bossLayer.remove();
                obstacle.remove();
                bubble.remove();

                anchor.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                anchor.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    	// 0.8 s after the touch, the reload sound plays and ammo is set back to 6.
                    	effectTwo.play();
                        actionA.value = 6;
                        bubble.remove();

                        // After another 0.8 s, anchor plays its lowering animation and walks back
                        // to the scaled (455, 155) over 0.6 s, so aiming resumes 0.8 + 0.8 + 0.6 =
                        // 2.2 s after the touch.
                        anchor.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                bubble.remove();
                                anchor.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                // The target uses anchor's own getWidth() and getHeight() for the offset. The
                                // drag handler below uses bossLayer's instead.
                                anchor.addAction(Actions.sequence(Actions.moveTo(455 * ScreenScale.scaleX() - (anchor.getWidth() / 2), 155 * ScreenScale.scaleY() - (anchor.getHeight() / 2), 0.6f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // enemyB 1 re-arms the stage handler. bossLayer is rebuilt
                                        // with a new drag listener, while the existing bubble
                                        // instance is put back rather than recreated.
                                        enemyB.value = 1;
                                        bossLayer.remove();
                                        obstacle.remove();
                                        bubble.remove();

                                        bossLayer = new ScrollingActor(1020, 520, true);
                                        bossLayer.setAnimation(Assets.animPantalla, true,true);
                                        bossLayer.setPosition((500 * ScreenScale.scaleX()) - (bossLayer.getWidth() / 2), (305 * ScreenScale.scaleY()) - (bossLayer.getHeight() / 2));
                                        Level.this.getStage().addActor(bossLayer);
                                        // bubble is passed to getStage().addActor after bossLayer.
                                        Level.this.getStage().addActor(bubble);

                                        bossLayer.addListener(new DragListener() {
                                            @Override
                                            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                                // All four actors get the same target: the pointer
                                                // plus (35, 210) scaled, minus half of bossLayer's
                                                // getWidth() and getHeight(). With a scale of 1 and x = 100, the x
                                                // value is 135 minus half of bossLayer.getWidth(). This
                                                // keeps the four actors moving in lockstep.
                                                bossLayer.moveBy((x + (35 * ScreenScale.scaleX())) - (bossLayer.getWidth() / 2), (y + (210 * ScreenScale.scaleY())) - (bossLayer.getHeight() / 2));
                                                bubble.moveBy((x + (35 * ScreenScale.scaleX())) - (bossLayer.getWidth() / 2), (y + (210 * ScreenScale.scaleY())) - (bossLayer.getHeight() / 2));
                                                anchor.moveBy((x + (35 * ScreenScale.scaleX())) - (bossLayer.getWidth() / 2), (y + (210 * ScreenScale.scaleY())) - (bossLayer.getHeight() / 2));
                                                bossShadow.moveBy((x + (35 * ScreenScale.scaleX())) - (bossLayer.getWidth() / 2), (y + (210 * ScreenScale.scaleY())) - (bossLayer.getHeight() / 2));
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
	 * enemyA with its stage in comboStage, a miss costs one of the failures left.
	 */
	private void refreshLevel() {
		// hunt.step gets the stage, whether aiming is armed (enemyB 1), whether a shot was
		// released (itemDoor 1) and bossShadow. Any non-zero result costs a bullet, 1 also counts
		// as a hit and -1 also counts as a miss.
		int shot = hunt.step(getStage(), enemyB.value == 1, itemDoor.value == 1, bossShadow);
		if (shot != 0) {
			// Example: a hit with 6 bullets leaves 5 and sets enemyA to 1. A miss with 5 bullets
			// leaves 4 and drops failures from 7 to 6, and the next re-arm step then shows
			// obstacle.
			actionA.value -= 1;
			effectOne.play();
		}
		if (shot == 1) {
			enemyA.value = 1;
			// comboStage takes the tier now, and the re-arm step reads it 0.2 s after release to
			// size the bonus.
			comboStage.value = hunt.tier();
			effectFive.play();
		}
		if (shot == -1) {
			failures.value -= 1;
		}
	}
}
