/*
 * Draws value after "Politic:" in Assets.fontPrimary1, then sets that font's scale to 0.8 times
 * ScreenScale.getScale().
 */
package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class PolicyLabel extends Actor {

    private BitmapFont font = Assets.fontPrimary1;
    public long value;

    public PolicyLabel(BitmapFont font) {
        // Assets.fontPrimary1 is used whatever font is passed in.
        this.font = Assets.fontPrimary1;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, "Politic:" + value, getX(), getY());
        // BonusLabel sets this same font to 0.65 times the screen scale, so the size each label
        // gets depends on which of them set the scale last.
        font.getData().setScale(ScreenScale.getScale()*0.8f, ScreenScale.getScale()*0.8f);
    }
}
