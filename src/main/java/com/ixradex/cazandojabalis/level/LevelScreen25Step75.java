/*
 * Moves the screen's jaraFlyActor to design point (1300, 315) over 2.7 s, centred by subtracting
 * half its size, after passing the same animation for both of playAnimation's animation arguments.
 */
package com.ixradex.cazandojabalis.level;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ixradex.cazandojabalis.core.ScreenScale.heightScale;
import static com.ixradex.cazandojabalis.core.ScreenScale.widthScale;

import com.ixradex.cazandojabalis.assets.Assets;

class LevelScreen25Step75 implements Runnable
{
	final LevelScreen25 levelScreen;

	 LevelScreen25Step75(LevelScreen25 levelScreen)
	{
		this.levelScreen = levelScreen;
	}

	@Override
	public void run()
	{

		levelScreen.jaraFlyActor.playAnimation(Assets.animGuaba60, true, Assets.animGuaba60, true, false);
		// The sequence holds one action, so it behaves like that moveTo alone.
		levelScreen.jaraFlyActor.addAction(
                sequence(
                        moveTo(widthScale()* 1300- levelScreen.jaraFlyActor.getWidth()/2,
                                heightScale()*315 - levelScreen.jaraFlyActor.getHeight()/ 2, 2.7f)));
	}
}
