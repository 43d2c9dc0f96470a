package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25$27
  implements Runnable
{
  final LevelScreen25 screen;
  
  LevelScreen25$27(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  public void run()
  {
    screen.boarRunningRight.setAnimations(Assets.animJabato2, true, Assets.animJabalina21, true, false);
    // Rightward path through x 750, 870 and 1300, with y 335, 380, 395. c(0.96, 0.96, 0.0) runs
    // first, but every target was already fixed from k() and l() as they are now.
    screen.boarRunningRight.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.96F, 0.96F, 0.0F), com.badlogic.gdx.f.a.a.a.b(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 750.0F - screen.boarRunningRight.k() / 2.0F, ScreenScale.scaleY() * 335.0F - screen.boarRunningRight.l() / 2.0F, 0.5F), com.badlogic.gdx.f.a.a.a.b(11.0F, 0.2F)), com.badlogic.gdx.f.a.a.a.b(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 870.0F - screen.boarRunningRight.k() / 2.0F, ScreenScale.scaleY() * 380.0F - screen.boarRunningRight.l() / 2.0F, 1.0F), com.badlogic.gdx.f.a.a.a.b(15.0F, 0.2F)), com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 1300.0F - screen.boarRunningRight.k() / 2.0F, ScreenScale.scaleY() * 395.0F - screen.boarRunningRight.l() / 2.0F, 3.2F)));
  }
}
