/*
 * Differs from LevelScreen27 only in nextProgress, which is assigned after super() returns, so 1
 * replaces any value that constructor set.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * The level the map opens at progress 0. It plays as LevelScreen27 does; a win stores 1.
 */
public class LevelScreen extends LevelScreen27 {

	public LevelScreen(Game game, String name, Navigator navigator) {
		super(game, name, navigator);
		nextProgress = 1L;
	}
}
