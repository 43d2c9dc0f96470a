package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25$24
  implements Runnable
{
  final LevelScreen25 screen;
  
  LevelScreen25$24(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  public void run()
  {
    screen.secondFemaleBoar.setAnimations(Assets.animJabalina22, true, Assets.animJabalina22, true, false);
    // k() and l() are all read while this chain is built, before any step of it runs. The targets
    // are 370,390 and then 1300,440.
    screen.secondFemaleBoar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.98F, 0.98F, 0.0F), com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 370.0F - screen.secondFemaleBoar.k() / 2.0F, ScreenScale.scaleY() * 390.0F - screen.secondFemaleBoar.l() / 2.0F, 0.9F), com.badlogic.gdx.f.a.a.a.b(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 1300.0F - screen.secondFemaleBoar.k() / 2.0F, ScreenScale.scaleY() * 440.0F - screen.secondFemaleBoar.l() / 2.0F, 4.3F), com.badlogic.gdx.f.a.a.a.b(0.0F, 1.9F))));
  }
}
