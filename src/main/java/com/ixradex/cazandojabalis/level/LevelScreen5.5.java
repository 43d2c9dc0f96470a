package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.listener.Listener;

public class LevelScreen5 extends BaseScreen implements Listener {
	Block actorB;
	Block actorC,actorD;
	private CountLabel enemyB;
	Block actorH,actorI;
	Block actorJ,actorK;
	Block actorL,actorM;
	com.badlogic.gdx.b.b fastSound;
	ScrollingActor handSprite, frameSprite;
	BoundedScroller bearSprite;
	BoundedMover boarSprite;
	Block blockB;
	private AmmoLabel animationD;
	Block platformG;
	
	/**
	 * blockB and platformG must be assigned before this runs. The other fields are read only when
	 * a handler fires.
	 */
	public void buildSequence() {
		blockB.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y,int pointerId, int previous) {
				super.a(event, x, y,pointerId, previous);
				
				// This uses the same scaled target and 0.05f as the platformG and bearSprite
				// handlers, so change all three together.
				bearSprite.a(com.badlogic.gdx.f.a.a.a.a(465f*ScreenScale.scaleX()-bearSprite.k()/2f,650f*ScreenScale.scaleY()-bearSprite.l()/2f,0.05f));
			}
		});
		platformG.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y,int pointerId, int previous) {
				super.a(event, x, y,pointerId, previous);
				bearSprite.a(com.badlogic.gdx.f.a.a.a.a(465f*ScreenScale.scaleX()-bearSprite.k()/2f,650f*ScreenScale.scaleY()-bearSprite.l()/2f,0.05f));
				
			}
		});
		
		actorD = new Block(100f,110f,true);
		actorD.setAnimation(Assets.animBala6,true,true);
		// Coordinates are design values multiplied by the ScreenScale factors, so the position
		// follows the screen size.
		actorD.a(870f*ScreenScale.scaleX()-actorD.k()/2f,495f*ScreenScale.scaleY()-actorD.l()/2f);
		actorD.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y,int pointerId, int previous) {
				super.a(event, x, y,pointerId, previous);
				
				// Both counters are zeroed when actorD is touched. The nested steps later set them
				// to 6 and then 1.
				animationD.value = 0;
				enemyB.value = 0;
				handSprite.a();
				actorD.a();
				bearSprite.a();
		
				boarSprite.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
				// Each later step is built inside the Runnable of the one before, so it is only
				// set up once that Runnable runs.
				boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
					@Override
					public void run() {

						fastSound.a();
						animationD.value = 6;
						
						bearSprite.a();
				
						boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
							@Override
							public void run() {

								bearSprite.a();
						
								boarSprite.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
								boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(455f*ScreenScale.scaleX()-boarSprite.k()/2f,
										155f*ScreenScale.scaleY()-boarSprite.l()/2f,0.6f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
											@Override
											public void run() {

												enemyB.value = 1;
												handSprite.a();
												actorD.a();
												bearSprite.a();
										
												bearSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(465f*ScreenScale.scaleX()-bearSprite.k()/2f,
														210f*ScreenScale.scaleY()-bearSprite.l()/2f,0f)));
												bearSprite.a(new com.badlogic.gdx.f.a.c.a(){
													@Override
													public void a(com.badlogic.gdx.f.a.f event, float x, float y,int pointerId, int previous) {
														super.a(event, x, y,pointerId, previous);
														
														bearSprite.a(com.badlogic.gdx.f.a.a.a.a(465f*ScreenScale.scaleX()-bearSprite.k()/2f,650f*ScreenScale.scaleY()-bearSprite.l()/2f,0.05f));
														
													}
												});
												getStage().b(bearSprite);
										
												// handSprite is replaced here. The drag listener and
												// later actorD taps reach the new instance through
												// the field.
												handSprite = new ScrollingActor(1020f,520f,true);

												handSprite.setAnimation(Assets.animPantalla, true, true);
												handSprite.a(500f*ScreenScale.scaleX()-handSprite.k()/2f,
														305f*ScreenScale.scaleY()-handSprite.l()/2f);
												getStage().b(handSprite);
												// Dragging moves the screen and the actors on it together
												handSprite.a(new com.badlogic.gdx.f.a.c.b(){
													@Override
													public void d(com.badlogic.gdx.f.a.f event, float x, float y,int pointerId) {
														handSprite.b(
																(35f*ScreenScale.scaleX()+x)-handSprite.k()/2f,
																(210f*ScreenScale.scaleY()+y)-handSprite.l()/2f);
														
														// These calls use handSprite's k() and l(), not
														// their own, so all four actors get identical
														// coordinates.
														bearSprite.b(
																(35f*ScreenScale.scaleX()+x)-handSprite.k()/2f,
																(210f*ScreenScale.scaleY()+y)-handSprite.l()/2f);
														boarSprite.b(
																(35f*ScreenScale.scaleX()+x)-handSprite.k()/2f,
																(210f*ScreenScale.scaleY()+y)-handSprite.l()/2f);
														frameSprite.b(
																(35f*ScreenScale.scaleX()+x)-handSprite.k()/2f,
																(210f*ScreenScale.scaleY()+y)-handSprite.l()/2f);
														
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

}
