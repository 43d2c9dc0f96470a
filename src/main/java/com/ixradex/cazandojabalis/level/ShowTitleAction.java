/*
 * Hands off from screen.jaba5 to a new ScrollingActor on LevelScreen25. jaba5 gets new animations
 * and, after 0.1 s, moves in two steps to design point (480, 295). An Actions.run then removes
 * jaba5, boar3 and titleActor, and starts screen.scroller at that point, leaving in two moves. It
 * then re-adds boar3 and titleActor and replaces screen.jaba5.
 */
package com.ixradex.cazandojabalis.level;


import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.ScrollingActor;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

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
		screen.jaba5.addAction(sequence(delay(0.1f), moveTo(ScreenScale.scaleX() * 550 - screen.jaba5.getWidth()/2, ScreenScale.scaleY() * 310 - screen.jaba5.getHeight()/2, 0.5f), moveTo(ScreenScale.scaleX() * 480 - screen.jaba5.getWidth()/2, ScreenScale.scaleY() * 295 - screen.jaba5.getHeight()/2, 1f), Actions.run(new Runnable()
		{
			@Override
			public void run() 
			{
				screen.jaba5.remove();
				screen.boar3.remove();
				screen.titleActor.remove();
				
				screen.scroller = new ScrollingActor(79, 58, true);
				// Starting the scroller at jaba5's last target (480, 295) lets it take over where
				// jaba5 stopped.
				screen.scroller.setPosition(ScreenScale.scaleX() * 480 - screen.scroller.getWidth()/2, ScreenScale.scaleY() * 295 - screen.scroller.getHeight()/2);
				screen.scroller.setAnimation(Assets.animJaba11iz, true, true);
				screen.scroller.setAnimations(Assets.animJaba131iz, true, Assets.animJaba13iz, true, false);
				// parallel ends when its 1 s move ends, so the 0.9 s rotation to 3 degrees holds
				// for 0.1 s before the 2.5 s move to x -100.
				screen.scroller.addAction(sequence(parallel(moveTo(ScreenScale.scaleX() * 340 - screen.scroller.getWidth()/2, ScreenScale.scaleY() * 310 - screen.scroller.getHeight()/2, 1f), rotateTo(3, 0.9f)), moveTo(ScreenScale.scaleX() * -100 - screen.scroller.getWidth()/2, ScreenScale.scaleY() * 300 - screen.scroller.getHeight()/2, 2.5f)));
				screen.getStage().addActor(screen.scroller);
				
				// Re-adding boar3 and titleActor after the scroller puts them last among the
				// stage's actors, so they draw on top of it.
				screen.getStage().addActor(screen.boar3);
				screen.getStage().addActor(screen.titleActor);
				
				//Actor vacío colocado fuera de la pantalla
				screen.jaba5 = new ScrollingActor(0, 0, false);
				screen.jaba5.setPosition(ScreenScale.scaleX() * 5300, ScreenScale.scaleY() * 5500);		
			}
		})));
	}
}
