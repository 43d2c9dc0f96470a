/*
 * Runs one shooting level on a scene2d stage. The constructor builds the scenery, counters, sounds
 * and listeners, and a scripted intro then hands control to a touch state machine held in
 * touchState. A press aims; a release puts bubbleShadow on the shot point and sets bullet to 1,
 * and each act() call passes both flags and that actor to BoarHunt.step to judge the shot. Delayed
 * actions on boarSprite and cellB then rebuild the board, pay bonus points, offer startButton when
 * shots run low, and end the level on 1400 points or on too many misses.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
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
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.actors.*;

/**
 * Implements Listener so the Navigator given to the constructor can call onEvent, onShow and
 * onHide on this screen.
 */
public class LevelScreen17 extends BaseScreen implements Listener{
	
	private ScoreLabel dataBt;
	private CountLabel clipBk;
	private BitmapFont atlasRegionBp;
	private BitmapFont atlasRegionBq;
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
	AlphaAction widget;
	Block cellU;
	Block cellV;
	Block cellW;
	Block cellX;
	Block cellY;
	Block cellZ;
	
	
	/**
	 * The navigator passed in by the caller; each MapScreen built when the level ends receives
	 * this same object.
	 */
	public Navigator listener;
	
	
	/**
	 * The five setup calls run in a fixed order: loadAssets makes the font that the first Label in
	 * createLevelObjects needs; createLevelObjects makes ceiling, pillar1, pillar2, middleButton
	 * and ledgeLow, which setupListeners attaches to; buildScene adds cellB after the actors
	 * before it. The anonymous listeners read fields such as ball and bigBoard when a touch
	 * arrives, so listeners attached before ball exists still reach the ball built later.
	 */
	public LevelScreen17(Game game, String word, Navigator listener) {
		super(game, word);
		
		loadAssets();
		createLevelObjects();
		setupListeners();
		buildScene();
		bindTouchInput();
		
		// The navigator gets this screen only after every field that onEvent writes exists;
		// onEvent changes backgroundLayer, which createLevelObjects builds.
		this.listener = listener;
		this.listener.setListener(this);
	}

	/**
	 * Returns the MoveToAction that the inherited moveAction builds from the same three values;
	 * touchDown calls it with the touch point and a third value of zero.
	 */
	private MoveToAction createPanel(float x, float y, float z) {
		MoveToAction pannel = moveAction(x, y, z);
		return pannel;
	}

	Block	background;
	/**
	 * The draggable board. Outside a play phase it is a ScrollingActor built with (0,0,false) and
	 * parked at scaled (57300, -15300), far from every other coordinate used here. Each phase
	 * replaces it with a 1020 by 520 animPantalla actor centred at scaled (500, 305). Its getX()
	 * and getY() at release time fix the shot point.
	 */
	ScrollingActor bigBoard;
    /**
     * The actor whose position hunt.step receives. It rests at scaled (-100, -100). At release it
     * is rebuilt at bigBoard's position plus scaled (476, 157), and about 0.2 s later it is
     * rebuilt at the rest position again.
     */
    ScrollingActor	bubbleShadow;
	/**
	 * The animMira actor, 65 by 65 during play. The intro places it at scaled (465, 210), and each
	 * post-shot callback builds a new one at (465, 455).
	 */
	BoundedScroller	ball;
	/**
	 * Most timed steps of the level run as actions chained on this actor. scene2d advances an
	 * actor's actions only while the actor is in the stage, so removing the boar halts any intro,
	 * post-shot or reload step still pending on it.
	 */
	BoundedMover boarSprite;
	/**
	 * Created at each release on the same point as the new bubbleShadow.
	 */
	ScrollingActor shotMarker;
	/**
	 * Full-screen imgNegro cover, 1300 by 690, made transparent in loadAssets. Both endings run
	 * alpha(0) and then fadeIn on it, and the action it receives 0.5 s after each release holds
	 * the miss and score checks.
	 */
	Block cellB;
	/**
	 * Played on every judged shot. The five sounds are stopped and disposed right after either
	 * ending calls setScreen.
	 */
	Sound	shotSound;
	/**
	 * Sound loaded from crapido.mp3. It plays when the startButton sequence refills countdown.
	 */
	Sound batch;
	Sound shotSound2;
	Sound extraPointSound;
	Sound screamSound;
	/**
	 * The preferences store named cazagua. Only the win path writes to it: it puts 23 under the
	 * key cazagua and flushes.
	 */
	private Preferences background2;
	/**
	 * Set to 1 by updateState on a hit. The post-shot callback pays out and clears it only when
	 * bonusTier is 2 to 6.
	 */
	private CountLabel bonusFlag;
	/**
	 * 1 lets a press start aiming and 2 lets a release fire. 0 ignores both, and so does 20, which
	 * is set when countdown reaches 0 and lasts until startButton's sequence sets 1 again.
	 */
	private CountLabel touchState;
	/**
	 * The tier that hunt.tier() reported for the last hit. Tiers 2, 3, 4, 5 and 6 pay 5, 10, 15,
	 * 20 and 25 points, which is 5 × (tier − 1).
	 */
	private CountLabel bonusTier;
	/**
	 * Running total of bonus points paid. It is reset to 0 just before the win path leaves the
	 * screen.
	 */
	private BonusLabel bonusLabel;
	/**
	 * Message label. It starts with the target text, and the losing and winning paths replace it
	 * with a new Label that carries their own text.
	 */
	private Label animator;
	/**
	 * Misses left. It starts at 6, drops by 1 for each miss judged in updateState and rises by 2
	 * on each onEvent. At 2 or less badge is raised to the top, and at -1 or less the losing
	 * sequence starts; with no events that happens on the seventh miss (6 to -1).
	 */
	private MissesLabel backgroundLayer;
	/**
	 * Release flag for hunt.step: 1 from a release until the 0.2 s callback sets it back to 0. It
	 * starts at 23, and the intro removes it from the stage but keeps using its value.
	 */
	private LevelLabel bullet;
	/**
	 * The score. The level is won once it reaches 1400 at the check made 0.5 s after a release.
	 */
	private ScoreLabel scoreLabel;
	/**
	 * Shots left in the current phase. It is set to 6 by the intro or by the startButton sequence
	 * and drops by 1 for each judged shot. At 4 or less startButton is offered, and at 0 aiming
	 * stops until startButton is used.
	 */
	private AmmoLabel countdown;
	/**
	 * A 350 by 60 imgNegro block in the scenery. Touching it sends the ball to scaled (465, 650),
	 * and the losing path raises it over everything and fades it in before the screen changes.
	 */
	Block ceiling;
	Block extraBlock;
	/**
	 * A second transparent full-screen cover. Each post-shot callback brings it to the top, but no
	 * fade is ever run on it.
	 */
	Block cellC;
	Block overlayBlock;
	Block bumperBlock;
	Block coverBlock;
	Block shadeBlock;
	Block frameBlock;
	/**
	 * The 235 by 67 imgGuabatido block at scaled (765, 138). It is raised to the top whenever 2 or
	 * fewer misses are left.
	 */
	Block badge;
	/**
	 * A 1150 by 50 imgNegro bar centred on scaled y 595. Each shot adds a new one at release and
	 * another one 0.2 s later.
	 */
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
	/**
	 * Shared by the two cover fades in loadAssets. It is reassigned before the second addAction,
	 * so each cover gets its own AlphaAction.
	 */
	AlphaAction action;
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
	/**
	 * Created in setupListeners, but the stage first receives it from the post-shot callback once
	 * countdown is 4 or less. Touching it runs the sequence that refills countdown to 6.
	 */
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
	/**
	 * Scaled to 0.7 × ScreenScale.scale(). Every animator Label is built with it.
	 */
	private BitmapFont font;
	private BitmapFont smallFont;







