/*
 * Runs one shooting level on a scene2d stage, with a hunter actor, a scrolling aiming board, a
 * sight, a 1 by 1 shot point and HUD counters held in label actors. The constructor builds
 * everything in a fixed order, and an intro chain of delayed actions on counter then opens the
 * aiming view. A stage-wide ClickListener turns each press and release into one shot: the press
 * aims, and the release sets the released flag and places the shot point on the board. Then, 0.2s
 * later, the view is rebuilt and any hit pays out. Every frame updateState hands the phase flags
 * and the shot point to a BoarHunt, whose result adjusts rounds, misses and tier. A check 0.5s
 * after each release ends the level either on too many misses or on a score of 950 or more, and
 * both endings switch to a MapScreen.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.core.BoarHunt;

public class GameScreen extends BaseScreen implements Listener {

	
	
	
	
	// Runs the setup steps in order, then registers this screen with the navigator.
	public GameScreen(Game game, String name, Navigator nav){
		super(game, name);
		// Order matters here: loadResources makes bigFont before createLevelObjects builds
		// goalLabel with it, and createLevelObjects makes the props and hudFrame that setupScene
		// attaches handlers to. buildLevel then makes board, ball, bridge and counter before
		// addFlowListener's handlers can reach them.
		loadResources();
		createLevelObjects();
		setupScene();
		buildLevel();
		addFlowListener();
		// listener is kept so that both endings can pass the same Navigator to the new MapScreen;
		// setListener(this) hands this screen to it as a Listener, whose callback is onEvent.
		listener = nav;
		listener.setListener(this);
	}
	
	/**
	 * Thin wrapper that returns the inherited moveAction built from the same three arguments.
	 */
	private MoveToAction createAction(float x, float y, float z){
		return moveAction(x, y, z);
	}
	
	
	Block buttonW;
	Block buttonX;
	Block buttonY;
	Block bush;
	Block buttonAc, buttonAd, buttonAe, buttonAf, buttonAg;
	Block buttonAa;
	Block buttonAb;
	
	
	
	Block blockD, blockE, blockF, blockG;
	Block blockN;
	Block blockO, blockP, blockQ, blockR, blockS, blockT;
	Block blockU, blockV, blockW, blockX, blockY, blockZ;

  Block buttonA;
  Block buttonB;
  Block buttonC;
  Block buttonD;
  Block buttonE;
  Block buttonF;
  Block buttonG;
  Block buttonH;
  Block buttonI;
  Block buttonJ;
  Block buttonK;
  Block buttonL;
  Block buttonM;
  Block buttonN;
  Block buttonO;
  Block buttonP;
  Block buttonQ;
  Block buttonR;
  Block buttonS;
  Block buttonT;
  Block buttonU;
  Block buttonV;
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
  /**
   * board is the animated aiming screen. It is replaced by a new actor each time aiming reopens,
   * and by a zero-size placeholder far off screen whenever aiming closes, so reads of its position
   * and size always find an object.
   */
  ScrollingActor board;
  /**
   * bridge is the actor updateState passes to hunt.step as the shot point; between shots it is
   * parked at (-100, -100) scaled, and at each release it is rebuilt on the board.
   */
  ScrollingActor bridge;
  /**
   * ball is the sight. It is rebuilt with the board, moved by presses and drags, and sent to a
   * fixed point by the six prop handlers in setupScene.
   */
  BoundedScroller ball;
  /**
   * counter is the hunter actor, and its queued delayed actions carry the intro, the reload and
   * the end of each shot, so it stays on the stage across rebuilds.
   */
  BoundedMover counter;
  /**
   * anchor is placed at the same board-relative point as bridge at each release.
   */
  ScrollingActor anchor;
  ScrollingActor boarRight;
  ScrollingActor decorAq;
  ScrollingActor decorAr;
  ScrollingActor decorAs;
  ScrollingActor decorAt;
  ScrollingActor decorAu;
  ScrollingActor decorAv;
  ScrollingActor decorAw;
  ScrollingActor decorAx;
  ScrollingActor decorAy;
  ScrollingActor decorAz;
  /**
   * backdrop is a full-screen black block that starts transparent. Each ending re-adds it to the
   * stage so it rises above later actors before its fade-in.
   */
  Block backdrop;
  /**
   * enemyC.value is the aim phase: 1 while aiming is open, 2 between a press and its release, 0
   * while closed or reloading, and 20 once the rounds run out. updateState passes value 1 to
   * hunt.step as the aiming flag.
   */
  private CountLabel enemyC;
  private Label goalLabel;
  /**
   * dialog.value starts at 13, becomes 0 whenever aiming opens and 1 at each release; updateState
   * passes value 1 to hunt.step as the released flag. The actor leaves the stage after the intro,
   * but its value stays in use.
   */
  private LevelLabel dialog;
  /**
   * clock.value holds the rounds left: 0 before the intro ends, 6 after the intro or a reload, and
   * one less per judged shot. At 4 or less the reload button is brought forward, and at 0 aiming
   * closes.
   */
  private AmmoLabel clock;
  /**
   * failureText is a second full-screen black block that starts transparent and fades in two
   * seconds after the game-over label appears.
   */
  Block failureText;
  /**
   * beginButton is the reload control built in setupScene. It is put on the stage once clock.value
   * falls to 4 or less after a release, and it removes itself when pressed.
   */
  Block beginButton;
  Block extraButton1;
  Block chain;
  Block frame;
  Block dot;
  Block extraButton2;
  Block extraButton3;
  Block extraButton4;
  Block extraBlock;
  /**
   * wallA to wallF are full-height black strips. The set built in createLevelObjects is first
   * added by the intro, and each release builds and adds a new set.
   */
  Block wallA;
  Block wallB;
  Block wallC;
  Block wallD;
	Block overlayBlock, coverBlock, frameBlock, shadeBlock;
	/**
	 * hudFrame is drawn over the enemyE and enemyF labels, has a sight-reset handler, and is
	 * re-added to the top when misses left fall to 2 or less.
	 */
	Block hudFrame;
	/**
	 * groundBar is a 1150 by 50 black strip centred at y 595 scaled; a fresh one is added at each
	 * release and again when aiming reopens.
	 */
	Block groundBar;
	Block wallE;
	Block wallF;
	/**
	 * enemyA.value is the hit flag: updateState sets it to 1 on a hit, and the post-release step
	 * clears it once a tier from 2 to 6 has paid out.
	 */
	private CountLabel enemyA;
	/**
	 * enemyF.value is the tier of the last hit, taken from hunt.tier(); tiers 2 to 6 pay 5 times
	 * (tier minus 1).
	 */
	private CountLabel enemyF;
	/**
	 * bigFont, scaled to 0.7 of ScreenScale.scale(), is used by goalLabel and both ending labels.
	 */
	private BitmapFont bigFont;
	/**
	 * enemyE.value is a bonus tally that gets the same payout as the score and is reset to 0 just
	 * before the level-complete screen change.
	 */
	private BonusLabel enemyE;
	/**
	 * timer.value counts misses left: it starts at 8, drops by 1 per missed shot and rises by 2
	 * per onEvent call. At 2 or less hudFrame is brought forward, and at -1 or less the game ends.
	 */
	private MissesLabel timer;
	/**
	 * enemyG.value is the score; the level is won when the check 0.5s after a release finds it at
	 * 950 or more.
	 */
	private ScoreLabel enemyG;
	/**
	 * All five sounds are loaded in loadResources and stopped and disposed right after either
	 * ending switches screens.
	 */
	Sound leftSplash;
	Sound crashSound;
	Sound centerSplash;
	Sound bottomSplash;
	Sound powerupSound;
	/**
	 * camera is the Preferences store opened in createLevelObjects; on level completion, 13 is
	 * written under its key and flushed.
	 */
	private Preferences camera;
	public Navigator listener;
	/**
	 * Ten prop blocks are placed in createLevelObjects; five of them, plus hudFrame, get
	 * sight-reset handlers in setupScene.
	 */
	Block tallProp;
	Block slimProp;
	Block mediumProp;
	Block leftProp;
	Block farProp;
	Block wideProp;
	Block narrowProp;
	Block squareProp;
	Block lowProp;
	Block tinyProp;
	/**
	 * bannerLeft and bannerRight are two 1022 by 520 background images at the same height, centred
	 * 1020 scaled units apart.
	 */
	Block bannerLeft;
	Block bannerRight;
	/**
	 * offset ends up holding failureText's zero-alpha action; backdrop's own instance lives on
	 * only in that actor's action list.
	 */
	AlphaAction offset;
	private GroupLabel enemyD;
	private BonusLabel enemyB;
	private BitmapFont smallFont;
	Block spareBlock;
  Block blockB;
  Block blockC;
  Block blockH;
  Block blockI;
  Block blockJ;
  Block blockK;
  Block blockL;
  Block blockM;

  /**
   * Builds the actors of the intro and the aiming view, and queues the intro chain on counter. It
   * ends by adding chain, backdrop and failureText, so that those three sit above every actor
   * added before them.
   */
  private void buildLevel() {
    extraButton1 = new Block(35.0F, 35.0F, false);
    dot = new Block(35.0F, 35.0F, false);
    extraButton2 = new Block(35.0F, 35.0F, false);
    extraButton3 = new Block(35.0F, 35.0F, false);
    extraButton4 = new Block(35.0F, 35.0F, false);
    extraButton5 = new Block(35.0F, 35.0F, false);
    extraButton6 = new Block(35.0F, 35.0F, false);
    extraButton7 = new Block(35.0F, 35.0F, false);
    extraButton8 = new Block(35.0F, 35.0F, false);
    extraButton9 = new Block(35.0F, 35.0F, false);
    extraButton10 = new Block(35.0F, 35.0F, false);
    extraButton11 = new Block(35.0F, 35.0F, false);
    extraButton12 = new Block(35.0F, 35.0F, false);
    buttonA = new Block(35.0F, 35.0F, false);
    buttonB = new Block(35.0F, 35.0F, false);
    buttonC = new Block(35.0F, 35.0F, false);
    buttonD = new Block(35.0F, 35.0F, false);
    buttonE = new Block(35.0F, 35.0F, false);
    buttonF = new Block(35.0F, 35.0F, false);
    buttonG = new Block(35.0F, 35.0F, false);
    buttonH = new Block(35.0F, 35.0F, false);
    buttonJ = new Block(35.0F, 35.0F, false);
    buttonI = new Block(35.0F, 35.0F, false);
    buttonK = new Block(35.0F, 35.0F, false);
    buttonL = new Block(35.0F, 35.0F, false);
    buttonM = new Block(35.0F, 35.0F, false);
    buttonN = new Block(35.0F, 35.0F, false);
    buttonO = new Block(35.0F, 35.0F, false);
    buttonP = new Block(35.0F, 35.0F, false);
    buttonQ = new Block(35.0F, 35.0F, false);
    buttonR = new Block(35.0F, 35.0F, false);
    buttonS = new Block(35.0F, 35.0F, false);
    buttonT = new Block(35.0F, 35.0F, false);
    buttonU = new Block(35.0F, 35.0F, false);
    buttonV = new Block(35.0F, 35.0F, false);
    // Placeholders parked far off screen until the intro animation ends
    board = new ScrollingActor(0.0F, 0.0F, false);
    board.setPosition(
      ScreenScale.getScaleX() * 57300.0F, 
      ScreenScale.getScaleY() * -15300.0F);
    ball = new BoundedScroller(0.0F, 0.0F, false);
    ball.setPosition(
      ScreenScale.getScaleX() * 57300.0F, 
      ScreenScale.getScaleY() * -15300.0F);
    anchor = new ScrollingActor(0.0F, 0.0F, false);
    anchor.setPosition(
      ScreenScale.getScaleX() * -7370.0F, 
      ScreenScale.getScaleY() * 9790.0F);
    boarRight = new ScrollingActor(0.0F, 0.0F, 
      false);
    boarRight.setPosition(
      ScreenScale.getScaleX() * 8300.0F, 
      ScreenScale.getScaleY() * 5300.0F);
    // bridge starts as a 1 by 1 actor at (-100, -100) scaled, so hunt.step has a shot point before
    // the first release.
    bridge = new ScrollingActor(1.0F, 1.0F, true);
    bridge.setImage(Assets.imgNegro, 
      false);
    bridge.setPosition(
      ScreenScale.getScaleX() * -100.0F - 
      bridge.getWidth() / 2.0F, 
      ScreenScale.getScaleY() * -100.0F - 
      bridge.getHeight() / 2.0F);
    getStage().addActor(
      bridge);
    // frame is a 1000 by 600 black block centred at (550, 350) scaled; at scale 1 its corner is at
    // (550 - 500, 350 - 300) = (50, 50).
    frame = new Block(1000.0F, 600.0F, true);
    frame.setImage(Assets.imgNegro, false);
    frame.setPosition(
      ScreenScale.getScaleX() * 550.0F - 
      frame.getWidth() / 2.0F, 
      ScreenScale.getScaleY() * 350.0F - 
      frame.getHeight() / 2.0F);
    getStage().addActor(frame);
    // The decor actors are zero-size and are not put on the stage here.
    decorAw = new ScrollingActor(0.0F, 0.0F, false);
    decorAw.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorAz = new ScrollingActor(0.0F, 0.0F, false);
    decorAz.setPosition(
      ScreenScale.getScaleX() * 53400.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorA = new ScrollingActor(0.0F, 0.0F, false);
    decorA.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * -5500.0F);
    decorAq = new ScrollingActor(0.0F, 0.0F, false);
    decorAq.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorAs = new ScrollingActor(0.0F, 0.0F, false);
    decorAs.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorAt = new ScrollingActor(0.0F, 0.0F, false);
    decorAt.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorAr = new ScrollingActor(0.0F, 0.0F, false);
    decorAr.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorAu = new ScrollingActor(0.0F, 0.0F, false);
    decorAu.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorAv = new ScrollingActor(0.0F, 0.0F, false);
    decorAv.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);

    decorAx = new ScrollingActor(0.0F, 0.0F, false);
    decorAx.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorAy = new ScrollingActor(0.0F, 0.0F, false);
    decorAy.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorB = new ScrollingActor(0.0F, 0.0F, false);
    decorB.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorC = new ScrollingActor(0.0F, 0.0F, false);
    decorC.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorD = new ScrollingActor(0.0F, 0.0F, false);
    decorD.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorE = new ScrollingActor(0.0F, 0.0F, false);
    decorE.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorF = new ScrollingActor(0.0F, 0.0F, false);
    decorF.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorG = new ScrollingActor(0.0F, 0.0F, false);
    decorG.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorH = new ScrollingActor(0.0F, 0.0F, false);
    decorH.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorI = new ScrollingActor(0.0F, 0.0F, false);
    decorI.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorJ = new ScrollingActor(0.0F, 0.0F, false);
    decorJ.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);

    decorK = new ScrollingActor(0.0F, 0.0F, false);
    decorK.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorL = new ScrollingActor(0.0F, 0.0F, false);
    decorL.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorM = new ScrollingActor(0.0F, 0.0F, false);
    decorM.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorN = new ScrollingActor(0.0F, 0.0F, false);
    decorN.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorO = new ScrollingActor(0.0F, 0.0F, false);
    decorO.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorR = new ScrollingActor(0.0F, 0.0F, false);
    decorR.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorP = new ScrollingActor(0.0F, 0.0F, false);
    decorP.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorQ = new ScrollingActor(0.0F, 0.0F, false);
    decorQ.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorS = new ScrollingActor(0.0F, 0.0F, false);
    decorS.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorT = new ScrollingActor(0.0F, 0.0F, false);
    decorT.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorU = new ScrollingActor(0.0F, 0.0F, false);
    decorU.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorV = new ScrollingActor(0.0F, 0.0F, false);
    decorV.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);

    decorW = new ScrollingActor(0.0F, 0.0F, false);
    decorW.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);

    // counter is 125 by 274 and centred at (455, 155) scaled; at scale 1 its corner is (455 -
    // 62.5, 155 - 137) = (392.5, 18).
    counter = new BoundedMover(125.0F, 274.0F, true);
    counter.setPosition(
      ScreenScale.getScaleX() * 455.0F - 
      counter.getWidth() / 2.0F, 
      ScreenScale.getScaleY() * 155.0F - 
      counter.getHeight() / 2.0F);
    counter.setAnimation(Assets.animParado1, true, true);
    // Intro: wait, play the next animation, then switch to the aiming view
    counter.addAction(
      Actions.sequence(
      Actions.delay(3.0F), 
      Actions.run(
      new Runnable()
      {
        @Override
        public void run() {
          // This runs 3s after the screen is built, and the inner step runs 0.9s later, so aiming
          // first opens about 3.9s in.
          counter.setAnimations(Assets.animBaja, true, Assets.animBaja, true, false);
          counter.addAction(
            Actions.sequence(
            Actions.delay(0.9F), 
            Actions.run(
            new Runnable()
            {
              @Override
              public void run() {
                // The intro text actors leave the stage here, yet updateState still reads
                // dialog.value every frame, so the object must stay assigned.
                dialog.remove();
                goalLabel.remove();
                // Loads the first six rounds before aiming opens.
                clock.value = 6L;
                counter.setAnimations(Assets.animParac, true, Assets.animParac, true, false);
                // The walls built in createLevelObjects are first put on the stage here, above the
                // banners and props added earlier.
                getStage().addActor(wallC);
                getStage().addActor(wallB);
                getStage().addActor(wallA);
                getStage().addActor(wallD);
                getStage().addActor(wallE);
                getStage().addActor(wallF);
                // The placeholder board from buildLevel is replaced by the real 1020 by 520 aiming
                // screen centred at (500, 305) scaled.
                board.remove();
                board = new ScrollingActor(1020.0F, 
                  520.0F, 
                  true);
                board.setAnimation(Assets.animPantalla, true, true);
                board.setPosition(
                  ScreenScale.getScaleX() * 500.0F - 
                  board.getWidth() / 2.0F, 
                  ScreenScale.getScaleY() * 305.0F - 
                  board.getHeight() / 2.0F);
                getStage().addActor(board);
                // The first sight is centred at (465, 210) scaled, while every later rebuild uses
                // (465, 455).
                ball = new BoundedScroller(65.0F, 
                  65.0F, 
                  true);
                ball.setAnimation(Assets.animMira, true, true);
                ball.setPosition(
                  ScreenScale.getScaleX() * 465.0F - 
                  ball.getWidth() / 2.0F, 
                  ScreenScale.getScaleY() * 210.0F - 
                  ball.getHeight() / 2.0F);
                getStage().addActor(ball);
                // Dragging on the board moves the board, the hunter, the bridge and the sight together
                board.addListener(
                  new DragListener()
                  {
                    @Override
                    public void touchDragged(InputEvent event, float x, float y, int pointer) {
                      // This first drag listener uses dragTo, while the ones added after a release
                      // or a reload use moveBy with the same target.
                      board.dragTo(
                        ScreenScale.getScaleX() * 35.0F + x - board.getWidth() / 2.0F, 
                        ScreenScale.getScaleY() * 210.0F + y - board.getHeight() / 2.0F);
                      
                      counter.dragTo(
                        ScreenScale.getScaleX() * 35.0F + x - board.getWidth() / 2.0F, 
                        ScreenScale.getScaleY() * 210.0F + y - board.getHeight() / 2.0F);
                      
                      bridge.dragTo(
                        ScreenScale.getScaleX() * 35.0F + x - board.getWidth() / 2.0F, 
                        ScreenScale.getScaleY() * 210.0F + y - board.getHeight() / 2.0F);
                      
                      ball.dragTo(
                        x + ScreenScale.getScaleX() * 35.0F - 
                        board.getWidth() / 2.0F, 
                        y + ScreenScale.getScaleY() * 210.0F - 
                        board.getHeight() / 2.0F);
                    }
                  });
                // The enemyC and dialog counters are set only once the aiming view exists, not
                // while the intro plays.
                enemyC.value = 1L;
                dialog.value = 0L;
                // dot is a 5 by 5 block placed at (-200 scaled, -200) and moved with zero duration
                // to (300 scaled, 100); its Y values are not scaled.
                dot = new Block(5.0F, 5.0F, true);
                dot.setImage(Assets.imgNegro, false);
                dot.setPosition(
                  ScreenScale.getScaleX() * -200.0F - 
                  dot.getWidth() / 2.0F, -200.0F);
                dot.addAction(
                  Actions.moveTo(
                  ScreenScale.getScaleX() * 300.0F - 
                  dot.getWidth() / 2.0F, 100.0F, 
                  0.0F));
                getStage().addActor(dot);
              }
            })));
        }
      })));
    // counter goes on the stage after its actions are queued, because scene2d only advances an
    // actor's actions while the stage acts on it.
    getStage().addActor(counter);

    // chain is a 1300 by 70 black strip along the bottom edge, with its corner at the origin.
    chain = new Block(1300.0F, 70.0F, true);
    chain.setImage(Assets.imgNegro, true);
    chain.setPosition(0.0F, 0.0F);
    getStage().addActor(chain);
    // backdrop and failureText go last so that, once faded in, they cover everything built so far.
    getStage().addActor(backdrop);
    getStage().addActor(failureText);
  }


	/**
	 * Registers the stage listener that handles touch down and touch up during
	 * play.
	 */
	private void addFlowListener() {

		// The listener sits on the stage, so presses on the props and beginButton also reach it as
		// the events bubble up, alongside those actors' own handlers.
		this.getStage().addListener(new ClickListener() {

			/**
			 * touch down:
			 */
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);

				// Only a press while aiming is open (phase 1) aims. Setting phase 2 lets the
				// release below act and keeps a second press from aiming again.
				if (GameScreen.this.enemyC.value == 1) {
					GameScreen.this.enemyC.value = 2;
					// The sight is enlarged to 1.4 times here; it returns to normal size only
					// because aiming reopens with a newly built ball.
					GameScreen.this.ball.addAction(Actions.sequence(
							Actions.moveTo(
									665.0F * ScreenScale.scaleX() - GameScreen.this.ball.getWidth() / 2.0F, 220.0F * ScreenScale.scaleY()
											- GameScreen.this.ball.getHeight() / 2.0F,
									0.0F),
							Actions.scaleTo(1.4F, 1.4F, 0.0F)));
					GameScreen.this.createAction(x, y, 0.0F);
					// board is moved so the touch point plus (35, 210) scaled is centred on it.
					// For example, at scale 1 and x = 100 the X target is 135 - board.getWidth() / 2.
					GameScreen.this.board.addAction(Actions.moveTo(
							35.0F * ScreenScale.scaleX() + x - GameScreen.this.board.getWidth() / 2.0F,
							210.0F * ScreenScale.scaleY() + y - GameScreen.this.board.getHeight() / 2.0F));
					// At scale 1, with a touch at (300, 200) and ball 65 wide, the sight goes to x
					// 300 - 16 - 32.5 = 251.5 and y 110 + 200 - 32.5 = 277.5.
					GameScreen.this.ball.addAction(Actions.moveTo(
							x - 16.0F * ScreenScale.scaleX() - GameScreen.this.ball.getWidth() / 2.0F,
							110.0F * ScreenScale.scaleY() + y - GameScreen.this.ball.getHeight() / 2.0F));
					// bridge follows the touch, offset by (6, 120) scaled; it is rebuilt at the
					// release.
					GameScreen.this.bridge.addAction(Actions.moveTo(
							6.0F * ScreenScale.scaleX() + x - GameScreen.this.bridge.getWidth() / 2.0F,
							y + 120.0F * ScreenScale.scaleY() - GameScreen.this.bridge.getHeight() / 2.0F));
					// counter moves only along X; its Y stays at 155 scaled, the height it was
					// built at.
					GameScreen.this.counter.addAction(Actions.moveTo(
							x - 5.0F * ScreenScale.scaleX() - GameScreen.this.counter.getWidth() / 2.0F,
							155.0F * ScreenScale.scaleY() - GameScreen.this.counter.getHeight() / 2.0F));
				}
				// Returning true on every press makes the stage send the matching touchUp to this
				// listener, even when the press did not aim.
				return true;
			}

			/**
			 * touch up:
			 */
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				super.touchUp(event, x, y, pointer, button);
				// Only the release that ends an aiming press acts. Phase 0 then blocks further
				// presses until the delayed step below reopens aiming.
				if (GameScreen.this.enemyC.value == 2) {
					GameScreen.this.enemyC.value = 0;
					// Setting dialog to 1 makes updateState pass the released flag, so from the
					// next frame hunt.step can report a hit or a miss.
					GameScreen.this.dialog.value = 1;
					// A groundBar is added here and another in the delayed step; each assignment
					// creates a separate actor on the stage.
					GameScreen.this.groundBar = new Block(1150.0F, 50.0F, true);
					GameScreen.this.groundBar.setImage(Assets.imgNegro, false);
					GameScreen.this.groundBar.setPosition(0.0F, 595.0F * ScreenScale.scaleY() - GameScreen.this.groundBar.getHeight() / 2.0F);
					GameScreen.this.getStage().addActor(GameScreen.this.groundBar);

					// The walls built here sit 10 scaled units left of the ones built in
					// createLevelObjects, for example 620 here against 630 there.
					GameScreen.this.wallA = new Block(50.0F, 600.0F, true);
					GameScreen.this.wallA.setImage(Assets.imgNegro, false);
					GameScreen.this.wallA
							.setPosition(620.0F * ScreenScale.scaleX() - GameScreen.this.wallA.getWidth() / 2.0F, 0.0F);
					GameScreen.this.getStage().addActor(GameScreen.this.wallA);

					GameScreen.this.wallB = new Block(50.0F, 600.0F, true);
					GameScreen.this.wallB.setImage(Assets.imgNegro, false);
					GameScreen.this.wallB
							.setPosition(660.0F * ScreenScale.scaleX() - GameScreen.this.wallB.getWidth() / 2.0F, 0.0F);
					GameScreen.this.getStage().addActor(GameScreen.this.wallB);

					GameScreen.this.wallC = new Block(350.0F, 600.0F, true);
					GameScreen.this.wallC.setImage(Assets.imgNegro, false);
					GameScreen.this.wallC
							.setPosition(860.0F * ScreenScale.scaleX() - GameScreen.this.wallC.getWidth() / 2.0F, 0.0F);
					GameScreen.this.getStage().addActor(GameScreen.this.wallC);

					GameScreen.this.wallD = new Block(307.0F, 600.0F, true);
					GameScreen.this.wallD.setImage(Assets.imgNegro, false);
					GameScreen.this.wallD
							.setPosition(442.0F * ScreenScale.scaleX() - GameScreen.this.wallD.getWidth() / 2.0F, 0.0F);
					GameScreen.this.getStage().addActor(GameScreen.this.wallD);

					GameScreen.this.wallE = new Block(80.0F, 600.0F, true);
					GameScreen.this.wallE.setImage(Assets.imgNegro, false);
					GameScreen.this.wallE
							.setPosition(248.0F * ScreenScale.scaleX() - GameScreen.this.wallE.getWidth() / 2.0F, 0.0F);
					GameScreen.this.getStage().addActor(GameScreen.this.wallE);

					GameScreen.this.wallF = new Block(215.0F, 600.0F, true);
					GameScreen.this.wallF.setImage(Assets.imgNegro, false);
					GameScreen.this.wallF
							.setPosition(100.0F * ScreenScale.scaleX() - GameScreen.this.wallF.getWidth() / 2.0F, 0.0F);
					GameScreen.this.getStage().addActor(GameScreen.this.wallF);

					// anchor and the new bridge share one point: board.getX() + 476 scaled and
					// board.getY() + 157 scaled, each minus half the actor's size. This must run
					// before board is replaced in the Runnable.
					GameScreen.this.anchor = new ScrollingActor(1.0F, 1.0F, true);
					GameScreen.this.anchor.setImage(Assets.imgNegro, true);
					// With board still at its built corner (-10, 45) at scale 1, anchor's Y is 45
					// + 157 - 0.5 = 201.5 and its X is -10 + 476 - 0.5 = 465.5.
					GameScreen.this.anchor
							.setY(GameScreen.this.board.getY() + 157.0F * ScreenScale.scaleY() - GameScreen.this.anchor.getHeight() / 2.0F);
					GameScreen.this.anchor
							.setX(GameScreen.this.board.getX() + 476.0F * ScreenScale.scaleX() - GameScreen.this.anchor.getWidth() / 2.0F);
					GameScreen.this.getStage().addActor(GameScreen.this.anchor);

					// The old ball and bridge get remove() before bridge is re-created, so the field
					// never points at the old actor after this.
					GameScreen.this.ball.remove();
					GameScreen.this.bridge.remove();
					// The new bridge is the actor updateState hands to hunt.step on later frames
					// while dialog.value is 1.
					GameScreen.this.bridge = new ScrollingActor(1.0F, 1.0F, true);
					GameScreen.this.bridge.setImage(Assets.imgNegro, false);
					GameScreen.this.bridge
							.setY(GameScreen.this.board.getY() + 157.0F * ScreenScale.scaleY() - GameScreen.this.bridge.getHeight() / 2.0F);
					GameScreen.this.bridge
							.setX(GameScreen.this.board.getX() + 476.0F * ScreenScale.scaleX() - GameScreen.this.bridge.getWidth() / 2.0F);
					GameScreen.this.getStage().addActor(GameScreen.this.bridge);

					// The reset waits 0.2s on counter, so updateState has that long to judge the
					// shot before the view is rebuilt and dialog returns to 0.
					GameScreen.this.counter.addAction(Actions.sequence(Actions.delay(0.2F),
							Actions.run(new Runnable() {

						@Override
						public void run() {

							GameScreen.this.groundBar = new Block(1150.0F, 50.0F, true);
							GameScreen.this.groundBar.setImage(Assets.imgNegro, false);
							GameScreen.this.groundBar.setPosition(0.0F,
									595.0F * ScreenScale.scaleY() - GameScreen.this.groundBar.getHeight() / 2.0F);
							GameScreen.this.getStage().addActor(GameScreen.this.groundBar);

							// Aiming reopens here: the phase goes back to 1 and the released flag
							// is cleared, so the next press can aim.
							GameScreen.this.enemyC.value = 1;
							GameScreen.this.dialog.value = 0;

							// counter and then chain move to the top of the draw order, so chain
							// draws over counter, and ball, board and bridge, added after them,
							// draw over both.
							GameScreen.this.counter.remove();
							GameScreen.this.getStage().addActor(GameScreen.this.counter);
							GameScreen.this.chain.remove();
							GameScreen.this.getStage().addActor(GameScreen.this.chain);
							GameScreen.this.ball.remove();
							// The sight is rebuilt at normal scale, centred at (465, 455) scaled,
							// which drops the 1.4 enlargement from the press.
							GameScreen.this.ball = new BoundedScroller(65.0F, 65.0F, true);
							GameScreen.this.ball.setAnimation(Assets.animMira, true, true);
							GameScreen.this.ball.setPosition(465.0F * ScreenScale.scaleX() - GameScreen.this.ball.getWidth() / 2.0F,
									455.0F * ScreenScale.scaleY() - GameScreen.this.ball.getHeight() / 2.0F);
							GameScreen.this.getStage().addActor(GameScreen.this.ball);
							GameScreen.this.board.remove();
							GameScreen.this.board = new ScrollingActor(1020.0F, 520.0F, true);
							GameScreen.this.board.setAnimation(Assets.animPantalla, true, true);
							GameScreen.this.board.setPosition(500.0F * ScreenScale.scaleX() - GameScreen.this.board.getWidth() / 2.0F,
									305.0F * ScreenScale.scaleY() - GameScreen.this.board.getHeight() / 2.0F);
							GameScreen.this.getStage().addActor(GameScreen.this.board);
							GameScreen.this.bridge.remove();
							GameScreen.this.bridge = new ScrollingActor(1.0F, 1.0F, true);
							GameScreen.this.bridge.setImage(Assets.imgNegro, false);
							// bridge is parked back at (-100, -100) scaled until the next release.
							GameScreen.this.bridge.setPosition(-100.0F * ScreenScale.scaleX() - GameScreen.this.bridge.getWidth() / 2.0F,
									-100.0F * ScreenScale.scaleY() - GameScreen.this.bridge.getHeight() / 2.0F);
							GameScreen.this.getStage().addActor(GameScreen.this.bridge);
							// Every drag applies the same offset, (35, 210) scaled minus half of
							// board.getWidth() / board.getHeight(), to board, counter, bridge and ball. They keep
							// their spacing because all four use board's size, not their own.
							GameScreen.this.board.addListener(new DragListener() {
								@Override
								public void touchDragged(InputEvent event, float x, float y, int pointer) {
									GameScreen.this.board.moveBy(
											35.0F * ScreenScale.scaleX() + x - GameScreen.this.board.getWidth() / 2.0F,
											210.0F * ScreenScale.scaleY() + y - GameScreen.this.board.getHeight() / 2.0F);
									GameScreen.this.counter.moveBy(
											35.0F * ScreenScale.scaleX() + x - GameScreen.this.board.getWidth() / 2.0F,
											210.0F * ScreenScale.scaleY() + y - GameScreen.this.board.getHeight() / 2.0F);
									GameScreen.this.bridge.moveBy(
											35.0F * ScreenScale.scaleX() + x - GameScreen.this.board.getWidth() / 2.0F,
											210.0F * ScreenScale.scaleY() + y - GameScreen.this.board.getHeight() / 2.0F);
									GameScreen.this.ball.moveBy(x + 35.0F * ScreenScale.scaleX()
											- GameScreen.this.board.getWidth() / 2.0F,
											y + 210.0F * ScreenScale.scaleY() - GameScreen.this.board.getHeight() / 2.0F);
								}
							});

							// A hit recorded by updateState pays out here. For example, tier 4
							// adds 15 to enemyE now and 15 to enemyG 0.2s later. For any other
							// tier nothing is added, and enemyA stays 1 until a later release
							// finds a payable tier.
							if (GameScreen.this.enemyA.value == 1) {

								if (GameScreen.this.enemyF.value == 2) {
									GameScreen.this.enemyE.value = GameScreen.this.enemyE.value + 5;
									GameScreen.this.enemyA.value = 0;
								}
								if (GameScreen.this.enemyF.value == 3) {
									GameScreen.this.enemyE.value = GameScreen.this.enemyE.value + 10;
									GameScreen.this.enemyA.value = 0;
								}
								if (GameScreen.this.enemyF.value == 4) {
									GameScreen.this.enemyE.value = GameScreen.this.enemyE.value + 15;
									GameScreen.this.enemyA.value = 0;
								}
								if (GameScreen.this.enemyF.value == 5) {
									GameScreen.this.enemyE.value = GameScreen.this.enemyE.value + 20;
									GameScreen.this.enemyA.value = 0;
								}
								if (GameScreen.this.enemyF.value == 6) {
									GameScreen.this.enemyE.value = GameScreen.this.enemyE.value + 25;
									GameScreen.this.enemyA.value = 0;
								}

								// The score is added in a second 0.2s step that reads enemyF again
								// at that time, so a newer hit within that window changes the
								// amount.
								GameScreen.this.counter.addAction(Actions.sequence(
										Actions.delay(0.2F), Actions.run(new Runnable() {
											@Override
											public void run() {
												if (GameScreen.this.enemyF.value == 2) {
													GameScreen.this.enemyG.value = GameScreen.this.enemyG.value + 5;
												}
												if (GameScreen.this.enemyF.value == 3) {
													GameScreen.this.enemyG.value = GameScreen.this.enemyG.value + 10;
												}
												if (GameScreen.this.enemyF.value == 4) {
													GameScreen.this.enemyG.value = GameScreen.this.enemyG.value + 15;
												}
												if (GameScreen.this.enemyF.value == 5) {
													GameScreen.this.enemyG.value = GameScreen.this.enemyG.value + 20;
												}
												if (GameScreen.this.enemyF.value == 6) {
													GameScreen.this.enemyG.value = GameScreen.this.enemyG.value + 25;
												}
											}
										})));

							}
							// With 4 rounds or fewer left, the reload button is moved to the top
							// of the draw order, above the board.
							if (GameScreen.this.clock.value <= 4) {
								GameScreen.this.beginButton.remove();
								GameScreen.this.getStage().addActor(GameScreen.this.beginButton);
							}
							// At clock 0 the block above also runs, so beginButton gets the same
							// remove() / addActor() pair twice.
							if (GameScreen.this.clock.value == 0) {
								GameScreen.this.beginButton.remove();
								GameScreen.this.getStage().addActor(GameScreen.this.beginButton);
								GameScreen.this.ball.remove();
								GameScreen.this.board.remove();
								// Phase 20 matches neither touchDown's test for 1 nor touchUp's
								// test for 2, and it makes updateState pass a false aiming flag,
								// so aiming stays closed until beginButton resets the phase.
								GameScreen.this.enemyC.value = 20;

								// board is replaced with a zero-size actor at far-off scaled
								// coordinates instead of being left on the old actor. Later reads
								// such as board.getX() / board.getY() and board.getWidth() / board.getHeight() then
								// find an object.
								GameScreen.this.board = new ScrollingActor(0.0F, 0.0F, false);
								GameScreen.this.board.setPosition(57300.0F * ScreenScale.scaleX(), -15300.0F * ScreenScale.scaleY());

								// counter's animations change 0.4s after aiming closes.
								GameScreen.this.counter.addAction(Actions.sequence(Actions.delay(0.4F),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												GameScreen.this.counter.setAnimations(Assets.animParado1, true,
														Assets.animPara00, true, false);
											}
										})));
							}
						}
					})));

					// The end checks run 0.5s after the release, on backdrop's action list, which
					// is later than the 0.2s reset and the 0.4s score step, so the score just paid
					// out is counted.
					GameScreen.this.backdrop.addAction(Actions.sequence(Actions.delay(0.5F),
							Actions.run(new Runnable() {

								@Override
								public void run() {

									// With two or fewer misses left, hudFrame is moved to the top
									// of the draw order; the check repeats after each release.
									if (GameScreen.this.timer.value <= 2) {
										GameScreen.this.hudFrame.remove();
										GameScreen.this.getStage().addActor(GameScreen.this.hudFrame);
									}

									// Too many misses: game over
									if (GameScreen.this.timer.value <= -1) {
										// Game over: aiming closes, the play actors leave the
										// stage, and board becomes the far-off placeholder before
										// the fade.
										GameScreen.this.enemyC.value = 0;
										GameScreen.this.board.remove();
										GameScreen.this.counter.remove();
										GameScreen.this.ball.remove();

										GameScreen.this.board = new ScrollingActor(0.0F, 0.0F, false);
										GameScreen.this.board.setPosition(57300.0F * ScreenScale.scaleX(),
												-15300.0F * ScreenScale.scaleY());
										// Re-adding backdrop lifts it over every actor added since
										// buildLevel, and enemyG and timer are then re-added above
										// it so they stay visible through the fade.
										GameScreen.this.backdrop.remove();
										GameScreen.this.getStage().addActor(GameScreen.this.backdrop);
										GameScreen.this.enemyG.remove();
										GameScreen.this.timer.remove();

										GameScreen.this.getStage().addActor(GameScreen.this.enemyG);
										GameScreen.this.getStage().addActor(GameScreen.this.timer);
										// Alpha is set to 0 and raised over 1.5s; failureText then
										// waits 2s and fades in over 0.9s, so the screen changes
										// about 1.5 + 2 + 0.9 = 4.4s after the check.
										backdrop.addAction(Actions.sequence(
												Actions.delay(0.0F),
												Actions.sequence(Actions.alpha(0.0F),
														Actions.fadeIn(1.5F),
														Actions.run(new Runnable() {
															@Override
															public void run() {
																GameScreen.this.goalLabel = new Label(
																		GameScreen.this.bigFont, 0.0F, 0.0F, false);
																GameScreen.this.goalLabel.setPosition(
																		270.0F * ScreenScale.scaleX()
																				- GameScreen.this.goalLabel.getWidth() / 2.0F,
																		400.0F * ScreenScale.scaleY()
																				- GameScreen.this.goalLabel.getHeight() / 2.0F);
																// goalLabel is a new actor here; the one built in
																// createLevelObjects left the stage during the
																// intro.
																GameScreen.this.goalLabel.setText("Demasiados fallos");
																GameScreen.this.getStage().addActor(GameScreen.this.goalLabel);
																failureText.remove();
																GameScreen.this.getStage().addActor(failureText);
																failureText.addAction(Actions.sequence(
																		Actions.delay(2.0F), Actions.sequence(
																				Actions.alpha(0.0f),
																				Actions.fadeIn(0.9F),

																				Actions
																						.run(new Runnable() {
																							@Override
																							public void run() {
																								GameScreen.this.getGame()
																										.setScreen(new MapScreen(
																												GameScreen.this
																														.getGame(),
																												"",
																												listener));
																								GameScreen.this.leftSplash.stop();
																								GameScreen.this.leftSplash.dispose();
																								GameScreen.this.crashSound.stop();
																								GameScreen.this.crashSound.dispose();
																								GameScreen.this.centerSplash.stop();
																								GameScreen.this.centerSplash.dispose();
																								GameScreen.this.bottomSplash.stop();
																								GameScreen.this.bottomSplash.dispose();
																								GameScreen.this.powerupSound.stop();
																								GameScreen.this.powerupSound.dispose();
																							}
																						}))));
															}
														}))));

									}

									// Score goal reached: level complete
									if (GameScreen.this.enemyG.value >= 950) {
										// Unlike game over, counter stays on the stage and
										// switches animations, and beginButton is taken off the
										// stage.
										GameScreen.this.beginButton.remove();
										GameScreen.this.enemyC.value = 0;
										GameScreen.this.board.remove();
										GameScreen.this.ball.remove();

										GameScreen.this.board = new ScrollingActor(0.0F, 0.0F, false);
										GameScreen.this.board.setPosition(57300.0F * ScreenScale.scaleX(),
												-15300.0F * ScreenScale.scaleY());

										GameScreen.this.counter.setAnimations(Assets.animParado1, true, Assets.animParado1,
												true, false);

										GameScreen.this.goalLabel = new Label(GameScreen.this.bigFont, 0.0F, 0.0F,
												false);
										GameScreen.this.goalLabel.setPosition(
												350.0F * ScreenScale.scaleX() - GameScreen.this.goalLabel.getWidth() / 2.0F,
												350.0F * ScreenScale.scaleY() - GameScreen.this.goalLabel.getHeight() / 2.0F);
										GameScreen.this.goalLabel.setText("Nivel superado");
										GameScreen.this.getStage().addActor(GameScreen.this.goalLabel);

										GameScreen.this.enemyG.remove();
										GameScreen.this.timer.remove();
										GameScreen.this.getStage().addActor(GameScreen.this.enemyG);
										GameScreen.this.getStage().addActor(GameScreen.this.timer);
										GameScreen.this.backdrop.remove();
										GameScreen.this.getStage().addActor(GameScreen.this.backdrop);
										// Writes 13 under the same name the store was opened with,
										// and flush() persists the write.
										GameScreen.this.camera.putLong("cazagua", 13L);

										GameScreen.this.camera.flush();
										// The fade starts after 2s and lasts 0.9s, so the screen
										// changes about 2.9s after the check.
										backdrop.addAction(Actions.sequence(Actions.delay(2.0F),
												Actions.sequence(Actions.alpha(0.0F),
														Actions.fadeIn(0.9F),
														Actions.run(new Runnable() {
															@Override
															public void run() {
																// enemyE is cleared just before leaving, while
																// enemyG keeps its value.
																GameScreen.this.enemyE.value = 0;
																GameScreen.this.getGame()
																		.setScreen(new MapScreen(GameScreen.this.getGame(), "",
																				listener));
																GameScreen.this.leftSplash.stop();
																GameScreen.this.leftSplash.dispose();
																GameScreen.this.crashSound.stop();
																GameScreen.this.crashSound.dispose();
																GameScreen.this.centerSplash.stop();
																GameScreen.this.centerSplash.dispose();
																GameScreen.this.bottomSplash.stop();
																GameScreen.this.bottomSplash.dispose();
																GameScreen.this.powerupSound.stop();
																GameScreen.this.powerupSound.dispose();
															}
														}))));
									}
								}

							})));

				}
			}
		});
	}


	@Override
	public void act(float delta) {
		// Runs updateState once per frame, after the inherited act.
		super.act(delta);
		updateState();
	}

	// Every event adds two to the misses counter.
	@Override
	public void onEvent(String code, int id) {
		// code and id are not read. For example, with 1 miss left an event raises it to 3, above
		// the hudFrame threshold of 2 again.
		timer.value = timer.value + 2;
	}

	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {
	}

	/**
	 * Makes the two fade overlays, both fonts and the five sounds that later methods and both
	 * endings use.
	 */
	public void loadResources() {
		backdrop = new Block(1300, 690, true);
		backdrop.setImage(Assets.imgNegro, true);
		backdrop.setPosition(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
		        
		// A zero-duration AlphaAction to 0 makes backdrop invisible on its first act, with no
		// visible fade; the endings later raise it with fadeIn.
		offset = new AlphaAction();
		offset.setAlpha(  (float) (0));
		offset.setDuration(  (float) (0));
		backdrop.addAction(offset);
		
		
		failureText = new Block(1300, 690, true);
		failureText.setImage(Assets.imgNegro, true);
		failureText.setPosition(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);
		        
		// offset is reassigned, so failureText gets its own action instance rather than sharing
		// backdrop's.
		offset = new AlphaAction();
		offset.setAlpha(  (float) (0));
		offset.setDuration(  (float) (0));
		failureText.addAction(offset);
		
		// Both fonts load the same font files and differ only in scale, 0.7 against 0.5 of
		// ScreenScale.scale().
		bigFont = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		bigFont.getData().setScale(ScreenScale.scale()*0.7f);
		smallFont= new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
		smallFont.getData().setScale(ScreenScale.scale()*0.5f);
		 leftSplash = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		 leftSplash.setLooping(0, true);
		 bottomSplash = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		 bottomSplash.setLooping(0, true);
		 crashSound = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		 crashSound.setLooping(0, true);
		 powerupSound = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
		 powerupSound.setLooping(0, true);
		 centerSplash = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		 centerSplash.setLooping(0, true);
	}

	/**
	 * Builds the banners, props, HUD labels and preferences store; goalLabel is added last, so it
	 * draws above every other actor added here.
	 */
	public void createLevelObjects() {
		goalLabel = new Label(bigFont, 0, 0, false);
		goalLabel.setPosition((ScreenScale.scaleX() * 300) - goalLabel.getWidth()/2, (ScreenScale.scaleY() * 460) -goalLabel.getHeight()/2);
		// The 950 in this text matches the score threshold checked 0.5s after each release.
		goalLabel.setText("Superar nivel 950Ptos");
		
		
		
        // At scale 1 the banners' corners are at x 510 - 511 = -1 and 1530 - 511 = 1019, so the
        // two 1022-wide images overlap by 2 units.
        bannerLeft = new Block(1022, 520, true);
		bannerLeft.setImage(Assets.imgFondo5, true);
		bannerLeft.setPosition((ScreenScale.scaleX() * 510) - bannerLeft.getWidth()/2, (ScreenScale.scaleY() * 305) -bannerLeft.getHeight()/2);
	
		
		 getStage().addActor(bannerLeft);
		 
		 bannerRight = new Block(1022, 520, true);
			bannerRight.setImage(Assets.imgFondo55, true);
			bannerRight.setPosition((ScreenScale.scaleX() * 1530) - bannerRight.getWidth()/2, (ScreenScale.scaleY() * 305) -bannerRight.getHeight()/2);
		
			
			 getStage().addActor(bannerRight);
		
		 
		
			 groundBar = new Block(1150, 50, true);
				groundBar.setImage(Assets.imgNegro, false);
				groundBar.setPosition(0, (ScreenScale.scaleY() * 595) -groundBar.getHeight()/2);
		
				getStage().addActor(groundBar);
				
				// The walls are built here but only put on the stage by the intro step in
				// buildLevel.
				wallA = new Block(50, 600, true);
				wallA.setImage(Assets.imgNegro, false);
				wallA.setPosition((ScreenScale.scaleX() * 630) - wallA.getWidth()/2, 0);
				
				wallB = new Block(50, 600, true);
				wallB.setImage(Assets.imgNegro, false);
				wallB.setPosition((ScreenScale.scaleX() * 670) - wallB.getWidth()/2, 0);
				
				wallC = new Block(350, 600, true);
				wallC.setImage(Assets.imgNegro, false);
				wallC.setPosition((ScreenScale.scaleX() * 870) - wallC.getWidth()/2, 0);
				
				wallD = new Block(307, 600, true);
				wallD.setImage(Assets.imgNegro, false);
				wallD.setPosition((ScreenScale.scaleX() * 452) - wallD.getWidth()/2, 0);
				
				wallE = new Block(80, 600, true);
				wallE.setImage(Assets.imgNegro, false);
				wallE.setPosition((ScreenScale.scaleX() * 258) - wallE.getWidth()/2, 0);
		
				wallF = new Block(215, 600, true);
				wallF.setImage(Assets.imgNegro, false);
				wallF.setPosition((ScreenScale.scaleX() * 110) - wallF.getWidth()/2, 0);
				
				 narrowProp = new Block(60, 180, true);
					narrowProp.setImage(Assets.imgArb52, true);
					// Every prop is offset by half of bannerRight's getWidth() and getHeight(), not its own, so
					// bannerRight must be built before the props and any change to its size moves
					// all of them.
					narrowProp.setPosition((ScreenScale.scaleX() * 870) - bannerRight.getWidth()/2, (ScreenScale.scaleY() * 580) -bannerRight.getHeight()/2);
					getStage().addActor(narrowProp);
					
					wideProp = new Block(320, 240, true);
					wideProp.setImage(Assets.imgArb54, true);
					wideProp.setPosition((ScreenScale.scaleX() * 1495) - bannerRight.getWidth()/2, (ScreenScale.scaleY() * 558) -bannerRight.getHeight()/2);
					getStage().addActor(wideProp);
					
					 tallProp = new Block(120, 280, true);
					tallProp.setImage(Assets.imgArb53, true);
					tallProp.setPosition((ScreenScale.scaleX() * 1085) - bannerRight.getWidth()/2, (ScreenScale.scaleY() * 469) -bannerRight.getHeight()/2);
					getStage().addActor(tallProp);
					
					 leftProp = new Block(100, 220, true);
					leftProp.setImage(Assets.imgArb5, true);
					leftProp.setPosition((ScreenScale.scaleX() * 610) - bannerRight.getWidth()/2, (ScreenScale.scaleY() * 530) -bannerRight.getHeight()/2);
					getStage().addActor(leftProp);
					
					farProp = new Block(114, 180, true);
					    farProp.setImage(Assets.imgArb57, true);
					    farProp.setPosition((ScreenScale.scaleX() * 2150) - bannerRight.getWidth()/2, (ScreenScale.scaleY() * 588) -bannerRight.getHeight()/2);
					    getStage().addActor(farProp);
					    
					 slimProp = new Block(70, 170, true);
						slimProp.setImage(Assets.imgArb55, true);
						slimProp.setPosition((ScreenScale.scaleX() * 1504) - bannerRight.getWidth()/2, (ScreenScale.scaleY() * 502) -bannerRight.getHeight()/2);
						getStage().addActor(slimProp);
						
						 mediumProp = new Block(120, 190, true);
							mediumProp.setImage(Assets.imgArb56, true);
							mediumProp.setPosition((ScreenScale.scaleX() * 1670) - bannerRight.getWidth()/2, (ScreenScale.scaleY() * 515) -bannerRight.getHeight()/2);
							getStage().addActor(mediumProp);
							
							 squareProp = new Block(180, 180, true);
								squareProp.setImage(Assets.imgArb58, true);
								squareProp.setPosition((ScreenScale.scaleX() * 2385) - bannerRight.getWidth()/2, (ScreenScale.scaleY() * 620) -bannerRight.getHeight()/2);
								getStage().addActor(squareProp);
								
								 // squareProp, lowProp and tinyProp share the same corner, so they
								 // overlap, and tinyProp, added last, draws on top.
								 lowProp = new Block(150, 90, true);
									lowProp.setImage(Assets.imgArb59, true);
									lowProp.setPosition((ScreenScale.scaleX() * 2385) - bannerRight.getWidth()/2, (ScreenScale.scaleY() * 620) -bannerRight.getHeight()/2);
									getStage().addActor(lowProp);
									
									 tinyProp = new Block(36, 88, true);
										tinyProp.setImage(Assets.imgArb591, true);
										tinyProp.setPosition((ScreenScale.scaleX() * 2385) - bannerRight.getWidth()/2, (ScreenScale.scaleY() * 620) -bannerRight.getHeight()/2);
										getStage().addActor(tinyProp);
	
		
		
		// enemyA gets an unscaled position and is not put on the stage; only its value is read, as
		// the hit flag.
		enemyA = new CountLabel(new BitmapFont());
		enemyA.setPosition(1650, 1490);
		enemyA.value = 0;
		
		
		enemyB = new BonusLabel(new BitmapFont());
		enemyB.setPosition(1650, 1490);
		enemyB.value = 0;
		

		// enemyC is not put on the stage either. Its value starts at 0, so no press aims before
		// the intro opens aiming.
		enemyC = new CountLabel(new BitmapFont());
		enemyC.setPosition((ScreenScale.scaleX() * 1110) - enemyC.getWidth()/2, (ScreenScale.scaleY() * 2540) -enemyC.getHeight()/2);
		enemyC.value = 0;
		

		enemyD = new GroupLabel(new BitmapFont());
		enemyD.setPosition((ScreenScale.scaleX() * 720) - enemyD.getWidth()/2, (ScreenScale.scaleY() * 190) -enemyD.getHeight()/2);
		enemyD.value = 0;
		getStage().addActor(enemyD);
		
		enemyE = new BonusLabel(new BitmapFont());
		enemyE.setPosition((ScreenScale.scaleX() * 760) - enemyE.getWidth()/2, (ScreenScale.scaleY() * 152) -enemyE.getHeight()/2);
		enemyE.value = 0;
		getStage().addActor(enemyE);

		enemyF = new CountLabel(new BitmapFont());
		
		enemyF.setPosition((ScreenScale.scaleX() * 705) - enemyF.getWidth()/2, (ScreenScale.scaleY() * 152) -enemyF.getHeight()/2);
		enemyF.value = 0;
		getStage().addActor(enemyF);
		
		 // hudFrame is added after enemyE and enemyF, close to their positions, so it draws over
		 // them.
		 hudFrame = new Block(235, 67, true);
		hudFrame.setImage(Assets.imgGuabatido, true);
		hudFrame.setPosition((ScreenScale.scaleX() * 765) - hudFrame.getWidth()/2, (ScreenScale.scaleY() * 138) -hudFrame.getHeight()/2);
		getStage().addActor(hudFrame);
		
		enemyG = new ScoreLabel(new BitmapFont());
		enemyG.setPosition((ScreenScale.scaleX() * 650) - enemyG.getWidth()/2, (ScreenScale.scaleY() * 103) -enemyG.getHeight()/2);
		enemyG.value = 0;
		getStage().addActor(enemyG);
		
		timer = new MissesLabel(new BitmapFont());
		timer.setPosition((ScreenScale.scaleX() * 10) - timer.getWidth()/2, (ScreenScale.scaleY() * 540) -timer.getHeight()/2);
	
		// Starting at 8 with no onEvent calls, the game-over check fires after the ninth miss,
		// when the value reaches -1.
		timer.value = 8;
		getStage().addActor(timer);
		
		clock = new AmmoLabel(new BitmapFont());
		clock.setPosition((ScreenScale.scaleX() * 10) - clock.getWidth()/2, (ScreenScale.scaleY() * 100) -clock.getHeight()/2);
	
		// Stays 0 until the intro loads six rounds.
		clock.value = 0;
		getStage().addActor(clock);
		
		dialog = new LevelLabel(new BitmapFont());
		dialog.setPosition((ScreenScale.scaleX() * 20) - dialog.getWidth()/2, (ScreenScale.scaleY() * 500) -dialog.getHeight()/2);
	
		// 13 is replaced by 0 when aiming first opens; until then hunt.step gets a false released
		// flag.
		dialog.value = 13;
	// Opened under the same name as the key written on level completion.
	camera = Gdx.app.getPreferences("cazagua");
		getStage().addActor(dialog);
		
		
		
		getStage().addActor(goalLabel);
	}























  /**
   * Attaches the sight-reset handlers and builds beginButton with its reload chain. The handlers
   * read ball only when touched, so it does not matter that buildLevel creates ball after this
   * method runs.
   */
  public void setupScene() {
    // All six handlers here send ball to the same point, 465 by 650 scaled, less half of ball.getWidth()
    // and ball.getHeight(). To change that point, edit all six.
    wideProp.addListener(new ClickListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(
          event, x, y, pointer, button
        );
        // With both scales at 1 and ball.getWidth() at 60, the first coordinate is 465 - 30 = 435.
        ball.addAction(
          Actions.moveTo(
            465 * ScreenScale.scaleX() -
            ball.getWidth() / 2,
            650 * ScreenScale.scaleY() -
            ball.getHeight() / 2,
            0.05f
          )
        );
        return true;
      }
    });

    slimProp.addListener(new ClickListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(
          event, x, y, pointer, button
        );
        ball.addAction(
          Actions.moveTo(
            465 * ScreenScale.scaleX() -
            ball.getWidth() / 2,
            650 * ScreenScale.scaleY() -
            ball.getHeight() / 2,
            0.05f
          )
        );
        return true;
      }
    });

    mediumProp.addListener(new ClickListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(
          event, x, y, pointer, button
        );
        ball.addAction(
          Actions.moveTo(
            465 * ScreenScale.scaleX() -
            ball.getWidth() / 2,
            650 * ScreenScale.scaleY() -
            ball.getHeight() / 2,
            0.05f
          )
        );
        return true;
      }
    });

    hudFrame.addListener(new ClickListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(
          event, x, y, pointer, button
        );
        ball.addAction(
          Actions.moveTo(
            465 * ScreenScale.scaleX() -
            ball.getWidth() / 2,
            650 * ScreenScale.scaleY() -
            ball.getHeight() / 2,
            0.05f
          )
        );
        return true;
      }
    });

    farProp.addListener(new ClickListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(
          event, x, y, pointer, button
        );
        ball.addAction(
          Actions.moveTo(
            465 * ScreenScale.scaleX() -
            ball.getWidth() / 2,
            650 * ScreenScale.scaleY() -
            ball.getHeight() / 2,
            0.05f
          )
        );
        return true;
      }
    });

    narrowProp.addListener(new ClickListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(
          event, x, y, pointer, button
        );
        ball.addAction(
          Actions.moveTo(
            465 * ScreenScale.scaleX() -
            ball.getWidth() / 2,
            650 * ScreenScale.scaleY() -
            ball.getHeight() / 2,
            0.05f
          )
        );
        return true;
      }
    });

    // beginButton is not added to the stage here; it first appears when clock.value drops to 4 or
    // less after a release.
    beginButton =
      new Block( 100, 110, true );
    beginButton.setAnimation(
      Assets.animBala6,
      true, true
    );
    // The offset uses beginButton's own getWidth() and getHeight() as read at this point. With scaleX 1 and getWidth()
    // at 100, the first coordinate is 870 - 50 = 820.
    beginButton.setPosition(
      870 * ScreenScale.scaleX() -
      beginButton.getWidth() / 2,
      495 * ScreenScale.scaleY() -
      beginButton.getHeight() / 2
    );
    beginButton.addListener(new ClickListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        super.touchDown(
          event, x, y, pointer, button
        );
        // The press empties the rounds and closes aiming (phase 0), then removes board, the button
        // and the sight before the reload chain runs.
        clock.value = 0;
        enemyC.value = 0;
        board.remove();
        beginButton.remove();
        ball.remove();
        counter.setAnimations(
          Assets.animBaja2, true,
          Assets.animCarga, true, false
        );
        // Chained start-up steps, each one after a delay or a move
        counter.addAction(
          Actions.sequence(
            Actions.delay( .8f ),
            Actions.run(new Runnable() {
              @Override
              public void run() {
                // 0.8s into the reload the sound plays and six rounds are restored. The chain then
                // waits 0.8s more and moves counter over 0.6s, so aiming reopens about 2.2s after
                // the press.
                crashSound.play();
                clock.value = 6;
                ball.remove();
                counter.addAction(
                  Actions.sequence(
                    Actions.delay( .8f ),
                    Actions.run(new Runnable() {
                      @Override
                      public void run() {
                        ball.remove();
                        counter.setAnimations(
                          Assets.animBaja,
                          true,
                          Assets.animParac,
                          true, false
                        );
                        counter.addAction(
                          Actions.sequence(
                            Actions.moveTo(
                              455 * ScreenScale.scaleX() -
                              counter.getWidth() / 2,
                              155 * ScreenScale.scaleY() -
                              counter.getHeight() / 2, 0.6f
                            ),
                            Actions.run(new Runnable() {
                              @Override
                              public void run() {
                                enemyC.value = 1;
                                // ball is re-added rather than rebuilt, so it keeps the position
                                // and scale it had when removed.
                                ball.remove();
                                getStage()
                                  .addActor( ball );
                                board.remove();
                                beginButton.remove();
                                board = new ScrollingActor( 1020, 520, true );
                                board.setAnimation(
                                  Assets.animPantalla,
                                  true, true
                                );
                                // With scaleX 1 and board.getWidth() at 1020, the first coordinate is 500
                                // - 510 = -10.
                                board.setPosition(
                                  500 * ScreenScale.scaleX() -
                                  board.getWidth() / 2,
                                  305 * ScreenScale.scaleY() -
                                  board.getHeight() / 2
                                );
                                getStage().addActor( board );
                                // Dragging moves the board and the actors on it together
                                board.addListener(new DragListener() {
                                  @Override
                                  public void touchDragged(
                                    InputEvent event,
                                    float x, float y, int pointer
                                  ) {
                                    // All four actors get the same target, built from board's getWidth()
                                    // and getHeight() rather than their own. With scaleX 1, x at 200 and
                                    // board.getWidth() at 1020, every first coordinate is 35 + 200 - 510
                                    // = -275.
                                    board.moveBy(
                                      35 * ScreenScale.scaleX() + x -
                                      board.getWidth() / 2,
                                      210 * ScreenScale.scaleY() +
                                      y - board.getHeight() / 2
                                    );
                                    ball.moveBy(
                                      35 * ScreenScale.scaleX() +
                                      x -
                                      board.getWidth() / 2,
                                      210 * ScreenScale.scaleY() +
                                      y - board.getHeight() / 2
                                    );
                                    counter.moveBy(
                                      35 * ScreenScale.scaleX() +
                                      x -
                                      board.getWidth() / 2,
                                      210 * ScreenScale.scaleY() +
                                      y - board.getHeight() / 2
                                    );
                                    bridge.moveBy(
                                      x + 35 * ScreenScale.scaleX() -
                                      board.getWidth() / 2,
                                      y + 210 * ScreenScale.scaleY() -
                                      board.getHeight() / 2
                                    );
                                  }
                                });
                              }
                            })
                          )
                        );
                      }
                    })
                  )
                );
              }
            })
          )
        );
        return true;
      }
    });
  }

	Block extraButton5, extraButton6, extraButton7, extraButton8, extraButton9, extraButton10, extraButton11, extraButton12;

	// the boar of this level and the judging of its shots
	private final BoarHunt hunt = new BoarHunt();

	/**
	 * One frame of the hunt: a released shot costs a bullet and is judged once; a hit raises
	 * enemyA with its tier in enemyF, a miss costs one of the misses left in timer.
	 */
	private void updateState() {
		// The branches below read the result as follows: 0 means no shot was judged, 1 a hit and
		// -1 a miss. Any other non-zero value costs a round but changes neither enemyA nor timer.
		int shot = hunt.step(getStage(), enemyC.value == 1, dialog.value == 1, bridge);
		if (shot != 0) {
			// For example, with clock at 6, a hit with tier 3 leaves clock at 5, enemyA at 1 and
			// enemyF at 3; the release's delayed steps then add 10 to enemyE and 10 to enemyG.
			clock.value -= 1;
			leftSplash.play();
		}
		if (shot == 1) {
			enemyA.value = 1;
			enemyF.value = hunt.tier();
			centerSplash.play();
		}
		if (shot == -1) {
			// A miss lowers misses left by one; the game-over check reads this value 0.5s after
			// the release.
			timer.value -= 1;
		}
	}
}
