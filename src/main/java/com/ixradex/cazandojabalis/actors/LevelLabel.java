/*
 * Draws value after "Nivel:" in Assets.fontPrimary2, then sets that font's scale to 0.8 times
 * ScreenScale.getScale().
 */
package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class LevelLabel extends Actor {

    private BitmapFont font = Assets.fontPrimary2;
    public long value;

    public LevelLabel(BitmapFont font) {
        // Assets.fontPrimary2 is used whatever font is passed in.
        this.font = Assets.fontPrimary2;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, "Nivel:" + value, getX(), getY());
        // The x and y factors are equal, so this is a uniform scale; a screen scale of 1.5 gives
        // 1.2 on both axes for the next draw.
        font.getData().setScale(ScreenScale.getScale()*0.8f, ScreenScale.getScale()*0.8f);
    }
}
