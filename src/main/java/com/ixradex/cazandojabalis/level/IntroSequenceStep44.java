/*
 * Swaps cutsceneX for a new cutsceneY once cutsceneX has grown and moved to base 200,330, then
 * sends cutsceneY tilting off to the right. run() sets cutsceneX's animations and starts a
 * parallel move and scale. The run action at its end removes cutsceneX, overlay and background,
 * builds cutsceneY at that same base point, and re-adds background and overlay after it so they
 * draw above it.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class IntroSequenceStep44 implements Runnable {

    final LevelScreen25 screen;

    IntroSequenceStep44(LevelScreen25 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.cutsceneX.setAnimations(Assets.animJabafren51, true, Assets.animJabafren51, true, false);
        // The parallel ends after 1.1 s, when both the move and the scale to 1.22 are done, and
        // the hand-off follows at once with no delay, unlike the 0.1 s delay in step 41.
        screen.cutsceneX.addAction(Actions.sequence(
                Actions.parallel(
                        Actions.moveTo(ScreenScale.scaleX() * 200f - screen.cutsceneX.getWidth() / 2,
                                ScreenScale.scaleY() * 330f - screen.cutsceneX.getHeight() / 2, 1.1f),
                        Actions.scaleTo(1.22f, 1.22f, 1.1f)),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Called on the old cutsceneX before the field is replaced. Here
                        // overlay.remove() comes before background.remove(), yet below background is still
                        // passed before overlay.
                        screen.cutsceneX.remove();
                        screen.overlay.remove();
                        screen.background.remove();
                        // Replace the finished actor with an empty one parked far off-screen
                        screen.cutsceneX = new ScrollingActor(0, 0, false);
                        screen.cutsceneX.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
                        // cutsceneY is a fresh actor, so the 1.22 scale reached by cutsceneX is
                        // not carried over by any call here.
                        screen.cutsceneY = new ScrollingActor(79, 64, true);
                        screen.cutsceneY.setPosition(ScreenScale.scaleX() * 200f - screen.cutsceneY.getWidth() / 2,
                                ScreenScale.scaleY() * 330f - screen.cutsceneY.getHeight() / 2);
                        screen.cutsceneY.setAnimation(Assets.animJaba11iz, true, true);
                        screen.cutsceneY.setAnimations(Assets.animJabafren52, true, Assets.animJabafren53, true, false);

                        // Once on the stage, cutsceneY runs 0.6 + 0.6 + 4.9 = 6.1 s of actions; in
                        // the second parallel the rotation to -9 degrees takes 0.3 s, so it
                        // finishes halfway through the 0.6 s move while the parallel still lasts
                        // 0.6 s.
                        screen.getStage().addActor(screen.cutsceneY);
                        screen.getStage().addActor(screen.background);
                        screen.getStage().addActor(screen.overlay);

                        // Ends at base x 1300, the same far-right value steps 41, 42 and 48 use:
                        // with scaleX() 1.5 and getWidth() 80 that is 1950 - 40 = 1910.
                        screen.cutsceneY.addAction(Actions.sequence(
                                Actions.parallel(
                                        Actions.moveTo(ScreenScale.scaleX() * 260f - screen.cutsceneY.getWidth() / 2,
                                                ScreenScale.scaleY() * 320f - screen.cutsceneY.getHeight() / 2, 0.6f),
                                        Actions.rotateTo(-7f, 0.6f)),
                                Actions.parallel(
                                        Actions.moveTo(ScreenScale.scaleX() * 310f - screen.cutsceneY.getWidth() / 2,
                                                ScreenScale.scaleY() * 300f - screen.cutsceneY.getHeight() / 2, 0.6f),
                                        Actions.rotateTo(-9f, 0.3f)),
                                Actions.moveTo(ScreenScale.scaleX() * 1300f - screen.cutsceneY.getWidth() / 2,
                                        ScreenScale.scaleY() * 280f - screen.cutsceneY.getHeight() / 2, 4.9f)));
                    }
                })));
    }
}
