/*
 * Draws value after "Puntuacion:" in Assets.fontPrimary5, then sets that font's scale to 0.7 times
 * ScreenScale.getScale().
 */
package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class ScoreLabel extends Actor {

    private BitmapFont font = Assets.fontPrimary5;
    public long value;

    public ScoreLabel(BitmapFont font) {
        // Assets.fontPrimary5 is used whatever font is passed in.
        this.font = Assets.fontPrimary5;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, "Puntuacion:" + value, getX(), getY());
        // The scale is set after drawing, so it applies from the next draw on; a screen scale of 1
        // gives 0.7.
        font.getData().setScale(ScreenScale.getScale() * 0.7f);
    }
}
