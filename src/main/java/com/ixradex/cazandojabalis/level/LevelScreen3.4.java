package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.f.a.a.b;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.Label;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.events.Listener;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;

// Level screen: builds the scenery blocks, counters, fonts and sounds, and reacts to updates and events.
public class LevelScreen3 extends BaseScreen implements Listener {
	
	Block bigRock,buttonV,buttonW,buttonX,buttonY,buttonZ;
	
	Sound effectA,effectB,effectC,effectD,effectE;
	
	Block buttonAA,buttonAB,buttonAC,bottomZone,buttonAE,barrierLeft,buttonAG,buttonAH;
	
	b offset;
	
	Block backdrop2;
	
	private Preferences preferences;
	
	private GroupLabel effectBB;
	
	private CountLabel coinHigh,coinTop,coinLow;
	
	private BonusLabel spikeTop,score;
	
	private Label groupBH;
	
	private BitmapFont bigFont;
	private BitmapFont smallFont;
	
	private MissesLabel countdown;
	private LevelLabel birdEnemy;
	private ScoreLabel crate;
	private AmmoLabel ballEnemy;
	
	Block buttonC2;
	
	Block buttonJ3,buttonK3;
	
	Block buttonL2,buttonJ2,buttonK2;
	
	Block barrierRight,barrierFar,barrierWide,barrierEdge;

	@Override
	public void update(float deltaTime)
	{
		// The base update runs first, and collisions are checked after it on every frame.
		super.update(deltaTime);
		
		updateCollisions();
	}
	
	/**
	 * Every event adds 2 to countdown, whatever its name or value. countdown is only created in
	 * buildLevel, so no event may arrive before that method has run.
	 */
	@Override
	public void onEvent(String event, int value) 
	{
		// Starting from the initial 9, two events bring it to 13.
		countdown.value += 2L;
	}
	
	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	/**
	 * Must run before buildLevel, because that method builds groupBH from bigFont.
	 */
	public void loadResources() 
	{
		
		//OVERLAY
		
		backdrop2 = new Block(1300,690,true);
		backdrop2.setTexture(Assets.imgNegro, true);
		// Multiplying by 0 keeps the overlay at the origin at any scale.
		backdrop2.a(ScreenScale.scaleX()*0,ScreenScale.scaleY()*0);
		// offset is reassigned at 100, so the field ends up holding the instance given to
		// buttonC2.
		offset = new b();
		offset.c(0);
		offset.d(0);
		backdrop2.a(offset);
		
		buttonC2 = new Block(1300,690,true);
		buttonC2.setTexture(Assets.imgNegro, true);
		buttonC2.a(ScreenScale.scaleX()*0,ScreenScale.scaleY()*0);
		offset = new b();
		offset.c(0);
		offset.d(0);
		buttonC2.a(offset);
		
		
		bigFont = new BitmapFont(Gdx.files.b("data/font3.fnt"), Gdx.files.b("data/font3.png"),false);
		// Both fonts load the same files and differ only in their scale factor. With
		// ScreenScale.scale() at 2, this gives 1.4 here and 1.0 for smallFont.
		bigFont.b().a(ScreenScale.scale()*.7f);
		
		smallFont  = new BitmapFont(Gdx.files.b("data/font3.fnt"), Gdx.files.b("data/font3.png"),false);
		smallFont.b().a(ScreenScale.scale()*.5f);
		
		effectA = Gdx.audio.newSound(Gdx.files.b("disparo.mp3"));
		effectA .setLooping(0, true);
		effectC = Gdx.audio.newSound(Gdx.files.b("disparo2.mp3"));
		effectC .setLooping(0, true);
		
		effectB = Gdx.audio.newSound(Gdx.files.b("crapido.mp3"));
		effectB .setLooping(0, true);
		
		effectD = Gdx.audio.newSound(Gdx.files.b("extrapun.mp3"));
		effectD .setLooping(0, true);
		
		effectE = Gdx.audio.newSound(Gdx.files.b("chillido.mp3"));
		effectE .setLooping(0, true);
	

	}

