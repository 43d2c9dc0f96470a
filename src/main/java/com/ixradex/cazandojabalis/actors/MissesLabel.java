/*
 * Draws value after "Fallos:" in Assets.fontPrimary5, then sets that font's scale to 0.7 times
 * ScreenScale.getScale().
 */
package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class MissesLabel extends Actor {

    private BitmapFont font = Assets.fontPrimary5;
    public long value;

    public MissesLabel(BitmapFont font) {
        // Assets.fontPrimary5 is used whatever font is passed in.
        this.font = Assets.fontPrimary5;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, "Fallos:" + value, getX(), getY());
        // Assets.fontPrimary5 is shared with ScoreLabel at the same factor; a screen scale of 2
        // gives 1.4 from the next draw on.
        font.getData().setScale(ScreenScale.getScale()*0.7f);
    }
}
