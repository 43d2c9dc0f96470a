package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.InfoLabel;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.events.Listener;

/**
 * Level screen whose layout is built in buildLayout(). The Listener methods and the code that sets
 * up the labels, foreground and frame are outside this method.
 */
public class LevelScreen4 extends BaseScreen implements Listener {

    Block boxA;
    Block boxB;
    Block boxC;
    Block boxD;
    Block boxE;
    Block boxF;
    Block boxG;
    Block boxH;
    Block boxI;
    Block boxJ;
    Block boxK;
    Block boxL;
    Block boxM;
    Block boxN;
    Block boxO;
    Block boxP;
    Block boxQ;
    Block boxR;
    Block boxS;
    Block boxT;
    ScrollingActor extraSpriteA;
    ScrollingActor extraSpriteB;
    ScrollingActor extraSpriteC;
    ScrollingActor extraSpriteD;
    ScrollingActor extraSpriteE;
    ScrollingActor extraSpriteF;
    ScrollingActor extraSpriteG;
    ScrollingActor extraSpriteH;
    ScrollingActor extraSpriteI;
    ScrollingActor extraSpriteJ;
    ScrollingActor extraSpriteK;
    ScrollingActor extraSpriteL;
    ScrollingActor extraSpriteM;
    ScrollingActor extraSpriteN;
    ScrollingActor extraSpriteO;
    ScrollingActor extraSpriteP;
    ScrollingActor extraSpriteQ;
    ScrollingActor extraSpriteR;
    ScrollingActor bigPanel;
    ScrollingActor boarTrail;
    BoundedScroller boat;
    BoundedMover animAm;
    ScrollingActor fish;
    ScrollingActor rightTrack;
    ScrollingActor spriteAp;
    ScrollingActor spriteAq;
    ScrollingActor spriteAr;
    ScrollingActor spriteAs;
    ScrollingActor spriteAt;
    ScrollingActor spriteAu;
    ScrollingActor spriteAv;
    ScrollingActor spriteAw;
    ScrollingActor endBlock;
    ScrollingActor spriteAy;
    ScrollingActor spriteAz;
    Block foreground;
    private CountLabel countLabel;
    private InfoLabel infoLabel;
    private LevelLabel levelLabel;
    private AmmoLabel ammoLabel;
    Block frame;
    Block gadgetD;
    Block gadgetE;
    Block floorStrip;
    Block backdrop;
    Block ballMarker;
    Block wallI;
    Block wallJ;
    Block wallK;
    Block wallL;
    Block wallM;
    Block wallN;
    Block wallO;
    Block wallP;
    Block wallQ;
    Block wallR;
    Block gadgetS;
    Block gadgetT;
    Block gadgetU;
    Block gadgetV;
    Block gadgetW;

