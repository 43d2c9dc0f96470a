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

public class GameScreen extends BaseScreen implements Listener {

	private CountLabel enemyA,  enemyC, enemyF;
	private BonusLabel enemyB, enemyE;
	private MissesLabel timer;
	private ScoreLabel enemyG;
	private AmmoLabel clock;
	private GroupLabel enemyD;
	
	private LevelLabel dialog;
	private Label goalLabel;
	
	private com.badlogic.gdx.graphics.g2d.c smallFont, bigFont;
	
	/**
	 * Public and non-final. Assigning it later does not register this screen with the new
	 * navigator; only the constructor calls register.
	 */
	public Navigator listener;
	
	// Runs the setup steps in order, then registers this screen with the navigator.
	public GameScreen(f_2 game, String name, Navigator nav){
		super(game, name);
		loadResources();
		createLevelObjects();
		setupScene();
		buildLevel();
		addFlowListener();
		// The setup steps above run while listener is still null, so none of them may use the
		// navigator. A null nav makes the register call below throw NullPointerException, but only
		// after all setup has already run.
		listener = nav;
		listener.register(this);
	}
	
	private com.badlogic.gdx.f.a.a.f createAction(float x, float y, float z){
		return null;
	}
	
	private com.badlogic.gdx.n camera;
	
	Block buttonA, buttonB, buttonC, buttonD, buttonE, buttonF;
	Block buttonG, buttonH, buttonI, buttonJ, buttonK, buttonL;
	Block buttonM, buttonN, buttonO, buttonP, buttonQ, buttonR;
	Block buttonS, buttonT, buttonU, buttonV, buttonW, buttonX;
	Block buttonY, bush;
	ScrollingActor decorA, decorB, decorC, decorD, decorE, decorF;
	ScrollingActor decorG, decorH, decorI, decorJ, decorK, decorL;
	ScrollingActor decorM, decorN, decorO, decorP, decorQ, decorR;
	ScrollingActor decorS, decorT, decorU, decorV, decorW;
	com.badlogic.gdx.b.b leftSplash, crashSound;
	Block buttonAa, buttonAb, buttonAc, buttonAd, buttonAe, buttonAf, buttonAg;
	Block bannerLeft, bannerRight;
	com.badlogic.gdx.f.a.a.b offset;
	
	ScrollingActor board, bridge;
	BoundedMover ball;
	BoundedScroller counter;
	ScrollingActor anchor, boarRight;
	ScrollingActor	decorAq, decorAr, decorAs, decorAt, decorAu, decorAv;
	ScrollingActor decorAw, decorAx, decorAy, decorAz;
	
	Block backdrop;
	com.badlogic.gdx.b.b bottomSplash, powerupSound, centerSplash;
	
	Block blockC, blockD, blockE, blockF, blockG, blockH;
	Block blockI, blockJ, blockK, blockL, blockM, blockN;
	Block blockO, blockP, blockQ, blockR, blockS, blockT;
	Block blockU, blockV, blockW, blockX, blockY, blockZ;

}
