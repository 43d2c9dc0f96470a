/*
 * Runs one boar-hunting level on a scene2d stage: an intro animation, then a loop of aiming,
 * firing, scoring and reloading, ending in a win or a loss that switches to MapScreen. The
 * constructor builds everything in a fixed order. After that, control moves through stage
 * listeners, timed Actions.run callbacks and the per-frame update, which hands each frame to a
 * BoarHunt that judges shots. The parts share state through int counters on label actors: enemyOne
 * gates input, levelLabel marks a shot in progress, and ammoLabel, missesLabel, score and bonus
 * hold the game numbers. The scope actors (ballBody, its alias sweepEnd, ball, cursor and
 * boarShadow) are rebuilt on each release and reload, and each drag listener moves them together.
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
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;

/**
 * Implements Listener so the Navigator given to the constructor can call onEvent. Nearly all
 * fields are actors or counters created by the four build methods, which the constructor calls,
 * and read later by listeners and delayed callbacks.
 */
public class LevelScreen27 extends BaseScreen implements Listener {

    /**
     * Of these, buildLevel2 creates blockA to blockU and background as 35 by 35 blocks that stay
     * off the stage; background is the one the failure path later adds and fades in.
     */
    Block blockA, blockB, background, blockD, blockE, blockF, blockG,
            blockH, blockI, blockJ, blockK, blockL, blockM, blockN,
            blockO, blockP, blockQ, blockR, blockS, blockT, blockU,
            bigPlatform, buttonW, buttonX, bottomZone, buttonZ;
    /**
     * Preferences store named "cazagua", opened in buildLevel; the win path writes nextProgress
     * under the key of the same name and flushes it.
     */
    private Preferences backgroundMusic;
    Block farLeftZone, farRightZone, platformThree, platformFour,
            platformFive, platformSix, crate, leftDoor, rightDoor;
    AlphaAction group;
    /**
     * Full-size black overlay made transparent by a zero-length AlphaAction in loadResources. The
     * end paths bring it to the top and fade it in to darken the scene, and the 0.5 s result check
     * after each release runs as one of its actions.
     */
    Block background2;
    private GroupLabel boss;
    /**
     * enemyOne.value is the input state: 1 when a touch may start aiming, 2 while that touch is
     * held, 0 while input is off (start, shot in progress, reload, level end) and 20 once bullets
     * run out, which no touch handler accepts. hunt.step gets enemyOne.value == 1 as its first
     * flag.
     */
    private CountLabel enemyOne;
    private CountLabel enemyTwo;
    private CountLabel bonusTier;
    private BonusLabel enemyFive;
    private Label atlas;
    /**
     * Used for goalLabel and for the end messages; loaded in loadResources, so that method must
     * run before buildLevel.
     */
    private BitmapFont largeFont;
    private BitmapFont smallFont;
    private MissesLabel animation;
    private LevelLabel counter;
    private ScoreLabel points;
    private AmmoLabel effect;
    Block bubbleC, bubbleD, bubbleE, footerBar, panel,
            bubbleH, pellet, bubbleJ, bubbleK, bubbleL, bottomWall,
            bubbleN,
            bubbleT, bubbleU, bubbleV, bubbleW, widgetX, widgetY, widgetZ2;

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
    /**
     * The scope overlay: 1020 by 520 with animPantalla, centred at scaled (500, 305) while in
     * play. Outside play it is a 0 by 0 actor parked at scaled (57300, -15300).
     */
    ScrollingActor ballBody;
    /**
     * Names the same object as ballBody. Each place that replaces ballBody reassigns sweepEnd
     * right after it, and the release code reads sweepEnd's position and attaches drag listeners
     * through it, so skipping that step would leave them on the removed actor.
     */
    ScrollingActor sweepEnd;
    /**
     * A 1 by 1 black point handed to hunt.step every frame. Before a shot it waits at scaled
     * (-100, -100) or follows drags; on release it is replaced by one at 476 and 157 scaled units
     * from sweepEnd's corner.
     */
    ScrollingActor boarShadow;
    /**
     * The 65 by 65 sight animation; its click listener sends its centre to scaled (465, 650) in
     * 0.05 s.
     */
    BoundedScroller ball;
    /**
     * The 125 by 274 hunter figure. Most delayed steps (intro, rebuild after release, scoring,
     * reload) are chained as actions on it, and scene2d runs an actor's actions only while it is
     * on the stage.
     */
    BoundedMover cursor;
    ScrollingActor labelAo;
    ScrollingActor labelAp;
    ScrollingActor hookQ;
    ScrollingActor hookR;
    ScrollingActor hookS;
    ScrollingActor hookT;
    ScrollingActor hookU;
    ScrollingActor hookV;
    ScrollingActor hookW;
    ScrollingActor hookX;
    ScrollingActor hookY;
    ScrollingActor hookZ;
    Block backgroundSec;
    /**
     * Played by updateScene for every shot that hunt.step judges.
     */
    Sound colorU;
    /**
     * Played 0.8 s into a reload, when the six bullets are restored.
     */
    Sound colorV;
    Sound colorW;
    Sound colorX;
    /**
     * Played by updateScene on a hit.
     */
    Sound colorY;
    /**
     * A 1 by 1 black marker left on the stage at the released point, the same point the new
     * boarShadow gets.
     */
    ScrollingActor labelD;
    /**
     * Set to 1 by updateScene on a hit. The scoring step after a release sets it back to 0, but
     * only when enemyFour is from 2 to 6.
     */
    private CountLabel enemyThree;
    /**
     * Tier of the last hit, from hunt.tier(). Tiers 2 to 6 are worth 5 × (tier - 1) points, e.g.
     * tier 6 gives 25; any other tier scores nothing.
     */
    private CountLabel enemyFour;
    /**
     * Gets a hit's points 0.2 s after release and is set to 0 in the win path before leaving the
     * screen.
     */
    private BonusLabel bonus;
    /**
     * End-of-level message; each end path makes a new Label with largeFont and puts it on the
     * stage.
     */
    private Label info;
    /**
     * Running score. It gets the same points as bonus, but 0.2 s later. A value of 350 or more
     * wins the level at the next result check.
     */
    private ScoreLabel score;
    Block background4;
    Block labelG;
    Block labelH;
    Block labelI;
    Block labelJ;
    // black bars that mask the view around the scope
    Block topBar;
    /**
     * These six bars, like the top strip, are made as new blocks on every release and stacked over
     * the scope.
     */
    Block barCenterLeft;
    Block barCenterRight;
    Block barRight;
    Block barMiddleLeft;
    Block barLeft;
    Block barFarLeft;
	
	/**
	 * wideScenery and the trees and decor below are set by buildLevel relative to the right
	 * background. wideScenery, tree47, tree45, tree46, decorBroad and decorTall also get the
	 * sight-moving click listener in buildScene.
	 */
	Block wideScenery;
	Block tree41;
	Block tree47;
	Block tree45;
	Block tree46;
	
	Block decorBroad;
	Block decorTall;
	
	Block decorNarrow;
	Block decorLarge;
	Block decorLargeFar;
	Block decorMedium;
	Block leftBackground;
	Block rightBackground;
	/**
	 * After loadResources this holds the second of the two AlphaActions made there.
	 */
	AlphaAction action;
	
	
	private GroupLabel groupLabel;
	private BonusLabel hiddenBonusLabel;
	/**
	 * Goal text shown from the start and removed when the intro ends. The 350 in it is the same
	 * number the win check tests, so both must change together.
	 */
	private Label goalLabel;
	/**
	 * Misses left: starts at 10, loses 1 per judged miss and gains 2 per onEvent. The level is
	 * lost at -1 or less, so with no onEvent calls the 11th miss loses.
	 */
	private MissesLabel missesLabel;
	/**
	 * Starts at 4, is 0 while aiming, and is 1 from a release until the rebuild 0.2 s later.
	 * hunt.step gets levelLabel.value == 1 as its second flag each frame.
	 */
	private LevelLabel levelLabel;
	/**
	 * Bullets left: 0 until the intro sets 6, 1 less per judged shot, and 6 again after a reload
	 * through bubbleD.
	 */
	private AmmoLabel ammoLabel;
	
	
	/**
	 * Second invisible full-size black block; buildLevel2 adds it last, above everything made
	 * before it.
	 */
	Block secondBlackScreen;
	Block extraBlock;
	Block auxiliaryBlock;
	Block reserveBlock;
	/**
	 * Mask bars built in buildLevel and put on the stage when the intro ends. Each lies 10 scaled
	 * units right of the matching bar made on release (630 against 620, 670 against 660, and so
	 * on).
	 */
	Block pillarThree;
	Block pillarFour;
	Block pillarFive;
	Block pillarSix;
	Block pillarSeven;
	Block pillarEight;
	

