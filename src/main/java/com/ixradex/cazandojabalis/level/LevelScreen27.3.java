package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.common.BaseScreen;
import com.ixradex.cazandojabalis.common.Block;
import com.ixradex.cazandojabalis.common.Label;
import com.ixradex.cazandojabalis.common.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.common.actors.CharacterActor;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.common.actors.StateCounter;
import com.ixradex.cazandojabalis.interfaces.Listener;
import com.ixradex.cazandojabalis.interfaces.Navigator;
import com.ixradex.cazandojabalis.event.MapScreen;

/**
 * Level 27 screen. Game state lives in the value fields of the label actors: enemyOne gates input,
 * enemyThree and enemyFour decide hit points, counter and level end the round, and score decides
 * success.
 */
public class LevelScreen27 extends BaseScreen implements Listener {

    Block backgroundSec;
    com.badlogic.gdx.b.b colorU;
    com.badlogic.gdx.b.b colorV;
    com.badlogic.gdx.b.b colorW;
    com.badlogic.gdx.b.b colorX;
    com.badlogic.gdx.b.b colorY;
    private com.badlogic.gdx.n backgroundMusic;
    ScrollingActor sweepEnd;
    ScrollingActor boarShadow;
    BoundedScroller ball;
    CharacterActor cursor;
    ScrollingActor labelD;
    Block background2;
    private CountLabel enemyThree;
    private CountLabel enemyOne;
    private CountLabel enemyFour;
    private BonusLabel bonus;
    private Label info;
    private com.badlogic.gdx.graphics.g2d.c largeFont;
    private LevelLabel level;
    private StateCounter bubble;
    private ScoreLabel score;
    private AmmoLabel counter;
    Block background;
    Block pano2;
    Block background4;
    Block bubble4;
    Block labelG;
    Block labelH;
    Block labelI;
    Block labelJ;
    Block pano5;
    // black bars that mask the view around the scope
    Block topBar;
    Block barCenterLeft;
    Block barCenterRight;
    Block barRight;
    Block barMiddleLeft;
    Block barLeft;
    Block barFarLeft;

    public Navigator listener;

    /**
     * Registers one stage listener whose two handlers form a cycle. The first runs only when
     * enemyOne.value is 1 and sets it to 2. The second runs only when it is 2 and sets it to 0,
     * and the nested Runnable later sets it back to 1. Any other value, such as 0 or 20, makes
     * both handlers do nothing.
     */
    private void initTouchListener() {
        getStage().a(new com.badlogic.gdx.f.a.c.a(){
            // Every offset here is multiplied by ScreenScale so the same layout numbers hold on
            // any screen size. Only the cursor's x follows the touch; its y is fixed at 155 scaled
            // units.
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);

                // Without the change to 2 below, a second touch before release would run this
                // block again.
                if (enemyOne.value == 1) {

                    enemyOne.value = 2;

                    ball.a(com.badlogic.gdx.f.a.a.a.a(
                            com.badlogic.gdx.f.a.a.a.a(
                                    ScreenScale.scaleX()*665f-ball.k()/2,
                                    ScreenScale.scaleY()*220f-ball.l()/2, 0f),
                            com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0f)
                    ));

                    getStage().b(ball);

                    // Called with the touch point before the four actors below are placed relative
                    // to that same point.
                    createBackdrop(x, y, 0f);

                    // Offsets from the touch point are 35, 210 for sweepEnd, -16, 110 for ball,
                    // and 6, 120 for boarShadow. The drag handler later uses 35, 210 for all four
                    // actors.
                    sweepEnd.a(com.badlogic.gdx.f.a.a.a.a(
                    ScreenScale.scaleX()*35f+x-sweepEnd.k()/2,
                    ScreenScale.scaleY()*210f+y-sweepEnd.l()/2
                    ));

                    ball.a(com.badlogic.gdx.f.a.a.a.a(
                    x- ScreenScale.scaleX()*16f-ball.k() /2,
                    ScreenScale.scaleY()*110f+y-ball.l()/2
                    ));

                    boarShadow.a(com.badlogic.gdx.f.a.a.a.a(
                            ScreenScale.scaleX()*6f+x-boarShadow.k()/2,
                            y+ ScreenScale.scaleY()*120f-boarShadow.l()/2
                            ));

                    cursor.a(com.badlogic.gdx.f.a.a.a.a(
                    x- ScreenScale.scaleX()*5f-cursor.k() /2,
                    ScreenScale.scaleY()*155f-cursor.l()/2
                    ));

                }
            }

            // Second half of the cycle. It runs at most once per first half, because enemyOne goes
            // from 2 to 0 right away.
            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.b(event, x, y, pointer, button);

