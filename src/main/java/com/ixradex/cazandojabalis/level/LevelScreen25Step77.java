/*
 * Runs a chain of three actor handoffs around the arb scenery actors. jabagiraActor moves to
 * design point (675, 350); a callback then replaces it with jabaSmallActor at (655, 355), which
 * moves to (700, 390). A nested callback replaces that with a new cuActor at the same point, which
 * walks off to design x 1300. Each handoff removes the outgoing actor and some arb actors, puts a
 * fresh unstaged ScrollingActor in the outgoing field, adds the incoming actor, then re-adds the
 * arb actors so they draw over it. Because cuActor is reassigned here, any step that reads that
 * field later moves this new actor.
 */
package com.ixradex.cazandojabalis.level;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.ixradex.cazandojabalis.core.ScreenScale.heightScale;
import static com.ixradex.cazandojabalis.core.ScreenScale.widthScale;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.assets.Assets;

class LevelScreen25Step77 implements Runnable
{
    final LevelScreen25 levelScreen;

    LevelScreen25Step77(LevelScreen25 levelScreen)
    {
        this.levelScreen = levelScreen;
    }

    @Override
    public void run()
    {

        levelScreen.jabagiraActor.playAnimation(Assets.animJabagicuiz, true, Assets.animJabacusu, true, false);
        // The two moves take 0.8 + 0.2 = 1.0 s, so the first handoff happens one second in.
        levelScreen.jabagiraActor.addAction(
                sequence(
                        moveTo(widthScale()* 673- levelScreen.jabagiraActor.getWidth()/2,
                                heightScale()*345 - levelScreen.jabagiraActor.getHeight()/ 2, 0.8f),
                        moveTo(widthScale()* 675 - levelScreen.jabagiraActor.getWidth()/2,
                                heightScale()*350 - levelScreen.jabagiraActor.getHeight()/ 2, 0.2f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run()
                            {
                                levelScreen.jabagiraActor.remove();
                                levelScreen.arbTopActor.remove();
                                levelScreen.arbDeadActor.remove();


                                // The old jabagiraActor object is replaced by one positioned far
                                // beyond the design coordinates used here and not put on the
                                // stage.
                                levelScreen.jabagiraActor = new ScrollingActor(0, 0, false);
                                levelScreen.jabagiraActor.setPosition(widthScale() * 5300, heightScale() * 5500);


                                levelScreen.jabaSmallActor= new ScrollingActor(44, 54, true);
                                // This centre (655, 355) differs from where jabagiraActor stopped
                                // (675, 350), so the new actor starts 20 design units left and 5
                                // higher.
                                levelScreen.jabaSmallActor.setPosition(widthScale() * 655 - levelScreen.jabaSmallActor.getWidth()/2,
                                        heightScale() * 355 - levelScreen.jabaSmallActor.getHeight()/2);
                                levelScreen.jabaSmallActor.playAnimation(Assets.animJabacu, true, true);

                                // Adding arbDeadActor and arbTopActor after jabaSmallActor places
                                // them later in the stage's draw order, so they render over it.
                                levelScreen.getStage().addActor(levelScreen.jabaSmallActor);
                                levelScreen.getStage().addActor(levelScreen.arbDeadActor);
                                levelScreen.getStage().addActor(levelScreen.arbTopActor);
                                // The 0.9 s move ends at (700, 390), which is where the next
                                // callback centres cuActor, 1.9 s after this step started.
                                levelScreen.jabaSmallActor.addAction(
                                        sequence(moveTo(widthScale() * 700
                                                - levelScreen.jabaSmallActor.getWidth() / 2,
                                                heightScale() * 390
                                                        - levelScreen.jabaSmallActor.getHeight() / 2,
                                                0.9f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run()
                                            {
                                                levelScreen.jabaSmallActor.remove();
                                                levelScreen.arbTopActor.remove();
                                                // arbSmallActor and arbBigActor are also taken off
                                                // here, though the first handoff left them in place,
                                                // so all four arb actors can be re-added in one set
                                                // order.
                                                levelScreen.arbSmallActor.remove();
                                                levelScreen.arbBigActor.remove();


                                                levelScreen.jabaSmallActor = new ScrollingActor(0, 0, false);
                                                levelScreen.jabaSmallActor.setPosition(widthScale() * 5300, heightScale() * 5500);

                                                levelScreen.cuActor= new ScrollingActor(98, 59, true);
                                                levelScreen.cuActor.setPosition(widthScale() * 700 - levelScreen.cuActor.getWidth()/2,
                                                        heightScale() * 390 - levelScreen.cuActor.getHeight()/2);
                                                levelScreen.cuActor.playAnimation(Assets.animJaba9cu, true, true);
                                                levelScreen.cuActor.playAnimation(Assets.animJaba92cu, true, Assets.animJaba93cu, true, false);

                                                // This order sets drawing from back to front:
                                                // cuActor first, then arbSmallActor and arbBigActor,
                                                // with arbTopActor on top.
                                                levelScreen.getStage().addActor(levelScreen.cuActor);
                                                levelScreen.getStage().addActor(levelScreen.arbSmallActor);
                                                levelScreen.getStage().addActor(levelScreen.arbBigActor);
                                                levelScreen.getStage().addActor(levelScreen.arbTopActor);

                                                // The last walk takes 0.9 + 3.3 = 4.2 s and ends 6.1
                                                // s after this step began, at design x 1300.
                                                levelScreen.cuActor.addAction(

                                                        sequence(moveTo(widthScale() * 760
                                                                - levelScreen.cuActor.getWidth() / 2,
                                                                heightScale() * 410
                                                                        - levelScreen.cuActor.getHeight() / 2,
                                                                0.9f),
                                                                moveTo(widthScale() * 1300
                                                                        - levelScreen.cuActor.getWidth() / 2,
                                                                        heightScale() * 420
                                                                                - levelScreen.cuActor.getHeight() / 2,
                                                                        3.3f)));
                                            }

                                        })));

                            }

                        })));
    }
}