    /**
     * Passed on to each MapScreen this screen switches to; in the constructor it gets this screen
     * through setListener, so its events arrive in onEvent.
     */
    public Navigator listener;

    /**
     * The build order matters. buildLevel needs largeFont from loadResources, and buildScene adds
     * listeners to scenery made in buildLevel. buildLevel2 adds background2, secondBlackScreen and
     * the pillars made earlier, and initTouchListener uses actors from all of them. The navigator
     * is stored and registered only after the scene exists.
     */
    public LevelScreen27(final Game gam, String handle, Navigator listener) {
        super(gam, handle);

        loadResources();
        buildLevel();
        buildScene();
        buildLevel2();
        initTouchListener();

        this.listener = listener;
        listener.setListener(this);


    }

    /**
     * Builds a MoveToAction through moveAction with the given target and duration; the result
     * still has to be added to an actor to have any effect.
     */
    private MoveToAction createAction(float x, float y, float duration){
        return moveAction(x, y, duration);
    }
    /**
     * Creates the placeholders and the starting scope actors, then the intro. The figure idles for
     * 4 s and plays its descent, and 0.9 s later the live scope, sight and drag control appear and
     * enemyOne is set to 1. Actors added at the end (footerBar, background2, secondBlackScreen)
     * draw over those added before.
     */
    private void buildLevel2() {

        // These 35 by 35 blocks are not put on the stage here. The intro replaces pellet, a reload
        // replaces bubbleH, and the failure path adds background.
        bubbleE = new Block(35, 35, false);
        bubbleH = new Block(35, 35, false);
        pellet = new Block(35, 35, false);
        bubbleJ = new Block(35, 35, false);
        bubbleK = new Block(35, 35, false);
        bubbleL = new Block(35, 35, false);
        bubbleT = new Block(35, 35, false);
        bubbleU = new Block(35, 35, false);
        bubbleV = new Block(35, 35, false);
        bubbleW = new Block(35, 35, false);


        widgetX = new Block(35, 35, false);
        widgetY = new Block(35, 35, false);
        widgetZ2 = new Block(35, 35, false);
        blockA = new Block(35, 35, false);
        blockB = new Block(35, 35, false);
        background = new Block(35, 35, false);
        blockD = new Block(35, 35, false);
        blockE = new Block(35, 35, false);
        blockF = new Block(35, 35, false);
        blockG = new Block(35, 35, false);
        blockH = new Block(35, 35, false);
        blockI = new Block(35, 35, false);
        blockK = new Block(35, 35, false);
        blockJ = new Block(35, 35, false);
        blockL = new Block(35, 35, false);
        blockM = new Block(35, 35, false);
        blockN = new Block(35, 35, false);
        blockO = new Block(35, 35, false);
        blockP = new Block(35, 35, false);
        blockQ = new Block(35, 35, false);
        blockR = new Block(35, 35, false);
        blockS = new Block(35, 35, false);
        blockT = new Block(35, 35, false);
        blockU = new Block(35, 35, false);


        // placeholders parked far outside the visible area
        ballBody = new ScrollingActor(0,0,false);
        // sweepEnd must name the same object as ballBody from the start, because the release code
        // reads its position.
        sweepEnd = ballBody;
        ballBody.setPosition(ScreenScale.scaleX() * 57300,ScreenScale.scaleY() * - 15300);

        ball = new BoundedScroller(0,0,false);
        // Until the intro replaces them, ball and ballBody are 0 by 0 actors far away and off the
        // stage. The stage listener also ignores touches while enemyOne is 0.
        ball.setPosition(ScreenScale.scaleX() * 57300,ScreenScale.scaleY() * - 15300);


        // labelAo, labelAp and the hook and label actors below are 0 by 0 and are not added to the
        // stage in this class, so nothing draws them.
        labelAo = new ScrollingActor(0,0,false);
        labelAo.setPosition(ScreenScale.scaleX() * -7370,ScreenScale.scaleY() * 9790);

        labelAp = new ScrollingActor(0,0,false);
        labelAp.setPosition(ScreenScale.scaleX() * 8300,ScreenScale.scaleY() * 5300);

        boarShadow = new ScrollingActor(1,1,true);
        boarShadow.setImage(Assets.imgNegro, false);
        // If getWidth() and getHeight() returned 1, the point would be -100.5, -100.5 at scale 1.
        boarShadow.setPosition(ScreenScale.scaleX() * -100 - boarShadow.getWidth()/2, ScreenScale.scaleY() * -100 - boarShadow.getHeight()/2);
        getStage().addActor(boarShadow);

        // Black block over the play area. Everything added to the stage after it draws on top of
        // it, including the scope, the figure and the footer.
        backgroundSec = new Block(1000, 600,true);
        backgroundSec.setImage(Assets.imgNegro, false);
        // With scale 1 and getWidth() of 1000, x is 550 - 500 = 50; with getHeight() of 600, y is 350 - 300 = 50.
        backgroundSec.setPosition(ScreenScale.scaleX() * 550 - backgroundSec.getWidth()/2, ScreenScale.scaleY() * 350 - backgroundSec.getHeight()/2);
        getStage().addActor(backgroundSec);





        labelAR = new ScrollingActor(0,0,false);
        labelAR.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookW = new ScrollingActor(0,0,false);
        hookW.setPosition(ScreenScale.scaleX() * 53400,ScreenScale.scaleY() * 5500);

        hookX = new ScrollingActor(0,0,false);
        hookX.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * -5500);

