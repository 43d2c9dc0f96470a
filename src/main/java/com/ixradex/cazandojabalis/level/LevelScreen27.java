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
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;
import com.badlogic.gdx.f.a.f;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;

/*
 * All actors are package-visible fields. The anonymous Runnable and listener classes inside
 * buildLevel2 read and reassign them, so a field can point to a different object once the timed
 * callbacks have run.
 */
/*
 * Level 27 screen. Game state lives in the value fields of the label actors: enemyOne gates input,
 * enemyThree and enemyFour decide hit points, counter and level end the round, and score decides
 * success.
 */
/*
 * Level 27 screen; buildScene wires the click targets around the ball and the bubbleD sequence
 * that rebuilds it.
 */
/**
 * Screen for one level that is also a Listener, so the Navigator given to the constructor can call
 * back into it once it is registered.
 */
public class LevelScreen27 extends BaseScreen implements Listener {

    Block blockA, blockB, background, blockD, blockE, blockF, blockG,
            blockH, blockI, blockJ, blockK, blockL, blockM, blockN,
            blockO, blockP, blockQ, blockR, blockS, blockT, blockU,
            bigPlatform, buttonW, buttonX, bottomZone, buttonZ;
    private com.badlogic.gdx.n backgroundMusic;
    Block farLeftZone, farRightZone, platformThree, platformFour,
            platformFive, platformSix, crate, leftDoor, rightDoor;
    com.badlogic.gdx.f.a.a.b group;
    Block background2;
    private GroupLabel boss;
    private CountLabel enemyOne;
    private CountLabel enemyTwo;
    private CountLabel bonusTier;
    private BonusLabel enemyFive;
    private Label atlas;
    private com.badlogic.gdx.graphics.g2d.c largeFont;
    private com.badlogic.gdx.graphics.g2d.c smallFont;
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
    ScrollingActor ballBody;
    ScrollingActor sweepEnd;
    ScrollingActor boarShadow;
    BoundedScroller ball;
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
    com.badlogic.gdx.b.b colorU;
    com.badlogic.gdx.b.b colorV;
    com.badlogic.gdx.b.b colorW;
    com.badlogic.gdx.b.b colorX;
    com.badlogic.gdx.b.b colorY;
    ScrollingActor labelD;
    private CountLabel enemyThree;
    private CountLabel enemyFour;
    private BonusLabel bonus;
    private Label info;
    private ScoreLabel score;
    Block background4;
    Block labelG;
    Block labelH;
    Block labelI;
    Block labelJ;
    // black bars that mask the view around the scope
    Block topBar;
    Block barCenterLeft;
    Block barCenterRight;
    Block barRight;
    Block barMiddleLeft;
    Block barLeft;
    Block barFarLeft;
	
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
	com.badlogic.gdx.f.a.a.b action;
	
	
	private GroupLabel groupLabel;
	private BonusLabel hiddenBonusLabel;
	private Label goalLabel;
	private MissesLabel missesLabel;
	private LevelLabel levelLabel;
	private AmmoLabel ammoLabel;
	
	
	Block secondBlackScreen;
	Block extraBlock;
	Block auxiliaryBlock;
	Block reserveBlock;
	Block pillarThree;
	Block pillarFour;
	Block pillarFive;
	Block pillarSix;
	Block pillarSeven;
	Block pillarEight;
	

    /**
     * Stays null until the constructor has finished all of the build steps.
     */
    public Navigator listener;

    public LevelScreen27(final f_2 gam, String handle, Navigator listener) {
        super(gam, handle);

        // These steps run before the navigator is stored, so any of them that reads the listener
        // field sees null.
        loadResources();
        buildLevel();
        buildScene();
        buildLevel2();
        initTouchListener();

        this.listener = listener;
        // Registration comes last, so the navigator is only handed a screen whose scene is already
        // built; a null navigator throws NullPointerException here, after all of the building has
        // run.
        listener.setListener(this);


    }

    private com.badlogic.gdx.f.a.a.f createAction(float x, float y, float duration){
        return moveAction(x, y, duration);
    }
    /**
     * Creates every block and actor of the screen. Only some are added to the stage right away;
     * the rest are replaced and added by the timed callbacks on cursor. Code that reads ballBody,
     * ball or pellet before those run sees the parked placeholders.
     */
    private void buildLevel2() {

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
        sweepEnd = ballBody;
        ballBody.a(ScreenScale.scaleX() * 57300,ScreenScale.scaleY() * - 15300);

        ball = new BoundedScroller(0,0,false);
        ball.a(ScreenScale.scaleX() * 57300,ScreenScale.scaleY() * - 15300);


        labelAo = new ScrollingActor(0,0,false);
        // Unlike the other ScrollingActor placeholders, this one and labelAp below use their own
        // coordinates instead of 5300, 5500.
        labelAo.a(ScreenScale.scaleX() * -7370,ScreenScale.scaleY() * 9790);

        labelAp = new ScrollingActor(0,0,false);
        labelAp.a(ScreenScale.scaleX() * 8300,ScreenScale.scaleY() * 5300);

        boarShadow = new ScrollingActor(1,1,true);
        boarShadow.setImage(Assets.imgNegro, false);
        // If k() and l() returned 1, the point would be -100.5, -100.5 at scale 1.
        boarShadow.a(ScreenScale.scaleX() * -100 - boarShadow.k()/2, ScreenScale.scaleY() * -100 - boarShadow.l()/2);
        getStage().b(boarShadow);

        backgroundSec = new Block(1000, 600,true);
        backgroundSec.setImage(Assets.imgNegro, false);
        // With scale 1 and k() of 1000, x is 550 - 500 = 50; with l() of 600, y is 350 - 300 = 50.
        backgroundSec.a(ScreenScale.scaleX() * 550 - backgroundSec.k()/2, ScreenScale.scaleY() * 350 - backgroundSec.l()/2);
        getStage().b(backgroundSec);





        labelAR = new ScrollingActor(0,0,false);
        labelAR.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookW = new ScrollingActor(0,0,false);
        hookW.a(ScreenScale.scaleX() * 53400,ScreenScale.scaleY() * 5500);

        hookX = new ScrollingActor(0,0,false);
        hookX.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * -5500);

