package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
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
import com.ixradex.cazandojabalis.events.Listener;

/**
 * Screen that lays out this level's actors in buildLayout and, after a timed intro on anchor,
 * swaps in the playable scene.
 */
public class Level extends BaseScreen implements Listener {
    Block panelA;
    Block panelB;
    Block backdrop;
    Block panelD;
    Block panelE;
    Block panelF;
    Block panelG;
    Block panelH;
    Block panelI;
    Block panelJ;
    Block panelK;
    Block panelL;
    Block panelM;
    Block panelN;
    Block panelO;
    Block panelP;
    Block panelQ;
    Block panelR;
    Block panelS;
    Block panelT;
    Block panelU;
    ScrollingActor buttonAa;
    ScrollingActor buttonAb;
    ScrollingActor buttonAc;
    ScrollingActor buttonAd;
    ScrollingActor buttonAe;
    ScrollingActor buttonAf;
    ScrollingActor buttonAg;
    ScrollingActor buttonAh;
    ScrollingActor buttonAi;
    ScrollingActor buttonAj;
    ScrollingActor buttonAk;
    ScrollingActor buttonAl;
    ScrollingActor buttonAm;
    ScrollingActor buttonAn;
    ScrollingActor buttonAo;
    ScrollingActor buttonAp;
    ScrollingActor buttonAq;
    ScrollingActor buttonAr;
    ScrollingActor bossLayer;
    ScrollingActor bossShadow;
    BoundedScroller bubble;
    BoundedMover anchor;
    ScrollingActor anchorLeft;
    ScrollingActor anchorRight;
    ScrollingActor buttonBe;
    ScrollingActor buttonBf;
    ScrollingActor buttonBg;
    ScrollingActor buttonBh;
    ScrollingActor buttonBi;
    ScrollingActor buttonBj;
    ScrollingActor buttonBk;
    ScrollingActor buttonBl;
    ScrollingActor buttonBm;
    ScrollingActor buttonBn;
    ScrollingActor buttonBo;
    Block background;
    private CountLabel enemyB;
    private Label label;
    private LevelLabel itemDoor;
    private AmmoLabel actionA;
    Block backdrop2;
    Block obstacle;
    Block decorD;
    Block blockA;
    Block board;
    Block marker;
    Block blockI;
    Block blockJ;
    Block blockK;
    Block blockL;
    Block blockN;
    Block blockO;
    Block blockP;
    Block blockQ;
    Block blockR;
    Block blockS;
    Block blockT;
    Block blockU;
    Block blockV;
    Block blockW;

