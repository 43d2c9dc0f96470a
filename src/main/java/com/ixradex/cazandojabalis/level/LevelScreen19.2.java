package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listeners.Listener;

public class LevelScreen19 extends BaseScreen implements Listener{
private CountLabel buttonStyleTwo;
private Label messageLabel;
private LevelLabel companion;
	Block pillarFar;
	Block panelBox;
	
	BoundedMover dialog;
	Block hintBox;
	Block slotH;
	Block iconBox;
	Block openBox;
	Block slotO;
	Block bodyA;
	Block slotL;
	Block bodyB;
	Block bodyC;
	Block slotR;
	Block dividerBox;
	Block backLayer;
	Block backdrop;
	Block arrowLeft;
	Block arrowRight;
	Block arrowUp;
	Block arrowDown;
	Block footerBar;
	Block nextButton;
	Block backButton;
	Block menuButton;
	Block helpButton;
	Block musicButton;
	Block scoreLabel;
	Block levelLabel;
	Block coinIcon;
	Block heartIcon;
	Block shieldIcon;
	Block bombIcon;
	Block gemIcon;
	Block centerBox;
	Block noteBox;
	Block leftPanel;
	Block rightPanel;
	Block cageSprite;
	Block edgeBox;
	Block pillarLow;


	ScrollingActor board;
	BoundedScroller dragKnob;
	ScrollingActor bonusItem;
	ScrollingActor markerBa;
	ScrollingActor markerBb;
	ScrollingActor markerBc;
	ScrollingActor markerBd;
	ScrollingActor markerBe;
	ScrollingActor markerBf;
	ScrollingActor markerBg;
	ScrollingActor cellB;
	ScrollingActor cellC;
	ScrollingActor cellD;
	ScrollingActor cellE;
	ScrollingActor cellF;
	ScrollingActor cellG;
	ScrollingActor cellH;
	ScrollingActor cellI;
	ScrollingActor cellJ;
		ScrollingActor cellK;
	ScrollingActor cellL;
	ScrollingActor cellM;
	ScrollingActor cellN;
	ScrollingActor cellO;
	ScrollingActor cellP;
	ScrollingActor cellQ;
	ScrollingActor cellR;
	ScrollingActor cellS;
	ScrollingActor cellT;
	ScrollingActor cellU;
	ScrollingActor cellV;
	ScrollingActor cellW;
	ScrollingActor cellX;
	ScrollingActor cellY;
	ScrollingActor cellZ;
	ScrollingActor anchorCorner;
	
