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
import com.badlogic.gdx.f.a.a.a;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.actors.*;

/*
 * Level screen whose progress lives in label counters. touchState gates input, countdown tracks
 * ammo, backgroundLayer tracks misses, and a score of 1400 or more wins.
 */
/**
 * A level screen that is both a BaseScreen and the Listener its Navigator calls back; it registers
 * itself with the navigator passed to the constructor.
 */
public class LevelScreen17 extends BaseScreen implements Listener{
	
	private ScoreLabel dataBt;
	private CountLabel clipBk;
	private com.badlogic.gdx.graphics.g2d.c atlasRegionBp;
	private com.badlogic.gdx.graphics.g2d.c atlasRegionBq;
	private CountLabel clipBj;
    private BonusLabel animBm;
    private BonusLabel animBn;
    private CountLabel priBl;
	
	Block boarLeft;
	Block boarRight;
	Block ledgeHigh;
	Block ledge2;
	Block grampaHut;
	Block boarBody;
	Block basSign;
	BoundedScroller dialogTable;
	
	Block slotC;
	Block slotZ;
	com.badlogic.gdx.f.a.a.b widget;
	Block cellU;
	Block cellV;
	Block cellW;
	Block cellX;
	Block cellY;
	Block cellZ;
	
	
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
		com.badlogic.gdx.f.a.a.f pannel = moveAction(x, y, z);
		return pannel;
	}

	Block	background;
	ScrollingActor bigBoard;
    ScrollingActor	bubbleShadow;
	BoundedScroller	ball;
	BoundedMover boarSprite;
	ScrollingActor shotMarker;
	Block cellB;
	com.badlogic.gdx.b.b	shotSound;
	com.badlogic.gdx.b.b batch;
	com.badlogic.gdx.b.b shotSound2;
	com.badlogic.gdx.b.b extraPointSound;
	com.badlogic.gdx.b.b screamSound;
	private com.badlogic.gdx.n background2;
	private CountLabel bonusFlag;
	private CountLabel touchState;
	private CountLabel bonusTier;
	private BonusLabel bonusLabel;
	private Label animator;
	private MissesLabel backgroundLayer;
	private LevelLabel bullet;
	private ScoreLabel scoreLabel;
	private AmmoLabel countdown;
	Block ceiling;
	Block extraBlock;
	Block cellC;
	Block overlayBlock;
	Block bumperBlock;
	Block coverBlock;
	Block shadeBlock;
	Block frameBlock;
	Block badge;
	Block bottomWall;
	Block maskCenter;
	Block maskCenterRight;
	Block maskRight;
	Block maskMiddle;
	Block maskLeft;
	Block maskFarLeft;
    Block pillar1;
	Block middleButton;
	Block pillar2;
	Block ledgeLow;
	Block ledge5;
	Block ledge4;
	Block ledge6;
	Block ledge7;
	Block ledge8;
	Block ledge9;
	Block backgroundLeft;
	Block backgroundRight;
	com.badlogic.gdx.f.a.a.b action;
	Block cellJ;
	Block cellK;
	Block cellL;
	Block cellO;
	Block cellP2;
	Block cellQ;
	Block cellR;
	Block cellS;
	Block cellT;
	private GroupLabel boss;
	private BonusLabel hiddenBonusTier;
	ScrollingActor startButton;
	ScrollingActor frameTop;
	ScrollingActor frameBottom;
	ScrollingActor frameLeft;
	ScrollingActor frameRight;
	ScrollingActor sideDecor;
	ScrollingActor groundDecor;
    Block slotA;
    Block slotB;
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
    ScrollingActor decorA;
    ScrollingActor decorB;
    ScrollingActor decorC;
    ScrollingActor decorD;
    ScrollingActor decorE;
    ScrollingActor decorF;
    ScrollingActor decorG;
    ScrollingActor decorH;
    ScrollingActor decorI;
    ScrollingActor decorJ;
    ScrollingActor decorK;
    ScrollingActor decorL;
    ScrollingActor decorM;
    ScrollingActor decorN;
    ScrollingActor decorO;
    ScrollingActor decorP;
    ScrollingActor decorQ;
    ScrollingActor decorR;
    ScrollingActor decorS;
    ScrollingActor decorT;
    ScrollingActor decorU;
    ScrollingActor decorV;
    ScrollingActor decorW;
    ScrollingActor decorX;
    ScrollingActor decorY;
    ScrollingActor decorZ;
    ScrollingActor iconS;
    ScrollingActor iconT;
    ScrollingActor iconU;
    ScrollingActor iconV;
    ScrollingActor iconW;
    ScrollingActor iconX;
    ScrollingActor iconY;
    ScrollingActor iconZ;
    ScrollingActor iconBa;
    Block cellD;
    Block cellE;
    Block cellF4;
    Block cellG4;
    Block cellH;
    Block cellM;
	private com.badlogic.gdx.graphics.g2d.c font;
	private com.badlogic.gdx.graphics.g2d.c smallFont;







    /**
     * Builds every actor for this level. Only the actors passed to getStage().addActor are shown,
     * and a libGDX Stage draws them in the order they were added, so later additions paint over
     * earlier ones. cellB and ceiling are added at the end without being created here, so they
     * must be assigned before this runs.
     */
    private void buildScene(){

        cellE= new Block(35, 35, false);
        cellH= new Block(35, 35, false);
        bumperBlock = new Block(35, 35, false);
        cellJ= new Block(35, 35, false);
        cellK= new Block(35, 35, false);
        cellL= new Block(35, 35, false);
        cellM= new Block(35, 35, false);

        cellU= new Block(35, 35, false);
        cellV= new Block(35, 35, false);
        cellW= new Block(35, 35, false);
        cellX= new Block(35, 35, false);
        cellY= new Block(35, 35, false);
        cellZ= new Block(35, 35, false);
        slotA = new Block(35, 35, false);
        slotB = new Block(35, 35, false);
        background = new Block(35, 35, false);
        slotD = new Block(35, 35, false);
        slotE = new Block(35, 35, false);
        slotF = new Block(35, 35, false);
        slotG = new Block(35, 35, false);
        slotH = new Block(35, 35, false);
        slotI = new Block(35, 35, false);
        slotJ = new Block(35, 35, false);
        slotK = new Block(35, 35, false);
        slotL = new Block(35, 35, false);
        slotN = new Block(35, 35, false);
        slotM = new Block(35, 35, false);
        slotO = new Block(35, 35, false);
        slotP = new Block(35, 35, false);
        slotQ = new Block(35, 35, false);
        slotR = new Block(35, 35, false);
        slotS = new Block(35, 35, false);
        slotT = new Block(35, 35, false);
        slotU= new Block(35, 35, false);
        slotV = new Block(35, 35, false);
        slotW = new Block(35, 35, false);
        slotX = new Block(35, 35, false);
        slotY = new Block(35, 35, false);

        // bigBoard and ball start zero-sized at coordinates far outside the roughly 0–1300 by
        // 0–600 area the visible actors use. Both fields are replaced once the play phase starts.
        bigBoard = new ScrollingActor(0,0,false);
        bigBoard.setPosition(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);

        ball = new BoundedScroller(0,0,false);
        ball.setPosition(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);

        iconS = new ScrollingActor(0,0,false);
        iconS.setPosition(ScreenScale.scaleX()*-7370, ScreenScale.scaleY()*9790);

        iconT = new ScrollingActor(0,0,false);
        iconT.setPosition(ScreenScale.scaleX()*8300, ScreenScale.scaleY()*5300);

        bubbleShadow = new ScrollingActor(1,1,true);
        bubbleShadow.setImage(Assets.imgNegro,false);
        // Scaled point minus half the size centres the actor on that point. For boarSprite, if its
        // size is the 125x274 given to the constructor, x = 455*scaleX - 62.5 and y = 155*scaleY -
        // 137.
        bubbleShadow.setPosition(ScreenScale.scaleX()*-100 - bubbleShadow.getWidth()/2,ScreenScale.scaleY()*-100 - bubbleShadow.getHeight()/2);
        getStage().addActor(bubbleShadow);

        // A 1000x600 black block centred on (550, 350). It is added after bubbleShadow, so it
        // draws over it.
        cellG4= new Block(1000,600,true);
        cellG4.setImage(Assets.imgNegro,false);
        cellG4.setPosition(ScreenScale.scaleX()*550 - cellG4.getWidth()/2, ScreenScale.scaleY()*350 - cellG4.getHeight()/2);
        getStage().addActor(cellG4);

        decorB = new ScrollingActor(0,0,false);
        decorB.setPosition(ScreenScale.scaleX()*53400, ScreenScale.scaleY()*5500);

        decorC = new ScrollingActor(0,0,false);
        decorC.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*-5500);

        iconV = new ScrollingActor(0,0,false);
        iconV.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        iconU = new ScrollingActor(0,0,false);
        iconU.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        iconW = new ScrollingActor(0,0,false);
        iconW.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        iconX = new ScrollingActor(0,0,false);
        iconX.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        iconY = new ScrollingActor(0,0,false);
        iconY.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        iconZ = new ScrollingActor(0,0,false);
        iconZ.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorA = new ScrollingActor(0,0,false);
        decorA.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorD = new ScrollingActor(0,0,false);
        decorD.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorE = new ScrollingActor(0,0,false);
        decorE.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorF = new ScrollingActor(0,0,false);
        decorF.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorG = new ScrollingActor(0,0,false);
        decorG.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorH = new ScrollingActor(0,0,false);
        decorH.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorI = new ScrollingActor(0,0,false);
        decorI.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorJ = new ScrollingActor(0,0,false);
        decorJ.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorL = new ScrollingActor(0,0,false);
        decorL.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorK = new ScrollingActor(0,0,false);
        decorK.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorM = new ScrollingActor(0,0,false);
        decorM.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorN = new ScrollingActor(0,0,false);
        decorN.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorO = new ScrollingActor(0,0,false);
        decorO.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorP = new ScrollingActor(0,0,false);
        decorP.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorQ = new ScrollingActor(0,0,false);
        decorQ.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorR = new ScrollingActor(0,0,false);
        decorR.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorS = new ScrollingActor(0,0,false);
        decorS.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorT = new ScrollingActor(0,0,false);
        decorT.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorU = new ScrollingActor(0,0,false);
        decorU.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorV = new ScrollingActor(0,0,false);
        decorV.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorW = new ScrollingActor(0,0,false);
        decorW.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorX = new ScrollingActor(0,0,false);
        decorX.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        iconBa = new ScrollingActor(0,0,false);
        iconBa.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorY = new ScrollingActor(0,0,false);
        decorY.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorZ = new ScrollingActor(0,0,false);
        decorZ.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);



        boarSprite= new BoundedMover(125,274,true);
        boarSprite.setPosition(ScreenScale.scaleX()*455 - boarSprite.getWidth()/2, ScreenScale.scaleY()*155 - boarSprite.getHeight()/2);
        boarSprite.setAnimation(Assets.animParado1, true, true);
        // The outer runnable only switches the boar to animBaja and queues a second sequence. The
        // play phase starts in that inner runnable, not on the first trigger.
        boarSprite.addAction(a.a(a.c(3), a.a(new Runnable() {
            @Override
            public void run() {
                boarSprite.changeAnimation(Assets.animBaja, true, Assets.animBaja, true, false);

			    boarSprite.addAction(
                        a.a(a.c(0.9f), a.a(new Runnable() {
                            @Override
                            public void run() {
                                // Counters are set before any play actors appear. bullet is reset
                                // first and then given 0 further down.
                                bullet.a();
                                animator.start();
                                countdown.value=6;

                                boarSprite.changeAnimation(Assets.animParac, true, Assets.animParac, true, false);

                                getStage().addActor(cellQ);
                                getStage().addActor(cellP2);
                                getStage().addActor(cellO);
                                getStage().addActor(cellR);
                                getStage().addActor(cellS);
                                getStage().addActor(cellT);
                                // Detach the previous board before the field is reassigned. After
                                // that the old reference is gone and could no longer be removed.
                                bigBoard.remove();
                                bigBoard = new ScrollingActor(1020, 520, true);
                                bigBoard.setAnimation(Assets.animPantalla, true, true);
                                bigBoard.setPosition(ScreenScale.scaleX()*500 - bigBoard.getWidth()/2, ScreenScale.scaleY()*305 - bigBoard.getHeight()/2);

                                // The board goes on the stage before the ball, so the ball draws
                                // above it.
                                getStage().addActor(bigBoard);

                                ball = new BoundedScroller(65, 65, true);
                                ball.setAnimation(Assets.animMira, true, true);
                                ball.setPosition(ScreenScale.scaleX()*465 - ball.getWidth()/2, ScreenScale.scaleY()*210 - ball.getHeight()/2);
                                getStage().addActor(ball);

                                bigBoard.addListener(new com.badlogic.gdx.f.a.c.b() {
                                    @Override
                                    public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                        // the board, the boar, the shadow and the ball follow the drag
                                        bigBoard.moveTo(((ScreenScale.scaleX()*35 + x) - bigBoard.getWidth()/2),(ScreenScale.scaleY()*210 + y) - bigBoard.getHeight()/2);

                                        // All four moves reuse bigBoard's width and height in the
                                        // offset, so every actor lands on the same point as the
                                        // board's lower-left corner rather than on its own centre.
                                        // With the 1020x520 board the target is (x + 35*scaleX -
                                        // 510, y + 210*scaleY - 260).
                                        boarSprite.moveTo(((ScreenScale.scaleX()*35 + x) - bigBoard.getWidth()/2),(ScreenScale.scaleY()*210 + y) - bigBoard.getHeight()/2);

                                        bubbleShadow.moveTo(((ScreenScale.scaleX()*35 + x) - bigBoard.getWidth()/2),(ScreenScale.scaleY()*210 + y) - bigBoard.getHeight()/2);

                                        // Same value as the lines above, with the terms reordered.
                                        ball.moveTo(x + ScreenScale.scaleX()*35 - bigBoard.getWidth()/2, y + ScreenScale.scaleY()*210 - bigBoard.getHeight()/2);
                                    }


                                });

                                // touchState starts each play phase at 1, independent of the countdown
                                // value of 6.
                                touchState.value = 1;

                                bullet.value=0;
                                // cellH is replaced by a fresh 5x5 black block each time this
                                // runs. The earlier 35x35 instance is not on the stage here.
                                cellH = new Block(5,5,true);
                                cellH.setImage(Assets.imgNegro, false);
                                // Only x is scaled here. The y values -200 and 100 are raw units,
                                // so vertical placement does not follow ScreenScale.
                                cellH.setPosition(ScreenScale.scaleX()*-200 - cellH.getWidth()/2,-200);
                                cellH.addAction(a.a(ScreenScale.scaleX()*300 - cellH.getWidth()/2,100,0));
                                getStage().addActor(cellH);

                            }
                        })));
            }
        })));
        getStage().addActor(boarSprite);

        // A 1300x70 black strip anchored at the origin rather than centred. Added after
        // boarSprite, it covers whatever part of the boar overlaps the bottom 70 units.
        cellF4= new Block(1300,70,true);
        cellF4.setImage(Assets.imgNegro,true);
        cellF4.setPosition(0,0);
        getStage().addActor(cellF4);

        // These two are added last, so they draw above everything else added by this method.
        getStage().addActor(cellB);
        getStage().addActor(ceiling);

    }
















	/**
	 * Holds 0, 1, 2 or 20. Only 1 and 2 let the touch handlers act.
	 */
	/**
	 * Only values 2 to 6 pay a bonus.
	 */



















    /**
     * Passed to MapScreen on both ways out of the level.
     */

    /**
     * Aims while the touch is held (touch state 1 -> 2) and fires on release (2 -> 0);
     * after the shot the scene is rebuilt and the level checks for too many misses or a won level.
     */
    private void bindTouchInput() {
        getStage().a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(final com.badlogic.gdx.f.a.f actor, final float x, final float y, final int pointer, final int button) {
                super.a(actor, x, y, pointer, button);
                // touchState acts as a small state machine: 1 is ready, 2 is pressed, 0 is shot in
                // progress or level over, 20 is out of ammo. This handler acts only on 1, so a
                // second press before the re-arm step does nothing.
                if (LevelScreen17.this.touchState.value == 1) {
                    LevelScreen17.this.touchState.value = 2;
                    LevelScreen17.this.ball.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 665 - LevelScreen17.this.ball.k() / 2, ScreenScale.scaleY() * 220 - LevelScreen17.this.ball.l() / 2, 0.0F), com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0.0F)));
                    LevelScreen17.this.createPanel(x, y, 0F);
                    // Press targets follow the touch with fixed scaled offsets. With scale 1 and a
                    // press at (400, 100), bigBoard aims at (435, 310) and ball at (384, 210),
                    // each less half its own k() and l().
                    LevelScreen17.this.bigBoard.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 35 + x - LevelScreen17.this.bigBoard.k() / 2, ScreenScale.scaleY() * 210 + y - LevelScreen17.this.bigBoard.l() / 2));
                    LevelScreen17.this.ball.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 16 - LevelScreen17.this.ball.k() / 2, ScreenScale.scaleY() * 110 + y - LevelScreen17.this.ball.l() / 2));
                    LevelScreen17.this.bubbleShadow.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 6 + x - LevelScreen17.this.bubbleShadow.k() / 2, y + ScreenScale.scaleY() * 120 - LevelScreen17.this.bubbleShadow.l() / 2));
                    // Only the horizontal target follows the touch. The vertical target stays at
                    // 155 scaled.
                    LevelScreen17.this.boarSprite.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 5 - LevelScreen17.this.boarSprite.k() / 2, ScreenScale.scaleY() * 155 - LevelScreen17.this.boarSprite.l() / 2));
                }
                return;
            }

            @Override
            public void b(final com.badlogic.gdx.f.a.f actor, final float x, final float y, final int pointer, final int button) {
                super.b(actor, x, y, pointer, button);
                // Only a press that moved touchState to 2 is completed here. A release with no
                // such press is ignored.
                if (LevelScreen17.this.touchState.value == 2) {
                    LevelScreen17.this.touchState.value = 0;
                    LevelScreen17.this.bullet.value = 1;
                    // bottomWall is created here and again in the re-arm step. Each time the field
                    // is overwritten with a new Block.
                    LevelScreen17.this.bottomWall = new Block(1150, 50, true);
                    LevelScreen17.this.bottomWall.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.bottomWall.a(0, ScreenScale.scaleY() * 595 - LevelScreen17.this.bottomWall.l() / 2);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.bottomWall);
                    LevelScreen17.this.maskCenter = new Block(50, 600, true);
                    LevelScreen17.this.maskCenter.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskCenter.a(ScreenScale.scaleX() * 620 - LevelScreen17.this.maskCenter.k() / 2, 0);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.maskCenter);
                    LevelScreen17.this.maskCenterRight = new Block(50, 600, true);
                    LevelScreen17.this.maskCenterRight.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskCenterRight.a(ScreenScale.scaleX() * 660 - LevelScreen17.this.maskCenterRight.k() / 2, 0);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.maskCenterRight);
                    LevelScreen17.this.maskRight = new Block(350, 600, true);
                    LevelScreen17.this.maskRight.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskRight.a(ScreenScale.scaleX() * 860 - LevelScreen17.this.maskRight.k() / 2, 0);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.maskRight);
                    LevelScreen17.this.maskMiddle = new Block(307, 600, true);
                    LevelScreen17.this.maskMiddle.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskMiddle.a(ScreenScale.scaleX() * 442 - LevelScreen17.this.maskMiddle.k() / 2, 0);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.maskMiddle);
                    LevelScreen17.this.maskLeft = new Block(80, 600, true);
                    LevelScreen17.this.maskLeft.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskLeft.a(ScreenScale.scaleX() * 248 - LevelScreen17.this.maskLeft.k() / 2, 0);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.maskLeft);
                    LevelScreen17.this.maskFarLeft = new Block(215, 600, true);
                    LevelScreen17.this.maskFarLeft.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskFarLeft.a(ScreenScale.scaleX() * 100 - LevelScreen17.this.maskFarLeft.k() / 2, 0);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.maskFarLeft);
                    LevelScreen17.this.shotMarker = new ScrollingActor(1, 1, true);
                    LevelScreen17.this.shotMarker.setImage(Assets.imgNegro, true);
                    // shotMarker is placed from bigBoard's i() and j() at release time plus 476
                    // and 157 scaled. The new bubbleShadow below uses the same offsets, so both
                    // start on the same point.
                    LevelScreen17.this.shotMarker.c(LevelScreen17.this.bigBoard.j() + ScreenScale.scaleY() * 157 - LevelScreen17.this.shotMarker.l() / 2);
                    LevelScreen17.this.shotMarker.b(LevelScreen17.this.bigBoard.i() + ScreenScale.scaleX() * 476 - LevelScreen17.this.shotMarker.k() / 2);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.shotMarker);
                    LevelScreen17.this.ball.a();
                    LevelScreen17.this.bubbleShadow.a();
                    // The field is replaced, so the re-arm step later works on this new instance,
                    // not the one that followed the press.
                    LevelScreen17.this.bubbleShadow = new ScrollingActor(1, 1, true);
                    LevelScreen17.this.bubbleShadow.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.bubbleShadow.c(LevelScreen17.this.bigBoard.j() + ScreenScale.scaleY() * 157 - LevelScreen17.this.bubbleShadow.l() / 2);
                    LevelScreen17.this.bubbleShadow.b(LevelScreen17.this.bigBoard.i() + ScreenScale.scaleX() * 476 - LevelScreen17.this.bubbleShadow.k() / 2);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.bubbleShadow);
                    LevelScreen17.this.boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            LevelScreen17.this.bottomWall = new Block(1150, 50, true);
                            LevelScreen17.this.bottomWall.setImage(Assets.imgNegro, false);
                            LevelScreen17.this.bottomWall.a(0, ScreenScale.scaleY() * 595 - LevelScreen17.this.bottomWall.l() / 2);
                            LevelScreen17.this.getStage().b(LevelScreen17.this.bottomWall);
                            // Re-arms input after the shot. Any value other than 1 or 2 keeps both
                            // touch handlers idle.
                            LevelScreen17.this.touchState.value = 1;
                            LevelScreen17.this.bullet.value = 0;
                            LevelScreen17.this.boarSprite.a();
                            LevelScreen17.this.getStage().b(LevelScreen17.this.boarSprite);
                            LevelScreen17.this.cellC.a();
                            LevelScreen17.this.getStage().b(LevelScreen17.this.cellC);
                            LevelScreen17.this.ball.a();
                            // A new ball replaces the field on every shot, fixed at (465, 455)
                            // scaled, so the next press always starts from this instance.
                            LevelScreen17.this.ball = new BoundedScroller(65, 65, true);
                            LevelScreen17.this.ball.setAnimation(Assets.animMira, true, true);
                            LevelScreen17.this.ball.a(ScreenScale.scaleX() * 465 - LevelScreen17.this.ball.k() / 2, ScreenScale.scaleY() * 455 - LevelScreen17.this.ball.l() / 2);
                            LevelScreen17.this.getStage().b(LevelScreen17.this.ball);
                            LevelScreen17.this.bigBoard.a();
                            // bigBoard is rebuilt at (500, 305) scaled on every shot. The drag
                            // listener below is attached to this new instance only.
                            LevelScreen17.this.bigBoard = new ScrollingActor(1020, 520, true);
                            LevelScreen17.this.bigBoard.setAnimation(Assets.animPantalla, true, true);
                            LevelScreen17.this.bigBoard.a(ScreenScale.scaleX() * 500 - LevelScreen17.this.bigBoard.k() / 2, ScreenScale.scaleY() * 305 - LevelScreen17.this.bigBoard.l() / 2);
                            LevelScreen17.this.getStage().b(LevelScreen17.this.bigBoard);
                            LevelScreen17.this.bubbleShadow.a();
                            LevelScreen17.this.bubbleShadow = new ScrollingActor(1, 1, true);
                            LevelScreen17.this.bubbleShadow.setImage(Assets.imgNegro, false);
                            // Placed at (-100, -100) times scale until the next release replaces
                            // it.
                            LevelScreen17.this.bubbleShadow.a(ScreenScale.scaleX() * -100 - LevelScreen17.this.bubbleShadow.k() / 2, ScreenScale.scaleY() * -100 - LevelScreen17.this.bubbleShadow.l() / 2);
                            LevelScreen17.this.getStage().b(LevelScreen17.this.bubbleShadow);
                            // The listener reads the bigBoard, boarSprite, bubbleShadow and ball
                            // fields on every call, so it moves whichever instances those fields
                            // hold at that moment, including ones assigned after it was attached.
                            LevelScreen17.this.bigBoard.a(new com.badlogic.gdx.f.a.c.b() {
                                @Override
                                public void d(final com.badlogic.gdx.f.a.f actor, final float x, final float y, final int pointer) {
                                    // All four actors get the same target, built from bigBoard's
                                    // k() and l() rather than their own, so they keep fixed
                                    // offsets from one another while dragging. With scale 1, a
                                    // drag at (400, 100) gives (435 - bigBoard.k()/2, 310 -
                                    // bigBoard.l()/2) for each.
                                    LevelScreen17.this.bigBoard.b(ScreenScale.scaleX() * 35 + x - LevelScreen17.this.bigBoard.k() / 2, ScreenScale.scaleY() * 210 + y - LevelScreen17.this.bigBoard.l() / 2);
                                    LevelScreen17.this.boarSprite.b(ScreenScale.scaleX() * 35 + x - LevelScreen17.this.bigBoard.k() / 2, ScreenScale.scaleY() * 210 + y - LevelScreen17.this.bigBoard.l() / 2);
                                    LevelScreen17.this.bubbleShadow.b(ScreenScale.scaleX() * 35 + x - LevelScreen17.this.bigBoard.k() / 2, ScreenScale.scaleY() * 210 + y - LevelScreen17.this.bigBoard.l() / 2);
                                    LevelScreen17.this.ball.b(x + ScreenScale.scaleX() * 35 - LevelScreen17.this.bigBoard.k() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen17.this.bigBoard.l() / 2);
                                }
                            });
                            // A pending bonus pays 5 per tier above 1, so tier 2 gives 5 and tier
                            // 6 gives 25. bonusFlag is cleared only for tiers 2 to 6. Any other
                            // tier adds nothing and leaves the flag set for the next shot.
                            if (LevelScreen17.this.bonusFlag.value == 1) {
                                if (LevelScreen17.this.bonusTier.value == 2) {
                                    LevelScreen17.this.bonusLabel.value = LevelScreen17.this.bonusLabel.value + 5;
                                    LevelScreen17.this.bonusFlag.value = 0;
                                }
                                if (LevelScreen17.this.bonusTier.value == 3) {
                                    LevelScreen17.this.bonusLabel.value = LevelScreen17.this.bonusLabel.value + 10;
                                    LevelScreen17.this.bonusFlag.value = 0;
                                }
                                if (LevelScreen17.this.bonusTier.value == 4) {
                                    LevelScreen17.this.bonusLabel.value = LevelScreen17.this.bonusLabel.value + 15;
                                    LevelScreen17.this.bonusFlag.value = 0;
                                }
                                if (LevelScreen17.this.bonusTier.value == 5) {
                                    LevelScreen17.this.bonusLabel.value = LevelScreen17.this.bonusLabel.value + 20;
                                    LevelScreen17.this.bonusFlag.value = 0;
                                }
                                if (LevelScreen17.this.bonusTier.value == 6) {
                                    LevelScreen17.this.bonusLabel.value = LevelScreen17.this.bonusLabel.value + 25;
                                    LevelScreen17.this.bonusFlag.value = 0;
                                }
                                LevelScreen17.this.boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // bonusTier is read again when this runs, not when it was
                                        // scheduled. scoreLabel gets the amount for the tier at
                                        // that time, which matches what bonusLabel got only if the
                                        // tier has not changed in between. bonusFlag is not
                                        // checked here.
                                        if (LevelScreen17.this.bonusTier.value == 2) {
                                            LevelScreen17.this.scoreLabel.value = LevelScreen17.this.scoreLabel.value + 5;
                                        }
                                        if (LevelScreen17.this.bonusTier.value == 3) {
                                            LevelScreen17.this.scoreLabel.value = LevelScreen17.this.scoreLabel.value + 10;
                                        }
                                        if (LevelScreen17.this.bonusTier.value == 4) {
                                            LevelScreen17.this.scoreLabel.value = LevelScreen17.this.scoreLabel.value + 15;
                                        }
                                        if (LevelScreen17.this.bonusTier.value == 5) {
                                            LevelScreen17.this.scoreLabel.value = LevelScreen17.this.scoreLabel.value + 20;
                                        }
                                        if (LevelScreen17.this.bonusTier.value == 6) {
                                            LevelScreen17.this.scoreLabel.value = LevelScreen17.this.scoreLabel.value + 25;
                                        }
                                    }
                                })));
                            }
                            // The <= 4 test already covers 0, so at zero startButton goes through
                            // these two calls twice.
                            if (LevelScreen17.this.countdown.value <= 4) {
                                LevelScreen17.this.startButton.a();
                                LevelScreen17.this.getStage().b(LevelScreen17.this.startButton);
                            }
                            if (LevelScreen17.this.countdown.value == 0) {
                                LevelScreen17.this.startButton.a();
                                LevelScreen17.this.getStage().b(LevelScreen17.this.startButton);
                                LevelScreen17.this.ball.a();
                                LevelScreen17.this.bigBoard.a();
                                // 20 matches neither 1 nor 2, so once countdown reaches zero no
                                // further press or release is handled.
                                LevelScreen17.this.touchState.value = 20;
                                LevelScreen17.this.bigBoard = new ScrollingActor(0, 0, false);
                                // Replaces bigBoard with a 0 by 0 actor at 57300, -15300 scaled
                                // units. Both endings below use the same values.
                                LevelScreen17.this.bigBoard.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
                                LevelScreen17.this.boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        LevelScreen17.this.boarSprite.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));
                    LevelScreen17.this.cellB.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            // The two tests on backgroundLayer.value are independent. At -1 or
                            // below, the warning branch runs as well as the ending branch.
                            if (LevelScreen17.this.backgroundLayer.value <= 2) {
                                LevelScreen17.this.badge.a();
                                LevelScreen17.this.getStage().b(LevelScreen17.this.badge);
                            }
                            if (LevelScreen17.this.backgroundLayer.value <= -1) {
                                LevelScreen17.this.touchState.value = 0;
                                LevelScreen17.this.bigBoard.a();
                                LevelScreen17.this.boarSprite.a();
                                LevelScreen17.this.ball.a();
                                LevelScreen17.this.bigBoard = new ScrollingActor(0, 0, false);
                                LevelScreen17.this.bigBoard.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
                                LevelScreen17.this.cellB.a();
                                LevelScreen17.this.getStage().b(LevelScreen17.this.cellB);
                                LevelScreen17.this.scoreLabel.a();
                                LevelScreen17.this.backgroundLayer.a();
                                LevelScreen17.this.getStage().b(LevelScreen17.this.scoreLabel);
                                LevelScreen17.this.getStage().b(LevelScreen17.this.backgroundLayer);
                                LevelScreen17.this.cellB.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.0F), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F), com.badlogic.gdx.f.a.a.a.b(1.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        LevelScreen17.this.animator = new Label(LevelScreen17.this.font, 0, 0, false);
                                        LevelScreen17.this.animator.a(ScreenScale.scaleX() * 270 - LevelScreen17.this.animator.k() / 2, ScreenScale.scaleY() * 400 - LevelScreen17.this.animator.l() / 2);
                                        LevelScreen17.this.animator.setText("Demasiados fallos");
                                        LevelScreen17.this.getStage().b(LevelScreen17.this.animator);
                                        LevelScreen17.this.ceiling.a();
                                        LevelScreen17.this.getStage().b(LevelScreen17.this.ceiling);
                                        LevelScreen17.this.ceiling.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F), com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Both endings pass an empty string and the same
                                                // navigator to MapScreen, then make the same pair of
                                                // calls on shotSound, batch, screamSound, shotSound2
                                                // and extraPointSound. A field added to that group
                                                // needs the pair in both endings.
                                                LevelScreen17.this.getGame().a(new MapScreen(LevelScreen17.this.getGame(), "", LevelScreen17.this.listener));
                                                LevelScreen17.this.shotSound.b();
                                                LevelScreen17.this.shotSound.c();
                                                LevelScreen17.this.batch.b();
                                                LevelScreen17.this.batch.c();
                                                LevelScreen17.this.screamSound.b();
                                                LevelScreen17.this.screamSound.c();
                                                LevelScreen17.this.shotSound2.b();
                                                LevelScreen17.this.shotSound2.c();
                                                LevelScreen17.this.extraPointSound.b();
                                                LevelScreen17.this.extraPointSound.c();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            // This test is independent of the backgroundLayer check above. Both
                            // endings start if the score reaches 1400 on the same shot that takes
                            // backgroundLayer.value to -1 or below.
                            if (1400 <= LevelScreen17.this.scoreLabel.value) {
                                LevelScreen17.this.startButton.a();
                                LevelScreen17.this.touchState.value = 0;
                                LevelScreen17.this.bigBoard.a();
                                LevelScreen17.this.ball.a();
                                LevelScreen17.this.bigBoard = new ScrollingActor(0, 0, false);
                                LevelScreen17.this.bigBoard.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
                                LevelScreen17.this.boarSprite.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);
                                LevelScreen17.this.animator = new Label(LevelScreen17.this.font, 0, 0, false);
                                LevelScreen17.this.animator.a(ScreenScale.scaleX() * 350 - LevelScreen17.this.animator.k() / 2, ScreenScale.scaleY() * 350 - LevelScreen17.this.animator.l() / 2);
                                LevelScreen17.this.animator.setText("Nivel superado");
                                LevelScreen17.this.getStage().b(LevelScreen17.this.animator);
                                LevelScreen17.this.scoreLabel.a();
                                LevelScreen17.this.backgroundLayer.a();
                                LevelScreen17.this.getStage().b(LevelScreen17.this.scoreLabel);
                                LevelScreen17.this.getStage().b(LevelScreen17.this.backgroundLayer);
                                LevelScreen17.this.cellB.a();
                                LevelScreen17.this.getStage().b(LevelScreen17.this.cellB);
                                // This call is made only on the win path, before the final fade
                                // starts.
                                LevelScreen17.this.background2.a("cazagua", 23L);
                                LevelScreen17.this.background2.a();
                                LevelScreen17.this.cellB.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F), com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // bonusLabel is reset only on the win path. The misses
                                        // ending leaves it unchanged.
                                        LevelScreen17.this.bonusLabel.value = 0;
                                        LevelScreen17.this.getGame().a(new MapScreen(LevelScreen17.this.getGame(), "", LevelScreen17.this.listener));
                                        LevelScreen17.this.shotSound.b();
                                        LevelScreen17.this.shotSound.c();
                                        LevelScreen17.this.batch.b();
                                        LevelScreen17.this.batch.c();
                                        LevelScreen17.this.screamSound.b();
                                        LevelScreen17.this.screamSound.c();
                                        LevelScreen17.this.shotSound2.b();
                                        LevelScreen17.this.shotSound2.c();
                                        LevelScreen17.this.extraPointSound.b();
                                        LevelScreen17.this.extraPointSound.c();
                                    }
                                }))));
                            }
                        }
                    })));
                }
                return;
            }
        });
    }


	
	
	
    
		
		 
		@Override
	    public void act (float delta) {
	        super.act(delta);
	        updateState();
	    }
		
		/**
		 * Every event, whatever its name or id, adds 2 to backgroundLayer's value, for example
		 * from its starting 6 to 8. backgroundLayer is only set in createLevelObjects, so an event
		 * arriving before that throws a NullPointerException.
		 */
		@Override
		public void onEvent(String event, int id) {
			backgroundLayer.value += 2;
			
		}
		@Override
		public void onShow() {
			
		}
		@Override
		public void onHide() {
		}
		public void loadAssets() {
			
			// full-screen black covers
			cellB = new Block(1300,690,true);
		    cellB.setTexture(Assets.imgNegro, true);
		    cellB.a(ScreenScale.scaleX()*(0), ScreenScale.scaleY()*( 0)  );
		    action = new com.badlogic.gdx.f.a.a.b();
		    action.c(0);
		    action.d(0);
		    cellB.a(action);


		    cellC = new Block(1300,690,true);
		    cellC.setTexture(Assets.imgNegro  , true);
		    cellC.a(ScreenScale.scaleX()*(0), ScreenScale.scaleY()*( 0)  );
		    action = new com.badlogic.gdx.f.a.a.b();
		    action.c(0);
		    action.d(0);
		    cellC.a(action);

			
			
			// Both fonts load the same .fnt and .png pair and differ only in the factor applied
			// with ScreenScale.scale(): 0.7 for font and 0.5 for smallFont.
			font = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"),false);
			font.b().a(ScreenScale.scale() * (.7f ));
			smallFont = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"),false);
			smallFont.b().a(ScreenScale.scale() * (.5f ));
			shotSound = com.badlogic.gdx.g.c.a( com.badlogic.gdx.g.e.b("disparo.mp3"));
	    	shotSound.a(0, true); 
	    	shotSound2 = com.badlogic.gdx.g.c.a( com.badlogic.gdx.g.e.b("disparo2.mp3"));
	    	shotSound2.a(0, true);
	    	batch = com.badlogic.gdx.g.c.a( com.badlogic.gdx.g.e.b("crapido.mp3"));
	    	batch.a(0, true); 
	    	extraPointSound = com.badlogic.gdx.g.c.a( com.badlogic.gdx.g.e.b("extrapun.mp3"));
		    extraPointSound.a(0, true);
		    screamSound = com.badlogic.gdx.g.c.a( com.badlogic.gdx.g.e.b("chillido.mp3"));
		    screamSound.a(0, true); 
		        
		}
		public void createLevelObjects() {
			
			
			// animator is built with font, which only loadAssets sets, so loadAssets must run
			// before createLevelObjects.
			animator = new Label(font, 0,0, false);
			animator.a( ScreenScale.scaleX() * (300 ) - animator.k()/2,
					ScreenScale.scaleY() * (460) - animator.l()/2);
			// The 1400 in this banner is literal text and is not derived from any field, so it has
			// to be edited by hand if the target changes.
			animator.a("Superar nivel 1400Ptos");
			
			backgroundLeft = new Block(1022,520,true);
	        backgroundLeft.setTexture( Assets.imgFondo7, true);
	        backgroundLeft.a( ScreenScale.scaleX() * (510 ) -backgroundLeft.k()/2,
	        		ScreenScale.scaleY() * (305) - backgroundLeft.l()/2);
	        getStage().b(backgroundLeft);
	        
	        backgroundRight = new Block(1022,520,true);
	        backgroundRight.setTexture( Assets.imgFondo77, true);
	        backgroundRight.a( ScreenScale.scaleX() * (1530 ) -backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (305) - backgroundRight.l()/2);
	        getStage().b(backgroundRight);
	        
			bottomWall = new Block(1150.0f , 50.0f , true);
	   		bottomWall.setTexture(Assets.imgNegro, false);
	   		bottomWall.a(0 ,
	                    ScreenScale.scaleY()*(595)-
	   		bottomWall.l()/2);
	   		getStage().b(bottomWall);
	   		      
	        cellO = new Block(50.0f ,600, true);
	   		cellO.setTexture(Assets.imgNegro, false);
	   		cellO.a(ScreenScale.scaleX()*(630) - 
	    				   cellO.k()/2,   
	    	   	 0);    		       
	   		cellP2 = new Block(50.0f ,600, true);
	   		cellP2.setTexture(Assets.imgNegro, false);
	   		cellP2.a(ScreenScale.scaleX()*(670) - 
	    				   cellP2.k()/2,   
	    	   	 0);    	
	   		
	   		cellQ = new Block(350.0f ,600, true);
	   		cellQ.setTexture(Assets.imgNegro, false);
	   		cellQ.a(ScreenScale.scaleX()*(870) - 
	    				   cellQ.k()/2,   
	    	   	 0);    	
	   		cellR = new Block(307.0f ,600, true);
	   		cellR.setTexture(Assets.imgNegro, false);
	   		cellR.a(ScreenScale.scaleX()*(452) - 
	    				   cellR.k()/2,   
	    	   	 0);    		       
	   		cellS = new Block(80.0f ,600, true);
	   		cellS.setTexture(Assets.imgNegro, false);
	   		cellS.a(ScreenScale.scaleX()*(258) - 
	    				   cellS.k()/2,   
	    	   	 0);    	
	   		
	   		cellT = new Block(215.0f ,600, true);
	   		cellT.setTexture(Assets.imgNegro, false);
	   		cellT.a(ScreenScale.scaleX()*(110) - 
	    				   cellT.k()/2,   
	    	   	 0);    		   	
	        
			// From here to pillar1, every block is offset by half of backgroundRight's k() and l()
			// rather than its own. backgroundRight must therefore be created first, and changing
			// its size shifts all of these blocks together.
			ledge9 = new Block(250.0f , 100.0f , true);
	        ledge9.setTexture( Assets.imgArb77, true);
	        ledge9.a( ScreenScale.scaleX() * (1865 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (600) - backgroundRight.l()/2);
	        getStage().b(ledge9);
			
	        
	        
	        ledge8 = new Block(332.0f, 118.0f, true);
	        ledge8.setTexture( Assets.imgArb78, true);
	        ledge8.a( ScreenScale.scaleX() * (1775) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (570) - backgroundRight.l()/2);
	        getStage().b(ledge8);
	        
	        ledge7 = new Block(250.0f, 100.0f, true);
	        ledge7.setTexture( Assets.imgArb79, true);
	        ledge7.a( ScreenScale.scaleX() * (1200) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (582) - backgroundRight.l()/2);
	        getStage().b(ledge7);
	        
	        ledge6 = new Block(350, 110, true);
	        ledge6.setTexture( Assets.imgArb73, true);
	        ledge6.a( ScreenScale.scaleX() * (977 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (533) - backgroundRight.l()/2);
	        getStage().b(ledge6);
	        
	        ledge5 = new Block(330, 56, true);
	        ledge5.setTexture( Assets.imgArb74, true);
	        ledge5.a( ScreenScale.scaleX() * (1870 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (508) - backgroundRight.l()/2);
	        getStage().b(ledge5);
	        
	        ledge4 = new Block(76, 200, true);
	        ledge4.setTexture( Assets.imgArb75, true);
	        ledge4.a( ScreenScale.scaleX() * (2115 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (520) - backgroundRight.l()/2);
	        getStage().b(ledge4);
	        
	        ledgeLow = new Block(590, 80, true);
	        ledgeLow.setTexture( Assets.imgArb76, true);
	        ledgeLow.a( ScreenScale.scaleX() * (1960 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (477) - backgroundRight.l()/2);
	        getStage().b(ledgeLow);
	        
	        // ceiling uses nearly the same anchor as ledgeLow (1970 instead of 1960, both at 477)
	        // and is added right after it.
	        ceiling = new Block(350.0f , 60.0f , true);
	   		ceiling.setTexture(Assets.imgNegro, false);
	   		ceiling.a( ScreenScale.scaleX() * (1970) - backgroundRight.k()/2,
	   				ScreenScale.scaleY() * (477) - backgroundRight.l()/2);
	   		getStage().b(ceiling);
	   		      
	   
	        
	        pillar2 = new Block(60, 200, true);
	        pillar2.setTexture( Assets.imgArb72, true);
	        pillar2.a( ScreenScale.scaleX() * (870 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (490) - backgroundRight.l()/2);
	        getStage().b(pillar2);
	        
	        middleButton = new Block(34, 200, true);
	        middleButton.setTexture( Assets.imgArb71, true);
	        middleButton.a( ScreenScale.scaleX() * (730 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (490) - backgroundRight.l()/2);
	        getStage().b(middleButton);
	        
	        pillar1 = new Block(32, 200, true);
	        pillar1.setTexture( Assets.imgArb7, true);
	        pillar1.a( ScreenScale.scaleX() * (615 ) - backgroundRight.k()/2,
	        		ScreenScale.scaleY() * (485) - backgroundRight.l()/2);
	        getStage().b(pillar1);
	        

		
	        // counters placed off screen and never added to the stage
	        bonusFlag = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
	        bonusFlag.a(1650,1490);
	        bonusFlag.value = 0;
	        hiddenBonusTier = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
	        hiddenBonusTier.a(1650,1490);
	        hiddenBonusTier.value = 0;
	        
	    
				    // Like the two counters above, touchState is never added to the stage. Its
				    // 2540 before scaling lies far past every other y used here, which tops out at
				    // 600.
				    touchState = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
				    touchState.a( ScreenScale.scaleX()*(1110) - touchState.k()/2,
				    ScreenScale.scaleY()*(2540) - touchState.l()/2);      
				    touchState.value = 0;
				    
				    // boss, bonusLabel and bonusTier start at 0 and sit close together around x 705 to
				    // 760 and y 152 to 190.
				    boss = new GroupLabel(new BitmapFont());
					boss.a(ScreenScale.scaleX() * (720 ) -boss.k()/2 , ScreenScale.scaleY() * (190) - boss.l()/2);
					boss.value=0;
					getStage().b(boss);
					bonusLabel = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
					bonusLabel.a(ScreenScale.scaleX() * (760 ) -bonusLabel.k()/2 , ScreenScale.scaleY() * (152) - bonusLabel.l()/2);
					bonusLabel.value=0;
					getStage().b(bonusLabel);
					bonusTier = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
					bonusTier.a(ScreenScale.scaleX() * (705 ) -bonusTier.k()/2 , ScreenScale.scaleY() * (152) - bonusTier.l()/2);
					bonusTier.value=0;
					getStage().b(bonusTier);

	   		
			badge = new Block(235, 67, true);
			badge.setTexture( Assets.imgGuabatido, true);
			badge.a( ScreenScale.scaleX() * (765 ) - badge.k()/2,
					ScreenScale.scaleY() * (138 ) - badge.l()/2);
			getStage().b(badge);
	        
	   		scoreLabel = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
	   		scoreLabel.a( ScreenScale.scaleX() * (650) - scoreLabel.k()/2,
					ScreenScale.scaleY() * (103) - scoreLabel.l()/2);
	   		scoreLabel.value = 0l;
	   		getStage().b(scoreLabel);
	   		
			// backgroundLayer starts at 6, and onEvent raises it in steps of 2.
			backgroundLayer = new MissesLabel(new BitmapFont());
			backgroundLayer.a( ScreenScale.scaleX() * (10 ) - backgroundLayer.k()/2,
					ScreenScale.scaleY() * (540 ) - backgroundLayer.l()/2);

			backgroundLayer.value = 6l;
			getStage().b(backgroundLayer);
			
			countdown = new AmmoLabel(new BitmapFont());
			countdown.a( ScreenScale.scaleX() * (10 ) - countdown.k()/2,
					ScreenScale.scaleY() * (100 ) - countdown.l()/2);
			countdown.value = 0l;
			getStage().b(countdown);
			// bullet starts at 23, while scoreLabel and countdown start at 0.
			bullet = new LevelLabel(new BitmapFont());
			bullet.a( ScreenScale.scaleX() * (20 ) - bullet.k()/2,
					ScreenScale.scaleY() * (500 ) - bullet.l()/2);
			bullet.value = 23l;
			
			// Preferences are looked up by name, so any screen reading the same saved data must
			// use this exact name.
			background2 = com.badlogic.gdx.g.a.a("cazagua");
		    
			// bullet and animator are the last actors added, after the background2 lookup.
			getStage().b(bullet);
			getStage().b(animator);
			
		}

	// Sets up the touch listeners for the panels and the scripted sequence that runs when the
	// start button is pressed.
	public void setupListeners() {
		// Touching any of these panels moves the ball to (465, 650).
		ceiling.a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float xScreen, float yScreen, int pointer, int button) {
				super.a(event, xScreen, yScreen, pointer, button);
				// The target is scaled by ScreenScale and offset by half of ball.k() and ball.l().
				// At scaleX() of 2 the x term is 930 before that offset.
				ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2,
						ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
			}
		});
		// All five panels share the same target (465, 650), so moving it means editing every
		// listener.
		pillar2.a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float xScreen, float yScreen, int pointer, int button) {
				super.a(event, xScreen, yScreen, pointer, button);
				ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2,
						ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
			}
		});
		pillar1.a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float xScreen, float yScreen, int pointer, int button) {
				super.a(event, xScreen, yScreen, pointer, button);
				ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2,
						ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
			}
		});
		middleButton.a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float xScreen, float yScreen, int pointer, int button) {
				super.a(event, xScreen, yScreen, pointer, button);
				ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2,
						ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
			}
		});
		ledgeLow.a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float xScreen, float yScreen, int pointer, int button) {
				super.a(event, xScreen, yScreen, pointer, button);
				ball.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - ball.k() / 2,
						ScreenScale.scaleY() * 650 - ball.l() / 2, 0.05f));
			}
		});
		// startButton is built here rather than elsewhere, so it exists only after this method
		// runs, and the listener below is attached to this new instance.
		startButton = new ScrollingActor(100f, 110f, true);
		startButton.setAnimation(Assets.animBala6, true, true);
		startButton.a(ScreenScale.scaleX() * 870 - startButton.k() / 2,
				ScreenScale.scaleY() * 495 - startButton.l() / 2);
		startButton.a(new com.badlogic.gdx.f.a.c.a() {
		@Override
		public void a(com.badlogic.gdx.f.a.f event, float xScreen, float yScreen, int pointer, int button) {
			super.a(event, xScreen, yScreen, pointer, button);
				// Both counters are zeroed as soon as the button is touched. countdown becomes 6
				// and touchState becomes 1 only in the later nested callbacks.
				countdown.value = 0;
				
				touchState.value = 0;
				bigBoard.a();
				startButton.a();
				ball.a();
				boarSprite.setAnimations(Assets.animBaja2, true,
						Assets.animCarga, true, false);
				// Each Runnable schedules the next stage from inside the previous one. The order
				// is fixed: batch and countdown first, then the boar's second animation pair and
				// move, then the board rebuild.
				boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),
						com.badlogic.gdx.f.a.a.a.a(new Runnable(){	
						@Override
						public void run() {
				batch.a();
				countdown.value = 6;
							
				ball.a();
				boarSprite.a(com.badlogic.gdx.f.a.a.a.a(
						com.badlogic.gdx.f.a.a.a.c(0.8f),
						com.badlogic.gdx.f.a.a.a.a(new Runnable(){	
							@Override
							public void run() {
								ball.a();
								boarSprite.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
								// The boar's target (455, 155) uses half of boarSprite's own k()
								// and l(), unlike the drag handler below.
								boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale
										.scaleX()
										* 455
										- boarSprite.k()
										/ 2, ScreenScale.scaleY()
										* 155
										- boarSprite.l()
										/ 2, 0.6f),
										com.badlogic.gdx.f.a.a.a.a(new Runnable(){	
											@Override
											public void run() {
												touchState.value = 1;
												ball.a();
												getStage().b(ball);
												bigBoard.a();
												startButton.a();
												// The bigBoard field is replaced here. The drag
												// listener reads the field, so it always acts on
												// this new board.
												bigBoard = new ScrollingActor(
														1020, 520, true);
												bigBoard.setAnimation(Assets.animPantalla,
														true, true);
												bigBoard.a(ScreenScale.scaleX() * 500
														- bigBoard.k() / 2,
														ScreenScale.scaleY() * 305
																- bigBoard.l()
																/ 2);
												getStage().b(bigBoard);

												// Dragging the board moves the ball, the boar and the
												// shadow along with it.
												bigBoard.a(new com.badlogic.gdx.f.a.c.b() {
													@Override
													public void d(com.badlogic.gdx.f.a.f event,
															float x, float y,
															int pointer) {
														// Ball, boar and shadow receive the same position as
														// the board, all offset by half of bigBoard's k()
														// and l(). With scaleX() of 1 and x of 10, each gets
														// 45 minus half of bigBoard.k().
														bigBoard.b(ScreenScale
																.scaleX()
																* 35
																+ x
																- bigBoard.k()
																/ 2, ScreenScale
																.scaleY()
																* 210
																+ y - bigBoard
																.l() / 2);
														ball.b(
															ScreenScale.scaleX() * 35
																+ x
																- bigBoard.k()
																/ 2,
															ScreenScale.scaleY() * 210
																+ y
																- bigBoard.l()
																/ 2);
														boarSprite
																.b(ScreenScale
																		.scaleX()
																		* 35
																		+ x
																		- bigBoard
																				.k()
																		/ 2,
																	ScreenScale
																		.scaleY()
																		* 210
																		+ y
																		- bigBoard
																				.l()
																		/ 2);
														// The terms are only reordered here. The value
														// equals the one passed to the other three actors.
														bubbleShadow
																.b(x
																		+ ScreenScale
																				.scaleX()
																		* 35
																		- bigBoard
																				.k()
																		/ 2,
																	y
																		+ ScreenScale
																				.scaleY()
																		* 210
																		- bigBoard
																				.l()
																		/ 2);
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
	 * bonusFlag with its tier in bonusTier, a miss costs one of the misses left in backgroundLayer.
	 */
	private void updateState() {
		int shot = hunt.step(getStage(), touchState.value == 1, bullet.value == 1, bubbleShadow);
		if (shot != 0) {
			countdown.value -= 1;
			shotSound.a();
		}
		if (shot == 1) {
			bonusFlag.value = 1;
			bonusTier.value = hunt.tier();
			screamSound.a();
		}
		if (shot == -1) {
			backgroundLayer.value -= 1;
		}
	}
}
