package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScoreCounter;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;

public class LevelScreen22 extends BaseScreen implements Listener {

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
	ScrollingActor boar;
	ScrollingActor boarShadow;
	BoundedScroller chestActor;
	BoundedMover dialogue;
	ScrollingActor creditsButton;
	ScrollingActor keySprite;
	ScrollingActor ladderSprite;
	ScrollingActor platformSprite;
	ScrollingActor arrowLeftButton;
	ScrollingActor restartButton;
	Block fadeOverlay;
	ScrollingActor helpIconButton;
	ScrollingActor arrowRightButton;
	ScrollingActor bonusSprite;
	ScrollingActor bushSprite;
	private CountLabel opponent2;
	private ScoreCounter tileY;
	private LevelLabel tileX;
	private AmmoLabel opponent1;
	Block failBanner;
	Block backdrop;
	Block opponent3;
	Block blackBar;
	Block blackPanel;
	Block opponent4;
	Block berryIcon;
	Block fishIcon;
	Block bridgeLeft;
	Block grassIcon;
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
										// tileX, tileY, opponent1 and opponent2 are not assigned
										// in this method. They must be non-null by the time this
										// callback runs, or it throws a NullPointerException.
										tileX.stop();
										tileY.stop();
										opponent1.value = 6;
										dialogue.setAnimations(Assets.animParac, true,
												Assets.animParac, true, false);
										// These fields are read when the callback runs, not when
										// buildLevel runs. They only need to be assigned before
										// the delays expire.
										getStage().b(farRightWall);
										getStage().b(mudIcon);
										getStage().b(innerWall);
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
										opponent2.value = 1;
										tileX.value = 0;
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
}
