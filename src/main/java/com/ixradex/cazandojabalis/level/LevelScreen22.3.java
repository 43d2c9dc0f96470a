package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.callbacks.Listener;
import com.ixradex.cazandojabalis.callbacks.Navigator;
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
import com.ixradex.cazandojabalis.menu.TerrainSelectionScreen;

/**
 * Level screen where a shot is aimed by touching and fired by releasing. The level is cleared when
 * scoreCounter reaches 1650. It is lost when the misses counter drops below zero. Running out of
 * ammo also stops play.
 */
public class LevelScreen22 extends BaseScreen implements Listener{
	Block hudBar;
	ScrollingActor boar;
	ScrollingActor boarShadow;
	BoundedScroller chestActor;
	BoundedMover dialogue;
	ScrollingActor creditsButton;
	Block fadeOverlay;
	com.badlogic.gdx.b.b screamSound;
	com.badlogic.gdx.b.b shootSound;
	com.badlogic.gdx.b.b fastSound;
	com.badlogic.gdx.b.b extraPunchSound;
	com.badlogic.gdx.b.b shootSound2;
	private com.badlogic.gdx.n saveManager;
	private CountLabel enemyLow;
	private CountLabel collectFlag;
	private CountLabel enemyDeep;
	private ScoreLabel bouncer;
	private Label goalLabel;
	private com.badlogic.gdx.graphics.g2d.c fontHandle;
	private MissesLabel dialog;
	private LevelLabel fastHazard;
	private BonusLabel scoreCounter;
	private AmmoLabel failCounter;
	Block failBanner;
	Block lowAmmoWarning;
	Block mudIcon;
	Block shotFlash;
	Block flowerIcon;
	Block berryIcon;
	Block axeIcon;
	Block fishIcon;
	Block missWarning;
	Block maskTop;
	Block maskCenterLeft;
	Block maskCenterRight;
	Block maskRight;
	Block maskMiddle;
	Block maskLeft;
	Block maskFarLeft;
	public Navigator screenListener;

