package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.GameTimer;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.events.Listener;

public class LevelScreen2 extends BaseScreen implements Listener {
	Block tileA;
	Block tileB;
	Block tileC;
	Block tileD;
	Block tileE;
	Block tileF;
	Block tileG;
	Block tileH;
	Block tileI;
	Block tileJ;
	Block tileK;
	Block tileL;
	Block tileM;
	Block tileN;
	Block tileO;
	Block tileP;
	Block tileQ;
	Block tileR;
	Block tileS;
	Block tileT;
	Block tileU;
	Block tileV;

	ScrollingActor propA;
	ScrollingActor propB;
	ScrollingActor propC;
	ScrollingActor propD;
	ScrollingActor propE;
	ScrollingActor propF;
	ScrollingActor propG;
	ScrollingActor propH;
	ScrollingActor propI;
	ScrollingActor propJ;
	ScrollingActor propK;
	ScrollingActor propL;
	ScrollingActor propM;
	ScrollingActor propN;
	ScrollingActor propO;
	ScrollingActor propP;
	ScrollingActor propQ;
	ScrollingActor buttonAi;
	ScrollingActor buttonAj;

	BoundedScroller ball;
	BoundedMover dialog;

	ScrollingActor blockA;
	ScrollingActor blockB;
	ScrollingActor blockC;
	ScrollingActor blockD;
	ScrollingActor blockE;
	ScrollingActor blockF;
	ScrollingActor blockG;
	ScrollingActor blockH;
	ScrollingActor blockI;
	ScrollingActor blockJ;
	ScrollingActor blockK;
	ScrollingActor blockL;
	ScrollingActor blockM;
	ScrollingActor blockN;

	Block hintButton;
	private CountLabel enemyB;
	private GameTimer timer;
	private LevelLabel counterBi;
	private AmmoLabel attempts;
	Block cHotspot;
	Block hintBox;
	Block groundA;
	Block floor;
	Block backdrop;
	Block groundB;
	Block marker;
	Block groundC;
	Block groundD;
	Block groundE;
	Block hudA;
	Block hudB;
	Block hudC;
	Block hudD;
	Block hudE;
	Block hudF;
	Block groundF;
	Block groundG;
	Block groundH;

