/*
 * Calls effectSound.play(1.0F) and then effectPlayer.play() on the LevelScreen25 given to the
 * constructor, so both can be scheduled as one step.
 */
package com.ixradex.cazandojabalis.level;

class EffectThenPlayerSound
  implements Runnable
{
  final LevelScreen25 screen;
  
  EffectThenPlayerSound(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void run()
  {
    // Same two calls as the player-first step, but with effectSound called first.
    this.screen.effectSound.play(1.0F);
    this.screen.effectPlayer.play();
  }
}
