/*
 * When run, switches the shared screen's hero to the animJamuiz101 animation, passing true and
 * false as the two flags.
 */
package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;

class LevelScreen25Step89 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25Step89(LevelScreen25 levelscreen25) {
        screen = levelscreen25;
    }

    @Override
    public void run() {
        screen.hero.setAnimation(Assets.animJamuiz101, true, false);
    }
}
