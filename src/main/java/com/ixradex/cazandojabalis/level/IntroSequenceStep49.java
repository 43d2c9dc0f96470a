/*
 * Moves the existing cutsceneQ in two short legs and then, from a run action, switches it to
 * animJaba12 and sends it off to the right. run() sets both animation slots and queues an instant
 * scale to 0.94 and the two moves; the callback adds a second sequence once the first has
 * finished.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class IntroSequenceStep49 implements Runnable {

    final LevelScreen25 screen;

    IntroSequenceStep49(LevelScreen25 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.cutsceneQ.setAnimations(Assets.animJaba13, true, Assets.animJaba13, true, false);
        // Actions.scaleTo with a last argument of 0f comes first, before either target. The second target is
        // only 10 base units right of the first.
        screen.cutsceneQ.addAction(Actions.sequence(
                Actions.scaleTo(0.94f, 0.94f, 0f),
                Actions.moveTo(ScreenScale.scaleX() * 580f - screen.cutsceneQ.getWidth() / 2,
                        ScreenScale.scaleY() * 395f - screen.cutsceneQ.getHeight() / 2, 0.7f),
                Actions.moveTo(ScreenScale.scaleX() * 590f - screen.cutsceneQ.getWidth() / 2,
                        ScreenScale.scaleY() * 395f - screen.cutsceneQ.getHeight() / 2, 0.5f),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // The callback reads cutsceneQ and its size when it fires, 0.7 + 0.5 = 1.2
                        // s after run(); the last move then takes 4.4 s, 5.6 s in all.
                        screen.cutsceneQ.setAnimation(Assets.animJaba12, true, true);
                        screen.cutsceneQ.addAction(Actions.sequence(
                                Actions.moveTo(ScreenScale.scaleX() * 1300f - screen.cutsceneQ.getWidth() / 2,
                                        ScreenScale.scaleY() * 400f - screen.cutsceneQ.getHeight() / 2, 4.4f)));
                    }
                })));
    }
}
