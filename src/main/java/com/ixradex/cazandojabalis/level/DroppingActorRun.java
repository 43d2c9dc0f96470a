/*
 * Starts droppingActor with one animation in both slots and queues a single 1.4 s moveBy, wrapped
 * in a one-step sequence.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class DroppingActorRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  DroppingActorRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void run()
  {
    // moveBy is relative. x shifts by scaleX*20 minus half the width, and y drops by half the
    // height, counted from where the actor stands.
    this.screen.droppingActor.setAnimations(Assets.animJaba14gi, true, Assets.animJaba14gi, true, false);
    // The y design point is 0, so the target y is just minus half of getHeight(). For example, with getHeight()
    // 30, y becomes -15.
    this.screen.droppingActor.addAction(Actions.sequence(Actions.moveBy(
      ScreenScale.scaleX() * 20.0F - this.screen.droppingActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 0.0F - this.screen.droppingActor.getHeight() / 2.0F, 1.4F)));
  }
}
