package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25$12
  implements Runnable
{
  final LevelScreen25 val$screen;
  
  LevelScreen25$12(LevelScreen25 screen)
  {
    this.val$screen = screen;
  }
  
  @Override
  public void run()
  {
    this.val$screen.leftExitActor.setAnimations(Assets.animJabalinaiz, true, Assets.animJabalinaiz2, true, false);
    
    // There are two moves through (550,330) and (150,340), then rotateTo(3.0F,0.0F), then a target x of
    // -100 design units. That final x is negative for any positive scaleX.
    this.val$screen.leftExitActor.addAction(Actions.sequence(Actions.moveTo(
      ScreenScale.scaleX() * 550.0F - this.val$screen.leftExitActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 330.0F - this.val$screen.leftExitActor.getHeight() / 2.0F, 0.8F), Actions.moveTo(
      ScreenScale.scaleX() * 150.0F - this.val$screen.leftExitActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 340.0F - this.val$screen.leftExitActor.getHeight() / 2.0F, 2.1F), Actions.rotateTo(3.0F, 0.0F), Actions.moveTo(
      ScreenScale.scaleX() * -100.0F - this.val$screen.leftExitActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 310.0F - this.val$screen.leftExitActor.getHeight() / 2.0F, 1.5F)));
  }
}
