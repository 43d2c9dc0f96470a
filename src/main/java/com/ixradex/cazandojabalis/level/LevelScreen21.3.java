package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.Label;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.platform.Listener;
import com.ixradex.cazandojabalis.platform.Navigator;

public class LevelScreen21 extends BaseScreen implements Listener{

    // Saved progress
    private com.badlogic.gdx.n prefs;

    Block buttonC;
    ScrollingActor boar;
    ScrollingActor arrow;
    BoundedScroller ball;
    BoundedMover hunter;
    ScrollingActor labelAr;
    Block backdrop;
    com.badlogic.gdx.b.b colorBa, colorBb, colorBc, colorBd, colorBe;
    private CountLabel enemy1;
    private CountLabel enemy3;
    private CountLabel enemy6;
    private BonusLabel enemy5;
    private Label frame;
    private com.badlogic.gdx.graphics.g2d.c bigFont;
    private MissesLabel player;
    private LevelLabel npc;
    private ScoreLabel enemy7;
    private AmmoLabel background;

    Block backdropOverlay;

    Block exitButton;

    Block cover, floor, panelA, panelB, panelC, panelD, panelE, floor2, pillar1, pillar2, pillar3, pillar4, pillar5, pillar6;

    public Navigator context;

    private void setupTouchListeners() {

        getStage().a(new com.badlogic.gdx.f.a.c.a() {

            // Touch down: move the actors to the touched point
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
                super.a(event, x, y, pointer, button);

                // enemy3.value gates input. Only 1 accepts a touch down, which sets it to 2, and
                // touch up acts only on 2. Extra touch downs while held, or a touch up without an
                // accepted touch down, do nothing.
                if (enemy3.value == 1){

                    enemy3.value = 2;

                    ball.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 665 - ball.k() / 2, ScreenScale.scaleY() * 220 - ball.l() / 2, 0), com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0)));
                    createEffect(x, y, 0f);

