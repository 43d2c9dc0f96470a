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
 * Screen that acts as its own Listener and registers itself with the Navigator passed to its
 * constructor.
 */
public class GameScreen2 extends BaseScreen implements Listener {
    Block slotA2, slotB2, slotC2, slotD2, slotE2, slotF2, slotG2;
    Block slotA3, slotB3, slotC3, slotD3, slotE3, slotF3, slotG3;
    Block slotA4, slotB4, slotC4, slotD4, slotE4, slotF4, slotG4;
    Block slotA5, slotB5, slotC5, slotD5, slotE5;
    ScrollingActor letterA3, letterB4, letterC5, letterD6, letterE7;
    ScrollingActor letterF8, letterG9, letterH10, letterI11, letterJ12;
    ScrollingActor letterK13, letterL14, letterM15, letterN16, letterO17;
    ScrollingActor letterP18, letterQ19, letterR20, letterS21, letterT22;
    ScrollingActor letterU23, letterV24, letterW25, letterX26, letterY27;
    ScrollingActor letterZ28;
    Block slotF5, slotG5;
    Block slotA6, slotB6, slotC6, slotD6, slotE6, slotF6, slotG6;
    Block slotA7, slotB7, slotC7, slotD7, slotE7;
    com.badlogic.gdx.f.a.a.b widget;
    ScrollingActor sketchA1, sketchB1;
    BoundedScroller handle;
    BoundedMover indicatorA;
    ScrollingActor sketchC1, sketchD1, sketchE1, sketchF1, sketchG1, sketchH1, sketchI1;
    Block slotF7;
    ScrollingActor sketchJ1, sketchK1, sketchL1;
    com.badlogic.gdx.b.b firstSound;
    com.badlogic.gdx.b.b secondSound;
    com.badlogic.gdx.b.b thirdSound;
    com.badlogic.gdx.b.b fourthSound;
    com.badlogic.gdx.b.b fifthSound;
    private com.badlogic.gdx.n saveData;
    private GroupLabel groupLabel;
    private CountLabel scoreValue;
    private CountLabel movesValue;
    private CountLabel bonusValue;
    private BonusLabel progressReward;
    private BonusLabel successReward;
    private Label word;
    private com.badlogic.gdx.graphics.g2d.c timerFont;
    private com.badlogic.gdx.graphics.g2d.c achievementFont;
    private MissesLabel levelLabel;
    private LevelLabel levelDisplay;
    private ScoreLabel scoreDisplay;
    private AmmoLabel drawButtons;
    Block slotG7;
    Block slotA8, slotB8, slotC8, slotD8, slotE8, slotF8, slotG8;
    Block slotA9, slotB9, slotC9, slotD9, slotE9, slotF9, slotG9;
    Block slotA10, slotB10, slotC10, slotD10, slotE10, slotF10, slotG10;
    Block overlayBg, infoPanel;
    /**
     * Public and assigned in the constructor; a null navigator fails there, so a constructed
     * screen never starts out without one.
     */
    public Navigator callback;

    /**
     * Constructor initializes the screen and triggers setup calls
     * @param game     Main game instance
     * @param window   Name handed to the base screen
     * @param callback Handler this screen registers itself with
     */
    public GameScreen2(f_2 game,
                       String window,
                       Navigator callback) {
        // The base screen is set up first, and the setup calls below then run in this fixed order.
        super(game, window);
        loadAssets();
        buildLevel();
        buildLayout();
        initLayout();
        addTouchListener();
        // The field is set before registering, so the screen already holds its navigator if
        // registration calls back into it.
        this.callback = callback;
        // Registration comes last, so the navigator can only reach this screen once every setup
        // call has returned; a null callback throws here, after setup has already run.
        this.callback.setListener(this);
    }

    private com.badlogic.gdx.f.a.a.f createPart(float x, float y, float scale) {
        return null;
    }
}
