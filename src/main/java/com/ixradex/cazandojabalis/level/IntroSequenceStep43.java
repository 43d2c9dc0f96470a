/*
 * Plays a three-actor relay: cutsceneS walks two legs, is replaced by cutsceneW, which walks two
 * legs and is in turn replaced by cutsceneL, which walks off to the left. Each hand-off happens in
 * a run action at the end of the previous actor's sequence. Each new actor is placed at the base
 * point where the previous one ended (400,370, then 315,285), so the center point does not jump at
 * the swap. The stage order is rebuilt at each hand-off by removing and re-adding the actors that
 * must stay on top.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class IntroSequenceStep43 implements Runnable {

    final LevelScreen25 screen;

    IntroSequenceStep43(LevelScreen25 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.cutsceneS.setAnimations(Assets.animJaba4iz, true, Assets.animJaba41iz, true, false);
        // Two 1.1 s moves, so the first hand-off fires 1.1 + 1.1 = 2.2 s after run() is called.
        screen.cutsceneS.addAction(Actions.sequence(
                Actions.moveTo(ScreenScale.scaleX() * 520f - screen.cutsceneS.getWidth() / 2,
                        ScreenScale.scaleY() * 410f - screen.cutsceneS.getHeight() / 2, 1.1f),
                Actions.moveTo(ScreenScale.scaleX() * 400f - screen.cutsceneS.getWidth() / 2,
                        ScreenScale.scaleY() * 370f - screen.cutsceneS.getHeight() / 2, 1.1f),
                Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Only companion and overlay are removed and re-added here, where steps
                        // 41, 42 and 44 remove and re-add background and overlay; cutsceneW ends
                        // up drawn below companion and overlay.
                        screen.cutsceneS.remove();
                        screen.companion.remove();
                        screen.overlay.remove();

                        // Replace the finished actor with an empty one parked far off-screen
                        screen.cutsceneS = new ScrollingActor(0, 0, false);
                        screen.cutsceneS.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
                        // Only setAnimation is called on cutsceneW, not setAnimations as on the
                        // other new actors in these steps.
                        screen.cutsceneW = new ScrollingActor(45, 55, true);
                        screen.cutsceneW.setPosition(ScreenScale.scaleX() * 400f - screen.cutsceneW.getWidth() / 2,
                                ScreenScale.scaleY() * 370f - screen.cutsceneW.getHeight() / 2);
                        screen.cutsceneW.setAnimation(Assets.animJabagiraiz, true, true);

                        screen.getStage().addActor(screen.cutsceneW);
                        screen.getStage().addActor(screen.companion);
                        screen.getStage().addActor(screen.overlay);

                        // The second move shifts only 5 base units right and 5 down in 0.3 s, so
                        // the second hand-off fires 1.4 + 0.3 = 1.7 s after cutsceneW appears.
                        screen.cutsceneW.addAction(Actions.sequence(
                                Actions.moveTo(ScreenScale.scaleX() * 310f - screen.cutsceneW.getWidth() / 2,
                                        ScreenScale.scaleY() * 290f - screen.cutsceneW.getHeight() / 2, 1.4f),
                                Actions.moveTo(ScreenScale.scaleX() * 315f - screen.cutsceneW.getWidth() / 2,
                                        ScreenScale.scaleY() * 285f - screen.cutsceneW.getHeight() / 2, 0.3f),
                                Actions.run(new Runnable() {

                                    @Override
                                    public void run() {
                                        // companion is left on the stage this time, so cutsceneL,
                                        // added after it, is drawn above companion but below the
                                        // re-added overlay.
                                        screen.cutsceneW.remove();
                                        screen.overlay.remove();

                                        screen.cutsceneW = new ScrollingActor(0, 0, false);
                                        screen.cutsceneW.setPosition(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
                                        // cutsceneL starts at base 315,285, the last target of
                                        // cutsceneW.
                                        screen.cutsceneL = new ScrollingActor(75, 56, true);
                                        screen.cutsceneL.setPosition(ScreenScale.scaleX() * 315f - screen.cutsceneL.getWidth() / 2,
                                                ScreenScale.scaleY() * 285f - screen.cutsceneL.getHeight() / 2);
                                        screen.cutsceneL.setAnimation(Assets.animJaba4freniz, true, true);
                                        screen.cutsceneL.setAnimations(Assets.animJaba43iz, true, Assets.animJaba42iz, true, false);

                                        // cutsceneL's walk is a 0.1 s delay and then moves of 0.7,
                                        // 0.6 and 1.3 s, 2.7 s in all, heading left to base x 170
                                        // and then past the left edge.
                                        screen.getStage().addActor(screen.cutsceneL);
                                        screen.getStage().addActor(screen.overlay);

                                        // The final base x of -100 gives a negative target: with
                                        // scaleX() 1 and getWidth() 40 it is -100 - 20 = -120.
                                        screen.cutsceneL.addAction(Actions.sequence(
                                                Actions.sequence(
                                                        Actions.delay(0.1f),
                                                        Actions.moveTo(ScreenScale.scaleX() * 245f - screen.cutsceneL.getWidth() / 2,
                                                                ScreenScale.scaleY() * 293f - screen.cutsceneL.getHeight() / 2, 0.7f),
                                                        Actions.moveTo(ScreenScale.scaleX() * 170f - screen.cutsceneL.getWidth() / 2,
                                                                ScreenScale.scaleY() * 290f - screen.cutsceneL.getHeight() / 2, 0.6f),
                                                        Actions.moveTo(ScreenScale.scaleX() * -100f - screen.cutsceneL.getWidth() / 2,
                                                                ScreenScale.scaleY() * 290f - screen.cutsceneL.getHeight() / 2, 1.3f))
                                        ));
                                    }
                                })));
                    }
                })));
    }
}
