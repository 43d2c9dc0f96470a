package com.ixradex.cazandojabalis.level;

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
 * Builds one level's scenery and HUD actors and counts player hits through Listener.
 */
public class LevelScreen2 extends BaseScreen implements Listener {

    Block rightBackground;
    Block coinGoldA;
    Block bottomLeftHotspot;
    Block bottomRightHotspot;
    com.badlogic.gdx.b.b shotSound;
    com.badlogic.gdx.b.b fastSound;
    com.badlogic.gdx.b.b secondShotSound;
    com.badlogic.gdx.b.b extraPointsSound;
    com.badlogic.gdx.b.b squealSound;

    private com.badlogic.gdx.n progress;

    private GroupLabel enemyGroupA;
    private CountLabel enemyA;

    Block centerHotspot;
    Block cloudMid;
    Block treeCluster;
    Block farTree;
    Block leftBackground;
    Block hillLeft;
    Block hillRight;

    com.badlogic.gdx.f.a.a.b overlayAction;
    Block actionHolder;
    Block actionHolder2;

    Block spareBlock;
    Block reserveBlock;
    Block auxBlock;

    Block ceiling;
    Block groundB;
    Block groundC;
    Block groundD;
    Block groundE;
    Block groundF;
    Block groundG;

    private CountLabel enemyB;
    private CountLabel bonusTier;
    private BonusLabel spareBonusLabel;
    private BonusLabel bonusLabel;
    private Label goalLabel;
    private com.badlogic.gdx.graphics.g2d.c font;
    private com.badlogic.gdx.graphics.g2d.c hudFont;

    private MissesLabel ammoCounter;
    private LevelLabel levelLabel;
    private ScoreLabel scoreLabel;
    private AmmoLabel attempts;

    @Override
    public void act(float delta) {
        super.act(delta);
        // Runs after super.act so the checks see this frame's updated state rather than the
        // previous one.
        checkCollisions();
    }

    @Override
    public void onPlayerHit(String laneId, int targetColumn) {
        // Every hit adds 2 to ammoCounter's value, whatever laneId and targetColumn are; it starts
        // at 9, so one hit gives 11. It needs buildLevel to have run, or ammoCounter is still
        // null.
        ammoCounter.value += 2L;
    }

