package com.ixradex.cazandojabalis.level;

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
 * Level screen whose flow is driven by CountLabel values. touchState gates input, hitZone picks
 * the award, and clock, missesLabel and scoreLabel decide the end of play.
 */
public class LevelScreen26 extends BaseScreen implements Listener {
    Block hud;

    ScrollingActor cardSprite, arrowSprite;
    BoundedScroller ball;
    BoundedMover bubble;
    ScrollingActor marker;

    Block backButton;

    //SONIDOS
    com.badlogic.gdx.b.b levelMusic, effectSound, ambientSound, bonusSound, alertSound;

    private com.badlogic.gdx.n prefs;
    //CONTADORES DE ESCENA
    private CountLabel scorePending, touchState, hitZone;
    private BonusLabel bonusLabel;
    private Label goalLabel;
    private com.badlogic.gdx.graphics.g2d.c font;
    private MissesLabel missesLabel;
    private LevelLabel counter;
    private ScoreLabel scoreLabel;
    private AmmoLabel clock;

    Block bannerFail;
    Block hintButton;
    Block barrier;
    Block exitGate;
    Block resetButton;
    Block skipButton;
    Block ceilingA;
    Block ceilingB;
    Block exitButton;
    Block helpButton;

    Block pipeNorth;
    Block pipeA;
    Block pipeB;
    Block pipeC;
    Block pipeD;
    Block pipeE;
    Block pipeF;

    public Navigator sceneListener;

