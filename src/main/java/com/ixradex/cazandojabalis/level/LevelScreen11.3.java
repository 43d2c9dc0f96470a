package com.ixradex.cazandojabalis.level;

/**
 * Level screen for one shooting round. animationBm holds the shot state: 1 ready, 2 aiming, 0
 * while a shot plays out, 20 once ammo runs out. The touch handlers below change the scene only at
 * the matching state.
 */
public class LevelScreen11 extends com.ixradex.cazandojabalis.core.BaseScreen implements com.ixradex.cazandojabalis.listener.Listener {
	com.ixradex.cazandojabalis.actors.BoundedScroller button;
	com.ixradex.cazandojabalis.actors.BoundedMover character;
	private com.ixradex.cazandojabalis.core.Label messageLabel;
	com.ixradex.cazandojabalis.actors.ScrollingActor bubble;
	com.badlogic.gdx.b.b fxSplash;
	com.badlogic.gdx.b.b dashSound;
	com.badlogic.gdx.b.b fxFail;
	com.badlogic.gdx.b.b fxCrash;
	com.badlogic.gdx.b.b bonusSound;
	private com.badlogic.gdx.n preferences;
	private com.ixradex.cazandojabalis.actors.CountLabel animationBm;
	private com.ixradex.cazandojabalis.actors.CountLabel animationBn;
	private com.ixradex.cazandojabalis.actors.CountLabel animationBl;
	private com.ixradex.cazandojabalis.actors.MissesLabel counterBt;
	private com.ixradex.cazandojabalis.actors.BonusLabel flyerB;
	private com.ixradex.cazandojabalis.actors.AmmoLabel effectBw;
	com.ixradex.cazandojabalis.actors.ScrollingActor buttonAt;
	com.ixradex.cazandojabalis.core.Block floor;
	com.ixradex.cazandojabalis.core.Block hazard;
	com.ixradex.cazandojabalis.actors.ScrollingActor buttonAu;
	private com.ixradex.cazandojabalis.actors.ScoreLabel eagle;
	com.ixradex.cazandojabalis.core.Block background;
	com.ixradex.cazandojabalis.core.Block cellC;
	private com.badlogic.gdx.graphics.g2d.c font;
	com.ixradex.cazandojabalis.core.Block backButton;
	private com.ixradex.cazandojabalis.actors.LevelLabel cloudEnemy;
	com.ixradex.cazandojabalis.core.Block floorStrip;
	com.ixradex.cazandojabalis.core.Block leftWall;
	com.ixradex.cazandojabalis.core.Block cliffWall;
	com.ixradex.cazandojabalis.core.Block marker;
	com.ixradex.cazandojabalis.core.Block edgeRight;
	com.ixradex.cazandojabalis.core.Block leftLedge;
	com.ixradex.cazandojabalis.core.Block cliffLeft;
	com.ixradex.cazandojabalis.core.Block markerO;
	com.ixradex.cazandojabalis.core.Block markerP;
	com.ixradex.cazandojabalis.core.Block markerQ;
	com.ixradex.cazandojabalis.core.Block cliffCenter;
	com.ixradex.cazandojabalis.core.Block bottomLedge;

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	public com.ixradex.cazandojabalis.listener.Navigator listener;

