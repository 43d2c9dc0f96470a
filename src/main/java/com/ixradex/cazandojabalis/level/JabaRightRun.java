/*
 * Sets jabaRight's animation pair and queues one sequence. The actor moves in 0.8 s to design
 * point 310,350 while tilting to -7 degrees, snaps its rotation to 2, then moves in 3.1 s to
 * -100,330. All targets are computed when run() is called, from ScreenScale and jabaRight's size
 * at that time.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Runnable that sends jabaRight along a single chain with its flee animations, ending at design x
 * -100, left of the origin. There is no nested runnable.
 */
class JabaRightRun implements Runnable {
    final LevelScreen25 screen;

    JabaRightRun(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jabaRight.setAnimations(Assets.animJaba32iz, true, Assets.animJaba33iz, true, false);
        this.screen.jabaRight.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(ScreenScale.getScaleX() * 310.0f - this.screen.jabaRight.getWidth() / 2.0f, ScreenScale.getScaleY() * 350.0f - this.screen.jabaRight.getHeight() / 2.0f, 0.8f), Actions.rotateTo(-7.0f, 0.2f)), Actions.rotateTo(2.0f, 0.0f), Actions.moveTo(ScreenScale.getScaleX() * -100.0f - this.screen.jabaRight.getWidth() / 2.0f, ScreenScale.getScaleY() * 330.0f - this.screen.jabaRight.getHeight() / 2.0f, 3.1f)));
    }
}
