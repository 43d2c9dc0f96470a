/*
 * Starts crossingActor on a long drift. run() gives setAnimations the same animation in both slots
 * and queues an instant 7-degree tilt followed by a 9.1 s moveBy.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class CrossingActorRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  CrossingActorRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void run()
  {
    // moveBy shifts the actor by the computed amounts from wherever it stands when that step
    // starts, so its end point depends on its starting position.
    this.screen.crossingActor.setAnimations(Assets.animJaba14cu, true, Assets.animJaba14cu, true, false);
    // Targets are design points times ScreenScale, minus half of getWidth() and getHeight(). For example, with
    // scaleX 0.5 and getWidth() 40, x becomes 1900*0.5-20 = 930.
    this.screen.crossingActor.addAction(Actions.sequence(
      Actions.rotateTo(7.0F, 0.0F), 
      Actions.moveBy(
      ScreenScale.scaleX() * 1900.0F - this.screen.crossingActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 100.0F - this.screen.crossingActor.getHeight() / 2.0F, 9.1F)));
  }
}
