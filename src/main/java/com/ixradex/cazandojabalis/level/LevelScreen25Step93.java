/*
 * When run, sets enemyB to animJamu62 through both setAnimation and setAnimations. It then shifts
 * enemyB by a scaled offset less half its size, over 0.7 seconds.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25Step93 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25Step93(LevelScreen25 levelscreen25) {
        screen = levelscreen25;
    }

    @Override
    public void run() {
        screen.enemyB.setAnimation(Assets.animJamu62, true, false);
        screen.enemyB.setAnimations(Assets.animJamu62, true, Assets.animJamu62, true, false);
        // The sizes are read when the action is built: with scale 1 and a 40-wide actor, the x
        // shift is 45 - 20 = 25.
        screen.enemyB.addAction(Actions.sequence(Actions.moveBy(ScreenScale.scaleX() * 45F - screen.enemyB.getWidth() / 2.0F, ScreenScale.scaleY() * 20F - screen.enemyB.getHeight() / 2.0F, 0.7F)));
    }
}
