package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.Listener;
import com.ixradex.cazandojabalis.core.Navigator;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.ui.BaseScreen;
import com.ixradex.cazandojabalis.ui.Block;
import com.ixradex.cazandojabalis.ui.Label;
import com.ixradex.cazandojabalis.ui.ScreenScale;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

/**
 * Screen for one level. Touch handling is driven by lowEnemy.value: press only acts at 1, release
 * only acts at 2, and any other value (0 or 20) makes both handlers do nothing.
 */
public class LevelScreen16 extends BaseScreen implements Listener {
	com.ixradex.cazandojabalis.ui.Block helpButton;
	com.ixradex.cazandojabalis.ui.Block intro;
	com.ixradex.cazandojabalis.ui.Block hazard;
	com.ixradex.cazandojabalis.actors.ScrollingActor sceneView;
	com.ixradex.cazandojabalis.actors.ScrollingActor bubble;
	com.ixradex.cazandojabalis.actors.BoundedScroller cart;
	com.ixradex.cazandojabalis.actors.BoundedMover gate;
	com.ixradex.cazandojabalis.actors.ScrollingActor hitMarker;
	com.ixradex.cazandojabalis.ui.Block backButton;
	com.ixradex.cazandojabalis.ui.Block leftBox;
	com.ixradex.cazandojabalis.ui.Block leftBox2;
	com.ixradex.cazandojabalis.ui.Block leftBox3;
	com.ixradex.cazandojabalis.ui.Block leftBox4;
	com.ixradex.cazandojabalis.ui.Block leftBox5;
	com.ixradex.cazandojabalis.ui.Block exitButton;
	com.ixradex.cazandojabalis.ui.Block basket;
	com.ixradex.cazandojabalis.ui.Block floor;
	com.ixradex.cazandojabalis.ui.Block floor2;
	com.ixradex.cazandojabalis.ui.Block pillarOne;
	com.ixradex.cazandojabalis.ui.Block pillarTwo;
	com.ixradex.cazandojabalis.ui.Block pillarThree;
	com.ixradex.cazandojabalis.ui.Block pillarFive;
	com.ixradex.cazandojabalis.ui.Block bottomPipe;
	com.badlogic.gdx.b.b mainSound;
	com.badlogic.gdx.b.b fastSound;
	com.badlogic.gdx.b.b altShotSound;
	com.badlogic.gdx.b.b extraPunchSound;
	com.badlogic.gdx.b.b extraSound;
	private com.badlogic.gdx.n gameMusic;
	private com.ixradex.cazandojabalis.actors.CountLabel collectFlag;
	private com.ixradex.cazandojabalis.actors.CountLabel lowEnemy;
	private com.ixradex.cazandojabalis.actors.CountLabel comboCounter;
	private com.ixradex.cazandojabalis.actors.BonusLabel bonus;
	private com.ixradex.cazandojabalis.ui.Label banner;
	private com.badlogic.gdx.graphics.g2d.c font;
	private com.ixradex.cazandojabalis.actors.MissesLabel misses;
	private com.ixradex.cazandojabalis.actors.LevelLabel exitDoor;
	private com.ixradex.cazandojabalis.actors.ScoreLabel bonusItem;
	private com.ixradex.cazandojabalis.actors.AmmoLabel ammo;
	public Navigator exitListener;

