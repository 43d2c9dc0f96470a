package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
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

public class LevelScreen4 extends BaseScreen implements Listener {

	Sound shotSound, rapidFireSound, shotSound2, extraPointsSound, squealSound;

	private Preferences preferences;
	private GroupLabel enemyGroup;

	Block platformLeft;
	Block bottomLeftButton;
	Block platformHigh;
	Block bottomRightButton;
	Block bridgePanel;
	Block exitPanel;
	Block signLeft;
	Block signRight;
	com.badlogic.gdx.f.a.a.b panelScale;

	Block backButton;
	Block platformRight;
	Block bottomWallPanel;
	Block wallBig;
	Block pillarTall;
	Block pillarMedium;
	Block pillarSmall;

	private CountLabel hiddenCount;
	private CountLabel hiddenCount2;
	private CountLabel countLabel;
	private BonusLabel hiddenBonus;
	private BonusLabel bonusLabel;

	/* Game objectives */
	private Label objectiveLabel;

	/* Labels fonts */
	private com.badlogic.gdx.graphics.g2d.c bigFont;
	private com.badlogic.gdx.graphics.g2d.c smallFont;

	/* Labels */
	private MissesLabel flagFail;
	private LevelLabel levelLabel;
	private ScoreLabel boxEnemy;
	private AmmoLabel ammoLabel;

	@Override
	public void render(float delta) {
		
		super.render(delta);	
	
		// Runs on every frame, after the base screen's render.
		updateLevel();
	}

	/* Each notification adds two to the misses counter */
	@Override
	public void onSound(String event, int player) {
		// The event and player are ignored, so every call counts; from the starting value of 9 set
		// in buildLevel the counter reads 11 after one call and 13 after two.
		flagFail.value += 2;
	}
	Block frame;

	@Override
	public void show() {
	
	}

	@Override
	public void hide() {
	
		
	}

	public void loadAssets() {
		/* Load background */
		backButton = new Block(1300, 690, true);
		backButton.setTexture(Assets.imgNegro, true);
		// Zero times any scale is still 0, so both full-size black blocks sit at the origin on
		// every screen size.
		backButton.setPosition((0 * ScreenScale.scaleX()), (0 * ScreenScale.scaleY()));
		panelScale = new com.badlogic.gdx.f.a.a.b();
		panelScale.c(0);
		panelScale.d(0);
		backButton.addAction(panelScale);
		frame = new Block(1300, 690, true);
		frame.setTexture(Assets.imgNegro, true);
		frame.setPosition((0 * ScreenScale.scaleX()), (0 * ScreenScale.scaleY()));
		// panelScale is reassigned here, so afterwards the field refers only to frame's action;
		// the one given to backButton is reachable only through backButton.
		panelScale = new com.badlogic.gdx.f.a.a.b();
		panelScale.c(0);
		panelScale.d(0);
		frame.addAction(panelScale);
	

		/* Load fonts */
		bigFont = new com.badlogic.gdx.graphics.g2d.c(Gdx.files.b("data/font3.fnt"),
				Gdx.files.b("data/font3.png"), false);
		bigFont.b().a(ScreenScale.scale() * .7f);

		// The same font files are loaded into a second object so its factor, .5 of
		// ScreenScale.scale() against .7 for bigFont, is kept apart.
		smallFont = new com.badlogic.gdx.graphics.g2d.c(Gdx.files.b("data/font3.fnt"),
				Gdx.files.b("data/font3.png"), false);
		smallFont.b().a(ScreenScale.scale() * .5f);


		/* Load sounds */
	
		shotSound = Gdx.audio.a(Gdx.files.b("disparo.mp3"));
		shotSound.setLooping(0, true);

		shotSound2 = Gdx.audio.a(Gdx.files.b("disparo2.mp3"));
		shotSound2.setLooping(0, true);
		rapidFireSound = Gdx.audio.a(Gdx.files.b("crapido.mp3"));
		rapidFireSound.setLooping(0, true);
		
		extraPointsSound = Gdx.audio.a(Gdx.files.b("extrapun.mp3"));
		extraPointsSound.setLooping(0, true);
		
		squealSound = Gdx.audio.a(Gdx.files.b("chillido.mp3"));
		squealSound.setLooping(0, true);
	}

	Block wallJ;

	Block wallK;

	Block wallL;

	Block wallM;

	Block wallN;

	Block wallO;

	Block wallP;

	Block wallQ;

	Block wallR;

