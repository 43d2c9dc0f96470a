package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/** Stand-in for the shrunk libGDX build's {@link Skin}; the project only declares and clears one. */
public class b extends Skin {
}
