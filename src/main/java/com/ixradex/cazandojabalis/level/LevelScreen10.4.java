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
 * This level screen also acts as an event Listener. loadAssets fills the fonts and sounds,
 * buildLevel creates and stages the blocks and labels, and onEvent changes player.value.
 */
public class LevelScreen10 extends BaseScreen implements Listener {
	
	// Labels
	private CountLabel enemyB, enemyC, comboLevel;
	private GroupLabel enemyA;
	private BonusLabel enemyE, enemyF;
	private com.badlogic.gdx.graphics.g2d.c bigFont, smallFont;
	private MissesLabel player;
	private LevelLabel animator;
	private AmmoLabel lives;
	private ScoreLabel pickupA;
	private Label goalLabel;

	// Icons
	Block backdrop, gridE, gridJ, gridK, gridL, backButton,
				  gridN, gateWall, tunnelWall, pillarA, pillarB, pillarC, wallLeftSide,
				  hillC, hillB, ground, ledge, bushA, treeB, bottomButton, rockC, rockA,
				  centerButton, signPost, platformLeft, platformRight, bButton;
	
	// Other Objects
	com.badlogic.gdx.f.a.a.b action;

	// Sound FX

	com.badlogic.gdx.b.b buttonA;
	com.badlogic.gdx.b.b buttonB;
	com.badlogic.gdx.b.b buttonC;
	com.badlogic.gdx.b.b buttonD;
	com.badlogic.gdx.b.b buttonE;

	private com.badlogic.gdx.n musicTrack;

	@Override
	public void onEvent(String action, int param) {
		// Every event adds 2 to player.value, whatever action and param are. buildLevel must have
		// run first, or player is still null and this throws a NullPointerException.
		player.value += 2;
	}
	
	@Override
	public void update(float delta) {
        // The base update runs first, then refreshElements runs once per frame with whatever that
        // update left.
        super.update(delta);

		refreshElements();
	}
	
	/**
	 * Resuming does nothing, and all labels keep their values.
	 */
	@Override
	public void resume() {
	}
	
	/**
	 * Pausing does nothing here.
	 */
	@Override
	public void pause() {
	}
	
	public void loadAssets() {
		
		// Backdrop with color
		bButton = new Block(1300.0f, 690.0f, true);
	    bButton.setRegion(Assets.imgNegro, true);
	    bButton.a(ScreenScale.scaleX() * (0) + 0, ScreenScale.scaleY() * (0) + 0);
	    // The same action field is reused. bButton keeps this first instance, and after the second
	    // assignment the field refers to the backdrop's instance.
	    action = new com.badlogic.gdx.f.a.a.b();
	    action.c(0);
	    action.d(0);
	    bButton.a(action);
	    
	    backdrop = new Block(1300.0f, 690.0f, true);
	    backdrop.setRegion(Assets.imgNegro, true);
	    backdrop.a(ScreenScale.scaleX() * (0) + 0, ScreenScale.scaleY() * (0) + 0);
	    action = new com.badlogic.gdx.f.a.a.b();
	    action.c(0);
	    action.d(0);
	    backdrop.a(action);

        // Load & Define Custom Fonts
        bigFont = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"), false);
        // The factor passed is ScreenScale.scale() times 0.70, and smallFont uses 0.50. At a scale
        // of 2 this gives 1.4 and 1.0.
        bigFont.b().a(ScreenScale.scale()*0.70f);

        smallFont = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"), false);
        smallFont.b().a(ScreenScale.scale()*0.50f);

        buttonA = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
        buttonA.a(0, true);
        buttonC = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
        buttonC.a(0, true);
        buttonB = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
        buttonB.a(0, true);
        buttonD = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
        buttonD.a(0, true);
        buttonE = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
        buttonE.a(0, true);

}
	
