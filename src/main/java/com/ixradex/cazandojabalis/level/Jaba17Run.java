/*
 * Walks jaba17Actor to the right through four scaled targets out to x 1300, tilting it between
 * legs, in one action sequence queued by run(). It passes the same animation pair as the
 * jaba172Actor runner, with animJaba172 first.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class Jaba17Run implements Runnable {
    /**
     * The screen holding jaba17Actor, which is read only while run() builds the sequence.
     */
    final LevelScreen25 screen;

    Jaba17Run(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    /**
     * The parallel step lasts 0.9 s because the 0.6 s rotation to 4 degrees ends first. The tilt
     * then jumps to 9 degrees and goes back to 0 before the 4.1 s exit.
     */
    @Override
    public void run() {
        // Each moveTo target is the point where the actor's centre should land, in design units
        // scaled by ScreenScale.
        this.screen.jaba17Actor.setAnimations(Assets.animJaba172, true, Assets.animJaba17, true, false);
        // A parallel step ends only when its longer member ends. The moveTo durations alone add up
        // to 0.9 + 0.9 + 1.3 + 4.1 = 7.2 s.
        this.screen.jaba17Actor.addAction(Actions.sequence(Actions.moveTo((ScreenScale.getScaleX() * 190.0f) - (this.screen.jaba17Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 310.0f) - (this.screen.jaba17Actor.getHeight() / 2.0f)), 0.9f), Actions.parallel(Actions.moveTo(((ScreenScale.getScaleX() * 290.0f) - (this.screen.jaba17Actor.getWidth() / 2.0f)), ((ScreenScale.getScaleY() * 315.0f) - (this.screen.jaba17Actor.getHeight() / 2.0f)), 0.9f), Actions.rotateTo(4.0f, 0.6f)), Actions.rotateTo(9.0f, 0.0f), Actions.moveTo((ScreenScale.getScaleX() * 520.0f) - (this.screen.jaba17Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 335.0f) - (this.screen.jaba17Actor.getHeight() / 2.0f)), 1.3f), Actions.rotateTo(0.0f, 0.0f), Actions.moveTo((ScreenScale.getScaleX() * 1300.0f) - (this.screen.jaba17Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 300.0f) - (this.screen.jaba17Actor.getHeight() / 2.0f)), 4.1f)));
    }
}
