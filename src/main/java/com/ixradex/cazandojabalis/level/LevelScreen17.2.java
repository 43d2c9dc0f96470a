package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f.a.a.a;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;

public class LevelScreen17 extends BaseScreen implements Listener {

    Block slotA;
    Block slotB;
    Block background;
    Block slotD;
    Block slotE;
    Block slotF;
    Block slotG;
    Block slotH;
    Block slotI;
    Block slotJ;
    Block slotK;
    Block slotL;
    Block slotM;
    Block slotN;
    Block slotO;
    Block slotP;
    Block slotQ;
    Block slotR;
    Block slotS;
    Block slotT;
    Block slotU;
    Block slotV;
    Block slotW;
    Block slotX;
    Block slotY;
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
    ScrollingActor decorX;
    ScrollingActor decorY;
    ScrollingActor decorZ;
    ScrollingActor bigBoard;
    ScrollingActor bubbleShadow;
    BoundedScroller ball;
    BoundedMover boarSprite;
    ScrollingActor iconS;
    ScrollingActor iconT;
    ScrollingActor iconU;
    ScrollingActor iconV;
    ScrollingActor iconW;
    ScrollingActor iconX;
    ScrollingActor iconY;
    ScrollingActor iconZ;
    ScrollingActor iconBa;

    Block cellB;

    private CountLabel clipBk;

	private Label animator;

    private LevelLabel bullet;
    private AmmoLabel countdown;

    Block ceiling;
    Block cellD;
    Block cellE;
    Block cellF4;
    Block cellG4;
    Block cellH;
    Block bumperBlock;
    Block cellJ;
    Block cellK;
    Block cellL;
    Block cellM;

    /**
     * Builds every actor for this level. Only the actors passed to getStage().addActor are shown,
     * and a libGDX Stage draws them in the order they were added, so later additions paint over
     * earlier ones. cellB and ceiling are added at the end without being created here, so they
     * must be assigned before this runs.
     */
    private void buildScene(){

        cellE= new Block(35, 35, false);
        cellH= new Block(35, 35, false);
        bumperBlock = new Block(35, 35, false);
        cellJ= new Block(35, 35, false);
        cellK= new Block(35, 35, false);
        cellL= new Block(35, 35, false);
        cellM= new Block(35, 35, false);

        cellU= new Block(35, 35, false);
        cellV= new Block(35, 35, false);
        cellW= new Block(35, 35, false);
        cellX= new Block(35, 35, false);
        cellY= new Block(35, 35, false);
        cellZ= new Block(35, 35, false);
        slotA = new Block(35, 35, false);
        slotB = new Block(35, 35, false);
        background = new Block(35, 35, false);
        slotD = new Block(35, 35, false);
        slotE = new Block(35, 35, false);
        slotF = new Block(35, 35, false);
        slotG = new Block(35, 35, false);
        slotH = new Block(35, 35, false);
        slotI = new Block(35, 35, false);
        slotJ = new Block(35, 35, false);
        slotK = new Block(35, 35, false);
        slotL = new Block(35, 35, false);
        slotN = new Block(35, 35, false);
        slotM = new Block(35, 35, false);
        slotO = new Block(35, 35, false);
        slotP = new Block(35, 35, false);
        slotQ = new Block(35, 35, false);
        slotR = new Block(35, 35, false);
        slotS = new Block(35, 35, false);
        slotT = new Block(35, 35, false);
        slotU= new Block(35, 35, false);
        slotV = new Block(35, 35, false);
        slotW = new Block(35, 35, false);
        slotX = new Block(35, 35, false);
        slotY = new Block(35, 35, false);

        // bigBoard and ball start zero-sized at coordinates far outside the roughly 0–1300 by
        // 0–600 area the visible actors use. Both fields are replaced once the play phase starts.
        bigBoard = new ScrollingActor(0,0,false);
        bigBoard.setPosition(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);

        ball = new BoundedScroller(0,0,false);
        ball.setPosition(ScreenScale.scaleX()*57300, ScreenScale.scaleY()*-15300);

        iconS = new ScrollingActor(0,0,false);
        iconS.setPosition(ScreenScale.scaleX()*-7370, ScreenScale.scaleY()*9790);

        iconT = new ScrollingActor(0,0,false);
        iconT.setPosition(ScreenScale.scaleX()*8300, ScreenScale.scaleY()*5300);

        bubbleShadow = new ScrollingActor(1,1,true);
        bubbleShadow.setImage(Assets.imgNegro,false);
        // Scaled point minus half the size centres the actor on that point. For boarSprite, if its
        // size is the 125x274 given to the constructor, x = 455*scaleX - 62.5 and y = 155*scaleY -
        // 137.
        bubbleShadow.setPosition(ScreenScale.scaleX()*-100 - bubbleShadow.getWidth()/2,ScreenScale.scaleY()*-100 - bubbleShadow.getHeight()/2);
        getStage().addActor(bubbleShadow);

        // A 1000x600 black block centred on (550, 350). It is added after bubbleShadow, so it
        // draws over it.
        cellG4= new Block(1000,600,true);
        cellG4.setImage(Assets.imgNegro,false);
        cellG4.setPosition(ScreenScale.scaleX()*550 - cellG4.getWidth()/2, ScreenScale.scaleY()*350 - cellG4.getHeight()/2);
        getStage().addActor(cellG4);

        decorB = new ScrollingActor(0,0,false);
        decorB.setPosition(ScreenScale.scaleX()*53400, ScreenScale.scaleY()*5500);

        decorC = new ScrollingActor(0,0,false);
        decorC.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*-5500);

