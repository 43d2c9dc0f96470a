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

public class LevelScreen21 extends BaseScreen implements Listener {

    Block exitButton;

    Block backdrop;

    com.badlogic.gdx.b.b sound;

    private CountLabel enemy3;

    private AmmoLabel background;

    // Attaches the click and drag handlers of the level's actors and runs the timed
    // sequence started by the exit button.
    public void setupActors() {

        // These seven handlers send ball to the same point: 465, 650 in reference coordinates,
        // scaled by ScreenScale. Changing one target without the others makes the handlers
        // disagree.
        buttonX.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2, ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
            }
        });

        buttonY.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2, ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
            }
        });

        buttonZ.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2, ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
            }
        });

        ledge4.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2, ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
            }
        });

        tree2.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2, ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
            }
        });

        rock1.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2, ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
            }
        });

        rock2.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2, ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
            }
        });

        // exitButton is created here, before its handler is attached. Its own callbacks use the
        // field, so they see this instance.
        exitButton = new Block(100, 110, true);
        exitButton.setAnimation(Assets.animBala6, true, true);
        exitButton.a(ScreenScale.scaleX() * 870 - exitButton.k() / 2, ScreenScale.scaleY() * 495 - exitButton.l() / 2);

        exitButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Both counters are cleared at the start of the sequence. Later stages set
                // background to 6 and enemy3 to 1.
                background.value = 0;
                enemy3.value = 0;
                boar.a();
                exitButton.a();
                ball.a();
                hunter.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Each stage is a Runnable nested inside the previous one, so it is only built and
                // queued when the outer stage runs. Flattening the nesting would change the order
                // of the sound, value and animation changes.
                hunter.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        sound.a();
                        background.value = 6;
                        exitButton.a();
                        hunter.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {
                                exitButton.a();
                                hunter.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                hunter.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 455 - hunter.k() / 2, ScreenScale.scaleY() * 155 - hunter.l() / 2, 0.6f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        enemy3.value = 1;
                                        // ball is added to the stage again before the new boar, so
                                        // the new boar is added after it.
                                        getStage().b(ball);
                                        boar.a();
                                        exitButton.a();
                                        // This reassigns the boar field. The drag listener below
                                        // reads the field, so it always acts on this new instance.
                                        boar = new ScrollingActor(1020, 520, true);
                                        boar.setAnimation(Assets.animPantalla, true, true);
                                        boar.a(ScreenScale.scaleX() * 500 - boar.k() / 2, ScreenScale.scaleY() * 305 - boar.l() / 2);
                                        getStage().b(boar);
                                        boar.a(new com.badlogic.gdx.f.a.c.b() {
                                            @Override
                                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                                // Every actor gets the same offset (35, 210 scaled,
                                                // plus the touch point, minus half of boar.k()).
                                                // This keeps all four aligned with each other. The
                                                // arrow line orders its terms differently but gives
                                                // the same value.
                                                boar.b(ScreenScale.scaleX() * 35 + x - boar.k() / 2, ScreenScale.scaleY() * 210 + y - boar.l() / 2);
                                                ball.b(ScreenScale.scaleX() * 35 + x - boar.k() / 2, ScreenScale.scaleY() * 210 + y - boar.l() / 2);
                                                hunter.b(ScreenScale.scaleX() * 35 + x - boar.k() / 2, ScreenScale.scaleY() * 210 + y - boar.l() / 2);
                                                arrow.b(x + ScreenScale.scaleX() * 35 - boar.k() / 2, y + ScreenScale.scaleY() * 210  - boar.l() / 2);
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

    /**
     * These fields are declared after the method but are plain instance fields. They are null
     * until assigned somewhere before setupActors.
     */
    ScrollingActor boar, arrow;
    Block buttonX, buttonY, buttonZ;
    BoundedScroller ball;
    BoundedMover hunter;
    Block ledge4, tree2, rock1, rock2;
    Block backdropOverlay, panelA, floor2, pillar6, panelB, panelC, panelD;


}
