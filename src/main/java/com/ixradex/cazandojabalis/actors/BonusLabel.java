package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.c;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class BonusLabel extends b_2 {

    private c font = Assets.fontPrimary1;
    public long value;

    public BonusLabel(BitmapFont font) {
        this.font = Assets.fontPrimary1;
    }


    @Override
    public void a(b batch, float parentAlpha) {
        font.a(batch, "=+" + value, i(), j());
        font.b().a(ScreenScale.getScale()*0.65f);
    }
}
