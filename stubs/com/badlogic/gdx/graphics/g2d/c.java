package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the shrunk libGDX build's {@link BitmapFont}, with the one-letter members the
 * project calls handed on to the real ones.
 */
public class c extends BitmapFont {

	public c() {
	}

	public c(FileHandle fontFile, FileHandle imageFile, boolean flip) {
		super(fontFile, imageFile, flip);
	}

	/** draw */
	public GlyphLayout a(Batch batch, CharSequence text, float x, float y) {
		return draw(batch, text, x, y);
	}

	/** getData */
	public Data b() {
		return new Data(getData());
	}

	/** The font data, with its one-letter members. */
	public static class Data {
		private final BitmapFontData data;

		Data(BitmapFontData data) {
			this.data = data;
		}

		/** setScale */
		public void a(float scaleXY) {
			data.setScale(scaleXY);
		}

		/** setScale */
		public void a(float scaleX, float scaleY) {
			data.setScale(scaleX, scaleY);
		}
	}
}
