package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.a;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.Label;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.events.Listener;

/**
 * Level 5 screen. It builds the actors for the boar scene and, after a timed sequence, swaps in a
 * draggable aiming view.
 */
public class LevelScreen5 extends BaseScreen implements Listener {
    Block actorA, actorB, actorC, actorD, actorE, actorF, actorG, actorH, actorI, actorJ, actorK, actorL, actorM, actorN, actorO, actorP, actorQ, actorR;
    ScrollingActor iconA, iconB, iconC, iconD, iconE, iconF, iconG, iconH, iconI, iconJ, iconK, iconL;
    private CountLabel enemyB;
    private Label atlas;
    ScrollingActor handSprite, frameSprite;
    BoundedScroller bearSprite;
    BoundedMover boarSprite;
    ScrollingActor imageJ, imageK, imageL, imageM, imageN, imageO, imageP, imageQ, imageR, imageS, imageT, imageU, imageV, imageW, imageX, imageY, imageZ;
    Block cellB;
    private LevelLabel animationB;
    private AmmoLabel animationD;
    Block cellC, cellD, cellE, floor, backdrop, cellH, cellI, cellJ, cellK, cellL, cellM, cellN, cellO, cellP, cellQ, cellR, cellS, cellT, cellU, cellV, cellW, cellX, cellY, cellZ;

