package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Preferences;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * One level screen where each shot moves shotState through its states. The level ends when misses
 * falls to -1 or score reaches 1700, and both endings lead back to MapScreen.
 */
public class LevelScreen23 extends BaseScreen implements Listener{

	Block background;
	com.badlogic.gdx.b.b ruidosoSound;
	ScrollingActor bigPiece;
	ScrollingActor frameTop;
	BoundedScroller bait;
	BoundedMover animator;
	ScrollingActor flag;
	Block fadeOverlay;
	com.badlogic.gdx.b.b alarmSound;
	com.badlogic.gdx.b.b bonusSound;
	com.badlogic.gdx.b.b fastSound;
	com.badlogic.gdx.b.b splashSound;
	private Preferences preferences;
	private CountLabel bonusTrigger;
	// 1 ready to aim, 2 aiming, 0 resolving a shot or level over, 20 out of ammo
	private CountLabel shotState;
	private CountLabel bonusLevel;
	private BonusLabel bonus;
	private Label messageLabel;
	private com.badlogic.gdx.graphics.g2d.c font;
	private MissesLabel misses;
	private LevelLabel shooting;
	private ScoreLabel score;
	private AmmoLabel ammo;
	Block endOverlay;
	Block lowAmmoWarning;
	Block decor;
	Block overlay;
	Block decorWallB;
	Block decorWallC;
	Block bonusSprite;
	Block infoPanel;
	Block lowMissesWarning;
	Block maskTop;
	Block maskCenterLeft;
	Block maskCenterRight;
	Block maskRight;
	Block maskMiddle;
	Block maskLeft;
	Block maskFarLeft;
	public Navigator listener;

