package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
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
import com.badlogic.gdx.f.a.a.b;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/*
 * Screen that builds one level's actors. The intro runs on timed callbacks, and it reads several
 * fields that this method never assigns.
 */
/*
 * Level screen whose flow is driven by CountLabel values. touchState gates input, hitZone picks
 * the award, and clock, missesLabel and scoreLabel decide the end of play.
 */
/*
 * Level screen: a fixed layout of blocks, counters and a goal label, with onEvent receiving
 * events through Listener. loadResources must run before buildLevel, because goalLabel is built
 * with font.
 */
/**
 * Level screen that also acts as a Listener, handing itself to the Navigator given at
 * construction.
 */
public class LevelScreen26 extends BaseScreen implements Listener {
    
	Block widgetU, widgetV, widgetW, widgetX, widgetY;

	com.badlogic.gdx.f.a.a.b offset;
	BoundedScroller ball;
	BoundedMover bubble;
	Block backButton;

	ScrollingActor controlBa;
	com.badlogic.gdx.b.b colorBc, colorBd, colorBe, bonusSound, colorBg;
	private com.badlogic.gdx.n prefs;
	private GroupLabel background;
	private CountLabel cursorBj, cursorBk, cursorBl;
	private BonusLabel chaser, fontBn;
	private Label goalLabel;
	private com.badlogic.gdx.graphics.g2d.c font, regionBq;
	private MissesLabel animationBr;
	private LevelLabel counter;
	private ScoreLabel labelBt;
	private AmmoLabel clock;
	Block bannerFail;
	Block widgetU2, widgetV2, widgetW2;
	public Navigator sceneListener;

	public LevelScreen26(final f_2 game, String levelName, Navigator sceneListener) {
		super(game,levelName);
		loadResources();
		buildLevel();
		// The pieces name some actors, sounds and counters apart: each such field is pointed at the
		// one another piece makes, before the step that uses it under that name runs.
		levelMusic = new com.badlogic.gdx.b.b(shotSound); effectSound = new com.badlogic.gdx.b.b(secondShotSound);
		ambientSound = reloadSound = new com.badlogic.gdx.b.b(rapidSound); alertSound = new com.badlogic.gdx.b.b(squealSound);
		touchState = cursorBk = countLabel = hiddenCounter; hitZone = offscreenCounter; scorePending = background;
		bonusLabel = bonusCounter; timer = ammoLabel = clock;
		hideArea1 = leftBlock; hideArea2 = leftSlab; hideArea3 = rightEdge; hideArea4 = levelButton4; hideArea5 = levelButton5;
		returnToMenu = backButton; returnToMenu1 = pipeC; destroyerByLaser = pipeD; destroyer2 = pipeF; destroyer3 = pipeB;
		destroyerOfWorlds_3 = pipeE; destroyerOfWorlds = pipeA;
		initButtons();
		hintButton = reloadButton;
		buildLevel2();
		character = bubble;
		addInputListener();

		// This is assigned only after the five setup calls, so any of them reading this field
		// still sees null. A null navigator argument throws NullPointerException at the register
		// call below.
		this.sceneListener = sceneListener;
		// Registration is the last step, so the navigator receives this screen only after
		// resources, level, click handlers and the input listener have been set up.
		this.sceneListener.setListener(this);
	}

