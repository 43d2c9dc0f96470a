package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.a;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Runnable that brings jabaRunner in along scaled targets. A nested runnable then switches it to
 * the flee animations and sends it out to design x -100, left of the origin.
 */
class LevelScreen25$50 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25$50(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jabaRunner.setAnimations(Assets.animJaba19, true, Assets.animJaba18, true, false);
        // Each target is a design coordinate times ScreenScale, less half of k() or l(). At scaleX
        // 2, 710 becomes 1420 before that offset is taken off.
        this.screen.jabaRunner.a(a.a(a.a(ScreenScale.getScaleX() * 710.0F - this.screen.jabaRunner.k() / 2.0F, ScreenScale.getScaleY() * 305.0F - this.screen.jabaRunner.l() / 2.0F, 0.9F), a.b(0.0F, 0.0F), a.a(ScreenScale.getScaleX() * 590.0F - this.screen.jabaRunner.k() / 2.0F, ScreenScale.getScaleY() * 380.0F - this.screen.jabaRunner.l() / 2.0F, 1.5F), a.a(new Runnable() {
            @Override
            public void run() {
                screen.jabaRunner.setAnimations(Assets.animJaba19iz, true, Assets.animJaba21iz, true, false);
                screen.jabaRunner.a(a.a(a.c(0.95F, 0.95F, 0.0F), a.a(ScreenScale.getScaleX() * 510.0F - screen.jabaRunner.k() / 2.0F, ScreenScale.getScaleY() * 400.0F - screen.jabaRunner.l() / 2.0F, 0.7F), a.b(a.a(ScreenScale.getScaleX() * -100.0F - screen.jabaRunner.k() / 2.0F, ScreenScale.getScaleY() * 385.0F - screen.jabaRunner.l() / 2.0F, 2.5F), a.b(6.0F, 0.2F))));
            }
        })));
    }
}
