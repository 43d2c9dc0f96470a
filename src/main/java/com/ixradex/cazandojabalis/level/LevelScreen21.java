package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.Frame;
import com.ixradex.cazandojabalis.engine.actors.ArcherData;
import com.ixradex.cazandojabalis.engine.actors.BoarData;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.engine.actors.EnemyData;
import com.ixradex.cazandojabalis.engine.actors.FruitData;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.engine.actors.ParticleEffectActor;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.platform.Listener;
import com.ixradex.cazandojabalis.platform.Navigator;

/**
 * Screen for this level. It implements Listener so that it can register itself with the Navigator
 * passed to the constructor.
 */
public class LevelScreen21 extends BaseScreen implements Listener{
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
    ScrollingActor labelA;
    ScrollingActor labelB;
    ScrollingActor labelC;
    ScrollingActor labelD;
    ScrollingActor labelE;
    ScrollingActor labelF;
    ScrollingActor labelG;
    ScrollingActor labelH;
    ScrollingActor labelI;
    ScrollingActor labelJ;
    ScrollingActor labelK;
    ScrollingActor labelL;
    ScrollingActor labelM;
    ScrollingActor labelN;
    ScrollingActor labelO;
    ScrollingActor labelP;
    ScrollingActor labelQ;
    ScrollingActor labelR;
    ScrollingActor labelS;
    ScrollingActor labelT;
    ScrollingActor labelU;
    ScrollingActor labelV;
    ScrollingActor labelW;
    ScrollingActor labelX;
    ScrollingActor labelY;

    Block ledge4;
    Block tree1;
    Block tree2;
    Block rock1;
    Block rock2;
    Block hill1;
    Block hill2;
    Block hill3;
    Block hill4;
    Block sign;
    Block cloud1;
    Block cloud2;

    com.badlogic.gdx.f.a.a.b sceneWidget;
    ScrollingActor labelAn;
    ScrollingActor labelAo;
    GroupLabel enemyGroup;
    CountLabel enemyCount;
    ScrollingActor labelAr;
    ScrollingActor labelAs;
    ScrollingActor labelAt;
    ScrollingActor labelAu;
    ScrollingActor labelAv;
    ScrollingActor labelAw;
    ScrollingActor labelAx;
    ScrollingActor labelAy;
    ScrollingActor labelAz;
    Block widgetB;
	com.badlogic.gdx.b.b colorBa;
	com.badlogic.gdx.b.b colorBb;
	com.badlogic.gdx.b.b colorBc;
	com.badlogic.gdx.b.b colorBd;
	com.badlogic.gdx.b.b colorBe;
    private com.badlogic.gdx.n prefs;
    private BoundedScroller scroller;
    private ParticleEffectActor
            sparkleLeft,
            sparkleRight,
            sparkle;
    private BoundedMover firstMover;
    private BoundedMover secondMover;
    private Frame frame;
	private com.badlogic.gdx.graphics.g2d.c mediumFont;
	private com.badlogic.gdx.graphics.g2d.c largeFont;
    private EnemyData enemyData;
    private ArcherData archerData;
    private BoarData boarData;
    private FruitData pepperData;
	Block widgetC;
	Block widgetD;
	Block widgetE;
	Block widgetF;
	Block widgetG;
	Block widgetH;
	Block widgetI;
	Block widgetJ;
	Block widgetK;
	Block widgetL;
	Block widgetM;
	Block widgetN;
	Block widgetO;
	Block widgetP;
	Block widgetQ;
	Block widgetR;
	Block widgetS;
	Block widgetT;
	Block widgetU;
	Block widgetV;
	Block widgetW;
	Block widgetX;
	Block widgetY;
	Block widgetZ;
	public Navigator context;
	public LevelScreen21(f_2 game,
						 String levelName,
						 Navigator context) {
        // The superclass is built first, so every step below can use what BaseScreen sets up from
        // game and levelName.
        super(game, levelName);
		// The setup steps run in this fixed order, and later steps may use what earlier ones
		// created. Keep the order when adding steps.
		loadAssets();
        buildLevel();
        setupActors();
        buildLevel2();
        setupTouchListeners();
        // context is assigned only after every setup step, so any code reached from those steps
        // reads it as null.
        this.context = context;
        // Registering last hands the Navigator a fully built screen. A null context throws
        // NullPointerException here, after all setup has already run.
        context.register(this);
	}
	// This level creates no effect.
	private com.badlogic.gdx.f.a.a.f createEffect(float x, float y, float r) {
		// Returns null for every position and radius, so any caller must check the result before
		// using it.
		return null;
	}
}
