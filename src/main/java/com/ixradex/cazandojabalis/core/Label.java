/*
 * A one-line text actor whose box follows its text each time the text changes.
 */
package com.ixradex.cazandojabalis.core;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A line of text in a font. Its size is that of its text, at the font's scale when the text is
 * set, and the text is drawn inside that box.
 */
public class Label extends Actor {

	private final BitmapFont font;
	private String text = "";

	/** The size is in design units, as for the other actors; flag is not used by the label. */
	public Label(BitmapFont font, float width, float height, boolean flag) {
		this.font = font;
		// This size holds only until setText, which replaces it with the text's own size.
		setSize(width * ScreenScale.getScaleX(), height * ScreenScale.getScaleY());
	}

	public void setText(String text) {
		this.text = text;
		GlyphLayout layout = new GlyphLayout(font, text);
		// Measured in pixels at the font's present scale, so a later scale change leaves the box
		// stale until the text is set again.
		setSize(layout.width, layout.height);
	}

	public float width() {
		return getWidth();
	}

	public float height() {
		return getHeight();
	}

	public void reset() {
		// reset, start and stop all just detach the label from its parent.
		remove();
	}

	public void start() {
		remove();
	}

	public void stop() {
		remove();
	}

	public void moveTo(float x, float y) {
		setPosition(x, y);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// BitmapFont draws downward from y, so starting at the top of the box keeps the text
		// inside it.
		font.draw(batch, text, getX(), getY() + getHeight());
	}
}
