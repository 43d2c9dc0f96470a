package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the shrunk libGDX build's {@link Gdx}: its app, audio, files and net fields, each
 * handing the one-letter members the project calls on to the real module at call time.
 */
public class g {

	public static final App a = new App();
	public static final Audio c = new Audio();
	public static final Files e = new Files();
	public static final Net f = new Net();

	public static class App {
		/** getPreferences */
		public n a(String name) {
			return new n(Gdx.app.getPreferences(name));
		}
	}

	public static class Audio {
		/** newSound */
		public com.badlogic.gdx.b.b a(FileHandle file) {
			return new com.badlogic.gdx.b.b(Gdx.audio.newSound(file));
		}
	}

	public static class Files {
		/** internal */
		public FileHandle b(String path) {
			return Gdx.files.internal(path);
		}
	}

	public static class Net {
		/** openURI */
		public boolean a(String uri) {
			return Gdx.net.openURI(uri);
		}
	}
}
