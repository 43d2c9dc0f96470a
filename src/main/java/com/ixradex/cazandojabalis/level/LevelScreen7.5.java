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
import com.ixradex.cazandojabalis.events.Listener;

/**
 * Screen whose intro wires click handlers onto actors held in fields; those fields must be
 * assigned before startIntro runs.
 */
public class LevelScreen7 extends BaseScreen implements Listener {

    Block hitAreaBottom;
    Block hitAreaMiddle;
    Block hitAreaSide;
    Block bonusPanelTop;
    BoundedMover banner;
    BoundedScroller ball;
    ScrollingActor dragPanel, linkedPanel;
    Block failIndicator;
    com.badlogic.gdx.b.b colorT;
    Block backdrop2;
    Block backdrop3;
    private CountLabel counter;
    private AmmoLabel coin;
    Block progressSprite;
    Block pillarA;
    Block bubbleSprite;
    Block bubbleStop;
    Block fadeOverlay;

    /**
     * The hit areas and bonusPanelTop are used at once, so a null among them throws here. The
     * other fields are used only when a handler fires. Each call registers another handler on each
     * of the four actors and replaces failIndicator.
     */
    public void startIntro() {
        // The four handlers are identical, all targeting scaled 465, 650 with 0.05f. Change them
        // together or the touch targets will diverge.
        bonusPanelTop.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465 - ball.k() / 2,
                        ScreenScale.heightScale() * 650 - ball.l() / 2, 0.05f));
            }
        });

        hitAreaMiddle.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465 - ball.k() / 2,
                        ScreenScale.heightScale() * 650 - ball.l() / 2, 0.05f));
            }
        });

        hitAreaBottom.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465 - ball.k() / 2,
                        ScreenScale.heightScale() * 650 - ball.l() / 2, 0.05f));
            }
        });

        hitAreaSide.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465 - ball.k() / 2,
                        ScreenScale.heightScale() * 650 - ball.l() / 2, 0.05f));
            }
        });

        failIndicator = new Block(100, 110, true);
        failIndicator.setAnimation(Assets.animBala6, true, true);
        failIndicator.a(ScreenScale.widthScale() * 870 - failIndicator.k() / 2,
                ScreenScale.heightScale() * 495 - failIndicator.l() / 2);
        failIndicator.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Both counters are zeroed first. coin.amount returns to 6 only in the first
                // callback, and counter.count becomes 1 only in the last.
                coin.amount = 0;
                counter.count = 0;
                dragPanel.a();
                failIndicator.a();
                ball.a();
                banner.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Each nested Runnable is built only inside its parent's run(), so the three
                // callbacks always run in nesting order.
                banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),
                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        colorT.a();
                        coin.amount = 6;
                        ball.a();
                        banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),
                                com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {
                                ball.a();
                                // This replaces the animBaja2 and animCarga pair set at the start
                                // of the sequence.
                                banner.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(
                                        ScreenScale.widthScale() * 455 - banner.k() / 2,
                                        ScreenScale.heightScale() * 155 - banner.l() / 2, 0.6f),
                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        counter.count = 1;
                                        ball.a();
                                        j().b(ball);
                                        dragPanel.a();
                                        failIndicator.a();
                                        // The previous dragPanel is dropped and a new one takes
                                        // the field. The drag handler below reads the field, so it
                                        // always uses the current panel.
                                        dragPanel = new ScrollingActor(1020, 520, true);
                                        dragPanel.setPanelAnimation(Assets.animPantalla, true, true);
                                        dragPanel.a(ScreenScale.widthScale() * 500 - dragPanel.k() / 2,
                                                ScreenScale.heightScale() * 305 - dragPanel.l() / 2);
                                        j().b(dragPanel);
                                        // Dragging the panel moves the ball, the banner and the linked panel with it
                                        dragPanel.a(new com.badlogic.gdx.f.a.c.b() {
                                            @Override
                                            public void d(com.badlogic.gdx.f.a.f actor, float velX, float velY, int pointer) {
                                                // All four actors get the same point, offset by
                                                // dragPanel's k() and l(), not their own. For
                                                // example, with scale 1, velX 100 and dragPanel.k()
                                                // 1020, x is 35 + 100 - 510 = -375.
                                                dragPanel.b(ScreenScale.widthScale() * 35 + velX - dragPanel.k() / 2,
                                                        ScreenScale.heightScale() * 210 + velY - dragPanel.l() / 2);
                                                ball.b(ScreenScale.widthScale() * 35 + velX - dragPanel.k() / 2,
                                                        ScreenScale.heightScale() * 210 + velY - dragPanel.l() / 2);
                                                banner.b(ScreenScale.widthScale() * 35 + velX - dragPanel.k() / 2,
                                                        ScreenScale.heightScale() * 210 + velY - dragPanel.l() / 2);
                                                // Same sum in a different order, so linkedPanel
                                                // matches the others.
                                                linkedPanel.b(velX + ScreenScale.widthScale() * 35 - dragPanel.k() / 2,
                                                    velY + ScreenScale.heightScale() * 210 - dragPanel.l() / 2);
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
