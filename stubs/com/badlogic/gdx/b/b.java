package com.badlogic.gdx.b;

import com.badlogic.gdx.audio.Sound;

/**
 * Stand-in for the shrunk libGDX build's {@link Sound}: wraps the real sound and hands each
 * one-letter member on to the real one.
 */
public class b {

	private final Sound sound;

	public b(Sound sound) {
		this.sound = sound;
	}

	/** play */
	public long a() {
		return sound.play();
	}

	/** play(volume) */
	public long a(float volume) {
		return sound.play(volume);
	}

	/** setLooping */
	public void a(long soundId, boolean looping) {
		sound.setLooping(soundId, looping);
	}

	/** stop */
	public void b() {
		sound.stop();
	}

	/** dispose */
	public void c() {
		sound.dispose();
	}
}
