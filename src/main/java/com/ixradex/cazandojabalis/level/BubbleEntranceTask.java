/*
 * Runs one scripted pass of screen.crossingActor in LevelScreen25: it gives the actor new
 * animations, then queues a scene2d sequence that puts its centre at 270 by 280 in 0.6 s, sets its
 * rotation to zero at once, and then takes it to 1350 by 260 over 4.5 s, which is 5.1 s in all
 * while the stage keeps acting.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class BubbleEntranceTask implements Runnable {
    final LevelScreen25 screen;

    BubbleEntranceTask( LevelScreen25 screen ) {
        this.screen = screen;
    }

    @Override
    public void run () {
        // The animations are set before the sequence is queued. Each target subtracts half the
        // actor's width and height, so the scaled point is where the actor's centre ends up.
        screen.crossingActor.setAnimations( Assets.animJaba151, true, Assets.animJaba16, true, false );

        // entra, se para y sale por la derecha
        screen.crossingActor.addAction( Actions.sequence(
                Actions.moveTo(
                        ScreenScale.scaleX() * 270f - screen.crossingActor.getWidth() / 2,
                        ScreenScale.scaleY() * 280f - screen.crossingActor.getHeight() / 2,
                        .6f
                ),
                Actions.rotateTo(
                        0f,
                        0f
                ),
                Actions.moveTo(
                        ScreenScale.scaleX() * 1350f - screen.crossingActor.getWidth() / 2,
                        ScreenScale.scaleY() * 260f - screen.crossingActor.getHeight() / 2,
                        4.5f
                )
        ) );
    }
}
