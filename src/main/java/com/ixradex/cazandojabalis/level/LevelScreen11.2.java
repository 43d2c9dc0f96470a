package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.core.actors.AimActor;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;

/**
 * Level screen that builds its actors up front and starts a timed sequence on the character that
 * later swaps in the view, crosshair and marker actors.
 */
public class LevelScreen11 extends BaseScreen implements Listener {
    BoundedScroller tileA;
    BoundedScroller tileB;
    BoundedScroller tileC;
    BoundedScroller tileD;
    BoundedScroller tileE;
    BoundedScroller tileF;
    BoundedScroller tileG;
    BoundedScroller tileH;
    BoundedScroller tileI;
    BoundedScroller tileJ;
    BoundedScroller tileK;
    BoundedScroller tileL;
    BoundedScroller tileM;
    BoundedScroller tileN;
    BoundedScroller tileO;
    BoundedScroller tileP;
    BoundedScroller tileQ;
    BoundedScroller tileR;
    BoundedScroller tileS;
    BoundedScroller tileT;
    BoundedScroller tileU;
    BoundedScroller tileV;
    ScrollingActor spriteA;
    ScrollingActor spriteB;
    ScrollingActor spriteC;
    ScrollingActor spriteD;
    ScrollingActor spriteE;
    ScrollingActor spriteF;
    ScrollingActor spriteG;
    ScrollingActor spriteH;
    ScrollingActor spriteI;
    ScrollingActor spriteJ;
    ScrollingActor spriteK;
    ScrollingActor spriteL;
    ScrollingActor spriteM;
    ScrollingActor spriteN;
    ScrollingActor spriteO;
    ScrollingActor spriteP;
    ScrollingActor spriteQ;
    ScrollingActor spriteR;
    ScrollingActor spriteS;
    ScrollingActor spriteT;
    ScrollingActor spriteU;
    ScrollingActor spriteV;
    ScrollingActor spriteW;
    ScrollingActor spriteX;
    ScrollingActor spriteY;
    ScrollingActor spriteZ;
    ScrollingActor sightView;
    ScrollingActor dot;
    AimActor crosshair;
    BoundedMover character;
    ScrollingActor leftSprite;
    ScrollingActor rightSprite;
    ScrollingActor spareSprite;
    BoundedScroller background;
    ScrollingActor spriteBa;
    ScrollingActor spriteBb;
    ScrollingActor spriteBc;
    private CountLabel countLabel;
    private Label messageLabel;
    private LevelLabel cloudEnemy;
    private AmmoLabel ammoLabel;
    BoundedScroller backButton;
    BoundedScroller spareImage;
    BoundedScroller squareE;
    BoundedScroller floor;
    BoundedScroller backdrop;
    BoundedScroller marker;
    BoundedScroller squareI;
    BoundedScroller squareJ;
    BoundedScroller squareK;
    BoundedScroller squareL;
    BoundedScroller leftWall;
    BoundedScroller markerO;
    BoundedScroller markerP;
    BoundedScroller markerQ;
    BoundedScroller leftLedge;
    BoundedScroller bottomLedge;
    BoundedScroller squareT;
    BoundedScroller squareU;

