package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Preferences;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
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
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * Level screen whose stage input runs a shot cycle gated by counter: 1 accepts the first handler,
 * 2 accepts the second, and any other value ignores both.
 */
public class GameScreen2 extends BaseScreen implements Listener {

    Block slotC;
    ScrollingActor itemAp;
    ScrollingActor bubble;
    BoundedScroller ball;
    BoundedMover messageBox;
    ScrollingActor arrow;
    Block background;

    com.badlogic.gdx.b.b colorNormal;
    com.badlogic.gdx.b.b colorHover;
    com.badlogic.gdx.b.b colorPressed;
    com.badlogic.gdx.b.b colorDisabled;
    com.badlogic.gdx.b.b colorAccent;
    private Preferences backgroundMusic;

    //CONTADORES

    private CountLabel coinFlag;
    /**
     * Input gate. 1 means ready, 2 means the first handler has run, and 0 means the cycle is in
     * progress. 20 is set once animationSet reaches 0, and because it matches neither 1 nor 2,
     * input stays off from then on.
     */
    private CountLabel counter;
    private CountLabel coinType;
    private BonusLabel enemyB;
    private Label assetLoader;
    private com.badlogic.gdx.graphics.g2d.c font;
    private MissesLabel hero;
    private LevelLabel fontLoader;
    private ScoreLabel distance;
    private AmmoLabel animationSet;

    Block failureBanner;
    Block lifeIcon;
    Block hintIcon;

    Block gate;

    Block hud;
    Block cloud;
    Block bottomBar;
    Block menuButton;

    Block floor;
    Block wallLeft;
    Block wallRight;
    Block pillar870;
    Block pillar452;
    Block pillar258;
    Block pillar110;

    //CALLBACK

    public Navigator callback;

