package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.listener.Listener;

/**
 * Screen that loads fonts and sounds in loadAssets, lays out the scene in buildLevel, and adds 2
 * to hero.value on every hero step event.
 */
public class GameScreen2 extends BaseScreen implements Listener {





	@Override
	public void update(float delta) {

		// The base screen update runs first, then updateScene runs once per frame after it.
		super.update(delta);

		// Update the scene in each frame
		updateScene();

	}



	/**
	 * Left empty, so nothing loaded in loadAssets is stopped or released when the screen pauses.
	 */
	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}


	// Actors


	Block background, failureBanner;

	Block bottomBar, statusPanel;
	Block menuButton, exitButton;




	private CountLabel coinType;
	private CountLabel counter, bulletLabelA;
	private AmmoLabel animationSet;
	private BonusLabel bonusLabelA, enemyB;
	private GroupLabel enemyA;


	private ScoreLabel distance;
	private MissesLabel hero;
	private LevelLabel fontLoader;
	private Label assetLoader;


	// Bitmap font for text rendering
	private com.badlogic.gdx.graphics.g2d.c font, mediumFont;





	// Sound effects
	com.badlogic.gdx.b.b colorNormal, colorDisabled, colorHover, colorPressed, colorAccent;
	private com.badlogic.gdx.n backgroundMusic;
	/**
	 * Creates background and failureBanner, both 1300x690 with imgNegro, each holding its own
	 * dialog box.
	 */
	public void loadAssets() {

		background = new Block(1300, 690, true);
		background.setRegion(Assets.imgNegro,true);
		// Multiplying 0 by the scale always gives 0, so both full-size blocks stay at the origin
		// on any screen size.
		background.setPosition(0 * ScreenScale.scaleX(), 0 * ScreenScale.scaleY());

		dialogBox = new com.badlogic.gdx.f.a.a.b();
		dialogBox.c(0);
		dialogBox.d(0);
		background.setContent(dialogBox);



		failureBanner = new Block(1300, 690, true);
		failureBanner.setRegion(Assets.imgNegro,true);
		failureBanner.setPosition(0 * ScreenScale.scaleX(), 0 * ScreenScale.scaleY());

		// This reassigns dialogBox, so afterwards the field refers to failureBanner's box. The
		// background's box can only be reached through background.
		dialogBox = new com.badlogic.gdx.f.a.a.b();
		dialogBox.c(0);
		dialogBox.d(0);
		failureBanner.setContent(dialogBox);



		// Create bitmap font for text rendering
		font = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"),
				com.badlogic.gdx.g.e.b("data/font3.png"), false);

		// Adjust the font size to the screen scale
		font.b().a(ScreenScale.fontScale() * 0.7f);

		// A second instance from the same files, so its scale can differ from font's. With
		// fontScale() 2, font gets 1.4 and mediumFont gets 1.0.
		mediumFont = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"),
				com.badlogic.gdx.g.e.b("data/font3.png"), false);


		// Adjust the font size to the screen scale
		mediumFont.b().a(ScreenScale.fontScale() * 0.5f);


		colorNormal = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
		colorNormal.a(0L,true);

		colorPressed = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
		colorPressed.a(0L,true);

		colorHover = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
		colorHover.a(0L,true);

		colorDisabled = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
		colorDisabled.a(0L,true);

		colorAccent = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
		colorAccent.a(0L,true);


	}
	Block rightWall, ledge545, ledge1257, ledge1378, ledge1558, ledge1755, ledge1855, ledge678, ledge1023, ledge2035, ledge2385, bridgeTop, bridgeHidden, bridgeMid, ledge680, leftWall;
	Block wallLeft, wallRight, pillar870, pillar452, pillar258, pillar110;
	com.badlogic.gdx.f.a.a.b dialogBox;
	/**
	 * loadAssets must run first, because font is passed to the first label here. onHeroStep must
	 * not be called before this method, or hero is still null.
	 */
	public void buildLevel() {
		assetLoader = new Label(font, 0, 0,false);
		// The usual placement is scaled centre minus half size. With scaleX() 1 and width() 1022,
		// leftWall's x is 510 - 511 = -1, and its y is 305 - 260 = 45.
		assetLoader.setPosition(ScreenScale.scaleX() *  300 - assetLoader.width() / (float) 2, ScreenScale.scaleY() *  460 - assetLoader.height() / (float) 2);
		assetLoader.setText("Superar nivel 1250Ptos");
		leftWall = new Block(1022, 520, true);
		leftWall.setRegion(Assets.imgArb48,true);
		leftWall.setPosition(ScreenScale.scaleX() *  510 - leftWall.width() / (float) 2, ScreenScale.scaleY() *  305 - leftWall.height() / (float) 2);

		rootGroup().addChild(leftWall);
		// rightWall must be built before the ledges and bridge pieces below, since each of them
		// subtracts rightWall's half size. Resizing rightWall moves every one of them.
		rightWall = new Block(1022, 520, true);
		rightWall.setRegion(Assets.imgArb49,true);
		// With scaleX() 1, rightWall starts at 1530 - 511 = 1019, while leftWall ends at -1 + 1022
		// = 1021.
		rightWall.setPosition(ScreenScale.scaleX() *  1530 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  305 - rightWall.height() / (float) 2);

		rootGroup().addChild(rightWall);

		bottomBar = new Block(1150, 50, true);
		bottomBar.setRegion(Assets.imgNegro,false);
		// The x is a fixed 0 and is not scaled; only y is centred on 595.
		bottomBar.setPosition(0, ScreenScale.scaleY() *  595 - bottomBar.height() / (float) 2);

		rootGroup().addChild(bottomBar);

		wallLeft = new Block(50, 600, true);
		wallLeft.setRegion(Assets.imgNegro,false);
		wallLeft.setPosition(ScreenScale.scaleX() *  630 - wallLeft.width() / (float) 2, 0);

		wallRight = new Block(50, 600, true);
		wallRight.setRegion(Assets.imgNegro,false);
		wallRight.setPosition(ScreenScale.scaleX() *  670 - wallRight.width() / (float) 2, 0);

		pillar870 = new Block(350, 600, true);
		pillar870.setRegion(Assets.imgNegro,false);
		pillar870.setPosition(ScreenScale.scaleX() *  870 - pillar870.width() / (float) 2, 0);

		pillar452 = new Block(307, 600, true);
		pillar452.setRegion(Assets.imgNegro,false);
		pillar452.setPosition(ScreenScale.scaleX() *  452 - pillar452.width() / (float) 2, 0);

		pillar258 = new Block(80, 600, true);
		pillar258.setRegion(Assets.imgNegro,false);
		pillar258.setPosition(ScreenScale.scaleX() *  258 - pillar258.width() / (float) 2, 0);

		pillar110 = new Block(215, 600, true);
		pillar110.setRegion(Assets.imgNegro,false);
		pillar110.setPosition(ScreenScale.scaleX() *  110 - pillar110.width() / (float) 2, 0);

		// The following pieces are offset by the right wall's size
		ledge545 = new Block(54, 250, true);
		ledge545.setRegion(Assets.imgArb41,true);
		// The given coordinates are not this block's own centre. With scale 1 and rightWall at
		// 1022x520, the position is 545 - 511 = 34 and 475 - 260 = 215.
		ledge545.setPosition(ScreenScale.scaleX() *  545 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  475 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge545);
		ledge1257 = new Block(80, 290, true);
		ledge1257.setRegion(Assets.imgArb44,true);
		ledge1257.setPosition(ScreenScale.scaleX() *  1257	 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  464 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge1257);
		ledge1378 = new Block(105, 220, true);
		ledge1378.setRegion(Assets.imgLedge1378,true);
		ledge1378.setPosition(ScreenScale.scaleX() *  1378 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  505 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge1378);
		ledge1558 = new Block(105, 220, true);
		ledge1558.setRegion(Assets.imgLedge1558,true);
		ledge1558.setPosition(ScreenScale.scaleX() *  1558 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  510 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge1558);
		ledge1755 = new Block(127, 220, true);
		ledge1755.setRegion(Assets.imgArb45,true);
		ledge1755.setPosition(ScreenScale.scaleX() *  1755 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  505 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge1755);
		ledge1855 = new Block(67, 280, true);
		ledge1855.setRegion(Assets.imgLedge1855,true);
		ledge1855.setPosition(ScreenScale.scaleX() *  1855 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  517 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge1855);
		ledge678 = new Block(77, 220, true);
		ledge678.setRegion(Assets.imgArb42,true);
		ledge678.setPosition(ScreenScale.scaleX() *  678 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  570 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge678);
		ledge1023 = new Block(150, 220, true);
		ledge1023.setRegion(Assets.imgArb43,true);
		ledge1023.setPosition(ScreenScale.scaleX() *  1023 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  585 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge1023);
		ledge2035 = new Block(150, 220, true);
		ledge2035.setRegion(Assets.imgLedge2035,true);
		ledge2035.setPosition(ScreenScale.scaleX() *  2035 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  570 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge2035);
		ledge2385 = new Block(105, 220, true);
		ledge2385.setRegion(Assets.imgArb50,true);
		ledge2385.setPosition(ScreenScale.scaleX() *  2385 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  545 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge2385);
		bridgeTop = new Block(640, 100, true);
		bridgeTop.setRegion(Assets.imgBridgeTop,true);
		bridgeTop.setPosition(ScreenScale.scaleX() *  1315 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  450 - rightWall.height() / (float) 2);

		rootGroup().addChild(bridgeTop);
		bridgeMid = new Block(640, 50, true);
		bridgeMid.setRegion(Assets.imgArb499,true);
		bridgeMid.setPosition(ScreenScale.scaleX() *  1315 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  497 - rightWall.height() / (float) 2);

		rootGroup().addChild(bridgeMid);
		// Same x (1315) and width (640) as bridgeTop and bridgeMid, so the three line up
		// horizontally and differ only in y.
		bridgeHidden = new Block(640, 100, true);
		bridgeHidden.setRegion(Assets.imgNegro,false);
		bridgeHidden.setPosition(ScreenScale.scaleX() *  1315 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  440 - rightWall.height() / (float) 2);

		rootGroup().addChild(bridgeHidden);
		ledge680 = new Block(184, 88, true);
		ledge680.setRegion(Assets.imgArb411,true);
		ledge680.setPosition(ScreenScale.scaleX() *  680 - rightWall.width() / (float) 2, ScreenScale.scaleY() *  585 - rightWall.height() / (float) 2);

		rootGroup().addChild(ledge680);

		bulletLabelA = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		// These coordinates are raw pixels and are not multiplied by the screen scale.
		bulletLabelA.setPosition(1650, 1490);
		bulletLabelA.value = 0;

		bonusLabelA = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		bonusLabelA.setPosition(1650, 1490);
		bonusLabelA.value = 0;
		counter = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		counter.setPosition(ScreenScale.scaleX() *  1110 - counter.width() / (float) 2, ScreenScale.scaleY() *  2540 - counter.height() / (float) 2);
		counter.value = 0;
		enemyA = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyA.setPosition(ScreenScale.scaleX() *  720 - enemyA.width() / (float) 2, ScreenScale.scaleY() *  190 - enemyA.height() / (float) 2);
		enemyA.value = 0;

		rootGroup().addChild(enemyA);
		enemyB = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyB.setPosition(ScreenScale.scaleX() *  760 - enemyB.width() / (float) 2, ScreenScale.scaleY() *  152 - enemyB.height() / (float) 2);
		enemyB.value = 0;

		rootGroup().addChild(enemyB);
		coinType = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		coinType.setPosition(ScreenScale.scaleX() *  705 - coinType.width() / (float) 2, ScreenScale.scaleY() *  152 - coinType.height() / (float) 2);
		coinType.value = 0;

		rootGroup().addChild(coinType);
		statusPanel = new Block(235, 67, true);
		statusPanel.setRegion(Assets.imgGuabatido,true);
		statusPanel.setPosition(ScreenScale.scaleX() *  765 - statusPanel.width() / (float) 2, ScreenScale.scaleY() *  138 - statusPanel.height() / (float) 2);

		rootGroup().addChild(statusPanel);

		// Create score text
		distance = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
		distance.setPosition(ScreenScale.scaleX() *  650 - distance.width() / (float) 2, ScreenScale.scaleY() *  103 - distance.height() / (float) 2);
		distance.value = 0;
		rootGroup().addChild(distance);

		hero = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());
		hero.setPosition(ScreenScale.scaleX() *  10 - hero.width() / (float) 2, ScreenScale.scaleY() *  540 - hero.height() / (float) 2);
		// Starts at 6, and each onHeroStep call adds 2, so three calls give 12. There is no upper
		// bound, and a Java int wraps to negative after enough calls.
		hero.value = 6;
		rootGroup().addChild(hero);

		animationSet = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());
		animationSet.setPosition(ScreenScale.scaleX() *  10 - animationSet.width() / (float) 2, ScreenScale.scaleY() *  100 - animationSet.height() / (float) 2);
		animationSet.value = 0;
		rootGroup().addChild(animationSet);

		fontLoader = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());
		fontLoader.setPosition(ScreenScale.scaleX() *  20 - fontLoader.width() / (float) 2, ScreenScale.scaleY() *  500 - fontLoader.height() / (float) 2);
		fontLoader.value = 20;



		backgroundMusic = com.badlogic.gdx.g.a.a("cazagua");

		rootGroup().addChild(fontLoader);

		rootGroup().addChild(assetLoader);

	}
	
	
	
	/* Listener  **/



	@Override public void onHeroStep(String event, int step) { hero.value+=2;  }
}
