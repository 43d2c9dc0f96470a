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
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.actors.*;
import com.ixradex.cazandojabalis.event.MapScreen;

public class LevelScreen20 extends BaseScreen implements Listener {
    Block frog;
    Block bird;
    Block hog;
    Block goose;
    Block caster;
    Block generator;
    Block finishLine;
    Block rampCircle;
    Block hillCircle;
    Block fence;
    Block river;
    ScrollingActor charger;
    ScrollingActor treeSprite;
    ScrollingActor spinnerSprite;
    ScrollingActor bolt;
    ScrollingActor coinSprite;
    ScrollingActor piglet;
    ScrollingActor dog;
    ScrollingActor arrow;
    ScrollingActor crosshair;
    ScrollingActor bullet;
    ScrollingActor shell;
    ScrollingActor smoke;
    ScrollingActor dust;
    ScrollingActor leaf;
    ScrollingActor butterfly;
    ScrollingActor rabbit;
    ScrollingActor fox;
    ScrollingActor deer;
    ScrollingActor owl;
    Sound drumroll;
    Sound gunshot;
    Block bridge;
    Block cabin;
    Block mountain;
    Block sun;
    Block moon;
    Block grass;
    Block flower;
    Block mushroom;
    Block pond;
    Block path;
    Block hut;
    Block well;
    AlphaAction gridImage;
    ScrollingActor pauseButton;
    ScrollingActor playButton;
    BoundedMover mover;
    GroupLabel groupLabel;
    ScrollingActor heart;
    ScrollingActor star;
    ScrollingActor medal;
    ScrollingActor trophy;
    ScrollingActor lifeIcon;
    ScrollingActor ammoIcon;
    ScrollingActor scoreIcon;
    ScrollingActor timerIcon;
    ScrollingActor flag;
    Block background;
    Sound explosion;
    Sound laser;
    private Preferences soundManager;
    private ScoreLabel scoreLabel;
    private CountLabel hitCountLabel;
    private CountLabel missCountLabel;
    private CountLabel shotCountLabel;
    private BoundedScroller leftScroller;
    private BoundedScroller rightScroller;
    private Label titleLabel;
    private BitmapFont titleFont;
    private BitmapFont textFont;
    private BonusLabel bonusLabel;
    private LevelLabel levelLabel;
    private MissesLabel missesLabel;
    private AmmoLabel ammoLabel;
    Block sky;
    Block horizon;
    Block foreground;
    Block hedge;
    Block pine;
    Block oak;
    Block boulder;
    Block cave;
    Block cliff;
    Block meadow;
    Block trail;
    Block sign;
    Block crate;
    Block wagon;
    Block tower;
    Block shed;
    Block gate;
    Block post;
    Block lamp;
    Block rope;
    Block trap;
    Block nest;
    Block burrow;
    Block thicket;

    /**
     * The call order matters: loadAssets creates labelFont, bannerBlock and failBlock, which
     * createLevel and buildLayout use; createLevel creates rock, log, bush and cloudMid, which
     * setupScene attaches listeners to; and navigator is filled last, which works because every
     * callback that reads it runs later from a delayed action.
     */
    public LevelScreen20(Game game, String screenName, Navigator navigator) {
        super(game, screenName);
        loadAssets();
        createLevel();
        setupScene();
        buildLayout();
        addInputListener();
        this.navigator = navigator;
        // Registers this screen as the navigator's Listener; onEvent below is the callback this
        // enables.
        this.navigator.setListener(this);
    }

    // A move to (x, y) over the given time.
    private MoveToAction createWidget(float x, float y, float size) {
        return moveAction(x, y, size);
    }
    com.ixradex.cazandojabalis.core.Block pauseRect, rightWall, failStrip, checkStrip, checkStripOrange;
    Block bannerBlock;
    Block failBlock;
    Block leftWall;
    Block floorStrip;
    Block leftPad;
    Block ledgeBlock;
    Block floor;
    Block gateA;
    Block gateB;
    Block gateC;
    Block gateD;
    Block gateE;
    Block gateF;
    com.ixradex.cazandojabalis.actors.ScrollingActor markerActor;
    /**
     * The large draggable view. It is replaced by a new instance in the opening sequence, after
     * each release and at the end of each reload. When ammo runs out or the level ends, it is
     * swapped for a zero-size actor that is not added to the stage.
     */
    ScrollingActor ballActor;
    /**
     * The 1×1 actor given to BoarHunt.step. Touch-down moves it near the touch point. Touch-up
     * replaces it with one at ballActor's position plus the scaled (476, 157) offset, and 0.2 s
     * later it is replaced again by one near design point (-100, -100).
     */
    ScrollingActor followerSprite;
    /**
     * The aiming cursor. New BoundedScroller instances are built in the opening sequence and after
     * each release, while the reload path re-adds the existing instance.
     */
    com.ixradex.cazandojabalis.actors.BoundedScroller cursor;
    /**
     * Carries the delayed-action chains: the opening sequence, the post-release scoring and the
     * reload are all queued on it. They advance only while the stage acts on this actor.
     */
    com.ixradex.cazandojabalis.actors.BoundedMover buttonActor;
    /**
     * Set to 1 by updateScene on a hit, and back to 0 when the touch-up scoring matches a tier in
     * boar. It is not added to the stage, so only its value field is used.
     */
    private CountLabel boarSky;
    /**
     * Shot phase: 0 before the opening sequence ends, during the release window and during a
     * reload; 1 when a touch-down may start aiming; 2 while a touch is held; 20 once the ammo
     * count reaches 0. Not added to the stage.
     */
    private CountLabel boarHigh;
    /**
     * Hit tier copied from hunt.tier() on each hit; the touch-up scoring handles tiers 2 through
     * 6.
     */
    private CountLabel boar;
    /**
     * Gets the same 5 to 25 points per hit as bomb, but at once rather than 0.2 s later. It is
     * reset to 0 only on the success path.
     */
    private com.ixradex.cazandojabalis.actors.BonusLabel hunter;
    /**
     * Starts at 26 and is taken off the stage by the opening sequence. After that it acts as the
     * release flag: 1 from touch-up until the 0.2 s delayed action sets it back to 0.
     */
    private com.ixradex.cazandojabalis.actors.LevelLabel coin;
    /**
     * Shows the target text at start. The opening sequence removes it, and the fail and success
     * paths each assign a new Label with their own message.
     */
    private Label goalLabel;
    /**
     * Starts at 5. It loses 1 per miss in updateScene and gains 2 per onEvent call. At 2 or below
     * ledgeBlock is raised, and at -1 or below the level is failed.
     */
    private com.ixradex.cazandojabalis.actors.MissesLabel lifeCounter;
    /**
     * Level score; a value of 1550 or more at the check 0.5 s after a release clears the level.
     */
    private com.ixradex.cazandojabalis.actors.ScoreLabel bomb;
    private BitmapFont labelFont;
    public Navigator navigator;
    /**
     * Ammo count: 0 until the opening sequence or a reload sets it to 6; each non-zero shot result
     * from BoarHunt.step takes 1 off.
     */
    private com.ixradex.cazandojabalis.actors.AmmoLabel animation;
    /**
     * All five are loaded in loadAssets and are stopped and disposed together on both ways out of
     * the level. leftSpark plays per shot, fxThree per hit and backgroundMusic on reload.
     */
    Sound leftSpark, backgroundMusic, fxOne, fxThree, bonusSound;
    /**
     * The Preferences store named "cazagua", opened in createLevel and written only on the success
     * path.
     */
    private Preferences backgroundMusic2;
    Block cloudSmall;
    Block cloudMid;
    Block cloudLarge;
    Block cloudOffscreen;
    Block bush;
    Block tree;
    Block rock;
    Block stump;
    Block log;
    Block hills;
    Block ground;
    Block invisibleWallA;
    Block invisibleWallB;
    Block invisibleWallC;
    Block platform;
    Block marker;
    Block barrel;
    Block ridge;
    AlphaAction offset;
    private BonusLabel hunterSky;
    private GroupLabel styleBe;
    Block topBlock;
    Block bottomBlock;
    Block frontBlock;
    Block backBlock;
    Block upperBlock;
    Block lowerBlock;
    Block innerBlock;
    Block outerBlock;
		Block pillarA;
		Block pillarB;
		Block widgetO2;
		Block widgetP2;
		Block widgetN2;
		Block widgetM2;
		Block widgetL2;
		Block widgetQ2;
		Block widgetR2;
		Block widgetT2;
		Block widgetU2;
		Block lastWidget;
		Block widgetS2;
		Block widgetB2;
		Block widgetA2;
		Block widgetF2;
		Block widgetC2;
		Block widgetD2;
		Block widgetE2;
		Block widgetG2;
		Block widgetH2;
		Block widgetI2;
		Block widgetJ2;
		Block widgetK2;
		Block panel;
		Block rightPad;
		Block cornerBlock;
		Block spareBlock;
		ScrollingActor actorA;
		ScrollingActor actorB;
		ScrollingActor actorC;
		ScrollingActor actorD;
		ScrollingActor actorE;
		ScrollingActor actorF;
		ScrollingActor actorG;
		ScrollingActor actorH;
		ScrollingActor actorI;
		ScrollingActor actorJ;
		ScrollingActor actorK;
		ScrollingActor actorL;
		ScrollingActor actorM;
		ScrollingActor actorN;
		ScrollingActor actorO;
		ScrollingActor actorP;
		ScrollingActor actorQ;
		ScrollingActor actorR;
		ScrollingActor actorS;
		ScrollingActor actorT;
		ScrollingActor actorU;
		ScrollingActor actorV;
		ScrollingActor actorW;
		ScrollingActor actorAr;
		ScrollingActor actorAs;
		ScrollingActor actorAt;
		ScrollingActor actorAu;
		ScrollingActor actorAv;
		ScrollingActor actorAw;
		ScrollingActor actorAx;
		ScrollingActor actorAy;
		ScrollingActor actorAz;
    private BitmapFont hudFont;
	// VARIABLES DE NIVEL

