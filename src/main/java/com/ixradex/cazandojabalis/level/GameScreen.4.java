package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.listener.Listener;

/**
 * Level screen: loadResources creates the images, fonts and sounds, buildLevel places the blocks
 * and labels, and as a Listener it raises the misses count on each event.
 */
public class GameScreen extends BaseScreen implements Listener {
	Block tallProp;
	Block slimProp;
	Block mediumProp;
	Block leftProp;
	com.badlogic.gdx.b.b leftSplash;
	com.badlogic.gdx.b.b crashSound;
	Block farProp;
	Block wideProp;
	Block narrowProp;
	Block squareProp;
	Block lowProp;
	Block tinyProp;
	Block hudFrame;
	Block bannerLeft;
	Block bannerRight;
	com.badlogic.gdx.f.a.a.b offset;
	Block backdrop;
	com.badlogic.gdx.b.b bottomSplash;
	com.badlogic.gdx.b.b powerupSound;
	com.badlogic.gdx.b.b centerSplash;
	private com.badlogic.gdx.n camera;
	private GroupLabel enemyD;
	private CountLabel enemyA;
	private CountLabel enemyC;
	private CountLabel enemyF;
	private BonusLabel enemyB;
	private BonusLabel enemyE;
	private Label goalLabel;
	private com.badlogic.gdx.graphics.g2d.c bigFont;
	private com.badlogic.gdx.graphics.g2d.c smallFont;
	private MissesLabel timer;
	private LevelLabel dialog;
	private ScoreLabel enemyG;
	private AmmoLabel clock;
	Block failureText;
	Block extraBlock;
	Block spareBlock;
	Block groundBar;
	Block wallA;
	Block wallB;
	Block wallC;
	Block wallD;
	Block wallE;
	Block wallF;

	@Override
	public void act(float delta) {
		super.act(delta);
		// updateState runs after super.act, so it works on the state left by this frame's update.
		updateState();
	}

	// Every event adds two to the misses counter.
	@Override
	public void onEvent(String code, int id) {
		// code and id are ignored, so every kind of event counts the same.
		timer.value = timer.value + 2;
	}

