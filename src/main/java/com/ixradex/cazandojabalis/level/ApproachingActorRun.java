/*
 * Plays a scripted run on a LevelScreen25 in three stages. Each stage is an action sequence whose
 * final run step builds the next stage, so no stage starts before the previous move has ended.
 * Each finished actor is detached, and its screen field is pointed at an inactive zero-sized actor
 * parked far off screen. The layer actors are taken off and added back after each new actor. The
 * whole run lasts 0.7 + 1.2 + 4.4 = 6.3 s.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class ApproachingActorRun
  implements Runnable
{
  /**
   * Fields are read through this reference when each step fires. So by stage two,
   * screen.carryingActor already holds the actor built in stage one.
   */
  final LevelScreen25 screen;
  
  ApproachingActorRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void run()
  {
    // The end point of the move is fixed now, from the actor's current size, so that its centre
    // lands on (460, 315) scaled. At scale 1, a 40-wide actor stops with x at 440.
    this.screen.approachingActor.setAnimations(Assets.animJabato, true, Assets.animJabato, true, false);
    // The nested Runnables chain three actors in turn: approaching, then carrying, then escaping.
    // Each new actor starts where the previous one ended.
    this.screen.approachingActor.addAction(Actions.sequence(Actions.moveTo(
      ScreenScale.scaleX() * 460.0F - this.screen.approachingActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 315.0F - this.screen.approachingActor.getHeight() / 2.0F, 0.7F), Actions.run(new Runnable()
    {
      @Override
      public void run()
      {
        // Runs only after the 0.7 s move has ended, so the swap happens at the arrival point.
        ApproachingActorRun.this.screen.approachingActor.remove();
        // coverActor comes off here and goes back on just after carryingActor, which places it
        // above that actor in drawing order.
        ApproachingActorRun.this.screen.coverActor.remove();
        // Replace the arrived actor with an off-screen placeholder
        ApproachingActorRun.this.screen.approachingActor = new ScrollingActor(0.0F, 0.0F, false);
        // Every placeholder here uses the point (5300,5500), far past any design point this level
        // uses.
        ApproachingActorRun.this.screen.approachingActor.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        
        // The actor starts at (460,315), the same point the approaching actor moved to, so the
        // swap keeps its position.
        ApproachingActorRun.this.screen.carryingActor = new ScrollingActor(45.0F, 58.0F, true);
        // Centring uses the new actor's own size, read right after it is built, so the swap lines
        // up even though its size differs from the old actor's.
        ApproachingActorRun.this.screen.carryingActor.setPosition(
          ScreenScale.scaleX() * 460.0F - ApproachingActorRun.this.screen.carryingActor.getWidth() / 2.0F, 
          ScreenScale.scaleY() * 315.0F - ApproachingActorRun.this.screen.carryingActor.getHeight() / 2.0F);
        ApproachingActorRun.this.screen.carryingActor.setAnimation(Assets.animJabato1, true, true);
        ApproachingActorRun.this.screen.getStage().addActor(ApproachingActorRun.this.screen.carryingActor);
        // coverActor is passed after carryingActor. This is the same ordering used later for
        // escapingActor.
        ApproachingActorRun.this.screen.getStage().addActor(ApproachingActorRun.this.screen.coverActor);
        
        // Moves to (540, 380) in 1.2 s. The run step at the end starts the third stage about 1.9 s
        // after this Runnable began.
        ApproachingActorRun.this.screen.carryingActor.addAction(Actions.sequence(Actions.moveTo(
          ScreenScale.scaleX() * 540.0F - ApproachingActorRun.this.screen.carryingActor.getWidth() / 2.0F, 
          ScreenScale.scaleY() * 380.0F - ApproachingActorRun.this.screen.carryingActor.getHeight() / 2.0F, 1.2F), Actions.run(new Runnable()
        {
          @Override
          public void run()
          {
            // The carrying actor, the front, top and cover actors are all handled before any of
            // them is replaced or passed to the stage again.
            ApproachingActorRun.this.screen.carryingActor.remove();
            ApproachingActorRun.this.screen.frontActor.remove();
            ApproachingActorRun.this.screen.topActor.remove();
            ApproachingActorRun.this.screen.coverActor.remove();
            // The field gets a zero-sized actor parked at the far point rather than keeping the
            // detached one.
            ApproachingActorRun.this.screen.carryingActor = new ScrollingActor(0.0F, 0.0F, false);
            ApproachingActorRun.this.screen.carryingActor.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
            
            // The actor starts at (540,380), the carrying actor's last target.
            ApproachingActorRun.this.screen.escapingActor = new ScrollingActor(81.0F, 53.0F, true);
            // From here the sequence below takes 0.8 s to (480, 400) and 0.6 s to (390, 420), then
            // turns to -2 degrees at once, then takes 3.0 s to the left edge: 4.4 s in all.
            ApproachingActorRun.this.screen.escapingActor.setPosition(
              ScreenScale.scaleX() * 540.0F - ApproachingActorRun.this.screen.escapingActor.getWidth() / 2.0F, 
              ScreenScale.scaleY() * 380.0F - ApproachingActorRun.this.screen.escapingActor.getHeight() / 2.0F);
            ApproachingActorRun.this.screen.escapingActor.setAnimation(Assets.animJabato1, true, true);
            ApproachingActorRun.this.screen.escapingActor.setAnimations(Assets.animJabatoiz, true, Assets.animJabato11, true, false);
            // Re-add the layers so they are drawn above the new actor
            ApproachingActorRun.this.screen.getStage().addActor(ApproachingActorRun.this.screen.escapingActor);
            // The order of these adds sets the drawing order: escapingActor first, then
            // frontActor, topActor and coverActor, each drawn over the ones before it.
            ApproachingActorRun.this.screen.getStage().addActor(ApproachingActorRun.this.screen.frontActor);
            ApproachingActorRun.this.screen.getStage().addActor(ApproachingActorRun.this.screen.topActor);
            ApproachingActorRun.this.screen.getStage().addActor(ApproachingActorRun.this.screen.coverActor);
            
            // The last target x is -100 design units, the same edge that the left exit and
            // returning actors use.
            ApproachingActorRun.this.screen.escapingActor.addAction(Actions.sequence(Actions.moveTo(
              ScreenScale.scaleX() * 480.0F - ApproachingActorRun.this.screen.escapingActor.getWidth() / 2.0F, 
              ScreenScale.scaleY() * 400.0F - ApproachingActorRun.this.screen.escapingActor.getHeight() / 2.0F, 0.8F), Actions.moveTo(
              ScreenScale.scaleX() * 390.0F - ApproachingActorRun.this.screen.escapingActor.getWidth() / 2.0F, 
              ScreenScale.scaleY() * 420.0F - ApproachingActorRun.this.screen.escapingActor.getHeight() / 2.0F, 0.6F), Actions.rotateTo(-2.0F, 0.0F), Actions.moveTo(
              ScreenScale.scaleX() * -100.0F - ApproachingActorRun.this.screen.escapingActor.getWidth() / 2.0F, 
              ScreenScale.scaleY() * 410.0F - ApproachingActorRun.this.screen.escapingActor.getHeight() / 2.0F, 3.0F)));
          }
        })));
      }
    })));
  }
}
