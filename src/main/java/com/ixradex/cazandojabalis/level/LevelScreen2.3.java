package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.core.actors.AmmoCounter;
import com.ixradex.cazandojabalis.core.actors.AttemptCounter;
import com.ixradex.cazandojabalis.core.actors.BonusCounter;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.core.actors.FlagCounter;
import com.ixradex.cazandojabalis.core.actors.ScoreCounter;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.platform.Listener;
import com.ixradex.cazandojabalis.platform.Navigator;
import com.ixradex.cazandojabalis.event.MapScreen;

/**
 * Level screen whose single touch listener runs the shot cycle. enemyB holds the state: 1 ready, 2
 * aiming, 0 resolving or finished, 20 out of attempts. Only 1 and 2 react to touches.
 */
public class LevelScreen2 extends BaseScreen implements Listener {
    Block coverBlock;
    com.badlogic.gdx.b.b cameraShakeS;
    com.badlogic.gdx.b.b fastSound;
    com.badlogic.gdx.b.b cameraShakeU;
    com.badlogic.gdx.b.b cameraShakeV;
    com.badlogic.gdx.b.b labelAW;
    private com.badlogic.gdx.n progress;
    private CountLabel enemyA;
    ScrollingActor buttonAi;
    ScrollingActor buttonAj;
    BoundedScroller ball;
    BoundedMover dialog;
    ScrollingActor blockA;
    Block actionHolder;
    private CountLabel enemyB;
    private CountLabel hitZone;
    private BonusCounter bonusCounter;
    private Label goalLabel;
    private com.badlogic.gdx.graphics.g2d.c font;
    private AmmoCounter ammoCounter;
    private FlagCounter counterBi;
    private ScoreCounter counterBj;
    private AttemptCounter attempts;
    Block tileC;
    Block attemptHeart;
    Block frameBlock;
    Block extraBlock;
    Block panelBlock;
    Block badgeBlock;
    Block markerBlock;
    Block iconBlock;
    Block lifeHeart;
    Block topMask;
    Block mask620;
    Block mask660;
    Block mask860;
    Block mask442;
    Block mask248;
    Block mask100;
    public Navigator gameContext;

