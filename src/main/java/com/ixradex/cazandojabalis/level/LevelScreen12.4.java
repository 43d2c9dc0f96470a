package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.f.a.a.b;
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
import com.ixradex.cazandojabalis.listener.Listener;

/**
 * This level screen puts its scenery and counters on the stage and counts every listener hit as
 * two misses. loadResources must run before buildLevel, because the label built there reads
 * backgroundRegion.
 */
public class LevelScreen12 extends BaseScreen implements Listener {

    // cada aviso suma dos al contador de fallos, sin mirar origen ni valor
    @Override
    public void onHit(String source, int value) {
	// failCounter is only set in buildLevel, so a hit that arrives earlier throws
	// NullPointerException. From the start value of 7, three hits leave it at 13.
	failCounter.value += 2L;
    }

    Block failBanner;
    Block cloudBackground;
    Block cloudSprite;
    Block fogLayer;
    Block bushSprite;
    Block bannerSprite;

    Block gameButtonA;
    Block gameButtonB;
    Block gameButtonC;
    Block gameButtonD;
    Block gameButtonE;
    Block gameButtonF;
    Block gameButtonG;
    Block gameButtonH;
    Block gameButtonI;
    Block gameButtonK;
    Block gameButtonL;
    Block gameButtonM;
    Block gameButtonN;
    Block gameButtonO;
    Block gameButtonP;
    Block gameButtonQ;
    Block gameButtonR;
    Block gameButtonS;

    Block leftWall;
    Block leftZone;
    Block bottomWall;
    Block bottomBar;
    Block blockA;
    Block blockB;
    Block blockC;
    Block blockD;
    Block hitJ;
    Block hitK;
    Block hitN;
    Block hitO;
    Block hitS;

    b rootGroup;

    private ScoreLabel enemyG;
    private MissesLabel failCounter;
    private CountLabel enemyA;

    private BonusLabel enemyB;
    private BonusLabel enemyE;
    private CountLabel dragState;
    private LevelLabel confirmDialog;
    private AmmoLabel enemyH;
    private BitmapFont backgroundRegion;
    private BitmapFont foregroundRegion;

    private GroupLabel audioManager;
    private CountLabel comboState;
    private Label goalLabel;
    private Preferences bgMusic;

    //sonidos
    Sound shotSound;
    Sound altShotSound;
    Sound fastSound;
    Sound fontColor;
    Sound backColor;

    public void loadResources() {
	failBanner = new Block(1300, 690, true);
	failBanner.setImage(Assets.imgNegro, true);
	failBanner.setPosition(ScreenScale.width() * 0, ScreenScale.height() * 0);

	// Each banner gets its own new group. After both run, the field holds only the group given to
	// gameButtonA.
	rootGroup = new b();
	rootGroup.c(0);
	rootGroup.d(0);
	failBanner.setContent(rootGroup);

	gameButtonA = new Block(1300, 690, true);
	gameButtonA.setImage(Assets.imgNegro, true);
	gameButtonA.setPosition(ScreenScale.width() * 0, ScreenScale.height() * 0);

	rootGroup = new b();
	rootGroup.c(0);
	rootGroup.d(0);
	gameButtonA.setContent(rootGroup);

	backgroundRegion = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
		Gdx.files.internal("data/font3.png"), false);
	// Two separate fonts load the same files so each keeps its own scale, 0.7 here and 0.5 below.
	// Scaling one through getData leaves the other unchanged.
	backgroundRegion.getData().setScale(ScreenScale.scale() * 0.7f);

