package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.listener.Listener;

/**
 * Level screen that builds its actors in buildLevel and defers the playable setup to callbacks
 * chained on the banner.
 */
public class LevelScreen10 extends BaseScreen implements Listener {
    Block bButton;
    Block backdrop;
    Block backdrop2;
    Block gridD;
    Block gridE;
    Block gridI;
    Block gridJ;
    Block gridK;
    Block gridL;
    Block gridN;
    Block gridO;

    Block cellA;
    Block cellB;
    Block cellC;
    Block cellD;
    Block cellE;
    Block cellF;
    Block cellG;
    Block cellH;
    Block cellI;
    Block cellJ;
    Block cellK;
    Block cellL;
    Block cellM;
    Block cellN;
    Block cellO;
    Block cellP;
    Block cellQ;
    Block cellR;
    Block cellS;
    Block cellT;
    Block cellU;
    Block cellV;
    Block cellW;
    Block cellX;

    Block dot;

    ScrollingActor spriteA;
    ScrollingActor spriteB;
    ScrollingActor spriteC;
    ScrollingActor spriteD;
    ScrollingActor spriteE;
    ScrollingActor spriteF;
    ScrollingActor spriteG;
    ScrollingActor spriteH;
    ScrollingActor spriteI;
    ScrollingActor spriteJ;

    ScrollingActor spriteK;
    ScrollingActor spriteL;

    ScrollingActor spriteM;
    ScrollingActor spriteN;
    ScrollingActor spriteO;
    ScrollingActor spriteP;
    ScrollingActor spriteQ;
    ScrollingActor spriteR;
    ScrollingActor spriteS;
    ScrollingActor spriteT;
    ScrollingActor spriteU;
    ScrollingActor spriteV;
    ScrollingActor spriteW;
    ScrollingActor spriteX;
    ScrollingActor spriteY;
    ScrollingActor spriteZ;

    ScrollingActor board;
    BoundedMover banner;

    ScrollingActor decorLeft;
    ScrollingActor decorRight;

    ScrollingActor spriteT2;
    ScrollingActor spriteU2;
    ScrollingActor spriteV2;
    ScrollingActor spriteW2;
    ScrollingActor spriteX2;
    ScrollingActor spriteY2;
    ScrollingActor spriteZ2;
    BoundedScroller dragTarget;

    ScrollingActor ball;

    Block footerBar;

    private CountLabel enemyC;
    private Label goalLabel;
    private LevelLabel animator;
    private AmmoLabel lives;