    /**
     * Blocks built here with false as the third argument are never passed to j() in this method;
     * only actors built with true and given an image or animation are added.
     */
    private void buildLayout() {
        decorD = new Block(35f, 35f, false);
        marker = new Block(35f, 35f, false);
        blockI = new Block(35f, 35f, false);
        blockJ = new Block(35f, 35f, false);
        blockK = new Block(35f, 35f, false);
        blockL = new Block(35f, 35f, false);
        blockT = new Block(35f, 35f, false);
        blockU = new Block(35f, 35f, false);
        blockV = new Block(35f, 35f, false);
        blockW = new Block(35f, 35f, false);
        panelXx = new Block(35f, 35f, false);
        panelYy = new Block(35f, 35f, false);
        panelZz = new Block(35f, 35f, false);
        panelA = new Block(35f, 35f, false);
        panelB = new Block(35f, 35f, false);
        backdrop = new Block(35f, 35f, false);
        panelD = new Block(35f, 35f, false);
        panelE = new Block(35f, 35f, false);
        panelF = new Block(35f, 35f, false);
        panelG = new Block(35f, 35f, false);
        panelH = new Block(35f, 35f, false);
        panelI = new Block(35f, 35f, false);
        panelM = new Block(35f, 35f, false);
        panelJ = new Block(35f, 35f, false);
        panelK = new Block(35f, 35f, false);
        panelL = new Block(35f, 35f, false);
        panelN = new Block(35f, 35f, false);
        panelO = new Block(35f, 35f, false);
        panelP = new Block(35f, 35f, false);
        panelQ = new Block(35f, 35f, false);
        panelR = new Block(35f, 35f, false);
        panelS = new Block(35f, 35f, false);
        panelT = new Block(35f, 35f, false);
        panelU = new Block(35f, 35f, false);
        // bossLayer and bubble start as zero-sized placeholders at a large scaled offset, 57300 by
        // -15300; both fields are replaced inside the delayed runnable, so any reference taken
        // before then still points at the placeholders.
        bossLayer = new ScrollingActor(0f, 0f, false);
        bossLayer.a(ScreenScale.scaleX()*57300f, ScreenScale.scaleY()*-15300f);
        bubble = new BoundedScroller(0f, 0f, false);
        bubble.a(ScreenScale.scaleX()*57300f, ScreenScale.scaleY()*-15300f);
        anchorLeft = new ScrollingActor(0f, 0f, false);
        anchorLeft.a(ScreenScale.scaleX()*-7370f, ScreenScale.scaleY()*9790f);
        anchorRight = new ScrollingActor(0f, 0f, false);
        anchorRight.a(ScreenScale.scaleX()*8300f, ScreenScale.scaleY()*5300f);
        bossShadow = new ScrollingActor(1f, 1f, true);
        bossShadow.a(Assets.imgNegro, false);
        bossShadow.a(ScreenScale.scaleX()*-100f - bossShadow.k()/2,ScreenScale.scaleY()*-100f - bossShadow.l()/2);
        j().b(bossShadow);
        board = new Block(1000.0f, 600.0f, true);
        board.a(Assets.imgNegro, false);
        // Position is the scaled point minus half of k() and l(), which centres the actor on that
        // point when k() and l() give its size. With a scale of 1 and k() of 1000, x is 550 - 500
        // = 50.
        board.a(ScreenScale.scaleX()*550.0f - board.k()/2,ScreenScale.scaleY()*350.0f - board.l()/2);
        j().b(board);
        // Every button gets the same scaled position, 5300 by 5500, and none of them is added to
        // j() here.
        buttonBm = new ScrollingActor(0f, 0f, false);
        buttonBm.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBn = new ScrollingActor(0f, 0f, false);
        buttonBn.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBe = new ScrollingActor(0f, 0f, false);
        buttonBe.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBg = new ScrollingActor(0f, 0f, false);
        buttonBg.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBf = new ScrollingActor(0f, 0f, false);
        buttonBf.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBh = new ScrollingActor(0f, 0f, false);
        buttonBh.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBi = new ScrollingActor(0f, 0f, false);
        buttonBi.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBj = new ScrollingActor(0f, 0f, false);
        buttonBj.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBk = new ScrollingActor(0f, 0f, false);
        buttonBk.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBl = new ScrollingActor(0f, 0f, false);
        buttonBl.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBo = new ScrollingActor(0f, 0f, false);
        buttonBo.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAa = new ScrollingActor(0f, 0f, false);
        buttonAa.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAb = new ScrollingActor(0f, 0f, false);
        buttonAb.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAc = new ScrollingActor(0f, 0f, false);
        buttonAc.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAd = new ScrollingActor(0f, 0f, false);
        buttonAd.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAe = new ScrollingActor(0f, 0f, false);
        buttonAe.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAg = new ScrollingActor(0f, 0f, false);
        buttonAg.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAh = new ScrollingActor(0f, 0f, false);
        buttonAh.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAi = new ScrollingActor(0f, 0f, false);
        buttonAi.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAj = new ScrollingActor(0f, 0f, false);
        buttonAj.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAf = new ScrollingActor(0f, 0f, false);
        buttonAf.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAk = new ScrollingActor(0f, 0f, false);
        buttonAk.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAl = new ScrollingActor(0f, 0f, false);
        buttonAl.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAm = new ScrollingActor(0f, 0f, false);
        buttonAm.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAn = new ScrollingActor(0f, 0f, false);
        buttonAn.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAo = new ScrollingActor(0f, 0f, false);
        buttonAo.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAp = new ScrollingActor(0f, 0f, false);
        buttonAp.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAq = new ScrollingActor(0f, 0f, false);
        buttonAq.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAr = new ScrollingActor(0f, 0f, false);
        buttonAr.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        anchor = new BoundedMover(125f, 274f, true);
        anchor.a(ScreenScale.scaleX()*455f - anchor.k()/2,ScreenScale.scaleY()*155f - anchor.l()/2);
        anchor.a(Assets.animParado1, true, true);
        // After a short delay the intro animation plays, then the playable scene is set up
        anchor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(3f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
            public void run() {
                anchor.a(Assets.animBaja, true, Assets.animBaja, true, false);
                // The inner delay starts only when the outer runnable runs, so the scene setup
                // fires 3.9 seconds after the outer action begins. The outer action is attached
                // before anchor is added to j() below.
                anchor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    public void run() {
                        // itemDoor, label, actionA and enemyB are not assigned in buildLayout;
                        // they must be set before this runs, or these calls throw
                        // NullPointerException.
                        itemDoor.a();
                        label.a();
                        actionA.value = 6L;
                        anchor.a(Assets.animParac, true, Assets.animParac, true, false);
                        // blockP, blockO, blockN, blockQ, blockR and blockS are only added here
                        // and never created in this method, so they must already exist when the
                        // runnable fires.
                        j().b(blockP);
                        j().b(blockO);
                        j().b(blockN);
                        j().b(blockQ);
                        j().b(blockR);
                        j().b(blockS);
                        // The placeholder goes through a() before the field is reassigned. The
                        // drag listener reads the field when an event arrives, so it works on the
                        // new instance.
                        bossLayer.a();
                        bossLayer = new ScrollingActor(1020.0f, 520.0f, true);
                        bossLayer.a(Assets.animPantalla, true, true);
                        bossLayer.a(ScreenScale.scaleX()*500f - bossLayer.k()/2,ScreenScale.scaleY()*305f - bossLayer.l()/2);
                        j().b(bossLayer);
                        // The bubble placeholder is replaced without the a() call that the
                        // bossLayer placeholder gets.
                        bubble = new BoundedScroller(65.0f, 65.0f, true);
                        bubble.a(Assets.animMira, true, true);
                        bubble.a(ScreenScale.scaleX()*465f - bubble.k()/2,ScreenScale.scaleY()*210f - bubble.l()/2);
                        j().b(bubble);
                        // Dragging moves the scene actors together
                        bossLayer.a(new com.badlogic.gdx.f.a.c.b() {
                            @Override
                            public void d(com.badlogic.gdx.f.a.f event, float f2, float f3, int i) {
                                // All four actors receive the same coordinates, and each is offset
                                // by half of bossLayer's k() and l() rather than its own.
                                bossLayer.b(f2+ScreenScale.scaleX()*35f - bossLayer.k()/2,f3+ScreenScale.scaleY()*210f - bossLayer.l()/2);
                                anchor.b(f2+ScreenScale.scaleX()*35f - bossLayer.k()/2,f3+ScreenScale.scaleY()*210f - bossLayer.l()/2);
                                bossShadow.b(f2+ScreenScale.scaleX()*35f - bossLayer.k()/2,f3+ScreenScale.scaleY()*210f - bossLayer.l()/2);
                                bubble.b(f2+ScreenScale.scaleX()*35f - bossLayer.k()/2,f3+ScreenScale.scaleY()*210f - bossLayer.l()/2);
                            }
                        });
                        enemyB.value = 1L;
                        itemDoor.value = 0L;
                        // marker is rebuilt at 5 by 5, replacing the 35 by 35 block from the start
                        // of buildLayout.
                        marker = new Block(5.0f, 5.0f, true);
                        marker.a(Assets.imgNegro, false);
                        // Only x is scaled here; y stays at the raw -200 and 100.
                        marker.a(ScreenScale.scaleX()*-200f - marker.k()/2,-200.0f);
                        marker.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*300f - marker.k()/2,100.0f, 0.0f));
                        j().b(marker);
                    }
                })));
            }
        })));
        j().b(anchor);
        // blockA sits at the origin with no scaling or centring offset.
        blockA = new Block(1300.0f, 70.0f, true);
        blockA.a(Assets.imgNegro, true);
        blockA.a(0f,0f);
        j().b(blockA);
        // background and backdrop2 are not assigned in this method and must be set before
        // buildLayout runs.
        j().b(background);
        j().b(backdrop2);
    }
}
