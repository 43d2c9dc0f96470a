/*
 * Swaps cutsceneU for a newly built cutsceneZ and drives cutsceneZ across the screen in two
 * chained action sequences. run() takes cutsceneU, background and overlay off the stage, builds
 * cutsceneZ, adds it back beneath the other two, and queues a move followed by a move-and-tilt. A
 * run action at the end of that sequence changes the animations and queues the last two moves to
 * base x 1300. All state is read from and written to fields of the shared LevelScreen25 rather
 * than kept in this class.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class IntroSequenceStep42 implements Runnable {

    final LevelScreen25 screen;

    IntroSequenceStep42(LevelScreen25 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // Removal has to come before the re-adds below: addActor appends to the end of the stage's
        // child list, so taking background and overlay out first is what lets them be appended
        // after cutsceneZ.
        screen.cutsceneU.remove();
        screen.background.remove();
        screen.overlay.remove();

        // Replace the finished actor with an empty one parked far off-screen
        screen.cutsceneU = new ScrollingActor(0, 0, false);
        screen.cutsceneU.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
        // Starts at base 95,360, left of the first target at 190,350; every moveTo target puts the
        // actor's lower-left corner half its unscaled size left of and below the scaled base
        // point.
        screen.cutsceneZ = new ScrollingActor(78, 58, true);
        screen.cutsceneZ.setPosition(ScreenScale.scaleX() * 95f - screen.cutsceneZ.getWidth() / 2,
                ScreenScale.scaleY() * 360f - screen.cutsceneZ.getHeight() / 2);
        screen.cutsceneZ.setAnimation(Assets.animJaba11iz, true, true);
        screen.cutsceneZ.setAnimations(Assets.animJaba42, true, Assets.animJaba43, true, false);

        // Re-add background and overlay so they stay drawn above the new actor
        screen.getStage().addActor(screen.cutsceneZ);
        screen.getStage().addActor(screen.background);
        screen.getStage().addActor(screen.overlay);

        // The parallel lasts 0.6 s, so the tilt to -3 degrees ends with the move, and the run
        // action fires after 1 + 0.6 = 1.6 s.
        screen.cutsceneZ.addAction(Actions.sequence(
                Actions.moveTo(ScreenScale.scaleX() * 190f - screen.cutsceneZ.getWidth() / 2,
                        ScreenScale.scaleY() * 350f - screen.cutsceneZ.getHeight() / 2, 1f),
                Actions.parallel(
                        Actions.moveTo(ScreenScale.scaleX() * 285f - screen.cutsceneZ.getWidth() / 2,
                                ScreenScale.scaleY() * 325f - screen.cutsceneZ.getHeight() / 2, 0.6f),
                        Actions.rotateTo(-3f, 0.6f)),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // screen.cutsceneZ and its size are read when this callback fires, so the
                        // targets below use whatever actor the field holds at that moment; the two
                        // moves add 1 + 3.9 = 4.9 s.
                        screen.cutsceneZ.setAnimations(Assets.animJaba44, true, Assets.animJaba44, true, false);
                        screen.cutsceneZ.addAction(Actions.sequence(
                                Actions.moveTo(ScreenScale.scaleX() * 435f - screen.cutsceneZ.getWidth() / 2,
                                        ScreenScale.scaleY() * 300f - screen.cutsceneZ.getHeight() / 2, 1f),
                                Actions.moveTo(ScreenScale.scaleX() * 1300f - screen.cutsceneZ.getWidth() / 2,
                                        ScreenScale.scaleY() * 280f - screen.cutsceneZ.getHeight() / 2, 3.9f)));
                    }
                })));
    }
}
