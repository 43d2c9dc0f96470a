/*
 * Flies flyer in through three points and then out to the left. run() starts one animation pair
 * and queues the moves. An Actions.run callback at the end switches to animGuabaiz2 in both slots
 * and queues the exit. The callback reads level.flyer again at the moment it fires.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class FlyerRun implements Runnable {
   final LevelScreen25 level;

   FlyerRun(LevelScreen25 level) {
      this.level = level;
   }

   @Override
   public void run() {
      // The -9 degree tilt in the third step ends after 0.2 s, well inside that step's 0.7 s move.
      // No later step changes the rotation, so the tilt holds through the exit.
      level.flyer.playAnimation(Assets.animGuabaiz20, true, Assets.animGuabaiz21, true, false);
      // The three moves take 0.8 + 0.5 + 0.7 = 2.0 seconds. The callback that swaps the animation
      // runs only after all of them finish.
      level.flyer.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 700.0F - level.flyer.getWidth() / 2.0F, ScreenScale.scaleY() * 390.0F - level.flyer.getHeight() / 2.0F, 0.8F), Actions.moveTo(ScreenScale.scaleX() * 620.0F - level.flyer.getWidth() / 2.0F, ScreenScale.scaleY() * 380.0F - level.flyer.getHeight() / 2.0F, 0.5F), Actions.parallel(Actions.moveTo(ScreenScale.scaleX() * 510.0F - level.flyer.getWidth() / 2.0F, ScreenScale.scaleY() * 409.0F - level.flyer.getHeight() / 2.0F, 0.7F), Actions.rotateTo(-9.0F, 0.2F)), Actions.run(new Runnable() {
         @Override
         public void run() {
            level.flyer.playAnimation(Assets.animGuabaiz2, true, Assets.animGuabaiz2, true, false);
            // Exits to x -100 over 3.7 seconds. Nothing here removes flyer once it gets there.
            level.flyer.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * -100.0F - level.flyer.getWidth() / 2.0F, ScreenScale.scaleY() * 400.0F - level.flyer.getHeight() / 2.0F, 3.7F)));
         }
      })));
   }
}
