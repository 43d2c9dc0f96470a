/*
 * Moves actor63 in two legs, then swaps it for a new jabaActor63 that runs off to the left. The
 * swap is started by the Actions.run at the end of the first sequence. It removes the old actor
 * and the overlay, adds the new actor, then re-adds the overlay so the overlay stays drawn on top.
 * The old actor63 field is left pointing at an off-screen placeholder that is never added to the
 * stage.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class CutsceneStep63 implements Runnable {

	final LevelScreen25 screen;

	CutsceneStep63(LevelScreen25 screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		this.screen.actor63.playAnimations(Assets.animJaba61freniz, true, Assets.animJaba61freniz, true, false);
		// The two moves take 0.5 s and 0.7 s, so the swap runs 1.2 s after start.
		this.screen.actor63.addAction(Actions.sequence(Actions.moveTo(ScreenScale.getScaleX() * 200 - this.screen.actor63.getWidth() / 2,
				ScreenScale.getScaleY() * 320 - this.screen.actor63.getHeight() / 2, 0.5f), Actions
				.moveTo(ScreenScale.getScaleX() * 170 - this.screen.actor63.getWidth() / 2, ScreenScale.getScaleY() * 310 -
						this.screen.actor63.getHeight() / 2, 0.7f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								CutsceneStep63.this.screen.actor63.remove();
								CutsceneStep63.this.screen.overlay.remove();
								// Fresh placeholder parked far outside the visible area
								CutsceneStep63.this.screen.actor63 = new ScrollingActor(0, 0, false);
								CutsceneStep63.this.screen.actor63.setPosition(ScreenScale.getScaleX() * 5300, ScreenScale.getScaleY() * 5500);
								CutsceneStep63.this.screen.jabaActor63 = new ScrollingActor(78, 59, true);
								// Centred on (172, 312), 2 units right of and above the point
								// (170, 310) where actor63 stopped.
								CutsceneStep63.this.screen.jabaActor63.setPosition(ScreenScale.getScaleX() * 172 -
										CutsceneStep63.this.screen.jabaActor63.getWidth() / 2, ScreenScale.getScaleY() * 312 -
										CutsceneStep63.this.screen.jabaActor63.getHeight() / 2);
								CutsceneStep63.this.screen.jabaActor63.playAnimation(Assets.animJaba11iz, true, true);
								CutsceneStep63.this.screen.jabaActor63
										.playAnimations(Assets.animJaba42iz, true, Assets.animJaba43iz, true, false);
								CutsceneStep63.this.screen.getStage().addActor(CutsceneStep63.this.screen.jabaActor63);
								CutsceneStep63.this.screen.getStage().addActor(CutsceneStep63.this.screen.overlay);
								// Leaves in two legs, 0.9 s to (100, 307) and then 1.1 s until its
								// centre reaches x -100, left of the zero edge.
								CutsceneStep63.this.screen.jabaActor63.addAction(Actions.sequence(
										Actions.moveTo(ScreenScale.getScaleX() * 100 - CutsceneStep63.this.screen.jabaActor63.getWidth() / 2, ScreenScale.getScaleY() * 307 -
												CutsceneStep63.this.screen.jabaActor63.getHeight() / 2, 0.9f),
										Actions.moveTo(ScreenScale.getScaleX() * -100 -
												CutsceneStep63.this.screen.jabaActor63.getWidth() / 2, ScreenScale.getScaleY() * 300 -
												CutsceneStep63.this.screen.jabaActor63.getHeight() / 2, 1.1f)));
							}
						})));
	}

}
