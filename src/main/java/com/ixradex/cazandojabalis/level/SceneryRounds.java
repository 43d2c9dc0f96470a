/*
 * Runs three rounds on a LevelScreen25. Each round zeroes roundCounter and roundTally, increments
 * roundNumber, starts a set of roundTask objects and slides the scenery actors to new x targets
 * over 0.5 seconds. Rounds two and three run only as screen.timeline's actions advance, 16 and
 * then 14 seconds later. The third round also builds blackBlock and adds it to the stage. Each
 * call to run() increments roundNumber and queues its own chain, so a second call would run a
 * second chain overlapping the first.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Runnable that runs the first round at once and chains the second and third rounds through
 * screen.timeline. Each later round is queued only from inside the previous round's runnable.
 */
class SceneryRounds implements Runnable
{
    /**
     * Screen whose shared counters, tasks and scenery actors every round reads and changes; the
     * nested runnables reach it through this same reference.
     */
    final LevelScreen25 screen;
    
    SceneryRounds(final LevelScreen25 levelScreen25) {
        screen = levelScreen25;
    }
    
    @Override
    public void run() {
        // Counter and tally are zeroed and roundNumber is raised before any roundTask starts, so
        // the new round's tasks begin with no carry-over from the last round.
        screen.roundCounter.value = 0L;
        screen.roundTally.value = 0L;
        // Incremented, not assigned, so the value depends on where it started: from 0 it reads 1
        // in this round, 2 in round two and 3 in round three.
        ++screen.roundNumber.value;
        // roundTask2, 7 and 8 are started in all three rounds, and roundTask9 in the second and
        // third. Every other task starts in one round only.
        screen.roundTask1.start();
        screen.roundTask2.start();
        screen.roundTask3.start();
        screen.roundTask4.start();
        screen.roundTask5.start();
        screen.roundTask6.start();
        screen.roundTask7.start();
        screen.roundTask8.start();
        // Scenery targets are design coordinates scaled by ScreenScale, minus a half-size offset.
        // Each round gives new x values while each y stays the same, e.g. frontScenery1 goes -50,
        // 10, 270.
        screen.frontScenery1.addAction(Actions.moveTo(ScreenScale.getScaleX() * -50.0f - screen.frontScenery1.getWidth() / 2.0f, ScreenScale.getScaleY() * 305.0f - screen.frontScenery1.getHeight() / 2.0f, 0.5f));
        // frontScenery2 centres on its own size. Every backScenery line below subtracts
        // frontScenery2's width and height instead of its own, so resizing frontScenery2 shifts
        // all of those targets.
        screen.frontScenery2.addAction(Actions.moveTo(ScreenScale.getScaleX() * 970.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 305.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
        // Example: with scaleX 1.5 and a frontScenery2 width of 200, backScenery1's target x is
        // 1.5 * 350 - 100 = 425.
        screen.backScenery1.addAction(Actions.moveTo(ScreenScale.getScaleX() * 350.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 470.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
        screen.backScenery2.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1750.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 463.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
        screen.backScenery4.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1210.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 475.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
        screen.backScenery3.addAction(Actions.moveTo(ScreenScale.getScaleX() * -55.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 480.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
        screen.backScenery5.addAction(Actions.moveTo(ScreenScale.getScaleX() * 710.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 528.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
        screen.backScenery6.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1080.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 535.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
        screen.backScenery7.addAction(Actions.moveTo(ScreenScale.getScaleX() * 165.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 550.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
        screen.backScenery8.addAction(Actions.moveTo(ScreenScale.getScaleX() * 370.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 603.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
        screen.backScenery9.addAction(Actions.moveTo(ScreenScale.getScaleX() * 840.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 590.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
        screen.backScenery10.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1215.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 595.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
        // The rounds are at least 14 seconds apart, so each 0.5 second move has finished before
        // the next round adds another moveTo to the same actor.
        screen.backScenery11.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1775.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 570.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
        // Next round starts after a delay
        screen.timeline.addAction(Actions.sequence(Actions.delay(16.0f), Actions.run(new Runnable() {
            // This runnable runs only when the timeline reaches it. So the whole second round,
            // including queuing the third, waits for the 16.0f step.
            @Override
    		public void run() {
                screen.roundCounter.value = 0L;
                screen.roundTally.value = 0L;
                // After this increment, roundNumber is one higher than it was during round one,
                // for example 2 if it started at 0.
                ++screen.roundNumber.value;
                // roundTask9, roundTask2 and roundTask8 open the start list in both later rounds.
                screen.roundTask9.start();
                screen.roundTask2.start();
                screen.roundTask8.start();
                // roundTask10 through roundTask15 start only in this round.
                screen.roundTask10.start();
                screen.roundTask7.start();
                screen.roundTask11.start();
                screen.roundTask12.start();
                screen.roundTask13.start();
                screen.roundTask14.start();
                screen.roundTask15.start();
                // Most x targets in the second round lie 60 to the right of round one
                // (frontScenery1 goes from -50 to 10). Not all move alike: backScenery11 goes from
                // 1775 back to 1765.
                screen.frontScenery1.addAction(Actions.moveTo(ScreenScale.getScaleX() * 10.0f - screen.frontScenery1.getWidth() / 2.0f, ScreenScale.getScaleY() * 305.0f - screen.frontScenery1.getHeight() / 2.0f, 0.5f));
                screen.frontScenery2.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1030.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 305.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                screen.backScenery1.addAction(Actions.moveTo(ScreenScale.getScaleX() * 410.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 470.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                screen.backScenery4.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1270.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 475.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                screen.backScenery3.addAction(Actions.moveTo(ScreenScale.getScaleX() * 5.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 480.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                // The layers do not all shift alike: backScenery5 moves 50 (710 to 760),
                // backScenery6 55, backScenery8 70 and backScenery9 50, against 60 for most
                // others.
                screen.backScenery5.addAction(Actions.moveTo(ScreenScale.getScaleX() * 760.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 528.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                // backScenery2 is moved later in this list than in round one. The order does not
                // affect the motion, since each actor runs its own actions.
                screen.backScenery2.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1810.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 463.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                screen.backScenery6.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1135.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 535.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                screen.backScenery7.addAction(Actions.moveTo(ScreenScale.getScaleX() * 225.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 550.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                screen.backScenery8.addAction(Actions.moveTo(ScreenScale.getScaleX() * 440.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 603.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                screen.backScenery9.addAction(Actions.moveTo(ScreenScale.getScaleX() * 890.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 590.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                screen.backScenery10.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1275.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 595.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                screen.backScenery11.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1765.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 570.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                // This is queued from inside the second round, so its 14.0f counts from when this
                // line runs, not from the outer method. That puts the third round 16 + 14 = 30
                // after the first.
                screen.timeline.addAction(Actions.sequence(Actions.delay(14.0f), Actions.run(new Runnable() {
                    // Last link of the chain: it queues nothing further, so nothing in this class
                    // runs after round three.
                    @Override
            		public void run() {
                        // As in earlier rounds, the counts are reset before roundNumber is raised
                        // and before any task starts.
                        screen.roundCounter.value = 0L;
                        screen.roundTally.value = 0L;
                        // Third increment of the chain, for example 3 if roundNumber started at 0.
                        ++screen.roundNumber.value;
                        screen.roundTask9.start();
                        screen.roundTask2.start();
                        screen.roundTask8.start();
                        screen.roundTask7.start();
                        // roundTask16 through roundTask23 start only in this round, and
                        // roundTask10 to roundTask15 from round two are not started again.
                        screen.roundTask16.start();
                        screen.roundTask17.start();
                        screen.roundTask18.start();
                        screen.roundTask19.start();
                        screen.roundTask20.start();
                        screen.roundTask21.start();
                        screen.roundTask22.start();
                        screen.roundTask23.start();
                        // Most targets in the third round lie 260 further right than in the second
                        // (frontScenery1 from 10 to 270, backScenery1 from 410 to 670). A few
                        // differ, e.g. backScenery11 moves by 240.
                        screen.frontScenery1.addAction(Actions.moveTo(ScreenScale.getScaleX() * 270.0f - screen.frontScenery1.getWidth() / 2.0f, ScreenScale.getScaleY() * 305.0f - screen.frontScenery1.getHeight() / 2.0f, 0.5f));
                        // Taking round one to round three together, every scenery x rises by 320
                        // in total, for example frontScenery2 from 970 to 1290 and backScenery8
                        // from 370 to 690. The uneven round-two steps of backScenery5, 6, 8 and 9
                        // are evened out here.
                        screen.frontScenery2.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1290.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 305.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                        screen.backScenery1.addAction(Actions.moveTo(ScreenScale.getScaleX() * 670.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 470.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                        screen.backScenery2.addAction(Actions.moveTo(ScreenScale.getScaleX() * 2070.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 463.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                        screen.backScenery4.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1530.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 475.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                        screen.backScenery3.addAction(Actions.moveTo(ScreenScale.getScaleX() * 265.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 480.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                        // backScenery5 and backScenery9 rise by 270 here and backScenery8 by 250,
                        // which brings each to 320 above its round-one target.
                        screen.backScenery5.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1030.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 528.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                        screen.backScenery6.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1400.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 535.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                        screen.backScenery7.addAction(Actions.moveTo(ScreenScale.getScaleX() * 485.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 550.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                        screen.backScenery8.addAction(Actions.moveTo(ScreenScale.getScaleX() * 690.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 603.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                        screen.backScenery9.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1160.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 590.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                        screen.backScenery10.addAction(Actions.moveTo(ScreenScale.getScaleX() * 1535.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 595.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                        // backScenery11 ends at 2005, only 230 right of its round-one 1775, so it
                        // is the one scenery actor not moved by 320 in total.
                        screen.backScenery11.addAction(Actions.moveTo(ScreenScale.getScaleX() * 2005.0f - screen.frontScenery2.getWidth() / 2.0f, ScreenScale.getScaleY() * 570.0f - screen.frontScenery2.getHeight() / 2.0f, 0.5f));
                        // blackBlock is created only here, in the third round. The new Block
                        // replaces whatever the field held before.
                        screen.blackBlock = new Block(5.0f, 5.0f, true);
                        screen.blackBlock.setImage(Assets.imgNegro, false);
                        // setImage runs before both getWidth() reads, so both offsets use getWidth() as it is
                        // once the image is set. The start y of 0.0f and the target y of 300.0f
                        // are not scaled, unlike x.
                        screen.blackBlock.setPosition(ScreenScale.getScaleX() * -100.0f - screen.blackBlock.getWidth() / 2.0f, 0.0f);
                        // Over 47 seconds the block travels 400 scaled units in x and 300 raw
                        // units in y. moveTo interpolates linearly by default, so with scaleX 1
                        // that is about 8.5 x units per second.
                        screen.blackBlock.addAction(Actions.moveTo(ScreenScale.getScaleX() * 300.0f - screen.blackBlock.getWidth() / 2.0f, 300.0f, 47.0f));
                        // The block is added to the stage last, after its start position and its
                        // target are both set.
                        screen.getStage().addActor(screen.blackBlock);
                    }
                })));
            }
        })));
    }
}
