package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class LevelScreen25$14
  implements Runnable
{
  final LevelScreen25 val$screen;
  
  LevelScreen25$14(LevelScreen25 screen)
  {
    this.val$screen = screen;
  }
  
  @Override
  public void run()
  {
    this.val$screen.approachingActor.setAnimations(Assets.animJabato, true, Assets.animJabato, true, false);
    // The nested Runnables chain three actors in turn: approaching, then carrying, then escaping.
    // Each new actor starts where the previous one ended.
    this.val$screen.approachingActor.addAction(Actions.sequence(Actions.moveTo(
      ScreenScale.scaleX() * 460.0F - this.val$screen.approachingActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 315.0F - this.val$screen.approachingActor.getHeight() / 2.0F, 0.7F), Actions.run(new Runnable()
    {
      @Override
      public void run()
      {
        LevelScreen25$14.this.val$screen.approachingActor.remove();
        LevelScreen25$14.this.val$screen.coverActor.remove();
        // Replace the arrived actor with an off-screen placeholder
        LevelScreen25$14.this.val$screen.approachingActor = new ScrollingActor(0.0F, 0.0F, false);
        // Every placeholder here uses the point (5300,5500), far past any design point this level
        // uses.
        LevelScreen25$14.this.val$screen.approachingActor.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        
        // The actor starts at (460,315), the same point the approaching actor moved to, so the
        // swap keeps its position.
        LevelScreen25$14.this.val$screen.carryingActor = new ScrollingActor(45.0F, 58.0F, true);
        LevelScreen25$14.this.val$screen.carryingActor.setPosition(
          ScreenScale.scaleX() * 460.0F - LevelScreen25$14.this.val$screen.carryingActor.getWidth() / 2.0F, 
          ScreenScale.scaleY() * 315.0F - LevelScreen25$14.this.val$screen.carryingActor.getHeight() / 2.0F);
        LevelScreen25$14.this.val$screen.carryingActor.setAnimation(Assets.animJabato1, true, true);
        LevelScreen25$14.this.val$screen.getStage().addActor(LevelScreen25$14.this.val$screen.carryingActor);
        // coverActor is passed after carryingActor. This is the same ordering used later for
        // escapingActor.
        LevelScreen25$14.this.val$screen.getStage().addActor(LevelScreen25$14.this.val$screen.coverActor);
        
        LevelScreen25$14.this.val$screen.carryingActor.addAction(Actions.sequence(Actions.moveTo(
          ScreenScale.scaleX() * 540.0F - LevelScreen25$14.this.val$screen.carryingActor.getWidth() / 2.0F, 
          ScreenScale.scaleY() * 380.0F - LevelScreen25$14.this.val$screen.carryingActor.getHeight() / 2.0F, 1.2F), Actions.run(new Runnable()
        {
          @Override
          public void run()
          {
            // The carrying actor, the front, top and cover actors are all handled before any of
            // them is replaced or passed to the stage again.
            LevelScreen25$14.this.val$screen.carryingActor.remove();
            LevelScreen25$14.this.val$screen.frontActor.remove();
            LevelScreen25$14.this.val$screen.topActor.remove();
            LevelScreen25$14.this.val$screen.coverActor.remove();
            LevelScreen25$14.this.val$screen.carryingActor = new ScrollingActor(0.0F, 0.0F, false);
            LevelScreen25$14.this.val$screen.carryingActor.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
            
            // The actor starts at (540,380), the carrying actor's last target.
            LevelScreen25$14.this.val$screen.escapingActor = new ScrollingActor(81.0F, 53.0F, true);
            LevelScreen25$14.this.val$screen.escapingActor.setPosition(
              ScreenScale.scaleX() * 540.0F - LevelScreen25$14.this.val$screen.escapingActor.getWidth() / 2.0F, 
              ScreenScale.scaleY() * 380.0F - LevelScreen25$14.this.val$screen.escapingActor.getHeight() / 2.0F);
            LevelScreen25$14.this.val$screen.escapingActor.setAnimation(Assets.animJabato1, true, true);
            LevelScreen25$14.this.val$screen.escapingActor.setAnimations(Assets.animJabatoiz, true, Assets.animJabato11, true, false);
            // Re-add the layers so they are drawn above the new actor
            LevelScreen25$14.this.val$screen.getStage().addActor(LevelScreen25$14.this.val$screen.escapingActor);
            LevelScreen25$14.this.val$screen.getStage().addActor(LevelScreen25$14.this.val$screen.frontActor);
            LevelScreen25$14.this.val$screen.getStage().addActor(LevelScreen25$14.this.val$screen.topActor);
            LevelScreen25$14.this.val$screen.getStage().addActor(LevelScreen25$14.this.val$screen.coverActor);
            
            // The last target x is -100 design units, the same edge that the left exit and
            // returning actors use.
            LevelScreen25$14.this.val$screen.escapingActor.addAction(Actions.sequence(Actions.moveTo(
              ScreenScale.scaleX() * 480.0F - LevelScreen25$14.this.val$screen.escapingActor.getWidth() / 2.0F, 
              ScreenScale.scaleY() * 400.0F - LevelScreen25$14.this.val$screen.escapingActor.getHeight() / 2.0F, 0.8F), Actions.moveTo(
              ScreenScale.scaleX() * 390.0F - LevelScreen25$14.this.val$screen.escapingActor.getWidth() / 2.0F, 
              ScreenScale.scaleY() * 420.0F - LevelScreen25$14.this.val$screen.escapingActor.getHeight() / 2.0F, 0.6F), Actions.rotateTo(-2.0F, 0.0F), Actions.moveTo(
              ScreenScale.scaleX() * -100.0F - LevelScreen25$14.this.val$screen.escapingActor.getWidth() / 2.0F, 
              ScreenScale.scaleY() * 410.0F - LevelScreen25$14.this.val$screen.escapingActor.getHeight() / 2.0F, 3.0F)));
          }
        })));
      }
    })));
  }
}
