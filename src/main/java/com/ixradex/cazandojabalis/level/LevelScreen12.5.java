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
import com.ixradex.cazandojabalis.events.Listener;

/**
 * Level screen. leftZone, gridButtonH, bottomZone and bushSprite are used directly in setUp, so
 * they must be assigned before it runs. The other fields are read only when a handler fires.
 */
public class LevelScreen12 extends BaseScreen implements Listener {
	Block shadow;
	Block shadow2;
	Block leftZone;
	Block rightZone;
	com.badlogic.gdx.b.b fastSound;
	Block bushSprite;
	Block gridButtonH;
	Block bottomZone;
	
	/*Screen actors*/
	ScrollingActor backgroundImage;
	ScrollingActor ballShadow;
	BoundedScroller cannon;
	BoundedMover banner;
	
	Block failBanner;
	private CountLabel dragState;
	private AmmoLabel enemyH;
	Block gameButtonA;
	Block cloudBackground;
	Block extraBlock;
	Block spareBlock;
	
	public void setUp(){
		// touching any of these zones moves the cannon back to its resting point
		leftZone.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				// All four rest handlers use the same target, design point (465, 650) scaled per
				// axis. Change them together.
				cannon.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*465 - cannon.k()/2,ScreenScale.scaleY()* 650 - cannon.l() / 2, 0.05f));
			}
		});
		gridButtonH.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				cannon.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*465 - cannon.k()/2,ScreenScale.scaleY()* 650 - cannon.l() / 2, 0.05f));
			}
		});
		bottomZone.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				cannon.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*465 - cannon.k()/2,ScreenScale.scaleY()* 650 - cannon.l() / 2, 0.05f));
			}
		});
		bushSprite.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				cannon.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*465 - cannon.k()/2,ScreenScale.scaleY()* 650 - cannon.l() / 2, 0.05f));
			}
		});
		// Every setUp call builds a new cloudBackground and replaces whatever the field held.
		cloudBackground = new Block(100, 110,true);
		cloudBackground.setTexture(Assets.cloudRegion, true, true);
		cloudBackground.a(ScreenScale.scaleX()*870-cloudBackground.k()/2, ScreenScale.scaleY()*495-cloudBackground.l()/2);
		cloudBackground.a(new com.badlogic.gdx.f.a.c.a(){
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				// Both counts drop to 0 here. enemyH becomes 6 and dragState becomes 1 only in
				// later callbacks, so until then both read 0.
				enemyH.value = 0;
				dragState.value = 0;
				backgroundImage.a();
				cloudBackground.a();
				cannon.a();
				banner.setTextures(Assets.bannerFirstUp, true,Assets.bannerFirstDown, true, false);
				banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),com.badlogic.gdx.f.a.a.a.a(new Runnable(){
					@Override
					public void run() {
						fastSound.a();
						enemyH.value = 6;
						cannon.a();
						// Each stage sits inside the previous Runnable. The second banner textures
						// and the drag setup never run before the first callback has set enemyH to
						// 6.
						banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),com.badlogic.gdx.f.a.a.a.a(new Runnable(){
							@Override
							public void run() {
								cannon.a();
								banner.setTextures(Assets.bannerSecondUp, true,Assets.bannerSecondDown, true, false);
								banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()*455-banner.k()/2, ScreenScale.scaleY()*155-banner.l()/2,0.6f),com.badlogic.gdx.f.a.a.a.a(new Runnable(){
									@Override
									public void run() {
										dragState.value = 1;
										cannon.a();
										getStage().b(cannon);
										backgroundImage.a();
										// The field is reassigned before the drag listener is
										// attached. The listener reads the field, not a local, so
										// it always uses the current background.
										backgroundImage = new ScrollingActor(1020,520,true);
										backgroundImage.setTexture(Assets.backgroundRegion, true, true);
										backgroundImage.a(ScreenScale.scaleX()* 500 - backgroundImage.k() / 2, ScreenScale.scaleY()*305 - backgroundImage.l() / 2);
										getStage().b(backgroundImage);
										// dragging moves the background together with the cannon, banner and shadow
										backgroundImage.a(new com.badlogic.gdx.f.a.c.b(){
											@Override
											public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
												backgroundImage.b(ScreenScale.scaleX() * 35 + x - backgroundImage.k() / 2, ScreenScale.scaleY()*210 + y - backgroundImage.l() / 2);
												cannon.b(ScreenScale.scaleX() * 35 + x - backgroundImage.k() / 2, ScreenScale.scaleY()*210 + y - backgroundImage.l() / 2);
												banner.b(ScreenScale.scaleX() * 35 + x - backgroundImage.k() / 2, ScreenScale.scaleY()*210 + y - backgroundImage.l() / 2);
												// Same point as the three lines above, with the
												// terms reordered. Keep all four expressions
												// identical.
												ballShadow.b(x+ScreenScale.scaleX() * 35 - backgroundImage.k() / 2, y+ScreenScale.scaleY()*210 - backgroundImage.l() / 2);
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
