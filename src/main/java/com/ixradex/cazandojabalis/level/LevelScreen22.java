/*
 * Runs one shooting level on a libGDX stage. The level has a fixed scene of backdrops and HUD
 * counters, and a sight made of boar, chestActor, dialogue and boarShadow that moves together when
 * dragged. Pressing aims and releasing fires. The value fields of the labels double as shared
 * state: collectFlag gates aiming, fastHazard marks the window in which a released shot is judged,
 * and failCounter, dialog and scoreCounter hold ammo, misses left and score. Each frame
 * updateScene lets hunt.step judge the shot, while timed actions award points, reload, and leave
 * for MapScreen on a win or a loss.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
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
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.actors.*;

/**
 * Implements Listener so the Navigator passed to the constructor can call onEvent, onShow and
 * onHide on this screen once setListener(this) has run.
 */
public class LevelScreen22 extends BaseScreen implements Listener {



    Block extraBlock;
    ScrollingActor tileA;
    ScrollingActor levelThreeButton;

    ScrollingActor tileS;




    Block bonusSprite2;
    Block bowIcon;
    Block panelG4;



    Block sandIcon;
    Block dustIcon;
    Block mistIcon;

    Block stoneIcon;
    Block woodIcon;
    Block ironIcon;


    /**
     * The order of calls matters. loadAssets creates fontHandle, fadeOverlay and failBanner, which
     * the next steps use. buildLevelObjects creates the slot blocks that playOpeningSequence
     * attaches listeners to, so swapping those two calls throws a NullPointerException. buildLevel
     * then adds dialogue, blackBar and the overlays above the scenery, and addShootingListener
     * comes last. The slot listeners read boar, chestActor and dialogue only when input arrives,
     * so building those after playOpeningSequence does not fail.
     */
    public LevelScreen22(Game game, String desc, Navigator listener) {
        super(game, desc);
        loadAssets();
        buildLevelObjects();
        playOpeningSequence();
        buildLevel();
        addShootingListener();

        // The Navigator is kept so both exit paths can hand it on to the new MapScreen.
        // setListener(this) routes its events to onEvent.
        screenListener = listener;
        screenListener.setListener(this);
    }

    /**
     * Hands its three arguments unchanged to the inherited moveAction and returns what that
     * builds.
     */
    private MoveToAction createPanel(float width, float height, float alpha) {
        return moveAction(width, height, alpha);
    }

	Block hudBar;
	/**
	 * Replaced by a new instance in several callbacks, so every listener reads this field when an
	 * event arrives instead of holding one actor.
	 */
	ScrollingActor boar;
	ScrollingActor boarShadow;
	/**
	 * The sight marker; it is rebuilt or removed on each release, reload and level end, just as
	 * boar is.
	 */
	BoundedScroller chestActor;
	BoundedMover dialogue;
	ScrollingActor creditsButton;
	/**
	 * Full-screen black block kept transparent until a loss or win chain fades it in.
	 */
	Block fadeOverlay;
	Sound screamSound;
	Sound shootSound;
	Sound fastSound;
	Sound extraPunchSound;
	Sound shootSound2;
	/**
	 * Preferences store named "cazagua", opened in buildLevelObjects and written only when the
	 * level is cleared.
	 */
	private Preferences saveManager;
	/**
	 * Set to 1 by updateScene on a hit. The release callback awards points while it is 1 and
	 * clears it only for tiers 2 to 6.
	 */
	private CountLabel enemyLow;
	/**
	 * Gates touch input: 1 lets a press aim, 2 lets a release fire, and 0 or 20 makes both halves
	 * of the stage listener ignore touches.
	 */
	private CountLabel collectFlag;
	/**
	 * Holds the hit tier taken from hunt.tier(); the scoring code maps tiers 2 to 6 to points.
	 */
	private CountLabel enemyDeep;
	/**
	 * Receives the points of a hit at once, and is reset to 0 just before the cleared level
	 * leaves.
	 */
	private ScoreLabel bouncer;
	/**
	 * Replaced by a new Label carrying the result text when the level is won or lost.
	 */
	private Label goalLabel;
	private BitmapFont fontHandle;
	/**
	 * Misses left: starts at 5, loses 1 per miss and gains 2 per onEvent call. At 2 or fewer
	 * exitSign is lifted to the top, and at -1 or fewer the level is lost.
	 */
	private MissesLabel dialog;
	/**
	 * Starts at 28 and is 1 only between a release and the callback 0.2 s later that sets it to 0;
	 * updateScene passes the test "equals 1" to hunt.step.
	 */
	private LevelLabel fastHazard;
	/**
	 * The score the win check compares with 1650; it receives the same points as bouncer, about
	 * 0.2 s later.
	 */
	private BonusLabel scoreCounter;
	/**
	 * Ammo: 0 at start, set to 6 by the intro and reload chains, and lowered by 1 for each shot
	 * updateScene resolves.
	 */
	private AmmoLabel failCounter;
	Block failBanner;
	Block lowAmmoWarning;
	Block mudIcon;
	Block blackBar;
	Block flowerIcon;
	Block berryIcon;
	Block axeIcon;
	Block fishIcon;
	Block exitSign;
	Block maskTop;
	Block maskCenterLeft;
	Block maskCenterRight;
	Block maskRight;
	Block maskMiddle;
	Block maskLeft;
	Block maskFarLeft;
	public Navigator screenListener;
	Block heartIcon;
	Block ceilingBanner;
	Block firstSlot;
	Block boarIcon;
	Block hunterIcon;
	Block arrowIcon;
	Block ledgeMedium;
	Block fourthSlot;
	Block bulletIcon;
	Block ledgeTall;
	Block bushIcon;
	Block ledgeMid;
	Block cloudIcon;
	Block ledgeEnd;
	Block buttonPanel;
	Block keyIcon;
	/**
	 * Reassigned once per overlay in loadAssets, so after that method it refers only to the action
	 * given to failBanner.
	 */
	AlphaAction sharedOffset;
	Block ceiling;
	Block grassIcon;
	Block farRightWall;
	Block centerWall;
	Block fireIcon;
	Block farLeftWall;
	Block windIcon;
	private GroupLabel crawlerLarge;
	private BonusLabel coinMeter;
	private BitmapFont smallFont;
	Block bridgeLeft;
	Block headerLabel;
	Block titleLabel;
	Block overlayBar;
	Block timerLabel;
	Block lifeLabel;
	Block ammoLabel;
	Block coinLabel;
	Block healthBar;
	Block staminaBar;
	Block shotCounter;
	Block levelLabel;
	Block menuButtonWidget;
	Block pauseButtonWidget;
	Block soundButtonWidget;
	Block musicButtonWidget;
	Block backButtonWidget;
	Block nextButtonWidget;
	Block exitButtonWidget;
	Block quitButtonWidget;
	Block helpButtonWidget;
	Block infoPanel;
	Block rankPanel;
	Block statsPanel;
	Block messagePanel;
	ScrollingActor treeSprite;
	ScrollingActor levelOneButton;
	ScrollingActor levelTwoButton;
	ScrollingActor flagSprite;
	ScrollingActor resumeButton;
	ScrollingActor levelFourButton;
	ScrollingActor levelFiveButton;
	ScrollingActor achievementButton;
	ScrollingActor leaderboardButton;
	ScrollingActor shopButton;
	ScrollingActor inventoryButton;
	ScrollingActor mapButton;
	ScrollingActor questButton;
	ScrollingActor profileButton;
	ScrollingActor friendsButton;
	ScrollingActor mailButton;
	ScrollingActor chatButton;
	ScrollingActor settingsButton;
	ScrollingActor languageButton;
	ScrollingActor rockSprite;
	ScrollingActor fullscreenButton;
	ScrollingActor hintButton;
	ScrollingActor skipButton;
	ScrollingActor confirmButton;
	ScrollingActor cancelButton;
	ScrollingActor closeButton;
	ScrollingActor keySprite;
	ScrollingActor ladderSprite;
	ScrollingActor platformSprite;
	ScrollingActor arrowLeftButton;
	ScrollingActor restartButton;
	ScrollingActor helpIconButton;
	ScrollingActor arrowRightButton;
	ScrollingActor bonusSprite;
	ScrollingActor bushSprite;
	Block backdrop;
	Block opponent3;
	Block blackPanel;
	Block opponent4;
	Block innerWall;


