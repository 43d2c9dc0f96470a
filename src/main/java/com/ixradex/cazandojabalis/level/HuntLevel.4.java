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

/**
 * Screen for one hunt level. It lays out scenery, walls and HUD labels, and turns each listener
 * event into a higher misses count.
 */
public class HuntLevel extends BaseScreen implements Listener {
    private Preferences preferences;
    Block overlay, secondOverlay;
    Block sceneryAt545, sceneryAt1257, sceneryAt1378, sceneryAt1558, sceneryAt1755, sceneryAt1855,
            sceneryAt678, sceneryAt1023, sceneryAt2035, sceneryAt2385, panel, panelTop, panelZone, hudPanel,
            backgroundLeft, backgroundRight;
    Block auxBlock, extraBlock, topWall, wallAt630, wallAt670, wallAt870, wallAt452, wallAt258, wallAt110;
    com.badlogic.gdx.f.a.a.b overlayAction;
    Sound shotSound, crapidoSound, secondShotSound, extraPointsSound, squealSound;
    private GroupLabel groupLabel;
    private CountLabel hiddenCountLabel, offscreenCountLabel, countLabel;
    private BonusLabel hiddenBonusLabel, bonusLabel;
    private Label goalLabel;
    private BitmapFont largeFont, smallFont;
    private MissesLabel missesLabel;
    private LevelLabel levelLabel;
    private ScoreLabel scoreLabel;
    private AmmoLabel ammoLabel;

    @Override
    public void update(float f) {
        super.update(f);
        // Collisions are checked after super.update, so they see positions from this frame's
        // update.
        updateCollisions();
    }

