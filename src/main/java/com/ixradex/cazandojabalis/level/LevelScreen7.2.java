package com.ixradex.cazandojabalis.level;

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
import com.ixradex.cazandojabalis.listener.Listener;

@SuppressWarnings("unused")
public class LevelScreen7 extends BaseScreen implements Listener{
	
	Block cellA;
    Block cellB;
	Block backdrop;
	Block cellD;
    Block cellE;
    Block cellF;
    Block cellG;
	Block cellH;
    Block cellI;
    Block cellJ;
	Block cellK;
    Block cellL;
	Block cellM;
	Block cellN;
	Block cellO;
	Block cellP;
	Block cellQ;
	Block cellR;
	Block cellS;
	Block cellT;
	
	ScrollingActor buttonAi;
	ScrollingActor buttonAj;
	
	BoundedScroller ball;
	BoundedMover banner;
	
	ScrollingActor bodyLeft;
	ScrollingActor bodyRight;
	
	ScrollingActor buttonAo;
	ScrollingActor buttonAp;
	ScrollingActor buttonAq;
	ScrollingActor buttonAr;
	ScrollingActor buttonAs;
	ScrollingActor buttonAt;
	ScrollingActor buttonAu;
	ScrollingActor buttonAv;
	ScrollingActor buttonAw;
	ScrollingActor buttonAx;
	ScrollingActor buttonAy;
	ScrollingActor buttonAz;
	ScrollingActor buttonA;
    ScrollingActor buttonB;
    ScrollingActor buttonC;
	ScrollingActor buttonD;
	ScrollingActor buttonE;
	ScrollingActor buttonF;
	ScrollingActor buttonG;
	ScrollingActor buttonH;
	ScrollingActor buttonI;
	ScrollingActor buttonJ;
	ScrollingActor buttonK;
	ScrollingActor buttonL;
	ScrollingActor buttonM;
	ScrollingActor buttonN;
	ScrollingActor buttonO;
	ScrollingActor buttonP;
	ScrollingActor buttonQ;
	
	Block backdropImage;
	private CountLabel counter;
	private Label goalLabel;
	private LevelLabel dialogRef;
    private AmmoLabel coin;
    
    Block backdrop2;
    Block failIndicator;
    Block slotE2;
	Block extraSprite;
	Block background;
	Block fadeOverlay;
	
	Block progressSprite;
	
	Block bubbleSprite;
	Block bubbleStop;
	
	Block backdrop3;
	
	Block pillarA;
	Block pillarB;
	Block pillarC;
	Block pillarD;
	Block pillarE;
	Block pillarF;

	Block slotS2;
	Block slotT2;
	Block slotU2;
	Block slotV2;
	Block slotW2;
	

