package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.f;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.base.BaseScreen;
import com.ixradex.cazandojabalis.base.Block;
import com.ixradex.cazandojabalis.base.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.base.actors.TwoAnimationActor;
import com.ixradex.cazandojabalis.events.Listener;

/**
 * Level 27 screen; buildScene wires the click targets around the ball and the bubbleD sequence
 * that rebuilds it.
 */
public class LevelScreen27 extends BaseScreen implements Listener {
	
	Block background, bottomZone, bigPlatform, buttonX, buttonZ, farLeftZone, farRightZone, bubbleC, bubbleD, bubbleH, bubbleJ, bubbleK, bubbleL,
	bottomWall, pellet, background2;

	ScrollingActor ballBody, boarShadow;

	BoundedMover ball;

	TwoAnimationActor cursor;

	private AmmoLabel effect;

	private CountLabel enemyTwo;
	
	com.badlogic.gdx.b.b colorV;
	
	
	
	/**
	 * Expects every field used below except bubbleD, which is created here, to be non-null before
	 * it runs; ballBody and bubbleH are also used before they are replaced.
	 */
	public void buildScene() {
		// Adds an ability to click and move the ball to a fixed place (bigPlatform)
		bigPlatform.a(new com.badlogic.gdx.f.a.c.a() {
			
			@Override
			public void a(f event, float x, float y,
            int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // The target is offset by half of ball.k() and ball.l() so the scaled point (465,
                // 650) lands in the middle of the ball; e.g. scaleX 2 and k() 100 give x = 930 -
                // 50 = 880. All six handlers share this target, so changing it means editing each
                // one.
                ball.a(com.badlogic.gdx.f.a.a.a.a((465 * ScreenScale.scaleX()
                		- ball.k() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.l() / 2), 0.05f));
        }
		});
		
		// Adds an ability to click and move the ball to a fixed place (buttonX)
		buttonX.a(new com.badlogic.gdx.f.a.c.a() {
			
			@Override
			public void a(f event, float x, float y,
            int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a((465 * ScreenScale.scaleX()
                		- ball.k() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.l() / 2), 0.05f));
        }
		});
		