	public void buildLevel() {

		// bigFont is created in loadAssets, which must run first or this label gets a null font.
		objectiveLabel = new Label(bigFont, 0, 0, false);
		// The size is read before setText, so the centering uses the label as constructed, not the
		// objective text.
		objectiveLabel.setPosition((300 * ScreenScale.scaleX())
				- objectiveLabel.getWidth()
				/ 2f, (460 * ScreenScale.scaleY()) - objectiveLabel.getHeight()
				/ 2f);
		objectiveLabel.setText("Superar nivel 580Ptos");
	
		// Fondos
		signLeft = new Block(1022, 520, true);
		signLeft.setTexture(Assets.imgFondo7, true);
		// Subtracting half the size makes the scaled 510,305 the center of the block rather than
		// its corner.
		signLeft.setPosition((510 * ScreenScale.scaleX()) - signLeft.getWidth() / 2f,
				(305 * ScreenScale.scaleY()) - signLeft.getHeight() / 2f);
		getStage().addActor(signLeft);

		signRight = new Block(1022, 520, true);
		signRight.setTexture(Assets.imgFondo77, true);
		// At scale 1 with widths of 1022, signLeft spans about -1 to 1021 and signRight 1019 to
		// 2041, so the two backgrounds meet edge to edge with a two-unit overlap.
		signRight.setPosition((1530 * ScreenScale.scaleX()) - signRight.getWidth() / 2f,
				(305 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(signRight);

	

		// Muros
		wallL = new Block(1150, 50, true);
		wallL.setTexture(Assets.imgNegro, false);
		// Only y is scaled here; x stays 0 so the wall always starts at the left edge.
		wallL.setPosition(0, (595 * ScreenScale.scaleY()) - wallL.getHeight() / 2f);
		getStage().addActor(wallL);
		
		wallM = new Block(50, 600, true);
		wallM.setTexture(Assets.imgNegro, false);
		wallM.setPosition((630 * ScreenScale.scaleX()) - wallM.getWidth() / 2f, 0);

		wallN = new Block(50, 600, true);
		wallN.setTexture(Assets.imgNegro, false);
		wallN.setPosition((670 * ScreenScale.scaleX()) - wallN.getWidth() / 2f, 0);

		wallO = new Block(350, 600, true);
		wallO.setTexture(Assets.imgNegro, false);
		wallO.setPosition((870 * ScreenScale.scaleX()) - wallO.getWidth() / 2f, 0);

		wallP = new Block(307, 600, true);
		wallP.setTexture(Assets.imgNegro, false);
		wallP.setPosition((452 * ScreenScale.scaleX()) - wallP.getWidth() / 2f, 0);

		wallQ = new Block(80, 600, true);
		wallQ.setTexture(Assets.imgNegro, false);
		wallQ.setPosition((258 * ScreenScale.scaleX()) - wallQ.getWidth() / 2f, 0);

		wallR = new Block(215, 600, true);
		wallR.setTexture(Assets.imgNegro, false);
		wallR.setPosition((110 * ScreenScale.scaleX()) - wallR.getWidth() / 2f, 0);

		// Offsets below are taken from signRight's size
		bridgePanel = new Block(250, 100, true);
		bridgePanel.setTexture(Assets.imgArb77, true);
		// Unlike the blocks above, these offsets subtract half of signRight's size, not the
		// block's own, so the given point is not the block's center and resizing signRight moves
		// every block in this run.
		bridgePanel.setPosition((1865 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (600 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);

		getStage().addActor(bridgePanel);

		bottomRightButton = new Block(332, 118, true);
		bottomRightButton.setTexture(Assets.imgArb78, true);
		bottomRightButton.setPosition((1775 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (570 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(bottomRightButton);

	

		platformHigh = new Block(250, 100, true);
		platformHigh.setTexture(Assets.imgArb79, true);
		platformHigh.setPosition((1200 * ScreenScale.scaleX()) - signRight.getWidth() / 2f,
				(582 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);

		getStage().addActor(platformHigh);

		bottomLeftButton = new Block(350, 110, true);
		bottomLeftButton.setTexture(Assets.imgArb73, true);
		bottomLeftButton.setPosition((977 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (533 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(bottomLeftButton);

		platformRight = new Block(330, 56, true);
		platformRight.setTexture(Assets.imgArb74, true);
		platformRight.setPosition((1870 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (508 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(platformRight);
		
		platformLeft = new Block(76, 200, true);
		platformLeft.setTexture(Assets.imgArb75, true);
		platformLeft.setPosition((2115 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (520 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(platformLeft);

		wallBig = new Block(590, 80, true);
		wallBig.setTexture(Assets.imgArb76, true);
		wallBig.setPosition((1960 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (477 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(wallBig);
		// Same y offset as wallBig and 10 units further right, and added after it, so this black
		// panel is drawn over part of wallBig.
		bottomWallPanel = new Block(350, 60, true);
		bottomWallPanel.setTexture(Assets.imgNegro, false);
		bottomWallPanel.setPosition((1970 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (477 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(bottomWallPanel);

		pillarTall = new Block(60, 200, true);
		pillarTall.setTexture(Assets.imgArb72, true);
		pillarTall.setPosition((870 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (490 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(pillarTall);

		pillarMedium = new Block(34, 200, true);
		pillarMedium.setTexture(Assets.imgArb71, true);
		pillarMedium.setPosition((730 * ScreenScale.scaleX()) - signRight.getWidth() / 2f,
				(490 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(pillarMedium);

		pillarSmall = new Block(32, 200, true);
		pillarSmall.setTexture(Assets.imgArb7, true);
		pillarSmall.setPosition((615 * ScreenScale.scaleX()) - signRight.getWidth() / 2f,
				(485 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(pillarSmall);

		// Counters placed off screen, not added to the stage
		hiddenCount = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		hiddenCount.setPosition(1650, 1490);
		hiddenCount.value = 0;
		

		hiddenBonus = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());

		hiddenBonus.setPosition(1650, 1490);
		hiddenBonus.value = 0;

	
		
		hiddenCount2 = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		// Unlike the two counters above, this position is scaled, but a y of 2540 still keeps it
		// off screen.
		hiddenCount2.setPosition((1110 * ScreenScale.scaleX())
				- hiddenCount2.getWidth() / 2f, (2540 * ScreenScale.scaleY())
				- hiddenCount2.getHeight() / 2f);
		hiddenCount2.value = 0;
		
		
		enemyGroup = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyGroup.setPosition((720 * ScreenScale.scaleX())
				- enemyGroup.getWidth() / 2f, (190 * ScreenScale.scaleY())
				- enemyGroup.getHeight() / 2f);
		enemyGroup.value = 0;
		getStage().addActor(enemyGroup);
		
		
		bonusLabel = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		bonusLabel.setPosition((760 * ScreenScale.scaleX())
				- bonusLabel.getWidth() / 2f, (152 * ScreenScale.scaleY())
				- bonusLabel.getHeight() / 2f);
		bonusLabel.value = 0;
		getStage().addActor(bonusLabel);
		
		countLabel = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		countLabel.setPosition((705 * ScreenScale.scaleX())
				- countLabel.getWidth() / 2f, (152 * ScreenScale.scaleY())
				- countLabel.getHeight() / 2f);
		countLabel.value = 0;
		getStage().addActor(countLabel);
		
		exitPanel = new Block(235, 67, true);
		exitPanel.setTexture(Assets.imgGuabatido, true);
		exitPanel.setPosition((765 * ScreenScale.scaleX())
				- exitPanel.getWidth() / 2f, (138 * ScreenScale.scaleY())
				- exitPanel.getHeight() / 2f);
		getStage().addActor(exitPanel);
	

	

		
		levelLabel = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());

		levelLabel.setPosition((650 * ScreenScale.scaleX())
				- levelLabel.getWidth() / 2f, (103 * ScreenScale.scaleY())
				- levelLabel.getHeight() / 2f);
		levelLabel.value = 0;
		getStage().addActor(levelLabel);

		/* Labels */
		flagFail = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());

		flagFail.setPosition((10 * ScreenScale.scaleX())
				- flagFail.getWidth() / 2f, (540 * ScreenScale.scaleY())
				- flagFail.getHeight() / 2f);
		// Misses start at 9, not 0; onSound adds 2 to this on each call.
		flagFail.value = 9;
		getStage().addActor(flagFail);

	

		ammoLabel = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());

		ammoLabel.setPosition((10 * ScreenScale.scaleX())
				- ammoLabel.getWidth() / 2f, (100 * ScreenScale.scaleY())
				- ammoLabel.getHeight() / 2f);
		ammoLabel.value = 0;
		getStage().addActor(ammoLabel);


		boxEnemy = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());

		boxEnemy.setPosition((20 * ScreenScale.scaleX())
				- boxEnemy.getWidth() / 2f, (500 * ScreenScale.scaleY())
				- boxEnemy.getHeight() / 2f);
		boxEnemy.value = 7;
		// Preferences opened with the same name share their stored values, so other screens must
		// use this name to read what is saved here.
		preferences = Gdx.app.getPreferences("cazagua");

		// The stage draws actors in the order they are added, so boxEnemy and then objectiveLabel
		// end up above every block added earlier.
		getStage().addActor(boxEnemy);
		/* Game objectives */
		getStage().addActor(objectiveLabel);
	}

}
