/*
 * Sends jaba172Actor to the right and out to x 1300. run() sets its animations and queues two
 * moves, an instant 7-degree tilt and a long final move.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class Jaba172Run implements Runnable {
    /**
     * The screen whose jaba17Actor and jaba172Actor fields are read while the sequence is built.
     */
    final LevelScreen25 screen;

    Jaba172Run(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    /**
     * The rotateTo(7) takes effect once the actor reaches 420,325 and holds through the 4.7 s
     * exit.
     */
    @Override
    public void run() {
        // The steps run strictly in order. The moveTo durations add up to 0.7 + 1.1 + 4.7 = 6.5 s.
        this.screen.jaba172Actor.setAnimations(Assets.animJaba172, true, Assets.animJaba17, true, false);
        // The first target is centred using jaba17Actor's size, while the later targets use
        // jaba172Actor's own size.
        this.screen.jaba172Actor.addAction(Actions.sequence(Actions.moveTo((ScreenScale.getScaleX() * 290.0f) - (this.screen.jaba17Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 315.0f) - (this.screen.jaba17Actor.getHeight() / 2.0f)), 0.7f), Actions.moveTo((ScreenScale.getScaleX() * 420.0f) - (this.screen.jaba172Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 325.0f) - (this.screen.jaba172Actor.getHeight() / 2.0f)), 1.1f), Actions.rotateTo(7.0f, 0.0f), Actions.moveTo((ScreenScale.getScaleX() * 1300.0f) - (this.screen.jaba172Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 370.0f) - (this.screen.jaba172Actor.getHeight() / 2.0f)), 4.7f)));
    }
}
