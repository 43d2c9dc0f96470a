package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.c;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class CountLabel extends b_2 {

    private c font = Assets.fontPrimary3;
    public long value;

    /**
     * The font argument is not read; the field is always Assets.fontPrimary3, also held by
     * GroupLabel.
     */
    public CountLabel(BitmapFont font) {
        this.font = Assets.fontPrimary3;
    }

    @Override
    public void a(b batch, float parentAlpha) {
        // There is no prefix, only two leading spaces, so value 7 prints "  7".
        font.a(batch, "  " + value, i(), j());
        font.b().a(ScreenScale.getScale()*0.65f);
    }


}