    /**
     * Creates and positions every actor for the level. Only some of them are added to the stage
     * right away; the rest are added by the delayed runnables.
     */
    private void buildScene() {
        cellE = new Block(35, 35, false);
        cellH = new Block(35, 35, false);
        cellI = new Block(35, 35, false);
        cellJ = new Block(35, 35, false);
        cellK = new Block(35, 35, false);
        cellS = new Block(35, 35, false);
        cellT = new Block(35, 35, false);
        cellU = new Block(35, 35, false);
        cellV = new Block(35, 35, false);
        cellW = new Block(35, 35, false);
        cellX = new Block(35, 35, false);
        cellY = new Block(35, 35, false);
        cellZ = new Block(35, 35, false);
        actorA = new Block(35, 35, false);
        actorB = new Block(35, 35, false);
        actorC = new Block(35, 35, false);
        actorD = new Block(35, 35, false);
        actorE = new Block(35, 35, false);
        actorF = new Block(35, 35, false);
        actorG = new Block(35, 35, false);
        actorJ = new Block(35, 35, false);
        actorH = new Block(35, 35, false);
        actorI = new Block(35, 35, false);
        actorK = new Block(35, 35, false);
        actorL = new Block(35, 35, false);
        actorM = new Block(35, 35, false);
        actorN = new Block(35, 35, false);
        actorO = new Block(35, 35, false);
        actorP = new Block(35, 35, false);
        actorQ = new Block(35, 35, false);
        actorR = new Block(35, 35, false);

        // placeholders parked far off-screen
        handSprite = new ScrollingActor(0, 0, false);
        // The placeholder keeps handSprite and bearSprite non-null until the delayed runnable
        // replaces both with sized, animated instances.
        handSprite.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
        bearSprite = new BoundedScroller(0, 0, false);
        bearSprite.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
        imageJ = new ScrollingActor(0, 0, false);
        imageJ.a(ScreenScale.scaleX() * -7370, ScreenScale.scaleY() * 9790);
        imageK = new ScrollingActor(0, 0, false);
        imageK.a(ScreenScale.scaleX() * 8300, ScreenScale.scaleY() * 5300);

        frameSprite = new ScrollingActor(1, 1, true);
        frameSprite.setImage(Assets.imgNegro, false);
        // Both coordinates are taken from the scaled point (-100, -100) minus half of the actor's
        // k() and l(). The same pattern positions the backdrop, the boar, the hand and the
        // crosshair around their scaled points.
        frameSprite.a(ScreenScale.scaleX() * -100 - frameSprite.k() / 2, ScreenScale.scaleY() * -100 - frameSprite.l() / 2);
        getStage().b(frameSprite);

        backdrop = new Block(1000, 600, true);
        backdrop.setImage(Assets.imgNegro, false);
        backdrop.a(ScreenScale.scaleX() * 550 - backdrop.k() / 2, ScreenScale.scaleY() * 350 - backdrop.l() / 2);
        getStage().b(backdrop);

        // These actors share one scaled position. None of them gets an image here.
        imageS = new ScrollingActor(0, 0, false);
        imageS.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageT = new ScrollingActor(0, 0, false);
        imageT.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageL = new ScrollingActor(0, 0, false);
        imageL.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageN = new ScrollingActor(0, 0, false);
        imageN.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageM = new ScrollingActor(0, 0, false);
        imageM.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageO = new ScrollingActor(0, 0, false);
        imageO.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageP = new ScrollingActor(0, 0, false);
        imageP.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageQ = new ScrollingActor(0, 0, false);
        imageQ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageR = new ScrollingActor(0, 0, false);
        imageR.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageU = new ScrollingActor(0, 0, false);
        imageU.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageV = new ScrollingActor(0, 0, false);
        imageV.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageW = new ScrollingActor(0, 0, false);
        imageW.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageX = new ScrollingActor(0, 0, false);
        imageX.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageY = new ScrollingActor(0, 0, false);
        imageY.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageZ = new ScrollingActor(0, 0, false);
        imageZ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        iconA = new ScrollingActor(0, 0, false);
        iconA.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconB = new ScrollingActor(0, 0, false);
        iconB.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconC = new ScrollingActor(0, 0, false);
        iconC.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconD = new ScrollingActor(0, 0, false);
        iconD.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconE = new ScrollingActor(0, 0, false);
        iconE.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconF = new ScrollingActor(0, 0, false);
        iconF.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconG = new ScrollingActor(0, 0, false);
        iconG.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconH = new ScrollingActor(0, 0, false);
        iconH.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconI = new ScrollingActor(0, 0, false);
        iconI.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconJ = new ScrollingActor(0, 0, false);
        iconJ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconK = new ScrollingActor(0, 0, false);
        iconK.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconL = new ScrollingActor(0, 0, false);
        iconL.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        boarSprite = new BoundedMover(125, 274, true);
        boarSprite.a(ScreenScale.scaleX() * 455 - boarSprite.k() / 2, ScreenScale.scaleY() * 155 - boarSprite.l() / 2);
        boarSprite.setAnimation(Assets.animParado1, true, true);
        // after 3 s the boar crouches, then the aiming screen and crosshair appear
        boarSprite.a(a.a(a.c(3.00f), a.a(new Runnable() {
            @Override
            public void run() {

                boarSprite.setAnimationSequence(Assets.animBaja, true, Assets.animBaja, true, false);
                // This action is queued on boarSprite from inside the first runnable, so its timer
                // only starts once the first one has fired.
                boarSprite.a(a.a(a.c(0.9f), a.a(new Runnable() {
                    @Override
                    public void run() {
                        // animationB, atlas, animationD and enemyB are not assigned in this
                        // method. They must be non-null before this runnable runs, or it throws a
                        // NullPointerException.
                        animationB.a();
                        atlas.a();
                        animationD.value = 6;

                        boarSprite.setAnimationSequence(Assets.animParac, true, Assets.animParac, true, false);

                        getStage().b(cellO);
                        getStage().b(cellN);
                        getStage().b(cellM);
                        getStage().b(cellP);
                        getStage().b(cellQ);
                        getStage().b(cellR);

                        // handSprite.a() is called on the placeholder before the field is
                        // reassigned. Once the field points to the new actor, the old one can no
                        // longer be reached through it.
                        handSprite.a();
                        handSprite = new ScrollingActor(1020, 520, true);
                        handSprite.setAnimation(Assets.animPantalla, true, true);
                        handSprite.a(ScreenScale.scaleX() * 500 - handSprite.k() / 2, ScreenScale.scaleY() * 305 - handSprite.l() / 2);
                        getStage().b(handSprite);
                        bearSprite = new BoundedScroller(65, 65, true);
                        bearSprite.setAnimation(Assets.animMira, true, true);
                        bearSprite.a(ScreenScale.scaleX() * 465 - bearSprite.k() / 2, ScreenScale.scaleY() * 210 - bearSprite.l() / 2);
                        getStage().b(bearSprite);
                        // dragging moves the screen, the boar, the frame and the crosshair together
                        handSprite.a(new com.badlogic.gdx.f.a.c.b() {
                            @Override
                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                // All four actors receive the same target point, and it is offset
                                // by handSprite's k() and l() for every one of them, so they end
                                // up at one shared spot rather than keeping their own offsets. At
                                // scale 1 with a touch at x = 100, each x becomes 135 -
                                // handSprite.k() / 2.
                                handSprite.b(x + ScreenScale.scaleX() * 35 - handSprite.k() / 2, y + ScreenScale.scaleY() * 210 - handSprite.l() / 2);
                                boarSprite.b(x + ScreenScale.scaleX() * 35 - handSprite.k() / 2, y + ScreenScale.scaleY() * 210 - handSprite.l() / 2);
                                frameSprite.b(x + ScreenScale.scaleX() * 35 - handSprite.k() / 2, y + ScreenScale.scaleY() * 210 - handSprite.l() / 2);
                                bearSprite.b(x + ScreenScale.scaleX() * 35 - handSprite.k() / 2, y + ScreenScale.scaleY() * 210 - handSprite.l() / 2);
                            }
                        });
                        enemyB.value = 1;
                        animationB.value = 0;
                        cellH = new Block(5, 5, true);
                        cellH.setImage(Assets.imgNegro, false);
                        // Only the x coordinates here are multiplied by ScreenScale. The y values
                        // of -200 and 100f stay in raw units, so they do not follow the screen
                        // scale the way the other positions do.
                        cellH.a(ScreenScale.scaleX() * -200 - cellH.k() / 2, -200);
                        cellH.a(a.a(ScreenScale.scaleX() * 300 - cellH.k() / 2, 100f, 0f));
                        getStage().b(cellH);
                    }
                })));
            }
        })));
        // The boar is added after its actions are queued. The nested runnables add their actors to
        // the stage later, after the floor and the rest of this method have run.
        getStage().b(boarSprite);

        floor = new Block(1300, 70, true);
        floor.setImage(Assets.imgNegro, true);
        floor.a(0, 0);
        getStage().b(floor);
        getStage().b(cellB);
        getStage().b(cellC);
    }
}
