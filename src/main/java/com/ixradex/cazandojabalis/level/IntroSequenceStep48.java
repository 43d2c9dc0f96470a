/*
 * Sends the existing cutsceneH to base 350,395 while tilting it 3 degrees, then across to the
 * right over 6.5 s, with no actor added or removed.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class IntroSequenceStep48 implements Runnable {

    final LevelScreen25 screen;

    IntroSequenceStep48(LevelScreen25 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        // The parallel lasts 0.5 s, the longer of its two actions, so the 0.2 s tilt is done
        // before the first move ends; the whole sequence runs 0.5 + 6.5 = 7 s.
        screen.cutsceneH.setAnimations(Assets.animJaba71, true, Assets.animJaba71, true, false);
        // Both animation slots take animJaba71. The sequence ends at base 1300,410; with scaleX()
        // 1 the x target is 1300 - getWidth()/2.
        screen.cutsceneH.addAction(Actions.sequence(
                Actions.parallel(
                        Actions.moveTo(ScreenScale.scaleX() * 350f - screen.cutsceneH.getWidth() / 2,
                                ScreenScale.scaleY() * 395f - screen.cutsceneH.getHeight() / 2, 0.5f),
                        Actions.rotateTo(3f, 0.2f)),
                Actions.moveTo(ScreenScale.scaleX() * 1300f - screen.cutsceneH.getWidth() / 2,
                        ScreenScale.scaleY() * 410f - screen.cutsceneH.getHeight() / 2, 6.5f)));
    }
}
