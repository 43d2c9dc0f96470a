package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.c;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class LevelLabel extends b_2 {

    private c font = Assets.fontPrimary2;
    public long value;

    /**
     * The font argument is not read; the field is always Assets.fontPrimary2.
     */
    public LevelLabel(BitmapFont font) {
        this.font = Assets.fontPrimary2;
    }

    @Override
    public void a(b batch, float parentAlpha) {
        font.a(batch, "Nivel:" + value, i(), j());
        // The same factor is passed twice here, unlike the single argument in most labels; a
        // screen scale of 1.5 gives 1.2 for both.
        font.b().a(ScreenScale.getScale()*0.8f, ScreenScale.getScale()*0.8f);
    }
}
