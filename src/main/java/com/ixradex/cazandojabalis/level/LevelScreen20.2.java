package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.core.TextLabel;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

public class LevelScreen20 extends com.ixradex.cazandojabalis.core.BaseScreen implements com.ixradex.cazandojabalis.listener.Listener{
	// VARIABLES DE NIVEL
		Block pillarA;
		Block pillarB;
		Block widgetO2;
		Block widgetP2;
		Block widgetN2;
		Block widgetM2;
		Block widgetL2;
		Block widgetQ2;
		Block widgetR2;
		Block widgetT2;
		Block widgetU2;
		Block lastWidget;
		Block widgetS2;
		Block widgetB2;
		Block widgetA2;
		Block widgetF2;
		Block widgetC2;
		Block widgetD2;
		Block widgetE2;
		Block widgetG2;
		Block widgetH2;
		Block widgetI2;
		Block widgetJ2;
		Block widgetK2;
		Block panel;
		Block ledgeBlock;
		Block gateA;
		Block gateB;
		Block gateC;
		Block gateD;
		Block gateE;
		Block gateF;
		Block leftPad;
		Block rightPad;
		Block ridge;
		Block cornerBlock;
		Block spareBlock;
		Block marker;
		Block floorStrip;
		ScrollingActor ballActor;
		ScrollingActor actorA;
		ScrollingActor actorB;
		ScrollingActor actorC;
		ScrollingActor actorD;
		ScrollingActor actorE;
		ScrollingActor actorF;
		ScrollingActor actorG;
		ScrollingActor actorH;
		ScrollingActor actorI;
		ScrollingActor actorJ;
		ScrollingActor actorK;
		ScrollingActor actorL;
		ScrollingActor actorM;
		ScrollingActor actorN;
		ScrollingActor actorO;
		ScrollingActor actorP;
		ScrollingActor actorQ;
		ScrollingActor actorR;
		ScrollingActor actorS;
		ScrollingActor actorT;
		ScrollingActor actorU;
		ScrollingActor actorV;
		ScrollingActor actorW;
		ScrollingActor followerSprite;
		Block bannerBlock;
		BoundedMover buttonActor;
		BoundedScroller cursor;
		ScrollingActor actorAr;
		ScrollingActor actorAs;
		ScrollingActor actorAt;
		ScrollingActor actorAu;
		ScrollingActor actorAv;
		ScrollingActor actorAw;
		ScrollingActor actorAx;
		ScrollingActor actorAy;
		ScrollingActor actorAz;
		private CountLabel boarHigh;
		Block failBlock;
		private LevelLabel coin;
		private AmmoLabel animation;
		private TextLabel goalLabel;

