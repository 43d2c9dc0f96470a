/*
 * Passes the run across three actors in turn. run() moves jabacuFlyActor to 680,279.
 * ShowJabacuRunnable then removes it and three bushes, parks a placeholder in its field, and adds
 * jabacuActor at that point with the bushes re-added over it. When jabacuActor reaches 770,300,
 * ShowJaba9cuRunnable does the same swap for jaba9cuActor, which runs out to design x 1300. The
 * inner classes are non-static and reach the screen through JabacuHandOff.this, and each is
 * instantiated when the sequence that runs it is built.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class JabacuHandOff implements Runnable {
    /**
     * Screen whose actor fields all three stages read and reassign; the nested classes reach it as
     * JabacuHandOff.this.screen.
     */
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
                JabacuHandOff.this.screen.jabacuActor.remove();
                // The bushes are removed as arbustoActor, arbusto51Actor, arbusto57Actor but
                // re-added as arbustoActor, arbusto57Actor, arbusto51Actor, so arbusto51Actor ends
                // up drawn last.
                JabacuHandOff.this.screen.arbustoActor.remove();
                JabacuHandOff.this.screen.arbusto51Actor.remove();
                JabacuHandOff.this.screen.arbusto57Actor.remove();
                // Replace the finished actor with an empty one parked off screen
                JabacuHandOff.this.screen.jabacuActor = new ScrollingActor(0.0f, 0.0f, false);
                JabacuHandOff.this.screen.jabacuActor.setPosition(ScreenScale.getScaleX() * 5300.0f, ScreenScale.getScaleY() * 5500.0f);
                // The position is set after construction so that getWidth and getHeight already
                // belong to this actor.
                JabacuHandOff.this.screen.jaba9cuActor = new ScrollingActor(83.0f, 57.0f, true);
                JabacuHandOff.this.screen.jaba9cuActor.setPosition((ScreenScale.getScaleX() * 770.0f) - (JabacuHandOff.this.screen.jaba9cuActor.getWidth() / 2.0f), (ScreenScale.getScaleY() * 300.0f) - (JabacuHandOff.this.screen.jaba9cuActor.getHeight() / 2.0f));
                JabacuHandOff.this.screen.jaba9cuActor.setAnimation(Assets.animJaba9cu, true, true);
                JabacuHandOff.this.screen.jaba9cuActor.setAnimations(Assets.animJaba93cu, true, Assets.animJaba9cu, true, false);
                JabacuHandOff.this.screen.getStage().addActor(JabacuHandOff.this.screen.jaba9cuActor);
                // The stage draws its children in insertion order. Adding the bushes after
                // jaba9cuActor keeps them in front of it; adding them first would put the actor
                // over the bushes.
                JabacuHandOff.this.screen.getStage().addActor(JabacuHandOff.this.screen.arbustoActor);
                JabacuHandOff.this.screen.getStage().addActor(JabacuHandOff.this.screen.arbusto57Actor);
                JabacuHandOff.this.screen.getStage().addActor(JabacuHandOff.this.screen.arbusto51Actor);
                // These targets are computed when ShowJaba9cuRunnable runs, from jaba9cuActor's
                // size. The move to 830,325 takes 0.9 s and the move to 1300,370 takes 2.3 s. No
                // callback follows, so the chain ends here.
                JabacuHandOff.this.screen.jaba9cuActor.addAction(Actions.sequence(Actions.moveTo((ScreenScale.getScaleX() * 830.0f) - (JabacuHandOff.this.screen.jaba9cuActor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 325.0f) - (JabacuHandOff.this.screen.jaba9cuActor.getHeight() / 2.0f)), 0.9f), Actions.moveTo((ScreenScale.getScaleX() * 1300.0f) - (JabacuHandOff.this.screen.jaba9cuActor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 370.0f) - (JabacuHandOff.this.screen.jaba9cuActor.getHeight() / 2.0f)), 2.3f)));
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
            // jabacuFlyActor is removed from inside a callback that is the last action of its own
            // sequence.
            JabacuHandOff.this.screen.jabacuFlyActor.remove();
            // Removal order here is arbusto51Actor, arbustoActor, arbusto57Actor; re-adding later
            // uses arbustoActor, arbusto57Actor, arbusto51Actor.
            JabacuHandOff.this.screen.arbusto51Actor.remove();
            JabacuHandOff.this.screen.arbustoActor.remove();
            JabacuHandOff.this.screen.arbusto57Actor.remove();
            // Replace the finished actor with an empty one parked off screen
            JabacuHandOff.this.screen.jabacuFlyActor = new ScrollingActor(0.0f, 0.0f, false);
            // The placeholder is never added to the stage here, so it is not drawn, yet the field
            // stays non-null.
            JabacuHandOff.this.screen.jabacuFlyActor.setPosition(ScreenScale.getScaleX() * 5300.0f, ScreenScale.getScaleY() * 5500.0f);
            // ShowJaba9cuRunnable later removes whatever this field holds when it fires, which is
            // this new actor unless the field is reassigned during the 1.1 s move.
            JabacuHandOff.this.screen.jabacuActor = new ScrollingActor(64.0f, 58.0f, true);
            JabacuHandOff.this.screen.jabacuActor.setPosition((ScreenScale.getScaleX() * 680.0f) - (JabacuHandOff.this.screen.jabacuActor.getWidth() / 2.0f), (ScreenScale.getScaleY() * 279.0f) - (JabacuHandOff.this.screen.jabacuActor.getHeight() / 2.0f));
            JabacuHandOff.this.screen.jabacuActor.setAnimation(Assets.animJabacu3, true, true);
            JabacuHandOff.this.screen.jabacuActor.setAnimations(Assets.animJabacu3, true, Assets.animJabacu31, true, false);
            // The same draw-order rule applies: the actor is added first and the bushes after it.
            JabacuHandOff.this.screen.getStage().addActor(JabacuHandOff.this.screen.jabacuActor);
            JabacuHandOff.this.screen.getStage().addActor(JabacuHandOff.this.screen.arbustoActor);
            JabacuHandOff.this.screen.getStage().addActor(JabacuHandOff.this.screen.arbusto57Actor);
            JabacuHandOff.this.screen.getStage().addActor(JabacuHandOff.this.screen.arbusto51Actor);
            // ShowJaba9cuRunnable is queued only after this 1.1 s move ends, so the two swaps
            // never overlap.
            JabacuHandOff.this.screen.jabacuActor.addAction(Actions.sequence(Actions.moveTo((ScreenScale.getScaleX() * 770.0f) - (JabacuHandOff.this.screen.jabacuActor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 300.0f) - (JabacuHandOff.this.screen.jabacuActor.getHeight() / 2.0f)), 1.1f), Actions.run(new ShowJaba9cuRunnable())));
        }
    }

    JabacuHandOff(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        // The move and the rotation both last 0.7 s, so ShowJabacuRunnable fires 0.7 s after the
        // sequence starts.
        this.screen.jabacuFlyActor.setAnimations(Assets.animJabacugi3, true, Assets.animJabacugi3, true, false);
        // Both the 0.7 s move and its parallel partner must finish before ShowJabacuRunnable
        // replaces this actor.
        this.screen.jabacuFlyActor.addAction(Actions.sequence(Actions.parallel(Actions.moveTo((ScreenScale.getScaleX() * 680.0f) - (this.screen.jabacuFlyActor.getWidth() / 2.0f), ((ScreenScale.getScaleY() * 279.0f) - (this.screen.jabacuFlyActor.getHeight() / 2.0f)), 0.7f), Actions.rotateTo(0.0f, 0.7f)), Actions.run(new ShowJabacuRunnable())));
    }
}
