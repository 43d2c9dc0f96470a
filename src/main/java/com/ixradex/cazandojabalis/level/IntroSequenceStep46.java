/*
 * Resets the existing cutsceneS to zero rotation in one step and then walks it left to base
 * -100,400 over 4 s; the int duration 4 widens to 4f, and no actor is added to or removed from the
 * stage.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class IntroSequenceStep46 implements Runnable {

    final LevelScreen25 screen;

    IntroSequenceStep46(LevelScreen25 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.cutsceneS.setAnimations(Assets.animJabalinaiz21, true, Assets.animJabalinaiz22, true, false);
        screen.cutsceneS.addAction(Actions.sequence(
                Actions.rotateTo(0f, 0f),
                Actions.moveTo(ScreenScale.scaleX() * -100f - screen.cutsceneS.getWidth() / 2,
                        ScreenScale.scaleY() * 400f - screen.cutsceneS.getHeight() / 2, 4)));
    }
}
