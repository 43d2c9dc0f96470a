/*
 * Runs one shooting level as a scene2d screen. The constructor loads fonts and sounds, lays out
 * scenery and counter labels, wires click handlers and builds a timed intro, then installs a
 * stage-wide touch listener, and update() asks a BoarHunt on every frame whether a shot has been
 * judged. Label value fields hold the game state: comboLevel gates aiming, animator marks the
 * short window after a release, lives counts bullets, player counts misses left, and enemyB,
 * enemyC, enemyF and pickupA carry hit, tier, bonus and score. Delayed actions on banner and
 * bButton reset the aim after each release, add points, offer a reload when bullets run low, and
 * end the level on too many misses or at 1050 points. Both endings switch to a MapScreen and then
 * stop and dispose the five button sounds.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.actors.*;

public class LevelScreen10 extends BaseScreen implements Listener {

	Block spawnPoint;
	Block quizBackground;
	Block quizOverlay;
	Block quizCardInner;
	Block quizCard;
	Block saveButton;
	Block saveLabel;
	Block loadButton;
	Block loadLabel;
	Block controlsButton;
	Block controlsLabel;
	Block controlsOverlay;
	Block controlsCard;
	Block controlsClose;
	Block aboutButton;
	Block aboutLabel;
	Block aboutOverlay;
	Block aboutCard;
	Block aboutClose;
	Block quizTitle;
	Block quizBody;
	Block statusBar;
	Block questionLabel;
	Block opt1S;
	Block opt1B;
	Block opt1L;
	ScrollingActor wildly;
	ScrollingActor bar;
	ScrollingActor arc;
	ScrollingActor launcher;
	ScrollingActor promo1;
	ScrollingActor promo2;
	ScrollingActor promo3;
	ScrollingActor promo4;
	ScrollingActor promo5;
	ScrollingActor promo6;
	ScrollingActor promo7;
	ScrollingActor promo8;
	ScrollingActor promo9;
	ScrollingActor promo0;
	ScrollingActor star;
	ScrollingActor coin;
	ScrollingActor heart;
	ScrollingActor arrow;
	ScrollingActor flag;
	ScrollingActor bell;
	ScrollingActor key;
	ScrollingActor lamp;
	ScrollingActor leaf;
	ScrollingActor moon;
	Block opt1R;
	Block opt2S;
	Block opt2B;
	Block opt2L;
	Block opt2R;
	Block opt3S;
	Block opt3B;
	Block opt3L;
	Block opt3R;
	Block opt4S;
	Block opt4B;
	Block opt4L;
	AlphaAction stageWidget;
	ScrollingActor sun;
	ScrollingActor cloud;
	Block panel;
	Block gauge;
	ScrollingActor drop;
	ScrollingActor gem;
	ScrollingActor shell;
	ScrollingActor stone;
	ScrollingActor torch;
	ScrollingActor wheel;
	ScrollingActor crown;
	ScrollingActor shield;
	ScrollingActor feather;
	Block opt4R;
	Sound soundA;
	Sound soundB;
	Sound soundC;
	Sound soundD;
	Sound soundE;
	private Preferences handler;
	private GroupLabel meter;
	private CountLabel pickupLabel;
	private CountLabel collectableC;
	private MissesLabel tokensLeftLabel;
	private MissesLabel missesLabel;
	private Label indicator;
	private MissesLabel badge;
	private LevelLabel dial;
	private ScoreLabel frame;
	Block ljNeedle;
	Block ljWrapper;
	Block ljDial;
	Block ljRingInner;
	Block ljRingMid;
	Block cpTrack;
	Block cpThumb;
	Block cpThumbLabel;
	Block cpVolTitle;
	Block soTarget;
	Block soSelected;
	Block lssCanvas;
	Block lssGridCol;
	Block lssSeg1;
	Block pinA;
	Block engineUpright;
	Block libroB;
	Block libroA;
	Block memAxisX;
	Block memAxisY;
	Block particle;
	Block memorizadorA;
	Block memorizadorB;
	Block memorizadorC;
	/**
	 * Kept so that both level endings can pass it to the MapScreen they open. It is assigned only
	 * after the stage is built, and the code that reads it runs from delayed actions seconds
	 * later.
	 */
	public Navigator navigator;

	/**
	 * The call order is required. buildLevel needs bigFont from loadAssets, initScene attaches
	 * listeners to blocks that buildLevel creates, and buildStage adds bButton and backdrop from
	 * loadAssets and schedules callbacks that use the labels from buildLevel. Listeners that refer
	 * to ball before buildStage assigns it only read the field when touched.
	 */
	public LevelScreen10(Game game, String name, Navigator navigator) {

		super(game, name);

		loadAssets();
		buildLevel();
		initScene();

		buildStage();
		addInputListener();
		// Hands this screen, as a Listener, to the navigator. onEvent below is the Listener method
		// this class implements.
		this.navigator = navigator;
		this.navigator.setListener(this);

	}

	/**
	 * Forwards its three arguments unchanged to moveAction from BaseScreen and returns that action
	 * without attaching it to any actor.
	 */
	private MoveToAction createPlaceholder(float x, float y, float width) {
		return moveAction(x, y, width);
	}
    /**
     * Full-screen cover from loadAssets that starts at alpha 0. It hosts the delayed actions that
     * check misses and score after each release, and it fades in at either ending.
     */
    Block bButton;
    /**
     * Second full-screen cover, also starting at alpha 0. It is faded in only on the failure path,
     * before the switch to MapScreen.
     */
    Block backdrop;
    Block backdrop2;
    /**
     * Reload button built in initScene. It goes on stage only through the post-shot check once
     * lives is 4 or less, and touching it refills lives to 6 through a chain of delayed actions.
     */
    Block gridD;
    Block gridE;
    Block gridI;
    Block gridJ;
    Block gridK;
    Block gridL;
    Block gridN;
    Block gridO;
    Block cellA;
    Block cellB;
    Block cellC;
    Block cellD;
    Block cellE;
    Block cellF;
    Block cellG;
    Block cellH;
    Block cellI;
    Block cellJ;
    Block cellK;
    Block cellL;
    Block cellM;
    Block cellN;
    Block cellO;
    Block cellP;
    Block cellQ;
    Block cellR;
    Block cellS;
    Block cellT;
    Block cellU;
    Block cellV;
    Block cellW;
    Block cellX;
    Block dot;
    ScrollingActor spriteA;
    ScrollingActor spriteB;
    ScrollingActor spriteC;
    ScrollingActor spriteD;
    ScrollingActor spriteE;
    ScrollingActor spriteF;
    ScrollingActor spriteG;
    ScrollingActor spriteH;
    ScrollingActor spriteI;
    ScrollingActor spriteJ;
    ScrollingActor spriteK;
    ScrollingActor spriteL;
    ScrollingActor spriteM;
    ScrollingActor spriteN;
    ScrollingActor spriteO;
    ScrollingActor spriteP;
    ScrollingActor spriteQ;
    ScrollingActor spriteR;
    ScrollingActor spriteS;
    ScrollingActor spriteT;
    ScrollingActor spriteU;
    ScrollingActor spriteV;
    ScrollingActor spriteW;
    ScrollingActor spriteX;
    ScrollingActor spriteY;
    ScrollingActor spriteZ;
    /**
     * Replaced rather than moved whenever play restarts. Each new 1020x520 instance gets its own
     * DragListener, and between rounds it is swapped for an empty actor parked far off screen at
     * scaled (57300, -15300).
     */
    ScrollingActor board;
    /**
     * Long-lived actor that is never reassigned after buildStage. Most timed steps in this screen
     * are queued on it with Actions.sequence, and those actions run only while it is on the stage,
     * because the stage acts only its children.
     */
    BoundedMover banner;
    ScrollingActor decorLeft;
    ScrollingActor decorRight;
    ScrollingActor spriteT2;
    ScrollingActor spriteU2;
    ScrollingActor spriteV2;
    ScrollingActor spriteW2;
    ScrollingActor spriteX2;
    ScrollingActor spriteY2;
    ScrollingActor spriteZ2;
    /**
     * Aim marker. It is rebuilt at (465, 210) in the intro and at (465, 455) after each release,
     * and it is removed while reloading or once bullets or misses run out.
     */
    BoundedScroller ball;
    /**
     * The actor passed to hunt.step on every frame. It starts 1x1 around (-100, -100). touchDown
     * moves it near the touch point, a release re-creates it at board's position plus (476, 157),
     * and the next reset puts a new one back at (-100, -100).
     */
    ScrollingActor dragTarget;
    /**
     * A 1300x70 strip along the bottom. It is re-added after each release, so it draws above the
     * black strips that the release adds.
     */
    Block footerBar;
    /**
     * Aim state, shown on stage. 1 is the only value for which touchDown reacts and for which
     * hunt.step gets true as its second argument. touchDown moves it to 2, touchUp to 0, and the
     * reset 0.2 s later back to 1. It is 20 after the last bullet and 0 while reloading or ending.
     */
    private CountLabel comboLevel;
    /**
     * Shows the 1050-point goal until the intro callback removes it. Both endings build a new
     * label in this field for their end text.
     */
    private Label goalLabel;
    /**
     * Starts at 15 and is displayed until the intro removes it. After that it is 1 only from a
     * release until the reset 0.2 s later, which is when hunt.step's third argument is true.
     */
    private LevelLabel animator;
    /**
     * Bullets left: 6 after the intro or a reload, minus one for every nonzero result of
     * hunt.step. At 4 or less the reload button is shown, and at 0 aiming stops with comboLevel
     * set to 20.
     */
    private AmmoLabel lives;
	/**
	 * buttonA plays on every judged shot, buttonE on every hit, and buttonB when a reload refills
	 * lives. All five are stopped and disposed right after either ending sets the new screen.
	 */
	Sound buttonA;
	Sound buttonB;
	Sound buttonC;
	Sound buttonD;
	Sound buttonE;
	/**
	 * Preferences store named "cazagua". The success path writes 15 under a key of the same name
	 * and flushes it before leaving.
	 */
	private Preferences musicTrack;
	/**
	 * Hit flag, never added to the stage. refreshElements sets it to 1 on a hit, and the
	 * post-release scoring step clears it only when enemyC is between 2 and 6.
	 */
	private CountLabel enemyB;
	/**
	 * Tier of the last hit, taken from hunt.tier() and never added to the stage. Each tier from 2
	 * to 6 is worth 5 times (tier minus 1) points, so tier 4 gives 15.
	 */
	private CountLabel enemyC;
	/**
	 * Bonus display. It grows by the tier amount when the reset step scores a hit, and it is set
	 * to 0 on success just before the screen changes.
	 */
	private BonusLabel enemyF;
	private BitmapFont bigFont;
	/**
	 * Misses left, starting at 8. Each miss subtracts 1 and each onEvent call adds 2. At 2 or less
	 * platformLeft is brought to the front, and at -1 or less the level fails.
	 */
	private MissesLabel player;
	/**
	 * Score. Reaching 1050 wins, which matches the goal text. It rises 0.2 s after enemyF and uses
	 * enemyC as read at that later moment.
	 */
	private ScoreLabel pickupA;
	Block backButton;
	Block gateWall;
	Block tunnelWall;
	Block pillarA;
	Block pillarB;
	Block pillarC;
	private GroupLabel enemyA;
	private BonusLabel enemyE;
	private BitmapFont smallFont;
	Block wallLeftSide, ground, ledge, treeB, rockC, rockA, signPost, platformLeft, platformRight;
	Block hillC;
	Block hillB;
	Block bushA;
	Block bottomButton;
	Block centerButton;
	/**
	 * Reused: loadAssets stores a new AlphaAction here for bButton and then another for backdrop,
	 * so after loading the field refers to backdrop's action.
	 */
	AlphaAction action;












    /**
     * Only the banner animation runs at first. The board, target, counters and dot are set up
     * later, inside the nested callbacks. Until then, board, ball and dot hold the instances
     * created earlier in this method.
     */
    private void buildStage() {
        // The 35x35 blocks assigned from here down to cellX are not added to the stage by this
        // method. They only give those fields non-null values.
        gridE = new Block(35,35,false);

        dot = new Block(35,35,false);

        gridI = new Block(35,35,false);
        gridJ = new Block(35,35,false);
        gridK = new Block(35,35,false);
        gridL = new Block(35,35,false);

        tileT = new Block(35,35,false);
        tileU = new Block(35,35,false);
        tileV = new Block(35,35,false);
        tileW = new Block(35,35,false);
        tileX = new Block(35,35,false);
        tileY = new Block(35,35,false);
        tileZ = new Block(35,35,false);

        cellA = new Block(35,35,false);
        cellB = new Block(35,35,false);
        cellC = new Block(35,35,false);
        cellD = new Block(35,35,false);
        cellE = new Block(35,35,false);
        cellF = new Block(35,35,false);
        cellG = new Block(35,35,false);
        cellH = new Block(35,35,false);
        cellI = new Block(35,35,false);
        cellJ = new Block(35,35,false);
        cellK = new Block(35,35,false);
        cellM = new Block(35,35,false);
        cellL = new Block(35,35,false);
        cellN = new Block(35,35,false);
        cellO = new Block(35,35,false);
        cellP = new Block(35,35,false);
        cellQ = new Block(35,35,false);
        cellR = new Block(35,35,false);
        cellS = new Block(35,35,false);
        cellT = new Block(35,35,false);
        cellU = new Block(35,35,false);
        cellV = new Block(35,35,false);
        cellW = new Block(35,35,false);
        cellX = new Block(35,35,false);

        board = new ScrollingActor(0, 0, false);
        // board and ball get identical arguments here, so their starting values stay equal
        // until both are replaced in the callback.
        board.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

        ball = new BoundedScroller (0, 0, false);
        ball.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

        // decorLeft and decorRight start as empty off-screen actors. A release replaces decorLeft
        // with a 1x1 marker at board's position plus (476, 157).
        decorLeft = new ScrollingActor(0, 0, false);
        decorLeft.setPosition(ScreenScale.scaleX() * -7370, ScreenScale.scaleY() * 9790);

        decorRight = new ScrollingActor(0, 0, false);
        decorRight.setPosition(ScreenScale.scaleX() * 8300, ScreenScale.scaleY() * 5300);

        // Starts 1x1 around scaled (-100, -100), outside the visible area. It is the only actor
        // built so far in this method that is put on the stage.
        dragTarget = new ScrollingActor(1, 1, true);
        dragTarget.setImage(Assets.imgNegro, false);
        // dragTarget.getWidth() and dragTarget.getHeight() are read only after the image is set, so the halves subtracted
        // come from the configured actor.
        dragTarget.setPosition(ScreenScale.scaleX() * -100 - dragTarget.getWidth()/2, ScreenScale.scaleY() * -100 - dragTarget.getHeight()/2);

        getStage().addActor(dragTarget);

        // A 1000x600 panel centred on (550, 350) in design units. It is added early, so the
        // banner, the footer and the covers added after it draw above it.
        backdrop2 = new Block(1000, 600, true);
        backdrop2.setImage(Assets.imgNegro, false);
        backdrop2.setPosition(ScreenScale.scaleX() * 550 - backdrop2.getWidth()/2,
                ScreenScale.scaleY() * 350 - backdrop2.getHeight()/2);
        getStage().addActor(backdrop2);

        // The sprite actors from here to spriteY are all 0x0, parked at large scaled offsets and
        // left off the stage.
        spriteA = new ScrollingActor(0, 0, false);
        spriteA.setPosition(ScreenScale.scaleX() * 53400, ScreenScale.scaleY() * 5500);

        spriteB = new ScrollingActor(0, 0, false);
        spriteB.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * -5500);

        spriteU2 = new ScrollingActor(0, 0, false);
        spriteU2.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteT2 = new ScrollingActor(0, 0, false);
        spriteT2.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteV2 = new ScrollingActor(0, 0, false);
        spriteV2.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
    
        spriteW2 = new ScrollingActor(0, 0, false);
        spriteW2.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteX2 = new ScrollingActor(0, 0, false);
        spriteX2.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteY2 = new ScrollingActor(0, 0, false);
        spriteY2.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteZ2 = new ScrollingActor(0, 0, false);
        spriteZ2.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteC = new ScrollingActor(0, 0, false);
        spriteC.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        spriteD = new ScrollingActor(0, 0, false);
        spriteD.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        spriteE = new ScrollingActor(0, 0, false);
        spriteE.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteF = new ScrollingActor(0, 0, false);
        spriteF.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteG = new ScrollingActor(0, 0, false);
        spriteG.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteH = new ScrollingActor(0, 0, false);
        spriteH.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteI = new ScrollingActor(0, 0, false);
        spriteI.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteK = new ScrollingActor(0, 0, false);
        spriteK.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteJ = new ScrollingActor(0, 0, false);
        spriteJ.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteL = new ScrollingActor(0, 0, false);
        spriteL.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteM = new ScrollingActor(0, 0, false);
        spriteM.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteN = new ScrollingActor(0, 0, false);
        spriteN.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteO = new ScrollingActor(0, 0, false);
        spriteO.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteP = new ScrollingActor(0, 0, false);
        spriteP.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteQ = new ScrollingActor(0, 0, false);
        spriteQ.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteR = new ScrollingActor(0, 0, false);
        spriteR.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteS = new ScrollingActor(0, 0, false);
        spriteS.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteT = new ScrollingActor(0, 0, false);
        spriteT.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteU = new ScrollingActor(0, 0, false);
        spriteU.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteV = new ScrollingActor(0, 0, false);
        spriteV.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteW = new ScrollingActor(0, 0, false);
        spriteW.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteZ = new ScrollingActor(0, 0, false);
        spriteZ.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteX = new ScrollingActor(0, 0, false);
        spriteX.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteY = new ScrollingActor(0, 0, false);
        spriteY.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        // The 125x274 banner is centred on (455, 155). A reload later moves it back to this same
        // centre.
        banner = new BoundedMover(125, 274, true);
        banner.setPosition(ScreenScale.scaleX() * 455 - banner.getWidth()/2, ScreenScale.scaleY() * 155 - banner.getHeight()/2);
        banner.setAnimation(Assets.animParado1, true, true);

        // After a delay the banner changes animation, then the playing board is set up
        banner.addAction(Actions.sequence(Actions.delay(3.0F), Actions.run(new Runnable() {
            @Override
            public void run() {
                // At 3 s the banner switches animation, and the board appears 0.9 s after that, so
                // comboLevel first reaches 1 about 3.9 s after the screen is built.
                banner.changeAnimation(Assets.animBaja, true, Assets.animBaja, true, false);
                banner.addAction(Actions.sequence(Actions.delay(0.9F),
                        Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // animator, goalLabel, lives and comboLevel are not assigned in this method.
                        // They must be non-null by the time this callback runs, or it throws
                        // NullPointerException.
                        animator.remove();
                        goalLabel.remove();

                        // Six bullets for the first round. refreshElements takes one for each
                        // judged shot.
                        lives.value = 6L;

                        banner.changeAnimation(Assets.animParac, true, Assets.animParac, true, false);

                        // The black strips made in buildLevel go on stage only now, so they draw
                        // above the scenery that buildLevel already added.
                        getStage().addActor(tunnelWall);
                        getStage().addActor(gateWall);
                        getStage().addActor(gridN);
                        getStage().addActor(pillarA);
                        getStage().addActor(pillarB);
                        getStage().addActor(pillarC);

                        // The off-stage placeholder is removed first. The new board is added
                        // before the ball, so the ball draws above it.
                        board.remove();

                        board = new ScrollingActor(1020, 520, true);
                        board.setAnimation(Assets.animPantalla, true, true);
                        board.setPosition(ScreenScale.scaleX() * 500 - board.getWidth()/2,
                                ScreenScale.scaleY() * 305 - board.getHeight()/2);
                        getStage().addActor(board);
        
                        ball = new BoundedScroller (65, 65, true);
                        ball.setAnimation(Assets.animMira, true, true);
                        ball.setPosition(ScreenScale.scaleX() * 465 - ball.getWidth() /2, ScreenScale.scaleY() * 210 - ball.getHeight()/2);
                        getStage().addActor(ball);

                        // Dragging the board moves it together with the banner, the dragTarget and the target
                        board.addListener(new DragListener() {
                            @Override
                            public void touchDragged(InputEvent actor, float x, float y, int pointer) {
                                // The handler reads the fields at each call, not when it is
                                // created, so it always uses the current board, banner, dragTarget and
                                // ball. All four calls get the same arguments, offset by
                                // board.getWidth()/2 and board.getHeight()/2 even for the other actors. Changing
                                // one expression would move that actor apart from the rest. With
                                // scaleX() = 1, x = 100 and board.getWidth() returning 1020, the first
                                // argument is 35 + 100 - 510 = -375.
                                board.moveBy(ScreenScale.scaleX() * 35 + x - board.getWidth()/2, ScreenScale.scaleY() * 210 + y - board.getHeight()/2);
                                banner.moveBy(ScreenScale.scaleX() * 35 + x - board.getWidth()/2, ScreenScale.scaleY() * 210 + y - board.getHeight()/2);
                                dragTarget.moveBy(ScreenScale.scaleX() * 35 + x - board.getWidth()/2, ScreenScale.scaleY() * 210 + y - board.getHeight()/2);
                                ball.moveBy(x + ScreenScale.scaleX() * 35 - board.getWidth()/2, y  + ScreenScale.scaleY() * 210  - board.getHeight()/2);
                            }
                        });

                        // comboLevel 1 arms the stage touchDown handler and the second argument of
                        // hunt.step. animator 0 closes the release window.
                        comboLevel.value = 1L;
                        animator.value = 0L;

                        // dot is a 5x5 marker. Its y values are not multiplied by scaleY(), and
                        // the zero-duration moveTo puts it at scaled x 300 on its next act.
                        dot = new Block(5, 5, true);
                        dot.setImage(Assets.imgNegro, false);
                        dot.setPosition(ScreenScale.scaleX() * -200 - dot.getWidth()/2, -200);
                        dot.addAction(Actions.moveTo(ScreenScale.scaleX() * 300 - dot.getWidth()/2, 100, 0));
                        getStage().addActor(dot);        
                    }
                })));
            }
        })));

        // Added after backdrop2 and dragTarget, so it draws above them. The timed actions queued
        // above start once the stage acts it.
        getStage().addActor(banner);

        footerBar = new Block(1300, 70, true);
        footerBar.setImage(Assets.imgNegro, true);
        footerBar.setPosition(0, 0);
        getStage().addActor(footerBar);

        // bButton and backdrop are full-screen and still transparent from loadAssets. They are
        // added last so that, when faded in at an ending, they draw over everything added before
        // them.
        getStage().addActor(bButton);

        getStage().addActor(backdrop);
    }



	/**
	 * One listener on the stage turns a press and a release into a shot. touchDown acts only when
	 * comboLevel is 1 and touchUp only when it is 2, so a release without an accepted press does
	 * nothing. A press before the 0.2 s reset finds comboLevel at 0 and is ignored.
	 */
	private void addInputListener() {
        getStage().addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent actor, float x, float y, int pointer, int button) {
                super.touchDown(actor, x, y, pointer, button);

				//tap en la pantalla

				if (comboLevel.value == 1) {
					comboLevel.value = 2;

					// This zero-duration sequence and the moveTo added below both act on the next
					// frame, in the order they were added, so the ball ends at the touch-based
					// position. The 1.4 scale is applied on a later frame, when the sequence
					// reaches its second step.
					ball.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 665 - (ball.getWidth() / 2), ScreenScale.scaleY() * 220 - (ball.getHeight() / 2), 0), Actions.scaleTo(1.4f, 1.4f, 0)));

					createPlaceholder(x, y, 0);

					// Every target is offset from the touch point minus half of the actor's getWidth().
					// With scale 1, a touch at (100, 50) and board.getWidth() = 1020, board goes to x =
					// 35 + 100 - 510 = -375.
					board.addAction(Actions.moveTo(ScreenScale.scaleX() * 35 + x - (board.getWidth() / 2), ScreenScale.scaleY() * 210 + y - (board.getHeight() / 2)));
					// These moveTo calls have no duration, so each actor jumps on its next act.
					// Each one offsets the touch point by its own amount: ball by (-16, 110),
					// dragTarget by (6, 120), and banner only in x, by -5, while its y stays at
					// 155.
					ball.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 16 - (ball.getWidth() / 2), ScreenScale.scaleY() * 110 + y - (ball.getHeight() / 2)));
					dragTarget.addAction(Actions.moveTo(ScreenScale.scaleX() * 6 + x - (dragTarget.getWidth() / 2), y + ScreenScale.scaleY() * 120 - (dragTarget.getHeight() / 2)));
					banner.addAction(Actions.moveTo(x - (ScreenScale.scaleX() * 5) - (banner.getWidth() / 2), ScreenScale.scaleY() * 155 - (banner.getHeight() / 2)));
				}
				return true;
        	}

			@Override
			public void touchUp(InputEvent actor, float x, float y, int pointer, int button) {
				super.touchUp(actor, x, y, pointer, button);

				//al soltar el tap

				if (comboLevel.value == 2) {
					// Setting comboLevel to 0 and animator to 1 opens the release window that
					// refreshElements reports to hunt.step.
					comboLevel.value = 0;
					animator.value = 1;

					// The black strips rebuilt here sit 10 units left of the ones made in
					// buildLevel (620 against 630, 660 against 670, and so on), and they are added
					// on top of the stage at each release.
					backButton = new Block(1150, 50, true);
					backButton.setImage(Assets.imgNegro, false);
					backButton.setPosition(0, ScreenScale.scaleY() * 595 - (backButton.getHeight() / 2));
					getStage().addActor(backButton);

					gridN = new Block(50, 600, true);
					gridN.setImage(Assets.imgNegro, false);
					gridN.setPosition(ScreenScale.scaleX() * 620 - (gridN.getWidth() / 2), 0);
					getStage().addActor(gridN);

					gateWall = new Block(50, 600, true);
					gateWall.setImage(Assets.imgNegro, false);
					gateWall.setPosition(ScreenScale.scaleX() * 660 - (gateWall.getWidth() / 2), 0);
					getStage().addActor(gateWall);

					tunnelWall = new Block(350, 600, true);
					tunnelWall.setImage(Assets.imgNegro, false);
					tunnelWall.setPosition(ScreenScale.scaleX() * 860 - (tunnelWall.getWidth() / 2), 0);
					getStage().addActor(tunnelWall);

					pillarA = new Block(307, 600, true);
					pillarA.setImage(Assets.imgNegro, false);
					pillarA.setPosition(ScreenScale.scaleX() * 442 - (pillarA.getWidth() / 2), 0);
					getStage().addActor(pillarA);

					pillarB = new Block(80, 600, true);
					pillarB.setImage(Assets.imgNegro, false);
					pillarB.setPosition(ScreenScale.scaleX() * 248 - (pillarB.getWidth() / 2), 0);
					getStage().addActor(pillarB);

					pillarC = new Block(215, 600, true);
					pillarC.setImage(Assets.imgNegro, false);
					pillarC.setPosition(ScreenScale.scaleX() * 100 - (pillarC.getWidth() / 2), 0);
					getStage().addActor(pillarC);

					// decorLeft and the new dragTarget share one point: board's position plus
					// scaled (476, 157), read from the board as it was dragged during the aim.
					// With scale 1 and board at (-375, 0), that is x 101 and y 157, each less half
					// of the 1x1 size.
					decorLeft = new ScrollingActor(1, 1, true);
					decorLeft.setImage(Assets.imgNegro, true);
					decorLeft.setY(board.getY() + ScreenScale.scaleY() * 157 - (decorLeft.getHeight() / 2));
					decorLeft.setX(board.getX() + ScreenScale.scaleX() * 476 - (decorLeft.getWidth() / 2));
					getStage().addActor(decorLeft);

					// The ball leaves the stage at release, and the callback below builds a new
					// one.
					ball.remove();
					dragTarget.remove();
					dragTarget = new ScrollingActor(1, 1, true);
					dragTarget.setImage(Assets.imgNegro, false);
					dragTarget.setY(board.getY() + ScreenScale.scaleY() * 157 - (dragTarget.getHeight() / 2));
					dragTarget.setX(board.getX() + ScreenScale.scaleX() * 476 - (dragTarget.getWidth() / 2));
					getStage().addActor(dragTarget);

					// 0.2 s after the release the round resets: comboLevel goes back to 1,
					// animator to 0, and a fresh ball, board and off-screen dragTarget are built.
					banner.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
						@Override public void run () {

							backButton = new Block(1150, 50, true);
							backButton.setImage(Assets.imgNegro, false);
							backButton.setPosition(0, ScreenScale.scaleY() * 595 - (backButton.getHeight() / 2));
							getStage().addActor(backButton);

							comboLevel.value = 1;
							animator.value = 0;
							// remove() followed by addActor() brings an actor to the front,
							// because the stage draws its children in the order they were added.
							banner.remove();
							getStage().addActor(banner);

							footerBar.remove();
							getStage().addActor(footerBar);

							// The new ball is centred on (465, 455), higher than the (465, 210)
							// used by the intro.
							ball.remove();
							ball = new BoundedScroller(65, 65, true);
							ball.setAnimation(Assets.animMira, true, true);
							ball.setPosition(ScreenScale.scaleX() * 465 - (ball.getWidth() / 2), ScreenScale.scaleY() * 455 - (ball.getHeight() / 2));
							getStage().addActor(ball);

							// board is added after ball here, so, unlike in the intro, it draws
							// above the ball.
							board.remove();
							board = new ScrollingActor(1020, 520, true);
							board.setAnimation(Assets.animPantalla, true, true);
							board.setPosition(ScreenScale.scaleX() * 500 - (board.getWidth() / 2), ScreenScale.scaleY() * 305 - (board.getHeight() / 2));
							getStage().addActor(board);

							dragTarget.remove();
							dragTarget = new ScrollingActor(1, 1, true);
							dragTarget.setImage(Assets.imgNegro, false);
							dragTarget.setPosition(ScreenScale.scaleX() * -100 - (dragTarget.getWidth() / 2), ScreenScale.scaleY() * -100 - (dragTarget.getHeight() / 2));
							getStage().addActor(dragTarget);
							board.addListener(new DragListener() {

								@Override
								public void touchDragged(InputEvent event, float x, float y, int pointer) {
									// All four actors get the same coordinates, computed from
									// board's getWidth() and getHeight() even for ball, so they stay aligned
									// while dragging.
									board.moveBy(ScreenScale.scaleX() * 35 + x - (board.getWidth() / 2), ScreenScale.scaleY() * 210 + y - (board.getHeight() / 2));
									banner.moveBy(ScreenScale.scaleX() * 35 + x - (board.getWidth() / 2), ScreenScale.scaleY() * 210 + y - (board.getHeight() / 2));
									dragTarget.moveBy(ScreenScale.scaleX() * 35 + x - (board.getWidth() / 2), ScreenScale.scaleY() * 210 + y - (board.getHeight() / 2));
									ball.moveBy(x + (ScreenScale.scaleX() * 35) - (board.getWidth() / 2), y + ScreenScale.scaleY() * 210 - (board.getHeight() / 2));
								}
							});

							// Scoring runs only after a hit. Tiers 2 to 6 add 5 times (tier minus
							// 1) to enemyF and clear enemyB, so tier 5 adds 20. Any other tier
							// leaves enemyB at 1 and adds nothing.
							if (enemyB.value == 1) {
								if (enemyC.value == 2) {
									enemyF.value = enemyF.value + 5;
									enemyB.value = 0;
								}
								if (enemyC.value == 3) {
									enemyF.value = enemyF.value + 10;
									enemyB.value = 0;
								}
								if (enemyC.value == 4) {
									enemyF.value = enemyF.value + 15;
									enemyB.value = 0;
								}
								if (enemyC.value == 5) {
									enemyF.value = enemyF.value + 20;
									enemyB.value = 0;
								}
								if (enemyC.value == 6) {
									enemyF.value = enemyF.value + 25;
									enemyB.value = 0;
								}
								// A further 0.2 s later pickupA gains the same amount. This step
								// reads enemyC again when it runs, so a hit judged in between
								// changes what is added.
								banner.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
									@Override public void run () {

										if (enemyC.value == 2) {
											pickupA.value = pickupA.value + 5;
										}
										if (enemyC.value == 3) {
											pickupA.value = pickupA.value + 10;
										}
										if (enemyC.value == 4) {
											pickupA.value = pickupA.value + 15;
										}
										if (enemyC.value == 5) {
											pickupA.value = pickupA.value + 20;
										}
										if (enemyC.value == 6) {
											pickupA.value = pickupA.value + 25;
										}
									}
								})));
							}
							// The reload button comes to the front once two of the six bullets are
							// spent, and again after every later shot.
							if (lives.value <= 4) {
								gridD.remove();
								getStage().addActor(gridD);
							}

							// With no bullets left, comboLevel 20 blocks both the touch handler
							// and the aiming argument of hunt.step until the reload button sets it
							// back to 1. The banner changes animation 0.4 s later.
							if (lives.value == 0) {
								gridD.remove();
								getStage().addActor(gridD);
								ball.remove();
								board.remove();
								comboLevel.value = 20;
								board = new ScrollingActor(0, 0, false);
								board.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
								banner.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(new Runnable() {
									@Override public void run () {

										banner.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);
									}
								})));

							}
							return;
						}})));


					// Misses and score are checked 0.5 s after the release, on bButton. By then
					// both banner steps that add points, at 0.2 s and 0.4 s, have run, so a hit
					// scored by this release is already in pickupA.
					bButton.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
						@Override public void run () {
							if (player.value <= 2) {
								platformLeft.remove();
								getStage().addActor(platformLeft);
							}
							// Any value of -1 or lower also meets the <= 2 test above, so platformLeft is
							// handled before the failure sequence starts.
							if (player.value <= -1) {
								// Failure: the aim is shut down and the play actors are removed.
								// bButton is raised, and pickupA and player are re-added after it,
								// so they draw above it while it fades in over 1.5 s.
								comboLevel.value = 0;
								board.remove();
								banner.remove();


								ball.remove();

								board = new ScrollingActor(0, 0, false);
								board.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

								bButton.remove();
								getStage().addActor(bButton);



								pickupA.remove();
								player.remove();
								getStage().addActor(pickupA);
								getStage().addActor(player);


								// Steps: bButton fades in over 1.5 s, then the "Demasiados fallos"
								// label is shown, then backdrop waits 2 s and fades in over 0.9 s,
								// and only then does the screen change and the sounds get
								// released.
								bButton.addAction(Actions.sequence(Actions.delay(0.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
									@Override public void run () {

										goalLabel = new Label(bigFont, 0, 0, false);
										goalLabel.setPosition(ScreenScale.scaleX() * 270 - (goalLabel.getWidth() / 2), ScreenScale.scaleY() * 400 - (goalLabel.getHeight() / 2));
										goalLabel.setText("Demasiados fallos");
										getStage().addActor(goalLabel);

										backdrop.remove();
										getStage().addActor(backdrop);
										backdrop.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
											@Override public void run () {

												// setScreen comes before the sounds are stopped and
												// disposed. After this runs, these Sound fields
												// cannot be played again.
												getGame().setScreen(new MapScreen(getGame(), "", navigator));

												buttonA.stop();
												buttonA.dispose();
												buttonB.stop();
												buttonB.dispose();
												buttonE.stop();
												buttonE.dispose();
												buttonC.stop();
												buttonC.dispose();
												buttonD.stop();
												buttonD.dispose();
												return;
											}}))));
										return;
									}}))));
							}
							// This check runs after the failure branch in the same callback,
							// because that branch does not return.
							if (pickupA.value >= 1050) {
								gridD.remove();
								comboLevel.value = 0;
								board.remove();
								ball.remove();

								board = new ScrollingActor(0, 0, false);
								board.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
								// Success: the banner returns to its standing animation and the
								// end text shows. bButton is re-added after pickupA and player, so
								// here it draws above them.
								banner.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);

								goalLabel = new Label(bigFont, 0, 0, false);
								goalLabel.setPosition(ScreenScale.scaleX() * 350 - (goalLabel.getWidth() / 2), ScreenScale.scaleY() * 350 - (goalLabel.getHeight() / 2));
								goalLabel.setText("Nivel superado");
								getStage().addActor(goalLabel);

								pickupA.remove();
								player.remove();
								getStage().addActor(pickupA);
								getStage().addActor(player);


								bButton.remove();
								getStage().addActor(bButton);

								// The value is written and flushed before the 2.9 s fade (2.0 s
								// delay plus 0.9 s), so it is stored before the screen switch.
								musicTrack.putLong("cazagua", 15L);
								musicTrack.flush();

								bButton.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
									@Override public void run () {

										// Only enemyF is cleared before leaving.
										enemyF.value = 0;

										getGame().setScreen(new MapScreen(getGame(), "", navigator));

										buttonA.stop();
										buttonA.dispose();
										buttonB.stop();
										buttonB.dispose();
										buttonE.stop();
										buttonE.dispose();
										buttonC.stop();
										buttonC.dispose();
										buttonD.stop();
										buttonD.dispose();
										return;
									}}))));
								return;
							}
							return;
						}})));
                }
            }
        });

    }
	
	// Labels

	// Icons
	
	// Other Objects

	// Sound FX



	@Override
	public void onEvent(String action, int param) {
		// Every call adds two allowed misses, whatever action and param hold. With player at 0,
		// one call raises it to 2.
		player.value += 2;
	}
	
	@Override
	public void update(float delta) {
        super.update(delta);

		// refreshElements runs once per update, after BaseScreen's own update, so shots change the
		// counters at most once per frame.
		refreshElements();
	}
	
	@Override
	public void onShow() {
	}
	
	@Override
	public void onHide() {
	}
	
	/**
	 * Must run first in the constructor, because buildLevel's labels use bigFont and buildStage
	 * adds bButton and backdrop.
	 */
	public void loadAssets() {
		
		// Backdrop with color
		bButton = new Block(1300.0f, 690.0f, true);
	    bButton.setRegion(Assets.imgNegro, true);
	    bButton.setPosition(ScreenScale.scaleX() * (0) + 0, ScreenScale.scaleY() * (0) + 0);
	    // A zero-duration AlphaAction to alpha 0 makes the cover transparent on its first act. The
	    // endings later fade it back in with Actions.alpha(0) followed by fadeIn.
	    action = new AlphaAction();
	    action.setAlpha(0);
	    action.setDuration(0);
	    bButton.addAction(action);
	    
	    backdrop = new Block(1300.0f, 690.0f, true);
	    backdrop.setRegion(Assets.imgNegro, true);
	    backdrop.setPosition(ScreenScale.scaleX() * (0) + 0, ScreenScale.scaleY() * (0) + 0);
	    action = new AlphaAction();
	    action.setAlpha(0);
	    action.setDuration(0);
	    backdrop.addAction(action);

        // Load & Define Custom Fonts
        bigFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        bigFont.getData().setScale(ScreenScale.scale()*0.70f);

        smallFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        smallFont.getData().setScale(ScreenScale.scale()*0.50f);

        buttonA = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        buttonA.setLooping(0, true);
        buttonC = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        buttonC.setLooping(0, true);
        buttonB = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        buttonB.setLooping(0, true);
        buttonD = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
        buttonD.setLooping(0, true);
        buttonE = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        buttonE.setLooping(0, true);

}
	
	/**
	 * Lays out two background panels, the scenery, the black strips and the counter labels, and
	 * sets the start values the rest of the screen relies on, such as player at 8 and lives at 0
	 * until the intro sets 6.
	 */
	public void buildLevel() {
		
		// Labels and fonts
		
		goalLabel = new Label(bigFont, 0, 0, false);
	    // The label is centred on (300, 460) in unscaled units. With scaleX() and scaleY() both 1,
	    // x is 300 - getWidth() / 2.
	    goalLabel.setPosition((ScreenScale.scaleX() * 300) - goalLabel.getWidth() / 2, (ScreenScale.scaleY() * 460) - goalLabel.getHeight() / 2);
	    goalLabel.setText("Superar nivel 1050Ptos");
		
		// Tile Objects
		
		rockA = new Block(1022.0f, 520.0f, true);
		rockA.setRegion(Assets.imgFondo7, true);
		rockA.setPosition((ScreenScale.scaleX() * (510) - rockA.getWidth() / 2), (ScreenScale.scaleY()) * (305) - rockA.getHeight() / 2);
		getStage().addActor(rockA);
		
		platformRight = new Block(1022.0f, 520.0f, true);
		platformRight.setRegion(Assets.imgFondo77, true);
		platformRight.setPosition((ScreenScale.scaleX() * (1530) - platformRight.getWidth() / 2), (ScreenScale.scaleY()) * (305) - platformRight.getHeight() / 2);
		getStage().addActor(platformRight);
		
		backButton = new Block(1150.0f, 50.0f, true);
		backButton.setRegion(Assets.imgNegro, false);
		backButton.setPosition(0, (ScreenScale.scaleY() * 595) - backButton.getHeight() / 2);
		getStage().addActor(backButton);
		
		// gridN through pillarC are positioned at y = 0 with only their x offset by half of getWidth().
		gridN = new Block(50.0f, 600.0f, true);
		gridN.setRegion(Assets.imgNegro, false);
		gridN.setPosition((ScreenScale.scaleX() * (630) - gridN.getWidth() / 2), (0));
		
		// gridN and the five blocks after it are kept off the stage here. The intro callback adds
		// them about 3.9 s in.
		gateWall = new Block(50.0f, 600.0f, true);
		gateWall.setRegion(Assets.imgNegro, false);
		gateWall.setPosition((ScreenScale.scaleX() * (670) - gateWall.getWidth() / 2), 0);
		
		tunnelWall = new Block(350.0f, 600.0f, true);
		tunnelWall.setRegion(Assets.imgNegro, false);
		tunnelWall.setPosition((ScreenScale.scaleX() * (870) - tunnelWall.getWidth() / 2), 0);
		
		pillarA = new Block(307.0f, 600.0f, true);
		pillarA.setRegion(Assets.imgNegro, false);
		pillarA.setPosition((ScreenScale.scaleX() * (452) - pillarA.getWidth() / 2), 0);
		
		pillarB = new Block(80.0f, 600.0f, true);
		pillarB.setRegion(Assets.imgNegro, false);
		pillarB.setPosition((ScreenScale.scaleX() * (258) - pillarB.getWidth() / 2), 0);
		
		pillarC = new Block(215.0f, 600.0f, true);
		pillarC.setRegion(Assets.imgNegro, false);
		pillarC.setPosition((ScreenScale.scaleX() * (110) - pillarC.getWidth() / 2), 0);
		
		signPost = new Block(250.0f, 100.0f, true);
		signPost.setRegion(Assets.imgArb77, true);
		// This block and the ones after it subtract half of platformRight's getWidth() and getHeight(), not their
		// own. platformRight must therefore be built before them, and changing its constructor
		// arguments moves all of them.
		signPost.setPosition((ScreenScale.scaleX()*(1865) - platformRight.getWidth() / 2), (ScreenScale.scaleY()*(600) - platformRight.getHeight() / 2));
		getStage().addActor(signPost);
		
		centerButton = new Block(332.0f, 118.0f, true);
		centerButton.setRegion(Assets.imgArb78, true);
		centerButton.setPosition((ScreenScale.scaleX()*(1775) - platformRight.getWidth() / 2), (ScreenScale.scaleY()*(570) - platformRight.getHeight() / 2));
		getStage().addActor(centerButton);
		
		rockC = new Block(250.0f, 100.0f, true);
		rockC.setRegion(Assets.imgArb79, true);
		rockC.setPosition((ScreenScale.scaleX()*(1200) - platformRight.getWidth() / 2), (ScreenScale.scaleY()*(582) - platformRight.getHeight() / 2));
		getStage().addActor(rockC);
		
		bottomButton = new Block(350.0f, 110.0f, true);
		bottomButton.setRegion(Assets.imgArb73, true);
		bottomButton.setPosition((ScreenScale.scaleX()*(977) - platformRight.getWidth() / 2), (ScreenScale.scaleY()*(533) - platformRight.getHeight() / 2));
		getStage().addActor(bottomButton);
		
		treeB = new Block(330.0f, 56.0f, true);
		treeB.setRegion(Assets.imgArb74, true);
		treeB.setPosition((ScreenScale.scaleX()*(1870) - platformRight.getWidth() / 2), (ScreenScale.scaleY()*(508) - platformRight.getHeight() / 2));
		getStage().addActor(treeB);
		
		bushA = new Block(76.0f, 200.0f, true);
		bushA.setRegion(Assets.imgArb75, true);
		bushA.setPosition((ScreenScale.scaleX()*(2115) - platformRight.getWidth() / 2), (ScreenScale.scaleY()*(520) - platformRight.getHeight() / 2));
		getStage().addActor(bushA);
		
		ground = new Block(590.0f, 80.0f, true);
		ground.setRegion(Assets.imgArb76, true);
		ground.setPosition((ScreenScale.scaleX()*(1960) - platformRight.getWidth() / 2), (ScreenScale.scaleY()*(477) - platformRight.getHeight() / 2));
		getStage().addActor(ground);
		
		ledge = new Block(350.0f, 60.0f, true);
		ledge.setRegion(Assets.imgNegro, false);
		ledge.setPosition((ScreenScale.scaleX()*(1970) - platformRight.getWidth() / 2), (ScreenScale.scaleY()*(477) - platformRight.getHeight() / 2));
		getStage().addActor(ledge);
		
		hillB = new Block(60.0f, 200.0f, true);
		hillB.setRegion(Assets.imgArb72, true);
		hillB.setPosition((ScreenScale.scaleX()*(870) - platformRight.getWidth() / 2), (ScreenScale.scaleY()*(490) - platformRight.getHeight() / 2));
		getStage().addActor(hillB);
		
		hillC = new Block(34.0f, 200.0f, true);
		hillC.setRegion(Assets.imgArb71, true);
		hillC.setPosition((ScreenScale.scaleX()*(730) - platformRight.getWidth() / 2), (ScreenScale.scaleY()*(490) - platformRight.getHeight() / 2));
		getStage().addActor(hillC);
		
		wallLeftSide = new Block(32.0f, 200.0f, true);
		wallLeftSide.setRegion(Assets.imgArb7, true);
		wallLeftSide.setPosition((ScreenScale.scaleX()*(615) - platformRight.getWidth() / 2), (ScreenScale.scaleY()*(485) - platformRight.getHeight() / 2));
		getStage().addActor(wallLeftSide);
		
		// Score labels
		
		enemyB = new CountLabel(new BitmapFont());
		// enemyB, enemyE and enemyC are never added to the stage in this file. enemyB and enemyC
		// are read only for their values.
		enemyB.setPosition((float)1650, (float)1490);
		enemyB.value = 0;
		
		enemyE = new BonusLabel(new BitmapFont());
		enemyE.setPosition((float)1650, (float)1490);
		enemyE.value = 0;
		
		enemyC = new CountLabel(new BitmapFont());
		enemyC.setPosition((ScreenScale.scaleX()*(1110) - enemyC.getWidth() / 2), (ScreenScale.scaleY()*(2540) - enemyC.getHeight() / 2));
		enemyC.value = 0;
		
		// Each label gets its own default BitmapFont, not bigFont or smallFont.
		enemyA = new GroupLabel(new BitmapFont());
		enemyA.setPosition((ScreenScale.scaleX()*(720) - enemyA.getWidth() / 2), (ScreenScale.scaleY()*(190) - enemyA.getHeight() / 2));
		enemyA.value = 0;
		getStage().addActor(enemyA);
		
		enemyF = new BonusLabel(new BitmapFont());
		enemyF.setPosition((ScreenScale.scaleX()*(760) - enemyF.getWidth() / 2), (ScreenScale.scaleY()*(152) - enemyF.getHeight() / 2));
		enemyF.value = 0;
		getStage().addActor(enemyF);
		
		comboLevel = new CountLabel(new BitmapFont());
		comboLevel.setPosition((ScreenScale.scaleX()*(705) - comboLevel.getWidth() / 2), (ScreenScale.scaleY()*(152) - comboLevel.getHeight() / 2));
		comboLevel.value = 0;
		getStage().addActor(comboLevel);
		
		// platformLeft is added before pickupA and player. It is brought to the front later, once
		// player drops to 2 or less.
		platformLeft = new Block(235.0f, 67.0f, true);
		platformLeft.setRegion(Assets.imgGuabatido, true);
		platformLeft.setPosition((ScreenScale.scaleX()*(765) - platformLeft.getWidth() / 2), (ScreenScale.scaleY()*(138) - platformLeft.getHeight() / 2));
		getStage().addActor(platformLeft);
		
		pickupA = new ScoreLabel(new BitmapFont());
		pickupA.setPosition((ScreenScale.scaleX()*(650) - pickupA.getWidth() / 2), (ScreenScale.scaleY()*(103) - pickupA.getHeight() / 2));
		pickupA.value = 0;
		getStage().addActor(pickupA);
		
		player = new MissesLabel(new BitmapFont());
		player.setPosition((ScreenScale.scaleX()*(10) - player.getWidth() / 2), (ScreenScale.scaleY()*(540) - player.getHeight() / 2));
		// With no onEvent calls, the ninth miss takes player from 8 to -1 and fails the level.
		player.value = 8;
		getStage().addActor(player);
		
		lives = new AmmoLabel(new BitmapFont());
		lives.setPosition((ScreenScale.scaleX()*(10) - lives.getWidth() / 2), (ScreenScale.scaleY()*(100) - lives.getHeight() / 2));
		// lives stays at 0 until the intro callback sets it to 6.
		lives.value = 0;
		getStage().addActor(lives);
		
		animator = new LevelLabel(new BitmapFont());
		animator.setPosition((ScreenScale.scaleX()*(20) - animator.getWidth() / 2), (ScreenScale.scaleY()*(500) - animator.getHeight() / 2));
		animator.value = 15;
	    // The preferences handle is fetched here and is written only on the success path.
	    musicTrack = Gdx.app.getPreferences("cazagua");
	    getStage().addActor(animator);
		
		// goalLabel is added last, above everything else built in this method, and the intro
		// removes it.
		getStage().addActor(goalLabel);
	}




    /**
     * Gives five scenery blocks the same touch response and builds the reload button gridD with
     * its refill sequence. The listeners read ball, board, banner and dragTarget when touched, so
     * they follow replacements made later.
     */
    public void initScene() {
        hillC.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Design coordinates are multiplied by ScreenScale. With scaleX 2 and scaleY 1.5
                // the target is 930 minus half of ball.getWidth() and 975 minus half of ball.getHeight(), with
                // 0.05f passed as the last argument.
                ball.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ball.getWidth() / 2, 650 * ScreenScale.scaleY() - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });
        // hillB, bushA, bottomButton and centerButton repeat hillC's handler exactly.
        hillB.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ball.getWidth() / 2, 650 * ScreenScale.scaleY() - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });
        bushA.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ball.getWidth() / 2, 650 * ScreenScale.scaleY() - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });
        bottomButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ball.getWidth() / 2, 650 * ScreenScale.scaleY() - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });
        centerButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - ball.getWidth() / 2, 650 * ScreenScale.scaleY() - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });
        // gridD is 100x110, centred on (870, 495), and is not added here. The post-shot check adds
        // it when lives is 4 or less.
        gridD = new Block(100, 110, true);
        gridD.setAnimation(Assets.animBala6, true, true);
        gridD.setPosition(870 * ScreenScale.scaleX() - gridD.getWidth() / 2, 495 * ScreenScale.scaleY() - gridD.getHeight() / 2);
        gridD.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Both counters are zeroed first. The sequence later sets lives to 6 and comboLevel to
                // 1.
                lives.value = 0;
                comboLevel.value = 0;
                // Removing board, gridD and ball while comboLevel is 0 means neither the touch
                // handler nor hunt.step aiming is active during the refill.
                board.remove();
                gridD.remove();
                ball.remove();
                banner.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Chained steps: wait, play the sound, wait, move the banner, then swap in a draggable board
                banner.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The refill happens 0.8 s after the touch, and buttonB plays at that
                        // moment. lives then reads 6 even though aiming is not re-armed yet.
                        buttonB.play();
                        lives.value = 6;
                        ball.remove();
                        banner.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                ball.remove();
                                banner.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                // After another 0.8 s the banner moves back to its intro centre
                                // (455, 155) over 0.6 s, undoing any drag offset, and only then is
                                // aiming re-armed.
                                banner.addAction(Actions.sequence(Actions.moveTo(455 * ScreenScale.scaleX() - banner.getWidth() / 2, 155 * ScreenScale.scaleY() - banner.getHeight() / 2, 0.6f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        comboLevel.value = 1;
                                        ball.remove();
                                        // The same ball instance is re-added, so it keeps the
                                        // position it had when removed.
                                        getStage().addActor(ball);
                                        board.remove();
                                        gridD.remove();
                                        board = new ScrollingActor(1020, 520, true);
                                        board.setAnimation(Assets.animPantalla, true, true);
                                        board.setPosition(500 * ScreenScale.scaleX() - board.getWidth() / 2, 305 * ScreenScale.scaleY() - board.getHeight() / 2);
                                        getStage().addActor(board);
                                        // This drag handler computes the same offsets as the other
                                        // two, with the moveBy calls in a different order.
                                        board.addListener(new DragListener() {
                                            @Override
                                            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                                board.moveBy(x + 35 * ScreenScale.scaleX() - board.getWidth() / 2, y + 210 * ScreenScale.scaleY() - board.getHeight() / 2);
                                                ball.moveBy(x + 35 * ScreenScale.scaleX() - board.getWidth() / 2, y + 210 * ScreenScale.scaleY() - board.getHeight() / 2);
                                                banner.moveBy(x + 35 * ScreenScale.scaleX() - board.getWidth() / 2, y + 210 * ScreenScale.scaleY() - board.getHeight() / 2);
                                                dragTarget.moveBy(x + 35 * ScreenScale.scaleX() - board.getWidth() / 2, y + 210 * ScreenScale.scaleY() - board.getHeight() / 2);
                                            }
                                        });
                                    }
                                })));
                            }
                        })));
                    }
                })));
                return true;
            }
        });
    }

	Block tileT, tileU, tileV, tileW, tileX, tileY, tileZ;

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * enemyB with its tier in enemyC, a miss costs one of the misses left in player.
	 */
	private void refreshElements() {
		// Any nonzero result spends a bullet, 1 also records a hit, and -1 also records a miss.
		// Any other nonzero value only spends the bullet.
		int shot = hunt.step(getStage(), comboLevel.value == 1, animator.value == 1, dragTarget);
		if (shot != 0) {
			lives.value -= 1;
			buttonA.play();
		}
		// Example: a hit at tier 3 with lives at 6 leaves lives 5, enemyB 1 and enemyC 3. A
		// pending reset callback then adds 10 to enemyF and, 0.2 s later, 10 to pickupA.
		if (shot == 1) {
			enemyB.value = 1;
			enemyC.value = hunt.tier();
			buttonE.play();
		}
		if (shot == -1) {
			// A miss costs one of player's allowed misses. From 0 it goes to -1, which the 0.5 s
			// check treats as failure.
			player.value -= 1;
		}
	}
}
