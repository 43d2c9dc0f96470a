package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.HudLabel;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;

public class GameScreen
  extends BaseScreen
  implements Listener
{
  Block buttonA;
  Block buttonB;
  Block buttonC;
  Block buttonD;
  Block buttonE;
  Block buttonF;
  Block buttonG;
  Block buttonH;
  Block buttonI;
  Block buttonJ;
  Block buttonK;
  Block buttonL;
  Block buttonM;
  Block buttonN;
  Block buttonO;
  Block buttonP;
  Block buttonQ;
  Block buttonR;
  Block buttonS;
  Block buttonT;
  Block buttonU;
  Block buttonV;
  ScrollingActor decorA;
  ScrollingActor decorB;
  ScrollingActor decorC;
  ScrollingActor decorD;
  ScrollingActor decorE;
  ScrollingActor decorF;
  ScrollingActor decorG;
  ScrollingActor decorH;
  ScrollingActor decorI;
  ScrollingActor decorJ;
  ScrollingActor decorK;
  ScrollingActor decorL;
  ScrollingActor decorM;
  ScrollingActor decorN;
  ScrollingActor decorO;
  ScrollingActor decorP;
  ScrollingActor decorQ;
  ScrollingActor decorR;
  ScrollingActor decorS;
  ScrollingActor decorT;
  ScrollingActor decorU;
  ScrollingActor decorV;
  ScrollingActor decorW;
  ScrollingActor board;
  ScrollingActor bridge;
  BoundedScroller ball;
  BoundedMover counter;
  ScrollingActor anchor;
  ScrollingActor boarRight;
  ScrollingActor decorAq;
  ScrollingActor decorAr;
  ScrollingActor decorAs;
  ScrollingActor decorAt;
  ScrollingActor decorAu;
  ScrollingActor decorAv;
  ScrollingActor decorAw;
  ScrollingActor decorAx;
  ScrollingActor decorAy;
  ScrollingActor decorAz;
  Block backdrop;
  private CountLabel clock;
  private HudLabel goalLabel;
  private LevelLabel dialog;
  private AmmoLabel ammo;
  Block failureText;
  Block beginButton;
  Block extraButton1;
  Block chain;
  Block frame;
  Block dot;
  Block extraButton2;
  Block extraButton3;
  Block extraButton4;
  Block extraBlock;
  Block wallA;
  Block wallB;
  Block wallC;
  Block wallD;

  /**
   * Builds the level's actors. Positions are design coordinates multiplied by ScreenScale. A few
   * actors are centred by subtracting half their width and height. The order of the addActor calls
   * sets the draw order.
   */
  private void buildLevel() {
    // All these blocks are 35x35 with the flag false. None of them is added to the stage in this
    // method.
    extraButton1 = new Block(35.0F, 35.0F, false);
    dot = new Block(35.0F, 35.0F, false);
    extraButton2 = new Block(35.0F, 35.0F, false);
    extraButton3 = new Block(35.0F, 35.0F, false);
    extraButton4 = new Block(35.0F, 35.0F, false);
    extraButton5 = new Block(35.0F, 35.0F, false);
    extraButton6 = new Block(35.0F, 35.0F, false);
    extraButton7 = new Block(35.0F, 35.0F, false);
    extraButton8 = new Block(35.0F, 35.0F, false);
    extraButton9 = new Block(35.0F, 35.0F, false);
    extraButton10 = new Block(35.0F, 35.0F, false);
    extraButton11 = new Block(35.0F, 35.0F, false);
    extraButton12 = new Block(35.0F, 35.0F, false);
    buttonA = new Block(35.0F, 35.0F, false);
    buttonB = new Block(35.0F, 35.0F, false);
    buttonC = new Block(35.0F, 35.0F, false);
    buttonD = new Block(35.0F, 35.0F, false);
    buttonE = new Block(35.0F, 35.0F, false);
    buttonF = new Block(35.0F, 35.0F, false);
    buttonG = new Block(35.0F, 35.0F, false);
    buttonH = new Block(35.0F, 35.0F, false);
    buttonJ = new Block(35.0F, 35.0F, false);
    buttonI = new Block(35.0F, 35.0F, false);
    buttonK = new Block(35.0F, 35.0F, false);
    buttonL = new Block(35.0F, 35.0F, false);
    buttonM = new Block(35.0F, 35.0F, false);
    buttonN = new Block(35.0F, 35.0F, false);
    buttonO = new Block(35.0F, 35.0F, false);
    buttonP = new Block(35.0F, 35.0F, false);
    buttonQ = new Block(35.0F, 35.0F, false);
    buttonR = new Block(35.0F, 35.0F, false);
    buttonS = new Block(35.0F, 35.0F, false);
    buttonT = new Block(35.0F, 35.0F, false);
    buttonU = new Block(35.0F, 35.0F, false);
    buttonV = new Block(35.0F, 35.0F, false);
    // Placeholders parked far off screen until the intro animation ends
    board = new ScrollingActor(0.0F, 0.0F, false);
    board.setPosition(
      ScreenScale.getScaleX() * 57300.0F, 
      ScreenScale.getScaleY() * -15300.0F);
    ball = new BoundedScroller(0.0F, 0.0F, false);
    ball.setPosition(
      ScreenScale.getScaleX() * 57300.0F, 
      ScreenScale.getScaleY() * -15300.0F);
    anchor = new ScrollingActor(0.0F, 0.0F, false);
    anchor.setPosition(
      ScreenScale.getScaleX() * -7370.0F, 
      ScreenScale.getScaleY() * 9790.0F);
    boarRight = new ScrollingActor(0.0F, 0.0F, 
      false);
    boarRight.setPosition(
      ScreenScale.getScaleX() * 8300.0F, 
      ScreenScale.getScaleY() * 5300.0F);
    // This 1x1 bridge is centred on the scaled point (-100, -100). It is dragged with the board,
    // so it keeps the same offset from it.
    bridge = new ScrollingActor(1.0F, 1.0F, true);
    bridge.setImage(Assets.imgNegro, 
      false);
    bridge.setPosition(
      ScreenScale.getScaleX() * -100.0F - 
      bridge.getWidth() / 2.0F, 
      ScreenScale.getScaleY() * -100.0F - 
      bridge.getHeight() / 2.0F);
    getStage().addActor(
      bridge);
    // The 1000x600 frame is centred on the scaled point (550, 350). At scale 1 its lower-left
    // corner is (50, 50), so it spans x 50..1050 and y 50..650.
    frame = new Block(1000.0F, 600.0F, true);
    frame.setImage(Assets.imgNegro, false);
    frame.setPosition(
      ScreenScale.getScaleX() * 550.0F - 
      frame.getWidth() / 2.0F, 
      ScreenScale.getScaleY() * 350.0F - 
      frame.getHeight() / 2.0F);
    getStage().addActor(frame);
    // These decor actors have zero size and sit far outside the frame's area. Many share the
    // scaled point (5300, 5500).
    decorAw = new ScrollingActor(0.0F, 0.0F, false);
    decorAw.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorAz = new ScrollingActor(0.0F, 0.0F, false);
    decorAz.setPosition(
      ScreenScale.getScaleX() * 53400.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorA = new ScrollingActor(0.0F, 0.0F, false);
    decorA.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * -5500.0F);
    decorAq = new ScrollingActor(0.0F, 0.0F, false);
    decorAq.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorAs = new ScrollingActor(0.0F, 0.0F, false);
    decorAs.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorAt = new ScrollingActor(0.0F, 0.0F, false);
    decorAt.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorAr = new ScrollingActor(0.0F, 0.0F, false);
    decorAr.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorAu = new ScrollingActor(0.0F, 0.0F, false);
    decorAu.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorAv = new ScrollingActor(0.0F, 0.0F, false);
    decorAv.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);

    decorAx = new ScrollingActor(0.0F, 0.0F, false);
    decorAx.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorAy = new ScrollingActor(0.0F, 0.0F, false);
    decorAy.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorB = new ScrollingActor(0.0F, 0.0F, false);
    decorB.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorC = new ScrollingActor(0.0F, 0.0F, false);
    decorC.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorD = new ScrollingActor(0.0F, 0.0F, false);
    decorD.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorE = new ScrollingActor(0.0F, 0.0F, false);
    decorE.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorF = new ScrollingActor(0.0F, 0.0F, false);
    decorF.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorG = new ScrollingActor(0.0F, 0.0F, false);
    decorG.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorH = new ScrollingActor(0.0F, 0.0F, false);
    decorH.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorI = new ScrollingActor(0.0F, 0.0F, false);
    decorI.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorJ = new ScrollingActor(0.0F, 0.0F, false);
    decorJ.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);

    decorK = new ScrollingActor(0.0F, 0.0F, false);
    decorK.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorL = new ScrollingActor(0.0F, 0.0F, false);
    decorL.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorM = new ScrollingActor(0.0F, 0.0F, false);
    decorM.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorN = new ScrollingActor(0.0F, 0.0F, false);
    decorN.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorO = new ScrollingActor(0.0F, 0.0F, false);
    decorO.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorR = new ScrollingActor(0.0F, 0.0F, false);
    decorR.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorP = new ScrollingActor(0.0F, 0.0F, false);
    decorP.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorQ = new ScrollingActor(0.0F, 0.0F, false);
    decorQ.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorS = new ScrollingActor(0.0F, 0.0F, false);
    decorS.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorT = new ScrollingActor(0.0F, 0.0F, false);
    decorT.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorU = new ScrollingActor(0.0F, 0.0F, false);
    decorU.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);
    decorV = new ScrollingActor(0.0F, 0.0F, false);
    decorV.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);

    decorW = new ScrollingActor(0.0F, 0.0F, false);
    decorW.setPosition(
      ScreenScale.getScaleX() * 5300.0F, 
      ScreenScale.getScaleY() * 5500.0F);

    // The hunter is 125x274, centred on the scaled point (455, 155). At scale 1 its lower-left
    // corner is (392.5, 18).
    counter = new BoundedMover(125.0F, 274.0F, true);
    counter.setPosition(
      ScreenScale.getScaleX() * 455.0F - 
      counter.getWidth() / 2.0F, 
      ScreenScale.getScaleY() * 155.0F - 
      counter.getHeight() / 2.0F);
    // The hunter gets its first animation before the intro sequence is attached, so it shows
    // during the first step.
    counter.setAnimation(Assets.animParado1, true, true);
    // Intro: wait, play the next animation, then switch to the aiming view
    counter.addAction(
      Actions.a(
      Actions.c(3.0F), 
      Actions.run(
      new Runnable()
      {
        @Override
        public void run() {
          counter.setAnimations(Assets.animBaja, true, Assets.animBaja, true, false);
          // This sequence is queued only when the outer callback runs, so the aiming view starts
          // after both sequences, one after the other.
          counter.addAction(
            Actions.a(
            Actions.c(0.9F), 
            Actions.run(
            new Runnable()
            {
              @Override
              public void run() {
                dialog.remove();
                goalLabel.remove();
                // Ammo is set to 6 each time the aiming view opens.
                ammo.value = 6L;
                counter.setAnimations(Assets.animParac, true, Assets.animParac, true, false);
                // The walls go on stage before the board and the sight. Scene2d draws in insertion
                // order, so the board and sight draw over the walls.
                getStage().addActor(wallC);
                getStage().addActor(wallB);
                getStage().addActor(wallA);
                getStage().addActor(wallD);
                getStage().addActor(wallE);
                getStage().addActor(wallF);
                // The placeholder comes off the stage before the field is replaced, so at most one
                // board instance stays on stage. If the placeholder has no parent, remove() does
                // nothing.
                board.remove();
                board = new ScrollingActor(1020.0F, 
                  520.0F, 
                  true);
                board.setAnimation(Assets.animPantalla, true, true);
                board.setPosition(
                  ScreenScale.getScaleX() * 500.0F - 
                  board.getWidth() / 2.0F, 
                  ScreenScale.getScaleY() * 305.0F - 
                  board.getHeight() / 2.0F);
                getStage().addActor(board);
                // The field now points to a new sight. The placeholder from buildLevel is not
                // removed here.
                ball = new BoundedScroller(65.0F, 
                  65.0F, 
                  true);
                ball.setAnimation(Assets.animMira, true, true);
                ball.setPosition(
                  ScreenScale.getScaleX() * 465.0F - 
                  ball.getWidth() / 2.0F, 
                  ScreenScale.getScaleY() * 210.0F - 
                  ball.getHeight() / 2.0F);
                getStage().addActor(ball);
                // Dragging on the board moves the board, the hunter, the bridge and the sight together
                board.addListener(
                  new com.badlogic.gdx.f.a.c.b()
                  {
                    @Override
                    public void d(InputEvent event, float x, float y, int pointer) {
                      // All four drag targets use the same expression with the board's size, not
                      // each actor's own, so board, hunter, bridge and sight shift together and
                      // keep their spacing. At scale 1, with a 1020x520 board and a touch at (600,
                      // 300), the target is (35 + 600 - 510, 210 + 300 - 260) = (125, 250).
                      board.dragTo(
                        ScreenScale.getScaleX() * 35.0F + x - board.getWidth() / 2.0F, 
                        ScreenScale.getScaleY() * 210.0F + y - board.getHeight() / 2.0F);
                      
                      counter.dragTo(
                        ScreenScale.getScaleX() * 35.0F + x - board.getWidth() / 2.0F, 
                        ScreenScale.getScaleY() * 210.0F + y - board.getHeight() / 2.0F);
                      
                      bridge.dragTo(
                        ScreenScale.getScaleX() * 35.0F + x - board.getWidth() / 2.0F, 
                        ScreenScale.getScaleY() * 210.0F + y - board.getHeight() / 2.0F);
                      
                      // Same value as the three calls above, with the terms in a different order.
                      ball.dragTo(
                        x + ScreenScale.getScaleX() * 35.0F - 
                        board.getWidth() / 2.0F, 
                        y + ScreenScale.getScaleY() * 210.0F - 
                        board.getHeight() / 2.0F);
                    }
                  });
                // The clock and dialog counters are set only once the aiming view exists, not
                // while the intro plays.
                clock.value = 1L;
                dialog.value = 0L;
                // A new 5x5 dot replaces the one made at the top. Its x is scaled but its starting
                // y of -200 is not. At scale 1 it starts at (-202.5, -200).
                dot = new Block(5.0F, 5.0F, true);
                dot.setImage(Assets.imgNegro, false);
                dot.setPosition(
                  ScreenScale.getScaleX() * -200.0F - 
                  dot.getWidth() / 2.0F, -200.0F);
                dot.addAction(
                  Actions.a(
                  ScreenScale.getScaleX() * 300.0F - 
                  dot.getWidth() / 2.0F, 100.0F, 
                  0.0F));
                getStage().addActor(dot);
              }
            })));
        }
      })));
    // The hunter is added after the frame and the bridge, so it draws over them.
    getStage().addActor(counter);

    // The 1300x70 chain sits at the stage origin with an unscaled position.
    chain = new Block(1300.0F, 70.0F, true);
    chain.setImage(Assets.imgNegro, true);
    chain.setPosition(0.0F, 0.0F);
    getStage().addActor(chain);
    // These are the last actors added in this method, so they draw over everything above. Actors
    // added later by the intro callbacks are appended after them and draw on top.
    getStage().addActor(backdrop);
    getStage().addActor(failureText);
  }
}
