/*
 * Runs the top chain. jabaTop moves to 420,375 while shrinking to 0.95. A callback then removes
 * it, parks a placeholder in its field and starts rockSmall at that point. rockSmall moves to
 * 300,290 and then 295,285 and pauses 0.2 s. A second callback then swaps in a new jabaSmall,
 * which leaves at design x -100. Each swap removes some trees first and re-adds them after the new
 * actor. Fields are read when each callback fires.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

/**
 * Runnable chaining jabaTop, rockSmall and jabaSmall. Each new actor takes the place of the
 * previous one at or near that actor's last target.
 */
class JabaTopRun implements Runnable {
    final LevelScreen25 screen;

    JabaTopRun(LevelScreen25 levelScreen25) {
        this.screen = levelScreen25;
    }

    @Override
    public void run() {
        this.screen.jabaTop.setAnimations(Assets.animJaba9, true, Assets.animJaba9, true, false);
        // The parallel step lasts as long as its 0.7 s move, because the scaleTo takes only 0.3 s.
        // The first swap therefore happens 0.7 s after the sequence starts.
        this.screen.jabaTop.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(ScreenScale.getScaleX() * 420.0f - this.screen.jabaTop.getWidth() / 2.0f, ScreenScale.getScaleY() * 375.0f - this.screen.jabaTop.getHeight() / 2.0f, 0.7f), Actions.scaleTo(0.95f, 0.95f, 0.3f)), Actions.run(new Runnable() {
            @Override
            public void run() {
                // arbolFive and arbolFour get remove() together with the old actor, and only these two
                // trees are added back after rockSmall.
                screen.jabaTop.remove();
                screen.arbolFive.remove();
                screen.arbolFour.remove();
                // the replaced actor is parked far off-screen
                screen.jabaTop = new ScrollingActor(0.0f, 0.0f, false);
                screen.jabaTop.setPosition(ScreenScale.getScaleX() * 5300.0f, ScreenScale.getScaleY() * 5500.0f);
                screen.rockSmall = new ScrollingActor(54.0f, 62.0f, true);
                // rockSmall starts at 420, 375, the same design point as jabaTop's only target.
                screen.rockSmall.setPosition((ScreenScale.getScaleX() * 420.0f) - (screen.rockSmall.getWidth() / 2.0f), (ScreenScale.getScaleY() * 375.0f) - (screen.rockSmall.getHeight() / 2.0f));
                screen.rockSmall.setAnimation(Assets.animJaba181, true, true);
                // the trees are added again after the new actor so they stay drawn in front of it
                screen.getStage().addActor(screen.rockSmall);
                // arbolFive is added before arbolFour, so arbolFour is drawn last.
                screen.getStage().addActor(screen.arbolFive);
                screen.getStage().addActor(screen.arbolFour);
                // The second swap starts after 1.1 + 0.3 s of moves plus the 0.2 s delay, 1.6 s in
                // all.
                screen.rockSmall.addAction(Actions.sequence(Actions.moveTo((ScreenScale.getScaleX() * 300.0f) - (screen.rockSmall.getWidth() / 2.0f), (ScreenScale.getScaleY() * 290.0f) - (screen.rockSmall.getHeight() / 2.0f), 1.1f), Actions.moveTo((ScreenScale.getScaleX() * 295.0f) - (screen.rockSmall.getWidth() / 2.0f), (ScreenScale.getScaleY() * 285.0f) - (screen.rockSmall.getHeight() / 2.0f), 0.3f), Actions.delay(0.2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Only arbolFour is handled here; arbolFive stays as it was added in the
                        // outer step.
                        screen.rockSmall.remove();
                        screen.arbolFour.remove();
                        // As in the outer step, the field gets a fresh actor parked at 5300, 5500
                        // design units.
                        screen.rockSmall = new ScrollingActor(0.0f, 0.0f, false);
                        screen.rockSmall.setPosition(ScreenScale.getScaleX() * 5300.0f, ScreenScale.getScaleY() * 5500.0f);
                        // From here on screen.jabaSmall names this new actor, so code that reads
                        // the field, such as JabaSmallRun, acts on it. Whatever the field held
                        // before is not removed from the stage here.
                        screen.jabaSmall = new ScrollingActor(72.0f, 56.0f, true);
                        // jabaSmall starts at 292, 285, three design units left of rockSmall's
                        // last target at 295, 285.
                        screen.jabaSmall.setPosition((ScreenScale.getScaleX() * 292.0f) - (screen.jabaSmall.getWidth() / 2.0f), (ScreenScale.getScaleY() * 285.0f) - (screen.jabaSmall.getHeight() / 2.0f));
                        screen.jabaSmall.setAnimation(Assets.animJaba171, true, true);
                        screen.jabaSmall.setAnimations(Assets.animJaba6freniz, true, Assets.animJaba9cuiz, true, false);
                        screen.getStage().addActor(screen.jabaSmall);
                        // arbolFour is the only tree re-added, after jabaSmall, because it is the
                        // only one removed in this step.
                        screen.getStage().addActor(screen.arbolFour);
                        // The chain ends at design x -100, left of the origin.
                        screen.jabaSmall.addAction(Actions.sequence(Actions.delay(0.1f), Actions.moveTo((ScreenScale.getScaleX() * 200.0f) - (screen.jabaSmall.getWidth() / 2.0f), (ScreenScale.getScaleY() * 290.0f) - (screen.jabaSmall.getHeight() / 2.0f), 0.5f), Actions.moveTo((ScreenScale.getScaleX() * -100.0f) - (screen.jabaSmall.getWidth() / 2.0f), (ScreenScale.getScaleY() * 250.0f) - (screen.jabaSmall.getHeight() / 2.0f), 2.3f)));
                    }
                })));
            }
        })));
    }
}
