package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25$101
  implements Runnable
{
  final LevelScreen25 val$screen;
  
  LevelScreen25$101(LevelScreen25 screen)
  {
    this.val$screen = screen;
  }
  
  @Override
  public void run()
  {
    this.val$screen.crossingActor.setAnimations(Assets.animJaba14cu, true, Assets.animJaba14cu, true, false);
    // Targets are design points times ScreenScale, minus half of getWidth() and getHeight(). For example, with
    // scaleX 0.5 and getWidth() 40, x becomes 1900*0.5-20 = 930.
    this.val$screen.crossingActor.addAction(Actions.sequence(
      Actions.rotateTo(7.0F, 0.0F), 
      Actions.moveBy(
      ScreenScale.scaleX() * 1900.0F - this.val$screen.crossingActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 100.0F - this.val$screen.crossingActor.getHeight() / 2.0F, 9.1F)));
  }
}
