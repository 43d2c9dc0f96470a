package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.core.actors.AnimatedActor;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.core.actors.MarkerActor;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.events.Listener;

// Level screen: builds the scene's actors, their layout, the delayed intro animation
// and the draggable view with the pieces that follow it.
public class LevelScreen16 extends BaseScreen implements Listener {
	Block tileA;
	Block tileB;
	Block intro;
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
	Block tileW;
	Block tileX;
	Block tileY;
	ScrollingActor buttonAA;
	ScrollingActor buttonAB;
	ScrollingActor buttonAC;
	ScrollingActor buttonAD;
	ScrollingActor buttonAE;
	ScrollingActor buttonAF;
	ScrollingActor buttonAG;
	ScrollingActor buttonAH;
	ScrollingActor buttonAI;
	ScrollingActor buttonAJ;
	ScrollingActor buttonAK;
	ScrollingActor buttonAL;
	ScrollingActor buttonAM;
	ScrollingActor buttonAN;
	ScrollingActor buttonAO;
	ScrollingActor buttonAP;
	ScrollingActor buttonAQ;
	ScrollingActor buttonAR;
	ScrollingActor buttonAS;
	ScrollingActor buttonAT;
	ScrollingActor buttonAU;
	ScrollingActor buttonAV;
	ScrollingActor buttonAW;
	ScrollingActor buttonAX;
	ScrollingActor buttonAY;
	ScrollingActor buttonAZ;
	ScrollingActor buttonAp;
	ScrollingActor bubble;
	MarkerActor marker;
	AnimatedActor cart;
	ScrollingActor buttonAt;
	ScrollingActor buttonAu;
	ScrollingActor buttonAv;
	ScrollingActor buttonAw;
	ScrollingActor buttonAx;
	ScrollingActor buttonAy;
	ScrollingActor buttonAz;
	Block overlay;
	ScrollingActor buttonBa;
	ScrollingActor buttonBb;
	ScrollingActor buttonBc;
	ScrollingActor buttonBd;
	private CountLabel lowEnemy;
	private BoundedMover gate;
	private LevelLabel levelLabel;
	private AmmoLabel ammoLabel;
	Block foreground;
	Block spareBlock;
	Block extraBlock;
	Block basket;
	Block background;
	Block hud;
	Block helpButton;
	Block bg;
	Block ceiling;

