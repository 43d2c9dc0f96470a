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
import com.ixradex.cazandojabalis.navigation.Listener;
import com.ixradex.cazandojabalis.navigation.Navigator;
import com.ixradex.cazandojabalis.event.MapScreen;

// Touch handling of the level: a press moves the sight and the target into place, a release
// rebuilds the scene, updates the counters and shows the end-of-level messages.
public class LevelScreen13 extends BaseScreen implements Listener {
   //Imagenes y escenario
   Block controlC;
   ScrollingActor arena;
   ScrollingActor buttonAO2;
   BoundedScroller crate;
   BoundedMover boar;
   ScrollingActor buttonAR2;
   Block widgetB;

   //Sonidos y melodia
   com.badlogic.gdx.b.b colorBA;
   com.badlogic.gdx.b.b backgroundMusic;
   com.badlogic.gdx.b.b colorBC;
   com.badlogic.gdx.b.b colorBD;
   com.badlogic.gdx.b.b colorBE;
   private com.badlogic.gdx.n cazaguaTexture;

   //Agentes y etiquetas
   private CountLabel comboFlag;
   private CountLabel enemyWalkerLow;
   private CountLabel comboLevel;
   private BonusLabel enemyFlyerLow;
   private Label messageLabel;
   private com.badlogic.gdx.graphics.g2d.c font;
   private MissesLabel livesCounter;
   private LevelLabel ammoCounter;
   private ScoreLabel overlayBR;
   private AmmoLabel doorItem;
   Block backdropMiddle;
   Block backdropFar;
   Block backdropNear;
   Block footerBar;
   Block bullet;
   Block slotI;
   Block slotJ;
   Block slotL;
   Block bottomBar;
   Block leftWall;
   Block pillarWest;
   Block cloudPanel;
   Block pillarA;
   Block pillarB;
   Block pillarC;

   //Navegador
   public Navigator game;