	/**
	 * A press is handled only in state 1 and a release only in state 2. Further taps while a shot
	 * plays out (state 0) or after ammo runs out (state 20) do nothing until the delayed reset
	 * sets state 1 again.
	 */
	private void bindInput() {
		getStage().a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void a(final com.badlogic.gdx.f.a.f event, final float x, final float y, final int pointer, final int mouseButton) {
				super.a(event, x, y, pointer, mouseButton);
				if (LevelScreen11.this.animationBm.value == 1L) {
					LevelScreen11.this.animationBm.value = 2L;
					// Positions use design coordinates multiplied by ScreenScale, minus half the
					// actor's size, so the actor is centred on the point. With scaleX 1.5 and the
					// 65-wide button, 665 gives 997.5 - 32.5 = 965.
					LevelScreen11.this.button.a(
							com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 665.0F - LevelScreen11.this.button.k() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 220.0F - LevelScreen11.this.button.l() / 2.0F, 0.0F), com.badlogic.gdx.f.a.a.a.c(1.4F, 1.4F, 0.0F)));
					LevelScreen11.this.buildWidget(x, y, 0.0F);
					// The offsets 35 and 210 match the drag listener added after each shot, so the
					// view does not jump between pressing and dragging.
					LevelScreen11.this.buttonAt.a(com.badlogic.gdx.f.a.a.a.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 35.0F + x - LevelScreen11.this.buttonAt.k() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 210.0F + y - LevelScreen11.this.buttonAt.l() / 2.0F));
					LevelScreen11.this.button.a(com.badlogic.gdx.f.a.a.a.a(x - com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 16.0F - LevelScreen11.this.button.k() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 110.0F + y - LevelScreen11.this.button.l() / 2.0F));
					LevelScreen11.this.buttonAu.a(com.badlogic.gdx.f.a.a.a.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 6.0F + x - LevelScreen11.this.buttonAu.k() / 2.0F, y + com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 120.0F - LevelScreen11.this.buttonAu.l() / 2.0F));
					LevelScreen11.this.character.a(com.badlogic.gdx.f.a.a.a.a(x - com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 5.0F - LevelScreen11.this.character.k() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 155.0F - LevelScreen11.this.character.l() / 2.0F));
				}
			}
			@Override
			public void b(final com.badlogic.gdx.f.a.f event, final float x, final float y, final int pointer, final int mouseButton) {
				super.b(event, x, y, pointer, mouseButton);
				if (LevelScreen11.this.animationBm.value == 2L) {
					LevelScreen11.this.animationBm.value = 0L;
					// cloudEnemy is 1 only between release and the 0.2 s reset below, which sets
					// it back to 0.
					LevelScreen11.this.cloudEnemy.value = 1L;
					// These black blocks are added on release and cover parts of the scene while
					// the shot plays out.
					LevelScreen11.this.floorStrip = new com.ixradex.cazandojabalis.core.Block(1150.0F, 50.0F, true);
					LevelScreen11.this.floorStrip.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.floorStrip.a(0.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 595.0F - LevelScreen11.this.floorStrip.l() / 2.0F);
					LevelScreen11.this.getStage().b(LevelScreen11.this.floorStrip);
					LevelScreen11.this.leftWall = new com.ixradex.cazandojabalis.core.Block(50.0F, 600.0F, true);
					LevelScreen11.this.leftWall.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.leftWall.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 620.0F - LevelScreen11.this.leftWall.k() / 2.0F, 0.0F);
					LevelScreen11.this.getStage().b(LevelScreen11.this.leftWall);
					LevelScreen11.this.markerO = new com.ixradex.cazandojabalis.core.Block(50.0F, 600.0F, true);
					LevelScreen11.this.markerO.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.markerO.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 660.0F - LevelScreen11.this.markerO.k() / 2.0F, 0.0F);
					LevelScreen11.this.getStage().b(LevelScreen11.this.markerO);
					LevelScreen11.this.markerP = new com.ixradex.cazandojabalis.core.Block(350.0F, 600.0F, true);
					LevelScreen11.this.markerP.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.markerP.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 860.0F - LevelScreen11.this.markerP.k() / 2.0F, 0.0F);
					LevelScreen11.this.getStage().b(LevelScreen11.this.markerP);
					LevelScreen11.this.markerQ = new com.ixradex.cazandojabalis.core.Block(307.0F, 600.0F, true);
					LevelScreen11.this.markerQ.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.markerQ.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 442.0F - LevelScreen11.this.markerQ.k() / 2.0F, 0.0F);
					LevelScreen11.this.getStage().b(LevelScreen11.this.markerQ);
					LevelScreen11.this.leftLedge = new com.ixradex.cazandojabalis.core.Block(80.0F, 600.0F, true);
					LevelScreen11.this.leftLedge.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.leftLedge.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 248.0F - LevelScreen11.this.leftLedge.k() / 2.0F, 0.0F);
					LevelScreen11.this.getStage().b(LevelScreen11.this.leftLedge);
					LevelScreen11.this.bottomLedge = new com.ixradex.cazandojabalis.core.Block(215.0F, 600.0F, true);
					LevelScreen11.this.bottomLedge.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.bottomLedge.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 100.0F - LevelScreen11.this.bottomLedge.k() / 2.0F, 0.0F);
					LevelScreen11.this.getStage().b(LevelScreen11.this.bottomLedge);
					LevelScreen11.this.bubble = new com.ixradex.cazandojabalis.actors.ScrollingActor(1.0F, 1.0F, true);
					LevelScreen11.this.bubble.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, true);
					// The bubble and the new buttonAu are placed relative to buttonAt's position,
					// so they follow wherever the view was dragged.
					LevelScreen11.this.bubble.c(LevelScreen11.this.buttonAt.j() + com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 160.0F - LevelScreen11.this.bubble.l() / 2.0F);
					LevelScreen11.this.bubble.b(LevelScreen11.this.buttonAt.i() + com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 476.0F - LevelScreen11.this.bubble.k() / 2.0F);
					LevelScreen11.this.getStage().b(LevelScreen11.this.bubble);
					LevelScreen11.this.button.a();
					LevelScreen11.this.buttonAu.a();
					LevelScreen11.this.buttonAu = new com.ixradex.cazandojabalis.actors.ScrollingActor(1.0F, 1.0F, true);
					LevelScreen11.this.buttonAu.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
					LevelScreen11.this.buttonAu.c(LevelScreen11.this.buttonAt.j() + com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 157.0F - LevelScreen11.this.buttonAu.l() / 2.0F);
					LevelScreen11.this.buttonAu.b(LevelScreen11.this.buttonAt.i() + com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 476.0F - LevelScreen11.this.buttonAu.k() / 2.0F);
					LevelScreen11.this.getStage().b(LevelScreen11.this.buttonAu);
					// Timing matters here. This reset runs 0.2 s after release, and the score it
					// adds runs 0.2 s later, at about 0.4 s. The end-of-round checks on background
					// run at 0.5 s, so they see the final score of this shot.
					LevelScreen11.this.character.a(
							com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
						@Override
						public void run() {
							LevelScreen11.this.floorStrip = new com.ixradex.cazandojabalis.core.Block(1150.0F, 50.0F, true);
							LevelScreen11.this.floorStrip.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
							LevelScreen11.this.floorStrip.a(0.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 595.0F - LevelScreen11.this.floorStrip.l() / 2.0F);
							LevelScreen11.this.getStage().b(LevelScreen11.this.floorStrip);
							// Only here does the state return to 1, so a new shot is possible only
							// after the 0.2 s delay.
							LevelScreen11.this.animationBm.value = 1L;
							LevelScreen11.this.cloudEnemy.value = 0L;
							// Taken off and added again after the blocks above, so the character
							// stays after them on the stage.
							LevelScreen11.this.character.a();
							LevelScreen11.this.getStage().b(LevelScreen11.this.character);
							LevelScreen11.this.floor.a();
							LevelScreen11.this.getStage().b(LevelScreen11.this.floor);
							LevelScreen11.this.button.a();
							LevelScreen11.this.button = new com.ixradex.cazandojabalis.actors.BoundedScroller(65.0F, 65.0F, true);
							LevelScreen11.this.button.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animMira, true, true);
							LevelScreen11.this.button.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 465.0F - LevelScreen11.this.button.k() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 455.0F - LevelScreen11.this.button.l() / 2.0F);
							LevelScreen11.this.getStage().b(LevelScreen11.this.button);
							LevelScreen11.this.buttonAt.a();
							// buttonAt is rebuilt on each shot, so the drag listener below is
							// attached to the new instance only. Listeners on the old one go with
							// it.
							LevelScreen11.this.buttonAt = new com.ixradex.cazandojabalis.actors.ScrollingActor(1020.0F, 520.0F, true);
							LevelScreen11.this.buttonAt.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animPantalla, true, true);
							LevelScreen11.this.buttonAt.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 500.0F - LevelScreen11.this.buttonAt.k() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 305.0F - LevelScreen11.this.buttonAt.l() / 2.0F);
							LevelScreen11.this.getStage().b(LevelScreen11.this.buttonAt);
							LevelScreen11.this.buttonAu.a();
							LevelScreen11.this.buttonAu = new com.ixradex.cazandojabalis.actors.ScrollingActor(1.0F, 1.0F, true);
							LevelScreen11.this.buttonAu.setImage(com.ixradex.cazandojabalis.assets.Assets.imgNegro, false);
							LevelScreen11.this.buttonAu.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * -100.0F - LevelScreen11.this.buttonAu.k() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * -100.0F - LevelScreen11.this.buttonAu.l() / 2.0F);
							LevelScreen11.this.getStage().b(LevelScreen11.this.buttonAu);
							// Dragging over the screen moves the view and the actors on it together
							LevelScreen11.this.buttonAt.a(new com.badlogic.gdx.f.a.c.b() {
								@Override
								public void d(final com.badlogic.gdx.f.a.f event, final float x, final float y, final int pointer) {
									// All four actors use buttonAt's width and height, not their
									// own. This gives them one shared position, so their layout
									// relative to each other is kept while dragging.
									LevelScreen11.this.buttonAt.b
											(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 35.0F + x -
													LevelScreen11.this.buttonAt.k() / 2, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 210.0F + y - LevelScreen11.this.buttonAt.l() / 2);
									LevelScreen11.this.character.b
											(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 35.0F + x -
													LevelScreen11.this.buttonAt.k() / 2, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 210.0F + y - LevelScreen11.this.buttonAt.l() / 2);
									LevelScreen11.this.buttonAu.b
											(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 35.0F + x -
													LevelScreen11.this.buttonAt.k() / 2, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 210.0F + y - LevelScreen11.this.buttonAt.l() / 2);
									LevelScreen11.this.button.b
											(x + com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 35.0F -
													LevelScreen11.this.buttonAt.k() / 2, y + com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 210.0F - LevelScreen11.this.buttonAt.l() / 2);
								}
							});
							// The bonus is granted once per shot. animationBl drops to 0 only when
							// animationBn is between 2 and 6, adding 5 * (animationBn - 1). For
							// example, 4 gives 15. Any other animationBn leaves animationBl at 1
							// and adds nothing.
							if (LevelScreen11.this.animationBl.value == 1L) {
								if (LevelScreen11.this.animationBn.value == 2L) {
									// flyerB gets the bonus at once. eagle gets the same amount
									// 0.2 s later in the nested action.
									LevelScreen11.this.flyerB.value += 5L;
									LevelScreen11.this.animationBl.value = 0L;
								}
								if (LevelScreen11.this.animationBn.value == 3L) {
									LevelScreen11.this.flyerB.value += 10L;
									LevelScreen11.this.animationBl.value = 0L;
								}
								if (LevelScreen11.this.animationBn.value == 4L) {
									LevelScreen11.this.flyerB.value += 15L;
									LevelScreen11.this.animationBl.value = 0L;
								}
								if (LevelScreen11.this.animationBn.value == 5L) {
									LevelScreen11.this.flyerB.value += 20L;
									LevelScreen11.this.animationBl.value = 0L;
								}
								if (LevelScreen11.this.animationBn.value == 6L) {
									LevelScreen11.this.flyerB.value += 25L;
									LevelScreen11.this.animationBl.value = 0L;
								}
								LevelScreen11.this.character.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										if (LevelScreen11.this.animationBn.value == 2L) {
											LevelScreen11.this.eagle.value += 5L;
										}
										if (LevelScreen11.this.animationBn.value == 3L) {
											LevelScreen11.this.eagle.value += 10L;
										}
										if (LevelScreen11.this.animationBn.value == 4L) {
											LevelScreen11.this.eagle.value += 15L;
										}
										if (LevelScreen11.this.animationBn.value == 5L) {
											LevelScreen11.this.eagle.value += 20L;
										}
										if (LevelScreen11.this.animationBn.value == 6L) {
											LevelScreen11.this.eagle.value += 25L;
										}
									}
								})));
							}
							// The hazard is shown from 4 down to 0. At 0 the block below also ends
							// shooting.
							if (LevelScreen11.this.effectBw.value <= 4L) {
								LevelScreen11.this.hazard.a();
								LevelScreen11.this.getStage().b(LevelScreen11.this.hazard);
							}
							if (LevelScreen11.this.effectBw.value == 0L) {
								LevelScreen11.this.hazard.a();
								LevelScreen11.this.getStage().b(LevelScreen11.this.hazard);
								LevelScreen11.this.button.a();
								LevelScreen11.this.buttonAt.a();
								// State 20 matches neither touch handler, so no further shot can
								// start.
								LevelScreen11.this.animationBm.value = 20L;
								// buttonAt is replaced by an empty 0x0 actor far off screen, so
								// the field stays non-null for code that reads it later.
								LevelScreen11.this.buttonAt = new com.ixradex.cazandojabalis.actors.ScrollingActor(0.0F, 0.0F, false);
								LevelScreen11.this.buttonAt.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 57300.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * -15300.0F);
								LevelScreen11.this.character.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										// The animation switch waits 0.4 s after ammo reaches 0.
										LevelScreen11.this.character.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animPara0, true, com.ixradex.cazandojabalis.assets.Assets.animPara00, true, false);
									}
								})));
							}
						}
					})));
					// This check runs 0.5 s after release, after both delayed score updates of the
					// shot.
					LevelScreen11.this.background.a(
							com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
						@Override
						public void run() {
							// The cliff wall appears once counterBt falls to 2 or below. The loss
							// branch needs it to drop further, to -1.
							if (LevelScreen11.this.counterBt.value <= 2L) {
								LevelScreen11.this.cliffWall.a();
								LevelScreen11.this.getStage().b(LevelScreen11.this.cliffWall);
							}
							// Too many misses: show the message and go back
							if (LevelScreen11.this.counterBt.value <= -1L) {
								// Setting state 0 blocks new shots. Nothing in this branch sets it
								// back to 1.
								LevelScreen11.this.animationBm.value = 0L;
								LevelScreen11.this.buttonAt.a();
								LevelScreen11.this.character.a();
								LevelScreen11.this.button.a();
								LevelScreen11.this.buttonAt = new com.ixradex.cazandojabalis.actors.ScrollingActor(0.0F, 0.0F, false);
								LevelScreen11.this.buttonAt.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 57300.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * -15300.0F);
								LevelScreen11.this.background.a();
								LevelScreen11.this.getStage().b(LevelScreen11.this.background);
								LevelScreen11.this.eagle.a();
								LevelScreen11.this.counterBt.a();
								LevelScreen11.this.getStage().b(LevelScreen11.this.eagle);
								LevelScreen11.this.getStage().b(LevelScreen11.this.counterBt);
								// The message and back button appear only after this chained
								// sequence on background has run. The screen change comes after
								// another 2 s delay on backButton.
								LevelScreen11.this.background.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.0F), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F), com.badlogic.gdx.f.a.a.a.b(1.5F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										// A new Label is created each time this branch runs, with
										// the shared font.
										LevelScreen11.this.messageLabel = new com.ixradex.cazandojabalis.core.Label(LevelScreen11.this.font, 0.0F, 0.0F, false);
										LevelScreen11.this.messageLabel.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 270.0F - LevelScreen11.this.messageLabel.k() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 400.0F - LevelScreen11.this.messageLabel.l() / 2.0F);
										LevelScreen11.this.messageLabel.setText("Demasiados fallos");
										LevelScreen11.this.getStage().b(LevelScreen11.this.messageLabel);
										LevelScreen11.this.backButton.a();
										LevelScreen11.this.getStage().b(LevelScreen11.this.backButton);
										LevelScreen11.this.backButton.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0F), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F), com.badlogic.gdx.f.a.a.a.b(0.9F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
											@Override
											public void run() {
												// The map screen is set before the sounds get their
												// two calls. The level's sounds are not touched
												// after this.
												LevelScreen11.this.getGame().a(new com.ixradex.cazandojabalis.event.MapScreen(LevelScreen11.this.getGame(), "", LevelScreen11.this.listener));
												LevelScreen11.this.fxSplash.b();
												LevelScreen11.this.fxSplash.c();
												LevelScreen11.this.dashSound.b();
												LevelScreen11.this.dashSound.c();
												LevelScreen11.this.fxFail.b();
												LevelScreen11.this.fxFail.c();
												LevelScreen11.this.fxCrash.b();
												LevelScreen11.this.fxCrash.c();
												LevelScreen11.this.bonusSound.b();
												LevelScreen11.this.bonusSound.c();
											}
										}))));
									}
								}))));
							}
							// Target score reached: save progress and go back
							if (LevelScreen11.this.eagle.value >= 1100L) {
								LevelScreen11.this.hazard.a();
								LevelScreen11.this.animationBm.value = 0L;
								LevelScreen11.this.buttonAt.a();
								LevelScreen11.this.button.a();
								LevelScreen11.this.buttonAt = new com.ixradex.cazandojabalis.actors.ScrollingActor(0.0F, 0.0F, false);
								LevelScreen11.this.buttonAt.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 57300.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * -15300.0F);
								LevelScreen11.this.character.setAnimation(com.ixradex.cazandojabalis.assets.Assets.animParado1, true, com.ixradex.cazandojabalis.assets.Assets.animParado1, true, false);
								LevelScreen11.this.messageLabel = new com.ixradex.cazandojabalis.core.Label(LevelScreen11.this.font, 0.0F, 0.0F, false);
								LevelScreen11.this.messageLabel.a(com.ixradex.cazandojabalis.core.ScreenScale.scaleX() * 350.0F - LevelScreen11.this.messageLabel.k() / 2.0F, com.ixradex.cazandojabalis.core.ScreenScale.scaleY() * 350.0F - LevelScreen11.this.messageLabel.l() / 2.0F);
								LevelScreen11.this.messageLabel.setText("Nivel superado");
								LevelScreen11.this.getStage().b(LevelScreen11.this.messageLabel);
								LevelScreen11.this.eagle.a();
								LevelScreen11.this.counterBt.a();
								LevelScreen11.this.getStage().b(LevelScreen11.this.eagle);
								LevelScreen11.this.getStage().b(LevelScreen11.this.counterBt);
								LevelScreen11.this.background.a();
								LevelScreen11.this.getStage().b(LevelScreen11.this.background);
								// Stores 17 under "cazagua" before the delayed move to the map.
								// Progress is written even if the screen is left during the 2 s
								// wait.
								LevelScreen11.this.preferences.a("cazagua", 17L);
								LevelScreen11.this.preferences.a();
								LevelScreen11.this.background.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2.0F), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0.0F), com.badlogic.gdx.f.a.a.a.b(0.9F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
									@Override
									public void run() {
										// flyerB is cleared on a win only. The loss path leaves it
										// as it is.
										LevelScreen11.this.flyerB.value = 0L;
										LevelScreen11.this.getGame().a(new com.ixradex.cazandojabalis.event.MapScreen(LevelScreen11.this.getGame(), "", LevelScreen11.this.listener));
										LevelScreen11.this.fxSplash.b();
										LevelScreen11.this.fxSplash.c();
										LevelScreen11.this.dashSound.b();
										LevelScreen11.this.dashSound.c();
										LevelScreen11.this.fxFail.b();
										LevelScreen11.this.fxFail.c();
										LevelScreen11.this.fxCrash.b();
										LevelScreen11.this.fxCrash.c();
										LevelScreen11.this.bonusSound.b();
										LevelScreen11.this.bonusSound.c();
									}
								}))));
							}
						}
					})));
				}
			}
		});
	}

	@Override
	public void onEvent(final String event, final int count) {
		// Each event adds 2 to counterBt whatever its name or count. This moves it away from the
		// cliff-wall and loss thresholds checked after each shot.
		this.counterBt.value += 2L;
	}
	@Override
	public void act(final float d) {
		// Actor actions run first, then the level state is updated each frame.
		super.act(d);
		this.updateState();
	}
}
