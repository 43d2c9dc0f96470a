/*
 * Holds the two window-to-design factors as shared static state, set when the game starts and read
 * by every actor and screen. Until setup runs, both factors are 1.
 */
package com.ixradex.cazandojabalis.core;

/**
 * Factors from the design screen (960 x 540 units) to the window: every position and size in the
 * screens is a design value times these. The game sets them from the window when it starts. The
 * screens spell the factors several ways; getScaleX, getScaleY and getScale hold them.
 */
public class ScreenScale {

	public static final float DESIGN_WIDTH = 960;
	public static final float DESIGN_HEIGHT = 540;

	private static float scaleX = 1;
	private static float scaleY = 1;

	/** Sets the factors for a window of the given size in pixels. */
	public static void setup(float width, float height) {
		// A 1920 x 1080 window gives 2 and 2; a 1280 x 540 window gives about 1.33 and 1.
		scaleX = width / DESIGN_WIDTH;
		scaleY = height / DESIGN_HEIGHT;
	}

	public static float getScaleX() {
		return scaleX;
	}

	public static float getScaleY() {
		return scaleY;
	}

	/** The factor for sizes that keep their shape, such as text: the smaller of the two. */
	public static float getScale() {
		// In the 1280 x 540 case this is 1, so text keeps its shape and fits the shorter side.
		return Math.min(scaleX, scaleY);
	}

	public static float scaleX() {
		return getScaleX();
	}

	public static float widthScale() {
		return getScaleX();
	}

	public static float getWidthScale() {
		return getScaleX();
	}

	public static float width() {
		return getScaleX();
	}

	public static float scaleY() {
		return getScaleY();
	}

	public static float heightScale() {
		return getScaleY();
	}

	public static float getHeightScale() {
		return getScaleY();
	}

	public static float height() {
		return getScaleY();
	}

	public static float scale() {
		return getScale();
	}

	public static float fontScale() {
		return getScale();
	}

	public static float getFontScale() {
		return getScale();
	}
}
