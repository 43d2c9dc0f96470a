package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.c;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class MissesLabel extends b_2 {

    private c font = Assets.fontPrimary5;
    public long value;

    /**
     * The font argument is not read; the field is always Assets.fontPrimary5, the same object
     * ScoreLabel holds.
     */
    public MissesLabel(BitmapFont font) {
        this.font = Assets.fontPrimary5;
    }

    @Override
    public void a(b batch, float parentAlpha) {
        // Value 3 prints "Fallos:3", with no space after the colon.
        font.a(batch, "Fallos:" + value, i(), j());
        font.b().a(ScreenScale.getScale()*0.7f);
    }
}
