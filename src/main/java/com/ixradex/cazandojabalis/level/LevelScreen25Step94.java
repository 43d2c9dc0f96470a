/*
 * When run, puts animJamu111iz in both of enemyE's animation slots. It then moves enemyE by a
 * scaled offset less half its size, over 1.1 seconds.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25Step94 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25Step94(LevelScreen25 levelscreen25) {
        screen = levelscreen25;
    }

    @Override
    public void run() {
        screen.enemyE.setAnimations(Assets.animJamu111iz, true, Assets.animJamu111iz, true, false);
        // With scale 1 and a 30-high actor, the y shift is 2 - 15 = -13, so a small upward offset
        // becomes a downward move.
        screen.enemyE.addAction(Actions.sequence(Actions.moveBy(ScreenScale.scaleX() * -50F - screen.enemyE.getWidth() / 2.0F, ScreenScale.scaleY() * 2.0F - screen.enemyE.getHeight() / 2.0F, 1.1F)));
    }
}
