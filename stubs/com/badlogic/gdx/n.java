package com.badlogic.gdx;

/**
 * Stand-in for the shrunk libGDX build's {@link Preferences}: wraps the real preferences and
 * hands each one-letter member on to the real one.
 */
public class n {

	private final Preferences preferences;

	public n(Preferences preferences) {
		this.preferences = preferences;
	}

	/** getLong */
	public long b(String key, long defValue) {
		return preferences.getLong(key, defValue);
	}

	/** putLong */
	public n a(String key, long value) {
		preferences.putLong(key, value);
		return this;
	}

	/** flush */
	public void a() {
		preferences.flush();
	}
}
