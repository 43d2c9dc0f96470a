/*
 * Runs one hunting level as a scene2d screen. The constructor first loads the overlays, fonts and
 * sounds. It then builds the scenery and counter labels, wires the click handlers, creates the dog
 * and the parked aiming actors, and finally attaches the stage touch listener. Each step relies on
 * fields set by the one before it. A timed intro on the dog puts up the draggable scope and sets
 * coinHigh to 1, after which pressing and releasing on the stage aims and fires. Every update
 * hands the ready and in-progress flags and shotPoint to BoarHunt; the result spends ammo, queues
 * a combo bonus or costs a miss. Timed action chains on dog and fadeBlock then restore aiming,
 * offer a reload, or end the level with a message, a fade and a switch to MapScreen.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.core.BoarHunt;

/**
 * Implements Listener so the Navigator passed to the constructor can call back into it. The label
 * actors double as game state: their value fields are read and written as flags and counters by
 * every handler here.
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

    Sound firstEffect;
    Sound secondEffect;
    Sound thirdEffect;
    Sound fourthEffect;
    Sound fifthEffect;

    Block twentySeventhBlock;
    Block twentyEighthBlock;
    Block twentyNinthBlock;
    Block thirtiethBlock;
    Block thirtyFirstBlock;
    Block thirtySecondBlock;
    Block thirtyThirdBlock;
    Block thirtyFourthBlock;

    ScrollingActor twentyFirstActor;
    ScrollingActor twentySecondActor;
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

    private Preferences backgroundMusic;
    private GroupLabel groupLabel;
    private CountLabel coinTop;
    /**
     * Same object as comboLevel, assigned in buildLevel; the label is positioned and put on the
     * stage through this name.
     */
    private CountLabel coinLow;
    private BonusLabel spikeBottom;
    private ScoreLabel crate;
    private BitmapFont smallFont;
    /**
     * Same object as lives, assigned in buildLevel; onEvent raises the miss allowance through this
     * name.
     */
    private MissesLabel countdown;
    private Label hudWidget;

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

    public LevelScreen3(Game g, String name, Navigator controller){
        // Java runs the field initializers, including hunt, right after this call returns and
        // before the steps below.
        super(g, name);

        // The order matters. buildLevel needs bigFont from loadResources, and initScene attaches
        // listeners to blocks that buildLevel creates. createActors adds fadeBlock and buttonC2
        // from loadResources. setupTouchInput comes last, after every field its handlers read has
        // been assigned.
        loadResources();
        buildLevel();
        initScene();
        createActors();
        setupTouchInput();

        // The handlers only read controller when a level ends, so assigning it after the setup
        // steps is enough. A null controller throws a NullPointerException on the next line.
        this.controller = controller;
        this.controller.setListener(this);
    }

    /**
     * Delegates to moveAction with the same three arguments and returns its MoveToAction
     * unchanged.
     */
    private MoveToAction buildWidget(float posX, float posY, float zIndex) {
        return moveAction(posX, posY, zIndex);
    }

    Block marker13;
    Block marker14;
    Block marker15;
    Block marker16;
    Block marker17;
    Block marker18;
    Block marker19;
    Block marker20;
    Block marker22;
    Block marker21;
    Block marker23;
    Block marker24;
    Block marker25;
    Block marker26;
    Block marker27;
    Block marker28;
    Block marker29;
    Block marker30;
    Block marker31;
    Block marker32;
    ScrollingActor hiddenImage14;
    ScrollingActor hiddenImage15;
    ScrollingActor hiddenImage16;
    ScrollingActor hiddenImage17;
    ScrollingActor hiddenImage18;
    ScrollingActor hiddenImage19;
    ScrollingActor hiddenImage20;
    ScrollingActor hiddenImage21;
    ScrollingActor hiddenImage22;
    ScrollingActor hiddenImage23;
    ScrollingActor hiddenImage24;
    ScrollingActor hiddenImage25;
    ScrollingActor hiddenImage26;
    ScrollingActor hiddenImage27;
    ScrollingActor hiddenImage28;
    ScrollingActor hiddenImage29;
    ScrollingActor hiddenImage30;
    ScrollingActor hiddenImage31;
    ScrollingActor hiddenImage33;
    ScrollingActor hiddenImage32;
    /**
     * The large aiming panel. The field is replaced by a new 1020x520 actor each time aiming is
     * rebuilt, and by a zero-sized one parked far away when aiming ends, so handlers read the
     * field at run time instead of keeping a reference.
     */
    ScrollingActor scope;
    /**
     * 1x1 point handed to hunt.step every frame; touchUp swaps it for one placed on the scope's
     * aim point, and the post-shot chain parks a fresh one far off screen.
     */
    ScrollingActor shotPoint;
    /**
     * The 65x65 sight. Every assignment to anchor in this class is followed by sight = anchor, so
     * the two names refer to the same actor.
     */
    BoundedScroller anchor;
    BoundedScroller sight;
    /**
     * Hosts most timed chains: the intro, the post-shot rebuild, the combo score, the reload and
     * the last-bullet animation. touchDown moves it only along x, while the drag listeners move it
     * on both axes.
     */
    BoundedMover dog;
    ScrollingActor hiddenImage1;
    ScrollingActor hiddenImage2;
    ScrollingActor hiddenImage5;
    ScrollingActor hiddenImage6;
    ScrollingActor hiddenImage7;
    ScrollingActor hiddenImage8;
    ScrollingActor hiddenImage9;
    ScrollingActor hiddenImage10;
    ScrollingActor hiddenImage11;
    ScrollingActor hiddenImage3;
    ScrollingActor hiddenImage4;
    ScrollingActor hiddenImage12;
    ScrollingActor hiddenImage13;
    Block hudBlock1;
    /**
     * Used as a flag rather than a display. It is 6 until the intro writes 0, and 1 from touchUp
     * until the post-shot chain writes 0. hunt.step receives birdEnemy.value == 1.
     */
    private LevelLabel birdEnemy;
    Block hudBlock2;
    Block hudBlock3;
    Block marker1;
    Block bottomBar;
    Block background;
    Block shot;
    Block marker2;
    Block marker3;
    Block marker4;
    Block panelBlock1;
    Block panelBlock2;
    Block panelBlock3;
    Block panelBlock4;
    Block panelBlock5;
    Block panelBlock6;
    Block marker5;
    Block marker6;
    Block marker7;
    Block shadeBlock;
    Sound backgroundSound;
    Sound shotSound;
    Sound hitSound;
    Sound missSound;
    Sound reloadSound;
    ScrollingActor impactPoint;
    /**
     * Full-screen overlay from loadResources that starts at alpha 0. It hosts the 0.5 s judging
     * chain after each shot and fades in before either screen change.
     */
    Block fadeBlock;
    private Preferences prefs;
    private Label messageText;
    private BitmapFont bigFont;
    /**
     * Second full-screen overlay, also starting at alpha 0; only the failure path fades it in,
     * just before the switch to MapScreen.
     */
    Block buttonC2;
    /**
     * Reload button built in initScene and first put on the stage by the post-shot chain once
     * ballEnemy is 4 or less; clicking it refills ballEnemy and rebuilds the aiming view.
     */
    Block triggerButton;
    Block panelBlock;
    Block hudBlock;
    Block infoBlock;
    Block iconBlock;
    /**
     * Warning graphic added in buildLevel; the judging chain lifts it to the top once lives is 2
     * or less.
     */
    Block missWarningBlock;
    Block barrierTop;
    Block barrierLeft;
    Block barrierMid;
    Block barrierRight;
    Block barrierFar;
    Block barrierWide;
    Block barrierEdge;
    /**
     * Passed on to each MapScreen created when the level ends, so the map receives the same
     * Navigator.
     */
    public Navigator controller;
	Block bigRock,buttonV,buttonW,buttonX,buttonY,buttonZ;
	Block buttonAA, buttonAB, buttonAC, bottomZone, buttonAE, buttonAG, buttonAH;
	/**
	 * Holds only the last AlphaAction built in loadResources; each overlay got its own instance.
	 */
	AlphaAction offset;
	private GroupLabel effectBB;
	/**
	 * A hit in updateCollisions sets bonusPending to 1 and stores hunt.tier() in comboLevel. The
	 * post-shot chain pays 5 per tier above 1, so tier 4 gives 15. It clears the flag only for
	 * tiers 2 to 6.
	 */
	private CountLabel bonusPending, comboLevel;
	/**
	 * Starts at 0 in buildLevel and is first set to 1 by the intro; hunt.step receives
	 * coinHigh.value == 1 as its ready argument.
	 */
	private CountLabel coinHigh;
	/**
	 * Running bonus total shown on screen; only the post-shot chain raises it, and the success
	 * callback resets it to 0.
	 */
	private BonusLabel bonus;
	private BonusLabel spikeTop;
	/**
	 * Goal label whose text names the same 500 points the judging chain checks score against; the
	 * intro removes it.
	 */
	private Label groupBH;
	/**
	 * Misses left. It starts at 9, loses 1 per judged miss and gains 2 per onEvent call. At 2 or
	 * less the warning shows, and at -1 or less the level fails.
	 */
	private MissesLabel lives;
	/**
	 * Total the judging chain compares with 500; the delayed combo step on dog is its only writer
	 * here.
	 */
	private ScoreLabel score;
	/**
	 * Bullets left. It is 0 until the intro or a reload sets 6, and updateCollisions takes 1 away
	 * for every nonzero result of hunt.step.
	 */
	private AmmoLabel ballEnemy;
	Block buttonJ3,buttonK3;
	Block buttonL2,buttonJ2,buttonK2;
    Block backBlock, frontBlock, upperBlock, lowerBlock, middleBlock;
    Block cornerBlock;


    /**
     * Builds the level's actors. Only shotPoint, background, dog, bottomBar, hudBlock1 and
     * hudBlock2 go on the stage immediately; the scope group follows from the intro action.
     */
    private void createActors() {
        // All 32 markers and shot start as 35x35 Blocks with false as the last argument, and none
        // of them is added to the stage here. The intro later replaces shot with a 5x5 block that
        // it does add.
        marker1 = new Block(35.0F, 35.0F, false);
        shot = new Block(35.0F, 35.0F, false);
        marker2 = new Block(35.0F, 35.0F, false);
        marker3 = new Block(35.0F, 35.0F, false);
        marker4 = new Block(35.0F, 35.0F, false);
        marker5 = new Block(35.0F, 35.0F, false);
        marker6 = new Block(35.0F, 35.0F, false);
        marker7 = new Block(35.0F, 35.0F, false);
        marker8 = new Block(35.0F, 35.0F, false);
        marker9 = new Block(35.0F, 35.0F, false);
        marker10 = new Block(35.0F, 35.0F, false);
        marker11 = new Block(35.0F, 35.0F, false);
        marker12 = new Block(35.0F, 35.0F, false);
        marker13 = new Block(35.0F, 35.0F, false);
        marker14 = new Block(35.0F, 35.0F, false);
        marker15 = new Block(35.0F, 35.0F, false);
        marker16 = new Block(35.0F, 35.0F, false);
        marker17 = new Block(35.0F, 35.0F, false);
        marker18 = new Block(35.0F, 35.0F, false);
        marker19 = new Block(35.0F, 35.0F, false);
        marker20 = new Block(35.0F, 35.0F, false);
        marker21 = new Block(35.0F, 35.0F, false);
        marker22 = new Block(35.0F, 35.0F, false);
        marker23 = new Block(35.0F, 35.0F, false);
        marker24 = new Block(35.0F, 35.0F, false);
        marker25 = new Block(35.0F, 35.0F, false);
        marker26 = new Block(35.0F, 35.0F, false);
        marker27 = new Block(35.0F, 35.0F, false);
        marker28 = new Block(35.0F, 35.0F, false);
        marker29 = new Block(35.0F, 35.0F, false);
        marker30 = new Block(35.0F, 35.0F, false);
        marker31 = new Block(35.0F, 35.0F, false);
        marker32 = new Block(35.0F, 35.0F, false);
        // placeholders parked far off screen until the scope replaces them
        scope = new ScrollingActor(0.0F, 0.0F, false);
        scope.setPosition(ScreenScale.getScaleX() * 57300.0F, ScreenScale.getScaleY() * -15300.0F);
        // The anchor built here is only a parked stand-by; the intro callback replaces it with the
        // 65x65 sight and adds that one to the stage.
        anchor = new BoundedScroller(0.0F, 0.0F, false);
        sight = anchor;
        anchor.setPosition(ScreenScale.getScaleX() * 57300.0F, ScreenScale.getScaleY() * -15300.0F);
        // hiddenImage1 to hiddenImage33 are zero-sized; this method gives each one a position but
        // adds none of them to the stage.
        hiddenImage1 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage1.setPosition(ScreenScale.getScaleX() * -7370.0F, ScreenScale.getScaleY() * 9790.0F);
        hiddenImage2 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage2.setPosition(ScreenScale.getScaleX() * 8300.0F, ScreenScale.getScaleY() * 5300.0F);
        shotPoint = new ScrollingActor(1.0F, 1.0F, true);
        shotPoint.setTexture(Assets.imgNegro, false);
        // With a scale of 1, the 1x1 shotPoint lands at (-100.5, -100.5), outside the visible area
        // until a drag moves it.
        shotPoint.setPosition(ScreenScale.getScaleX() * -100.0F - shotPoint.getWidth() / 2.0F,
                ScreenScale.getScaleY() * -100.0F - shotPoint.getHeight() / 2.0F);
        // Added first in this method, so every actor added afterwards here or by the handlers
        // draws over it.
        getStage().addActor(shotPoint);
        // With a scale of 1 and a 1000x600 size, the block's corner is at x = 550 - 500 = 50 and y
        // = 350 - 300 = 50.
        background = new Block(1000.0F, 600.0F, true);
        background.setTexture(Assets.imgNegro, false);
        background.setPosition(ScreenScale.getScaleX() * 550.0F - background.getWidth() / 2.0F,
                ScreenScale.getScaleY() * 350.0F - background.getHeight() / 2.0F);
        getStage().addActor(background);
        hiddenImage3 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage3.setPosition(ScreenScale.getScaleX() * 53400.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage4 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage4.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * -5500.0F);
        hiddenImage5 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage5.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage6 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage6.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage7 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage7.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage8 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage8.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage9 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage9.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage10 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage10.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage11 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage11.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage12 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage12.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage13 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage13.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage14 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage14.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage15 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage15.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage16 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage16.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage17 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage17.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage18 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage18.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage19 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage19.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage20 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage20.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage21 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage21.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage22 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage22.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage23 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage23.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage24 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage24.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage25 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage25.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage26 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage26.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage27 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage27.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage28 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage28.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage29 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage29.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage30 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage30.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage31 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage31.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage32 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage32.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage33 = new ScrollingActor(0.0F, 0.0F, false);
        hiddenImage33.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        dog = new BoundedMover(125.0F, 274.0F, true);
        // With a scale of 1, the 125x274 dog lands at x = 392.5, y = 18.
        dog.setPosition(ScreenScale.getScaleX() * 455.0F - dog.getWidth() / 2.0F,
                ScreenScale.getScaleY() * 155.0F - dog.getHeight() / 2.0F);
        // animParado1 is what the dog shows during the 3 s delay; the success branch of the
        // judging chain sets the same animation again.
        dog.setTexture(Assets.animParado1, true, true);
        // intro: idle for 3 s, switch animation, then after 0.9 s set up the draggable scope
        dog.addAction(Actions.sequence(Actions.delay(3.0F), Actions.run(new Runnable() {
            @Override
            public void run() {
                LevelScreen3.this.dog.setTextures(Assets.animBaja, true, Assets.animBaja, true,
                        false);
                // This delay is queued from inside the first Runnable, so it only starts after the
                // 3 s have passed. The scope therefore appears 3.9 s after the stage begins acting
                // on the dog.
                LevelScreen3.this.dog.addAction(Actions.sequence(Actions.delay(0.9F),
                        Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // birdEnemy, timer and ballEnemy are not created in this method and
                        // must be non-null by the time this callback fires.
                        LevelScreen3.this.birdEnemy.remove();
                        LevelScreen3.this.groupBH.remove();
                        // Six is the first magazine. updateCollisions removes one per judged shot.
                        // The post-shot chain shows triggerButton at 4 or less and stops aiming at
                        // 0.
                        LevelScreen3.this.ballEnemy.value = 6L;
                        LevelScreen3.this.dog.setTextures(Assets.animParac, true, Assets.animParac,
                                true, false);
                        // In scene2d, actors added later draw on top. The scope blocks go in
                        // first, then the scope, icon and shot, so reordering these calls changes
                        // the layering.
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.barrierRight);
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.buttonK2);
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.buttonJ2);
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.barrierFar);
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.barrierWide);
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.barrierEdge);
                        // The old scope is taken off its parent before the field is overwritten;
                        // otherwise an actor still on the stage would no longer be reachable
                        // through the field.
                        LevelScreen3.this.scope.remove();
                        LevelScreen3.this.scope = new ScrollingActor(1020.0F, 520.0F, true);
                        LevelScreen3.this.scope.setTexture(Assets.animPantalla, true, true);
                        // With a scale of 1, the 1020x520 scope lands at x = -10, y = 45, slightly
                        // wider than a 1000 unit view.
                        LevelScreen3.this.scope.setPosition(ScreenScale.getScaleX() * 500.0F - LevelScreen3.this.scope.getWidth() / 2.0F,
                                ScreenScale.getScaleY() * 305.0F - LevelScreen3.this.scope.getHeight() / 2.0F);
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.scope);
                        // With a scale of 1, the 65x65 sight's corner lands at x = 465 - 32.5 =
                        // 432.5 and y = 210 - 32.5 = 177.5.
                        LevelScreen3.this.anchor = new BoundedScroller(65.0F, 65.0F, true);
                        LevelScreen3.this.sight = LevelScreen3.this.anchor;
                        LevelScreen3.this.anchor.setTexture(Assets.animMira, true, true);
                        LevelScreen3.this.anchor.setPosition(ScreenScale.getScaleX() * 465.0F - LevelScreen3.this.anchor.getWidth() / 2.0F,
                                ScreenScale.getScaleY() * 210.0F - LevelScreen3.this.anchor.getHeight() / 2.0F);
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.anchor);
                        // dragging the scope moves the scope, dog, shotPoint and icon together
                        LevelScreen3.this.scope.addListener(new DragListener() {
                            @Override
                            public void drag(InputEvent event, float x, float y, int pointer) {
                                // DragListener passes x and y in the scope's own local
                                // coordinates, so every drag event sets an absolute target rather
                                // than adding a delta. With a scale of 1 and the 1020-wide scope,
                                // a touch at local x = 600 gives 35 + 600 - 510 = 125.
                                LevelScreen3.this.scope.dragTo(ScreenScale.getScaleX() * 35.0F + x - LevelScreen3.this.scope.getWidth() / 2.0F,
                                        ScreenScale.getScaleY() * 210.0F + y - LevelScreen3.this.scope.getHeight() / 2.0F);
                                // The dog, shotPoint and icon use exactly the scope's target,
                                // so all four stay aligned only while these expressions remain
                                // identical.
                                LevelScreen3.this.dog.dragTo(ScreenScale.getScaleX() * 35.0F + x - LevelScreen3.this.scope.getWidth() / 2.0F,
                                        ScreenScale.getScaleY() * 210.0F + y - LevelScreen3.this.scope.getHeight() / 2.0F);
                                LevelScreen3.this.shotPoint.dragTo(ScreenScale.getScaleX() * 35.0F + x - LevelScreen3.this.scope.getWidth() / 2.0F,
                                        ScreenScale.getScaleY() * 210.0F + y - LevelScreen3.this.scope.getHeight() / 2.0F);
                                // Same value as the scope's target with the terms reordered; keep
                                // it in step if the scope formula changes.
                                LevelScreen3.this.anchor.dragTo(x + ScreenScale.getScaleX() * 35.0F - LevelScreen3.this.scope.getWidth() / 2.0F,
                                        y + ScreenScale.getScaleY() * 210.0F - LevelScreen3.this.scope.getHeight() / 2.0F);
                            }
                        });
                        // Only now does touchDown start reacting, so the 3.9 s intro cannot be
                        // interrupted by an early shot.
                        LevelScreen3.this.coinHigh.value = 1L;
                        // Clears the 6 that birdEnemy held since buildLevel, so hunt.step sees no
                        // shot in progress.
                        LevelScreen3.this.birdEnemy.value = 0L;
                        // With a scale of 1, the 5x5 shot starts at x = -202.5, y = -200 and is
                        // then moved to x = 297.5, y = 100 by a zero-duration moveTo, which
                        // finishes on the stage's next act. Neither y value is scaled.
                        LevelScreen3.this.shot = new Block(5.0F, 5.0F, true);
                        LevelScreen3.this.shot.setTexture(Assets.imgNegro, false);
                        LevelScreen3.this.shot.setPosition(ScreenScale.getScaleX() * -200.0F - LevelScreen3.this.shot.getWidth() / 2.0F, -200.0F);
                        LevelScreen3.this.shot.addAction(Actions.moveTo(ScreenScale.getScaleX() * 300.0F
                                - LevelScreen3.this.shot.getWidth() / 2.0F, 100.0F, 0.0F));
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.shot);
                    }
                })));
            }
        })));
        // The dog is added after its action is attached; the delays only start counting once
        // the stage begins acting on it.
        getStage().addActor(dog);
        // Drawn over the dog because it is added after it; the post-shot chain keeps this order by
        // re-adding dog and then bottomBar.
        bottomBar = new Block(1300.0F, 70.0F, true);
        bottomBar.setTexture(Assets.imgNegro, true);
        bottomBar.setPosition(0.0F, 0.0F);
        getStage().addActor(bottomBar);
        // fadeBlock and buttonC2 come from loadResources, where each received a zero-duration
        // AlphaAction to alpha 0. Adding them after everything else here lets them cover the scene
        // once their alpha rises.
        getStage().addActor(fadeBlock);
        getStage().addActor(buttonC2);
    }

    //Atributos

    // Shot handling: coinHigh 1 = ready, 2 = aiming (touch held), 0 = shot in progress, 20 = level finished
    private void setupTouchInput() {
        // The listener sits on the stage root, and scene2d bubbles touches on any actor up to it.
        // So the current value of coinHigh, not the actor under the finger, decides whether these
        // handlers act.
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Only the ready state 1 starts aiming; 0, 2 and 20 leave this touch without
                // effect here.
                if (coinHigh.value == 1L) {
                    coinHigh.value = 2L;
                    // Both anchor actions added in this handler have zero duration, and an actor
                    // runs its actions in the order they were added. The sequence's moveTo
                    // therefore applies first, and the second moveTo sets the position left after
                    // that act. The 1.4 scale applies on the following act.
                    anchor.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX()
                            * 665.0F - sight.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 220.0F - sight.getHeight() / 2.0F, 0.0F),
                            Actions.scaleTo(1.4F, 1.4F, 0.0F)));
                    buildWidget(x, y, 0.0F);
                    // With a scale of 1, the 1020x520 scope, and a touch at (600, 300), the target
                    // is x = 35 + 600 - 510 = 125 and y = 210 + 300 - 260 = 250.
                    scope.addAction(Actions.moveTo(ScreenScale.scaleX() * 35.0F + x
                            - scope.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 210.0F + y - scope.getHeight() / 2.0F));
                    // For the same touch at scale 1 with the 65-wide sight, x = 600 - 16 - 32.5 =
                    // 551.5 and y = 110 + 300 - 32.5 = 377.5.
                    anchor.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 16.0F
                            - sight.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 110.0F + y - sight.getHeight() / 2.0F));
                    // For the same touch, shotPoint goes to x = 605.5 and y = 419.5.
                    shotPoint.addAction(Actions.moveTo(ScreenScale.scaleX() * 6.0F + x
                            - shotPoint.getWidth() / 2.0F,
                            y + ScreenScale.scaleY() * 120.0F - shotPoint.getHeight() / 2.0F));
                    // Only x follows the touch, for example 600 - 5 - 62.5 = 532.5. y stays at the
                    // dog's resting 18 at scale 1.
                    dog.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 5.0F
                            - dog.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 155.0F - dog.getHeight() / 2.0F));
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                if (coinHigh.value == 2L) {
                    // Moving from 2 to 0 means a release without a press that started aiming does
                    // nothing. It also keeps touchDown inert until the post-shot chain writes 1.
                    coinHigh.value = 0L;
                    // birdEnemy is 1 while a shot is in progress and is set back to 0 when the
                    // cycle ends.
                    birdEnemy.value = 1L;
                    // Each release builds fresh barrier blocks and adds them on top. At scale 1
                    // their centres sit at x = 620, 660, 860, 442, 248 and 100, each 10 units left
                    // of the 630, 670, 870, 452, 258 and 110 used in buildLevel.
                    barrierTop = new Block(1150.0F, 50.0F, true);
                    barrierTop.set(Assets.imgNegro, false);
                    barrierTop.setPosition(0.0F, ScreenScale.scaleY() * 595.0F - barrierTop.getHeight() / 2.0F);
                    getStage().addActor(barrierTop);
                    barrierLeft = new Block(50.0F, 600.0F, true);
                    barrierLeft.set(Assets.imgNegro, false);
                    barrierLeft.setPosition(ScreenScale.scaleX() * 620.0F - barrierLeft.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(barrierLeft);
                    barrierMid = new Block(50.0F, 600.0F, true);
                    barrierMid.set(Assets.imgNegro, false);
                    barrierMid.setPosition(ScreenScale.scaleX() * 660.0F - barrierMid.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(barrierMid);
                    barrierRight = new Block(350.0F, 600.0F, true);
                    barrierRight.set(Assets.imgNegro, false);
                    barrierRight.setPosition(ScreenScale.scaleX() * 860.0F - barrierRight.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(barrierRight);
                    barrierFar = new Block(307.0F, 600.0F, true);
                    barrierFar.set(Assets.imgNegro, false);
                    barrierFar.setPosition(ScreenScale.scaleX() * 442.0F - barrierFar.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(barrierFar);
                    barrierWide = new Block(80.0F, 600.0F, true);
                    barrierWide.set(Assets.imgNegro, false);
                    barrierWide.setPosition(ScreenScale.scaleX() * 248.0F - barrierWide.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(barrierWide);
                    barrierEdge = new Block(215.0F, 600.0F, true);
                    barrierEdge.set(Assets.imgNegro, false);
                    barrierEdge.setPosition(ScreenScale.scaleX() * 100.0F - barrierEdge.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(barrierEdge);
                    // The aim point is the scope's position at release plus (476, 157). With the
                    // scope at (125, 250) and scale 1, that gives x = 600.5 and y = 406.5.
                    impactPoint = new ScrollingActor(1.0F, 1.0F, true);
                    impactPoint.setImage(Assets.imgNegro, true);
                    impactPoint.setY(scope.getY() + ScreenScale.scaleY() * 157.0F - impactPoint.getHeight() / 2.0F);
                    impactPoint.setX(scope.getX() + ScreenScale.scaleX() * 476.0F - impactPoint.getWidth() / 2.0F);
                    getStage().addActor(impactPoint);
                    // The sight leaves the stage for the rest of the shot; the post-shot chain
                    // replaces it.
                    sight.remove();
                    shotPoint.remove();
                    // hunt.step reads the shotPoint field each frame, so from here on it receives
                    // this replacement, placed at the same aim point as impactPoint.
                    shotPoint = new ScrollingActor(1.0F, 1.0F, true);
                    shotPoint.setImage(Assets.imgNegro, false);
                    shotPoint.setY(scope.getY() + ScreenScale.scaleY() * 157.0F - shotPoint.getHeight() / 2.0F);
                    shotPoint.setX(scope.getX() + ScreenScale.scaleX() * 476.0F - shotPoint.getWidth() / 2.0F);
                    getStage().addActor(shotPoint);
                    // After the shot, rebuild the aiming view and add the combo bonus
                    dog.addAction(Actions.sequence(Actions.delay(0.2F),
                            Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // A second barrierTop is built at the same spot 0.2 s after release
                            // and added above everything then on the stage.
                            barrierTop = new Block(1150.0F, 50.0F, true);
                            barrierTop.set(Assets.imgNegro, false);
                            barrierTop.setPosition(0.0F, ScreenScale.scaleY() * 595.0F - barrierTop.getHeight() / 2.0F);
                            getStage().addActor(barrierTop);
                            // Aiming is allowed again 0.2 s after release. This is before the 0.5
                            // s judging chain, which may still write 0 over it.
                            coinHigh.value = 1L;
                            birdEnemy.value = 0L;
                            // Removing and re-adding an actor appends it to the stage, so it is
                            // drawn above the blocks added during the shot; bottomBar is re-added
                            // after dog so it stays on top of it.
                            dog.remove();
                            getStage().addActor(dog);
                            bottomBar.remove();
                            getStage().addActor(bottomBar);
                            sight.remove();
                            // The new sight sits higher than the intro's. At scale 1 its corner is
                            // at x = 432.5 and y = 455 - 32.5 = 422.5.
                            anchor = new BoundedScroller(65.0F, 65.0F, true);
                            sight = anchor;
                            anchor.loadImage(Assets.animMira, true, true);
                            sight.setPosition(ScreenScale.scaleX() * 465.0F - sight.getWidth() / 2.0F,
                                    ScreenScale.scaleY() * 455.0F - sight.getHeight() / 2.0F);
                            getStage().addActor(anchor);
                            // Rebuilt with the same size and place as in the intro, at x = -10 and
                            // y = 45 at scale 1.
                            scope.remove();
                            scope = new ScrollingActor(1020.0F, 520.0F, true);
                            scope.loadImage(Assets.animPantalla, true, true);
                            scope.setPosition(ScreenScale.scaleX() * 500.0F - scope.getWidth() / 2.0F,
                                    ScreenScale.scaleY() * 305.0F - scope.getHeight() / 2.0F);
                            getStage().addActor(scope);
                            // Parks the new 1x1 shotPoint at (-100.5, -100.5) at scale 1, as at
                            // level start, until a drag moves it.
                            shotPoint.remove();
                            shotPoint = new ScrollingActor(1.0F, 1.0F, true);
                            shotPoint.setImage(Assets.imgNegro, false);
                            shotPoint.setPosition(ScreenScale.scaleX() * -100.0F - shotPoint.getWidth() / 2.0F,
                                    ScreenScale.scaleY() * -100.0F - shotPoint.getHeight() / 2.0F);
                            getStage().addActor(shotPoint);
                            // This listener overrides touchDragged instead of drag, as the intro's
                            // does. It therefore acts on every pointer movement after a touchDown
                            // on the scope, without waiting for DragListener's drag to start.
                            scope.addListener(new DragListener() {
                                @Override
                                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                    scope.dragTo(ScreenScale.scaleX() * 35.0F + x
                                            - scope.getWidth() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - scope.getHeight() / 2.0F);
                                    dog.dragTo(ScreenScale.scaleX() * 35.0F + x
                                            - scope.getWidth() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - scope.getHeight() / 2.0F);
                                    shotPoint.dragTo(ScreenScale.scaleX() * 35.0F + x
                                            - scope.getWidth() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - scope.getHeight() / 2.0F);
                                    sight.dragTo(x + ScreenScale.scaleX() * 35.0F
                                            - scope.getWidth() / 2.0F,
                                            y + ScreenScale.scaleY() * 210.0F - scope.getHeight() / 2.0F);
                                }
                            });
                            // The bonus rises by 5 for each tier above 1: tier 2 gives 5 and tier
                            // 6 gives 25. Any other comboLevel leaves bonusPending at 1 and adds
                            // nothing to bonus or score.
                            if (bonusPending.value == 1L) {
                                if (comboLevel.value == 2L) {
                                    bonus.value += 5L;
                                    bonusPending.value = 0L;
                                }
                                if (comboLevel.value == 3L) {
                                    bonus.value += 10L;
                                    bonusPending.value = 0L;
                                }
                                if (comboLevel.value == 4L) {
                                    bonus.value += 15L;
                                    bonusPending.value = 0L;
                                }
                                if (comboLevel.value == 5L) {
                                    bonus.value += 20L;
                                    bonusPending.value = 0L;
                                }
                                if (comboLevel.value == 6L) {
                                    bonus.value += 25L;
                                    bonusPending.value = 0L;
                                }
                                // The matching score increase is queued separately on dog, and
                                // reads comboLevel when it runs, not when it is queued.
                                dog.addAction(Actions.sequence(Actions.delay(0.2F),
                                        Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (comboLevel.value == 2L) {
                                            score.value += 5L;
                                        }
                                        if (comboLevel.value == 3L) {
                                            score.value += 10L;
                                        }
                                        if (comboLevel.value == 4L) {
                                            score.value += 15L;
                                        }
                                        if (comboLevel.value == 5L) {
                                            score.value += 20L;
                                        }
                                        if (comboLevel.value == 6L) {
                                            score.value += 25L;
                                        }
                                    }
                                })));
                            }
                            // triggerButton is not put on the stage in initScene. So the first
                            // time ballEnemy is 4 or less, for example after two of six bullets,
                            // this is where it appears; later passes only lift it to the top.
                            if (ballEnemy.value <= 4L) {
                                triggerButton.remove();
                                getStage().addActor(triggerButton);
                            }
                            // This check runs after coinHigh was set to 1 above, so at zero ballEnemy
                            // the 20 written here replaces it and touchDown stays inert for the
                            // rest of the level.
                            if (ballEnemy.value == 0L) {
                                triggerButton.remove();
                                getStage().addActor(triggerButton);
                                sight.remove();
                                scope.remove();
                                coinHigh.value = 20L;
                                // Replaces the scope with a zero-sized stand-by parked far away,
                                // so later remove() calls on the field act on that object.
                                scope = new ScrollingActor(0.0F, 0.0F, false);
                                scope.setPosition(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F);
                                // The animation change lands 0.6 s after release, 0.4 s after this
                                // check.
                                dog.addAction(Actions.sequence(Actions.delay(0.4F),
                                        Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        dog.setAnimation(Assets.animPara0, true,
                                                Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));
                    // Check for too many misses or level completion
                    fadeBlock.addAction(Actions.sequence(Actions.delay(0.5F),
                            Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // This check runs in its own chain on fadeBlock, apart from the dog
                            // chain that restores the ready state and pays the bonus.
                            if (lives.value <= 2L) {
                                missWarningBlock.remove();
                                getStage().addActor(missWarningBlock);
                            }
                            // Starting from 9, ten misses with no onEvent call bring lives to -1.
                            if (lives.value <= -1L) {
                                // The post-shot chain already wrote 1 at 0.2 s. This runs at 0.5
                                // s, so writing 0 here is what stops further aiming.
                                coinHigh.value = 0L;
                                scope.remove();
                                dog.remove();
                                sight.remove();
                                scope = new ScrollingActor(0.0F, 0.0F, false);
                                scope.setPosition(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F);
                                // fadeBlock is raised above the scene, and score and lives are
                                // re-added after it, so both stay visible over the black fade.
                                fadeBlock.remove();
                                getStage().addActor(fadeBlock);
                                score.remove();
                                lives.remove();
                                getStage().addActor(score);
                                getStage().addActor(lives);
                                // The overlay jumps to alpha 0 and fades in over 1.5 s. The
                                // message therefore appears 2.0 s after release.
                                fadeBlock.addAction(Actions.sequence(Actions.delay(0.0F),
                                        Actions.sequence(Actions.alpha(0.0F),
                                        Actions.fadeIn(1.5F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        messageText = new Label(bigFont, 0.0F, 0.0F, false);
                                        messageText.setPosition(ScreenScale.scaleX() * 270.0F
                                                - messageText.getWidth() / 2.0F,
                                                ScreenScale.scaleY() * 400.0F - messageText.getHeight() / 2.0F);
                                        messageText.setText("Demasiados fallos");
                                        getStage().addActor(messageText);
                                        buttonC2.remove();
                                        getStage().addActor(buttonC2);
                                        // buttonC2 waits 2 s and fades in over 0.9 s, so the
                                        // failure path switches screens 4.9 s after release.
                                        buttonC2.addAction(Actions.sequence(Actions.delay(2.0F),
                                                Actions.sequence(Actions.alpha(0.0F),
                                                Actions.fadeIn(0.9F),
                                                Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // setScreen runs before the sounds are stopped and
                                                // disposed, so all five are released right after the
                                                // switch.
                                                getGame()
                                                        .setScreen(new MapScreen(getGame(), "",
                                                        controller));
                                                backgroundSound.stop();
                                                backgroundSound.dispose();
                                                shotSound.stop();
                                                shotSound.dispose();
                                                reloadSound.stop();
                                                reloadSound.dispose();
                                                hitSound.stop();
                                                hitSound.dispose();
                                                missSound.stop();
                                                missSound.dispose();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            // This is a separate if, so it is also checked when the failure branch
                            // above has run. The delayed combo score lands at 0.4 s, in time for
                            // this 0.5 s comparison.
                            if (score.value >= 500L) {
                                triggerButton.remove();
                                // Like the failure path, this overrides the 1 written at 0.2 s so
                                // no new shot can start.
                                coinHigh.value = 0L;
                                scope.remove();
                                sight.remove();
                                scope = new ScrollingActor(0.0F, 0.0F, false);
                                scope.setPosition(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F);
                                dog.setAnimation(Assets.animParado1, true,
                                        Assets.animParado1, true, false);
                                // The success message is centred on (350, 350) scaled, higher and
                                // further right than the failure text.
                                messageText = new Label(bigFont, 0.0F, 0.0F, false);
                                messageText.setPosition(ScreenScale.scaleX() * 350.0F - messageText.getWidth() / 2.0F,
                                        ScreenScale.scaleY() * 350.0F - messageText.getHeight() / 2.0F);
                                messageText.setText("Nivel superado");
                                getStage().addActor(messageText);
                                score.remove();
                                lives.remove();
                                getStage().addActor(score);
                                getStage().addActor(lives);
                                fadeBlock.remove();
                                getStage().addActor(fadeBlock);
                                // Stores 6 under the key cazagua in the store opened with that
                                // name in buildLevel; flush writes it out at once.
                                prefs.putLong("cazagua", 6L);
                                prefs.flush();
                                fadeBlock.addAction(Actions.sequence(Actions.delay(2.0F),
                                        Actions.sequence(Actions.alpha(0.0F),
                                        Actions.fadeIn(0.9F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The switch happens 0.5 + 2 + 0.9 = 3.4 s after release,
                                        // and only this path resets bonus before it.
                                        bonus.value = 0L;
                                        getGame().setScreen(new MapScreen(getGame(), "", controller));
                                        backgroundSound.stop();
                                        backgroundSound.dispose();
                                        shotSound.stop();
                                        shotSound.dispose();
                                        reloadSound.stop();
                                        reloadSound.dispose();
                                        hitSound.stop();
                                        hitSound.dispose();
                                        missSound.stop();
                                        missSound.dispose();
                                    }
                                }))));
                            }
                        }
                    })));
                }
            }
        });
    }
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	

	@Override
	public void update(float deltaTime)
	{
		super.update(deltaTime);
		
		// Collisions are judged after the base update, once per call, with whatever coinHigh,
		// birdEnemy and shotPoint hold at that moment.
		updateCollisions();
	}
	
	@Override
	public void onEvent(String event, int value) 
	{
		// Both arguments are ignored: each event adds two misses back to lives. For example, after
		// eight misses lives is 1, and one event raises it to 3.
		countdown.value += 2L;
	}
	
	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {
	}

	public void loadResources() 
	{
		
		//OVERLAY
		
		fadeBlock = new Block(1300,690,true);
		fadeBlock.setTexture(Assets.imgNegro, true);
		fadeBlock.setPosition(ScreenScale.scaleX()*0,ScreenScale.scaleY()*0);
		// An AlphaAction with alpha 0 and duration 0 finishes on the block's first act, leaving it
		// invisible until a later alpha and fadeIn pair.
		offset = new AlphaAction();
		offset.setAlpha(0);
		offset.setDuration(0);
		fadeBlock.addAction(offset);
		
		buttonC2 = new Block(1300,690,true);
		buttonC2.setTexture(Assets.imgNegro, true);
		buttonC2.setPosition(ScreenScale.scaleX()*0,ScreenScale.scaleY()*0);
		offset = new AlphaAction();
		offset.setAlpha(0);
		offset.setDuration(0);
		buttonC2.addAction(offset);
		
		
		// Both fonts read the same files and differ only in scale: 0.7 and 0.5 times
		// ScreenScale.scale(). messageText uses the larger one.
		bigFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"),false);
		bigFont.getData().setScale(ScreenScale.scale()*.7f);
		
		smallFont  = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"),false);
		smallFont.getData().setScale(ScreenScale.scale()*.5f);
		
		// The five Sounds loaded here are stopped and disposed together in both end-of-level
		// callbacks.
		shotSound = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		shotSound .setLooping(0, true);
		backgroundSound = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		backgroundSound .setLooping(0, true);
		
		reloadSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		reloadSound .setLooping(0, true);
		
		missSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
		missSound .setLooping(0, true);
		
		hitSound = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		hitSound .setLooping(0, true);
	

	}

	public void buildLevel() 
	{	
		// Uses bigFont, which exists only because loadResources ran first.
		groupBH = new Label(bigFont,0,0,false);

		groupBH.setPosition(ScreenScale.scaleX()*300-groupBH.getWidth()/2,ScreenScale.scaleY()*460-groupBH.getHeight()/2);
	
		groupBH.setText("Superar nivel 500Ptos");
	
		// With a scale of 1, buttonAG spans x = -1 to 1021 and buttonAH spans x = 1019 to 2041, so
		// the two 1022-wide backgrounds sit side by side with a 2 unit overlap.
		buttonAG = new Block(1022,520,true);
		buttonAG.setTexture(Assets.imgFondo6, true);
		buttonAG.setPosition(ScreenScale.scaleX()*510-buttonAG.getWidth()/2,ScreenScale.scaleY()*305-buttonAG.getHeight()/2);
		getStage().addActor(buttonAG);
		
		buttonAH = new Block(1022,520,true);
		buttonAH.setTexture(Assets.imgFondo66, true);
		buttonAH.setPosition(ScreenScale.scaleX()*1530-buttonAH.getWidth()/2,ScreenScale.scaleY()*305-buttonAH.getHeight()/2);
		getStage().addActor(buttonAH);
		
		// Same size and top position as the barrierTop that touchUp later builds, at y = 595 - 25
		// = 570 at scale 1.
		buttonL2 = new Block(1150,50,true);
		buttonL2.setTexture(Assets.imgNegro, false);
		buttonL2.setPosition(0,ScreenScale.scaleY()*595-buttonL2.getHeight()/2);
		getStage().addActor(buttonL2);
		
		// Unlike most blocks in this method, buttonJ2, buttonK2 and the four barrier blocks are
		// never passed to getStage().addActor here. Only their x values are scaled; y stays 0.
		buttonJ2 = new Block(50,600,true);
		buttonJ2.setTexture(Assets.imgNegro, false);
		buttonJ2.setPosition(ScreenScale.scaleX()*630-buttonJ2.getWidth()/2,0);
		
		buttonK2 = new Block(50,600,true);
		buttonK2.setTexture(Assets.imgNegro, false);
		buttonK2.setPosition(ScreenScale.scaleX()*670-buttonK2.getWidth()/2,0);
		
		barrierRight = new Block(350,600,true);
		barrierRight.setTexture(Assets.imgNegro, false);
		barrierRight.setPosition(ScreenScale.scaleX()*870-barrierRight.getWidth()/2,0);
		
		barrierFar = new Block(307,600,true);
		barrierFar.setTexture(Assets.imgNegro, false);
		barrierFar.setPosition(ScreenScale.scaleX()*452-barrierFar.getWidth()/2,0);
		
		barrierWide = new Block(80,600,true);
		barrierWide.setTexture(Assets.imgNegro, false);
		barrierWide.setPosition(ScreenScale.scaleX()*258-barrierWide.getWidth()/2,0);
		
		barrierEdge = new Block(215,600,true);
		barrierEdge.setTexture(Assets.imgNegro, false);
		barrierEdge.setPosition(ScreenScale.scaleX()*110-barrierEdge.getWidth()/2,0);
		
		// The scenery pieces below are all offset by the size of buttonAH
		
		buttonAE =  new Block(130,70,true);
		buttonAE.setTexture(Assets.imgJaras70, true);
		buttonAE.setPosition(ScreenScale.scaleX()*2265-buttonAH.getWidth()/2,ScreenScale.scaleY()*570-buttonAH.getHeight()/2);
		getStage().addActor(buttonAE);
		
		bottomZone = new Block(340,80,true);
		bottomZone.setTexture(Assets.imgJaras69, true);
		bottomZone.setPosition(ScreenScale.scaleX()*1775-buttonAH.getWidth()/2,ScreenScale.scaleY()*595-buttonAH.getHeight()/2);
		getStage().addActor(bottomZone);
		
		
		buttonAC = new Block(285,90,true);
		buttonAC.setTexture(Assets.imgJaras65, true);
		buttonAC.setPosition(ScreenScale.scaleX()*1390-buttonAH.getWidth()/2,ScreenScale.scaleY()*590-buttonAH.getHeight()/2);
		getStage().addActor(buttonAC);		
		
		
		
		buttonAB = new Block(340,50,true);
		buttonAB.setTexture(Assets.imgJaras64, true);
		buttonAB.setPosition(ScreenScale.scaleX()*940-buttonAH.getWidth()/2,ScreenScale.scaleY()*603-buttonAH.getHeight()/2);
		getStage().addActor(buttonAB);
		
		
		buttonAA = new Block(110,100,true);
		buttonAA.setTexture(Assets.imgJaras63, true);
		buttonAA.setPosition(ScreenScale.scaleX()*725-buttonAH.getWidth()/2,ScreenScale.scaleY()*550-buttonAH.getHeight()/2);
		getStage().addActor(buttonAA);
		
		
		buttonZ = new Block(170,90,true);
		buttonZ.setTexture(Assets.imgJaras66, true);
		buttonZ.setPosition(ScreenScale.scaleX()*1635-buttonAH.getWidth()/2,ScreenScale.scaleY()*535-buttonAH.getHeight()/2);
		getStage().addActor(buttonZ);
		
		
		buttonY = new Block(135,90,true);
		buttonY.setTexture(Assets.imgJaras62, true);
		buttonY.setPosition(ScreenScale.scaleX()*1260-buttonAH.getWidth()/2,ScreenScale.scaleY()*528-buttonAH.getHeight()/2);
		getStage().addActor(buttonY);
		
		
		buttonW = new Block(440,98,true);
		buttonW.setTexture(Assets.imgJaras6, true);
		buttonW.setPosition(ScreenScale.scaleX()*505-buttonAH.getWidth()/2,ScreenScale.scaleY()*480-buttonAH.getHeight()/2);
		getStage().addActor(buttonW);
		
		
		buttonV = new Block(240,100,true);
		buttonV.setTexture(Assets.imgJaras68, true);
		buttonV.setPosition(ScreenScale.scaleX()*2310-buttonAH.getWidth()/2,ScreenScale.scaleY()*463-buttonAH.getHeight()/2);
		getStage().addActor(buttonV);
		
		
		buttonX = new Block(265,110,true);
		buttonX.setTexture(Assets.imgJaras67, true);
		buttonX.setPosition(ScreenScale.scaleX()*1720-buttonAH.getWidth()/2,ScreenScale.scaleY()*475-buttonAH.getHeight()/2);
		getStage().addActor(buttonX);
		
		
		bigRock = new Block(375,125,true);
		bigRock.setTexture(Assets.imgJaras61, true);
		bigRock.setPosition(ScreenScale.scaleX()*910-buttonAH.getWidth()/2,ScreenScale.scaleY()*470-buttonAH.getHeight()/2);
		getStage().addActor(bigRock);
		
		// Each counter label here gets its own new BitmapFont() rather than bigFont or smallFont.
		coinHigh = new CountLabel(new BitmapFont());
		// coinHigh and spikeTop share the same fixed, unscaled coordinates. Like bonusPending, neither
		// is passed to getStage().addActor here.
		coinHigh.setPosition(1650, 1490);
		// Zero keeps touchDown inert until the intro writes 1.
		coinHigh.value = 0;
		
		
		spikeTop = new BonusLabel(new BitmapFont());
		spikeTop.setPosition(1650, 1490);
		spikeTop.value = 0;
		
		// Starting at 0, the post-shot chain pays nothing until updateCollisions records a hit.
		bonusPending = new CountLabel(new BitmapFont());
		bonusPending.setPosition(ScreenScale.scaleX()*1110-bonusPending.getWidth()/2,ScreenScale.scaleY()*2540-bonusPending.getHeight()/2);
		bonusPending.value = 0;	
		
		effectBB= new GroupLabel(new BitmapFont());
		effectBB.setPosition(ScreenScale.scaleX()*720-effectBB.getWidth()/2,ScreenScale.scaleY()*190-effectBB.getHeight()/2);
		// 00 is an octal literal with value 0.
		effectBB.value=00;
		getStage().addActor(effectBB);
		
		bonus= new BonusLabel(new BitmapFont());
		bonus.setPosition(ScreenScale.scaleX()*760-bonus.getWidth()/2,ScreenScale.scaleY()*152-bonus.getHeight()/2);
		bonus.value=0;
		getStage().addActor(bonus);

		// comboLevel and coinLow name one label; updateCollisions writes the tier through the
		// first name.
		comboLevel= new CountLabel(new BitmapFont());
		coinLow = comboLevel;
		coinLow.setPosition(ScreenScale.scaleX()*705-coinLow.getWidth()/2,ScreenScale.scaleY()*152-coinLow.getHeight()/2);
		coinLow.value=00;
		getStage().addActor(coinLow);
		
		// Added here, so later remove and add calls only change its layer. At scale 1 its corner
		// is at x = 647.5 and y = 104.5.
		missWarningBlock = new Block(235,67,true);
		missWarningBlock.setTexture(Assets.imgGuabatido, true);
		missWarningBlock.setPosition(ScreenScale.scaleX()*765-missWarningBlock.getWidth()/2,ScreenScale.scaleY()*138-missWarningBlock.getHeight()/2);
		getStage().addActor(missWarningBlock);
			
		
		// score starts at 0 and must reach 500 for the success branch.
		score= new ScoreLabel(new BitmapFont());
		score.setPosition(ScreenScale.scaleX()*650-score.getWidth()/2,ScreenScale.scaleY()*103-score.getHeight()/2);
		score.value=00;
		getStage().addActor(score);
		
		lives= new MissesLabel(new BitmapFont());
		countdown = lives;
		countdown.setPosition(ScreenScale.scaleX()*10-countdown.getWidth()/2,ScreenScale.scaleY()*540-countdown.getHeight()/2);
		countdown.value=9;
		getStage().addActor(lives);
		
		ballEnemy= new AmmoLabel(new BitmapFont());
		ballEnemy.setPosition(ScreenScale.scaleX()*10-ballEnemy.getWidth()/2,ScreenScale.scaleY()*100-ballEnemy.getHeight()/2);
		// ballEnemy starts at 0 and becomes 6 only when the intro callback runs.
		ballEnemy.value=0;
		getStage().addActor(ballEnemy);

		birdEnemy= new LevelLabel(new BitmapFont());
		birdEnemy.setPosition(ScreenScale.scaleX()*20-birdEnemy.getWidth()/2,ScreenScale.scaleY()*500-birdEnemy.getHeight()/2);
		birdEnemy.value=6;
		
		// Opens the prefs store named "cazagua". Other code must use the same name to reach
		// the same stored values.
		prefs = Gdx.app.getPreferences("cazagua");
		
		
		// Both are removed by the intro callback, so they are on screen only during its first 3.9
		// s.
		getStage().addActor(birdEnemy);
		getStage().addActor(groupBH);
		
		
		
	}

	



    /**
     * bigRock, buttonY, buttonZ, buttonAB and bottomZone must be assigned before this runs.
     * ballEnemy, coinHigh, scope, anchor, dog, reloadSound and shotPoint are only read inside
     * handlers, so they must be assigned before triggerButton is first clicked.
     */
    public void initScene() {

        // Clicking any of these blocks moves the anchor back to its upper spot
        bigRock.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Subtracting half of getWidth() and getHeight() makes (465, 650) sit halfway across the anchor.
                // For example, at scale 1 with anchor.getWidth() = 80, x = 465 - 40 = 425. The four
                // handlers below and the one added to anchor later use the same point and 0.05f,
                // so change them together.
                anchor.addAction(Actions.moveTo(
                        ScreenScale.scaleX() * 465.0f - anchor.getWidth() / 2,
                        ScreenScale.scaleY() * 650.0f - anchor.getHeight() / 2,
                        0.05f
                ));
                // Returning true lets this listener go on receiving the rest of the touch for that
                // pointer, whatever super returned.
                return true;
            }
        });

        buttonY.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                anchor.addAction(Actions.moveTo(
                        ScreenScale.scaleX() * 465.0f - anchor.getWidth() / 2,
                        ScreenScale.scaleY() * 650.0f - anchor.getHeight() / 2,
                        0.05f
                ));
                return true;
            }
        });

        buttonZ.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                anchor.addAction(Actions.moveTo(
                        ScreenScale.scaleX() * 465.0f - anchor.getWidth() / 2,
                        ScreenScale.scaleY() * 650.0f - anchor.getHeight() / 2,
                        0.05f
                ));
                return true;
            }
        });

        buttonAB.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                anchor.addAction(Actions.moveTo(
                        ScreenScale.scaleX() * 465.0f - anchor.getWidth() / 2,
                        ScreenScale.scaleY() * 650.0f - anchor.getHeight() / 2,
                        0.05f
                ));
                return true;
            }
        });

        bottomZone.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                anchor.addAction(Actions.moveTo(
                        ScreenScale.scaleX() * 465.0f - anchor.getWidth() / 2,
                        ScreenScale.scaleY() * 650.0f - anchor.getHeight() / 2,
                        0.05f
                ));
                return true;
            }
        });

        // Clicking this button resets the counters and plays the timed sequence that rebuilds the panel
        triggerButton = new Block(100,110,true);
        triggerButton.setAnimation(Assets.animBala6,true,true);
        // Half of getWidth() and getHeight() is subtracted so the scaled point (870, 495) falls halfway across
        // the button, the same way the anchor is placed.
        triggerButton.setPosition(ScreenScale.scaleX() * 870.0f - triggerButton.getWidth() / 2,
                ScreenScale.scaleY() * 495.0f - triggerButton.getHeight() / 2
        );
        triggerButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Zeroing coinHigh keeps touchDown inert, and hunt.step sees a false ready flag
                // until this chain ends. The chain lasts 0.8 + 0.8 + 0.6 = 2.2 s.
                ballEnemy.value = 0;
                coinHigh.value = 0;
                // scope, the button itself and anchor leave the stage at the click; the last step
                // of the chain rebuilds the scope and puts anchor back.
                scope.remove();
                triggerButton.remove();
                anchor.remove();
                dog.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Each step is a Runnable queued inside the sequence started by the step before
                // it. The order is therefore fixed: reloadSound and ballEnemy first, then the dog move
                // to (455, 155), then the rebuild. Reordering them means moving the Runnables, not
                // the lines.
                dog.addAction(Actions.sequence(
                        Actions.delay(0.8f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // reloadSound plays 0.8 s after the click, and ballEnemy is back
                                // at 6 from then on, although aiming returns only at 2.2 s.
                                reloadSound.play();
                                ballEnemy.value = 6;
                                anchor.remove();
                                dog.addAction(Actions.sequence(
                                        Actions.delay(0.8f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                anchor.remove();
                                                dog.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                                // The dog walks back to x = 392.5, y = 18 at scale 1
                                                // over 0.6 s, undoing any offset from touchDown or
                                                // drags. The next Runnable runs only after the move
                                                // ends.
                                                dog.addAction(Actions.sequence(
                                                        Actions.moveTo(
                                                                ScreenScale.scaleX() * 455.0f - dog.getWidth() / 2,
                                                                ScreenScale.scaleY() * 155.0f - dog.getHeight() / 2,
                                                                0.6f
                                                        ),
                                                        Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Once the post-shot chain has written 20, this line
                                                                // is what can bring coinHigh back to 1. touchDown
                                                                // and touchUp no longer act at 20, and the intro
                                                                // runs only once.
                                                                coinHigh.value = 1;
                                                                scope.remove();
                                                                triggerButton.remove();
                                                                anchor.remove();
                                                                // Unlike the post-shot rebuild, anchor is not
                                                                // replaced here. The same actor is moved at once to
                                                                // x = 432.5, y = 177.5 at scale 1 with its 65 size.
                                                                anchor.addAction(Actions.sequence(
                                                                        Actions.moveTo(
                                                                                ScreenScale.scaleX() * 465.0f - anchor.getWidth() / 2,
                                                                                ScreenScale.scaleY() * 210.0f - anchor.getHeight() / 2,
                                                                                0.0f
                                                                        )
                                                                ));
                                                                // A click on the sight sends it to y = 650 - 32.5 =
                                                                // 617.5 at scale 1 in 0.05 s, like the five scenery
                                                                // handlers.
                                                                anchor.addListener(new ClickListener() {
                                                                    @Override
                                                                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                                        super.touchDown(event, x, y, pointer, button);
                                                                        anchor.addAction(Actions.moveTo(
                                                                                ScreenScale.scaleX() * 465.0f - anchor.getWidth() / 2,
                                                                                ScreenScale.scaleY() * 650.0f - anchor.getHeight() / 2,
                                                                                0.05f
                                                                        ));
                                                                        return true;
                                                                    }
                                                                });
                                                                // The anchor is passed to the stage again right
                                                                // after its remove() call above.
                                                                LevelScreen3.this.getStage().addActor(anchor);
                                                                // The scope field is replaced rather than
                                                                // reused. The drag handler reads the field, so it
                                                                // acts on this new panel. The previous panel only
                                                                // had remove() called on it earlier in this step.
                                                                scope = new ScrollingActor(1020.0f, 520.0f, true);
                                                                scope.setAnimation(Assets.animPantalla, true, true);
                                                                scope.setPosition(
                                                                        ScreenScale.scaleX() * 500.0f - scope.getWidth() / 2,
                                                                        ScreenScale.scaleY() * 305.0f - scope.getHeight() / 2
                                                                );
                                                                LevelScreen3.this.getStage().addActor(scope);
                                                                // Dragging the panel moves the anchor, the mover and the overlay along with it
                                                                scope.addListener(new DragListener() {
                                                                    @Override
                                                                    public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                                                        // All four actors use scope's getWidth() and getHeight(), not
                                                                        // their own, so they get the same coordinates and
                                                                        // move together. At scale 1 with x = 100 and
                                                                        // scope.getWidth() = 1020: 35 + 100 - 510 = -375.
                                                                        scope.moveBy(
                                                                                ScreenScale.scaleX() * 35.0f + x - scope.getWidth() / 2,
                                                                                ScreenScale.scaleY() * 210.0f + y - scope.getHeight() / 2
                                                                        );
                                                                        // scene2d's moveBy adds its arguments to the current
                                                                        // position. So each touchDragged event shifts these
                                                                        // actors by the whole computed offset again; at
                                                                        // scale 1 the -375 from above applies on every
                                                                        // event.
                                                                        anchor.moveBy(
                                                                                ScreenScale.scaleX() * 35.0f + x - scope.getWidth() / 2,
                                                                                ScreenScale.scaleY() * 210.0f + y - scope.getHeight() / 2
                                                                        );
                                                                        dog.moveBy(
                                                                                ScreenScale.scaleX() * 35.0f + x - scope.getWidth() / 2,
                                                                                ScreenScale.scaleY() * 210.0f + y - scope.getHeight() / 2
                                                                        );
                                                                        shotPoint.moveBy(
                                                                                x + ScreenScale.scaleX() * 35.0f - scope.getWidth() / 2,
                                                                                y + ScreenScale.scaleY() * 210.0f - scope.getHeight() / 2
                                                                        );
                                                                    }
                                                                });
                                                            }
                                                        })
                                                ));
                                            }
                                        })
                                ));
                            }
                        })
                ));
                return true;
            }
        });

    }

	/**
	 * Created with the other markers in createActors.
	 */
	Block marker8, marker9, marker10, marker11, marker12;

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * bonusPending with its tier in comboLevel, a miss costs one of the misses left in lives.
	 */
	private void updateCollisions() {
		// The local shot hides the Block field of the same name inside this method. hunt.step gets
		// the stage, the two flags, and whichever shotPoint the field holds this frame.
		int shot = hunt.step(getStage(), coinHigh.value == 1L, birdEnemy.value == 1L, shotPoint);
		// Any nonzero result counts as a fired bullet, so a result other than 1 or -1 would still
		// spend ammo without a hit or a miss.
		if (shot != 0) {
			ballEnemy.value -= 1;
			shotSound.play();
		}
		// For example, a tier-3 hit with 6 bullets leaves ballEnemy at 5, bonusPending at 1 and
		// comboLevel at 3. If this happens before the post-shot chain runs, that chain adds 10 to
		// bonus and, 0.2 s later, 10 to score.
		if (shot == 1) {
			bonusPending.value = 1;
			// The tier is read now; the delayed score step reads comboLevel again when it runs.
			comboLevel.value = hunt.tier();
			hitSound.play();
		}
		// A miss lowers the allowance that the 0.5 s judging chain compares with 2 and -1.
		if (shot == -1) {
			lives.value -= 1;
		}
	}
}
