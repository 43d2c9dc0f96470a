package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.navigation.IScreen;
import com.ixradex.cazandojabalis.navigation.Navigator;

/**
 * Level 5 screen. A press places the sight group around the touched point, the release fires, and
 * the shot is resolved after timed delays. enemyB.value gates input: 1 means ready, 2 aiming, 0
 * resolving and 20 out of rounds.
 */
public class LevelScreen5 extends BaseScreen implements IScreen {
	Block fondo;

	com.badlogic.gdx.b.b fontSmall;
	com.badlogic.gdx.b.b fastSound;
	com.badlogic.gdx.b.b fontLarge;
	com.badlogic.gdx.b.b extraPunchSound;
	com.badlogic.gdx.b.b fontScore;

	private com.badlogic.gdx.n music;

	private CountLabel backgroundRegion;
	private CountLabel enemyB;
	private CountLabel bonusLevel;
	private BonusLabel enemyE;
	// Texto
	private Label messageLabel;

	ScrollingActor cannonLeft;
	ScrollingActor cannonRight;
	BoundedScroller rushBoarH;
	BoundedMover rushBoarI;
	ScrollingActor rushBoarJ;

	Block actorB;

	private com.badlogic.gdx.graphics.g2d.c font;

	// Misses
	private MissesLabel animationA;
	private LevelLabel animationB;
	// Score
	private ScoreLabel animationC;
	private AmmoLabel animationD;

	Block actorC;
	Block actorD;
	Block actorE;
	Block actorF;
	Block actorH;
	Block actorI;
	Block actorJ;
	Block actorK;
	Block actorL;
	Block actorM;
	Block actorN;
	Block actorO;
	Block actorP;
	Block actorQ;
	Block actorR;

	public Navigator callback;

	private void bindInput() {
		getStage().a(new com.badlogic.gdx.f.a.c.a() {
			// Press: aim at the touched point
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				// Only a press in the ready state (1) starts aiming. Moving to 2 lets exactly one
				// release resolve the shot.
				if (enemyB.value == 1L) {
					enemyB.value = 2L;
					rushBoarH.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(
							ScreenScale.scaleX() * 665.0F - rushBoarH.k() / 2.0F,
							ScreenScale.scaleY() * 220.0F - rushBoarH.l() / 2.0F, 0.0F),
							com.badlogic.gdx.f.a.a.a.c(1.4F, 1.4F, 0.0F)));

					createOverlay(x, y, 0.0F);

					// Centres cannonLeft at the touch point shifted by (35, 210) scaled units, the
					// same offset the drag listener uses.
					cannonLeft.a(com.badlogic.gdx.f.a.a.a.a(
							ScreenScale.scaleX() * 35.0F + x
									- cannonLeft.k() / 2.0F,
							ScreenScale.scaleY() * 210.0F + y
									- cannonLeft.l() / 2.0F));

					rushBoarH.a(com.badlogic.gdx.f.a.a.a.a(x
							- ScreenScale.scaleX() * 16.0F
							- rushBoarH.k() / 2.0F,
							ScreenScale.scaleY() * 110.0F + y - rushBoarH.l() / 2.0F));

					cannonRight.a(com.badlogic.gdx.f.a.a.a.a(
							ScreenScale.scaleX() * 6.0F + x
									- cannonRight.k() / 2.0F,
							y + ScreenScale.scaleY() * 120.0F - cannonRight.l() / 2.0F));

					rushBoarI.a(com.badlogic.gdx.f.a.a.a.a(
							x - ScreenScale.scaleX() * 5.0F
									- rushBoarI.k() / 2.0F,
							ScreenScale.scaleY() * 155.0F - rushBoarI.l() / 2.0F));
				}
			}

