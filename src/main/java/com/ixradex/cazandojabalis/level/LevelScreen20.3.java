package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.platform.Listener;
import com.ixradex.cazandojabalis.platform.PlatformHandler;

/**
 * One touch down followed by its release forms a round. Counter fields drive both the scoring and
 * the end-of-level checks that run after each round.
 */
public class LevelScreen20 extends BaseScreen implements Listener {

    com.ixradex.cazandojabalis.core.Block bannerBlock, pauseRect, failBlock, leftWall, rightWall, floorStrip, failStrip, checkStrip, checkStripOrange, leftPad, ledgeBlock, floor, gateA, gateB, gateC, gateD, gateE, gateF;

    com.ixradex.cazandojabalis.actors.ScrollingActor ballActor, followerSprite, markerActor;

    com.ixradex.cazandojabalis.actors.BoundedScroller cursor;

    com.ixradex.cazandojabalis.actors.BoundedMover buttonActor;

    private com.ixradex.cazandojabalis.actors.CountLabel boarSky, boarHigh, boar;

    private com.ixradex.cazandojabalis.actors.BonusLabel hunter;

    private com.ixradex.cazandojabalis.actors.LevelLabel coin;

    private Label goalLabel;

    private com.ixradex.cazandojabalis.actors.MissesLabel lifeCounter;

    private com.ixradex.cazandojabalis.actors.ScoreLabel bomb;

    private com.badlogic.gdx.graphics.g2d.c labelFont;

    public PlatformHandler listener;

    private com.ixradex.cazandojabalis.actors.AmmoLabel animation;

    com.badlogic.gdx.b.b leftSpark, backgroundMusic, fxOne, fxThree, bonusSound;

    private com.badlogic.gdx.n backgroundMusic2;

    private void addInputListener() {

        // boarHigh.value gates both handlers: 1 means a touch down is accepted, 2 means a touch up
        // is awaited, 0 means both are ignored until the Runnable scheduled on buttonActor sets it
        // back to 1, and 20 ends input for good because neither handler tests for it.
        LevelScreen20.this.j().a(new com.badlogic.gdx.f.a.c.a() {

            // Touch down: move the actors toward the touch point.
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {

                super.a(event, x, y, pointer, button);

                // The switch to 2 makes each touch up pair with one accepted touch down. A second
                // touch down before release, or a touch up with no accepted touch down, changes
                // nothing.
                if (boarHigh.value == 1) {

                    boarHigh.value = 2;

                    // The target is a centre point: 665 scaled by scaleX and 220 by scaleY, minus
                    // half the cursor size so the cursor is centred there.
                    cursor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a((640 + 25) * ScreenScale.scaleX() - cursor.k() / 2, (820 - 600) * ScreenScale.scaleY() - cursor.l() / 2, 0.0f), com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0.0f)));

                    createPanel(x, y, 0.0f);

                    ballActor.a(com.badlogic.gdx.f.a.a.a.a(x + (30 + 5) * ScreenScale.scaleX() - ballActor.k() / 2, y + (700 - 490) * ScreenScale.scaleY() - ballActor.l() / 2));

                    cursor.a(com.badlogic.gdx.f.a.a.a.a(x - 16 * ScreenScale.scaleX() - cursor.k() / 2, y + 110 * ScreenScale.scaleY() - cursor.l() / 2));

                    followerSprite.a(com.badlogic.gdx.f.a.a.a.a(x + 6 * ScreenScale.scaleX() - followerSprite.k() / 2, y + 120 * ScreenScale.scaleY() - followerSprite.l() / 2));

                    // Only x follows the touch. y is fixed at 155 scaled and centred on
                    // buttonActor's height.
                    buttonActor.a(com.badlogic.gdx.f.a.a.a.a(x - 5 * ScreenScale.scaleX() - buttonActor.k() / 2, 155 * ScreenScale.scaleY() - buttonActor.l() / 2));
                }
            }

