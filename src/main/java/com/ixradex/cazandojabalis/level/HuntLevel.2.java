package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.Scale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.game.Listener;

/**
 * Screen for the hunt level. Nearly all actors are fields so the nested callbacks in buildScene
 * can reach and replace them after the method has returned.
 */
public class HuntLevel extends BaseScreen implements Listener {

	Block slotA;
	Block slotB;
	Block backdrop;
	Block slotD;
	Block slotE;
	Block slotF;
	Block slotG;
	Block slotH;
	Block slotI;
	Block slotJ;
	Block slotK;
	Block slotL;
	Block slotM;
	Block slotN;
	Block slotO;
	Block slotP;
	Block slotQ;
	Block slotR;
	Block slotS;
	Block slotT;
	ScrollingActor markerA;
	ScrollingActor markerB;
	ScrollingActor markerC;
	ScrollingActor markerD;
	ScrollingActor markerE;
	ScrollingActor markerF;
	ScrollingActor markerG;
	ScrollingActor markerH;
	ScrollingActor markerI;
	ScrollingActor markerJ;
	ScrollingActor markerK;
	ScrollingActor markerL;
	ScrollingActor markerM;
	ScrollingActor markerN;
	ScrollingActor markerO;
	ScrollingActor markerP;
	ScrollingActor markerQ;
	ScrollingActor markerR;
	ScrollingActor markerS;
	ScrollingActor markerT;
	ScrollingActor markerU;
	ScrollingActor markerV;
	ScrollingActor door;
	ScrollingActor cursor;
	BoundedScroller knob;
	BoundedMover dialogBox;
	ScrollingActor leftPanel;
	ScrollingActor panelAq;
	ScrollingActor markerAr;
	ScrollingActor markerAs;
	ScrollingActor markerAt;
	ScrollingActor markerAu;
	ScrollingActor markerAv;
	ScrollingActor markerAw;
	ScrollingActor markerAx;
	ScrollingActor markerAy;
	ScrollingActor markerAz;
	Block backgroundA;
	private CountLabel crateBottom;
	private Label atlas;
	private LevelLabel animator;
	private AmmoLabel dataBp;
	Block backgroundB;
	Block cellE;
	Block cellF4;
	Block background;
	Block cellH;
	Block cellI;
	Block cellJ;
	Block cellK;
	Block cellL;
	Block backButton;
	Block cellN;
	Block cellO;
	Block cellP;
	Block cellQ;
	Block cellR;
	Block cellS;
	Block cellT;
	Block cellU;
	Block cellV;

