/*
 * Sets jabaSmall's animation pair and queues a single sequence with no nested callbacks. Scale
 * snaps to 0.98 and a 0.4 s move reaches 490,320. Two 1.9 s moves, each preceded by a
 * zero-duration rotateTo, then carry the actor to 210,320 and on to -100,340. All targets are
 * fixed when run() builds the sequence.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Runnable that crosses jabaSmall leftwards, from design x 490 to 210 to -100, with Actions.rotateTo calls of 2
 * and -7 between the legs.
 */
class JabaSmallRun implements Runnable {
    final LevelScreen25 screen;

    JabaSmallRun(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        // This acts on whatever screen.jabaSmall holds when run() is called; JabaTopRun also
        // assigns this field.
        this.screen.jabaSmall.setAnimations(Assets.animJabacusuiz2, true, Assets.animJabacusu2, true, false);
        // Both long legs take 1.9f as their last argument, though the first covers 280 design
        // units of x and the second 310.
        this.screen.jabaSmall.addAction(Actions.sequence(Actions.scaleTo(0.98f, 0.98f, 0.0f), Actions.moveTo(ScreenScale.getScaleX() * 490.0f - this.screen.jabaSmall.getWidth() / 2.0f, ScreenScale.getScaleY() * 320.0f - this.screen.jabaSmall.getHeight() / 2.0f, 0.4f), Actions.rotateTo(2.0f, 0.0f), Actions.moveTo(ScreenScale.getScaleX() * 210.0f - this.screen.jabaSmall.getWidth() / 2.0f, ScreenScale.getScaleY() * 320.0f - this.screen.jabaSmall.getHeight() / 2.0f, 1.9f), Actions.rotateTo(-7.0f, 0.0f), Actions.moveTo(ScreenScale.getScaleX() * -100.0f - this.screen.jabaSmall.getWidth() / 2.0f, ScreenScale.getScaleY() * 340.0f - this.screen.jabaSmall.getHeight() / 2.0f, 1.9f)));
    }
}
