/*
 * Sends actor70 right toward x 1300 over 4.5 s while it tilts to 5 degrees in the first 0.2 s. The
 * parallel, and the one-step sequence around it, end when the longer move ends.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class CutsceneStep70 implements Runnable {

	final LevelScreen25 screen;

	CutsceneStep70(LevelScreen25 screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		this.screen.actor70.playAnimations(Assets.animJaba172iz, true, Assets.animJaba17iz, true, false);
		this.screen.actor70.addAction(
				Actions.sequence(Actions.parallel(
						Actions.moveTo(ScreenScale.getScaleX() * 1300 - this.screen.actor70.getWidth() / 2,
								ScreenScale.getScaleY() * 440 - this.screen.actor70.getHeight() / 2, 4.5f),
						Actions.rotateTo(5f, 0.2f))));
	}

}