	/**
	 * Builds every actor of the level. Only buttonAj, backdrop, dialog, floor, hintButton and
	 * cHotspot reach the stage here; the rest is added by the dialog's delayed callbacks. Stage
	 * order is draw order, so each later add draws over the earlier ones.
	 */
	private void buildScene() {
		// Each ground and tile field gets its own 35x35 Block, so none of them is null later. None
		// of them is positioned or added to the stage in this method.
		groundA = new Block(35.0F, 35.0F, false);
		groundB = new Block(35.0F, 35.0F, false);
		marker = new Block(35.0F, 35.0F, false);
		groundC = new Block(35.0F, 35.0F, false);
		groundD = new Block(35.0F, 35.0F, false);
		groundE = new Block(35.0F, 35.0F, false);
		groundF = new Block(35.0F, 35.0F, false);
		groundG = new Block(35.0F, 35.0F, false);
		groundH = new Block(35.0F, 35.0F, false);
		groundI = new Block(35.0F, 35.0F, false);
		groundJ = new Block(35.0F, 35.0F, false);
		groundK = new Block(35.0F, 35.0F, false);
		groundL = new Block(35.0F, 35.0F, false);
		tileA = new Block(35.0F, 35.0F, false);
		tileB = new Block(35.0F, 35.0F, false);
		tileC = new Block(35.0F, 35.0F, false);
		tileD = new Block(35.0F, 35.0F, false);
		tileE = new Block(35.0F, 35.0F, false);
		tileF = new Block(35.0F, 35.0F, false);
		tileG = new Block(35.0F, 35.0F, false);
		tileH = new Block(35.0F, 35.0F, false);
		tileI = new Block(35.0F, 35.0F, false);
		tileK = new Block(35.0F, 35.0F, false);
		tileJ = new Block(35.0F, 35.0F, false);
		tileL = new Block(35.0F, 35.0F, false);
		tileM = new Block(35.0F, 35.0F, false);
		tileN = new Block(35.0F, 35.0F, false);
		tileO = new Block(35.0F, 35.0F, false);
		tileP = new Block(35.0F, 35.0F, false);
		tileQ = new Block(35.0F, 35.0F, false);
		tileR = new Block(35.0F, 35.0F, false);
		tileS = new Block(35.0F, 35.0F, false);
		tileT = new Block(35.0F, 35.0F, false);
		tileU = new Block(35.0F, 35.0F, false);
		tileV = new Block(35.0F, 35.0F, false);

		buttonAi = new ScrollingActor(0.0F, 0.0F, false);
		buttonAi.setPosition(ScreenScale.scaleX() * 57300.0F, ScreenScale.scaleY() * -15300.0F);
		ball = new BoundedScroller(0.0F, 0.0F, false);
		ball.setPosition(ScreenScale.scaleX() * 57300.0F, ScreenScale.scaleY() * -15300.0F);
		blockA = new ScrollingActor(0.0F, 0.0F, false);
		blockA.setPosition(ScreenScale.scaleX() * -7370.0F, ScreenScale.scaleY() * 9790.0F);
		blockB = new ScrollingActor(0.0F, 0.0F, false);
		blockB.setPosition(ScreenScale.scaleX() * 8300.0F, ScreenScale.scaleY() * 5300.0F);

		// This 1x1 black actor is added first, so it draws beneath everything else. It sits off
		// screen at (-100, -100) until the scene drag moves it.
		buttonAj = new ScrollingActor(1.0F, 1.0F, true);
		buttonAj.setTexture(Assets.imgNegro, false);
		// Subtracting half the size makes the given point the actor's centre. At scale 1 the
		// 1000x600 backdrop centred at (550, 350) gets its corner at (50, 50).
		buttonAj.setPosition(ScreenScale.scaleX() * -100.0F - buttonAj.getWidth() / 2.0F,
				ScreenScale.scaleY() * -100.0F - buttonAj.getHeight() / 2.0F);
		getStage().addActor(buttonAj);

		backdrop = new Block(1000.0F, 600.0F, true);
		backdrop.setTexture(Assets.imgNegro, false);
		backdrop.setPosition(ScreenScale.scaleX() * 550.0F - backdrop.getWidth() / 2.0F,
				ScreenScale.scaleY() * 350.0F - backdrop.getHeight() / 2.0F);
		getStage().addActor(backdrop);

		blockG = new ScrollingActor(0.0F, 0.0F, false);
		blockG.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockJ = new ScrollingActor(0.0F, 0.0F, false);
		blockJ.setPosition(ScreenScale.scaleX() * 53400.0F, ScreenScale.scaleY() * 5500.0F);
		blockK = new ScrollingActor(0.0F, 0.0F, false);
		blockK.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * -5500.0F);
		blockC = new ScrollingActor(0.0F, 0.0F, false);
		blockC.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockD = new ScrollingActor(0.0F, 0.0F, false);
		blockD.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockE = new ScrollingActor(0.0F, 0.0F, false);
		blockE.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockF = new ScrollingActor(0.0F, 0.0F, false);
		blockF.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockH = new ScrollingActor(0.0F, 0.0F, false);
		blockH.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockI = new ScrollingActor(0.0F, 0.0F, false);
		blockI.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockL = new ScrollingActor(0.0F, 0.0F, false);
		blockL.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockM = new ScrollingActor(0.0F, 0.0F, false);
		blockM.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		blockN = new ScrollingActor(0.0F, 0.0F, false);
		blockN.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);

		propA = new ScrollingActor(0.0F, 0.0F, false);
		propA.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propB = new ScrollingActor(0.0F, 0.0F, false);
		propB.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propC = new ScrollingActor(0.0F, 0.0F, false);
		propC.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propD = new ScrollingActor(0.0F, 0.0F, false);
		propD.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propE = new ScrollingActor(0.0F, 0.0F, false);
		propE.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propF = new ScrollingActor(0.0F, 0.0F, false);
		propF.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propG = new ScrollingActor(0.0F, 0.0F, false);
		propG.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propH = new ScrollingActor(0.0F, 0.0F, false);
		propH.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propI = new ScrollingActor(0.0F, 0.0F, false);
		propI.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propJ = new ScrollingActor(0.0F, 0.0F, false);
		propJ.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propK = new ScrollingActor(0.0F, 0.0F, false);
		propK.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propL = new ScrollingActor(0.0F, 0.0F, false);
		propL.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propM = new ScrollingActor(0.0F, 0.0F, false);
		propM.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propN = new ScrollingActor(0.0F, 0.0F, false);
		propN.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propO = new ScrollingActor(0.0F, 0.0F, false);
		propO.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propP = new ScrollingActor(0.0F, 0.0F, false);
		propP.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
		propQ = new ScrollingActor(0.0F, 0.0F, false);
		propQ.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);

		// The 125x274 dialog is centred at (455, 155) in scaled screen units.
		dialog = new BoundedMover(125.0F, 274.0F, true);
		dialog.setPosition(ScreenScale.scaleX() * 455.0F - dialog.getWidth() / 2.0F,
				ScreenScale.scaleY() * 155.0F - dialog.getHeight() / 2.0F);
		dialog.setTexture(Assets.dialogEnter, true, true);
		// After 3 s switch the dialog animation, then after 0.9 s more build the draggable scene
		dialog.addAction(Actions.sequence(Actions.delay(3.0F), Actions.run(new Runnable() {
			@Override
			public void run() {
				LevelScreen2.this.dialog.setAnimation(Assets.dialogTalk, true, Assets.dialogTalk, true, false);
				LevelScreen2.this.dialog.addAction(Actions.sequence(Actions.delay(0.9F),
						Actions.run(new Runnable() {
					@Override
					public void run() {
						// The counter, timer and attempts are set only when the talk animation
						// ends, so the clock is still during the intro. The timer starts 3.9 s
						// after the stage begins acting (3 s + 0.9 s).
						LevelScreen2.this.counterBi.reset();
						LevelScreen2.this.timer.start();
						LevelScreen2.this.attempts.value = 6L;
						LevelScreen2.this.dialog.setAnimation(Assets.dialogDone, true, Assets.dialogDone,
								true, false);
						// The HUD is added after the dialog and floor, so it draws above them. The
						// order of these calls decides how the HUD pieces overlap.
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.hudC);
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.hudB);
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.hudA);
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.hudD);
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.hudE);
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.hudF);
						// The placeholder is removed before the field is overwritten, because no
						// reference to it remains afterwards.
						LevelScreen2.this.buttonAi.remove();
						// The 1020x520 scene is centred at (500, 305). It is added after the HUD,
						// so it draws over it.
						LevelScreen2.this.buttonAi = new ScrollingActor(1020.0F, 520.0F, true);
						LevelScreen2.this.buttonAi.setTexture(Assets.sceneBackground, true, true);
						LevelScreen2.this.buttonAi.setPosition(ScreenScale.scaleX() * 500.0F - LevelScreen2.this.buttonAi.getWidth() / 2.0F,
								ScreenScale.scaleY() * 305.0F - LevelScreen2.this.buttonAi.getHeight() / 2.0F);
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.buttonAi);
						// The 65x65 handle is added after the scene, so it draws on top and is
						// hit-tested before it.
						LevelScreen2.this.ball = new BoundedScroller(65.0F, 65.0F, true);
						LevelScreen2.this.ball.setTexture(Assets.dragHandle, true, true);
						LevelScreen2.this.ball.setPosition(ScreenScale.scaleX() * 465.0F - LevelScreen2.this.ball.getWidth() / 2.0F,
								ScreenScale.scaleY() * 210.0F - LevelScreen2.this.ball.getHeight() / 2.0F);
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.ball);
						// Dragging the scene moves the scene, dialog, cover and handle together
						LevelScreen2.this.buttonAi.addListener(new com.badlogic.gdx.f.a.c.b() {
							@Override
							public void d(InputEvent event, float x, float y, int pointer) {
								// All four actors get the same target: the touch point plus (35,
								// 210) scaled, minus half the scene's size. At scale 1, a touch at
								// (510, 260) gives (35, 210).
								LevelScreen2.this.buttonAi.dragTo(ScreenScale.scaleX() * 35.0F + x - LevelScreen2.this.buttonAi.getWidth() / 2.0F,
										ScreenScale.scaleY() * 210.0F + y - LevelScreen2.this.buttonAi.getHeight() / 2.0F);
								LevelScreen2.this.dialog.dragTo(ScreenScale.scaleX() * 35.0F + x - LevelScreen2.this.buttonAi.getWidth() / 2.0F,
										ScreenScale.scaleY() * 210.0F + y - LevelScreen2.this.buttonAi.getHeight() / 2.0F);
								LevelScreen2.this.buttonAj.dragTo(ScreenScale.scaleX() * 35.0F + x - LevelScreen2.this.buttonAi.getWidth() / 2.0F,
										ScreenScale.scaleY() * 210.0F + y - LevelScreen2.this.buttonAi.getHeight() / 2.0F);
								// The handle uses the scene's half size rather than its own, so it
								// moves to the same corner point as the other three.
								LevelScreen2.this.ball.dragTo(x + ScreenScale.scaleX() * 35.0F - LevelScreen2.this.buttonAi.getWidth() / 2.0F,
										y + ScreenScale.scaleY() * 210.0F - LevelScreen2.this.buttonAi.getHeight() / 2.0F);
							}
						});
						// These values are set after reset(), so they hold whatever reset() left.
						// The counter starts at 0.
						LevelScreen2.this.enemyB.value = 1L;
						LevelScreen2.this.counterBi.value = 0L;
						// The old marker field is replaced without being removed from the stage.
						LevelScreen2.this.marker = new Block(5.0F, 5.0F, true);
						LevelScreen2.this.marker.setTexture(Assets.imgNegro, false);
						LevelScreen2.this.marker.setPosition(ScreenScale.scaleX() * -200.0F - LevelScreen2.this.marker.getWidth() / 2.0F, -200.0F);
						// A moveTo with duration 0 jumps on the next act, from (-200, -200) to
						// (300 scaled, 100). Both y values are unscaled.
						LevelScreen2.this.marker.addAction(Actions.moveTo(ScreenScale.scaleX() * 300.0F
								- LevelScreen2.this.marker.getWidth() / 2.0F, 100.0F, 0.0F));
						LevelScreen2.this.getStage().addActor(LevelScreen2.this.marker);
					}
				})));
			}
		})));
		// Actions run only while the stage acts, so the 3 s delay counts from the first frame
		// after this add. The dialog draws over the backdrop.
		getStage().addActor(dialog);

		// The 1300x70 floor is placed by its corner at the origin, not centred. It is added after
		// the dialog, so it draws over it.
		floor = new Block(1300.0F, 70.0F, true);
		floor.setTexture(Assets.imgNegro, true);
		floor.setPosition(0.0F, 0.0F);
		getStage().addActor(floor);
		// hintButton and cHotspot are added last in this method, so they draw on top and get
		// touches before the actors added earlier.
		getStage().addActor(hintButton);
		getStage().addActor(cHotspot);
	}

}