    /**
     * Only the banner animation runs at first. The board, target, counters and dot are set up
     * later, inside the nested callbacks. Until then, board, dragTarget and dot hold the instances
     * created earlier in this method.
     */
    private void buildLevel() {
        gridE = new Block(35,35,false);

        dot = new Block(35,35,false);

        gridI = new Block(35,35,false);
        gridJ = new Block(35,35,false);
        gridK = new Block(35,35,false);
        gridL = new Block(35,35,false);

        tileT = new Block(35,35,false);
        tileU = new Block(35,35,false);
        tileV = new Block(35,35,false);
        tileW = new Block(35,35,false);
        tileX = new Block(35,35,false);
        tileY = new Block(35,35,false);
        tileZ = new Block(35,35,false);

        cellA = new Block(35,35,false);
        cellB = new Block(35,35,false);
        cellC = new Block(35,35,false);
        cellD = new Block(35,35,false);
        cellE = new Block(35,35,false);
        cellF = new Block(35,35,false);
        cellG = new Block(35,35,false);
        cellH = new Block(35,35,false);
        cellI = new Block(35,35,false);
        cellJ = new Block(35,35,false);
        cellK = new Block(35,35,false);
        cellM = new Block(35,35,false);
        cellL = new Block(35,35,false);
        cellN = new Block(35,35,false);
        cellO = new Block(35,35,false);
        cellP = new Block(35,35,false);
        cellQ = new Block(35,35,false);
        cellR = new Block(35,35,false);
        cellS = new Block(35,35,false);
        cellT = new Block(35,35,false);
        cellU = new Block(35,35,false);
        cellV = new Block(35,35,false);
        cellW = new Block(35,35,false);
        cellX = new Block(35,35,false);

        board = new ScrollingActor(0, 0, false);
        // board and dragTarget get identical arguments here, so their starting values stay equal
        // until both are replaced in the callback.
        board.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

        dragTarget = new BoundedScroller (0, 0, false);
        dragTarget.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

        decorLeft = new ScrollingActor(0, 0, false);
        decorLeft.a(ScreenScale.scaleX() * -7370, ScreenScale.scaleY() * 9790);

        decorRight = new ScrollingActor(0, 0, false);
        decorRight.a(ScreenScale.scaleX() * 8300, ScreenScale.scaleY() * 5300);

        ball = new ScrollingActor(1, 1, true);
        ball.setImage(Assets.imgNegro, false);
        // ball.k() and ball.l() are read only after the image is set, so the halves subtracted
        // come from the configured actor.
        ball.a(ScreenScale.scaleX() * -100 - ball.k()/2, ScreenScale.scaleY() * -100 - ball.l()/2);

        j().b(ball);

        backdrop2 = new Block(1000, 600, true);
        backdrop2.setImage(Assets.imgNegro, false);
        backdrop2.a(ScreenScale.scaleX() * 550 - backdrop2.k()/2,
                ScreenScale.scaleY() * 350 - backdrop2.l()/2);
        j().b(backdrop2);

        spriteA = new ScrollingActor(0, 0, false);
        spriteA.a(ScreenScale.scaleX() * 53400, ScreenScale.scaleY() * 5500);

        spriteB = new ScrollingActor(0, 0, false);
        spriteB.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * -5500);

        spriteU2 = new ScrollingActor(0, 0, false);
        spriteU2.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteT2 = new ScrollingActor(0, 0, false);
        spriteT2.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteV2 = new ScrollingActor(0, 0, false);
        spriteV2.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
    
        spriteW2 = new ScrollingActor(0, 0, false);
        spriteW2.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteX2 = new ScrollingActor(0, 0, false);
        spriteX2.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteY2 = new ScrollingActor(0, 0, false);
        spriteY2.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteZ2 = new ScrollingActor(0, 0, false);
        spriteZ2.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteC = new ScrollingActor(0, 0, false);
        spriteC.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        spriteD = new ScrollingActor(0, 0, false);
        spriteD.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        spriteE = new ScrollingActor(0, 0, false);
        spriteE.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteF = new ScrollingActor(0, 0, false);
        spriteF.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteG = new ScrollingActor(0, 0, false);
        spriteG.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteH = new ScrollingActor(0, 0, false);
        spriteH.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteI = new ScrollingActor(0, 0, false);
        spriteI.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteK = new ScrollingActor(0, 0, false);
        spriteK.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteJ = new ScrollingActor(0, 0, false);
        spriteJ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteL = new ScrollingActor(0, 0, false);
        spriteL.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteM = new ScrollingActor(0, 0, false);
        spriteM.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteN = new ScrollingActor(0, 0, false);
        spriteN.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteO = new ScrollingActor(0, 0, false);
        spriteO.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteP = new ScrollingActor(0, 0, false);
        spriteP.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteQ = new ScrollingActor(0, 0, false);
        spriteQ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteR = new ScrollingActor(0, 0, false);
        spriteR.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteS = new ScrollingActor(0, 0, false);
        spriteS.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteT = new ScrollingActor(0, 0, false);
        spriteT.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteU = new ScrollingActor(0, 0, false);
        spriteU.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteV = new ScrollingActor(0, 0, false);
        spriteV.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteW = new ScrollingActor(0, 0, false);
        spriteW.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteZ = new ScrollingActor(0, 0, false);
        spriteZ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteX = new ScrollingActor(0, 0, false);
        spriteX.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteY = new ScrollingActor(0, 0, false);
        spriteY.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        // banner is created here, but the nested callbacks refer to it. It must stay assigned
        // before the actions below are attached.
        banner = new BoundedMover(125, 274, true);
        banner.a(ScreenScale.scaleX() * 455 - banner.k()/2, ScreenScale.scaleY() * 155 - banner.l()/2);
        banner.setAnimation(Assets.animParado1, true, true);

