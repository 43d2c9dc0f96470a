/*
 * Animates boarRunningLeft in two legs. run() sets its animations and queues three moves and a
 * tilt. An Actions.run callback at the end of that chain then sets new animations and queues the
 * second leg. Both legs read and change the boarRunningLeft field of the LevelScreen25 passed to
 * the constructor, and the queued steps advance only as that actor is acted on.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class BoarRunningLeftTurn
  implements Runnable
{
  /**
   * The screen whose boarRunningLeft field both legs use. Each leg reads the field when it runs,
   * not when this object is built.
   */
  final LevelScreen25 screen;
  
  BoarRunningLeftTurn(LevelScreen25 screen)
  {
    this.screen = screen;
  }
  
  public void run()
  {
    // setAnimation is called before setAnimations, the same order the nested step uses.
    screen.boarRunningLeft.setAnimation(Assets.animJaba4freniz, true, true);
    screen.boarRunningLeft.setAnimations(Assets.animGuabaiz70, true, Assets.animGuabaiz71, true, false);
    // x runs 590, then 550, then 390. rotateTo(7.0, 0.0) comes last, before the nested step.
    screen.boarRunningLeft.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 590.0F - screen.boarRunningLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 310.0F - screen.boarRunningLeft.getHeight() / 2.0F, 0.8F), Actions.moveTo(ScreenScale.scaleX() * 550.0F - screen.boarRunningLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 315.0F - screen.boarRunningLeft.getHeight() / 2.0F, 0.2F), Actions.moveTo(ScreenScale.scaleX() * 390.0F - screen.boarRunningLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 290.0F - screen.boarRunningLeft.getHeight() / 2.0F, 0.9F), Actions.rotateTo(7.0F, 0.0F), Actions.run(new Runnable()
    {
      public void run()
      {
        // Runs after the outer chain finishes. getWidth() and getHeight() are read again at that point, and the
        // path goes from 170,270 out to x -100.
        screen.boarRunningLeft.setAnimation(Assets.animJaba4freniz, true, true);
        // The first animation here is animGuabaiz7 where the outer step used animGuabaiz70; both
        // use animGuabaiz71 as the second.
        screen.boarRunningLeft.setAnimations(Assets.animGuabaiz7, true, Assets.animGuabaiz71, true, false);
        // The instant rotateTo(0) levels the 7-degree tilt from the first leg, once the 1.1 s move
        // ends and before the 1.8 s move out.
        screen.boarRunningLeft.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 170.0F - screen.boarRunningLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 270.0F - screen.boarRunningLeft.getHeight() / 2.0F, 1.1F), Actions.rotateTo(0.0F, 0.0F), Actions.moveTo(ScreenScale.scaleX() * -100.0F - screen.boarRunningLeft.getWidth() / 2.0F, ScreenScale.scaleY() * 300.0F - screen.boarRunningLeft.getHeight() / 2.0F, 1.8F)));
      }
    })));
  }
}
