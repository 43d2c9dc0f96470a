package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.b;
import com.badlogic.gdx.f.a.a.f;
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
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * Screen for level 19. It also serves as the navigator's listener and registers itself with the
 * navigator in the constructor.
 */
public class LevelScreen19 extends BaseScreen implements Listener   {

    // Sounds
    com.badlogic.gdx.b.b sound1, sound2, sound3, sound4, sound5;

    private com.badlogic.gdx.n saveManager;

    // Fonts
    private com.badlogic.gdx.graphics.g2d.c font1, font2;

    // Actors
    private BonusLabel  bonusLabel1, bonusLabel2;
    private ScoreLabel scoreLabel;
    private AmmoLabel ammoLabel;
    private MissesLabel missesLabel;
    private GroupLabel groupLabel1, groupLabel2, groupLabel3;
    private CountLabel countLabel;
    private LevelLabel levelLabel;
    private Label label;

    Block block1, block2, block3, block4, block5, block6, block7, block8, block9, block10, block11, block12, block13, block14, block15;
    Block block16, block17, block18, block19, block20, block21, block22, block23, block24, block25, block26, block27, block28, block29, block30;
    Block block31, block32, block33, block34, block35, block36, block37, block38, block39, block40, block41, block42;
    Block block43, block44, block45, block46, block47;
    Block block48, block49, block50, block51, block52, block53, block54, block55, block56, block57, block58, block59, block60;
    Block block61, block62, block63, block64, block65, block66, block67, block68, block69, block70, block71, block72;

    ScrollingActor actor1, actor2, actor3, actor4;
    ScrollingActor actor6, actor7, actor5, actor8;
    ScrollingActor actor9, actor10, actor11, actor12, actor13, actor14, actor15, actor16, actor17, actor18;
    ScrollingActor actor19, actor20, actor21, actor22, actor23, actor24, actor25, actor26, actor27, actor28;
    ScrollingActor actor29, actor30, actor31, actor32, actor33, actor34, actor35;

    b widget;

    // Scrollers
    BoundedScroller boundedScroller;
    BoundedMover boundedMover;

    public Navigator navigator;

    /**
     * navigator must not be null. setListener is called on it directly, so a null argument throws
     * a NullPointerException after all the setup steps have already run.
     */
    public LevelScreen19(f_2 game, String name, Navigator navigator) {
        super(game, name);

        loadAssets();
        buildLevel();
        buildScene();
        buildLevel2();
        bindLevelEvents();

        // Until this line the navigator field is still null, so none of the setup steps above can
        // reach the navigator through it.
        this.navigator = navigator;
        // Registering comes last, so the navigator only receives this screen once every setup step
        // has finished.
        this.navigator.setListener(this);

    }
    private f createAction(float x, float y, float size) {
        return null;
    }

}
