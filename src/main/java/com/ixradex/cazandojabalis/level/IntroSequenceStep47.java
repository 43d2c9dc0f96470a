/*
 * Moves the existing cutsceneN right to base 570,400 in 0.9 s and then left off-screen to base
 * -100,390 in 3.8 s, 4.7 s in all, after switching its two animation slots; nothing is added to or
 * removed from the stage.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class IntroSequenceStep47 implements Runnable {

    final LevelScreen25 screen;

    IntroSequenceStep47(LevelScreen25 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.cutsceneN.setAnimations(Assets.animJabatoiz11, true, Assets.animJabatoiz12, true, false);
        screen.cutsceneN.addAction(Actions.sequence(
                Actions.moveTo(ScreenScale.scaleX() * 570f - screen.cutsceneN.getWidth() / 2,
                        ScreenScale.scaleY() * 400f - screen.cutsceneN.getHeight() / 2, 0.9f),
                Actions.moveTo(ScreenScale.scaleX() * -100f - screen.cutsceneN.getWidth() / 2,
                        ScreenScale.scaleY() * 390f - screen.cutsceneN.getHeight() / 2, 3.8f)));
    }
}
