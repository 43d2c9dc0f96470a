/*
 * Starts a LevelScreen25 boar's walk to the right. It sets an animation pair, then makes two timed
 * moves: 1.1 s to the first point and 4.9 s to the far one.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class BoarCrossingRightRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  BoarCrossingRightRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  /**
   * Moves from 350,405 to 1250,430. Each target is scaled by scaleX() and scaleY() and offset by
   * half of getWidth() and getHeight() as they are now.
   */
  public void run()
  {
    screen.boarCrossingRight.setAnimations(Assets.animJaba151, true, Assets.animJaba16, true, false);
    // The end x of 1250 design units lies beyond the 960-wide design screen, so the boar leaves on
    // the right. The whole path takes 6.0 s.
    screen.boarCrossingRight.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 350.0F - screen.boarCrossingRight.getWidth() / 2.0F, ScreenScale.scaleY() * 405.0F - screen.boarCrossingRight.getHeight() / 2.0F, 1.1F), Actions.moveTo(ScreenScale.scaleX() * 1250.0F - screen.boarCrossingRight.getWidth() / 2.0F, ScreenScale.scaleY() * 430.0F - screen.boarCrossingRight.getHeight() / 2.0F, 4.9F)));
  }
}
