package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.core.TextLabel;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.BoundedScroller;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.actors.ScrollingActor;
import com.ixradex.cazandojabalis.listener.Listener;

/**
 * Screen for a single level that is also its own Listener. The layout coordinates are multiplied
 * by ScreenScale.scaleX()/scaleY() before the centring offsets are subtracted, so the numbers stay
 * in one fixed design space.
 */
public class Level extends BaseScreen implements Listener {

    Block panelV;
    Block panelW;
    Block panelX;
    Block lowerBannerMid;
    Block lowerBannerLeft;
    Block lowerBannerRight;
    Block panelAb;
    Block farRightBlock;
    Block farRightBar;
    Block panelAe, panelAf;

    Block lowerLeftSign;
    Block mainBoard;

    com.badlogic.gdx.b.b effectOne, effectTwo, effectThree, effectFour, effectFive;
    private com.badlogic.gdx.n mainTheme;
    private GroupLabel enemyC;

    com.badlogic.gdx.f.a.a.b group;
    ScrollingActor bossLayer;
    ScrollingActor bossShadow;
    BoundedScroller bubble;
    BoundedMover anchor;
    Block background;

    private com.badlogic.gdx.graphics.g2d.c font ,regionB;
    private ScoreLabel animationA;
    private CountLabel enemyA;
    private ScoreLabel enemyE;
    private BonusLabel enemyF;
    private CountLabel enemyB, comboStage;
    private AmmoLabel actionA;
    private MissesLabel failures;
    private LevelLabel itemDoor;
    private TextLabel label;

    Block backdrop2, obstacle;
    Block blockI, blockJ, blockK, blockL, floor;
    Block blockN, blockO, blockP, blockQ, blockR, blockS;


    public void initAudioAndHud() {
        // The field group is assigned twice in this method, so afterwards it holds only the second
        // instance, the one given to backdrop2.
        background = new Block(1300, 690, true);
        background.setImage(Assets.imgNegro, true);
        background.a(0 * ScreenScale.scaleX(), 0 * ScreenScale.scaleY());
        
        group = new com.badlogic.gdx.f.a.a.b();
        group.c(0);
        group.d(0);
        background.a(group);

        backdrop2 = new Block(1300, 690, true);
        backdrop2.setImage(Assets.imgNegro, true);
        backdrop2.a(0 * ScreenScale.scaleX(), 0 * ScreenScale.scaleY());

        group = new com.badlogic.gdx.f.a.a.b();
        group.c(0);
        group.d(0);
        backdrop2.a(group);
        
        // The same font files are loaded twice so the two faces can carry different scales.
        font = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"),
                com.badlogic.gdx.g.e.b("data/font3.png"), false);
        // This face is scaled to 0.75 of ScreenScale.scale(), and regionB below to 0.5. With a
        // scale of 2 that gives 1.5 and 1.0, so regionB is always two thirds the size of font.
        font.b().a(ScreenScale.scale() * .75f);

