package com.ixradex.cazandojabalis.level;

class LevelScreen25$100
  implements Runnable
{
  final LevelScreen25 val$screen;
  
  LevelScreen25$100(LevelScreen25 screen)
  {
    this.val$screen = screen;
  }
  
  @Override
  public void run()
  {
    // Fires the screen's start effect when this scheduled step runs.
    this.val$screen.startEffect.play();
  }
}
