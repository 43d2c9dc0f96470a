/*
 * Gives rightExitActor a four-leg path from a fixed start at (159,325) out to x 1300. The
 * zero-length scaleTo and moveTo at the head of the sequence complete on their first act, so the
 * actor snaps to 0.97 scale and to the start point before the timed moves begin. No rotation is
 * set here, so the actor keeps whatever angle it already has.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class RightExitRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  RightExitRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void run()
  {
    // Runs before the chain is built, so every centring offset uses the size the actor has once
    // these animations are set.
    this.screen.rightExitActor.setAnimations(Assets.animJabalina, true, Assets.animJabalina2, true, false);
    
    // The first move to (159,325) has a final argument of 0. The three later moves have final
    // arguments summing to 0.6+0.6+4.7 = 5.9.
    this.screen.rightExitActor.addAction(Actions.sequence(Actions.scaleTo(0.97F, 0.97F, 0.0F), Actions.moveTo(
      ScreenScale.scaleX() * 159.0F - this.screen.rightExitActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 325.0F - this.screen.rightExitActor.getHeight() / 2.0F, 0.0F), Actions.moveTo(
      ScreenScale.scaleX() * 280.0F - this.screen.rightExitActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 300.0F - this.screen.rightExitActor.getHeight() / 2.0F, 0.6F), Actions.moveTo(
      ScreenScale.scaleX() * 400.0F - this.screen.rightExitActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 310.0F - this.screen.rightExitActor.getHeight() / 2.0F, 0.6F), Actions.moveTo(
      ScreenScale.scaleX() * 1300.0F - this.screen.rightExitActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 390.0F - this.screen.rightExitActor.getHeight() / 2.0F, 4.7F)));
  }
}
