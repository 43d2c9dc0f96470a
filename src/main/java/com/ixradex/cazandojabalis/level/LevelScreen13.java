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
import com.ixradex.cazandojabalis.core.actors.ItemLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * Level screen that also acts as the navigator's listener, so the navigator can call back into it
 * once it is registered.
 */
public class LevelScreen13 extends BaseScreen implements Listener {

	Block controlA, controlB, controlC, controlD, controlE, controlF, controlG, controlH, controlI, controlJ, controlK,
			controlL, controlM, controlN, controlO, controlP, controlQ, outlineR;
	Block controlS, controlT, controlU, controlV, controlW, controlX, controlY, controlZ;
	ScrollingActor buttonAA, buttonAB, buttonAC, buttonAD, buttonAE, buttonAF, buttonAG, buttonAH, buttonAI, buttonAJ,
			buttonAK, buttonAL, buttonAM, buttonAN;
	ScrollingActor buttonAO, buttonAP, buttonAQ, buttonAR, buttonAS, buttonAT, buttonAU, buttonAV, buttonAW, buttonAX,
			buttonAY;
	Block decorSlotA, decorSlotB, decorSlotC, decorSlotD, decorSlotE, decorSlotF, decorSlotG, decorSlotH, decorSlotI,
			decorSlotJ, decorSlotK, decorSlotL;
	com.badlogic.gdx.f.a.a.b hudLabel;
	ScrollingActor arena, arenaFront;
	BoundedScroller crate;
	BoundedMover boar;
	ScrollingActor buttonAR2, buttonAS2, buttonAT2, buttonAU2, buttonAV2, buttonAW2, buttonAX2, buttonAY2, buttonAZ;
	Block backdropFar;
	com.badlogic.gdx.b.b colorBA, backgroundMusic, colorBC, colorBD, colorBE;
	private com.badlogic.gdx.n cazaguaTexture;
	private GroupLabel bossWalker;
	private CountLabel comboFlag, enemyWalkerLow, comboLevel;
	private BonusLabel enemyFlyerHigh, enemyFlyerLow;
	private Label messageLabel;
	private com.badlogic.gdx.graphics.g2d.c font, fontSpeed;
	private MissesLabel livesCounter;
	private AmmoLabel ammoCounter;
	private LevelLabel levelLabel;
	private ItemLabel doorItem;
	Block backdropMiddle, backdropNear, backdrop, bullet, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI,
			slotJ, slotK, slotL, pillarNorth, horizontalBar, footerBar, bottomBar;
	Block leftWall, rightWall, pillarSouth, pillarFar, pillarNear;
	public Navigator game;

	/**
	 * The game argument must not be null, because the constructor calls setListener on it.
	 */
	public LevelScreen13(f_2 f_, String s, Navigator game) {
		super(f_, s);
		// The init steps run before the game field is assigned, so none of them may use the game
		// field; it is still null here.
		initBlocks();
		initActors();
		initSounds();
		initLabels();
		initInput();
		this.game = game;
		// Registration comes last so the navigator only sees this screen after its blocks, actors,
		// sounds, labels and input are set up.
		this.game.setListener(this);
	}

	private com.badlogic.gdx.f.a.a.f createSlot(float x, float y, float z) { return null; }
}
