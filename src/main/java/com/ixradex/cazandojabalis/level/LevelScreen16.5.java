package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.listener.Listener;

public class LevelScreen16 extends BaseScreen implements Listener {
    Block platform01;
    Block platform05;
    Block platform06;
    Block platform09;
    Block platform10;
    ScrollingActor screenPanel;
    ScrollingActor bubble;
    BoundedScroller cart;
    BoundedMover gate;
    Block backButton;
    com.badlogic.gdx.b.b fastSound;
    private CountLabel lowEnemy;
    private AmmoLabel ammoLabel;
    Block platform02;
    Block hazard;
    Block platform03;
    Block platform04;
    Block platform07;
    Block platform08;
    Block platform11;
    Block platform12;

    // Attaches the touch handlers of the level and runs the scripted shot sequence.
    public void attachListeners() {
        // The five platform handlers are identical, so any change to the target point or the 0.05f
        // value must be repeated in all of them.
        platform01.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button) {
                super.a(actor, x, y, pointer, button);
                // The target is 465, 650 scaled by ScreenScale. With a scaleX() of 2 the x term is
                // 930 before half of cart.k() is subtracted.
                cart.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - cart.k() / 2, ScreenScale.scaleY() * 650 - cart.l() / 2, 0.05f));
            }
        });

        platform05.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button) {
                super.a(actor, x, y, pointer, button);
                cart.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - cart.k() / 2, ScreenScale.scaleY() * 650 - cart.l() / 2, 0.05f));
            }
        });

        platform06.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button) {
                super.a(actor, x, y, pointer, button);
                cart.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - cart.k() / 2, ScreenScale.scaleY() * 650 - cart.l() / 2, 0.05f));
            }
        });

        platform09.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button) {
                super.a(actor, x, y, pointer, button);
                cart.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - cart.k() / 2, ScreenScale.scaleY() * 650 - cart.l() / 2, 0.05f));
            }
        });

        platform10.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button) {
                super.a(actor, x, y, pointer, button);
                cart.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - cart.k() / 2, ScreenScale.scaleY() * 650 - cart.l() / 2, 0.05f));
            }
        });

        // The hazard is created here, so each call to attachListeners builds a new one and rebinds
        // the field, while the earlier instance keeps its own handler.
        hazard = new Block(100, 110, true);
        hazard.setAnimation(Assets.animBala6, true, true);
        // The hazard sits at 870, 495 scaled by ScreenScale.
        hazard.a(ScreenScale.scaleX() * 870 - hazard.k() / 2, ScreenScale.scaleY() * 495 - hazard.l() / 2);
        hazard.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f actor, float x, float y,
                                int pointer, int button) {
                super.a(actor, x, y, pointer, button);

                // Both counters are zeroed on touch. ammoLabel becomes 6 in the first callback and
                // lowEnemy becomes 1 only in the last, so they read 0 in between.
                ammoLabel.value = 0;
                lowEnemy.value = 0;

                screenPanel.a();
                hazard.a();
                cart.a();
                gate.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);

                // The steps are chained: each following gate.a call is built only inside the
                // previous Runnable, so no step can start before the one before it has run.
                gate.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        fastSound.a();
                        ammoLabel.value = 6;
                        cart.a();
                        gate.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {
                                cart.a();
                                gate.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                // The gate goes to 455, 155 scaled by ScreenScale, with 0.6f as
                                // the third argument.
                                gate.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 455 - gate.k() / 2, ScreenScale.scaleY() * 155 - gate.l() / 2, 0.6f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        lowEnemy.value = 1;
                                        cart.a();
                                        getStage().b(cart);
                                        // This still refers to the old panel, because the field is
                                        // reassigned only below.
                                        screenPanel.a();
                                        hazard.a();

                                        screenPanel = new ScrollingActor(1020, 520, true);
                                        screenPanel.setAnimation(Assets.animPantalla, true, true);
                                        screenPanel.a(ScreenScale.scaleX() * 500 - screenPanel.k() / 2, ScreenScale.scaleY() * 305 - screenPanel.l() / 2);
                                        getStage().b(screenPanel);

                                        // Dragging moves the panel and the actors on it together
                                        screenPanel.a(new com.badlogic.gdx.f.a.c.b() {
                                            @Override
                                            public void d(com.badlogic.gdx.f.a.f actor, float x,
                                                                 float y, int pointer) {
                                                // All four actors receive the same coordinates: the
                                                // touch point plus 35 and 210 scaled units, less
                                                // half of the panel's k() and l().
                                                screenPanel.b(x + ScreenScale.scaleX() * 35 - screenPanel.k() / 2, y + ScreenScale.scaleY() * 210 - screenPanel.l() / 2);
                                                cart.b(x + ScreenScale.scaleX() * 35 - screenPanel.k() / 2, y + ScreenScale.scaleY() * 210 - screenPanel.l() / 2);
                                                gate.b(x + ScreenScale.scaleX() * 35 - screenPanel.k() / 2, y + ScreenScale.scaleY() * 210 - screenPanel.l() / 2);
                                                bubble.b(x + ScreenScale.scaleX() * 35 - screenPanel.k() / 2, y + ScreenScale.scaleY() * 210 - screenPanel.l() / 2);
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