	// Creates the scene's blocks and actors and starts the intro animation.
	private void buildScene() {
		// Every cell and slot starts as a 35 x 35 block with the false flag, and none is added to
		// the table here.
		cellE = new Block(35.0F, 35.0F, false);
		cellH = new Block(35.0F, 35.0F, false);
		cellI = new Block(35.0F, 35.0F, false);
		cellJ = new Block(35.0F, 35.0F, false);
		cellK = new Block(35.0F, 35.0F, false);
		cellS = new Block(35.0F, 35.0F, false);
		cellT = new Block(35.0F, 35.0F, false);
		cellU = new Block(35.0F, 35.0F, false);
		cellV = new Block(35.0F, 35.0F, false);
		cellW = new Block(35.0F, 35.0F, false);
		cellX = new Block(35.0F, 35.0F, false);
		cellY = new Block(35.0F, 35.0F, false);
		cellZ = new Block(35.0F, 35.0F, false);
		slotA = new Block(35.0F, 35.0F, false);
		slotB = new Block(35.0F, 35.0F, false);
		backdrop = new Block(35.0F, 35.0F, false);
		slotD = new Block(35.0F, 35.0F, false);
		slotE = new Block(35.0F, 35.0F, false);
		slotF = new Block(35.0F, 35.0F, false);
		slotG = new Block(35.0F, 35.0F, false);
		slotH = new Block(35.0F, 35.0F, false);
		slotJ = new Block(35.0F, 35.0F, false);
		slotI = new Block(35.0F, 35.0F, false);
		slotK = new Block(35.0F, 35.0F, false);
		slotL = new Block(35.0F, 35.0F, false);
		slotM = new Block(35.0F, 35.0F, false);
		slotN = new Block(35.0F, 35.0F, false);
		slotO = new Block(35.0F, 35.0F, false);
		slotP = new Block(35.0F, 35.0F, false);
		slotQ = new Block(35.0F, 35.0F, false);
		slotR = new Block(35.0F, 35.0F, false);
		slotS = new Block(35.0F, 35.0F, false);
		slotT = new Block(35.0F, 35.0F, false);

		door = new ScrollingActor(0.0F, 0.0F, false);
		door.setPosition(Scale.x() * 57300.0F, Scale.y() * -15300.0F);
		knob = new BoundedScroller(0.0F, 0.0F, false);
		knob.setPosition(Scale.x() * 57300.0F, Scale.y() * -15300.0F);
		leftPanel = new ScrollingActor(0.0F, 0.0F, false);
		leftPanel.setPosition(Scale.x() * -7370.0F, Scale.y() * 9790.0F);
		panelAq = new ScrollingActor(0.0F, 0.0F, false);
		panelAq.setPosition(Scale.x() * 8300.0F, Scale.y() * 5300.0F);
		cursor = new ScrollingActor(1.0F, 1.0F, true);
		this.cursor.setDrawable(Assets.imgNegro, false);
		// Subtracting half the size centres the actor on the scaled point instead of placing its
		// corner there.
		this.cursor.setPosition(Scale.x() * -100.0F - this.cursor.getWidth() / 2.0F,
				Scale.y() * -100.0F - this.cursor.getHeight() / 2.0F);
		this.getTable().add(this.cursor);
		background = new Block(1000.0F, 600.0F, true);
		background.setDrawable(Assets.imgNegro, false);
		// With Scale = 1 the background spans x 50..1050 (550 - 500) and y 50..650 (350 - 300).
		background.setPosition(Scale.x() * 550.0F - this.background.getWidth() / 2.0F,
				Scale.y() * 350.0F - this.background.getHeight() / 2.0F);
		this.getTable().add(this.background);

		markerU = new ScrollingActor(0.0F, 0.0F, false);
		markerU.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerAy = new ScrollingActor(0.0F, 0.0F, false);
		markerAy.setPosition(Scale.x() * 53400.0F, Scale.y() * 5500.0F);
		markerAz = new ScrollingActor(0.0F, 0.0F, false);
		markerAz.setPosition(Scale.x() * 5300.0F, Scale.y() * -5500.0F);
		markerAs = new ScrollingActor(0.0F, 0.0F, false);
		markerAs.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerAr = new ScrollingActor(0.0F, 0.0F, false);
		markerAr.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerAt = new ScrollingActor(0.0F, 0.0F, false);
		markerAt.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerAu = new ScrollingActor(0.0F, 0.0F, false);
		markerAu.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerAv = new ScrollingActor(0.0F, 0.0F, false);
		markerAv.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerAw = new ScrollingActor(0.0F, 0.0F, false);
		markerAw.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerAx = new ScrollingActor(0.0F, 0.0F, false);
		markerAx.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerA = new ScrollingActor(0.0F, 0.0F, false);
		markerA.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerB = new ScrollingActor(0.0F, 0.0F, false);
		markerB.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerC = new ScrollingActor(0.0F, 0.0F, false);
		markerC.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerD = new ScrollingActor(0.0F, 0.0F, false);
		markerD.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerE = new ScrollingActor(0.0F, 0.0F, false);
		markerE.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerF = new ScrollingActor(0.0F, 0.0F, false);
		markerF.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerG = new ScrollingActor(0.0F, 0.0F, false);
		markerG.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerH = new ScrollingActor(0.0F, 0.0F, false);
		markerH.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerI = new ScrollingActor(0.0F, 0.0F, false);
		markerI.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerJ = new ScrollingActor(0.0F, 0.0F, false);
		markerJ.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerK = new ScrollingActor(0.0F, 0.0F, false);
		markerK.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerL = new ScrollingActor(0.0F, 0.0F, false);
		markerL.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerM = new ScrollingActor(0.0F, 0.0F, false);
		markerM.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerN = new ScrollingActor(0.0F, 0.0F, false);
		markerN.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerO = new ScrollingActor(0.0F, 0.0F, false);
		markerO.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerP = new ScrollingActor(0.0F, 0.0F, false);
		markerP.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerQ = new ScrollingActor(0.0F, 0.0F, false);
		markerQ.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerR = new ScrollingActor(0.0F, 0.0F, false);
		markerR.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerS = new ScrollingActor(0.0F, 0.0F, false);
		markerS.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerT = new ScrollingActor(0.0F, 0.0F, false);
		markerT.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);
		markerV = new ScrollingActor(0.0F, 0.0F, false);
		markerV.setPosition(Scale.x() * 5300.0F, Scale.y() * 5500.0F);

