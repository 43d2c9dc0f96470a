package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.a;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class IntroSequenceStep46 implements Runnable {

    final LevelScreen25 screen;

    IntroSequenceStep46(LevelScreen25 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        screen.cutsceneS.setAnimations(Assets.animJabalinaiz21, true, Assets.animJabalinaiz22, true, false);
        screen.cutsceneS.a(a.a(
                a.b(0f, 0f),
                a.a(ScreenScale.scaleX() * -100f - screen.cutsceneS.k() / 2,
                        ScreenScale.scaleY() * 400f - screen.cutsceneS.l() / 2, 4)));
    }
}
