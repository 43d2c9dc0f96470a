package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.c.a;
import com.badlogic.gdx.f.a.c.b;
import com.badlogic.gdx.f.a.f;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.callbacks.Listener;
import com.ixradex.cazandojabalis.callbacks.Navigator;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.core.actors.ClockLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.core.actors.CountMoving;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.event.MapScreen;

/**
 * Play screen. Touch input drives the shot phase in enemyC, and the miss and score checks move to
 * MapScreen.
 */
public class GameScreen extends BaseScreen implements Listener {

	Block overlayBlock, backdrop, failureText, beginButton, chain, coverBlock, frameBlock, shadeBlock, itemK,
			groundBar, wallA, wallB, wallC, wallD, wallE, wallF;
	ScrollingActor board, bridge, anchor;
	BoundedScroller ball;
	CountMoving counter;
	private CountLabel enemyA, enemyC, enemyF;
	private Label goalLabel;
	private com.badlogic.gdx.graphics.g2d.c bigFont;
	private BonusLabel enemyE;
	private MissesLabel timer;
	private ScoreLabel enemyG;
	private AmmoLabel dialog;
	private ClockLabel clock;
	com.badlogic.gdx.b.b leftSplash;
	com.badlogic.gdx.b.b crashSound;
	com.badlogic.gdx.b.b centerSplash;
	com.badlogic.gdx.b.b bottomSplash;
	com.badlogic.gdx.b.b powerupSound;
	private com.badlogic.gdx.n camera;
	/**
	 * Passed to MapScreen on both the game-over and the level-complete exits.
	 */
	public Navigator listener;

