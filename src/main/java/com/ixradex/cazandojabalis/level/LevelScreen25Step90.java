package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25Step90 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25Step90(LevelScreen25 levelscreen25) {
        screen = levelscreen25;
    }

    @Override
    public void run() {
        screen.enemyA.setAnimations(Assets.animJamu131, true, Assets.animJamu131, true, false);
        // Same target and 1.9F as Step99; scaleY() times 0 puts y at exactly minus half of
        // enemyA.getHeight().
        screen.enemyA.addAction(Actions.sequence(Actions.moveBy(ScreenScale.scaleX() * 130F - screen.enemyA.getWidth() / 2.0F, ScreenScale.scaleY() * 0.0F - screen.enemyA.getHeight() / 2.0F, 1.9F)));
    }
}
