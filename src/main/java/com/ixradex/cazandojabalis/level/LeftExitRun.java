/*
 * Sends leftExitActor along three moves when LevelScreen25's opening timeline reaches its twelfth
 * step. run() swaps in its two animations, then queues a 0.8 s move, a 2.1 s move, an instant turn
 * and a 1.5 s move, 4.4 seconds in all. Each target is centred on its design point using the
 * actor's size when run() is called.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LeftExitRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  LeftExitRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void run()
  {
    this.screen.leftExitActor.setAnimations(Assets.animJabalinaiz, true, Assets.animJabalinaiz2, true, false);
    
    // There are two moves through (550,330) and (150,340), then rotateTo(3.0F,0.0F), then a target x of
    // -100 design units. That final x is negative for any positive scaleX.
    this.screen.leftExitActor.addAction(Actions.sequence(Actions.moveTo(
      ScreenScale.scaleX() * 550.0F - this.screen.leftExitActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 330.0F - this.screen.leftExitActor.getHeight() / 2.0F, 0.8F), Actions.moveTo(
      ScreenScale.scaleX() * 150.0F - this.screen.leftExitActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 340.0F - this.screen.leftExitActor.getHeight() / 2.0F, 2.1F), Actions.rotateTo(3.0F, 0.0F), Actions.moveTo(
      ScreenScale.scaleX() * -100.0F - this.screen.leftExitActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 310.0F - this.screen.leftExitActor.getHeight() / 2.0F, 1.5F)));
  }
}
