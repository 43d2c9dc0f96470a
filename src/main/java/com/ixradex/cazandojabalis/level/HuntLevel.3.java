package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.a;
import com.badlogic.gdx.f.a.f;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.core.TextLabel;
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
 * Hunting level screen. Shots follow a press-then-release cycle whose phase lives in
 * crateBottom.value: 1 accepts a press, 2 accepts a release, and any other value (0 or 20) makes
 * both handlers ignore input.
 */
public class HuntLevel extends BaseScreen implements Listener {

    Block backdrop;
    ScrollingActor door;
    ScrollingActor cursor;
    ScrollingActor leftPanel;

    Block topMask;
    Block maskCenter;
    Block maskCenterRight;
    Block maskRight;
    Block maskCenterLeft;
    Block maskLeft;
    Block maskFarLeft;
    private TextLabel atlas;
    private ScoreLabel score;
    private MissesLabel boar;
    BoundedMover dialogBox;
    BoundedScroller knob;
    private CountLabel crateBottom;
    private com.badlogic.gdx.n progress;
    Block missWarning;
    Block failOverlay;
    Block lowAmmoWarning;
    Block panel;
    Block shotOverlay;
    Block frame;
    Block banner;
    Block shade;
    private CountLabel bonusFlag;
    private CountLabel bonusKind;
    private BonusLabel bonusPoints;
    private AmmoLabel ammo;
    private LevelLabel animator;
    Block backButton;

    com.badlogic.gdx.b.b bonusSound;
    com.badlogic.gdx.b.b altShotSound;
    com.badlogic.gdx.b.b hitSound;
    com.badlogic.gdx.b.b ambientMusic;

    com.badlogic.gdx.b.b shotSound;

    public Navigator controller;
    private com.badlogic.gdx.graphics.g2d.c font;

    /**
     * Registers one stage-wide listener. Its first callback handles the press and its second the
     * release, so a release only does anything after a matching press has moved the phase from 1
     * to 2.
     */
    private void initInput() {
        // We add a listener to the scene for the inputs outside the interface controls
        getStage().a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);

