/*
 * Runs one level of a boar hunt on a libGDX scene2d stage. The constructor loads fonts and sounds,
 * lays out scenery and counter labels, attaches tap listeners, and then plays a timed intro before
 * play starts. Play is a tap state machine kept in counter.value: touch-down aims the panel and
 * sight at the pointer, touch-up releases a shot, and each frame updateScene asks BoarHunt to
 * judge it and updates bullets, misses and reward tier. Reaching 1250 points saves a preference
 * and returns to MapScreen, and running out of misses shows a message and returns as well.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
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
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.badlogic.gdx.Preferences;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.core.BoarHunt;

/**
 * The screen registers itself as the Navigator's Listener, so that object's onEvent calls reach
 * it. Most fields are shared between the setup methods and the listener callbacks, and those
 * callbacks replace several actors while the level runs.
 */
public class GameScreen2 extends BaseScreen implements Listener {
    Block slotA2, slotB2, slotC2, slotD2, slotE2, slotF2, slotG2;
    Block slotA3, slotB3, slotC3, slotD3, slotE3, slotF3, slotG3;
    Block slotA4, slotB4, slotC4, slotD4, slotE4, slotF4, slotG4;
    Block slotA5, slotB5, slotC5, slotD5, slotE5;
    ScrollingActor letterA3, letterB4, letterC5, letterD6, letterE7;
    ScrollingActor letterF8, letterG9, letterH10, letterI11, letterJ12;
    ScrollingActor letterK13, letterL14, letterM15, letterN16, letterO17;
    ScrollingActor letterP18, letterQ19, letterR20, letterS21, letterT22;
    ScrollingActor letterU23, letterV24, letterW25, letterX26, letterY27;
    ScrollingActor letterZ28;
    Block slotF5, slotG5;
    Block slotA6, slotB6, slotC6, slotD6, slotE6, slotF6, slotG6;
    Block slotA7, slotB7, slotC7, slotD7, slotE7;
    AlphaAction widget;
    ScrollingActor sketchA1, sketchB1;
    BoundedScroller handle;
    BoundedMover indicatorA;
    ScrollingActor sketchC1, sketchD1, sketchE1, sketchF1, sketchG1, sketchH1, sketchI1;
    Block slotF7;
    ScrollingActor sketchJ1, sketchK1, sketchL1;
    Sound firstSound;
    Sound secondSound;
    Sound thirdSound;
    Sound fourthSound;
    Sound fifthSound;
    private Preferences saveData;
    private GroupLabel groupLabel;
    private CountLabel scoreValue;
    private CountLabel movesValue;
    private CountLabel bonusValue;
    private BonusLabel progressReward;
    private BonusLabel successReward;
    private Label word;
    private BitmapFont timerFont;
    private BitmapFont achievementFont;
    private MissesLabel levelLabel;
    private LevelLabel levelDisplay;
    private ScoreLabel scoreDisplay;
    private AmmoLabel drawButtons;
    Block slotG7;
    Block slotA8, slotB8, slotC8, slotD8, slotE8, slotF8, slotG8;
    Block slotA9, slotB9, slotC9, slotD9, slotE9, slotF9, slotG9;
    Block slotA10, slotB10, slotC10, slotD10, slotE10, slotF10, slotG10;
    Block overlayBg, infoPanel;

    /**
     * Constructor initializes the screen and triggers setup calls
     * @param game     Main game instance
     * @param window   Name handed to the base screen
     * @param callback Handler this screen registers itself with
     */
    public GameScreen2(Game game,
                       String window,
                       Navigator callback) {
        // The base screen is constructed first because every later step reaches the stage through
        // inherited getStage() and rootGroup() calls.
        super(game, window);
        // The order matters. loadAssets creates font, which buildLevel needs for its goal label,
        // and background and failureBanner, which initLayout adds. buildLevel creates bridgeMid
        // and the ledges that buildLayout attaches listeners to.
        loadAssets();
        buildLevel();
        buildLayout();
        initLayout();
        addTouchListener();
        // The callback is stored after setup. It is read only when a level exit builds a
        // MapScreen, and setListener makes this screen the receiver of onEvent.
        this.callback = callback;
        this.callback.setListener(this);
    }

    /**
     * This is a thin wrapper over the inherited moveAction. touchDown calls it with the pointer
     * position and a scale of 0.
     */
    private MoveToAction createPart(float x, float y, float scale) {
        return moveAction(x, y, scale);
    }
	Block background, failureBanner;
	Block bottomBar, statusPanel;
	Block menuButton, exitButton;
	/**
	 * Holds the reward tier of the last hit, copied from hunt.tier(). Tiers 2 to 6 pay 5 to 25
	 * points, five more per step, and any other tier pays nothing.
	 */
	private CountLabel coinType;
	/**
	 * counter.value drives the tap state machine. At 1 a touch may start aiming, at 2 aiming is in
	 * progress and touch-up fires, at 0 taps are ignored, and at 20, set when bullets run out,
	 * taps are ignored until lifeIcon reloads.
	 */
	private CountLabel counter, bulletLabelA;
	/**
	 * coinFlag is the same object as bulletLabelA. updateScene sets it to 1 on a hit, and the
	 * release handler clears it once it pays a tier from 2 to 6.
	 */
	CountLabel coinFlag;
	/**
	 * Counts the bullets left. It is loaded with 6 by the intro and by each reload, and each
	 * judged shot subtracts one.
	 */
	private AmmoLabel animationSet;
	/**
	 * enemyB sums the reward points paid for hits and is set back to 0 just before leaving on
	 * success.
	 */
	private BonusLabel bonusLabelA, enemyB;
	private GroupLabel enemyA;
	/**
	 * The level score. The release handler adds the same tier reward here as in enemyB, and a
	 * score of 1250 or more ends the level as passed.
	 */
	private ScoreLabel distance;
	/**
	 * Misses left. It starts at 6, each judged miss subtracts one, each onEvent adds two, and -1
	 * ends the game.
	 */
	private MissesLabel hero;
	/**
	 * Starts at 20 and is removed from the stage by the intro. Afterwards it is a flag: 1 from a
	 * release until the shot is rearmed 0.2 s later, and 0 otherwise. That flag is passed to
	 * hunt.step.
	 */
	private LevelLabel fontLoader;
	/**
	 * This label is replaced several times: it first shows the goal text, and on either exit a new
	 * Label with the result message takes its place.
	 */
	private Label assetLoader;
	private BitmapFont font, mediumFont;
	Sound colorNormal, colorDisabled, colorHover, colorPressed, colorAccent;
	/**
	 * A Preferences store named "cazagua". Passing the level writes a long under the same key and
	 * flushes it.
	 */
	private Preferences backgroundMusic;
	Block rightWall, ledge545, ledge1257, ledge1378, ledge1558, ledge1755, ledge1855, ledge678, ledge1023, ledge2035, ledge2385, bridgeTop, bridgeHidden, bridgeMid, ledge680, leftWall;
	Block wallLeft, wallRight, pillar870, pillar452, pillar258, pillar110;
	/**
	 * This action is reassigned in loadAssets, so after setup it is the one given to
	 * failureBanner.
	 */
	AlphaAction dialogBox;
    Block slotC;
    /**
     * itemAp is the draggable panel and dragPanel names the same object. Every place that replaces
     * itemAp reassigns dragPanel on the next line, so listeners added through either name act on
     * the current panel.
     */
    ScrollingActor itemAp;
    ScrollingActor dragPanel;
    /**
     * bubble is passed to hunt.step each frame. It is rebuilt as a 1x1 black actor at each release
     * and moved with the panel while dragging.
     */
    ScrollingActor bubble;
    /**
     * The aiming sight. It is rebuilt after each release and each intro, so a reference kept from
     * an earlier frame may point to an actor no longer on the stage.
     */
    BoundedScroller ball;
    /**
     * This animated figure also carries most delayed sequences through its actions. Those delays
     * only run while it is on the stage.
     */
    BoundedMover messageBox;
    ScrollingActor arrow;
    /**
     * The reload button. buildLayout creates it without adding it, and the release handler adds it
     * once four or fewer bullets remain.
     */
    Block lifeIcon;
    Block hintIcon;
    /**
     * A 1300x70 black strip at the origin. It is removed and re-added after each release, so it
     * stays above messageBox.
     */
    Block gate;
    Block hud;
    Block cloud;
    Block floor;
    public Navigator callback;
    Block slotA, slotB, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK, slotL, slotM, slotN, slotO, slotP, slotQ, slotR, slotS, slotT, slotU, slotV, slotW;
    ScrollingActor itemA, itemB, itemC, itemD, itemE, itemF, itemG, itemH, itemI, itemJ, itemK, itemL, itemM, itemN, itemO, itemP, itemQ, itemR, itemS, itemT, itemU, itemV, itemW, itemX, itemY, itemZ, itemAt, itemAu, itemAv, itemAw, itemAx, itemAy, itemAz, itemBa, itemBb, itemBc;
    Block stageBackground;
    Block panel;











