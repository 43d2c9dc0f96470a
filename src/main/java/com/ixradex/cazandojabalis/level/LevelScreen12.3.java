package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.core.actors.StateLabel;
import com.ixradex.cazandojabalis.navigation.Listener;
import com.ixradex.cazandojabalis.navigation.Navigator;
import com.ixradex.cazandojabalis.event.MapScreen;

/**
 * Level screen whose whole shot cycle lives in the stage listener. dragState gates input: 1
 * accepts a press, 2 accepts the release, and any other value makes both handlers ignore touches.
 */
public class LevelScreen12 extends BaseScreen implements Listener {

	ScrollingActor backgroundImage, ballShadow;

	BoundedScroller cannon;

	// UI elements
	private CountLabel enemyA;
	private AmmoLabel enemyH;
	private CountLabel dragState;
	private CountLabel comboState;
	private ScoreLabel enemyG;
	private BonusLabel enemyE;
	private StateLabel shotState;

	// General elements
	BoundedMover banner;

	com.ixradex.cazandojabalis.core.Block gameButtonA;
	com.ixradex.cazandojabalis.core.Block gameButtonD;
	com.ixradex.cazandojabalis.core.Block gameButtonF;
	com.ixradex.cazandojabalis.core.Block gameButtonI;
	com.ixradex.cazandojabalis.core.Block gameButtonL;
	com.ixradex.cazandojabalis.core.Block gameButtonM;
	com.ixradex.cazandojabalis.core.Block gameButtonN;
	com.ixradex.cazandojabalis.core.Block gameButtonO;
	com.ixradex.cazandojabalis.core.Block gameButtonP;
	com.ixradex.cazandojabalis.core.Block gameButtonQ;
	com.ixradex.cazandojabalis.core.Block bottomBar;
	com.ixradex.cazandojabalis.core.Block cloudBackground;
	com.ixradex.cazandojabalis.core.Block creditsButton;
	com.ixradex.cazandojabalis.core.Block fogLayer;

	com.ixradex.cazandojabalis.core.Block backButton2;

	// Level scenario items
	com.ixradex.cazandojabalis.actors.ScrollingActor decorAq;

	// Level Goal/Fail items
	com.ixradex.cazandojabalis.core.Block failBanner;
	com.ixradex.cazandojabalis.core.Block bottomWall;
	private MissesLabel failCounter;

	public Navigator game;

	com.badlogic.gdx.b.b shotSound;
	com.badlogic.gdx.b.b fastSound;
	com.badlogic.gdx.b.b altShotSound;
	com.badlogic.gdx.b.b fontColor;
	com.badlogic.gdx.b.b backColor;
	
	private com.badlogic.gdx.n bgMusic;

	private Label goalLabel;

	private com.badlogic.gdx.graphics.g2d.c backgroundRegion;