		private void buildLayout() {
			// Every one of these blocks has the same 35 by 35 size and a false flag. None of them
			// are added to the stage in this method.
			leftPad = new Block(35.0F, 35.0F, false);
			rightPad = new Block(35.0F, 35.0F, false);
			ridge = new Block(35.0F, 35.0F, false);
			cornerBlock = new Block(35.0F, 35.0F, false);
			marker = new Block(35.0F, 35.0F, false);
			ledgeBlock = new Block(35.0F, 35.0F, false);
			pillarB = new Block(35.0F, 35.0F, false);
			pillarA = new Block(35.0F, 35.0F, false);
			widgetV2 = new Block(35.0F, 35.0F, false);
			widgetW2 = new Block(35.0F, 35.0F, false);
			widgetX2 = new Block(35.0F, 35.0F, false);
			widgetY2 = new Block(35.0F, 35.0F, false);
			widgetZ2 = new Block(35.0F, 35.0F, false);
			widgetA2 = new Block(35.0F, 35.0F, false);
			widgetB2 = new Block(35.0F, 35.0F, false);
			widgetC2 = new Block(35.0F, 35.0F, false);
			widgetD2 = new Block(35.0F, 35.0F, false);
			widgetE2 = new Block(35.0F, 35.0F, false);
			widgetF2 = new Block(35.0F, 35.0F, false);
			widgetG2 = new Block(35.0F, 35.0F, false);
			widgetH2 = new Block(35.0F, 35.0F, false);
			widgetI2 = new Block(35.0F, 35.0F, false);
			widgetJ2 = new Block(35.0F, 35.0F, false);
			widgetL2 = new Block(35.0F, 35.0F, false);
			widgetK2 = new Block(35.0F, 35.0F, false);
			widgetM2 = new Block(35.0F, 35.0F, false);
			widgetN2 = new Block(35.0F, 35.0F, false);
			widgetO2 = new Block(35.0F, 35.0F, false);
			widgetP2 = new Block(35.0F, 35.0F, false);
			widgetQ2 = new Block(35.0F, 35.0F, false);
			widgetR2 = new Block(35.0F, 35.0F, false);
			widgetS2 = new Block(35.0F, 35.0F, false);
			widgetT2 = new Block(35.0F, 35.0F, false);
			widgetU2 = new Block(35.0F, 35.0F, false);
			lastWidget = new Block(35.0F, 35.0F, false);
			
			// COSAS DEL NIVEL
			ballActor = new ScrollingActor(0, 0, false);
			// ballActor and cursor start at the same scaled point. Both are replaced once the
			// timed sequence reaches its inner step.
			ballActor.a(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);
			
			cursor = new BoundedScroller(0, 0, false);
			cursor.a(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);
			
			actorAr = new ScrollingActor(0, 0, false);
			actorAr.a(ScreenScale.scaleX()*(-7370), ScreenScale.scaleY()*9790);
			
			actorAs = new ScrollingActor(0, 0, false);
			actorAs.a(ScreenScale.scaleX()*8300, ScreenScale.scaleY()*5300);

			// ACTOR QUE SIGUE AL PLAYER
			this.followerSprite = new ScrollingActor(1, 1, true);
			this.followerSprite.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
			this.followerSprite.a(ScreenScale.scaleX()*(-100)  - (this.followerSprite.k()/2), ScreenScale.scaleY()*(-100) - (this.followerSprite.l()/2));
			getStage().b(this.followerSprite);;
			
			// The panel is added after followerSprite, so the calls to getStage().b run in this
			// order.
			panel = new Block(1000, 600, true);
			panel.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
			panel.a(ScreenScale.scaleX()*(550) - (this.panel.k()/2), ScreenScale.scaleY()*(350) - (this.panel.l()/2));
			getStage().b(panel);
			
			// actorA to actorW and actorAr to actorAz all start with zero size at the same scaled
			// point. None of them are added to the stage here.
			actorA = new ScrollingActor(0, 0, false);
			actorA.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorB = new ScrollingActor(0, 0, false);
			actorB.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorAv = new ScrollingActor(0, 0, false);
			actorAv.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorAt = new ScrollingActor(0, 0, false);
			actorAt.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorAu = new ScrollingActor(0, 0, false);
			actorAu.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorAw = new ScrollingActor(0, 0, false);
			actorAw.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorAx = new ScrollingActor(0, 0, false);
			actorAx.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorAy = new ScrollingActor(0, 0, false);
			actorAy.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorAz = new ScrollingActor(0, 0, false);
			actorAz.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorC = new ScrollingActor(0, 0, false);
			actorC.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorD = new ScrollingActor(0, 0, false);
			actorD.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorE = new ScrollingActor(0, 0, false);
			actorE.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorF = new ScrollingActor(0, 0, false);
			actorF.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorG = new ScrollingActor(0, 0, false);
			actorG.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorH = new ScrollingActor(0, 0, false);
			actorH.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorI = new ScrollingActor(0, 0, false);
			actorI.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorJ = new ScrollingActor(0, 0, false);
			actorJ.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorK = new ScrollingActor(0, 0, false);
			actorK.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorL = new ScrollingActor(0, 0, false);
			actorL.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorM = new ScrollingActor(0, 0, false);
			actorM.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorN = new ScrollingActor(0, 0, false);
			actorN.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorO = new ScrollingActor(0, 0, false);
			actorO.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorP = new ScrollingActor(0, 0, false);
			actorP.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorQ = new ScrollingActor(0, 0, false);
			actorQ.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorR = new ScrollingActor(0, 0, false);
			actorR.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorS = new ScrollingActor(0, 0, false);
			actorS.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorT = new ScrollingActor(0, 0, false);
			actorT.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorU = new ScrollingActor(0, 0, false);
			actorU.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorV = new ScrollingActor(0, 0, false);
			actorV.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorW = new ScrollingActor(0, 0, false);
			actorW.a(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			// Actor animado que arranca la secuencia del nivel tras una espera
			this.buttonActor = new BoundedMover(125, 274, true);
			this.buttonActor.a(ScreenScale.scaleX()*(455) - (this.buttonActor.k()/2), ScreenScale.scaleY()*(155) - (this.buttonActor.l()/2));
			this.buttonActor.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animParado1, true, true);
			this.buttonActor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(3), com.badlogic.gdx.f.a.a.a.a(new Runnable() { public void run() {
				
				buttonActor.setAnimations(Assets.animBaja, true, Assets.animBaja, true, false);
				// This inner step runs only after the outer runnable has started, so the first
				// animation change always comes before the counters reset and before the new
				// actors are added.
				buttonActor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c((float) 0.9), com.badlogic.gdx.f.a.a.a.a(new Runnable() { public void run() {
				
					// coin, goalLabel, animation and boarHigh are not assigned in this method.
					// They must already be non-null when this runnable fires, or it throws a
					// NullPointerException.
					coin.a();
					goalLabel.a();
					animation.value = 6;
					buttonActor.setAnimations(Assets.animParac, true, Assets.animParac, true, false);
					// gateA to gateF are also not created in this method. They have to be assigned
					// before this point and are passed to the stage in the order C, B, A, D, E, F.
					getStage().b(gateC);
					getStage().b(gateB);
					getStage().b(gateA);
					getStage().b(gateD);
					getStage().b(gateE);
					getStage().b(gateF);
					ballActor.a();
					ballActor = new ScrollingActor(1020,520, true);
					ballActor.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animPantalla, true, true);
					ballActor.a(ScreenScale.scaleX()*500 - (ballActor.k()/2), ScreenScale.scaleY()*305 - (ballActor.l()/2));
					getStage().b(ballActor);;
					
					cursor = new BoundedScroller(65,65, true);
					cursor.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animMira, true, true);
					cursor.a(ScreenScale.scaleX()*465 - (cursor.k()/2), ScreenScale.scaleY()*210 - (cursor.l()/2));
					getStage().b(cursor);;
					// The listener reads the ballActor, buttonActor, followerSprite and cursor
					// fields each time it fires, not the objects they held when it was registered.
					// It therefore works on the new instances created just above, and on any later
					// replacements.
					ballActor.a(new com.badlogic.gdx.f.a.c.b() {
						@Override
						public void d(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer){ 
							// All four actors get the same position, and each one subtracts
							// ballActor's k() and l() rather than its own. For example, with
							// scaleX() at 1 and x at 100, the first argument is 135 minus
							// ballActor.k()/2 for every actor.
							ballActor.b(ScreenScale.scaleX()*35+x      - ballActor.k()/2, ScreenScale.scaleY()*210+y    - (ballActor.l()/2));
							buttonActor.b(ScreenScale.scaleX()*35+x    - ballActor.k()/2, ScreenScale.scaleY()*210+y    - (ballActor.l()/2));
							followerSprite.b(ScreenScale.scaleX()*35+x - ballActor.k()/2, ScreenScale.scaleY()*210+y    - (ballActor.l()/2));
							cursor.b(x+ScreenScale.scaleX()*35   - ballActor.k()/2, y+ScreenScale.scaleY()*210    - (ballActor.l()/2));
						}
					});
					
					// Reinicia los contadores y lanza el marcador
					boarHigh.value = 1;
					// coin is zeroed after coin.a() has already run above, so that call sees the
					// previous value.
					coin.value = 0;
					marker = new Block(5,5, true);
					marker.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					marker.a(ScreenScale.scaleX()*(-200)  - (marker.k()/2), -200);
					marker.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*(300)  - (marker.k()/2), 100, 0));
					getStage().b(marker);
				}})));
			}})));
			getStage().b(buttonActor);
			
			// BLOQUE en la parte inferior de la pantalla
			floorStrip = new com.ixradex.cazandojabalis.core.Block(1300, 70, true);
			floorStrip.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, true);
			floorStrip.a(0, 0);
			getStage().b(this.floorStrip);

			// BLOQUES en la pantalla
			getStage().b(bannerBlock);
			getStage().b(failBlock);
		}
		
}
