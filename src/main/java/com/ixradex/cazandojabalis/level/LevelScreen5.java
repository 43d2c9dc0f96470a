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
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * Screen for level five that acts as its own Listener and registers itself with the Navigator
 * passed to the constructor.
 */
public class LevelScreen5 extends BaseScreen implements Listener {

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
	Block blockS;
	Block blockT;
	Block blockU;
	Block blockV;
	Block blockW;
	Block blockX;
	Block blockY;
	Block blockZ;

	ScrollingActor coinA, coinB, coinC;
	ScrollingActor actorD, actorE, actorF, actorG, actorH, actorI, actorJ;
	ScrollingActor bananaK, bananaL;

	com.badlogic.gdx.b.b fastSound, fontSmall, fontLarge, fontScore, extraPunchSound;

	private com.badlogic.gdx.n music;

	private GroupLabel gearObject;
	private CountLabel obstacleI;
	private CountLabel enemyB;
	private CountLabel playerStatsUI;
	private BonusLabel collectibleF;
	private BonusLabel mapJ;
	private Label obstacle;

	Block blockAa;
	Block blockAb;
	Block blockAc;
	Block blockAd;

	com.badlogic.gdx.f.a.a.b widget;

	ScrollingActor coinF;
	ScrollingActor scrollG;
	BoundedScroller stickI;
	BoundedMover stickJ;
	ScrollingActor scrollJ, scrollK, scrollL;
	ScrollingActor coinM;
	ScrollingActor stickN, stickO, stickP, stickQ, stickR;
	ScrollingActor scrollS, scrollT, scrollU, scrollV, scrollW, scrollX, scrollY, scrollZ;

	Block spriteB;

	private com.badlogic.gdx.graphics.g2d.c font;
	private com.badlogic.gdx.graphics.g2d.c scoreFont;

	private MissesLabel animationA;
	private LevelLabel animationB;
	private ScoreLabel animationC;
	private AmmoLabel animationD;

	Block platformC;
	Block spriteD;
	Block spriteE;
	Block platformF;
	Block platformG;
	Block spriteH;
	Block spriteI;
	Block spriteJ;
	Block spriteK;
	Block spriteL;
	Block spriteM;
	Block spriteN;
	Block spriteO;
	Block spriteP;
	Block spriteQ;
	Block spriteR;
	Block spriteS;
	Block spriteT;
	Block spriteU;
	Block spriteV;
	Block spriteW;
	Block spriteX;
	Block spriteY;
	Block spriteZ;

	public Navigator callback;

	/**
	 * The callback must not be null: register is called on it directly, so a null callback throws
	 * NullPointerException after all setup work has already run.
	 */
	public LevelScreen5(f_2 game, String screenName, Navigator callback) {
		super(game, screenName);
		
		// These setup calls run before callback is assigned, so any of them that reads the field
		// sees null.
		loadResources();
		
		buildLevel();
		
		setupListeners();
		
		createActors();
		
		setupListeners2();
		
		this.callback = callback;

		// Registration comes last, so the navigator receives this screen only after every setup
		// call has returned.
		this.callback.register(this);
	}

	private com.badlogic.gdx.f.a.a.f createOverlay(float x, float y, float scale) {
		return null;
	}

}
