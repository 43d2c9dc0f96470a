package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.a;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class LevelScreen25Step90 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25Step90(LevelScreen25 levelscreen25) {
        screen = levelscreen25;
    }

    @Override
    public void run() {
        screen.enemyA.setAnimations(Assets.animJamu131, true, Assets.animJamu131, true, false);
        // Same target and 1.9F as Step99; scaleY() times 0 puts y at exactly minus half of
        // enemyA.l().
        screen.enemyA.a(a.a(a.b(ScreenScale.scaleX() * 130F - screen.enemyA.k() / 2.0F, ScreenScale.scaleY() * 0.0F - screen.enemyA.l() / 2.0F, 1.9F)));
    }
}
