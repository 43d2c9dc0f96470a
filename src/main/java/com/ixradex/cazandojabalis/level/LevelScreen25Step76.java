/*
 * Scripts the girActor's approach and its replacement by a new jabaBigActor. The first sequence
 * shrinks girActor and moves it to design point (425, 390). An Actions.run callback then takes
 * girActor and the two arb actors off the stage, creates jabaBigActor centred on that same point,
 * re-adds the actors and walks the new one off to the left. The girActor and jabaBigActor fields
 * are reassigned here, so steps that read them later see the new objects.
 */
package com.ixradex.cazandojabalis.level;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ixradex.cazandojabalis.core.ScreenScale.heightScale;
import static com.ixradex.cazandojabalis.core.ScreenScale.widthScale;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.assets.Assets;

class LevelScreen25Step76 implements Runnable
{
    final LevelScreen25 levelScreen;

    LevelScreen25Step76(LevelScreen25 levelScreen)
    {
        this.levelScreen = levelScreen;
    }

    @Override
    public void run()
    {

        levelScreen.girActor.playAnimation(Assets.animJabagicude2, true, Assets.animJabagicude2, true, false);
        // The scale snaps to 0.95, then shrinks to 0.9 alongside the 0.5 s move. The callback
        // fires after 0.5 + 0.6 = 1.1 s.
        levelScreen.girActor.addAction(
                sequence(scaleTo(0.95f, 0.95f, 0),
                        parallel(moveTo(widthScale()* 415 - levelScreen.girActor.getWidth()/2,
                                heightScale()*395 - levelScreen.girActor.getHeight()/ 2, 0.5f),
                                scaleTo(0.9f, 0.9f, 0.5f)),
                        moveTo(widthScale()* 425 - levelScreen.girActor.getWidth()/2,
                                heightScale()*390 - levelScreen.girActor.getHeight()/ 2, 0.6f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run()
                            {
                                levelScreen.girActor.remove();
                                levelScreen.arbBigActor.remove();
                                levelScreen.arbTopActor.remove();


                                // girActor now points at a new ScrollingActor, positioned far
                                // beyond the design coordinates used here and not added to the
                                // stage in this step.
                                levelScreen.girActor = new ScrollingActor(0, 0, false);
                                levelScreen.girActor.setPosition(widthScale() * 5300, heightScale() * 5500);


                                levelScreen.jabaBigActor= new ScrollingActor(83, 48, true);
                                // Centring at (425, 390) puts jabaBigActor's centre exactly where
                                // girActor's last move ended.
                                levelScreen.jabaBigActor.setPosition(widthScale() * 425 - levelScreen.jabaBigActor.getWidth()/2,
                                        heightScale() * 390 - levelScreen.jabaBigActor.getHeight()/2);
                                levelScreen.jabaBigActor.playAnimation(Assets.animJaba12iz, true, true);

                                // Stage.addActor appends to the end of the root group, which is
                                // drawn last. Adding arbBigActor and arbTopActor after
                                // jabaBigActor therefore places them later in the draw order, so
                                // they render over it.
                                levelScreen.getStage().addActor(levelScreen.jabaBigActor);
                                levelScreen.getStage().addActor(levelScreen.arbBigActor);
                                levelScreen.getStage().addActor(levelScreen.arbTopActor);
                                // The actor tilts to -2 degrees at once, then leaves over 0.5 +
                                // 3.0 = 3.5 s to design x -100.
                                levelScreen.jabaBigActor.addAction(

                                        sequence(rotateTo(-2, 0),
                                                moveTo(widthScale() * 350
                                                        - levelScreen.jabaBigActor.getWidth() / 2,
                                                        heightScale() * 395
                                                                - levelScreen.jabaBigActor.getHeight() / 2,
                                                        0.5f),
                                                moveTo(widthScale() * -100
                                                        - levelScreen.jabaBigActor.getWidth() / 2,
                                                        heightScale() * 400
                                                                - levelScreen.jabaBigActor.getHeight() / 2,
                                                        3.0f)));

                            }

                        })));
    }
}
