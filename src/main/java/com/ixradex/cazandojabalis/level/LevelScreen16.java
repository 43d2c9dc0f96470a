package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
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
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * The screen acts as its own Listener and registers itself with the navigator passed to the
 * constructor.
 */
public class LevelScreen16 extends BaseScreen implements Listener {

    // ── Blocks ────────────────────────────────────────────────────────────────
    Block tileA, tileB, intro, tileD, tileE, tileF, tileG;
    Block tileH, tileI, tileJ, tileK, tileL, tileM, tileN;
    Block tileO, tileP, tileQ, tileR, tileS, tileT, tileU;
    Block tileV, tileW, tileX, tileY, tileZ;
    Block platform01, platform02, platform03, platform04, platform05, platform06;
    Block platform07, platform08, platform09, platform10, platform11, platform12;
    Block signPlate, leftBanner, rightBanner;
    com.badlogic.gdx.f.a.a.b offset;

    // ── Scrollers / movers ───────────────────────────────────────────────────
    ScrollingActor scrollerA, scrollerB, scrollerC, scrollerD, scrollerE, scrollerF, scrollerG;
    ScrollingActor scrollerH, scrollerI, scrollerJ, scrollerK, scrollerL, scrollerM, scrollerN;
    ScrollingActor scrollerO, scrollerP, scrollerQ, scrollerR, scrollerS, scrollerT, scrollerU;
    ScrollingActor scrollerV, scrollerW, scrollerX, scrollerY, scrollerZ;
    ScrollingActor buttonAp;
    ScrollingActor bubble;
    BoundedScroller cart;
    BoundedMover    gate;
    ScrollingActor buttonAt, buttonAu, buttonAv, buttonAw;
    ScrollingActor buttonAx, buttonAy, buttonAz, buttonBa;
    ScrollingActor buttonBb, buttonBc, buttonBd;

    // ── Sounds ───────────────────────────────────────────────────────────────
    com.badlogic.gdx.b.b imageBf, fastSound, altShotSound;
    com.badlogic.gdx.b.b extraPunchSound, imageBj;

    private com.badlogic.gdx.n gameMusic;

    // ── Labels ───────────────────────────────────────────────────────────────
    private GroupLabel midItem;
    private CountLabel collectFlag, lowEnemy, comboCounter;
    private BonusLabel animationBp, animationBq;
    private Label   banner;
    private com.badlogic.gdx.graphics.g2d.c   font, smallFont;
    private MissesLabel counterBu;
    private LevelLabel  exitDoor;
    private ScoreLabel  bonusItem;
    private AmmoLabel   configBx;

    Block backgroundFar, hazard, extraBlock, basket, background, hud;
    Block helpButton, ceiling, exitButton, floor, floor2;
    Block pillarOne, pillarTwo, pillarThree, leftBox, pillarFive, bottomPipe;
    Block widgetT2, widgetU2, widgetV2, widgetW2, widgetX2, widgetY2, widgetZ2;

    /**
     * The whole level is built inside the constructor. The navigator must be non-null, because
     * register is called on it once setup is done.
     */
    public LevelScreen16(f_2 context, String screenName, Navigator navigator){
        super(context, screenName);
        loadAssets();
        buildLevel();
        setupScene();

        buildLayout();

        setupInput();


        // This is assigned only after setup, so loadAssets through setupInput run while navigator
        // is still null and must not use it.
        this.navigator = navigator;
        // Registering last hands the screen to the navigator only after every setup step has
        // finished.
        this.navigator.register(this);
    }

    private com.badlogic.gdx.f.a.a.f createLayout(float offsetX, float offsetY, float scrollSpeedX) { return null; }

    /**
     * This stays null until the constructor's last steps, even though the field is public.
     */
    public Navigator navigator;
}
