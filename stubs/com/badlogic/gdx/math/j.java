package com.badlogic.gdx.math;

/**
 * Stand-in for the shrunk libGDX build's {@link Vector2}, whose x and y fields are named d and e
 * there. The project only holds values in it.
 */
public class j {

	public float d;
	public float e;

	public j(float x, float y) {
		this.d = x;
		this.e = y;
	}
}
