package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.c;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class AmmoLabel extends b_2 {

    private c font = Assets.fontPrimary2;
    public long value;

    /**
     * The font argument is not read; the field always ends up as Assets.fontPrimary4, not its
     * fontPrimary2 initializer.
     */
    public AmmoLabel(BitmapFont font) {
        this.font = Assets.fontPrimary4;
    }

    @Override
    public void a(b batch, float parentAlpha) {
        // No space follows the colon, so value 12 prints "Balas:12".
        font.a(batch, "Balas:" + value, i(), j());
        font.b().a(ScreenScale.getScale()*0.7f);
    }
}