	/**
	 * Creates the screen's actors. Only bubble, background, cart, basket, overlay and foreground
	 * go onto the stage right away; the rest are added when the cart's nested callback runs.
	 */
	private void buildLayout() {
		extraBlock = new Block(35f, 35f, false);
		hud = new Block(35f, 35f, false);
		helpButton = new Block(35f, 35f, false);
		bg = new Block(35f, 35f, false);
		ceiling = new Block(35f, 35f, false);
		floor = new Block(35f, 35f, false);
		widgetT2 = new Block(35f, 35f, false);
		widgetU2 = new Block(35f, 35f, false);
		widgetV2 = new Block(35f, 35f, false);
		widgetW2 = new Block(35f, 35f, false);
		widgetX2 = new Block(35f, 35f, false);
		widgetY2 = new Block(35f, 35f, false);
		widgetZ2 = new Block(35f, 35f, false);
		tileA = new Block(35f, 35f, false);
		tileB = new Block(35f, 35f, false);
		intro = new Block(35f, 35f, false);
		tileD = new Block(35f, 35f, false);
		tileE = new Block(35f, 35f, false);
		tileF = new Block(35f, 35f, false);
		tileG = new Block(35f, 35f, false);
		tileH = new Block(35f, 35f, false);
		tileI = new Block(35f, 35f, false);
		tileJ = new Block(35f, 35f, false);
		tileK = new Block(35f, 35f, false);
		tileL = new Block(35f, 35f, false);
		tileN = new Block(35f, 35f, false);
		tileM = new Block(35f, 35f, false);
		tileO = new Block(35f, 35f, false);
		tileP = new Block(35f, 35f, false);
		tileQ = new Block(35f, 35f, false);
		tileR = new Block(35f, 35f, false);
		tileS = new Block(35f, 35f, false);
		tileT = new Block(35f, 35f, false);
		tileU = new Block(35f, 35f, false);
		tileV = new Block(35f, 35f, false);
		tileW = new Block(35f, 35f, false);
		tileX = new Block(35f, 35f, false);
		tileY = new Block(35f, 35f, false);
		// Placeholders parked far off-screen
		buttonAp = new ScrollingActor(0f, 0f, false);
		// buttonAp and marker start at the same point, and both are replaced inside the cart
		// callback below.
		buttonAp.a(ScreenScale.scaleX()*57300f, ScreenScale.scaleY()*-15300f);
		marker = new MarkerActor(0f, 0f, false);
		marker.a(ScreenScale.scaleX()*57300f, ScreenScale.scaleY()*-15300f);
		buttonAt = new ScrollingActor(0f, 0f, false);
		buttonAt.a(ScreenScale.scaleX()*-7370f, ScreenScale.scaleY()*9790f);
		buttonAu = new ScrollingActor(0f, 0f, false);
		buttonAu.a(ScreenScale.scaleX()*8300f, ScreenScale.scaleY()*5300f);
		bubble = new ScrollingActor(1f, 1f, true);
		bubble.setImage(Assets.imgNegro, false);
		// Bubble goes onto the stage now, and the drag handler later moves it along with the view.
		bubble.a(ScreenScale.scaleX()*-100f - bubble.k()/2f, ScreenScale.scaleY()*-100f - bubble.l()/2f);
		getStage().b(bubble);
		background = new Block(1000f, 600f, true);
		background.setImage(Assets.imgNegro, false);
		background.a(ScreenScale.scaleX()*550f - background.k() /2f, ScreenScale.scaleY()*350f - background.l() /2f);
		getStage().b(background);
		buttonAE = new ScrollingActor(0f, 0f, false);
		buttonAE.a(ScreenScale.scaleX()*53400f, ScreenScale.scaleY()*5500f);
		buttonAF = new ScrollingActor(0f, 0f, false);
		buttonAF.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*-5500f);
		buttonAv = new ScrollingActor(0f, 0f, false);
		// From buttonAv down to buttonBc every placeholder shares one scaled position, and none of
		// them is added to the stage in this method.
		buttonAv.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAx = new ScrollingActor(0f, 0f, false);
		buttonAx.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAw = new ScrollingActor(0f, 0f, false);
		buttonAw.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAy = new ScrollingActor(0f, 0f, false);
		buttonAy.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAz = new ScrollingActor(0f, 0f, false);
		buttonAz.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAA = new ScrollingActor(0f, 0f, false);
		buttonAA.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAC = new ScrollingActor(0f, 0f, false);
		buttonAC.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAB = new ScrollingActor(0f, 0f, false);
		buttonAB.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAD = new ScrollingActor(0f, 0f, false);
		buttonAD.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAG = new ScrollingActor(0f, 0f, false);
		buttonAG.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAH = new ScrollingActor(0f, 0f, false);
		buttonAH.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAI = new ScrollingActor(0f, 0f, false);
		buttonAI.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAJ = new ScrollingActor(0f, 0f, false);
		buttonAJ.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAK = new ScrollingActor(0f, 0f, false);
		buttonAK.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAL = new ScrollingActor(0f, 0f, false);
		buttonAL.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAM = new ScrollingActor(0f, 0f, false);
		buttonAM.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAN = new ScrollingActor(0f, 0f, false);
		buttonAN.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAO = new ScrollingActor(0f, 0f, false);
		buttonAO.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAP = new ScrollingActor(0f, 0f, false);
		buttonAP.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAQ = new ScrollingActor(0f, 0f, false);
		buttonAQ.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAR = new ScrollingActor(0f, 0f, false);
		buttonAR.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAS = new ScrollingActor(0f, 0f, false);
		buttonAS.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAT = new ScrollingActor(0f, 0f, false);
		buttonAT.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAU = new ScrollingActor(0f, 0f, false);
		buttonAU.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAV = new ScrollingActor(0f, 0f, false);
		buttonAV.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAW = new ScrollingActor(0f, 0f, false);
		buttonAW.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAX = new ScrollingActor(0f, 0f, false);
		buttonAX.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAY = new ScrollingActor(0f, 0f, false);
		buttonAY.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAZ = new ScrollingActor(0f, 0f, false);
		buttonAZ.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonBa = new ScrollingActor(0f, 0f, false);
		buttonBa.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonBd = new ScrollingActor(0f, 0f, false);
		buttonBd.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonBb = new ScrollingActor(0f, 0f, false);
		buttonBb.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonBc = new ScrollingActor(0f, 0f, false);
		buttonBc.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);

		cart = new AnimatedActor(125f, 274f, true);
		cart.a(ScreenScale.scaleX() * 455f - cart.k() / 2f, ScreenScale.scaleY() * 155f - cart.l() / 2f);
		cart.setImage(Assets.imgCartStart, true, true);
		// After a delay the cart animates, then the level pieces and the draggable view appear
		cart.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(3f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
			@Override
			public void run () {
				cart.setAnimation(Assets.imgCartMiddle, true, Assets.imgCartMiddle, true, false);
				cart.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9f),
						com.badlogic.gdx.f.a.a.a.a(new Runnable() {
					@Override
					public void run () {
						// levelLabel, gate, ammoLabel and lowEnemy are not assigned in this
						// method. They must hold objects by the time this inner callback runs, or
						// these calls throw NullPointerException.
						levelLabel.reset();
						gate.reset();
						ammoLabel.value = 6L;
						cart.setAnimation(Assets.imgCartEnd, true, Assets.imgCartEnd, true, false);
						// pillarThree and the other five pieces are not created in this method.
						// They only go onto the stage once this callback fires.
						getStage().b(pillarThree);
						getStage().b(pillarTwo);
						getStage().b(pillarOne);
						getStage().b(leftBox);
						getStage().b(pillarFive);
						getStage().b(bottomPipe);
						// The call goes to the old instance before the field is reassigned on the
						// next line. After that the old instance can no longer be reached through
						// buttonAp.
						buttonAp.a();
						buttonAp = new ScrollingActor(1020f, 520f, true);
						buttonAp.setImage(Assets.imgPanel, true, true);
						buttonAp.a(ScreenScale.scaleX() * 500f - buttonAp.k() / 2f,
								ScreenScale.scaleY() * 305f - buttonAp.l() / 2f);
						getStage().b(buttonAp);
						// This replaces the marker parked off-screen at the start, so the drag
						// handler below works with this new instance and not the placeholder.
						marker = new MarkerActor(65f, 65f, true);
						marker.setImage(Assets.imgMarker, true, true);
						marker.a(ScreenScale.scaleX() * 465f - marker.k() / 2f,
								ScreenScale.scaleY() * 210f - marker.l() / 2f);
						getStage().b(marker);
						// Dragging the view moves it together with the cart, the bubble and the marker
						buttonAp.a(new com.badlogic.gdx.f.a.c.b() {
							@Override
							public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
								// All four pieces get the same sum, offset by half of buttonAp's
								// k() and l() rather than their own. They therefore stay stacked
								// on one point while dragging.
								buttonAp.b(ScreenScale.scaleX()*35f + x - buttonAp.k()/2f,
										ScreenScale.scaleY()*210f + y - buttonAp.l()/2f);
								cart.b(ScreenScale.scaleX()*35f + x - buttonAp.k()/2f,
										ScreenScale.scaleY()*210f + y - buttonAp.l()/2f);
								bubble.b(ScreenScale.scaleX()*35f + x - buttonAp.k()/2f,
										ScreenScale.scaleY()*210f + y - buttonAp.l()/2f);
								// These are the same terms as above in a different order. With
								// floats the result can differ in the last bit from the other
								// three.
								marker.b(x + ScreenScale.scaleX()*35f - buttonAp.k()/2f,
										y + ScreenScale.scaleY()*210f - buttonAp.l()/2f);
							}
						});
						// These values are written after reset() above, so they are what the
						// callback leaves in place whatever reset() did to them.
						lowEnemy.value = 1L;
						levelLabel.value = 0L;
						// This replaces the hud created at the top of this method. That first one
						// was never added to the stage here.
						hud = new Block(5f, 5f, true);
						hud.setImage(Assets.imgNegro, false);
						hud.a(ScreenScale.scaleX() * -200f - hud.k() / 2f, -200f);
						hud.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 300f
								- hud.k() / 2f, 100f, 0f));
						getStage().b(hud);
					}
				})));
			}
		})));
		getStage().b(cart);

		// Basket is placed at the origin without ScreenScale, unlike the other placed pieces.
		basket = new Block(1300f, 70f, true);
		basket.setImage(Assets.imgNegro, true);
		basket.a(0f, 0f);
		getStage().b(basket);
		// overlay and foreground are not created in this method, so whatever they hold on entry is
		// what gets added.
		getStage().b(overlay);
		getStage().b(foreground);
	}
}
