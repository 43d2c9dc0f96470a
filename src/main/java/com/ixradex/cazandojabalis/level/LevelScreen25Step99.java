package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.a;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25Step99 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25Step99(LevelScreen25 levelscreen25) {
        screen = levelscreen25;
    }

    @Override
    public void run() {
        screen.enemyI.setAnimations(Assets.animJamu131, true, Assets.animJamu131, true, false);
        // Same target and 1.9F as Step90, here for enemyI; y 0 leaves only minus half of
        // enemyI.l().
        screen.enemyI.a(a.a(a.b(ScreenScale.scaleX() * 130F - screen.enemyI.k() / 2.0F, ScreenScale.scaleY() * 0.0F - screen.enemyI.l() / 2.0F, 1.9F)));
    }
}
