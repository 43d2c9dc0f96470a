package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.listener.Listener;

public class LevelScreen23 extends BaseScreen implements Listener {
    Block buttonA;
    Block buttonB;
    Block buttonC;
    Block buttonD;
    Block buttonE;
    Block buttonF;
    Block buttonG;
    Block buttonH;
    Block buttonI;
    Block buttonJ;
    Block buttonK;
    Block buttonL;
    Block buttonM;
    Block buttonN;
    Block buttonO;
    Block buttonP;
    Block buttonQ;
    Block buttonR;
    Block buttonS;
    Block buttonT;
    Block buttonU;
    Block buttonV;
    Block buttonW;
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
    ScrollingActor labelAT;
    ScrollingActor labelAU;
    ScrollingActor labelAV;
    ScrollingActor labelAW;
    ScrollingActor labelAX;
    ScrollingActor bigPiece;
    ScrollingActor frameTop;
    BoundedScroller bait;
    BoundedMover animator;
    ScrollingActor flag;
    ScrollingActor labelAq;
    ScrollingActor labelAr;
    ScrollingActor labelAs;
    ScrollingActor labelAt;
    ScrollingActor labelAu;
    ScrollingActor labelAv;
    ScrollingActor labelAw;
    ScrollingActor labelAx;
    ScrollingActor labelAy;
    ScrollingActor labelAz;
    Block background;
    private CountLabel musicTrack;
    private Label cursor;
    private LevelLabel soundFx;
    private AmmoLabel mistakes;
    Block failPanel;
    Block iconD;
    Block iconE;
    Block banner;
    Block blackOverlay;
    Block hintLabel;
    Block iconI;
    Block ceiling;
    Block decorWallB;
    Block decorWallC;
    Block iconN;
    Block iconO;
    Block iconP;
    Block iconQ;

