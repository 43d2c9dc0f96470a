/*
 * When run, puts animJamu101 in both of enemyC's animation slots and shifts enemyC by a scaled
 * offset less half its size, over 0.7 seconds.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25Step95 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25Step95(LevelScreen25 levelscreen25) {
        screen = levelscreen25;
    }

    @Override
    public void run() {
        screen.enemyC.setAnimations(Assets.animJamu101, true, Assets.animJamu101, true, false);
        // With scale 1 and a 50-high actor, the y shift is 20 - 25 = -5.
        screen.enemyC.addAction(Actions.sequence(Actions.moveBy(ScreenScale.scaleX() * 45F - screen.enemyC.getWidth() / 2.0F, ScreenScale.scaleY() * 20F - screen.enemyC.getHeight() / 2.0F, 0.7F)));
    }
}
