package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.listener.Listener;

/**
 * Level screen that builds its blocks and labels in buildLevel, after loadAssets has prepared the
 * fonts and sounds. It also receives listener events through onEvent.
 */
public class LevelScreen21 extends BaseScreen implements Listener {
	
	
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
	
	
	com.badlogic.gdx.f.a.a.b offset;

	private CountLabel enemy1;
	private Label nivel;
	private CountLabel enemy3;
	private CountLabel enemy6;
	
	
	private BonusLabel enemy2;
	private BonusLabel enemy5;
	private GroupLabel enemy4;
	
	
	private ScoreLabel enemy7;
	private MissesLabel enemyNombre;
	
	private AmmoLabel chango;
	private LevelLabel gestor;
	
	
		
	private com.badlogic.gdx.n prefs;
	
	com.badlogic.gdx.b.b soundShoot;
	com.badlogic.gdx.b.b soundShoot2;
	com.badlogic.gdx.b.b soundEnd;
	com.badlogic.gdx.b.b soundWin;
	com.badlogic.gdx.b.b soundGimme;
	
	Block background;
	Block background2;
	
	Block pillar1;
	Block pillar2;
	Block pillar3;
	Block pillar4;
	Block pillar5;
	Block pillar6;
	Block floor2;
	
	private com.badlogic.gdx.graphics.g2d.c fontBig;
	private com.badlogic.gdx.graphics.g2d.c fontSmall;
	

	@Override
	public void hide() {
	}

	
	@Override
	public void show() {
	}

	@Override
	public void act(float delta) 
	{
		// The base class's act runs first, then refreshLevelState is called once per act.
		super.act(delta);
			refreshLevelState();
		
	}


	/**
	 * Must run before buildLevel, which reads fontBig when creating nivel.
	 */
	public void loadAssets() {
		
		
		
		background = new Block( 1300, 690, true);
		background.setImage(Assets.imgNegro, true); 
		// Multiplying by 0f makes both coordinates 0 at any scale.
		background.a(ScreenScale.scaleX() * 0f, ScreenScale.scaleY() * 0f);
		
		offset = new com.badlogic.gdx.f.a.a.b();
        offset.c(0);
        offset.d(0);

		background.a(offset);
		
		background2 = new Block( 1300, 690, true);
		background2.setImage(Assets.imgNegro, true); 
		background2.a(ScreenScale.scaleX() * 0f, ScreenScale.scaleY() * 0f);
		
		offset = new com.badlogic.gdx.f.a.a.b();
        offset.c(0);
        offset.d(0);

		background2.a(offset);
		
		
		
		fontBig = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt") ,
                com.badlogic.gdx.g.e.b("data/font3.png"),
                false);
		fontBig.b().a(ScreenScale.scale() * 0.7f);
		
