/*
 * Moves guabaAttack20Actor in two legs. run() sets its first animations and queues a move, a
 * move-and-rotate parallel step and an Actions.run callback. The callback swaps to animGuaba23 in
 * both slots and queues a stretch, a tilt and two moves that end at x 1300. Each leg reads the
 * actor from the LevelScreen25 field at the time it runs.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class GuabaAttack20Run implements Runnable {
    /**
     * The screen holding guabaAttack20Actor. The inner callback reaches it through
     * GuabaAttack20Run.this.
     */
    final LevelScreen25 screen;

    GuabaAttack20Run(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.guabaAttack20Actor.setAnimations(Assets.animGuaba20, true, Assets.animGuaba211, true, false);
        // The second leg is chained through Actions.run. It starts only after the 0.5 s move and
        // the 1.9 s parallel step, which is 2.4 s of movement at least.
        this.screen.guabaAttack20Actor.addAction(Actions.sequence(Actions.moveTo((ScreenScale.getScaleX() * 120.0f) - (this.screen.guabaAttack20Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 325.0f) - (this.screen.guabaAttack20Actor.getHeight() / 2.0f)), 0.5f), Actions.parallel(Actions.moveTo((ScreenScale.getScaleX() * 400.0f) - (this.screen.guabaAttack20Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 325.0f) - (this.screen.guabaAttack20Actor.getHeight() / 2.0f)), 1.9f), Actions.rotateTo(11.0f, 0.9f)), Actions.run(new Runnable() {
            @Override
            public void run() {
                // The second leg replaces the 11-degree tilt from the first leg with -5 degrees at
                // once. Its two moves take 1.1 + 4.1 = 5.2 s.
                GuabaAttack20Run.this.screen.guabaAttack20Actor.setAnimations(Assets.animGuaba23, true, Assets.animGuaba23, true, false);
                // The zero-duration scaleTo stretches the actor to 1.11 by 1.19 at once. getWidth
                // and getHeight ignore scale, so the centring below still uses the unscaled size.
                GuabaAttack20Run.this.screen.guabaAttack20Actor.addAction(Actions.sequence(Actions.scaleTo(1.11f, 1.19f, 0.0f), Actions.rotateTo(-5.0f, 0.0f), Actions.moveTo((ScreenScale.getScaleX() * 560.0f) - (GuabaAttack20Run.this.screen.guabaAttack20Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 330.0f) - (GuabaAttack20Run.this.screen.guabaAttack20Actor.getHeight() / 2.0f)), 1.1f), Actions.moveTo((ScreenScale.getScaleX() * 1300.0f) - (GuabaAttack20Run.this.screen.guabaAttack20Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 390.0f) - (GuabaAttack20Run.this.screen.guabaAttack20Actor.getHeight() / 2.0f)), 4.1f)));
            }
        })));
    }
}
