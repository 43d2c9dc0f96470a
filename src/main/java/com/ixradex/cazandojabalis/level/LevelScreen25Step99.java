package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25Step99 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25Step99(LevelScreen25 levelscreen25) {
        screen = levelscreen25;
    }

    @Override
    public void run() {
        screen.enemyI.setAnimations(Assets.animJamu131, true, Assets.animJamu131, true, false);
        // Same target and 1.9F as Step90, here for enemyI; y 0 leaves only minus half of
        // enemyI.getHeight().
        screen.enemyI.addAction(Actions.sequence(Actions.moveBy(ScreenScale.scaleX() * 130F - screen.enemyI.getWidth() / 2.0F, ScreenScale.scaleY() * 0.0F - screen.enemyI.getHeight() / 2.0F, 1.9F)));
    }
}
