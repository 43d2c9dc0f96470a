/*
 * Runs a three-actor chain. jabaCentral moves to 400,320 and then 510,340. A callback then removes
 * it, parks a placeholder in its field and starts rockTop at that last point. When rockTop reaches
 * 620,390, a second callback does the same swap for rockMid, which ends at design x 1300. Each
 * swap removes a set of trees and re-adds them after the new actor. The nested callbacks read
 * screen fields when they fire, so the inner one acts on the rockTop created by the outer one.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

/**
 * Runnable that runs jabaCentral in, then swaps in rockTop and later rockMid, each placed at or
 * near the last target of the actor before it.
 */
class JabaCentralRun implements Runnable {
    final LevelScreen25 screen;

    JabaCentralRun(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jabaCentral.setAnimations(Assets.animJaba14, true, Assets.animJaba173, true, false);
        // Targets for both moves are computed here from jabaCentral's current size. The
        // zero-duration rotateTo snaps rotation to 0 between the two moves.
        this.screen.jabaCentral.addAction(Actions.sequence(Actions.moveTo(ScreenScale.getScaleX() * 400.0f - this.screen.jabaCentral.getWidth() / 2.0f, ScreenScale.getScaleY() * 320.0f - this.screen.jabaCentral.getHeight() / 2.0f, 0.9f), Actions.rotateTo(0.0f, 0.0f), Actions.moveTo(ScreenScale.getScaleX() * 510.0f - this.screen.jabaCentral.getWidth() / 2.0f, ScreenScale.getScaleY() * 340.0f - this.screen.jabaCentral.getHeight() / 2.0f, 1.0f), Actions.run(new Runnable() {
            @Override
            public void run() {
                // The old actor and three trees get remove() before anything is added back. arbolThree
                // is not touched at this step.
                screen.jabaCentral.remove();
                screen.arbolOne.remove();
                screen.arbolTwo.remove();
                screen.arbolFour.remove();
                // the replaced actor is parked far off-screen
                screen.jabaCentral = new ScrollingActor(0.0f, 0.0f, false);
                screen.jabaCentral.setPosition(ScreenScale.getScaleX() * 5300.0f, ScreenScale.getScaleY() * 5500.0f);
                // rockTop must be constructed before setPosition, because the centring offset
                // reads its own getWidth and getHeight.
                screen.rockTop = new ScrollingActor(48.0f, 52.0f, true);
                // rockTop starts at 510, 340, the same design point as jabaCentral's last target,
                // so the swap shows no jump.
                screen.rockTop.setPosition((ScreenScale.getScaleX() * 510.0f) - (screen.rockTop.getWidth() / 2.0f), (ScreenScale.getScaleY() * 340.0f) - (screen.rockTop.getHeight() / 2.0f));
                screen.rockTop.setAnimation(Assets.animJaba40, true, true);
                // the trees are added again after the new actor so they stay drawn in front of it
                screen.getStage().addActor(screen.rockTop);
                // After re-adding, the trees are ordered arbolTwo, arbolOne, arbolFour, so
                // arbolFour is drawn last of them. arbolThree keeps its earlier place in the child
                // list.
                screen.getStage().addActor(screen.arbolTwo);
                screen.getStage().addActor(screen.arbolOne);
                screen.getStage().addActor(screen.arbolFour);
                // The inner callback runs only after this single 1.3 s move, so rockMid never
                // appears while rockTop is still moving.
                screen.rockTop.addAction(Actions.sequence(Actions.moveTo(ScreenScale.getScaleX() * 620.0f - screen.rockTop.getWidth() / 2.0f, ScreenScale.getScaleY() * 390.0f - screen.rockTop.getHeight() / 2.0f, 1.3f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // This step handles a different set of trees from the outer one:
                        // arbolThree is included and re-added, arbolOne is not.
                        screen.rockTop.remove();
                        screen.arbolTwo.remove();
                        screen.arbolThree.remove();
                        screen.arbolFour.remove();
                        // As in the outer step, the field gets a fresh actor parked at 5300, 5500
                        // design units.
                        screen.rockTop = new ScrollingActor(0.0f, 0.0f, false);
                        screen.rockTop.setPosition(ScreenScale.getScaleX() * 5300.0f, ScreenScale.getScaleY() * 5500.0f);
                        screen.rockMid = new ScrollingActor(81.0f, 61.0f, true);
                        // rockMid starts at 629, 390, nine design units right of rockTop's last
                        // target at 620, 390.
                        screen.rockMid.setPosition((ScreenScale.getScaleX() * 629.0f) - (screen.rockMid.getWidth() / 2.0f), (ScreenScale.getScaleY() * 390.0f) - (screen.rockMid.getHeight() / 2.0f));
                        screen.rockMid.setAnimation(Assets.animJaba41, true, true);
                        // setAnimation with animJaba41 comes first, then the animJaba41 and
                        // animJaba14 pair is set, the same two-call order JabaTopRun uses for
                        // jabaSmall.
                        screen.rockMid.setAnimations(Assets.animJaba41, true, Assets.animJaba14, true, false);
                        screen.getStage().addActor(screen.rockMid);
                        screen.getStage().addActor(screen.arbolTwo);
                        screen.getStage().addActor(screen.arbolThree);
                        screen.getStage().addActor(screen.arbolFour);
                        // The final x of 1300 lies right of every other target in this chain.
                        screen.rockMid.addAction(Actions.sequence(Actions.moveTo(ScreenScale.getScaleX() * 675.0f - screen.rockMid.getWidth() / 2.0f, ScreenScale.getScaleY() * 395.0f - screen.rockMid.getHeight() / 2.0f, 0.6f), Actions.rotateTo(-5.0f, 0.0f), Actions.moveTo(ScreenScale.getScaleX() * 1300.0f - screen.rockMid.getWidth() / 2.0f, ScreenScale.getScaleY() * 420.0f - screen.rockMid.getHeight() / 2.0f, 5.0f)));
                    }
                })));
            }
        })));
    }
}
