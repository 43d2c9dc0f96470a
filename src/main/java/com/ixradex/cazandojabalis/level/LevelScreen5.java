package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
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
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;
import com.badlogic.gdx.f.a.a.a;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.core.BoarHunt;

/*
 * Level 5 screen. It builds the actors for the boar scene and, after a timed sequence, swaps in a
 * draggable aiming view.
 */
/*
 * Level 5 screen. A press places the sight group around the touched point, the release fires, and
 * the shot is resolved after timed delays. enemyB.value gates input: 1 means ready, 2 aiming, 0
 * resolving and 20 out of rounds.
 */
/*
 * Level screen that also listens for events. createElements must run before createLevelObjects,
 * because the text label there uses the font loaded in createElements.
 */
/**
 * Screen for level five that acts as its own Listener and registers itself with the Navigator
 * passed to the constructor.
 */
public class LevelScreen5 extends BaseScreen implements Listener {

	Block blockC;
	Block blockD;
	Block blockE;
	Block blockF;
	Block blockG;
	Block blockH;
	Block blockI;
	Block blockJ;
	Block blockK;
	Block blockL;
	Block blockM;
	Block blockN;
	Block blockO;
	Block blockP;
	Block blockQ;
	Block blockR;
	Block blockS;
	Block blockT;
	Block blockU;
	Block blockV;
	Block blockW;
	Block blockX;
	Block blockY;
	Block blockZ;

	ScrollingActor coinA, coinB, coinC;
	ScrollingActor bananaK, bananaL;



	private CountLabel obstacleI;
	private CountLabel playerStatsUI;
	private BonusLabel collectibleF;
	private BonusLabel mapJ;
	private Label obstacle;

	Block blockAa;
	Block blockAb;
	Block blockAc;
	Block blockAd;

	com.badlogic.gdx.f.a.a.b widget;

	ScrollingActor coinF;
	ScrollingActor scrollG;
	BoundedScroller stickI;
	BoundedMover stickJ;
	ScrollingActor scrollJ, scrollK, scrollL;
	ScrollingActor coinM;
	ScrollingActor stickN, stickO, stickP, stickQ, stickR;
	ScrollingActor scrollS, scrollT, scrollU, scrollV, scrollW, scrollX, scrollY, scrollZ;

	Block spriteB;

	private com.badlogic.gdx.graphics.g2d.c scoreFont;


	Block spriteD;
	Block spriteE;
	Block spriteH;
	Block spriteI;
	Block spriteJ;
	Block spriteK;
	Block spriteL;
	Block spriteM;
	Block spriteN;
	Block spriteO;
	Block spriteP;
	Block spriteQ;
	Block spriteR;
	Block spriteS;
	Block spriteT;
	Block spriteU;
	Block spriteV;
	Block spriteW;
	Block spriteX;
	Block spriteY;
	Block spriteZ;


	/**
	 * The callback must not be null: register is called on it directly, so a null callback throws
	 * NullPointerException after all setup work has already run.
	 */
	public LevelScreen5(f_2 game, String screenName, Navigator callback) {
		super(game, screenName);
		
		// These setup calls run before callback is assigned, so any of them that reads the field
		// sees null.
		createElements();
		
		createLevelObjects();
		
		buildSequence();
		
		buildScene();
		
		bindInput();
		
		this.callback = callback;

		// Registration comes last, so the navigator receives this screen only after every setup
		// call has returned.
		this.callback.setListener(this);
	}

	private com.badlogic.gdx.f.a.a.f createOverlay(float x, float y, float scale) {
		return moveAction(x, y, scale);
	}

    Block actorA, actorG;
    Block actorB;
    Block actorC;
    Block actorD;
    Block actorE;
    Block actorF;
    Block actorH;
    Block actorI;
    Block actorJ;
    Block actorK;
    Block actorL;
    Block actorM;
    Block actorN;
    Block actorO;
    Block actorP;
    Block actorQ;
    Block actorR;
    ScrollingActor iconA, iconB, iconC, iconD, iconE, iconF, iconG, iconH, iconI, iconJ, iconK, iconL;
    private CountLabel enemyB;
    private Label atlas;
    ScrollingActor handSprite, frameSprite;
    ScrollingActor cannonLeft;
    ScrollingActor cannonRight;
    BoundedScroller bearSprite;
    BoundedScroller rushBoarH;
    BoundedMover boarSprite;
    ScrollingActor imageJ, imageK, imageL, imageM, imageN, imageO, imageP, imageQ, imageR, imageS, imageT, imageU, imageV, imageW, imageX, imageY, imageZ;
    Block cellB;
    private LevelLabel animationB;
    private AmmoLabel animationD;
    Block cellC, cellD, cellE, floor, backdrop, cellH, cellI, cellJ, cellK, cellL, cellM, cellN, cellO, cellP, cellQ, cellR, cellS, cellT, cellU, cellV, cellW, cellX, cellY, cellZ;
	Block fondo;
	com.badlogic.gdx.b.b fontSmall;
	com.badlogic.gdx.b.b fastSound;
	com.badlogic.gdx.b.b fontLarge;
	com.badlogic.gdx.b.b extraPunchSound;
	com.badlogic.gdx.b.b fontScore;
	private com.badlogic.gdx.n music;
	private CountLabel backgroundRegion;
	private CountLabel bonusLevel;
	private BonusLabel enemyE;
	private Label messageLabel;
	ScrollingActor rushBoarJ;
	private com.badlogic.gdx.graphics.g2d.c font;
	private MissesLabel animationA;
	private ScoreLabel animationC;
	public Navigator callback;
    Block infoPanel;
    Block dialogPanel;
    Block platformC;
    Block centerPanel;
    Block leftPanel;
    Block platformF;
    Block energyBar;
    Block platformG;
    private GroupLabel gearObject;
    private BonusLabel enemyD;
    Block blockA;
    Block blockB;
    Block counterIcon;
    Block bigPlank;
    com.badlogic.gdx.f.a.a.b table;
    private com.badlogic.gdx.graphics.g2d.c regionB;