                    // The position is offset from the touch point. With scaleX 1, touch x 400 and
                    // boar.k() 100, x is 35 + 400 − 50 = 385.
                    boar.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 35 + x - boar.k() / 2, ScreenScale.scaleY() * 210 + y - boar.l() / 2));
                    ball.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 16 - ball.k() / 2, ScreenScale.scaleY() * 110 + y - ball.l() / 2));
                    arrow.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 6 + x - arrow.k() / 2, y + ScreenScale.scaleY() * 120 - arrow.l() / 2));
                    // hunter follows only the touch x. Its y stays at 155 scaled units minus half
                    // of hunter.l().
                    hunter.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 5 - hunter.k() / 2, ScreenScale.scaleY() * 155 - hunter.l() / 2));
                }

            }

            // Touch up: cover the scene, then rebuild it after a short delay
            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button){
                super.b(event, x, y, pointer, button);

                if (enemy3.value == 2){

                    // 0 matches neither handler, so touches are ignored until the delayed runnable
                    // below sets it back to 1. npc.value stays 1 for that same span.
                    enemy3.value = 0;
                    npc.value = 1;
                    floor2 = new Block(1150, 50, true);
                    floor2.setImage(Assets.imgNegro, false);
                    floor2.a(0, ScreenScale.scaleY() * 595 - floor2.l() / 2);
                    getStage().b(floor2);

                    pillar1 = new Block(50, 600, true);
                    pillar1.setImage(Assets.imgNegro, false);
                    pillar1.a(ScreenScale.scaleX() * 620 - pillar1.k() / 2, 0);
                    getStage().b(pillar1);

                    pillar2 = new Block(50, 600, true);
                    pillar2.setImage(Assets.imgNegro, false);
                    pillar2.a(ScreenScale.scaleX() * 660  - pillar2.k() / 2, 0);
                    getStage().b(pillar2);

                    pillar3 = new Block(350, 600, true);
                    pillar3.setImage(Assets.imgNegro, false);
                    pillar3.a(ScreenScale.scaleX() * 860  - pillar3.k() / 2, 0);
                    getStage().b(pillar3);

                    pillar4 = new Block(307, 600, true);
                    pillar4.setImage(Assets.imgNegro, false);
                    pillar4.a(ScreenScale.scaleX() * 442  - pillar4.k() / 2, 0);
                    getStage().b(pillar4);

                    pillar5 = new Block(80, 600, true);
                    pillar5.setImage(Assets.imgNegro, false);
                    pillar5.a(ScreenScale.scaleX() * 248  - pillar5.k() / 2, 0);
                    getStage().b(pillar5);

                    pillar6 = new Block(215, 600, true);
                    pillar6.setImage(Assets.imgNegro, false);
                    pillar6.a(ScreenScale.scaleX() * 100  - pillar6.k() / 2, 0);
                    getStage().b(pillar6);

                    labelAr = new ScrollingActor(1F, 1F, true);
                    labelAr.setImage(Assets.imgNegro, true);
                    // This reads the boar from before the rebuild, because boar is replaced only
                    // inside the delayed runnable.
                    labelAr.c( boar.j() + ScreenScale.scaleY() * 157 - labelAr.l() / 2);
                    labelAr.b( boar.i() + ScreenScale.scaleX() * 476 - labelAr.k() / 2);
                    getStage().b(labelAr);

                    ball.a();
                    arrow.a();

                    // Reassigning the field makes later arrow calls, including those from the drag
                    // listener, target this new actor.
                    arrow = new ScrollingActor(1F, 1F, true);
                    arrow.setImage(Assets.imgNegro, false);
                    arrow.c( boar.j() + ScreenScale.scaleY() * 157 - arrow.l() / 2);
                    arrow.b( boar.i() + ScreenScale.scaleX() * 476 - arrow.k() / 2);
                    getStage().b(arrow);

                    hunter.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {

                            floor2 = new Block(1150, 50, true);
                            floor2.setImage(Assets.imgNegro, false);
                            floor2.a(0, ScreenScale.scaleY() * 595 - floor2.l() / 2);
                            getStage().b(floor2);

                    // This re-arms input so a new touch down is accepted, unless the
                    // background.value == 0 branch below overrides it.
                    enemy3.value = 1;
                    npc.value = 0;

                    hunter.a();
                    getStage().b(hunter);

                    floor.a();
                    getStage().b(floor);

                    ball.a();

                    ball = new BoundedScroller(65, 65, true);
                    ball.setImage(Assets.animMira, true, true);
                    ball.a(ScreenScale.scaleX() * 465 - ball.k() / 2, ScreenScale.scaleY() * 455 - ball.l() / 2);
                    getStage().b(ball);

                    boar.a();

                    // The drag listener below is attached to this new boar, so it has to be added
                    // after the replacement.
                    boar = new ScrollingActor(1020, 520, true);
                    boar.setImage(Assets.imgScope, true, true);
                    boar.a(ScreenScale.scaleX() * 500 - boar.k() / 2, ScreenScale.scaleY() * 305 - boar.l() / 2);
                    getStage().b(boar);

                    arrow.a();

                    arrow = new ScrollingActor(1F, 1F, true);
                    arrow.setImage(Assets.imgNegro, false);
                    arrow.a(ScreenScale.scaleX() * -100 - arrow.k() / 2, ScreenScale.scaleY() * -100 - arrow.l() / 2);
                    getStage().b(arrow);

                    // Dragging moves the actors together
                    boar.a(new com.badlogic.gdx.f.a.c.b() {
                        @Override
                        public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer){

                            // All four actors use boar's offsets and boar.k()/boar.l(), ball
                            // included, so they land on one shared position. The fields are read
                            // on each drag, so it is the current actors that get moved.
                            boar.b(ScreenScale.scaleX() * 35 + x - boar.k() / 2, ScreenScale.scaleY() * 210 + y - boar.l() / 2);
                            hunter.b(ScreenScale.scaleX() * 35 + x - boar.k() / 2, ScreenScale.scaleY() * 210 + y - boar.l() / 2);
                            arrow.b(ScreenScale.scaleX() * 35 + x - boar.k() / 2, ScreenScale.scaleY() * 210 + y - boar.l() / 2);
                            ball.b(x + ScreenScale.scaleX() * 35 - boar.k() / 2, y + ScreenScale.scaleY() * 210 - boar.l() / 2);

                        }
                    });

                    // The bonus grows with the value of enemy6
                    if (enemy1.value == 1) {

                        if (enemy6.value == 2) {
                            enemy5.value += 5;
                            enemy1.value = 0;
                        }
                        if (enemy6.value == 3) {
                            enemy5.value += 10;
                            enemy1.value = 0;
                        }
                        if (enemy6.value == 4) {
                            enemy5.value += 15;
                            enemy1.value = 0;
                        }
                        if (enemy6.value == 5) {
                            enemy5.value += 20;
                            enemy1.value = 0;
                        }
                        if (enemy6.value == 6) {
                            enemy5.value += 25;
                            enemy1.value = 0;
                        }

                        // enemy7 gets the same amount, but enemy6.value is read when this runnable
                        // runs, not when it is scheduled. It is scheduled even when no branch
                        // above matched.
                        hunter.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {

                                if (enemy6.value == 2) {
                                    enemy7.value += 5;
                                }
                                if (enemy6.value == 3) {
                                    enemy7.value += 10;
                                }
                                if (enemy6.value == 4) {
                                    enemy7.value += 15;
                                }
                                if (enemy6.value == 5) {
                                    enemy7.value += 20;
                                }
                                if (enemy6.value == 6) {
                                    enemy7.value += 25;
                                }
                            }
                        })));
                    }

                    if (background.value <= 4) {
                        exitButton.a();
                        getStage().b(exitButton);
                    }

                    // 0 also meets the <= 4 check above, so that branch has already run.
                    if (background.value == 0) {
                        exitButton.a();
                        getStage().b(exitButton);

                        ball.a();
                        boar.a();

                        // This overrides the 1 set above. 20 matches neither handler, so touches
                        // stay ignored from here on.
                        enemy3.value = 20;

                        // This keeps boar non-null for later boar calls, such as those on the exit
                        // paths. The actor is never passed to getStage().b here and sits at 57300,
                        // −15300 scaled units.
                        boar = new ScrollingActor(0, 0, false);
                        boar.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

                        hunter.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {

                                hunter.setAnimation(Assets.animPara0, true, Assets.animPara00, true, false);

                            }
                        })));
                    }

                        }
                    })));
                    backdrop.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {

                    if (player.value <= 2)  {
                        panelE.a();
                        getStage().b(panelE);
                    }

                            // Too many misses: end the level and return to the map
                            if (player.value <= -1) {

                    enemy3.value = 0;

                    boar.a();
                    hunter.a();
                    ball.a();

                    // Same replacement as above, so boar.a() calls that come later still find an
                    // object.
                    boar = new ScrollingActor(0, 0, false);
                    boar.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

                   backdrop.a();
                   getStage().b(backdrop);

                    enemy7.a();

                    player.a();
                    getStage().b(enemy7);
                    getStage().b(player);

                    backdrop.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0), com.badlogic.gdx.f.a.a.a.b(1.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {

                            frame = new Label(bigFont, 0, 0, false);
                            frame.a(ScreenScale.scaleX() * 270 - frame.k() / 2, ScreenScale.scaleY() * 400 - frame.l() / 2);
                            frame.a("Demasiados fallos");
                            getStage().b(frame);

                            backdropOverlay.a();
                            getStage().b(backdropOverlay);

                            backdropOverlay.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0), com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                @Override
                                public void run() {

                                    getGame().a(new MapScreen(getGame(), "", context));

                                    // This sequence matches the level-passed path; keep both in
                                    // step.
                                    colorBa.b();
                                    colorBa.c();
                                    colorBb.b();
                                    colorBb.c();
                                    colorBe.b();
                                    colorBe.c();
                                    colorBc.b();
                                    colorBc.c();
                                    colorBd.b();
                                    colorBd.c();

                                }
                            }))));
                        }
                    }))));
                }

                            // Level passed: save progress and return to the map
                            if (enemy7.value >= 1600) {

                                exitButton.a();

                                enemy3.value = 0;

                                boar.a();
                                ball.a();

                                // Same replacement as above, so later boar calls still find an
                                // object.
                                boar = new ScrollingActor(0, 0, false);
                                boar.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);

                                hunter.setAnimation(Assets.animParado1, true, Assets.animParado1, true, false);
                                frame = new Label(bigFont, 0, 0, false);
                                frame.a(ScreenScale.scaleX() * 350 - frame.k() / 2, ScreenScale.scaleY() * 350 - frame.l() / 2);
                                frame.a("Nivel superado");
                                getStage().b(frame);

                                enemy7.a();
                                player.a();

                                getStage().b(enemy7);
                                getStage().b(player);

                                backdrop.a();
                                getStage().b(backdrop);

                                // Only the level-passed path writes prefs. The misses path returns
                                // to the map without it.
                                prefs.a("cazagua", 27);
                                prefs.a();

                                backdrop.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0), com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {

                                        // enemy5 is reset to 0 only on a pass. The misses path
                                        // keeps its value.
                                        enemy5.value = 0;

                                        getGame().a(new MapScreen(getGame(), "", context));

                                        colorBa.b();
                                        colorBa.c();
                                        colorBb.b();
                                        colorBb.c();
                                        colorBe.b();
                                        colorBe.c();
                                        colorBc.b();
                                        colorBc.c();
                                        colorBd.b();
                                        colorBd.c();

                                    }
                                }))));
                            }

                    }
                })));
                }
            }
            });
        }

}
