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
 * Level screen that also acts as a Listener. It wires the touch handlers for its blocks and runs
 * the close-button sequence that ends by replacing fox.
 */
public class LevelScreen9 extends BaseScreen implements Listener {

    Block backButton;
    Block helpButton;
    Block ledgeSix;
    Block ledgeNine;
    Block exitButton;
    ScrollingActor fox;
    ScrollingActor cursorPanel;
    BoundedScroller ballSprite;
    BoundedMover dialogBox;
    Block backdrop;
    com.badlogic.gdx.b.b colorF;
    private CountLabel cellM;
    private AmmoLabel animationOne;
    Block failBanner;
    Block closeButton;
    Block cellH;
    Block cellI;
    Block cellJ;
    Block cellK;
    Block cellL;
    Block border;

    /**
     * Only closeButton is created here. Every other field it reads must already be assigned, or
     * the handlers will throw when they fire. A second call adds the same handlers again and
     * replaces closeButton.
     */
    public void buildScene() {
        // The five handlers below are identical, so a change to the ball's target point has to be
        // made in all five.
        backButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // The target is computed when the click happens, so it uses the current k() and
                // l(). With scaleX 2 and k() returning 80, x is 465 * 2 - 40 = 890.
                ballSprite.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ballSprite.k() / 2, 650 * ScreenScale.scaleY() - ballSprite.l() / 2, 0.05f));
            }
        });
        helpButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ballSprite.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ballSprite.k() / 2, 650 * ScreenScale.scaleY() - ballSprite.l() / 2, 0.05f));
            }
        });
        ledgeSix.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ballSprite.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ballSprite.k() / 2, 650 * ScreenScale.scaleY() - ballSprite.l() / 2, 0.05f));
            }
        });
        ledgeNine.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ballSprite.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ballSprite.k() / 2, 650 * ScreenScale.scaleY() - ballSprite.l() / 2, 0.05f));
            }
        });
        exitButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ballSprite.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ballSprite.k() / 2, 650 * ScreenScale.scaleY() - ballSprite.l() / 2, 0.05f));
            }
        });
        // The inner handler and the Runnables read the closeButton field rather than a captured
        // copy. They act on whatever instance the field holds when they run.
        closeButton = new Block(100, 110, true);
        {
            closeButton.setAnimation(Assets.animBala6, true, true);
            // The point 870,495 is scaled, then half of k() and l() is subtracted. With scale 1
            // and k() returning 100, x is 820.
            closeButton.a(870 * ScreenScale.scaleX() - closeButton.k() / 2, 495 * ScreenScale.scaleY() - closeButton.l() / 2);
            closeButton.a(new com.badlogic.gdx.f.a.c.a() {
                @Override
                public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                    super.a(event, x, y, pointer, button);
                    // Both counters drop to 0 before the chain starts. animationOne becomes 6 at
                    // the second stage, and cellM becomes 1 only at the last stage.
                    animationOne.value = 0L;
                    cellM.value = 0L;
                    fox.a();
                    closeButton.a();
                    ballSprite.a();
                    dialogBox.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                    // The chain nests three levels deep. Each Runnable builds the next call on
                    // dialogBox, so the stages follow one another. Moving a statement to another
                    // Runnable changes when it happens.
                    dialogBox.a(
                            com.badlogic.gdx.f.a.a.a.a(
                                    com.badlogic.gdx.f.a.a.a.c(0.8f),
                                    com.badlogic.gdx.f.a.a.a.a(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    // colorF is touched only at this second stage, after
                                                    // the first 0.8f step.
                                                    colorF.a();
                                                    animationOne.value = 6L;
                                                    ballSprite.a();
                                                    dialogBox.a(
                                                            com.badlogic.gdx.f.a.a.a.a(
                                                                    com.badlogic.gdx.f.a.a.a.c(0.8f),
                                                                    com.badlogic.gdx.f.a.a.a.a(
                                                                            new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    ballSprite.a();
                                                                                    // The animations are swapped before the 0.6f step
                                                                                    // toward 455,155 is built, so that step runs with
                                                                                    // the new pair.
                                                                                    dialogBox.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                                                                    dialogBox.a(
                                                                                            com.badlogic.gdx.f.a.a.a.a(
                                                                                                    com.badlogic.gdx.f.a.a.a.a(455 * ScreenScale.scaleX() - dialogBox.k() / 2, 155 * ScreenScale.scaleY() - dialogBox.l() / 2, 0.6f),
                                                                                                    com.badlogic.gdx.f.a.a.a.a(
                                                                                                            new Runnable() {
                                                                                                                @Override
                                                                                                                public void run() {
                                                                                                                    cellM.value = 1L;
                                                                                                                    // bring the ball back on top of the stage
                                                                                                                    ballSprite.a();
                                                                                                                    getStage().b(ballSprite);
                                                                                                                    fox.a();
                                                                                                                    closeButton.a();
                                                                                                                    // The fox field is reassigned, so the drag handler
                                                                                                                    // and all later reads see the new 1020 x 520 actor.
                                                                                                                    // The old one receives a() just before.
                                                                                                                    fox = new ScrollingActor(1020, 520, true);
                                                                                                                    fox.setAnimation(Assets.animPantalla, true, true);
                                                                                                                    fox.a(500 * ScreenScale.scaleX() - fox.k() / 2, 305 * ScreenScale.scaleY() - fox.l() / 2);
                                                                                                                    // The new fox is added after the ball, so it follows
                                                                                                                    // the ball in the stage's actor order.
                                                                                                                    getStage().b(fox);
                                                                                                                    // dragging moves the panel, the ball, the dialog and the cursor together
                                                                                                                    fox.a(new com.badlogic.gdx.f.a.c.b() {
                                                                                                                        @Override
                                                                                                                        public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                                                                                                            // All four actors get one shared point that is
                                                                                                                            // offset by fox's half size, not by their own. With
                                                                                                                            // x = 100, scaleX 1 and fox.k() returning 1020, the
                                                                                                                            // x is 100 + 35 - 510 = -375. cursorPanel is never
                                                                                                                            // reassigned in this screen, so it must already
                                                                                                                            // exist when dragging starts.
                                                                                                                            fox.b(x + 35 * ScreenScale.scaleX() - fox.k() / 2, y + 210 * ScreenScale.scaleY() - fox.l() / 2);
                                                                                                                            ballSprite.b(x + 35 * ScreenScale.scaleX() - fox.k() / 2, y + 210 * ScreenScale.scaleY() - fox.l() / 2);
                                                                                                                            dialogBox.b(x + 35 * ScreenScale.scaleX() - fox.k() / 2, y + 210 * ScreenScale.scaleY() - fox.l() / 2);
                                                                                                                            cursorPanel.b(x + 35 * ScreenScale.scaleX() - fox.k() / 2, y + 210 * ScreenScale.scaleY() - fox.l() / 2);
                                                                                                                        }
                                                                                                                    });
                                                                                                                }
                                                                                                            }
                                                                                                    )
                                                                                            )
                                                                                    );
                                                                                }
                                                                            }
                                                                    )
                                                            )
                                                    );
                                                }
                                            }
                                    )
                            )
                    );
                }
            });
        }
    }
}
