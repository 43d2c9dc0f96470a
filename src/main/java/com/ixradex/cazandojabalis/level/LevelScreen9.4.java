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
import com.ixradex.cazandojabalis.listener.Listener;

// Builds the scene's blocks, labels and sounds, and runs the per-frame update.
public class LevelScreen9 extends BaseScreen implements Listener {
	private CountLabel hiddenCountLabel;
	private BonusLabel hiddenBonusLabel;
	private BonusLabel bonusLabel;
	private CountLabel offscreenCountLabel;
	private CountLabel countLabel;
	private GroupLabel groupLabel;
	private Label goalLabel;

	Block secondBlackOverlay;
	Block firstBlackOverlay;
	Block barrier258;
	Block scenery4;
	Block scenery5;
	Block scenery6;
	Block scenery10;
	Block scenery12;
	Block barrier110;
	Block scenery9;
	Block scenery1;
	Block scenery2;
	Block scenery8;
	Block scenery3;
	Block scenery7;
	Block barrier630;
	Block topBarrier;
	Block barrier670;
	Block barrier870;
	Block backgroundRight;
	Block backgroundLeft;
	Block counterPanel;
	Block extraBlock;
	Block scenery11;
	Block barrier452;
	Block spareBlock;
	Block reserveBlock;
	Block auxiliaryBlock;
	private Preferences preferences;
	private AmmoLabel ammoLabel;
	private LevelLabel levelLabel;
	private BitmapFont largeFont;
	private BitmapFont smallFont;
	private MissesLabel missesLabel;

	com.badlogic.gdx.f.a.a.b overlayAction;

	private ScoreLabel scoreLabel;

	Sound shotSound;
	Sound rapidSound;
	Sound secondShotSound;
	Sound extraPointsSound;
	Sound squealSound;

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void update(float delta) {
		// The base update runs first and collisions second, so collision handling acts on state
		// already advanced for this frame.
		super.update(delta);
		updateCollisions();
	}

	/**
	 * Must run before buildLayout, because the goal label is built with largeFont, which stays
	 * null until this method has run.
	 */
	public void loadResources() {

        // A 1300 by 690 black block anchored at the origin; scaling 0 still gives 0.
        firstBlackOverlay = new Block(1300, 690, true);
		firstBlackOverlay.setImage(Assets.imgNegro, true);
		firstBlackOverlay.setPosition(ScreenScale.getScaleX() * 0,
				ScreenScale.getScaleY() * 0);
        overlayAction = new com.badlogic.gdx.f.a.a.b();

		overlayAction.c(0);
		overlayAction.d(0);
		firstBlackOverlay.addAction(overlayAction);

        secondBlackOverlay = new Block(1300,690,true);
		secondBlackOverlay.setImage(Assets.imgNegro, true);
		secondBlackOverlay.setPosition(ScreenScale.getScaleX() * 0,
				ScreenScale.getScaleY() * 0);
		// The field is reassigned, so after this method it holds only the second overlay's action.
		// The first overlay's action is reachable only through that overlay.
		overlayAction = new com.badlogic.gdx.f.a.a.b();

		overlayAction.c(0);
		overlayAction.d(0);
		secondBlackOverlay.addAction(overlayAction);
		
		// The same font file is loaded twice as separate instances because scale lives in each
		// font's data. Sharing one font would force both texts to the last scale set, 0.7 or 0.5
		// of the font scale.
		largeFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		largeFont.getData().setScale(
				ScreenScale.getFontScale() * .7f);
		
		smallFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		smallFont.getData().setScale(
				ScreenScale.getFontScale() * .5f);

        shotSound = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        shotSound.setLooping(0, true);

        secondShotSound = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        secondShotSound.setLooping(0, true);

        rapidSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        rapidSound.setLooping(0, true);
        extraPointsSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
        extraPointsSound.setLooping(0, true);
        squealSound = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        squealSound.setLooping(0, true);

	}

