package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.listener.Listener;

public class LevelScreen20 extends BaseScreen implements Listener {
    com.badlogic.gdx.b.b backgroundMusic;
    Block rock;
    Block log;
    Block bush;
    Block cloudMid;
    Block leftWall;
    Block topBlock;
    Block bottomBlock;
    Block frontBlock;
    Block backBlock;
    Block upperBlock;
    Block lowerBlock;
    Block innerBlock;
    Block outerBlock;
    ScrollingActor ballActor;
    ScrollingActor followerSprite;

    BoundedScroller cursor;
    BoundedMover buttonActor;
    private AmmoLabel animation;
    private CountLabel boarHigh;


    /**
     * Expects rock, log, bush, cloudMid, cursor, buttonActor, ballActor, followerSprite,
     * animation, boarHigh and backgroundMusic to be set before this runs. Only leftWall is built
     * here.
     */
    public void setupScene() {
        // The same handler is repeated on rock, log, bush and cloudMid, so a change to the target
        // point must be made in all four.
        rock.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // The target is the design point 465,650 scaled by ScreenScale, less half of
                // cursor.k() and cursor.l(). With scaleX 1.5 and k() 40, x is 697.5 - 20 = 677.5.
                cursor.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - cursor.k() / 2, 650 * ScreenScale.scaleY() - cursor.l() / 2, 0.05f));

            }
        });
         log.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                cursor.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - cursor.k() / 2, 650 * ScreenScale.scaleY() - cursor.l() / 2, 0.05f));

            }
        });
        bush.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                cursor.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - cursor.k() / 2, 650 * ScreenScale.scaleY() - cursor.l() / 2, 0.05f));

            }
        });
        cloudMid.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                cursor.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - cursor.k() / 2, 650 * ScreenScale.scaleY() - cursor.l() / 2, 0.05f));

            }
        });
        // leftWall must exist before its position and handler are set below.
        leftWall = new Block(100, 110, true);
        leftWall.setAnimation(Assets.animBala6, true, true);

        leftWall.a(870 * ScreenScale.scaleX() - leftWall.k() / 2, 495 * ScreenScale.scaleY() - leftWall.l() / 2);
        leftWall.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // The counters are zeroed here, then set to 6 and 1 in the nested callbacks.
                animation.value = 0;
                boarHigh.value=0;
                ballActor.a();
                leftWall.a();
                cursor.a();

                // reload, then move the button into place and show the draggable view
                buttonActor.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                buttonActor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(() -> {
                    backgroundMusic.a();
                    animation.value = 6;
                    leftWall.a();
                    buttonActor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(() -> {
                        buttonActor.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                        buttonActor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(455 * ScreenScale.scaleX() - buttonActor.k() / 2, 155 * ScreenScale.scaleY() - buttonActor.l() / 2, 0.60f), com.badlogic.gdx.f.a.a.a.a(() -> {
                            boarHigh.value =  1;
                            cursor.a();
                            leftWall.a();
                            getStage().b(cursor);
                            ballActor.a();
                            // The field is reassigned after the old instance's a() call. The drag
                            // handler reads the field, so it always acts on the newest instance.
                            // Each pass through this callback adds another ScrollingActor to the
                            // stage.
                            ballActor = new ScrollingActor(1020,520, true);
                            ballActor.setAnimation(Assets.animPantalla, true,true);
                            ballActor.a(500 * ScreenScale.scaleX() - ballActor.k() / 2, 305 * ScreenScale.scaleY() - ballActor.l() / 2);
                            getStage().b(ballActor);
                            ballActor.a(new com.badlogic.gdx.f.a.c.b() {
                                @Override
                                public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                    // All four actors use ballActor's k() and l() with the same
                                    // 35,210 offset, so they share one position rather than each
                                    // being offset by its own size.
                                    ballActor.b(35 * ScreenScale.scaleX() + x - ballActor.k() / 2, 210 * ScreenScale.scaleY() + y - ballActor.l() / 2);
                                    cursor.b(35 * ScreenScale.scaleX() + x - ballActor.k() / 2, 210 * ScreenScale.scaleY() + y - ballActor.l() / 2);
                                    buttonActor.b(35 * ScreenScale.scaleX() + x - ballActor.k() / 2, 210 * ScreenScale.scaleY() + y - ballActor.l() / 2);
                                    followerSprite.b(x + 35 * ScreenScale.scaleX() -ballActor.k()/2, y + 210 * ScreenScale.scaleY() - ballActor.l()/2);
                                }
                            });
                        })));
                    })));
                })));
            }
        });
    }
}
