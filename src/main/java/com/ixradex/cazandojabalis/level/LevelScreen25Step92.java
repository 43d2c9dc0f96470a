/*
 * When run, gives enemyD animJamufren1iz in both slots of setAnimations and queues a 1.3-second
 * relative move. The shift is a scaled offset minus half of enemyD's width and height.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25Step92 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25Step92(LevelScreen25 levelscreen25) {
        screen = levelscreen25;
    }

    @Override
    public void run() {
        // Both animation slots get the same clip, so enemyD shows one animation throughout this
        // step.
        screen.enemyD.setAnimations(Assets.animJamufren1iz, true, Assets.animJamufren1iz, true, false);
        // Negative design coordinates scale too: with scaleX 2, x -50 becomes -100, then half of
        // enemyD.getWidth() is subtracted.
        screen.enemyD.addAction(Actions.sequence(Actions.moveBy(ScreenScale.scaleX() * -50F - screen.enemyD.getWidth() / 2.0F, ScreenScale.scaleY() * -10F - screen.enemyD.getHeight() / 2.0F, 1.3F)));
    }
}
