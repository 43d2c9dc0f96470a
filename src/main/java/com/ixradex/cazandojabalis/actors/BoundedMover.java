package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.math.Vector2;
import com.ixradex.cazandojabalis.core.BaseActor;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class BoundedMover extends BaseActor {

    public Vector2 velocity = new Vector2(0,0);

    public BoundedMover(float x, float y,boolean animation) {
        super(x, y,animation);
    }

    private void move(float velocityX, float velocityY)
    {
        moveBy(velocityX, velocityY);
    }

    // keeps the actor inside a fixed rectangle of the scaled screen
    private void clampPosition()
    {
        // getX() stays between scaleX*300 - getWidth()/2 and scaleX*600 - getWidth()/2; with scaleX 1.5 and getWidth() 40,
        // that is 430 to 880.
        if ( getX() < ScreenScale.getScaleX()*300 - getWidth()/2 )
            setX( ScreenScale.getScaleX()*300 - getWidth()/2 );

        if ( getX() > ScreenScale.getScaleX()*600 - getWidth()/2 )
            setX( ScreenScale.getScaleX()*600 - getWidth()/2 );

        // getY() is held to a band 32 units tall before scaling, from scaleY*160 to scaleY*192, each
        // minus getHeight()/2.
        if ( getY() > ScreenScale.getScaleY()*192 - getHeight()/2 )
            setY( ScreenScale.getScaleY()*192 - getHeight()/2 );

        if ( getY() < ScreenScale.getScaleY()*160 - getHeight()/2 )
            setY( ScreenScale.getScaleY()*160 - getHeight()/2 );


    }

    @Override
    public void act(float delta){
        super.act(delta);

        // This runs after super.act(delta), so a position changed there is pulled back into bounds
        // in the same frame.
        clampPosition();

        float velocityX = velocity.x;
        float velocityY = velocity.y;
        move(velocityX*delta, velocityY*delta);

    }

    @Override
    public float getOffset(int i) {
        return 0;
    }

}
