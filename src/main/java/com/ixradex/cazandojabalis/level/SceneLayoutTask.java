/*
 * Takes LevelScreen25 through three timed scenery layouts. In each layout, phaseCounter goes up by
 * one, phaseTicks and phaseEvents are reset to zero, a set of props get remove(), and 0.5 s moveTo
 * actions are queued that slide backgroundLeft, backgroundRight and scenery1 to scenery11 to new
 * targets. The second layout is queued on screen.scheduler with a 14 s delay, and the third is
 * queued from inside the second with a 16 s delay, so they start 14 s and 30 s after run(), as
 * long as scheduler's actions keep being updated. The third layout also creates blackBlock and
 * starts its 17 s move.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;

class SceneLayoutTask implements Runnable {
   /**
    * Every layout step reads and changes this screen's counters, props, backgrounds and scenery,
    * and the nested runnables capture this same reference.
    */
   final LevelScreen25 screen;

   SceneLayoutTask( LevelScreen25 screen ) {
      this.screen = screen;
   }

   @Override
   public void run () {
      // This task adds one to phaseCounter per layout, which is three in all if every layout runs.
      // phaseTicks and phaseEvents start again from zero for each layout.
      screen.phaseCounter.value += 1;
      screen.phaseTicks.value = 0;
      screen.phaseEvents.value = 0;

      // The prop lists overlap between layouts: prop2, prop3, prop5 and prop8 get remove() here and
      // again in the second layout, and prop4 and prop5 get it again in the third.
      screen.prop1.remove();
      screen.prop2.remove();
      screen.prop3.remove();
      screen.prop4.remove();
      screen.prop5.remove();
      screen.prop6.remove();
      screen.prop7.remove();
      // In scene2d, remove() detaches an actor from its parent. If a prop already has no parent
      // because nothing has added it back, a later call returns false and changes nothing.
      screen.prop8.remove();

      // Targets are centre points, so half of backgroundLeft's own width and height is subtracted.
      // With scaleX 1 and a width of 1000, the left edge goes to -570 - 500 = -1070.
      screen.backgroundLeft.addAction( Actions.moveTo(
              ScreenScale.scaleX() * -570f - screen.backgroundLeft.getWidth() / 2,
              ScreenScale.scaleY() * 305f - screen.backgroundLeft.getHeight() / 2,
              .5f
      ) );
      // In every layout, backgroundRight's target centre is 1020 units to the right of
      // backgroundLeft's: 450 against -570 here, 1090 against 70 next, and 1360 against 340 last.
      screen.backgroundRight.addAction( Actions.moveTo(
              ScreenScale.scaleX() * 450f - screen.backgroundRight.getWidth() / 2,
              ScreenScale.scaleY() * 305f - screen.backgroundRight.getHeight() / 2,
              .5f
      ) );
      // Every scenery target, here and in the later layouts, subtracts half of backgroundRight's
      // width and height rather than the scenery actor's own. A change to backgroundRight's size
      // therefore shifts all the scenery targets by the same amount.
      screen.scenery1.addAction( Actions.moveTo(
              ScreenScale.scaleX() * -170f - screen.backgroundRight.getWidth() / 2,
              ScreenScale.scaleY() * 470f - screen.backgroundRight.getHeight() / 2,
              .5f
      ) );
      screen.scenery4.addAction( Actions.moveTo(
              ScreenScale.scaleX() * 690f - screen.backgroundRight.getWidth() / 2,
              ScreenScale.scaleY() * 475f - screen.backgroundRight.getHeight() / 2,
              .5f
      ) );
      screen.scenery3.addAction( Actions.moveTo(
              ScreenScale.scaleX() * -575f - screen.backgroundRight.getWidth() / 2,
              ScreenScale.scaleY() * 480f - screen.backgroundRight.getHeight() / 2,
              .5f
      ) );
      screen.scenery5.addAction( Actions.moveTo(
              ScreenScale.scaleX() * 190f - screen.backgroundRight.getWidth() / 2,
              ScreenScale.scaleY() * 528f - screen.backgroundRight.getHeight() / 2,
              .5f
      ) );
      screen.scenery2.addAction( Actions.moveTo(
              ScreenScale.scaleX() * 1230f - screen.backgroundRight.getWidth() / 2,
              ScreenScale.scaleY() * 463f - screen.backgroundRight.getHeight() / 2,
              .5f
      ) );
      screen.scenery6.addAction( Actions.moveTo(
              ScreenScale.scaleX() * 560f - screen.backgroundRight.getWidth() / 2,
              ScreenScale.scaleY() * 535f - screen.backgroundRight.getHeight() / 2,
              .5f
      ) );
      screen.scenery7.addAction( Actions.moveTo(
              ScreenScale.scaleX() * -375f - screen.backgroundRight.getWidth() / 2,
              ScreenScale.scaleY() * 550f - screen.backgroundRight.getHeight() / 2,
              .5f
      ) );
      screen.scenery8.addAction( Actions.moveTo(
              ScreenScale.scaleX() * -130f - screen.backgroundRight.getWidth() / 2,
              ScreenScale.scaleY() * 603f - screen.backgroundRight.getHeight() / 2,
              .5f
      ) );
      // scenery9 and scenery10 are the same fields that the intro task adds back above thirdBoar.
      // Their draw order is set there, and this code only changes their positions.
      screen.scenery9.addAction( Actions.moveTo(
              ScreenScale.scaleX() * 320f - screen.backgroundRight.getWidth() / 2,
              ScreenScale.scaleY() * 590f - screen.backgroundRight.getHeight() / 2,
              .5f
      ) );
      screen.scenery10.addAction( Actions.moveTo(
              ScreenScale.scaleX() * 695f - screen.backgroundRight.getWidth() / 2,
              ScreenScale.scaleY() * 595f - screen.backgroundRight.getHeight() / 2,
              .5f
      ) );
      // All thirteen moves start together and last 0.5 s, so the first layout settles half a
      // second after run(), long before the 14 s delay queued next has run out.
      screen.scenery11.addAction( Actions.moveTo(
              ScreenScale.scaleX() * 1165f - screen.backgroundRight.getWidth() / 2,
              ScreenScale.scaleY() * 570f - screen.backgroundRight.getHeight() / 2,
              .5f
      ) );
      // siguiente fase
      screen.scheduler.addAction( Actions.sequence(
              Actions.delay( 14 ),
              Actions.run( new Runnable() {
                 // This runs 14 s after the sequence is added to scheduler, which is 14 s after
                 // the first layout started.
                 @Override
                 public void run () {
                    // This step keeps the same counter rule as the first layout, but here the two
                    // resets come before the increment.
                    screen.phaseTicks.value = 0;
                    screen.phaseEvents.value = 0;
                    screen.phaseCounter.value += 1;

                    // prop9 to prop15 are detached here for the first time.
                    screen.prop9.remove();
                    screen.prop10.remove();
                    screen.prop11.remove();
                    screen.prop12.remove();
                    screen.prop13.remove();
                    screen.prop14.remove();
                    screen.prop8.remove();
                    screen.prop15.remove();
                    screen.prop3.remove();
                    screen.prop5.remove();
                    screen.prop2.remove();

                    // Most targets in this layout sit 640 units to the right of the first
                    // layout's, for example backgroundLeft from -570 to 70 and scenery1 from -170
                    // to 470. scenery5 and scenery8 move 630 instead, and scenery7 moves 660.
                    screen.backgroundLeft.addAction( Actions.moveTo(
                            ScreenScale.scaleX() * 70f - screen.backgroundLeft.getWidth() / 2,
                            ScreenScale.scaleY() * 305f - screen.backgroundLeft.getHeight() / 2,
                            .5f
                    ) );
                    screen.backgroundRight.addAction( Actions.moveTo(
                            ScreenScale.scaleX() * 1090f - screen.backgroundRight.getWidth() / 2,
                            ScreenScale.scaleY() * 305f - screen.backgroundRight.getHeight() / 2,
                            .5f
                    ) );
                    screen.scenery1.addAction( Actions.moveTo(
                            ScreenScale.scaleX() * 470f - screen.backgroundRight.getWidth() / 2,
                            ScreenScale.scaleY() * 470f - screen.backgroundRight.getHeight() / 2,
                            .5f
                    ) );
                    screen.scenery2.addAction( Actions.moveTo(
                            ScreenScale.scaleX() * 1870f - screen.backgroundRight.getWidth() / 2,
                            ScreenScale.scaleY() * 463f - screen.backgroundRight.getHeight() / 2,
                            .5f
                    ) );
                    screen.scenery4.addAction( Actions.moveTo(
                            ScreenScale.scaleX() * 1330f - screen.backgroundRight.getWidth() / 2,
                            ScreenScale.scaleY() * 475f - screen.backgroundRight.getHeight() / 2,
                            .5f
                    ) );
                    screen.scenery3.addAction( Actions.moveTo(
                            ScreenScale.scaleX() * 65f - screen.backgroundRight.getWidth() / 2,
                            ScreenScale.scaleY() * 480f - screen.backgroundRight.getHeight() / 2,
                            .5f
                    ) );
                    screen.scenery5.addAction( Actions.moveTo(
                            ScreenScale.scaleX() * 820f - screen.backgroundRight.getWidth() / 2,
                            ScreenScale.scaleY() * 528f - screen.backgroundRight.getHeight() / 2,
                            .5f
                    ) );
                    screen.scenery6.addAction( Actions.moveTo(
                            ScreenScale.scaleX() * 1200f - screen.backgroundRight.getWidth() / 2,
                            ScreenScale.scaleY() * 535f - screen.backgroundRight.getHeight() / 2,
                            .5f
                    ) );
                    screen.scenery7.addAction( Actions.moveTo(
                            ScreenScale.scaleX() * 285f - screen.backgroundRight.getWidth() / 2,
                            ScreenScale.scaleY() * 550f - screen.backgroundRight.getHeight() / 2,
                            .5f
                    ) );
                    screen.scenery8.addAction( Actions.moveTo(
                            ScreenScale.scaleX() * 500f - screen.backgroundRight.getWidth() / 2,
                            ScreenScale.scaleY() * 603f - screen.backgroundRight.getHeight() / 2,
                            .5f
                    ) );
                    screen.scenery9.addAction( Actions.moveTo(
                            ScreenScale.scaleX() * 960f - screen.backgroundRight.getWidth() / 2,
                            ScreenScale.scaleY() * 590f - screen.backgroundRight.getHeight() / 2,
                            .5f
                    ) );
                    screen.scenery10.addAction( Actions.moveTo(
                            ScreenScale.scaleX() * 1335f - screen.backgroundRight.getWidth() / 2,
                            ScreenScale.scaleY() * 595f - screen.backgroundRight.getHeight() / 2,
                            .5f
                    ) );
                    // These moves also take 0.5 s, so the second layout is in place 14.5 s after
                    // run().
                    screen.scenery11.addAction( Actions.moveTo(
                            ScreenScale.scaleX() * 1805f - screen.backgroundRight.getWidth() / 2,
                            ScreenScale.scaleY() * 570f - screen.backgroundRight.getHeight() / 2,
                            .5f
                    ) );

                    // siguiente fase
                    screen.scheduler.addAction( Actions.sequence(
                            Actions.delay( 16 ),
                            Actions.run( new Runnable() {
                               // This runs 16 s after the second layout began, which is 30 s after
                               // run(). It is the last step this task schedules.
                               @Override
                               public void run () {
                                  screen.phaseTicks.value = 0;
                                  screen.phaseEvents.value = 0;
                                  screen.phaseCounter.value += 1;

                                  // prop16 to prop20 are detached here for the first time.
                                  screen.prop16.remove();
                                  screen.prop17.remove();
                                  screen.prop5.remove();
                                  screen.prop18.remove();
                                  screen.prop19.remove();
                                  screen.prop20.remove();
                                  screen.prop4.remove();

                                  // Most targets here sit 270 units to the right of the second
                                  // layout's, for example backgroundLeft from 70 to 340 and
                                  // scenery9 from 960 to 1230. scenery2 and scenery8 move 260
                                  // instead, and scenery5 moves 280.
                                  screen.backgroundLeft.addAction( Actions.moveTo(
                                          ScreenScale.scaleX() * 340f - screen.backgroundLeft.getWidth() / 2,
                                          ScreenScale.scaleY() * 305f - screen.backgroundLeft.getHeight() / 2,
                                          .5f
                                  ) );
                                  screen.backgroundRight.addAction( Actions.moveTo(
                                          ScreenScale.scaleX() * 1360f - screen.backgroundRight.getWidth() / 2,
                                          ScreenScale.scaleY() * 305f - screen.backgroundRight.getHeight() / 2,
                                          .5f
                                  ) );
                                  screen.scenery1.addAction( Actions.moveTo(
                                          ScreenScale.scaleX() * 740f - screen.backgroundRight.getWidth() / 2,
                                          ScreenScale.scaleY() * 470f - screen.backgroundRight.getHeight() / 2,
                                          .5f
                                  ) );
                                  screen.scenery2.addAction( Actions.moveTo(
                                          ScreenScale.scaleX() * 2130f - screen.backgroundRight.getWidth() / 2,
                                          ScreenScale.scaleY() * 463f - screen.backgroundRight.getHeight() / 2,
                                          .5f
                                  ) );
                                  screen.scenery4.addAction( Actions.moveTo(
                                          ScreenScale.scaleX() * 1600f - screen.backgroundRight.getWidth() / 2,
                                          ScreenScale.scaleY() * 475f - screen.backgroundRight.getHeight() / 2,
                                          .5f
                                  ) );
                                  screen.scenery3.addAction( Actions.moveTo(
                                          ScreenScale.scaleX() * 335f - screen.backgroundRight.getWidth() / 2,
                                          ScreenScale.scaleY() * 480f - screen.backgroundRight.getHeight() / 2,
                                          .5f
                                  ) );
                                  screen.scenery5.addAction( Actions.moveTo(
                                          ScreenScale.scaleX() * 1100f - screen.backgroundRight.getWidth() / 2,
                                          ScreenScale.scaleY() * 528f - screen.backgroundRight.getHeight() / 2,
                                          .5f
                                  ) );
                                  screen.scenery6.addAction( Actions.moveTo(
                                          ScreenScale.scaleX() * 1470f - screen.backgroundRight.getWidth() / 2,
                                          ScreenScale.scaleY() * 535f - screen.backgroundRight.getHeight() / 2,
                                          .5f
                                  ) );
                                  screen.scenery7.addAction( Actions.moveTo(
                                          ScreenScale.scaleX() * 555f - screen.backgroundRight.getWidth() / 2,
                                          ScreenScale.scaleY() * 550f - screen.backgroundRight.getHeight() / 2,
                                          .5f
                                  ) );
                                  screen.scenery8.addAction( Actions.moveTo(
                                          ScreenScale.scaleX() * 760f - screen.backgroundRight.getWidth() / 2,
                                          ScreenScale.scaleY() * 603f - screen.backgroundRight.getHeight() / 2,
                                          .5f
                                  ) );
                                  screen.scenery9.addAction( Actions.moveTo(
                                          ScreenScale.scaleX() * 1230f - screen.backgroundRight.getWidth() / 2,
                                          ScreenScale.scaleY() * 590f - screen.backgroundRight.getHeight() / 2,
                                          .5f
                                  ) );
                                  screen.scenery10.addAction( Actions.moveTo(
                                          ScreenScale.scaleX() * 1605f - screen.backgroundRight.getWidth() / 2,
                                          ScreenScale.scaleY() * 595f - screen.backgroundRight.getHeight() / 2,
                                          .5f
                                  ) );
                                  // At this point all thirteen 0.5 s moves of the final layout
                                  // have been queued. The block below is the only actor that this
                                  // step creates.
                                  screen.scenery11.addAction( Actions.moveTo(
                                          ScreenScale.scaleX() * 2075f - screen.backgroundRight.getWidth() / 2,
                                          ScreenScale.scaleY() * 570f - screen.backgroundRight.getHeight() / 2,
                                          .5f
                                  ) );

                                  // bloque negro que cruza la pantalla
                                  screen.blackBlock = new Block( 5f, 5f, true );
                                  // The blackBlock field gets a new Block each time this step
                                  // runs. getWidth() is read below, after setImage has been
                                  // called.
                                  screen.blackBlock.setImage( Assets.imgNegro, false );
                                  // Only x is scaled and centred here; y is the plain value -200.
                                  // With scaleX 1 and a width of 10, x starts at -200 - 5 = -205.
                                  screen.blackBlock.setPosition(
                                          ScreenScale.scaleX() * -200f - screen.blackBlock.getWidth() / 2,
                                          -200f
                                  );
                                  // Over 17 s the block travels to scaleX * 300 minus half its
                                  // width and to y 100. With scaleX 1 that is 500 units across and
                                  // 300 up, ending 47 s after run(), later than any other action
                                  // in this task.
                                  screen.blackBlock.addAction( Actions.moveTo(
                                          ScreenScale.scaleX() * 300f - screen.blackBlock.getWidth() / 2,
                                          100f,
                                          17f
                                  ) );
                                  // blackBlock is passed to getStage().addActor only after its position and move
                                  // are set and after every scenery call in this layout.
                                  screen.getStage().addActor( screen.blackBlock );
                               }
                            } )
                    ) );
                 }
              } )
      ) );
   }
}
