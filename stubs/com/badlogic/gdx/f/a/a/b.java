package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

/**
 * Stand-in for the shrunk libGDX build's {@link AlphaAction}, with the one-letter members the
 * project calls handed on to the real ones.
 */
public class b extends AlphaAction {

	/** setAlpha */
	public void c(float alpha) {
		setAlpha(alpha);
	}

	/** setDuration */
	public void d(float duration) {
		setDuration(duration);
	}
}