	/**
	 * Registers the stage handlers that drive the shot cycle. The cycle only advances in the order
	 * 1, 2, 0, then back to 1.
	 */
	private void addShotListener() {
		getStage().a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.a(event, x, y, pointer, button);
				// This handler acts only in state 1 and moves to state 2, so the handler below
				// runs only after this one has.
				if (shotState.value == 1L) {
					shotState.value = 2L;
					bait.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX()
							* 665.0F - bait.k() / 2.0F,
							ScreenScale.scaleY() * 220.0F - bait.l() / 2.0F, 0.0F),
							com.badlogic.gdx.f.a.a.a.c(1.4F, 1.4F, 0.0F)));
					createPanel(x, y, 0.0F);
					bigPiece.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 35.0F + x
							- bigPiece.k() / 2.0F,
							ScreenScale.scaleY() * 210.0F + y - bigPiece.l() / 2.0F));
					bait.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 16.0F
							- bait.k() / 2.0F,
							ScreenScale.scaleY() * 110.0F + y - bait.l() / 2.0F));
					frameTop.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 6.0F + x
							- frameTop.k() / 2.0F,
							y + ScreenScale.scaleY() * 120.0F - frameTop.l() / 2.0F));
					animator.a(com.badlogic.gdx.f.a.a.a.a(x - ScreenScale.scaleX() * 5.0F
							- animator.k() / 2.0F,
							ScreenScale.scaleY() * 155.0F - animator.l() / 2.0F));
				}
			}

			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
				super.b(event, x, y, pointer, button);
				// Setting state 0 here means further events are ignored until the callback below
				// sets state 1 again.
				if (shotState.value == 2L) {
					shotState.value = 0L;
					shooting.value = 1L;
					// black bars that mask the screen while the shot is resolved
					maskTop = new Block(1150.0F, 50.0F, true);
					maskTop.setImage(Assets.imgNegro, false);
					maskTop.a(0.0F, ScreenScale.scaleY() * 595.0F - maskTop.l() / 2.0F);
					getStage().b(maskTop);
					maskCenterLeft = new Block(50.0F, 600.0F, true);
					maskCenterLeft.setImage(Assets.imgNegro, false);
					maskCenterLeft.a(ScreenScale.scaleX() * 620.0F - maskCenterLeft.k() / 2.0F, 0.0F);
					getStage().b(maskCenterLeft);
					maskCenterRight = new Block(50.0F, 600.0F, true);
					maskCenterRight.setImage(Assets.imgNegro, false);
					maskCenterRight.a(ScreenScale.scaleX() * 660.0F - maskCenterRight.k() / 2.0F, 0.0F);
					getStage().b(maskCenterRight);
					maskRight = new Block(350.0F, 600.0F, true);
					maskRight.setImage(Assets.imgNegro, false);
					maskRight.a(ScreenScale.scaleX() * 860.0F - maskRight.k() / 2.0F, 0.0F);
					getStage().b(maskRight);
					maskMiddle = new Block(307.0F, 600.0F, true);
					maskMiddle.setImage(Assets.imgNegro, false);
					maskMiddle.a(ScreenScale.scaleX() * 442.0F - maskMiddle.k() / 2.0F, 0.0F);
					getStage().b(maskMiddle);
					maskLeft = new Block(80.0F, 600.0F, true);
					maskLeft.setImage(Assets.imgNegro, false);
					maskLeft.a(ScreenScale.scaleX() * 248.0F - maskLeft.k() / 2.0F, 0.0F);
					getStage().b(maskLeft);
					maskFarLeft = new Block(215.0F, 600.0F, true);
					maskFarLeft.setImage(Assets.imgNegro, false);
					maskFarLeft.a(ScreenScale.scaleX() * 100.0F - maskFarLeft.k() / 2.0F, 0.0F);
					getStage().b(maskFarLeft);
					flag = new ScrollingActor(1.0F, 1.0F, true);
					flag.setImage(Assets.imgNegro, true);
					flag.c(bigPiece.j() + ScreenScale.scaleY() * 157.0F - flag.l() / 2.0F);
					flag.b(bigPiece.i() + ScreenScale.scaleX() * 476.0F - flag.k() / 2.0F);
					getStage().b(flag);
					bait.a();
					frameTop.a();
					// The frameTop field is swapped here. The listener set up later reads the
					// field when it fires, so it always uses whichever frameTop is current.
					frameTop = new ScrollingActor(1.0F, 1.0F, true);
					frameTop.setImage(Assets.imgNegro, false);
					frameTop.c(bigPiece.j() + ScreenScale.scaleY() * 157.0F - frameTop.l() / 2.0F);
					frameTop.b(bigPiece.i() + ScreenScale.scaleX() * 476.0F - frameTop.k() / 2.0F);
					getStage().b(frameTop);
					animator.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2F),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {
						@Override
						public void run() {
							maskTop = new Block(1150.0F, 50.0F, true);
							maskTop.setImage(Assets.imgNegro, false);
							maskTop.a(0.0F, ScreenScale.scaleY() * 595.0F - maskTop.l() / 2.0F);
							getStage().b(maskTop);
							// Reopens aiming. The ammo check further down can still change it to
							// 20, which neither handler accepts, so no further shots are possible
							// on this screen.
							shotState.value = 1L;
							shooting.value = 0L;
							animator.a();
							getStage().b(animator);
							overlay.a();
							getStage().b(overlay);
							bait.a();
							bait.a();
							// bait and bigPiece are rebuilt at their start points (465,220 and
							// 500,305, scaled) for every shot.
							bait = new BoundedScroller(65.0F, 65.0F, true);
							bait.setImageFitted(Assets.imgBaitEmpty, true, true);
							bait.a(ScreenScale.scaleX() * 465.0F - bait.k() / 2.0F,
									ScreenScale.scaleY() * 220.0F - bait.l() / 2.0F);
							getStage().b(bait);
							bigPiece.a();
							bigPiece = new ScrollingActor(1020.0F, 520.0F, true);
							bigPiece.setImageFitted(Assets.imgBigPiece, true, true);
							bigPiece.a(ScreenScale.scaleX() * 500.0F - bigPiece.k() / 2.0F,
									ScreenScale.scaleY() * 305.0F - bigPiece.l() / 2.0F);
							getStage().b(bigPiece);
							frameTop.a();
							frameTop = new ScrollingActor(1.0F, 1.0F, true);
							frameTop.setImage(Assets.imgNegro, false);
							frameTop.a(ScreenScale.scaleX() * -100.0F - frameTop.k() / 2.0F,
									ScreenScale.scaleY() * -100.0F - frameTop.l() / 2.0F);
							getStage().b(frameTop);
							// Every new bigPiece gets its own listener. It uses the same 35 and
							// 210 offsets as the first handler, so bigPiece, animator, frameTop
							// and bait stay lined up with each other.
							bigPiece.a(new com.badlogic.gdx.f.a.c.b() {
								@Override
								public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
									bigPiece.b(ScreenScale.scaleX() * 35.0F + x - bigPiece.k() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - bigPiece.l() / 2.0F);
									animator.b(ScreenScale.scaleX() * 35.0F + x - bigPiece.k() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - bigPiece.l() / 2.0F);
									frameTop.b(ScreenScale.scaleX() * 35.0F + x - bigPiece.k() / 2.0F,
											ScreenScale.scaleY() * 210.0F + y - bigPiece.l() / 2.0F);
									bait.b(x + ScreenScale.scaleX() * 35.0F - bigPiece.k() / 2.0F,
											y + ScreenScale.scaleY() * 210.0F - bigPiece.l() / 2.0F);
								}
							});
							// Each bonus level adds 5 × (level − 1): level 2 adds 5 and level 6
							// adds 25. For any level outside 2 to 6, nothing is added and the
							// trigger stays at 1.
							if (bonusTrigger.value == 1L) {
								if (bonusLevel.value == 2L) {
									bonus.value += 5L;
									bonusTrigger.value = 0L;
								}
								if (bonusLevel.value == 3L) {
									bonus.value += 10L;
									bonusTrigger.value = 0L;
								}
								if (bonusLevel.value == 4L) {
									bonus.value += 15L;
									bonusTrigger.value = 0L;
								}
								if (bonusLevel.value == 5L) {
									bonus.value += 20L;
									bonusTrigger.value = 0L;
								}
								if (bonusLevel.value == 6L) {
									bonus.value += 25L;
									bonusTrigger.value = 0L;
								}
								// The score gets the same amount as the bonus in a later step. For
								// example, at level 4 both bonus and score gain 15.
								animator.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2F),
										com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										if (bonusLevel.value == 2L) {
											score.value += 5L;
										}
										if (bonusLevel.value == 3L) {
											score.value += 10L;
										}
										if (bonusLevel.value == 4L) {
											score.value += 15L;
										}
										if (bonusLevel.value == 5L) {
											score.value += 20L;
										}
										if (bonusLevel.value == 6L) {
											score.value += 25L;
										}
									}
								})));
							}
							// This also runs at 0 ammo, so the 0 case below repeats these two
							// steps before ending the shooting.
							if (ammo.value <= 4L) {
								lowAmmoWarning.a();
								getStage().b(lowAmmoWarning);
							}
							if (ammo.value == 0L) {
								lowAmmoWarning.a();
								getStage().b(lowAmmoWarning);
								bait.a();
								bigPiece.a();
								shotState.value = 20L;
								// parked far off screen
								bigPiece = new ScrollingActor(0.0F, 0.0F, false);
								bigPiece.a(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								animator.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4F),
										com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										animator.setImages(Assets.animFx2, true,
												Assets.animFx21, true, false);
									}
								})));
							}
						}
					})));
					fadeOverlay.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5F),
							com.badlogic.gdx.f.a.a.a.a(new Runnable() {
						@Override
						public void run() {
							// The threshold of 2 also covers the losing value of -1, so the
							// warning steps run on a loss as well.
							if (misses.value <= 2L) {
								lowMissesWarning.a();
								getStage().b(lowMissesWarning);
							}
							// Leaving shotState at 0 blocks both handlers while the losing
							// sequence plays out.
							if (misses.value <= -1L) {
								shotState.value = 0L;
								bigPiece.a();
								animator.a();
								bait.a();
								bigPiece = new ScrollingActor(0.0F, 0.0F, false);
								bigPiece.a(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								fadeOverlay.a();
								getStage().b(fadeOverlay);
								score.a();
								misses.a();
								getStage().b(score);
								getStage().b(misses);
								fadeOverlay.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.0F),
										com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F),
										com.badlogic.gdx.f.a.a.a.b(1.5F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										messageLabel = new Label(font, 0.0F, 0.0F, false);
										messageLabel.a(ScreenScale.scaleX() * 270.0F - messageLabel.k() / 2.0F,
												ScreenScale.scaleY() * 400.0F - messageLabel.l() / 2.0F);
										messageLabel.setText("Demasiados fallos");
										getStage().b(messageLabel);
										endOverlay.a();
										getStage().b(endOverlay);
										endOverlay.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0F),
												com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F),
												com.badlogic.gdx.f.a.a.a.b(0.9F),
												com.badlogic.gdx.f.a.a.a.a(new Runnable() {
											@Override
											public void run() {
												// The losing and winning paths call the same two
												// methods on all five sounds. Any sound added to the
												// screen needs the same calls in both paths.
												getGame()
														.a(new MapScreen(getGame(), "",
														listener));
												ruidosoSound.b();
												ruidosoSound.c();
												alarmSound.b();
												alarmSound.c();
												splashSound.b();
												splashSound.c();
												bonusSound.b();
												bonusSound.c();
												fastSound.b();
												fastSound.c();
											}
										}))));
									}
								}))));
							}
							// This check is independent of the misses check above. If both
							// conditions hold on the same shot, both ending sequences run.
							if (score.value >= 1700L) {
								lowAmmoWarning.a();
								shotState.value = 0L;
								bigPiece.a();
								bait.a();
								bigPiece = new ScrollingActor(0.0F, 0.0F, false);
								bigPiece.a(ScreenScale.scaleX() * 57300.0F,
										ScreenScale.scaleY() * -15300.0F);
								animator.setImages(Assets.animLevelPassed, true,
										Assets.animLevelPassed, true, false);
								messageLabel = new Label(font, 0.0F, 0.0F, false);
								messageLabel.a(ScreenScale.scaleX() * 350.0F - messageLabel.k() / 2.0F,
										ScreenScale.scaleY() * 350.0F - messageLabel.l() / 2.0F);
								messageLabel.setText("Nivel superado");
								getStage().b(messageLabel);
								score.a();
								misses.a();
								getStage().b(score);
								getStage().b(misses);
								fadeOverlay.a();
								getStage().b(fadeOverlay);
								// The value 29 under "cazagua" is written as soon as the win is
								// detected, before the delayed switch to MapScreen.
								preferences.putLong("cazagua", 29L);
								preferences.a();
								fadeOverlay.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0F),
										com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F),
										com.badlogic.gdx.f.a.a.a.b(0.9F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										// bonus is reset only on a win; the losing path leaves it
										// unchanged.
										bonus.value = 0L;
										getGame().a(new MapScreen(getGame(), "", listener));
										ruidosoSound.b();
										ruidosoSound.c();
										alarmSound.b();
										alarmSound.c();
										splashSound.b();
										splashSound.c();
										bonusSound.b();
										bonusSound.c();
										fastSound.b();
										fastSound.c();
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
