/*
 * Runs a timed shooting level on a scene2d stage. The constructor loads the font, sounds and
 * preferences, builds every actor the step classes will move, and lays out the counters. It then
 * queues all timed work on the one timeline actor and registers the stage touch listener and the
 * navigator callback. From then on each frame drives play: act() keeps the two buttons on top and
 * asks hunt.step whether a shot used a bullet, hit or missed. The touch listener, the reload
 * button and afterShot hand control to each other through the shotState number, and afterShot
 * decides when the level ends and returns to the map.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * The level for progress 29. Its scene is driven by the step classes (the boar runs,
 * LevelScreen25StepN, IntroSequenceStepN, CutsceneStepN and the other Runnables that take this
 * screen): boars run across the wood behind its trees while the scenery pans in three rounds. The
 * hunt is the siblings': press to aim, release to fire, six bullets to a load, five misses to
 * spare; 1800 points win and store cazagua = 30, a sixth miss loses, and both go back to the map.
 */
public class LevelScreen25 extends BaseScreen implements Listener {

	/** One boar run that a round of SceneryRounds starts: start() runs its step at once. */
	static class RoundTask {
		/**
		 * The step is held rather than run at construction. start() has no guard, so starting the
		 * same task twice runs its step twice.
		 */
		private final Runnable step;

		RoundTask(Runnable step) {
			this.step = step;
		}

		void start() {
			step.run();
		}
	}

