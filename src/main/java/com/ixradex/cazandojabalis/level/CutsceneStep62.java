/*
 * Animates actor62 toward the left side, then swaps it for a new ScrollingActor, jabaActor62,
 * which carries on and leaves to the left. All state lives in LevelScreen25 fields that this class
 * reads and reassigns, so after the swap those fields point to new objects. Each target is a
 * design coordinate times the ScreenScale factor, minus half the actor's size, so the actor's
 * centre lands on that point.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class CutsceneStep62 implements Runnable {

	final LevelScreen25 screen;

	CutsceneStep62(LevelScreen25 screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		this.screen.actor62.playAnimations(Assets.animJaba42freniz, true, Assets.animJaba42freniz, true, false);
		// The parallel lasts as long as its 1.4 s move, so the 1 s scale ends first, and the swap
		// fires 1.7 s after start. Sizes are read when the sequence is built: with scale 2 and
		// width 100, the first x is 2*50 - 50 = 50.
		this.screen.actor62.addAction(Actions.sequence(
				Actions.parallel(Actions.moveTo(ScreenScale.getScaleX() * 50 - this.screen.actor62.getWidth() / 2, ScreenScale.getScaleY() * 330 - this.screen.actor62.getHeight() / 2, 1.4f),
						Actions.scaleTo(1.07f, 1.07f, 1f)),
				Actions.moveTo(ScreenScale.getScaleX() * 45 - this.screen.actor62.getWidth() / 2, ScreenScale.getScaleY() * 320 - this.screen.actor62.getHeight() / 2, 0.3f),
				Actions
						.run(new Runnable() {
							@Override
							public void run() {
								CutsceneStep62.this.screen.actor62.remove();
								CutsceneStep62.this.screen.overlay.remove();
								// Fresh placeholder parked far outside the visible area
								CutsceneStep62.this.screen.actor62 = new ScrollingActor(0, 0, false);
								CutsceneStep62.this.screen.actor62.setPosition(ScreenScale.getScaleX() * 5300, ScreenScale.getScaleY() * 5500);
								CutsceneStep62.this.screen.jabaActor62 = new ScrollingActor(75, 56, true);
								// Centred on (45, 320), where actor62 stopped, so the swap shows
								// no jump.
								CutsceneStep62.this.screen.jabaActor62.setPosition(ScreenScale.getScaleX() * 45 -
										CutsceneStep62.this.screen.jabaActor62.getWidth() / 2, ScreenScale.getScaleY() * 320 -
										CutsceneStep62.this.screen.jabaActor62.getHeight() / 2);
								CutsceneStep62.this.screen.jabaActor62.playAnimation(Assets.animJaba4freniz, true, true);
								CutsceneStep62.this.screen.jabaActor62
										.playAnimations(Assets.animJaba42iz, true, Assets.animJaba43iz, true, false);
								CutsceneStep62.this.screen.getStage().addActor(CutsceneStep62.this.screen.jabaActor62);
								// The overlay is re-added after the new actor, so it is drawn
								// above it, because a stage draws children in the order they were
								// added.
								CutsceneStep62.this.screen.getStage().addActor(CutsceneStep62.this.screen.overlay);
								CutsceneStep62.this.screen.jabaActor62
										.addAction(Actions.sequence(Actions.sequence(Actions.delay(0.1f), Actions.moveTo(
												ScreenScale.getScaleX() * -100 -
														CutsceneStep62.this.screen.jabaActor62.getWidth() / 2,
												ScreenScale.getScaleY() * 330 -
														CutsceneStep62.this.screen.jabaActor62.getHeight() / 2,
												1.7f))));
							}
						})));
	}

}
