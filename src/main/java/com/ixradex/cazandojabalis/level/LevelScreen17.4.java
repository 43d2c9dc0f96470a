package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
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
import com.ixradex.cazandojabalis.events.Listener;

public class LevelScreen17 extends BaseScreen implements Listener {

    Block pillar1;
	Block middleButton;
	Block pillar2;
	Block ledgeLow;
	Block ceiling;
	Block ledge5;
	Block ledge4;
	Block ledge6;
	Block ledge7;
	Block ledge8;
	Block ledge9;
	Block badge;
	Block backgroundLeft;
	Block backgroundRight;
	
	com.badlogic.gdx.f.a.a.b action;
	
	Block cellB;
	Block cellC;
	Block cellJ;
	Block cellK;
	Block cellL;
	Block bottomWall;
	Block cellO;
	Block cellP2;
	Block cellQ;
	Block cellR;
	Block cellS;
	Block cellT;
	
	Sound shotSound;
	Sound fastSound;
	Sound shotSound2;
	Sound extraPointSound;
	Sound screamSound;
    
	private Preferences preferences;
	private GroupLabel boss;
	private CountLabel hiddenClip;
	private CountLabel hiddenClip2;
	private CountLabel clip;
	private BonusLabel bonusTier;
	private BonusLabel bonusLabel;
	private Label animator;
	private BitmapFont font;
	private BitmapFont smallFont;
	private MissesLabel backgroundLayer;
	private LevelLabel bullet;
	private ScoreLabel score;
	private AmmoLabel countdown;
		
		 
		@Override
	    public void act (float delta) {
	        super.act(delta);
	        updateState();
	    }
		
