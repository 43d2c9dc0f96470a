/*
 * Runs one hunting level on a scene2d stage: a figure aims a sight over a draggable panel,
 * BoarHunt judges each release, hits add points by tier, and the level ends at 1800 points or when
 * the misses run out. The constructor builds fonts, sounds and fade blocks, then the scenery and
 * counters, then points alias fields at those objects, so touchState, cursorBk and countLabel are
 * one counter, and timer, ammoLabel and clock are another. An intro sequence enables touching
 * after 4.9 s. A stage ClickListener then cycles the touch state, and update applies each frame's
 * shot result.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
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
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/*
 * Level screen: a fixed layout of blocks, counters and a goal label, with onEvent receiving
 * events through Listener. loadResources must run before buildLevel, because goalLabel is built
 * with font.
 */
public class LevelScreen26 extends BaseScreen implements Listener {
    
	Block widgetU, widgetV, widgetW, widgetX, widgetY;

	/**
	 * Holds the last zero-alpha AlphaAction built in loadResources; the same field is reused for
	 * backButton and then for bannerFail.
	 */
	AlphaAction offset;
	/**
	 * ball and scroller are set together at every assignment in this class, so initButtons'
	 * handlers, which use scroller, move the same sight that the touch handlers move through ball.
	 */
	BoundedScroller ball;
	/**
	 * The aiming figure; the constructor also stores it as character, which is the name the reload
	 * handlers use.
	 */
	BoundedMover bubble;
	/**
	 * A full-screen black block held at alpha 0 until an ending fades it in; it also carries the
	 * 0.5 s end-of-shot checks, and the constructor stores it as returnToMenu.
	 */
	Block backButton;

	ScrollingActor controlBa;
	Sound colorBc, colorBd, colorBe, bonusSound, colorBg;
	private Preferences prefs;
	private GroupLabel background;
	/**
	 * cursorBk is aliased to hiddenCounter, the same object as touchState, so setting it to 1 in
	 * the intro callback is what first lets touchDown accept a press.
	 */
	private CountLabel cursorBj, cursorBk, cursorBl;
	private BonusLabel chaser, fontBn;
	/**
	 * Rebuilt by both endings with new text, so this field is not always the label that buildLevel
	 * made.
	 */
	private Label goalLabel;
	private BitmapFont font, regionBq;
	private MissesLabel animationBr;
	/**
	 * Starts at 31 as the on-screen level label, leaves the stage in the intro callback, and
	 * afterwards its value is the release flag that updateState compares with 1.
	 */
	private LevelLabel counter;
	private ScoreLabel labelBt;
	/**
	 * The ammo count, shared with timer and ammoLabel: 0 until the intro sets it to 6, one less
	 * for each nonzero result from hunt.step, and refilled to 6 by reload.
	 */
	private AmmoLabel clock;
	/**
	 * A second full-screen black block at alpha 0, faded in only by the too-many-misses branch.
	 */
	Block bannerFail;
	Block widgetU2, widgetV2, widgetW2;
	/**
	 * Used to register this screen and passed on to every MapScreen that an ending opens.
	 */
	public Navigator sceneListener;

	/**
	 * Order matters here: the alias lines read actors that buildLevel made; initButtons attaches
	 * listeners to the hideArea aliases; buildLevel2 adds returnToMenu and bannerFail to the
	 * stage; and character can only be set after buildLevel2 creates bubble.
	 */
	public LevelScreen26(final Game game, String levelName, Navigator sceneListener) {
		super(game,levelName);
		loadResources();
		buildLevel();
		// The pieces name some actors, sounds and counters apart: each such field is pointed at the
		// one another piece makes, before the step that uses it under that name runs.
		levelMusic = shotSound; effectSound = secondShotSound;
		ambientSound = reloadSound = rapidSound; alertSound = squealSound;
		// After this chain, touchState, cursorBk and countLabel all refer to hiddenCounter, so a
		// write through any of these names changes the single touch state that both touch handlers
		// test.
		touchState = cursorBk = countLabel = hiddenCounter; hitZone = offscreenCounter; scorePending = background;
		// The intro's timer.value = 6 and the reload's ammoLabel.value = 6 both refill the same
		// AmmoLabel that updateState spends as clock.
		bonusLabel = bonusCounter; timer = ammoLabel = clock;
		hideArea1 = leftBlock; hideArea2 = leftSlab; hideArea3 = rightEdge; hideArea4 = levelButton4; hideArea5 = levelButton5;
		// The aliases keep the pipe blocks made in buildLevel; touchUp later assigns new blocks to
		// pipeA to pipeF, but the intro callback adds these first ones.
		returnToMenu = backButton; returnToMenu1 = pipeC; destroyerByLaser = pipeD; destroyer2 = pipeF; destroyer3 = pipeB;
		destroyerOfWorlds_3 = pipeE; destroyerOfWorlds = pipeA;
		initButtons();
		// hintButton is the reload button from initButtons; it reaches the stage only when the
		// release callback finds clock at 4 or less.
		hintButton = reloadButton;
		buildLevel2();
		character = bubble;
		addInputListener();

		this.sceneListener = sceneListener;
		// Registration comes after every field is built, since onEvent writes missesLabel as soon
		// as it is called.
		this.sceneListener.setListener(this);
	}

	/**
	 * Passes the touch point and scale through to BaseScreen's moveAction and returns the action
	 * that method builds.
	 */
	private MoveToAction createFrame(float x, float y, float fontScale) {

		return moveAction(x, y, fontScale);
	}

    Block widgetX2;
    Block widgetY2;
    Block widgetZ2;
    Block widgetA;
    Block widgetB;
    Block hud;
    Block hint;
    Block widgetD;
    Block widgetE;
    Block widgetF;
    Block widgetG;
    Block widgetH;
    Block widgetJ;
    Block widgetI;
    Block widgetK;
    Block widgetL;
    Block zoomIn;
    Block widgetM;
    Block widgetN;
    Block widgetO;
    Block widgetP;
    Block widgetQ;
    Block widgetR;
    Block widgetS;
    Block widgetT;
    ScrollingActor frameA;
    ScrollingActor frameB;
    ScrollingActor frameC;
    ScrollingActor frameD;
    ScrollingActor frameE;
    ScrollingActor frameF;
    ScrollingActor frameG;
    ScrollingActor frameH;
    ScrollingActor frameI;
    ScrollingActor frameJ;
    ScrollingActor frameK;
    ScrollingActor frameL;
    ScrollingActor frameM;
    ScrollingActor frameN;
    ScrollingActor frameO;
    ScrollingActor frameP;
    ScrollingActor frameQ;
    ScrollingActor frameR;
    ScrollingActor frameS;
    ScrollingActor frameT;
    ScrollingActor frameU;
    ScrollingActor frameV;
    ScrollingActor frameW;
    ScrollingActor frameX;
    ScrollingActor frameY;
    ScrollingActor frameZ;
    ScrollingActor cardSprite;
    ScrollingActor arrowSprite;
    BoundedScroller arrow;
    Block duckButton, moveHorizontallyButton, widgetN2;
    Block returnToMenu1, destroyerByLaser, destroyer2, destroyer3, destroyerOfWorlds_3, destroyerOfWorlds;
    ScrollingActor controlAs;
    ScrollingActor controlAt;
    ScrollingActor controlAu;
    ScrollingActor controlAv;
    ScrollingActor controlAw;
    ScrollingActor controlAx;
    ScrollingActor controlAy;
    ScrollingActor controlAz;
    Block returnToMenu;
    private AmmoLabel timer;
    Block panelFrame;
    Block barrierE;
    Block exitGate;
    Block banner;
    Block resetButton;
    Block skipButton;
    Block ceilingA;
    Block ceilingB;
    Block toggleButton;
    Block jumpButton;

