/*
 * Plays a chained intro in LevelScreen25 in which three ScrollingActor instances take turns along
 * one path. firstBoar moves to a centred point. When it arrives, a run action removes it and
 * overlayActor, creates secondBoar exactly there and puts the overlay back; secondBoar's arrival
 * then hands off to thirdBoar in the same way, and thirdBoar walks on and leaves towards negative
 * x. Each handoff is nested inside the previous actor's action sequence, so the steps can only
 * happen in this order. With the stated durations the handoffs come at 0.5 s and 1.6 s, and
 * thirdBoar stops 6.5 s after run is called.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class IntroTransitionTask implements Runnable {
    /**
     * The nested runnables capture this screen reference, so a field that one step reassigns is
     * the value the next step reads.
     */
    final LevelScreen25 screen;

    IntroTransitionTask( LevelScreen25 screen ) {
        this.screen = screen;
    }

    @Override
    public void run () {
        // The animations are set before the entrance move. The target subtracts half the actor's
        // size: with scaleX 1 and a width of 40, the x target is 680 - 20 = 660, so the actor's
        // centre lands on 680.
        screen.firstBoar.setAnimations( Assets.animJabagicuiz, true, Assets.animJabagicuiz, true, false );

        // entra
        screen.firstBoar.addAction( Actions.sequence(
                Actions.moveTo(
                        ScreenScale.scaleX() * 680f - screen.firstBoar.getWidth() / 2,
                        ScreenScale.scaleY() * 360f - screen.firstBoar.getHeight() / 2,
                        .5f
                ),
                Actions.run( new Runnable() {
                    @Override
                    public void run () {
                        // This runs only after the 0.5 s move has finished, because
                        // Actions.sequence starts each action only when the one before it is
                        // complete.
                        screen.firstBoar.remove();
                        // overlayActor is taken off the stage here, so that adding it again below
                        // puts it after secondBoar in the stage's child list, which scene2d draws
                        // later.
                        screen.overlayActor.remove();

                        // create
                        screen.firstBoar = new ScrollingActor( 0, 0, false );
                        // The replacement firstBoar is parked at 5300 by 5500 scaled and is not
                        // added to the stage here. From this point the field no longer refers to
                        // the actor that was on screen.
                        screen.firstBoar.setPosition( ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f );
                        screen.secondBoar = new ScrollingActor( 60, 56, true );
                        // secondBoar's centre starts at 680 by 360, the point firstBoar's move
                        // ended on, so the swap keeps the figure in place.
                        screen.secondBoar.setPosition(
                                ScreenScale.scaleX() * 680f - screen.secondBoar.getWidth() / 2,
                                ScreenScale.scaleY() * 360f - screen.secondBoar.getHeight() / 2
                        );
                        screen.secondBoar.setAnimation( Assets.animJabacu2iz, true, true );
                        screen.secondBoar.setAnimations( Assets.animJabacu2iz, true, Assets.animJabacu21iz, true, false );
                        // secondBoar must be added before overlayActor so that the overlay is
                        // drawn over it.
                        screen.getStage().addActor( screen.secondBoar );
                        // vuelve a poner la capa superior encima
                        screen.getStage().addActor( screen.overlayActor );

                        // entra
                        screen.secondBoar.addAction(
                                Actions.sequence(
                                        Actions.moveTo(
                                                ScreenScale.scaleX() * 570f - screen.secondBoar.getWidth() / 2,
                                                ScreenScale.scaleY() * 385f - screen.secondBoar.getHeight() / 2,
                                                1.1f
                                        ),
                                        Actions.run( new Runnable() {
                                            @Override
                                            public void run () {
                                                // This runs after secondBoar's 1.1 s move to 570 by
                                                // 385. scenery10 and scenery9 are detached along
                                                // with it so that they can be added back above
                                                // thirdBoar.
                                                screen.secondBoar.remove();
                                                screen.scenery10.remove();
                                                screen.scenery9.remove();
                                                screen.overlayActor.remove();

                                                // create
                                                screen.secondBoar = new ScrollingActor( 0, 0, false );
                                                // As with firstBoar, the secondBoar field now holds
                                                // a new actor parked at 5300 by 5500 scaled, and
                                                // that actor is not added to the stage here.
                                                screen.secondBoar.setPosition( ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f );
                                                screen.thirdBoar = new ScrollingActor( 81, 55, true );
                                                // thirdBoar's centre starts at 570 by 385, the point
                                                // where secondBoar's move ended.
                                                screen.thirdBoar.setPosition(
                                                        ScreenScale.scaleX() * 570f - screen.thirdBoar.getWidth() / 2,
                                                        ScreenScale.scaleY() * 385f - screen.thirdBoar.getHeight() / 2
                                                );
                                                screen.thirdBoar.setAnimation( Assets.animJabacu, true, true );
                                                screen.thirdBoar.setAnimations( Assets.animJaba93cuiz, true, Assets.animJaba94cuiz, true, false );
                                                // thirdBoar is passed first and scenery10, scenery9
                                                // and overlayActor after it, the same actors that
                                                // had remove() called just above. Keep this order, as
                                                // with overlayActor after secondBoar.
                                                screen.getStage().addActor( screen.thirdBoar );
                                                // The stage draws its children in the order they
                                                // were added. After these calls the overlay is above
                                                // scenery9, scenery9 is above scenery10, and
                                                // scenery10 is above thirdBoar.
                                                screen.getStage().addActor( screen.scenery10 );
                                                screen.getStage().addActor( screen.scenery9 );
                                                // After this, thirdBoar moves to 476 by 400 in 0.7 s
                                                // and then to -100 by 407 over 4.2 s, which puts its
                                                // centre target at a negative x.
                                                screen.getStage().addActor( screen.overlayActor );

                                                // entra
                                                screen.thirdBoar.addAction(
                                                        Actions.sequence(
                                                                Actions.moveTo(
                                                                        ScreenScale.scaleX() * 476f - screen.thirdBoar.getWidth() / 2,
                                                                        ScreenScale.scaleY() * 400f - screen.thirdBoar.getHeight() / 2,
                                                                        .7f
                                                                ),
                                                                Actions.moveTo(
                                                                        ScreenScale.scaleX() * -100f - screen.thirdBoar.getWidth() / 2,
                                                                        ScreenScale.scaleY() * 407f - screen.thirdBoar.getHeight() / 2,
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
