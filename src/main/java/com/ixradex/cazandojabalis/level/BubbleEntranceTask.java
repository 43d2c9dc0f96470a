package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class BubbleEntranceTask implements Runnable {
    final LevelScreen25 screen;

    BubbleEntranceTask( LevelScreen25 screen ) {
        this.screen = screen;
    }

    @Override
    public void run () {
        screen.crossingActor.setAnimations( Assets.animJaba151, true, Assets.animJaba16, true, false );

        // entra, se para y sale por la derecha
        screen.crossingActor.a( com.badlogic.gdx.f.a.a.a.a(
                com.badlogic.gdx.f.a.a.a.a(
                        ScreenScale.scaleX() * 270f - screen.crossingActor.k() / 2,
                        ScreenScale.scaleY() * 280f - screen.crossingActor.l() / 2,
                        .6f
                ),
                com.badlogic.gdx.f.a.a.a.b(
                        0f,
                        0f
                ),
                com.badlogic.gdx.f.a.a.a.a(
                        ScreenScale.scaleX() * 1350f - screen.crossingActor.k() / 2,
                        ScreenScale.scaleY() * 260f - screen.crossingActor.l() / 2,
                        4.5f
                )
        ) );
    }
}
