/*
 * Runs one hunting level on a libGDX stage. The constructor loads fonts and sounds, lays out the
 * scenery and counters, wires the tap handlers, and queues an opening sequence that builds a
 * draggable board with a knob. A stage touch listener cycles an aim state held in
 * buttonStyleTwo.value: 1 ready, 2 pressed, 0 released, 20 after the last shot. Each frame,
 * updateState asks a BoarHunt to judge a released shot. Delayed callbacks then read the counters
 * kept in label value fields to add points, show the reload target or end the level, and the end
 * paths switch to MapScreen.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.badlogic.gdx.Preferences;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.actors.*;

/**
 * Implements Listener so the navigator can reach onEvent. Game state lives in the value fields of
 * the label actors declared below, so those labels must exist before any handler or update reads
 * them.
 */
public class LevelScreen19 extends BaseScreen implements Listener   {

    // Sounds
    Sound sound1, sound2, sound3, sound4, sound5;

    private Preferences saveManager;

    // Fonts
    private BitmapFont font1, font2;

    // Actors
    private BonusLabel  bonusLabel1, bonusLabel2;
    private AmmoLabel ammoLabel;
    private MissesLabel missesLabel;
    private GroupLabel groupLabel1, groupLabel2, groupLabel3;
    private CountLabel countLabel;
    private Label label;

    Block block3, block4, block5, block6, block7, block8, block9, block10, block11, block12, block13, block14, block15;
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

    AlphaAction widget;

    // Scrollers
    BoundedScroller boundedScroller;
    BoundedMover boundedMover;

    public Navigator navigator;

    /**
     * The call order matters. loadAssets creates atlasRegionOne, backLayer and centerBox, which
     * buildLevel and buildLevel2 use. buildLevel creates the scenery blocks that buildScene
     * attaches listeners to. buildScene creates dividerBox, and buildLevel2 creates board,
     * dragKnob, dialog and anchorCorner, all of which the bindLevelEvents handlers touch.
     */
    public LevelScreen19(Game game, String name, Navigator navigator) {
        super(game, name);

        loadAssets();
        buildLevel();
        buildScene();
        buildLevel2();
        bindLevelEvents();

        // The navigator is stored after the scene is built. Both end-of-level callbacks hand this
        // same navigator to the new MapScreen.
        this.navigator = navigator;
        this.navigator.setListener(this);

    }
    private MoveToAction createAction(float x, float y, float size) {
        return moveAction(x, y, size);
    }

