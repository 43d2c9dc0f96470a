/*
 * Moves actor69 over 2.6 s to (400, 400), levels its rotation at once, then sends its centre left
 * to x -100 over 3.9 s, after one animation call at the start.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class CutsceneStep69 implements Runnable {

	final LevelScreen25 screen;

	CutsceneStep69(LevelScreen25 screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		this.screen.actor69.playAnimations(Assets.animJaba171iz, true, Assets.animJaba171iz, true, false);
		this.screen.actor69.addAction(Actions.sequence(
				Actions.moveTo(ScreenScale.getScaleX() * 400 - this.screen.actor69.getWidth() / 2,
						ScreenScale.getScaleY() * 400 - this.screen.actor69.getHeight() / 2, 2.6f),
				Actions.rotateTo(0f, 0f),
				Actions.moveTo(ScreenScale.getScaleX() * -100 - this.screen.actor69.getWidth() / 2,
						ScreenScale.getScaleY() * 410 - this.screen.actor69.getHeight() / 2, 3.9f)));
	}

}
