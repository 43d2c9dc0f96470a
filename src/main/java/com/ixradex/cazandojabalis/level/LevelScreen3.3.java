package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ixradex.cazandojabalis.control.LevelCallback;
import com.ixradex.cazandojabalis.control.Navigator;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.engine.TextActor;
import com.ixradex.cazandojabalis.engine.actors.AmmoCounter;
import com.ixradex.cazandojabalis.engine.actors.AnimatedActor;
import com.ixradex.cazandojabalis.engine.actors.BonusCounter;
import com.ixradex.cazandojabalis.engine.actors.FlagCounter;
import com.ixradex.cazandojabalis.engine.actors.ImageActor;
import com.ixradex.cazandojabalis.engine.actors.LivesCounter;
import com.ixradex.cazandojabalis.engine.actors.ScoreCounter;
import com.ixradex.cazandojabalis.engine.actors.SightActor;
import com.ixradex.cazandojabalis.engine.actors.StateCounter;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.assets.Assets;

public class LevelScreen3 extends BaseScreen implements LevelCallback {

    //Atributos
    Block shadeBlock;
    com.badlogic.gdx.b.b backgroundSound;
    com.badlogic.gdx.b.b shotSound;
    com.badlogic.gdx.b.b hitSound;
    com.badlogic.gdx.b.b missSound;
    com.badlogic.gdx.b.b reloadSound;
    ImageActor scope;
    ImageActor shotPoint;
    SightActor sight;
    AnimatedActor player;
    ImageActor impactPoint;
    Block fadeBlock;
    private Preferences prefs;
    private StateCounter bonusPending;
    private StateCounter shotState;
    private StateCounter comboLevel;
    private BonusCounter bonus;
    private TextActor messageText;
    private com.badlogic.gdx.graphics.g2d.c font;
    private LivesCounter lives;
    private FlagCounter reloadFlag;
    private ScoreCounter score;
    private AmmoCounter ammo;
    Block gameOverBlock;
    Block lowAmmoBlock;
    Block panelBlock;
    Block frameBlock;
    Block hudBlock;
    Block infoBlock;
    Block iconBlock;
    Block missWarningBlock;
    Block barrierTop;
    Block barrierLeft;
    Block barrierMid;
    Block barrierRight;
    Block barrierFar;
    Block barrierWide;
    Block barrierEdge;
    public Navigator navigator;