	foregroundRegion = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
		Gdx.files.internal("data/font3.png"), false);
	foregroundRegion.getData().setScale(ScreenScale.scale() * 0.5f);

	shotSound = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
	shotSound.setLooping(0, true);
	altShotSound = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
	altShotSound.setLooping(0, true);
	fastSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
	fastSound.setLooping(0, true);
	fontColor = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
	fontColor.setLooping(0, true);
	backColor = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
	backColor.setLooping(0, true);
    }

    public void buildLevel() {
	//letrero 1 
	goalLabel = new Label(backgroundRegion, 0, 0, false);
	// The centring offset uses the label's size before setText runs, so changing the text later
	// does not recentre it.
	goalLabel.setPosition(ScreenScale.width() * 300 - goalLabel.getWidth() / 2,
		ScreenScale.height() * 490 - goalLabel.getHeight() / 2);

	goalLabel.setText("Superar nivel 1150Ptos");

	// The stage draws actors in the order they were added, so this backdrop goes first and
	// everything after it draws on top. goalLabel is added last so it sits above everything.
	bannerSprite = new Block(2040, 520, true);
	bannerSprite.setImage(Assets.imgFondo, true);
	bannerSprite.setPosition(ScreenScale.width() * 1020 - bannerSprite.getWidth() / 2,
		ScreenScale.height() * 305 - bannerSprite.getHeight() / 2);
	getStage().addActor(bannerSprite);

	bottomBar = new Block(1150, 50, true);
	bottomBar.setImage(Assets.imgNegro, false);
	bottomBar.setPosition(0, ScreenScale.height() * 595 - bottomBar.getHeight() / 2);
	getStage().addActor(bottomBar);

	// bloques creados pero no añadidos al escenario
	bottomWall = new Block(50, 600, true);
	bottomWall.setImage(Assets.imgNegro, false);
	bottomWall.setPosition(ScreenScale.width() * 620 - bottomWall.getWidth() / 2, 0);

	gameButtonL = new Block(50, 600, true);
	gameButtonL.setImage(Assets.imgNegro, false);
	gameButtonL.setPosition(ScreenScale.width() * 660 - gameButtonL.getWidth() / 2, 0);

	gameButtonM = new Block(350, 600, true);
	gameButtonM.setImage(Assets.imgNegro, false);
	gameButtonM.setPosition(ScreenScale.width() * 860 - gameButtonM.getWidth() / 2, 0);

	gameButtonN = new Block(307, 600, true);
	gameButtonN.setImage(Assets.imgNegro, false);
	gameButtonN.setPosition(ScreenScale.width() * 442 - gameButtonN.getWidth() / 2, 0);

	gameButtonO = new Block(80, 600, true);
	gameButtonO.setImage(Assets.imgNegro, false);
	gameButtonO.setPosition(ScreenScale.width() * 248 - gameButtonO.getWidth() / 2, 0);

	gameButtonP = new Block(215, 600, true);
	gameButtonP.setImage(Assets.imgNegro, false);
	gameButtonP.setPosition(ScreenScale.width() * 100 - gameButtonP.getWidth() / 2, 0);

	hitJ = new Block(2040, 130, true);
	hitJ.setImage(Assets.imgJaras2, true);
	hitJ.setPosition(ScreenScale.width() * 1020 - hitJ.getWidth() / 2, ScreenScale.height() * 266 - hitJ.getHeight() / 2);

	getStage().addActor(hitJ);

	hitK = new Block(260, 70, true);
	hitK.setImage(Assets.imgArb89, true);
	// The offset subtracts half of hitJ's size, not hitK's, so resizing hitJ also moves hitK.
	hitK.setPosition(ScreenScale.width() * 1940 - hitJ.getWidth() / 2, ScreenScale.height() * 270 - hitJ.getHeight() / 2);
	getStage().addActor(hitK);

	hitN = new Block(124, 100, true);
	hitN.setImage(Assets.imgJaras23, true);
	hitN.setPosition(ScreenScale.width() * 91350 - hitJ.getWidth() / 2, ScreenScale.height() * 470 - hitJ.getHeight() / 2);
	getStage().addActor(hitN);

	hitO = new Block(2040, 160, true);
	hitO.setImage(Assets.imgJaras22, true);
	hitO.setPosition(ScreenScale.width() * 1020 - hitO.getWidth() / 2, ScreenScale.height() * 418 - hitO.getHeight() / 2);
	getStage().addActor(hitO);

	hitS = new Block(160, 90, true);
	hitS.setImage(Assets.imgArb21, true);
	// Like bushSprite, gameButtonG, gameButtonH, blockC and blockD, hitS is offset by half of
	// bannerSprite's size. With ScreenScale at 1 and a 2040×520 banner, it lands at x 1665 − 1020
	// = 645, y 488 − 260 = 228.
	hitS.setPosition(ScreenScale.width() * 1665 - bannerSprite.getWidth() / 2,
		ScreenScale.height() * 488 - bannerSprite.getHeight() / 2);
	getStage().addActor(hitS);

	gameButtonE = new Block(223, 203, true);
	gameButtonE.setImage(Assets.imgOli2, true);
	gameButtonE.setPosition(ScreenScale.width() * 1500 - gameButtonE.getWidth() / 2,
		ScreenScale.height() * 265 - gameButtonE.getHeight() / 2);
	getStage().addActor(gameButtonE);

	bushSprite = new Block(180, 105, true);
	bushSprite.setImage(Assets.imgOli22, true);
	bushSprite.setPosition(ScreenScale.width() * 2149 - bannerSprite.getWidth() / 2,
		ScreenScale.height() * 535 - bannerSprite.getHeight() / 2);
	getStage().addActor(bushSprite);

	gameButtonG = new Block(134, 116, true);
	gameButtonG.setImage(Assets.imgArb2, true);
	gameButtonG.setPosition(ScreenScale.width() * 1350 - bannerSprite.getWidth() / 2,
		ScreenScale.height() * 485 - bannerSprite.getHeight() / 2);
	getStage().addActor(gameButtonG);

	gameButtonH = new Block(134, 70, true);
	gameButtonH.setImage(Assets.imgExtra, true);
	gameButtonH.setPosition(ScreenScale.width() * 1350 - bannerSprite.getWidth() / 2,
		ScreenScale.height() * 528 - bannerSprite.getHeight() / 2);
	getStage().addActor(gameButtonH);

	blockA = new Block(100, 110, true);
	blockA.setImage(Assets.imgNegro, false);
	blockA.setPosition(ScreenScale.width() * 100 - blockA.getWidth() / 2, ScreenScale.height() * 410 - blockA.getHeight() / 2);
	getStage().addActor(blockA);

	blockB = new Block(480, 80, true);
	blockB.setImage(Assets.imgNegro, false);
	blockB.setPosition(ScreenScale.width() * 1065 - blockB.getWidth() / 2, ScreenScale.height() * 400 - blockB.getHeight() / 2);
	getStage().addActor(blockB);

	blockC = new Block(110, 60, true);
	blockC.setImage(Assets.imgNegro, false);
	blockC.setPosition(ScreenScale.width() * 2450 - bannerSprite.getWidth() / 2,
		ScreenScale.height() * 455 - bannerSprite.getHeight() / 2);
	getStage().addActor(blockC);

	blockD = new Block(130, 70, true);
	blockD.setImage(Assets.imgNegro, false);
	blockD.setPosition(ScreenScale.width() * 2550 - bannerSprite.getWidth() / 2,
		ScreenScale.height() * 455 - bannerSprite.getHeight() / 2);
	getStage().addActor(blockD);

	/////etiquetas funcionales
	// fuera de pantalla, no se añaden al escenario
	enemyA = new CountLabel(new BitmapFont());
	// These are raw coordinates, not multiplied by ScreenScale like the other positions.
	enemyA.setPosition(1650, 1490);
	enemyA.value = 0;

	enemyB = new BonusLabel(new BitmapFont());
	enemyB.setPosition(1650, 1490);
	enemyB.value = 0;

	dragState = new CountLabel(new BitmapFont());
	dragState.setPosition(ScreenScale.width() * 1110 - dragState.getWidth() / 2,
		ScreenScale.height() * 2540 - dragState.getHeight() / 2);
	dragState.value = 0;

	audioManager = new GroupLabel(new BitmapFont());
	audioManager.setPosition(ScreenScale.width() * 720 - audioManager.getWidth() / 2,
		ScreenScale.height() * 190 - audioManager.getHeight() / 2);
	audioManager.value = 0;
	getStage().addActor(audioManager);

	enemyE = new BonusLabel(new BitmapFont());
	enemyE.setPosition(ScreenScale.width() * 760 - enemyE.getWidth() / 2,
		ScreenScale.height() * 152 - enemyE.getHeight() / 2);
	enemyE.value = 0;
	getStage().addActor(enemyE);

	comboState = new CountLabel(new BitmapFont());
	comboState.setPosition(ScreenScale.width() * 705 - comboState.getWidth() / 2,
		ScreenScale.height() * 152 - comboState.getHeight() / 2);
	comboState.value = 0;
	getStage().addActor(comboState);

	leftZone = new Block(235, 67, true);
	leftZone.setImage(Assets.imgGuabatido, true);
	leftZone.setPosition(ScreenScale.width() * 765 - leftZone.getWidth() / 2,
		ScreenScale.height() * 138 - leftZone.getHeight() / 2);
	getStage().addActor(leftZone);

	enemyG = new ScoreLabel(new BitmapFont());
	enemyG.setPosition(ScreenScale.width() * 650 - enemyG.getWidth() / 2,
		ScreenScale.height() * 103 - enemyG.getHeight() / 2);
	enemyG.value = 0;
	getStage().addActor(enemyG);

	failCounter = new MissesLabel(new BitmapFont());
	failCounter.setPosition(ScreenScale.width() * 10 - failCounter.getWidth() / 2,
		ScreenScale.height() * 540 - failCounter.getHeight() / 2);
	// This is an octal literal: 07 is 7, the miss count the level starts with, and each onHit adds
	// two to it.
	failCounter.value = 07;

	getStage().addActor(failCounter);

	enemyH = new AmmoLabel(new BitmapFont());
	enemyH.setPosition(ScreenScale.width() * 10 - enemyH.getWidth() / 2,
		ScreenScale.height() * 100 - enemyH.getHeight() / 2);
	enemyH.value = 0;
	getStage().addActor(enemyH);

	confirmDialog = new LevelLabel(new BitmapFont());
		confirmDialog.setPosition(ScreenScale.width()*20 - confirmDialog.getWidth()/2, ScreenScale.height()*500 - confirmDialog.getHeight()/2);
		// This is a hex literal: 0x12 is 18.
		confirmDialog.value = 0x12;
		getStage().addActor(confirmDialog);

	// Any screen that opens preferences under the same name shares these stored values.
	bgMusic = Gdx.app.getPreferences("cazagua");

	getStage().addActor(goalLabel);
    }

    @Override
    public void update(float delta) {
	super.update(delta);
	// Each frame, the base update runs first and updateLevel runs after it.
	updateLevel();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

   
}
