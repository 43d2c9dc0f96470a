/*
 * Drives rightBoar through three legs that end at x 1300. Each leg pairs a move with a 0.2 second
 * rotation, to 0, then -5, then 2 degrees. A parallel ends only when its longest child does, so
 * the legs last 0.8, 0.9 and 3.7 seconds, 5.4 seconds in all.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class RightBoarRun implements Runnable
{
    final LevelScreen25 screen;
    
    RightBoarRun(final LevelScreen25 levelScreen25) {
        screen = levelScreen25;
    }
    
    @Override
    public void run() {
        // Both animation arguments are animJaba8, and every centring offset below uses the size
        // the actor has once this call returns.
        screen.rightBoar.setAnimations(Assets.animJaba8, true, Assets.animJaba8, true, false);
        // There are three scaled targets at x 450, 580 and 1300, each paired inside parallel(...) with a
        // second call. The last step's 3.7f is far longer than the 0.8f and 0.9f before it.
        screen.rightBoar.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(ScreenScale.getScaleX() * 450.0f - screen.rightBoar.getWidth() / 2.0f, ScreenScale.getScaleY() * 325.0f - screen.rightBoar.getHeight() / 2.0f, 0.8f), Actions.rotateTo(0.0f, 0.2f)), Actions.parallel(Actions.moveTo(ScreenScale.getScaleX() * 580.0f - screen.rightBoar.getWidth() / 2.0f, ScreenScale.getScaleY() * 295.0f - screen.rightBoar.getHeight() / 2.0f, 0.9f), Actions.rotateTo(-5.0f, 0.2f)), Actions.parallel(Actions.moveTo(ScreenScale.getScaleX() * 1300.0f - screen.rightBoar.getWidth() / 2.0f, ScreenScale.getScaleY() * 300.0f - screen.rightBoar.getHeight() / 2.0f, 3.7f), Actions.rotateTo(2.0f, 0.2f))));
    }
}
