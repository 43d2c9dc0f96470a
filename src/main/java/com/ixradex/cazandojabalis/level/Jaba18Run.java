/*
 * Moves jaba18Actor along a two-part path when run. run() sets its animation pair, snaps its scale
 * to 0.98, then queues a sequence of two move-and-rotate legs to design points 470,310 and
 * 270,325. An Actions.run callback at the end of that sequence swaps the animations and queues a
 * second sequence through 120,350 out to design x -100. All state sits on the shared
 * LevelScreen25, so the callback reads screen.jaba18Actor at the moment it fires rather than
 * holding its own reference.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Both legs of this animation read getWidth and getHeight, which in libGDX ignore the 0.98 scale,
 * so the centring offsets use the unscaled size.
 */
class Jaba18Run implements Runnable {
    /**
     * Screen whose jaba18Actor field both sequences read; it is set once in the constructor and
     * never reassigned here.
     */
    final LevelScreen25 screen;

    Jaba18Run(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jaba18Actor.setAnimations(Assets.animJaba18iz, true, Assets.animJaba182iz, true, false);
        // Targets are centre points in design units. Subtracting half the width centres the actor:
        // with scaleX 1 and width 80, x = 470 - 40 = 430.
        this.screen.jaba18Actor.addAction(Actions.sequence(Actions.scaleTo(0.98f, 0.98f, 0.0f), Actions.parallel(Actions.moveTo(((ScreenScale.getScaleX() * 470.0f) - (this.screen.jaba18Actor.getWidth() / 2.0f)), ((ScreenScale.getScaleY() * 310.0f) - (this.screen.jaba18Actor.getHeight() / 2.0f)), 0.4f), Actions.rotateTo(2.0f, 0.2f)), Actions.parallel(Actions.moveTo(((ScreenScale.getScaleX() * 270.0f) - (this.screen.jaba18Actor.getWidth() / 2.0f)), ((ScreenScale.getScaleY() * 325.0f) - (this.screen.jaba18Actor.getHeight() / 2.0f)), 0.9f), Actions.rotateTo(-9.0f, 0.2f)), Actions.run(new Runnable() {
            // The second leg starts only when both parallel steps before it have finished. The
            // moveTo steps alone take 0.4 + 0.9 = 1.3 s.
            @Override
            public void run() {
                // animJaba183iz is passed for both animation arguments, so this second leg uses
                // one animation whichever slot the actor draws from.
                Jaba18Run.this.screen.jaba18Actor.setAnimations(Assets.animJaba183iz, true, Assets.animJaba183iz, true, false);
                // Sizes here are read when this callback runs, not when the outer sequence was
                // built.
                Jaba18Run.this.screen.jaba18Actor.addAction(Actions.sequence(Actions.moveTo((ScreenScale.getScaleX() * 120.0f) - (Jaba18Run.this.screen.jaba18Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 350.0f) - (Jaba18Run.this.screen.jaba18Actor.getHeight() / 2.0f)), 0.9f), Actions.moveTo((ScreenScale.getScaleX() * -100.0f) - (Jaba18Run.this.screen.jaba18Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 350.0f) - (Jaba18Run.this.screen.jaba18Actor.getHeight() / 2.0f)), 1.5f)));
            }
        })));
    }
}
