package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * The level the map opens at progress 1. It plays as LevelScreen27 does; a win stores 2.
 */
public class LevelScreen14 extends LevelScreen27 {

	public LevelScreen14(f_2 game, String name, Navigator navigator) {
		super(game, name, navigator);
		nextProgress = 2L;
	}
}
