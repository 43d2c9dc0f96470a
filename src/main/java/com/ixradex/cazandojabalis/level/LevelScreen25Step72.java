/*
 * Scripts the arbFlyActor's exit to the left in two phases. It sets two animations, moves to one
 * point, then glides left while easing its rotation back to 0. An Actions.run at the end swaps the
 * animation, tilts the actor to -7 degrees at once and sends it left of x 0 while it straightens.
 * Targets are scaled design coordinates minus half the actor's size, so each names the actor's
 * centre.
 */
package com.ixradex.cazandojabalis.level;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ixradex.cazandojabalis.core.ScreenScale.heightScale;
import static com.ixradex.cazandojabalis.core.ScreenScale.widthScale;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;

class LevelScreen25Step72 implements Runnable
{
	final LevelScreen25 levelScreen;

	LevelScreen25Step72(LevelScreen25 levelScreen)
	{
		this.levelScreen = levelScreen;
	}

	@Override
	public void run()
	{
		levelScreen.arbFlyActor.playAnimation(Assets.animJaba18iz, true,
				Assets.animJaba181iz, true, false);
		// The first phase takes 0.6 + 1.9 = 2.5 s, and the rotation finishes 0.1 s before the move
		// it runs beside.
		levelScreen.arbFlyActor.addAction(sequence(
				moveTo(widthScale() * 650 - levelScreen.arbFlyActor.getWidth() / 2,
						heightScale() * 345 - levelScreen.arbFlyActor.getHeight() / 2,
						0.6f),
				parallel(moveTo(widthScale() * 240 - levelScreen.arbFlyActor.getWidth() / 2,
						heightScale() * 340 - levelScreen.arbFlyActor.getHeight() / 2,
						1.9f),
						rotateTo(0, 1.8f)
				),
				Actions.run(new Runnable()
				{

					@Override
					public void run()
					{
						levelScreen.arbFlyActor.playAnimation(Assets.animJaba183iz,
								true, Assets.animJaba181iz, true, false);
						// This phase also lasts 0.6 + 1.9 = 2.5 s, and the 0.5 s straightening is
						// done long before the actor reaches design x -100.
						levelScreen.arbFlyActor.addAction(
								sequence(rotateTo(-7, 0),
										moveTo(widthScale() * 150
												- levelScreen.arbFlyActor.getWidth() / 2,
												heightScale() * 380
														- levelScreen.arbFlyActor
																.getHeight() / 2,
												0.6f),
										parallel(
												moveTo(widthScale() * -100
														- levelScreen.arbFlyActor
														.getWidth() / 2,
														heightScale() * 360
																- levelScreen.arbFlyActor
																		.getHeight()
																/ 2,
														1.9f),
												rotateTo(0, 0.5f)

										)));
					}
				})));
	}
}
