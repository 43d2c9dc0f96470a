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
 * Level screen whose progress lives in label counters. touchState gates input, countdown tracks
 * ammo, backgroundLayer tracks misses, and a score of 1400 or more wins.
 */
public class LevelScreen17 extends BaseScreen implements Listener {

	Block	background;

	ScrollingActor bigBoard;
    ScrollingActor	bubbleShadow;

	BoundedScroller	ball;

	BoundedMover boarSprite;



	ScrollingActor shotMarker;

	Block fadeBlock;

	com.badlogic.gdx.b.b	shotSound;

	com.badlogic.gdx.b.b batch;

	com.badlogic.gdx.b.b shotSound2;

	com.badlogic.gdx.b.b extraPointSound;

	com.badlogic.gdx.b.b screamSound;


	private com.badlogic.gdx.n background2;
	private CountLabel bonusFlag;
	/**
	 * Holds 0, 1, 2 or 20. Only 1 and 2 let the touch handlers act.
	 */
	private CountLabel touchState;
	/**
	 * Only values 2 to 6 pay a bonus.
	 */
	private CountLabel bonusTier;
	private BonusLabel bonusLabel;
	private Label animator;
	private com.badlogic.gdx.graphics.g2d.c messageFont;
	private MissesLabel backgroundLayer;
	private LevelLabel bullet;
	private ScoreLabel scoreLabel;
	private AmmoLabel countdown;


	Block ceiling;

	Block lowAmmoBlock;

	Block extraBlock;

	Block foregroundBlock;

	Block overlayBlock;

	Block bumperBlock;

	Block coverBlock;

	Block shadeBlock;

	Block frameBlock;

	Block missWarningBlock;

	Block bottomWall;

	Block maskCenter;

	Block maskCenterRight;

	Block maskRight;

	Block maskMiddle;

	Block maskLeft;

	Block maskFarLeft;

    /**
     * Passed to MapScreen on both ways out of the level.
     */
    public Navigator navigator;