		/**
		 * Every event, whatever its name or id, adds 2 to backgroundLayer's value, for example
		 * from its starting 6 to 8. backgroundLayer is only set in createLevelObjects, so an event
		 * arriving before that throws a NullPointerException.
		 */
		@Override
		public void onEvent(String event, int id) {
			backgroundLayer.value += 2;
			
		}
		@Override
		public void onShow() {
			
		}
		@Override
		public void onHide() {
		}
		public void loadAssets() {
			
			// full-screen black covers
			cellB = new Block(1300,690,true);
		    cellB.setTexture(Assets.imgNegro, true);
		    cellB.a(ScreenScale.scaleX()*(0), ScreenScale.scaleY()*( 0)  );
		    action = new com.badlogic.gdx.f.a.a.b();
		    action.c(0);
		    action.d(0);
		    cellB.a(action);


		    cellC = new Block(1300,690,true);
		    cellC.setTexture(Assets.imgNegro  , true);
		    cellC.a(ScreenScale.scaleX()*(0), ScreenScale.scaleY()*( 0)  );
		    action = new com.badlogic.gdx.f.a.a.b();
		    action.c(0);
		    action.d(0);
		    cellC.a(action);

			
			
			// Both fonts load the same .fnt and .png pair and differ only in the factor applied
			// with ScreenScale.scale(): 0.7 for font and 0.5 for smallFont.
			font = new BitmapFont(Gdx.files.b("data/font3.fnt"), Gdx.files.b("data/font3.png"),false);
			font.b().a(ScreenScale.scale() * (.7f ));
			smallFont = new BitmapFont(Gdx.files.b("data/font3.fnt"), Gdx.files.b("data/font3.png"),false);
			smallFont.b().a(ScreenScale.scale() * (.5f ));
			shotSound = Gdx.audio.newSound( Gdx.files.b("disparo.mp3"));
	    	shotSound.setLooping(0, true); 
	    	shotSound2 = Gdx.audio.newSound( Gdx.files.b("disparo2.mp3"));
	    	shotSound2.setLooping(0, true);
	    	fastSound = Gdx.audio.newSound( Gdx.files.b("crapido.mp3"));
	    	fastSound.setLooping(0, true); 
	    	extraPointSound = Gdx.audio.newSound( Gdx.files.b("extrapun.mp3"));
		    extraPointSound.setLooping(0, true);
		    screamSound = Gdx.audio.newSound( Gdx.files.b("chillido.mp3"));
		    screamSound.setLooping(0, true); 
		        
		}
		public void createLevelObjects() {
			
			
			// animator is built with font, which only loadAssets sets, so loadAssets must run
			// before createLevelObjects.
			animator = new Label(font, 0,0, false);
			animator.a( ScreenScale.scaleX() * (300 ) - animator.k()/2,
					ScreenScale.scaleY() * (460) - animator.l()/2);
			// The 1400 in this banner is literal text and is not derived from any field, so it has
			// to be edited by hand if the target changes.
			animator.a("Superar nivel 1400Ptos");
			
			backgroundLeft = new Block(1022,520,true);
	        backgroundLeft.setTexture( Assets.imgFondo7, true);
	        backgroundLeft.a( ScreenScale.scaleX() * (510 ) -backgroundLeft.k()/2,
	        		ScreenScale.scaleY() * (305) - backgroundLeft.l()/2);
	        getStage().b(backgroundLeft);
	        
	        backgroundRight = new Block(1022,520,true);
	        backgroundRight.setTexture( Assets.imgFondo77, true);
	        backgroundRight.a( ScreenScale.scaleX() * (1530 ) -backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (305) - backgroundRight.l()/2);
	        getStage().b(backgroundRight);
	        
			bottomWall = new Block(1150.0f , 50.0f , true);
	   		bottomWall.setTexture(Assets.imgNegro, false);
	   		bottomWall.a(0 ,
	                    ScreenScale.scaleY()*(595)-
	   		bottomWall.l()/2);
	   		getStage().b(bottomWall);
	   		      
	        cellO = new Block(50.0f ,600, true);
	   		cellO.setTexture(Assets.imgNegro, false);
	   		cellO.a(ScreenScale.scaleX()*(630) - 
	    				   cellO.k()/2,   
	    	   	 0);    		       
	   		cellP2 = new Block(50.0f ,600, true);
	   		cellP2.setTexture(Assets.imgNegro, false);
	   		cellP2.a(ScreenScale.scaleX()*(670) - 
	    				   cellP2.k()/2,   
	    	   	 0);    	
	   		
	   		cellQ = new Block(350.0f ,600, true);
	   		cellQ.setTexture(Assets.imgNegro, false);
	   		cellQ.a(ScreenScale.scaleX()*(870) - 
	    				   cellQ.k()/2,   
	    	   	 0);    	
	   		cellR = new Block(307.0f ,600, true);
	   		cellR.setTexture(Assets.imgNegro, false);
	   		cellR.a(ScreenScale.scaleX()*(452) - 
	    				   cellR.k()/2,   
	    	   	 0);    		       
	   		cellS = new Block(80.0f ,600, true);
	   		cellS.setTexture(Assets.imgNegro, false);
	   		cellS.a(ScreenScale.scaleX()*(258) - 
	    				   cellS.k()/2,   
	    	   	 0);    	
	   		
	   		cellT = new Block(215.0f ,600, true);
	   		cellT.setTexture(Assets.imgNegro, false);
	   		cellT.a(ScreenScale.scaleX()*(110) - 
	    				   cellT.k()/2,   
	    	   	 0);    		   	
	        
			// From here to pillar1, every block is offset by half of backgroundRight's k() and l()
			// rather than its own. backgroundRight must therefore be created first, and changing
			// its size shifts all of these blocks together.
			ledge9 = new Block(250.0f , 100.0f , true);
	        ledge9.setTexture( Assets.imgArb77, true);
	        ledge9.a( ScreenScale.scaleX() * (1865 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (600) - backgroundRight.l()/2);
	        getStage().b(ledge9);
			
	        
	        
	        ledge8 = new Block(332.0f, 118.0f, true);
	        ledge8.setTexture( Assets.imgArb78, true);
	        ledge8.a( ScreenScale.scaleX() * (1775) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (570) - backgroundRight.l()/2);
	        getStage().b(ledge8);
	        
	        ledge7 = new Block(250.0f, 100.0f, true);
	        ledge7.setTexture( Assets.imgArb79, true);
	        ledge7.a( ScreenScale.scaleX() * (1200) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (582) - backgroundRight.l()/2);
	        getStage().b(ledge7);
	        
	        ledge6 = new Block(350, 110, true);
	        ledge6.setTexture( Assets.imgArb73, true);
	        ledge6.a( ScreenScale.scaleX() * (977 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (533) - backgroundRight.l()/2);
	        getStage().b(ledge6);
	        
	        ledge5 = new Block(330, 56, true);
	        ledge5.setTexture( Assets.imgArb74, true);
	        ledge5.a( ScreenScale.scaleX() * (1870 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (508) - backgroundRight.l()/2);
	        getStage().b(ledge5);
	        
	        ledge4 = new Block(76, 200, true);
	        ledge4.setTexture( Assets.imgArb75, true);
	        ledge4.a( ScreenScale.scaleX() * (2115 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (520) - backgroundRight.l()/2);
	        getStage().b(ledge4);
	        
	        ledgeLow = new Block(590, 80, true);
	        ledgeLow.setTexture( Assets.imgArb76, true);
	        ledgeLow.a( ScreenScale.scaleX() * (1960 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (477) - backgroundRight.l()/2);
	        getStage().b(ledgeLow);
	        
	        // ceiling uses nearly the same anchor as ledgeLow (1970 instead of 1960, both at 477)
	        // and is added right after it.
	        ceiling = new Block(350.0f , 60.0f , true);
	   		ceiling.setTexture(Assets.imgNegro, false);
	   		ceiling.a( ScreenScale.scaleX() * (1970) - backgroundRight.k()/2,
	   				ScreenScale.scaleY() * (477) - backgroundRight.l()/2);
	   		getStage().b(ceiling);
	   		      
	   
	        
	        pillar2 = new Block(60, 200, true);
	        pillar2.setTexture( Assets.imgArb72, true);
	        pillar2.a( ScreenScale.scaleX() * (870 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (490) - backgroundRight.l()/2);
	        getStage().b(pillar2);
	        
	        middleButton = new Block(34, 200, true);
	        middleButton.setTexture( Assets.imgArb71, true);
	        middleButton.a( ScreenScale.scaleX() * (730 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (490) - backgroundRight.l()/2);
	        getStage().b(middleButton);
	        
	        pillar1 = new Block(32, 200, true);
	        pillar1.setTexture( Assets.imgArb7, true);
	        pillar1.a( ScreenScale.scaleX() * (615 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (485) - backgroundRight.l()/2);
	        getStage().b(pillar1);
	        

		
	        // counters placed off screen and never added to the stage
	        hiddenClip = new CountLabel(new BitmapFont());
	        hiddenClip.a(1650,1490);
	        hiddenClip.value = 0;
	        bonusTier = new BonusLabel(new BitmapFont());
	        bonusTier.a(1650,1490);
	        bonusTier.value = 0;
	        
	    
				    // Like the two counters above, hiddenClip2 is never added to the stage. Its
				    // 2540 before scaling lies far past every other y used here, which tops out at
				    // 600.
				    hiddenClip2 = new CountLabel(new BitmapFont());
				    hiddenClip2.a( ScreenScale.scaleX()*(1110) - hiddenClip2.k()/2,
				    ScreenScale.scaleY()*(2540) - hiddenClip2.l()/2);      
				    hiddenClip2.value = 0;
				    
				    // boss, bonusLabel and clip start at 0 and sit close together around x 705 to
				    // 760 and y 152 to 190.
				    boss = new GroupLabel(new BitmapFont());
					boss.a(ScreenScale.scaleX() * (720 ) -boss.k()/2 , ScreenScale.scaleY() * (190) - boss.l()/2);
					boss.value=0;
					getStage().b(boss);
					bonusLabel = new BonusLabel(new BitmapFont());
					bonusLabel.a(ScreenScale.scaleX() * (760 ) -bonusLabel.k()/2 , ScreenScale.scaleY() * (152) - bonusLabel.l()/2);
					bonusLabel.value=0;
					getStage().b(bonusLabel);
					clip = new CountLabel(new BitmapFont());
					clip.a(ScreenScale.scaleX() * (705 ) -clip.k()/2 , ScreenScale.scaleY() * (152) - clip.l()/2);
					clip.value=0;
					getStage().b(clip);

	   		
			badge = new Block(235, 67, true);
			badge.setTexture( Assets.imgGuabatido, true);
			badge.a( ScreenScale.scaleX() * (765 ) - badge.k()/2,
					ScreenScale.scaleY() * (138 ) - badge.l()/2);
			getStage().b(badge);
	        
	   		score = new ScoreLabel(new BitmapFont());
	   		score.a( ScreenScale.scaleX() * (650) - score.k()/2,
					ScreenScale.scaleY() * (103) - score.l()/2);
	   		score.value = 0l;
	   		getStage().b(score);
	   		
			// backgroundLayer starts at 6, and onEvent raises it in steps of 2.
			backgroundLayer = new MissesLabel(new BitmapFont());
			backgroundLayer.a( ScreenScale.scaleX() * (10 ) - backgroundLayer.k()/2,
					ScreenScale.scaleY() * (540 ) - backgroundLayer.l()/2);

			backgroundLayer.value = 6l;
			getStage().b(backgroundLayer);
			
			countdown = new AmmoLabel(new BitmapFont());
			countdown.a( ScreenScale.scaleX() * (10 ) - countdown.k()/2,
					ScreenScale.scaleY() * (100 ) - countdown.l()/2);
			countdown.value = 0l;
			getStage().b(countdown);
			// bullet starts at 23, while score and countdown start at 0.
			bullet = new LevelLabel(new BitmapFont());
			bullet.a( ScreenScale.scaleX() * (20 ) - bullet.k()/2,
					ScreenScale.scaleY() * (500 ) - bullet.l()/2);
			bullet.value = 23l;
			
			// Preferences are looked up by name, so any screen reading the same saved data must
			// use this exact name.
			preferences = Gdx.app.getPreferences("cazagua");
		    
			// bullet and animator are the last actors added, after the preferences lookup.
			getStage().b(bullet);
			getStage().b(animator);
			
		}
}
