package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.Label;
import com.ixradex.cazandojabalis.engine.Level;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.events.GameEventListener;

/**
 * A level screen that also takes game events. Its only response to an event is raising the misses
 * counter.
 */
public class Screen27 extends Level implements GameEventListener {
	
	@Override
	public void update(float deltaTime) {
		// The base Level update runs before updateScene, so the scene step sees state already
		// advanced for this frame.
		super.update(deltaTime);
		updateScene();
	}
	
	@Override
	public void onEvent(String event, int value) {	
		// Every event adds 2, whatever its name or value. Misses start at 10 in buildLevel, so
		// after three events the label holds 16.
		missesLabel.value =missesLabel.value + 2;
	}
	
	/**
	 * Showing this screen does nothing extra; all loading happens in loadResources and buildLevel.
	 */
	@Override
	public void onShow() {}

	
	/**
	 * Hiding this screen frees nothing and stops nothing.
	 */
	@Override
	public void onHide() {}
	
	Sound shotSound;
	Sound rapidSound;
	Sound secondShotSound;
	Sound extraPointsSound;
	Sound squealSound;
	
	Block wideScenery;
	Block tree41;
	Block tree47;
	Block tree45;
	Block tree46;
	
	Block decorBroad;
	Block decorTall;
	private Preferences preferences;
	
	Block decorNarrow;
	Block decorLarge;
	Block decorLargeFar;
	Block decorMedium;
	Block panel;
	Block leftBackground;
	Block rightBackground;
	com.badlogic.gdx.f.a.a.b action;
	
	
	Block blackScreen;
	private GroupLabel groupLabel;
	private CountLabel hiddenCountLabel;
	private CountLabel offscreenCountLabel;
	private CountLabel countLabel;
	private BonusLabel hiddenBonusLabel;
	private BonusLabel bonusLabel;
	private Label goalLabel;
	private BitmapFont largeFont;
	private BitmapFont smallFont;
	private MissesLabel missesLabel;
	private LevelLabel levelLabel;
	private ScoreLabel scoreLabel;
	private AmmoLabel ammoLabel;
	
	
	Block secondBlackScreen;
	Block extraBlock;
	Block auxiliaryBlock;
	Block reserveBlock;
	Block topBar;
	Block pillarThree;
	Block pillarFour;
	Block pillarFive;
	Block pillarSix;
	Block pillarSeven;
	Block pillarEight;
	

	/**
	 * Must run before buildLevel, which builds goalLabel from largeFont; in the other order the
	 * label gets a null font.
	 */
	public void loadResources () {
		// Multiplying by 0 gives 0 at any screen scale.
		blackScreen = new Block(1300,690,true);
		blackScreen.a(Assets.imgNegro, true);
		blackScreen.a(ScreenScale.getScaleX()*0,  ScreenScale.getScaleY()*0);
		action = new com.badlogic.gdx.f.a.a.b();
		action.c((float)0);
		action.d((float)0);
		blackScreen.a(action);
		
		secondBlackScreen = new Block(1300,690,true);
		secondBlackScreen.a(Assets.imgNegro, true);
		secondBlackScreen.a(ScreenScale.getScaleX()*0,  ScreenScale.getScaleY()*0);
		// The field is reassigned, so after loadResources it refers to the instance given to
		// secondBlackScreen, not to blackScreen's.
		action = new com.badlogic.gdx.f.a.a.b();
		action.c((float)0);
		action.d((float)0);
		secondBlackScreen.a(action);
		
		// Both fonts are read from the same font3 files. They are separate instances, so the
		// factors 0.7 and 0.5 times ScreenScale.getScale() apply to each on its own; at a scale of
		// 2 those are 1.4 and 1.0.
		largeFont = new BitmapFont( Gdx.files.b("data/font3.fnt"), Gdx.files.b("data/font3.png"), false);
		largeFont.b().a(ScreenScale.getScale() * 0.7f);
		
		smallFont = new BitmapFont(Gdx.files.b("data/font3.fnt"), Gdx.files.b("data/font3.png"), false);
		smallFont.b().a(ScreenScale.getScale() * 0.5f);
		shotSound= Gdx.audio.newSound(Gdx.files.b("disparo.mp3"));
		shotSound.setLooping(0,true);
		secondShotSound= Gdx.audio.newSound(Gdx.files.b("disparo2.mp3"));
		secondShotSound.setLooping(0,true);
		rapidSound= Gdx.audio.newSound(Gdx.files.b("crapido.mp3"));
		rapidSound.setLooping(0,true);
		extraPointsSound= Gdx.audio.newSound(Gdx.files.b("extrapun.mp3"));
		extraPointsSound.setLooping(0,true);
		squealSound= Gdx.audio.newSound(Gdx.files.b("chillido.mp3"));
		squealSound.setLooping(0,true);
	}