	/**
	 * Builds every actor for the level. The direct getStage().addActor calls run in this order:
	 * boarShadow, blackPanel, dialogue, blackBar, fadeOverlay, failBanner. The walls, chestActor
	 * and bridgeLeft only reach the stage from the delayed callback.
	 */
	private void buildLevel() {
		// These 35 by 35 blocks are not added to the stage in this method.
		opponent3 = new Block(35, 35, false);
		opponent4 = new Block(35, 35, false);
		berryIcon = new Block(35, 35, false);
		fishIcon = new Block(35, 35, false);
		bridgeLeft = new Block(35, 35, false);
		grassIcon = new Block(35, 35, false);
		// buildLevel runs after buildLevelObjects, so this replaces the 215 by 600 block built
		// there, and the delayed callback below adds this 35 by 35 block to the stage under the
		// name windIcon.
		windIcon = new Block(35, 35, false);
		sandIcon = new Block(35, 35, false);
		dustIcon = new Block(35, 35, false);
		mistIcon = new Block(35, 35, false);
		stoneIcon = new Block(35, 35, false);
		woodIcon = new Block(35, 35, false);
		ironIcon = new Block(35, 35, false);
		headerLabel = new Block(35, 35, false);
		titleLabel = new Block(35, 35, false);
		overlayBar = new Block(35, 35, false);
		timerLabel = new Block(35, 35, false);
		lifeLabel = new Block(35, 35, false);
		ammoLabel = new Block(35, 35, false);
		coinLabel = new Block(35, 35, false);
		healthBar = new Block(35, 35, false);
		staminaBar = new Block(35, 35, false);
		shotCounter = new Block(35, 35, false);
		levelLabel = new Block(35, 35, false);
		pauseButtonWidget = new Block(35, 35, false);
		menuButtonWidget = new Block(35, 35, false);
		soundButtonWidget = new Block(35, 35, false);
		musicButtonWidget = new Block(35, 35, false);
		backButtonWidget = new Block(35, 35, false);
		nextButtonWidget = new Block(35, 35, false);
		exitButtonWidget = new Block(35, 35, false);
		quitButtonWidget = new Block(35, 35, false);
		helpButtonWidget = new Block(35, 35, false);
		infoPanel = new Block(35, 35, false);
		rankPanel = new Block(35, 35, false);
		statsPanel = new Block(35, 35, false);
		messagePanel = new Block(35, 35, false);
		// boar and chestActor start thousands of scaled units outside the visible area. Click
		// listeners added earlier can call remove() or moveTo on them before the intro callback
		// replaces both.
		boar = new ScrollingActor(0, 0, false);
		boar.setPosition(57300f * ScreenScale.scaleX(), -15300f * ScreenScale.scaleY());
		chestActor = new BoundedScroller(0, 0, false);
		chestActor.setPosition(57300f * ScreenScale.scaleX(), -15300f * ScreenScale.scaleY());
		creditsButton = new ScrollingActor(0, 0, false);
		creditsButton.setPosition(-7370f * ScreenScale.scaleX(), 9790f * ScreenScale.scaleY());
		keySprite = new ScrollingActor(0, 0, false);
		keySprite.setPosition(8300f * ScreenScale.scaleX(), 5300f * ScreenScale.scaleY());
		boarShadow = new ScrollingActor(1, 1, true);
		boarShadow.setImage(Assets.imgNegro, false);
		// For example, with scaleX 1.5 and getWidth() returning 2, x is −1·100·1.5 − 2/2 = −151.
		boarShadow.setPosition(-1 * (100f) * ScreenScale.scaleX() - boarShadow.getWidth() / 2, -1
				* (100f) * ScreenScale.scaleY() - boarShadow.getHeight() / 2);
		getStage().addActor(boarShadow);
		// Centred on scaled (550, 350) and added after everything from buildLevelObjects, so this
		// 1000 by 600 black block draws over those backdrops.
		blackPanel = new Block(1000, 600, true);
		blackPanel.setImage(Assets.imgNegro, false);
		blackPanel.setPosition(550 * ScreenScale.scaleX() - blackPanel.getWidth() / 2, 350
				* ScreenScale.scaleY() - blackPanel.getHeight() / 2);
		getStage().addActor(blackPanel);
		// None of these actors is added to the stage here. Each sits thousands of scaled units
		// from the origin, like the parked boar.
		bonusSprite = new ScrollingActor(0, 0, false);
		bonusSprite.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		flagSprite = new ScrollingActor(0, 0, false);
		flagSprite.setPosition(53400f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		resumeButton = new ScrollingActor(0, 0, false);
		resumeButton.setPosition(5300f * ScreenScale.scaleX(), -5500f * ScreenScale.scaleY());
		platformSprite = new ScrollingActor(0, 0, false);
		platformSprite.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		ladderSprite = new ScrollingActor(0, 0, false);
		ladderSprite.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		arrowLeftButton = new ScrollingActor(0, 0, false);
		arrowLeftButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		restartButton = new ScrollingActor(0, 0, false);
		restartButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		treeSprite = new ScrollingActor(0, 0, false);
		treeSprite.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		levelOneButton = new ScrollingActor(0, 0, false);
		levelOneButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		levelTwoButton = new ScrollingActor(0, 0, false);
		levelTwoButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		levelFourButton = new ScrollingActor(0, 0, false);
		levelFourButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		levelFiveButton = new ScrollingActor(0, 0, false);
		levelFiveButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		achievementButton = new ScrollingActor(0, 0, false);
		achievementButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		leaderboardButton = new ScrollingActor(0, 0, false);
		leaderboardButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		shopButton = new ScrollingActor(0, 0, false);
		shopButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		inventoryButton = new ScrollingActor(0, 0, false);
		inventoryButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		mapButton = new ScrollingActor(0, 0, false);
		mapButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		questButton = new ScrollingActor(0, 0, false);
		questButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		profileButton = new ScrollingActor(0, 0, false);
		profileButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		friendsButton = new ScrollingActor(0, 0, false);
		friendsButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		mailButton = new ScrollingActor(0, 0, false);
		mailButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		chatButton = new ScrollingActor(0, 0, false);
		chatButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		settingsButton = new ScrollingActor(0, 0, false);
		settingsButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		languageButton = new ScrollingActor(0, 0, false);
		languageButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		rockSprite = new ScrollingActor(0, 0, false);
		rockSprite.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		fullscreenButton = new ScrollingActor(0, 0, false);
		fullscreenButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		hintButton = new ScrollingActor(0, 0, false);
		hintButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		skipButton = new ScrollingActor(0, 0, false);
		skipButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		confirmButton = new ScrollingActor(0, 0, false);
		confirmButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		cancelButton = new ScrollingActor(0, 0, false);
		cancelButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		closeButton = new ScrollingActor(0, 0, false);
		closeButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		helpIconButton = new ScrollingActor(0, 0, false);
		helpIconButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		arrowRightButton = new ScrollingActor(0, 0, false);
		arrowRightButton.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		bushSprite = new ScrollingActor(0, 0, false);
		bushSprite.setPosition(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		// The 125 by 274 figure, centred on scaled (455, 155); the reload chain later moves it
		// back to this spot.
		dialogue = new BoundedMover(125, 137 * 2, true);
		dialogue.setPosition(455 * ScreenScale.scaleX() - dialogue.getWidth() / 2, 155
				* ScreenScale.scaleY() - dialogue.getHeight() / 2);
		dialogue.setAnimation(Assets.animParado1, true, true);
		// After 5 s switch the animation; 0.9 s later bring in the walls,
		// the draggable view with its marker and the moving block.
		dialogue.addAction(Actions.sequence(Actions.delay(5f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						// Five seconds after construction the figure switches to animBaja; the
						// nested action waits 0.9 s more, so the level becomes playable about 5.9
						// s in.
						dialogue.setAnimations(Assets.animBaja, true, Assets.animBaja, true, false);
						dialogue.addAction(Actions.sequence(Actions.delay(0.9f),
								Actions.run(new Runnable() {
									@Override
									public void run() {
										// fastHazard, goalLabel, failCounter and collectFlag are not assigned
										// in this method. They must be non-null by the time this
										// callback runs, or it throws a NullPointerException.
										fastHazard.remove();
										goalLabel.stop();
										// Together with collectFlag set to 1 and fastHazard set to
										// 0 further down, this puts the level into its ready
										// state: six shots, aiming allowed and no shot pending.
										failCounter.value = 6;
										dialogue.setAnimations(Assets.animParac, true,
												Assets.animParac, true, false);
										// These blocks are added long after dialogue, blackBar and
										// the two overlays, so they draw above all of them.
										getStage().addActor(farRightWall);
										getStage().addActor(mudIcon);
										getStage().addActor(windIcon);
										getStage().addActor(centerWall);
										getStage().addActor(fireIcon);
										getStage().addActor(farLeftWall);
										boar.remove();
										boar = new ScrollingActor(1020, 520, true);
										boar.setAnimation(Assets.animPantalla, true, true);
										boar.setPosition(500 * ScreenScale.scaleX() - boar.getWidth() / 2,
												305 * ScreenScale.scaleY() - boar.getHeight() / 2);
										// chestActor is added before boar, so the 1020 by 520 boar
										// draws above the 65 by 65 marker.
										chestActor = new BoundedScroller(65, 65, true);
										chestActor.setAnimation(Assets.animMira, true, true);
										chestActor.setPosition(465 * ScreenScale.scaleX() - chestActor.getWidth() / 2,
												220 * ScreenScale.scaleY() - chestActor.getHeight() / 2);
										getStage().addActor(chestActor);
										getStage().addActor(boar);
										boar.addListener(new DragListener() {
											@Override
											public void touchDragged(InputEvent actor,
													float x, float y, int pointer) {
												// Reads the boar field when the drag event arrives,
												// so it acts on whichever boar is current then, not
												// on the one built at the start of the method. All
												// four actors get the same point. For example, with
												// scaleX and scaleY of 1, x 100, y 50, and getWidth() and
												// getHeight() returning 1020 and 520, the point is
												// (35+100−510, 210+50−260) = (−375, 0).
												boar.moveBy(35 * ScreenScale.scaleX() + x - boar.getWidth() / 2,
														210 * ScreenScale.scaleY() + y - boar.getHeight() / 2);
												dialogue.moveBy(35 * ScreenScale.scaleX() + x - boar.getWidth() / 2,
														210 * ScreenScale.scaleY() + y - boar.getHeight() / 2);
												boarShadow.moveBy(35 * ScreenScale.scaleX() + x - boar.getWidth() / 2,
														210 * ScreenScale.scaleY() + y - boar.getHeight() / 2);
												chestActor.moveBy(x + 35 * ScreenScale.scaleX() - boar.getWidth() / 2,
														y + 210 * ScreenScale.scaleY() - boar.getHeight() / 2);
											}
										});
										// From here a press on the stage starts aiming.
										collectFlag.value = 1;
										fastHazard.value = 0;
										bridgeLeft = new Block(5, 5, true);
										bridgeLeft.setImage(Assets.imgNegro, false);
										// Only the x values of bridgeLeft are multiplied by a
										// scale factor; its y values of -200 and 100 are used as
										// they are.
										bridgeLeft.setPosition(-200 * ScreenScale.scaleX() - bridgeLeft.getWidth() / 2,
												-200);
										// A moveTo with duration 0 completes on the first frame it
										// acts, so the block jumps straight to scaled x 300.
										bridgeLeft.addAction(Actions.moveTo(
												300 * ScreenScale.scaleX() - bridgeLeft.getWidth() / 2,
												100, 0));
										getStage().addActor(bridgeLeft);
									}
								})));
					}
				})));
		// Actors added later draw on top, so the order here puts blackBar, then fadeOverlay, then
		// failBanner above dialogue. The two overlays stay invisible until a fade chain runs
		// fadeIn on them.
		getStage().addActor(dialogue);
		// A 1300 by 70 black strip along the bottom edge, starting at the origin.
		blackBar = new Block(1300, 70, true);
		blackBar.setImage(Assets.imgNegro, true);
		blackBar.setPosition(0, 0);
		getStage().addActor(blackBar);
		getStage().addActor(fadeOverlay);
		getStage().addActor(failBanner);
	}

