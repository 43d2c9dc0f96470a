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
 * Level screen driven by the counters in the label fields. buttonStyleTwo.value gates input: 1
 * accepts a press, 2 accepts a release, and 0 or 20 make both handlers ignore touches.
 */
public class LevelScreen19 extends BaseScreen implements Listener {

    // Level data
    ScrollingActor board, bonusItem, anchorCorner;
    BoundedScroller dragKnob;
    BoundedMover dialog;
    Block backLayer, ceilingStrip, dialogCutaway, sceneLeftColumn, sceneRightColumn, pillarBase, pillarMidLeft, pillarMidRight, pillarBaseLeft, endFadeLayer, cutawayStrip, transitionStrip, myLeftWall, rearSceneEdge, rearSceneInset, floorPlate, dialogChin, dialogFront;

    com.badlogic.gdx.b.b sfxJump, blackColor, accentColor, extraPunchSound, highlightColor;

    private AmmoLabel levelTimer;

    public Navigator levelData;
    private com.badlogic.gdx.graphics.g2d.c atlasRegionOne;
    private LevelLabel companion;
    private CountLabel buttonStyleOne, buttonStyleTwo, buttonStyleThree;
    private BonusLabel flyer2;
    private Label messageLabel;
    private ScoreLabel checkBoxStyle;
    private MissesLabel dialogStyle;
    private Preferences scoreSaver;