    /**
     * Creates and positions every actor for the level. Only some of them are added to the stage
     * right away; the rest are added by the delayed runnables.
     */
    private void buildScene() {
        cellE = new Block(35, 35, false);
        cellH = new Block(35, 35, false);
        cellI = new Block(35, 35, false);
        cellJ = new Block(35, 35, false);
        cellK = new Block(35, 35, false);
        cellS = new Block(35, 35, false);
        cellT = new Block(35, 35, false);
        cellU = new Block(35, 35, false);
        cellV = new Block(35, 35, false);
        cellW = new Block(35, 35, false);
        cellX = new Block(35, 35, false);
        cellY = new Block(35, 35, false);
        cellZ = new Block(35, 35, false);
        actorA = new Block(35, 35, false);
        cellB = new Block(35, 35, false);
        cellC = new Block(35, 35, false);
        cellD = new Block(35, 35, false);
        actorE = new Block(35, 35, false);
        actorF = new Block(35, 35, false);
        actorG = new Block(35, 35, false);
        actorJ = new Block(35, 35, false);
        actorH = new Block(35, 35, false);
        actorI = new Block(35, 35, false);
        actorK = new Block(35, 35, false);
        actorL = new Block(35, 35, false);
        cellM = new Block(35, 35, false);
        cellN = new Block(35, 35, false);
        cellO = new Block(35, 35, false);
        cellP = new Block(35, 35, false);
        cellQ = new Block(35, 35, false);
        cellR = new Block(35, 35, false);

        // placeholders parked far off-screen
        handSprite = new ScrollingActor(0, 0, false);
        cannonLeft = handSprite;
        // The placeholder keeps handSprite and bearSprite non-null until the delayed runnable
        // replaces both with sized, animated instances.
        handSprite.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
        bearSprite = new BoundedScroller(0, 0, false);
        rushBoarH = bearSprite;
        bearSprite.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
        imageJ = new ScrollingActor(0, 0, false);
        imageJ.a(ScreenScale.scaleX() * -7370, ScreenScale.scaleY() * 9790);
        imageK = new ScrollingActor(0, 0, false);
        imageK.a(ScreenScale.scaleX() * 8300, ScreenScale.scaleY() * 5300);

        frameSprite = new ScrollingActor(1, 1, true);
        cannonRight = frameSprite;
        cannonRight.setImage(Assets.imgNegro, false);
        // Both coordinates are taken from the scaled point (-100, -100) minus half of the actor's
        // k() and l(). The same pattern positions the backdrop, the boar, the hand and the
        // crosshair around their scaled points.
        frameSprite.a(ScreenScale.scaleX() * -100 - frameSprite.k() / 2, ScreenScale.scaleY() * -100 - frameSprite.l() / 2);
        getStage().b(frameSprite);

        backdrop = new Block(1000, 600, true);
        backdrop.setImage(Assets.imgNegro, false);
        backdrop.a(ScreenScale.scaleX() * 550 - backdrop.k() / 2, ScreenScale.scaleY() * 350 - backdrop.l() / 2);
        getStage().b(backdrop);

        // These actors share one scaled position. None of them gets an image here.
        imageS = new ScrollingActor(0, 0, false);
        imageS.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageT = new ScrollingActor(0, 0, false);
        imageT.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageL = new ScrollingActor(0, 0, false);
        imageL.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageN = new ScrollingActor(0, 0, false);
        imageN.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageM = new ScrollingActor(0, 0, false);
        imageM.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageO = new ScrollingActor(0, 0, false);
        imageO.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageP = new ScrollingActor(0, 0, false);
        imageP.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageQ = new ScrollingActor(0, 0, false);
        imageQ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageR = new ScrollingActor(0, 0, false);
        imageR.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageU = new ScrollingActor(0, 0, false);
        imageU.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageV = new ScrollingActor(0, 0, false);
        imageV.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageW = new ScrollingActor(0, 0, false);
        imageW.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageX = new ScrollingActor(0, 0, false);
        imageX.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageY = new ScrollingActor(0, 0, false);
        imageY.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        imageZ = new ScrollingActor(0, 0, false);
        imageZ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        iconA = new ScrollingActor(0, 0, false);
        iconA.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconB = new ScrollingActor(0, 0, false);
        iconB.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconC = new ScrollingActor(0, 0, false);
        iconC.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconD = new ScrollingActor(0, 0, false);
        iconD.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconE = new ScrollingActor(0, 0, false);
        iconE.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconF = new ScrollingActor(0, 0, false);
        iconF.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconG = new ScrollingActor(0, 0, false);
        iconG.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconH = new ScrollingActor(0, 0, false);
        iconH.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconI = new ScrollingActor(0, 0, false);
        iconI.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconJ = new ScrollingActor(0, 0, false);
        iconJ.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconK = new ScrollingActor(0, 0, false);
        iconK.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
        iconL = new ScrollingActor(0, 0, false);
        iconL.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        boarSprite = new BoundedMover(125, 274, true);
        boarSprite.a(ScreenScale.scaleX() * 455 - boarSprite.k() / 2, ScreenScale.scaleY() * 155 - boarSprite.l() / 2);
        boarSprite.setAnimation(Assets.animParado1, true, true);
        // after 3 s the boar crouches, then the aiming screen and crosshair appear
        boarSprite.a(a.a(a.c(3.00f), a.a(new Runnable() {
            @Override
            public void run() {

                boarSprite.setAnimationSequence(Assets.animBaja, true, Assets.animBaja, true, false);
                // This action is queued on boarSprite from inside the first runnable, so its timer
                // only starts once the first one has fired.
                boarSprite.a(a.a(a.c(0.9f), a.a(new Runnable() {
                    @Override
                    public void run() {
                        // animationB, atlas, animationD and enemyB are not assigned in this
                        // method. They must be non-null before this runnable runs, or it throws a
                        // NullPointerException.
                        animationB.a();
                        atlas.a();
                        animationD.value = 6;

                        boarSprite.setAnimationSequence(Assets.animParac, true, Assets.animParac, true, false);

                        getStage().b(actorO);
                        getStage().b(actorN);
                        getStage().b(actorM);
                        getStage().b(actorP);
                        getStage().b(actorQ);
                        getStage().b(actorR);

                        // handSprite.a() is called on the placeholder before the field is
                        // reassigned. Once the field points to the new actor, the old one can no
                        // longer be reached through it.
                        handSprite.a();
                        handSprite = new ScrollingActor(1020, 520, true);
                        cannonLeft = handSprite;
                        cannonLeft.setAnimation(Assets.animPantalla, true, true);
                        handSprite.a(ScreenScale.scaleX() * 500 - handSprite.k() / 2, ScreenScale.scaleY() * 305 - handSprite.l() / 2);
                        getStage().b(handSprite);
                        bearSprite = new BoundedScroller(65, 65, true);
                        rushBoarH = bearSprite;
                        rushBoarH.setAnimation(Assets.animMira, true, true);
                        bearSprite.a(ScreenScale.scaleX() * 465 - bearSprite.k() / 2, ScreenScale.scaleY() * 210 - bearSprite.l() / 2);
                        getStage().b(bearSprite);
                        // dragging moves the screen, the boar, the frame and the crosshair together
                        cannonLeft.a(new com.badlogic.gdx.f.a.c.b() {
                            @Override
                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                // All four actors receive the same target point, and it is offset
                                // by handSprite's k() and l() for every one of them, so they end
                                // up at one shared spot rather than keeping their own offsets. At
                                // scale 1 with a touch at x = 100, each x becomes 135 -
                                // handSprite.k() / 2.
                                handSprite.b(x + ScreenScale.scaleX() * 35 - handSprite.k() / 2, y + ScreenScale.scaleY() * 210 - handSprite.l() / 2);
                                boarSprite.b(x + ScreenScale.scaleX() * 35 - handSprite.k() / 2, y + ScreenScale.scaleY() * 210 - handSprite.l() / 2);
                                frameSprite.b(x + ScreenScale.scaleX() * 35 - handSprite.k() / 2, y + ScreenScale.scaleY() * 210 - handSprite.l() / 2);
                                bearSprite.b(x + ScreenScale.scaleX() * 35 - handSprite.k() / 2, y + ScreenScale.scaleY() * 210 - handSprite.l() / 2);
                            }
                        });
                        enemyB.value = 1;
                        animationB.value = 0;
                        cellH = new Block(5, 5, true);
                        cellH.setImage(Assets.imgNegro, false);
                        // Only the x coordinates here are multiplied by ScreenScale. The y values
                        // of -200 and 100f stay in raw units, so they do not follow the screen
                        // scale the way the other positions do.
                        cellH.a(ScreenScale.scaleX() * -200 - cellH.k() / 2, -200);
                        cellH.a(a.a(ScreenScale.scaleX() * 300 - cellH.k() / 2, 100f, 0f));
                        getStage().b(cellH);
                    }
                })));
            }
        })));
        // The boar is added after its actions are queued. The nested runnables add their actors to
        // the stage later, after the floor and the rest of this method have run.
        getStage().b(boarSprite);

