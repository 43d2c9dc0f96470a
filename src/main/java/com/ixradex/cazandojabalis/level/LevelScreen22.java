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
 * Level screen that is also a Listener; it hands itself to the Navigator it is given, so that
 * navigator can reach this screen after construction.
 */
public class LevelScreen22 extends BaseScreen implements Listener {

    Block headerLabel;
    Block titleLabel;
    Block overlayBar;

    Block timerLabel;
    Block lifeLabel;
    Block ammoLabel;
    Block coinLabel;

    Block healthBar;
    Block staminaBar;
    Block shotCounter;
    Block levelLabel;
    Block menuButtonWidget;
    Block pauseButtonWidget;
    Block soundButtonWidget;
    Block musicButtonWidget;
    Block backButtonWidget;
    Block nextButtonWidget;
    Block quitButtonWidget;
    Block helpButtonWidget;
    Block infoPanel;
    Block rankPanel;
    Block statsPanel;
    Block messagePanel;
    Block ceilingBanner;
    Block firstSlot;
    Block extraBlock;
    ScrollingActor tileA;
    ScrollingActor levelOneButton;
    ScrollingActor levelTwoButton;
    ScrollingActor levelThreeButton;
    ScrollingActor levelFourButton;
    ScrollingActor levelFiveButton;

    ScrollingActor achievementButton;
    ScrollingActor leaderboardButton;
    ScrollingActor shopButton;
    ScrollingActor inventoryButton;
    ScrollingActor mapButton;
    ScrollingActor questButton;
    ScrollingActor profileButton;
    ScrollingActor friendsButton;
    ScrollingActor mailButton;
    ScrollingActor chatButton;
    ScrollingActor settingsButton;
    ScrollingActor languageButton;
    ScrollingActor tileS;
    ScrollingActor fullscreenButton;
    ScrollingActor hintButton;
    ScrollingActor skipButton;
    ScrollingActor confirmButton;
    ScrollingActor cancelButton;
    ScrollingActor closeButton;
    ScrollingActor helpIconButton;
    Block boarIcon;
    Block hunterIcon;
    Block arrowIcon;
    Block ledgeMedium;
    Block fourthSlot;
    Block bulletIcon;
    Block ledgeTall;
    Block bushIcon;
    Block ledgeMid;
    Block cloudIcon;
    Block ledgeEnd;
    Block buttonPanel;
    Block exitSign;
    Block heartIcon;
    Block keyIcon;
    com.badlogic.gdx.f.a.a.b sharedOffset;
    ScrollingActor boar;
    ScrollingActor boarShadow;
    BoundedScroller chestActor;
    BoundedMover dialogue;
    ScrollingActor creditsButton;
    ScrollingActor keySprite;
    ScrollingActor ladderSprite;
    ScrollingActor platformSprite;
    ScrollingActor resumeButton;
    ScrollingActor restartButton;
    Block fadeOverlay;
    ScrollingActor arrowLeftButton;
    ScrollingActor arrowRightButton;
    ScrollingActor bonusSprite;
    ScrollingActor flagSprite;
    com.badlogic.gdx.b.b shootSound;
    com.badlogic.gdx.b.b fastSound;
    com.badlogic.gdx.b.b shootSound2;
    com.badlogic.gdx.b.b extraPunchSound;
    com.badlogic.gdx.b.b screamSound;

    private com.badlogic.gdx.n saveManager;

    private GroupLabel crawlerLarge;
    private CountLabel collectFlag;
    private CountLabel enemyDeep;
    private CountLabel enemyLow;
    private BonusLabel coinMeter;
    private BonusLabel scoreCounter;
    private Label goalLabel;
    private com.badlogic.gdx.graphics.g2d.c fontHandle;
    private com.badlogic.gdx.graphics.g2d.c smallFont;
    private MissesLabel dialog;
    private LevelLabel fastHazard;
    private ScoreLabel bouncer;
    private AmmoLabel failCounter;

    Block failBanner;

    Block axeIcon;
    Block bonusSprite2;
    Block bowIcon;
    Block panelG4;
    Block hudBar;

    Block berryIcon;
    Block fishIcon;
    Block bridgeLeft;
    Block grassIcon;
    Block ceiling;

    Block flowerIcon;
    Block mudIcon;
    Block farRightWall;
    Block centerWall;
    Block fireIcon;

    Block farLeftWall;
    Block windIcon;
    Block sandIcon;
    Block dustIcon;
    Block mistIcon;

    Block stoneIcon;
    Block woodIcon;
    Block ironIcon;
    public Navigator screenListener;


    /**
     * The setup steps run in a fixed order: load assets, build the level objects, play the opening
     * sequence, build the level, then install the drag listener. The navigator is stored and given
     * this screen only after all of them, so it never holds a screen that is still being set up. A
     * null listener throws a NullPointerException at register, after every setup step has already
     * run.
     */
    public LevelScreen22(f_2 game, String desc, Navigator listener) {
        super(game, desc);
        loadAssets();
        buildLevelObjects();
        playOpeningSequence();
        buildLevel();
        initDragListener();

        // The public field keeps the navigator available to other code once the constructor has
        // finished.
        screenListener = listener;
        screenListener.register(this);
    }

    private com.badlogic.gdx.f.a.a.f createPanel(float width, float height, float alpha) {
        return null;
    }

}
