package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.BonusLabel;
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
 * Level screen that also acts as the navigator's listener. None of the fields below has an
 * initializer, so each one stays null until it is assigned.
 */
public class LevelScreen2 extends BaseScreen implements Listener {
    ScrollingActor actor1;
    ScrollingActor actor2;
    ScrollingActor actor3;
    ScrollingActor actor4;
    ScrollingActor actor5;
    ScrollingActor actor6;
    ScrollingActor actor7;
    ScrollingActor actor8;
    ScrollingActor actor9;
    ScrollingActor actor10;
    ScrollingActor actor11;
    ScrollingActor actor12;
    ScrollingActor actor13;
    ScrollingActor actor14;
    ScrollingActor actor15;
    ScrollingActor actor16;
    private AmmoLabel ammoLabel;
    private LevelLabel levelLabel;
    private MissesLabel missesLabel;
    private ScoreLabel scoreLabel;
    private BonusLabel bonusLabel1;
    private BonusLabel bonusLabel2;
    private com.badlogic.gdx.graphics.g2d.c font1;
    private com.badlogic.gdx.graphics.g2d.c font2;
    private GroupLabel groupLabel;
    private CountLabel countLabel1;
    private CountLabel countLabel2;
    private CountLabel countLabel3;
    private com.badlogic.gdx.n saveManager;
    com.badlogic.gdx.b.b sound1;
    com.badlogic.gdx.b.b sound2;
    com.badlogic.gdx.b.b sound3;
    com.badlogic.gdx.b.b sound4;
    com.badlogic.gdx.b.b sound5;
    BoundedScroller boundedScroller;
    BoundedMover boundedMover;
    Block block1;
    Block block2;
    Block block3;
    Block block4;
    Block block5;
    Block block6;
    Block block7;
    Block block8;
    Block block9;
    Block block10;
    Block block11;
    Block block12;
    Block block13;
    Block block14;
    Block block15;
    Block block16;
    Block block17;
    Block block18;
    Block block19;
    Block block20;
    Block block21;
    Block block22;
    Block block23;
    Block block24;
    Block block25;
    Block block26;
    Block block27;
    Block block28;
    Block block29;
    Block block30;
    Block block31;
    Block block32;
    Block block33;
    com.badlogic.gdx.f.a.a.b uiElement;
    Block block34;
    Block block35;
    Block block36;
    Block block37;
    Block block38;
    Block block39;
    Block block40;
    Block block41;
    Block block42;
    Block block43;
    Block block44;
    Block block45;
    Block block46;
    Block block47;
    Block block48;
    Block block49;
    Block block50;
    Block block51;
    Block block52;
    Block block53;
    Block block54;
    ScrollingActor actor20;
    ScrollingActor actor21;
    ScrollingActor actor22;
    ScrollingActor actor23;
    ScrollingActor actor24;
    ScrollingActor actor17;
    ScrollingActor actor25;
    ScrollingActor actor26;
    ScrollingActor actor18;
    ScrollingActor actor19;
    ScrollingActor actor27;
    ScrollingActor actor28;
    ScrollingActor actor29;
    ScrollingActor actor30;
    ScrollingActor actor31;
    ScrollingActor actor32;
    ScrollingActor actor33;
    private Label label;

    Block block55;
    Block block56;
    Block block57;
    Block block58;

    /* Constructor and initialisation */
    public LevelScreen2(f_2 game, String name, Navigator navigator) {
        // Java requires the superclass constructor to run first, so BaseScreen gets game and name
        // before any setup step below.
        super(game, name);

        // These five setup steps run in this order, before the navigator is stored. gameContext is
        // still null while they execute, so none of them can reach the navigator through it.
        loadSounds();
        buildLevel();
        setupHotspots();
        buildStage();
        setupInputListeners();

        // Registration is the last statement, so the navigator receives this screen only after
        // every setup step in this constructor has returned.
        gameContext = navigator;
        gameContext.setListener(this);
    }
    /**
     * Assigned near the end of the constructor and null before that.
     */
    public Navigator gameContext;

    private com.badlogic.gdx.f.a.a.f createElement(float x, float y, float width) {
        return null;
    }
}
