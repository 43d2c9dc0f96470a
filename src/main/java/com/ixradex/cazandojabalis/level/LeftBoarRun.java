/*
 * Moves leftBoar through one short run when LevelScreen25's opening timeline reaches it. run()
 * gives it its animations, then queues an instant scale to 1.1, then a 0.9-second move while it
 * tilts to -5 degrees and shrinks back to 1, then a final 1.1-second move. Every target uses the
 * actor's size and the screen scale at the moment run() is called.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LeftBoarRun implements Runnable
{
    final LevelScreen25 screen;
    
    LeftBoarRun(final LevelScreen25 levelScreen25) {
        screen = levelScreen25;
    }
    
    @Override
    public void run() {
        screen.leftBoar.setAnimation(Assets.animJaba5iz, true, true);
        screen.leftBoar.setAnimations(Assets.animJaba5iz, true, Assets.animJaba6iz, true, false);
        // This uses the same rule as frenzyBoar: a scaled design coordinate minus half of getWidth() or
        // getHeight(). The final x of -100 leaves leftBoar at a negative x.
        screen.leftBoar.addAction(Actions.sequence(Actions.scaleTo(1.1f, 1.1f, 0.0f), Actions.parallel(Actions.moveTo(ScreenScale.getScaleX() * 150.0f - screen.leftBoar.getWidth() / 2.0f, ScreenScale.getScaleY() * 335.0f - screen.leftBoar.getHeight() / 2.0f, 0.9f), Actions.rotateTo(-5.0f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.8f)), Actions.moveTo(ScreenScale.getScaleX() * -100.0f - screen.leftBoar.getWidth() / 2.0f, ScreenScale.getScaleY() * 350.0f - screen.leftBoar.getHeight() / 2.0f, 1.1f)));
    }
}
