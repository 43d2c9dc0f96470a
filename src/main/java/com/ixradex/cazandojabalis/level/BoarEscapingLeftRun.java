/*
 * Drives a LevelScreen25 boar leftward off the screen in two stages. The first sets an animation
 * pair and makes two moves. Then a run step sets a second pair, shrinks the boar slightly and
 * moves it on past the left edge.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class BoarEscapingLeftRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  BoarEscapingLeftRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  /**
   * Moves through two targets, 600,330 and then 470,363, before the nested step sets a new
   * animation pair.
   */
  public void run()
  {
    screen.boarEscapingLeft.setAnimations(Assets.animGuabaiz40, true, Assets.animGuabaiz41, true, false);
    // The run step fires only after both moves have ended, 2.5 s after the start.
    screen.boarEscapingLeft.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 600.0F - screen.boarEscapingLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 330.0F - screen.boarEscapingLeft.getHeight() / 2.0F, 1.1F), Actions.moveTo(ScreenScale.scaleX() * 470.0F - screen.boarEscapingLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 363.0F - screen.boarEscapingLeft.getHeight() / 2.0F, 1.4F), Actions.run(new Runnable()
    {
      // Scales to 0.9 by 0.92 at once (duration 0), then moves in 0.9 s to (366, 394) and in 2.8 s
      // off to the left: 3.7 s more in all.
      public void run()
      {
        // This is the same pair (animGuabaiz22/23) that BoarRunningLeftRun gives boarEscapingLeft.
        screen.boarEscapingLeft.setAnimations(Assets.animGuabaiz22, true, Assets.animGuabaiz23, true, false);
        // getWidth() and getHeight() are read again when this step runs, not when the outer chain was built. The
        // path ends at x -100.
        screen.boarEscapingLeft.addAction(Actions.sequence(Actions.scaleTo(0.9F, 0.92F, 0.0F), Actions.moveTo(ScreenScale.scaleX() * 366.0F - screen.boarEscapingLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 394.0F - screen.boarEscapingLeft.getHeight() / 2.0F, 0.9F), Actions.moveTo(ScreenScale.scaleX() * -100.0F - screen.boarEscapingLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 400.0F - screen.boarEscapingLeft.getHeight() / 2.0F, 2.8F)));
      }
    })));
  }
}
