/*
 * Moves cloudC through three scaled targets: first to (350, 290) while scaling to 0.97 over 1.1 s,
 * then back to (190, 300) in 1 s, then to x = -100 in 2 s. The last target is left of the origin,
 * and the whole run lasts 4.1 s.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class CloudDriftStep implements Runnable {

    final LevelScreen25 level;

    CloudDriftStep(LevelScreen25 level) {
        this.level = level;
    }

    @Override
    public void run() {
        level.cloudC.setAnimation(Assets.animGuabaiz102, true, Assets.animGuabaiz103, true, false);
        // The targets subtract half of cloudC's size as read when this line runs, so each point is
        // the cloud's centre.
        level.cloudC.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(350f * ScreenScale.getScaleX() - level.cloudC.getWidth() / 2, 290f * ScreenScale.getScaleY() - level.cloudC.getHeight() / 2, 1.1f), Actions.scaleTo(0.97f, 0.97f, 1.1f)), Actions.moveTo(190f * ScreenScale.getScaleX() - level.cloudC.getWidth() / 2, 300f * ScreenScale.getScaleY() - level.cloudC.getHeight() / 2, 1), Actions.moveTo(-100f * ScreenScale.getScaleX() - level.cloudC.getWidth() / 2, 355f * ScreenScale.getScaleY() - level.cloudC.getHeight() / 2, 2)));
    }

}
