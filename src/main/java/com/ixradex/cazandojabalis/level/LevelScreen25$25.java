package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25$25
  implements Runnable
{
  final LevelScreen25 screen;
  
  LevelScreen25$25(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  public void run()
  {
    screen.youngBoar.setAnimations(Assets.animJabato21, true, Assets.animJabato22, true, false);
    // The targets are 455,385 and then 1300,420. The first is wrapped with c(0.94, 0.94, 1.5)
    // inside b(...), and b(3.0, 0.0) sits between the two.
    screen.youngBoar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 455.0F - screen.youngBoar.k() / 2.0F, ScreenScale.scaleY() * 385.0F - screen.youngBoar.l() / 2.0F, 1.5F), com.badlogic.gdx.f.a.a.a.c(0.94F, 0.94F, 1.5F)), com.badlogic.gdx.f.a.a.a.b(3.0F, 0.0F), com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 1300.0F - screen.youngBoar.k() / 2.0F, ScreenScale.scaleY() * 420.0F - screen.youngBoar.l() / 2.0F, 4.3F)));
  }
}
