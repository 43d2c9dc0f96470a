/*
 * Plays a scripted run on a LevelScreen25 in three stages. boarRunningLeft moves left through
 * three points and is swapped for boarApproaching. That actor comes forward while shrinking
 * slightly and is in turn swapped for boarEscapingLeft, which runs off the left edge. Each stage
 * begins only from the last action of the one before. Each finished actor is detached and its
 * field given a zero-sized actor parked far off screen, and the foreground and overlays are taken
 * off and put back after each new actor.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class BoarRunningLeftRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  BoarRunningLeftRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  /**
   * Runs boarRunningLeft through 790,330, then 730,310, then 640,320, then the nested swap. Each
   * target is the point times scaleX() or scaleY(), less half of getWidth() or getHeight(), taken once here. For
   * example, scaleX() 2.0 and getWidth() 100 turn 790 into 1530.
   */
  public void run()
  {
    screen.boarRunningLeft.setAnimations(Assets.animGuabaiz20, true, Assets.animGuabaiz21, true, false);
    // The moves take 0.8, 0.5 and 0.7 s, so the swap runs 2.0 s after this starts.
    screen.boarRunningLeft.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 790.0F - screen.boarRunningLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 330.0F - screen.boarRunningLeft.getHeight() / 2.0F, 0.8F), Actions.moveTo(ScreenScale.scaleX() * 730.0F - screen.boarRunningLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 310.0F - screen.boarRunningLeft.getHeight() / 2.0F, 0.5F), Actions.moveTo(ScreenScale.scaleX() * 640.0F - screen.boarRunningLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 320.0F - screen.boarRunningLeft.getHeight() / 2.0F, 0.7F), Actions.run(new Runnable()
    {
      public void run()
      {
        // These handlers read the screen fields when they fire, so they act on whatever actor the
        // field holds at that moment.
        screen.boarRunningLeft.remove();
        screen.foreground.remove();
        
        // Replace the finished actor with an inactive one parked off screen
        screen.boarRunningLeft = new ScrollingActor(0.0F, 0.0F, false);
        // The point (5300, 5500) in design units lies far past the 960 x 540 screen, so the parked
        // actor is never seen.
        screen.boarRunningLeft.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        
        // Starts at 640,320, the same point where boarRunningLeft's last target ended, so the
        // handover has no jump.
        screen.boarApproaching = new ScrollingActor(55.0F, 66.0F, true);
        // Centred using boarApproaching's own size, read just after construction.
        screen.boarApproaching.setPosition(ScreenScale.scaleX() * 640.0F - screen.boarApproaching.getWidth() / 2.0F, ScreenScale.scaleY() * 320.0F - screen.boarApproaching.getHeight() / 2.0F);
        screen.boarApproaching.setAnimation(Assets.animGuabacuiz2, true, true);
        screen.getStage().addActor(screen.boarApproaching);
        // Re-added last so the foreground stays drawn above the new actor
        screen.getStage().addActor(screen.foreground);
        
        // The parallel lasts 2.0 s, the length of its longer member. The scale reaches 0.96 at 1.4
        // s and holds for the rest of the move, and then the run step fires.
        screen.boarApproaching.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(ScreenScale.scaleX() * 540.0F - screen.boarApproaching.getWidth() / 2.0F, ScreenScale.scaleY() * 385.0F - screen.boarApproaching.getHeight() / 2.0F, 2.0F), Actions.scaleTo(0.96F, 0.96F, 1.4F)), Actions.run(new Runnable()
        {
          public void run()
          {
            // All four are detached first so that they can all be added back over boarEscapingLeft
            // in a set order.
            screen.foreground.remove();
            screen.boarApproaching.remove();
            screen.overlayLower.remove();
            screen.overlayUpper.remove();
            
            // The field points to a zero-sized actor at the far point instead of the detached one.
            screen.boarApproaching = new ScrollingActor(0.0F, 0.0F, false);
            screen.boarApproaching.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
            
            // Starts at 540,385, where the boarApproaching chain ended.
            screen.boarEscapingLeft = new ScrollingActor(76.0F, 68.0F, true);
            // Its path below is 1.1 s to (400, 410), then 3.0 s along y 410 to the left: 4.1 s in
            // all, about 8.1 s after this Runnable began.
            screen.boarEscapingLeft.setPosition(ScreenScale.scaleX() * 540.0F - screen.boarEscapingLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 385.0F - screen.boarEscapingLeft.getHeight() / 2.0F);
            screen.boarEscapingLeft.setAnimation(Assets.animJabacu, true, true);
            screen.boarEscapingLeft.setAnimations(Assets.animGuabaiz22, true, Assets.animGuabaiz23, true, false);
            // Added in this order so the overlays and the foreground come after the new actor and
            // stay drawn above it.
            screen.getStage().addActor(screen.boarEscapingLeft);
            // overlayLower goes on first, then overlayUpper, then foreground, each drawn over the
            // ones added before it.
            screen.getStage().addActor(screen.overlayLower);
            screen.getStage().addActor(screen.overlayUpper);
            screen.getStage().addActor(screen.foreground);
            
            // The last target is x -100 scaled, less half of getWidth(), which lies left of x = 0.
            screen.boarEscapingLeft.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 400.0F - screen.boarEscapingLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 410.0F - screen.boarEscapingLeft.getHeight() / 2.0F, 1.1F), Actions.moveTo(ScreenScale.scaleX() * -100.0F - screen.boarEscapingLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 410.0F - screen.boarEscapingLeft.getHeight() / 2.0F, 3.0F)));
          }
        })));
      }
    })));
  }
}