                // Only phase 1 reacts, and it moves to 2 straight away, so a second press before
                // the release is ignored.
                if (crateBottom.value == 1) {
                    crateBottom.value = 2;

                    knob.a(a.a(a.a(665 * ScreenScale.scaleX() - knob.k() / 2f, 220 * ScreenScale.scaleY() - knob.l() / 2f, 0F), a.c(1.4F, 1.4F, 0F)));

                    createHitArea(x, y, 0F);

                    // Each actor is placed around the touch point by subtracting half of its own
                    // k() and l() from the offset position. For example, with a scale of 1, x =
                    // 100 and a k() of 40, door gets 100 + 35 - 20 = 115.
                    door.a(a.a((x + 35 * ScreenScale.scaleX()) - door.k() / 2f, (y + 210 * ScreenScale.scaleY()) - door.l() / 2f ));

                    knob.a(a.a((x - 16 * ScreenScale.scaleX()) - knob.k() / 2f, (y + 110 * ScreenScale.scaleY()) - knob.l() / 2f));

                    cursor.a(a.a((x + 6 * ScreenScale.scaleX()) - cursor.k() / 2f, (y + 120 * ScreenScale.scaleY()) - cursor.l() / 2f));
                    // Unlike the others, dialogBox follows the touch only on x; its y is always
                    // 155 scaled.
                    dialogBox.a(a.a((x - 5 * ScreenScale.scaleX()) - dialogBox.k() / 2f, 155 * ScreenScale.scaleY() - dialogBox.l() / 2f));
                }
            }

            @Override
            public void b(f event, float x, float y, int pointer, int button) {
                super.b(event, x, y, pointer, button);

                // Phase goes to 0 here, so no input is taken until the 0.2 s callback below sets
                // it back to 1. animator.value stays 1 for the same window.
                if (crateBottom.value == 2) {
                    crateBottom.value = 0;
                    animator.value = 1;

                    topMask = new Block(1150, 50, true);
                    topMask.setImage(Assets.imgNegro, false);
                    topMask.a(0, 595 * ScreenScale.scaleY() - topMask.l() / 2f);
                    getStage().b(topMask);

                    // Each mask's x is its centre, because half of k() is subtracted. Changing a
                    // width without the centre moves both edges.
                    maskCenter = new Block(50, 600, true);
                    maskCenter.setImage(Assets.imgNegro, false);
                    maskCenter.a(620 * ScreenScale.scaleX() - maskCenter.k() / 2f, 0);
                    getStage().b(maskCenter);

                    maskCenterRight = new Block(50, 600, true);
                    maskCenterRight.setImage(Assets.imgNegro, false);
                    maskCenterRight.a(660 * ScreenScale.scaleX() - maskCenterRight.k() / 2f, 0);
                    getStage().b(maskCenterRight);

                    maskRight = new Block(350, 600, true);
                    maskRight.setImage(Assets.imgNegro, false);
                    maskRight.a(860 * ScreenScale.scaleX() - maskRight.k() / 2f, 0);
                    getStage().b(maskRight);

                    maskCenterLeft = new Block(307, 600, true);
                    maskCenterLeft.setImage(Assets.imgNegro, false);
                    maskCenterLeft.a(442 * ScreenScale.scaleX() - maskCenterLeft.k() / 2f, 0);
                    getStage().b(maskCenterLeft);

                    maskLeft = new Block(80, 600, true);
                    maskLeft.setImage(Assets.imgNegro, false);
                    maskLeft.a(248 * ScreenScale.scaleX() - maskLeft.k() / 2f, 0);
                    getStage().b(maskLeft);

                    maskFarLeft = new Block(215, 600, true);
                    maskFarLeft.setImage(Assets.imgNegro, false);
                    maskFarLeft.a(100 * ScreenScale.scaleX() - maskFarLeft.k() / 2f, 0);
                    getStage().b(maskFarLeft);

                    leftPanel = new ScrollingActor(1, 1, true);
                    leftPanel.setImage(Assets.imgNegro, true);
                    // c() is given the value scaled by scaleY and b() the one scaled by scaleX,
                    // both taken from door's current j() and i(). Swapping them would mix the
                    // axes.
                    leftPanel.c(door.j() + 157 * ScreenScale.scaleY() - leftPanel.l() / 2f);
                    leftPanel.b(door.i() + 476 * ScreenScale.scaleX() - leftPanel.k() / 2f);
                    getStage().b(leftPanel);

                    knob.a();

                    cursor.a();
                    cursor = new ScrollingActor(1, 1, true);
                    cursor.setImage(Assets.imgNegro, false);
                    cursor.c(door.j() + 157 * ScreenScale.scaleY() - cursor.l() / 2f);
                    cursor.b(door.i() + 476 * ScreenScale.scaleX() - cursor.k() / 2f);
                    getStage().b(cursor);

                    // This callback runs 0.2 s after the release, before the 0.5 s backdrop check.
                    // It rebuilds knob, door and cursor and reopens input, but only if the ammo
                    // check below does not close it again.
                    dialogBox.a(a.a(a.c(0.2F), a.a(new Runnable(){
                        @Override
                        public void run()
                        {
                            topMask = new Block(1150, 50, true);
                            topMask.setImage(Assets.imgNegro, false);
                            topMask.a(0, 595 * ScreenScale.scaleY() - topMask.l() / 2f);
                            getStage().b(topMask);

                            crateBottom.value = 1;
                            animator.value = 0;
                            dialogBox.a();
                            getStage().b(dialogBox);

                            shotOverlay.a();
                            getStage().b(shotOverlay);
                            knob.a();

                            knob = new BoundedScroller(65, 65, true);
                            knob.setAnimation(Assets.animMira, true, true);
                            knob.a(465 * ScreenScale.scaleX() - knob.k() / 2f, 455 * ScreenScale.scaleY() - knob.l() / 2f);
                            getStage().b(knob);

                            door.a();

                            door = new ScrollingActor(1020, 520, true);
                            door.setAnimation(Assets.animPantalla, true, true);
                            door.a(500 * ScreenScale.scaleX() - door.k() / 2f, 305 * ScreenScale.scaleY() - door.l() / 2f);
                            getStage().b(door);

                            cursor.a();
                            cursor = new ScrollingActor(1, 1, true);
                            cursor.setImage(Assets.imgNegro, false);
                            cursor.a(-100 * ScreenScale.scaleX() - cursor.k() / 2f, -100 * ScreenScale.scaleY() - cursor.l() / 2f);
                            getStage().b(cursor);

                            // Control táctil sobre el fondo del objetivo.
                            door.a(new com.badlogic.gdx.f.a.c.b() {
                                @Override
                                public void d(f event, float x, float y, int pointer)
                                {
                                    door.b((35 * ScreenScale.scaleX()+ x) - door.k() / 2f, (210 * ScreenScale.scaleY()+ y) - door.l() / 2f);
                                    dialogBox.b((35 * ScreenScale.scaleX()+ x) - door.k() / 2f, (210 * ScreenScale.scaleY()+ y) - door.l() / 2f);
                                    cursor.b((35 * ScreenScale.scaleX()+ x) - door.k() / 2f, (210 * ScreenScale.scaleY()+ y) - door.l() / 2f);
                                    knob.b((x + 35 * ScreenScale.scaleX()) - door.k() / 2f, (y + 210 * ScreenScale.scaleY()) - door.l() / 2f);
                                }
                            });

                            // Bonificación tirada con acierto.
                            if (bonusFlag.value == 1) {

                                if (bonusKind.value == 2) {
                                    bonusPoints.value += 5;
                                    bonusFlag.value = 0;
                                }

                                if (bonusKind.value == 3) {
                                    bonusPoints.value += 10;
                                    bonusFlag.value = 0;
                                }

                                if (bonusKind.value == 4) {
                                    bonusPoints.value += 15;
                                    bonusFlag.value = 0;
                                }

                                if (bonusKind.value == 5) {
                                    bonusPoints.value += 20;
                                    bonusFlag.value = 0;
                                }

                                if (bonusKind.value == 6) {
                                    bonusPoints.value += 25;
                                    bonusFlag.value = 0;
                                }

                                // The score gets the same amount 0.2 s later. It reads bonusKind
                                // when that callback runs, not when the bonus was added.
                                dialogBox.a(a.a(a.c(0.2F), a.a(new Runnable(){
                                    @Override
                                    public void run() {
                                    if(bonusKind.value == 2)
                                        score.value+=5;

                                    if(bonusKind.value == 3)
                                        score.value+=10;

                                    if(bonusKind.value == 4)
                                        score.value+=15;

                                    if(bonusKind.value == 5)
                                        score.value+=20;

                                    if(bonusKind.value == 6)
                                        score.value+=25;
                                    }
                                })));
                            }

                            // Aviso de pocas balas.
                            if(ammo.value <= 4) {
                                lowAmmoWarning.a();
                                getStage().b(lowAmmoWarning);
                            }

                            // Se va si se queda sin balas.
                            if(ammo.value == 0) {
                                lowAmmoWarning.a();
                                getStage().b(lowAmmoWarning);
                                knob.a();
                                door.a();

                                // 20 matches neither phase, so further presses and releases do
                                // nothing once ammo is 0.
                                crateBottom.value = 20;

                                // Pantalla vacía.
                                door = new ScrollingActor(0, 0, false);
                                door.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

                                dialogBox.a(a.a(a.c(0.4F), a.a(new Runnable(){
                                    @Override
                                    public void run() {
                                        dialogBox.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));

                    // This callback runs 0.5 s after the release, after the 0.2 s one above. The
                    // miss and score checks here therefore see any bonus added to bonusPoints, but
                    // the delayed score addition happens only after another 0.2 s.
                    backdrop.a(a.a(a.c(0.5F), a.a(new Runnable(){
                        @Override
                        public void run()
                        {
                            // A value of -1 or less also passes this test, so the miss warning is
                            // shown on the failure path too.
                            if(boar.value <= 2){
                                missWarning.a();
                                getStage().b(missWarning);
                            }

                            // Failure comes only once the value drops below 0; a value of 0 still
                            // allows play.
                            if(boar.value <= -1)
                            {
                                crateBottom.value = 0;
                                door.a();
                                dialogBox.a();
                                knob.a();

                                // Pantalla vacía.
                                door = new ScrollingActor(0, 0, false);
                                door.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());
                                backdrop.a();
                                getStage().b(backdrop);
                                score.a();
                                boar.a();
                                getStage().b(score);
                                getStage().b(boar);

                                backdrop.a(a.a(a.c(0), a.a(a.a(0), a.b(1.5F), a.a(new Runnable() {
                                    @Override
                                    public void run(){
                                        atlas = new TextLabel(font, 0, 0, false);
                                        atlas.a(270 * ScreenScale.scaleX() - atlas.k() / 2f, 400 * ScreenScale.scaleY() - atlas.l() / 2f);
                                        atlas.setText("Demasiados fallos");
                                        getStage().b(atlas);
                                        failOverlay.a();
                                        getStage().b(failOverlay);

                                        failOverlay.a(a.a(a.c(2), a.a(a.a(0), a.b(0.90F), a.a(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The screen is switched first, then each of the
                                                // five sounds gets b() followed by c(). The win path
                                                // below does the same, so a sound added to the
                                                // screen needs both calls on both paths.
                                                getGame().a(new MapScreen(getGame(), "", controller));
                                                shotSound.b();
                                                shotSound.c();
                                                ambientMusic.b();
                                                ambientMusic.c();
                                                hitSound.b();
                                                hitSound.c();
                                                altShotSound.b();
                                                altShotSound.c();
                                                bonusSound.b();
                                                bonusSound.c();
                                            }
                                        }))));
                                    }
                                }))));
                            }

                            // Winning needs 880 or more. It is checked here, in the same callback
                            // as the miss check, and setting the phase to 0 stops further shots.
                            if(score.value >= 880) {

                                lowAmmoWarning.a();
                                crateBottom.value = 0;
                                door.a();
                                knob.a();

                                // Pantalla vacía.
                                door = new ScrollingActor(0, 0, false);
                                door.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());
                                dialogBox.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);


                                atlas = new TextLabel(font, 0, 0, false);
                                atlas.a(350 * ScreenScale.scaleX() - atlas.k() / 2f, 350 * ScreenScale.scaleY() - atlas.l() / 2f);
                                atlas.setText("Nivel superado");
                                getStage().b(atlas);

                                score.a();
                                boar.a();
                                getStage().b(score);
                                getStage().b(boar);
                                backdrop.a();
                                getStage().b(backdrop);

                                // Both calls run immediately, before the 2 s delay and the fade
                                // out.
                                progress.a("cazagua", 12L);
                                progress.a();

                                backdrop.a(a.a(a.c(2), a.a(a.a(0), a.b(0.90F), a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // bonusPoints is reset only when the level is won; the
                                        // failure path leaves it as it is.
                                        bonusPoints.value = 0;
                                        getGame().a(new MapScreen(getGame(), "", controller));
                                        shotSound.b();
                                        shotSound.c();
                                        ambientMusic.b();
                                        ambientMusic.c();
                                        hitSound.b();
                                        hitSound.c();
                                        altShotSound.b();
                                        altShotSound.c();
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
