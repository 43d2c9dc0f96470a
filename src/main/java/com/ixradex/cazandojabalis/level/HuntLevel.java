/*
 * Runs one libGDX hunting level as a screen. The constructor creates black overlay blocks, fonts
 * and five sounds, lays out scenery and counter labels, wires click listeners, builds the aiming
 * actors with a timed intro, and installs a stage-wide press/release listener. Play state lives in
 * the value fields of label actors. crateBottom holds 1 while aiming is armed, 2 while pressed, 20
 * when out of ammo, and 0 otherwise. animator is 1 only in the short window after a release, and
 * ammo, boar (misses left), bonusFlag and bonusKind track the rest. Each frame, update asks
 * BoarHunt to judge a shot through cursor while those flags allow it, and the release callbacks
 * turn the outcome into bonus and score points. Half a second after each release the level ends on
 * too many misses or on 880 points, fading a black block in and switching to MapScreen; only the
 * win path writes progress.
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
 * Implements Listener so the navigator can report events to it; on either ending it replaces
 * itself with a MapScreen and hands the same navigator on.
 */
public class HuntLevel extends BaseScreen implements Listener {

	Block cloudHigh;
	Block cloudLow;

	Block hiddenBlock;
	Block slotX;
	Block hotspotTwo;
	Block hotspotThree;
	
	
	
		
	Sound colorX;
	
	Block cellAa;
	Block cellAb;
	Block cellAc;
	Block cellAd;
	Block cellAe;
	Block cellAf;
	Block cellAg;
	Block cellAh;
	Block cellAi;
	Block cellAj;


	
	AlphaAction actorGroup;
	
	
	
	
	
	


	
	Sound colorBb;
	
	
	private CountLabel extraCounter;
	
	private BonusLabel animBi;

	private BitmapFont hudFont;
	
	
	
	private ScoreLabel dataBo;
	private AmmoLabel dataBp;
	
	

	
	
	Block cellD4;




	
	Block cellW;
	Block cellX;
	Block cellY;
	Block cellZ;


	
	/**
	 * Kept so the MapScreen built at either ending receives the same navigator; the constructor
	 * registers this screen as its listener.
	 */
	public Navigator navigator;
	
	
    /**
     * The call order matters: loadResources creates font before buildLevel builds atlas with it,
     * buildLevel creates the scenery and panels before setupScene attaches listeners to them, and
     * buildScene adds backdrop and secondOverlay, which loadResources created. The screen becomes
     * the navigator's listener only at the end, after buildLevel has created the boar label that
     * onEvent changes.
     */
    public HuntLevel(Game game, String name, Navigator navigator) {
        super(game, name);
        loadResources();
        buildLevel();        
        setupScene();
        buildScene();
        initInput();  

        this.navigator = navigator;
        this.navigator.setListener(this);
    }
    

    
    /**
     * Delegates to the inherited moveAction with the same three arguments and returns its result
     * unchanged.
     */
    private MoveToAction createMoveAction(float newX, float newY, float time) {
    	return moveAction(newX, newY, time);
    }
    

	Block slotA;
	Block slotB;
	Block backdrop;
	Block slotD;
	Block slotE;
	Block slotF;
	Block slotG;
	Block slotH;
	Block slotI;
	Block slotJ;
	Block slotK;
	Block slotL;
	Block slotM;
	Block slotN;
	Block slotO;
	Block slotP;
	Block slotQ;
	Block slotR;
	Block slotS;
	Block slotT;
	ScrollingActor markerA;
	ScrollingActor markerB;
	ScrollingActor markerC;
	ScrollingActor markerD;
	ScrollingActor markerE;
	ScrollingActor markerF;
	ScrollingActor markerG;
	ScrollingActor markerH;
	ScrollingActor markerI;
	ScrollingActor markerJ;
	ScrollingActor markerK;
	ScrollingActor markerL;
	ScrollingActor markerM;
	ScrollingActor markerN;
	ScrollingActor markerO;
	ScrollingActor markerP;
	ScrollingActor markerQ;
	ScrollingActor markerR;
	ScrollingActor markerS;
	ScrollingActor markerT;
	ScrollingActor markerU;
	ScrollingActor markerV;
	/**
	 * door is replaced several times: first by a placeholder far off screen, then by a fresh 1020
	 * x 520 door after the intro and after every shot. Each fresh door gets its own DragListener,
	 * because listeners stay with the actor they were added to.
	 */
	ScrollingActor door;
	/**
	 * cursor is the 1 x 1 actor passed to hunt.step every frame; after a release it is rebuilt
	 * beside the door, and 0.2 s later it is parked again at scaled (-100, -100).
	 */
	ScrollingActor cursor;
	/**
	 * knob is rebuilt as a new 65 x 65 actor after the intro and after each shot; listeners that
	 * move it read this field when they fire, so they reach whichever knob is current.
	 */
	BoundedScroller knob;
	BoundedMover dialogBox;
	ScrollingActor leftPanel;
	ScrollingActor panelAq;
	ScrollingActor markerAr;
	ScrollingActor markerAs;
	ScrollingActor markerAt;
	ScrollingActor markerAu;
	ScrollingActor markerAv;
	ScrollingActor markerAw;
	ScrollingActor markerAx;
	ScrollingActor markerAy;
	ScrollingActor markerAz;
	Block backgroundA;
	/**
	 * crateBottom is never added to the stage; only its value is used, as the state read by the
	 * stage listener and by updateCollisions.
	 */
	private CountLabel crateBottom;
	private Label atlas;
	/**
	 * animator starts at 12 and is removed from the stage when the intro ends. Afterwards its
	 * value is 1 only between a release and the 0.2 s reset, which is the only time
	 * updateCollisions passes true as the judging flag.
	 */
	private LevelLabel animator;
	private AmmoLabel ammoLabel;
	/**
	 * ammo and ammoLabel hold the same AmmoLabel object (assigned in buildLevel), so a decrement
	 * through one is seen through the other.
	 */
	AmmoLabel ammo;
	Block backgroundB;
	Block cellE;
	Block cellF4;
	Block background;
	Block cellH;
	Block cellI;
	Block cellJ;
	Block cellK;
	Block cellL;
	Block backButton;
	Block cellN;
	Block cellO;
	Block cellP;
	Block cellQ;
	Block cellR;
	Block cellS;
	Block cellT;
	Block cellU;
	Block cellV;
    Block topMask;
    Block maskCenter;
    Block maskCenterRight;
    Block maskRight;
    Block maskCenterLeft;
    Block maskLeft;
    Block maskFarLeft;
    private ScoreLabel score;
    /**
     * boar counts the misses left: it starts at 8, loses 1 per miss in updateCollisions and gains
     * 2 per navigator event; the level is lost once it reaches -1.
     */
    private MissesLabel boar;
    /**
     * progress is the preferences store named "cazagua"; the win path writes 12 under a key of the
     * same name and flushes it at once.
     */
    private Preferences progress;
    /**
     * hudPanel is brought to the front of the stage once boar drops to 2 or below.
     */
    Block hudPanel;
    /**
     * secondOverlay is a second full-size black block that starts transparent and fades in only on
     * the lose path, just before the screen switch.
     */
    Block secondOverlay;
    /**
     * startButton is built in setupScene but is placed on the stage only after a shot leaves 4 or
     * fewer bullets; clicking it reloads.
     */
    Block startButton;
    Block panel;
    Block frame;
    Block banner;
    Block shade;
    /**
     * bonusFlag is set to 1 on a hit and cleared only when bonusKind is 2 to 6 and the matching
     * points have been added.
     */
    private CountLabel bonusFlag;
    private CountLabel bonusKind;
    /**
     * bonusPoints collects 5 x (bonusKind - 1) per hit; the win path sets it back to 0 before
     * leaving.
     */
    private BonusLabel bonusPoints;
    Sound bonusSound;
    Sound altShotSound;
    Sound hitSound;
    Sound ambientMusic;
    Sound shotSound;
    private BitmapFont font;
    Block sceneryAt545, sceneryAt1257, sceneryAt1378, sceneryAt1558, sceneryAt1755, sceneryAt1855, sceneryAt678, sceneryAt1023, sceneryAt2035, sceneryAt2385, panelTop, panelZone, backgroundLeft, backgroundRight;
    Block auxBlock, extraBlock, topWall, wallAt630, wallAt670, wallAt870, wallAt452, wallAt258, wallAt110;
    /**
     * overlayAction is reassigned in loadResources, so once that method has run the field refers
     * to secondOverlay's action, not backdrop's.
     */
    AlphaAction overlayAction;
    private GroupLabel hudGroup;
    private BonusLabel animBh;
    /**
     * overlay and backdrop name the same block.
     */
    Block overlay, sidePanel, topBar, bottomBar;
    private Preferences preferences;


