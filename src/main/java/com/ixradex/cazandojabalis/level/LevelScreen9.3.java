package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.core.TextLabel;
import com.ixradex.cazandojabalis.core.actors.AmmoCounter;
import com.ixradex.cazandojabalis.core.actors.BonusPoints;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.core.actors.LivesCounter;
import com.ixradex.cazandojabalis.core.actors.ScoreCounter;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.core.actors.ShotState;
import com.ixradex.cazandojabalis.core.actors.StateValue;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.services.Listener;
import com.ixradex.cazandojabalis.services.Navigator;

/**
 * Level nine screen. Many scene actors are rebuilt on every shot rather than reused, so fields
 * such as fox, ballSprite, cursorPanel and refer1 point at different objects over time, and an
 * older reference sees an actor that was removed.
 */
public class LevelScreen9 extends BaseScreen implements Listener
{
    Block coverBlock;
    ScrollingActor fox;
    ScrollingActor cursorPanel;
    BoundedScroller ballSprite;
    BoundedMover refer2C;
    ScrollingActor hitMarker;
    Block backdrop;
    com.badlogic.gdx.b.b firstSound;
    com.badlogic.gdx.b.b secondSound;
    com.badlogic.gdx.b.b thirdSound;
    com.badlogic.gdx.b.b fourthSound;
    com.badlogic.gdx.b.b fifthSound;
    private com.badlogic.gdx.n prefs;
    private StateValue bonusPending;
    private StateValue gameState;
    private StateValue bonusLevel;
    private BonusPoints bonusPoints;
    private TextLabel messageLabel;
    private com.badlogic.gdx.graphics.g2d.c messageFont;
    private LivesCounter lives;
    private ShotState shotState;
    private ScoreCounter score;
    private AmmoCounter ammo;
    Block failB;
    Block lowAmmoBlock;
    Block panelBlock;
    Block bg;
    Block frameBlock;
    Block shadeBlock;
    Block maskBlock;
    Block overlayBlock;
    Block lowLivesBlock;
    Block refer1;
    Block autoL;
    Block autoR;
    Block sideR;
    Block sideC;
    Block sideL;
    Block sideL2;
    public Navigator manager;

    /**
     * Builds the single stage listener that drives the shot cycle held in gameState.choice: 1
     * waits for a press, 2 means aiming, 0 blocks input until the shot resolves, and 20 means out
     * of ammo. Only 1 and 2 are acted on here, so any other value ignores touches.
     */
    private void setupTouchListener()
    {
        getStage().a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);

