/*
 * Runs one hunting level as a Scene2D screen: the constructor builds assets, scenery, tap handlers
 * and actors in a fixed order, then registers the screen as the navigator's listener, whose
 * onEvent adds to counterBt. The game state lives in the long value fields of label actors:
 * animationBm is the phase, cloudEnemy a post-release flag, and ammoLabel, counterBt and eagle
 * hold rounds, misses left and score. A stage touch in phase 1 moves buttonAt, button, buttonAu
 * and character to the touch, and its release queues delayed Actions.run steps on character and
 * background that rebuild those actors, add points and test for loss or win. Each act call passes
 * the phase flags and buttonAu to BoarHunt.step, whose result spends a round and marks a hit with
 * its tier or a miss. Tapping hazard reloads six rounds through a chain of delays; the win path
 * also writes to preferences, and both end paths switch to MapScreen and dispose the five sounds.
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
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.event.MapScreen;

/**
 * Implements Listener so the navigator can deliver onEvent. Every handler and delayed runnable
 * reaches actors through LevelScreen11.this fields, so when a field is reassigned, all later
 * callbacks see the new actor and none keep the old one.
 */
public class LevelScreen11 extends BaseScreen implements Listener {

	Block cellA;

	Block cellB;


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





	Block labelAe;



	Block labelAh;

	Block labelAi;



	Block labelAl;

	Block labelAm;

	Block labelAn;

	Block labelAo;



	Block labelAr;







	ScrollingActor buttonAy;

	ScrollingActor buttonAz;


	ScrollingActor buttonBa;

	ScrollingActor buttonBb;

	ScrollingActor buttonBc;















	/**
	 * Loaded from the same font3 files as font, but scaled by 0.5 instead of 0.75 times
	 * ScreenScale.scale().
	 */
	private BitmapFont smallFont;




	private AmmoLabel effectBw;





	Block background2;


	Block markerI;











	Block markerT;

	Block markerU;

	Block panelV;

	Block panelW;

	Block panelX;

	Block panelY;

	Block panelZ;

	/**
	 * Stored only after the build methods have run; both end paths pass this same navigator on to
	 * the MapScreen they create.
	 */
	public Navigator navigator;

	public LevelScreen11(Game game, String name, Navigator navigator) {

		// The build order matters: loadAssets creates font, background and backButton; buildLevel
		// needs font for messageLabel and creates the scenery and labels; buildScene attaches
		// listeners to that scenery and creates hazard; and createActors queues work that reads
		// the blocks from buildLevel, then adds background and backButton after everything else
		// built so far.
		super(game, name);
		loadAssets();
		buildLevel();
		buildScene();
		createActors();
		bindInput();
		this.navigator = navigator;
		// setListener(this) is the last step, after counterBt exists, because onEvent writes to
		// counterBt's value.
		this.navigator.setListener(this);
	}


	private MoveToAction buildWidget(float x, float y, float size) {

		return null;
	}

	Block background;
	Block backButton;
	Block bushLeft;
	Block bushRight;
	Block houseRoof;
	Block houseBase;
	Block cliffLeft;
	Block cliffCenter;
	Block cliffWall;
	Block floorStrip;
	Block leftWall;
	Block secondWall;
	Block wideColumn;
	Block centerColumn;
	Block leftLedge;
	Block bottomLedge;
	Block hedgeA;
	Block hedgeB;
	Block fenceA;
	Block fenceB;
	Block bridge;
	Block treeSmall;
	Block optionC;
	Block cloud;
	Block farDecor;
	Block cornerDecor;
	Block wideDecor;
	Block bank;
	Block ground;
	Block leftPost;
	Block middlePost;
	Block rightPost;
	Block hudPanel;
	Block landscape;
	/**
	 * After loadAssets this holds the AlphaAction given to backButton. A fresh AlphaAction is
	 * built for each actor, because a Scene2D action belongs to one actor at a time.
	 */
	AlphaAction offset;
	private GroupLabel cannon;
	/**
	 * Hit flag. updateState sets it to 1 on a hit, and the scoring step that runs 0.2 s after a
	 * release reads it and clears it when the tier is 2 to 6. It is the same object as
	 * hiddenCounter.
	 */
	private CountLabel animationBl;
	/**
	 * Refers to the same CountLabel as animationBl, so a write through either name is seen through
	 * both.
	 */
	CountLabel hiddenCounter;
	/**
	 * Phase of the shot cycle: 0 while busy or after an end path, 1 when an aim may start and
	 * updateState reports ready, 2 between an accepted touchDown and its touchUp, and 20 once the
	 * rounds run out, until hazard is tapped.
	 */
	private CountLabel animationBm;
	/**
	 * Tier of the last hit, as returned by hunt.tier(). Tiers 2 through 6 are worth 5, 10, 15, 20
	 * and 25 points; any other tier adds nothing.
	 */
	private CountLabel animationBn;
	private BonusLabel flyerA;
	/**
	 * Gets the same points as eagle, but in the 0.2 s release step rather than 0.2 s after it. The
	 * win path sets it back to 0 just before switching screens.
	 */
	private BonusLabel flyerB;
	private Label messageLabel;
	/**
	 * Misses left. It starts at 7, updateState takes one per miss, and onEvent adds two per call.
	 * At 2 or less the release check re-adds hudPanel on top; at -1 or less the level is lost.
	 */
	private MissesLabel counterBt;
	/**
	 * Starts at 17 and stays on the stage until the opening sequence removes it. After that its
	 * value serves only as a flag: 1 for the 0.2 s after a release, 0 otherwise. updateState
	 * passes value == 1 to hunt.step.
	 */
	private LevelLabel cloudEnemy;
	/**
	 * Score. The check made 0.5 s after each release ends the level as won once this reaches 1100.
	 */
	private ScoreLabel eagle;
	/**
	 * Rounds left. It is 0 at build time, becomes 6 in the opening sequence and on each reload,
	 * and loses one for every nonzero result of hunt.step.
	 */
	private AmmoLabel ammoLabel;
	/**
	 * Replaced by a new 65 x 65 actor each time the view is rebuilt. Listeners read the field at
	 * call time, so they always act on the current instance.
	 */
	com.ixradex.cazandojabalis.actors.BoundedScroller button;
	/**
	 * The player's figure. The opening sequence, the release step and the reload chain all queue
	 * their delays on this actor, so its action list carries most of the level's timing.
	 */
	com.ixradex.cazandojabalis.actors.BoundedMover character;
	/**
	 * A 1 x 1 actor created on each release at buttonAt's corner plus the scaled offset (476,
	 * 160), less half its own size.
	 */
	com.ixradex.cazandojabalis.actors.ScrollingActor bubble;
	/**
	 * Sounds created in loadAssets. fxSplash plays for every judged shot, fxFail for every hit and
	 * dashSound on reload. Both end paths stop and dispose all five.
	 */
	Sound fxSplash;
	Sound dashSound;
	Sound fxFail;
	Sound fxCrash;
	Sound bonusSound;
	/**
	 * Opened in buildLevel under the name "cazagua". The win path writes to it and flushes before
	 * the screen changes.
	 */
	private Preferences preferences;
	/**
	 * The large view actor. While shooting is off it holds a 0 x 0 actor parked at the scaled
	 * point (57300, -15300) that is not on the stage. While shooting is on it holds a 1020 x 520
	 * actor with a drag listener.
	 */
	com.ixradex.cazandojabalis.actors.ScrollingActor buttonAt;
	/**
	 * A 1300 x 70 black block at the origin. The release step removes and re-adds it after
	 * character, so it is drawn over the character.
	 */
	com.ixradex.cazandojabalis.core.Block floor;
	/**
	 * Reload target. buildScene creates it but does not add it; the release step first puts it on
	 * the stage once ammoLabel.value is 4 or less. Tapping it refills ammoLabel.
	 */
	com.ixradex.cazandojabalis.core.Block hazard;
	com.ixradex.cazandojabalis.actors.ScrollingActor buttonAu;
	/**
	 * Every assignment to buttonAu in this class also assigns dot, so both names always refer to
	 * the same 1 x 1 actor.
	 */
	com.ixradex.cazandojabalis.actors.ScrollingActor dot;
	com.ixradex.cazandojabalis.core.Block cellC;
	private BitmapFont font;
	/**
	 * Reassigned by the opening sequence to a 5 x 5 block that is then added to the stage; the 35
	 * x 35 one from the start of createActors is not added.
	 */
	com.ixradex.cazandojabalis.core.Block marker;
	com.ixradex.cazandojabalis.core.Block edgeRight;
	/**
	 * markerO, markerP and markerQ are built only in the release step. They use the same sizes and
	 * x positions as secondWall, wideColumn and centerColumn from buildLevel.
	 */
	com.ixradex.cazandojabalis.core.Block markerO;
	com.ixradex.cazandojabalis.core.Block markerP;
	com.ixradex.cazandojabalis.core.Block markerQ;
    BoundedScroller tileA;
    BoundedScroller tileB;
    BoundedScroller tileC;
    BoundedScroller tileD;
    BoundedScroller tileE;
    BoundedScroller tileF;
    BoundedScroller tileG;
    BoundedScroller tileH;
    BoundedScroller tileI;
    BoundedScroller tileJ;
    BoundedScroller tileK;
    BoundedScroller tileL;
    BoundedScroller tileM;
    BoundedScroller tileN;
    BoundedScroller tileO;
    BoundedScroller tileP;
    BoundedScroller tileQ;
    BoundedScroller tileR;
    BoundedScroller tileS;
    BoundedScroller tileT;
    BoundedScroller tileU;
    BoundedScroller tileV;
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
    ScrollingActor leftSprite;
    ScrollingActor rightSprite;
    ScrollingActor spareSprite;
    ScrollingActor spriteBa;
    ScrollingActor spriteBb;
    ScrollingActor spriteBc;
    BoundedScroller spareImage;
    BoundedScroller squareE;
    BoundedScroller backdrop;
    BoundedScroller squareI;
    BoundedScroller squareJ;
    BoundedScroller squareK;
    BoundedScroller squareL;
    BoundedScroller squareT;
    BoundedScroller squareU;