	/**
	 * This uses bigFont, so loadAssets must run before it. Otherwise goalLabel is built with a
	 * null font.
	 */
	public void buildLevel() {
		
		// Labels and fonts
		
		goalLabel = new Label(bigFont, 0, 0, false);
	    // The label is centred on (300, 460) in unscaled units. With scaleX() and scaleY() both 1,
	    // x is 300 - k() / 2.
	    goalLabel.a((ScreenScale.scaleX() * 300) - goalLabel.k() / 2, (ScreenScale.scaleY() * 460) - goalLabel.l() / 2);
	    goalLabel.setText("Superar nivel 1050Ptos");
		
		// Tile Objects
		
		rockA = new Block(1022.0f, 520.0f, true);
		rockA.setRegion(Assets.imgFondo7, true);
		// rockA is centred at 510 and platformRight at 1530. That puts the two centres 1020 units
		// apart before scaling, or scaleX() * 1020 on screen.
		rockA.a((ScreenScale.scaleX() * (510) - rockA.k() / 2), (ScreenScale.scaleY()) * (305) - rockA.l() / 2);
		getStage().b(rockA);
		
		platformRight = new Block(1022.0f, 520.0f, true);
		platformRight.setRegion(Assets.imgFondo77, true);
		platformRight.a((ScreenScale.scaleX() * (1530) - platformRight.k() / 2), (ScreenScale.scaleY()) * (305) - platformRight.l() / 2);
		getStage().b(platformRight);
		
		backButton = new Block(1150.0f, 50.0f, true);
		backButton.setRegion(Assets.imgNegro, false);
		backButton.a(0, (ScreenScale.scaleY() * 595) - backButton.l() / 2);
		getStage().b(backButton);
		
		// gridN through pillarC are positioned at y = 0 with only their x offset by half of k().
		gridN = new Block(50.0f, 600.0f, true);
		gridN.setRegion(Assets.imgNegro, false);
		gridN.a((ScreenScale.scaleX() * (630) - gridN.k() / 2), (0));
		
		gateWall = new Block(50.0f, 600.0f, true);
		gateWall.setRegion(Assets.imgNegro, false);
		gateWall.a((ScreenScale.scaleX() * (670) - gateWall.k() / 2), 0);
		
		tunnelWall = new Block(350.0f, 600.0f, true);
		tunnelWall.setRegion(Assets.imgNegro, false);
		tunnelWall.a((ScreenScale.scaleX() * (870) - tunnelWall.k() / 2), 0);
		
		pillarA = new Block(307.0f, 600.0f, true);
		pillarA.setRegion(Assets.imgNegro, false);
		pillarA.a((ScreenScale.scaleX() * (452) - pillarA.k() / 2), 0);
		
		pillarB = new Block(80.0f, 600.0f, true);
		pillarB.setRegion(Assets.imgNegro, false);
		pillarB.a((ScreenScale.scaleX() * (258) - pillarB.k() / 2), 0);
		
		pillarC = new Block(215.0f, 600.0f, true);
		pillarC.setRegion(Assets.imgNegro, false);
		pillarC.a((ScreenScale.scaleX() * (110) - pillarC.k() / 2), 0);
		
		signPost = new Block(250.0f, 100.0f, true);
		signPost.setRegion(Assets.imgArb77, true);
		// This block and the ones after it subtract half of platformRight's k() and l(), not their
		// own. platformRight must therefore be built before them, and changing its constructor
		// arguments moves all of them.
		signPost.a((ScreenScale.scaleX()*(1865) - platformRight.k() / 2), (ScreenScale.scaleY()*(600) - platformRight.l() / 2));
		getStage().b(signPost);
		
		centerButton = new Block(332.0f, 118.0f, true);
		centerButton.setRegion(Assets.imgArb78, true);
		centerButton.a((ScreenScale.scaleX()*(1775) - platformRight.k() / 2), (ScreenScale.scaleY()*(570) - platformRight.l() / 2));
		getStage().b(centerButton);
		
		rockC = new Block(250.0f, 100.0f, true);
		rockC.setRegion(Assets.imgArb79, true);
		rockC.a((ScreenScale.scaleX()*(1200) - platformRight.k() / 2), (ScreenScale.scaleY()*(582) - platformRight.l() / 2));
		getStage().b(rockC);
		
		bottomButton = new Block(350.0f, 110.0f, true);
		bottomButton.setRegion(Assets.imgArb73, true);
		bottomButton.a((ScreenScale.scaleX()*(977) - platformRight.k() / 2), (ScreenScale.scaleY()*(533) - platformRight.l() / 2));
		getStage().b(bottomButton);
		
		treeB = new Block(330.0f, 56.0f, true);
		treeB.setRegion(Assets.imgArb74, true);
		treeB.a((ScreenScale.scaleX()*(1870) - platformRight.k() / 2), (ScreenScale.scaleY()*(508) - platformRight.l() / 2));
		getStage().b(treeB);
		
		bushA = new Block(76.0f, 200.0f, true);
		bushA.setRegion(Assets.imgArb75, true);
		bushA.a((ScreenScale.scaleX()*(2115) - platformRight.k() / 2), (ScreenScale.scaleY()*(520) - platformRight.l() / 2));
		getStage().b(bushA);
		
		ground = new Block(590.0f, 80.0f, true);
		ground.setRegion(Assets.imgArb76, true);
		ground.a((ScreenScale.scaleX()*(1960) - platformRight.k() / 2), (ScreenScale.scaleY()*(477) - platformRight.l() / 2));
		getStage().b(ground);
		
		ledge = new Block(350.0f, 60.0f, true);
		ledge.setRegion(Assets.imgNegro, false);
		ledge.a((ScreenScale.scaleX()*(1970) - platformRight.k() / 2), (ScreenScale.scaleY()*(477) - platformRight.l() / 2));
		getStage().b(ledge);
		
		hillB = new Block(60.0f, 200.0f, true);
		hillB.setRegion(Assets.imgArb72, true);
		hillB.a((ScreenScale.scaleX()*(870) - platformRight.k() / 2), (ScreenScale.scaleY()*(490) - platformRight.l() / 2));
		getStage().b(hillB);
		
		hillC = new Block(34.0f, 200.0f, true);
		hillC.setRegion(Assets.imgArb71, true);
		hillC.a((ScreenScale.scaleX()*(730) - platformRight.k() / 2), (ScreenScale.scaleY()*(490) - platformRight.l() / 2));
		getStage().b(hillC);
		
		wallLeftSide = new Block(32.0f, 200.0f, true);
		wallLeftSide.setRegion(Assets.imgArb7, true);
		wallLeftSide.a((ScreenScale.scaleX()*(615) - platformRight.k() / 2), (ScreenScale.scaleY()*(485) - platformRight.l() / 2));
		getStage().b(wallLeftSide);
		
		// Score labels
		
		enemyB = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		// These coordinates are not multiplied by ScreenScale, unlike the others, so they stay the
		// same at every screen size.
		enemyB.a((float)1650, (float)1490);
		enemyB.value = 0;
		
		enemyE = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyE.a((float)1650, (float)1490);
		enemyE.value = 0;
		
		enemyC = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyC.a((ScreenScale.scaleX()*(1110) - enemyC.k() / 2), (ScreenScale.scaleY()*(2540) - enemyC.l() / 2));
		enemyC.value = 0;
		
		enemyA = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyA.a((ScreenScale.scaleX()*(720) - enemyA.k() / 2), (ScreenScale.scaleY()*(190) - enemyA.l() / 2));
		enemyA.value = 0;
		getStage().b(enemyA);
		
		enemyF = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
		enemyF.a((ScreenScale.scaleX()*(760) - enemyF.k() / 2), (ScreenScale.scaleY()*(152) - enemyF.l() / 2));
		enemyF.value = 0;
		getStage().b(enemyF);
		
		comboLevel = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
		comboLevel.a((ScreenScale.scaleX()*(705) - comboLevel.k() / 2), (ScreenScale.scaleY()*(152) - comboLevel.l() / 2));
		comboLevel.value = 0;
		getStage().b(comboLevel);
		
		platformLeft = new Block(235.0f, 67.0f, true);
		platformLeft.setRegion(Assets.imgGuabatido, true);
		platformLeft.a((ScreenScale.scaleX()*(765) - platformLeft.k() / 2), (ScreenScale.scaleY()*(138) - platformLeft.l() / 2));
		getStage().b(platformLeft);
		
		pickupA = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
		pickupA.a((ScreenScale.scaleX()*(650) - pickupA.k() / 2), (ScreenScale.scaleY()*(103) - pickupA.l() / 2));
		pickupA.value = 0;
		getStage().b(pickupA);
		
		player = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());
		player.a((ScreenScale.scaleX()*(10) - player.k() / 2), (ScreenScale.scaleY()*(540) - player.l() / 2));
		// This is the starting value that onEvent increases. For example, after three events it is
		// 8 + 3 * 2 = 14.
		player.value = 8;
		getStage().b(player);
		
		lives = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());
		lives.a((ScreenScale.scaleX()*(10) - lives.k() / 2), (ScreenScale.scaleY()*(100) - lives.l() / 2));
		lives.value = 0;
		getStage().b(lives);
		
		animator = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());
		animator.a((ScreenScale.scaleX()*(20) - animator.k() / 2), (ScreenScale.scaleY()*(500) - animator.l() / 2));
		// animator starts at 15. It is staged only after musicTrack is assigned.
		animator.value = 15;
	    musicTrack = com.badlogic.gdx.g.a.a("cazagua");
	    getStage().b(animator);
		
		getStage().b(goalLabel);
	}
}