        iconV = new ScrollingActor(0,0,false);
        iconV.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        iconU = new ScrollingActor(0,0,false);
        iconU.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        iconW = new ScrollingActor(0,0,false);
        iconW.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        iconX = new ScrollingActor(0,0,false);
        iconX.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        iconY = new ScrollingActor(0,0,false);
        iconY.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        iconZ = new ScrollingActor(0,0,false);
        iconZ.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorA = new ScrollingActor(0,0,false);
        decorA.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorD = new ScrollingActor(0,0,false);
        decorD.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorE = new ScrollingActor(0,0,false);
        decorE.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorF = new ScrollingActor(0,0,false);
        decorF.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorG = new ScrollingActor(0,0,false);
        decorG.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorH = new ScrollingActor(0,0,false);
        decorH.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorI = new ScrollingActor(0,0,false);
        decorI.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorJ = new ScrollingActor(0,0,false);
        decorJ.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorL = new ScrollingActor(0,0,false);
        decorL.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorK = new ScrollingActor(0,0,false);
        decorK.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorM = new ScrollingActor(0,0,false);
        decorM.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorN = new ScrollingActor(0,0,false);
        decorN.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorO = new ScrollingActor(0,0,false);
        decorO.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorP = new ScrollingActor(0,0,false);
        decorP.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorQ = new ScrollingActor(0,0,false);
        decorQ.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorR = new ScrollingActor(0,0,false);
        decorR.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorS = new ScrollingActor(0,0,false);
        decorS.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorT = new ScrollingActor(0,0,false);
        decorT.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorU = new ScrollingActor(0,0,false);
        decorU.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorV = new ScrollingActor(0,0,false);
        decorV.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorW = new ScrollingActor(0,0,false);
        decorW.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorX = new ScrollingActor(0,0,false);
        decorX.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        iconBa = new ScrollingActor(0,0,false);
        iconBa.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorY = new ScrollingActor(0,0,false);
        decorY.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);

        decorZ = new ScrollingActor(0,0,false);
        decorZ.setPosition(ScreenScale.scaleX()*5300, ScreenScale.scaleY()*5500);



        boarSprite= new BoundedMover(125,274,true);
        boarSprite.setPosition(ScreenScale.scaleX()*455 - boarSprite.getWidth()/2, ScreenScale.scaleY()*155 - boarSprite.getHeight()/2);
        boarSprite.setAnimation(Assets.animParado1, true, true);
        // The outer runnable only switches the boar to animBaja and queues a second sequence. The
        // play phase starts in that inner runnable, not on the first trigger.
        boarSprite.addAction(a.a(a.c(3), a.a(new Runnable() {
            @Override
            public void run() {
                boarSprite.changeAnimation(Assets.animBaja, true, Assets.animBaja, true, false);

			    boarSprite.addAction(
                        a.a(a.c(0.9f), a.a(new Runnable() {
                            @Override
                            public void run() {
                                // Counters are set before any play actors appear. bullet is reset
                                // first and then given 0 further down.
                                bullet.reset();
                                animator.start();
                                countdown.value=6;

                                boarSprite.changeAnimation(Assets.animParac, true, Assets.animParac, true, false);

                                getStage().addActor(cellQ);
                                getStage().addActor(cellP2);
                                getStage().addActor(cellO);
                                getStage().addActor(cellR);
                                getStage().addActor(cellS);
                                getStage().addActor(cellT);
                                // Detach the previous board before the field is reassigned. After
                                // that the old reference is gone and could no longer be removed.
                                bigBoard.remove();
                                bigBoard = new ScrollingActor(1020, 520, true);
                                bigBoard.setAnimation(Assets.animPantalla, true, true);
                                bigBoard.setPosition(ScreenScale.scaleX()*500 - bigBoard.getWidth()/2, ScreenScale.scaleY()*305 - bigBoard.getHeight()/2);

                                // The board goes on the stage before the ball, so the ball draws
                                // above it.
                                getStage().addActor(bigBoard);

                                ball = new BoundedScroller(65, 65, true);
                                ball.setAnimation(Assets.animMira, true, true);
                                ball.setPosition(ScreenScale.scaleX()*465 - ball.getWidth()/2, ScreenScale.scaleY()*210 - ball.getHeight()/2);
                                getStage().addActor(ball);

                                bigBoard.addListener(new com.badlogic.gdx.f.a.c.b() {
                                    @Override
                                    public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                        // the board, the boar, the shadow and the ball follow the drag
                                        bigBoard.moveTo(((ScreenScale.scaleX()*35 + x) - bigBoard.getWidth()/2),(ScreenScale.scaleY()*210 + y) - bigBoard.getHeight()/2);

                                        // All four moves reuse bigBoard's width and height in the
                                        // offset, so every actor lands on the same point as the
                                        // board's lower-left corner rather than on its own centre.
                                        // With the 1020x520 board the target is (x + 35*scaleX -
                                        // 510, y + 210*scaleY - 260).
                                        boarSprite.moveTo(((ScreenScale.scaleX()*35 + x) - bigBoard.getWidth()/2),(ScreenScale.scaleY()*210 + y) - bigBoard.getHeight()/2);

                                        bubbleShadow.moveTo(((ScreenScale.scaleX()*35 + x) - bigBoard.getWidth()/2),(ScreenScale.scaleY()*210 + y) - bigBoard.getHeight()/2);

                                        // Same value as the lines above, with the terms reordered.
                                        ball.moveTo(x + ScreenScale.scaleX()*35 - bigBoard.getWidth()/2, y + ScreenScale.scaleY()*210 - bigBoard.getHeight()/2);
                                    }


                                });

                                // clipBk starts each play phase at 1, independent of the countdown
                                // value of 6.
                                clipBk.value = 1;

                                bullet.value=0;
                                // cellH is replaced by a fresh 5x5 black block each time this
                                // runs. The earlier 35x35 instance is not on the stage here.
                                cellH = new Block(5,5,true);
                                cellH.setImage(Assets.imgNegro, false);
                                // Only x is scaled here. The y values -200 and 100 are raw units,
                                // so vertical placement does not follow ScreenScale.
                                cellH.setPosition(ScreenScale.scaleX()*-200 - cellH.getWidth()/2,-200);
                                cellH.addAction(a.a(ScreenScale.scaleX()*300 - cellH.getWidth()/2,100,0));
                                getStage().addActor(cellH);

                            }
                        })));
            }
        })));
        getStage().addActor(boarSprite);

        // A 1300x70 black strip anchored at the origin rather than centred. Added after
        // boarSprite, it covers whatever part of the boar overlaps the bottom 70 units.
        cellF4= new Block(1300,70,true);
        cellF4.setImage(Assets.imgNegro,true);
        cellF4.setPosition(0,0);
        getStage().addActor(cellF4);

        // These two are added last, so they draw above everything else added by this method.
        getStage().addActor(cellB);
        getStage().addActor(ceiling);

    }

}
