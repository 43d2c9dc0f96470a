package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.events.Listener;

/**
 * Screen whose taps on six blocks all send the ball to one fixed point, while a tap on lifeIcon
 * resets the counters and runs a three-stage chain ending in a new draggable panel.
 */
public class GameScreen2 extends BaseScreen implements Listener {

    //$ Actors
    Block bridgeMid;
    Block ledge1257;
    Block creditsButton;
    Block exitButton;
    Block ledge1755;
    Block backButton;
    ScrollingActor dragPanel;
    ScrollingActor bubble;
    BoundedScroller ball;
    BoundedMover messageBox;
    Block background;

    //$ Sounds
    com.badlogic.gdx.b.b colorHover;

    private CountLabel counter;
    private AmmoLabel animationSet;

    Block failureBanner;
    Block lifeIcon;
    Block hud;
    Block cloud;
    Block bottomBar;
    Block menuButton;
    Block floor;

    /**
     * Dereferences the six tap blocks, ball, messageBox, dragPanel, bubble, counter, animationSet
     * and colorHover, so all must be set before this runs.
     */
    public void buildLayout() {

    //$ Interface
	bridgeMid.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // All six handlers issue this identical call; with scaleX 1 and ball.k() at 100,
                // the x argument is 465 - 50 = 415.
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k()  / 2, ScreenScale.scaleY() * 650 - ball.l()  / 2, 0.05f));
            }
        });
	ledge1257.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k()  / 2, ScreenScale.scaleY() * 650 - ball.l()  / 2, 0.05f));
            }
        });
	creditsButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k()  / 2, ScreenScale.scaleY() * 650 - ball.l()  / 2, 0.05f));
            }
        });
	exitButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k()  / 2, ScreenScale.scaleY() * 650 - ball.l()  / 2, 0.05f));
            }
        });
	ledge1755.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k()  / 2, ScreenScale.scaleY() * 650 - ball.l()  / 2, 0.05f));
            }
        });
	backButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k()  / 2, ScreenScale.scaleY() * 650 - ball.l()  / 2, 0.05f));
            }
        });

        // Replaces whatever lifeIcon held with a fresh block, so its listener is attached only to
        // this instance.
        lifeIcon = new Block(100, 110, true);
        lifeIcon.setAnimation(Assets.bala06, true, true);
        lifeIcon.a(ScreenScale.scaleX() * 870 - lifeIcon.k() / 2, ScreenScale.scaleY() * 495 - lifeIcon.l() / 2);
        // Resets the counters and plays the animation chain before rebuilding the draggable panel
        lifeIcon.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Both states read 0 until the chain advances: animationSet becomes 6 after the
                // first stage and counter becomes 1 only in the last.
                animationSet.state = 0L;
                counter.state = 0L;
                dragPanel.a();
                lifeIcon.a();
                ball.a();
                messageBox.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Each stage is queued from inside the previous stage's Runnable, so the steps run
                // strictly in order and none starts before its predecessor finishes.
                messageBox.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new java.lang.Runnable() {
                    @Override
                    public void run() {
                        colorHover.a();
                        animationSet.state = 6L;
                        ball.a();
                        messageBox.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new java.lang.Runnable() {
                            @Override
                            public void run() {
                                ball.a();
                                messageBox.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                // The last stage targets 455, 155 with 0.6f, unlike the 0.8f
                                // values of the two earlier stages.
                                messageBox.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 455 - messageBox.k() / 2, ScreenScale.scaleY() * 155 - messageBox.l() / 2, 0.6f), com.badlogic.gdx.f.a.a.a.a(new java.lang.Runnable() {
                                    @Override
                                    public void run() {
                                        counter.state = 1L;
                                        ball.a();
                                        dragPanel.a();
                                        lifeIcon.a();
                                        // The ball is handed back to the stage before the new
                                        // panel is, so the panel is added last.
                                        getStage().b(ball);
                                        // The field is reassigned here, so the drag handler below
                                        // always reads the newest panel.
                                        dragPanel = new ScrollingActor(1020, 520, true);
                                        dragPanel.setAnimation(Assets.animPantalla, true, true);
                                        dragPanel.a(ScreenScale.scaleX() * 500 - dragPanel.k() / 2, ScreenScale.scaleY() * 305 - dragPanel.l() / 2);
                                        getStage().b(dragPanel);
                                        // Dragging moves the panel together with the ball, message box and bubble
                                        dragPanel.a(new com.badlogic.gdx.f.a.c.b() {
                                            @Override
                                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                                // The same expression goes to all four actors, so
                                                // they land on one point rather than keeping their
                                                // own offsets; with scale 1, x at 10 and
                                                // dragPanel.k() at 1020, x becomes 35 + 10 - 510 =
                                                // -465.
                                                dragPanel.b(ScreenScale.scaleX() * 35 + x - dragPanel.k() / 2, ScreenScale.scaleY() * 210 + y - dragPanel.l() / 2);
                                                ball.b(ScreenScale.scaleX() * 35 + x - dragPanel.k() / 2, ScreenScale.scaleY() * 210 + y - dragPanel.l() / 2);
                                                messageBox.b(ScreenScale.scaleX() * 35 + x - dragPanel.k() / 2, ScreenScale.scaleY() * 210 + y - dragPanel.l() / 2);
                                                // The operands are reordered but sum to the same
                                                // values as the three lines above.
                                                bubble.b(x + ScreenScale.scaleX() * 35 - dragPanel.k() / 2, y + ScreenScale.scaleY() * 210 - dragPanel.l() / 2);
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