	// Builds the level's blocks and actors and schedules the intro sequence,
	// after which dragging the view moves it together with the other actors.
	private void setupLevel() {
		slotE2 = new Block(35f, 35f, false);
		fadeOverlay = new Block(35f, 35f, false);
		
		progressSprite = new Block(35f, 35f, false);
		bubbleSprite = new Block(35f, 35f, false);
		bubbleStop = new Block(35f, 35f, false);
		
		slotS2 = new Block(35f, 35f, false);
		slotT2 = new Block(35f, 35f, false);
		slotU2 = new Block(35f, 35f, false);
		slotV2 = new Block(35f, 35f, false);
		slotW2 = new Block(35f, 35f, false);
		slotX2 = new Block(35f, 35f, false);
		slotY2 = new Block(35f, 35f, false);
		slotZ2 = new Block(35f, 35f, false);
		cellA = new Block(35f, 35f, false);
		cellB = new Block(35f, 35f, false);
		backdrop = new Block(35f, 35f, false);
		cellD = new Block(35f, 35f, false);
		cellE = new Block(35f, 35f, false);
		cellF = new Block(35f, 35f, false);
		cellG = new Block(35f, 35f, false);
		cellH = new Block(35f, 35f, false);
		cellJ = new Block(35f, 35f, false);
		cellI = new Block(35f, 35f, false);
		cellK = new Block(35f, 35f, false);
		cellL = new Block(35f, 35f, false);
		cellM = new Block(35f, 35f, false);
		cellN = new Block(35f, 35f, false);
		cellO = new Block(35f, 35f, false);
		cellP = new Block(35f, 35f, false);
		cellQ = new Block(35f, 35f, false);
		cellR = new Block(35f, 35f, false);
		cellS = new Block(35f, 35f, false);
		cellT = new Block(35f, 35f, false);
		
		// placeholders far off screen
		buttonAi = new ScrollingActor(0, 0, false);
		// This placeholder must exist before the nested step runs, because that step calls a() on
		// it before replacing the field.
		buttonAi.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
		
		ball = new BoundedScroller(0, 0, false);
		// The field is reassigned in the nested step. Until then ball points at this off-screen
		// instance, so anything reading ball earlier gets this one.
		ball.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
		
		bodyLeft = new ScrollingActor(0, 0, false);
		bodyLeft.a(ScreenScale.scaleX() * -7370, ScreenScale.scaleY() * 9790);
		
		bodyRight = new ScrollingActor(0, 0, false);
		bodyRight.a(ScreenScale.scaleX() * 8300, ScreenScale.scaleY() * 5300);
		
		buttonAj = new ScrollingActor(1, 1, true);
		buttonAj.a(Assets.imgNegro, false);	
		// Placements throughout subtract half of k() and l() from a scaled point. Keep the same
		// form for new actors so they line up with the drag offsets below.
		buttonAj.a(ScreenScale.scaleX() * -100 - buttonAj.k()/2, ScreenScale.scaleY() * -100 - buttonAj.l()/2);
		j().b(buttonAj);
		
		background = new Block(1000, 600, true);
		background.a(Assets.imgNegro, false);	
		background.a(ScreenScale.scaleX() * 550 - background.k()/2, ScreenScale.scaleY() * 350 - background.l()/2);
		j().b(background);
		
		// These are parked at one shared scaled point so every field is non-null. None of them is
		// added through j().b here.
		buttonAv = new ScrollingActor(0, 0, false);
		buttonAv.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAw = new ScrollingActor(0, 0, false);
		buttonAw.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAq = new ScrollingActor(0, 0, false);
		buttonAq.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAo = new ScrollingActor(0, 0, false);
		buttonAo.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAp = new ScrollingActor(0, 0, false);
		buttonAp.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAr = new ScrollingActor(0, 0, false);
		buttonAr.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		
		buttonAs = new ScrollingActor(0, 0, false);
		buttonAs.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAt = new ScrollingActor(0, 0, false);
		buttonAt.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAu = new ScrollingActor(0, 0, false);
		buttonAu.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		
		buttonAx = new ScrollingActor(0, 0, false);
		buttonAx.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAy = new ScrollingActor(0, 0, false);
		buttonAy.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAz = new ScrollingActor(0, 0, false);
		buttonAz.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		
		buttonA = new ScrollingActor(0, 0, false);
		buttonA.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		
		buttonB = new ScrollingActor(0, 0, false);
		buttonB.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonC = new ScrollingActor(0, 0, false);
		buttonC.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonD = new ScrollingActor(0, 0, false);
		buttonD.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonE = new ScrollingActor(0, 0, false);
		buttonE.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonF = new ScrollingActor(0, 0, false);
		buttonF.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonG = new ScrollingActor(0, 0, false);
		buttonG.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonH = new ScrollingActor(0, 0, false);
		buttonH.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonI = new ScrollingActor(0, 0, false);
		buttonI.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonJ = new ScrollingActor(0, 0, false);
		buttonJ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonK = new ScrollingActor(0, 0, false);
		buttonK.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonL = new ScrollingActor(0, 0, false);
		buttonL.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonM = new ScrollingActor(0, 0, false);
		buttonM.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonN = new ScrollingActor(0, 0, false);
		buttonN.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonO = new ScrollingActor(0, 0, false);
		buttonO.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonP = new ScrollingActor(0, 0, false);
		buttonP.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonQ = new ScrollingActor(0, 0, false);
		buttonQ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		
		// The banner's animation changes three times: animParado1 here, then animBaja in the outer
		// step, then animParac in the inner step.
		banner = new BoundedMover(125, 274, true);
		banner.a(ScreenScale.scaleX() * 455 - banner.k()/2, ScreenScale.scaleY() * 155 - banner.l()/2);
		banner.a(Assets.animParado1, true, true);
		// The inner Runnable is built only when the outer one runs, so everything it adds depends
		// on the outer step having run first.
		banner.a(com.badlogic.gdx.f.a.a.a.a( 
				com.badlogic.gdx.f.a.a.a.c(3f), 
				com.badlogic.gdx.f.a.a.a.a(new Runnable() {
					public void run() {
						banner.a(Assets.animBaja, true, Assets.animBaja, true, false);
						banner.a(com.badlogic.gdx.f.a.a.a.a( 
								com.badlogic.gdx.f.a.a.a.c(0.9f), 
								com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									public void run() {
										// dialogRef, goalLabel, coin and counter must be assigned
										// before this runs, or these calls fail with a
										// NullPointerException.
										dialogRef.a();
										goalLabel.a();
						                coin.value = 6;
										banner.a(Assets.animParac, true, Assets.animParac, true, false);
										j().b(pillarC);
										j().b(pillarB);
										j().b(pillarA);
										j().b(pillarD);
										j().b(pillarE);
										j().b(pillarF);
										// a() is called on the old placeholder before the field is
										// overwritten. After the next line this class holds no
										// reference to the old instance.
										buttonAi.a();
										buttonAi = new ScrollingActor(1020, 520, true);
										buttonAi.a(Assets.animPantalla, true, true);
										buttonAi.a(ScreenScale.scaleX() * 500 - buttonAi.k()/2, ScreenScale.scaleY() * 305 - buttonAi.l()/2);
										j().b(buttonAi);
										// ball is replaced here as well, so the listener below
										// moves this new instance, not the placeholder.
										ball = new BoundedScroller(65, 65, true);
										ball.a(Assets.animMira, true, true);
										ball.a(ScreenScale.scaleX() * 465 - ball.k()/2, ScreenScale.scaleY() * 210 - ball.l()/2);
										j().b(ball);
										// dragging the view moves these actors along with the pointer
										buttonAi.a(new com.badlogic.gdx.f.a.c.b(){ 
											public void d (com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
												// All four actors get the same offset, and each uses
												// buttonAi's k() and l(), not its own. This keeps
												// their relative layout fixed while dragging. For
												// example, with scale 1, k() of 1020 and x of 100,
												// the new left value is 35 + 100 − 510 = −375 for
												// every actor.
												buttonAi.b(ScreenScale.scaleX() * 35 + x - buttonAi.k()/2, ScreenScale.scaleY() * 210 + y - buttonAi.l()/2);
												banner.b(ScreenScale.scaleX() * 35 + x - buttonAi.k()/2, ScreenScale.scaleY() * 210 + y - buttonAi.l()/2);
												buttonAj.b(ScreenScale.scaleX() * 35 + x - buttonAi.k()/2, ScreenScale.scaleY() * 210 + y - buttonAi.l()/2);
												// The terms are in a different order here, but the
												// sum is the same as the three lines above. Change
												// all four together.
												ball.b(x + ScreenScale.scaleX() * 35 - buttonAi.k()/2, y + ScreenScale.scaleY() * 210 - buttonAi.l()/2);
										}});
										// These values are set only after the listener is
										// attached, inside the inner step.
										counter.value = 1;
										dialogRef.value = 0;
										fadeOverlay = new Block(5, 5, true);
										fadeOverlay.a(Assets.imgNegro, false);	
										fadeOverlay.a(ScreenScale.scaleX() * -200 - fadeOverlay.k()/2, -200);
										// The action is built from the scaled x and unscaled y
										// given here. The start point set on the previous line
										// uses an unscaled −200 for y.
										fadeOverlay.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 300 - fadeOverlay.k()/2, 100, 0));
										j().b(fadeOverlay);
						}})));
         }})));
		// The banner is added after its action chain is attached, so the chain is already in place
		// when it joins j().
		j().b(banner);
		
		extraSprite = new Block(1300, 70, true);
		extraSprite.a(Assets.imgNegro, true);	
		extraSprite.a(0, 0);
		j().b(extraSprite);
		
		j().b(backdropImage);
		j().b(backdrop2);
	}
}
