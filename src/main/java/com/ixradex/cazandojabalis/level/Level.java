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
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.core.BoarHunt;

/*
 * Screen that lays out this level's actors in buildLayout and, after a timed intro on anchor,
 * swaps in the playable scene.
 */
/*
 * Screen for a single level that is also its own Listener. The layout coordinates are multiplied
 * by ScreenScale.scaleX()/scaleY() before the centring offsets are subtracted, so the numbers stay
 * in one fixed design space.
 */
/**
 * Screen for one level that also acts as the Listener of the Navigator it is given, registering
 * itself on construction.
 */
public class Level extends BaseScreen implements Listener {


    Block groupLabel;
    com.badlogic.gdx.f.a.a.b widget;
    AmmoLabel ammoLabel;
    ScoreLabel scoreLabel;
    Block panelXx, panelYy, panelZz;


    /**
     * A null gameData throws NullPointerException at setListener, only after all setup below has
     * already run.
     */
    public Level(final f_2 game, final String key, final Navigator gameData) {
        super(game, key);

        // These setup steps run while the gameData field is still null, so none of them can rely
        // on it.
        initAudioAndHud();
        createLevelActors();
        addClickHandlers();
        this.buildLayout();
        this.bindInput();

        this.gameData = gameData;
        // The screen registers itself only after its actors, handlers, layout and input are set
        // up, so no callback reaches a half-built screen.
        this.gameData.setListener(this);
    }

    private com.badlogic.gdx.f.a.a.f createAction(float x, float y, float delay) {
        return moveAction(x, y, delay);
    }

    Block panelA;
    Block panelB;
    Block backdrop;
    Block panelD;
    Block panelE;
    Block panelF;
    Block panelG;
    Block panelH;
    Block panelI;
    Block panelJ;
    Block panelK;
    Block panelL;
    Block panelM;
    Block panelN;
    Block panelO;
    Block panelP;
    Block panelQ;
    Block panelR;
    Block panelS;
    Block panelT;
    Block panelU;
    ScrollingActor buttonAa;
    ScrollingActor buttonAb;
    ScrollingActor buttonAc;
    ScrollingActor buttonAd;
    ScrollingActor buttonAe;
    ScrollingActor buttonAf;
    ScrollingActor buttonAg;
    ScrollingActor buttonAh;
    ScrollingActor buttonAi;
    ScrollingActor buttonAj;
    ScrollingActor buttonAk;
    ScrollingActor buttonAl;
    ScrollingActor buttonAm;
    ScrollingActor buttonAn;
    ScrollingActor buttonAo;
    ScrollingActor buttonAp;
    ScrollingActor buttonAq;
    ScrollingActor buttonAr;
    ScrollingActor bossLayer;
    ScrollingActor bossShadow;
    BoundedScroller bubble;
    BoundedMover anchor;
    ScrollingActor anchorLeft;
    ScrollingActor anchorRight;
    ScrollingActor buttonBe;
    ScrollingActor buttonBf;
    ScrollingActor buttonBg;
    ScrollingActor buttonBh;
    ScrollingActor buttonBi;
    ScrollingActor buttonBj;
    ScrollingActor buttonBk;
    ScrollingActor buttonBl;
    ScrollingActor buttonBm;
    ScrollingActor buttonBn;
    ScrollingActor buttonBo;
    Block background;
    private CountLabel enemyB;
    private Label label;
    private LevelLabel itemDoor;
    private AmmoLabel actionA;
    Block backdrop2;
    Block obstacle;
    Block decorD;
    Block blockA;
    Block board;
    Block marker;
    Block blockI;
    Block blockJ;
    Block blockK;
    Block blockL;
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
		public Navigator gameData;
	private BonusLabel enemyF;
	private CountLabel enemyA;
	private CountLabel comboStage;
	private ScoreLabel animationA;
	private MissesLabel failures;
	Block blockE;
	com.badlogic.gdx.b.b effectOne, effectTwo, effectThree, effectFour, effectFive;
	private com.badlogic.gdx.n mainTheme;
	private com.badlogic.gdx.graphics.g2d.c font;
	Block floor;
    Block panelV;
    Block panelW;
    Block panelX;
    Block lowerBannerMid;
    Block lowerBannerLeft;
    Block lowerBannerRight;
    Block panelAb;
    Block farRightBlock;
    Block farRightBar;
    Block panelAe, panelAf;
    Block lowerLeftSign;
    Block mainBoard;
    private GroupLabel enemyC;
    com.badlogic.gdx.f.a.a.b group;
    private com.badlogic.gdx.graphics.g2d.c regionB;
    private ScoreLabel enemyE;