	/**
	 * These fields are package-private so the step classes, which hold this screen, can reach the
	 * actors directly. Many names here are later set to point at the same object, so check the
	 * aliases in buildScene before treating two fields as different actors.
	 */
	ScrollingActor frontScenery1, frontScenery2, backScenery1, backScenery2, backScenery3, backScenery4, backScenery5, backScenery6;
	ScrollingActor backScenery7, backScenery8, backScenery9, backScenery10, backScenery11, boar14, backgroundLeft, backgroundRight;
	ScrollingActor boar1, boar10, boar11, boar12, boar13, boar2, boar3, boar4;
	ScrollingActor boar5, boar6, boar7, boar8, boar9, guabai1, guabai10, guabai11;
	ScrollingActor guabai12, guabai2, guabai3, guabai4, guabai5, guabai6, guabai7, guabai8;
	ScrollingActor guabai9, jaba1, jaba2, scenery1, scenery10, scenery11, scenery2, scenery3;
	ScrollingActor scenery4, scenery5, scenery6, scenery7, scenery8, scenery9, actor62, actor63;
	ScrollingActor actor64, actor66, actor67, actor68, actor69, actor70, approachingActor, arbActor;
	ScrollingActor arbFlyActor, balloonA, balloonB, balloonC, birdC, boarApproaching, boarCrossingRight, boarEscapingLeft;
	ScrollingActor boarFleeingLeft, boarFleeingRight, boarRunningLeft, boarRunningRight, brakingBoar, carryingActor, cloudB, cloudC;
	ScrollingActor cloudD, crossingActor, cuActor, cutsceneA, cutsceneD, cutsceneH, cutsceneL, cutsceneN;
	ScrollingActor cutsceneQ, cutsceneS, cutsceneT, cutsceneW, cutsceneX, cutsceneY, cutsceneZ, droppingActor;
	ScrollingActor enemyA, enemyB, enemyC, enemyD, enemyE, enemyF, enemyG, enemyH;
	ScrollingActor enemyI, escapingActor, firstBoar, firstFemaleBoar, flyer, frenActor, frenzyBoar, girActor;
	ScrollingActor guabaAttack20Actor, guabaAttack40Actor, guabaAttack42Actor, guabacu4Actor, guabai, hero, heroAlt, jaba13Actor;
	ScrollingActor jaba172Actor, jaba17Actor, jaba18Actor, jaba5, jaba5Actor, jaba9cuActor, jabaActor62, jabaActor63;
	ScrollingActor jabaActor66, jabaBigActor, jabaBottom, jabaCentral, jabaFar, jabaLeft, jabaRight, jabaRunner;
	ScrollingActor jabaSmall, jabaSmallActor, jabaTop, jabacuActor, jabacuFlyActor, jabagiraActor, jaraFlyActor, jarasActor;
	ScrollingActor leftBoar, leftExitActor, returningActor, rightBoar, rightExitActor, rockMid, rockSmall, rockTop;
	ScrollingActor scrollA, scrollB, scrollC, scroller, secondBoar, secondFemaleBoar, thirdBoar, towerA;
	ScrollingActor towerB, towerC, wanderingActor, youngBoar, arbBigActor, arbDeadActor, arbSmallActor, arbTopActor;
	ScrollingActor arbolFive, arbolFour, arbolOne, arbolThree, arbolTwo, arbusto45Actor, arbusto51Actor, arbusto57Actor;
	ScrollingActor arbustoActor, background, birdA, birdB, birdD, brickD, brickE, brickF;
	ScrollingActor brickH, brickI, brickJ, brickK, brickL, brickM, brickN, brickO;
	ScrollingActor brickU, brickV, brickW, brickX, brickY, cloudA, cloudE, companion;
	ScrollingActor coverActor, cutsceneU, extraActor64, extraActor66a, extraActor66b, flockA, flockB, flockC;
	ScrollingActor flockD, foreground, frontActor, ground, hiddenActor, overlay, overlayActor, overlayLower;
	ScrollingActor overlayUpper, prop1, prop10, prop11, prop12, prop13, prop14, prop15;
	ScrollingActor prop16, prop17, prop18, prop19, prop2, prop20, prop3, prop4;
	ScrollingActor prop5, prop6, prop7, prop8, prop9, sky, tableA, tableE;
	ScrollingActor tableF, tableG, tableH, tableI, tableJ, tableK, tableL, tableM;
	ScrollingActor tableN, tableO, tableP, tableR, tableSmall, tableT, tableV, tableW;
	ScrollingActor tableX2, tableY, titleActor, topActor, wave1, wave2, wave3, wave4;
	ScrollingActor wave5, wave6, wave7, timeline, sequence, scheduler, actionHolder, sequenceActor;
	/**
	 * block carries a VideoButtonListener, and act() raises it above every other actor each frame.
	 */
	Block block, blackBlock;
	/**
	 * Only five label objects back these fourteen names. Each of the first three labels built in
	 * buildScene is shared by a group of four names, while firstState and secondState stand alone.
	 */
	CountLabel roundNumber, roundCounter, roundTally, phaseCounter, counterA, moveCounter, phaseTicks, counterB;
	CountLabel timerA, phaseEvents, counterC, timerB, firstState, secondState;
	/**
	 * All of these are filled in startSequence before any timed step can run. The 3-second start
	 * hands control to SceneryRounds, whose rounds call start() on them.
	 */
	RoundTask roundTask1, roundTask2, roundTask3, roundTask4, roundTask5, roundTask6, roundTask7, roundTask8;
	RoundTask roundTask9, roundTask10, roundTask11, roundTask12, roundTask13, roundTask14, roundTask15, roundTask16;
	RoundTask roundTask17, roundTask18, roundTask19, roundTask20, roundTask21, roundTask22, roundTask23;
	/**
	 * These are aliases of the private sounds: startEffect is reloadSound, effectPlayer is
	 * fadeActions, and effectSound is fadeOverlay. The five names therefore hold three clips.
	 */
	Sound startEffect, effectPlayer, effectSound, fadeOverlay, fadeActions;
	/**
	 * This receives the screen as its listener at the end of the constructor, and it is passed on
	 * to the MapScreen that end() opens.
	 */
	Navigator controller;
	/**
	 * act() calls this every frame. Its step() result changes ammo, score and misses, and tier()
	 * sets how many points a hit is worth.
	 */
	private final BoarHunt hunt = new BoarHunt();
	private BitmapFont font;
	private Sound shotSound, squealSound, reloadSound;
	/**
	 * Opened once in loadMedia and written only in afterShot, when a win stores 30.
	 */
	private Preferences prefs;
	private ScoreLabel score;
	/**
	 * Starts at 5 and drops by one per miss in act(). afterShot loses the level once it reaches
	 * -1, and each onEvent call adds 2.
	 */
	MissesLabel misses;
	/**
	 * Set to 6 at the start and on each reload, with one taken per used shot. afterShot watches it
	 * for 0 and for 4 or less.
	 */
	private AmmoLabel ammo;
	/**
	 * shotState 0 ignores presses, 1 lets a press start aiming, 2 means aiming, and 20 means out
	 * of bullets. shooting is 1 only during the 0.2 s between a release and afterShot.
	 */
	private CountLabel shotState, shooting;
	/**
	 * scope stays null until the 3-second start. Nothing reaches it earlier, because shotState
	 * only becomes 1 in that same run. sight is 1 by 1, is never added to the stage here, and only
	 * carries the shot point handed to hunt.step.
	 */
	private ScrollingActor scope, sight;
	/**
	 * This button is put on the stage only by afterShot, once a shot leaves 4 or fewer bullets. A
	 * press takes it off again.
	 */
	private Block reloadButton;

	/**
	 * The order of these calls matters. loadMedia makes the font that the labels need, and
	 * buildScene creates timeline, which startSequence queues on. buildLayout creates ammo and
	 * shotState before the queued start and the listener read them. The navigator gets this screen
	 * last, once every field is set.
	 */
	public LevelScreen25(Game game, String name, Navigator navigator) {
		super(game, name);
		controller = navigator;
		loadMedia();
		buildScene();
		buildLayout();
		startSequence();
		addShotListener();
		controller.setListener(this);
	}

	private void loadMedia() {
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		// The 0.7 factor is multiplied by ScreenScale.fontScale(), so text size follows the screen
		// scale. Every label on this screen shares this one font.
		font.getData().setScale(0.7f * ScreenScale.fontScale());
		shotSound = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		squealSound = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		// The chained assignment makes both names the same Sound, so stopping reloadSound in end()
		// also stops startEffect, and likewise for the next two lines.
		reloadSound = startEffect = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		effectPlayer = fadeActions = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
		effectSound = fadeOverlay = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		prefs = Gdx.app.getPreferences("cazagua");
	}