		// Adds an ability to click and move the ball to a fixed place (bottomZone)
		bottomZone.a(new com.badlogic.gdx.f.a.c.a() {
			
			@Override
			public void a(f event, float x, float y,
            int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a((465 * ScreenScale.scaleX()
                		- ball.k() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.l() / 2), 0.05f));
        }
		});

		// Adds an ability to click and move the ball to a fixed place (buttonZ)
		buttonZ.a(new com.badlogic.gdx.f.a.c.a() {
			
			@Override
			public void a(f event, float x, float y,
            int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a((465 * ScreenScale.scaleX()
                		- ball.k() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.l() / 2), 0.05f));
        }
		});
		
		// Adds an ability to click and move the ball to a fixed place (farLeftZone)
		farLeftZone.a(new com.badlogic.gdx.f.a.c.a() {
			
			@Override
			public void a(f event, float x, float y,
            int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a((465 * ScreenScale.scaleX()
                		- ball.k() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.l() / 2), 0.05f));
        }
		});
		
		// Adds an ability to click and move the ball to a fixed place (farRightZone)
		farRightZone.a(new com.badlogic.gdx.f.a.c.a() {
			
			@Override
			public void a(f event, float x, float y,
            int pointer, int button) {
                super.a(event, x, y, pointer, button);
                ball.a(com.badlogic.gdx.f.a.a.a.a((465 * ScreenScale.scaleX()
                		- ball.k() / 2),
                		(650 * ScreenScale.scaleY() 
                		- ball.l() / 2), 0.05f));
        }
		});
		
		// Creates bubbleD. Once clicked, it resets the counters, clears the
		// scene and plays the animated sequence that rebuilds the ball,
		// ballBody and their listeners.
		bubbleD = new Block(100,110,true);
		bubbleD.setAnimation(Assets.animBala6, true, true);
		bubbleD.a(ScreenScale.scaleX() * 870 - bubbleD.k() / 2, 
				ScreenScale.scaleY() * 495 - bubbleD.l() / 2);
		bubbleD.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
		    public void a(f event, float x, float y,
				            int pointer, int button){
				super.a(event,x,y,pointer,button);
				effect.value = 0;
				enemyTwo.value = 0;
				ballBody.a();
				bubbleD.a();
				ball.a();
				bubbleH.a();
				bubbleH.setImage(Assets.imgNegro, false);				
				// From here on the field points at a new 2x2 Block; the instance used just above
				// is no longer reachable through bubbleH.
				bubbleH = new Block(2,2,false);
				cursor.setAnimations(Assets.animBaja2, true,
						Assets.animCarga, true, false);
				// Each nested Runnable is only constructed when the enclosing one runs, so every
				// step below follows the previous one in this chain rather than happening at click
				// time.
				cursor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable(){
					@Override
					public void run(){
						colorV.a();
						effect.value = 6;
						ball.a();
						cursor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),
								com.badlogic.gdx.f.a.a.a.a(new Runnable(){
									@Override
									public void run(){
										ball.a();
										cursor.setAnimations(Assets.animBaja,true,
												Assets.animParac, true, false);
										cursor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a((ScreenScale.scaleX() * 455) - cursor.k()/2,
												(ScreenScale.scaleY() * 155) - cursor.l()/2, 0.6f),
												com.badlogic.gdx.f.a.a.a.a(new Runnable(){
													@Override
													public void run(){
														enemyTwo.value = 1;
														ballBody.a();
														bubbleD.a();
														ball.a();
														ball.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a((ScreenScale.scaleX() * 465) - ball.k()/2,
																(ScreenScale.scaleY() * 210) - ball.l()/2, 0f)));
														// Built anew every time the sequence completes, so
														// clicking bubbleD again passes ball one more
														// listener with the same target.
														ball.a(new com.badlogic.gdx.f.a.c.a(){
															@Override
														      public void a(f event, float x, float y,
														            int pointer, int button) {
														                super.a(event, x, y, pointer, button);
														                ball.a(com.badlogic.gdx.f.a.a.a.a(
														                (ScreenScale.scaleX() * 465 - ball.k() / 2),
														               (ScreenScale.scaleY() * 650  - ball.l() / 2), 0.05f));
														        }
														});
														getStage().b(ball);
														
														// Replaces the field; the drag code below reads
														// ballBody when the drag happens, so it always uses
														// the newest instance.
														ballBody = new ScrollingActor(1020,520,true);
														ballBody.setAnimation(Assets.animPantalla, true, true);
														ballBody.a(ScreenScale.scaleX() * 500 - ballBody.k() / 2,
																ScreenScale.scaleY() * 305 - ballBody.l() / 2);
														getStage().b(ballBody);
														// Dragging ballBody moves it together with the ball, cursor and boarShadow
														ballBody.a(new com.badlogic.gdx.f.a.c.b(){
															@Override
														    public void d(f event, float x, float y, int pointer){
													        	// All four actors get one position computed from
													        	// ballBody's size, which keeps them on the same
													        	// spot; e.g. scale 1, x = 100 and k() = 1020 give 35
													        	// + 100 - 510 = -375.
													        	ballBody.b(ScreenScale.scaleX() * 35 + x - ballBody.k() / 2, 
													         		   ScreenScale.scaleY() * 210 + y - ballBody.l() / 2);
													        	ball.b(ScreenScale.scaleX() * 35 + x - ballBody.k() / 2, 
													        		   ScreenScale.scaleY() * 210 + y - ballBody.l() / 2);
													        	cursor.b(ScreenScale.scaleX() * 35 + x - ballBody.k() / 2, 
													        		   ScreenScale.scaleY() * 210 + y - ballBody.l() / 2);
													        	// Same value as the three calls above; only the
													        	// operand order differs.
													        	boarShadow.b(x + ScreenScale.scaleX() * 35 - ballBody.k() / 2, 
												        		   y + ScreenScale.scaleY() * 210 - ballBody.l() / 2);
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
