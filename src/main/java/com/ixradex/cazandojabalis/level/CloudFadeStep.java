/*
 * Moves cloudB in two parallel phases, then a callback switches its animation and queues a second
 * chain. The first phase is a 0.8 s move with a 0.2 s rotation back to 0. The second is a 1.5 s
 * move with a 0.2 s scale to 1.07. Each phase lasts as long as its longest child, so the callback
 * fires at 2.3 s.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class CloudFadeStep implements Runnable {

    final LevelScreen25 level;

    CloudFadeStep(LevelScreen25 level) {
        this.level = level;
    }

    @Override
    public void run() {
        level.cloudB.setAnimation(Assets.animJaba101, true, Assets.animJaba102, true, false);
        level.cloudB.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(590f * ScreenScale.getScaleX() - level.cloudB.getWidth() / 2, 295f * ScreenScale.getScaleY() - level.cloudB.getHeight() / 2, 0.8f), Actions.rotateTo(0, 0.2f)), Actions.parallel(Actions.moveTo(730f * ScreenScale.getScaleX() - level.cloudB.getWidth() / 2, 345f * ScreenScale.getScaleY() - level.cloudB.getHeight() / 2, 1.5f), Actions.scaleTo(1.07f, 1.07f, 0.2f)), Actions.run(new Runnable() {
            @Override
            public void run() {
                level.cloudB.setAnimation(Assets.animJaba103, true, Assets.animJaba10, true, false);
                // rotateTo and scaleTo with zero duration apply at once, tilting the cloud to -5
                // degrees at scale 0.96. It then makes a 0.3 s move and a 4.1 s drift to x = 1300.
                level.cloudB.addAction(Actions.sequence(Actions.rotateTo(-5, 0), Actions.scaleTo(0.96f, 0.96f, 0), Actions.moveTo(750f * ScreenScale.getScaleX() - level.cloudB.getWidth() / 2, 350f * ScreenScale.getScaleY() - level.cloudB.getHeight() / 2, 0.3f), Actions.moveTo(1300f * ScreenScale.getScaleX() - level.cloudB.getWidth() / 2, 320f * ScreenScale.getScaleY() - level.cloudB.getHeight() / 2, 4.1f)));
            }
        })));

    }

}
