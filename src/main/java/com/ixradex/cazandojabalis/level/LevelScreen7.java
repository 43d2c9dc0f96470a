/*
 * Runs one aim-and-release shooting level on a scene2d stage, which the constructor builds in a
 * fixed order: loadAssets makes the fonts, overlays and sounds, buildLevel the scenery and
 * counters, startIntro the click handlers and the reload indicator, setupLevel the actors and a
 * timed intro, and setupDragListener the press and release handler. counter gates input: the intro
 * sets it to 1, a press moves the panel, ball, banner and marker relative to the touch and sets 2,
 * and a release sets 0, drops the marker at a point fixed to the panel and raises the iconBd flag.
 * On every frame updateLevel passes that flag and the marker to BoarHunt and turns its verdict
 * into bullets, misses and combo. Delayed actions after each release rebuild the actors, pay the
 * combo bonus and offer a reload. They end the level on too many misses or on 750 points by
 * switching to MapScreen.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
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
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.core.BoarHunt;

/**
 * Receives onEvent as a Listener once the constructor registers it with the Navigator through
 * setListener. The level's state lives in the value fields of label actors, some of which are
 * never put on the stage. The stage listener, the click handlers, the queued action chains and
 * updateLevel all read and write that state.
 */
public class LevelScreen7 extends BaseScreen implements Listener {

	Block blockAlpha;
	Block blockBravo;
	Block blockCharlie;
	Block blockDelta;
	Block blockEcho;
	Block blockFoxtrot;
	Block blockGolf;
	Block blockHotel;
	Block blockIndia;
	Block blockJuliett;
	Block blockKilo;
	Block blockLima;
	Block blockMike;
	Block blockNovember;
	Block blockOscar;
	Block blockPapa;
	Block blockQuebec;
	Block blockRomeo;
	Block blockSierra;
	Block blockTango;
	Block blockUniform;
	Block blockVictor;
	Block blockWhiskey;
	Block blockXray;
	Block blockYankee;
	Block blockZulu;
	ScrollingActor scrollerAlpha;
	ScrollingActor scrollerBravo;
	ScrollingActor scrollerCharlie;
	ScrollingActor scrollerDelta;
	ScrollingActor scrollerEcho;
	ScrollingActor scrollerFoxtrot;
	ScrollingActor scrollerGolf;
	ScrollingActor scrollerHotel;
	ScrollingActor scrollerIndia;
	ScrollingActor scrollerJuliett;
	ScrollingActor scrollerKilo;
	ScrollingActor scrollerLima;
	ScrollingActor scrollerMike;
	ScrollingActor scrollerNovember;
	ScrollingActor scrollerOscar;
	ScrollingActor scrollerPapa;
	ScrollingActor scrollerQuebec;
	Sound soundAlpha;
	Sound soundBravo;
	Sound soundCharlie;
	Sound soundDelta;
	Sound soundEcho;
	private Preferences music;
	private GroupLabel hazardGroup;
	private CountLabel hazardCounter;
	Block firstSlot;
	Block rock;
	Block upperBlock;
	Block lowerBlock;
	ScrollingActor buttonAlpha;
	ScrollingActor buttonBravo;
	ScrollingActor buttonCharlie;
	ScrollingActor buttonDelta;
	ScrollingActor buttonEcho;
	ScrollingActor buttonFoxtrot;
	ScrollingActor buttonGolf;
	ScrollingActor buttonHotel;
	ScrollingActor buttonIndia;
	ScrollingActor buttonJuliett;
	ScrollingActor buttonKilo;
	ScrollingActor buttonLima;
	ScrollingActor buttonMike;
	ScrollingActor buttonNovember;
	Block baseBlock;
	private BonusLabel extraBonusIcon;
	private BitmapFont smallFont;
	Block spareSlot;
	Block pillarAlpha;
	Block pillarBravo;
	Block pillarCharlie;
	Block pillarDelta;
	Block pillarEcho;
	Block pillarFoxtrot;
	Block pillarGolf;
	Block pillarHotel;
	Block slotAlpha;
	Block slotBravo;
	Block slotCharlie;
	Block slotDelta;
	Block slotEcho;
	Block slotFoxtrot;
	Block slotGolf;
	Block slotHotel;

	/**
	 * Runs the builders in dependency order. buildLevel's goalLabel needs largeFont from
	 * loadAssets, and startIntro attaches listeners to blocks that buildLevel created. setupLevel
	 * adds backdropImage and backdrop2 from loadAssets, and its intro step uses pillars, labels
	 * and counters from buildLevel. Calling startIntro before buildLevel would throw a
	 * NullPointerException on bonusPanelTop.
	 */
	public LevelScreen7(Game game, String name, Navigator navigator) {
		super(game, name);
		this.loadAssets();
		this.buildLevel();
		this.startIntro();
		this.setupLevel();
		this.setupDragListener();
		// owner is assigned after the builders, which is early enough because only delayed action
		// runnables read it, and they run after the constructor has returned.
		this.owner = navigator;
		this.owner.setListener(this);
	}

	/**
	 * Returns whatever moveAction builds for the point and scale. This method attaches the action
	 * to no actor, so a caller that wants it to run must add it to one itself.
	 */
	private MoveToAction layoutAt(float x, float y, float scale) {
		return moveAction(x, y, scale);
	}

	Block cellA;
    Block cellB;
	Block backdrop;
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
	/**
	 * The panel actor that the drag handlers move. It is replaced by a fresh instance at the end
	 * of the intro, on every release, on a reload and in the endings. Each handler reads this
	 * field when it fires rather than holding one instance.
	 */
	ScrollingActor buttonAi;
	ScrollingActor buttonAj;
	/**
	 * The aim actor. Like buttonAi it is swapped for new instances, and handlers that move or
	 * remove it act on whichever instance the field holds at that moment.
	 */
	BoundedScroller ball;
	/**
	 * Never replaced after setupLevel, so it also hosts most timed action chains, including the
	 * intro, the reload and the 0.2 s steps after each release.
	 */
	BoundedMover banner;
	ScrollingActor bodyLeft;
	ScrollingActor bodyRight;
	ScrollingActor buttonAo;
	ScrollingActor buttonAp;
	ScrollingActor buttonAq;
	ScrollingActor buttonAr;
	ScrollingActor buttonAs;
	ScrollingActor buttonAt;
	ScrollingActor buttonAu;
	ScrollingActor buttonAv;
	ScrollingActor buttonAw;
	ScrollingActor buttonAx;
	ScrollingActor buttonAy;
	ScrollingActor buttonAz;
	ScrollingActor buttonA;
    ScrollingActor buttonB;
    ScrollingActor buttonC;
	ScrollingActor buttonD;
	ScrollingActor buttonE;
	ScrollingActor buttonF;
	ScrollingActor buttonG;
	ScrollingActor buttonH;
	ScrollingActor buttonI;
	ScrollingActor buttonJ;
	ScrollingActor buttonK;
	ScrollingActor buttonL;
	ScrollingActor buttonM;
	ScrollingActor buttonN;
	ScrollingActor buttonO;
	ScrollingActor buttonP;
	ScrollingActor buttonQ;
	Block backdropImage;
	/**
	 * Read by the stage press and release checks, the failIndicator reload and updateLevel, and
	 * never put on the stage. Only the values 0, 1, 2 and 20 are ever written to it.
	 */
	private CountLabel counter;
	private Label goalLabel;
	/**
	 * dialogRef and iconBd are set to the same LevelLabel in buildLevel, so a write through either
	 * name changes both. updateLevel reads the value through dialogRef, while the release code
	 * writes it through iconBd.
	 */
	private LevelLabel dialogRef;
	LevelLabel iconBd;
    /**
     * Bullets left. It is 0 until the intro or a reload sets 6, and updateLevel lowers it by one
     * for every shot that BoarHunt judges.
     */
    private AmmoLabel coin;
    Block backdrop2;
    /**
     * The reload button. It is built in startIntro and put on the stage only by the release step
     * once coin is 4 or less. A click on it runs the reload chain.
     */
    Block failIndicator;
    Block slotE2;
	Block extraSprite;
	Block background;
	Block fadeOverlay;
	Block progressSprite;
	Block bubbleSprite;
	Block bubbleStop;
	Block backdrop3;
	Block pillarA;
	Block pillarB;
	Block pillarC;
	Block pillarD;
	Block pillarE;
	Block pillarF;
	Block slotS2;
	Block slotT2;
	Block slotU2;
	Block slotV2;
	Block slotW2;
    /**
     * Handed to every MapScreen created when the level is left, on both the winning and the
     * failing path.
     */
    public Navigator owner;
    /**
     * The five sounds belong to this screen. Each ending stops and disposes all of them right
     * after switching to MapScreen.
     */
    Sound colorS;
    Sound colorT;
    Sound colorU;
    Sound colorV;
    Sound colorW;
    /**
     * Preferences store opened in buildLevel. Only the win path writes to it, followed by flush.
     */
    private Preferences prefs;
    /**
     * Set to 1 by updateLevel on a hit. It is cleared only when the release step pays a combo of 2
     * to 6.
     */
    private CountLabel hazardB;
    /**
     * Holds hunt.tier() from the latest hit. The release step reads it twice: once at 0.2 s for
     * bonusIcon and again 0.2 s later for bonusScore.
     */
    private CountLabel comboCounter;
    private BitmapFont largeFont;
    Block bonusPanelTop;
    Block bonusPanelBottom;
    Block leftBumper;
    Block centerBlock;
    Block slotY;
    Block slotZ;
    private GroupLabel hazardA;
    Block sceneryBlock;
    Block hitAreaSide;
    Block rockA;
    Block hitAreaMiddle;
    Block hitAreaBottom;
    Block exitBlock;
    Block goalBlock;
    /**
     * Holds only the most recent AlphaAction. loadAssets builds one for backdropImage and then
     * overwrites this field with another one for backdrop2.
     */
    AlphaAction frameRef;
    /**
     * bonusIcon shows the running total of combo bonuses. Only the winning path resets it.
     */
    private BonusLabel offscreenBonus, bonusIcon;
    /**
     * Misses left. It starts at 8, loses 1 per miss in updateLevel and gains 2 per onEvent call.
     * At −1 or below the failure ending starts.
     */
    private MissesLabel barRef;
    /**
     * The score that decides the win. The delayed combo step, its only adder in this class, adds
     * 5, 10, 15, 20 or 25, so reaching 750 takes, for example, thirty releases that each pay 25.
     */
    private ScoreLabel bonusScore;
    Block topBar;
    private Preferences preferences;
	
	
	
	
	
	
    
	
	
	
	

	

