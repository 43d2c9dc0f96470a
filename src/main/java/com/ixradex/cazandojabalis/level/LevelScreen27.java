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
 * Screen for one level that is also a Listener, so the Navigator given to the constructor can call
 * back into it once it is registered.
 */
public class LevelScreen27 extends BaseScreen implements Listener {

    Block blockA, blockB, background, blockD, blockE, blockF, blockG,
            blockH, blockI, blockJ, blockK, blockL, blockM, blockN,
            blockO, blockP, blockQ, blockR, blockS, blockT, blockU,
            bigPlatform, buttonW, buttonX, bottomZone, buttonZ;
    ScrollingActor labelAA, labelAB, labelAC, labelAD, labelAE,
            labelAF, labelAG, labelAH, labelAI, labelAJ, labelAK,
            labelAL, labelAM, labelAN, labelAO, labelAP, labelAQ,
            labelAR, labelAS;
    com.badlogic.gdx.b.b colorU, colorV, colorW,
            colorX, colorY;
    private com.badlogic.gdx.n backgroundMusic;
    Block farLeftZone, farRightZone, platformThree, platformFour,
            platformFive, platformSix, crate, leftDoor, rightDoor;
    com.badlogic.gdx.f.a.a.b group;
    ScrollingActor ballBody, boarShadow;
    BoundedScroller ball;
    BoundedMover cursor;
    ScrollingActor labelAo, labelAp, hookQ, hookR, hookS,
            hookT, hookU, hookV, hookW, hookX, hookY, hookZ;
    Block background2;
    private GroupLabel boss;
    private CountLabel enemyOne;
    private CountLabel enemyTwo;
    private CountLabel bonusTier;
    private BonusLabel enemyFour;
    private BonusLabel enemyFive;
    private Label atlas;
    private com.badlogic.gdx.graphics.g2d.c largeFont;
    private com.badlogic.gdx.graphics.g2d.c smallFont;
    private MissesLabel animation;
    private LevelLabel counter;
    private ScoreLabel points;
    private AmmoLabel effect;
    Block bubbleC, bubbleD, bubbleE, footerBar, panel,
            bubbleH, pellet, bubbleJ, bubbleK, bubbleL, bottomWall,
            bubbleN, pillarFour, pillarFive, pillarSix, pillarSeven,
            pillarEight, bubbleT, bubbleU, bubbleV, bubbleW, widgetX, widgetY, widgetZ2;

    /**
     * Stays null until the constructor has finished all of the build steps.
     */
    public Navigator listener;

    public LevelScreen27(final f_2 gam, String handle, Navigator listener) {
        super(gam, handle);

        // These steps run before the navigator is stored, so any of them that reads the listener
        // field sees null.
        loadAssets();
        buildLevel();
        buildScene();
        buildLevel2();
        initTouchListener();

        this.listener = listener;
        // Registration comes last, so the navigator is only handed a screen whose scene is already
        // built; a null navigator throws NullPointerException here, after all of the building has
        // run.
        listener.setListener(this);


    }

    private com.badlogic.gdx.f.a.a.f createAction(float x, float y, float duration){
        return null;
    }
}