	/**
	 * Adds the one stage-wide ClickListener that turns a press into aiming and a release into a
	 * shot. The listener sits on the stage root, so touches on any actor bubble up to it. The
	 * release half acts only when collectFlag is 2, and only a press while collectFlag is 1 sets
	 * that, so a release without an aimed press does nothing.
	 */
	private void addShootingListener() {
		getStage().addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// First touch: aim at the touched point
				if (collectFlag.value == 1L) {
					collectFlag.value = 2L;
					// The sequence's zero-duration moveTo and the standalone moveTo below both
					// finish in the next frame, in the order added, so the later one decides
					// chestActor's position. scaleTo(1.4) runs a frame after that, because a
					// sequence moves to its next action only on the following frame.
					chestActor.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX()
							* 665.0F - chestActor.getWidth() / 2.0F,
							ScreenScale.scaleY() * 220.0F - chestActor.getHeight() / 2.0F, 0.0F),
							Actions.scaleTo(1.4F, 1.4F, 0.0F)));
					createPanel(x, y, 0.0F);
					// At scale 1, with a press at x 300 and y 200, boar goes to (335, 410),
					// chestActor to (284, 310), boarShadow to (306, 320) and dialogue to (295,
					// 155), each less half of that actor's own width and height. dialogue's y
					// never depends on the press.
					boar.addAction(Actions.moveTo(ScreenScale.scaleX() * 35.0F + x
							- boar.getWidth() / 2.0F,
							ScreenScale.scaleY() * 210.0F + y - boar.getHeight() / 2.0F));
					chestActor.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 16.0F
							- chestActor.getWidth() / 2.0F,
							ScreenScale.scaleY() * 110.0F + y - chestActor.getHeight() / 2.0F));
					boarShadow.addAction(Actions.moveTo(ScreenScale.scaleX() * 6.0F + x
							- boarShadow.getWidth() / 2.0F,
							y + ScreenScale.scaleY() * 120.0F - boarShadow.getHeight() / 2.0F));
					dialogue.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 5.0F
							- dialogue.getWidth() / 2.0F,
							ScreenScale.scaleY() * 155.0F - dialogue.getHeight() / 2.0F));
				}
				// Returning true keeps this listener as the receiver of the matching touchUp,
				// which is where the shot is fired.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Release: fire the shot and mask the view while it resolves
				if (collectFlag.value == 2L) {
					// collectFlag 0 blocks a new aim until the callback 0.2 s later sets it back
					// to 1. fastHazard 1 opens the window in which updateScene lets hunt.step
					// judge the shot.
					collectFlag.value = 0L;
					fastHazard.value = 1L;
					// maskTop repeats the ceiling strip. The six columns repeat the widths of the
					// wall blocks built in buildLevelObjects, each centred 10 scaled units further
					// left: 620 against 630, 660 against 670, 860 against 870, 442 against 452,
					// 248 against 258, and 100 against 110.
					maskTop = new Block(1150.0F, 50.0F, true);
					maskTop.setTexture(Assets.imgNegro, false);
					maskTop.setPosition(0.0F, ScreenScale.scaleY() * 595.0F - maskTop.getHeight() / 2.0F);
					getStage().addActor(maskTop);
					maskCenterLeft = new Block(50.0F, 600.0F, true);
					maskCenterLeft.setTexture(Assets.imgNegro, false);
					maskCenterLeft.setPosition(ScreenScale.scaleX() * 620.0F - maskCenterLeft.getWidth() / 2.0F, 0.0F);
					getStage().addActor(maskCenterLeft);
					maskCenterRight = new Block(50.0F, 600.0F, true);
					maskCenterRight.setTexture(Assets.imgNegro, false);
					maskCenterRight.setPosition(ScreenScale.scaleX() * 660.0F - maskCenterRight.getWidth() / 2.0F, 0.0F);
					getStage().addActor(maskCenterRight);
					maskRight = new Block(350.0F, 600.0F, true);
					maskRight.setTexture(Assets.imgNegro, false);
					maskRight.setPosition(ScreenScale.scaleX() * 860.0F - maskRight.getWidth() / 2.0F, 0.0F);
					getStage().addActor(maskRight);
					maskMiddle = new Block(307.0F, 600.0F, true);
					maskMiddle.setTexture(Assets.imgNegro, false);
					maskMiddle.setPosition(ScreenScale.scaleX() * 442.0F - maskMiddle.getWidth() / 2.0F, 0.0F);
					getStage().addActor(maskMiddle);
					maskLeft = new Block(80.0F, 600.0F, true);
					maskLeft.setTexture(Assets.imgNegro, false);
					maskLeft.setPosition(ScreenScale.scaleX() * 248.0F - maskLeft.getWidth() / 2.0F, 0.0F);
					getStage().addActor(maskLeft);
					maskFarLeft = new Block(215.0F, 600.0F, true);
					maskFarLeft.setTexture(Assets.imgNegro, false);
					maskFarLeft.setPosition(ScreenScale.scaleX() * 100.0F - maskFarLeft.getWidth() / 2.0F, 0.0F);
					getStage().addActor(maskFarLeft);
					// Both 1x1 blocks are placed at boar's corner plus scaled (476, 157). At scale
					// 1, if boar rests at (-10, 45) with getWidth() 1020 and getHeight() 520, they
					// land at (465.5, 201.5). boarShadow rebuilt here is the actor updateScene
					// hands to hunt.step while the window is open.
					creditsButton = new ScrollingActor(1.0F, 1.0F, true);
					creditsButton.setTexture(Assets.imgNegro, true);
					creditsButton.setY(boar.getY() + ScreenScale.scaleY() * 157.0F - creditsButton.getHeight() / 2.0F);
					creditsButton.setX(boar.getX() + ScreenScale.scaleX() * 476.0F - creditsButton.getWidth() / 2.0F);
					getStage().addActor(creditsButton);
					chestActor.remove();
					boarShadow.remove();
					boarShadow = new ScrollingActor(1.0F, 1.0F, true);
					boarShadow.setTexture(Assets.imgNegro, false);
					boarShadow.setY(boar.getY() + ScreenScale.scaleY() * 157.0F - boarShadow.getHeight() / 2.0F);
					boarShadow.setX(boar.getX() + ScreenScale.scaleX() * 476.0F - boarShadow.getWidth() / 2.0F);
					getStage().addActor(boarShadow);
					// 0.2 s after release the sight is rebuilt at rest. The same nested timing
					// also schedules the delayed score addition.
					dialogue.addAction(Actions.sequence(Actions.delay(0.2F),
							Actions.run(new Runnable() {
						@Override
						public void run() {
							// The masks added at release are not removed here; the re-adds below
							// lift dialogue, blackBar, chestActor, boar and boarShadow above them.
							maskTop = new Block(1150.0F, 50.0F, true);
							maskTop.setTexture(Assets.imgNegro, false);
							maskTop.setPosition(0.0F, ScreenScale.scaleY() * 595.0F - maskTop.getHeight() / 2.0F);
							getStage().addActor(maskTop);
							// These reopen aiming and close the judging window. At zero ammo the
							// branch further down then overrides collectFlag with 20.
							collectFlag.value = 1L;
							fastHazard.value = 0L;
							// Removing an actor and adding it again puts it at the end of the
							// stage's children, which is the top of the draw order.
							dialogue.remove();
							getStage().addActor(dialogue);
							blackBar.remove();
							getStage().addActor(blackBar);
							chestActor.remove();
							// New instances replace chestActor, boar and boarShadow. A drag
							// listener belongs to one actor, so the new boar gets its own listener
							// just below.
							chestActor = new BoundedScroller(65.0F, 65.0F, true);
							chestActor.setTexture(Assets.animMira, true, true);
							chestActor.setPosition(ScreenScale.scaleX() * 465.0F - chestActor.getWidth() / 2.0F,
									ScreenScale.scaleY() * 220.0F - chestActor.getHeight() / 2.0F);
							getStage().addActor(chestActor);
							boar.remove();
							boar = new ScrollingActor(1020.0F, 520.0F, true);
							boar.setTexture(Assets.animPantalla, true, true);
							boar.setPosition(ScreenScale.scaleX() * 500.0F - boar.getWidth() / 2.0F,
									ScreenScale.scaleY() * 305.0F - boar.getHeight() / 2.0F);
							getStage().addActor(boar);
							boarShadow.remove();
							boarShadow = new ScrollingActor(1.0F, 1.0F, true);
							boarShadow.setTexture(Assets.imgNegro, false);
							// boarShadow returns to scaled (-100, -100), its starting spot in
							// buildLevel.
							boarShadow.setPosition(ScreenScale.scaleX() * -100.0F - boarShadow.getWidth() / 2.0F,
									ScreenScale.scaleY() * -100.0F - boarShadow.getHeight() / 2.0F);
							getStage().addActor(boarShadow);
							boar.addListener(new DragListener() {
								@Override
								public void touchDragged(InputEvent event, float x, float y, int pointer) {
									boar.moveBy(ScreenScale.scaleX() * 35.0F + x - boar.getWidth() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - boar.getHeight() / 2.0F);
									dialogue.moveBy(ScreenScale.scaleX() * 35.0F + x - boar.getWidth() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - boar.getHeight() / 2.0F);
									boarShadow.moveBy(ScreenScale.scaleX() * 35.0F + x - boar.getWidth() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - boar.getHeight() / 2.0F);
									chestActor.moveBy(x + ScreenScale.scaleX() * 35.0F - boar.getWidth() / 2.0F,
											y + ScreenScale.scaleY() * 210.0F - boar.getHeight() / 2.0F);
								}
							});
							// A hit is pending: award points by tier
							if (enemyLow.value == 1L) {
								// Points are 5 × (tier − 1), so tier 4 adds 15. A tier outside 2
								// to 6 adds nothing and leaves enemyLow at 1, so the hit is still
								// pending in the next release callback.
								if (enemyDeep.value == 2L) {
									bouncer.value += 5L;
									enemyLow.value = 0L;
								}
								if (enemyDeep.value == 3L) {
									bouncer.value += 10L;
									enemyLow.value = 0L;
								}
								if (enemyDeep.value == 4L) {
									bouncer.value += 15L;
									enemyLow.value = 0L;
								}
								if (enemyDeep.value == 5L) {
									bouncer.value += 20L;
									enemyLow.value = 0L;
								}
								if (enemyDeep.value == 6L) {
									bouncer.value += 25L;
									enemyLow.value = 0L;
								}
								// scoreCounter gets the same amount about 0.2 s later and reads
								// enemyDeep again at that moment. That puts the addition roughly
								// 0.4 s after release, before the 0.5 s check on fadeOverlay reads
								// scoreCounter.
								dialogue.addAction(Actions.sequence(Actions.delay(0.2F),
										Actions.run(new Runnable() {
									@Override
									public void run() {
										if (enemyDeep.value == 2L) {
											scoreCounter.value += 5L;
										}
										if (enemyDeep.value == 3L) {
											scoreCounter.value += 10L;
										}
										if (enemyDeep.value == 4L) {
											scoreCounter.value += 15L;
										}
										if (enemyDeep.value == 5L) {
											scoreCounter.value += 20L;
										}
										if (enemyDeep.value == 6L) {
											scoreCounter.value += 25L;
										}
									}
								})));
							}
							// With four bullets or fewer, the reload block goes back on top. Only
							// actors on the stage receive clicks, so this also makes its reload
							// listener reachable again.
							if (failCounter.value <= 4L) {
								lowAmmoWarning.remove();
								getStage().addActor(lowAmmoWarning);
							}
							// Out of ammo
							if (failCounter.value == 0L) {
								lowAmmoWarning.remove();
								getStage().addActor(lowAmmoWarning);
								chestActor.remove();
								boar.remove();
								// 20 matches neither 1 nor 2, so the stage listener ignores
								// touches until the reload chain sets collectFlag to 1.
								collectFlag.value = 20L;
								// The boar field is kept non-null with an invisible stand-off
								// actor placed far outside the masked area. Later code still calls
								// boar.remove() on it.
								boar = new ScrollingActor(0.0F, 0.0F, false);
								boar.setPosition(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								// 0.4 s later dialogue switches to the animPara0 and animPara00
								// pair.
								dialogue.addAction(Actions.sequence(Actions.delay(0.4F),
										Actions.run(new Runnable() {
									@Override
									public void run() {
										dialogue.setAnimation(Assets.animPara0, true,
												Assets.animPara00, true, false);
									}
								})));
							}
						}
					})));
					// This check runs 0.5 s after release, after the score addition scheduled on
					// dialogue.
					fadeOverlay.addAction(Actions.sequence(Actions.delay(0.5F),
							Actions.run(new Runnable() {
						@Override
						public void run() {
							// With two misses left or fewer, exitSign is lifted back to the top of
							// the draw order.
							if (dialog.value <= 2L) {
								exitSign.remove();
								getStage().addActor(exitSign);
							}
							// Too many misses: game over
							if (dialog.value <= -1L) {
								// Locks input, clears the sight and parks boar far away, just as
								// the out-of-ammo branch does.
								collectFlag.value = 0L;
								boar.remove();
								dialogue.remove();
								chestActor.remove();
								boar = new ScrollingActor(0.0F, 0.0F, false);
								boar.setPosition(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								// fadeOverlay is re-added first and then scoreCounter and dialog,
								// so the two labels stay visible above the black fade.
								fadeOverlay.remove();
								getStage().addActor(fadeOverlay);
								scoreCounter.remove();
								dialog.remove();
								getStage().addActor(scoreCounter);
								getStage().addActor(dialog);
								// alpha(0) restarts the overlay from transparent, fadeIn(1.5)
								// makes it opaque, and the result text is added only once the
								// screen is black.
								fadeOverlay.addAction(Actions.sequence(Actions.delay(0.0F),
										Actions.sequence(Actions.alpha(0.0F),
										Actions.fadeIn(1.5F), Actions.run(new Runnable() {
									@Override
									public void run() {
										goalLabel = new Label(fontHandle, 0.0F, 0.0F, false);
										goalLabel.setPosition(ScreenScale.scaleX() * 270.0F - goalLabel.getWidth() / 2.0F,
												ScreenScale.scaleY() * 400.0F - goalLabel.getHeight() / 2.0F);
										goalLabel.setText("Demasiados fallos");
										getStage().addActor(goalLabel);
										failBanner.remove();
										getStage().addActor(failBanner);
										// failBanner waits 2 s, restarts from transparent and
										// fades in over 0.9 s before the switch to MapScreen.
										failBanner.addAction(Actions.sequence(Actions.delay(2.0F),
												Actions.sequence(Actions.alpha(0.0F),
												Actions.fadeIn(0.9F),
												Actions.run(new Runnable() {
											@Override
											public void run() {
												// The screen is set before the five sounds are
												// stopped and disposed. A disposed Sound cannot be
												// played, so nothing may use these fields after this
												// callback.
												getGame()
														.setScreen(new MapScreen(getGame(), "",
														screenListener));
												screamSound.stop();
												screamSound.dispose();
												shootSound.stop();
												shootSound.dispose();
												shootSound2.stop();
												shootSound2.dispose();
												fastSound.stop();
												fastSound.dispose();
												extraPunchSound.stop();
												extraPunchSound.dispose();
											}
										}))));
									}
								}))));
							}
							// Enough points: level cleared
							if (scoreCounter.value >= 1650L) {
								lowAmmoWarning.remove();
								collectFlag.value = 0L;
								boar.remove();
								chestActor.remove();
								boar = new ScrollingActor(0.0F, 0.0F, false);
								boar.setPosition(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								// dialogue returns to its resting animParado1 while the result
								// text is shown.
								dialogue.setAnimation(Assets.animParado1, true,
										Assets.animParado1, true, false);
								goalLabel = new Label(fontHandle, 0.0F, 0.0F, false);
								goalLabel.setPosition(ScreenScale.scaleX() * 350.0F - goalLabel.getWidth() / 2.0F,
										ScreenScale.scaleY() * 350.0F - goalLabel.getHeight() / 2.0F);
								goalLabel.setText("Nivel superado");
								getStage().addActor(goalLabel);
								scoreCounter.remove();
								dialog.remove();
								getStage().addActor(scoreCounter);
								getStage().addActor(dialog);
								fadeOverlay.remove();
								getStage().addActor(fadeOverlay);
								// Stores 28 under the key "cazagua" and flushes it to storage at
								// once, before the 2 s delay and fade.
								saveManager.putLong("cazagua", 28L);
								saveManager.flush();
								fadeOverlay.addAction(Actions.sequence(Actions.delay(2.0F),
										Actions.sequence(Actions.alpha(0.0F),
										Actions.fadeIn(0.9F), Actions.run(new Runnable() {
									@Override
									public void run() {
										// bouncer is cleared just before leaving for MapScreen;
										// the sounds are then released as in the loss path.
										bouncer.value = 0L;
										getGame().setScreen(new MapScreen(getGame(), "", screenListener));
										screamSound.stop();
										screamSound.dispose();
										shootSound.stop();
										shootSound.dispose();
										shootSound2.stop();
										shootSound2.dispose();
										fastSound.stop();
										fastSound.dispose();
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
	 * Runs updateScene once per frame, after the inherited render has finished.
	 */
	@Override
	public void render(float delta) {
		super.render(delta);
		updateScene();
	}
	
	/**
	 * Every event adds 2 to the misses left, whatever its name or parameter, so a dialog value of
	 * 1 becomes 3.
	 */
	@Override
	public void onEvent(String evento, int parametro) {
		  dialog.value += (long)2;
		
	}
	/**
	 * Left empty; this screen does nothing when the Navigator reports it hidden.
	 */
	@Override
	public void onHide() {
		
	}
	
	/**
	 * Left empty; this screen does nothing when the Navigator reports it shown.
	 */
	@Override
	public void onShow() {
		
	}
	
	/**
	 * Must run first in the constructor: buildLevelObjects builds goalLabel with fontHandle, and
	 * buildLevel adds fadeOverlay and failBanner to the stage.
	 */
	public void loadAssets() {
		
		// Both overlays are 1300 by 690 black blocks at the origin, wide enough to cover the 1300
		// by 70 bottom strip and the scenery.
		fadeOverlay = new Block(1300,690,true);
		fadeOverlay.setTexture(Assets.imgNegro,true);
		fadeOverlay.setPosition(ScreenScale.scaleX()*0, ScreenScale.scaleY()*0);
		
		// A zero-duration AlphaAction sets alpha 0 on the first frame, so each overlay starts
		// invisible. Each block gets a fresh action, because a libGDX Action belongs to one actor
		// at a time.
		sharedOffset = new AlphaAction();
		sharedOffset.setAlpha(0);
		sharedOffset.setDuration(0);
		fadeOverlay.addAction(sharedOffset);

		failBanner = new Block(1300,690,true);
		failBanner.setTexture(Assets.imgNegro,true);
		failBanner.setPosition(ScreenScale.scaleX()*0, ScreenScale.scaleY()*0);
		sharedOffset = new AlphaAction();
		sharedOffset.setAlpha(0);
		sharedOffset.setDuration(0);
		failBanner.addAction(sharedOffset);
		
		// The same font files are loaded twice, once scaled to 0.7 and once to 0.5 of
		// ScreenScale.scale().
		fontHandle = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		fontHandle.getData().setScale(ScreenScale.scale()*0.7f);
		smallFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		smallFont.getData().setScale(ScreenScale.scale()*0.5f);

		// Five Sounds are loaded from internal files. Both exit paths stop and dispose all five,
		// so this screen owns them.
		shootSound = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		shootSound.setLooping(0, true);
		
		shootSound2 = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		shootSound2.setLooping(0, true);
		
		fastSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		fastSound.setLooping(0, true);
		
		extraPunchSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
		extraPunchSound.setLooping(0, true);
		
		screamSound = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		screamSound.setLooping(0, true);
	}

	/**
	 * Adds the scenery and HUD first, so everything buildLevel adds later draws above it.
	 * goalLabel uses fontHandle, so loadAssets must already have run.
	 */
	public void buildLevelObjects() {
		
		goalLabel = new Label(fontHandle, 0,0,false);
		goalLabel.setPosition(ScreenScale.scaleX()*300 - goalLabel.getWidth()/2, ScreenScale.scaleY()*460 - goalLabel.getHeight()/2);
		goalLabel.setText("Superar nivel 1650Ptos");
		
		
		// The two 1022 by 520 backdrops are centred 1020 scaled units apart, so they sit side by
		// side.
		heartIcon = new Block(1022, 520, true);
		heartIcon.setTexture(Assets.imgFondo4, true);
		heartIcon.setPosition(ScreenScale.scaleX()*510 - heartIcon.getWidth()/2, ScreenScale.scaleY()*305 - heartIcon.getHeight()/2);
		getStage().addActor(heartIcon);
		
		keyIcon = new Block(1022, 520, true);
		keyIcon.setTexture(Assets.imgFondo44, true);
		keyIcon.setPosition(ScreenScale.scaleX()*1530 - keyIcon.getWidth()/2, ScreenScale.scaleY()*305 - keyIcon.getHeight()/2);
 		getStage().addActor(keyIcon);
		
		// A 1150 by 50 black strip centred at scaled y 595, along the top edge.
		ceiling = new Block(1150, 50, true);
		ceiling.setTexture(Assets.imgNegro, false);
		ceiling.setPosition(0, ScreenScale.scaleY()*595 - ceiling.getHeight()/2);
		getStage().addActor(ceiling);
		
	
		
		// These six black columns are only built here; the intro callback in buildLevel adds them
		// to the stage.
		farLeftWall = new Block(50, 600, true);
		farLeftWall.setTexture(Assets.imgNegro, false);
		farLeftWall.setPosition(ScreenScale.scaleX()*630 - farLeftWall.getWidth()/2, 0);
		
		centerWall = new Block(50, 600, true);
		centerWall.setTexture(Assets.imgNegro, false);
		centerWall.setPosition(ScreenScale.scaleX()*670 - centerWall.getWidth()/2, 0);

		farRightWall = new Block(350, 600, true);
		farRightWall.setTexture(Assets.imgNegro, false);
		farRightWall.setPosition(ScreenScale.scaleX()*870 - farRightWall.getWidth()/2, 0);

		mudIcon = new Block(307, 600, true);
		mudIcon.setTexture(Assets.imgNegro, false);
		mudIcon.setPosition(ScreenScale.scaleX()*452 - mudIcon.getWidth()/2, 0);

		fireIcon = new Block(80, 600, true);
		fireIcon.setTexture(Assets.imgNegro, false);
		fireIcon.setPosition(ScreenScale.scaleX()*258 - fireIcon.getWidth()/2, 0);
		
		windIcon = new Block(215, 600, true);
		windIcon.setTexture(Assets.imgNegro, false);
		windIcon.setPosition(ScreenScale.scaleX()*110 - windIcon.getWidth()/2, 0);
		
		
		// From here on each offset subtracts half of keyIcon's getWidth() and getHeight(), not the block's own.
		// keyIcon must therefore be built above, and changing its size shifts every one of these
		// blocks.
		hunterIcon = new Block(54, 250, true);
		hunterIcon.setTexture(Assets.imgArb41, true);
		hunterIcon.setPosition(ScreenScale.scaleX()*545 - keyIcon.getWidth()/2, ScreenScale.scaleY()*475 - keyIcon.getHeight()/2);
		getStage().addActor(hunterIcon);
		
		
		
		arrowIcon = new Block(80, 290, true);
		arrowIcon.setTexture(Assets.imgArb44, true);
		arrowIcon.setPosition(ScreenScale.scaleX()*1257 - keyIcon.getWidth()/2, ScreenScale.scaleY()*464 - keyIcon.getHeight()/2);
		getStage().addActor(arrowIcon);
		
		ledgeMedium = new Block(105, 220, true);
		ledgeMedium.setTexture(Assets.imgArb45, true);
		ledgeMedium.setPosition(ScreenScale.scaleX()*1378 - keyIcon.getWidth()/2, ScreenScale.scaleY()*505 - keyIcon.getHeight()/2);
		getStage().addActor(ledgeMedium);
	
		fourthSlot = new Block(105, 220, true);
		fourthSlot.setTexture(Assets.imgArb46, true);
		fourthSlot.setPosition(ScreenScale.scaleX()*1558 - keyIcon.getWidth()/2, ScreenScale.scaleY()*510 - keyIcon.getHeight()/2);
		getStage().addActor(fourthSlot);
		
		bulletIcon = new Block(127, 220, true);
		bulletIcon.setTexture(Assets.imgArb47, true);
		bulletIcon.setPosition(ScreenScale.scaleX()*1755 - keyIcon.getWidth()/2, ScreenScale.scaleY()*505 - keyIcon.getHeight()/2);
		getStage().addActor(bulletIcon);
		
		

		
		ledgeTall = new Block(67, 280, true);
		ledgeTall.setTexture(Assets.imgArb51, true);
		ledgeTall.setPosition(ScreenScale.scaleX()*1855 - keyIcon.getWidth()/2, ScreenScale.scaleY()*517 - keyIcon.getHeight()/2);
		getStage().addActor(ledgeTall);
	
		bushIcon = new Block(77, 220, true);
		bushIcon.setTexture(Assets.imgArb42, true);
		bushIcon.setPosition(ScreenScale.scaleX()*678 - keyIcon.getWidth()/2, ScreenScale.scaleY()*570 - keyIcon.getHeight()/2);
		getStage().addActor(bushIcon);
		
		ledgeMid = new Block(150, 220, true);
		ledgeMid.setTexture(Assets.imgArb43, true);
		ledgeMid.setPosition(ScreenScale.scaleX()*1023 - keyIcon.getWidth()/2, ScreenScale.scaleY()*585 - keyIcon.getHeight()/2);
		getStage().addActor(ledgeMid);
		
		cloudIcon = new Block(150, 220, true);
		cloudIcon.setTexture(Assets.imgArb48, true);
		cloudIcon.setPosition(ScreenScale.scaleX()*2035 - keyIcon.getWidth()/2, ScreenScale.scaleY()*570 - keyIcon.getHeight()/2);
		getStage().addActor(cloudIcon);
		
		
		ledgeEnd = new Block(105, 220, true);
		ledgeEnd.setTexture(Assets.imgArb50, true);
		ledgeEnd.setPosition(ScreenScale.scaleX()*2385 - keyIcon.getWidth()/2, ScreenScale.scaleY()*545 - keyIcon.getHeight()/2);
		getStage().addActor(ledgeEnd);
		
		ceilingBanner = new Block(640, 100, true);
		ceilingBanner.setTexture(Assets.imgArb49, true);
		ceilingBanner.setPosition(ScreenScale.scaleX()*1315 - keyIcon.getWidth()/2, ScreenScale.scaleY()*450 - keyIcon.getHeight()/2);
		getStage().addActor(ceilingBanner);
		
		firstSlot = new Block(640, 50, true);
		firstSlot.setTexture(Assets.imgArb499, true);
		firstSlot.setPosition(ScreenScale.scaleX()*1315 - keyIcon.getWidth()/2, ScreenScale.scaleY()*497 - keyIcon.getHeight()/2);
		getStage().addActor(firstSlot);
		
		boarIcon = new Block(640, 100, true);
		boarIcon.setTexture(Assets.imgNegro, false);
		boarIcon.setPosition(ScreenScale.scaleX()*1315 - keyIcon.getWidth()/2, ScreenScale.scaleY()*440 - keyIcon.getHeight()/2);
		getStage().addActor(boarIcon);
		
		buttonPanel = new Block(184, 88, true);
		buttonPanel.setTexture(Assets.imgArb411, true);
		buttonPanel.setPosition(ScreenScale.scaleX()*680 - keyIcon.getWidth()/2, ScreenScale.scaleY()*585 - keyIcon.getHeight()/2);
		getStage().addActor(buttonPanel);
		

		// enemyDeep, coinMeter and enemyLow are not added to the stage, and enemyDeep and enemyLow
		// are used only through their value fields.
		enemyDeep = new CountLabel(new BitmapFont());
		enemyDeep.setPosition(1650, 1490);
		enemyDeep.value = 0;
			
		coinMeter = new BonusLabel(new BitmapFont());
		coinMeter.setPosition(1650, 1490);
		coinMeter.value = 0;
	
		enemyLow = new CountLabel(new BitmapFont());
		enemyLow.setPosition(ScreenScale.scaleX()*1110 - enemyLow.getWidth()/2, ScreenScale.scaleY()*2540 - enemyLow.getHeight()/2);

		enemyLow.value = 0;
	
		crawlerLarge = new GroupLabel(new BitmapFont());
		crawlerLarge.setPosition(ScreenScale.scaleX()*720 - crawlerLarge.getWidth()/2, ScreenScale.scaleY()*190 - crawlerLarge.getHeight()/2);

		crawlerLarge.value = 0;
		getStage().addActor(crawlerLarge);
	
		scoreCounter = new BonusLabel(new BitmapFont());
		scoreCounter.setPosition(ScreenScale.scaleX()*760 - scoreCounter.getWidth()/2, ScreenScale.scaleY()*152 - scoreCounter.getHeight()/2);

		scoreCounter.value = 0;
		getStage().addActor(scoreCounter);
	
		// Starting at 0 makes the stage listener ignore touches until the intro callback or the
		// reload chain sets collectFlag to 1.
		collectFlag = new CountLabel(new BitmapFont());
		collectFlag.setPosition(ScreenScale.scaleX()*705 - collectFlag.getWidth()/2, ScreenScale.scaleY()*152 - collectFlag.getHeight()/2);

		collectFlag.value = 0;
		getStage().addActor(collectFlag);

		
		exitSign = new Block(235, 67, true);
		exitSign.setTexture(Assets.imgGuabatido, true);
		exitSign.setPosition(ScreenScale.scaleX()*765 - exitSign.getWidth()/2, ScreenScale.scaleY()*138 - exitSign.getHeight()/2);
		getStage().addActor(exitSign);
	
		bouncer = new ScoreLabel(new BitmapFont());
		bouncer.setPosition(ScreenScale.scaleX()*650 - bouncer.getWidth()/2, ScreenScale.scaleY()*103 - bouncer.getHeight()/2);

		bouncer.value = 0;
		getStage().addActor(bouncer);
	
		// Five misses are allowed; the level is lost once the count falls to -1.
		dialog = new MissesLabel(new BitmapFont());
		dialog.setPosition(ScreenScale.scaleX()*10 - dialog.getWidth()/2, ScreenScale.scaleY()*540 - dialog.getHeight()/2);

		dialog.value = 5;
		getStage().addActor(dialog);
	
		// No ammo until the intro callback, about 5.9 s in, sets failCounter to 6.
		failCounter = new AmmoLabel(new BitmapFont());
		failCounter.setPosition(ScreenScale.scaleX()*10 - failCounter.getWidth()/2, ScreenScale.scaleY()*100 - failCounter.getHeight()/2);

		failCounter.value = 0;
		getStage().addActor(failCounter);

		// 28 is not 1, so hunt.step receives false for its judging flag until the first release.
		fastHazard = new LevelLabel(new BitmapFont());
		fastHazard.setPosition(ScreenScale.scaleX()*20 - fastHazard.getWidth()/2, ScreenScale.scaleY()*500 - fastHazard.getHeight()/2);
		fastHazard.value = 28;
		
		// The same name, "cazagua", is used as the key written when the level is cleared.
		saveManager = Gdx.app.getPreferences("cazagua");

	
		getStage().addActor(fastHazard);
	
		getStage().addActor(goalLabel);

	}

	
	
	
	
	// Every slot click slides chestActor back to its home spot; lowAmmoWarning starts a chain of
	// timed steps that ends by putting a draggable boar on the stage.
	public void playOpeningSequence(){
		
		// All six slot listeners send chestActor to the same spot, scaled (465, 650) less half of
		// chestActor.getWidth() and chestActor.getHeight(), over 0.05f. With scaleX 2 the x target is 930 minus
		// half of chestActor.getWidth().
		firstSlot.addListener(new ClickListener(){
			// Returning true keeps later events of this touch with the listener; the move is
			// queued as an action and takes 0.05 s.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				super.touchDown(event, x, y, pointer, button);
				chestActor.addAction(Actions.moveTo(
				ScreenScale.scaleX() * 465f - chestActor.getWidth() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.getHeight() / 2f,
				0.05f));
				return true;
			}});
		
		arrowIcon.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				super.touchDown(event, x, y, pointer, button);
				chestActor.addAction(Actions.moveTo(
				ScreenScale.scaleX() * 465f - chestActor.getWidth() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.getHeight() / 2f,
				0.05f));
				return true;
			}});
		
		ledgeMedium.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				super.touchDown(event, x, y, pointer, button);
				chestActor.addAction(Actions.moveTo(
				ScreenScale.scaleX() * 465f - chestActor.getWidth() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.getHeight() / 2f,
				0.05f));
				return true;
			}});
		
		fourthSlot.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				super.touchDown(event, x, y, pointer, button);
				chestActor.addAction(Actions.moveTo(
				ScreenScale.scaleX() * 465f - chestActor.getWidth() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.getHeight() / 2f,
				0.05f));
				return true;
			}});
		
		bulletIcon.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				super.touchDown(event, x, y, pointer, button);
				chestActor.addAction(Actions.moveTo(
				ScreenScale.scaleX() * 465f - chestActor.getWidth() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.getHeight() / 2f,
				0.05f));
				return true;
			}});
		
		ledgeTall.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				super.touchDown(event, x, y, pointer, button);
				chestActor.addAction(Actions.moveTo(
				ScreenScale.scaleX() * 465f - chestActor.getWidth() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.getHeight() / 2f,
				0.05f));
				return true;
			}});


		
		
		// lowAmmoWarning is replaced on every call, and the listener below is attached only to this
		// new instance.
		lowAmmoWarning = new Block(100f,110f,true);
		lowAmmoWarning.setAnimation(Assets.animBala6,true,true);
        lowAmmoWarning.setPosition(ScreenScale.scaleX() * 870f - lowAmmoWarning.getWidth() / 2f, ScreenScale.scaleY() * 495f - lowAmmoWarning.getHeight() / 2f);
        lowAmmoWarning.addListener(new ClickListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
				super.touchDown(event, x, y, pointer, button);
				// Both counters are zeroed before the chain starts. The first stage sets
				// failCounter to 6, and collectFlag stays 0 until the last stage sets it to 1.
				failCounter.value = 0;
    			collectFlag.value = 0;
    			
    			// Clearing the sight stops aiming during the reload. Removing lowAmmoWarning keeps
    			// it from being clicked again while the chain runs.
    			boar.remove();
    			lowAmmoWarning.remove();
    			chestActor.remove();
    			// The figure plays animBaja2 and then animCarga during the first 0.8 s wait.
    			dialogue.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
    			dialogue.addAction(Actions.sequence(
    					Actions.delay(0.8f),
    					Actions.run(
    							new Runnable(){
    								public void run(){
    									// After 0.8 s, fastSound plays and the ammo is refilled to
    									// six, though aiming stays closed until the last step.
    									fastSound.play();
    									failCounter.value = 6;
    									lowAmmoWarning.remove();
    									chestActor.remove();
    									dialogue.addAction(Actions.sequence(
    							    					Actions.delay(0.8f),
    							    					Actions.run(
    							    							new Runnable(){
    							    								public void run(){
    							    									lowAmmoWarning.remove();
    							    									chestActor.remove();
    							    									dialogue.setAnimations(Assets.animBaja,true,Assets.animParac,true,false);
    							    									// dialogue glides over 0.6 s back to scaled (455,
    							    									// 155), so aiming reopens about 2.2 s after the
    							    									// click.
    							    									dialogue.addAction(Actions.sequence(
    													    					Actions.moveTo(ScreenScale.scaleX()*455f-dialogue.getWidth()/2f, ScreenScale.scaleY()*155f-dialogue.getHeight()/2f, 0.6f),
    													    					Actions.run(
    													    							new Runnable(){
    													    								public void run(){
    													    									collectFlag.value = 1;
    																		    			boar.remove();
    																		    			lowAmmoWarning.remove();
    																		    			chestActor.remove();
    																		    			// The existing chestActor instance is re-added
    																		    			// rather than rebuilt, so it keeps whatever position
    																		    			// it had when it was removed.
    																		    			getStage().addActor(chestActor);
    																		    			boar = new ScrollingActor(1020f,520f,true);
    																			        	boar.setAnimation(Assets.animPantalla,true, true);
    																			        	boar.setPosition(ScreenScale.scaleX() * 500f - boar.getWidth() / 2f, ScreenScale.scaleY() * 305f - boar.getHeight() / 2f);
    																			        	getStage().addActor(boar);
    																			            boar.addListener(new DragListener(){
    																			            	// All four actors get the same target, built from
    																			            	// boar.getWidth() and boar.getHeight() rather than their own, so
    																			            	// they stay together. At scale 1 with x=100 and y=50
    																			            	// the target is (135 - boar.getWidth()/2, 260 -
    																			            	// boar.getHeight()/2).
    																			            	public void touchDragged(InputEvent event, float x, float y, int pointer){
    																			            		boar.moveBy(ScreenScale.scaleX()*35f+x-boar.getWidth()/2f, ScreenScale.scaleY()*210f+y-boar.getHeight()/2f);
    																			            		chestActor.moveBy(ScreenScale.scaleX()*35f+x-boar.getWidth()/2f, ScreenScale.scaleY()*210f+y-boar.getHeight()/2f);
    																			            		dialogue.moveBy(ScreenScale.scaleX()*35f+x-boar.getWidth()/2f, ScreenScale.scaleY()*210f+y-boar.getHeight()/2f);
    																			        			boarShadow.moveBy(x+ScreenScale.scaleX()*35f-boar.getWidth()/2f, y+ScreenScale.scaleY()*210f-boar.getHeight()/2f);
    																			        		}
    																			            });
    													    									
    																		    		}
    																	})));
    							    								}
    							    							})));
    								}
    							})));
    			return true;
			}});
		
	}

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * enemyLow with its depth in enemyDeep, a miss costs one of the misses left in dialog.
	 */
	private void updateScene() {
		// The second argument is true while aiming is allowed, and the third is true only inside
		// the judging window after a release.
		int shot = hunt.step(getStage(), collectFlag.value == 1, fastHazard.value == 1, boarShadow);
		// Any nonzero result spends a bullet. For example, with failCounter at 6 and a hit of tier
		// 3, failCounter drops to 5, enemyLow becomes 1 and enemyDeep becomes 3, and the release
		// callback then adds 10.
		if (shot != 0) {
			failCounter.value -= 1;
			shootSound.play();
		}
		if (shot == 1) {
			enemyLow.value = 1;
			enemyDeep.value = hunt.tier();
			screamSound.play();
		}
		// A miss lowers the misses left; the check 0.5 s after release ends the level once the
		// count is -1 or lower.
		if (shot == -1) {
			dialog.value -= 1;
		}
	}
}
