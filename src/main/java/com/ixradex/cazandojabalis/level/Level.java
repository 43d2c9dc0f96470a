package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * Screen for one level that also acts as the Listener of the Navigator it is given, registering
 * itself on construction.
 */
public class Level extends BaseScreen implements Listener {


    private GroupLabel enemyC;
    private LevelLabel actionA;
    private com.badlogic.gdx.graphics.g2d.c failures;
    public Navigator gameData;
    com.badlogic.gdx.b.b effectOne, effectTwo, effectThree, effectFour, effectFive;
    private com.badlogic.gdx.n mainTheme;
    Block mainBoard, groupLabel, backdrop, panelD,
            panelE, panelF, panelG, panelH, panelI, panelJ, panelK, panelL, panelM,
            panelN, panelO, panelP, panelQ, panelR, panelS, panelT, panelU, panelV,
            panelW, panelX, panelA, panelB,
            lowerBannerMid, panelAb, lowerBannerLeft, lowerBannerRight,
            panelAe, panelAf, farRightBlock, farRightBar;
    ScrollingActor buttonAa, buttonAb, buttonAc,
            buttonAd, buttonAe, buttonAf, buttonAg, buttonAh, buttonAi, buttonAj, buttonAk,
            buttonAl, buttonAm, buttonAn, buttonAo, buttonAp, buttonAq, buttonAr;
    ScrollingActor anchorLeft, anchorRight, buttonBe, buttonBf,
            buttonBg, buttonBh, buttonBi, buttonBj,
            buttonBk, buttonBl, buttonBm, buttonBn, buttonBo,
            bossLayer, bossShadow;
    com.badlogic.gdx.f.a.a.b widget;
    AmmoLabel ammoLabel;
    ScoreLabel scoreLabel;
    private CountLabel comboStage;
    private CountLabel enemyE;
    private CountLabel enemyF;
    private BonusLabel label;
    private MissesLabel animationA;
    private Label regionB;
    private BonusLabel font;
    private BoundedMover enemyA;
    private BoundedScroller enemyB;
    private com.badlogic.gdx.graphics.g2d.c itemDoor;
    Block background, board, decorD, obstacle, marker, blockA, backdrop2,
            blockI, blockJ, blockK, blockL, floor, blockN, blockO, blockP,
            blockQ, blockR, blockS, blockT, blockU, blockV, blockW,
            panelXx, panelYy, panelZz;


    /**
     * A null gameData throws NullPointerException at setListener, only after all setup below has
     * already run.
     */
    public Level(final f_2 game, final String key, final Navigator gameData) {
        super(game, key);

        // These setup steps run while the gameData field is still null, so none of them can rely
        // on it.
        initAudioAndHud();
        createLevelActors();
        addClickHandlers();
        this.buildLayout();
        this.bindInput();

        this.gameData = gameData;
        // The screen registers itself only after its actors, handlers, layout and input are set
        // up, so no callback reaches a half-built screen.
        this.gameData.setListener(this);
    }

    private com.badlogic.gdx.f.a.a.f createAction(float x, float y, float delay) {
        return null;
    }

}
