/*
 * Starts jaba9cuActor's path when executed. After setting its animation pair, it queues a sequence
 * that stretches the actor to 1.0 by 1.2 and moves it in 0.4 s to design point 770,290 while
 * tilting to 4 degrees. It then carries the actor over 3.0 s to design point 1250,300. Every
 * target comes from ScreenScale and the actor's size at the time run() is called.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class Jaba9cuRun implements Runnable {
    final LevelScreen25 screen;

    Jaba9cuRun(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jaba9cuActor.setAnimations(Assets.animJabalina23, true, Assets.animJabalina22, true, false);
        // The zero-duration scaleTo applies 1.0 by 1.2 at once. The centring uses the unscaled
        // getWidth and getHeight, and the 3.0 s leg waits for both parallel members.
        this.screen.jaba9cuActor.addAction(Actions.sequence(Actions.scaleTo(1.0f, 1.2f, 0.0f), Actions.parallel(Actions.moveTo((ScreenScale.getScaleX() * 770.0f) - (this.screen.jaba9cuActor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 290.0f) - (this.screen.jaba9cuActor.getHeight() / 2.0f)), 0.4f), Actions.rotateTo(4.0f, 0.2f)), Actions.moveTo((ScreenScale.getScaleX() * 1250.0f) - (this.screen.jaba9cuActor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 300.0f) - (this.screen.jaba9cuActor.getHeight() / 2.0f)), 3.0f)));
    }
}
