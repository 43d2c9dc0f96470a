package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Plays three boars one after another. Each later boar is created inside the Runnable nested after
 * the previous boar's move, so none of them exists before that Runnable runs.
 */
class IntroTransitionTask implements Runnable {
    final LevelScreen25 screen;

    IntroTransitionTask( LevelScreen25 screen ) {
        this.screen = screen;
    }

    @Override
    public void run () {
        // Only firstBoar's animations are set here. Its replacement and the later boars get theirs
        // where they are created.
        screen.firstBoar.setAnimations( Assets.animJabagicuiz, true, Assets.animJabagicuiz, true, false );

        // entra
        screen.firstBoar.a( com.badlogic.gdx.f.a.a.a.a(
                com.badlogic.gdx.f.a.a.a.a(
                        ScreenScale.scaleX() * 680f - screen.firstBoar.k() / 2,
                        ScreenScale.scaleY() * 360f - screen.firstBoar.l() / 2,
                        .5f
                ),
                com.badlogic.gdx.f.a.a.a.a( new Runnable() {
                    @Override
                    public void run () {
                        screen.firstBoar.a();
                        screen.overlayActor.a();

                        // create
                        screen.firstBoar = new ScrollingActor( 0, 0, false );
                        screen.firstBoar.a( ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f );
                        // secondBoar starts at 680, 360, the same scaled point firstBoar was just
                        // sent to, so change the two pairs together.
                        screen.secondBoar = new ScrollingActor( 60, 56, true );
                        screen.secondBoar.a(
                                ScreenScale.scaleX() * 680f - screen.secondBoar.k() / 2,
                                ScreenScale.scaleY() * 360f - screen.secondBoar.l() / 2
                        );
                        screen.secondBoar.setAnimation( Assets.animJabacu2iz, true, true );
                        screen.secondBoar.setAnimations( Assets.animJabacu2iz, true, Assets.animJabacu21iz, true, false );
                        screen.j().b( screen.secondBoar );
                        // vuelve a poner la capa superior encima
                        screen.j().b( screen.overlayActor );

                        // entra
                        screen.secondBoar.a(
                                com.badlogic.gdx.f.a.a.a.a(
                                        com.badlogic.gdx.f.a.a.a.a(
                                                ScreenScale.scaleX() * 570f - screen.secondBoar.k() / 2,
                                                ScreenScale.scaleY() * 385f - screen.secondBoar.l() / 2,
                                                1.1f
                                        ),
                                        com.badlogic.gdx.f.a.a.a.a( new Runnable() {
                                            @Override
                                            public void run () {
                                                screen.secondBoar.a();
                                                screen.scenery10.a();
                                                screen.scenery9.a();
                                                screen.overlayActor.a();

                                                // create
                                                screen.secondBoar = new ScrollingActor( 0, 0, false );
                                                screen.secondBoar.a( ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f );
                                                screen.thirdBoar = new ScrollingActor( 81, 55, true );
                                                screen.thirdBoar.a(
                                                        ScreenScale.scaleX() * 570f - screen.thirdBoar.k() / 2,
                                                        ScreenScale.scaleY() * 385f - screen.thirdBoar.l() / 2
                                                );
                                                screen.thirdBoar.setAnimation( Assets.animJabacu, true, true );
                                                screen.thirdBoar.setAnimations( Assets.animJaba93cuiz, true, Assets.animJaba94cuiz, true, false );
                                                // thirdBoar is passed first and scenery10, scenery9
                                                // and overlayActor after it, the same actors that
                                                // had a() called just above. Keep this order, as
                                                // with overlayActor after secondBoar.
                                                screen.j().b( screen.thirdBoar );
                                                screen.j().b( screen.scenery10 );
                                                screen.j().b( screen.scenery9 );
                                                screen.j().b( screen.overlayActor );

                                                // entra
                                                screen.thirdBoar.a(
                                                        com.badlogic.gdx.f.a.a.a.a(
                                                                com.badlogic.gdx.f.a.a.a.a(
                                                                        ScreenScale.scaleX() * 476f - screen.thirdBoar.k() / 2,
                                                                        ScreenScale.scaleY() * 400f - screen.thirdBoar.l() / 2,
                                                                        .7f
                                                                ),
                                                                com.badlogic.gdx.f.a.a.a.a(
                                                                        ScreenScale.scaleX() * -100f - screen.thirdBoar.k() / 2,
                                                                        ScreenScale.scaleY() * 407f - screen.thirdBoar.l() / 2,
                                                                        4.2f
                                                                )
                                                        )
                                                );
                                            }
                                        } )
                                )
                        );
                    }
                } )
        ) );
    }
}
