/*
 * Drives a scripted walk for the screen's cuActor in two phases. The first sequence sets its
 * animations, moves it through two points while tilting, then enlarges it by 7% at once. An
 * Actions.run at the end of that sequence starts the second phase, which changes the animation and
 * walks the actor off to design x 1300. Every target is a design coordinate times widthScale() or
 * heightScale(), minus half the actor's size, so the point names the actor's centre.
 */
package com.ixradex.cazandojabalis.level;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ixradex.cazandojabalis.core.ScreenScale.heightScale;
import static com.ixradex.cazandojabalis.core.ScreenScale.widthScale;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;

class LevelScreen25Step71 implements Runnable
{
	/**
	 * Screen whose cuActor field is read when run executes, so the step moves whichever actor that
	 * field holds at that moment.
	 */
	final LevelScreen25 levelScreen;

	LevelScreen25Step71(LevelScreen25 levelScreen)
	{
		this.levelScreen = levelScreen;
	}

	@Override
	public void run()
	{
		levelScreen.cuActor.playAnimation(Assets.animGuaba30, true, Assets.animGuaba31,
				true, false);
		// The parallel ends after 1.0 s because the 0.9 s tilt fits inside the move, so the
		// callback runs 2.6 s in. The zero-length scaleTo applies at once and does not change
		// getWidth, so the later centring ignores it.
		levelScreen.cuActor.addAction(
				sequence(
						parallel(
								moveTo(widthScale()
										* 110 - levelScreen.cuActor.getWidth() / 2,
										heightScale() * 390
												- levelScreen.cuActor.getHeight()
														/ 2,
										1.0f),
								rotateTo(-3, 0.9f)),
						moveTo(widthScale()
								* 370 - levelScreen.cuActor.getWidth() / 2,
								heightScale() * 415
										- levelScreen.cuActor.getHeight() / 2,
								1.6f),
						scaleTo(1.07f, 1.07f, 0.0f),
						Actions.run(new Runnable()
						{

							@Override
							public void run()
							{
								levelScreen.cuActor.playAnimation(Assets.animGuaba3,
										true, true);
								levelScreen.cuActor.addAction(
										sequence(moveTo(widthScale() * 600
												- levelScreen.cuActor.getWidth() / 2,
												heightScale() * 400
														- levelScreen.cuActor
																.getHeight() / 2,
												1.5f),
												rotateTo(-2, 0),
												moveTo(widthScale() * 1300
														- levelScreen.cuActor
																.getWidth() / 2,
														heightScale() * 380
																- levelScreen.cuActor
																		.getHeight()
																/ 2,
														4.1f)));
							}

						})));
	}
}
