package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.HEBlock;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.events.Listener;

/**
 * All actors are package-visible fields. The anonymous Runnable and listener classes inside
 * buildLevel2 read and reassign them, so a field can point to a different object once the timed
 * callbacks have run.
 */
public class LevelScreen27  extends BaseScreen implements Listener {

    HEBlock blockA;
    HEBlock blockB;
    HEBlock background;
    HEBlock blockD;
    HEBlock blockE;
    HEBlock blockF;
    HEBlock blockG;
    HEBlock blockH;
    HEBlock blockI;
    HEBlock blockJ;
    HEBlock blockK;
    HEBlock blockL;
    HEBlock blockM;
    HEBlock blockN;
    HEBlock blockO;
    HEBlock blockP;
    HEBlock blockQ;
    HEBlock blockR;
    HEBlock blockS;
    HEBlock blockT;
    HEBlock blockU;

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
    HEBlock background2;

    private CountLabel enemyTwo;
    private Label atlas;
    private LevelLabel counter;
    private AmmoLabel effect;
    HEBlock bubbleC;
    HEBlock bubbleD;
    HEBlock bubbleE;
    HEBlock footerBar;
    HEBlock panel;
    HEBlock bubbleH;
    HEBlock pellet;
    HEBlock bubbleJ;
    HEBlock bubbleK;
    HEBlock bubbleL;
    HEBlock bubbleN;
    HEBlock pillarFour;
    HEBlock pillarFive;
    HEBlock pillarSix;
    HEBlock pillarSeven;
    HEBlock pillarEight;
    HEBlock bubbleT;
    HEBlock bubbleU;
    HEBlock bubbleV;
    HEBlock bubbleW;


    /**
     * Creates every block and actor of the screen. Only some are added to the stage right away;
     * the rest are replaced and added by the timed callbacks on cursor. Code that reads ballBody,
     * ball or pellet before those run sees the parked placeholders.
     */
    private void buildLevel2() {

        bubbleE = new HEBlock(35, 35, false);
        bubbleH = new HEBlock(35, 35, false);
        pellet = new HEBlock(35, 35, false);
        bubbleJ = new HEBlock(35, 35, false);
        bubbleK = new HEBlock(35, 35, false);
        bubbleL = new HEBlock(35, 35, false);
        bubbleT = new HEBlock(35, 35, false);
        bubbleU = new HEBlock(35, 35, false);
        bubbleV = new HEBlock(35, 35, false);
        bubbleW = new HEBlock(35, 35, false);


        widgetX = new HEBlock(35, 35, false);
        widgetY = new HEBlock(35, 35, false);
        widgetZ2 = new HEBlock(35, 35, false);
        blockA = new HEBlock(35, 35, false);
        blockB = new HEBlock(35, 35, false);
        background = new HEBlock(35, 35, false);
        blockD = new HEBlock(35, 35, false);
        blockE = new HEBlock(35, 35, false);
        blockF = new HEBlock(35, 35, false);
        blockG = new HEBlock(35, 35, false);
        blockH = new HEBlock(35, 35, false);
        blockI = new HEBlock(35, 35, false);
        blockK = new HEBlock(35, 35, false);
        blockJ = new HEBlock(35, 35, false);
        blockL = new HEBlock(35, 35, false);
        blockM = new HEBlock(35, 35, false);
        blockN = new HEBlock(35, 35, false);
        blockO = new HEBlock(35, 35, false);
        blockP = new HEBlock(35, 35, false);
        blockQ = new HEBlock(35, 35, false);
        blockR = new HEBlock(35, 35, false);
        blockS = new HEBlock(35, 35, false);
        blockT = new HEBlock(35, 35, false);
        blockU = new HEBlock(35, 35, false);


        // placeholders parked far outside the visible area
        ballBody = new ScrollingActor(0,0,false);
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

        panel = new HEBlock(1000, 600,true);
        panel.setImage(Assets.imgNegro, false);
        // With scale 1 and k() of 1000, x is 550 - 500 = 50; with l() of 600, y is 350 - 300 = 50.
        panel.a(ScreenScale.scaleX() * 550 - panel.k()/2, ScreenScale.scaleY() * 350 - panel.l()/2);
        getStage().b(panel);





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

                        // These calls come before counter.value is set to 0 further down in the
                        // same callback.
                        counter.a();
                        atlas.a();

                        effect.value = 6;
                        cursor.changeAnimation(Assets.animParac, true, Assets.animParac, true,false);
                        getStage().b(pillarFive);
                        getStage().b(pillarFour);
                        getStage().b(bubbleN);
                        getStage().b(pillarSix);
                        getStage().b(pillarSeven);
                        getStage().b(pillarEight);
                        // This call reaches the parked placeholder, because the field still holds
                        // it here. From the next line on, ballBody, and every handler that reads
                        // it, refers to the new actor.
                        ballBody.a();
                        ballBody = new ScrollingActor( 1020,520,true);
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
                        ballBody.a(new com.badlogic.gdx.f.a.c.b() {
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


                        enemyTwo.value = 1;

                        counter.value = 0;

                        pellet = new HEBlock(5, 5,true);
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

        footerBar = new HEBlock(1300, 70,true);
        footerBar.setImage(Assets.imgNegro, true);
        // The position is not scaled, so the bar sits at 0,0 on any screen size. Here setImage
        // gets true, unlike the other blocks in this method.
        footerBar.a(0,0);

        getStage().b(footerBar);


        getStage().b(background2);

        getStage().b(bubbleC);




    }




}
