package com.ixradex.cazandojabalis.level;

class LevelScreen25$105
  implements Runnable
{
  final LevelScreen25 val$screen;
  
  LevelScreen25$105(LevelScreen25 screen)
  {
    this.val$screen = screen;
  }
  
  @Override
  public void run()
  {
    // Same two calls as the player-first step, but with effectSound called first.
    this.val$screen.effectSound.play(1.0F);
    this.val$screen.effectPlayer.play();
  }
}
