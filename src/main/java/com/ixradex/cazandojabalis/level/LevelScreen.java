package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * The level the map opens at progress 0. It plays as LevelScreen27 does; a win stores 1.
 */
public class LevelScreen extends LevelScreen27 {

	public LevelScreen(f_2 game, String name, Navigator navigator) {
		super(game, name, navigator);
		nextProgress = 1L;
	}
}
