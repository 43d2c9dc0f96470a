package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.c;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class PolicyLabel extends b_2 {

    private c font = Assets.fontPrimary1;
    public long value;

    /**
     * The font argument is not read; the field is always Assets.fontPrimary1, the same object
     * BonusLabel holds.
     */
    public PolicyLabel(c font) {
        this.font = Assets.fontPrimary1;
    }

    @Override
    public void a(b batch, float parentAlpha) {
        font.a(batch, "Politic:" + value, i(), j());
        // The same factor is passed twice; a screen scale of 2.0 gives 1.6 for each.
        font.b().a(ScreenScale.getScale()*0.8f, ScreenScale.getScale()*0.8f);
    }
}
