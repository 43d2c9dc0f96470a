/*
 * Runs a two-swap scripted animation for LevelScreen25. birdC moves and straightens, then it is
 * replaced by balloonB, and balloonB is in turn replaced by balloonC. Each replacement starts at
 * the centre point where its predecessor's move ended. Each replacement runs in an Actions.run
 * callback after the earlier actions finish. Overlay actors are removed and re-added after the new
 * actor so they stay drawn above it.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class BalloonRiseStep implements Runnable {

    /**
     * The level whose actor fields are swapped in place by this step.
     */
    final LevelScreen25 level;

    BalloonRiseStep(LevelScreen25 level) {
        this.level = level;
    }

    @Override
    public void run() {
        level.birdC.setAnimation(Assets.animJabacugi3, true, Assets.animJabacugi3, true, false);
        // The move and rotateTo(0) run in parallel for 0.7 s, so birdC arrives at (180, 365)
        // upright just as the callback fires.
        level.birdC.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(180f * ScreenScale.getScaleX() - level.birdC.getWidth() / 2, 365f * ScreenScale.getScaleY() - level.birdC.getHeight() / 2, 0.7f), Actions.rotateTo(0, 0.7f)), Actions.run(new Runnable() {
            @Override
            public void run() {
                level.birdC.remove();
                level.sky.remove();
                level.birdD.remove();
                // The replaced field holds a fresh off-stage actor rather than the removed one.
                level.birdC = new ScrollingActor(0f, 0f, false);
                // park the replaced actor far outside the visible area
                level.birdC.setPosition(5300f * ScreenScale.getScaleX(), 5500f * ScreenScale.getScaleY());
                // Starts at (180, 365), the centre birdC reached, so the swap shows no jump.
                level.balloonB = new ScrollingActor(64f, 58f, true);
                level.balloonB.setPosition(180f * ScreenScale.getScaleX() - level.balloonB.getWidth() / 2, 365f * ScreenScale.getScaleY() - level.balloonB.getHeight() / 2);
                level.balloonB.setAnimation(Assets.animJabacu3, true, true);
                level.balloonB.setAnimation(Assets.animJabacu3, true, Assets.animJabacu31, true, false);
                // Added before birdD and sky so those two draw above it.
                level.getStage().addActor(level.balloonB);
                level.getStage().addActor(level.birdD);
                level.getStage().addActor(level.sky);
                // A 1.1 s rise to (300, 400), then the second swap.
                level.balloonB.addAction(Actions.sequence(Actions.moveTo(300f * ScreenScale.getScaleX() - level.balloonB.getWidth() / 2, 400f * ScreenScale.getScaleY() - level.balloonB.getHeight() / 2, 1.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        level.balloonB.remove();
                        level.birdD.remove();
                        level.sky.remove();
                        // birdA is removed here as well, although it is not among the actors
                        // removed earlier in this step, so that it can be re-added above balloonC.
                        level.birdA.remove();
                        level.balloonB = new ScrollingActor(0f, 0f, false);
                        level.balloonB.setPosition(5300f * ScreenScale.getScaleX(), 5500f * ScreenScale.getScaleY());
                        level.balloonC = new ScrollingActor(83f, 57f, true);
                        level.balloonC.setPosition(300f * ScreenScale.getScaleX() - level.balloonC.getWidth() / 2, 400f * ScreenScale.getScaleY() - level.balloonC.getHeight() / 2);
                        level.balloonC.setAnimation(Assets.animJaba9cu, true, true);
                        level.balloonC.setAnimation(Assets.animJaba93cu, true, Assets.animJaba9cu, true, false);
                        level.getStage().addActor(level.balloonC);
                        level.getStage().addActor(level.birdD);
                        level.getStage().addActor(level.birdA);
                        level.getStage().addActor(level.sky);
                        // A 0.9 s leg to (430, 405), then a 3.9 s leg to x = 1300. No callback
                        // follows, so balloonC stays on the stage.
                        level.balloonC.addAction(Actions.sequence(Actions.moveTo(430f * ScreenScale.getScaleX() - level.balloonC.getWidth() / 2, 405f * ScreenScale.getScaleY() - level.balloonC.getHeight() / 2, 0.9f), Actions.moveTo(1300f * ScreenScale.getScaleX() - level.balloonC.getWidth() / 2, 415f * ScreenScale.getScaleY() - level.balloonC.getHeight() / 2, 3.9f)));
                    }
                })));
            }
        })));
    }

}
