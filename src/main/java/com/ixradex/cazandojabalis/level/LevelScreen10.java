package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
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
/*
 * Level screen that builds its actors in buildLevel and defers the playable setup to callbacks
 * chained on the banner.
 */
/*
 * Level screen driven by one press-and-release listener. comboLevel gates it: 1 accepts a press, 2
 * accepts a release, and 0 or 20 ignore both. The level ends when lives reach 0, when player drops
 * below 0, or when pickupA reaches 1050.
 */
/*
 * This level screen also acts as an event Listener. loadAssets fills the fonts and sounds,
 * buildLevel creates and stages the blocks and labels, and onEvent changes player.value.
 */
/*
 * Level ten screen: five blocks send the ball to one shared point, and gridD starts a timed
 * sequence that replaces the board with a draggable one.
 */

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
	com.badlogic.gdx.f.a.a.b stageWidget;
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
	com.badlogic.gdx.b.b soundA;
	com.badlogic.gdx.b.b soundB;
	com.badlogic.gdx.b.b soundC;
	com.badlogic.gdx.b.b soundD;
	com.badlogic.gdx.b.b soundE;
	private com.badlogic.gdx.n handler;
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
	 * Assigned near the end of the constructor, so it is still null while the setup steps run.
	 */
	public Navigator navigator;

	/**
	 * Runs the screen's setup steps in a fixed order, then hands the finished screen to the
	 * navigator.
	 */
	public LevelScreen10(f_2 game, String name, Navigator navigator) {

		super(game, name);

		// Assets load first, before the level, scene, stage and input listener are built.
		loadAssets();
		buildLevel();
		initScene();

		// These two run before the navigator field is assigned, so anything they call directly
		// sees it as null.
		buildStage();
		addInputListener();
		// A null navigator throws a NullPointerException on register, after the stage and input
		// listener are already built.
		this.navigator = navigator;
		// Registration is the last step, so the navigator receives the screen only after every
		// setup call has returned.
		this.navigator.setListener(this);

	}

	private com.badlogic.gdx.f.a.a.f createPlaceholder(float x, float y, float width) {
		return moveAction(x, y, width);
	}
    Block bButton;
    Block backdrop;
    Block backdrop2;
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
    ScrollingActor board;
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
    BoundedScroller ball;
    ScrollingActor dragTarget;
    Block footerBar;
    private CountLabel comboLevel;
    private Label goalLabel;
    private LevelLabel animator;
    private AmmoLabel lives;
	com.badlogic.gdx.b.b buttonA;
	com.badlogic.gdx.b.b buttonB;
	com.badlogic.gdx.b.b buttonC;
	com.badlogic.gdx.b.b buttonD;
	com.badlogic.gdx.b.b buttonE;
	private com.badlogic.gdx.n musicTrack;
	private CountLabel enemyB;
	private CountLabel enemyC;
	private BonusLabel enemyF;
	private com.badlogic.gdx.graphics.g2d.c bigFont;
	private MissesLabel player;
	private ScoreLabel pickupA;
	Block backButton;
	Block gateWall;
	Block tunnelWall;
	Block pillarA;
	Block pillarB;
	Block pillarC;
	private GroupLabel enemyA;
	private BonusLabel enemyE;
	private com.badlogic.gdx.graphics.g2d.c smallFont;
	Block wallLeftSide, ground, ledge, treeB, rockC, rockA, signPost, platformLeft, platformRight;
	Block hillC;
	Block hillB;
	Block bushA;
	Block bottomButton;
	Block centerButton;
	com.badlogic.gdx.f.a.a.b action;












    /**
     * Only the banner animation runs at first. The board, target, counters and dot are set up
     * later, inside the nested callbacks. Until then, board, ball and dot hold the instances
     * created earlier in this method.
     */
    private void buildStage() {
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
        board.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

        ball = new BoundedScroller (0, 0, false);
        ball.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

        decorLeft = new ScrollingActor(0, 0, false);
        decorLeft.a(ScreenScale.scaleX() * -7370, ScreenScale.scaleY() * 9790);

        decorRight = new ScrollingActor(0, 0, false);
        decorRight.a(ScreenScale.scaleX() * 8300, ScreenScale.scaleY() * 5300);

        dragTarget = new ScrollingActor(1, 1, true);
        dragTarget.setImage(Assets.imgNegro, false);
        // dragTarget.k() and dragTarget.l() are read only after the image is set, so the halves subtracted
        // come from the configured actor.
        dragTarget.a(ScreenScale.scaleX() * -100 - dragTarget.k()/2, ScreenScale.scaleY() * -100 - dragTarget.l()/2);

        j().b(dragTarget);

        backdrop2 = new Block(1000, 600, true);
        backdrop2.setImage(Assets.imgNegro, false);
        backdrop2.a(ScreenScale.scaleX() * 550 - backdrop2.k()/2,
                ScreenScale.scaleY() * 350 - backdrop2.l()/2);
        j().b(backdrop2);

        spriteA = new ScrollingActor(0, 0, false);
        spriteA.a(ScreenScale.scaleX() * 53400, ScreenScale.scaleY() * 5500);

        spriteB = new ScrollingActor(0, 0, false);
        spriteB.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * -5500);

        spriteU2 = new ScrollingActor(0, 0, false);
        spriteU2.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteT2 = new ScrollingActor(0, 0, false);
        spriteT2.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteV2 = new ScrollingActor(0, 0, false);
        spriteV2.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
    
        spriteW2 = new ScrollingActor(0, 0, false);
        spriteW2.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteX2 = new ScrollingActor(0, 0, false);
        spriteX2.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteY2 = new ScrollingActor(0, 0, false);
        spriteY2.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteZ2 = new ScrollingActor(0, 0, false);
        spriteZ2.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteC = new ScrollingActor(0, 0, false);
        spriteC.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        spriteD = new ScrollingActor(0, 0, false);
        spriteD.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        spriteE = new ScrollingActor(0, 0, false);
        spriteE.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteF = new ScrollingActor(0, 0, false);
        spriteF.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteG = new ScrollingActor(0, 0, false);
        spriteG.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteH = new ScrollingActor(0, 0, false);
        spriteH.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteI = new ScrollingActor(0, 0, false);
        spriteI.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteK = new ScrollingActor(0, 0, false);
        spriteK.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteJ = new ScrollingActor(0, 0, false);
        spriteJ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteL = new ScrollingActor(0, 0, false);
        spriteL.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteM = new ScrollingActor(0, 0, false);
        spriteM.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteN = new ScrollingActor(0, 0, false);
        spriteN.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteO = new ScrollingActor(0, 0, false);
        spriteO.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteP = new ScrollingActor(0, 0, false);
        spriteP.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteQ = new ScrollingActor(0, 0, false);
        spriteQ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteR = new ScrollingActor(0, 0, false);
        spriteR.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteS = new ScrollingActor(0, 0, false);
        spriteS.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteT = new ScrollingActor(0, 0, false);
        spriteT.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteU = new ScrollingActor(0, 0, false);
        spriteU.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteV = new ScrollingActor(0, 0, false);
        spriteV.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteW = new ScrollingActor(0, 0, false);
        spriteW.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteZ = new ScrollingActor(0, 0, false);
        spriteZ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteX = new ScrollingActor(0, 0, false);
        spriteX.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteY = new ScrollingActor(0, 0, false);
        spriteY.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        // banner is created here, but the nested callbacks refer to it. It must stay assigned
        // before the actions below are attached.
        banner = new BoundedMover(125, 274, true);
        banner.a(ScreenScale.scaleX() * 455 - banner.k()/2, ScreenScale.scaleY() * 155 - banner.l()/2);
        banner.setAnimation(Assets.animParado1, true, true);

        // After a delay the banner changes animation, then the playing board is set up
        banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(3.0F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
            @Override
            public void run() {
                banner.changeAnimation(Assets.animBaja, true, Assets.animBaja, true, false);
                // This second sequence is created inside the first callback, so its wait starts
                // only after the animation has changed. The counter reset and board setup below
                // therefore happen after both waits.
                banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9F),
                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        // animator, goalLabel, lives and comboLevel are not assigned in this method.
                        // They must be non-null by the time this callback runs, or it throws
                        // NullPointerException.
                        animator.a();
                        goalLabel.a();

                        // Counter values are long fields and are reset each time this callback
                        // runs.
                        lives.value = 6L;

                        banner.changeAnimation(Assets.animParac, true, Assets.animParac, true, false);

                        j().b(tunnelWall);
                        j().b(gateWall);
                        j().b(gridN);
                        j().b(pillarA);
                        j().b(pillarB);
                        j().b(pillarC);

                        // This call must come before the reassignment below, so it reaches the
                        // board built earlier and not the new one.
                        board.a();

                        // The field is replaced, so every later use of board, including the drag
                        // handler, refers to this instance.
                        board = new ScrollingActor(1020, 520, true);
                        board.setAnimation(Assets.animPantalla, true, true);
                        board.a(ScreenScale.scaleX() * 500 - board.k()/2,
                                ScreenScale.scaleY() * 305 - board.l()/2);
                        j().b(board);
        
                        ball = new BoundedScroller (65, 65, true);
                        ball.setAnimation(Assets.animMira, true, true);
                        ball.a(ScreenScale.scaleX() * 465 - ball.k() /2, ScreenScale.scaleY() * 210 - ball.l()/2);
                        j().b(ball);

                        // Dragging the board moves it together with the banner, the dragTarget and the target
                        board.a(new com.badlogic.gdx.f.a.c.b() {
                            @Override
                            public void d(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer) {
                                // The handler reads the fields at each call, not when it is
                                // created, so it always uses the current board, banner, dragTarget and
                                // ball. All four calls get the same arguments, offset by
                                // board.k()/2 and board.l()/2 even for the other actors. Changing
                                // one expression would move that actor apart from the rest. With
                                // scaleX() = 1, x = 100 and board.k() returning 1020, the first
                                // argument is 35 + 100 - 510 = -375.
                                board.b(ScreenScale.scaleX() * 35 + x - board.k()/2, ScreenScale.scaleY() * 210 + y - board.l()/2);
                                banner.b(ScreenScale.scaleX() * 35 + x - board.k()/2, ScreenScale.scaleY() * 210 + y - board.l()/2);
                                dragTarget.b(ScreenScale.scaleX() * 35 + x - board.k()/2, ScreenScale.scaleY() * 210 + y - board.l()/2);
                                // The operands are reordered here, but the sums equal those on the
                                // lines above.
                                ball.b(x + ScreenScale.scaleX() * 35 - board.k()/2, y  + ScreenScale.scaleY() * 210  - board.l()/2);
                            }
                        });

                        // Set after the board and target exist, so the values apply to the new
                        // playing state.
                        comboLevel.value = 1L;
                        animator.value = 0L;

                        // Replaces the dot created at the start of this method.
                        dot = new Block(5, 5, true);
                        dot.setImage(Assets.imgNegro, false);
                        dot.a(ScreenScale.scaleX() * -200 - dot.k()/2, -200);
                        dot.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 300 - dot.k()/2, 100, 0));
                        j().b(dot);        
                    }
                })));
            }
        })));

        j().b(banner);

        footerBar = new Block(1300, 70, true);
        footerBar.setImage(Assets.imgNegro, true);
        footerBar.a(0, 0);
        j().b(footerBar);

        j().b(bButton);

        j().b(backdrop);
    }



	private void addInputListener() {
        getStage().a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button) {
                super.a(actor, x, y, pointer, button);

				//tap en la pantalla

				if (comboLevel.value == 1) {
					// Only a press seen while the value is 1 arms the release branch. A release
					// with no matching press falls through unchanged.
					comboLevel.value = 2;

					ball.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 665 - (ball.k() / 2), ScreenScale.scaleY() * 220 - (ball.l() / 2), 0), com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0)));

					createPlaceholder(x, y, 0);

					// Every target is offset from the touch point minus half of the actor's k().
					// With scale 1, a touch at (100, 50) and board.k() = 1020, board goes to x =
					// 35 + 100 - 510 = -375.
					board.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 35 + x - (board.k() / 2), ScreenScale.scaleY() * 210 + y - (board.l() / 2)));
					ball.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 16 - (ball.k() / 2), ScreenScale.scaleY() * 110 + y - (ball.l() / 2)));
					dragTarget.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 6 + x - (dragTarget.k() / 2), y + ScreenScale.scaleY() * 120 - (dragTarget.l() / 2)));
					banner.a(com.badlogic.gdx.f.a.a.a.a(x - (ScreenScale.scaleX() * 5) - (banner.k() / 2), ScreenScale.scaleY() * 155 - (banner.l() / 2)));
				}
        	}

			@Override
			public void b(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button) {
				super.b(actor, x, y, pointer, button);

				//al soltar el tap

				if (comboLevel.value == 2) {
					// Setting 0 here blocks any new press until the delayed block further down
					// sets the value back to 1, 0.2 s after this release.
					comboLevel.value = 0;
					animator.value = 1;

					backButton = new Block(1150, 50, true);
					backButton.setImage(Assets.imgNegro, false);
					backButton.a(0, ScreenScale.scaleY() * 595 - (backButton.l() / 2));
					getStage().b(backButton);

					gridN = new Block(50, 600, true);
					gridN.setImage(Assets.imgNegro, false);
					gridN.a(ScreenScale.scaleX() * 620 - (gridN.k() / 2), 0);
					getStage().b(gridN);

					gateWall = new Block(50, 600, true);
					gateWall.setImage(Assets.imgNegro, false);
					gateWall.a(ScreenScale.scaleX() * 660 - (gateWall.k() / 2), 0);
					getStage().b(gateWall);

					tunnelWall = new Block(350, 600, true);
					tunnelWall.setImage(Assets.imgNegro, false);
					tunnelWall.a(ScreenScale.scaleX() * 860 - (tunnelWall.k() / 2), 0);
					getStage().b(tunnelWall);

					pillarA = new Block(307, 600, true);
					pillarA.setImage(Assets.imgNegro, false);
					pillarA.a(ScreenScale.scaleX() * 442 - (pillarA.k() / 2), 0);
					getStage().b(pillarA);

					pillarB = new Block(80, 600, true);
					pillarB.setImage(Assets.imgNegro, false);
					pillarB.a(ScreenScale.scaleX() * 248 - (pillarB.k() / 2), 0);
					getStage().b(pillarB);

					pillarC = new Block(215, 600, true);
					pillarC.setImage(Assets.imgNegro, false);
					pillarC.a(ScreenScale.scaleX() * 100 - (pillarC.k() / 2), 0);
					getStage().b(pillarC);

					decorLeft = new ScrollingActor(1, 1, true);
					decorLeft.setImage(Assets.imgNegro, true);
					decorLeft.c(board.j() + ScreenScale.scaleY() * 157 - (decorLeft.l() / 2));
					decorLeft.b(board.i() + ScreenScale.scaleX() * 476 - (decorLeft.k() / 2));
					getStage().b(decorLeft);

					ball.a();
					dragTarget.a();
					dragTarget = new ScrollingActor(1, 1, true);
					dragTarget.setImage(Assets.imgNegro, false);
					dragTarget.c(board.j() + ScreenScale.scaleY() * 157 - (dragTarget.l() / 2));
					dragTarget.b(board.i() + ScreenScale.scaleX() * 476 - (dragTarget.k() / 2));
					getStage().b(dragTarget);

					banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
						@Override public void run () {

							backButton = new Block(1150, 50, true);
							backButton.setImage(Assets.imgNegro, false);
							backButton.a(0, ScreenScale.scaleY() * 595 - (backButton.l() / 2));
							getStage().b(backButton);

							// This re-arms the next press. The lives == 0 branch below must stay
							// after this line, because it overwrites the value with 20.
							comboLevel.value = 1;
							animator.value = 0;
							banner.a();
							getStage().b(banner);

							footerBar.a();
							getStage().b(footerBar);

							ball.a();
							ball = new BoundedScroller(65, 65, true);
							ball.setAnimation(Assets.animMira, true, true);
							ball.a(ScreenScale.scaleX() * 465 - (ball.k() / 2), ScreenScale.scaleY() * 455 - (ball.l() / 2));
							getStage().b(ball);

							board.a();
							// board is rebuilt on every cycle, so the drag listener below has to
							// be attached again to each new instance.
							board = new ScrollingActor(1020, 520, true);
							board.setAnimation(Assets.animPantalla, true, true);
							board.a(ScreenScale.scaleX() * 500 - (board.k() / 2), ScreenScale.scaleY() * 305 - (board.l() / 2));
							getStage().b(board);

							dragTarget.a();
							dragTarget = new ScrollingActor(1, 1, true);
							dragTarget.setImage(Assets.imgNegro, false);
							dragTarget.a(ScreenScale.scaleX() * -100 - (dragTarget.k() / 2), ScreenScale.scaleY() * -100 - (dragTarget.l() / 2));
							getStage().b(dragTarget);
							board.a(new com.badlogic.gdx.f.a.c.b() {

								@Override
								public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
									// All four actors get the same coordinates, computed from
									// board's k() and l() even for ball, so they stay aligned
									// while dragging.
									board.b(ScreenScale.scaleX() * 35 + x - (board.k() / 2), ScreenScale.scaleY() * 210 + y - (board.l() / 2));
									banner.b(ScreenScale.scaleX() * 35 + x - (board.k() / 2), ScreenScale.scaleY() * 210 + y - (board.l() / 2));
									dragTarget.b(ScreenScale.scaleX() * 35 + x - (board.k() / 2), ScreenScale.scaleY() * 210 + y - (board.l() / 2));
									ball.b(x + (ScreenScale.scaleX() * 35) - (board.k() / 2), y + ScreenScale.scaleY() * 210 - (board.l() / 2));
								}
							});

							// The bonus is 5 × (enemyC − 1) for enemyC from 2 to 6. For example,
							// enemyC = 4 adds 15. For any other enemyC, enemyB stays 1 and the
							// check repeats on a later cycle.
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
								// After another 0.2 s, pickupA gets the same 5 × (enemyC − 1) as
								// the bonus. It reads enemyC at that moment, not when the bonus
								// was added.
								banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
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
							if (lives.value <= 4) {
								gridD.a();
								getStage().b(gridD);
							}

							if (lives.value == 0) {
								gridD.a();
								getStage().b(gridD);
								ball.a();
								board.a();
								// 20 matches neither 1 nor 2, so this screen stops reacting to
								// input for good.
								comboLevel.value = 20;
								// A zero-sized placeholder keeps board non-null for later code
								// that still calls it.
								board = new ScrollingActor(0, 0, false);
								board.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
								banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override public void run () {

										banner.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);
									}
								})));

							}
							return;
						}})));


					// This check runs 0.5 s after release. The score added through the two chained
					// 0.2 s delays lands at 0.4 s, so it is already included when the 1050 test
					// below runs.
					bButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
						@Override public void run () {
							if (player.value <= 2) {
								platformLeft.a();
								getStage().b(platformLeft);
							}
							// Any value of -1 or lower also meets the <= 2 test above, so platformLeft is
							// handled before the failure sequence starts.
							if (player.value <= -1) {
								// 0 blocks presses, so no new cycle can start while the failure
								// screen plays out.
								comboLevel.value = 0;
								board.a();
								banner.a();


								ball.a();

								board = new ScrollingActor(0, 0, false);
								board.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

								bButton.a();
								getStage().b(bButton);



								pickupA.a();
								player.a();
								getStage().b(pickupA);
								getStage().b(player);


								bButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.0f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f), com.badlogic.gdx.f.a.a.a.b(1.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override public void run () {

										goalLabel = new Label(bigFont, 0, 0, false);
										goalLabel.a(ScreenScale.scaleX() * 270 - (goalLabel.k() / 2), ScreenScale.scaleY() * 400 - (goalLabel.l() / 2));
										goalLabel.setText("Demasiados fallos");
										getStage().b(goalLabel);

										backdrop.a();
										getStage().b(backdrop);
										backdrop.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f), com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
											@Override public void run () {

												getGame().a(new MapScreen(getGame(), "", navigator));

												buttonA.b();
												buttonA.c();
												buttonB.b();
												buttonB.c();
												buttonE.b();
												buttonE.c();
												buttonC.b();
												buttonC.c();
												buttonD.b();
												buttonD.c();
												return;
											}}))));
										return;
									}}))));
							}
							// The threshold is inclusive: a score of exactly 1050 completes the
							// level.
							if (pickupA.value >= 1050) {
								gridD.a();
								comboLevel.value = 0;
								board.a();
								ball.a();

								board = new ScrollingActor(0, 0, false);
								board.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
								banner.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);

								goalLabel = new Label(bigFont, 0, 0, false);
								goalLabel.a(ScreenScale.scaleX() * 350 - (goalLabel.k() / 2), ScreenScale.scaleY() * 350 - (goalLabel.l() / 2));
								goalLabel.setText("Nivel superado");
								getStage().b(goalLabel);

								pickupA.a();
								player.a();
								getStage().b(pickupA);
								getStage().b(player);


								bButton.a();
								getStage().b(bButton);

								musicTrack.a("cazagua", 15L);
								musicTrack.a();

								bButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f), com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override public void run () {

										// Only this success path clears the accumulated bonus
										// before leaving for the map screen.
										enemyF.value = 0;

										getGame().a(new MapScreen(getGame(), "", navigator));

										buttonA.b();
										buttonA.c();
										buttonB.b();
										buttonB.c();
										buttonE.b();
										buttonE.c();
										buttonC.b();
										buttonC.c();
										buttonD.b();
										buttonD.c();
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
		// Every event adds 2 to player.value, whatever action and param are. buildLevel must have
		// run first, or player is still null and this throws a NullPointerException.
		player.value += 2;
	}
	
	@Override
	public void update(float delta) {
        // The base update runs first, then refreshElements runs once per frame with whatever that
        // update left.
        super.update(delta);

		refreshElements();
	}
	
	/**
	 * Resuming does nothing, and all labels keep their values.
	 */
	@Override
	public void onShow() {
	}
	
	/**
	 * Pausing does nothing here.
	 */
	@Override
	public void onHide() {
	}
	
	public void loadAssets() {
		
		// Backdrop with color
		bButton = new Block(1300.0f, 690.0f, true);
	    bButton.setRegion(Assets.imgNegro, true);
	    bButton.a(ScreenScale.scaleX() * (0) + 0, ScreenScale.scaleY() * (0) + 0);
	    // The same action field is reused. bButton keeps this first instance, and after the second
	    // assignment the field refers to the backdrop's instance.
	    action = new com.badlogic.gdx.f.a.a.b();
	    action.c(0);
	    action.d(0);
	    bButton.a(action);
	    
	    backdrop = new Block(1300.0f, 690.0f, true);
	    backdrop.setRegion(Assets.imgNegro, true);
	    backdrop.a(ScreenScale.scaleX() * (0) + 0, ScreenScale.scaleY() * (0) + 0);
	    action = new com.badlogic.gdx.f.a.a.b();
	    action.c(0);
	    action.d(0);
	    backdrop.a(action);

        // Load & Define Custom Fonts
        bigFont = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"), false);
        // The factor passed is ScreenScale.scale() times 0.70, and smallFont uses 0.50. At a scale
        // of 2 this gives 1.4 and 1.0.
        bigFont.b().a(ScreenScale.scale()*0.70f);

        smallFont = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"), false);
        smallFont.b().a(ScreenScale.scale()*0.50f);

        buttonA = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
        buttonA.a(0, true);
        buttonC = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
        buttonC.a(0, true);
        buttonB = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
        buttonB.a(0, true);
        buttonD = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
        buttonD.a(0, true);
        buttonE = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
        buttonE.a(0, true);

}
	
	/**
	 * This uses bigFont, so loadAssets must run before it. Otherwise goalLabel is built with a
	 * null font.
	 */
	public void buildLevel() {
		
		// Labels and fonts
		
		goalLabel = new Label(bigFont, 0, 0, false);
	    // The label is centred on (300, 460) in unscaled units. With scaleX() and scaleY() both 1,
	    // x is 300 - k() / 2.
	    goalLabel.a((ScreenScale.scaleX() * 300) - goalLabel.k() / 2, (ScreenScale.scaleY() * 460) - goalLabel.l() / 2);
	    goalLabel.setText("Superar nivel 1050Ptos");
		
		// Tile Objects
		
		rockA = new Block(1022.0f, 520.0f, true);
		rockA.setRegion(Assets.imgFondo7, true);
		// rockA is centred at 510 and platformRight at 1530. That puts the two centres 1020 units
		// apart before scaling, or scaleX() * 1020 on screen.
		rockA.a((ScreenScale.scaleX() * (510) - rockA.k() / 2), (ScreenScale.scaleY()) * (305) - rockA.l() / 2);
		getStage().b(rockA);
		
		platformRight = new Block(1022.0f, 520.0f, true);
		platformRight.setRegion(Assets.imgFondo77, true);
		platformRight.a((ScreenScale.scaleX() * (1530) - platformRight.k() / 2), (ScreenScale.scaleY()) * (305) - platformRight.l() / 2);
		getStage().b(platformRight);
		
		backButton = new Block(1150.0f, 50.0f, true);
		backButton.setRegion(Assets.imgNegro, false);
		backButton.a(0, (ScreenScale.scaleY() * 595) - backButton.l() / 2);
		getStage().b(backButton);
		
		// gridN through pillarC are positioned at y = 0 with only their x offset by half of k().
		gridN = new Block(50.0f, 600.0f, true);
		gridN.setRegion(Assets.imgNegro, false);
		gridN.a((ScreenScale.scaleX() * (630) - gridN.k() / 2), (0));
		
		gateWall = new Block(50.0f, 600.0f, true);
		gateWall.setRegion(Assets.imgNegro, false);
		gateWall.a((ScreenScale.scaleX() * (670) - gateWall.k() / 2), 0);
		
		tunnelWall = new Block(350.0f, 600.0f, true);
		tunnelWall.setRegion(Assets.imgNegro, false);
		tunnelWall.a((ScreenScale.scaleX() * (870) - tunnelWall.k() / 2), 0);
		
		pillarA = new Block(307.0f, 600.0f, true);
		pillarA.setRegion(Assets.imgNegro, false);
		pillarA.a((ScreenScale.scaleX() * (452) - pillarA.k() / 2), 0);
		
		pillarB = new Block(80.0f, 600.0f, true);
		pillarB.setRegion(Assets.imgNegro, false);
		pillarB.a((ScreenScale.scaleX() * (258) - pillarB.k() / 2), 0);
		
		pillarC = new Block(215.0f, 600.0f, true);
		pillarC.setRegion(Assets.imgNegro, false);
		pillarC.a((ScreenScale.scaleX() * (110) - pillarC.k() / 2), 0);
		
		signPost = new Block(250.0f, 100.0f, true);
		signPost.setRegion(Assets.imgArb77, true);
		// This block and the ones after it subtract half of platformRight's k() and l(), not their
		// own. platformRight must therefore be built before them, and changing its constructor
		// arguments moves all of them.
		signPost.a((ScreenScale.scaleX()*(1865) - platformRight.k() / 2), (ScreenScale.scaleY()*(600) - platformRight.l() / 2));
		getStage().b(signPost);
		
		centerButton = new Block(332.0f, 118.0f, true);
		centerButton.setRegion(Assets.imgArb78, true);
		centerButton.a((ScreenScale.scaleX()*(1775) - platformRight.k() / 2), (ScreenScale.scaleY()*(570) - platformRight.l() / 2));
		getStage().b(centerButton);
		
		rockC = new Block(250.0f, 100.0f, true);
		rockC.setRegion(Assets.imgArb79, true);
		rockC.a((ScreenScale.scaleX()*(1200) - platformRight.k() / 2), (ScreenScale.scaleY()*(582) - platformRight.l() / 2));
		getStage().b(rockC);
		
		bottomButton = new Block(350.0f, 110.0f, true);
		bottomButton.setRegion(Assets.imgArb73, true);
		bottomButton.a((ScreenScale.scaleX()*(977) - platformRight.k() / 2), (ScreenScale.scaleY()*(533) - platformRight.l() / 2));
		getStage().b(bottomButton);
		
		treeB = new Block(330.0f, 56.0f, true);
		treeB.setRegion(Assets.imgArb74, true);
		treeB.a((ScreenScale.scaleX()*(1870) - platformRight.k() / 2), (ScreenScale.scaleY()*(508) - platformRight.l() / 2));
		getStage().b(treeB);
		
		bushA = new Block(76.0f, 200.0f, true);
		bushA.setRegion(Assets.imgArb75, true);
		bushA.a((ScreenScale.scaleX()*(2115) - platformRight.k() / 2), (ScreenScale.scaleY()*(520) - platformRight.l() / 2));
		getStage().b(bushA);
		
		ground = new Block(590.0f, 80.0f, true);
		ground.setRegion(Assets.imgArb76, true);
		ground.a((ScreenScale.scaleX()*(1960) - platformRight.k() / 2), (ScreenScale.scaleY()*(477) - platformRight.l() / 2));
		getStage().b(ground);
		
		ledge = new Block(350.0f, 60.0f, true);
		ledge.setRegion(Assets.imgNegro, false);
		ledge.a((ScreenScale.scaleX()*(1970) - platformRight.k() / 2), (ScreenScale.scaleY()*(477) - platformRight.l() / 2));
		getStage().b(ledge);
		
		hillB = new Block(60.0f, 200.0f, true);
		hillB.setRegion(Assets.imgArb72, true);
		hillB.a((ScreenScale.scaleX()*(870) - platformRight.k() / 2), (ScreenScale.scaleY()*(490) - platformRight.l() / 2));
		getStage().b(hillB);
		
		hillC = new Block(34.0f, 200.0f, true);
		hillC.setRegion(Assets.imgArb71, true);
		hillC.a((ScreenScale.scaleX()*(730) - platformRight.k() / 2), (ScreenScale.scaleY()*(490) - platformRight.l() / 2));
		getStage().b(hillC);
		
		wallLeftSide = new Block(32.0f, 200.0f, true);
		wallLeftSide.setRegion(Assets.imgArb7, true);
		wallLeftSide.a((ScreenScale.scaleX()*(615) - platformRight.k() / 2), (ScreenScale.scaleY()*(485) - platformRight.l() / 2));
		getStage().b(wallLeftSide);
		
		// Score labels
		
		enemyB = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		// These coordinates are not multiplied by ScreenScale, unlike the others, so they stay the
		// same at every screen size.
		enemyB.a((float)1650, (float)1490);
		enemyB.value = 0;
		
		enemyE = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyE.a((float)1650, (float)1490);
		enemyE.value = 0;
		
		enemyC = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyC.a((ScreenScale.scaleX()*(1110) - enemyC.k() / 2), (ScreenScale.scaleY()*(2540) - enemyC.l() / 2));
		enemyC.value = 0;
		
		enemyA = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyA.a((ScreenScale.scaleX()*(720) - enemyA.k() / 2), (ScreenScale.scaleY()*(190) - enemyA.l() / 2));
		enemyA.value = 0;
		getStage().b(enemyA);
		
		enemyF = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyF.a((ScreenScale.scaleX()*(760) - enemyF.k() / 2), (ScreenScale.scaleY()*(152) - enemyF.l() / 2));
		enemyF.value = 0;
		getStage().b(enemyF);
		
		comboLevel = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		comboLevel.a((ScreenScale.scaleX()*(705) - comboLevel.k() / 2), (ScreenScale.scaleY()*(152) - comboLevel.l() / 2));
		comboLevel.value = 0;
		getStage().b(comboLevel);
		
		platformLeft = new Block(235.0f, 67.0f, true);
		platformLeft.setRegion(Assets.imgGuabatido, true);
		platformLeft.a((ScreenScale.scaleX()*(765) - platformLeft.k() / 2), (ScreenScale.scaleY()*(138) - platformLeft.l() / 2));
		getStage().b(platformLeft);
		
		pickupA = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
		pickupA.a((ScreenScale.scaleX()*(650) - pickupA.k() / 2), (ScreenScale.scaleY()*(103) - pickupA.l() / 2));
		pickupA.value = 0;
		getStage().b(pickupA);
		
		player = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());
		player.a((ScreenScale.scaleX()*(10) - player.k() / 2), (ScreenScale.scaleY()*(540) - player.l() / 2));
		// This is the starting value that onEvent increases. For example, after three events it is
		// 8 + 3 * 2 = 14.
		player.value = 8;
		getStage().b(player);
		
		lives = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());
		lives.a((ScreenScale.scaleX()*(10) - lives.k() / 2), (ScreenScale.scaleY()*(100) - lives.l() / 2));
		lives.value = 0;
		getStage().b(lives);
		
		animator = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());
		animator.a((ScreenScale.scaleX()*(20) - animator.k() / 2), (ScreenScale.scaleY()*(500) - animator.l() / 2));
		// animator starts at 15. It is staged only after musicTrack is assigned.
		animator.value = 15;
	    musicTrack = com.badlogic.gdx.g.a.a("cazagua");
	    getStage().b(animator);
		
		getStage().b(goalLabel);
	}




    public void initScene() {
        // All five handlers call super first and then issue the same target, so changing the point
        // means editing all five copies.
        hillC.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Design coordinates are multiplied by ScreenScale. With scaleX 2 and scaleY 1.5
                // the target is 930 minus half of ball.k() and 975 minus half of ball.l(), with
                // 0.05f passed as the last argument.
                ball.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.k() / 2, 650 * ScreenScale.scaleY() - ball.l() / 2, 0.05f));
            }
        });
        hillB.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.k() / 2, 650 * ScreenScale.scaleY() - ball.l() / 2, 0.05f));
            }
        });
        bushA.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.k() / 2, 650 * ScreenScale.scaleY() - ball.l() / 2, 0.05f));
            }
        });
        bottomButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.k() / 2, 650 * ScreenScale.scaleY() - ball.l() / 2, 0.05f));
            }
        });
        centerButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - ball.k() / 2, 650 * ScreenScale.scaleY() - ball.l() / 2, 0.05f));
            }
        });
        // gridD is created here rather than injected, so it exists only after initScene has run.
        gridD = new Block(100, 110, true);
        gridD.setAnimation(Assets.animBala6, true, true);
        gridD.a(870 * ScreenScale.scaleX() - gridD.k() / 2, 495 * ScreenScale.scaleY() - gridD.l() / 2);
        gridD.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Both counters are zeroed first. The sequence later sets lives to 6 and comboLevel to
                // 1.
                lives.value = 0;
                comboLevel.value = 0;
                board.a();
                gridD.a();
                ball.a();
                banner.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Chained steps: wait, play the sound, wait, move the banner, then swap in a draggable board
                banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        buttonB.a();
                        lives.value = 6;
                        ball.a();
                        // This delay is queued from inside the first callback, so the two 0.8f
                        // waits run back to back. That gives 1.6 seconds before the 0.6f banner
                        // move starts.
                        banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {
                                ball.a();
                                banner.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(455 * ScreenScale.scaleX() - banner.k() / 2, 155 * ScreenScale.scaleY() - banner.l() / 2, 0.6f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        comboLevel.value = 1;
                                        ball.a();
                                        getStage().b(ball);
                                        // The old board is handled before the field is reassigned
                                        // below. Moving the reassignment above this line would
                                        // apply the call to the new board instead.
                                        board.a();
                                        gridD.a();
                                        board = new ScrollingActor(1020, 520, true);
                                        board.setAnimation(Assets.animPantalla, true, true);
                                        board.a(500 * ScreenScale.scaleX() - board.k() / 2, 305 * ScreenScale.scaleY() - board.l() / 2);
                                        getStage().b(board);
                                        board.a(new com.badlogic.gdx.f.a.c.b() {
                                            @Override
                                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                                // One offset point is applied to all four actors so
                                                // they move together. The offsets are 35 and 210
                                                // design units, plus the same board-based correction
                                                // for each.
                                                board.b(x + 35 * ScreenScale.scaleX() - board.k() / 2, y + 210 * ScreenScale.scaleY() - board.l() / 2);
                                                ball.b(x + 35 * ScreenScale.scaleX() - board.k() / 2, y + 210 * ScreenScale.scaleY() - board.l() / 2);
                                                banner.b(x + 35 * ScreenScale.scaleX() - board.k() / 2, y + 210 * ScreenScale.scaleY() - board.l() / 2);
                                                dragTarget.b(x + 35 * ScreenScale.scaleX() - board.k() / 2, y + 210 * ScreenScale.scaleY() - board.l() / 2);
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

	Block tileT, tileU, tileV, tileW, tileX, tileY, tileZ;

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * enemyB with its tier in enemyC, a miss costs one of the misses left in player.
	 */
	private void refreshElements() {
		int shot = hunt.step(getStage(), comboLevel.value == 1, animator.value == 1, dragTarget);
		if (shot != 0) {
			lives.value -= 1;
			buttonA.a();
		}
		if (shot == 1) {
			enemyB.value = 1;
			enemyC.value = hunt.tier();
			buttonE.a();
		}
		if (shot == -1) {
			player.value -= 1;
		}
	}
}
