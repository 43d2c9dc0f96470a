package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.Indicator;
import com.ixradex.cazandojabalis.engine.widgets.Badge;
import com.ixradex.cazandojabalis.engine.widgets.Banner;
import com.ixradex.cazandojabalis.engine.widgets.Dial;
import com.ixradex.cazandojabalis.engine.widgets.Figure;
import com.ixradex.cazandojabalis.engine.widgets.Frame;
import com.ixradex.cazandojabalis.engine.widgets.Gauge;
import com.ixradex.cazandojabalis.engine.widgets.Meter;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.engine.widgets.Panel;
import com.ixradex.cazandojabalis.engine.widgets.PickupLabel;
import com.ixradex.cazandojabalis.navigation.Listener;
import com.ixradex.cazandojabalis.navigation.Navigator;

// First of six parts of the LevelScreen10 class. It declares the screen's fields and its
// constructor, which sets up the screen and registers it with the navigator.
// Members used here but declared elsewhere in the class:
//   private void buildStage()
//   private void addInputListener()
//   public void loadAssets()
//   public void buildLevel()
//   public void initScene()
public class LevelScreen10 extends BaseScreen implements Listener {

	Block spawnPoint;
	Block quizBackground;
	Block quizOverlay;
	Block quizCardInner;
	Block quizCard;
	Block saveButton;
	Block saveLabel;
	Block loadButton;
	Block loadLabel;
	Block controlsButton;
	Block controlsLabel;
	Block controlsOverlay;
	Block controlsCard;
	Block controlsClose;
	Block aboutButton;
	Block aboutLabel;
	Block aboutOverlay;
	Block aboutCard;
	Block aboutClose;
	Block quizTitle;
	Block quizBody;
	Block statusBar;
	Block questionLabel;
	Block opt1S;
	Block opt1B;
	Block opt1L;
	Figure ball;
	Figure board;
	Figure wildly;
	Figure bar;
	Figure arc;
	Figure launcher;
	Figure promo1;
	Figure promo2;
	Figure promo3;
	Figure promo4;
	Figure promo5;
	Figure promo6;
	Figure promo7;
	Figure promo8;
	Figure promo9;
	Figure promo0;
	Figure star;
	Figure coin;
	Figure heart;
	Figure arrow;
	Figure flag;
	Figure bell;
	Figure key;
	Figure lamp;
	Figure leaf;
	Figure moon;
	Block opt1R;
	Block opt2S;
	Block opt2B;
	Block opt2L;
	Block opt2R;
	Block opt3S;
	Block opt3B;
	Block opt3L;
	Block opt3R;
	Block opt4S;
	Block opt4B;
	Block opt4L;
	com.badlogic.gdx.f.a.a.b stageWidget;
	Figure sun;
	Figure cloud;
	Panel panel;
	Gauge gauge;
	Figure drop;
	Figure gem;
	Figure shell;
	Figure stone;
	Figure torch;
	Figure wheel;
	Figure crown;
	Figure shield;
	Figure feather;
	Block opt4R;
	com.badlogic.gdx.b.b soundA;
	com.badlogic.gdx.b.b soundB;
	com.badlogic.gdx.b.b soundC;
	com.badlogic.gdx.b.b soundD;
	com.badlogic.gdx.b.b soundE;
	private com.badlogic.gdx.n handler;
	private Meter meter;
	private PickupLabel pickupLabel;
	private PickupLabel pickupA;
	private PickupLabel collectableC;
	private MissesLabel tokensLeftLabel;
	private MissesLabel missesLabel;
	private Indicator indicator;
	private com.badlogic.gdx.graphics.g2d.c bigFont;
	private com.badlogic.gdx.graphics.g2d.c smallFont;
	private Badge badge;
	private Dial dial;
	private Frame frame;
	private Banner banner;
	Block ljNeedle;
	Block ljWrapper;
	Block ljDial;
	Block ljRingInner;
	Block ljRingMid;
	Block cpTrack;
	Block cpThumb;
	Block cpThumbLabel;
	Block cpVolTitle;
	Block soTarget;
	Block soSelected;
	Block lssCanvas;
	Block lssGridCol;
	Block lssSeg1;
	Block pinA;
	Block engineUpright;
	Block libroB;
	Block libroA;
	Block memAxisX;
	Block memAxisY;
	Block particle;
	Block memorizadorA;
	Block memorizadorB;
	Block memorizadorC;
	/**
	 * Assigned near the end of the constructor, so it is still null while the setup steps run.
	 */
	public Navigator navigator;

	/**
	 * Runs the screen's setup steps in a fixed order, then hands the finished screen to the
	 * navigator.
	 */
	public LevelScreen10(f_2 game, String name, Navigator navigator) {

		super(game, name);

		// Assets load first, before the level, scene, stage and input listener are built.
		loadAssets();
		buildLevel();
		initScene();

		// These two run before the navigator field is assigned, so anything they call directly
		// sees it as null.
		buildStage();
		addInputListener();
		// A null navigator throws a NullPointerException on register, after the stage and input
		// listener are already built.
		this.navigator = navigator;
		// Registration is the last step, so the navigator receives the screen only after every
		// setup call has returned.
		this.navigator.register(this);

	}

	private com.badlogic.gdx.f.a.a.f createPlaceholder(float x, float y, float width) {
		return null;
	}
}
