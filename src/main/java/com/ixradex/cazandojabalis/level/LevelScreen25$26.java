package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25$26
  implements Runnable
{
  final LevelScreen25 screen;
  
  LevelScreen25$26(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  public void run()
  {
    screen.boarFleeingLeft.setAnimations(Assets.animGuabaiz30, true, Assets.animGuabaiz31, true, false);
    // Leftward path through x 420, 260, 160 and then -100, with y rising 320, 330, 380, 420. Each
    // of the first three targets is paired inside b(...) with a b(...) step of its own, and k()
    // and l() are read once here.
    screen.boarFleeingLeft.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 420.0F - screen.boarFleeingLeft.k() / 2.0F, ScreenScale.scaleY() * 320.0F - screen.boarFleeingLeft.l() / 2.0F, 1.1F), com.badlogic.gdx.f.a.a.a.b(0.0F, 0.8F)), com.badlogic.gdx.f.a.a.a.b(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 260.0F - screen.boarFleeingLeft.k() / 2.0F, ScreenScale.scaleY() * 330.0F - screen.boarFleeingLeft.l() / 2.0F, 1.0F), com.badlogic.gdx.f.a.a.a.b(4.0F, 0.2F)), com.badlogic.gdx.f.a.a.a.b(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 160.0F - screen.boarFleeingLeft.k() / 2.0F, ScreenScale.scaleY() * 380.0F - screen.boarFleeingLeft.l() / 2.0F, 0.7F), com.badlogic.gdx.f.a.a.a.b(-5.0F, 0.1F)), com.badlogic.gdx.f.a.a.a.b(0.0F, 0.0F), com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * -100.0F - screen.boarFleeingLeft.k() / 2.0F, ScreenScale.scaleY() * 420.0F - screen.boarFleeingLeft.l() / 2.0F, 2.0F)));
  }
}