    @Override
    public void onEvent(String s, int i) {
        // Any event adds 2 to missesLabel, whatever its arguments. Starting from 8, three events
        // give 8 + 6 = 14.
        missesLabel.value += 2L;
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    /**
     * Must run before buildLevel, which builds goalLabel from largeFont.
     */
    public void loadResources() {
        overlay = new Block(1300f, 690f, true);
        overlay.a(Assets.imgNegro, true);
        // Multiplying by zero keeps the overlay at the origin for any screen scale.
        overlay.a(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
        overlayAction = new com.badlogic.gdx.f.a.a.b();
        overlayAction.c(0);
        overlayAction.d(0);
        overlay.a(overlayAction);

        secondOverlay = new Block(1300f, 690f, true);
        secondOverlay.a(Assets.imgNegro, true);
        secondOverlay.a(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
        // The field is reassigned here, so afterwards it refers only to the action on
        // secondOverlay.
        overlayAction = new com.badlogic.gdx.f.a.a.b();
        overlayAction.c(0);
        overlayAction.d(0);
        secondOverlay.a(overlayAction);

        // Two fonts are loaded from the same files because each scale set through getData()
        // applies only to its own font.
        largeFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        largeFont.getData().setScale(ScreenScale.scale()*0.7f);
        smallFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        smallFont.getData().setScale(ScreenScale.scale()*0.5f);
        shotSound = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        shotSound.setLooping(0L, true);
        secondShotSound = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        secondShotSound.setLooping(0L, true);
        crapidoSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        crapidoSound.setLooping(0L, true);
        extraPointsSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
        extraPointsSound.setLooping(0L, true);
        squealSound = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        squealSound.setLooping(0L, true);
    }

    /**
     * Builds and places every actor. Positions are multiplied by ScreenScale, so the layout
     * follows the screen size. Blocks made with false still get a position even when they are not
     * added.
     */
    public void buildLevel() {
        goalLabel = new Label(largeFont, 0, 0, false);
        // The centring offset is read before the text on the next line is set, so it uses the
        // label's k() and l() at that point.
        goalLabel.a(ScreenScale.scaleX() * 300 - goalLabel.k()/2, ScreenScale.scaleY() * 460 - goalLabel.l()/2);
        goalLabel.a("Superar nivel 880Ptos");
        backgroundLeft = new Block(1022f, 520f, true);
        backgroundLeft.a(Assets.backgroundLeft, true);
        // The point given is the centre: with scaleX 1 and a k() of 1022, the left edge lands at
        // 510 - 511 = -1.
        backgroundLeft.a(ScreenScale.scaleX() * 510 - backgroundLeft.k()/2, ScreenScale.scaleY() * 305 - backgroundLeft.l()/2);
        getStage().b(backgroundLeft);
        backgroundRight = new Block(1022f, 520f, true);
        backgroundRight.a(Assets.backgroundRight, true);
        // Placed 1020 scaled units to the right of backgroundLeft, so the two halves sit side by
        // side.
        backgroundRight.a(ScreenScale.scaleX() * 1530 - backgroundRight.k()/2, ScreenScale.scaleY() * 305 - backgroundRight.l()/2);
        getStage().b(backgroundRight);

        topWall = new Block(1150f, 50f, true);
        topWall.a(Assets.imgNegro, false);
        topWall.a(0, ScreenScale.scaleY() * 595 - topWall.l()/2);
        getStage().b(topWall);

        // Invisible columns; not added to the stage
        wallAt630 = new Block(50f, 600f, true);
        wallAt630.a(Assets.imgNegro, false);
        wallAt630.a(ScreenScale.scaleX() * 630 - wallAt630.k()/2, 0);

        wallAt670 = new Block(50f, 600f, true);
        wallAt670.a(Assets.imgNegro, false);
        wallAt670.a(ScreenScale.scaleX() * 670 - wallAt670.k()/2, 0);

        wallAt870 = new Block(350f, 600f, true);
        wallAt870.a(Assets.imgNegro, false);
        wallAt870.a(ScreenScale.scaleX() * 870 - wallAt870.k()/2, 0);

        wallAt452 = new Block(307f, 600f, true);
        wallAt452.a(Assets.imgNegro, false);
        wallAt452.a(ScreenScale.scaleX() * 452 - wallAt452.k()/2, 0);

        wallAt258 = new Block(80f, 600f, true);
        wallAt258.a(Assets.imgNegro, false);
        wallAt258.a(ScreenScale.scaleX() * 258 - wallAt258.k()/2, 0);

        wallAt110 = new Block(215f, 600f, true);
        wallAt110.a(Assets.imgNegro, false);
        wallAt110.a(ScreenScale.scaleX() * 110 - wallAt110.k()/2, 0);

        sceneryAt545 = new Block(54f, 250f, true);
        sceneryAt545.a(Assets.scenery545, true);
        // Scenery and panels subtract half of backgroundRight's k() and l(), not their own, so
        // resizing backgroundRight moves every block placed this way.
        sceneryAt545.a(ScreenScale.scaleX() * 545 - backgroundRight.k()/2, ScreenScale.scaleY() * 475 - backgroundRight.l()/2);
        getStage().b(sceneryAt545);

        sceneryAt1257 = new Block(80f, 290f, true);
        sceneryAt1257.a(Assets.scenery1257, true);
        sceneryAt1257.a(ScreenScale.scaleX() * 1257 - backgroundRight.k()/2, ScreenScale.scaleY() * 464 - backgroundRight.l()/2);
        getStage().b(sceneryAt1257);

        sceneryAt1378 = new Block(105f, 220f, true);
        sceneryAt1378.a(Assets.scenery1378, true);
        sceneryAt1378.a(ScreenScale.scaleX() * 1378 - backgroundRight.k()/2, ScreenScale.scaleY() * 505 - backgroundRight.l()/2);
        getStage().b(sceneryAt1378);

        sceneryAt1558 = new Block(105f, 220f, true);
        sceneryAt1558.a(Assets.scenery1558, true);
        sceneryAt1558.a(ScreenScale.scaleX() * 1558 - backgroundRight.k()/2, ScreenScale.scaleY() * 510 - backgroundRight.l()/2);
        getStage().b(sceneryAt1558);

        sceneryAt1755 = new Block(127f, 220f, true);
        sceneryAt1755.a(Assets.scenery1755, true);
        sceneryAt1755.a(ScreenScale.scaleX() * 1755 - backgroundRight.k()/2, ScreenScale.scaleY() * 505 - backgroundRight.l()/2);
        getStage().b(sceneryAt1755);

        sceneryAt1855 = new Block(67f, 280f, true);
        sceneryAt1855.a(Assets.scenery1855, true);
        sceneryAt1855.a(ScreenScale.scaleX() * 1855 - backgroundRight.k()/2, ScreenScale.scaleY() * 517 - backgroundRight.l()/2);
        getStage().b(sceneryAt1855);

        sceneryAt678 = new Block(77f, 220f, true);
        sceneryAt678.a(Assets.scenery678, true);
        sceneryAt678.a(ScreenScale.scaleX() * 678 - backgroundRight.k()/2, ScreenScale.scaleY() * 570 - backgroundRight.l()/2);
        getStage().b(sceneryAt678);

        sceneryAt1023 = new Block(150f, 220f, true);
        sceneryAt1023.a(Assets.scenery1023, true);
        sceneryAt1023.a(ScreenScale.scaleX() * 1023 - backgroundRight.k()/2, ScreenScale.scaleY() * 585 - backgroundRight.l()/2);
        getStage().b(sceneryAt1023);

        sceneryAt2035 = new Block(150f, 220f, true);
        sceneryAt2035.a(Assets.scenery2035, true);
        sceneryAt2035.a(ScreenScale.scaleX() * 2035 - backgroundRight.k()/2, ScreenScale.scaleY() * 570 - backgroundRight.l()/2);
        getStage().b(sceneryAt2035);

        sceneryAt2385 = new Block(105f, 220f, true);
        sceneryAt2385.a(Assets.scenery2385, true);
        sceneryAt2385.a(ScreenScale.scaleX() * 2385 - backgroundRight.k()/2, ScreenScale.scaleY() * 545 - backgroundRight.l()/2);
        getStage().b(sceneryAt2385);

        panel = new Block(640f, 100f, true);
        panel.a(Assets.panel, true);
        panel.a(ScreenScale.scaleX() * 1315 - backgroundRight.k()/2, ScreenScale.scaleY() * 450 - backgroundRight.l()/2);
        getStage().b(panel);

        panelTop = new Block(640f, 50f, true);
        panelTop.a(Assets.panelTop, true);
        panelTop.a(ScreenScale.scaleX() * 1315 - backgroundRight.k()/2, ScreenScale.scaleY() * 497 - backgroundRight.l()/2);
        getStage().b(panelTop);

        panelZone = new Block(640f, 100f, true);
        panelZone.a(Assets.imgNegro, false);
        panelZone.a(ScreenScale.scaleX() * 1315 - backgroundRight.k()/2, ScreenScale.scaleY() * 440 - backgroundRight.l()/2);
        getStage().b(panelZone);

        // The hidden and offscreen labels are never added to the stage, so they only hold values.
        // Their positions lie beyond the layout; the first two are not scaled.
        hiddenCountLabel = new CountLabel(new BitmapFont());
        hiddenCountLabel.a(1650, 1490);
        hiddenCountLabel.value = 0;
        hiddenBonusLabel = new BonusLabel(new BitmapFont());
        hiddenBonusLabel.a(1650, 1490);
        hiddenBonusLabel.value = 0;
        offscreenCountLabel = new CountLabel(new BitmapFont());
        offscreenCountLabel.a(ScreenScale.scaleX() * 1110 -offscreenCountLabel.k()/2, ScreenScale.scaleY() * 2540-offscreenCountLabel.l()/2);
        offscreenCountLabel.value = 0;

        groupLabel = new GroupLabel(new BitmapFont());
        groupLabel.a(ScreenScale.scaleX() * 720 - groupLabel.k()/2, ScreenScale.scaleY() * 190-groupLabel.l()/2);
        groupLabel.value = 0;
        getStage().b(groupLabel);

        bonusLabel = new BonusLabel(new BitmapFont());
        bonusLabel.a(ScreenScale.scaleX() * 760 -bonusLabel.k()/2, ScreenScale.scaleY() * 152-bonusLabel.l()/2);
        bonusLabel.value = 0;
        getStage().b(bonusLabel);

        countLabel = new CountLabel(new BitmapFont());
        countLabel.a(ScreenScale.scaleX() * 705 -countLabel.k()/2, ScreenScale.scaleY() * 152-countLabel.l()/2);
        countLabel.value = 0;
        getStage().b(countLabel);

        hudPanel = new Block(235f,67f,true);
        hudPanel.a(Assets.hudPanel, true);
        hudPanel.a(ScreenScale.scaleX()*765 - hudPanel.k()/2, ScreenScale.scaleY()*138 - hudPanel.l()/2);
        getStage().b(hudPanel);

        scoreLabel = new ScoreLabel(new BitmapFont());
        scoreLabel.a(ScreenScale.scaleX() * 650 -scoreLabel.k()/2, ScreenScale.scaleY() * 103-scoreLabel.l()/2);
        scoreLabel.value = 0;
        getStage().b(scoreLabel);

        missesLabel = new MissesLabel(new BitmapFont());
        missesLabel.a(ScreenScale.scaleX()*10-missesLabel.k()/2, ScreenScale.scaleY()*540-missesLabel.l()/2);
        // Misses start at 8 rather than 0, and onEvent raises them from here.
        missesLabel.value = 8;
        getStage().b(missesLabel);

        ammoLabel = new AmmoLabel(new BitmapFont());
        ammoLabel.a(ScreenScale.scaleX()*10-ammoLabel.k()/2, ScreenScale.scaleY()*100-ammoLabel.l()/2);
        ammoLabel.value = 0;
        getStage().b(ammoLabel);

        levelLabel = new LevelLabel(new BitmapFont());
        levelLabel.a(ScreenScale.scaleX() * 20 - levelLabel.k()/2, ScreenScale.scaleY() * 500-levelLabel.l()/2);
        levelLabel.value = 12;

        preferences = Gdx.app.getPreferences("cazagua");

        // levelLabel and goalLabel are added after every other block and label.
        getStage().b(levelLabel);
        getStage().b(goalLabel);
    }
}
