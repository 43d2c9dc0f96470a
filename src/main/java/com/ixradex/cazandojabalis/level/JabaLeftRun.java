/*
 * Brings jabaLeft in along two legs: first to design point 540,290 while the rotation goes to 0,
 * then back left to 420,310. The path ends with an Actions.run callback. That callback changes the
 * animations and queues a second sequence that carries the actor out of view on the left. Each
 * sequence takes its centring offsets from jabaLeft's size when it is built, and the callback
 * reads screen.jabaLeft when it fires.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Runnable that brings jabaLeft in. A nested runnable then switches it to the flee animations and
 * moves it through three targets out to design x -100.
 */
class JabaLeftRun implements Runnable {
    final LevelScreen25 screen;

    JabaLeftRun(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jabaLeft.setAnimations(Assets.animJaba60, true, Assets.animJaba61, true, false);
        // The callback waits for the full 0.9 + 1.2 = 2.1 s of moves. The 0.2 s rotation inside
        // the parallel does not shorten that time.
        this.screen.jabaLeft.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((ScreenScale.getScaleX() * 540.0f) - (this.screen.jabaLeft.getWidth() / 2.0f), (ScreenScale.getScaleY() * 290.0f) - (this.screen.jabaLeft.getHeight() / 2.0f), 0.9f), Actions.rotateTo(0.0f, 0.2f)), Actions.moveTo((ScreenScale.getScaleX() * 420.0f) - (this.screen.jabaLeft.getWidth() / 2.0f), (ScreenScale.getScaleY() * 310.0f) - (this.screen.jabaLeft.getHeight() / 2.0f), 1.2f), Actions.run(new Runnable() {
            @Override
            public void run() {
                // setAnimation is given the plain sprite first, and the flee pair is set after it.
                screen.jabaLeft.setAnimation(Assets.animJaba7, true, true);
                screen.jabaLeft.setAnimations(Assets.animJaba3freniz, true, Assets.animJaba5freniz, true, false);
                // x falls through 330, 180 and -100 while y rises through 325, 340 and 345.
                screen.jabaLeft.addAction(Actions.sequence(Actions.moveTo((ScreenScale.getScaleX() * 330.0f) - (screen.jabaLeft.getWidth() / 2.0f), (ScreenScale.getScaleY() * 325.0f) - (screen.jabaLeft.getHeight() / 2.0f), 0.7f), Actions.moveTo((ScreenScale.getScaleX() * 180.0f) - (screen.jabaLeft.getWidth() / 2.0f), (ScreenScale.getScaleY() * 340.0f) - (screen.jabaLeft.getHeight() / 2.0f), 1.0f), Actions.moveTo((ScreenScale.getScaleX() * -100.0f) - (screen.jabaLeft.getWidth() / 2.0f), (ScreenScale.getScaleY() * 345.0f) - (screen.jabaLeft.getHeight() / 2.0f), 1.2f)));
            }
        })));
    }
}
