/*
 * Runnable bound to one LevelScreen25 that starts two of that screen's shared audio fields back to
 * back each time it runs.
 */
package com.ixradex.cazandojabalis.level;

class PlayerThenEffectSound
  implements Runnable
{
  final LevelScreen25 screen;
  
  PlayerThenEffectSound(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void run()
  {
    // effectPlayer is called before effectSound here, while the following steps call them the
    // other way round.
    this.screen.effectPlayer.play();
    this.screen.effectSound.play(1.0F);
  }
}
