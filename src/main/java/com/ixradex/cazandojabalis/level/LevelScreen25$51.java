package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.a;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

/**
 * Runnable that runs jabaCentral in, then swaps in rockTop and later rockMid, each placed at or
 * near the last target of the actor before it.
 */
class LevelScreen25$51 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25$51(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jabaCentral.setAnimations(Assets.animJaba14, true, Assets.animJaba173, true, false);
        this.screen.jabaCentral.a(a.a(a.a(ScreenScale.getScaleX() * 400.0f - this.screen.jabaCentral.k() / 2.0f, ScreenScale.getScaleY() * 320.0f - this.screen.jabaCentral.l() / 2.0f, 0.9f), a.b(0.0f, 0.0f), a.a(ScreenScale.getScaleX() * 510.0f - this.screen.jabaCentral.k() / 2.0f, ScreenScale.getScaleY() * 340.0f - this.screen.jabaCentral.l() / 2.0f, 1.0f), a.a(new Runnable() {
            @Override
            public void run() {
                // The old actor and three trees get a() before anything is added back. arbolThree
                // is not touched at this step.
                screen.jabaCentral.a();
                screen.arbolOne.a();
                screen.arbolTwo.a();
                screen.arbolFour.a();
                // the replaced actor is parked far off-screen
                screen.jabaCentral = new ScrollingActor(0.0f, 0.0f, false);
                screen.jabaCentral.a(ScreenScale.getScaleX() * 5300.0f, ScreenScale.getScaleY() * 5500.0f);
                screen.rockTop = new ScrollingActor(48.0f, 52.0f, true);
                // rockTop starts at 510, 340, the same design point as jabaCentral's last target,
                // so the swap shows no jump.
                screen.rockTop.a((ScreenScale.getScaleX() * 510.0f) - (screen.rockTop.k() / 2.0f), (ScreenScale.getScaleY() * 340.0f) - (screen.rockTop.l() / 2.0f));
                screen.rockTop.setAnimation(Assets.animJaba40, true, true);
                // the trees are added again after the new actor so they stay drawn in front of it
                screen.getStage().b(screen.rockTop);
                screen.getStage().b(screen.arbolTwo);
                screen.getStage().b(screen.arbolOne);
                screen.getStage().b(screen.arbolFour);
                screen.rockTop.a(a.a(a.a(ScreenScale.getScaleX() * 620.0f - screen.rockTop.k() / 2.0f, ScreenScale.getScaleY() * 390.0f - screen.rockTop.l() / 2.0f, 1.3f), a.a(new Runnable() {
                    @Override
                    public void run() {
                        // This step handles a different set of trees from the outer one:
                        // arbolThree is included and re-added, arbolOne is not.
                        screen.rockTop.a();
                        screen.arbolTwo.a();
                        screen.arbolThree.a();
                        screen.arbolFour.a();
                        // As in the outer step, the field gets a fresh actor parked at 5300, 5500
                        // design units.
                        screen.rockTop = new ScrollingActor(0.0f, 0.0f, false);
                        screen.rockTop.a(ScreenScale.getScaleX() * 5300.0f, ScreenScale.getScaleY() * 5500.0f);
                        screen.rockMid = new ScrollingActor(81.0f, 61.0f, true);
                        // rockMid starts at 629, 390, nine design units right of rockTop's last
                        // target at 620, 390.
                        screen.rockMid.a((ScreenScale.getScaleX() * 629.0f) - (screen.rockMid.k() / 2.0f), (ScreenScale.getScaleY() * 390.0f) - (screen.rockMid.l() / 2.0f));
                        screen.rockMid.setAnimation(Assets.animJaba41, true, true);
                        screen.rockMid.setAnimations(Assets.animJaba41, true, Assets.animJaba14, true, false);
                        screen.getStage().b(screen.rockMid);
                        screen.getStage().b(screen.arbolTwo);
                        screen.getStage().b(screen.arbolThree);
                        screen.getStage().b(screen.arbolFour);
                        // The final x of 1300 lies right of every other target in this chain.
                        screen.rockMid.a(a.a(a.a(ScreenScale.getScaleX() * 675.0f - screen.rockMid.k() / 2.0f, ScreenScale.getScaleY() * 395.0f - screen.rockMid.l() / 2.0f, 0.6f), a.b(-5.0f, 0.0f), a.a(ScreenScale.getScaleX() * 1300.0f - screen.rockMid.k() / 2.0f, ScreenScale.getScaleY() * 420.0f - screen.rockMid.l() / 2.0f, 5.0f)));
                    }
                })));
            }
        })));
    }
}
