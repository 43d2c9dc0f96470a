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
 * Level screen that also acts as a Listener. initScene wires click handlers to existing blocks and
 * builds triggerButton, whose handler runs a chain of nested steps ending in a rebuilt dragPanel.
 */
public class LevelScreen3 extends BaseScreen
        implements Listener {

    Block triggerButton, backBlock, frontBlock, upperBlock, lowerBlock, middleBlock;
    private CountLabel coinHigh;
    private AmmoLabel ballEnemy;

    Block bigRock, boulderSmall, boulderMid, topZone, bottomZone, barrierRight, barrierLeft, cornerBlock;
    com.badlogic.gdx.b.b effect;
    ScrollingActor dragPanel, overlayPanel;
    BoundedScroller anchor;
    BoundedMover dog;

    /**
     * bigRock, boulderSmall, boulderMid, topZone and bottomZone must be assigned before this runs.
     * ballEnemy, coinHigh, dragPanel, anchor, dog, effect and overlayPanel are only read inside
     * handlers, so they must be assigned before triggerButton is first clicked.
     */
    public void initScene() {

        // Clicking any of these blocks moves the anchor back to its upper spot
        bigRock.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Subtracting half of k() and l() makes (465, 650) sit halfway across the anchor.
                // For example, at scale 1 with anchor.k() = 80, x = 465 - 40 = 425. The four
                // handlers below and the one added to anchor later use the same point and 0.05f,
                // so change them together.
                anchor.a(com.badlogic.gdx.f.a.a.a.a(
                        ScreenScale.scaleX() * 465.0f - anchor.k() / 2,
                        ScreenScale.scaleY() * 650.0f - anchor.l() / 2,
                        0.05f
                ));
            }
        });

        boulderSmall.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                anchor.a(com.badlogic.gdx.f.a.a.a.a(
                        ScreenScale.scaleX() * 465.0f - anchor.k() / 2,
                        ScreenScale.scaleY() * 650.0f - anchor.l() / 2,
                        0.05f
                ));
            }
        });

        boulderMid.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                anchor.a(com.badlogic.gdx.f.a.a.a.a(
                        ScreenScale.scaleX() * 465.0f - anchor.k() / 2,
                        ScreenScale.scaleY() * 650.0f - anchor.l() / 2,
                        0.05f
                ));
            }
        });

        topZone.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                anchor.a(com.badlogic.gdx.f.a.a.a.a(
                        ScreenScale.scaleX() * 465.0f - anchor.k() / 2,
                        ScreenScale.scaleY() * 650.0f - anchor.l() / 2,
                        0.05f
                ));
            }
        });

        bottomZone.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                anchor.a(com.badlogic.gdx.f.a.a.a.a(
                        ScreenScale.scaleX() * 465.0f - anchor.k() / 2,
                        ScreenScale.scaleY() * 650.0f - anchor.l() / 2,
                        0.05f
                ));
            }
        });

        // Clicking this button resets the counters and plays the timed sequence that rebuilds the panel
        triggerButton = new Block(100,110,true);
        triggerButton.setAnimation(Assets.animBala6,true,true);
        // Half of k() and l() is subtracted so the scaled point (870, 495) falls halfway across
        // the button, the same way the anchor is placed.
        triggerButton.a(ScreenScale.scaleX() * 870.0f - triggerButton.k() / 2,
                ScreenScale.scaleY() * 495.0f - triggerButton.l() / 2
        );
        triggerButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Both counters are zeroed before any nested step runs. ballEnemy becomes 6 in the
                // first step, and coinHigh becomes 1 only in the last.
                ballEnemy.value = 0;
                coinHigh.value = 0;
                dragPanel.a();
                triggerButton.a();
                anchor.a();
                dog.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Each step is a Runnable queued inside the sequence started by the step before
                // it. The order is therefore fixed: effect and ballEnemy first, then the dog move
                // to (455, 155), then the rebuild. Reordering them means moving the Runnables, not
                // the lines.
                dog.a(com.badlogic.gdx.f.a.a.a.a(
                        com.badlogic.gdx.f.a.a.a.c(0.8f),
                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {
                                effect.a();
                                ballEnemy.value = 6;
                                anchor.a();
                                dog.a(com.badlogic.gdx.f.a.a.a.a(
                                        com.badlogic.gdx.f.a.a.a.c(0.8f),
                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                            @Override
                                            public void run() {
                                                anchor.a();
                                                dog.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                                dog.a(com.badlogic.gdx.f.a.a.a.a(
                                                        com.badlogic.gdx.f.a.a.a.a(
                                                                ScreenScale.scaleX() * 455.0f - dog.k() / 2,
                                                                ScreenScale.scaleY() * 155.0f - dog.l() / 2,
                                                                0.6f
                                                        ),
                                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                coinHigh.value = 1;
                                                                dragPanel.a();
                                                                triggerButton.a();
                                                                anchor.a();
                                                                // This sends the anchor to (465, 210) with 0.0f as
                                                                // the third value, unlike the 0.05f used by every
                                                                // return-to-(465, 650) handler.
                                                                anchor.a(com.badlogic.gdx.f.a.a.a.a(
                                                                        com.badlogic.gdx.f.a.a.a.a(
                                                                                ScreenScale.scaleX() * 465.0f - anchor.k() / 2,
                                                                                ScreenScale.scaleY() * 210.0f - anchor.l() / 2,
                                                                                0.0f
                                                                        )
                                                                ));
                                                                // A new listener is added every time this step runs,
                                                                // so after n trigger clicks the anchor holds n of
                                                                // them. All of them target the same point.
                                                                anchor.a(new com.badlogic.gdx.f.a.c.a() {
                                                                    @Override
                                                                    public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                                                                        super.a(event, x, y, pointer, button);
                                                                        anchor.a(com.badlogic.gdx.f.a.a.a.a(
                                                                                ScreenScale.scaleX() * 465.0f - anchor.k() / 2,
                                                                                ScreenScale.scaleY() * 650.0f - anchor.l() / 2,
                                                                                0.05f
                                                                        ));
                                                                    }
                                                                });
                                                                // The anchor is passed to the stage again right
                                                                // after its a() call above.
                                                                LevelScreen3.this.getStage().b(anchor);
                                                                // The dragPanel field is replaced rather than
                                                                // reused. The drag handler reads the field, so it
                                                                // acts on this new panel. The previous panel only
                                                                // had a() called on it earlier in this step.
                                                                dragPanel = new ScrollingActor(1020.0f, 520.0f, true);
                                                                dragPanel.setAnimation(Assets.animPantalla, true, true);
                                                                dragPanel.a(
                                                                        ScreenScale.scaleX() * 500.0f - dragPanel.k() / 2,
                                                                        ScreenScale.scaleY() * 305.0f - dragPanel.l() / 2
                                                                );
                                                                LevelScreen3.this.getStage().b(dragPanel);
                                                                // Dragging the panel moves the anchor, the mover and the overlay along with it
                                                                dragPanel.a(new com.badlogic.gdx.f.a.c.b() {
                                                                    @Override
                                                                    public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                                                        // All four actors use dragPanel's k() and l(), not
                                                                        // their own, so they get the same coordinates and
                                                                        // move together. At scale 1 with x = 100 and
                                                                        // dragPanel.k() = 1020: 35 + 100 - 510 = -375.
                                                                        dragPanel.b(
                                                                                ScreenScale.scaleX() * 35.0f + x - dragPanel.k() / 2,
                                                                                ScreenScale.scaleY() * 210.0f + y - dragPanel.l() / 2
                                                                        );
                                                                        anchor.b(
                                                                                ScreenScale.scaleX() * 35.0f + x - dragPanel.k() / 2,
                                                                                ScreenScale.scaleY() * 210.0f + y - dragPanel.l() / 2
                                                                        );
                                                                        dog.b(
                                                                                ScreenScale.scaleX() * 35.0f + x - dragPanel.k() / 2,
                                                                                ScreenScale.scaleY() * 210.0f + y - dragPanel.l() / 2
                                                                        );
                                                                        // This is the same value as the three calls above,
                                                                        // with the terms written in a different order.
                                                                        overlayPanel.b(
                                                                                x + ScreenScale.scaleX() * 35.0f - dragPanel.k() / 2,
                                                                                y + ScreenScale.scaleY() * 210.0f - dragPanel.l() / 2
                                                                        );
                                                                    }
                                                                });
                                                            }
                                                        })
                                                ));
                                            }
                                        })
                                ));
                            }
                        })
                ));
            }
        });

    }
}
