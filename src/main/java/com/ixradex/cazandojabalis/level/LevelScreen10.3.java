package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.Label;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.platform.Listener;
import com.ixradex.cazandojabalis.platform.Navigator;
import com.ixradex.cazandojabalis.event.MapScreen;

/**
 * Level screen driven by one press-and-release listener. comboLevel gates it: 1 accepts a press, 2
 * accepts a release, and 0 or 20 ignore both. The level ends when lives reach 0, when player drops
 * below 0, or when pickupA reaches 1050.
 */
public class LevelScreen10 extends BaseScreen implements Listener {

	Block cellC;
	ScrollingActor board;
	ScrollingActor dragTarget;
	BoundedScroller ball;
	BoundedMover banner;
	ScrollingActor decorLeft;
	Block bButton;
	com.badlogic.gdx.b.b buttonA;
	com.badlogic.gdx.b.b buttonB;
	com.badlogic.gdx.b.b buttonC;
	com.badlogic.gdx.b.b buttonD;
	com.badlogic.gdx.b.b buttonE;
	private com.badlogic.gdx.n musicTrack;
	private CountLabel enemyB;
	private CountLabel comboLevel;
	private CountLabel enemyC;
	private BonusLabel enemyF;
	private Label goalLabel;
	private com.badlogic.gdx.graphics.g2d.c bigFont;
	private MissesLabel player;
	private LevelLabel animator;
	private ScoreLabel pickupA;
	private AmmoLabel lives;
	Block backdrop;
	Block gridD;
	Block gridE;
	Block footerBar;
	Block dot;
	Block gridI;
	Block gridJ;
	Block gridK;
	Block gridL;
	Block backButton;
	Block gridN;
	Block gateWall;
	Block tunnelWall;
	Block pillarA;
	Block pillarB;
	Block pillarC;

	public Navigator onFinish;