	/**
	 * The wood: two background halves and the trees and bushes that the rounds pan, then every
	 * actor the steps move before they create it, placed where its first move goes and given its
	 * image by that step. The step files name the pan's pieces, its counters and the action
	 * holder several ways; each such name points at the one object.
	 */
	private void buildScene() {
		// The two background halves have design centres 1020 apart, at x -50 and 970, on the same
		// y of 305.
		frontScenery1 = place(1022, 520, -50, 305);
		frontScenery1.setImage(Assets.imgFondo, true);
		frontScenery2 = place(1022, 520, 970, 305);
		frontScenery2.setImage(Assets.imgFondo11, true);
		// scenery() reads frontScenery2's size, so these calls must stay below the line that
		// creates frontScenery2.
		backScenery1 = scenery(120, 180, Assets.imgEnci1, 350, 470);
		backScenery2 = scenery(120, 180, Assets.imgEnci2, 1750, 463);
		backScenery3 = scenery(120, 180, Assets.imgEnci3, -55, 480);
		backScenery4 = scenery(120, 180, Assets.imgEnci5, 1210, 475);
		backScenery5 = scenery(160, 90, Assets.imgJaras2_2, 710, 528);
		backScenery6 = scenery(160, 90, Assets.imgJaras22_2, 1080, 535);
		backScenery7 = scenery(190, 145, Assets.imgEnci4, 165, 550);
		backScenery8 = scenery(100, 220, Assets.imgArb9, 370, 603);
		backScenery9 = scenery(100, 220, Assets.imgArb91, 840, 590);
		backScenery10 = scenery(100, 220, Assets.imgArb92, 1215, 595);
		backScenery11 = scenery(100, 220, Assets.imgArb93, 1775, 570);
		boar14 = scenery(160, 90, Assets.imgArb94, 1191, 498);
		// Several of the actors below share the design point (480, 330) and differ only in size
		// until a step gives them an image and moves them.
		actor62 = place(80, 60, 50, 330);
		actor63 = place(80, 60, 200, 320);
		actor64 = place(80, 60, 100, 420);
		actor66 = place(80, 60, 480, 330);
		actor67 = place(80, 60, 230, 375);
		actor68 = place(80, 60, 150, 375);
		actor69 = place(80, 60, 400, 400);
		actor70 = place(80, 60, 1300, 440);
		approachingActor = place(80, 60, 460, 315);
		arbActor = place(80, 60, 380, 330);
		arbFlyActor = place(80, 60, 650, 345);
		balloonA = place(80, 60, 480, 330);
		balloonB = place(43, 53, 480, 330);
		balloonC = place(81, 55, 480, 330);
		birdC = place(80, 60, 480, 330);
		boarApproaching = place(55, 66, 640, 320);
		boarCrossingRight = place(80, 60, 350, 405);
		boarEscapingLeft = place(76, 68, 540, 385);
		boarFleeingLeft = place(80, 60, 420, 320);
		boarFleeingRight = place(75, 60, 555, 290);
		boarRunningLeft = place(80, 60, 790, 330);
		boarRunningRight = place(80, 60, 750, 335);
		brakingBoar = place(80, 60, 560, 295);
		carryingActor = place(45, 58, 460, 315);
		cloudB = place(80, 60, 480, 330);
		cloudC = place(80, 60, 480, 330);
		cloudD = place(80, 60, 480, 330);
		crossingActor = place(80, 60, 270, 280);
		cuActor = place(98, 59, 110, 390);
		cutsceneA = place(80, 60, 170, 330);
		cutsceneD = place(81, 66, 193, 325);
		cutsceneH = place(80, 60, 350, 395);
		cutsceneL = place(75, 56, 315, 285);
		cutsceneN = place(80, 60, 570, 400);
		cutsceneQ = place(80, 60, 580, 395);
		cutsceneS = place(80, 60, 520, 410);
		cutsceneT = place(80, 60, 550, 410);
		cutsceneW = place(45, 55, 400, 370);
		cutsceneX = place(80, 60, 200, 330);
		cutsceneY = place(79, 64, 200, 330);
		cutsceneZ = place(78, 58, 95, 360);
		droppingActor = place(80, 60, 20, 0);
		enemyA = place(80, 60, 130, 0);
		enemyB = place(80, 60, 45, 20);
		enemyC = place(80, 60, 45, 20);
		enemyD = place(80, 60, -50, -10);
		enemyE = place(80, 60, -50, 2);
		enemyF = place(80, 60, 10, 20);
		enemyG = place(80, 60, -20, 20);
		enemyH = place(80, 60, 450, 370);
		enemyI = place(80, 60, 130, 0);
		escapingActor = place(81, 53, 540, 380);
		firstBoar = place(80, 60, 680, 360);
		firstFemaleBoar = place(80, 60, 420, 400);
		flyer = place(80, 60, 700, 390);
		frenActor = place(76, 52, 125, 395);
		frenzyBoar = place(80, 60, 420, 325);
		girActor = place(80, 60, 415, 395);
		guabaAttack20Actor = place(80, 60, 480, 330);
		guabaAttack40Actor = place(80, 60, 480, 330);
		guabaAttack42Actor = place(78, 66, 480, 330);
		guabacu4Actor = place(54, 66, 480, 330);
		guabai = place(80, 60, 630, 280);
		hero = place(48, 58, 485, 395);
		heroAlt = place(80, 59, 670, 300);
		jaba13Actor = place(80, 60, 480, 330);
		jaba172Actor = place(80, 60, 480, 330);
		jaba17Actor = place(80, 60, 480, 330);
		jaba18Actor = place(80, 60, 480, 330);
		jaba5 = place(80, 60, 550, 310);
		jaba5Actor = place(80, 60, 480, 330);
		jaba9cuActor = place(83, 57, 480, 330);
		jabaActor62 = place(75, 56, 45, 320);
		jabaActor63 = place(78, 59, 172, 312);
		jabaActor66 = place(71, 55, 414, 410);
		jabaBigActor = place(83, 48, 425, 390);
		jabaBottom = place(80, 60, 420, 317);
		jabaCentral = place(80, 60, 400, 320);
		jabaFar = place(80, 60, 740, 310);
		jabaLeft = place(80, 60, 480, 330);
		jabaRight = place(80, 60, 310, 350);
		jabaRunner = place(80, 60, 710, 305);
		jabaSmall = place(72, 56, 490, 320);
		jabaSmallActor = place(44, 54, 655, 355);
		jabaTop = place(80, 60, 420, 375);
		jabacuActor = place(64, 58, 480, 330);
		jabacuFlyActor = place(80, 60, 480, 330);
		jabagiraActor = place(80, 60, 673, 345);
		jaraFlyActor = place(80, 60, 1300, 315);
		jarasActor = place(80, 60, 350, 380);
		leftBoar = place(80, 60, 150, 335);
		leftExitActor = place(80, 60, 550, 330);
		returningActor = place(80, 60, 310, 265);
		rightBoar = place(80, 60, 450, 325);
		rightExitActor = place(80, 60, 159, 325);
		rockMid = place(81, 61, 675, 395);
		rockSmall = place(54, 62, 480, 330);
		rockTop = place(48, 52, 620, 390);
		scrollA = place(80, 60, 190, 355);
		scrollB = place(45, 50, 190, 361);
		scrollC = place(87, 54, 150, 395);
		scroller = place(79, 58, 480, 295);
		secondBoar = place(60, 56, 680, 360);
		secondFemaleBoar = place(80, 60, 370, 390);
		thirdBoar = place(81, 55, 570, 385);
		towerA = place(88, 62, 480, 330);
		towerB = place(88, 62, 480, 330);
		towerC = place(80, 60, 480, 330);
		wanderingActor = place(80, 60, 350, 290);
		youngBoar = place(80, 60, 455, 385);
		// These actors are zero-sized and centred at design point (5300, 5500), far outside the
		// area that the backgrounds and the scope cover.
		arbBigActor = place(0, 0, 5300, 5500); arbDeadActor = place(0, 0, 5300, 5500); arbSmallActor = place(0, 0, 5300, 5500); arbTopActor = place(0, 0, 5300, 5500); arbolFive = place(0, 0, 5300, 5500); arbolFour = place(0, 0, 5300, 5500);
		arbolOne = place(0, 0, 5300, 5500); arbolThree = place(0, 0, 5300, 5500); arbolTwo = place(0, 0, 5300, 5500); arbusto45Actor = place(0, 0, 5300, 5500); arbusto51Actor = place(0, 0, 5300, 5500); arbusto57Actor = place(0, 0, 5300, 5500);
		arbustoActor = place(0, 0, 5300, 5500); background = place(0, 0, 5300, 5500); birdA = place(0, 0, 5300, 5500); birdB = place(0, 0, 5300, 5500); birdD = place(0, 0, 5300, 5500); brickD = place(0, 0, 5300, 5500);
		brickE = place(0, 0, 5300, 5500); brickF = place(0, 0, 5300, 5500); brickH = place(0, 0, 5300, 5500); brickI = place(0, 0, 5300, 5500); brickJ = place(0, 0, 5300, 5500); brickK = place(0, 0, 5300, 5500);
		brickL = place(0, 0, 5300, 5500); brickM = place(0, 0, 5300, 5500); brickN = place(0, 0, 5300, 5500); brickO = place(0, 0, 5300, 5500); brickU = place(0, 0, 5300, 5500); brickV = place(0, 0, 5300, 5500);
		brickW = place(0, 0, 5300, 5500); brickX = place(0, 0, 5300, 5500); brickY = place(0, 0, 5300, 5500); cloudA = place(0, 0, 5300, 5500); cloudE = place(0, 0, 5300, 5500); companion = place(0, 0, 5300, 5500);
		coverActor = place(0, 0, 5300, 5500); cutsceneU = place(0, 0, 5300, 5500); extraActor64 = place(0, 0, 5300, 5500); extraActor66a = place(0, 0, 5300, 5500); extraActor66b = place(0, 0, 5300, 5500); flockA = place(0, 0, 5300, 5500);
		flockB = place(0, 0, 5300, 5500); flockC = place(0, 0, 5300, 5500); flockD = place(0, 0, 5300, 5500); foreground = place(0, 0, 5300, 5500); frontActor = place(0, 0, 5300, 5500); ground = place(0, 0, 5300, 5500);
		hiddenActor = place(0, 0, 5300, 5500); overlay = place(0, 0, 5300, 5500); overlayActor = place(0, 0, 5300, 5500); overlayLower = place(0, 0, 5300, 5500); overlayUpper = place(0, 0, 5300, 5500); prop1 = place(0, 0, 5300, 5500);
		prop10 = place(0, 0, 5300, 5500); prop11 = place(0, 0, 5300, 5500); prop12 = place(0, 0, 5300, 5500); prop13 = place(0, 0, 5300, 5500); prop14 = place(0, 0, 5300, 5500); prop15 = place(0, 0, 5300, 5500);
		prop16 = place(0, 0, 5300, 5500); prop17 = place(0, 0, 5300, 5500); prop18 = place(0, 0, 5300, 5500); prop19 = place(0, 0, 5300, 5500); prop2 = place(0, 0, 5300, 5500); prop20 = place(0, 0, 5300, 5500);
		prop3 = place(0, 0, 5300, 5500); prop4 = place(0, 0, 5300, 5500); prop5 = place(0, 0, 5300, 5500); prop6 = place(0, 0, 5300, 5500); prop7 = place(0, 0, 5300, 5500); prop8 = place(0, 0, 5300, 5500);
		prop9 = place(0, 0, 5300, 5500); sky = place(0, 0, 5300, 5500); tableA = place(0, 0, 5300, 5500); tableE = place(0, 0, 5300, 5500); tableF = place(0, 0, 5300, 5500); tableG = place(0, 0, 5300, 5500);
		tableH = place(0, 0, 5300, 5500); tableI = place(0, 0, 5300, 5500); tableJ = place(0, 0, 5300, 5500); tableK = place(0, 0, 5300, 5500); tableL = place(0, 0, 5300, 5500); tableM = place(0, 0, 5300, 5500);
		tableN = place(0, 0, 5300, 5500); tableO = place(0, 0, 5300, 5500); tableP = place(0, 0, 5300, 5500); tableR = place(0, 0, 5300, 5500); tableSmall = place(0, 0, 5300, 5500); tableT = place(0, 0, 5300, 5500);
		tableV = place(0, 0, 5300, 5500); tableW = place(0, 0, 5300, 5500); tableX2 = place(0, 0, 5300, 5500); tableY = place(0, 0, 5300, 5500); titleActor = place(0, 0, 5300, 5500); topActor = place(0, 0, 5300, 5500);
		wave1 = place(0, 0, 5300, 5500); wave2 = place(0, 0, 5300, 5500); wave3 = place(0, 0, 5300, 5500); wave4 = place(0, 0, 5300, 5500); wave5 = place(0, 0, 5300, 5500); wave6 = place(0, 0, 5300, 5500);
		wave7 = place(0, 0, 5300, 5500); sequence = place(0, 0, 5300, 5500); scheduler = place(0, 0, 5300, 5500); actionHolder = place(0, 0, 5300, 5500); sequenceActor = place(0, 0, 5300, 5500); timeline = place(0, 0, 5300, 5500);
		// From here on the boar, jaba, guabai and scenery names are aliases of the pan's pieces,
		// so a step that moves boar3 also moves backScenery1.
		backgroundLeft = boar1 = jaba1 = frontScenery1;
		backgroundRight = boar2 = jaba2 = frontScenery2;
		boar3 = guabai1 = scenery1 = backScenery1;
		boar7 = guabai5 = scenery2 = backScenery2;
		boar5 = guabai3 = scenery3 = backScenery3;
		boar4 = guabai2 = scenery4 = backScenery4;
		boar6 = guabai4 = scenery5 = backScenery5;
		boar8 = guabai6 = scenery6 = backScenery6;
		boar9 = guabai7 = scenery7 = backScenery7;
		boar10 = guabai8 = scenery8 = backScenery8;
		boar11 = guabai9 = scenery9 = backScenery9;
		boar12 = guabai10 = scenery10 = backScenery10;
		boar13 = guabai11 = scenery11 = backScenery11;
		guabai12 = boar14;
		// After this line, any action that a step adds to sequence, scheduler, actionHolder or
		// sequenceActor lands on timeline. timeline is the same actor that holds the opening
		// steps, the reload delay and the end timer.
		sequence = scheduler = actionHolder = sequenceActor = timeline;
		roundNumber = new CountLabel(font);
		phaseCounter = counterA = moveCounter = roundNumber;
		roundCounter = new CountLabel(font);
		phaseTicks = counterB = timerA = roundCounter;
		roundTally = new CountLabel(font);
		phaseEvents = counterC = timerB = roundTally;
		firstState = new CountLabel(font);
		secondState = new CountLabel(font);
		block = new Block(100, 60, true);
		block.setImage(Assets.imgPubli, true);
		// block is centred at design point (870, 380), the same design x as the reload button,
		// which sits at y 495.
		block.setPosition(ScreenScale.scaleX() * 870 - block.getWidth() / 2, ScreenScale.scaleY() * 380 - block.getHeight() / 2);
		block.addListener(new VideoButtonListener(this));
		getStage().addActor(block);
		blackBlock = new Block(5, 5, true);
	}

