package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25$103
  implements Runnable
{
  final LevelScreen25 val$screen;
  
  LevelScreen25$103(LevelScreen25 screen)
  {
    this.val$screen = screen;
  }
  
  @Override
  public void run()
  {
    this.val$screen.droppingActor.setAnimations(Assets.animJaba14gi, true, Assets.animJaba14gi, true, false);
    // The y design point is 0, so the target y is just minus half of getHeight(). For example, with getHeight()
    // 30, y becomes -15.
    this.val$screen.droppingActor.addAction(Actions.sequence(Actions.moveBy(
      ScreenScale.scaleX() * 20.0F - this.val$screen.droppingActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 0.0F - this.val$screen.droppingActor.getHeight() / 2.0F, 1.4F)));
  }
}