    /*
     * Registers the stage touch listener: pressing aims, releasing fires the shot
     * and schedules its outcome (score, misses, level end).
     */
    private void bindLevelEvents() {
        // Scene input
        getStage().a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.a(event, x, y, pointer, button);
                // A press counts only in state 1, so extra presses while a shot is being resolved
                // do nothing until the state is set back to 1.
                if (buttonStyleTwo.value == 1) {
                    buttonStyleTwo.value = 2;
                    // Scene positions are design coordinates multiplied by the ScreenScale
                    // factors, minus half of the actor's k()/l(). Here 665 and 220 stay fixed
                    // whatever the touch point is.
                    dragKnob.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a((665) * ScreenScale.scaleX() - dragKnob.k() / 2, (220) * ScreenScale.scaleY() - dragKnob.l() / 2, 0), com.badlogic.gdx.f.a.a.a.c(1.4f, 1.4f, 0)));
                    createActor(x, y, 0);
                    // board, dragKnob and anchorCorner follow the touch point at fixed design
                    // offsets. dialog follows only x, and its y stays at 155.
                    board.a(com.badlogic.gdx.f.a.a.a.a((35) * ScreenScale.scaleX() + x - board.k() / 2, (210) * ScreenScale.scaleY() + y - board.l() / 2));
                    dragKnob.a(com.badlogic.gdx.f.a.a.a.a(x - (16) * ScreenScale.scaleX() - dragKnob.k() / 2, (110) * ScreenScale.scaleY() + y - dragKnob.l() / 2));
                    anchorCorner.a(com.badlogic.gdx.f.a.a.a.a((6) * ScreenScale.scaleX() + x - anchorCorner.k() / 2, (120) * ScreenScale.scaleY() + y - anchorCorner.l() / 2));
                    dialog.a(com.badlogic.gdx.f.a.a.a.a(x - (5) * ScreenScale.scaleX() - dialog.k() / 2, (155) * ScreenScale.scaleY() - dialog.l() / 2));
                }
            }

            @Override
            public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
                super.b(event, x, y, pointer, button);
                // A release counts only after an accepted press (state 2). Setting 0 here blocks
                // further input until the scheduled callback restores 1.
                if (buttonStyleTwo.value == 2) {
                    buttonStyleTwo.value = 0;
                    companion.value = 1;
                    // These black Blocks are new instances on every release. The older instances
                    // stay referenced only by the stage, not by these fields.
                    ceilingStrip = new Block(1150, 50, true);
                    ceilingStrip.a(Assets.imgNegro, false);
                    ceilingStrip.a(0, ((595) * ScreenScale.scaleY() - ceilingStrip.l() / 2));
                    getStage().b(ceilingStrip);
                    cutawayStrip = new Block(50, 600, true);
                    cutawayStrip.a(Assets.imgNegro, false);
                    cutawayStrip.a(((620) * ScreenScale.scaleX() - cutawayStrip.k() / 2), 0);
                    getStage().b(cutawayStrip);
                    transitionStrip = new Block(50, 600, true);
                    transitionStrip.a(Assets.imgNegro, false);
                    transitionStrip.a(((660) * ScreenScale.scaleX() - transitionStrip.k() / 2), 0);
                    getStage().b(transitionStrip);
                    myLeftWall = new Block(350, 600, true);
                    myLeftWall.a(Assets.imgNegro, false);
                    myLeftWall.a(((860) * ScreenScale.scaleX() - myLeftWall.k() / 2), 0);
                    getStage().b(myLeftWall);
                    rearSceneEdge = new Block(307, 600, true);
                    rearSceneEdge.a(Assets.imgNegro, false);
                    rearSceneEdge.a(((442) * ScreenScale.scaleX() - rearSceneEdge.k() / 2), 0);
                    getStage().b(rearSceneEdge);
                    rearSceneInset = new Block(80, 600, true);
                    rearSceneInset.a(Assets.imgNegro, false);
                    rearSceneInset.a(((248) * ScreenScale.scaleX() - rearSceneInset.k() / 2), 0);
                    getStage().b(rearSceneInset);
                    floorPlate = new Block(215, 600, true);
                    floorPlate.a(Assets.imgNegro, false);
                    floorPlate.a(((100) * ScreenScale.scaleX() - floorPlate.k() / 2), 0);
                    getStage().b(floorPlate);
                    bonusItem = new ScrollingActor(1, 1, true);
                    bonusItem.a(Assets.imgNegro, true);
                    // bonusItem and anchorCorner use the same 476 x offset from board, but their y
                    // offsets differ by 3 (160 against 157).
                    bonusItem.c(board.j() + (160) * ScreenScale.scaleY() - bonusItem.l() / 2);
                    bonusItem.b(board.i() + (476) * ScreenScale.scaleX() - bonusItem.k() / 2);
                    getStage().b(bonusItem);
                    dragKnob.a();
                    anchorCorner.a();
                    anchorCorner = new ScrollingActor(1, 1, true);
                    anchorCorner.a(Assets.imgNegro, false);
                    anchorCorner.c(board.j() + (157) * ScreenScale.scaleY() - anchorCorner.l() / 2);
                    anchorCorner.b(board.i() + (476) * ScreenScale.scaleX() - anchorCorner.k() / 2);
                    getStage().b(anchorCorner);
                    dialog.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            ceilingStrip = new Block(1150, 50, true);
                            ceilingStrip.a(Assets.imgNegro, false);
                            ceilingStrip.a(0, ((595) * ScreenScale.scaleY() - ceilingStrip.l() / 2));
                            getStage().b(ceilingStrip);
                            // This restores state 1, so the next press is accepted only once this
                            // callback has run.
                            buttonStyleTwo.value = 1;
                            companion.value = 0;
                            dialog.a();
                            getStage().b(dialog);
                            dialogCutaway.a();
                            getStage().b(dialogCutaway);
                            dragKnob.a();
                            dragKnob = new BoundedScroller(65, 65, true);
                            dragKnob.a(Assets.animMira, true, true);
                            dragKnob.a(((465) * ScreenScale.scaleX() - dragKnob.k() / 2), ((455) * ScreenScale.scaleY() - dragKnob.l() / 2));
                            getStage().b(dragKnob);
                            board.a();
                            board = new ScrollingActor(1020, 520, true);
                            board.a(Assets.animPantalla, true, true);
                            board.a(((500) * ScreenScale.scaleX() - board.k() / 2), ((305) * ScreenScale.scaleY() - board.l() / 2));
                            getStage().b(board);
                            anchorCorner.a();
                            anchorCorner = new ScrollingActor(1, 1, true);
                            anchorCorner.a(Assets.imgNegro, false);
                            anchorCorner.a(((-100) * ScreenScale.scaleX() - anchorCorner.k() / 2), ((-100) * ScreenScale.scaleY() - anchorCorner.l() / 2));
                            getStage().b(anchorCorner);
                            // The drag listener hands board, dialog, anchorCorner and dragKnob
                            // identical coordinates computed from board's size. They move as one
                            // group at the (35, 210) offset from the pointer.
                            board.a(new com.badlogic.gdx.f.a.c.b() {
                                @Override
                                public void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
                                    board.b((35) * ScreenScale.scaleX() + x - board.k() / 2, (210) * ScreenScale.scaleY() + y - board.l() / 2);
                                    dialog.b((35) * ScreenScale.scaleX() + x - board.k() / 2, (210) * ScreenScale.scaleY() + y - board.l() / 2);
                                    anchorCorner.b((35) * ScreenScale.scaleX() + x - board.k() / 2, (210) * ScreenScale.scaleY() + y - board.l() / 2);
                                    dragKnob.b((x) + (35) * ScreenScale.scaleX() - board.k() / 2, (y) + (210) * ScreenScale.scaleY() - board.l() / 2);
                                }
                            });
                            // The bonus applies only while buttonStyleOne.value is 1.
                            // buttonStyleThree values 2 to 6 add 5 × (value − 1), so 2 gives 5 and
                            // 6 gives 25. Any other value adds nothing and leaves buttonStyleOne
                            // at 1.
                            if (buttonStyleOne.value == 1) {
                                if (buttonStyleThree.value == 2) {
                                    flyer2.value += 5;
                                    buttonStyleOne.value = 0;
                                }
                                if (buttonStyleThree.value == 3) {
                                    flyer2.value += 10;
                                    buttonStyleOne.value = 0;
                                }
                                if (buttonStyleThree.value == 4) {
                                    flyer2.value += 15;
                                    buttonStyleOne.value = 0;
                                }
                                if (buttonStyleThree.value == 5) {
                                    flyer2.value += 20;
                                    buttonStyleOne.value = 0;
                                }
                                if (buttonStyleThree.value == 6) {
                                    flyer2.value += 25;
                                    buttonStyleOne.value = 0;
                                }
                                dialog.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(.2f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // buttonStyleThree is read again when this inner callback
                                        // runs. checkBoxStyle gets the amount for the value at
                                        // that moment, not necessarily the amount already added to
                                        // flyer2.
                                        if (buttonStyleThree.value == 2) {
                                            checkBoxStyle.value += 5;
                                        }
                                        if (buttonStyleThree.value == 3) {
                                            checkBoxStyle.value += 10;
                                        }
                                        if (buttonStyleThree.value == 4) {
                                            checkBoxStyle.value += 15;
                                        }
                                        if (buttonStyleThree.value == 5) {
                                            checkBoxStyle.value += 20;
                                        }
                                        if (buttonStyleThree.value == 6) {
                                            checkBoxStyle.value += 25;
                                        }
                                    }
                                })));
                            }
                            // At 4 or below dialogChin is re-added on every shot. At 0 the next
                            // block also runs, so both apply.
                            if (levelTimer.value <= 4) {
                                dialogChin.a();
                                getStage().b(dialogChin);
                            }
                            if (levelTimer.value == 0) {
                                dialogChin.a();
                                getStage().b(dialogChin);
                                dragKnob.a();
                                board.a();
                                // 20 matches neither touch handler, so input stays off for the
                                // rest of the level once the counter hits 0.
                                buttonStyleTwo.value = 20;
                                board = new ScrollingActor(0, 0, false);
                                // Moving board to a point far outside the roughly 1150 × 600
                                // design area keeps the replacement instance out of view. It is
                                // never added to the stage.
                                board.a(((57300) * ScreenScale.scaleX()), ((-15300) * ScreenScale.scaleY()));
                                dialog.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(.4f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.a(Assets.animParado1, true, Assets.animPara00, true, false);
                                    }
                                })));
                            }
                        }
                    })));
                    backLayer.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                        @Override
                        public void run() {
                            // dialogFront is re-added on every release while dialogStyle.value is
                            // 2 or less.
                            if (dialogStyle.value <= 2) {
                                dialogFront.a();
                                getStage().b(dialogFront);
                            }
                            // This is the failure exit. Input is switched off, the score and
                            // dialogStyle labels are re-added, and after the fade a "Demasiados
                            // fallos" message is shown before returning to MapScreen.
                            if (dialogStyle.value <= -1) {
                                buttonStyleTwo.value = 0;
                                board.a();
                                dialog.a();
                                dragKnob.a();
                                board = new ScrollingActor(0, 0, false);
                                board.a(((57300) * ScreenScale.scaleX()), ((-15300) * ScreenScale.scaleY()));
                                backLayer.a();
                                getStage().b(backLayer);
                                checkBoxStyle.a();
                                dialogStyle.a();
                                getStage().b(checkBoxStyle);
                                getStage().b(dialogStyle);
                                // The failure and success checks are separate ifs, not else-if. If
                                // both conditions hold in the same callback, both sequences start.
                                backLayer.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(.0f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0), com.badlogic.gdx.f.a.a.a.b(1.5f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        messageLabel = new Label(atlasRegionOne, 0, 0, false);
                                        messageLabel.a((270) * ScreenScale.scaleX() - messageLabel.k() / 2, (400) * ScreenScale.scaleY() - messageLabel.l() / 2);
                                        messageLabel.a("Demasiados fallos");
                                        getStage().b(messageLabel);
                                        endFadeLayer.a();
                                        getStage().b(endFadeLayer);
                                        endFadeLayer.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0), com.badlogic.gdx.f.a.a.a.b(.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Both exits build MapScreen with an empty string
                                                // and levelData. The same two calls are then made on
                                                // each of the five sound fields, so a new sound
                                                // field needs them in both places.
                                                getGame().a(new MapScreen(getGame(), "", levelData));
                                                sfxJump.b();
                                                sfxJump.c();
                                                blackColor.b();
                                                blackColor.c();
                                                highlightColor.b();
                                                highlightColor.c();
                                                accentColor.b();
                                                accentColor.c();
                                                extraPunchSound.b();
                                                extraPunchSound.c();
                                            }
                                        }))));
                                    }
                                }))));
                            }
                            // This is the success exit at a checkBoxStyle.value of 1500 or more.
                            // For example, 60 shots at the top bonus of 25 reach exactly 1500.
                            if (checkBoxStyle.value >= 1500) {
                                dialogChin.a();
                                buttonStyleTwo.value = 0;
                                board.a();
                                dragKnob.a();
                                board = new ScrollingActor(0, 0, false);
                                board.a(((57300) * ScreenScale.scaleX()), ((-15300) * ScreenScale.scaleY()));
                                dialog.a(Assets.animVictoria, true, Assets.animVictoria, true, false);
                                messageLabel = new Label(atlasRegionOne, 0, 0, false);
                                messageLabel.a((350) * ScreenScale.scaleX() - messageLabel.k() / 2, (350) * ScreenScale.scaleY() - messageLabel.l() / 2);
                                messageLabel.a("Nivel superado");
                                getStage().b(messageLabel);
                                checkBoxStyle.a();
                                dialogStyle.a();
                                getStage().b(checkBoxStyle);
                                getStage().b(dialogStyle);
                                backLayer.a();
                                getStage().b(backLayer);
                                // The constant 25 is written under "cazagua", and flush() makes
                                // libGDX Preferences persist it before the screen changes.
                                scoreSaver.putLong("cazagua", 25);
                                scoreSaver.flush();
                                backLayer.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(2f), com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0), com.badlogic.gdx.f.a.a.a.b(.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {
                                    @Override
                                    public void run() {
                                        // flyer2.value is cleared only on the success path. The
                                        // failure path leaves it as it is.
                                        flyer2.value = 0;
                                        getGame().a(new MapScreen(getGame(), "", levelData));
                                        sfxJump.b();
                                        sfxJump.c();
                                        blackColor.b();
                                        blackColor.c();
                                        highlightColor.b();
                                        highlightColor.c();
                                        accentColor.b();
                                        accentColor.c();
                                        extraPunchSound.b();
                                        extraPunchSound.c();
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
    public void onEvent(String name, int source) {
        // Every event adds 2 to dialogStyle.value, whatever name and source are. This raises the
        // value that the failure check compares against −1.
        dialogStyle.value += 2;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    /*
     * Per-frame update.
     */
    @Override
    public void update(float delta) {
        super.update(delta);
        updateState();
    }

}
