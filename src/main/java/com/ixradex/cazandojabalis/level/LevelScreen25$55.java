package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.a;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Runnable that takes jabaBottom through three nested stages: approach, a stage with the plain
 * sprite only, then flee.
 */
class LevelScreen25$55 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25$55(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jabaBottom.setAnimations(Assets.animJabagira, true, Assets.animJabaimp, true, false);
        this.screen.jabaBottom.a(a.a(a.a(ScreenScale.getScaleX() * 420.0f - this.screen.jabaBottom.k() / 2.0f, ScreenScale.getScaleY() * 317.0f - this.screen.jabaBottom.l() / 2.0f, 0.5f), a.b(a.a(ScreenScale.getScaleX() * 500.0f - this.screen.jabaBottom.k() / 2.0f, ScreenScale.getScaleY() * 315.0f - this.screen.jabaBottom.l() / 2.0f, 0.6f), a.b(5.0f, 0.4f)), a.a(new Runnable() {
            @Override
            public void run() {
                screen.jabaBottom.setAnimation(Assets.animJaba11, true, true);
                // The plain sprite fills both animation slots, so this stage uses neither the
                // approach nor the flee animations.
                screen.jabaBottom.setAnimations(Assets.animJaba11, true, Assets.animJaba11, true, false);
                screen.jabaBottom.a(a.a(a.a(ScreenScale.getScaleX() * 610.0f - screen.jabaBottom.k() / 2.0f, ScreenScale.getScaleY() * 335.0f - screen.jabaBottom.l() / 2.0f, 0.8f), a.b(a.a(ScreenScale.getScaleX() * 700.0f - screen.jabaBottom.k() / 2.0f, ScreenScale.getScaleY() * 370.0f - screen.jabaBottom.l() / 2.0f, 0.6f), a.b(0.0f, 0.5f)), a.a(new Runnable() {
                    @Override
                    public void run() {
                        // the trees are added again so they stay drawn in front of the boar
                        screen.arbolThree.a();
                        screen.arbolFour.a();
                        screen.getStage().b(screen.arbolThree);
                        screen.getStage().b(screen.arbolFour);
                        // The sprite is set again before the flee pair, as in the middle stage.
                        screen.jabaBottom.setAnimation(Assets.animJaba11, true, true);
                        screen.jabaBottom.setAnimations(Assets.animJabaiz, true, Assets.animJabacusuiz, true, false);
                        // The last target is x 2300 design units, far past the 780 of the leg
                        // before it, and is given 0.0f as its last argument.
                        screen.jabaBottom.a(a.a(a.c(1.05f, 1.1f, 0.0f), a.b(a.a(ScreenScale.getScaleX() * 780.0f - screen.jabaBottom.k() / 2.0f, ScreenScale.getScaleY() * 405.0f - screen.jabaBottom.l() / 2.0f, 1.0f), a.b(-9.0f, 0.9f)), a.a(ScreenScale.getScaleX() * 2300.0f - screen.jabaBottom.k() / 2.0f, ScreenScale.getScaleY() * 390.0f - screen.jabaBottom.l() / 2.0f, 0.0f)));
                    }
                })));
            }
        })));
    }
}