                // A press only starts aiming from state 1. Moving to 2 straight away keeps a
                // second press from restarting the aim.
                if (gameState.choice == 1L) {
                    gameState.choice = 2L;
                    ballSprite.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.width() * 665.0F - ballSprite.getWidth() / 2.0F, ScreenScale.height() * 220.0F - ballSprite.getHeight() / 2.0F, 0.0F), com.badlogic.gdx.f.a.a.a.c(1.4F, 1.4F, 0.0F)));
                    createBounds(x, y, 0.0F);
                    // Offsets are design units multiplied by ScreenScale, and half the actor size
                    // is taken off so the actor's centre lands on the point. With a scale of 1 and
                    // a touch at (100, 50), the centre of fox goes to (135, 260).
                    fox.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.width() * 35.0F + x - fox.getWidth() / 2.0F, ScreenScale.height() * 210.0F + y - fox.getHeight() / 2.0F));
                    ballSprite.addAction(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.width() * 16.0F - ballSprite.getWidth() / 2.0F, ScreenScale.height() * 110.0F + y - ballSprite.getHeight() / 2.0F));
                    cursorPanel.addAction(com.badlogic.gdx.f.a.a.a.a(ScreenScale.width() * 6.0F + x - cursorPanel.getWidth() / 2.0F, y + ScreenScale.height() * 120.0F - cursorPanel.getHeight() / 2.0F));
                    // refer2C follows only the touch's x. Its y stays at 155 design units.
                    refer2C.addAction(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.width() * 5.0F - refer2C.getWidth() / 2.0F, ScreenScale.height() * 155.0F - refer2C.getHeight() / 2.0F));
                }
            }

            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.b(event, x, y, pointer, button);

                // A release acts only after a press in state 1. State 0 then blocks presses until
                // the delayed runnable restores 1, and shotState stays at 1 for that window.
                if (gameState.choice == 2L) {
                    gameState.choice = 0L;
                    shotState.value = 1L;
                    refer1 = new Block(1150.0F, 50.0F, true);
                    refer1.loadImage(Assets.imgNegro, false);
                    refer1.moveTo(0.0F, ScreenScale.height() * 595.0F - refer1.getHeight() / 2.0F);
                    getStage().b(refer1);
                    autoL = new Block(50.0F, 600.0F, true);
                    autoL.loadImage(Assets.imgNegro, false);
                    autoL.moveTo(ScreenScale.width() * 620.0F - autoL.getWidth() / 2.0F, 0.0F);
                    getStage().b(autoL);
                    autoR = new Block(50.0F, 600.0F, true);
                    autoR.loadImage(Assets.imgNegro, false);
                    autoR.moveTo(ScreenScale.width() * 660.0F - autoR.getWidth() / 2.0F, 0.0F);
                    getStage().b(autoR);
                    sideR = new Block(350.0F, 600.0F, true);
                    sideR.loadImage(Assets.imgNegro, false);
                    sideR.moveTo(ScreenScale.width() * 860.0F - sideR.getWidth() / 2.0F, 0.0F);
                    getStage().b(sideR);
                    sideC = new Block(307.0F, 600.0F, true);
                    sideC.loadImage(Assets.imgNegro, false);
                    sideC.moveTo(ScreenScale.width() * 442.0F - sideC.getWidth() / 2.0F, 0.0F);
                    getStage().b(sideC);
                    sideL = new Block(80.0F, 600.0F, true);
                    sideL.loadImage(Assets.imgNegro, false);
                    sideL.moveTo(ScreenScale.width() * 248.0F - sideL.getWidth() / 2.0F, 0.0F);
                    getStage().b(sideL);
                    sideL2 = new Block(215.0F, 600.0F, true);
                    sideL2.loadImage(Assets.imgNegro, false);
                    sideL2.moveTo(ScreenScale.width() * 100.0F - sideL2.getWidth() / 2.0F, 0.0F);
                    getStage().b(sideL2);
                    // hitMarker and the new cursorPanel sit on the same point, 476 units right of
                    // and 157 units above the corner of fox. The shot point is therefore tied to
                    // where fox was at release.
                    hitMarker = new ScrollingActor(1.0F, 1.0F, true);
                    hitMarker.loadImage(Assets.imgNegro, true);
                    hitMarker.setY(fox.getY() + ScreenScale.height() * 157.0F - hitMarker.getHeight() / 2.0F);
                    hitMarker.setX(fox.getX() + ScreenScale.width() * 476.0F - hitMarker.getWidth() / 2.0F);
                    getStage().b(hitMarker);
                    // ballSprite is dropped here and only rebuilt inside the runnable, so it is
                    // absent until then.
                    ballSprite.remove();
                    cursorPanel.remove();
                    cursorPanel = new ScrollingActor(1.0F, 1.0F, true);
                    cursorPanel.loadImage(Assets.imgNegro, false);
                    cursorPanel.setY(fox.getY() + ScreenScale.height() * 157.0F - cursorPanel.getHeight() / 2.0F);
                    cursorPanel.setX(fox.getX() + ScreenScale.width() * 476.0F - cursorPanel.getWidth() / 2.0F);
                    getStage().b(cursorPanel);
                    // Everything in this runnable runs when refer2C's action sequence reaches it,
                    // not at release time.
                    refer2C.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            refer1 = new Block(1150.0F, 50.0F, true);
                            refer1.loadImage(Assets.imgNegro, false);
                            refer1.moveTo(0.0F, ScreenScale.height() * 595.0F - refer1.getHeight() / 2.0F);
                            getStage().b(refer1);
                            // Going back to state 1 is what re-enables the next press, and
                            // shotState drops back to 0.
                            gameState.choice = 1L;
                            shotState.value = 0L;
                            refer2C.remove();
                            getStage().b(refer2C);
                            bg.remove();
                            getStage().b(bg);
                            ballSprite.remove();
                            ballSprite = new BoundedScroller(65.0F, 65.0F, true);
                            ballSprite.loadAnimation(Assets.animMira, true, true);
                            ballSprite.moveTo(ScreenScale.width() * 465.0F - ballSprite.getWidth() / 2.0F, ScreenScale.height() * 455.0F - ballSprite.getHeight() / 2.0F);
                            getStage().b(ballSprite);
                            fox.remove();
                            // fox is a new actor on each shot. The drag listener below is
                            // therefore attached anew each time, and a removed fox keeps the
                            // listener it had.
                            fox = new ScrollingActor(1020.0F, 520.0F, true);
                            fox.loadAnimation(Assets.animPantalla, true, true);
                            fox.moveTo(ScreenScale.width() * 500.0F - fox.getWidth() / 2.0F, ScreenScale.height() * 305.0F - fox.getHeight() / 2.0F);
                            getStage().b(fox);
                            cursorPanel.remove();
                            cursorPanel = new ScrollingActor(1.0F, 1.0F, true);
                            cursorPanel.loadImage(Assets.imgNegro, false);
                            cursorPanel.moveTo(ScreenScale.width() * -100.0F - cursorPanel.getWidth() / 2.0F, ScreenScale.height() * -100.0F - cursorPanel.getHeight() / 2.0F);
                            getStage().b(cursorPanel);

                            // Dragging keeps the scene actors lined up with the touch point
                            fox.addListener(new com.badlogic.gdx.f.a.c.b() {
                                @Override
                                public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                    fox.setPosition(ScreenScale.width() * 35.0F + x - fox.getWidth() / 2.0F, ScreenScale.height() * 210.0F + y - fox.getHeight() / 2.0F);
                                    refer2C.setPosition(ScreenScale.width() * 35.0F + x - fox.getWidth() / 2.0F, ScreenScale.height() * 210.0F + y - fox.getHeight() / 2.0F);
                                    cursorPanel.setPosition(ScreenScale.width() * 35.0F + x - fox.getWidth() / 2.0F, ScreenScale.height() * 210.0F + y - fox.getHeight() / 2.0F);
                                    ballSprite.setPosition(x + ScreenScale.width() * 35.0F - fox.getWidth() / 2.0F, y + ScreenScale.height() * 210.0F - fox.getHeight() / 2.0F);
                                }
                            });
                            // A pending bonus pays out according to its level
                            if (bonusPending.choice == 1L) {
                                // Bonus level n from 2 to 6 pays 5·(n−1), so level 4 adds 15. Any
                                // other level leaves bonusPending at 1, and the check runs again
                                // on the next shot.
                                if (bonusLevel.choice == 2L) {
                                    bonusPoints.num += 5L;
                                    bonusPending.choice = 0L;
                                }
                                if (bonusLevel.choice == 3L) {
                                    bonusPoints.num += 10L;
                                    bonusPending.choice = 0L;
                                }
                                if (bonusLevel.choice == 4L) {
                                    bonusPoints.num += 15L;
                                    bonusPending.choice = 0L;
                                }
                                if (bonusLevel.choice == 5L) {
                                    bonusPoints.num += 20L;
                                    bonusPending.choice = 0L;
                                }
                                if (bonusLevel.choice == 6L) {
                                    bonusPoints.num += 25L;
                                    bonusPending.choice = 0L;
                                }
                                // The score gets the same amounts later. It reads bonusLevel when
                                // this inner runnable runs, not when the bonus was cleared.
                                refer2C.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (bonusLevel.choice == 2L) {
                                            score.num += 5L;
                                        }
                                        if (bonusLevel.choice == 3L) {
                                            score.num += 10L;
                                        }
                                        if (bonusLevel.choice == 4L) {
                                            score.num += 15L;
                                        }
                                        if (bonusLevel.choice == 5L) {
                                            score.num += 20L;
                                        }
                                        if (bonusLevel.choice == 6L) {
                                            score.num += 25L;
                                        }
                                    }
                                })));
                            }
                            // At zero ammo both this branch and the next one run, so the
                            // remove-then-b pair on lowAmmoBlock is repeated.
                            if (ammo.num <= 4L) {
                                lowAmmoBlock.remove();
                                getStage().b(lowAmmoBlock);
                            }
                            if (ammo.num == 0L) {
                                lowAmmoBlock.remove();
                                getStage().b(lowAmmoBlock);
                                ballSprite.remove();
                                fox.remove();
                                // State 20 matches neither listener branch, so touches do nothing
                                // from here on.
                                gameState.choice = 20L;
                                // fox is replaced by a zero-size actor parked far off screen at
                                // (57300, −15300) design units. Later code that reads fox still
                                // finds an object.
                                fox = new ScrollingActor(0.0F, 0.0F, false);
                                fox.moveTo(ScreenScale.width() * 57300.0F, ScreenScale.height() * -15300.0F);
                                refer2C.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        refer2C.loadAnimation(Assets.animPara0, true, Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));

                    // This check runs from backdrop's actions, apart from refer2C's, so lives and
                    // score are judged on their own timing after each release.
                    backdrop.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            // lowLivesBlock is shown at 2 lives or fewer. The level is only lost
                            // once lives reach −1, so 0 is still playable.
                            if (lives.choice <= 2L) {
                                lowLivesBlock.remove();
                                getStage().b(lowLivesBlock);
                            }
                            // State 0 stops further presses before the closing sequence starts,
                            // and fox, refer2C and ballSprite are taken off.
                            if (lives.choice <= -1L) {
                                gameState.choice = 0L;
                                fox.remove();
                                refer2C.remove();
                                ballSprite.remove();
                                fox = new ScrollingActor(0.0F, 0.0F, false);
                                fox.moveTo(ScreenScale.width() * 57300.0F, ScreenScale.height() * -15300.0F);
                                backdrop.remove();
                                getStage().b(backdrop);
                                score.remove();
                                lives.remove();
                                getStage().b(score);
                                getStage().b(lives);
                                backdrop.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.0F), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F), com.badlogic.gdx.f.a.a.a.b(1.5F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        messageLabel = new TextLabel(messageFont, 0.0F, 0.0F, false);
                                        messageLabel.moveTo(ScreenScale.width() * 270.0F - messageLabel.getWidth() / 2.0F, ScreenScale.height() * 400.0F - messageLabel.getHeight() / 2.0F);
                                        messageLabel.setText("Demasiados fallos");
                                        getStage().b(messageLabel);
                                        failB.remove();
                                        getStage().b(failB);
                                        failB.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0F), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F), com.badlogic.gdx.f.a.a.a.b(0.9F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The sounds are handled only after the new
                                                // MapScreen is handed to getGame(). Each one gets
                                                // b() then c(), in the order first, second, fifth,
                                                // third, fourth.
                                                getGame().a(new MapScreen(getGame(), "", manager));
                                                firstSound.b();
                                                firstSound.c();
                                                secondSound.b();
                                                secondSound.c();
                                                fifthSound.b();
                                                fifthSound.c();
                                                thirdSound.b();
                                                thirdSound.c();
                                                fourthSound.b();
                                                fourthSound.c();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            // Reaching 1000 points ends the level as won. Unlike the lives branch,
                            // refer2C is kept and only its animation is switched.
                            if (score.num >= 1000L) {
                                lowAmmoBlock.remove();
                                gameState.choice = 0L;
                                fox.remove();
                                ballSprite.remove();
                                fox = new ScrollingActor(0.0F, 0.0F, false);
                                fox.moveTo(ScreenScale.width() * 57300.0F, ScreenScale.height() * -15300.0F);
                                refer2C.loadAnimation(Assets.animParado1, true, Assets.animParado1, true, false);
                                messageLabel = new TextLabel(messageFont, 0.0F, 0.0F, false);
                                messageLabel.moveTo(ScreenScale.width() * 350.0F - messageLabel.getWidth() / 2.0F, ScreenScale.height() * 350.0F - messageLabel.getHeight() / 2.0F);
                                messageLabel.setText("Nivel superado");
                                getStage().b(messageLabel);
                                score.remove();
                                lives.remove();
                                getStage().b(score);
                                getStage().b(lives);
                                backdrop.remove();
                                getStage().b(backdrop);
                                // Only the winning path writes to prefs, with key "cazagua" and
                                // value 14, followed by prefs.a().
                                prefs.a("cazagua", 14L);
                                prefs.a();
                                backdrop.addAction(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0F), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F), com.badlogic.gdx.f.a.a.a.b(0.9F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // bonusPoints is reset only on the winning exit. The
                                        // losing exit leaves it as it was.
                                        bonusPoints.num = 0L;
                                        getGame().a(new MapScreen(getGame(), "", manager));
                                        firstSound.b();
                                        firstSound.c();
                                        secondSound.b();
                                        secondSound.c();
                                        fifthSound.b();
                                        fifthSound.c();
                                        thirdSound.b();
                                        thirdSound.c();
                                        fourthSound.b();
                                        fourthSound.c();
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