	/**
	 * show and hide do nothing here, so nothing is loaded or released when the screen is shown or
	 * hidden.
	 */
	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	public void loadResources() {
		backdrop = new Block(1300, 690, true);
		backdrop.a(Assets.imgNegro, true);
		backdrop.a(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
		        
		// A new instance each time, so backdrop and failureText are each given their own object.
		offset = new com.badlogic.gdx.f.a.a.b();
		offset.c(  (float) (0));
		offset.d(  (float) (0));
		backdrop.a(offset);
		
		
		failureText = new Block(1300, 690, true);
		failureText.a(Assets.imgNegro, true);
		failureText.a(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
		        
		offset = new com.badlogic.gdx.f.a.a.b();
		offset.c(  (float) (0));
		offset.d(  (float) (0));
		failureText.a(offset);
		
		// Both fonts load the same font3 files and differ only in scale, 0.7 against 0.5 of
		// ScreenScale.scale(); at a scale of 2 they come out at 1.4 and 1.0. Separate instances
		// keep a change to one scale from reaching the other.
		bigFont = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"), false);
		bigFont.b().a(ScreenScale.scale()*0.7f);
		smallFont= new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"), false);
		smallFont.b().a(ScreenScale.scale()*0.5f);
		 leftSplash = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
		 leftSplash.a(0, true);
		 bottomSplash = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
		 bottomSplash.a(0, true);
		 crashSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
		 crashSound.a(0, true);
		 powerupSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
		 powerupSound.a(0, true);
		 centerSplash = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
		 centerSplash.a(0, true);
	}

	public void buildLevel() {
		// goalLabel is created with bigFont, so loadResources must run before this method.
		goalLabel = new Label(bigFont, 0, 0, false);
		goalLabel.a((ScreenScale.scaleX() * 300) - goalLabel.k()/2, (ScreenScale.scaleY() * 460) -goalLabel.l()/2);
		goalLabel.a("Superar nivel 950Ptos");
		
		
		
        bannerLeft = new Block(1022, 520, true);
		bannerLeft.a(Assets.bannerLeftImage, true);
		bannerLeft.a((ScreenScale.scaleX() * 510) - bannerLeft.k()/2, (ScreenScale.scaleY() * 305) -bannerLeft.l()/2);
	
		
		 j().b(bannerLeft);
		 
		 bannerRight = new Block(1022, 520, true);
			bannerRight.a(Assets.bannerRightImage, true);
			bannerRight.a((ScreenScale.scaleX() * 1530) - bannerRight.k()/2, (ScreenScale.scaleY() * 305) -bannerRight.l()/2);
		
			
			 j().b(bannerRight);
		
		 
		
			 groundBar = new Block(1150, 50, true);
				groundBar.a(Assets.imgNegro, false);
				// The x of 0 is not scaled, so groundBar stays at the left edge at any screen
				// scale.
				groundBar.a(0, (ScreenScale.scaleY() * 595) -groundBar.l()/2);
		
				j().b(groundBar);
				
				wallA = new Block(50, 600, true);
				wallA.a(Assets.imgNegro, false);
				wallA.a((ScreenScale.scaleX() * 630) - wallA.k()/2, 0);
				
				wallB = new Block(50, 600, true);
				wallB.a(Assets.imgNegro, false);
				wallB.a((ScreenScale.scaleX() * 670) - wallB.k()/2, 0);
				
				wallC = new Block(350, 600, true);
				wallC.a(Assets.imgNegro, false);
				wallC.a((ScreenScale.scaleX() * 870) - wallC.k()/2, 0);
				
				wallD = new Block(307, 600, true);
				wallD.a(Assets.imgNegro, false);
				wallD.a((ScreenScale.scaleX() * 452) - wallD.k()/2, 0);
				
				wallE = new Block(80, 600, true);
				wallE.a(Assets.imgNegro, false);
				wallE.a((ScreenScale.scaleX() * 258) - wallE.k()/2, 0);
		
				wallF = new Block(215, 600, true);
				wallF.a(Assets.imgNegro, false);
				wallF.a((ScreenScale.scaleX() * 110) - wallF.k()/2, 0);
				
				 narrowProp = new Block(60, 180, true);
					narrowProp.a(Assets.narrowPropImage, true);
					// Every prop is offset by half of bannerRight's k() and l(), not its own, so
					// bannerRight must be built before the props and any change to its size moves
					// all of them.
					narrowProp.a((ScreenScale.scaleX() * 870) - bannerRight.k()/2, (ScreenScale.scaleY() * 580) -bannerRight.l()/2);
					j().b(narrowProp);
					
					wideProp = new Block(320, 240, true);
					wideProp.a(Assets.widePropImage, true);
					wideProp.a((ScreenScale.scaleX() * 1495) - bannerRight.k()/2, (ScreenScale.scaleY() * 558) -bannerRight.l()/2);
					j().b(wideProp);
					
					 tallProp = new Block(120, 280, true);
					tallProp.a(Assets.tallPropImage, true);
					tallProp.a((ScreenScale.scaleX() * 1085) - bannerRight.k()/2, (ScreenScale.scaleY() * 469) -bannerRight.l()/2);
					j().b(tallProp);
					
					 leftProp = new Block(100, 220, true);
					leftProp.a(Assets.leftPropImage, true);
					leftProp.a((ScreenScale.scaleX() * 610) - bannerRight.k()/2, (ScreenScale.scaleY() * 530) -bannerRight.l()/2);
					j().b(leftProp);
					
					farProp = new Block(114, 180, true);
					    farProp.a(Assets.farPropImage, true);
					    farProp.a((ScreenScale.scaleX() * 2150) - bannerRight.k()/2, (ScreenScale.scaleY() * 588) -bannerRight.l()/2);
					    j().b(farProp);
					    
					 slimProp = new Block(70, 170, true);
						slimProp.a(Assets.slimPropImage, true);
						slimProp.a((ScreenScale.scaleX() * 1504) - bannerRight.k()/2, (ScreenScale.scaleY() * 502) -bannerRight.l()/2);
						j().b(slimProp);
						
						 mediumProp = new Block(120, 190, true);
							mediumProp.a(Assets.mediumPropImage, true);
							mediumProp.a((ScreenScale.scaleX() * 1670) - bannerRight.k()/2, (ScreenScale.scaleY() * 515) -bannerRight.l()/2);
							j().b(mediumProp);
							
							 squareProp = new Block(180, 180, true);
								squareProp.a(Assets.squarePropImage, true);
								squareProp.a((ScreenScale.scaleX() * 2385) - bannerRight.k()/2, (ScreenScale.scaleY() * 620) -bannerRight.l()/2);
								j().b(squareProp);
								
								 lowProp = new Block(150, 90, true);
									lowProp.a(Assets.lowPropImage, true);
									// squareProp, lowProp and tinyProp use the same coordinates,
									// so they start stacked on one spot.
									lowProp.a((ScreenScale.scaleX() * 2385) - bannerRight.k()/2, (ScreenScale.scaleY() * 620) -bannerRight.l()/2);
									j().b(lowProp);
									
									 tinyProp = new Block(36, 88, true);
										tinyProp.a(Assets.tinyPropImage, true);
										tinyProp.a((ScreenScale.scaleX() * 2385) - bannerRight.k()/2, (ScreenScale.scaleY() * 620) -bannerRight.l()/2);
										j().b(tinyProp);
	
		
		
		enemyA = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyA.a(1650, 1490);
		enemyA.value = 0;
		
		
		enemyB = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyB.a(1650, 1490);
		enemyB.value = 0;
		

		enemyC = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyC.a((ScreenScale.scaleX() * 1110) - enemyC.k()/2, (ScreenScale.scaleY() * 2540) -enemyC.l()/2);
		enemyC.value = 0;
		

		enemyD = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyD.a((ScreenScale.scaleX() * 720) - enemyD.k()/2, (ScreenScale.scaleY() * 190) -enemyD.l()/2);
		enemyD.value = 0;
		j().b(enemyD);
		
		enemyE = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyE.a((ScreenScale.scaleX() * 760) - enemyE.k()/2, (ScreenScale.scaleY() * 152) -enemyE.l()/2);
		enemyE.value = 0;
		j().b(enemyE);

		enemyF = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		
		enemyF.a((ScreenScale.scaleX() * 705) - enemyF.k()/2, (ScreenScale.scaleY() * 152) -enemyF.l()/2);
		enemyF.value = 0;
		j().b(enemyF);
		
		 hudFrame = new Block(235, 67, true);
		hudFrame.a(Assets.hudFrameImage, true);
		hudFrame.a((ScreenScale.scaleX() * 765) - hudFrame.k()/2, (ScreenScale.scaleY() * 138) -hudFrame.l()/2);
		j().b(hudFrame);
		
		enemyG = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyG.a((ScreenScale.scaleX() * 650) - enemyG.k()/2, (ScreenScale.scaleY() * 103) -enemyG.l()/2);
		enemyG.value = 0;
		j().b(enemyG);
		
		timer = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());
		timer.a((ScreenScale.scaleX() * 10) - timer.k()/2, (ScreenScale.scaleY() * 540) -timer.l()/2);
	
		// Misses start at 8 and each onEvent adds 2, so after three events the value is 14.
		// onEvent reads timer, so an event arriving before buildLevel has set it would fail.
		timer.value = 8;
		j().b(timer);
		
		clock = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());
		clock.a((ScreenScale.scaleX() * 10) - clock.k()/2, (ScreenScale.scaleY() * 100) -clock.l()/2);
	
		clock.value = 0;
		j().b(clock);
		
		dialog = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());
		dialog.a((ScreenScale.scaleX() * 20) - dialog.k()/2, (ScreenScale.scaleY() * 500) -dialog.l()/2);
	
		dialog.value = 13;
	camera = com.badlogic.gdx.g.a.a("cazagua");
		j().b(dialog);
		
		
		
		j().b(goalLabel);
	}
}