        regionB = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"),
                com.badlogic.gdx.g.e.b("data/font3.png"), false);
        regionB.b().a(ScreenScale.scale() * .5f);

        
        effectOne = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
        effectOne.a(0L,true);

        effectThree = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
        effectThree.a(0L,true);

        effectTwo = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
        effectTwo.a(0L,true);

        effectFour = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
        effectFour.a(0L,true);

        effectFive = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
        effectFive.a(0L,true);
        
    }

    public void createLevelActors() {
        label = new TextLabel(font, 0, 0, false);
        // The offset is computed before setText, so it uses label's k() and l() as they are before
        // the text is assigned.
        label.a((300 * ScreenScale.scaleX()) - (label.k() / 2), (490 * ScreenScale.scaleY()) - (label.l() / 2));
        label.setText("Superar nivel 1050Ptos");


        mainBoard = new Block(2040, 520, true);
        mainBoard.setImage(Assets.imgFondo8, true);
        mainBoard.a((1020 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (305 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(mainBoard);
        
        floor = new Block(1150, 50, true);
        floor.setImage(Assets.imgNegro, false);
        // Only the y coordinate is scaled here; x stays 0 on every screen size.
        floor.a((0), (595 * ScreenScale.scaleY()) - (floor.l() / 2));
        j().b(floor);

        blockN = new Block(50, 600, true);
        blockN.setImage(Assets.imgNegro, false);
        blockN.a((620 * ScreenScale.scaleX()) - (blockN.k() / 2), (0));
        blockO = new Block(50, 600, true);
        blockO.setImage(Assets.imgNegro, false);
        blockO.a((660 * ScreenScale.scaleX()) - (blockO.k() / 2), (0));
        blockP = new Block(350, 600, true);
        blockP.setImage(Assets.imgNegro, false);
        blockP.a((860 * ScreenScale.scaleX()) - (blockP.k() / 2), (0));
        blockQ = new Block(307, 600, true);
        blockQ.setImage(Assets.imgNegro, false);
        blockQ.a((442 * ScreenScale.scaleX()) - (blockQ.k() / 2), (0));
        blockR = new Block(80, 600, true);
        blockR.setImage(Assets.imgNegro, false);
        blockR.a((248 * ScreenScale.scaleX()) - (blockR.k() / 2), (0));
        blockS = new Block(215, 600, true);
        blockS.setImage(Assets.imgNegro, false);
        blockS.a((100 * ScreenScale.scaleX()) - (blockS.k() / 2), (0));

        panelAe = new Block(380, 86, true);
        panelAe.setImage(Assets.imgSign, true);
        // From here on the panels subtract half of mainBoard's k() and l(), not their own. Their
        // positions therefore shift whenever mainBoard's size changes.
        panelAe.a((1030 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (525 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(panelAe);
        panelAf = new Block(158, 90, true);
        panelAf.setImage(Assets.imgSmallSign, true);
        panelAf.a((2605 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (536 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(panelAf);
        
        panelV = new Block(418, 66, true);
        panelV.setImage(Assets.imgStrip, true);
        panelV.a((1020 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (480 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(panelV);
        
        
        panelW = new Block(1630, 110, true);
        panelW.setImage(Assets.imgWideStrip, true);
        panelW.a((1435 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (450 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(panelW);

        panelX = new Block(550, 40, true);
        panelX.setImage(Assets.imgNegro, false);
        panelX.a((1835 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (485 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(panelX);
        
        lowerBannerLeft = new Block(560, 70, true);
        lowerBannerLeft.setImage(Assets.imgBannerLeft, true);
        lowerBannerLeft.a((1225 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (615 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(lowerBannerLeft);
        
        lowerBannerRight = new Block(550, 140, true);
        lowerBannerRight.setImage(Assets.imgBannerRight, true);
        lowerBannerRight.a((1755 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (615 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(lowerBannerRight);
        
        lowerBannerMid = new Block(300, 140, true);
        lowerBannerMid.setImage(Assets.imgBannerMid, true);
        lowerBannerMid.a((1020 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (618 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(lowerBannerMid);

        panelAb = new Block(250, 212, true);
        panelAb.setImage(Assets.imgTallPanel, true);
        panelAb.a((1880 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (545 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(panelAb);
        
        farRightBlock = new Block(260, 120, true);
        farRightBlock.setImage(Assets.imgCornerPanel, true);
        farRightBlock.a((2500 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (625 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(farRightBlock);
        
        farRightBar = new Block(660, 60, true);
        farRightBar.setImage(Assets.imgLongBar, true);
        farRightBar.a((2390 * ScreenScale.scaleX()) - (mainBoard.k() / 2), (610 * ScreenScale.scaleY()) - (mainBoard.l() / 2));
        j().b(farRightBar);
        
        enemyA = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        // enemyA and animationA use raw coordinates that are not multiplied by ScreenScale.
        enemyA.a(1650,1490);
        enemyA.value = 0;

        animationA = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
        animationA.a(1650,1490);
        animationA.value = 0;


        enemyB = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        // enemyB is not passed to j().b in this method, but the obstacle handler still writes its
        // value, first 0 and then 1.
        enemyB.a((1110 * ScreenScale.scaleX()) - (enemyB.k() / 2), (2540 * ScreenScale.scaleY()) - (enemyB.l() / 2));
        enemyB.value = 0;
        
        enemyC = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
        enemyC.a((720 * ScreenScale.scaleX() ) - (enemyC.k() / 2), (190 * ScreenScale.scaleY()) - (enemyC.l() / 2));
        enemyC.value = 0;
        j().b(enemyC);
        
        enemyE = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
        enemyE.a((760 * ScreenScale.scaleX()) - (enemyE.k() / 2), (152 * ScreenScale.scaleY() ) - (enemyE.l() / 2));
        enemyE.value = 0;
        j().b(enemyE);
        
        comboStage = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        comboStage.a((705 * ScreenScale.scaleX()) - (comboStage.k() / 2), (152 * ScreenScale.scaleY()) - (comboStage.l() / 2));
        comboStage.value = 0;
        j().b(comboStage);
        
        lowerLeftSign = new Block(235, 67, true);
        lowerLeftSign.setImage(Assets.imgLowerSign, true);
        lowerLeftSign.a((765 * ScreenScale.scaleX()) - (lowerLeftSign.k() / 2), (138 * ScreenScale.scaleY()) - (lowerLeftSign.l() / 2));
        j().b(lowerLeftSign);

        itemDoor = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());
        itemDoor.a((650 * ScreenScale.scaleX()) - (itemDoor.k() / 2), (103 * ScreenScale.scaleY()) - (itemDoor.l() / 2));
        itemDoor.value = 0;
        j().b(itemDoor);
  
        failures = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());
        failures.a((10 * ScreenScale.scaleX()) - (failures.k() / 2), (540 * ScreenScale.scaleY()) - (failures.l() / 2));
        // failures starts at 7 and enemyF at 16. The other labels in this method start at 0.
        failures.value = 7;
        j().b(failures);

        
        actionA = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());
        actionA.a((10 * ScreenScale.scaleX()) - (actionA.k() / 2), (100 * ScreenScale.scaleY()) - (actionA.l() / 2));
        // actionA starts at 0. The obstacle handler resets it to 0 and sets it to 6 after its
        // first timed step.
        actionA.value = 0;
        j().b(actionA);


        enemyF = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
        enemyF.a(20 * ScreenScale.scaleX() - (enemyF.k() / 2), 500 * ScreenScale.scaleY() - (enemyF.l() / 2));
        enemyF.value = 16;
        j().b(enemyF);


        mainTheme = com.badlogic.gdx.g.a.a("cazagua");
        
        // label is the last actor this method passes to j().b.
        j().b(label);
    }

    /**
     * Every handler here reads bubble, and the later steps also read bossLayer, anchor and
     * bossShadow. Those fields must be assigned before any click or drag reaches these listeners.
     */
    public void addClickHandlers() {
        // panelAf, panelAb and panelAe share one identical action: the point (465, 650) scaled,
        // minus half of bubble's k() and l(), with 0.05f. To keep the three panels consistent,
        // change all three together.
        panelAf.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                bubble.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - (bubble.k() / 2), 650 * ScreenScale.scaleY() - (bubble.l() / 2), 0.05f));
            }
        });
        
        panelAb.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                bubble.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - (bubble.k() / 2), 650 * ScreenScale.scaleY() - (bubble.l() / 2), 0.05f));
            }
        });
        
        panelAe.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
               bubble.a(com.badlogic.gdx.f.a.a.a.a(465 * ScreenScale.scaleX() - (bubble.k() / 2), 650 * ScreenScale.scaleY() - (bubble.l() / 2), 0.05f));
            }
        });
        obstacle = new Block(100, 110, true);
        obstacle.setAnimation(Assets.animButton, true,true);
        obstacle.a(870 * ScreenScale.scaleX() - (obstacle.k() / 2), 495 * ScreenScale.scaleY() - (obstacle.l() / 2));
        
        // Runs two timed animation steps, then replaces the layer with a draggable one.
        obstacle.a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // Both labels are reset at the start of every click, so a repeated click starts
                // from 0 again.
                actionA.value = 0;
                enemyB.value = 0;

                // These three calls are repeated on bossLayer, obstacle and bubble in the
                // innermost step below.
                bossLayer.a();
                obstacle.a();
                bubble.a();

                anchor.setAnimations(Assets.animBaja2, true, Assets.animCarga, true, false);
                // Each Runnable runs only inside its enclosing sequence. The first step (0.8f)
                // plays effectTwo and sets actionA to 6. The second (0.8f) swaps anchor's
                // animations. The third (0.6f, to 455, 155) leads to the replacement.
                anchor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                    @Override
                    public void run() {
                    	effectTwo.a();
                        actionA.value = 6;
                        bubble.a();

                        anchor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.8f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                            @Override
                            public void run() {
                                bubble.a();
                                anchor.setAnimations(Assets.animBaja, true, Assets.animParac, true, false);
                                // The target uses anchor's own k() and l() for the offset. The
                                // drag handler below uses bossLayer's instead.
                                anchor.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(455 * ScreenScale.scaleX() - (anchor.k() / 2), 155 * ScreenScale.scaleY() - (anchor.l() / 2), 0.6f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // enemyB becomes 1 only after all three nested steps have
                                        // finished.
                                        enemyB.value = 1;
                                        bossLayer.a();
                                        obstacle.a();
                                        bubble.a();

                                        // The field is reassigned, not a local variable. The drag
                                        // listener below and any later click therefore work on
                                        // this new ScrollingActor.
                                        bossLayer = new ScrollingActor(1020, 520, true);
                                        bossLayer.setAnimation(Assets.animPantalla, true,true);
                                        bossLayer.a((500 * ScreenScale.scaleX()) - (bossLayer.k() / 2), (305 * ScreenScale.scaleY()) - (bossLayer.l() / 2));
                                        // Level.this is named explicitly because this code runs
                                        // inside anonymous Runnables.
                                        Level.this.j().b(bossLayer);
                                        // bubble is passed to j().b after bossLayer.
                                        Level.this.j().b(bubble);

                                        bossLayer.a(new com.badlogic.gdx.f.a.c.b() {
                                            @Override
                                            public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                                // All four actors get the same target: the pointer
                                                // plus (35, 210) scaled, minus half of bossLayer's
                                                // k() and l(). With a scale of 1 and x = 100, the x
                                                // value is 135 minus half of bossLayer.k(). This
                                                // keeps the four actors moving in lockstep.
                                                bossLayer.b((x + (35 * ScreenScale.scaleX())) - (bossLayer.k() / 2), (y + (210 * ScreenScale.scaleY())) - (bossLayer.l() / 2));
                                                bubble.b((x + (35 * ScreenScale.scaleX())) - (bossLayer.k() / 2), (y + (210 * ScreenScale.scaleY())) - (bossLayer.l() / 2));
                                                anchor.b((x + (35 * ScreenScale.scaleX())) - (bossLayer.k() / 2), (y + (210 * ScreenScale.scaleY())) - (bossLayer.l() / 2));
                                                bossShadow.b((x + (35 * ScreenScale.scaleX())) - (bossLayer.k() / 2), (y + (210 * ScreenScale.scaleY())) - (bossLayer.l() / 2));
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

    }}
