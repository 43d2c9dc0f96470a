/*
 * When run, starts the screen's fade overlay with argument 1.0F and then plays fadeActions.
 */
package com.ixradex.cazandojabalis.level;

class LevelScreen25Step88 implements Runnable {
    final LevelScreen25 screen;

    LevelScreen25Step88(LevelScreen25 levelscreen25) {
        screen = levelscreen25;
    }

    @Override
    public void run() {
        screen.fadeOverlay.play(1.0F);
        screen.fadeActions.play();
    }
}