    /**
     * Aims while the touch is held (touch state 1 -> 2) and fires on release (2 -> 0);
     * after the shot the scene is rebuilt and the level checks for too many misses or a won level.
     */
    private void bindTouchInput() {
        getStage().a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(final com.badlogic.gdx.f.a.f actor, final float x, final float y, final int pointer, final int button) {
                super.a(actor, x, y, pointer, button);
                // touchState acts as a small state machine: 1 is ready, 2 is pressed, 0 is shot in
                // progress or level over, 20 is out of ammo. This handler acts only on 1, so a
                // second press before the re-arm step does nothing.
                if (LevelScreen17.this.touchState.value == 1) {
                    LevelScreen17.this.touchState.value = 2;
                    LevelScreen17.this.ball.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 665 - LevelScreen17.this.ball.k() / 2, ScreenScale.scaleY() * 220 - LevelScreen17.this.ball.l() / 2, 0.0F), com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0.0F)));
                    LevelScreen17.this.createPanel(x, y, 0F);
                    // Press targets follow the touch with fixed scaled offsets. With scale 1 and a
                    // press at (400, 100), bigBoard aims at (435, 310) and ball at (384, 210),
                    // each less half its own k() and l().
                    LevelScreen17.this.bigBoard.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 35 + x - LevelScreen17.this.bigBoard.k() / 2, ScreenScale.scaleY() * 210 + y - LevelScreen17.this.bigBoard.l() / 2));
                    LevelScreen17.this.ball.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 16 - LevelScreen17.this.ball.k() / 2, ScreenScale.scaleY() * 110 + y - LevelScreen17.this.ball.l() / 2));
                    LevelScreen17.this.bubbleShadow.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 6 + x - LevelScreen17.this.bubbleShadow.k() / 2, y + ScreenScale.scaleY() * 120 - LevelScreen17.this.bubbleShadow.l() / 2));
                    // Only the horizontal target follows the touch. The vertical target stays at
                    // 155 scaled.
                    LevelScreen17.this.boarSprite.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 5 - LevelScreen17.this.boarSprite.k() / 2, ScreenScale.scaleY() * 155 - LevelScreen17.this.boarSprite.l() / 2));
                }
                return;
            }

            @Override
            public void b(final com.badlogic.gdx.f.a.f actor, final float x, final float y, final int pointer, final int button) {
                super.b(actor, x, y, pointer, button);
                // Only a press that moved touchState to 2 is completed here. A release with no
                // such press is ignored.
                if (LevelScreen17.this.touchState.value == 2) {
                    LevelScreen17.this.touchState.value = 0;
                    LevelScreen17.this.bullet.value = 1;
                    // bottomWall is created here and again in the re-arm step. Each time the field
                    // is overwritten with a new Block.
                    LevelScreen17.this.bottomWall = new Block(1150, 50, true);
                    LevelScreen17.this.bottomWall.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.bottomWall.a(0, ScreenScale.scaleY() * 595 - LevelScreen17.this.bottomWall.l() / 2);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.bottomWall);
                    LevelScreen17.this.maskCenter = new Block(50, 600, true);
                    LevelScreen17.this.maskCenter.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskCenter.a(ScreenScale.scaleX() * 620 - LevelScreen17.this.maskCenter.k() / 2, 0);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.maskCenter);
                    LevelScreen17.this.maskCenterRight = new Block(50, 600, true);
                    LevelScreen17.this.maskCenterRight.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskCenterRight.a(ScreenScale.scaleX() * 660 - LevelScreen17.this.maskCenterRight.k() / 2, 0);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.maskCenterRight);
                    LevelScreen17.this.maskRight = new Block(350, 600, true);
                    LevelScreen17.this.maskRight.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskRight.a(ScreenScale.scaleX() * 860 - LevelScreen17.this.maskRight.k() / 2, 0);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.maskRight);
                    LevelScreen17.this.maskMiddle = new Block(307, 600, true);
                    LevelScreen17.this.maskMiddle.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskMiddle.a(ScreenScale.scaleX() * 442 - LevelScreen17.this.maskMiddle.k() / 2, 0);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.maskMiddle);
                    LevelScreen17.this.maskLeft = new Block(80, 600, true);
                    LevelScreen17.this.maskLeft.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskLeft.a(ScreenScale.scaleX() * 248 - LevelScreen17.this.maskLeft.k() / 2, 0);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.maskLeft);
                    LevelScreen17.this.maskFarLeft = new Block(215, 600, true);
                    LevelScreen17.this.maskFarLeft.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.maskFarLeft.a(ScreenScale.scaleX() * 100 - LevelScreen17.this.maskFarLeft.k() / 2, 0);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.maskFarLeft);
                    LevelScreen17.this.shotMarker = new ScrollingActor(1, 1, true);
                    LevelScreen17.this.shotMarker.setImage(Assets.imgNegro, true);
                    // shotMarker is placed from bigBoard's i() and j() at release time plus 476
                    // and 157 scaled. The new bubbleShadow below uses the same offsets, so both
                    // start on the same point.
                    LevelScreen17.this.shotMarker.c(LevelScreen17.this.bigBoard.j() + ScreenScale.scaleY() * 157 - LevelScreen17.this.shotMarker.l() / 2);
                    LevelScreen17.this.shotMarker.b(LevelScreen17.this.bigBoard.i() + ScreenScale.scaleX() * 476 - LevelScreen17.this.shotMarker.k() / 2);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.shotMarker);
                    LevelScreen17.this.ball.a();
                    LevelScreen17.this.bubbleShadow.a();
                    // The field is replaced, so the re-arm step later works on this new instance,
                    // not the one that followed the press.
                    LevelScreen17.this.bubbleShadow = new ScrollingActor(1, 1, true);
                    LevelScreen17.this.bubbleShadow.setImage(Assets.imgNegro, false);
                    LevelScreen17.this.bubbleShadow.c(LevelScreen17.this.bigBoard.j() + ScreenScale.scaleY() * 157 - LevelScreen17.this.bubbleShadow.l() / 2);
                    LevelScreen17.this.bubbleShadow.b(LevelScreen17.this.bigBoard.i() + ScreenScale.scaleX() * 476 - LevelScreen17.this.bubbleShadow.k() / 2);
                    LevelScreen17.this.getStage().b(LevelScreen17.this.bubbleShadow);
                    LevelScreen17.this.boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            LevelScreen17.this.bottomWall = new Block(1150, 50, true);
                            LevelScreen17.this.bottomWall.setImage(Assets.imgNegro, false);
                            LevelScreen17.this.bottomWall.a(0, ScreenScale.scaleY() * 595 - LevelScreen17.this.bottomWall.l() / 2);
                            LevelScreen17.this.getStage().b(LevelScreen17.this.bottomWall);
                            // Re-arms input after the shot. Any value other than 1 or 2 keeps both
                            // touch handlers idle.
                            LevelScreen17.this.touchState.value = 1;
                            LevelScreen17.this.bullet.value = 0;
                            LevelScreen17.this.boarSprite.a();
                            LevelScreen17.this.getStage().b(LevelScreen17.this.boarSprite);
                            LevelScreen17.this.foregroundBlock.a();
                            LevelScreen17.this.getStage().b(LevelScreen17.this.foregroundBlock);
                            LevelScreen17.this.ball.a();
                            // A new ball replaces the field on every shot, fixed at (465, 455)
                            // scaled, so the next press always starts from this instance.
                            LevelScreen17.this.ball = new BoundedScroller(65, 65, true);
                            LevelScreen17.this.ball.setAnimation(Assets.animMira, true, true);
                            LevelScreen17.this.ball.a(ScreenScale.scaleX() * 465 - LevelScreen17.this.ball.k() / 2, ScreenScale.scaleY() * 455 - LevelScreen17.this.ball.l() / 2);
                            LevelScreen17.this.getStage().b(LevelScreen17.this.ball);
                            LevelScreen17.this.bigBoard.a();
                            // bigBoard is rebuilt at (500, 305) scaled on every shot. The drag
                            // listener below is attached to this new instance only.
                            LevelScreen17.this.bigBoard = new ScrollingActor(1020, 520, true);
                            LevelScreen17.this.bigBoard.setAnimation(Assets.animPantalla, true, true);
                            LevelScreen17.this.bigBoard.a(ScreenScale.scaleX() * 500 - LevelScreen17.this.bigBoard.k() / 2, ScreenScale.scaleY() * 305 - LevelScreen17.this.bigBoard.l() / 2);
                            LevelScreen17.this.getStage().b(LevelScreen17.this.bigBoard);
                            LevelScreen17.this.bubbleShadow.a();
                            LevelScreen17.this.bubbleShadow = new ScrollingActor(1, 1, true);
                            LevelScreen17.this.bubbleShadow.setImage(Assets.imgNegro, false);
                            // Placed at (-100, -100) times scale until the next release replaces
                            // it.
                            LevelScreen17.this.bubbleShadow.a(ScreenScale.scaleX() * -100 - LevelScreen17.this.bubbleShadow.k() / 2, ScreenScale.scaleY() * -100 - LevelScreen17.this.bubbleShadow.l() / 2);
                            LevelScreen17.this.getStage().b(LevelScreen17.this.bubbleShadow);
                            // The listener reads the bigBoard, boarSprite, bubbleShadow and ball
                            // fields on every call, so it moves whichever instances those fields
                            // hold at that moment, including ones assigned after it was attached.
                            LevelScreen17.this.bigBoard.a(new com.badlogic.gdx.f.a.c.b() {
                                @Override
                                public void d(final com.badlogic.gdx.f.a.f actor, final float x, final float y, final int pointer) {
                                    // All four actors get the same target, built from bigBoard's
                                    // k() and l() rather than their own, so they keep fixed
                                    // offsets from one another while dragging. With scale 1, a
                                    // drag at (400, 100) gives (435 - bigBoard.k()/2, 310 -
                                    // bigBoard.l()/2) for each.
                                    LevelScreen17.this.bigBoard.b(ScreenScale.scaleX() * 35 + x - LevelScreen17.this.bigBoard.k() / 2, ScreenScale.scaleY() * 210 + y - LevelScreen17.this.bigBoard.l() / 2);
                                    LevelScreen17.this.boarSprite.b(ScreenScale.scaleX() * 35 + x - LevelScreen17.this.bigBoard.k() / 2, ScreenScale.scaleY() * 210 + y - LevelScreen17.this.bigBoard.l() / 2);
                                    LevelScreen17.this.bubbleShadow.b(ScreenScale.scaleX() * 35 + x - LevelScreen17.this.bigBoard.k() / 2, ScreenScale.scaleY() * 210 + y - LevelScreen17.this.bigBoard.l() / 2);
                                    LevelScreen17.this.ball.b(x + ScreenScale.scaleX() * 35 - LevelScreen17.this.bigBoard.k() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen17.this.bigBoard.l() / 2);
                                }
                            });
                            // A pending bonus pays 5 per tier above 1, so tier 2 gives 5 and tier
                            // 6 gives 25. bonusFlag is cleared only for tiers 2 to 6. Any other
                            // tier adds nothing and leaves the flag set for the next shot.
                            if (LevelScreen17.this.bonusFlag.value == 1) {
                                if (LevelScreen17.this.bonusTier.value == 2) {
                                    LevelScreen17.this.bonusLabel.value = LevelScreen17.this.bonusLabel.value + 5;
                                    LevelScreen17.this.bonusFlag.value = 0;
                                }
                                if (LevelScreen17.this.bonusTier.value == 3) {
                                    LevelScreen17.this.bonusLabel.value = LevelScreen17.this.bonusLabel.value + 10;
                                    LevelScreen17.this.bonusFlag.value = 0;
                                }
                                if (LevelScreen17.this.bonusTier.value == 4) {
                                    LevelScreen17.this.bonusLabel.value = LevelScreen17.this.bonusLabel.value + 15;
                                    LevelScreen17.this.bonusFlag.value = 0;
                                }
                                if (LevelScreen17.this.bonusTier.value == 5) {
                                    LevelScreen17.this.bonusLabel.value = LevelScreen17.this.bonusLabel.value + 20;
                                    LevelScreen17.this.bonusFlag.value = 0;
                                }
                                if (LevelScreen17.this.bonusTier.value == 6) {
                                    LevelScreen17.this.bonusLabel.value = LevelScreen17.this.bonusLabel.value + 25;
                                    LevelScreen17.this.bonusFlag.value = 0;
                                }
                                LevelScreen17.this.boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // bonusTier is read again when this runs, not when it was
                                        // scheduled. scoreLabel gets the amount for the tier at
                                        // that time, which matches what bonusLabel got only if the
                                        // tier has not changed in between. bonusFlag is not
                                        // checked here.
                                        if (LevelScreen17.this.bonusTier.value == 2) {
                                            LevelScreen17.this.scoreLabel.value = LevelScreen17.this.scoreLabel.value + 5;
                                        }
                                        if (LevelScreen17.this.bonusTier.value == 3) {
                                            LevelScreen17.this.scoreLabel.value = LevelScreen17.this.scoreLabel.value + 10;
                                        }
                                        if (LevelScreen17.this.bonusTier.value == 4) {
                                            LevelScreen17.this.scoreLabel.value = LevelScreen17.this.scoreLabel.value + 15;
                                        }
                                        if (LevelScreen17.this.bonusTier.value == 5) {
                                            LevelScreen17.this.scoreLabel.value = LevelScreen17.this.scoreLabel.value + 20;
                                        }
                                        if (LevelScreen17.this.bonusTier.value == 6) {
                                            LevelScreen17.this.scoreLabel.value = LevelScreen17.this.scoreLabel.value + 25;
                                        }
                                    }
                                })));
                            }
                            // The <= 4 test already covers 0, so at zero lowAmmoBlock goes through
                            // these two calls twice.
                            if (LevelScreen17.this.countdown.value <= 4) {
                                LevelScreen17.this.lowAmmoBlock.a();
                                LevelScreen17.this.getStage().b(LevelScreen17.this.lowAmmoBlock);
                            }
                            if (LevelScreen17.this.countdown.value == 0) {
                                LevelScreen17.this.lowAmmoBlock.a();
                                LevelScreen17.this.getStage().b(LevelScreen17.this.lowAmmoBlock);
                                LevelScreen17.this.ball.a();
                                LevelScreen17.this.bigBoard.a();
                                // 20 matches neither 1 nor 2, so once countdown reaches zero no
                                // further press or release is handled.
                                LevelScreen17.this.touchState.value = 20;
                                LevelScreen17.this.bigBoard = new ScrollingActor(0, 0, false);
                                // Replaces bigBoard with a 0 by 0 actor at 57300, -15300 scaled
                                // units. Both endings below use the same values.
                                LevelScreen17.this.bigBoard.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
                                LevelScreen17.this.boarSprite.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        LevelScreen17.this.boarSprite.setAnimations(Assets.animPara0, true, Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));
                    LevelScreen17.this.fadeBlock.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            // The two tests on backgroundLayer.value are independent. At -1 or
                            // below, the warning branch runs as well as the ending branch.
                            if (LevelScreen17.this.backgroundLayer.value <= 2) {
                                LevelScreen17.this.missWarningBlock.a();
                                LevelScreen17.this.getStage().b(LevelScreen17.this.missWarningBlock);
                            }
                            if (LevelScreen17.this.backgroundLayer.value <= -1) {
                                LevelScreen17.this.touchState.value = 0;
                                LevelScreen17.this.bigBoard.a();
                                LevelScreen17.this.boarSprite.a();
                                LevelScreen17.this.ball.a();
                                LevelScreen17.this.bigBoard = new ScrollingActor(0, 0, false);
                                LevelScreen17.this.bigBoard.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
                                LevelScreen17.this.fadeBlock.a();
                                LevelScreen17.this.getStage().b(LevelScreen17.this.fadeBlock);
                                LevelScreen17.this.scoreLabel.a();
                                LevelScreen17.this.backgroundLayer.a();
                                LevelScreen17.this.getStage().b(LevelScreen17.this.scoreLabel);
                                LevelScreen17.this.getStage().b(LevelScreen17.this.backgroundLayer);
                                LevelScreen17.this.fadeBlock.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.0F), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F), com.badlogic.gdx.f.a.a.a.b(1.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        LevelScreen17.this.animator = new Label(LevelScreen17.this.messageFont, 0, 0, false);
                                        LevelScreen17.this.animator.a(ScreenScale.scaleX() * 270 - LevelScreen17.this.animator.k() / 2, ScreenScale.scaleY() * 400 - LevelScreen17.this.animator.l() / 2);
                                        LevelScreen17.this.animator.setText("Demasiados fallos");
                                        LevelScreen17.this.getStage().b(LevelScreen17.this.animator);
                                        LevelScreen17.this.ceiling.a();
                                        LevelScreen17.this.getStage().b(LevelScreen17.this.ceiling);
                                        LevelScreen17.this.ceiling.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F), com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Both endings pass an empty string and the same
                                                // navigator to MapScreen, then make the same pair of
                                                // calls on shotSound, batch, screamSound, shotSound2
                                                // and extraPointSound. A field added to that group
                                                // needs the pair in both endings.
                                                LevelScreen17.this.getGame().a(new MapScreen(LevelScreen17.this.getGame(), "", LevelScreen17.this.navigator));
                                                LevelScreen17.this.shotSound.b();
                                                LevelScreen17.this.shotSound.c();
                                                LevelScreen17.this.batch.b();
                                                LevelScreen17.this.batch.c();
                                                LevelScreen17.this.screamSound.b();
                                                LevelScreen17.this.screamSound.c();
                                                LevelScreen17.this.shotSound2.b();
                                                LevelScreen17.this.shotSound2.c();
                                                LevelScreen17.this.extraPointSound.b();
                                                LevelScreen17.this.extraPointSound.c();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            // This test is independent of the backgroundLayer check above. Both
                            // endings start if the score reaches 1400 on the same shot that takes
                            // backgroundLayer.value to -1 or below.
                            if (1400 <= LevelScreen17.this.scoreLabel.value) {
                                LevelScreen17.this.lowAmmoBlock.a();
                                LevelScreen17.this.touchState.value = 0;
                                LevelScreen17.this.bigBoard.a();
                                LevelScreen17.this.ball.a();
                                LevelScreen17.this.bigBoard = new ScrollingActor(0, 0, false);
                                LevelScreen17.this.bigBoard.a(ScreenScale.scaleX() * 57300, ScreenScale.scaleY() * -15300);
                                LevelScreen17.this.boarSprite.setAnimations(Assets.animParado1, true, Assets.animParado1, true, false);
                                LevelScreen17.this.animator = new Label(LevelScreen17.this.messageFont, 0, 0, false);
                                LevelScreen17.this.animator.a(ScreenScale.scaleX() * 350 - LevelScreen17.this.animator.k() / 2, ScreenScale.scaleY() * 350 - LevelScreen17.this.animator.l() / 2);
                                LevelScreen17.this.animator.setText("Nivel superado");
                                LevelScreen17.this.getStage().b(LevelScreen17.this.animator);
                                LevelScreen17.this.scoreLabel.a();
                                LevelScreen17.this.backgroundLayer.a();
                                LevelScreen17.this.getStage().b(LevelScreen17.this.scoreLabel);
                                LevelScreen17.this.getStage().b(LevelScreen17.this.backgroundLayer);
                                LevelScreen17.this.fadeBlock.a();
                                LevelScreen17.this.getStage().b(LevelScreen17.this.fadeBlock);
                                // This call is made only on the win path, before the final fade
                                // starts.
                                LevelScreen17.this.background2.a("cazagua", 23L);
                                LevelScreen17.this.background2.a();
                                LevelScreen17.this.fadeBlock.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F), com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // bonusLabel is reset only on the win path. The misses
                                        // ending leaves it unchanged.
                                        LevelScreen17.this.bonusLabel.value = 0;
                                        LevelScreen17.this.getGame().a(new MapScreen(LevelScreen17.this.getGame(), "", LevelScreen17.this.navigator));
                                        LevelScreen17.this.shotSound.b();
                                        LevelScreen17.this.shotSound.c();
                                        LevelScreen17.this.batch.b();
                                        LevelScreen17.this.batch.c();
                                        LevelScreen17.this.screamSound.b();
                                        LevelScreen17.this.screamSound.c();
                                        LevelScreen17.this.shotSound2.b();
                                        LevelScreen17.this.shotSound2.c();
                                        LevelScreen17.this.extraPointSound.b();
                                        LevelScreen17.this.extraPointSound.c();
                                    }
                                }))));
                            }
                        }
                    })));
                }
                return;
            }
        });
    }

}