    /**
     * Replaced rather than moved. Each phase either builds a new 1020x520 animated board centred
     * at design (500, 305) with its own drag handler, or parks a placeholder at (57300, -15300)
     * when aiming stops. Code that calls board.remove() or board.getX() therefore always finds an
     * instance.
     */
    ScrollingActor board;
    /**
     * Rebuilt on each release at board's position plus design (476, 160), so it records where that
     * point of the board was when the shot was let go.
     */
    ScrollingActor bonusItem;
    /**
     * Passed to hunt.step every frame. It starts at design (-100, -100) and follows drags together
     * with the board. On release it is pinned to board plus (476, 157), and 0.2 seconds later it
     * is sent back to (-100, -100).
     */
    ScrollingActor anchorCorner;
    BoundedScroller dragKnob;
    /**
     * Animated figure whose action queue also carries most of the level's timed callbacks, built
     * from Actions.delay and Actions.run. An actor off the stage is not acted, so those callbacks
     * only advance while dialog is on the stage.
     */
    BoundedMover dialog;
    Block sceneLeftColumn, sceneRightColumn, pillarBase, pillarMidLeft, pillarMidRight, pillarBaseLeft, cutawayStrip, transitionStrip, myLeftWall, rearSceneEdge, rearSceneInset, floorPlate;
    /**
     * Full-screen 1300x690 black block made transparent by the zero-alpha action in loadAssets.
     * The end paths bring it to the front and fade it in. Its action queue also times the result
     * check 0.5 seconds after each release.
     */
    Block backLayer;
    Block ceilingStrip;
    Block cageSprite;
    /**
     * Second transparent full-screen cover. Only the failure path fades it in, and the switch to
     * MapScreen runs when that fade ends.
     */
    Block centerBox;
    /**
     * Tap target created in buildScene but put on the stage only once levelTimer.value is 4 or
     * below. Tapping it runs the reload sequence.
     */
    Block dividerBox;
    Block hudImage;
    /**
     * All five sounds are created in loadAssets. sfxJump plays on every judged shot,
     * highlightColor on a hit and blackColor during a reload. Both end paths stop and dispose all
     * five right after switching screen.
     */
    Sound sfxJump, blackColor, accentColor, extraPunchSound, highlightColor;
    /**
     * Counts judged shots down. It is set to 6 when the board first appears and on each reload,
     * and updateState takes 1 per shot. At 0, the release callback sets buttonStyleTwo.value to
     * 20, which stops presses.
     */
    private AmmoLabel levelTimer;
    private BitmapFont atlasRegionOne;
    /**
     * Its value starts at 25 and becomes 0 in the opening sequence. After that it is the release
     * flag: 1 from a release until the 0.2 second callback, 0 otherwise. updateState passes
     * companion.value == 1 to hunt.step even after the label has left the stage.
     */
    private LevelLabel companion;
    /**
     * buttonStyleTwo.value is the aim state. buttonStyleOne.value is set to 1 by a hit and cleared
     * once points are added. buttonStyleThree.value holds the hit's tier from hunt.tier().
     */
    private CountLabel buttonStyleOne, buttonStyleTwo, buttonStyleThree;
    /**
     * Points added 0.2 seconds after each release, 5 × (tier − 1) per hit. It is reset to 0 only
     * on the success path before leaving.
     */
    private BonusLabel flyer2;
    private Label messageLabel;
    /**
     * Score compared with 1500 after each release. It gets the same amount as flyer2, but 0.2
     * seconds later.
     */
    private ScoreLabel checkBoxStyle;
    /**
     * Misses left. It starts at 6, loses 1 per miss in updateState and gains 2 per onEvent call;
     * at -1 or below the level is lost.
     */
    private MissesLabel dialogStyle;
	Block cancelButton;
	Block closeButton;
	Block confirmButton;
	Block hazard5, hazard7;
	Block hazard4;
	Block hazard6;
	Block slotTwo, slotThree;
	Block ground1, ground2, ground3, ground4;
	Block slotNine, slotTen;
	Block hazard12, hazard13, hazard14, hazard15;
	Block slotFifteen, slotSixteen, slotSeventeen;
	Block ceilingBlock;
	/**
	 * Reused for the zero-alpha actions of backLayer and centerBox; after loadAssets it refers to
	 * centerBox's action.
	 */
	AlphaAction offset;
	/**
	 * The preferences named "cazagua". It is written only on the success path.
	 */
	private Preferences scoreSaver;
	private GroupLabel labelStyle;
	private BonusLabel flyer1;
	private BitmapFont atlasRegionTwo;
	Block noteBox, frameBlock, borderBlock;
	Block lowerPlatform;
	Block hazard8, hazard9, hazard10, hazard11;
	Block pillarLow, pillarEdge;
	Block block1;
	Block block2;
	Block hintBox;
	Block iconBox;
	Block bodyA;
	Block bodyB;
	Block bodyC;
	Block pillarFar;
	Block panelBox;
	Block slotH;
	Block openBox;
	Block slotO;
	Block slotL;
	Block slotR;
	Block backdrop;
	Block arrowLeft;
	Block arrowRight;
	Block arrowUp;
	Block arrowDown;
	Block footerBar;
	Block nextButton;
	Block backButton;
	Block menuButton;
	Block helpButton;
	Block musicButton;
	Block scoreLabel;
	Block levelLabel;
	Block coinIcon;
	Block heartIcon;
	Block shieldIcon;
	Block bombIcon;
	Block gemIcon;
	Block leftPanel;
	Block rightPanel;
	Block edgeBox;
	ScrollingActor markerBa;
	ScrollingActor markerBb;
	ScrollingActor markerBc;
	ScrollingActor markerBd;
	ScrollingActor markerBe;
	ScrollingActor markerBf;
	ScrollingActor markerBg;
	ScrollingActor cellB;
	ScrollingActor cellC;
	ScrollingActor cellD;
	ScrollingActor cellE;
	ScrollingActor cellF;
	ScrollingActor cellG;
	ScrollingActor cellH;
	ScrollingActor cellI;
	ScrollingActor cellJ;
		ScrollingActor cellK;
	ScrollingActor cellL;
	ScrollingActor cellM;
	ScrollingActor cellN;
	ScrollingActor cellO;
	ScrollingActor cellP;
	ScrollingActor cellQ;
	ScrollingActor cellR;
	ScrollingActor cellS;
	ScrollingActor cellT;
	ScrollingActor cellU;
	ScrollingActor cellV;
	ScrollingActor cellW;
	ScrollingActor cellX;
	ScrollingActor cellY;
	ScrollingActor cellZ;
	


	
	/**
	 * Builds the placeholders and the opening sequence. board and dragKnob start as far-away
	 * placeholders built with (0, 0, false), so early handlers can call remove() and moveTo on
	 * them before the real ones exist. The sequence runs on dialog: after 4 seconds the animation
	 * changes, and 0.9 seconds later the start text goes, levelTimer.value becomes 6, the hazard
	 * blocks appear and the board, knob and drag handler are built. Finally buttonStyleTwo.value
	 * is set to 1 so the first press is accepted.
	 */
	private void buildLevel2() {
		// None of these 35x35 blocks is put on the stage by this method; hintBox is later replaced
		// by a new 5x5 block in the opening callback.
		edgeBox = new Block(35, 35, false);
		hintBox = new Block(35, 35, false);
		iconBox = new Block(35, 35, false);
		bodyA = new Block(35, 35, false);
		bodyB = new Block(35, 35, false);
		bodyC = new Block(35, 35, false);
		tileBox = new Block(35, 35, false);
		unitBox = new Block(35, 35, false);
		viewBox = new Block(35, 35, false);
		wallBox = new Block(35, 35, false);
		extraBox = new Block(35, 35, false);
		yardBox = new Block(35, 35, false);
		zoneBox = new Block(35, 35, false);
		leftPanel = new Block(35, 35, false);
		rightPanel = new Block(35, 35, false);
		menuButton = new Block(35, 35, false);
		footerBar = new Block(35, 35, false);
		backButton = new Block(35, 35, false);
		nextButton = new Block(35, 35, false);
		helpButton = new Block(35, 35, false);
		slotH = new Block(35, 35, false);
		musicButton = new Block(35, 35, false);
		scoreLabel = new Block(35, 35, false);
		levelLabel = new Block(35, 35, false);
		slotO = new Block(35, 35, false);
		heartIcon = new Block(35, 35, false);
		slotL = new Block(35, 35, false);
		coinIcon = new Block(35, 35, false);
		shieldIcon = new Block(35, 35, false);
		bombIcon = new Block(35, 35, false);
		slotR = new Block(35, 35, false);
		gemIcon = new Block(35, 35, false);
		arrowLeft = new Block(35, 35, false);
		arrowRight = new Block(35, 35, false);
		arrowUp = new Block(35, 35, false);
		arrowDown = new Block(35, 35, false);



		// Placeholders parked far outside the visible area
		board = new ScrollingActor(0, 0, false);
		// This first board instance must exist because the delayed callback calls board.remove() on it
		// before replacing board; removing it would make that call throw NullPointerException.
		board.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

		// Same far-away spot as board. It is not added to the stage, but closeButton and the other
		// scenery handlers can already call moveTo on it before the real knob exists.
		dragKnob = new BoundedScroller(0, 0, false);
		dragKnob.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

		bonusItem = new ScrollingActor(0, 0, false);
		bonusItem.setPosition(ScreenScale.scaleX() * -7370, ScreenScale.scaleY() * 9790);
		cellB = new ScrollingActor(0, 0, false);
		cellB.setPosition(ScreenScale.scaleX() * 8300, ScreenScale.scaleY() * 5300);

		// On the stage before any board exists, because updateState hands it to hunt.step from the
		// first frame.
		anchorCorner = new ScrollingActor(1, 1, true);
		anchorCorner.setImage(Assets.imgNegro, false);
		anchorCorner.setPosition(ScreenScale.scaleX() * -100 - anchorCorner.getWidth() / 2, ScreenScale.scaleY() * -100 - anchorCorner.getHeight() / 2);
		getStage().addActor(anchorCorner);
		// A 1000x600 black block centred at design (550, 350). It is added before dialog and the
		// later boards, so those draw over it.
		backdrop = new Block(1000, 600, true);
		backdrop.setImage(Assets.imgNegro, false);
		backdrop.setPosition(ScreenScale.scaleX() * 550 - backdrop.getWidth() / 2, ScreenScale.scaleY() * 350 - backdrop.getHeight() / 2);
		getStage().addActor(backdrop);
		// cellJ through markerBg all sit at the same design point (5300, 5500) and are not added
		// to the stage here.
		cellJ = new ScrollingActor(0, 0, false);
		cellJ.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellM = new ScrollingActor(0, 0, false);
		cellM.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellC = new ScrollingActor(0, 0, false);
		cellC.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellE = new ScrollingActor(0, 0, false);
		cellE.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellD = new ScrollingActor(0, 0, false);
		cellD.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellF = new ScrollingActor(0, 0, false);
		cellF.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellG = new ScrollingActor(0, 0, false);
		cellG.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellK = new ScrollingActor(0, 0, false);
		cellK.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellL = new ScrollingActor(0, 0, false);
		cellL.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellH = new ScrollingActor(0, 0, false);
		cellH.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellI = new ScrollingActor(0, 0, false);
		cellI.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellN = new ScrollingActor(0, 0, false);
		cellN.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellO = new ScrollingActor(0, 0, false);
		cellO.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellP = new ScrollingActor(0, 0, false);
		cellP.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellQ = new ScrollingActor(0, 0, false);
		cellQ.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellR = new ScrollingActor(0, 0, false);
		cellR.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellS = new ScrollingActor(0, 0, false);
		cellS.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellT = new ScrollingActor(0, 0, false);
		cellT.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellU = new ScrollingActor(0, 0, false);
		cellU.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellV = new ScrollingActor(0, 0, false);
		cellV.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellW = new ScrollingActor(0, 0, false);
		cellW.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellX = new ScrollingActor(0, 0, false);
		cellX.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellY = new ScrollingActor(0, 0, false);
		cellY.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellZ = new ScrollingActor(0, 0, false);
		cellZ.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBa = new ScrollingActor(0, 0, false);
		markerBa.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBb = new ScrollingActor(0, 0, false);
		markerBb.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBc = new ScrollingActor(0, 0, false);
		markerBc.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBd = new ScrollingActor(0, 0, false);
		markerBd.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBe = new ScrollingActor(0, 0, false);
		markerBe.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBf = new ScrollingActor(0, 0, false);
		markerBf.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBg = new ScrollingActor(0, 0, false);
		markerBg.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		// Centred at design (455, 155), the same point the reload sequence moves it back to.
		dialog = new BoundedMover(125, 274, true);
		dialog.setPosition(ScreenScale.scaleX() * 455 - dialog.getWidth() / 2, ScreenScale.scaleY() * 155 - dialog.getHeight() / 2);
		dialog.setAnimation(Assets.animParado1, true, true);
		// After a pause, play the two animations in turn and then set up the draggable view
		dialog.addAction(Actions.sequence(Actions.delay(4.0f),Actions.run(new Runnable() {
			@Override
			public void run(){
		dialog.setAnimations(Assets.animBaja, true, Assets.animBaja, true, false);
		dialog.addAction(Actions.sequence(Actions.delay(0.9f),Actions.run(new Runnable() {
			@Override
			public void run(){
				// The labels leave the stage but the fields keep their objects. companion.value is
				// still read as the release flag, and levelTimer.value 6 gives the first round its
				// shots.
				companion.remove();
		messageLabel.remove();
				levelTimer.value = 6;
				dialog.setAnimations(Assets.animParac, true, Assets.animParac, true, false);
				// The hazard and pillar blocks from buildLevel first reach the stage here, above
				// everything added so far. hazard8 already carries its buildScene tap handler.
				getStage().addActor(hazard8);
				getStage().addActor(hazard10);
				getStage().addActor(hazard11);
				getStage().addActor(hazard9);
				getStage().addActor(pillarLow);
				getStage().addActor(pillarEdge);
				// The placeholder is removed before board is reassigned, so no detached instance
				// stays on the stage.
				board.remove();
				board = new ScrollingActor(1020, 520, true);
				board.setAnimation(Assets.animPantalla, true, true);
				board.setPosition(ScreenScale.scaleX() * 500 - board.getWidth() / 2, ScreenScale.scaleY() * 305 - board.getHeight() / 2);
				getStage().addActor(board);
				// The old dragKnob is simply dropped: the placeholder was never added to the
				// stage, so there is nothing to remove.
				dragKnob = new BoundedScroller(65, 65, true);
				dragKnob.setAnimation(Assets.animMira, true, true);
				dragKnob.setPosition(ScreenScale.scaleX() * 465 - dragKnob.getWidth() / 2, ScreenScale.scaleY() * 210 - dragKnob.getHeight() / 2);
				getStage().addActor(dragKnob);
				// Dragging moves the view together with the actors placed on it
				board.addListener(new DragListener() {
					@Override
					public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// All four actors get the same coordinates, x + 35*scaleX - board.getWidth()/2 and y +
				// 210*scaleY - board.getHeight()/2; at scale 1 with x = 100, y = 50 that is 135 -
				// board.getWidth()/2 and 260 - board.getHeight()/2.
				board.moveBy(ScreenScale.scaleX() * 35 + x - board.getWidth() / 2, ScreenScale.scaleY() * 210 + y - board.getHeight() / 2);
				dialog.moveBy(ScreenScale.scaleX() * 35 + x - board.getWidth() / 2, ScreenScale.scaleY() * 210 + y - board.getHeight() / 2);
				anchorCorner.moveBy(ScreenScale.scaleX() * 35 + x - board.getWidth() / 2, ScreenScale.scaleY() * 210 + y - board.getHeight() / 2);
				// The terms are reordered but the value equals the three lines above, and it uses
				// board's getWidth() and getHeight(), not dragKnob's own.
				dragKnob.moveBy(x + ScreenScale.scaleX() * 35 - board.getWidth() / 2, y + ScreenScale.scaleY() * 210 - board.getHeight() / 2);
					}
				});
				// State 1 is what lets the stage touchDown accept the first press. companion.value
				// 0 keeps updateState from seeing a release.
				buttonStyleTwo.value = 1;
				companion.value = 0;
				// The moveTo has zero duration, so the block jumps to design x 300, y 100 on its
				// first act after being added.
				hintBox = new Block(5, 5, true);
				hintBox.setImage(Assets.imgNegro, false);
				hintBox.setPosition(ScreenScale.scaleX() * -200 - hintBox.getWidth() / 2, -200);
				hintBox.addAction(Actions.moveTo(ScreenScale.scaleX() * 300 - hintBox.getWidth() / 2, 100.0F, 0.0F));
				getStage().addActor(hintBox);
			}
		})));
			}
		})));
		// dialog is added after its actions are queued; they start counting only once the stage
		// acts it.
		getStage().addActor(dialog);
		// Added after dialog so the strip draws over dialog where they overlap; the release
		// callback keeps this order by re-adding both in the same sequence.
		cageSprite = new Block(1300, 70, true);
		cageSprite.setImage(Assets.imgNegro, true);
		cageSprite.setPosition(0, 0);
		getStage().addActor(cageSprite);
		// Added last so that, once faded in, the two covers hide every actor added before them.
		getStage().addActor(backLayer);
		getStage().addActor(centerBox);
	}

    // Level data




    /*
     * Registers the stage touch listener: pressing aims, releasing fires the shot
     * and schedules its outcome (score, misses, level end).
     */
    private void bindLevelEvents() {
        // Scene input
        getStage().addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // A press starts an aim only in state 1. In states 0, 2 and 20 nothing moves,
                // though true is still returned.
                if (buttonStyleTwo.value == 1) {
                    buttonStyleTwo.value = 2;
                    // Scene positions are design coordinates multiplied by the ScreenScale
                    // factors, minus half of the actor's getWidth()/getHeight(). Here 665 and 220 stay fixed
                    // whatever the touch point is.
                    dragKnob.addAction(Actions.sequence(Actions.moveTo((665) * ScreenScale.scaleX() - dragKnob.getWidth() / 2, (220) * ScreenScale.scaleY() - dragKnob.getHeight() / 2, 0), Actions.scaleTo(1.4f, 1.4f, 0)));
                    createAction(x, y, 0);
                    // Board x is the touch x plus 35·scaleX minus half the board width. At scale 1
                    // with a touch at x 300 and a 1020-wide board, that is 300 + 35 − 510 = −175.
                    board.addAction(Actions.moveTo((35) * ScreenScale.scaleX() + x - board.getWidth() / 2, (210) * ScreenScale.scaleY() + y - board.getHeight() / 2));
                    dragKnob.addAction(Actions.moveTo(x - (16) * ScreenScale.scaleX() - dragKnob.getWidth() / 2, (110) * ScreenScale.scaleY() + y - dragKnob.getHeight() / 2));
                    // anchorCorner lands 6 right of and 120 above the touch. dialog follows the
                    // touch horizontally but keeps its design y of 155.
                    anchorCorner.addAction(Actions.moveTo((6) * ScreenScale.scaleX() + x - anchorCorner.getWidth() / 2, (120) * ScreenScale.scaleY() + y - anchorCorner.getHeight() / 2));
                    dialog.addAction(Actions.moveTo(x - (5) * ScreenScale.scaleX() - dialog.getWidth() / 2, (155) * ScreenScale.scaleY() - dialog.getHeight() / 2));
                }
                // Returning true makes this listener receive the touchUp for the same pointer,
                // which is where the shot is released.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // The release counts only after a press accepted into state 2. The 0 set here
                // blocks new presses until the 0.2 second callback restores 1.
                if (buttonStyleTwo.value == 2) {
                    buttonStyleTwo.value = 0;
                    // companion.value 1 tells updateState the shot is released; it stays 1 until
                    // the 0.2 second callback clears it.
                    companion.value = 1;
                    // These black strips repeat the layout of lowerPlatform, hazard8 to hazard11,
                    // pillarLow and pillarEdge (anchors 595, 620, 660, 860, 442, 248 and 100).
                    // They are built as new blocks on every release and added over the board and
                    // knob.
                    ceilingStrip = new Block(1150, 50, true);
                    ceilingStrip.setImage(Assets.imgNegro, false);
                    ceilingStrip.setPosition(0, ((595) * ScreenScale.scaleY() - ceilingStrip.getHeight() / 2));
                    getStage().addActor(ceilingStrip);
                    cutawayStrip = new Block(50, 600, true);
                    cutawayStrip.setImage(Assets.imgNegro, false);
                    cutawayStrip.setPosition(((620) * ScreenScale.scaleX() - cutawayStrip.getWidth() / 2), 0);
                    getStage().addActor(cutawayStrip);
                    transitionStrip = new Block(50, 600, true);
                    transitionStrip.setImage(Assets.imgNegro, false);
                    transitionStrip.setPosition(((660) * ScreenScale.scaleX() - transitionStrip.getWidth() / 2), 0);
                    getStage().addActor(transitionStrip);
                    myLeftWall = new Block(350, 600, true);
                    myLeftWall.setImage(Assets.imgNegro, false);
                    myLeftWall.setPosition(((860) * ScreenScale.scaleX() - myLeftWall.getWidth() / 2), 0);
                    getStage().addActor(myLeftWall);
                    rearSceneEdge = new Block(307, 600, true);
                    rearSceneEdge.setImage(Assets.imgNegro, false);
                    rearSceneEdge.setPosition(((442) * ScreenScale.scaleX() - rearSceneEdge.getWidth() / 2), 0);
                    getStage().addActor(rearSceneEdge);
                    rearSceneInset = new Block(80, 600, true);
                    rearSceneInset.setImage(Assets.imgNegro, false);
                    rearSceneInset.setPosition(((248) * ScreenScale.scaleX() - rearSceneInset.getWidth() / 2), 0);
                    getStage().addActor(rearSceneInset);
                    floorPlate = new Block(215, 600, true);
                    floorPlate.setImage(Assets.imgNegro, false);
                    floorPlate.setPosition(((100) * ScreenScale.scaleX() - floorPlate.getWidth() / 2), 0);
                    getStage().addActor(floorPlate);
                    // Placed relative to board's current position. With board at (200, 40) and
                    // scale 1, bonusItem sits at 676 and 200, each minus half its own size.
                    bonusItem = new ScrollingActor(1, 1, true);
                    bonusItem.setImage(Assets.imgNegro, true);
                    bonusItem.setY(board.getY() + (160) * ScreenScale.scaleY() - bonusItem.getHeight() / 2);
                    bonusItem.setX(board.getX() + (476) * ScreenScale.scaleX() - bonusItem.getWidth() / 2);
                    getStage().addActor(bonusItem);
                    // The knob and the dragged anchorCorner are removed. The new anchorCorner is
                    // pinned 3 design units below bonusItem, at board plus (476, 157).
                    dragKnob.remove();
                    anchorCorner.remove();
                    anchorCorner = new ScrollingActor(1, 1, true);
                    anchorCorner.setImage(Assets.imgNegro, false);
                    anchorCorner.setY(board.getY() + (157) * ScreenScale.scaleY() - anchorCorner.getHeight() / 2);
                    anchorCorner.setX(board.getX() + (476) * ScreenScale.scaleX() - anchorCorner.getWidth() / 2);
                    getStage().addActor(anchorCorner);
                    // The 0.2 second callback on dialog resets the round. It restores state 1,
                    // clears the release flag and restacks dialog under cageSprite. It then
                    // rebuilds the knob at design (465, 455), the board, anchorCorner and the drag
                    // handler.
                    dialog.addAction(Actions.sequence(Actions.delay(.2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            ceilingStrip = new Block(1150, 50, true);
                            ceilingStrip.setImage(Assets.imgNegro, false);
                            ceilingStrip.setPosition(0, ((595) * ScreenScale.scaleY() - ceilingStrip.getHeight() / 2));
                            getStage().addActor(ceilingStrip);
                            buttonStyleTwo.value = 1;
                            companion.value = 0;
                            // Re-adding dialog and then cageSprite moves both above the strips
                            // added at release, with cageSprite on top.
                            dialog.remove();
                            getStage().addActor(dialog);
                            cageSprite.remove();
                            getStage().addActor(cageSprite);
                            dragKnob.remove();
                            dragKnob = new BoundedScroller(65, 65, true);
                            dragKnob.setAnimation(Assets.animMira, true, true);
                            dragKnob.setPosition(((465) * ScreenScale.scaleX() - dragKnob.getWidth() / 2), ((455) * ScreenScale.scaleY() - dragKnob.getHeight() / 2));
                            getStage().addActor(dragKnob);
                            board.remove();
                            board = new ScrollingActor(1020, 520, true);
                            board.setAnimation(Assets.animPantalla, true, true);
                            board.setPosition(((500) * ScreenScale.scaleX() - board.getWidth() / 2), ((305) * ScreenScale.scaleY() - board.getHeight() / 2));
                            getStage().addActor(board);
                            anchorCorner.remove();
                            anchorCorner = new ScrollingActor(1, 1, true);
                            anchorCorner.setImage(Assets.imgNegro, false);
                            anchorCorner.setPosition(((-100) * ScreenScale.scaleX() - anchorCorner.getWidth() / 2), ((-100) * ScreenScale.scaleY() - anchorCorner.getHeight() / 2));
                            getStage().addActor(anchorCorner);
                            board.addListener(new DragListener() {
                                @Override
                                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                    board.moveBy((35) * ScreenScale.scaleX() + x - board.getWidth() / 2, (210) * ScreenScale.scaleY() + y - board.getHeight() / 2);
                                    dialog.moveBy((35) * ScreenScale.scaleX() + x - board.getWidth() / 2, (210) * ScreenScale.scaleY() + y - board.getHeight() / 2);
                                    anchorCorner.moveBy((35) * ScreenScale.scaleX() + x - board.getWidth() / 2, (210) * ScreenScale.scaleY() + y - board.getHeight() / 2);
                                    dragKnob.moveBy((x) + (35) * ScreenScale.scaleX() - board.getWidth() / 2, (y) + (210) * ScreenScale.scaleY() - board.getHeight() / 2);
                                }
                            });
                            // A hit leaves buttonStyleOne.value at 1. Points are 5 × (tier − 1)
                            // for tiers 2 to 6, so tier 4 adds 15 to flyer2 now and 15 to
                            // checkBoxStyle 0.2 seconds later. For any other tier, nothing is
                            // added and the flag is not cleared.
                            if (buttonStyleOne.value == 1) {
                                if (buttonStyleThree.value == 2) {
                                    flyer2.value += 5;
                                    buttonStyleOne.value = 0;
                                }
                                if (buttonStyleThree.value == 3) {
                                    flyer2.value += 10;
                                    buttonStyleOne.value = 0;
                                }
                                if (buttonStyleThree.value == 4) {
                                    flyer2.value += 15;
                                    buttonStyleOne.value = 0;
                                }
                                if (buttonStyleThree.value == 5) {
                                    flyer2.value += 20;
                                    buttonStyleOne.value = 0;
                                }
                                if (buttonStyleThree.value == 6) {
                                    flyer2.value += 25;
                                    buttonStyleOne.value = 0;
                                }
                                // checkBoxStyle changes 0.4 seconds after release, before the 0.5
                                // second check on backLayer, so a shot's points are seen by that
                                // release's check.
                                dialog.addAction(Actions.sequence(Actions.delay(.2f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (buttonStyleThree.value == 2) {
                                            checkBoxStyle.value += 5;
                                        }
                                        if (buttonStyleThree.value == 3) {
                                            checkBoxStyle.value += 10;
                                        }
                                        if (buttonStyleThree.value == 4) {
                                            checkBoxStyle.value += 15;
                                        }
                                        if (buttonStyleThree.value == 5) {
                                            checkBoxStyle.value += 20;
                                        }
                                        if (buttonStyleThree.value == 6) {
                                            checkBoxStyle.value += 25;
                                        }
                                    }
                                })));
                            }
                            // At 4 or below dividerBox is re-added on every shot. At 0 the next
                            // block also runs, so both apply.
                            if (levelTimer.value <= 4) {
                                dividerBox.remove();
                                getStage().addActor(dividerBox);
                            }
                            // Starting from 6, the sixth judged shot brings levelTimer.value to 0.
                            // The board becomes a placeholder, the knob leaves, and state 20 stops
                            // presses until dividerBox is tapped.
                            if (levelTimer.value == 0) {
                                dividerBox.remove();
                                getStage().addActor(dividerBox);
                                dragKnob.remove();
                                board.remove();
                                buttonStyleTwo.value = 20;
                                board = new ScrollingActor(0, 0, false);
                                board.setPosition(((57300) * ScreenScale.scaleX()), ((-15300) * ScreenScale.scaleY()));
                                // Once aiming stops, dialog goes back to its idle animations 0.4
                                // seconds later.
                                dialog.addAction(Actions.sequence(Actions.delay(.4f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.setAnimations(Assets.animParado1, true, Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));
                    // Runs 0.5 seconds after release, on backLayer's queue. Starting from 6 with
                    // no onEvent calls, the seventh miss brings dialogStyle.value to -1 and takes
                    // the failure branch.
                    backLayer.addAction(Actions.sequence(Actions.delay(.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // hudImage is re-added on every release while dialogStyle.value is
                            // 2 or less.
                            if (dialogStyle.value <= 2) {
                                hudImage.remove();
                                getStage().addActor(hudImage);
                            }
                            // Failure path. Aiming stops, board becomes a placeholder, and dialog
                            // and the knob leave the stage. backLayer and then the two counters
                            // are brought to the front so the counters stay visible over the 1.5
                            // second fade.
                            if (dialogStyle.value <= -1) {
                                buttonStyleTwo.value = 0;
                                board.remove();
                                dialog.remove();
                                dragKnob.remove();
                                board = new ScrollingActor(0, 0, false);
                                board.setPosition(((57300) * ScreenScale.scaleX()), ((-15300) * ScreenScale.scaleY()));
                                backLayer.remove();
                                getStage().addActor(backLayer);
                                checkBoxStyle.remove();
                                dialogStyle.remove();
                                getStage().addActor(checkBoxStyle);
                                getStage().addActor(dialogStyle);
                                backLayer.addAction(Actions.sequence(Actions.delay(.0f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // After the fade, the failure text is shown. centerBox is
                                        // moved on top of it and fades in over 0.9 seconds after a
                                        // 2 second wait.
                                        messageLabel = new Label(atlasRegionOne, 0, 0, false);
                                        messageLabel.setPosition((270) * ScreenScale.scaleX() - messageLabel.getWidth() / 2, (400) * ScreenScale.scaleY() - messageLabel.getHeight() / 2);
                                        messageLabel.setText("Demasiados fallos");
                                        getStage().addActor(messageLabel);
                                        centerBox.remove();
                                        getStage().addActor(centerBox);
                                        centerBox.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(.9f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The sounds are stopped and disposed right after
                                                // setScreen, so nothing on this screen may play them
                                                // afterwards.
                                                getGame().setScreen(new MapScreen(getGame(), "", navigator));
                                                sfxJump.stop();
                                                sfxJump.dispose();
                                                blackColor.stop();
                                                blackColor.dispose();
                                                highlightColor.stop();
                                                highlightColor.dispose();
                                                accentColor.stop();
                                                accentColor.dispose();
                                                extraPunchSound.stop();
                                                extraPunchSound.dispose();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            // Success once checkBoxStyle.value reaches 1500, the goal shown in the
                            // start text. The figure switches to its idle animation and the
                            // outcome text appears.
                            if (checkBoxStyle.value >= 1500) {
                                dividerBox.remove();
                                buttonStyleTwo.value = 0;
                                board.remove();
                                dragKnob.remove();
                                board = new ScrollingActor(0, 0, false);
                                board.setPosition(((57300) * ScreenScale.scaleX()), ((-15300) * ScreenScale.scaleY()));
                                dialog.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);
                                messageLabel = new Label(atlasRegionOne, 0, 0, false);
                                messageLabel.setPosition((350) * ScreenScale.scaleX() - messageLabel.getWidth() / 2, (350) * ScreenScale.scaleY() - messageLabel.getHeight() / 2);
                                messageLabel.setText("Nivel superado");
                                getStage().addActor(messageLabel);
                                checkBoxStyle.remove();
                                dialogStyle.remove();
                                getStage().addActor(checkBoxStyle);
                                getStage().addActor(dialogStyle);
                                backLayer.remove();
                                getStage().addActor(backLayer);
                                // Stores the long 25 under key "cazagua" and flushes at once,
                                // before the 2.9 second wait and fade that precede leaving.
                                scoreSaver.putLong("cazagua", 25);
                                scoreSaver.flush();
                                backLayer.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(.9f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // flyer2.value is cleared before switching screen;
                                        // checkBoxStyle.value is left as it is.
                                        flyer2.value = 0;
                                        getGame().setScreen(new MapScreen(getGame(), "", navigator));
                                        sfxJump.stop();
                                        sfxJump.dispose();
                                        blackColor.stop();
                                        blackColor.dispose();
                                        highlightColor.stop();
                                        highlightColor.dispose();
                                        accentColor.stop();
                                        accentColor.dispose();
                                        extraPunchSound.stop();
                                        extraPunchSound.dispose();
                                    }
                                }))));
                            }
                        }
                    })));
                }
            }
        });
    }

    /**
     * Every event adds 2 to the misses left, whatever its name or source. For example, at 1 after
     * five misses, one event makes it 3.
     */
    @Override
    public void onEvent(String name, int source) {
        dialogStyle.value += 2;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    /*
     * Per-frame update.
     */
    @Override
    public void update(float delta) {
        super.update(delta);
        // Shot judging depends on this running every frame; updateState is the only place where
        // shots and misses are counted.
        updateState();
    }

	
	

	


	/**
	 * Creates what the other builders depend on: two full-screen covers, two scaled fonts and five
	 * sounds. It must run before buildLevel, which builds messageLabel with atlasRegionOne.
	 */
	public void loadAssets() {

		//Fondo negro
		backLayer = new Block(1300, 690, true);
		backLayer.setImage(Assets.imgNegro, true);
		backLayer.setPosition(ScreenScale.scaleX()*0,
				ScreenScale.scaleY()*0);
		// A zero-duration AlphaAction to 0 makes the block fully transparent on its first act. A
		// later fadeIn takes it back to opaque.
		offset = new AlphaAction();
		offset.setAlpha(0);
		offset.setDuration(0);
		backLayer.addAction(offset);
		
		centerBox = new Block(1300, 690, true);
		centerBox.setImage(Assets.imgNegro, true);
		centerBox.setPosition(ScreenScale.scaleX()*0,
				ScreenScale.scaleY()*0);
		offset = new AlphaAction();
		offset.setAlpha(0);
		offset.setDuration(0);
		centerBox.addAction(offset);
		
		//Fuentes------------------------------------------
		
		atlasRegionOne = new BitmapFont(Gdx.files.internal("data/font3.fnt"), 
				Gdx.files.internal("data/font3.png"),false);
		atlasRegionOne.getData()
		.setScale(0.75f*ScreenScale.scale());
		
		atlasRegionTwo = new BitmapFont(Gdx.files.internal("data/font3.fnt"), 
				Gdx.files.internal("data/font3.png"),false);
		atlasRegionTwo.getData()
		.setScale(0.5f*ScreenScale.scale());
		
		//Sonidos------------------------------------------
		sfxJump = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		sfxJump.setLooping(0, true);
		
		accentColor = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		accentColor.setLooping(0, true);
		
		blackColor = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		blackColor.setLooping(0, true);
		
		extraPunchSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
		extraPunchSound.setLooping(0, true);
		
		highlightColor = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		highlightColor.setLooping(0, true);
		
	}

	/**
	 * Lays out the start text, background, black blocks, scenery images and counters, and opens
	 * the preferences. hazard8 to hazard11, pillarLow and pillarEdge are built here but reach the
	 * stage only in the opening sequence. buttonStyleOne, flyer1 and buttonStyleTwo are not added
	 * here; only their value fields are used.
	 */
	public void buildLevel() {

		//Texto Objetivo
		messageLabel = new Label(atlasRegionOne, 0, 0, false);
		// X is the scaled anchor minus half of getWidth(): with scaleX 1.5 and getWidth() 200 it is 450 - 100 =
		// 350. The same pattern sets Y from getHeight().
		messageLabel.setPosition(ScreenScale.scaleX()*300 - messageLabel.getWidth()/2, 
				ScreenScale.scaleY()*490 - messageLabel.getHeight()/2);
		// The 1500 in this text matches the success threshold tested on checkBoxStyle.value after
		// each release.
		messageLabel.setText("Superar nivel 1500Ptos");
		//-----------------------------------------------
		
		
		//Escenario
		
		ceilingBlock = new Block(2040, 520, true);
		ceilingBlock.setImage(Assets.imgFondo9, true);
		ceilingBlock.setPosition(ScreenScale.scaleX()*1020 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*305 - ceilingBlock.getHeight()/2);
		getStage().addActor(ceilingBlock);
		
		
		//Bloques atrás----------------------
		
		ground1 = new Block(280, 130, true);
		ground1.setImage(Assets.imgNegro, true);
		ground1.setPosition(ScreenScale.scaleX()*785 - ground1.getWidth()/2, 
				ScreenScale.scaleY()*130 - ground1.getHeight()/2);
		getStage().addActor(ground1);
		
		ground2 = new Block(140, 35, true);
		ground2.setImage(Assets.imgNegro, true);
		ground2.setPosition(ScreenScale.scaleX()*75 - ground2.getWidth()/2, 
				ScreenScale.scaleY()*85 - ground2.getHeight()/2);
		getStage().addActor(ground2);
		
	
		
		hazard11 = new Block(50, 600, true);
		hazard11.setImage(Assets.imgNegro, false);
		hazard11.setPosition(ScreenScale.scaleX()*620 - hazard11.getWidth()/2,
				0);
		
		
		hazard10 = new Block(50, 600, true);
		hazard10.setImage(Assets.imgNegro, false);
		hazard10.setPosition(ScreenScale.scaleX()*660 - hazard10.getWidth()/2,
				0);
		
		
		hazard8 = new Block(350, 600, true);
		hazard8.setImage(Assets.imgNegro, false);
		hazard8.setPosition(ScreenScale.scaleX()*860 - hazard8.getWidth()/2,
				0);
		
		hazard9 = new Block(307, 600, true);
		hazard9.setImage(Assets.imgNegro, false);
		hazard9.setPosition(ScreenScale.scaleX()*442 - hazard9.getWidth()/2,
				0);
		
		lowerPlatform = new Block(1150, 50, true);
		lowerPlatform.setImage(Assets.imgNegro, false);
		lowerPlatform.setPosition(0,
				ScreenScale.scaleY()*595 - lowerPlatform.getHeight()/2);
		getStage().addActor(lowerPlatform);
		
		
		pillarLow = new Block(80, 600, true);
		pillarLow.setImage(Assets.imgNegro, false);
		pillarLow.setPosition(ScreenScale.scaleX()*248 - pillarLow.getWidth()/2,
				0);
		
		pillarEdge = new Block(215, 600, true);
		pillarEdge.setImage(Assets.imgNegro, false);
		pillarEdge.setPosition(ScreenScale.scaleX()*100 - pillarEdge.getWidth()/2,
				0);
		
		// Positions below are offset by the size of ceilingBlock
		closeButton = new Block(134,280,true);
		closeButton.setImage(Assets.imgArb9, true);
		// Subtracts half of ceilingBlock's getWidth(), not closeButton's own, so resizing ceilingBlock
		// moves every block in this group.
		closeButton.setPosition(ScreenScale.scaleX()*1158 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*420 - ceilingBlock.getHeight()/2);
		getStage().addActor(closeButton);
		
		confirmButton = new Block(90,240,true);
		confirmButton.setImage(Assets.imgArb91, true);
		// If ceilingBlock's getWidth() is 2040 and scaleX is 1, confirmButton's x is 1364 − 1020 =
		// 344.
		confirmButton.setPosition(ScreenScale.scaleX()*1364 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*420 - ceilingBlock.getHeight()/2);
		getStage().addActor(confirmButton);
		
		hazard5 = new Block(180,265,true);
		hazard5.setImage(Assets.imgArb98, true);
		hazard5.setPosition(ScreenScale.scaleX()*2500 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*625 - ceilingBlock.getHeight()/2);
		getStage().addActor(hazard5);
		
		
		cancelButton = new Block(165,260,true);
		cancelButton.setImage(Assets.imgArb92, true);
		cancelButton.setPosition(ScreenScale.scaleX()*1020 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*445 - ceilingBlock.getHeight()/2);
		getStage().addActor(cancelButton);
		
		hazard4 = new Block(220,142,true);
		hazard4.setImage(Assets.imgArb94, true);
		hazard4.setPosition(ScreenScale.scaleX()*1755 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*470 - ceilingBlock.getHeight()/2);
		getStage().addActor(hazard4);
		
		hazard6 = new Block(188,130,true);
		hazard6.setImage(Assets.imgArb95, true);
		hazard6.setPosition(ScreenScale.scaleX()*2055 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*500 - ceilingBlock.getHeight()/2);
		getStage().addActor(hazard6);
		
		hazard7 = new Block(200,170,true);
		hazard7.setImage(Assets.imgArb96, true);
		hazard7.setPosition(ScreenScale.scaleX()*21225 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*415 - ceilingBlock.getHeight()/2);
		getStage().addActor(hazard7);
		
		hazard12 = new Block(270,185,true);
		hazard12.setImage(Assets.imgArb97, true);
		hazard12.setPosition(ScreenScale.scaleX()*2755 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*615 - ceilingBlock.getHeight()/2);
		getStage().addActor(hazard12);
		
	
		hazard13 = new Block(500,190,true);
		hazard13.setImage(Assets.imgArb93, true);
		hazard13.setPosition(ScreenScale.scaleX()*1484 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*555 - ceilingBlock.getHeight()/2);
		getStage().addActor(hazard13);
		
		hazard14 = new Block(110,190,true);
		hazard14.setImage(Assets.imgArb932, true);
		hazard14.setPosition(ScreenScale.scaleX()*1626 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*555 - ceilingBlock.getHeight()/2);
		getStage().addActor(hazard14);
		
		
		hazard15 = new Block(580,190,true);
		hazard15.setImage(Assets.imgArb933, true);
		hazard15.setPosition(ScreenScale.scaleX()*1984 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*555 - ceilingBlock.getHeight()/2);
		getStage().addActor(hazard15);
		
		ground3 = new Block(172,154,true);
		ground3.setImage(Assets.imgArb99, true);
		ground3.setPosition(ScreenScale.scaleX()*2610 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*520 - ceilingBlock.getHeight()/2);
		getStage().addActor(ground3);
		
		ground4 = new Block(188,147,true);
		ground4.setImage(Assets.imgArb994, true);
		ground4.setPosition(ScreenScale.scaleX()*3110 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*520 - ceilingBlock.getHeight()/2);
		getStage().addActor(ground4);
		
		slotTwo = new Block(70,220,true);
		slotTwo.setImage(Assets.imgNegro, false);
		slotTwo.setPosition(ScreenScale.scaleX()*1790 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*476 - ceilingBlock.getHeight()/2);
		getStage().addActor(slotTwo);
		
		slotThree = new Block(80,220,true);
		slotThree.setImage(Assets.imgNegro, false);
		slotThree.setPosition(ScreenScale.scaleX()*1890 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*476 - ceilingBlock.getHeight()/2);
		getStage().addActor(slotThree);
		
		slotNine = new Block(50,200,true);
		slotNine.setImage(Assets.imgNegro, false);
		slotNine.setPosition(ScreenScale.scaleX()*2605 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*536 - ceilingBlock.getHeight()/2);
		getStage().addActor(slotNine);
		
		slotTen = new Block(70,200,true);
		slotTen.setImage(Assets.imgNegro, false);
		slotTen.setPosition(ScreenScale.scaleX()*2615 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*536 - ceilingBlock.getHeight()/2);
		getStage().addActor(slotTen);
		
		slotFifteen = new Block(70,200,true);
		slotFifteen.setImage(Assets.imgNegro, false);
		slotFifteen.setPosition(ScreenScale.scaleX()*1535 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*565 - ceilingBlock.getHeight()/2);
		getStage().addActor(slotFifteen);
		
		
		slotSixteen = new Block(65,200,true);
		slotSixteen.setImage(Assets.imgNegro, false);
		slotSixteen.setPosition(ScreenScale.scaleX()*1665 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*555 - ceilingBlock.getHeight()/2);
		getStage().addActor(slotSixteen);
		
		slotSeventeen = new Block(65,200,true);
		slotSeventeen.setImage(Assets.imgNegro, false);
		slotSeventeen.setPosition(ScreenScale.scaleX()*1835 - ceilingBlock.getWidth()/2, 
				ScreenScale.scaleY()*550 - ceilingBlock.getHeight()/2);
		getStage().addActor(slotSeventeen);
		
		
		//Cartelera-----------------------------------------------------
		
		buttonStyleOne = new CountLabel(new BitmapFont());
		// Used only as the hit flag: updateState sets it to 1 and the release callback clears it.
		buttonStyleOne.setPosition(1650, 1490);
		buttonStyleOne.value = 0;
		
		flyer1 = new BonusLabel(new BitmapFont());
		flyer1.setPosition(1650, 1490);
		flyer1.value = 0;
		
		// Aim state starts at 0, so presses are ignored until the opening sequence sets 1.
		buttonStyleTwo = new CountLabel(new BitmapFont());
		buttonStyleTwo.setPosition(ScreenScale.scaleX()*1110 - buttonStyleTwo.getWidth()/2, 
				ScreenScale.scaleY()*2540 - buttonStyleTwo.getHeight()/2);
		buttonStyleTwo.value = 0;
		
		labelStyle = new GroupLabel(new BitmapFont());
		labelStyle.setPosition(ScreenScale.scaleX()*733 - labelStyle.getWidth()/2,
				ScreenScale.scaleY()*190 - labelStyle.getHeight()/2);
		labelStyle.value = 0;
		getStage().addActor(labelStyle);
		
		flyer2 = new BonusLabel(new BitmapFont());
		flyer2.setPosition(ScreenScale.scaleX()*760 - flyer2.getWidth()/2,
				ScreenScale.scaleY()*152 - flyer2.getHeight()/2);
		flyer2.value = 0;
		getStage().addActor(flyer2);
		
		buttonStyleThree = new CountLabel(new BitmapFont());
		buttonStyleThree.setPosition(ScreenScale.scaleX()*705 - buttonStyleThree.getWidth()/2,
				ScreenScale.scaleY()*152 - buttonStyleThree.getHeight()/2);
		buttonStyleThree.value = 0;
		getStage().addActor(buttonStyleThree);
		
		
		
		hudImage = new Block(235, 67, true);
		hudImage.setImage(Assets.imgGuabatido, true);
		hudImage.setPosition(ScreenScale.scaleX()*765 - hudImage.getWidth()/2, 
				ScreenScale.scaleY()*138 - hudImage.getHeight()/2);
		getStage().addActor(hudImage);
		
		checkBoxStyle = new ScoreLabel(new BitmapFont());
		checkBoxStyle.setPosition(ScreenScale.scaleX()*650 - checkBoxStyle.getWidth()/2,
				ScreenScale.scaleY()*103 - checkBoxStyle.getHeight()/2);
		checkBoxStyle.value = 0;
		getStage().addActor(checkBoxStyle);
		
		// Starts with 6 misses allowed; the failure check fires at -1.
		dialogStyle = new MissesLabel(new BitmapFont());
		dialogStyle.setPosition(ScreenScale.scaleX()*10 - dialogStyle.getWidth()/2,
				ScreenScale.scaleY()*540 - dialogStyle.getHeight()/2);
		dialogStyle.value = 6;
		getStage().addActor(dialogStyle);
		
		
		// Starts at 0 and is set to 6 when the board first appears.
		levelTimer = new AmmoLabel(new BitmapFont());
		levelTimer.setPosition(ScreenScale.scaleX()*10 - levelTimer.getWidth()/2,
				ScreenScale.scaleY()*100 - levelTimer.getHeight()/2);
		levelTimer.value = 0;
		getStage().addActor(levelTimer);
		
		companion = new LevelLabel(new BitmapFont());
		companion.setPosition(ScreenScale.scaleX()*20 - companion.getWidth()/2,
				ScreenScale.scaleY()*500 - companion.getHeight()/2);
		companion.value = 25;
		getStage().addActor(companion);
		
		// Opened here and written only when the score reaches 1500.
		scoreSaver = Gdx.app.getPreferences("cazagua");
		
		
		// Added last in this method so the start text draws above the scenery and counters.
		getStage().addActor(messageLabel);
		
	}

	

	















	





	// Tapping the divider plays a timed sequence that ends with a draggable board.
    public void buildScene() {
		// Each of seven scenery blocks (closeButton, confirmButton, hazard4, hazard5,
		// cancelButton, hazard6, hazard8) gets this same handler. A press moves dragKnob to design
		// (465, 650) over 0.05 seconds, whatever point of the block was touched.
		closeButton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown( event, x, y, pointer, button );
				dragKnob.addAction(Actions.moveTo(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
				return true;
			}
		});
		confirmButton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown( event, x, y, pointer, button );
				dragKnob.addAction(Actions.moveTo(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
				return true;
			}
		});
		hazard4.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown( event, x, y, pointer, button );
				dragKnob.addAction(Actions.moveTo(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
				return true;
			}
		});
		hazard5.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown( event, x, y, pointer, button );
				dragKnob.addAction(Actions.moveTo(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
				return true;
			}
		});
		cancelButton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown( event, x, y, pointer, button );
				dragKnob.addAction(Actions.moveTo(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
				return true;
			}
		});
		hazard6.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown( event, x, y, pointer, button );
				dragKnob.addAction(Actions.moveTo(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
				return true;
			}
		});
		hazard8.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown( event, x, y, pointer, button );
				dragKnob.addAction(Actions.moveTo(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
				return true;
			}
		});
		// A 100x110 animated target centred at (870, 495) in widthScale and heightScale units. It
		// is not added here; the release callback adds it once levelTimer.value is 4 or below.
		dividerBox = new Block(100f, 110f, true);
		dividerBox.setRegion(Assets.animBala6, true, true);
		dividerBox.setPosition(ScreenScale.widthScale() * 870f -dividerBox.getWidth()/2, ScreenScale.heightScale() * 495f-dividerBox.getHeight()/2);
		dividerBox.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown( event, x, y, pointer, button );
				// Setting levelTimer and buttonStyleTwo to 0 stops presses during the reload. The
				// board, the divider itself and the knob leave the stage.
				levelTimer.value = 0L;
				buttonStyleTwo.value = 0L;
				board.remove();
				dividerBox.remove();
				dragKnob.remove();
				dialog.setFrames(Assets.animBaja2, true, Assets.animCarga, true, false );
				// The reload runs as chained steps on dialog. After 0.8 seconds a sound plays and
				// levelTimer.value becomes 6. After another 0.8 seconds dialog moves back to
				// design (455, 155) over 0.6 seconds. When that move ends aiming is restored, so a
				// new press is accepted about 2.2 seconds after the tap.
				dialog.addAction(Actions.sequence( Actions.delay( 0.8f), Actions.run( new Runnable() {
					@Override
                    public void run() {
						blackColor.play();
						levelTimer.value = 6L;
						dragKnob.remove();
						dialog.addAction(Actions.sequence( Actions.delay( 0.8f), Actions.run( new Runnable() {
							@Override
                            public void run() {
								dragKnob.remove();
								dialog.setFrames(Assets.animBaja, true, Assets.animParac, true, false );
								dialog.addAction(Actions.sequence( Actions.moveTo( ScreenScale.widthScale() * 455f -dialog.getWidth()/2, ScreenScale.heightScale() * 155f-dialog.getHeight()/2, 0.6f), Actions.run( new Runnable() {
									@Override
                                    public void run() {
										buttonStyleTwo.value = 1L;
										board.remove();
										dividerBox.remove();
										dragKnob.remove();
										// The same knob instance is moved to (465, 210) instantly
										// and re-added. The board is new, with its own drag
										// handler.
										dragKnob.addAction(Actions.sequence( Actions.moveTo( ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 210f-dragKnob.getHeight()/2, 0f)));
										dragKnob.addListener(new ClickListener() {
											@Override
											public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
												super.touchDown( event, x, y, pointer, button );
												dragKnob.addAction(Actions.moveTo(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
												return true;
											}
										});
										getStage().addActor(dragKnob);
										board = new ScrollingActor(1020, 520, true);
										board.setRegion(Assets.animPantalla, true, true);
										board.setPosition(ScreenScale.widthScale() * 500f -board.getWidth()/2, ScreenScale.heightScale() * 305f-board.getHeight()/2);
										getStage().addActor(board);
										board.addListener(new DragListener() {
											@Override
											public void touchDragged(InputEvent event, float x, float y, int pointer) {
												// All four targets are x + 35·widthScale minus half
												// the board width. At widthScale 1, with x 100 and a
												// 1020-wide board, that is 100 + 35 − 510 = −375.
												board.dragTo((ScreenScale.widthScale() * 35f+x-board.getWidth()/2), (ScreenScale.heightScale() * 210f+y-board.getHeight()/2));
												dragKnob.dragTo((ScreenScale.widthScale() * 35f+x-board.getWidth()/2), (ScreenScale.heightScale() * 210f+y-board.getHeight()/2));
												dialog.dragTo((ScreenScale.widthScale() * 35f+x-board.getWidth()/2), (ScreenScale.heightScale() * 210f+y-board.getHeight()/2));
												anchorCorner.dragTo((x+ScreenScale.widthScale() * 35f-board.getWidth()/2), (y+ScreenScale.heightScale() * 210f-board.getHeight()/2));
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


	Block tileBox, unitBox, viewBox, wallBox, extraBox, yardBox, zoneBox;

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * buttonStyleOne with its tier in buttonStyleThree, a miss costs one of the misses left.
	 */
	private void updateState() {
		// hunt.step is told whether a press is allowed (state 1) and whether a shot was released,
		// and is given anchorCorner. The code below counts any nonzero result as a shot, 1 as a
		// hit and -1 as a miss.
		int shot = hunt.step(getStage(), buttonStyleTwo.value == 1, companion.value == 1, anchorCorner);
		if (shot != 0) {
			// Every judged shot takes one from levelTimer, so six shots bring it from 6 to 0.
			levelTimer.value -= 1;
			sfxJump.play();
		}
		if (shot == 1) {
			buttonStyleOne.value = 1;
			// The tier is stored so the release callback can turn it into 5 × (tier − 1) points.
			buttonStyleThree.value = hunt.tier();
			highlightColor.play();
		}
		if (shot == -1) {
			// At 0 misses left, one more miss gives -1, which the next result check on backLayer
			// turns into the failure path.
			dialogStyle.value -= 1;
		}
	}
}
