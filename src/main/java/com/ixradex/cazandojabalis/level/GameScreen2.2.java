package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.AssetLoader;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.input.Listener;

public class GameScreen2 extends BaseScreen implements Listener {

    Block slotA, slotB, slotC, slotD, slotE, slotF, slotG, slotH, slotI, slotJ, slotK,
        slotL, slotM, slotN, slotO, slotP, slotQ, slotR, slotS, slotT, slotU,
        slotV, slotW;

    ScrollingActor itemA, itemB, itemC, itemD, itemE, itemF,
    itemG, itemH, itemI, itemJ, itemK, itemL,itemM, itemN,
    itemO, itemP, itemQ, itemR,itemS, itemT, itemU, itemV,
    itemW, itemX, itemY, itemZ,itemAp,bubble,
    itemAt, itemAu, itemAv,
    itemAw, itemAx, itemAy, itemAz, itemBa, itemBb, itemBc;

    BoundedScroller ball;

    BoundedMover messageBox;

    Block stageBackground, background;

    private CountLabel counter;

    private AssetLoader assetLoader;

    private LevelLabel fontLoader;

    private AmmoLabel animationSet;

    Block failureBanner, lifeIcon, hintIcon, gate, panel, hud, cloud, bottomBar, floor,
    wallLeft, wallRight;

