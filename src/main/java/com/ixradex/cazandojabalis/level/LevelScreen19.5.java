package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.events.Listener;

public class LevelScreen19 extends BaseScreen implements Listener {
	

	ScrollingActor anchorCorner;
	
	ScrollingActor board;
	private AmmoLabel levelTimer;
	com.badlogic.gdx.b.b blackColor;

	Block backLayer;

	Block dividerBox;

	private CountLabel buttonStyleTwo;

	Block centerBox;

	Block closeButton;

	BoundedMover dialog;

	Block confirmButton;

	BoundedScroller dragKnob;

	Block hazard4;

	Block block1;

	Block block2;

	Block hazard6;

	Block hazard8;

	Block hintBox;

	Block iconBox;
	
	Block bodyA;

	Block bodyB;

	Block bodyC;


	Block ceilingStrip;

	// Tapping the divider plays a timed sequence that ends with a draggable board.
    public void buildScene() {
		// All of closeButton, confirmButton, hazard4, block2, block1, hazard6 and hazard8 must be
		// assigned before buildScene runs, or this first addListener throws a
		// NullPointerException.
		closeButton.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				// Each of these seven handlers sends dragKnob to the same target, with its centre
				// on the scaled design point (465, 650). For example, widthScale 2 and a knob 100
				// wide give x = 930 - 50 = 880.
				dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
			}
		});
		confirmButton.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
			}
		});
		hazard4.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
			}
		});
		block2.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
			}
		});
		block1.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
			}
		});
		hazard6.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
			}
		});
		hazard8.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
			}
		});
		// dividerBox is created here and not injected, so the field is replaced each time
		// buildScene runs.
		dividerBox = new Block(100f, 110f, true);
		dividerBox.setRegion(Assets.dividerBoxRegion, true, true);
		dividerBox.setPosition(ScreenScale.widthScale() * 870f -dividerBox.getWidth()/2, ScreenScale.heightScale() * 495f-dividerBox.getHeight()/2);
		dividerBox.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				// Both counters are zeroed first. The nested steps below later set levelTimer to 6
				// and buttonStyleTwo to 1.
				levelTimer.value = 0L;
				buttonStyleTwo.value = 0L;
				// board must already be non-null when the divider is tapped, because it is removed
				// here before the later step rebuilds it.
				board.remove();
				dividerBox.remove();
				dragKnob.remove();
				dialog.setFrames(Assets.dialogPrimaryRegion, true, Assets.dialogSecondaryRegion, true, false );
				// Each Runnable adds the next dialog action, so the steps nest in this order:
				// first the dialog frames, then the timer update, then the move frames and the
				// move to (455, 155), and finally the board setup.
				dialog.addAction(com.badlogic.gdx.f.a.a.a.a( com.badlogic.gdx.f.a.a.a.c( 0.8f), com.badlogic.gdx.f.a.a.a.a( new Runnable() {
					@Override
                    public void run() {
						blackColor.a();
						levelTimer.value = 6L;
						dragKnob.remove();
						dialog.addAction(com.badlogic.gdx.f.a.a.a.a( com.badlogic.gdx.f.a.a.a.c( 0.8f), com.badlogic.gdx.f.a.a.a.a( new Runnable() {
							@Override
                            public void run() {
								dragKnob.remove();
								dialog.setFrames(Assets.dialogMovePrimaryRegion, true, Assets.dialogMoveSecondaryRegion, true, false );
								dialog.addAction(com.badlogic.gdx.f.a.a.a.a( com.badlogic.gdx.f.a.a.a.a( ScreenScale.widthScale() * 455f -dialog.getWidth()/2, ScreenScale.heightScale() * 155f-dialog.getHeight()/2, 0.6f), com.badlogic.gdx.f.a.a.a.a( new Runnable() {
									@Override
                                    public void run() {
										buttonStyleTwo.value = 1L;
										board.remove();
										dividerBox.remove();
										dragKnob.remove();
										dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a( com.badlogic.gdx.f.a.a.a.a( ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 210f-dragKnob.getHeight()/2, 0f)));
										// Every pass through this step adds one more listener to
										// the same dragKnob instance.
										dragKnob.addListener(new com.badlogic.gdx.f.a.c.a() {
											@Override
											public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
												super.a( event, x, y, pointer, button );
												dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
											}
										});
										getStage().b(dragKnob);
										// A fresh board, 1020 by 520, replaces the earlier one and
										// is centred on the scaled point (500, 305).
										board = new ScrollingActor(1020, 520, true);
										board.setRegion(Assets.boardRegion, true, true);
										board.setPosition(ScreenScale.widthScale() * 500f -board.getWidth()/2, ScreenScale.heightScale() * 305f-board.getHeight()/2);
										getStage().b(board);
										board.addListener(new com.badlogic.gdx.f.a.c.b() {
											@Override
											public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
												// All four actors receive identical coordinates,
												// which come from the pointer offset by the scaled
												// (35, 210) and half the board's size. For example,
												// with scale 1, x = 600 and width 1020, the result
												// is 35 + 600 - 510 = 125.
												board.dragTo((ScreenScale.widthScale() * 35f+x-board.getWidth()/2), (ScreenScale.heightScale() * 210f+y-board.getHeight()/2));
												dragKnob.dragTo((ScreenScale.widthScale() * 35f+x-board.getWidth()/2), (ScreenScale.heightScale() * 210f+y-board.getHeight()/2));
												dialog.dragTo((ScreenScale.widthScale() * 35f+x-board.getWidth()/2), (ScreenScale.heightScale() * 210f+y-board.getHeight()/2));
												// This has the same sum as above, written in a
												// different order.
												anchorCorner.dragTo((x+ScreenScale.widthScale() * 35f-board.getWidth()/2), (y+ScreenScale.heightScale() * 210f-board.getHeight()/2));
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
