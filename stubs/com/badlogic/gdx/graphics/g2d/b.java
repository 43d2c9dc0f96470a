package com.badlogic.gdx.graphics.g2d;

/**
 * Stand-in for the shrunk libGDX build's batch, the type the project's draw callbacks take: the
 * real {@link SpriteBatch}. The stage draws with one ({@link com.badlogic.gdx.f.a.Stage}).
 */
public class b extends SpriteBatch {
}
