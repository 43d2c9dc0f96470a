/*
 * Draws value after "Grupo:" in Assets.fontPrimary3, then sets that font's scale to 0.65 times
 * ScreenScale.getScale().
 */
package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class GroupLabel extends Actor {

    private BitmapFont font = Assets.fontPrimary3;
    public long value;

    public GroupLabel(BitmapFont font) {
        // Assets.fontPrimary3 is used whatever font is passed in.
        this.font = Assets.fontPrimary3;
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, "Grupo:" + value, getX(), getY());
        // Assets.fontPrimary3 is the same object CountLabel draws with, at the same 0.65 factor,
        // so either label leaves the same scale for the other.
        font.getData().setScale(ScreenScale.getScale()*0.65f);
    }
}
