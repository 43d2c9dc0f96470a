/*
 * Moves one LevelScreen25 through three timed stages, all hung off sequenceActor's action list.
 * Each stage increments moveCounter, zeroes timerA and timerB, removes a set of wave and brick
 * actors, and slides jaba1, jaba2 and the twelve guabai actors to new x positions over 0.5
 * seconds. The first stage queues the second and the second queues the third, so a stage exists
 * only after the one before it has run. The last stage also adds a Block that moves for 42
 * seconds.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Runs the three timed stages of this scene as a chain. This stage runs now, the second 15.5
 * seconds later, and the third 18 seconds after that, which is 33.5 seconds from the start.
 */
class WaveRounds implements Runnable {
   /**
    * Screen whose counters, actors and stage every stage of the chain reads and changes; the
    * nested runnables use this same reference.
    */
   final LevelScreen25 level;

   WaveRounds(LevelScreen25 level) {
      this.level = level;
   }

   /**
    * A full chain raises moveCounter by 3, one per stage, for example from 0 to 3. Each further
    * call to run() starts another chain on sequenceActor that overlaps this one.
    */
   @Override
   public void run() {
      // Each stage clears its pieces, shifts the scene and schedules the next stage after a delay.
      level.moveCounter.value += 1L;
      // Both are assigned 0 rather than adjusted, so every stage begins with timerA and timerB at
      // 0 whatever the previous stage left.
      level.timerA.value = 0L;
      level.timerB.value = 0L;
      // All seven waves leave the stage at once. Later stages call remove() again on wave1, wave2,
      // wave6 and wave7, which does nothing for an actor that already has no parent.
      level.wave1.remove();
      level.wave2.remove();
      level.wave3.remove();
      level.wave4.remove();
      level.wave5.remove();
      level.wave6.remove();
      level.wave7.remove();
      // Each target is centred on the given point by subtracting half a width and height. All
      // moves share the 0.5 second duration, so the whole scene slides as one. Every y value stays
      // the same across all three stages; only x changes.
      level.jaba1.addAction(Actions.moveTo(ScreenScale.scaleX() * -20.0F - level.jaba1.getWidth() / 2.0F, ScreenScale.scaleY() * 305.0F - level.jaba1.getHeight() / 2.0F, 0.5F));
      level.jaba2.addAction(Actions.moveTo(ScreenScale.scaleX() * 1000.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 305.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
      // The guabai targets subtract jaba2's width and height, not their own, so resizing jaba2
      // shifts all of them.
      level.guabai1.addAction(Actions.moveTo(ScreenScale.scaleX() * 380.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 470.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
      // Example: with scaleX 2 and a jaba2 width of 100, guabai2's target x is 2 * 1240 - 50 =
      // 2430.
      level.guabai2.addAction(Actions.moveTo(ScreenScale.scaleX() * 1240.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 475.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
      level.guabai3.addAction(Actions.moveTo(ScreenScale.scaleX() * -25.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 480.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
      level.guabai4.addAction(Actions.moveTo(ScreenScale.scaleX() * 740.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 528.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
      level.guabai5.addAction(Actions.moveTo(ScreenScale.scaleX() * 1780.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 463.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
      level.guabai6.addAction(Actions.moveTo(ScreenScale.scaleX() * 1110.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 535.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
      level.guabai7.addAction(Actions.moveTo(ScreenScale.scaleX() * 175.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 550.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
      level.guabai8.addAction(Actions.moveTo(ScreenScale.scaleX() * 420.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 603.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
      level.guabai9.addAction(Actions.moveTo(ScreenScale.scaleX() * 870.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 590.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
      level.guabai10.addAction(Actions.moveTo(ScreenScale.scaleX() * 1245.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 595.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
      level.guabai11.addAction(Actions.moveTo(ScreenScale.scaleX() * 1715.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 570.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
      // guabai12 sits 46 right of guabai11 (1761 against 1715), and that gap holds in every stage,
      // since each stage shifts both by the same amount.
      level.guabai12.addAction(Actions.moveTo(ScreenScale.scaleX() * 1761.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 498.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
      // The next stage hangs off sequenceActor's action list. If that actor leaves the stage or
      // its actions are cleared before 15.5 seconds pass, stages two and three never run.
      level.sequenceActor.addAction(Actions.sequence(Actions.delay(15.5F), Actions.run(new Runnable() {
         @Override
         public void run() {
            // Second increment of the chain, so moveCounter is now one above its value during
            // stage one.
            level.moveCounter.value += 1L;
            level.timerA.value = 0L;
            level.timerB.value = 0L;
            // Eight bricks plus wave1 and wave2 are removed in this stage. brickE, brickF, brickY,
            // brickU and brickD appear in no other stage's list.
            level.brickH.remove();
            level.brickE.remove();
            level.brickF.remove();
            level.brickI.remove();
            level.wave1.remove();
            level.brickY.remove();
            level.brickU.remove();
            level.brickV.remove();
            level.brickD.remove();
            level.wave2.remove();
            // Every x here is 550 less than in the first stage, for example jaba2 goes from 1000
            // to 450 and guabai12 from 1761 to 1211. The scene shifts left by 550 scaled units.
            level.jaba1.addAction(Actions.moveTo(ScreenScale.scaleX() * -570.0F - level.jaba1.getWidth() / 2.0F, ScreenScale.scaleY() * 305.0F - level.jaba1.getHeight() / 2.0F, 0.5F));
            // Example: jaba2's target drops by 550 scaled units, so with scaleX 1.5 the actor
            // moves 825 pixels left within the 0.5 second move.
            level.jaba2.addAction(Actions.moveTo(ScreenScale.scaleX() * 450.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 305.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
            level.guabai1.addAction(Actions.moveTo(ScreenScale.scaleX() * -170.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 470.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
            level.guabai2.addAction(Actions.moveTo(ScreenScale.scaleX() * 690.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 475.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
            level.guabai3.addAction(Actions.moveTo(ScreenScale.scaleX() * -575.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 480.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
            level.guabai4.addAction(Actions.moveTo(ScreenScale.scaleX() * 190.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 528.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
            level.guabai5.addAction(Actions.moveTo(ScreenScale.scaleX() * 1230.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 463.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
            level.guabai6.addAction(Actions.moveTo(ScreenScale.scaleX() * 560.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 535.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
            level.guabai7.addAction(Actions.moveTo(ScreenScale.scaleX() * -375.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 550.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
            level.guabai8.addAction(Actions.moveTo(ScreenScale.scaleX() * -130.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 603.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
            level.guabai9.addAction(Actions.moveTo(ScreenScale.scaleX() * 320.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 590.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
            level.guabai10.addAction(Actions.moveTo(ScreenScale.scaleX() * 695.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 595.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
            level.guabai11.addAction(Actions.moveTo(ScreenScale.scaleX() * 1165.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 570.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
            level.guabai12.addAction(Actions.moveTo(ScreenScale.scaleX() * 1211.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 498.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
            // The delay is counted from when this stage runs, so the third stage starts 33.5
            // seconds after the first.
            level.sequenceActor.addAction(Actions.sequence(Actions.delay(18.0F), Actions.run(new Runnable() {
               @Override
               public void run() {
                  // Third and last increment, leaving moveCounter 3 above its value before the
                  // chain began.
                  level.moveCounter.value += 1L;
                  level.timerA.value = 0L;
                  level.timerB.value = 0L;
                  // brickI, brickH and brickV were already removed in the second stage. Removing
                  // them again changes nothing unless something re-added them.
                  level.brickO.remove();
                  // brickO, brickM, brickN, brickL, brickJ, brickK, brickX and brickW are removed
                  // only in this stage.
                  level.brickM.remove();
                  level.brickN.remove();
                  level.brickL.remove();
                  level.brickJ.remove();
                  level.brickK.remove();
                  level.brickI.remove();
                  level.brickH.remove();
                  level.brickV.remove();
                  level.brickX.remove();
                  level.brickW.remove();
                  level.wave7.remove();
                  level.wave6.remove();
                  // Every x here is 300 more than in the second stage, for example jaba1 goes from
                  // -570 to -270 and guabai5 from 1230 to 1530.
                  level.jaba1.addAction(Actions.moveTo(ScreenScale.scaleX() * -270.0F - level.jaba1.getWidth() / 2.0F, ScreenScale.scaleY() * 305.0F - level.jaba1.getHeight() / 2.0F, 0.5F));
                  // Net of both shifts, every x here is 250 less than in stage one, for example
                  // jaba2 from 1000 to 750 and guabai12 from 1761 to 1511.
                  level.jaba2.addAction(Actions.moveTo(ScreenScale.scaleX() * 750.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 305.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
                  level.guabai1.addAction(Actions.moveTo(ScreenScale.scaleX() * 130.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 470.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
                  level.guabai5.addAction(Actions.moveTo(ScreenScale.scaleX() * 1530.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 463.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
                  level.guabai2.addAction(Actions.moveTo(ScreenScale.scaleX() * 990.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 475.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
                  level.guabai3.addAction(Actions.moveTo(ScreenScale.scaleX() * -275.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 480.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
                  level.guabai4.addAction(Actions.moveTo(ScreenScale.scaleX() * 490.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 528.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
                  level.guabai6.addAction(Actions.moveTo(ScreenScale.scaleX() * 860.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 535.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
                  level.guabai7.addAction(Actions.moveTo(ScreenScale.scaleX() * -75.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 550.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
                  level.guabai8.addAction(Actions.moveTo(ScreenScale.scaleX() * 170.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 603.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
                  level.guabai9.addAction(Actions.moveTo(ScreenScale.scaleX() * 620.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 590.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
                  level.guabai10.addAction(Actions.moveTo(ScreenScale.scaleX() * 995.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 595.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
                  level.guabai11.addAction(Actions.moveTo(ScreenScale.scaleX() * 1465.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 570.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
                  level.guabai12.addAction(Actions.moveTo(ScreenScale.scaleX() * 1511.0F - level.jaba2.getWidth() / 2.0F, ScreenScale.scaleY() * 498.0F - level.jaba2.getHeight() / 2.0F, 0.5F));
                  // The new Block replaces whatever level.block held; the previous one is not
                  // removed here.
                  level.block = new Block(5.0F, 5.0F, true);
                  // setTexture runs before the size is read below, so both getWidth() offsets use
                  // the size the block has once its texture is set.
                  level.block.setTexture(Assets.imgNegro, false);
                  // x is scaled but y is a raw 0. The move goes from x -100 to 300 scaled, a 400
                  // unit shift, and from y 0 to 300 unscaled, over 42 seconds.
                  level.block.setPosition(ScreenScale.scaleX() * -100.0F - level.block.getWidth() / 2.0F, 0.0F);
                  // The 42 second move starts when this stage runs, 33.5 seconds in, so it ends
                  // 75.5 seconds after stage one. moveTo is linear by default, so it covers about
                  // 9.5 scaled x units per second (400 / 42).
                  level.block.addAction(Actions.moveTo(ScreenScale.scaleX() * 300.0F - level.block.getWidth() / 2.0F, 300.0F, 42.0F));
                  // Added last, so it draws above every actor already on the stage.
                  level.getStage().addActor(level.block);
               }
            })));
         }
      })));
   }
}
