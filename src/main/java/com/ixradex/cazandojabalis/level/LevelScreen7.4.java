package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.framework.BaseScreen;
import com.ixradex.cazandojabalis.framework.Block;
import com.ixradex.cazandojabalis.framework.Label;
import com.ixradex.cazandojabalis.framework.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.listeners.Listener;

//>===========================================================================+
// >| Class LevelScreen7
// >==========================================================================+
public class LevelScreen7 extends BaseScreen implements Listener {
    Block bonusPanelTop;
    Block bonusPanelBottom;
    Block leftBumper;
    Block centerBlock;
    Block slotY;
    Block slotZ;
    Sound shotSound;
    Sound rapidSound;
    Sound secondShotSound;
    Sound bonusPointsSound;
    Sound squealSound;
    private Preferences preferences;
    private GroupLabel hazardA;
    private CountLabel hazardB;
    Block sceneryBlock;
    Block hitAreaSide;
    Block rockA;
    Block hitAreaMiddle;
    Block hitAreaBottom;
    Block exitBlock;
    Block goalBlock;
    com.badlogic.gdx.f.a.a.b frameRef;
    Block backdropImage;
    private CountLabel counter, comboCounter;
    private BonusLabel offscreenBonus, bonusIcon;
    private Label goalLabel;
    private BitmapFont largeFont;
    private BitmapFont smallFont;
    private MissesLabel barRef;
    private LevelLabel dialogRef;
    private ScoreLabel bonusScore;
    private AmmoLabel coin;
    Block backdrop2;
    Block bubbleSprite;
    Block bubbleStop;
    Block topBar;
    Block pillarA;
    Block pillarB;
    Block pillarC;
    Block pillarD;
    Block pillarE;
    Block pillarF;

    //>| BaseScreen Class
    @Override
    public void update(float delta) {
        super.update(delta);
        updateLevel();

    }