    /**
     * Creates the placeholders and the intro. cardSprite and arrow start as 0x0 actors parked at
     * (57300, -15300) scaled, off the stage, so the fields hold objects until the intro callback
     * replaces them with the visible panel and sight.
     */
    private void buildLevel2() {

        // These 35x35 blocks are not added to the stage here; hud is added later by the release
        // callback, and ceilingB is replaced by a new block in the intro callback.
        barrierE = new Block(35, 35, false);
        resetButton = new Block(35, 35, false);
        skipButton = new Block(35, 35, false);
        ceilingA = new Block(35, 35, false);
        ceilingB = new Block(35, 35, false);
        toggleButton = new Block(35, 35, false);
        jumpButton = new Block(35, 35, false);
        duckButton = new Block(35, 35, false);
        moveHorizontallyButton = new Block(35, 35, false);
        widgetN2 = new Block(35, 35, false);
        widgetU2 = new Block(35, 35, false);
        widgetV2 = new Block(35, 35, false);
        widgetW2 = new Block(35, 35, false);
        widgetX2 = new Block(35, 35, false);
        widgetY2 = new Block(35, 35, false);
        widgetZ2 = new Block(35, 35, false);
        widgetA = new Block(35, 35, false);
        widgetB = new Block(35, 35, false);
        hud = new Block(35, 35, false);
        hint = new Block(35, 35, false);
        widgetD = new Block(35, 35, false);
        widgetE = new Block(35, 35, false);
        widgetF = new Block(35, 35, false);
        widgetG = new Block(35, 35, false);
        widgetH = new Block(35, 35, false);
        widgetI = new Block(35, 35, false);
        widgetJ = new Block(35, 35, false);
        widgetK = new Block(35, 35, false);
        widgetL = new Block(35, 35, false);
        zoomIn = new Block(35, 35, false);
        widgetM = new Block(35, 35, false);
        widgetN = new Block(35, 35, false);
        widgetO = new Block(35, 35, false);
        widgetP = new Block(35, 35, false);
        widgetQ = new Block(35, 35, false);
        widgetR = new Block(35, 35, false);
        widgetS = new Block(35, 35, false);
        widgetT = new Block(35, 35, false);


        cardSprite = new ScrollingActor(0, 0, false);
        cardSprite.setPosition(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

        arrow = new BoundedScroller(0, 0, false);
        ball = scroller = arrow;
        arrow.setPosition(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

        controlAs = new ScrollingActor(0, 0, false);
        controlAs.setPosition(-7370 * ScreenScale.scaleX(), 9790 * ScreenScale.scaleY());

        controlAt = new ScrollingActor(0, 0, false);
        controlAt.setPosition(8300 * ScreenScale.scaleX(), 5300 * ScreenScale.scaleY());

        arrowSprite = new ScrollingActor(1, 1, true);
        arrowSprite.setTexture(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
        // A 1x1 black actor centred on (-100, -100) scaled; it gets moved next to the finger on
        // each press and back off screen after each release.
        arrowSprite.setPosition(-100 * ScreenScale.scaleX() - arrowSprite.getWidth() / 2f, -100 * ScreenScale.scaleY() - arrowSprite.getHeight() / 2f);
        this.getStage().addActor(arrowSprite);

        // A 1000x600 black block centred on (550, 350); it is added before bubble, so bubble,
        // which is added later, draws over it in the stage's child order.
        banner = new Block(1000, 600, true);
        banner.setTexture(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
        banner.setPosition(550 * ScreenScale.scaleX() - banner.getWidth() / 2f, 350 * ScreenScale.scaleY() - banner.getHeight() / 2f);
        this.getStage().addActor(banner);

        // Like the two placeholders above, the frame and control actors below are 0x0, sit at
        // fixed design points and are not put on the stage here.
        frameB = new ScrollingActor(0, 0, false);
        frameB.setPosition(53400 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameC = new ScrollingActor(0, 0, false);
        frameC.setPosition(5300 * ScreenScale.scaleX(), -5500 * ScreenScale.scaleY());

        controlAv = new ScrollingActor(0, 0, false);
        controlAv.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        controlAu = new ScrollingActor(0, 0, false);
        controlAu.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        controlAw = new ScrollingActor(0, 0, false);
        controlAw.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        controlAx = new ScrollingActor(0, 0, false);
        controlAx.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        controlAy = new ScrollingActor(0, 0, false);
        controlAy.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        controlAz = new ScrollingActor(0, 0, false);
        controlAz.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameA = new ScrollingActor(0, 0, false);
        frameA.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameD = new ScrollingActor(0, 0, false);
        frameD.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameE = new ScrollingActor(0, 0, false);
        frameE.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameF = new ScrollingActor(0, 0, false);
        frameF.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameG = new ScrollingActor(0, 0, false);
        frameG.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameH = new ScrollingActor(0, 0, false);
        frameH.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameI = new ScrollingActor(0, 0, false);
        frameI.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameJ = new ScrollingActor(0, 0, false);
        frameJ.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameL = new ScrollingActor(0, 0, false);
        frameL.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameK = new ScrollingActor(0, 0, false);
        frameK.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameM = new ScrollingActor(0, 0, false);
        frameM.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameN = new ScrollingActor(0, 0, false);
        frameN.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameO = new ScrollingActor(0, 0, false);
        frameO.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameP = new ScrollingActor(0, 0, false);
        frameP.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameQ = new ScrollingActor(0, 0, false);
        frameQ.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameR = new ScrollingActor(0, 0, false);
        frameR.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameS = new ScrollingActor(0, 0, false);
        frameS.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameT = new ScrollingActor(0, 0, false);
        frameT.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameU = new ScrollingActor(0, 0, false);
        frameU.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameV = new ScrollingActor(0, 0, false);
        frameV.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameW = new ScrollingActor(0, 0, false);
        frameW.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameX = new ScrollingActor(0, 0, false);
        frameX.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        controlBa = new ScrollingActor(0, 0, false);
        controlBa.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameY = new ScrollingActor(0, 0, false);
        frameY.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameZ = new ScrollingActor(0, 0, false);
        frameZ.setPosition(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        // Centred on (455, 155) scaled, the same rest point the reload handler walks the figure
        // back to.
        bubble = new BoundedMover(125, 274, true);
        bubble.setPosition(455 * ScreenScale.scaleX() - bubble.getWidth() / 2f, 155 * ScreenScale.scaleY() - bubble.getHeight() / 2f);
        bubble.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animParado1, true, true);
        // After 4 s the figure switches animation; 0.9 s later the labels reset and the draggable panel appears
        bubble.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
            @Override
            public void run() {
                bubble.setAnimations(com.ixradex.cazandojabalis.assets.Assets.animBaja, true, com.ixradex.cazandojabalis.assets.Assets.animBaja, true, false);
                bubble.addAction(Actions.sequence(Actions.delay(0.9f),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The level label and goal text leave the screen once the intro ends;
                        // counter stays in use as the release flag.
                        counter.remove();
                        goalLabel.remove();
                        // timer is clock, so the first magazine holds 6 shots.
                        timer.value = 6;
                        bubble.setAnimations(com.ixradex.cazandojabalis.assets.Assets.animParac, true, com.ixradex.cazandojabalis.assets.Assets.animParac, true, false);
                        // The six pipe aliases go on the stage here, above the scenery that
                        // buildLevel added.
                        getStage().addActor(returnToMenu1);
                        getStage().addActor(destroyerByLaser);
                        getStage().addActor(destroyer2);
                        getStage().addActor(destroyer3);
                        getStage().addActor(destroyerOfWorlds_3);
                        getStage().addActor(destroyerOfWorlds);
                        cardSprite.remove();
                        // The 1020x520 panel replaces the parked placeholder, centred on (500,
                        // 305) scaled; touchUp measures the marker from this actor's corner.
                        cardSprite = new ScrollingActor(1020, 520, true);
                        cardSprite.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animPantalla,	true,true);
                        cardSprite.setPosition(500 * ScreenScale.scaleX()	- cardSprite.getWidth() / 2f, 305 * ScreenScale.scaleY() - cardSprite.getHeight() / 2f);
                        getStage().addActor(cardSprite);

                        // The 65x65 sight starts at (465, 220) scaled; ball and scroller are then
                        // pointed at it so that the touch and hide-area handlers act on it.
                        arrow = new BoundedScroller(65, 65, true);
                        arrow.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animMira,	true,true);
                        arrow.setPosition(465 * ScreenScale.scaleX() - arrow.getWidth() / 2f, 220 * ScreenScale.scaleY() - arrow.getHeight() / 2f);
                        getStage().addActor(arrow);
                        ball = scroller = arrow;
                        // Dragging the panel moves the figure and the markers along with it
                        cardSprite.addListener(new DragListener() {
                            @Override
                            public void touchDragged(InputEvent actor, float x, float y, int pointer) {
                                // All four actors get the same coordinates, each offset by half of
                                // cardSprite's getWidth() and getHeight(), so they stay aligned while dragging.
                                // At scale 1 and x = 100, the first value is 135 minus half of
                                // cardSprite.getWidth().
                                cardSprite.moveBy(35 * ScreenScale.scaleX() + x - cardSprite.getWidth() / 2f, 210 * ScreenScale.scaleY() + y - cardSprite.getHeight() / 2f);
                                bubble.moveBy(35 * ScreenScale.scaleX() + x - cardSprite.getWidth() / 2f, 210 * ScreenScale.scaleY() + y - cardSprite.getHeight() / 2f);
                                arrowSprite.moveBy(35 * ScreenScale.scaleX() + x - cardSprite.getWidth() / 2f, 210 * ScreenScale.scaleY() + y - cardSprite.getHeight() / 2f);
                                // The terms are in a different order, but the value equals the
                                // other three lines. It uses cardSprite's getWidth() and getHeight(), not
                                // arrow's.
                                arrow.moveBy(x + 35 * ScreenScale.scaleX()	- cardSprite.getWidth() / 2f, y + 210 * ScreenScale.scaleY() - cardSprite.getHeight() / 2f);
                            }
                        });
                        // These assignments come after counter.remove() above, so the counter ends this
                        // callback at 0 whatever remove() left in it.
                        cursorBk.value = 1;
                        counter.value = 0;
                        // ceilingB becomes a 5x5 black block; its y values, -200 and then 100, are
                        // used raw, while its x values are multiplied by scaleX.
                        ceilingB = new Block(5, 5, true);
                        ceilingB.setTexture(com.ixradex.cazandojabalis.assets.Assets.imgNegro,false);
                        ceilingB.setPosition(-200*ScreenScale.scaleX()-ceilingB.getWidth()/2f,-200);
                        ceilingB.addAction(Actions.moveTo(300*ScreenScale.scaleX()-ceilingB.getWidth()/2f,100,0));
                        getStage().addActor(ceilingB);
                    }
                })));
            }
        })));
        // The 4 s delay counts only while bubble acts, which starts once bubble is on the stage
        // here.
        this.getStage().addActor(bubble);


        // A 1300x70 black strip at the stage origin; it is re-added on top whenever a shot check
        // finds 2 or fewer misses left.
        exitGate = new Block(1300, 70, true);
        exitGate.setTexture(com.ixradex.cazandojabalis.assets.Assets.imgNegro, true);
        exitGate.setPosition(0, 0);
        getStage().addActor(exitGate);

        // backButton is added after bubble, so its later fade-in covers the figure; bannerFail is
        // added after it and draws above everything added so far.
        this.getStage().addActor(returnToMenu);
        this.getStage().addActor(bannerFail);
    }

    /**
     * The point handed to hunt.step every frame; it stays null until the first release sets it,
     * and each release builds a new one.
     */
    ScrollingActor marker;


    //SONIDOS
    Sound levelMusic, effectSound, ambientSound, alertSound;

    //CONTADORES DE ESCENA
    private CountLabel touchState, hitZone;
    /**
     * scorePending is the GroupLabel background: 1 means a hit is waiting for its bonus, and
     * hitZone, offscreenCounter, holds that hit's tier.
     */
    private GroupLabel scorePending;
    private BonusLabel bonusLabel;
    /**
     * Misses left: starts at 5, loses 1 for each miss and gains 2 for each onEvent call; at -1 or
     * below the level fails.
     */
    private MissesLabel missesLabel;
    /**
     * Points for the level; 1800 or more wins.
     */
    private ScoreLabel scoreLabel;

    Block hintButton;
    Block barrier;
    Block exitButton;
    Block helpButton;

    /**
     * The top strip; buildLevel adds one, and every release and release callback adds a new one.
     */
    Block pipeNorth;
    Block pipeA;
    Block pipeB;
    Block pipeC;
    Block pipeD;
    Block pipeE;
    Block pipeF;


    //ESTADO DEL TOQUE: 1 LIBRE, 2 PULSADO, 0 EN CURSO, 20 FIN
    private void addInputListener() {
        // One listener on the stage handles every press and release. touchDown acts only in state
        // 1 and touchUp only in state 2, so a release is counted only after an accepted press, and
        // presses are ignored while the 0.2 s release callback is pending in state 0.
        getStage().addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                    int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // State 1 comes from the intro, from each release callback and from the end of a
                // reload; state 20, set when ammo reaches 0, refuses presses until a reload sets 1
                // again.
                if (touchState.value == 1) {
                    touchState.value = 2;
                    // The sight jumps to (665, 220) scaled and grows to 1.4 times its size; the
                    // touch-relative moveTo added below then places it next to the finger.
                    ball.addAction(Actions.sequence(
                            Actions.moveTo(ScreenScale.scaleX() * 665 - ball.getWidth()/2,
                            ScreenScale.scaleY() * 220 - ball.getHeight()/2, 0),
                            Actions.scaleTo(1.4f, 1.4f, 0))
                    );
                    createFrame(x, y, 0);
                    // The offsets are relative to the touch point. With scaleX 1 and x = 100, the
                    // first argument is 135 minus half of cardSprite.getWidth().
                    cardSprite.addAction(
                        Actions.moveTo(ScreenScale.scaleX() * 35 + x - cardSprite.getWidth()/2,
                        ScreenScale.scaleY() * 210 + y - cardSprite.getHeight()/2)
                    );
                    // At scale 1 with a touch at (300, 200), the sight's corner goes to 284 minus
                    // half its width and 310 minus half its height, above and left of the finger.
                    ball.addAction(
                            Actions.moveTo( x - ScreenScale.scaleX() * 16 - ball.getWidth()/2,
                            ScreenScale.scaleY() * 110 + y - ball.getHeight()/2)
                    );
                    // With the same touch at (300, 200), arrowSprite goes to 306 and 320, less
                    // half its own size.
                    arrowSprite.addAction(
                        Actions.moveTo(ScreenScale.scaleX() * 6 + x - arrowSprite.getWidth()/2,
                        y + ScreenScale.scaleY() * 120 - arrowSprite.getHeight()/2)
                    );
                    // Only x follows the touch, while y stays at 155 scaled, so the figure slides
                    // along the ground; a touch at x 300 puts its corner at 295 minus half its
                    // width.
                    bubble.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 5 -bubble.getWidth()/2,
                           ScreenScale.scaleY() * 155 -bubble.getHeight()/2));
                }
                // Returning true keeps this listener receiving touchUp for the same press.
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y,
                    int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Release: touchState 0 with counter 1 is the window in which updateState passes
                // the release flag to hunt.step, and it lasts until the 0.2 s callback sets 1 and
                // 0 again.
                if (touchState.value == 2) {
                    touchState.value = 0;
                    counter.value = 1;
                    // The strip and six pipes are built again as new blocks, each pipe 10 design
                    // units left of its buildLevel position, for example pipeA at 620 instead of
                    // 630.
                    pipeNorth = new Block(1150, 50, true);
                    pipeNorth.setImage(Assets.imgNegro, false);
                    pipeNorth.setPosition(0, ScreenScale.scaleY() * 595 - pipeNorth.getHeight()/2);
                    getStage().addActor(pipeNorth);
                    pipeA = new Block(50, 600, true);
                    pipeA.setImage(Assets.imgNegro, false);
                    pipeA.setPosition(ScreenScale.scaleX() * 620 - pipeA.getWidth()/2, 0);
                    getStage().addActor(pipeA);
                    pipeB = new Block(50, 600, true);
                    pipeB.setImage(Assets.imgNegro, false);
                    pipeB.setPosition(ScreenScale.scaleX() * 660 - pipeB.getWidth()/2, 0);
                    getStage().addActor(pipeB);
                    pipeC = new Block(350, 600, true);
                    pipeC.setImage(Assets.imgNegro, false);
                    pipeC.setPosition(ScreenScale.scaleX() * 860 - pipeC.getWidth()/2, 0);
                    getStage().addActor(pipeC);
                    pipeD = new Block(307, 600, true);
                    pipeD.setImage(Assets.imgNegro, false);
                    pipeD.setPosition(ScreenScale.scaleX() * (442) - pipeD.getWidth()/2, 0);
                    getStage().addActor(pipeD);
                    pipeE = new Block(80, 600, true);
                    pipeE.setImage(Assets.imgNegro, false);
                    pipeE.setPosition(ScreenScale.scaleX() * 248 - pipeE.getWidth()/2, 0);
                    getStage().addActor(pipeE);
                    pipeF = new Block(215, 600, true);
                    pipeF.setImage(Assets.imgNegro, false);
                    pipeF.setPosition(ScreenScale.scaleX() * 100 - pipeF.getWidth()/2, 0);
                    getStage().addActor(pipeF);
                    // The marker sits 476 and 157 design units from the panel's lower-left corner,
                    // so it follows wherever the panel was dragged; with the panel at (-20, 45)
                    // and scale 1, its centre is at (456, 202).
                    marker = new ScrollingActor(1, 1, true);
                    marker.setImage(Assets.imgNegro, true);
                    marker.setY(cardSprite.getY() + ScreenScale.scaleY()
                            * 157 - marker.getHeight()/2);
                    marker.setX(cardSprite.getX() + ScreenScale.scaleX()
                            * 476 - marker.getWidth()/2);
                    getStage().addActor(marker);
                    // arrowSprite.remove() must run on the old instance before the field is reassigned.
                    ball.remove();
                    arrowSprite.remove();
                    // The new arrowSprite takes the same panel-relative point as marker.
                    arrowSprite = new ScrollingActor(1, 1, true);
                    arrowSprite.setImage(Assets.imgNegro, false);
                    arrowSprite.setY(cardSprite.getY() + ScreenScale.scaleY()
                            * 157 - arrowSprite.getHeight()/2);
                    arrowSprite.setX(cardSprite.getX() + ScreenScale.scaleX()
                            * 476 - arrowSprite.getWidth()/2);
                    getStage().addActor(arrowSprite);
                    // The delay runs on bubble's action queue; the callback it leads to closes the
                    // shot window, rebuilds the panel and sight, scores a pending hit and checks
                    // the ammo.
                    bubble.addAction(Actions.sequence(Actions.delay(0.2f),
                            Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            pipeNorth = new Block(1150, 50, true);
                            pipeNorth.setImage(Assets.imgNegro, false);
                            pipeNorth.setPosition(0, ScreenScale.scaleY()
                                    * 595 - pipeNorth.getHeight()/2);
                            getStage().addActor(pipeNorth);
                            // These two values close the shot window and let the next press
                            // through.
                            touchState.value = 1;
                            counter.value = 0;
                            // Removing and re-adding bubble and hud puts them last in the stage's
                            // children, so they draw over the pipes and strip just added.
                            bubble.remove();
                            getStage().addActor(bubble);
                            hud.remove();
                            getStage().addActor(hud);
                            // ball.remove() runs on the old instance before ball is replaced. The new
                            // ball starts at a fixed point (465, 455 scaled), not at the touch.
                            ball.remove();
                            // A new sight replaces the old one at (465, 455) scaled, and scroller
                            // is pointed at it so the hide areas keep moving the current sight.
                            ball = new BoundedScroller(65, 65, true);
                            scroller = ball;
                            ball.setAnimation(Assets.animMira, true, true);
                            ball.setPosition(ScreenScale.scaleX()
                                    * 465 - ball.getWidth()/2,
                                    ScreenScale.scaleY()
                                    * 455 - ball.getHeight()/2);
                            getStage().addActor(ball);
                            // The panel is rebuilt at its centred rest point and shared through
                            // screenActor, which the reload handler removes and replaces.
                            cardSprite.remove();
                            cardSprite = new ScrollingActor(1020, 520, true);
                            screenActor = cardSprite;
                            cardSprite.setAnimation(Assets.animPantalla, true, true);
                            cardSprite.setPosition(ScreenScale.scaleX()
                                    * 500 - cardSprite.getWidth()/2,
                                    ScreenScale.scaleY()
                                    * 305 - cardSprite.getHeight()/2);
                            getStage().addActor(cardSprite);
                            // arrowSprite is parked off screen again at (-100, -100) scaled until
                            // the next press.
                            arrowSprite.remove();
                            arrowSprite = new ScrollingActor(1, 1, true);
                            arrowSprite.setImage(Assets.imgNegro, false);
                            arrowSprite.setPosition(ScreenScale.scaleX()
                                    * -100 - arrowSprite.getWidth()/2,
                                    ScreenScale.scaleY()
                                    * -100 - arrowSprite.getHeight()/2);
                            getStage().addActor(arrowSprite);
                            //AL ARRASTRAR, LOS DEMAS ACTORES SIGUEN AL DEDO
                            cardSprite.addListener(new DragListener() {
                                // Each drag event shifts the four actors by the same relative
                                // amount through moveBy, with x and y taken from the DragListener
                                // event.
                                @Override
                                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                    // With scaleX 1 and x = 100, the first argument is 135 minus
                                    // half of cardSprite.getWidth().
                                    cardSprite.moveBy(ScreenScale.scaleX() * 35 + x
                                            - cardSprite.getWidth()/2,
                                        ScreenScale.scaleY() * 210 + y - cardSprite.getHeight()/2);
                                    bubble.moveBy(
                                        ScreenScale.scaleX() * 35 + x - cardSprite.getWidth()/2,
                                        ScreenScale.scaleY() * 210 + y - cardSprite.getHeight()/2);
                                    arrowSprite.moveBy(
                                        ScreenScale.scaleX() * 35 + x - cardSprite.getWidth()/2,
                                        ScreenScale.scaleY() * 210 + y - cardSprite.getHeight()/2);
                                    ball.moveBy(x + ScreenScale.scaleX() * 35 - cardSprite.getWidth()/2,
                                         y + ScreenScale.scaleY() * 210 - cardSprite.getHeight()/2);
                                }
                            });
                            //SUMA DE PUNTOS SEGUN LA ZONA
                            if (scorePending.value == 1) {
                                // Tiers 2 to 6 give 5, 10, 15, 20 and 25 points. For tier 4,
                                // bonusLabel gains 15 now and scoreLabel gains 15 in the nested
                                // step 0.2 s later. With any other tier, scorePending stays at 1
                                // and is checked again on the next release.
                                if (hitZone.value == 2) {
                                    bonusLabel.value += 5;
                                    scorePending.value = 0;
                                }
                                if (hitZone.value == 3) {
                                    bonusLabel.value += 10;
                                    scorePending.value = 0;
                                }
                                if (hitZone.value == 4) {
                                    bonusLabel.value += 15;
                                    scorePending.value = 0;
                                }
                                if (hitZone.value == 5) {
                                    bonusLabel.value += 20;
                                    scorePending.value = 0;
                                }
                                if (hitZone.value == 6) {
                                    bonusLabel.value += 25;
                                    scorePending.value = 0;
                                }
                                // The score step reads hitZone when it runs, not when it is
                                // queued; at the top tier of 25 points a hit, reaching 1800 takes
                                // 72 hits.
                                bubble.addAction(Actions.sequence(Actions.delay(0.2f),
                                        Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (hitZone.value == 2) {
                                            scoreLabel.value = scoreLabel.value + 5;
                                        }
                                        if (hitZone.value == 3) {
                                            scoreLabel.value = scoreLabel.value + 10;
                                        }
                                        if (hitZone.value == 4) {
                                            scoreLabel.value = scoreLabel.value + 15;
                                        }
                                        if (hitZone.value == 5) {
                                            scoreLabel.value = scoreLabel.value + 20;
                                        }
                                        if (hitZone.value == 6) {
                                            scoreLabel.value = scoreLabel.value + 25;
                                        }
                                    }
                                })));
                            }
                            // With 6 shots per magazine, two judged shots bring clock to 4, and
                            // the reload button is then re-added on top.
                            if (clock.value <= 4) {
                                hintButton.remove();
                                getStage().addActor(hintButton);
                            }
                            // At clock 0 the block above has also run, so hintButton gets its remove()
                            // call and stage add twice. cardSprite is replaced by a 0x0 instance
                            // at large coordinates that is never added to the stage.
                            if (clock.value == 0) {
                                hintButton.remove();
                                getStage().addActor(hintButton);
                                ball.remove();
                                cardSprite.remove();
                                touchState.value = 20;
                                cardSprite = new ScrollingActor(0, 0, false);
                                cardSprite.setPosition(ScreenScale.scaleX() * 57300,
                                        ScreenScale.scaleY() * -15300);
                                // After 0.4 s the figure switches to animPara0 and animPara00;
                                // touchState 20 keeps presses off until the reload handler sets 1.
                                bubble.addAction(Actions.sequence(Actions.delay(0.4f),
                                        Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        bubble.setAnimations(Assets.animPara0, true,
                                                Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));
                    // Runs 0.5 s after the release, which comes after the 0.2 s callback and its
                    // 0.4 s score step, so the score and misses checked here already include this
                    // shot.
                    backButton.addAction(Actions.sequence(Actions.delay(0.5f),
                            Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // At 2 or fewer misses left, exitGate goes back on top, over the
                            // actors added since.
                            if (missesLabel.value <= 2) {
                                exitGate.remove();
                                getStage().addActor(exitGate);
                            }
                            //DEMASIADOS FALLOS: VUELTA AL MAPA
                            if (missesLabel.value <= -1) {
                                // From 5 misses left and no onEvent calls, the sixth miss reaches
                                // -1. touchState 0 stops presses, and the panel, figure and sight
                                // leave the stage.
                                touchState.value = 0;
                                cardSprite.remove();
                                bubble.remove();
                                ball.remove();
                                cardSprite = new ScrollingActor(0, 0, false);
                                cardSprite.setPosition(ScreenScale.scaleX() * 57300,
                                        ScreenScale.scaleY() * -15300);
                                // backButton and the two labels are re-added so they sit on top;
                                // backButton then goes to alpha 0 at once and fades to opaque over
                                // 1.5 s behind the labels.
                                backButton.remove();
                                getStage().addActor(backButton);
                                scoreLabel.remove();
                                missesLabel.remove();
                                getStage().addActor(scoreLabel);
                                getStage().addActor(missesLabel);
                                backButton.addAction(Actions.sequence(Actions.delay(0.0f),
                                        Actions.sequence(Actions.alpha(0.0f),
                                        Actions.fadeIn(1.5f),
                                        Actions.run(new Runnable() {

                                    @Override
                                    public void run() {
                                        // The new label is centred on (270, 400) scaled using its
                                        // size before setText.
                                        goalLabel = new Label(font,
                                                0, 0, false);
                                        goalLabel.setPosition(
                                                ScreenScale.scaleX()
                                                * 270 - goalLabel.getWidth() / 2,
                                                ScreenScale.scaleY()
                                                * 400 - goalLabel.getHeight() / 2);
                                        goalLabel.setText("Demasiados fallos");
                                        getStage().addActor(goalLabel);
                                        bannerFail.remove();
                                        getStage().addActor(bannerFail);
                                        // bannerFail waits 2 s and then fades in over 0.9 s, so
                                        // the map screen opens about 4.4 s after backButton's fade
                                        // began.
                                        bannerFail.addAction(Actions.sequence(Actions.delay(2.0f),
                                                Actions.sequence(Actions.alpha(0.0f),
                                                Actions.fadeIn(0.9f),
                                                Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The screen switch comes first, then the same
                                                // stop()/dispose() pair on all five sounds. Keep this list in
                                                // step with the sound fields and with the success
                                                // branch.
                                                getGame().setScreen(new MapScreen(getGame(),
                                                        "", sceneListener));
                                                // These five stop and dispose calls reach the sounds
                                                // through their alias names: levelMusic is
                                                // shotSound, effectSound is secondShotSound,
                                                // alertSound is squealSound, and ambientSound is
                                                // rapidSound.
                                                levelMusic.stop();
                                                levelMusic.dispose();
                                                effectSound.stop();
                                                effectSound.dispose();
                                                alertSound.stop();
                                                alertSound.dispose();
                                                ambientSound.stop();
                                                ambientSound.dispose();
                                                bonusSound.stop();
                                                bonusSound.dispose();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            //NIVEL SUPERADO: SE GUARDA EL PROGRESO Y VUELTA AL MAPA
                            if (scoreLabel.value >= 1800) {
                                // Win branch: the reload button comes off, presses stop, the panel
                                // and sight are removed, and the figure plays animParado1 for both
                                // animations.
                                hintButton.remove();
                                touchState.value = 0;
                                cardSprite.remove();
                                ball.remove();
                                cardSprite = new ScrollingActor(0, 0, false);
                                cardSprite.setPosition(ScreenScale.scaleX() * 57300,
                                        ScreenScale.scaleY() * -15300);
                                bubble.setAnimations(Assets.animParado1, true,
                                        Assets.animParado1, true, false);
                                // The win text is centred on (350, 350) scaled, using the label's
                                // size before setText.
                                goalLabel = new Label(font, 0, 0, false);
                                goalLabel.setPosition(
                                        ScreenScale.scaleX()
                                        * 350 - goalLabel.getWidth() / 2,
                                        ScreenScale.scaleY()
                                        * 350 - goalLabel.getHeight() / 2);
                                goalLabel.setText("Nivel superado");
                                getStage().addActor(goalLabel);
                                scoreLabel.remove();
                                missesLabel.remove();
                                getStage().addActor(scoreLabel);
                                getStage().addActor(missesLabel);
                                backButton.remove();
                                getStage().addActor(backButton);
                                // The stored value is the fixed 31L, not derived from the score.
                                // It is written before the no-argument prefs.flush() call.
                                prefs.putLong("cazagua", 31L);
                                // The stored preferences come from the "cazagua" preferences that
                                // buildLevel opened.
                                prefs.flush();
                                // After 2 s, backButton goes to alpha 0 and fades in over 0.9 s,
                                // so the switch comes about 2.9 s after the win.
                                backButton.addAction(Actions.sequence(Actions.delay(2.0f),
                                        Actions.sequence(Actions.alpha(0.0f),
                                        Actions.fadeIn(0.9f),
                                        Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only this branch clears the bonus before leaving; the
                                        // fail branch leaves it as it is.
                                        bonusLabel.value = 0;
                                        getGame().setScreen(new MapScreen(getGame(), "", sceneListener));
                                        levelMusic.stop();
                                        levelMusic.dispose();
                                        effectSound.stop();
                                        effectSound.dispose();
                                        alertSound.stop();
                                        alertSound.dispose();
                                        ambientSound.stop();
                                        ambientSound.dispose();
                                        bonusSound.stop();
                                        bonusSound.dispose();
                                    }
                                }))));
                            }
                        }
                    })));
                }
            }
        });
    }



	Block leftPillar;
	Block leftBlock;
	Block leftSlab;
	Block rightPlatform;
	Block rightLedge;
	Block levelButton3;
	Block rightEdge;
	Block levelButton4;
	Block topMid;
	Block levelButton5;
	Block topRightCorner;
	Block bottomPlatform;

	Block leftWall;
	Block rightWall;
	Sound  shotSound;
	Sound  rapidSound;
	Sound  secondShotSound;

	Sound  squealSound;

	private CountLabel hiddenCounter;
	private CountLabel offscreenCounter;
	private CountLabel hudCounter;

	private BonusLabel bonusCounter;

    private BitmapFont smallFont;


	Block extraBlock;
	Block spareBlock;
	Block reserveBlock;

	/**
	 * Each frame runs BaseScreen's update first and then applies this frame's shot result through
	 * updateState.
	 */
	@Override
	public void update(float delta) {
		super.update(delta);
		updateState();
	}

	@Override
	public void onEvent(String event,int points) {
		// The event name and points are ignored; each call adds 2 misses, so one event before any
		// miss lets eight misses pass before the count reaches -1.
		missesLabel.value += 2;
	}

	@Override
	public void onHide() {


	}

	@Override
	public void onShow() {


	}

	public void loadResources() {


		/***
		 * Crea un fondo negro
		 */
		backButton = new Block(1300, 690, true);
		// This full-screen black block and bannerFail below are what the two endings fade in.
		backButton.setImage(Assets.imgNegro, true);
		backButton.setPosition(ScreenScale.scaleX() * 0,
				ScreenScale.scaleY() * 0);
		// A zero-duration AlphaAction to 0 makes the block transparent from its first act, so it
		// stays invisible until an ending runs alpha and fadeIn on it.
		offset = new AlphaAction();
		offset.setAlpha(0);
		offset.setDuration(0);
		backButton.addAction(offset);
		
		bannerFail=new Block(1300, 690, true);
		bannerFail.setImage(Assets.imgNegro, true);
		bannerFail.setPosition(ScreenScale.scaleX() * 0,
				ScreenScale.scaleY() * 0);
		// A new AlphaAction is made for bannerFail rather than sharing backButton's; offset is
		// left holding this second one.
		offset = new AlphaAction();
		offset.setAlpha(0);
		offset.setDuration(0);
		bannerFail.addAction(offset);

        // Both fonts load the same font3 files; font, at 0.7 of ScreenScale.scale(), is the one
        // the goal and ending labels use.
        font = new BitmapFont(Gdx.files
                .internal("data/font3.fnt"), Gdx.files
                .internal("data/font3.png"), false);
        font.getData()
                .setScale(ScreenScale.scale() * 0.7f);
        smallFont = new BitmapFont(Gdx.files
                .internal("data/font3.fnt"), Gdx.files
                .internal("data/font3.png"), false);
        smallFont.getData()
                .setScale(ScreenScale.scale() * 0.5f);


		// Every sound is also reached under other names: shotSound as levelMusic, secondShotSound
		// as effectSound, rapidSound as ambientSound and reloadSound, and squealSound as
		// alertSound.
		shotSound = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		shotSound.setLooping(0, true);

		secondShotSound = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		secondShotSound.setLooping(0, true);

		rapidSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		rapidSound.setLooping(0, true);

		bonusSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
		bonusSound.setLooping(0, true);

		squealSound = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		squealSound.setLooping(0, true);

	}

	/**
	 * Positions are design coordinates times ScreenScale.scaleX() or scaleY(), less half of the
	 * actor's own getWidth() or getHeight().
	 */
	public void buildLevel() {

        // goalLabel needs font from loadResources; it is added to the stage last in this method,
        // so it draws above the scenery and counters.
        goalLabel = new Label(font, 0, 0, false);
        // This offset reads getWidth() and getHeight() before setText, so it is based on the label as
        // constructed.
        goalLabel.setPosition(
                ScreenScale.scaleX() * 300
                        - goalLabel.getWidth() / 2,
                ScreenScale.scaleY()
                        * 460
                        - goalLabel.getHeight() / 2);
        goalLabel.setText("Superar nivel 1800Ptos");


		/***
		 * Crea el fondo
		 */
		leftWall = new Block(1022, 520, true);
		// The background comes in two 1022x520 halves, centred on x -70 and x 950 scaled, both at
		// y 305.
		leftWall.setImage(Assets.imgFondo7, true);
		leftWall.setPosition(ScreenScale.scaleX() * -70
				- leftWall.getWidth() / 2, ScreenScale.scaleY()
				* 305 - leftWall.getHeight() / 2);
		getStage().addActor(leftWall);
		/***
		 * Crea el fondo
		 */
		rightWall = new Block(1022, 520, true);
		// Every decorative block below measures its offset from this rightWall, so rightWall must
		// be sized before they are placed.
		rightWall.setImage(Assets.imgFondo77, true);
		rightWall.setPosition(ScreenScale.scaleX() * 950
				- rightWall.getWidth() / 2, ScreenScale.scaleY()
				* 305 - rightWall.getHeight() / 2);
		getStage().addActor(rightWall);

		// This first strip is the only one of the pipe-area blocks added to the stage by this
		// method.
		pipeNorth = new Block(1150, 50, true);
		pipeNorth.setImage(Assets.imgNegro, false);
		pipeNorth.setPosition(0,
				ScreenScale.scaleY() * 595 - pipeNorth.getHeight() / 2);
		getStage().addActor(pipeNorth);

		// Hidden blocks; these are not added to the stage here
		pipeA = new Block(50, 600, true);
		// These pipe positions are 10 design units right of the ones touchUp uses; the aliases
		// made in the constructor keep these blocks.
		pipeA.setImage(Assets.imgNegro, false);
		pipeA.setPosition(ScreenScale.scaleX() * 630 - pipeA.getWidth() / 2, 0);


		pipeB = new Block(50, 600, true);
		pipeB.setImage(Assets.imgNegro, false);
		pipeB.setPosition(ScreenScale.scaleX() * 670 - pipeB.getWidth() / 2, 0);


		pipeC = new Block(350, 600, true);
		pipeC.setImage(Assets.imgNegro, false);
		pipeC.setPosition(ScreenScale.scaleX() * 870 - pipeC.getWidth() / 2, 0);


		pipeD = new Block(307, 600, true);
		pipeD.setImage(Assets.imgNegro, false);
		pipeD.setPosition(ScreenScale.scaleX() * 452 - pipeD.getWidth() / 2, 0);


		pipeE = new Block(80, 600, true);
		pipeE.setImage(Assets.imgNegro, false);
		pipeE.setPosition(ScreenScale.scaleX() * 258 - pipeE.getWidth() / 2, 0);


		pipeF = new Block(215, 600, true);
		pipeF.setImage(Assets.imgNegro, false);
		pipeF.setPosition(ScreenScale.scaleX() * 110 - pipeF.getWidth() / 2, 0);




		topRightCorner = new Block(250, 100, true);
		topRightCorner.setImage(Assets.imgArb77, true);
		// This block and those below subtract half of rightWall's getWidth() and getHeight(), not their own.
		// Changing rightWall's size therefore moves all of them together.
		topRightCorner.setPosition(ScreenScale.scaleX() * 1720
				- rightWall.getWidth() / 2, ScreenScale.scaleY()
				* 600 - rightWall.getHeight() / 2);
		// At scale 1 this corner sits at 1720 and 600 less half of rightWall's width and height.
		getStage().addActor(topRightCorner);


		levelButton5 = new Block( 332, 118, true);
		levelButton5.setImage(Assets.imgArb78, true);
		levelButton5.setPosition(ScreenScale.scaleX() * 1055
				- rightWall.getWidth() / 2, ScreenScale.scaleY()
				* 570 - rightWall.getHeight() / 2);
		getStage().addActor(levelButton5);

		topMid = new Block(250, 100, true);
		topMid.setImage(Assets.imgArb79, true);
		topMid.setPosition(ScreenScale.scaleX() * 620
				- rightWall.getWidth() / 2, ScreenScale.scaleY()
				* 582 - rightWall.getHeight() / 2);
		getStage().addActor(topMid);

		levelButton4 = new Block( 350, 110, true);
		levelButton4.setImage(Assets.imgArb73, true);
		levelButton4.setPosition(ScreenScale.scaleX() * 377
				- rightWall.getWidth() / 2, ScreenScale.scaleY()
				* 533 - rightWall.getHeight() / 2);
		getStage().addActor(levelButton4);

		levelButton3 = new Block( 330, 56, true);
		levelButton3.setImage(Assets.imgArb74, true);
		levelButton3.setPosition(ScreenScale.scaleX() * 1290
				- rightWall.getWidth() / 2, ScreenScale.scaleY()
				* 508 - rightWall.getHeight() / 2);
		getStage().addActor(levelButton3);

		rightEdge = new Block(76, 200, true);
		rightEdge.setImage(Assets.imgArb75, true);
		rightEdge.setPosition(ScreenScale.scaleX() * 1535
				- rightWall.getWidth() / 2, ScreenScale.scaleY()
				* 520 - rightWall.getHeight() / 2);
		getStage().addActor(rightEdge);

		rightPlatform = new Block(590, 80, true);
		rightPlatform.setImage(Assets.imgArb76, true);
		rightPlatform.setPosition(ScreenScale.scaleX() * 1380
				- rightWall.getWidth() / 2, ScreenScale.scaleY()
				* 480 - rightWall.getHeight() / 2);
		getStage().addActor(rightPlatform);

		rightLedge = new Block(350, 60, true);
		rightLedge.setImage(Assets.imgNegro, false);
		rightLedge.setPosition(ScreenScale.scaleX() * 1390
				- rightWall.getWidth() / 2, ScreenScale.scaleY()
				* 475 - rightWall.getHeight() / 2);
		getStage().addActor(rightLedge);

		leftSlab = new Block(60, 200, true);
		leftSlab.setImage(Assets.imgArb72, true);
		leftSlab.setPosition(ScreenScale.scaleX() * 190
				- rightWall.getWidth() / 2, ScreenScale.scaleY()
				* 490 - rightWall.getHeight() / 2);
		getStage().addActor(leftSlab);

		leftBlock = new Block(34, 200, true);
		leftBlock.setImage(Assets.imgArb71, true);
		leftBlock.setPosition(ScreenScale.scaleX() * 150
				- rightWall.getWidth() / 2, ScreenScale.scaleY()
				* 490 - rightWall.getHeight() / 2);
		getStage().addActor(leftBlock);

		leftPillar = new Block( 32, 200, true);
		leftPillar.setImage(Assets.imgArb7, true);
		leftPillar.setPosition(ScreenScale.scaleX() * -55
				- rightWall.getWidth() / 2, ScreenScale.scaleY()
				* 485 - rightWall.getHeight() / 2);
		getStage().addActor(leftPillar);

		// hiddenCounter and chaser sit at unscaled (1650, 1490) and are not added to the stage;
		// hiddenCounter still serves as touchState, starting at 0 so presses are refused until the
		// intro ends.
		hiddenCounter = new CountLabel(new BitmapFont());
		hiddenCounter.setPosition(1650,1490);
		hiddenCounter.value = 0;

		chaser = new BonusLabel(new BitmapFont());
		chaser.setPosition(1650,1490);
		chaser.value = 0;

		// offscreenCounter is hitZone; it sits at y 2540 scaled and is not added to the stage, so
		// the tier is kept but not shown.
		offscreenCounter = new CountLabel(new BitmapFont());
		offscreenCounter.setPosition(ScreenScale.scaleX() * 1110
				- offscreenCounter.getWidth()/2, ScreenScale.scaleY()
				* 2540 - offscreenCounter.getHeight() / 2);
		offscreenCounter.value = 0;

		// background is scorePending; its value is shown at (720, 190) scaled.
		background = new GroupLabel(new BitmapFont());
		background.setPosition(ScreenScale.scaleX() * 720 - background.getWidth()/2, ScreenScale.scaleY()* 190 - background.getHeight() / 2);
		background.value = 0;
		getStage().addActor(background);

		// bonusCounter is bonusLabel and shows the bonus total at (760, 152) scaled.
		bonusCounter = new BonusLabel(new BitmapFont());
		bonusCounter.setPosition(ScreenScale.scaleX() * 760 - bonusCounter.getWidth()/2, ScreenScale.scaleY()* 152 - bonusCounter.getHeight() / 2);
		bonusCounter.value = 0;
		getStage().addActor(bonusCounter);

		// A third count label on the stage at (705, 152) scaled; nothing else in this class reads
		// or changes it.
		hudCounter = new CountLabel(new BitmapFont());
		hudCounter.setPosition(ScreenScale.scaleX() * 705
				- hudCounter.getWidth()/2, ScreenScale.scaleY()
				* 152 - hudCounter.getHeight() / 2);
		hudCounter.value = 0;
		getStage().addActor(hudCounter);

		bottomPlatform = new Block(235, 67, true);
		bottomPlatform.setImage(Assets.imgGuabatido, true);
		bottomPlatform.setPosition(ScreenScale.scaleX() * 765 - bottomPlatform.getWidth()/2, ScreenScale.scaleY()* 138 - bottomPlatform.getHeight() / 2);
		getStage().addActor(bottomPlatform);

		// scoreLabel starts at 0, and the release callback raises it by tier until the 1800 check
		// succeeds.
		scoreLabel = new ScoreLabel(new BitmapFont());
		scoreLabel.setPosition(ScreenScale.scaleX() * 650 - scoreLabel.getWidth()/2, ScreenScale.scaleY()* 103 - scoreLabel.getHeight() / 2);
		scoreLabel.value = 0;
		getStage().addActor(scoreLabel);

		// The misses label is shown near the top-left at (10, 540) scaled.
		missesLabel = new MissesLabel(new BitmapFont());
		missesLabel.setPosition(ScreenScale.scaleX() * 10 - missesLabel.getWidth()/2, ScreenScale.scaleY()* 540 - missesLabel.getHeight() / 2);
		// Starts at 5, and each onEvent call raises it by 2.
		missesLabel.value = 5;
		getStage().addActor(missesLabel);

		// clock shows the ammo at (10, 100) scaled; it stays 0 until the intro sets it to 6.
		clock = new AmmoLabel(new BitmapFont());
		clock.setPosition(ScreenScale.scaleX() * 10 - clock.getWidth()/2, ScreenScale.scaleY()* 100 - clock.getHeight() / 2);
		clock.value = 0;
		getStage().addActor(clock);

		// counter starts at 31; with that value, updateState's release test counter.value == 1 is
		// false until the intro sets counter to 0 and a release sets it to 1.
		counter = new LevelLabel(new BitmapFont());
		counter.setPosition(ScreenScale.scaleX() * 20 - counter.getWidth()/2, ScreenScale.scaleY()* 500 - counter.getHeight() / 2);
		counter.value = 30 + 1;
		// The win branch writes into these preferences and flushes them.
		prefs = Gdx.app.getPreferences("cazagua");
		getStage().addActor(counter);
        getStage().addActor(goalLabel);

	}



	
	/**
	 * ammoLabel, countLabel and reloadSound are aliases set in the constructor, so the reload
	 * handler changes clock and touchState and plays rapidSound.
	 */
	private AmmoLabel ammoLabel;
	private CountLabel countLabel;
	Sound reloadSound;
	Block hideArea1, hideArea2, hideArea3, hideArea4, hideArea5;
	ScrollingActor screenActor, overlayActor;
	BoundedScroller scroller;
	Block firstBlock, secondBlock, reloadButton, thirdBlock, fourthBlock, fifthBlock, sixthBlock, seventhBlock, eighthBlock;
	BoundedMover character;
	
	/**
	 * Adds listeners to the five hide areas and builds the reload button; the listeners read
	 * scroller, screenActor and character when they fire, not when they are added.
	 */
	public void initButtons() {
		
		// Tapping any of these areas moves the scroller back to its rest position
		hideArea1.addListener(new ClickListener(){
		     public boolean touchDown (InputEvent event, float x, float y, int count, int button) {
		         super.touchDown(event, x, y, count, button);
		         // At scale 1 the sight moves over 0.05 s to 465 and 650 less half its size, which
		         // is higher than its rest height of 455.
		         scroller.addAction(Actions.moveTo(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		         return true;
		     }
		});
		hideArea2.addListener(new ClickListener(){
		     public boolean touchDown (InputEvent event, float x, float y, int count, int button) {
		         super.touchDown(event, x, y, count, button);
		         scroller.addAction(Actions.moveTo(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		         return true;
		     }
		});
		hideArea3.addListener(new ClickListener(){
		     public boolean touchDown (InputEvent event, float x, float y, int count, int button) {
		         super.touchDown(event, x, y, count, button);
		         scroller.addAction(Actions.moveTo(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		         return true;
		     }
		});
		hideArea4.addListener(new ClickListener(){
		     public boolean touchDown (InputEvent event, float x, float y, int count, int button) {
		         super.touchDown(event, x, y, count, button);
		         scroller.addAction(Actions.moveTo(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		         return true;
		     }
		});
		hideArea5.addListener(new ClickListener(){
		     public boolean touchDown (InputEvent event, float x, float y, int count, int button) {
		         super.touchDown(event, x, y, count, button);
		         scroller.addAction(Actions.moveTo(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		         return true;
		     }
		});
		
		// Reload: reset the counters, play the reload animations, then bring in
		// a new screen actor that follows drags together with the other actors
		reloadButton = new Block(100, 110, true);
	      // The 100x110 reload button is centred on (870, 495) scaled and is not added here; it
	      // reaches the stage as hintButton.
	      reloadButton.setAnimation(Assets.animBala6, true, true);
	      reloadButton.setPosition(ScreenScale.scaleX()*870 - reloadButton.getWidth()/2, ScreenScale.scaleY()*495 - reloadButton.getHeight()/2);
	      reloadButton.addListener(new ClickListener() {
	        public boolean touchDown (InputEvent event, float x, float y, int count, int button) {
	          super.touchDown(event, x, y, count, button);
	          // Zeroing ammoLabel, which is clock, and countLabel, which is touchState, empties
	          // the magazine and refuses presses while the reload plays.
	          ammoLabel.value = 0;
	          countLabel.value = 0;
	          screenActor.remove();
	          reloadButton.remove();
	          scroller.remove();
	          character.playAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
	          // Timeline from the tap: at 0.8 s the sound plays and ammo is 6, at 1.6 s the figure
	          // starts a 0.6 s walk to (455, 155), and presses resume about 2.2 s after the tap.
	          character.addAction(Actions.sequence(Actions.delay(0.8F), Actions.run(new Runnable() { public void run() {
	        	  reloadSound.play();
	        	  ammoLabel.value = 6;
	            scroller.remove();
	            character.addAction(Actions.sequence(Actions.delay(0.8F), Actions.run(new Runnable() { public void run() {
	              scroller.remove();
	              character.playAnimations(Assets.animBaja, true, Assets.animParac, true, false);
	              character.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX()*455 - character.getWidth()/2, ScreenScale.scaleY()*155 - character.getHeight()/2, 0.6f), Actions.run(new Runnable() { public void run() {
	            	  // countLabel 1 is touchState 1; the sight goes back on the stage wherever it
	            	  // was last placed.
	            	  countLabel.value = 1;
	                getStage().addActor(scroller);
	                screenActor.remove();
	                reloadButton.remove();
	                screenActor = new ScrollingActor(1020, 520, true);
	                screenActor.setAnimation(Assets.animPantalla, true, true);
	                screenActor.setPosition(ScreenScale.scaleX()*500 - screenActor.getWidth()/2, ScreenScale.scaleY()*305 - screenActor.getHeight()/2);
	                getStage().addActor(screenActor);
	                // cardSprite now shares this panel, so touchUp measures the marker from it and
	                // the ending branches remove it.
	                cardSprite = screenActor;
	                screenActor.addListener(new DragListener() {
	                  public void touchDragged (InputEvent event, float x, float y, int pointer) {
	                	  // This handler uses dragTo rather than moveBy, with the same arguments
	                	  // for all four actors; arrowSprite's terms are only written in a
	                	  // different order.
	                	  screenActor.dragTo(ScreenScale.scaleX()*35 + x - screenActor.getWidth()/2, ScreenScale.scaleY()*210 + y - screenActor.getHeight()/2);
	                	  scroller.dragTo(ScreenScale.scaleX()*35 + x - screenActor.getWidth()/2, ScreenScale.scaleY()*210 + y - screenActor.getHeight()/2);
	                	  character.dragTo(ScreenScale.scaleX()*35 + x - screenActor.getWidth()/2, ScreenScale.scaleY()*210 + y - screenActor.getHeight()/2);
	                	  arrowSprite.dragTo(x + ScreenScale.scaleX()*35 - screenActor.getWidth()/2, y + ScreenScale.scaleY()*210 - screenActor.getHeight()/2);
	                  }
	                });
	              }})));
	            }})));
	          }})));
	          return true;
	        }
	      });
		
		
	}
	
    
	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * scorePending with its tier in hitZone, a miss costs one of the misses left.
	 */
	private void updateState() {
		// The second argument is true while presses are accepted and the third while the release
		// window is open; marker is null until the first release.
		int shot = hunt.step(getStage(), touchState.value == 1, counter.value == 1, marker);
		// Any nonzero result counts as a shot, so six such results use up a full magazine of 6.
		if (shot != 0) {
			clock.value -= 1;
			shotSound.play();
		}
		// A hit marks the bonus as pending and copies the tier from hunt.tier(), read right after
		// step; the release callback turns it into points.
		if (shot == 1) {
			scorePending.value = 1;
			hitZone.value = hunt.tier();
			squealSound.play();
		}
		// A miss uses up one of the misses left, which the 0.5 s check compares with 2 and with
		// -1.
		if (shot == -1) {
			missesLabel.value -= 1;
		}
	}
}