	// Builds the level's blocks and actors and schedules the intro sequence,
	// after which dragging the view moves it together with the other actors.
	private void setupLevel() {
		slotE2 = new Block(35f, 35f, false);
		fadeOverlay = new Block(35f, 35f, false);
		
		progressSprite = new Block(35f, 35f, false);
		bubbleSprite = new Block(35f, 35f, false);
		bubbleStop = new Block(35f, 35f, false);
		
		slotS2 = new Block(35f, 35f, false);
		slotT2 = new Block(35f, 35f, false);
		slotU2 = new Block(35f, 35f, false);
		slotV2 = new Block(35f, 35f, false);
		slotW2 = new Block(35f, 35f, false);
		slotX2 = new Block(35f, 35f, false);
		slotY2 = new Block(35f, 35f, false);
		slotZ2 = new Block(35f, 35f, false);
		cellA = new Block(35f, 35f, false);
		cellB = new Block(35f, 35f, false);
		backdrop = new Block(35f, 35f, false);
		cellD = new Block(35f, 35f, false);
		cellE = new Block(35f, 35f, false);
		cellF = new Block(35f, 35f, false);
		cellG = new Block(35f, 35f, false);
		cellH = new Block(35f, 35f, false);
		cellJ = new Block(35f, 35f, false);
		cellI = new Block(35f, 35f, false);
		cellK = new Block(35f, 35f, false);
		cellL = new Block(35f, 35f, false);
		cellM = new Block(35f, 35f, false);
		cellN = new Block(35f, 35f, false);
		cellO = new Block(35f, 35f, false);
		cellP = new Block(35f, 35f, false);
		cellQ = new Block(35f, 35f, false);
		cellR = new Block(35f, 35f, false);
		cellS = new Block(35f, 35f, false);
		cellT = new Block(35f, 35f, false);
		
		// placeholders far off screen
		buttonAi = new ScrollingActor(0, 0, false);
		// This placeholder must exist before the nested step runs, because that step calls remove() on
		// it before replacing the field.
		buttonAi.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
		
		// This placeholder sits at the same point as the first buttonAi and is never added to the
		// stage. The hit-area click handlers from startIntro move whatever ball holds, so a click
		// before the intro ends acts on this instance.
		ball = new BoundedScroller(0, 0, false);
		ball.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
		
		// bodyLeft and bodyRight start parked at distant scaled points. The release handler
		// replaces bodyLeft with a 1 by 1 block at the panel-relative shot point.
		bodyLeft = new ScrollingActor(0, 0, false);
		bodyLeft.setPosition(ScreenScale.scaleX() * -7370, ScreenScale.scaleY() * 9790);
		
		bodyRight = new ScrollingActor(0, 0, false);
		bodyRight.setPosition(ScreenScale.scaleX() * 8300, ScreenScale.scaleY() * 5300);
		
		// The 1 by 1 marker that updateLevel hands to hunt.step on every frame. It rests at (−100,
		// −100) scaled until a release moves a fresh instance onto the panel.
		buttonAj = new ScrollingActor(1, 1, true);
		buttonAj.setImage(Assets.imgNegro, false);	
		// Placements throughout subtract half of getWidth() and getHeight() from a scaled point. Keep the same
		// form for new actors so they line up with the drag offsets below.
		buttonAj.setPosition(ScreenScale.scaleX() * -100 - buttonAj.getWidth()/2, ScreenScale.scaleY() * -100 - buttonAj.getHeight()/2);
		getStage().addActor(buttonAj);
		
		// This block is added after everything buildLevel put on the stage, so in scene2d draw
		// order it is drawn over that scenery.
		background = new Block(1000, 600, true);
		background.setImage(Assets.imgNegro, false);	
		background.setPosition(ScreenScale.scaleX() * 550 - background.getWidth()/2, ScreenScale.scaleY() * 350 - background.getHeight()/2);
		getStage().addActor(background);
		
		// These are parked at one shared scaled point so every field is non-null. None of them is
		// added through getStage().addActor here.
		buttonAv = new ScrollingActor(0, 0, false);
		buttonAv.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAw = new ScrollingActor(0, 0, false);
		buttonAw.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAq = new ScrollingActor(0, 0, false);
		buttonAq.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAo = new ScrollingActor(0, 0, false);
		buttonAo.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAp = new ScrollingActor(0, 0, false);
		buttonAp.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAr = new ScrollingActor(0, 0, false);
		buttonAr.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		
		buttonAs = new ScrollingActor(0, 0, false);
		buttonAs.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAt = new ScrollingActor(0, 0, false);
		buttonAt.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAu = new ScrollingActor(0, 0, false);
		buttonAu.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		
		buttonAx = new ScrollingActor(0, 0, false);
		buttonAx.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAy = new ScrollingActor(0, 0, false);
		buttonAy.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonAz = new ScrollingActor(0, 0, false);
		buttonAz.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		
		buttonA = new ScrollingActor(0, 0, false);
		buttonA.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		
		buttonB = new ScrollingActor(0, 0, false);
		buttonB.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonC = new ScrollingActor(0, 0, false);
		buttonC.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonD = new ScrollingActor(0, 0, false);
		buttonD.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonE = new ScrollingActor(0, 0, false);
		buttonE.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonF = new ScrollingActor(0, 0, false);
		buttonF.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonG = new ScrollingActor(0, 0, false);
		buttonG.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonH = new ScrollingActor(0, 0, false);
		buttonH.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonI = new ScrollingActor(0, 0, false);
		buttonI.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonJ = new ScrollingActor(0, 0, false);
		buttonJ.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonK = new ScrollingActor(0, 0, false);
		buttonK.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonL = new ScrollingActor(0, 0, false);
		buttonL.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonM = new ScrollingActor(0, 0, false);
		buttonM.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonN = new ScrollingActor(0, 0, false);
		buttonN.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonO = new ScrollingActor(0, 0, false);
		buttonO.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonP = new ScrollingActor(0, 0, false);
		buttonP.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		buttonQ = new ScrollingActor(0, 0, false);
		buttonQ.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);
		