            // Touch up: rebuild the scene and check for the end of the level.
            public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {

                super.b(event, x, y, pointer, button);

                if (boarHigh.value == 2) {

                    // 0 blocks both handlers until the Runnable below sets 1 again. coin.value is
                    // 1 for exactly that interval.
                    boarHigh.value = 0;
                    coin.value = 1;

                    // The floor and the six gates are new Block instances on every touch up. The
                    // gates are 600 high at y 0, with x centres in base units of 620, 660, 860,
                    // 442, 248 and 100 and widths of 50, 50, 350, 307, 80 and 215.
                    floor = new com.ixradex.cazandojabalis.core.Block(1150.0f, 50.0f, true);
                    floor.a(Assets.imgNegro, false);
                    floor.a(0f, (585 + 10) * ScreenScale.scaleY() - floor.l() / 2);
                    LevelScreen20.this.j().b(floor);

                    gateA = new com.ixradex.cazandojabalis.core.Block(50.0f, 600.0f, true);
                    gateA.a(Assets.imgNegro, false);
                    gateA.a((600 + 20) * ScreenScale.scaleX() - gateA.k() / 2, 0.0f);
                    LevelScreen20.this.j().b(gateA);
                    gateB = new com.ixradex.cazandojabalis.core.Block(50.0f, 600.0f, true);
                    gateB.a(Assets.imgNegro, false);
                    gateB.a((620 + 40) * ScreenScale.scaleX() - gateB.k() / 2, 0.0f);
                    LevelScreen20.this.j().b(gateB);
                    gateC = new com.ixradex.cazandojabalis.core.Block(350.0f, 600.0f, true);
                    gateC.a(Assets.imgNegro, false);
                    gateC.a((840 + 20) * ScreenScale.scaleX() - gateC.k() / 2, 0.0f);
                    LevelScreen20.this.j().b(gateC);

                    gateD = new com.ixradex.cazandojabalis.core.Block(307.0f, 600.0f, true);
                    gateD.a(Assets.imgNegro, false);
                    gateD.a((402 + 40) * ScreenScale.scaleX() - gateD.k() / 2, 0.0f);
                    LevelScreen20.this.j().b(gateD);
                    gateE = new com.ixradex.cazandojabalis.core.Block(80.0f, 600.0f, true);
                    gateE.a(Assets.imgNegro, false);
                    gateE.a((228 + 20) * ScreenScale.scaleX() - gateE.k() / 2, 0.0f);
                    LevelScreen20.this.j().b(gateE);
                    gateF = new com.ixradex.cazandojabalis.core.Block(215.0f, 600.0f, true);
                    gateF.a(Assets.imgNegro, false);
                    gateF.a((80 + 20) * ScreenScale.scaleX() - gateF.k() / 2, 0.0f);
                    LevelScreen20.this.j().b(gateF);

                    markerActor = new com.ixradex.cazandojabalis.actors.ScrollingActor(1.0f, 1.0f, true);
                    markerActor.a(Assets.imgNegro, true);
                    // The marker is positioned from ballActor's current position, 476 scaled by
                    // scaleX and 157 by scaleY away. This must run before ballActor is rebuilt in
                    // the Runnable below.
                    markerActor.c(ballActor.j() + 157 * ScreenScale.scaleY() - markerActor.l() / 2);
                    markerActor.b(ballActor.i() + 476 * ScreenScale.scaleX() - markerActor.k() / 2);
                    LevelScreen20.this.j().b(markerActor);

                    cursor.a();
                    followerSprite.a();

                    // The field now holds a new 1×1 instance at the same offset as markerActor.
                    // Later code and the drag listener act on this instance.
                    followerSprite = new com.ixradex.cazandojabalis.actors.ScrollingActor(1.0f, 1.0f, true);
                    followerSprite.a(Assets.imgNegro, false);
                    followerSprite.c(ballActor.j() + 157 * ScreenScale.scaleY() - followerSprite.l() / 2);
                    followerSprite.b(ballActor.i() + 476 * ScreenScale.scaleX() - followerSprite.k() / 2);
                    LevelScreen20.this.j().b(followerSprite);

                    buttonActor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {

                        public void run() {

                            floor = new com.ixradex.cazandojabalis.core.Block(1150.0f, 50.0f, true);
                            floor.a(Assets.imgNegro, false);
                            floor.a(0f, (585 + 10) * ScreenScale.scaleY() - floor.l() / 2);
                            LevelScreen20.this.j().b(floor);

                            // This re-arms touch down for the next round.
                            boarHigh.value = 1;
                            coin.value = 0;

                            buttonActor.a();
                            LevelScreen20.this.j().b(buttonActor);
                            floorStrip.a();
                            LevelScreen20.this.j().b(floorStrip);
                            cursor.a();

                            // cursor and ballActor are rebuilt from scratch each round. The new
                            // ballActor is 1020 by 520, centred at 500, 305 scaled.
                            cursor = new com.ixradex.cazandojabalis.actors.BoundedScroller(65.0f, 65.0f, true);
                            cursor.a(Assets.animMira, true, true);
                            cursor.a((620 - 155) * ScreenScale.scaleX() - cursor.k() / 2, (530 - 75) * ScreenScale.scaleY() - cursor.l() / 2);
                            LevelScreen20.this.j().b(cursor);

                            ballActor.a();
                            ballActor = new com.ixradex.cazandojabalis.actors.ScrollingActor(1020.0f, 520.0f, true);
                            ballActor.a(Assets.animPantalla, true, true);
                            ballActor.a((600 - 100) * ScreenScale.scaleX() - ballActor.k() / 2, (390 - 85) * ScreenScale.scaleY() - ballActor.l() / 2);
                            LevelScreen20.this.j().b(ballActor);

                            followerSprite.a();

                            followerSprite = new com.ixradex.cazandojabalis.actors.ScrollingActor(1.0f, 1.0f, true);
                            followerSprite.a(Assets.imgNegro, false);
                            // The sprite is parked at -100, -100 scaled until the next drag moves
                            // it.
                            followerSprite.a(-100 * ScreenScale.scaleX() - followerSprite.k() / 2, -100 * ScreenScale.scaleY() - followerSprite.l() / 2);
                            LevelScreen20.this.j().b(followerSprite);

                            // Dragging moves the background and the actors that follow it.
                            ballActor.a(new com.badlogic.gdx.f.a.c.b() {

                                public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {

                                    // These are the same offsets as at touch down, 35 right and
                                    // 210 up scaled, so dragging keeps the background where the
                                    // touch down placed it relative to the finger.
                                    ballActor.b(x + (30 + 5) * ScreenScale.scaleX() - ballActor.k() / 2, y + (700 - 490) * ScreenScale.scaleY() - ballActor.l() / 2);
                                    buttonActor.b(x + (30 + 5) * ScreenScale.scaleX() - ballActor.k() / 2, y + (700 - 490) * ScreenScale.scaleY() - ballActor.l() / 2);

                                    followerSprite.b(x + (30 + 5) * ScreenScale.scaleX() - ballActor.k() / 2, y + (700 - 490) * ScreenScale.scaleY() - ballActor.l() / 2);
                                    cursor.b(x + (50 - 15) * ScreenScale.scaleX() - ballActor.k() / 2, y + (700 - 490) * ScreenScale.scaleY() - ballActor.l() / 2);
                                }
                            });

                            // Award points according to the current value of boar.
                            if (boarSky.value == 1) {

                                if (boar.value == 2) {

                                    hunter.value += 5;

                                    boarSky.value = 0;
                                }
                                if (boar.value == 3) {

                                    hunter.value += 10;

                                    boarSky.value = 0;
                                }
                                if (boar.value == 4) {

                                    hunter.value += 15;

                                    boarSky.value = 0;
                                }
                                if (boar.value == 5) {

                                    hunter.value += 20;

                                    boarSky.value = 0;
                                }
                                if (boar.value == 6) {

                                    hunter.value += 25;

                                    boarSky.value = 0;
                                }

                                // bomb gets the same amounts as hunter, but it reads boar.value
                                // again when this Runnable runs, so a change to boar.value in
                                // between changes the bomb award. boarSky.value is already 0 by
                                // then and is not checked again.
                                buttonActor.a(
                                        com.badlogic.gdx.f.a.a.a.a(
                                                com.badlogic.gdx.f.a.a.a.c(0.2f),
                                                com.badlogic.gdx.f.a.a.a.a(new Runnable() {

                                                    public void run() {

                                                        if (boar.value == 2) {

                                                            bomb.value += 5;
                                                        }

                                                        if (boar.value == 3) {

                                                            bomb.value += 10;
                                                        }

                                                        if (boar.value == 4) {

                                                            bomb.value += 15;
                                                        }

                                                        if (boar.value == 5) {

                                                            bomb.value += 20;
                                                        }

                                                        if (boar.value == 6) {

                                                            bomb.value += 25;
                                                        }
                                                    }
                                                })
                                        ));
                            }
                                // These checks sit outside the boarSky.value gate and run after
                                // every round, scored or not.
                                if (animation.value <= 4) {

                                    leftWall.a();
                                    LevelScreen20.this.j().b(leftWall);
                                }
                                if (animation.value == 0) {

                                    leftWall.a();
                                    LevelScreen20.this.j().b(leftWall);

                                    cursor.a();

                                    ballActor.a();
                                    // This overrides the 1 set earlier in this same Runnable, so
                                    // no further touch is accepted once animation.value reaches 0.
                                    boarHigh.value = 20;
                                    // ballActor is replaced rather than left as the old instance,
                                    // so later calls on the field, such as those in the end
                                    // checks, still have an object. Its position, 57300 and -15300
                                    // scaled, is far outside the 0 to 1150 range the other actors
                                    // in this level use.
                                    ballActor = new com.ixradex.cazandojabalis.actors.ScrollingActor(0.0f, 0.0f, false);
                                    ballActor.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

                                    buttonActor.a(
                                            com.badlogic.gdx.f.a.a.a.a(
                                                    com.badlogic.gdx.f.a.a.a.c(0.4f),
                                                    com.badlogic.gdx.f.a.a.a.a(new Runnable() {

                                                        public void run() {

                                                            buttonActor.a(Assets.animPara0, true, Assets.animPara00, true, false);
                                                        }
                                                    })
                                            )
                                    );
                                }
                            }
                    })));

                    // The end checks run from bannerBlock's sequence, separately from the scoring
                    // Runnable on buttonActor. Each one uses the field values current when it
                    // fires.
                    bannerBlock.a(
                            com.badlogic.gdx.f.a.a.a.a(
                                    com.badlogic.gdx.f.a.a.a.c(0.5f),
                                    com.badlogic.gdx.f.a.a.a.a(new Runnable() {

                                        public void run() {

                                            // This fires on every round once lifeCounter.value is
                                            // 2 or less, not only on the round that crosses that
                                            // value.
                                            if (lifeCounter.value <= 2) {

                                                ledgeBlock.a();
                                                LevelScreen20.this.j().b(ledgeBlock);
                                            }

                                            // Out of misses: show the failure message and leave the level.
                                            if (lifeCounter.value <= -1) {

                                                // Resetting to 0 blocks input while the failure
                                                // message plays.
                                                boarHigh.value = 0;

                                                ballActor.a();
                                                buttonActor.a();
                                                cursor.a();

                                                ballActor = new com.ixradex.cazandojabalis.actors.ScrollingActor(0.0f, 0.0f, false);
                                                ballActor.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());
                                                bannerBlock.a();
                                                LevelScreen20.this.j().b(bannerBlock);
                                                bomb.a();
                                                lifeCounter.a();
                                                LevelScreen20.this.j().b(bomb);
                                                LevelScreen20.this.j().b(lifeCounter);

                                                bannerBlock.a(
                                                        com.badlogic.gdx.f.a.a.a.a(
                                                                com.badlogic.gdx.f.a.a.a.c(0.0f),
                                                                com.badlogic.gdx.f.a.a.a.a(
                                                                        com.badlogic.gdx.f.a.a.a.a(0.0f),
                                                                        com.badlogic.gdx.f.a.a.a.b(1.5f),
                                                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {

                                                                            public void run() {

                                                                                goalLabel = new Label(labelFont, 0.0f, 0.0f, false);
                                                                                // The failure label is centred at 270, 400 scaled,
                                                                                // while the success label uses 350, 350.
                                                                                goalLabel.a(270 * ScreenScale.scaleX() - goalLabel.k() / 2, 400 * ScreenScale.scaleY() - goalLabel.l() / 2);
                                                                                goalLabel.a("Demasiados fallos");
                                                                                LevelScreen20.this.j().b(goalLabel);

                                                                                failBlock.a();
                                                                                LevelScreen20.this.j().b(failBlock);
                                                                                failBlock.a(
                                                                                        com.badlogic.gdx.f.a.a.a.a(
                                                                                                com.badlogic.gdx.f.a.a.a.c(2f),
                                                                                                com.badlogic.gdx.f.a.a.a.a(
                                                                                                        com.badlogic.gdx.f.a.a.a.a(0.0f),
                                                                                                        com.badlogic.gdx.f.a.a.a.b(0.9f),
                                                                                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {

                                                                                                            public void run() {

                                                                                                                // Both exits build a MapScreen with an empty string
                                                                                                                // and make the same pair of calls on the same five
                                                                                                                // sound fields. A sound field added to one exit
                                                                                                                // needs adding to the other.
                                                                                                                LevelScreen20.this.h().a(new com.ixradex.cazandojabalis.event.MapScreen(LevelScreen20.this.h(), "", listener));
                                                                                                                leftSpark.b();
                                                                                                                leftSpark.c();
                                                                                                                backgroundMusic.b();
                                                                                                                backgroundMusic.c();
                                                                                                                fxThree.b();
                                                                                                                fxThree.c();
                                                                                                                fxOne.b();
                                                                                                                fxOne.c();
                                                                                                                bonusSound.b();
                                                                                                                bonusSound.c();
                                                                                                            }
                                                                                                        })
                                                                                                )
                                                                                        )
                                                                                );
                                                                            }
                                                                        })
                                                                )
                                                        )
                                                );
                                            }

                                            // Score target reached: the level is cleared.
                                            if (bomb.value >= 1550) {

                                                // Starting from zero, reaching 1550 takes at least
                                                // 62 scoring rounds at the top award of 25.
                                                leftWall.a();

                                                boarHigh.value = 0;
                                                ballActor.a();
                                                cursor.a();
                                                ballActor = new com.ixradex.cazandojabalis.actors.ScrollingActor(0.0f, 0.0f, false);
                                                ballActor.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());
                                                buttonActor.a(Assets.animParado1, true, Assets.animParado1, true, false);
                                                goalLabel = new Label(labelFont, 0.0f, 0.0f, false);
                                                goalLabel.a(350 * ScreenScale.scaleX() - goalLabel.k() / 2, 350 * ScreenScale.scaleY() - goalLabel.l() / 2);
                                                goalLabel.a("Nivel superado");
                                                LevelScreen20.this.j().b(goalLabel);

                                                bomb.a();
                                                lifeCounter.a();
                                                LevelScreen20.this.j().b(bomb);
                                                LevelScreen20.this.j().b(lifeCounter);

                                                bannerBlock.a();
                                                LevelScreen20.this.j().b(bannerBlock);

                                                // Only the success exit calls backgroundMusic2.
                                                backgroundMusic2.a("cazagua", 26L);
                                                backgroundMusic2.a();

                                                bannerBlock.a(
                                                        com.badlogic.gdx.f.a.a.a.a(
                                                                com.badlogic.gdx.f.a.a.a.c(2f),
                                                                com.badlogic.gdx.f.a.a.a.a(
                                                                        com.badlogic.gdx.f.a.a.a.a(0.0f),
                                                                        com.badlogic.gdx.f.a.a.a.b(0.9f),
                                                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {

                                                                            public void run() {

                                                                                // hunter.value is reset only on this exit. The
                                                                                // failure exit leaves it unchanged.
                                                                                hunter.value = 0;
                                                                                LevelScreen20.this.h().a(new com.ixradex.cazandojabalis.event.MapScreen(LevelScreen20.this.h(), "", listener));
                                                                                leftSpark.b();
                                                                                leftSpark.c();
                                                                                backgroundMusic.b();
                                                                                backgroundMusic.c();
                                                                                fxThree.b();
                                                                                fxThree.c();
                                                                                fxOne.b();
                                                                                fxOne.c();
                                                                                bonusSound.b();
                                                                                bonusSound.c();
                                                                            }
                                                                        })
                                                                )
                                                        )
                                                );
                                            }
                                        }
                                    })
                            )
                    );
                }
            }
        });
    }

}