	// Creates the scene's blocks and actors and starts the intro animation.
	private void buildScene() {
		// These 35 x 35 blocks get no drawable or position here; cellH is later replaced by a 5 x
		// 5 block when the intro ends.
		cellE = new Block(35.0F, 35.0F, false);
		cellH = new Block(35.0F, 35.0F, false);
		cellI = new Block(35.0F, 35.0F, false);
		cellJ = new Block(35.0F, 35.0F, false);
		cellK = new Block(35.0F, 35.0F, false);
		cellS = new Block(35.0F, 35.0F, false);
		cellT = new Block(35.0F, 35.0F, false);
		cellU = new Block(35.0F, 35.0F, false);
		cellV = new Block(35.0F, 35.0F, false);
		cellW = new Block(35.0F, 35.0F, false);
		cellX = new Block(35.0F, 35.0F, false);
		cellY = new Block(35.0F, 35.0F, false);
		cellZ = new Block(35.0F, 35.0F, false);
		slotA = new Block(35.0F, 35.0F, false);
		slotB = new Block(35.0F, 35.0F, false);
		slotX = new Block(35.0F, 35.0F, false);
		// overlay already refers to backdrop from loadResources, so this assignment leaves both
		// names on the same block.
		overlay = backdrop;
		slotD = new Block(35.0F, 35.0F, false);
		slotE = new Block(35.0F, 35.0F, false);
		slotF = new Block(35.0F, 35.0F, false);
		slotG = new Block(35.0F, 35.0F, false);
		slotH = new Block(35.0F, 35.0F, false);
		slotJ = new Block(35.0F, 35.0F, false);
		slotI = new Block(35.0F, 35.0F, false);
		slotK = new Block(35.0F, 35.0F, false);
		slotL = new Block(35.0F, 35.0F, false);
		slotM = new Block(35.0F, 35.0F, false);
		slotN = new Block(35.0F, 35.0F, false);
		slotO = new Block(35.0F, 35.0F, false);
		slotP = new Block(35.0F, 35.0F, false);
		slotQ = new Block(35.0F, 35.0F, false);
		slotR = new Block(35.0F, 35.0F, false);
		slotS = new Block(35.0F, 35.0F, false);
		slotT = new Block(35.0F, 35.0F, false);

		// door and knob start at scaled (57300, -15300), far outside the 1300 x 690 play area, and
		// are not added anywhere; the intro's callback replaces them with playable versions.
		door = new ScrollingActor(0.0F, 0.0F, false);
		door.setPosition(ScreenScale.getScaleX() * 57300.0F, ScreenScale.getScaleY() * -15300.0F);
		knob = new BoundedScroller(0.0F, 0.0F, false);
		knob.setPosition(ScreenScale.getScaleX() * 57300.0F, ScreenScale.getScaleY() * -15300.0F);
		leftPanel = new ScrollingActor(0.0F, 0.0F, false);
		leftPanel.setPosition(ScreenScale.getScaleX() * -7370.0F, ScreenScale.getScaleY() * 9790.0F);
		panelAq = new ScrollingActor(0.0F, 0.0F, false);
		panelAq.setPosition(ScreenScale.getScaleX() * 8300.0F, ScreenScale.getScaleY() * 5300.0F);
		cursor = new ScrollingActor(1.0F, 1.0F, true);
		this.cursor.setDrawable(Assets.imgNegro, false);
		// With scale 1 the 1 x 1 cursor's corner lands at (-100.5, -100.5), off screen until a
		// release moves it.
		this.cursor.setPosition(ScreenScale.getScaleX() * -100.0F - this.cursor.getWidth() / 2.0F,
				ScreenScale.getScaleY() * -100.0F - this.cursor.getHeight() / 2.0F);
		this.getTable().add(this.cursor);
		background = new Block(1000.0F, 600.0F, true);
		background.setDrawable(Assets.imgNegro, false);
		// With ScreenScale = 1 the background spans x 50..1050 (550 - 500) and y 50..650 (350 - 300).
		background.setPosition(ScreenScale.getScaleX() * 550.0F - this.background.getWidth() / 2.0F,
				ScreenScale.getScaleY() * 350.0F - this.background.getHeight() / 2.0F);
		this.getTable().add(this.background);

		// All these markers sit off screen: most at scaled (5300, 5500), markerAy at x 53400 and
		// markerAz at y -5500. None is added to the table or the stage in this method.
		markerU = new ScrollingActor(0.0F, 0.0F, false);
		markerU.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerAy = new ScrollingActor(0.0F, 0.0F, false);
		markerAy.setPosition(ScreenScale.getScaleX() * 53400.0F, ScreenScale.getScaleY() * 5500.0F);
		markerAz = new ScrollingActor(0.0F, 0.0F, false);
		markerAz.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * -5500.0F);
		markerAs = new ScrollingActor(0.0F, 0.0F, false);
		markerAs.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerAr = new ScrollingActor(0.0F, 0.0F, false);
		markerAr.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerAt = new ScrollingActor(0.0F, 0.0F, false);
		markerAt.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerAu = new ScrollingActor(0.0F, 0.0F, false);
		markerAu.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerAv = new ScrollingActor(0.0F, 0.0F, false);
		markerAv.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerAw = new ScrollingActor(0.0F, 0.0F, false);
		markerAw.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerAx = new ScrollingActor(0.0F, 0.0F, false);
		markerAx.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerA = new ScrollingActor(0.0F, 0.0F, false);
		markerA.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerB = new ScrollingActor(0.0F, 0.0F, false);
		markerB.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerC = new ScrollingActor(0.0F, 0.0F, false);
		markerC.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerD = new ScrollingActor(0.0F, 0.0F, false);
		markerD.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerE = new ScrollingActor(0.0F, 0.0F, false);
		markerE.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerF = new ScrollingActor(0.0F, 0.0F, false);
		markerF.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerG = new ScrollingActor(0.0F, 0.0F, false);
		markerG.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerH = new ScrollingActor(0.0F, 0.0F, false);
		markerH.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerI = new ScrollingActor(0.0F, 0.0F, false);
		markerI.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerJ = new ScrollingActor(0.0F, 0.0F, false);
		markerJ.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerK = new ScrollingActor(0.0F, 0.0F, false);
		markerK.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerL = new ScrollingActor(0.0F, 0.0F, false);
		markerL.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerM = new ScrollingActor(0.0F, 0.0F, false);
		markerM.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerN = new ScrollingActor(0.0F, 0.0F, false);
		markerN.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerO = new ScrollingActor(0.0F, 0.0F, false);
		markerO.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerP = new ScrollingActor(0.0F, 0.0F, false);
		markerP.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerQ = new ScrollingActor(0.0F, 0.0F, false);
		markerQ.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerR = new ScrollingActor(0.0F, 0.0F, false);
		markerR.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerS = new ScrollingActor(0.0F, 0.0F, false);
		markerS.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerT = new ScrollingActor(0.0F, 0.0F, false);
		markerT.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
		markerV = new ScrollingActor(0.0F, 0.0F, false);
		markerV.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);

		// The dialog box is centred on the scaled point (455, 155). With ScreenScale = 1 its corner is
		// at (392.5, 18).
		dialogBox = new BoundedMover(125.0F, 274.0F, true);
		dialogBox.setPosition(ScreenScale.getScaleX() * 455.0F - dialogBox.getWidth() / 2.0F,
				ScreenScale.getScaleY() * 155.0F - dialogBox.getHeight() / 2.0F);
		dialogBox.setDrawable(Assets.animParado1, true, true);
		// The intro timeline runs in stage time: dialogBox shows animParado1 for 3 s, then
		// animBaja for 0.9 s, and then the inner runnable opens play.
		dialogBox.addAction(Actions.sequence(Actions.delay(3.0F),
				Actions.run(new Runnable() {
			@Override
			public void run() {
				dialogBox.setDrawable(Assets.animBaja, true, Assets.animBaja,
						true, false);
				dialogBox.addAction(Actions.sequence(Actions.delay(0.9F),
						Actions.run(new Runnable() {
					@Override
					public void run() {
						// Removing animator takes its text off the stage, but its value is still
						// read by updateCollisions and is set to 0 further down.
						animator.remove();
						atlas.reset();
						// The player starts with 6 bullets, and each judged shot removes one.
						ammoLabel.value = 6L;
						dialogBox.setDrawable(Assets.animParac, true, Assets.animParac, true, false);
						// The six columns built in buildLevel are added to the stage only now, at
						// the end of the intro.
						getStage().addActor(wallAt870);
						getStage().addActor(wallAt670);
						getStage().addActor(wallAt630);
						getStage().addActor(wallAt452);
						getStage().addActor(wallAt258);
						getStage().addActor(wallAt110);

						door.discard();
						// With scale 1 the new door's corner is at (500 - 510, 305 - 260) = (-10,
						// 45).
						door = new ScrollingActor(1020.0F, 520.0F, true);
						door.setDrawable(Assets.animPantalla, true, true);
						door.setPosition(ScreenScale.getScaleX() * 500.0F - door.getWidth() / 2.0F,
								ScreenScale.getScaleY() * 305.0F - door.getHeight() / 2.0F);
						getTable().add(door);

						// With scale 1 the knob's corner is at (465 - 32.5, 210 - 32.5) = (432.5,
						// 177.5).
						knob = new BoundedScroller(65.0F, 65.0F, true);
						knob.setDrawable(Assets.animMira, true, true);
						knob.setPosition(ScreenScale.getScaleX() * 465.0F - knob.getWidth() / 2.0F,
								ScreenScale.getScaleY() * 210.0F - knob.getHeight() / 2.0F);
						getTable().add(knob);

						// Dragging over the door moves the door, the dialog box, the cursor and the knob together.
						door.addListener(new DragListener() {
							@Override
							public void touchDragged(InputEvent event, float x, float y, int pointer) {
								// All four targets use the door's size. With ScreenScale = 1, a 1020 x
								// 520 door and a touch at (600, 300), each target is x = 35 + 600
								// - 510 = 125 and y = 210 + 300 - 260 = 250.
								door.dragTo(ScreenScale.getScaleX() * 35.0F + x - door.getWidth() / 2.0F,
										ScreenScale.getScaleY() * 210.0F + y - door.getHeight() / 2.0F);
								dialogBox.dragTo(ScreenScale.getScaleX() * 35.0F + x - door.getWidth() / 2.0F,
										ScreenScale.getScaleY() * 210.0F + y - door.getHeight() / 2.0F);
								cursor.dragTo(ScreenScale.getScaleX() * 35.0F + x - door.getWidth() / 2.0F,
										ScreenScale.getScaleY() * 210.0F + y - door.getHeight() / 2.0F);
								knob.dragTo(x + ScreenScale.getScaleX() * 35.0F - door.getWidth() / 2.0F,
										y + ScreenScale.getScaleY() * 210.0F - door.getHeight() / 2.0F);
							}
						});

						// Setting crateBottom to 1 arms the stage listener, so the next press
						// moves it to state 2.
						crateBottom.value = 1L;
						animator.value = 0L;

						// cellH's x values are scaled but its y values (-200, then 100) are not;
						// with scale 1 the zero-duration moveTo puts it at (297.5, 100) on the
						// next act.
						cellH = new Block(5.0F, 5.0F, true);
						cellH.setDrawable(Assets.imgNegro, false);
						cellH.setPosition(ScreenScale.getScaleX() * -200.0F - cellH.getWidth() / 2.0F, -200.0F);
						cellH.addAction(Actions.moveTo(ScreenScale.getScaleX() * 300.0F
								- cellH.getWidth() / 2.0F, 100.0F, 0.0F));
						getTable().add(cellH);
					}
				})));
			}
		})));
		getTable().add(dialogBox);

		// This 1300 x 70 strip at the origin is brought back to the front after each shot.
		cellF4 = new Block(1300.0F, 70.0F, true);
		cellF4.setDrawable(Assets.imgNegro, true);
		cellF4.setPosition(0.0F, 0.0F);
		getTable().add(cellF4);

		// Added last, the two full-size black blocks draw over the stage actors added before them;
		// the zero-alpha actions from loadResources keep them see-through until an ending fades
		// one in.
		getStage().addActor(this.backdrop);
		getStage().addActor(this.secondOverlay);
	}







    private void initInput() {
        // We add a listener to the scene for the inputs outside the interface controls
        getStage().addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Calling super keeps ClickListener's own press tracking.
                super.touchDown(event, x, y, pointer, button);

                // Only a press in state 1 aims; in states 0, 2 and 20 the press is accepted but
                // changes nothing.
                if (crateBottom.value == 1) {
                    crateBottom.value = 2;

                    // knob is first jumped to scaled (665, 220) and scaled to 1.4; the moveTo
                    // actions added below also go on this same knob.
                    knob.addAction(Actions.sequence(Actions.moveTo(665 * ScreenScale.scaleX() - knob.getWidth() / 2f, 220 * ScreenScale.scaleY() - knob.getHeight() / 2f, 0F), Actions.scaleTo(1.4F, 1.4F, 0F)));

                    createMoveAction(x, y, 0F);

                    // Each actor is placed around the touch point by subtracting half of its own
                    // getWidth() and getHeight() from the offset position. For example, with a scale of 1, x =
                    // 100 and a getWidth() of 40, door gets 100 + 35 - 20 = 115.
                    door.addAction(Actions.moveTo((x + 35 * ScreenScale.scaleX()) - door.getWidth() / 2f, (y + 210 * ScreenScale.scaleY()) - door.getHeight() / 2f ));

                    // The offsets around the touch point are (-16, +110) for knob and (+6, +120)
                    // for cursor. With scale 1, a touch at (300, 200) and the 65 x 65 knob, knob
                    // goes to (300 - 16 - 32.5, 200 + 110 - 32.5) = (251.5, 277.5).
                    knob.addAction(Actions.moveTo((x - 16 * ScreenScale.scaleX()) - knob.getWidth() / 2f, (y + 110 * ScreenScale.scaleY()) - knob.getHeight() / 2f));

                    cursor.addAction(Actions.moveTo((x + 6 * ScreenScale.scaleX()) - cursor.getWidth() / 2f, (y + 120 * ScreenScale.scaleY()) - cursor.getHeight() / 2f));
                    // dialogBox follows only the touch's x, offset by -5; its y stays at scaled
                    // 155 less half its height. With scale 1 and x = 400 its x is 400 - 5 - 62.5 =
                    // 332.5.
                    dialogBox.addAction(Actions.moveTo((x - 5 * ScreenScale.scaleX()) - dialogBox.getWidth() / 2f, 155 * ScreenScale.scaleY() - dialogBox.getHeight() / 2f));
                }
                // Returning true for every press makes this listener receive the matching touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // Only a release that follows an aiming press fires. crateBottom goes to 0 and
                // animator to 1, which opens the judging window in updateCollisions.
                if (crateBottom.value == 2) {
                    crateBottom.value = 0;
                    animator.value = 1;

                    // A new 1150 x 50 black strip is created on each release, in the same place as
                    // topWall: from x 0, centred on scaled y 595.
                    topMask = new Block(1150, 50, true);
                    topMask.setImage(Assets.imgNegro, false);
                    topMask.setPosition(0, 595 * ScreenScale.scaleY() - topMask.getHeight() / 2f);
                    getStage().addActor(topMask);

                    // Each mask's x is its centre, because half of getWidth() is subtracted. Changing a
                    // width without the centre moves both edges.
                    maskCenter = new Block(50, 600, true);
                    maskCenter.setImage(Assets.imgNegro, false);
                    maskCenter.setPosition(620 * ScreenScale.scaleX() - maskCenter.getWidth() / 2f, 0);
                    getStage().addActor(maskCenter);

                    maskCenterRight = new Block(50, 600, true);
                    maskCenterRight.setImage(Assets.imgNegro, false);
                    maskCenterRight.setPosition(660 * ScreenScale.scaleX() - maskCenterRight.getWidth() / 2f, 0);
                    getStage().addActor(maskCenterRight);

                    // With scale 1 the six masks reach from x = -7.5 (maskFarLeft, 100 - 107.5) to
                    // x = 1035 (maskRight, 860 + 175), and each one sits 10 units left of the
                    // matching column from buildLevel.
                    maskRight = new Block(350, 600, true);
                    maskRight.setImage(Assets.imgNegro, false);
                    maskRight.setPosition(860 * ScreenScale.scaleX() - maskRight.getWidth() / 2f, 0);
                    getStage().addActor(maskRight);

                    maskCenterLeft = new Block(307, 600, true);
                    maskCenterLeft.setImage(Assets.imgNegro, false);
                    maskCenterLeft.setPosition(442 * ScreenScale.scaleX() - maskCenterLeft.getWidth() / 2f, 0);
                    getStage().addActor(maskCenterLeft);

                    maskLeft = new Block(80, 600, true);
                    maskLeft.setImage(Assets.imgNegro, false);
                    maskLeft.setPosition(248 * ScreenScale.scaleX() - maskLeft.getWidth() / 2f, 0);
                    getStage().addActor(maskLeft);

                    maskFarLeft = new Block(215, 600, true);
                    maskFarLeft.setImage(Assets.imgNegro, false);
                    maskFarLeft.setPosition(100 * ScreenScale.scaleX() - maskFarLeft.getWidth() / 2f, 0);
                    getStage().addActor(maskFarLeft);

                    // leftPanel and the new cursor are both 1 x 1 and are placed at the same point
                    // relative to door.
                    leftPanel = new ScrollingActor(1, 1, true);
                    leftPanel.setImage(Assets.imgNegro, true);
                    // setY() is given the value scaled by scaleY and setX() the one scaled by scaleX,
                    // both taken from door's current getY() and getX(). Swapping them would mix the
                    // axes.
                    leftPanel.setY(door.getY() + 157 * ScreenScale.scaleY() - leftPanel.getHeight() / 2f);
                    leftPanel.setX(door.getX() + 476 * ScreenScale.scaleX() - leftPanel.getWidth() / 2f);
                    getStage().addActor(leftPanel);

                    // knob leaves the stage for the judging window and is rebuilt when the window
                    // closes.
                    knob.remove();

                    cursor.remove();
                    cursor = new ScrollingActor(1, 1, true);
                    cursor.setImage(Assets.imgNegro, false);
                    // With door at (-10, 45) and scale 1, cursor lands at (-10 + 476 - 0.5, 45 +
                    // 157 - 0.5) = (465.5, 201.5); this is the actor hunt.step receives while
                    // animator is 1.
                    cursor.setY(door.getY() + 157 * ScreenScale.scaleY() - cursor.getHeight() / 2f);
                    cursor.setX(door.getX() + 476 * ScreenScale.scaleX() - cursor.getWidth() / 2f);
                    getStage().addActor(cursor);

                    // The round resets 0.2 s after the release. Because animator returns to 0
                    // here, updateCollisions can judge only during those 0.2 s.
                    dialogBox.addAction(Actions.sequence(Actions.delay(0.2F), Actions.run(new Runnable(){
                        @Override
                        public void run()
                        {
                            topMask = new Block(1150, 50, true);
                            topMask.setImage(Assets.imgNegro, false);
                            topMask.setPosition(0, 595 * ScreenScale.scaleY() - topMask.getHeight() / 2f);
                            getStage().addActor(topMask);

                            crateBottom.value = 1;
                            animator.value = 0;
                            // Removing and re-adding an actor moves it to the end of the stage's
                            // child list, so it draws on top. The same pattern is used for cellF4,
                            // startButton, hudPanel, backdrop, score and boar.
                            dialogBox.remove();
                            getStage().addActor(dialogBox);

                            cellF4.remove();
                            getStage().addActor(cellF4);
                            knob.remove();

                            // The rebuilt knob sits higher than after the intro, at scaled (465,
                            // 455) rather than (465, 210).
                            knob = new BoundedScroller(65, 65, true);
                            knob.setAnimation(Assets.animMira, true, true);
                            knob.setPosition(465 * ScreenScale.scaleX() - knob.getWidth() / 2f, 455 * ScreenScale.scaleY() - knob.getHeight() / 2f);
                            getStage().addActor(knob);

                            // The old door and its DragListener are dropped here; the new door
                            // below gets a fresh listener.
                            door.remove();

                            door = new ScrollingActor(1020, 520, true);
                            door.setAnimation(Assets.animPantalla, true, true);
                            door.setPosition(500 * ScreenScale.scaleX() - door.getWidth() / 2f, 305 * ScreenScale.scaleY() - door.getHeight() / 2f);
                            getStage().addActor(door);

                            cursor.remove();
                            cursor = new ScrollingActor(1, 1, true);
                            cursor.setImage(Assets.imgNegro, false);
                            cursor.setPosition(-100 * ScreenScale.scaleX() - cursor.getWidth() / 2f, -100 * ScreenScale.scaleY() - cursor.getHeight() / 2f);
                            getStage().addActor(cursor);

                            // Control táctil sobre el fondo del objetivo.
                            door.addListener(new DragListener() {
                                @Override
                                public void touchDragged(InputEvent event, float x, float y, int pointer)
                                {
                                    // moveBy adds the computed offset to the current position on
                                    // every drag event, whereas the listener built in buildScene
                                    // uses dragTo with the same numbers. With scale 1, a 1020 x
                                    // 520 door and a drag reported at (600, 300), each of the four
                                    // actors shifts by (125, 250) per event.
                                    door.moveBy((35 * ScreenScale.scaleX()+ x) - door.getWidth() / 2f, (210 * ScreenScale.scaleY()+ y) - door.getHeight() / 2f);
                                    dialogBox.moveBy((35 * ScreenScale.scaleX()+ x) - door.getWidth() / 2f, (210 * ScreenScale.scaleY()+ y) - door.getHeight() / 2f);
                                    cursor.moveBy((35 * ScreenScale.scaleX()+ x) - door.getWidth() / 2f, (210 * ScreenScale.scaleY()+ y) - door.getHeight() / 2f);
                                    knob.moveBy((x + 35 * ScreenScale.scaleX()) - door.getWidth() / 2f, (y + 210 * ScreenScale.scaleY()) - door.getHeight() / 2f);
                                }
                            });

                            // Bonificación tirada con acierto.
                            if (bonusFlag.value == 1) {

                                if (bonusKind.value == 2) {
                                    bonusPoints.value += 5;
                                    bonusFlag.value = 0;
                                }

                                if (bonusKind.value == 3) {
                                    bonusPoints.value += 10;
                                    bonusFlag.value = 0;
                                }

                                if (bonusKind.value == 4) {
                                    bonusPoints.value += 15;
                                    bonusFlag.value = 0;
                                }

                                if (bonusKind.value == 5) {
                                    bonusPoints.value += 20;
                                    bonusFlag.value = 0;
                                }

                                if (bonusKind.value == 6) {
                                    bonusPoints.value += 25;
                                    bonusFlag.value = 0;
                                }

                                // The same amount reaches score another 0.2 s later, about 0.4 s
                                // after the release and before the 0.5 s end check on backdrop, so
                                // a hit that lifts score to 880 is normally counted by that check.
                                // The runnable reads bonusKind when it runs, not when it is
                                // scheduled.
                                dialogBox.addAction(Actions.sequence(Actions.delay(0.2F), Actions.run(new Runnable(){
                                    @Override
                                    public void run() {
                                    if(bonusKind.value == 2)
                                        score.value+=5;

                                    if(bonusKind.value == 3)
                                        score.value+=10;

                                    if(bonusKind.value == 4)
                                        score.value+=15;

                                    if(bonusKind.value == 5)
                                        score.value+=20;

                                    if(bonusKind.value == 6)
                                        score.value+=25;
                                    }
                                })));
                            }

                            // Aviso de pocas balas.
                            if(ammo.value <= 4) {
                                startButton.remove();
                                getStage().addActor(startButton);
                            }

                            // Se va si se queda sin balas.
                            if(ammo.value == 0) {
                                startButton.remove();
                                getStage().addActor(startButton);
                                knob.remove();
                                door.remove();

                                crateBottom.value = 20;

                                // Pantalla vacía.
                                door = new ScrollingActor(0, 0, false);
                                door.setPosition(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

                                dialogBox.addAction(Actions.sequence(Actions.delay(0.4F), Actions.run(new Runnable(){
                                    @Override
                                    public void run() {
                                        dialogBox.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));

                    // The level checks its two endings 0.5 s after the release; both checks run,
                    // each on its own condition.
                    backdrop.addAction(Actions.sequence(Actions.delay(0.5F), Actions.run(new Runnable(){
                        @Override
                        public void run()
                        {
                            if(boar.value <= 2){
                                hudPanel.remove();
                                getStage().addActor(hudPanel);
                            }

                            // From the starting 8, nine misses without any navigator events bring
                            // boar to -1.
                            if(boar.value <= -1)
                            {
                                crateBottom.value = 0;
                                door.remove();
                                dialogBox.remove();
                                knob.remove();

                                // Pantalla vacía.
                                door = new ScrollingActor(0, 0, false);
                                door.setPosition(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());
                                backdrop.remove();
                                getStage().addActor(backdrop);
                                score.remove();
                                boar.remove();
                                getStage().addActor(score);
                                getStage().addActor(boar);

                                // backdrop is reset to alpha 0 and faded in over 1.5 s; score and
                                // boar are re-added after it, so they stay visible above the
                                // black.
                                backdrop.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5F), Actions.run(new Runnable() {
                                    @Override
                                    public void run(){
                                        atlas = new Label(font, 0, 0, false);
                                        atlas.setPosition(270 * ScreenScale.scaleX() - atlas.getWidth() / 2f, 400 * ScreenScale.scaleY() - atlas.getHeight() / 2f);
                                        atlas.setText("Demasiados fallos");
                                        getStage().addActor(atlas);
                                        // secondOverlay is re-added after the message label, so
                                        // its fade-in covers the message, score and boar as well.
                                        secondOverlay.remove();
                                        getStage().addActor(secondOverlay);

                                        // In stage time the screen switch comes about 0.5 + 1.5 +
                                        // 2 + 0.9 = 4.9 s after the losing release.
                                        secondOverlay.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.90F), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The screen is switched first, then each of the
                                                // five sounds gets stop() followed by dispose(). The win path
                                                // below does the same, so a sound added to the
                                                // screen needs both calls on both paths.
                                                getGame().setScreen(new MapScreen(getGame(), "", navigator));
                                                shotSound.stop();
                                                shotSound.dispose();
                                                ambientMusic.stop();
                                                ambientMusic.dispose();
                                                hitSound.stop();
                                                hitSound.dispose();
                                                altShotSound.stop();
                                                altShotSound.dispose();
                                                bonusSound.stop();
                                                bonusSound.dispose();
                                            }
                                        }))));
                                    }
                                }))));
                            }

                            // Reaching 880 ends the round whether or not the lose branch also ran
                            // in this same callback.
                            if(score.value >= 880) {

                                startButton.remove();
                                crateBottom.value = 0;
                                door.remove();
                                knob.remove();

                                // Pantalla vacía.
                                door = new ScrollingActor(0, 0, false);
                                door.setPosition(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());
                                // dialogBox stays on the stage, with animParado1 in both of its
                                // animation slots.
                                dialogBox.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);


                                atlas = new Label(font, 0, 0, false);
                                atlas.setPosition(350 * ScreenScale.scaleX() - atlas.getWidth() / 2f, 350 * ScreenScale.scaleY() - atlas.getHeight() / 2f);
                                atlas.setText("Nivel superado");
                                getStage().addActor(atlas);

                                score.remove();
                                boar.remove();
                                getStage().addActor(score);
                                getStage().addActor(boar);
                                // Unlike the lose path, backdrop is re-added after score, boar and
                                // the message, so its fade-in covers all three.
                                backdrop.remove();
                                getStage().addActor(backdrop);

                                // The value is written and flushed before the fade starts rather
                                // than at the screen switch.
                                progress.putLong("cazagua", 12L);
                                progress.flush();

                                // The switch comes about 0.5 + 2 + 0.9 = 3.4 s after the winning
                                // release.
                                backdrop.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.90F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // bonusPoints is reset before switching, but score is not.
                                        bonusPoints.value = 0;
                                        getGame().setScreen(new MapScreen(getGame(), "", navigator));
                                        shotSound.stop();
                                        shotSound.dispose();
                                        ambientMusic.stop();
                                        ambientMusic.dispose();
                                        hitSound.stop();
                                        hitSound.dispose();
                                        altShotSound.stop();
                                        altShotSound.dispose();
                                        bonusSound.stop();
                                        bonusSound.dispose();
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
    public void update(float f) {
        // Every frame runs the inherited update first and then judges shots.
        super.update(f);
        updateCollisions();
    }

    /**
     * Registered through navigator.setListener in the constructor; both arguments are ignored.
     */
    @Override
    public void onEvent(String s, int i) {
        // Any event adds 2 to boar, whatever its arguments. Starting from 8, three events
        // give 8 + 6 = 14.
        boar.value += 2L;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    /**
     * Must run before buildLevel, which builds atlas from font.
     */
    public void loadResources() {
        // backdrop covers 1300 x 690 from the origin; the zero-duration AlphaAction sets its alpha
        // to 0 on the first act, so it begins fully transparent.
        backdrop = new Block(1300f, 690f, true);
        overlay = backdrop;
        overlay.setImage(Assets.imgNegro, true);
        overlay.setPosition(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
        overlayAction = new AlphaAction();
        overlayAction.setAlpha(0);
        overlayAction.setDuration(0);
        overlay.addAction(overlayAction);

        // secondOverlay is built the same way as backdrop, with its own AlphaAction.
        secondOverlay = new Block(1300f, 690f, true);
        secondOverlay.setImage(Assets.imgNegro, true);
        secondOverlay.setPosition(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
        overlayAction = new AlphaAction();
        overlayAction.setAlpha(0);
        overlayAction.setDuration(0);
        secondOverlay.addAction(overlayAction);

        // font, at 0.7 x screen scale, draws the atlas texts; hudFont loads the same files at 0.5
        // x.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(ScreenScale.scale()*0.7f);
        hudFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        hudFont.getData().setScale(ScreenScale.scale()*0.5f);
        // ambientMusic is started by the startButton reload, and shotSound and hitSound are played
        // by updateCollisions.
        shotSound = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        shotSound.setLooping(0L, true);
        altShotSound = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
        altShotSound.setLooping(0L, true);
        ambientMusic = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        ambientMusic.setLooping(0L, true);
        bonusSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
        bonusSound.setLooping(0L, true);
        hitSound = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        hitSound.setLooping(0L, true);
    }

    public void buildLevel() {
        // The first text states the 880-point goal that the win check in initInput compares score
        // against.
        atlas = new Label(font, 0, 0, false);
        // The centring offset is read before the text on the next line is set, so it uses the
        // label's getWidth() and getHeight() at that point.
        atlas.setPosition(ScreenScale.scaleX() * 300 - atlas.getWidth()/2, ScreenScale.scaleY() * 460 - atlas.getHeight()/2);
        atlas.setText("Superar nivel 880Ptos");
        backgroundLeft = new Block(1022f, 520f, true);
        backgroundLeft.setImage(Assets.imgFondo2, true);
        // The point given is the centre: with scaleX 1 and a getWidth() of 1022, the left edge lands at
        // 510 - 511 = -1.
        backgroundLeft.setPosition(ScreenScale.scaleX() * 510 - backgroundLeft.getWidth()/2, ScreenScale.scaleY() * 305 - backgroundLeft.getHeight()/2);
        getStage().addActor(backgroundLeft);
        // With scale 1, backgroundRight's left edge is 1530 - 511 = 1019, so the two 1022-wide
        // backgrounds overlap by 2 units (the left one ends at 1021).
        backgroundRight = new Block(1022f, 520f, true);
        backgroundRight.setImage(Assets.imgFondo22, true);
        backgroundRight.setPosition(ScreenScale.scaleX() * 1530 - backgroundRight.getWidth()/2, ScreenScale.scaleY() * 305 - backgroundRight.getHeight()/2);
        getStage().addActor(backgroundRight);

        // With scale 1 this strip spans y 570 to 620 across x 0 to 1150.
        topWall = new Block(1150f, 50f, true);
        topWall.setImage(Assets.imgNegro, false);
        topWall.setPosition(0, ScreenScale.scaleY() * 595 - topWall.getHeight()/2);
        getStage().addActor(topWall);

        // Invisible columns; not added to the stage
        wallAt630 = new Block(50f, 600f, true);
        wallAt630.setImage(Assets.imgNegro, false);
        wallAt630.setPosition(ScreenScale.scaleX() * 630 - wallAt630.getWidth()/2, 0);

        wallAt670 = new Block(50f, 600f, true);
        wallAt670.setImage(Assets.imgNegro, false);
        wallAt670.setPosition(ScreenScale.scaleX() * 670 - wallAt670.getWidth()/2, 0);

        wallAt870 = new Block(350f, 600f, true);
        wallAt870.setImage(Assets.imgNegro, false);
        wallAt870.setPosition(ScreenScale.scaleX() * 870 - wallAt870.getWidth()/2, 0);

        wallAt452 = new Block(307f, 600f, true);
        wallAt452.setImage(Assets.imgNegro, false);
        wallAt452.setPosition(ScreenScale.scaleX() * 452 - wallAt452.getWidth()/2, 0);

        wallAt258 = new Block(80f, 600f, true);
        wallAt258.setImage(Assets.imgNegro, false);
        wallAt258.setPosition(ScreenScale.scaleX() * 258 - wallAt258.getWidth()/2, 0);

        wallAt110 = new Block(215f, 600f, true);
        wallAt110.setImage(Assets.imgNegro, false);
        wallAt110.setPosition(ScreenScale.scaleX() * 110 - wallAt110.getWidth()/2, 0);

        sceneryAt545 = new Block(54f, 250f, true);
        sceneryAt545.setImage(Assets.imgArb41, true);
        // Scenery and panels subtract half of backgroundRight's getWidth() and getHeight(), not their own, so
        // resizing backgroundRight moves every block placed this way.
        sceneryAt545.setPosition(ScreenScale.scaleX() * 545 - backgroundRight.getWidth()/2, ScreenScale.scaleY() * 475 - backgroundRight.getHeight()/2);
        // With scale 1, sceneryAt545's corner is (545 - 511, 475 - 260) = (34, 215).
        getStage().addActor(sceneryAt545);

        sceneryAt1257 = new Block(80f, 290f, true);
        sceneryAt1257.setImage(Assets.imgArb44, true);
        sceneryAt1257.setPosition(ScreenScale.scaleX() * 1257 - backgroundRight.getWidth()/2, ScreenScale.scaleY() * 464 - backgroundRight.getHeight()/2);
        getStage().addActor(sceneryAt1257);

        sceneryAt1378 = new Block(105f, 220f, true);
        sceneryAt1378.setImage(Assets.imgArb45, true);
        sceneryAt1378.setPosition(ScreenScale.scaleX() * 1378 - backgroundRight.getWidth()/2, ScreenScale.scaleY() * 505 - backgroundRight.getHeight()/2);
        getStage().addActor(sceneryAt1378);

        sceneryAt1558 = new Block(105f, 220f, true);
        sceneryAt1558.setImage(Assets.imgArb46, true);
        sceneryAt1558.setPosition(ScreenScale.scaleX() * 1558 - backgroundRight.getWidth()/2, ScreenScale.scaleY() * 510 - backgroundRight.getHeight()/2);
        getStage().addActor(sceneryAt1558);

        sceneryAt1755 = new Block(127f, 220f, true);
        sceneryAt1755.setImage(Assets.imgArb47, true);
        sceneryAt1755.setPosition(ScreenScale.scaleX() * 1755 - backgroundRight.getWidth()/2, ScreenScale.scaleY() * 505 - backgroundRight.getHeight()/2);
        getStage().addActor(sceneryAt1755);

        sceneryAt1855 = new Block(67f, 280f, true);
        sceneryAt1855.setImage(Assets.imgArb51, true);
        sceneryAt1855.setPosition(ScreenScale.scaleX() * 1855 - backgroundRight.getWidth()/2, ScreenScale.scaleY() * 517 - backgroundRight.getHeight()/2);
        getStage().addActor(sceneryAt1855);

        sceneryAt678 = new Block(77f, 220f, true);
        sceneryAt678.setImage(Assets.imgArb42, true);
        sceneryAt678.setPosition(ScreenScale.scaleX() * 678 - backgroundRight.getWidth()/2, ScreenScale.scaleY() * 570 - backgroundRight.getHeight()/2);
        getStage().addActor(sceneryAt678);

        sceneryAt1023 = new Block(150f, 220f, true);
        sceneryAt1023.setImage(Assets.imgArb43, true);
        sceneryAt1023.setPosition(ScreenScale.scaleX() * 1023 - backgroundRight.getWidth()/2, ScreenScale.scaleY() * 585 - backgroundRight.getHeight()/2);
        getStage().addActor(sceneryAt1023);

        sceneryAt2035 = new Block(150f, 220f, true);
        sceneryAt2035.setImage(Assets.imgArb48, true);
        sceneryAt2035.setPosition(ScreenScale.scaleX() * 2035 - backgroundRight.getWidth()/2, ScreenScale.scaleY() * 570 - backgroundRight.getHeight()/2);
        getStage().addActor(sceneryAt2035);

        sceneryAt2385 = new Block(105f, 220f, true);
        sceneryAt2385.setImage(Assets.imgArb50, true);
        sceneryAt2385.setPosition(ScreenScale.scaleX() * 2385 - backgroundRight.getWidth()/2, ScreenScale.scaleY() * 545 - backgroundRight.getHeight()/2);
        getStage().addActor(sceneryAt2385);

        // panel, panelTop and panelZone share x = 1315 - 511 = 804 at scale 1; panelZone uses a
        // plain image and sits 10 units lower than panel.
        panel = new Block(640f, 100f, true);
        panel.setImage(Assets.imgArb49, true);
        panel.setPosition(ScreenScale.scaleX() * 1315 - backgroundRight.getWidth()/2, ScreenScale.scaleY() * 450 - backgroundRight.getHeight()/2);
        getStage().addActor(panel);

        panelTop = new Block(640f, 50f, true);
        panelTop.setImage(Assets.imgArb499, true);
        panelTop.setPosition(ScreenScale.scaleX() * 1315 - backgroundRight.getWidth()/2, ScreenScale.scaleY() * 497 - backgroundRight.getHeight()/2);
        getStage().addActor(panelTop);

        panelZone = new Block(640f, 100f, true);
        panelZone.setImage(Assets.imgNegro, false);
        panelZone.setPosition(ScreenScale.scaleX() * 1315 - backgroundRight.getWidth()/2, ScreenScale.scaleY() * 440 - backgroundRight.getHeight()/2);
        getStage().addActor(panelZone);

        // crateBottom, animBh and bonusFlag are not added to the stage; their positions are far
        // outside the play area, and only their values are read.
        crateBottom = new CountLabel(new BitmapFont());
        crateBottom.setPosition(1650, 1490);
        crateBottom.value = 0;
        animBh = new BonusLabel(new BitmapFont());
        animBh.setPosition(1650, 1490);
        animBh.value = 0;
        bonusFlag = new CountLabel(new BitmapFont());
        bonusFlag.setPosition(ScreenScale.scaleX() * 1110 -bonusFlag.getWidth()/2, ScreenScale.scaleY() * 2540-bonusFlag.getHeight()/2);
        bonusFlag.value = 0;

        hudGroup = new GroupLabel(new BitmapFont());
        hudGroup.setPosition(ScreenScale.scaleX() * 720 - hudGroup.getWidth()/2, ScreenScale.scaleY() * 190-hudGroup.getHeight()/2);
        hudGroup.value = 0;
        getStage().addActor(hudGroup);

        bonusPoints = new BonusLabel(new BitmapFont());
        bonusPoints.setPosition(ScreenScale.scaleX() * 760 -bonusPoints.getWidth()/2, ScreenScale.scaleY() * 152-bonusPoints.getHeight()/2);
        bonusPoints.value = 0;
        getStage().addActor(bonusPoints);

        bonusKind = new CountLabel(new BitmapFont());
        bonusKind.setPosition(ScreenScale.scaleX() * 705 -bonusKind.getWidth()/2, ScreenScale.scaleY() * 152-bonusKind.getHeight()/2);
        bonusKind.value = 0;
        getStage().addActor(bonusKind);

        hudPanel = new Block(235f,67f,true);
        hudPanel.setImage(Assets.imgGuabatido, true);
        hudPanel.setPosition(ScreenScale.scaleX()*765 - hudPanel.getWidth()/2, ScreenScale.scaleY()*138 - hudPanel.getHeight()/2);
        getStage().addActor(hudPanel);

        // score starts at 0; the win check compares it with 880.
        score = new ScoreLabel(new BitmapFont());
        score.setPosition(ScreenScale.scaleX() * 650 -score.getWidth()/2, ScreenScale.scaleY() * 103-score.getHeight()/2);
        score.value = 0;
        getStage().addActor(score);

        boar = new MissesLabel(new BitmapFont());
        boar.setPosition(ScreenScale.scaleX()*10-boar.getWidth()/2, ScreenScale.scaleY()*540-boar.getHeight()/2);
        boar.value = 8;
        getStage().addActor(boar);

        ammoLabel = new AmmoLabel(new BitmapFont());
        ammo = ammoLabel;
        ammoLabel.setPosition(ScreenScale.scaleX()*10-ammoLabel.getWidth()/2, ScreenScale.scaleY()*100-ammoLabel.getHeight()/2);
        // ammo stays at 0 until the end of the intro sets it to 6.
        ammoLabel.value = 0;
        getStage().addActor(ammoLabel);

        animator = new LevelLabel(new BitmapFont());
        animator.setPosition(ScreenScale.scaleX() * 20 - animator.getWidth()/2, ScreenScale.scaleY() * 500-animator.getHeight()/2);
        // Because 12 is not 1, the judging flag passed to hunt.step starts out false.
        animator.value = 12;

        // The same name is used as the key written on a win.
        progress = Gdx.app.getPreferences("cazagua");

        // animator and atlas are added after every other block and label.
        getStage().addActor(animator);
        getStage().addActor(atlas);
    }

    /**
     * The hotspots and panel must already be assigned when this runs, or attaching their
     * listeners throws a NullPointerException. knob, dialogBox, door, cursor, ammoLabel,
     * crateBottom and ambientMusic are read only when a click or drag happens.
     */
    public void setupScene() {
        // All six hotspots and panel share the same response: knob goes to the scaled point
        // (465, 650), offset by half of knob.getWidth() and knob.getHeight().
        panelTop.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int count, int button) {
                super.touchDown(event, x, y, count, button);
                //do this if actor is clicked
                knob.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - knob.getWidth() / 2, 650 * ScreenScale.scaleY() - knob.getHeight() / 2, 0.05f));
                return true;
            }
        });

        panel.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int count, int button) {
                super.touchDown(event, x, y, count, button);
                //do this if actor is clicked
                knob.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - knob.getWidth() / 2, 650 * ScreenScale.scaleY() - knob.getHeight() / 2, 0.05f));
                return true;
            }
        });

        sceneryAt1257.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int count, int button) {
                super.touchDown(event, x, y, count, button);
                //do this if actor is clicked
                knob.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - knob.getWidth() / 2, 650 * ScreenScale.scaleY() - knob.getHeight() / 2, 0.05f));
                return true;
            }
        });

        sceneryAt1378.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int count, int button) {
                super.touchDown(event, x, y, count, button);
                //do this if actor is clicked
                knob.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - knob.getWidth() / 2, 650 * ScreenScale.scaleY() - knob.getHeight() / 2, 0.05f));
                return true;
            }
        });

        sceneryAt1558.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int count, int button) {
                super.touchDown(event, x, y, count, button);
                //do this if actor is clicked
                knob.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - knob.getWidth() / 2, 650 * ScreenScale.scaleY() - knob.getHeight() / 2, 0.05f));
                return true;
            }
        });

        sceneryAt1755.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int count, int button) {
                super.touchDown(event, x, y, count, button);
                //do this if actor is clicked
                knob.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - knob.getWidth() / 2, 650 * ScreenScale.scaleY() - knob.getHeight() / 2, 0.05f));

                return true;
            }
        });

        sceneryAt1855.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int count, int button) {
                super.touchDown(event, x, y, count, button);
                //do this if actor is clicked
                knob.addAction(Actions.moveTo(465 * ScreenScale.scaleX() - knob.getWidth() / 2, 650 * ScreenScale.scaleY() - knob.getHeight() / 2, 0.05f));
                return true;
            }
        });

        // startButton is centred on scaled (870, 495); it is put on the stage only from the shot
        // reset in initInput.
        startButton = new Block(100f, 110f, true);
        startButton.setAnimation(Assets.animBala6, true, true);
        startButton.setPosition(870 * ScreenScale.scaleX() - startButton.getWidth() / 2, 495 * ScreenScale.scaleY() - startButton.getHeight() / 2);
        startButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int count, int button) {
                super.touchDown(event, x, y, count, button);
                // resets the counters, shows the two dialogs in turn and then opens the draggable hunt area
                ammoLabel.value = 0;
                crateBottom.value = 0;
                door.remove();
                startButton.remove();
                knob.remove();

                dialogBox.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // The reload timeline runs in stage time: after 0.8 s the music starts and ammo is
                // refilled to 6, after 1.6 s dialogBox starts a 0.6 s move, and at about 2.2 s
                // aiming is re-armed.
                dialogBox.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        ambientMusic.play();
                        ammoLabel.value = 6;
                        knob.remove();
                        dialogBox.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                knob.remove();
                                dialogBox.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                // Target is the scaled point (455, 155) less half of dialogBox.getWidth()
                                // and dialogBox.getHeight().
                                dialogBox.addAction(Actions.sequence(Actions.moveTo(455 * ScreenScale.scaleX() - dialogBox.getWidth() / 2, 155 * ScreenScale.scaleY() - dialogBox.getHeight() / 2, 0.6f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // With crateBottom back at 1, the next press aims again.
                                        crateBottom.value = 1;
                                        knob.remove();
                                        // Removing before adding keeps knob on the stage only
                                        // once, and on top.
                                        getStage().addActor(knob);

                                        // This remove() reaches the old door, so it must come before
                                        // door is reassigned below.
                                        door.remove();
                                        startButton.remove();
                                        door = new ScrollingActor(1020f, 520f, true);
                                        door.setAnimation(Assets.animPantalla, true, true);
                                        door.setPosition(500 * ScreenScale.scaleX() - door.getWidth() / 2, 305 * ScreenScale.scaleY() - door.getHeight() / 2);
                                        getStage().addActor(door);
                                        door.addListener(new DragListener() {
                                            // dragging moves the hunt area together with the knob, the dialog and the cursor
                                            @Override
                                            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                                // All four actors get the same coordinates. With
                                                // scaleX() of 2, x of 40 and door.getWidth() of 600, the x
                                                // value is 70 + 40 - 300 = -190.
                                                door.moveBy(35 * ScreenScale.scaleX() + x - door.getWidth()/2, 210 * ScreenScale.scaleY() + y - door.getHeight()/2);
                                                knob.moveBy(35 * ScreenScale.scaleX() + x - door.getWidth()/2, 210 * ScreenScale.scaleY() + y - door.getHeight()/2);
                                                dialogBox.moveBy(35 * ScreenScale.scaleX() + x - door.getWidth()/2, 210 * ScreenScale.scaleY() + y - door.getHeight()/2);
                                                cursor.moveBy(x + 35 * ScreenScale.scaleX() - door.getWidth()/2, y + 210 * ScreenScale.scaleY() - door.getHeight()/2);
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
	 * bonusFlag with its kind in bonusKind, a miss costs one of the misses left in boar.
	 */
	private void updateCollisions() {
		// Passes crateBottom == 1 and animator == 1 as booleans, together with cursor; the
		// returned int is the outcome of this frame.
		int shot = hunt.step(getStage(), crateBottom.value == 1, animator.value == 1, cursor);
		// Any nonzero result costs a bullet and plays shotSound, including results other than 1
		// and -1.
		if (shot != 0) {
			ammoLabel.value -= 1;
			shotSound.play();
		}
		if (shot == 1) {
			bonusFlag.value = 1;
			// The kind is turned into points in the release callback: tier 3 gives 5 x (3 - 1) =
			// 10 to bonusPoints and then to score.
			bonusKind.value = hunt.tier();
			hitSound.play();
		}
		if (shot == -1) {
			// boar is checked against -1 by the end check 0.5 s after the release.
			boar.value -= 1;
		}
	}
}