        // After a delay the banner changes animation, then the playing board is set up
        banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(3.0F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
            @Override
            public void run() {
                banner.changeAnimation(Assets.animBaja, true, Assets.animBaja, true, false);
                // This second sequence is created inside the first callback, so its wait starts
                // only after the animation has changed. The counter reset and board setup below
                // therefore happen after both waits.
                banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9F),
                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        // animator, goalLabel, lives and enemyC are not assigned in this method.
                        // They must be non-null by the time this callback runs, or it throws
                        // NullPointerException.
                        animator.a();
                        goalLabel.a();

                        // Counter values are long fields and are reset each time this callback
                        // runs.
                        lives.value = 6L;

                        banner.changeAnimation(Assets.animParac, true, Assets.animParac, true, false);

                        j().b(tunnelWall);
                        j().b(gridO);
                        j().b(gridN);
                        j().b(pillarA);
                        j().b(pillarB);
                        j().b(pillarC);

                        // This call must come before the reassignment below, so it reaches the
                        // board built earlier and not the new one.
                        board.a();

                        // The field is replaced, so every later use of board, including the drag
                        // handler, refers to this instance.
                        board = new ScrollingActor(1020, 520, true);
                        board.setAnimation(Assets.animPantalla, true, true);
                        board.a(ScreenScale.scaleX() * 500 - board.k()/2,
                                ScreenScale.scaleY() * 305 - board.l()/2);
                        j().b(board);
        
                        dragTarget = new BoundedScroller (65, 65, true);
                        dragTarget.setAnimation(Assets.animMira, true, true);
                        dragTarget.a(ScreenScale.scaleX() * 465 - dragTarget.k() /2, ScreenScale.scaleY() * 210 - dragTarget.l()/2);
                        j().b(dragTarget);

                        // Dragging the board moves it together with the banner, the ball and the target
                        board.a(new com.badlogic.gdx.f.a.c.b() {
                            @Override
                            public void d(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer) {
                                // The handler reads the fields at each call, not when it is
                                // created, so it always uses the current board, banner, ball and
                                // dragTarget. All four calls get the same arguments, offset by
                                // board.k()/2 and board.l()/2 even for the other actors. Changing
                                // one expression would move that actor apart from the rest. With
                                // scaleX() = 1, x = 100 and board.k() returning 1020, the first
                                // argument is 35 + 100 - 510 = -375.
                                board.b(ScreenScale.scaleX() * 35 + x - board.k()/2, ScreenScale.scaleY() * 210 + y - board.l()/2);
                                banner.b(ScreenScale.scaleX() * 35 + x - board.k()/2, ScreenScale.scaleY() * 210 + y - board.l()/2);
                                ball.b(ScreenScale.scaleX() * 35 + x - board.k()/2, ScreenScale.scaleY() * 210 + y - board.l()/2);
                                // The operands are reordered here, but the sums equal those on the
                                // lines above.
                                dragTarget.b(x + ScreenScale.scaleX() * 35 - board.k()/2, y  + ScreenScale.scaleY() * 210  - board.l()/2);
                            }
                        });

                        // Set after the board and target exist, so the values apply to the new
                        // playing state.
                        enemyC.value = 1L;
                        animator.value = 0L;

                        // Replaces the dot created at the start of this method.
                        dot = new Block(5, 5, true);
                        dot.setImage(Assets.imgNegro, false);
                        dot.a(ScreenScale.scaleX() * -200 - dot.k()/2, -200);
                        dot.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 300 - dot.k()/2, 100, 0));
                        j().b(dot);        
                    }
                })));
            }
        })));

        j().b(banner);

        footerBar = new Block(1300, 70, true);
        footerBar.setImage(Assets.imgNegro, true);
        footerBar.a(0, 0);
        j().b(footerBar);

        j().b(bButton);

        j().b(backdrop);
    }
}
