/*
 * A BaseActor with nothing added; it takes the same design-unit size and animate flag.
 */
package com.ixradex.cazandojabalis.core;

/** A plain actor of the screens: an image, an animation or an empty hit area. */
public class Block extends BaseActor {

	public Block(float width, float height, boolean animate) {
		super(width, height, animate);
	}
}
