package com.badlogic.gdx;

/**
 * Stand-in for the shrunk libGDX build's game class: the real {@link Game}, with the one-letter
 * member the project calls. No game logic.
 */
public abstract class f_2 extends Game {

	/** setScreen */
	public void a(Screen screen) {
		setScreen(screen);
	}
}
