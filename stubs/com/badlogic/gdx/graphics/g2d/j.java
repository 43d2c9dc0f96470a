package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the shrunk libGDX build's {@link TextureAtlas}, with the one-letter member the
 * project calls handed on to the real one.
 */
public class j extends TextureAtlas {

	public j(FileHandle packFile) {
		super(packFile);
	}

	/** findRegion */
	public k a(String name) {
		TextureAtlas.AtlasRegion region = findRegion(name);
		return region == null ? null : new k(region);
	}
}
