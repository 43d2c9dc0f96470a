/*
 * Runs a three-stage hand-off in which three actors take turns on screen. run() moves
 * guabaAttack40Actor and ends with ShowGuabacu4Runnable, which swaps it for guabacu4Actor. That
 * stage ends with ShowGuabaAttack42Runnable, which swaps in guabaAttack42Actor and sends it to x
 * 1300. Each stage starts only after the previous sequence has finished. Each one removes the
 * finished actor and puts an empty parked actor in its screen field, then adds bush actors back so
 * they draw in front. All state is held in fields of the LevelScreen25 passed in.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class Guabacu4HandOff implements Runnable {
    /**
     * The screen whose actor fields every stage reads and reassigns. The inner classes reach it
     * through Guabacu4HandOff.this.
     */
    final LevelScreen25 screen;

    /**
     * This is the middle stage. guabaAttack40Actor gives way to guabacu4Actor, which in turn gives
     * way to guabaAttack42Actor.
     */
    class ShowGuabacu4Runnable implements Runnable {

        /**
         * This is the final stage. guabaAttack42Actor starts at 535,375, exactly where
         * guabacu4Actor's parallel move ended.
         */
        class ShowGuabaAttack42Runnable implements Runnable {
            /**
             * Built by the Actions.run step that ends guabacu4Actor's sequence, so it fires once
             * that sequence is done.
             */
            ShowGuabaAttack42Runnable() {
            }

            @Override
            public void run() {
                // Both bushes are removed so they can be added again on top of guabaAttack42Actor.
                Guabacu4HandOff.this.screen.guabacu4Actor.remove();
                Guabacu4HandOff.this.screen.arbusto45Actor.remove();
                Guabacu4HandOff.this.screen.arbusto51Actor.remove();
                // Replace the finished actor with an empty one parked off screen
                Guabacu4HandOff.this.screen.guabacu4Actor = new ScrollingActor(0.0f, 0.0f, false);
                // The placeholder is never added to the stage, so the guabacu4Actor field stays
                // non-null while nothing new is drawn for it.
                Guabacu4HandOff.this.screen.guabacu4Actor.setPosition(ScreenScale.getScaleX() * 5300.0f, ScreenScale.getScaleY() * 5500.0f);
                // The position is set after construction so the centring uses this actor's own
                // size.
                Guabacu4HandOff.this.screen.guabaAttack42Actor = new ScrollingActor(78.0f, 66.0f, true);
                Guabacu4HandOff.this.screen.guabaAttack42Actor.setPosition((ScreenScale.getScaleX() * 535.0f) - (Guabacu4HandOff.this.screen.guabaAttack42Actor.getWidth() / 2.0f), (ScreenScale.getScaleY() * 375.0f) - (Guabacu4HandOff.this.screen.guabaAttack42Actor.getHeight() / 2.0f));
                // setAnimation runs before setAnimations, the same order the other hand-offs use.
                Guabacu4HandOff.this.screen.guabaAttack42Actor.setAnimation(Assets.animJaba9cu, true, true);
                Guabacu4HandOff.this.screen.guabaAttack42Actor.setAnimations(Assets.animGuaba42, true, Assets.animGuaba43, true, false);
                // Insertion order is draw order: the actor is added first, then arbusto45Actor and
                // arbusto51Actor in front of it.
                Guabacu4HandOff.this.screen.getStage().addActor(Guabacu4HandOff.this.screen.guabaAttack42Actor);
                Guabacu4HandOff.this.screen.getStage().addActor(Guabacu4HandOff.this.screen.arbusto45Actor);
                Guabacu4HandOff.this.screen.getStage().addActor(Guabacu4HandOff.this.screen.arbusto51Actor);
                // The two moves take 0.6 + 3.5 = 4.1 s in total.
                Guabacu4HandOff.this.screen.guabaAttack42Actor.addAction(Actions.sequence(Actions.moveTo((ScreenScale.getScaleX() * 590.0f) - (Guabacu4HandOff.this.screen.guabaAttack42Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 390.0f) - (Guabacu4HandOff.this.screen.guabaAttack42Actor.getHeight() / 2.0f)), 0.6f), Actions.moveTo((ScreenScale.getScaleX() * 1300.0f) - (Guabacu4HandOff.this.screen.guabaAttack42Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 350.0f) - (Guabacu4HandOff.this.screen.guabaAttack42Actor.getHeight() / 2.0f)), 3.5f)));
            }
        }

        /**
         * Built by the Actions.run step that ends guabaAttack40Actor's sequence.
         */
        ShowGuabacu4Runnable() {
        }

        @Override
        public void run() {
            // This runs after guabaAttack40Actor reaches 470,310. guabacu4Actor appears at
            // 465,315, which is 5 units off on each axis.
            Guabacu4HandOff.this.screen.guabaAttack40Actor.remove();
            // arbusto45Actor is left where it is here and keeps its current place in the draw
            // order.
            Guabacu4HandOff.this.screen.arbusto51Actor.remove();
            // Replace the finished actor with an empty one parked off screen
            Guabacu4HandOff.this.screen.guabaAttack40Actor = new ScrollingActor(0.0f, 0.0f, false);
            // This parked placeholder is not added to the stage.
            Guabacu4HandOff.this.screen.guabaAttack40Actor.setPosition(ScreenScale.getScaleX() * 5300.0f, ScreenScale.getScaleY() * 5500.0f);
            Guabacu4HandOff.this.screen.guabacu4Actor = new ScrollingActor(54.0f, 66.0f, true);
            Guabacu4HandOff.this.screen.guabacu4Actor.setPosition((ScreenScale.getScaleX() * 465.0f) - (Guabacu4HandOff.this.screen.guabacu4Actor.getWidth() / 2.0f), (ScreenScale.getScaleY() * 315.0f) - (Guabacu4HandOff.this.screen.guabacu4Actor.getHeight() / 2.0f));
            // guabacu4Actor gets only setAnimation and no setAnimations pair, unlike the actors
            // before and after it.
            Guabacu4HandOff.this.screen.guabacu4Actor.setAnimation(Assets.animGuabacu4, true, true);
            // Only arbusto51Actor is added again at this stage, so it alone is drawn over
            // guabacu4Actor.
            Guabacu4HandOff.this.screen.getStage().addActor(Guabacu4HandOff.this.screen.guabacu4Actor);
            Guabacu4HandOff.this.screen.getStage().addActor(Guabacu4HandOff.this.screen.arbusto51Actor);
            // The parallel step lasts max(0.9, 0.8) = 0.9 s. ShowGuabaAttack42Runnable runs only
            // after it, 1.4 s after this sequence starts.
            Guabacu4HandOff.this.screen.guabacu4Actor.addAction(Actions.sequence(Actions.moveTo((ScreenScale.getScaleX() * 490.0f) - (Guabacu4HandOff.this.screen.guabacu4Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 340.0f) - (Guabacu4HandOff.this.screen.guabacu4Actor.getHeight() / 2.0f)), 0.5f), Actions.parallel(Actions.moveTo((ScreenScale.getScaleX() * 535.0f) - (Guabacu4HandOff.this.screen.guabacu4Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 375.0f) - (Guabacu4HandOff.this.screen.guabacu4Actor.getHeight() / 2.0f)), 0.9f), Actions.scaleTo(0.95f, 0.95f, 0.8f)), Actions.run(new ShowGuabaAttack42Runnable())));
        }
    }

    /**
     * Stores the screen so the nested stages can reach it when they fire later.
     */
    Guabacu4HandOff(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        // The 0.93 scale reached in the parallel step stays on guabaAttack40Actor until it is
        // removed.
        this.screen.guabaAttack40Actor.setAnimations(Assets.animGuaba40, true, Assets.animGuaba41, true, false);
        // The swap happens after 0.6 + max(0.8, 0.8) + 0.9 = 2.3 s of movement.
        this.screen.guabaAttack40Actor.addAction(Actions.sequence(Actions.moveTo((ScreenScale.getScaleX() * 230.0f) - (this.screen.guabaAttack40Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 320.0f) - (this.screen.guabaAttack40Actor.getHeight() / 2.0f)), 0.6f), Actions.parallel(Actions.moveTo((ScreenScale.getScaleX() * 360.0f) - (this.screen.guabaAttack40Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 305.0f) - (this.screen.guabaAttack40Actor.getHeight() / 2.0f)), 0.8f), Actions.scaleTo(0.93f, 0.93f, 0.8f)), Actions.moveTo((ScreenScale.getScaleX() * 470.0f) - (this.screen.guabaAttack40Actor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 310.0f) - (this.screen.guabaAttack40Actor.getHeight() / 2.0f)), 0.9f), Actions.run(new ShowGuabacu4Runnable())));
    }
}
