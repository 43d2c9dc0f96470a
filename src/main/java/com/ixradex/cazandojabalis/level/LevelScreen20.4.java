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
 * Level screen that builds its scenery, counters and sounds. createLevel reads labelFont, so
 * loadAssets must run before it.
 */
public class LevelScreen20 extends BaseScreen implements Listener {

    /*ACTORES*/
    Block floor;
    Block gateA;
    Block gateB;
    Block gateC;
    Block gateD;
    Block gateE;
    Block gateF;

    Block cloudSmall;
    Block cloudMid;
    Block cloudLarge;
    Block cloudOffscreen;
    Block bush;
    Block tree;
    Block rock;
    Block stump;
    Block log;
    Block hills;
    Block ground;
    Block invisibleWallA;
    Block invisibleWallB;
    Block invisibleWallC;

    Block platform;
    Block bannerBlock;
    Block marker;
    Block barrel;
    Block ledgeBlock;
    Block ridge;
    Block failBlock;

    /*EFECTOS DE SONIDO*/
    Sound bonusSound;
    Sound backgroundMusic;
    Sound leftSpark;
    Sound fxOne;
    Sound fxThree;

    private Preferences backgroundMusic2;

    b offset;
    private BitmapFont labelFont;
    private BitmapFont hudFont;
    private Label goalLabel;

    //COUNTERS
    private MissesLabel lifeCounter;
    private ScoreLabel bomb;
    private BonusLabel hunterSky;
    private CountLabel boarHigh;
    private CountLabel boarSky;
    private GroupLabel styleBe;
    private BonusLabel hunter;
    private CountLabel boar;
    private LevelLabel coin;
    private AmmoLabel animation;

    /*
    * FUNCIONES
    * */

    @Override
    public void update(float delta) {
        // The base update runs before this level's own updateScene step each frame.
        super.update(delta);
        updateScene();
    }

