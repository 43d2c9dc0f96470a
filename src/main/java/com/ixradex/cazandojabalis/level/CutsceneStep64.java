/*
 * Grows and moves actor64, holds it briefly, then replaces it with a new frenActor that walks off
 * to the left. The swap removes actor64, extraActor64 and the overlay. It then re-adds them in the
 * order frenActor, extraActor64, overlay, which sets the draw order from back to front. Finally,
 * actor64 is reassigned to an off-screen placeholder.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

class CutsceneStep64 implements Runnable {

	final LevelScreen25 screen;

	CutsceneStep64(LevelScreen25 screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		this.screen.actor64.playAnimations(Assets.animJaba3iz, true, Assets.animJaba3iz, true, false);
		// Move and grow both take 0.5 s and finish together. A 0.9 s move to (125, 395) and a 0.4
		// s hold follow, so the swap fires after 1.8 s.
		this.screen.actor64.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(ScreenScale.getScaleX() * 100 - this.screen.actor64.getWidth() / 2,
				ScreenScale.getScaleY() * 420 - this.screen.actor64.getHeight() / 2, 0.5f),
				Actions.scaleTo(1.35f, 1.35f, 0.5f)),
				Actions.moveTo(ScreenScale.getScaleX() * 125 - this.screen.actor64.getWidth() / 2,
						ScreenScale.getScaleY() * 395 - this.screen.actor64.getHeight() / 2, 0.9f), Actions.delay(0.4f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						// The bare screen here is the enclosing instance's field, the same one
						// CutsceneStep64.this.screen names.
						screen.actor64.remove();
						screen.extraActor64.remove();
						screen.overlay.remove();
						screen.frenActor = new ScrollingActor(76, 52, true);
						screen.frenActor.setPosition(ScreenScale.getScaleX() * 125 - screen.frenActor.getWidth() / 2,
								ScreenScale.getScaleY() * 395 - screen.frenActor.getHeight() / 2);
						screen.frenActor.playAnimation(Assets.animJaba11iz, true, true);
						screen.frenActor.playAnimations(Assets.animJabafren11, true, Assets.animJaba11iz, true, false);
						// The sequence is attached before the actor joins the stage. It only
						// advances once the stage acts on the actor, so the 0.1 s delay counts
						// from then.
						screen.frenActor.addAction(Actions.sequence(
								Actions.delay(0.1f),
								Actions.moveTo(ScreenScale.getScaleX() * 60 - screen.frenActor.getWidth() / 2, ScreenScale.getScaleY() * 390 -
										screen.frenActor.getHeight() / 2, 0.8f),
								Actions.moveTo(ScreenScale.getScaleX() * -100 - screen.frenActor.getWidth() / 2, ScreenScale.getScaleY() * 390 -
										screen.frenActor.getHeight() / 2, 0.9f)));
						CutsceneStep64.this.screen.getStage().addActor(CutsceneStep64.this.screen.frenActor);
						CutsceneStep64.this.screen.getStage().addActor(CutsceneStep64.this.screen.extraActor64);
						CutsceneStep64.this.screen.getStage().addActor(CutsceneStep64.this.screen.overlay);
						// Fresh placeholder parked far outside the visible area
						CutsceneStep64.this.screen.actor64 = new ScrollingActor(0, 0, false);
						CutsceneStep64.this.screen.actor64.setPosition(ScreenScale.getScaleX() * 5300,
								ScreenScale.getScaleY() * 5500);

					}
				})));
	}

}
