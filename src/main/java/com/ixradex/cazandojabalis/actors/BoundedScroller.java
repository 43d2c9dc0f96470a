package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.math.Vector2;
import com.ixradex.cazandojabalis.core.BaseActor;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class BoundedScroller extends BaseActor {

    public Vector2 position = new Vector2(0, 0);
    float speed;
    boolean reversed;


    public BoundedScroller(float x, float y, boolean animate) {
        super(x, y, animate);
    }

    @Override
    public void act(float dt){

        super.act(dt);

        boolean flip = this.reversed;

        applyVelocity(-this.speed, 0, dt);


        // This runs after applyVelocity, so each frame ends with getY() between scaleY*210 - getHeight()/2
        // and scaleY*600 - getHeight()/2; scaleY 1 and getHeight() 50 give 185 to 575.
        if ( getY() > ScreenScale.getScaleY()*600 - getHeight()/2 )
            setY( ScreenScale.getScaleY()*600 - getHeight()/2 );

        if ( getY() < ScreenScale.getScaleY()*210 - getHeight()/2 )
            setY( ScreenScale.getScaleY()*210 - getHeight()/2 );

    }//end act
}
