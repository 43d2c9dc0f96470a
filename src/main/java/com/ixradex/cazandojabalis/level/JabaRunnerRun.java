/*
 * Moves jabaRunner to design point 710,305, snaps its rotation to 0 and moves on to 590,380. A
 * trailing callback then switches the animation pair and queues the exit. The exit snaps scale to
 * 0.95, moves to 510,400, and then takes 2.5 s to reach design x -100 while tilting to 6 degrees.
 * The callback reads screen.jabaRunner when it fires.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Runnable that brings jabaRunner in along scaled targets. A nested runnable then switches it to
 * the flee animations and sends it out to design x -100, left of the origin.
 */
class JabaRunnerRun implements Runnable {
    final LevelScreen25 screen;

    JabaRunnerRun(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jabaRunner.setAnimations(Assets.animJaba19, true, Assets.animJaba18, true, false);
        // Each target is a design coordinate times ScreenScale, less half of getWidth() or getHeight(). At scaleX
        // 2, 710 becomes 1420 before that offset is taken off.
        this.screen.jabaRunner.addAction(Actions.sequence(Actions.moveTo(ScreenScale.getScaleX() * 710.0F - this.screen.jabaRunner.getWidth() / 2.0F, ScreenScale.getScaleY() * 305.0F - this.screen.jabaRunner.getHeight() / 2.0F, 0.9F), Actions.rotateTo(0.0F, 0.0F), Actions.moveTo(ScreenScale.getScaleX() * 590.0F - this.screen.jabaRunner.getWidth() / 2.0F, ScreenScale.getScaleY() * 380.0F - this.screen.jabaRunner.getHeight() / 2.0F, 1.5F), Actions.run(new Runnable() {
            @Override
            public void run() {
                screen.jabaRunner.setAnimations(Assets.animJaba19iz, true, Assets.animJaba21iz, true, false);
                // These targets are computed when the callback runs, after the first sequence's
                // 0.9 + 1.5 = 2.4 s of moves. The scaleTo placed before them does not change
                // getWidth or getHeight, so the offsets stay unscaled.
                screen.jabaRunner.addAction(Actions.sequence(Actions.scaleTo(0.95F, 0.95F, 0.0F), Actions.moveTo(ScreenScale.getScaleX() * 510.0F - screen.jabaRunner.getWidth() / 2.0F, ScreenScale.getScaleY() * 400.0F - screen.jabaRunner.getHeight() / 2.0F, 0.7F), Actions.parallel(Actions.moveTo(ScreenScale.getScaleX() * -100.0F - screen.jabaRunner.getWidth() / 2.0F, ScreenScale.getScaleY() * 385.0F - screen.jabaRunner.getHeight() / 2.0F, 2.5F), Actions.rotateTo(6.0F, 0.2F))));
            }
        })));
    }
}