		// The intro runs from this chain: 3 s of animParado1, then animBaja for 0.9 s, then the
		// step that enables aiming. Presses do nothing for those 3.9 s because counter keeps the 0
		// set in buildLevel.
		banner = new BoundedMover(125, 274, true);
		banner.setPosition(ScreenScale.scaleX() * 455 - banner.getWidth()/2, ScreenScale.scaleY() * 155 - banner.getHeight()/2);
		banner.setAnimation(Assets.animParado1, true, true);
		banner.addAction(Actions.sequence( 
				Actions.delay(3f), 
				Actions.run(new Runnable() {
					public void run() {
						banner.setAnimations(Assets.animBaja, true, Assets.animBaja, true, false);
						banner.addAction(Actions.sequence( 
								Actions.delay(0.9f), 
								Actions.run(new Runnable() {
									public void run() {
										// Both labels came from buildLevel. dialogRef leaves the
										// stage but keeps working as the flag that iconBd also
										// points to.
										dialogRef.remove();
										goalLabel.remove();
						                // coin starts at 0 in buildLevel, so this is the first
						                // load of six bullets. The failIndicator reload refills to
						                // the same count.
						                coin.value = 6;
										banner.setAnimations(Assets.animParac, true, Assets.animParac, true, false);
										// The six pillars built in buildLevel join the stage only
										// now, after banner, so they draw above it.
										getStage().addActor(pillarC);
										getStage().addActor(pillarB);
										getStage().addActor(pillarA);
										getStage().addActor(pillarD);
										getStage().addActor(pillarE);
										getStage().addActor(pillarF);
										// remove() is called on the old placeholder before the field is
										// overwritten. After the next line this class holds no
										// reference to the old instance.
										buttonAi.remove();
										buttonAi = new ScrollingActor(1020, 520, true);
										buttonAi.setAnimation(Assets.animPantalla, true, true);
										buttonAi.setPosition(ScreenScale.scaleX() * 500 - buttonAi.getWidth()/2, ScreenScale.scaleY() * 305 - buttonAi.getHeight()/2);
										getStage().addActor(buttonAi);
										// The placeholder ball was never on the stage, so the
										// field is simply reassigned. The new aim actor sits at
										// (465, 210) scaled.
										ball = new BoundedScroller(65, 65, true);
										ball.setAnimation(Assets.animMira, true, true);
										ball.setPosition(ScreenScale.scaleX() * 465 - ball.getWidth()/2, ScreenScale.scaleY() * 210 - ball.getHeight()/2);
										getStage().addActor(ball);
										// dragging the view moves these actors along with the pointer
										buttonAi.addListener(new DragListener(){ 
											public void touchDragged (InputEvent event, float x, float y, int pointer) {
												// All four actors get the same offset, and each uses
												// buttonAi's getWidth() and getHeight(), not its own. This keeps
												// their relative layout fixed while dragging. For
												// example, with scale 1, getWidth() of 1020 and x of 100,
												// the new left value is 35 + 100 − 510 = −375 for
												// every actor.
												buttonAi.moveBy(ScreenScale.scaleX() * 35 + x - buttonAi.getWidth()/2, ScreenScale.scaleY() * 210 + y - buttonAi.getHeight()/2);
												banner.moveBy(ScreenScale.scaleX() * 35 + x - buttonAi.getWidth()/2, ScreenScale.scaleY() * 210 + y - buttonAi.getHeight()/2);
												buttonAj.moveBy(ScreenScale.scaleX() * 35 + x - buttonAi.getWidth()/2, ScreenScale.scaleY() * 210 + y - buttonAi.getHeight()/2);
												ball.moveBy(x + ScreenScale.scaleX() * 35 - buttonAi.getWidth()/2, y + ScreenScale.scaleY() * 210 - buttonAi.getHeight()/2);
										}});
										// Opens the press check in the stage listener. Until now
										// counter held the 0 from buildLevel.
										counter.value = 1;
										// Clears the intro value 10. Because iconBd is the same
										// object, this keeps the flag that updateLevel passes to
										// hunt.step off until the first release.
										dialogRef.value = 0;
										// Only x is scaled in both placements. The moveTo has zero
										// duration, so with scaleX 1 the block lands at x 297.5
										// (300 minus half of 5) and y 100 on its first act.
										fadeOverlay = new Block(5, 5, true);
										fadeOverlay.setImage(Assets.imgNegro, false);	
										fadeOverlay.setPosition(ScreenScale.scaleX() * -200 - fadeOverlay.getWidth()/2, -200);
										fadeOverlay.addAction(Actions.moveTo(ScreenScale.scaleX() * 300 - fadeOverlay.getWidth()/2, 100, 0));
										getStage().addActor(fadeOverlay);
						}})));
         }})));
		// The banner is added after its action chain is attached, so the chain is already in place
		// when it joins getStage().
		getStage().addActor(banner);
		
		// A 1300 by 70 strip at the origin. The release step removes and re-adds it after banner,
		// so it stays drawn above banner.
		extraSprite = new Block(1300, 70, true);
		extraSprite.setImage(Assets.imgNegro, true);	
		extraSprite.setPosition(0, 0);
		getStage().addActor(extraSprite);
		
