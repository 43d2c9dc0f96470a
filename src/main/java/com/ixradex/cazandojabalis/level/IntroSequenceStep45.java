/*
 * Sends the existing cutsceneT right to base 550,410 in 0.8 s, snaps it to a 2 degree tilt, then
 * walks it off to the left over 3.9 s, 4.7 s of actions in all; no actor is created or removed.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class IntroSequenceStep45 implements Runnable {

    final LevelScreen25 screen;

    IntroSequenceStep45(LevelScreen25 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // rotateTo with a duration of 0 completes on its first act, so the tilt changes in one
        // frame between the two moves.
        screen.cutsceneT.setAnimations(Assets.animJabalinaiz11, true, Assets.animJabalinaiz12, true, false);
        // Runs from base 550,410 to base -100,400. The negative base gives a negative target, -100
        // - getWidth()/2 when scaleX() is 1.
        screen.cutsceneT.addAction(Actions.sequence(
                Actions.moveTo(ScreenScale.scaleX() * 550f - screen.cutsceneT.getWidth() / 2,
                        ScreenScale.scaleY() * 410f - screen.cutsceneT.getHeight() / 2, 0.8f),
                Actions.rotateTo(2f, 0f),
                Actions.moveTo(ScreenScale.scaleX() * -100f - screen.cutsceneT.getWidth() / 2,
                        ScreenScale.scaleY() * 400f - screen.cutsceneT.getHeight() / 2, 3.9f)));
    }
}
