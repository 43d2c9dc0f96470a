/*
 * Moves screen.guabai of LevelScreen25 with scene2d actions in two chained parts. run() swaps its
 * animations and queues two timed moves. An Actions.run at the end of that sequence swaps the
 * animations again and queues a 0.6 s move joined with a rotation to -5 degrees, then a 2.2 s move
 * to design x -100.
 */
package com.ixradex.cazandojabalis.level;


import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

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
		// Each target is a design coordinate times scaleX or scaleY, less half of getWidth() or getHeight();
		// scaleX 1 and getWidth() 80 turn 630 into 590.
		screen.guabai.addAction(sequence(moveTo(ScreenScale.scaleX() * 630 - screen.guabai.getWidth()/2, ScreenScale.scaleY() * 280 - screen.guabai.getHeight()/2, 1.5f), moveTo(ScreenScale.scaleX() * 420 - screen.guabai.getWidth()/2, ScreenScale.scaleY() * 270 - screen.guabai.getHeight()/2, 1.1f), Actions.run(new Runnable()
		{
			@Override
			public void run() 
			{
				screen.guabai.setAnimations(Assets.animGuabaiz62, true, Assets.animGuabaiz6, true, false);
				// The offsets here read guabai's getWidth() and getHeight() when this inner run
				// executes, after the setAnimations call above, not when the outer sequence was
				// built.
				screen.guabai.addAction(sequence(parallel(moveTo(ScreenScale.scaleX() * 300 - screen.guabai.getWidth()/2, ScreenScale.scaleY() * 265 - screen.guabai.getHeight()/2, 0.6f), rotateTo(-5, 0.6f)), moveTo(ScreenScale.scaleX() * -100 - screen.guabai.getWidth()/2, ScreenScale.scaleY() * 275 - screen.guabai.getHeight()/2, 2.2f)));
			}
		})));
	}
}
