package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.Label;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.listener.Listener;

// Loads the level's fonts and sounds and builds the scene's blocks and labels.
public class LevelScreen11 extends BaseScreen implements Listener {

	Block background;
	Block backButton;
	Block bushLeft;
	Block bushRight;
	Block houseRoof;
	Block houseBase;
	Block cliffLeft;
	Block cliffCenter;
	Block cliffWall;
	Block floorStrip;
	Block leftWall;
	Block secondWall;
	Block wideColumn;
	Block centerColumn;
	Block leftLedge;
	Block bottomLedge;
	Block hedgeA;
	Block hedgeB;
	Block fenceA;
	Block fenceB;
	Block bridge;
	Block treeSmall;
	Block optionC;
	Block cloud;
	Block farDecor;
	Block cornerDecor;
	Block wideDecor;
	Block bank;
	Block ground;
	Block leftPost;
	Block middlePost;
	Block rightPost;
	Block hudPanel;
	Block landscape;
	com.badlogic.gdx.f.a.a.b offset;

	private GroupLabel cannon;
	private CountLabel hiddenCounter;
	private CountLabel spareCounter;
	private CountLabel counter;
	private BonusLabel flyerA;
	private BonusLabel flyerB;
	private Label messageLabel;
	private BitmapFont font;
	private BitmapFont smallFont;
	private MissesLabel missesCounter;
	private LevelLabel cloudEnemy;
	private ScoreLabel eagle;
	private AmmoLabel ammoLabel;
	private Preferences preferences;
	Sound fxSplash;
	Sound dashSound;
	Sound fxCrash;
	Sound bonusSound;
	Sound fxFail;

