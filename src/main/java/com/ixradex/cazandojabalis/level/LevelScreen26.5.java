package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.base.BaseScreen;
import com.ixradex.cazandojabalis.base.Block;
import com.ixradex.cazandojabalis.base.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listeners.Listener;

public class LevelScreen26 extends BaseScreen implements Listener {
	
	private AmmoLabel ammoLabel;
	private CountLabel countLabel;
	com.badlogic.gdx.b.b reloadSound;
	Block hideArea1, hideArea2, hideArea3, hideArea4, hideArea5;
	ScrollingActor screenActor, overlayActor;
	BoundedScroller scroller;
	Block firstBlock, secondBlock, reloadButton, thirdBlock, fourthBlock, fifthBlock, sixthBlock, seventhBlock, eighthBlock;
	BoundedMover character;
	
	/**
	 * Requires hideArea1 to hideArea5, scroller, character, the labels and reloadSound to be set
	 * before the call, since every listener reads them. reloadButton is created here, so it stays
	 * null until this runs.
	 */
	public void initButtons() {
		
		// Tapping any of these areas moves the scroller back to its rest position
		hideArea1.addListener(new com.badlogic.gdx.f.a.c.a(){
		     public void a (com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
		         super.a(event, x, y, count, button);
		         // Subtracting half the size centers the scroller on design point (465, 650). For
		         // example, with scaleX 2 and width 100, x = 930 - 50 = 880.
		         scroller.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		     }
		});
		hideArea2.addListener(new com.badlogic.gdx.f.a.c.a(){
		     public void a (com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
		         super.a(event, x, y, count, button);
		         scroller.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		     }
		});
		hideArea3.addListener(new com.badlogic.gdx.f.a.c.a(){
		     public void a (com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
		         super.a(event, x, y, count, button);
		         scroller.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		     }
		});
		hideArea4.addListener(new com.badlogic.gdx.f.a.c.a(){
		     public void a (com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
		         super.a(event, x, y, count, button);
		         scroller.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		     }
		});
		hideArea5.addListener(new com.badlogic.gdx.f.a.c.a(){
		     public void a (com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
		         super.a(event, x, y, count, button);
		         scroller.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*465 - scroller.getWidth()/2, ScreenScale.scaleY()*650 - scroller.getHeight()/2, 0.05f));
		     }
		});
		
		// Reload: reset the counters, play the reload animations, then bring in
		// a new screen actor that follows drags together with the other actors
		reloadButton = new Block(100, 110, true);
	      reloadButton.setAnimation(Assets.animBala6, true, true);
	      // Centers the button on design point (870, 495) scaled to the screen.
	      reloadButton.setPosition(ScreenScale.scaleX()*870 - reloadButton.getWidth()/2, ScreenScale.scaleY()*495 - reloadButton.getHeight()/2);
	      reloadButton.addListener(new com.badlogic.gdx.f.a.c.a() {
	        public void a (com.badlogic.gdx.f.a.f event, float x, float y, int count, int button) {
	          super.a(event, x, y, count, button);
	          // Both counters drop to 0 while the reload plays. Ammo only returns, as 6, in the
	          // first nested step, and the count returns, as 1, in the last.
	          ammoLabel.value = 0;
	          countLabel.value = 0;
	          screenActor.remove();
	          reloadButton.remove();
	          scroller.remove();
	          character.playAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
	          character.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8F), com.badlogic.gdx.f.a.a.a.a(new Runnable() { public void run() {
	        	  reloadSound.a();
	        	  ammoLabel.value = 6;
	            scroller.remove();
	            character.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8F), com.badlogic.gdx.f.a.a.a.a(new Runnable() { public void run() {
	              scroller.remove();
	              character.playAnimations(Assets.animBaja, true, Assets.animParac, true, false);
	              character.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*455 - character.getWidth()/2, ScreenScale.scaleY()*155 - character.getHeight()/2, 0.6f), com.badlogic.gdx.f.a.a.a.a(new Runnable() { public void run() {
	            	  countLabel.value = 1;
	                getStage().addActor(scroller);
	                // The old screen actor has to be detached here, because once the field is
	                // overwritten this listener keeps no reference to it.
	                screenActor.remove();
	                reloadButton.remove();
	                screenActor = new ScrollingActor(1020, 520, true);
	                screenActor.setAnimation(Assets.animPantalla, true, true);
	                screenActor.setPosition(ScreenScale.scaleX()*500 - screenActor.getWidth()/2, ScreenScale.scaleY()*305 - screenActor.getHeight()/2);
	                getStage().addActor(screenActor);
	                // The listener reads the screenActor field when it fires, so it always uses
	                // whichever instance is current.
	                screenActor.addListener(new com.badlogic.gdx.f.a.c.b() {
	                  public void d (com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
	                	  // All four actors get the same target, which is offset by (35, 210)
	                	  // scaled and by half of screenActor's size, so they move as one. The
	                	  // overlay line is the same sum written in a different order.
	                	  screenActor.dragTo(ScreenScale.scaleX()*35 + x - screenActor.getWidth()/2, ScreenScale.scaleY()*210 + y - screenActor.getHeight()/2);
	                	  scroller.dragTo(ScreenScale.scaleX()*35 + x - screenActor.getWidth()/2, ScreenScale.scaleY()*210 + y - screenActor.getHeight()/2);
	                	  character.dragTo(ScreenScale.scaleX()*35 + x - screenActor.getWidth()/2, ScreenScale.scaleY()*210 + y - screenActor.getHeight()/2);
	                	  overlayActor.dragTo(x + ScreenScale.scaleX()*35 - screenActor.getWidth()/2, y + ScreenScale.scaleY()*210 - screenActor.getHeight()/2);
	                  }
	                });
	              }})));
	            }})));
	          }})));
	        }
	      });
		
		
	}
	
    
}