		// The dialog box is centred on the scaled point (455, 155). With Scale = 1 its corner is
		// at (392.5, 18).
		dialogBox = new BoundedMover(125.0F, 274.0F, true);
		dialogBox.setPosition(Scale.x() * 455.0F - dialogBox.getWidth() / 2.0F,
				Scale.y() * 155.0F - dialogBox.getHeight() / 2.0F);
		dialogBox.setDrawable(Assets.animParado1, true, true);
		// The second action chain is built only inside the first runnable, so the steps that add
		// the door and knob never run before the first drawable switch.
		dialogBox.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(3.0F),
				com.badlogic.gdx.f.a.a.a.a(new Runnable() {
			@Override
			public void run() {
				dialogBox.setDrawable(Assets.animBaja, true, Assets.animBaja,
						true, false);
				dialogBox.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9F),
						com.badlogic.gdx.f.a.a.a.a(new Runnable() {
					@Override
					public void run() {
						animator.reset();
						atlas.reset();
						// This assigns 6 rather than adding to the value, so each pass through
						// this stage sets the same count.
						dataBp.value = 6L;
						dialogBox.setDrawable(Assets.animParac, true, Assets.animParac, true, false);
						getTable().add(cellO);
						getTable().add(cellN);
						getTable().add(backButton);
						getTable().add(cellP);
						getTable().add(cellQ);
						getTable().add(cellR);

						door.discard();
						door = new ScrollingActor(1020.0F, 520.0F, true);
						door.setDrawable(Assets.animPantalla, true, true);
						door.setPosition(Scale.x() * 500.0F - door.getWidth() / 2.0F,
								Scale.y() * 305.0F - door.getHeight() / 2.0F);
						getTable().add(door);

						knob = new BoundedScroller(65.0F, 65.0F, true);
						knob.setDrawable(Assets.animMira, true, true);
						knob.setPosition(Scale.x() * 465.0F - knob.getWidth() / 2.0F,
								Scale.y() * 210.0F - knob.getHeight() / 2.0F);
						getTable().add(knob);

						// Dragging over the door moves the door, the dialog box, the cursor and the knob together.
						door.addListener(new com.badlogic.gdx.f.a.c.b() {
							@Override
							public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
								// All four targets use the door's size. With Scale = 1, a 1020 x
								// 520 door and a touch at (600, 300), each target is x = 35 + 600
								// - 510 = 125 and y = 210 + 300 - 260 = 250.
								door.dragTo(Scale.x() * 35.0F + x - door.getWidth() / 2.0F,
										Scale.y() * 210.0F + y - door.getHeight() / 2.0F);
								dialogBox.dragTo(Scale.x() * 35.0F + x - door.getWidth() / 2.0F,
										Scale.y() * 210.0F + y - door.getHeight() / 2.0F);
								cursor.dragTo(Scale.x() * 35.0F + x - door.getWidth() / 2.0F,
										Scale.y() * 210.0F + y - door.getHeight() / 2.0F);
								// The terms are only reordered, so the knob gets the same target
								// as the other three actors.
								knob.dragTo(x + Scale.x() * 35.0F - door.getWidth() / 2.0F,
										y + Scale.y() * 210.0F - door.getHeight() / 2.0F);
							}
						});

						crateBottom.value = 1L;
						// This runs after animator.reset() earlier in this runnable, so the reset
						// cannot overwrite the 0.
						animator.value = 0L;

						// The old 35 x 35 cellH is replaced by a fresh 5 x 5 block. Only this new
						// instance is added to the table.
						cellH = new Block(5.0F, 5.0F, true);
						cellH.setDrawable(Assets.imgNegro, false);
						cellH.setPosition(Scale.x() * -200.0F - cellH.getWidth() / 2.0F, -200.0F);
						cellH.addAction(com.badlogic.gdx.f.a.a.a.a(Scale.x() * 300.0F
								- cellH.getWidth() / 2.0F, 100.0F, 0.0F));
						getTable().add(cellH);
					}
				})));
			}
		})));
		getTable().add(dialogBox);

		// The strip is 1300 wide, wider than the 1000-wide background. It sits at the origin with
		// its corner at (0, 0) rather than being centred like the other actors.
		cellF4 = new Block(1300.0F, 70.0F, true);
		cellF4.setDrawable(Assets.imgNegro, true);
		cellF4.setPosition(0.0F, 0.0F);
		getTable().add(cellF4);

		getTable().add(this.backgroundA);
		getTable().add(this.backgroundB);
	}

}
