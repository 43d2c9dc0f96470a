package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.listener.Listener;

public class LevelScreen12 extends BaseScreen implements Listener {
	Block exitButton;
	Block backButton;
	Block helpButton;
	Block hitA;
	Block hitB;
	Block creditsButton;
	Block hitF;
	Block hitG;
	Block hitI;
	Block hitJ;
	Block hitK;
	Block hitL;
	Block hitM;
	Block hitN;
	Block hitO;
	Block hitP;
	Block hitQ;
	Block hitR;
	Block hitS;
	Block hitT;
	Block confirmButton;
	Block cancelButton;
	ScrollingActor actorAa;
	ScrollingActor actorAb;
	ScrollingActor actorAc;
	ScrollingActor actorAd;
	ScrollingActor actorAe;
	ScrollingActor actorAf;
	ScrollingActor actorAg;
	ScrollingActor actorAh;
	ScrollingActor actorAi;
	ScrollingActor actorAj;
	ScrollingActor actorAk;
	ScrollingActor actorAl;
	ScrollingActor actorAm;
	ScrollingActor actorAn;
	ScrollingActor actorAo;
	ScrollingActor actorAp;
	ScrollingActor actorAq;
	ScrollingActor actorAr;
	ScrollingActor actorAs;
	ScrollingActor actorAt;
	ScrollingActor actorAu;
	ScrollingActor actorAv;
	ScrollingActor backgroundImage;
	ScrollingActor ballShadow;
	BoundedScroller cannon;
	BoundedMover banner;
	ScrollingActor decorAq;
	ScrollingActor decorAr;
	ScrollingActor decorAs;
	ScrollingActor decorAt;
	ScrollingActor coinIcon;
	ScrollingActor decorAv;
	ScrollingActor decorAw;
	ScrollingActor decorAx;
	ScrollingActor crossIcon;
	ScrollingActor arrowIcon;
	Block failBanner;
	private CountLabel countLabel;
	private Label label;
	private LevelLabel levelLabel;
	private AmmoLabel ammoLabel;
	Block gameButtonA;
	Block cloudBackground;
	Block fogLayer;
	Block gameButtonD;
	Block gameButtonE;
	Block gameButtonF;
	Block backButton2;
	Block gameButtonH;
	Block gameButtonI;
	Block bottomWall;
	Block gameButtonL;
	Block gameButtonM;
	Block gameButtonN;
	Block gameButtonO;
	Block gameButtonP;
	Block gameButtonQ;
	Block gameButtonR;
	Block gameButtonS;