   /**
    * Wires the press and release handlers. enemyWalkerLow.value drives them: 1 accepts a press, 2
    * accepts a release, and any other value (0 or 20) ignores both.
    */
   private void setupTouchHandling(){
      getStage().a(new com.badlogic.gdx.f.a.c.a(){
         @Override
         public void a(com.badlogic.gdx.f.a.f event, float x, float y,int pointer, int button) {
            super.a(event, x, y,pointer,button);
            // The check and the change to 2 make a press count once. A second press before the
            // release does nothing, and a release with no press before it finds 2 missing and is
            // ignored.
            if (enemyWalkerLow.value == 1) {
               enemyWalkerLow.value = 2;
               // Design coordinates are multiplied by ScreenScale so positions follow the screen
               // size. With scaleX 1.5, the 665 here becomes 997.5.
               crate.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(665 * ScreenScale.scaleX() - crate.k() / 2, 220 * ScreenScale.scaleY() - crate.l() / 2, 0), com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0)));
               createSlot(x, y,0);
               arena.a(com.badlogic.gdx.f.a.a.a.a(35 * ScreenScale.scaleX() + x - arena.k() / 2, 210 * ScreenScale.scaleY() + y - arena.l() / 2));
               crate.a(com.badlogic.gdx.f.a.a.a.a(x - 16 * ScreenScale.scaleX() - crate.k() / 2, 110 * ScreenScale.scaleY() + y - crate.l() / 2));
               buttonAO2.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 6 + x -  buttonAO2.k() / 2, y + 120 * ScreenScale.scaleY() - buttonAO2.l() / 2));
               boar.a(com.badlogic.gdx.f.a.a.a.a(x -5 * ScreenScale.scaleX() - boar.k() / 2, 155 * ScreenScale.scaleY() - boar.l() / 2));
            }
         }
         @Override
         public void b(com.badlogic.gdx.f.a.f event, float x, float y,int pointer, int button) {
            super.b(event, x, y,pointer,button);
            // Setting 0 at once blocks both handlers until the runnable queued on boar below sets
            // the value back to 1.
            if (enemyWalkerLow.value == 2) {
               enemyWalkerLow.value = 0;

               // ammoCounter stays 1 from the release until that same runnable clears it to 0.
               ammoCounter.value = 1;

               bottomBar = new Block(1150, 50, true);
               bottomBar.setImage(Assets.imgNegro, false);
               bottomBar.a(0, 595 * ScreenScale.scaleY() - bottomBar.l() / 2);
               getStage().b(bottomBar);

               leftWall = new Block(50, 600, true);
               leftWall.setImage(Assets.imgNegro, false);
               leftWall.a(620 * ScreenScale.scaleX() - leftWall.k() / 2, 0);
               getStage().b(leftWall);

               pillarWest = new Block(50, 600, true);
               pillarWest.setImage(Assets.imgNegro, false);
               pillarWest.a(660 * ScreenScale.scaleX() - pillarWest.k() / 2, 0);
               getStage().b(pillarWest);

               cloudPanel = new Block(350, 600, true);
               cloudPanel.setImage(Assets.imgNegro, false);
               cloudPanel.a(860 * ScreenScale.scaleX() - cloudPanel.k() / 2, 0);
               getStage().b(cloudPanel);

               pillarA = new Block(307, 600, true);
               pillarA.setImage(Assets.imgNegro, false);
               pillarA.a(442 * ScreenScale.scaleX() - pillarA.k() / 2, 0);
               getStage().b(pillarA);

               pillarB = new Block(80, 600, true);
               pillarB.setImage(Assets.imgNegro, false);
               pillarB.a(248 * ScreenScale.scaleX() - pillarB.k() / 2, 0);
               getStage().b(pillarB);

               pillarC = new Block(215, 600, true);
               pillarC.setImage(Assets.imgNegro, false);
               pillarC.a(100 * ScreenScale.scaleX() - pillarC.k() / 2, 0);
               getStage().b(pillarC);

               buttonAR2 = new ScrollingActor(1, 1, true);
               buttonAR2.setImage(Assets.imgNegro, true);
               buttonAR2.c(arena.j() + 157 * ScreenScale.scaleY() - buttonAR2.l() / 2);
               buttonAR2.b(arena.i() + 476 * ScreenScale.scaleX() - buttonAR2.k() / 2);
               getStage().b(buttonAR2);

               // The press-time buttonAO2 is replaced by a new one at the same spot as buttonAR2.
               // After this, the field points only at the new actor.
               crate.a();
               buttonAO2.a();
               buttonAO2 = new ScrollingActor(1, 1, true);
               buttonAO2.setImage(Assets.imgNegro, false);
               buttonAO2.c(arena.j() + 157 * ScreenScale.scaleY() - buttonAO2.l() / 2);
               buttonAO2.b(arena.i() + 476 * ScreenScale.scaleX() - buttonAO2.k() / 2);
               getStage().b(buttonAO2);

               // Everything in this runnable happens later, from boar's sequence, and not during
               // the release itself.
               boar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                  @Override
                  public void run() {
                     bottomBar = new Block(1150, 50, true);
                     bottomBar.setImage(Assets.imgNegro, false);
                     bottomBar.a(0, 595 * ScreenScale.scaleY() - bottomBar.l() / 2);
                     getStage().b(bottomBar);

                     // This is what lets the next press through again. It is overwritten with 20
                     // further down when doorItem is 0.
                     enemyWalkerLow.value = 1;
                     ammoCounter.value = 0;

                     boar.a();
                     getStage().b(boar);

                     footerBar.a();
                     getStage().b(footerBar);

                     crate.a();
                     // A fresh crate is made at its resting spot instead of moving the one that
                     // followed the press.
                     crate = new BoundedScroller(65, 65, true);
                     crate.setAnimation(Assets.animMira, true, true);

                     crate.a(465 * ScreenScale.scaleX() - crate.k() / 2,455 * ScreenScale.scaleY() - crate.l() / 2);
                     getStage().b(crate);

                     arena.a();
                     // The drag listener below hangs on this new arena. Each round builds a new
                     // arena with its own listener.
                     arena = new ScrollingActor(1020, 520, true);
                     arena.setAnimation(Assets.animPantalla, true, true);
                     arena.a(500 * ScreenScale.scaleX() - arena.k() / 2,305 * ScreenScale.scaleY() - arena.l() / 2);
                     getStage().b(arena);

                     buttonAO2.a();
                     buttonAO2 = new ScrollingActor(1, 1, true);
                     buttonAO2.setImage(Assets.imgNegro, false);
                     buttonAO2.a(-100 * ScreenScale.scaleX() - buttonAO2.k() / 2, -100 * ScreenScale.scaleY() - buttonAO2.l() / 2);
                     getStage().b(buttonAO2);

                     // Dragging the scene moves the target, the boar and the sight along with it
                     arena.a(new com.badlogic.gdx.f.a.c.b() {
                        @Override
                        public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                           // All four actors take the same offset, built from arena's size, so
                           // they keep their relative placement while dragged.
                           arena.b(35 * ScreenScale.scaleX() + x - arena.k() / 2, 210 * ScreenScale.scaleY() + y - arena.l() / 2);
                           boar.b(35 * ScreenScale.scaleX() + x - arena.k() / 2, 210 * ScreenScale.scaleY() + y - arena.l() / 2);
                           buttonAO2.b(35 * ScreenScale.scaleX() + x - arena.k() / 2, 210 * ScreenScale.scaleY() + y - arena.l() / 2);
                           crate.b(x + 35 * ScreenScale.scaleX() - arena.k() / 2, y + 210 * ScreenScale.scaleY() - arena.l() / 2);
                        }
                     });

                     // Bonus by comboLevel: 2 gives 5, 3 gives 10, up to 6 giving 25, which is 5 ×
                     // (level − 1). For any other level nothing is added and comboFlag stays 1.
                     if (comboFlag.value == 1 ) {
                        if (comboLevel.value == 2) {
                           enemyFlyerLow.value +=5;
                           comboFlag.value = 0;
                        }
                        if (comboLevel.value == 3) {
                           enemyFlyerLow.value +=10;
                           comboFlag.value = 0;
                        }
                        if (comboLevel.value == 4) {
                           enemyFlyerLow.value +=15;
                           comboFlag.value = 0;
                        }
                        if (comboLevel.value == 5) {
                           enemyFlyerLow.value +=20;
                           comboFlag.value = 0;
                        }
                        if (comboLevel.value == 6) {
                           enemyFlyerLow.value +=25;
                           comboFlag.value = 0;
                        }

                        // overlayBR gets the same amount as enemyFlyerLow, one step later. It
                        // rereads comboLevel at that moment, so a change in between alters what is
                        // added.
                        boar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.2f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                           @Override
                           public void run() {
                              if (comboLevel.value == 2) {
                                 overlayBR.value += 5;
                              }
                              if (comboLevel.value == 3) {
                                 overlayBR.value += 10;
                              }
                              if (comboLevel.value == 4) {
                                 overlayBR.value += 15;
                              }
                              if (comboLevel.value == 5) {
                                 overlayBR.value += 20;
                              }
                              if (comboLevel.value == 6) {
                                 overlayBR.value += 25;
                              }
                           }
                        })));
                     }

                     // When doorItem is 0, this block and the next both run, so backdropFar is
                     // handed to the stage twice.
                     if (doorItem.value <= 4){
                        backdropFar.a();
                        getStage().b(backdropFar);
                     }

                     if (doorItem.value == 0) {

                        backdropFar.a();
                        getStage().b(backdropFar);

                        crate.a();
                        arena.a();

                        // 20 is neither 1 nor 2, so no further press or release is handled on this
                        // screen.
                        enemyWalkerLow.value = 20;

                        // This placeholder is not given to the stage. Later uses of arena on game
                        // over or success act on it, not on the dragged scene.
                        arena = new ScrollingActor(0, 0, false);
                        arena.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());
                        boar.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.4f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                           @Override
                           public void run() {
                              boar.setAnimations(Assets.animParado1, true, Assets.animPara00, true, false);
                           }
                        })));
                     }
                  }
               })));

               // This chain is separate from boar's. The checks below run from widgetB's sequence
               // and see the counters as they stand then.
               widgetB.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                  @Override
                  public void run() {

                     // These tests are separate ifs, not else-ifs. At −1 lives the slotL step and
                     // the game-over path both run, and the score test can fire in the same pass.
                     if (livesCounter.value <= 2){
                        slotL.a();
                        getStage().b(slotL);
                     }
                     // Game over. Setting 0 stops input before the message and the exit are
                     // queued.
                     if (livesCounter.value <= -1){
                        enemyWalkerLow.value = 0;

                        arena.a();
                        boar.a();
                        crate.a();

                        arena = new ScrollingActor(0, 0, false);
                        arena.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

                        widgetB.a();
                        getStage().b(widgetB);
                        overlayBR.a();
                        livesCounter.a();
                        getStage().b(overlayBR);
                        getStage().b(livesCounter);

                        widgetB.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0),com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f),com.badlogic.gdx.f.a.a.a.b(1.5f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                           @Override
                           public void run() {
                              messageLabel = new Label(font, 0, 0, false);
                              messageLabel.a(270 * ScreenScale.scaleX() - messageLabel.k() / 2 , 400 * ScreenScale.scaleY() - messageLabel.l() / 2);
                              messageLabel.setText("Demasiados fallos");
                              getStage().b(messageLabel);

                              backdropMiddle.a();
                              getStage().b(backdropMiddle);

                              backdropMiddle.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2),com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f),com.badlogic.gdx.f.a.a.a.b(0.9f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                 @Override
                                 public void run() {
                                    // Leaves for the map with an empty text. This list of five
                                    // sound fields matches the one on the success path, so keep
                                    // both in step when one changes.
                                    getGame().a(new MapScreen(getGame(), "", game));
                                    colorBA.b();
                                    colorBA.c();

                                    backgroundMusic.b();
                                    backgroundMusic.c();

                                    colorBE.b();
                                    colorBE.c();
                                    colorBC.b();
                                    colorBC.c();
                                    colorBD.b();
                                    colorBD.c();
                                 }
                              })
                              )));
                           }
                        }))));
                     }

                     // The level is won at 1200 or more in overlayBR, checked only here after a
                     // release.
                     if (overlayBR.value >= 1200) {
                        backdropFar.a();

                        enemyWalkerLow.value = 0;
                        arena.a();
                        crate.a();

                        arena = new ScrollingActor(0, 0, false);
                        arena.a(57300 * ScreenScale.scaleX(), -15300 * ScreenScale.scaleY());

                        boar.setAnimations(Assets.animPara0,true, Assets.animPara0, true, false);

                        messageLabel = new Label(font, 0, 0, false);
                        messageLabel.a(350 * ScreenScale.scaleX() - messageLabel.k() / 2 , 350 * ScreenScale.scaleY() - messageLabel.l() / 2);
                        messageLabel.setText("Nivel superado");
                        getStage().b(messageLabel);

                        overlayBR.a();
                        livesCounter.a();
                        getStage().b(overlayBR);
                        getStage().b(livesCounter);
                        widgetB.a();
                        getStage().b(widgetB);

                        // This runs at once on success, before the sequence that leaves the
                        // screen.
                        cazaguaTexture.a("cazagua",19L);
                        cazaguaTexture.a();

                        widgetB.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2),com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f),com.badlogic.gdx.f.a.a.a.b(0.9f),com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                           @Override
                           public void run() {
                              // enemyFlyerLow is cleared only on success. The game-over exit
                              // leaves it as it was.
                              enemyFlyerLow.value = 0;

                              getGame().a(new MapScreen(getGame(), "", game));

                              colorBA.b();
                              colorBA.c();

                              backgroundMusic.b();
                              backgroundMusic.c();

                              colorBE.b();
                              colorBE.c();
                              colorBC.b();
                              colorBC.c();
                              colorBD.b();
                              colorBD.c();
                           }
                        })
                        )));
                     }
                  }
               })));
            }
         }
      });
   }
}
