package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.a;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class IntroSequenceStep45 implements Runnable {

    final LevelScreen25 screen;

    IntroSequenceStep45(LevelScreen25 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.cutsceneT.setAnimations(Assets.animJabalinaiz11, true, Assets.animJabalinaiz12, true, false);
        // Runs from base 550,410 to base -100,400. The negative base gives a negative target, -100
        // - k()/2 when scaleX() is 1.
        screen.cutsceneT.a(a.a(
                a.a(ScreenScale.scaleX() * 550f - screen.cutsceneT.k() / 2,
                        ScreenScale.scaleY() * 410f - screen.cutsceneT.l() / 2, 0.8f),
                a.b(2f, 0f),
                a.a(ScreenScale.scaleX() * -100f - screen.cutsceneT.k() / 2,
                        ScreenScale.scaleY() * 400f - screen.cutsceneT.l() / 2, 3.9f)));
    }
}
