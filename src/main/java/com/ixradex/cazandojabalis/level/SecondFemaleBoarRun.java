/*
 * Moves secondFemaleBoar in two legs after snapping it to 0.98 scale with a zero-length scaleTo.
 * The last leg runs its 4.3 second move alongside a 1.9 second turn to 0 degrees, so the sequence
 * lasts 0.9 + 4.3 = 5.2 seconds.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class SecondFemaleBoarRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  SecondFemaleBoarRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  public void run()
  {
    // The same animation is passed for both animation slots, and the offsets below use the size
    // the actor has after this call.
    screen.secondFemaleBoar.setAnimations(Assets.animJabalina22, true, Assets.animJabalina22, true, false);
    // getWidth() and getHeight() are all read while this chain is built, before any step of it runs. The targets
    // are 370,390 and then 1300,440.
    screen.secondFemaleBoar.addAction(Actions.sequence(Actions.scaleTo(0.98F, 0.98F, 0.0F), Actions.moveTo(ScreenScale.scaleX() * 370.0F - screen.secondFemaleBoar.getWidth() / 2.0F, ScreenScale.scaleY() * 390.0F - screen.secondFemaleBoar.getHeight() / 2.0F, 0.9F), Actions.parallel(Actions.moveTo(ScreenScale.scaleX() * 1300.0F - screen.secondFemaleBoar.getWidth() / 2.0F, ScreenScale.scaleY() * 440.0F - screen.secondFemaleBoar.getHeight() / 2.0F, 4.3F), Actions.rotateTo(0.0F, 1.9F))));
  }
}
