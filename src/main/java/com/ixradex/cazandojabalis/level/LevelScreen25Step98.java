package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25Step98 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25Step98(LevelScreen25 levelscreen25) {
        screen = levelscreen25;
    }

    @Override
    public void run() {
        screen.enemyH.setAnimations(Assets.animGuaba30, true, Assets.animGuaba30, true, false);
        // The move to (450, 370) and Actions.scaleTo(1.07F, 1.07F, 0.5F) go to Actions.parallel together, then a move to
        // (520, 340) comes before the Runnable.
        screen.enemyH.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(ScreenScale.scaleX() * 450F - screen.enemyH.getWidth() / 2.0F, ScreenScale.scaleY() * 370F - screen.enemyH.getHeight() / 2.0F, 1.2F), Actions.scaleTo(1.07F, 1.07F, 0.5F)), Actions.moveTo(ScreenScale.scaleX() * 520F - screen.enemyH.getWidth() / 2.0F, ScreenScale.scaleY() * 340F - screen.enemyH.getHeight() / 2.0F, 0.4F), Actions.run(new Runnable() {

            @Override
            public void run() {
                // The targets below read enemyH.getWidth() and getHeight() when this Runnable runs, so they use
                // their values after the earlier legs.
                screen.enemyH.setAnimations(Assets.animGuaba31, true, Assets.animGuaba32, true, false);
                screen.enemyH.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 600F - screen.enemyH.getWidth() / 2.0F, ScreenScale.scaleY() * 330F - screen.enemyH.getHeight() / 2.0F, 0.5F), Actions.parallel(Actions.moveTo(ScreenScale.scaleX() * 1300F - screen.enemyH.getWidth() / 2.0F, ScreenScale.scaleY() * 350F - screen.enemyH.getHeight() / 2.0F, 3.6F), Actions.scaleTo(0.97F, 0.97F, 0.2F))));
            }

        }

        )));
    }
}
