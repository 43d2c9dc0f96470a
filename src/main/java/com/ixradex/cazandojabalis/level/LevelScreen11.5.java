package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;

public class LevelScreen11 extends BaseScreen implements Listener {

    Block bushLeft;
    Block bushRight;

    Block optionC;

    Block cloud;
    Block labelAh;
    ScrollingActor buttonAt;
    ScrollingActor buttonAu;
    BoundedScroller button;
    BoundedMover character;
    Block background;

    com.badlogic.gdx.b.b dashSound;

    private CountLabel animationBm;


    private AmmoLabel effectBw;
    Block backButton;
    Block hazard;
    Block marker;

    Block cliffLeft;
    Block cliffCenter;
    Block cliffWall;
    Block floorStrip;

    // Wires the tap handlers of the scene and the animated sequence that runs when the hazard is tapped.
    public void buildScene() {
        // These five handlers are identical and all send button to the scaled point (465, 650),
        // less half of button's k() and l(), with 0.05f as the last argument. Changing the target
        // means editing all five.
        bushLeft.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                // super.a runs before the move so the base listener's handling still happens
                // first.
                super.a(event, x, y, pointer, button);
                // This is qualified with LevelScreen11.this because the handler's int parameter
                // named button hides the field; an unqualified button here would be that int.
                LevelScreen11.this.button.a(com.badlogic.gdx.f.a.a.a.a(
                        ScreenScale.scaleX() * 465 - LevelScreen11.this.button.k() / 2f,
                        ScreenScale.scaleY() * 650 - LevelScreen11.this.button.l() / 2f, 0.05f));
            }
        });
        bushRight.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                LevelScreen11.this.button.a(com.badlogic.gdx.f.a.a.a.a(
                        ScreenScale.scaleX() * 465 - LevelScreen11.this.button.k() / 2f,
                        ScreenScale.scaleY() * 650 - LevelScreen11.this.button.l() / 2f, 0.05f));
            }
        });
        optionC.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                LevelScreen11.this.button.a(com.badlogic.gdx.f.a.a.a.a(
                        ScreenScale.scaleX() * 465 - LevelScreen11.this.button.k() / 2f,
                        ScreenScale.scaleY() * 650 - LevelScreen11.this.button.l() / 2f, 0.05f));
            }
        });
        cloud.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                LevelScreen11.this.button.a(com.badlogic.gdx.f.a.a.a.a(
                        ScreenScale.scaleX() * 465 - LevelScreen11.this.button.k() / 2f,
                        ScreenScale.scaleY() * 650 - LevelScreen11.this.button.l() / 2f, 0.05f));
            }
        });
        labelAh.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                LevelScreen11.this.button.a(com.badlogic.gdx.f.a.a.a.a(
                        ScreenScale.scaleX() * 465 - LevelScreen11.this.button.k() / 2f,
                        ScreenScale.scaleY() * 650 - LevelScreen11.this.button.l() / 2f, 0.05f));
            }
        });


        // A new hazard is created on every call, so the listener attached below belongs to this
        // new object and not to any earlier one.
        hazard = new Block(100f, 110f, true);
        hazard.setAnimation(Assets.animBala6, true, true);
        hazard.a(ScreenScale.scaleX() * 870 - hazard.k() / 2f,
                ScreenScale.scaleY() * 495 - hazard.l() / 2f);
        hazard.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);

                // Both values are cleared as soon as the hazard is tapped. Later stages set amount
                // to 6 and count to 1, so until those stages run, anything reading them sees 0.
                LevelScreen11.this.effectBw.amount = 0;
                LevelScreen11.this.animationBm.count = 0;

                LevelScreen11.this.buttonAt.a();
                LevelScreen11.this.hazard.a();
                LevelScreen11.this.button.a();
                LevelScreen11.this.character.playAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Each stage is started from the Runnable at the end of the stage before it. This
                // keeps the sound, the new ammo amount and the final rebuild in that order.
                LevelScreen11.this.character.a(
                        com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),
                                com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        LevelScreen11.this.dashSound.a();
                                        // The amount is set only after dashSound.a() in the same
                                        // stage.
                                        LevelScreen11.this.effectBw.amount = 6;
                                        LevelScreen11.this.button.a();
                                        LevelScreen11.this.character.a(
                                                com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f),
                                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                LevelScreen11.this.button.a();
                                                                LevelScreen11.this.character.playAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                                                // The last stage sends character to the scaled point
                                                                // (455, 155), less half of its own k() and l(), with
                                                                // 0.6f as the final argument.
                                                                LevelScreen11.this.character.a(

                                                                        com.badlogic.gdx.f.a.a.a.a(
                                                                                com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()
                                                                                        * 455 - LevelScreen11.this.character.k() / 2f,
                                                                                        ScreenScale.scaleY()
                                                                                                * 155 - LevelScreen11.this.character.l() / 2f, 0.6f),
                                                                                com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                                                                    @Override
                                                                                    public void run() {
                                                                                        // The count becomes 1 before the old actors are
                                                                                        // handled and buttonAt is rebuilt.
                                                                                        LevelScreen11.this.animationBm.count = 1;
                                                                                        LevelScreen11.this.buttonAt.a();
                                                                                        LevelScreen11.this.hazard.a();
                                                                                        LevelScreen11.this.button.a();
                                                                                        // button is passed to getStage().b before buttonAt
                                                                                        // is replaced and added, so both stage calls happen
                                                                                        // in that order.
                                                                                        LevelScreen11.this.getStage().b(LevelScreen11.this.button);
                                                                                        // The field is replaced rather than reused. The
                                                                                        // previous buttonAt had a() called just above, and
                                                                                        // every later access through LevelScreen11.this,
                                                                                        // including the listener below, reaches the new
                                                                                        // actor.
                                                                                        LevelScreen11.this.buttonAt = new ScrollingActor(1020, 520, true);
                                                                                        LevelScreen11.this.buttonAt.loadAnimation(Assets.animPantalla, true, true);
                                                                                        LevelScreen11.this.buttonAt.a(ScreenScale.scaleX()
                                                                                                * 500 - LevelScreen11.this.buttonAt.k() / 2f,
                                                                                                ScreenScale.scaleY()
                                                                                                        * 305 - LevelScreen11.this.buttonAt.l() / 2f);
                                                                                        LevelScreen11.this.getStage().b(LevelScreen11.this.buttonAt);
                                                                                        LevelScreen11.this.buttonAt.a(new com.badlogic.gdx.f.a.c.b() {
                                                                                            @Override
                                                                                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                                                                                // All four actors get the same coordinates, each
                                                                                                // built from buttonAt's k() and l() rather than its
                                                                                                // own, so they keep one shared offset from x and y.
                                                                                                // For example, with scaleX() at 1, x at 10 and
                                                                                                // buttonAt.k() returning 100, every X is 35 + 10 -
                                                                                                // 50 = -5.
                                                                                                LevelScreen11.this.buttonAt.b(ScreenScale.scaleX()
                                                                                                                * 35 + x - LevelScreen11.this.buttonAt.k() / 2f,
                                                                                                        ScreenScale.scaleY()
                                                                                                                * 210 + y - LevelScreen11.this.buttonAt.l() / 2f);
                                                                                                LevelScreen11.this.button.b(ScreenScale.scaleX()
                                                                                                                * 35 + x - LevelScreen11.this.buttonAt.k() / 2f,
                                                                                                        ScreenScale.scaleY()
                                                                                                                * 210 + y - LevelScreen11.this.buttonAt.l() / 2f);
                                                                                                LevelScreen11.this.character.b(ScreenScale.scaleX()
                                                                                                                * 35 + x - LevelScreen11.this.buttonAt.k() / 2f,
                                                                                                        ScreenScale.scaleY()
                                                                                                                * 210 + y - LevelScreen11.this.buttonAt.l() / 2f);
                                                                                                // The terms are in a different order here, but the
                                                                                                // result equals the value given to the other three
                                                                                                // actors.
                                                                                                LevelScreen11.this.buttonAu.b(x
                                                                                                        + ScreenScale.scaleX() * 35 - LevelScreen11.this.buttonAt.k() / 2f,
                                                                                                        y
                                                                                                                + ScreenScale.scaleY() * 210 - LevelScreen11.this.buttonAt.l() / 2f);
                                                                                            }
                                                                                        });
                                                                                    }
                                                                                })));
                                                            }
                                                        })));

                                    }
                                })));


            }
        });


    }

}
