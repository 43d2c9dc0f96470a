/*
 * Draws value after "=+" in Assets.fontPrimary1, then sets that font's scale to 0.65 times
 * ScreenScale.getScale().
 */
package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class BonusLabel extends Actor {

    private BitmapFont font = Assets.fontPrimary1;
    public long value;

    public BonusLabel(BitmapFont font) {
        // The constructor argument is not stored; the field stays Assets.fontPrimary1.
        this.font = Assets.fontPrimary1;
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, "=+" + value, getX(), getY());
        // This changes the static Assets.fontPrimary1 object, so other actors drawing with it see
        // this scale until they set their own; a screen scale of 1 gives 0.65.
        font.getData().setScale(ScreenScale.getScale()*0.65f);
    }
}
