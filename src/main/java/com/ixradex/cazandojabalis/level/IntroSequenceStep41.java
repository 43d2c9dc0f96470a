package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

/**
 * Runs one intro step. Every actor is read through screen fields, so each call acts on whatever
 * actor the field holds at the moment it runs.
 */
class IntroSequenceStep41 implements Runnable {

    final LevelScreen25 screen;

    IntroSequenceStep41(LevelScreen25 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.cutsceneA.setAnimations(Assets.animJabafren20, true, Assets.animJabafren20, true, false);
        // Each target is a base coordinate times ScreenScale minus half of getWidth() or getHeight(), and that
        // half is not scaled: with scaleX() 2 and getWidth() 100 the x target is 2 * 170 - 50 = 290.
        screen.cutsceneA.addAction(Actions.sequence(
                Actions.parallel(
                        Actions.moveTo(ScreenScale.scaleX() * 170f - screen.cutsceneA.getWidth() / 2,
                                ScreenScale.scaleY() * 330f - screen.cutsceneA.getHeight() / 2, 1.1f),
                        Actions.scaleTo(1.4f, 1.4f, 1.1f)),
                Actions.delay(0.1f),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // screen.cutsceneA is read when this callback runs, so remove() hits the actor
                        // that started this step. Reassigning the field first would hit the
                        // placeholder instead.
                        screen.cutsceneA.remove();
                        screen.background.remove();
                        screen.overlay.remove();

                        // Replace the finished actor with an empty one parked far off-screen
                        screen.cutsceneA = new ScrollingActor(0, 0, false);
                        screen.cutsceneA.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
                        // Starts at base 193,325, which differs from the 170,330 the previous
                        // actor was sent to.
                        screen.cutsceneD = new ScrollingActor(81, 66, true);
                        screen.cutsceneD.setPosition(ScreenScale.scaleX() * 193f - screen.cutsceneD.getWidth() / 2,
                                ScreenScale.scaleY() * 325f - screen.cutsceneD.getHeight() / 2);
                        screen.cutsceneD.setAnimation(Assets.animJaba11iz, true, true);
                        screen.cutsceneD.setAnimations(Assets.animJabafren21, true, Assets.animJabafren25, true, false);

                        // Re-add background and overlay so they stay drawn above the new actor
                        screen.getStage().addActor(screen.cutsceneD);
                        screen.getStage().addActor(screen.background);
                        screen.getStage().addActor(screen.overlay);

                        screen.cutsceneD.addAction(Actions.sequence(
                                Actions.moveTo(ScreenScale.scaleX() * 270f - screen.cutsceneD.getWidth() / 2,
                                        ScreenScale.scaleY() * 310f - screen.cutsceneD.getHeight() / 2, 0.8f),
                                Actions.parallel(
                                        Actions.moveTo(ScreenScale.scaleX() * 530f - screen.cutsceneD.getWidth() / 2,
                                                ScreenScale.scaleY() * 265f - screen.cutsceneD.getHeight() / 2, 1.3f),
                                        Actions.scaleTo(1.06f, 1.06f, 1.1f)),
                                Actions.rotateTo(-2f, 0.1f),
                                Actions.moveTo(ScreenScale.scaleX() * 1300f - screen.cutsceneD.getWidth() / 2,
                                        ScreenScale.scaleY() * 270f - screen.cutsceneD.getHeight() / 2, 3.1f)

                        ));
                    }
                })
        ));
    }
}
