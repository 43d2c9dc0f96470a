/*
 * Draws the ammo count as "Balas:" followed by value at the actor's position, then sets the font
 * scale from ScreenScale.getScale().
 */
package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class AmmoLabel extends Actor {

    private BitmapFont font = Assets.fontPrimary2;
    public long value;

    public AmmoLabel(BitmapFont font) {
        // Assets.fontPrimary4 replaces both the field initializer's font and the font passed in.
        this.font = Assets.fontPrimary4;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, "Balas:" + value, getX(), getY());
        // The scale is set after drawing, so it takes effect on the next draw with this shared
        // font; a screen scale of 2 gives 1.4.
        font.getData().setScale(ScreenScale.getScale()*0.7f);
    }
}
