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
 * The screen is also the navigator's listener. It registers itself only after every setup step has
 * run.
 */
public class LevelScreen20 extends BaseScreen implements Listener {
    Block tree;
    Block frog;
    Block bird;
    Block hog;
    Block goose;
    Block rock;
    Block stump;
    Block caster;
    Block generator;
    Block log;
    Block bush;
    Block barrel;
    Block ground;
    Block ridge;
    Block cloudLarge;
    Block cloudSmall;
    Block cloudOffscreen;
    Block cloudMid;
    Block platform;
    Block finishLine;
    Block rampCircle;
    Block hillCircle;
    Block hills;
    Block bannerBlock;
    Block fence;
    Block river;
    ScrollingActor charger;
    ScrollingActor followerSprite;
    ScrollingActor treeSprite;
    ScrollingActor spinnerSprite;
    ScrollingActor bolt;
    ScrollingActor ballActor;
    ScrollingActor coinSprite;
    ScrollingActor boar;
    ScrollingActor piglet;
    ScrollingActor hunter;
    ScrollingActor dog;
    ScrollingActor arrow;
    ScrollingActor crosshair;
    ScrollingActor bullet;
    ScrollingActor shell;
    ScrollingActor smoke;
    ScrollingActor dust;
    ScrollingActor leaf;
    ScrollingActor butterfly;
    ScrollingActor rabbit;
    ScrollingActor fox;
    ScrollingActor deer;
    ScrollingActor owl;
    com.badlogic.gdx.b.b drumroll;
    com.badlogic.gdx.b.b gunshot;
    Block bridge;
    Block cabin;
    Block mountain;
    Block sun;
    Block moon;
    Block grass;
    Block flower;
    Block mushroom;
    Block pond;
    Block path;
    Block hut;
    Block well;
    com.badlogic.gdx.f.a.a.b gridImage;
    ScrollingActor pauseButton;
    ScrollingActor playButton;
    BoundedMover mover;
    GroupLabel groupLabel;
    ScrollingActor heart;
    ScrollingActor star;
    ScrollingActor medal;
    ScrollingActor trophy;
    ScrollingActor lifeIcon;
    ScrollingActor ammoIcon;
    ScrollingActor scoreIcon;
    ScrollingActor timerIcon;
    ScrollingActor flag;
    Block background;
    com.badlogic.gdx.b.b backgroundMusic;
    com.badlogic.gdx.b.b explosion;
    com.badlogic.gdx.b.b laser;
    private com.badlogic.gdx.n soundManager;
    private ScoreLabel scoreLabel;
    private CountLabel hitCountLabel;
    private CountLabel missCountLabel;
    private CountLabel shotCountLabel;
    private BoundedScroller leftScroller;
    private BoundedScroller rightScroller;
    private Label titleLabel;
    private com.badlogic.gdx.graphics.g2d.c titleFont;
    private com.badlogic.gdx.graphics.g2d.c textFont;
    private BonusLabel bonusLabel;
    private LevelLabel levelLabel;
    private MissesLabel missesLabel;
    private AmmoLabel ammoLabel;
    Block sky;
    Block horizon;
    Block foreground;
    Block hedge;
    Block pine;
    Block oak;
    Block boulder;
    Block cave;
    Block cliff;
    Block meadow;
    Block trail;
    Block sign;
    Block crate;
    Block wagon;
    Block tower;
    Block shed;
    Block gate;
    Block post;
    Block lamp;
    Block rope;
    Block trap;
    Block nest;
    Block burrow;
    Block thicket;
    public Navigator navigator;

    /**
     * The setup steps run before the navigator is stored, so the navigator field is still null
     * while they execute and none of them can rely on it.
     */
    public LevelScreen20(f_2 game, String screenName, Navigator navigator) {
        super(game, screenName);
        loadAssets();
        createLevel();
        setupScene();
        buildLayout();
        addInputListener();
        // A null navigator makes the next line throw a NullPointerException, so the caller must
        // always pass one.
        this.navigator = navigator;
        // Registration comes last so that any callback through the navigator reaches a screen
        // whose assets, level, scene, layout and input listener are already set up.
        this.navigator.setListener(this);
    }

    // Placeholder that builds no widget.
    private com.badlogic.gdx.f.a.a.f createWidget(float x, float y, float size) {
        return null;
    }
}
