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
import com.ixradex.cazandojabalis.events.Listener;

/**
 * Level screen: a fixed layout of blocks, counters and a goal label, with addPoints receiving
 * events through Listener. loadResources must run before buildLevel, because goalLabel is built
 * with font.
 */
public class LevelScreen26 extends BaseScreen implements Listener {


	Block leftPillar;
	Block leftBlock;
	Block leftSlab;
	Block rightPlatform;
	Block rightLedge;
	Block levelButton3;
	Block rightEdge;
	Block levelButton4;
	Block topMid;
	Block levelButton5;
	Block topRightCorner;
	Block bottomPlatform;

	Block leftWall;
	Block rightWall;
	b offset;
	Block backButton;
	Sound  shotSound;
	Sound  rapidSound;
	Sound  secondShotSound;

	Sound  bonusSound;
	Sound  squealSound;
	private Preferences prefs;
	private GroupLabel background;

	private CountLabel hiddenCounter;
	private CountLabel offscreenCounter;
	private CountLabel hudCounter;

	private BonusLabel chaser;
	private BonusLabel bonusCounter;

    private Label goalLabel;
    private BitmapFont font;
    private BitmapFont smallFont;
    private MissesLabel missesLabel;
	private LevelLabel counter;
	private ScoreLabel scoreLabel;

	private AmmoLabel clock;

	Block bannerFail;
	Block extraBlock;
	Block spareBlock;
	Block reserveBlock;
	Block pipeNorth;
	Block pipeA;
	Block pipeB;
	Block pipeC;
	Block pipeD;
	Block pipeE;
	Block pipeF;

	@Override
	public void update(float delta) {
		// The base update runs first, so updateState sees the state already advanced for this
		// frame.
		super.update(delta);
		updateState();
	}

	@Override
	public void addPoints(String event,int points) {
		// Every call adds 2 to missesLabel.value, whatever event and points are passed.
		missesLabel.value += 2;
	}

	/**
	 * Nothing is saved or stopped on pause, and nothing is restored on resume.
	 */
	@Override
	public void pause() {


	}

	@Override
	public void resume() {


	}

	/**
	 * Loads fonts and sounds and builds the two full-size black blocks. Neither black block is put
	 * on the stage here.
	 */
	public void loadResources() {


		/***
		 * Crea un fondo negro
		 */
		backButton = new Block(1300, 690, true);
		backButton.setImage(Assets.imgNegro, true);
		// Both products are 0, so the scale only matters if these factors change.
		backButton.a(ScreenScale.scaleX() * 0,
				ScreenScale.scaleY() * 0);
		// offset is replaced for each block, so afterwards the field holds the instance given to
		// bannerFail.
		offset = new b();
		offset.c(0);
		offset.d(0);
		backButton.a(offset);
		
		bannerFail=new Block(1300, 690, true);
		bannerFail.setImage(Assets.imgNegro, true);
		bannerFail.a(ScreenScale.scaleX() * 0,
				ScreenScale.scaleY() * 0);
		offset = new b();
		offset.c(0);
		offset.d(0);
		bannerFail.a(offset);

        font = new BitmapFont(Gdx.files
                .b("data/font3.fnt"), Gdx.files
                .b("data/font3.png"), false);
        // Both fonts load the same files and differ only in factor: 0.7 here and 0.5 below, times
        // ScreenScale.scale().
        font.b()
                .a(ScreenScale.scale() * 0.7f);
        smallFont = new BitmapFont(Gdx.files
                .b("data/font3.fnt"), Gdx.files
                .b("data/font3.png"), false);
        smallFont.b()
                .a(ScreenScale.scale() * 0.5f);


		shotSound = Gdx.audio.newSound(Gdx.files.b("disparo.mp3"));
		shotSound.setLooping(0, true);

		secondShotSound = Gdx.audio.newSound(Gdx.files.b("disparo2.mp3"));
		secondShotSound.setLooping(0, true);

		rapidSound = Gdx.audio.newSound(Gdx.files.b("crapido.mp3"));
		rapidSound.setLooping(0, true);

		bonusSound = Gdx.audio.newSound(Gdx.files.b("extrapun.mp3"));
		bonusSound.setLooping(0, true);

		squealSound = Gdx.audio.newSound(Gdx.files.b("chillido.mp3"));
		squealSound.setLooping(0, true);

	}

