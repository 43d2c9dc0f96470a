package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25Step97 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25Step97(LevelScreen25 levelscreen25) {
        screen = levelscreen25;
    }

    @Override
    public void run() {
        screen.enemyG.setAnimations(Assets.animJamu21iz, true, Assets.animJamu21iz, true, false);
        // With scaleY 1.5, y 20 becomes 30 before half of enemyG.getHeight() is subtracted, and x -20
        // scales the same way.
        screen.enemyG.addAction(Actions.sequence(Actions.moveBy(ScreenScale.scaleX() * -20F - screen.enemyG.getWidth() / 2.0F, ScreenScale.scaleY() * 20F - screen.enemyG.getHeight() / 2.0F, 0.6F)));
    }
}