		fontSmall = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt") ,
                com.badlogic.gdx.g.e.b("data/font3.png"),
                false);
		fontSmall.b().a(ScreenScale.scale() * 0.5f);		
		
		
		
		soundShoot = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
		soundShoot.a(0, true) ;
		
		soundShoot2 = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
		soundShoot2.a(0, true) ;
		
		soundEnd = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
		soundEnd.a(0, true) ;
		
		soundWin = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
		soundWin.a(0, true) ;
		
		soundGimme = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
		soundGimme.a(0, true) ;
		
		
	}

	/**
	 * Each field is assigned here and overwritten if this is called again. Call only after
	 * loadAssets, since nivel is built with fontBig.
	 */
	public void buildLevel() {
		
		
		
		
		
		nivel = new Label(fontBig, 0, 0, false);
		// The centring offset is taken from nivel before setText runs, so it reflects the label as
		// constructed rather than with its final text.
		nivel.a(ScreenScale.scaleX() * 300 - nivel.k()/2,ScreenScale.scaleY() * 490 - nivel.l()/2);
		nivel.setText("Superar nivel 1600Ptos");
		
		
		
		cloud1 = new Block( 1022, 520, true);
		cloud1.setImage(Assets.imgFondo3, true);
		cloud1.a( ScreenScale.scaleX() * 400 - cloud1.k()/2, ScreenScale.scaleY()*305 - cloud1.l()/2 );
		getStage().b(cloud1);
		
		
		
		cloud2 = new Block( 1022, 520, true);
		cloud2.setImage(Assets.imgFondo33, true);
		cloud2.a( ScreenScale.scaleX() * 1420 - cloud2.k()/2, ScreenScale.scaleY()*305 - cloud2.l()/2 );
		getStage().b(cloud2);
		
	
		
		
		floor2 = new Block( 1150, 50, true);
		floor2.setImage(Assets.imgNegro, false);
		// Only y is scaled. x is the literal 0, so the left edge stays at the origin.
		floor2.a(0, ScreenScale.scaleY() * 595 - floor2.l()/2);
		getStage().b(floor2);
		
		
		
		// The pillars use scaled x and a literal y of 0. They are built here but not passed to
		// getStage() in this method.
		pillar1 = new Block( 50, 600, true);
		pillar1.setImage(Assets.imgNegro, false);
		pillar1.a(ScreenScale.scaleX() * 620 - pillar1.k()/2, 0);
	
		pillar2 = new Block( 50, 600, true);
		pillar2.setImage(Assets.imgNegro, false);
		pillar2.a(ScreenScale.scaleX() * 660 - pillar2.k()/2, 0);
		
		pillar3 = new Block( 350, 600, true);
		pillar3.setImage(Assets.imgNegro, false);
		pillar3.a(ScreenScale.scaleX() * 860 - pillar3.k()/2, 0);
		
		pillar4 = new Block( 307, 600, true);
		pillar4.setImage(Assets.imgNegro, false);
		pillar4.a(ScreenScale.scaleX() * 442 - pillar4.k()/2, 0);
		
		pillar5 = new Block( 80, 600, true);
		pillar5.setImage(Assets.imgNegro, false);
		pillar5.a(ScreenScale.scaleX() * 248 - pillar5.k()/2, 0);
		
		pillar6 = new Block( 215, 600, true);
		pillar6.setImage(Assets.imgNegro, false);
		pillar6.a(ScreenScale.scaleX() * 100 - pillar6.k()/2, 0);
		
		
		hill1 = new Block( 280, 170, true);
		hill1.setImage(Assets.imgArb39, true); 
		// Positioned by subtracting half of cloud2's k() and l(), not this block's own, so cloud2
		// must be built before this line. The same applies to every block down to rock2, and
		// resizing cloud2 moves all of them.
		hill1.a(ScreenScale.scaleX() * 810 - cloud2.k()/2, ScreenScale.scaleY()*632 - cloud2.l()/2 );
		getStage().b(hill1);
		
		hill2 = new Block( 210, 100, true);
		hill2.setImage(Assets.imgArb40, true);
		hill2.a(ScreenScale.scaleX() * 2210 - cloud2.k()/2, ScreenScale.scaleY()*632 - cloud2.l()/2 );
		getStage().b(hill2);
		
		hill3 = new Block( 86, 100, true);
		hill3.setImage(Assets.imgArb399, true);
		hill3.a(ScreenScale.scaleX() * 1390 - cloud2.k()/2, ScreenScale.scaleY()*660 - cloud2.l()/2 );
		getStage().b(hill3);
		
		
		hill4 = new Block( 100, 120, true);
		hill4.setImage(Assets.imgArb388, true);
		hill4.a(ScreenScale.scaleX() * 1626 - cloud2.k()/2, ScreenScale.scaleY()*632 - cloud2.l()/2 );
		getStage().b(hill4);
		
		tree1 = new Block( 210, 230, true);
		tree1.setImage(Assets.imgArb34, true);
		tree1.a(ScreenScale.scaleX() * 510 - cloud2.k()/2, ScreenScale.scaleY()*585 - cloud2.l()/2 );
		getStage().b(tree1);
		
		tree2 = new Block( 170, 220, true);
		tree2.setImage(Assets.imgArb33, true);
		tree2.a(ScreenScale.scaleX() * 1230 - cloud2.k()/2, ScreenScale.scaleY()*585 - cloud2.l()/2 );
		getStage().b(tree2);
		
		
		buttonX = new Block( 100, 240, true);
		buttonX.setImage(Assets.imgArb31, true);
		buttonX.a(ScreenScale.scaleX() * 585 - cloud2.k()/2, ScreenScale.scaleY()*485 - cloud2.l()/2 );
		getStage().b(buttonX);
		
		buttonY = new Block( 140, 360, true);
		buttonY.setImage(Assets.imgArb32, true);
		buttonY.a(ScreenScale.scaleX() * 920 - cloud2.k()/2, ScreenScale.scaleY()*455 - cloud2.l()/2 );
		getStage().b(buttonY);
		
		buttonZ = new Block( 100, 310, true);
		buttonZ.setImage(Assets.imgArb35, true);
		buttonZ.a(ScreenScale.scaleX() * 1700 - cloud2.k()/2, ScreenScale.scaleY()*480 - cloud2.l()/2 );
		getStage().b(buttonZ);
		
		ledge4 = new Block( 100, 310, true);
		ledge4.setImage(Assets.imgArb36, true);
		ledge4.a(ScreenScale.scaleX() * 2240 - cloud2.k()/2, ScreenScale.scaleY()*500 - cloud2.l()/2 );
		getStage().b(ledge4);
		
		rock1 = new Block( 42, 230, true);
		rock1.setImage(Assets.imgArb37, true);
		rock1.a(ScreenScale.scaleX() * 1625 - cloud2.k()/2, ScreenScale.scaleY()*575 - cloud2.l()/2 );
		getStage().b(rock1);
		
		rock2 = new Block( 75, 230, true);
		rock2.setImage(Assets.imgArb38, true);
		rock2.a(ScreenScale.scaleX() * 1910 - cloud2.k()/2, ScreenScale.scaleY()*570 - cloud2.l()/2 );
		getStage().b(rock2);			
		
		
		
		
		
		
		
		
		enemy1 = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		// Fixed coordinates with no ScreenScale factor, so this position stays the same whatever
		// the screen scale. enemy2 below uses the same pair. Neither is given to the stage here.
		enemy1.a( 1650 ,
				1490);
		enemy1.value = (long) 0;
		
		enemy2 = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemy2.a( 1650 ,
				1490);
		enemy2.value = (long) 0;
		
		
		enemy3 = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		// The y factor of 2540 is scaled like the others, so this sits far beyond the coordinates
		// used for the other labels.
		enemy3.a(ScreenScale.scaleX() * 1110 - enemy3.k()/2,ScreenScale.scaleY()*2540 - enemy3.l()/2);
		enemy3.value = (long) 0;
		
		enemy4 = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemy4.a(ScreenScale.scaleX() * 720 - enemy4.k()/2,ScreenScale.scaleY()*190 - enemy4.l()/2);
		enemy4.value = (long) 0;
	
		getStage().b(enemy4);
		
		enemy5 = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemy5.a(ScreenScale.scaleX() * 760 - enemy5.k()/2,ScreenScale.scaleY()*152 - enemy5.l()/2);
		enemy5.value = (long) 0;
		
		getStage().b(enemy5);
		
		enemy6 = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemy6.a(ScreenScale.scaleX() * 705 - enemy6.k()/2,ScreenScale.scaleY()*152 - enemy6.l()/2);
		enemy6.value = (long) 0;
		
		getStage().b(enemy6);
		
		
		
		// Like the labels around it, this uses its own k() and l() for its offset, not cloud2's.
		sign = new Block( 235, 67, true);
		sign.setImage(Assets.imgGuabatido, true);
		sign.a( ScreenScale.scaleX() * 765 - sign.k()/2,ScreenScale.scaleY()*138 - sign.l()/2);
		getStage().b(sign);
		
		
		
		enemy7 = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemy7.a(ScreenScale.scaleX() * 650 - enemy7.k()/2,ScreenScale.scaleY()*103 - enemy7.l()/2);
		enemy7.value = (long) 0;
		
		getStage().b(enemy7);
	
		
	

		enemyNombre = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyNombre.a( ScreenScale.scaleX() * 10 - enemyNombre.k()/2,ScreenScale.scaleY()*540 - enemyNombre.l()/2);
		// Starts at 5, the base that onEvent increments by 2 per event.
		enemyNombre.value = (long) 5;
		
		getStage().b(enemyNombre);
		
		
		
		chango = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());
		chango.a( ScreenScale.scaleX() * 10 - chango.k()/2, ScreenScale.scaleY()*100 - chango.l()/2);
		chango.value = (long) 0;
		
		getStage().b(chango);
		
		gestor = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());
		gestor.a( ScreenScale.scaleX() * 20 - gestor.k()/2, ScreenScale.scaleY()*500 - gestor.l()/2);
		// Starts at 27, unlike the other labels, which start at 0.
		gestor.value = (long) 27;
		
		
		prefs = com.badlogic.gdx.g.a.a("cazagua");
		
		
		
		
		
		getStage().b(gestor);
		getStage().b(nivel);
	
		
	}



	/**
	 * Both id and value are ignored, so every event adds 2 to enemyNombre.value. It starts at 5,
	 * so after three events it is 11.
	 */
	@Override
	public void onEvent(String id, int value) {

		
		enemyNombre.value +=2;


	}



}