    /**
     * Builds the moving actors and queues the opening sequence on character: about 3 s idle, then
     * animBaja, and 0.9 s later phase 1 with six rounds, the extra walls, the view, the button and
     * the marker. Of what is created here, only dot, backdrop, character, floor, background and
     * backButton are added to the stage during construction.
     */
    private void createActors() {
        squareE = new BoundedScroller(35.0F, 35.0F, false);
        marker = new Block(35.0F, 35.0F, false);
        squareI = new BoundedScroller(35.0F, 35.0F, false);
        squareJ = new BoundedScroller(35.0F, 35.0F, false);
        squareK = new BoundedScroller(35.0F, 35.0F, false);
        squareL = new BoundedScroller(35.0F, 35.0F, false);
        squareT = new BoundedScroller(35.0F, 35.0F, false);
        squareU = new BoundedScroller(35.0F, 35.0F, false);
        squareV = new BoundedScroller(35.0F, 35.0F, false);
        squareW = new BoundedScroller(35.0F, 35.0F, false);
        squareX = new BoundedScroller(35.0F, 35.0F, false);
        squareY = new BoundedScroller(35.0F, 35.0F, false);
        squareZ = new BoundedScroller(35.0F, 35.0F, false);
        tileA = new BoundedScroller(35.0F, 35.0F, false);
        tileB = new BoundedScroller(35.0F, 35.0F, false);
        tileC = new BoundedScroller(35.0F, 35.0F, false);
        tileD = new BoundedScroller(35.0F, 35.0F, false);
        tileE = new BoundedScroller(35.0F, 35.0F, false);
        tileF = new BoundedScroller(35.0F, 35.0F, false);
        tileG = new BoundedScroller(35.0F, 35.0F, false);
        tileH = new BoundedScroller(35.0F, 35.0F, false);
        tileI = new BoundedScroller(35.0F, 35.0F, false);
        tileJ = new BoundedScroller(35.0F, 35.0F, false);
        tileK = new BoundedScroller(35.0F, 35.0F, false);
        tileN = new BoundedScroller(35.0F, 35.0F, false);
        tileL = new BoundedScroller(35.0F, 35.0F, false);
        tileM = new BoundedScroller(35.0F, 35.0F, false);
        tileO = new BoundedScroller(35.0F, 35.0F, false);
        tileP = new BoundedScroller(35.0F, 35.0F, false);
        tileQ = new BoundedScroller(35.0F, 35.0F, false);
        tileR = new BoundedScroller(35.0F, 35.0F, false);
        tileS = new BoundedScroller(35.0F, 35.0F, false);
        tileT = new BoundedScroller(35.0F, 35.0F, false);
        tileU = new BoundedScroller(35.0F, 35.0F, false);
        tileV = new BoundedScroller(35.0F, 35.0F, false);
        buttonAt = new ScrollingActor(0.0F, 0.0F, false);
        // Placed at 57300 x scaleX, far from the positions used for visible actors; the same point
        // is used for the button below.
        buttonAt.setPosition(ScreenScale.scaleX() * 57300.0F, ScreenScale.scaleY() * -15300.0F);
        // Until the opening sequence swaps in the 65 x 65 button, the scenery handlers from
        // buildScene and the stage listener act on this 0 x 0 placeholder.
        button = new BoundedScroller(0.0F, 0.0F, false);
        button.setPosition(ScreenScale.scaleX() * 57300.0F, ScreenScale.scaleY() * -15300.0F);
        leftSprite = new ScrollingActor(0.0F, 0.0F, false);
        leftSprite.setPosition(ScreenScale.scaleX() * -7370.0F, ScreenScale.scaleY() * 9790.0F);
        rightSprite = new ScrollingActor(0.0F, 0.0F, false);
        rightSprite.setPosition(ScreenScale.scaleX() * 8300.0F, ScreenScale.scaleY() * 5300.0F);
        buttonAu = new ScrollingActor(1.0F, 1.0F, true);
        dot = buttonAu;
        dot.setImage(Assets.imgNegro, false);
        // Both coordinates subtract half of getWidth() and getHeight() from the scaled point. With scale 1 and a
        // 1 x 1 actor the x is -100 - 0.5 = -100.5.
        dot.setPosition(ScreenScale.scaleX() * -100.0F - dot.getWidth() / 2.0F,
                ScreenScale.scaleY() * -100.0F - dot.getHeight() / 2.0F);
        // dot is added before backdrop and character, so those draw over it wherever it is moved.
        getStage().addActor(dot);
        // A 1000 x 600 black actor centred on the scaled point (550, 350). Taking scale 1 and the
        // constructor size, its corner is at (50, 50).
        backdrop = new BoundedScroller(1000.0F, 600.0F, true);
        backdrop.setImage(Assets.imgNegro, false);
        backdrop.setPosition(ScreenScale.scaleX() * 550.0F - backdrop.getWidth() / 2.0F,
                ScreenScale.scaleY() * 350.0F - backdrop.getHeight() / 2.0F);
        getStage().addActor(backdrop);
        // sprites parked far outside the visible area
        spriteG = new ScrollingActor(0.0F, 0.0F, false);
        spriteG.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteJ = new ScrollingActor(0.0F, 0.0F, false);
        spriteJ.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spareSprite = new ScrollingActor(0.0F, 0.0F, false);
        spareSprite.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteB = new ScrollingActor(0.0F, 0.0F, false);
        spriteB.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteA = new ScrollingActor(0.0F, 0.0F, false);
        spriteA.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteC = new ScrollingActor(0.0F, 0.0F, false);
        spriteC.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteD = new ScrollingActor(0.0F, 0.0F, false);
        spriteD.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteH = new ScrollingActor(0.0F, 0.0F, false);
        spriteH.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteI = new ScrollingActor(0.0F, 0.0F, false);
        spriteI.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteE = new ScrollingActor(0.0F, 0.0F, false);
        spriteE.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteF = new ScrollingActor(0.0F, 0.0F, false);
        spriteF.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteK = new ScrollingActor(0.0F, 0.0F, false);
        spriteK.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteL = new ScrollingActor(0.0F, 0.0F, false);
        spriteL.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteM = new ScrollingActor(0.0F, 0.0F, false);
        spriteM.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteN = new ScrollingActor(0.0F, 0.0F, false);
        spriteN.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteO = new ScrollingActor(0.0F, 0.0F, false);
        spriteO.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteP = new ScrollingActor(0.0F, 0.0F, false);
        spriteP.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteQ = new ScrollingActor(0.0F, 0.0F, false);
        spriteQ.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteR = new ScrollingActor(0.0F, 0.0F, false);
        spriteR.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteS = new ScrollingActor(0.0F, 0.0F, false);
        spriteS.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteT = new ScrollingActor(0.0F, 0.0F, false);
        spriteT.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteU = new ScrollingActor(0.0F, 0.0F, false);
        spriteU.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteV = new ScrollingActor(0.0F, 0.0F, false);
        spriteV.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteW = new ScrollingActor(0.0F, 0.0F, false);
        spriteW.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteX = new ScrollingActor(0.0F, 0.0F, false);
        spriteX.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteY = new ScrollingActor(0.0F, 0.0F, false);
        spriteY.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteZ = new ScrollingActor(0.0F, 0.0F, false);
        spriteZ.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteBa = new ScrollingActor(0.0F, 0.0F, false);
        spriteBa.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteBb = new ScrollingActor(0.0F, 0.0F, false);
        spriteBb.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteBc = new ScrollingActor(0.0F, 0.0F, false);
        spriteBc.setPosition(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        // Taking scale 1 and the constructor size, the corner of the 125 x 274 character lands at
        // (392.5, 18). This is the same point the reload chain walks it back to.
        character = new BoundedMover(125.0F, 274.0F, true);
        character.setPosition(ScreenScale.scaleX() * 455.0F - character.getWidth() / 2.0F,
                ScreenScale.scaleY() * 155.0F - character.getHeight() / 2.0F);
        character.setAnimation(Assets.animParado1, true, true);
        // The opening is a chain of nested delays on character: the inner runnable runs about 3.9
        // s after character starts acting, and nothing in it happens if character's actions are
        // cleared first.
        character.addAction(Actions.sequence(Actions.delay(3.0F), Actions.run(new Runnable() {
            @Override
            public void run() {
                LevelScreen11.this.character.changeAnimation(Assets.animBaja, true, Assets.animBaja, true, false);
                LevelScreen11.this.character.addAction(Actions.sequence(Actions.delay(0.9F),
                        Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // cloudEnemy leaves the stage here, but its value field keeps serving as
                        // the flag read by updateState and set by the release step.
                        LevelScreen11.this.cloudEnemy.remove();
                        LevelScreen11.this.messageLabel.reset();
                        // Six rounds are given in the same runnable that later sets phase 1, so
                        // shooting becomes possible with a full load.
                        LevelScreen11.this.ammoLabel.value = 6L;
                        LevelScreen11.this.character.changeAnimation(Assets.animParac, true, Assets.animParac,
                                true, false);
                        // These six blocks were built in buildLevel without being added. They join
                        // the stage only now, drawn above everything added during construction and
                        // below the view added next.
                        LevelScreen11.this.getStage().addActor(LevelScreen11.this.wideColumn);
                        LevelScreen11.this.getStage().addActor(LevelScreen11.this.secondWall);
                        LevelScreen11.this.getStage().addActor(LevelScreen11.this.leftWall);
                        LevelScreen11.this.getStage().addActor(LevelScreen11.this.centerColumn);
                        LevelScreen11.this.getStage().addActor(LevelScreen11.this.leftLedge);
                        LevelScreen11.this.getStage().addActor(LevelScreen11.this.bottomLedge);
                        // From here the buttonAt field holds a new 1020 x 520 actor. The drag
                        // listener is attached to the new instance, and any earlier reference to
                        // the old one does not receive drags.
                        LevelScreen11.this.buttonAt.remove();
                        LevelScreen11.this.buttonAt = new ScrollingActor(1020.0F, 520.0F, true);
                        LevelScreen11.this.buttonAt.setAnimation(Assets.animPantalla, true, true);
                        LevelScreen11.this.buttonAt.setPosition(ScreenScale.scaleX() * 500.0F - LevelScreen11.this.buttonAt.getWidth() / 2.0F,
                                ScreenScale.scaleY() * 305.0F - LevelScreen11.this.buttonAt.getHeight() / 2.0F);
                        // The new view is added before the button, so button draws over it.
                        LevelScreen11.this.getStage().addActor(LevelScreen11.this.buttonAt);
                        // The button field is replaced the same way. The button created near
                        // the top of this method is never handed to the stage here.
                        LevelScreen11.this.button = new BoundedScroller(65.0F, 65.0F, true);
                        LevelScreen11.this.button.setAnimation(Assets.animMira, true, true);
                        LevelScreen11.this.button.setPosition(ScreenScale.scaleX() * 465.0F - LevelScreen11.this.button.getWidth() / 2.0F,
                                ScreenScale.scaleY() * 210.0F - LevelScreen11.this.button.getHeight() / 2.0F);
                        LevelScreen11.this.getStage().addActor(LevelScreen11.this.button);
                        // dragging the view moves it together with the character, the buttonAu and the button
                        LevelScreen11.this.buttonAt.addListener(new DragListener() {
                            @Override
                            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                // moveBy is relative, so each drag event adds this step again. x
                                // and y are local to buttonAt. Taking scale 1 and the 1020 x 520
                                // size, the x step is 35 + x - 510 = x - 475 and the y step is 210
                                // + y - 260 = y - 50; a drag at local (475, 50) moves nothing.
                                LevelScreen11.this.buttonAt.moveBy(ScreenScale.scaleX() * 35.0F + x - LevelScreen11.this.buttonAt.getWidth() / 2.0F,
                                        ScreenScale.scaleY() * 210.0F + y - LevelScreen11.this.buttonAt.getHeight() / 2.0F);
                                LevelScreen11.this.character.moveBy(ScreenScale.scaleX() * 35.0F + x - LevelScreen11.this.buttonAt.getWidth() / 2.0F,
                                        ScreenScale.scaleY() * 210.0F + y - LevelScreen11.this.buttonAt.getHeight() / 2.0F);
                                LevelScreen11.this.buttonAu.moveBy(ScreenScale.scaleX() * 35.0F + x - LevelScreen11.this.buttonAt.getWidth() / 2.0F,
                                        ScreenScale.scaleY() * 210.0F + y - LevelScreen11.this.buttonAt.getHeight() / 2.0F);
                                // The terms are in another order here, but the step is the same as
                                // for the other three actors.
                                LevelScreen11.this.button.moveBy(x + ScreenScale.scaleX() * 35.0F - LevelScreen11.this.buttonAt.getWidth() / 2.0F,
                                        y + ScreenScale.scaleY() * 210.0F - LevelScreen11.this.buttonAt.getHeight() / 2.0F);
                            }
                        });
                        // Phase 1 opens the stage touchDown branch and makes updateState pass
                        // ready to hunt.step. cloudEnemy at 0 clears the post-release flag.
                        LevelScreen11.this.animationBm.value = 1L;
                        LevelScreen11.this.cloudEnemy.value = 0L;
                        LevelScreen11.this.marker = new Block(5.0F, 5.0F, true);
                        LevelScreen11.this.marker.setImage(Assets.imgNegro, false);
                        // Only x is multiplied by scaleX; y stays at -200 and the target y at 100
                        // whatever the screen size. With scale 1 and getWidth() = 5, x starts at -202.5
                        // and the target x is 297.5.
                        LevelScreen11.this.marker.setPosition(ScreenScale.scaleX() * -200.0F - LevelScreen11.this.marker.getWidth() / 2.0F, -200.0F);
                        LevelScreen11.this.marker.addAction(Actions.moveTo(ScreenScale.scaleX() * 300.0F
                                - LevelScreen11.this.marker.getWidth() / 2.0F, 100.0F, 0.0F));
                        // The marker's moveTo has zero duration, so it is at its target from its
                        // first act pass on the stage.
                        LevelScreen11.this.getStage().addActor(LevelScreen11.this.marker);
                    }
                })));
            }
        })));
        // character is added only after its actions are queued. Scene2D runs an actor's actions
        // only when the actor is acted on, which for a stage actor happens through the stage, so
        // the 3 s delay counts from then.
        getStage().addActor(character);
        // floor, then background and backButton, are added last, so at build time they draw over
        // character. background and backButton start at alpha 0 because of the actions given in
        // loadAssets.
        floor = new Block(1300.0F, 70.0F, true);
        floor.setImage(Assets.imgNegro, true);
        floor.setPosition(0.0F, 0.0F);
        getStage().addActor(floor);
        getStage().addActor(background);
        getStage().addActor(backButton);
    }

	@Override
	public void onHide() {
	}

	@Override
	public void onShow() {
	}


	/**
	 * Drives the shot cycle from the stage. touchDown in phase 1 aims by moving the view, button,
	 * buttonAu and character to the touch. touchUp in phase 2 fires, rebuilds the scene and queues
	 * the scoring, ammo and end-of-level checks. Touches in any other phase are accepted but
	 * change no state.
	 */
	private void bindInput() {
		// Stage.addListener puts this listener on the root group, so it receives touches that hit
		// no actor and touches bubbling up from any actor that was hit, including the scenery with
		// handlers of their own.
		getStage().addListener(new ClickListener() {
			@Override
			public boolean touchDown(final InputEvent event, final float x, final float y, final int pointer, final int mouseButton) {
				super.touchDown(event, x, y, pointer, mouseButton);
				// Only phase 1 starts an aim. Switching to 2 at once means a second touchDown
				// before the release takes no effect.
				if (LevelScreen11.this.animationBm.value == 1L) {
					LevelScreen11.this.animationBm.value = 2L;
					// Both this sequence and the moveTo added three lines below target button. An
					// actor runs its actions in the order they were added, so the later target is
					// applied after the sequence's moveTo, and the sequence then scales button to
					// 1.4.
					LevelScreen11.this.button.addAction(
							Actions.sequence(Actions.moveTo(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 665.0F - LevelScreen11.this.button.getWidth() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 220.0F - LevelScreen11.this.button.getHeight() / 2.0F, 0.0F), Actions.scaleTo(1.4F, 1.4F, 0.0F)));
					LevelScreen11.this.buildWidget(x, y, 0.0F);
					// x and y are stage coordinates. Taking scale 1 and the constructor sizes,
					// buttonAt goes to (x - 475, y - 50), button to (x - 48.5, y + 77.5) and
					// buttonAu to (x + 5.5, y + 119.5). character follows only in x, to (x - 67.5,
					// 18). These moveTo calls have no duration, so each jump completes in one act
					// pass.
					LevelScreen11.this.buttonAt.addAction(Actions.moveTo(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 35.0F + x - LevelScreen11.this.buttonAt.getWidth() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 210.0F + y - LevelScreen11.this.buttonAt.getHeight() / 2.0F));
					LevelScreen11.this.button.addAction(Actions.moveTo(x - com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 16.0F - LevelScreen11.this.button.getWidth() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 110.0F + y - LevelScreen11.this.button.getHeight() / 2.0F));
					LevelScreen11.this.buttonAu.addAction(Actions.moveTo(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 6.0F + x - LevelScreen11.this.buttonAu.getWidth() / 2.0F, y + com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 120.0F - LevelScreen11.this.buttonAu.getHeight() / 2.0F));
					LevelScreen11.this.character.addAction(Actions.moveTo(x - com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 5.0F - LevelScreen11.this.character.getWidth() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 155.0F - LevelScreen11.this.character.getHeight() / 2.0F));
				}
				// Returning true even outside phase 1 makes this listener the touch focus; Scene2D
				// delivers touchUp only to listeners whose touchDown returned true.
				return true;
			}
			@Override
			public void touchUp(final InputEvent event, final float x, final float y, final int pointer, final int mouseButton) {
				super.touchUp(event, x, y, pointer, mouseButton);
				if (LevelScreen11.this.animationBm.value == 2L) {
					LevelScreen11.this.animationBm.value = 0L;
					LevelScreen11.this.cloudEnemy.value = 1L;
					// Each release adds fresh copies of the strip and the full-height blocks at
					// the same positions as in buildLevel. Assigning the fields replaces their
					// references, so a later remove() through a field reaches only the newest
					// copy.
					LevelScreen11.this.floorStrip = new com.ixradex.cazandojabalis.core.Block(1150.0F, 50.0F, true);
					LevelScreen11.this.floorStrip.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.floorStrip.setPosition(0.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 595.0F - LevelScreen11.this.floorStrip.getHeight() / 2.0F);
					LevelScreen11.this.getStage().addActor(LevelScreen11.this.floorStrip);
					LevelScreen11.this.leftWall = new com.ixradex.cazandojabalis.core.Block(50.0F, 600.0F, true);
					LevelScreen11.this.leftWall.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.leftWall.setPosition(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 620.0F - LevelScreen11.this.leftWall.getWidth() / 2.0F, 0.0F);
					LevelScreen11.this.getStage().addActor(LevelScreen11.this.leftWall);
					LevelScreen11.this.markerO = new com.ixradex.cazandojabalis.core.Block(50.0F, 600.0F, true);
					LevelScreen11.this.markerO.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.markerO.setPosition(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 660.0F - LevelScreen11.this.markerO.getWidth() / 2.0F, 0.0F);
					LevelScreen11.this.getStage().addActor(LevelScreen11.this.markerO);
					LevelScreen11.this.markerP = new com.ixradex.cazandojabalis.core.Block(350.0F, 600.0F, true);
					LevelScreen11.this.markerP.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.markerP.setPosition(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 860.0F - LevelScreen11.this.markerP.getWidth() / 2.0F, 0.0F);
					LevelScreen11.this.getStage().addActor(LevelScreen11.this.markerP);
					LevelScreen11.this.markerQ = new com.ixradex.cazandojabalis.core.Block(307.0F, 600.0F, true);
					LevelScreen11.this.markerQ.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.markerQ.setPosition(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 442.0F - LevelScreen11.this.markerQ.getWidth() / 2.0F, 0.0F);
					LevelScreen11.this.getStage().addActor(LevelScreen11.this.markerQ);
					LevelScreen11.this.leftLedge = new com.ixradex.cazandojabalis.core.Block(80.0F, 600.0F, true);
					LevelScreen11.this.leftLedge.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.leftLedge.setPosition(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 248.0F - LevelScreen11.this.leftLedge.getWidth() / 2.0F, 0.0F);
					LevelScreen11.this.getStage().addActor(LevelScreen11.this.leftLedge);
					LevelScreen11.this.bottomLedge = new com.ixradex.cazandojabalis.core.Block(215.0F, 600.0F, true);
					LevelScreen11.this.bottomLedge.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.bottomLedge.setPosition(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 100.0F - LevelScreen11.this.bottomLedge.getWidth() / 2.0F, 0.0F);
					LevelScreen11.this.getStage().addActor(LevelScreen11.this.bottomLedge);
					// bubble and the new buttonAu are placed from buttonAt's current corner, so
					// they follow wherever the aim or a drag left the view. Taking scale 1,
					// buttonAu sits at that corner plus (475.5, 156.5).
					LevelScreen11.this.bubble = new com.ixradex.cazandojabalis.actors.ScrollingActor(1.0F, 1.0F, true);
					LevelScreen11.this.bubble.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, true);
					LevelScreen11.this.bubble.setY(LevelScreen11.this.buttonAt.getY() + com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 160.0F - LevelScreen11.this.bubble.getHeight() / 2.0F);
					LevelScreen11.this.bubble.setX(LevelScreen11.this.buttonAt.getX() + com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 476.0F - LevelScreen11.this.bubble.getWidth() / 2.0F);
					LevelScreen11.this.getStage().addActor(LevelScreen11.this.bubble);
					// button leaves the stage and buttonAu is replaced now; the 0.2 s step below
					// rebuilds both.
					LevelScreen11.this.button.remove();
					LevelScreen11.this.buttonAu.remove();
					LevelScreen11.this.buttonAu = new com.ixradex.cazandojabalis.actors.ScrollingActor(1.0F, 1.0F, true);
					LevelScreen11.this.dot = LevelScreen11.this.buttonAu;
					LevelScreen11.this.buttonAu.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.buttonAu.setY(LevelScreen11.this.buttonAt.getY() + com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 157.0F - LevelScreen11.this.buttonAu.getHeight() / 2.0F);
					LevelScreen11.this.buttonAu.setX(LevelScreen11.this.buttonAt.getX() + com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 476.0F - LevelScreen11.this.buttonAu.getWidth() / 2.0F);
					LevelScreen11.this.getStage().addActor(LevelScreen11.this.buttonAu);
					// The 0.2 s step restores phase 1, rebuilds the view and its actors, then
					// scores and checks ammo. Everything inside reads the fields as they are when
					// it runs, not as they were at release.
					LevelScreen11.this.character.addAction(
							Actions.sequence(Actions.delay(0.2F), Actions.run(new Runnable() {
						@Override
						public void run() {
							// A second strip is added, drawn above the actors added at release.
							LevelScreen11.this.floorStrip = new com.ixradex.cazandojabalis.core.Block(1150.0F, 50.0F, true);
							LevelScreen11.this.floorStrip.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
							LevelScreen11.this.floorStrip.setPosition(0.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 595.0F - LevelScreen11.this.floorStrip.getHeight() / 2.0F);
							LevelScreen11.this.getStage().addActor(LevelScreen11.this.floorStrip);
							LevelScreen11.this.animationBm.value = 1L;
							LevelScreen11.this.cloudEnemy.value = 0L;
							// Removing and re-adding character, then floor, moves both to the top
							// of the draw order, with floor above character.
							LevelScreen11.this.character.remove();
							LevelScreen11.this.getStage().addActor(LevelScreen11.this.character);
							LevelScreen11.this.floor.remove();
							LevelScreen11.this.getStage().addActor(LevelScreen11.this.floor);
							LevelScreen11.this.button.remove();
							// The rebuilt button sits at scaled y 455, higher than the 210 used by
							// the opening sequence.
							LevelScreen11.this.button = new com.ixradex.cazandojabalis.actors.BoundedScroller(65.0F, 65.0F, true);
							LevelScreen11.this.button.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animMira, true, true);
							LevelScreen11.this.button.setPosition(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 465.0F - LevelScreen11.this.button.getWidth() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 455.0F - LevelScreen11.this.button.getHeight() / 2.0F);
							LevelScreen11.this.getStage().addActor(LevelScreen11.this.button);
							LevelScreen11.this.buttonAt.remove();
							LevelScreen11.this.buttonAt = new com.ixradex.cazandojabalis.actors.ScrollingActor(1020.0F, 520.0F, true);
							LevelScreen11.this.buttonAt.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animPantalla, true, true);
							LevelScreen11.this.buttonAt.setPosition(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 500.0F - LevelScreen11.this.buttonAt.getWidth() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 305.0F - LevelScreen11.this.buttonAt.getHeight() / 2.0F);
							LevelScreen11.this.getStage().addActor(LevelScreen11.this.buttonAt);
							LevelScreen11.this.buttonAu.remove();
							LevelScreen11.this.buttonAu = new com.ixradex.cazandojabalis.actors.ScrollingActor(1.0F, 1.0F, true);
							LevelScreen11.this.dot = LevelScreen11.this.buttonAu;
							LevelScreen11.this.buttonAu.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
							// buttonAu goes back to the parked point used at build time, so
							// hunt.step gets a probe far from the scene until the next aim moves
							// it.
							LevelScreen11.this.buttonAu.setPosition(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * -100.0F - LevelScreen11.this.buttonAu.getWidth() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * -100.0F - LevelScreen11.this.buttonAu.getHeight() / 2.0F);
							LevelScreen11.this.getStage().addActor(LevelScreen11.this.buttonAu);
							// Dragging over the screen moves the view and the actors on it together
							LevelScreen11.this.buttonAt.addListener(new DragListener() {
								@Override
								public void touchDragged(final InputEvent event, final float x, final float y, final int pointer) {
									// Uses the same per-event step as the drag listener set up in
									// createActors, built from buttonAt's size.
									LevelScreen11.this.buttonAt.moveBy
											(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 35.0F + x -
													LevelScreen11.this.buttonAt.getWidth() / 2, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 210.0F + y - LevelScreen11.this.buttonAt.getHeight() / 2);
									LevelScreen11.this.character.moveBy
											(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 35.0F + x -
													LevelScreen11.this.buttonAt.getWidth() / 2, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 210.0F + y - LevelScreen11.this.buttonAt.getHeight() / 2);
									LevelScreen11.this.buttonAu.moveBy
											(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 35.0F + x -
													LevelScreen11.this.buttonAt.getWidth() / 2, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 210.0F + y - LevelScreen11.this.buttonAt.getHeight() / 2);
									LevelScreen11.this.button.moveBy
											(x + com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 35.0F -
													LevelScreen11.this.buttonAt.getWidth() / 2, y + com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 210.0F - LevelScreen11.this.buttonAt.getHeight() / 2);
								}
							});
							// Scoring runs only after a hit has set animationBl. For example, with
							// animationBn at 4, flyerB gains 15 now, animationBl returns to 0, and
							// 0.2 s later eagle also gains 15. With a tier outside 2 to 6, no
							// branch matches, nothing is added and animationBl stays 1 for the
							// next release.
							if (LevelScreen11.this.animationBl.value == 1L) {
								if (LevelScreen11.this.animationBn.value == 2L) {
									LevelScreen11.this.flyerB.value += 5L;
									LevelScreen11.this.animationBl.value = 0L;
								}
								if (LevelScreen11.this.animationBn.value == 3L) {
									LevelScreen11.this.flyerB.value += 10L;
									LevelScreen11.this.animationBl.value = 0L;
								}
								if (LevelScreen11.this.animationBn.value == 4L) {
									LevelScreen11.this.flyerB.value += 15L;
									LevelScreen11.this.animationBl.value = 0L;
								}
								if (LevelScreen11.this.animationBn.value == 5L) {
									LevelScreen11.this.flyerB.value += 20L;
									LevelScreen11.this.animationBl.value = 0L;
								}
								if (LevelScreen11.this.animationBn.value == 6L) {
									LevelScreen11.this.flyerB.value += 25L;
									LevelScreen11.this.animationBl.value = 0L;
								}
								// This runnable reads animationBn when it runs, 0.2 s later, so a
								// hit recorded in between decides which amount eagle gets.
								LevelScreen11.this.character.addAction(Actions.sequence(Actions.delay(0.2F), Actions.run(new Runnable() {
									@Override
									public void run() {
										if (LevelScreen11.this.animationBn.value == 2L) {
											LevelScreen11.this.eagle.value += 5L;
										}
										if (LevelScreen11.this.animationBn.value == 3L) {
											LevelScreen11.this.eagle.value += 10L;
										}
										if (LevelScreen11.this.animationBn.value == 4L) {
											LevelScreen11.this.eagle.value += 15L;
										}
										if (LevelScreen11.this.animationBn.value == 5L) {
											LevelScreen11.this.eagle.value += 20L;
										}
										if (LevelScreen11.this.animationBn.value == 6L) {
											LevelScreen11.this.eagle.value += 25L;
										}
									}
								})));
							}
							// From four rounds down, hazard is re-added on each release, which
							// also puts it above everything added before. remove() on an actor
							// with no parent does nothing, so the first time needs no special
							// case.
							if (LevelScreen11.this.ammoLabel.value <= 4L) {
								LevelScreen11.this.hazard.remove();
								LevelScreen11.this.getStage().addActor(LevelScreen11.this.hazard);
							}
							// At zero rounds shooting stops. Phase 20 matches neither listener
							// branch nor the ready test in updateState, so play resumes only
							// through a tap on hazard, whose handler sets phase 0 and later 1.
							if (LevelScreen11.this.ammoLabel.value == 0L) {
								LevelScreen11.this.hazard.remove();
								LevelScreen11.this.getStage().addActor(LevelScreen11.this.hazard);
								LevelScreen11.this.button.remove();
								LevelScreen11.this.buttonAt.remove();
								LevelScreen11.this.animationBm.value = 20L;
								// The parked 0 x 0 view is not added to the stage. It gives later
								// remove() and position reads an actor to use.
								LevelScreen11.this.buttonAt = new com.ixradex.cazandojabalis.actors.ScrollingActor(0.0F, 0.0F, false);
								LevelScreen11.this.buttonAt.setPosition(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 57300.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * -15300.0F);
								// About 0.4 s after this check, character switches to the
								// animPara0 and animPara00 animations.
								LevelScreen11.this.character.addAction(Actions.sequence(Actions.delay(0.4F), Actions.run(new Runnable() {
									@Override
									public void run() {
										LevelScreen11.this.character.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animPara0, true, com.ixradex.cazandojabalis.assets.Assets.animPara00, true, false);
									}
								})));
							}
						}
					})));
					// The end checks run on background 0.5 s after release, after the eagle update
					// due at about 0.4 s, so points from the same release count toward the win.
					// The two checks are separate ifs, so one pass can meet both.
					LevelScreen11.this.background.addAction(
							Actions.sequence(Actions.delay(0.5F), Actions.run(new Runnable() {
						@Override
						public void run() {
							// At two misses left or fewer, hudPanel is re-added, drawing it above
							// everything added since.
							if (LevelScreen11.this.counterBt.value <= 2L) {
								LevelScreen11.this.hudPanel.remove();
								LevelScreen11.this.getStage().addActor(LevelScreen11.this.hudPanel);
							}
							// Too many misses: show the message and go back
							if (LevelScreen11.this.counterBt.value <= -1L) {
								// For example, counterBt starts at 7 and loses one per miss, so
								// without onEvent calls the eighth miss brings it to -1 and ends
								// the level. Each onEvent call adds two more misses.
								LevelScreen11.this.animationBm.value = 0L;
								LevelScreen11.this.buttonAt.remove();
								LevelScreen11.this.character.remove();
								LevelScreen11.this.button.remove();
								LevelScreen11.this.buttonAt = new com.ixradex.cazandojabalis.actors.ScrollingActor(0.0F, 0.0F, false);
								LevelScreen11.this.buttonAt.setPosition(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 57300.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * -15300.0F);
								// background was made transparent in loadAssets. It is re-added on
								// top, set to alpha 0 and faded in over 1.5 s, covering the scene.
								// eagle and counterBt are re-added after it, so they stay visible.
								LevelScreen11.this.background.remove();
								LevelScreen11.this.getStage().addActor(LevelScreen11.this.background);
								LevelScreen11.this.eagle.remove();
								LevelScreen11.this.counterBt.remove();
								LevelScreen11.this.getStage().addActor(LevelScreen11.this.eagle);
								LevelScreen11.this.getStage().addActor(LevelScreen11.this.counterBt);
								LevelScreen11.this.background.addAction(Actions.sequence(Actions.delay(0.0F), Actions.sequence(Actions.alpha(0.0F), Actions.fadeIn(1.5F), Actions.run(new Runnable() {
									@Override
									public void run() {
										// The message is added when the fade ends. backButton then
										// fades in over 0.9 s after a 2 s delay, and only then
										// does the screen switch, about 4.9 s after the release.
										LevelScreen11.this.messageLabel = new com.ixradex.cazandojabalis.core.Label(LevelScreen11.this.font, 0.0F, 0.0F, false);
										LevelScreen11.this.messageLabel.setPosition(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 270.0F - LevelScreen11.this.messageLabel.getWidth() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 400.0F - LevelScreen11.this.messageLabel.getHeight() / 2.0F);
										LevelScreen11.this.messageLabel.setText("Demasiados fallos");
										LevelScreen11.this.getStage().addActor(LevelScreen11.this.messageLabel);
										LevelScreen11.this.backButton.remove();
										LevelScreen11.this.getStage().addActor(LevelScreen11.this.backButton);
										LevelScreen11.this.backButton.addAction(Actions.sequence(Actions.delay(2.0F), Actions.sequence(Actions.alpha(0.0F), Actions.fadeIn(0.9F), Actions.run(new Runnable() {
											@Override
											public void run() {
												// The five Sound objects belong to this screen. Each
												// is stopped and then disposed inside this runnable,
												// and none may be played after dispose.
												LevelScreen11.this.getGame().setScreen(new com.ixradex.cazandojabalis.event.MapScreen(LevelScreen11.this.getGame(), "", LevelScreen11.this.navigator));
												LevelScreen11.this.fxSplash.stop();
												LevelScreen11.this.fxSplash.dispose();
												LevelScreen11.this.dashSound.stop();
												LevelScreen11.this.dashSound.dispose();
												LevelScreen11.this.fxFail.stop();
												LevelScreen11.this.fxFail.dispose();
												LevelScreen11.this.fxCrash.stop();
												LevelScreen11.this.fxCrash.dispose();
												LevelScreen11.this.bonusSound.stop();
												LevelScreen11.this.bonusSound.dispose();
											}
										}))));
									}
								}))));
							}
							// Target score reached: save progress and go back
							if (LevelScreen11.this.eagle.value >= 1100L) {
								// A win removes hazard and parks the view like the loss path.
								// character gets animParado1 in both animation slots.
								LevelScreen11.this.hazard.remove();
								LevelScreen11.this.animationBm.value = 0L;
								LevelScreen11.this.buttonAt.remove();
								LevelScreen11.this.button.remove();
								LevelScreen11.this.buttonAt = new com.ixradex.cazandojabalis.actors.ScrollingActor(0.0F, 0.0F, false);
								LevelScreen11.this.buttonAt.setPosition(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 57300.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * -15300.0F);
								LevelScreen11.this.character.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animParado1, true, com.ixradex.cazandojabalis.assets.Assets.animParado1, true, false);
								// The message is added at once, before background is re-added.
								// background therefore draws above it and covers it during the
								// fade, which starts 2 s later.
								LevelScreen11.this.messageLabel = new com.ixradex.cazandojabalis.core.Label(LevelScreen11.this.font, 0.0F, 0.0F, false);
								LevelScreen11.this.messageLabel.setPosition(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 350.0F - LevelScreen11.this.messageLabel.getWidth() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 350.0F - LevelScreen11.this.messageLabel.getHeight() / 2.0F);
								LevelScreen11.this.messageLabel.setText("Nivel superado");
								LevelScreen11.this.getStage().addActor(LevelScreen11.this.messageLabel);
								LevelScreen11.this.eagle.remove();
								LevelScreen11.this.counterBt.remove();
								LevelScreen11.this.getStage().addActor(LevelScreen11.this.eagle);
								LevelScreen11.this.getStage().addActor(LevelScreen11.this.counterBt);
								LevelScreen11.this.background.remove();
								LevelScreen11.this.getStage().addActor(LevelScreen11.this.background);
								// The value 17 is written under the key "cazagua" and flushed at
								// once, so it is stored before the 2.9 s delay and fade that end
								// with the screen switch.
								LevelScreen11.this.preferences.putLong("cazagua", 17L);
								LevelScreen11.this.preferences.flush();
								LevelScreen11.this.background.addAction(Actions.sequence(Actions.delay(2.0F), Actions.sequence(Actions.alpha(0.0F), Actions.fadeIn(0.9F), Actions.run(new Runnable() {
									@Override
									public void run() {
										LevelScreen11.this.flyerB.value = 0L;
										LevelScreen11.this.getGame().setScreen(new com.ixradex.cazandojabalis.event.MapScreen(LevelScreen11.this.getGame(), "", LevelScreen11.this.navigator));
										LevelScreen11.this.fxSplash.stop();
										LevelScreen11.this.fxSplash.dispose();
										LevelScreen11.this.dashSound.stop();
										LevelScreen11.this.dashSound.dispose();
										LevelScreen11.this.fxFail.stop();
										LevelScreen11.this.fxFail.dispose();
										LevelScreen11.this.fxCrash.stop();
										LevelScreen11.this.fxCrash.dispose();
										LevelScreen11.this.bonusSound.stop();
										LevelScreen11.this.bonusSound.dispose();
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
	public void onEvent(final String event, final int count) {
		// event and count are ignored. Each call gives back two misses. A call made after the 0.5
		// s check has queued a loss does not stop that loss.
		this.counterBt.value += 2L;
	}
	@Override
	public void act(final float d) {
		// updateState runs once per act call, after super.act(d), so each frame is judged once
		// with the phase values as they stand after that call.
		super.act(d);
		this.updateState();
	}



	/**
	 * Creates the two full-screen 1300 x 690 black covers, the two fonts and the five sounds. It
	 * adds nothing to the stage; createActors adds the covers last.
	 */
	public void loadAssets() {

		background = new Block(1300, 690, true);
		background.setImage(Assets.imgNegro, true);
		background.setPosition(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
		// An AlphaAction with alpha 0 and duration 0 makes background fully transparent on its
		// first act pass. The end paths later fade it back in.
		offset = new AlphaAction();
		offset.setAlpha(0);
		offset.setDuration(0);
		background.addAction(offset);

		backButton = new Block(1300, 690, true);
		backButton.setImage(Assets.imgNegro, true);
		backButton.setPosition(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
		offset = new AlphaAction();
		offset.setAlpha(0);
		offset.setDuration(0);
		backButton.addAction(offset);

		// font is used for every messageLabel. It is scaled by 0.75 times ScreenScale.scale(), so
		// at scale 1 glyphs draw at three quarters of their size in font3.fnt.
		font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		font.getData().setScale(ScreenScale.scale() * 0.75f);
		smallFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		smallFont.getData().setScale(ScreenScale.scale() * 0.5f);

		// Each newSound call allocates a native sound that stays alive until one of the end paths
		// disposes it.
		fxSplash = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		fxSplash.setLooping(0, true);
		fxCrash = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		fxCrash.setLooping(0, true);
		dashSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		dashSound.setLooping(0, true);
		bonusSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
		bonusSound.setLooping(0, true);
		fxFail = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		fxFail.setLooping(0, true);

	}
	
	/**
	 * Builds the landscape, scenery and counter labels, adding most of them to the stage in order,
	 * so later additions draw on top. Counters start at 7 for counterBt, 17 for cloudEnemy and 0
	 * for the rest.
	 */
	public void buildLevel() {
		
		messageLabel = new Label(font, 0, 0, false);
		// getWidth() and getHeight() are read here, before setText runs, so this offset reflects the label as it
		// was built with no text.
		messageLabel.setPosition(ScreenScale.scaleX() * 300 - (messageLabel.getWidth() / 2), ScreenScale.scaleY() * 490 - (messageLabel.getHeight() / 2));
		messageLabel.setText("Superar nivel 1100Ptos");
		
		landscape = new Block(2040, 520, true);
		landscape.setImage(Assets.imgFondo9, true);
		// Worked example: with scaleX() at 1 and getWidth() at 2040, x is 1020 - 2040 / 2 = 0. The y
		// follows the same pattern, using 305 and getHeight().
		landscape.setPosition(ScreenScale.scaleX() * 1020 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 305 - (landscape.getHeight() / 2));
		// landscape is the first actor this method adds, so all later scenery draws over it.
		getStage().addActor(landscape);
		
		// houseRoof and houseBase are centred on their own size, unlike the scenery further down.
		houseRoof = new Block(280, 130, true);
		houseRoof.setImage(Assets.imgNegro, true);
		houseRoof.setPosition(ScreenScale.scaleX() * 785 - (houseRoof.getWidth() / 2), ScreenScale.scaleY() * 130 - (houseRoof.getHeight() / 2));
		getStage().addActor(houseRoof);
		houseBase = new Block(140, 35, true);
		houseBase.setImage(Assets.imgNegro, true);
		houseBase.setPosition(ScreenScale.scaleX() * 75 - (houseBase.getWidth() / 2), ScreenScale.scaleY() * 85 - (houseBase.getHeight() / 2));
		getStage().addActor(houseBase);

		// Full-height blocks below are built but not added to the stage
		leftWall = new Block(50, 600, true);
		leftWall.setImage(Assets.imgNegro, false);
		leftWall.setPosition(ScreenScale.scaleX() * 620 - (leftWall.getWidth() / 2), 0);
		secondWall = new Block(50, 600, true);
		secondWall.setImage(Assets.imgNegro, false);
		secondWall.setPosition(ScreenScale.scaleX() * 660 - (secondWall.getWidth() / 2), 0);
		wideColumn = new Block(350, 600, true);
		wideColumn.setImage(Assets.imgNegro, false);
		wideColumn.setPosition(ScreenScale.scaleX() * 860 - (wideColumn.getWidth() / 2), 0);
		
		centerColumn = new Block(307, 600, true);
		centerColumn.setImage(Assets.imgNegro, false);
		centerColumn.setPosition(ScreenScale.scaleX() * 442 - (centerColumn.getWidth() / 2), 0);
		floorStrip = new Block(1150, 50, true);
		floorStrip.setImage(Assets.imgNegro, false);
		floorStrip.setPosition(0, ScreenScale.scaleY() * 595 - (floorStrip.getHeight() / 2));
		// floorStrip is the only block of this group added here.
		getStage().addActor(floorStrip);
		leftLedge = new Block(80, 600, true);
		leftLedge.setImage(Assets.imgNegro, false);
		leftLedge.setPosition(ScreenScale.scaleX() * 248 - (leftLedge.getWidth() / 2), 0);
		bottomLedge = new Block(215, 600, true);
		bottomLedge.setImage(Assets.imgNegro, false);
		bottomLedge.setPosition(ScreenScale.scaleX() * 100 - (bottomLedge.getWidth() / 2), 0);
		
		// Scenery is positioned relative to the landscape's size
		bushLeft = new Block(134, 280, true);
		bushLeft.setImage(Assets.imgArb9, true);
		bushLeft.setPosition(ScreenScale.scaleX() * 1158 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 420 - (landscape.getHeight() / 2));
		getStage().addActor(bushLeft);
		
		bushRight = new Block(90, 240, true);
		bushRight.setImage(Assets.imgArb91, true);
		bushRight.setPosition(ScreenScale.scaleX() * 1364 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 420 - (landscape.getHeight() / 2));
		getStage().addActor(bushRight);
		
		bridge = new Block(180, 265, true);
		bridge.setImage(Assets.imgArb98, true);
		bridge.setPosition(ScreenScale.scaleX() * 2500 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 625 - (landscape.getHeight() / 2));
		getStage().addActor(bridge);
		
		treeSmall = new Block(165, 260, true);
		treeSmall.setImage(Assets.imgArb92, true);
		treeSmall.setPosition(ScreenScale.scaleX() * 1020 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 445 - (landscape.getHeight() / 2));
		getStage().addActor(treeSmall);
		
		optionC = new Block(220, 142, true);
		optionC.setImage(Assets.imgArb94, true);
		optionC.setPosition(ScreenScale.scaleX() * 1755 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 470 - (landscape.getHeight() / 2));
		getStage().addActor(optionC);
		
		cloud = new Block(188, 130, true);
		cloud.setImage(Assets.imgArb95, true);
		cloud.setPosition(ScreenScale.scaleX() * 2055 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 500 - (landscape.getHeight() / 2));
		getStage().addActor(cloud);
		
		farDecor = new Block(200, 170, true);
		farDecor.setImage(Assets.imgArb96, true);
		farDecor.setPosition(ScreenScale.scaleX() * 21225 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 415 - (landscape.getHeight() / 2));
		getStage().addActor(farDecor);
		
		cornerDecor = new Block(270, 185, true);
		cornerDecor.setImage(Assets.imgArb97, true);
		cornerDecor.setPosition(ScreenScale.scaleX() * 2755 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 615 - (landscape.getHeight() / 2));
		getStage().addActor(cornerDecor);
		
		wideDecor = new Block(500, 190, true);
		wideDecor.setImage(Assets.imgArb93, true);
		wideDecor.setPosition(ScreenScale.scaleX() * 1484 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 555 - (landscape.getHeight() / 2));
		getStage().addActor(wideDecor);
		
		bank = new Block(110, 190, true);
		bank.setImage(Assets.imgArb932, true);
		bank.setPosition(ScreenScale.scaleX() * 1626 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 555 - (landscape.getHeight() / 2));
		getStage().addActor(bank);
		
		ground = new Block(623, 190, true);
		ground.setImage(Assets.imgArb933, true);
		ground.setPosition(ScreenScale.scaleX() * 1984 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 555 - (landscape.getHeight() / 2));
		getStage().addActor(ground);
		
		// The imgNegro blocks from here to rightPost use the same landscape-relative centring, so
		// their own sizes never enter their positions.
		fenceA = new Block(70, 220, true);
		fenceA.setImage(Assets.imgNegro, false);
		fenceA.setPosition(ScreenScale.scaleX() * 1790 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 476 - (landscape.getHeight() / 2));
		getStage().addActor(fenceA);
		
		fenceB = new Block(80, 220, true);
		fenceB.setImage(Assets.imgNegro, false);
		fenceB.setPosition(ScreenScale.scaleX() * 1890 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 476 - (landscape.getHeight() / 2));
		getStage().addActor(fenceB);
		
		hedgeA = new Block(50, 200, true);
		hedgeA.setImage(Assets.imgNegro, false);
		hedgeA.setPosition(ScreenScale.scaleX() * 2605 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 536 - (landscape.getHeight() / 2));
		getStage().addActor(hedgeA);
		
		hedgeB = new Block(70, 200, true);
		hedgeB.setImage(Assets.imgNegro, false);
		hedgeB.setPosition(ScreenScale.scaleX() * 2615 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 536 - (landscape.getHeight() / 2));
		getStage().addActor(hedgeB);

		leftPost = new Block(70, 200, true);
		leftPost.setImage(Assets.imgNegro, false);
		leftPost.setPosition(ScreenScale.scaleX() * 1535 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 565 - (landscape.getHeight() / 2));
		getStage().addActor(leftPost);
		
		middlePost = new Block(65, 200, true);
		middlePost.setImage(Assets.imgNegro, false);
		middlePost.setPosition(ScreenScale.scaleX() * 1665 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 555 - (landscape.getHeight() / 2));
		getStage().addActor(middlePost);
		
		rightPost = new Block(65, 200, true);
		rightPost.setImage(Assets.imgNegro, false);
		rightPost.setPosition(ScreenScale.scaleX() * 1835 - (landscape.getWidth() / 2), ScreenScale.scaleY() * 550 - (landscape.getHeight() / 2));
		getStage().addActor(rightPost);
		
		// hiddenCounter and flyerA take the raw values 1650 and 1490 with no ScreenScale factor.
		// Neither of them, nor animationBm, is ever passed to getStage().b, unlike the labels
		// that follow.
		animationBl = new CountLabel(new BitmapFont());
		hiddenCounter = animationBl;
		hiddenCounter.setPosition(1650, 1490 );
		hiddenCounter.value = 0;
		
		// flyerA is a separate BonusLabel from flyerB. Only flyerB is added to the stage or
		// scored.
		flyerA = new BonusLabel(new BitmapFont());
		flyerA.setPosition(1650, 1490 );
		flyerA.value = 0;
		
		animationBm = new CountLabel(new BitmapFont());
		animationBm.setPosition(ScreenScale.scaleX() * 1110 - (animationBm.getWidth() / 2), ScreenScale.scaleY() * 2540 - (animationBm.getHeight() / 2));
		animationBm.value = 0;
		
		// Every animationBn label gets its own new BitmapFont() instead of sharing font or smallFont.
		cannon = new GroupLabel(new BitmapFont());
		cannon.setPosition(ScreenScale.scaleX() * 733 - (cannon.getWidth() / 2), ScreenScale.scaleY() * 190 - (cannon.getHeight() / 2));
		cannon.value = 0;
		getStage().addActor(cannon);

		flyerB = new BonusLabel(new BitmapFont());
		flyerB.setPosition(ScreenScale.scaleX() * 760 - (flyerB.getWidth() / 2), ScreenScale.scaleY() * 152 - (flyerB.getHeight() / 2));
		flyerB.value = 0;
		getStage().addActor(flyerB);
		
		
		animationBn = new CountLabel(new BitmapFont());
		animationBn.setPosition(ScreenScale.scaleX() * 705 - (animationBn.getWidth() / 2), ScreenScale.scaleY() * 152 - (animationBn.getHeight() / 2));
		animationBn.value = 0;
		getStage().addActor(animationBn);

		// hudPanel is added before eagle, counterBt, ammoLabel and cloudEnemy, so they draw over
		// it until the release check re-adds it at two misses or fewer.
		hudPanel = new Block(235, 67, true);
		hudPanel.setImage(Assets.imgGuabatido, true);
		hudPanel.setPosition(ScreenScale.scaleX() * 765 - (hudPanel.getWidth() / 2), ScreenScale.scaleY() * 138 - (hudPanel.getHeight() / 2));
		getStage().addActor(hudPanel);

		eagle = new ScoreLabel(new BitmapFont());
		eagle.setPosition(ScreenScale.scaleX() * 650 - (eagle.getWidth() / 2), ScreenScale.scaleY() * 103 - (eagle.getHeight() / 2));
		eagle.value = 0;
		getStage().addActor(eagle);

		counterBt = new MissesLabel(new BitmapFont());
		counterBt.setPosition(ScreenScale.scaleX() * 10 - (counterBt.getWidth() / 2), ScreenScale.scaleY() * 540 - (counterBt.getHeight() / 2));
		// Seven misses are allowed; the loss check fires at -1, the eighth miss without onEvent
		// calls.
		counterBt.value = 7;
		getStage().addActor(counterBt);

		ammoLabel = new AmmoLabel(new BitmapFont());
		ammoLabel.setPosition(ScreenScale.scaleX() * 10 - (ammoLabel.getWidth() / 2), ScreenScale.scaleY() * 100 - (ammoLabel.getHeight() / 2));
		ammoLabel.value = 0;
		getStage().addActor(ammoLabel);

		cloudEnemy = new LevelLabel(new BitmapFont());
		cloudEnemy.setPosition(ScreenScale.scaleX() * 20 - (cloudEnemy.getWidth() / 2), ScreenScale.scaleY() * 500 - (cloudEnemy.getHeight() / 2));
		// This value matters only until the opening sequence sets it to 0; from then on it is a
		// flag of 0 or 1.
		cloudEnemy.value = 17;
		getStage().addActor(cloudEnemy);

		// Opened here and written only by the win path.
		preferences = Gdx.app.getPreferences("cazagua");

		// messageLabel is added last, so at build time it draws above every actor this method
		// adds.
		getStage().addActor(messageLabel);
	}










    // Wires the tap handlers of the scene and the animated sequence that runs when the hazard is tapped.
    public void buildScene() {
        // These five handlers are identical and all send button to the scaled point (465, 650),
        // less half of button's getWidth() and getHeight(), with 0.05f as the last argument. Changing the target
        // means editing all five.
        bushLeft.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // super.touchDown runs before the move so the base listener's handling still happens
                // first.
                super.touchDown(event, x, y, pointer, button);
                // LevelScreen11.this.button is read when the touch happens. buildScene runs before
                // createActors, when the field is still null, and by the time the constructor
                // returns, createActors has assigned it.
                LevelScreen11.this.button.addAction(Actions.moveTo(
                        ScreenScale.scaleX() * 465 - LevelScreen11.this.button.getWidth() / 2f,
                        ScreenScale.scaleY() * 650 - LevelScreen11.this.button.getHeight() / 2f, 0.05f));
                return true;
            }
        });
        bushRight.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                LevelScreen11.this.button.addAction(Actions.moveTo(
                        ScreenScale.scaleX() * 465 - LevelScreen11.this.button.getWidth() / 2f,
                        ScreenScale.scaleY() * 650 - LevelScreen11.this.button.getHeight() / 2f, 0.05f));
                return true;
            }
        });
        optionC.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                LevelScreen11.this.button.addAction(Actions.moveTo(
                        ScreenScale.scaleX() * 465 - LevelScreen11.this.button.getWidth() / 2f,
                        ScreenScale.scaleY() * 650 - LevelScreen11.this.button.getHeight() / 2f, 0.05f));
                return true;
            }
        });
        cloud.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                LevelScreen11.this.button.addAction(Actions.moveTo(
                        ScreenScale.scaleX() * 465 - LevelScreen11.this.button.getWidth() / 2f,
                        ScreenScale.scaleY() * 650 - LevelScreen11.this.button.getHeight() / 2f, 0.05f));
                return true;
            }
        });
        bridge.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                LevelScreen11.this.button.addAction(Actions.moveTo(
                        ScreenScale.scaleX() * 465 - LevelScreen11.this.button.getWidth() / 2f,
                        ScreenScale.scaleY() * 650 - LevelScreen11.this.button.getHeight() / 2f, 0.05f));
                return true;
            }
        });


        // Taking scale 1 and the 100 x 110 size, the corner is at (820, 440).
        hazard = new Block(100f, 110f, true);
        hazard.setAnimation(Assets.animBala6, true, true);
        hazard.setPosition(ScreenScale.scaleX() * 870 - hazard.getWidth() / 2f,
                ScreenScale.scaleY() * 495 - hazard.getHeight() / 2f);
        hazard.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // The tap first zeroes ammoLabel and sets phase 0, so no aim can start and
                // updateState passes false for ready while the reload plays.
                LevelScreen11.this.ammoLabel.value = 0;
                LevelScreen11.this.animationBm.value = 0;

                // hazard is removed here and re-added only by the release step, which cannot run
                // before phase 1 returns, so it cannot be tapped again mid-reload. The reload
                // takes about 0.8 + 0.8 + 0.6 = 2.2 s from the tap until phase 1.
                LevelScreen11.this.buttonAt.remove();
                LevelScreen11.this.hazard.remove();
                LevelScreen11.this.button.remove();
                LevelScreen11.this.character.playAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                LevelScreen11.this.character.addAction(
                        Actions.sequence(Actions.delay(0.8f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        LevelScreen11.this.dashSound.play();
                                        // The amount is set only after dashSound.play() in the same
                                        // stage.
                                        LevelScreen11.this.ammoLabel.value = 6;
                                        LevelScreen11.this.button.remove();
                                        LevelScreen11.this.character.addAction(
                                                Actions.sequence(Actions.delay(0.8f),
                                                        Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                LevelScreen11.this.button.remove();
                                                                // After the second 0.8 s delay, character switches
                                                                // to animBaja and animParac and walks back to its
                                                                // start point over 0.6 s.
                                                                LevelScreen11.this.character.playAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                                                // The last stage sends character to the scaled point
                                                                // (455, 155), less half of its own getWidth() and getHeight(), with
                                                                // 0.6f as the final argument.
                                                                LevelScreen11.this.character.addAction(

                                                                        Actions.sequence(
                                                                                Actions.moveTo(ScreenScale.scaleX()
                                                                                        * 455 - LevelScreen11.this.character.getWidth() / 2f,
                                                                                        ScreenScale.scaleY()
                                                                                                * 155 - LevelScreen11.this.character.getHeight() / 2f, 0.6f),
                                                                                Actions.run(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        // Phase 1 returns only when the walk has finished.
                                                                                        // The old view, hazard and button are removed before
                                                                                        // the new ones are built.
                                                                                        LevelScreen11.this.animationBm.value = 1;
                                                                                        LevelScreen11.this.buttonAt.remove();
                                                                                        LevelScreen11.this.hazard.remove();
                                                                                        LevelScreen11.this.button.remove();
                                                                                        // button is passed to getStage().addActor before buttonAt
                                                                                        // is replaced and added, so both stage calls happen
                                                                                        // in that order.
                                                                                        LevelScreen11.this.getStage().addActor(LevelScreen11.this.button);
                                                                                        // The field is replaced rather than reused. The
                                                                                        // previous buttonAt had remove() called just above, and
                                                                                        // every later access through LevelScreen11.this,
                                                                                        // including the listener below, reaches the new
                                                                                        // actor.
                                                                                        LevelScreen11.this.buttonAt = new ScrollingActor(1020, 520, true);
                                                                                        LevelScreen11.this.buttonAt.loadAnimation(Assets.animPantalla, true, true);
                                                                                        LevelScreen11.this.buttonAt.setPosition(ScreenScale.scaleX()
                                                                                                * 500 - LevelScreen11.this.buttonAt.getWidth() / 2f,
                                                                                                ScreenScale.scaleY()
                                                                                                        * 305 - LevelScreen11.this.buttonAt.getHeight() / 2f);
                                                                                        // The rebuilt view is added after button, so here it
                                                                                        // draws above the button, the reverse of the order
                                                                                        // used in createActors.
                                                                                        LevelScreen11.this.getStage().addActor(LevelScreen11.this.buttonAt);
                                                                                        LevelScreen11.this.buttonAt.addListener(new DragListener() {
                                                                                            @Override
                                                                                            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                                                                                // All four actors get the same coordinates, each
                                                                                                // built from buttonAt's getWidth() and getHeight() rather than its
                                                                                                // own, so they keep one shared offset from x and y.
                                                                                                // For example, with scaleX() at 1, x at 10 and
                                                                                                // buttonAt.getWidth() returning 100, every X is 35 + 10 -
                                                                                                // 50 = -5.
                                                                                                LevelScreen11.this.buttonAt.moveBy(ScreenScale.scaleX()
                                                                                                                * 35 + x - LevelScreen11.this.buttonAt.getWidth() / 2f,
                                                                                                        ScreenScale.scaleY()
                                                                                                                * 210 + y - LevelScreen11.this.buttonAt.getHeight() / 2f);
                                                                                                LevelScreen11.this.button.moveBy(ScreenScale.scaleX()
                                                                                                                * 35 + x - LevelScreen11.this.buttonAt.getWidth() / 2f,
                                                                                                        ScreenScale.scaleY()
                                                                                                                * 210 + y - LevelScreen11.this.buttonAt.getHeight() / 2f);
                                                                                                LevelScreen11.this.character.moveBy(ScreenScale.scaleX()
                                                                                                                * 35 + x - LevelScreen11.this.buttonAt.getWidth() / 2f,
                                                                                                        ScreenScale.scaleY()
                                                                                                                * 210 + y - LevelScreen11.this.buttonAt.getHeight() / 2f);
                                                                                                LevelScreen11.this.buttonAu.moveBy(x
                                                                                                        + ScreenScale.scaleX() * 35 - LevelScreen11.this.buttonAt.getWidth() / 2f,
                                                                                                        y
                                                                                                                + ScreenScale.scaleY() * 210 - LevelScreen11.this.buttonAt.getHeight() / 2f);
                                                                                            }
                                                                                        });
                                                                                    }
                                                                                })));
                                                            }
                                                        })));

                                    }
                                })));


                // Returning true keeps hazard as the touch focus for this touch, as in the other
                // handlers.
                return true;
            }
        });


    }

	/**
	 * Declared after createActors, which assigns them at its top alongside the other 35 x 35
	 * squares; Java allows a method to use a field declared later in the class.
	 */
	BoundedScroller squareV, squareW, squareX, squareY, squareZ;

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * animationBl with its tier in animationBn, a miss costs one of the misses left in counterBt.
	 */
	private void updateState() {
		// The two booleans are the ready phase and the post-release flag. buttonAu is read afresh
		// on each call, so hunt.step gets the instance the field holds at that moment.
		int shot = hunt.step(getStage(), animationBm.value == 1, cloudEnemy.value == 1, buttonAu);
		// Any nonzero result, not only 1 and -1, costs one round and plays fxSplash; a result of 0
		// changes nothing.
		if (shot != 0) {
			ammoLabel.value -= 1;
			fxSplash.play();
		}
		if (shot == 1) {
			// animationBl and animationBn are set together here and read together by the release
			// step's scoring.
			animationBl.value = 1;
			animationBn.value = hunt.tier();
			fxFail.play();
		}
		if (shot == -1) {
			// A miss only lowers counterBt here. The release step's 0.5 s check is what turns a
			// value of -1 into a loss.
			counterBt.value -= 1;
		}
	}
}