	/**
	 * collectFlag drives the input cycle. 1 means ready to aim, 2 means aiming, 0 means a shot is
	 * resolving or the level has ended, and 20 means out of ammo. Touch only acts on 1 and release
	 * only acts on 2, so 0 and 20 ignore input.
	 */
	private void addShootingListener() {
		getStage().a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				// First touch: aim at the touched point
				if (collectFlag.value == 1L) {
					collectFlag.value = 2L;
					chestActor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()
							* 665.0F - chestActor.k() / 2.0F,
							ScreenScale.scaleY() * 220.0F - chestActor.l() / 2.0F, 0.0F),
							com.badlogic.gdx.f.a.a.a.c(1.4F, 1.4F, 0.0F)));
					createPanel(x, y, 0.0F);
					// Each actor is centred at a fixed offset from the touch point. With a scale
					// of 1 and a touch at (400, 200), the boar is centred at (435, 410).
					boar.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 35.0F + x
							- boar.k() / 2.0F,
							ScreenScale.scaleY() * 210.0F + y - boar.l() / 2.0F));
					chestActor.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 16.0F
							- chestActor.k() / 2.0F,
							ScreenScale.scaleY() * 110.0F + y - chestActor.l() / 2.0F));
					boarShadow.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 6.0F + x
							- boarShadow.k() / 2.0F,
							y + ScreenScale.scaleY() * 120.0F - boarShadow.l() / 2.0F));
					dialogue.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 5.0F
							- dialogue.k() / 2.0F,
							ScreenScale.scaleY() * 155.0F - dialogue.l() / 2.0F));
				}
			}

			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.b(event, x, y, pointer, button);
				// Release: fire the shot and mask the view while it resolves
				if (collectFlag.value == 2L) {
					collectFlag.value = 0L;
					// fastHazard stays 1 from release until the callback below puts it back to 0.
					fastHazard.value = 1L;
					maskTop = new Block(1150.0F, 50.0F, true);
					maskTop.setTexture(Assets.imgNegro, false);
					maskTop.a(0.0F, ScreenScale.scaleY() * 595.0F - maskTop.l() / 2.0F);
					getStage().b(maskTop);
					maskCenterLeft = new Block(50.0F, 600.0F, true);
					maskCenterLeft.setTexture(Assets.imgNegro, false);
					maskCenterLeft.a(ScreenScale.scaleX() * 620.0F - maskCenterLeft.k() / 2.0F, 0.0F);
					getStage().b(maskCenterLeft);
					maskCenterRight = new Block(50.0F, 600.0F, true);
					maskCenterRight.setTexture(Assets.imgNegro, false);
					maskCenterRight.a(ScreenScale.scaleX() * 660.0F - maskCenterRight.k() / 2.0F, 0.0F);
					getStage().b(maskCenterRight);
					maskRight = new Block(350.0F, 600.0F, true);
					maskRight.setTexture(Assets.imgNegro, false);
					maskRight.a(ScreenScale.scaleX() * 860.0F - maskRight.k() / 2.0F, 0.0F);
					getStage().b(maskRight);
					maskMiddle = new Block(307.0F, 600.0F, true);
					maskMiddle.setTexture(Assets.imgNegro, false);
					maskMiddle.a(ScreenScale.scaleX() * 442.0F - maskMiddle.k() / 2.0F, 0.0F);
					getStage().b(maskMiddle);
					maskLeft = new Block(80.0F, 600.0F, true);
					maskLeft.setTexture(Assets.imgNegro, false);
					maskLeft.a(ScreenScale.scaleX() * 248.0F - maskLeft.k() / 2.0F, 0.0F);
					getStage().b(maskLeft);
					maskFarLeft = new Block(215.0F, 600.0F, true);
					maskFarLeft.setTexture(Assets.imgNegro, false);
					maskFarLeft.a(ScreenScale.scaleX() * 100.0F - maskFarLeft.k() / 2.0F, 0.0F);
					getStage().b(maskFarLeft);
					creditsButton = new ScrollingActor(1.0F, 1.0F, true);
					creditsButton.setTexture(Assets.imgNegro, true);
					// c receives the vertical coordinate and b the horizontal one, matching the
					// scaleY and scaleX terms.
					creditsButton.c(boar.j() + ScreenScale.scaleY() * 157.0F - creditsButton.l() / 2.0F);
					creditsButton.b(boar.i() + ScreenScale.scaleX() * 476.0F - creditsButton.k() / 2.0F);
					getStage().b(creditsButton);
					chestActor.a();
					boarShadow.a();
					boarShadow = new ScrollingActor(1.0F, 1.0F, true);
					boarShadow.setTexture(Assets.imgNegro, false);
					boarShadow.c(boar.j() + ScreenScale.scaleY() * 157.0F - boarShadow.l() / 2.0F);
					boarShadow.b(boar.i() + ScreenScale.scaleX() * 476.0F - boarShadow.k() / 2.0F);
					getStage().b(boarShadow);
					dialogue.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2F),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {
						@Override
						public void run() {
							maskTop = new Block(1150.0F, 50.0F, true);
							maskTop.setTexture(Assets.imgNegro, false);
							maskTop.a(0.0F, ScreenScale.scaleY() * 595.0F - maskTop.l() / 2.0F);
							getStage().b(maskTop);
							// Re-arms aiming, unless a later check in this pass sets the flag to
							// 20.
							collectFlag.value = 1L;
							fastHazard.value = 0L;
							dialogue.a();
							getStage().b(dialogue);
							shotFlash.a();
							getStage().b(shotFlash);
							chestActor.a();
							chestActor = new BoundedScroller(65.0F, 65.0F, true);
							chestActor.setTexture(Assets.chestTexture, true, true);
							chestActor.a(ScreenScale.scaleX() * 465.0F - chestActor.k() / 2.0F,
									ScreenScale.scaleY() * 220.0F - chestActor.l() / 2.0F);
							getStage().b(chestActor);
							boar.a();
							// The boar is rebuilt at its resting size and place, then given the
							// drag listener below.
							boar = new ScrollingActor(1020.0F, 520.0F, true);
							boar.setTexture(Assets.boarTexture, true, true);
							boar.a(ScreenScale.scaleX() * 500.0F - boar.k() / 2.0F,
									ScreenScale.scaleY() * 305.0F - boar.l() / 2.0F);
							getStage().b(boar);
							boarShadow.a();
							boarShadow = new ScrollingActor(1.0F, 1.0F, true);
							boarShadow.setTexture(Assets.imgNegro, false);
							// The shadow waits outside the view until the first drag moves it.
							boarShadow.a(ScreenScale.scaleX() * -100.0F - boarShadow.k() / 2.0F,
									ScreenScale.scaleY() * -100.0F - boarShadow.l() / 2.0F);
							getStage().b(boarShadow);
							boar.a(new com.badlogic.gdx.f.a.c.b() {
								@Override
								public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
									// All four actors are offset using the boar's width and
									// height, not their own, so they share the boar's corner.
									boar.b(ScreenScale.scaleX() * 35.0F + x - boar.k() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - boar.l() / 2.0F);
									dialogue.b(ScreenScale.scaleX() * 35.0F + x - boar.k() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - boar.l() / 2.0F);
									boarShadow.b(ScreenScale.scaleX() * 35.0F + x - boar.k() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - boar.l() / 2.0F);
									chestActor.b(x + ScreenScale.scaleX() * 35.0F - boar.k() / 2.0F,
											y + ScreenScale.scaleY() * 210.0F - boar.l() / 2.0F);
								}
							});
							// A hit is pending: award points by tier
							if (enemyLow.value == 1L) {
								// Only tiers 2 to 6 score, adding 5 per tier above 1; tier 4 adds
								// 15. Any other tier leaves enemyLow at 1, so the hit stays
								// pending into the next shot.
								if (enemyDeep.value == 2L) {
									bouncer.value += 5L;
									enemyLow.value = 0L;
								}
								if (enemyDeep.value == 3L) {
									bouncer.value += 10L;
									enemyLow.value = 0L;
								}
								if (enemyDeep.value == 4L) {
									bouncer.value += 15L;
									enemyLow.value = 0L;
								}
								if (enemyDeep.value == 5L) {
									bouncer.value += 20L;
									enemyLow.value = 0L;
								}
								if (enemyDeep.value == 6L) {
									bouncer.value += 25L;
									enemyLow.value = 0L;
								}
								// scoreCounter receives the same tier amount after a further
								// delay. It reads enemyDeep when the callback runs, not when the
								// hit was taken.
								dialogue.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2F),
										com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										if (enemyDeep.value == 2L) {
											scoreCounter.value += 5L;
										}
										if (enemyDeep.value == 3L) {
											scoreCounter.value += 10L;
										}
										if (enemyDeep.value == 4L) {
											scoreCounter.value += 15L;
										}
										if (enemyDeep.value == 5L) {
											scoreCounter.value += 20L;
										}
										if (enemyDeep.value == 6L) {
											scoreCounter.value += 25L;
										}
									}
								})));
							}
							// The range 4 or less includes 0, so an empty magazine also passes
							// through this warning.
							if (failCounter.value <= 4L) {
								lowAmmoWarning.a();
								getStage().b(lowAmmoWarning);
							}
							// Out of ammo
							if (failCounter.value == 0L) {
								lowAmmoWarning.a();
								getStage().b(lowAmmoWarning);
								chestActor.a();
								boar.a();
								// 20 matches neither input branch, so no more shots can be aimed
								// or fired.
								collectFlag.value = 20L;
								// The boar field is kept non-null with an invisible stand-off
								// actor placed far outside the masked area. Later code still calls
								// boar.a() on it.
								boar = new ScrollingActor(0.0F, 0.0F, false);
								boar.a(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								dialogue.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4F),
										com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										dialogue.setAnimation(Assets.noAmmoFrameA, true,
												Assets.noAmmoFrameB, true, false);
									}
								})));
							}
						}
					})));
					fadeOverlay.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5F),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {
						@Override
						public void run() {
							// The range 2 or less includes negative values, so the warning also
							// shows just before game over.
							if (dialog.value <= 2L) {
								missWarning.a();
								getStage().b(missWarning);
							}
							// Too many misses: game over
							if (dialog.value <= -1L) {
								// 0 blocks input for good, because nothing after this point sets
								// the flag back to 1.
								collectFlag.value = 0L;
								boar.a();
								dialogue.a();
								chestActor.a();
								boar = new ScrollingActor(0.0F, 0.0F, false);
								boar.a(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								fadeOverlay.a();
								getStage().b(fadeOverlay);
								scoreCounter.a();
								dialog.a();
								getStage().b(scoreCounter);
								getStage().b(dialog);
								// The failure text and banner appear only after the overlay step.
								// The screen switch waits for the banner's own delayed sequence.
								fadeOverlay.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.0F),
										com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F),
										com.badlogic.gdx.f.a.a.a.b(1.5F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										goalLabel = new Label(fontHandle, 0.0F, 0.0F, false);
										goalLabel.a(ScreenScale.scaleX() * 270.0F - goalLabel.k() / 2.0F,
												ScreenScale.scaleY() * 400.0F - goalLabel.l() / 2.0F);
										goalLabel.setText("Demasiados fallos");
										getStage().b(goalLabel);
										failBanner.a();
										getStage().b(failBanner);
										failBanner.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0F),
												com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F),
												com.badlogic.gdx.f.a.a.a.b(0.9F),
												com.badlogic.gdx.f.a.a.a.a(new Runnable() {
											@Override
											public void run() {
												// Each of the five sounds gets the same two calls
												// after the switch to terrain selection.
												getGame()
														.a(new TerrainSelectionScreen(getGame(), "",
														screenListener));
												screamSound.b();
												screamSound.c();
												shootSound.b();
												shootSound.c();
												shootSound2.b();
												shootSound2.c();
												fastSound.b();
												fastSound.c();
												extraPunchSound.b();
												extraPunchSound.c();
											}
										}))));
									}
								}))));
							}
							// Enough points: level cleared
							if (scoreCounter.value >= 1650L) {
								lowAmmoWarning.a();
								collectFlag.value = 0L;
								boar.a();
								chestActor.a();
								boar = new ScrollingActor(0.0F, 0.0F, false);
								boar.a(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								dialogue.setAnimation(Assets.levelClearedFrame, true,
										Assets.levelClearedFrame, true, false);
								// Unlike the failure path, this text is added at once, not after
								// the overlay step.
								goalLabel = new Label(fontHandle, 0.0F, 0.0F, false);
								goalLabel.a(ScreenScale.scaleX() * 350.0F - goalLabel.k() / 2.0F,
										ScreenScale.scaleY() * 350.0F - goalLabel.l() / 2.0F);
								goalLabel.setText("Nivel superado");
								getStage().b(goalLabel);
								scoreCounter.a();
								dialog.a();
								getStage().b(scoreCounter);
								getStage().b(dialog);
								fadeOverlay.a();
								getStage().b(fadeOverlay);
								// The progress value is written and saved at the moment of
								// clearing, before the delayed switch.
								saveManager.a("cazagua", 28L);
								saveManager.a();
								fadeOverlay.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0F),
										com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F),
										com.badlogic.gdx.f.a.a.a.b(0.9F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										// bouncer is reset only on a cleared level; the failure
										// path keeps its value.
										bouncer.value = 0L;
										getGame().a(new TerrainSelectionScreen(getGame(), "", screenListener));
										screamSound.b();
										screamSound.c();
										shootSound.b();
										shootSound.c();
										shootSound2.b();
										shootSound2.c();
										fastSound.b();
										fastSound.c();
										extraPunchSound.b();
										extraPunchSound.c();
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
