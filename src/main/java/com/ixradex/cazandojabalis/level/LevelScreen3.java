package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.core.actors.HudWidget;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * Third level screen. It is also a Listener: the constructor registers this screen with the
 * Navigator it is given.
 */
public class LevelScreen3 extends BaseScreen implements Listener {

    Block firstBlock;
    Block secondBlock;
    Block thirdBlock;
    Block fourthBlock;
    Block fifthBlock;
    Block sixthBlock;
    Block seventhBlock;
    Block eighthBlock;
    Block ninthBlock;
    Block tenthBlock;
    Block eleventhBlock;
    Block twelfthBlock;
    Block thirteenthBlock;
    Block fourteenthBlock;
    Block fifteenthBlock;
    Block sixteenthBlock;
    Block seventeenthBlock;
    Block eighteenthBlock;
    Block nineteenthBlock;
    Block twentiethBlock;
    Block twentyFirstBlock;
    Block twentySecondBlock;
    Block twentyThirdBlock;
    Block twentyFourthBlock;
    Block twentyFifthBlock;
    Block twentySixthBlock;

    ScrollingActor firstActor;
    ScrollingActor secondActor;
    ScrollingActor thirdActor;
    ScrollingActor fourthActor;
    ScrollingActor fifthActor;
    ScrollingActor sixthActor;
    ScrollingActor seventhActor;
    ScrollingActor eighthActor;
    ScrollingActor ninthActor;
    ScrollingActor tenthActor;
    ScrollingActor eleventhActor;
    ScrollingActor twelfthActor;
    ScrollingActor thirteenthActor;
    ScrollingActor fourteenthActor;
    ScrollingActor fifteenthActor;
    ScrollingActor sixteenthActor;
    ScrollingActor seventeenthActor;
    ScrollingActor eighteenthActor;
    ScrollingActor nineteenthActor;
    ScrollingActor twentiethActor;

    com.badlogic.gdx.b.b firstEffect;
    com.badlogic.gdx.b.b secondEffect;
    com.badlogic.gdx.b.b thirdEffect;
    com.badlogic.gdx.b.b fourthEffect;
    com.badlogic.gdx.b.b fifthEffect;

    Block twentySeventhBlock;
    Block twentyEighthBlock;
    Block twentyNinthBlock;
    Block thirtiethBlock;
    Block thirtyFirstBlock;
    Block thirtySecondBlock;
    Block thirtyThirdBlock;
    Block thirtyFourthBlock;

    com.badlogic.gdx.f.a.a.b offset;
    ScrollingActor twentyFirstActor;
    ScrollingActor twentySecondActor;
    BoundedScroller anchor;
    BoundedMover dog;
    ScrollingActor twentyThirdActor;
    ScrollingActor twentyFourthActor;
    ScrollingActor twentyFifthActor;
    ScrollingActor twentySixthActor;
    ScrollingActor twentySeventhActor;
    ScrollingActor twentyEighthActor;
    ScrollingActor twentyNinthActor;
    ScrollingActor thirtiethActor;
    ScrollingActor thirtyFirstActor;
    ScrollingActor thirtySecondActor;
    ScrollingActor thirtyThirdActor;
    ScrollingActor thirtyFourthActor;
    ScrollingActor thirtyFifthActor;

    Block thirtyFifthBlock;

    private com.badlogic.gdx.n backgroundMusic;
    private GroupLabel groupLabel;
    private CountLabel coinTop;
    private CountLabel coinHigh;
    private CountLabel coinLow;
    private BonusLabel spikeTop;
    private BonusLabel spikeBottom;
    private ScoreLabel crate;
    private com.badlogic.gdx.graphics.g2d.c bigFont;
    private com.badlogic.gdx.graphics.g2d.c smallFont;
    private MissesLabel countdown;
    private LevelLabel birdEnemy;
    private AmmoLabel ballEnemy;
    private HudWidget hudWidget;

    Block thirtySixthBlock;
    Block thirtySeventhBlock;
    Block thirtyEighthBlock;
    Block thirtyNinthBlock;
    Block fortiethBlock;
    Block fortyFirstBlock;
    Block fortySecondBlock;
    Block fortyThirdBlock;
    Block fortyFourthBlock;
    Block fortyFifthBlock;
    Block fortySixthBlock;
    Block fortySeventhBlock;
    Block fortyEighthBlock;
    Block fortyNinthBlock;
    Block fiftiethBlock;
    Block fiftyFirstBlock;
    Block fiftySecondBlock;
    Block fiftyThirdBlock;
    Block fiftyFourthBlock;
    Block fiftyFifthBlock;
    Block fiftySixthBlock;
    Block fiftySeventhBlock;
    Block fiftyEighthBlock;
    Block fiftyNinthBlock;

    // Controlador
    public Navigator controller;

    /**
     * All setup runs inside the constructor. The five setup calls run in the order shown, and
     * buildLevel2 runs only after initScene. The controller is assigned only after all five have
     * returned, so none of them may read controller, because it is still null while they run.
     */
    public LevelScreen3(f_2 g, String name, Navigator controller){
        super(g, name);

        loadResources();
        buildLevel();
        initScene();
        buildLevel2();
        bindTouchInput();

        // Storing the navigator must come before setListener, which is called through the field. A
        // null controller argument throws a NullPointerException on the next line, after the level
        // has already been built. Passing this hands the Navigator a reference to a screen whose
        // constructor has not yet returned.
        this.controller = controller;
        this.controller.setListener(this);
    }

    private com.badlogic.gdx.f.a.a.f buildWidget(float posX, float posY, float zIndex) {
        return null;
    }

}