    /**
     * Does nothing; loadSounds and buildLevel do all the setup.
     */
    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    /**
     * Besides the five sounds, this also creates both action holders and both fonts, so it has to
     * run before buildLevel.
     */
    public void loadSounds() {
        actionHolder = new Block(1300.0f, 690.0f, true);
        actionHolder.setTexture(Assets.imgNegro, true);
        actionHolder.a(ScreenScale.scaleX() * 0.0f, ScreenScale.scaleY() * 0.0f);
        overlayAction = new com.badlogic.gdx.f.a.a.b();
        overlayAction.c(0.0f);
        overlayAction.d(0.0f);
        actionHolder.a(overlayAction);

        actionHolder2 = new Block(1300.0f, 690.0f, true);
        actionHolder2.setTexture(Assets.imgNegro, true);
        actionHolder2.a(ScreenScale.scaleX() * 0.0f, ScreenScale.scaleY() * 0.0f);
        // This reassigns overlayAction, so the field keeps only the second instance; the first is
        // held only by actionHolder.
        overlayAction = new com.badlogic.gdx.f.a.a.b();
        overlayAction.c(0.0f);
        overlayAction.d(0.0f);
        actionHolder2.a(overlayAction);

        // Both fonts load the same font3 files; two instances let each one carry its own
        // multiplier, 0.7 or 0.5 of ScreenScale.scale().
        font = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"),
                com.badlogic.gdx.g.e.b("data/font3.png"), false);
        font.b().a(ScreenScale.scale() * 0.7f);
        hudFont = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"),
                com.badlogic.gdx.g.e.b("data/font3.png"), false);
        hudFont.b().a(ScreenScale.scale() * 0.5f);

        shotSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
        shotSound.a(0L, true);
        secondShotSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
        secondShotSound.a(0L, true);
        fastSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
        fastSound.a(0L, true);
        extraPointsSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
        extraPointsSound.a(0L, true);
        squealSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
        squealSound.a(0L, true);

    }

    /**
     * Needs loadSounds to have run first, because goalLabel is built from font, which loadSounds
     * creates.
     */
    public void buildLevel() {

        goalLabel = new Label(font, 0.0f, 0.0f, false);
        // The position comes from the k() and l() values read before setText is called.
        goalLabel.a(ScreenScale.scaleX() * 300.0f - goalLabel.k() / 2.0f,
            ScreenScale.scaleY() * 460.0f - goalLabel.l() / 2.0f);
        goalLabel.setText("Superar nivel 420Ptos");

        // The two backgrounds are centred at scaled x 510 and 1530, which are 1020 apart, while
        // each Block is given 1022.
        leftBackground = new Block(1022.0f, 520.0f, true);
        leftBackground.setTexture(Assets.imgFondoIzquierdo, true);
        leftBackground.a(ScreenScale.scaleX() * 510.0f - leftBackground.k() / 2.0f, ScreenScale.scaleY() * 305.0f - leftBackground.l() / 2.0f);
        getStage().b(leftBackground);

        rightBackground = new Block(1022.0f, 520.0f, true);
        rightBackground.setTexture(Assets.imgFondo55, true);
        rightBackground.a(ScreenScale.scaleX() * 1530.0f - rightBackground.k() / 2.0f, ScreenScale.scaleY() * 305.0f - rightBackground.l() / 2.0f);
        getStage().b(rightBackground);

        ceiling = new Block(1150.0f, 50.0f, true);
        ceiling.setTexture(Assets.imgNegro, false);
        ceiling.a(0.0f, ScreenScale.scaleY() * 595.0f - ceiling.l() / 2.0f);
        getStage().b(ceiling);

        // Invisible columns, not added to the stage
        groundB = new Block(50.0f, 600.0f, true);
        groundB.setTexture(Assets.imgNegro, false);
        groundB.a(ScreenScale.scaleX() * 630.0f - groundB.k() / 2.0f, 0.0f);

        groundC = new Block(50.0f, 600.0f, true);
        groundC.setTexture(Assets.imgNegro, false);
        groundC.a(ScreenScale.scaleX() * 670.0f - groundC.k() / 2.0f, 0.0f);

        groundD = new Block(350.0f, 600.0f, true);
        groundD.setTexture(Assets.imgNegro, false);
        groundD.a(ScreenScale.scaleX() * 870.0f - groundD.k() / 2.0f, 0.0f);

        groundE = new Block(307.0f, 600.0f, true);
        groundE.setTexture(Assets.imgNegro, false);
        groundE.a(ScreenScale.scaleX() * 452.0f - groundE.k() / 2.0f, 0.0f);

        groundF = new Block(80.0f, 600.0f, true);
        groundF.setTexture(Assets.imgNegro, false);
        groundF.a(ScreenScale.scaleX() * 258.0f - groundF.k() / 2.0f, 0.0f);

        groundG = new Block(215.0f, 600.0f, true);
        groundG.setTexture(Assets.imgNegro, false);
        groundG.a(ScreenScale.scaleX() * 110.0f - groundG.k() / 2.0f, 0.0f);

        // This and the seven scenery blocks after it subtract half of rightBackground's k() and
        // l(), not their own, so rightBackground must be built first or these lines fail on a null
        // field.
        cloudMid = new Block(60.0f, 180.0f, true);
        cloudMid.setTexture(Assets.imgArb52, true);
        cloudMid.a(ScreenScale.scaleX() * 870.0f - rightBackground.k() / 2.0f, ScreenScale.scaleY() * 580.0f - rightBackground.l() / 2.0f);
        getStage().b(cloudMid);

        treeCluster = new Block(320.0f, 240.0f, true);
        treeCluster.setTexture(Assets.imgArb54, true);
        treeCluster.a(ScreenScale.scaleX() * 1495.0f - rightBackground.k() / 2.0f, ScreenScale.scaleY() * 558.0f - rightBackground.l() / 2.0f);
        getStage().b(treeCluster);

        hillLeft = new Block(120.0f, 280.0f, true);
        hillLeft.setTexture(Assets.imgArb53, true);
        hillLeft.a(ScreenScale.scaleX() * 1085.0f - rightBackground.k() / 2.0f, ScreenScale.scaleY() * 469.0f - rightBackground.l() / 2.0f);
        getStage().b(hillLeft);

        hillRight = new Block(100.0f, 220.0f, true);
        hillRight.setTexture(Assets.imgArb5, true);
        hillRight.a(ScreenScale.scaleX() * 610.0f - rightBackground.k() / 2.0f, ScreenScale.scaleY() * 530.0f - rightBackground.l() / 2.0f);
        getStage().b(hillRight);

        centerHotspot = new Block(114.0f, 180.0f, true);
        centerHotspot.setTexture(Assets.imgArb57, true);
        centerHotspot.a(ScreenScale.scaleX() * 2150.0f - rightBackground.k() / 2.0f, ScreenScale.scaleY() * 588.0f - rightBackground.l() / 2.0f);
        getStage().b(centerHotspot);

        coinGoldA = new Block(70.0f, 170.0f, true);
        coinGoldA.setTexture(Assets.imgArb55, true);
        coinGoldA.a(ScreenScale.scaleX() * 1504.0f - rightBackground.k() / 2.0f, ScreenScale.scaleY() * 502.0f - rightBackground.l() / 2.0f);
        getStage().b(coinGoldA);

        bottomLeftHotspot = new Block(120.0f, 190.0f, true);
        bottomLeftHotspot.setTexture(Assets.imgArb56, true);
        bottomLeftHotspot.a(ScreenScale.scaleX() * 1670.0f - rightBackground.k() / 2.0f, ScreenScale.scaleY() * 515.0f - rightBackground.l() / 2.0f);
        getStage().b(bottomLeftHotspot);


        farTree = new Block(180.0f, 180.0f, true);
        farTree.setTexture(Assets.imgArb58, true);
        farTree.a(ScreenScale.scaleX() * 2385.0f - rightBackground.k() / 2.0f, ScreenScale.scaleY() * 620.0f - rightBackground.l() / 2.0f);
        getStage().b(farTree);

        // Off-screen counters, not added to the stage
        enemyA = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        // These coordinates are not multiplied by ScreenScale, so they stay at 1650, 1490 at every
        // scale, unlike the scaled positions elsewhere.
        enemyA.a(1650.0f, 1490.0f);
        enemyA.value = 0L;

        spareBonusLabel = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
        spareBonusLabel.a(1650.0f, 1490.0f);
        spareBonusLabel.value = 0L;

        enemyB = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        // enemyB is left off the stage too; its scaled y of 2540 is far above the 595 used for the
        // ceiling.
        enemyB.a(ScreenScale.scaleX() * 1110.0f - enemyB.k() / 2.0f, ScreenScale.scaleY() * 2540.0f - enemyB.l() / 2.0f);
        enemyB.value = 0L;

        enemyGroupA = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
        enemyGroupA.a(ScreenScale.scaleX() * 720.0f - enemyGroupA.k() / 2.0f, ScreenScale.scaleY() * 190.0f - enemyGroupA.l() / 2.0f);
        enemyGroupA.value = 0L;
        getStage().b(enemyGroupA);

        bonusLabel = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
        bonusLabel.a(ScreenScale.scaleX() * 760.0f - bonusLabel.k() / 2.0f, ScreenScale.scaleY() * 152.0f - bonusLabel.l() / 2.0f);
        bonusLabel.value = 0L;
        getStage().b(bonusLabel);

        bonusTier = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        bonusTier.a(ScreenScale.scaleX() * 705.0f - bonusTier.k() / 2.0f, ScreenScale.scaleY() * 152.0f - bonusTier.l() / 2.0f);
        bonusTier.value = 0L;
        getStage().b(bonusTier);

        // Added after enemyGroupA, bonusLabel and bonusTier, all placed near scaled y 138 to 190.
        bottomRightHotspot = new Block(235.0f, 67.0f, true);
        bottomRightHotspot.setTexture(Assets.imgGuabatido, true);
        bottomRightHotspot.a(ScreenScale.scaleX() * 765.0f - bottomRightHotspot.k() / 2.0f, ScreenScale.scaleY() * 138.0f - bottomRightHotspot.l() / 2.0f);
        getStage().b(bottomRightHotspot);

        scoreLabel = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
        scoreLabel.a(ScreenScale.scaleX() * 650.0f - scoreLabel.k() / 2.0f, ScreenScale.scaleY() * 103.0f - scoreLabel.l() / 2.0f);
        scoreLabel.value = 0L;
        getStage().b(scoreLabel);

        ammoCounter = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());
        ammoCounter.a(ScreenScale.scaleX() * 10.0f - ammoCounter.k() / 2.0f, ScreenScale.scaleY() * 540.0f - ammoCounter.l() / 2.0f);
        // Starts at 9, and every onPlayerHit call raises it by 2.
        ammoCounter.value = 9L;
        getStage().b(ammoCounter);

        attempts = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());
        attempts.a(ScreenScale.scaleX() * 10.0f - attempts.k() / 2.0f, ScreenScale.scaleY() * 100.0f - attempts.l() / 2.0f);
        attempts.value = 0L;
        getStage().b(attempts);

        levelLabel = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());
        levelLabel.a(ScreenScale.scaleX() * 20.0f - levelLabel.k() / 2.0f, ScreenScale.scaleY() * 500.0f - levelLabel.l() / 2.0f);
        // Starts at 5; the same method also fetches progress under the key "cazagua".
        levelLabel.value = 5L;
        progress = com.badlogic.gdx.g.a.a("cazagua");
        getStage().b(levelLabel);

        // Add the label to the stage (HUD)
        getStage().b(goalLabel);
    }
}
