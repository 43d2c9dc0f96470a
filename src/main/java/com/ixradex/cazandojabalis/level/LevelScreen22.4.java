package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.LabelFontHolder;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.events.Listener;

public class LevelScreen22 extends BaseScreen implements Listener {
	Block ceilingBanner, firstSlot,
	boarIcon, hunterIcon, arrowIcon, ledgeMedium, fourthSlot,
	bulletIcon, ledgeTall, bushIcon, ledgeMid, cloudIcon, ledgeEnd,
	buttonPanel, exitSign,
	heartIcon, keyIcon;

	com.badlogic.gdx.f.a.a.b sharedOffset;
	
	Block fadeOverlay;


	Block failBanner, fishIcon;
	Block grassIcon, ceiling, flowerIcon, mudIcon, farRightWall, centerWall, fireIcon, farLeftWall, windIcon;

	
	
	private com.badlogic.gdx.n saveManager;
	
	private GroupLabel crawlerLarge;
	private CountLabel collectFlag;
	private CountLabel enemyDeep;
	private CountLabel enemyLow;
	private BonusLabel coinMeter;
	private BonusLabel scoreCounter;
	private LabelFontHolder goalLabel;
	private com.badlogic.gdx.graphics.g2d.c fontHandle;
	private com.badlogic.gdx.graphics.g2d.c smallFont;
	private MissesLabel dialog;
	private LevelLabel fastHazard;
	private ScoreLabel bouncer;
	private AmmoLabel failCounter;
	
	
	com.badlogic.gdx.b.b shootSound, fastSound, shootSound2, extraPunchSound, screamSound;
	
	
	@Override
	public void render(float delta) {
		// The parent render runs first, then this screen's updateScene, on every frame.
		super.render(delta);
		updateScene();
	}
	
	/**
	 * Every event adds 2 to dialog.value, whatever evento and parametro hold. dialog starts at 5,
	 * so after three events it reads 11. dialog is only created in buildLevelObjects, so an event
	 * arriving before that throws a NullPointerException.
	 */
	@Override
	public void onTick(String evento, int parametro) {
		  dialog.value += (long)2;
		
	}
	@Override
	public void onPause() {
		
	}
	
	@Override
	public void onResume() {
		
	}
	
	/**
	 * Must run before buildLevelObjects: goalLabel is built from fontHandle, which stays null
	 * until this method assigns it.
	 */
	public void loadAssets() {
		
		fadeOverlay = new Block(1300,690,true);
		fadeOverlay.setTexture(Assets.imgNegro,true);
		// Both factors are multiplied by zero, so the overlay lands at 0,0 whatever the screen
		// scale.
		fadeOverlay.a(ScreenScale.scaleX()*0, ScreenScale.scaleY()*0);
		
		sharedOffset = new com.badlogic.gdx.f.a.a.b();
		sharedOffset.c(0);
		sharedOffset.d(0);
		fadeOverlay.a(sharedOffset);

		failBanner = new Block(1300,690,true);
		failBanner.setTexture(Assets.imgNegro,true);
		failBanner.a(ScreenScale.scaleX()*0, ScreenScale.scaleY()*0);
		// sharedOffset is replaced rather than reused, so fadeOverlay keeps the first instance and
		// failBanner the second. Afterwards the field refers only to failBanner's instance.
		sharedOffset = new com.badlogic.gdx.f.a.a.b();
		sharedOffset.c(0);
		sharedOffset.d(0);
		failBanner.a(sharedOffset);
		
		fontHandle = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"), false);
		fontHandle.b().a(ScreenScale.scale()*0.7f);
		// These are the same font files as fontHandle, loaded as a separate object so each keeps
		// its own factor. At a scale() of 2, fontHandle gets 1.4 and smallFont gets 1.0.
		smallFont = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"), false);
		smallFont.b().a(ScreenScale.scale()*0.5f);

		shootSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
		shootSound.a(0, true);
		
		shootSound2 = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
		shootSound2.a(0, true);
		
		fastSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
		fastSound.a(0, true);
		
		extraPunchSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
		extraPunchSound.a(0, true);
		
		screamSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
		screamSound.a(0, true);
	}

