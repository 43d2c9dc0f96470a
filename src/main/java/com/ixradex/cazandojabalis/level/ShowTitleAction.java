package com.ixradex.cazandojabalis.level;

import static com.badlogic.gdx.f.a.a.a.a;
import static com.badlogic.gdx.f.a.a.a.b;
import static com.badlogic.gdx.f.a.a.a.c;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

/**
 * Moves jaba5 in, then swaps it for a new scroller at the same spot.
 */
class ShowTitleAction implements Runnable
{
	final LevelScreen25 screen;
	
	ShowTitleAction(LevelScreen25 screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void run() 
	{
		screen.jaba5.setAnimations(Assets.animJaba51freniz, true, Assets.animJaba52freniz, true, false);
		// This body executes only when its Actions.run action is reached, not during this run().
		screen.jaba5.a(a(c(0.1f), a(ScreenScale.scaleX() * 550 - screen.jaba5.k()/2, ScreenScale.scaleY() * 310 - screen.jaba5.l()/2, 0.5f), a(ScreenScale.scaleX() * 480 - screen.jaba5.k()/2, ScreenScale.scaleY() * 295 - screen.jaba5.l()/2, 1f), Actions.run(new Runnable()
		{
			@Override
			public void run() 
			{
				screen.jaba5.a();
				screen.boar3.a();
				screen.titleActor.a();
				
				screen.scroller = new ScrollingActor(79, 58, true);
				// Starts at (480, 295), the same scaled point as jaba5's last target.
				screen.scroller.a(ScreenScale.scaleX() * 480 - screen.scroller.k()/2, ScreenScale.scaleY() * 295 - screen.scroller.l()/2);
				screen.scroller.setAnimation(Assets.animJaba11iz, true, true);
				screen.scroller.setAnimations(Assets.animJaba131iz, true, Assets.animJaba13iz, true, false);
				screen.scroller.a(a(b(a(ScreenScale.scaleX() * 340 - screen.scroller.k()/2, ScreenScale.scaleY() * 310 - screen.scroller.l()/2, 1f), b(3, 0.9f)), a(ScreenScale.scaleX() * -100 - screen.scroller.k()/2, ScreenScale.scaleY() * 300 - screen.scroller.l()/2, 2.5f)));
				screen.getStage().b(screen.scroller);
				
				screen.getStage().b(screen.boar3);
				screen.getStage().b(screen.titleActor);
				
				//Actor vacío colocado fuera de la pantalla
				screen.jaba5 = new ScrollingActor(0, 0, false);
				screen.jaba5.a(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);		
			}
		})));
	}
}
