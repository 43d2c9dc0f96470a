/*
 * Sets jabaFar's animation pair, passing animJabacu2 for both, and queues one sequence. The actor
 * moves in 0.7 s to design point 740,310 alongside a 0.2 s tilt to 3 degrees, then moves in 3.7 s
 * to 1300,350. The second move starts only when the parallel step's longer member, the move, ends.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Runnable that runs jabaFar rightwards to design x 1300 with jabaFarRun in both animation slots.
 * There is no nested runnable and no flee switch.
 */
class JabaFarRun implements Runnable {
    final LevelScreen25 screen;

    JabaFarRun(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jabaFar.setAnimations(Assets.animJabacu2, true, Assets.animJabacu2, true, false);
        this.screen.jabaFar.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(ScreenScale.getScaleX() * 740.0f - this.screen.jabaFar.getWidth() / 2.0f, ScreenScale.getScaleY() * 310.0f - this.screen.jabaFar.getHeight() / 2.0f, 0.7f), Actions.rotateTo(3.0f, 0.2f)), Actions.moveTo(ScreenScale.getScaleX() * 1300.0f - this.screen.jabaFar.getWidth() / 2.0f, ScreenScale.getScaleY() * 350.0f - this.screen.jabaFar.getHeight() / 2.0f, 3.7f)));
    }
}
