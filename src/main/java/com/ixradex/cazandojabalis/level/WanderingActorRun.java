/*
 * Moves wanderingActor in four legs out to x 1300 while shrinking and tilting it. It scales to
 * 0.96 by 0.98 over the first 1.2 second leg. It turns to 7 and then 15 degrees within 0.2 seconds
 * at the start of the next two legs. The last leg has no rotation of its own, so the actor keeps
 * its 15 degree tilt until it reaches (1300,330).
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class WanderingActorRun
  implements Runnable
{
  final LevelScreen25 screen;
  
  WanderingActorRun(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  @Override
  public void run()
  {
    // Called before the chain is built, so every centring offset below uses the size the actor has
    // once these animations are set.
    this.screen.wanderingActor.setAnimations(Assets.animJabali, true, Assets.animJabaiz, true, false);
    // Each of the first three moves is grouped inside parallel(...) with a second call. The last move to
    // (1300,330) stands alone, and its final argument is 3.3 of the listed 1.2+1.7+0.5+3.3 = 6.7.
    this.screen.wanderingActor.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(
      ScreenScale.scaleX() * 350.0F - this.screen.wanderingActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 290.0F - this.screen.wanderingActor.getHeight() / 2.0F, 1.2F), Actions.scaleTo(0.96F, 0.98F, 1.2F)), Actions.parallel(Actions.moveTo(
      ScreenScale.scaleX() * 680.0F - this.screen.wanderingActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 295.0F - this.screen.wanderingActor.getHeight() / 2.0F, 1.7F), Actions.rotateTo(7.0F, 0.2F)), Actions.parallel(Actions.moveTo(
      ScreenScale.scaleX() * 780.0F - this.screen.wanderingActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 310.0F - this.screen.wanderingActor.getHeight() / 2.0F, 0.5F), Actions.rotateTo(15.0F, 0.2F)), Actions.moveTo(
      ScreenScale.scaleX() * 1300.0F - this.screen.wanderingActor.getWidth() / 2.0F, 
      ScreenScale.scaleY() * 330.0F - this.screen.wanderingActor.getHeight() / 2.0F, 3.3F)));
  }
}
