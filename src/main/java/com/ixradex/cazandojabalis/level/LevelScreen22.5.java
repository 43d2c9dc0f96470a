package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.events.Listener;

public class LevelScreen22 extends BaseScreen implements Listener {
	
	Block ceiling, bridgeLeft, ledgeTall, ledgeMedium, hudBar, failBanner, fadeOverlay;
	Block grassIcon, berryIcon, axeIcon, fishIcon, bulletIcon, firstSlot, arrowIcon, fourthSlot;
	ScrollingActor boar, boarShadow;
	BoundedScroller chestActor;
	BoundedMover dialogue;
	
	private AmmoLabel failCounter;
	private CountLabel enemyDeep;
	
	com.badlogic.gdx.b.b fastSound;
	
	// Every slot click slides chestActor back to its home spot; fadeOverlay starts a chain of
	// timed steps that ends by putting a draggable boar on the stage.
	public void playOpeningSequence(){
		
		// All six slot listeners send chestActor to the same spot, scaled (465, 650) less half of
		// chestActor.k() and chestActor.l(), over 0.05f. With scaleX 2 the x target is 930 minus
		// half of chestActor.k().
		firstSlot.a(new com.badlogic.gdx.f.a.c.a(){
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
				super.a(event, x, y, pointer, button);
				chestActor.a(com.badlogic.gdx.f.a.a.a.a(
				ScreenScale.scaleX() * 465f - chestActor.k() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.l() / 2f,
				0.05f));
			}});
		
		arrowIcon.a(new com.badlogic.gdx.f.a.c.a(){
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
				super.a(event, x, y, pointer, button);
				chestActor.a(com.badlogic.gdx.f.a.a.a.a(
				ScreenScale.scaleX() * 465f - chestActor.k() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.l() / 2f,
				0.05f));
			}});
		
		ledgeMedium.a(new com.badlogic.gdx.f.a.c.a(){
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
				super.a(event, x, y, pointer, button);
				chestActor.a(com.badlogic.gdx.f.a.a.a.a(
				ScreenScale.scaleX() * 465f - chestActor.k() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.l() / 2f,
				0.05f));
			}});
		
		fourthSlot.a(new com.badlogic.gdx.f.a.c.a(){
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
				super.a(event, x, y, pointer, button);
				chestActor.a(com.badlogic.gdx.f.a.a.a.a(
				ScreenScale.scaleX() * 465f - chestActor.k() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.l() / 2f,
				0.05f));
			}});
		
		bulletIcon.a(new com.badlogic.gdx.f.a.c.a(){
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
				super.a(event, x, y, pointer, button);
				chestActor.a(com.badlogic.gdx.f.a.a.a.a(
				ScreenScale.scaleX() * 465f - chestActor.k() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.l() / 2f,
				0.05f));
			}});
		
		ledgeTall.a(new com.badlogic.gdx.f.a.c.a(){
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
				super.a(event, x, y, pointer, button);
				chestActor.a(com.badlogic.gdx.f.a.a.a.a(
				ScreenScale.scaleX() * 465f - chestActor.k() / 2f,
				ScreenScale.scaleY() * 650f - chestActor.l() / 2f,
				0.05f));
			}});


		
		
		// fadeOverlay is replaced on every call, and the listener below is attached only to this
		// new instance.
		fadeOverlay = new Block(100f,110f,true);
		fadeOverlay.a(Assets.animBala6,true,true);
        fadeOverlay.a(ScreenScale.scaleX() * 870f - fadeOverlay.k() / 2f, ScreenScale.scaleY() * 495f - fadeOverlay.l() / 2f);
        fadeOverlay.a(new com.badlogic.gdx.f.a.c.a(){
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
				super.a(event, x, y, pointer, button);
				// Both counters are zeroed before the chain starts. The first stage sets
				// failCounter to 6, and enemyDeep stays 0 until the last stage sets it to 1.
				failCounter.value = 0;
    			enemyDeep.value = 0;
    			
    			boar.a();
    			fadeOverlay.a();
    			chestActor.a();
    			dialogue.a(Assets.animBaja2, true, Assets.animCarga, true, false);
    			// Each stage is scheduled from inside the previous stage's Runnable, so the three
    			// stages always run in this order and never overlap.
    			dialogue.a(com.badlogic.gdx.f.a.a.a.a(
    					com.badlogic.gdx.f.a.a.a.c(0.8f),
    					com.badlogic.gdx.f.a.a.a.a(
    							new Runnable(){
    								public void run(){
    									fastSound.a();
    									failCounter.value = 6;
    									fadeOverlay.a();
    									chestActor.a();
    									dialogue.a(com.badlogic.gdx.f.a.a.a.a(
    							    					com.badlogic.gdx.f.a.a.a.c(0.8f),
    							    					com.badlogic.gdx.f.a.a.a.a(
    							    							new Runnable(){
    							    								public void run(){
    							    									fadeOverlay.a();
    							    									chestActor.a();
    							    									dialogue.a(Assets.animBaja,true,Assets.animParac,true,false);
    							    									// dialogue moves toward scaled (455, 155) over 0.6f
    							    									// before the final stage runs.
    							    									dialogue.a(com.badlogic.gdx.f.a.a.a.a(
    													    					com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*455f-dialogue.k()/2f, ScreenScale.scaleY()*155f-dialogue.l()/2f, 0.6f),
    													    					com.badlogic.gdx.f.a.a.a.a(
    													    							new Runnable(){
    													    								public void run(){
    													    									enemyDeep.value = 1;
    																		    			boar.a();
    																		    			fadeOverlay.a();
    																		    			chestActor.a();
    																		    			j().b(chestActor);
    																		    			// The boar field is reassigned, so the drag listener
    																		    			// below, which reads the field, acts on this new
    																		    			// instance.
    																		    			boar = new ScrollingActor(1020f,520f,true);
    																			        	boar.a(Assets.animPantalla,true, true);
    																			        	boar.a(ScreenScale.scaleX() * 500f - boar.k() / 2f, ScreenScale.scaleY() * 305f - boar.l() / 2f);
    																			        	j().b(boar);
    																			            boar.a(new com.badlogic.gdx.f.a.c.b(){
    																			            	// All four actors get the same target, built from
    																			            	// boar.k() and boar.l() rather than their own, so
    																			            	// they stay together. At scale 1 with x=100 and y=50
    																			            	// the target is (135 - boar.k()/2, 260 -
    																			            	// boar.l()/2).
    																			            	public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer){
    																			            		boar.b(ScreenScale.scaleX()*35f+x-boar.k()/2f, ScreenScale.scaleY()*210f+y-boar.l()/2f);
    																			            		chestActor.b(ScreenScale.scaleX()*35f+x-boar.k()/2f, ScreenScale.scaleY()*210f+y-boar.l()/2f);
    																			            		dialogue.b(ScreenScale.scaleX()*35f+x-boar.k()/2f, ScreenScale.scaleY()*210f+y-boar.l()/2f);
    																			        			// The operands are in a different order, but the
    																			        			// result equals the three lines above.
    																			        			boarShadow.b(x+ScreenScale.scaleX()*35f-boar.k()/2f, y+ScreenScale.scaleY()*210f-boar.l()/2f);
    																			        		}
    																			            });
    													    									
    																		    		}
    																	})));
    							    								}
    							    							})));
    								}
    							})));
			}});
		
	}
}