    // Shot handling: shotState 1 = ready, 2 = aiming (touch held), 0 = shot in progress, 20 = level finished
    private void setupTouchInput() {
        // The listener sits on the whole stage, so a press anywhere starts aiming, not only a
        // press on the scope.
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Presses count only in the ready state; during a shot (0) and after the level
                // ends (20 or the miss-out path) they are ignored.
                if (shotState.value == 1L) {
                    shotState.value = 2L;
                    sight.addAction(Actions.a(Actions.a(ScreenScale.scaleX()
                            * 665.0F - sight.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 220.0F - sight.getHeight() / 2.0F, 0.0F),
                            Actions.c(1.4F, 1.4F, 0.0F)));
                    buildTouchAction(x, y, 0.0F);
                    // Each target is the touch point plus a scaled offset minus half the actor's
                    // size, so the offset places the actor's centre. With scaleX 1, x 400 and a
                    // scope width of 1020, the scope goes to 35 + 400 - 510 = -75.
                    scope.addAction(Actions.a(ScreenScale.scaleX() * 35.0F + x
                            - scope.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 210.0F + y - scope.getHeight() / 2.0F));
                    sight.addAction(Actions.a(x - ScreenScale.scaleX() * 16.0F
                            - sight.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 110.0F + y - sight.getHeight() / 2.0F));
                    shotPoint.addAction(Actions.a(ScreenScale.scaleX() * 6.0F + x
                            - shotPoint.getWidth() / 2.0F,
                            y + ScreenScale.scaleY() * 120.0F - shotPoint.getHeight() / 2.0F));
                    player.addAction(Actions.a(x - ScreenScale.scaleX() * 5.0F
                            - player.getWidth() / 2.0F,
                            ScreenScale.scaleY() * 155.0F - player.getHeight() / 2.0F));
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Leaving state 2 at once means a second release, or a new press, does nothing
                // until the queued runnable restores state 1.
                if (shotState.value == 2L) {
                    shotState.value = 0L;
                    // reloadFlag is 1 while a shot is in progress and is set back to 0 when the
                    // cycle ends.
                    reloadFlag.value = 1L;
                    barrierTop = new Block(1150.0F, 50.0F, true);
                    barrierTop.set(Assets.imgBlack, false);
                    barrierTop.setPosition(0.0F, ScreenScale.scaleY() * 595.0F - barrierTop.getHeight() / 2.0F);
                    getStage().addActor(barrierTop);
                    barrierLeft = new Block(50.0F, 600.0F, true);
                    barrierLeft.set(Assets.imgBlack, false);
                    // Block sizes are fixed values while their centres are scaled: at scale 1 this
                    // 50-wide block centred at 620 spans 595 to 645.
                    barrierLeft.setPosition(ScreenScale.scaleX() * 620.0F - barrierLeft.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(barrierLeft);
                    barrierMid = new Block(50.0F, 600.0F, true);
                    barrierMid.set(Assets.imgBlack, false);
                    barrierMid.setPosition(ScreenScale.scaleX() * 660.0F - barrierMid.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(barrierMid);
                    barrierRight = new Block(350.0F, 600.0F, true);
                    barrierRight.set(Assets.imgBlack, false);
                    barrierRight.setPosition(ScreenScale.scaleX() * 860.0F - barrierRight.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(barrierRight);
                    barrierFar = new Block(307.0F, 600.0F, true);
                    barrierFar.set(Assets.imgBlack, false);
                    barrierFar.setPosition(ScreenScale.scaleX() * 442.0F - barrierFar.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(barrierFar);
                    barrierWide = new Block(80.0F, 600.0F, true);
                    barrierWide.set(Assets.imgBlack, false);
                    barrierWide.setPosition(ScreenScale.scaleX() * 248.0F - barrierWide.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(barrierWide);
                    barrierEdge = new Block(215.0F, 600.0F, true);
                    barrierEdge.set(Assets.imgBlack, false);
                    barrierEdge.setPosition(ScreenScale.scaleX() * 100.0F - barrierEdge.getWidth() / 2.0F, 0.0F);
                    getStage().addActor(barrierEdge);
                    impactPoint = new ImageActor(1.0F, 1.0F, true);
                    impactPoint.setImage(Assets.imgBlack, true);
                    // Both points are taken from where the scope is at release time, 476 by 157
                    // scaled units from its lower-left corner. They must be set after the scope
                    // has been moved by touchDown.
                    impactPoint.setY(scope.getY() + ScreenScale.scaleY() * 157.0F - impactPoint.getHeight() / 2.0F);
                    impactPoint.setX(scope.getX() + ScreenScale.scaleX() * 476.0F - impactPoint.getWidth() / 2.0F);
                    getStage().addActor(impactPoint);
                    // The old sight and shot point are taken off the stage before the fields are
                    // reassigned; afterwards only the new actors are reachable through these
                    // fields.
                    sight.remove();
                    shotPoint.remove();
                    shotPoint = new ImageActor(1.0F, 1.0F, true);
                    shotPoint.setImage(Assets.imgBlack, false);
                    shotPoint.setY(scope.getY() + ScreenScale.scaleY() * 157.0F - shotPoint.getHeight() / 2.0F);
                    shotPoint.setX(scope.getX() + ScreenScale.scaleX() * 476.0F - shotPoint.getWidth() / 2.0F);
                    getStage().addActor(shotPoint);
                    // After the shot, rebuild the aiming view and add the combo bonus
                    player.addAction(Actions.a(Actions.c(0.2F),
                            Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            barrierTop = new Block(1150.0F, 50.0F, true);
                            barrierTop.set(Assets.imgBlack, false);
                            barrierTop.setPosition(0.0F, ScreenScale.scaleY() * 595.0F - barrierTop.getHeight() / 2.0F);
                            getStage().addActor(barrierTop);
                            shotState.value = 1L;
                            reloadFlag.value = 0L;
                            // Removing and re-adding an actor appends it to the stage, so it is
                            // drawn above the blocks added during the shot; frameBlock is re-added
                            // after player so it stays on top of it.
                            player.remove();
                            getStage().addActor(player);
                            frameBlock.remove();
                            getStage().addActor(frameBlock);
                            sight.remove();
                            // Sight, scope and shot point are rebuilt from scratch each cycle,
                            // which drops any actions and listeners left on the previous
                            // instances.
                            sight = new SightActor(65.0F, 65.0F, true);
                            sight.loadImage(Assets.imgSight, true, true);
                            sight.setPosition(ScreenScale.scaleX() * 465.0F - sight.getWidth() / 2.0F,
                                    ScreenScale.scaleY() * 455.0F - sight.getHeight() / 2.0F);
                            getStage().addActor(sight);
                            scope.remove();
                            scope = new ImageActor(1020.0F, 520.0F, true);
                            scope.loadImage(Assets.imgScope, true, true);
                            scope.setPosition(ScreenScale.scaleX() * 500.0F - scope.getWidth() / 2.0F,
                                    ScreenScale.scaleY() * 305.0F - scope.getHeight() / 2.0F);
                            getStage().addActor(scope);
                            shotPoint.remove();
                            shotPoint = new ImageActor(1.0F, 1.0F, true);
                            shotPoint.setImage(Assets.imgBlack, false);
                            // The shot point is parked off screen at -100, -100 scaled until the
                            // next release places it.
                            shotPoint.setPosition(ScreenScale.scaleX() * -100.0F - shotPoint.getWidth() / 2.0F,
                                    ScreenScale.scaleY() * -100.0F - shotPoint.getHeight() / 2.0F);
                            getStage().addActor(shotPoint);
                            // The listener is added to the freshly built scope, so each scope
                            // instance carries exactly one.
                            scope.addListener(new com.badlogic.gdx.f.a.c.b() {
                                @Override
                                public void d(InputEvent event, float x, float y, int pointer) {
                                    // All four actors get the same target, worked out from the
                                    // scope's width rather than their own, so they move as one
                                    // group.
                                    scope.dragTo(ScreenScale.scaleX() * 35.0F + x
                                            - scope.getWidth() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - scope.getHeight() / 2.0F);
                                    player.dragTo(ScreenScale.scaleX() * 35.0F + x
                                            - scope.getWidth() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - scope.getHeight() / 2.0F);
                                    shotPoint.dragTo(ScreenScale.scaleX() * 35.0F + x
                                            - scope.getWidth() / 2.0F,
                                            ScreenScale.scaleY() * 210.0F + y - scope.getHeight() / 2.0F);
                                    sight.dragTo(x + ScreenScale.scaleX() * 35.0F
                                            - scope.getWidth() / 2.0F,
                                            y + ScreenScale.scaleY() * 210.0F - scope.getHeight() / 2.0F);
                                }
                            });
                            // The bonus rises by 5 per combo level from 2 to 6: comboLevel 4 adds
                            // 15. bonusPending is cleared only for levels 2 to 6; for any other
                            // level it stays 1 and nothing is added.
                            if (bonusPending.value == 1L) {
                                if (comboLevel.value == 2L) {
                                    bonus.value += 5L;
                                    bonusPending.value = 0L;
                                }
                                if (comboLevel.value == 3L) {
                                    bonus.value += 10L;
                                    bonusPending.value = 0L;
                                }
                                if (comboLevel.value == 4L) {
                                    bonus.value += 15L;
                                    bonusPending.value = 0L;
                                }
                                if (comboLevel.value == 5L) {
                                    bonus.value += 20L;
                                    bonusPending.value = 0L;
                                }
                                if (comboLevel.value == 6L) {
                                    bonus.value += 25L;
                                    bonusPending.value = 0L;
                                }
                                // The matching score increase is queued separately on player, and
                                // reads comboLevel when it runs, not when it is queued.
                                player.addAction(Actions.a(Actions.c(0.2F),
                                        Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (comboLevel.value == 2L) {
                                            score.value += 5L;
                                        }
                                        if (comboLevel.value == 3L) {
                                            score.value += 10L;
                                        }
                                        if (comboLevel.value == 4L) {
                                            score.value += 15L;
                                        }
                                        if (comboLevel.value == 5L) {
                                            score.value += 20L;
                                        }
                                        if (comboLevel.value == 6L) {
                                            score.value += 25L;
                                        }
                                    }
                                })));
                            }
                            if (ammo.value <= 4L) {
                                lowAmmoBlock.remove();
                                getStage().addActor(lowAmmoBlock);
                            }
                            // This check runs after shotState was set to 1 above, so at zero ammo
                            // the 20 written here replaces it and touchDown stays inert for the
                            // rest of the level.
                            if (ammo.value == 0L) {
                                lowAmmoBlock.remove();
                                getStage().addActor(lowAmmoBlock);
                                sight.remove();
                                scope.remove();
                                shotState.value = 20L;
                                // The scope field is pointed at a zero-size actor that is never
                                // added to the stage and sits far off screen, so the later
                                // scope.remove() calls in the miss and win checks still have a
                                // non-null target.
                                scope = new ImageActor(0.0F, 0.0F, false);
                                scope.setPosition(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F);
                                player.addAction(Actions.a(Actions.c(0.4F),
                                        Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        player.setAnimation(Assets.imgLose, true,
                                                Assets.imgLoseAlt, true, false);
                                    }
                                })));
                            }
                        }
                    })));
                    // Check for too many misses or level completion
                    fadeBlock.addAction(Actions.a(Actions.c(0.5F),
                            Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // This check runs in its own chain on fadeBlock, apart from the player
                            // chain that restores the ready state and pays the bonus.
                            if (lives.value <= 2L) {
                                missWarningBlock.remove();
                                getStage().addActor(missWarningBlock);
                            }
                            // Game over comes only once lives drop below zero; values of 2 down to
                            // 0 only bring the warning block forward.
                            if (lives.value <= -1L) {
                                shotState.value = 0L;
                                scope.remove();
                                player.remove();
                                sight.remove();
                                scope = new ImageActor(0.0F, 0.0F, false);
                                scope.setPosition(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F);
                                fadeBlock.remove();
                                getStage().addActor(fadeBlock);
                                // Score and lives are re-added after fadeBlock so they are drawn
                                // above it.
                                score.remove();
                                lives.remove();
                                getStage().addActor(score);
                                getStage().addActor(lives);
                                fadeBlock.addAction(Actions.a(Actions.c(0.0F),
                                        Actions.a(Actions.a(0.0F),
                                        Actions.b(1.5F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        messageText = new TextActor(font, 0.0F, 0.0F, false);
                                        messageText.setPosition(ScreenScale.scaleX() * 270.0F
                                                - messageText.getWidth() / 2.0F,
                                                ScreenScale.scaleY() * 400.0F - messageText.getHeight() / 2.0F);
                                        messageText.setText("Demasiados fallos");
                                        getStage().addActor(messageText);
                                        gameOverBlock.remove();
                                        getStage().addActor(gameOverBlock);
                                        gameOverBlock.addAction(Actions.a(Actions.c(2.0F),
                                                Actions.a(Actions.a(0.0F),
                                                Actions.b(0.9F),
                                                Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The map screen is set first and the sounds are
                                                // handled afterwards, inside the same runnable.
                                                getGame()
                                                        .setScreen(new MapScreen(getGame(), "",
                                                        navigator));
                                                backgroundSound.b();
                                                backgroundSound.c();
                                                shotSound.b();
                                                shotSound.c();
                                                reloadSound.b();
                                                reloadSound.c();
                                                hitSound.b();
                                                hitSound.c();
                                                missSound.b();
                                                missSound.c();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            // This test is independent of the miss test above, so both branches
                            // can run in the same pass.
                            if (score.value >= 500L) {
                                lowAmmoBlock.remove();
                                shotState.value = 0L;
                                scope.remove();
                                sight.remove();
                                scope = new ImageActor(0.0F, 0.0F, false);
                                scope.setPosition(ScreenScale.scaleX() * 57300.0F,
                                        ScreenScale.scaleY() * -15300.0F);
                                player.setAnimation(Assets.imgWin, true,
                                        Assets.imgWin, true, false);
                                // The text is centred using its size before any text is set; with
                                // a size of 0 by 0 it lands exactly at 350, 350 scaled.
                                messageText = new TextActor(font, 0.0F, 0.0F, false);
                                messageText.setPosition(ScreenScale.scaleX() * 350.0F - messageText.getWidth() / 2.0F,
                                        ScreenScale.scaleY() * 350.0F - messageText.getHeight() / 2.0F);
                                messageText.setText("Nivel superado");
                                getStage().addActor(messageText);
                                score.remove();
                                lives.remove();
                                getStage().addActor(score);
                                getStage().addActor(lives);
                                fadeBlock.remove();
                                getStage().addActor(fadeBlock);
                                // The preference is written when the win is detected, before the
                                // closing transition on fadeBlock starts.
                                prefs.putLong("cazagua", 6L);
                                prefs.a();
                                fadeBlock.addAction(Actions.a(Actions.c(2.0F),
                                        Actions.a(Actions.a(0.0F),
                                        Actions.b(0.9F), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The bonus is cleared before leaving, so it does not
                                        // carry over to the map screen.
                                        bonus.value = 0L;
                                        getGame().setScreen(new MapScreen(getGame(), "", navigator));
                                        backgroundSound.b();
                                        backgroundSound.c();
                                        shotSound.b();
                                        shotSound.c();
                                        reloadSound.b();
                                        reloadSound.c();
                                        hitSound.b();
                                        hitSound.c();
                                        missSound.b();
                                        missSound.c();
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
