/*
 * Moves the actor along x each frame by passing its negated speed to applyVelocity, with no
 * position bounds.
 */
package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.math.Vector2;
import com.ixradex.cazandojabalis.core.BaseActor;

public class ScrollingActor extends BaseActor {

    public Vector2 position = new Vector2(0, 0);
    /**
     * Package-private with a default of 0, so the actor stays put until code in this package sets
     * speed.
     */
    float speed;
    boolean reversed;

    public ScrollingActor(float x, float y, boolean animate) {
        super(x, y, animate);
    }

    @Override
    public void act(float dt){

        super.act(dt);

        boolean flip = this.reversed;

        // Passes the negated speed as the x component and 0 as y, together with dt.
        applyVelocity(-this.speed, 0, dt);

    }//end act
}