    /**
     * Creates every actor and hands the visible ones to getStage().b(). Many actors are only
     * constructed and positioned here and are never passed to the stage in this method.
     */
    private void buildLayout() {

        gadgetE = new Block(35, 35, false);

        ballMarker = new Block(35, 35, false);

        wallI = new Block(35, 35, false);

        wallJ = new Block(35, 35, false);

        wallK = new Block(35, 35, false);

        gadgetS = new Block(35, 35, false);

        gadgetT = new Block(35, 35, false);

        gadgetU = new Block(35, 35, false);

        gadgetV = new Block(35, 35, false);

        gadgetW = new Block(35, 35, false);

        gadgetX = new Block(35, 35, false);

        gadgetY = new Block(35, 35, false);

        gadgetZ = new Block(35, 35, false);

        boxA = new Block(35, 35, false);

        boxB = new Block(35, 35, false);

        boxC = new Block(35, 35, false);

        boxD = new Block(35, 35, false);

        boxE = new Block(35, 35, false);

        boxF = new Block(35, 35, false);

        boxG = new Block(35, 35, false);

        boxH = new Block(35, 35, false);

        boxJ = new Block(35, 35, false);

        boxI = new Block(35, 35, false);

        boxK = new Block(35, 35, false);

        boxL = new Block(35, 35, false);

        boxM = new Block(35, 35, false);

        boxN = new Block(35, 35, false);

        boxO = new Block(35, 35, false);

        boxP = new Block(35, 35, false);

        boxQ = new Block(35, 35, false);

        boxR = new Block(35, 35, false);

        boxS = new Block(35, 35, false);

        boxT = new Block(35, 35, false);

        // bigPanel and boat get initial objects here so the fields are non-null before the nested
        // runnable calls bigPanel.a() and then replaces both.
        bigPanel = new ScrollingActor(0, 0, false);

        // The point (57300, -15300), before scaling, lies far outside the 1000x600 backdrop that
        // is centred at (550, 350).
        bigPanel.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

        boat = new BoundedScroller(0, 0, false);

        boat.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

        fish = new ScrollingActor(0, 0, false);

        fish.a(ScreenScale.scaleX() * -7370, ScreenScale.scaleY() * 9790);

        rightTrack = new ScrollingActor(0, 0, false);

        rightTrack.a(ScreenScale.scaleX() * 8300, ScreenScale.scaleY() * 5300);

        boarTrail = new ScrollingActor(1, 1, true);

        boarTrail.setImage(Assets.imgNegro, false);

        // Subtracting half of k() and l() from the scaled point is the same centring pattern used
        // for backdrop, animAm, bigPanel and boat.
        boarTrail.a(ScreenScale.scaleX() * -100 - boarTrail.k() / 2,
                ScreenScale.scaleY() * -100 - boarTrail.l() / 2);

        getStage().b(boarTrail);

        backdrop = new Block(1000, 600, true);

        backdrop.setImage(Assets.imgNegro, false);

        backdrop.a(ScreenScale.scaleX() * 550 - backdrop.k() / 2,
                ScreenScale.scaleY() * 350 - backdrop.l() / 2);

        getStage().b(backdrop);

        spriteAw = new ScrollingActor(0, 0, false);

        // Like the other 5300/5500 coordinates below, this is scaled but lies far beyond the
        // backdrop's span.
        spriteAw.a(ScreenScale.scaleX() * 53400, ScreenScale.scaleY() * 5500);

        endBlock = new ScrollingActor(0, 0, false);

        endBlock.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * -5500);

        spriteAq = new ScrollingActor(0, 0, false);

        spriteAq.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAp = new ScrollingActor(0, 0, false);

        spriteAp.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAr = new ScrollingActor(0, 0, false);

        spriteAr.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAs = new ScrollingActor(0, 0, false);

        spriteAs.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAt = new ScrollingActor(0, 0, false);

        spriteAt.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAu = new ScrollingActor(0, 0, false);

        spriteAu.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAv = new ScrollingActor(0, 0, false);

        spriteAv.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAy = new ScrollingActor(0, 0, false);

        spriteAy.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAz = new ScrollingActor(0, 0, false);

        spriteAz.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteA = new ScrollingActor(0, 0, false);

        extraSpriteA.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteB = new ScrollingActor(0, 0, false);

        extraSpriteB.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteC = new ScrollingActor(0, 0, false);

        extraSpriteC.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteD = new ScrollingActor(0, 0, false);

        extraSpriteD.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteE = new ScrollingActor(0, 0, false);

        extraSpriteE.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteF = new ScrollingActor(0, 0, false);

        extraSpriteF.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteG = new ScrollingActor(0, 0, false);

        extraSpriteG.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteH = new ScrollingActor(0, 0, false);

        extraSpriteH.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteI = new ScrollingActor(0, 0, false);

        extraSpriteI.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteJ = new ScrollingActor(0, 0, false);

        extraSpriteJ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteK = new ScrollingActor(0, 0, false);

        extraSpriteK.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteL = new ScrollingActor(0, 0, false);

        extraSpriteL.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteM = new ScrollingActor(0, 0, false);

        extraSpriteM.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteN = new ScrollingActor(0, 0, false);

        extraSpriteN.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteO = new ScrollingActor(0, 0, false);

        extraSpriteO.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteP = new ScrollingActor(0, 0, false);

        extraSpriteP.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteQ = new ScrollingActor(0, 0, false);

        extraSpriteQ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteR = new ScrollingActor(0, 0, false);

        extraSpriteR.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        animAm = new BoundedMover(125, 274, true);

        animAm.a(ScreenScale.scaleX() * 455 - animAm.k() / 2,
                ScreenScale.scaleY() * 155 - animAm.l() / 2);

        animAm.setAnimation(Assets.animParado1, true, true);