	// Creates the level's actors; after the intro animation the aiming view and crosshair replace the placeholders.
	private void buildScene() {
		// Every Block below starts as a 35x35 instance built with false. Some of these fields are
		// reassigned later, when the delayed set-up runs.
		fogLayer = new Block(35f, 35f, false);
		gameButtonF = new Block(35f, 35f, false);
		backButton2 = new Block(35f, 35f, false);
		gameButtonH = new Block(35f, 35f, false);
		gameButtonI = new Block(35f, 35f, false);
		bottomWall = new Block(35f, 35f, false);
		gameButtonR = new Block(35f, 35f, false);
		gameButtonS = new Block(35f, 35f, false);
		gameButtonT = new Block(35f, 35f, false);
		gameButtonU = new Block(35f, 35f, false);
		gameButtonV = new Block(35f, 35f, false);
		gameButtonW = new Block(35f, 35f, false);
		gameButtonX = new Block(35f, 35f, false);
		exitButton = new Block(35f, 35f, false);
		backButton = new Block(35f, 35f, false);
		helpButton = new Block(35f, 35f, false);
		hitA = new Block(35f, 35f, false);
		hitB = new Block(35f, 35f, false);
		creditsButton = new Block(35f, 35f, false);
		hitF = new Block(35f, 35f, false);
		hitG = new Block(35f, 35f, false);
		hitI = new Block(35f, 35f, false);
		hitJ = new Block(35f, 35f, false);
		hitL = new Block(35f, 35f, false);
		hitK = new Block(35f, 35f, false);
		hitM = new Block(35f, 35f, false);
		hitN = new Block(35f, 35f, false);
		hitO = new Block(35f, 35f, false);
		hitP = new Block(35f, 35f, false);
		hitQ = new Block(35f, 35f, false);
		hitR = new Block(35f, 35f, false);
		hitS = new Block(35f, 35f, false);
		hitT = new Block(35f, 35f, false);
		confirmButton = new Block(35f, 35f, false);
		cancelButton = new Block(35f, 35f, false);
		backgroundImage = new ScrollingActor(0f, 0f, false);
		backgroundImage.a(ScreenScale.scaleX() * 57300f, ScreenScale.scaleY() * -15300f);
		cannon = new BoundedScroller(0f, 0f, false);
		cannon.a(ScreenScale.scaleX() * 57300f, ScreenScale.scaleY() * -15300f);
		decorAq = new ScrollingActor(0f, 0f, false);
		decorAq.a(ScreenScale.scaleX() * -7370f, ScreenScale.scaleY() * 9790f);
		decorAr = new ScrollingActor(0f, 0f, false);
		decorAr.a(ScreenScale.scaleX() * 8300f, ScreenScale.scaleY() * 5300f);
		ballShadow = new ScrollingActor(1f, 1f, true);
		ballShadow.setImage(Assets.imgNegro, false);
		// Each visible actor is placed at a scaled anchor minus half of k() and l(). With a scale
		// of 1 this gives -100 - k() / 2 for ballShadow and 550 - k() / 2 for gameButtonE.
		ballShadow.a(ScreenScale.scaleX() * -100f - ballShadow.k() / 2f, ScreenScale.scaleY() * -100f - ballShadow.l() / 2f);
		getStage().b(ballShadow);
		gameButtonE = new Block(1000f, 600f, true);
		gameButtonE.setImage(Assets.imgNegro, false);
		gameButtonE.a(ScreenScale.scaleX() * 550f - gameButtonE.k() / 2f, ScreenScale.scaleY() * 350f - gameButtonE.l() / 2f);
		getStage().b(gameButtonE);
		arrowIcon = new ScrollingActor(0f, 0f, false);
		arrowIcon.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAa = new ScrollingActor(0f, 0f, false);
		actorAa.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		coinIcon = new ScrollingActor(0f, 0f, false);
		coinIcon.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		decorAs = new ScrollingActor(0f, 0f, false);
		decorAs.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		decorAt = new ScrollingActor(0f, 0f, false);
		decorAt.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		decorAv = new ScrollingActor(0f, 0f, false);
		decorAv.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		decorAw = new ScrollingActor(0f, 0f, false);
		decorAw.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		decorAx = new ScrollingActor(0f, 0f, false);
		decorAx.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		crossIcon = new ScrollingActor(0f, 0f, false);
		crossIcon.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAb = new ScrollingActor(0f, 0f, false);
		actorAb.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAc = new ScrollingActor(0f, 0f, false);
		actorAc.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAd = new ScrollingActor(0f, 0f, false);
		actorAd.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAe = new ScrollingActor(0f, 0f, false);
		actorAe.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAf = new ScrollingActor(0f, 0f, false);
		actorAf.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAg = new ScrollingActor(0f, 0f, false);
		actorAg.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAh = new ScrollingActor(0f, 0f, false);
		actorAh.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAi = new ScrollingActor(0f, 0f, false);
		actorAi.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAj = new ScrollingActor(0f, 0f, false);
		actorAj.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAk = new ScrollingActor(0f, 0f, false);
		actorAk.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAl = new ScrollingActor(0f, 0f, false);
		actorAl.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAm = new ScrollingActor(0f, 0f, false);
		actorAm.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAn = new ScrollingActor(0f, 0f, false);
		actorAn.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAo = new ScrollingActor(0f, 0f, false);
		actorAo.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAp = new ScrollingActor(0f, 0f, false);
		actorAp.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAq = new ScrollingActor(0f, 0f, false);
		actorAq.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAr = new ScrollingActor(0f, 0f, false);
		actorAr.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAs = new ScrollingActor(0f, 0f, false);
		actorAs.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAt = new ScrollingActor(0f, 0f, false);
		actorAt.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAu = new ScrollingActor(0f, 0f, false);
		actorAu.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		actorAv = new ScrollingActor(0f, 0f, false);
		actorAv.a(ScreenScale.scaleX() * 5300f, ScreenScale.scaleY() * 5500f);
		banner = new BoundedMover(125f, 274f, true);
		banner.a(ScreenScale.scaleX() * 455f - banner.k() / 2f, ScreenScale.scaleY() * 155f - banner.l() / 2f);
		banner.setAnimation(Assets.animParado1, true, true);
		// The inner Runnable is only reached after this outer one has run, so the aiming set-up
		// always follows the switch to animBaja. Both Runnables dereference levelLabel, label,
		// ammoLabel and countLabel, so those must be assigned before the chain fires.
		banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(3f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
			@Override
			public void run() {
				banner.changeAnimation(Assets.animBaja, true, Assets.animBaja, true, false);
				banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
					@Override
					public void run() {
						levelLabel.a();
						label.a();
						// The counters are set only after levelLabel.a() and label.a() have been
						// called: ammo to 6, count to 1, level to 0.
						ammoLabel.value = 6L;
						banner.changeAnimation(Assets.animParac, true, Assets.animParac, true, false);
						// gameButtonN, M, L, O, P and Q are not created in this method, so they
						// must hold actors before this Runnable runs.
						getStage().b(gameButtonN);
						getStage().b(gameButtonM);
						getStage().b(gameButtonL);
						getStage().b(gameButtonO);
						getStage().b(gameButtonP);
						getStage().b(gameButtonQ);
						// This call has to come before the reassignment below; afterwards the
						// field points at the new actor and the old one can no longer be reached
						// through it.
						backgroundImage.a();
						backgroundImage = new ScrollingActor(1020f, 520f, true);
						backgroundImage.setAnimation(Assets.animPantalla, true, true);
						backgroundImage.a(ScreenScale.scaleX() * 500f - backgroundImage.k() / 2f, ScreenScale.scaleY() * 305f - backgroundImage.l() / 2f);
						getStage().b(backgroundImage);
						// The cannon field is overwritten here. The touch handler below reads the
						// field when it fires, so it moves this instance and not the one built
						// earlier in buildScene.
						cannon = new BoundedScroller(65f, 65f, true);
						cannon.setAnimation(Assets.animMira, true, true);
						cannon.a(ScreenScale.scaleX() * 465f - cannon.k() / 2f, ScreenScale.scaleY() * 210f - cannon.l() / 2f);
						getStage().b(cannon);
						// The listener is attached to the replacement created above. Its body
						// reads the backgroundImage and cannon fields at the moment of each event,
						// so it always uses the current instances.
						backgroundImage.a(new com.badlogic.gdx.f.a.c.b() {
							@Override
							public void d(com.badlogic.gdx.f.a.f actor, float x, float y, int button) {
								// All four actors get the same target: 35 * scaleX() + x -
								// backgroundImage.k() / 2 and 210 * scaleY() + y -
								// backgroundImage.l() / 2. For example, with scaleX() = 1, x = 100
								// and k() = 1020, the x value is 35 + 100 - 510 = -375.
								backgroundImage.b(ScreenScale.scaleX() * 35f + x - backgroundImage.k() / 2f, ScreenScale.scaleY() * 210f + y - backgroundImage.l() / 2f);
								banner.b(ScreenScale.scaleX() * 35f + x - backgroundImage.k() / 2f, ScreenScale.scaleY() * 210f + y - backgroundImage.l() / 2f);
								ballShadow.b(ScreenScale.scaleX() * 35f + x - backgroundImage.k() / 2f, ScreenScale.scaleY() * 210f + y - backgroundImage.l() / 2f);
								// The terms are in a different order, but the sum equals the lines
								// above. Keep it in step with them if the offsets change.
								cannon.b(x + ScreenScale.scaleX() * 35f - backgroundImage.k() / 2f, y + ScreenScale.scaleY() * 210f - backgroundImage.l() / 2f);
							}
						});
						countLabel.value = 1L;
						levelLabel.value = 0L;
						// This replaces the 35x35 gameButtonF made at the start of buildScene.
						// That first instance only fills the field until this point.
						gameButtonF = new Block(5f, 5f, true);
						gameButtonF.setImage(Assets.imgNegro, false);
						// Only the x coordinates here and in the next call are multiplied by
						// scaleX(). The y values -200 and 100 are used as they are.
						gameButtonF.a(ScreenScale.scaleX() * -200f - gameButtonF.k() / 2f, -200f);
						gameButtonF.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 300f - gameButtonF.k() / 2f, 100f, 0f));
						getStage().b(gameButtonF);
					}
				})));
			}
		})));
		// The action chain is attached before banner is added, so the delayed set-up starts from
		// the banner as it is configured here.
		getStage().b(banner);
		gameButtonD = new Block(1300f, 70f, true);
		gameButtonD.setImage(Assets.imgNegro, true);
		gameButtonD.a(0f, 0f);
		getStage().b(gameButtonD);
		// failBanner and gameButtonA are not constructed in this method and must be assigned
		// before buildScene runs.
		getStage().b(failBanner);
		getStage().b(gameButtonA);
	}

}
