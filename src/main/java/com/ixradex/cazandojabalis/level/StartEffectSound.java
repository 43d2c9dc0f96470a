/*
 * Runnable that triggers one shared field of its LevelScreen25 whenever the scheduled work holding
 * it runs.
 */
package com.ixradex.cazandojabalis.level;

class StartEffectSound
  implements Runnable
{
  final LevelScreen25 screen;
  
  StartEffectSound(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void run()
  {
    // Fires the screen's start effect when this scheduled step runs.
    this.screen.startEffect.play();
  }
}
