/*
 * Plays a two-swap scripted animation for LevelScreen25 in which towerA and towerB take turns.
 * Each actor is replaced in an Actions.run callback by a fresh one placed at the centre its
 * predecessor reached. On each swap, cloudE and sky are removed and added back after the new actor
 * so they remain drawn above it. The chain ends with towerA moving to x = -100.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class TowerSlideStep implements Runnable {

    /**
     * The level whose towerA and towerB fields this step reassigns.
     */
    final LevelScreen25 level;

    TowerSlideStep(LevelScreen25 level) {
        this.level = level;
    }

    @Override
    public void run() {
        level.towerA.setAnimation(Assets.animJabagicuiz, true, Assets.animJabagicuiz, true, false);
        // A single 0.5 s move to (620, 290), then the first swap.
        level.towerA.addAction(Actions.sequence(Actions.moveTo(620f * ScreenScale.getScaleX() - level.towerA.getWidth() / 2, 290f * ScreenScale.getScaleY() - level.towerA.getHeight() / 2, 0.5f), Actions.run(new Runnable() {
            @Override
            public void run() {
                level.towerA.remove();
                level.sky.remove();
                level.cloudE.remove();
                // The old towerA reference is replaced by a fresh actor that is never added to the
                // stage.
                level.towerA = new ScrollingActor(0f, 0f, false);
                // park the replaced actor far outside the visible area
                level.towerA.setPosition(5300f * ScreenScale.getScaleX(), 5500f * ScreenScale.getScaleY());
                // Placed at (620, 290), where towerA stopped, so the swap has no visible jump.
                level.towerB = new ScrollingActor(88f, 62f, true);
                level.towerB.setPosition(620f * ScreenScale.getScaleX() - level.towerB.getWidth() / 2, 290f * ScreenScale.getScaleY() - level.towerB.getHeight() / 2);
                level.towerB.setAnimation(Assets.animJaba94cuiz, true, true);
                // Added before cloudE and sky, so both draw on top of the tower.
                level.getStage().addActor(level.towerB);
                level.getStage().addActor(level.cloudE);
                level.getStage().addActor(level.sky);
                // A 1.1 s move to (530, 310), then the second swap back to a new towerA.
                level.towerB.addAction(Actions.sequence(Actions.moveTo(530f * ScreenScale.getScaleX() - level.towerB.getWidth() / 2, 310f * ScreenScale.getScaleY() - level.towerB.getHeight() / 2, 1.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        level.towerB.remove();
                        level.sky.remove();
                        level.cloudE.remove();
                        // The removed towerB field likewise becomes an off-stage actor parked far
                        // away.
                        level.towerB = new ScrollingActor(0f, 0f, false);
                        level.towerB.setPosition(5300f * ScreenScale.getScaleX(), 5500f * ScreenScale.getScaleY());
                        // It reuses the same constructor arguments as towerB and starts at (530,
                        // 310), where towerB ended.
                        level.towerA = new ScrollingActor(88f, 62f, true);
                        level.towerA.setPosition(530f * ScreenScale.getScaleX() - level.towerA.getWidth() / 2, 310f * ScreenScale.getScaleY() - level.towerA.getHeight() / 2);
                        level.towerA.setAnimation(Assets.animJabacu, true, true);
                        // Both calls run on the fresh actor, one after the other, before it joins
                        // the stage.
                        level.towerA.setAnimation(Assets.animJaba92cuiz, true, Assets.animJaba93cuiz, true, false);
                        level.getStage().addActor(level.towerA);
                        level.getStage().addActor(level.cloudE);
                        level.getStage().addActor(level.sky);
                        // A 0.7 s leg to (450, 280), then a 3.2 s leg to x = -100. No callback
                        // follows, so towerA stays on the stage.
                        level.towerA.addAction(Actions.sequence(Actions.moveTo(450f * ScreenScale.getScaleX() - level.towerA.getWidth() / 2, 280f * ScreenScale.getScaleY() - level.towerA.getHeight() / 2, 0.7f), Actions.moveTo(-100f * ScreenScale.getScaleX() - level.towerA.getWidth() / 2, 270f * ScreenScale.getScaleY() - level.towerA.getHeight() / 2, 3.2f)));
                    }
                })));
            }
        })));
    }

}
