package com.ixradex.cazandojabalis;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ixradex.cazandojabalis.core.ScreenScale;

/** Runs a test body in a real LWJGL3 window (under Xvfb here) and rethrows what it threw. */
public final class Gl {

	public static void run(Runnable body) {
		Throwable[] failure = new Throwable[1];
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode((int) ScreenScale.DESIGN_WIDTH, (int) ScreenScale.DESIGN_HEIGHT);
		config.disableAudio(true);
		config.setPreferencesConfig("target/test-prefs/", Files.FileType.Local);
		new Lwjgl3Application(new ApplicationAdapter() {
			@Override
			public void create() {
				try {
					body.run();
				} catch (Throwable t) {
					failure[0] = t;
				}
				Gdx.app.exit();
			}
		}, config);
		if (failure[0] instanceof Error)
			throw (Error) failure[0];
		if (failure[0] != null)
			throw new AssertionError(failure[0]);
	}
}
