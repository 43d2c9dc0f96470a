package com.ixradex.cazandojabalis.level;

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
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * A level screen that is both a BaseScreen and the Listener its Navigator calls back; it registers
 * itself with the navigator passed to the constructor.
 */
public class LevelScreen17 extends BaseScreen implements Listener{
	
	private ScoreLabel dataBt;
	private LevelLabel bullet;
	private MissesLabel backgroundLayer;
	private CountLabel clipBk;
	private Label animator;
	private com.badlogic.gdx.graphics.g2d.c atlasRegionBp;
	private com.badlogic.gdx.graphics.g2d.c atlasRegionBq;
	private CountLabel clipBj;
    private BonusLabel animBm;
    private BonusLabel animBn;
    private GroupLabel boss;
    private CountLabel priBl;
    private AmmoLabel countdown;
    private com.badlogic.gdx.n background2;
	
	Block ceiling;
	Block boarLeft;
	Block boarRight;
	Block ledgeHigh;
	Block ledge2;
	Block grampaHut;
	Block boarBody;
	Block basSign;
	Block ledgeLow;
	Block ledge4;
	Block ledge5;
	Block ledge6;
	Block ledge7;
	ScrollingActor boarSprite;
	ScrollingActor ball;
	BoundedScroller dialogTable;
	BoundedMover bigBoard;
	ScrollingActor decorZ;
	ScrollingActor decorY;
	ScrollingActor decorX;
	ScrollingActor decorW;
	ScrollingActor decorV;
	ScrollingActor decorU;
	ScrollingActor decorT;
	ScrollingActor decorS;
	ScrollingActor decorR;
	ScrollingActor decorQ;
	ScrollingActor decorP;
	ScrollingActor decorO;
	ScrollingActor decorN;
	ScrollingActor decorM;
	ScrollingActor decorL;
	ScrollingActor decorK;
	ScrollingActor decorJ;
	ScrollingActor decorI;
	ScrollingActor decorH;
	ScrollingActor decorG;
	ScrollingActor decorF;
	ScrollingActor decorE;
	ScrollingActor decorD;
	ScrollingActor decorC; 
	ScrollingActor decorB;
	ScrollingActor decorA;
	ScrollingActor iconBa;
	ScrollingActor iconU;
	ScrollingActor iconV;
	ScrollingActor iconW;
	ScrollingActor iconX;
	ScrollingActor iconY;
	ScrollingActor iconZ;
	ScrollingActor iconT;
	ScrollingActor iconS;
	
	Block slotA;
	Block slotB;
	Block slotC;
	Block slotD;
	Block slotE;
	Block slotF;
	Block slotG;
	Block slotH;
	Block slotI;
	Block slotJ;
	Block slotK;
	Block slotL;
	Block slotM;
	Block slotN;
	Block slotO;
	Block slotP;
	Block slotQ;
	Block slotR;
	Block slotS;
	Block slotT;
	Block slotU;
	Block slotV;
	Block slotW;
	Block slotX;
	Block slotY;
	Block slotZ;
	com.badlogic.gdx.f.a.a.b widget;
	Block cellB;
	Block cellC;
	Block cellD;
	Block cellE;
	Block cellF4;
	Block cellG4;
	Block cellH;
	Block bumperBlock;
	Block cellJ;
	Block cellK;
	Block cellL;
	Block cellM;
	Block bottomWall;
	Block cellO;
	Block cellP2;
	Block cellQ;
	Block cellR;
	Block cellS;
	Block cellT;
	Block cellU;
	Block cellV;
	Block cellW;
	Block cellX;
	Block cellY;
	Block cellZ;
	
	com.badlogic.gdx.b.b shotSound;
	com.badlogic.gdx.b.b shotSound2;
	com.badlogic.gdx.b.b extraPointSound;
	com.badlogic.gdx.b.b batch;
	com.badlogic.gdx.b.b screamSound;
	
	public Navigator listener;
	
	
	public LevelScreen17(com.badlogic.gdx.f_2 game, String word, Navigator listener) {
		super(game, word);
		
		// Setup always runs in this fixed order: assets, level objects, listeners, scene, then
		// touch input.
		loadAssets();
		createLevelObjects();
		setupListeners();
		buildScene();
		bindTouchInput();
		
		// The navigator is stored only after every setup step below has run, so those steps still
		// see this field as null.
		this.listener = listener;
		// Registers this screen as the navigator's listener. A null navigator argument throws
		// NullPointerException here, after assets and the scene have already been built.
		this.listener.setListener(this);
	}

	private com.badlogic.gdx.f.a.a.f createPanel(float x, float y, float z) {
		com.badlogic.gdx.f.a.a.f pannel = null;
		return pannel;
	}

	}