	private void addInputListener() {
        getStage().a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button) {
                super.a(actor, x, y, pointer, button);

				//tap en la pantalla

				if (comboLevel.value == 1) {
					// Only a press seen while the value is 1 arms the release branch. A release
					// with no matching press falls through unchanged.
					comboLevel.value = 2;

					ball.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 665 - (ball.k() / 2), ScreenScale.scaleY() * 220 - (ball.l() / 2), 0), com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0)));

					createAction(x, y, 0);

					// Every target is offset from the touch point minus half of the actor's k().
					// With scale 1, a touch at (100, 50) and board.k() = 1020, board goes to x =
					// 35 + 100 - 510 = -375.
					board.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 35 + x - (board.k() / 2), ScreenScale.scaleY() * 210 + y - (board.l() / 2)));
					ball.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 16 - (ball.k() / 2), ScreenScale.scaleY() * 110 + y - (ball.l() / 2)));
					dragTarget.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 6 + x - (dragTarget.k() / 2), y + ScreenScale.scaleY() * 120 - (dragTarget.l() / 2)));
					banner.a(com.badlogic.gdx.f.a.a.a.a(x - (ScreenScale.scaleX() * 5) - (banner.k() / 2), ScreenScale.scaleY() * 155 - (banner.l() / 2)));
				}
        	}

			@Override
			public void b(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button) {
				super.b(actor, x, y, pointer, button);

				//al soltar el tap

				if (comboLevel.value == 2) {
					// Setting 0 here blocks any new press until the delayed block further down
					// sets the value back to 1, 0.2 s after this release.
					comboLevel.value = 0;
					animator.value = 1;

					backButton = new Block(1150, 50, true);
					backButton.setImage(Assets.imgNegro, false);
					backButton.a(0, ScreenScale.scaleY() * 595 - (backButton.l() / 2));
					getStage().b(backButton);

					gridN = new Block(50, 600, true);
					gridN.setImage(Assets.imgNegro, false);
					gridN.a(ScreenScale.scaleX() * 620 - (gridN.k() / 2), 0);
					getStage().b(gridN);

					gateWall = new Block(50, 600, true);
					gateWall.setImage(Assets.imgNegro, false);
					gateWall.a(ScreenScale.scaleX() * 660 - (gateWall.k() / 2), 0);
					getStage().b(gateWall);

					tunnelWall = new Block(350, 600, true);
					tunnelWall.setImage(Assets.imgNegro, false);
					tunnelWall.a(ScreenScale.scaleX() * 860 - (tunnelWall.k() / 2), 0);
					getStage().b(tunnelWall);

					pillarA = new Block(307, 600, true);
					pillarA.setImage(Assets.imgNegro, false);
					pillarA.a(ScreenScale.scaleX() * 442 - (pillarA.k() / 2), 0);
					getStage().b(pillarA);

					pillarB = new Block(80, 600, true);
					pillarB.setImage(Assets.imgNegro, false);
					pillarB.a(ScreenScale.scaleX() * 248 - (pillarB.k() / 2), 0);
					getStage().b(pillarB);

					pillarC = new Block(215, 600, true);
					pillarC.setImage(Assets.imgNegro, false);
					pillarC.a(ScreenScale.scaleX() * 100 - (pillarC.k() / 2), 0);
					getStage().b(pillarC);

					decorLeft = new ScrollingActor(1, 1, true);
					decorLeft.setImage(Assets.imgNegro, true);
					decorLeft.c(board.j() + ScreenScale.scaleY() * 157 - (decorLeft.l() / 2));
					decorLeft.b(board.i() + ScreenScale.scaleX() * 476 - (decorLeft.k() / 2));
					getStage().b(decorLeft);

					ball.a();
					dragTarget.a();
					dragTarget = new ScrollingActor(1, 1, true);
					dragTarget.setImage(Assets.imgNegro, false);
					dragTarget.c(board.j() + ScreenScale.scaleY() * 157 - (dragTarget.l() / 2));
					dragTarget.b(board.i() + ScreenScale.scaleX() * 476 - (dragTarget.k() / 2));
					getStage().b(dragTarget);

					banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
						@Override public void run () {

							backButton = new Block(1150, 50, true);
							backButton.setImage(Assets.imgNegro, false);
							backButton.a(0, ScreenScale.scaleY() * 595 - (backButton.l() / 2));
							getStage().b(backButton);

							// This re-arms the next press. The lives == 0 branch below must stay
							// after this line, because it overwrites the value with 20.
							comboLevel.value = 1;
							animator.value = 0;
							banner.a();
							getStage().b(banner);

							footerBar.a();
							getStage().b(footerBar);

							ball.a();
							ball = new BoundedScroller(65, 65, true);
							ball.setAnimation(Assets.animMira, true, true);
							ball.a(ScreenScale.scaleX() * 465 - (ball.k() / 2), ScreenScale.scaleY() * 455 - (ball.l() / 2));
							getStage().b(ball);

							board.a();
							// board is rebuilt on every cycle, so the drag listener below has to
							// be attached again to each new instance.
							board = new ScrollingActor(1020, 520, true);
							board.setAnimation(Assets.animPantalla, true, true);
							board.a(ScreenScale.scaleX() * 500 - (board.k() / 2), ScreenScale.scaleY() * 305 - (board.l() / 2));
							getStage().b(board);

							dragTarget.a();
							dragTarget = new ScrollingActor(1, 1, true);
							dragTarget.setImage(Assets.imgNegro, false);
							dragTarget.a(ScreenScale.scaleX() * -100 - (dragTarget.k() / 2), ScreenScale.scaleY() * -100 - (dragTarget.l() / 2));
							getStage().b(dragTarget);
							board.a(new com.badlogic.gdx.f.a.c.b() {

								@Override
								public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
									// All four actors get the same coordinates, computed from
									// board's k() and l() even for ball, so they stay aligned
									// while dragging.
									board.b(ScreenScale.scaleX() * 35 + x - (board.k() / 2), ScreenScale.scaleY() * 210 + y - (board.l() / 2));
									banner.b(ScreenScale.scaleX() * 35 + x - (board.k() / 2), ScreenScale.scaleY() * 210 + y - (board.l() / 2));
									dragTarget.b(ScreenScale.scaleX() * 35 + x - (board.k() / 2), ScreenScale.scaleY() * 210 + y - (board.l() / 2));
									ball.b(x + (ScreenScale.scaleX() * 35) - (board.k() / 2), y + ScreenScale.scaleY() * 210 - (board.l() / 2));
								}
							});

							// The bonus is 5 × (enemyC − 1) for enemyC from 2 to 6. For example,
							// enemyC = 4 adds 15. For any other enemyC, enemyB stays 1 and the
							// check repeats on a later cycle.
							if (enemyB.value == 1) {
								if (enemyC.value == 2) {
									enemyF.value = enemyF.value + 5;
									enemyB.value = 0;
								}
								if (enemyC.value == 3) {
									enemyF.value = enemyF.value + 10;
									enemyB.value = 0;
								}
								if (enemyC.value == 4) {
									enemyF.value = enemyF.value + 15;
									enemyB.value = 0;
								}
								if (enemyC.value == 5) {
									enemyF.value = enemyF.value + 20;
									enemyB.value = 0;
								}
								if (enemyC.value == 6) {
									enemyF.value = enemyF.value + 25;
									enemyB.value = 0;
								}
								// After another 0.2 s, pickupA gets the same 5 × (enemyC − 1) as
								// the bonus. It reads enemyC at that moment, not when the bonus
								// was added.
								banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override public void run () {

										if (enemyC.value == 2) {
											pickupA.value = pickupA.value + 5;
										}
										if (enemyC.value == 3) {
											pickupA.value = pickupA.value + 10;
										}
										if (enemyC.value == 4) {
											pickupA.value = pickupA.value + 15;
										}
										if (enemyC.value == 5) {
											pickupA.value = pickupA.value + 20;
										}
										if (enemyC.value == 6) {
											pickupA.value = pickupA.value + 25;
										}
									}
								})));
							}
							if (lives.value <= 4) {
								gridD.a();
								getStage().b(gridD);
							}

							if (lives.value == 0) {
								gridD.a();
								getStage().b(gridD);
								ball.a();
								board.a();
								// 20 matches neither 1 nor 2, so this screen stops reacting to
								// input for good.
								comboLevel.value = 20;
								// A zero-sized placeholder keeps board non-null for later code
								// that still calls it.
								board = new ScrollingActor(0, 0, false);
								board.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
								banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override public void run () {

										banner.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);
									}
								})));

							}
							return;
						}})));


					// This check runs 0.5 s after release. The score added through the two chained
					// 0.2 s delays lands at 0.4 s, so it is already included when the 1050 test
					// below runs.
					bButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
						@Override public void run () {
							if (player.value <= 2) {
								gridL.a();
								getStage().b(gridL);
							}
							// Any value of -1 or lower also meets the <= 2 test above, so gridL is
							// handled before the failure sequence starts.
							if (player.value <= -1) {
								// 0 blocks presses, so no new cycle can start while the failure
								// screen plays out.
								comboLevel.value = 0;
								board.a();
								banner.a();


								ball.a();

								board = new ScrollingActor(0, 0, false);
								board.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

								bButton.a();
								getStage().b(bButton);



								pickupA.a();
								player.a();
								getStage().b(pickupA);
								getStage().b(player);


								bButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.0f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f), com.badlogic.gdx.f.a.a.a.b(1.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override public void run () {

										goalLabel = new Label(bigFont, 0, 0, false);
										goalLabel.a(ScreenScale.scaleX() * 270 - (goalLabel.k() / 2), ScreenScale.scaleY() * 400 - (goalLabel.l() / 2));
										goalLabel.setText("Demasiados fallos");
										getStage().b(goalLabel);

										backdrop.a();
										getStage().b(backdrop);
										backdrop.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f), com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
											@Override public void run () {

												getGame().a(new MapScreen(getGame(), "", onFinish));

												buttonA.b();
												buttonA.c();
												buttonB.b();
												buttonB.c();
												buttonE.b();
												buttonE.c();
												buttonC.b();
												buttonC.c();
												buttonD.b();
												buttonD.c();
												return;
											}}))));
										return;
									}}))));
							}
							// The threshold is inclusive: a score of exactly 1050 completes the
							// level.
							if (pickupA.value >= 1050) {
								gridD.a();
								comboLevel.value = 0;
								board.a();
								ball.a();

								board = new ScrollingActor(0, 0, false);
								board.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
								banner.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);

								goalLabel = new Label(bigFont, 0, 0, false);
								goalLabel.a(ScreenScale.scaleX() * 350 - (goalLabel.k() / 2), ScreenScale.scaleY() * 350 - (goalLabel.l() / 2));
								goalLabel.setText("Nivel superado");
								getStage().b(goalLabel);

								pickupA.a();
								player.a();
								getStage().b(pickupA);
								getStage().b(player);


								bButton.a();
								getStage().b(bButton);

								musicTrack.a("cazagua", 15L);
								musicTrack.a();

								bButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f), com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override public void run () {

										// Only this success path clears the accumulated bonus
										// before leaving for the map screen.
										enemyF.value = 0;

										getGame().a(new MapScreen(getGame(), "", onFinish));

										buttonA.b();
										buttonA.c();
										buttonB.b();
										buttonB.c();
										buttonE.b();
										buttonE.c();
										buttonC.b();
										buttonC.c();
										buttonD.b();
										buttonD.c();
										return;
									}}))));
								return;
							}
							return;
						}})));
                }
            }
        });

    }
	}
