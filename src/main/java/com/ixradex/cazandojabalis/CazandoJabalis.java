/*
 * Starts the game: sets the scale factors from the window, then loads the shared assets, then
 * opens the first screen with the navigator it was given.
 */
package com.ixradex.cazandojabalis;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.listener.Navigator;

/** The game: scales to the window, loads the assets and opens the map. */
public class CazandoJabalis extends Game {

	private final Navigator navigator;

	public CazandoJabalis(Navigator navigator) {
		this.navigator = navigator;
	}

	@Override
	public void create() {
		// This must come before any actor is built, because actors read the scale factors once, in
		// their constructors.
		ScreenScale.setup(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		Assets.loadAssets();
		setScreen(new MapScreen(this, "", navigator));
	}
}
