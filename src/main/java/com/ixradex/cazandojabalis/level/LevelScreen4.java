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
 * A level screen that is also a Listener. The constructor hands it to the navigator, so it is
 * registered only once the screen has been fully built.
 */
public class LevelScreen4 extends BaseScreen implements Listener {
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
	Block wallS;
	Block wallT;
	Block wallU;
	Block wallV;
	Block wallW;
	Block wallX;
	Block wallY;
	Block wallZ;
	ScrollingActor figureA;
	ScrollingActor figureB;
	ScrollingActor figureC;
	ScrollingActor figureD;
	ScrollingActor figureE;
	ScrollingActor figureF;
	ScrollingActor figureG;
	ScrollingActor figureH;
	ScrollingActor figureI;
	ScrollingActor figureJ;
	ScrollingActor figureK;
	ScrollingActor figureL;
	ScrollingActor figureM;
	ScrollingActor figureN;
	ScrollingActor figureO;
	ScrollingActor figureP;
	ScrollingActor figureQ;
	ScrollingActor figureR;
	com.badlogic.gdx.b.b soundT;
	com.badlogic.gdx.b.b soundU;
	com.badlogic.gdx.b.b soundV;
	com.badlogic.gdx.b.b soundW;
	com.badlogic.gdx.b.b soundX;
	private com.badlogic.gdx.n levelMusic;
	private GroupLabel enemyGroup;
	Block gadgetAa;
	Block gadgetAb;
	Block gadgetAc;
	Block gadgetAd;
	Block gadgetAe;
	Block gadgetAf;
	Block gadgetAg;
	Block gadgetAh;
	com.badlogic.gdx.f.a.a.b gadgetAi;
	ScrollingActor gadgetAj;
	ScrollingActor gadgetAk;
	BoundedScroller gadgetAl;
	BoundedMover animAm;
	ScrollingActor scrollerAn;
	ScrollingActor scrollerAo;
	ScrollingActor scrollerAp;
	ScrollingActor scrollerAq;
	ScrollingActor scrollerAr;
	ScrollingActor scrollerAs;
	ScrollingActor scrollerAt;
	ScrollingActor scrollerAu;
	ScrollingActor scrollerAv;
	ScrollingActor scrollerAw;
	ScrollingActor scrollerAx;
	ScrollingActor scrollerAy;
	ScrollingActor scrollerAz;
	Block tileB;
	private CountLabel effectBa;
	private CountLabel counterB;
	private CountLabel effectBc;
	private BonusLabel cameraBd;
	private BonusLabel cameraBe;
	private Label labelBf;
	private com.badlogic.gdx.graphics.g2d.c regionBg;
	private com.badlogic.gdx.graphics.g2d.c regionBh;
	private MissesLabel flagFail;
	private LevelLabel counterD;
	private ScoreLabel boxEnemy;
	private AmmoLabel assetsBl;
	Block tileC;
	Block tileD;
	Block tileE;
	Block tileF;
	Block tileG;
	Block tileH;
	Block tileI;
	Block tileJ;
	Block tileK;
	Block tileL;
	Block tileM;
	Block tileN;
	Block tileO;
	Block tileP;
	Block tileQ;
	Block tileR;
	Block tileS;
	Block tileT;
	Block tileU;
	Block tileV;
	Block tileW;
	Block tileX;
	Block tileY;
	Block tileZ;
	/**
	 * Holds the navigator given to the constructor. It is set once there, and this screen
	 * registers itself with it.
	 */
	public Navigator screenListener;

    /**
     * Builds the whole level in a fixed order: assets, level, hunt, layout, then input listeners.
     * Only after that does it attach and register with the navigator.
     */
    public LevelScreen4(f_2 game, String device, Navigator nav) {
        super(game, device);
        this.loadAssets();
        this.buildLevel();
        this.setupHunt();
        this.buildLayout();
        this.setupInputListeners();
        // Assigned only after the five setup calls, so those calls still see screenListener as
        // null. nav must not be null, because register is called on it next.
        this.screenListener = nav;
        // registers this screen with the navigator so it receives its callbacks
        this.screenListener.register(this);
    }

		private com.badlogic.gdx.f.a.a.f createOverlay(float dt, float i, float elapsed) {
			return null;
			}
	}
