/*
 * Draws value after two leading spaces in Assets.fontPrimary3, then sets that font's scale to 0.65
 * times ScreenScale.getScale().
 */
package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class CountLabel extends Actor {

    private BitmapFont font = Assets.fontPrimary3;
    public long value;

    public CountLabel(BitmapFont font) {
        // Assets.fontPrimary3 is used whatever font is passed in.
        this.font = Assets.fontPrimary3;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, "  " + value, getX(), getY());
        // The scale is set after drawing, so it applies from the next draw on; a screen scale of 2
        // gives 1.3.
        font.getData().setScale(ScreenScale.getScale()*0.65f);
    }


}