	// Touch handling: aiming on press, shot resolution and end-of-level checks on release.
	private void setupInput() {
		getStage().a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button) {
				super.a(actor, x, y, pointer, button);

				// Only one press is accepted per shot. Moving to 2 blocks further presses until
				// the release handler runs.
				if (lowEnemy.value == 1) {
					lowEnemy.value = 2;

					// Positions use design coordinates multiplied by ScreenScale, then shifted by
					// half of k() or l(). For example, with scaleX() 1.5 and k() 100, the x is 1.5
					// * 665 - 50 = 947.5.
					cart.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 665 - cart.k() / 2,
							ScreenScale.scaleY() * 220 - cart.l() / 2, 0), com.badlogic.gdx.f.a.a.a.c(
							1.4f, 1.4f, 0)));

					createLayout(x, y, 0f);

					// The next four placements are offsets from the touch point, so the actors
					// follow where the press landed and not a fixed spot.
					sceneView.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 35 + x - sceneView.k()
							/ 2, ScreenScale.scaleY() * 210 + y - sceneView.l() / 2));

					cart.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 16 - cart.k() / 2,
							ScreenScale.scaleY() * 110 + y - cart.l() / 2));
					bubble.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 6 + x - bubble.k() / 2, y
							+ ScreenScale.scaleY() * 120 - bubble.l() / 2));

					gate.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 5 - gate.k() / 2,
							ScreenScale.scaleY() * 155 - gate.l() / 2));
				}
			}

			@Override
			public void b(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button) {
				super.b(actor, x, y, pointer, button);

				// Release only counts after a press set 2. Setting 0 here means neither handler
				// reacts until the inner Runnable sets 1 again.
				if (lowEnemy.value == 2) {
					lowEnemy.value = 0;
					exitDoor.value = 1;

					floor2 = new Block(1150, 50, true);
					floor2.setImage(Assets.imgNegro, false);
					floor2.a(0, ScreenScale.scaleY() * 595
							- floor2.l() / 2);
					getStage().b(floor2);

					pillarOne = new Block(50, 600, true);
					pillarOne.setImage(Assets.imgNegro, false);
					pillarOne.a(ScreenScale.scaleX() * 620
							- pillarOne.k() / 2, 0);
					getStage().b(pillarOne);

					pillarTwo = new Block(50, 600, true);
					pillarTwo.setImage(Assets.imgNegro, false);
					pillarTwo.a(ScreenScale.scaleX() * 660
							- pillarTwo.k() / 2, 0);
					getStage().b(pillarTwo);

					pillarThree = new Block(350, 600, true);
					pillarThree.setImage(Assets.imgNegro, false);
					pillarThree.a(ScreenScale.scaleX() * 860
							- pillarThree.k() / 2, 0);
					getStage().b(pillarThree);

					leftBox = new Block(307, 600, true);
					leftBox.setImage(Assets.imgNegro, false);
					leftBox.a(ScreenScale.scaleX() * 442
							- leftBox.k() / 2, 0);
					getStage().b(leftBox);
					pillarFive = new Block(80, 600, true);
					pillarFive.setImage(Assets.imgNegro, false);
					pillarFive.a(ScreenScale.scaleX() * 248
							- pillarFive.k() / 2, 0);
					getStage().b(pillarFive);
					bottomPipe = new Block(215, 600, true);
					bottomPipe.setImage(Assets.imgNegro, false);
					bottomPipe.a(ScreenScale.scaleX() * 100
							- bottomPipe.k() / 2, 0);
					getStage().b(bottomPipe);

					// hitMarker and the replacement bubble get the same point: sceneView.i() + 476
					// * scaleX() and sceneView.j() + 157 * scaleY().
					hitMarker = new ScrollingActor(1, 1, true);
					hitMarker.setImage(
							Assets.imgNegro, true);
					hitMarker.c(sceneView.j()
							+ ScreenScale.scaleY() * 157
							- hitMarker.l() / 2);
					hitMarker.b(sceneView.i()
							+ ScreenScale.scaleX() * 476
							- hitMarker.k() / 2);
					getStage().b(hitMarker);
					cart.a();

					bubble.a();
					// bubble is reassigned here and again in the Runnable below. Code written
					// after each reassignment sees the new instance.
					bubble = new ScrollingActor(1, 1, true);
					bubble.setImage(Assets.imgNegro, false);
					bubble.c(sceneView.j()
							+ ScreenScale.scaleY() * 157
							- bubble.l() / 2);
					bubble.b(sceneView.i()
							+ ScreenScale.scaleX() * 476
							- bubble.k() / 2);
					getStage().b(bubble);

					gate.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {
								public void run() {
									floor2 = new Block(1150, 50,
											true);
									floor2.setImage(
											Assets.imgNegro, false);
									floor2.a(0, ScreenScale.scaleY() * 595
											- floor2.l() / 2);
									getStage().b(floor2);

									// Re-arms the press handler and clears the exitDoor flag set
									// at release.
									lowEnemy.value = 1;
									exitDoor.value = 0;

									gate.a();
									getStage().b(gate);


									basket.a();
									getStage().b(basket);

									cart.a();
									cart = new BoundedScroller(65, 65,
											true);
									cart.setAnimation(Assets.animMira, true, true);
									cart.a(ScreenScale.scaleX() * 465
											- cart.k() / 2, ScreenScale.scaleY() * 455
											- cart.l() / 2);
									getStage().b(cart);

									sceneView.a();
									sceneView = new ScrollingActor(1020, 520, true);
									sceneView.setAnimation(Assets.animPantalla, true, true);
									sceneView.a(ScreenScale.scaleX() * 500
											- sceneView.k() / 2, ScreenScale.scaleY() * 305
											- sceneView.l() / 2);
									getStage().b(sceneView);

									bubble.a();
									bubble = new ScrollingActor(1, 1, true);
									bubble.setImage(
											Assets.imgNegro, false);
									bubble.a(ScreenScale.scaleX() * -100
											- bubble.k() / 2, ScreenScale.scaleY() * -100
											- bubble.l() / 2);
									getStage().b(bubble);

									// All four actors receive the identical coordinates, since
									// cart's expression is the same sum in a different order.
									// Changing one offset without the others separates them.
									sceneView.a(new com.badlogic.gdx.f.a.c.b() {
										@Override
										public void d(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer) {
											sceneView.b(ScreenScale.scaleX() * 35
													+ x - sceneView.k() / 2, ScreenScale.scaleY() * 210
													+ y - sceneView.l() / 2);
											gate.b(ScreenScale.scaleX() * 35
													+ x - sceneView.k() / 2, ScreenScale.scaleY() * 210
													+ y - sceneView.l() / 2);
											bubble.b(ScreenScale.scaleX() * 35
													+ x - sceneView.k() / 2, ScreenScale.scaleY() * 210
													+ y - sceneView.l() / 2);
											cart.b(x + ScreenScale.scaleX() * 35
													- sceneView.k() / 2, y + ScreenScale.scaleY() * 210
													- sceneView.l() / 2);

										}
									});

									// The bonus grows by 5 * (comboCounter - 1) for combos 2 to 6.
									// For example, comboCounter 4 adds 15. Any other comboCounter
									// value leaves collectFlag at 1.
									if (collectFlag.value == 1) {
										if (comboCounter.value == 2) {
											bonus.value += 5;
											collectFlag.value = 0;
										}

										if (comboCounter.value == 3) {
											bonus.value += 10;
											collectFlag.value = 0;
										}

										if (comboCounter.value == 4) {
											bonus.value += 15;
											collectFlag.value = 0;
										}

										if (comboCounter.value == 5) {
											bonus.value += 20;
											collectFlag.value = 0;
										}

										if (comboCounter.value == 6) {
											bonus.value += 25;
											collectFlag.value = 0;
										}

										// bonusItem gets the same step as bonus. However,
										// comboCounter is read again when this inner Runnable
										// runs, so if comboCounter changed meanwhile, the two
										// totals get different amounts.
										gate.a(com.badlogic.gdx.f.a.a.a.a(
												com.badlogic.gdx.f.a.a.a.c(0.2f),
												com.badlogic.gdx.f.a.a.a.a(new Runnable() {
													public void run() {

														if (comboCounter.value == 2) {
															bonusItem.value += 5;
														}

														if (comboCounter.value == 3) {
															bonusItem.value += 10;
														}

														if (comboCounter.value == 4) {
															bonusItem.value += 15;
														}

														if (comboCounter.value == 5) {
															bonusItem.value += 20;
														}

														if (comboCounter.value == 6) {
															bonusItem.value += 25;
														}

													}
												})));
									}

									// An ammo value of 0 also passes this test, so the hazard
									// lines run here and again in the next block.
									if (ammo.value <= 4) {
										hazard.a();
										getStage().b(hazard);
									}
									if (ammo.value == 0) {
										hazard.a();
										getStage().b(hazard);
										cart.a();

										sceneView.a();
										// A value of 20 matches neither handler, so input stays
										// ignored for the rest of the level.
										lowEnemy.value = 20;
										sceneView = new ScrollingActor(0,
												0, false);
										sceneView.a(ScreenScale.scaleX() * 57300,
												ScreenScale.scaleY() * -15300);

										gate.a(com.badlogic.gdx.f.a.a.a.a(
												com.badlogic.gdx.f.a.a.a.c(0.4f),
												com.badlogic.gdx.f.a.a.a.a(new Runnable() {
													public void run() {
														gate.setAnimations(
																Assets.animPara0,
																true,
																Assets.animPara00,
																true, false);

													}
												})));
									}
								}
							})));

					backButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5f),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {
								public void run() {

									// This block also runs when misses.value is -1 or lower,
									// before the failure block below.
									if (misses.value <= 2) {
										floor.a();
										getStage().b(floor);


									}

									// This is the failure path. Setting 0 disables input, and the
									// banner and the move to MapScreen follow later in nested
									// Runnables.
									if (misses.value <= -1) {
										lowEnemy.value = 0;
										sceneView.a();
										gate.a();
										cart.a();

										sceneView = new ScrollingActor(0,
												0, false);
										sceneView.a(ScreenScale.scaleX() * 57300,
												ScreenScale.scaleY() * -15300);

										backButton.a();
										getStage().b(backButton);

										bonusItem.a();
										misses.a();

										getStage().b(bonusItem);
										getStage().b(misses);

										backButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0f),
												com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f),
														com.badlogic.gdx.f.a.a.a.b(1.5f),
														com.badlogic.gdx.f.a.a.a.a(new Runnable() {
															public void run() {
																banner = new Label(
																		font,
																		0, 0,
																		false);
																banner.a(ScreenScale.scaleX() * 270
																		- banner.k()
																		/ 2, ScreenScale.scaleY() * 400
																		- banner.l()
																		/ 2);
																banner.setText("Demasiados fallos");
																getStage().b(banner);

																intro.a();
																getStage().b(intro);

																intro.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f),
																		com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f), com.badlogic.gdx.f.a.a.a.b(0.9f),
																				com.badlogic.gdx.f.a.a.a.a(new Runnable() {
																					public void run() {
																						getGame().a(new MapScreen(getGame(), "", exitListener));

																						// Each of the five sounds gets b() then c() after
																						// the screen change. The success path uses the same
																						// order.
																						mainSound.b();
																						mainSound.c();
																						fastSound.b();
																						fastSound.c();
																						extraSound.b();
																						extraSound.c();
																						altShotSound.b();
																						altShotSound.c();
																						extraPunchSound.b();
																						extraPunchSound.c();
																					}
																				}))));
															}
														}))));
									}

									// The success threshold is a bonusItem total of 1350. This
									// check is separate from the misses check above, so both
									// blocks can run on the same release.
									if (bonusItem.value >= 1350) {
										hazard.a();
										lowEnemy.value = 0;
										sceneView.a();

										cart.a();

										sceneView = new ScrollingActor(0,
												0, false);
										sceneView.a(ScreenScale.scaleX() * 57300,
												ScreenScale.scaleY() * -15300);

										gate.setAnimations(Assets.animParado1,
												true,
												Assets.animParado1,
												true, false);

										banner = new Label(font, 0,
												0, false);
										banner.a(ScreenScale.scaleX() * 350
												- banner.k() / 2, ScreenScale.scaleY() * 350
												- banner.l() / 2);
										banner.setText("Nivel superado");
										getStage().b(banner);

										bonusItem.a();
										misses.a();

										getStage().b(bonusItem);
										getStage().b(misses);

										backButton.a();
										getStage().b(backButton);

										gameMusic.a("cazagua", 22L);
										gameMusic.a();
										backButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f),
												com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f), com.badlogic.gdx.f.a.a.a.b(0.9f),
														com.badlogic.gdx.f.a.a.a.a(new Runnable() {
															public void run() {
																// bonus is reset only on this success path. The
																// failure path leaves it unchanged.
																bonus.value = 0;
																getGame().a(new MapScreen(getGame(), "", exitListener));
																mainSound.b();
																mainSound.c();
																fastSound.b();
																fastSound.c();
																extraSound.b();
																extraSound.c();
																altShotSound.b();
																altShotSound.c();
																extraPunchSound.b();
																extraPunchSound.c();
															}
														}))));
									}
								}
							})));
				}
			}
		});
	}
}