		private AmmoLabel levelTimer;
	/**
	 * Builds every actor for this level, most as fixed-size (35, 35, false) placeholder blocks,
	 * and wires a timed sequence on dialog that later swaps in the draggable view.
	 */
	private void buildLevel2() {
		edgeBox = new Block(35, 35, false);
		hintBox = new Block(35, 35, false);
		iconBox = new Block(35, 35, false);
		bodyA = new Block(35, 35, false);
		bodyB = new Block(35, 35, false);
		bodyC = new Block(35, 35, false);
		tileBox = new Block(35, 35, false);
		unitBox = new Block(35, 35, false);
		viewBox = new Block(35, 35, false);
		wallBox = new Block(35, 35, false);
		extraBox = new Block(35, 35, false);
		yardBox = new Block(35, 35, false);
		zoneBox = new Block(35, 35, false);
		leftPanel = new Block(35, 35, false);
		rightPanel = new Block(35, 35, false);
		menuButton = new Block(35, 35, false);
		footerBar = new Block(35, 35, false);
		backButton = new Block(35, 35, false);
		nextButton = new Block(35, 35, false);
		helpButton = new Block(35, 35, false);
		slotH = new Block(35, 35, false);
		musicButton = new Block(35, 35, false);
		scoreLabel = new Block(35, 35, false);
		levelLabel = new Block(35, 35, false);
		slotO = new Block(35, 35, false);
		heartIcon = new Block(35, 35, false);
		slotL = new Block(35, 35, false);
		coinIcon = new Block(35, 35, false);
		shieldIcon = new Block(35, 35, false);
		bombIcon = new Block(35, 35, false);
		slotR = new Block(35, 35, false);
		gemIcon = new Block(35, 35, false);
		arrowLeft = new Block(35, 35, false);
		arrowRight = new Block(35, 35, false);
		arrowUp = new Block(35, 35, false);
		arrowDown = new Block(35, 35, false);



		// Placeholders parked far outside the visible area
		board = new ScrollingActor(0, 0, false);
		// This first board instance must exist because the delayed callback calls board.a() on it
		// before replacing board; removing it would make that call throw NullPointerException.
		board.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

		// This dragKnob is also replaced inside the delayed callback, so only the replacement ever
		// gets the drag-driven position updates.
		dragKnob = new BoundedScroller(0, 0, false);
		dragKnob.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

		bonusItem = new ScrollingActor(0, 0, false);
		bonusItem.a(ScreenScale.scaleX() * -7370, ScreenScale.scaleY() * 9790);
		cellB = new ScrollingActor(0, 0, false);
		cellB.a(ScreenScale.scaleX() * 8300, ScreenScale.scaleY() * 5300);

		anchorCorner = new ScrollingActor(1, 1, true);
		anchorCorner.a(Assets.imgNegro, false);
		anchorCorner.a(ScreenScale.scaleX() * -100 - anchorCorner.k() / 2, ScreenScale.scaleY() * -100 - anchorCorner.l() / 2);
		j().b(anchorCorner);
		backdrop = new Block(1000, 600, true);
		backdrop.a(Assets.imgNegro, false);
		backdrop.a(ScreenScale.scaleX() * 550 - backdrop.k() / 2, ScreenScale.scaleY() * 350 - backdrop.l() / 2);
		j().b(backdrop);
		cellJ = new ScrollingActor(0, 0, false);
		cellJ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellM = new ScrollingActor(0, 0, false);
		cellM.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellC = new ScrollingActor(0, 0, false);
		cellC.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellE = new ScrollingActor(0, 0, false);
		cellE.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellD = new ScrollingActor(0, 0, false);
		cellD.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellF = new ScrollingActor(0, 0, false);
		cellF.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellG = new ScrollingActor(0, 0, false);
		cellG.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellK = new ScrollingActor(0, 0, false);
		cellK.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellL = new ScrollingActor(0, 0, false);
		cellL.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellH = new ScrollingActor(0, 0, false);
		cellH.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellI = new ScrollingActor(0, 0, false);
		cellI.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellN = new ScrollingActor(0, 0, false);
		cellN.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellO = new ScrollingActor(0, 0, false);
		cellO.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellP = new ScrollingActor(0, 0, false);
		cellP.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellQ = new ScrollingActor(0, 0, false);
		cellQ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellR = new ScrollingActor(0, 0, false);
		cellR.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellS = new ScrollingActor(0, 0, false);
		cellS.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellT = new ScrollingActor(0, 0, false);
		cellT.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellU = new ScrollingActor(0, 0, false);
		cellU.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellV = new ScrollingActor(0, 0, false);
		cellV.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellW = new ScrollingActor(0, 0, false);
		cellW.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellX = new ScrollingActor(0, 0, false);
		cellX.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellY = new ScrollingActor(0, 0, false);
		cellY.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellZ = new ScrollingActor(0, 0, false);
		cellZ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBa = new ScrollingActor(0, 0, false);
		markerBa.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBb = new ScrollingActor(0, 0, false);
		markerBb.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBc = new ScrollingActor(0, 0, false);
		markerBc.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBd = new ScrollingActor(0, 0, false);
		markerBd.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBe = new ScrollingActor(0, 0, false);
		markerBe.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBf = new ScrollingActor(0, 0, false);
		markerBf.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBg = new ScrollingActor(0, 0, false);
		markerBg.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		dialog = new BoundedMover(125, 274, true);
		dialog.a(ScreenScale.scaleX() * 455 - dialog.k() / 2, ScreenScale.scaleY() * 155 - dialog.l() / 2);
		dialog.a(Assets.animParado1, true, true);
		// After a pause, play the two animations in turn and then set up the draggable view
		dialog.a(Actions.a(Actions.c(4.0f),Actions.run(new Runnable() {
			@Override
			public void run(){
		dialog.a(Assets.animBaja, true, Assets.animBaja, true, false);
		// The inner sequence is only queued when the outer Runnable runs, so its steps follow the
		// 4.0 step and then the 0.9 step in that order.
		dialog.a(Actions.a(Actions.c(0.9f),Actions.run(new Runnable() {
			@Override
			public void run(){
				// companion, messageLabel, levelTimer and buttonStyleTwo are not assigned in this
				// method; each must be non-null by the time this callback runs, or it throws
				// NullPointerException.
				companion.a();
		messageLabel.a();
				levelTimer.value = 6;
				dialog.a(Assets.animParac, true, Assets.animParac, true, false);
				// panelBox, openBox, noteBox, pillarFar and pillarLow are likewise not assigned
				// here and are only handed over once the callback fires.
				j().b(panelBox);
				j().b(openBox);
				j().b(noteBox);
				j().b(pillarFar);
				j().b(pillarLow);
				j().b(pillarEdge);
				board.a();
				// The old board is handled first, then board is reassigned; the listener below is
				// attached to this new instance only, so dragging starts working only after both
				// timed steps.
				board = new ScrollingActor(1020, 520, true);
				board.a(Assets.animPantalla, true, true);
				board.a(ScreenScale.scaleX() * 500 - board.k() / 2, ScreenScale.scaleY() * 305 - board.l() / 2);
				j().b(board);
				dragKnob = new BoundedScroller(65, 65, true);
				dragKnob.a(Assets.animMira, true, true);
				dragKnob.a(ScreenScale.scaleX() * 465 - dragKnob.k() / 2, ScreenScale.scaleY() * 210 - dragKnob.l() / 2);
				j().b(dragKnob);
				// Dragging moves the view together with the actors placed on it
				board.a(new com.badlogic.gdx.f.a.c.b() {
					@Override
					public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
				// All four actors get the same coordinates, x + 35*scaleX - board.k()/2 and y +
				// 210*scaleY - board.l()/2; at scale 1 with x = 100, y = 50 that is 135 -
				// board.k()/2 and 260 - board.l()/2.
				board.b(ScreenScale.scaleX() * 35 + x - board.k() / 2, ScreenScale.scaleY() * 210 + y - board.l() / 2);
				dialog.b(ScreenScale.scaleX() * 35 + x - board.k() / 2, ScreenScale.scaleY() * 210 + y - board.l() / 2);
				anchorCorner.b(ScreenScale.scaleX() * 35 + x - board.k() / 2, ScreenScale.scaleY() * 210 + y - board.l() / 2);
				// The terms are reordered but the value equals the three lines above, and it uses
				// board's k() and l(), not dragKnob's own.
				dragKnob.b(x + ScreenScale.scaleX() * 35 - board.k() / 2, y + ScreenScale.scaleY() * 210 - board.l() / 2);
					}
				});
				buttonStyleTwo.value = 1;
				companion.value = 0;
				// hintBox was already built at the top of this method; this replaces it with a 5x5
				// block once the callback runs.
				hintBox = new Block(5, 5, true);
				hintBox.a(Assets.imgNegro, false);
				hintBox.a(ScreenScale.scaleX() * -200 - hintBox.k() / 2, -200);
				hintBox.a(Actions.a(ScreenScale.scaleX() * 300 - hintBox.k() / 2, 100.0F, 0.0F));
				j().b(hintBox);
			}
		})));
			}
		})));
		// dialog's timed steps are queued before this line, so the 4.0 step counts from whenever
		// the queued steps start running, not from the end of this method.
		j().b(dialog);
		// A 1300x70 strip placed at 0, 0 with unscaled coordinates.
		cageSprite = new Block(1300, 70, true);
		cageSprite.a(Assets.imgNegro, true);
		cageSprite.a(0, 0);
		j().b(cageSprite);
		// backLayer and centerBox are not assigned in this method, so they must already be
		// non-null when buildLevel2 runs.
		j().b(backLayer);
		j().b(centerBox);
	}
}