        hookQ = new ScrollingActor(0,0,false);
        hookQ.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookR = new ScrollingActor(0,0,false);
        hookR.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookS = new ScrollingActor(0,0,false);
        hookS.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookT = new ScrollingActor(0,0,false);
        hookT.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookU = new ScrollingActor(0,0,false);
        hookU.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookV = new ScrollingActor(0,0,false);
        hookV.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookY = new ScrollingActor(0,0,false);
        hookY.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookZ = new ScrollingActor(0,0,false);
        hookZ.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAA = new ScrollingActor(0,0,false);
        labelAA.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAB = new ScrollingActor(0,0,false);
        labelAB.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAC = new ScrollingActor(0,0,false);
        labelAC.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAD = new ScrollingActor(0,0,false);
        labelAD.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAE = new ScrollingActor(0,0,false);
        labelAE.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);


        labelAF = new ScrollingActor(0,0,false);
        labelAF.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAG = new ScrollingActor(0,0,false);
        labelAG.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAH = new ScrollingActor(0,0,false);
        labelAH.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAI = new ScrollingActor(0,0,false);
        labelAI.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAJ = new ScrollingActor(0,0,false);
        labelAJ.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAK = new ScrollingActor(0,0,false);
        labelAK.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAL = new ScrollingActor(0,0,false);
        labelAL.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAM = new ScrollingActor(0,0,false);
        labelAM.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAN = new ScrollingActor(0,0,false);
        labelAN.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAO = new ScrollingActor(0,0,false);
        labelAO.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAP = new ScrollingActor(0,0,false);
        labelAP.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAQ = new ScrollingActor(0,0,false);
        labelAQ.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAS = new ScrollingActor(0,0,false);
        labelAS.setPosition(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);


        cursor = new BoundedMover(125,274,true);
        // With scale 1 and getWidth() of 125, x is 455 - 62.5 = 392.5; with getHeight() of 274, y is 155 - 137 =
        // 18.
        cursor.setPosition(ScreenScale.scaleX() * 455 - cursor.getWidth()/2, ScreenScale.scaleY() * 155 - cursor.getHeight()/2);

        cursor.setAnimation(Assets.animParado1, true,true);
        // after 4 s play the descent, 0.9 s later show the scope and its drag controls
        cursor.addAction(Actions.sequence(Actions.delay(4f),Actions.run(new Runnable() {
            @Override
            public void run() {
                // At 4 s the descent animation starts. The nested sequence is added from inside
                // this callback, so its 0.9 s counts from here, at least 4.9 s after construction.
                cursor.changeAnimation(Assets.animBaja, true, Assets.animBaja, true,false);


                cursor.addAction(Actions.sequence(Actions.delay(0.9f),Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // These calls come before levelLabel.value is set to 0 further down in the
                        // same callback.
                        levelLabel.remove();
                        goalLabel.remove();

                        // The intro gives the first six bullets; ammoLabel is 0 until this point.
                        ammoLabel.value = 6;
                        cursor.changeAnimation(Assets.animParac, true, Assets.animParac, true,false);
                        // The six pillars are stacked above everything so far. ball and then
                        // ballBody are added after them, so the scope overlay draws over both the
                        // pillars and the sight.
                        getStage().addActor(pillarFive);
                        getStage().addActor(pillarFour);
                        getStage().addActor(pillarThree);
                        getStage().addActor(pillarSix);
                        getStage().addActor(pillarSeven);
                        getStage().addActor(pillarEight);
                        // The parked placeholder is replaced by the real 1020 by 520 scope.
                        // sweepEnd is pointed at the new one at once, so the drag listener below
                        // attaches to the actor on the stage.
                        ballBody.remove();
                        ballBody = new ScrollingActor( 1020,520,true);
                        sweepEnd = ballBody;
                        ballBody.setAnimation(Assets.animPantalla, true,true);
                        // With scale 1 and getWidth() of 1020, x is 500 - 510 = -10; with getHeight() of 520, y
                        // is 305 - 260 = 45.
                        ballBody.setPosition(ScreenScale.scaleX() * 500 - ballBody.getWidth()/2, ScreenScale.scaleY() * 305 - ballBody.getHeight()/2);

                        ball = new BoundedScroller( 65,65,true);
                        ball.setAnimation(Assets.animMira, true,true);
                        // With scale 1 and getWidth() of 65, x is 465 - 32.5 = 432.5; with getHeight() of 65, y
                        // is 210 - 32.5 = 177.5.
                        ball.setPosition(ScreenScale.scaleX() * 465 - ball.getWidth()/2, ScreenScale.scaleY() * 210 - ball.getHeight()/2);

                        // Touching the sight moves its centre to scaled (465, 650) in 0.05 s; at
                        // scale 1 that puts its corner at (432.5, 617.5).
                        ball.addListener(new ClickListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                super.touchDown(event, x, y, pointer, button);

                                ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth()/2,ScreenScale.scaleY() * 650 - ball.getHeight()/2,0.05f));

                                return true;
                            }
                        });
                        getStage().addActor(ball);
                        getStage().addActor(ballBody);

                        // dragging the scope moves the scope, the cursor, the shadow and the sight together
                        sweepEnd.addListener(new DragListener() {
                            @Override
                            public void touchDragged(InputEvent event, float x, float y, int pointer) {

                                // Every moved actor gets the same point, offset by half of
                                // ballBody.getWidth() and ballBody.getHeight() rather than by its own. With scale
                                // 1, x of 100 and getWidth() of 1020, the new x is 35 + 100 - 510 = -375
                                // for all four.
                                ballBody.moveBy(ScreenScale.scaleX() * 35 + x - ballBody.getWidth()/2,ScreenScale.scaleY() * 210 + y - ballBody.getHeight()/2);
                                cursor.moveBy(ScreenScale.scaleX() * 35 + x - ballBody.getWidth()/2,ScreenScale.scaleY() * 210 + y - ballBody.getHeight()/2);
                                boarShadow.moveBy(ScreenScale.scaleX() * 35 + x - ballBody.getWidth()/2,ScreenScale.scaleY() * 210 + y - ballBody.getHeight()/2);
                                ball.moveBy(x  + ScreenScale.scaleX() * 35 - ballBody.getWidth()/2,y  + ScreenScale.scaleY() * 210- ballBody.getHeight()/2);
                            }
                        });


                        // From here, a touch on the stage starts aiming (see initTouchListener),
                        // and hunt.step's first flag becomes true.
                        enemyOne.value = 1;

                        // 0 marks aiming, so hunt.step's second flag stays false until a release
                        // sets 1.
                        levelLabel.value = 0;

                        // A 5 by 5 black block placed at (-200 scaled, -200) and moved with zero
                        // duration to (300 scaled, 100); only the x values are scaled, so at scale
                        // 1 it ends at (297.5, 100).
                        pellet = new Block(5, 5,true);
                        pellet.setImage(Assets.imgNegro, false);
                        pellet.setPosition(ScreenScale.scaleX() * -200 - pellet.getWidth()/2, - 200);
                        pellet.addAction(Actions.moveTo(ScreenScale.scaleX() * 300 - pellet.getWidth()/2, 100, 0));
                        getStage().addActor(pellet);

                    }
                })));
            }
        })));

        // The intro sequence was attached before this line, but it only starts counting once
        // cursor is on the stage.
        getStage().addActor(cursor);

        // A 1300 by 70 black strip along the bottom edge. Each rebuild after a release removes and
        // re-adds it after cursor, so it stays over the figure.
        footerBar = new Block(1300, 70,true);
        footerBar.setImage(Assets.imgNegro, true);
        footerBar.setPosition(0,0);

        getStage().addActor(footerBar);


        // background2 and secondBlackScreen go last so they lie over everything built so far.
        // Their zero-length AlphaActions from loadResources have already set them to transparent.
        getStage().addActor(background2);

        getStage().addActor(secondBlackScreen);




    }




    /**
     * Attaches one ClickListener to the stage that drives each shot. A touch down in state 1
     * starts aiming (state 2). The matching touch up fires: it masks the view, marks the hit point
     * and schedules the rebuild, scoring and result checks as delayed actions. Returning true from
     * touchDown is what lets this listener receive that touchUp.
     */
    private void initTouchListener() {
        getStage().addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                if (enemyOne.value == 1) {

                    // State 2 makes a second touch down do nothing, and the next touch up counts
                    // as the release.
                    enemyOne.value = 2;

                    // The sight jumps to scaled (665, 220) and grows to 1.4 times. addActor on an
                    // actor already on the stage moves it to the top, above the scope.
                    ball.addAction(Actions.sequence(
                            Actions.moveTo(
                                    ScreenScale.scaleX()*665f-ball.getWidth()/2,
                                    ScreenScale.scaleY()*220f-ball.getHeight()/2, 0f),
                            Actions.scaleTo(1.4f, 1.4f, 0f)
                    ));

                    getStage().addActor(ball);

                    createAction(x, y, 0f);

                    // Actions.moveTo without a duration takes effect on the next act. The scope is
                    // centred on the touch plus (35, 210) scaled: at scale 1, a touch at (500,
                    // 100) with a 1020 by 520 scope puts its corner at (25, 50).
                    sweepEnd.addAction(Actions.moveTo(
                    ScreenScale.scaleX()*35f+x-sweepEnd.getWidth()/2,
                    ScreenScale.scaleY()*210f+y-sweepEnd.getHeight()/2
                    ));

                    // The sight's centre goes to (x - 16, y + 110) scaled. At scale 1, with a 65
                    // by 65 ball and a touch at (500, 100), its corner lands at (451.5, 177.5).
                    // getWidth() ignores the 1.4 scale.
                    ball.addAction(Actions.moveTo(
                    x- ScreenScale.scaleX()*16f-ball.getWidth() /2,
                    ScreenScale.scaleY()*110f+y-ball.getHeight()/2
                    ));

                    // The shadow point goes to (x + 6, y + 120) scaled; for the same touch at
                    // scale 1 that is (505.5, 219.5).
                    boarShadow.addAction(Actions.moveTo(
                            ScreenScale.scaleX()*6f+x-boarShadow.getWidth()/2,
                            y+ ScreenScale.scaleY()*120f-boarShadow.getHeight()/2
                            ));

                    // Only the figure's x follows the touch: x - 5 scaled, centred, so 432.5 for a
                    // touch at 500 at scale 1. Its y stays at 155 - 137 = 18.
                    cursor.addAction(Actions.moveTo(
                    x- ScreenScale.scaleX()*5f-cursor.getWidth() /2,
                    ScreenScale.scaleY()*155f-cursor.getHeight()/2
                    ));

                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // Only a touch that began in state 1 reaches this branch. Setting 0 here stops new
                // aims until the rebuild 0.2 s later sets 1 again.
                if (enemyOne.value == 2) {

                    enemyOne.value = 0;

                    // levelLabel.value stays 1 while a shot is being resolved and is set back to 0 in
                    // the Runnable below.
                    levelLabel.value = 1;

                    // A 1150 by 50 strip at the top and six 600-high bars centred at scaled x 620,
                    // 660, 860, 442, 248 and 100. All are new blocks on each release.
                    topBar = new Block(1150f, 50f, true);
                    topBar.setImage(Assets.imgNegro, false);
                    topBar.setPosition(0f,
                            ScreenScale.scaleY()*595 - topBar.getHeight() /2);
                    getStage().addActor(topBar);

                    barCenterLeft = new Block(50f, 600f, true);
                    barCenterLeft.setImage(Assets.imgNegro, false);
                    barCenterLeft.setPosition(ScreenScale.scaleX()*620- barCenterLeft.getWidth() /2,
                            0f);
                    getStage().addActor(barCenterLeft);

                    barCenterRight = new Block(50f, 600f, true);
                    barCenterRight.setImage(Assets.imgNegro, false);
                    barCenterRight.setPosition(ScreenScale.scaleX()*660- barCenterRight.getWidth() /2,
                            0f);
                    getStage().addActor(barCenterRight);

                    barRight = new Block(350f, 600f, true);
                    barRight.setImage(Assets.imgNegro, false);
                    barRight.setPosition(ScreenScale.scaleX()*860- barRight.getWidth() /2,
                            0f);
                    getStage().addActor(barRight);

                    barMiddleLeft = new Block(307f, 600f, true);
                    barMiddleLeft.setImage(Assets.imgNegro, false);
                    barMiddleLeft.setPosition(ScreenScale.scaleX()*442- barMiddleLeft.getWidth() /2,
                            0f);
                    getStage().addActor(barMiddleLeft);

                    barLeft = new Block(80f, 600f, true);
                    barLeft.setImage(Assets.imgNegro, false);
                    barLeft.setPosition(ScreenScale.scaleX()*248- barLeft.getWidth() /2,
                            0f);
                    getStage().addActor(barLeft);

                    barFarLeft = new Block(215f, 600f, true);
                    barFarLeft.setImage(Assets.imgNegro, false);
                    barFarLeft.setPosition(ScreenScale.scaleX()*100- barFarLeft.getWidth() /2,
                            0f);
                    getStage().addActor(barFarLeft);

                    labelD = new ScrollingActor(1f, 1f, true);
                    labelD.setImage(Assets.imgNegro, true);
                    // labelD takes its place from sweepEnd at the moment of release: sweepEnd.getY()
                    // plus 157 scaled units, and sweepEnd.getX() plus 476.
                    labelD.setY(sweepEnd.getY()+ ScreenScale.scaleY()*157-labelD.getHeight()/2);
                    labelD.setX(sweepEnd.getX() + ScreenScale.scaleX()*476-labelD.getWidth()/2);
                    getStage().addActor(labelD);

                    // The sight and the old shadow leave the stage. The new boarShadow takes the
                    // released point while levelLabel.value is 1: with sweepEnd at (25, 50) at
                    // scale 1, it sits at (500.5, 206.5).
                    ball.remove();

                    boarShadow.remove();

                    boarShadow = new ScrollingActor(1f, 1f, true);
                    boarShadow.setImage(Assets.imgNegro, false);
                    boarShadow.setY(sweepEnd.getY()+ ScreenScale.scaleY()*157-boarShadow.getHeight()/2);
                    boarShadow.setX(sweepEnd.getX() + ScreenScale.scaleX()*476-boarShadow.getWidth()/2);
                    getStage().addActor(boarShadow);

                    // 0.2 s after release the scope is rebuilt and the shot is scored. The checks
                    // inside read ammoLabel, enemyThree and enemyFour as updateScene left them by
                    // then.
                    cursor.addAction(Actions.sequence(
                            Actions.delay(0.2f),
                            Actions.run(
                                    new Runnable() {
                                        @Override
                                        public void run() {

                                            // Yet another top strip, stacked over the bars made on
                                            // release.
                                            topBar = new Block(1150f, 50f, true);
                                            topBar.setImage(Assets.imgNegro, false);
                                            topBar.setPosition(0f,
                                                    ScreenScale.scaleY()*595 - topBar.getHeight() /2);
                                            getStage().addActor(topBar);

                                            // This must come before the ammoLabel check below. When
                                            // ammoLabel.value is 0, that branch overwrites it with
                                            // 20 and input stays blocked.
                                            enemyOne.value = 1;

                                            // Ends the shot phase, so hunt.step's second flag is
                                            // false again.
                                            levelLabel.value = 0;

                                            // cursor and then footerBar are removed and re-added,
                                            // which puts them above the masking bars made on
                                            // release.
                                            cursor.remove();
                                            getStage().addActor(cursor);
                                            footerBar.remove();
                                            getStage().addActor(footerBar);
                                            ball.remove();

                                            // A new 65 by 65 sight centred at scaled (465, 455),
                                            // i.e. corner (432.5, 422.5) at scale 1.
                                            ball = new BoundedScroller(65f, 65f, true);
                                            ball.setAnimation(Assets.animMira, true, true);
                                            ball.setPosition(ScreenScale.scaleX()*465 - ball.getWidth()/2,
                                                    ScreenScale.scaleY()*455 - ball.getHeight()/2);

                                            getStage().addActor(ball);

                                            // The scope is rebuilt at its start spot, scaled (500,
                                            // 305), and sweepEnd again names it before the new
                                            // drag listener is attached.
                                            ballBody.remove();

                                            ballBody = new ScrollingActor(1020f, 520f, true);
                                            sweepEnd = ballBody;
                                            sweepEnd.setAnimation(Assets.animPantalla, true, true);
                                            sweepEnd.setPosition(ScreenScale.scaleX()*500f-sweepEnd.getWidth()/2,
                                                    ScreenScale.scaleY()*305f-sweepEnd.getHeight()/2);

                                            getStage().addActor(ballBody);

                                            // The shadow used for this shot goes, and a fresh one
                                            // waits at scaled (-100, -100) until the next release.
                                            boarShadow.remove();
                                            boarShadow = new ScrollingActor(1f, 1f, true);
                                            boarShadow.setImage(Assets.imgNegro, false);
                                            boarShadow.setPosition(ScreenScale.scaleX()*-100-boarShadow.getWidth()/2,
                                                    ScreenScale.scaleY()*-100-boarShadow.getHeight()/2);
                                            getStage().addActor(boarShadow);

                                            // dragging the scope moves the scope, the character, the shadow and the sight together
                                            sweepEnd.addListener(new DragListener() {
                                                @Override
                                                public void touchDragged(InputEvent event, float x, float y, int pointer) {

                                                    sweepEnd.moveBy(
                                                            ScreenScale.scaleX()*35f+x-sweepEnd.getWidth()/2,
                                                            ScreenScale.scaleY()*210f+y-sweepEnd.getHeight()/2
                                                    );

                                                    cursor.moveBy(
                                                            ScreenScale.scaleX()*35f+x-sweepEnd.getWidth()/2,
                                                            ScreenScale.scaleY()*210f+y-sweepEnd.getHeight()/2
                                                    );

                                                    boarShadow.moveBy(
                                                            ScreenScale.scaleX()*35f+x-sweepEnd.getWidth()/2,
                                                            ScreenScale.scaleY()*210f+y-sweepEnd.getHeight()/2
                                                    );

                                                    ball.moveBy(
                                                            x+ScreenScale.scaleX()*35f-sweepEnd.getWidth()/2,
                                                            y+ScreenScale.scaleY()*210f-sweepEnd.getHeight()/2
                                                    );
                                                }
                                            });

                                            // Scoring runs only after updateScene recorded a hit.
                                            // Tiers 2 to 6 add 5 × (tier - 1) to bonus and clear
                                            // enemyThree, e.g. tier 4 adds 15; with any other tier
                                            // enemyThree stays 1 and nothing is added.
                                            if (enemyThree.value == 1) {
                                                if (enemyFour.value == 2) {
                                                    bonus.value += 5;

                                                    enemyThree.value = 0;
                                                }
                                                if (enemyFour.value == 3) {
                                                    bonus.value += 10;

                                                    enemyThree.value = 0;
                                                }
                                                if (enemyFour.value == 4) {
                                                    bonus.value += 15;

                                                    enemyThree.value = 0;
                                                }
                                                if (enemyFour.value == 5) {
                                                    bonus.value += 20;

                                                    enemyThree.value = 0;
                                                }
                                                if (enemyFour.value == 6) {
                                                    bonus.value += 25;

                                                    enemyThree.value = 0;
                                                }

                                                // The same points reach score 0.2 s later, 0.4 s
                                                // after release. That is before the 0.5 s result
                                                // check on background2 reads score. This step reads
                                                // enemyFour at the time it runs.
                                                cursor.addAction(Actions.sequence(
                                                        Actions.delay(0.2f),
                                                        Actions.run(
                                                                new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        if (enemyFour.value == 2) {
                                                                            score.value += 5;
                                                                        }
                                                                        if (enemyFour.value == 3) {
                                                                            score.value += 10;
                                                                        }
                                                                        if (enemyFour.value == 4) {
                                                                            score.value += 15;
                                                                        }
                                                                        if (enemyFour.value == 5) {
                                                                            score.value += 20;
                                                                        }
                                                                        if (enemyFour.value == 6) {
                                                                            score.value += 25;
                                                                        }
                                                                    }
                                                                })
                                                ));

                                            }

                                            // This is also true at 0, so with no ammo left bubbleD
                                            // goes through both this branch and the next.
                                            if (ammoLabel.value <= 4) {
                                                // bubbleD, the reload button from buildScene, is not
                                                // on the stage at first. Removing and re-adding it
                                                // here shows it, or brings it to the top, once four
                                                // or fewer bullets remain.
                                                bubbleD.remove();
                                                getStage().addActor(bubbleD);
                                            }

                                            if (ammoLabel.value == 0) {

                                                bubbleD.remove();
                                                getStage().addActor(bubbleD);

                                                // Out of bullets: the sight and scope leave, and
                                                // enemyOne becomes 20 so no touch starts aiming. 0.4
                                                // s later the figure switches animation. Only a
                                                // touch on bubbleD brings input back.
                                                ball.remove();

                                                ballBody.remove();

                                                enemyOne.value = 20;

                                                // parks the scope far off screen
                                                ballBody = new ScrollingActor(0f, 0f, false);
                                                sweepEnd = ballBody;
                                                sweepEnd.setPosition(ScreenScale.scaleX() * 57300f, ScreenScale.scaleY() * -15300f);

                                                cursor.addAction(Actions.sequence(
                                                        Actions.delay(0.4f),
                                                        Actions.run(
                                                                new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        cursor.setAnimations(Assets.animPara0,
                                                                                true, Assets.animPara00, true, false);
                                                                    }
                                                                })
                                                ));
                                            }
                                        }
                                    })
                    ));

                    // 0.5 s after each release the results are checked once. The end paths inside
                    // add their own fades to background2 from within this callback.
                    background2.addAction(Actions.sequence(
                    Actions.delay(0.5f),
                    Actions.run(
                    new Runnable() {
                        @Override
                        public void run() {

                            // A missesLabel.value of -1 or less also meets this check, so panel is
                            // handled before the failure branch below.
                            if (missesLabel.value <= 2 ){
                                panel.remove();
                                getStage().addActor(panel);
                            }

                            // Loss with misses below 0: input closes, and the scope, figure and
                            // sight leave. A parked 0 by 0 scope replaces ballBody, and
                            // background2 is put on top and faded from clear to opaque over 1.5 s.
                            // score and missesLabel are re-added after it, so they stay visible
                            // over the black.
                            if (missesLabel.value <= -1 ){

                                enemyOne.value = 0;

                                ballBody.remove();

                                cursor.remove();

                                ball.remove();

                                ballBody = new ScrollingActor(0f, 0f, false);
                                sweepEnd = ballBody;
                                sweepEnd.setPosition(ScreenScale.scaleX() * 57300f, ScreenScale.scaleY() * -15300f);

                                background2.remove();
                                getStage().addActor(background2);

                                score.remove();

                                missesLabel.remove();

                                getStage().addActor(score);

                                getStage().addActor(missesLabel);

                                background2.addAction(Actions.sequence(
                                        Actions.delay(0.0f),
                                        Actions.sequence(
                                                Actions.alpha(0.0f),
                                                Actions.fadeIn(1.5f),
                                                Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        // The message appears once the fade ends. 2 s later
                                                        // the background block is put on top and faded in
                                                        // over 0.9 s, and then the screen changes.
                                                        info = new Label(largeFont, 0f, 0f, false);
                                                        info.setPosition(ScreenScale.scaleX()*270f-info.getWidth()/2,
                                                                ScreenScale.scaleY()*400f-info.getHeight()/2);
                                                        info.setText("Demasiados fallos");

                                                        getStage().addActor(info);

                                                        background.remove();
                                                        getStage().addActor(background);

                                                        background.addAction(Actions.sequence(
                                                                Actions.delay(2.0f),
                                                                Actions.sequence(
                                                                        Actions.alpha(0.0f),
                                                                        Actions.fadeIn(0.9f),
                                                                        Actions.run(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                // The five color fields each get stop() then dispose() after
                                                                                // the screen switch. Both exit paths do this in the
                                                                                // same order.
                                                                                getGame().setScreen(new MapScreen(getGame(), "", listener));
                                                                                colorU.stop();
                                                                                colorU.dispose();
                                                                                colorV.stop();
                                                                                colorV.dispose();
                                                                                colorY.stop();
                                                                                colorY.dispose();
                                                                                colorW.stop();
                                                                                colorW.dispose();
                                                                                colorX.stop();
                                                                                colorX.dispose();
                                                                            }
                                                                        })
                                                                )));
                                                    }
                                                })
                                        )));
                            }

                            // Win at 350 points or more: input closes, the scope leaves, the
                            // figure goes back to its idle animation, and the message is shown.
                            if (score.value >= 350) {
                                bubbleD.remove();

                                enemyOne.value = 0;

                                ballBody.remove();

                                ball.remove();

                                ballBody = new ScrollingActor(0f, 0f, false);
                                sweepEnd = ballBody;
                                sweepEnd.setPosition(ScreenScale.scaleX() * 57300f, ScreenScale.scaleY() * -15300f);

                                cursor.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);

                                info = new Label(largeFont, 0f, 0f, false);
                                info.setPosition(ScreenScale.scaleX()*350f-info.getWidth()/2,
                                        ScreenScale.scaleY()*350f-info.getHeight()/2);
                                info.setText("Nivel superado");

                                getStage().addActor(info);

                                score.remove();

                                missesLabel.remove();

                                // score and missesLabel are re-added, and then background2 on top
                                // of them and the message, so its later fade covers all three.
                                getStage().addActor(score);
                                getStage().addActor(missesLabel);

                                background2.remove();
                                getStage().addActor(background2);

                                // Stores this screen's nextProgress under "cazagua"; flush writes
                                // it out before the delayed screen change.
                                backgroundMusic.putLong("cazagua", nextProgress);

                                backgroundMusic.flush();

                                // After 2 s background2 is set to clear and faded in over 0.9 s.
                                // Then bonus is cleared, MapScreen is shown with the same
                                // navigator, and the five sounds are stopped and disposed.
                                background2.addAction(Actions.sequence(
                                        Actions.delay(2.0f),
                                        Actions.sequence(
                                                Actions.alpha(0.0f),
                                                Actions.fadeIn(0.9f),
                                                Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        bonus.value = 0;
                                                        getGame().setScreen(new MapScreen(getGame(), "", listener));
                                                        colorU.stop();
                                                        colorU.dispose();
                                                        colorV.stop();
                                                        colorV.dispose();
                                                        colorY.stop();
                                                        colorY.dispose();
                                                        colorW.stop();
                                                        colorW.dispose();
                                                        colorX.stop();
                                                        colorX.dispose();
                                                    }
                                                })
                                        )));

                            }
                        }
                    })
                    ));
                }

            }

        });

    }

	/**
	 * Adds the sight-moving click listener to six scenery actors made in buildLevel, so it must
	 * run after it. Also creates the reload button bubbleD without putting it on the stage; the
	 * rebuild after a release shows it once four or fewer bullets remain.
	 */
	public void buildScene() {
		// Adds an ability to click and move the ball to a fixed place (wideScenery)
		wideScenery.addListener(new ClickListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
            int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The target is offset by half of ball.getWidth() and ball.getHeight() so the scaled point (465,
                // 650) lands in the middle of the ball; e.g. scaleX 2 and getWidth() 100 give x = 930 -
                // 50 = 880. All six handlers share this target, so changing it means editing each
                // one.
                ball.addAction(Actions.moveTo((465 * ScreenScale.scaleX()
                		- ball.getWidth() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.getHeight() / 2), 0.05f));
                return true;
        }
		});
		
		// Adds an ability to click and move the ball to a fixed place (tree47)
		tree47.addListener(new ClickListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
            int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // ball is read when the click happens, so each of these listeners moves whichever
                // sight is current at that moment, including the parked 0 by 0 one before the
                // intro.
                ball.addAction(Actions.moveTo((465 * ScreenScale.scaleX()
                		- ball.getWidth() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.getHeight() / 2), 0.05f));
                return true;
        }
		});
		
		// Adds an ability to click and move the ball to a fixed place (tree45)
		tree45.addListener(new ClickListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
            int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo((465 * ScreenScale.scaleX()
                		- ball.getWidth() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.getHeight() / 2), 0.05f));
                return true;
        }
		});

		// Adds an ability to click and move the ball to a fixed place (tree46)
		tree46.addListener(new ClickListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
            int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo((465 * ScreenScale.scaleX()
                		- ball.getWidth() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.getHeight() / 2), 0.05f));
                return true;
        }
		});
		
		// Adds an ability to click and move the ball to a fixed place (decorBroad)
		decorBroad.addListener(new ClickListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
            int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo((465 * ScreenScale.scaleX()
                		- ball.getWidth() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.getHeight() / 2), 0.05f));
                return true;
        }
		});
		
		// Adds an ability to click and move the ball to a fixed place (decorTall)
		decorTall.addListener(new ClickListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
            int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo((465 * ScreenScale.scaleX()
                		- ball.getWidth() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.getHeight() / 2), 0.05f));
                return true;
        }
		});
		
		// Creates bubbleD. Once clicked, it resets the counters, clears the
		// scene and plays the animated sequence that rebuilds the ball,
		// ballBody and their listeners.
		bubbleD = new Block(100,110,true);
		// Reload button: 100 by 110 with animBala6, centred at scaled (870, 495).
		bubbleD.setAnimation(Assets.animBala6, true, true);
		bubbleD.setPosition(ScreenScale.scaleX() * 870 - bubbleD.getWidth() / 2, 
				ScreenScale.scaleY() * 495 - bubbleD.getHeight() / 2);
		bubbleD.addListener(new ClickListener(){
			@Override
		    public boolean touchDown(InputEvent event, float x, float y,
				            int pointer, int button){
				super.touchDown(event,x,y,pointer,button);
				// Reloading first empties ammo and sets enemyOne to 0 so no aim can start; then
				// the scope, the button and the sight leave the stage.
				ammoLabel.value = 0;
				enemyOne.value = 0;
				ballBody.remove();
				bubbleD.remove();
				ball.remove();
				bubbleH.remove();
				// bubbleH gets the black image, and the field is then given a new 2 by 2 block
				// that is not on the stage.
				bubbleH.setImage(Assets.imgNegro, false);				
				bubbleH = new Block(2,2,false);
				// The figure plays animBaja2 then animCarga. The reload goes on in steps chained
				// on cursor: 0.8 s to the refill, 0.8 s more, then a 0.6 s move back.
				cursor.setAnimations(Assets.animBaja2, true,
						Assets.animCarga, true, false);
				cursor.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable(){
					@Override
					public void run(){
						// 0.8 s after the touch, colorV plays and six bullets are restored.
						colorV.play();
						ammoLabel.value = 6;
						ball.remove();
						cursor.addAction(Actions.sequence(Actions.delay(0.8f),
								Actions.run(new Runnable(){
									@Override
									public void run(){
										ball.remove();
										cursor.setAnimations(Assets.animBaja,true,
												Assets.animParac, true, false);
										// cursor moves back so its centre is at scaled (455, 155)
										// over 0.6 s. The last step runs when that move ends, 2.2
										// s after the touch (0.8 + 0.8 + 0.6).
										cursor.addAction(Actions.sequence(Actions.moveTo((ScreenScale.scaleX() * 455) - cursor.getWidth()/2,
												(ScreenScale.scaleY() * 155) - cursor.getHeight()/2, 0.6f),
												Actions.run(new Runnable(){
													@Override
													public void run(){
														// Input opens again. The current sight is put back
														// with its corner at (432.5, 177.5) at scale 1 and
														// gets the same click listener the intro gave the
														// first sight.
														enemyOne.value = 1;
														ballBody.remove();
														bubbleD.remove();
														ball.remove();
														ball.addAction(Actions.sequence(Actions.moveTo((ScreenScale.scaleX() * 465) - ball.getWidth()/2,
																(ScreenScale.scaleY() * 210) - ball.getHeight()/2, 0f)));
														ball.addListener(new ClickListener(){
															@Override
														      public boolean touchDown(InputEvent event, float x, float y,
														            int pointer, int button) {
														                super.touchDown(event, x, y, pointer, button);
														                ball.addAction(Actions.moveTo(
														                (ScreenScale.scaleX() * 465 - ball.getWidth() / 2),
														               (ScreenScale.scaleY() * 650  - ball.getHeight() / 2), 0.05f));
														                return true;
														        }
														});
														getStage().addActor(ball);
														
														// A new scope is placed at scaled (500, 305), and
														// sweepEnd is pointed at it. Its drag listener is
														// added to ballBody directly, which is the same
														// object at this point.
														ballBody = new ScrollingActor(1020,520,true);
														sweepEnd = ballBody;
														sweepEnd.setAnimation(Assets.animPantalla, true, true);
														ballBody.setPosition(ScreenScale.scaleX() * 500 - ballBody.getWidth() / 2,
																ScreenScale.scaleY() * 305 - ballBody.getHeight() / 2);
														getStage().addActor(ballBody);
														// Dragging ballBody moves it together with the ball, cursor and boarShadow
														ballBody.addListener(new DragListener(){
															@Override
														    public void touchDragged(InputEvent event, float x, float y, int pointer){
													        	// All four actors get one position computed from
													        	// ballBody's size, which keeps them on the same
													        	// spot; e.g. scale 1, x = 100 and getWidth() = 1020 give 35
													        	// + 100 - 510 = -375.
													        	ballBody.moveBy(ScreenScale.scaleX() * 35 + x - ballBody.getWidth() / 2, 
													         		   ScreenScale.scaleY() * 210 + y - ballBody.getHeight() / 2);
													        	ball.moveBy(ScreenScale.scaleX() * 35 + x - ballBody.getWidth() / 2, 
													        		   ScreenScale.scaleY() * 210 + y - ballBody.getHeight() / 2);
													        	cursor.moveBy(ScreenScale.scaleX() * 35 + x - ballBody.getWidth() / 2, 
													        		   ScreenScale.scaleY() * 210 + y - ballBody.getHeight() / 2);
													        	boarShadow.moveBy(x + ScreenScale.scaleX() * 35 - ballBody.getWidth() / 2, 
												        		   y + ScreenScale.scaleY() * 210 - ballBody.getHeight() / 2);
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
	
	
	
	

	@Override
	public void update(float deltaTime) {
		// super.update runs first, then updateScene judges this frame of the hunt.
		super.update(deltaTime);
		updateScene();
	}
	
	@Override
	public void onEvent(String event, int value) {	
		// event and value are not read: each call adds 2 to misses left, e.g. 3 becomes 5, which
		// puts the loss two misses further off.
		missesLabel.value =missesLabel.value + 2;
	}
	
	/**
	 * Nothing runs on show or hide; all set-up happens in the constructor.
	 */
	@Override
	public void onShow() {}

	
	@Override
	public void onHide() {}
	
	/**
	 * Loads what the build methods need: two hidden full-size black blocks, two sizes of one font
	 * and five sounds. It runs first because buildLevel makes goalLabel with largeFont and
	 * buildLevel2 adds both black blocks.
	 */
	public void loadResources () {
		// A 1300 by 690 black block at the origin. An AlphaAction with alpha 0 and duration 0 sets
		// it transparent on its first act, so it shows nothing until a fade brings it back.
		background2 = new Block(1300,690,true);
		background2.setImage(Assets.imgNegro, true);
		background2.setPosition(ScreenScale.getScaleX()*0,  ScreenScale.getScaleY()*0);
		action = new AlphaAction();
		action.setAlpha((float)0);
		action.setDuration((float)0);
		background2.addAction(action);
		
		secondBlackScreen = new Block(1300,690,true);
		secondBlackScreen.setImage(Assets.imgNegro, true);
		secondBlackScreen.setPosition(ScreenScale.getScaleX()*0,  ScreenScale.getScaleY()*0);
		// The field is reassigned, so after loadResources it refers to the instance given to
		// secondBlackScreen, not to background2's.
		action = new AlphaAction();
		action.setAlpha((float)0);
		action.setDuration((float)0);
		secondBlackScreen.addAction(action);
		
		// Both fonts load the same files. The large one is drawn at 0.7 and the small one at 0.5
		// of ScreenScale.getScale(), e.g. 1.4 and 1.0 at a scale of 2.
		largeFont = new BitmapFont( Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		largeFont.getData().setScale(ScreenScale.getScale() * 0.7f);
		
		smallFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		smallFont.getData().setScale(ScreenScale.getScale() * 0.5f);
		// colorU is played for each judged shot, colorV on reload and colorY on a hit. All five
		// sounds are stopped and disposed in the two exit callbacks.
		colorU= Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		colorU.setLooping(0,true);
		colorW= Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		colorW.setLooping(0,true);
		colorV= Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		colorV.setLooping(0,true);
		colorX= Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
		colorX.setLooping(0,true);
		colorY= Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		colorY.setLooping(0,true);
	}

	/**
	 * Builds the level view: goal text, two 1022 by 520 backgrounds side by side, the top strip,
	 * the six pillars (kept off the stage until the intro ends), the scenery and the counters.
	 * enemyOne, enemyThree and hiddenBonusLabel are not added to the stage; the other counters are
	 * shown as labels.
	 */
	public void buildLevel () {
		
		goalLabel = new Label(largeFont,(float) 0,(float) 0, false);
		goalLabel.setPosition(ScreenScale.getScaleX()*300 - goalLabel.getWidth()/2, ScreenScale.getScaleY()*460 - goalLabel.getHeight()/2);
		// The concatenation yields "Superar nivel 350Ptos"; 350 is the win threshold checked in
		// initTouchListener.
		goalLabel.setText("Superar nivel "+350+"Ptos");
		
		// At scale 1 with a 1022 by 520 size, the left background spans x from -1 to 1021 and y
		// from 45 to 565. The right one is centred 1020 further right and starts at 1019.
		leftBackground= new Block(1022,520,true);
		leftBackground.setImage(Assets.imgFondo4, true);
		leftBackground.setPosition(ScreenScale.getScaleX()*510 -leftBackground.getWidth()/2,  ScreenScale.getScaleY()*305 - leftBackground.getHeight()/2);
		getStage().addActor(leftBackground);
		
		rightBackground= new Block(1022,520,true);
		rightBackground.setImage(Assets.imgFondo44, true);
		rightBackground.setPosition(ScreenScale.getScaleX()*1530 -rightBackground.getWidth()/2,  ScreenScale.getScaleY()*305 - rightBackground.getHeight()/2);
		getStage().addActor(rightBackground);
		
		// This is the first of several top strips; each release and each rebuild after it adds
		// another at the same spot.
		topBar = new Block(1150, 50,true);
		topBar.setImage(Assets.imgNegro, false);
		topBar.setPosition(0, ScreenScale.getScaleY()*595 - topBar.getHeight()/2);
		getStage().addActor(topBar);
		
		// The pillars stand on the floor line with centres at scaled x 630, 670, 870, 452, 258 and
		// 110. For example, pillarFive, 350 wide, spans 695 to 1045 at scale 1.
		pillarThree = new Block(50, 600,true);
		pillarThree.setImage(Assets.imgNegro, false);
		pillarThree.setPosition(ScreenScale.getScaleX()*630 - pillarThree.getWidth()/2, 0);
			
		pillarFour = new Block(50, 600,true);
		pillarFour.setImage(Assets.imgNegro, false);
		pillarFour.setPosition(ScreenScale.getScaleX()*670 - pillarFour.getWidth()/2, 0);
		
		pillarFive = new Block(350, 600,true);
		pillarFive.setImage(Assets.imgNegro, false);
		pillarFive.setPosition(ScreenScale.getScaleX()*870 - pillarFive.getWidth()/2, 0);
		
		pillarSix = new Block(307, 600,true);
		pillarSix.setImage(Assets.imgNegro, false);
		pillarSix.setPosition(ScreenScale.getScaleX()*452 - pillarSix.getWidth()/2, 0);
		
		pillarSeven = new Block(80, 600,true);
		pillarSeven.setImage(Assets.imgNegro, false);
		pillarSeven.setPosition(ScreenScale.getScaleX()*258 - pillarSeven.getWidth()/2, 0);
		
		pillarEight = new Block(215, 600,true);
		pillarEight.setImage(Assets.imgNegro, false);
		pillarEight.setPosition(ScreenScale.getScaleX()*110 - pillarEight.getWidth()/2, 0);
		
		// the scenery below is offset by half the right background's size
		tree41 = new Block(54, 250,true);
		tree41.setImage(Assets.imgArb41, true);
		// At scale 1 with the right background 1022 by 520, tree41's corner is (545 - 511, 475 -
		// 260) = (34, 215).
		tree41.setPosition(ScreenScale.getScaleX()*545 - rightBackground.getWidth()/2, ScreenScale.getScaleY()*475 - rightBackground.getHeight()/2);
		getStage().addActor(tree41);
		
		tree47 = new Block(80, 290,true);
		tree47.setImage(Assets.imgArb47, true);
		tree47.setPosition(ScreenScale.getScaleX()*1257 - rightBackground.getWidth()/2, ScreenScale.getScaleY()*464 - rightBackground.getHeight()/2);
		getStage().addActor(tree47);
		
		tree45 = new Block(105, 220,true);
		tree45.setImage(Assets.imgArb45, true);
		tree45.setPosition(ScreenScale.getScaleX()*1378 - rightBackground.getWidth()/2, ScreenScale.getScaleY()*505 - rightBackground.getHeight()/2);
		getStage().addActor(tree45);
		
		tree46 = new Block(105, 220,true);
		tree46.setImage(Assets.imgArb46, true);
		tree46.setPosition(ScreenScale.getScaleX()*1558 - rightBackground.getWidth()/2, ScreenScale.getScaleY()*510 - rightBackground.getHeight()/2);
		getStage().addActor(tree46);
		
		decorBroad = new Block(127, 220,true);
		decorBroad.setImage(Assets.imgArb44, true);
		decorBroad.setPosition(ScreenScale.getScaleX()*1755 - rightBackground.getWidth()/2, ScreenScale.getScaleY()*505 - rightBackground.getHeight()/2);
		getStage().addActor(decorBroad);
		
		decorTall = new Block(67, 280,true);
		decorTall.setImage(Assets.imgArb51, true);
		decorTall.setPosition(ScreenScale.getScaleX()*1855 - rightBackground.getWidth()/2, ScreenScale.getScaleY()*517 - rightBackground.getHeight()/2);
		getStage().addActor(decorTall);
		
		decorNarrow = new Block(77, 220,true);
		decorNarrow.setImage(Assets.imgArb42, true);
		decorNarrow.setPosition(ScreenScale.getScaleX()*678 - rightBackground.getWidth()/2, ScreenScale.getScaleY()*570 - rightBackground.getHeight()/2);
		getStage().addActor(decorNarrow);
		
		decorLarge = new Block(150, 220,true);
		decorLarge.setImage(Assets.imgArb43, true);
		decorLarge.setPosition(ScreenScale.getScaleX()*1023 - rightBackground.getWidth()/2, ScreenScale.getScaleY()*585 - rightBackground.getHeight()/2);
		getStage().addActor(decorLarge);
		
		decorLargeFar = new Block(150, 220,true);
		decorLargeFar.setImage(Assets.imgArb48, true);
		decorLargeFar.setPosition(ScreenScale.getScaleX()*2035 - rightBackground.getWidth()/2, ScreenScale.getScaleY()*570 - rightBackground.getHeight()/2);
		getStage().addActor(decorLargeFar);
		
		decorMedium = new Block(105, 220,true);
		decorMedium.setImage(Assets.imgArb50, true);
		decorMedium.setPosition(ScreenScale.getScaleX()*2385 - rightBackground.getWidth()/2, ScreenScale.getScaleY()*545 - rightBackground.getHeight()/2);
		getStage().addActor(decorMedium);
		
		wideScenery = new Block(640, 100,true);
		wideScenery.setImage(Assets.imgArb49, true);
		wideScenery.setPosition(ScreenScale.getScaleX()*1315 - rightBackground.getWidth()/2, ScreenScale.getScaleY()*450 - rightBackground.getHeight()/2);
		getStage().addActor(wideScenery);
		
		// counters kept off screen and never added to the stage
		enemyThree = new CountLabel(new BitmapFont());
		enemyThree.setPosition(1650, 1490);
		enemyThree.value = 0;
		
		hiddenBonusLabel = new BonusLabel(new BitmapFont());
		hiddenBonusLabel.setPosition(1650, 1490);
		hiddenBonusLabel.value = 0;
		
		enemyOne = new CountLabel(new BitmapFont());
		// Placed at scaled y 2540, far above the view, and not added to the stage; other code
		// reads and writes only its value.
		enemyOne.setPosition(ScreenScale.getScaleX()*1110 - enemyOne.getWidth()/2, ScreenScale.getScaleY()*2540 - enemyOne.getHeight()/2);
		enemyOne.value = 0;
		
		groupLabel = new GroupLabel(new BitmapFont());
		groupLabel.setPosition(ScreenScale.getScaleX()*720 - groupLabel.getWidth()/2, ScreenScale.getScaleY()*190 - groupLabel.getHeight()/2);
		groupLabel.value = 0;
		getStage().addActor(groupLabel);
		
		bonus = new BonusLabel(new BitmapFont());
		// bonus and enemyFour sit side by side at scaled y 152, next to panel.
		bonus.setPosition(ScreenScale.getScaleX()*760 - bonus.getWidth()/2, ScreenScale.getScaleY()*152 - bonus.getHeight()/2);
		bonus.value = 0;
		getStage().addActor(bonus);
		
		enemyFour = new CountLabel(new BitmapFont());
		enemyFour.setPosition(ScreenScale.getScaleX()*705 - enemyFour.getWidth()/2, ScreenScale.getScaleY()*152 - enemyFour.getHeight()/2);
		enemyFour.value = 0;
		getStage().addActor(enemyFour);
		
		// A 235 by 67 image that the result check brings to the top once two or fewer misses
		// remain.
		panel = new Block(235, 67,true);
		panel.setImage(Assets.imgGuabatido, true);
		panel.setPosition(ScreenScale.getScaleX()*765 - panel.getWidth()/2, ScreenScale.getScaleY()*138 - panel.getHeight()/2);
		getStage().addActor(panel);
		
		score = new ScoreLabel(new BitmapFont());
		score.setPosition(ScreenScale.getScaleX()*650 - score.getWidth()/2, ScreenScale.getScaleY()*103 - score.getHeight()/2);
		score.value = 0;
		getStage().addActor(score);
		
		missesLabel = new MissesLabel(new BitmapFont());
		missesLabel.setPosition(ScreenScale.getScaleX()*10 - missesLabel.getWidth()/2, ScreenScale.getScaleY()*540 - missesLabel.getHeight()/2);
		// Misses left start at 10.
		missesLabel.value = 10;
		getStage().addActor(missesLabel);
		
		ammoLabel = new AmmoLabel(new BitmapFont());
		ammoLabel.setPosition(ScreenScale.getScaleX()*10 - ammoLabel.getWidth()/2, ScreenScale.getScaleY()*100 - ammoLabel.getHeight()/2);
		// Ammo starts empty; the intro gives the first six bullets.
		ammoLabel.value = 0;
		getStage().addActor(ammoLabel);
		
		levelLabel = new LevelLabel(new BitmapFont());
		levelLabel.setPosition(ScreenScale.getScaleX()*20 - levelLabel.getWidth()/2, ScreenScale.getScaleY()*500 - levelLabel.getHeight()/2);
		// Starts at 4, so the flag passed to hunt.step is false until a release sets 1; the intro
		// sets it to 0.
		levelLabel.value = 4;
		// The preferences the win path writes nextProgress to.
		backgroundMusic = Gdx.app.getPreferences("cazagua");
		// levelLabel and goalLabel are added last and are removed by the intro callback.
		getStage().addActor(levelLabel);
		getStage().addActor(goalLabel);

	}




	// the progress a win stores; the screens that reuse this level's play set their own
	long nextProgress = 4L;

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * enemyThree with its tier in enemyFour, a miss costs one of the misses left.
	 */
	private void updateScene() {
		// hunt.step receives the aim flag enemyOne.value == 1, the release flag levelLabel.value
		// == 1 and boarShadow. A result of 0 changes nothing, any nonzero value costs one bullet,
		// 1 also records a hit and -1 a miss.
		int shot = hunt.step(getStage(), enemyOne.value == 1, levelLabel.value == 1, boarShadow);
		if (shot != 0) {
			ammoLabel.value -= 1;
			colorU.play();
		}
		if (shot == 1) {
			enemyThree.value = 1;
			// The tier read here decides what the rebuild pays out after the release; e.g. tier 3
			// pays 10 to bonus and 10 to score.
			enemyFour.value = hunt.tier();
			colorY.play();
		}
		if (shot == -1) {
			// At -1 or less, the next 0.5 s result check ends the level as a loss.
			missesLabel.value -= 1;
		}
	}
}
