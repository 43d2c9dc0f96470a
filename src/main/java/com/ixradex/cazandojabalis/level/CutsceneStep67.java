/*
 * Walks actor67 rightward in three legs and switches its animation at each waypoint, ending with
 * its centre at x 1300. Each leg is attached by an Actions.run at the end of the previous one. So
 * each animation change happens on arrival: after 0.9 s, then after a further 1 s. The same actor
 * object is used throughout, and nothing is removed or swapped.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class CutsceneStep67 implements Runnable {

	final LevelScreen25 screen;

	CutsceneStep67(LevelScreen25 screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		this.screen.actor67.playAnimations(Assets.animJaba10iz, true, Assets.animJaba10iz, true, false);
		// First leg: 0.4 s to (230, 375) and 0.5 s to (250, 385).
		this.screen.actor67.addAction(Actions
				.sequence(Actions.moveTo(ScreenScale.getScaleX() * 230 - this.screen.actor67.getWidth() / 2,
						ScreenScale.getScaleY() * 375 - this.screen.actor67.getHeight() / 2, 0.4f),
						Actions.moveTo(ScreenScale.getScaleX() * 250 - this.screen.actor67.getWidth() / 2,
								ScreenScale.getScaleY() * 385 - this.screen.actor67.getHeight() / 2, 0.5f), Actions
								.run(new Runnable() {
									@Override
									public void run() {
										CutsceneStep67.this.screen.actor67.playAnimations(Assets.animJaba14iz, true, Assets.animJaba151iz,
												true, false);
										// Second leg: 1 s to (350, 405), rising 20 units.
										CutsceneStep67.this.screen.actor67.addAction(Actions.sequence(
												Actions.moveTo(ScreenScale.getScaleX() * 350 -
														CutsceneStep67.this.screen.actor67.getWidth() / 2,
														ScreenScale.getScaleY() * 405 -
																CutsceneStep67.this.screen.actor67.getHeight() / 2,
														1f),
												Actions.run(new Runnable() {
													@Override
													public void run() {
														CutsceneStep67.this.screen.actor67.playAnimation(Assets.animJaba152iz,
																true, true);
														// A rotateTo with 0 s duration levels the actor at
														// once. The last moves follow: 1 s to x 500 and 3.9
														// s to x 1300.
														CutsceneStep67.this.screen.actor67.addAction(Actions.sequence(Actions.rotateTo(0f, 0f),
																Actions.moveTo(ScreenScale.getScaleX() * 500 -
																		CutsceneStep67.this.screen.actor67.getWidth() /
																		2,
																		ScreenScale.getScaleY() * 405 -
																				CutsceneStep67.this.screen.actor67
																						.getHeight() / 2,
																		1f),
																Actions.moveTo(ScreenScale.getScaleX() * 1300 -
																		CutsceneStep67.this.screen.actor67.getWidth() /
																		2,
																		ScreenScale.getScaleY() * 410 -
																				CutsceneStep67.this.screen.actor67
																						.getHeight() / 2,
																		3.9f)));

													}
												})));
									}
								})));
	}
}