        hookQ = new ScrollingActor(0,0,false);
        hookQ.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookR = new ScrollingActor(0,0,false);
        hookR.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookS = new ScrollingActor(0,0,false);
        hookS.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookT = new ScrollingActor(0,0,false);
        hookT.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookU = new ScrollingActor(0,0,false);
        hookU.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookV = new ScrollingActor(0,0,false);
        hookV.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookY = new ScrollingActor(0,0,false);
        hookY.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        hookZ = new ScrollingActor(0,0,false);
        hookZ.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAA = new ScrollingActor(0,0,false);
        labelAA.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAB = new ScrollingActor(0,0,false);
        labelAB.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAC = new ScrollingActor(0,0,false);
        labelAC.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAD = new ScrollingActor(0,0,false);
        labelAD.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAE = new ScrollingActor(0,0,false);
        labelAE.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);


        labelAF = new ScrollingActor(0,0,false);
        labelAF.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAG = new ScrollingActor(0,0,false);
        labelAG.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAH = new ScrollingActor(0,0,false);
        labelAH.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAI = new ScrollingActor(0,0,false);
        labelAI.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAJ = new ScrollingActor(0,0,false);
        labelAJ.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAK = new ScrollingActor(0,0,false);
        labelAK.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAL = new ScrollingActor(0,0,false);
        labelAL.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAM = new ScrollingActor(0,0,false);
        labelAM.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAN = new ScrollingActor(0,0,false);
        labelAN.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAO = new ScrollingActor(0,0,false);
        labelAO.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);

        labelAP = new ScrollingActor(0,0,false);
        labelAP.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAQ = new ScrollingActor(0,0,false);
        labelAQ.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);
        labelAS = new ScrollingActor(0,0,false);
        labelAS.a(ScreenScale.scaleX() * 5300,ScreenScale.scaleY() * 5500);


        cursor = new BoundedMover(125,274,true);
        // With scale 1 and k() of 125, x is 455 - 62.5 = 392.5; with l() of 274, y is 155 - 137 =
        // 18.
        cursor.a(ScreenScale.scaleX() * 455 - cursor.k()/2, ScreenScale.scaleY() * 155 - cursor.l()/2);

        cursor.setAnimation(Assets.animParado1, true,true);
        // after 4 s play the descent, 0.9 s later show the scope and its drag controls
        cursor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(4f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
            @Override
            public void run() {
                cursor.changeAnimation(Assets.animBaja, true, Assets.animBaja, true,false);


                // This sequence is queued inside the 4 s callback, so its 0.9 s counts from there.
                // The body below runs about 4.9 s after buildLevel2.
                cursor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {

                        // These calls come before levelLabel.value is set to 0 further down in the
                        // same callback.
                        levelLabel.a();
                        goalLabel.a();

                        ammoLabel.value = 6;
                        cursor.changeAnimation(Assets.animParac, true, Assets.animParac, true,false);
                        getStage().b(pillarFive);
                        getStage().b(pillarFour);
                        getStage().b(pillarThree);
                        getStage().b(pillarSix);
                        getStage().b(pillarSeven);
                        getStage().b(pillarEight);
                        // This call reaches the parked placeholder, because the field still holds
                        // it here. From the next line on, ballBody, and every handler that reads
                        // it, refers to the new actor.
                        ballBody.a();
                        ballBody = new ScrollingActor( 1020,520,true);
                        sweepEnd = ballBody;
                        ballBody.setAnimation(Assets.animPantalla, true,true);
                        // With scale 1 and k() of 1020, x is 500 - 510 = -10; with l() of 520, y
                        // is 305 - 260 = 45.
                        ballBody.a(ScreenScale.scaleX() * 500 - ballBody.k()/2, ScreenScale.scaleY() * 305 - ballBody.l()/2);

                        ball = new BoundedScroller( 65,65,true);
                        ball.setAnimation(Assets.animMira, true,true);
                        // With scale 1 and k() of 65, x is 465 - 32.5 = 432.5; with l() of 65, y
                        // is 210 - 32.5 = 177.5.
                        ball.a(ScreenScale.scaleX() * 465 - ball.k()/2, ScreenScale.scaleY() * 210 - ball.l()/2);

                        // Inside this handler, ball is read from the field when the event fires,
                        // not when the listener is built.
                        ball.a(new com.badlogic.gdx.f.a.c.a() {
                            @Override
                            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                                super.a(event, x, y, pointer, button);

                                // x stays at 465 as set when the sight was created, so only y
                                // changes, from 210 to 650. The last argument is 0.05f.
                                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k()/2,ScreenScale.scaleY() * 650 - ball.l()/2,0.05f));

                            }
                        });
                        getStage().b(ball);
                        getStage().b(ballBody);

                        // dragging the scope moves the scope, the cursor, the shadow and the sight together
                        sweepEnd.a(new com.badlogic.gdx.f.a.c.b() {
                            @Override
                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {

                                // Every moved actor gets the same point, offset by half of
                                // ballBody.k() and ballBody.l() rather than by its own. With scale
                                // 1, x of 100 and k() of 1020, the new x is 35 + 100 - 510 = -375
                                // for all four.
                                ballBody.b(ScreenScale.scaleX() * 35 + x - ballBody.k()/2,ScreenScale.scaleY() * 210 + y - ballBody.l()/2);
                                cursor.b(ScreenScale.scaleX() * 35 + x - ballBody.k()/2,ScreenScale.scaleY() * 210 + y - ballBody.l()/2);
                                boarShadow.b(ScreenScale.scaleX() * 35 + x - ballBody.k()/2,ScreenScale.scaleY() * 210 + y - ballBody.l()/2);
                                // Same value as the three lines above with the terms reordered.
                                // The sight keeps the same point as the scope while dragging.
                                ball.b(x  + ScreenScale.scaleX() * 35 - ballBody.k()/2,y  + ScreenScale.scaleY() * 210- ballBody.l()/2);
                            }
                        });


                        enemyOne.value = 1;

                        levelLabel.value = 0;

                        pellet = new Block(5, 5,true);
                        pellet.setImage(Assets.imgNegro, false);
                        // Only x is multiplied by ScreenScale here. The y values -200 and 100 here
                        // and on the next line stay the same on every screen size.
                        pellet.a(ScreenScale.scaleX() * -200 - pellet.k()/2, - 200);
                        pellet.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 300 - pellet.k()/2, 100, 0));
                        getStage().b(pellet);

                    }
                })));
            }
        })));

        getStage().b(cursor);

        footerBar = new Block(1300, 70,true);
        footerBar.setImage(Assets.imgNegro, true);
        // The position is not scaled, so the bar sits at 0,0 on any screen size. Here setImage
        // gets true, unlike the other blocks in this method.
        footerBar.a(0,0);

        getStage().b(footerBar);


        getStage().b(background2);

        getStage().b(secondBlackScreen);




    }




    /**
     * Registers one stage listener whose two handlers form a cycle. The first runs only when
     * enemyOne.value is 1 and sets it to 2. The second runs only when it is 2 and sets it to 0,
     * and the nested Runnable later sets it back to 1. Any other value, such as 0 or 20, makes
     * both handlers do nothing.
     */
    private void initTouchListener() {
        getStage().a(new com.badlogic.gdx.f.a.c.a(){
            // Every offset here is multiplied by ScreenScale so the same layout numbers hold on
            // any screen size. Only the cursor's x follows the touch; its y is fixed at 155 scaled
            // units.
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);

                // Without the change to 2 below, a second touch before release would run this
                // block again.
                if (enemyOne.value == 1) {

                    enemyOne.value = 2;

                    ball.a(com.badlogic.gdx.f.a.a.a.a(
                            com.badlogic.gdx.f.a.a.a.a(
                                    ScreenScale.scaleX()*665f-ball.k()/2,
                                    ScreenScale.scaleY()*220f-ball.l()/2, 0f),
                            com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0f)
                    ));

                    getStage().b(ball);

                    // Called with the touch point before the four actors below are placed relative
                    // to that same point.
                    createAction(x, y, 0f);

                    // Offsets from the touch point are 35, 210 for sweepEnd, -16, 110 for ball,
                    // and 6, 120 for boarShadow. The drag handler later uses 35, 210 for all four
                    // actors.
                    sweepEnd.a(com.badlogic.gdx.f.a.a.a.a(
                    ScreenScale.scaleX()*35f+x-sweepEnd.k()/2,
                    ScreenScale.scaleY()*210f+y-sweepEnd.l()/2
                    ));

                    ball.a(com.badlogic.gdx.f.a.a.a.a(
                    x- ScreenScale.scaleX()*16f-ball.k() /2,
                    ScreenScale.scaleY()*110f+y-ball.l()/2
                    ));

                    boarShadow.a(com.badlogic.gdx.f.a.a.a.a(
                            ScreenScale.scaleX()*6f+x-boarShadow.k()/2,
                            y+ ScreenScale.scaleY()*120f-boarShadow.l()/2
                            ));

                    cursor.a(com.badlogic.gdx.f.a.a.a.a(
                    x- ScreenScale.scaleX()*5f-cursor.k() /2,
                    ScreenScale.scaleY()*155f-cursor.l()/2
                    ));

                }
            }

            // Second half of the cycle. It runs at most once per first half, because enemyOne goes
            // from 2 to 0 right away.
            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.b(event, x, y, pointer, button);

                if (enemyOne.value == 2) {

                    enemyOne.value = 0;

                    // levelLabel.value stays 1 while a shot is being resolved and is set back to 0 in
                    // the Runnable below.
                    levelLabel.value = 1;

                    topBar = new Block(1150f, 50f, true);
                    topBar.setImage(Assets.imgNegro, false);
                    topBar.a(0f,
                            ScreenScale.scaleY()*595 - topBar.l() /2);
                    getStage().b(topBar);

                    barCenterLeft = new Block(50f, 600f, true);
                    barCenterLeft.setImage(Assets.imgNegro, false);
                    barCenterLeft.a(ScreenScale.scaleX()*620- barCenterLeft.k() /2,
                            0f);
                    getStage().b(barCenterLeft);

                    barCenterRight = new Block(50f, 600f, true);
                    barCenterRight.setImage(Assets.imgNegro, false);
                    barCenterRight.a(ScreenScale.scaleX()*660- barCenterRight.k() /2,
                            0f);
                    getStage().b(barCenterRight);

                    barRight = new Block(350f, 600f, true);
                    barRight.setImage(Assets.imgNegro, false);
                    barRight.a(ScreenScale.scaleX()*860- barRight.k() /2,
                            0f);
                    getStage().b(barRight);

                    barMiddleLeft = new Block(307f, 600f, true);
                    barMiddleLeft.setImage(Assets.imgNegro, false);
                    barMiddleLeft.a(ScreenScale.scaleX()*442- barMiddleLeft.k() /2,
                            0f);
                    getStage().b(barMiddleLeft);

                    barLeft = new Block(80f, 600f, true);
                    barLeft.setImage(Assets.imgNegro, false);
                    barLeft.a(ScreenScale.scaleX()*248- barLeft.k() /2,
                            0f);
                    getStage().b(barLeft);

                    barFarLeft = new Block(215f, 600f, true);
                    barFarLeft.setImage(Assets.imgNegro, false);
                    barFarLeft.a(ScreenScale.scaleX()*100- barFarLeft.k() /2,
                            0f);
                    getStage().b(barFarLeft);

                    labelD = new ScrollingActor(1f, 1f, true);
                    labelD.setImage(Assets.imgNegro, true);
                    // labelD takes its place from sweepEnd at the moment of release: sweepEnd.j()
                    // plus 157 scaled units, and sweepEnd.i() plus 476.
                    labelD.c(sweepEnd.j()+ ScreenScale.scaleY()*157-labelD.l()/2);
                    labelD.b(sweepEnd.i() + ScreenScale.scaleX()*476-labelD.k()/2);
                    getStage().b(labelD);

                    ball.a();

                    boarShadow.a();

                    // boarShadow is replaced by a new actor here, so the Runnable below sees the
                    // new one, not the one placed in the first half.
                    boarShadow = new ScrollingActor(1f, 1f, true);
                    boarShadow.setImage(Assets.imgNegro, false);
                    boarShadow.c(sweepEnd.j()+ ScreenScale.scaleY()*157-boarShadow.l()/2);
                    boarShadow.b(sweepEnd.i() + ScreenScale.scaleX()*476-boarShadow.k()/2);
                    getStage().b(boarShadow);

                    cursor.a(com.badlogic.gdx.f.a.a.a.a(
                            com.badlogic.gdx.f.a.a.a.c(0.2f),
                            com.badlogic.gdx.f.a.a.a.a(
                                    new Runnable() {
                                        @Override
                                        public void run() {

                                            // enemyOne returns to 1 only inside this Runnable, so
                                            // the next touch is accepted only after it has run.
                                            topBar = new Block(1150f, 50f, true);
                                            topBar.setImage(Assets.imgNegro, false);
                                            topBar.a(0f,
                                                    ScreenScale.scaleY()*595 - topBar.l() /2);
                                            getStage().b(topBar);

                                            // This must come before the ammoLabel check below. When
                                            // ammoLabel.value is 0, that branch overwrites it with
                                            // 20 and input stays blocked.
                                            enemyOne.value = 1;

                                            levelLabel.value = 0;

                                            cursor.a();
                                            getStage().b(cursor);
                                            footerBar.a();
                                            getStage().b(footerBar);
                                            ball.a();

                                            // ball, sweepEnd and boarShadow are rebuilt as new
                                            // objects each round, and the drag listener is
                                            // attached to the new sweepEnd each time.
                                            ball = new BoundedScroller(65f, 65f, true);
                                            ball.setAnimation(Assets.animMira, true, true);
                                            ball.a(ScreenScale.scaleX()*465 - ball.k()/2,
                                                    ScreenScale.scaleY()*455 - ball.l()/2);

                                            getStage().b(ball);

                                            ballBody.a();

                                            ballBody = new ScrollingActor(1020f, 520f, true);
                                            sweepEnd = ballBody;
                                            sweepEnd.setAnimation(Assets.animPantalla, true, true);
                                            sweepEnd.a(ScreenScale.scaleX()*500f-sweepEnd.k()/2,
                                                    ScreenScale.scaleY()*305f-sweepEnd.l()/2);

                                            getStage().b(ballBody);

                                            boarShadow.a();
                                            boarShadow = new ScrollingActor(1f, 1f, true);
                                            boarShadow.setImage(Assets.imgNegro, false);
                                            boarShadow.a(ScreenScale.scaleX()*-100-boarShadow.k()/2,
                                                    ScreenScale.scaleY()*-100-boarShadow.l()/2);
                                            getStage().b(boarShadow);

                                            // dragging the scope moves the scope, the character, the shadow and the sight together
                                            sweepEnd.a(new com.badlogic.gdx.f.a.c.b() {
                                                @Override
                                                public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {

                                                    sweepEnd.b(
                                                            ScreenScale.scaleX()*35f+x-sweepEnd.k()/2,
                                                            ScreenScale.scaleY()*210f+y-sweepEnd.l()/2
                                                    );

                                                    cursor.b(
                                                            ScreenScale.scaleX()*35f+x-sweepEnd.k()/2,
                                                            ScreenScale.scaleY()*210f+y-sweepEnd.l()/2
                                                    );

                                                    boarShadow.b(
                                                            ScreenScale.scaleX()*35f+x-sweepEnd.k()/2,
                                                            ScreenScale.scaleY()*210f+y-sweepEnd.l()/2
                                                    );

                                                    // ball uses the same sum as the three calls above,
                                                    // only written in a different order, so all four
                                                    // actors share one position while dragging.
                                                    ball.b(
                                                            x+ScreenScale.scaleX()*35f-sweepEnd.k()/2,
                                                            y+ScreenScale.scaleY()*210f-sweepEnd.l()/2
                                                    );
                                                }
                                            });

                                            // Hit points depend on enemyFour.value. Values 2 to 6
                                            // give 5 times (value - 1), so 4 gives 15. Any other
                                            // value adds nothing and leaves enemyThree at 1.
                                            if (enemyThree.value == 1) {
                                                if (enemyFour.value == 2) {
                                                    // enemyThree is cleared in each branch so the bonus
                                                    // is counted once per hit.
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

                                                // score gets the same amount as bonus, but inside a
                                                // later Runnable that reads enemyFour.value when it
                                                // runs, not now. If enemyFour changes in between,
                                                // score and bonus differ.
                                                cursor.a(com.badlogic.gdx.f.a.a.a.a(
                                                        com.badlogic.gdx.f.a.a.a.c(0.2f),
                                                        com.badlogic.gdx.f.a.a.a.a(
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
                                                bubbleD.a();
                                                getStage().b(bubbleD);
                                            }

                                            if (ammoLabel.value == 0) {

                                                bubbleD.a();
                                                getStage().b(bubbleD);

                                                ball.a();

                                                ballBody.a();

                                                // 20 matches neither handler's check, so touch input
                                                // stays off for the rest of the round.
                                                enemyOne.value = 20;

                                                // parks the scope far off screen
                                                ballBody = new ScrollingActor(0f, 0f, false);
                                                sweepEnd = ballBody;
                                                sweepEnd.a(ScreenScale.scaleX() * 57300f, ScreenScale.scaleY() * -15300f);

                                                cursor.a(com.badlogic.gdx.f.a.a.a.a(
                                                        com.badlogic.gdx.f.a.a.a.c(0.4f),
                                                        com.badlogic.gdx.f.a.a.a.a(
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

                    background2.a(com.badlogic.gdx.f.a.a.a.a(
                    com.badlogic.gdx.f.a.a.a.c(0.5f),
                    com.badlogic.gdx.f.a.a.a.a(
                    new Runnable() {
                        @Override
                        public void run() {

                            // A missesLabel.value of -1 or less also meets this check, so panel is
                            // handled before the failure branch below.
                            if (missesLabel.value <= 2 ){
                                panel.a();
                                getStage().b(panel);
                            }

                            // Failure path. It shows the "Demasiados fallos" text and then
                            // switches to MapScreen. Unlike the success path, it does not set
                            // bonus.value to 0.
                            if (missesLabel.value <= -1 ){

                                enemyOne.value = 0;

                                ballBody.a();

                                cursor.a();

                                ball.a();

                                ballBody = new ScrollingActor(0f, 0f, false);
                                sweepEnd = ballBody;
                                sweepEnd.a(ScreenScale.scaleX() * 57300f, ScreenScale.scaleY() * -15300f);

                                background2.a();
                                getStage().b(background2);

                                score.a();

                                missesLabel.a();

                                getStage().b(score);

                                getStage().b(missesLabel);

                                background2.a(com.badlogic.gdx.f.a.a.a.a(
                                        com.badlogic.gdx.f.a.a.a.c(0.0f),
                                        com.badlogic.gdx.f.a.a.a.a(
                                                com.badlogic.gdx.f.a.a.a.a(0.0f),
                                                com.badlogic.gdx.f.a.a.a.b(1.5f),
                                                com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        info = new Label(largeFont, 0f, 0f, false);
                                                        info.a(ScreenScale.scaleX()*270f-info.k()/2,
                                                                ScreenScale.scaleY()*400f-info.l()/2);
                                                        info.setText("Demasiados fallos");

                                                        getStage().b(info);

                                                        background.a();
                                                        getStage().b(background);

                                                        background.a(com.badlogic.gdx.f.a.a.a.a(
                                                                com.badlogic.gdx.f.a.a.a.c(2.0f),
                                                                com.badlogic.gdx.f.a.a.a.a(
                                                                        com.badlogic.gdx.f.a.a.a.a(0.0f),
                                                                        com.badlogic.gdx.f.a.a.a.b(0.9f),
                                                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                // The five color fields each get b() then c() after
                                                                                // the screen switch. Both exit paths do this in the
                                                                                // same order.
                                                                                getGame().a(new MapScreen(getGame(), "", listener));
                                                                                colorU.b();
                                                                                colorU.c();
                                                                                colorV.b();
                                                                                colorV.c();
                                                                                colorY.b();
                                                                                colorY.c();
                                                                                colorW.b();
                                                                                colorW.c();
                                                                                colorX.b();
                                                                                colorX.c();
                                                                            }
                                                                        })
                                                                )));
                                                    }
                                                })
                                        )));
                            }

                            // Success at 350 points or more. This check runs after the failure
                            // check, so when both conditions hold, both branches run.
                            if (score.value >= 350) {
                                bubbleD.a();

                                enemyOne.value = 0;

                                ballBody.a();

                                ball.a();

                                ballBody = new ScrollingActor(0f, 0f, false);
                                sweepEnd = ballBody;
                                sweepEnd.a(ScreenScale.scaleX() * 57300f, ScreenScale.scaleY() * -15300f);

                                // The cursor is given animParado1 for both of its animations here.
                                cursor.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);

                                info = new Label(largeFont, 0f, 0f, false);
                                info.a(ScreenScale.scaleX()*350f-info.k()/2,
                                        ScreenScale.scaleY()*350f-info.l()/2);
                                info.setText("Nivel superado");

                                getStage().b(info);

                                score.a();

                                missesLabel.a();

                                getStage().b(score);
                                getStage().b(missesLabel);

                                background2.a();
                                getStage().b(background2);

                                backgroundMusic.a("cazagua", nextProgress);

                                backgroundMusic.a();

                                background2.a(com.badlogic.gdx.f.a.a.a.a(
                                        com.badlogic.gdx.f.a.a.a.c(2.0f),
                                        com.badlogic.gdx.f.a.a.a.a(
                                                com.badlogic.gdx.f.a.a.a.a(0.0f),
                                                com.badlogic.gdx.f.a.a.a.b(0.9f),
                                                com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // bonus.value returns to 0 only on this path.
                                                        bonus.value = 0;
                                                        getGame().a(new MapScreen(getGame(), "", listener));
                                                        colorU.b();
                                                        colorU.c();
                                                        colorV.b();
                                                        colorV.c();
                                                        colorY.b();
                                                        colorY.c();
                                                        colorW.b();
                                                        colorW.c();
                                                        colorX.b();
                                                        colorX.c();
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
	 * Expects every field used below except bubbleD, which is created here, to be non-null before
	 * it runs; ballBody and bubbleH are also used before they are replaced.
	 */
	public void buildScene() {
		// Adds an ability to click and move the ball to a fixed place (wideScenery)
		wideScenery.a(new com.badlogic.gdx.f.a.c.a() {
			
			@Override
			public void a(f event, float x, float y,
            int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // The target is offset by half of ball.k() and ball.l() so the scaled point (465,
                // 650) lands in the middle of the ball; e.g. scaleX 2 and k() 100 give x = 930 -
                // 50 = 880. All six handlers share this target, so changing it means editing each
                // one.
                ball.a(com.badlogic.gdx.f.a.a.a.a((465 * ScreenScale.scaleX()
                		- ball.k() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.l() / 2), 0.05f));
        }
		});
		
		// Adds an ability to click and move the ball to a fixed place (tree47)
		tree47.a(new com.badlogic.gdx.f.a.c.a() {
			
			@Override
			public void a(f event, float x, float y,
            int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a((465 * ScreenScale.scaleX()
                		- ball.k() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.l() / 2), 0.05f));
        }
		});
		
		// Adds an ability to click and move the ball to a fixed place (tree45)
		tree45.a(new com.badlogic.gdx.f.a.c.a() {
			
			@Override
			public void a(f event, float x, float y,
            int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a((465 * ScreenScale.scaleX()
                		- ball.k() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.l() / 2), 0.05f));
        }
		});

		// Adds an ability to click and move the ball to a fixed place (tree46)
		tree46.a(new com.badlogic.gdx.f.a.c.a() {
			
			@Override
			public void a(f event, float x, float y,
            int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a((465 * ScreenScale.scaleX()
                		- ball.k() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.l() / 2), 0.05f));
        }
		});
		
		// Adds an ability to click and move the ball to a fixed place (decorBroad)
		decorBroad.a(new com.badlogic.gdx.f.a.c.a() {
			
			@Override
			public void a(f event, float x, float y,
            int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a((465 * ScreenScale.scaleX()
                		- ball.k() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.l() / 2), 0.05f));
        }
		});
		
		// Adds an ability to click and move the ball to a fixed place (decorTall)
		decorTall.a(new com.badlogic.gdx.f.a.c.a() {
			
			@Override
			public void a(f event, float x, float y,
            int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a((465 * ScreenScale.scaleX()
                		- ball.k() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.l() / 2), 0.05f));
        }
		});
		
		// Creates bubbleD. Once clicked, it resets the counters, clears the
		// scene and plays the animated sequence that rebuilds the ball,
		// ballBody and their listeners.
		bubbleD = new Block(100,110,true);
		bubbleD.setAnimation(Assets.animBala6, true, true);
		bubbleD.a(ScreenScale.scaleX() * 870 - bubbleD.k() / 2, 
				ScreenScale.scaleY() * 495 - bubbleD.l() / 2);
		bubbleD.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
		    public void a(f event, float x, float y,
				            int pointer, int button){
				super.a(event,x,y,pointer,button);
				ammoLabel.value = 0;
				enemyOne.value = 0;
				ballBody.a();
				bubbleD.a();
				ball.a();
				bubbleH.a();
				bubbleH.setImage(Assets.imgNegro, false);				
				// From here on the field points at a new 2x2 Block; the instance used just above
				// is no longer reachable through bubbleH.
				bubbleH = new Block(2,2,false);
				cursor.setAnimations(Assets.animBaja2, true,
						Assets.animCarga, true, false);
				// Each nested Runnable is only constructed when the enclosing one runs, so every
				// step below follows the previous one in this chain rather than happening at click
				// time.
				cursor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable(){
					@Override
					public void run(){
						colorV.a();
						ammoLabel.value = 6;
						ball.a();
						cursor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),
								com.badlogic.gdx.f.a.a.a.a(new Runnable(){
									@Override
									public void run(){
										ball.a();
										cursor.setAnimations(Assets.animBaja,true,
												Assets.animParac, true, false);
										cursor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a((ScreenScale.scaleX() * 455) - cursor.k()/2,
												(ScreenScale.scaleY() * 155) - cursor.l()/2, 0.6f),
												com.badlogic.gdx.f.a.a.a.a(new Runnable(){
													@Override
													public void run(){
														enemyOne.value = 1;
														ballBody.a();
														bubbleD.a();
														ball.a();
														ball.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a((ScreenScale.scaleX() * 465) - ball.k()/2,
																(ScreenScale.scaleY() * 210) - ball.l()/2, 0f)));
														// Built anew every time the sequence completes, so
														// clicking bubbleD again passes ball one more
														// listener with the same target.
														ball.a(new com.badlogic.gdx.f.a.c.a(){
															@Override
														      public void a(f event, float x, float y,
														            int pointer, int button) {
														                super.a(event, x, y, pointer, button);
														                ball.a(com.badlogic.gdx.f.a.a.a.a(
														                (ScreenScale.scaleX() * 465 - ball.k() / 2),
														               (ScreenScale.scaleY() * 650  - ball.l() / 2), 0.05f));
														        }
														});
														getStage().b(ball);
														
														// Replaces the field; the drag code below reads
														// ballBody when the drag happens, so it always uses
														// the newest instance.
														ballBody = new ScrollingActor(1020,520,true);
														sweepEnd = ballBody;
														sweepEnd.setAnimation(Assets.animPantalla, true, true);
														ballBody.a(ScreenScale.scaleX() * 500 - ballBody.k() / 2,
																ScreenScale.scaleY() * 305 - ballBody.l() / 2);
														getStage().b(ballBody);
														// Dragging ballBody moves it together with the ball, cursor and boarShadow
														ballBody.a(new com.badlogic.gdx.f.a.c.b(){
															@Override
														    public void d(f event, float x, float y, int pointer){
													        	// All four actors get one position computed from
													        	// ballBody's size, which keeps them on the same
													        	// spot; e.g. scale 1, x = 100 and k() = 1020 give 35
													        	// + 100 - 510 = -375.
													        	ballBody.b(ScreenScale.scaleX() * 35 + x - ballBody.k() / 2, 
													         		   ScreenScale.scaleY() * 210 + y - ballBody.l() / 2);
													        	ball.b(ScreenScale.scaleX() * 35 + x - ballBody.k() / 2, 
													        		   ScreenScale.scaleY() * 210 + y - ballBody.l() / 2);
													        	cursor.b(ScreenScale.scaleX() * 35 + x - ballBody.k() / 2, 
													        		   ScreenScale.scaleY() * 210 + y - ballBody.l() / 2);
													        	// Same value as the three calls above; only the
													        	// operand order differs.
													        	boarShadow.b(x + ScreenScale.scaleX() * 35 - ballBody.k() / 2, 
												        		   y + ScreenScale.scaleY() * 210 - ballBody.l() / 2);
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
	
	
	
	

	@Override
	public void update(float deltaTime) {
		// The base Level update runs before updateScene, so the scene step sees state already
		// advanced for this frame.
		super.update(deltaTime);
		updateScene();
	}
	
	@Override
	public void onEvent(String event, int value) {	
		// Every event adds 2, whatever its name or value. Misses start at 10 in buildLevel, so
		// after three events the label holds 16.
		missesLabel.value =missesLabel.value + 2;
	}
	
	/**
	 * Showing this screen does nothing extra; all loading happens in loadResources and buildLevel.
	 */
	@Override
	public void onShow() {}

	
	/**
	 * Hiding this screen frees nothing and stops nothing.
	 */
	@Override
	public void onHide() {}
	
	/**
	 * Must run before buildLevel, which builds goalLabel from largeFont; in the other order the
	 * label gets a null font.
	 */
	public void loadResources () {
		// Multiplying by 0 gives 0 at any screen scale.
		background2 = new Block(1300,690,true);
		background2.a(Assets.imgNegro, true);
		background2.a(ScreenScale.getScaleX()*0,  ScreenScale.getScaleY()*0);
		action = new com.badlogic.gdx.f.a.a.b();
		action.c((float)0);
		action.d((float)0);
		background2.a(action);
		
		secondBlackScreen = new Block(1300,690,true);
		secondBlackScreen.a(Assets.imgNegro, true);
		secondBlackScreen.a(ScreenScale.getScaleX()*0,  ScreenScale.getScaleY()*0);
		// The field is reassigned, so after loadResources it refers to the instance given to
		// secondBlackScreen, not to background2's.
		action = new com.badlogic.gdx.f.a.a.b();
		action.c((float)0);
		action.d((float)0);
		secondBlackScreen.a(action);
		
		// Both fonts are read from the same font3 files. They are separate instances, so the
		// factors 0.7 and 0.5 times ScreenScale.getScale() apply to each on its own; at a scale of
		// 2 those are 1.4 and 1.0.
		largeFont = new com.badlogic.gdx.graphics.g2d.c( com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"), false);
		largeFont.b().a(ScreenScale.getScale() * 0.7f);
		
		smallFont = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"), false);
		smallFont.b().a(ScreenScale.getScale() * 0.5f);
		colorU= com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
		colorU.a(0,true);
		colorW= com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
		colorW.a(0,true);
		colorV= com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
		colorV.a(0,true);
		colorX= com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
		colorX.a(0,true);
		colorY= com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
		colorY.a(0,true);
	}

	/**
	 * Expects loadResources to have run first, since largeFont is read here.
	 */
	public void buildLevel () {
		
		goalLabel = new Label(largeFont,(float) 0,(float) 0, false);
		// This position is computed from goalLabel before its text is set on the next line.
		goalLabel.a(ScreenScale.getScaleX()*300 - goalLabel.k()/2, ScreenScale.getScaleY()*460 - goalLabel.l()/2);
		// The concatenation yields "Superar nivel 350Ptos", with no space before "Ptos"; 350 is an
		// int literal joined as text.
		goalLabel.a("Superar nivel "+350+"Ptos");
		
		leftBackground= new Block(1022,520,true);
		leftBackground.a(Assets.imgFondo4, true);
		// The left background is centred at 510 and the right one at 1530, both times getScaleX(),
		// so their centres are 1020 units apart.
		leftBackground.a(ScreenScale.getScaleX()*510 -leftBackground.k()/2,  ScreenScale.getScaleY()*305 - leftBackground.l()/2);
		getStage().b(leftBackground);
		
		rightBackground= new Block(1022,520,true);
		rightBackground.a(Assets.imgFondo44, true);
		rightBackground.a(ScreenScale.getScaleX()*1530 -rightBackground.k()/2,  ScreenScale.getScaleY()*305 - rightBackground.l()/2);
		getStage().b(rightBackground);
		
		topBar = new Block(1150, 50,true);
		topBar.a(Assets.imgNegro, false);
		topBar.a(0, ScreenScale.getScaleY()*595 - topBar.l()/2);
		getStage().b(topBar);
		
		pillarThree = new Block(50, 600,true);
		pillarThree.a(Assets.imgNegro, false);
		pillarThree.a(ScreenScale.getScaleX()*630 - pillarThree.k()/2, 0);
			
		pillarFour = new Block(50, 600,true);
		pillarFour.a(Assets.imgNegro, false);
		pillarFour.a(ScreenScale.getScaleX()*670 - pillarFour.k()/2, 0);
		
		pillarFive = new Block(350, 600,true);
		pillarFive.a(Assets.imgNegro, false);
		pillarFive.a(ScreenScale.getScaleX()*870 - pillarFive.k()/2, 0);
		
		pillarSix = new Block(307, 600,true);
		pillarSix.a(Assets.imgNegro, false);
		pillarSix.a(ScreenScale.getScaleX()*452 - pillarSix.k()/2, 0);
		
		pillarSeven = new Block(80, 600,true);
		pillarSeven.a(Assets.imgNegro, false);
		pillarSeven.a(ScreenScale.getScaleX()*258 - pillarSeven.k()/2, 0);
		
		pillarEight = new Block(215, 600,true);
		pillarEight.a(Assets.imgNegro, false);
		pillarEight.a(ScreenScale.getScaleX()*110 - pillarEight.k()/2, 0);
		
		// the scenery below is offset by half the right background's size
		tree41 = new Block(54, 250,true);
		tree41.a(Assets.imgArb41, true);
		tree41.a(ScreenScale.getScaleX()*545 - rightBackground.k()/2, ScreenScale.getScaleY()*475 - rightBackground.l()/2);
		getStage().b(tree41);
		
		tree47 = new Block(80, 290,true);
		tree47.a(Assets.imgArb47, true);
		tree47.a(ScreenScale.getScaleX()*1257 - rightBackground.k()/2, ScreenScale.getScaleY()*464 - rightBackground.l()/2);
		getStage().b(tree47);
		
		tree45 = new Block(105, 220,true);
		tree45.a(Assets.imgArb45, true);
		tree45.a(ScreenScale.getScaleX()*1378 - rightBackground.k()/2, ScreenScale.getScaleY()*505 - rightBackground.l()/2);
		getStage().b(tree45);
		
		tree46 = new Block(105, 220,true);
		tree46.a(Assets.imgArb46, true);
		tree46.a(ScreenScale.getScaleX()*1558 - rightBackground.k()/2, ScreenScale.getScaleY()*510 - rightBackground.l()/2);
		getStage().b(tree46);
		
		decorBroad = new Block(127, 220,true);
		decorBroad.a(Assets.imgArb44, true);
		decorBroad.a(ScreenScale.getScaleX()*1755 - rightBackground.k()/2, ScreenScale.getScaleY()*505 - rightBackground.l()/2);
		getStage().b(decorBroad);
		
		decorTall = new Block(67, 280,true);
		decorTall.a(Assets.imgArb51, true);
		decorTall.a(ScreenScale.getScaleX()*1855 - rightBackground.k()/2, ScreenScale.getScaleY()*517 - rightBackground.l()/2);
		getStage().b(decorTall);
		
		decorNarrow = new Block(77, 220,true);
		decorNarrow.a(Assets.imgArb42, true);
		decorNarrow.a(ScreenScale.getScaleX()*678 - rightBackground.k()/2, ScreenScale.getScaleY()*570 - rightBackground.l()/2);
		getStage().b(decorNarrow);
		
		decorLarge = new Block(150, 220,true);
		decorLarge.a(Assets.imgArb43, true);
		decorLarge.a(ScreenScale.getScaleX()*1023 - rightBackground.k()/2, ScreenScale.getScaleY()*585 - rightBackground.l()/2);
		getStage().b(decorLarge);
		
		decorLargeFar = new Block(150, 220,true);
		decorLargeFar.a(Assets.imgArb48, true);
		decorLargeFar.a(ScreenScale.getScaleX()*2035 - rightBackground.k()/2, ScreenScale.getScaleY()*570 - rightBackground.l()/2);
		getStage().b(decorLargeFar);
		
		decorMedium = new Block(105, 220,true);
		decorMedium.a(Assets.imgArb50, true);
		decorMedium.a(ScreenScale.getScaleX()*2385 - rightBackground.k()/2, ScreenScale.getScaleY()*545 - rightBackground.l()/2);
		getStage().b(decorMedium);
		
		wideScenery = new Block(640, 100,true);
		wideScenery.a(Assets.imgArb49, true);
		wideScenery.a(ScreenScale.getScaleX()*1315 - rightBackground.k()/2, ScreenScale.getScaleY()*450 - rightBackground.l()/2);
		getStage().b(wideScenery);
		
		// counters kept off screen and never added to the stage
		enemyThree = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		// These coordinates are fixed values, not multiplied by ScreenScale like the rest.
		enemyThree.a(1650, 1490);
		enemyThree.value = 0;
		
		hiddenBonusLabel = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		hiddenBonusLabel.a(1650, 1490);
		hiddenBonusLabel.value = 0;
		
		enemyOne = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		// A y factor of 2540 puts this label far above the 100 to 540 range the visible labels
		// use.
		enemyOne.a(ScreenScale.getScaleX()*1110 - enemyOne.k()/2, ScreenScale.getScaleY()*2540 - enemyOne.l()/2);
		enemyOne.value = 0;
		
		groupLabel = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
		groupLabel.a(ScreenScale.getScaleX()*720 - groupLabel.k()/2, ScreenScale.getScaleY()*190 - groupLabel.l()/2);
		groupLabel.value = 0;
		getStage().b(groupLabel);
		
		bonus = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		bonus.a(ScreenScale.getScaleX()*760 - bonus.k()/2, ScreenScale.getScaleY()*152 - bonus.l()/2);
		bonus.value = 0;
		getStage().b(bonus);
		
		enemyFour = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyFour.a(ScreenScale.getScaleX()*705 - enemyFour.k()/2, ScreenScale.getScaleY()*152 - enemyFour.l()/2);
		enemyFour.value = 0;
		getStage().b(enemyFour);
		
		panel = new Block(235, 67,true);
		panel.a(Assets.imgGuabatido, true);
		panel.a(ScreenScale.getScaleX()*765 - panel.k()/2, ScreenScale.getScaleY()*138 - panel.l()/2);
		getStage().b(panel);
		
		score = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
		score.a(ScreenScale.getScaleX()*650 - score.k()/2, ScreenScale.getScaleY()*103 - score.l()/2);
		score.value = 0;
		getStage().b(score);
		
		missesLabel = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());
		missesLabel.a(ScreenScale.getScaleX()*10 - missesLabel.k()/2, ScreenScale.getScaleY()*540 - missesLabel.l()/2);
		// This is the starting value that onEvent adds to; the other counters start at 0.
		missesLabel.value = 10;
		getStage().b(missesLabel);
		
		ammoLabel = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());
		ammoLabel.a(ScreenScale.getScaleX()*10 - ammoLabel.k()/2, ScreenScale.getScaleY()*100 - ammoLabel.l()/2);
		ammoLabel.value = 0;
		getStage().b(ammoLabel);
		
		levelLabel = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());
		levelLabel.a(ScreenScale.getScaleX()*20 - levelLabel.k()/2, ScreenScale.getScaleY()*500 - levelLabel.l()/2);
		levelLabel.value = 4;
		backgroundMusic = com.badlogic.gdx.g.a.a("cazagua");
		getStage().b(levelLabel);
		getStage().b(goalLabel);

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
		int shot = hunt.step(getStage(), enemyOne.value == 1, levelLabel.value == 1, boarShadow);
		if (shot != 0) {
			ammoLabel.value -= 1;
			colorU.a();
		}
		if (shot == 1) {
			enemyThree.value = 1;
			enemyFour.value = hunt.tier();
			colorY.a();
		}
		if (shot == -1) {
			missesLabel.value -= 1;
		}
	}
}
