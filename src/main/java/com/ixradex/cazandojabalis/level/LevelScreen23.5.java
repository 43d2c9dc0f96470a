package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listeners.Listener;

public class LevelScreen23 extends BaseScreen implements Listener {
	
	Block background;
	ScrollingActor bigPiece, frameTop;
	BoundedMover animator;
	BoundedScroller bait;
	Block iconD, iconI;	
	com.badlogic.gdx.b.b fastSound;
	Block ceiling;
	private AmmoLabel mistakes;
	private CountLabel musicTrack;
	Block ceilingBar, decorWallB, decorWallC, hintLabel, failPanel;
	Block buttonX, buttonY, buttonZ, buttonAa, buttonAb, buttonAc;

	
	
	public void buildScene() {
	
		// Each of these buttons moves the bait back to the same spot
		buttonX.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button){
				super.a(actor, x, y, pointer, button);
				// The target is offset by half of bait.k() and bait.l(). With scaleX = 2 and k() =
				// 60, x = 930 − 30 = 900.
				bait.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465f - bait.k()/2f, ScreenScale.scaleY() * 650f - bait.l()/2f, 0.05f));
			}
		});
		
		buttonY.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button){
				super.a(actor, x, y, pointer, button);
				bait.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465f - bait.k()/2f, ScreenScale.scaleY() * 650f - bait.l()/2f, 0.05f));
			}		
		});
		
		buttonZ.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button){
				super.a(actor, x, y, pointer, button);
				bait.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465f - bait.k()/2f, ScreenScale.scaleY() * 650f - bait.l()/2f, 0.05f));
			}		
		});
		
		buttonAa.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button){
				super.a(actor, x, y, pointer, button);
				bait.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465f - bait.k()/2f, ScreenScale.scaleY() * 650f - bait.l()/2f, 0.05f));
			}		
		});
		
		buttonAb.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button){
				super.a(actor, x, y, pointer, button);
				bait.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465f - bait.k()/2f, ScreenScale.scaleY() * 650f - bait.l()/2f, 0.05f));
			}		
		});
		
		buttonAc.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button){
				super.a(actor, x, y, pointer, button);
				bait.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465f - bait.k()/2f, ScreenScale.scaleY() * 650f - bait.l()/2f, 0.05f));
			}		
		});
		
		
		// - "d" icon; clicking it plays the timed sequence below
		iconD = new Block(100, 110, true);
		iconD.setTexture(Assets.iconDTexture, true, true);
		iconD.a(ScreenScale.scaleX() * 870f - iconD.k()/2f, ScreenScale.scaleY() * 495f - iconD.l()/2f);
		iconD.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer, int button){
				super.a(actor, x, y, pointer, button);
				// Both counters reset on every click. Later steps set mistakes to 6 and musicTrack
				// to 1, in that order.
				mistakes.value = 0; musicTrack.value = 0;
				
				// remove the current actors and show the first animator image
				bigPiece.a(); iconD.a(); bait.a();
				animator.setTextures(Assets.downTexture, true, Assets.downTextureAlt, true, false);
				// Each step starts only from inside the previous Runnable. Moving an animator.a
				// call out of its run() would start that step straight away instead of after the
				// one before it.
				animator.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable(){
					@Override
					public void run() {
						fastSound.a(); mistakes.value = 6; iconD.a(); bait.a();
						animator.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable(){
							@Override
							public void run() {
								iconD.a(); bait.a(); animator.setTextures(Assets.lowerTexture, true, Assets.lowerTextureAlt, true, false);
								// Centres the animator on the scaled point (455, 155).
								animator.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 455f - animator.k()/2f, ScreenScale.scaleY() * 155f - animator.l()/2f, 0.6f),
									com.badlogic.gdx.f.a.a.a.a(new Runnable(){
										@Override
										public void run() {
											// The bait goes back on the stage only in this last
											// step.
											musicTrack.value = 1; getStage().b(bait);
											bigPiece.a(); iconD.a();
									
											// The bigPiece field now points to a new actor, so the
											// drag listener below reads the size and position of
											// this instance, not the one handled just before.
											bigPiece = new ScrollingActor(1020, 520, true);
											bigPiece.setTexture(Assets.bigPieceTexture, true, true);
											bigPiece.a(ScreenScale.scaleX() * 500 - bigPiece.k()/2f, ScreenScale.scaleY() * 305f - bigPiece.l()/2f);
											getStage().b(bigPiece);
									
											// dragging the big piece moves the bait, the animator and the frame with it
											bigPiece.a(new com.badlogic.gdx.f.a.c.b(){
												@Override
												public void d(com.badlogic.gdx.f.a.f actor, float x, float y, int pointer){
													// All four actors get the same position, taken from
													// the drag point minus half of bigPiece.k() and
													// bigPiece.l(), so they move as one group. With
													// scales of 1, x = 100 and k() = 1020, the first
													// value is 35 + 100 − 510 = −375.
													bigPiece.b(ScreenScale.scaleX() * 35f + x-bigPiece.k()/2f, ScreenScale.scaleY() * 210f + y-bigPiece.l()/2f);								
													bait.b(ScreenScale.scaleX() * 35f + x-bigPiece.k()/2f, ScreenScale.scaleY() * 210f + y-bigPiece.l()/2f);
													
													animator.b(ScreenScale.scaleX() * 35f + x-bigPiece.k()/2f, ScreenScale.scaleY() * 210f + y-bigPiece.l()/2f);
													// Same value as the three lines above, with the
													// terms in a different order.
													frameTop.b(x + ScreenScale.scaleX() * 35f-bigPiece.k()/2f, y + ScreenScale.scaleY() * 210f-bigPiece.l()/2f);
												}	
											});
										}
									})
								));						
							}
						})));
					}				
				})));	
			}	
		});
		


	}

	
}
