/*
 * Sends a LevelScreen25 boar off the left edge along a four-leg path, tilting it as it goes.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class BoarFleeingLeftRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  BoarFleeingLeftRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  /**
   * Each leg's tilt is shorter than its move, so the boar reaches the new angle early and holds
   * it. It reaches 0 by 0.8 s of the 1.1 s leg, 4 degrees by 0.2 s of the 1.0 s leg, and -5 by 0.1
   * s of the 0.7 s leg. A parallel ends with its longest member and the reset to 0 is instant, so
   * the path takes 1.1 + 1.0 + 0.7 + 2.0 = 4.8 s.
   */
  public void run()
  {
    screen.boarFleeingLeft.setAnimations(Assets.animGuabaiz30, true, Assets.animGuabaiz31, true, false);
    // Leftward path through x 420, 260, 160 and then -100, with y rising 320, 330, 380, 420. Each
    // of the first three targets is paired inside parallel(...) with a parallel(...) step of its own, and getWidth()
    // and getHeight() are read once here.
    screen.boarFleeingLeft.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(ScreenScale.scaleX() * 420.0F - screen.boarFleeingLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 320.0F - screen.boarFleeingLeft.getHeight() / 2.0F, 1.1F), Actions.rotateTo(0.0F, 0.8F)), Actions.parallel(Actions.moveTo(ScreenScale.scaleX() * 260.0F - screen.boarFleeingLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 330.0F - screen.boarFleeingLeft.getHeight() / 2.0F, 1.0F), Actions.rotateTo(4.0F, 0.2F)), Actions.parallel(Actions.moveTo(ScreenScale.scaleX() * 160.0F - screen.boarFleeingLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 380.0F - screen.boarFleeingLeft.getHeight() / 2.0F, 0.7F), Actions.rotateTo(-5.0F, 0.1F)), Actions.rotateTo(0.0F, 0.0F), Actions.moveTo(ScreenScale.scaleX() * -100.0F - screen.boarFleeingLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 420.0F - screen.boarFleeingLeft.getHeight() / 2.0F, 2.0F)));
  }
}
