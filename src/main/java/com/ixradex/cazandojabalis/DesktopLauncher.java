/*
 * Opens a desktop window of the design screen's size and runs the game in it.
 */
package com.ixradex.cazandojabalis;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ixradex.cazandojabalis.core.ScreenScale;

/** Starts the game in a desktop window of the screens' design size. */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Cazando jabalis");
		// With the window at 960 x 540 pixels, ScreenScale.setup later works out both factors as
		// 960/960 = 1, so design units equal pixels.
		config.setWindowedMode((int) ScreenScale.DESIGN_WIDTH, (int) ScreenScale.DESIGN_HEIGHT);
		new Lwjgl3Application(new CazandoJabalis(new AdServiceStandIn()), config);
	}
}
