/*
 * Runs one shooting level on a libGDX scene2d stage. The constructor builds assets, scenery, tap
 * targets, the player and scope actors, and then the stage input, in an order each step relies on.
 * The value fields of several label actors double as the level's shared state: countLabel and
 * levelLabel gate aiming and firing, ammoLabel counts bullets, flagFail counts misses left, and
 * boxEnemy holds the score. A touch-down aims, the touch-up fires, and every frame updateLevel
 * hands those flags to a BoarHunt that judges the shot. Delayed action chains then score the hit,
 * offer a reload, and end the level on too many misses or 580 points.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.event.MapScreen;

public class LevelScreen4 extends BaseScreen implements Listener {
	Block blockA;
	Block blockB;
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
	Block wallS;
	Block wallT;
	Block wallU;
	Block wallV;
	Block wallW;
	Block wallX;
	Block wallY;
	Block wallZ;
	ScrollingActor figureA;
	ScrollingActor figureB;
	ScrollingActor figureC;
	ScrollingActor figureD;
	ScrollingActor figureE;
	ScrollingActor figureF;
	ScrollingActor figureG;
	ScrollingActor figureH;
	ScrollingActor figureI;
	ScrollingActor figureJ;
	ScrollingActor figureK;
	ScrollingActor figureL;
	ScrollingActor figureM;
	ScrollingActor figureN;
	ScrollingActor figureO;
	ScrollingActor figureP;
	ScrollingActor figureQ;
	ScrollingActor figureR;
	Sound soundT;
	Sound soundU;
	Sound soundV;
	Sound soundW;
	Sound soundX;
	private Preferences levelMusic;
	Block gadgetAa;
	Block gadgetAb;
	Block gadgetAc;
	Block gadgetAd;
	Block gadgetAe;
	Block gadgetAf;
	Block gadgetAg;
	Block gadgetAh;
	AlphaAction gadgetAi;
	ScrollingActor gadgetAj;
	ScrollingActor gadgetAk;
	BoundedScroller gadgetAl;
	ScrollingActor scrollerAn;
	ScrollingActor scrollerAo;
	ScrollingActor scrollerAp;
	ScrollingActor scrollerAq;
	ScrollingActor scrollerAr;
	ScrollingActor scrollerAs;
	ScrollingActor scrollerAt;
	ScrollingActor scrollerAu;
	ScrollingActor scrollerAv;
	ScrollingActor scrollerAw;
	ScrollingActor scrollerAx;
	ScrollingActor scrollerAy;
	ScrollingActor scrollerAz;
	Block tileB;
	private CountLabel effectBa;
	private CountLabel counterB;
	private CountLabel effectBc;
	private BonusLabel cameraBd;
	private BonusLabel cameraBe;
	private Label labelBf;
	private BitmapFont regionBg;
	private BitmapFont regionBh;
	private LevelLabel counterD;
	private AmmoLabel assetsBl;
	Block tileC;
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
	Block tileZ;
	/**
	 * Kept so that both exit paths can hand the same navigator to the new MapScreen they switch
	 * to.
	 */
	public Navigator screenListener;

    /**
     * The calls run in a fixed order. loadAssets makes bigFont, the overlays and the sounds;
     * buildLevel needs bigFont and makes the blocks that setupHunt attaches listeners to;
     * buildLayout makes boat, bigPanel, animAm and boarTrail, which only listener bodies and later
     * methods dereference. Calling one of them earlier would hand it null fields.
     */
    public LevelScreen4(Game game, String device, Navigator nav) {
        super(game, device);
        this.loadAssets();
        this.buildLevel();
        this.setupHunt();
        this.buildLayout();
        this.setupInputListeners();
        // The navigator is stored before setListener runs, so the field is set by the time either
        // exit path reads it.
        this.screenListener = nav;
        // registers this screen with the navigator so it receives its callbacks
        this.screenListener.setListener(this);
    }

		/**
		 * Returns the inherited moveAction built from the three arguments unchanged; no actor is
		 * chosen here.
		 */
		private MoveToAction createOverlay(float dt, float i, float elapsed) {
			return moveAction(dt, i, elapsed);
			}
    Block boxA;
    Block boxB;
    Block boxC;
    Block boxD;
    Block boxE;
    Block boxF;
    Block boxG;
    Block boxH;
    Block boxI;
    Block boxJ;
    Block boxK;
    Block boxL;
    Block boxM;
    Block boxN;
    Block boxO;
    Block boxP;
    Block boxQ;
    Block boxR;
    Block boxS;
    Block boxT;
    ScrollingActor extraSpriteA;
    ScrollingActor extraSpriteB;
    ScrollingActor extraSpriteC;
    ScrollingActor extraSpriteD;
    ScrollingActor extraSpriteE;
    ScrollingActor extraSpriteF;
    ScrollingActor extraSpriteG;
    ScrollingActor extraSpriteH;
    ScrollingActor extraSpriteI;
    ScrollingActor extraSpriteJ;
    ScrollingActor extraSpriteK;
    ScrollingActor extraSpriteL;
    ScrollingActor extraSpriteM;
    ScrollingActor extraSpriteN;
    ScrollingActor extraSpriteO;
    ScrollingActor extraSpriteP;
    ScrollingActor extraSpriteQ;
    ScrollingActor extraSpriteR;
    /**
     * Full-screen scope view. The intro runnable, the reload chain and the touch-up path each swap
     * in a new object, and the no-ammo, win and loss paths park a zero-sized one far off screen,
     * so read this field each time rather than holding on to a reference.
     */
    ScrollingActor bigPanel;
    /**
     * The 1 by 1 actor that updateLevel passes to hunt.step every frame; it is replaced on each
     * release and again 0.2 s later, so only the field gives the current one.
     */
    ScrollingActor boarTrail;
    /**
     * The 65 by 65 sight drawn over bigPanel; it is replaced in the intro and after each shot, and
     * removed while a shot or reload is in progress.
     */
    BoundedScroller boat;
    /**
     * The player's animated figure; this actor also carries most of the delayed action chains that
     * follow a shot.
     */
    BoundedMover animAm;
    /**
     * Set in buildLayout to the same object as animAm and never reassigned, so the reload chain
     * moves the very figure that the stage input moves.
     */
    BoundedMover mover;
    ScrollingActor fish;
    ScrollingActor rightTrack;
    ScrollingActor spriteAp;
    ScrollingActor spriteAq;
    ScrollingActor spriteAr;
    ScrollingActor spriteAs;
    ScrollingActor spriteAt;
    ScrollingActor spriteAu;
    ScrollingActor spriteAv;
    ScrollingActor spriteAw;
    ScrollingActor endBlock;
    ScrollingActor spriteAy;
    ScrollingActor spriteAz;
    Block foreground;
    /**
     * Phase flag read by the stage input and updateLevel: 1 lets a press start aiming, 2 means a
     * press is aiming, 0 blocks aiming during a shot or reload, and 20 is set when the magazine is
     * empty.
     */
    private CountLabel countLabel;
    /**
     * Only its value is used, not its text: 1 marks the window from a release to the 0.2 s
     * follow-up.
     */
    private LevelLabel levelLabel;
    /**
     * Bullets left; the intro and each reload set it to 6.
     */
    private AmmoLabel ammoLabel;
    /**
     * Full-screen overlay that starts transparent and fades in only on the loss path, just before
     * the switch to MapScreen.
     */
    Block frame;
    Block gadgetD;
    Block gadgetE;
    /**
     * A 1300 by 70 strip along the bottom edge; it stays above animAm in drawing order because it
     * is re-added after the figure.
     */
    Block floorStrip;
    Block backdrop;
    Block ballMarker;
    Block wallI;
    Block wallJ;
    Block wallK;
    /**
     * wallL to wallR are reassigned on every release, so these fields always point at the newest
     * wall blocks.
     */
    Block wallL;
    Block wallM;
    Block wallN;
    Block wallO;
    Block wallP;
    Block wallQ;
    Block wallR;
    Block gadgetS;
    Block gadgetT;
    Block gadgetU;
    Block gadgetV;
    Block gadgetW;
	/**
	 * Created in loadAssets and disposed by this screen on both exit paths; updateLevel plays
	 * shotSound and squealSound, and the reload chain plays rapidFireSound.
	 */
	Sound shotSound, rapidFireSound, shotSound2, extraPointsSound, squealSound;
	/**
	 * Opened in buildLevel; only the win path writes the level result into it.
	 */
	private Preferences preferences;
	private GroupLabel enemyGroup;
	Block platformLeft;
	Block bottomLeftButton;
	Block platformHigh;
	Block bottomRightButton;
	Block bridgePanel;
	Block exitPanel;
	Block signLeft;
	Block signRight;
	/**
	 * Holds only the second of the two start-transparent actions made in loadAssets; each overlay
	 * keeps its own instance.
	 */
	AlphaAction panelScale;
	/**
	 * Full-screen overlay, transparent at first, that carries the 0.5 s post-shot check and fades
	 * in to cover the stage on either exit path.
	 */
	Block backButton;
	Block platformRight;
	Block bottomWallPanel;
	Block wallBig;
	Block pillarTall;
	Block pillarMedium;
	Block pillarSmall;
	/**
	 * Tier of the last hit, copied from hunt.tier(); tiers 2 to 6 are worth 5 to 25 points.
	 */
	private CountLabel hiddenCount;
	/**
	 * Hit-pending flag; like hiddenCount, it stays off the stage and only its value matters.
	 */
	private CountLabel hiddenCount2;
	private BonusLabel hiddenBonus;
	/**
	 * Adds up the same tier points as the score and is cleared just before the win path leaves the
	 * screen.
	 */
	private BonusLabel bonusLabel;
	/**
	 * Shows the goal until the intro removes it; both exit paths assign a fresh label with the
	 * result text.
	 */
	private Label objectiveLabel;
	private BitmapFont bigFont;
	private BitmapFont smallFont;
	/**
	 * Misses left, lowered by updateLevel on each miss and raised by onEvent.
	 */
	private MissesLabel flagFail;
	/**
	 * The score that the post-shot runnable raises and the 0.5 s check compares with 580.
	 */
	private ScoreLabel boxEnemy;
    /**
     * Built in setupHunt, but first added to the stage by the post-shot runnable once four or
     * fewer bullets remain.
     */
    Block reloadButton;
    Block treeButton;
    Block topLeftButton;
    Block topRightButton;
    Block playerImage;
    Block sceneryBlock;


    /**
     * Creates every actor and hands the visible ones to getStage().addActor(). Many actors are only
     * constructed and positioned here and are never passed to the stage in this method.
     */
    private void buildLayout() {

        // These 35 by 35 blocks get no image here; ballMarker is replaced by a 5 by 5 black block
        // in the intro runnable before it is first shown.
        gadgetE = new Block(35, 35, false);

        ballMarker = new Block(35, 35, false);

        wallI = new Block(35, 35, false);

        wallJ = new Block(35, 35, false);

        wallK = new Block(35, 35, false);

        gadgetS = new Block(35, 35, false);

        gadgetT = new Block(35, 35, false);

        gadgetU = new Block(35, 35, false);

        gadgetV = new Block(35, 35, false);

        gadgetW = new Block(35, 35, false);

        gadgetX = new Block(35, 35, false);

        gadgetY = new Block(35, 35, false);

        gadgetZ = new Block(35, 35, false);

        boxA = new Block(35, 35, false);

        boxB = new Block(35, 35, false);

        boxC = new Block(35, 35, false);

        boxD = new Block(35, 35, false);

        boxE = new Block(35, 35, false);

        boxF = new Block(35, 35, false);

        boxG = new Block(35, 35, false);

        boxH = new Block(35, 35, false);

        boxJ = new Block(35, 35, false);

        boxI = new Block(35, 35, false);

        boxK = new Block(35, 35, false);

        boxL = new Block(35, 35, false);

        boxM = new Block(35, 35, false);

        boxN = new Block(35, 35, false);

        boxO = new Block(35, 35, false);

        boxP = new Block(35, 35, false);

        boxQ = new Block(35, 35, false);

        boxR = new Block(35, 35, false);

        boxS = new Block(35, 35, false);

        boxT = new Block(35, 35, false);

        // bigPanel and boat get initial objects here so the fields are non-null before the nested
        // runnable calls bigPanel.remove() and then replaces both.
        bigPanel = new ScrollingActor(0, 0, false);

        // The point (57300, -15300) scaled lies far outside the 1300 by 690 area the overlays
        // cover, so this initial panel stays out of view; the no-ammo, loss and win paths park
        // their zero-sized panels at the same point.
        bigPanel.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

        boat = new BoundedScroller(0, 0, false);

        boat.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

        // fish, rightTrack and the sprite fields from spriteAw to extraSpriteR are zero-sized and
        // sit thousands of scaled units outside the area the overlays cover.
        fish = new ScrollingActor(0, 0, false);

        fish.setPosition(ScreenScale.scaleX() * -7370, ScreenScale.scaleY() * 9790);

        rightTrack = new ScrollingActor(0, 0, false);

        rightTrack.setPosition(ScreenScale.scaleX() * 8300, ScreenScale.scaleY() * 5300);

        // Starts at (-100, -100) scaled minus half its size, just off the lower-left corner, so
        // until the first release the actor passed to hunt.step lies outside the view.
        boarTrail = new ScrollingActor(1, 1, true);

        boarTrail.setImage(Assets.imgNegro, false);

        // Subtracting half of getWidth() and getHeight() from the scaled point is the same centring pattern used
        // for backdrop, animAm, bigPanel and boat.
        boarTrail.setPosition(ScreenScale.scaleX() * -100 - boarTrail.getWidth() / 2,
                ScreenScale.scaleY() * -100 - boarTrail.getHeight() / 2);

        getStage().addActor(boarTrail);

        // Centred at (550, 350) scaled: if getWidth() is 1000, getHeight() is 600 and both scales
        // are 1, its lower-left corner is (50, 50).
        backdrop = new Block(1000, 600, true);

        backdrop.setImage(Assets.imgNegro, false);

        backdrop.setPosition(ScreenScale.scaleX() * 550 - backdrop.getWidth() / 2,
                ScreenScale.scaleY() * 350 - backdrop.getHeight() / 2);

        // Added after boarTrail, so scene2d draws it above that actor; the later addActor calls in
        // this class rely on the same order-of-addition layering.
        getStage().addActor(backdrop);

        spriteAw = new ScrollingActor(0, 0, false);

        spriteAw.setPosition(ScreenScale.scaleX() * 53400, ScreenScale.scaleY() * 5500);

        endBlock = new ScrollingActor(0, 0, false);

        endBlock.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * -5500);

        spriteAq = new ScrollingActor(0, 0, false);

        spriteAq.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAp = new ScrollingActor(0, 0, false);

        spriteAp.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAr = new ScrollingActor(0, 0, false);

        spriteAr.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAs = new ScrollingActor(0, 0, false);

        spriteAs.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAt = new ScrollingActor(0, 0, false);

        spriteAt.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAu = new ScrollingActor(0, 0, false);

        spriteAu.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAv = new ScrollingActor(0, 0, false);

        spriteAv.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAy = new ScrollingActor(0, 0, false);

        spriteAy.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        spriteAz = new ScrollingActor(0, 0, false);

        spriteAz.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteA = new ScrollingActor(0, 0, false);

        extraSpriteA.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteB = new ScrollingActor(0, 0, false);

        extraSpriteB.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteC = new ScrollingActor(0, 0, false);

        extraSpriteC.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteD = new ScrollingActor(0, 0, false);

        extraSpriteD.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteE = new ScrollingActor(0, 0, false);

        extraSpriteE.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteF = new ScrollingActor(0, 0, false);

        extraSpriteF.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteG = new ScrollingActor(0, 0, false);

        extraSpriteG.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteH = new ScrollingActor(0, 0, false);

        extraSpriteH.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteI = new ScrollingActor(0, 0, false);

        extraSpriteI.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteJ = new ScrollingActor(0, 0, false);

        extraSpriteJ.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteK = new ScrollingActor(0, 0, false);

        extraSpriteK.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteL = new ScrollingActor(0, 0, false);

        extraSpriteL.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteM = new ScrollingActor(0, 0, false);

        extraSpriteM.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteN = new ScrollingActor(0, 0, false);

        extraSpriteN.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteO = new ScrollingActor(0, 0, false);

        extraSpriteO.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteP = new ScrollingActor(0, 0, false);

        extraSpriteP.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteQ = new ScrollingActor(0, 0, false);

        extraSpriteQ.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        extraSpriteR = new ScrollingActor(0, 0, false);

        extraSpriteR.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);

        // The 125 by 274 figure, centred at (455, 155) scaled; the stage input later slides it
        // horizontally under the touch while keeping this height.
        animAm = new BoundedMover(125, 274, true);
        // mover refers to the same object as animAm, so the reload chain, which works through
        // mover, and the aim and drag handlers, which use animAm, all move one actor.
        mover = animAm;

        animAm.setPosition(ScreenScale.scaleX() * 455 - animAm.getWidth() / 2,
                ScreenScale.scaleY() * 155 - animAm.getHeight() / 2);

        // Idle animation for the 3 s before the intro sequence below switches it.
        animAm.setAnimation(Assets.animParado1, true, true);

        // Two delayed steps: first change the animation, then swap in the drag-controlled view.
        animAm.addAction( Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {

            @Override
            public void run() {
                // Runs once, 3 s after the figure starts acting; the inner runnable follows 0.9 s
                // later, about 3.9 s in, and is what first enables aiming.
                animAm.changeAnimation(Assets.animBaja, true, Assets.animBaja, true, false);

                animAm.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        // Both labels leave the stage, but levelLabel's value is still read
                        // afterwards by updateLevel and by the stage input.
                        levelLabel.remove();
                        objectiveLabel.remove();
                        // Six shots per magazine: updateLevel takes one per judged shot, so six
                        // releases bring it from 6 to 0, which the post-shot runnable answers by
                        // parking the panel and setting countLabel to 20.
                        ammoLabel.value = 6;
                        animAm.changeAnimation(Assets.animParac, true, Assets.animParac, true, false);

                        // This is the first time wallM to wallR reach the stage; buildLevel built
                        // them without adding them, so they appear above the scenery and below the
                        // panel and sight added next.
                        getStage().addActor(wallO);
                        getStage().addActor(wallN);
                        getStage().addActor(wallM);
                        getStage().addActor(wallP);
                        getStage().addActor(wallQ);
                        getStage().addActor(wallR);

                        // remove() is called on the old bigPanel before the field is reassigned. After
                        // the reassignment, the old object can no longer be reached through
                        // bigPanel.
                        bigPanel.remove();

                        // A 1020 by 520 animated panel centred at (500, 305) scaled, covering the
                        // play area; because it is added after the walls, it draws above them.
                        bigPanel = new ScrollingActor(1020, 520, true);

                        bigPanel.setAnimation(Assets.animPantalla, true, true);

                        bigPanel.setPosition(ScreenScale.scaleX() * 500 - bigPanel.getWidth() / 2,
                                ScreenScale.scaleY() * 305 - bigPanel.getHeight() / 2);

                        getStage().addActor(bigPanel);

                        // New 65 by 65 sight centred at (465, 210) scaled; the initial boat from
                        // the start of buildLayout needs no remove() because it was never on the
                        // stage.
                        boat = new BoundedScroller(65, 65, true);

                        boat.setAnimation(Assets.animMira, true, true);

                        boat.setPosition(ScreenScale.scaleX() * 465 - boat.getWidth() / 2,
                                ScreenScale.scaleY() * 210 - boat.getHeight() / 2);

                        // Added after bigPanel so that the sight draws over the panel.
                        getStage().addActor(boat);

                        // Dragging moves the panel and the actors that follow it.
                        bigPanel.addListener(new DragListener() {

                            @Override
                            public void touchDragged(InputEvent event, float x, float y, int pointer) {

                                // x and y arrive in bigPanel's own coordinates, and moveBy adds an
                                // offset per drag event, so each event shifts all four actors by
                                // the same amount and keeps them aligned. With both scales 1 and a
                                // 1020 by 520 panel, a drag reported at (510, 260) moves each
                                // actor by (35, 210).
                                bigPanel.moveBy(ScreenScale.scaleX() * 35 + x - bigPanel.getWidth() / 2,
                                        ScreenScale.scaleY() * 210 + y - bigPanel.getHeight() / 2);

                                mover.moveBy(ScreenScale.scaleX() * 35 + x - bigPanel.getWidth() / 2,
                                        ScreenScale.scaleY() * 210 + y - bigPanel.getHeight() / 2);

                                boarTrail.moveBy(ScreenScale.scaleX() * 35 + x - bigPanel.getWidth() / 2,
                                        ScreenScale.scaleY() * 210 + y - bigPanel.getHeight() / 2);

                                boat.moveBy(x + ScreenScale.scaleX() * 35 - bigPanel.getWidth() / 2,
                                        y + ScreenScale.scaleY() * 210 - bigPanel.getHeight() / 2);

                            }
                        });

                        // levelLabel.remove() has already run at the top of this runnable, and only
                        // then is its value set to 0.
                        countLabel.value = 1;
                        levelLabel.value = 0;

                        // Replaces the 35 by 35 block with a 5 by 5 one; its y of -200 is not
                        // scaled, while its x is.
                        ballMarker = new Block(5, 5, true);

                        ballMarker.setImage(Assets.imgNegro, false);

                        ballMarker.setPosition(ScreenScale.scaleX() * -200 - ballMarker.getWidth() / 2, -200);

                        // A zero-duration moveTo takes effect on the block's first act after being
                        // added, bringing it to 300 scaled minus half its width, at y 100.
                        ballMarker.addAction(Actions.moveTo(
                                ScreenScale.scaleX() * 300 - ballMarker.getWidth() / 2, 100, 0));

                        getStage().addActor(ballMarker);
                    }
                })));
            }
        })));

        // scene2d runs an actor's actions only while the stage acts on it, so the intro chain
        // starts once animAm is added here.
        getStage().addActor(animAm);

        // 1300 wide and 70 high at the origin; because it is added after animAm, it covers the
        // part of the figure it overlaps, an order the post-shot runnable restores.
        floorStrip = new Block(1300, 70, true);

        floorStrip.setImage(Assets.imgNegro, true);

        floorStrip.setPosition(0, 0);

        getStage().addActor(floorStrip);

        // backButton and frame, built transparent in loadAssets, go on last so that their later
        // fade-ins cover everything added before them.
        getStage().addActor(backButton);

        getStage().addActor(frame);

    }






	/* Game objectives */

	/* Labels fonts */

	/* Labels */

	@Override
	public void render(float delta) {
		
		// The inherited render runs first; updateLevel then judges shots once per frame, using the
		// flags the input handlers set.
		super.render(delta);	
	
		updateLevel();
	}

	/* Each notification adds two to the misses counter */
	@Override
	public void onEvent(String event, int player) {
		// event and player are ignored; from the starting 9 misses left, one call brings flagFail
		// to 11.
		flagFail.value += 2;
	}

	@Override
	public void onShow() {
	
	}

	@Override
	public void onHide() {
	
		
	}

	/**
	 * Must run before buildLevel, which builds objectiveLabel with bigFont, and before
	 * buildLayout, which adds backButton and frame to the stage.
	 */
	public void loadAssets() {
		/* Load background */
		backButton = new Block(1300, 690, true);
		backButton.setTexture(Assets.imgNegro, true);
		// Both overlays cover 1300 by 690 from the origin; multiplying 0 by the scales keeps them
		// at (0, 0) on every screen.
		backButton.setPosition((0 * ScreenScale.scaleX()), (0 * ScreenScale.scaleY()));
		// Alpha 0 over zero seconds makes backButton fully transparent on its first act; the exit
		// paths later fade it from 0 to full opacity.
		panelScale = new AlphaAction();
		panelScale.setAlpha(0);
		panelScale.setDuration(0);
		backButton.addAction(panelScale);
		frame = new Block(1300, 690, true);
		frame.setTexture(Assets.imgNegro, true);
		frame.setPosition((0 * ScreenScale.scaleX()), (0 * ScreenScale.scaleY()));
		// A scene2d action belongs to one actor at a time, so frame gets its own AlphaAction, and
		// panelScale ends up naming only this one.
		panelScale = new AlphaAction();
		panelScale.setAlpha(0);
		panelScale.setDuration(0);
		frame.addAction(panelScale);
	

		/* Load fonts */
		bigFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		// bigFont is used for every objectiveLabel; both fonts load the same font3 files and
		// differ only in scale, 0.7 against 0.5 of ScreenScale.scale().
		bigFont.getData().setScale(ScreenScale.scale() * .7f);

		smallFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
				Gdx.files.internal("data/font3.png"), false);
		smallFont.getData().setScale(ScreenScale.scale() * .5f);


		/* Load sounds */
	
		shotSound = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		shotSound.setLooping(0, true);

		// The screen owns these five Sound objects: each exit runnable stops and disposes all of
		// them right after switching to MapScreen.
		shotSound2 = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		shotSound2.setLooping(0, true);
		rapidFireSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		rapidFireSound.setLooping(0, true);
		
		extraPointsSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
		extraPointsSound.setLooping(0, true);
		
		squealSound = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		squealSound.setLooping(0, true);
	}










	/**
	 * Places the two backgrounds, the black wall masks, the scenery blocks that setupHunt turns
	 * into tap targets, and the labels whose values hold the level state; every tap target must
	 * exist before setupHunt runs.
	 */
	public void buildLevel() {

		objectiveLabel = new Label(bigFont, 0, 0, false);
		objectiveLabel.setPosition((300 * ScreenScale.scaleX())
				- objectiveLabel.getWidth()
				/ 2f, (460 * ScreenScale.scaleY()) - objectiveLabel.getHeight()
				/ 2f);
		// The 580 in this text is the score at which the 0.5 s post-shot check ends the level as
		// won.
		objectiveLabel.setText("Superar nivel 580Ptos");
	
		// Fondos
		signLeft = new Block(1022, 520, true);
		signLeft.setTexture(Assets.imgFondo7, true);
		signLeft.setPosition((510 * ScreenScale.scaleX()) - signLeft.getWidth() / 2f,
				(305 * ScreenScale.scaleY()) - signLeft.getHeight() / 2f);
		getStage().addActor(signLeft);

		signRight = new Block(1022, 520, true);
		signRight.setTexture(Assets.imgFondo77, true);
		signRight.setPosition((1530 * ScreenScale.scaleX()) - signRight.getWidth() / 2f,
				(305 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(signRight);

	

		// Muros
		wallL = new Block(1150, 50, true);
		wallL.setTexture(Assets.imgNegro, false);
		wallL.setPosition(0, (595 * ScreenScale.scaleY()) - wallL.getHeight() / 2f);
		getStage().addActor(wallL);
		
		// wallM to wallR are only built here, and the intro runnable adds them. Each release
		// builds new ones 10 scaled units further left, for example wallM at 620 instead of 630.
		wallM = new Block(50, 600, true);
		wallM.setTexture(Assets.imgNegro, false);
		wallM.setPosition((630 * ScreenScale.scaleX()) - wallM.getWidth() / 2f, 0);

		wallN = new Block(50, 600, true);
		wallN.setTexture(Assets.imgNegro, false);
		wallN.setPosition((670 * ScreenScale.scaleX()) - wallN.getWidth() / 2f, 0);

		wallO = new Block(350, 600, true);
		wallO.setTexture(Assets.imgNegro, false);
		wallO.setPosition((870 * ScreenScale.scaleX()) - wallO.getWidth() / 2f, 0);

		wallP = new Block(307, 600, true);
		wallP.setTexture(Assets.imgNegro, false);
		wallP.setPosition((452 * ScreenScale.scaleX()) - wallP.getWidth() / 2f, 0);

		wallQ = new Block(80, 600, true);
		wallQ.setTexture(Assets.imgNegro, false);
		wallQ.setPosition((258 * ScreenScale.scaleX()) - wallQ.getWidth() / 2f, 0);

		wallR = new Block(215, 600, true);
		wallR.setTexture(Assets.imgNegro, false);
		wallR.setPosition((110 * ScreenScale.scaleX()) - wallR.getWidth() / 2f, 0);

		// Offsets below are taken from signRight's size
		bridgePanel = new Block(250, 100, true);
		// With scale 1 and signRight at 1022 by 520, the half-size offsets of 511 and 260 put
		// bridgePanel's corner at (1354, 340).
		bridgePanel.setTexture(Assets.imgArb77, true);
		bridgePanel.setPosition((1865 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (600 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);

		getStage().addActor(bridgePanel);

		// One of the five tap targets; at scale 1 its corner is at (1264, 310).
		bottomRightButton = new Block(332, 118, true);
		bottomRightButton.setTexture(Assets.imgArb78, true);
		bottomRightButton.setPosition((1775 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (570 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(bottomRightButton);

	

		// platformHigh, bridgePanel, platformLeft and wallBig get no listener; at scale 1
		// platformHigh's corner is at (689, 322).
		platformHigh = new Block(250, 100, true);
		platformHigh.setTexture(Assets.imgArb79, true);
		platformHigh.setPosition((1200 * ScreenScale.scaleX()) - signRight.getWidth() / 2f,
				(582 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);

		getStage().addActor(platformHigh);

		// Tap target; at scale 1 its corner is at (466, 273).
		bottomLeftButton = new Block(350, 110, true);
		bottomLeftButton.setTexture(Assets.imgArb73, true);
		bottomLeftButton.setPosition((977 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (533 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(bottomLeftButton);

		// Tap target; at scale 1 its corner is at (1359, 248).
		platformRight = new Block(330, 56, true);
		platformRight.setTexture(Assets.imgArb74, true);
		platformRight.setPosition((1870 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (508 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(platformRight);
		
		platformLeft = new Block(76, 200, true);
		platformLeft.setTexture(Assets.imgArb75, true);
		platformLeft.setPosition((2115 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (520 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(platformLeft);

		wallBig = new Block(590, 80, true);
		wallBig.setTexture(Assets.imgArb76, true);
		wallBig.setPosition((1960 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (477 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(wallBig);
		// A black block added right after wallBig at x 1970 instead of 1960 and at the same y, so
		// it covers 350 of wallBig's 590 width and the lower 60 of its 80 height.
		bottomWallPanel = new Block(350, 60, true);
		bottomWallPanel.setTexture(Assets.imgNegro, false);
		bottomWallPanel.setPosition((1970 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (477 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(bottomWallPanel);

		// pillarTall, pillarMedium and pillarSmall are tap targets; at scale 1 their corners are
		// at (359, 230), (219, 230) and (104, 225).
		pillarTall = new Block(60, 200, true);
		pillarTall.setTexture(Assets.imgArb72, true);
		pillarTall.setPosition((870 * ScreenScale.scaleX()) - signRight.getWidth()
				/ 2f, (490 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(pillarTall);

		pillarMedium = new Block(34, 200, true);
		pillarMedium.setTexture(Assets.imgArb71, true);
		pillarMedium.setPosition((730 * ScreenScale.scaleX()) - signRight.getWidth() / 2f,
				(490 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(pillarMedium);

		pillarSmall = new Block(32, 200, true);
		pillarSmall.setTexture(Assets.imgArb7, true);
		pillarSmall.setPosition((615 * ScreenScale.scaleX()) - signRight.getWidth() / 2f,
				(485 * ScreenScale.scaleY()) - signRight.getHeight() / 2f);
		getStage().addActor(pillarSmall);

		// Counters placed off screen, not added to the stage
		hiddenCount = new CountLabel(new BitmapFont());
		// A fixed, unscaled position; only the value matters, which the post-shot runnable reads
		// to pick 5, 10, 15, 20 or 25 points for tiers 2 to 6.
		hiddenCount.setPosition(1650, 1490);
		hiddenCount.value = 0;
		

		hiddenBonus = new BonusLabel(new BitmapFont());

		hiddenBonus.setPosition(1650, 1490);
		hiddenBonus.value = 0;

	
		
		// updateLevel sets this to 1 on a hit, and the post-shot runnable clears it when it scores
		// a tier from 2 to 6; any other tier leaves it at 1.
		hiddenCount2 = new CountLabel(new BitmapFont());
		hiddenCount2.setPosition((1110 * ScreenScale.scaleX())
				- hiddenCount2.getWidth() / 2f, (2540 * ScreenScale.scaleY())
				- hiddenCount2.getHeight() / 2f);
		hiddenCount2.value = 0;
		
		
		enemyGroup = new GroupLabel(new BitmapFont());
		enemyGroup.setPosition((720 * ScreenScale.scaleX())
				- enemyGroup.getWidth() / 2f, (190 * ScreenScale.scaleY())
				- enemyGroup.getHeight() / 2f);
		enemyGroup.value = 0;
		getStage().addActor(enemyGroup);
		
		
		// Tier points go here at the 0.2 s mark and into boxEnemy 0.2 s after that.
		bonusLabel = new BonusLabel(new BitmapFont());
		bonusLabel.setPosition((760 * ScreenScale.scaleX())
				- bonusLabel.getWidth() / 2f, (152 * ScreenScale.scaleY())
				- bonusLabel.getHeight() / 2f);
		bonusLabel.value = 0;
		getStage().addActor(bonusLabel);
		
		// Starts at 0, so presses do nothing until the intro runnable sets it to 1, about 3.9 s
		// in.
		countLabel = new CountLabel(new BitmapFont());
		countLabel.setPosition((705 * ScreenScale.scaleX())
				- countLabel.getWidth() / 2f, (152 * ScreenScale.scaleY())
				- countLabel.getHeight() / 2f);
		countLabel.value = 0;
		getStage().addActor(countLabel);
		
		// Added now, and re-added once two or fewer misses remain, which brings it back to the top
		// of the drawing order.
		exitPanel = new Block(235, 67, true);
		exitPanel.setTexture(Assets.imgGuabatido, true);
		exitPanel.setPosition((765 * ScreenScale.scaleX())
				- exitPanel.getWidth() / 2f, (138 * ScreenScale.scaleY())
				- exitPanel.getHeight() / 2f);
		getStage().addActor(exitPanel);
	

	

		
		// The starting 7 never matches a check: only 1 is tested, and the intro sets 0 before any
		// aim is possible.
		levelLabel = new LevelLabel(new BitmapFont());

		levelLabel.setPosition((20 * ScreenScale.scaleX())
				- levelLabel.getWidth() / 2f, (500 * ScreenScale.scaleY())
				- levelLabel.getHeight() / 2f);
		levelLabel.value = 7;
		getStage().addActor(levelLabel);

		/* Labels */
		flagFail = new MissesLabel(new BitmapFont());

		// With no onEvent calls, ten misses take it from 9 to -1, and the 0.5 s check after that
		// release starts the loss path; at 2 or below, the same check also lifts exitPanel to the
		// top.
		flagFail.setPosition((10 * ScreenScale.scaleX())
				- flagFail.getWidth() / 2f, (540 * ScreenScale.scaleY())
				- flagFail.getHeight() / 2f);
		flagFail.value = 9;
		getStage().addActor(flagFail);

	

		ammoLabel = new AmmoLabel(new BitmapFont());

		ammoLabel.setPosition((10 * ScreenScale.scaleX())
				- ammoLabel.getWidth() / 2f, (100 * ScreenScale.scaleY())
				- ammoLabel.getHeight() / 2f);
		// Zero until the intro loads six shots.
		ammoLabel.value = 0;
		getStage().addActor(ammoLabel);


		// Win at 580: with tier-6 hits worth 25 each, 23 hits make 575 and the 24th reaches 600.
		boxEnemy = new ScoreLabel(new BitmapFont());

		boxEnemy.setPosition((650 * ScreenScale.scaleX())
				- boxEnemy.getWidth() / 2f, (103 * ScreenScale.scaleY())
				- boxEnemy.getHeight() / 2f);
		boxEnemy.value = 0;
		// Opened here; only the win path writes to it.
		preferences = Gdx.app.getPreferences("cazagua");

		// objectiveLabel is added right after this one, so the goal text draws above every label.
		getStage().addActor(boxEnemy);
		/* Game objectives */
		getStage().addActor(objectiveLabel);
	}

    // Botones

    // Sonidos


    /**
     * Precondition: the five tap blocks, boat, mover, bigPanel, boarTrail, both labels and
     * rapidFireSound must already be set. The first five are used at once; the rest only when a tap
     * arrives.
     */
    public void setupHunt() {
        // The five listeners below are identical: a tap lifts the sight to y 650 scaled over 0.05
        // s, keeping x at 465. They read the boat field when the tap happens, so they act on
        // whichever sight object is current.
        pillarMedium.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                // Example: with scaleX() = 2, the x target is 930 - boat.getWidth() / 2. The target moves
                // with screen scale, but the offset does not.
                boat.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - boat.getWidth() / 2,
                        ScreenScale.scaleY() * 650 - boat.getHeight() / 2, 0.05f));
                // Returning true gives this listener touch focus, so scene2d also sends it the
                // touchUp for the same pointer.
                return true;
            }
        });
        pillarTall.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                boat.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - boat.getWidth() / 2,
                        ScreenScale.scaleY() * 650 - boat.getHeight() / 2, 0.05f));
                return true;
            }
        });
        platformRight.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                boat.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - boat.getWidth() / 2,
                        ScreenScale.scaleY() * 650 - boat.getHeight() / 2, 0.05f));
                return true;
            }
        });
        bottomLeftButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                                  int button) {
                super.touchDown(event, x, y, pointer, button);

                boat.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - boat.getWidth() / 2,
                        ScreenScale.scaleY() * 650 - boat.getHeight() / 2, 0.05f));
                return true;
            }
        });
        bottomRightButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                boat.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - boat.getWidth() / 2,
                        ScreenScale.scaleY() * 650 - boat.getHeight() / 2, 0.05f));
                return true;
            }
        });
        // 100 by 110 at (870, 495) scaled; it is not added here, and the post-shot runnable shows
        // it once four or fewer bullets remain.
        reloadButton = new Block(100, 110, true);
        reloadButton.setImage(Assets.animBala6, true, true);
        reloadButton.setPosition(ScreenScale.scaleX() * 870 - reloadButton.getWidth() / 2, ScreenScale.scaleY() * 495 - reloadButton.getHeight() / 2);
        // Recarga: reinicia los contadores y encadena las animaciones
        reloadButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event,float x,float y,
                                  int pointer,int button){
                super.touchDown(event, x, y, pointer, button);
                // Zeroing countLabel first keeps the stage input from starting an aim until the
                // chain below sets it back to 1, 2.2 s later.
                ammoLabel.value = 0;
                countLabel.value = 0;
                // Panel, button and sight leave the stage during the reload; the sight object is
                // kept and re-added at the end, while the panel is rebuilt.
                bigPanel.remove();
                reloadButton.remove();
                boat.remove();
                mover.setImages(Assets.animCarga, true, Assets.animPantalla, true, false);
                // 0.8 s in, the rapid-fire sound plays and the magazine refills to 6.
                mover.addAction(Actions.sequence(
                        Actions.delay(0.8f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                rapidFireSound.play();
                                ammoLabel.value = 6;
                                boat.remove();
                                // 0.8 s later the figure switches animation and slides back to
                                // (455, 155) scaled over 0.6 s; only after that move does the
                                // final runnable run, 2.2 s after the tap.
                                mover.addAction(Actions.sequence(
                                        Actions.delay(0.8f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                boat.remove();
                                                mover.setImages(Assets.animBaja, true, Assets.animParac, true, false);
                                                mover.addAction(Actions.sequence(Actions.moveTo(
                                                        ScreenScale.scaleX() * 455 - mover.getWidth() / 2,
                                                        ScreenScale.scaleY() * 155 - mover.getHeight() / 2, 0.6f),
                                                        Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Re-enables aiming, then moves the existing sight
                                                                // to (465, 210) scaled at once and puts it back on
                                                                // the stage with one more tap listener.
                                                                countLabel.value = 1;
                                                                bigPanel.remove();
                                                                reloadButton.remove();
                                                                boat.remove();
                                                                boat.addAction(Actions.sequence(
                                                                        Actions.moveTo(ScreenScale.scaleX() * 465 - boat.getWidth() / 2,
                                                                                ScreenScale.scaleY() * 210 - boat.getHeight() / 2, 0f)));
                                                                boat.addListener(new ClickListener() {
                                                                    @Override
                                                                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                                        super.touchDown(event, x, y, pointer, button);

                                                                        boat.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - boat.getWidth() / 2,
                                                                                ScreenScale.scaleY() * 650 - boat.getHeight() / 2, 0.05f));
                                                                        return true;
                                                                    }
                                                                });
                                                                getStage().addActor(boat);
                                                                // A fresh panel with the same size and position as
                                                                // the one the intro builds; the old one was removed
                                                                // at the start of the reload.
                                                                bigPanel = new ScrollingActor(1020, 520, true);
                                                                bigPanel.setImage(Assets.animPantalla, true, true);
                                                                bigPanel.setPosition(ScreenScale.scaleX() * 500 - bigPanel.getWidth() / 2,
                                                                        ScreenScale.scaleY() * 305 - bigPanel.getHeight() / 2);
                                                                getStage().addActor(bigPanel);
                                                                // Al arrastrar el panel se mueven con el los actores asociados
                                                                bigPanel.addListener(new DragListener() {
                                                                    @Override
                                                                    public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                                                        // Uses the same per-event offsets as the intro's
                                                                        // drag handler.
                                                                        bigPanel.moveBy(ScreenScale.scaleX() * 35 + x - bigPanel.getWidth() / 2,
                                                                                ScreenScale.scaleY() * 210 + y - bigPanel.getHeight() / 2);
                                                                        boat.moveBy(ScreenScale.scaleX() * 35 + x - bigPanel.getWidth() / 2,
                                                                                ScreenScale.scaleY() * 210 + y - bigPanel.getHeight() / 2);
                                                                        mover.moveBy(ScreenScale.scaleX() * 35 + x - bigPanel.getWidth() / 2,
                                                                                ScreenScale.scaleY() * 210 + y - bigPanel.getHeight() / 2);
                                                                        boarTrail.moveBy(x + ScreenScale.scaleX() * 35 - bigPanel.getWidth() / 2,
                                                                                y + ScreenScale.scaleY() * 210 - bigPanel.getHeight() / 2);

                                                                    }
                                                                });
                                                            }
                                                        })
                                                ));
                                            }
                                        })
                                ));
                            }
                        })
                ));
                return true;
            }
        });
    }

	Block gadgetX, gadgetY, gadgetZ;

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * hiddenCount2 with its tier in hiddenCount, a miss costs one of the misses left in flagFail.
	 */
	private void updateLevel() {
		// countLabel 1 is passed as the aim flag and levelLabel 1 as the release flag. boarTrail
		// is read from the field each frame, so the actor the touch-up handler just placed at the
		// panel's fixed point is the one handed over.
		int shot = hunt.step(getStage(), countLabel.value == 1, levelLabel.value == 1, boarTrail);
		// Any nonzero result counts as a fired shot: one bullet off and the shot sound, whether it
		// hit or missed.
		if (shot != 0) {
			ammoLabel.value -= 1;
			shotSound.play();
		}
		// A hit leaves the scoring to the post-shot runnable: it sets the pending flag and stores
		// the tier, which that runnable turns into 5 to 25 points.
		if (shot == 1) {
			hiddenCount2.value = 1;
			hiddenCount.value = hunt.tier();
			squealSound.play();
		}
		// A miss costs one of the misses left; any other nonzero result costs only the bullet.
		if (shot == -1) {
			flagFail.value -= 1;
		}
	}

	/**
	 * The stage's input: a press while countLabel is 1 aims at the touch point, the release fires
	 * and, 0.2 s later, rebuilds the sight and the scope and counts the hit; 0.5 s after the
	 * release the level is lost below zero misses or won at 580 points.
	 */
    private void setupInputListeners() {
        // The listener sits on the stage itself, so presses and releases anywhere on it reach
        // these handlers, with x and y in stage coordinates.
        getStage().addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Only a press made while countLabel is 1 starts aiming; setting 2 marks that
                // press, so the matching touchUp fires and no other does.
                if (countLabel.value == 1L) {
                    countLabel.value = 2L;
                    // The sight first jumps to (665, 220) scaled at 1.4 times its size and is then
                    // re-added, which in scene2d moves it to the top of the drawing order.
                    boat.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX()
                            * 665.0F - boat.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 220.0F - boat.getHeight() / 2.0F, 0.0F),
                            Actions.scaleTo(1.4F, 1.4F, 0.0F)));
                    LevelScreen4.this.getStage().addActor(boat);
                    createOverlay(x, y, 0.0F);
                    // These moveTo actions have no duration and land on the next act. With scale
                    // 1, a 1020 by 520 panel and a touch at (500, 300), the panel's corner goes to
                    // (25, 250), so its centre sits 35 right of and 210 above the touch.
                    bigPanel.addAction(Actions.moveTo(ScreenScale.scaleX() * 35.0F + x
                            - bigPanel.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 210.0F + y - bigPanel.getHeight() / 2.0F));
                    // The sight centres 16 left of and 110 above the touch, boarTrail 6 right of
                    // and 120 above it, and the figure 5 left of it at its fixed height of 155
                    // scaled; for a touch at (500, 300) at scale 1, the sight's centre lands at
                    // (484, 410).
                    boat.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 16.0F
                            - boat.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 110.0F + y - boat.getHeight() / 2.0F));
                    boarTrail.addAction(Actions.moveTo(ScreenScale.scaleX() * 6.0F + x
                            - boarTrail.getWidth() / 2.0F,
                            y + ScreenScale.scaleY() * 120.0F - boarTrail.getHeight() / 2.0F));
                    animAm.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 5.0F
                            - animAm.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 155.0F - animAm.getHeight() / 2.0F));
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Acts only for the press that set countLabel to 2. Setting 0 blocks a new aim
                // until the 0.2 s runnable runs, and levelLabel 1 tells updateLevel that a release
                // is waiting to be judged.
                if (countLabel.value == 2L) {
                    countLabel.value = 0L;
                    levelLabel.value = 1L;

                    // Each release builds a new top wall and six new wall blocks 10 scaled units
                    // left of buildLevel's positions, and adds them above everything already on
                    // the stage.
                    wallL = new Block(1150.0F, 50.0F, true);
                    wallL.setImage(Assets.imgNegro, false);
                    wallL.setPosition(0.0F, ScreenScale.scaleY() * 595.0F - wallL.getHeight() / 2.0F);
                    LevelScreen4.this.getStage().addActor(wallL);
                    wallM = new Block(50.0F, 600.0F, true);
                    wallM.setImage(Assets.imgNegro, false);
                    wallM.setPosition(ScreenScale.scaleX() * 620.0F - wallM.getWidth() / 2.0F, 0.0F);
                    LevelScreen4.this.getStage().addActor(wallM);
                    wallN = new Block(50.0F, 600.0F, true);
                    wallN.setImage(Assets.imgNegro, false);
                    wallN.setPosition(ScreenScale.scaleX() * 660.0F - wallN.getWidth() / 2.0F, 0.0F);
                    LevelScreen4.this.getStage().addActor(wallN);
                    wallO = new Block(350.0F, 600.0F, true);
                    wallO.setImage(Assets.imgNegro, false);
                    wallO.setPosition(ScreenScale.scaleX() * 860.0F - wallO.getWidth() / 2.0F, 0.0F);
                    LevelScreen4.this.getStage().addActor(wallO);
                    wallP = new Block(307.0F, 600.0F, true);
                    wallP.setImage(Assets.imgNegro, false);
                    wallP.setPosition(ScreenScale.scaleX() * 442.0F - wallP.getWidth() / 2.0F, 0.0F);
                    LevelScreen4.this.getStage().addActor(wallP);
                    wallQ = new Block(80.0F, 600.0F, true);
                    wallQ.setImage(Assets.imgNegro, false);
                    wallQ.setPosition(ScreenScale.scaleX() * 248.0F - wallQ.getWidth() / 2.0F, 0.0F);
                    LevelScreen4.this.getStage().addActor(wallQ);
                    wallR = new Block(215.0F, 600.0F, true);
                    wallR.setImage(Assets.imgNegro, false);
                    wallR.setPosition(ScreenScale.scaleX() * 100.0F - wallR.getWidth() / 2.0F, 0.0F);
                    LevelScreen4.this.getStage().addActor(wallR);

                    // A 1 by 1 marker at a fixed point of the panel, 476 right and 157 up from its
                    // corner; with the panel corner at (25, 250) at scale 1, that is about (501,
                    // 407). Only this local variable refers to it.
                    ScrollingActor impact = new ScrollingActor(1.0F, 1.0F, true);
                    impact.setImage(Assets.imgNegro, true);
                    impact.setY(bigPanel.getY() + ScreenScale.scaleY() * 157.0F - impact.getHeight() / 2.0F);
                    impact.setX(bigPanel.getX() + ScreenScale.scaleX() * 476.0F - impact.getWidth() / 2.0F);
                    LevelScreen4.this.getStage().addActor(impact);

                    // The sight is hidden for the shot, and boarTrail is replaced at the same
                    // panel point as impact, so the next updateLevel frames hand hunt.step an
                    // actor at the spot the panel was aimed.
                    boat.remove();
                    boarTrail.remove();
                    boarTrail = new ScrollingActor(1.0F, 1.0F, true);
                    boarTrail.setImage(Assets.imgNegro, false);
                    boarTrail.setY(bigPanel.getY() + ScreenScale.scaleY() * 157.0F - boarTrail.getHeight() / 2.0F);
                    boarTrail.setX(bigPanel.getX() + ScreenScale.scaleX() * 476.0F - boarTrail.getWidth() / 2.0F);
                    LevelScreen4.this.getStage().addActor(boarTrail);

                    // 0.2 s after the release, this runnable restores the aiming state; levelLabel
                    // stays 1 only until it runs.
                    animAm.addAction(Actions.sequence(Actions.delay(0.2F),
                            Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            wallL = new Block(1150.0F, 50.0F, true);
                            wallL.setImage(Assets.imgNegro, false);
                            wallL.setPosition(0.0F, ScreenScale.scaleY() * 595.0F - wallL.getHeight() / 2.0F);
                            LevelScreen4.this.getStage().addActor(wallL);

                            // Re-enables the next press and ends the release window that
                            // updateLevel reports to the hunt.
                            countLabel.value = 1L;
                            levelLabel.value = 0L;

                            // Re-adding the figure and then floorStrip lifts both above the walls
                            // just added, with the strip still over the figure.
                            animAm.remove();
                            LevelScreen4.this.getStage().addActor(animAm);

                            floorStrip.remove();
                            LevelScreen4.this.getStage().addActor(floorStrip);

                            // The sight is rebuilt at (465, 455) scaled, higher than the 210 used
                            // by the intro and the reload.
                            boat.remove();
                            boat = new BoundedScroller(65.0F, 65.0F, true);
                            boat.setAnimation(Assets.animMira, true, true);
                            boat.setPosition(ScreenScale.scaleX() * 465.0F - boat.getWidth() / 2.0F,
                                    ScreenScale.scaleY() * 455.0F - boat.getHeight() / 2.0F);
                            LevelScreen4.this.getStage().addActor(boat);

                            // The panel is rebuilt at its starting spot and boarTrail is sent back
                            // to (-100, -100) scaled, so the actor passed to hunt.step is out of
                            // view again until the next release.
                            bigPanel.remove();
                            bigPanel = new ScrollingActor(1020.0F, 520.0F, true);
                            bigPanel.setAnimation(Assets.animPantalla, true, true);
                            bigPanel.setPosition(ScreenScale.scaleX() * 500.0F - bigPanel.getWidth() / 2.0F,
                                    ScreenScale.scaleY() * 305.0F - bigPanel.getHeight() / 2.0F);
                            LevelScreen4.this.getStage().addActor(bigPanel);

                            boarTrail.remove();
                            boarTrail = new ScrollingActor(1.0F, 1.0F, true);
                            boarTrail.setImage(Assets.imgNegro, false);
                            boarTrail.setPosition(ScreenScale.scaleX() * -100.0F - boarTrail.getWidth() / 2.0F,
                                    ScreenScale.scaleY() * -100.0F - boarTrail.getHeight() / 2.0F);
                            LevelScreen4.this.getStage().addActor(boarTrail);

                            // The new panel needs its own drag handler, which moves animAm,
                            // boarTrail and boat by the same per-event offset as the panel.
                            bigPanel.addListener(new DragListener() {
                                @Override
                                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                    bigPanel.moveBy(ScreenScale.scaleX() * 35.0F + x
                                            - bigPanel.getWidth() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - bigPanel.getHeight() / 2.0F);
                                    animAm.moveBy(ScreenScale.scaleX() * 35.0F + x
                                            - bigPanel.getWidth() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - bigPanel.getHeight() / 2.0F);
                                    boarTrail.moveBy(ScreenScale.scaleX() * 35.0F + x
                                            - bigPanel.getWidth() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - bigPanel.getHeight() / 2.0F);
                                    boat.moveBy(x + ScreenScale.scaleX() * 35.0F
                                            - bigPanel.getWidth() / 2.0F,
                                            y + ScreenScale.scaleY() * 210.0F - bigPanel.getHeight() / 2.0F);
                                }
                            });

                            // Scores a pending hit by tier: 2 gives 5, 3 gives 10, and so on up to
                            // 25 for 6, that is 5 times (tier - 1). Only tiers 2 to 6 clear the
                            // flag; any other tier scores nothing and leaves it at 1.
                            if (hiddenCount2.value == 1L) {
                                if (hiddenCount.value == 2L) {
                                    bonusLabel.value += 5L;
                                    hiddenCount2.value = 0L;
                                }
                                if (hiddenCount.value == 3L) {
                                    bonusLabel.value += 10L;
                                    hiddenCount2.value = 0L;
                                }
                                if (hiddenCount.value == 4L) {
                                    bonusLabel.value += 15L;
                                    hiddenCount2.value = 0L;
                                }
                                if (hiddenCount.value == 5L) {
                                    bonusLabel.value += 20L;
                                    hiddenCount2.value = 0L;
                                }
                                if (hiddenCount.value == 6L) {
                                    bonusLabel.value += 25L;
                                    hiddenCount2.value = 0L;
                                }
                                // The score rises 0.2 s after the bonus, about 0.4 s after the
                                // release and so before the 0.5 s end check; it reads hiddenCount
                                // when it runs, not the value seen here.
                                animAm.addAction(Actions.sequence(Actions.delay(0.2F),
                                        Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (hiddenCount.value == 2L) {
                                            boxEnemy.value += 5L;
                                        }
                                        if (hiddenCount.value == 3L) {
                                            boxEnemy.value += 10L;
                                        }
                                        if (hiddenCount.value == 4L) {
                                            boxEnemy.value += 15L;
                                        }
                                        if (hiddenCount.value == 5L) {
                                            boxEnemy.value += 20L;
                                        }
                                        if (hiddenCount.value == 6L) {
                                            boxEnemy.value += 25L;
                                        }
                                    }
                                })));
                            }
                            // At four or fewer bullets the reload button is shown, and remove
                            // followed by add keeps a single copy on top. After the intro's six,
                            // the second judged shot brings ammo to 4.
                            if (ammoLabel.value <= 4L) {
                                reloadButton.remove();
                                LevelScreen4.this.getStage().addActor(reloadButton);
                            }
                            // With the magazine empty, countLabel 20 overrides the 1 set above and
                            // holds off aiming until the reload chain sets it back to 1. The panel
                            // is swapped for a zero-sized one parked far off screen.
                            if (ammoLabel.value == 0L) {
                                reloadButton.remove();
                                LevelScreen4.this.getStage().addActor(reloadButton);
                                boat.remove();
                                bigPanel.remove();
                                countLabel.value = 20L;
                                bigPanel = new ScrollingActor(0.0F, 0.0F, false);
                                bigPanel.setPosition(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F);
                                // 0.4 s later the figure switches to another animation pair.
                                animAm.addAction(Actions.sequence(Actions.delay(0.4F),
                                        Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        animAm.setAnimations(Assets.animPara0, true,
                                                Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));

                    // Runs 0.5 s after the release, after the roughly 0.4 s score update, so the
                    // misses and score checks below see this shot.
                    backButton.addAction(Actions.sequence(Actions.delay(0.5F),
                            Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // With two or fewer misses left, exitPanel is raised to the top.
                            if (flagFail.value <= 2L) {
                                exitPanel.remove();
                                LevelScreen4.this.getStage().addActor(exitPanel);
                            }
                            // Loss below zero misses: aiming is turned off, the panel is parked,
                            // the figure and sight are removed, and the overlay is raised with
                            // score and misses re-added above it so they stay visible.
                            if (flagFail.value <= -1L) {
                                countLabel.value = 0L;
                                bigPanel.remove();
                                animAm.remove();
                                boat.remove();
                                bigPanel = new ScrollingActor(0.0F, 0.0F, false);
                                bigPanel.setPosition(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F);
                                backButton.remove();
                                LevelScreen4.this.getStage().addActor(backButton);
                                boxEnemy.remove();
                                flagFail.remove();
                                LevelScreen4.this.getStage().addActor(boxEnemy);
                                LevelScreen4.this.getStage().addActor(flagFail);
                                // The overlay fades from transparent to full over 1.5 s and then
                                // the result text appears; frame then waits 2 s and fades in over
                                // 0.9 s, about 4.4 s in all before the screen switches.
                                backButton.addAction(Actions.sequence(Actions.delay(0.0F),
                                        Actions.sequence(Actions.alpha(0.0F),
                                        Actions.fadeIn(1.5F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A new label rather than the one removed in the intro; it
                                        // uses bigFont from loadAssets.
                                        objectiveLabel = new Label(bigFont, 0.0F, 0.0F, false);
                                        objectiveLabel.setPosition(ScreenScale.scaleX() * 270.0F
                                                - objectiveLabel.getWidth() / 2.0F,
                                                ScreenScale.scaleY() * 400.0F - objectiveLabel.getHeight() / 2.0F);
                                        objectiveLabel.setText("Demasiados fallos");
                                        LevelScreen4.this.getStage().addActor(objectiveLabel);
                                        frame.remove();
                                        LevelScreen4.this.getStage().addActor(frame);
                                        frame.addAction(Actions.sequence(Actions.delay(2.0F),
                                                Actions.sequence(Actions.alpha(0.0F),
                                                Actions.fadeIn(0.9F),
                                                Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Switches to MapScreen with the same navigator,
                                                // then stops and disposes all five sounds this
                                                // screen created.
                                                LevelScreen4.this.getGame()
                                                        .setScreen(new MapScreen(LevelScreen4.this.getGame(), "",
                                                        screenListener));
                                                shotSound.stop();
                                                shotSound.dispose();
                                                rapidFireSound.stop();
                                                rapidFireSound.dispose();
                                                squealSound.stop();
                                                squealSound.dispose();
                                                shotSound2.stop();
                                                shotSound2.dispose();
                                                extraPointsSound.stop();
                                                extraPointsSound.dispose();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            // Win at 580 points or more: the reload button and aiming are removed,
                            // the panel is parked, and the figure is set back to its idle
                            // animation.
                            if (boxEnemy.value >= 580L) {
                                reloadButton.remove();
                                countLabel.value = 0L;
                                bigPanel.remove();
                                boat.remove();
                                bigPanel = new ScrollingActor(0.0F, 0.0F, false);
                                bigPanel.setPosition(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F);
                                animAm.setAnimations(Assets.animParado1, true,
                                        Assets.animParado1, true, false);
                                // The result text goes on a new label, then score and misses are
                                // re-added above the overlay that is about to fade in.
                                objectiveLabel = new Label(bigFont, 0.0F, 0.0F, false);
                                objectiveLabel.setPosition(ScreenScale.scaleX() * 350.0F - objectiveLabel.getWidth() / 2.0F,
                                        ScreenScale.scaleY() * 350.0F - objectiveLabel.getHeight() / 2.0F);
                                objectiveLabel.setText("Nivel superado");
                                LevelScreen4.this.getStage().addActor(objectiveLabel);
                                boxEnemy.remove();
                                flagFail.remove();
                                LevelScreen4.this.getStage().addActor(boxEnemy);
                                LevelScreen4.this.getStage().addActor(flagFail);
                                backButton.remove();
                                LevelScreen4.this.getStage().addActor(backButton);
                                // Stores 7 under the key "cazagua"; flush writes the preferences
                                // out now rather than leaving the change pending.
                                preferences.putLong("cazagua", 7L);
                                preferences.flush();
                                // After a 2 s wait and a 0.9 s fade, 2.9 s in all, the bonus total
                                // is cleared, the screen switches to MapScreen, and this screen's
                                // sounds are stopped and disposed.
                                backButton.addAction(Actions.sequence(Actions.delay(2.0F),
                                        Actions.sequence(Actions.alpha(0.0F),
                                        Actions.fadeIn(0.9F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        bonusLabel.value = 0L;
                                        LevelScreen4.this.getGame().setScreen(new MapScreen(LevelScreen4.this.getGame(), "", screenListener));
                                        shotSound.stop();
                                        shotSound.dispose();
                                        rapidFireSound.stop();
                                        rapidFireSound.dispose();
                                        squealSound.stop();
                                        squealSound.dispose();
                                        shotSound2.stop();
                                        shotSound2.dispose();
                                        extraPointsSound.stop();
                                        extraPointsSound.dispose();
                                    }
                                }))));
                            }
                        }
                    })));
                }
            }
        });
    }
}
