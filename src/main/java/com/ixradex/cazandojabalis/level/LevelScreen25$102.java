package com.ixradex.cazandojabalis.level;

class LevelScreen25$102
  implements Runnable
{
  final LevelScreen25 val$screen;
  
  LevelScreen25$102(LevelScreen25 screen)
  {
    this.val$screen = screen;
  }
  
  @Override
  public void run()
  {
    // effectPlayer is called before effectSound here, while the following steps call them the
    // other way round.
    this.val$screen.effectPlayer.play();
    this.val$screen.effectSound.play(1.0F);
  }
}
