package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25$22
  implements Runnable
{
  final LevelScreen25 screen;
  
  LevelScreen25$22(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  /**
   * Moves through two targets, 600,330 and then 470,363, before the nested step sets a new
   * animation pair.
   */
  public void run()
  {
    screen.boarEscapingLeft.setAnimations(Assets.animGuabaiz40, true, Assets.animGuabaiz41, true, false);
    screen.boarEscapingLeft.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 600.0F - screen.boarEscapingLeft.k() / 2.0F, ScreenScale.scaleY() * 330.0F - screen.boarEscapingLeft.l() / 2.0F, 1.1F), com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 470.0F - screen.boarEscapingLeft.k() / 2.0F, ScreenScale.scaleY() * 363.0F - screen.boarEscapingLeft.l() / 2.0F, 1.4F), com.badlogic.gdx.f.a.a.a.a(new Runnable()
    {
      public void run()
      {
        // This is the same pair (animGuabaiz22/23) that LevelScreen25$2 gives boarEscapingLeft.
        screen.boarEscapingLeft.setAnimations(Assets.animGuabaiz22, true, Assets.animGuabaiz23, true, false);
        // k() and l() are read again when this step runs, not when the outer chain was built. The
        // path ends at x -100.
        screen.boarEscapingLeft.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9F, 0.92F, 0.0F), com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 366.0F - screen.boarEscapingLeft.k() / 2.0F, ScreenScale.scaleY() * 394.0F - screen.boarEscapingLeft.l() / 2.0F, 0.9F), com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * -100.0F - screen.boarEscapingLeft.k() / 2.0F, ScreenScale.scaleY() * 400.0F - screen.boarEscapingLeft.l() / 2.0F, 2.8F)));
      }
    })));
  }
}
