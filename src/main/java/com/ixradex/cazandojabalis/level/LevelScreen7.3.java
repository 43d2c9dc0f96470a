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
 * Level screen whose whole round is driven by one stage listener: press aims, release fires, and
 * timed steps decide whether the round continues, fails or is won.
 */
public class LevelScreen7 extends BaseScreen implements Listener
{
    /**
     * Passed unchanged to every MapScreen this screen opens when the round ends, whether it is won
     * or lost.
     */
    public Navigator owner;

    // Stage listener: pressing aims at the touch point, releasing takes the shot and checks how the level ends.
    private void setupDragListener()
    {

        this.getStage().a(new com.badlogic.gdx.f.a.c.a()
        {
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button)
            {
                super.a(event, x, y, pointer, button);
                // Press only acts in phase 1, so extra presses during a shot, or a second pointer,
                // cannot restart the aiming.
                if (LevelScreen7.this.counter.value == 1){
                    // Moving to 2 here lets exactly one later release through the check in b().
                    LevelScreen7.this.counter.value = 2;
                    // The target point (665, 220) is in the unscaled layout and multiplied by
                    // ScreenScale, like every constant in this listener, so it lands in the same
                    // relative place on any screen size.
                    LevelScreen7.this.ball.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 665.0F - LevelScreen7.this.ball.k() / 2.0F, ScreenScale.scaleY() * 220.0F - LevelScreen7.this.ball.l() / 2.0F, 0.0F), com.badlogic.gdx.f.a.a.a.c(1.4F, 1.4F, 0.0F)));
                    LevelScreen7.this.layoutAt(x, y, 0.0F);
                    // The offsets from the touch point are fixed per actor: buttonAi (35, 210),
                    // ball (-16, 110), buttonAj (6, 120). Changing one moves that actor relative
                    // to the others.
                    LevelScreen7.this.buttonAi.a(com.badlogic.gdx.f.a.a.a.a(35.0F * ScreenScale.scaleX() + x - LevelScreen7.this.buttonAi.k() / 2.0F, 210.0F * ScreenScale.scaleY() + y - LevelScreen7.this.buttonAi.l() / 2.0F));
                    LevelScreen7.this.ball.a(com.badlogic.gdx.f.a.a.a.a(x - 16.0F * ScreenScale.scaleX() - LevelScreen7.this.ball.k() / 2.0F, 110.0F * ScreenScale.scaleY() + y - LevelScreen7.this.ball.l() / 2.0F));
                    LevelScreen7.this.buttonAj.a(com.badlogic.gdx.f.a.a.a.a(6.0F * ScreenScale.scaleX() + x - LevelScreen7.this.buttonAj.k() / 2.0F, y + 120.0F * ScreenScale.scaleY() - LevelScreen7.this.buttonAj.l() / 2.0F));
                    // Only x follows the touch here. The banner's y stays at 155 scaled wherever
                    // the player presses.
                    LevelScreen7.this.banner.a(com.badlogic.gdx.f.a.a.a.a(x - 5.0F * ScreenScale.scaleX() - LevelScreen7.this.banner.k() / 2.0F, 155.0F * ScreenScale.scaleY() - LevelScreen7.this.banner.l() / 2.0F));


                }
            }

            public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button)
            {
                super.b(event, x, y, pointer, button);
                // Release only acts after a matching press. Dropping to 0 at once blocks any
                // further press or release until the timed step below puts counter back to 1.
                if (LevelScreen7.this.counter.value == 2){
                    LevelScreen7.this.counter.value = 0;
                    // iconBd is 1 only while a shot is being resolved. The timed step resets it to
                    // 0.
                    LevelScreen7.this.iconBd.value = 1;
                    LevelScreen7.this.backdrop3 = new Block(1150.0F, 50.0F, true);
                    LevelScreen7.this.backdrop3.setImage(Assets.imgNegro, false);
                    // Each block is given a fixed position: this one at y 595, and the six pillars
                    // at x 620, 660, 860, 442, 248 and 100, all scaled.
                    LevelScreen7.this.backdrop3.a(0.0F, 595.0F * ScreenScale.scaleY() - LevelScreen7.this.backdrop3.l() / 2.0F);
                    LevelScreen7.this.getStage().b(LevelScreen7.this.backdrop3);
                    LevelScreen7.this.pillarA = new Block(50.0F, 600.0F, true);
                    LevelScreen7.this.pillarA.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.pillarA.a(620*ScreenScale.scaleX() - LevelScreen7.this.pillarA.k() / 2.0F, 0.0F);
                    LevelScreen7.this.getStage().b(LevelScreen7.this.pillarA);
                    LevelScreen7.this.pillarB = new Block(50.0F, 600.0F, true);
                    LevelScreen7.this.pillarB.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.pillarB.a(660*ScreenScale.scaleX() - LevelScreen7.this.pillarB.k() / 2.0F, 0.0F);
                    LevelScreen7.this.getStage().b(LevelScreen7.this.pillarB);
                    LevelScreen7.this.pillarC = new Block(350.0F, 600.0F, true);
                    LevelScreen7.this.pillarC.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.pillarC.a(860*ScreenScale.scaleX() - LevelScreen7.this.pillarC.k() / 2.0F, 0.0F);
                    LevelScreen7.this.getStage().b(LevelScreen7.this.pillarC);
                    LevelScreen7.this.pillarD = new Block(307.0F, 600.0F, true);
                    LevelScreen7.this.pillarD.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.pillarD.a(442*ScreenScale.scaleX() - LevelScreen7.this.pillarD.k() / 2.0F, 0.0F);
                    LevelScreen7.this.getStage().b(LevelScreen7.this.pillarD);
                    LevelScreen7.this.pillarE = new Block(80.0F, 600.0F, true);
                    LevelScreen7.this.pillarE.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.pillarE.a(248*ScreenScale.scaleX() - LevelScreen7.this.pillarE.k() / 2.0F, 0.0F);
                    LevelScreen7.this.getStage().b(LevelScreen7.this.pillarE);
                    LevelScreen7.this.pillarF = new Block(215.0F, 600.0F, true);
                    LevelScreen7.this.pillarF.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.pillarF.a(100*ScreenScale.scaleX() - LevelScreen7.this.pillarF.k() / 2.0F, 0.0F);
                    LevelScreen7.this.getStage().b(LevelScreen7.this.pillarF);
                    LevelScreen7.this.bodyLeft = new ScrollingActor(1.0F, 1.0F, true);
                    LevelScreen7.this.bodyLeft.setImage(Assets.imgNegro, true);
                    // bodyLeft is placed relative to buttonAi's current position (+476 x, +157 y
                    // scaled), so it depends on where the press left buttonAi.
                    LevelScreen7.this.bodyLeft.c(LevelScreen7.this.buttonAi.j() + 157.0F * ScreenScale.scaleY() - LevelScreen7.this.bodyLeft.l() / 2.0F);
                    LevelScreen7.this.bodyLeft.b(LevelScreen7.this.buttonAi.i() + 476.0F * ScreenScale.scaleX() - LevelScreen7.this.bodyLeft.k() / 2.0F);
                    LevelScreen7.this.getStage().b(LevelScreen7.this.bodyLeft);
                    LevelScreen7.this.ball.a();
                    LevelScreen7.this.buttonAj.a();
                    // The old buttonAj reference is dropped and replaced by a fresh 1x1 actor at
                    // the same offset from buttonAi as bodyLeft.
                    LevelScreen7.this.buttonAj = new ScrollingActor(1.0F, 1.0F, true);
                    LevelScreen7.this.buttonAj.setImage(Assets.imgNegro, false);
                    LevelScreen7.this.buttonAj.c(LevelScreen7.this.buttonAi.j() + 157.0F * ScreenScale.scaleY() - LevelScreen7.this.buttonAj.l() / 2.0F);
                    LevelScreen7.this.buttonAj.b(LevelScreen7.this.buttonAi.i() + 476.0F * ScreenScale.scaleX() - LevelScreen7.this.buttonAj.k() / 2.0F);
                    LevelScreen7.this.getStage().b(LevelScreen7.this.buttonAj);
                    // The Runnable is handed over, not run, so everything below happens after this
                    // release call has returned.
                    LevelScreen7.this.banner.a( com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            LevelScreen7.this.backdrop3 = new Block(1150.0F, 50.0F, true);
                            LevelScreen7.this.backdrop3.setImage(Assets.imgNegro, false);
                            LevelScreen7.this.backdrop3.a(0.0F, 595.0F * ScreenScale.scaleY() - LevelScreen7.this.backdrop3.l() / 2.0F);
                            LevelScreen7.this.getStage().b(LevelScreen7.this.backdrop3);
                            // Re-arms the press handler for the next shot. The end checks further
                            // down may overwrite this with 0 or 20, so they must stay after this
                            // line.
                            LevelScreen7.this.counter.value = 1;
                            LevelScreen7.this.iconBd.value = 0;
                            LevelScreen7.this.banner.a();
                            LevelScreen7.this.getStage().b(banner);
                            LevelScreen7.this.extraSprite.a();
                            LevelScreen7.this.getStage().b(LevelScreen7.this.extraSprite);
                            LevelScreen7.this.ball.a();
                            // A new ball is built every shot at the fixed aiming spot (465, 455
                            // scaled) instead of reusing the one left where the press put it.
                            LevelScreen7.this.ball = new BoundedScroller(65.0F, 65.0F, true);
                            LevelScreen7.this.ball.setAnimation(Assets.animMira, true, true);
                            LevelScreen7.this.ball.a(465.0F * ScreenScale.scaleX() - LevelScreen7.this.ball.k() / 2.0F, 455.0F * ScreenScale.scaleY() - LevelScreen7.this.ball.l() / 2.0F);
                            LevelScreen7.this.getStage().b(LevelScreen7.this.ball);
                            LevelScreen7.this.buttonAi.a();
                            LevelScreen7.this.buttonAi = new ScrollingActor(1020.0F, 520.0F, true);
                            LevelScreen7.this.buttonAi.setAnimation(Assets.animPantalla, true, true);
                            LevelScreen7.this.buttonAi.a(500.0F * ScreenScale.scaleX() - LevelScreen7.this.buttonAi.k() / 2.0F, 305.0F * ScreenScale.scaleY() - LevelScreen7.this.buttonAi.l() / 2.0F);
                            LevelScreen7.this.getStage().b(LevelScreen7.this.buttonAi);
                            LevelScreen7.this.buttonAj.a();
                            LevelScreen7.this.buttonAj = new ScrollingActor(1.0F, 1.0F, true);
                            LevelScreen7.this.buttonAj.setImage(Assets.imgNegro, false);
                            LevelScreen7.this.buttonAj.a(-100.0F * ScreenScale.scaleX() - LevelScreen7.this.buttonAj.k() / 2.0F, -100.0F * ScreenScale.scaleY() - LevelScreen7.this.buttonAj.l() / 2.0F);
                            LevelScreen7.this.getStage().b(LevelScreen7.this.buttonAj);
                            // A new listener is attached each shot because buttonAi is a new actor
                            // each time. All four actors take the same pointer offset (35, 210)
                            // and the same buttonAi-based correction, so they move as one group.
                            LevelScreen7.this.buttonAi.a(new com.badlogic.gdx.f.a.c.b() {
                                public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                    LevelScreen7.this.buttonAi.b(35.0F * ScreenScale.scaleX() + x - LevelScreen7.this.buttonAi.k() / 2.0F, 210.0F * ScreenScale.scaleY() + y - LevelScreen7.this.buttonAi.l() / 2.0F);
                                    LevelScreen7.this.banner.b(35.0F * ScreenScale.scaleX() + x - LevelScreen7.this.buttonAi.k() / 2.0F, 210.0F * ScreenScale.scaleY() + y - LevelScreen7.this.buttonAi.l() / 2.0F);
                                    LevelScreen7.this.buttonAj.b(35.0F * ScreenScale.scaleX() + x - LevelScreen7.this.buttonAi.k() / 2.0F, 210.0F * ScreenScale.scaleY() + y - LevelScreen7.this.buttonAi.l() / 2.0F);
                                    LevelScreen7.this.ball.b(x + 35.0F * ScreenScale.scaleX() - LevelScreen7.this.buttonAi.k() / 2.0F, y + 210.0F * ScreenScale.scaleY() - LevelScreen7.this.buttonAi.l() / 2.0F);

                                }
                            });

                            // hazardB is a one-shot flag. A combo of 2 to 6 pays 5 × (combo − 1)
                            // into bonusScore (combo 4 gives 15) and clears the flag. Any other
                            // combo adds nothing and leaves the flag at 1.
                            if (LevelScreen7.this.hazardB.value == 1) {
                                if (LevelScreen7.this.comboCounter.value == 2) {
                                    LevelScreen7.this.bonusScore.value += 5;
                                    LevelScreen7.this.hazardB.value = 0;
                                }
                                if (LevelScreen7.this.comboCounter.value == 3) {
                                    LevelScreen7.this.bonusScore.value += 10;
                                    LevelScreen7.this.hazardB.value = 0;
                                }

                                if (LevelScreen7.this.comboCounter.value == 4) {
                                    LevelScreen7.this.bonusScore.value += 15;
                                    LevelScreen7.this.hazardB.value = 0;
                                }

                                if (LevelScreen7.this.comboCounter.value == 5) {
                                    LevelScreen7.this.bonusScore.value += 20;
                                    LevelScreen7.this.hazardB.value = 0;
                                }

                                if (LevelScreen7.this.comboCounter.value == 6) {
                                    LevelScreen7.this.bonusScore.value += 25;
                                    LevelScreen7.this.hazardB.value = 0;
                                }

                                // coin receives the same 5 × (combo − 1), but comboCounter is read
                                // when this later step runs, not now. This step is queued whenever
                                // hazardB was 1, even if no bonus matched.
                                LevelScreen7.this.banner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (LevelScreen7.this.comboCounter.value == 2) {
                                            LevelScreen7.this.coin.value += 5L;
                                        }
                                        if (LevelScreen7.this.comboCounter.value == 3) {
                                            LevelScreen7.this.coin.value += 10L;
                                        }

                                        if (LevelScreen7.this.comboCounter.value == 4) {
                                            LevelScreen7.this.coin.value += 15L;
                                        }

                                        if (LevelScreen7.this.comboCounter.value == 5) {
                                            LevelScreen7.this.coin.value += 20L;
                                        }

                                        if (LevelScreen7.this.comboCounter.value == 6) {
                                            LevelScreen7.this.coin.value += 25L;
                                        }

                                    }
                                })));
                            }

                            // This runs on every shot while barRef is 4 or below, not only the
                            // first time it drops that far.
                            if (LevelScreen7.this.barRef.value <= 4) {
                                LevelScreen7.this.failIndicator.a();
                                LevelScreen7.this.getStage().b(LevelScreen7.this.failIndicator);

                            }

                            // Running out of barRef ends the round. counter 20 matches neither the
                            // press check (1) nor the release check (2), so input stays dead from
                            // here on.
                            if (LevelScreen7.this.barRef.value == 0) {
                                LevelScreen7.this.failIndicator.a();
                                LevelScreen7.this.getStage().b(LevelScreen7.this.failIndicator);
                                LevelScreen7.this.ball.a();
                                LevelScreen7.this.buttonAi.a();
                                LevelScreen7.this.counter.value = 20L;
                                LevelScreen7.this.buttonAi = new ScrollingActor(0.0F, 0.0F, false);
                                // The 0x0 replacement is parked at (57300, −15300) scaled, far
                                // beyond the 1150-wide layout the blocks use.
                                LevelScreen7.this.buttonAi.a(57300.0F * ScreenScale.scaleX(), -15300.0F * ScreenScale.scaleY());
                                LevelScreen7.this.banner.a( com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {

                                        LevelScreen7.this.banner.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);



                                    }
                                })));
                            }
                        }
                    })));


                    // Keep 0.5 above the 0.2 + 0.2 chained on banner (0.4 in total). The win check
                    // below reads coin, which that chain adds to.
                    LevelScreen7.this.backdropImage.a( com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {


                                // This runs on every shot while dialogRef is 2 or below. A value
                                // of −1 or lower also passes here, so both blocks run on the
                                // failing shot.
                                if (LevelScreen7.this.dialogRef.value <= 2) {

                                    LevelScreen7.this.bubbleStop.a();
                                    LevelScreen7.this.getStage().b(LevelScreen7.this.bubbleStop);
                                }
                                // dialogRef at −1 or below is the failure ending, shown as
                                // "Demasiados fallos". counter 0 also blocks presses, because
                                // aiming needs 1.
                                if (LevelScreen7.this.dialogRef.value <= -1) {
                                    LevelScreen7.this.counter.value = 0L;
                                    LevelScreen7.this.buttonAi.a();
                                    LevelScreen7.this.banner.a();
                                    LevelScreen7.this.ball.a();
                                    LevelScreen7.this.buttonAi = new ScrollingActor(0.0F, 0.0F, false);
                                    LevelScreen7.this.buttonAi.a(57300.0F * ScreenScale.scaleX(), -15300.0F * ScreenScale.scaleY());
                                    LevelScreen7.this.backdropImage.a();
                                    LevelScreen7.this.getStage().b(LevelScreen7.this.backdropImage);
                                    LevelScreen7.this.coin.a();
                                    LevelScreen7.this.dialogRef.a();
                                    LevelScreen7.this.getStage().b(LevelScreen7.this.coin);
                                    LevelScreen7.this.getStage().b(LevelScreen7.this.dialogRef);

                                    LevelScreen7.this.backdropImage.a( com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.0f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f), com.badlogic.gdx.f.a.a.a.b(1.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                        @Override
                                        public void run() {

                                            LevelScreen7.this.goalLabel = new Label(LevelScreen7.this.largeFont, 0.0F, 0.0F, false);
                                            LevelScreen7.this.goalLabel.a(270.0F * ScreenScale.scaleX() - LevelScreen7.this.goalLabel.k() / 2.0F, 400.0f * ScreenScale.scaleY() - LevelScreen7.this.goalLabel.l() / 2.0F);
                                            LevelScreen7.this.goalLabel.setText("Demasiados fallos");
                                            LevelScreen7.this.getStage().b(LevelScreen7.this.goalLabel);
                                            LevelScreen7.this.backdrop2.a();
                                            LevelScreen7.this.getStage().b(LevelScreen7.this.backdrop2);
                                            LevelScreen7.this.backdrop2.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f), com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // This is the same MapScreen switch and the same ten
                                                    // calls on colorS to colorW, in the same order, as
                                                    // the success path. Keep both endings in step.
                                                    LevelScreen7.this.getGame().a(new MapScreen(LevelScreen7.this.getGame(), "", owner));
                                                    LevelScreen7.this.colorS.b();
                                                    LevelScreen7.this.colorS.c();
                                                    LevelScreen7.this.colorT.b();
                                                    LevelScreen7.this.colorT.c();
                                                    LevelScreen7.this.colorW.b();
                                                    LevelScreen7.this.colorW.c();
                                                    LevelScreen7.this.colorU.b();
                                                    LevelScreen7.this.colorU.c();
                                                    LevelScreen7.this.colorV.b();
                                                    LevelScreen7.this.colorV.c();
                                                }
                                            }))));

                                        }
                                    }))));
                                }

                            // The win needs coin at 750 or more. This check does not exclude the
                            // failure check above, so both endings can be queued on the same shot.
                            if (LevelScreen7.this.coin.value >= 750) {
                                LevelScreen7.this.failIndicator.a();
                                LevelScreen7.this.counter.value = 0L;
                                LevelScreen7.this.buttonAi.a();
                                LevelScreen7.this.ball.a();
                                LevelScreen7.this.buttonAi = new ScrollingActor(0.0F, 0.0F, false);
                                LevelScreen7.this.buttonAi.a(57300.0F * ScreenScale.scaleX(), -15300.0F * ScreenScale.scaleY());
                                LevelScreen7.this.banner.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);
                                LevelScreen7.this.goalLabel = new Label(LevelScreen7.this.largeFont, 0.0F, 0.0F, false);
                                LevelScreen7.this.goalLabel.a(350.0F * ScreenScale.scaleX() - LevelScreen7.this.goalLabel.k() / 2.0F, 350.0f * ScreenScale.scaleY() - LevelScreen7.this.goalLabel.l() / 2.0F);
                                LevelScreen7.this.goalLabel.setText("Nivel superado");
                                LevelScreen7.this.getStage().b(LevelScreen7.this.goalLabel);
                                LevelScreen7.this.coin.a();
                                LevelScreen7.this.dialogRef.a();
                                LevelScreen7.this.getStage().b(LevelScreen7.this.coin);
                                LevelScreen7.this.getStage().b(LevelScreen7.this.dialogRef);
                                LevelScreen7.this.backdropImage.a();
                                LevelScreen7.this.getStage().b(LevelScreen7.this.backdropImage);
                                // The "cazagua" value is set and the second prefs call made at the
                                // moment of winning, before the delayed switch to the map.
                                LevelScreen7.this.prefs.a("cazagua", 10L);
                                LevelScreen7.this.prefs.a();


                                LevelScreen7.this.backdropImage.a( com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0f), com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only the winning path clears bonusScore. The failure
                                        // path leaves it as it was.
                                        LevelScreen7.this.bonusScore.value = 0L;
                                        LevelScreen7.this.getGame().a(new MapScreen(LevelScreen7.this.getGame(), "", owner));
                                        LevelScreen7.this.colorS.b();
                                        LevelScreen7.this.colorS.c();
                                        LevelScreen7.this.colorT.b();
                                        LevelScreen7.this.colorT.c();
                                        LevelScreen7.this.colorW.b();
                                        LevelScreen7.this.colorW.c();
                                        LevelScreen7.this.colorU.b();
                                        LevelScreen7.this.colorU.c();
                                        LevelScreen7.this.colorV.b();
                                        LevelScreen7.this.colorV.c();
                                    }
                                }))));


                            }

                        }
                    })));



                }
            }
        });
    }

    Block backdrop;
    com.badlogic.gdx.b.b colorS;
    com.badlogic.gdx.b.b colorT;
    com.badlogic.gdx.b.b colorU;
    com.badlogic.gdx.b.b colorV;
    com.badlogic.gdx.b.b colorW;
    private com.badlogic.gdx.n prefs;

    private CountLabel hazardB;
    ScrollingActor buttonAi;
    ScrollingActor buttonAj;
    BoundedScroller ball;
    BoundedMover banner;
    ScrollingActor bodyLeft;
    Block backdropImage;

    /**
     * Phase of the round: 1 means waiting for a press, 2 means pressed and waiting for the
     * release, 0 means a shot or ending is in progress, 20 means barRef ran out.
     */
    private CountLabel counter;
    private CountLabel comboCounter;
    private ScoreLabel bonusScore;
    private Label goalLabel;
    private com.badlogic.gdx.graphics.g2d.c largeFont;
    private LevelLabel dialogRef;
    private BonusLabel iconBd;
    private AmmoLabel coin;
    private MissesLabel barRef;

    Block backdrop2;
    Block failIndicator;
    Block slotE2;
    Block extraSprite;
    Block fadeOverlay;
    Block progressSprite;
    Block bubbleSprite;
    Block bubbleStop;
    Block backdrop3;
    Block pillarA;
    Block pillarB;
    Block pillarC;
    Block pillarD;
    Block pillarE;
    Block pillarF;



}
