package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.a;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

/**
 * Moves whatever actor frenActor holds now, which CutsceneStep64 replaces. Both targets use its
 * size at this call.
 */
class CutsceneStep65 implements Runnable {

	final LevelScreen25 screen;

	CutsceneStep65(LevelScreen25 screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		this.screen.frenActor.playAnimations(Assets.animJabafren1, true, Assets.animJabafren2, true, false);
		this.screen.frenActor.addAction(a.a(a.c(0.97f, 0.97f, 0f), a.b(3f, 0f),
				a.a(ScreenScale.getScaleX() * 380 - this.screen.frenActor.getWidth() / 2,
						ScreenScale.getScaleY() * 400 - this.screen.frenActor.getHeight() / 2, 0.6f),
				a.a(ScreenScale.getScaleX() * -100 - this.screen.frenActor.getWidth() / 2,
						ScreenScale.getScaleY() * 390 - this.screen.frenActor.getHeight() / 2, 3.2f)));
	}

}
