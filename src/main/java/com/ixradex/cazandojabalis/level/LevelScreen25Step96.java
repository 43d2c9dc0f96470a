/*
 * When run, sets enemyF to animJamu5iz and then to animJamu52iz through setAnimations. It then
 * shifts enemyF by a scaled offset less half its size, over 0.5 seconds.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25Step96 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25Step96(LevelScreen25 levelscreen25) {
        screen = levelscreen25;
    }

    @Override
    public void run() {
        screen.enemyF.setAnimation(Assets.animJamu5iz, true, false);
        screen.enemyF.setAnimations(Assets.animJamu52iz, true, Assets.animJamu52iz, true, false);
        // With scale 1 and a 36-wide actor, the x shift is 10 - 18 = -8, read from the size at
        // this moment.
        screen.enemyF.addAction(Actions.sequence(Actions.moveBy(ScreenScale.scaleX() * 10F - screen.enemyF.getWidth() / 2.0F, ScreenScale.scaleY() * 20F - screen.enemyF.getHeight() / 2.0F, 0.5F)));
    }
}
