/*
 * Runs frenzyBoar to the left through four scaled targets in one queued action sequence, with
 * instant scale and rotation steps between the moves. run() sets its animations first and reads
 * the actor's size only while it builds the sequence.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Runnable that drives frenzyBoar through four scaled target points. The last x is -100, so it
 * finishes at a negative x, left of 0.
 */
class FrenzyBoarRun implements Runnable
{
    /**
     * The screen whose frenzyBoar field run() animates.
     */
    final LevelScreen25 screen;
    
    FrenzyBoarRun(final LevelScreen25 levelScreen25) {
        screen = levelScreen25;
    }
    
    @Override
    public void run() {
        // setAnimation comes before setAnimations, the same order the left-turning boar uses.
        screen.frenzyBoar.setAnimation(Assets.animJaba4freniz, true, true);
        // The moves take 0.8 + 0.8 + 0.7 + 1.5 = 3.8 s in total. The scaleTo and rotateTo steps
        // have zero duration, so they add nothing.
        screen.frenzyBoar.setAnimations(Assets.animJaba161iz, true, Assets.animJaba161iz, true, false);
        // Each target is a design coordinate times ScreenScale, minus half of getWidth() or getHeight(). With
        // scale 1.5 and getWidth() 100, x = 420*1.5 - 50 = 580.
        screen.frenzyBoar.addAction(Actions.sequence(Actions.scaleTo(0.99f, 0.99f, 0.0f), Actions.moveTo(ScreenScale.getScaleX() * 420.0f - screen.frenzyBoar.getWidth() / 2.0f, ScreenScale.getScaleY() * 325.0f - screen.frenzyBoar.getHeight() / 2.0f, 0.8f), Actions.rotateTo(0.0f, 0.0f), Actions.moveTo(ScreenScale.getScaleX() * 290.0f - screen.frenzyBoar.getWidth() / 2.0f, ScreenScale.getScaleY() * 320.0f - screen.frenzyBoar.getHeight() / 2.0f, 0.8f), Actions.rotateTo(3.0f, 0.0f), Actions.moveTo(ScreenScale.getScaleX() * 120.0f - screen.frenzyBoar.getWidth() / 2.0f, ScreenScale.getScaleY() * 280.0f - screen.frenzyBoar.getHeight() / 2.0f, 0.7f), Actions.moveTo(ScreenScale.getScaleX() * -100.0f - screen.frenzyBoar.getWidth() / 2.0f, ScreenScale.getScaleY() * 275.0f - screen.frenzyBoar.getHeight() / 2.0f, 1.5f)));
    }
}
