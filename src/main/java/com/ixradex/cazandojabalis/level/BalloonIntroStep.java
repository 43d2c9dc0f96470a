/*
 * Plays a chained scripted animation for LevelScreen25 by moving one actor, then swapping it for a
 * fresh actor that starts where the old one stopped, three times. Each swap happens in an
 * Actions.run callback, so it runs only after the preceding moves finish. All targets are design
 * coordinates multiplied by ScreenScale factors, with half the actor's size subtracted so the
 * point becomes the actor's centre. Every swap removes the moving actor and the overlay actors and
 * adds them back after the new actor, which keeps the overlays drawn above it. In all, the moving
 * stages last 0.9 + 0.8 + 2.2 + 4.3 = 8.2 seconds.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class BalloonIntroStep implements Runnable {

    /**
     * The level whose actor fields this step reads and reassigns; reassignments made here replace
     * the level's own fields.
     */
    final LevelScreen25 level;

    BalloonIntroStep(LevelScreen25 level) {
        this.level = level;
    }

    @Override
    public void run() {
        level.balloonA.setAnimation(Assets.animJaba91cu, true, Assets.animJaba91cu, true, false);
        // Target positions are computed now, from balloonA's current size, not when each move
        // starts. For example, at scale 1 with a width of 40, the first x target is 300 - 20 =
        // 280. The first leg takes 0.4 s and the second 0.5 s, so the callback fires 0.9 s after
        // this call.
        level.balloonA.addAction(Actions
                .sequence(Actions.moveTo(300f * ScreenScale.getScaleX() - level.balloonA.getWidth() / 2, 340f
                        * ScreenScale.getScaleY() - level.balloonA.getHeight() / 2, 0.4f), Actions.moveTo(
                        340f * ScreenScale.getScaleX() - level.balloonA.getWidth() / 2, 345f * ScreenScale.getScaleY()
                                - level.balloonA.getHeight() / 2, 0.5f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The actor and the two overlays come off the stage together so they can
                        // be re-added in a fixed order below.
                        level.balloonA.remove();
                        level.sky.remove();
                        level.cloudA.remove();
                        // The field gets a fresh actor that is never added to the stage. It is
                        // pushed far off-screen, so the old reference is gone and the new one
                        // stays out of view.
                        level.balloonA = new ScrollingActor(0f, 0f, false);
                        // park the replaced actor far outside the visible area
                        level.balloonA.setPosition(5300f * ScreenScale.getScaleX(), 5500f * ScreenScale.getScaleY());
                        // The new actor starts at (340, 345), the exact centre where balloonA's
                        // second move ended, so the hand-over shows no jump.
                        level.balloonB = new ScrollingActor(43f, 53f, true);
                        level.balloonB.setPosition(340f * ScreenScale.getScaleX() - level.balloonB.getWidth() / 2, 345f
                                * ScreenScale.getScaleY() - level.balloonB.getHeight() / 2);
                        level.balloonB.setAnimation(Assets.animJabacu, true, true);
                        // Stage draws children in the order they were added, so adding balloonB
                        // first puts cloudA and sky on top of it.
                        level.getStage().addActor(level.balloonB);
                        level.getStage().addActor(level.cloudA);
                        level.getStage().addActor(level.sky);
                        // A 0.8 s move to (390, 380), after which the next callback repeats the
                        // swap pattern with balloonC.
                        level.balloonB.addAction(Actions
                                .sequence(Actions.moveTo(390f * ScreenScale.getScaleX()
                                                - level.balloonB.getWidth() / 2,
                                                380f * ScreenScale.getScaleY() - level.balloonB.getHeight() / 2, 0.8f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // birdA and birdB are removed too, so after the
                                                // re-add they stay above balloonC along with sky.
                                                level.balloonB.remove();
                                                level.birdA.remove();
                                                level.birdB.remove();
                                                level.sky.remove();
                                                level.balloonB = new ScrollingActor(0f, 0f, false);
                                                level.balloonB.setPosition(5300f * ScreenScale.getScaleX(),
                                                        5500f * ScreenScale.getScaleY());
                                                level.balloonC = new ScrollingActor(81f, 55f, true);
                                                level.balloonC.setPosition(395f * ScreenScale.getScaleX()
                                                                - level.balloonC.getWidth() / 2,
                                                        380f * ScreenScale.getScaleY() - level.balloonC.getHeight() / 2);
                                                // Both calls run on the fresh actor, one after the
                                                // other, before it is added to the stage.
                                                level.balloonC.setAnimation(Assets.animJaba9cu, true, true);
                                                level.balloonC.setAnimation(Assets.animJaba92cu, true,
                                                        Assets.animJaba93cu, true, false);
                                                // The add order is balloonC, then birdA, birdB and
                                                // sky, which keeps the birds and sky drawn above the
                                                // balloon.
                                                level.getStage().addActor(level.balloonC);
                                                level.getStage().addActor(level.birdA);
                                                level.getStage().addActor(level.birdB);
                                                level.getStage().addActor(level.sky);
                                                // Two legs of 0.9 s and 1.3 s take the actor to
                                                // (580, 405) before the last callback fires.
                                                level.balloonC.addAction(Actions.sequence(
                                                        Actions.moveTo(430f * ScreenScale.getScaleX()
                                                                        - level.balloonC.getWidth() / 2,
                                                                394f * ScreenScale.getScaleY()
                                                                        - level.balloonC.getHeight() / 2, 0.9f), Actions
                                                                .moveTo(580f * ScreenScale.getScaleX()
                                                                                - level.balloonC.getWidth() / 2,
                                                                        405f * ScreenScale.getScaleY() - level.balloonC
                                                                                .getHeight()
                                                                                / 2, 1.3f), Actions
                                                                .run(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // The final 4.3 s move ends at x = 1300, past the
                                                                        // other targets. No further callback follows, so the
                                                                        // chain ends here with balloonC still on the stage.
                                                                        level.balloonC.setAnimation(Assets.animJaba9cu,
                                                                                true, true);
                                                                        level.balloonC
                                                                                .addAction(Actions
                                                                                        .sequence(Actions.moveTo(
                                                                                                1300f
                                                                                                        * ScreenScale.getScaleX()
                                                                                                        - level.balloonC.getWidth() / 2,
                                                                                                410f * ScreenScale
                                                                                                        .getScaleY()
                                                                                                        - level.balloonC
                                                                                                                .getHeight()
                                                                                                        / 2, 4.3f)));
                                                                    }
                                                                })));
                                            }
                                        })));
                    }
                })));
    }
}