    private void setupInputListeners() {
        j().a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Ready state: bring the sight forward and place the scope under the finger
                if (enemyB.value == 1L) {
                    enemyB.value = 2L;
                    ball.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()
                            * 665.0F - ball.k() / 2.0F,
                            ScreenScale.scaleY() * 220.0F - ball.l() / 2.0F, 0.0F),
                            com.badlogic.gdx.f.a.a.a.c(1.4F, 1.4F, 0.0F)));
                    // The action is set before the ball is added. The second action at 81 is
                    // queued on the same actor.
                    LevelScreen2.this.j().b(ball);
                    createPlaceholder(x, y, 0.0F);
                    // The scope sits above and right of the finger. At scale 1, a touch at (300,
                    // 100) centres it at (335, 310).
                    buttonAi.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 35.0F + x
                            - buttonAi.k() / 2.0F,
                            ScreenScale.scaleY() * 210.0F + y - buttonAi.l() / 2.0F));
                    ball.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 16.0F
                            - ball.k() / 2.0F,
                            ScreenScale.scaleY() * 110.0F + y - ball.l() / 2.0F));
                    buttonAj.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 6.0F + x
                            - buttonAj.k() / 2.0F,
                            y + ScreenScale.scaleY() * 120.0F - buttonAj.l() / 2.0F));
                    // The y is fixed at 155, so on touch down the dialog follows the finger
                    // horizontally only.
                    dialog.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 5.0F
                            - dialog.k() / 2.0F,
                            ScreenScale.scaleY() * 155.0F - dialog.l() / 2.0F));
                }
            }

            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.b(event, x, y, pointer, button);
                // Aiming state: resolve the shot
                if (enemyB.value == 2L) {
                    // Cleared right away, so a second release, or a press during the 0.2 s wait,
                    // is ignored until 155 sets 1 again.
                    enemyB.value = 0L;
                    // Raised for the whole resolving window and lowered at 156 together with the
                    // return to state 1.
                    counterBi.value = 1L;

                    // Configurar filtro
                    topMask = new Block(1150.0F, 50.0F, true);
                    // Each mask's size is passed unscaled, while its centre is multiplied by the
                    // screen scale.
                    topMask.a(Assets.imgNegro, false);
                    topMask.a(0.0F, ScreenScale.scaleY() * 595.0F - topMask.l() / 2.0F);
                    LevelScreen2.this.j().b(topMask);
                    mask620 = new Block(50.0F, 600.0F, true);
                    mask620.a(Assets.imgNegro, false);
                    mask620.a(ScreenScale.scaleX() * 620.0F - mask620.k() / 2.0F, 0.0F);
                    LevelScreen2.this.j().b(mask620);
                    mask660 = new Block(50.0F, 600.0F, true);
                    mask660.a(Assets.imgNegro, false);
                    mask660.a(ScreenScale.scaleX() * 660.0F - mask660.k() / 2.0F, 0.0F);
                    LevelScreen2.this.j().b(mask660);
                    mask860 = new Block(350.0F, 600.0F, true);
                    mask860.a(Assets.imgNegro, false);
                    mask860.a(ScreenScale.scaleX() * 860.0F - mask860.k() / 2.0F, 0.0F);
                    LevelScreen2.this.j().b(mask860);
                    mask442 = new Block(307.0F, 600.0F, true);
                    mask442.a(Assets.imgNegro, false);
                    mask442.a(ScreenScale.scaleX() * 442.0F - mask442.k() / 2.0F, 0.0F);
                    LevelScreen2.this.j().b(mask442);
                    mask248 = new Block(80.0F, 600.0F, true);
                    mask248.a(Assets.imgNegro, false);
                    mask248.a(ScreenScale.scaleX() * 248.0F - mask248.k() / 2.0F, 0.0F);
                    LevelScreen2.this.j().b(mask248);
                    mask100 = new Block(215.0F, 600.0F, true);
                    mask100.a(Assets.imgNegro, false);
                    mask100.a(ScreenScale.scaleX() * 100.0F - mask100.k() / 2.0F, 0.0F);
                    LevelScreen2.this.j().b(mask100);

                    // A 1 × 1 marker placed 476 (x) and 157 (y), scaled, from buttonAi's i() and
                    // j().
                    blockA = new ScrollingActor(1.0F, 1.0F, true);
                    blockA.a(Assets.imgNegro, true);
                    blockA.c(buttonAi.j() + ScreenScale.scaleY() * 157.0F - blockA.l() / 2.0F);
                    blockA.b(buttonAi.i() + ScreenScale.scaleX() * 476.0F - blockA.k() / 2.0F);
                    LevelScreen2.this.j().b(blockA);

                    // Mover mira
                    ball.a();
                    buttonAj.a();
                    // The replacement gets the same spot as blockA.
                    buttonAj = new ScrollingActor(1.0F, 1.0F, true);
                    buttonAj.a(Assets.imgNegro, false);
                    buttonAj.c(buttonAi.j() + ScreenScale.scaleY() * 157.0F - buttonAj.l() / 2.0F);
                    buttonAj.b(buttonAi.i() + ScreenScale.scaleX() * 476.0F - buttonAj.k() / 2.0F);
                    LevelScreen2.this.j().b(buttonAj);

                    dialog.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2F),
                            com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            topMask = new Block(1150.0F, 50.0F, true);
                            topMask.a(Assets.imgNegro, false);
                            topMask.a(0.0F, ScreenScale.scaleY() * 595.0F - topMask.l() / 2.0F);
                            LevelScreen2.this.j().b(topMask);

                            enemyB.value = 1L;
                            counterBi.value = 0L;

                            dialog.a();
                            LevelScreen2.this.j().b(dialog);

                            extraBlock.a();
                            LevelScreen2.this.j().b(extraBlock);

                            ball.a();
                            // The sight, scope and marker are recreated at their start positions:
                            // sight 65 × 65 at (465, 455), scope 1020 × 520 at (500, 305), marker
                            // at (−100, −100), all scaled.
                            ball = new BoundedScroller(65.0F, 65.0F, true);
                            ball.a(Assets.animMira, true, true);
                            ball.a(ScreenScale.scaleX() * 465.0F - ball.k() / 2.0F,
                                    ScreenScale.scaleY() * 455.0F - ball.l() / 2.0F);
                            LevelScreen2.this.j().b(ball);

                            // The scope is rebuilt on every shot. The drag listener added at 186
                            // therefore lives only on the new buttonAi and does not stack across
                            // shots.
                            buttonAi.a();
                            buttonAi = new ScrollingActor(1020.0F, 520.0F, true);
                            buttonAi.a(Assets.animPantalla, true, true);
                            buttonAi.a(ScreenScale.scaleX() * 500.0F - buttonAi.k() / 2.0F,
                                    ScreenScale.scaleY() * 305.0F - buttonAi.l() / 2.0F);
                            LevelScreen2.this.j().b(buttonAi);

                            buttonAj.a();
                            buttonAj = new ScrollingActor(1.0F, 1.0F, true);
                            buttonAj.a(Assets.imgNegro, false);
                            buttonAj.a(ScreenScale.scaleX() * -100.0F - buttonAj.k() / 2.0F,
                                    ScreenScale.scaleY() * -100.0F - buttonAj.l() / 2.0F);
                            LevelScreen2.this.j().b(buttonAj);

                            // Dragging the scope moves the sight, the dialog and the marker with it
                            buttonAi.a(new com.badlogic.gdx.f.a.c.b() {
                                @Override
                                public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                    // All four actors use buttonAi's k() and l(), so they share
                                    // one position while dragging. This differs from the separate
                                    // offsets used on touch down.
                                    buttonAi.b(ScreenScale.scaleX() * 35.0F + x
                                            - buttonAi.k() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - buttonAi.l() / 2.0F);
                                    dialog.b(ScreenScale.scaleX() * 35.0F + x
                                            - buttonAi.k() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - buttonAi.l() / 2.0F);
                                    buttonAj.b(ScreenScale.scaleX() * 35.0F + x
                                            - buttonAi.k() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - buttonAi.l() / 2.0F);
                                    ball.b(x + ScreenScale.scaleX() * 35.0F
                                            - buttonAi.k() / 2.0F,
                                            y + ScreenScale.scaleY() * 210.0F - buttonAi.l() / 2.0F);
                                }
                            });

                            // Points depend on the zone that was hit
                            if (enemyA.value == 1L) {
                                // Zones 2 to 6 pay 5 × (zone − 1): zone 4 adds 15. Any other zone
                                // adds nothing and leaves enemyA at 1, so a later resolution can
                                // still score.
                                if (hitZone.value == 2L) {
                                    bonusCounter.value += 5L;
                                    enemyA.value = 0L;
                                }
                                if (hitZone.value == 3L) {
                                    bonusCounter.value += 10L;
                                    enemyA.value = 0L;
                                }
                                if (hitZone.value == 4L) {
                                    bonusCounter.value += 15L;
                                    enemyA.value = 0L;
                                }
                                if (hitZone.value == 5L) {
                                    bonusCounter.value += 20L;
                                    enemyA.value = 0L;
                                }
                                if (hitZone.value == 6L) {
                                    bonusCounter.value += 25L;
                                    enemyA.value = 0L;
                                }
                                // counterBj gets the same amount 0.2 s after bonusCounter. hitZone
                                // is read again at that moment, not at the time of the hit.
                                dialog.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2F),
                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (hitZone.value == 2L) {
                                            counterBj.value += 5L;
                                        }
                                        if (hitZone.value == 3L) {
                                            counterBj.value += 10L;
                                        }
                                        if (hitZone.value == 4L) {
                                            counterBj.value += 15L;
                                        }
                                        if (hitZone.value == 5L) {
                                            counterBj.value += 20L;
                                        }
                                        if (hitZone.value == 6L) {
                                            counterBj.value += 25L;
                                        }
                                    }
                                })));
                            }
                            // Runs on every resolution once attempts are 4 or fewer. At 0, both
                            // this branch and the next one run.
                            if (attempts.value <= 4L) {
                                attemptHeart.a();
                                LevelScreen2.this.j().b(attemptHeart);
                            }
                            if (attempts.value == 0L) {
                                attemptHeart.a();
                                LevelScreen2.this.j().b(attemptHeart);
                                ball.a();
                                buttonAi.a();
                                // 20 matches neither handler's state, so all touches are ignored
                                // from here on.
                                enemyB.value = 20L;
                                // The replacement is zero-sized and placed at (57300, −15300)
                                // scaled, far outside the play area.
                                buttonAi = new ScrollingActor(0.0F, 0.0F, false);
                                buttonAi.a(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F);
                                dialog.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4F),
                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.a(Assets.animPara0, true,
                                                Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));

                    // This runs 0.5 s after release. That is after the 0.2 s restore at 155 and
                    // after the 0.2 + 0.2 = 0.4 s counterBj update, so the checks below see this
                    // shot's score. They can also override the restored state with 0.
                    actionHolder.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5F),
                            com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            if (ammoCounter.value <= 2L) {
                                // Runs on every check while ammoCounter is 2 or lower.
                                lifeHeart.a();
                                LevelScreen2.this.j().b(lifeHeart);
                            }
                            // The level is lost only below zero. At 0 the player can still shoot.
                            if (ammoCounter.value <= -1L) {
                                enemyB.value = 0L;
                                buttonAi.a();
                                dialog.a();
                                ball.a();
                                // Same far-away, zero-sized placeholder as at 258.
                                buttonAi = new ScrollingActor(0.0F, 0.0F, false);
                                buttonAi.a(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F);
                                actionHolder.a();
                                LevelScreen2.this.j().b(actionHolder);
                                counterBj.a();
                                ammoCounter.a();
                                LevelScreen2.this.j().b(counterBj);
                                LevelScreen2.this.j().b(ammoCounter);
                                // The label appears after the 1.5 step, and the map opens after a
                                // further 2.0 + 0.9. That is roughly 4.4 s after this check.
                                actionHolder.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.0F),
                                        com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F),
                                        com.badlogic.gdx.f.a.a.a.b(1.5F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        goalLabel = new Label(font, 0.0F, 0.0F, false);
                                        goalLabel.a(ScreenScale.scaleX() * 270.0F
                                                - goalLabel.k() / 2.0F,
                                                ScreenScale.scaleY() * 400.0F - goalLabel.l() / 2.0F);
                                        goalLabel.a("Demasiados fallos");
                                        LevelScreen2.this.j().b(goalLabel);
                                        tileC.a();
                                        LevelScreen2.this.j().b(tileC);
                                        tileC.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0F),
                                                com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F),
                                                com.badlogic.gdx.f.a.a.a.b(0.9F),
                                                com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Both exits open the map and then run the same
                                                // b()/c() pair on the same five fields. Keep the two
                                                // lists matched.
                                                LevelScreen2.this.h()
                                                        .a(new MapScreen(LevelScreen2.this.h(), "",
                                                        gameContext));
                                                cameraShakeS.b();
                                                cameraShakeS.c();
                                                fastSound.b();
                                                fastSound.c();
                                                labelAW.b();
                                                labelAW.c();
                                                cameraShakeU.b();
                                                cameraShakeU.c();
                                                cameraShakeV.b();
                                                cameraShakeV.c();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            // Uses >= rather than == because each hit adds 5 to 25 and can step
                            // past 420, e.g. 410 + 25 = 435.
                            if (counterBj.value >= 420L) {
                                attemptHeart.a();
                                enemyB.value = 0L;
                                buttonAi.a();
                                ball.a();
                                buttonAi = new ScrollingActor(0.0F, 0.0F, false);
                                buttonAi.a(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F); // ocultar
                                dialog.a(Assets.animParado1, true,
                                        Assets.animParado1, true, false);
                                goalLabel = new Label(font, 0.0F, 0.0F, false);
                                goalLabel.a(ScreenScale.scaleX() * 350.0F - goalLabel.k() / 2.0F,
                                        ScreenScale.scaleY() * 350.0F - goalLabel.l() / 2.0F);
                                goalLabel.a("Nivel superado");
                                LevelScreen2.this.j().b(goalLabel);
                                counterBj.a();
                                ammoCounter.a();
                                LevelScreen2.this.j().b(counterBj);
                                LevelScreen2.this.j().b(ammoCounter);
                                actionHolder.a();
                                LevelScreen2.this.j().b(actionHolder);
                                // Stored immediately, not in the delayed runnable, so the value is
                                // set even if the screen change never runs.
                                progress.a("cazagua", 5L);
                                progress.a();
                                // The win message stays for about 2.0 + 0.9 = 2.9 s before the map
                                // opens.
                                actionHolder.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0F),
                                        com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F),
                                        com.badlogic.gdx.f.a.a.a.b(0.9F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only the win exit resets bonusCounter. The loss exit
                                        // keeps it.
                                        bonusCounter.value = 0L;
                                        LevelScreen2.this.h().a(new MapScreen(LevelScreen2.this.h(), "", gameContext));
                                        cameraShakeS.b();
                                        cameraShakeS.c();
                                        fastSound.b();
                                        fastSound.c();
                                        labelAW.b();
                                        labelAW.c();
                                        cameraShakeU.b();
                                        cameraShakeU.c();
                                        cameraShakeV.b();
                                        cameraShakeV.c();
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
