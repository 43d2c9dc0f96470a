/*
 * Reuses LevelScreen27 unchanged apart from the nextProgress value its constructor assigns.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * The level the map opens at progress 8. It plays as LevelScreen27 does; a win stores 9.
 */
public class LevelScreen6 extends LevelScreen27 {

	public LevelScreen6(Game game, String name, Navigator navigator) {
		super(game, name, navigator);
		// Set after super(...) returns, so it replaces any value the parent constructor put in
		// nextProgress.
		nextProgress = 9L;
	}
}
