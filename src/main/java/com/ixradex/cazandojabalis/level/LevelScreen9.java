package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.TimeLabel;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.core.actors.HudImage;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.core.actors.MessageLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * Screen for level nine; it registers itself with its Navigator as that navigator's Listener once
 * construction finishes.
 */
public class LevelScreen9 extends BaseScreen implements Listener {
	Block sky, hills, ceiling, ceiling2, forest, bushes, grass, path, fence, rock, trunk, hunter, rifle,
			scope, crosshair, boar, boarShadow, piglet, dog, cloud, sun, moon, bird, flower, mushroom, pond;
	HudImage playImage, pauseImage, resumeImage, retryImage, menuImage, exitImage, nextImage,
			soundOnImage, soundOffImage, musicOnImage, musicOffImage, helpImage, closeImage, okImage,
			cancelImage, yesImage, noImage, leftArrow, rightArrow, upArrow, downArrow, fireImage,
			reloadImage, zoomInImage, zoomOutImage, starImage;
	Block tile, barrier, block, border, lowerBlock, front, leftTree, rightTree, secondaryBar, sprite,
			gunSmoke, muzzleFlash, bullet, shell;
	com.badlogic.gdx.f.a.a.b uiStyle;
	HudImage shopImage, shareImage;
	ScrollingActor scroller;
	BoundedMover mover;
	HudImage rateImage, moreGamesImage, leaderboardImage, achievementsImage, settingsImage, infoImage,
			homeImage;
	Block heart;
	HudImage lockImage, unlockImage, coinImage;
	com.badlogic.gdx.b.b shotSound, reloadSound, hitSound, missSound, clickSound;
	private com.badlogic.gdx.n prefs;
	private ScoreLabel scoreLabel;
	private CountLabel killsLabel, shotsLabel, hitsLabel;
	private MessageLabel messageLabel, scrollLabel;
	private TimeLabel timeLabel;
	private com.badlogic.gdx.graphics.g2d.c font, bigFont;
	private BonusLabel bonusLabel;
	private LevelLabel levelNumberLabel;
	private AmmoLabel ammoLabel;
	private MissesLabel missesLabel;
	Block gameLabel, gameLabelBg, diamondButton, exitButton, squareButton, levelLabel, levelLabelBg,
			topBar, bottomBar, pauseButton, playButton, windBar, centerHud, soundButton, musicButton,
			menuButton, fogBar, retryButton, banner, frame, overlay, star, trophy, medal;
	/**
	 * Stays null until the last steps of the constructor, so the loading and building steps always
	 * see it unset.
	 */
	public Navigator manager;

	public LevelScreen9(f_2 game, String string, Navigator manager) {
		super(game, string);
		// The load and build steps run before the manager is assigned, so any of them that read
		// this.manager get null.
		loadResources();
		buildLayout();
		buildScene();
		buildLevel();
		setupTouchListener();
		this.manager = manager;
		// A null manager throws NullPointerException here, after resources and scene are already
		// built. Registration is last, so the navigator only receives a screen whose setup steps
		// have all run.
		this.manager.setListener(this);
	}

	// Always returns null.
	private com.badlogic.gdx.f.a.a.f createBounds(float x, float y, float z) {
		return null;
	}

}