	/**
	 * Registers the stage listener that handles touch down and touch up during
	 * play.
	 */
	private void addFlowListener() {

		this.getStage().a(new a() {

			/**
			 * touch down:
			 */
			@Override
			public void a(f event, float x, float y, int pointer, int button) {

				super.a(event, x, y, pointer, button);

				// enemyC holds the shot phase. 1 means ready, and touch down moves it to 2. Touch
				// up at 2 moves it to 0, and the Runnable on counter sets it back to 1. 20 is set
				// when the clock hits 0, and it matches neither check, so touches are then
				// ignored.
				if (GameScreen.this.enemyC.value == 1) {
					GameScreen.this.enemyC.value = 2;
					// ball gets two actions here. This first one is a fixed target at (665, 220)
					// scaled and does not depend on the touch point.
					GameScreen.this.ball.a(com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.a(
									665.0F * ScreenScale.scaleX() - GameScreen.this.ball.k() / 2.0F, 220.0F * ScreenScale.scaleY()
											- GameScreen.this.ball.l() / 2.0F,
									0.0F),
							com.badlogic.gdx.f.a.a.a.c(1.4F, 1.4F, 0.0F)));
					GameScreen.this.createAction(x, y, 0.0F);
					// board is moved so the touch point plus (35, 210) scaled is centred on it.
					// For example, at scale 1 and x = 100 the X target is 135 - board.k() / 2.
					GameScreen.this.board.a(com.badlogic.gdx.f.a.a.a.a(
							35.0F * ScreenScale.scaleX() + x - GameScreen.this.board.k() / 2.0F,
							210.0F * ScreenScale.scaleY() + y - GameScreen.this.board.l() / 2.0F));
					GameScreen.this.ball.a(com.badlogic.gdx.f.a.a.a.a(
							x - 16.0F * ScreenScale.scaleX() - GameScreen.this.ball.k() / 2.0F,
							110.0F * ScreenScale.scaleY() + y - GameScreen.this.ball.l() / 2.0F));
					GameScreen.this.bridge.a(com.badlogic.gdx.f.a.a.a.a(
							6.0F * ScreenScale.scaleX() + x - GameScreen.this.bridge.k() / 2.0F,
							y + 120.0F * ScreenScale.scaleY() - GameScreen.this.bridge.l() / 2.0F));
					// counter follows the touch X only. Its Y is fixed at 155 scaled.
					GameScreen.this.counter.a(com.badlogic.gdx.f.a.a.a.a(
							x - 5.0F * ScreenScale.scaleX() - GameScreen.this.counter.k() / 2.0F,
							155.0F * ScreenScale.scaleY() - GameScreen.this.counter.l() / 2.0F));
				}
			}

			/**
			 * touch up:
			 */
			@Override
			public void b(f event, float x, float y, int pointer, int button) {

				super.b(event, x, y, pointer, button);
				if (GameScreen.this.enemyC.value == 2) {
					GameScreen.this.enemyC.value = 0;
					GameScreen.this.dialog.value = 1;
					// groundBar is created here and again in the Runnable. Each time the field
					// points to the newest Block only.
					GameScreen.this.groundBar = new Block(1150.0F, 50.0F, true);
					GameScreen.this.groundBar.setImage(Assets.imgNegro, false);
					GameScreen.this.groundBar.a(0.0F, 595.0F * ScreenScale.scaleY() - GameScreen.this.groundBar.l() / 2.0F);
					GameScreen.this.getStage().b(GameScreen.this.groundBar);

					// Six 600-high Blocks with imgNegro are centred at scaled X 620, 660, 860,
					// 442, 248 and 100. Their widths are 50, 50, 350, 307, 80 and 215.
					GameScreen.this.wallA = new Block(50.0F, 600.0F, true);
					GameScreen.this.wallA.setImage(Assets.imgNegro, false);
					GameScreen.this.wallA
							.a(620.0F * ScreenScale.scaleX() - GameScreen.this.wallA.k() / 2.0F, 0.0F);
					GameScreen.this.getStage().b(GameScreen.this.wallA);

					GameScreen.this.wallB = new Block(50.0F, 600.0F, true);
					GameScreen.this.wallB.setImage(Assets.imgNegro, false);
					GameScreen.this.wallB
							.a(660.0F * ScreenScale.scaleX() - GameScreen.this.wallB.k() / 2.0F, 0.0F);
					GameScreen.this.getStage().b(GameScreen.this.wallB);

					GameScreen.this.wallC = new Block(350.0F, 600.0F, true);
					GameScreen.this.wallC.setImage(Assets.imgNegro, false);
					GameScreen.this.wallC
							.a(860.0F * ScreenScale.scaleX() - GameScreen.this.wallC.k() / 2.0F, 0.0F);
					GameScreen.this.getStage().b(GameScreen.this.wallC);

					GameScreen.this.wallD = new Block(307.0F, 600.0F, true);
					GameScreen.this.wallD.setImage(Assets.imgNegro, false);
					GameScreen.this.wallD
							.a(442.0F * ScreenScale.scaleX() - GameScreen.this.wallD.k() / 2.0F, 0.0F);
					GameScreen.this.getStage().b(GameScreen.this.wallD);

					GameScreen.this.wallE = new Block(80.0F, 600.0F, true);
					GameScreen.this.wallE.setImage(Assets.imgNegro, false);
					GameScreen.this.wallE
							.a(248.0F * ScreenScale.scaleX() - GameScreen.this.wallE.k() / 2.0F, 0.0F);
					GameScreen.this.getStage().b(GameScreen.this.wallE);

					GameScreen.this.wallF = new Block(215.0F, 600.0F, true);
					GameScreen.this.wallF.setImage(Assets.imgNegro, false);
					GameScreen.this.wallF
							.a(100.0F * ScreenScale.scaleX() - GameScreen.this.wallF.k() / 2.0F, 0.0F);
					GameScreen.this.getStage().b(GameScreen.this.wallF);

					// anchor and the new bridge share one point: board.i() + 476 scaled and
					// board.j() + 157 scaled, each minus half the actor's size. This must run
					// before board is replaced in the Runnable.
					GameScreen.this.anchor = new ScrollingActor(1.0F, 1.0F, true);
					GameScreen.this.anchor.setImage(Assets.imgNegro, true);
					GameScreen.this.anchor
							.c(GameScreen.this.board.j() + 157.0F * ScreenScale.scaleY() - GameScreen.this.anchor.l() / 2.0F);
					GameScreen.this.anchor
							.b(GameScreen.this.board.i() + 476.0F * ScreenScale.scaleX() - GameScreen.this.anchor.k() / 2.0F);
					GameScreen.this.getStage().b(GameScreen.this.anchor);

					// The old ball and bridge get a() before bridge is re-created, so the field
					// never points at the old actor after this.
					GameScreen.this.ball.a();
					GameScreen.this.bridge.a();
					GameScreen.this.bridge = new ScrollingActor(1.0F, 1.0F, true);
					GameScreen.this.bridge.setImage(Assets.imgNegro, false);
					GameScreen.this.bridge
							.c(GameScreen.this.board.j() + 157.0F * ScreenScale.scaleY() - GameScreen.this.bridge.l() / 2.0F);
					GameScreen.this.bridge
							.b(GameScreen.this.board.i() + 476.0F * ScreenScale.scaleX() - GameScreen.this.bridge.k() / 2.0F);
					GameScreen.this.getStage().b(GameScreen.this.bridge);

					// The Runnable restores the ready state (enemyC 1, dialog 0), rebuilds ball,
					// board and bridge, and then applies scoring and clock checks.
					GameScreen.this.counter.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2F),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {

						@Override
						public void run() {

							GameScreen.this.groundBar = new Block(1150.0F, 50.0F, true);
							GameScreen.this.groundBar.setImage(Assets.imgNegro, false);
							GameScreen.this.groundBar.a(0.0F,
									595.0F * ScreenScale.scaleY() - GameScreen.this.groundBar.l() / 2.0F);
							GameScreen.this.getStage().b(GameScreen.this.groundBar);

							GameScreen.this.enemyC.value = 1;
							GameScreen.this.dialog.value = 0;

							GameScreen.this.counter.a();
							GameScreen.this.getStage().b(GameScreen.this.counter);
							GameScreen.this.chain.a();
							GameScreen.this.getStage().b(GameScreen.this.chain);
							GameScreen.this.ball.a();
							// A new BoundedScroller is built each shot, so anything attached to
							// the old ball does not carry over.
							GameScreen.this.ball = new BoundedScroller(65.0F, 65.0F, true);
							GameScreen.this.ball.setAnimation(Assets.animMira, true, true);
							GameScreen.this.ball.a(465.0F * ScreenScale.scaleX() - GameScreen.this.ball.k() / 2.0F,
									455.0F * ScreenScale.scaleY() - GameScreen.this.ball.l() / 2.0F);
							GameScreen.this.getStage().b(GameScreen.this.ball);
							GameScreen.this.board.a();
							GameScreen.this.board = new ScrollingActor(1020.0F, 520.0F, true);
							GameScreen.this.board.setAnimation(Assets.animPantalla, true, true);
							GameScreen.this.board.a(500.0F * ScreenScale.scaleX() - GameScreen.this.board.k() / 2.0F,
									305.0F * ScreenScale.scaleY() - GameScreen.this.board.l() / 2.0F);
							GameScreen.this.getStage().b(GameScreen.this.board);
							GameScreen.this.bridge.a();
							GameScreen.this.bridge = new ScrollingActor(1.0F, 1.0F, true);
							GameScreen.this.bridge.setImage(Assets.imgNegro, false);
							// bridge is parked at (-100, -100) scaled, below and left of the
							// positions used elsewhere.
							GameScreen.this.bridge.a(-100.0F * ScreenScale.scaleX() - GameScreen.this.bridge.k() / 2.0F,
									-100.0F * ScreenScale.scaleY() - GameScreen.this.bridge.l() / 2.0F);
							GameScreen.this.getStage().b(GameScreen.this.bridge);
							// Every drag applies the same offset, (35, 210) scaled minus half of
							// board.k() / board.l(), to board, counter, bridge and ball. They keep
							// their spacing because all four use board's size, not their own.
							GameScreen.this.board.a(new b() {
								@Override
								public void d(f event, float x, float y, int pointer) {
									GameScreen.this.board.b(
											35.0F * ScreenScale.scaleX() + x - GameScreen.this.board.k() / 2.0F,
											210.0F * ScreenScale.scaleY() + y - GameScreen.this.board.l() / 2.0F);
									GameScreen.this.counter.b(
											35.0F * ScreenScale.scaleX() + x - GameScreen.this.board.k() / 2.0F,
											210.0F * ScreenScale.scaleY() + y - GameScreen.this.board.l() / 2.0F);
									GameScreen.this.bridge.b(
											35.0F * ScreenScale.scaleX() + x - GameScreen.this.board.k() / 2.0F,
											210.0F * ScreenScale.scaleY() + y - GameScreen.this.board.l() / 2.0F);
									GameScreen.this.ball.b(x + 35.0F * ScreenScale.scaleX()
											- GameScreen.this.board.k() / 2.0F,
											y + 210.0F * ScreenScale.scaleY() - GameScreen.this.board.l() / 2.0F);
								}
							});

							// The bonus is (enemyF - 1) * 5, for example 4 -> 15. It is added to
							// enemyE here and to enemyG in the Runnable below. enemyA drops to 0
							// only for enemyF values 2 to 6. For any other value enemyA stays 1
							// and both steps add nothing.
							if (GameScreen.this.enemyA.value == 1) {

								if (GameScreen.this.enemyF.value == 2) {
									GameScreen.this.enemyE.value = GameScreen.this.enemyE.value + 5;
									GameScreen.this.enemyA.value = 0;
								}
								if (GameScreen.this.enemyF.value == 3) {
									GameScreen.this.enemyE.value = GameScreen.this.enemyE.value + 10;
									GameScreen.this.enemyA.value = 0;
								}
								if (GameScreen.this.enemyF.value == 4) {
									GameScreen.this.enemyE.value = GameScreen.this.enemyE.value + 15;
									GameScreen.this.enemyA.value = 0;
								}
								if (GameScreen.this.enemyF.value == 5) {
									GameScreen.this.enemyE.value = GameScreen.this.enemyE.value + 20;
									GameScreen.this.enemyA.value = 0;
								}
								if (GameScreen.this.enemyF.value == 6) {
									GameScreen.this.enemyE.value = GameScreen.this.enemyE.value + 25;
									GameScreen.this.enemyA.value = 0;
								}

								// This is queued inside the enemyA == 1 branch, so enemyG grows at
								// most once per branch entry. It reads enemyF when it runs, not
								// when it is queued, so a change in between alters the amount.
								GameScreen.this.counter.a(com.badlogic.gdx.f.a.a.a.a(
										com.badlogic.gdx.f.a.a.a.c(0.2F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
											@Override
											public void run() {
												if (GameScreen.this.enemyF.value == 2) {
													GameScreen.this.enemyG.value = GameScreen.this.enemyG.value + 5;
												}
												if (GameScreen.this.enemyF.value == 3) {
													GameScreen.this.enemyG.value = GameScreen.this.enemyG.value + 10;
												}
												if (GameScreen.this.enemyF.value == 4) {
													GameScreen.this.enemyG.value = GameScreen.this.enemyG.value + 15;
												}
												if (GameScreen.this.enemyF.value == 5) {
													GameScreen.this.enemyG.value = GameScreen.this.enemyG.value + 20;
												}
												if (GameScreen.this.enemyF.value == 6) {
													GameScreen.this.enemyG.value = GameScreen.this.enemyG.value + 25;
												}
											}
										})));

							}
							// This also matches at 0, together with the block that follows.
							if (GameScreen.this.clock.value <= 4) {
								GameScreen.this.beginButton.a();
								GameScreen.this.getStage().b(GameScreen.this.beginButton);
							}
							// At clock 0 the block above also runs, so beginButton gets the same
							// a() / b() pair twice.
							if (GameScreen.this.clock.value == 0) {
								GameScreen.this.beginButton.a();
								GameScreen.this.getStage().b(GameScreen.this.beginButton);
								GameScreen.this.ball.a();
								GameScreen.this.board.a();
								GameScreen.this.enemyC.value = 20;

								// board is replaced with a zero-size actor at far-off scaled
								// coordinates instead of being left on the old actor. Later reads
								// such as board.i() / board.j() and board.k() / board.l() then
								// find an object.
								GameScreen.this.board = new ScrollingActor(0.0F, 0.0F, false);
								GameScreen.this.board.a(57300.0F * ScreenScale.scaleX(), -15300.0F * ScreenScale.scaleY());

								GameScreen.this.counter.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4F),
										com.badlogic.gdx.f.a.a.a.a(new Runnable() {
											@Override
											public void run() {
												GameScreen.this.counter.setAnimations(Assets.animParado1, true,
														Assets.animPara00, true, false);
											}
										})));
							}
						}
					})));

					// Miss and score checks sit in a separate Runnable on backdrop, apart from the
					// counter Runnable.
					GameScreen.this.backdrop.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5F),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {

								@Override
								public void run() {

									if (GameScreen.this.timer.value <= 2) {
										GameScreen.this.itemK.a();
										GameScreen.this.getStage().b(GameScreen.this.itemK);
									}

									// Too many misses: game over
									if (GameScreen.this.timer.value <= -1) {
										// enemyC at 0 matches neither touch handler until
										// something sets it back to 1.
										GameScreen.this.enemyC.value = 0;
										GameScreen.this.board.a();
										GameScreen.this.counter.a();
										GameScreen.this.ball.a();

										// Same replacement of board as in the clock-0 end, so
										// board stays non-null after game over.
										GameScreen.this.board = new ScrollingActor(0.0F, 0.0F, false);
										GameScreen.this.board.a(57300.0F * ScreenScale.scaleX(),
												-15300.0F * ScreenScale.scaleY());
										GameScreen.this.backdrop.a();
										GameScreen.this.getStage().b(GameScreen.this.backdrop);
										GameScreen.this.enemyG.a();
										GameScreen.this.timer.a();

										GameScreen.this.getStage().b(GameScreen.this.enemyG);
										GameScreen.this.getStage().b(GameScreen.this.timer);
										backdrop.a(com.badlogic.gdx.f.a.a.a.a(
												com.badlogic.gdx.f.a.a.a.c(0.0F),
												com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F),
														com.badlogic.gdx.f.a.a.a.b(1.5F),
														com.badlogic.gdx.f.a.a.a.a(new Runnable() {
															@Override
															public void run() {
																GameScreen.this.goalLabel = new Label(
																		GameScreen.this.bigFont, 0.0F, 0.0F, false);
																GameScreen.this.goalLabel.a(
																		270.0F * ScreenScale.scaleX()
																				- GameScreen.this.goalLabel.k() / 2.0F,
																		400.0F * ScreenScale.scaleY()
																				- GameScreen.this.goalLabel.l() / 2.0F);
																// The text is positioned before setText, so the
																// centring uses goalLabel's size before the text is
																// set.
																GameScreen.this.goalLabel.setText("Demasiados fallos");
																GameScreen.this.getStage().b(GameScreen.this.goalLabel);
																failureText.a();
																GameScreen.this.getStage().b(failureText);
																failureText.a(com.badlogic.gdx.f.a.a.a.a(
																		com.badlogic.gdx.f.a.a.a.c(2.0F), com.badlogic.gdx.f.a.a.a.a(
																				com.badlogic.gdx.f.a.a.a.a(0.0f),
																				com.badlogic.gdx.f.a.a.a.b(0.9F),

																				com.badlogic.gdx.f.a.a.a
																						.a(new Runnable() {
																							@Override
																							public void run() {
																								// listener is handed on to the next MapScreen, so
																								// the same Navigator carries over.
																								GameScreen.this.getGame()
																										.a(new MapScreen(
																												GameScreen.this
																														.getGame(),
																												"",
																												listener));
																								// Both exits give all five sound fields the same b()
																								// then c() pair after switching screens. A new sound
																								// field has to be added to both lists.
																								GameScreen.this.leftSplash.b();
																								GameScreen.this.leftSplash.c();
																								GameScreen.this.crashSound.b();
																								GameScreen.this.crashSound.c();
																								GameScreen.this.centerSplash.b();
																								GameScreen.this.centerSplash.c();
																								GameScreen.this.bottomSplash.b();
																								GameScreen.this.bottomSplash.c();
																								GameScreen.this.powerupSound.b();
																								GameScreen.this.powerupSound.c();
																							}
																						}))));
															}
														}))));

									}

									// Score goal reached: level complete
									if (GameScreen.this.enemyG.value >= 950) {
										GameScreen.this.beginButton.a();
										GameScreen.this.enemyC.value = 0;
										GameScreen.this.board.a();
										GameScreen.this.ball.a();

										// Same replacement of board as in the other two end paths.
										GameScreen.this.board = new ScrollingActor(0.0F, 0.0F, false);
										GameScreen.this.board.a(57300.0F * ScreenScale.scaleX(),
												-15300.0F * ScreenScale.scaleY());

										GameScreen.this.counter.setAnimations(Assets.animVictoria, true, Assets.animVictoria,
												true, false);

										GameScreen.this.goalLabel = new Label(GameScreen.this.bigFont, 0.0F, 0.0F,
												false);
										GameScreen.this.goalLabel.a(
												350.0F * ScreenScale.scaleX() - GameScreen.this.goalLabel.k() / 2.0F,
												350.0F * ScreenScale.scaleY() - GameScreen.this.goalLabel.l() / 2.0F);
										// The same positioning order applies as in the game-over
										// label.
										GameScreen.this.goalLabel.setText("Nivel superado");
										GameScreen.this.getStage().b(GameScreen.this.goalLabel);

										GameScreen.this.enemyG.a();
										GameScreen.this.timer.a();
										GameScreen.this.getStage().b(GameScreen.this.enemyG);
										GameScreen.this.getStage().b(GameScreen.this.timer);
										GameScreen.this.backdrop.a();
										GameScreen.this.getStage().b(GameScreen.this.backdrop);
										GameScreen.this.camera.a("cazagua", 13L);

										GameScreen.this.camera.a();
										backdrop.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0F),
												com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F),
														com.badlogic.gdx.f.a.a.a.b(0.9F),
														com.badlogic.gdx.f.a.a.a.a(new Runnable() {
															@Override
															public void run() {
																// enemyE is cleared only on this exit. The game-over
																// exit leaves it as it is.
																GameScreen.this.enemyE.value = 0;
																GameScreen.this.getGame()
																		.a(new MapScreen(GameScreen.this.getGame(), "",
																				listener));
																GameScreen.this.leftSplash.b();
																GameScreen.this.leftSplash.c();
																GameScreen.this.crashSound.b();
																GameScreen.this.crashSound.c();
																GameScreen.this.centerSplash.b();
																GameScreen.this.centerSplash.c();
																GameScreen.this.bottomSplash.b();
																GameScreen.this.bottomSplash.c();
																GameScreen.this.powerupSound.b();
																GameScreen.this.powerupSound.c();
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
