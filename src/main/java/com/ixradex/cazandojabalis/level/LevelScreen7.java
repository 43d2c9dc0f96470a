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
 * Implements Listener so the navigator passed to the constructor can hold this screen as its
 * listener.
 */
public class LevelScreen7 extends BaseScreen implements Listener {

	Block blockAlpha;
	Block blockBravo;
	Block blockCharlie;
	Block blockDelta;
	Block blockEcho;
	Block blockFoxtrot;
	Block blockGolf;
	Block blockHotel;
	Block blockIndia;
	Block blockJuliett;
	Block blockKilo;
	Block blockLima;
	Block blockMike;
	Block blockNovember;
	Block blockOscar;
	Block blockPapa;
	Block blockQuebec;
	Block blockRomeo;
	Block blockSierra;
	Block blockTango;
	Block blockUniform;
	Block blockVictor;
	Block blockWhiskey;
	Block blockXray;
	Block blockYankee;
	Block blockZulu;
	ScrollingActor scrollerAlpha;
	ScrollingActor scrollerBravo;
	ScrollingActor scrollerCharlie;
	ScrollingActor scrollerDelta;
	ScrollingActor scrollerEcho;
	ScrollingActor scrollerFoxtrot;
	ScrollingActor scrollerGolf;
	ScrollingActor scrollerHotel;
	ScrollingActor scrollerIndia;
	ScrollingActor scrollerJuliett;
	ScrollingActor scrollerKilo;
	ScrollingActor scrollerLima;
	ScrollingActor scrollerMike;
	ScrollingActor scrollerNovember;
	ScrollingActor scrollerOscar;
	ScrollingActor scrollerPapa;
	ScrollingActor scrollerQuebec;
	com.badlogic.gdx.b.b soundAlpha;
	com.badlogic.gdx.b.b soundBravo;
	com.badlogic.gdx.b.b soundCharlie;
	com.badlogic.gdx.b.b soundDelta;
	com.badlogic.gdx.b.b soundEcho;
	private com.badlogic.gdx.n music;
	private GroupLabel hazardGroup;
	private CountLabel hazardCounter;
	Block firstSlot;
	Block hitAreaSide;
	Block rock;
	Block hitAreaMiddle;
	Block hitAreaBottom;
	Block upperBlock;
	Block lowerBlock;
	com.badlogic.gdx.f.a.a.b frameRef;
	ScrollingActor buttonAlpha;
	ScrollingActor buttonBravo;
	BoundedScroller ball;
	BoundedMover banner;
	ScrollingActor bodyLeft;
	ScrollingActor bodyRight;
	ScrollingActor buttonCharlie;
	ScrollingActor buttonDelta;
	ScrollingActor buttonEcho;
	ScrollingActor buttonFoxtrot;
	ScrollingActor buttonGolf;
	ScrollingActor buttonHotel;
	ScrollingActor buttonIndia;
	ScrollingActor buttonJuliett;
	ScrollingActor buttonKilo;
	ScrollingActor buttonLima;
	ScrollingActor buttonMike;
	ScrollingActor buttonNovember;
	Block baseBlock;
	private CountLabel counter;
	private CountLabel comboCounter;
	private BonusLabel bonusIcon;
	private BonusLabel extraBonusIcon;
	private Label goalLabel;
	private com.badlogic.gdx.graphics.g2d.c largeFont;
	private com.badlogic.gdx.graphics.g2d.c smallFont;
	private MissesLabel barRef;
	private LevelLabel dialogRef;
	private ScoreLabel bonusScore;
	private AmmoLabel coin;
	Block failIndicator;
	Block spareSlot;
	Block extraSprite;
	Block fadeOverlay;
	Block progressSprite;
	Block bubbleSprite;
	Block bubbleStop;
	Block backdrop;
	Block pillarAlpha;
	Block pillarBravo;
	Block pillarCharlie;
	Block pillarDelta;
	Block pillarEcho;
	Block pillarFoxtrot;
	Block pillarGolf;
	Block pillarHotel;
	Block slotAlpha;
	Block slotBravo;
	Block slotCharlie;
	Block slotDelta;
	Block slotEcho;
	Block slotFoxtrot;
	Block slotGolf;
	Block slotHotel;
	/**
	 * Public and assigned only once, at the end of construction. Code that runs earlier in the
	 * constructor sees null.
	 */
	public Navigator owner;

	/**
	 * The setup steps run in this fixed order inside the constructor, before owner is assigned, so
	 * none of them can reach the navigator through owner; it is still null while they run.
	 */
	public LevelScreen7(f_2 game, String name, Navigator navigator) {
		super(game, name);
		this.loadAssets();
		this.buildLevel();
		this.startIntro();
		this.setupLevel();
		this.setupDragListener();
		this.owner = navigator;
		// Registers this screen as the navigator's listener only after all setup has finished. A
		// null navigator throws a NullPointerException here, after the screen has already been
		// built.
		this.owner.setListener(this);
	}

	private com.badlogic.gdx.f.a.a.f layoutAt(float x, float y, float scale) {
		return null;
	}

}