                if (enemyOne.value == 2) {

                    enemyOne.value = 0;

                    // bubble.value stays 1 while a shot is being resolved and is set back to 0 in
                    // the Runnable below.
                    bubble.value = 1;

                    topBar = new Block(1150f, 50f, true);
                    topBar.setImage(Assets.imgNegro, false);
                    topBar.a(0f,
                            ScreenScale.scaleY()*595 - topBar.l() /2);
                    getStage().b(topBar);

                    barCenterLeft = new Block(50f, 600f, true);
                    barCenterLeft.setImage(Assets.imgNegro, false);
                    barCenterLeft.a(ScreenScale.scaleX()*620- barCenterLeft.k() /2,
                            0f);
                    getStage().b(barCenterLeft);

                    barCenterRight = new Block(50f, 600f, true);
                    barCenterRight.setImage(Assets.imgNegro, false);
                    barCenterRight.a(ScreenScale.scaleX()*660- barCenterRight.k() /2,
                            0f);
                    getStage().b(barCenterRight);

                    barRight = new Block(350f, 600f, true);
                    barRight.setImage(Assets.imgNegro, false);
                    barRight.a(ScreenScale.scaleX()*860- barRight.k() /2,
                            0f);
                    getStage().b(barRight);

                    barMiddleLeft = new Block(307f, 600f, true);
                    barMiddleLeft.setImage(Assets.imgNegro, false);
                    barMiddleLeft.a(ScreenScale.scaleX()*442- barMiddleLeft.k() /2,
                            0f);
                    getStage().b(barMiddleLeft);

                    barLeft = new Block(80f, 600f, true);
                    barLeft.setImage(Assets.imgNegro, false);
                    barLeft.a(ScreenScale.scaleX()*248- barLeft.k() /2,
                            0f);
                    getStage().b(barLeft);

                    barFarLeft = new Block(215f, 600f, true);
                    barFarLeft.setImage(Assets.imgNegro, false);
                    barFarLeft.a(ScreenScale.scaleX()*100- barFarLeft.k() /2,
                            0f);
                    getStage().b(barFarLeft);

                    labelD = new ScrollingActor(1f, 1f, true);
                    labelD.setImage(Assets.imgNegro, true);
                    // labelD takes its place from sweepEnd at the moment of release: sweepEnd.j()
                    // plus 157 scaled units, and sweepEnd.i() plus 476.
                    labelD.c(sweepEnd.j()+ ScreenScale.scaleY()*157-labelD.l()/2);
                    labelD.b(sweepEnd.i() + ScreenScale.scaleX()*476-labelD.k()/2);
                    getStage().b(labelD);

                    ball.a();

                    boarShadow.a();

                    // boarShadow is replaced by a new actor here, so the Runnable below sees the
                    // new one, not the one placed in the first half.
                    boarShadow = new ScrollingActor(1f, 1f, true);
                    boarShadow.setImage(Assets.imgNegro, false);
                    boarShadow.c(sweepEnd.j()+ ScreenScale.scaleY()*157-boarShadow.l()/2);
                    boarShadow.b(sweepEnd.i() + ScreenScale.scaleX()*476-boarShadow.k()/2);
                    getStage().b(boarShadow);

                    cursor.a(com.badlogic.gdx.f.a.a.a.a(
                            com.badlogic.gdx.f.a.a.a.c(0.2f),
                            com.badlogic.gdx.f.a.a.a.a(
                                    new Runnable() {
                                        @Override
                                        public void run() {

                                            // enemyOne returns to 1 only inside this Runnable, so
                                            // the next touch is accepted only after it has run.
                                            topBar = new Block(1150f, 50f, true);
                                            topBar.setImage(Assets.imgNegro, false);
                                            topBar.a(0f,
                                                    ScreenScale.scaleY()*595 - topBar.l() /2);
                                            getStage().b(topBar);

                                            // This must come before the counter check below. When
                                            // counter.value is 0, that branch overwrites it with
                                            // 20 and input stays blocked.
                                            enemyOne.value = 1;

                                            bubble.value = 0;

                                            cursor.a();
                                            getStage().b(cursor);
                                            bubble4.a();
                                            getStage().b(bubble4);
                                            ball.a();

                                            // ball, sweepEnd and boarShadow are rebuilt as new
                                            // objects each round, and the drag listener is
                                            // attached to the new sweepEnd each time.
                                            ball = new BoundedScroller(65f, 65f, true);
                                            ball.setAnimation(Assets.animMira, true, true);
                                            ball.a(ScreenScale.scaleX()*465 - ball.k()/2,
                                                    ScreenScale.scaleY()*455 - ball.l()/2);

                                            getStage().b(ball);

                                            sweepEnd.a();

                                            sweepEnd = new ScrollingActor(1020f, 520f, true);
                                            sweepEnd.setAnimation(Assets.animPantalla, true, true);
                                            sweepEnd.a(ScreenScale.scaleX()*500f-sweepEnd.k()/2,
                                                    ScreenScale.scaleY()*305f-sweepEnd.l()/2);

                                            getStage().b(sweepEnd);

                                            boarShadow.a();
                                            boarShadow = new ScrollingActor(1f, 1f, true);
                                            boarShadow.setImage(Assets.imgNegro, false);
                                            boarShadow.a(ScreenScale.scaleX()*-100-boarShadow.k()/2,
                                                    ScreenScale.scaleY()*-100-boarShadow.l()/2);
                                            getStage().b(boarShadow);

                                            // dragging the scope moves the scope, the character, the shadow and the sight together
                                            sweepEnd.a(new com.badlogic.gdx.f.a.c.b() {
                                                @Override
                                                public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {

                                                    sweepEnd.b(
                                                            ScreenScale.scaleX()*35f+x-sweepEnd.k()/2,
                                                            ScreenScale.scaleY()*210f+y-sweepEnd.l()/2
                                                    );

                                                    cursor.b(
                                                            ScreenScale.scaleX()*35f+x-sweepEnd.k()/2,
                                                            ScreenScale.scaleY()*210f+y-sweepEnd.l()/2
                                                    );

                                                    boarShadow.b(
                                                            ScreenScale.scaleX()*35f+x-sweepEnd.k()/2,
                                                            ScreenScale.scaleY()*210f+y-sweepEnd.l()/2
                                                    );

                                                    // ball uses the same sum as the three calls above,
                                                    // only written in a different order, so all four
                                                    // actors share one position while dragging.
                                                    ball.b(
                                                            x+ScreenScale.scaleX()*35f-sweepEnd.k()/2,
                                                            y+ScreenScale.scaleY()*210f-sweepEnd.l()/2
                                                    );
                                                }
                                            });

                                            // Hit points depend on enemyFour.value. Values 2 to 6
                                            // give 5 times (value - 1), so 4 gives 15. Any other
                                            // value adds nothing and leaves enemyThree at 1.
                                            if (enemyThree.value == 1) {
                                                if (enemyFour.value == 2) {
                                                    // enemyThree is cleared in each branch so the bonus
                                                    // is counted once per hit.
                                                    bonus.value += 5;

                                                    enemyThree.value = 0;
                                                }
                                                if (enemyFour.value == 3) {
                                                    bonus.value += 10;

                                                    enemyThree.value = 0;
                                                }
                                                if (enemyFour.value == 4) {
                                                    bonus.value += 15;

                                                    enemyThree.value = 0;
                                                }
                                                if (enemyFour.value == 5) {
                                                    bonus.value += 20;

                                                    enemyThree.value = 0;
                                                }
                                                if (enemyFour.value == 6) {
                                                    bonus.value += 25;

                                                    enemyThree.value = 0;
                                                }

                                                // score gets the same amount as bonus, but inside a
                                                // later Runnable that reads enemyFour.value when it
                                                // runs, not now. If enemyFour changes in between,
                                                // score and bonus differ.
                                                cursor.a(com.badlogic.gdx.f.a.a.a.a(
                                                        com.badlogic.gdx.f.a.a.a.c(0.2f),
                                                        com.badlogic.gdx.f.a.a.a.a(
                                                                new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        if (enemyFour.value == 2) {
                                                                            score.value += 5;
                                                                        }
                                                                        if (enemyFour.value == 3) {
                                                                            score.value += 10;
                                                                        }
                                                                        if (enemyFour.value == 4) {
                                                                            score.value += 15;
                                                                        }
                                                                        if (enemyFour.value == 5) {
                                                                            score.value += 20;
                                                                        }
                                                                        if (enemyFour.value == 6) {
                                                                            score.value += 25;
                                                                        }
                                                                    }
                                                                })
                                                ));

                                            }

                                            // This is also true at 0, so with no ammo left pano2
                                            // goes through both this branch and the next.
                                            if (counter.value <= 4) {
                                                pano2.a();
                                                getStage().b(pano2);
                                            }

                                            if (counter.value == 0) {

                                                pano2.a();
                                                getStage().b(pano2);

                                                ball.a();

                                                sweepEnd.a();

                                                // 20 matches neither handler's check, so touch input
                                                // stays off for the rest of the round.
                                                enemyOne.value = 20;

                                                // parks the scope far off screen
                                                sweepEnd = new ScrollingActor(0f, 0f, false);
                                                sweepEnd.a(ScreenScale.scaleX() * 57300f, ScreenScale.scaleY() * -15300f);

                                                cursor.a(com.badlogic.gdx.f.a.a.a.a(
                                                        com.badlogic.gdx.f.a.a.a.c(0.4f),
                                                        com.badlogic.gdx.f.a.a.a.a(
                                                                new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        cursor.setAnimations(Assets.animPara0,
                                                                                true, Assets.animPara00, true, false);
                                                                    }
                                                                })
                                                ));
                                            }
                                        }
                                    })
                    ));

                    background2.a(com.badlogic.gdx.f.a.a.a.a(
                    com.badlogic.gdx.f.a.a.a.c(0.5f),
                    com.badlogic.gdx.f.a.a.a.a(
                    new Runnable() {
                        @Override
                        public void run() {

                            // A level.value of -1 or less also meets this check, so pano5 is
                            // handled before the failure branch below.
                            if (level.value <= 2 ){
                                pano5.a();
                                getStage().b(pano5);
                            }

                            // Failure path. It shows the "Demasiados fallos" text and then
                            // switches to MapScreen. Unlike the success path, it does not set
                            // bonus.value to 0.
                            if (level.value <= -1 ){

                                enemyOne.value = 0;

                                sweepEnd.a();

                                cursor.a();

                                ball.a();

                                sweepEnd = new ScrollingActor(0f, 0f, false);
                                sweepEnd.a(ScreenScale.scaleX() * 57300f, ScreenScale.scaleY() * -15300f);

                                background2.a();
                                getStage().b(background2);

                                score.a();

                                level.a();

                                getStage().b(score);

                                getStage().b(level);

                                background2.a(com.badlogic.gdx.f.a.a.a.a(
                                        com.badlogic.gdx.f.a.a.a.c(0.0f),
                                        com.badlogic.gdx.f.a.a.a.a(
                                                com.badlogic.gdx.f.a.a.a.a(0.0f),
                                                com.badlogic.gdx.f.a.a.a.b(1.5f),
                                                com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        info = new Label(largeFont, 0f, 0f, false);
                                                        info.a(ScreenScale.scaleX()*270f-info.k()/2,
                                                                ScreenScale.scaleY()*400f-info.l()/2);
                                                        info.setText("Demasiados fallos");

                                                        getStage().b(info);

                                                        background.a();
                                                        getStage().b(background);

                                                        background.a(com.badlogic.gdx.f.a.a.a.a(
                                                                com.badlogic.gdx.f.a.a.a.c(2.0f),
                                                                com.badlogic.gdx.f.a.a.a.a(
                                                                        com.badlogic.gdx.f.a.a.a.a(0.0f),
                                                                        com.badlogic.gdx.f.a.a.a.b(0.9f),
                                                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                // The five color fields each get b() then c() after
                                                                                // the screen switch. Both exit paths do this in the
                                                                                // same order.
                                                                                getGame().a(new MapScreen(getGame(), "", listener));
                                                                                colorU.b();
                                                                                colorU.c();
                                                                                colorV.b();
                                                                                colorV.c();
                                                                                colorY.b();
                                                                                colorY.c();
                                                                                colorW.b();
                                                                                colorW.c();
                                                                                colorX.b();
                                                                                colorX.c();
                                                                            }
                                                                        })
                                                                )));
                                                    }
                                                })
                                        )));
                            }

                            // Success at 350 points or more. This check runs after the failure
                            // check, so when both conditions hold, both branches run.
                            if (score.value >= 350) {
                                pano2.a();

                                enemyOne.value = 0;

                                sweepEnd.a();

                                ball.a();

                                sweepEnd = new ScrollingActor(0f, 0f, false);
                                sweepEnd.a(ScreenScale.scaleX() * 57300f, ScreenScale.scaleY() * -15300f);

                                // The cursor is given animParado1 for both of its animations here.
                                cursor.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);

                                info = new Label(largeFont, 0f, 0f, false);
                                info.a(ScreenScale.scaleX()*350f-info.k()/2,
                                        ScreenScale.scaleY()*350f-info.l()/2);
                                info.setText("Nivel superado");

                                getStage().b(info);

                                score.a();

                                level.a();

                                getStage().b(score);
                                getStage().b(level);

                                background2.a();
                                getStage().b(background2);

                                backgroundMusic.a("cazagua", 4L);

                                backgroundMusic.a();

                                background2.a(com.badlogic.gdx.f.a.a.a.a(
                                        com.badlogic.gdx.f.a.a.a.c(2.0f),
                                        com.badlogic.gdx.f.a.a.a.a(
                                                com.badlogic.gdx.f.a.a.a.a(0.0f),
                                                com.badlogic.gdx.f.a.a.a.b(0.9f),
                                                com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // bonus.value returns to 0 only on this path.
                                                        bonus.value = 0;
                                                        getGame().a(new MapScreen(getGame(), "", listener));
                                                        colorU.b();
                                                        colorU.c();
                                                        colorV.b();
                                                        colorV.c();
                                                        colorY.b();
                                                        colorY.c();
                                                        colorW.b();
                                                        colorW.c();
                                                        colorX.b();
                                                        colorX.c();
                                                    }
                                                })
                                        )));

                            }
                        }
                    })
                    ));
                }

            }

        });

    }

}
