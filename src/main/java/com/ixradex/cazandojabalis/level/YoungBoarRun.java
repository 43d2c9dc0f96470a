/*
 * When run, puts LevelScreen25's young boar on its running animations and queues its whole walk as
 * one action sequence, reading the boar through the screen field at that moment.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class YoungBoarRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  YoungBoarRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  /**
   * Each target is the boar's centre, because half its size is subtracted: at scale 1, a boar 100
   * wide heading for 455 gets x 405. The whole path lasts 1.5 + 0 + 4.3 = 5.8 s.
   */
  public void run()
  {
    screen.youngBoar.setAnimations(Assets.animJabato21, true, Assets.animJabato22, true, false);
    // The targets are 455,385 and then 1300,420. The first is wrapped with scaleTo(0.94, 0.94, 1.5)
    // inside parallel(...), and rotateTo(3.0, 0.0) sits between the two.
    screen.youngBoar.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(ScreenScale.scaleX() * 455.0F - screen.youngBoar.getWidth() / 2.0F, ScreenScale.scaleY() * 385.0F - screen.youngBoar.getHeight() / 2.0F, 1.5F), Actions.scaleTo(0.94F, 0.94F, 1.5F)), Actions.rotateTo(3.0F, 0.0F), Actions.moveTo(ScreenScale.scaleX() * 1300.0F - screen.youngBoar.getWidth() / 2.0F, ScreenScale.scaleY() * 420.0F - screen.youngBoar.getHeight() / 2.0F, 4.3F)));
  }
}