		// Both full-size overlays are added last and start at alpha 0 from the AlphaAction set in
		// loadAssets. They cover the scene only once an ending fades them in.
		getStage().addActor(backdropImage);
		getStage().addActor(backdrop2);
	}

    // Stage listener: pressing aims at the touch point, releasing takes the shot and checks how the level ends.
    private void setupDragListener()
    {

        // The listener is added to the stage, so x and y arrive in stage coordinates.
        this.getStage().addListener(new ClickListener()
        {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                super.touchDown(event, x, y, pointer, button);
                // Only the first press after aiming is enabled counts. Later presses before the
                // release find counter at 2 and change nothing.
                if (LevelScreen7.this.counter.value == 1){
                    // Moving to 2 here lets exactly one later release through the check in touchUp().
                    LevelScreen7.this.counter.value = 2;
                    // This sequence enlarges the ball to 1.4. The separate moveTo added below
                    // places the ball relative to the touch.
                    LevelScreen7.this.ball.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 665.0F - LevelScreen7.this.ball.getWidth() / 2.0F, ScreenScale.scaleY() * 220.0F - LevelScreen7.this.ball.getHeight() / 2.0F, 0.0F), Actions.scaleTo(1.4F, 1.4F, 0.0F)));
                    LevelScreen7.this.layoutAt(x, y, 0.0F);
                    // Actions.moveTo without a duration finishes on its first act. With scale 1, a
                    // touch at (400, 100) and a 1020 by 520 panel, buttonAi goes to (35 + 400 −
                    // 510, 210 + 100 − 260) = (−75, 50).
                    LevelScreen7.this.buttonAi.addAction(Actions.moveTo(35.0F * ScreenScale.scaleX() + x - LevelScreen7.this.buttonAi.getWidth() / 2.0F, 210.0F * ScreenScale.scaleY() + y - LevelScreen7.this.buttonAi.getHeight() / 2.0F));
                    LevelScreen7.this.ball.addAction(Actions.moveTo(x - 16.0F * ScreenScale.scaleX() - LevelScreen7.this.ball.getWidth() / 2.0F, 110.0F * ScreenScale.scaleY() + y - LevelScreen7.this.ball.getHeight() / 2.0F));
                    // buttonAj follows the touch using its own size: with scale 1 and a touch at
                    // (300, 200) it goes to (305.5, 319.5).
                    LevelScreen7.this.buttonAj.addAction(Actions.moveTo(6.0F * ScreenScale.scaleX() + x - LevelScreen7.this.buttonAj.getWidth() / 2.0F, y + 120.0F * ScreenScale.scaleY() - LevelScreen7.this.buttonAj.getHeight() / 2.0F));
                    // Only the banner's x follows the touch. Its y stays at 155 scaled minus half
                    // its height.
                    LevelScreen7.this.banner.addAction(Actions.moveTo(x - 5.0F * ScreenScale.scaleX() - LevelScreen7.this.banner.getWidth() / 2.0F, 155.0F * ScreenScale.scaleY() - LevelScreen7.this.banner.getHeight() / 2.0F));


                }
                // Returning true on every press, even when counter is not 1, keeps this listener
                // subscribed to the matching touchUp. That touchUp does nothing unless counter is
                // 2.
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                super.touchUp(event, x, y, pointer, button);
                // A release counts only after a press moved counter to 2. Setting 0 closes both
                // checks until the step 0.2 s later sets 1 again.
                if (LevelScreen7.this.counter.value == 2){
                    LevelScreen7.this.counter.value = 0;
                    // iconBd is the same LevelLabel as dialogRef, so this turns on the flag that
                    // updateLevel passes to hunt.step. It stays on until the 0.2 s step writes 0.
                    LevelScreen7.this.iconBd.value = 1;
                    // A top strip 1150 by 50 at y 595 scaled. The 0.2 s step adds another copy.
                    LevelScreen7.this.backdrop3 = new Block(1150.0F, 50.0F, true);
                    LevelScreen7.this.backdrop3.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.backdrop3.setPosition(0.0F, 595.0F * ScreenScale.scaleY() - LevelScreen7.this.backdrop3.getHeight() / 2.0F);
                    LevelScreen7.this.getStage().addActor(LevelScreen7.this.backdrop3);
                    // Each release builds six new pillars with the same sizes and x anchors as
                    // buildLevel. It adds them above the actors already on the stage.
                    LevelScreen7.this.pillarA = new Block(50.0F, 600.0F, true);
                    LevelScreen7.this.pillarA.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.pillarA.setPosition(620*ScreenScale.scaleX() - LevelScreen7.this.pillarA.getWidth() / 2.0F, 0.0F);
                    LevelScreen7.this.getStage().addActor(LevelScreen7.this.pillarA);
                    LevelScreen7.this.pillarB = new Block(50.0F, 600.0F, true);
                    LevelScreen7.this.pillarB.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.pillarB.setPosition(660*ScreenScale.scaleX() - LevelScreen7.this.pillarB.getWidth() / 2.0F, 0.0F);
                    LevelScreen7.this.getStage().addActor(LevelScreen7.this.pillarB);
                    LevelScreen7.this.pillarC = new Block(350.0F, 600.0F, true);
                    LevelScreen7.this.pillarC.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.pillarC.setPosition(860*ScreenScale.scaleX() - LevelScreen7.this.pillarC.getWidth() / 2.0F, 0.0F);
                    LevelScreen7.this.getStage().addActor(LevelScreen7.this.pillarC);
                    LevelScreen7.this.pillarD = new Block(307.0F, 600.0F, true);
                    LevelScreen7.this.pillarD.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.pillarD.setPosition(442*ScreenScale.scaleX() - LevelScreen7.this.pillarD.getWidth() / 2.0F, 0.0F);
                    LevelScreen7.this.getStage().addActor(LevelScreen7.this.pillarD);
                    LevelScreen7.this.pillarE = new Block(80.0F, 600.0F, true);
                    LevelScreen7.this.pillarE.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.pillarE.setPosition(248*ScreenScale.scaleX() - LevelScreen7.this.pillarE.getWidth() / 2.0F, 0.0F);
                    LevelScreen7.this.getStage().addActor(LevelScreen7.this.pillarE);
                    LevelScreen7.this.pillarF = new Block(215.0F, 600.0F, true);
                    LevelScreen7.this.pillarF.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.pillarF.setPosition(100*ScreenScale.scaleX() - LevelScreen7.this.pillarF.getWidth() / 2.0F, 0.0F);
                    LevelScreen7.this.getStage().addActor(LevelScreen7.this.pillarF);
                    // bodyLeft is placed from buttonAi's current position, not from the touch, so
                    // a drag after the press also moves this point.
                    LevelScreen7.this.bodyLeft = new ScrollingActor(1.0F, 1.0F, true);
                    LevelScreen7.this.bodyLeft.setImage(Assets.imgNegro, true);
                    // Continuing the press example: if buttonAi is still at (−75, 50) with scale
                    // 1, bodyLeft goes to x −75 + 476 − 0.5 = 400.5 and y 50 + 157 − 0.5 = 206.5.
                    LevelScreen7.this.bodyLeft.setY(LevelScreen7.this.buttonAi.getY() + 157.0F * ScreenScale.scaleY() - LevelScreen7.this.bodyLeft.getHeight() / 2.0F);
                    LevelScreen7.this.bodyLeft.setX(LevelScreen7.this.buttonAi.getX() + 476.0F * ScreenScale.scaleX() - LevelScreen7.this.bodyLeft.getWidth() / 2.0F);
                    LevelScreen7.this.getStage().addActor(LevelScreen7.this.bodyLeft);
                    // The aim actor leaves the stage for the 0.2 s window. A new one is created
                    // when the window closes.
                    LevelScreen7.this.ball.remove();
                    LevelScreen7.this.buttonAj.remove();
                    // The marker is rebuilt at the same panel point as bodyLeft, so during the
                    // window hunt.step receives an actor at that spot.
                    LevelScreen7.this.buttonAj = new ScrollingActor(1.0F, 1.0F, true);
                    LevelScreen7.this.buttonAj.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.buttonAj.setY(LevelScreen7.this.buttonAi.getY() + 157.0F * ScreenScale.scaleY() - LevelScreen7.this.buttonAj.getHeight() / 2.0F);
                    LevelScreen7.this.buttonAj.setX(LevelScreen7.this.buttonAi.getX() + 476.0F * ScreenScale.scaleX() - LevelScreen7.this.buttonAj.getWidth() / 2.0F);
                    LevelScreen7.this.getStage().addActor(LevelScreen7.this.buttonAj);
                    // banner hosts this 0.2 s step. During the window counter is 0, so presses are
                    // ignored, and iconBd is 1.
                    LevelScreen7.this.banner.addAction( Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            LevelScreen7.this.backdrop3 = new Block(1150.0F, 50.0F, true);
                            LevelScreen7.this.backdrop3.setImage(Assets.imgNegro, false);
                            LevelScreen7.this.backdrop3.setPosition(0.0F, 595.0F * ScreenScale.scaleY() - LevelScreen7.this.backdrop3.getHeight() / 2.0F);
                            LevelScreen7.this.getStage().addActor(LevelScreen7.this.backdrop3);
                            // Re-enables presses for the next shot while the later checks are
                            // still pending.
                            LevelScreen7.this.counter.value = 1;
                            LevelScreen7.this.iconBd.value = 0;
                            // Removing and re-adding an actor puts it at the end of the stage's
                            // children. This way banner, and then extraSprite, draw above the
                            // strips, pillars and bodyLeft added since the release.
                            LevelScreen7.this.banner.remove();
                            LevelScreen7.this.getStage().addActor(banner);
                            LevelScreen7.this.extraSprite.remove();
                            LevelScreen7.this.getStage().addActor(LevelScreen7.this.extraSprite);
                            LevelScreen7.this.ball.remove();
                            // The new aim actor starts at y 455 scaled, higher than the 210 used
                            // at the end of the intro.
                            LevelScreen7.this.ball = new BoundedScroller(65.0F, 65.0F, true);
                            LevelScreen7.this.ball.setAnimation(Assets.animMira, true, true);
                            LevelScreen7.this.ball.setPosition(465.0F * ScreenScale.scaleX() - LevelScreen7.this.ball.getWidth() / 2.0F, 455.0F * ScreenScale.scaleY() - LevelScreen7.this.ball.getHeight() / 2.0F);
                            LevelScreen7.this.getStage().addActor(LevelScreen7.this.ball);
                            LevelScreen7.this.buttonAi.remove();
                            LevelScreen7.this.buttonAi = new ScrollingActor(1020.0F, 520.0F, true);
                            LevelScreen7.this.buttonAi.setAnimation(Assets.animPantalla, true, true);
                            LevelScreen7.this.buttonAi.setPosition(500.0F * ScreenScale.scaleX() - LevelScreen7.this.buttonAi.getWidth() / 2.0F, 305.0F * ScreenScale.scaleY() - LevelScreen7.this.buttonAi.getHeight() / 2.0F);
                            LevelScreen7.this.getStage().addActor(LevelScreen7.this.buttonAi);
                            LevelScreen7.this.buttonAj.remove();
                            LevelScreen7.this.buttonAj = new ScrollingActor(1.0F, 1.0F, true);
                            LevelScreen7.this.buttonAj.setImage(Assets.imgNegro, false);
                            // The marker goes back to (−100, −100) scaled while the flag is 0.
                            LevelScreen7.this.buttonAj.setPosition(-100.0F * ScreenScale.scaleX() - LevelScreen7.this.buttonAj.getWidth() / 2.0F, -100.0F * ScreenScale.scaleY() - LevelScreen7.this.buttonAj.getHeight() / 2.0F);
                            LevelScreen7.this.getStage().addActor(LevelScreen7.this.buttonAj);
                            // Each new buttonAi instance needs its own drag handler, because the
                            // previous instance was removed together with the handler attached to
                            // it.
                            LevelScreen7.this.buttonAi.addListener(new DragListener() {
                                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                    LevelScreen7.this.buttonAi.moveBy(35.0F * ScreenScale.scaleX() + x - LevelScreen7.this.buttonAi.getWidth() / 2.0F, 210.0F * ScreenScale.scaleY() + y - LevelScreen7.this.buttonAi.getHeight() / 2.0F);
                                    LevelScreen7.this.banner.moveBy(35.0F * ScreenScale.scaleX() + x - LevelScreen7.this.buttonAi.getWidth() / 2.0F, 210.0F * ScreenScale.scaleY() + y - LevelScreen7.this.buttonAi.getHeight() / 2.0F);
                                    LevelScreen7.this.buttonAj.moveBy(35.0F * ScreenScale.scaleX() + x - LevelScreen7.this.buttonAi.getWidth() / 2.0F, 210.0F * ScreenScale.scaleY() + y - LevelScreen7.this.buttonAi.getHeight() / 2.0F);
                                    LevelScreen7.this.ball.moveBy(x + 35.0F * ScreenScale.scaleX() - LevelScreen7.this.buttonAi.getWidth() / 2.0F, y + 210.0F * ScreenScale.scaleY() - LevelScreen7.this.buttonAi.getHeight() / 2.0F);

                                }
                            });

                            // hazardB is a one-shot flag. A combo of 2 to 6 pays 5 × (combo − 1)
                            // into bonusIcon (combo 4 gives 15) and clears the flag. Any other
                            // combo adds nothing and leaves the flag at 1.
                            if (LevelScreen7.this.hazardB.value == 1) {
                                if (LevelScreen7.this.comboCounter.value == 2) {
                                    LevelScreen7.this.bonusIcon.value += 5;
                                    LevelScreen7.this.hazardB.value = 0;
                                }
                                if (LevelScreen7.this.comboCounter.value == 3) {
                                    LevelScreen7.this.bonusIcon.value += 10;
                                    LevelScreen7.this.hazardB.value = 0;
                                }

                                if (LevelScreen7.this.comboCounter.value == 4) {
                                    LevelScreen7.this.bonusIcon.value += 15;
                                    LevelScreen7.this.hazardB.value = 0;
                                }

                                if (LevelScreen7.this.comboCounter.value == 5) {
                                    LevelScreen7.this.bonusIcon.value += 20;
                                    LevelScreen7.this.hazardB.value = 0;
                                }

                                if (LevelScreen7.this.comboCounter.value == 6) {
                                    LevelScreen7.this.bonusIcon.value += 25;
                                    LevelScreen7.this.hazardB.value = 0;
                                }

                                // bonusScore receives the same 5 × (combo − 1), but comboCounter is read
                                // when this later step runs, not now. This step is queued whenever
                                // hazardB was 1, even if no bonus matched.
                                LevelScreen7.this.banner.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (LevelScreen7.this.comboCounter.value == 2) {
                                            LevelScreen7.this.bonusScore.value += 5L;
                                        }
                                        if (LevelScreen7.this.comboCounter.value == 3) {
                                            LevelScreen7.this.bonusScore.value += 10L;
                                        }

                                        if (LevelScreen7.this.comboCounter.value == 4) {
                                            LevelScreen7.this.bonusScore.value += 15L;
                                        }

                                        if (LevelScreen7.this.comboCounter.value == 5) {
                                            LevelScreen7.this.bonusScore.value += 20L;
                                        }

                                        if (LevelScreen7.this.comboCounter.value == 6) {
                                            LevelScreen7.this.bonusScore.value += 25L;
                                        }

                                    }
                                })));
                            }

                            // This runs on every shot while coin is 4 or below, not only the
                            // first time it drops that far.
                            if (LevelScreen7.this.coin.value <= 4) {
                                // failIndicator is built in startIntro but first reaches the stage
                                // here, which makes the reload clickable. With coin at 6 after a
                                // reload, it appears once two shots have been judged and coin is
                                // 4.
                                LevelScreen7.this.failIndicator.remove();
                                LevelScreen7.this.getStage().addActor(LevelScreen7.this.failIndicator);

                            }

                            // Running out of coin ends the round. counter 20 matches neither the
                            // press check (1) nor the release check (2), so input stays dead from
                            // here on.
                            if (LevelScreen7.this.coin.value == 0) {
                                LevelScreen7.this.failIndicator.remove();
                                LevelScreen7.this.getStage().addActor(LevelScreen7.this.failIndicator);
                                LevelScreen7.this.ball.remove();
                                LevelScreen7.this.buttonAi.remove();
                                // The reload chain in startIntro sets counter back to 1 about 2.2
                                // s after a click on failIndicator, which was re-added just above.
                                LevelScreen7.this.counter.value = 20L;
                                // buttonAi is swapped for a 0 by 0 actor parked at the placeholder
                                // point. Later code that reads the field, such as the press
                                // handler, gets this off-stage instance.
                                LevelScreen7.this.buttonAi = new ScrollingActor(0.0F, 0.0F, false);
                                LevelScreen7.this.buttonAi.setPosition(57300.0F * ScreenScale.scaleX(), -15300.0F * ScreenScale.scaleY());
                                LevelScreen7.this.banner.addAction( Actions.sequence(Actions.delay(0.4f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {

                                        // After 0.4 s banner switches to animPara0 and animPara00.
                                        LevelScreen7.this.banner.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);



                                    }
                                })));
                            }
                        }
                    })));


                    // Keep 0.5 above the 0.2 + 0.2 chained on banner (0.4 in total). The win check
                    // below reads bonusScore, which that chain adds to.
                    LevelScreen7.this.backdropImage.addAction( Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {


                                // This runs on every shot while barRef is 2 or below. A value
                                // of −1 or lower also passes here, so both blocks run on the
                                // failing shot.
                                if (LevelScreen7.this.barRef.value <= 2) {

                                    // exitBlock is re-added so it draws above the actors added
                                    // since buildLevel. With barRef starting at 8, this begins
                                    // after six misses.
                                    LevelScreen7.this.exitBlock.remove();
                                    LevelScreen7.this.getStage().addActor(LevelScreen7.this.exitBlock);
                                }
                                // barRef at −1 or below is the failure ending, shown as
                                // "Demasiados fallos". counter 0 also blocks presses, because
                                // aiming needs 1.
                                if (LevelScreen7.this.barRef.value <= -1) {
                                    // Besides blocking presses, the failure path takes buttonAi,
                                    // banner and ball off the stage and parks a new buttonAi, as
                                    // the coin-out case does.
                                    LevelScreen7.this.counter.value = 0L;
                                    LevelScreen7.this.buttonAi.remove();
                                    LevelScreen7.this.banner.remove();
                                    LevelScreen7.this.ball.remove();
                                    LevelScreen7.this.buttonAi = new ScrollingActor(0.0F, 0.0F, false);
                                    LevelScreen7.this.buttonAi.setPosition(57300.0F * ScreenScale.scaleX(), -15300.0F * ScreenScale.scaleY());
                                    // backdropImage goes back on the stage before bonusScore and
                                    // barRef, so those two stay drawn above it while it fades in.
                                    LevelScreen7.this.backdropImage.remove();
                                    LevelScreen7.this.getStage().addActor(LevelScreen7.this.backdropImage);
                                    LevelScreen7.this.bonusScore.remove();
                                    LevelScreen7.this.barRef.remove();
                                    LevelScreen7.this.getStage().addActor(LevelScreen7.this.bonusScore);
                                    LevelScreen7.this.getStage().addActor(LevelScreen7.this.barRef);

                                    // alpha(0) with no duration resets the overlay to transparent,
                                    // then it fades in over 1.5 s. The zero delay adds no wait.
                                    LevelScreen7.this.backdropImage.addAction( Actions.sequence(Actions.delay(0.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {

                                            // A new Label in largeFont replaces goalLabel at (270,
                                            // 400) scaled. It is added after the overlay, so it
                                            // draws above it.
                                            LevelScreen7.this.goalLabel = new Label(LevelScreen7.this.largeFont, 0.0F, 0.0F, false);
                                            LevelScreen7.this.goalLabel.setPosition(270.0F * ScreenScale.scaleX() - LevelScreen7.this.goalLabel.getWidth() / 2.0F, 400.0f * ScreenScale.scaleY() - LevelScreen7.this.goalLabel.getHeight() / 2.0F);
                                            LevelScreen7.this.goalLabel.setText("Demasiados fallos");
                                            LevelScreen7.this.getStage().addActor(LevelScreen7.this.goalLabel);
                                            // backdrop2 is re-added above the failure text and
                                            // fades in over 0.9 s after a 2 s delay. Counted from
                                            // the release, the screen switch comes after 0.5 + 1.5
                                            // + 2.0 + 0.9 = 4.9 s.
                                            LevelScreen7.this.backdrop2.remove();
                                            LevelScreen7.this.getStage().addActor(LevelScreen7.this.backdrop2);
                                            LevelScreen7.this.backdrop2.addAction(Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The new MapScreen receives owner. The sounds are
                                                    // stopped and disposed after setScreen returns,
                                                    // inside the same runnable.
                                                    LevelScreen7.this.getGame().setScreen(new MapScreen(LevelScreen7.this.getGame(), "", owner));
                                                    LevelScreen7.this.colorS.stop();
                                                    LevelScreen7.this.colorS.dispose();
                                                    LevelScreen7.this.colorT.stop();
                                                    LevelScreen7.this.colorT.dispose();
                                                    LevelScreen7.this.colorW.stop();
                                                    LevelScreen7.this.colorW.dispose();
                                                    LevelScreen7.this.colorU.stop();
                                                    LevelScreen7.this.colorU.dispose();
                                                    LevelScreen7.this.colorV.stop();
                                                    LevelScreen7.this.colorV.dispose();
                                                }
                                            }))));

                                        }
                                    }))));
                                }

                            // The win needs bonusScore at 750 or more. This check does not exclude the
                            // failure check above, so both endings can be queued on the same shot.
                            if (LevelScreen7.this.bonusScore.value >= 750) {
                                // failIndicator leaves the stage so no reload can start after the
                                // win.
                                LevelScreen7.this.failIndicator.remove();
                                LevelScreen7.this.counter.value = 0L;
                                LevelScreen7.this.buttonAi.remove();
                                LevelScreen7.this.ball.remove();
                                LevelScreen7.this.buttonAi = new ScrollingActor(0.0F, 0.0F, false);
                                LevelScreen7.this.buttonAi.setPosition(57300.0F * ScreenScale.scaleX(), -15300.0F * ScreenScale.scaleY());
                                // banner returns to animParado1 on both tracks.
                                LevelScreen7.this.banner.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);
                                LevelScreen7.this.goalLabel = new Label(LevelScreen7.this.largeFont, 0.0F, 0.0F, false);
                                LevelScreen7.this.goalLabel.setPosition(350.0F * ScreenScale.scaleX() - LevelScreen7.this.goalLabel.getWidth() / 2.0F, 350.0f * ScreenScale.scaleY() - LevelScreen7.this.goalLabel.getHeight() / 2.0F);
                                LevelScreen7.this.goalLabel.setText("Nivel superado");
                                LevelScreen7.this.getStage().addActor(LevelScreen7.this.goalLabel);
                                LevelScreen7.this.bonusScore.remove();
                                LevelScreen7.this.barRef.remove();
                                LevelScreen7.this.getStage().addActor(LevelScreen7.this.bonusScore);
                                LevelScreen7.this.getStage().addActor(LevelScreen7.this.barRef);
                                // Here backdropImage is re-added after goalLabel, bonusScore and
                                // barRef, so as it fades in it draws over them. The failure path
                                // uses the opposite order.
                                LevelScreen7.this.backdropImage.remove();
                                LevelScreen7.this.getStage().addActor(LevelScreen7.this.backdropImage);
                                // Stores 10 under the key cazagua and flushes the preferences
                                // right away, before the fade starts.
                                LevelScreen7.this.prefs.putLong("cazagua", 10L);
                                LevelScreen7.this.prefs.flush();


                                // The screen switch comes 0.5 + 2.0 + 0.9 = 3.4 s after the
                                // release.
                                LevelScreen7.this.backdropImage.addAction( Actions.sequence(Actions.delay(2.0f), Actions.sequence(Actions.alpha(0.0f), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only the winning path clears bonusIcon. The failure
                                        // path leaves it as it was.
                                        LevelScreen7.this.bonusIcon.value = 0L;
                                        LevelScreen7.this.getGame().setScreen(new MapScreen(LevelScreen7.this.getGame(), "", owner));
                                        LevelScreen7.this.colorS.stop();
                                        LevelScreen7.this.colorS.dispose();
                                        LevelScreen7.this.colorT.stop();
                                        LevelScreen7.this.colorT.dispose();
                                        LevelScreen7.this.colorW.stop();
                                        LevelScreen7.this.colorW.dispose();
                                        LevelScreen7.this.colorU.stop();
                                        LevelScreen7.this.colorU.dispose();
                                        LevelScreen7.this.colorV.stop();
                                        LevelScreen7.this.colorV.dispose();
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
     * Phase of the round: 1 means waiting for a press, 2 means pressed and waiting for the
     * release, 0 means a shot or ending is in progress, 20 means coin ran out.
     */





    //>| BaseScreen Class
    @Override
    public void update(float delta) {
        super.update(delta);
        updateLevel();

    }

    /**
     * onEvent ignores both the event name and the id, so every call has the same effect. From
     * barRef 0, one call gives 2, and three misses then reach the failure value −1.
     */
    @Override
    public void onEvent(String event, int id) {
        // Each callback adds two to the misses counter
        barRef.value += 2L;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    //>| Load Level Assets
    public void loadAssets() {

        //>| Block

        backdropImage = new Block(1300.0f, 690.0f, true);
        // backdropImage and backdrop2 are created here because setupLevel adds them to the stage
        // and both endings fade them in.
        backdropImage.setRegion(Assets.imgNegro, true);
        backdropImage.setPosition(ScreenScale.scaleX() * 0.0f, ScreenScale.scaleY() * 0.0f);
        // An AlphaAction with alpha 0 and duration 0 makes the overlay transparent on its first
        // act, before it can hide the scene.
        frameRef = new AlphaAction();
        frameRef.setAlpha(0.0f);
        frameRef.setDuration(0.0f);
        backdropImage.addAction(frameRef);

        backdrop2 = new Block(1300.0f, 690.0f, true);
        backdrop2.setRegion(Assets.imgNegro, true);
        backdrop2.setPosition(ScreenScale.scaleX() * 0.0f, ScreenScale.scaleY() * 0.0f);
        frameRef = new AlphaAction();
        frameRef.setAlpha(0.0f);
        frameRef.setDuration(0.0f);
        backdrop2.addAction(frameRef);

        // Both fonts come from the same files and differ only in scale: with ScreenScale.scale()
        // at 2 the factors are 1.4 and 1.0. largeFont must exist before buildLevel builds
        // goalLabel.
        largeFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        largeFont.getData().setScale(ScreenScale.scale() * 0.7f);
        smallFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        smallFont.getData().setScale(ScreenScale.scale() * 0.5f);

        //>| Sound
        colorS = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        colorS.setLooping(0, true);

        colorU = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        colorU.setLooping(0, true);

        colorT = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        colorT.setLooping(0, true);

        colorV = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
        colorV.setLooping(0, true);

        colorW = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        colorW.setLooping(0, true);

    }

    //>| Build Level Definitions
    public void buildLevel() {

        goalLabel = new Label(largeFont, 0, 0, false);
        // Only the anchor point is multiplied by the scale; the half of getWidth() and getHeight() is subtracted
        // unscaled. With scaleX 1.5 the x value is 450 minus half of getWidth().
        goalLabel.setPosition(ScreenScale.scaleX() * 300 - goalLabel.getWidth() / 2, ScreenScale.scaleY() * 490 - goalLabel.getHeight() / 2);
        // String concatenation gives "Superar nivel 750Ptos". This 750 is written separately from
        // the win threshold in the release handler, so both must change together.
        goalLabel.setText("Superar nivel " + 750 + "Ptos");

        // goalBlock must be built before hitAreaBottom, hitAreaSide, rockA, hitAreaMiddle, slotY
        // and slotZ, because their offsets subtract half of goalBlock.getWidth() and goalBlock.getHeight(). If it
        // were built later, goalBlock would still be null at those calls and the first one would
        // throw a NullPointerException.
        goalBlock = new Block(2040.0f, 520.0f, true);
        goalBlock.setRegion(Assets.imgFondo, true);
        goalBlock.setPosition(ScreenScale.scaleX() * 1020 - goalBlock.getWidth() / 2, ScreenScale.scaleY() * 305 - goalBlock.getHeight() / 2);
        getStage().addActor(goalBlock);

        // topBar is the first copy of the 1150 by 50 strip that each release adds again as
        // backdrop3.
        topBar = new Block(1150.0f, 50.0f, true);
        topBar.setRegion(Assets.imgNegro, false);
        topBar.setPosition(0, ScreenScale.scaleY() * 595 - topBar.getHeight() / 2);
        getStage().addActor(topBar);
        // pillarA to pillarF are built here but reach the stage only at the end of the intro. Each
        // release replaces all six fields with new instances.
        pillarA = new Block(50.0f, 600.0f, true);
        pillarA.setRegion(Assets.imgNegro, false);
        pillarA.setPosition(ScreenScale.scaleX() * 620 - pillarA.getWidth() / 2, 0);
        pillarB = new Block(50.0f, 600.0f, true);
        pillarB.setRegion(Assets.imgNegro, false);
        pillarB.setPosition(ScreenScale.scaleX() * 660 - pillarB.getWidth() / 2, 0);

        pillarC = new Block(350f, 600.0f, true);
        pillarC.setRegion(Assets.imgNegro, false);
        pillarC.setPosition(ScreenScale.scaleX() * 860 - pillarC.getWidth() / 2, 0);

        pillarD = new Block(307.0f, 600.0f, true);
        pillarD.setRegion(Assets.imgNegro, false);
        pillarD.setPosition(ScreenScale.scaleX() * 442 - pillarD.getWidth() / 2, 0);

        pillarE = new Block(80.0f, 600.0f, true);
        pillarE.setRegion(Assets.imgNegro, false);
        pillarE.setPosition(ScreenScale.scaleX() * 248 - pillarE.getWidth() / 2, 0);

        pillarF = new Block(215.0f, 600.0f, true);
        pillarF.setRegion(Assets.imgNegro, false);
        pillarF.setPosition(ScreenScale.scaleX() * 100 - pillarF.getWidth() / 2, 0);

        // Both bonus panels are 2040 wide and centered at x 1020 scaled. bonusPanelTop also gets a
        // click handler in startIntro.
        bonusPanelTop = new Block(2040, 130, true);
        bonusPanelTop.setRegion(Assets.imgJaras2, true);
        bonusPanelTop.setPosition(ScreenScale.scaleX() * 1020 - bonusPanelTop.getWidth() / 2, ScreenScale.scaleY() * 266 - bonusPanelTop.getHeight() / 2);
        getStage().addActor(bonusPanelTop);

        bonusPanelBottom = new Block(2040, 160, true);
        bonusPanelBottom.setRegion(Assets.imgJaras22, true);
        bonusPanelBottom.setPosition(ScreenScale.scaleX() * 1020 - bonusPanelBottom.getWidth() / 2, ScreenScale.scaleY() * 418 - bonusPanelBottom.getHeight() / 2);
        getStage().addActor(bonusPanelBottom);

        hitAreaBottom = new Block(160, 90, true);
        hitAreaBottom.setRegion(Assets.imgArb21, true);
        // This offset uses goalBlock's getWidth() and getHeight(), not hitAreaBottom's own, so resizing goalBlock
        // also moves this block, and the same holds for the other blocks placed this way below.
        hitAreaBottom.setPosition(ScreenScale.scaleX() * 1665 - goalBlock.getWidth() / 2, ScreenScale.scaleY() * 488 - goalBlock.getHeight() / 2);
        getStage().addActor(hitAreaBottom);

        sceneryBlock = new Block(223, 203, true);
        sceneryBlock.setRegion(Assets.imgOli2, true);
        sceneryBlock.setPosition(ScreenScale.scaleX() * 1500 - sceneryBlock.getWidth() / 2, ScreenScale.scaleY() * 265 - sceneryBlock.getHeight() / 2);
        getStage().addActor(sceneryBlock);

        hitAreaSide = new Block(180, 105, true);
        hitAreaSide.setRegion(Assets.imgOli22, true);
        hitAreaSide.setPosition(ScreenScale.scaleX() * 2149 - goalBlock.getWidth() / 2, ScreenScale.scaleY() * 535 - goalBlock.getHeight() / 2);
        getStage().addActor(hitAreaSide);

        rockA = new Block(134, 116, true);
        rockA.setRegion(Assets.imgArb2, true);
        rockA.setPosition(ScreenScale.scaleX() * 1350 - goalBlock.getWidth() / 2, ScreenScale.scaleY() * 485 - goalBlock.getHeight() / 2);
        getStage().addActor(rockA);

        hitAreaMiddle = new Block(134, 70, true);
        hitAreaMiddle.setRegion(Assets.imgArb22, true);
        hitAreaMiddle.setPosition(ScreenScale.scaleX() * 1350 - goalBlock.getWidth() / 2, ScreenScale.scaleY() * 528 - goalBlock.getHeight() / 2);
        getStage().addActor(hitAreaMiddle);

        leftBumper = new Block(100.0f, 110.0f, true);
        leftBumper.setRegion(Assets.imgNegro, false);
        leftBumper.setPosition(ScreenScale.scaleX() * 100 - leftBumper.getWidth() / 2, ScreenScale.scaleY() * 410 - leftBumper.getHeight() / 2);
        getStage().addActor(leftBumper);

        centerBlock = new Block(480.0f, 80.0f, true);
        centerBlock.setRegion(Assets.imgNegro, false);
        centerBlock.setPosition(ScreenScale.scaleX() * 1065 - centerBlock.getWidth() / 2, ScreenScale.scaleY() * 400 - centerBlock.getHeight() / 2);
        getStage().addActor(centerBlock);

        slotY = new Block(110f, 60.0f, true);
        slotY.setRegion(Assets.imgNegro, false);
        slotY.setPosition(ScreenScale.scaleX() * 2450 - goalBlock.getWidth() / 2, ScreenScale.scaleY() * 455 - goalBlock.getHeight() / 2);
        getStage().addActor(slotY);

        slotZ = new Block(130.0f, 70.0f, true);
        slotZ.setRegion(Assets.imgNegro, false);
        slotZ.setPosition(ScreenScale.scaleX() * 2550 - goalBlock.getWidth() / 2, ScreenScale.scaleY() * 455 - goalBlock.getHeight() / 2);
        getStage().addActor(slotZ);

        //>| CountLabel

        hazardB = new CountLabel(new BitmapFont());
        // hazardB is never added to the stage. It only carries the hit flag that updateLevel sets
        // and the release step clears.
        hazardB.setPosition(1650, 1490);
        hazardB.value = 0;

        //>| BonusLabel

        offscreenBonus = new BonusLabel(new BitmapFont());
        offscreenBonus.setPosition(1650, 1490);
        offscreenBonus.value = 0;

        //>| CountLabel

        counter = new CountLabel(new BitmapFont());
        // counter sits far above the other labels and is never added to the stage, so only its
        // value matters.
        counter.setPosition(ScreenScale.scaleX() * 1110 - counter.getWidth() / 2, ScreenScale.scaleY() * 2540 - counter.getHeight() / 2);
        counter.value = 0;

        //>| GroupLabel

        hazardA = new GroupLabel(new BitmapFont());
        hazardA.setPosition(ScreenScale.scaleX() * 720 - hazardA.getWidth() / 2, ScreenScale.scaleY() * 190 - hazardA.getHeight() / 2);
        hazardA.value = 0;
        getStage().addActor(hazardA);

        //>| BonusLabel

        bonusIcon = new BonusLabel(new BitmapFont());
        bonusIcon.setPosition(ScreenScale.scaleX() * 760 - bonusIcon.getWidth() / 2, ScreenScale.scaleY() * 152 - bonusIcon.getHeight() / 2);
        bonusIcon.value = 0;
        getStage().addActor(bonusIcon);

        //>| CountLabel

        comboCounter = new CountLabel(new BitmapFont());
        comboCounter.setPosition(ScreenScale.scaleX() * 705 - comboCounter.getWidth() / 2, ScreenScale.scaleY() * 152 - comboCounter.getHeight() / 2);
        comboCounter.value = 0;
        getStage().addActor(comboCounter);

        //>| Block

        exitBlock = new Block(235f, 67.0f, true);
        // exitBlock is shown from the start and is re-added above later actors once barRef is 2 or
        // less.
        exitBlock.setRegion(Assets.imgGuabatido, true);
        exitBlock.setPosition(ScreenScale.scaleX() * 765 - exitBlock.getWidth() / 2, ScreenScale.scaleY() * 138 - exitBlock.getHeight() / 2);
        getStage().addActor(exitBlock);

        //>| ScoreLabel

        bonusScore = new ScoreLabel(new BitmapFont());
        bonusScore.setPosition(ScreenScale.scaleX() * 650 - bonusScore.getWidth() / 2, ScreenScale.scaleY() * 103 - bonusScore.getHeight() / 2);
        bonusScore.value = 0;
        getStage().addActor(bonusScore);

        //>| MissesLabel

        barRef = new MissesLabel(new BitmapFont());
        // Starting at 8, nine misses with no onEvent call bring barRef to −1, which the delayed
        // check treats as the failure ending.
        barRef.setPosition(ScreenScale.scaleX() * 10 - barRef.getWidth() / 2, ScreenScale.scaleY() * 540 - barRef.getHeight() / 2);
        barRef.value = 8;
        getStage().addActor(barRef);

        //>| AmmoLabel

        coin = new AmmoLabel(new BitmapFont());
        // coin stays 0 through the intro, until the intro's last step sets it to 6.
        coin.setPosition(ScreenScale.scaleX() * 10 - coin.getWidth() / 2, ScreenScale.scaleY() * 100 - coin.getHeight() / 2);
        coin.value = 0;
        getStage().addActor(coin);

        //>| LevelLabel

        dialogRef = new LevelLabel(new BitmapFont());
        iconBd = dialogRef;
        dialogRef.setPosition(ScreenScale.scaleX() * 20 - dialogRef.getWidth() / 2, ScreenScale.scaleY() * 500 - dialogRef.getHeight() / 2);
        // 10 is shown during the intro. As long as the value is not 1, the flag that updateLevel
        // reads stays off.
        dialogRef.value = 10;
        getStage().addActor(dialogRef);

        // Opens the preferences store that the win path writes to.
        prefs = Gdx.app.getPreferences("cazagua");

        // goalLabel is added last, so it draws above the rest of buildLevel's actors until the
        // intro removes it.
        getStage().addActor(goalLabel);

    }



    /**
     * Registers the click handlers on bonusPanelTop and the three hit areas and builds the reload
     * indicator, so it must run after buildLevel. None of the handlers holds an actor of its own:
     * each reads ball, buttonAi or banner when it fires.
     */
    public void startIntro() {
        bonusPanelTop.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // A press on this panel moves the current ball to (465, 650) scaled over 0.05 s,
                // and the three hit areas use the same target. The handler returns true, so it
                // also receives the release.
                ball.addAction(Actions.moveTo(ScreenScale.widthScale() * 465 - ball.getWidth() / 2,
                        ScreenScale.heightScale() * 650 - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });

        hitAreaMiddle.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.widthScale() * 465 - ball.getWidth() / 2,
                        ScreenScale.heightScale() * 650 - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });

        hitAreaBottom.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.widthScale() * 465 - ball.getWidth() / 2,
                        ScreenScale.heightScale() * 650 - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });

        hitAreaSide.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.widthScale() * 465 - ball.getWidth() / 2,
                        ScreenScale.heightScale() * 650 - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });

        // Built at (870, 495) scaled but not added here. The release step adds it once coin is 4
        // or less.
        failIndicator = new Block(100, 110, true);
        failIndicator.setAnimation(Assets.animBala6, true, true);
        failIndicator.setPosition(ScreenScale.widthScale() * 870 - failIndicator.getWidth() / 2,
                ScreenScale.heightScale() * 495 - failIndicator.getHeight() / 2);
        failIndicator.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // A click empties coin and sets counter to 0, so the stage listener ignores
                // presses during the reload.
                coin.value = 0;
                counter.value = 0;
                buttonAi.remove();
                failIndicator.remove();
                ball.remove();
                banner.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // The reload runs 0.8 s, then another 0.8 s, then a 0.6 s move of banner, so
                // aiming returns 2.2 s after the click.
                banner.addAction(Actions.sequence(Actions.delay(0.8f),
                        Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        colorT.play();
                        // Bullets are refilled to 6 at the first step, before aiming is
                        // re-enabled.
                        coin.value = 6;
                        ball.remove();
                        banner.addAction(Actions.sequence(Actions.delay(0.8f),
                                Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                ball.remove();
                                banner.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                // banner slides back to (455, 155) scaled, the place where
                                // setupLevel put it.
                                banner.addAction(Actions.sequence(Actions.moveTo(
                                        ScreenScale.widthScale() * 455 - banner.getWidth() / 2,
                                        ScreenScale.heightScale() * 155 - banner.getHeight() / 2, 0.6f),
                                        Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Setting 1 re-enables presses, also after the coin-out
                                        // case left counter at 20.
                                        counter.value = 1;
                                        ball.remove();
                                        // This is the ball instance removed when the reload
                                        // started. Calling remove and then addActor puts it back
                                        // at the end of the stage's children.
                                        getStage().addActor(ball);
                                        buttonAi.remove();
                                        failIndicator.remove();
                                        // The previous buttonAi is dropped and a new one takes
                                        // the field. The drag handler below reads the field, so it
                                        // always uses the current panel.
                                        buttonAi = new ScrollingActor(1020, 520, true);
                                        buttonAi.setPanelAnimation(Assets.animPantalla, true, true);
                                        buttonAi.setPosition(ScreenScale.widthScale() * 500 - buttonAi.getWidth() / 2,
                                                ScreenScale.heightScale() * 305 - buttonAi.getHeight() / 2);
                                        getStage().addActor(buttonAi);
                                        // Dragging the panel moves the ball, the banner and the linked panel with it
                                        buttonAi.addListener(new DragListener() {
                                            @Override
                                            public void touchDragged(InputEvent actor, float velX, float velY, int pointer) {
                                                // All four actors get the same point, offset by
                                                // buttonAi's getWidth() and getHeight(), not their own. For
                                                // example, with scale 1, velX 100 and buttonAi.getWidth()
                                                // 1020, x is 35 + 100 - 510 = -375.
                                                buttonAi.moveBy(ScreenScale.widthScale() * 35 + velX - buttonAi.getWidth() / 2,
                                                        ScreenScale.heightScale() * 210 + velY - buttonAi.getHeight() / 2);
                                                ball.moveBy(ScreenScale.widthScale() * 35 + velX - buttonAi.getWidth() / 2,
                                                        ScreenScale.heightScale() * 210 + velY - buttonAi.getHeight() / 2);
                                                banner.moveBy(ScreenScale.widthScale() * 35 + velX - buttonAi.getWidth() / 2,
                                                        ScreenScale.heightScale() * 210 + velY - buttonAi.getHeight() / 2);
                                                // Same sum in a different order, so buttonAj
                                                // matches the others.
                                                buttonAj.moveBy(velX + ScreenScale.widthScale() * 35 - buttonAi.getWidth() / 2,
                                                    velY + ScreenScale.heightScale() * 210 - buttonAi.getHeight() / 2);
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


	Block slotX2, slotY2, slotZ2;

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * hazardB with its combo in comboCounter, a miss costs one of the misses left in barRef.
	 */
	private void updateLevel() {
		// The second argument is true only while dialogRef, shared with iconBd, is 1, which is the
		// 0.2 s window after a release. buttonAj is the marker that the release placed at the
		// panel point.
		int shot = hunt.step(getStage(), counter.value == 1, dialogRef.value == 1, buttonAj);
		// Any non-zero result costs one bullet and plays colorS, whether it is a hit or a miss.
		if (shot != 0) {
			coin.value -= 1;
			colorS.play();
		}
		// Only tiers from 2 to 6 pay a bonus in the release step and clear hazardB. Any other tier
		// leaves hazardB at 1 for the next release; colorW plays on every hit.
		if (shot == 1) {
			hazardB.value = 1;
			comboCounter.value = hunt.tier();
			colorW.play();
		}
		// A miss lowers barRef. The check 0.5 s after a release ends the level once barRef reaches
		// −1.
		if (shot == -1) {
			barRef.value -= 1;
		}
	}
}
