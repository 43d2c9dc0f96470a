/*
 * Sends frenActor, which CutsceneStep64 creates, briefly right and then out to the left. If this
 * ran before that swap, it would act on whatever frenActor held before.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

class CutsceneStep65 implements Runnable {

	final LevelScreen25 screen;

	CutsceneStep65(LevelScreen25 screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		this.screen.frenActor.playAnimations(Assets.animJabafren1, true, Assets.animJabafren2, true, false);
		// The scaleTo and rotateTo with 0 s duration apply at once. The actor then moves right to
		// x 380 in 0.6 s and back to x -100 in 3.2 s.
		this.screen.frenActor.addAction(Actions.sequence(Actions.scaleTo(0.97f, 0.97f, 0f), Actions.rotateTo(3f, 0f),
				Actions.moveTo(ScreenScale.getScaleX() * 380 - this.screen.frenActor.getWidth() / 2,
						ScreenScale.getScaleY() * 400 - this.screen.frenActor.getHeight() / 2, 0.6f),
				Actions.moveTo(ScreenScale.getScaleX() * -100 - this.screen.frenActor.getWidth() / 2,
						ScreenScale.getScaleY() * 390 - this.screen.frenActor.getHeight() / 2, 3.2f)));
	}

}
