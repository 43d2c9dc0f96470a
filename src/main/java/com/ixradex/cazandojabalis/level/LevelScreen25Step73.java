/*
 * Walks the screen's jarasActor across the scene in two phases. Three short moves of 0.5, 0.5 and
 * 0.7 s bring it, by scaled design coordinates centred on the actor, to (475, 310). An Actions.run
 * callback then changes its animations and queues a second sequence of moves and tilts that ends
 * at design x 1300. That second sequence is built only when the callback runs, so its targets use
 * the actor's size at that moment.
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

class LevelScreen25Step73 implements Runnable
{
	/**
	 * Screen whose jarasActor field is read when run executes.
	 */
	final LevelScreen25 levelScreen;

	LevelScreen25Step73(LevelScreen25 levelScreen)
	{
		this.levelScreen = levelScreen;
	}

	@Override
	public void run()
	{
		levelScreen.jarasActor.playAnimation(Assets.animJaba15, true, Assets.animJaba152, true, false);
		// The first phase lasts 0.5 + 0.5 + 0.7 = 1.7 s before the callback fires.
		levelScreen.jarasActor.addAction(
                sequence(moveTo(widthScale()* 350- levelScreen.jarasActor.getWidth()/2,
                        heightScale()*380 - levelScreen.jarasActor.getHeight()/ 2, 0.5f),
                        moveTo(widthScale()* 400 - levelScreen.jarasActor.getWidth()/2,
                                heightScale()*350 - levelScreen.jarasActor.getHeight()/ 2, 0.5f),
                        moveTo(widthScale()* 475 - levelScreen.jarasActor.getWidth()/2,
                                heightScale()*310 - levelScreen.jarasActor.getHeight()/ 2, 0.7f),
                        Actions.run(new Runnable() {

                            @Override
                            public void run()
                            {
                                levelScreen.jarasActor.playAnimation(Assets.animJaba16, true, Assets.animJaba151, true, false);
                                // Inside the second parallel, the tilt to 11 degrees completes
                                // after 0.1 s and holds for the rest of the 0.7 s move.
                                // rotateTo(0, 0) then levels the actor instantly before the 4.2 s
                                // run to x 1300, giving 0.1 + 0.7 + 0.7 + 4.2 = 5.7 s for this
                                // phase.
                                levelScreen.jarasActor.addAction(
                                        sequence(moveTo(widthScale()* 490- levelScreen.jarasActor.getWidth()/2,
                                                heightScale()*310 - levelScreen.jarasActor.getHeight()/ 2, 0.1f),
                                                parallel(moveTo(widthScale()* 620 - levelScreen.jarasActor.getWidth()/2,
                                                        heightScale()*310 - levelScreen.jarasActor.getHeight()/ 2, 0.7f),
                                                        rotateTo(2, 0.4f)),
                                                parallel(moveTo(widthScale()* 740 - levelScreen.jarasActor.getWidth()/2,
                                                        heightScale()*335 - levelScreen.jarasActor.getHeight()/ 2, 0.7f),
                                                        rotateTo(11, 0.1f)),
                                                rotateTo(0, 0),
                                                moveTo(widthScale() * 1300
                                                        - levelScreen.jarasActor.getWidth() / 2,
                                                        heightScale() * 320
                                                                - levelScreen.jarasActor
                                                                .getHeight() / 2,
                                                        4.2f)));
                            }

                        })));
	}

}