    /**
     * Creates the remaining actors and schedules the intro. It runs after loadAssets and
     * buildLevel, so background and failureBanner exist when it adds them at the end.
     */
    private void initLayout(){
        // These 35x35 blocks are created without being added to the stage. Reassigning bottomBar
        // and menuButton here replaces only the fields, so the bar that buildLevel put in
        // rootGroup stays there.
        stageBackground = new Block(35,35,false);

        hintIcon = new Block(35,35,false);
        hud = new Block(35,35,false);
        cloud = new Block(35,35,false);
        bottomBar = new Block(35,35,false);
        menuButton = new Block(35,35,false);
        spotT = new Block(35,35,false);
        spotU = new Block(35,35,false);
        spotV = new Block(35,35,false);
        spotW = new Block(35,35,false);
        spotX = new Block(35,35,false);
        spotY = new Block(35,35,false);
        spotZ = new Block(35,35,false);
        slotA = new Block(35,35,false);
        slotB = new Block(35,35,false);
        slotC = new Block(35,35,false);
        slotD = new Block(35,35,false);
        slotE = new Block(35,35,false);
        slotF = new Block(35,35,false);
        slotG = new Block(35,35,false);
        slotH = new Block(35,35,false);
        slotI = new Block(35,35,false);
        slotJ = new Block(35,35,false);
        slotL = new Block(35,35,false);
        slotK = new Block(35,35,false);
        slotM = new Block(35,35,false);
        slotN = new Block(35,35,false);
        slotO = new Block(35,35,false);
        slotP = new Block(35,35,false);
        slotQ = new Block(35,35,false);
        slotR = new Block(35,35,false);
        slotS = new Block(35,35,false);
        slotT = new Block(35,35,false);
        slotU = new Block(35,35,false);
        slotV = new Block(35,35,false);
        slotW = new Block(35,35,false);

        // The first panel and sight are zero-sized and parked far off screen at 57300, -15300
        // scaled. This gives the fields values before the intro builds the real ones.
        itemAp = new ScrollingActor(0,0,false);
        dragPanel = itemAp;
        itemAp.setPosition(ScreenScale.scaleX()*57300,ScreenScale.scaleY()*-15300);

        ball = new BoundedScroller(0,0,false);
        ball.setPosition(ScreenScale.scaleX()*57300,ScreenScale.scaleY()*-15300);

        itemAt = new ScrollingActor(0,0,false);
        itemAt.setPosition(ScreenScale.scaleX()*-7370,ScreenScale.scaleY()*9790);
        itemAu = new ScrollingActor(0,0,false);
        itemAu.setPosition(ScreenScale.scaleX()*8300,ScreenScale.scaleY()*5300);

        // bubble is a 1x1 actor centred on -100, -100. With scale 1 its corner lands at -100.5,
        // -100.5.
        bubble = new ScrollingActor(1,1,true);
        bubble.setImage(Assets.imgNegro, false);
        bubble.setPosition(ScreenScale.scaleX()*-100 - bubble.getWidth()/2, ScreenScale.scaleY()*-100 - bubble.getHeight()/2);
        getStage().addActor(bubble);

        // The 1000x600 black panel is centred on 550, 350. With scale 1 and a width of 1000, its
        // corner is at 50, 50.
        panel = new Block(1000,600,true);
        panel.setImage(Assets.imgNegro, false);
        panel.setPosition(ScreenScale.scaleX()*550 - panel.getWidth()/2, ScreenScale.scaleY()*350 - panel.getHeight()/2);
        getStage().addActor(panel);

        // These placeholder actors are zero-sized, positioned far outside the view, and not added
        // to the stage.
        itemBb = new ScrollingActor(0,0,false);
        itemBb.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemC = new ScrollingActor(0,0,false);
        itemC.setPosition(ScreenScale.scaleX()*53400,ScreenScale.scaleY()*5500);
        itemD = new ScrollingActor(0,0,false);
        itemD.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*-5500);
        itemAw = new ScrollingActor(0,0,false);
        itemAw.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemAv = new ScrollingActor(0,0,false);
        itemAv.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemAx = new ScrollingActor(0,0,false);
        itemAx.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemAy = new ScrollingActor(0,0,false);
        itemAy.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemAz = new ScrollingActor(0,0,false);
        itemAz.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemA = new ScrollingActor(0,0,false);
        itemA.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemB = new ScrollingActor(0,0,false);
        itemB.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemE = new ScrollingActor(0,0,false);
        itemE.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemF = new ScrollingActor(0,0,false);
        itemF.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);

        itemG = new ScrollingActor(0,0,false);
        itemG.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemH = new ScrollingActor(0,0,false);
        itemH.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemI = new ScrollingActor(0,0,false);
        itemI.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemJ = new ScrollingActor(0,0,false);
        itemJ.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemK = new ScrollingActor(0,0,false);
        itemK.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemL = new ScrollingActor(0,0,false);
        itemL.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemM = new ScrollingActor(0,0,false);
        itemM.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemN = new ScrollingActor(0,0,false);
        itemN.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemO = new ScrollingActor(0,0,false);
        itemO.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemP = new ScrollingActor(0,0,false);
        itemP.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemQ = new ScrollingActor(0,0,false);
        itemQ.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemR = new ScrollingActor(0,0,false);
        itemR.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemS = new ScrollingActor(0,0,false);
        itemS.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemT = new ScrollingActor(0,0,false);
        itemT.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemU = new ScrollingActor(0,0,false);
        itemU.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemV = new ScrollingActor(0,0,false);
        itemV.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemW = new ScrollingActor(0,0,false);
        itemW.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemX = new ScrollingActor(0,0,false);
        itemX.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemY = new ScrollingActor(0,0,false);
        itemY.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemZ = new ScrollingActor(0,0,false);
        itemZ.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemBa = new ScrollingActor(0,0,false);
        itemBa.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemBc = new ScrollingActor(0,0,false);
        itemBc.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);

        // The figure is centred on 455, 155. With scale 1 and a size of 125x274 its corner is at
        // 392.5, 18, the same spot the reload sequence moves it back to.
        messageBox = new BoundedMover(125,274,true);
        messageBox.setPosition(ScreenScale.scaleX() * 455 - messageBox.getWidth()/2, ScreenScale.scaleY() * 155 - messageBox.getHeight()/2);
        messageBox.setAnimation(Assets.animParado1, true, true);
        // After 3 s switch the animation, then after 0.9 s more build the playable scene
        messageBox.addAction(Actions.sequence(Actions.delay(3), Actions.run(new Runnable(){
            @Override
            public void run() {
                // This switches to the second animation. The nested sequence starts its 0.9 s
                // delay only after this runnable has run.
                messageBox.switchAnimation(Assets.animBaja, true, Assets.animBaja,true,false);
                messageBox.addAction(Actions.sequence(Actions.delay(.9f), Actions.run(new Runnable(){
                    @Override
                    public void run() {
                        // The intro ends here. The level label is taken off the stage, the goal
                        // label is stopped, six bullets are loaded, and the walls and pillars
                        // built in buildLevel are put on the stage.
                        fontLoader.remove();
                        assetLoader.stop();
                        animationSet.value = 6;
                        messageBox.switchAnimation(Assets.animParac, true, Assets.animParac,true,false);
                        getStage().addActor(pillar870);
                        getStage().addActor(wallRight);
                        getStage().addActor(wallLeft);
                        getStage().addActor(pillar452);
                        getStage().addActor(pillar258);
                        getStage().addActor(pillar110);
                        itemAp.remove();
                        // Builds the real panel, 1020x520, centred on 500, 305. With scale 1 and
                        // that size its corner is at -10, 45.
                        itemAp = new ScrollingActor(1020,520,true);
                        dragPanel = itemAp;
                        itemAp.setAnimation(Assets.animPantalla, true, true);
                        itemAp.setPosition(ScreenScale.scaleX() * 500 - itemAp.getWidth()/2,
                                ScreenScale.scaleY() * 305 - itemAp.getHeight()/2);
                        // Builds the 65x65 sight centred on 465, 210, which with scale 1 puts its
                        // corner at 432.5, 177.5.
                        ball = new BoundedScroller(65,65,true);
                        ball.setAnimation(Assets.animMira, true, true);
                        ball.setPosition(ScreenScale.scaleX() * 465 - ball.getWidth()/2,
                                ScreenScale.scaleY() * 210 - ball.getHeight()/2);
                        // itemAp is added after ball, so it draws above the sight and is hit first
                        // where the two overlap.
                        getStage().addActor(ball);
                        getStage().addActor(itemAp);
                        // Moves the scene pieces together with the pointer
                        itemAp.addListener(new DragListener(){
                            @Override
                            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                // Every target is computed from itemAp's size, not from the moving
                                // actor's own size.
                                itemAp.dragTo(ScreenScale.scaleX()*35 + x - itemAp.getWidth()/2,
                                        ScreenScale.scaleY()*210 + y - itemAp.getHeight()/2);
                                messageBox.dragTo(ScreenScale.scaleX()*35 + x - itemAp.getWidth()/2,
                                        ScreenScale.scaleY()*210 + y - itemAp.getHeight()/2);
                                bubble.dragTo(ScreenScale.scaleX()*35 + x - itemAp.getWidth()/2,
                                        ScreenScale.scaleY()*210 + y - itemAp.getHeight()/2);
                                ball.dragTo(x + ScreenScale.scaleX()*35 - itemAp.getWidth()/2,
                                        y + ScreenScale.scaleY()*210 - itemAp.getHeight()/2);
                            }
                        });

                        // Setting counter to 1 arms the first touch, and fontLoader 0 tells
                        // hunt.step that no release is pending.
                        counter.value = 1;
                        fontLoader.value = 0;

                        // A 5x5 black block is placed at -200 and moved at once to 300 minus half
                        // its width. The y coordinates 100 and -200 are not scaled.
                        hintIcon =new Block(5,5, true);
                        hintIcon.setImage(Assets.imgNegro,false);
                        hintIcon.setPosition(ScreenScale.scaleX() * -200 - hintIcon.getWidth()/2, -200);
                        hintIcon.addAction(Actions.moveTo(ScreenScale.scaleX() * 300 - hintIcon.getWidth()/2, 100, 0));
                        getStage().addActor(hintIcon);

                    }
                })));
            }
        })));
        // The figure is added after its action chain is queued. The 3 s delay counts only from the
        // stage's acts, so the intro starts once the screen renders.
        getStage().addActor(messageBox);

        // The strip is not given any listener here and sits at the bottom edge, 70 units tall.
        gate = new Block(1300, 70, true);
        gate.setImage(Assets.imgNegro,true);
        gate.setPosition(0,0);
        getStage().addActor(gate);

        // background and failureBanner are added last, so they draw above every actor added before
        // them. The exit paths re-add them to stay on top.
        getStage().addActor(background);

        getStage().addActor(failureBanner);
    }




    //CONTADORES






    //CALLBACK


    private void addTouchListener() {
        // This listener sits on the stage root, so it sees touches that land on any actor as well
        // as on empty space. That is why a tap on the panel or a ledge also drives this state
        // machine.
        getStage().addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Aiming starts only from state 1, so taps during the intro, the 0.2 s after a
                // release, a reload or an ending are ignored.
                if (counter.value == 1l) {
                    counter.value = 2l;
                    // The sight jumps to 665, 220 and is scaled by 1.4. Each moveTo here has no
                    // duration, so it completes on its first act.
                    ball.addAction(Actions.sequence(Actions.moveTo(665 * ScreenScale.scaleX() - ball.getWidth() / 2f, 220 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0f), Actions.scaleTo(1.4f, 1.4f, 0f)));
                    createPart(x, y, 0f);
                    // The panel is centred 35, 210 scaled away from the pointer. With scale 1, a
                    // pointer at 500, 300 and a 1020x520 panel, it moves to 25, 250.
                    itemAp.addAction(Actions.moveTo(35 * ScreenScale.scaleX() + x - itemAp.getWidth() / 2f, 210 * ScreenScale.scaleY() + y - itemAp.getHeight() / 2f));
                    // The sight sits 16 left and 110 above the pointer. With scale 1, a pointer at
                    // 500, 300 and a width of 65, its corner goes to 451.5, 377.5.
                    ball.addAction(Actions.moveTo(x - 16 * ScreenScale.scaleX() - ball.getWidth() / 2f, 110 * ScreenScale.scaleY() + y - ball.getHeight() / 2f));
                    bubble.addAction(Actions.moveTo(6 * ScreenScale.scaleX() + x - bubble.getWidth() / 2f, y + 120 * ScreenScale.scaleY() - bubble.getHeight() / 2f));
                    // The figure follows the pointer only horizontally. Its y stays at 155 minus
                    // half its height, 18 for a height of 274.
                    messageBox.addAction(Actions.moveTo(x - 5 * ScreenScale.scaleX() - messageBox.getWidth() / 2f, 155 * ScreenScale.scaleY() - messageBox.getHeight() / 2f));
                }

                // Returning true keeps this listener as the touch's target, which libGDX requires
                // before it will deliver touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // Releasing from state 2 fires. counter goes to 0, so new touches are ignored, and
                // fontLoader goes to 1 so hunt.step sees the release.
                if (counter.value == 2l) {
                    counter.value = 0l;
                    fontLoader.value = 1l;

                    // Each release builds new floor, wall and pillar blocks at slightly different
                    // x than those from buildLevel (620 versus 630, 660 versus 670, and so on) and
                    // reassigns the fields. Blocks from earlier releases stay on the stage
                    // underneath.
                    floor = new Block(1150, 50, true);
                    floor.setImage(Assets.imgNegro, false);
                    floor.setPosition(0, 595 * ScreenScale.scaleY() - floor.getHeight() / 2);
                    getStage().addActor(floor);

                    wallLeft = new Block(50, 600, true);
                    wallLeft.setImage(Assets.imgNegro, false);
                    wallLeft.setPosition(620 * ScreenScale.scaleX() - wallLeft.getWidth() / 2, 0);
                    getStage().addActor(wallLeft);

                    wallRight = new Block(50, 600, true);
                    wallRight.setImage(Assets.imgNegro, false);
                    wallRight.setPosition(660 * ScreenScale.scaleX() - wallRight.getWidth() / 2, 0);
                    getStage().addActor(wallRight);

                    pillar870 = new Block(350, 600, true);
                    pillar870.setImage(Assets.imgNegro, false);
                    pillar870.setPosition(860 * ScreenScale.scaleX() - pillar870.getWidth() / 2, 0);
                    getStage().addActor(pillar870);

                    pillar452 = new Block(307, 600, true);
                    pillar452.setImage(Assets.imgNegro, false);
                    pillar452.setPosition(442 * ScreenScale.scaleX() - pillar452.getWidth() / 2, 0);
                    getStage().addActor(pillar452);

                    pillar258 = new Block(80, 600, true);
                    pillar258.setImage(Assets.imgNegro, false);
                    pillar258.setPosition(248 * ScreenScale.scaleX() - pillar258.getWidth() / 2, 0);
                    getStage().addActor(pillar258);

                    pillar110 = new Block(215, 600, true);
                    pillar110.setImage(Assets.imgNegro, false);
                    pillar110.setPosition(100 * ScreenScale.scaleX() - pillar110.getWidth() / 2, 0);
                    getStage().addActor(pillar110);

                    // The arrow is placed at an offset of 476, 157 from the panel's current
                    // corner, using the panel position left by the drag or touch-down.
                    arrow = new ScrollingActor(1, 1, true);
                    arrow.setImage(Assets.imgNegro, true);
                    arrow.setY(itemAp.getY() + 157 * ScreenScale.scaleY() - arrow.getHeight() / 2);
                    arrow.setX(itemAp.getX() + 476 * ScreenScale.scaleX() - arrow.getWidth() / 2);
                    getStage().addActor(arrow);

                    // The sight is taken off the stage during the shot. The delayed step below
                    // builds a new one.
                    ball.remove();

                    // bubble is rebuilt at the same panel offset as the arrow, so hunt.step
                    // receives an actor placed where the shot was released.
                    bubble.remove();
                    bubble = new ScrollingActor(1, 1, true);
                    bubble.setImage(Assets.imgNegro, false);
                    bubble.setY(itemAp.getY() + 157 * ScreenScale.scaleY() - bubble.getHeight() / 2);
                    bubble.setX(itemAp.getX() + 476 * ScreenScale.scaleX() - bubble.getWidth() / 2);
                    getStage().addActor(bubble);

                    // The shot is rearmed 0.2 s after release. Until then counter stays 0 and
                    // fontLoader stays 1.
                    messageBox.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            floor = new Block(1150, 50, true);
                            floor.setImage(Assets.imgNegro, false);
                            floor.setPosition(0, 595 * ScreenScale.scaleY() - floor.getHeight() / 2);
                            getStage().addActor(floor);

                            // Back to state 1, so the next touch can aim again.
                            counter.value = 1l;

                            fontLoader.value = 0l;

                            // Removing and re-adding an actor moves it to the top of the stage's
                            // draw order. The figure and then the gate are raised this way.
                            messageBox.remove();
                            getStage().addActor(messageBox);

                            gate.remove();
                            getStage().addActor(gate);

                            // The new sight is centred on 465, 455. That is higher than the 210
                            // used by the intro.
                            ball.remove();
                            ball = new BoundedScroller(65, 65, true);
                            ball.setAnimation(Assets.animMira, true, true);
                            ball.setPosition(465 * ScreenScale.scaleX() - ball.getWidth() / 2, 455 * ScreenScale.scaleY() - ball.getHeight() / 2);
                            getStage().addActor(ball);

                            itemAp.remove();
                            itemAp = new ScrollingActor(1020, 520, true);
                            dragPanel = itemAp;
                            itemAp.setAnimation(Assets.animPantalla, true, true);
                            itemAp.setPosition(500 * ScreenScale.scaleX() - itemAp.getWidth() / 2, 305 * ScreenScale.scaleY() - itemAp.getHeight() / 2);
                            getStage().addActor(itemAp);

                            bubble.remove();
                            bubble = new ScrollingActor(1, 1, true);
                            bubble.setImage(Assets.imgNegro, false);
                            bubble.setPosition(-100 * ScreenScale.scaleX() - bubble.getWidth() / 2, -100 * ScreenScale.scaleY() - bubble.getHeight() / 2);
                            getStage().addActor(bubble);

                            // moveBy adds the computed vector to the current position on every
                            // drag event, so the moves accumulate. With scale 1, x at 600 and a
                            // panel width of 1020, each event shifts x by 35 + 600 - 510 = 125.
                            dragPanel.addListener(new DragListener() {
                                @Override
                                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                    itemAp.moveBy(35 * ScreenScale.scaleX() + x - itemAp.getWidth() / 2, 210 * ScreenScale.scaleY() + y - itemAp.getHeight() / 2);
                                    messageBox.moveBy(35 * ScreenScale.scaleX() + x - itemAp.getWidth() / 2, 210 * ScreenScale.scaleY() + y - itemAp.getHeight() / 2);
                                    bubble.moveBy(35 * ScreenScale.scaleX() + x - itemAp.getWidth() / 2, 210 * ScreenScale.scaleY() + y - itemAp.getHeight() / 2);
                                    ball.moveBy(x + 35 * ScreenScale.scaleX() - itemAp.getWidth() / 2, y + 210 * ScreenScale.scaleY() - itemAp.getHeight() / 2);
                                }
                            });

                            // A hit sets coinFlag. Tiers 2 to 6 add 5 times (tier - 1) to enemyB
                            // and clear the flag, so tier 4 adds 15. For any other tier the flag
                            // stays set.
                            if (coinFlag.value == 1l) {
                                if (coinType.value == 2l) {
                                    enemyB.value += 5;
                                    coinFlag.value = 0l;
                                }
                                if (coinType.value == 3l) {
                                    enemyB.value += 10;
                                    coinFlag.value = 0l;
                                }
                                if (coinType.value == 4l) {
                                    enemyB.value += 15;
                                    coinFlag.value = 0l;
                                }
                                if (coinType.value == 5l) {
                                    enemyB.value += 20;
                                    coinFlag.value = 0l;
                                }
                                if (coinType.value == 6l) {
                                    enemyB.value += 25;
                                    coinFlag.value = 0l;
                                }
                                // The score gets the same amount 0.2 s later. This runnable reads
                                // coinType when it runs, not at the check above.
                                messageBox.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (coinType.value == 2l) {
                                            distance.value += 5l;
                                        }
                                        if (coinType.value == 3l) {
                                            distance.value += 10l;
                                        }
                                        if (coinType.value == 4l) {
                                            distance.value += 15l;
                                        }
                                        if (coinType.value == 5l) {
                                            distance.value += 20l;
                                        }
                                        if (coinType.value == 6l) {
                                            distance.value += 25l;
                                        }
                                    }
                                })));
                            }
                            // Once four or fewer bullets remain, the reload button is put on top
                            // of the stage. Re-adding it each release keeps it above newly added
                            // actors.
                            if (animationSet.value <= 4l) {
                                lifeIcon.remove();
                                getStage().addActor(lifeIcon);
                            }
                            // With no bullets left, the panel and sight are removed. counter
                            // becomes 20, which matches neither 1 nor 2, so taps do nothing until
                            // lifeIcon reloads.
                            if (animationSet.value == 0l) {
                                lifeIcon.remove();
                                getStage().addActor(lifeIcon);
                                ball.remove();
                                itemAp.remove();
                                counter.value = 20l;
                                itemAp = new ScrollingActor(0, 0, false);
                                dragPanel = itemAp;
                                itemAp.setPosition(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());
                                messageBox.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        messageBox.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));
                    // The end-of-level checks run 0.5 s after release, later than the 0.2 s rearm,
                    // so they see the misses and score left by that step.
                    background.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // With two or fewer misses left, the status image is raised above the
                            // other actors.
                            if (hero.value <= 2l) {
                                statusPanel.remove();
                                getStage().addActor(statusPanel);
                            }

                            //DEMASIADOS FALLOS: FIN DE LA PARTIDA
                            if (hero.value <= -1l) {
                                // Starting from 6, the seventh miss reaches -1 unless onEvent has
                                // added misses back. counter 0 stops further aiming.
                                counter.value = 0l;
                                itemAp.remove();
                                messageBox.remove();
                                ball.remove();

                                itemAp = new ScrollingActor(0, 0, false);
                                dragPanel = itemAp;
                                itemAp.setPosition(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

                                background.remove();
                                getStage().addActor(background);

                                distance.remove();
                                hero.remove();

                                getStage().addActor(distance);
                                getStage().addActor(hero);

                                // The cover starts fully transparent and fades in over 1.5 s. The
                                // failure message appears only after that.
                                background.addAction(Actions.sequence(Actions.delay(0f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        assetLoader = new Label(font, 0, 0, false);
                                        assetLoader.setPosition(270 * ScreenScale.scaleX() - assetLoader.getWidth() / 2, 400 * ScreenScale.scaleY() - assetLoader.getHeight() / 2);
                                        assetLoader.setText("Demasiados fallos");
                                        getStage().addActor(assetLoader);

                                        // The banner is raised, waits 2 s, fades in over 0.9 s,
                                        // and then the level ends.
                                        failureBanner.remove();
                                        getStage().addActor(failureBanner);
                                        failureBanner.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The next screen is set first, and then all five
                                                // sounds loaded in loadAssets are stopped and
                                                // disposed. They must not be played after this.
                                                getGame().setScreen(new MapScreen(getGame(), "", callback));
                                                colorNormal.stop();
                                                colorNormal.dispose();
                                                colorHover.stop();
                                                colorHover.dispose();
                                                colorAccent.stop();
                                                colorAccent.dispose();
                                                colorPressed.stop();
                                                colorPressed.dispose();
                                                colorDisabled.stop();
                                                colorDisabled.dispose();
                                            }
                                        }))));
                                    }
                                }))));
                            }

                            //NIVEL SUPERADO AL LLEGAR A 1250
                            if (distance.value >= 1250l) {
                                // Passing the level removes the reload button, stops taps and
                                // parks the panel off screen. The figure returns to its idle
                                // animation.
                                lifeIcon.remove();

                                counter.value = 0l;
                                itemAp.remove();
                                ball.remove();

                                itemAp = new ScrollingActor(0, 0, false);
                                dragPanel = itemAp;
                                itemAp.setPosition(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

                                messageBox.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);

                                assetLoader = new Label(font, 0, 0, false);
                                assetLoader.setPosition(350 * ScreenScale.scaleX() - assetLoader.getWidth() / 2, 350 * ScreenScale.scaleY() - assetLoader.getHeight() / 2);
                                assetLoader.setText("Nivel superado");
                                getStage().addActor(assetLoader);

                                distance.remove();
                                hero.remove();
                                getStage().addActor(distance);
                                getStage().addActor(hero);

                                background.remove();
                                getStage().addActor(background);

                                // The value is written under the key "cazagua" in the store of the
                                // same name. flush persists it before the fade starts.
                                backgroundMusic.putLong("cazagua", 20);
                                backgroundMusic.flush();

                                background.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The reward sum is zeroed before leaving. The success
                                        // path then releases the same five sounds as the failure
                                        // path.
                                        enemyB.value = 0;
                                        getGame().setScreen(new MapScreen(getGame(), "", callback));
                                        colorNormal.stop();
                                        colorNormal.dispose();
                                        colorHover.stop();
                                        colorHover.dispose();
                                        colorAccent.stop();
                                        colorAccent.dispose();
                                        colorPressed.stop();
                                        colorPressed.dispose();
                                        colorDisabled.stop();
                                        colorDisabled.dispose();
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
	public void update(float delta) {

		// The base update runs first, then one frame of the hunt.
		super.update(delta);

		// Update the scene in each frame
		updateScene();

	}



	@Override
	public void onHide() {

	}

	@Override
	public void onShow() {

	}


	// Actors











	// Bitmap font for text rendering





	// Sound effects
	public void loadAssets() {

		// A full-size black cover, 1300x690, at the origin. Both exits raise it and fade it in.
		background = new Block(1300, 690, true);
		background.setRegion(Assets.imgNegro,true);
		background.setPosition(0 * ScreenScale.scaleX(), 0 * ScreenScale.scaleY());

		// An AlphaAction with alpha 0 and no duration is handed to the cover through setContent.
		dialogBox = new AlphaAction();
		dialogBox.setAlpha(0);
		dialogBox.setDuration(0);
		background.setContent(dialogBox);



		failureBanner = new Block(1300, 690, true);
		failureBanner.setRegion(Assets.imgNegro,true);
		failureBanner.setPosition(0 * ScreenScale.scaleX(), 0 * ScreenScale.scaleY());

		dialogBox = new AlphaAction();
		dialogBox.setAlpha(0);
		dialogBox.setDuration(0);
		failureBanner.setContent(dialogBox);



		// Create bitmap font for text rendering
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);

		// Adjust the font size to the screen scale
		font.getData().setScale(ScreenScale.fontScale() * 0.7f);

		// The same font files are loaded into a second BitmapFont so it can have its own scale:
		// 0.5 of fontScale() against 0.7 for font.
		mediumFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);


		// Adjust the font size to the screen scale
		mediumFont.getData().setScale(ScreenScale.fontScale() * 0.5f);


		// These five sounds are stopped and disposed by both exits. colorNormal plays for each
		// judged shot, colorAccent for each hit and colorHover on reload.
		colorNormal = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		colorNormal.setLooping(0L,true);

		colorPressed = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		colorPressed.setLooping(0L,true);

		colorHover = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		colorHover.setLooping(0L,true);

		colorDisabled = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
		colorDisabled.setLooping(0L,true);

		colorAccent = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		colorAccent.setLooping(0L,true);


	}
	public void buildLevel() {
		// The goal label is built from font, which exists only after loadAssets has run.
		assetLoader = new Label(font, 0, 0,false);
		assetLoader.setPosition(ScreenScale.scaleX() *  300 - assetLoader.width() / (float) 2, ScreenScale.scaleY() *  460 - assetLoader.height() / (float) 2);
		assetLoader.setText("Superar nivel 1250Ptos");
		// Two 1022x520 backdrops are centred 1020 apart, at 510 and 1530. With scale 1 their left
		// edges are at -1 and 1019.
		leftWall = new Block(1022, 520, true);
		leftWall.setRegion(Assets.imgArb48,true);
		leftWall.setPosition(ScreenScale.scaleX() *  510 - leftWall.width() / (float) 2, ScreenScale.scaleY() *  305 - leftWall.height() / (float) 2);

		rootGroup().addChild(leftWall);
		rightWall = new Block(1022, 520, true);
		rightWall.setRegion(Assets.imgArb49,true);
		rightWall.setPosition(ScreenScale.scaleX() *  1530 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  305 - rightWall.height() / (float) 2);

		rootGroup().addChild(rightWall);

		bottomBar = new Block(1150, 50, true);
		bottomBar.setRegion(Assets.imgNegro,false);
		bottomBar.setPosition(0, ScreenScale.scaleY() *  595 - bottomBar.height() / (float) 2);

		rootGroup().addChild(bottomBar);

		// The walls and pillars built here are not added to any group yet. The intro puts them on
		// the stage.
		wallLeft = new Block(50, 600, true);
		wallLeft.setRegion(Assets.imgNegro,false);
		wallLeft.setPosition(ScreenScale.scaleX() *  630 - wallLeft.width() / (float) 2, 0);

		wallRight = new Block(50, 600, true);
		wallRight.setRegion(Assets.imgNegro,false);
		wallRight.setPosition(ScreenScale.scaleX() *  670 - wallRight.width() / (float) 2, 0);

		pillar870 = new Block(350, 600, true);
		pillar870.setRegion(Assets.imgNegro,false);
		pillar870.setPosition(ScreenScale.scaleX() *  870 - pillar870.width() / (float) 2, 0);

		pillar452 = new Block(307, 600, true);
		pillar452.setRegion(Assets.imgNegro,false);
		pillar452.setPosition(ScreenScale.scaleX() *  452 - pillar452.width() / (float) 2, 0);

		pillar258 = new Block(80, 600, true);
		pillar258.setRegion(Assets.imgNegro,false);
		pillar258.setPosition(ScreenScale.scaleX() *  258 - pillar258.width() / (float) 2, 0);

		pillar110 = new Block(215, 600, true);
		pillar110.setRegion(Assets.imgNegro,false);
		pillar110.setPosition(ScreenScale.scaleX() *  110 - pillar110.width() / (float) 2, 0);

		// The following pieces are offset by the right wall's size
		ledge545 = new Block(54, 250, true);
		ledge545.setRegion(Assets.imgArb41,true);
		// With scale 1, and if rightWall's size is 1022x520, this ledge goes to 545 - 511 = 34 and
		// 475 - 260 = 215.
		ledge545.setPosition(ScreenScale.scaleX() *  545 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  475 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge545);
		ledge1257 = new Block(80, 290, true);
		ledge1257.setRegion(Assets.imgArb44,true);
		ledge1257.setPosition(ScreenScale.scaleX() *  1257	 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  464 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge1257);
		ledge1378 = new Block(105, 220, true);
		ledge1378.setRegion(Assets.imgArb45,true);
		ledge1378.setPosition(ScreenScale.scaleX() *  1378 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  505 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge1378);
		ledge1558 = new Block(105, 220, true);
		ledge1558.setRegion(Assets.imgArb46,true);
		ledge1558.setPosition(ScreenScale.scaleX() *  1558 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  510 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge1558);
		ledge1755 = new Block(127, 220, true);
		ledge1755.setRegion(Assets.imgArb45,true);
		ledge1755.setPosition(ScreenScale.scaleX() *  1755 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  505 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge1755);
		ledge1855 = new Block(67, 280, true);
		ledge1855.setRegion(Assets.imgArb51,true);
		ledge1855.setPosition(ScreenScale.scaleX() *  1855 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  517 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge1855);
		ledge678 = new Block(77, 220, true);
		ledge678.setRegion(Assets.imgArb42,true);
		ledge678.setPosition(ScreenScale.scaleX() *  678 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  570 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge678);
		ledge1023 = new Block(150, 220, true);
		ledge1023.setRegion(Assets.imgArb43,true);
		ledge1023.setPosition(ScreenScale.scaleX() *  1023 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  585 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge1023);
		ledge2035 = new Block(150, 220, true);
		ledge2035.setRegion(Assets.imgArb48,true);
		ledge2035.setPosition(ScreenScale.scaleX() *  2035 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  570 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge2035);
		ledge2385 = new Block(105, 220, true);
		ledge2385.setRegion(Assets.imgArb50,true);
		ledge2385.setPosition(ScreenScale.scaleX() *  2385 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  545 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge2385);
		bridgeTop = new Block(640, 100, true);
		bridgeTop.setRegion(Assets.imgArb499,true);
		bridgeTop.setPosition(ScreenScale.scaleX() *  1315 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  450 - rightWall.height() / (float) 2);

		rootGroup().addChild(bridgeTop);
		bridgeMid = new Block(640, 50, true);
		bridgeMid.setRegion(Assets.imgArb499,true);
		bridgeMid.setPosition(ScreenScale.scaleX() *  1315 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  497 - rightWall.height() / (float) 2);

		rootGroup().addChild(bridgeMid);
		// A black 640x100 block placed at the bridges' x but 10 units lower than bridgeTop.
		bridgeHidden = new Block(640, 100, true);
		bridgeHidden.setRegion(Assets.imgNegro,false);
		bridgeHidden.setPosition(ScreenScale.scaleX() *  1315 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  440 - rightWall.height() / (float) 2);

		rootGroup().addChild(bridgeHidden);
		ledge680 = new Block(184, 88, true);
		ledge680.setRegion(Assets.imgArb411,true);
		ledge680.setPosition(ScreenScale.scaleX() *  680 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  585 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge680);

		// The hit flag and bulletLabelA share one object, so writes through either name change the
		// same value.
		bulletLabelA = new CountLabel(new BitmapFont());
		coinFlag = bulletLabelA;
		bulletLabelA.setPosition(1650, 1490);
		bulletLabelA.value = 0;

		bonusLabelA = new BonusLabel(new BitmapFont());
		bonusLabelA.setPosition(1650, 1490);
		bonusLabelA.value = 0;
		// Starts at 0, so taps are ignored until the intro sets it to 1.
		counter = new CountLabel(new BitmapFont());
		counter.setPosition(ScreenScale.scaleX() *  1110 - counter.getWidth() / (float) 2, ScreenScale.scaleY() *  2540 - counter.getHeight() / (float) 2);
		counter.value = 0;
		enemyA = new GroupLabel(new BitmapFont());
		enemyA.setPosition(ScreenScale.scaleX() *  720 - enemyA.getWidth() / (float) 2, ScreenScale.scaleY() *  190 - enemyA.getHeight() / (float) 2);
		enemyA.value = 0;

		rootGroup().addChild(enemyA);
		enemyB = new BonusLabel(new BitmapFont());
		enemyB.setPosition(ScreenScale.scaleX() *  760 - enemyB.getWidth() / (float) 2, ScreenScale.scaleY() *  152 - enemyB.getHeight() / (float) 2);
		enemyB.value = 0;

		rootGroup().addChild(enemyB);
		coinType = new CountLabel(new BitmapFont());
		coinType.setPosition(ScreenScale.scaleX() *  705 - coinType.getWidth() / (float) 2, ScreenScale.scaleY() *  152 - coinType.getHeight() / (float) 2);
		coinType.value = 0;

		rootGroup().addChild(coinType);
		statusPanel = new Block(235, 67, true);
		statusPanel.setRegion(Assets.imgGuabatido,true);
		statusPanel.setPosition(ScreenScale.scaleX() *  765 - statusPanel.width() / (float) 2, ScreenScale.scaleY() *  138 - statusPanel.height() / (float) 2);

		rootGroup().addChild(statusPanel);

		// Create score text
		distance = new ScoreLabel(new BitmapFont());
		distance.setPosition(ScreenScale.scaleX() *  650 - distance.getWidth() / (float) 2, ScreenScale.scaleY() *  103 - distance.getHeight() / (float) 2);
		distance.value = 0;
		rootGroup().addChild(distance);

		hero = new MissesLabel(new BitmapFont());
		hero.setPosition(ScreenScale.scaleX() *  10 - hero.getWidth() / (float) 2, ScreenScale.scaleY() *  540 - hero.getHeight() / (float) 2);
		// Six misses are allowed before the count falls below 0.
		hero.value = 6;
		rootGroup().addChild(hero);

		// No bullets until the intro loads six.
		animationSet = new AmmoLabel(new BitmapFont());
		animationSet.setPosition(ScreenScale.scaleX() *  10 - animationSet.getWidth() / (float) 2, ScreenScale.scaleY() *  100 - animationSet.getHeight() / (float) 2);
		animationSet.value = 0;
		rootGroup().addChild(animationSet);

		// Starts at 20 and is shown until the intro removes it. From then on it is the release
		// flag.
		fontLoader = new LevelLabel(new BitmapFont());
		fontLoader.setPosition(ScreenScale.scaleX() *  20 - fontLoader.getWidth() / (float) 2, ScreenScale.scaleY() *  500 - fontLoader.getHeight() / (float) 2);
		fontLoader.value = 20;



		// The store is opened here and written only when the level is passed.
		backgroundMusic = Gdx.app.getPreferences("cazagua");

		rootGroup().addChild(fontLoader);

		rootGroup().addChild(assetLoader);

	}
	
	
	
	/* Listener  **/



	@Override public void onEvent(String event, int step) { hero.value+=2;  }

    //$ Actors

    //$ Sounds



    public void buildLayout() {

    //$ Interface
	bridgeMid.addListener(new ClickListener() {
            // A tap on the lower bridge strip sends the sight toward 465, 650 over 0.05 s. The
            // stage listener sees the same tap.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // All six handlers issue this identical call; with scaleX 1 and ball.getWidth() at 100,
                // the x argument is 465 - 50 = 415.
                ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth()  / 2, ScreenScale.scaleY() * 650 - ball.getHeight()  / 2, 0.05f));
                return true;
            }
        });
	// The five ledges below repeat the bridgeMid handler exactly.
	ledge1257.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth()  / 2, ScreenScale.scaleY() * 650 - ball.getHeight()  / 2, 0.05f));
                return true;
            }
        });
	ledge1378.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth()  / 2, ScreenScale.scaleY() * 650 - ball.getHeight()  / 2, 0.05f));
                return true;
            }
        });
	ledge1558.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth()  / 2, ScreenScale.scaleY() * 650 - ball.getHeight()  / 2, 0.05f));
                return true;
            }
        });
	ledge1755.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth()  / 2, ScreenScale.scaleY() * 650 - ball.getHeight()  / 2, 0.05f));
                return true;
            }
        });
	ledge1855.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth()  / 2, ScreenScale.scaleY() * 650 - ball.getHeight()  / 2, 0.05f));
                return true;
            }
        });

        // The 100x110 reload button is centred on 870, 495 scaled and is not added here.
        lifeIcon = new Block(100, 110, true);
        lifeIcon.setAnimation(Assets.animBala6, true, true);
        lifeIcon.setPosition(ScreenScale.scaleX() * 870 - lifeIcon.getWidth() / 2, ScreenScale.scaleY() * 495 - lifeIcon.getHeight() / 2);
        // Resets the counters and plays the animation chain before rebuilding the draggable panel
        lifeIcon.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Reload empties the bullets and sets counter to 0 so taps are ignored during the
                // sequence. It also removes the panel, button and sight.
                animationSet.value = 0L;
                counter.value = 0L;
                itemAp.remove();
                lifeIcon.remove();
                ball.remove();
                messageBox.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                messageBox.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new java.lang.Runnable() {
                    @Override
                    public void run() {
                        // The reload sound plays 0.8 s after the tap, and six bullets are loaded
                        // at the same moment.
                        colorHover.play();
                        animationSet.value = 6L;
                        ball.remove();
                        messageBox.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new java.lang.Runnable() {
                            @Override
                            public void run() {
                                ball.remove();
                                messageBox.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                // After another 0.8 s the figure walks back to 455, 155 over 0.6
                                // s. The panel is rebuilt only once that move ends.
                                messageBox.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 455 - messageBox.getWidth() / 2, ScreenScale.scaleY() * 155 - messageBox.getHeight() / 2, 0.6f), Actions.run(new java.lang.Runnable() {
                                    @Override
                                    public void run() {
                                        // Rearming sets counter to 1. The sight re-added here is
                                        // the existing ball at its last position, not a new one.
                                        counter.value = 1L;
                                        ball.remove();
                                        itemAp.remove();
                                        lifeIcon.remove();
                                        getStage().addActor(ball);
                                        itemAp = new ScrollingActor(1020, 520, true);
                                        dragPanel = itemAp;
                                        itemAp.setAnimation(Assets.animPantalla, true, true);
                                        dragPanel.setPosition(ScreenScale.scaleX() * 500 - dragPanel.getWidth() / 2, ScreenScale.scaleY() * 305 - dragPanel.getHeight() / 2);
                                        getStage().addActor(itemAp);
                                        // Dragging moves the panel together with the ball, message box and bubble
                                        dragPanel.addListener(new DragListener() {
                                            @Override
                                            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                                // The same expression goes to all four actors, so
                                                // they land on one point rather than keeping their
                                                // own offsets; with scale 1, x at 10 and
                                                // dragPanel.getWidth() at 1020, x becomes 35 + 10 - 510 =
                                                // -465.
                                                dragPanel.moveBy(ScreenScale.scaleX() * 35 + x - dragPanel.getWidth() / 2, ScreenScale.scaleY() * 210 + y - dragPanel.getHeight() / 2);
                                                ball.moveBy(ScreenScale.scaleX() * 35 + x - dragPanel.getWidth() / 2, ScreenScale.scaleY() * 210 + y - dragPanel.getHeight() / 2);
                                                messageBox.moveBy(ScreenScale.scaleX() * 35 + x - dragPanel.getWidth() / 2, ScreenScale.scaleY() * 210 + y - dragPanel.getHeight() / 2);
                                                bubble.moveBy(x + ScreenScale.scaleX() * 35 - dragPanel.getWidth() / 2, y + ScreenScale.scaleY() * 210 - dragPanel.getHeight() / 2);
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
	 * These blocks are created in initLayout but never added to the stage.
	 */
	Block spotT, spotU, spotV, spotW, spotX, spotY, spotZ;

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * bulletLabelA with its type in coinType, a miss costs one of the misses left in hero.
	 */
	private void updateScene() {
		// The first flag is true while armed and not aiming. The second is true only from a
		// release until the rearm 0.2 s later.
		int shot = hunt.step(getStage(), counter.value == 1, fontLoader.value == 1, bubble);
		// Any judged shot costs a bullet and plays the shot sound. From a full load of 6, the
		// sixth judged shot leaves 0, which the release handler's delayed check then sees.
		if (shot != 0) {
			animationSet.value -= 1;
			colorNormal.play();
		}
		if (shot == 1) {
			bulletLabelA.value = 1;
			// The tier stored here sets the reward the release handler pays. For example, tier 3
			// adds 10 to enemyB and, 0.2 s later, 10 to distance.
			coinType.value = hunt.tier();
			colorAccent.play();
		}
		if (shot == -1) {
			// A miss takes one from the misses left. Going from 0 to -1 triggers the game-over
			// path at the next 0.5 s check.
			hero.value -= 1;
		}
	}
}
