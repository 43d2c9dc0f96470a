/*
 * Sends the screen's returningActor along a two-leg path: first toward (310,265) while it rotates
 * to 0, then across to x -100. Each target subtracts half the actor's width and height so the
 * actor is centred on the scaled point. The first leg lasts 1.5 seconds because a parallel ends
 * only when its longest child ends, so the whole run takes 1.5 + 1.9 = 3.4 seconds.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class ReturningActorRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  ReturningActorRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void run()
  {
    // getWidth() and getHeight() are read after this call, while the chain below is built, so
    // later size changes do not move the targets.
    this.screen.returningActor.setAnimations(Assets.animJaba2, true, Assets.animJaba2iz, true, false);
    // The move to (310,265) is grouped with rotateTo(0.0F,0.5F). After that, x goes to -100, which is
    // negative for any positive scaleX.
    this.screen.returningActor.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
      ScreenScale.scaleX() * 310.0F - this.screen.returningActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 265.0F - this.screen.returningActor.getHeight() / 2.0F, 1.5F), Actions.rotateTo(0.0F, 0.5F)), Actions.moveTo(
      ScreenScale.scaleX() * -100.0F - this.screen.returningActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 270.0F - this.screen.returningActor.getHeight() / 2.0F, 1.9F)));
  }
}
