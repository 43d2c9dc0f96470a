package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;

/**
 * Level ten screen: five blocks send the ball to one shared point, and gridD starts a timed
 * sequence that replaces the board with a draggable one.
 */
public class LevelScreen10 extends BaseScreen implements Listener {
    Block hillC;
    Block hillB;
    Block bushA;
    Block bottomButton;
    Block centerButton;

    ScrollingActor board;
    ScrollingActor dragTarget;
    BoundedScroller ball;
    BoundedMover banner;

    Block bButton;
    com.badlogic.gdx.b.b buttonB;
    private CountLabel enemyC;
    private AmmoLabel lives;

    Block dot;
    Block gridD;
    Block backdrop;
    Block gridI;
    Block gridJ;
    Block gridK;
    Block gridL;
    Block backButton;

    public void initScene() {
        // All five handlers call super first and then issue the same target, so changing the point
        // means editing all five copies.
        hillC.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Design coordinates are multiplied by ScreenScale. With scaleX 2 and scaleY 1.5
                // the target is 930 minus half of ball.k() and 975 minus half of ball.l(), with
                // 0.05f passed as the last argument.
                ball.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.k() / 2, 650 * ScreenScale.scaleY() - ball.l() / 2, 0.05f));
            }
        });
        hillB.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.k() / 2, 650 * ScreenScale.scaleY() - ball.l() / 2, 0.05f));
            }
        });
        bushA.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.k() / 2, 650 * ScreenScale.scaleY() - ball.l() / 2, 0.05f));
            }
        });
        bottomButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.k() / 2, 650 * ScreenScale.scaleY() - ball.l() / 2, 0.05f));
            }
        });
        centerButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.k() / 2, 650 * ScreenScale.scaleY() - ball.l() / 2, 0.05f));
            }
        });
        // gridD is created here rather than injected, so it exists only after initScene has run.
        gridD = new Block(100, 110, true);
        gridD.setAnimation(Assets.animBala6, true, true);
        gridD.a(870 * ScreenScale.scaleX() - gridD.k() / 2, 495 * ScreenScale.scaleY() - gridD.l() / 2);
        gridD.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Both counters are zeroed first. The sequence later sets lives to 6 and enemyC to
                // 1.
                lives.count = 0;
                enemyC.count = 0;
                board.a();
                gridD.a();
                ball.a();
                banner.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Chained steps: wait, play the sound, wait, move the banner, then swap in a draggable board
                banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        buttonB.a();
                        lives.count = 6;
                        ball.a();
                        // This delay is queued from inside the first callback, so the two 0.8f
                        // waits run back to back. That gives 1.6 seconds before the 0.6f banner
                        // move starts.
                        banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {
                                ball.a();
                                banner.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(455 * ScreenScale.scaleX() - banner.k() / 2, 155 * ScreenScale.scaleY() - banner.l() / 2, 0.6f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        enemyC.count = 1;
                                        ball.a();
                                        getStage().b(ball);
                                        // The old board is handled before the field is reassigned
                                        // below. Moving the reassignment above this line would
                                        // apply the call to the new board instead.
                                        board.a();
                                        gridD.a();
                                        board = new ScrollingActor(1020, 520, true);
                                        board.setAnimation(Assets.animPantalla, true, true);
                                        board.a(500 * ScreenScale.scaleX() - board.k() / 2, 305 * ScreenScale.scaleY() - board.l() / 2);
                                        getStage().b(board);
                                        board.a(new com.badlogic.gdx.f.a.c.b() {
                                            @Override
                                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                                // One offset point is applied to all four actors so
                                                // they move together. The offsets are 35 and 210
                                                // design units, plus the same board-based correction
                                                // for each.
                                                board.b(x + 35 * ScreenScale.scaleX() - board.k() / 2, y + 210 * ScreenScale.scaleY() - board.l() / 2);
                                                ball.b(x + 35 * ScreenScale.scaleX() - board.k() / 2, y + 210 * ScreenScale.scaleY() - board.l() / 2);
                                                banner.b(x + 35 * ScreenScale.scaleX() - board.k() / 2, y + 210 * ScreenScale.scaleY() - board.l() / 2);
                                                dragTarget.b(x + 35 * ScreenScale.scaleX() - board.k() / 2, y + 210 * ScreenScale.scaleY() - board.l() / 2);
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
}
