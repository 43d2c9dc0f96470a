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
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * Level screen that also acts as a Listener, handing itself to the Navigator given at
 * construction.
 */
public class LevelScreen26 extends BaseScreen implements Listener {
    
	Block widgetA, widgetB, hud, widgetD, widgetE, widgetF, widgetG, widgetH, widgetI, widgetJ, widgetK, widgetL, widgetM, widgetN, widgetO, widgetP, widgetQ, widgetR, widgetS, widgetT, widgetU, widgetV, widgetW, widgetX, widgetY, leftPillar;
	ScrollingActor frameA, frameB, frameC, frameD, frameE, frameF, frameG, frameH, frameI, frameJ, frameK, frameL, frameM, frameN, frameO, frameP, frameQ, frameR, frameS, frameT, frameU, frameV, frameW, frameX, frameY, frameZ;
	Block leftBlock, leftSlab, rightPlatform, rightLedge, levelButton3, rightEdge, levelButton4, topMid, levelButton5, topRightCorner, bottomPlatform, leftWall, rightWall;

	com.badlogic.gdx.f.a.a.b offset;
	ScrollingActor cardSprite, arrowSprite;
	BoundedScroller ball;
	BoundedMover bubble;
	ScrollingActor controlAs, controlAt, controlAu, controlAv, controlAw, controlAx, controlAy, controlAz;
	Block backButton;

	ScrollingActor controlBa;
	com.badlogic.gdx.b.b colorBc, colorBd, colorBe, bonusSound, colorBg;
	private com.badlogic.gdx.n prefs;
	private GroupLabel background;
	private CountLabel cursorBj, cursorBk, cursorBl;
	private BonusLabel chaser, fontBn;
	private Label goalLabel;
	private com.badlogic.gdx.graphics.g2d.c font, regionBq;
	private MissesLabel animationBr;
	private LevelLabel counter;
	private ScoreLabel labelBt;
	private AmmoLabel clock;
	Block bannerFail;
	Block hintButton, barrierE, exitGate, banner, resetButton, skipButton;
	Block ceilingA, ceilingB, exitButton, helpButton;
	Block pipeNorth, pipeA, pipeB, pipeC, pipeD, pipeE, pipeF;
	Block widgetU2, widgetV2, widgetW2, widgetX2, widgetY2, widgetZ2;
	public Navigator sceneListener;

	public LevelScreen26(final f_2 game, String levelName, Navigator sceneListener) {
		super(game,levelName);
		loadResources();
		buildLevel();
		addClickHandlers();
		buildLevel2();
		addInputListener();

		// This is assigned only after the five setup calls, so any of them reading this field
		// still sees null. A null navigator argument throws NullPointerException at the register
		// call below.
		this.sceneListener = sceneListener;
		// Registration is the last step, so the navigator receives this screen only after
		// resources, level, click handlers and the input listener have been set up.
		this.sceneListener.register(this);
	}

	private com.badlogic.gdx.f.a.a.f createActor(float x, float y, float fontScale) {

		return null;
	}
}