    //ESTADO DEL TOQUE: 1 LIBRE, 2 PULSADO, 0 EN CURSO, 20 FIN
    private void addInputListener() {
        getStage().a(new com.badlogic.gdx.f.a.c.a() {

            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y,
                    int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Presses count only in state 1. State 20 is set only when the clock reaches 0,
                // and no handler here sets it back, so input stays locked after that.
                if (touchState.value == 1) {
                    touchState.value = 2;
                    ball.a(com.badlogic.gdx.f.a.a.a.a(
                            com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 665 - ball.k()/2,
                            ScreenScale.scaleY() * 220 - ball.l()/2, 0),
                            com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0))
                    );
                    createFrame(x, y, 0);
                    // The offsets are relative to the touch point. With scaleX 1 and x = 100, the
                    // first argument is 135 minus half of cardSprite.k().
                    cardSprite.a(
                        com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 35 + x - cardSprite.k()/2,
                        ScreenScale.scaleY() * 210 + y - cardSprite.l()/2)
                    );
                    ball.a(
                            com.badlogic.gdx.f.a.a.a.a( x - ScreenScale.scaleX() * 16 - ball.k()/2,
                            ScreenScale.scaleY() * 110 + y - ball.l()/2)
                    );
                    arrowSprite.a(
                        com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 6 + x - arrowSprite.k()/2,
                        y + ScreenScale.scaleY() * 120 - arrowSprite.l()/2)
                    );
                    bubble.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 5 -bubble.k()/2,
                           ScreenScale.scaleY() * 155 -bubble.l()/2));
                }
            }
            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y,
                    int pointer, int button) {
                super.b(event, x, y, pointer, button);
                // The release acts only after an accepted press, so each press/release pair runs
                // this block once. touchState goes back to 1 only inside the delayed Runnable
                // below, so until then presses are ignored.
                if (touchState.value == 2) {
                    touchState.value = 0;
                    counter.value = 1;
                    // Each release creates new Blocks and adds them to the stage. The fields point
                    // only to the newest instances, and pipeNorth is created again at the delayed
                    // step.
                    pipeNorth = new Block(1150, 50, true);
                    pipeNorth.setImage(Assets.imgNegro, false);
                    pipeNorth.a(0, ScreenScale.scaleY() * 595 - pipeNorth.l()/2);
                    getStage().b(pipeNorth);
                    pipeA = new Block(50, 600, true);
                    pipeA.setImage(Assets.imgNegro, false);
                    pipeA.a(ScreenScale.scaleX() * 620 - pipeA.k()/2, 0);
                    getStage().b(pipeA);
                    pipeB = new Block(50, 600, true);
                    pipeB.setImage(Assets.imgNegro, false);
                    pipeB.a(ScreenScale.scaleX() * 660 - pipeB.k()/2, 0);
                    getStage().b(pipeB);
                    pipeC = new Block(350, 600, true);
                    pipeC.setImage(Assets.imgNegro, false);
                    pipeC.a(ScreenScale.scaleX() * 860 - pipeC.k()/2, 0);
                    getStage().b(pipeC);
                    pipeD = new Block(307, 600, true);
                    pipeD.setImage(Assets.imgNegro, false);
                    pipeD.a(ScreenScale.scaleX() * (442) - pipeD.k()/2, 0);
                    getStage().b(pipeD);
                    pipeE = new Block(80, 600, true);
                    pipeE.setImage(Assets.imgNegro, false);
                    pipeE.a(ScreenScale.scaleX() * 248 - pipeE.k()/2, 0);
                    getStage().b(pipeE);
                    pipeF = new Block(215, 600, true);
                    pipeF.setImage(Assets.imgNegro, false);
                    pipeF.a(ScreenScale.scaleX() * 100 - pipeF.k()/2, 0);
                    getStage().b(pipeF);
                    // marker and the replacement arrowSprite get the same values from cardSprite
                    // (476 scaled on X, 157 scaled on Y). Keep both in step.
                    marker = new ScrollingActor(1, 1, true);
                    marker.setImage(Assets.imgNegro, true);
                    marker.c(cardSprite.j() + ScreenScale.scaleY()
                            * 157 - marker.l()/2);
                    marker.b(cardSprite.i() + ScreenScale.scaleX()
                            * 476 - marker.k()/2);
                    getStage().b(marker);
                    // arrowSprite.a() must run on the old instance before the field is reassigned.
                    ball.a();
                    arrowSprite.a();
                    arrowSprite = new ScrollingActor(1, 1, true);
                    arrowSprite.setImage(Assets.imgNegro, false);
                    arrowSprite.c(cardSprite.j() + ScreenScale.scaleY()
                            * 157 - arrowSprite.l()/2);
                    arrowSprite.b(cardSprite.i() + ScreenScale.scaleX()
                            * 476 - arrowSprite.k()/2);
                    getStage().b(arrowSprite);
                    bubble.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f),
                            com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            pipeNorth = new Block(1150, 50, true);
                            pipeNorth.setImage(Assets.imgNegro, false);
                            pipeNorth.a(0, ScreenScale.scaleY()
                                    * 595 - pipeNorth.l()/2);
                            getStage().b(pipeNorth);
                            // This re-arms the press handler, and counter returns to 0 for the
                            // next shot.
                            touchState.value = 1;
                            counter.value = 0;
                            bubble.a();
                            getStage().b(bubble);
                            hud.a();
                            getStage().b(hud);
                            // ball.a() runs on the old instance before ball is replaced. The new
                            // ball starts at a fixed point (465, 455 scaled), not at the touch.
                            ball.a();
                            ball = new BoundedScroller(65, 65, true);
                            ball.setAnimation(Assets.animMira, true, true);
                            ball.a(ScreenScale.scaleX()
                                    * 465 - ball.k()/2,
                                    ScreenScale.scaleY()
                                    * 455 - ball.l()/2);
                            getStage().b(ball);
                            cardSprite.a();
                            cardSprite = new ScrollingActor(1020, 520, true);
                            cardSprite.setAnimation(Assets.animPantalla, true, true);
                            cardSprite.a(ScreenScale.scaleX()
                                    * 500 - cardSprite.k()/2,
                                    ScreenScale.scaleY()
                                    * 305 - cardSprite.l()/2);
                            getStage().b(cardSprite);
                            arrowSprite.a();
                            arrowSprite = new ScrollingActor(1, 1, true);
                            arrowSprite.setImage(Assets.imgNegro, false);
                            arrowSprite.a(ScreenScale.scaleX()
                                    * -100 - arrowSprite.k()/2,
                                    ScreenScale.scaleY()
                                    * -100 - arrowSprite.l()/2);
                            getStage().b(arrowSprite);
                            //AL ARRASTRAR, LOS DEMAS ACTORES SIGUEN AL DEDO
                            cardSprite.a(new com.badlogic.gdx.f.a.c.b() {
                                @Override
                                public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                    // With scaleX 1 and x = 100, the first argument is 135 minus
                                    // half of cardSprite.k().
                                    cardSprite.b(ScreenScale.scaleX() * 35 + x
                                            - cardSprite.k()/2,
                                        ScreenScale.scaleY() * 210 + y - cardSprite.l()/2);
                                    bubble.b(
                                        ScreenScale.scaleX() * 35 + x - cardSprite.k()/2,
                                        ScreenScale.scaleY() * 210 + y - cardSprite.l()/2);
                                    arrowSprite.b(
                                        ScreenScale.scaleX() * 35 + x - cardSprite.k()/2,
                                        ScreenScale.scaleY() * 210 + y - cardSprite.l()/2);
                                    ball.b(x + ScreenScale.scaleX() * 35 - cardSprite.k()/2,
                                         y + ScreenScale.scaleY() * 210 - cardSprite.l()/2);
                                }
                            });
                            //SUMA DE PUNTOS SEGUN LA ZONA
                            if (scorePending.value == 1) {
                                if (hitZone.value == 2) {
                                    bonusLabel.value += 5;
                                    scorePending.value = 0;
                                }
                                if (hitZone.value == 3) {
                                    bonusLabel.value += 10;
                                    scorePending.value = 0;
                                }
                                if (hitZone.value == 4) {
                                    bonusLabel.value += 15;
                                    scorePending.value = 0;
                                }
                                if (hitZone.value == 5) {
                                    bonusLabel.value += 20;
                                    scorePending.value = 0;
                                }
                                if (hitZone.value == 6) {
                                    bonusLabel.value += 25;
                                    scorePending.value = 0;
                                }
                                // The Runnable reads hitZone when it runs, not when it is queued.
                                // If hitZone changes in between, scoreLabel gets the amount for
                                // the new zone while bonusLabel already got the old one.
                                bubble.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f),
                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (hitZone.value == 2) {
                                            scoreLabel.value = scoreLabel.value + 5;
                                        }
                                        if (hitZone.value == 3) {
                                            scoreLabel.value = scoreLabel.value + 10;
                                        }
                                        if (hitZone.value == 4) {
                                            scoreLabel.value = scoreLabel.value + 15;
                                        }
                                        if (hitZone.value == 5) {
                                            scoreLabel.value = scoreLabel.value + 20;
                                        }
                                        if (hitZone.value == 6) {
                                            scoreLabel.value = scoreLabel.value + 25;
                                        }
                                    }
                                })));
                            }
                            // The check is "at or below 4", so it also holds at 0.
                            if (clock.value <= 4) {
                                hintButton.a();
                                getStage().b(hintButton);
                            }
                            // At clock 0 the block above has also run, so hintButton gets its a()
                            // call and stage add twice. cardSprite is replaced by a 0x0 instance
                            // at large coordinates that is never added to the stage.
                            if (clock.value == 0) {
                                hintButton.a();
                                getStage().b(hintButton);
                                ball.a();
                                cardSprite.a();
                                touchState.value = 20;
                                cardSprite = new ScrollingActor(0, 0, false);
                                cardSprite.a(ScreenScale.scaleX() * 57300,
                                        ScreenScale.scaleY() * -15300);
                                bubble.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4f),
                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        bubble.setAnimations(Assets.animPara0, true,
                                                Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));
                    // The three checks below are independent, not else-if. With misses at -1 or
                    // below and score at 1800 or more, both the fail and the success branches run.
                    backButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5f),
                            com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            // Two or fewer misses adds exitGate. At -1 or below the fail branch
                            // also runs.
                            if (missesLabel.value <= 2) {
                                exitGate.a();
                                getStage().b(exitGate);
                            }
                            //DEMASIADOS FALLOS: VUELTA AL MAPA
                            if (missesLabel.value <= -1) {
                                // The fail path sets touchState to 0, not 20. The press handler
                                // ignores 0 too, and the release handler only acts at 2, so input
                                // stays idle.
                                touchState.value = 0;
                                cardSprite.a();
                                bubble.a();
                                ball.a();
                                cardSprite = new ScrollingActor(0, 0, false);
                                cardSprite.a(ScreenScale.scaleX() * 57300,
                                        ScreenScale.scaleY() * -15300);
                                backButton.a();
                                getStage().b(backButton);
                                scoreLabel.a();
                                missesLabel.a();
                                getStage().b(scoreLabel);
                                getStage().b(missesLabel);
                                backButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.0f),
                                        com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f),
                                        com.badlogic.gdx.f.a.a.a.b(1.5f),
                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {

                                    @Override
                                    public void run() {
                                        goalLabel = new Label(font,
                                                0, 0, false);
                                        goalLabel.a(
                                                ScreenScale.scaleX()
                                                * 270 - goalLabel.k() / 2,
                                                ScreenScale.scaleY()
                                                * 400 - goalLabel.l() / 2);
                                        goalLabel.setText("Demasiados fallos");
                                        getStage().b(goalLabel);
                                        bannerFail.a();
                                        getStage().b(bannerFail);
                                        bannerFail.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0f),
                                                com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f),
                                                com.badlogic.gdx.f.a.a.a.b(0.9f),
                                                com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The screen switch comes first, then the same
                                                // b()/c() pair on all five sounds. Keep this list in
                                                // step with the sound fields and with the success
                                                // branch.
                                                getGame().a(new MapScreen(getGame(),
                                                        "", sceneListener));
                                                levelMusic.b();
                                                levelMusic.c();
                                                effectSound.b();
                                                effectSound.c();
                                                alertSound.b();
                                                alertSound.c();
                                                ambientSound.b();
                                                ambientSound.c();
                                                bonusSound.b();
                                                bonusSound.c();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            //NIVEL SUPERADO: SE GUARDA EL PROGRESO Y VUELTA AL MAPA
                            if (scoreLabel.value >= 1800) {
                                hintButton.a();
                                touchState.value = 0;
                                cardSprite.a();
                                ball.a();
                                cardSprite = new ScrollingActor(0, 0, false);
                                cardSprite.a(ScreenScale.scaleX() * 57300,
                                        ScreenScale.scaleY() * -15300);
                                bubble.setAnimations(Assets.animParado1, true,
                                        Assets.animParado1, true, false);
                                goalLabel = new Label(font, 0, 0, false);
                                goalLabel.a(
                                        ScreenScale.scaleX()
                                        * 350 - goalLabel.k() / 2,
                                        ScreenScale.scaleY()
                                        * 350 - goalLabel.l() / 2);
                                goalLabel.setText("Nivel superado");
                                getStage().b(goalLabel);
                                scoreLabel.a();
                                missesLabel.a();
                                getStage().b(scoreLabel);
                                getStage().b(missesLabel);
                                backButton.a();
                                getStage().b(backButton);
                                // The stored value is the fixed 31L, not derived from the score.
                                // It is written before the no-argument prefs.a() call.
                                prefs.a("cazagua", 31L);
                                prefs.a();
                                backButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0f),
                                        com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f),
                                        com.badlogic.gdx.f.a.a.a.b(0.9f),
                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // bonusLabel is reset only on the success path. The fail
                                        // path leaves it as it is.
                                        bonusLabel.value = 0;
                                        getGame().a(new MapScreen(getGame(), "", sceneListener));
                                        levelMusic.b();
                                        levelMusic.c();
                                        effectSound.b();
                                        effectSound.c();
                                        alertSound.b();
                                        alertSound.c();
                                        ambientSound.b();
                                        ambientSound.c();
                                        bonusSound.b();
                                        bonusSound.c();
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