	private void setupListeners() {
		getStage().a(new com.badlogic.gdx.f.a.c.a() {
			// Touch down: starts aiming
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				if (dragState.value == 1) {

					dragState.value = 2;

					cannon.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(
							(ScreenScale.scaleX() * 665)
									- cannon.k() / 2, (ScreenScale.scaleY() * 220)
									- cannon.l() / 2, 0),
							com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0)));

					aimAt(x, y, 0);
					// Each follower is placed at the touch point plus its own fixed scaled offset.
					// Changing one offset moves that actor relative to the others.
					backgroundImage
							.a(com.badlogic.gdx.f.a.a.a.a(x
									+ (ScreenScale.scaleX() * 35)
									- backgroundImage.k() / 2, (y
									+ (ScreenScale.scaleY() * 210) - backgroundImage
									.l() / 2)));

					cannon.a(com.badlogic.gdx.f.a.a.a.a(x -
									(ScreenScale.scaleX() * 16) - cannon.k() / 2,
							(y + (ScreenScale.scaleY() * 110) - cannon.l() / 2)));

					ballShadow.a(
							com.badlogic.gdx.f.a.a.a.a((x
									+ (ScreenScale.scaleX() * 6) - ballShadow
									.k() / 2), (y
									+ (ScreenScale.scaleY() * 120) - ballShadow.l() / 2)));

					// Only x follows the touch here. The y value is a fixed 155 scaled units.
					banner.a(com.badlogic.gdx.f.a.a.a.a(x -
									(ScreenScale.scaleX() * 5) - banner.k() / 2,
							((ScreenScale.scaleY() * 155) - banner.l() / 2)));
				}
			}

			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.b(event, x, y, pointer, button);

				// A release without an accepted press before it does nothing. Setting dragState to
				// 0 blocks new aims until the queued runnable puts it back to 1.
				if (dragState.value == 2) {
					dragState.value = 0;
					shotState.value = 1;

					// A new set of imgNegro blocks is created on every accepted release, and these
					// fields are overwritten each time. bottomBar is created again in the queued
					// runnable below.
					bottomBar = new com.ixradex.cazandojabalis.core.Block(
							1150, 50, true);
					bottomBar.setImage(Assets.imgNegro, false);
					bottomBar.a(0,
							(ScreenScale.scaleY() * 595) - bottomBar.l() / 2);
					getStage().b(bottomBar);

					gameButtonL = new com.ixradex.cazandojabalis.core.Block(50, 600, true);
					gameButtonL.setImage(Assets.imgNegro, false);
					gameButtonL.a(
							(ScreenScale.scaleX() * 620)
									- gameButtonL.k() / 2, 0);
					getStage().b(gameButtonL);

					gameButtonM = new com.ixradex.cazandojabalis.core.Block(50, 600, true);
					gameButtonM.setImage(Assets.imgNegro, false);
					gameButtonM.a(
							(ScreenScale.scaleX() * 660)
									- gameButtonM.k() / 2, 0);
					getStage().b(gameButtonM);

					gameButtonN = new com.ixradex.cazandojabalis.core.Block(350, 600, true);
					gameButtonN.setImage(Assets.imgNegro, false);
					gameButtonN.a(
							(ScreenScale.scaleX() * 860)
									- gameButtonN.k() / 2, 0);
					getStage().b(gameButtonN);

					gameButtonO = new com.ixradex.cazandojabalis.core.Block(307, 600, true);
					gameButtonO.setImage(Assets.imgNegro, false);
					gameButtonO.a(
							(ScreenScale.scaleX() * 442)
									- gameButtonO.k() / 2, 0);
					getStage().b(gameButtonO);

					gameButtonP = new com.ixradex.cazandojabalis.core.Block(80, 600, true);
					gameButtonP.setImage(Assets.imgNegro, false);
					gameButtonP.a(
							(ScreenScale.scaleX() * 248)
									- gameButtonP.k() / 2, 0);
					getStage().b(gameButtonP);

					gameButtonQ = new com.ixradex.cazandojabalis.core.Block(215, 600, true);
					gameButtonQ.setImage(Assets.imgNegro, false);
					gameButtonQ.a(
							(ScreenScale.scaleX() * 100)
									- gameButtonQ.k() / 2, 0);
					getStage().b(gameButtonQ);

					decorAq = new ScrollingActor(1, 1, true);
					decorAq.setImage(Assets.imgNegro, true);
					
					
					decorAq.c(backgroundImage.j() + ScreenScale.scaleY() * 157 - decorAq.l() / 2);
					decorAq.b(backgroundImage.i() + ScreenScale.scaleX() * 476 - decorAq.k() / 2);
					
					getStage().b(decorAq);

					cannon.a();
					ballShadow.a();
					// The field now refers to a fresh actor. Runnables and listeners that read
					// ballShadow later act on this instance, because Java inner classes read the
					// field when they run, not when they are created.
					ballShadow = new ScrollingActor(1,1,true);
					ballShadow.setImage(Assets.imgNegro, false);
					// Same offsets from backgroundImage as decorAq, so the new shadow and decorAq
					// start at one point.
					ballShadow.c(backgroundImage.j() + ScreenScale.scaleY() * 157 -ballShadow.l() / 2);
					ballShadow.b(backgroundImage.i() + ScreenScale.scaleX() * 476 -ballShadow.k() / 2);
					getStage().b(ballShadow);

					banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
						@Override
						public void run() {
							bottomBar = new com.ixradex.cazandojabalis.core.Block(1150, 50, true);
							bottomBar.setImage(Assets.imgNegro, false);
							bottomBar.a(0,
									(ScreenScale.scaleY() * 595) - bottomBar.l() / 2);
							getStage().b(bottomBar);

							// Re-arms aiming for the next shot. When ammo is 0, the branch below
							// sets dragState to 20 in this same run, so no press is accepted after
							// the last shot.
							dragState.value = 1;
							shotState.value = 0;
							banner.a();
							getStage().b(banner);

							gameButtonD.a();
							getStage().b(gameButtonD);

							cannon.a();
							cannon = new BoundedScroller(65,
									65, true);
							cannon.setScaledImage(Assets.imgCannon, true, true);
							cannon.a(
									(ScreenScale.scaleX() * 465)
											- cannon.k() / 2, (ScreenScale.scaleY() * 455)
											- cannon.l() / 2);
							getStage().b(cannon);

							backgroundImage.a();
							backgroundImage = new ScrollingActor(
									1020,
									520, true);
							backgroundImage.setScaledImage(Assets.imgBackground, true, true);
							backgroundImage.a(
									(ScreenScale.scaleX() * 500)
											- backgroundImage.k() / 2,
									(ScreenScale.scaleY() * 305)
											- backgroundImage.l() / 2);
							getStage().b(backgroundImage);

							ballShadow.a();
							ballShadow = new ScrollingActor(1,1,true);
							ballShadow.setImage(Assets.imgNegro, false);
							ballShadow.a(
									(ScreenScale.scaleX() * -100)
											- ballShadow.k() / 2,
									(ScreenScale.scaleY() * -100)
											- ballShadow.l() / 2);
							getStage().b(ballShadow);
							// Dragging moves the aim and the actors that follow it
							backgroundImage
									.a(new com.badlogic.gdx.f.a.c.b() {
										@Override
										public void d(com.badlogic.gdx.f.a.f event, final float x,
												final float y, int pointer) {
											backgroundImage
													.b(x
															+ (ScreenScale.scaleX() * 35)
															- backgroundImage
																	.k() / 2, y
															+ (ScreenScale.scaleY() * 210)
															- backgroundImage
																	.l() / 2);

											banner.b(x
													+ (ScreenScale.scaleX() * 35)
													- backgroundImage.k() / 2, y
													+ (ScreenScale.scaleY() * 210)
													- backgroundImage.l() / 2);

											ballShadow
													.b(x
															+ (ScreenScale.scaleX() * 35)
															- backgroundImage
																	.k() / 2, y
															+ (ScreenScale.scaleY() * 210)
															- backgroundImage
																	.l() / 2);

											cannon.b(x
													+ (ScreenScale.scaleX() * 35)
													- backgroundImage.k() / 2, y
													+ (ScreenScale.scaleY() * 210)
													- backgroundImage.l() / 2);
										}
									});

							// ==============================================================
							// Bonus and score for a hit, depending on the combo

							if (enemyA.value == 1) {
								// Combo 2 to 6 adds 5 × (combo − 1) to enemyE; for example, combo
								// 4 gives 15. enemyA is cleared only inside these branches, so
								// with combo 1 or above 6 it stays at 1 and nothing is added.
								if (comboState.value == 2) {
									enemyE.value += 5;
									enemyA.value = 0;
								}
								if (comboState.value == 3) {
									enemyE.value += 10;
									enemyA.value = 0;
								}
								if (comboState.value == 4) {
									enemyE.value += 15;
									enemyA.value = 0;
								}
								if (comboState.value == 5) {
									enemyE.value += 20;
									enemyA.value = 0;
								}
								if (comboState.value == 6) {
									enemyE.value += 25;
									enemyA.value = 0;
								}

								banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f),
										com.badlogic.gdx.f.a.a.a.a(new Runnable() {
											@Override
											public void run() {

												// Same table as above, applied to enemyG from
												// banner's queued runnable. comboState is read when
												// this runs, not when the bonus above was added, and
												// enemyA has already been cleared by then.
												if (comboState.value == 2) {
													enemyG.value += 5;
												}
												if (comboState.value == 3) {
													enemyG.value += 10;
												}
												if (comboState.value == 4) {
													enemyG.value += 15;
												}
												if (comboState.value == 5) {
													enemyG.value += 20;
												}
												if (comboState.value == 6) {
													enemyG.value += 25;
												}
											}
										})));

							}

							// ==============================================================
							// Low on ammo
							if (enemyH.value <= 4) {
								// Ammo of 4 or less. At 0, this branch and the next both run.
								gameButtonF.a();
								getStage().b(gameButtonF);
							}

							// No more shooting/Game Over
							if (enemyH.value == 0) {
								gameButtonF.a();
								getStage().b(gameButtonF);
								cannon.a();
								backgroundImage.a();
								// 20 matches neither 1 nor 2, so no later touch starts or ends an
								// aim.
								dragState.value = 20;
								// The replacement is sized 0 by 0 and placed at 57300, −15300
								// scaled units, far outside the roughly 1150 by 600 layout used
								// elsewhere. The other end branches repeat this.
								backgroundImage = new ScrollingActor(
										0,
										0,
										false);
								backgroundImage.a((ScreenScale.scaleX() * 57300),
										(ScreenScale.scaleY() * -15300));

								banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4f),
									com.badlogic.gdx.f.a.a.a.a(new Runnable() {
											@Override
											public void run() {
												banner.setImages(Assets.imgOutOfAmmo,
														true,
														Assets.imgOutOfAmmoDown,
														true,
														false);
											}
										})));
							}
						}
					})));

					// ==================================================================
					// Misses and level goal checks
					failBanner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5f),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {
								@Override
								public void run() {


									// A count of 2 or less handles bottomWall. At −1 and below,
									// the next branch runs as well.
									if (failCounter.value <= 2) {

										bottomWall.a();
										getStage().b(bottomWall);

									}
									// A count of −1 or below ends the level as failed. dragState 0
									// stops further aiming until something sets it back to 1.
									if (failCounter.value <= -1) {

										dragState.value = 0;

										backgroundImage.a();
										banner.a();
										cannon.a();
										backgroundImage = new ScrollingActor(
												0,
												0,
												false);
										backgroundImage.a(
												(ScreenScale.scaleX() * 57300),
												(ScreenScale.scaleY() * -15300));


										failBanner.a();
										getStage().b(failBanner);
										enemyG.a();
										failCounter.a();
										getStage().b(enemyG);
										getStage().b(failCounter);

										failBanner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0),
												com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0),
														com.badlogic.gdx.f.a.a.a.b(1.5f),
														com.badlogic.gdx.f.a.a.a.a(new Runnable() {
															@Override
															public void run() {

																goalLabel = new Label(backgroundRegion, 0,
																		0, false);

																goalLabel.a(
																				(ScreenScale.scaleX() * 270)
																						- goalLabel.k() / 2,
																				(ScreenScale.scaleY() * 400)
																						- goalLabel.l() / 2);
																goalLabel.setText("Demasiados fallos");
																getStage().b(goalLabel);


																gameButtonA.a();
																getStage().b(gameButtonA);

																gameButtonA.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2),
																		com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0),
																				com.badlogic.gdx.f.a.a.a.b(.9f),
																				com.badlogic.gdx.f.a.a.a.a(new Runnable() {
																					@Override
																					public void run() {

																						// The failed path reaches this only after the
																						// message and gameButtonA have been shown. The
																						// passed path goes to MapScreen without showing
																						// gameButtonA.
																						getGame().a(
																								new MapScreen(getGame(),
																										"",game));
																						// Each of the five fields gets b() then c() after
																						// the MapScreen is handed to getGame(). The passed
																						// path repeats the same sequence in the same order.
																						shotSound.b();
																						shotSound.c();
																						fastSound.b();
																						fastSound.c();
																						backColor.b();
																						backColor.c();
																						altShotSound.b();
																						altShotSound.c();
																						fontColor.b();
																						fontColor.c();


																					}
																				})

																		)));


															}
														}))));
							}

							// Checked in the same run as the misses test and independently of it,
							// so both end branches can fire in one pass.
							if (enemyG.value >= 1150) {
								
								gameButtonF.a();
								
								dragState.value = 0;
								backgroundImage.a();
								cannon.a();
								backgroundImage = new ScrollingActor(
										0,
										0,
										false);
								backgroundImage.a((ScreenScale.scaleX() * 57300),
										(ScreenScale.scaleY() * -15300));

								banner.setImages(Assets.imgLevelPassed,
										true,
										Assets.imgLevelPassed,
										true,
										false);
								

								goalLabel = new Label(backgroundRegion, 0,
										0, false);

								goalLabel.a(
										(ScreenScale.scaleX() * 350)
												- goalLabel.k() / 2,
										(ScreenScale.scaleY() * 350)
												- goalLabel.l() / 2);
								goalLabel.setText("Nivel superado");
								getStage().b(goalLabel);
								enemyG.a();
								failCounter.a();
								getStage().b(enemyG);
								getStage().b(failCounter);

								failBanner.a();
								getStage().b(failBanner);

								// Save level progress
								bgMusic.a("cazagua", 18L);
								bgMusic.a();
								
								
								failBanner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2),
										com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a
												.a(0),
												com.badlogic.gdx.f.a.a.a.b(0.9f),
												com.badlogic.gdx.f.a.a.a.a(new Runnable() {
													@Override
													public void run() {
														
														// Only the passed path clears enemyE. The failed
														// path leaves it unchanged.
														enemyE.value = 0;
														
														getGame().a(
																new MapScreen(getGame(),
																		"",game));
														shotSound.b();
														shotSound.c();
														fastSound.b();
														fastSound.c();
														backColor.b();
														backColor.c();
														altShotSound.b();
														altShotSound.c();
														fontColor.b();
														fontColor.c();
														
														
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