			// Release: fire and resolve the shot
			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.b(event, x, y, pointer, button);
				// Setting 0 here makes both handlers ignore input until the delayed action 0.2 s
				// later sets 1 again.
				if (enemyB.value == 2L) {
					enemyB.value = 0L;

					// animationB.value stays 1 while a shot is being resolved. The delayed action
					// sets it back to 0.
					animationB.value = 1L;

					actorL = new Block(1150.0F, 50.0F, true);
					actorL.setImage(Assets.imgNegro, false);
					actorL.a(0.0F, ScreenScale.scaleY() * 595.0F - actorL.l() / 2.0F);
					getStage().b(actorL);

					actorM = new Block(50.0F, 600.0F, true);
					actorM.setImage(Assets.imgNegro, false);
					actorM.a(
							ScreenScale.scaleX() * 620.0F
									- actorM.k() / 2.0F, 0.0F);
					getStage().b(actorM);

					actorN = new Block(50.0F, 600.0F, true);
					actorN.setImage(Assets.imgNegro, false);
					actorN.a(
							ScreenScale.scaleX() * 660.0F
									- actorN.k() / 2.0F, 0.0F);
					getStage().b(actorN);

					actorO = new Block(350.0F, 600.0F, true);
					actorO.setImage(Assets.imgNegro, false);
					actorO.a(
							ScreenScale.scaleX() * 860.0F
									- actorO.k() / 2.0F, 0.0F);
					getStage().b(actorO);

					actorP = new Block(307.0F, 600.0F, true);
					actorP.setImage(Assets.imgNegro, false);
					actorP.a(
							ScreenScale.scaleX() * 442.0F
									- actorP.k() / 2.0F, 0.0F);
					getStage().b(actorP);

					actorQ = new Block(80.0F, 600.0F, true);
					actorQ.setImage(Assets.imgNegro, false);
					actorQ.a(
							ScreenScale.scaleX() * 248.0F
									- actorQ.k() / 2.0F, 0.0F);
					getStage().b(actorQ);

					actorR = new Block(215.0F, 600.0F, true);
					actorR.setImage(Assets.imgNegro, false);
					actorR.a(
							ScreenScale.scaleX() * 100.0F
									- actorR.k() / 2.0F, 0.0F);
					getStage().b(actorR);

					rushBoarJ = new ScrollingActor(1.0F, 1.0F, true);
					rushBoarJ.setImage(Assets.imgNegro, true);
					// rushBoarJ and the new cannonRight are placed relative to cannonLeft, so they
					// mark where the sight was released. The offset is 476 scaled on X from
					// cannonLeft.i(), and 160 or 157 scaled on Y from cannonLeft.j().
					rushBoarJ.c(cannonLeft.j()
							+ ScreenScale.scaleY() * 160.0F
							- rushBoarJ.l() / 2.0F);
					rushBoarJ.b(cannonLeft.i()
							+ ScreenScale.scaleX() * 476.0F
							- rushBoarJ.k() / 2.0F);
					getStage().b(rushBoarJ);

					rushBoarH.a();
					cannonRight.a();

					cannonRight = new ScrollingActor(1.0F, 1.0F, true);
					cannonRight.setImage(Assets.imgNegro, false);
					cannonRight.c(cannonLeft.j()
							+ ScreenScale.scaleY() * 157.0F
							- cannonRight.l() / 2.0F);
					cannonRight.b(cannonLeft.i()
							+ ScreenScale.scaleX() * 476.0F
							- cannonRight.k() / 2.0F);
					getStage().b(cannonRight);

					rushBoarI.a(com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.c(0.2F),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {
								@Override
								public void run() {
									actorL = new Block(1150.0F, 50.0F, true);
									actorL.setImage(Assets.imgNegro, false);
									actorL.a(0.0F, ScreenScale.scaleY() * 595.0F - actorL.l() / 2.0F);
									getStage().b(actorL);

									// This is the only place that returns enemyB to 1, so input
									// reopens only after the shot has been resolved.
									enemyB.value = 1L;

									animationB.value = 0L;

									rushBoarI.a();
									getStage().b(rushBoarI);

									actorF.a();
									getStage().b(actorF);

									rushBoarH.a();
									// Each shot rebuilds the sight, the screen overlay and the
									// marker at their rest positions. The drag listener below is
									// therefore attached to the new cannonLeft each time.
									rushBoarH = new BoundedScroller(65.0F, 65.0F, true);
									rushBoarH.setAnimation(Assets.animMira, true, true);
									rushBoarH.a(
											ScreenScale.scaleX() * 465.0F - rushBoarH.k() / 2.0F,
											ScreenScale.scaleY() * 455.0F - rushBoarH.l() / 2.0F);
									getStage().b(rushBoarH);

									cannonLeft.a();
									cannonLeft = new ScrollingActor(1020.0F, 520.0F, true);
									cannonLeft.setAnimation(Assets.animPantalla, true, true);
									cannonLeft.a(
											ScreenScale.scaleX() * 500.0F - cannonLeft.k() / 2.0F,
											ScreenScale.scaleY() * 305.0F - cannonLeft.l() / 2.0F);
									getStage().b(cannonLeft);

									cannonRight.a();
									cannonRight = new ScrollingActor(1.0F, 1.0F, true);
									cannonRight.setImage(Assets.imgNegro, false);
									cannonRight.a(
											ScreenScale.scaleX() * -100.0F - cannonRight.k() / 2.0F,
											ScreenScale.scaleY() * -100.0F - cannonRight.l() / 2.0F);
									getStage().b(cannonRight);

									// Dragging moves the whole sight group together
									cannonLeft.a(new com.badlogic.gdx.f.a.c.b() {
										@Override
										public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
											// All four actors are offset by cannonLeft's size, not
											// their own. They share one corner at the touch point
											// plus (35, 210) scaled, rather than each being
											// centred.
											cannonLeft.b(
													ScreenScale.scaleX() * 35.0F + x
															- cannonLeft.k() / 2.0F,
													ScreenScale.scaleY() * 210.0F + y
															- cannonLeft.l() / 2.0F);
											rushBoarI.b(
													ScreenScale.scaleX() * 35.0F + x
															- cannonLeft.k() / 2.0F,
													ScreenScale.scaleY() * 210.0F + y
															- cannonLeft.l() / 2.0F);
											cannonRight.b(
													ScreenScale.scaleX() * 35.0F + x
															- cannonLeft.k() / 2.0F,
													ScreenScale.scaleY() * 210.0F + y
															- cannonLeft.l() / 2.0F);
											rushBoarH.b(
													x + ScreenScale.scaleX() * 35.0F
															- cannonLeft.k() / 2.0F,
													y + ScreenScale.scaleY() * 210.0F
															- cannonLeft.l() / 2.0F);
										}
									});

									// The bonus is 5 points for each bonusLevel step above 1:
									// level 2 gives 5, level 4 gives 15 and level 6 gives 25. Only
									// values 2 to 6 add points and clear backgroundRegion.
									if (backgroundRegion.value == 1L) {
										if (bonusLevel.value == 2L) {
											enemyE.value += 5L;
											backgroundRegion.value = 0L;
										}
										if (bonusLevel.value == 3L) {
											enemyE.value += 10L;
											backgroundRegion.value = 0L;
										}
										if (bonusLevel.value == 4L) {
											enemyE.value += 15L;
											backgroundRegion.value = 0L;
										}
										if (bonusLevel.value == 5L) {
											enemyE.value += 20L;
											backgroundRegion.value = 0L;
										}
										if (bonusLevel.value == 6L) {
											enemyE.value += 25L;
											backgroundRegion.value = 0L;
										}
										// enemyE gets the bonus at once, but the score in
										// animationC gets it 0.2 s later. That is about 0.4 s
										// after release, so it lands before the 0.5 s end-of-level
										// check on actorB.
										rushBoarI.a(com.badlogic.gdx.f.a.a.a.a(
												com.badlogic.gdx.f.a.a.a.c(0.2F),
												com.badlogic.gdx.f.a.a.a.a(new Runnable() {
													@Override
													public void run() {
														if (bonusLevel.value == 2L) {
															animationC.value += 5L;
														}
														if (bonusLevel.value == 3L) {
															animationC.value += 10L;
														}
														if (bonusLevel.value == 4L) {
															animationC.value += 15L;
														}
														if (bonusLevel.value == 5L) {
															animationC.value += 20L;
														}
														if (bonusLevel.value == 6L) {
															animationC.value += 25L;
														}
													}
												})));
									}
									if (animationD.value <= 4L) {
										actorD.a();
										getStage().b(actorD);
									}
									// With no rounds left, the sight is removed, input is locked,
									// and rushBoarI switches animation 0.4 s later.
									if (animationD.value == 0L) {
										actorD.a();
										getStage().b(actorD);
										rushBoarH.a();
										cannonLeft.a();
										// 20 matches neither the press check (1) nor the release
										// check (2), so input stays off for the rest of the level.
										enemyB.value = 20L;
										// Parked far off-screen
										cannonLeft = new ScrollingActor(0.0F, 0.0F, false);
										cannonLeft.a(ScreenScale.scaleX() * 57300.0F,
												ScreenScale.scaleY() * -15300.0F);
										rushBoarI.a(com.badlogic.gdx.f.a.a.a.a(
												com.badlogic.gdx.f.a.a.a.c(0.4F),
												com.badlogic.gdx.f.a.a.a.a(new Runnable() {
													@Override
													public void run() {
														rushBoarI.setAnimations(Assets.animPara0, true,
																Assets.animPara00, true, false);
													}
												})));
									}
								}
							})));

					// Runs 0.5 s after release, so the score bonus added at about 0.4 s is already
					// counted when the 650 threshold is checked.
					actorB.a(com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.c(0.5F),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {
								@Override
								public void run() {
									if (animationA.value <= 2L) {
										actorK.a();
										getStage().b(actorK);
									}
									// A miss count of -1 or lower ends the level as failed. The
									// message appears after 1.5 s and the map screen after about
									// 2.9 s more.
									if (animationA.value <= -1L) {
										enemyB.value = 0L;
										cannonLeft.a();
										rushBoarI.a();
										rushBoarH.a();

										// Parked far off-screen
										cannonLeft = new ScrollingActor(0.0F, 0.0F, false);
										cannonLeft.a(ScreenScale.scaleX() * 57300.0F,
												ScreenScale.scaleY() * -15300.0F);

										actorB.a();
										getStage().b(actorB);

										animationC.a();
										animationA.a();
										getStage().b(animationC);
										getStage().b(animationA);

										actorB.a(com.badlogic.gdx.f.a.a.a.a(
												com.badlogic.gdx.f.a.a.a.c(0.0F),
												com.badlogic.gdx.f.a.a.a.a(
														com.badlogic.gdx.f.a.a.a.a(0.0F),
														com.badlogic.gdx.f.a.a.a.b(1.5F),
														com.badlogic.gdx.f.a.a.a.a(new Runnable() {
															@Override
															public void run() {
																messageLabel = new Label(font, 0.0F, 0.0F, false);
																messageLabel.a(
																		ScreenScale.scaleX() * 270.0F
																				- messageLabel.k() / 2.0F,
																		ScreenScale.scaleY() * 400.0F
																				- messageLabel.l() / 2.0F);
																messageLabel.setText("Demasiados fallos");
																getStage().b(messageLabel);
																actorC.a();
																getStage().b(actorC);
																actorC.a(com.badlogic.gdx.f.a.a.a.a(
																		com.badlogic.gdx.f.a.a.a.c(2.0F),
																		com.badlogic.gdx.f.a.a.a.a(
																				com.badlogic.gdx.f.a.a.a.a(0.0F),
																				com.badlogic.gdx.f.a.a.a.b(0.9F),
																				com.badlogic.gdx.f.a.a.a.a(new Runnable() {
																					@Override
																					public void run() {
																						getGame().a(new MapScreen(getGame(), "", callback));
																						fontSmall.b();
																						fontSmall.c();
																						fastSound.b();
																						fastSound.c();
																						fontScore.b();
																						fontScore.c();
																						fontLarge.b();
																						fontLarge.c();
																						extraPunchSound.b();
																						extraPunchSound.c();
																					}
																				}))));
															}
														}))));
									}
									// Reaching 650 points wins the level. Input is closed, the
									// sight is removed, and the map screen follows after about 2.9
									// s.
									if (animationC.value >= 650L) {
										actorD.a();

										enemyB.value = 0L;
										cannonLeft.a();
										rushBoarH.a();
										// Parked far off-screen
										cannonLeft = new ScrollingActor(0.0F, 0.0F, false);
										cannonLeft.a(ScreenScale.scaleX() * 57300.0F,
												ScreenScale.scaleY() * -15300.0F);

										rushBoarI.setAnimations(Assets.animParado1, true,
												Assets.animParado1, true, false);

										messageLabel = new Label(font, 0.0F, 0.0F, false);
										messageLabel.a(
												ScreenScale.scaleX() * 350.0F
														- messageLabel.k() / 2.0F,
												ScreenScale.scaleY() * 350.0F
														- messageLabel.l() / 2.0F);
										messageLabel.setText("Nivel superado");
										getStage().b(messageLabel);

										animationC.a();
										animationA.a();
										getStage().b(animationC);
										getStage().b(animationA);
										actorB.a();
										getStage().b(actorB);

										music.a("cazagua", 8L);
										music.a();

										actorB.a(com.badlogic.gdx.f.a.a.a.a(
												com.badlogic.gdx.f.a.a.a.c(2.0F),
												com.badlogic.gdx.f.a.a.a.a(
														com.badlogic.gdx.f.a.a.a.a(0.0F),
														com.badlogic.gdx.f.a.a.a.b(0.9F),
														com.badlogic.gdx.f.a.a.a.a(new Runnable() {
															@Override
															public void run() {
																// enemyE is cleared only on this winning path. The
																// failing path leaves it as it is.
																enemyE.value = 0L;
																getGame().a(new MapScreen(getGame(), "", callback));
																fontSmall.b();
																fontSmall.c();
																fastSound.b();
																fastSound.c();
																fontScore.b();
																fontScore.c();
																fontLarge.b();
																fontLarge.c();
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
