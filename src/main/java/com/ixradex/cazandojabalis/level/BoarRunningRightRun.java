/*
 * Sends boarRunningRight to the right in one queued libGDX action sequence. run() sets its
 * animations and then adds an instant scale, two move-and-rotate parallel steps and a long final
 * move. The actor is reached through the LevelScreen25 given to the constructor.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class BoarRunningRightRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  BoarRunningRightRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  public void run()
  {
    // Each parallel step lasts as long as its move, 0.5 s and then 1.0 s, because the 0.2 s
    // rotations finish first. The whole run takes 0.5 + 1.0 + 3.2 = 4.7 s.
    screen.boarRunningRight.setAnimations(Assets.animJabato2, true, Assets.animJabalina21, true, false);
    // Rightward path through x 750, 870 and 1300, with y 335, 380, 395. scaleTo(0.96, 0.96, 0.0) runs
    // first, but every target was already fixed from getWidth() and getHeight() as they are now.
    screen.boarRunningRight.addAction(Actions.sequence(Actions.scaleTo(0.96F, 0.96F, 0.0F), Actions.parallel(Actions.moveTo(ScreenScale.scaleX() * 750.0F - screen.boarRunningRight.getWidth() / 2.0F, ScreenScale.scaleY() * 335.0F - screen.boarRunningRight.getHeight() / 2.0F, 0.5F), Actions.rotateTo(11.0F, 0.2F)), Actions.parallel(Actions.moveTo(ScreenScale.scaleX() * 870.0F - screen.boarRunningRight.getWidth() / 2.0F, ScreenScale.scaleY() * 380.0F - screen.boarRunningRight.getHeight() / 2.0F, 1.0F), Actions.rotateTo(15.0F, 0.2F)), Actions.moveTo(ScreenScale.scaleX() * 1300.0F - screen.boarRunningRight.getWidth() / 2.0F, ScreenScale.scaleY() * 395.0F - screen.boarRunningRight.getHeight() / 2.0F, 3.2F)));
  }
}
