/*
 * Sends firstFemaleBoar to the right in two legs. run() sets its animations and queues an instant
 * 7-degree tilt, a 1.2 s move, an instant 4-degree tilt and a 3.9 s move out to x 1300. Its only
 * state is the LevelScreen25 it reads.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class FirstFemaleBoarRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  FirstFemaleBoarRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  public void run()
  {
    // Movement takes 1.2 + 3.9 = 5.1 s in total. The zero-duration rotations add no time.
    screen.firstFemaleBoar.setAnimations(Assets.animJabalina1, true, Assets.animJabalina11, true, false);
    // The targets are 420,400 and then 1300,440. A parallel(...) step comes before each one, and getWidth() and
    // getHeight() are read only once, while this chain is built.
    screen.firstFemaleBoar.addAction(Actions.sequence(Actions.rotateTo(7.0F, 0.0F), Actions.moveTo(ScreenScale.scaleX() * 420.0F - screen.firstFemaleBoar.getWidth() / 2.0F, ScreenScale.scaleY() * 400.0F - screen.firstFemaleBoar.getHeight() / 2.0F, 1.2F), Actions.rotateTo(4.0F, 0.0F), Actions.moveTo(ScreenScale.scaleX() * 1300.0F - screen.firstFemaleBoar.getWidth() / 2.0F, ScreenScale.scaleY() * 440.0F - screen.firstFemaleBoar.getHeight() / 2.0F, 3.9F)));
  }
}