    /**
     * Blocks built here with false as the third argument are never passed to j() in this method;
     * only actors built with true and given an image or animation are added.
     */
    private void buildLayout() {
        decorD = new Block(35f, 35f, false);
        marker = new Block(35f, 35f, false);
        blockI = new Block(35f, 35f, false);
        blockJ = new Block(35f, 35f, false);
        blockK = new Block(35f, 35f, false);
        blockL = new Block(35f, 35f, false);
        blockT = new Block(35f, 35f, false);
        blockU = new Block(35f, 35f, false);
        blockV = new Block(35f, 35f, false);
        blockW = new Block(35f, 35f, false);
        panelXx = new Block(35f, 35f, false);
        panelYy = new Block(35f, 35f, false);
        panelZz = new Block(35f, 35f, false);
        panelA = new Block(35f, 35f, false);
        panelB = new Block(35f, 35f, false);
        backdrop = new Block(35f, 35f, false);
        panelD = new Block(35f, 35f, false);
        panelE = new Block(35f, 35f, false);
        panelF = new Block(35f, 35f, false);
        panelG = new Block(35f, 35f, false);
        panelH = new Block(35f, 35f, false);
        panelI = new Block(35f, 35f, false);
        panelM = new Block(35f, 35f, false);
        panelJ = new Block(35f, 35f, false);
        panelK = new Block(35f, 35f, false);
        panelL = new Block(35f, 35f, false);
        panelN = new Block(35f, 35f, false);
        panelO = new Block(35f, 35f, false);
        panelP = new Block(35f, 35f, false);
        panelQ = new Block(35f, 35f, false);
        panelR = new Block(35f, 35f, false);
        panelS = new Block(35f, 35f, false);
        panelT = new Block(35f, 35f, false);
        panelU = new Block(35f, 35f, false);
        // bossLayer and bubble start as zero-sized placeholders at a large scaled offset, 57300 by
        // -15300; both fields are replaced inside the delayed runnable, so any reference taken
        // before then still points at the placeholders.
        bossLayer = new ScrollingActor(0f, 0f, false);
        bossLayer.a(ScreenScale.scaleX()*57300f, ScreenScale.scaleY()*-15300f);
        bubble = new BoundedScroller(0f, 0f, false);
        bubble.a(ScreenScale.scaleX()*57300f, ScreenScale.scaleY()*-15300f);
        anchorLeft = new ScrollingActor(0f, 0f, false);
        anchorLeft.a(ScreenScale.scaleX()*-7370f, ScreenScale.scaleY()*9790f);
        anchorRight = new ScrollingActor(0f, 0f, false);
        anchorRight.a(ScreenScale.scaleX()*8300f, ScreenScale.scaleY()*5300f);
        bossShadow = new ScrollingActor(1f, 1f, true);
        bossShadow.a(Assets.imgNegro, false);
        bossShadow.a(ScreenScale.scaleX()*-100f - bossShadow.k()/2,ScreenScale.scaleY()*-100f - bossShadow.l()/2);
        j().b(bossShadow);
        board = new Block(1000.0f, 600.0f, true);
        board.a(Assets.imgNegro, false);
        // Position is the scaled point minus half of k() and l(), which centres the actor on that
        // point when k() and l() give its size. With a scale of 1 and k() of 1000, x is 550 - 500
        // = 50.
        board.a(ScreenScale.scaleX()*550.0f - board.k()/2,ScreenScale.scaleY()*350.0f - board.l()/2);
        j().b(board);
        // Every button gets the same scaled position, 5300 by 5500, and none of them is added to
        // j() here.
        buttonBm = new ScrollingActor(0f, 0f, false);
        buttonBm.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBn = new ScrollingActor(0f, 0f, false);
        buttonBn.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBe = new ScrollingActor(0f, 0f, false);
        buttonBe.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBg = new ScrollingActor(0f, 0f, false);
        buttonBg.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBf = new ScrollingActor(0f, 0f, false);
        buttonBf.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBh = new ScrollingActor(0f, 0f, false);
        buttonBh.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBi = new ScrollingActor(0f, 0f, false);
        buttonBi.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBj = new ScrollingActor(0f, 0f, false);
        buttonBj.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBk = new ScrollingActor(0f, 0f, false);
        buttonBk.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBl = new ScrollingActor(0f, 0f, false);
        buttonBl.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonBo = new ScrollingActor(0f, 0f, false);
        buttonBo.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAa = new ScrollingActor(0f, 0f, false);
        buttonAa.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAb = new ScrollingActor(0f, 0f, false);
        buttonAb.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAc = new ScrollingActor(0f, 0f, false);
        buttonAc.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAd = new ScrollingActor(0f, 0f, false);
        buttonAd.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAe = new ScrollingActor(0f, 0f, false);
        buttonAe.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAg = new ScrollingActor(0f, 0f, false);
        buttonAg.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAh = new ScrollingActor(0f, 0f, false);
        buttonAh.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAi = new ScrollingActor(0f, 0f, false);
        buttonAi.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAj = new ScrollingActor(0f, 0f, false);
        buttonAj.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAf = new ScrollingActor(0f, 0f, false);
        buttonAf.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAk = new ScrollingActor(0f, 0f, false);
        buttonAk.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAl = new ScrollingActor(0f, 0f, false);
        buttonAl.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAm = new ScrollingActor(0f, 0f, false);
        buttonAm.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAn = new ScrollingActor(0f, 0f, false);
        buttonAn.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAo = new ScrollingActor(0f, 0f, false);
        buttonAo.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAp = new ScrollingActor(0f, 0f, false);
        buttonAp.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAq = new ScrollingActor(0f, 0f, false);
        buttonAq.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        buttonAr = new ScrollingActor(0f, 0f, false);
        buttonAr.a(ScreenScale.scaleX()*5300f, ScreenScale.scaleY()*5500f);
        anchor = new BoundedMover(125f, 274f, true);
        anchor.a(ScreenScale.scaleX()*455f - anchor.k()/2,ScreenScale.scaleY()*155f - anchor.l()/2);
        anchor.a(Assets.animParado1, true, true);
        // After a short delay the intro animation plays, then the playable scene is set up
        anchor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(3f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
            public void run() {
                anchor.a(Assets.animBaja, true, Assets.animBaja, true, false);
                // The inner delay starts only when the outer runnable runs, so the scene setup
                // fires 3.9 seconds after the outer action begins. The outer action is attached
                // before anchor is added to j() below.
                anchor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    public void run() {
                        // itemDoor, label, actionA and enemyB are not assigned in buildLayout;
                        // they must be set before this runs, or these calls throw
                        // NullPointerException.
                        itemDoor.a();
                        label.a();
                        actionA.value = 6L;
                        anchor.a(Assets.animParac, true, Assets.animParac, true, false);
                        // blockP, blockO, blockN, blockQ, blockR and blockS are only added here
                        // and never created in this method, so they must already exist when the
                        // runnable fires.
                        j().b(blockP);
                        j().b(blockO);
                        j().b(blockN);
                        j().b(blockQ);
                        j().b(blockR);
                        j().b(blockS);
                        // The placeholder goes through a() before the field is reassigned. The
                        // drag listener reads the field when an event arrives, so it works on the
                        // new instance.
                        bossLayer.a();
                        bossLayer = new ScrollingActor(1020.0f, 520.0f, true);
                        bossLayer.a(Assets.animPantalla, true, true);
                        bossLayer.a(ScreenScale.scaleX()*500f - bossLayer.k()/2,ScreenScale.scaleY()*305f - bossLayer.l()/2);
                        j().b(bossLayer);
                        // The bubble placeholder is replaced without the a() call that the
                        // bossLayer placeholder gets.
                        bubble = new BoundedScroller(65.0f, 65.0f, true);
                        bubble.a(Assets.animMira, true, true);
                        bubble.a(ScreenScale.scaleX()*465f - bubble.k()/2,ScreenScale.scaleY()*210f - bubble.l()/2);
                        j().b(bubble);
                        // Dragging moves the scene actors together
                        bossLayer.a(new com.badlogic.gdx.f.a.c.b() {
                            @Override
                            public void d(com.badlogic.gdx.f.a.f event, float f2, float f3, int i) {
                                // All four actors receive the same coordinates, and each is offset
                                // by half of bossLayer's k() and l() rather than its own.
                                bossLayer.b(f2+ScreenScale.scaleX()*35f - bossLayer.k()/2,f3+ScreenScale.scaleY()*210f - bossLayer.l()/2);
                                anchor.b(f2+ScreenScale.scaleX()*35f - bossLayer.k()/2,f3+ScreenScale.scaleY()*210f - bossLayer.l()/2);
                                bossShadow.b(f2+ScreenScale.scaleX()*35f - bossLayer.k()/2,f3+ScreenScale.scaleY()*210f - bossLayer.l()/2);
                                bubble.b(f2+ScreenScale.scaleX()*35f - bossLayer.k()/2,f3+ScreenScale.scaleY()*210f - bossLayer.l()/2);
                            }
                        });
                        enemyB.value = 1L;
                        itemDoor.value = 0L;
                        // marker is rebuilt at 5 by 5, replacing the 35 by 35 block from the start
                        // of buildLayout.
                        marker = new Block(5.0f, 5.0f, true);
                        marker.a(Assets.imgNegro, false);
                        // Only x is scaled here; y stays at the raw -200 and 100.
                        marker.a(ScreenScale.scaleX()*-200f - marker.k()/2,-200.0f);
                        marker.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*300f - marker.k()/2,100.0f, 0.0f));
                        j().b(marker);
                    }
                })));
            }
        })));
        j().b(anchor);
        // blockA sits at the origin with no scaling or centring offset.
        blockA = new Block(1300.0f, 70.0f, true);
        blockA.a(Assets.imgNegro, true);
        blockA.a(0f,0f);
        j().b(blockA);
        // background and backdrop2 are not assigned in this method and must be set before
        // buildLayout runs.
        j().b(background);
        j().b(backdrop2);
    }


	/**
	 * refreshLevel runs on every update, after the base screen's own update.
	 */
	@Override public void update(float delta) {super.update(delta); refreshLevel();}
	
	// Pressing aims the scope at the touch point, releasing fires the shot
	private void bindInput(){
		getStage().a(new com.badlogic.gdx.f.a.c.a(){
			@Override public void a(com.badlogic.gdx.f.a.f event, final float x, final float y, int point, int button) {
				super.a(event, x, y, point, button);
				// enemyB.value gates input. A press acts only at 1 and moves it to 2, a release
				// acts only at 2 and moves it to 0, and the runnable below returns it to 1. Any
				// other value makes taps do nothing.
				if (enemyB.value == 1){
					enemyB.value = 2;
					bubble.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*665
							-bubble.k()/2, ScreenScale.scaleY()*220-bubble.l()/2, 0f),
							com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0f)
							));
					// The touch x and y are handed on here before the aiming pieces are placed
					// relative to the same point.
					createAction(x, y, 0f);
					bossLayer.a(com.badlogic.gdx.f.a.a.a.a(
							x+ScreenScale.scaleX()*35-bossLayer.k()/2,y +ScreenScale.scaleY()*210-bossLayer.l()/2));
					bubble.a(com.badlogic.gdx.f.a.a.a.a(
							x-ScreenScale.scaleX()*16-bubble.k()/2,y +ScreenScale.scaleY()*110-bubble.l()/2));
					bossShadow.a(com.badlogic.gdx.f.a.a.a.a(
							x+ScreenScale.scaleX()*6-bossShadow.k()/2,y +ScreenScale.scaleY()*120-bossShadow.l()/2));
					anchor.a(com.badlogic.gdx.f.a.a.a.a(
							x-ScreenScale.scaleX()*5-anchor.k()/2, ScreenScale.scaleY()*155-anchor.l()/2));
			}
		}
			@Override public void b(com.badlogic.gdx.f.a.f event, float x, float y,int point, int button) {
				super.b(event, x, y, point, button);
				// The guard means a release without a matching accepted press changes nothing.
				if (enemyB.value == 2) {
					enemyB.value = 0;
					// itemDoor.value stays 1 from the release until the runnable below sets it
					// back to 0.
					itemDoor.value = 1;
					floor = new Block(1150, 50, true);
					floor.setImage(Assets.imgNegro, false);
					floor.a(0 , ScreenScale.scaleY()*595-floor.l()/2);
					getStage().b(floor);
					blockN = new Block(50, 600, true);
					blockN.setImage(Assets.imgNegro, false);
					blockN.a(ScreenScale.scaleX()*620-blockN.k()/2, 0);
					getStage().b(blockN);
					blockO = new Block(50, 600, true);
					blockO.setImage(Assets.imgNegro, false);
					blockO.a(ScreenScale.scaleX()*660-blockO.k()/2, 0);
					getStage().b(blockO);
					blockP = new Block(350, 600, true);
					blockP.setImage(Assets.imgNegro, false);
					blockP.a(ScreenScale.scaleX()*860-blockP.k()/2, 0);
					getStage().b(blockP);
					blockQ = new Block(307, 600, true);
					blockQ.setImage(Assets.imgNegro, false);
					blockQ.a(ScreenScale.scaleX()*442-blockQ.k()/2, 0);
					getStage().b(blockQ);
					blockR = new Block(80, 600, true);
					blockR.setImage(Assets.imgNegro, false);
					blockR.a(ScreenScale.scaleX()*248-blockR.k()/2, 0);
					getStage().b(blockR);
					blockS = new Block(215, 600, true);
					blockS.setImage(Assets.imgNegro, false);
					blockS.a(ScreenScale.scaleX()*100-blockS.k()/2, 0);
					getStage().b(blockS);					
					
					anchorLeft = new ScrollingActor(1f, 1f, true);
					anchorLeft.setImage(Assets.imgNegro, true);
					// anchorLeft is placed relative to the current bossLayer, so it must be read
					// before bossLayer is replaced in the runnable.
					anchorLeft.c(bossLayer.j() + ScreenScale.scaleY()*160-anchorLeft.l()/2);
					anchorLeft.b(bossLayer.i() + ScreenScale.scaleX()*476-anchorLeft.k()/2);
					getStage().b(anchorLeft);

					bubble.a();
					bossShadow.a();
					bossShadow = new ScrollingActor(1f, 	1f, true);
					bossShadow.setImage(Assets.imgNegro, false);
					bossShadow.c(bossLayer.j() + ScreenScale.scaleY()*157-bossShadow.l()/2);
					bossShadow.b(bossLayer.i() + ScreenScale.scaleX()*476-bossShadow.k()/2);
					getStage().b(bossShadow);
					anchor.a(com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.c(0.2f),
							com.badlogic.gdx.f.a.a.a.a(new Runnable(){
								public void run(){
									floor = new Block(1150, 50, true);
									floor.setImage(Assets.imgNegro, false);
									floor.a(0 , ScreenScale.scaleY()*595-floor.l()/2);
									getStage().b(floor);
				// Input is re-enabled first. The out-of-ammo branch further down overwrites this
				// with 20 in the same run.
				enemyB.value = 1;
				itemDoor.value = 0; 
				anchor.a();
				getStage().b(anchor);
				blockA.a();
				getStage().b(blockA);
				bubble.a();
				bubble = new BoundedScroller(65, 65, true);
				bubble.setAnimation(Assets.animMira, true, true);
				bubble.a(ScreenScale.scaleX()*465-bubble.k()/2, ScreenScale.scaleY()*455-bubble.l()/2);
				getStage().b(bubble);
				bossLayer.a();
				// bossLayer is a fresh actor here, so the drag listener added just below is
				// attached once per actor and never stacks.
				bossLayer = new ScrollingActor(1020, 520, true);
				bossLayer.setAnimation(Assets.animPantalla, true, true);
				bossLayer.a(ScreenScale.scaleX()*500-bossLayer.k()/2, ScreenScale.scaleY()*305-bossLayer.l()/2);
				getStage().b(bossLayer);
				bossShadow.a();
				bossShadow = new ScrollingActor(1f, 	1f, true);
				bossShadow.setImage(Assets.imgNegro, false);
				bossShadow.a(ScreenScale.scaleX()*-100-bossShadow.k()/2, ScreenScale.scaleY()*-100-bossShadow.l()/2);
				getStage().b(bossShadow);
				// Dragging the scope moves every aiming piece along with it
				bossLayer.a(new com.badlogic.gdx.f.a.c.b(){
					@Override
					public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
					// All four pieces take the same offset from bossLayer, so they move as one.
					// With x = 100, each gets 100 + 35·scaleX minus half of bossLayer.k().
					bossLayer.b(x+ScreenScale.scaleX()*35-bossLayer.k()/2,y +ScreenScale.scaleY()*210-bossLayer.l()/2);
					anchor.b(x+ScreenScale.scaleX()*35-bossLayer.k()/2,y +ScreenScale.scaleY()*210-bossLayer.l()/2);
					bossShadow.b(x+ScreenScale.scaleX()*35-bossLayer.k()/2,y +ScreenScale.scaleY()*210-bossLayer.l()/2);
					bubble.b(x+ScreenScale.scaleX()*35-bossLayer.k()/2,y +ScreenScale.scaleY()*210-bossLayer.l()/2);}});
					// enemyA.value is cleared only for comboStage.value 2 to 6. Any other stage
					// adds nothing and leaves it at 1.
					if (enemyA.value == 1){
						// The bonus is 5 per stage above 1: stage 2 adds 5, stage 4 adds 15 and
						// stage 6 adds 25.
						if (comboStage.value == 2){enemyF.value = enemyF.value + 5 ; enemyA.value = 0;}
					if (comboStage.value == 3){enemyF.value = enemyF.value + 10; enemyA.value = 0;}
					if (comboStage.value == 4){enemyF.value = enemyF.value + 15; enemyA.value = 0;}
					if (comboStage.value == 5){enemyF.value = enemyF.value + 20; enemyA.value = 0;}
					if (comboStage.value == 6){enemyF.value = enemyF.value + 25; enemyA.value = 0;}
					anchor.a(com.badlogic.gdx.f.a.a.a.a(
							com.badlogic.gdx.f.a.a.a.c(0.2f),
							com.badlogic.gdx.f.a.a.a.a(new Runnable(){
								public void run(){
					// The score gets the same amount as the bonus for the same stage. With stage
					// 3, both rise by 10.
					if (comboStage.value == 2){animationA.value = animationA.value+5 ;}
					if (comboStage.value == 3){animationA.value = animationA.value+10 ;}
					if (comboStage.value == 4){animationA.value = animationA.value+15 ;}
					if (comboStage.value == 5){animationA.value = animationA.value+20 ;}
					if (comboStage.value == 6){animationA.value = animationA.value+25 ;}}})));}
					if (actionA.value <= 4){obstacle.a();getStage().b(obstacle);}
					// Out of ammo: park the scope off screen and stop shooting
					if (actionA.value == 0){
						obstacle.a();
						getStage().b(obstacle);
						bubble.a();
						bossLayer.a();
						// 20 matches neither the press check (1) nor the release check (2), so no
						// further shots are accepted.
						enemyB.value = 20;
						bossLayer = new ScrollingActor(0 , 	0, false);
						// The old bossLayer is replaced rather than left null, and the new one
						// sits at a scaled 57300, -15300.
						bossLayer.a(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);
						anchor.a(com.badlogic.gdx.f.a.a.a.a(
								com.badlogic.gdx.f.a.a.a.c(0.4f),
								com.badlogic.gdx.f.a.a.a.a(new Runnable(){
									public void run() {
										anchor.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);
						}})));}												
								}})));
								background.a(com.badlogic.gdx.f.a.a.a.a(
										com.badlogic.gdx.f.a.a.a.c(0.5f),
										com.badlogic.gdx.f.a.a.a.a(new Runnable(){
											public void run(){
							// This runs whenever failures.value is 2 or less. That includes the
							// lost case below, which needs -1 or less.
							if (failures.value <= 2) {
								lowerLeftSign.a();
								getStage().b(lowerLeftSign);
							}
							// Too many misses: fade out and go back to the map
							if (failures.value <= -1) {
								// Setting 0 also blocks further presses, since a press needs 1.
								enemyB.value = 0;
								bossLayer.a();
								anchor.a();
								bubble.a();
								bossLayer = new ScrollingActor(0 , 0, false);
								bossLayer.a(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);
								background.a();
								getStage().b(background);
								animationA.a();
								failures.a();
								getStage().b(animationA);
								getStage().b(failures);
								background.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0f),
								com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f), 
								com.badlogic.gdx.f.a.a.a.b(1.5f),
								com.badlogic.gdx.f.a.a.a.a(new Runnable(){
									public void run(){
										label = new Label(font, 0, 0, false);
										label.a(ScreenScale.scaleX()*270-label.k()/2, ScreenScale.scaleY()*400-label.l()/2);
										label.setText("Demasiados fallos");
										getStage().b(label);
										backdrop2.a();
										getStage().b(backdrop2);
										backdrop2.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f),
										com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f), 
										com.badlogic.gdx.f.a.a.a.b(0.9f),
										com.badlogic.gdx.f.a.a.a.a(new Runnable(){
										public void run(){
											// The same gameData is passed to the map screen on
											// both the lost and winning paths.
											getGame().a(new MapScreen(getGame(), "", gameData));
											effectOne.b();effectOne.c();effectTwo.b();effectTwo.c();effectFive.b();effectFive.c();
											effectThree.b();effectThree.c();effectFour.b();effectFour.c();}})))); 
					}})))); }
							// Score target reached: save progress and go back to the map
							if (animationA.value >= 1050) {
								obstacle.a();
								enemyB.value = 0;
								bossLayer.a();
								bubble.a();
								bossLayer = new ScrollingActor(0 , 0, false);
								bossLayer.a(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);
								anchor.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);
								label = new Label(font, 0, 0, false);
								label.a(ScreenScale.scaleX()*350-label.k()/2, ScreenScale.scaleY()*350-label.l()/2);
								label.setText("Nivel superado");
								getStage().b(label);
								animationA.a();
								failures.a();
								getStage().b(animationA);
								getStage().b(failures);
								background.a();
								getStage().b(background);
								mainTheme.a("cazagua", 16L); 
								mainTheme.a();
								background.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f), com.badlogic.gdx.f.a.a.a.b(0.9f),
										com.badlogic.gdx.f.a.a.a.a(new Runnable(){
											public void run(){
											// The bonus is cleared only on this winning path. The
											// lost path leaves enemyF.value as it is.
											enemyF.value = 0;
											getGame().a(new MapScreen(getGame(), "", gameData));
											effectOne.b();effectOne.c();effectTwo.b();effectTwo.c();effectFive.b();effectFive.c();
											effectThree.b();effectThree.c();effectFour.b();effectFour.c();}})))); } 
		}})));}
		}});}
	/**
	 * Both arguments are ignored. Each call raises failures.value by 2.
	 */
	@Override public void onEvent(String levelName, int scoreBonus) { failures.value += 2;}
	@Override public void onHide() {}
	@Override public void onShow() {}









    public void initAudioAndHud() {
        // The field group is assigned twice in this method, so afterwards it holds only the second
        // instance, the one given to backdrop2.
        background = new Block(1300, 690, true);
        background.setImage(Assets.imgNegro, true);
        background.a(0 * ScreenScale.scaleX(), 0 * ScreenScale.scaleY());
        
        group = new com.badlogic.gdx.f.a.a.b();
        group.c(0);
        group.d(0);
        background.a(group);

        backdrop2 = new Block(1300, 690, true);
        backdrop2.setImage(Assets.imgNegro, true);
        backdrop2.a(0 * ScreenScale.scaleX(), 0 * ScreenScale.scaleY());

        group = new com.badlogic.gdx.f.a.a.b();
        group.c(0);
        group.d(0);
        backdrop2.a(group);
        
        // The same font files are loaded twice so the two faces can carry different scales.
        font = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"),
                com.badlogic.gdx.g.e.b("data/font3.png"), false);
        // This face is scaled to 0.75 of ScreenScale.scale(), and regionB below to 0.5. With a
        // scale of 2 that gives 1.5 and 1.0, so regionB is always two thirds the size of font.
        font.b().a(ScreenScale.scale() * .75f);

        regionB = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"),
                com.badlogic.gdx.g.e.b("data/font3.png"), false);
        regionB.b().a(ScreenScale.scale() * .5f);

        
        effectOne = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
        effectOne.a(0L,true);

        effectThree = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
        effectThree.a(0L,true);

        effectTwo = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
        effectTwo.a(0L,true);

        effectFour = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
        effectFour.a(0L,true);

        effectFive = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
        effectFive.a(0L,true);
        
    }

    public void createLevelActors() {
        label = new Label(font, 0, 0, false);
        // The offset is computed before setText, so it uses label's k() and l() as they are before
        // the text is assigned.
        label.a((300 * ScreenScale.scaleX()) - (label.k() / 2), (490 * ScreenScale.scaleY()) - (label.l() / 2));
        label.setText("Superar nivel 1050Ptos");


        mainBoard = new Block(2040, 520, true);
        mainBoard.setImage(Assets.imgFondo8, true);
        mainBoard.a((1020 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (305 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(mainBoard);
        
        floor = new Block(1150, 50, true);
        floor.setImage(Assets.imgNegro, false);
        // Only the y coordinate is scaled here; x stays 0 on every screen size.
        floor.a((0), (595 * ScreenScale.scaleY()) - (floor.l() / 2));
        j().b(floor);

        blockN = new Block(50, 600, true);
        blockN.setImage(Assets.imgNegro, false);
        blockN.a((620 * ScreenScale.scaleX()) - (blockN.k() / 2), (0));
        blockO = new Block(50, 600, true);
        blockO.setImage(Assets.imgNegro, false);
        blockO.a((660 * ScreenScale.scaleX()) - (blockO.k() / 2), (0));
        blockP = new Block(350, 600, true);
        blockP.setImage(Assets.imgNegro, false);
        blockP.a((860 * ScreenScale.scaleX()) - (blockP.k() / 2), (0));
        blockQ = new Block(307, 600, true);
        blockQ.setImage(Assets.imgNegro, false);
        blockQ.a((442 * ScreenScale.scaleX()) - (blockQ.k() / 2), (0));
        blockR = new Block(80, 600, true);
        blockR.setImage(Assets.imgNegro, false);
        blockR.a((248 * ScreenScale.scaleX()) - (blockR.k() / 2), (0));
        blockS = new Block(215, 600, true);
        blockS.setImage(Assets.imgNegro, false);
        blockS.a((100 * ScreenScale.scaleX()) - (blockS.k() / 2), (0));

        panelAe = new Block(380, 86, true);
        panelAe.setImage(Assets.imgArb88, true);
        // From here on the panels subtract half of mainBoard's k() and l(), not their own. Their
        // positions therefore shift whenever mainBoard's size changes.
        panelAe.a((1030 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (525 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(panelAe);
        panelAf = new Block(158, 90, true);
        panelAf.setImage(Assets.imgArb87, true);
        panelAf.a((2605 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (536 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(panelAf);
        
        panelV = new Block(418, 66, true);
        panelV.setImage(Assets.imgJaras8, true);
        panelV.a((1020 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (480 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(panelV);
        
        
        panelW = new Block(1630, 110, true);
        panelW.setImage(Assets.imgJaras81, true);
        panelW.a((1435 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (450 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(panelW);

        panelX = new Block(550, 40, true);
        panelX.setImage(Assets.imgNegro, false);
        panelX.a((1835 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (485 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(panelX);
        
        lowerBannerLeft = new Block(560, 70, true);
        lowerBannerLeft.setImage(Assets.imgArb84, true);
        lowerBannerLeft.a((1225 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (615 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(lowerBannerLeft);
        
        lowerBannerRight = new Block(550, 140, true);
        lowerBannerRight.setImage(Assets.imgArb86, true);
        lowerBannerRight.a((1755 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (615 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(lowerBannerRight);
        
        lowerBannerMid = new Block(300, 140, true);
        lowerBannerMid.setImage(Assets.imgArb83, true);
        lowerBannerMid.a((1020 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (618 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(lowerBannerMid);

        panelAb = new Block(250, 212, true);
        panelAb.setImage(Assets.imgArb82, true);
        panelAb.a((1880 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (545 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(panelAb);
        
        farRightBlock = new Block(260, 120, true);
        farRightBlock.setImage(Assets.imgArb85, true);
        farRightBlock.a((2500 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (625 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(farRightBlock);
        
        farRightBar = new Block(660, 60, true);
        farRightBar.setImage(Assets.imgJaras87, true);
        farRightBar.a((2390 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (610 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(farRightBar);
        
        enemyA = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        // enemyA and animationA use raw coordinates that are not multiplied by ScreenScale.
        enemyA.a(1650,1490);
        enemyA.value = 0;

        animationA = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
        animationA.a(1650,1490);
        animationA.value = 0;


        enemyB = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        // enemyB is not passed to j().b in this method, but the obstacle handler still writes its
        // value, first 0 and then 1.
        enemyB.a((1110 * ScreenScale.scaleX()) - (enemyB.k() / 2), (2540 * ScreenScale.scaleY()) - (enemyB.l() / 2));
        enemyB.value = 0;
        
        enemyC = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
        enemyC.a((720 * ScreenScale.scaleX() ) - (enemyC.k() / 2), (190 * ScreenScale.scaleY()) - (enemyC.l() / 2));
        enemyC.value = 0;
        j().b(enemyC);
        
        enemyE = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
        enemyE.a((760 * ScreenScale.scaleX()) - (enemyE.k() / 2), (152 * ScreenScale.scaleY() ) - (enemyE.l() / 2));
        enemyE.value = 0;
        j().b(enemyE);
        
        comboStage = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        comboStage.a((705 * ScreenScale.scaleX()) - (comboStage.k() / 2), (152 * ScreenScale.scaleY()) - (comboStage.l() / 2));
        comboStage.value = 0;
        j().b(comboStage);
        
        lowerLeftSign = new Block(235, 67, true);
        lowerLeftSign.setImage(Assets.imgGuabatido, true);
        lowerLeftSign.a((765 * ScreenScale.scaleX()) - (lowerLeftSign.k() / 2), (138 * ScreenScale.scaleY()) - (lowerLeftSign.l() / 2));
        j().b(lowerLeftSign);

        itemDoor = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());
        itemDoor.a((650 * ScreenScale.scaleX()) - (itemDoor.k() / 2), (103 * ScreenScale.scaleY()) - (itemDoor.l() / 2));
        itemDoor.value = 0;
        j().b(itemDoor);
  
        failures = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());
        failures.a((10 * ScreenScale.scaleX()) - (failures.k() / 2), (540 * ScreenScale.scaleY()) - (failures.l() / 2));
        // failures starts at 7 and enemyF at 16. The other labels in this method start at 0.
        failures.value = 7;
        j().b(failures);

        
        actionA = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());
        actionA.a((10 * ScreenScale.scaleX()) - (actionA.k() / 2), (100 * ScreenScale.scaleY()) - (actionA.l() / 2));
        // actionA starts at 0. The obstacle handler resets it to 0 and sets it to 6 after its
        // first timed step.
        actionA.value = 0;
        j().b(actionA);


        enemyF = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
        enemyF.a(20 * ScreenScale.scaleX() - (enemyF.k() / 2), 500 * ScreenScale.scaleY() - (enemyF.l() / 2));
        enemyF.value = 16;
        j().b(enemyF);


        mainTheme = com.badlogic.gdx.g.a.a("cazagua");
        
        // label is the last actor this method passes to j().b.
        j().b(label);
    }

    /**
     * Every handler here reads bubble, and the later steps also read bossLayer, anchor and
     * bossShadow. Those fields must be assigned before any click or drag reaches these listeners.
     */
    public void addClickHandlers() {
        // panelAf, panelAb and panelAe share one identical action: the point (465, 650) scaled,
        // minus half of bubble's k() and l(), with 0.05f. To keep the three panels consistent,
        // change all three together.
        panelAf.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                bubble.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - (bubble.k() / 2), 650 * ScreenScale.scaleY() - (bubble.l() / 2), 0.05f));
            }
        });
        
        panelAb.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                bubble.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - (bubble.k() / 2), 650 * ScreenScale.scaleY() - (bubble.l() / 2), 0.05f));
            }
        });
        
        panelAe.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
               bubble.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - (bubble.k() / 2), 650 * ScreenScale.scaleY() - (bubble.l() / 2), 0.05f));
            }
        });
        obstacle = new Block(100, 110, true);
        obstacle.setAnimation(Assets.animBala6, true,true);
        obstacle.a(870 * ScreenScale.scaleX() - (obstacle.k() / 2), 495 * ScreenScale.scaleY() - (obstacle.l() / 2));
        
        // Runs two timed animation steps, then replaces the layer with a draggable one.
        obstacle.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Both labels are reset at the start of every click, so a repeated click starts
                // from 0 again.
                actionA.value = 0;
                enemyB.value = 0;

                // These three calls are repeated on bossLayer, obstacle and bubble in the
                // innermost step below.
                bossLayer.a();
                obstacle.a();
                bubble.a();

                anchor.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Each Runnable runs only inside its enclosing sequence. The first step (0.8f)
                // plays effectTwo and sets actionA to 6. The second (0.8f) swaps anchor's
                // animations. The third (0.6f, to 455, 155) leads to the replacement.
                anchor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                    	effectTwo.a();
                        actionA.value = 6;
                        bubble.a();

                        anchor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {
                                bubble.a();
                                anchor.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                // The target uses anchor's own k() and l() for the offset. The
                                // drag handler below uses bossLayer's instead.
                                anchor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(455 * ScreenScale.scaleX() - (anchor.k() / 2), 155 * ScreenScale.scaleY() - (anchor.l() / 2), 0.6f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // enemyB becomes 1 only after all three nested steps have
                                        // finished.
                                        enemyB.value = 1;
                                        bossLayer.a();
                                        obstacle.a();
                                        bubble.a();

                                        // The field is reassigned, not a local variable. The drag
                                        // listener below and any later click therefore work on
                                        // this new ScrollingActor.
                                        bossLayer = new ScrollingActor(1020, 520, true);
                                        bossLayer.setAnimation(Assets.animPantalla, true,true);
                                        bossLayer.a((500 * ScreenScale.scaleX()) - (bossLayer.k() / 2), (305 * ScreenScale.scaleY()) - (bossLayer.l() / 2));
                                        // Level.this is named explicitly because this code runs
                                        // inside anonymous Runnables.
                                        Level.this.j().b(bossLayer);
                                        // bubble is passed to j().b after bossLayer.
                                        Level.this.j().b(bubble);

                                        bossLayer.a(new com.badlogic.gdx.f.a.c.b() {
                                            @Override
                                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                                // All four actors get the same target: the pointer
                                                // plus (35, 210) scaled, minus half of bossLayer's
                                                // k() and l(). With a scale of 1 and x = 100, the x
                                                // value is 135 minus half of bossLayer.k(). This
                                                // keeps the four actors moving in lockstep.
                                                bossLayer.b((x + (35 * ScreenScale.scaleX())) - (bossLayer.k() / 2), (y + (210 * ScreenScale.scaleY())) - (bossLayer.l() / 2));
                                                bubble.b((x + (35 * ScreenScale.scaleX())) - (bossLayer.k() / 2), (y + (210 * ScreenScale.scaleY())) - (bossLayer.l() / 2));
                                                anchor.b((x + (35 * ScreenScale.scaleX())) - (bossLayer.k() / 2), (y + (210 * ScreenScale.scaleY())) - (bossLayer.l() / 2));
                                                bossShadow.b((x + (35 * ScreenScale.scaleX())) - (bossLayer.k() / 2), (y + (210 * ScreenScale.scaleY())) - (bossLayer.l() / 2));
                                            }
                                        });

                                    }
                                })));
                            }
                        })));
                    }
                })));

            }
        });

        }

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * enemyA with its stage in comboStage, a miss costs one of the failures left.
	 */
	private void refreshLevel() {
		int shot = hunt.step(getStage(), enemyB.value == 1, itemDoor.value == 1, bossShadow);
		if (shot != 0) {
			actionA.value -= 1;
			effectOne.a();
		}
		if (shot == 1) {
			enemyA.value = 1;
			comboStage.value = hunt.tier();
			effectFive.a();
		}
		if (shot == -1) {
			failures.value -= 1;
		}
	}
}
