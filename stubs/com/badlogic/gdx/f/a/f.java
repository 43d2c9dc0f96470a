package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Stand-in for the shrunk libGDX build's input event: the real {@link InputEvent}. The stage
 * ({@link Stage}) makes every input event it fires one of these.
 */
public class f extends InputEvent {

	/** handle */
	public void b() {
		handle();
	}
}