	/** A tree or bush of the pan, placed as the rounds place it: by the background's half-size, not its own. */
	private ScrollingActor scenery(float width, float height, TextureRegion image, float x, float y) {
		ScrollingActor actor = new ScrollingActor(width, height, true);
		actor.setImage(image, true);
		// The offset comes from the background's size, not from the tree's own size. At scale 1,
		// if frontScenery2.getWidth() is 1022, a tree at design x 350 gets x = 350 - 511 = -161,
		// whatever its own width.
		actor.setPosition(ScreenScale.scaleX() * x - frontScenery2.getWidth() / 2, ScreenScale.scaleY() * y - frontScenery2.getHeight() / 2);
		getStage().addActor(actor);
		return actor;
	}

	/** An actor with no image yet, centred on a design point. */
	private ScrollingActor place(float width, float height, float x, float y) {
		ScrollingActor actor = new ScrollingActor(width, height, true);
		// Subtracting half the actor's own size centres it on the point. At scale 1, an 80-by-60
		// actor placed at (150, 335) gets x 110 and y 305, provided getWidth() and getHeight()
		// report 80 and 60.
		actor.setPosition(ScreenScale.scaleX() * x - actor.getWidth() / 2, ScreenScale.scaleY() * y - actor.getHeight() / 2);
		getStage().addActor(actor);
		return actor;
	}