	private com.badlogic.gdx.f.a.a.f createFrame(float x, float y, float fontScale) {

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
     * Creates every actor of the level and starts the intro sequence. Each call reassigns the
     * fields, and some get a second instance inside the delayed callbacks.
     */
    private void buildLevel2() {

        barrierE = new Block(35, 35, false);
        resetButton = new Block(35, 35, false);
        skipButton = new Block(35, 35, false);
        ceilingA = new Block(35, 35, false);
        // This ceilingB is replaced by a new 5x5 instance when the delayed callback runs.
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
        // Design-unit values are multiplied by the per-axis scale, so 57300 becomes 114600 when
        // scaleX() returns 2. Every scaled call in this method follows the same rule.
        cardSprite.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

        arrow = new BoundedScroller(0, 0, false);
        ball = scroller = arrow;
        // arrow gets the same values as cardSprite so the two start together. Both are replaced by
        // new instances once the intro finishes.
        arrow.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

        controlAs = new ScrollingActor(0, 0, false);
        controlAs.a(-7370 * ScreenScale.scaleX(), 9790 * ScreenScale.scaleY());

        controlAt = new ScrollingActor(0, 0, false);
        controlAt.a(8300 * ScreenScale.scaleX(), 5300 * ScreenScale.scaleY());

        arrowSprite = new ScrollingActor(1, 1, true);
        arrowSprite.setTexture(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
        arrowSprite.a(-100 * ScreenScale.scaleX() - arrowSprite.k() / 2f, -100 * ScreenScale.scaleY() - arrowSprite.l() / 2f);
        this.j().b(arrowSprite);

        banner = new Block(1000, 600, true);
        banner.setTexture(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
        banner.a(550 * ScreenScale.scaleX() - banner.k() / 2f, 350 * ScreenScale.scaleY() - banner.l() / 2f);
        this.j().b(banner);

        frameB = new ScrollingActor(0, 0, false);
        frameB.a(53400 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameC = new ScrollingActor(0, 0, false);
        frameC.a(5300 * ScreenScale.scaleX(), -5500 * ScreenScale.scaleY());

        controlAv = new ScrollingActor(0, 0, false);
        controlAv.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        controlAu = new ScrollingActor(0, 0, false);
        controlAu.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        controlAw = new ScrollingActor(0, 0, false);
        controlAw.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        controlAx = new ScrollingActor(0, 0, false);
        controlAx.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        controlAy = new ScrollingActor(0, 0, false);
        controlAy.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        controlAz = new ScrollingActor(0, 0, false);
        controlAz.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameA = new ScrollingActor(0, 0, false);
        frameA.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameD = new ScrollingActor(0, 0, false);
        frameD.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameE = new ScrollingActor(0, 0, false);
        frameE.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameF = new ScrollingActor(0, 0, false);
        frameF.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameG = new ScrollingActor(0, 0, false);
        frameG.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameH = new ScrollingActor(0, 0, false);
        frameH.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameI = new ScrollingActor(0, 0, false);
        frameI.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameJ = new ScrollingActor(0, 0, false);
        frameJ.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameL = new ScrollingActor(0, 0, false);
        frameL.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameK = new ScrollingActor(0, 0, false);
        frameK.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameM = new ScrollingActor(0, 0, false);
        frameM.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameN = new ScrollingActor(0, 0, false);
        frameN.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameO = new ScrollingActor(0, 0, false);
        frameO.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameP = new ScrollingActor(0, 0, false);
        frameP.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameQ = new ScrollingActor(0, 0, false);
        frameQ.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameR = new ScrollingActor(0, 0, false);
        frameR.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameS = new ScrollingActor(0, 0, false);
        frameS.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameT = new ScrollingActor(0, 0, false);
        frameT.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameU = new ScrollingActor(0, 0, false);
        frameU.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameV = new ScrollingActor(0, 0, false);
        frameV.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameW = new ScrollingActor(0, 0, false);
        frameW.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameX = new ScrollingActor(0, 0, false);
        frameX.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        controlBa = new ScrollingActor(0, 0, false);
        controlBa.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameY = new ScrollingActor(0, 0, false);
        frameY.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        frameZ = new ScrollingActor(0, 0, false);
        frameZ.a(5300 * ScreenScale.scaleX(), 5500 * ScreenScale.scaleY());

        bubble = new BoundedMover(125, 274, true);
        bubble.a(455 * ScreenScale.scaleX() - bubble.k() / 2f, 155 * ScreenScale.scaleY() - bubble.l() / 2f);
        bubble.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animParado1, true, true);
        // After 4 s the figure switches animation; 0.9 s later the labels reset and the draggable panel appears
        bubble.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(4), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
            @Override
            public void run() {
                bubble.setAnimations(com.ixradex.cazandojabalis.assets.Assets.animBaja, true, com.ixradex.cazandojabalis.assets.Assets.animBaja, true, false);
                // This delay starts when the outer runnable fires, so the block below runs about
                // 4.9 s (4 + 0.9) after the action is attached.
                bubble.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        // counter, goalLabel, timer and cursorBk are not assigned in this method.
                        // They must be set before this callback runs, or it throws a
                        // NullPointerException.
                        counter.a();
                        goalLabel.a();
                        // The timer count is reset to 6 each time the intro finishes.
                        timer.value = 6;
                        bubble.setAnimations(com.ixradex.cazandojabalis.assets.Assets.animParac, true, com.ixradex.cazandojabalis.assets.Assets.animParac, true, false);
                        j().b(returnToMenu1);
                        j().b(destroyerByLaser);
                        j().b(destroyer2);
                        j().b(destroyer3);
                        j().b(destroyerOfWorlds_3);
                        j().b(destroyerOfWorlds);
                        // From the next line on, the field points to the new instance. The drag
                        // handler below reads the field when it fires, so it always uses this new
                        // cardSprite.
                        cardSprite.a();
                        cardSprite = new ScrollingActor(1020, 520, true);
                        cardSprite.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animPantalla,	true,true);
                        cardSprite.a(500 * ScreenScale.scaleX()	- cardSprite.k() / 2f, 305 * ScreenScale.scaleY() - cardSprite.l() / 2f);
                        j().b(cardSprite);

                        // Like cardSprite, arrow is swapped for a new instance. The drag handler
                        // moves this new one, not the one created at the start of the method.
                        arrow = new BoundedScroller(65, 65, true);
                        arrow.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animMira,	true,true);
                        arrow.a(465 * ScreenScale.scaleX() - arrow.k() / 2f, 220 * ScreenScale.scaleY() - arrow.l() / 2f);
                        j().b(arrow);
                        ball = scroller = arrow;
                        // Dragging the panel moves the figure and the markers along with it
                        cardSprite.a(new com.badlogic.gdx.f.a.c.b() {
                            @Override
                            public void d(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer) {
                                // All four actors get the same coordinates, each offset by half of
                                // cardSprite's k() and l(), so they stay aligned while dragging.
                                // At scale 1 and x = 100, the first value is 135 minus half of
                                // cardSprite.k().
                                cardSprite.b(35 * ScreenScale.scaleX() + x - cardSprite.k() / 2f, 210 * ScreenScale.scaleY() + y - cardSprite.l() / 2f);
                                bubble.b(35 * ScreenScale.scaleX() + x - cardSprite.k() / 2f, 210 * ScreenScale.scaleY() + y - cardSprite.l() / 2f);
                                arrowSprite.b(35 * ScreenScale.scaleX() + x - cardSprite.k() / 2f, 210 * ScreenScale.scaleY() + y - cardSprite.l() / 2f);
                                // The terms are in a different order, but the value equals the
                                // other three lines. It uses cardSprite's k() and l(), not
                                // arrow's.
                                arrow.b(x + 35 * ScreenScale.scaleX()	- cardSprite.k() / 2f, y + 210 * ScreenScale.scaleY() - cardSprite.l() / 2f);
                            }
                        });
                        // These assignments come after counter.a() above, so the counter ends this
                        // callback at 0 whatever a() left in it.
                        cursorBk.value = 1;
                        counter.value = 0;
                        ceilingB = new Block(5, 5, true);
                        ceilingB.setTexture(com.ixradex.cazandojabalis.assets.Assets.imgNegro,false);
                        ceilingB.a(-200*ScreenScale.scaleX()-ceilingB.k()/2f,-200);
                        ceilingB.a(com.badlogic.gdx.f.a.a.a.a(300*ScreenScale.scaleX()-ceilingB.k()/2f,100,0));
                        j().b(ceilingB);
                    }
                })));
            }
        })));
        // The action chain is attached before this call, so the delays are already set when bubble
        // is added.
        this.j().b(bubble);


        exitGate = new Block(1300, 70, true);
        exitGate.setTexture(com.ixradex.cazandojabalis.assets.Assets.imgNegro, true);
        exitGate.a(0, 0);
        j().b(exitGate);

        // returnToMenu and bannerFail are not created in this method, so they must already be
        // assigned when it is called.
        this.j().b(returnToMenu);
        this.j().b(bannerFail);
    }

    ScrollingActor marker;


    //SONIDOS
    com.badlogic.gdx.b.b levelMusic, effectSound, ambientSound, alertSound;

    //CONTADORES DE ESCENA
    private CountLabel touchState, hitZone;
    private GroupLabel scorePending;
    private BonusLabel bonusLabel;
    private MissesLabel missesLabel;
    private ScoreLabel scoreLabel;

    Block hintButton;
    Block barrier;
    Block exitButton;
    Block helpButton;

    Block pipeNorth;
    Block pipeA;
    Block pipeB;
    Block pipeC;
    Block pipeD;
    Block pipeE;
    Block pipeF;


    //ESTADO DEL TOQUE: 1 LIBRE, 2 PULSADO, 0 EN CURSO, 20 FIN
    private void addInputListener() {
        getStage().a(new com.badlogic.gdx.f.a.c.a() {

            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y,
                    int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Presses count only in state 1. State 20 is set only when the clock reaches 0,
                // and no handler here sets it back, so input stays locked after that.
                if (touchState.value == 1) {
                    touchState.value = 2;
                    ball.a(com.badlogic.gdx.f.a.a.a.a(
                            com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 665 - ball.k()/2,
                            ScreenScale.scaleY() * 220 - ball.l()/2, 0),
                            com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0))
                    );
                    createFrame(x, y, 0);
                    // The offsets are relative to the touch point. With scaleX 1 and x = 100, the
                    // first argument is 135 minus half of cardSprite.k().
                    cardSprite.a(
                        com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 35 + x - cardSprite.k()/2,
                        ScreenScale.scaleY() * 210 + y - cardSprite.l()/2)
                    );
                    ball.a(
                            com.badlogic.gdx.f.a.a.a.a( x - ScreenScale.scaleX() * 16 - ball.k()/2,
                            ScreenScale.scaleY() * 110 + y - ball.l()/2)
                    );
                    arrowSprite.a(
                        com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 6 + x - arrowSprite.k()/2,
                        y + ScreenScale.scaleY() * 120 - arrowSprite.l()/2)
                    );
                    bubble.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 5 -bubble.k()/2,
                           ScreenScale.scaleY() * 155 -bubble.l()/2));
                }
            }
            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y,
                    int pointer, int button) {
                super.b(event, x, y, pointer, button);
                // The release acts only after an accepted press, so each press/release pair runs
                // this block once. touchState goes back to 1 only inside the delayed Runnable
                // below, so until then presses are ignored.
                if (touchState.value == 2) {
                    touchState.value = 0;
                    counter.value = 1;
                    // Each release creates new Blocks and adds them to the stage. The fields point
                    // only to the newest instances, and pipeNorth is created again at the delayed
                    // step.
                    pipeNorth = new Block(1150, 50, true);
                    pipeNorth.setImage(Assets.imgNegro, false);
                    pipeNorth.a(0, ScreenScale.scaleY() * 595 - pipeNorth.l()/2);
                    getStage().b(pipeNorth);
                    pipeA = new Block(50, 600, true);
                    pipeA.setImage(Assets.imgNegro, false);
                    pipeA.a(ScreenScale.scaleX() * 620 - pipeA.k()/2, 0);
                    getStage().b(pipeA);
                    pipeB = new Block(50, 600, true);
                    pipeB.setImage(Assets.imgNegro, false);
                    pipeB.a(ScreenScale.scaleX() * 660 - pipeB.k()/2, 0);
                    getStage().b(pipeB);
                    pipeC = new Block(350, 600, true);
                    pipeC.setImage(Assets.imgNegro, false);
                    pipeC.a(ScreenScale.scaleX() * 860 - pipeC.k()/2, 0);
                    getStage().b(pipeC);
                    pipeD = new Block(307, 600, true);
                    pipeD.setImage(Assets.imgNegro, false);
                    pipeD.a(ScreenScale.scaleX() * (442) - pipeD.k()/2, 0);
                    getStage().b(pipeD);
                    pipeE = new Block(80, 600, true);
                    pipeE.setImage(Assets.imgNegro, false);
                    pipeE.a(ScreenScale.scaleX() * 248 - pipeE.k()/2, 0);
                    getStage().b(pipeE);
                    pipeF = new Block(215, 600, true);
                    pipeF.setImage(Assets.imgNegro, false);
                    pipeF.a(ScreenScale.scaleX() * 100 - pipeF.k()/2, 0);
                    getStage().b(pipeF);
                    // marker and the replacement arrowSprite get the same values from cardSprite
                    // (476 scaled on X, 157 scaled on Y). Keep both in step.
                    marker = new ScrollingActor(1, 1, true);
                    marker.setImage(Assets.imgNegro, true);
                    marker.c(cardSprite.j() + ScreenScale.scaleY()
                            * 157 - marker.l()/2);
                    marker.b(cardSprite.i() + ScreenScale.scaleX()
                            * 476 - marker.k()/2);
                    getStage().b(marker);
                    // arrowSprite.a() must run on the old instance before the field is reassigned.
                    ball.a();
                    arrowSprite.a();
                    arrowSprite = new ScrollingActor(1, 1, true);
                    arrowSprite.setImage(Assets.imgNegro, false);
                    arrowSprite.c(cardSprite.j() + ScreenScale.scaleY()
                            * 157 - arrowSprite.l()/2);
                    arrowSprite.b(cardSprite.i() + ScreenScale.scaleX()
                            * 476 - arrowSprite.k()/2);
                    getStage().b(arrowSprite);
                    bubble.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f),
                            com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            pipeNorth = new Block(1150, 50, true);
                            pipeNorth.setImage(Assets.imgNegro, false);
                            pipeNorth.a(0, ScreenScale.scaleY()
                                    * 595 - pipeNorth.l()/2);
                            getStage().b(pipeNorth);
                            // This re-arms the press handler, and counter returns to 0 for the
                            // next shot.
                            touchState.value = 1;
                            counter.value = 0;
                            bubble.a();
                            getStage().b(bubble);
                            hud.a();
                            getStage().b(hud);
                            // ball.a() runs on the old instance before ball is replaced. The new
                            // ball starts at a fixed point (465, 455 scaled), not at the touch.
                            ball.a();
                            ball = new BoundedScroller(65, 65, true);
                            scroller = ball;
                            ball.setAnimation(Assets.animMira, true, true);
                            ball.a(ScreenScale.scaleX()
                                    * 465 - ball.k()/2,
                                    ScreenScale.scaleY()
                                    * 455 - ball.l()/2);
                            getStage().b(ball);
                            cardSprite.a();
                            cardSprite = new ScrollingActor(1020, 520, true);
                            screenActor = cardSprite;
                            cardSprite.setAnimation(Assets.animPantalla, true, true);
                            cardSprite.a(ScreenScale.scaleX()
                                    * 500 - cardSprite.k()/2,
                                    ScreenScale.scaleY()
                                    * 305 - cardSprite.l()/2);
                            getStage().b(cardSprite);
                            arrowSprite.a();
                            arrowSprite = new ScrollingActor(1, 1, true);
                            arrowSprite.setImage(Assets.imgNegro, false);
                            arrowSprite.a(ScreenScale.scaleX()
                                    * -100 - arrowSprite.k()/2,
                                    ScreenScale.scaleY()
                                    * -100 - arrowSprite.l()/2);
                            getStage().b(arrowSprite);
                            //AL ARRASTRAR, LOS DEMAS ACTORES SIGUEN AL DEDO
                            cardSprite.a(new com.badlogic.gdx.f.a.c.b() {
                                @Override
                                public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                    // With scaleX 1 and x = 100, the first argument is 135 minus
                                    // half of cardSprite.k().
                                    cardSprite.b(ScreenScale.scaleX() * 35 + x
                                            - cardSprite.k()/2,
                                        ScreenScale.scaleY() * 210 + y - cardSprite.l()/2);
                                    bubble.b(
                                        ScreenScale.scaleX() * 35 + x - cardSprite.k()/2,
                                        ScreenScale.scaleY() * 210 + y - cardSprite.l()/2);
                                    arrowSprite.b(
                                        ScreenScale.scaleX() * 35 + x - cardSprite.k()/2,
                                        ScreenScale.scaleY() * 210 + y - cardSprite.l()/2);
                                    ball.b(x + ScreenScale.scaleX() * 35 - cardSprite.k()/2,
                                         y + ScreenScale.scaleY() * 210 - cardSprite.l()/2);
                                }
                            });
                            //SUMA DE PUNTOS SEGUN LA ZONA
                            if (scorePending.value == 1) {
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
                                // The Runnable reads hitZone when it runs, not when it is queued.
                                // If hitZone changes in between, scoreLabel gets the amount for
                                // the new zone while bonusLabel already got the old one.
                                bubble.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f),
                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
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
                            // The check is "at or below 4", so it also holds at 0.
                            if (clock.value <= 4) {
                                hintButton.a();
                                getStage().b(hintButton);
                            }
                            // At clock 0 the block above has also run, so hintButton gets its a()
                            // call and stage add twice. cardSprite is replaced by a 0x0 instance
                            // at large coordinates that is never added to the stage.
                            if (clock.value == 0) {
                                hintButton.a();
                                getStage().b(hintButton);
                                ball.a();
                                cardSprite.a();
                                touchState.value = 20;
                                cardSprite = new ScrollingActor(0, 0, false);
                                cardSprite.a(ScreenScale.scaleX() * 57300,
                                        ScreenScale.scaleY() * -15300);
                                bubble.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4f),
                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        bubble.setAnimations(Assets.animPara0, true,
                                                Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));
                    // The three checks below are independent, not else-if. With misses at -1 or
                    // below and score at 1800 or more, both the fail and the success branches run.
                    backButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5f),
                            com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            // Two or fewer misses adds exitGate. At -1 or below the fail branch
                            // also runs.
                            if (missesLabel.value <= 2) {
                                exitGate.a();
                                getStage().b(exitGate);
                            }
                            //DEMASIADOS FALLOS: VUELTA AL MAPA
                            if (missesLabel.value <= -1) {
                                // The fail path sets touchState to 0, not 20. The press handler
                                // ignores 0 too, and the release handler only acts at 2, so input
                                // stays idle.
                                touchState.value = 0;
                                cardSprite.a();
                                bubble.a();
                                ball.a();
                                cardSprite = new ScrollingActor(0, 0, false);
                                cardSprite.a(ScreenScale.scaleX() * 57300,
                                        ScreenScale.scaleY() * -15300);
                                backButton.a();
                                getStage().b(backButton);
                                scoreLabel.a();
                                missesLabel.a();
                                getStage().b(scoreLabel);
                                getStage().b(missesLabel);
                                backButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.0f),
                                        com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f),
                                        com.badlogic.gdx.f.a.a.a.b(1.5f),
                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {

                                    @Override
                                    public void run() {
                                        goalLabel = new Label(font,
                                                0, 0, false);
                                        goalLabel.a(
                                                ScreenScale.scaleX()
                                                * 270 - goalLabel.k() / 2,
                                                ScreenScale.scaleY()
                                                * 400 - goalLabel.l() / 2);
                                        goalLabel.setText("Demasiados fallos");
                                        getStage().b(goalLabel);
                                        bannerFail.a();
                                        getStage().b(bannerFail);
                                        bannerFail.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0f),
                                                com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f),
                                                com.badlogic.gdx.f.a.a.a.b(0.9f),
                                                com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The screen switch comes first, then the same
                                                // b()/c() pair on all five sounds. Keep this list in
                                                // step with the sound fields and with the success
                                                // branch.
                                                getGame().a(new MapScreen(getGame(),
                                                        "", sceneListener));
                                                levelMusic.b();
                                                levelMusic.c();
                                                effectSound.b();
                                                effectSound.c();
                                                alertSound.b();
                                                alertSound.c();
                                                ambientSound.b();
                                                ambientSound.c();
                                                bonusSound.b();
                                                bonusSound.c();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            //NIVEL SUPERADO: SE GUARDA EL PROGRESO Y VUELTA AL MAPA
                            if (scoreLabel.value >= 1800) {
                                hintButton.a();
                                touchState.value = 0;
                                cardSprite.a();
                                ball.a();
                                cardSprite = new ScrollingActor(0, 0, false);
                                cardSprite.a(ScreenScale.scaleX() * 57300,
                                        ScreenScale.scaleY() * -15300);
                                bubble.setAnimations(Assets.animParado1, true,
                                        Assets.animParado1, true, false);
                                goalLabel = new Label(font, 0, 0, false);
                                goalLabel.a(
                                        ScreenScale.scaleX()
                                        * 350 - goalLabel.k() / 2,
                                        ScreenScale.scaleY()
                                        * 350 - goalLabel.l() / 2);
                                goalLabel.setText("Nivel superado");
                                getStage().b(goalLabel);
                                scoreLabel.a();
                                missesLabel.a();
                                getStage().b(scoreLabel);
                                getStage().b(missesLabel);
                                backButton.a();
                                getStage().b(backButton);
                                // The stored value is the fixed 31L, not derived from the score.
                                // It is written before the no-argument prefs.a() call.
                                prefs.a("cazagua", 31L);
                                prefs.a();
                                backButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0f),
                                        com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f),
                                        com.badlogic.gdx.f.a.a.a.b(0.9f),
                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // bonusLabel is reset only on the success path. The fail
                                        // path leaves it as it is.
                                        bonusLabel.value = 0;
                                        getGame().a(new MapScreen(getGame(), "", sceneListener));
                                        levelMusic.b();
                                        levelMusic.c();
                                        effectSound.b();
                                        effectSound.c();
                                        alertSound.b();
                                        alertSound.c();
                                        ambientSound.b();
                                        ambientSound.c();
                                        bonusSound.b();
                                        bonusSound.c();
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

    private com.badlogic.gdx.graphics.g2d.c smallFont;


	Block extraBlock;
	Block spareBlock;
	Block reserveBlock;

	@Override
	public void update(float delta) {
		// The base update runs first, so updateState sees the state already advanced for this
		// frame.
		super.update(delta);
		updateState();
	}

	@Override
	public void onEvent(String event,int points) {
		// Every call adds 2 to missesLabel.value, whatever event and points are passed.
		missesLabel.value += 2;
	}

	/**
	 * Nothing is saved or stopped on pause, and nothing is restored on resume.
	 */
	@Override
	public void onHide() {


	}

	@Override
	public void onShow() {


	}

	/**
	 * Loads fonts and sounds and builds the two full-size black blocks. Neither black block is put
	 * on the stage here.
	 */
	public void loadResources() {


		/***
		 * Crea un fondo negro
		 */
		backButton = new Block(1300, 690, true);
		backButton.setImage(Assets.imgNegro, true);
		// Both products are 0, so the scale only matters if these factors change.
		backButton.a(ScreenScale.scaleX() * 0,
				ScreenScale.scaleY() * 0);
		// offset is replaced for each block, so afterwards the field holds the instance given to
		// bannerFail.
		offset = new b();
		offset.c(0);
		offset.d(0);
		backButton.a(offset);
		
		bannerFail=new Block(1300, 690, true);
		bannerFail.setImage(Assets.imgNegro, true);
		bannerFail.a(ScreenScale.scaleX() * 0,
				ScreenScale.scaleY() * 0);
		offset = new b();
		offset.c(0);
		offset.d(0);
		bannerFail.a(offset);

        font = new com.badlogic.gdx.graphics.g2d.c(Gdx.files
                .internal("data/font3.fnt"), Gdx.files
                .internal("data/font3.png"), false);
        // Both fonts load the same files and differ only in factor: 0.7 here and 0.5 below, times
        // ScreenScale.scale().
        font.b()
                .a(ScreenScale.scale() * 0.7f);
        smallFont = new com.badlogic.gdx.graphics.g2d.c(Gdx.files
                .internal("data/font3.fnt"), Gdx.files
                .internal("data/font3.png"), false);
        smallFont.b()
                .a(ScreenScale.scale() * 0.5f);


		shotSound = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		shotSound.setLooping(0, true);

		secondShotSound = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		secondShotSound.setLooping(0, true);

		rapidSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		rapidSound.setLooping(0, true);

		bonusSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
		bonusSound.a(0, true);

		squealSound = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		squealSound.setLooping(0, true);

	}

	/**
	 * Positions are design coordinates times ScreenScale.scaleX() or scaleY(), less half of the
	 * actor's own k() or l().
	 */
	public void buildLevel() {

        goalLabel = new Label(font, 0, 0, false);
        // This offset reads k() and l() before setText, so it is based on the label as
        // constructed.
        goalLabel.a(
                ScreenScale.scaleX() * 300
                        - goalLabel.k() / 2,
                ScreenScale.scaleY()
                        * 460
                        - goalLabel.l() / 2);
        goalLabel.setText("Superar nivel 1800Ptos");


		/***
		 * Crea el fondo
		 */
		leftWall = new Block(1022, 520, true);
		leftWall.setImage(Assets.imgFondo7, true);
		leftWall.a(ScreenScale.scaleX() * -70
				- leftWall.k() / 2, ScreenScale.scaleY()
				* 305 - leftWall.l() / 2);
		getStage().b(leftWall);
		/***
		 * Crea el fondo
		 */
		rightWall = new Block(1022, 520, true);
		rightWall.setImage(Assets.imgFondo77, true);
		rightWall.a(ScreenScale.scaleX() * 950
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 305 - rightWall.l() / 2);
		getStage().b(rightWall);

		// The x of 0 is not scaled.
		pipeNorth = new Block(1150, 50, true);
		pipeNorth.setImage(Assets.imgNegro, false);
		pipeNorth.a(0,
				ScreenScale.scaleY() * 595 - pipeNorth.l() / 2);
		getStage().b(pipeNorth);

		// Hidden blocks; these are not added to the stage here
		pipeA = new Block(50, 600, true);
		pipeA.setImage(Assets.imgNegro, false);
		pipeA.a(ScreenScale.scaleX() * 630 - pipeA.k() / 2, 0);


		pipeB = new Block(50, 600, true);
		pipeB.setImage(Assets.imgNegro, false);
		pipeB.a(ScreenScale.scaleX() * 670 - pipeB.k() / 2, 0);


		pipeC = new Block(350, 600, true);
		pipeC.setImage(Assets.imgNegro, false);
		pipeC.a(ScreenScale.scaleX() * 870 - pipeC.k() / 2, 0);


		pipeD = new Block(307, 600, true);
		pipeD.setImage(Assets.imgNegro, false);
		pipeD.a(ScreenScale.scaleX() * 452 - pipeD.k() / 2, 0);


		pipeE = new Block(80, 600, true);
		pipeE.setImage(Assets.imgNegro, false);
		pipeE.a(ScreenScale.scaleX() * 258 - pipeE.k() / 2, 0);


		pipeF = new Block(215, 600, true);
		pipeF.setImage(Assets.imgNegro, false);
		pipeF.a(ScreenScale.scaleX() * 110 - pipeF.k() / 2, 0);




		topRightCorner = new Block(250, 100, true);
		topRightCorner.setImage(Assets.imgArb77, true);
		// This block and those below subtract half of rightWall's k() and l(), not their own.
		// Changing rightWall's size therefore moves all of them together.
		topRightCorner.a(ScreenScale.scaleX() * 1720
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 600 - rightWall.l() / 2);
		getStage().b(topRightCorner);


		levelButton5 = new Block( 332, 118, true);
		levelButton5.setImage(Assets.imgArb78, true);
		levelButton5.a(ScreenScale.scaleX() * 1055
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 570 - rightWall.l() / 2);
		getStage().b(levelButton5);

		topMid = new Block(250, 100, true);
		topMid.setImage(Assets.imgArb79, true);
		topMid.a(ScreenScale.scaleX() * 620
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 582 - rightWall.l() / 2);
		getStage().b(topMid);

		levelButton4 = new Block( 350, 110, true);
		levelButton4.setImage(Assets.imgArb73, true);
		levelButton4.a(ScreenScale.scaleX() * 377
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 533 - rightWall.l() / 2);
		getStage().b(levelButton4);

		levelButton3 = new Block( 330, 56, true);
		levelButton3.setImage(Assets.imgArb74, true);
		levelButton3.a(ScreenScale.scaleX() * 1290
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 508 - rightWall.l() / 2);
		getStage().b(levelButton3);

		rightEdge = new Block(76, 200, true);
		rightEdge.setImage(Assets.imgArb75, true);
		rightEdge.a(ScreenScale.scaleX() * 1535
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 520 - rightWall.l() / 2);
		getStage().b(rightEdge);

		rightPlatform = new Block(590, 80, true);
		rightPlatform.setImage(Assets.imgArb76, true);
		rightPlatform.a(ScreenScale.scaleX() * 1380
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 480 - rightWall.l() / 2);
		getStage().b(rightPlatform);

		rightLedge = new Block(350, 60, true);
		rightLedge.setImage(Assets.imgNegro, false);
		rightLedge.a(ScreenScale.scaleX() * 1390
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 475 - rightWall.l() / 2);
		getStage().b(rightLedge);

		leftSlab = new Block(60, 200, true);
		leftSlab.setImage(Assets.imgArb72, true);
		leftSlab.a(ScreenScale.scaleX() * 190
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 490 - rightWall.l() / 2);
		getStage().b(leftSlab);

		leftBlock = new Block(34, 200, true);
		leftBlock.setImage(Assets.imgArb71, true);
		leftBlock.a(ScreenScale.scaleX() * 150
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 490 - rightWall.l() / 2);
		getStage().b(leftBlock);

		leftPillar = new Block( 32, 200, true);
		leftPillar.setImage(Assets.imgArb7, true);
		leftPillar.a(ScreenScale.scaleX() * -55
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 485 - rightWall.l() / 2);
		getStage().b(leftPillar);

		// hiddenCounter and chaser use raw, unscaled coordinates and are never added to the stage.
		hiddenCounter = new CountLabel(new BitmapFont());
		hiddenCounter.a(1650,1490);
		hiddenCounter.value = 0;

		chaser = new BonusLabel(new BitmapFont());
		chaser.a(1650,1490);
		chaser.value = 0;

		offscreenCounter = new CountLabel(new BitmapFont());
		// The y is scaleY() times 2540, and this counter is not added to the stage either.
		offscreenCounter.a(ScreenScale.scaleX() * 1110
				- offscreenCounter.k()/2, ScreenScale.scaleY()
				* 2540 - offscreenCounter.l() / 2);
		offscreenCounter.value = 0;

		background = new GroupLabel(new BitmapFont());
		background.a(ScreenScale.scaleX() * 720 - background.k()/2, ScreenScale.scaleY()* 190 - background.l() / 2);
		background.value = 0;
		getStage().b(background);

		bonusCounter = new BonusLabel(new BitmapFont());
		bonusCounter.a(ScreenScale.scaleX() * 760 - bonusCounter.k()/2, ScreenScale.scaleY()* 152 - bonusCounter.l() / 2);
		bonusCounter.value = 0;
		getStage().b(bonusCounter);

		hudCounter = new CountLabel(new BitmapFont());
		hudCounter.a(ScreenScale.scaleX() * 705
				- hudCounter.k()/2, ScreenScale.scaleY()
				* 152 - hudCounter.l() / 2);
		hudCounter.value = 0;
		getStage().b(hudCounter);

		bottomPlatform = new Block(235, 67, true);
		bottomPlatform.setImage(Assets.imgGuabatido, true);
		bottomPlatform.a(ScreenScale.scaleX() * 765 - bottomPlatform.k()/2, ScreenScale.scaleY()* 138 - bottomPlatform.l() / 2);
		getStage().b(bottomPlatform);

		scoreLabel = new ScoreLabel(new BitmapFont());
		scoreLabel.a(ScreenScale.scaleX() * 650 - scoreLabel.k()/2, ScreenScale.scaleY()* 103 - scoreLabel.l() / 2);
		scoreLabel.value = 0;
		getStage().b(scoreLabel);

		missesLabel = new MissesLabel(new BitmapFont());
		missesLabel.a(ScreenScale.scaleX() * 10 - missesLabel.k()/2, ScreenScale.scaleY()* 540 - missesLabel.l() / 2);
		// Starts at 5, and each onEvent call raises it by 2.
		missesLabel.value = 5;
		getStage().b(missesLabel);

		clock = new AmmoLabel(new BitmapFont());
		clock.a(ScreenScale.scaleX() * 10 - clock.k()/2, ScreenScale.scaleY()* 100 - clock.l() / 2);
		clock.value = 0;
		getStage().b(clock);

		counter = new LevelLabel(new BitmapFont());
		counter.a(ScreenScale.scaleX() * 20 - counter.k()/2, ScreenScale.scaleY()* 500 - counter.l() / 2);
		// Starts at 31.
		counter.value = 30 + 1;
		// Only fetched here; nothing in this class reads or writes it.
		prefs = com.badlogic.gdx.g.a.a("cazagua");
		getStage().b(counter);
        // The goal label is added to the stage last, after every block and counter.
        getStage().b(goalLabel);

	}



	
	private AmmoLabel ammoLabel;
	private CountLabel countLabel;
	com.badlogic.gdx.b.b reloadSound;
	Block hideArea1, hideArea2, hideArea3, hideArea4, hideArea5;
	ScrollingActor screenActor, overlayActor;
	BoundedScroller scroller;
	Block firstBlock, secondBlock, reloadButton, thirdBlock, fourthBlock, fifthBlock, sixthBlock, seventhBlock, eighthBlock;
	BoundedMover character;
	
	/**
	 * Requires hideArea1 to hideArea5, scroller, character, the labels and reloadSound to be set
	 * before the call, since every listener reads them. reloadButton is created here, so it stays
	 * null until this runs.
	 */
	public void initButtons() {
		
		// Tapping any of these areas moves the scroller back to its rest position
		hideArea1.addListener(new com.badlogic.gdx.f.a.c.a(){
		     public void a (com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
		         super.a(event, x, y, count, button);
		         // Subtracting half the size centers the scroller on design point (465, 650). For
		         // example, with scaleX 2 and width 100, x = 930 - 50 = 880.
		         scroller.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		     }
		});
		hideArea2.addListener(new com.badlogic.gdx.f.a.c.a(){
		     public void a (com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
		         super.a(event, x, y, count, button);
		         scroller.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		     }
		});
		hideArea3.addListener(new com.badlogic.gdx.f.a.c.a(){
		     public void a (com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
		         super.a(event, x, y, count, button);
		         scroller.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		     }
		});
		hideArea4.addListener(new com.badlogic.gdx.f.a.c.a(){
		     public void a (com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
		         super.a(event, x, y, count, button);
		         scroller.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		     }
		});
		hideArea5.addListener(new com.badlogic.gdx.f.a.c.a(){
		     public void a (com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
		         super.a(event, x, y, count, button);
		         scroller.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		     }
		});
		
		// Reload: reset the counters, play the reload animations, then bring in
		// a new screen actor that follows drags together with the other actors
		reloadButton = new Block(100, 110, true);
	      reloadButton.setAnimation(Assets.animBala6, true, true);
	      // Centers the button on design point (870, 495) scaled to the screen.
	      reloadButton.setPosition(ScreenScale.scaleX()*870 - reloadButton.getWidth()/2, ScreenScale.scaleY()*495 - reloadButton.getHeight()/2);
	      reloadButton.addListener(new com.badlogic.gdx.f.a.c.a() {
	        public void a (com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
	          super.a(event, x, y, count, button);
	          // Both counters drop to 0 while the reload plays. Ammo only returns, as 6, in the
	          // first nested step, and the count returns, as 1, in the last.
	          ammoLabel.value = 0;
	          countLabel.value = 0;
	          screenActor.remove();
	          reloadButton.remove();
	          scroller.remove();
	          character.playAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
	          character.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8F), com.badlogic.gdx.f.a.a.a.a(new Runnable() { public void run() {
	        	  reloadSound.a();
	        	  ammoLabel.value = 6;
	            scroller.remove();
	            character.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8F), com.badlogic.gdx.f.a.a.a.a(new Runnable() { public void run() {
	              scroller.remove();
	              character.playAnimations(Assets.animBaja, true, Assets.animParac, true, false);
	              character.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*455 - character.getWidth()/2, ScreenScale.scaleY()*155 - character.getHeight()/2, 0.6f), com.badlogic.gdx.f.a.a.a.a(new Runnable() { public void run() {
	            	  countLabel.value = 1;
	                getStage().addActor(scroller);
	                // The old screen actor has to be detached here, because once the field is
	                // overwritten this listener keeps no reference to it.
	                screenActor.remove();
	                reloadButton.remove();
	                screenActor = new ScrollingActor(1020, 520, true);
	                screenActor.setAnimation(Assets.animPantalla, true, true);
	                screenActor.setPosition(ScreenScale.scaleX()*500 - screenActor.getWidth()/2, ScreenScale.scaleY()*305 - screenActor.getHeight()/2);
	                getStage().addActor(screenActor);
	                cardSprite = screenActor;
	                // The listener reads the screenActor field when it fires, so it always uses
	                // whichever instance is current.
	                screenActor.addListener(new com.badlogic.gdx.f.a.c.b() {
	                  public void d (com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
	                	  // All four actors get the same target, which is offset by (35, 210)
	                	  // scaled and by half of screenActor's size, so they move as one. The
	                	  // overlay line is the same sum written in a different order.
	                	  screenActor.dragTo(ScreenScale.scaleX()*35 + x - screenActor.getWidth()/2, ScreenScale.scaleY()*210 + y - screenActor.getHeight()/2);
	                	  scroller.dragTo(ScreenScale.scaleX()*35 + x - screenActor.getWidth()/2, ScreenScale.scaleY()*210 + y - screenActor.getHeight()/2);
	                	  character.dragTo(ScreenScale.scaleX()*35 + x - screenActor.getWidth()/2, ScreenScale.scaleY()*210 + y - screenActor.getHeight()/2);
	                	  arrowSprite.dragTo(x + ScreenScale.scaleX()*35 - screenActor.getWidth()/2, y + ScreenScale.scaleY()*210 - screenActor.getHeight()/2);
	                  }
	                });
	              }})));
	            }})));
	          }})));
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
		int shot = hunt.step(getStage(), touchState.value == 1, counter.value == 1, marker);
		if (shot != 0) {
			clock.value -= 1;
			shotSound.play();
		}
		if (shot == 1) {
			scorePending.value = 1;
			hitZone.value = hunt.tier();
			squealSound.play();
		}
		if (shot == -1) {
			missesLabel.value -= 1;
		}
	}
}
