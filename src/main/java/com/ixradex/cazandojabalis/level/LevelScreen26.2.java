package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

/**
 * Screen that builds one level's actors. The intro runs on timed callbacks, and it reads several
 * fields that this method never assigns.
 */
public class LevelScreen26 extends BaseScreen implements com.ixradex.cazandojabalis.listener.Listener{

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
    BoundedMover bubble;
    ScrollingActor controlAs;
    ScrollingActor controlAt;
    ScrollingActor controlAu;
    ScrollingActor controlAv;
    ScrollingActor controlAw;
    ScrollingActor controlAx;
    ScrollingActor controlAy;
    ScrollingActor controlAz;
    Block returnToMenu;
    ScrollingActor controlBa;
    private CountLabel cursorBk;
    private Label goalLabel;
    private LevelLabel counter;
    private AmmoLabel timer;
    Block bannerFail;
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
        // arrow gets the same values as cardSprite so the two start together. Both are replaced by
        // new instances once the intro finishes.
        arrow.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

        controlAs = new ScrollingActor(0, 0, false);
        controlAs.a(-7370 * ScreenScale.scaleX(), 9790 * ScreenScale.scaleY());

        controlAt = new ScrollingActor(0, 0, false);
        controlAt.a(8300 * ScreenScale.scaleX(), 5300 * ScreenScale.scaleY());

        arrowSprite = new ScrollingActor(1, 1, true);
        arrowSprite.setTexture(com.ixradex.cazandojabalis.assets.Assets.plainTexture, false);
        arrowSprite.a(-100 * ScreenScale.scaleX() - arrowSprite.k() / 2f, -100 * ScreenScale.scaleY() - arrowSprite.l() / 2f);
        this.j().b(arrowSprite);

        banner = new Block(1000, 600, true);
        banner.setTexture(com.ixradex.cazandojabalis.assets.Assets.plainTexture, false);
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
        bubble.setAnimation(com.ixradex.cazandojabalis.assets.Assets.introAnimation, true, true);
        // After 4 s the figure switches animation; 0.9 s later the labels reset and the draggable panel appears
        bubble.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(4), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
            @Override
            public void run() {
                bubble.setAnimations(com.ixradex.cazandojabalis.assets.Assets.transitionAnimation, true, com.ixradex.cazandojabalis.assets.Assets.transitionAnimation, true, false);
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
                        timer.count = 6;
                        bubble.setAnimations(com.ixradex.cazandojabalis.assets.Assets.finalAnimation, true, com.ixradex.cazandojabalis.assets.Assets.finalAnimation, true, false);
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
                        cardSprite.setAnimation(com.ixradex.cazandojabalis.assets.Assets.panelAnimation,	true,true);
                        cardSprite.a(500 * ScreenScale.scaleX()	- cardSprite.k() / 2f, 305 * ScreenScale.scaleY() - cardSprite.l() / 2f);
                        j().b(cardSprite);

                        // Like cardSprite, arrow is swapped for a new instance. The drag handler
                        // moves this new one, not the one created at the start of the method.
                        arrow = new BoundedScroller(65, 65, true);
                        arrow.setAnimation(com.ixradex.cazandojabalis.assets.Assets.markerAnimation,	true,true);
                        arrow.a(465 * ScreenScale.scaleX() - arrow.k() / 2f, 220 * ScreenScale.scaleY() - arrow.l() / 2f);
                        j().b(arrow);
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
                        cursorBk.count = 1;
                        counter.count = 0;
                        ceilingB = new Block(5, 5, true);
                        ceilingB.setTexture(com.ixradex.cazandojabalis.assets.Assets.plainTexture,false);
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
        exitGate.setTexture(com.ixradex.cazandojabalis.assets.Assets.plainTexture, true);
        exitGate.a(0, 0);
        j().b(exitGate);

        // returnToMenu and bannerFail are not created in this method, so they must already be
        // assigned when it is called.
        this.j().b(returnToMenu);
        this.j().b(bannerFail);
    }
}