	public void buildLevelObjects() {
		
		goalLabel = new LabelFontHolder(fontHandle, 0,0,false);
		goalLabel.a(ScreenScale.scaleX()*300 - goalLabel.k()/2, ScreenScale.scaleY()*460 - goalLabel.l()/2);
		goalLabel.setText("Superar nivel 1650Ptos");
		
		
		heartIcon = new Block(1022, 520, true);
		heartIcon.setTexture(Assets.imgFondo4, true);
		// The x values 510 and 1530 are 1020 apart in scaled units, against the 1022 passed to
		// each of these two Blocks.
		heartIcon.a(ScreenScale.scaleX()*510 - heartIcon.k()/2, ScreenScale.scaleY()*305 - heartIcon.l()/2);
		getStage().b(heartIcon);
		
		keyIcon = new Block(1022, 520, true);
		keyIcon.setTexture(Assets.imgFondo44, true);
		keyIcon.a(ScreenScale.scaleX()*1530 - keyIcon.k()/2, ScreenScale.scaleY()*305 - keyIcon.l()/2);
 		getStage().b(keyIcon);
		
		ceiling = new Block(1150, 50, true);
		ceiling.setTexture(Assets.imgNegro, false);
		// x is a fixed 0 and is not scaled; only y follows scaleY.
		ceiling.a(0, ScreenScale.scaleY()*595 - ceiling.l()/2);
		getStage().b(ceiling);
		
	
		
		farLeftWall = new Block(50, 600, true);
		farLeftWall.setTexture(Assets.imgNegro, false);
		farLeftWall.a(ScreenScale.scaleX()*630 - farLeftWall.k()/2, 0);
		
		centerWall = new Block(50, 600, true);
		centerWall.setTexture(Assets.imgNegro, false);
		centerWall.a(ScreenScale.scaleX()*670 - centerWall.k()/2, 0);

		farRightWall = new Block(350, 600, true);
		farRightWall.setTexture(Assets.imgNegro, false);
		farRightWall.a(ScreenScale.scaleX()*870 - farRightWall.k()/2, 0);

		mudIcon = new Block(307, 600, true);
		mudIcon.setTexture(Assets.imgNegro, false);
		mudIcon.a(ScreenScale.scaleX()*452 - mudIcon.k()/2, 0);

		fireIcon = new Block(80, 600, true);
		fireIcon.setTexture(Assets.imgNegro, false);
		fireIcon.a(ScreenScale.scaleX()*258 - fireIcon.k()/2, 0);
		
		windIcon = new Block(215, 600, true);
		windIcon.setTexture(Assets.imgNegro, false);
		windIcon.a(ScreenScale.scaleX()*110 - windIcon.k()/2, 0);
		
		
		// From here on each offset subtracts half of keyIcon's k() and l(), not the block's own.
		// keyIcon must therefore be built above, and changing its size shifts every one of these
		// blocks.
		hunterIcon = new Block(54, 250, true);
		hunterIcon.setTexture(Assets.imgArb41, true);
		hunterIcon.a(ScreenScale.scaleX()*545 - keyIcon.k()/2, ScreenScale.scaleY()*475 - keyIcon.l()/2);
		getStage().b(hunterIcon);
		
		
		
		arrowIcon = new Block(80, 290, true);
		arrowIcon.setTexture(Assets.imgArb44, true);
		arrowIcon.a(ScreenScale.scaleX()*1257 - keyIcon.k()/2, ScreenScale.scaleY()*464 - keyIcon.l()/2);
		getStage().b(arrowIcon);
		
		ledgeMedium = new Block(105, 220, true);
		ledgeMedium.setTexture(Assets.imgArb45, true);
		ledgeMedium.a(ScreenScale.scaleX()*1378 - keyIcon.k()/2, ScreenScale.scaleY()*505 - keyIcon.l()/2);
		getStage().b(ledgeMedium);
	
		fourthSlot = new Block(105, 220, true);
		fourthSlot.setTexture(Assets.imgArb46, true);
		fourthSlot.a(ScreenScale.scaleX()*1558 - keyIcon.k()/2, ScreenScale.scaleY()*510 - keyIcon.l()/2);
		getStage().b(fourthSlot);
		
		bulletIcon = new Block(127, 220, true);
		bulletIcon.setTexture(Assets.imgArb47, true);
		bulletIcon.a(ScreenScale.scaleX()*1755 - keyIcon.k()/2, ScreenScale.scaleY()*505 - keyIcon.l()/2);
		getStage().b(bulletIcon);
		
		

		
		ledgeTall = new Block(67, 280, true);
		ledgeTall.setTexture(Assets.imgArb51, true);
		ledgeTall.a(ScreenScale.scaleX()*1855 - keyIcon.k()/2, ScreenScale.scaleY()*517 - keyIcon.l()/2);
		getStage().b(ledgeTall);
	
		bushIcon = new Block(77, 220, true);
		bushIcon.setTexture(Assets.imgArb42, true);
		bushIcon.a(ScreenScale.scaleX()*678 - keyIcon.k()/2, ScreenScale.scaleY()*570 - keyIcon.l()/2);
		getStage().b(bushIcon);
		
		ledgeMid = new Block(150, 220, true);
		ledgeMid.setTexture(Assets.imgArb43, true);
		ledgeMid.a(ScreenScale.scaleX()*1023 - keyIcon.k()/2, ScreenScale.scaleY()*585 - keyIcon.l()/2);
		getStage().b(ledgeMid);
		
		cloudIcon = new Block(150, 220, true);
		cloudIcon.setTexture(Assets.imgArb48, true);
		cloudIcon.a(ScreenScale.scaleX()*2035 - keyIcon.k()/2, ScreenScale.scaleY()*570 - keyIcon.l()/2);
		getStage().b(cloudIcon);
		
		
		ledgeEnd = new Block(105, 220, true);
		ledgeEnd.setTexture(Assets.imgArb50, true);
		ledgeEnd.a(ScreenScale.scaleX()*2385 - keyIcon.k()/2, ScreenScale.scaleY()*545 - keyIcon.l()/2);
		getStage().b(ledgeEnd);
		
		// ceilingBanner, firstSlot and boarIcon share the scaled x of 1315 and differ only in y
		// (450, 497 and 440).
		ceilingBanner = new Block(640, 100, true);
		ceilingBanner.setTexture(Assets.imgArb49, true);
		ceilingBanner.a(ScreenScale.scaleX()*1315 - keyIcon.k()/2, ScreenScale.scaleY()*450 - keyIcon.l()/2);
		getStage().b(ceilingBanner);
		
		firstSlot = new Block(640, 50, true);
		firstSlot.setTexture(Assets.imgArb499, true);
		firstSlot.a(ScreenScale.scaleX()*1315 - keyIcon.k()/2, ScreenScale.scaleY()*497 - keyIcon.l()/2);
		getStage().b(firstSlot);
		
		boarIcon = new Block(640, 100, true);
		boarIcon.setTexture(Assets.imgNegro, false);
		boarIcon.a(ScreenScale.scaleX()*1315 - keyIcon.k()/2, ScreenScale.scaleY()*440 - keyIcon.l()/2);
		getStage().b(boarIcon);
		
		buttonPanel = new Block(184, 88, true);
		buttonPanel.setTexture(Assets.imgArb411, true);
		buttonPanel.a(ScreenScale.scaleX()*680 - keyIcon.k()/2, ScreenScale.scaleY()*585 - keyIcon.l()/2);
		getStage().b(buttonPanel);
		

		enemyDeep = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		// These coordinates are raw, not multiplied by scaleX or scaleY as the other labels' are.
		enemyDeep.a(1650, 1490);
		enemyDeep.value = 0;
			
		coinMeter = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		coinMeter.a(1650, 1490);
		coinMeter.value = 0;
	
		enemyLow = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyLow.a(ScreenScale.scaleX()*1110 - enemyLow.k()/2, ScreenScale.scaleY()*2540 - enemyLow.l()/2);

		enemyLow.value = 0;
	
		crawlerLarge = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
		crawlerLarge.a(ScreenScale.scaleX()*720 - crawlerLarge.k()/2, ScreenScale.scaleY()*190 - crawlerLarge.l()/2);

		crawlerLarge.value = 0;
		getStage().b(crawlerLarge);
	
		scoreCounter = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		scoreCounter.a(ScreenScale.scaleX()*760 - scoreCounter.k()/2, ScreenScale.scaleY()*152 - scoreCounter.l()/2);

		scoreCounter.value = 0;
		getStage().b(scoreCounter);
	
		collectFlag = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		collectFlag.a(ScreenScale.scaleX()*705 - collectFlag.k()/2, ScreenScale.scaleY()*152 - collectFlag.l()/2);

		collectFlag.value = 0;
		getStage().b(collectFlag);

		
		exitSign = new Block(235, 67, true);
		exitSign.setTexture(Assets.imgPanel, true);
		exitSign.a(ScreenScale.scaleX()*765 - exitSign.k()/2, ScreenScale.scaleY()*138 - exitSign.l()/2);
		getStage().b(exitSign);
	
		bouncer = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
		bouncer.a(ScreenScale.scaleX()*650 - bouncer.k()/2, ScreenScale.scaleY()*103 - bouncer.l()/2);

		bouncer.value = 0;
		getStage().b(bouncer);
	
		dialog = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());
		dialog.a(ScreenScale.scaleX()*10 - dialog.k()/2, ScreenScale.scaleY()*540 - dialog.l()/2);

		dialog.value = 5;
		getStage().b(dialog);
	
		failCounter = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());
		failCounter.a(ScreenScale.scaleX()*10 - failCounter.k()/2, ScreenScale.scaleY()*100 - failCounter.l()/2);

		failCounter.value = 0;
		getStage().b(failCounter);

		fastHazard = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());
		fastHazard.a(ScreenScale.scaleX()*20 - fastHazard.k()/2, ScreenScale.scaleY()*500 - fastHazard.l()/2);
		fastHazard.value = 28;
		
		saveManager = com.badlogic.gdx.g.a.a("cazagua");

	
		getStage().b(fastHazard);
	
		getStage().b(goalLabel);

	}

}
