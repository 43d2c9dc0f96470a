package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class LevelScreen25$2
  implements Runnable
{
  final LevelScreen25 screen;
  
  LevelScreen25$2(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  /**
   * Runs boarRunningLeft through 790,330, then 730,310, then 640,320, then the nested swap. Each
   * target is the point times scaleX() or scaleY(), less half of k() or l(), taken once here. For
   * example, scaleX() 2.0 and k() 100 turn 790 into 1530.
   */
  public void run()
  {
    screen.boarRunningLeft.setAnimations(Assets.animGuabaiz20, true, Assets.animGuabaiz21, true, false);
    screen.boarRunningLeft.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 790.0F - screen.boarRunningLeft.k() / 2.0F, ScreenScale.scaleY() * 330.0F - screen.boarRunningLeft.l() / 2.0F, 0.8F), com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 730.0F - screen.boarRunningLeft.k() / 2.0F, ScreenScale.scaleY() * 310.0F - screen.boarRunningLeft.l() / 2.0F, 0.5F), com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 640.0F - screen.boarRunningLeft.k() / 2.0F, ScreenScale.scaleY() * 320.0F - screen.boarRunningLeft.l() / 2.0F, 0.7F), com.badlogic.gdx.f.a.a.a.a(new Runnable()
    {
      public void run()
      {
        // These handlers read the screen fields when they fire, so they act on whatever actor the
        // field holds at that moment.
        screen.boarRunningLeft.a();
        screen.foreground.a();
        
        // Replace the finished actor with an inactive one parked off screen
        screen.boarRunningLeft = new ScrollingActor(0.0F, 0.0F, false);
        screen.boarRunningLeft.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        
        // Starts at 640,320, the same point where boarRunningLeft's last target ended, so the
        // handover has no jump.
        screen.boarApproaching = new ScrollingActor(55.0F, 66.0F, true);
        screen.boarApproaching.a(ScreenScale.scaleX() * 640.0F - screen.boarApproaching.k() / 2.0F, ScreenScale.scaleY() * 320.0F - screen.boarApproaching.l() / 2.0F);
        screen.boarApproaching.setAnimation(Assets.animGuabacuiz2, true, true);
        screen.getStage().b(screen.boarApproaching);
        // Re-added last so the foreground stays drawn above the new actor
        screen.getStage().b(screen.foreground);
        
        screen.boarApproaching.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.b(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 540.0F - screen.boarApproaching.k() / 2.0F, ScreenScale.scaleY() * 385.0F - screen.boarApproaching.l() / 2.0F, 2.0F), com.badlogic.gdx.f.a.a.a.c(0.96F, 0.96F, 1.4F)), com.badlogic.gdx.f.a.a.a.a(new Runnable()
        {
          public void run()
          {
            screen.foreground.a();
            screen.boarApproaching.a();
            screen.overlayLower.a();
            screen.overlayUpper.a();
            
            screen.boarApproaching = new ScrollingActor(0.0F, 0.0F, false);
            screen.boarApproaching.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
            
            // Starts at 540,385, where the boarApproaching chain ended.
            screen.boarEscapingLeft = new ScrollingActor(76.0F, 68.0F, true);
            screen.boarEscapingLeft.a(ScreenScale.scaleX() * 540.0F - screen.boarEscapingLeft.k() / 2.0F, ScreenScale.scaleY() * 385.0F - screen.boarEscapingLeft.l() / 2.0F);
            screen.boarEscapingLeft.setAnimation(Assets.animJabacu, true, true);
            screen.boarEscapingLeft.setAnimations(Assets.animGuabaiz22, true, Assets.animGuabaiz23, true, false);
            // Added in this order so the overlays and the foreground come after the new actor and
            // stay drawn above it.
            screen.getStage().b(screen.boarEscapingLeft);
            screen.getStage().b(screen.overlayLower);
            screen.getStage().b(screen.overlayUpper);
            screen.getStage().b(screen.foreground);
            
            // The last target is x -100 scaled, less half of k(), which lies left of x = 0.
            screen.boarEscapingLeft.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 400.0F - screen.boarEscapingLeft.k() / 2.0F, ScreenScale.scaleY() * 410.0F - screen.boarEscapingLeft.l() / 2.0F, 1.1F), com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * -100.0F - screen.boarEscapingLeft.k() / 2.0F, ScreenScale.scaleY() * 410.0F - screen.boarEscapingLeft.l() / 2.0F, 3.0F)));
          }
        })));
      }
    })));
  }
}