	/**
	 * Creates the two 1300 by 690 imgNegro blocks, both fonts and five sounds. Each call makes new
	 * BitmapFont and Sound instances and overwrites the fields.
	 */
	public void loadAssets() {

		background = new Block(1300, 690, true);
		background.setImage(Assets.imgNegro, true);
		// Multiplying by 0 gives 0 for any screen scale, so both of these blocks stay at the
		// origin.
		background.a(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
		// Each block gets a new offset object. The field keeps only the last one assigned, which
		// is backButton's.
		offset = new com.badlogic.gdx.f.a.a.b();
		offset.c(0);
		offset.d(0);
		background.a(offset);

		backButton = new Block(1300, 690, true);
		backButton.setImage(Assets.imgNegro, true);
		backButton.a(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
		offset = new com.badlogic.gdx.f.a.a.b();
		offset.c(0);
		offset.d(0);
		backButton.a(offset);

		font = new BitmapFont(Gdx.files.b("data/font3.fnt"), Gdx.files.b("data/font3.png"), false);
		font.b().a(ScreenScale.scale() * 0.75f);
		// smallFont loads the same two files as font; only the factor differs. With scale() at 2,
		// the values are 1.5 for font and 1.0 for smallFont.
		smallFont = new BitmapFont(Gdx.files.b("data/font3.fnt"), Gdx.files.b("data/font3.png"), false);
		smallFont.b().a(ScreenScale.scale() * 0.5f);

		fxSplash = Gdx.audio.newSound(Gdx.files.b("disparo.mp3"));
		fxSplash.setLooping(0, true);
		fxCrash = Gdx.audio.newSound(Gdx.files.b("disparo2.mp3"));
		fxCrash.setLooping(0, true);
		dashSound = Gdx.audio.newSound(Gdx.files.b("crapido.mp3"));
		dashSound.setLooping(0, true);
		bonusSound = Gdx.audio.newSound(Gdx.files.b("extrapun.mp3"));
		bonusSound.setLooping(0, true);
		fxFail = Gdx.audio.newSound(Gdx.files.b("chillido.mp3"));
		fxFail.setLooping(0, true);

	}
	
	/**
	 * buildLevel reads font for messageLabel, so loadAssets must run before it, or messageLabel is
	 * built with a null font.
	 */
	public void buildLevel() {
		
		messageLabel = new Label(font, 0, 0, false);
		// k() and l() are read here, before setText runs, so this offset reflects the label as it
		// was built with no text.
		messageLabel.a(ScreenScale.scaleX() * 300 - (messageLabel.k() / 2), ScreenScale.scaleY() * 490 - (messageLabel.l() / 2));
		messageLabel.setText("Superar nivel 1100Ptos");
		
		landscape = new Block(2040, 520, true);
		landscape.setImage(Assets.imgFondo9, true);
		// Worked example: with scaleX() at 1 and k() at 2040, x is 1020 - 2040 / 2 = 0. The y
		// follows the same pattern, using 305 and l().
		landscape.a(ScreenScale.scaleX() * 1020 - (landscape.k() / 2), ScreenScale.scaleY() * 305 - (landscape.l() / 2));
		getStage().b(landscape);
		
		houseRoof = new Block(280, 130, true);
		houseRoof.setImage(Assets.imgNegro, true);
		houseRoof.a(ScreenScale.scaleX() * 785 - (houseRoof.k() / 2), ScreenScale.scaleY() * 130 - (houseRoof.l() / 2));
		getStage().b(houseRoof);
		houseBase = new Block(140, 35, true);
		houseBase.setImage(Assets.imgNegro, true);
		houseBase.a(ScreenScale.scaleX() * 75 - (houseBase.k() / 2), ScreenScale.scaleY() * 85 - (houseBase.l() / 2));
		getStage().b(houseBase);

		// Full-height blocks below are built but not added to the stage
		leftWall = new Block(50, 600, true);
		// The blocks in this group pass false as the second argument of setImage, while the
		// scenery images pass true.
		leftWall.setImage(Assets.imgNegro, false);
		leftWall.a(ScreenScale.scaleX() * 620 - (leftWall.k() / 2), 0);
		secondWall = new Block(50, 600, true);
		secondWall.setImage(Assets.imgNegro, false);
		secondWall.a(ScreenScale.scaleX() * 660 - (secondWall.k() / 2), 0);
		wideColumn = new Block(350, 600, true);
		wideColumn.setImage(Assets.imgNegro, false);
		wideColumn.a(ScreenScale.scaleX() * 860 - (wideColumn.k() / 2), 0);
		
		centerColumn = new Block(307, 600, true);
		centerColumn.setImage(Assets.imgNegro, false);
		centerColumn.a(ScreenScale.scaleX() * 442 - (centerColumn.k() / 2), 0);
		floorStrip = new Block(1150, 50, true);
		floorStrip.setImage(Assets.imgNegro, false);
		floorStrip.a(0, ScreenScale.scaleY() * 595 - (floorStrip.l() / 2));
		// floorStrip is the only block from the group above that is passed to getStage().b. Its x
		// is a plain 0, so only its y depends on the scale.
		getStage().b(floorStrip);
		leftLedge = new Block(80, 600, true);
		leftLedge.setImage(Assets.imgNegro, false);
		leftLedge.a(ScreenScale.scaleX() * 248 - (leftLedge.k() / 2), 0);
		bottomLedge = new Block(215, 600, true);
		bottomLedge.setImage(Assets.imgNegro, false);
		bottomLedge.a(ScreenScale.scaleX() * 100 - (bottomLedge.k() / 2), 0);
		
		// Scenery is positioned relative to the landscape's size
		bushLeft = new Block(134, 280, true);
		bushLeft.setImage(Assets.imgBushLeft, true);
		bushLeft.a(ScreenScale.scaleX() * 1158 - (landscape.k() / 2), ScreenScale.scaleY() * 420 - (landscape.l() / 2));
		getStage().b(bushLeft);
		
		bushRight = new Block(90, 240, true);
		bushRight.setImage(Assets.imgBushRight, true);
		bushRight.a(ScreenScale.scaleX() * 1364 - (landscape.k() / 2), ScreenScale.scaleY() * 420 - (landscape.l() / 2));
		getStage().b(bushRight);
		
		bridge = new Block(180, 265, true);
		bridge.setImage(Assets.imgBridge, true);
		bridge.a(ScreenScale.scaleX() * 2500 - (landscape.k() / 2), ScreenScale.scaleY() * 625 - (landscape.l() / 2));
		getStage().b(bridge);
		
		treeSmall = new Block(165, 260, true);
		treeSmall.setImage(Assets.imgTreeSmall, true);
		treeSmall.a(ScreenScale.scaleX() * 1020 - (landscape.k() / 2), ScreenScale.scaleY() * 445 - (landscape.l() / 2));
		getStage().b(treeSmall);
		
		optionC = new Block(220, 142, true);
		optionC.setImage(Assets.imgOptionC, true);
		optionC.a(ScreenScale.scaleX() * 1755 - (landscape.k() / 2), ScreenScale.scaleY() * 470 - (landscape.l() / 2));
		getStage().b(optionC);
		
		cloud = new Block(188, 130, true);
		cloud.setImage(Assets.imgCloud, true);
		cloud.a(ScreenScale.scaleX() * 2055 - (landscape.k() / 2), ScreenScale.scaleY() * 500 - (landscape.l() / 2));
		getStage().b(cloud);
		
		farDecor = new Block(200, 170, true);
		farDecor.setImage(Assets.imgFarDecor, true);
		farDecor.a(ScreenScale.scaleX() * 21225 - (landscape.k() / 2), ScreenScale.scaleY() * 415 - (landscape.l() / 2));
		getStage().b(farDecor);
		
		cornerDecor = new Block(270, 185, true);
		cornerDecor.setImage(Assets.imgCornerDecor, true);
		cornerDecor.a(ScreenScale.scaleX() * 2755 - (landscape.k() / 2), ScreenScale.scaleY() * 615 - (landscape.l() / 2));
		getStage().b(cornerDecor);
		
		wideDecor = new Block(500, 190, true);
		wideDecor.setImage(Assets.imgWideDecor, true);
		wideDecor.a(ScreenScale.scaleX() * 1484 - (landscape.k() / 2), ScreenScale.scaleY() * 555 - (landscape.l() / 2));
		getStage().b(wideDecor);
		
		bank = new Block(110, 190, true);
		bank.setImage(Assets.imgBank, true);
		bank.a(ScreenScale.scaleX() * 1626 - (landscape.k() / 2), ScreenScale.scaleY() * 555 - (landscape.l() / 2));
		getStage().b(bank);
		
		ground = new Block(623, 190, true);
		ground.setImage(Assets.imgGround, true);
		ground.a(ScreenScale.scaleX() * 1984 - (landscape.k() / 2), ScreenScale.scaleY() * 555 - (landscape.l() / 2));
		getStage().b(ground);
		
		fenceA = new Block(70, 220, true);
		fenceA.setImage(Assets.imgNegro, false);
		fenceA.a(ScreenScale.scaleX() * 1790 - (landscape.k() / 2), ScreenScale.scaleY() * 476 - (landscape.l() / 2));
		getStage().b(fenceA);
		
		fenceB = new Block(80, 220, true);
		fenceB.setImage(Assets.imgNegro, false);
		fenceB.a(ScreenScale.scaleX() * 1890 - (landscape.k() / 2), ScreenScale.scaleY() * 476 - (landscape.l() / 2));
		getStage().b(fenceB);
		
		hedgeA = new Block(50, 200, true);
		hedgeA.setImage(Assets.imgNegro, false);
		hedgeA.a(ScreenScale.scaleX() * 2605 - (landscape.k() / 2), ScreenScale.scaleY() * 536 - (landscape.l() / 2));
		getStage().b(hedgeA);
		
		hedgeB = new Block(70, 200, true);
		hedgeB.setImage(Assets.imgNegro, false);
		hedgeB.a(ScreenScale.scaleX() * 2615 - (landscape.k() / 2), ScreenScale.scaleY() * 536 - (landscape.l() / 2));
		getStage().b(hedgeB);

		leftPost = new Block(70, 200, true);
		leftPost.setImage(Assets.imgNegro, false);
		leftPost.a(ScreenScale.scaleX() * 1535 - (landscape.k() / 2), ScreenScale.scaleY() * 565 - (landscape.l() / 2));
		getStage().b(leftPost);
		
		middlePost = new Block(65, 200, true);
		middlePost.setImage(Assets.imgNegro, false);
		middlePost.a(ScreenScale.scaleX() * 1665 - (landscape.k() / 2), ScreenScale.scaleY() * 555 - (landscape.l() / 2));
		getStage().b(middlePost);
		
		rightPost = new Block(65, 200, true);
		rightPost.setImage(Assets.imgNegro, false);
		rightPost.a(ScreenScale.scaleX() * 1835 - (landscape.k() / 2), ScreenScale.scaleY() * 550 - (landscape.l() / 2));
		getStage().b(rightPost);
		
		// hiddenCounter and flyerA take the raw values 1650 and 1490 with no ScreenScale factor.
		// Neither of them, nor spareCounter, is ever passed to getStage().b, unlike the labels
		// that follow.
		hiddenCounter = new CountLabel(new BitmapFont());
		hiddenCounter.a(1650, 1490 );
		hiddenCounter.value = 0;
		
		flyerA = new BonusLabel(new BitmapFont());
		flyerA.a(1650, 1490 );
		flyerA.value = 0;
		
		spareCounter = new CountLabel(new BitmapFont());
		// The y here is scaleY() times 2540, so it grows with the screen scale, unlike the fixed
		// values above.
		spareCounter.a(ScreenScale.scaleX() * 1110 - (spareCounter.k() / 2), ScreenScale.scaleY() * 2540 - (spareCounter.l() / 2));
		spareCounter.value = 0;
		
		// Every counter label gets its own new BitmapFont() instead of sharing font or smallFont.
		cannon = new GroupLabel(new BitmapFont());
		cannon.a(ScreenScale.scaleX() * 733 - (cannon.k() / 2), ScreenScale.scaleY() * 190 - (cannon.l() / 2));
		cannon.value = 0;
		getStage().b(cannon);

		flyerB = new BonusLabel(new BitmapFont());
		flyerB.a(ScreenScale.scaleX() * 760 - (flyerB.k() / 2), ScreenScale.scaleY() * 152 - (flyerB.l() / 2));
		flyerB.value = 0;
		getStage().b(flyerB);
		
		
		counter = new CountLabel(new BitmapFont());
		counter.a(ScreenScale.scaleX() * 705 - (counter.k() / 2), ScreenScale.scaleY() * 152 - (counter.l() / 2));
		counter.value = 0;
		getStage().b(counter);

		hudPanel = new Block(235, 67, true);
		hudPanel.setImage(Assets.imgHudPanel, true);
		hudPanel.a(ScreenScale.scaleX() * 765 - (hudPanel.k() / 2), ScreenScale.scaleY() * 138 - (hudPanel.l() / 2));
		getStage().b(hudPanel);

		eagle = new ScoreLabel(new BitmapFont());
		eagle.a(ScreenScale.scaleX() * 650 - (eagle.k() / 2), ScreenScale.scaleY() * 103 - (eagle.l() / 2));
		eagle.value = 0;
		getStage().b(eagle);

		missesCounter = new MissesLabel(new BitmapFont());
		missesCounter.a(ScreenScale.scaleX() * 10 - (missesCounter.k() / 2), ScreenScale.scaleY() * 540 - (missesCounter.l() / 2));
		missesCounter.value = 7;
		getStage().b(missesCounter);

		ammoLabel = new AmmoLabel(new BitmapFont());
		ammoLabel.a(ScreenScale.scaleX() * 10 - (ammoLabel.k() / 2), ScreenScale.scaleY() * 100 - (ammoLabel.l() / 2));
		ammoLabel.value = 0;
		getStage().b(ammoLabel);

		cloudEnemy = new LevelLabel(new BitmapFont());
		cloudEnemy.a(ScreenScale.scaleX() * 20 - (cloudEnemy.k() / 2), ScreenScale.scaleY() * 500 - (cloudEnemy.l() / 2));
		cloudEnemy.value = 17;
		getStage().b(cloudEnemy);

		// The store is opened by the name "cazagua"; any other screen must use exactly this name
		// to reach the same stored values.
		preferences = Gdx.app.getPreferences("cazagua");

		// messageLabel is created first but is the last actor passed to getStage().b, so nothing
		// else is added after it.
		getStage().b(messageLabel);
	}

}