	/**
	 * Expects loadResources to have run first, since largeFont is read here.
	 */
	public void buildLevel () {
		
		goalLabel = new Label(largeFont,(float) 0,(float) 0, false);
		// This position is computed from goalLabel before its text is set on the next line.
		goalLabel.a(ScreenScale.getScaleX()*300 - goalLabel.k()/2, ScreenScale.getScaleY()*460 - goalLabel.l()/2);
		// The concatenation yields "Superar nivel 350Ptos", with no space before "Ptos"; 350 is an
		// int literal joined as text.
		goalLabel.a("Superar nivel "+350+"Ptos");
		
		leftBackground= new Block(1022,520,true);
		leftBackground.a(Assets.imgFondo4, true);
		// The left background is centred at 510 and the right one at 1530, both times getScaleX(),
		// so their centres are 1020 units apart.
		leftBackground.a(ScreenScale.getScaleX()*510 -leftBackground.k()/2,  ScreenScale.getScaleY()*305 - leftBackground.l()/2);
		getStage().b(leftBackground);
		
		rightBackground= new Block(1022,520,true);
		rightBackground.a(Assets.imgFondo44, true);
		rightBackground.a(ScreenScale.getScaleX()*1530 -rightBackground.k()/2,  ScreenScale.getScaleY()*305 - rightBackground.l()/2);
		getStage().b(rightBackground);
		
		topBar = new Block(1150, 50,true);
		topBar.a(Assets.imgNegro, false);
		topBar.a(0, ScreenScale.getScaleY()*595 - topBar.l()/2);
		getStage().b(topBar);
		
		pillarThree = new Block(50, 600,true);
		pillarThree.a(Assets.imgNegro, false);
		pillarThree.a(ScreenScale.getScaleX()*630 - pillarThree.k()/2, 0);
			
		pillarFour = new Block(50, 600,true);
		pillarFour.a(Assets.imgNegro, false);
		pillarFour.a(ScreenScale.getScaleX()*670 - pillarFour.k()/2, 0);
		
		pillarFive = new Block(350, 600,true);
		pillarFive.a(Assets.imgNegro, false);
		pillarFive.a(ScreenScale.getScaleX()*870 - pillarFive.k()/2, 0);
		
		pillarSix = new Block(307, 600,true);
		pillarSix.a(Assets.imgNegro, false);
		pillarSix.a(ScreenScale.getScaleX()*452 - pillarSix.k()/2, 0);
		
		pillarSeven = new Block(80, 600,true);
		pillarSeven.a(Assets.imgNegro, false);
		pillarSeven.a(ScreenScale.getScaleX()*258 - pillarSeven.k()/2, 0);
		
		pillarEight = new Block(215, 600,true);
		pillarEight.a(Assets.imgNegro, false);
		pillarEight.a(ScreenScale.getScaleX()*110 - pillarEight.k()/2, 0);
		
		// the scenery below is offset by half the right background's size
		tree41 = new Block(54, 250,true);
		tree41.a(Assets.imgArb41, true);
		tree41.a(ScreenScale.getScaleX()*545 - rightBackground.k()/2, ScreenScale.getScaleY()*475 - rightBackground.l()/2);
		getStage().b(tree41);
		
		tree47 = new Block(80, 290,true);
		tree47.a(Assets.imgArb47, true);
		tree47.a(ScreenScale.getScaleX()*1257 - rightBackground.k()/2, ScreenScale.getScaleY()*464 - rightBackground.l()/2);
		getStage().b(tree47);
		
		tree45 = new Block(105, 220,true);
		tree45.a(Assets.imgArb45, true);
		tree45.a(ScreenScale.getScaleX()*1378 - rightBackground.k()/2, ScreenScale.getScaleY()*505 - rightBackground.l()/2);
		getStage().b(tree45);
		
		tree46 = new Block(105, 220,true);
		tree46.a(Assets.imgArb46, true);
		tree46.a(ScreenScale.getScaleX()*1558 - rightBackground.k()/2, ScreenScale.getScaleY()*510 - rightBackground.l()/2);
		getStage().b(tree46);
		
		decorBroad = new Block(127, 220,true);
		decorBroad.a(Assets.imgDecorBroad, true);
		decorBroad.a(ScreenScale.getScaleX()*1755 - rightBackground.k()/2, ScreenScale.getScaleY()*505 - rightBackground.l()/2);
		getStage().b(decorBroad);
		
		decorTall = new Block(67, 280,true);
		decorTall.a(Assets.imgDecorTall, true);
		decorTall.a(ScreenScale.getScaleX()*1855 - rightBackground.k()/2, ScreenScale.getScaleY()*517 - rightBackground.l()/2);
		getStage().b(decorTall);
		
		decorNarrow = new Block(77, 220,true);
		decorNarrow.a(Assets.imgDecorNarrow, true);
		decorNarrow.a(ScreenScale.getScaleX()*678 - rightBackground.k()/2, ScreenScale.getScaleY()*570 - rightBackground.l()/2);
		getStage().b(decorNarrow);
		
		decorLarge = new Block(150, 220,true);
		decorLarge.a(Assets.imgDecorLarge, true);
		decorLarge.a(ScreenScale.getScaleX()*1023 - rightBackground.k()/2, ScreenScale.getScaleY()*585 - rightBackground.l()/2);
		getStage().b(decorLarge);
		
		decorLargeFar = new Block(150, 220,true);
		decorLargeFar.a(Assets.imgDecorLargeFar, true);
		decorLargeFar.a(ScreenScale.getScaleX()*2035 - rightBackground.k()/2, ScreenScale.getScaleY()*570 - rightBackground.l()/2);
		getStage().b(decorLargeFar);
		
		decorMedium = new Block(105, 220,true);
		decorMedium.a(Assets.imgDecorMedium, true);
		decorMedium.a(ScreenScale.getScaleX()*2385 - rightBackground.k()/2, ScreenScale.getScaleY()*545 - rightBackground.l()/2);
		getStage().b(decorMedium);
		
		wideScenery = new Block(640, 100,true);
		wideScenery.a(Assets.imgWideScenery, true);
		wideScenery.a(ScreenScale.getScaleX()*1315 - rightBackground.k()/2, ScreenScale.getScaleY()*450 - rightBackground.l()/2);
		getStage().b(wideScenery);
		
		// counters kept off screen and never added to the stage
		hiddenCountLabel = new CountLabel(new BitmapFont());
		// These coordinates are fixed values, not multiplied by ScreenScale like the rest.
		hiddenCountLabel.a(1650, 1490);
		hiddenCountLabel.value = 0;
		
		hiddenBonusLabel = new BonusLabel(new BitmapFont());
		hiddenBonusLabel.a(1650, 1490);
		hiddenBonusLabel.value = 0;
		
		offscreenCountLabel = new CountLabel(new BitmapFont());
		// A y factor of 2540 puts this label far above the 100 to 540 range the visible labels
		// use.
		offscreenCountLabel.a(ScreenScale.getScaleX()*1110 - offscreenCountLabel.k()/2, ScreenScale.getScaleY()*2540 - offscreenCountLabel.l()/2);
		offscreenCountLabel.value = 0;
		
		groupLabel = new GroupLabel(new BitmapFont());
		groupLabel.a(ScreenScale.getScaleX()*720 - groupLabel.k()/2, ScreenScale.getScaleY()*190 - groupLabel.l()/2);
		groupLabel.value = 0;
		getStage().b(groupLabel);
		
		bonusLabel = new BonusLabel(new BitmapFont());
		bonusLabel.a(ScreenScale.getScaleX()*760 - bonusLabel.k()/2, ScreenScale.getScaleY()*152 - bonusLabel.l()/2);
		bonusLabel.value = 0;
		getStage().b(bonusLabel);
		
		countLabel = new CountLabel(new BitmapFont());
		countLabel.a(ScreenScale.getScaleX()*705 - countLabel.k()/2, ScreenScale.getScaleY()*152 - countLabel.l()/2);
		countLabel.value = 0;
		getStage().b(countLabel);
		
		panel = new Block(235, 67,true);
		panel.a(Assets.imgPanel, true);
		panel.a(ScreenScale.getScaleX()*765 - panel.k()/2, ScreenScale.getScaleY()*138 - panel.l()/2);
		getStage().b(panel);
		
		scoreLabel = new ScoreLabel(new BitmapFont());
		scoreLabel.a(ScreenScale.getScaleX()*650 - scoreLabel.k()/2, ScreenScale.getScaleY()*103 - scoreLabel.l()/2);
		scoreLabel.value = 0;
		getStage().b(scoreLabel);
		
		missesLabel = new MissesLabel(new BitmapFont());
		missesLabel.a(ScreenScale.getScaleX()*10 - missesLabel.k()/2, ScreenScale.getScaleY()*540 - missesLabel.l()/2);
		// This is the starting value that onEvent adds to; the other counters start at 0.
		missesLabel.value = 10;
		getStage().b(missesLabel);
		
		ammoLabel = new AmmoLabel(new BitmapFont());
		ammoLabel.a(ScreenScale.getScaleX()*10 - ammoLabel.k()/2, ScreenScale.getScaleY()*100 - ammoLabel.l()/2);
		ammoLabel.value = 0;
		getStage().b(ammoLabel);
		
		levelLabel = new LevelLabel(new BitmapFont());
		levelLabel.a(ScreenScale.getScaleX()*20 - levelLabel.k()/2, ScreenScale.getScaleY()*500 - levelLabel.l()/2);
		levelLabel.value = 4;
		preferences = Gdx.app.getPreferences("cazagua");
		getStage().b(levelLabel);
		getStage().b(goalLabel);

	}



}
