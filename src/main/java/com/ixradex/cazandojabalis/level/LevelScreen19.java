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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.badlogic.gdx.Preferences;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.n;
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.actors.*;

/*
 * Level screen driven by the counters in the label fields. buttonStyleTwo.value gates input: 1
 * accepts a press, 2 accepts a release, and 0 or 20 make both handlers ignore touches.
 */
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
        return moveAction(x, y, size);
    }

    ScrollingActor board;
    ScrollingActor bonusItem;
    ScrollingActor anchorCorner;
    BoundedScroller dragKnob;
    BoundedMover dialog;
    Block sceneLeftColumn, sceneRightColumn, pillarBase, pillarMidLeft, pillarMidRight, pillarBaseLeft, cutawayStrip, transitionStrip, myLeftWall, rearSceneEdge, rearSceneInset, floorPlate;
    Block backLayer;
    Block ceilingStrip;
    Block cageSprite;
    Block centerBox;
    Block dividerBox;
    Block hudImage;
    com.badlogic.gdx.b.b sfxJump, blackColor, accentColor, extraPunchSound, highlightColor;
    private AmmoLabel levelTimer;
    private com.badlogic.gdx.graphics.g2d.c atlasRegionOne;
    private LevelLabel companion;
    private CountLabel buttonStyleOne, buttonStyleTwo, buttonStyleThree;
    private BonusLabel flyer2;
    private Label messageLabel;
    private ScoreLabel checkBoxStyle;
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
	b offset;
	private n scoreSaver;
	private GroupLabel labelStyle;
	private BonusLabel flyer1;
	private c atlasRegionTwo;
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
	 * Builds every actor for this level, most as fixed-size (35, 35, false) placeholder blocks,
	 * and wires a timed sequence on dialog that later swaps in the draggable view.
	 */
	private void buildLevel2() {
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
		// This first board instance must exist because the delayed callback calls board.a() on it
		// before replacing board; removing it would make that call throw NullPointerException.
		board.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

		// This dragKnob is also replaced inside the delayed callback, so only the replacement ever
		// gets the drag-driven position updates.
		dragKnob = new BoundedScroller(0, 0, false);
		dragKnob.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

		bonusItem = new ScrollingActor(0, 0, false);
		bonusItem.a(ScreenScale.scaleX() * -7370, ScreenScale.scaleY() * 9790);
		cellB = new ScrollingActor(0, 0, false);
		cellB.a(ScreenScale.scaleX() * 8300, ScreenScale.scaleY() * 5300);

		anchorCorner = new ScrollingActor(1, 1, true);
		anchorCorner.a(Assets.imgNegro, false);
		anchorCorner.a(ScreenScale.scaleX() * -100 - anchorCorner.k() / 2, ScreenScale.scaleY() * -100 - anchorCorner.l() / 2);
		j().b(anchorCorner);
		backdrop = new Block(1000, 600, true);
		backdrop.a(Assets.imgNegro, false);
		backdrop.a(ScreenScale.scaleX() * 550 - backdrop.k() / 2, ScreenScale.scaleY() * 350 - backdrop.l() / 2);
		j().b(backdrop);
		cellJ = new ScrollingActor(0, 0, false);
		cellJ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellM = new ScrollingActor(0, 0, false);
		cellM.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellC = new ScrollingActor(0, 0, false);
		cellC.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellE = new ScrollingActor(0, 0, false);
		cellE.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellD = new ScrollingActor(0, 0, false);
		cellD.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellF = new ScrollingActor(0, 0, false);
		cellF.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellG = new ScrollingActor(0, 0, false);
		cellG.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellK = new ScrollingActor(0, 0, false);
		cellK.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellL = new ScrollingActor(0, 0, false);
		cellL.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellH = new ScrollingActor(0, 0, false);
		cellH.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellI = new ScrollingActor(0, 0, false);
		cellI.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellN = new ScrollingActor(0, 0, false);
		cellN.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellO = new ScrollingActor(0, 0, false);
		cellO.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellP = new ScrollingActor(0, 0, false);
		cellP.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellQ = new ScrollingActor(0, 0, false);
		cellQ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellR = new ScrollingActor(0, 0, false);
		cellR.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellS = new ScrollingActor(0, 0, false);
		cellS.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellT = new ScrollingActor(0, 0, false);
		cellT.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellU = new ScrollingActor(0, 0, false);
		cellU.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellV = new ScrollingActor(0, 0, false);
		cellV.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellW = new ScrollingActor(0, 0, false);
		cellW.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellX = new ScrollingActor(0, 0, false);
		cellX.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellY = new ScrollingActor(0, 0, false);
		cellY.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		cellZ = new ScrollingActor(0, 0, false);
		cellZ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBa = new ScrollingActor(0, 0, false);
		markerBa.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBb = new ScrollingActor(0, 0, false);
		markerBb.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBc = new ScrollingActor(0, 0, false);
		markerBc.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBd = new ScrollingActor(0, 0, false);
		markerBd.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBe = new ScrollingActor(0, 0, false);
		markerBe.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBf = new ScrollingActor(0, 0, false);
		markerBf.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		markerBg = new ScrollingActor(0, 0, false);
		markerBg.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		dialog = new BoundedMover(125, 274, true);
		dialog.a(ScreenScale.scaleX() * 455 - dialog.k() / 2, ScreenScale.scaleY() * 155 - dialog.l() / 2);
		dialog.a(Assets.animParado1, true, true);
		// After a pause, play the two animations in turn and then set up the draggable view
		dialog.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(4.0f),Actions.run(new Runnable() {
			@Override
			public void run(){
		dialog.a(Assets.animBaja, true, Assets.animBaja, true, false);
		// The inner sequence is only queued when the outer Runnable runs, so its steps follow the
		// 4.0 step and then the 0.9 step in that order.
		dialog.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9f),Actions.run(new Runnable() {
			@Override
			public void run(){
				// companion, messageLabel, levelTimer and buttonStyleTwo are not assigned in this
				// method; each must be non-null by the time this callback runs, or it throws
				// NullPointerException.
				companion.a();
		messageLabel.a();
				levelTimer.value = 6;
				dialog.a(Assets.animParac, true, Assets.animParac, true, false);
				// panelBox, openBox, noteBox, pillarFar and pillarLow are likewise not assigned
				// here and are only handed over once the callback fires.
				j().b(hazard8);
				j().b(hazard10);
				j().b(hazard11);
				j().b(hazard9);
				j().b(pillarLow);
				j().b(pillarEdge);
				board.a();
				// The old board is handled first, then board is reassigned; the listener below is
				// attached to this new instance only, so dragging starts working only after both
				// timed steps.
				board = new ScrollingActor(1020, 520, true);
				board.a(Assets.animPantalla, true, true);
				board.a(ScreenScale.scaleX() * 500 - board.k() / 2, ScreenScale.scaleY() * 305 - board.l() / 2);
				j().b(board);
				dragKnob = new BoundedScroller(65, 65, true);
				dragKnob.a(Assets.animMira, true, true);
				dragKnob.a(ScreenScale.scaleX() * 465 - dragKnob.k() / 2, ScreenScale.scaleY() * 210 - dragKnob.l() / 2);
				j().b(dragKnob);
				// Dragging moves the view together with the actors placed on it
				board.a(new com.badlogic.gdx.f.a.c.b() {
					@Override
					public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
				// All four actors get the same coordinates, x + 35*scaleX - board.k()/2 and y +
				// 210*scaleY - board.l()/2; at scale 1 with x = 100, y = 50 that is 135 -
				// board.k()/2 and 260 - board.l()/2.
				board.b(ScreenScale.scaleX() * 35 + x - board.k() / 2, ScreenScale.scaleY() * 210 + y - board.l() / 2);
				dialog.b(ScreenScale.scaleX() * 35 + x - board.k() / 2, ScreenScale.scaleY() * 210 + y - board.l() / 2);
				anchorCorner.b(ScreenScale.scaleX() * 35 + x - board.k() / 2, ScreenScale.scaleY() * 210 + y - board.l() / 2);
				// The terms are reordered but the value equals the three lines above, and it uses
				// board's k() and l(), not dragKnob's own.
				dragKnob.b(x + ScreenScale.scaleX() * 35 - board.k() / 2, y + ScreenScale.scaleY() * 210 - board.l() / 2);
					}
				});
				buttonStyleTwo.value = 1;
				companion.value = 0;
				// hintBox was already built at the top of this method; this replaces it with a 5x5
				// block once the callback runs.
				hintBox = new Block(5, 5, true);
				hintBox.a(Assets.imgNegro, false);
				hintBox.a(ScreenScale.scaleX() * -200 - hintBox.k() / 2, -200);
				hintBox.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 300 - hintBox.k() / 2, 100.0F, 0.0F));
				j().b(hintBox);
			}
		})));
			}
		})));
		// dialog's timed steps are queued before this line, so the 4.0 step counts from whenever
		// the queued steps start running, not from the end of this method.
		j().b(dialog);
		// A 1300x70 strip placed at 0, 0 with unscaled coordinates.
		cageSprite = new Block(1300, 70, true);
		cageSprite.a(Assets.imgNegro, true);
		cageSprite.a(0, 0);
		j().b(cageSprite);
		// backLayer and centerBox are not assigned in this method, so they must already be
		// non-null when buildLevel2 runs.
		j().b(backLayer);
		j().b(centerBox);
	}

    // Level data




    /*
     * Registers the stage touch listener: pressing aims, releasing fires the shot
     * and schedules its outcome (score, misses, level end).
     */
    private void bindLevelEvents() {
        // Scene input
        getStage().a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // A press counts only in state 1, so extra presses while a shot is being resolved
                // do nothing until the state is set back to 1.
                if (buttonStyleTwo.value == 1) {
                    buttonStyleTwo.value = 2;
                    // Scene positions are design coordinates multiplied by the ScreenScale
                    // factors, minus half of the actor's k()/l(). Here 665 and 220 stay fixed
                    // whatever the touch point is.
                    dragKnob.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a((665) * ScreenScale.scaleX() - dragKnob.k() / 2, (220) * ScreenScale.scaleY() - dragKnob.l() / 2, 0), com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0)));
                    createAction(x, y, 0);
                    // board, dragKnob and anchorCorner follow the touch point at fixed design
                    // offsets. dialog follows only x, and its y stays at 155.
                    board.a(com.badlogic.gdx.f.a.a.a.a((35) * ScreenScale.scaleX() + x - board.k() / 2, (210) * ScreenScale.scaleY() + y - board.l() / 2));
                    dragKnob.a(com.badlogic.gdx.f.a.a.a.a(x - (16) * ScreenScale.scaleX() - dragKnob.k() / 2, (110) * ScreenScale.scaleY() + y - dragKnob.l() / 2));
                    anchorCorner.a(com.badlogic.gdx.f.a.a.a.a((6) * ScreenScale.scaleX() + x - anchorCorner.k() / 2, (120) * ScreenScale.scaleY() + y - anchorCorner.l() / 2));
                    dialog.a(com.badlogic.gdx.f.a.a.a.a(x - (5) * ScreenScale.scaleX() - dialog.k() / 2, (155) * ScreenScale.scaleY() - dialog.l() / 2));
                }
            }

            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.b(event, x, y, pointer, button);
                // A release counts only after an accepted press (state 2). Setting 0 here blocks
                // further input until the scheduled callback restores 1.
                if (buttonStyleTwo.value == 2) {
                    buttonStyleTwo.value = 0;
                    companion.value = 1;
                    // These black Blocks are new instances on every release. The older instances
                    // stay referenced only by the stage, not by these fields.
                    ceilingStrip = new Block(1150, 50, true);
                    ceilingStrip.a(Assets.imgNegro, false);
                    ceilingStrip.a(0, ((595) * ScreenScale.scaleY() - ceilingStrip.l() / 2));
                    getStage().b(ceilingStrip);
                    cutawayStrip = new Block(50, 600, true);
                    cutawayStrip.a(Assets.imgNegro, false);
                    cutawayStrip.a(((620) * ScreenScale.scaleX() - cutawayStrip.k() / 2), 0);
                    getStage().b(cutawayStrip);
                    transitionStrip = new Block(50, 600, true);
                    transitionStrip.a(Assets.imgNegro, false);
                    transitionStrip.a(((660) * ScreenScale.scaleX() - transitionStrip.k() / 2), 0);
                    getStage().b(transitionStrip);
                    myLeftWall = new Block(350, 600, true);
                    myLeftWall.a(Assets.imgNegro, false);
                    myLeftWall.a(((860) * ScreenScale.scaleX() - myLeftWall.k() / 2), 0);
                    getStage().b(myLeftWall);
                    rearSceneEdge = new Block(307, 600, true);
                    rearSceneEdge.a(Assets.imgNegro, false);
                    rearSceneEdge.a(((442) * ScreenScale.scaleX() - rearSceneEdge.k() / 2), 0);
                    getStage().b(rearSceneEdge);
                    rearSceneInset = new Block(80, 600, true);
                    rearSceneInset.a(Assets.imgNegro, false);
                    rearSceneInset.a(((248) * ScreenScale.scaleX() - rearSceneInset.k() / 2), 0);
                    getStage().b(rearSceneInset);
                    floorPlate = new Block(215, 600, true);
                    floorPlate.a(Assets.imgNegro, false);
                    floorPlate.a(((100) * ScreenScale.scaleX() - floorPlate.k() / 2), 0);
                    getStage().b(floorPlate);
                    bonusItem = new ScrollingActor(1, 1, true);
                    bonusItem.a(Assets.imgNegro, true);
                    // bonusItem and anchorCorner use the same 476 x offset from board, but their y
                    // offsets differ by 3 (160 against 157).
                    bonusItem.c(board.j() + (160) * ScreenScale.scaleY() - bonusItem.l() / 2);
                    bonusItem.b(board.i() + (476) * ScreenScale.scaleX() - bonusItem.k() / 2);
                    getStage().b(bonusItem);
                    dragKnob.a();
                    anchorCorner.a();
                    anchorCorner = new ScrollingActor(1, 1, true);
                    anchorCorner.a(Assets.imgNegro, false);
                    anchorCorner.c(board.j() + (157) * ScreenScale.scaleY() - anchorCorner.l() / 2);
                    anchorCorner.b(board.i() + (476) * ScreenScale.scaleX() - anchorCorner.k() / 2);
                    getStage().b(anchorCorner);
                    dialog.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            ceilingStrip = new Block(1150, 50, true);
                            ceilingStrip.a(Assets.imgNegro, false);
                            ceilingStrip.a(0, ((595) * ScreenScale.scaleY() - ceilingStrip.l() / 2));
                            getStage().b(ceilingStrip);
                            // This restores state 1, so the next press is accepted only once this
                            // callback has run.
                            buttonStyleTwo.value = 1;
                            companion.value = 0;
                            dialog.a();
                            getStage().b(dialog);
                            cageSprite.a();
                            getStage().b(cageSprite);
                            dragKnob.a();
                            dragKnob = new BoundedScroller(65, 65, true);
                            dragKnob.a(Assets.animMira, true, true);
                            dragKnob.a(((465) * ScreenScale.scaleX() - dragKnob.k() / 2), ((455) * ScreenScale.scaleY() - dragKnob.l() / 2));
                            getStage().b(dragKnob);
                            board.a();
                            board = new ScrollingActor(1020, 520, true);
                            board.a(Assets.animPantalla, true, true);
                            board.a(((500) * ScreenScale.scaleX() - board.k() / 2), ((305) * ScreenScale.scaleY() - board.l() / 2));
                            getStage().b(board);
                            anchorCorner.a();
                            anchorCorner = new ScrollingActor(1, 1, true);
                            anchorCorner.a(Assets.imgNegro, false);
                            anchorCorner.a(((-100) * ScreenScale.scaleX() - anchorCorner.k() / 2), ((-100) * ScreenScale.scaleY() - anchorCorner.l() / 2));
                            getStage().b(anchorCorner);
                            // The drag listener hands board, dialog, anchorCorner and dragKnob
                            // identical coordinates computed from board's size. They move as one
                            // group at the (35, 210) offset from the pointer.
                            board.a(new com.badlogic.gdx.f.a.c.b() {
                                @Override
                                public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                    board.b((35) * ScreenScale.scaleX() + x - board.k() / 2, (210) * ScreenScale.scaleY() + y - board.l() / 2);
                                    dialog.b((35) * ScreenScale.scaleX() + x - board.k() / 2, (210) * ScreenScale.scaleY() + y - board.l() / 2);
                                    anchorCorner.b((35) * ScreenScale.scaleX() + x - board.k() / 2, (210) * ScreenScale.scaleY() + y - board.l() / 2);
                                    dragKnob.b((x) + (35) * ScreenScale.scaleX() - board.k() / 2, (y) + (210) * ScreenScale.scaleY() - board.l() / 2);
                                }
                            });
                            // The bonus applies only while buttonStyleOne.value is 1.
                            // buttonStyleThree values 2 to 6 add 5 × (value − 1), so 2 gives 5 and
                            // 6 gives 25. Any other value adds nothing and leaves buttonStyleOne
                            // at 1.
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
                                dialog.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // buttonStyleThree is read again when this inner callback
                                        // runs. checkBoxStyle gets the amount for the value at
                                        // that moment, not necessarily the amount already added to
                                        // flyer2.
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
                                dividerBox.a();
                                getStage().b(dividerBox);
                            }
                            if (levelTimer.value == 0) {
                                dividerBox.a();
                                getStage().b(dividerBox);
                                dragKnob.a();
                                board.a();
                                // 20 matches neither touch handler, so input stays off for the
                                // rest of the level once the counter hits 0.
                                buttonStyleTwo.value = 20;
                                board = new ScrollingActor(0, 0, false);
                                // Moving board to a point far outside the roughly 1150 × 600
                                // design area keeps the replacement instance out of view. It is
                                // never added to the stage.
                                board.a(((57300) * ScreenScale.scaleX()), ((-15300) * ScreenScale.scaleY()));
                                dialog.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(.4f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.a(Assets.animParado1, true, Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));
                    backLayer.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            // hudImage is re-added on every release while dialogStyle.value is
                            // 2 or less.
                            if (dialogStyle.value <= 2) {
                                hudImage.a();
                                getStage().b(hudImage);
                            }
                            // This is the failure exit. Input is switched off, the score and
                            // dialogStyle labels are re-added, and after the fade a "Demasiados
                            // fallos" message is shown before returning to MapScreen.
                            if (dialogStyle.value <= -1) {
                                buttonStyleTwo.value = 0;
                                board.a();
                                dialog.a();
                                dragKnob.a();
                                board = new ScrollingActor(0, 0, false);
                                board.a(((57300) * ScreenScale.scaleX()), ((-15300) * ScreenScale.scaleY()));
                                backLayer.a();
                                getStage().b(backLayer);
                                checkBoxStyle.a();
                                dialogStyle.a();
                                getStage().b(checkBoxStyle);
                                getStage().b(dialogStyle);
                                // The failure and success checks are separate ifs, not else-if. If
                                // both conditions hold in the same callback, both sequences start.
                                backLayer.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(.0f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0), com.badlogic.gdx.f.a.a.a.b(1.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        messageLabel = new Label(atlasRegionOne, 0, 0, false);
                                        messageLabel.a((270) * ScreenScale.scaleX() - messageLabel.k() / 2, (400) * ScreenScale.scaleY() - messageLabel.l() / 2);
                                        messageLabel.a("Demasiados fallos");
                                        getStage().b(messageLabel);
                                        centerBox.a();
                                        getStage().b(centerBox);
                                        centerBox.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0), com.badlogic.gdx.f.a.a.a.b(.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Both exits build MapScreen with an empty string
                                                // and levelData. The same two calls are then made on
                                                // each of the five sound fields, so a new sound
                                                // field needs them in both places.
                                                getGame().a(new MapScreen(getGame(), "", navigator));
                                                sfxJump.b();
                                                sfxJump.c();
                                                blackColor.b();
                                                blackColor.c();
                                                highlightColor.b();
                                                highlightColor.c();
                                                accentColor.b();
                                                accentColor.c();
                                                extraPunchSound.b();
                                                extraPunchSound.c();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            // This is the success exit at a checkBoxStyle.value of 1500 or more.
                            // For example, 60 shots at the top bonus of 25 reach exactly 1500.
                            if (checkBoxStyle.value >= 1500) {
                                dividerBox.a();
                                buttonStyleTwo.value = 0;
                                board.a();
                                dragKnob.a();
                                board = new ScrollingActor(0, 0, false);
                                board.a(((57300) * ScreenScale.scaleX()), ((-15300) * ScreenScale.scaleY()));
                                dialog.a(Assets.animParado1, true, Assets.animParado1, true, false);
                                messageLabel = new Label(atlasRegionOne, 0, 0, false);
                                messageLabel.a((350) * ScreenScale.scaleX() - messageLabel.k() / 2, (350) * ScreenScale.scaleY() - messageLabel.l() / 2);
                                messageLabel.a("Nivel superado");
                                getStage().b(messageLabel);
                                checkBoxStyle.a();
                                dialogStyle.a();
                                getStage().b(checkBoxStyle);
                                getStage().b(dialogStyle);
                                backLayer.a();
                                getStage().b(backLayer);
                                // The constant 25 is written under "cazagua", and flush() makes
                                // libGDX Preferences persist it before the screen changes.
                                scoreSaver.a("cazagua", 25);
                                scoreSaver.a();
                                backLayer.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0), com.badlogic.gdx.f.a.a.a.b(.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // flyer2.value is cleared only on the success path. The
                                        // failure path leaves it as it is.
                                        flyer2.value = 0;
                                        getGame().a(new MapScreen(getGame(), "", navigator));
                                        sfxJump.b();
                                        sfxJump.c();
                                        blackColor.b();
                                        blackColor.c();
                                        highlightColor.b();
                                        highlightColor.c();
                                        accentColor.b();
                                        accentColor.c();
                                        extraPunchSound.b();
                                        extraPunchSound.c();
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
    public void onEvent(String name, int source) {
        // Every event adds 2 to dialogStyle.value, whatever name and source are. This raises the
        // value that the failure check compares against −1.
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
        updateState();
    }

	
	

	


	/**
	 * Must run before buildLevel, which builds messageLabel from atlasRegionOne and would
	 * otherwise get a null font.
	 */
	public void loadAssets() {

		//Fondo negro
		backLayer = new Block(1300, 690, true);
		backLayer.setImage(Assets.imgNegro, true);
		// Multiplying by ScreenScale keeps the pattern of the other blocks, but both factors are
		// 0, so the corner stays at 0,0 on any screen scale.
		backLayer.a(ScreenScale.scaleX()*0,
				ScreenScale.scaleY()*0);
		// Each block gets its own fresh b instance, so later changes to offset's values affect
		// only the block it was last passed to.
		offset = new b();
		offset.c(0);
		offset.d(0);
		backLayer.a(offset);
		
		centerBox = new Block(1300, 690, true);
		centerBox.setImage(Assets.imgNegro, true);
		centerBox.a(ScreenScale.scaleX()*0,
				ScreenScale.scaleY()*0);
		offset = new b();
		offset.c(0);
		offset.d(0);
		centerBox.a(offset);
		
		//Fuentes------------------------------------------
		
		atlasRegionOne = new c(g.e.b("data/font3.fnt"), 
				g.e.b("data/font3.png"),false);
		// The multiplier grows with ScreenScale.scale(): at scale 2 it is 1.5 here and 1.0 for
		// atlasRegionTwo.
		atlasRegionOne.b()
		.a(0.75f*ScreenScale.scale());
		
		// Loaded a second time from the same files so it can carry its own 0.5 multiplier without
		// changing atlasRegionOne.
		atlasRegionTwo = new c(g.e.b("data/font3.fnt"), 
				g.e.b("data/font3.png"),false);
		atlasRegionTwo.b()
		.a(0.5f*ScreenScale.scale());
		
		//Sonidos------------------------------------------
		sfxJump = g.c.a(g.e.b("disparo.mp3"));
		sfxJump.a(0, true);
		
		accentColor = g.c.a(g.e.b("disparo2.mp3"));
		accentColor.a(0, true);
		
		blackColor = g.c.a(g.e.b("crapido.mp3"));
		blackColor.a(0, true);
		
		extraPunchSound = g.c.a(g.e.b("extrapun.mp3"));
		extraPunchSound.a(0, true);
		
		highlightColor = g.c.a(g.e.b("chillido.mp3"));
		highlightColor.a(0, true);
		
	}

	/**
	 * Expects loadAssets to have run first. Blocks and labels are passed to the stage one by one
	 * in this order, and messageLabel goes in last of all.
	 */
	public void buildLevel() {

		//Texto Objetivo
		messageLabel = new Label(atlasRegionOne, 0, 0, false);
		// X is the scaled anchor minus half of k(): with scaleX 1.5 and k() 200 it is 450 - 100 =
		// 350. The same pattern sets Y from l().
		messageLabel.a(ScreenScale.scaleX()*300 - messageLabel.k()/2, 
				ScreenScale.scaleY()*490 - messageLabel.l()/2);
		messageLabel.setText("Superar nivel 1500Ptos");
		//-----------------------------------------------
		
		
		//Escenario
		
		ceilingBlock = new Block(2040, 520, true);
		ceilingBlock.setImage(Assets.imgFondo9, true);
		ceilingBlock.a(ScreenScale.scaleX()*1020 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*305 - ceilingBlock.l()/2);
		getStage().b(ceilingBlock);
		
		
		//Bloques atrás----------------------
		
		ground1 = new Block(280, 130, true);
		ground1.setImage(Assets.imgNegro, true);
		ground1.a(ScreenScale.scaleX()*785 - ground1.k()/2, 
				ScreenScale.scaleY()*130 - ground1.l()/2);
		getStage().b(ground1);
		
		ground2 = new Block(140, 35, true);
		ground2.setImage(Assets.imgNegro, true);
		ground2.a(ScreenScale.scaleX()*75 - ground2.k()/2, 
				ScreenScale.scaleY()*85 - ground2.l()/2);
		getStage().b(ground2);
		
	
		
		// hazard8 to hazard11, pillarLow and pillarEdge are built and placed but not passed to the
		// stage in this method. Y is a plain 0, so their lower edge stays put whatever the scale.
		hazard11 = new Block(50, 600, true);
		hazard11.setImage(Assets.imgNegro, false);
		hazard11.a(ScreenScale.scaleX()*620 - hazard11.k()/2,
				0);
		
		
		hazard10 = new Block(50, 600, true);
		hazard10.setImage(Assets.imgNegro, false);
		hazard10.a(ScreenScale.scaleX()*660 - hazard10.k()/2,
				0);
		
		
		hazard8 = new Block(350, 600, true);
		hazard8.setImage(Assets.imgNegro, false);
		hazard8.a(ScreenScale.scaleX()*860 - hazard8.k()/2,
				0);
		
		hazard9 = new Block(307, 600, true);
		hazard9.setImage(Assets.imgNegro, false);
		hazard9.a(ScreenScale.scaleX()*442 - hazard9.k()/2,
				0);
		
		lowerPlatform = new Block(1150, 50, true);
		lowerPlatform.setImage(Assets.imgNegro, false);
		// X is a plain 0, so only the Y position follows ScreenScale.
		lowerPlatform.a(0,
				ScreenScale.scaleY()*595 - lowerPlatform.l()/2);
		getStage().b(lowerPlatform);
		
		
		pillarLow = new Block(80, 600, true);
		pillarLow.setImage(Assets.imgNegro, false);
		pillarLow.a(ScreenScale.scaleX()*248 - pillarLow.k()/2,
				0);
		
		pillarEdge = new Block(215, 600, true);
		pillarEdge.setImage(Assets.imgNegro, false);
		pillarEdge.a(ScreenScale.scaleX()*100 - pillarEdge.k()/2,
				0);
		
		// Positions below are offset by the size of ceilingBlock
		closeButton = new Block(134,280,true);
		closeButton.setImage(Assets.imgArb9, true);
		// Subtracts half of ceilingBlock's k(), not closeButton's own, so resizing ceilingBlock
		// moves every block in this group.
		closeButton.a(ScreenScale.scaleX()*1158 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*420 - ceilingBlock.l()/2);
		getStage().b(closeButton);
		
		confirmButton = new Block(90,240,true);
		confirmButton.setImage(Assets.imgArb91, true);
		confirmButton.a(ScreenScale.scaleX()*1364 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*420 - ceilingBlock.l()/2);
		getStage().b(confirmButton);
		
		hazard5 = new Block(180,265,true);
		hazard5.setImage(Assets.imgArb98, true);
		hazard5.a(ScreenScale.scaleX()*2500 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*625 - ceilingBlock.l()/2);
		getStage().b(hazard5);
		
		
		cancelButton = new Block(165,260,true);
		cancelButton.setImage(Assets.imgArb92, true);
		cancelButton.a(ScreenScale.scaleX()*1020 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*445 - ceilingBlock.l()/2);
		getStage().b(cancelButton);
		
		hazard4 = new Block(220,142,true);
		hazard4.setImage(Assets.imgArb94, true);
		hazard4.a(ScreenScale.scaleX()*1755 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*470 - ceilingBlock.l()/2);
		getStage().b(hazard4);
		
		hazard6 = new Block(188,130,true);
		hazard6.setImage(Assets.imgArb95, true);
		hazard6.a(ScreenScale.scaleX()*2055 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*500 - ceilingBlock.l()/2);
		getStage().b(hazard6);
		
		hazard7 = new Block(200,170,true);
		hazard7.setImage(Assets.imgArb96, true);
		hazard7.a(ScreenScale.scaleX()*21225 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*415 - ceilingBlock.l()/2);
		getStage().b(hazard7);
		
		hazard12 = new Block(270,185,true);
		hazard12.setImage(Assets.imgArb97, true);
		hazard12.a(ScreenScale.scaleX()*2755 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*615 - ceilingBlock.l()/2);
		getStage().b(hazard12);
		
	
		hazard13 = new Block(500,190,true);
		hazard13.setImage(Assets.imgArb93, true);
		hazard13.a(ScreenScale.scaleX()*1484 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*555 - ceilingBlock.l()/2);
		getStage().b(hazard13);
		
		hazard14 = new Block(110,190,true);
		hazard14.setImage(Assets.imgArb932, true);
		hazard14.a(ScreenScale.scaleX()*1626 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*555 - ceilingBlock.l()/2);
		getStage().b(hazard14);
		
		
		hazard15 = new Block(580,190,true);
		hazard15.setImage(Assets.imgArb933, true);
		hazard15.a(ScreenScale.scaleX()*1984 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*555 - ceilingBlock.l()/2);
		getStage().b(hazard15);
		
		ground3 = new Block(172,154,true);
		ground3.setImage(Assets.imgArb99, true);
		ground3.a(ScreenScale.scaleX()*2610 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*520 - ceilingBlock.l()/2);
		getStage().b(ground3);
		
		ground4 = new Block(188,147,true);
		ground4.setImage(Assets.imgArb994, true);
		ground4.a(ScreenScale.scaleX()*3110 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*520 - ceilingBlock.l()/2);
		getStage().b(ground4);
		
		slotTwo = new Block(70,220,true);
		slotTwo.setImage(Assets.imgNegro, false);
		slotTwo.a(ScreenScale.scaleX()*1790 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*476 - ceilingBlock.l()/2);
		getStage().b(slotTwo);
		
		slotThree = new Block(80,220,true);
		slotThree.setImage(Assets.imgNegro, false);
		slotThree.a(ScreenScale.scaleX()*1890 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*476 - ceilingBlock.l()/2);
		getStage().b(slotThree);
		
		slotNine = new Block(50,200,true);
		slotNine.setImage(Assets.imgNegro, false);
		slotNine.a(ScreenScale.scaleX()*2605 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*536 - ceilingBlock.l()/2);
		getStage().b(slotNine);
		
		slotTen = new Block(70,200,true);
		slotTen.setImage(Assets.imgNegro, false);
		slotTen.a(ScreenScale.scaleX()*2615 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*536 - ceilingBlock.l()/2);
		getStage().b(slotTen);
		
		slotFifteen = new Block(70,200,true);
		slotFifteen.setImage(Assets.imgNegro, false);
		slotFifteen.a(ScreenScale.scaleX()*1535 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*565 - ceilingBlock.l()/2);
		getStage().b(slotFifteen);
		
		
		slotSixteen = new Block(65,200,true);
		slotSixteen.setImage(Assets.imgNegro, false);
		slotSixteen.a(ScreenScale.scaleX()*1665 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*555 - ceilingBlock.l()/2);
		getStage().b(slotSixteen);
		
		slotSeventeen = new Block(65,200,true);
		slotSeventeen.setImage(Assets.imgNegro, false);
		slotSeventeen.a(ScreenScale.scaleX()*1835 - ceilingBlock.k()/2, 
				ScreenScale.scaleY()*550 - ceilingBlock.l()/2);
		getStage().b(slotSeventeen);
		
		
		//Cartelera-----------------------------------------------------
		
		buttonStyleOne = new CountLabel(new c());
		// Fixed coordinates, not multiplied by ScreenScale, so this position does not follow the
		// screen scale. flyer1 is placed the same way.
		buttonStyleOne.a(1650, 1490);
		buttonStyleOne.value = 0;
		
		flyer1 = new BonusLabel(new c());
		flyer1.a(1650, 1490);
		flyer1.value = 0;
		
		buttonStyleTwo = new CountLabel(new c());
		buttonStyleTwo.a(ScreenScale.scaleX()*1110 - buttonStyleTwo.k()/2, 
				ScreenScale.scaleY()*2540 - buttonStyleTwo.l()/2);
		buttonStyleTwo.value = 0;
		
		labelStyle = new GroupLabel(new c());
		labelStyle.a(ScreenScale.scaleX()*733 - labelStyle.k()/2,
				ScreenScale.scaleY()*190 - labelStyle.l()/2);
		labelStyle.value = 0;
		// labelStyle, flyer2, buttonStyleThree and hudImage are passed to the stage in this order
		// around scaled points near 700 to 765 by 138 to 190.
		getStage().b(labelStyle);
		
		flyer2 = new BonusLabel(new c());
		flyer2.a(ScreenScale.scaleX()*760 - flyer2.k()/2,
				ScreenScale.scaleY()*152 - flyer2.l()/2);
		flyer2.value = 0;
		getStage().b(flyer2);
		
		buttonStyleThree = new CountLabel(new c());
		buttonStyleThree.a(ScreenScale.scaleX()*705 - buttonStyleThree.k()/2,
				ScreenScale.scaleY()*152 - buttonStyleThree.l()/2);
		buttonStyleThree.value = 0;
		getStage().b(buttonStyleThree);
		
		
		
		hudImage = new Block(235, 67, true);
		hudImage.setImage(Assets.imgGuabatido, true);
		hudImage.a(ScreenScale.scaleX()*765 - hudImage.k()/2, 
				ScreenScale.scaleY()*138 - hudImage.l()/2);
		getStage().b(hudImage);
		
		checkBoxStyle = new ScoreLabel(new c());
		checkBoxStyle.a(ScreenScale.scaleX()*650 - checkBoxStyle.k()/2,
				ScreenScale.scaleY()*103 - checkBoxStyle.l()/2);
		checkBoxStyle.value = 0;
		getStage().b(checkBoxStyle);
		
		dialogStyle = new MissesLabel(new c());
		dialogStyle.a(ScreenScale.scaleX()*10 - dialogStyle.k()/2,
				ScreenScale.scaleY()*540 - dialogStyle.l()/2);
		// Starts at 6, while the other counters here start at 0.
		dialogStyle.value = 6;
		getStage().b(dialogStyle);
		
		
		levelTimer = new AmmoLabel(new c());
		levelTimer.a(ScreenScale.scaleX()*10 - levelTimer.k()/2,
				ScreenScale.scaleY()*100 - levelTimer.l()/2);
		levelTimer.value = 0;
		getStage().b(levelTimer);
		
		companion = new LevelLabel(new c());
		companion.a(ScreenScale.scaleX()*20 - companion.k()/2,
				ScreenScale.scaleY()*500 - companion.l()/2);
		// Starts at 25, unlike the counters that start at 0.
		companion.value = 25;
		getStage().b(companion);
		
		scoreSaver = g.a.a("cazagua");
		
		
		// Created at the start of buildLevel but passed to the stage only here, after every other
		// block and label.
		getStage().b(messageLabel);
		
	}

	

	















	





	// Tapping the divider plays a timed sequence that ends with a draggable board.
    public void buildScene() {
		// All of closeButton, confirmButton, hazard4, block2, block1, hazard6 and hazard8 must be
		// assigned before buildScene runs, or this first addListener throws a
		// NullPointerException.
		closeButton.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				// Each of these seven handlers sends dragKnob to the same target, with its centre
				// on the scaled design point (465, 650). For example, widthScale 2 and a knob 100
				// wide give x = 930 - 50 = 880.
				dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
			}
		});
		confirmButton.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
			}
		});
		hazard4.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
			}
		});
		hazard5.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
			}
		});
		cancelButton.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
			}
		});
		hazard6.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
			}
		});
		hazard8.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
			}
		});
		// dividerBox is created here and not injected, so the field is replaced each time
		// buildScene runs.
		dividerBox = new Block(100f, 110f, true);
		dividerBox.setRegion(Assets.animBala6, true, true);
		dividerBox.setPosition(ScreenScale.widthScale() * 870f -dividerBox.getWidth()/2, ScreenScale.heightScale() * 495f-dividerBox.getHeight()/2);
		dividerBox.addListener(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a( event, x, y, pointer, button );
				// Both counters are zeroed first. The nested steps below later set levelTimer to 6
				// and buttonStyleTwo to 1.
				levelTimer.value = 0L;
				buttonStyleTwo.value = 0L;
				// board must already be non-null when the divider is tapped, because it is removed
				// here before the later step rebuilds it.
				board.remove();
				dividerBox.remove();
				dragKnob.remove();
				dialog.setFrames(Assets.animBaja2, true, Assets.animCarga, true, false );
				// Each Runnable adds the next dialog action, so the steps nest in this order:
				// first the dialog frames, then the timer update, then the move frames and the
				// move to (455, 155), and finally the board setup.
				dialog.addAction(com.badlogic.gdx.f.a.a.a.a( com.badlogic.gdx.f.a.a.a.c( 0.8f), com.badlogic.gdx.f.a.a.a.a( new Runnable() {
					@Override
                    public void run() {
						blackColor.a();
						levelTimer.value = 6L;
						dragKnob.remove();
						dialog.addAction(com.badlogic.gdx.f.a.a.a.a( com.badlogic.gdx.f.a.a.a.c( 0.8f), com.badlogic.gdx.f.a.a.a.a( new Runnable() {
							@Override
                            public void run() {
								dragKnob.remove();
								dialog.setFrames(Assets.animBaja, true, Assets.animParac, true, false );
								dialog.addAction(com.badlogic.gdx.f.a.a.a.a( com.badlogic.gdx.f.a.a.a.a( ScreenScale.widthScale() * 455f -dialog.getWidth()/2, ScreenScale.heightScale() * 155f-dialog.getHeight()/2, 0.6f), com.badlogic.gdx.f.a.a.a.a( new Runnable() {
									@Override
                                    public void run() {
										buttonStyleTwo.value = 1L;
										board.remove();
										dividerBox.remove();
										dragKnob.remove();
										dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a( com.badlogic.gdx.f.a.a.a.a( ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 210f-dragKnob.getHeight()/2, 0f)));
										// Every pass through this step adds one more listener to
										// the same dragKnob instance.
										dragKnob.addListener(new com.badlogic.gdx.f.a.c.a() {
											@Override
											public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
												super.a( event, x, y, pointer, button );
												dragKnob.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.widthScale() * 465f -dragKnob.getWidth()/2, ScreenScale.heightScale() * 650f-dragKnob.getHeight()/2, 0.05f));
											}
										});
										getStage().b(dragKnob);
										// A fresh board, 1020 by 520, replaces the earlier one and
										// is centred on the scaled point (500, 305).
										board = new ScrollingActor(1020, 520, true);
										board.setRegion(Assets.animPantalla, true, true);
										board.setPosition(ScreenScale.widthScale() * 500f -board.getWidth()/2, ScreenScale.heightScale() * 305f-board.getHeight()/2);
										getStage().b(board);
										board.addListener(new com.badlogic.gdx.f.a.c.b() {
											@Override
											public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
												// All four actors receive identical coordinates,
												// which come from the pointer offset by the scaled
												// (35, 210) and half the board's size. For example,
												// with scale 1, x = 600 and width 1020, the result
												// is 35 + 600 - 510 = 125.
												board.dragTo((ScreenScale.widthScale() * 35f+x-board.getWidth()/2), (ScreenScale.heightScale() * 210f+y-board.getHeight()/2));
												dragKnob.dragTo((ScreenScale.widthScale() * 35f+x-board.getWidth()/2), (ScreenScale.heightScale() * 210f+y-board.getHeight()/2));
												dialog.dragTo((ScreenScale.widthScale() * 35f+x-board.getWidth()/2), (ScreenScale.heightScale() * 210f+y-board.getHeight()/2));
												// This has the same sum as above, written in a
												// different order.
												anchorCorner.dragTo((x+ScreenScale.widthScale() * 35f-board.getWidth()/2), (y+ScreenScale.heightScale() * 210f-board.getHeight()/2));
											}
										});
									}
								})));
							}
						})));
					}
				})));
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
		int shot = hunt.step(getStage(), buttonStyleTwo.value == 1, companion.value == 1, anchorCorner);
		if (shot != 0) {
			levelTimer.value -= 1;
			sfxJump.a();
		}
		if (shot == 1) {
			buttonStyleOne.value = 1;
			buttonStyleThree.value = hunt.tier();
			highlightColor.a();
		}
		if (shot == -1) {
			dialogStyle.value -= 1;
		}
	}
}