    @Override
    public void onScore(String event, int amount) {
        // Ignores both event and amount: every call adds exactly 2. With the starting value of 5
        // set in createLevel, one call gives 7 and three calls give 11.
        lifeCounter.value += 2;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    public void loadAssets() {

        bannerBlock = new Block(1300, 690, true);
        bannerBlock.setImage(Assets.imgNegro, true);
        // Any scale times 0 is 0, so this resolves to 0 on every screen size.
        bannerBlock.a(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
        offset = new b();
        offset.c(0);
        offset.d(0);
        bannerBlock.a(offset);

        // Built the same way as bannerBlock. Neither block is passed to getStage() in this method.
        failBlock = new Block(1300, 690, true);
        failBlock.setImage(Assets.imgNegro, true);
        failBlock.a(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
        offset = new b();
        offset.c(0);
        offset.d(0);
        failBlock.a(offset);

        labelFont = new BitmapFont(Gdx.files.b("data/font3.fnt"), Gdx.files.b("data/font3.png"), false);
        labelFont.b().a(ScreenScale.scale() * 0.7f);

        /*Fuente mini*/
        hudFont = new BitmapFont(Gdx.files.b("data/font3.fnt"), Gdx.files.b("data/font3.png"), false);
        // Same font files as labelFont. The only difference is the factor: 0.5 times
        // ScreenScale.scale() here, 0.7 for labelFont.
        hudFont.b().a(ScreenScale.scale() * 0.5f);
        /*FIN FUENTE MINI*/

        /*CARGA DE SONIDO*/
        leftSpark = Gdx.audio.newSound(Gdx.files.b("disparo.mp3"));
        leftSpark.setLooping(0, true);
        fxOne = Gdx.audio.newSound(Gdx.files.b("disparo2.mp3"));
        fxOne.setLooping(0, true);
        backgroundMusic = Gdx.audio.newSound(Gdx.files.b("crapido.mp3"));
        backgroundMusic.setLooping(0, true);
        bonusSound = Gdx.audio.newSound(Gdx.files.b("extrapun.mp3"));
        bonusSound.setLooping(0, true);
        fxThree = Gdx.audio.newSound(Gdx.files.b("chillido.mp3"));
        fxThree.setLooping(0, true);
    }

    public void createLevel() {

        // Built with labelFont, which is only set in loadAssets.
        goalLabel = new Label(labelFont, 0, 0, false);
        goalLabel.a((ScreenScale.scaleX() * 300) - goalLabel.k() / 2, (ScreenScale.scaleY() * 490) - goalLabel.l() / 2);
        // The goal text is set after the coordinates are computed from goalLabel's k() and l().
        goalLabel.setText("Superar nivel 1550Ptos");

        // hills must exist before bush, rock, stump, log, invisibleWallB, invisibleWallC and
        // ground, because their coordinates subtract hills.k() and hills.l(). Building them first
        // would throw a NullPointerException.
        hills = new Block(2040, 520, true);
            hills.setImage(Assets.imgFondo, true);
            hills.a((ScreenScale.scaleX() * 700) - hills.k() / 2, (ScreenScale.scaleY() * 305) - hills.l() / 2);
            getStage().b(hills);

        floor = new Block(1150, 50,true);
            floor.setImage(Assets.imgNegro, false);
            floor.a(0, (ScreenScale.scaleY() * 595) - floor.l() / 2);
            getStage().b(floor);

        // The six gate blocks are created here but not passed to getStage() in this method.
        gateA = new Block(50, 600,true);
            gateA.setImage(Assets.imgNegro, false);
            gateA.a((ScreenScale.scaleX() * 620) - gateA.k() / 2, 0);

        gateB = new Block(50, 600,true);
            gateB.setImage(Assets.imgNegro, false);
            gateB.a((ScreenScale.scaleX() * 660) - gateB.k() / 2, 0);

        gateC = new Block(350, 600,true);
            gateC.setImage(Assets.imgNegro, false);
            gateC.a((ScreenScale.scaleX() * 860) - gateC.k() / 2, 0);

        gateD = new Block(307, 600,true);
            gateD.setImage(Assets.imgNegro, false);
            gateD.a((ScreenScale.scaleX() * 442) - gateD.k() / 2, 0);

        gateE = new Block(80, 600,true);
            gateE.setImage(Assets.imgNegro, false);
            gateE.a((ScreenScale.scaleX() * 248) - gateE.k() / 2, 0);

        gateF = new Block(215, 600,true);
            gateF.setImage(Assets.imgNegro, false);
            gateF.a((ScreenScale.scaleX() * 100) - gateF.k() / 2, 0);

        // cloudLarge is created early because cloudSmall, cloudOffscreen and tree subtract its k()
        // and l() rather than their own. It is passed to getStage() only after log.
        cloudLarge = new Block(2040, 130, true);
            cloudLarge.setImage(Assets.imgJaras2, true);
            cloudLarge.a((ScreenScale.scaleX() * 700) - cloudLarge.k() / 2, (ScreenScale.scaleY() * 266) - cloudLarge.l() / 2);

        cloudSmall = new Block(260, 70, true);
            cloudSmall.setImage(Assets.imgArb89, true);
            cloudSmall.a((ScreenScale.scaleX() * 1620) - cloudLarge.k() / 2, (ScreenScale.scaleY() * 270) - cloudLarge.l() / 2);
            getStage().b(cloudSmall);

        // With the scale at 1, the x value is -350 minus half of cloudLarge's k(), so it lies left
        // of x = 0.
        cloudOffscreen = new Block(124, 100,true);
            cloudOffscreen.setImage(Assets.imgJaras23, true);
            cloudOffscreen.a((ScreenScale.scaleX() * -350) - cloudLarge.k() / 2, (ScreenScale.scaleY() * 470) - cloudLarge.l() / 2);
            getStage().b(cloudOffscreen);

        cloudMid = new Block(2040, 160, true);
            cloudMid.setImage(Assets.imgJaras22, true);
            cloudMid.a((ScreenScale.scaleX() * 700) - cloudMid.k() / 2, (ScreenScale.scaleY() * 418) - cloudMid.l() / 2);
            getStage().b(cloudMid);

        bush = new Block(160, 90, true);
            bush.setImage(Assets.imgArb21, true);
            bush.a((ScreenScale.scaleX() * 1345) - hills.k() / 2, (ScreenScale.scaleY() * 488) - hills.l() / 2);
            getStage().b(bush);
        tree = new Block(223, 203, true);
            tree.setImage(Assets.imgOli2, true);
            tree.a((ScreenScale.scaleX() * 1819) - cloudLarge.k() / 2, (ScreenScale.scaleY() * 265) - cloudLarge.l() / 2);
            getStage().b(tree);

        rock = new Block(180, 105, true);
            rock.setImage(Assets.imgOli22, true);
            rock.a((ScreenScale.scaleX() * 1829) - hills.k() / 2, (ScreenScale.scaleY() * 535) - hills.l() / 2);
            getStage().b(rock);

        stump = new Block(134, 116, true);
            stump.setImage(Assets.imgArb2, true);
            stump.a((ScreenScale.scaleX() * 1030) - hills.k() / 2, (ScreenScale.scaleY() * 485) - hills.l() / 2);
            getStage().b(stump);

        log = new Block(134, 70, true);
            log.setImage(Assets.imgArb22, true);
            log.a((ScreenScale.scaleX() * 1030) - hills.k() / 2, (ScreenScale.scaleY() * 528) - hills.l() / 2);
            getStage().b(log);

        // This sits after the hills-based scenery, so cloudLarge is handed to the stage later than
        // those blocks.
        getStage().b(cloudLarge);

        invisibleWallA = new Block(100, 110, true);
            invisibleWallA.setImage(Assets.imgNegro, false);
            invisibleWallA.a((ScreenScale.scaleX() * -200) - invisibleWallA.k() / 2, (ScreenScale.scaleY() * 410) - invisibleWallA.l() / 2);
            getStage().b(invisibleWallA);

        platform = new Block(480, 80, true);
            platform.setImage(Assets.imgNegro, false);
            platform.a((ScreenScale.scaleX() * 750) - platform.k() / 2, (ScreenScale.scaleY() * 400) - platform.l() / 2);
            getStage().b(platform);

        invisibleWallB = new Block(110, 60, true);
            invisibleWallB.setImage(Assets.imgNegro, false);
            invisibleWallB.a((ScreenScale.scaleX() * 2130) - hills.k() / 2, (ScreenScale.scaleY() * 455) - hills.l() / 2);
            getStage().b(invisibleWallB);

        invisibleWallC = new Block(130, 70, true);
            invisibleWallC.setImage(Assets.imgNegro, false);
            invisibleWallC.a((ScreenScale.scaleX() * 2550) - hills.k() / 2, (ScreenScale.scaleY() * 455) - hills.l() / 2);
            getStage().b(invisibleWallC);

        ground = new Block(190, 145, true);
            ground.setImage(Assets.imgEnci4, true);
            ground.a((ScreenScale.scaleX() * 2170) - hills.k() / 2, (ScreenScale.scaleY() * 490) - hills.l() / 2);
            getStage().b(ground);

        // boarSky and hunterSky use fixed 1650, 1490 with no ScreenScale factor, and they are not
        // passed to getStage() here.
        boarSky = new CountLabel(new BitmapFont());
            boarSky.a(1650, 1490);
            boarSky.value = 0;

        hunterSky = new BonusLabel(new BitmapFont());
            hunterSky.a(1650, 1490);
            hunterSky.value = 0;

        // Like boarSky and hunterSky, boarHigh is not passed to getStage() in this method.
        boarHigh = new CountLabel(new BitmapFont());
            boarHigh.a((ScreenScale.scaleX() * 1110) - boarHigh.k() / 2, (ScreenScale.scaleY() * 2540) - boarHigh.l() / 2);
            boarHigh.value = 0;

        styleBe = new GroupLabel(new BitmapFont());
            styleBe.a((ScreenScale.scaleX() * 720) - styleBe.k() / 2, (ScreenScale.scaleY() * 190) - styleBe.l() / 2);
            styleBe.value = 0;
            getStage().b(styleBe);

        hunter = new BonusLabel(new BitmapFont());
            hunter.a((ScreenScale.scaleX() * 760) - hunter.k() / 2, (ScreenScale.scaleY() * 152) - hunter.l() / 2);
            hunter.value = 0;
            getStage().b(hunter);

        boar = new CountLabel(new BitmapFont());
            boar.a((ScreenScale.scaleX() * 705) - boar.k() / 2, (ScreenScale.scaleY() * 152) - boar.l() / 2);
            boar.value = 0;
            getStage().b(boar);

        ledgeBlock = new Block(235, 67, true);
            ledgeBlock.setImage(Assets.imgGuabatido, true);
            ledgeBlock.a((ScreenScale.scaleX() * 765) - ledgeBlock.k() / 2, (ScreenScale.scaleY() * 138) - ledgeBlock.l() / 2);
            getStage().b(ledgeBlock);

        bomb = new ScoreLabel(new BitmapFont());
            bomb.a((ScreenScale.scaleX() * 650) - bomb.k() / 2, (ScreenScale.scaleY() * 103) - bomb.l() / 2);
            bomb.value = 0;
            getStage().b(bomb);

        lifeCounter = new MissesLabel(new BitmapFont());
            lifeCounter.a((ScreenScale.scaleX() * 10) - lifeCounter.k() / 2, (ScreenScale.scaleY() * 540) - lifeCounter.l() / 2);
            // Starting value that onScore raises by 2 per call.
            lifeCounter.value = 5;
            getStage().b(lifeCounter);

        animation = new AmmoLabel(new BitmapFont());
            animation.a((ScreenScale.scaleX() * 10) - animation.k() / 2, (ScreenScale.scaleY() * 100) - animation.l() / 2);
            animation.value = 0;
            getStage().b(animation);

        coin = new LevelLabel(new BitmapFont());
            coin.a((ScreenScale.scaleX() * 20) - coin.k() / 2, (ScreenScale.scaleY() * 500) - coin.l() / 2);
            // Starts at 26 instead of 0, unlike the other counters set here.
            coin.value = 26;
            getStage().b(coin);

        // Preferences are read under the name "cazagua". The result is stored in backgroundMusic2.
        this.backgroundMusic2 = Gdx.app.getPreferences("cazagua");

        // goalLabel is handed to the stage last of all the actors in this method.
        getStage().b(goalLabel);

    }

}
