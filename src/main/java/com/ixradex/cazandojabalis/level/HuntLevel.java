package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
import com.badlogic.gdx.n;
import com.badlogic.gdx.graphics.g2d.c;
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
 * A screen that is also the navigator's listener; it registers itself with the navigator as the
 * last step of its own constructor.
 */
public class HuntLevel extends BaseScreen implements Listener {

	Block slotA;
	Block slotB;
	Block backdrop;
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
	Block cloudHigh;
	Block cloudLow;

	Block hiddenBlock;
	Block slotX;
	Block hotspotTwo;
	Block hotspotThree;
	
	ScrollingActor markerA;
	ScrollingActor markerB;
	ScrollingActor markerC;
	ScrollingActor markerD;
	ScrollingActor markerE;
	ScrollingActor markerF;
	ScrollingActor markerG;
	ScrollingActor markerH;
	ScrollingActor markerI;
	ScrollingActor markerJ;
	ScrollingActor markerK;
	ScrollingActor markerL;
	ScrollingActor markerM;
	ScrollingActor markerN;
	ScrollingActor markerO;
	ScrollingActor markerP;
	ScrollingActor markerQ;
	ScrollingActor markerR;
	ScrollingActor markerS;
	ScrollingActor markerT;
	ScrollingActor markerU;
	ScrollingActor markerV;
	
	
		
	com.badlogic.gdx.b.b colorX;
	com.badlogic.gdx.b.b ambientMusic;
	com.badlogic.gdx.b.b altShotSound;
	
	Block cellAa;
	Block cellAb;
	Block cellAc;
	Block cellAd;
	Block cellAe;
	Block cellAf;
	Block cellAg;
	Block cellAh;
	Block cellAi;
	Block cellAj;


	
	com.badlogic.gdx.f.a.a.b actorGroup;
	ScrollingActor door;
	
	ScrollingActor cursor;
	BoundedScroller knob;
	
	
	BoundedMover dialogBox;
	ScrollingActor leftPanel;
	ScrollingActor panelAq;
	ScrollingActor markerAr;
	ScrollingActor markerAs;
	ScrollingActor markerAt;
	ScrollingActor markerAu;
	ScrollingActor markerAv;
	
	ScrollingActor markerAw;
	ScrollingActor markerAx;
	ScrollingActor markerAy;
	ScrollingActor markerAz;
	
	

	Block backgroundA;

	com.badlogic.gdx.b.b bonusSound;
	
	com.badlogic.gdx.b.b colorBb;
	
	private n progress;
	
	private GroupLabel hudGroup;
	private CountLabel crateBottom;
	private CountLabel bonusKind;
	private CountLabel extraCounter;
	
	private BonusLabel animBh;
	private BonusLabel animBi;

	private Label atlas;
	private c font;
	private c hudFont;
	
	private MissesLabel boar;
	
	
	private LevelLabel animator;
	private ScoreLabel dataBo;
	private AmmoLabel dataBp;
	
	

	
	
	Block backgroundB;
	Block cellD4;
	Block cellE;
	Block cellF4;


	Block background;
	Block cellH;
	Block cellI;
	Block cellJ;

	Block cellK;
	Block cellL;

	
	Block backButton;
	Block cellN;
	Block cellO;
	Block cellP;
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


	
	public Navigator navigator;
	
	
    /**
     * Builds the whole level eagerly on construction. The navigator must not be null, because
     * setListener is called on it without a check.
     */
    public HuntLevel(f_2 game, String name, Navigator navigator) {
        super(game, name);
        // These five setup steps run in this fixed order before the navigator is stored, so
        // this.navigator is still null while any of them runs.
        loadAssets();
        buildLevel();        
        setupScene();
        buildScene();
        initInput();  

        // Registering the listener last means the navigator cannot call back into this screen
        // until every setup step above has finished.
        this.navigator = navigator;
        this.navigator.setListener(this);
    }
    

    
    private com.badlogic.gdx.f.a.a.f createMoveAction(float newX, float newY, float time) {
    	return null;
    }
    

}
