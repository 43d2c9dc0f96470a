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
 * A level screen that also registers itself as the Listener of the Navigator passed to its
 * constructor.
 */
public class LevelScreen11 extends BaseScreen implements Listener {

	Block cellA;

	Block cellB;

	Block cellC;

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

	Block bushLeft;

	Block bushRight;

	Block treeSmall;

	Block optionC;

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

	Block fenceA;

	Block fenceB;

	Block bridge;

	Block cloud;

	Block labelAe;

	Block hedgeA;

	Block hedgeB;

	Block labelAh;

	Block labelAi;

	Block bank;

	Block ground;

	Block labelAl;

	Block labelAm;

	Block labelAn;

	Block labelAo;

	Block houseRoof;

	Block houseBase;

	Block labelAr;

	com.badlogic.gdx.f.a.a.b offset;

	ScrollingActor buttonAt;

	ScrollingActor buttonAu;

	BoundedScroller button;

	BoundedMover character;

	ScrollingActor bubble;

	ScrollingActor buttonAy;

	ScrollingActor buttonAz;

	Block background;

	ScrollingActor buttonBa;

	ScrollingActor buttonBb;

	ScrollingActor buttonBc;

	com.badlogic.gdx.b.b fxSplash;

	com.badlogic.gdx.b.b dashSound;

	com.badlogic.gdx.b.b fxCrash;

	com.badlogic.gdx.b.b bonusSound;

	com.badlogic.gdx.b.b fxFail;

	private com.badlogic.gdx.n preferences;

	private GroupLabel cannon;

	private CountLabel animationBl;

	private CountLabel animationBm;

	private CountLabel animationBn;

	private BonusLabel flyerA;

	private BonusLabel flyerB;

	private Label messageLabel;

	private com.badlogic.gdx.graphics.g2d.c font;

	private com.badlogic.gdx.graphics.g2d.c smallFont;

	private MissesLabel counterBt;

	private LevelLabel cloudEnemy;

	private ScoreLabel eagle;

	private AmmoLabel effectBw;

	Block backButton;

	Block hazard;

	Block edgeRight;

	Block floor;

	Block background2;

	Block marker;

	Block markerI;

	Block cliffLeft;

	Block cliffCenter;

	Block cliffWall;

	Block floorStrip;

	Block leftWall;

	Block markerO;

	Block markerP;

	Block markerQ;

	Block leftLedge;

	Block bottomLedge;

	Block markerT;

	Block markerU;

	Block panelV;

	Block panelW;

	Block panelX;

	Block panelY;

	Block panelZ;

	public Navigator navigator;

	public LevelScreen11(f_2 game, String name, Navigator navigator) {

		super(game, name);
		// These five setup steps run before the navigator argument is stored, so none of them can
		// reach it through this.navigator.
		loadAssets();
		buildLevel();
		buildScene();
		createActors();
		bindInput();
		// A null navigator is stored without a check and then fails on the next line with a
		// NullPointerException, after all the setup above has already run.
		this.navigator = navigator;
		// Registration is the last step, so the Navigator receives this screen only once assets,
		// level, scene, actors and input are built. Moving it earlier would expose a half-built
		// screen.
		this.navigator.setListener(this);
	}


	private com.badlogic.gdx.f.a.a.f buildWidget(float x, float y, float size) {

		return null;
	}

}
