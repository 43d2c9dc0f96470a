/*
 * Sends cloudD to (740, 300) over 1.1 s while it shrinks to 0.97 in 0.7 s. Because parallel waits
 * for its longest child, the 3.1 s drift to x = 1300 starts only at 1.1 s, for 4.2 s in all.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class BirdFlyStep implements Runnable {

    final LevelScreen25 level;

    BirdFlyStep(LevelScreen25 level) {
        this.level = level;
    }

    @Override
    public void run() {
        // Called before the actions are queued; the motion itself swaps no actors.
        level.cloudD.setAnimation(Assets.animGuaba71, true, Assets.animGuaba7, true, false);
        level.cloudD.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(740f * ScreenScale.getScaleX() - level.cloudD.getWidth() / 2, 300f * ScreenScale.getScaleY() - level.cloudD.getHeight() / 2, 1.1f), Actions.scaleTo(0.97f, 0.97f, 0.7f)), Actions.moveTo(1300f * ScreenScale.getScaleX() - level.cloudD.getWidth() / 2, 320f * ScreenScale.getScaleY() - level.cloudD.getHeight() / 2, 3.1f)));
    }

}
