package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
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
 * Level screen that lays out scenery, counters and labels on the stage, and answers every listener
 * event by adding 2 to livesCounter.
 */
public class LevelScreen13 extends BaseScreen implements Listener {

    Block frameBlock;
    Block hotspotTwo;
    Block hotspotFive;
    Block hotspotSix;
    Block platformTop;
    Block hotspotThree;
    Block hotspotFour;
    Block platformTopEast;
    Block platformTopFarEast;
    Block slotJ;
    Block slotL;
    Block bullet;
    Block backdropNear;
    Block guabatidoImage;
    Block floatingBlockLeft;
    Block floatingBlockRight;
    com.badlogic.gdx.f.a.a.b fadeAction;
    Block blackCurtain;
    com.badlogic.gdx.b.b shotSound;
    com.badlogic.gdx.b.b backgroundMusic;
    com.badlogic.gdx.b.b secondShotSound;
    com.badlogic.gdx.b.b extraPointsSound;
    com.badlogic.gdx.b.b squealSound;
    private Preferences cazaguaPrefs;
    private GroupLabel bossWalker;
    private CountLabel enemyWalkerHigh;
    private CountLabel enemyWalkerLow;
    private CountLabel comboLevel;
    private BonusLabel enemyFlyerHigh;
    private BonusLabel enemyFlyerLow;
    private Label messageLabel;
    private BitmapFont font;
    private BitmapFont fontSmall;
    private MissesLabel livesCounter;
    private LevelLabel ammoCounter;
    private ScoreLabel scoreLabel;
    private AmmoLabel doorItem;
    Block blackBackdrop;
    Block coverBlock;
    Block edgeBlock;
    Block markerBlock;
    Block decorBlock;
    Block sideBlock;
    Block bottomBar;
    Block leftWall;
    Block pillarWest;
    Block cloudPanel;
    Block pillarA;
    Block pillarB;
    Block pillarC;

    /**
     * This stays empty; the screen's assets and actors come from loadAssets and buildLevel
     * instead.
     */
    @Override
	public void show() {
        
	}
	
	@Override
	public void hide() {
	}

    @Override
    public void update(float dt) {
        super.update(dt);

        // collisions
        updateCollisions();
    }

    @Override
    public void onEvent(String eventName, int data) {
        // Every event adds 2 to livesCounter, whatever eventName and data hold. buildLevel must
        // have run first, or livesCounter is null and this throws a NullPointerException.
        livesCounter.value += 2;
    }

    public void loadAssets()
	{
		//------------------------------------------------------------- FONDO
        blackCurtain = new Block(1300, 690, true);
        blackCurtain.setTexture(Assets.imgNegro, true);
        // Multiplying by 0 puts the curtain at the origin whatever the scale.
        blackCurtain.setPosition(ScreenScale.getWidthScale() * 0, ScreenScale.getHeightScale() * 0);
        fadeAction = new com.badlogic.gdx.f.a.a.b();
        fadeAction.c(0);
        fadeAction.d(0);
        blackCurtain.addAction(fadeAction);

        blackBackdrop = new Block(1300, 690, true);
        blackBackdrop.setTexture(Assets.imgNegro, true);
        blackBackdrop.setPosition(ScreenScale.getWidthScale()*0, ScreenScale.getHeightScale()*0);
        // The field is reassigned here, so after loadAssets fadeAction refers to the action on
        // blackBackdrop, not the one on blackCurtain.
        fadeAction = new com.badlogic.gdx.f.a.a.b();
        fadeAction.c(0);
        fadeAction.d(0);
        blackBackdrop.addAction(fadeAction);

        //------------------------------------------------------------- FUENTES
        font = new BitmapFont(Gdx.files.b("data/font3.fnt"),
                Gdx.files.b("data/font3.png"),false);
        font.b().a(ScreenScale.getFontScale()*0.7f);

        fontSmall = new BitmapFont(Gdx.files.b("data/font3.fnt"),
                Gdx.files.b("data/font3.png"),false);
        // Both fonts load the same files and differ only in scale, 0.7 versus 0.5 of the font
        // scale. messageLabel uses the 0.7 one.
        fontSmall.b().a(ScreenScale.getFontScale()*0.5f);

        //------------------------------------------------------------- SONIDOS
        shotSound = Gdx.audio.a(Gdx.files.b("disparo.mp3"));
        shotSound.a(0, true);
        secondShotSound = Gdx.audio.a(Gdx.files.b("disparo2.mp3"));
        secondShotSound.a(0, true);
        backgroundMusic = Gdx.audio.a(Gdx.files.b("crapido.mp3"));
        backgroundMusic.a(0, true);
        extraPointsSound = Gdx.audio.a(Gdx.files.b("extrapun.mp3"));
        extraPointsSound.a(0, true);
        squealSound = Gdx.audio.a(Gdx.files.b("chillido.mp3"));
        squealSound.a(0, true);
    }
	