    /**
     * Adds the first layers and the boar, and schedules the intro on boarSprite. About 3 s after
     * construction the boar switches to animBaja, and 0.9 s later the play phase opens: countdown
     * becomes 6, the strips cellO to cellT are added, and a live board, ball and drag listener are
     * built. Many actors created here are positioned but never added. bigBoard and ball start
     * parked far away, so handlers that touch them before the intro still have objects to move.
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

        // The coordinate 57300 lies far beyond the scenery, whose largest x is about 2115 scaled.
        // The intro replaces both actors.
        bigBoard = new ScrollingActor(0,0,false);
        bigBoard.setPosition(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);

        ball = new BoundedScroller(0,0,false);
        ball.setPosition(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);

        iconS = new ScrollingActor(0,0,false);
        iconS.setPosition(ScreenScale.scaleX()*-7370, ScreenScale.scaleY()*9790);

        iconT = new ScrollingActor(0,0,false);
        iconT.setPosition(ScreenScale.scaleX()*8300, ScreenScale.scaleY()*5300);

        // Starts at scaled (-100, -100), the rest position it returns to after every shot.
        bubbleShadow = new ScrollingActor(1,1,true);
        bubbleShadow.setImage(Assets.imgNegro,false);
        bubbleShadow.setPosition(ScreenScale.scaleX()*-100 - bubbleShadow.getWidth()/2,ScreenScale.scaleY()*-100 - bubbleShadow.getHeight()/2);
        getStage().addActor(bubbleShadow);

        // A 1000 by 600 imgNegro block centred at scaled (550, 350). It is added after
        // createLevelObjects' scenery and before the boar, so it is drawn over the former and
        // under the latter.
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



        // The boar starts at scaled (455, 155), the same spot the startButton sequence moves it
        // back to.
        boarSprite= new BoundedMover(125,274,true);
        boarSprite.setPosition(ScreenScale.scaleX()*455 - boarSprite.getWidth()/2, ScreenScale.scaleY()*155 - boarSprite.getHeight()/2);
        boarSprite.setAnimation(Assets.animParado1, true, true);
        boarSprite.addAction(Actions.sequence(Actions.delay(3), Actions.run(new Runnable() {
            @Override
            public void run() {
                boarSprite.changeAnimation(Assets.animBaja, true, Assets.animBaja, true, false);

			    boarSprite.addAction(
                        Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // Only the label leaves the stage; bullet.value is still read
                                // every frame as the release flag.
                                bullet.remove();
                                animator.start();
                                countdown.value=6;

                                boarSprite.changeAnimation(Assets.animParac, true, Assets.animParac, true, false);

                                // The six strips built in createLevelObjects join the stage only
                                // now, so they are drawn above the scenery, the boar and cellB.
                                getStage().addActor(cellQ);
                                getStage().addActor(cellP2);
                                getStage().addActor(cellO);
                                getStage().addActor(cellR);
                                getStage().addActor(cellS);
                                getStage().addActor(cellT);
                                bigBoard.remove();
                                // The parked board is dropped, and the real 1020 by 520 board is
                                // centred at scaled (500, 305).
                                bigBoard = new ScrollingActor(1020, 520, true);
                                bigBoard.setAnimation(Assets.animPantalla, true, true);
                                bigBoard.setPosition(ScreenScale.scaleX()*500 - bigBoard.getWidth()/2, ScreenScale.scaleY()*305 - bigBoard.getHeight()/2);

                                getStage().addActor(bigBoard);

                                ball = new BoundedScroller(65, 65, true);
                                ball.setAnimation(Assets.animMira, true, true);
                                ball.setPosition(ScreenScale.scaleX()*465 - ball.getWidth()/2, ScreenScale.scaleY()*210 - ball.getHeight()/2);
                                getStage().addActor(ball);

                                // All four actors get one target built from bigBoard's size. At
                                // scale 1 a drag at (10, 20) targets (45 − bigBoard.getWidth()/2,
                                // 230 − bigBoard.getHeight()/2) for each.
                                bigBoard.addListener(new DragListener() {
                                    @Override
                                    public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                        // the board, the boar, the shadow and the ball follow the drag
                                        bigBoard.moveTo(((ScreenScale.scaleX()*35 + x) - bigBoard.getWidth()/2),(ScreenScale.scaleY()*210 + y) - bigBoard.getHeight()/2);

                                        boarSprite.moveTo(((ScreenScale.scaleX()*35 + x) - bigBoard.getWidth()/2),(ScreenScale.scaleY()*210 + y) - bigBoard.getHeight()/2);

                                        bubbleShadow.moveTo(((ScreenScale.scaleX()*35 + x) - bigBoard.getWidth()/2),(ScreenScale.scaleY()*210 + y) - bigBoard.getHeight()/2);

                                        ball.moveTo(x + ScreenScale.scaleX()*35 - bigBoard.getWidth()/2, y + ScreenScale.scaleY()*210 - bigBoard.getHeight()/2);
                                    }


                                });

                                // touchState starts each play phase at 1, independent of the countdown
                                // value of 6.
                                touchState.value = 1;

                                bullet.value=0;
                                // cellH is rebuilt as a 5 by 5 block at scaled x -200 and unscaled
                                // y -200. An instant moveTo then puts it at scaled x 300 and
                                // unscaled y 100.
                                cellH = new Block(5,5,true);
                                cellH.setImage(Assets.imgNegro, false);
                                cellH.setPosition(ScreenScale.scaleX()*-200 - cellH.getWidth()/2,-200);
                                cellH.addAction(Actions.moveTo(ScreenScale.scaleX()*300 - cellH.getWidth()/2,100,0));
                                getStage().addActor(cellH);

                            }
                        })));
            }
        })));
        getStage().addActor(boarSprite);

        // A 1300 by 70 imgNegro bar at the origin. It is added after the boar, so it is drawn over
        // the boar where they overlap.
        cellF4= new Block(1300,70,true);
        cellF4.setImage(Assets.imgNegro,true);
        cellF4.setPosition(0,0);
        getStage().addActor(cellF4);

        // cellB joins the stage here, after everything above, so its later fade covers those
        // actors. Actors that callbacks add later draw over it, which is why both endings remove
        // and re-add it before fading.
        getStage().addActor(cellB);
        getStage().addActor(ceiling);

    }




































    /**
     * Aims while the touch is held (touch state 1 -> 2) and fires on release (2 -> 0);
     * after the shot the scene is rebuilt and the level checks for too many misses or a won level.
     */
    private void bindTouchInput() {
        // The listener sits on the stage root, so it receives presses anywhere on the stage;
        // touchState decides whether they count.
        getStage().addListener(new ClickListener() {
            @Override
            public boolean touchDown(final InputEvent actor, final float x, final float y, final int pointer, final int button) {
                super.touchDown(actor, x, y, pointer, button);
                if (LevelScreen17.this.touchState.value == 1) {
                    LevelScreen17.this.touchState.value = 2;
                    // While aiming, the ball is also scaled to 1.4 at once. The ball rebuilt after
                    // the shot is a new actor, so this scaling does not carry over.
                    LevelScreen17.this.ball.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 665 - LevelScreen17.this.ball.getWidth() / 2, ScreenScale.scaleY() * 220 - LevelScreen17.this.ball.getHeight() / 2, 0.0F), Actions.scaleTo(1.4f, 1.4f, 0.0F)));
                    LevelScreen17.this.createPanel(x, y, 0F);
                    // Press targets follow the touch with fixed scaled offsets. With scale 1 and a
                    // press at (400, 100), bigBoard aims at (435, 310) and ball at (384, 210),
                    // each less half its own getWidth() and getHeight().
                    LevelScreen17.this.bigBoard.addAction(Actions.moveTo(ScreenScale.scaleX() * 35 + x - LevelScreen17.this.bigBoard.getWidth() / 2, ScreenScale.scaleY() * 210 + y - LevelScreen17.this.bigBoard.getHeight() / 2));
                    LevelScreen17.this.ball.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 16 - LevelScreen17.this.ball.getWidth() / 2, ScreenScale.scaleY() * 110 + y - LevelScreen17.this.ball.getHeight() / 2));
                    // With scale 1 and a press at (400, 100), bubbleShadow aims at (406, 220) and
                    // the boar at (395, 155), each less half its own size. The boar's y is fixed
                    // at 155, so it follows the touch only sideways.
                    LevelScreen17.this.bubbleShadow.addAction(Actions.moveTo(ScreenScale.scaleX() * 6 + x - LevelScreen17.this.bubbleShadow.getWidth() / 2, y + ScreenScale.scaleY() * 120 - LevelScreen17.this.bubbleShadow.getHeight() / 2));
                    LevelScreen17.this.boarSprite.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 5 - LevelScreen17.this.boarSprite.getWidth() / 2, ScreenScale.scaleY() * 155 - LevelScreen17.this.boarSprite.getHeight() / 2));
                }
                // Returning true, even when touchState is not 1, keeps this listener as the target
                // of the touch, so the matching touchUp arrives here.
                return true;
            }

            @Override
            public void touchUp(final InputEvent actor, final float x, final float y, final int pointer, final int button) {
                super.touchUp(actor, x, y, pointer, button);
                if (LevelScreen17.this.touchState.value == 2) {
                    // With touchState at 0, further presses and releases do nothing until the 0.2
                    // s callback sets it back to 1. During that window bullet is 1, and
                    // updateState passes that flag to hunt.step as the release.
                    LevelScreen17.this.touchState.value = 0;
                    LevelScreen17.this.bullet.value = 1;
                    // The bar and the six strips are new blocks on each release. The strips match
                    // cellT, cellS, cellR, cellO, cellP2 and cellQ in size but sit 10 scaled units
                    // further left: 100 vs 110, 248 vs 258, 442 vs 452, 620 vs 630, 660 vs 670 and
                    // 860 vs 870.
                    LevelScreen17.this.bottomWall = new Block(1150, 50, true);
                    LevelScreen17.this.bottomWall.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.bottomWall.setPosition(0, ScreenScale.scaleY() * 595 - LevelScreen17.this.bottomWall.getHeight() / 2);
                    LevelScreen17.this.getStage().addActor(LevelScreen17.this.bottomWall);
                    LevelScreen17.this.maskCenter = new Block(50, 600, true);
                    LevelScreen17.this.maskCenter.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskCenter.setPosition(ScreenScale.scaleX() * 620 - LevelScreen17.this.maskCenter.getWidth() / 2, 0);
                    LevelScreen17.this.getStage().addActor(LevelScreen17.this.maskCenter);
                    LevelScreen17.this.maskCenterRight = new Block(50, 600, true);
                    LevelScreen17.this.maskCenterRight.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskCenterRight.setPosition(ScreenScale.scaleX() * 660 - LevelScreen17.this.maskCenterRight.getWidth() / 2, 0);
                    LevelScreen17.this.getStage().addActor(LevelScreen17.this.maskCenterRight);
                    LevelScreen17.this.maskRight = new Block(350, 600, true);
                    LevelScreen17.this.maskRight.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskRight.setPosition(ScreenScale.scaleX() * 860 - LevelScreen17.this.maskRight.getWidth() / 2, 0);
                    LevelScreen17.this.getStage().addActor(LevelScreen17.this.maskRight);
                    LevelScreen17.this.maskMiddle = new Block(307, 600, true);
                    LevelScreen17.this.maskMiddle.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskMiddle.setPosition(ScreenScale.scaleX() * 442 - LevelScreen17.this.maskMiddle.getWidth() / 2, 0);
                    LevelScreen17.this.getStage().addActor(LevelScreen17.this.maskMiddle);
                    LevelScreen17.this.maskLeft = new Block(80, 600, true);
                    LevelScreen17.this.maskLeft.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskLeft.setPosition(ScreenScale.scaleX() * 248 - LevelScreen17.this.maskLeft.getWidth() / 2, 0);
                    LevelScreen17.this.getStage().addActor(LevelScreen17.this.maskLeft);
                    LevelScreen17.this.maskFarLeft = new Block(215, 600, true);
                    LevelScreen17.this.maskFarLeft.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskFarLeft.setPosition(ScreenScale.scaleX() * 100 - LevelScreen17.this.maskFarLeft.getWidth() / 2, 0);
                    LevelScreen17.this.getStage().addActor(LevelScreen17.this.maskFarLeft);
                    LevelScreen17.this.shotMarker = new ScrollingActor(1, 1, true);
                    LevelScreen17.this.shotMarker.setImage(Assets.imgNegro, true);
                    // shotMarker is placed from bigBoard's getX() and getY() at release time plus 476
                    // and 157 scaled. The new bubbleShadow below uses the same offsets, so both
                    // start on the same point.
                    LevelScreen17.this.shotMarker.setY(LevelScreen17.this.bigBoard.getY() + ScreenScale.scaleY() * 157 - LevelScreen17.this.shotMarker.getHeight() / 2);
                    LevelScreen17.this.shotMarker.setX(LevelScreen17.this.bigBoard.getX() + ScreenScale.scaleX() * 476 - LevelScreen17.this.shotMarker.getWidth() / 2);
                    LevelScreen17.this.getStage().addActor(LevelScreen17.this.shotMarker);
                    // The aiming ball leaves the stage. bubbleShadow is replaced by a fresh actor
                    // on the shot point, and hunt.step reads that position in the following
                    // frames.
                    LevelScreen17.this.ball.remove();
                    LevelScreen17.this.bubbleShadow.remove();
                    LevelScreen17.this.bubbleShadow = new ScrollingActor(1, 1, true);
                    LevelScreen17.this.bubbleShadow.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.bubbleShadow.setY(LevelScreen17.this.bigBoard.getY() + ScreenScale.scaleY() * 157 - LevelScreen17.this.bubbleShadow.getHeight() / 2);
                    LevelScreen17.this.bubbleShadow.setX(LevelScreen17.this.bigBoard.getX() + ScreenScale.scaleX() * 476 - LevelScreen17.this.bubbleShadow.getWidth() / 2);
                    LevelScreen17.this.getStage().addActor(LevelScreen17.this.bubbleShadow);
                    // About 0.2 s after release this callback reopens aiming, rebuilds the board
                    // and pays any bonus.
                    LevelScreen17.this.boarSprite.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            LevelScreen17.this.bottomWall = new Block(1150, 50, true);
                            LevelScreen17.this.bottomWall.setImage(Assets.imgNegro, false);
                            LevelScreen17.this.bottomWall.setPosition(0, ScreenScale.scaleY() * 595 - LevelScreen17.this.bottomWall.getHeight() / 2);
                            LevelScreen17.this.getStage().addActor(LevelScreen17.this.bottomWall);
                            // Restoring touchState to 1 and bullet to 0 closes the release window,
                            // which lasts about 0.2 s.
                            LevelScreen17.this.touchState.value = 1;
                            LevelScreen17.this.bullet.value = 0;
                            // Removing and re-adding moves boarSprite and then cellC to the end of
                            // the stage's children. Both then draw above the strips added at
                            // release, and cellC also draws above the boar.
                            LevelScreen17.this.boarSprite.remove();
                            LevelScreen17.this.getStage().addActor(LevelScreen17.this.boarSprite);
                            LevelScreen17.this.cellC.remove();
                            LevelScreen17.this.getStage().addActor(LevelScreen17.this.cellC);
                            LevelScreen17.this.ball.remove();
                            // The new ball is centred at scaled (465, 455), higher than the
                            // intro's (465, 210).
                            LevelScreen17.this.ball = new BoundedScroller(65, 65, true);
                            LevelScreen17.this.ball.setAnimation(Assets.animMira, true, true);
                            LevelScreen17.this.ball.setPosition(ScreenScale.scaleX() * 465 - LevelScreen17.this.ball.getWidth() / 2, ScreenScale.scaleY() * 455 - LevelScreen17.this.ball.getHeight() / 2);
                            LevelScreen17.this.getStage().addActor(LevelScreen17.this.ball);
                            LevelScreen17.this.bigBoard.remove();
                            LevelScreen17.this.bigBoard = new ScrollingActor(1020, 520, true);
                            LevelScreen17.this.bigBoard.setAnimation(Assets.animPantalla, true, true);
                            LevelScreen17.this.bigBoard.setPosition(ScreenScale.scaleX() * 500 - LevelScreen17.this.bigBoard.getWidth() / 2, ScreenScale.scaleY() * 305 - LevelScreen17.this.bigBoard.getHeight() / 2);
                            LevelScreen17.this.getStage().addActor(LevelScreen17.this.bigBoard);
                            LevelScreen17.this.bubbleShadow.remove();
                            LevelScreen17.this.bubbleShadow = new ScrollingActor(1, 1, true);
                            LevelScreen17.this.bubbleShadow.setImage(Assets.imgNegro, false);
                            LevelScreen17.this.bubbleShadow.setPosition(ScreenScale.scaleX() * -100 - LevelScreen17.this.bubbleShadow.getWidth() / 2, ScreenScale.scaleY() * -100 - LevelScreen17.this.bubbleShadow.getHeight() / 2);
                            LevelScreen17.this.getStage().addActor(LevelScreen17.this.bubbleShadow);
                            LevelScreen17.this.bigBoard.addListener(new DragListener() {
                                @Override
                                public void touchDragged(final InputEvent actor, final float x, final float y, final int pointer) {
                                    // All four actors get the same target, built from bigBoard's
                                    // getWidth() and getHeight() rather than their own, so they keep fixed
                                    // offsets from one another while dragging. With scale 1, a
                                    // drag at (400, 100) gives (435 - bigBoard.getWidth()/2, 310 -
                                    // bigBoard.getHeight()/2) for each.
                                    LevelScreen17.this.bigBoard.moveBy(ScreenScale.scaleX() * 35 + x - LevelScreen17.this.bigBoard.getWidth() / 2, ScreenScale.scaleY() * 210 + y - LevelScreen17.this.bigBoard.getHeight() / 2);
                                    LevelScreen17.this.boarSprite.moveBy(ScreenScale.scaleX() * 35 + x - LevelScreen17.this.bigBoard.getWidth() / 2, ScreenScale.scaleY() * 210 + y - LevelScreen17.this.bigBoard.getHeight() / 2);
                                    LevelScreen17.this.bubbleShadow.moveBy(ScreenScale.scaleX() * 35 + x - LevelScreen17.this.bigBoard.getWidth() / 2, ScreenScale.scaleY() * 210 + y - LevelScreen17.this.bigBoard.getHeight() / 2);
                                    LevelScreen17.this.ball.moveBy(x + ScreenScale.scaleX() * 35 - LevelScreen17.this.bigBoard.getWidth() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen17.this.bigBoard.getHeight() / 2);
                                }
                            });
                            // For bonusTier 2 to 6 the bonus label gains 5 × (tier − 1) and
                            // bonusFlag is cleared at once; tier 4, for example, adds 15. Any
                            // other tier adds nothing and leaves bonusFlag at 1, so the next
                            // post-shot callback tries again with whatever tier is stored by then.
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
                                // The same amount reaches scoreLabel 0.2 s later, about 0.4 s
                                // after release, so the score check that runs 0.5 s after release
                                // normally includes it. The tier is read again when this Runnable
                                // runs.
                                LevelScreen17.this.boarSprite.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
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
                                LevelScreen17.this.startButton.remove();
                                LevelScreen17.this.getStage().addActor(LevelScreen17.this.startButton);
                            }
                            // With no shots left, touchState 20 blocks both touch handlers and the
                            // board is parked far away again, so aiming stays closed until
                            // startButton is touched. 0.4 s later the boar switches to the
                            // animPara0 and animPara00 pair.
                            if (LevelScreen17.this.countdown.value == 0) {
                                LevelScreen17.this.startButton.remove();
                                LevelScreen17.this.getStage().addActor(LevelScreen17.this.startButton);
                                LevelScreen17.this.ball.remove();
                                LevelScreen17.this.bigBoard.remove();
                                LevelScreen17.this.touchState.value = 20;
                                LevelScreen17.this.bigBoard = new ScrollingActor(0, 0, false);
                                LevelScreen17.this.bigBoard.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
                                LevelScreen17.this.boarSprite.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        LevelScreen17.this.boarSprite.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));
                    // The miss and score checks run about 0.5 s after release, on an action
                    // chained to cellB.
                    LevelScreen17.this.cellB.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // With 2 or fewer misses left, badge moves to the top of the draw
                            // order.
                            if (LevelScreen17.this.backgroundLayer.value <= 2) {
                                LevelScreen17.this.badge.remove();
                                LevelScreen17.this.getStage().addActor(LevelScreen17.this.badge);
                            }
                            // Losing sequence. Aiming closes and the board, boar and ball leave
                            // the stage. cellB is re-added first and then scoreLabel and
                            // backgroundLayer, so those two labels stay visible over the cover as
                            // it fades in over 1.5 s.
                            if (LevelScreen17.this.backgroundLayer.value <= -1) {
                                LevelScreen17.this.touchState.value = 0;
                                LevelScreen17.this.bigBoard.remove();
                                LevelScreen17.this.boarSprite.remove();
                                LevelScreen17.this.ball.remove();
                                LevelScreen17.this.bigBoard = new ScrollingActor(0, 0, false);
                                LevelScreen17.this.bigBoard.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
                                LevelScreen17.this.cellB.remove();
                                LevelScreen17.this.getStage().addActor(LevelScreen17.this.cellB);
                                LevelScreen17.this.scoreLabel.remove();
                                LevelScreen17.this.backgroundLayer.remove();
                                LevelScreen17.this.getStage().addActor(LevelScreen17.this.scoreLabel);
                                LevelScreen17.this.getStage().addActor(LevelScreen17.this.backgroundLayer);
                                LevelScreen17.this.cellB.addAction(Actions.sequence(Actions.delay(0.0F), Actions.sequence(Actions.alpha(0.0F), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // After the fade, a new label shows the losing text.
                                        // ceiling is then raised above it and, after a further 2
                                        // s, fades in over 0.9 s; only then does the screen
                                        // switch.
                                        LevelScreen17.this.animator = new Label(LevelScreen17.this.font, 0, 0, false);
                                        LevelScreen17.this.animator.setPosition(ScreenScale.scaleX() * 270 - LevelScreen17.this.animator.getWidth() / 2, ScreenScale.scaleY() * 400 - LevelScreen17.this.animator.getHeight() / 2);
                                        LevelScreen17.this.animator.setText("Demasiados fallos");
                                        LevelScreen17.this.getStage().addActor(LevelScreen17.this.animator);
                                        LevelScreen17.this.ceiling.remove();
                                        LevelScreen17.this.getStage().addActor(LevelScreen17.this.ceiling);
                                        LevelScreen17.this.ceiling.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0.0F), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The listener field passes the navigator on to the
                                                // MapScreen. The five sounds from loadAssets are
                                                // stopped and disposed after the switch.
                                                LevelScreen17.this.getGame().setScreen(new MapScreen(LevelScreen17.this.getGame(), "", LevelScreen17.this.listener));
                                                LevelScreen17.this.shotSound.stop();
                                                LevelScreen17.this.shotSound.dispose();
                                                LevelScreen17.this.batch.stop();
                                                LevelScreen17.this.batch.dispose();
                                                LevelScreen17.this.screamSound.stop();
                                                LevelScreen17.this.screamSound.dispose();
                                                LevelScreen17.this.shotSound2.stop();
                                                LevelScreen17.this.shotSound2.dispose();
                                                LevelScreen17.this.extraPointSound.stop();
                                                LevelScreen17.this.extraPointSound.dispose();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            // Winning check at 1400 points or more. Aiming closes, the board is
                            // parked, the boar goes back to animParado1 and a new label shows the
                            // winning text. scoreLabel and backgroundLayer are raised first and
                            // cellB last, so the fade that follows covers the labels too.
                            if (1400 <= LevelScreen17.this.scoreLabel.value) {
                                LevelScreen17.this.startButton.remove();
                                LevelScreen17.this.touchState.value = 0;
                                LevelScreen17.this.bigBoard.remove();
                                LevelScreen17.this.ball.remove();
                                LevelScreen17.this.bigBoard = new ScrollingActor(0, 0, false);
                                LevelScreen17.this.bigBoard.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
                                LevelScreen17.this.boarSprite.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);
                                LevelScreen17.this.animator = new Label(LevelScreen17.this.font, 0, 0, false);
                                LevelScreen17.this.animator.setPosition(ScreenScale.scaleX() * 350 - LevelScreen17.this.animator.getWidth() / 2, ScreenScale.scaleY() * 350 - LevelScreen17.this.animator.getHeight() / 2);
                                LevelScreen17.this.animator.setText("Nivel superado");
                                LevelScreen17.this.getStage().addActor(LevelScreen17.this.animator);
                                LevelScreen17.this.scoreLabel.remove();
                                LevelScreen17.this.backgroundLayer.remove();
                                LevelScreen17.this.getStage().addActor(LevelScreen17.this.scoreLabel);
                                LevelScreen17.this.getStage().addActor(LevelScreen17.this.backgroundLayer);
                                LevelScreen17.this.cellB.remove();
                                LevelScreen17.this.getStage().addActor(LevelScreen17.this.cellB);
                                // The result is written and flushed right away, before the 2.9 s
                                // fade (2 s delay plus 0.9 s) and the screen change.
                                LevelScreen17.this.background2.putLong("cazagua", 23L);
                                LevelScreen17.this.background2.flush();
                                LevelScreen17.this.cellB.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0.0F), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        LevelScreen17.this.bonusLabel.value = 0;
                                        LevelScreen17.this.getGame().setScreen(new MapScreen(LevelScreen17.this.getGame(), "", LevelScreen17.this.listener));
                                        LevelScreen17.this.shotSound.stop();
                                        LevelScreen17.this.shotSound.dispose();
                                        LevelScreen17.this.batch.stop();
                                        LevelScreen17.this.batch.dispose();
                                        LevelScreen17.this.screamSound.stop();
                                        LevelScreen17.this.screamSound.dispose();
                                        LevelScreen17.this.shotSound2.stop();
                                        LevelScreen17.this.shotSound2.dispose();
                                        LevelScreen17.this.extraPointSound.stop();
                                        LevelScreen17.this.extraPointSound.dispose();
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


	
	
	
    
		
		 
		/**
		 * Each call runs the inherited act and then updateState, so the shot check runs once per
		 * call.
		 */
		@Override
	    public void act (float delta) {
	        super.act(delta);
	        updateState();
	    }
		
		/**
		 * Adds 2 to the misses left for any event name and id. From 6 one event gives 8, so nine
		 * misses instead of seven are needed to reach -1.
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
		/**
		 * Creates the two covers, both fonts and the five sounds. It must run before
		 * createLevelObjects, which builds its first Label with font. Both fonts load the same
		 * font3 files and differ only in scale: at ScreenScale.scale() of 2 they get 1.4 and 1.0.
		 */
		public void loadAssets() {
			
			// full-screen black covers
			cellB = new Block(1300,690,true);
		    cellB.setTexture(Assets.imgNegro, true);
		    cellB.setPosition(ScreenScale.scaleX()*(0), ScreenScale.scaleY()*( 0)  );
		    // A zero-duration AlphaAction to 0 leaves each cover fully transparent once the stage
		    // first acts it, so the covers stay invisible until an ending fades cellB in.
		    action = new AlphaAction();
		    action.setAlpha(0);
		    action.setDuration(0);
		    cellB.addAction(action);


		    cellC = new Block(1300,690,true);
		    cellC.setTexture(Assets.imgNegro  , true);
		    cellC.setPosition(ScreenScale.scaleX()*(0), ScreenScale.scaleY()*( 0)  );
		    action = new AlphaAction();
		    action.setAlpha(0);
		    action.setDuration(0);
		    cellC.addAction(action);

			
			
			font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"),false);
			font.getData().setScale(ScreenScale.scale() * (.7f ));
			smallFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"),false);
			smallFont.getData().setScale(ScreenScale.scale() * (.5f ));
			shotSound = Gdx.audio.newSound( Gdx.files.internal("disparo.mp3"));
	    	shotSound.setLooping(0, true); 
	    	shotSound2 = Gdx.audio.newSound( Gdx.files.internal("disparo2.mp3"));
	    	shotSound2.setLooping(0, true);
	    	batch = Gdx.audio.newSound( Gdx.files.internal("crapido.mp3"));
	    	batch.setLooping(0, true); 
	    	extraPointSound = Gdx.audio.newSound( Gdx.files.internal("extrapun.mp3"));
		    extraPointSound.setLooping(0, true);
		    screamSound = Gdx.audio.newSound( Gdx.files.internal("chillido.mp3"));
		    screamSound.setLooping(0, true); 
		        
		}
		/**
		 * Builds scenery, hidden strips and counters in draw order: two 1022 by 520 backgrounds
		 * centred at scaled x 510 and 1530, the strips cellO to cellT that only the intro adds,
		 * the panels placed from backgroundRight, and then the labels. The start values set the
		 * rules used elsewhere: 6 misses, score 0, countdown 0 until the intro, and bullet 23
		 * until the intro.
		 */
		public void createLevelObjects() {
			
			
			animator = new Label(font, 0,0, false);
			animator.setPosition( ScreenScale.scaleX() * (300 ) - animator.getWidth()/2,
					ScreenScale.scaleY() * (460) - animator.getHeight()/2);
			// The starting text contains 1400, the same threshold the win check in bindTouchInput
			// compares against.
			animator.setText("Superar nivel 1400Ptos");
			
			backgroundLeft = new Block(1022,520,true);
	        backgroundLeft.setTexture( Assets.imgFondo7, true);
	        backgroundLeft.setPosition( ScreenScale.scaleX() * (510 ) -backgroundLeft.getWidth()/2,
	        		ScreenScale.scaleY() * (305) - backgroundLeft.getHeight()/2);
	        getStage().addActor(backgroundLeft);
	        
	        backgroundRight = new Block(1022,520,true);
	        backgroundRight.setTexture( Assets.imgFondo77, true);
	        backgroundRight.setPosition( ScreenScale.scaleX() * (1530 ) -backgroundRight.getWidth()/2,
	        		ScreenScale.scaleY() * (305) - backgroundRight.getHeight()/2);
	        getStage().addActor(backgroundRight);
	        
			bottomWall = new Block(1150.0f , 50.0f , true);
	   		bottomWall.setTexture(Assets.imgNegro, false);
	   		bottomWall.setPosition(0 ,
	                    ScreenScale.scaleY()*(595)-
	   		bottomWall.getHeight()/2);
	   		getStage().addActor(bottomWall);
	   		      
	        // cellO to cellT are built here, and the intro adds them to the stage.
	        cellO = new Block(50.0f ,600, true);
	   		cellO.setTexture(Assets.imgNegro, false);
	   		cellO.setPosition(ScreenScale.scaleX()*(630) - 
	    				   cellO.getWidth()/2,   
	    	   	 0);    		       
	   		cellP2 = new Block(50.0f ,600, true);
	   		cellP2.setTexture(Assets.imgNegro, false);
	   		cellP2.setPosition(ScreenScale.scaleX()*(670) - 
	    				   cellP2.getWidth()/2,   
	    	   	 0);    	
	   		
	   		cellQ = new Block(350.0f ,600, true);
	   		cellQ.setTexture(Assets.imgNegro, false);
	   		cellQ.setPosition(ScreenScale.scaleX()*(870) - 
	    				   cellQ.getWidth()/2,   
	    	   	 0);    	
	   		cellR = new Block(307.0f ,600, true);
	   		cellR.setTexture(Assets.imgNegro, false);
	   		cellR.setPosition(ScreenScale.scaleX()*(452) - 
	    				   cellR.getWidth()/2,   
	    	   	 0);    		       
	   		cellS = new Block(80.0f ,600, true);
	   		cellS.setTexture(Assets.imgNegro, false);
	   		cellS.setPosition(ScreenScale.scaleX()*(258) - 
	    				   cellS.getWidth()/2,   
	    	   	 0);    	
	   		
	   		cellT = new Block(215.0f ,600, true);
	   		cellT.setTexture(Assets.imgNegro, false);
	   		cellT.setPosition(ScreenScale.scaleX()*(110) - 
	    				   cellT.getWidth()/2,   
	    	   	 0);    		   	
	        
			// From here to pillar1, every block is offset by half of backgroundRight's getWidth() and getHeight()
			// rather than its own. backgroundRight must therefore be created first, and changing
			// its size shifts all of these blocks together.
			ledge9 = new Block(250.0f , 100.0f , true);
	        ledge9.setTexture( Assets.imgArb77, true);
	        ledge9.setPosition( ScreenScale.scaleX() * (1865 ) - backgroundRight.getWidth()/2,
	        		ScreenScale.scaleY() * (600) - backgroundRight.getHeight()/2);
	        getStage().addActor(ledge9);
			
	        
	        
	        ledge8 = new Block(332.0f, 118.0f, true);
	        ledge8.setTexture( Assets.imgArb78, true);
	        ledge8.setPosition( ScreenScale.scaleX() * (1775) - backgroundRight.getWidth()/2,
	        		ScreenScale.scaleY() * (570) - backgroundRight.getHeight()/2);
	        getStage().addActor(ledge8);
	        
	        ledge7 = new Block(250.0f, 100.0f, true);
	        ledge7.setTexture( Assets.imgArb79, true);
	        ledge7.setPosition( ScreenScale.scaleX() * (1200) - backgroundRight.getWidth()/2,
	        		ScreenScale.scaleY() * (582) - backgroundRight.getHeight()/2);
	        getStage().addActor(ledge7);
	        
	        ledge6 = new Block(350, 110, true);
	        ledge6.setTexture( Assets.imgArb73, true);
	        ledge6.setPosition( ScreenScale.scaleX() * (977 ) - backgroundRight.getWidth()/2,
	        		ScreenScale.scaleY() * (533) - backgroundRight.getHeight()/2);
	        getStage().addActor(ledge6);
	        
	        ledge5 = new Block(330, 56, true);
	        ledge5.setTexture( Assets.imgArb74, true);
	        ledge5.setPosition( ScreenScale.scaleX() * (1870 ) - backgroundRight.getWidth()/2,
	        		ScreenScale.scaleY() * (508) - backgroundRight.getHeight()/2);
	        getStage().addActor(ledge5);
	        
	        ledge4 = new Block(76, 200, true);
	        ledge4.setTexture( Assets.imgArb75, true);
	        ledge4.setPosition( ScreenScale.scaleX() * (2115 ) - backgroundRight.getWidth()/2,
	        		ScreenScale.scaleY() * (520) - backgroundRight.getHeight()/2);
	        getStage().addActor(ledge4);
	        
	        ledgeLow = new Block(590, 80, true);
	        ledgeLow.setTexture( Assets.imgArb76, true);
	        ledgeLow.setPosition( ScreenScale.scaleX() * (1960 ) - backgroundRight.getWidth()/2,
	        		ScreenScale.scaleY() * (477) - backgroundRight.getHeight()/2);
	        getStage().addActor(ledgeLow);
	        
	        // ceiling sits 10 scaled units right of ledgeLow at the same height and is added after
	        // it, so it draws over it.
	        ceiling = new Block(350.0f , 60.0f , true);
	   		ceiling.setTexture(Assets.imgNegro, false);
	   		ceiling.setPosition( ScreenScale.scaleX() * (1970) - backgroundRight.getWidth()/2,
	   				ScreenScale.scaleY() * (477) - backgroundRight.getHeight()/2);
	   		getStage().addActor(ceiling);
	   		      
	   
	        
	        pillar2 = new Block(60, 200, true);
	        pillar2.setTexture( Assets.imgArb72, true);
	        pillar2.setPosition( ScreenScale.scaleX() * (870 ) - backgroundRight.getWidth()/2,
	        		ScreenScale.scaleY() * (490) - backgroundRight.getHeight()/2);
	        getStage().addActor(pillar2);
	        
	        middleButton = new Block(34, 200, true);
	        middleButton.setTexture( Assets.imgArb71, true);
	        middleButton.setPosition( ScreenScale.scaleX() * (730 ) - backgroundRight.getWidth()/2,
	        		ScreenScale.scaleY() * (490) - backgroundRight.getHeight()/2);
	        getStage().addActor(middleButton);
	        
	        pillar1 = new Block(32, 200, true);
	        pillar1.setTexture( Assets.imgArb7, true);
	        pillar1.setPosition( ScreenScale.scaleX() * (615 ) - backgroundRight.getWidth()/2,
	        		ScreenScale.scaleY() * (485) - backgroundRight.getHeight()/2);
	        getStage().addActor(pillar1);
	        

		
	        // counters placed off screen and never added to the stage
	        bonusFlag = new CountLabel(new BitmapFont());
	        bonusFlag.setPosition(1650,1490);
	        bonusFlag.value = 0;
	        hiddenBonusTier = new BonusLabel(new BitmapFont());
	        hiddenBonusTier.setPosition(1650,1490);
	        hiddenBonusTier.value = 0;
	        
	    
				    // Like the two counters above, touchState is never added to the stage. Its
				    // 2540 before scaling lies far past every other y used here, which tops out at
				    // 600.
				    touchState = new CountLabel(new BitmapFont());
				    touchState.setPosition( ScreenScale.scaleX()*(1110) - touchState.getWidth()/2,
				    ScreenScale.scaleY()*(2540) - touchState.getHeight()/2);      
				    touchState.value = 0;
				    
				    // boss, bonusLabel and bonusTier start at 0 and sit close together around x 705 to
				    // 760 and y 152 to 190.
				    boss = new GroupLabel(new BitmapFont());
					boss.setPosition(ScreenScale.scaleX() * (720 ) -boss.getWidth()/2 , ScreenScale.scaleY() * (190) - boss.getHeight()/2);
					boss.value=0;
					getStage().addActor(boss);
					bonusLabel = new BonusLabel(new BitmapFont());
					bonusLabel.setPosition(ScreenScale.scaleX() * (760 ) -bonusLabel.getWidth()/2 , ScreenScale.scaleY() * (152) - bonusLabel.getHeight()/2);
					bonusLabel.value=0;
					getStage().addActor(bonusLabel);
					bonusTier = new CountLabel(new BitmapFont());
					bonusTier.setPosition(ScreenScale.scaleX() * (705 ) -bonusTier.getWidth()/2 , ScreenScale.scaleY() * (152) - bonusTier.getHeight()/2);
					bonusTier.value=0;
					getStage().addActor(bonusTier);

	   		
			// badge sits at scaled (765, 138), next to the three counters above.
			badge = new Block(235, 67, true);
			badge.setTexture( Assets.imgGuabatido, true);
			badge.setPosition( ScreenScale.scaleX() * (765 ) - badge.getWidth()/2,
					ScreenScale.scaleY() * (138 ) - badge.getHeight()/2);
			getStage().addActor(badge);
	        
	   		scoreLabel = new ScoreLabel(new BitmapFont());
	   		scoreLabel.setPosition( ScreenScale.scaleX() * (650) - scoreLabel.getWidth()/2,
					ScreenScale.scaleY() * (103) - scoreLabel.getHeight()/2);
	   		scoreLabel.value = 0l;
	   		getStage().addActor(scoreLabel);
	   		
			backgroundLayer = new MissesLabel(new BitmapFont());
			backgroundLayer.setPosition( ScreenScale.scaleX() * (10 ) - backgroundLayer.getWidth()/2,
					ScreenScale.scaleY() * (540 ) - backgroundLayer.getHeight()/2);

			// 6 misses left at the start; the checks 0.5 s after each release compare this value
			// with 2 and -1.
			backgroundLayer.value = 6l;
			getStage().addActor(backgroundLayer);
			
			countdown = new AmmoLabel(new BitmapFont());
			countdown.setPosition( ScreenScale.scaleX() * (10 ) - countdown.getWidth()/2,
					ScreenScale.scaleY() * (100 ) - countdown.getHeight()/2);
			countdown.value = 0l;
			getStage().addActor(countdown);
			// bullet starts at 23, while scoreLabel and countdown start at 0.
			bullet = new LevelLabel(new BitmapFont());
			bullet.setPosition( ScreenScale.scaleX() * (20 ) - bullet.getWidth()/2,
					ScreenScale.scaleY() * (500 ) - bullet.getHeight()/2);
			bullet.value = 23l;
			
			// Opened here and written only by the win path, which uses the key cazagua, the same
			// name as the store.
			background2 = Gdx.app.getPreferences("cazagua");
		    
			// bullet and animator are the last actors added, after the background2 lookup.
			getStage().addActor(bullet);
			getStage().addActor(animator);
			
		}

	// Sets up the touch listeners for the panels and the scripted sequence that runs when the
	// start button is pressed.
	public void setupListeners() {
		// Touching any of these panels moves the ball to (465, 650).
		ceiling.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float xScreen, float yScreen, int pointer, int button) {
				super.touchDown(event, xScreen, yScreen, pointer, button);
				// The target is scaled by ScreenScale and offset by half of ball.getWidth() and ball.getHeight().
				// At scaleX() of 2 the x term is 930 before that offset.
				ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth() / 2,
						ScreenScale.scaleY() * 650 - ball.getHeight() / 2, 0.05f));
				return true;
			}
		});
		pillar2.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float xScreen, float yScreen, int pointer, int button) {
				super.touchDown(event, xScreen, yScreen, pointer, button);
				ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth() / 2,
						ScreenScale.scaleY() * 650 - ball.getHeight() / 2, 0.05f));
				return true;
			}
		});
		pillar1.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float xScreen, float yScreen, int pointer, int button) {
				super.touchDown(event, xScreen, yScreen, pointer, button);
				ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth() / 2,
						ScreenScale.scaleY() * 650 - ball.getHeight() / 2, 0.05f));
				return true;
			}
		});
		middleButton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float xScreen, float yScreen, int pointer, int button) {
				super.touchDown(event, xScreen, yScreen, pointer, button);
				ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth() / 2,
						ScreenScale.scaleY() * 650 - ball.getHeight() / 2, 0.05f));
				return true;
			}
		});
		ledgeLow.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float xScreen, float yScreen, int pointer, int button) {
				super.touchDown(event, xScreen, yScreen, pointer, button);
				ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth() / 2,
						ScreenScale.scaleY() * 650 - ball.getHeight() / 2, 0.05f));
				return true;
			}
		});
		// From a touch on startButton to touchState 1 takes about 2.2 s: 0.8 s, then 0.8 s, then
		// the 0.6 s move.
		startButton = new ScrollingActor(100f, 110f, true);
		startButton.setAnimation(Assets.animBala6, true, true);
		startButton.setPosition(ScreenScale.scaleX() * 870 - startButton.getWidth() / 2,
				ScreenScale.scaleY() * 495 - startButton.getHeight() / 2);
		startButton.addListener(new ClickListener() {
		@Override
		public boolean touchDown(InputEvent event, float xScreen, float yScreen, int pointer, int button) {
			super.touchDown(event, xScreen, yScreen, pointer, button);
				// Both counters are zeroed as soon as the button is touched. countdown becomes 6
				// and touchState becomes 1 only in the later nested callbacks.
				countdown.value = 0;
				
				touchState.value = 0;
				// The board, the button and the ball leave the stage at once, so neither aiming
				// nor another reload can start while the sequence runs.
				bigBoard.remove();
				startButton.remove();
				ball.remove();
				boarSprite.setAnimations(Assets.animBaja2, true,
						Assets.animCarga, true, false);
				// Each Runnable schedules the next stage from inside the previous one. The order
				// is fixed: batch and countdown first, then the boar's second animation pair and
				// move, then the board rebuild.
				boarSprite.addAction(Actions.sequence(Actions.delay(0.8f),
						Actions.run(new Runnable(){	
						@Override
						public void run() {
				// The refill to 6 shots comes 0.8 s after the touch, together with the batch
				// sound.
				batch.play();
				countdown.value = 6;
							
				ball.remove();
				boarSprite.addAction(Actions.sequence(
						Actions.delay(0.8f),
						Actions.run(new Runnable(){	
							@Override
							public void run() {
								ball.remove();
								// The boar plays animBaja and then animParac while it moves back
								// to scaled (455, 155) over 0.6 s.
								boarSprite.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
								// The boar's target (455, 155) uses half of boarSprite's own getWidth()
								// and getHeight(), unlike the drag handler below.
								boarSprite.addAction(Actions.sequence(Actions.moveTo(ScreenScale
										.scaleX()
										* 455
										- boarSprite.getWidth()
										/ 2, ScreenScale.scaleY()
										* 155
										- boarSprite.getHeight()
										/ 2, 0.6f),
										Actions.run(new Runnable(){	
											@Override
											public void run() {
												// Aiming reopens. ball is the same actor removed
												// earlier and is re-added where it stood, while
												// bigBoard is rebuilt at scaled (500, 305).
												// bubbleShadow is left at its rest position from the
												// last post-shot callback.
												touchState.value = 1;
												ball.remove();
												getStage().addActor(ball);
												bigBoard.remove();
												startButton.remove();
												bigBoard = new ScrollingActor(
														1020, 520, true);
												bigBoard.setAnimation(Assets.animPantalla,
														true, true);
												bigBoard.setPosition(ScreenScale.scaleX() * 500
														- bigBoard.getWidth() / 2,
														ScreenScale.scaleY() * 305
																- bigBoard.getHeight()
																/ 2);
												getStage().addActor(bigBoard);

												// Dragging the board moves the ball, the boar and the
												// shadow along with it.
												bigBoard.addListener(new DragListener() {
													@Override
													public void touchDragged(InputEvent event,
															float x, float y,
															int pointer) {
														// Ball, boar and shadow receive the same position as
														// the board, all offset by half of bigBoard's getWidth()
														// and getHeight(). With scaleX() of 1 and x of 10, each gets
														// 45 minus half of bigBoard.getWidth().
														bigBoard.moveBy(ScreenScale
																.scaleX()
																* 35
																+ x
																- bigBoard.getWidth()
																/ 2, ScreenScale
																.scaleY()
																* 210
																+ y - bigBoard
																.getHeight() / 2);
														ball.moveBy(
															ScreenScale.scaleX() * 35
																+ x
																- bigBoard.getWidth()
																/ 2,
															ScreenScale.scaleY() * 210
																+ y
																- bigBoard.getHeight()
																/ 2);
														boarSprite
																.moveBy(ScreenScale
																		.scaleX()
																		* 35
																		+ x
																		- bigBoard
																				.getWidth()
																		/ 2,
																	ScreenScale
																		.scaleY()
																		* 210
																		+ y
																		- bigBoard
																				.getHeight()
																		/ 2);
														bubbleShadow
																.moveBy(x
																		+ ScreenScale
																				.scaleX()
																		* 35
																		- bigBoard
																				.getWidth()
																		/ 2,
																	y
																		+ ScreenScale
																				.scaleY()
																		* 210
																		- bigBoard
																				.getHeight()
																		/ 2);
													}

												});

											}
										})));
							}
						})));
		}
		})));
				return true;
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
		// The second argument is true while aiming is open and the third while bullet marks the
		// release window. bubbleShadow is the actor placed on the shot point at release.
		int shot = hunt.step(getStage(), touchState.value == 1, bullet.value == 1, bubbleShadow);
		// Any nonzero result costs one shot. Two judged shots take countdown from 6 to 4, which
		// lets the next post-shot callback add startButton.
		if (shot != 0) {
			countdown.value -= 1;
			shotSound.play();
		}
		// A hit only records the flag and the tier. The post-shot callback pays the points, using
		// the tier stored when it runs.
		if (shot == 1) {
			bonusFlag.value = 1;
			bonusTier.value = hunt.tier();
			screamSound.play();
		}
		// A miss lowers the misses left, which the check 0.5 s after release compares with 2 and
		// -1.
		if (shot == -1) {
			backgroundLayer.value -= 1;
		}
	}
}
