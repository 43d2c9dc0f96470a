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

/**
 * Fourth level screen. All of its hunt controls are wired in setupHunt, and it also implements
 * Listener.
 */
public class LevelScreen4 extends BaseScreen implements Listener {
    // Botones
    Block pillarMedium;
    Block pillarTall;
    Block platformRight;

    // Sonidos
    com.badlogic.gdx.b.b reloadSound;

    Block bottomLeftButton;
    Block bottomRightButton;
    ScrollingActor bigPanel;
    ScrollingActor boarTrail;
    BoundedScroller boat;
    BoundedMover mover;
    Block frame;
    private CountLabel countLabel;
    private AmmoLabel ammoLabel;
    Block ballMarker;
    Block reloadButton;
    Block treeButton;
    Block topLeftButton;
    Block topRightButton;
    Block backButton;
    Block playerImage;
    Block sceneryBlock;

    /**
     * Precondition: the five tap blocks, boat, mover, bigPanel, boarTrail, both labels and
     * reloadSound must already be set. The first five are used at once; the rest only when a tap
     * arrives.
     */
    public void setupHunt() {
        // All five blocks send boat to the same scaled point, (465, 650), with the same 0.05f
        // argument. Any change has to be made in all five places.
        pillarMedium.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);

                // Example: with scaleX() = 2, the x target is 930 - boat.k() / 2. The target moves
                // with screen scale, but the offset does not.
                boat.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - boat.k() / 2,
                        ScreenScale.scaleY() * 650 - boat.l() / 2, 0.05f));
            }
        });
        pillarTall.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);

                boat.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - boat.k() / 2,
                        ScreenScale.scaleY() * 650 - boat.l() / 2, 0.05f));
            }
        });
        platformRight.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);

                boat.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - boat.k() / 2,
                        ScreenScale.scaleY() * 650 - boat.l() / 2, 0.05f));
            }
        });
        bottomLeftButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer,
                                  int button) {
                super.a(event, x, y, pointer, button);

                boat.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - boat.k() / 2,
                        ScreenScale.scaleY() * 650 - boat.l() / 2, 0.05f));
            }
        });
        bottomRightButton.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);

                boat.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - boat.k() / 2,
                        ScreenScale.scaleY() * 650 - boat.l() / 2, 0.05f));
            }
        });
        // The reload block is created here, so any earlier value in reloadButton is overwritten.
        reloadButton = new Block(100, 110, true);
        reloadButton.setImage(Assets.animBala6, true, true);
        reloadButton.a(ScreenScale.scaleX() * 870 - reloadButton.k() / 2, ScreenScale.scaleY() * 495 - reloadButton.l() / 2);
        // Recarga: reinicia los contadores y encadena las animaciones
        reloadButton.a(new com.badlogic.gdx.f.a.c.a(){
            @Override
            public void a(com.badlogic.gdx.f.a.f event,float x,float y,
                                  int pointer,int button){
                super.a(event, x, y, pointer, button);
                // Both counters are zeroed before anything else runs. They stay at 0 until the
                // nested runnables below execute.
                ammoLabel.count = 0;
                countLabel.count = 0;
                bigPanel.a();
                reloadButton.a();
                boat.a();
                mover.setImages(Assets.animCarga, true, Assets.animPantalla, true, false);
                // The steps are nested. Each Runnable starts the next stage only when it runs, so
                // reordering them changes when the counters are set.
                mover.a(com.badlogic.gdx.f.a.a.a.a(
                        com.badlogic.gdx.f.a.a.a.c(0.8f),
                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {
                                reloadSound.a();
                                // Ammo goes from 0 back to 6 only after the first stage. A tap
                                // before that point still sees 0.
                                ammoLabel.count = 6;
                                boat.a();
                                mover.a(com.badlogic.gdx.f.a.a.a.a(
                                        com.badlogic.gdx.f.a.a.a.c(0.8f),
                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                            @Override
                                            public void run() {
                                                boat.a();
                                                mover.setImages(Assets.animBaja, true, Assets.animParac, true, false);
                                                // mover is the only actor sent to the scaled point
                                                // (455, 155) here, with a 0.6f argument.
                                                mover.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(
                                                        ScreenScale.scaleX() * 455 - mover.k() / 2,
                                                        ScreenScale.scaleY() * 155 - mover.l() / 2, 0.6f),
                                                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // countLabel ends at 1, not 0, once the whole chain
                                                                // has finished.
                                                                countLabel.count = 1;
                                                                bigPanel.a();
                                                                reloadButton.a();
                                                                boat.a();
                                                                // The 0f argument makes this step on boat differ
                                                                // from the tap handlers, which use 0.05f.
                                                                boat.a(com.badlogic.gdx.f.a.a.a.a(
                                                                        com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - boat.k() / 2,
                                                                                ScreenScale.scaleY() * 210 - boat.l() / 2, 0f)));
                                                                // A new handler is attached to boat on every
                                                                // finished reload. It targets the same (465, 650)
                                                                // point as the five blocks.
                                                                boat.a(new com.badlogic.gdx.f.a.c.a() {
                                                                    @Override
                                                                    public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                                                                        super.a(event, x, y, pointer, button);

                                                                        boat.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 465 - boat.k() / 2,
                                                                                ScreenScale.scaleY() * 650 - boat.l() / 2, 0.05f));
                                                                    }
                                                                });
                                                                getStage().b(boat);
                                                                // The bigPanel field now points to a new panel.
                                                                // Every later access to bigPanel, including the drag
                                                                // handler below, uses this new instance.
                                                                bigPanel = new ScrollingActor(1020, 520, true);
                                                                bigPanel.setImage(Assets.bigPanelImage, true, true);
                                                                bigPanel.a(ScreenScale.scaleX() * 500 - bigPanel.k() / 2,
                                                                        ScreenScale.scaleY() * 305 - bigPanel.l() / 2);
                                                                getStage().b(bigPanel);
                                                                // Al arrastrar el panel se mueven con el los actores asociados
                                                                bigPanel.a(new com.badlogic.gdx.f.a.c.b() {
                                                                    @Override
                                                                    public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                                                        // bigPanel, boat, mover and boarTrail all receive
                                                                        // the same x and y from one formula, so they move as
                                                                        // a group and keep their relative positions.
                                                                        bigPanel.b(ScreenScale.scaleX() * 35 + x - bigPanel.k() / 2,
                                                                                ScreenScale.scaleY() * 210 + y - bigPanel.l() / 2);
                                                                        boat.b(ScreenScale.scaleX() * 35 + x - bigPanel.k() / 2,
                                                                                ScreenScale.scaleY() * 210 + y - bigPanel.l() / 2);
                                                                        mover.b(ScreenScale.scaleX() * 35 + x - bigPanel.k() / 2,
                                                                                ScreenScale.scaleY() * 210 + y - bigPanel.l() / 2);
                                                                        // The operand order differs from the three lines
                                                                        // above, but it is the same sum. Keep it in line
                                                                        // with them if the offsets 35 and 210 change.
                                                                        boarTrail.b(x + ScreenScale.scaleX() * 35 - bigPanel.k() / 2,
                                                                                y + ScreenScale.scaleY() * 210 - bigPanel.l() / 2);

                                                                    }
                                                                });
                                                            }
                                                        })
                                                ));
                                            }
                                        })
                                ));
                            }
                        })
                ));
            }
        });
    }
}