    /**
     * Builds and places every actor of the level. Order matters: dot and backdrop are handed to
     * the stage before the character, and the character's sequence is attached before the
     * character is handed over.
     */
    private void createActors() {
        // These 35 x 35 actors are only constructed here; none gets an image or is handed to the
        // stage in this method.
        squareE = new BoundedScroller(35.0F, 35.0F, false);
        marker = new BoundedScroller(35.0F, 35.0F, false);
        squareI = new BoundedScroller(35.0F, 35.0F, false);
        squareJ = new BoundedScroller(35.0F, 35.0F, false);
        squareK = new BoundedScroller(35.0F, 35.0F, false);
        squareL = new BoundedScroller(35.0F, 35.0F, false);
        squareT = new BoundedScroller(35.0F, 35.0F, false);
        squareU = new BoundedScroller(35.0F, 35.0F, false);
        squareV = new BoundedScroller(35.0F, 35.0F, false);
        squareW = new BoundedScroller(35.0F, 35.0F, false);
        squareX = new BoundedScroller(35.0F, 35.0F, false);
        squareY = new BoundedScroller(35.0F, 35.0F, false);
        squareZ = new BoundedScroller(35.0F, 35.0F, false);
        tileA = new BoundedScroller(35.0F, 35.0F, false);
        tileB = new BoundedScroller(35.0F, 35.0F, false);
        tileC = new BoundedScroller(35.0F, 35.0F, false);
        tileD = new BoundedScroller(35.0F, 35.0F, false);
        tileE = new BoundedScroller(35.0F, 35.0F, false);
        tileF = new BoundedScroller(35.0F, 35.0F, false);
        tileG = new BoundedScroller(35.0F, 35.0F, false);
        tileH = new BoundedScroller(35.0F, 35.0F, false);
        tileI = new BoundedScroller(35.0F, 35.0F, false);
        tileJ = new BoundedScroller(35.0F, 35.0F, false);
        tileK = new BoundedScroller(35.0F, 35.0F, false);
        tileN = new BoundedScroller(35.0F, 35.0F, false);
        tileL = new BoundedScroller(35.0F, 35.0F, false);
        tileM = new BoundedScroller(35.0F, 35.0F, false);
        tileO = new BoundedScroller(35.0F, 35.0F, false);
        tileP = new BoundedScroller(35.0F, 35.0F, false);
        tileQ = new BoundedScroller(35.0F, 35.0F, false);
        tileR = new BoundedScroller(35.0F, 35.0F, false);
        tileS = new BoundedScroller(35.0F, 35.0F, false);
        tileT = new BoundedScroller(35.0F, 35.0F, false);
        tileU = new BoundedScroller(35.0F, 35.0F, false);
        tileV = new BoundedScroller(35.0F, 35.0F, false);
        sightView = new ScrollingActor(0.0F, 0.0F, false);
        // Placed at 57300 x scaleX, far from the positions used for visible actors; the same point
        // is used for the crosshair below.
        sightView.a(ScreenScale.scaleX() * 57300.0F, ScreenScale.scaleY() * -15300.0F);
        crosshair = new AimActor(0.0F, 0.0F, false);
        crosshair.a(ScreenScale.scaleX() * 57300.0F, ScreenScale.scaleY() * -15300.0F);
        leftSprite = new ScrollingActor(0.0F, 0.0F, false);
        leftSprite.a(ScreenScale.scaleX() * -7370.0F, ScreenScale.scaleY() * 9790.0F);
        rightSprite = new ScrollingActor(0.0F, 0.0F, false);
        rightSprite.a(ScreenScale.scaleX() * 8300.0F, ScreenScale.scaleY() * 5300.0F);
        dot = new ScrollingActor(1.0F, 1.0F, true);
        dot.setImage(Assets.imgNegro, false);
        // Both coordinates subtract half of k() and l() from the scaled point. With scale 1 and a
        // 1 x 1 actor the x is -100 - 0.5 = -100.5.
        dot.a(ScreenScale.scaleX() * -100.0F - dot.k() / 2.0F,
                ScreenScale.scaleY() * -100.0F - dot.l() / 2.0F);
        getStage().b(dot);
        backdrop = new BoundedScroller(1000.0F, 600.0F, true);
        backdrop.setImage(Assets.imgNegro, false);
        // With scale 1 and a 1000 x 600 actor this gives x = 550 - 500 = 50 and y = 350 - 300 =
        // 50.
        backdrop.a(ScreenScale.scaleX() * 550.0F - backdrop.k() / 2.0F,
                ScreenScale.scaleY() * 350.0F - backdrop.l() / 2.0F);
        getStage().b(backdrop);
        // sprites parked far outside the visible area
        spriteG = new ScrollingActor(0.0F, 0.0F, false);
        spriteG.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteJ = new ScrollingActor(0.0F, 0.0F, false);
        spriteJ.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spareSprite = new ScrollingActor(0.0F, 0.0F, false);
        spareSprite.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteB = new ScrollingActor(0.0F, 0.0F, false);
        spriteB.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteA = new ScrollingActor(0.0F, 0.0F, false);
        spriteA.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteC = new ScrollingActor(0.0F, 0.0F, false);
        spriteC.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteD = new ScrollingActor(0.0F, 0.0F, false);
        spriteD.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteH = new ScrollingActor(0.0F, 0.0F, false);
        spriteH.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteI = new ScrollingActor(0.0F, 0.0F, false);
        spriteI.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteE = new ScrollingActor(0.0F, 0.0F, false);
        spriteE.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteF = new ScrollingActor(0.0F, 0.0F, false);
        spriteF.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteK = new ScrollingActor(0.0F, 0.0F, false);
        spriteK.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteL = new ScrollingActor(0.0F, 0.0F, false);
        spriteL.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteM = new ScrollingActor(0.0F, 0.0F, false);
        spriteM.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteN = new ScrollingActor(0.0F, 0.0F, false);
        spriteN.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteO = new ScrollingActor(0.0F, 0.0F, false);
        spriteO.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteP = new ScrollingActor(0.0F, 0.0F, false);
        spriteP.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteQ = new ScrollingActor(0.0F, 0.0F, false);
        spriteQ.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteR = new ScrollingActor(0.0F, 0.0F, false);
        spriteR.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteS = new ScrollingActor(0.0F, 0.0F, false);
        spriteS.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteT = new ScrollingActor(0.0F, 0.0F, false);
        spriteT.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteU = new ScrollingActor(0.0F, 0.0F, false);
        spriteU.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteV = new ScrollingActor(0.0F, 0.0F, false);
        spriteV.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteW = new ScrollingActor(0.0F, 0.0F, false);
        spriteW.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteX = new ScrollingActor(0.0F, 0.0F, false);
        spriteX.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteY = new ScrollingActor(0.0F, 0.0F, false);
        spriteY.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteZ = new ScrollingActor(0.0F, 0.0F, false);
        spriteZ.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteBa = new ScrollingActor(0.0F, 0.0F, false);
        spriteBa.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteBb = new ScrollingActor(0.0F, 0.0F, false);
        spriteBb.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        spriteBc = new ScrollingActor(0.0F, 0.0F, false);
        spriteBc.a(ScreenScale.scaleX() * 5300.0F, ScreenScale.scaleY() * 5500.0F);
        character = new BoundedMover(125.0F, 274.0F, true);
        // With scale 1 and a 125 x 274 actor this gives x = 455 - 62.5 = 392.5 and y = 155 - 137 =
        // 18.
        character.a(ScreenScale.scaleX() * 455.0F - character.k() / 2.0F,
                ScreenScale.scaleY() * 155.0F - character.l() / 2.0F);
        character.setAnimation(Assets.animParado1, true, true);
        // The first runnable runs only when the character reaches it in this sequence, after the
        // 3.0 value; the second runs after the further 0.9. Any field the runnables read must be
        // assigned by then, not when createActors returns.
        character.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(3.0F), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
            @Override
            public void run() {
                LevelScreen11.this.character.changeAnimation(Assets.animBaja, true, Assets.animBaja, true, false);
                LevelScreen11.this.character.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.9F),
                        com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                        // The reset() calls come before the values below are assigned, so any
                        // value reset() sets on these labels is overwritten: ammo ends at 6, the
                        // count at 1 and cloudEnemy at 0.
                        LevelScreen11.this.cloudEnemy.reset();
                        LevelScreen11.this.messageLabel.reset();
                        LevelScreen11.this.ammoLabel.value = 6L;
                        LevelScreen11.this.character.changeAnimation(Assets.animParac, true, Assets.animParac,
                                true, false);
                        // markerP, markerO, leftWall, markerQ, leftLedge and bottomLedge are not
                        // created in this method, so they must be non-null when this runnable
                        // runs.
                        LevelScreen11.this.getStage().b(LevelScreen11.this.markerP);
                        LevelScreen11.this.getStage().b(LevelScreen11.this.markerO);
                        LevelScreen11.this.getStage().b(LevelScreen11.this.leftWall);
                        LevelScreen11.this.getStage().b(LevelScreen11.this.markerQ);
                        LevelScreen11.this.getStage().b(LevelScreen11.this.leftLedge);
                        LevelScreen11.this.getStage().b(LevelScreen11.this.bottomLedge);
                        // From here the sightView field holds a new 1020 x 520 actor. The drag
                        // listener is attached to the new instance, and any earlier reference to
                        // the old one does not receive drags.
                        LevelScreen11.this.sightView.a();
                        LevelScreen11.this.sightView = new ScrollingActor(1020.0F, 520.0F, true);
                        LevelScreen11.this.sightView.setAnimation(Assets.animPantalla, true, true);
                        // With scale 1 and a 1020 x 520 actor this gives x = 500 - 510 = -10 and y
                        // = 305 - 260 = 45.
                        LevelScreen11.this.sightView.a(ScreenScale.scaleX() * 500.0F - LevelScreen11.this.sightView.k() / 2.0F,
                                ScreenScale.scaleY() * 305.0F - LevelScreen11.this.sightView.l() / 2.0F);
                        LevelScreen11.this.getStage().b(LevelScreen11.this.sightView);
                        // The crosshair field is replaced the same way. The crosshair created near
                        // the top of this method is never handed to the stage here.
                        LevelScreen11.this.crosshair = new AimActor(65.0F, 65.0F, true);
                        LevelScreen11.this.crosshair.setAnimation(Assets.animMira, true, true);
                        // With scale 1 and a 65 x 65 actor this gives x = 465 - 32.5 = 432.5 and y
                        // = 210 - 32.5 = 177.5.
                        LevelScreen11.this.crosshair.a(ScreenScale.scaleX() * 465.0F - LevelScreen11.this.crosshair.k() / 2.0F,
                                ScreenScale.scaleY() * 210.0F - LevelScreen11.this.crosshair.l() / 2.0F);
                        LevelScreen11.this.getStage().b(LevelScreen11.this.crosshair);
                        // dragging the view moves it together with the character, the dot and the crosshair
                        LevelScreen11.this.sightView.a(new com.badlogic.gdx.f.a.c.b() {
                            @Override
                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                LevelScreen11.this.sightView.b(ScreenScale.scaleX() * 35.0F + x - LevelScreen11.this.sightView.k() / 2.0F,
                                        ScreenScale.scaleY() * 210.0F + y - LevelScreen11.this.sightView.l() / 2.0F);
                                LevelScreen11.this.character.b(ScreenScale.scaleX() * 35.0F + x - LevelScreen11.this.sightView.k() / 2.0F,
                                        ScreenScale.scaleY() * 210.0F + y - LevelScreen11.this.sightView.l() / 2.0F);
                                LevelScreen11.this.dot.b(ScreenScale.scaleX() * 35.0F + x - LevelScreen11.this.sightView.k() / 2.0F,
                                        ScreenScale.scaleY() * 210.0F + y - LevelScreen11.this.sightView.l() / 2.0F);
                                LevelScreen11.this.crosshair.b(x + ScreenScale.scaleX() * 35.0F - LevelScreen11.this.sightView.k() / 2.0F,
                                        y + ScreenScale.scaleY() * 210.0F - LevelScreen11.this.sightView.l() / 2.0F);
                            }
                        });
                        // Assigned after the reset() calls above, so this value is the one that
                        // stays.
                        LevelScreen11.this.countLabel.value = 1L;
                        LevelScreen11.this.cloudEnemy.value = 0L;
                        // The field is replaced by a 5 x 5 actor. The 35 x 35 marker built at the
                        // start of createActors is not handed to the stage in this method.
                        LevelScreen11.this.marker = new BoundedScroller(5.0F, 5.0F, true);
                        LevelScreen11.this.marker.setImage(Assets.imgNegro, false);
                        // Only x is multiplied by scaleX; y stays at -200 and the target y at 100
                        // whatever the screen size. With scale 1 and k() = 5, x starts at -202.5
                        // and the target x is 297.5.
                        LevelScreen11.this.marker.a(ScreenScale.scaleX() * -200.0F - LevelScreen11.this.marker.k() / 2.0F, -200.0F);
                        LevelScreen11.this.marker.a(com.badlogic.gdx.f.a.a.a.a(ScreenScale.scaleX() * 300.0F
                                - LevelScreen11.this.marker.k() / 2.0F, 100.0F, 0.0F));
                        LevelScreen11.this.getStage().b(LevelScreen11.this.marker);
                    }
                })));
            }
        })));
        // The character is handed to the stage only after its sequence is attached, and the
        // runnables reach it through LevelScreen11.this.character rather than a captured local.
        getStage().b(character);
        floor = new BoundedScroller(1300.0F, 70.0F, true);
        floor.setImage(Assets.imgNegro, true);
        // The floor sits at the origin with no scale factor applied, unlike the other actors.
        floor.a(0.0F, 0.0F);
        getStage().b(floor);
        getStage().b(background);
        getStage().b(backButton);
    }
}
