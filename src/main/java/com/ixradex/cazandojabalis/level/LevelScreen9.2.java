package com.ixradex.cazandojabalis.level;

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
 * Level screen that also serves as its own listener; buildLevel builds every actor, and the second
 * half of the setup runs later, from the nested callbacks.
 */
public class LevelScreen9 extends com.ixradex.cazandojabalis.core.BaseScreen
        implements com.ixradex.cazandojabalis.listener.Listener {

    Block tileA, tileB, tileC, tileD, tileE, tileF, tileG, tileH, tileI, tileJ, tileK, tileL, tileM;
    Block tileN, tileO, tileP, tileQ, tileR, tileS, tileT, tileU, tileV, tileW, tileX, tileY;

    Block backdrop;
    Block failBanner;
    Block cellD;
    Block cellE;
    Block floorStrip;
    Block groundBar;
    ScrollingActor cursorPanel;

    private CountLabel cellM;
    private LevelLabel scrollerRight;
    private Label goalLabel;
    private AmmoLabel animationOne;

    Block cellH, cellI, cellJ, cellK, cellL;

    ScrollingActor iconA, iconB, iconC, iconD, iconE, iconF;
    ScrollingActor iconG, iconH, iconI, iconJ, iconK, iconL, iconM, iconN, iconO, iconP, iconQ;
    ScrollingActor iconR, iconS, iconT, iconU, iconV, iconW, iconX, iconY, iconZ, iconBa, iconBb, iconBc;
    ScrollingActor iconT2, iconU2, iconV2, iconW2, iconX2, iconY2, iconZ2;

    BoundedMover dialogBox;
    BoundedScroller ballSprite;
    ScrollingActor fox;

    // Creates the scene's actors; once the intro animation has played, the aiming view and its drag handling are added.
    private void buildLevel() {
        // These 35 by 35 blocks are only constructed here, and none of these instances is added to
        // the stage in this method. Creating them gives every field a non-null value.
        this.cellE = new Block(35, 35, false);
        this.cellH = new Block(35, 35, false);
        this.cellI = new Block(35, 35, false);
        this.cellJ = new Block(35, 35, false);
        this.cellK = new Block(35, 35, false);
        this.cellL = new Block(35, 35, false);
        this.pageT = new Block(35, 35, false);
        this.pageU = new Block(35, 35, false);
        this.pageV = new Block(35, 35, false);
        this.pageW = new Block(35, 35, false);
        this.pageX = new Block(35, 35, false);
        this.pageY = new Block(35, 35, false);
        this.pageZ = new Block(35, 35, false);
        this.tileA = new Block(35, 35, false);
        this.tileB = new Block(35, 35, false);
        this.tileC = new Block(35, 35, false);
        this.tileD = new Block(35, 35, false);
        this.tileE = new Block(35, 35, false);
        this.tileF = new Block(35, 35, false);
        this.tileG = new Block(35, 35, false);
        this.tileH = new Block(35, 35, false);
        this.tileI = new Block(35, 35, false);
        this.tileJ = new Block(35, 35, false);
        this.tileK = new Block(35, 35, false);
        this.tileL = new Block(35, 35, false);
        this.tileN = new Block(35, 35, false);
        this.tileM = new Block(35, 35, false);
        this.tileO = new Block(35, 35, false);
        this.tileP = new Block(35, 35, false);
        this.tileQ = new Block(35, 35, false);
        this.tileR = new Block(35, 35, false);
        this.tileS = new Block(35, 35, false);
        this.tileT = new Block(35, 35, false);
        this.tileU = new Block(35, 35, false);
        this.tileV = new Block(35, 35, false);
        this.tileW = new Block(35, 35, false);
        this.tileX = new Block(35, 35, false);
        this.tileY = new Block(35, 35, false);
        // This first fox and ballSprite sit at a large scaled offset, (57300, -15300). Both fields
        // are replaced with new instances inside the inner callback, so these objects matter only
        // until then.
        this.fox = new ScrollingActor(0, 0, false);
        this.fox.a((float) (+57300) * ScreenScale.scaleX(), (float) (-15300) * ScreenScale.scaleY());
        this.ballSprite = new BoundedScroller(0, 0, false);
        this.ballSprite.a((float) (+57300) * ScreenScale.scaleX(), (float) (-15300) * ScreenScale.scaleY());
        this.iconT2 = new ScrollingActor(0, 0, false);
        this.iconT2.a((float) (-7370) * ScreenScale.scaleX(), (float) (+9790) * ScreenScale.scaleY());
        this.iconU2 = new ScrollingActor(0, 0, false);
        this.iconU2.a((float) (+8300) * ScreenScale.scaleX(), (float) (+5300) * ScreenScale.scaleY());
        this.cursorPanel = new ScrollingActor(1, 1, true);
        this.cursorPanel.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
        // Placement pattern used throughout: a scaled point minus half of k() and half of l().
        // With both scales at 1 and k() and l() returning 1, this gives (-100.5, -100.5).
        this.cursorPanel.a((float) (-100) * ScreenScale.scaleX() - this.cursorPanel.k() / 2f, (float) (-100) * ScreenScale.scaleY() - this.cursorPanel.l() / 2f);
        // The order of the getStage().b calls is kept as written: cursorPanel, groundBar,
        // dialogBox, floorStrip, backdrop, failBanner.
        getStage().b(cursorPanel);
        this.groundBar = new Block(1000, 600, true);
        this.groundBar.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
        this.groundBar.a((float) (+550) * ScreenScale.scaleX() - this.groundBar.k() / 2f, (float) (+350) * ScreenScale.scaleY() - this.groundBar.l() / 2f);
        getStage().b(groundBar);
        this.iconE = new ScrollingActor(0, 0, false);
        this.iconE.a((float) (+53400) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconF = new ScrollingActor(0, 0, false);
        this.iconF.a((float) (+5300) * ScreenScale.scaleX(), (float) (-5500) * ScreenScale.scaleY());
        this.iconV2 = new ScrollingActor(0, 0, false);
        this.iconV2.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconX2 = new ScrollingActor(0, 0, false);
        this.iconX2.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconW2 = new ScrollingActor(0, 0, false);
        this.iconW2.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconY2 = new ScrollingActor(0, 0, false);
        this.iconY2.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconZ2 = new ScrollingActor(0, 0, false);
        this.iconZ2.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconA = new ScrollingActor(0, 0, false);
        this.iconA.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconB = new ScrollingActor(0, 0, false);
        this.iconB.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconD = new ScrollingActor(0, 0, false);
        this.iconD.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconC = new ScrollingActor(0, 0, false);
        this.iconC.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconG = new ScrollingActor(0, 0, false);
        this.iconG.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconH = new ScrollingActor(0, 0, false);
        this.iconH.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconI = new ScrollingActor(0, 0, false);
        this.iconI.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconJ = new ScrollingActor(0, 0, false);
        this.iconJ.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconK = new ScrollingActor(0, 0, false);
        this.iconK.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconL = new ScrollingActor(0, 0, false);
        this.iconL.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconM = new ScrollingActor(0, 0, false);
        this.iconM.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconN = new ScrollingActor(0, 0, false);
        this.iconN.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconO = new ScrollingActor(0, 0, false);
        this.iconO.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconP = new ScrollingActor(0, 0, false);
        this.iconP.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconQ = new ScrollingActor(0, 0, false);
        this.iconQ.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconR = new ScrollingActor(0, 0, false);
        this.iconR.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconS = new ScrollingActor(0, 0, false);
        this.iconS.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconT = new ScrollingActor(0, 0, false);
        this.iconT.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconU = new ScrollingActor(0, 0, false);
        this.iconU.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconV = new ScrollingActor(0, 0, false);
        this.iconV.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconW = new ScrollingActor(0, 0, false);
        this.iconW.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconX = new ScrollingActor(0, 0, false);
        this.iconX.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconY = new ScrollingActor(0, 0, false);
        this.iconY.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconZ = new ScrollingActor(0, 0, false);
        this.iconZ.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconBa = new ScrollingActor(0, 0, false);
        this.iconBa.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconBc = new ScrollingActor(0, 0, false);
        this.iconBc.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.iconBb = new ScrollingActor(0, 0, false);
        this.iconBb.a((float) (+5300) * ScreenScale.scaleX(), (float) (+5500) * ScreenScale.scaleY());
        this.dialogBox = new BoundedMover(125, 274, true);
        this.dialogBox.a((float) (+455) * ScreenScale.scaleX() - this.dialogBox.k() / 2f, (float) (+155) * ScreenScale.scaleY() - this.dialogBox.l() / 2f);
        this.dialogBox.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animParado1, true, true);
        // The outer run() executes after buildLevel has returned, and the inner run() executes
        // only after the outer one. Every field used inside them (scrollerRight, goalLabel,
        // animationOne, cellM, pageN, pageO and the barrier blocks) must be non-null by then, or a
        // NullPointerException is thrown on that callback.
        this.dialogBox.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(3f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        dialogBox.setAnimations(com.ixradex.cazandojabalis.assets.Assets.animBaja, true, com.ixradex.cazandojabalis.assets.Assets.animBaja, true, false);
                        dialogBox.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        scrollerRight.a();
                                        goalLabel.a();
                                        // These counters are set when the inner callback runs, not
                                        // when the screen is built, so earlier changes to them are
                                        // overwritten at this point.
                                        animationOne.value = 6;
                                        dialogBox.setAnimations(com.ixradex.cazandojabalis.assets.Assets.animParac, true, com.ixradex.cazandojabalis.assets.Assets.animParac, true, false);
                                        getStage().b(barrierRight);
                                        getStage().b(pageO);
                                        getStage().b(pageN);
                                        getStage().b(barrierCenter);
                                        getStage().b(barrierLeft);
                                        getStage().b(barrierEdge);
                                        // a() is called on the old fox before the field is pointed
                                        // at the new one. Swapping the two lines would call it on
                                        // the new instance, and the old one would no longer be
                                        // reachable.
                                        fox.a();
                                        fox = new ScrollingActor(1020, 520, true);
                                        fox.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animPantalla, true, true);
                                        fox.a((float) (+500) * ScreenScale.scaleX() - fox.k() / 2f, (float) (+305) * ScreenScale.scaleY() - fox.l() / 2f);
                                        getStage().b(fox);
                                        // ballSprite is replaced the same way as fox. It is the
                                        // first instance placed at (465, 210) and added to the
                                        // stage.
                                        ballSprite = new BoundedScroller(65, 65, true);
                                        ballSprite.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animMira, true, true);
                                        ballSprite.a((float) (+465) * ScreenScale.scaleX() - ballSprite.k() / 2f, (float) (+210) * ScreenScale.scaleY() - ballSprite.l() / 2f);
                                        getStage().b(ballSprite);
                                        // Dragging moves the view, the hunter, the cursor and the sight together.
                                        fox.a(new com.badlogic.gdx.f.a.c.b() {
                                            @Override
                                            public void d(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer) {
                                                // All four actors get the same target point, and the
                                                // offset uses fox.k() and fox.l() even for the other
                                                // three. For example, with scale 1, x = 100, y = 50,
                                                // and fox.k() and fox.l() returning 1020 and 520:
                                                // (100 + 35 - 510, 50 + 210 - 260) = (-375, 0).
                                                fox.b(x + (+35) * ScreenScale.scaleX() - fox.k() / 2f, y + (+210) * ScreenScale.scaleY() - fox.l() / 2f);
                                                dialogBox.b(x + (+35) * ScreenScale.scaleX() - fox.k() / 2f, y + (+210) * ScreenScale.scaleY() - fox.l() / 2f);
                                                cursorPanel.b(x + (+35) * ScreenScale.scaleX() - fox.k() / 2f, y + (+210) * ScreenScale.scaleY() - fox.l() / 2f);
                                                ballSprite.b(x + (+35) * ScreenScale.scaleX() - fox.k() / 2f, y + (+210) * ScreenScale.scaleY() - fox.l() / 2f);
                                            }
                                        });
                                        cellM.value = 1;
                                        scrollerRight.value = 0;
                                        // cellH is replaced by a new 5 by 5 block at this point.
                                        // The 35 by 35 cellH created at the start of the method is
                                        // never added to the stage.
                                        cellH = new Block(5, 5, true);
                                        cellH.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
                                        cellH.a((float) (-200) * ScreenScale.scaleX() - cellH.k() / 2f, -200);
                                        cellH.a(com.badlogic.gdx.f.a.a.a.a((float) (+300) * ScreenScale.scaleX() - cellH.k() / 2f, 100f, 0f));
                                        getStage().b(cellH);
                                    }
                                }
                        )));
                    }
                }
        )));
        // dialogBox is added after its callback chain is attached. The callbacks that later run
        // from that chain refer to it through the field.
        getStage().b(dialogBox);
        this.floorStrip = new Block(1300, 70, true);
        this.floorStrip.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, true);
        this.floorStrip.a(0f, 0f);
        getStage().b(floorStrip);
        // backdrop and failBanner are not assigned in this method, so they must already be set
        // before buildLevel runs.
        getStage().b(backdrop);
        getStage().b(failBanner);
    }

}
