/*
 * Runs one boar-hunting level on a scene2d stage. The constructor loads fonts and sounds, builds
 * scenery and counter labels, attaches bush and reload handlers, then places the gate, whose
 * delayed callbacks open play. Play is a state machine: lowEnemy.value is 1 when ready, 2 while
 * aiming, and 0 or 20 when blocked. levelLabel.value is set to 1 by a touch release and back to 0
 * by a callback 0.2 seconds later. Each frame updateLevel passes those flags and bubble to
 * BoarHunt, and a judged shot spends ammo and records a hit combo or a miss. Timed callbacks after
 * each release turn combos into score and end the level on too many misses or on 1350 points.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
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
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.core.BoarHunt;

public class LevelScreen16 extends BaseScreen implements Listener {

    // ── Blocks ────────────────────────────────────────────────────────────────
    Block tileZ;
    Block platform01;
    Block platform05;
    Block platform06;
    Block platform09;
    Block platform10;
    Block signPlate, leftBanner, rightBanner;
    AlphaAction offset;

    // ── Scrollers / movers ───────────────────────────────────────────────────
    ScrollingActor scrollerA, scrollerB, scrollerC, scrollerD, scrollerE, scrollerF, scrollerG;
    ScrollingActor scrollerH, scrollerI, scrollerJ, scrollerK, scrollerL, scrollerM, scrollerN;
    ScrollingActor scrollerO, scrollerP, scrollerQ, scrollerR, scrollerS, scrollerT, scrollerU;
    ScrollingActor scrollerV, scrollerW, scrollerX, scrollerY, scrollerZ;

    // ── Sounds ───────────────────────────────────────────────────────────────
    Sound imageBf;
    Sound imageBj;


    // ── Labels ───────────────────────────────────────────────────────────────
    private GroupLabel midItem;
    private BonusLabel animationBp, animationBq;
    private BitmapFont   font, smallFont;
    private MissesLabel counterBu;
    /**
     * Same object as levelLabel; both names are assigned together in buildLevel. The touch
     * handlers write its value as the shot-release flag, and updateLevel reads that flag through
     * levelLabel.
     */
    private LevelLabel  exitDoor;
    private AmmoLabel   configBx;

    Block backgroundFar;
    Block widgetT2, widgetU2, widgetV2, widgetW2, widgetX2, widgetY2, widgetZ2;

    /**
     * The call order matters. buildLevel builds goalLabel with bigFont from loadAssets.
     * attachListeners needs the bushes from buildLevel. buildLayout adds the overlays made in
     * loadAssets, and its gate callback uses labels from buildLevel. The navigator is stored last,
     * but it is only read when an ending switches screens.
     */
    public LevelScreen16(Game context, String screenName, Navigator navigator){
        super(context, screenName);
        loadAssets();
        buildLevel();
        attachListeners();

        buildLayout();

        setupInput();


        // The same navigator object is passed on to each MapScreen that this screen opens at a
        // level ending.
        this.navigator = navigator;
        this.navigator.setListener(this);
    }

    /**
     * Thin wrapper that forwards its three arguments unchanged to the inherited moveAction and
     * returns the MoveToAction it builds.
     */
    private MoveToAction createLayout(float offsetX, float offsetY, float scrollSpeedX) {
        return moveAction(offsetX, offsetY, scrollSpeedX);
    }

    /**
     * Set in the constructor after the layout is built, and handed to both MapScreen constructions
     * in the ending callbacks.
     */
    public Navigator navigator;
    /**
     * Full-screen 1300 by 690 covers created in loadAssets with alpha 0. fadeOverlay also carries
     * the 0.5 second after-shot checks on its action queue, and both endings fade it in before
     * leaving.
     */
    Block fadeOverlay;
    Block fadeOverlay2;
    /**
     * Holds only the last zero-alpha action made in loadAssets, because the field is reassigned
     * for the second overlay.
     */
    AlphaAction overlayAction;
    /**
     * Set to 1 by updateLevel on a hit. It is cleared when a combo of 2 to 6 is turned into bonus;
     * any other combo value leaves it at 1.
     */
    private CountLabel collectFlag;
    /**
     * Aiming state. 0 means blocked, 1 ready for a touch, 2 touch held, and 20 out of bullets.
     * touchDown acts only on 1 and touchUp only on 2. updateLevel tells BoarHunt whether it is 1.
     */
    private CountLabel lowEnemy;
    /**
     * Combo tier from hunt.tier() after each hit. Tiers 2 to 6 are worth 5, 10, 15, 20 and 25
     * points, that is (tier - 1) * 5; other tiers add nothing.
     */
    private CountLabel comboCounter;
    private BonusLabel hiddenBonusLabel;
    /**
     * Bonus total, raised by the same per-tier amounts as bonusItem and reset to 0 just before the
     * win path changes screens.
     */
    private BonusLabel bonus;
    /**
     * Level score. A hit's tier points are added 0.2 seconds after the bonus, and a value of 1350
     * or more wins the level at the 0.5 second check.
     */
    private ScoreLabel bonusItem;
    /**
     * Bullets left, also reachable as ammo. It starts at 0 and becomes 6 when play opens or a
     * reload finishes. Each judged shot takes one, and at 4 or fewer the hazard is put on the
     * stage.
     */
    private AmmoLabel ammoLabel;
    /**
     * Same object as ammoLabel; the after-shot checks read it through this name.
     */
    AmmoLabel ammo;
    private Label goalLabel;
    /**
     * Misses left, also reachable as missesLabel. It starts at 6, loses one per missed shot and
     * gains two per onEvent. At 2 or fewer killedIcon is raised, and at -1 or fewer the level
     * fails.
     */
    private MissesLabel misses;
    /**
     * Same object as misses; buildLevel sets it up and onEvent writes to it through this name.
     */
    MissesLabel missesLabel;
    /**
     * Starts at 22 and stays on the stage until play opens; it is then removed and set to 0. From
     * then on its value is the release flag handed to hunt.step.
     */
    private LevelLabel levelLabel;
    private GroupLabel groupLabel;
    Block topBand;
    /**
     * The six column blocks are sized and placed in buildLevel, but they join the stage only in
     * the gate's inner opening callback.
     */
    Block columnAt630;
    Block columnAt670;
    Block columnAt870;
    Block columnAt452;
    Block columnAt258;
    Block columnAt110;
    Block extraBlock1;
    Block extraBlock2;
    Block extraBlock3;
    Block background1;
    Block background2;
    Block bush61;
    Block bush68;
    Block bush6;
    Block bush67;
    Block bush62;
    Block bush66;
    Block bush63;
    Block bush64;
    Block bush65;
    Block bush69;
    Block bush70;
    Block bush699;
    /**
     * Added in buildLevel, then removed and re-added to the front once misses fall to 2 or fewer.
     */
    Block killedIcon;
	com.ixradex.cazandojabalis.core.Block helpButton;
	/**
	 * A 35 by 35 block from buildLayout with no image set in this class. The failure ending
	 * re-adds it and fades it in before switching screens.
	 */
	com.ixradex.cazandojabalis.core.Block intro;
	/**
	 * Reload control made in attachListeners. It reaches the stage only through the after-shot
	 * checks when ammo is 4 or less, and touching it runs the reload chain.
	 */
	com.ixradex.cazandojabalis.core.Block hazard;
	/**
	 * Draggable 1020 by 520 panel that sets the aiming offsets. Each visible replacement gets its
	 * own drag listener. When ammo runs out or the level ends, this field points at a zero-size
	 * placeholder that is not on the stage.
	 */
	com.ixradex.cazandojabalis.actors.ScrollingActor sceneView;
	/**
	 * Handed to hunt.step every frame. After a release it sits at sceneView's point (476, 157)
	 * scaled, and 0.2 seconds later it is parked again near (-100, -100) scaled.
	 */
	com.ixradex.cazandojabalis.actors.ScrollingActor bubble;
	/**
	 * Actor with the animMira image. It is removed at each release and rebuilt 0.2 seconds later
	 * at (465, 455) scaled, while the opening one starts at (465, 210).
	 */
	com.ixradex.cazandojabalis.actors.BoundedScroller cart;
	/**
	 * Its action queue drives most timed steps: the opening delays, the after-release callback,
	 * the ammo-empty animation and the reload chain.
	 */
	com.ixradex.cazandojabalis.actors.BoundedMover gate;
	/**
	 * Created again at each release, at the same point the replacement bubble gets.
	 */
	com.ixradex.cazandojabalis.actors.ScrollingActor hitMarker;
	com.ixradex.cazandojabalis.core.Block leftBox;
	com.ixradex.cazandojabalis.core.Block leftBox2;
	com.ixradex.cazandojabalis.core.Block leftBox3;
	com.ixradex.cazandojabalis.core.Block leftBox4;
	com.ixradex.cazandojabalis.core.Block leftBox5;
	com.ixradex.cazandojabalis.core.Block exitButton;
	com.ixradex.cazandojabalis.core.Block basket;
	com.ixradex.cazandojabalis.core.Block floor;
	com.ixradex.cazandojabalis.core.Block floor2;
	com.ixradex.cazandojabalis.core.Block pillarOne;
	com.ixradex.cazandojabalis.core.Block pillarTwo;
	com.ixradex.cazandojabalis.core.Block pillarThree;
	com.ixradex.cazandojabalis.core.Block pillarFive;
	com.ixradex.cazandojabalis.core.Block bottomPipe;
	/**
	 * The five sounds created in loadAssets. Both endings stop and then dispose each of them after
	 * calling setScreen.
	 */
	Sound mainSound;
	Sound fastSound;
	Sound altShotSound;
	Sound extraPunchSound;
	Sound extraSound;
	/**
	 * Preferences store opened under the name cazagua. The win path writes 22 under the key of the
	 * same name and flushes it.
	 */
	private Preferences gameMusic;
	/**
	 * A fresh Label with bigFont is built for each ending message and placed before its text is
	 * set.
	 */
	private com.ixradex.cazandojabalis.core.Label banner;
	private BitmapFont bigFont;
    Block backButton;
    Block platform02;
    Block platform03;
    Block platform04;
    Block platform07;
    Block platform08;
    Block platform11;
    Block platform12;
	Block tileA;
	Block tileB;
	Block tileD;
	Block tileE;
	Block tileF;
	Block tileG;
	Block tileH;
	Block tileI;
	Block tileJ;
	Block tileK;
	Block tileL;
	Block tileM;
	Block tileN;
	Block tileO;
	Block tileP;
	Block tileQ;
	Block tileR;
	Block tileS;
	Block tileT;
	Block tileU;
	Block tileV;
	Block tileW;
	Block tileX;
	Block tileY;
	ScrollingActor buttonAA;
	ScrollingActor buttonAB;
	ScrollingActor buttonAC;
	ScrollingActor buttonAD;
	ScrollingActor buttonAE;
	ScrollingActor buttonAF;
	ScrollingActor buttonAG;
	ScrollingActor buttonAH;
	ScrollingActor buttonAI;
	ScrollingActor buttonAJ;
	ScrollingActor buttonAK;
	ScrollingActor buttonAL;
	ScrollingActor buttonAM;
	ScrollingActor buttonAN;
	ScrollingActor buttonAO;
	ScrollingActor buttonAP;
	ScrollingActor buttonAQ;
	ScrollingActor buttonAR;
	ScrollingActor buttonAS;
	ScrollingActor buttonAT;
	ScrollingActor buttonAU;
	ScrollingActor buttonAV;
	ScrollingActor buttonAW;
	ScrollingActor buttonAX;
	ScrollingActor buttonAY;
	ScrollingActor buttonAZ;
	ScrollingActor buttonAt;
	ScrollingActor buttonAu;
	ScrollingActor buttonAv;
	ScrollingActor buttonAw;
	ScrollingActor buttonAx;
	ScrollingActor buttonAy;
	ScrollingActor buttonAz;
	ScrollingActor buttonBa;
	ScrollingActor buttonBb;
	ScrollingActor buttonBc;
	ScrollingActor buttonBd;
	Block spareBlock;
	Block extraBlock;
	Block background;
	Block hud;
	Block bg;
	Block ceiling;

	/**
	 * Creates the screen's actors. Only bubble, background, gate, basket, fadeOverlay and fadeOverlay2
	 * go onto the stage right away; the rest are added when the gate's nested callback runs.
	 */
	private void buildLayout() {
		// These 35 by 35 blocks get no image or position here and are not added to the stage by
		// this method.
		extraBlock = new Block(35f, 35f, false);
		hud = new Block(35f, 35f, false);
		helpButton = new Block(35f, 35f, false);
		bg = new Block(35f, 35f, false);
		ceiling = new Block(35f, 35f, false);
		floor = new Block(35f, 35f, false);
		widgetT2 = new Block(35f, 35f, false);
		widgetU2 = new Block(35f, 35f, false);
		widgetV2 = new Block(35f, 35f, false);
		widgetW2 = new Block(35f, 35f, false);
		widgetX2 = new Block(35f, 35f, false);
		widgetY2 = new Block(35f, 35f, false);
		widgetZ2 = new Block(35f, 35f, false);
		tileA = new Block(35f, 35f, false);
		tileB = new Block(35f, 35f, false);
		intro = new Block(35f, 35f, false);
		tileD = new Block(35f, 35f, false);
		tileE = new Block(35f, 35f, false);
		tileF = new Block(35f, 35f, false);
		tileG = new Block(35f, 35f, false);
		tileH = new Block(35f, 35f, false);
		tileI = new Block(35f, 35f, false);
		tileJ = new Block(35f, 35f, false);
		tileK = new Block(35f, 35f, false);
		tileL = new Block(35f, 35f, false);
		tileN = new Block(35f, 35f, false);
		tileM = new Block(35f, 35f, false);
		tileO = new Block(35f, 35f, false);
		tileP = new Block(35f, 35f, false);
		tileQ = new Block(35f, 35f, false);
		tileR = new Block(35f, 35f, false);
		tileS = new Block(35f, 35f, false);
		tileT = new Block(35f, 35f, false);
		tileU = new Block(35f, 35f, false);
		tileV = new Block(35f, 35f, false);
		tileW = new Block(35f, 35f, false);
		tileX = new Block(35f, 35f, false);
		tileY = new Block(35f, 35f, false);
		// Placeholders parked far off-screen
		sceneView = new ScrollingActor(0f, 0f, false);
		// sceneView and cart start at the same point, and both are replaced inside the gate
		// callback below.
		sceneView.setPosition(ScreenScale.scaleX()*57300f, ScreenScale.scaleY()*-15300f);
		cart = new BoundedScroller(0f, 0f, false);
		cart.setPosition(ScreenScale.scaleX()*57300f, ScreenScale.scaleY()*-15300f);
		// Zero-size actors parked at large scaled coordinates, far outside the area the level
		// uses; this method adds none of them to the stage.
		buttonAt = new ScrollingActor(0f, 0f, false);
		buttonAt.setPosition(ScreenScale.scaleX()*-7370f, ScreenScale.scaleY()*9790f);
		buttonAu = new ScrollingActor(0f, 0f, false);
		buttonAu.setPosition(ScreenScale.scaleX()*8300f, ScreenScale.scaleY()*5300f);
		// A 1 by 1 bubble centred on (-100, -100) scaled, so it starts below and left of the
		// origin.
		bubble = new ScrollingActor(1f, 1f, true);
		bubble.setImage(Assets.imgNegro, false);
		bubble.setPosition(ScreenScale.scaleX()*-100f - bubble.getWidth()/2f, ScreenScale.scaleY()*-100f - bubble.getHeight()/2f);
		getStage().addActor(bubble);
		// A 1000 by 600 backdrop centred on (550, 350) scaled. It is added after the buildLevel
		// scenery, so the stage draws it above that scenery.
		background = new Block(1000f, 600f, true);
		background.setImage(Assets.imgNegro, false);
		background.setPosition(ScreenScale.scaleX()*550f - background.getWidth() /2f, ScreenScale.scaleY()*350f - background.getHeight() /2f);
		getStage().addActor(background);
		buttonAE = new ScrollingActor(0f, 0f, false);
		buttonAE.setPosition(ScreenScale.scaleX()*53400f, ScreenScale.scaleY()*5500f);
		buttonAF = new ScrollingActor(0f, 0f, false);
		buttonAF.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*-5500f);
		buttonAv = new ScrollingActor(0f, 0f, false);
		buttonAv.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAx = new ScrollingActor(0f, 0f, false);
		buttonAx.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAw = new ScrollingActor(0f, 0f, false);
		buttonAw.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAy = new ScrollingActor(0f, 0f, false);
		buttonAy.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAz = new ScrollingActor(0f, 0f, false);
		buttonAz.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAA = new ScrollingActor(0f, 0f, false);
		buttonAA.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAC = new ScrollingActor(0f, 0f, false);
		buttonAC.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAB = new ScrollingActor(0f, 0f, false);
		buttonAB.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAD = new ScrollingActor(0f, 0f, false);
		buttonAD.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAG = new ScrollingActor(0f, 0f, false);
		buttonAG.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAH = new ScrollingActor(0f, 0f, false);
		buttonAH.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAI = new ScrollingActor(0f, 0f, false);
		buttonAI.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAJ = new ScrollingActor(0f, 0f, false);
		buttonAJ.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAK = new ScrollingActor(0f, 0f, false);
		buttonAK.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAL = new ScrollingActor(0f, 0f, false);
		buttonAL.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAM = new ScrollingActor(0f, 0f, false);
		buttonAM.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAN = new ScrollingActor(0f, 0f, false);
		buttonAN.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAO = new ScrollingActor(0f, 0f, false);
		buttonAO.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAP = new ScrollingActor(0f, 0f, false);
		buttonAP.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAQ = new ScrollingActor(0f, 0f, false);
		buttonAQ.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAR = new ScrollingActor(0f, 0f, false);
		buttonAR.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAS = new ScrollingActor(0f, 0f, false);
		buttonAS.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAT = new ScrollingActor(0f, 0f, false);
		buttonAT.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAU = new ScrollingActor(0f, 0f, false);
		buttonAU.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAV = new ScrollingActor(0f, 0f, false);
		buttonAV.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAW = new ScrollingActor(0f, 0f, false);
		buttonAW.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAX = new ScrollingActor(0f, 0f, false);
		buttonAX.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAY = new ScrollingActor(0f, 0f, false);
		buttonAY.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonAZ = new ScrollingActor(0f, 0f, false);
		buttonAZ.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonBa = new ScrollingActor(0f, 0f, false);
		buttonBa.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonBd = new ScrollingActor(0f, 0f, false);
		buttonBd.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonBb = new ScrollingActor(0f, 0f, false);
		buttonBb.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
		buttonBc = new ScrollingActor(0f, 0f, false);
		buttonBc.setPosition(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);

		// A 125 by 274 gate centred on (455, 155) scaled. The outer callback fires after 3 seconds
		// and the inner one 0.9 seconds later, so play opens about 3.9 seconds after the stage
		// starts acting.
		gate = new BoundedMover(125f, 274f, true);
		gate.setPosition(ScreenScale.scaleX() * 455f - gate.getWidth() / 2f, ScreenScale.scaleY() * 155f - gate.getHeight() / 2f);
		gate.setImage(Assets.animParado1, true, true);
		// After a delay the gate animates, then the level pieces and the draggable view appear
		gate.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
			@Override
			public void run () {
				gate.setAnimation(Assets.animBaja, true, Assets.animBaja, true, false);
				gate.addAction(Actions.sequence(Actions.delay(0.9f),
						Actions.run(new Runnable() {
					@Override
					public void run () {
						// levelLabel, goalLabel, ammoLabel and lowEnemy are not assigned in this
						// method. They must hold objects by the time this inner callback runs, or
						// these calls throw NullPointerException.
						levelLabel.remove();
						goalLabel.remove();
						// Six bullets for the first round; updateLevel subtracts one per judged
						// shot.
						ammoLabel.value = 6L;
						gate.setAnimation(Assets.animParac, true, Assets.animParac, true, false);
						// The columns join the stage only now, so they draw above everything added
						// earlier, including the background and the gate.
						getStage().addActor(columnAt870);
						getStage().addActor(columnAt670);
						getStage().addActor(columnAt630);
						getStage().addActor(columnAt452);
						getStage().addActor(columnAt258);
						getStage().addActor(columnAt110);
						// The call goes to the old instance before the field is reassigned on the
						// next line. After that the old instance can no longer be reached through
						// sceneView.
						sceneView.remove();
						sceneView = new ScrollingActor(1020f, 520f, true);
						sceneView.setImage(Assets.animPantalla, true, true);
						sceneView.setPosition(ScreenScale.scaleX() * 500f - sceneView.getWidth() / 2f,
								ScreenScale.scaleY() * 305f - sceneView.getHeight() / 2f);
						getStage().addActor(sceneView);
						// This replaces the cart parked off-screen at the start, so the drag
						// handler below works with this new instance and not the placeholder.
						cart = new BoundedScroller(65f, 65f, true);
						cart.setImage(Assets.animMira, true, true);
						cart.setPosition(ScreenScale.scaleX() * 465f - cart.getWidth() / 2f,
								ScreenScale.scaleY() * 210f - cart.getHeight() / 2f);
						getStage().addActor(cart);
						// Dragging the view moves it together with the gate, the bubble and the cart
						sceneView.addListener(new DragListener() {
							@Override
							public void touchDragged(InputEvent event, float x, float y, int pointer) {
								// All four pieces get the same sum, offset by half of sceneView's
								// getWidth() and getHeight() rather than their own. They therefore stay stacked
								// on one point while dragging.
								sceneView.moveBy(ScreenScale.scaleX()*35f + x - sceneView.getWidth()/2f,
										ScreenScale.scaleY()*210f + y - sceneView.getHeight()/2f);
								gate.moveBy(ScreenScale.scaleX()*35f + x - sceneView.getWidth()/2f,
										ScreenScale.scaleY()*210f + y - sceneView.getHeight()/2f);
								bubble.moveBy(ScreenScale.scaleX()*35f + x - sceneView.getWidth()/2f,
										ScreenScale.scaleY()*210f + y - sceneView.getHeight()/2f);
								cart.moveBy(x + ScreenScale.scaleX()*35f - sceneView.getWidth()/2f,
										y + ScreenScale.scaleY()*210f - sceneView.getHeight()/2f);
							}
						});
						// Setting lowEnemy to 1 lets the next touchDown start aiming. Setting
						// levelLabel to 0 keeps hunt.step from judging a shot before the first
						// release.
						lowEnemy.value = 1L;
						levelLabel.value = 0L;
						// hud drops the 35 by 35 block made above for a 5 by 5 one. Its moveTo has
						// zero duration, so it lands at x 300 scaled and y 100 on its first acted
						// frame.
						hud = new Block(5f, 5f, true);
						hud.setImage(Assets.imgNegro, false);
						hud.setPosition(ScreenScale.scaleX() * -200f - hud.getWidth() / 2f, -200f);
						hud.addAction(Actions.moveTo(ScreenScale.scaleX() * 300f
								- hud.getWidth() / 2f, 100f, 0f));
						getStage().addActor(hud);
					}
				})));
			}
		})));
		getStage().addActor(gate);

		// A 1300 by 70 strip at the origin. It is added after the gate, so it draws above the gate
		// where the two overlap.
		basket = new Block(1300f, 70f, true);
		basket.setImage(Assets.imgNegro, true);
		basket.setPosition(0f, 0f);
		getStage().addActor(basket);
		// fadeOverlay and fadeOverlay2 are not created in this method, so whatever they hold on entry is
		// what gets added.
		getStage().addActor(fadeOverlay);
		getStage().addActor(fadeOverlay2);
	}

	// Touch handling: aiming on press, shot resolution and end-of-level checks on release.
	private void setupInput() {
		// The listener is on the stage, so it gets touches across the whole screen, including
		// touches that the bush listeners also handle.
		getStage().addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent actor, float x, float y, int pointer, int button) {
				super.touchDown(actor, x, y, pointer, button);

				// Only the ready state starts aiming. Setting 2 means touchUp will resolve this
				// touch, and further touchDowns do nothing until the state returns to 1.
				if (lowEnemy.value == 1) {
					lowEnemy.value = 2;

					// Positions use design coordinates multiplied by ScreenScale, then shifted by
					// half of getWidth() or getHeight(). For example, with scaleX() 1.5 and getWidth() 100, the x is 1.5
					// * 665 - 50 = 947.5.
					cart.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 665 - cart.getWidth() / 2,
							ScreenScale.scaleY() * 220 - cart.getHeight() / 2, 0), Actions.scaleTo(
							1.4f, 1.4f, 0)));

					createLayout(x, y, 0f);

					// The panel's centre goes to the touch point shifted by (35, 210) scaled. With
					// scale 1, x 300 and width 1020, its left edge lands at 35 + 300 - 510 = -175.
					sceneView.addAction(Actions.moveTo(ScreenScale.scaleX() * 35 + x - sceneView.getWidth()
							/ 2, ScreenScale.scaleY() * 210 + y - sceneView.getHeight() / 2));

					// cart, bubble and gate follow the touch with their own fixed offsets. gate
					// keeps its y at 155 scaled and tracks only x.
					cart.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 16 - cart.getWidth() / 2,
							ScreenScale.scaleY() * 110 + y - cart.getHeight() / 2));
					bubble.addAction(Actions.moveTo(ScreenScale.scaleX() * 6 + x - bubble.getWidth() / 2, y
							+ ScreenScale.scaleY() * 120 - bubble.getHeight() / 2));

					gate.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 5 - gate.getWidth() / 2,
							ScreenScale.scaleY() * 155 - gate.getHeight() / 2));
				}
				// Returning true keeps the touch, so touchUp is delivered for it.
				return true;
			}

			@Override
			public void touchUp(InputEvent actor, float x, float y, int pointer, int button) {
				super.touchUp(actor, x, y, pointer, button);

				// Only a touch that started aiming is resolved. lowEnemy goes to 0 so no new aim
				// can begin, and exitDoor set to 1 lets updateLevel judge the shot through
				// levelLabel.
				if (lowEnemy.value == 2) {
					lowEnemy.value = 0;
					exitDoor.value = 1;

					// This strip and the six blocks after it repeat the topBand and column shapes
					// from buildLevel. Each block's x is 10 units smaller, for example 620 instead
					// of 630 and 100 instead of 110.
					floor2 = new Block(1150, 50, true);
					floor2.setImage(Assets.imgNegro, false);
					floor2.setPosition(0, ScreenScale.scaleY() * 595
							- floor2.getHeight() / 2);
					getStage().addActor(floor2);

					pillarOne = new Block(50, 600, true);
					pillarOne.setImage(Assets.imgNegro, false);
					pillarOne.setPosition(ScreenScale.scaleX() * 620
							- pillarOne.getWidth() / 2, 0);
					getStage().addActor(pillarOne);

					pillarTwo = new Block(50, 600, true);
					pillarTwo.setImage(Assets.imgNegro, false);
					pillarTwo.setPosition(ScreenScale.scaleX() * 660
							- pillarTwo.getWidth() / 2, 0);
					getStage().addActor(pillarTwo);

					pillarThree = new Block(350, 600, true);
					pillarThree.setImage(Assets.imgNegro, false);
					pillarThree.setPosition(ScreenScale.scaleX() * 860
							- pillarThree.getWidth() / 2, 0);
					getStage().addActor(pillarThree);

					leftBox = new Block(307, 600, true);
					leftBox.setImage(Assets.imgNegro, false);
					leftBox.setPosition(ScreenScale.scaleX() * 442
							- leftBox.getWidth() / 2, 0);
					getStage().addActor(leftBox);
					pillarFive = new Block(80, 600, true);
					pillarFive.setImage(Assets.imgNegro, false);
					pillarFive.setPosition(ScreenScale.scaleX() * 248
							- pillarFive.getWidth() / 2, 0);
					getStage().addActor(pillarFive);
					bottomPipe = new Block(215, 600, true);
					bottomPipe.setImage(Assets.imgNegro, false);
					bottomPipe.setPosition(ScreenScale.scaleX() * 100
							- bottomPipe.getWidth() / 2, 0);
					getStage().addActor(bottomPipe);

					// hitMarker and the replacement bubble get the same point: sceneView.getX() + 476
					// * scaleX() and sceneView.getY() + 157 * scaleY().
					hitMarker = new ScrollingActor(1, 1, true);
					hitMarker.setImage(
							Assets.imgNegro, true);
					hitMarker.setY(sceneView.getY()
							+ ScreenScale.scaleY() * 157
							- hitMarker.getHeight() / 2);
					hitMarker.setX(sceneView.getX()
							+ ScreenScale.scaleX() * 476
							- hitMarker.getWidth() / 2);
					getStage().addActor(hitMarker);
					// cart stays off the stage while the shot is judged, and a new instance is
					// built in the 0.2 second callback.
					cart.remove();

					// The bubble that hunt.step reads is swapped for one at the shot point for the
					// 0.2 seconds that exitDoor stays 1.
					bubble.remove();
					bubble = new ScrollingActor(1, 1, true);
					bubble.setImage(Assets.imgNegro, false);
					bubble.setY(sceneView.getY()
							+ ScreenScale.scaleY() * 157
							- bubble.getHeight() / 2);
					bubble.setX(sceneView.getX()
							+ ScreenScale.scaleX() * 476
							- bubble.getWidth() / 2);
					getStage().addActor(bubble);

					// Everything after the shot runs 0.2 seconds later in this callback, which is
					// queued on the gate.
					gate.addAction(Actions.sequence(Actions.delay(0.2f),
							Actions.run(new Runnable() {
								public void run() {
									floor2 = new Block(1150, 50,
											true);
									floor2.setImage(
											Assets.imgNegro, false);
									floor2.setPosition(0, ScreenScale.scaleY() * 595
											- floor2.getHeight() / 2);
									getStage().addActor(floor2);

									// lowEnemy back at 1 and exitDoor at 0 close the judging
									// window and allow the next aim.
									lowEnemy.value = 1;
									exitDoor.value = 0;

									// Removing and re-adding gate and basket puts them after the
									// blocks added at release, so they draw on top again.
									gate.remove();
									getStage().addActor(gate);


									basket.remove();
									getStage().addActor(basket);

									// The new cart starts higher than the opening one, at y 455
									// scaled instead of 210.
									cart.remove();
									cart = new BoundedScroller(65, 65,
											true);
									cart.setAnimation(Assets.animMira, true, true);
									cart.setPosition(ScreenScale.scaleX() * 465
											- cart.getWidth() / 2, ScreenScale.scaleY() * 455
											- cart.getHeight() / 2);
									getStage().addActor(cart);

									// A fresh panel needs its own drag listener, added below,
									// because a listener belongs to the actor it was added to.
									sceneView.remove();
									sceneView = new ScrollingActor(1020, 520, true);
									sceneView.setAnimation(Assets.animPantalla, true, true);
									sceneView.setPosition(ScreenScale.scaleX() * 500
											- sceneView.getWidth() / 2, ScreenScale.scaleY() * 305
											- sceneView.getHeight() / 2);
									getStage().addActor(sceneView);

									// bubble returns to its parked point and stays out of the
									// aiming area until the next release.
									bubble.remove();
									bubble = new ScrollingActor(1, 1, true);
									bubble.setImage(
											Assets.imgNegro, false);
									bubble.setPosition(ScreenScale.scaleX() * -100
											- bubble.getWidth() / 2, ScreenScale.scaleY() * -100
											- bubble.getHeight() / 2);
									getStage().addActor(bubble);

									// The drag arithmetic matches the opening listener. One delta,
									// computed from the touch and sceneView's size, is applied to
									// all four actors.
									sceneView.addListener(new DragListener() {
										@Override
										public void touchDragged(InputEvent actor, float x, float y, int pointer) {
											sceneView.moveBy(ScreenScale.scaleX() * 35
													+ x - sceneView.getWidth() / 2, ScreenScale.scaleY() * 210
													+ y - sceneView.getHeight() / 2);
											gate.moveBy(ScreenScale.scaleX() * 35
													+ x - sceneView.getWidth() / 2, ScreenScale.scaleY() * 210
													+ y - sceneView.getHeight() / 2);
											bubble.moveBy(ScreenScale.scaleX() * 35
													+ x - sceneView.getWidth() / 2, ScreenScale.scaleY() * 210
													+ y - sceneView.getHeight() / 2);
											cart.moveBy(x + ScreenScale.scaleX() * 35
													- sceneView.getWidth() / 2, y + ScreenScale.scaleY() * 210
													- sceneView.getHeight() / 2);

										}
									});

									// A hit is waiting to be counted. Tiers 2 to 6 add (tier - 1)
									// * 5 to bonus and clear the flag; for example tier 4 adds 15.
									// Any other tier adds nothing and leaves collectFlag at 1.
									if (collectFlag.value == 1) {
										if (comboCounter.value == 2) {
											bonus.value += 5;
											collectFlag.value = 0;
										}

										if (comboCounter.value == 3) {
											bonus.value += 10;
											collectFlag.value = 0;
										}

										if (comboCounter.value == 4) {
											bonus.value += 15;
											collectFlag.value = 0;
										}

										if (comboCounter.value == 5) {
											bonus.value += 20;
											collectFlag.value = 0;
										}

										if (comboCounter.value == 6) {
											bonus.value += 25;
											collectFlag.value = 0;
										}

										// The matching points go to bonusItem a further 0.2
										// seconds later, about 0.4 seconds after release, ahead of
										// the 0.5 second win check. The callback reads
										// comboCounter at that moment, not the value seen above.
										gate.addAction(Actions.sequence(
												Actions.delay(0.2f),
												Actions.run(new Runnable() {
													public void run() {

														if (comboCounter.value == 2) {
															bonusItem.value += 5;
														}

														if (comboCounter.value == 3) {
															bonusItem.value += 10;
														}

														if (comboCounter.value == 4) {
															bonusItem.value += 15;
														}

														if (comboCounter.value == 5) {
															bonusItem.value += 20;
														}

														if (comboCounter.value == 6) {
															bonusItem.value += 25;
														}

													}
												})));
									}

									// At 4 bullets or fewer the hazard is added, or moved to the
									// front, so a reload can be touched. With 6 bullets per load,
									// that first happens after the second shot.
									if (ammo.value <= 4) {
										hazard.remove();
										getStage().addActor(hazard);
									}
									// With no bullets left, lowEnemy becomes 20. Neither touch
									// handler acts on 20, so aiming stays blocked until a hazard
									// reload sets it back to 1.
									if (ammo.value == 0) {
										hazard.remove();
										getStage().addActor(hazard);
										cart.remove();

										sceneView.remove();
										lowEnemy.value = 20;
										// sceneView now points at a zero-size placeholder off the
										// stage at large scaled coordinates.
										sceneView = new ScrollingActor(0,
												0, false);
										sceneView.setPosition(ScreenScale.scaleX() * 57300,
												ScreenScale.scaleY() * -15300);

										// 0.4 seconds later the gate switches to the animPara0 and
										// animPara00 animations.
										gate.addAction(Actions.sequence(
												Actions.delay(0.4f),
												Actions.run(new Runnable() {
													public void run() {
														gate.setAnimations(
																Assets.animPara0,
																true,
																Assets.animPara00,
																true, false);

													}
												})));
									}
								}
							})));

					// This second timeline is queued on fadeOverlay and fires 0.5 seconds after
					// release, after the score updates queued on the gate.
					fadeOverlay.addAction(Actions.sequence(Actions.delay(0.5f),
							Actions.run(new Runnable() {
								public void run() {

									if (misses.value <= 2) {
										killedIcon.remove();
										getStage().addActor(killedIcon);


									}

									// Failure check. Starting from 6 with no onEvent call in
									// between, the seventh miss brings misses to -1. Aiming is
									// blocked, and the gate, cart and panel leave the stage.
									if (misses.value <= -1) {
										lowEnemy.value = 0;
										sceneView.remove();
										gate.remove();
										cart.remove();

										sceneView = new ScrollingActor(0,
												0, false);
										sceneView.setPosition(ScreenScale.scaleX() * 57300,
												ScreenScale.scaleY() * -15300);

										// The overlay, score and misses labels are re-added so
										// they draw above the scene during the fade.
										fadeOverlay.remove();
										getStage().addActor(fadeOverlay);

										bonusItem.remove();
										misses.remove();

										getStage().addActor(bonusItem);
										getStage().addActor(misses);

										// The overlay jumps to alpha 0 and fades in over 1.5
										// seconds, and then the banner appears. intro then waits 2
										// seconds and fades in over 0.9 seconds before MapScreen
										// is set, about 4.4 seconds after this check.
										fadeOverlay.addAction(Actions.sequence(Actions.delay(0f),
												Actions.sequence(Actions.alpha(0f),
														Actions.fadeIn(1.5f),
														Actions.run(new Runnable() {
															public void run() {
																banner = new Label(
																		bigFont,
																		0, 0,
																		false);
																banner.setPosition(ScreenScale.scaleX() * 270
																		- banner.getWidth()
																		/ 2, ScreenScale.scaleY() * 400
																		- banner.getHeight()
																		/ 2);
																banner.setText("Demasiados fallos");
																getStage().addActor(banner);

																intro.remove();
																getStage().addActor(intro);

																intro.addAction(Actions.sequence(Actions.delay(2f),
																		Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f),
																				Actions.run(new Runnable() {
																					public void run() {
																						getGame().setScreen(new MapScreen(getGame(), "", navigator));

																						// Each of the five sounds gets stop() then dispose() after
																						// the screen change. The success path uses the same
																						// order.
																						mainSound.stop();
																						mainSound.dispose();
																						fastSound.stop();
																						fastSound.dispose();
																						extraSound.stop();
																						extraSound.dispose();
																						altShotSound.stop();
																						altShotSound.dispose();
																						extraPunchSound.stop();
																						extraPunchSound.dispose();
																					}
																				}))));
															}
														}))));
									}

									// Win check: a score of 1350 or more, the figure named in
									// goalLabel's text. At 25 points for a tier 6 hit, that takes
									// 54 such hits.
									if (bonusItem.value >= 1350) {
										hazard.remove();
										lowEnemy.value = 0;
										sceneView.remove();

										cart.remove();

										sceneView = new ScrollingActor(0,
												0, false);
										sceneView.setPosition(ScreenScale.scaleX() * 57300,
												ScreenScale.scaleY() * -15300);

										// The gate returns to animParado1, the image it was given
										// in buildLayout.
										gate.setAnimations(Assets.animParado1,
												true,
												Assets.animParado1,
												true, false);

										banner = new Label(bigFont, 0,
												0, false);
										banner.setPosition(ScreenScale.scaleX() * 350
												- banner.getWidth() / 2, ScreenScale.scaleY() * 350
												- banner.getHeight() / 2);
										banner.setText("Nivel superado");
										getStage().addActor(banner);

										bonusItem.remove();
										misses.remove();

										getStage().addActor(bonusItem);
										getStage().addActor(misses);

										fadeOverlay.remove();
										getStage().addActor(fadeOverlay);

										// The value 22 is stored and flushed at once, before the 2
										// second delay and the 0.9 second fade that lead to the
										// screen change.
										gameMusic.putLong("cazagua", 22L);
										gameMusic.flush();
										fadeOverlay.addAction(Actions.sequence(Actions.delay(2f),
												Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.9f),
														Actions.run(new Runnable() {
															public void run() {
																// bonus is cleared before the next screen is set.
																bonus.value = 0;
																getGame().setScreen(new MapScreen(getGame(), "", navigator));
																mainSound.stop();
																mainSound.dispose();
																fastSound.stop();
																fastSound.dispose();
																extraSound.stop();
																extraSound.dispose();
																altShotSound.stop();
																altShotSound.dispose();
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
     * Each frame runs the inherited update first and then judges shots through updateLevel.
     */
    @Override
    public void update(float delta) {
        super.update(delta);
        updateLevel();

    }

    /**
     * Every event adds two misses, whatever book and count hold. For example, 1 left becomes 3,
     * and -1 becomes 1, which is outside the failure range again.
     */
    @Override
    public void onEvent(String book, int count) {
        missesLabel.value+=2;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    /**
     * Must run first in the constructor, because buildLevel reads bigFont and buildLayout adds the
     * two overlays created here.
     */
    public void loadAssets() {

        // Each overlay gets an AlphaAction with alpha 0 and duration 0, so it is fully transparent
        // from its first acted frame. The endings later fade fadeOverlay in from 0.
        fadeOverlay=new Block(1300,690,true);
        fadeOverlay.setImage(Assets.imgNegro,true);
        fadeOverlay.setPosition(ScreenScale.scaleX()*0,ScreenScale.scaleY()*0);
        overlayAction= new AlphaAction();
        overlayAction.setAlpha(0);
        overlayAction.setDuration(0);
        fadeOverlay.addAction(overlayAction);
        fadeOverlay2=new Block(1300,690,true);
        fadeOverlay2.setImage(Assets.imgNegro, true);
        fadeOverlay2.setPosition(ScreenScale.scaleX()*0,ScreenScale.scaleY()*0);
        // Reassigning overlayAction leaves the field holding the second overlay's action; the
        // first overlay keeps its own instance.
        overlayAction= new AlphaAction();
        overlayAction.setAlpha(0);
        overlayAction.setDuration(0);
        fadeOverlay2.addAction(overlayAction);

        // Both fonts load the same font3 files and differ only in scale, 0.7 and 0.5 of
        // ScreenScale.scale(). A scale of 2, for example, gives 1.4 and 1.0.
        bigFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        bigFont.getData().setScale((ScreenScale.scale() * 0.7f));
        smallFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        smallFont.getData().setScale((ScreenScale.scale() * 0.5f));

        // These five sounds belong to this screen until an ending stops and disposes them.
        mainSound = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        mainSound.setLooping(0, true);

        altShotSound=Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        altShotSound.setLooping(0, true);

        fastSound=Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        fastSound.setLooping(0, true);

        extraPunchSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
        extraPunchSound.setLooping(0, true);

        extraSound = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        extraSound.setLooping(0, true);




    }

    /**
     * Builds scenery roughly in draw order: backgrounds, topBand, bushes, then counters, because
     * the stage draws actors added later on top.
     */
    public void buildLevel(){
        goalLabel =new Label(bigFont,0,0,false);
        goalLabel.setPosition(ScreenScale.scaleX() * 300 - goalLabel.getWidth() / 2, ScreenScale.scaleY() * 460 - goalLabel.getHeight() / 2);
        goalLabel.setText("Superar nivel 1350Ptos");


        // Two 1022 by 520 panels centred 1020 units apart, at (510, 305) and (1530, 305) scaled,
        // so at scale 1 they overlap by 2 units.
        background1=new Block(1022,520,true);
        background1.setImage(Assets.imgFondo6, true);
        background1.setPosition(ScreenScale.scaleX() * 510- background1.getWidth() / 2, ScreenScale.scaleY() *305 - background1.getHeight() / 2);
        getStage().addActor(background1);
        background2=new Block(1022,520,true);
        background2.setImage(Assets.imgFondo66, true);
        background2.setPosition(ScreenScale.scaleX() * 1530- background2.getWidth() / 2, ScreenScale.scaleY() *305 - background2.getHeight() / 2);
        getStage().addActor(background2);
        topBand=new Block(1150,50,true);
        topBand.setImage(Assets.imgNegro, false);
        topBand.setPosition(0,ScreenScale.scaleY()*595- topBand.getHeight() / 2);
        getStage().addActor(topBand);
        // Each column is centred on the x in its name. columnAt452 is 307 wide, for example, so at
        // scale 1 its left edge is 452 - 153.5 = 298.5.
        columnAt630=new Block(50,600,true);
        columnAt630.setImage(Assets.imgNegro, false);
        columnAt630.setPosition(ScreenScale.scaleX()*630- columnAt630.getWidth() / 2,0);
        columnAt670=new Block(50,600,true);
        columnAt670.setImage(Assets.imgNegro, false);
        columnAt670.setPosition(ScreenScale.scaleX()*670- columnAt670.getWidth() / 2,0);
        columnAt870=new Block(350,600,true);
        columnAt870.setImage(Assets.imgNegro, false);
        columnAt870.setPosition(ScreenScale.scaleX()*870- columnAt870.getWidth() / 2,0);
        columnAt452=new Block(307,600,true);
        columnAt452.setImage(Assets.imgNegro, false);
        columnAt452.setPosition(ScreenScale.scaleX()*452- columnAt452.getWidth() / 2,0);
        columnAt258=new Block(80,600,true);
        columnAt258.setImage(Assets.imgNegro, false);
        columnAt258.setPosition(ScreenScale.scaleX()*258- columnAt258.getWidth() / 2,0);
        columnAt110=new Block(215,600,true);
        columnAt110.setImage(Assets.imgNegro, false);
        columnAt110.setPosition(ScreenScale.scaleX()*110- columnAt110.getWidth() / 2,0);
        // Bushes subtract half of background2's size rather than their own. At scale 1, bush70
        // gets x 2265 - 511 = 1754 and y 570 - 260 = 310.
        bush70=new Block(130,70,true);
        bush70.setImage(Assets.imgJaras70, true);
        bush70.setPosition(ScreenScale.scaleX() * 2265- background2.getWidth() / 2, ScreenScale.scaleY() *570 - background2.getHeight() / 2);
        getStage().addActor(bush70);
        bush69=new Block(340,80,true);
        bush69.setImage(Assets.imgJaras69, true);
        bush69.setPosition(ScreenScale.scaleX() * 1775- background2.getWidth() / 2, ScreenScale.scaleY() *595 - background2.getHeight() / 2);
        getStage().addActor(bush69);
        bush65=new Block(285,90,true);
        bush65.setImage(Assets.imgJaras65, true);
        bush65.setPosition(ScreenScale.scaleX() * 1390- background2.getWidth() / 2, ScreenScale.scaleY() *590 - background2.getHeight() / 2);
        getStage().addActor(bush65);
        bush64=new Block(340,50,true);
        bush64.setImage(Assets.imgJaras64, true);
        bush64.setPosition(ScreenScale.scaleX() * 940- background2.getWidth() / 2, ScreenScale.scaleY() * 603 - background2.getHeight() / 2);
        getStage().addActor(bush64);
        bush63=new Block(110,100,true);
        bush63.setImage(Assets.imgJaras63, true);
        bush63.setPosition(ScreenScale.scaleX() * 725- background2.getWidth() / 2, ScreenScale.scaleY() *550 - background2.getHeight() / 2);
        getStage().addActor(bush63);
        bush66=new Block(170,90,true);
        bush66.setImage(Assets.imgJaras66, true);
        bush66.setPosition(ScreenScale.scaleX() * 1635- background2.getWidth() / 2, ScreenScale.scaleY() *535 - background2.getHeight() / 2);
        getStage().addActor(bush66);
        bush62=new Block(135,90,true);
        bush62.setImage(Assets.imgJaras62, true);
        bush62.setPosition(ScreenScale.scaleX() * 1260- background2.getWidth() / 2, ScreenScale.scaleY() *528 - background2.getHeight() / 2);
        getStage().addActor(bush62);
        bush699=new Block(260,90,true);
        bush699.setImage(Assets.imgJaras699, true);
        bush699.setPosition(ScreenScale.scaleX() * 2910- background2.getWidth() / 2, ScreenScale.scaleY() * 470 - background2.getHeight() / 2);
        getStage().addActor(bush699);
        bush6=new Block(440,98,true);
        bush6.setImage(Assets.imgJaras6, true);
        bush6.setPosition(ScreenScale.scaleX() * 505- background2.getWidth() / 2, ScreenScale.scaleY() *480 - background2.getHeight() / 2);
        getStage().addActor(bush6);
        bush68=new Block(240,100,true);
        bush68.setImage(Assets.imgJaras68, true);
        bush68.setPosition(ScreenScale.scaleX() * 2310- background2.getWidth() / 2, ScreenScale.scaleY() *463 - background2.getHeight() / 2);
        getStage().addActor(bush68);
        bush67=new Block(265,110,true);
        bush67.setImage(Assets.imgJaras67, true);
        bush67.setPosition(ScreenScale.scaleX() * 1720- background2.getWidth() / 2, ScreenScale.scaleY() * 475 - background2.getHeight() / 2);
        getStage().addActor(bush67);
        bush61=new Block(375,125,true);
        bush61.setImage(Assets.imgJaras61, true);
        bush61.setPosition(ScreenScale.scaleX() *910- background2.getWidth() / 2, ScreenScale.scaleY() *470 - background2.getHeight() / 2);
        getStage().addActor(bush61);
        // kept off screen, never added to the stage
        collectFlag=new CountLabel(new BitmapFont());
        collectFlag.setPosition(1650, 1490);
        collectFlag.value=0;
        hiddenBonusLabel=new BonusLabel(new BitmapFont());
        hiddenBonusLabel.setPosition(1650, 1490);
        hiddenBonusLabel.value=0;

        // lowEnemy is created at 0 and placed at y 2540 scaled, but it is not added to the stage.
        // Aiming starts only when the gate callback sets it to 1.
        lowEnemy=new CountLabel(new BitmapFont());
        lowEnemy.setPosition(ScreenScale.scaleX()*1110 - lowEnemy.getWidth()/2, ScreenScale.scaleY()*2540 - lowEnemy.getHeight()/2);
        lowEnemy.value=0;

        groupLabel=new GroupLabel(new BitmapFont());
        groupLabel.setPosition(ScreenScale.scaleX()*720 - groupLabel.getWidth()/2, ScreenScale.scaleY()*190 - groupLabel.getHeight()/2);
        groupLabel.value=0;
        getStage().addActor(groupLabel);
        bonus=new BonusLabel(new BitmapFont());
        bonus.setPosition(ScreenScale.scaleX()*760 - bonus.getWidth()/2, ScreenScale.scaleY()*152 - bonus.getHeight()/2);
        bonus.value=0;
        getStage().addActor(bonus);
        comboCounter=new CountLabel(new BitmapFont());
        comboCounter.setPosition(ScreenScale.scaleX()*705 - comboCounter.getWidth()/2, ScreenScale.scaleY()*152 - comboCounter.getHeight()/2);
        comboCounter.value=0;
        getStage().addActor(comboCounter);
        killedIcon=new Block(235,67,true);
        killedIcon.setImage(Assets.imgGuabatido, true);
        killedIcon.setPosition(ScreenScale.scaleX() * 765- killedIcon.getWidth() / 2, ScreenScale.scaleY() *138 - killedIcon.getHeight() / 2);
        getStage().addActor(killedIcon);
        bonusItem=new ScoreLabel(new BitmapFont());
        bonusItem.setPosition(ScreenScale.scaleX() * 650- bonusItem.getWidth() / 2, ScreenScale.scaleY() * 103 - bonusItem.getHeight() / 2);
        bonusItem.value=0;
        getStage().addActor(bonusItem);
        // misses and missesLabel, ammoLabel and ammo, and levelLabel and exitDoor are each two
        // names for one object. A write through either name changes the same counter.
        misses=new MissesLabel(new BitmapFont());
        missesLabel = misses;
        missesLabel.setPosition(ScreenScale.scaleX() * 10- missesLabel.getWidth() / 2, ScreenScale.scaleY() * 540 - missesLabel.getHeight() / 2);
        // Six misses are allowed before the count goes negative and the failure check fires.
        missesLabel.value=6;
        getStage().addActor(misses);
        ammoLabel=new AmmoLabel(new BitmapFont());
        ammo = ammoLabel;
        ammoLabel.setPosition(ScreenScale.scaleX() * 10- ammoLabel.getWidth() / 2, ScreenScale.scaleY() * 100 - ammoLabel.getHeight() / 2);
        ammoLabel.value=0;
        getStage().addActor(ammoLabel);
        levelLabel=new LevelLabel(new BitmapFont());
        exitDoor = levelLabel;
        levelLabel.setPosition(ScreenScale.scaleX() * 20- levelLabel.getWidth() / 2, ScreenScale.scaleY() * 500 - levelLabel.getHeight() / 2);
        // 22 is the same number the win path stores under cazagua.
        levelLabel.value=22;
        // Opened here, so the win path has a store to write to.
        gameMusic=Gdx.app.getPreferences("cazagua");
        getStage().addActor(levelLabel);
        getStage().addActor(goalLabel);




    }





    // Attaches the touch handlers of the level and runs the scripted shot sequence.
    public void attachListeners() {
        // Five bushes (61, 65, 66, 69 and 70) share one behaviour: each slides cart to the same
        // point over 0.05 seconds. The other bushes get no listener here.
        bush61.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent actor, float x, float y, int pointer, int button) {
                super.touchDown(actor, x, y, pointer, button);
                // The target is 465, 650 scaled by ScreenScale. With a scaleX() of 2 the x term is
                // 930 before half of cart.getWidth() is subtracted.
                cart.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - cart.getWidth() / 2, ScreenScale.scaleY() * 650 - cart.getHeight() / 2, 0.05f));
                return true;
            }
        });

        bush65.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent actor, float x, float y, int pointer, int button) {
                super.touchDown(actor, x, y, pointer, button);
                cart.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - cart.getWidth() / 2, ScreenScale.scaleY() * 650 - cart.getHeight() / 2, 0.05f));
                return true;
            }
        });

        bush66.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent actor, float x, float y, int pointer, int button) {
                super.touchDown(actor, x, y, pointer, button);
                cart.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - cart.getWidth() / 2, ScreenScale.scaleY() * 650 - cart.getHeight() / 2, 0.05f));
                return true;
            }
        });

        bush69.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent actor, float x, float y, int pointer, int button) {
                super.touchDown(actor, x, y, pointer, button);
                cart.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - cart.getWidth() / 2, ScreenScale.scaleY() * 650 - cart.getHeight() / 2, 0.05f));
                return true;
            }
        });

        bush70.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent actor, float x, float y, int pointer, int button) {
                super.touchDown(actor, x, y, pointer, button);
                cart.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - cart.getWidth() / 2, ScreenScale.scaleY() * 650 - cart.getHeight() / 2, 0.05f));
                return true;
            }
        });

        // A 100 by 110 block centred on (870, 495) scaled, with animBala6. It is not added to the
        // stage here.
        hazard = new Block(100, 110, true);
        hazard.setAnimation(Assets.animBala6, true, true);
        hazard.setPosition(ScreenScale.scaleX() * 870 - hazard.getWidth() / 2, ScreenScale.scaleY() * 495 - hazard.getHeight() / 2);
        hazard.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent actor, float x, float y,
                                int pointer, int button) {
                super.touchDown(actor, x, y, pointer, button);

                // Zero ammo and lowEnemy 0 block aiming and shot judging while the reload plays.
                ammoLabel.value = 0;
                lowEnemy.value = 0;

                // The panel, hazard and cart leave the stage for the whole reload. The hazard
                // returns only when ammo drops to 4 or fewer again.
                sceneView.remove();
                hazard.remove();
                cart.remove();
                gate.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);

                // The steps are chained: each following gate.addAction call is built only inside the
                // previous Runnable, so no step can start before the one before it has run.
                gate.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // After 0.8 seconds fastSound plays and six bullets are restored.
                        fastSound.play();
                        ammoLabel.value = 6;
                        cart.remove();
                        gate.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                cart.remove();
                                gate.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                // The gate moves back to (455, 155) scaled over 0.6 seconds before
                                // play resumes, so a reload takes about 0.8 + 0.8 + 0.6 = 2.2
                                // seconds.
                                gate.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 455 - gate.getWidth() / 2, ScreenScale.scaleY() * 155 - gate.getHeight() / 2, 0.6f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Play resumes. The same cart instance is re-added, and a
                                        // new panel with its own drag listener replaces the
                                        // removed one.
                                        lowEnemy.value = 1;
                                        cart.remove();
                                        getStage().addActor(cart);
                                        sceneView.remove();
                                        hazard.remove();

                                        sceneView = new ScrollingActor(1020, 520, true);
                                        sceneView.setAnimation(Assets.animPantalla, true, true);
                                        sceneView.setPosition(ScreenScale.scaleX() * 500 - sceneView.getWidth() / 2, ScreenScale.scaleY() * 305 - sceneView.getHeight() / 2);
                                        getStage().addActor(sceneView);

                                        // Dragging moves the panel and the actors on it together
                                        sceneView.addListener(new DragListener() {
                                            @Override
                                            public void touchDragged(InputEvent actor, float x,
                                                                 float y, int pointer) {
                                                // All four actors receive the same coordinates: the
                                                // touch point plus 35 and 210 scaled units, less
                                                // half of the panel's getWidth() and getHeight().
                                                sceneView.moveBy(x + ScreenScale.scaleX() * 35 - sceneView.getWidth() / 2, y + ScreenScale.scaleY() * 210 - sceneView.getHeight() / 2);
                                                cart.moveBy(x + ScreenScale.scaleX() * 35 - sceneView.getWidth() / 2, y + ScreenScale.scaleY() * 210 - sceneView.getHeight() / 2);
                                                gate.moveBy(x + ScreenScale.scaleX() * 35 - sceneView.getWidth() / 2, y + ScreenScale.scaleY() * 210 - sceneView.getHeight() / 2);
                                                bubble.moveBy(x + ScreenScale.scaleX() * 35 - sceneView.getWidth() / 2, y + ScreenScale.scaleY() * 210 - sceneView.getHeight() / 2);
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


	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * collectFlag with its combo in comboCounter, a miss costs one of the misses left.
	 */
	private void updateLevel() {
		// hunt.step receives the stage, whether aiming is ready, whether a release is being
		// judged, and bubble. From the checks below, 1 is a hit and -1 a miss; any other nonzero
		// value only costs a bullet and plays mainSound.
		int shot = hunt.step(getStage(), lowEnemy.value == 1, levelLabel.value == 1, bubble);
		if (shot != 0) {
			// For example, six bullets and a miss leave ammo at 5 and misses at 5.
			ammoLabel.value -= 1;
			mainSound.play();
		}
		if (shot == 1) {
			collectFlag.value = 1;
			// The tier is kept for the after-shot callback, which turns it into bonus and score.
			comboCounter.value = hunt.tier();
			extraSound.play();
		}
		if (shot == -1) {
			// Each miss moves the count toward the -1 check in the 0.5 second callback.
			misses.value -= 1;
		}
	}
}
