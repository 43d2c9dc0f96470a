/*
 * Each test body goes through run(), which opens the shared window on first use and then runs the
 * body on the window's render thread, where GL work is allowed, while the test thread waits for it
 * to finish.
 */
package com.ixradex.cazandojabalis;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ixradex.cazandojabalis.core.ScreenScale;
import java.util.concurrent.CountDownLatch;

/**
 * Runs a test body in a real LWJGL3 window (under Xvfb here) and rethrows what it threw. The
 * window is opened once, by the first test, and kept for the others: GLFW can't be started again
 * and again in one process.
 */
public final class Gl {

	/**
	 * It is synchronized, so two callers can't both open a window. The one-slot array carries the
	 * body's throwable back across threads, and Errors such as failed assertions keep their type
	 * while other throwables are wrapped.
	 */
	public static synchronized void run(Runnable body) {
		if (Gdx.app == null)
			open();
		Throwable[] failure = new Throwable[1];
		CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			try {
				body.run();
			} catch (Throwable t) {
				failure[0] = t;
			}
			// The latch is counted down after the catch, so a failing body still releases the
			// waiting test.
			done.countDown();
		});
		await(done);
		if (failure[0] instanceof Error)
			throw (Error) failure[0];
		if (failure[0] != null)
			throw new AssertionError(failure[0]);
	}

	private static void open() {
		CountDownLatch created = new CountDownLatch(1);
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode((int) ScreenScale.DESIGN_WIDTH, (int) ScreenScale.DESIGN_HEIGHT);
		config.disableAudio(true);
		config.setPreferencesConfig("target/test-prefs/", Files.FileType.Local);
		// The Lwjgl3Application constructor runs the loop until the window closes, so it gets its
		// own daemon thread, which doesn't keep the JVM alive.
		Thread loop = new Thread(() -> new Lwjgl3Application(new ApplicationAdapter() {
			@Override
			public void create() {
				created.countDown();
			}
		}, config));
		loop.setDaemon(true);
		loop.start();
		await(created);
	}

	private static void await(CountDownLatch latch) {
		try {
			latch.await();
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
}
