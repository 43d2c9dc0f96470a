/*
 * Runs one boar-hunting level on a libGDX scene2d stage. The constructor loads fonts, sounds and
 * black cover blocks, lays out the scenery and counter labels, and wires the touch handlers. It
 * then builds the hunter, whose timed intro turns aiming on. Counters held as fields drive a small
 * state machine: enemy3 gates aiming (1 ready, 2 touching, 0 or 20 idle), npc is 1 from a touch-up
 * until 0.2 s later, chango counts bullets, player counts misses left and enemy7 holds the score.
 * Each act call passes those flags and arrow to BoarHunt, and its result spends bullets and
 * records hits or misses. A stage touch-up rebuilds the aiming actors after 0.2 s; 0.5 s after the
 * touch-up, the level goes back to the map on too many misses or on 1600 points.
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
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.core.BoarHunt;
import com.ixradex.cazandojabalis.actors.*;

public class LevelScreen21 extends BaseScreen implements Listener{


    AlphaAction sceneWidget;
    ScrollingActor labelAn;
    ScrollingActor labelAo;
    GroupLabel enemyGroup;
    CountLabel enemyCount;
    Block widgetB;
    private BoundedScroller scroller;
    private ScrollingActor
            sparkleLeft,
            sparkleRight,
            sparkle;
    private BoundedMover firstMover;
    private BoundedMover secondMover;
	private BitmapFont mediumFont;
	private BitmapFont largeFont;
    private CountLabel enemyData;
    private CountLabel archerData;
    private CountLabel boarData;
    private CountLabel pepperData;
	Block widgetC;
	Block widgetD;
	Block widgetE;
	Block widgetF;
	Block widgetG;
	Block widgetH;
	Block widgetI;
	Block widgetJ;
	Block widgetK;
	Block widgetL;
	Block widgetM;
	Block widgetN;
	Block widgetO;
	Block widgetP;
	Block widgetQ;
	Block widgetR;
	Block widgetS;
	Block widgetT;
	Block widgetU;
	Block widgetV;
	Block widgetW;
	Block widgetX;
	Block widgetY;
	Block widgetZ;
	/**
	 * The call order matters. loadAssets makes fontBig, which the nivel label in buildLevel uses.
	 * setupActors attaches listeners to blocks that buildLevel made and creates exitButton.
	 * buildLevel2 puts backdrop and backdropOverlay from loadAssets on the stage and starts the
	 * intro that adds buildLevel's pillars. context is set last, but every other use of it sits
	 * inside an action that runs after construction, and setListener hands this screen to the
	 * navigator as the Listener whose onEvent is below.
	 */
	public LevelScreen21(Game game,
						 String levelName,
						 Navigator context) {
        super(game, levelName);
		loadAssets();
        buildLevel();
        setupActors();
        buildLevel2();
        setupTouchListeners();
        this.context = context;
        context.setListener(this);
	}
	// A move to (x, y) over r seconds.
	private MoveToAction createEffect(float x, float y, float r) {
		return moveAction(x, y, r);
	}
    /**
     * Opened in buildLevel under the name cazagua and written only when the level is passed.
     */
    private Preferences prefs;
    Block buttonC;
    ScrollingActor boar;
    ScrollingActor arrow;
    BoundedScroller ball;
    BoundedMover hunter;
    ScrollingActor labelAr;
    Block backdrop;
    Sound colorBa, colorBb, colorBc, colorBd, colorBe;
    /**
     * Hit flag, never put on the stage. refreshLevelState sets it to 1 on a hit, and the delayed
     * touch-up step clears it once the hit is scored.
     */
    private CountLabel enemy1;
    /**
     * Aiming state read by both stage handlers and by refreshLevelState. At 1 a touch-down can
     * start aiming, at 2 the touch-up can release, and at 0 or 20 both handlers do nothing.
     */
    private CountLabel enemy3;
    /**
     * Tier of the last hit, taken from hunt.tier(). Tiers 2 to 6 map to 5, 10, 15, 20 and 25
     * points.
     */
    private CountLabel enemy6;
    /**
     * Shown bonus counter. It grows by the same amount as the score for each scored hit and is
     * reset to 0 when the level is passed.
     */
    private BonusLabel enemy5;
    private Label frame;
    /**
     * Misses left. It starts at 5, loses 1 per miss and gains 2 per onEvent; enemyNombre is the
     * same object.
     */
    private MissesLabel player;
    /**
     * Assigned from player in buildLevel, so a change through either name is a change to both.
     */
    MissesLabel enemyNombre;
    /**
     * Starts at 27 and is shown until the intro removes it. After that its value only serves as
     * the release flag passed to hunt.step.
     */
    private LevelLabel npc;
    /**
     * Score. The check 0.5 s after each touch-up ends the level once it reaches 1600.
     */
    private ScoreLabel enemy7;
    /**
     * Bullets left, also reachable as background. It holds 6 after the intro or a refill and drops
     * by 1 for each shot that hunt.step judges.
     */
    private AmmoLabel chango;
    AmmoLabel background;
    /**
     * Full-screen black block made transparent in loadAssets and faded in only on the
     * too-many-misses path.
     */
    Block backdropOverlay;
    /**
     * Made in setupActors, but put on the stage only by the touch-up step, once background has
     * dropped to 4 or less.
     */
    Block exitButton;
    Block cover, floor, panelA, panelB, panelC, panelD, panelE, floor2, pillar1, pillar2, pillar3, pillar4, pillar5, pillar6;
    /**
     * Passed on to the MapScreen built when the level ends.
     */
    public Navigator context;
	Block buttonX;
	Block buttonY;
	Block buttonZ;
	Block ledge4;
	Block tree1;
	Block tree2;
	Block rock1;
	Block rock2;
	Block hill1;
	Block hill2;
	Block hill3;
	Block hill4;
	Block sign;
	Block sign2;
	Block cloud1;
	Block cloud2;
	Block direction;
	Block pig1;
	/**
	 * Reassigned for each backdrop in loadAssets, so each block gets its own AlphaAction instance;
	 * an action runs on one actor at a time.
	 */
	AlphaAction offset;
	private Label nivel;
	private BonusLabel enemy2;
	private GroupLabel enemy4;
	private BitmapFont fontBig;
	private BitmapFont fontSmall;
	Block buttonA;
	Block buttonB;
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
	Block buttonW;
	ScrollingActor labelA;
	ScrollingActor labelB;
	ScrollingActor labelC;
	ScrollingActor labelD;
	ScrollingActor labelE;
	ScrollingActor labelF;
	ScrollingActor labelG;
	ScrollingActor labelH;
	ScrollingActor labelI;
	ScrollingActor labelJ;
	ScrollingActor labelK;
	ScrollingActor labelL;
	ScrollingActor labelM;
	ScrollingActor labelN;
	ScrollingActor labelO;
	ScrollingActor labelP;
	ScrollingActor labelQ;
	ScrollingActor labelR;
	ScrollingActor labelS;
	ScrollingActor labelT;
	ScrollingActor labelU;
	ScrollingActor labelV;
	ScrollingActor labelW;
	ScrollingActor labelX;
	ScrollingActor labelY;
	ScrollingActor labelAs;
	ScrollingActor labelAt;
	ScrollingActor labelAu;
	ScrollingActor labelAv;
	ScrollingActor labelAw;
	ScrollingActor labelAx;
	ScrollingActor labelAy;
	ScrollingActor labelAz;
	Block frame2;
	 
	// OBJETOS
 

	private void buildLevel2 ( ) {

		// These 35 by 35 blocks get no image and no place on the stage here. Later code reads
		// panelA's width and removes and re-adds panelE, so both must exist before any touch.
		cover = new Block ( 35f , 35f , false );
		panelA = new Block ( 35f , 35f , false );
		panelB = new Block ( 35f , 35f , false );
		panelC = new Block ( 35f , 35f , false );
		panelD = new Block ( 35f , 35f , false );
		panelE = new Block ( 35f , 35f , false );
		widgetT = new Block ( 35f , 35f , false );
		widgetU = new Block ( 35f , 35f , false );
		widgetV = new Block ( 35f , 35f , false );
		widgetW = new Block ( 35f , 35f , false );
		widgetX = new Block ( 35f , 35f , false );
		widgetY = new Block ( 35f , 35f , false );
		widgetZ = new Block ( 35f , 35f , false );
		buttonA = new Block ( 35f , 35f , false );
		buttonB = new Block ( 35f , 35f , false );
		buttonC = new Block ( 35f , 35f , false );
		buttonD = new Block ( 35f , 35f , false );
		buttonE = new Block ( 35f , 35f , false );
		buttonF = new Block ( 35f , 35f , false );
		buttonG = new Block ( 35f , 35f , false );
		buttonH = new Block ( 35f , 35f , false );
		buttonI = new Block ( 35f , 35f , false );
		buttonJ = new Block ( 35f , 35f , false );
		buttonL = new Block ( 35f , 35f , false );
		buttonK = new Block ( 35f , 35f , false );
		buttonM = new Block ( 35f , 35f , false );
		buttonN = new Block ( 35f , 35f , false );
		buttonO = new Block ( 35f , 35f , false );
		buttonP = new Block ( 35f , 35f , false );
		buttonQ = new Block ( 35f , 35f , false );
		buttonR = new Block ( 35f , 35f , false );
		buttonS = new Block ( 35f , 35f , false );
		buttonT = new Block ( 35f , 35f , false );
		buttonU = new Block ( 35f , 35f , false );
		buttonV = new Block ( 35f , 35f , false );
		buttonW = new Block ( 35f , 35f , false );

		// boar and ball start as placeholders that never reach the stage, parked at 57300, −15300
		// scaled units. This way the fields are not null when the intro deletes boar or a handler
		// touches either one.
		boar = new ScrollingActor ( 0f , 0f , false );
		boar . setPosition ( ScreenScale . getScaleX ( ) * 57300f , ScreenScale . getScaleY ( ) * -15300f );
		
		ball = new BoundedScroller ( 0f , 0f , false );
		ball . setPosition ( ScreenScale . getScaleX ( ) * 57300f , ScreenScale . getScaleY ( ) * -15300f );
		
		labelAr = new ScrollingActor ( 0f , 0f , false );
		labelAr . setPosition ( ScreenScale . getScaleX ( ) * -7370f , ScreenScale . getScaleY ( ) * 9790f );
		labelAs = new ScrollingActor ( 0f , 0f , false );
		labelAs . setPosition ( ScreenScale . getScaleX ( ) * 8300f , ScreenScale . getScaleY ( ) * 5300f );

		// A 1 by 1 actor centred on −100, −100 scaled units, so at scale 1 its corner is −100.5,
		// −100.5. refreshLevelState hands whichever actor the arrow field holds to hunt.step each
		// frame.
		arrow = new ScrollingActor ( 1f , 1f , true );
		arrow . setRegion ( Assets.imgNegro , false);
		arrow . setPosition ( ScreenScale . getScaleX ( ) * -100f - arrow . getWidth ( ) / 2f ,
				ScreenScale . getScaleY ( ) * -100f - arrow . getHeight ( ) / 2f );
		getStage ( ) . addActor ( arrow );

		// Centred on 550, 350 scaled units; at scale 1 its 1000 by 600 size puts its corner at 50,
		// 50. It is added before hunter, so hunter draws over it.
		frame2 = new Block ( 1000f , 600f , true );
		frame2 . setImage ( Assets.imgNegro , false);
		frame2 . setPosition ( ScreenScale . getScaleX ( ) * 550f - frame2 . getWidth ( ) / 2f ,
				ScreenScale . getScaleY ( ) * 350f - frame2 . getHeight ( ) / 2f );
		getStage ( ) . addActor ( frame2 );

		// None of these ScrollingActor fields is put on the stage in this method; each only gets a
		// position.
		labelX = new ScrollingActor ( 0f , 0f , false );
		labelX . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelA = new ScrollingActor ( 0f , 0f , false );
		labelA . setPosition ( ScreenScale . getScaleX ( ) * 53400f , ScreenScale . getScaleY ( ) * 5500f );
		labelB = new ScrollingActor ( 0f , 0f , false );
		labelB . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * -5500f );
		labelAt = new ScrollingActor ( 0f , 0f , false );
		labelAt . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelAv = new ScrollingActor ( 0f , 0f , false );
		labelAv . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelAu = new ScrollingActor ( 0f , 0f , false );
		labelAu . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelAw = new ScrollingActor ( 0f , 0f , false );
		labelAw . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelAx = new ScrollingActor ( 0f , 0f , false );
		labelAx . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelAy = new ScrollingActor ( 0f , 0f , false );
		labelAy . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelAz = new ScrollingActor ( 0f , 0f , false );
		labelAz . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelC = new ScrollingActor ( 0f , 0f , false );
		labelC . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelD = new ScrollingActor ( 0f , 0f , false );
		labelD . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelE = new ScrollingActor ( 0f , 0f , false );
		labelE . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelF = new ScrollingActor ( 0f , 0f , false );
		labelF . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelG = new ScrollingActor ( 0f , 0f , false );
		labelG . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelH = new ScrollingActor ( 0f , 0f , false );
		labelH . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelI = new ScrollingActor ( 0f , 0f , false );
		labelI . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelJ = new ScrollingActor ( 0f , 0f , false );
		labelJ . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelK = new ScrollingActor ( 0f , 0f , false );
		labelK . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelL = new ScrollingActor ( 0f , 0f , false );
		labelL . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelM = new ScrollingActor ( 0f , 0f , false );
		labelM . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelN = new ScrollingActor ( 0f , 0f , false );
		labelN . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelO = new ScrollingActor ( 0f , 0f , false );
		labelO . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelP = new ScrollingActor ( 0f , 0f , false );
		labelP . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelQ = new ScrollingActor ( 0f , 0f , false );
		labelQ . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelR = new ScrollingActor ( 0f , 0f , false );
		labelR . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelS = new ScrollingActor ( 0f , 0f , false );
		labelS . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelT = new ScrollingActor ( 0f , 0f , false );
		labelT . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelU = new ScrollingActor ( 0f , 0f , false );
		labelU . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelV = new ScrollingActor ( 0f , 0f , false );
		labelV . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelW = new ScrollingActor ( 0f , 0f , false );
		labelW . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );
		labelY = new ScrollingActor ( 0f , 0f , false );
		labelY . setPosition ( ScreenScale . getScaleX ( ) * 5300f , ScreenScale . getScaleY ( ) * 5500f );

		// hunter is 125 by 274 and centred on 455, 155 scaled units, so at scale 1 its corner is
		// 392.5, 18. The refill sequence started by exitButton glides it back to this same centre.
		hunter = new BoundedMover ( 125f , 274f , true );
		hunter . setPosition ( ScreenScale . getScaleX ( ) * 455f - hunter . getWidth ( ) / 2f ,
				ScreenScale . getScaleY ( ) * 155f - hunter . getHeight ( ) / 2f );
		hunter . setAnimation ( Assets.animParado1 , true , true);
		// The intro runs on hunter's own actions. After 3 s of the idle animation it switches to
		// animBaja, and 0.9 s later the inner runnable opens aiming, 3.9 s of stage time after
		// construction.
		hunter . addAction ( Actions . sequence ( Actions . delay ( 3f ) , Actions . run(new Runnable() {
			@Override
			public void run() {
				// asustarse
				hunter.setAnimation(Assets.animBaja, true, Assets.animBaja, true, false);
				hunter.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// The starting labels go and background gets its 6 bullets. The pillars
						// made in buildLevel reach the stage here for the first time, drawn above
						// everything added so far.
						npc.remove();
						nivel.remove();
						background.value = 6;
						hunter.setAnimation(Assets.animParac, true, Assets.animParac, true, false);

						getStage().addActor(pillar3);
						getStage().addActor(pillar2);
						getStage().addActor(pillar1);
						getStage().addActor(pillar4);
						getStage().addActor(pillar5);
						getStage().addActor(pillar6);

						// The placeholder boar is replaced by a 1020 by 520 animated actor centred
						// on 500, 305 scaled units, with its corner at −10, 45 at scale 1. Then
						// ball, 65 by 65 and centred on 465, 210, is added above it.
						boar.delete();

						boar = new ScrollingActor(1020, 520, true);
						boar.setAnimation(Assets.animPantalla, true, true);
						boar.setPosition(ScreenScale.getScaleX() * 500 - boar.getWidth() / 2f,
								ScreenScale.getScaleY() * 305 - boar.getHeight() / 2f);
						getStage().addActor(boar);
						ball = new BoundedScroller(65,65, true);
						ball.setAnimation(Assets.animMira, true, true);
						ball.setPosition(ScreenScale.getScaleX() * 465 - ball.getWidth() / 2f,
								ScreenScale.getScaleY() * 210 - ball.getHeight() / 2f);
						getStage().addActor(ball);
						// al arrastrar se mueven juntos la pantalla, el cazador, la flecha y la mira
						boar.addListener(new DragListener() {
							@Override
							public void touchDragged(InputEvent event, float x, float y, int pointer) {
								boar.dragTo( x + ScreenScale.getScaleX() * 35 - boar.getWidth() / 2f,
										y + ScreenScale.getScaleY() * 210  - boar.getHeight() / 2f);
								hunter.dragTo( x + ScreenScale.getScaleX() * 35 - boar.getWidth()/2f, y + ScreenScale.getScaleY() * 210 - boar.getHeight()/2f );
								arrow.dragTo( x + ScreenScale.getScaleX() * 35 - boar.getWidth()/2f, y + ScreenScale.getScaleY() * 210 - boar.getHeight()/2f );
								ball.dragTo( x + ScreenScale.getScaleX() * 35 - boar.getWidth()/2f, y + ScreenScale.getScaleY() * 210 - boar.getHeight()/2f );
							}

						});


						// Setting enemy3 to 1 is what lets the first stage touch-down start
						// aiming. With npc at 0, refreshLevelState passes false as the release
						// flag.
						enemy3.value = 1;
						npc.value = 0;

						// panelD is replaced by a 5 by 5 black block. Both positions subtract half
						// of panelA's 35 width, so at scale 1 it starts at −217.5, −200, and the
						// zero-length moveTo puts it at 282.5, 100.
						panelD = new Block(5f, 5f, true);
						panelD.setImage(Assets.imgNegro, false);
						panelD.setPosition(ScreenScale.getScaleX() * -200 - panelA.getWidth() / 2f, -200);
						panelD.addAction(Actions.moveTo(ScreenScale.getScaleX() * 300 -
								panelA.getWidth() / 2f, 100, 0.000f));
						getStage().addActor(panelD);
					}
				})));
			}
		} ) ) );
		getStage ( ) . addActor ( hunter );

		// floor is 1300 by 70 at the origin and is added after hunter (corner 392.5, 18 at scale
		// 1), so it draws over hunter's lowest 52 units.
		floor = new Block ( 1300f , 70f , true );
		floor . setImage ( Assets.imgNegro , true);
		floor . setPosition ( 0f , 0f );
		getStage ( ) . addActor ( floor );

		// Added here above everything built so far. Each ending still removes and re-adds one of
		// them to lift it above actors added later.
		getStage ( ) . addActor ( backdrop );
		getStage ( ) . addActor ( backdropOverlay );
	}


    // Saved progress






    private void setupTouchListeners() {

        // The listener sits on the stage root, so it sees touches that bubble up from any actor,
        // including the scenery blocks that have their own handlers.
        getStage().addListener(new ClickListener() {

            // Touch down: move the actors to the touched point
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                // Acts only when enemy3 is 1. Moving it to 2 at once makes further touch-downs
                // before the release do nothing.
                super.touchDown(event, x, y, pointer, button);

                if (enemy3.value == 1){

                    enemy3.value = 2;

                    ball.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 665 - ball.getWidth() / 2, ScreenScale.scaleY() * 220 - ball.getHeight() / 2, 0), Actions.scaleTo(1.4f, 1.4f, 0)));
                    createEffect(x, y, 0f);

                    // The position is offset from the touch point. With scaleX 1, touch x 400 and
                    // boar.getWidth() 100, x is 35 + 400 − 50 = 385.
                    boar.addAction(Actions.moveTo(ScreenScale.scaleX() * 35 + x - boar.getWidth() / 2, ScreenScale.scaleY() * 210 + y - boar.getHeight() / 2));
                    // At scale 1, with a touch at 400, 300 and ball 65 wide, x is 400 − 16 − 32.5
                    // = 351.5 and y is 110 + 300 − 32.5 = 377.5.
                    ball.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 16 - ball.getWidth() / 2, ScreenScale.scaleY() * 110 + y - ball.getHeight() / 2));
                    // For the same touch and the 1 by 1 arrow, x is 6 + 400 − 0.5 = 405.5 and y is
                    // 300 + 120 − 0.5 = 419.5.
                    arrow.addAction(Actions.moveTo(ScreenScale.scaleX() * 6 + x - arrow.getWidth() / 2, y + ScreenScale.scaleY() * 120 - arrow.getHeight() / 2));
                    // hunter follows only the touch x. Its y stays at 155 scaled units minus half
                    // of hunter.getHeight().
                    hunter.addAction(Actions.moveTo(x - ScreenScale.scaleX() * 5 - hunter.getWidth() / 2, ScreenScale.scaleY() * 155 - hunter.getHeight() / 2));
                }

                // Returning true is what makes scene2d deliver this same touch's touchUp to the
                // listener.
                return true;
            }

            // Touch up: cover the scene, then rebuild it after a short delay
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button){
                super.touchUp(event, x, y, pointer, button);

                // Release path, reached only after a touch-down set enemy3 to 2. npc goes to 1
                // here and back to 0 in the runnable 0.2 s later, so refreshLevelState sees the
                // release flag true only inside that window.
                if (enemy3.value == 2){

                    enemy3.value = 0;
                    npc.value = 1;
                    // A fresh floor2 and six fresh pillars, at the same places as in buildLevel,
                    // go on top of the stage.
                    floor2 = new Block(1150, 50, true);
                    floor2.setImage(Assets.imgNegro, false);
                    floor2.setPosition(0, ScreenScale.scaleY() * 595 - floor2.getHeight() / 2);
                    getStage().addActor(floor2);

                    pillar1 = new Block(50, 600, true);
                    pillar1.setImage(Assets.imgNegro, false);
                    pillar1.setPosition(ScreenScale.scaleX() * 620 - pillar1.getWidth() / 2, 0);
                    getStage().addActor(pillar1);

                    pillar2 = new Block(50, 600, true);
                    pillar2.setImage(Assets.imgNegro, false);
                    pillar2.setPosition(ScreenScale.scaleX() * 660  - pillar2.getWidth() / 2, 0);
                    getStage().addActor(pillar2);

                    pillar3 = new Block(350, 600, true);
                    pillar3.setImage(Assets.imgNegro, false);
                    pillar3.setPosition(ScreenScale.scaleX() * 860  - pillar3.getWidth() / 2, 0);
                    getStage().addActor(pillar3);

                    pillar4 = new Block(307, 600, true);
                    pillar4.setImage(Assets.imgNegro, false);
                    pillar4.setPosition(ScreenScale.scaleX() * 442  - pillar4.getWidth() / 2, 0);
                    getStage().addActor(pillar4);

                    pillar5 = new Block(80, 600, true);
                    pillar5.setImage(Assets.imgNegro, false);
                    pillar5.setPosition(ScreenScale.scaleX() * 248  - pillar5.getWidth() / 2, 0);
                    getStage().addActor(pillar5);

                    pillar6 = new Block(215, 600, true);
                    pillar6.setImage(Assets.imgNegro, false);
                    pillar6.setPosition(ScreenScale.scaleX() * 100  - pillar6.getWidth() / 2, 0);
                    getStage().addActor(pillar6);

                    // labelAr and the new arrow are placed relative to boar's current corner. With
                    // boar at 100, 50 and scale 1, both 1 by 1 actors land at 575.5, 206.5. From
                    // the next frame this arrow is the one refreshLevelState passes to hunt.step.
                    labelAr = new ScrollingActor(1F, 1F, true);
                    labelAr.setImage(Assets.imgNegro, true);
                    labelAr.setY( boar.getY() + ScreenScale.scaleY() * 157 - labelAr.getHeight() / 2);
                    labelAr.setX( boar.getX() + ScreenScale.scaleX() * 476 - labelAr.getWidth() / 2);
                    getStage().addActor(labelAr);

                    // The old ball and arrow leave the stage before the arrow field is replaced;
                    // otherwise they would stay drawn with no field pointing to them.
                    ball.remove();
                    arrow.remove();

                    arrow = new ScrollingActor(1F, 1F, true);
                    arrow.setImage(Assets.imgNegro, false);
                    arrow.setY( boar.getY() + ScreenScale.scaleY() * 157 - arrow.getHeight() / 2);
                    arrow.setX( boar.getX() + ScreenScale.scaleX() * 476 - arrow.getWidth() / 2);
                    getStage().addActor(arrow);

                    // This 0.2 s runnable restores the aiming layout. It sets enemy3 back to 1
                    // itself, so a new shot can start 0.2 s after a release unless the bullet
                    // check below sets 20.
                    hunter.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            floor2 = new Block(1150, 50, true);
                            floor2.setImage(Assets.imgNegro, false);
                            floor2.setPosition(0, ScreenScale.scaleY() * 595 - floor2.getHeight() / 2);
                            getStage().addActor(floor2);

                    enemy3.value = 1;
                    npc.value = 0;

                    // hunter and then floor are removed and re-added, so they draw above the new
                    // floor2 and pillars while floor stays over hunter's lower part.
                    hunter.remove();
                    getStage().addActor(hunter);

                    floor.remove();
                    getStage().addActor(floor);

                    ball.remove();

                    // ball is rebuilt centred on 465, 455 scaled, higher than the intro's 210;
                    // boar is rebuilt at the intro's size and centre.
                    ball = new BoundedScroller(65, 65, true);
                    ball.setImage(Assets.animMira, true, true);
                    ball.setPosition(ScreenScale.scaleX() * 465 - ball.getWidth() / 2, ScreenScale.scaleY() * 455 - ball.getHeight() / 2);
                    getStage().addActor(ball);

                    boar.remove();

                    boar = new ScrollingActor(1020, 520, true);
                    boar.setImage(Assets.animPantalla, true, true);
                    boar.setPosition(ScreenScale.scaleX() * 500 - boar.getWidth() / 2, ScreenScale.scaleY() * 305 - boar.getHeight() / 2);
                    getStage().addActor(boar);

                    arrow.remove();

                    // Between shots the arrow goes back to −100, −100 scaled, so it sits near boar
                    // only during the 0.2 s release window.
                    arrow = new ScrollingActor(1F, 1F, true);
                    arrow.setImage(Assets.imgNegro, false);
                    arrow.setPosition(ScreenScale.scaleX() * -100 - arrow.getWidth() / 2, ScreenScale.scaleY() * -100 - arrow.getHeight() / 2);
                    getStage().addActor(arrow);

                    // Dragging moves the actors together
                    boar.addListener(new DragListener() {
                        @Override
                        public void touchDragged(InputEvent event, float x, float y, int pointer){

                            // All four actors use boar's offsets and boar.getWidth()/boar.getHeight(), ball
                            // included, so they land on one shared position. The fields are read
                            // on each drag, so it is the current actors that get moved.
                            boar.moveBy(ScreenScale.scaleX() * 35 + x - boar.getWidth() / 2, ScreenScale.scaleY() * 210 + y - boar.getHeight() / 2);
                            hunter.moveBy(ScreenScale.scaleX() * 35 + x - boar.getWidth() / 2, ScreenScale.scaleY() * 210 + y - boar.getHeight() / 2);
                            arrow.moveBy(ScreenScale.scaleX() * 35 + x - boar.getWidth() / 2, ScreenScale.scaleY() * 210 + y - boar.getHeight() / 2);
                            ball.moveBy(x + ScreenScale.scaleX() * 35 - boar.getWidth() / 2, y + ScreenScale.scaleY() * 210 - boar.getHeight() / 2);

                        }
                    });

                    // The bonus grows with the value of enemy6
                    if (enemy1.value == 1) {

                        if (enemy6.value == 2) {
                            enemy5.value += 5;
                            enemy1.value = 0;
                        }
                        if (enemy6.value == 3) {
                            enemy5.value += 10;
                            enemy1.value = 0;
                        }
                        if (enemy6.value == 4) {
                            enemy5.value += 15;
                            enemy1.value = 0;
                        }
                        if (enemy6.value == 5) {
                            enemy5.value += 20;
                            enemy1.value = 0;
                        }
                        if (enemy6.value == 6) {
                            enemy5.value += 25;
                            enemy1.value = 0;
                        }

                        // Fires 0.4 s after the touch-up (0.2 s plus 0.2 s), reading enemy6 at
                        // that moment. That is before the 0.5 s end check on backdrop reads
                        // enemy7.
                        hunter.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                if (enemy6.value == 2) {
                                    enemy7.value += 5;
                                }
                                if (enemy6.value == 3) {
                                    enemy7.value += 10;
                                }
                                if (enemy6.value == 4) {
                                    enemy7.value += 15;
                                }
                                if (enemy6.value == 5) {
                                    enemy7.value += 20;
                                }
                                if (enemy6.value == 6) {
                                    enemy7.value += 25;
                                }
                            }
                        })));
                    }

                    // exitButton first reaches the stage here, once four or fewer bullets remain,
                    // and is lifted to the top again after every later shot.
                    if (background.value <= 4) {
                        exitButton.remove();
                        getStage().addActor(exitButton);
                    }

                    // With no bullets left, aiming stops. enemy3 at 20 matches neither stage
                    // handler nor the aiming test in refreshLevelState, and after this it is
                    // exitButton's click sequence that sets it back to 1.
                    if (background.value == 0) {
                        exitButton.remove();
                        getStage().addActor(exitButton);

                        ball.remove();
                        boar.remove();

                        enemy3.value = 20;

                        // This keeps boar non-null for later boar calls, such as those on the exit
                        // paths. The actor is never passed to getStage().addActor here and sits at 57300,
                        // −15300 scaled units.
                        boar = new ScrollingActor(0, 0, false);
                        boar.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

                        hunter.addAction(Actions.sequence(Actions.delay(0.4f), Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                hunter.setAnimation(Assets.animPara0, true, Assets.animPara00, true, false);

                            }
                        })));
                    }

                        }
                    })));
                    // The end checks run 0.5 s after the touch-up on backdrop's actions. The two
                    // endings are separate ifs, not else-if, so both are tested on each pass.
                    backdrop.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                    // Two or fewer misses left puts panelE, the 35 by 35 block from buildLevel2,
                    // on top of the stage.
                    if (player.value <= 2)  {
                        panelE.remove();
                        getStage().addActor(panelE);
                    }

                            // Too many misses: end the level and return to the map
                            if (player.value <= -1) {

                    // Setting enemy3 to 0 and taking boar, hunter and ball off the stage stops any
                    // further shot on this path.
                    enemy3.value = 0;

                    boar.remove();
                    hunter.remove();
                    ball.remove();

                    // Same replacement as above, so boar.remove() calls that come later still find an
                    // object.
                    boar = new ScrollingActor(0, 0, false);
                    boar.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

                   // Order sets the drawing. backdrop is re-added first, then enemy7 and the
                   // misses label (player and enemyNombre are one object), so both labels and the
                   // later frame text stay above backdrop as it fades in over 1.5 s.
                   backdrop.remove();
                   getStage().addActor(backdrop);

                    enemy7.remove();

                    player.remove();
                    getStage().addActor(enemy7);
                    getStage().addActor(enemyNombre);

                    backdrop.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            frame = new Label(fontBig, 0, 0, false);
                            frame.setPosition(ScreenScale.scaleX() * 270 - frame.getWidth() / 2, ScreenScale.scaleY() * 400 - frame.getHeight() / 2);
                            frame.setText("Demasiados fallos");
                            getStage().addActor(frame);

                            // Once the text shows, backdropOverlay goes on top. It waits 2 s and
                            // fades in over 0.9 s, covering everything before the screen switch.
                            backdropOverlay.remove();
                            getStage().addActor(backdropOverlay);

                            backdropOverlay.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    // Each ending builds the MapScreen with the same context, then
                                    // stops and disposes all five sounds created in loadAssets.
                                    getGame().setScreen(new MapScreen(getGame(), "", context));

                                    colorBa.stop();
                                    colorBa.dispose();
                                    colorBb.stop();
                                    colorBb.dispose();
                                    colorBe.stop();
                                    colorBe.dispose();
                                    colorBc.stop();
                                    colorBc.dispose();
                                    colorBd.stop();
                                    colorBd.dispose();

                                }
                            }))));
                        }
                    }))));
                }

                            // Level passed: save progress and return to the map
                            if (enemy7.value >= 1600) {

                                // exitButton leaves the stage first, so its click cannot start a
                                // refill during the 2.9 s ending (2 s delay plus 0.9 s fade).
                                exitButton.remove();

                                enemy3.value = 0;

                                boar.remove();
                                ball.remove();

                                boar = new ScrollingActor(0, 0, false);
                                boar.setPosition(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

                                // hunter stays on the stage with the starting idle animation,
                                // while the misses path removes it.
                                hunter.setAnimation(Assets.animParado1, true, Assets.animParado1, true, false);
                                frame = new Label(fontBig, 0, 0, false);
                                frame.setPosition(ScreenScale.scaleX() * 350 - frame.getWidth() / 2, ScreenScale.scaleY() * 350 - frame.getHeight() / 2);
                                frame.setText("Nivel superado");
                                getStage().addActor(frame);

                                enemy7.remove();
                                player.remove();

                                getStage().addActor(enemy7);
                                getStage().addActor(enemyNombre);

                                // Unlike the misses path, backdrop is re-added after the text and
                                // labels, so its fade from 2 s to 2.9 s covers them too.
                                backdrop.remove();
                                getStage().addActor(backdrop);

                                // The long 27 is stored under the key cazagua and flushed at once,
                                // before the fade starts.
                                prefs.putLong("cazagua", 27);
                                prefs.flush();

                                backdrop.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {

                                        enemy5.value = 0;

                                        getGame().setScreen(new MapScreen(getGame(), "", context));

                                        colorBa.stop();
                                        colorBa.dispose();
                                        colorBb.stop();
                                        colorBb.dispose();
                                        colorBe.stop();
                                        colorBe.dispose();
                                        colorBc.stop();
                                        colorBc.dispose();
                                        colorBd.stop();
                                        colorBd.dispose();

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
	public void onHide() {
	}

	
	@Override
	public void onShow() {
	}

	/**
	 * Every act call ends with one refreshLevelState call, made after super.act returns.
	 */
	@Override
	public void act(float delta) 
	{
		super.act(delta);
			refreshLevelState();
		
	}


	/**
	 * backdrop and backdropOverlay are 1300 by 690 black blocks at the origin. The zero-duration
	 * AlphaAction sets each one's alpha to 0 on its first act, so both start invisible and the
	 * endings fade them back in.
	 */
	public void loadAssets() {
		
		
		
		backdrop = new Block( 1300, 690, true);
		backdrop.setImage(Assets.imgNegro, true); 
		backdrop.setPosition(ScreenScale.scaleX() * 0f, ScreenScale.scaleY() * 0f);
		
		offset = new AlphaAction();
        offset.setAlpha(0);
        offset.setDuration(0);

		backdrop.addAction(offset);
		
		backdropOverlay = new Block( 1300, 690, true);
		backdropOverlay.setImage(Assets.imgNegro, true); 
		backdropOverlay.setPosition(ScreenScale.scaleX() * 0f, ScreenScale.scaleY() * 0f);
		
		offset = new AlphaAction();
        offset.setAlpha(0);
        offset.setDuration(0);

		backdropOverlay.addAction(offset);
		
		
		
		// fontBig and fontSmall load the same font files, scaled to 0.7 and 0.5 of
		// ScreenScale.scale(). fontBig is the one used by nivel and by the ending texts.
		fontBig = new BitmapFont(Gdx.files.internal("data/font3.fnt") ,
                Gdx.files.internal("data/font3.png"),
                false);
		fontBig.getData().setScale(ScreenScale.scale() * 0.7f);
		
		fontSmall = new BitmapFont(Gdx.files.internal("data/font3.fnt") ,
                Gdx.files.internal("data/font3.png"),
                false);
		fontSmall.getData().setScale(ScreenScale.scale() * 0.5f);		
		
		
		
		// colorBa plays for each judged shot, colorBe on each hit and colorBc when the refill
		// sequence restores bullets.
		colorBa = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
		colorBa.setLooping(0, true) ;
		
		colorBb = Gdx.audio.newSound(Gdx.files.internal("disparo2.mp3"));
		colorBb.setLooping(0, true) ;
		
		colorBc = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
		colorBc.setLooping(0, true) ;
		
		colorBd = Gdx.audio.newSound(Gdx.files.internal("extrapun.mp3"));
		colorBd.setLooping(0, true) ;
		
		colorBe = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
		colorBe.setLooping(0, true) ;
		
		
	}

	/**
	 * nivel shows the 1600-point goal that the end check tests. It reaches the stage only at the
	 * end of this method and is removed by the intro.
	 */
	public void buildLevel() {
		
		
		
		
		
		nivel = new Label(fontBig, 0, 0, false);
		nivel.setPosition(ScreenScale.scaleX() * 300 - nivel.getWidth()/2,ScreenScale.scaleY() * 490 - nivel.getHeight()/2);
		nivel.setText("Superar nivel 1600Ptos");
		
		
		
		// At scale 1, cloud1 spans −111 to 911 and cloud2 starts at 909, so the two 1022-wide
		// images sit side by side. Both are centred on y 305, which puts their corners at 45.
		cloud1 = new Block( 1022, 520, true);
		cloud1.setImage(Assets.imgFondo3, true);
		cloud1.setPosition( ScreenScale.scaleX() * 400 - cloud1.getWidth()/2, ScreenScale.scaleY()*305 - cloud1.getHeight()/2 );
		getStage().addActor(cloud1);
		
		
		
		cloud2 = new Block( 1022, 520, true);
		cloud2.setImage(Assets.imgFondo33, true);
		cloud2.setPosition( ScreenScale.scaleX() * 1420 - cloud2.getWidth()/2, ScreenScale.scaleY()*305 - cloud2.getHeight()/2 );
		getStage().addActor(cloud2);
		
	
		
		
		// floor2 is 1150 by 50 and centred on y 595, with its corner at 570 at scale 1.
		floor2 = new Block( 1150, 50, true);
		floor2.setImage(Assets.imgNegro, false);
		floor2.setPosition(0, ScreenScale.scaleY() * 595 - floor2.getHeight()/2);
		getStage().addActor(floor2);
		
		
		
		// The pillars are built here but first put on the stage by the intro. At scale 1 their
		// corners run from −7.5 (pillar6) to 685 (pillar3), and together they span x from −7.5 to
		// 1035.
		pillar1 = new Block( 50, 600, true);
		pillar1.setImage(Assets.imgNegro, false);
		pillar1.setPosition(ScreenScale.scaleX() * 620 - pillar1.getWidth()/2, 0);
	
		pillar2 = new Block( 50, 600, true);
		pillar2.setImage(Assets.imgNegro, false);
		pillar2.setPosition(ScreenScale.scaleX() * 660 - pillar2.getWidth()/2, 0);
		
		pillar3 = new Block( 350, 600, true);
		pillar3.setImage(Assets.imgNegro, false);
		pillar3.setPosition(ScreenScale.scaleX() * 860 - pillar3.getWidth()/2, 0);
		
		pillar4 = new Block( 307, 600, true);
		pillar4.setImage(Assets.imgNegro, false);
		pillar4.setPosition(ScreenScale.scaleX() * 442 - pillar4.getWidth()/2, 0);
		
		pillar5 = new Block( 80, 600, true);
		pillar5.setImage(Assets.imgNegro, false);
		pillar5.setPosition(ScreenScale.scaleX() * 248 - pillar5.getWidth()/2, 0);
		
		pillar6 = new Block( 215, 600, true);
		pillar6.setImage(Assets.imgNegro, false);
		pillar6.setPosition(ScreenScale.scaleX() * 100 - pillar6.getWidth()/2, 0);
		
		
		hill1 = new Block( 280, 170, true);
		hill1.setImage(Assets.imgArb39, true); 
		// Positioned by subtracting half of cloud2's getWidth() and getHeight(), not this block's own, so cloud2
		// must be built before this line. The same applies to every block down to rock2, and
		// resizing cloud2 moves all of them.
		hill1.setPosition(ScreenScale.scaleX() * 810 - cloud2.getWidth()/2, ScreenScale.scaleY()*632 - cloud2.getHeight()/2 );
		getStage().addActor(hill1);
		
		hill2 = new Block( 210, 100, true);
		hill2.setImage(Assets.imgArb40, true);
		hill2.setPosition(ScreenScale.scaleX() * 2210 - cloud2.getWidth()/2, ScreenScale.scaleY()*632 - cloud2.getHeight()/2 );
		getStage().addActor(hill2);
		
		hill3 = new Block( 86, 100, true);
		hill3.setImage(Assets.imgArb399, true);
		hill3.setPosition(ScreenScale.scaleX() * 1390 - cloud2.getWidth()/2, ScreenScale.scaleY()*660 - cloud2.getHeight()/2 );
		getStage().addActor(hill3);
		
		
		hill4 = new Block( 100, 120, true);
		hill4.setImage(Assets.imgArb388, true);
		hill4.setPosition(ScreenScale.scaleX() * 1626 - cloud2.getWidth()/2, ScreenScale.scaleY()*632 - cloud2.getHeight()/2 );
		getStage().addActor(hill4);
		
		tree1 = new Block( 210, 230, true);
		tree1.setImage(Assets.imgArb34, true);
		tree1.setPosition(ScreenScale.scaleX() * 510 - cloud2.getWidth()/2, ScreenScale.scaleY()*585 - cloud2.getHeight()/2 );
		getStage().addActor(tree1);
		
		tree2 = new Block( 170, 220, true);
		tree2.setImage(Assets.imgArb33, true);
		tree2.setPosition(ScreenScale.scaleX() * 1230 - cloud2.getWidth()/2, ScreenScale.scaleY()*585 - cloud2.getHeight()/2 );
		getStage().addActor(tree2);
		
		
		buttonX = new Block( 100, 240, true);
		buttonX.setImage(Assets.imgArb31, true);
		buttonX.setPosition(ScreenScale.scaleX() * 585 - cloud2.getWidth()/2, ScreenScale.scaleY()*485 - cloud2.getHeight()/2 );
		getStage().addActor(buttonX);
		
		buttonY = new Block( 140, 360, true);
		buttonY.setImage(Assets.imgArb32, true);
		buttonY.setPosition(ScreenScale.scaleX() * 920 - cloud2.getWidth()/2, ScreenScale.scaleY()*455 - cloud2.getHeight()/2 );
		getStage().addActor(buttonY);
		
		buttonZ = new Block( 100, 310, true);
		buttonZ.setImage(Assets.imgArb35, true);
		buttonZ.setPosition(ScreenScale.scaleX() * 1700 - cloud2.getWidth()/2, ScreenScale.scaleY()*480 - cloud2.getHeight()/2 );
		getStage().addActor(buttonZ);
		
		ledge4 = new Block( 100, 310, true);
		ledge4.setImage(Assets.imgArb36, true);
		ledge4.setPosition(ScreenScale.scaleX() * 2240 - cloud2.getWidth()/2, ScreenScale.scaleY()*500 - cloud2.getHeight()/2 );
		getStage().addActor(ledge4);
		
		rock1 = new Block( 42, 230, true);
		rock1.setImage(Assets.imgArb37, true);
		rock1.setPosition(ScreenScale.scaleX() * 1625 - cloud2.getWidth()/2, ScreenScale.scaleY()*575 - cloud2.getHeight()/2 );
		getStage().addActor(rock1);
		
		rock2 = new Block( 75, 230, true);
		rock2.setImage(Assets.imgArb38, true);
		rock2.setPosition(ScreenScale.scaleX() * 1910 - cloud2.getWidth()/2, ScreenScale.scaleY()*570 - cloud2.getHeight()/2 );
		getStage().addActor(rock2);			
		
		
		
		
		
		
		
		
		// enemy1, enemy2 and enemy3 never go on the stage, so they only hold values. enemy1 and
		// enemy2 use fixed unscaled positions.
		enemy1 = new CountLabel(new BitmapFont());
		enemy1.setPosition( 1650 ,
				1490);
		enemy1.value = (long) 0;
		
		enemy2 = new BonusLabel(new BitmapFont());
		enemy2.setPosition( 1650 ,
				1490);
		enemy2.value = (long) 0;
		
		
		enemy3 = new CountLabel(new BitmapFont());
		enemy3.setPosition(ScreenScale.scaleX() * 1110 - enemy3.getWidth()/2,ScreenScale.scaleY()*2540 - enemy3.getHeight()/2);
		enemy3.value = (long) 0;
		
		enemy4 = new GroupLabel(new BitmapFont());
		enemy4.setPosition(ScreenScale.scaleX() * 720 - enemy4.getWidth()/2,ScreenScale.scaleY()*190 - enemy4.getHeight()/2);
		enemy4.value = (long) 0;
	
		// enemy4, enemy5, enemy6 and enemy7 are shown near the bottom, each centred on its scaled
		// point using its own size.
		getStage().addActor(enemy4);
		
		enemy5 = new BonusLabel(new BitmapFont());
		enemy5.setPosition(ScreenScale.scaleX() * 760 - enemy5.getWidth()/2,ScreenScale.scaleY()*152 - enemy5.getHeight()/2);
		enemy5.value = (long) 0;
		
		getStage().addActor(enemy5);
		
		enemy6 = new CountLabel(new BitmapFont());
		enemy6.setPosition(ScreenScale.scaleX() * 705 - enemy6.getWidth()/2,ScreenScale.scaleY()*152 - enemy6.getHeight()/2);
		enemy6.value = (long) 0;
		
		getStage().addActor(enemy6);
		
		
		
		// Like the labels around it, this uses its own getWidth() and getHeight() for its offset, not cloud2's.
		sign = new Block( 235, 67, true);
		sign.setImage(Assets.imgGuabatido, true);
		sign.setPosition( ScreenScale.scaleX() * 765 - sign.getWidth()/2,ScreenScale.scaleY()*138 - sign.getHeight()/2);
		getStage().addActor(sign);
		
		
		
		enemy7 = new ScoreLabel(new BitmapFont());
		enemy7.setPosition(ScreenScale.scaleX() * 650 - enemy7.getWidth()/2,ScreenScale.scaleY()*103 - enemy7.getHeight()/2);
		enemy7.value = (long) 0;
		
		getStage().addActor(enemy7);
	
		
	

		// player and enemyNombre name one MissesLabel, which starts at 5 misses left.
		player = new MissesLabel(new BitmapFont());
		enemyNombre = player;
		enemyNombre.setPosition( ScreenScale.scaleX() * 10 - enemyNombre.getWidth()/2,ScreenScale.scaleY()*540 - enemyNombre.getHeight()/2);
		enemyNombre.value = (long) 5;
		
		getStage().addActor(enemyNombre);
		
		
		
		// chango and background name one AmmoLabel, which starts at 0 bullets until the intro sets
		// 6.
		chango = new AmmoLabel(new BitmapFont());
		background = chango;
		chango.setPosition( ScreenScale.scaleX() * 10 - chango.getWidth()/2, ScreenScale.scaleY()*100 - chango.getHeight()/2);
		chango.value = (long) 0;
		
		getStage().addActor(chango);
		
		// npc is added together with nivel at the end, so both draw above the scenery and labels
		// built earlier.
		npc = new LevelLabel(new BitmapFont());
		npc.setPosition( ScreenScale.scaleX() * 20 - npc.getWidth()/2, ScreenScale.scaleY()*500 - npc.getHeight()/2);
		npc.value = (long) 27;
		
		
		// Opened here; the level writes to it only on a pass.
		prefs = Gdx.app.getPreferences("cazagua");
		
		
		
		
		
		getStage().addActor(npc);
		getStage().addActor(nivel);
	
		
	}



	/**
	 * Every event, whatever its id and value, adds two misses left, for instance from 3 to 5. The
	 * change shows through player too, since it is the same label.
	 */
	@Override
	public void onEvent(String id, int value) {

		
		enemyNombre.value +=2;


	}









    // Attaches the click and drag handlers of the level's actors and runs the timed
    // sequence started by the exit button.
    public void setupActors() {

        // A touch on buttonX, buttonY, buttonZ, ledge4, tree2 or rock1 glides ball to 465, 650
        // scaled over 0.05 s; at scale 1 its 65-wide corner ends at 432.5, 617.5. The ball field
        // is read at touch time, so its current actor is the one that moves.
        buttonX.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth() / 2, ScreenScale.scaleY() * 650 - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });

        buttonY.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth() / 2, ScreenScale.scaleY() * 650 - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });

        buttonZ.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth() / 2, ScreenScale.scaleY() * 650 - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });

        ledge4.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth() / 2, ScreenScale.scaleY() * 650 - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });

        tree2.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth() / 2, ScreenScale.scaleY() * 650 - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });

        rock1.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth() / 2, ScreenScale.scaleY() * 650 - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });

        rock2.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                ball.addAction(Actions.moveTo(ScreenScale.scaleX() * 465 - ball.getWidth() / 2, ScreenScale.scaleY() * 650 - ball.getHeight() / 2, 0.05f));
                return true;
            }
        });

        // exitButton is 100 by 110, animated and centred on 870, 495 scaled, with its corner at
        // 820, 440 at scale 1. It stays off the stage until the bullet check adds it.
        exitButton = new Block(100, 110, true);
        exitButton.setAnimation(Assets.animBala6, true, true);
        exitButton.setPosition(ScreenScale.scaleX() * 870 - exitButton.getWidth() / 2, ScreenScale.scaleY() * 495 - exitButton.getHeight() / 2);

        exitButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // A click empties the bullets and blocks aiming at once, and removes boar, ball
                // and the button itself. Aiming stays blocked until the last stage, 2.2 s later
                // (0.8 + 0.8 + 0.6).
                background.value = 0;
                enemy3.value = 0;
                boar.remove();
                exitButton.remove();
                ball.remove();
                hunter.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Each stage is a Runnable nested inside the previous one, so it is only built and
                // queued when the outer stage runs. Flattening the nesting would change the order
                // of the colorBc, value and animation changes.
                hunter.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // After 0.8 s the sound plays and background holds 6 bullets again, though
                        // enemy3 is still 0.
                        colorBc.play();
                        background.value = 6;
                        exitButton.remove();
                        hunter.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                exitButton.remove();
                                hunter.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                // hunter glides back to its starting centre 455, 155 over 0.6 s.
                                // Only when that move ends does the inner runnable re-enable
                                // aiming.
                                hunter.addAction(Actions.sequence(Actions.moveTo(ScreenScale.scaleX() * 455 - hunter.getWidth() / 2, ScreenScale.scaleY() * 155 - hunter.getHeight() / 2, 0.6f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        enemy3.value = 1;
                                        // The actor in the ball field goes back on the stage at
                                        // its last position. boar is rebuilt at the intro's size
                                        // and centre and gets a moveBy drag handler.
                                        getStage().addActor(ball);
                                        boar.remove();
                                        exitButton.remove();
                                        boar = new ScrollingActor(1020, 520, true);
                                        boar.setAnimation(Assets.animPantalla, true, true);
                                        boar.setPosition(ScreenScale.scaleX() * 500 - boar.getWidth() / 2, ScreenScale.scaleY() * 305 - boar.getHeight() / 2);
                                        getStage().addActor(boar);
                                        boar.addListener(new DragListener() {
                                            @Override
                                            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                                                // Every actor gets the same offset (35, 210 scaled,
                                                // plus the touch point, minus half of boar.getWidth()).
                                                // This keeps all four aligned with each other. The
                                                // arrow line orders its terms differently but gives
                                                // the same value.
                                                boar.moveBy(ScreenScale.scaleX() * 35 + x - boar.getWidth() / 2, ScreenScale.scaleY() * 210 + y - boar.getHeight() / 2);
                                                ball.moveBy(ScreenScale.scaleX() * 35 + x - boar.getWidth() / 2, ScreenScale.scaleY() * 210 + y - boar.getHeight() / 2);
                                                hunter.moveBy(ScreenScale.scaleX() * 35 + x - boar.getWidth() / 2, ScreenScale.scaleY() * 210 + y - boar.getHeight() / 2);
                                                arrow.moveBy(x + ScreenScale.scaleX() * 35 - boar.getWidth() / 2, y + ScreenScale.scaleY() * 210  - boar.getHeight() / 2);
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
	 * enemy1 with its tier in enemy6, a miss costs one of the misses left in player.
	 */
	private void refreshLevelState() {
		// The aiming flag is true only while enemy3 is 1, and the release flag only while npc is
		// 1. arrow is read fresh each frame, so it is whichever actor the handlers last stored.
		int shot = hunt.step(getStage(), enemy3.value == 1, npc.value == 1, arrow);
		// Any non-zero result costs one bullet and plays colorBa, so hits and misses both spend
		// one. A zero result changes nothing.
		if (shot != 0) {
			chango.value -= 1;
			colorBa.play();
		}
		// The tier is stored right away. The touch-up's 0.2 s runnable turns it into points if
		// enemy1 is still 1 when it fires.
		if (shot == 1) {
			enemy1.value = 1;
			enemy6.value = hunt.tier();
			colorBe.play();
		}
		// Misses can take player below 0. The end check fires at −1 or less, so starting from 5
		// and with no onEvent, the sixth miss ends the level.
		if (shot == -1) {
			player.value -= 1;
		}
	}
}
