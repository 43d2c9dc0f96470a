/*
 * Differs from LevelScreen27 only in nextProgress, which is assigned after super() returns, so 2
 * replaces any value that constructor set.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * The level the map opens at progress 1. It plays as LevelScreen27 does; a win stores 2.
 */
public class LevelScreen14 extends LevelScreen27 {

	public LevelScreen14(Game game, String name, Navigator navigator) {
		super(game, name, navigator);
		nextProgress = 2L;
	}
}
