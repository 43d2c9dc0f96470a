package com.badlogic.gdx.graphics.g2d;

/** Stand-in for the shrunk libGDX build's {@link TextureRegion}. */
public class k extends TextureRegion {

	public k(TextureRegion region) {
		super(region);
	}
}
