package com.ixradex.cazandojabalis.level;

import static com.badlogic.gdx.f.a.a.a.a;
import static com.badlogic.gdx.f.a.a.a.b;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Queues guabai's path on the given screen.
 */
class PlaceBoarsAction implements Runnable
{
	final LevelScreen25 screen;
	
	PlaceBoarsAction(LevelScreen25 screen)
	{
		this.screen = screen;
	}
	
	@Override
	public void run() 
	{
		//Guabai pega el jabalí de la orilla inferior izquierda
		screen.guabai.setAnimations(Assets.animGuabaiz60, true, Assets.animGuabaiz61, true, false);
		// Each target is a design coordinate times scaleX or scaleY, less half of k() or l();
		// scaleX 1 and k() 80 turn 630 into 590.
		screen.guabai.a(a(a(ScreenScale.scaleX() * 630 - screen.guabai.k()/2, ScreenScale.scaleY() * 280 - screen.guabai.l()/2, 1.5f), a(ScreenScale.scaleX() * 420 - screen.guabai.k()/2, ScreenScale.scaleY() * 270 - screen.guabai.l()/2, 1.1f), Actions.run(new Runnable()
		{
			@Override
			public void run() 
			{
				// This body executes only when its Actions.run action is reached, not when the
				// outer run() is called.
				screen.guabai.setAnimations(Assets.animGuabaiz62, true, Assets.animGuabaiz6, true, false);
				screen.guabai.a(a(b(a(ScreenScale.scaleX() * 300 - screen.guabai.k()/2, ScreenScale.scaleY() * 265 - screen.guabai.l()/2, 0.6f), b(-5, 0.6f)), a(ScreenScale.scaleX() * -100 - screen.guabai.k()/2, ScreenScale.scaleY() * 275 - screen.guabai.l()/2, 2.2f)));
			}
		})));
	}
}