		private void buildLayout() {
			leftPad = new Block(35.0F, 35.0F, false);
			rightPad = new Block(35.0F, 35.0F, false);
			ridge = new Block(35.0F, 35.0F, false);
			cornerBlock = new Block(35.0F, 35.0F, false);
			marker = new Block(35.0F, 35.0F, false);
			ledgeBlock = new Block(35.0F, 35.0F, false);
			pillarB = new Block(35.0F, 35.0F, false);
			pillarA = new Block(35.0F, 35.0F, false);
			widgetV2 = new Block(35.0F, 35.0F, false);
			widgetW2 = new Block(35.0F, 35.0F, false);
			widgetX2 = new Block(35.0F, 35.0F, false);
			widgetY2 = new Block(35.0F, 35.0F, false);
			widgetZ2 = new Block(35.0F, 35.0F, false);
			widgetA2 = new Block(35.0F, 35.0F, false);
			widgetB2 = new Block(35.0F, 35.0F, false);
			widgetC2 = new Block(35.0F, 35.0F, false);
			widgetD2 = new Block(35.0F, 35.0F, false);
			widgetE2 = new Block(35.0F, 35.0F, false);
			widgetF2 = new Block(35.0F, 35.0F, false);
			widgetG2 = new Block(35.0F, 35.0F, false);
			widgetH2 = new Block(35.0F, 35.0F, false);
			widgetI2 = new Block(35.0F, 35.0F, false);
			widgetJ2 = new Block(35.0F, 35.0F, false);
			widgetL2 = new Block(35.0F, 35.0F, false);
			widgetK2 = new Block(35.0F, 35.0F, false);
			widgetM2 = new Block(35.0F, 35.0F, false);
			widgetN2 = new Block(35.0F, 35.0F, false);
			widgetO2 = new Block(35.0F, 35.0F, false);
			widgetP2 = new Block(35.0F, 35.0F, false);
			widgetQ2 = new Block(35.0F, 35.0F, false);
			widgetR2 = new Block(35.0F, 35.0F, false);
			widgetS2 = new Block(35.0F, 35.0F, false);
			widgetT2 = new Block(35.0F, 35.0F, false);
			widgetU2 = new Block(35.0F, 35.0F, false);
			lastWidget = new Block(35.0F, 35.0F, false);
			
			// COSAS DEL NIVEL
			ballActor = new ScrollingActor(0, 0, false);
			// Until the opening sequence replaces them, ballActor and cursor are zero-size actors
			// parked far outside the visible area and not on the stage. They are non-null so the
			// rock, log, bush and cloudMid tap handlers, which call cursor.addAction, have an
			// object to act on before then.
			ballActor.setPosition(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);
			
			cursor = new BoundedScroller(0, 0, false);
			cursor.setPosition(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);
			
			actorAr = new ScrollingActor(0, 0, false);
			actorAr.setPosition(ScreenScale.scaleX()*(-7370), ScreenScale.scaleY()*9790);
			
			actorAs = new ScrollingActor(0, 0, false);
			actorAs.setPosition(ScreenScale.scaleX()*8300, ScreenScale.scaleY()*5300);

			// ACTOR QUE SIGUE AL PLAYER
			this.followerSprite = new ScrollingActor(1, 1, true);
			this.followerSprite.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
			// Centred on design point (-100, -100), so it starts off screen. This instance is what
			// updateScene passes to BoarHunt.step until a touch handler moves or replaces it.
			this.followerSprite.setPosition(ScreenScale.scaleX()*(-100)  - (this.followerSprite.getWidth()/2), ScreenScale.scaleY()*(-100) - (this.followerSprite.getHeight()/2));
			getStage().addActor(this.followerSprite);;
			
			// The panel is added after followerSprite, so the calls to getStage().addActor run in this
			// order.
			panel = new Block(1000, 600, true);
			panel.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
			// Centred on design point (550, 350). With both scales at 1 and the constructed
			// 1000×600 size, its corner lands at (50, 50).
			panel.setPosition(ScreenScale.scaleX()*(550) - (this.panel.getWidth()/2), ScreenScale.scaleY()*(350) - (this.panel.getHeight()/2));
			getStage().addActor(panel);
			
			actorA = new ScrollingActor(0, 0, false);
			actorA.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorB = new ScrollingActor(0, 0, false);
			actorB.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorAv = new ScrollingActor(0, 0, false);
			actorAv.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorAt = new ScrollingActor(0, 0, false);
			actorAt.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorAu = new ScrollingActor(0, 0, false);
			actorAu.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorAw = new ScrollingActor(0, 0, false);
			actorAw.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorAx = new ScrollingActor(0, 0, false);
			actorAx.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorAy = new ScrollingActor(0, 0, false);
			actorAy.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorAz = new ScrollingActor(0, 0, false);
			actorAz.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorC = new ScrollingActor(0, 0, false);
			actorC.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorD = new ScrollingActor(0, 0, false);
			actorD.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorE = new ScrollingActor(0, 0, false);
			actorE.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorF = new ScrollingActor(0, 0, false);
			actorF.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorG = new ScrollingActor(0, 0, false);
			actorG.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorH = new ScrollingActor(0, 0, false);
			actorH.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorI = new ScrollingActor(0, 0, false);
			actorI.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorJ = new ScrollingActor(0, 0, false);
			actorJ.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorK = new ScrollingActor(0, 0, false);
			actorK.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorL = new ScrollingActor(0, 0, false);
			actorL.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorM = new ScrollingActor(0, 0, false);
			actorM.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorN = new ScrollingActor(0, 0, false);
			actorN.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorO = new ScrollingActor(0, 0, false);
			actorO.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorP = new ScrollingActor(0, 0, false);
			actorP.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorQ = new ScrollingActor(0, 0, false);
			actorQ.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorR = new ScrollingActor(0, 0, false);
			actorR.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorS = new ScrollingActor(0, 0, false);
			actorS.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorT = new ScrollingActor(0, 0, false);
			actorT.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorU = new ScrollingActor(0, 0, false);
			actorU.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorV = new ScrollingActor(0, 0, false);
			actorV.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			actorW = new ScrollingActor(0, 0, false);
			actorW.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);
			
