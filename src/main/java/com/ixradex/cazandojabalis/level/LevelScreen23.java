package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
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
import com.ixradex.cazandojabalis.navigation.Listener;
import com.ixradex.cazandojabalis.navigation.Navigator;

/**
 * Level screen that is also a Listener, so it can register itself with the Navigator it receives.
 */
public class LevelScreen23 extends BaseScreen implements Listener {

	Block back;
	Block forward;
	Block reload;
	Block honkSound;
	Block home;
	Block butterflyLabel;
	Block iconI;
	Block iconJ;
	Block iconK;
	Block iconL;
	Block iconM;
	Block iconN;
	Block iconO;
	Block iconP;
	Block iconQ;
	Block iconR;
	Block iconS;
	Block iconT;
	Block iconU;
	Block iconV;
	Block iconW;
	Block iconX;
	Block iconY;
	Block iconZ;
	/**
	 * Holds the Navigator despite the name; it is public and assigned in the constructor.
	 */
	public Navigator listener;
	
	Block buttonA;
	Block buttonB;
	Block buttonC;
	Block buttonD;
	Block buttonE;
	Block buttonF;
	Block buttonG;
	Block buttonH;
	Block buttonI;
	Block buttonJ;
	Block buttonK;
	Block buttonL;
	Block buttonM;
	Block buttonN;
	Block buttonO;
	Block buttonP;
	Block buttonQ;
	Block buttonR;
	Block buttonS;
	Block buttonT;
	Block buttonU;
	Block buttonV;
	Block buttonW;
	Block buttonX;
	Block buttonY;
	Block buttonZ;
	ScrollingActor labelAA;
	ScrollingActor labelAB;
	ScrollingActor labelAC;
	ScrollingActor labelAD;
	ScrollingActor labelAE;
	ScrollingActor labelAF;
	ScrollingActor labelAG;
	ScrollingActor labelAH;
	ScrollingActor labelAI;
	ScrollingActor labelAJ;
	ScrollingActor labelAK;
	ScrollingActor labelAL;
	ScrollingActor labelAM;
	ScrollingActor labelAN;
	ScrollingActor labelAO;
	ScrollingActor labelAP;
	ScrollingActor labelAQ;
	ScrollingActor labelAR;
	ScrollingActor labelAS;
	ScrollingActor labelAT;
	ScrollingActor labelAU;
	ScrollingActor labelAV;
	ScrollingActor labelAW;
	ScrollingActor labelAX;
	com.badlogic.gdx.b.b fadeBlack;
	Block buttonAa;
	Block buttonAb;
	Block buttonAc;
	Block buttonAd;
	Block buttonAe;
	Block buttonAf;
	Block buttonAg;
	Block buttonAh;
	Block buttonAi;
	Block buttonAj;
	com.badlogic.gdx.f.a.a.b rootGroup;
	ScrollingActor bigPiece;
	ScrollingActor frameTop;
	BoundedScroller bait;
	BoundedMover animator;
	ScrollingActor flag;
	ScrollingActor labelAq;
	ScrollingActor labelAr;
	ScrollingActor labelAs;
	ScrollingActor labelAt;
	ScrollingActor labelAu;
	ScrollingActor labelAv;
	ScrollingActor labelAw;
	ScrollingActor labelAx;
	ScrollingActor labelAy;
	ScrollingActor labelAz;
	Block background;
	com.badlogic.gdx.b.b fastSound;
	com.badlogic.gdx.b.b overlayRight;
	com.badlogic.gdx.b.b bonusSound;
	com.badlogic.gdx.b.b overlayBottom;
	private com.badlogic.gdx.n music;
	private GroupLabel crateActor;
	private CountLabel bonusTrigger;
	private CountLabel musicTrack;
	private CountLabel bonusLevel;
	private BonusLabel flyerActorA;
	private BonusLabel flyerActorB;
	private Label cursor;
	private com.badlogic.gdx.graphics.g2d.c font;
	private com.badlogic.gdx.graphics.g2d.c fontSmall;
	private MissesLabel animation;
	private LevelLabel soundFx;
	private ScoreLabel distance;
	private AmmoLabel mistakes;

	/**
	 * The navigator must be non-null, and the setup calls keep this fixed order.
	 */
	public LevelScreen23(f_2 game, String name, Navigator listener) {
		super(game, name);
		loadMedia();
		buildLayout();
		buildScene();
		buildLayout2();
		setupInputListeners();
		// The navigator is stored only after every build and input step has run, so any use of
		// listener inside those steps would find it null.
		this.listener = listener;
		// Registering this screen last hands the navigator a fully built screen; a null navigator
		// throws NullPointerException here, after the whole scene has already been built.
		this.listener.setListener(this);
	}

	// Placeholder: always returns null.
	private com.badlogic.gdx.f.a.a.f createPanel(float f1, float f2, float f3) {
		return null;
	}

}