        floor = new Block(1300, 70, true);
        floor.setImage(Assets.imgNegro, true);
        floor.a(0, 0);
        getStage().b(floor);
        getStage().b(actorB);
        getStage().b(actorC);
    }



	// Texto




	// Misses
	// Score



	private void bindInput() {
		getStage().a(new com.badlogic.gdx.f.a.c.a() {
			// Press: aim at the touched point
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				// Only a press in the ready state (1) starts aiming. Moving to 2 lets exactly one
				// release resolve the shot.
				if (enemyB.value == 1L) {
					enemyB.value = 2L;
					rushBoarH.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(
							ScreenScale.scaleX() * 665.0F - rushBoarH.k() / 2.0F,
							ScreenScale.scaleY() * 220.0F - rushBoarH.l() / 2.0F, 0.0F),
							com.badlogic.gdx.f.a.a.a.c(1.4F, 1.4F, 0.0F)));

					createOverlay(x, y, 0.0F);

					// Centres cannonLeft at the touch point shifted by (35, 210) scaled units, the
					// same offset the drag listener uses.
					cannonLeft.a(com.badlogic.gdx.f.a.a.a.a(
							ScreenScale.scaleX() * 35.0F + x
									- cannonLeft.k() / 2.0F,
							ScreenScale.scaleY() * 210.0F + y
									- cannonLeft.l() / 2.0F));

					rushBoarH.a(com.badlogic.gdx.f.a.a.a.a(x
							- ScreenScale.scaleX() * 16.0F
							- bearSprite.k() / 2.0F,
							ScreenScale.scaleY() * 110.0F + y - rushBoarH.l() / 2.0F));

					frameSprite.a(com.badlogic.gdx.f.a.a.a.a(
							ScreenScale.scaleX() * 6.0F + x
									- frameSprite.k() / 2.0F,
							y + ScreenScale.scaleY() * 120.0F - cannonRight.l() / 2.0F));

					boarSprite.a(com.badlogic.gdx.f.a.a.a.a(
							x - ScreenScale.scaleX() * 5.0F
									- boarSprite.k() / 2.0F,
							ScreenScale.scaleY() * 155.0F - boarSprite.l() / 2.0F));
				}
			}

			// Release: fire and resolve the shot
			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.b(event, x, y, pointer, button);
				// Setting 0 here makes both handlers ignore input until the delayed action 0.2 s
				// later sets 1 again.
				if (enemyB.value == 2L) {
					enemyB.value = 0L;

					// animationB.value stays 1 while a shot is being resolved. The delayed action
					// sets it back to 0.
					animationB.value = 1L;

					actorL = new Block(1150.0F, 50.0F, true);
					actorL.setImage(Assets.imgNegro, false);
					actorL.a(0.0F, ScreenScale.scaleY() * 595.0F - actorL.l() / 2.0F);
					getStage().b(actorL);

					actorM = new Block(50.0F, 600.0F, true);
					actorM.setImage(Assets.imgNegro, false);
					actorM.a(
							ScreenScale.scaleX() * 620.0F
									- actorM.k() / 2.0F, 0.0F);
					getStage().b(actorM);

					actorN = new Block(50.0F, 600.0F, true);
					actorN.setImage(Assets.imgNegro, false);
					actorN.a(
							ScreenScale.scaleX() * 660.0F
									- actorN.k() / 2.0F, 0.0F);
					getStage().b(actorN);

					actorO = new Block(350.0F, 600.0F, true);
					actorO.setImage(Assets.imgNegro, false);
					actorO.a(
							ScreenScale.scaleX() * 860.0F
									- actorO.k() / 2.0F, 0.0F);
					getStage().b(actorO);

					actorP = new Block(307.0F, 600.0F, true);
					actorP.setImage(Assets.imgNegro, false);
					actorP.a(
							ScreenScale.scaleX() * 442.0F
									- actorP.k() / 2.0F, 0.0F);
					getStage().b(actorP);

					actorQ = new Block(80.0F, 600.0F, true);
					actorQ.setImage(Assets.imgNegro, false);
					actorQ.a(
							ScreenScale.scaleX() * 248.0F
									- actorQ.k() / 2.0F, 0.0F);
					getStage().b(actorQ);

					actorR = new Block(215.0F, 600.0F, true);
					actorR.setImage(Assets.imgNegro, false);
					actorR.a(
							ScreenScale.scaleX() * 100.0F
									- actorR.k() / 2.0F, 0.0F);
					getStage().b(actorR);

					rushBoarJ = new ScrollingActor(1.0F, 1.0F, true);
					rushBoarJ.setImage(Assets.imgNegro, true);
					// rushBoarJ and the new frameSprite are placed relative to handSprite, so they
					// mark where the sight was released. The offset is 476 scaled on X from
					// cannonLeft.i(), and 160 or 157 scaled on Y from cannonLeft.j().
					rushBoarJ.c(cannonLeft.j()
							+ ScreenScale.scaleY() * 160.0F
							- rushBoarJ.l() / 2.0F);
					rushBoarJ.b(cannonLeft.i()
							+ ScreenScale.scaleX() * 476.0F
							- rushBoarJ.k() / 2.0F);
					getStage().b(rushBoarJ);

					bearSprite.a();
					frameSprite.a();

					frameSprite = new ScrollingActor(1.0F, 1.0F, true);
					cannonRight = frameSprite;
					cannonRight.setImage(Assets.imgNegro, false);
					frameSprite.c(handSprite.j()
							+ ScreenScale.scaleY() * 157.0F
							- cannonRight.l() / 2.0F);
					frameSprite.b(handSprite.i()
							+ ScreenScale.scaleX() * 476.0F
							- cannonRight.k() / 2.0F);
					getStage().b(frameSprite);

					boarSprite.a(com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.c(0.2F),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {
								@Override
								public void run() {
									actorL = new Block(1150.0F, 50.0F, true);
									actorL.setImage(Assets.imgNegro, false);
									actorL.a(0.0F, ScreenScale.scaleY() * 595.0F - actorL.l() / 2.0F);
									getStage().b(actorL);

									// This is the only place that returns enemyB to 1, so input
									// reopens only after the shot has been resolved.
									enemyB.value = 1L;

									animationB.value = 0L;

									boarSprite.a();
									getStage().b(boarSprite);

									floor.a();
									getStage().b(floor);

									bearSprite.a();
									// Each shot rebuilds the sight, the screen overlay and the
									// marker at their rest positions. The drag listener below is
									// therefore attached to the new cannonLeft each time.
									bearSprite = new BoundedScroller(65.0F, 65.0F, true);
									rushBoarH = bearSprite;
									rushBoarH.setAnimation(Assets.animMira, true, true);
									rushBoarH.a(
											ScreenScale.scaleX() * 465.0F - rushBoarH.k() / 2.0F,
											ScreenScale.scaleY() * 455.0F - rushBoarH.l() / 2.0F);
									getStage().b(bearSprite);

									handSprite.a();
									handSprite = new ScrollingActor(1020.0F, 520.0F, true);
									cannonLeft = handSprite;
									cannonLeft.setAnimation(Assets.animPantalla, true, true);
									handSprite.a(
											ScreenScale.scaleX() * 500.0F - cannonLeft.k() / 2.0F,
											ScreenScale.scaleY() * 305.0F - cannonLeft.l() / 2.0F);
									getStage().b(handSprite);

									frameSprite.a();
									frameSprite = new ScrollingActor(1.0F, 1.0F, true);
									cannonRight = frameSprite;
									cannonRight.setImage(Assets.imgNegro, false);
									frameSprite.a(
											ScreenScale.scaleX() * -100.0F - cannonRight.k() / 2.0F,
											ScreenScale.scaleY() * -100.0F - cannonRight.l() / 2.0F);
									getStage().b(frameSprite);

									// Dragging moves the whole sight group together
									cannonLeft.a(new com.badlogic.gdx.f.a.c.b() {
										@Override
										public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
											// All four actors are offset by cannonLeft's size, not
											// their own. They share one corner at the touch point
											// plus (35, 210) scaled, rather than each being
											// centred.
											cannonLeft.b(
													ScreenScale.scaleX() * 35.0F + x
															- cannonLeft.k() / 2.0F,
													ScreenScale.scaleY() * 210.0F + y
															- handSprite.l() / 2.0F);
											boarSprite.b(
													ScreenScale.scaleX() * 35.0F + x
															- cannonLeft.k() / 2.0F,
													ScreenScale.scaleY() * 210.0F + y
															- handSprite.l() / 2.0F);
											frameSprite.b(
													ScreenScale.scaleX() * 35.0F + x
															- cannonLeft.k() / 2.0F,
													ScreenScale.scaleY() * 210.0F + y
															- handSprite.l() / 2.0F);
											bearSprite.b(
													x + ScreenScale.scaleX() * 35.0F
															- cannonLeft.k() / 2.0F,
													y + ScreenScale.scaleY() * 210.0F
															- handSprite.l() / 2.0F);
										}
									});

									// The bonus is 5 points for each bonusLevel step above 1:
									// level 2 gives 5, level 4 gives 15 and level 6 gives 25. Only
									// values 2 to 6 add points and clear backgroundRegion.
									if (backgroundRegion.value == 1L) {
										if (bonusLevel.value == 2L) {
											enemyE.value += 5L;
											backgroundRegion.value = 0L;
										}
										if (bonusLevel.value == 3L) {
											enemyE.value += 10L;
											backgroundRegion.value = 0L;
										}
										if (bonusLevel.value == 4L) {
											enemyE.value += 15L;
											backgroundRegion.value = 0L;
										}
										if (bonusLevel.value == 5L) {
											enemyE.value += 20L;
											backgroundRegion.value = 0L;
										}
										if (bonusLevel.value == 6L) {
											enemyE.value += 25L;
											backgroundRegion.value = 0L;
										}
										// enemyE gets the bonus at once, but the score in
										// animationC gets it 0.2 s later. That is about 0.4 s
										// after release, so it lands before the 0.5 s end-of-level
										// check on actorB.
										boarSprite.a(com.badlogic.gdx.f.a.a.a.a(
												com.badlogic.gdx.f.a.a.a.c(0.2F),
												com.badlogic.gdx.f.a.a.a.a(new Runnable() {
													@Override
													public void run() {
														if (bonusLevel.value == 2L) {
															animationC.value += 5L;
														}
														if (bonusLevel.value == 3L) {
															animationC.value += 10L;
														}
														if (bonusLevel.value == 4L) {
															animationC.value += 15L;
														}
														if (bonusLevel.value == 5L) {
															animationC.value += 20L;
														}
														if (bonusLevel.value == 6L) {
															animationC.value += 25L;
														}
													}
												})));
									}
									if (animationD.value <= 4L) {
										actorD.a();
										getStage().b(actorD);
									}
									// With no rounds left, the sight is removed, input is locked,
									// and boarSprite switches animation 0.4 s later.
									if (animationD.value == 0L) {
										actorD.a();
										getStage().b(actorD);
										bearSprite.a();
										handSprite.a();
										// 20 matches neither the press check (1) nor the release
										// check (2), so input stays off for the rest of the level.
										enemyB.value = 20L;
										// Parked far off-screen
										handSprite = new ScrollingActor(0.0F, 0.0F, false);
										cannonLeft = handSprite;
										cannonLeft.a(ScreenScale.scaleX() * 57300.0F,
												ScreenScale.scaleY() * -15300.0F);
										boarSprite.a(com.badlogic.gdx.f.a.a.a.a(
												com.badlogic.gdx.f.a.a.a.c(0.4F),
												com.badlogic.gdx.f.a.a.a.a(new Runnable() {
													@Override
													public void run() {
														boarSprite.setAnimations(Assets.animPara0, true,
																Assets.animPara00, true, false);
													}
												})));
									}
								}
							})));

					// Runs 0.5 s after release, so the score bonus added at about 0.4 s is already
					// counted when the 650 threshold is checked.
					actorB.a(com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.c(0.5F),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {
								@Override
								public void run() {
									if (animationA.value <= 2L) {
										counterIcon.a();
										getStage().b(counterIcon);
									}
									// A miss count of -1 or lower ends the level as failed. The
									// message appears after 1.5 s and the map screen after about
									// 2.9 s more.
									if (animationA.value <= -1L) {
										enemyB.value = 0L;
										handSprite.a();
										boarSprite.a();
										bearSprite.a();

										// Parked far off-screen
										handSprite = new ScrollingActor(0.0F, 0.0F, false);
										cannonLeft = handSprite;
										cannonLeft.a(ScreenScale.scaleX() * 57300.0F,
												ScreenScale.scaleY() * -15300.0F);

										actorB.a();
										getStage().b(actorB);

										animationC.a();
										animationA.a();
										getStage().b(animationC);
										getStage().b(animationA);

										actorB.a(com.badlogic.gdx.f.a.a.a.a(
												com.badlogic.gdx.f.a.a.a.c(0.0F),
												com.badlogic.gdx.f.a.a.a.a(
														com.badlogic.gdx.f.a.a.a.a(0.0F),
														com.badlogic.gdx.f.a.a.a.b(1.5F),
														com.badlogic.gdx.f.a.a.a.a(new Runnable() {
															@Override
															public void run() {
																messageLabel = new Label(font, 0.0F, 0.0F, false);
																messageLabel.a(
																		ScreenScale.scaleX() * 270.0F
																				- messageLabel.k() / 2.0F,
																		ScreenScale.scaleY() * 400.0F
																				- messageLabel.l() / 2.0F);
																messageLabel.setText("Demasiados fallos");
																getStage().b(messageLabel);
																actorC.a();
																getStage().b(actorC);
																actorC.a(com.badlogic.gdx.f.a.a.a.a(
																		com.badlogic.gdx.f.a.a.a.c(2.0F),
																		com.badlogic.gdx.f.a.a.a.a(
																				com.badlogic.gdx.f.a.a.a.a(0.0F),
																				com.badlogic.gdx.f.a.a.a.b(0.9F),
																				com.badlogic.gdx.f.a.a.a.a(new Runnable() {
																					@Override
																					public void run() {
																						getGame().a(new MapScreen(getGame(), "", callback));
																						fontSmall.b();
																						fontSmall.c();
																						fastSound.b();
																						fastSound.c();
																						fontScore.b();
																						fontScore.c();
																						fontLarge.b();
																						fontLarge.c();
																						extraPunchSound.b();
																						extraPunchSound.c();
																					}
																				}))));
															}
														}))));
									}
									// Reaching 650 points wins the level. Input is closed, the
									// sight is removed, and the map screen follows after about 2.9
									// s.
									if (animationC.value >= 650L) {
										actorD.a();

										enemyB.value = 0L;
										handSprite.a();
										bearSprite.a();
										// Parked far off-screen
										handSprite = new ScrollingActor(0.0F, 0.0F, false);
										cannonLeft = handSprite;
										cannonLeft.a(ScreenScale.scaleX() * 57300.0F,
												ScreenScale.scaleY() * -15300.0F);

										boarSprite.setAnimations(Assets.animParado1, true,
												Assets.animParado1, true, false);

										messageLabel = new Label(font, 0.0F, 0.0F, false);
										messageLabel.a(
												ScreenScale.scaleX() * 350.0F
														- messageLabel.k() / 2.0F,
												ScreenScale.scaleY() * 350.0F
														- messageLabel.l() / 2.0F);
										messageLabel.setText("Nivel superado");
										getStage().b(messageLabel);

										animationC.a();
										animationA.a();
										getStage().b(animationC);
										getStage().b(animationA);
										actorB.a();
										getStage().b(actorB);

										music.a("cazagua", 8L);
										music.a();

										actorB.a(com.badlogic.gdx.f.a.a.a.a(
												com.badlogic.gdx.f.a.a.a.c(2.0F),
												com.badlogic.gdx.f.a.a.a.a(
														com.badlogic.gdx.f.a.a.a.a(0.0F),
														com.badlogic.gdx.f.a.a.a.b(0.9F),
														com.badlogic.gdx.f.a.a.a.a(new Runnable() {
															@Override
															public void run() {
																// enemyE is cleared only on this winning path. The
																// failing path leaves it as it is.
																enemyE.value = 0L;
																getGame().a(new MapScreen(getGame(), "", callback));
																fontSmall.b();
																fontSmall.c();
																fastSound.b();
																fastSound.c();
																fontScore.b();
																fontScore.c();
																fontLarge.b();
																fontLarge.c();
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

    /**
     * Despite their names, all five of these fields hold mp3 sounds loaded in createElements.
     */





    /**
     * updateCollisions runs after the base class's act, so it works on whatever state that call
     * leaves behind.
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        updateCollisions();
    }

    /**
     * Neither eventName nor count is read, so every event has the same effect. animationA is only
     * assigned in createLevelObjects, so an event before that throws a NullPointerException.
     */
    @Override
    public void onEvent(String eventName, int count) {
            // every event adds two to this counter
            animationA.value+=2;
    }

    @Override
    public void onShow() {}
    @Override
    public void onHide() {}

    /**
     * Loads the fonts and sounds. The two black blocks built here are not handed to j().b in this
     * method.
     */
    public void createElements() {


        // Multiplying the scale factors by 0 gives 0 whatever the screen scale is.
        actorB = new Block(1300, 690, true);
        actorB.setImage(Assets.imgNegro, true);
        actorB.a(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);

        table = new com.badlogic.gdx.f.a.a.b();
        table.c(0f);
        table.d(0f);

        actorB.a(table);

        actorC = new Block(1300, 690, true);
        actorC.setImage(Assets.imgNegro, true);
        actorC.a(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);

        // The table field is reassigned here, so after this method it refers to the table given to
        // actorC, not actorB's.
        table = new com.badlogic.gdx.f.a.a.b();
        table.c(0f);
        table.d(0f);
        actorC.a(table);

        // The same font files are loaded into two separate instances. Each gets its own factor of
        // ScreenScale.scale(): 0.75 here and 0.5 for regionB.
        font = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"),
                com.badlogic.gdx.g.e.b("data/font3.png"), false);
        font.b().a(ScreenScale.scale() * 0.75f);
        regionB = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"),
                com.badlogic.gdx.g.e.b("data/font3.png"), false);
        regionB.b().a(ScreenScale.scale() * 0.5f);

        fontSmall = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
        fontSmall.a(0L, true);
        fontLarge = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
        fontLarge.a(0L, true);
        fastSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
        fastSound.a(0L, true);
        extraPunchSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
        extraPunchSound.a(0L, true);
        fontScore = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
        fontScore.a(0L, true);

    }


    public void createLevelObjects() {
        atlas = new Label(font, 0, 0, false);
        // Design coordinates are multiplied by the screen scale factors before the actor's own
        // k()/l() half is subtracted. For example, with scaleX() at 1.5, 300 becomes 450.
        atlas.a(ScreenScale.scaleX() * 300 - atlas.k() / 2, ScreenScale.scaleY() * 490 - atlas.l() / 2);
        atlas.setText("Superar nivel 650Ptos");
        // bigPlank must exist before the scenery blocks below, since their positions subtract
        // bigPlank's k()/l() halves rather than their own.
        bigPlank = new Block(2040, 520, true);
        bigPlank.setImage(Assets.imgFondo8, true);
        bigPlank.a(ScreenScale.scaleX() * 1020 - bigPlank.k() / 2, ScreenScale.scaleY() * 305 - bigPlank.l() / 2);
        j().b(bigPlank);


        actorL = new Block(1150, 50, true);
        actorL.setImage(Assets.imgNegro, false);
        actorL.a(0, ScreenScale.scaleY() * 595 - actorL.l() / 2);
        j().b(actorL);

        actorM = new Block(50, 600, true);
        actorM.setImage(Assets.imgNegro, false);
        actorM.a(ScreenScale.scaleX() * 620 - actorM.k() / 2, 0);
        actorN = new Block(50, 600, true);
        actorN.setImage(Assets.imgNegro, false);
        actorN.a(ScreenScale.scaleX() * 660 - actorN.k() / 2, 0);

        actorO = new Block(350, 600, true);
        actorO.setImage(Assets.imgNegro, false);
        actorO.a(ScreenScale.scaleX() * 860 - actorO.k() / 2, 0);

        actorP = new Block(307, 600, true);
        actorP.setImage(Assets.imgNegro, false);
        actorP.a(ScreenScale.scaleX() * 442 - actorP.k() / 2, 0);

        actorQ = new Block(80, 600, true);
        actorQ.setImage(Assets.imgNegro, false);
        actorQ.a(ScreenScale.scaleX() * 248 - actorQ.k() / 2, 0);

        actorR = new Block(215, 600, true);
        actorR.setImage(Assets.imgNegro, false);
        actorR.a(ScreenScale.scaleX() * 100 - actorR.k() / 2, 0);


        // scenery pieces are placed relative to the background's size
        blockB = new Block(158, 90, true);
        blockB.setImage(Assets.imgArb87, true);
        blockB.a(ScreenScale.scaleX() * 2605 - bigPlank.k() / 2, ScreenScale.scaleY() * 536 - bigPlank.l() / 2);
        j().b(blockB);


        infoPanel = new Block(418, 64, true);
        infoPanel.setImage(Assets.imgJaras8, true);
        infoPanel.a(ScreenScale.scaleX() * 1020 - bigPlank.k() / 2, ScreenScale.scaleY() * 480 - bigPlank.l() / 2);
        j().b(infoPanel);

        dialogPanel = new Block(1630, 110, true);
        dialogPanel.setImage(Assets.imgJaras81, true);
        dialogPanel.a(ScreenScale.scaleX() * 1435 - bigPlank.k() / 2, ScreenScale.scaleY() * 450 - bigPlank.l() / 2);
        j().b(dialogPanel);

        platformC = new Block(550, 40, true);
        platformC.setImage(Assets.imgNegro, false);
        platformC.a(ScreenScale.scaleX() * 1835 - bigPlank.k() / 2, ScreenScale.scaleY() * 485 - bigPlank.l() / 2);
        j().b(platformC);

        leftPanel = new Block(560, 70, true);
        leftPanel.setImage(Assets.imgArb84, true);
        leftPanel.a(ScreenScale.scaleX() * 1225 - bigPlank.k() / 2, ScreenScale.scaleY() * 615 - bigPlank.l() / 2);
        j().b(leftPanel);

        platformF = new Block(550, 140, true);
        platformF.setImage(Assets.imgArb86, true);
        platformF.a(ScreenScale.scaleX() * 1755 - bigPlank.k() / 2, ScreenScale.scaleY() * 615 - bigPlank.l() / 2);
        j().b(platformF);

        centerPanel = new Block(300, 140, true);
        centerPanel.setImage(Assets.imgArb83, true);
        centerPanel.a(ScreenScale.scaleX() * 1020 - bigPlank.k() / 2, ScreenScale.scaleY() * 618 - bigPlank.l() / 2);
        j().b(centerPanel);

        energyBar = new Block(250, 212, true);
        energyBar.setImage(Assets.imgArb82, true);
        energyBar.a(ScreenScale.scaleX() * 1880 - bigPlank.k() / 2, ScreenScale.scaleY() * 545 - bigPlank.l() / 2);
        j().b(energyBar);

        platformG = new Block(260, 120, true);
        platformG.setImage(Assets.imgArb85, true);
        platformG.a(ScreenScale.scaleX() * 2500 - bigPlank.k() / 2, ScreenScale.scaleY() * 625 - bigPlank.l() / 2);
        j().b(platformG);

        blockA = new Block(660, 60, true);
        blockA.setImage(Assets.imgJaras87, true);
        blockA.a(ScreenScale.scaleX() * 2390 - bigPlank.k() / 2, ScreenScale.scaleY() * 610 - bigPlank.l() / 2);
        j().b(blockA);


        // these counters are created but not added to the stage
        backgroundRegion = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        backgroundRegion.a(1650, 1490);
        backgroundRegion.value = 0;



        enemyD = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
        enemyD.a(1650, 1490);
        enemyD.value = 0;


        enemyB = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        enemyB.a(ScreenScale.scaleX() * 1110 - enemyB.k() / 2, ScreenScale.scaleY() * 2540 - enemyB.l() / 2);
        enemyB.value = 0;




        gearObject = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
        gearObject.a(ScreenScale.scaleX() * 720 - gearObject.k() / 2, ScreenScale.scaleY() * 190 - gearObject.l() / 2);
        gearObject.value = 0;
        j().b(gearObject);

        enemyE = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
        enemyE.a(ScreenScale.scaleX() * 760 - enemyE.k() / 2, ScreenScale.scaleY() * 152 - enemyE.l() / 2);
        enemyE.value = 0;
        j().b(enemyE);

        bonusLevel = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        bonusLevel.a(ScreenScale.scaleX() * 705 - bonusLevel.k() / 2,
                ScreenScale.scaleY() * 152 - bonusLevel.l() / 2);
        bonusLevel.value = 0;

        j().b(bonusLevel);

        counterIcon = new Block(235, 67, true);
        counterIcon.setImage(Assets.imgGuabatido, true);
        counterIcon.a(ScreenScale.scaleX() * 765 - counterIcon.k() / 2, ScreenScale.scaleY() * 138 - counterIcon.l() / 2);
        j().b(counterIcon);

        animationC = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
        animationC.a(ScreenScale.scaleX() * 650 - animationC.k() / 2, ScreenScale.scaleY() * 103 - animationC.l() / 2);
        animationC.value = 0;

        j().b(animationC);

        animationA = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());
        animationA.a(ScreenScale.scaleX() * 10 - animationA.k() / 2, ScreenScale.scaleY() * 540 - animationA.l() / 2);
        // onEvent adds to this starting value, so after three events it reads 15.
        animationA.value = 9;
        j().b(animationA);

        animationD = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());
        animationD.a(ScreenScale.scaleX() * 10 - animationD.k() / 2, ScreenScale.scaleY() * 100 - animationD.l() / 2);
        animationD.value = 0;
        j().b(animationD);

        animationB = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());
        animationB.a(ScreenScale.scaleX() * 20 - animationB.k() / 2, ScreenScale.scaleY() * 500 - animationB.l() / 2);
        animationB.value = 8;
        j().b(animationB);

        // atlas is added after every other actor in this method.
        music = com.badlogic.gdx.g.a.a("cazagua");
        j().b(atlas);

    }


	
	/**
	 * blockB and platformG must be assigned before this runs. The other fields are read only when
	 * a handler fires.
	 */
	public void buildSequence() {
		blockB.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y,int pointerId, int previous) {
				super.a(event, x, y,pointerId, previous);
				
				// This uses the same scaled target and 0.05f as the platformG and bearSprite
				// handlers, so change all three together.
				bearSprite.a(com.badlogic.gdx.f.a.a.a.a(465f*ScreenScale.scaleX()-bearSprite.k()/2f,650f*ScreenScale.scaleY()-bearSprite.l()/2f,0.05f));
			}
		});
		platformG.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y,int pointerId, int previous) {
				super.a(event, x, y,pointerId, previous);
				bearSprite.a(com.badlogic.gdx.f.a.a.a.a(465f*ScreenScale.scaleX()-bearSprite.k()/2f,650f*ScreenScale.scaleY()-bearSprite.l()/2f,0.05f));
				
			}
		});
		
		actorD = new Block(100f,110f,true);
		actorD.setAnimation(Assets.animBala6,true,true);
		// Coordinates are design values multiplied by the ScreenScale factors, so the position
		// follows the screen size.
		actorD.a(870f*ScreenScale.scaleX()-actorD.k()/2f,495f*ScreenScale.scaleY()-actorD.l()/2f);
		actorD.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y,int pointerId, int previous) {
				super.a(event, x, y,pointerId, previous);
				
				// Both counters are zeroed when actorD is touched. The nested steps later set them
				// to 6 and then 1.
				animationD.value = 0;
				enemyB.value = 0;
				handSprite.a();
				actorD.a();
				bearSprite.a();
		
				boarSprite.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
				// Each later step is built inside the Runnable of the one before, so it is only
				// set up once that Runnable runs.
				boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
					@Override
					public void run() {

						fastSound.a();
						animationD.value = 6;
						
						bearSprite.a();
				
						boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
							@Override
							public void run() {

								bearSprite.a();
						
								boarSprite.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
								boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(455f*ScreenScale.scaleX()-boarSprite.k()/2f,
										155f*ScreenScale.scaleY()-boarSprite.l()/2f,0.6f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
											@Override
											public void run() {

												enemyB.value = 1;
												handSprite.a();
												actorD.a();
												bearSprite.a();
										
												bearSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(465f*ScreenScale.scaleX()-bearSprite.k()/2f,
														210f*ScreenScale.scaleY()-bearSprite.l()/2f,0f)));
												bearSprite.a(new com.badlogic.gdx.f.a.c.a(){
													@Override
													public void a(com.badlogic.gdx.f.a.f event, float x, float y,int pointerId, int previous) {
														super.a(event, x, y,pointerId, previous);
														
														bearSprite.a(com.badlogic.gdx.f.a.a.a.a(465f*ScreenScale.scaleX()-bearSprite.k()/2f,650f*ScreenScale.scaleY()-bearSprite.l()/2f,0.05f));
														
													}
												});
												getStage().b(bearSprite);
										
												// handSprite is replaced here. The drag listener and
												// later actorD taps reach the new instance through
												// the field.
												handSprite = new ScrollingActor(1020f,520f,true);
												cannonLeft = handSprite;

												cannonLeft.setAnimation(Assets.animPantalla, true, true);
												handSprite.a(500f*ScreenScale.scaleX()-handSprite.k()/2f,
														305f*ScreenScale.scaleY()-handSprite.l()/2f);
												getStage().b(handSprite);
												// Dragging moves the screen and the actors on it together
												handSprite.a(new com.badlogic.gdx.f.a.c.b(){
													@Override
													public void d(com.badlogic.gdx.f.a.f event, float x, float y,int pointerId) {
														cannonLeft.b(
																(35f*ScreenScale.scaleX()+x)-handSprite.k()/2f,
																(210f*ScreenScale.scaleY()+y)-handSprite.l()/2f);
														
														// These calls use handSprite's k() and l(), not
														// their own, so all four actors get identical
														// coordinates.
														bearSprite.b(
																(35f*ScreenScale.scaleX()+x)-handSprite.k()/2f,
																(210f*ScreenScale.scaleY()+y)-handSprite.l()/2f);
														boarSprite.b(
																(35f*ScreenScale.scaleX()+x)-handSprite.k()/2f,
																(210f*ScreenScale.scaleY()+y)-handSprite.l()/2f);
														frameSprite.b(
																(35f*ScreenScale.scaleX()+x)-handSprite.k()/2f,
																(210f*ScreenScale.scaleY()+y)-handSprite.l()/2f);
														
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


	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * backgroundRegion with its tier in bonusLevel, a miss costs one of the misses left.
	 */
	private void updateCollisions() {
		int shot = hunt.step(getStage(), enemyB.value == 1L, animationB.value == 1L, frameSprite);
		if (shot != 0) {
			animationD.value -= 1;
			fontSmall.a();
		}
		if (shot == 1) {
			backgroundRegion.value = 1;
			bonusLevel.value = hunt.tier();
			fontScore.a();
		}
		if (shot == -1) {
			animationA.value -= 1;
		}
	}
}
