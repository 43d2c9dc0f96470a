/*
 * Sends the screen's arbActor off to the left in a single action sequence with no callback. It
 * sets two animations, then moves through three scaled design points centred on the actor, tilting
 * to -7 degrees at the start and levelling before the last leg.
 */
package com.ixradex.cazandojabalis.level;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ixradex.cazandojabalis.core.ScreenScale.heightScale;
import static com.ixradex.cazandojabalis.core.ScreenScale.widthScale;

import com.ixradex.cazandojabalis.assets.Assets;

class LevelScreen25Step74 implements Runnable
{
    final LevelScreen25 levelScreen;

    LevelScreen25Step74(LevelScreen25 levelScreen)
    {
        this.levelScreen = levelScreen;
    }

	@Override
	public void run()
	{
		levelScreen.arbActor.playAnimation(Assets.animJaba8iz, true, Assets.animJaba7iz, true, false);
		// The 0.2 s tilt finishes inside the 0.5 s move. The whole sequence lasts 0.5 + 1.5 + 1.9
		// = 3.9 s and ends at design x -100, left of x 0.
		levelScreen.arbActor.addAction(
                sequence(
                        parallel(moveTo(widthScale()* 380- levelScreen.arbActor.getWidth()/2,
                                heightScale()*330 - levelScreen.arbActor.getHeight()/ 2, 0.5f),
                                rotateTo(-7, 0.2f)),
                        moveTo(widthScale()* 100 - levelScreen.arbActor.getWidth()/2,
                                heightScale()*330 - levelScreen.arbActor.getHeight()/ 2, 1.5f),
                        rotateTo(0, 0),
                        moveTo(widthScale()* -100 - levelScreen.arbActor.getWidth()/2,
                                heightScale()*310 - levelScreen.arbActor.getHeight()/ 2, 1.9f)));
	}
}
