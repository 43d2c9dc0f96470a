package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.core.actors.Knob;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;

/**
 * Game screen that also acts as a Listener; every click and drag response here is wired up in
 * setupScene.
 */
public class HuntLevel extends BaseScreen implements Listener {
    Block cloudLow, hotspotTwo, hotspotThree, hotspotFour, hotspotFive, hotspotSix, hotspotOne, startButton,
            backdrop, overlay, panel, sidePanel, topBar, bottomBar, frame, backButton;
    com.badlogic.gdx.b.b ambientMusic;
    ScrollingActor door;
    ScrollingActor cursor;
    Knob knob;
    BoundedMover dialogBox;
    private CountLabel crateBottom;
    private AmmoLabel ammoLabel;

    /**
     * The hotspots and cloudLow must already be assigned when this runs, or attaching their
     * listeners throws a NullPointerException. knob, dialogBox, door, cursor, ammoLabel,
     * crateBottom and ambientMusic are read only when a click or drag happens.
     */
    public void setupScene() {
        // All six hotspots and cloudLow share the same response: knob goes to the scaled point
        // (465, 650), offset by half of knob.k() and knob.l().
        hotspotOne.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
                super.a(event, x, y, count, button);
                //do this if actor is clicked
                knob.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - knob.k() / 2, 650 * ScreenScale.scaleY() - knob.l() / 2, 0.05f));
            }
        });

        cloudLow.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
                super.a(event, x, y, count, button);
                //do this if actor is clicked
                knob.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - knob.k() / 2, 650 * ScreenScale.scaleY() - knob.l() / 2, 0.05f));
            }
        });

        hotspotTwo.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
                super.a(event, x, y, count, button);
                //do this if actor is clicked
                knob.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - knob.k() / 2, 650 * ScreenScale.scaleY() - knob.l() / 2, 0.05f));
            }
        });

        hotspotThree.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
                super.a(event, x, y, count, button);
                //do this if actor is clicked
                knob.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - knob.k() / 2, 650 * ScreenScale.scaleY() - knob.l() / 2, 0.05f));
            }
        });

        hotspotFour.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
                super.a(event, x, y, count, button);
                //do this if actor is clicked
                knob.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - knob.k() / 2, 650 * ScreenScale.scaleY() - knob.l() / 2, 0.05f));
            }
        });

        hotspotFive.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
                super.a(event, x, y, count, button);
                //do this if actor is clicked
                knob.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - knob.k() / 2, 650 * ScreenScale.scaleY() - knob.l() / 2, 0.05f));

            }
        });

        hotspotSix.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
                super.a(event, x, y, count, button);
                //do this if actor is clicked
                knob.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - knob.k() / 2, 650 * ScreenScale.scaleY() - knob.l() / 2, 0.05f));
            }
        });

        // The field is replaced here, so any startButton set before setupScene is dropped and
        // carries no listener.
        startButton = new Block(100f, 110f, true);
        startButton.a(Assets.startButtonTexture, true, true);
        startButton.a(870 * ScreenScale.scaleX() - startButton.k() / 2, 495 * ScreenScale.scaleY() - startButton.l() / 2);
        startButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
                super.a(event, x, y, count, button);
                // resets the counters, shows the two dialogs in turn and then opens the draggable hunt area
                ammoLabel.count = 0;
                crateBottom.count = 0;
                door.a();
                startButton.a();
                knob.a();

                // The steps below nest, so each runs only after the previous action ends: counters
                // zeroed, then ammoLabel set to 6, then the hunt dialog moves and crateBottom
                // becomes 1.
                dialogBox.a(Assets.readyDialog, true, Assets.readyDialogPressed, true, false);
                dialogBox.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        ambientMusic.a();
                        ammoLabel.count = 6;
                        knob.a();
                        dialogBox.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {
                                knob.a();
                                dialogBox.a(Assets.huntDialog, true, Assets.huntDialogPressed, true, false);
                                // Target is the scaled point (455, 155) less half of dialogBox.k()
                                // and dialogBox.l().
                                dialogBox.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(455 * ScreenScale.scaleX() - dialogBox.k() / 2, 155 * ScreenScale.scaleY() - dialogBox.l() / 2, 0.6f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        crateBottom.count = 1;
                                        knob.a();
                                        getStage().b(knob);

                                        // This a() reaches the old door, so it must come before
                                        // door is reassigned below.
                                        door.a();
                                        startButton.a();
                                        // The drag listener reads the door field when the drag
                                        // fires, so it always works on this new actor.
                                        door = new ScrollingActor(1020f, 520f, true);
                                        door.a(Assets.huntArea, true, true);
                                        door.a(500 * ScreenScale.scaleX() - door.k() / 2, 305 * ScreenScale.scaleY() - door.l() / 2);
                                        getStage().b(door);
                                        door.a(new com.badlogic.gdx.f.a.c.b() {
                                            // dragging moves the hunt area together with the knob, the dialog and the cursor
                                            @Override
                                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                                // All four actors get the same coordinates. With
                                                // scaleX() of 2, x of 40 and door.k() of 600, the x
                                                // value is 70 + 40 - 300 = -190.
                                                door.b(35 * ScreenScale.scaleX() + x - door.k()/2, 210 * ScreenScale.scaleY() + y - door.l()/2);
                                                knob.b(35 * ScreenScale.scaleX() + x - door.k()/2, 210 * ScreenScale.scaleY() + y - door.l()/2);
                                                dialogBox.b(35 * ScreenScale.scaleX() + x - door.k()/2, 210 * ScreenScale.scaleY() + y - door.l()/2);
                                                // Same sum as above in a different order, so the
                                                // cursor keeps pace with the others.
                                                cursor.b(x + 35 * ScreenScale.scaleX() - door.k()/2, y + 210 * ScreenScale.scaleY() - door.l()/2);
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