	public void buildLevel()
	{
        //------------------------------------------ TEXTOS DE PRUEBA
        messageLabel = new Label(font, 0, 0, false);
        // The centering offset uses the label's size before the setText call below, so this line
        // does not centre the label on the width of its final text.
        messageLabel.setPosition(ScreenScale.getWidthScale() * 300 - messageLabel.getWidth()/2, ScreenScale.getHeightScale() * 490 - messageLabel.getHeight()/2);
        messageLabel.setText("Superar nivel 1200Ptos");

        //------------------------------------------ ARBOLES
        floatingBlockLeft = new Block(1022, 520, true);
        floatingBlockLeft.setTexture(Assets.imgArb42, true);
        // Both trees share y 305 and are centred on their own size. At scale 1 with a width of
        // 1022, the left one spans x from -11 to 1011.
        floatingBlockLeft.setPosition(ScreenScale.getWidthScale() * 500 - floatingBlockLeft.getWidth()/2, ScreenScale.getHeightScale() * 305 - floatingBlockLeft.getHeight()/2);
        getStage().addActor(floatingBlockLeft);

        floatingBlockRight = new Block(1022, 520, true);
        floatingBlockRight.setTexture(Assets.imgArb43, true);
        floatingBlockRight.setPosition(ScreenScale.getWidthScale() * 1520 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 305 - floatingBlockRight.getHeight()/2);
        getStage().addActor(floatingBlockRight);

        // ======================================== LIMITES ESCENARIO ========================================
        bottomBar = new Block(1150, 50, true);
        bottomBar.setTexture(Assets.imgNegro, false);
        // x is a fixed 0, so only the vertical position follows the screen scale.
        bottomBar.setPosition(0, ScreenScale.getHeightScale() * 595 - bottomBar.getHeight()/2);
        getStage().addActor(bottomBar);

        leftWall = new Block(50, 600, true);
        leftWall.setTexture(Assets.imgNegro, false);
        leftWall.setPosition(ScreenScale.getWidthScale() * 620 - leftWall.getWidth()/2, 0);

        pillarWest = new Block(50, 600, true);
        pillarWest.setTexture(Assets.imgNegro, false);
        pillarWest.setPosition(ScreenScale.getWidthScale() * 660 - pillarWest.getWidth()/2, 0);

        //------------------------------------------ BLOQUES

        cloudPanel = new Block(350, 600, true);
        cloudPanel.setTexture(Assets.imgNegro, false);
        cloudPanel.setPosition(ScreenScale.getWidthScale() * 860 - cloudPanel.getWidth()/2, 0);

        pillarA = new Block(307, 600, true);
        pillarA.setTexture(Assets.imgNegro, false);
        pillarA.setPosition(ScreenScale.getWidthScale() * 442 - pillarA.getWidth()/2, 0);

        pillarB = new Block(80, 600, true);
        pillarB.setTexture(Assets.imgNegro, false);
        pillarB.setPosition(ScreenScale.getWidthScale() * 248 - pillarB.getWidth()/2, 0);

        pillarC = new Block(215, 600, true);
        pillarC.setTexture(Assets.imgNegro, false);
        pillarC.setPosition(ScreenScale.getWidthScale() * 100 - pillarC.getWidth()/2, 0);

        // the decorations below are offset by the size of the right tree block
        slotJ = new Block(280, 170, true);
        slotJ.setTexture(Assets.imgArb39, true);
        // Every decoration from here to platformTopFarEast subtracts half of floatingBlockRight's
        // size, not its own, so floatingBlockRight must be built first and resizing it moves all
        // of them. With a width of 1022, slotJ's x is 910 times the width scale minus 511.
        slotJ.setPosition(ScreenScale.getWidthScale() * 910 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 632 - floatingBlockRight.getHeight()/2);
        getStage().addActor(slotJ);

        slotL = new Block(210, 100, true);
        slotL.setTexture(Assets.imgArb40, true);
        slotL.setPosition(ScreenScale.getWidthScale() * 2210 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 632 - floatingBlockRight.getHeight()/2);
        getStage().addActor(slotL);

        bullet = new Block(86, 100, true);
        bullet.setTexture(Assets.imgArb399, true);
        bullet.setPosition(ScreenScale.getWidthScale() * 1490 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 660 - floatingBlockRight.getHeight()/2);
        getStage().addActor(bullet);

        backdropNear = new Block(100, 120, true);
        backdropNear.setTexture(Assets.imgArb388, true);
        backdropNear.setPosition(ScreenScale.getWidthScale() * 1726 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 632 - floatingBlockRight.getHeight()/2);
        getStage().addActor(backdropNear);

        hotspotThree = new Block(210, 230, true);
        hotspotThree.setTexture(Assets.imgArb34, true);
        hotspotThree.setPosition(ScreenScale.getWidthScale() * 610 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 585 - floatingBlockRight.getHeight()/2);
        getStage().addActor(hotspotThree);

        hotspotFour = new Block(170, 220, true);
        hotspotFour.setTexture(Assets.imgArb33, true);
        hotspotFour.setPosition(ScreenScale.getWidthScale() * 1330 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 585 - floatingBlockRight.getHeight()/2);
        getStage().addActor(hotspotFour);

        hotspotTwo = new Block(100, 240, true);
        hotspotTwo.setTexture(Assets.imgArb31, true);
        hotspotTwo.setPosition(ScreenScale.getWidthScale() * 685 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 485 - floatingBlockRight.getHeight()/2);
        getStage().addActor(hotspotTwo);

        hotspotFive = new Block(140, 360, true);
        hotspotFive.setTexture(Assets.imgArb32, true);
        hotspotFive.setPosition(ScreenScale.getWidthScale() * 1020 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 455 - floatingBlockRight.getHeight()/2);
        getStage().addActor(hotspotFive);

        hotspotSix = new Block(100, 310, true);
        hotspotSix.setTexture(Assets.imgArb35, true);
        hotspotSix.setPosition(ScreenScale.getWidthScale() * 1800 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 480 - floatingBlockRight.getHeight()/2);
        getStage().addActor(hotspotSix);

        platformTop = new Block(100, 310, true);
        platformTop.setTexture(Assets.imgArb36, true);
        platformTop.setPosition(ScreenScale.getWidthScale() * 2240 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 500 - floatingBlockRight.getHeight()/2);
        getStage().addActor(platformTop);

        platformTopEast = new Block(42, 230, true);
        platformTopEast.setTexture(Assets.imgArb37, true);
        platformTopEast.setPosition(ScreenScale.getWidthScale() * 1725 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 575 - floatingBlockRight.getHeight()/2);
        getStage().addActor(platformTopEast);

        platformTopFarEast = new Block(75, 230, true);
        platformTopFarEast.setTexture(Assets.imgArb38, true);
        platformTopFarEast.setPosition(ScreenScale.getWidthScale() * 2240 - floatingBlockRight.getWidth()/2, ScreenScale.getHeightScale() * 570 - floatingBlockRight.getHeight()/2);
        getStage().addActor(platformTopFarEast);

        //------------------------------------------ ENEMIGOS


        enemyWalkerHigh = new CountLabel ( new BitmapFont() );
        // These two positions are raw coordinates without ScreenScale, unlike the other labels, so
        // they do not follow the screen size.
        enemyWalkerHigh.setPosition ( 1650, 1490 );
        enemyWalkerHigh.value = 0;

        enemyFlyerHigh = new BonusLabel ( new BitmapFont() );
        enemyFlyerHigh.setPosition ( 1650, 1490 );
        enemyFlyerHigh.value = 0;

        enemyWalkerLow = new CountLabel ( new BitmapFont() );
        enemyWalkerLow.setPosition(ScreenScale.getWidthScale() * 1110 - enemyWalkerLow.getWidth()/2, ScreenScale.getHeightScale() * 2540 - enemyWalkerLow.getHeight()/2) ;
        enemyWalkerLow.value = 0;

        bossWalker = new GroupLabel ( new BitmapFont() );
        bossWalker.setPosition(ScreenScale.getWidthScale() * 720 - bossWalker.getWidth()/2, ScreenScale.getHeightScale() * 190 - bossWalker.getHeight()/2) ;
        bossWalker.value = 0;
        getStage().addActor ( bossWalker );


        enemyFlyerLow = new BonusLabel ( new BitmapFont() );
        enemyFlyerLow.setPosition(ScreenScale.getWidthScale() * 760 - enemyFlyerLow.getWidth()/2, ScreenScale.getHeightScale() * 152 - enemyFlyerLow.getHeight()/2) ;
        enemyFlyerLow.value = 0;
        getStage().addActor ( enemyFlyerLow );

        comboLevel = new CountLabel ( new BitmapFont() );
        comboLevel.setPosition(ScreenScale.getWidthScale() * 705 - comboLevel.getWidth()/2, ScreenScale.getHeightScale() * 152 - comboLevel.getHeight()/2) ;
        comboLevel.value = 0;
        getStage().addActor ( comboLevel );

        //------------------------------------------ OBJETOS
        guabatidoImage = new Block(235, 67, true);
        guabatidoImage.setTexture(Assets.imgGuabatido, true);
        // This centres the image on a scaled point. With both scales at 1 and getWidth returning
        // 235, x is 765 - 117.5 = 647.5.
        guabatidoImage.setPosition(ScreenScale.getWidthScale() * 765 - guabatidoImage.getWidth()/2, ScreenScale.getHeightScale() * 138 - guabatidoImage.getHeight()/2);
        getStage().addActor(guabatidoImage);

        //------------------------------------------ TEXTOS DE STATUS
        scoreLabel = new ScoreLabel(new BitmapFont());
        scoreLabel.setPosition(ScreenScale.getWidthScale() * 650 - scoreLabel.getWidth()/2,ScreenScale.getHeightScale() * 103 - scoreLabel.getHeight()/2);
        scoreLabel.value = 0;
        getStage().addActor(scoreLabel);


        //------------------------------------------ CONTADORES
        livesCounter = new MissesLabel(new BitmapFont());
        livesCounter.setPosition(ScreenScale.getWidthScale() * 10 - livesCounter.getWidth()/2, ScreenScale.getHeightScale() * 540 - livesCounter.getHeight()/2);
        // Starting values are 7 here and 19 in ammoCounter. Each onEvent raises this one by 2, so
        // one event takes it from 7 to 9.
        livesCounter.value = 7;
        getStage().addActor(livesCounter);

        doorItem = new AmmoLabel(new BitmapFont());
        doorItem.setPosition(ScreenScale.getWidthScale() * 10 - doorItem.getWidth()/2, ScreenScale.getHeightScale() * 100 - doorItem.getHeight()/2);
        doorItem.value = 0;

        ammoCounter = new LevelLabel(new BitmapFont());
        ammoCounter.setPosition(ScreenScale.getWidthScale() * 20 - ammoCounter.getWidth()/2, ScreenScale.getHeightScale() * 500 - ammoCounter.getHeight()/2);
        ammoCounter.value = 19;
        cazaguaPrefs = Gdx.app.a("cazagua");
        getStage().addActor(ammoCounter);
        // This is added after every other actor in this method, so the stage draws it on top of
        // them.
        getStage().addActor(messageLabel);
    }

}
