/*
 * Moves jabaBottom through three chained stages, each queued by an Actions.run callback at the end
 * of the stage before. The approach reaches 420,317 and then 500,315 with a 5 degree tilt. The
 * middle stage runs to 610,335 and 700,370 while the rotation returns to 0. The last stage
 * reorders two trees on the stage, stretches the actor to 1.05 by 1.1 and sends it on. Each nested
 * callback reads screen.jabaBottom when it fires, not when it was built.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Runnable that takes jabaBottom through three nested stages: approach, a stage with the plain
 * sprite only, then flee.
 */
class JabaBottomRun implements Runnable {
    final LevelScreen25 screen;

    JabaBottomRun(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jabaBottom.setAnimations(Assets.animJabagira, true, Assets.animJabaimp, true, false);
        // The parallel step ends when its 0.6 s move ends, so the shorter 0.4 s rotateTo never
        // delays the callback.
        this.screen.jabaBottom.addAction(Actions.sequence(Actions.moveTo(ScreenScale.getScaleX() * 420.0f - this.screen.jabaBottom.getWidth() / 2.0f, ScreenScale.getScaleY() * 317.0f - this.screen.jabaBottom.getHeight() / 2.0f, 0.5f), Actions.parallel(Actions.moveTo(ScreenScale.getScaleX() * 500.0f - this.screen.jabaBottom.getWidth() / 2.0f, ScreenScale.getScaleY() * 315.0f - this.screen.jabaBottom.getHeight() / 2.0f, 0.6f), Actions.rotateTo(5.0f, 0.4f)), Actions.run(new Runnable() {
            @Override
            public void run() {
                screen.jabaBottom.setAnimation(Assets.animJaba11, true, true);
                // The plain sprite fills both animation slots, so this stage uses neither the
                // approach nor the flee animations.
                screen.jabaBottom.setAnimations(Assets.animJaba11, true, Assets.animJaba11, true, false);
                // This sequence is added from inside the first one's callback, so its targets use
                // jabaBottom's size at that moment. The tree callback waits for both the 0.6 s
                // move and the 0.5 s rotation.
                screen.jabaBottom.addAction(Actions.sequence(Actions.moveTo(ScreenScale.getScaleX() * 610.0f - screen.jabaBottom.getWidth() / 2.0f, ScreenScale.getScaleY() * 335.0f - screen.jabaBottom.getHeight() / 2.0f, 0.8f), Actions.parallel(Actions.moveTo(ScreenScale.getScaleX() * 700.0f - screen.jabaBottom.getWidth() / 2.0f, ScreenScale.getScaleY() * 370.0f - screen.jabaBottom.getHeight() / 2.0f, 0.6f), Actions.rotateTo(0.0f, 0.5f)), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // the trees are added again so they stay drawn in front of the boar
                        screen.arbolThree.remove();
                        screen.arbolFour.remove();
                        // Re-adding appends each tree to the end of the stage's child list, so
                        // arbolFour ends up drawn last, after arbolThree.
                        screen.getStage().addActor(screen.arbolThree);
                        screen.getStage().addActor(screen.arbolFour);
                        // The sprite is set again before the flee pair, as in the middle stage.
                        screen.jabaBottom.setAnimation(Assets.animJaba11, true, true);
                        screen.jabaBottom.setAnimations(Assets.animJabaiz, true, Assets.animJabacusuiz, true, false);
                        // The last target is x 2300 design units, far past the 780 of the leg
                        // before it, and is given 0.0f as its last argument.
                        screen.jabaBottom.addAction(Actions.sequence(Actions.scaleTo(1.05f, 1.1f, 0.0f), Actions.parallel(Actions.moveTo(ScreenScale.getScaleX() * 780.0f - screen.jabaBottom.getWidth() / 2.0f, ScreenScale.getScaleY() * 405.0f - screen.jabaBottom.getHeight() / 2.0f, 1.0f), Actions.rotateTo(-9.0f, 0.9f)), Actions.moveTo(ScreenScale.getScaleX() * 2300.0f - screen.jabaBottom.getWidth() / 2.0f, ScreenScale.getScaleY() * 390.0f - screen.jabaBottom.getHeight() / 2.0f, 0.0f)));
                    }
                })));
            }
        })));
    }
}
