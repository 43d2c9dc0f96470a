/*
 * Plays a braking run for brakingBoar and then hands the scene over to a new boarFleeingRight
 * actor. run() queues a scaled approach and a short final move. The Actions.run callback then
 * takes brakingBoar and foreground off the stage and parks a fresh inactive brakingBoar. It builds
 * and stages boarFleeingRight, adds foreground back, and queues the fleeing actor's exit. All
 * state is held in fields of the LevelScreen25 given to the constructor, and the callback
 * reassigns two of them.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class BrakingBoarRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  BrakingBoarRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  /**
   * The chain ends by swapping brakingBoar for boarFleeingRight at nearly the same spot. The last
   * target is 550,285 and the new actor starts at 555,290.
   */
  public void run()
  {
    screen.brakingBoar.setAnimation(Assets.animJaba7freniz, true, true);
    // The parallel step lasts 2.5 s because the 2.1 s scale ends first. The 0.2 s move then brings
    // the total to 2.7 s before the callback runs.
    screen.brakingBoar.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(ScreenScale.scaleX() * 560.0F - screen.brakingBoar.getWidth() / 2.0F, ScreenScale.scaleY() * 295.0F - screen.brakingBoar.getHeight() / 2.0F, 2.5F), Actions.scaleTo(1.17F, 1.17F, 2.1F)), Actions.moveTo(ScreenScale.scaleX() * 550.0F - screen.brakingBoar.getWidth() / 2.0F, ScreenScale.scaleY() * 285.0F - screen.brakingBoar.getHeight() / 2.0F, 0.2F), Actions.run(new Runnable()
    {
      public void run()
      {
        // Runs after both targets, on whatever actor brakingBoar holds when it fires.
        screen.brakingBoar.remove();
        screen.foreground.remove();
        
        // Replace the finished actor with an inactive one parked off screen
        screen.brakingBoar = new ScrollingActor(0.0F, 0.0F, false);
        // The replacement is never added to the stage here. The screen field therefore stays
        // non-null, but nothing new is drawn for it.
        screen.brakingBoar.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        
        screen.boarFleeingRight = new ScrollingActor(75.0F, 60.0F, true);
        screen.boarFleeingRight.setPosition(ScreenScale.scaleX() * 555.0F - screen.boarFleeingRight.getWidth() / 2.0F, ScreenScale.scaleY() * 290.0F - screen.boarFleeingRight.getHeight() / 2.0F);
        screen.boarFleeingRight.setAnimation(Assets.animJaba11iz, true, true);
        screen.boarFleeingRight.setAnimations(Assets.animJabafren31, true, Assets.animJabafren32, true, false);
        // boarFleeingRight is added only after its position and animations are set, so it appears
        // already placed at 555,290.
        screen.getStage().addActor(screen.boarFleeingRight);
        // Re-added last so the foreground stays drawn above the new actor
        screen.getStage().addActor(screen.foreground);
        
        // x goes 578, then 660, then 1300. The offsets use the new actor's own getWidth() and getHeight(), so
        // they differ from brakingBoar's whenever those values differ.
        screen.boarFleeingRight.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 578.0F - screen.boarFleeingRight.getWidth() / 2.0F, ScreenScale.scaleY() * 290.0F - screen.boarFleeingRight.getHeight() / 2.0F, 0.6F), Actions.parallel(Actions.moveTo(ScreenScale.scaleX() * 660.0F - screen.boarFleeingRight.getWidth() / 2.0F, ScreenScale.scaleY() * 275.0F - screen.boarFleeingRight.getHeight() / 2.0F, 0.6F), Actions.scaleTo(0.96F, 0.96F, 0.4F), Actions.rotateTo(-3.0F, 0.2F)), Actions.moveTo(ScreenScale.scaleX() * 1300.0F - screen.boarFleeingRight.getWidth() / 2.0F, ScreenScale.scaleY() * 270.0F - screen.boarFleeingRight.getHeight() / 2.0F, 2.9F)));
      }
    })));
  }
}
