package com.ixradex.cazandojabalis.actors;

import com.badlogic.gdx.math.j;
import com.ixradex.cazandojabalis.core.BaseActor;
import com.ixradex.cazandojabalis.core.ScreenScale;

public class BoundedMover extends BaseActor {

    public j velocity = new j(0,0);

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
        // i() stays between scaleX*300 - k()/2 and scaleX*600 - k()/2; with scaleX 1.5 and k() 40,
        // that is 430 to 880.
        if ( i() < ScreenScale.getScaleX()*300 - k()/2 )
            b( ScreenScale.getScaleX()*300 - k()/2 );

        if ( i() > ScreenScale.getScaleX()*600 - k()/2 )
            b( ScreenScale.getScaleX()*600 - k()/2 );

        // j() is held to a band 32 units tall before scaling, from scaleY*160 to scaleY*192, each
        // minus l()/2.
        if ( j() > ScreenScale.getScaleY()*192 - l()/2 )
            c( ScreenScale.getScaleY()*192 - l()/2 );

        if ( j() < ScreenScale.getScaleY()*160 - l()/2 )
            c( ScreenScale.getScaleY()*160 - l()/2 );


    }

    @Override
    public void a(float delta){
        super.a(delta);

        // This runs after super.a(delta), so a position changed there is pulled back into bounds
        // in the same frame.
        clampPosition();

        float velocityX = velocity.d;
        float velocityY = velocity.e;
        move(velocityX*delta, velocityY*delta);

    }

    @Override
    public float getOffset(int i) {
        return 0;
    }

}