    /**
     * Builds the actors for this screen. Most Blocks are created at 35 x 35 with no image or
     * position set here. The scene that responds to the pointer is assembled only later, inside
     * the delayed callback.
     */
    private void initLayout(){
        background = new Block(35,35,false);

        hintIcon = new Block(35,35,false);
        hud = new Block(35,35,false);
        cloud = new Block(35,35,false);
        bottomBar = new Block(35,35,false);
        menuButton = new Block(35,35,false);
        spotT = new Block(35,35,false);
        spotU = new Block(35,35,false);
        spotV = new Block(35,35,false);
        spotW = new Block(35,35,false);
        spotX = new Block(35,35,false);
        spotY = new Block(35,35,false);
        spotZ = new Block(35,35,false);
        slotA = new Block(35,35,false);
        slotB = new Block(35,35,false);
        slotC = new Block(35,35,false);
        slotD = new Block(35,35,false);
        slotE = new Block(35,35,false);
        slotF = new Block(35,35,false);
        slotG = new Block(35,35,false);
        slotH = new Block(35,35,false);
        slotI = new Block(35,35,false);
        slotJ = new Block(35,35,false);
        slotL = new Block(35,35,false);
        slotK = new Block(35,35,false);
        slotM = new Block(35,35,false);
        slotN = new Block(35,35,false);
        slotO = new Block(35,35,false);
        slotP = new Block(35,35,false);
        slotQ = new Block(35,35,false);
        slotR = new Block(35,35,false);
        slotS = new Block(35,35,false);
        slotT = new Block(35,35,false);
        slotU = new Block(35,35,false);
        slotV = new Block(35,35,false);
        slotW = new Block(35,35,false);

        // Zero-sized placeholder at a far offset. Both itemAp and ball are replaced inside the
        // delayed callback below.
        itemAp = new ScrollingActor(0,0,false);
        itemAp.setPosition(ScreenScale.scaleX()*57300,ScreenScale.scaleY()*-15300);

        ball = new BoundedScroller(0,0,false);
        ball.setPosition(ScreenScale.scaleX()*57300,ScreenScale.scaleY()*-15300);

        itemAt = new ScrollingActor(0,0,false);
        itemAt.setPosition(ScreenScale.scaleX()*-7370,ScreenScale.scaleY()*9790);
        itemAu = new ScrollingActor(0,0,false);
        itemAu.setPosition(ScreenScale.scaleX()*8300,ScreenScale.scaleY()*5300);

        bubble = new ScrollingActor(1,1,true);
        bubble.setImage(Assets.plainRegion, false);
        // Subtracting half the size puts the actor's centre, not its corner, on the scaled design
        // point. The same pattern is used for every centred actor in this screen.
        bubble.setPosition(ScreenScale.scaleX()*-100 - bubble.getWidth()/2, ScreenScale.scaleY()*-100 - bubble.getHeight()/2);
        getStage().b(bubble);

        panel = new Block(1000,600,true);
        panel.setImage(Assets.plainRegion, false);
        // With scale 1 and a 1000 x 600 size, the corner is at 550 - 500 = 50, 350 - 300 = 50.
        panel.setPosition(ScreenScale.scaleX()*550 - panel.getWidth()/2, ScreenScale.scaleY()*350 - panel.getHeight()/2);
        getStage().b(panel);

        itemBb = new ScrollingActor(0,0,false);
        itemBb.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemC = new ScrollingActor(0,0,false);
        itemC.setPosition(ScreenScale.scaleX()*53400,ScreenScale.scaleY()*5500);
        itemD = new ScrollingActor(0,0,false);
        itemD.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*-5500);
        itemAw = new ScrollingActor(0,0,false);
        itemAw.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemAv = new ScrollingActor(0,0,false);
        itemAv.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemAx = new ScrollingActor(0,0,false);
        itemAx.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemAy = new ScrollingActor(0,0,false);
        itemAy.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemAz = new ScrollingActor(0,0,false);
        itemAz.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemA = new ScrollingActor(0,0,false);
        itemA.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemB = new ScrollingActor(0,0,false);
        itemB.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemE = new ScrollingActor(0,0,false);
        itemE.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemF = new ScrollingActor(0,0,false);
        itemF.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);

        itemG = new ScrollingActor(0,0,false);
        itemG.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemH = new ScrollingActor(0,0,false);
        itemH.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemI = new ScrollingActor(0,0,false);
        itemI.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemJ = new ScrollingActor(0,0,false);
        itemJ.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemK = new ScrollingActor(0,0,false);
        itemK.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemL = new ScrollingActor(0,0,false);
        itemL.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemM = new ScrollingActor(0,0,false);
        itemM.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemN = new ScrollingActor(0,0,false);
        itemN.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemO = new ScrollingActor(0,0,false);
        itemO.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemP = new ScrollingActor(0,0,false);
        itemP.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemQ = new ScrollingActor(0,0,false);
        itemQ.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemR = new ScrollingActor(0,0,false);
        itemR.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemS = new ScrollingActor(0,0,false);
        itemS.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemT = new ScrollingActor(0,0,false);
        itemT.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemU = new ScrollingActor(0,0,false);
        itemU.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemV = new ScrollingActor(0,0,false);
        itemV.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemW = new ScrollingActor(0,0,false);
        itemW.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemX = new ScrollingActor(0,0,false);
        itemX.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemY = new ScrollingActor(0,0,false);
        itemY.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemZ = new ScrollingActor(0,0,false);
        itemZ.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemBa = new ScrollingActor(0,0,false);
        itemBa.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);
        itemBc = new ScrollingActor(0,0,false);
        itemBc.setPosition(ScreenScale.scaleX()*5300,ScreenScale.scaleY()*5500);

        messageBox = new BoundedMover(125,274,true);
        // messageBox drives the screen's timing. Its action chain builds the playable scene, so
        // nothing interactive exists until that chain has run.
        messageBox.setPosition(ScreenScale.scaleX() * 455 - messageBox.getWidth()/2, ScreenScale.scaleY() * 155 - messageBox.getHeight()/2);
        messageBox.setAnimation(Assets.openingFrames, true, true);
        // After 3 s switch the animation, then after 0.9 s more build the playable scene
        messageBox.addAction(Actions.a(Actions.c(3), Actions.run(new Runnable(){
            @Override
            public void run() {
                // The animation goes from opening to middle here, then to closing in the nested
                // callback.
                messageBox.switchAnimation(Assets.middleFrames, true, Assets.middleFrames,true,false);
                messageBox.addAction(Actions.a(Actions.c(.9f), Actions.run(new Runnable(){
                    @Override
                    public void run() {
                        // The loading label is removed and the loader stopped before the scene
                        // pieces are built.
                        fontLoader.remove();
                        assetLoader.stop();
                        animationSet.state = 6;
                        messageBox.switchAnimation(Assets.closingFrames, true, Assets.closingFrames,true,false);
                        getStage().b(pillar870);
                        getStage().b(wallRight);
                        getStage().b(wallLeft);
                        getStage().b(pillar452);
                        getStage().b(pillar258);
                        getStage().b(pillar110);
                        // The placeholder is removed before the field is reassigned, because
                        // afterwards the old instance can no longer be reached through itemAp.
                        // This call is also why itemAp must already be constructed in initLayout,
                        // before the delayed callback can run.
                        itemAp.remove();
                        itemAp = new ScrollingActor(1020,520,true);
                        itemAp.setAnimation(Assets.sceneFrames, true, true);
                        // Centred at design point 500, 305. With scale 1 the corner is at 500 -
                        // 510 = -10, 305 - 260 = 45.
                        itemAp.setPosition(ScreenScale.scaleX() * 500 - itemAp.getWidth()/2,
                                ScreenScale.scaleY() * 305 - itemAp.getHeight()/2);
                        // The ball is rebuilt at 65 x 65 and centred at 465, 210. With scale 1 its
                        // corner is at 432.5, 177.5.
                        ball = new BoundedScroller(65,65,true);
                        ball.setAnimation(Assets.markerFrames, true, true);
                        ball.setPosition(ScreenScale.scaleX() * 465 - ball.getWidth()/2,
                                ScreenScale.scaleY() * 210 - ball.getHeight()/2);
                        getStage().b(ball);
                        // Moves the scene pieces together with the pointer
                        itemAp.addListener(new com.badlogic.gdx.f.a.c.b(){
                            @Override
                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                // All four actors get the same target, and it is centred using
                                // itemAp's width and height rather than each actor's own size. So
                                // they share one position instead of each being centred on the
                                // pointer. For example, with scale 1, itemAp 1020 wide and x = 0,
                                // the target x is 35 + 0 - 510 = -475.
                                itemAp.moveTo(ScreenScale.scaleX()*35 + x - itemAp.getWidth()/2,
                                        ScreenScale.scaleY()*210 + y - itemAp.getHeight()/2);
                                messageBox.moveTo(ScreenScale.scaleX()*35 + x - itemAp.getWidth()/2,
                                        ScreenScale.scaleY()*210 + y - itemAp.getHeight()/2);
                                bubble.moveTo(ScreenScale.scaleX()*35 + x - itemAp.getWidth()/2,
                                        ScreenScale.scaleY()*210 + y - itemAp.getHeight()/2);
                                // Same sums as above with the terms reordered, so the ball lands
                                // on the same point as the other three.
                                ball.moveTo(x + ScreenScale.scaleX()*35 - itemAp.getWidth()/2,
                                        y + ScreenScale.scaleY()*210 - itemAp.getHeight()/2);
                            }
                        });

                        // counter, fontLoader, assetLoader and animationSet are not assigned in
                        // this method. They must be non-null when this callback runs, about 3.9 s
                        // after messageBox starts acting, or the callback throws.
                        counter.state = 1;
                        fontLoader.state = 0;

                        hintIcon =new Block(5,5, true);
                        hintIcon.setImage(Assets.plainRegion,false);
                        hintIcon.setPosition(ScreenScale.scaleX() * -200 - hintIcon.getWidth()/2, -200);
                        hintIcon.addAction(Actions.a(ScreenScale.scaleX() * 300 - hintIcon.getWidth()/2, 100, 0));
                        getStage().b(hintIcon);

                    }
                })));
            }
        })));
        getStage().b(messageBox);

        gate = new Block(1300, 70, true);
        gate.setImage(Assets.plainRegion,true);
        // Unlike the centred actors, the gate's corner sits at the origin with no scaling applied.
        gate.setPosition(0,0);
        getStage().b(gate);

        getStage().b(stageBackground);

        getStage().b(failureBanner);
    }

}
