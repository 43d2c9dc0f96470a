package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;

public class LevelScreen13 extends BaseScreen implements Listener {

    Block hotspotOne;

    Block hotspotTwo;

    Block hotspotThree;

    Block hotspotFour;

    Block hotspotFive;

    Block hotspotSix;

    ScrollingActor arena;

    ScrollingActor arenaOverlay;

    BoundedScroller crate;

    BoundedMover boar;

    Block widget;

    com.badlogic.gdx.b.b backgroundMusic;

    private CountLabel enemyWalkerLow;

    private AmmoLabel doorItem;

    Block backdropMiddle;

    Block bullet;

    Block backdropFar;

    Block slotOne;

    Block slotTwo;

    Block slotThree;

    Block bottomBar;

    // Wires the hotspot click handlers and the timed sequence started by clicking the bullet.
    public void setupScene() {
        this.hotspotOne.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int action) {
                super.a(event, x, y, pointer, action);
                // All six hotspots issue this same call with the same target, so which one is
                // clicked makes no difference. Example: with scaleX() of 2 and crate.k() of 100, x
                // is 2 * 465 - 50 = 880.
                LevelScreen13.this.crate.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.k() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.l() / 2, 0.05f));
            }
        });
        this.hotspotTwo.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int action1) {
                super.a(event, x, y, pointer, action1);
                LevelScreen13.this.crate.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.k() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.l() / 2, 0.05f));
            }
        });
        this.hotspotThree.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int action) {
                super.a(event, x, y, pointer, action);
                LevelScreen13.this.crate.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.k() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.l() / 2, 0.05f));
            }
        });
        this.hotspotFour.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int action1) {
                super.a(event, x, y, pointer, action1);
                LevelScreen13.this.crate.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.k() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.l() / 2, 0.05f));
            }
        });
        this.hotspotFive.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int action) {
                super.a(event, x, y, pointer, action);
                LevelScreen13.this.crate.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.k() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.l() / 2, 0.05f));
            }
        });
        this.hotspotSix.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int action1) {
                super.a(event, x, y, pointer, action1);
                LevelScreen13.this.crate.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - LevelScreen13.this.crate.k() / 2, ScreenScale.scaleY() * 650 - LevelScreen13.this.crate.l() / 2, 0.05f));
            }
        });
        this.bullet = new Block(100, 110, true);
        this.bullet.setAnimation(Assets.animBala6, true, true);
        // The design point 870,495 is scaled by ScreenScale, then half of k() and l() is
        // subtracted from each axis.
        this.bullet.a(ScreenScale.scaleX() * 870 - this.bullet.k() / 2, ScreenScale.scaleY() * 495 - this.bullet.l() / 2);
        this.bullet.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int action1) {
                super.a(event, x, y, pointer, action1);

                // Both counters are zeroed at once on click. doorItem becomes 6 and enemyWalkerLow
                // becomes 1 only later, when their Runnables run.
                LevelScreen13.this.doorItem.value = 0L;
                LevelScreen13.this.enemyWalkerLow.value = 0L;

                LevelScreen13.this.arena.a();
                LevelScreen13.this.bullet.a();
                LevelScreen13.this.crate.a();

                LevelScreen13.this.boar.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Each later stage is built inside the Runnable of the stage before it. So no
                // stage can start until the previous Runnable has run, and a single click walks
                // the whole chain in order.
                LevelScreen13.this.boar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        LevelScreen13.this.backgroundMusic.a();

                        LevelScreen13.this.doorItem.value = 6L;

                        LevelScreen13.this.crate.a();

                        LevelScreen13.this.boar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {
                                LevelScreen13.this.crate.a();

                                LevelScreen13.this.boar.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                LevelScreen13.this.boar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 455 - LevelScreen13.this.boar.k() / 2, ScreenScale.scaleY() * 155 - LevelScreen13.this.boar.l() / 2, 0.6f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // enemyWalkerLow is set to 1 only in the last Runnable,
                                        // after the 455,155 step has been passed to boar.
                                        LevelScreen13.this.enemyWalkerLow.value = 1L;

                                        LevelScreen13.this.crate.a();
                                        LevelScreen13.this.getStage().b(LevelScreen13.this.crate);

                                        // The old arena gets a() here while the field still refers
                                        // to it. After the reassignment below, that instance can
                                        // no longer be reached through the field.
                                        LevelScreen13.this.arena.a();
                                        LevelScreen13.this.bullet.a();

                                        // The drag listener reads LevelScreen13.this.arena on
                                        // every event rather than capturing it. It therefore
                                        // always acts on this new instance.
                                        LevelScreen13.this.arena = new ScrollingActor(1020, 520, true);
                                        LevelScreen13.this.arena.setAnimation(Assets.animPantalla, true, true);
                                        LevelScreen13.this.arena.a(ScreenScale.scaleX() * 500 - LevelScreen13.this.arena.k() / 2, ScreenScale.scaleY() * 305 - LevelScreen13.this.arena.l() / 2);
                                        LevelScreen13.this.getStage().b(LevelScreen13.this.arena);
                                        // Dragging the arena moves it together with the actors over it.
                                        LevelScreen13.this.arena.a(new com.badlogic.gdx.f.a.c.b() {
                                            @Override
                                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                                // All four actors get the same coordinates, built
                                                // from arena's k() and l() rather than their own.
                                                // Example: at scale 1 with x = 100, the x passed is
                                                // 100 + 35 - arena.k() / 2 for each of them.
                                                LevelScreen13.this.arena.b(x + ScreenScale.scaleX() * 35 - LevelScreen13.this.arena.k() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen13.this.arena.l() / 2);
                                                LevelScreen13.this.crate.b(x + ScreenScale.scaleX() * 35 - LevelScreen13.this.arena.k() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen13.this.arena.l() / 2);
                                                LevelScreen13.this.boar.b(x + ScreenScale.scaleX() * 35 - LevelScreen13.this.arena.k() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen13.this.arena.l() / 2);
                                                LevelScreen13.this.arenaOverlay.b(x + ScreenScale.scaleX() * 35 - LevelScreen13.this.arena.k() / 2, y + ScreenScale.scaleY() * 210 - LevelScreen13.this.arena.l() / 2);
                                            }
                                        });
                                    }
                                })));
                            }
                        })));
                    }
                })));
            }
        });
    }

}
