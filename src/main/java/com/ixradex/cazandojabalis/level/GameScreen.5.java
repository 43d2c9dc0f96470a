package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listeners.Listener;

// Game scene: click handlers and start-up actions.
public class GameScreen extends BaseScreen implements Listener {

  ScrollingActor board;

  ScrollingActor bridge;

  BoundedScroller ball;

  BoundedMover counter;

  private CountLabel enemyC;

  private AmmoLabel clock;

  Block beginButton;

  Block buttonAa;

  Block buttonAb;

  Block buttonW;

  Block buttonX;

  Block buttonY;

  Block bush;

  com.badlogic.gdx.b.b crashSound;

  Block blockB;

  Block blockC;

  Block blockH;

  Block blockI;

  Block blockJ;

  Block blockK;

  Block blockL;

  Block blockM;

  public void setupScene() {
    // All six handlers here send ball to the same point, 465 by 650 scaled, less half of ball.k()
    // and ball.l(). To change that point, edit all six.
    buttonW.a(new com.badlogic.gdx.f.a.c.a() {
      @Override
      public void a(InputEvent event, float x, float y, int pointer, int button) {
        // The base handler runs first in every listener here, so its own behaviour happens before
        // ball is moved.
        super.a(
          event, x, y, pointer, button
        );
        // With both scales at 1 and ball.k() at 60, the first coordinate is 465 - 30 = 435.
        ball.a(
          Actions.a(
            465 * ScreenScale.scaleX() -
            ball.k() / 2,
            650 * ScreenScale.scaleY() -
            ball.l() / 2,
            0.05f
          )
        );
      }
    });

    buttonX.a(new com.badlogic.gdx.f.a.c.a() {
      @Override
      public void a(InputEvent event, float x, float y, int pointer, int button) {
        super.a(
          event, x, y, pointer, button
        );
        ball.a(
          Actions.a(
            465 * ScreenScale.scaleX() -
            ball.k() / 2,
            650 * ScreenScale.scaleY() -
            ball.l() / 2,
            0.05f
          )
        );
      }
    });

    buttonY.a(new com.badlogic.gdx.f.a.c.a() {
      @Override
      public void a(InputEvent event, float x, float y, int pointer, int button) {
        super.a(
          event, x, y, pointer, button
        );
        ball.a(
          Actions.a(
            465 * ScreenScale.scaleX() -
            ball.k() / 2,
            650 * ScreenScale.scaleY() -
            ball.l() / 2,
            0.05f
          )
        );
      }
    });

    bush.a(new com.badlogic.gdx.f.a.c.a() {
      @Override
      public void a(InputEvent event, float x, float y, int pointer, int button) {
        super.a(
          event, x, y, pointer, button
        );
        ball.a(
          Actions.a(
            465 * ScreenScale.scaleX() -
            ball.k() / 2,
            650 * ScreenScale.scaleY() -
            ball.l() / 2,
            0.05f
          )
        );
      }
    });

    buttonAa.a(new com.badlogic.gdx.f.a.c.a() {
      @Override
      public void a(InputEvent event, float x, float y, int pointer, int button) {
        super.a(
          event, x, y, pointer, button
        );
        ball.a(
          Actions.a(
            465 * ScreenScale.scaleX() -
            ball.k() / 2,
            650 * ScreenScale.scaleY() -
            ball.l() / 2,
            0.05f
          )
        );
      }
    });

    buttonAb.a(new com.badlogic.gdx.f.a.c.a() {
      @Override
      public void a(InputEvent event, float x, float y, int pointer, int button) {
        super.a(
          event, x, y, pointer, button
        );
        ball.a(
          Actions.a(
            465 * ScreenScale.scaleX() -
            ball.k() / 2,
            650 * ScreenScale.scaleY() -
            ball.l() / 2,
            0.05f
          )
        );
      }
    });

    beginButton =
      new Block( 100, 110, true );
    beginButton.setAnimation(
      Assets.animBala6,
      true, true
    );
    // The offset uses beginButton's own k() and l() as read at this point. With scaleX 1 and k()
    // at 100, the first coordinate is 870 - 50 = 820.
    beginButton.a(
      870 * ScreenScale.scaleX() -
      beginButton.k() / 2,
      495 * ScreenScale.scaleY() -
      beginButton.l() / 2
    );
    beginButton.a(new com.badlogic.gdx.f.a.c.a() {
      @Override
      public void a(InputEvent event, float x, float y, int pointer, int button) {
        super.a(
          event, x, y, pointer, button
        );
        // Both counters go back to zero on every click, before any chained step runs.
        clock.value = 0;
        enemyC.value = 0;
        board.a();
        beginButton.a();
        ball.a();
        counter.setAnimations(
          Assets.animBaja2, true,
          Assets.animCarga, true, false
        );
        // Chained start-up steps, each one after a delay or a move
        counter.a(
          Actions.a(
            Actions.c( .8f ),
            Actions.run(new Runnable() {
              @Override
              public void run() {
                crashSound.a();
                // clock only reaches 6 once the first chained step has run, not at the click
                // itself.
                clock.value = 6;
                ball.a();
                // Each step queues the next one on counter from inside its own Runnable. The order
                // below only holds while that nesting is kept.
                counter.a(
                  Actions.a(
                    Actions.c( .8f ),
                    Actions.run(new Runnable() {
                      @Override
                      public void run() {
                        ball.a();
                        counter.setAnimations(
                          Assets.animBaja,
                          true,
                          Assets.animParac,
                          true, false
                        );
                        counter.a(
                          Actions.a(
                            Actions.a(
                              455 * ScreenScale.scaleX() -
                              counter.k() / 2,
                              155 * ScreenScale.scaleY() -
                              counter.l() / 2, 0.6f
                            ),
                            Actions.run(new Runnable() {
                              @Override
                              public void run() {
                                // enemyC becomes 1 only in the last step, after counter's move has
                                // been queued ahead of it.
                                enemyC.value = 1;
                                ball.a();
                                j()
                                  .b( ball );
                                board.a();
                                beginButton.a();
                                // From here the board field refers to this new actor, and the
                                // earlier one is no longer reachable through it. The drag listener
                                // below reads the field when it fires, so it always moves
                                // whichever board the field holds then.
                                board = new ScrollingActor( 1020, 520, true );
                                board.setAnimation(
                                  Assets.animPantalla,
                                  true, true
                                );
                                // With scaleX 1 and board.k() at 1020, the first coordinate is 500
                                // - 510 = -10.
                                board.a(
                                  500 * ScreenScale.scaleX() -
                                  board.k() / 2,
                                  305 * ScreenScale.scaleY() -
                                  board.l() / 2
                                );
                                // It is added only after its animation and position are set.
                                j().b( board );
                                // Dragging moves the board and the actors on it together
                                board.a(new com.badlogic.gdx.f.a.c.b() {
                                  @Override
                                  public void d(
                                    InputEvent event,
                                    float x, float y, int pointer
                                  ) {
                                    // All four actors get the same target, built from board's k()
                                    // and l() rather than their own. With scaleX 1, x at 200 and
                                    // board.k() at 1020, every first coordinate is 35 + 200 - 510
                                    // = -275.
                                    board.b(
                                      35 * ScreenScale.scaleX() + x -
                                      board.k() / 2,
                                      210 * ScreenScale.scaleY() +
                                      y - board.l() / 2
                                    );
                                    ball.b(
                                      35 * ScreenScale.scaleX() +
                                      x -
                                      board.k() / 2,
                                      210 * ScreenScale.scaleY() +
                                      y - board.l() / 2
                                    );
                                    counter.b(
                                      35 * ScreenScale.scaleX() +
                                      x -
                                      board.k() / 2,
                                      210 * ScreenScale.scaleY() +
                                      y - board.l() / 2
                                    );
                                    // The terms are in a different order here, but the value
                                    // matches the three calls above.
                                    bridge.b(
                                      x + 35 * ScreenScale.scaleX() -
                                      board.k() / 2,
                                      y + 210 * ScreenScale.scaleY() -
                                      board.l() / 2
                                    );
                                  }
                                });
                              }
                            })
                          )
                        );
                      }
                    })
                  )
                );
              }
            })
          )
        );
      }
    });
  }
}