    /**
     * barRef is assigned only in buildLevel, so a callback that arrives before buildLevel has run
     * would throw a NullPointerException. Starting from the value 8 set there, three callbacks
     * take it to 14.
     */
    @Override
    public void onSound(String event, int id) {
        // Each callback adds two to the misses counter
        barRef.value += 2L;
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    //>| Load Level Assets
    public void loadAssets() {

        //>| Block

        backdropImage = new Block(1300.0f, 690.0f, true);
        backdropImage.setRegion(Assets.blankRegion, true);
        // Both products are 0 for any finite scale, so this block's position does not depend on
        // ScreenScale.
        backdropImage.a(ScreenScale.scaleX() * 0.0f, ScreenScale.scaleY() * 0.0f);
        // The one frameRef field is reused, so after loadAssets it refers only to the instance
        // created for backdrop2; the first instance stays reachable only through backdropImage.
        frameRef = new com.badlogic.gdx.f.a.a.b();
        frameRef.c(0.0f);
        frameRef.d(0.0f);
        backdropImage.a(frameRef);

        backdrop2 = new Block(1300.0f, 690.0f, true);
        backdrop2.setRegion(Assets.blankRegion, true);
        backdrop2.a(ScreenScale.scaleX() * 0.0f, ScreenScale.scaleY() * 0.0f);
        frameRef = new com.badlogic.gdx.f.a.a.b();
        frameRef.c(0.0f);
        frameRef.d(0.0f);
        backdrop2.a(frameRef);

        largeFont = new BitmapFont(Gdx.files.b("data/font3.fnt"), Gdx.files.b("data/font3.png"), false);
        largeFont.b().a(ScreenScale.scale() * 0.7f);
        // These are two separate instances read from the same font files. They differ only in the
        // factor passed afterwards, 0.7 versus 0.5 of ScreenScale.scale(), so changing one does
        // not change the other.
        smallFont = new BitmapFont(Gdx.files.b("data/font3.fnt"), Gdx.files.b("data/font3.png"), false);
        smallFont.b().a(ScreenScale.scale() * 0.5f);

        //>| Sound
        shotSound = Gdx.audio.newSound(Gdx.files.b("disparo.mp3"));
        shotSound.setLooping(0, true);

        secondShotSound = Gdx.audio.newSound(Gdx.files.b("disparo2.mp3"));
        secondShotSound.setLooping(0, true);

        rapidSound = Gdx.audio.newSound(Gdx.files.b("crapido.mp3"));
        rapidSound.setLooping(0, true);

        bonusPointsSound = Gdx.audio.newSound(Gdx.files.b("extrapun.mp3"));
        bonusPointsSound.setLooping(0, true);

        squealSound = Gdx.audio.newSound(Gdx.files.b("chillido.mp3"));
        squealSound.setLooping(0, true);

    }

    //>| Build Level Definitions
    public void buildLevel() {

        // largeFont is assigned only in loadAssets, so loadAssets has to run before buildLevel for
        // this label to get a font.
        goalLabel = new Label(largeFont, 0, 0, false);
        // Only the anchor point is multiplied by the scale; the half of k() and l() is subtracted
        // unscaled. With scaleX 1.5 the x value is 450 minus half of k().
        goalLabel.a(ScreenScale.scaleX() * 300 - goalLabel.k() / 2, ScreenScale.scaleY() * 490 - goalLabel.l() / 2);
        // Plain concatenation with no separators gives "Superar nivel 750Ptos", so any spacing has
        // to go into the literals themselves.
        goalLabel.a("Superar nivel " + 750 + "Ptos");

        // goalBlock must be built before hitAreaBottom, hitAreaSide, rockA, hitAreaMiddle, slotY
        // and slotZ, because their offsets subtract half of goalBlock.k() and goalBlock.l(). If it
        // were built later, goalBlock would still be null at those calls and the first one would
        // throw a NullPointerException.
        goalBlock = new Block(2040.0f, 520.0f, true);
        goalBlock.setRegion(Assets.goalRegion, true);
        goalBlock.a(ScreenScale.scaleX() * 1020 - goalBlock.k() / 2, ScreenScale.scaleY() * 305 - goalBlock.l() / 2);
        getStage().b(goalBlock);

        topBar = new Block(1150.0f, 50.0f, true);
        topBar.setRegion(Assets.blankRegion, false);
        topBar.a(0, ScreenScale.scaleY() * 595 - topBar.l() / 2);
        getStage().b(topBar);
        pillarA = new Block(50.0f, 600.0f, true);
        pillarA.setRegion(Assets.blankRegion, false);
        pillarA.a(ScreenScale.scaleX() * 620 - pillarA.k() / 2, 0);
        pillarB = new Block(50.0f, 600.0f, true);
        pillarB.setRegion(Assets.blankRegion, false);
        pillarB.a(ScreenScale.scaleX() * 660 - pillarB.k() / 2, 0);

        pillarC = new Block(350f, 600.0f, true);
        pillarC.setRegion(Assets.blankRegion, false);
        pillarC.a(ScreenScale.scaleX() * 860 - pillarC.k() / 2, 0);

        pillarD = new Block(307.0f, 600.0f, true);
        pillarD.setRegion(Assets.blankRegion, false);
        pillarD.a(ScreenScale.scaleX() * 442 - pillarD.k() / 2, 0);

        pillarE = new Block(80.0f, 600.0f, true);
        pillarE.setRegion(Assets.blankRegion, false);
        pillarE.a(ScreenScale.scaleX() * 248 - pillarE.k() / 2, 0);

        pillarF = new Block(215.0f, 600.0f, true);
        pillarF.setRegion(Assets.blankRegion, false);
        pillarF.a(ScreenScale.scaleX() * 100 - pillarF.k() / 2, 0);

        bonusPanelTop = new Block(2040, 130, true);
        bonusPanelTop.setRegion(Assets.bonusPanelTopRegion, true);
        bonusPanelTop.a(ScreenScale.scaleX() * 1020 - bonusPanelTop.k() / 2, ScreenScale.scaleY() * 266 - bonusPanelTop.l() / 2);
        getStage().b(bonusPanelTop);

        bonusPanelBottom = new Block(2040, 160, true);
        bonusPanelBottom.setRegion(Assets.bonusPanelBottomRegion, true);
        bonusPanelBottom.a(ScreenScale.scaleX() * 1020 - bonusPanelBottom.k() / 2, ScreenScale.scaleY() * 418 - bonusPanelBottom.l() / 2);
        getStage().b(bonusPanelBottom);

        hitAreaBottom = new Block(160, 90, true);
        hitAreaBottom.setRegion(Assets.hitAreaBottomRegion, true);
        // This offset uses goalBlock's k() and l(), not hitAreaBottom's own, so resizing goalBlock
        // also moves this block, and the same holds for the other blocks placed this way below.
        hitAreaBottom.a(ScreenScale.scaleX() * 1665 - goalBlock.k() / 2, ScreenScale.scaleY() * 488 - goalBlock.l() / 2);
        getStage().b(hitAreaBottom);

        sceneryBlock = new Block(223, 203, true);
        sceneryBlock.setRegion(Assets.sceneryRegion, true);
        sceneryBlock.a(ScreenScale.scaleX() * 1500 - sceneryBlock.k() / 2, ScreenScale.scaleY() * 265 - sceneryBlock.l() / 2);
        getStage().b(sceneryBlock);

        hitAreaSide = new Block(180, 105, true);
        hitAreaSide.setRegion(Assets.hitAreaSideRegion, true);
        hitAreaSide.a(ScreenScale.scaleX() * 2149 - goalBlock.k() / 2, ScreenScale.scaleY() * 535 - goalBlock.l() / 2);
        getStage().b(hitAreaSide);

        rockA = new Block(134, 116, true);
        rockA.setRegion(Assets.rockRegion, true);
        rockA.a(ScreenScale.scaleX() * 1350 - goalBlock.k() / 2, ScreenScale.scaleY() * 485 - goalBlock.l() / 2);
        getStage().b(rockA);

        hitAreaMiddle = new Block(134, 70, true);
        hitAreaMiddle.setRegion(Assets.hitAreaMiddleRegion, true);
        hitAreaMiddle.a(ScreenScale.scaleX() * 1350 - goalBlock.k() / 2, ScreenScale.scaleY() * 528 - goalBlock.l() / 2);
        getStage().b(hitAreaMiddle);

        leftBumper = new Block(100.0f, 110.0f, true);
        leftBumper.setRegion(Assets.blankRegion, false);
        leftBumper.a(ScreenScale.scaleX() * 100 - leftBumper.k() / 2, ScreenScale.scaleY() * 410 - leftBumper.l() / 2);
        getStage().b(leftBumper);

        centerBlock = new Block(480.0f, 80.0f, true);
        centerBlock.setRegion(Assets.blankRegion, false);
        centerBlock.a(ScreenScale.scaleX() * 1065 - centerBlock.k() / 2, ScreenScale.scaleY() * 400 - centerBlock.l() / 2);
        getStage().b(centerBlock);

        slotY = new Block(110f, 60.0f, true);
        slotY.setRegion(Assets.blankRegion, false);
        slotY.a(ScreenScale.scaleX() * 2450 - goalBlock.k() / 2, ScreenScale.scaleY() * 455 - goalBlock.l() / 2);
        getStage().b(slotY);

        slotZ = new Block(130.0f, 70.0f, true);
        slotZ.setRegion(Assets.blankRegion, false);
        slotZ.a(ScreenScale.scaleX() * 2550 - goalBlock.k() / 2, ScreenScale.scaleY() * 455 - goalBlock.l() / 2);
        getStage().b(slotZ);

        //>| CountLabel

        hazardB = new CountLabel(new BitmapFont());
        hazardB.a(1650, 1490);
        hazardB.value = 0;

        //>| BonusLabel

        offscreenBonus = new BonusLabel(new BitmapFont());
        offscreenBonus.a(1650, 1490);
        offscreenBonus.value = 0;

        //>| CountLabel

        counter = new CountLabel(new BitmapFont());
        counter.a(ScreenScale.scaleX() * 1110 - counter.k() / 2, ScreenScale.scaleY() * 2540 - counter.l() / 2);
        counter.value = 0;

        //>| GroupLabel

        hazardA = new GroupLabel(new BitmapFont());
        hazardA.a(ScreenScale.scaleX() * 720 - hazardA.k() / 2, ScreenScale.scaleY() * 190 - hazardA.l() / 2);
        hazardA.value = 0;
        getStage().b(hazardA);

        //>| BonusLabel

        bonusIcon = new BonusLabel(new BitmapFont());
        bonusIcon.a(ScreenScale.scaleX() * 760 - bonusIcon.k() / 2, ScreenScale.scaleY() * 152 - bonusIcon.l() / 2);
        bonusIcon.value = 0;
        getStage().b(bonusIcon);

        //>| CountLabel

        comboCounter = new CountLabel(new BitmapFont());
        comboCounter.a(ScreenScale.scaleX() * 705 - comboCounter.k() / 2, ScreenScale.scaleY() * 152 - comboCounter.l() / 2);
        comboCounter.value = 0;
        getStage().b(comboCounter);

        //>| Block

        exitBlock = new Block(235f, 67.0f, true);
        exitBlock.setRegion(Assets.exitRegion, true);
        exitBlock.a(ScreenScale.scaleX() * 765 - exitBlock.k() / 2, ScreenScale.scaleY() * 138 - exitBlock.l() / 2);
        getStage().b(exitBlock);

        //>| ScoreLabel

        bonusScore = new ScoreLabel(new BitmapFont());
        bonusScore.a(ScreenScale.scaleX() * 650 - bonusScore.k() / 2, ScreenScale.scaleY() * 103 - bonusScore.l() / 2);
        bonusScore.value = 0;
        getStage().b(bonusScore);

        //>| MissesLabel

        barRef = new MissesLabel(new BitmapFont());
        barRef.a(ScreenScale.scaleX() * 10 - barRef.k() / 2, ScreenScale.scaleY() * 540 - barRef.l() / 2);
        // The misses counter starts at 8 rather than 0, and onSound adds 2 to it on every
        // callback.
        barRef.value = 8;
        getStage().b(barRef);

        //>| AmmoLabel

        coin = new AmmoLabel(new BitmapFont());
        coin.a(ScreenScale.scaleX() * 10 - coin.k() / 2, ScreenScale.scaleY() * 100 - coin.l() / 2);
        coin.value = 0;
        getStage().b(coin);

        //>| LevelLabel

        dialogRef = new LevelLabel(new BitmapFont());
        dialogRef.a(ScreenScale.scaleX() * 20 - dialogRef.k() / 2, ScreenScale.scaleY() * 500 - dialogRef.l() / 2);
        // The level counter starts at 10, while every other label here starts at 0.
        dialogRef.value = 10;
        getStage().b(dialogRef);

        // preferences stays null until buildLevel reaches this line, so anything that reads it
        // must run after buildLevel.
        preferences = Gdx.app.getPreferences("cazagua");

        // goalLabel is built first in this method but attached last, after every block and label
        // above it.
        getStage().b(goalLabel);

    }

}
