package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.a;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

/**
 * Chains three actors: cutsceneS hands off to cutsceneW, which hands off to cutsceneL. Each swap
 * sits inside the callback of the previous sequence.
 */
class IntroSequenceStep43 implements Runnable {

    final LevelScreen25 screen;

    IntroSequenceStep43(LevelScreen25 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.cutsceneS.setAnimations(Assets.animJaba4iz, true, Assets.animJaba41iz, true, false);
        // The last target, base 400,370, is where cutsceneW is created, so change the two
        // together.
        screen.cutsceneS.a(a.a(
                a.a(ScreenScale.scaleX() * 520f - screen.cutsceneS.k() / 2,
                        ScreenScale.scaleY() * 410f - screen.cutsceneS.l() / 2, 1.1f),
                a.a(ScreenScale.scaleX() * 400f - screen.cutsceneS.k() / 2,
                        ScreenScale.scaleY() * 370f - screen.cutsceneS.l() / 2, 1.1f),
                a.a(new Runnable() {

                    @Override
                    public void run() {
                        // Called on the old cutsceneS before the field is reassigned below.
                        // Swapping the order would hit the placeholder.
                        screen.cutsceneS.a();
                        screen.companion.a();
                        screen.overlay.a();

                        // Replace the finished actor with an empty one parked far off-screen
                        screen.cutsceneS = new ScrollingActor(0, 0, false);
                        screen.cutsceneS.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
                        // Starts at base 400,370, the last target of cutsceneS.
                        screen.cutsceneW = new ScrollingActor(45, 55, true);
                        screen.cutsceneW.a(ScreenScale.scaleX() * 400f - screen.cutsceneW.k() / 2,
                                ScreenScale.scaleY() * 370f - screen.cutsceneW.l() / 2);
                        screen.cutsceneW.setAnimation(Assets.animJabagiraiz, true, true);

                        // cutsceneW goes first, then companion and overlay, keeping the same order
                        // as the other steps.
                        screen.getStage().b(screen.cutsceneW);
                        screen.getStage().b(screen.companion);
                        screen.getStage().b(screen.overlay);

                        screen.cutsceneW.a(a.a(
                                a.a(ScreenScale.scaleX() * 310f - screen.cutsceneW.k() / 2,
                                        ScreenScale.scaleY() * 290f - screen.cutsceneW.l() / 2, 1.4f),
                                a.a(ScreenScale.scaleX() * 315f - screen.cutsceneW.k() / 2,
                                        ScreenScale.scaleY() * 285f - screen.cutsceneW.l() / 2, 0.3f),
                                a.a(new Runnable() {

                                    @Override
                                    public void run() {
                                        // screen.cutsceneW is read when this runs, so this is the
                                        // actor built in the outer callback, not the placeholder.
                                        screen.cutsceneW.a();
                                        screen.overlay.a();

                                        // Same placeholder reset as above, parked at base
                                        // 5300,5500.
                                        screen.cutsceneW = new ScrollingActor(0, 0, false);
                                        screen.cutsceneW.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
                                        // Starts at base 315,285, the last target of cutsceneW.
                                        screen.cutsceneL = new ScrollingActor(75, 56, true);
                                        screen.cutsceneL.a(ScreenScale.scaleX() * 315f - screen.cutsceneL.k() / 2,
                                                ScreenScale.scaleY() * 285f - screen.cutsceneL.l() / 2);
                                        screen.cutsceneL.setAnimation(Assets.animJaba4freniz, true, true);
                                        screen.cutsceneL.setAnimations(Assets.animJaba43iz, true, Assets.animJaba42iz, true, false);

                                        screen.getStage().b(screen.cutsceneL);
                                        // Only overlay is passed again here; companion is not.
                                        screen.getStage().b(screen.overlay);

                                        // The final base x of -100 gives a negative target: with
                                        // scaleX() 1 and k() 40 it is -100 - 20 = -120.
                                        screen.cutsceneL.a(a.a(
                                                a.a(
                                                        a.c(0.1f),
                                                        a.a(ScreenScale.scaleX() * 245f - screen.cutsceneL.k() / 2,
                                                                ScreenScale.scaleY() * 293f - screen.cutsceneL.l() / 2, 0.7f),
                                                        a.a(ScreenScale.scaleX() * 170f - screen.cutsceneL.k() / 2,
                                                                ScreenScale.scaleY() * 290f - screen.cutsceneL.l() / 2, 0.6f),
                                                        a.a(ScreenScale.scaleX() * -100f - screen.cutsceneL.k() / 2,
                                                                ScreenScale.scaleY() * 290f - screen.cutsceneL.l() / 2, 1.3f))
                                        ));
                                    }
                                })));
                    }
                })));
    }
}