			// Actor animado que arranca la secuencia del nivel tras una espera
			this.buttonActor = new BoundedMover(125, 274, true);
			// Centred on design point (455, 155). With scales at 1 and a 125×274 size the corner
			// is (392.5, 18), the same spot the reload path later moves it back to.
			this.buttonActor.setPosition(ScreenScale.scaleX()*(455) - (this.buttonActor.getWidth()/2), ScreenScale.scaleY()*(155) - (this.buttonActor.getHeight()/2));
			this.buttonActor.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animParado1, true, true);
			// The delay of 3 s and the nested delay of 0.9 s make the level playable 3.9 s after
			// buttonActor starts acting on the stage. The inner run performs all setup that has to
			// wait for that moment.
			this.buttonActor.addAction(Actions.sequence(Actions.delay(3), Actions.run(new Runnable() { public void run() {
				
				buttonActor.setAnimations(Assets.animBaja, true, Assets.animBaja, true, false);
				buttonActor.addAction(Actions.sequence(Actions.delay((float) 0.9), Actions.run(new Runnable() { public void run() {
				
					// The start text and the initial coin label leave the stage. The ammo count is
					// filled to 6, so six shots can be judged before the count reaches 0 and
					// blocks aiming.
					coin.remove();
					goalLabel.remove();
					animation.value = 6;
					buttonActor.setAnimations(Assets.animParac, true, Assets.animParac, true, false);
					// The six gate Blocks were built in createLevel without being staged. They are
					// added here in the order C, B, A, D, E, F, which sets how they overlap.
					getStage().addActor(gateC);
					getStage().addActor(gateB);
					getStage().addActor(gateA);
					getStage().addActor(gateD);
					getStage().addActor(gateE);
					getStage().addActor(gateF);
					ballActor.remove();
					// A 1020×520 view replaces the parked placeholder. It is centred on design
					// (500, 305), so at scale 1 its corner is (-10, 45) if getWidth() and
					// getHeight() match the constructor sizes.
					ballActor = new ScrollingActor(1020,520, true);
					ballActor.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animPantalla, true, true);
					ballActor.setPosition(ScreenScale.scaleX()*500 - (ballActor.getWidth()/2), ScreenScale.scaleY()*305 - (ballActor.getHeight()/2));
					getStage().addActor(ballActor);;
					
					// The aiming cursor is built at 65×65 and centred on design point (465, 210).
					cursor = new BoundedScroller(65,65, true);
					cursor.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animMira, true, true);
					cursor.setPosition(ScreenScale.scaleX()*465 - (cursor.getWidth()/2), ScreenScale.scaleY()*210 - (cursor.getHeight()/2));
					getStage().addActor(cursor);;
					ballActor.addListener(new DragListener() {
						@Override
						public void touchDragged(InputEvent actor, float x, float y, int pointer){ 
							// All four actors get the same position, and each one subtracts
							// ballActor's getWidth() and getHeight() rather than its own. For example, with
							// scaleX() at 1 and x at 100, the first argument is 135 minus
							// ballActor.getWidth()/2 for every actor.
							ballActor.moveBy(ScreenScale.scaleX()*35+x      - ballActor.getWidth()/2, ScreenScale.scaleY()*210+y    - (ballActor.getHeight()/2));
							buttonActor.moveBy(ScreenScale.scaleX()*35+x    - ballActor.getWidth()/2, ScreenScale.scaleY()*210+y    - (ballActor.getHeight()/2));
							followerSprite.moveBy(ScreenScale.scaleX()*35+x - ballActor.getWidth()/2, ScreenScale.scaleY()*210+y    - (ballActor.getHeight()/2));
							cursor.moveBy(x+ScreenScale.scaleX()*35   - ballActor.getWidth()/2, y+ScreenScale.scaleY()*210    - (ballActor.getHeight()/2));
						}
					});
					
					// Reinicia los contadores y lanza el marcador
					boarHigh.value = 1;
					// coin is zeroed after coin.remove() has already run above, so that call sees the
					// previous value.
					coin.value = 0;
					// A 5×5 marker starts at unscaled y -200 and is moved at once, by a
					// zero-duration moveTo, to x = 300 × scaleX minus half its width and unscaled
					// y 100.
					marker = new Block(5,5, true);
					marker.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					marker.setPosition(ScreenScale.scaleX()*(-200)  - (marker.getWidth()/2), -200);
					marker.addAction(Actions.moveTo(ScreenScale.scaleX()*(300)  - (marker.getWidth()/2), 100, 0));
					getStage().addActor(marker);
				}})));
			}})));
			// buttonActor is added after its action chain is attached; the chain starts counting
			// its delays once the stage acts on it.
			getStage().addActor(buttonActor);
			
			// BLOQUE en la parte inferior de la pantalla
			floorStrip = new com.ixradex.cazandojabalis.core.Block(1300, 70, true);
			floorStrip.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, true);
			floorStrip.setPosition(0, 0);
			getStage().addActor(this.floorStrip);

			// BLOQUES en la pantalla
			getStage().addActor(bannerBlock);
			getStage().addActor(failBlock);
		}
		
















    private void addInputListener() {

        // The listener sits on the stage root, so it hears a touch on any actor as the event
        // bubbles up, after that actor's own listeners have run.
        LevelScreen20.this.getStage().addListener(new ClickListener() {

            // Touch down: move the actors toward the touch point.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The base call keeps ClickListener's pressed state up to date; its return value
                // is not used for the decision below.
                super.touchDown(event, x, y, pointer, button);

                // Only phase 1 starts aiming. In phase 0, 2 or 20 a touch-down does nothing beyond
                // the base call.
                if (boarHigh.value == 1) {

                    // Phase 2 marks a touch in progress so that touchUp completes exactly this
                    // shot.
                    boarHigh.value = 2;

                    // (640 + 25) and (820 - 600) give design point (665, 220). The cursor jumps
                    // there and is scaled to 1.4 at once, and the moveTo added below follows in
                    // cursor's action list. The scale does not carry into the next shot because
                    // the release callback builds a new cursor.
                    cursor.addAction(Actions.sequence(Actions.moveTo((640 + 25) * ScreenScale.scaleX() - cursor.getWidth() / 2, (820 - 600) * ScreenScale.scaleY() - cursor.getHeight() / 2, 0.0f), Actions.scaleTo(1.4f, 1.4f, 0.0f)));

                    createWidget(x, y, 0.0f);

                    // This zero-duration moveTo keeps the view offset from the touch. At scale 1
                    // with a 1020×520 size, a touch at (400, 300) sends it to (400 + 35 - 510, 300
                    // + 210 - 260) = (-75, 250).
                    ballActor.addAction(Actions.moveTo(x + (30 + 5) * ScreenScale.scaleX() - ballActor.getWidth() / 2, y + (700 - 490) * ScreenScale.scaleY() - ballActor.getHeight() / 2));

                    // The cursor is centred 16 design units left of the touch point and 110 above
                    // it.
                    cursor.addAction(Actions.moveTo(x - 16 * ScreenScale.scaleX() - cursor.getWidth() / 2, y + 110 * ScreenScale.scaleY() - cursor.getHeight() / 2));

                    // followerSprite is centred 6 design units right of the touch and 120 above
                    // it.
                    followerSprite.addAction(Actions.moveTo(x + 6 * ScreenScale.scaleX() - followerSprite.getWidth() / 2, y + 120 * ScreenScale.scaleY() - followerSprite.getHeight() / 2));

                    // Only x follows the touch; y stays at design 155. At scale 1 with a 125×274
                    // size, touch x 400 gives (400 - 5 - 62.5, 155 - 137) = (332.5, 18).
                    buttonActor.addAction(Actions.moveTo(x - 5 * ScreenScale.scaleX() - buttonActor.getWidth() / 2, 155 * ScreenScale.scaleY() - buttonActor.getHeight() / 2));
                }
                // Returning true, whatever the base call reported, makes this listener the touch
                // focus for the pointer, so the matching touchUp reaches it.
                return true;
            }

            // Touch up: rebuild the scene and check for the end of the level.
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                super.touchUp(event, x, y, pointer, button);

                // Only a touch that began in phase 2 ends a shot. A release after a touch-down in
                // any other phase does nothing here.
                if (boarHigh.value == 2) {

                    // Phase 0 together with coin.value at 1 opens the release window that
                    // updateScene reports to BoarHunt.step. The 0.2 s action below closes it.
                    boarHigh.value = 0;
                    coin.value = 1;

                    // (585 + 10) gives the same design y of 595 that createLevel uses for floor. A
                    // new Block is added on top of what is already staged.
                    floor = new com.ixradex.cazandojabalis.core.Block(1150.0f, 50.0f, true);
                    floor.setImage(Assets.imgNegro, false);
                    floor.setPosition(0f, (585 + 10) * ScreenScale.scaleY() - floor.getHeight() / 2);
                    LevelScreen20.this.getStage().addActor(floor);

                    // These sums reduce to the design x positions 620, 660, 860, 442, 248 and 100
                    // used in createLevel, so each release stacks new gates at the same spots on
                    // top of the stage.
                    gateA = new com.ixradex.cazandojabalis.core.Block(50.0f, 600.0f, true);
                    gateA.setImage(Assets.imgNegro, false);
                    gateA.setPosition((600 + 20) * ScreenScale.scaleX() - gateA.getWidth() / 2, 0.0f);
                    LevelScreen20.this.getStage().addActor(gateA);
                    gateB = new com.ixradex.cazandojabalis.core.Block(50.0f, 600.0f, true);
                    gateB.setImage(Assets.imgNegro, false);
                    gateB.setPosition((620 + 40) * ScreenScale.scaleX() - gateB.getWidth() / 2, 0.0f);
                    LevelScreen20.this.getStage().addActor(gateB);
                    gateC = new com.ixradex.cazandojabalis.core.Block(350.0f, 600.0f, true);
                    gateC.setImage(Assets.imgNegro, false);
                    gateC.setPosition((840 + 20) * ScreenScale.scaleX() - gateC.getWidth() / 2, 0.0f);
                    LevelScreen20.this.getStage().addActor(gateC);

                    gateD = new com.ixradex.cazandojabalis.core.Block(307.0f, 600.0f, true);
                    gateD.setImage(Assets.imgNegro, false);
                    gateD.setPosition((402 + 40) * ScreenScale.scaleX() - gateD.getWidth() / 2, 0.0f);
                    LevelScreen20.this.getStage().addActor(gateD);
                    gateE = new com.ixradex.cazandojabalis.core.Block(80.0f, 600.0f, true);
                    gateE.setImage(Assets.imgNegro, false);
                    gateE.setPosition((228 + 20) * ScreenScale.scaleX() - gateE.getWidth() / 2, 0.0f);
                    LevelScreen20.this.getStage().addActor(gateE);
                    gateF = new com.ixradex.cazandojabalis.core.Block(215.0f, 600.0f, true);
                    gateF.setImage(Assets.imgNegro, false);
                    gateF.setPosition((80 + 20) * ScreenScale.scaleX() - gateF.getWidth() / 2, 0.0f);
                    LevelScreen20.this.getStage().addActor(gateF);

                    // markerActor is placed at ballActor's current corner plus the scaled (476,
                    // 157) offset, the same spot used for the replacement followerSprite below.
                    markerActor = new com.ixradex.cazandojabalis.actors.ScrollingActor(1.0f, 1.0f, true);
                    markerActor.setImage(Assets.imgNegro, true);
                    markerActor.setY(ballActor.getY() + 157 * ScreenScale.scaleY() - markerActor.getHeight() / 2);
                    markerActor.setX(ballActor.getX() + 476 * ScreenScale.scaleX() - markerActor.getWidth() / 2);
                    LevelScreen20.this.getStage().addActor(markerActor);

                    // The cursor leaves the stage until the delayed action builds a new one; the
                    // old followerSprite instance is not re-added.
                    cursor.remove();
                    followerSprite.remove();

                    // The field now holds a new 1×1 instance at the same offset as markerActor.
                    // Later code and the drag navigator act on this instance.
                    followerSprite = new com.ixradex.cazandojabalis.actors.ScrollingActor(1.0f, 1.0f, true);
                    followerSprite.setImage(Assets.imgNegro, false);
                    followerSprite.setY(ballActor.getY() + 157 * ScreenScale.scaleY() - followerSprite.getHeight() / 2);
                    followerSprite.setX(ballActor.getX() + 476 * ScreenScale.scaleX() - followerSprite.getWidth() / 2);
                    LevelScreen20.this.getStage().addActor(followerSprite);

                    // After 0.2 s the release window closes, the scene is rebuilt for the next
                    // shot, and a hit recorded during the window is scored.
                    buttonActor.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {

                        public void run() {

                            // The floor is added once more, now above the gates staged by this
                            // release.
                            floor = new com.ixradex.cazandojabalis.core.Block(1150.0f, 50.0f, true);
                            floor.setImage(Assets.imgNegro, false);
                            floor.setPosition(0f, (585 + 10) * ScreenScale.scaleY() - floor.getHeight() / 2);
                            LevelScreen20.this.getStage().addActor(floor);

                            // Phase 1 and coin.value 0 let the next touch-down start aiming and
                            // close the window passed to BoarHunt.step. The ammo check below can
                            // still override the phase with 20.
                            boarHigh.value = 1;
                            coin.value = 0;

                            // Removing and re-adding buttonActor and then floorStrip moves both to
                            // the end of the stage's children, above the floor and the gates just
                            // added.
                            buttonActor.remove();
                            LevelScreen20.this.getStage().addActor(buttonActor);
                            floorStrip.remove();
                            LevelScreen20.this.getStage().addActor(floorStrip);
                            cursor.remove();

                            // A fresh cursor at design (465, 455) replaces the one scaled to 1.4
                            // at touch-down; (620 - 155) and (530 - 75) give those values.
                            cursor = new com.ixradex.cazandojabalis.actors.BoundedScroller(65.0f, 65.0f, true);
                            cursor.setAnimation(Assets.animMira, true, true);
                            cursor.setPosition((620 - 155) * ScreenScale.scaleX() - cursor.getWidth() / 2, (530 - 75) * ScreenScale.scaleY() - cursor.getHeight() / 2);
                            LevelScreen20.this.getStage().addActor(cursor);

                            ballActor.remove();
                            ballActor = new com.ixradex.cazandojabalis.actors.ScrollingActor(1020.0f, 520.0f, true);
                            ballActor.setAnimation(Assets.animPantalla, true, true);
                            // (600 - 100) and (390 - 85) are the same 500 and 305 used by the
                            // other placements of this view, so every shot starts from the same
                            // view position.
                            ballActor.setPosition((600 - 100) * ScreenScale.scaleX() - ballActor.getWidth() / 2, (390 - 85) * ScreenScale.scaleY() - ballActor.getHeight() / 2);
                            LevelScreen20.this.getStage().addActor(ballActor);

                            followerSprite.remove();

                            // The follower goes back off screen near design (-100, -100) and stays
                            // there until the next touch-down moves it.
                            followerSprite = new com.ixradex.cazandojabalis.actors.ScrollingActor(1.0f, 1.0f, true);
                            followerSprite.setImage(Assets.imgNegro, false);
                            followerSprite.setPosition(-100 * ScreenScale.scaleX() - followerSprite.getWidth() / 2, -100 * ScreenScale.scaleY() - followerSprite.getHeight() / 2);
                            LevelScreen20.this.getStage().addActor(followerSprite);

                            // Dragging moves the background and the actors that follow it.
                            ballActor.addListener(new DragListener() {

                                public void touchDragged(InputEvent event, float x, float y, int pointer) {

                                    // (30 + 5) and (700 - 490) are the 35 and 210 used by the
                                    // other drag handlers. At scale 1 with a 1020×520 view, a drag
                                    // reported at local (475, 50) gives moveBy(0, 0), and each
                                    // unit beyond that moves the actors one unit further.
                                    ballActor.moveBy(x + (30 + 5) * ScreenScale.scaleX() - ballActor.getWidth() / 2, y + (700 - 490) * ScreenScale.scaleY() - ballActor.getHeight() / 2);
                                    buttonActor.moveBy(x + (30 + 5) * ScreenScale.scaleX() - ballActor.getWidth() / 2, y + (700 - 490) * ScreenScale.scaleY() - ballActor.getHeight() / 2);

                                    followerSprite.moveBy(x + (30 + 5) * ScreenScale.scaleX() - ballActor.getWidth() / 2, y + (700 - 490) * ScreenScale.scaleY() - ballActor.getHeight() / 2);
                                    // (50 - 15) is also 35, so the cursor moves by the same amount
                                    // as the other three actors.
                                    cursor.moveBy(x + (50 - 15) * ScreenScale.scaleX() - ballActor.getWidth() / 2, y + (700 - 490) * ScreenScale.scaleY() - ballActor.getHeight() / 2);
                                }
                            });

                            // Award points according to the current value of boar.
                            if (boarSky.value == 1) {

                                // Tiers map to 5 × (tier - 1) points: tier 2 gives 5, tier 4 gives
                                // 15 and tier 6 gives 25. boarSky.value returns to 0 only when one
                                // of these branches matches, so any other tier leaves it at 1.
                                if (boar.value == 2) {

                                    hunter.value += 5;

                                    boarSky.value = 0;
                                }
                                if (boar.value == 3) {

                                    hunter.value += 10;

                                    boarSky.value = 0;
                                }
                                if (boar.value == 4) {

                                    hunter.value += 15;

                                    boarSky.value = 0;
                                }
                                if (boar.value == 5) {

                                    hunter.value += 20;

                                    boarSky.value = 0;
                                }
                                if (boar.value == 6) {

                                    hunter.value += 25;

                                    boarSky.value = 0;
                                }

                                // The same points reach bomb another 0.2 s later, 0.4 s after
                                // touch-up. boar.value is read again when this runs, not when it
                                // was queued.
                                buttonActor.addAction(
                                        Actions.sequence(
                                                Actions.delay(0.2f),
                                                Actions.run(new Runnable() {

                                                    public void run() {

                                                        if (boar.value == 2) {

                                                            bomb.value += 5;
                                                        }

                                                        if (boar.value == 3) {

                                                            bomb.value += 10;
                                                        }

                                                        if (boar.value == 4) {

                                                            bomb.value += 15;
                                                        }

                                                        if (boar.value == 5) {

                                                            bomb.value += 20;
                                                        }

                                                        if (boar.value == 6) {

                                                            bomb.value += 25;
                                                        }
                                                    }
                                                })
                                        ));
                            }
                                // At 4 rounds or fewer, reached after two shots from a full 6,
                                // leftWall is moved to the top of the stage, where tapping it
                                // starts a reload.
                                if (animation.value <= 4) {

                                    leftWall.remove();
                                    LevelScreen20.this.getStage().addActor(leftWall);
                                }
                                // With no rounds left, aiming stops: phase 20 matches neither
                                // touch branch, the cursor leaves the stage, and the view becomes
                                // an unstaged zero-size actor far off screen.
                                if (animation.value == 0) {

                                    leftWall.remove();
                                    LevelScreen20.this.getStage().addActor(leftWall);

                                    cursor.remove();

                                    ballActor.remove();
                                    boarHigh.value = 20;
                                    ballActor = new com.ixradex.cazandojabalis.actors.ScrollingActor(0.0f, 0.0f, false);
                                    ballActor.setPosition(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

                                    // 0.4 s later, buttonActor switches to the animPara0 and
                                    // animPara00 animations.
                                    buttonActor.addAction(
                                            Actions.sequence(
                                                    Actions.delay(0.4f),
                                                    Actions.run(new Runnable() {

                                                        public void run() {

                                                            buttonActor.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);
                                                        }
                                                    })
                                            )
                                    );
                                }
                            }
                    })));

                    // The end checks run 0.5 s after touch-up, after the 0.4 s bomb update for the
                    // same shot, so points from the shot that crosses 1550 count at this check.
                    bannerBlock.addAction(
                            Actions.sequence(
                                    Actions.delay(0.5f),
                                    Actions.run(new Runnable() {

                                        public void run() {

                                            // When lifeCounter.value is 2 or less (three misses
                                            // from the starting 5), ledgeBlock is removed and
                                            // re-added so it draws above everything else.
                                            if (lifeCounter.value <= 2) {

                                                ledgeBlock.remove();
                                                LevelScreen20.this.getStage().addActor(ledgeBlock);
                                            }

                                            // Out of misses: show the failure message and leave the level.
                                            if (lifeCounter.value <= -1) {

                                                // Phase 0 stops further aiming, and the view, button
                                                // and cursor leave the stage. ballActor is again
                                                // swapped for an unstaged zero-size actor.
                                                boarHigh.value = 0;

                                                ballActor.remove();
                                                buttonActor.remove();
                                                cursor.remove();

                                                ballActor = new com.ixradex.cazandojabalis.actors.ScrollingActor(0.0f, 0.0f, false);
                                                ballActor.setPosition(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());
                                                // The black bannerBlock goes to the top, then bomb
                                                // and lifeCounter are placed above it so both stay
                                                // visible while it fades in.
                                                bannerBlock.remove();
                                                LevelScreen20.this.getStage().addActor(bannerBlock);
                                                bomb.remove();
                                                lifeCounter.remove();
                                                LevelScreen20.this.getStage().addActor(bomb);
                                                LevelScreen20.this.getStage().addActor(lifeCounter);

                                                // alpha(0) followed by fadeIn(1.5f) takes the banner
                                                // from clear to opaque over 1.5 s before the fail
                                                // message appears. From this check to the screen
                                                // change takes 1.5 + 2 + 0.9 = 4.4 s, which is 4.9 s
                                                // after touch-up.
                                                bannerBlock.addAction(
                                                        Actions.sequence(
                                                                Actions.delay(0.0f),
                                                                Actions.sequence(
                                                                        Actions.alpha(0.0f),
                                                                        Actions.fadeIn(1.5f),
                                                                        Actions.run(new Runnable() {

                                                                            public void run() {

                                                                                // A new Label using labelFont replaces goalLabel. It
                                                                                // is centred on design (270, 400) by its size before
                                                                                // the text is set.
                                                                                goalLabel = new Label(labelFont, 0.0f, 0.0f, false);
                                                                                goalLabel.setPosition(270 * ScreenScale.scaleX() - goalLabel.getWidth() / 2, 400 * ScreenScale.scaleY() - goalLabel.getHeight() / 2);
                                                                                goalLabel.setText("Demasiados fallos");
                                                                                LevelScreen20.this.getStage().addActor(goalLabel);

                                                                                // failBlock is moved to the top, waits 2 s, then
                                                                                // fades in over 0.9 s before the screen changes.
                                                                                failBlock.remove();
                                                                                LevelScreen20.this.getStage().addActor(failBlock);
                                                                                failBlock.addAction(
                                                                                        Actions.sequence(
                                                                                                Actions.delay(2f),
                                                                                                Actions.sequence(
                                                                                                        Actions.alpha(0.0f),
                                                                                                        Actions.fadeIn(0.9f),
                                                                                                        Actions.run(new Runnable() {

                                                                                                            public void run() {

                                                                                                                // The map screen is set with the same navigator.
                                                                                                                // Then all five sounds from loadAssets are stopped
                                                                                                                // and disposed; the success path releases the same
                                                                                                                // five.
                                                                                                                LevelScreen20.this.getGame().setScreen(new com.ixradex.cazandojabalis.event.MapScreen(LevelScreen20.this.getGame(), "", navigator));
                                                                                                                leftSpark.stop();
                                                                                                                leftSpark.dispose();
                                                                                                                backgroundMusic.stop();
                                                                                                                backgroundMusic.dispose();
                                                                                                                fxThree.stop();
                                                                                                                fxThree.dispose();
                                                                                                                fxOne.stop();
                                                                                                                fxOne.dispose();
                                                                                                                bonusSound.stop();
                                                                                                                bonusSound.dispose();
                                                                                                            }
                                                                                                        })
                                                                                                )
                                                                                        )
                                                                                );
                                                                            }
                                                                        })
                                                                )
                                                        )
                                                );
                                            }

                                            // Score target reached: the level is cleared.
                                            if (bomb.value >= 1550) {

                                                // Taking leftWall off the stage keeps a reload from
                                                // being started once the level is won.
                                                leftWall.remove();

                                                // Phase 0 and the unstaged view placeholder end
                                                // aiming. buttonActor stays on the stage and returns
                                                // to its animParado1 animation.
                                                boarHigh.value = 0;
                                                ballActor.remove();
                                                cursor.remove();
                                                ballActor = new com.ixradex.cazandojabalis.actors.ScrollingActor(0.0f, 0.0f, false);
                                                ballActor.setPosition(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());
                                                buttonActor.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);
                                                // The success message is centred on design (350,
                                                // 350), again using the label's size from before its
                                                // text is set.
                                                goalLabel = new Label(labelFont, 0.0f, 0.0f, false);
                                                goalLabel.setPosition(350 * ScreenScale.scaleX() - goalLabel.getWidth() / 2, 350 * ScreenScale.scaleY() - goalLabel.getHeight() / 2);
                                                goalLabel.setText("Nivel superado");
                                                LevelScreen20.this.getStage().addActor(goalLabel);

                                                // bomb and lifeCounter are raised and then
                                                // bannerBlock is raised above them, so, unlike the
                                                // fail path, the banner ends up on top of both.
                                                bomb.remove();
                                                lifeCounter.remove();
                                                LevelScreen20.this.getStage().addActor(bomb);
                                                LevelScreen20.this.getStage().addActor(lifeCounter);

                                                bannerBlock.remove();
                                                LevelScreen20.this.getStage().addActor(bannerBlock);

                                                // Stores the long 26 under key "cazagua" and flushes
                                                // it, so the value is persisted before the screen
                                                // changes.
                                                backgroundMusic2.putLong("cazagua", 26L);
                                                backgroundMusic2.flush();

                                                // A 2 s wait, then the banner fades in from alpha 0
                                                // over 0.9 s, so the map screen appears 2.9 s after
                                                // this check.
                                                bannerBlock.addAction(
                                                        Actions.sequence(
                                                                Actions.delay(2f),
                                                                Actions.sequence(
                                                                        Actions.alpha(0.0f),
                                                                        Actions.fadeIn(0.9f),
                                                                        Actions.run(new Runnable() {

                                                                            public void run() {

                                                                                // hunter is cleared only here, just before switching
                                                                                // to the map screen.
                                                                                hunter.value = 0;
                                                                                LevelScreen20.this.getGame().setScreen(new com.ixradex.cazandojabalis.event.MapScreen(LevelScreen20.this.getGame(), "", navigator));
                                                                                leftSpark.stop();
                                                                                leftSpark.dispose();
                                                                                backgroundMusic.stop();
                                                                                backgroundMusic.dispose();
                                                                                fxThree.stop();
                                                                                fxThree.dispose();
                                                                                fxOne.stop();
                                                                                fxOne.dispose();
                                                                                bonusSound.stop();
                                                                                bonusSound.dispose();
                                                                            }
                                                                        })
                                                                )
                                                        )
                                                );
                                            }
                                        }
                                    })
                            )
                    );
                }
            }
        });
    }


    /*ACTORES*/



    /*EFECTOS DE SONIDO*/



    //COUNTERS

    /*
    * FUNCIONES
    * */

    @Override
    public void update(float delta) {
        // Each update runs the base step first and then judges the hunt for this frame.
        super.update(delta);
        updateScene();
    }

    @Override
    public void onEvent(String event, int amount) {
        // Ignores the event name and amount. Each call adds 2 to lifeCounter.value, which moves
        // the fail threshold two misses further away.
        lifeCounter.value += 2;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    /**
     * Builds the two full-screen black overlays, the fonts and the sounds. It runs before
     * createLevel, which needs labelFont.
     */
    public void loadAssets() {

        bannerBlock = new Block(1300, 690, true);
        bannerBlock.setImage(Assets.imgNegro, true);
        bannerBlock.setPosition(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
        // A zero-duration AlphaAction sets alpha to 0 the first time the block acts, so the
        // overlay starts invisible. The field is reused for failBlock, so it ends up holding that
        // second action.
        offset = new AlphaAction();
        offset.setAlpha(0);
        offset.setDuration(0);
        bannerBlock.addAction(offset);

        failBlock = new Block(1300, 690, true);
        failBlock.setImage(Assets.imgNegro, true);
        failBlock.setPosition(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
        offset = new AlphaAction();
        offset.setAlpha(0);
        offset.setDuration(0);
        failBlock.addAction(offset);

        // labelFont and hudFont load the same font files as separate BitmapFont instances, scaled
        // to 0.7 and 0.5 of ScreenScale.scale() so text size follows the screen scale.
        labelFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        labelFont.getData().setScale(ScreenScale.scale() * 0.7f);

        /*Fuente mini*/
        hudFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        hudFont.getData().setScale(ScreenScale.scale() * 0.5f);
        /*FIN FUENTE MINI*/

        /*CARGA DE SONIDO*/
        leftSpark = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        leftSpark.setLooping(0, true);
        fxOne = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        fxOne.setLooping(0, true);
        backgroundMusic = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        backgroundMusic.setLooping(0, true);
        bonusSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
        bonusSound.setLooping(0, true);
        fxThree = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        fxThree.setLooping(0, true);
    }

    /**
     * Builds the scenery, the HUD counters and the value holders. The order of addActor calls sets
     * the drawing order, so earlier actors such as hills lie behind later ones.
     */
    public void createLevel() {

        // labelFont comes from loadAssets, which must have run first.
        goalLabel = new Label(labelFont, 0, 0, false);
        goalLabel.setPosition((ScreenScale.scaleX() * 300) - goalLabel.getWidth() / 2, (ScreenScale.scaleY() * 490) - goalLabel.getHeight() / 2);
        // The goal text is set after the coordinates are computed from goalLabel's getWidth() and getHeight().
        goalLabel.setText("Superar nivel 1550Ptos");

        // hills must exist before bush, rock, stump, log, invisibleWallB, invisibleWallC and
        // ground, because their coordinates subtract hills.getWidth() and hills.getHeight(). Building them first
        // would throw a NullPointerException.
        hills = new Block(2040, 520, true);
            // 2040×520 and centred on design (700, 305). With scales at 1 and that size, its
            // corner is (-320, 45), so it starts left of x = 0.
            hills.setImage(Assets.imgFondo, true);
            hills.setPosition((ScreenScale.scaleX() * 700) - hills.getWidth() / 2, (ScreenScale.scaleY() * 305) - hills.getHeight() / 2);
            getStage().addActor(hills);

        // The floor and six gates are built here. Only floor is staged now; the gates wait for the
        // opening sequence.
        floor = new Block(1150, 50,true);
            floor.setImage(Assets.imgNegro, false);
            floor.setPosition(0, (ScreenScale.scaleY() * 595) - floor.getHeight() / 2);
            getStage().addActor(floor);

        gateA = new Block(50, 600,true);
            gateA.setImage(Assets.imgNegro, false);
            gateA.setPosition((ScreenScale.scaleX() * 620) - gateA.getWidth() / 2, 0);

        gateB = new Block(50, 600,true);
            gateB.setImage(Assets.imgNegro, false);
            gateB.setPosition((ScreenScale.scaleX() * 660) - gateB.getWidth() / 2, 0);

        gateC = new Block(350, 600,true);
            gateC.setImage(Assets.imgNegro, false);
            gateC.setPosition((ScreenScale.scaleX() * 860) - gateC.getWidth() / 2, 0);

        gateD = new Block(307, 600,true);
            gateD.setImage(Assets.imgNegro, false);
            gateD.setPosition((ScreenScale.scaleX() * 442) - gateD.getWidth() / 2, 0);

        gateE = new Block(80, 600,true);
            gateE.setImage(Assets.imgNegro, false);
            gateE.setPosition((ScreenScale.scaleX() * 248) - gateE.getWidth() / 2, 0);

        gateF = new Block(215, 600,true);
            gateF.setImage(Assets.imgNegro, false);
            gateF.setPosition((ScreenScale.scaleX() * 100) - gateF.getWidth() / 2, 0);

        // cloudLarge is created early because cloudSmall, cloudOffscreen and tree subtract its getWidth()
        // and getHeight() rather than their own. It is passed to getStage() only after log.
        cloudLarge = new Block(2040, 130, true);
            cloudLarge.setImage(Assets.imgJaras2, true);
            // cloudLarge is 2040×130 and centred on design (700, 266).
            cloudLarge.setPosition((ScreenScale.scaleX() * 700) - cloudLarge.getWidth() / 2, (ScreenScale.scaleY() * 266) - cloudLarge.getHeight() / 2);

        cloudSmall = new Block(260, 70, true);
            cloudSmall.setImage(Assets.imgArb89, true);
            // Uses cloudLarge's half size, so at scale 1 this corner is (1620 - 1020, 270 - 65) =
            // (600, 205).
            cloudSmall.setPosition((ScreenScale.scaleX() * 1620) - cloudLarge.getWidth() / 2, (ScreenScale.scaleY() * 270) - cloudLarge.getHeight() / 2);
            getStage().addActor(cloudSmall);

        // With the scale at 1, the x value is -350 minus half of cloudLarge's getWidth(), so it lies left
        // of x = 0.
        cloudOffscreen = new Block(124, 100,true);
            cloudOffscreen.setImage(Assets.imgJaras23, true);
            cloudOffscreen.setPosition((ScreenScale.scaleX() * -350) - cloudLarge.getWidth() / 2, (ScreenScale.scaleY() * 470) - cloudLarge.getHeight() / 2);
            getStage().addActor(cloudOffscreen);

        cloudMid = new Block(2040, 160, true);
            cloudMid.setImage(Assets.imgJaras22, true);
            cloudMid.setPosition((ScreenScale.scaleX() * 700) - cloudMid.getWidth() / 2, (ScreenScale.scaleY() * 418) - cloudMid.getHeight() / 2);
            getStage().addActor(cloudMid);

        bush = new Block(160, 90, true);
            bush.setImage(Assets.imgArb21, true);
            // Placed against hills' half size: at scale 1 the corner is (1345 - 1020, 488 - 260) =
            // (325, 228). rock, stump and log follow the same rule.
            bush.setPosition((ScreenScale.scaleX() * 1345) - hills.getWidth() / 2, (ScreenScale.scaleY() * 488) - hills.getHeight() / 2);
            getStage().addActor(bush);
        tree = new Block(223, 203, true);
            tree.setImage(Assets.imgOli2, true);
            // tree also subtracts cloudLarge's half size: at scale 1 its corner is (1819 - 1020,
            // 265 - 65) = (799, 200).
            tree.setPosition((ScreenScale.scaleX() * 1819) - cloudLarge.getWidth() / 2, (ScreenScale.scaleY() * 265) - cloudLarge.getHeight() / 2);
            getStage().addActor(tree);

        rock = new Block(180, 105, true);
            rock.setImage(Assets.imgOli22, true);
            rock.setPosition((ScreenScale.scaleX() * 1829) - hills.getWidth() / 2, (ScreenScale.scaleY() * 535) - hills.getHeight() / 2);
            getStage().addActor(rock);

        stump = new Block(134, 116, true);
            stump.setImage(Assets.imgArb2, true);
            stump.setPosition((ScreenScale.scaleX() * 1030) - hills.getWidth() / 2, (ScreenScale.scaleY() * 485) - hills.getHeight() / 2);
            getStage().addActor(stump);

        log = new Block(134, 70, true);
            log.setImage(Assets.imgArb22, true);
            log.setPosition((ScreenScale.scaleX() * 1030) - hills.getWidth() / 2, (ScreenScale.scaleY() * 528) - hills.getHeight() / 2);
            getStage().addActor(log);

        // Staged after log, so it is drawn over bush, tree, rock, stump and log.
        getStage().addActor(cloudLarge);

        invisibleWallA = new Block(100, 110, true);
            invisibleWallA.setImage(Assets.imgNegro, false);
            // Centred at design x -200, left of the visible origin.
            invisibleWallA.setPosition((ScreenScale.scaleX() * -200) - invisibleWallA.getWidth() / 2, (ScreenScale.scaleY() * 410) - invisibleWallA.getHeight() / 2);
            getStage().addActor(invisibleWallA);

        platform = new Block(480, 80, true);
            platform.setImage(Assets.imgNegro, false);
            platform.setPosition((ScreenScale.scaleX() * 750) - platform.getWidth() / 2, (ScreenScale.scaleY() * 400) - platform.getHeight() / 2);
            getStage().addActor(platform);

        invisibleWallB = new Block(110, 60, true);
            invisibleWallB.setImage(Assets.imgNegro, false);
            // At scale 1, invisibleWallB's corner x is 2130 - 1020 = 1110 and invisibleWallC's is
            // 2550 - 1020 = 1530, both at y 455 - 260 = 195.
            invisibleWallB.setPosition((ScreenScale.scaleX() * 2130) - hills.getWidth() / 2, (ScreenScale.scaleY() * 455) - hills.getHeight() / 2);
            getStage().addActor(invisibleWallB);

        invisibleWallC = new Block(130, 70, true);
            invisibleWallC.setImage(Assets.imgNegro, false);
            invisibleWallC.setPosition((ScreenScale.scaleX() * 2550) - hills.getWidth() / 2, (ScreenScale.scaleY() * 455) - hills.getHeight() / 2);
            getStage().addActor(invisibleWallC);

        ground = new Block(190, 145, true);
            ground.setImage(Assets.imgEnci4, true);
            // At scale 1 the corner is (2170 - 1020, 490 - 260) = (1150, 230).
            ground.setPosition((ScreenScale.scaleX() * 2170) - hills.getWidth() / 2, (ScreenScale.scaleY() * 490) - hills.getHeight() / 2);
            getStage().addActor(ground);

        // boarSky, hunterSky and boarHigh use libGDX's default BitmapFont and are not added to the
        // stage. boarSky and boarHigh are used only through their value fields.
        boarSky = new CountLabel(new BitmapFont());
            boarSky.setPosition(1650, 1490);
            boarSky.value = 0;

        hunterSky = new BonusLabel(new BitmapFont());
            hunterSky.setPosition(1650, 1490);
            hunterSky.value = 0;

        boarHigh = new CountLabel(new BitmapFont());
            boarHigh.setPosition((ScreenScale.scaleX() * 1110) - boarHigh.getWidth() / 2, (ScreenScale.scaleY() * 2540) - boarHigh.getHeight() / 2);
            boarHigh.value = 0;

        styleBe = new GroupLabel(new BitmapFont());
            styleBe.setPosition((ScreenScale.scaleX() * 720) - styleBe.getWidth() / 2, (ScreenScale.scaleY() * 190) - styleBe.getHeight() / 2);
            styleBe.value = 0;
            getStage().addActor(styleBe);

        hunter = new BonusLabel(new BitmapFont());
            hunter.setPosition((ScreenScale.scaleX() * 760) - hunter.getWidth() / 2, (ScreenScale.scaleY() * 152) - hunter.getHeight() / 2);
            hunter.value = 0;
            // hunter and boar sit side by side at design y 152, at x 760 and 705.
            getStage().addActor(hunter);

        boar = new CountLabel(new BitmapFont());
            boar.setPosition((ScreenScale.scaleX() * 705) - boar.getWidth() / 2, (ScreenScale.scaleY() * 152) - boar.getHeight() / 2);
            boar.value = 0;
            getStage().addActor(boar);

        ledgeBlock = new Block(235, 67, true);
            ledgeBlock.setImage(Assets.imgGuabatido, true);
            ledgeBlock.setPosition((ScreenScale.scaleX() * 765) - ledgeBlock.getWidth() / 2, (ScreenScale.scaleY() * 138) - ledgeBlock.getHeight() / 2);
            getStage().addActor(ledgeBlock);

        bomb = new ScoreLabel(new BitmapFont());
            // The score starts at 0; the end check compares it with 1550.
            bomb.setPosition((ScreenScale.scaleX() * 650) - bomb.getWidth() / 2, (ScreenScale.scaleY() * 103) - bomb.getHeight() / 2);
            bomb.value = 0;
            getStage().addActor(bomb);

        lifeCounter = new MissesLabel(new BitmapFont());
            lifeCounter.setPosition((ScreenScale.scaleX() * 10) - lifeCounter.getWidth() / 2, (ScreenScale.scaleY() * 540) - lifeCounter.getHeight() / 2);
            // Starting at 5, a sixth miss with no onEvent calls brings it to -1 and fails the
            // level.
            lifeCounter.value = 5;
            getStage().addActor(lifeCounter);

        animation = new AmmoLabel(new BitmapFont());
            animation.setPosition((ScreenScale.scaleX() * 10) - animation.getWidth() / 2, (ScreenScale.scaleY() * 100) - animation.getHeight() / 2);
            // boarHigh.value is also 0 until the opening sequence sets this to 6, so no shot can
            // be aimed while the count is 0.
            animation.value = 0;
            getStage().addActor(animation);

        coin = new LevelLabel(new BitmapFont());
            coin.setPosition((ScreenScale.scaleX() * 20) - coin.getWidth() / 2, (ScreenScale.scaleY() * 500) - coin.getHeight() / 2);
            // The opening sequence removes this label and sets its value to 0 before using it as
            // the release flag.
            coin.value = 26;
            getStage().addActor(coin);

        // Opened here so the success path can write to it.
        this.backgroundMusic2 = Gdx.app.getPreferences("cazagua");

        // goalLabel is added last, above the scenery and counters.
        getStage().addActor(goalLabel);

    }




    public void setupScene() {
        // Taps on rock, log, bush and cloudMid move the cursor to the same design point over 0.05
        // s. The stage listener still sees the touch afterwards as it bubbles up.
        rock.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // The target is the design point 465,650 scaled by ScreenScale, less half of
                // cursor.getWidth() and cursor.getHeight(). With scaleX 1.5 and getWidth() 40, x is 697.5 - 20 = 677.5.
                cursor.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - cursor.getWidth() / 2, 650 * ScreenScale.scaleY() - cursor.getHeight() / 2, 0.05f));

                return true;
            }
        });
         // Same cursor move as the rock handler.
         log.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                cursor.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - cursor.getWidth() / 2, 650 * ScreenScale.scaleY() - cursor.getHeight() / 2, 0.05f));

                return true;
            }
        });
        // Same cursor move as the rock handler.
        bush.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                cursor.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - cursor.getWidth() / 2, 650 * ScreenScale.scaleY() - cursor.getHeight() / 2, 0.05f));

                return true;
            }
        });
        // Same cursor move as the rock handler.
        cloudMid.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                cursor.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - cursor.getWidth() / 2, 650 * ScreenScale.scaleY() - cursor.getHeight() / 2, 0.05f));

                return true;
            }
        });
        // leftWall is built but not staged here. The release callback adds it once ammo is 4 or
        // less, which is what makes the reload tap reachable.
        leftWall = new Block(100, 110, true);
        leftWall.setAnimation(Assets.animBala6, true, true);

        // Centred on design (870, 495); at scale 1 with a 100×110 size the corner is (820, 440).
        leftWall.setPosition(870 * ScreenScale.scaleX() - leftWall.getWidth() / 2, 495 * ScreenScale.scaleY() - leftWall.getHeight() / 2);
        leftWall.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Ammo and phase go to 0 first. This listener runs before the stage listener for
                // the same touch, so the stage's phase-1 branch cannot start a shot from this tap.
                animation.value = 0;
                boarHigh.value=0;
                // The view, leftWall and cursor leave the stage for the duration of the reload.
                ballActor.remove();
                leftWall.remove();
                cursor.remove();

                // reload, then move the button into place and show the draggable view
                buttonActor.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Reload timing: 0.8 s until the refill to 6 with backgroundMusic, another 0.8 s,
                // then a 0.6 s move, so aiming resumes 2.2 s after the tap.
                buttonActor.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(() -> {
                    backgroundMusic.play();
                    // The refill sets the count to 6 whatever was left before.
                    animation.value = 6;
                    leftWall.remove();
                    buttonActor.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(() -> {
                        buttonActor.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                        // The move brings buttonActor back to design (455, 155), where buildLayout
                        // first placed it.
                        buttonActor.addAction(Actions.sequence(Actions.moveTo(455 * ScreenScale.scaleX() - buttonActor.getWidth() / 2, 155 * ScreenScale.scaleY() - buttonActor.getHeight() / 2, 0.60f), Actions.run(() -> {
                            // Phase 1 allows aiming again. The cursor removed at the tap is
                            // re-added as the same instance, not rebuilt.
                            boarHigh.value =  1;
                            cursor.remove();
                            leftWall.remove();
                            getStage().addActor(cursor);
                            ballActor.remove();
                            // The field is reassigned after the old instance's remove() call. The drag
                            // handler reads the field, so it always acts on the newest instance.
                            // Each pass through this callback adds another ScrollingActor to the
                            // stage.
                            ballActor = new ScrollingActor(1020,520, true);
                            ballActor.setAnimation(Assets.animPantalla, true,true);
                            // Same 1020×520 view at design (500, 305) as in the other placements.
                            ballActor.setPosition(500 * ScreenScale.scaleX() - ballActor.getWidth() / 2, 305 * ScreenScale.scaleY() - ballActor.getHeight() / 2);
                            getStage().addActor(ballActor);
                            ballActor.addListener(new DragListener() {
                                @Override
                                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                    // All four actors use ballActor's getWidth() and getHeight() with the same
                                    // 35,210 offset, so they share one position rather than each
                                    // being offset by its own size.
                                    ballActor.moveBy(35 * ScreenScale.scaleX() + x - ballActor.getWidth() / 2, 210 * ScreenScale.scaleY() + y - ballActor.getHeight() / 2);
                                    cursor.moveBy(35 * ScreenScale.scaleX() + x - ballActor.getWidth() / 2, 210 * ScreenScale.scaleY() + y - ballActor.getHeight() / 2);
                                    buttonActor.moveBy(35 * ScreenScale.scaleX() + x - ballActor.getWidth() / 2, 210 * ScreenScale.scaleY() + y - ballActor.getHeight() / 2);
                                    followerSprite.moveBy(x + 35 * ScreenScale.scaleX() -ballActor.getWidth()/2, y + 210 * ScreenScale.scaleY() - ballActor.getHeight()/2);
                                }
                            });
                        })));
                    })));
                })));
                return true;
            }
        });
    }
	Block widgetV2, widgetW2, widgetX2, widgetY2, widgetZ2;

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * boarSky with its tier in boar, a miss costs one of the lives left in lifeCounter.
	 */
	private void updateScene() {
		// The first flag is true while aiming may start, and the second only during the 0.2 s
		// release window. followerSprite is whichever instance the field holds this frame, since
		// the touch handlers replace it.
		int shot = hunt.step(getStage(), boarHigh.value == 1, coin.value == 1, followerSprite);
		// Any non-zero result uses one round and plays leftSpark. From 6, six such results bring
		// the count to 0, and the release callback that follows sees 0 and sets phase 20.
		if (shot != 0) {
			animation.value -= 1;
			leftSpark.play();
		}
		// fxThree plays on a hit. The delayed touch-up callback reads boarSky and boar, so a hit
		// reported within the 0.2 s window is scored by that same release.
		if (shot == 1) {
			boarSky.value = 1;
			boar.value = hunt.tier();
			fxThree.play();
		}
		if (shot == -1) {
			// Each miss takes one from lifeCounter. The check 0.5 s after touch-up reacts to the
			// new value.
			lifeCounter.value -= 1;
		}
	}
}