    // Creates the level's actors and schedules the intro animation that reveals the playing field.
    private void buildIntroScene() {
        // Every Block in this run is made with the same 35 by 35 size and false. Only positions
        // set later tell them apart.
        iconE = new Block(35.0F, 35.0F, false);
        hintLabel = new Block(35.0F, 35.0F, false);
        iconI = new Block(35.0F, 35.0F, false);
        ceiling = new Block(35.0F, 35.0F, false);
        decorWallB = new Block(35.0F, 35.0F, false);
        decorWallC = new Block(35.0F, 35.0F, false);
        iconT = new Block(35.0F, 35.0F, false);
        iconU = new Block(35.0F, 35.0F, false);
        iconV = new Block(35.0F, 35.0F, false);
        iconW = new Block(35.0F, 35.0F, false);
        iconX = new Block(35.0F, 35.0F, false);
        iconY = new Block(35.0F, 35.0F, false);
        iconZ = new Block(35.0F, 35.0F, false);
        buttonA = new Block(35.0F, 35.0F, false);
        buttonB = new Block(35.0F, 35.0F, false);
        buttonC = new Block(35.0F, 35.0F, false);
        buttonD = new Block(35.0F, 35.0F, false);
        buttonE = new Block(35.0F, 35.0F, false);
        buttonF = new Block(35.0F, 35.0F, false);
        buttonG = new Block(35.0F, 35.0F, false);
        buttonH = new Block(35.0F, 35.0F, false);
        buttonI = new Block(35.0F, 35.0F, false);
        buttonK = new Block(35.0F, 35.0F, false);
        buttonJ = new Block(35.0F, 35.0F, false);
        buttonL = new Block(35.0F, 35.0F, false);
        buttonM = new Block(35.0F, 35.0F, false);
        buttonN = new Block(35.0F, 35.0F, false);
        buttonO = new Block(35.0F, 35.0F, false);
        buttonP = new Block(35.0F, 35.0F, false);
        buttonQ = new Block(35.0F, 35.0F, false);
        buttonR = new Block(35.0F, 35.0F, false);
        buttonS = new Block(35.0F, 35.0F, false);
        buttonT = new Block(35.0F, 35.0F, false);
        buttonU = new Block(35.0F, 35.0F, false);
        buttonV = new Block(35.0F, 35.0F, false);
        buttonW = new Block(35.0F, 35.0F, false);
        bigPiece = new ScrollingActor(0.0F, 0.0F, false);
        // The x factor is 57300 and the y factor is -15300. bait below gets the same pair, so both
        // start at the same point.
        bigPiece.a(ScreenScale.c() * 57300.0F, ScreenScale.d() * -15300.0F);
        bait = new BoundedScroller(0.0F, 0.0F, false);
        bait.a(ScreenScale.c() * 57300.0F, ScreenScale.d() * -15300.0F);
        flag = new ScrollingActor(0.0F, 0.0F, false);
        flag.a(ScreenScale.c() * -7370.0F, ScreenScale.d() * 9790.0F);
        labelAq = new ScrollingActor(0.0F, 0.0F, false);
        labelAq.a(ScreenScale.c() * 8300.0F, ScreenScale.d() * 5300.0F);
        // Built as 1 by 1 with true and placed at the scaled point -100, -100. The listener later
        // moves it to the same target as bigPiece.
        frameTop = new ScrollingActor(1.0F, 1.0F, true);
        frameTop.a(Assets.imgNegro, false);
        frameTop.a(ScreenScale.c() * -100.0F - frameTop.k() / 2.0F,
                ScreenScale.d() * -100.0F - frameTop.l() / 2.0F);
        j().b(frameTop);
        // Centered on the scaled point 550, 350. With c()=d()=1 and k()=1000, l()=600 its corner
        // lands at 50, 50.
        blackOverlay = new Block(1000.0F, 600.0F, true);
        blackOverlay.a(Assets.imgNegro, false);
        blackOverlay.a(ScreenScale.c() * 550.0F - blackOverlay.k() / 2.0F,
                ScreenScale.d() * 350.0F - blackOverlay.l() / 2.0F);
        j().b(blackOverlay);
        labelAx = new ScrollingActor(0.0F, 0.0F, false);
        labelAx.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAA = new ScrollingActor(0.0F, 0.0F, false);
        labelAA.a(ScreenScale.c() * 53400.0F, ScreenScale.d() * 5500.0F);
        labelAB = new ScrollingActor(0.0F, 0.0F, false);
        labelAB.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * -5500.0F);
        labelAr = new ScrollingActor(0.0F, 0.0F, false);
        labelAr.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAt = new ScrollingActor(0.0F, 0.0F, false);
        labelAt.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAu = new ScrollingActor(0.0F, 0.0F, false);
        labelAu.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAs = new ScrollingActor(0.0F, 0.0F, false);
        labelAs.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAv = new ScrollingActor(0.0F, 0.0F, false);
        labelAv.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAw = new ScrollingActor(0.0F, 0.0F, false);
        labelAw.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAy = new ScrollingActor(0.0F, 0.0F, false);
        labelAy.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAz = new ScrollingActor(0.0F, 0.0F, false);
        labelAz.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAC = new ScrollingActor(0.0F, 0.0F, false);
        labelAC.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAD = new ScrollingActor(0.0F, 0.0F, false);
        labelAD.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAE = new ScrollingActor(0.0F, 0.0F, false);
        labelAE.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAF = new ScrollingActor(0.0F, 0.0F, false);
        labelAF.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAG = new ScrollingActor(0.0F, 0.0F, false);
        labelAG.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAH = new ScrollingActor(0.0F, 0.0F, false);
        labelAH.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAI = new ScrollingActor(0.0F, 0.0F, false);
        labelAI.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAJ = new ScrollingActor(0.0F, 0.0F, false);
        labelAJ.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAK = new ScrollingActor(0.0F, 0.0F, false);
        labelAK.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAL = new ScrollingActor(0.0F, 0.0F, false);
        labelAL.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAM = new ScrollingActor(0.0F, 0.0F, false);
        labelAM.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAN = new ScrollingActor(0.0F, 0.0F, false);
        labelAN.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAO = new ScrollingActor(0.0F, 0.0F, false);
        labelAO.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAP = new ScrollingActor(0.0F, 0.0F, false);
        labelAP.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAS = new ScrollingActor(0.0F, 0.0F, false);
        labelAS.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAQ = new ScrollingActor(0.0F, 0.0F, false);
        labelAQ.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAR = new ScrollingActor(0.0F, 0.0F, false);
        labelAR.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAT = new ScrollingActor(0.0F, 0.0F, false);
        labelAT.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAU = new ScrollingActor(0.0F, 0.0F, false);
        labelAU.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAV = new ScrollingActor(0.0F, 0.0F, false);
        labelAV.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAW = new ScrollingActor(0.0F, 0.0F, false);
        labelAW.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        labelAX = new ScrollingActor(0.0F, 0.0F, false);
        labelAX.a(ScreenScale.c() * 5300.0F, ScreenScale.d() * 5500.0F);
        // Built with size values 125 by 274 and true, unlike the placeholder actors above, which
        // use 0, 0 and false. It is centered on the scaled point 455, 155 by subtracting half of
        // k() and l().
        animator = new BoundedMover(125.0F, 274.0F, true);
        animator.a(ScreenScale.c() * 455.0F - animator.k() / 2.0F,
                ScreenScale.d() * 155.0F - animator.l() / 2.0F);
        animator.a(Assets.animParado1, true, true);
        // The 4.0 delay and the Runnable are passed together to one call on animator. The inner
        // block does the same with 0.9.
        animator.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(4.0F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
            @Override
            public void run() {
                // This is the first of two animation changes. The inner Runnable switches to
                // animParac after its own delay.
                LevelScreen23.this.animator.a(Assets.animBaja, true, Assets.animBaja, true, false);
                // This inner sequence is built only when the outer Runnable runs, so nothing
                // assigned inside it exists before then.
                LevelScreen23.this.animator.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9F),
                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        // soundFx.a() runs before soundFx.value is set to 0 further down.
                        // Reordering the two changes which value a() sees.
                        LevelScreen23.this.soundFx.a();
                        LevelScreen23.this.cursor.a();
                        // mistakes, musicTrack and soundFx get their values only inside this
                        // Runnable. Before it runs they hold whatever their own classes set.
                        LevelScreen23.this.mistakes.value = 6L;
                        LevelScreen23.this.animator.a(Assets.animParac, true, Assets.animParac,
                                true, false);
                        LevelScreen23.this.j().b(LevelScreen23.this.iconP);
                        LevelScreen23.this.j().b(LevelScreen23.this.iconO);
                        LevelScreen23.this.j().b(LevelScreen23.this.iconN);
                        LevelScreen23.this.j().b(LevelScreen23.this.iconQ);
                        LevelScreen23.this.j().b(LevelScreen23.this.iconR);
                        LevelScreen23.this.j().b(LevelScreen23.this.iconS);
                        // This is called on the instance created at the top of the method, before
                        // the field is pointed at the new one below. Any other holder of the old
                        // reference keeps that old instance.
                        LevelScreen23.this.bigPiece.a();
                        // bigPiece and bait are replaced here by new instances. Code that reads
                        // these fields before the inner Runnable runs gets the instances created
                        // near the top of the method.
                        LevelScreen23.this.bigPiece = new ScrollingActor(1020.0F, 520.0F, true);
                        LevelScreen23.this.bigPiece.a(Assets.animPantalla, true, true);
                        // The same pattern is used throughout: a scaled point minus half of k()
                        // and l(). With c()=1 and k()=1020 the x here is 500-510 = -10.
                        LevelScreen23.this.bigPiece.a(ScreenScale.c() * 500.0F - LevelScreen23.this.bigPiece.k() / 2.0F,
                                ScreenScale.d() * 305.0F - LevelScreen23.this.bigPiece.l() / 2.0F);
                        LevelScreen23.this.j().b(LevelScreen23.this.bigPiece);
                        LevelScreen23.this.bait = new BoundedScroller(65.0F, 65.0F, true);
                        LevelScreen23.this.bait.a(Assets.animMira, true, true);
                        LevelScreen23.this.bait.a(ScreenScale.c() * 465.0F - LevelScreen23.this.bait.k() / 2.0F,
                                ScreenScale.d() * 220.0F - LevelScreen23.this.bait.l() / 2.0F);
                        LevelScreen23.this.j().b(LevelScreen23.this.bait);
                        // The handler keeps no state of its own: every call recomputes the target
                        // from the x and y it receives. The bait is given the same expression,
                        // only reordered.
                        LevelScreen23.this.bigPiece.a(new com.badlogic.gdx.f.a.c.b() {
                            @Override
                            public void d(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer) {
                                // Four actors get the same target, and all four subtract half of
                                // bigPiece.k() and bigPiece.l(), not their own. With c()=d()=1,
                                // x=100, y=50, k()=1020 and l()=520 the target is 35+100-510 =
                                // -375 and 210+50-260 = 0.
                                LevelScreen23.this.bigPiece.b(ScreenScale.c() * 35.0F + x - LevelScreen23.this.bigPiece.k() / 2.0F,
                                        ScreenScale.d() * 210.0F + y - LevelScreen23.this.bigPiece.l() / 2.0F);
                                LevelScreen23.this.animator.b(ScreenScale.c() * 35.0F + x - LevelScreen23.this.bigPiece.k() / 2.0F,
                                        ScreenScale.d() * 210.0F + y - LevelScreen23.this.bigPiece.l() / 2.0F);
                                LevelScreen23.this.frameTop.b(ScreenScale.c() * 35.0F + x - LevelScreen23.this.bigPiece.k() / 2.0F,
                                        ScreenScale.d() * 210.0F + y - LevelScreen23.this.bigPiece.l() / 2.0F);
                                LevelScreen23.this.bait.b(x + ScreenScale.c() * 35.0F - LevelScreen23.this.bigPiece.k() / 2.0F,
                                        y + ScreenScale.d() * 210.0F - LevelScreen23.this.bigPiece.l() / 2.0F);
                            }
                        });
                        // These values are written after the listener is attached and after the
                        // new actors are added.
                        LevelScreen23.this.musicTrack.value = 1L;
                        LevelScreen23.this.soundFx.value = 0L;
                        LevelScreen23.this.ceiling = new Block(5.0F, 5.0F, true);
                        LevelScreen23.this.ceiling.a(Assets.imgNegro, false);
                        // Only x is multiplied by ScreenScale.c(). The y start of -200 and the y
                        // target of 100 at the next call are used as written, without
                        // ScreenScale.d().
                        LevelScreen23.this.ceiling.a(ScreenScale.c() * -200.0F - LevelScreen23.this.ceiling.k() / 2.0F, -200.0F);
                        // The x target is 300*c() minus half of k(). With c()=1 and k()=5 that
                        // gives 297.5.
                        LevelScreen23.this.ceiling.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.c() * 300.0F
                                - LevelScreen23.this.ceiling.k() / 2.0F, 100.0F, 0.0F));
                        LevelScreen23.this.j().b(LevelScreen23.this.ceiling);
                    }
                })));
            }
        })));
        // The animator is passed to j().b only after its action chain is attached, and before the
        // banner, background and failPanel.
        j().b(animator);
        // Built as 1300 by 70 with true and placed at 0, 0 without any ScreenScale factor.
        banner = new Block(1300.0F, 70.0F, true);
        banner.a(Assets.imgNegro, true);
        banner.a(0.0F, 0.0F);
        j().b(banner);
        j().b(background);
        j().b(failPanel);
    }
}
