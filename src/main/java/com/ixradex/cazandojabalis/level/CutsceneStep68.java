/*
 * Moves actor68 in two legs and changes its animation at the second waypoint. The second leg is
 * attached from an Actions.run once the first sequence ends, 1.9 s after start. It finishes by
 * sending the actor's centre to x 1300 over 5 s.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class CutsceneStep68 implements Runnable {

	final LevelScreen25 screen;

	CutsceneStep68(LevelScreen25 screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		this.screen.actor68.playAnimations(Assets.animJaba15iz, true, Assets.animJaba162iz, true, false);
		// Both parallel actions take 0.9 s, so the rotation eases back to level while the actor
		// moves. A 1 s move to (255, 385) follows.
		this.screen.actor68.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(ScreenScale.getScaleX() * 150 - this.screen.actor68.getWidth() / 2,
				ScreenScale.getScaleY() * 375 - this.screen.actor68.getHeight() / 2, 0.9f),
				Actions.rotateTo(0f, 0.9f)),
				Actions.moveTo(ScreenScale.getScaleX() * 255 - this.screen.actor68.getWidth() / 2,
						ScreenScale.getScaleY() * 385 - this.screen.actor68.getHeight() / 2, 1f),
				Actions
						.run(new Runnable() {
							@Override
							public void run() {
								CutsceneStep68.this.screen.actor68.playAnimations(Assets.animJaba16iz, true, Assets.animJaba15iz, true,
										false);
								// The 0 s moveTo jumps the centre from (255, 385) to (260, 388) as
								// the animation changes. Next come 0.6 s to (320, 402), an instant
								// -5 degree tilt and 5 s to x 1300.
								CutsceneStep68.this.screen.actor68.addAction(Actions.sequence(
										Actions.moveTo(ScreenScale.getScaleX() * 260 -
												CutsceneStep68.this.screen.actor68.getWidth() / 2,
												ScreenScale.getScaleY() * 388 -
														CutsceneStep68.this.screen.actor68.getHeight() / 2,
												0f),
										Actions.moveTo(ScreenScale.getScaleX() * 320 -
												CutsceneStep68.this.screen.actor68.getWidth() / 2,
												ScreenScale.getScaleY() * 402 -
														CutsceneStep68.this.screen.actor68.getHeight() / 2,
												0.6f),
										Actions.rotateTo(-5f, 0f),
										Actions.moveTo(ScreenScale.getScaleX() * 1300 -
												CutsceneStep68.this.screen.actor68.getWidth() / 2,
												ScreenScale.getScaleY() * 420 -
														CutsceneStep68.this.screen.actor68.getHeight() / 2,
												5f)));
							}
						})));
	}
}
