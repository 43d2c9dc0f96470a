/*
 * Runs jaba13Actor from right to left and off screen. run() sets its animations and queues two
 * moves, an instant -2 degree tilt and a final move to x -100. All targets are built from the
 * actor's size at call time.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class Jaba13Run implements Runnable {
    final LevelScreen25 screen;

    Jaba13Run(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        // The tilt applies only after the second move, so the first two legs keep whatever
        // rotation the actor already has.
        this.screen.jaba13Actor.setAnimations(Assets.animJaba131iz, true, Assets.animJaba13iz, true, false);
        // The actor's x target goes from 710 to 420 to -100 in design units. The moveTo durations
        // total 0.7 + 1.6 + 2.5 = 4.8 s.
        this.screen.jaba13Actor.addAction(Actions.sequence(Actions.moveTo((ScreenScale.getScaleX() * 710.0f) - (this.screen.jaba13Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 310.0f) - (this.screen.jaba13Actor.getHeight() / 2.0f)), 0.7f), Actions.moveTo((ScreenScale.getScaleX() * 420.0f) - (this.screen.jaba13Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 280.0f) - (this.screen.jaba13Actor.getHeight() / 2.0f)), 1.6f), Actions.rotateTo(-2.0f, 0.0f), Actions.moveTo((ScreenScale.getScaleX() * -100.0f) - (this.screen.jaba13Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 290.0f) - (this.screen.jaba13Actor.getHeight() / 2.0f)), 2.5f)));
    }
}
