package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.events.Listener;

public class LevelScreen2 extends BaseScreen implements Listener {

	// hotspots
	Block tileC, panelW, coinGoldA, bottomLeftHotspot, bottomRightHotspot, centerHotspot, cloudMid, cHotspot;

	Block floor, ceiling;

	Block markerBlock, frameBlock, overlayBlock;

	ScrollingActor buttonAi, buttonAj;
	BoundedScroller ball;

	BoundedMover dialog;

	private CountLabel enemyB;
	private AmmoLabel attempts;

	Block hintBox, hintButton, hudD;

	com.badlogic.gdx.b.b fastSound;
	
	/**
	 * Every hotspot sends the ball to the same point, so touching any of them has the same effect.
	 * The HUD button restarts the level through a chain in which each step is queued only after
	 * the one before it has finished.
	 */
	public void setupHotspots() {
		// PANEL W
		panelW.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				// Coordinates are design units scaled by ScreenScale, minus half the actor's size,
				// so the point lands on the ball's centre. With a scale of 1 and a ball 60 wide, x
				// is 465 - 30 = 435.
				ball.addAction(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
						650 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0.05f));
			}
		});

		// COIN GOLDA
		coinGoldA.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				ball.addAction(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
						650 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0.05f));
			}
		});

		// BOTTOMLEFTHOTSPOT
		bottomLeftHotspot.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				ball.addAction(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
						650 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0.05f));
			}
		});

		// BOTTOMRIGHTHOTSPOT
		bottomRightHotspot.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				ball.addAction(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
						650 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0.05f));
			}
		});

		// CENTERHOTSPOT
		centerHotspot.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				ball.addAction(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
						650 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0.05f));
			}
		});

		// CLOUDMID
		cloudMid.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				ball.addAction(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
						650 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0.05f));
			}
		});

		// HUD BUTTON

		hudD = new Block(100, 110, true);
		hudD.newStandarFrames(Assets.animBala6, true, true);
		// The HUD button is centred on (870, 495) in design units, as the hotspot targets are.
		hudD.setPosition(870 * ScreenScale.scaleX() - hudD.getWidth() / 2f,
				495 * ScreenScale.scaleY() - hudD.getHeight() / 2f);
		hudD.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);

				// Both counters are zeroed at once, before the chain below refills them step by
				// step.
				attempts.value = 0;

				enemyB.value = 0;

				// Pending actions are cleared first, so that moves from earlier touches cannot run
				// on top of the new sequence.
				buttonAi.clearActions();
				hudD.clearActions();
				ball.clearActions();

				hintBox.clearActions();
				hintBox.newSimpleFrames(Assets.imgNegro, false);
				hintBox = new Block(2, 2, false);
				dialog.newTransitionFrames(Assets.animBaja2, true, Assets.animCarga, true, false);
				dialog.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),
						com.badlogic.gdx.f.a.a.a.a(new Runnable() {
					@Override
					public void run() {
						fastSound.a();
						// The attempts counter goes back to 6 only once the first dialog step has
						// finished, not when the button is touched.
						attempts.value = 6;
						ball.clearActions();
						dialog.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),
								com.badlogic.gdx.f.a.a.a.a(new Runnable() {
							@Override
							public void run() {
								// The ball is cleared again because hotspot touches may have
								// queued moves while the dialog was playing.
								ball.clearActions();
								dialog.newTransitionFrames(Assets.animBaja, true, Assets.animParac, true, false);
								dialog.addAction(com.badlogic.gdx.f.a.a.a.a(
										(com.badlogic.gdx.f.a.a.a.a(455 * ScreenScale.scaleX() - dialog.getWidth() / 2f,
												155 * ScreenScale.scaleY() - dialog.getHeight() / 2f, 0.6f)),
										com.badlogic.gdx.f.a.a.a.a(new Runnable() {
											@Override
											public void run() {
												// The enemy counter becomes 1 only after the dialog
												// has reached its bottom position.
												enemyB.value = 1;

												buttonAi.clearActions();
												hudD.clearActions();
												ball.clearActions();

												// position ball again to bottom
												ball.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(
														465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
														210 * ScreenScale.scaleY() - ball.getHeight() / 2f, 0f)));

												ball.addListener(new com.badlogic.gdx.f.a.c.a() {
													@Override
													public void a(com.badlogic.gdx.f.a.f event, float x, float y,
															int pointer, int button) {
														super.a(event, x, y, pointer, button);
														ball.addAction(com.badlogic.gdx.f.a.a.a.a(
																465 * ScreenScale.scaleX() - ball.getWidth() / 2f,
																650 * ScreenScale.scaleY() - ball.getHeight() / 2f,
																0.05f));
													}
												});

												// The ball is added to the stage again so that it
												// sits above the panel created just after it.
												getStage().b(ball);

												// A new panel replaces the field, so the drag
												// handler below and any later code refer to this
												// instance.
												buttonAi = new ScrollingActor(1020, 520, true);
												buttonAi.newStandarFrames(Assets.animPantalla, true, true);
												buttonAi.setPosition(500 * ScreenScale.scaleX() - buttonAi.getWidth() / 2f,
														305 * ScreenScale.scaleY() - buttonAi.getHeight() / 2f);
												getStage().b(buttonAi);
												buttonAi.addListener(new com.badlogic.gdx.f.a.c.b() {
													// while dragging, the panel, the ball, the dialog and the
													// second panel follow the pointer together
													@Override
													public void d(com.badlogic.gdx.f.a.f event, float x, float y,
															int pointer) {
														// All four actors get the same target, which is
														// computed from the panel's width, so they move as
														// one block. With a scale of 1, x = 100 and a panel
														// 1020 wide, the target x is 35 + 100 - 510 = -375.
														buttonAi.dragTo(
																ScreenScale.scaleX() * 35 + x - buttonAi.getWidth() / 2f,
																ScreenScale.scaleY() * 210 + y - buttonAi.getHeight() / 2f);
														ball.dragTo(ScreenScale.scaleX() * 35 + x - buttonAi.getWidth() / 2f,
																ScreenScale.scaleY() * 210 + y - buttonAi.getHeight() / 2f);
														dialog.dragTo(ScreenScale.scaleX() * 35 + x - buttonAi.getWidth() / 2f,
																ScreenScale.scaleY() * 210 + y - buttonAi.getHeight() / 2f);
														buttonAj.dragTo(
																x + ScreenScale.scaleX() * 35 - buttonAi.getWidth() / 2f,
																y + ScreenScale.scaleY() * 210 - buttonAi.getHeight() / 2f);
													}

												});
											}
										})));

							}
						})));

					}
				})));

			}
		});
	}
	
}
