/*
 * Turns a run of numbered atlas regions into an animation with a fixed frame time.
 */
package com.ixradex.cazandojabalis.core;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/** Builds the game's animations from the atlases. */
public class AnimationFactory {

	/**
	 * The animation of the regions of that name numbered 1 to frames in the atlas (the atlas
	 * file's index), each shown for frameDuration seconds.
	 */
	public static Animation<TextureRegion> createAnimation(TextureAtlas atlas, String name, int frames, float frameDuration) {
		// The ordered array is sized to the frame count up front. For frames 4 it holds the
		// regions of index 1, 2, 3 and 4, and at frameDuration 0.1 the animation lasts 0.4
		// seconds.
		Array<TextureRegion> keyFrames = new Array<>(true, frames, TextureRegion.class);
		for (int index = 1; index <= frames; index++)
			keyFrames.add(atlas.findRegion(name, index));
		return new Animation<TextureRegion>(frameDuration, keyFrames);
	}
}
