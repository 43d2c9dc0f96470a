/*
 * Sets jaba5Actor's animation pair and queues one sequence when executed. The sequence snaps scale
 * to 1.1 and rotation to 4, moves the actor to design point 690,310 while shrinking it to 0.95,
 * and then spends 4.1 s reaching design x 1300. All targets are computed once, when run() builds
 * the sequence, from ScreenScale and the actor's size at that moment.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class Jaba5Run implements Runnable {
    final LevelScreen25 screen;

    Jaba5Run(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jaba5Actor.setAnimations(Assets.animJaba5, true, Assets.animJaba6, true, false);
        // Scale jumps to 1.1 at once, then eases to 0.95 over the same 0.8 s as the move. The
        // centring offsets still use the unscaled size.
        this.screen.jaba5Actor.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.0f), Actions.rotateTo(4.0f, 0.0f), Actions.parallel(Actions.moveTo((ScreenScale.getScaleX() * 690.0f) - (this.screen.jaba5Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 310.0f) - (this.screen.jaba5Actor.getHeight() / 2.0f)), 0.8f), Actions.scaleTo(0.95f, 0.95f, 0.8f)), Actions.moveTo((ScreenScale.getScaleX() * 1300.0f) - (this.screen.jaba5Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 340.0f) - (this.screen.jaba5Actor.getHeight() / 2.0f)), 4.1f)));
    }
}