	public void buildLayout() {

        goalLabel = new Label(largeFont, 0f, 0f, false);
        // The centering offset uses the label's size at this point, before its text is set, so a
        // different text does not move it.
        goalLabel.setPosition(ScreenScale.getScaleX() * 300 - goalLabel.getWidth()
                / 2, ScreenScale.getScaleY() * 460
                - goalLabel.getHeight() / 2);
        goalLabel.setText("Superar nivel 1000Ptos");

        // Each background is 1022 wide. At scale 1 the left one spans x -1 to 1021 and the right
        // one 1019 to 2041, so the two overlap by 2 units.
        backgroundLeft = new Block(1022,520,true);
        backgroundLeft.setImage(Assets.imgBackgroundLeft, true);
        backgroundLeft.setPosition(ScreenScale.getScaleX() * 510
                        - backgroundLeft.getWidth() / 2, ScreenScale.getScaleY()
                        * 305 - backgroundLeft.getHeight() / 2);
        getStage().addActor(backgroundLeft);

        backgroundRight = new Block(1022,520,true);
        backgroundRight.setImage(Assets.imgBackgroundRight, true);
        backgroundRight.setPosition(ScreenScale.getScaleX() * 1530
                - backgroundRight.getWidth() / 2, ScreenScale.getScaleY() * 305
                - backgroundRight.getHeight() / 2);
        getStage().addActor(backgroundRight);

		// Pinned to x 0 and vertically centered on 595 scaled.
		topBarrier = new Block(1150, 50, true);
		topBarrier.setImage(Assets.imgNegro, false);
		topBarrier.setPosition(0, ScreenScale.getScaleY() * 595
				- topBarrier.getHeight() / 2);
		getStage().addActor(topBarrier);

        // Each barrier is centered on the x given in its name and rises 600 from y 0. For example,
        // barrier870 at scale 1 spans x 695 to 1045.
        barrier630 = new Block(50,600,true);
        barrier630.setImage(Assets.imgNegro, false);
        barrier630.setPosition(ScreenScale.getScaleX() * 630
                        - barrier630.getWidth() / 2, 0);

        barrier670 = new Block(50,600,true);
        barrier670.setImage(Assets.imgNegro, false);
        barrier670.setPosition(ScreenScale.getScaleX() * 670
                        - barrier670.getWidth() / 2, 0);

        barrier870 = new Block(350,600,true);
        barrier870.setImage(Assets.imgNegro, false);
        barrier870.setPosition(ScreenScale.getScaleX() * 870
                        - barrier870.getWidth() / 2, 0);

        barrier452 = new Block(307,600,true);
        barrier452.setImage(Assets.imgNegro, false);
        barrier452.setPosition(ScreenScale.getScaleX() * 452
                        - barrier452.getWidth() / 2, 0);

        barrier258 = new Block(80,600,true);
        barrier258.setImage(Assets.imgNegro, false);
        barrier258.setPosition(ScreenScale.getScaleX() * 258
                        - barrier258.getWidth() / 2, 0);

        barrier110 = new Block(215,600,true);
        barrier110.setImage(Assets.imgNegro, false);
        barrier110.setPosition(ScreenScale.getScaleX() * 110
                        - barrier110.getWidth() / 2, 0);

        // The scenery pieces are all offset by the right background's size.
        scenery12 = new Block(130,70,true);
        scenery12.setImage(Assets.imgScenery12, true);
        scenery12.setPosition(ScreenScale.getScaleX() * 2265
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 570 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery12);

        scenery10 = new Block(340,80,true);
        scenery10.setImage(Assets.imgScenery10, true);
        scenery10.setPosition(ScreenScale.getScaleX() * 1775
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 595 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery10);

        scenery6 = new Block(285,90,true);
        scenery6.setImage(Assets.imgScenery6, true);
        scenery6.setPosition(ScreenScale.getScaleX() * 1390
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 590 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery6);

        scenery5 = new Block(340,50,true);
        scenery5.setImage(Assets.imgScenery5, true);
        scenery5.setPosition(ScreenScale.getScaleX() * 940
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 603 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery5);

        scenery4 = new Block(110, 100, true);
        scenery4.setImage(Assets.imgScenery4, true);
        scenery4.setPosition(ScreenScale.getScaleX() * 725
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 550 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery4);

        scenery7 = new Block(170, 90, true);
        scenery7.setImage(Assets.imgScenery7, true);
        scenery7.setPosition(ScreenScale.getScaleX() * 1635
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 535 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery7);

        scenery3 = new Block(135, 90, true);
        scenery3.setImage(Assets.imgScenery3, true);
        scenery3.setPosition(ScreenScale.getScaleX() * 1260
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 528 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery3);

        scenery11 = new Block(260, 90,true);
        scenery11.setImage(Assets.imgScenery11, true);
        scenery11.setPosition(ScreenScale.getScaleX() * 2910
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 470 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery11);

        scenery1 = new Block(440, 98,true);
        scenery1.setImage(Assets.imgScenery1, true);
        scenery1.setPosition(ScreenScale.getScaleX() * 505
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 480 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery1);

        scenery9 = new Block(240, 100,true);
        scenery9.setImage(Assets.imgScenery9, true);
        scenery9.setPosition(ScreenScale.getScaleX() * 2310
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 463 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery9);

        scenery8 = new Block(265, 110,true);
        scenery8.setImage(Assets.imgScenery8, true);
        scenery8.setPosition(ScreenScale.getScaleX() * 1720
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 475 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery8);

        scenery2 = new Block(375, 125,true);
        scenery2.setImage(Assets.imgScenery2, true);
        scenery2.setPosition(ScreenScale.getScaleX() * 910
                        - backgroundRight.getWidth() / 2, ScreenScale.getScaleY()
                        * 470 - backgroundRight.getHeight() / 2);
        getStage().addActor(scenery2);


		// Placed at raw, unscaled coordinates 1650, 1490 and never added to the stage, so it is
		// not drawn.
		hiddenCountLabel = new CountLabel(new BitmapFont());
		hiddenCountLabel.setPosition(1650,
                1490);
		hiddenCountLabel.value = 0;

        hiddenBonusLabel = new BonusLabel(new BitmapFont());
        hiddenBonusLabel.setPosition(1650, 1490);
        hiddenBonusLabel.value = 0;

		offscreenCountLabel = new CountLabel(new BitmapFont());
		// Its y of 2540 scaled puts it far above the rest of the layout.
		offscreenCountLabel.setPosition(ScreenScale.getScaleX()
				* 1110 - offscreenCountLabel.getWidth() / 2, ScreenScale.getScaleY()
				* 2540 - offscreenCountLabel.getHeight() / 2);
		offscreenCountLabel.value = 0;

		groupLabel = new GroupLabel(new BitmapFont());
		groupLabel.setPosition(ScreenScale.getScaleX()
				* 720 - groupLabel.getWidth() / 2, ScreenScale.getScaleY()
				* 190 - groupLabel.getHeight() / 2);
		groupLabel.value = 0;
        getStage().addActor(groupLabel);

        bonusLabel = new BonusLabel(new BitmapFont());
        bonusLabel.setPosition(ScreenScale.getScaleX()
                * 760 - bonusLabel.getWidth() / 2, ScreenScale.getScaleY()
                * 152 - bonusLabel.getHeight() / 2);
        bonusLabel.value = 0;
        getStage().addActor(bonusLabel);

		countLabel = new CountLabel(new BitmapFont());
		countLabel.setPosition(ScreenScale.getScaleX()
				* 705 - countLabel.getWidth() / 2, ScreenScale.getScaleY()
				* 152 - countLabel.getHeight() / 2);
		countLabel.value = 0;
        getStage().addActor(countLabel);

        // Added after the count and bonus labels, so the stage draws it above them. At scale 1 it
        // covers x 648 to 883 and y 105 to 172, which includes both labels at y 152.
        counterPanel = new Block(235,67,true);
        counterPanel.setImage(Assets.imgCounterPanel, true);
        counterPanel.setPosition(ScreenScale.getScaleX() * 765
                        - counterPanel.getWidth() / 2, ScreenScale.getScaleY()
                        * 138 - counterPanel.getHeight() / 2);
        getStage().addActor(counterPanel);

		scoreLabel = new ScoreLabel(new BitmapFont());
		scoreLabel.setPosition(ScreenScale.getScaleX() * 650
				- scoreLabel.getWidth() / 2, ScreenScale.getScaleY() * 103
				- scoreLabel.getHeight() / 2);
		scoreLabel.value = 0;
        getStage().addActor(scoreLabel);

		missesLabel = new MissesLabel(new BitmapFont());
		missesLabel.setPosition(ScreenScale.getScaleX() * 10
				- missesLabel.getWidth() / 2, ScreenScale.getScaleY() * 540
				- missesLabel.getHeight() / 2);
		// Starts at 8. Each onEvent call raises it by 2.
		missesLabel.value = 8;
        getStage().addActor(missesLabel);

		ammoLabel = new AmmoLabel(new BitmapFont());
		ammoLabel.setPosition(ScreenScale.getScaleX() * 10
				- ammoLabel.getWidth() / 2, ScreenScale.getScaleY() * 100
				- ammoLabel.getHeight() / 2);
		ammoLabel.value = 0;
        getStage().addActor(ammoLabel);

		levelLabel = new LevelLabel(new BitmapFont());
		levelLabel.setPosition(ScreenScale.getScaleX() * 20
				- levelLabel.getWidth() / 2, ScreenScale.getScaleY() * 500
				- levelLabel.getHeight() / 2);
		levelLabel.value = 14;
		// Stays null until buildLayout runs.
		preferences = Gdx.app.getPreferences("cazagua");
        getStage().addActor(levelLabel);


        // Added last, so it is drawn above every other actor on the stage.
        getStage().addActor(goalLabel);


	}


	@Override
	public void onEvent(String event, int argument) {
		// Every event adds 2, whatever the event name or argument is.
		missesLabel.value += 2;

	}

}
