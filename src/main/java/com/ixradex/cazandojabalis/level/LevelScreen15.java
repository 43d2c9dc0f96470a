/*
 * Differs from LevelScreen27 only in nextProgress, which is assigned after super() returns, so 21
 * replaces any value that constructor set.
 */
package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Game;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * The level the map opens at progress 20. It plays as LevelScreen27 does; a win stores 21.
 */
public class LevelScreen15 extends LevelScreen27 {

	public LevelScreen15(Game game, String name, Navigator navigator) {
		super(game, name, navigator);
		nextProgress = 21L;
	}
}
