package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class LevelScreen25$32 implements Runnable {
    final LevelScreen25 screen;

    /**
     * This is the middle stage of a three-actor hand-off. jabacuFlyActor gives way to jabacuActor,
     * which later gives way to jaba9cuActor.
     */
    class ShowJabacuRunnable implements Runnable {

        /**
         * This is the final stage. jaba9cuActor starts at 770,300, the exact point where
         * jabacuActor's move ended, so the swap shows no jump.
         */
        class ShowJaba9cuRunnable implements Runnable {
            ShowJaba9cuRunnable() {
            }

            @Override
            public void run() {
                // The bushes are taken off together with the old actor so they can be added again
                // after the new one.
                LevelScreen25$32.this.screen.jabacuActor.remove();
                LevelScreen25$32.this.screen.arbustoActor.remove();
                LevelScreen25$32.this.screen.arbusto51Actor.remove();
                LevelScreen25$32.this.screen.arbusto57Actor.remove();
                // Replace the finished actor with an empty one parked off screen
                LevelScreen25$32.this.screen.jabacuActor = new ScrollingActor(0.0f, 0.0f, false);
                LevelScreen25$32.this.screen.jabacuActor.setPosition(ScreenScale.getScaleX() * 5300.0f, ScreenScale.getScaleY() * 5500.0f);
                // The position is set after construction so that getWidth and getHeight already
                // belong to this actor.
                LevelScreen25$32.this.screen.jaba9cuActor = new ScrollingActor(83.0f, 57.0f, true);
                LevelScreen25$32.this.screen.jaba9cuActor.setPosition((ScreenScale.getScaleX() * 770.0f) - (LevelScreen25$32.this.screen.jaba9cuActor.getWidth() / 2.0f), (ScreenScale.getScaleY() * 300.0f) - (LevelScreen25$32.this.screen.jaba9cuActor.getHeight() / 2.0f));
                LevelScreen25$32.this.screen.jaba9cuActor.setAnimation(Assets.animJaba9cu, true, true);
                LevelScreen25$32.this.screen.jaba9cuActor.setAnimations(Assets.animJaba93cu, true, Assets.animJaba9cu, true, false);
                LevelScreen25$32.this.screen.getStage().addActor(LevelScreen25$32.this.screen.jaba9cuActor);
                // The stage draws its children in insertion order. Adding the bushes after
                // jaba9cuActor keeps them in front of it; adding them first would put the actor
                // over the bushes.
                LevelScreen25$32.this.screen.getStage().addActor(LevelScreen25$32.this.screen.arbustoActor);
                LevelScreen25$32.this.screen.getStage().addActor(LevelScreen25$32.this.screen.arbusto57Actor);
                LevelScreen25$32.this.screen.getStage().addActor(LevelScreen25$32.this.screen.arbusto51Actor);
                LevelScreen25$32.this.screen.jaba9cuActor.addAction(Actions.sequence(Actions.moveTo((ScreenScale.getScaleX() * 830.0f) - (LevelScreen25$32.this.screen.jaba9cuActor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 325.0f) - (LevelScreen25$32.this.screen.jaba9cuActor.getHeight() / 2.0f)), 0.9f), Actions.moveTo((ScreenScale.getScaleX() * 1300.0f) - (LevelScreen25$32.this.screen.jaba9cuActor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 370.0f) - (LevelScreen25$32.this.screen.jaba9cuActor.getHeight() / 2.0f)), 2.3f)));
            }
        }

        ShowJabacuRunnable() {
        }

        /**
         * This runs once jabacuFlyActor has reached 680,279, and jabacuActor appears at that same
         * point.
         */
        @Override
        public void run() {
            LevelScreen25$32.this.screen.jabacuFlyActor.remove();
            LevelScreen25$32.this.screen.arbusto51Actor.remove();
            LevelScreen25$32.this.screen.arbustoActor.remove();
            LevelScreen25$32.this.screen.arbusto57Actor.remove();
            // Replace the finished actor with an empty one parked off screen
            LevelScreen25$32.this.screen.jabacuFlyActor = new ScrollingActor(0.0f, 0.0f, false);
            // The placeholder is never added to the stage here, so it is not drawn, yet the field
            // stays non-null.
            LevelScreen25$32.this.screen.jabacuFlyActor.setPosition(ScreenScale.getScaleX() * 5300.0f, ScreenScale.getScaleY() * 5500.0f);
            LevelScreen25$32.this.screen.jabacuActor = new ScrollingActor(64.0f, 58.0f, true);
            LevelScreen25$32.this.screen.jabacuActor.setPosition((ScreenScale.getScaleX() * 680.0f) - (LevelScreen25$32.this.screen.jabacuActor.getWidth() / 2.0f), (ScreenScale.getScaleY() * 279.0f) - (LevelScreen25$32.this.screen.jabacuActor.getHeight() / 2.0f));
            LevelScreen25$32.this.screen.jabacuActor.setAnimation(Assets.animJabacu3, true, true);
            LevelScreen25$32.this.screen.jabacuActor.setAnimations(Assets.animJabacu3, true, Assets.animJabacu31, true, false);
            // The same draw-order rule applies: the actor is added first and the bushes after it.
            LevelScreen25$32.this.screen.getStage().addActor(LevelScreen25$32.this.screen.jabacuActor);
            LevelScreen25$32.this.screen.getStage().addActor(LevelScreen25$32.this.screen.arbustoActor);
            LevelScreen25$32.this.screen.getStage().addActor(LevelScreen25$32.this.screen.arbusto57Actor);
            LevelScreen25$32.this.screen.getStage().addActor(LevelScreen25$32.this.screen.arbusto51Actor);
            // ShowJaba9cuRunnable is queued only after this 1.1 s move ends, so the two swaps
            // never overlap.
            LevelScreen25$32.this.screen.jabacuActor.addAction(Actions.sequence(Actions.moveTo((ScreenScale.getScaleX() * 770.0f) - (LevelScreen25$32.this.screen.jabacuActor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 300.0f) - (LevelScreen25$32.this.screen.jabacuActor.getHeight() / 2.0f)), 1.1f), Actions.run(new ShowJaba9cuRunnable())));
        }
    }

    LevelScreen25$32(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jabacuFlyActor.setAnimations(Assets.animJabacugi3, true, Assets.animJabacugi3, true, false);
        // Both the 0.7 s move and its parallel partner must finish before ShowJabacuRunnable
        // replaces this actor.
        this.screen.jabacuFlyActor.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((ScreenScale.getScaleX() * 680.0f) - (this.screen.jabacuFlyActor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 279.0f) - (this.screen.jabacuFlyActor.getHeight() / 2.0f)), 0.7f), Actions.rotateTo(0.0f, 0.7f)), Actions.run(new ShowJabacuRunnable())));
    }
}