    private void addTouchListener() {
        getStage().a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Only a ready state is taken, and it moves to 2 at once. A repeat call before the
                // second handler therefore does nothing.
                if (counter.value == 1l) {
                    counter.value = 2l;
                    // Two actions are queued on ball by this line and again below, so they all
                    // apply to it together.
                    ball.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(665 * ScreenScale.scaleX() - ball.k() / 2f, 220 * ScreenScale.scaleY() - ball.l() / 2f, 0f), com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0f)));
                    createPart(x, y, 0f);
                    // itemAp, ball, bubble and messageBox each get their own fixed offset from the
                    // touch point, scaled per axis, so the group keeps its layout on any screen
                    // size.
                    itemAp.a(com.badlogic.gdx.f.a.a.a.a(35 * ScreenScale.scaleX() + x - itemAp.k() / 2f, 210 * ScreenScale.scaleY() + y - itemAp.l() / 2f));
                    ball.a(com.badlogic.gdx.f.a.a.a.a(x - 16 * ScreenScale.scaleX() - ball.k() / 2f, 110 * ScreenScale.scaleY() + y - ball.l() / 2f));
                    bubble.a(com.badlogic.gdx.f.a.a.a.a(6 * ScreenScale.scaleX() + x - bubble.k() / 2f, y + 120 * ScreenScale.scaleY() - bubble.l() / 2f));
                    messageBox.a(com.badlogic.gdx.f.a.a.a.a(x - 5 * ScreenScale.scaleX() - messageBox.k() / 2f, 155 * ScreenScale.scaleY() - messageBox.l() / 2f));
                }

            }

            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.b(event, x, y, pointer, button);

                // Only reached after the first handler has set 2. Setting 0 here blocks both
                // handlers until the delayed runnable below sets 1 again.
                if (counter.value == 2l) {
                    counter.value = 0l;
                    // fontLoader is 1 while a cycle is in progress and goes back to 0 when the
                    // runnable below runs.
                    fontLoader.value = 1l;

                    floor = new Block(1150, 50, true);
                    floor.setImage(Assets.imgNegro, false);
                    floor.a(0, 595 * ScreenScale.scaleY() - floor.l() / 2);
                    getStage().b(floor);

                    wallLeft = new Block(50, 600, true);
                    wallLeft.setImage(Assets.imgNegro, false);
                    wallLeft.a(620 * ScreenScale.scaleX() - wallLeft.k() / 2, 0);
                    getStage().b(wallLeft);

                    wallRight = new Block(50, 600, true);
                    wallRight.setImage(Assets.imgNegro, false);
                    wallRight.a(660 * ScreenScale.scaleX() - wallRight.k() / 2, 0);
                    getStage().b(wallRight);

                    pillar870 = new Block(350, 600, true);
                    pillar870.setImage(Assets.imgNegro, false);
                    pillar870.a(860 * ScreenScale.scaleX() - pillar870.k() / 2, 0);
                    getStage().b(pillar870);

                    pillar452 = new Block(307, 600, true);
                    pillar452.setImage(Assets.imgNegro, false);
                    pillar452.a(442 * ScreenScale.scaleX() - pillar452.k() / 2, 0);
                    getStage().b(pillar452);

                    pillar258 = new Block(80, 600, true);
                    pillar258.setImage(Assets.imgNegro, false);
                    pillar258.a(248 * ScreenScale.scaleX() - pillar258.k() / 2, 0);
                    getStage().b(pillar258);

                    pillar110 = new Block(215, 600, true);
                    pillar110.setImage(Assets.imgNegro, false);
                    pillar110.a(100 * ScreenScale.scaleX() - pillar110.k() / 2, 0);
                    getStage().b(pillar110);

                    arrow = new ScrollingActor(1, 1, true);
                    arrow.setImage(Assets.imgNegro, true);
                    // arrow sits at a fixed offset from itemAp, 476 across (scaleX) and 157 up
                    // (scaleY). This line uses scaleY and the next uses scaleX.
                    arrow.c(itemAp.j() + 157 * ScreenScale.scaleY() - arrow.l() / 2);
                    arrow.b(itemAp.i() + 476 * ScreenScale.scaleX() - arrow.k() / 2);
                    getStage().b(arrow);

                    ball.a();

                    bubble.a();
                    // bubble is replaced with a new 1x1 actor at the same offset as arrow, and the
                    // field now points to it.
                    bubble = new ScrollingActor(1, 1, true);
                    bubble.setImage(Assets.imgNegro, false);
                    bubble.c(itemAp.j() + 157 * ScreenScale.scaleY() - bubble.l() / 2);
                    bubble.b(itemAp.i() + 476 * ScreenScale.scaleX() - bubble.k() / 2);
                    getStage().b(bubble);

                    // Everything in this runnable runs after the action on messageBox and reopens
                    // input by setting counter back to 1.
                    messageBox.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            floor = new Block(1150, 50, true);
                            floor.setImage(Assets.imgNegro, false);
                            floor.a(0, 595 * ScreenScale.scaleY() - floor.l() / 2);
                            getStage().b(floor);

                            counter.value = 1l;

                            fontLoader.value = 0l;

                            messageBox.a();
                            getStage().b(messageBox);

                            gate.a();
                            getStage().b(gate);

                            ball.a();
                            // ball and itemAp are rebuilt as new actors each cycle. Later code in
                            // this class reaches only the new instances through the fields.
                            ball = new BoundedScroller(65, 65, true);
                            ball.setAnimation(Assets.animMira, true, true);
                            ball.a(465 * ScreenScale.scaleX() - ball.k() / 2, 455 * ScreenScale.scaleY() - ball.l() / 2);
                            getStage().b(ball);

                            itemAp.a();
                            itemAp = new ScrollingActor(1020, 520, true);
                            itemAp.setAnimation(Assets.animPantalla, true, true);
                            itemAp.a(500 * ScreenScale.scaleX() - itemAp.k() / 2, 305 * ScreenScale.scaleY() - itemAp.l() / 2);
                            getStage().b(itemAp);

                            bubble.a();
                            bubble = new ScrollingActor(1, 1, true);
                            bubble.setImage(Assets.imgNegro, false);
                            bubble.a(-100 * ScreenScale.scaleX() - bubble.k() / 2, -100 * ScreenScale.scaleY() - bubble.l() / 2);
                            getStage().b(bubble);

                            // The listener moves all four actors with the same expression, centred
                            // on itemAp's size, so they stay on one anchor. The ball line only
                            // reorders the terms.
                            itemAp.a(new com.badlogic.gdx.f.a.c.b() {
                                @Override
                                public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                    itemAp.b(35 * ScreenScale.scaleX() + x - itemAp.k() / 2, 210 * ScreenScale.scaleY() + y - itemAp.l() / 2);
                                    messageBox.b(35 * ScreenScale.scaleX() + x - itemAp.k() / 2, 210 * ScreenScale.scaleY() + y - itemAp.l() / 2);
                                    bubble.b(35 * ScreenScale.scaleX() + x - itemAp.k() / 2, 210 * ScreenScale.scaleY() + y - itemAp.l() / 2);
                                    ball.b(x + 35 * ScreenScale.scaleX() - itemAp.k() / 2, y + 210 * ScreenScale.scaleY() - itemAp.l() / 2);
                                }
                            });

                            // The reward is 5 × (coinType − 1): type 2 gives 5 and type 6 gives
                            // 25. coinFlag is cleared only for types 2 to 6, so any other type
                            // leaves it at 1 and adds nothing.
                            if (coinFlag.value == 1l) {
                                if (coinType.value == 2l) {
                                    enemyB.value += 5;
                                    coinFlag.value = 0l;
                                }
                                if (coinType.value == 3l) {
                                    enemyB.value += 10;
                                    coinFlag.value = 0l;
                                }
                                if (coinType.value == 4l) {
                                    enemyB.value += 15;
                                    coinFlag.value = 0l;
                                }
                                if (coinType.value == 5l) {
                                    enemyB.value += 20;
                                    coinFlag.value = 0l;
                                }
                                if (coinType.value == 6l) {
                                    enemyB.value += 25;
                                    coinFlag.value = 0l;
                                }
                                // distance receives the same amount as enemyB, but through a
                                // nested runnable. coinType is read again when that runnable runs,
                                // so a change made in between changes what is added.
                                messageBox.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (coinType.value == 2l) {
                                            distance.value += 5l;
                                        }
                                        if (coinType.value == 3l) {
                                            distance.value += 10l;
                                        }
                                        if (coinType.value == 4l) {
                                            distance.value += 15l;
                                        }
                                        if (coinType.value == 5l) {
                                            distance.value += 20l;
                                        }
                                        if (coinType.value == 6l) {
                                            distance.value += 25l;
                                        }
                                    }
                                })));
                            }
                            // Both conditions can hold together. At 0, lifeIcon is handled twice
                            // and the branch below then ends input.
                            if (animationSet.value <= 4l) {
                                lifeIcon.a();
                                getStage().b(lifeIcon);
                            }
                            if (animationSet.value == 0l) {
                                lifeIcon.a();
                                getStage().b(lifeIcon);
                                ball.a();
                                itemAp.a();
                                // 20 is outside the gate values, so the handlers stay inert for
                                // the rest of this screen.
                                counter.value = 20l;
                                itemAp = new ScrollingActor(0, 0, false);
                                // itemAp is swapped for a new 0x0 actor so the field never refers
                                // to the one just handled.
                                itemAp.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());
                                messageBox.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        messageBox.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));
                    // These checks run from an action on background, separate from the messageBox
                    // chain that adds to distance.
                    background.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            // Runs at any hero value of 2 or below, which includes the game-over
                            // range.
                            if (hero.value <= 2l) {
                                menuButton.a();
                                getStage().b(menuButton);
                            }

                            //DEMASIADOS FALLOS: FIN DE LA PARTIDA
                            if (hero.value <= -1l) {
                                counter.value = 0l;
                                itemAp.a();
                                messageBox.a();
                                ball.a();

                                itemAp = new ScrollingActor(0, 0, false);
                                itemAp.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

                                background.a();
                                getStage().b(background);

                                distance.a();
                                hero.a();

                                getStage().b(distance);
                                getStage().b(hero);

                                // The chain adds the "Demasiados fallos" label and failureBanner
                                // first. A second runnable on failureBanner then leaves for
                                // MapScreen.
                                background.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f), com.badlogic.gdx.f.a.a.a.b(1.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        assetLoader = new Label(font, 0, 0, false);
                                        assetLoader.a(270 * ScreenScale.scaleX() - assetLoader.k() / 2, 400 * ScreenScale.scaleY() - assetLoader.l() / 2);
                                        assetLoader.setText("Demasiados fallos");
                                        getStage().b(assetLoader);

                                        failureBanner.a();
                                        getStage().b(failureBanner);
                                        failureBanner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f), com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The new MapScreen is set before the five colour
                                                // fields each get the same two calls.
                                                getGame().a(new MapScreen(getGame(), "", callback));
                                                colorNormal.b();
                                                colorNormal.c();
                                                colorHover.b();
                                                colorHover.c();
                                                colorAccent.b();
                                                colorAccent.c();
                                                colorPressed.b();
                                                colorPressed.c();
                                                colorDisabled.b();
                                                colorDisabled.c();
                                            }
                                        }))));
                                    }
                                }))));
                            }

                            //NIVEL SUPERADO AL LLEGAR A 1250
                            if (distance.value >= 1250l) {
                                lifeIcon.a();

                                counter.value = 0l;
                                itemAp.a();
                                ball.a();

                                itemAp = new ScrollingActor(0, 0, false);
                                itemAp.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

                                // messageBox gets the same animation for both of its slots.
                                messageBox.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);

                                assetLoader = new Label(font, 0, 0, false);
                                assetLoader.a(350 * ScreenScale.scaleX() - assetLoader.k() / 2, 350 * ScreenScale.scaleY() - assetLoader.l() / 2);
                                assetLoader.setText("Nivel superado");
                                getStage().b(assetLoader);

                                distance.a();
                                hero.a();
                                getStage().b(distance);
                                getStage().b(hero);

                                background.a();
                                getStage().b(background);

                                // "cazagua" is stored as 20. flush() writes the preferences to
                                // storage, so the value survives a restart.
                                backgroundMusic.putLong("cazagua", 20);
                                backgroundMusic.flush();

                                background.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f), com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // enemyB is set back to 0 only on this path. The game-over
                                        // path leaves it as it is.
                                        enemyB.value = 0;
                                        // callback is passed on unchanged, so the map screen gets
                                        // the same Navigator.
                                        getGame().a(new MapScreen(getGame(), "", callback));
                                        colorNormal.b();
                                        colorNormal.c();
                                        colorHover.b();
                                        colorHover.c();
                                        colorAccent.b();
                                        colorAccent.c();
                                        colorPressed.b();
                                        colorPressed.c();
                                        colorDisabled.b();
                                        colorDisabled.c();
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
