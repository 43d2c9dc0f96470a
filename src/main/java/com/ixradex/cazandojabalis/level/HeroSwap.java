/*
 * Moves a new hero in and then hands over to heroAlt, using the stage's child order to keep
 * scenery in front. run() removes hero, ground and guabai10, builds a new hero, adds all three
 * back and queues its move. The Actions.run callback then removes hero, ground and guabai5 and
 * parks an empty hero. It stages heroAlt with guabai5 and ground over it and queues heroAlt's exit
 * to the right. Everything works on fields of the LevelScreen25 passed in, two of which are
 * reassigned.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

/**
 * Replaces the on-screen hero twice: first with a new hero that moves in, then with heroAlt once
 * that move finishes.
 */
class HeroSwap implements Runnable {
   /**
    * The callback reads level.hero and level.ground when it fires, not when run() starts.
    */
   final LevelScreen25 level;

   HeroSwap(LevelScreen25 level) {
      this.level = level;
   }

   @Override
   public void run() {
      // Removing hero, guabai10 and ground and re-adding them in this order sets the draw order:
      // hero behind guabai10, ground on top.
      level.hero.remove();
      level.ground.remove();
      level.guabai10.remove();
      level.hero = new ScrollingActor(48.0F, 58.0F, true);
      level.hero.setPosition(ScreenScale.scaleX() * 485.0F - level.hero.getWidth() / 2.0F, ScreenScale.scaleY() * 395.0F - level.hero.getHeight() / 2.0F);
      level.hero.playAnimation(Assets.animJabafren6, true, true);
      level.getStage().addActor(level.hero);
      level.getStage().addActor(level.guabai10);
      level.getStage().addActor(level.ground);
      // getWidth here belongs to the new 48 by 58 hero, so the move ends centred on 670,300
      // scaled.
      level.hero.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(ScreenScale.scaleX() * 670.0F - level.hero.getWidth() / 2.0F, ScreenScale.scaleY() * 300.0F - level.hero.getHeight() / 2.0F, 1.6F), Actions.scaleTo(1.05F, 1.05F, 1.65F)), Actions.run(new Runnable() {
         // Fires 1.65 s after run() starts, when the longer scaleTo in the parallel step ends.
         @Override
         public void run() {
            level.hero.remove();
            level.ground.remove();
            // guabai5 is removed so it can be added back above heroAlt. guabai10 keeps the place
            // run() gave it.
            level.guabai5.remove();
            // level.hero becomes a zero-size actor parked at 5300,5500 scaled and never added to
            // the stage, while heroAlt takes over on screen.
            level.hero = new ScrollingActor(0.0F, 0.0F, false);
            level.hero.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
            level.heroAlt = new ScrollingActor(80.0F, 59.0F, true);
            // heroAlt is centred on 670,300, the point the previous hero's move was aimed at.
            level.heroAlt.setPosition(ScreenScale.scaleX() * 670.0F - level.heroAlt.getWidth() / 2.0F, ScreenScale.scaleY() * 300.0F - level.heroAlt.getHeight() / 2.0F);
            level.heroAlt.playAnimation(Assets.animJaba4freniz, true, true);
            level.heroAlt.playAnimation(Assets.animJaba42, true, Assets.animJaba43, true, false);
            level.getStage().addActor(level.heroAlt);
            // The same re-adding order as before draws guabai5 and then ground over heroAlt.
            level.getStage().addActor(level.guabai5);
            level.getStage().addActor(level.ground);
            // Moves 60 units right in 0.7 seconds, then to 1300,310 in 2.9 seconds.
            level.heroAlt.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 730.0F - level.heroAlt.getWidth() / 2.0F, ScreenScale.scaleY() * 300.0F - level.heroAlt.getHeight() / 2.0F, 0.7F), Actions.moveTo(ScreenScale.scaleX() * 1300.0F - level.heroAlt.getWidth() / 2.0F, ScreenScale.scaleY() * 310.0F - level.heroAlt.getHeight() / 2.0F, 2.9F)));
         }
      })));
   }
}
