package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.a;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

/**
 * Runnable chaining jabaTop, rockSmall and jabaSmall. Each new actor takes the place of the
 * previous one at or near that actor's last target.
 */
class LevelScreen25$54 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25$54(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jabaTop.setAnimations(Assets.animJaba9, true, Assets.animJaba9, true, false);
        this.screen.jabaTop.a(a.a(a.b(a.a(ScreenScale.getScaleX() * 420.0f - this.screen.jabaTop.k() / 2.0f, ScreenScale.getScaleY() * 375.0f - this.screen.jabaTop.l() / 2.0f, 0.7f), a.c(0.95f, 0.95f, 0.3f)), a.a(new Runnable() {
            @Override
            public void run() {
                // arbolFive and arbolFour get a() together with the old actor, and only these two
                // trees are added back after rockSmall.
                screen.jabaTop.a();
                screen.arbolFive.a();
                screen.arbolFour.a();
                // the replaced actor is parked far off-screen
                screen.jabaTop = new ScrollingActor(0.0f, 0.0f, false);
                screen.jabaTop.a(ScreenScale.getScaleX() * 5300.0f, ScreenScale.getScaleY() * 5500.0f);
                screen.rockSmall = new ScrollingActor(54.0f, 62.0f, true);
                // rockSmall starts at 420, 375, the same design point as jabaTop's only target.
                screen.rockSmall.a((ScreenScale.getScaleX() * 420.0f) - (screen.rockSmall.k() / 2.0f), (ScreenScale.getScaleY() * 375.0f) - (screen.rockSmall.l() / 2.0f));
                screen.rockSmall.setAnimation(Assets.animJaba181, true, true);
                // the trees are added again after the new actor so they stay drawn in front of it
                screen.getStage().b(screen.rockSmall);
                screen.getStage().b(screen.arbolFive);
                screen.getStage().b(screen.arbolFour);
                screen.rockSmall.a(a.a(a.a((ScreenScale.getScaleX() * 300.0f) - (screen.rockSmall.k() / 2.0f), (ScreenScale.getScaleY() * 290.0f) - (screen.rockSmall.l() / 2.0f), 1.1f), a.a((ScreenScale.getScaleX() * 295.0f) - (screen.rockSmall.k() / 2.0f), (ScreenScale.getScaleY() * 285.0f) - (screen.rockSmall.l() / 2.0f), 0.3f), a.c(0.2f), a.a(new Runnable() {
                    @Override
                    public void run() {
                        // Only arbolFour is handled here; arbolFive stays as it was added in the
                        // outer step.
                        screen.rockSmall.a();
                        screen.arbolFour.a();
                        // As in the outer step, the field gets a fresh actor parked at 5300, 5500
                        // design units.
                        screen.rockSmall = new ScrollingActor(0.0f, 0.0f, false);
                        screen.rockSmall.a(ScreenScale.getScaleX() * 5300.0f, ScreenScale.getScaleY() * 5500.0f);
                        screen.jabaSmall = new ScrollingActor(72.0f, 56.0f, true);
                        // jabaSmall starts at 292, 285, three design units left of rockSmall's
                        // last target at 295, 285.
                        screen.jabaSmall.a((ScreenScale.getScaleX() * 292.0f) - (screen.jabaSmall.k() / 2.0f), (ScreenScale.getScaleY() * 285.0f) - (screen.jabaSmall.l() / 2.0f));
                        screen.jabaSmall.setAnimation(Assets.animJaba171, true, true);
                        screen.jabaSmall.setAnimations(Assets.animJaba6freniz, true, Assets.animJaba9cuiz, true, false);
                        screen.getStage().b(screen.jabaSmall);
                        screen.getStage().b(screen.arbolFour);
                        // The chain ends at design x -100, left of the origin.
                        screen.jabaSmall.a(a.a(a.c(0.1f), a.a((ScreenScale.getScaleX() * 200.0f) - (screen.jabaSmall.k() / 2.0f), (ScreenScale.getScaleY() * 290.0f) - (screen.jabaSmall.l() / 2.0f), 0.5f), a.a((ScreenScale.getScaleX() * -100.0f) - (screen.jabaSmall.k() / 2.0f), (ScreenScale.getScaleY() * 250.0f) - (screen.jabaSmall.l() / 2.0f), 2.3f)));
                    }
                })));
            }
        })));
    }
}