	/** The counters, the goal and the reload button, as in the sibling levels. */
	private void buildLayout() {
		shotState = new CountLabel(font);
		shooting = new CountLabel(font);
		// goal is only placed and added to the stage. The 1800 in its text matches the win check
		// in afterShot, so change both together.
		Label goal = new Label(font, 0, 0, false);
		goal.setText("Superar nivel 1800Ptos");
		goal.setPosition(ScreenScale.scaleX() * 300 - goal.getWidth() / 2, ScreenScale.scaleY() * 460 - goal.getHeight() / 2);
		getStage().addActor(goal);
		score = new ScoreLabel(font);
		score.setPosition(ScreenScale.scaleX() * 650 - score.getWidth() / 2, ScreenScale.scaleY() * 103 - score.getHeight() / 2);
		getStage().addActor(score);
		misses = new MissesLabel(font);
		misses.setPosition(ScreenScale.scaleX() * 10 - misses.getWidth() / 2, ScreenScale.scaleY() * 540 - misses.getHeight() / 2);
		// Because afterShot loses at -1, starting at 5 means the sixth counted miss ends the
		// level, unless onEvent has added more.
		misses.value = 5;
		getStage().addActor(misses);
		ammo = new AmmoLabel(font);
		ammo.setPosition(ScreenScale.scaleX() * 10 - ammo.getWidth() / 2, ScreenScale.scaleY() * 100 - ammo.getHeight() / 2);
		getStage().addActor(ammo);
		LevelLabel level = new LevelLabel(font);
		level.setPosition(ScreenScale.scaleX() * 20 - level.getWidth() / 2, ScreenScale.scaleY() * 500 - level.getHeight() / 2);
		// The level label shows 30, which is the same value a win stores under cazagua.
		level.value = 30;
		getStage().addActor(level);
		sight = new ScrollingActor(1, 1, true);
		reloadButton = new Block(100, 110, true);
		reloadButton.setImage(Assets.animBala6, true, true);
		reloadButton.setPosition(ScreenScale.scaleX() * 870 - reloadButton.getWidth() / 2, ScreenScale.scaleY() * 495 - reloadButton.getHeight() / 2);
		reloadButton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Aiming stops at once, so the stage's own handlers ignore this press.
				shotState.value = 0L;
				// The button leaves the stage at once, so it cannot be pressed again during the
				// 0.8 s reload.
				reloadButton.remove();
				// The reload waits on timeline like every other timed step. After 0.8 s it
				// restores six bullets and sets shotState back to 1 so aiming opens again.
				timeline.addAction(Actions.sequence(Actions.delay(0.8F), Actions.run(new Runnable() {
					@Override
					public void run() {
						reloadSound.play();
						ammo.value = 6L;
						shotState.value = 1L;
					}
				})));
				// Returning true marks the event handled, which is a second reason the stage
				// listener's touchDown skips this press.
				return true;
			}
		});
	}

	/**
	 * Sets the steps going in the order of the list below, one a second. The hunt opens after three
	 * seconds with the first of SceneryRounds's rounds, whose boar runs are the round tasks.
	 */
	private void startSequence() {
		// All 23 round tasks exist before the timeline starts, because SceneryRounds starts them
		// and is itself run at 3 s.
		roundTask1 = new RoundTask(new JabaRunnerRun(this));
		roundTask2 = new RoundTask(new JabaCentralRun(this));
		roundTask3 = new RoundTask(new JabaRightRun(this));
		roundTask4 = new RoundTask(new JabaLeftRun(this));
		roundTask5 = new RoundTask(new JabaTopRun(this));
		roundTask6 = new RoundTask(new JabaBottomRun(this));
		roundTask7 = new RoundTask(new JabaSmallRun(this));
		roundTask8 = new RoundTask(new JabaFarRun(this));
		roundTask9 = new RoundTask(new LevelScreen25Step71(this));
		roundTask10 = new RoundTask(new LevelScreen25Step72(this));
		roundTask11 = new RoundTask(new LevelScreen25Step73(this));
		roundTask12 = new RoundTask(new LevelScreen25Step74(this));
		roundTask13 = new RoundTask(new LevelScreen25Step75(this));
		roundTask14 = new RoundTask(new LevelScreen25Step76(this));
		roundTask15 = new RoundTask(new LevelScreen25Step77(this));
		roundTask16 = new RoundTask(new LevelScreen25Step92(this));
		roundTask17 = new RoundTask(new LevelScreen25Step93(this));
		roundTask18 = new RoundTask(new LevelScreen25Step94(this));
		roundTask19 = new RoundTask(new LevelScreen25Step95(this));
		roundTask20 = new RoundTask(new LevelScreen25Step96(this));
		roundTask21 = new RoundTask(new LevelScreen25Step97(this));
		roundTask22 = new RoundTask(new LevelScreen25Step98(this));
		roundTask23 = new RoundTask(new LevelScreen25Step99(this));
		// The list holds 71 steps, all created now and run later. Step k runs about k seconds
		// after the timeline starts, so LeftExitRun, the 12th step, runs near 12 s, LeftBoarRun,
		// the 48th, near 48 s, and the last near 71 s.
		Runnable[] steps = {
				new BalloonIntroStep(this),
				new BalloonRiseStep(this),
				new BirdFlyStep(this),
				new BubbleEntranceTask(this),
				new CloudDriftStep(this),
				new CloudFadeStep(this),
				new IntroTransitionTask(this),
				new PlaceBoarsAction(this),
				new ShowTitleAction(this),
				new TowerSlideStep(this),
				new BoarRunningLeftRun(this),
				new LeftExitRun(this),
				new RightExitRun(this),
				new ApproachingActorRun(this),
				new WanderingActorRun(this),
				new ReturningActorRun(this),
				new WaveRounds(this),
				new HeroSwap(this),
				new FlyerRun(this),
				new FirstFemaleBoarRun(this),
				new BrakingBoarRun(this),
				new BoarEscapingLeftRun(this),
				new BoarCrossingRightRun(this),
				new SecondFemaleBoarRun(this),
				new YoungBoarRun(this),
				new BoarFleeingLeftRun(this),
				new BoarRunningRightRun(this),
				new BoarRunningLeftTurn(this),
				new Jaba18Run(this),
				new Jaba172Run(this),
				new Jaba17Run(this),
				new JabacuHandOff(this),
				new GuabaAttack20Run(this),
				new Guabacu4HandOff(this),
				new Jaba13Run(this),
				new Jaba9cuRun(this),
				new Jaba5Run(this),
				new IntroSequenceStep41(this),
				new IntroSequenceStep42(this),
				new IntroSequenceStep43(this),
				new IntroSequenceStep44(this),
				new IntroSequenceStep45(this),
				new IntroSequenceStep46(this),
				new IntroSequenceStep47(this),
				new IntroSequenceStep48(this),
				new IntroSequenceStep49(this),
				new FrenzyBoarRun(this),
				new LeftBoarRun(this),
				new RightBoarRun(this),
				new CutsceneStep62(this),
				new CutsceneStep63(this),
				new CutsceneStep64(this),
				new CutsceneStep65(this),
				new CutsceneStep66(this),
				new CutsceneStep67(this),
				new CutsceneStep68(this),
				new CutsceneStep69(this),
				new CutsceneStep70(this),
				new LevelScreen25Step87(this),
				new LevelScreen25Step88(this),
				new LevelScreen25Step89(this),
				new LevelScreen25Step90(this),
				new LevelScreen25Step91(this),
				new StartEffectSound(this),
				new CrossingActorRun(this),
				new PlayerThenEffectSound(this),
				new DroppingActorRun(this),
				new EffectThenPlayerSound(this),
				new EffectThenPlayerSound(this),
				new EffectThenPlayerSound(this),
				new EffectThenPlayerSound(this)
		};
		// One SequenceAction keeps the steps in list order: each delay must finish before its step
		// runs, and each step runs before the next delay begins.
		com.badlogic.gdx.scenes.scene2d.actions.SequenceAction opening = Actions.sequence();
		for (Runnable step : steps) {
			opening.addAction(Actions.delay(1.0F));
			opening.addAction(Actions.run(step));
		}
		// This sequence and the next both sit on timeline. An actor runs all of its actions each
		// frame, so the 3-second start runs alongside the opening steps, not after them.
		timeline.addAction(opening);
		timeline.addAction(Actions.sequence(Actions.delay(3.0F), Actions.run(new Runnable() {
			@Override
			public void run() {
				// Bullets and the scope are set up first, and shotState becomes 1 only afterwards,
				// so no touch can reach aim() while scope is still null.
				ammo.value = 6L;
				scope = new ScrollingActor(1020, 520, true);
				scope.setAnimation(Assets.animPantalla, true, true);
				// The scope is 1020 by 520 and centred at design point (500, 305), on the same y
				// as the two background halves.
				scope.setPosition(ScreenScale.scaleX() * 500 - scope.getWidth() / 2, ScreenScale.scaleY() * 305 - scope.getHeight() / 2);
				getStage().addActor(scope);
				// Adding block again moves it above the new scope, because addActor first takes an
				// actor off its current parent.
				getStage().addActor(block);
				shotState.value = 1L;
				// SceneryRounds runs directly inside this action, in the same frame as the lines
				// above.
				new SceneryRounds(LevelScreen25.this).run();
			}
		})));
	}

	/** Press to aim, drag to move the scope, release to fire, as in the sibling levels. */
	private void addShotListener() {
		// The listener sits on the stage itself, so it sees a touch only after any actor's own
		// listener has had it.
		getStage().addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Only state 1 starts aiming. States 0, 2 and 20 are ignored, and so are presses
				// that a button has already handled.
				if (shotState.value == 1L && !event.isHandled()) {
					shotState.value = 2L;
					aim(x, y);
				}
				// Returning true even for an ignored press keeps the matching drag and release
				// coming to this listener.
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				super.touchDragged(event, x, y, pointer);
				if (shotState.value == 2L) {
					aim(x, y);
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Only a press that started aiming fires. The state drops to 0, so no new aim can
				// start before afterShot runs.
				if (shotState.value == 2L) {
					shotState.value = 0L;
					// The shot point is a fixed design offset from the scope's corner. At scale 1,
					// if the scope reports 1020 by 520, a release at (x, y) puts the sight at (x +
					// 1, y + 107).
					sight.setPosition(scope.getX() + ScreenScale.scaleX() * 476 - sight.getWidth() / 2, scope.getY() + ScreenScale.scaleY() * 157 - sight.getHeight() / 2);
					// shooting stays 1 for the 0.2 s until afterShot, and act() passes that to
					// hunt.step on every frame in between.
					shooting.value = 1L;
					timeline.addAction(Actions.sequence(Actions.delay(0.2F), Actions.run(new Runnable() {
						@Override
						public void run() {
							afterShot();
						}
					})));
				}
			}
		});
	}

	/**
	 * The touch point becomes the scope's centre plus (35, 210) design units. At scale 1, a touch
	 * at (400, 300) centres the scope at (435, 510).
	 */
	private void aim(float x, float y) {
		scope.setPosition(ScreenScale.scaleX() * 35 + x - scope.getWidth() / 2, ScreenScale.scaleY() * 210 + y - scope.getHeight() / 2);
	}

	/** After a shot: aiming opens again, or waits for the reload; then the end checks. */
	private void afterShot() {
		shooting.value = 0L;
		// The empty state is 20 rather than 0. touchDown still ignores it, but act() still passes
		// shotState >= 1 as true.
		shotState.value = ammo.value == 0L ? 20L : 1L;
		// With 4 or fewer bullets the reload button is offered. Removing it first and then adding
		// it puts exactly one copy on the stage, on top, whether or not it was already there.
		if (ammo.value <= 4L) {
			reloadButton.remove();
			getStage().addActor(reloadButton);
		}
		// The loss check comes first, so a shot that takes misses to -1 loses even if the score
		// has also reached 1800.
		if (misses.value <= -1L) {
			end("Demasiados fallos");
		} else if (score.value >= 1800L) {
			prefs.putLong("cazagua", 30L);
			// flush() writes the stored value out. After putLong alone the change is still
			// pending.
			prefs.flush();
			end("Nivel superado");
		}
	}

	private void end(String text) {
		// Setting 0 stops new presses from starting an aim, and removing the scope and the reload
		// button takes them off the stage while the message shows.
		shotState.value = 0L;
		scope.remove();
		reloadButton.remove();
		Label message = new Label(font, 0, 0, false);
		message.setText(text);
		message.setPosition(ScreenScale.scaleX() * 350 - message.getWidth() / 2, ScreenScale.scaleY() * 350 - message.getHeight() / 2);
		getStage().addActor(message);
		timeline.addAction(Actions.sequence(Actions.delay(2.0F), Actions.run(new Runnable() {
			@Override
			public void run() {
				// The new MapScreen gets the same navigator. The five stop() calls cover every
				// loaded sound, because the other sound fields are aliases of these.
				getGame().setScreen(new MapScreen(getGame(), "", controller));
				shotSound.stop();
				squealSound.stop();
				reloadSound.stop();
				effectPlayer.stop();
				effectSound.stop();
			}
		})));
	}

	@Override
	public void act(float f) {
		super.act(f);
		// The steps add actors all through the level; the two buttons stay above them.
		block.toFront();
		reloadButton.toFront();
		// hunt.step learns whether shotState is 1, 2 or 20 and whether a shot is pending. Any
		// non-zero result uses a bullet, 1 is a hit and -1 is a miss.
		int shot = hunt.step(getStage(), shotState.value >= 1L, shooting.value == 1L, sight);
		if (shot != 0) {
			ammo.value -= 1;
			shotSound.play();
		}
		if (shot == 1) {
			// A hit is worth 5 × (tier − 1), so tier 3 gives 10 points and tier 1 gives nothing.
			// At 10 points a hit, reaching 1800 takes 180 hits.
			score.value += 5 * (hunt.tier() - 1);
			squealSound.play();
		}
		if (shot == -1) {
			// Only the count drops here. The loss itself waits until afterShot checks it.
			misses.value -= 1;
		}
	}

	@Override
	public void onEvent(String str, int num) {
		// Every call adds 2 to misses, whatever the arguments, and nothing here keeps the count at
		// or below its starting 5.
		misses.value += 2;
	}

	@Override
	public void onHide() {
	}

	@Override
	public void onShow() {
	}
}