	/**
	 * Positions are design coordinates times ScreenScale.scaleX() or scaleY(), less half of the
	 * actor's own k() or l().
	 */
	public void buildLevel() {

        goalLabel = new Label(font, 0, 0, false);
        // This offset reads k() and l() before setText, so it is based on the label as
        // constructed.
        goalLabel.a(
                ScreenScale.scaleX() * 300
                        - goalLabel.k() / 2,
                ScreenScale.scaleY()
                        * 460
                        - goalLabel.l() / 2);
        goalLabel.setText("Superar nivel 1800Ptos");


		/***
		 * Crea el fondo
		 */
		leftWall = new Block(1022, 520, true);
		leftWall.setImage(Assets.imgFondo7, true);
		leftWall.a(ScreenScale.scaleX() * -70
				- leftWall.k() / 2, ScreenScale.scaleY()
				* 305 - leftWall.l() / 2);
		getStage().b(leftWall);
		/***
		 * Crea el fondo
		 */
		rightWall = new Block(1022, 520, true);
		rightWall.setImage(Assets.imgFondo77, true);
		rightWall.a(ScreenScale.scaleX() * 950
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 305 - rightWall.l() / 2);
		getStage().b(rightWall);

		// The x of 0 is not scaled.
		pipeNorth = new Block(1150, 50, true);
		pipeNorth.setImage(Assets.imgNegro, false);
		pipeNorth.a(0,
				ScreenScale.scaleY() * 595 - pipeNorth.l() / 2);
		getStage().b(pipeNorth);

		// Hidden blocks; these are not added to the stage here
		pipeA = new Block(50, 600, true);
		pipeA.setImage(Assets.imgNegro, false);
		pipeA.a(ScreenScale.scaleX() * 630 - pipeA.k() / 2, 0);


		pipeB = new Block(50, 600, true);
		pipeB.setImage(Assets.imgNegro, false);
		pipeB.a(ScreenScale.scaleX() * 670 - pipeB.k() / 2, 0);


		pipeC = new Block(350, 600, true);
		pipeC.setImage(Assets.imgNegro, false);
		pipeC.a(ScreenScale.scaleX() * 870 - pipeC.k() / 2, 0);


		pipeD = new Block(307, 600, true);
		pipeD.setImage(Assets.imgNegro, false);
		pipeD.a(ScreenScale.scaleX() * 452 - pipeD.k() / 2, 0);


		pipeE = new Block(80, 600, true);
		pipeE.setImage(Assets.imgNegro, false);
		pipeE.a(ScreenScale.scaleX() * 258 - pipeE.k() / 2, 0);


		pipeF = new Block(215, 600, true);
		pipeF.setImage(Assets.imgNegro, false);
		pipeF.a(ScreenScale.scaleX() * 110 - pipeF.k() / 2, 0);




		topRightCorner = new Block(250, 100, true);
		topRightCorner.setImage(Assets.imgArb77, true);
		// This block and those below subtract half of rightWall's k() and l(), not their own.
		// Changing rightWall's size therefore moves all of them together.
		topRightCorner.a(ScreenScale.scaleX() * 1720
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 600 - rightWall.l() / 2);
		getStage().b(topRightCorner);


		levelButton5 = new Block( 332, 118, true);
		levelButton5.setImage(Assets.imgArb78, true);
		levelButton5.a(ScreenScale.scaleX() * 1055
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 570 - rightWall.l() / 2);
		getStage().b(levelButton5);

		topMid = new Block(250, 100, true);
		topMid.setImage(Assets.imgArb79, true);
		topMid.a(ScreenScale.scaleX() * 620
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 582 - rightWall.l() / 2);
		getStage().b(topMid);

		levelButton4 = new Block( 350, 110, true);
		levelButton4.setImage(Assets.imgArb73, true);
		levelButton4.a(ScreenScale.scaleX() * 377
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 533 - rightWall.l() / 2);
		getStage().b(levelButton4);

		levelButton3 = new Block( 330, 56, true);
		levelButton3.setImage(Assets.imgArb74, true);
		levelButton3.a(ScreenScale.scaleX() * 1290
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 508 - rightWall.l() / 2);
		getStage().b(levelButton3);

		rightEdge = new Block(76, 200, true);
		rightEdge.setImage(Assets.imgArb75, true);
		rightEdge.a(ScreenScale.scaleX() * 1535
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 520 - rightWall.l() / 2);
		getStage().b(rightEdge);

		rightPlatform = new Block(590, 80, true);
		rightPlatform.setImage(Assets.imgArb76, true);
		rightPlatform.a(ScreenScale.scaleX() * 1380
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 480 - rightWall.l() / 2);
		getStage().b(rightPlatform);

		rightLedge = new Block(350, 60, true);
		rightLedge.setImage(Assets.imgNegro, false);
		rightLedge.a(ScreenScale.scaleX() * 1390
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 475 - rightWall.l() / 2);
		getStage().b(rightLedge);

		leftSlab = new Block(60, 200, true);
		leftSlab.setImage(Assets.imgArb72, true);
		leftSlab.a(ScreenScale.scaleX() * 190
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 490 - rightWall.l() / 2);
		getStage().b(leftSlab);

		leftBlock = new Block(34, 200, true);
		leftBlock.setImage(Assets.imgArb71, true);
		leftBlock.a(ScreenScale.scaleX() * 150
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 490 - rightWall.l() / 2);
		getStage().b(leftBlock);

		leftPillar = new Block( 32, 200, true);
		leftPillar.setImage(Assets.imgArb7, true);
		leftPillar.a(ScreenScale.scaleX() * -55
				- rightWall.k() / 2, ScreenScale.scaleY()
				* 485 - rightWall.l() / 2);
		getStage().b(leftPillar);

		// hiddenCounter and chaser use raw, unscaled coordinates and are never added to the stage.
		hiddenCounter = new CountLabel(new BitmapFont());
		hiddenCounter.a(1650,1490);
		hiddenCounter.value = 0;

		chaser = new BonusLabel(new BitmapFont());
		chaser.a(1650,1490);
		chaser.value = 0;

		offscreenCounter = new CountLabel(new BitmapFont());
		// The y is scaleY() times 2540, and this counter is not added to the stage either.
		offscreenCounter.a(ScreenScale.scaleX() * 1110
				- offscreenCounter.k()/2, ScreenScale.scaleY()
				* 2540 - offscreenCounter.l() / 2);
		offscreenCounter.value = 0;

		background = new GroupLabel(new BitmapFont());
		background.a(ScreenScale.scaleX() * 720 - background.k()/2, ScreenScale.scaleY()* 190 - background.l() / 2);
		background.value = 0;
		getStage().b(background);

		bonusCounter = new BonusLabel(new BitmapFont());
		bonusCounter.a(ScreenScale.scaleX() * 760 - bonusCounter.k()/2, ScreenScale.scaleY()* 152 - bonusCounter.l() / 2);
		bonusCounter.value = 0;
		getStage().b(bonusCounter);

		hudCounter = new CountLabel(new BitmapFont());
		hudCounter.a(ScreenScale.scaleX() * 705
				- hudCounter.k()/2, ScreenScale.scaleY()
				* 152 - hudCounter.l() / 2);
		hudCounter.value = 0;
		getStage().b(hudCounter);

		bottomPlatform = new Block(235, 67, true);
		bottomPlatform.setImage(Assets.imgGuabatido, true);
		bottomPlatform.a(ScreenScale.scaleX() * 765 - bottomPlatform.k()/2, ScreenScale.scaleY()* 138 - bottomPlatform.l() / 2);
		getStage().b(bottomPlatform);

		scoreLabel = new ScoreLabel(new BitmapFont());
		scoreLabel.a(ScreenScale.scaleX() * 650 - scoreLabel.k()/2, ScreenScale.scaleY()* 103 - scoreLabel.l() / 2);
		scoreLabel.value = 0;
		getStage().b(scoreLabel);

		missesLabel = new MissesLabel(new BitmapFont());
		missesLabel.a(ScreenScale.scaleX() * 10 - missesLabel.k()/2, ScreenScale.scaleY()* 540 - missesLabel.l() / 2);
		// Starts at 5, and each addPoints call raises it by 2.
		missesLabel.value = 5;
		getStage().b(missesLabel);

		clock = new AmmoLabel(new BitmapFont());
		clock.a(ScreenScale.scaleX() * 10 - clock.k()/2, ScreenScale.scaleY()* 100 - clock.l() / 2);
		clock.value = 0;
		getStage().b(clock);

		counter = new LevelLabel(new BitmapFont());
		counter.a(ScreenScale.scaleX() * 20 - counter.k()/2, ScreenScale.scaleY()* 500 - counter.l() / 2);
		// Starts at 31.
		counter.value = 30 + 1;
		// Only fetched here; nothing in this class reads or writes it.
		prefs = Gdx.app.getPreferences("cazagua");
		getStage().b(counter);
        // The goal label is added to the stage last, after every block and counter.
        getStage().b(goalLabel);

	}



}
