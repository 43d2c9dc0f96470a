package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.core.objects.ClipCounter;
import com.ixradex.cazandojabalis.core.objects.CountdownTimer;
import com.ixradex.cazandojabalis.core.objects.PanelActor;
import com.ixradex.cazandojabalis.events.GameListener;

public class LevelScreen17 extends BaseScreen implements GameListener {
	ScrollingActor ceiling;
	ScrollingActor pillar2;
	ScrollingActor bumperBlock;
	ScrollingActor middleButton;
	ScrollingActor bottomButton;
	PanelActor bigBoard;
	PanelActor bubbleShadow;
	BoundedScroller ball;
	BoundedMover boarSprite;
	ScrollingActor ledge6;
	com.badlogic.gdx.b.b sound;
	private ClipCounter clipCounter;
	private CountdownTimer countdown;
	ScrollingActor ledge8;
	ScrollingActor startButton;
	ScrollingActor frameTop;
	ScrollingActor frameBottom;
	ScrollingActor frameLeft;
	ScrollingActor frameRight;
	ScrollingActor sideDecor;
	ScrollingActor groundDecor;

	// Sets up the touch listeners for the panels and the scripted sequence that runs when the
	// start button is pressed.
	public void setupListeners() {
		// Touching any of these panels moves the ball to (465, 650).
		ceiling.a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float xScreen, float yScreen, int pointer, int button) {
				super.a(event, xScreen, yScreen, pointer, button);
				// The target is scaled by ScreenScale and offset by half of ball.k() and ball.l().
				// At scaleX() of 2 the x term is 930 before that offset.
				ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2,
						ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
			}
		});
		// All five panels share the same target (465, 650), so moving it means editing every
		// listener.
		pillar2.a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float xScreen, float yScreen, int pointer, int button) {
				super.a(event, xScreen, yScreen, pointer, button);
				ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2,
						ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
			}
		});
		bumperBlock.a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float xScreen, float yScreen, int pointer, int button) {
				super.a(event, xScreen, yScreen, pointer, button);
				ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2,
						ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
			}
		});
		middleButton.a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float xScreen, float yScreen, int pointer, int button) {
				super.a(event, xScreen, yScreen, pointer, button);
				ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2,
						ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
			}
		});
		bottomButton.a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float xScreen, float yScreen, int pointer, int button) {
				super.a(event, xScreen, yScreen, pointer, button);
				ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2,
						ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
			}
		});
		// startButton is built here rather than elsewhere, so it exists only after this method
		// runs, and the listener below is attached to this new instance.
		startButton = new ScrollingActor(100f, 110f, true);
		startButton.setAnimation(Assets.animBala6, true, true);
		startButton.a(ScreenScale.scaleX() * 870 - startButton.k() / 2,
				ScreenScale.scaleY() * 495 - startButton.l() / 2);
		startButton.a(new com.badlogic.gdx.f.a.c.a() {
		@Override
		public void a(com.badlogic.gdx.f.a.f event, float xScreen, float yScreen, int pointer, int button) {
			super.a(event, xScreen, yScreen, pointer, button);
				// Both counters are zeroed as soon as the button is touched. countdown becomes 6
				// and clipCounter becomes 1 only in the later nested callbacks.
				countdown.value = 0;
				
				clipCounter.value = 0;
				bigBoard.a();
				startButton.a();
				ball.a();
				boarSprite.setAnimations(Assets.animBaja2, true,
						Assets.animCarga, true, false);
				// Each Runnable schedules the next stage from inside the previous one. The order
				// is fixed: sound and countdown first, then the boar's second animation pair and
				// move, then the board rebuild.
				boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),
						com.badlogic.gdx.f.a.a.a.a(new Runnable(){	
						@Override
						public void run() {
				sound.a();
				countdown.value = 6;
							
				ball.a();
				boarSprite.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.c(0.8f),
						com.badlogic.gdx.f.a.a.a.a(new Runnable(){	
							@Override
							public void run() {
								ball.a();
								boarSprite.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
								// The boar's target (455, 155) uses half of boarSprite's own k()
								// and l(), unlike the drag handler below.
								boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale
										.scaleX()
										* 455
										- boarSprite.k()
										/ 2, ScreenScale.scaleY()
										* 155
										- boarSprite.l()
										/ 2, 0.6f),
										com.badlogic.gdx.f.a.a.a.a(new Runnable(){	
											@Override
											public void run() {
												clipCounter.value = 1;
												ball.a();
												getStage().b(ball);
												bigBoard.a();
												startButton.a();
												// The bigBoard field is replaced here. The drag
												// listener reads the field, so it always acts on
												// this new board.
												bigBoard = new PanelActor(
														1020, 520, true);
												bigBoard.setAnimation(Assets.animPantalla,
														true, true);
												bigBoard.a(ScreenScale.scaleX() * 500
														- bigBoard.k() / 2,
														ScreenScale.scaleY() * 305
																- bigBoard.l()
																/ 2);
												getStage().b(bigBoard);

												// Dragging the board moves the ball, the boar and the
												// shadow along with it.
												bigBoard.a(new com.badlogic.gdx.f.a.c.b() {
													@Override
													public void d(com.badlogic.gdx.f.a.f event,
															float x, float y,
															int pointer) {
														// Ball, boar and shadow receive the same position as
														// the board, all offset by half of bigBoard's k()
														// and l(). With scaleX() of 1 and x of 10, each gets
														// 45 minus half of bigBoard.k().
														bigBoard.b(ScreenScale
																.scaleX()
																* 35
																+ x
																- bigBoard.k()
																/ 2, ScreenScale
																.scaleY()
																* 210
																+ y - bigBoard
																.l() / 2);
														ball.b(
															ScreenScale.scaleX() * 35
																+ x
																- bigBoard.k()
																/ 2,
															ScreenScale.scaleY() * 210
																+ y
																- bigBoard.l()
																/ 2);
														boarSprite
																.b(ScreenScale
																		.scaleX()
																		* 35
																		+ x
																		- bigBoard
																				.k()
																		/ 2,
																	ScreenScale
																		.scaleY()
																		* 210
																		+ y
																		- bigBoard
																				.l()
																		/ 2);
														// The terms are only reordered here. The value
														// equals the one passed to the other three actors.
														bubbleShadow
																.b(x
																		+ ScreenScale
																				.scaleX()
																		* 35
																		- bigBoard
																				.k()
																		/ 2,
																	y
																		+ ScreenScale
																				.scaleY()
																		* 210
																		- bigBoard
																				.l()
																		/ 2);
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
