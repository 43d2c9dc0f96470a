/*
 * Swaps actor66 at once, with no lead-in, for a new jabaActor66 and sends it off to the right in
 * two stages. The second stage's animation and moves are attached only when the first sequence
 * reaches its Actions.run, 1.7 s after start. extraActor66a, extraActor66b and the overlay are
 * removed and re-added after the new actor, so they are drawn above it in that order.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class CutsceneStep66 implements Runnable {

	final LevelScreen25 screen;

	CutsceneStep66(LevelScreen25 screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		this.screen.actor66.remove();
		this.screen.overlay.remove();
		this.screen.extraActor66a.remove();
		this.screen.extraActor66b.remove();
		// Fresh placeholder parked far outside the visible area
		this.screen.actor66 = new ScrollingActor(0, 0, false);
		// Removed and replaced before being used again, so the field stays non-null but no longer
		// refers to anything on the stage.
		this.screen.actor66.setPosition(ScreenScale.getScaleX() * 5300, ScreenScale.getScaleY() * 5500);
		this.screen.jabaActor66 = new ScrollingActor(71, 55, true);
		this.screen.jabaActor66.setPosition(ScreenScale.getScaleX() * 414 -
				this.screen.jabaActor66.getWidth() / 2, ScreenScale.getScaleY() * 410 -
				this.screen.jabaActor66.getHeight() / 2);
		this.screen.jabaActor66.playAnimation(Assets.animJaba11iz, true, true);
		this.screen.jabaActor66.playAnimations(Assets.animJaba101iz, true, Assets.animJaba102iz, true, false);
		this.screen.getStage().addActor(this.screen.jabaActor66);
		this.screen.getStage().addActor(this.screen.extraActor66a);
		this.screen.getStage().addActor(this.screen.extraActor66b);
		this.screen.getStage().addActor(this.screen.overlay);
		// First leg: 0.6 s to (420, 400), then 1.1 s to (550, 395), then an instant tilt to -5
		// degrees before the second stage is attached.
		this.screen.jabaActor66.addAction(Actions.sequence(
				Actions.moveTo(ScreenScale.getScaleX() * 420 - this.screen.jabaActor66.getWidth() / 2, ScreenScale.getScaleY() * 400 -
						this.screen.jabaActor66.getHeight() / 2, 0.6f),
				Actions.moveTo(ScreenScale.getScaleX() * 550 - this.screen.jabaActor66.getWidth() / 2, ScreenScale.getScaleY() * 395 -
						this.screen.jabaActor66.getHeight() / 2, 1.1f),
				Actions.rotateTo(-5f, 0f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						CutsceneStep66.this.screen.jabaActor66.playAnimations(Assets.animJaba103iz, true, Assets.animJaba104iz, true,
								false);
						// The 1.09 by 1.07 scale applies at once. The actor then moves 0.9 s to x
						// 740 and 2.9 s to x 1300. Sizes are read when this runnable fires, not
						// when the outer sequence was built.
						CutsceneStep66.this.screen.jabaActor66.addAction(Actions.sequence(
								Actions.scaleTo(1.09f, 1.07f, 0f),
								Actions.moveTo(ScreenScale.getScaleX() * 740 -
										CutsceneStep66.this.screen.jabaActor66.getWidth() / 2, ScreenScale.getScaleY() * 400 -
										CutsceneStep66.this.screen.jabaActor66.getHeight() / 2, 0.9f),
								Actions.moveTo(ScreenScale.getScaleX() * 1300 -
										CutsceneStep66.this.screen.jabaActor66.getWidth() / 2, ScreenScale.getScaleY() * 370 -
										CutsceneStep66.this.screen.jabaActor66.getHeight() / 2, 2.9f)));
					}
				})));
	}

}
