/*
 * Runs a two-stage hand-off between scrolling actors on the shared LevelScreen25. scrollA first
 * moves to its spot. When that move ends, a nested Runnable swaps in scrollB and restacks the
 * flock actors. When scrollB's move ends, a second nested Runnable swaps in scrollC and sends it
 * along a three-leg path with tilts. Each stage reads and reassigns the screen's fields, so the
 * callbacks rely on the sequence actions finishing in order.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class LevelScreen25Step87 implements Runnable {
    /**
     * Level screen whose actor fields this step reads and replaces; the nested Runnables reach it
     * through this field.
     */
    final LevelScreen25 screen;

    LevelScreen25Step87(LevelScreen25 levelscreen25) {
        screen = levelscreen25;
    }

    @Override
    public void run() {
        screen.scrollA.setAnimations(Assets.animJaba91cuiz, true, Assets.animJaba91cuiz, true, false);
        // Each stage replaces the previous actor once its move has finished.
        screen.scrollA.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 190F - screen.scrollA.getWidth() / 2.0F, ScreenScale.scaleY() * 355F - screen.scrollA.getHeight() / 2.0F, 1.1F), Actions.run(new Runnable() {

            @Override
            public void run() {
                // The field still holds the actor that ran this chain, so calling remove() before
                // reassigning it below keeps the call on that actor.
                screen.scrollA.remove();
                // The flocks come off the stage so that adding them again after scrollB puts them
                // in front of it, since the stage draws its children in the order they were added.
                screen.flockA.remove();
                screen.flockB.remove();
                // Placeholder actor parked far off screen.
                screen.scrollA = new ScrollingActor(0.0F, 0.0F, false);
                screen.scrollA.setPosition(ScreenScale.scaleX() * 5300F, ScreenScale.scaleY() * 5500F);
                screen.scrollB = new ScrollingActor(45F, 50F, true);
                // Design coordinates scale per axis: with scaleX 2, x 190 becomes 380 minus half
                // of scrollB.getWidth().
                screen.scrollB.setPosition(ScreenScale.scaleX() * 190F - screen.scrollB.getWidth() / 2.0F, ScreenScale.scaleY() * 361F - screen.scrollB.getHeight() / 2.0F);
                screen.scrollB.setAnimation(Assets.animJabacuiz, true, true);
                // Order matters: scrollB goes in first, then flockA and flockB, so both flocks
                // draw over it.
                screen.getStage().addActor(screen.scrollB);
                screen.getStage().addActor(screen.flockA);
                screen.getStage().addActor(screen.flockB);
                // The target uses scrollB's width and height as they are when the action is built:
                // with scale 1 and a 60-wide actor, x ends at 140 - 30 = 110.
                screen.scrollB.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 140F - screen.scrollB.getWidth() / 2.0F, ScreenScale.scaleY() * 395F - screen.scrollB.getHeight() / 2.0F, 0.8F), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        screen.scrollB.remove();
                        // flockA is not removed here, so scrollC, added afterwards, draws over it,
                        // while flockC, flockD and flockB are added again on top.
                        screen.flockC.remove();
                        screen.flockD.remove();
                        screen.flockB.remove();
                        screen.scrollB = new ScrollingActor(0.0F, 0.0F, false);
                        screen.scrollB.setPosition(ScreenScale.scaleX() * 5300F, ScreenScale.scaleY() * 5500F);
                        screen.scrollC = new ScrollingActor(87F, 54F, true);
                        screen.scrollC.setPosition(ScreenScale.scaleX() * 150F - screen.scrollC.getWidth() / 2.0F, ScreenScale.scaleY() * 395F - screen.scrollC.getHeight() / 2.0F);
                        screen.scrollC.setAnimation(Assets.animJabacu, true, true);
                        screen.scrollC.setAnimations(Assets.animJabagicuiz2, true, Assets.animJaba9cu, true, false);
                        screen.getStage().addActor(screen.scrollC);
                        screen.getStage().addActor(screen.flockC);
                        screen.getStage().addActor(screen.flockD);
                        screen.getStage().addActor(screen.flockB);
                        // The zero-duration rotateTo steps set the tilt at once before each leg,
                        // giving 0, -3 and then -9 degrees; the three moves take 0.7 + 2.1 + 4 =
                        // 6.8 seconds in all.
                        screen.scrollC.addAction(Actions.sequence(Actions.rotateTo(0.0F, 0.0F), Actions.moveTo(ScreenScale.scaleX() * 200F - screen.scrollC.getWidth() / 2.0F, ScreenScale.scaleY() * 410F - screen.scrollC.getHeight() / 2.0F, 0.7F), Actions.rotateTo(-3F, 0.0F), Actions.moveTo(ScreenScale.scaleX() * 600F - screen.scrollC.getWidth() / 2.0F, ScreenScale.scaleY() * 400F - screen.scrollC.getHeight() / 2.0F, 2.1F), Actions.rotateTo(-9F, 0.0F), Actions.moveTo(ScreenScale.scaleX() * 1300F - screen.scrollC.getWidth() / 2.0F, ScreenScale.scaleY() * 330F - screen.scrollC.getHeight() / 2.0F, 4F)));
                    }

                }

                )));
            }

        }

        )));
    }
}
