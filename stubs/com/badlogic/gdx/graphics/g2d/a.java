package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Array;

/** Stand-in for the shrunk libGDX build's animation: the real {@link Animation} of texture regions. */
public class a extends Animation<TextureRegion> {

	public a(float frameDuration, Array<? extends TextureRegion> keyFrames) {
		super(frameDuration, keyFrames);
	}
}
