package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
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

/*
 * Level screen where a shot is aimed by touching and fired by releasing. The level is cleared when
 * scoreCounter reaches 1650. It is lost when the misses counter drops below zero. Running out of
 * ammo also stops play.
 */
/**
 * Level screen that is also a Listener; it hands itself to the Navigator it is given, so that
 * navigator can reach this screen after construction.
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
     * The setup steps run in a fixed order: load assets, build the level objects, play the opening
     * sequence, build the level, then install the drag listener. The navigator is stored and given
     * this screen only after all of them, so it never holds a screen that is still being set up. A
     * null listener throws a NullPointerException at register, after every setup step has already
     * run.
     */
    public LevelScreen22(f_2 game, String desc, Navigator listener) {
        super(game, desc);
        loadAssets();
        buildLevelObjects();
        playOpeningSequence();
        buildLevel();
        addShootingListener();

        // The public field keeps the navigator available to other code once the constructor has
        // finished.
        screenListener = listener;
        screenListener.setListener(this);
    }

    private com.badlogic.gdx.f.a.a.f createPanel(float width, float height, float alpha) {
        return moveAction(width, height, alpha);
    }

	Block hudBar;
	ScrollingActor boar;
	ScrollingActor boarShadow;
	BoundedScroller chestActor;
	BoundedMover dialogue;
	ScrollingActor creditsButton;
	Block fadeOverlay;
	com.badlogic.gdx.b.b screamSound;
	com.badlogic.gdx.b.b shootSound;
	com.badlogic.gdx.b.b fastSound;
	com.badlogic.gdx.b.b extraPunchSound;
	com.badlogic.gdx.b.b shootSound2;
	private com.badlogic.gdx.n saveManager;
	private CountLabel enemyLow;
	private CountLabel collectFlag;
	private CountLabel enemyDeep;
	private ScoreLabel bouncer;
	private Label goalLabel;
	private com.badlogic.gdx.graphics.g2d.c fontHandle;
	private MissesLabel dialog;
	private LevelLabel fastHazard;
	private BonusLabel scoreCounter;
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
	com.badlogic.gdx.f.a.a.b sharedOffset;
	Block ceiling;
	Block grassIcon;
	Block farRightWall;
	Block centerWall;
	Block fireIcon;
	Block farLeftWall;
	Block windIcon;
	private GroupLabel crawlerLarge;
	private BonusLabel coinMeter;
	private com.badlogic.gdx.graphics.g2d.c smallFont;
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
	 * Builds every actor for the level. The direct getStage().b calls run in this order:
	 * boarShadow, blackPanel, dialogue, blackBar, fadeOverlay, failBanner. The walls, chestActor
	 * and bridgeLeft only reach the stage from the delayed callback.
	 */
	private void buildLevel() {
		// These blocks all use 35×35 and false. Only the blocks built with true further down are
		// given an image through setImage.
		opponent3 = new Block(35, 35, false);
		opponent4 = new Block(35, 35, false);
		berryIcon = new Block(35, 35, false);
		fishIcon = new Block(35, 35, false);
		bridgeLeft = new Block(35, 35, false);
		grassIcon = new Block(35, 35, false);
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
		boar = new ScrollingActor(0, 0, false);
		// boar and chestActor start from the same scaled point, which at scale 1 is (57300,
		// −15300). Both fields are replaced inside the delayed callback.
		boar.a(57300f * ScreenScale.scaleX(), -15300f * ScreenScale.scaleY());
		chestActor = new BoundedScroller(0, 0, false);
		chestActor.a(57300f * ScreenScale.scaleX(), -15300f * ScreenScale.scaleY());
		creditsButton = new ScrollingActor(0, 0, false);
		creditsButton.a(-7370f * ScreenScale.scaleX(), 9790f * ScreenScale.scaleY());
		keySprite = new ScrollingActor(0, 0, false);
		keySprite.a(8300f * ScreenScale.scaleX(), 5300f * ScreenScale.scaleY());
		boarShadow = new ScrollingActor(1, 1, true);
		boarShadow.setImage(Assets.imgNegro, false);
		// For example, with scaleX 1.5 and k() returning 2, x is −1·100·1.5 − 2/2 = −151.
		boarShadow.a(-1 * (100f) * ScreenScale.scaleX() - boarShadow.k() / 2, -1
				* (100f) * ScreenScale.scaleY() - boarShadow.l() / 2);
		getStage().b(boarShadow);
		blackPanel = new Block(1000, 600, true);
		blackPanel.setImage(Assets.imgNegro, false);
		blackPanel.a(550 * ScreenScale.scaleX() - blackPanel.k() / 2, 350
				* ScreenScale.scaleY() - blackPanel.l() / 2);
		getStage().b(blackPanel);
		bonusSprite = new ScrollingActor(0, 0, false);
		bonusSprite.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		flagSprite = new ScrollingActor(0, 0, false);
		flagSprite.a(53400f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		resumeButton = new ScrollingActor(0, 0, false);
		resumeButton.a(5300f * ScreenScale.scaleX(), -5500f * ScreenScale.scaleY());
		platformSprite = new ScrollingActor(0, 0, false);
		platformSprite.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		ladderSprite = new ScrollingActor(0, 0, false);
		ladderSprite.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		arrowLeftButton = new ScrollingActor(0, 0, false);
		arrowLeftButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		restartButton = new ScrollingActor(0, 0, false);
		restartButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		treeSprite = new ScrollingActor(0, 0, false);
		treeSprite.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		levelOneButton = new ScrollingActor(0, 0, false);
		levelOneButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		levelTwoButton = new ScrollingActor(0, 0, false);
		levelTwoButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		levelFourButton = new ScrollingActor(0, 0, false);
		levelFourButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		levelFiveButton = new ScrollingActor(0, 0, false);
		levelFiveButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		achievementButton = new ScrollingActor(0, 0, false);
		achievementButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		leaderboardButton = new ScrollingActor(0, 0, false);
		leaderboardButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		shopButton = new ScrollingActor(0, 0, false);
		shopButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		inventoryButton = new ScrollingActor(0, 0, false);
		inventoryButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		mapButton = new ScrollingActor(0, 0, false);
		mapButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		questButton = new ScrollingActor(0, 0, false);
		questButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		profileButton = new ScrollingActor(0, 0, false);
		profileButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		friendsButton = new ScrollingActor(0, 0, false);
		friendsButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		mailButton = new ScrollingActor(0, 0, false);
		mailButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		chatButton = new ScrollingActor(0, 0, false);
		chatButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		settingsButton = new ScrollingActor(0, 0, false);
		settingsButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		languageButton = new ScrollingActor(0, 0, false);
		languageButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		rockSprite = new ScrollingActor(0, 0, false);
		rockSprite.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		fullscreenButton = new ScrollingActor(0, 0, false);
		fullscreenButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		hintButton = new ScrollingActor(0, 0, false);
		hintButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		skipButton = new ScrollingActor(0, 0, false);
		skipButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		confirmButton = new ScrollingActor(0, 0, false);
		confirmButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		cancelButton = new ScrollingActor(0, 0, false);
		cancelButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		closeButton = new ScrollingActor(0, 0, false);
		closeButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		helpIconButton = new ScrollingActor(0, 0, false);
		helpIconButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		arrowRightButton = new ScrollingActor(0, 0, false);
		arrowRightButton.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		bushSprite = new ScrollingActor(0, 0, false);
		bushSprite.a(5300f * ScreenScale.scaleX(), 5500f * ScreenScale.scaleY());
		// The second size argument is written as 137·2 = 274.
		dialogue = new BoundedMover(125, 137 * 2, true);
		dialogue.a(455 * ScreenScale.scaleX() - dialogue.k() / 2, 155
				* ScreenScale.scaleY() - dialogue.l() / 2);
		dialogue.setAnimation(Assets.animParado1, true, true);
		// After 5 s switch the animation; 0.9 s later bring in the walls,
		// the draggable view with its marker and the moving block.
		dialogue.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(5f),
				com.badlogic.gdx.f.a.a.a.a(new Runnable() {
					@Override
					public void run() {
						dialogue.setAnimations(Assets.animBaja, true, Assets.animBaja, true, false);
						// This inner sequence is only queued once the outer runnable fires, so its
						// delay counts from that moment rather than from buildLevel.
						dialogue.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9f),
								com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										// fastHazard, goalLabel, failCounter and collectFlag are not assigned
										// in this method. They must be non-null by the time this
										// callback runs, or it throws a NullPointerException.
										fastHazard.a();
										goalLabel.stop();
										failCounter.value = 6;
										dialogue.setAnimations(Assets.animParac, true,
												Assets.animParac, true, false);
										// These fields are read when the callback runs, not when
										// buildLevel runs. They only need to be assigned before
										// the delays expire.
										getStage().b(farRightWall);
										getStage().b(mudIcon);
										getStage().b(windIcon);
										getStage().b(centerWall);
										getStage().b(fireIcon);
										getStage().b(farLeftWall);
										// Called on the previous boar instance. After the next
										// line the field no longer refers to it.
										boar.a();
										boar = new ScrollingActor(1020, 520, true);
										boar.setAnimation(Assets.animPantalla, true, true);
										boar.a(500 * ScreenScale.scaleX() - boar.k() / 2,
												305 * ScreenScale.scaleY() - boar.l() / 2);
										// The field is replaced here, so the instance added to the
										// stage below is this new one, not the one created at the
										// top of the method.
										chestActor = new BoundedScroller(65, 65, true);
										chestActor.setAnimation(Assets.animMira, true, true);
										chestActor.a(465 * ScreenScale.scaleX() - chestActor.k() / 2,
												220 * ScreenScale.scaleY() - chestActor.l() / 2);
										getStage().b(chestActor);
										getStage().b(boar);
										boar.a(new com.badlogic.gdx.f.a.c.b() {
											@Override
											public void d(com.badlogic.gdx.f.a.f actor,
													float x, float y, int pointer) {
												// Reads the boar field when the drag event arrives,
												// so it acts on whichever boar is current then, not
												// on the one built at the start of the method. All
												// four actors get the same point. For example, with
												// scaleX and scaleY of 1, x 100, y 50, and k() and
												// l() returning 1020 and 520, the point is
												// (35+100−510, 210+50−260) = (−375, 0).
												boar.b(35 * ScreenScale.scaleX() + x - boar.k() / 2,
														210 * ScreenScale.scaleY() + y - boar.l() / 2);
												dialogue.b(35 * ScreenScale.scaleX() + x - boar.k() / 2,
														210 * ScreenScale.scaleY() + y - boar.l() / 2);
												boarShadow.b(35 * ScreenScale.scaleX() + x - boar.k() / 2,
														210 * ScreenScale.scaleY() + y - boar.l() / 2);
												chestActor.b(x + 35 * ScreenScale.scaleX() - boar.k() / 2,
														y + 210 * ScreenScale.scaleY() - boar.l() / 2);
											}
										});
										collectFlag.value = 1;
										fastHazard.value = 0;
										bridgeLeft = new Block(5, 5, true);
										bridgeLeft.setImage(Assets.imgNegro, false);
										bridgeLeft.a(-200 * ScreenScale.scaleX() - bridgeLeft.k() / 2,
												-200);
										bridgeLeft.a(com.badlogic.gdx.f.a.a.a.a(
												300 * ScreenScale.scaleX() - bridgeLeft.k() / 2,
												100, 0));
										getStage().b(bridgeLeft);
									}
								})));
					}
				})));
		getStage().b(dialogue);
		// At 1300 by 70 this bar is wider than blackPanel's 1000. Its setImage call passes true
		// where the others pass false.
		blackBar = new Block(1300, 70, true);
		blackBar.setImage(Assets.imgNegro, true);
		blackBar.a(0, 0);
		getStage().b(blackBar);
		// fadeOverlay and failBanner are not assigned in this method, so they must be set before
		// buildLevel is called.
		getStage().b(fadeOverlay);
		getStage().b(failBanner);
	}

	/**
	 * collectFlag drives the input cycle. 1 means ready to aim, 2 means aiming, 0 means a shot is
	 * resolving or the level has ended, and 20 means out of ammo. Touch only acts on 1 and release
	 * only acts on 2, so 0 and 20 ignore input.
	 */
	private void addShootingListener() {
		getStage().a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				// First touch: aim at the touched point
				if (collectFlag.value == 1L) {
					collectFlag.value = 2L;
					chestActor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()
							* 665.0F - chestActor.k() / 2.0F,
							ScreenScale.scaleY() * 220.0F - chestActor.l() / 2.0F, 0.0F),
							com.badlogic.gdx.f.a.a.a.c(1.4F, 1.4F, 0.0F)));
					createPanel(x, y, 0.0F);
					// Each actor is centred at a fixed offset from the touch point. With a scale
					// of 1 and a touch at (400, 200), the boar is centred at (435, 410).
					boar.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 35.0F + x
							- boar.k() / 2.0F,
							ScreenScale.scaleY() * 210.0F + y - boar.l() / 2.0F));
					chestActor.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 16.0F
							- chestActor.k() / 2.0F,
							ScreenScale.scaleY() * 110.0F + y - chestActor.l() / 2.0F));
					boarShadow.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 6.0F + x
							- boarShadow.k() / 2.0F,
							y + ScreenScale.scaleY() * 120.0F - boarShadow.l() / 2.0F));
					dialogue.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 5.0F
							- dialogue.k() / 2.0F,
							ScreenScale.scaleY() * 155.0F - dialogue.l() / 2.0F));
				}
			}

			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.b(event, x, y, pointer, button);
				// Release: fire the shot and mask the view while it resolves
				if (collectFlag.value == 2L) {
					collectFlag.value = 0L;
					// fastHazard stays 1 from release until the callback below puts it back to 0.
					fastHazard.value = 1L;
					maskTop = new Block(1150.0F, 50.0F, true);
					maskTop.setTexture(Assets.imgNegro, false);
					maskTop.a(0.0F, ScreenScale.scaleY() * 595.0F - maskTop.l() / 2.0F);
					getStage().b(maskTop);
					maskCenterLeft = new Block(50.0F, 600.0F, true);
					maskCenterLeft.setTexture(Assets.imgNegro, false);
					maskCenterLeft.a(ScreenScale.scaleX() * 620.0F - maskCenterLeft.k() / 2.0F, 0.0F);
					getStage().b(maskCenterLeft);
					maskCenterRight = new Block(50.0F, 600.0F, true);
					maskCenterRight.setTexture(Assets.imgNegro, false);
					maskCenterRight.a(ScreenScale.scaleX() * 660.0F - maskCenterRight.k() / 2.0F, 0.0F);
					getStage().b(maskCenterRight);
					maskRight = new Block(350.0F, 600.0F, true);
					maskRight.setTexture(Assets.imgNegro, false);
					maskRight.a(ScreenScale.scaleX() * 860.0F - maskRight.k() / 2.0F, 0.0F);
					getStage().b(maskRight);
					maskMiddle = new Block(307.0F, 600.0F, true);
					maskMiddle.setTexture(Assets.imgNegro, false);
					maskMiddle.a(ScreenScale.scaleX() * 442.0F - maskMiddle.k() / 2.0F, 0.0F);
					getStage().b(maskMiddle);
					maskLeft = new Block(80.0F, 600.0F, true);
					maskLeft.setTexture(Assets.imgNegro, false);
					maskLeft.a(ScreenScale.scaleX() * 248.0F - maskLeft.k() / 2.0F, 0.0F);
					getStage().b(maskLeft);
					maskFarLeft = new Block(215.0F, 600.0F, true);
					maskFarLeft.setTexture(Assets.imgNegro, false);
					maskFarLeft.a(ScreenScale.scaleX() * 100.0F - maskFarLeft.k() / 2.0F, 0.0F);
					getStage().b(maskFarLeft);
					creditsButton = new ScrollingActor(1.0F, 1.0F, true);
					creditsButton.setTexture(Assets.imgNegro, true);
					// c receives the vertical coordinate and b the horizontal one, matching the
					// scaleY and scaleX terms.
					creditsButton.c(boar.j() + ScreenScale.scaleY() * 157.0F - creditsButton.l() / 2.0F);
					creditsButton.b(boar.i() + ScreenScale.scaleX() * 476.0F - creditsButton.k() / 2.0F);
					getStage().b(creditsButton);
					chestActor.a();
					boarShadow.a();
					boarShadow = new ScrollingActor(1.0F, 1.0F, true);
					boarShadow.setTexture(Assets.imgNegro, false);
					boarShadow.c(boar.j() + ScreenScale.scaleY() * 157.0F - boarShadow.l() / 2.0F);
					boarShadow.b(boar.i() + ScreenScale.scaleX() * 476.0F - boarShadow.k() / 2.0F);
					getStage().b(boarShadow);
					dialogue.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2F),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {
						@Override
						public void run() {
							maskTop = new Block(1150.0F, 50.0F, true);
							maskTop.setTexture(Assets.imgNegro, false);
							maskTop.a(0.0F, ScreenScale.scaleY() * 595.0F - maskTop.l() / 2.0F);
							getStage().b(maskTop);
							// Re-arms aiming, unless a later check in this pass sets the flag to
							// 20.
							collectFlag.value = 1L;
							fastHazard.value = 0L;
							dialogue.a();
							getStage().b(dialogue);
							blackBar.a();
							getStage().b(blackBar);
							chestActor.a();
							chestActor = new BoundedScroller(65.0F, 65.0F, true);
							chestActor.setTexture(Assets.animMira, true, true);
							chestActor.a(ScreenScale.scaleX() * 465.0F - chestActor.k() / 2.0F,
									ScreenScale.scaleY() * 220.0F - chestActor.l() / 2.0F);
							getStage().b(chestActor);
							boar.a();
							// The boar is rebuilt at its resting size and place, then given the
							// drag listener below.
							boar = new ScrollingActor(1020.0F, 520.0F, true);
							boar.setTexture(Assets.animPantalla, true, true);
							boar.a(ScreenScale.scaleX() * 500.0F - boar.k() / 2.0F,
									ScreenScale.scaleY() * 305.0F - boar.l() / 2.0F);
							getStage().b(boar);
							boarShadow.a();
							boarShadow = new ScrollingActor(1.0F, 1.0F, true);
							boarShadow.setTexture(Assets.imgNegro, false);
							// The shadow waits outside the view until the first drag moves it.
							boarShadow.a(ScreenScale.scaleX() * -100.0F - boarShadow.k() / 2.0F,
									ScreenScale.scaleY() * -100.0F - boarShadow.l() / 2.0F);
							getStage().b(boarShadow);
							boar.a(new com.badlogic.gdx.f.a.c.b() {
								@Override
								public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
									// All four actors are offset using the boar's width and
									// height, not their own, so they share the boar's corner.
									boar.b(ScreenScale.scaleX() * 35.0F + x - boar.k() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - boar.l() / 2.0F);
									dialogue.b(ScreenScale.scaleX() * 35.0F + x - boar.k() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - boar.l() / 2.0F);
									boarShadow.b(ScreenScale.scaleX() * 35.0F + x - boar.k() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - boar.l() / 2.0F);
									chestActor.b(x + ScreenScale.scaleX() * 35.0F - boar.k() / 2.0F,
											y + ScreenScale.scaleY() * 210.0F - boar.l() / 2.0F);
								}
							});
							// A hit is pending: award points by tier
							if (enemyLow.value == 1L) {
								// Only tiers 2 to 6 score, adding 5 per tier above 1; tier 4 adds
								// 15. Any other tier leaves enemyLow at 1, so the hit stays
								// pending into the next shot.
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
								// scoreCounter receives the same tier amount after a further
								// delay. It reads enemyDeep when the callback runs, not when the
								// hit was taken.
								dialogue.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2F),
										com.badlogic.gdx.f.a.a.a.a(new Runnable() {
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
							// The range 4 or less includes 0, so an empty magazine also passes
							// through this warning.
							if (failCounter.value <= 4L) {
								lowAmmoWarning.a();
								getStage().b(lowAmmoWarning);
							}
							// Out of ammo
							if (failCounter.value == 0L) {
								lowAmmoWarning.a();
								getStage().b(lowAmmoWarning);
								chestActor.a();
								boar.a();
								// 20 matches neither input branch, so no more shots can be aimed
								// or fired.
								collectFlag.value = 20L;
								// The boar field is kept non-null with an invisible stand-off
								// actor placed far outside the masked area. Later code still calls
								// boar.a() on it.
								boar = new ScrollingActor(0.0F, 0.0F, false);
								boar.a(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								dialogue.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4F),
										com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										dialogue.setAnimation(Assets.animPara0, true,
												Assets.animPara00, true, false);
									}
								})));
							}
						}
					})));
					fadeOverlay.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5F),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {
						@Override
						public void run() {
							// The range 2 or less includes negative values, so the warning also
							// shows just before game over.
							if (dialog.value <= 2L) {
								exitSign.a();
								getStage().b(exitSign);
							}
							// Too many misses: game over
							if (dialog.value <= -1L) {
								// 0 blocks input for good, because nothing after this point sets
								// the flag back to 1.
								collectFlag.value = 0L;
								boar.a();
								dialogue.a();
								chestActor.a();
								boar = new ScrollingActor(0.0F, 0.0F, false);
								boar.a(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								fadeOverlay.a();
								getStage().b(fadeOverlay);
								scoreCounter.a();
								dialog.a();
								getStage().b(scoreCounter);
								getStage().b(dialog);
								// The failure text and banner appear only after the overlay step.
								// The screen switch waits for the banner's own delayed sequence.
								fadeOverlay.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.0F),
										com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F),
										com.badlogic.gdx.f.a.a.a.b(1.5F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										goalLabel = new Label(fontHandle, 0.0F, 0.0F, false);
										goalLabel.a(ScreenScale.scaleX() * 270.0F - goalLabel.k() / 2.0F,
												ScreenScale.scaleY() * 400.0F - goalLabel.l() / 2.0F);
										goalLabel.setText("Demasiados fallos");
										getStage().b(goalLabel);
										failBanner.a();
										getStage().b(failBanner);
										failBanner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0F),
												com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F),
												com.badlogic.gdx.f.a.a.a.b(0.9F),
												com.badlogic.gdx.f.a.a.a.a(new Runnable() {
											@Override
											public void run() {
												// Each of the five sounds gets the same two calls
												// after the switch to terrain selection.
												getGame()
														.a(new MapScreen(getGame(), "",
														screenListener));
												screamSound.b();
												screamSound.c();
												shootSound.b();
												shootSound.c();
												shootSound2.b();
												shootSound2.c();
												fastSound.b();
												fastSound.c();
												extraPunchSound.b();
												extraPunchSound.c();
											}
										}))));
									}
								}))));
							}
							// Enough points: level cleared
							if (scoreCounter.value >= 1650L) {
								lowAmmoWarning.a();
								collectFlag.value = 0L;
								boar.a();
								chestActor.a();
								boar = new ScrollingActor(0.0F, 0.0F, false);
								boar.a(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								dialogue.setAnimation(Assets.animParado1, true,
										Assets.animParado1, true, false);
								// Unlike the failure path, this text is added at once, not after
								// the overlay step.
								goalLabel = new Label(fontHandle, 0.0F, 0.0F, false);
								goalLabel.a(ScreenScale.scaleX() * 350.0F - goalLabel.k() / 2.0F,
										ScreenScale.scaleY() * 350.0F - goalLabel.l() / 2.0F);
								goalLabel.setText("Nivel superado");
								getStage().b(goalLabel);
								scoreCounter.a();
								dialog.a();
								getStage().b(scoreCounter);
								getStage().b(dialog);
								fadeOverlay.a();
								getStage().b(fadeOverlay);
								// The progress value is written and saved at the moment of
								// clearing, before the delayed switch.
								saveManager.a("cazagua", 28L);
								saveManager.a();
								fadeOverlay.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0F),
										com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F),
										com.badlogic.gdx.f.a.a.a.b(0.9F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										// bouncer is reset only on a cleared level; the failure
										// path keeps its value.
										bouncer.value = 0L;
										getGame().a(new MapScreen(getGame(), "", screenListener));
										screamSound.b();
										screamSound.c();
										shootSound.b();
										shootSound.c();
										shootSound2.b();
										shootSound2.c();
										fastSound.b();
										fastSound.c();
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

	



	
	
	
	
	
	
	
	@Override
	public void render(float delta) {
		// The parent render runs first, then this screen's updateScene, on every frame.
		super.render(delta);
		updateScene();
	}
	
	/**
	 * Every event adds 2 to dialog.value, whatever evento and parametro hold. dialog starts at 5,
	 * so after three events it reads 11. dialog is only created in buildLevelObjects, so an event
	 * arriving before that throws a NullPointerException.
	 */
	@Override
	public void onEvent(String evento, int parametro) {
		  dialog.value += (long)2;
		
	}
	@Override
	public void onHide() {
		
	}
	
	@Override
	public void onShow() {
		
	}
	
	/**
	 * Must run before buildLevelObjects: goalLabel is built from fontHandle, which stays null
	 * until this method assigns it.
	 */
	public void loadAssets() {
		
		fadeOverlay = new Block(1300,690,true);
		fadeOverlay.setTexture(Assets.imgNegro,true);
		// Both factors are multiplied by zero, so the overlay lands at 0,0 whatever the screen
		// scale.
		fadeOverlay.a(ScreenScale.scaleX()*0, ScreenScale.scaleY()*0);
		
		sharedOffset = new com.badlogic.gdx.f.a.a.b();
		sharedOffset.c(0);
		sharedOffset.d(0);
		fadeOverlay.a(sharedOffset);

		failBanner = new Block(1300,690,true);
		failBanner.setTexture(Assets.imgNegro,true);
		failBanner.a(ScreenScale.scaleX()*0, ScreenScale.scaleY()*0);
		// sharedOffset is replaced rather than reused, so fadeOverlay keeps the first instance and
		// failBanner the second. Afterwards the field refers only to failBanner's instance.
		sharedOffset = new com.badlogic.gdx.f.a.a.b();
		sharedOffset.c(0);
		sharedOffset.d(0);
		failBanner.a(sharedOffset);
		
		fontHandle = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"), false);
		fontHandle.b().a(ScreenScale.scale()*0.7f);
		// These are the same font files as fontHandle, loaded as a separate object so each keeps
		// its own factor. At a scale() of 2, fontHandle gets 1.4 and smallFont gets 1.0.
		smallFont = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"), false);
		smallFont.b().a(ScreenScale.scale()*0.5f);

		shootSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
		shootSound.a(0, true);
		
		shootSound2 = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
		shootSound2.a(0, true);
		
		fastSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
		fastSound.a(0, true);
		
		extraPunchSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
		extraPunchSound.a(0, true);
		
		screamSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
		screamSound.a(0, true);
	}

	public void buildLevelObjects() {
		
		goalLabel = new Label(fontHandle, 0,0,false);
		goalLabel.a(ScreenScale.scaleX()*300 - goalLabel.k()/2, ScreenScale.scaleY()*460 - goalLabel.l()/2);
		goalLabel.setText("Superar nivel 1650Ptos");
		
		
		heartIcon = new Block(1022, 520, true);
		heartIcon.setTexture(Assets.imgFondo4, true);
		// The x values 510 and 1530 are 1020 apart in scaled units, against the 1022 passed to
		// each of these two Blocks.
		heartIcon.a(ScreenScale.scaleX()*510 - heartIcon.k()/2, ScreenScale.scaleY()*305 - heartIcon.l()/2);
		getStage().b(heartIcon);
		
		keyIcon = new Block(1022, 520, true);
		keyIcon.setTexture(Assets.imgFondo44, true);
		keyIcon.a(ScreenScale.scaleX()*1530 - keyIcon.k()/2, ScreenScale.scaleY()*305 - keyIcon.l()/2);
 		getStage().b(keyIcon);
		
		ceiling = new Block(1150, 50, true);
		ceiling.setTexture(Assets.imgNegro, false);
		// x is a fixed 0 and is not scaled; only y follows scaleY.
		ceiling.a(0, ScreenScale.scaleY()*595 - ceiling.l()/2);
		getStage().b(ceiling);
		
	
		
		farLeftWall = new Block(50, 600, true);
		farLeftWall.setTexture(Assets.imgNegro, false);
		farLeftWall.a(ScreenScale.scaleX()*630 - farLeftWall.k()/2, 0);
		
		centerWall = new Block(50, 600, true);
		centerWall.setTexture(Assets.imgNegro, false);
		centerWall.a(ScreenScale.scaleX()*670 - centerWall.k()/2, 0);

		farRightWall = new Block(350, 600, true);
		farRightWall.setTexture(Assets.imgNegro, false);
		farRightWall.a(ScreenScale.scaleX()*870 - farRightWall.k()/2, 0);

		mudIcon = new Block(307, 600, true);
		mudIcon.setTexture(Assets.imgNegro, false);
		mudIcon.a(ScreenScale.scaleX()*452 - mudIcon.k()/2, 0);

		fireIcon = new Block(80, 600, true);
		fireIcon.setTexture(Assets.imgNegro, false);
		fireIcon.a(ScreenScale.scaleX()*258 - fireIcon.k()/2, 0);
		
		windIcon = new Block(215, 600, true);
		windIcon.setTexture(Assets.imgNegro, false);
		windIcon.a(ScreenScale.scaleX()*110 - windIcon.k()/2, 0);
		
		
		// From here on each offset subtracts half of keyIcon's k() and l(), not the block's own.
		// keyIcon must therefore be built above, and changing its size shifts every one of these
		// blocks.
		hunterIcon = new Block(54, 250, true);
		hunterIcon.setTexture(Assets.imgArb41, true);
		hunterIcon.a(ScreenScale.scaleX()*545 - keyIcon.k()/2, ScreenScale.scaleY()*475 - keyIcon.l()/2);
		getStage().b(hunterIcon);
		
		
		
		arrowIcon = new Block(80, 290, true);
		arrowIcon.setTexture(Assets.imgArb44, true);
		arrowIcon.a(ScreenScale.scaleX()*1257 - keyIcon.k()/2, ScreenScale.scaleY()*464 - keyIcon.l()/2);
		getStage().b(arrowIcon);
		
		ledgeMedium = new Block(105, 220, true);
		ledgeMedium.setTexture(Assets.imgArb45, true);
		ledgeMedium.a(ScreenScale.scaleX()*1378 - keyIcon.k()/2, ScreenScale.scaleY()*505 - keyIcon.l()/2);
		getStage().b(ledgeMedium);
	
		fourthSlot = new Block(105, 220, true);
		fourthSlot.setTexture(Assets.imgArb46, true);
		fourthSlot.a(ScreenScale.scaleX()*1558 - keyIcon.k()/2, ScreenScale.scaleY()*510 - keyIcon.l()/2);
		getStage().b(fourthSlot);
		
		bulletIcon = new Block(127, 220, true);
		bulletIcon.setTexture(Assets.imgArb47, true);
		bulletIcon.a(ScreenScale.scaleX()*1755 - keyIcon.k()/2, ScreenScale.scaleY()*505 - keyIcon.l()/2);
		getStage().b(bulletIcon);
		
		

		
		ledgeTall = new Block(67, 280, true);
		ledgeTall.setTexture(Assets.imgArb51, true);
		ledgeTall.a(ScreenScale.scaleX()*1855 - keyIcon.k()/2, ScreenScale.scaleY()*517 - keyIcon.l()/2);
		getStage().b(ledgeTall);
	
		bushIcon = new Block(77, 220, true);
		bushIcon.setTexture(Assets.imgArb42, true);
		bushIcon.a(ScreenScale.scaleX()*678 - keyIcon.k()/2, ScreenScale.scaleY()*570 - keyIcon.l()/2);
		getStage().b(bushIcon);
		
		ledgeMid = new Block(150, 220, true);
		ledgeMid.setTexture(Assets.imgArb43, true);
		ledgeMid.a(ScreenScale.scaleX()*1023 - keyIcon.k()/2, ScreenScale.scaleY()*585 - keyIcon.l()/2);
		getStage().b(ledgeMid);
		
		cloudIcon = new Block(150, 220, true);
		cloudIcon.setTexture(Assets.imgArb48, true);
		cloudIcon.a(ScreenScale.scaleX()*2035 - keyIcon.k()/2, ScreenScale.scaleY()*570 - keyIcon.l()/2);
		getStage().b(cloudIcon);
		
		
		ledgeEnd = new Block(105, 220, true);
		ledgeEnd.setTexture(Assets.imgArb50, true);
		ledgeEnd.a(ScreenScale.scaleX()*2385 - keyIcon.k()/2, ScreenScale.scaleY()*545 - keyIcon.l()/2);
		getStage().b(ledgeEnd);
		
		// ceilingBanner, firstSlot and boarIcon share the scaled x of 1315 and differ only in y
		// (450, 497 and 440).
		ceilingBanner = new Block(640, 100, true);
		ceilingBanner.setTexture(Assets.imgArb49, true);
		ceilingBanner.a(ScreenScale.scaleX()*1315 - keyIcon.k()/2, ScreenScale.scaleY()*450 - keyIcon.l()/2);
		getStage().b(ceilingBanner);
		
		firstSlot = new Block(640, 50, true);
		firstSlot.setTexture(Assets.imgArb499, true);
		firstSlot.a(ScreenScale.scaleX()*1315 - keyIcon.k()/2, ScreenScale.scaleY()*497 - keyIcon.l()/2);
		getStage().b(firstSlot);
		
		boarIcon = new Block(640, 100, true);
		boarIcon.setTexture(Assets.imgNegro, false);
		boarIcon.a(ScreenScale.scaleX()*1315 - keyIcon.k()/2, ScreenScale.scaleY()*440 - keyIcon.l()/2);
		getStage().b(boarIcon);
		
		buttonPanel = new Block(184, 88, true);
		buttonPanel.setTexture(Assets.imgArb411, true);
		buttonPanel.a(ScreenScale.scaleX()*680 - keyIcon.k()/2, ScreenScale.scaleY()*585 - keyIcon.l()/2);
		getStage().b(buttonPanel);
		

		enemyDeep = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		// These coordinates are raw, not multiplied by scaleX or scaleY as the other labels' are.
		enemyDeep.a(1650, 1490);
		enemyDeep.value = 0;
			
		coinMeter = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		coinMeter.a(1650, 1490);
		coinMeter.value = 0;
	
		enemyLow = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyLow.a(ScreenScale.scaleX()*1110 - enemyLow.k()/2, ScreenScale.scaleY()*2540 - enemyLow.l()/2);

		enemyLow.value = 0;
	
		crawlerLarge = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
		crawlerLarge.a(ScreenScale.scaleX()*720 - crawlerLarge.k()/2, ScreenScale.scaleY()*190 - crawlerLarge.l()/2);

		crawlerLarge.value = 0;
		getStage().b(crawlerLarge);
	
		scoreCounter = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		scoreCounter.a(ScreenScale.scaleX()*760 - scoreCounter.k()/2, ScreenScale.scaleY()*152 - scoreCounter.l()/2);

		scoreCounter.value = 0;
		getStage().b(scoreCounter);
	
		collectFlag = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		collectFlag.a(ScreenScale.scaleX()*705 - collectFlag.k()/2, ScreenScale.scaleY()*152 - collectFlag.l()/2);

		collectFlag.value = 0;
		getStage().b(collectFlag);

		
		exitSign = new Block(235, 67, true);
		exitSign.setTexture(Assets.imgGuabatido, true);
		exitSign.a(ScreenScale.scaleX()*765 - exitSign.k()/2, ScreenScale.scaleY()*138 - exitSign.l()/2);
		getStage().b(exitSign);
	
		bouncer = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
		bouncer.a(ScreenScale.scaleX()*650 - bouncer.k()/2, ScreenScale.scaleY()*103 - bouncer.l()/2);

		bouncer.value = 0;
		getStage().b(bouncer);
	
		dialog = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());
		dialog.a(ScreenScale.scaleX()*10 - dialog.k()/2, ScreenScale.scaleY()*540 - dialog.l()/2);

		dialog.value = 5;
		getStage().b(dialog);
	
		failCounter = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());
		failCounter.a(ScreenScale.scaleX()*10 - failCounter.k()/2, ScreenScale.scaleY()*100 - failCounter.l()/2);

		failCounter.value = 0;
		getStage().b(failCounter);

		fastHazard = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());
		fastHazard.a(ScreenScale.scaleX()*20 - fastHazard.k()/2, ScreenScale.scaleY()*500 - fastHazard.l()/2);
		fastHazard.value = 28;
		
		saveManager = com.badlogic.gdx.g.a.a("cazagua");

	
		getStage().b(fastHazard);
	
		getStage().b(goalLabel);

	}

	
	
	
	
	// Every slot click slides chestActor back to its home spot; lowAmmoWarning starts a chain of
	// timed steps that ends by putting a draggable boar on the stage.
	public void playOpeningSequence(){
		
		// All six slot listeners send chestActor to the same spot, scaled (465, 650) less half of
		// chestActor.k() and chestActor.l(), over 0.05f. With scaleX 2 the x target is 930 minus
		// half of chestActor.k().
		firstSlot.a(new com.badlogic.gdx.f.a.c.a(){
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
				super.a(event, x, y, pointer, button);
				chestActor.a(com.badlogic.gdx.f.a.a.a.a(
				ScreenScale.scaleX() * 465f - chestActor.k() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.l() / 2f,
				0.05f));
			}});
		
		arrowIcon.a(new com.badlogic.gdx.f.a.c.a(){
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
				super.a(event, x, y, pointer, button);
				chestActor.a(com.badlogic.gdx.f.a.a.a.a(
				ScreenScale.scaleX() * 465f - chestActor.k() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.l() / 2f,
				0.05f));
			}});
		
		ledgeMedium.a(new com.badlogic.gdx.f.a.c.a(){
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
				super.a(event, x, y, pointer, button);
				chestActor.a(com.badlogic.gdx.f.a.a.a.a(
				ScreenScale.scaleX() * 465f - chestActor.k() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.l() / 2f,
				0.05f));
			}});
		
		fourthSlot.a(new com.badlogic.gdx.f.a.c.a(){
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
				super.a(event, x, y, pointer, button);
				chestActor.a(com.badlogic.gdx.f.a.a.a.a(
				ScreenScale.scaleX() * 465f - chestActor.k() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.l() / 2f,
				0.05f));
			}});
		
		bulletIcon.a(new com.badlogic.gdx.f.a.c.a(){
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
				super.a(event, x, y, pointer, button);
				chestActor.a(com.badlogic.gdx.f.a.a.a.a(
				ScreenScale.scaleX() * 465f - chestActor.k() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.l() / 2f,
				0.05f));
			}});
		
		ledgeTall.a(new com.badlogic.gdx.f.a.c.a(){
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
				super.a(event, x, y, pointer, button);
				chestActor.a(com.badlogic.gdx.f.a.a.a.a(
				ScreenScale.scaleX() * 465f - chestActor.k() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.l() / 2f,
				0.05f));
			}});


		
		
		// lowAmmoWarning is replaced on every call, and the listener below is attached only to this
		// new instance.
		lowAmmoWarning = new Block(100f,110f,true);
		lowAmmoWarning.a(Assets.animBala6,true,true);
        lowAmmoWarning.a(ScreenScale.scaleX() * 870f - lowAmmoWarning.k() / 2f, ScreenScale.scaleY() * 495f - lowAmmoWarning.l() / 2f);
        lowAmmoWarning.a(new com.badlogic.gdx.f.a.c.a(){
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
				super.a(event, x, y, pointer, button);
				// Both counters are zeroed before the chain starts. The first stage sets
				// failCounter to 6, and collectFlag stays 0 until the last stage sets it to 1.
				failCounter.value = 0;
    			collectFlag.value = 0;
    			
    			boar.a();
    			lowAmmoWarning.a();
    			chestActor.a();
    			dialogue.a(Assets.animBaja2, true, Assets.animCarga, true, false);
    			// Each stage is scheduled from inside the previous stage's Runnable, so the three
    			// stages always run in this order and never overlap.
    			dialogue.a(com.badlogic.gdx.f.a.a.a.a(
    					com.badlogic.gdx.f.a.a.a.c(0.8f),
    					com.badlogic.gdx.f.a.a.a.a(
    							new Runnable(){
    								public void run(){
    									fastSound.a();
    									failCounter.value = 6;
    									lowAmmoWarning.a();
    									chestActor.a();
    									dialogue.a(com.badlogic.gdx.f.a.a.a.a(
    							    					com.badlogic.gdx.f.a.a.a.c(0.8f),
    							    					com.badlogic.gdx.f.a.a.a.a(
    							    							new Runnable(){
    							    								public void run(){
    							    									lowAmmoWarning.a();
    							    									chestActor.a();
    							    									dialogue.a(Assets.animBaja,true,Assets.animParac,true,false);
    							    									// dialogue moves toward scaled (455, 155) over 0.6f
    							    									// before the final stage runs.
    							    									dialogue.a(com.badlogic.gdx.f.a.a.a.a(
    													    					com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*455f-dialogue.k()/2f, ScreenScale.scaleY()*155f-dialogue.l()/2f, 0.6f),
    													    					com.badlogic.gdx.f.a.a.a.a(
    													    							new Runnable(){
    													    								public void run(){
    													    									collectFlag.value = 1;
    																		    			boar.a();
    																		    			lowAmmoWarning.a();
    																		    			chestActor.a();
    																		    			j().b(chestActor);
    																		    			// The boar field is reassigned, so the drag listener
    																		    			// below, which reads the field, acts on this new
    																		    			// instance.
    																		    			boar = new ScrollingActor(1020f,520f,true);
    																			        	boar.a(Assets.animPantalla,true, true);
    																			        	boar.a(ScreenScale.scaleX() * 500f - boar.k() / 2f, ScreenScale.scaleY() * 305f - boar.l() / 2f);
    																			        	j().b(boar);
    																			            boar.a(new com.badlogic.gdx.f.a.c.b(){
    																			            	// All four actors get the same target, built from
    																			            	// boar.k() and boar.l() rather than their own, so
    																			            	// they stay together. At scale 1 with x=100 and y=50
    																			            	// the target is (135 - boar.k()/2, 260 -
    																			            	// boar.l()/2).
    																			            	public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer){
    																			            		boar.b(ScreenScale.scaleX()*35f+x-boar.k()/2f, ScreenScale.scaleY()*210f+y-boar.l()/2f);
    																			            		chestActor.b(ScreenScale.scaleX()*35f+x-boar.k()/2f, ScreenScale.scaleY()*210f+y-boar.l()/2f);
    																			            		dialogue.b(ScreenScale.scaleX()*35f+x-boar.k()/2f, ScreenScale.scaleY()*210f+y-boar.l()/2f);
    																			        			// The operands are in a different order, but the
    																			        			// result equals the three lines above.
    																			        			boarShadow.b(x+ScreenScale.scaleX()*35f-boar.k()/2f, y+ScreenScale.scaleY()*210f-boar.l()/2f);
    																			        		}
    																			            });
    													    									
    																		    		}
    																	})));
    							    								}
    							    							})));
    								}
    							})));
			}});
		
	}

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * enemyLow with its depth in enemyDeep, a miss costs one of the misses left in dialog.
	 */
	private void updateScene() {
		int shot = hunt.step(getStage(), collectFlag.value == 1, fastHazard.value == 1, boarShadow);
		if (shot != 0) {
			failCounter.value -= 1;
			shootSound.a();
		}
		if (shot == 1) {
			enemyLow.value = 1;
			enemyDeep.value = hunt.tier();
			screamSound.a();
		}
		if (shot == -1) {
			dialog.value -= 1;
		}
	}
}