        // Two delayed steps: first change the animation, then swap in the drag-controlled view.
        animAm.a( Actions.a(Actions.c(3f), Actions.a(new Runnable() {

            @Override
            public void run() {
                animAm.changeAnimation(Assets.animBaja, true, Assets.animBaja, true, false);

                animAm.a(Actions.a(Actions.c(0.9f), Actions.a(new Runnable() {

                    @Override
                    public void run() {
                        // countLabel, levelLabel, infoLabel and ammoLabel are not assigned in this
                        // method. They must be non-null by the time this runnable runs, or these
                        // lines throw a NullPointerException.
                        levelLabel.a();
                        infoLabel.a();
                        ammoLabel.value = 6;
                        animAm.changeAnimation(Assets.animParac, true, Assets.animParac, true, false);

                        getStage().b(wallO);
                        getStage().b(wallN);
                        getStage().b(wallM);
                        getStage().b(wallP);
                        getStage().b(wallQ);
                        getStage().b(wallR);

                        // a() is called on the old bigPanel before the field is reassigned. After
                        // the reassignment, the old object can no longer be reached through
                        // bigPanel.
                        bigPanel.a();

                        // The listener below and later code read the fields bigPanel and boat at
                        // call time through the enclosing instance, so they see these new objects.
                        bigPanel = new ScrollingActor(1020, 520, true);

                        bigPanel.setAnimation(Assets.animPantalla, true, true);

                        bigPanel.a(ScreenScale.scaleX() * 500 - bigPanel.k() / 2,
                                ScreenScale.scaleY() * 305 - bigPanel.l() / 2);

                        getStage().b(bigPanel);

                        boat = new BoundedScroller(65, 65, true);

                        boat.setAnimation(Assets.animMira, true, true);

                        boat.a(ScreenScale.scaleX() * 465 - boat.k() / 2,
                                ScreenScale.scaleY() * 210 - boat.l() / 2);

                        getStage().b(boat);

                        // Dragging moves the panel and the actors that follow it.
                        bigPanel.a(new com.badlogic.gdx.f.a.c.b() {

                            @Override
                            public void d(InputEvent event, float x, float y, int pointer) {

                                bigPanel.b(ScreenScale.scaleX() * 35 + x - bigPanel.k() / 2,
                                        ScreenScale.scaleY() * 210 + y - bigPanel.l() / 2);

                                animAm.b(ScreenScale.scaleX() * 35 + x - bigPanel.k() / 2,
                                        ScreenScale.scaleY() * 210 + y - bigPanel.l() / 2);

                                boarTrail.b(ScreenScale.scaleX() * 35 + x - bigPanel.k() / 2,
                                        ScreenScale.scaleY() * 210 + y - bigPanel.l() / 2);

                                // The operands are in a different order here, but the sum is the
                                // same as the other three targets.
                                boat.b(x + ScreenScale.scaleX() * 35 - bigPanel.k() / 2,
                                        y + ScreenScale.scaleY() * 210 - bigPanel.l() / 2);

                            }
                        });

                        // levelLabel.a() has already run at the top of this runnable, and only
                        // then is its value set to 0.
                        countLabel.value = 1;
                        levelLabel.value = 0;

                        ballMarker = new Block(5, 5, true);

                        ballMarker.setImage(Assets.imgNegro, false);

                        // Only x goes through ScreenScale. The y values -200 here and 100 in the
                        // action below are used as they are.
                        ballMarker.a(ScreenScale.scaleX() * -200 - ballMarker.k() / 2, -200);

                        ballMarker.a(Actions.a(
                                ScreenScale.scaleX() * 300 - ballMarker.k() / 2, 100, 0));

                        getStage().b(ballMarker);
                    }
                })));
            }
        })));

        // animAm is handed to the stage after its action sequence is attached. The sequence itself
        // does not run until later.
        getStage().b(animAm);

        floorStrip = new Block(1300, 70, true);

        floorStrip.setImage(Assets.imgNegro, true);

        // floorStrip is placed at (0, 0) with a fixed size of 1300x70, without ScreenScale.
        floorStrip.a(0, 0);

        getStage().b(floorStrip);

        // foreground and frame are not constructed here, so they must be assigned before
        // buildLayout() runs.
        getStage().b(foreground);

        getStage().b(frame);

    }
}
