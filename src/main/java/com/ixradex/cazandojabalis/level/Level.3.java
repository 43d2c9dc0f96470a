package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

	public class Level extends BaseScreen implements Listener {
		public Navigator gameData;

	private BonusLabel enemyF; private CountLabel enemyB; private CountLabel enemyA; private CountLabel comboStage;
	private ScoreLabel animationA; private MissesLabel failures; private LevelLabel itemDoor; private AmmoLabel actionA;
	Block obstacle; Block backdrop; Block blockE; Block backdrop2; Block background; private Label label;
	BoundedScroller bubble; BoundedMover anchor; ScrollingActor anchorLeft;
	com.badlogic.gdx.b.b effectOne, effectTwo, effectThree, effectFour, effectFive; private com.badlogic.gdx.n mainTheme;
	private com.badlogic.gdx.graphics.g2d.c font;
	ScrollingActor bossLayer, bossShadow; Block blockI, blockA, floor,
	blockJ, blockK, blockL, blockN, blockO, blockP, blockQ, blockR, blockS;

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
								blockL.a();
								getStage().b(blockL);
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
	@Override public void onFailure(String levelName, int scoreBonus) { failures.value += 2;}
	@Override public void pause() {}
	@Override public void resume() {}

}
