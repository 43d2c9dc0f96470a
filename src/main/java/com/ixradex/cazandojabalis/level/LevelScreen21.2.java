package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.Label;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listeners.Listener;

public class LevelScreen21 extends BaseScreen implements Listener {
	 
	// OBJETOS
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
	ScrollingActor boar;
	ScrollingActor arrow;
	BoundedScroller ball;
	BoundedMover hunter;
	ScrollingActor labelAr;
	ScrollingActor labelAs;
	ScrollingActor labelAt;
	ScrollingActor labelAu;
	ScrollingActor labelAv;
	ScrollingActor labelAw;
	ScrollingActor labelAx;
	ScrollingActor labelAy;
	ScrollingActor labelAz;
	Block backdrop;
 
	private CountLabel enemy3;
	private Label frame;
	private LevelLabel npc;
	private AmmoLabel background;
	Block backdropOverlay;
	Block exitButton;
	Block cover;
	Block floor;
	Block frame2;
	Block panelA;
	Block panelB;
	Block panelC;
	Block panelD;
	Block panelE;
	Block pillar1;
	Block pillar2;
	Block pillar3;
	Block pillar4;
	Block pillar5;

	/**
	 * Builds the level. Stage draws actors in the order they are added, so each addActor call here
	 * sets the layer: hunter, then floor above it, then backdrop and backdropOverlay on top of
	 * everything added in this method.
	 */
	private void buildLevel2 ( ) {

		// These 35x35 blocks are only constructed; none are added to the stage in this method, so
		// they stay invisible until added.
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

		boar = new ScrollingActor ( 0f , 0f , false );
		// boar and ball start as zero-size actors far from the visible area and are not added to
		// the stage. Both are replaced inside the hunter's timed callback.
		boar . setPosition ( ScreenScale . getScaleX ( ) * 57300f , ScreenScale . getScaleY ( ) * -15300f );
		
		ball = new BoundedScroller ( 0f , 0f , false );
		ball . setPosition ( ScreenScale . getScaleX ( ) * 57300f , ScreenScale . getScaleY ( ) * -15300f );
		
		labelAr = new ScrollingActor ( 0f , 0f , false );
		labelAr . setPosition ( ScreenScale . getScaleX ( ) * -7370f , ScreenScale . getScaleY ( ) * 9790f );
		labelAs = new ScrollingActor ( 0f , 0f , false );
		labelAs . setPosition ( ScreenScale . getScaleX ( ) * 8300f , ScreenScale . getScaleY ( ) * 5300f );

		arrow = new ScrollingActor ( 1f , 1f , true );
		arrow . setRegion ( Assets.imgNegro , false);
		// Subtracting half the size centres the actor on the scaled point. The arrow is centred at
		// (-100, -100) times the scale, below and left of the origin.
		arrow . setPosition ( ScreenScale . getScaleX ( ) * -100f - arrow . getWidth ( ) / 2f ,
				ScreenScale . getScaleY ( ) * -100f - arrow . getHeight ( ) / 2f );
		getStage ( ) . addActor ( arrow );

		frame2 = new Block ( 1000f , 600f , true );
		frame2 . setImage ( Assets.imgNegro , false);
		// Centred at (550, 350) scaled. With scale 1 and a 1000x600 size, the lower-left corner
		// lands at (50, 50).
		frame2 . setPosition ( ScreenScale . getScaleX ( ) * 550f - frame2 . getWidth ( ) / 2f ,
				ScreenScale . getScaleY ( ) * 350f - frame2 . getHeight ( ) / 2f );
		getStage ( ) . addActor ( frame2 );

		// These labels are placed but never added to the stage here.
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

		hunter = new BoundedMover ( 125f , 274f , true );
		hunter . setPosition ( ScreenScale . getScaleX ( ) * 455f - hunter . getWidth ( ) / 2f ,
				ScreenScale . getScaleY ( ) * 155f - hunter . getHeight ( ) / 2f );
		hunter . setAnimation ( Assets.animParado1 , true , true);
		// The delay counts only while the hunter is on a stage that is acting, so the 3 s starts
		// once the hunter is added below. The scare starts at 3 s and the swap at 3.9 s.
		hunter . addAction ( Actions . sequence ( Actions . delay ( 3f ) , Actions . run(new Runnable() {
			@Override
			public void run() {
				// asustarse
				hunter.setAnimation(Assets.animAsustado1, true, Assets.animAsustado1, true, false);
				// This action is queued on the hunter from inside the first run, so the 0.9 s
				// counts from the end of the 3 s delay.
				hunter.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {
					@Override
					public void run() {
						// npc, frame and background must be assigned before this runs, or the
						// callback throws.
						npc.delete();
						frame.delete();
						background.value = 6;
						hunter.setAnimation(Assets.animParac, true, Assets.animParac, true, false);

						// Added after backdrop, so the pillars draw above it. pillar3 is lowest
						// and pillar6 highest.
						getStage().addActor(pillar3);
						getStage().addActor(pillar2);
						getStage().addActor(pillar1);
						getStage().addActor(pillar4);
						getStage().addActor(pillar5);
						getStage().addActor(pillar6);

						// The off-screen boar is removed before the field is reassigned. The drag
						// listener below attaches to the new 1020x520 boar.
						boar.delete();

						boar = new ScrollingActor(1020, 520, true);
						boar.setAnimation(Assets.animPantalla, true, true);
						// Centred at (500, 305) scaled. Added after the pillars, so it draws above
						// them.
						boar.setPosition(ScreenScale.getScaleX() * 500 - boar.getWidth() / 2f,
								ScreenScale.getScaleY() * 305 - boar.getHeight() / 2f);
						getStage().addActor(boar);
						// Added after the new boar, so the sight draws on top of it.
						ball = new BoundedScroller(65,65, true);
						ball.setAnimation(Assets.animMira, true, true);
						ball.setPosition(ScreenScale.getScaleX() * 465 - ball.getWidth() / 2f,
								ScreenScale.getScaleY() * 210 - ball.getHeight() / 2f);
						getStage().addActor(ball);
						// al arrastrar se mueven juntos la pantalla, el cazador, la flecha y la mira
						boar.addListener(new com.badlogic.gdx.f.a.c.b() {
							@Override
							public void d(InputEvent event, float x, float y, int pointer) {
								// All four targets use boar's width and height as the offset, so
								// every actor gets the same point. Changing the offset for one
								// actor alone breaks the joint movement. For example, with x = 0,
								// scale 1 and a boar width of 1020, the x target is 35 - 510 =
								// -475.
								boar.dragTo( x + ScreenScale.getScaleX() * 35 - boar.getWidth() / 2f,
										y + ScreenScale.getScaleY() * 210  - boar.getHeight() / 2f);
								hunter.dragTo( x + ScreenScale.getScaleX() * 35 - boar.getWidth()/2f, y + ScreenScale.getScaleY() * 210 - boar.getHeight()/2f );
								arrow.dragTo( x + ScreenScale.getScaleX() * 35 - boar.getWidth()/2f, y + ScreenScale.getScaleY() * 210 - boar.getHeight()/2f );
								ball.dragTo( x + ScreenScale.getScaleX() * 35 - boar.getWidth()/2f, y + ScreenScale.getScaleY() * 210 - boar.getHeight()/2f );
							}

						});


						enemy3.value = 1;
						npc.value = 0;

						panelD = new Block(5f, 5f, true);
						panelD.setImage(Assets.imgNegro, false);
						// The offset uses panelA's width, not panelD's. The y values -200 and 100
						// are not scaled.
						panelD.setPosition(ScreenScale.getScaleX() * -200 - panelA.getWidth() / 2f, -200);
						// The zero duration makes the move complete on the first stage act after
						// this runs, so the block jumps rather than slides.
						panelD.addAction(Actions.moveTo(ScreenScale.getScaleX() * 300 -
								panelA.getWidth() / 2f, 100, 0.000f));
						// Added last in the callback, so this block draws above everything else
						// added so far.
						getStage().addActor(panelD);
					}
				})));
			}
		} ) ) );
		getStage ( ) . addActor ( hunter );

		// A 1300x70 strip anchored at the origin. It is added after the hunter, so it draws above
		// the hunter where they overlap.
		floor = new Block ( 1300f , 70f , true );
		floor . setImage ( Assets.imgNegro , true);
		floor . setPosition ( 0f , 0f );
		getStage ( ) . addActor ( floor );

		// backdrop and backdropOverlay must be assigned before this method runs.
		getStage ( ) . addActor ( backdrop );
		getStage ( ) . addActor ( backdropOverlay );
	}

 }