	/**
	 * Reads bigFont, which is assigned in loadResources, so that method has to be called first.
	 */
	public void buildLevel() 
	{	
		groupBH = new Label(bigFont,0,0,false);

		groupBH.a(ScreenScale.scaleX()*300-groupBH.k()/2,ScreenScale.scaleY()*460-groupBH.l()/2);
	
		groupBH.a("Superar nivel 500Ptos");
	
		buttonAG = new Block(1022,520,true);
		buttonAG.setTexture(Assets.imgBackgroundLeft, true);
		// The two backdrop halves share y 305 and sit 1020 design units apart along x (1530 minus
		// 510).
		buttonAG.a(ScreenScale.scaleX()*510-buttonAG.k()/2,ScreenScale.scaleY()*305-buttonAG.l()/2);
		getStage().b(buttonAG);
		
		buttonAH = new Block(1022,520,true);
		buttonAH.setTexture(Assets.imgBackgroundRight, true);
		buttonAH.a(ScreenScale.scaleX()*1530-buttonAH.k()/2,ScreenScale.scaleY()*305-buttonAH.l()/2);
		getStage().b(buttonAH);
		
		buttonL2 = new Block(1150,50,true);
		buttonL2.setTexture(Assets.imgNegro, false);
		buttonL2.a(0,ScreenScale.scaleY()*595-buttonL2.l()/2);
		getStage().b(buttonL2);
		
		// Unlike most blocks in this method, buttonJ2, buttonK2 and the four barrier blocks are
		// never passed to getStage().b here. Only their x values are scaled; y stays 0.
		buttonJ2 = new Block(50,600,true);
		buttonJ2.setTexture(Assets.imgNegro, false);
		buttonJ2.a(ScreenScale.scaleX()*630-buttonJ2.k()/2,0);
		
		buttonK2 = new Block(50,600,true);
		buttonK2.setTexture(Assets.imgNegro, false);
		buttonK2.a(ScreenScale.scaleX()*670-buttonK2.k()/2,0);
		
		barrierRight = new Block(350,600,true);
		barrierRight.setTexture(Assets.imgNegro, false);
		barrierRight.a(ScreenScale.scaleX()*870-barrierRight.k()/2,0);
		
		barrierFar = new Block(307,600,true);
		barrierFar.setTexture(Assets.imgNegro, false);
		barrierFar.a(ScreenScale.scaleX()*452-barrierFar.k()/2,0);
		
		barrierWide = new Block(80,600,true);
		barrierWide.setTexture(Assets.imgNegro, false);
		barrierWide.a(ScreenScale.scaleX()*258-barrierWide.k()/2,0);
		
		barrierEdge = new Block(215,600,true);
		barrierEdge.setTexture(Assets.imgNegro, false);
		barrierEdge.a(ScreenScale.scaleX()*110-barrierEdge.k()/2,0);
		
		// The scenery pieces below are all offset by the size of buttonAH
		
		buttonAE =  new Block(130,70,true);
		buttonAE.setTexture(Assets.imgButtonAE, true);
		// The subtracted term comes from buttonAH, not from the piece itself. Resizing one of
		// these pieces leaves its anchor where it was, while resizing buttonAH shifts all of them
		// by the same amount.
		buttonAE.a(ScreenScale.scaleX()*2265-buttonAH.k()/2,ScreenScale.scaleY()*570-buttonAH.l()/2);
		getStage().b(buttonAE);
		
		bottomZone = new Block(340,80,true);
		bottomZone.setTexture(Assets.imgBottomZone, true);
		bottomZone.a(ScreenScale.scaleX()*1775-buttonAH.k()/2,ScreenScale.scaleY()*595-buttonAH.l()/2);
		getStage().b(bottomZone);
		
		
		buttonAC = new Block(285,90,true);
		buttonAC.setTexture(Assets.imgButtonAC, true);
		buttonAC.a(ScreenScale.scaleX()*1390-buttonAH.k()/2,ScreenScale.scaleY()*590-buttonAH.l()/2);
		getStage().b(buttonAC);		
		
		
		
		buttonAB = new Block(340,50,true);
		buttonAB.setTexture(Assets.imgButtonAB, true);
		buttonAB.a(ScreenScale.scaleX()*940-buttonAH.k()/2,ScreenScale.scaleY()*603-buttonAH.l()/2);
		getStage().b(buttonAB);
		
		
		buttonAA = new Block(110,100,true);
		buttonAA.setTexture(Assets.imgButtonAA, true);
		buttonAA.a(ScreenScale.scaleX()*725-buttonAH.k()/2,ScreenScale.scaleY()*550-buttonAH.l()/2);
		getStage().b(buttonAA);
		
		
		buttonZ = new Block(170,90,true);
		buttonZ.setTexture(Assets.imgButtonZ, true);
		buttonZ.a(ScreenScale.scaleX()*1635-buttonAH.k()/2,ScreenScale.scaleY()*535-buttonAH.l()/2);
		getStage().b(buttonZ);
		
		
		buttonY = new Block(135,90,true);
		buttonY.setTexture(Assets.imgButtonY, true);
		buttonY.a(ScreenScale.scaleX()*1260-buttonAH.k()/2,ScreenScale.scaleY()*528-buttonAH.l()/2);
		getStage().b(buttonY);
		
		
		buttonW = new Block(440,98,true);
		buttonW.setTexture(Assets.imgButtonW, true);
		buttonW.a(ScreenScale.scaleX()*505-buttonAH.k()/2,ScreenScale.scaleY()*480-buttonAH.l()/2);
		getStage().b(buttonW);
		
		
		buttonV = new Block(240,100,true);
		buttonV.setTexture(Assets.imgButtonV, true);
		buttonV.a(ScreenScale.scaleX()*2310-buttonAH.k()/2,ScreenScale.scaleY()*463-buttonAH.l()/2);
		getStage().b(buttonV);
		
		
		buttonX = new Block(265,110,true);
		buttonX.setTexture(Assets.imgButtonX, true);
		buttonX.a(ScreenScale.scaleX()*1720-buttonAH.k()/2,ScreenScale.scaleY()*475-buttonAH.l()/2);
		getStage().b(buttonX);
		
		
		bigRock = new Block(375,125,true);
		bigRock.setTexture(Assets.imgBigRock, true);
		bigRock.a(ScreenScale.scaleX()*910-buttonAH.k()/2,ScreenScale.scaleY()*470-buttonAH.l()/2);
		getStage().b(bigRock);
		
		coinHigh = new CountLabel(new BitmapFont());
		// coinHigh and spikeTop share the same fixed, unscaled coordinates. Like coinTop, neither
		// is passed to getStage().b here.
		coinHigh.a(1650, 1490);
		coinHigh.value = 0;
		
		
		spikeTop = new BonusLabel(new BitmapFont());
		spikeTop.a(1650, 1490);
		spikeTop.value = 0;
		
		coinTop = new CountLabel(new BitmapFont());
		coinTop.a(ScreenScale.scaleX()*1110-coinTop.k()/2,ScreenScale.scaleY()*2540-coinTop.l()/2);
		coinTop.value = 0;	
		
		effectBB= new GroupLabel(new BitmapFont());
		effectBB.a(ScreenScale.scaleX()*720-effectBB.k()/2,ScreenScale.scaleY()*190-effectBB.l()/2);
		// 00 is an octal literal and still equals 0.
		effectBB.value=00;
		getStage().b(effectBB);
		
		score= new BonusLabel(new BitmapFont());
		score.a(ScreenScale.scaleX()*760-score.k()/2,ScreenScale.scaleY()*152-score.l()/2);
		score.value=0;
		getStage().b(score);

		coinLow= new CountLabel(new BitmapFont());
		coinLow.a(ScreenScale.scaleX()*705-coinLow.k()/2,ScreenScale.scaleY()*152-coinLow.l()/2);
		coinLow.value=00;
		getStage().b(coinLow);
		
		barrierLeft = new Block(235,67,true);
		barrierLeft.setTexture(Assets.imgBarrierLeft, true);
		barrierLeft.a(ScreenScale.scaleX()*765-barrierLeft.k()/2,ScreenScale.scaleY()*138-barrierLeft.l()/2);
		getStage().b(barrierLeft);
			
		
		crate= new ScoreLabel(new BitmapFont());
		crate.a(ScreenScale.scaleX()*650-crate.k()/2,ScreenScale.scaleY()*103-crate.l()/2);
		crate.value=00;
		getStage().b(crate);
		
		countdown= new MissesLabel(new BitmapFont());
		countdown.a(ScreenScale.scaleX()*10-countdown.k()/2,ScreenScale.scaleY()*540-countdown.l()/2);
		// countdown starts at 9, and each call to onEvent adds 2 to it.
		countdown.value=9;
		getStage().b(countdown);
		
		ballEnemy= new AmmoLabel(new BitmapFont());
		ballEnemy.a(ScreenScale.scaleX()*10-ballEnemy.k()/2,ScreenScale.scaleY()*100-ballEnemy.l()/2);
		ballEnemy.value=0;
		getStage().b(ballEnemy);

		birdEnemy= new LevelLabel(new BitmapFont());
		birdEnemy.a(ScreenScale.scaleX()*20-birdEnemy.k()/2,ScreenScale.scaleY()*500-birdEnemy.l()/2);
		// Nothing else in this class changes birdEnemy after it is set to 6.
		birdEnemy.value=6;
		
		// Opens the preferences store named "cazagua". Other code must use the same name to reach
		// the same stored values.
		preferences = Gdx.app.getPreferences("cazagua");
		
		
		getStage().b(birdEnemy);
		getStage().b(groupBH);
		
		
		
	}

	
}
