package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.GameTimer;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.engine.actors.AnimatedBlock;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.engine.actors.FlagLabel;
import com.ixradex.cazandojabalis.engine.actors.IconBlock;
import com.ixradex.cazandojabalis.engine.actors.ImageBlock;
import com.ixradex.cazandojabalis.engine.actors.NumberLabel;
import com.ixradex.cazandojabalis.input.ScreenListener;

public class LevelScreen3 extends BaseScreen implements ScreenListener {

    Block marker13;
    Block marker14;
    Block marker15;
    Block marker16;
    Block marker17;
    Block marker18;
    Block marker19;
    Block marker20;
    Block marker22;
    Block marker21;
    Block marker23;
    Block marker24;
    Block marker25;
    Block marker26;
    Block marker27;
    Block marker28;
    Block marker29;
    Block marker30;
    Block marker31;
    Block marker32;
    ImageBlock hiddenImage14;
    ImageBlock hiddenImage15;
    ImageBlock hiddenImage16;
    ImageBlock hiddenImage17;
    ImageBlock hiddenImage18;
    ImageBlock hiddenImage19;
    ImageBlock hiddenImage20;
    ImageBlock hiddenImage21;
    ImageBlock hiddenImage22;
    ImageBlock hiddenImage23;
    ImageBlock hiddenImage24;
    ImageBlock hiddenImage25;
    ImageBlock hiddenImage26;
    ImageBlock hiddenImage27;
    ImageBlock hiddenImage28;
    ImageBlock hiddenImage29;
    ImageBlock hiddenImage30;
    ImageBlock hiddenImage31;
    ImageBlock hiddenImage33;
    ImageBlock hiddenImage32;
    ImageBlock panel;
    ImageBlock anchor;
    IconBlock panelIcon;
    AnimatedBlock character;
    ImageBlock hiddenImage1;
    ImageBlock hiddenImage2;
    ImageBlock hiddenImage5;
    ImageBlock hiddenImage6;
    ImageBlock hiddenImage7;
    ImageBlock hiddenImage8;
    ImageBlock hiddenImage9;
    ImageBlock hiddenImage10;
    ImageBlock hiddenImage11;
    ImageBlock hiddenImage3;
    ImageBlock hiddenImage4;
    ImageBlock hiddenImage12;
    ImageBlock hiddenImage13;
    Block hudBlock1;
    private FlagLabel flagLabel;
    private GameTimer timer;
    private CountLabel countLabel;
    private NumberLabel numberLabel;
    Block hudBlock2;
    Block hudBlock3;
    Block marker1;
    Block bottomBar;
    Block background;
    Block shot;
    Block marker2;
    Block marker3;
    Block marker4;
    Block panelBlock1;
    Block panelBlock2;
    Block panelBlock3;
    Block panelBlock4;
    Block panelBlock5;
    Block panelBlock6;
    Block marker5;
    Block marker6;
    Block marker7;

    /**
     * Builds the level's actors. Only anchor, background, character, bottomBar, hudBlock1 and
     * hudBlock2 go on the stage immediately; the panel group follows from the intro action.
     */
    private void createActors() {
        // The 35x35 markers and the shot are only constructed here and never added to the stage in
        // this method.
        marker1 = new Block(35.0F, 35.0F, false);
        shot = new Block(35.0F, 35.0F, false);
        marker2 = new Block(35.0F, 35.0F, false);
        marker3 = new Block(35.0F, 35.0F, false);
        marker4 = new Block(35.0F, 35.0F, false);
        marker5 = new Block(35.0F, 35.0F, false);
        marker6 = new Block(35.0F, 35.0F, false);
        marker7 = new Block(35.0F, 35.0F, false);
        marker8 = new Block(35.0F, 35.0F, false);
        marker9 = new Block(35.0F, 35.0F, false);
        marker10 = new Block(35.0F, 35.0F, false);
        marker11 = new Block(35.0F, 35.0F, false);
        marker12 = new Block(35.0F, 35.0F, false);
        marker13 = new Block(35.0F, 35.0F, false);
        marker14 = new Block(35.0F, 35.0F, false);
        marker15 = new Block(35.0F, 35.0F, false);
        marker16 = new Block(35.0F, 35.0F, false);
        marker17 = new Block(35.0F, 35.0F, false);
        marker18 = new Block(35.0F, 35.0F, false);
        marker19 = new Block(35.0F, 35.0F, false);
        marker20 = new Block(35.0F, 35.0F, false);
        marker21 = new Block(35.0F, 35.0F, false);
        marker22 = new Block(35.0F, 35.0F, false);
        marker23 = new Block(35.0F, 35.0F, false);
        marker24 = new Block(35.0F, 35.0F, false);
        marker25 = new Block(35.0F, 35.0F, false);
        marker26 = new Block(35.0F, 35.0F, false);
        marker27 = new Block(35.0F, 35.0F, false);
        marker28 = new Block(35.0F, 35.0F, false);
        marker29 = new Block(35.0F, 35.0F, false);
        marker30 = new Block(35.0F, 35.0F, false);
        marker31 = new Block(35.0F, 35.0F, false);
        marker32 = new Block(35.0F, 35.0F, false);
        // placeholders parked far off screen until the panel replaces them
        panel = new ImageBlock(0.0F, 0.0F, false);
        panel.setPosition(ScreenScale.getScaleX() * 57300.0F, ScreenScale.getScaleY() * -15300.0F);
        panelIcon = new IconBlock(0.0F, 0.0F, false);
        panelIcon.setPosition(ScreenScale.getScaleX() * 57300.0F, ScreenScale.getScaleY() * -15300.0F);
        // These zero-size images are positioned but not added to the stage in this method.
        hiddenImage1 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage1.setPosition(ScreenScale.getScaleX() * -7370.0F, ScreenScale.getScaleY() * 9790.0F);
        hiddenImage2 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage2.setPosition(ScreenScale.getScaleX() * 8300.0F, ScreenScale.getScaleY() * 5300.0F);
        anchor = new ImageBlock(1.0F, 1.0F, true);
        anchor.setTexture(Assets.BLANK, false);
        // With a scale of 1, the 1x1 anchor lands at (-100.5, -100.5), outside the visible area
        // until a drag moves it.
        anchor.setPosition(ScreenScale.getScaleX() * -100.0F - anchor.getWidth() / 2.0F,
                ScreenScale.getScaleY() * -100.0F - anchor.getHeight() / 2.0F);
        getStage().addActor(anchor);
        background = new Block(1000.0F, 600.0F, true);
        background.setTexture(Assets.BLANK, false);
        // This is the centring pattern used throughout: scaled centre minus half the size. With a
        // scale of 1, the 1000x600 background at (550, 350) lands at x = 50, y = 50.
        background.setPosition(ScreenScale.getScaleX() * 550.0F - background.getWidth() / 2.0F,
                ScreenScale.getScaleY() * 350.0F - background.getHeight() / 2.0F);
        getStage().addActor(background);
        hiddenImage3 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage3.setPosition(ScreenScale.getScaleX() * 53400.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage4 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage4.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * -5500.0F);
        hiddenImage5 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage5.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage6 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage6.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage7 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage7.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage8 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage8.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage9 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage9.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage10 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage10.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage11 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage11.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage12 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage12.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage13 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage13.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage14 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage14.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage15 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage15.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage16 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage16.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage17 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage17.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage18 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage18.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage19 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage19.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage20 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage20.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage21 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage21.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage22 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage22.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage23 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage23.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage24 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage24.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage25 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage25.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage26 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage26.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage27 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage27.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage28 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage28.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage29 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage29.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage30 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage30.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage31 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage31.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage32 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage32.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        hiddenImage33 = new ImageBlock(0.0F, 0.0F, false);
        hiddenImage33.setPosition(ScreenScale.getScaleX() * 5300.0F, ScreenScale.getScaleY() * 5500.0F);
        character = new AnimatedBlock(125.0F, 274.0F, true);
        // With a scale of 1, the 125x274 character lands at x = 392.5, y = 18.
        character.setPosition(ScreenScale.getScaleX() * 455.0F - character.getWidth() / 2.0F,
                ScreenScale.getScaleY() * 155.0F - character.getHeight() / 2.0F);
        character.setTexture(Assets.CHARACTER_IDLE, true, true);
        // intro: idle for 3 s, switch animation, then after 0.9 s set up the draggable panel
        character.addAction(Actions.sequence(Actions.delay(3.0F), Actions.run(new Runnable() {
            @Override
            public void run() {
                LevelScreen3.this.character.setTextures(Assets.CHARACTER_AIM, true, Assets.CHARACTER_AIM, true,
                        false);
                LevelScreen3.this.character.addAction(Actions.sequence(Actions.delay(0.9F),
                        Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // countLabel, timer and numberLabel are not created in this method and
                        // must be non-null by the time this callback fires.
                        LevelScreen3.this.countLabel.start();
                        LevelScreen3.this.timer.start();
                        LevelScreen3.this.numberLabel.value = 6L;
                        LevelScreen3.this.character.setTextures(Assets.CHARACTER_READY, true, Assets.CHARACTER_READY,
                                true, false);
                        // In scene2d, actors added later draw on top. The panel blocks go in
                        // first, then the panel, icon and shot, so reordering these calls changes
                        // the layering.
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.panelBlock3);
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.panelBlock2);
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.panelBlock1);
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.panelBlock4);
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.panelBlock5);
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.panelBlock6);
                        // The old panel is taken off its parent before the field is overwritten;
                        // otherwise an actor still on the stage would no longer be reachable
                        // through the field.
                        LevelScreen3.this.panel.remove();
                        LevelScreen3.this.panel = new ImageBlock(1020.0F, 520.0F, true);
                        LevelScreen3.this.panel.setTexture(Assets.PANEL, true, true);
                        // With a scale of 1, the 1020x520 panel lands at x = -10, y = 45, slightly
                        // wider than a 1000 unit view.
                        LevelScreen3.this.panel.setPosition(ScreenScale.getScaleX() * 500.0F - LevelScreen3.this.panel.getWidth() / 2.0F,
                                ScreenScale.getScaleY() * 305.0F - LevelScreen3.this.panel.getHeight() / 2.0F);
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.panel);
                        LevelScreen3.this.panelIcon = new IconBlock(65.0F, 65.0F, true);
                        LevelScreen3.this.panelIcon.setTexture(Assets.PANEL_ICON, true, true);
                        // With a scale of 1, the 65x65 icon lands at x = 432.5, y = 177.5.
                        LevelScreen3.this.panelIcon.setPosition(ScreenScale.getScaleX() * 465.0F - LevelScreen3.this.panelIcon.getWidth() / 2.0F,
                                ScreenScale.getScaleY() * 210.0F - LevelScreen3.this.panelIcon.getHeight() / 2.0F);
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.panelIcon);
                        // dragging the panel moves the panel, character, anchor and icon together
                        LevelScreen3.this.panel.addListener(new DragListener() {
                            @Override
                            public void drag(InputEvent event, float x, float y, int pointer) {
                                // DragListener passes x and y in the panel's own local
                                // coordinates, so every drag event sets an absolute target rather
                                // than adding a delta. With a scale of 1 and the 1020-wide panel,
                                // a touch at local x = 600 gives 35 + 600 - 510 = 125.
                                LevelScreen3.this.panel.moveTo(ScreenScale.getScaleX() * 35.0F + x - LevelScreen3.this.panel.getWidth() / 2.0F,
                                        ScreenScale.getScaleY() * 210.0F + y - LevelScreen3.this.panel.getHeight() / 2.0F);
                                // The character, anchor and icon use exactly the panel's target,
                                // so all four stay aligned only while these expressions remain
                                // identical.
                                LevelScreen3.this.character.moveTo(ScreenScale.getScaleX() * 35.0F + x - LevelScreen3.this.panel.getWidth() / 2.0F,
                                        ScreenScale.getScaleY() * 210.0F + y - LevelScreen3.this.panel.getHeight() / 2.0F);
                                LevelScreen3.this.anchor.moveTo(ScreenScale.getScaleX() * 35.0F + x - LevelScreen3.this.panel.getWidth() / 2.0F,
                                        ScreenScale.getScaleY() * 210.0F + y - LevelScreen3.this.panel.getHeight() / 2.0F);
                                // Same value as the panel's target with the terms reordered; keep
                                // it in step if the panel formula changes.
                                LevelScreen3.this.panelIcon.moveTo(x + ScreenScale.getScaleX() * 35.0F - LevelScreen3.this.panel.getWidth() / 2.0F,
                                        y + ScreenScale.getScaleY() * 210.0F - LevelScreen3.this.panel.getHeight() / 2.0F);
                            }
                        });
                        LevelScreen3.this.flagLabel.value = 1L;
                        LevelScreen3.this.countLabel.value = 0L;
                        // The shot field is replaced with a new 5x5 block; the 35x35 instance from
                        // the start of this method is never added to the stage here.
                        LevelScreen3.this.shot = new Block(5.0F, 5.0F, true);
                        LevelScreen3.this.shot.setTexture(Assets.BLANK, false);
                        // Only x is scaled here; the y of -200 is used unscaled, and so is the y
                        // of 100 in the move below.
                        LevelScreen3.this.shot.setPosition(ScreenScale.getScaleX() * -200.0F - LevelScreen3.this.shot.getWidth() / 2.0F, -200.0F);
                        // A zero-duration moveTo completes on the shot's first act, jumping it to
                        // x = 300 * scaleX - 2.5 and y = 100. The start position only holds until
                        // that first stage update.
                        LevelScreen3.this.shot.addAction(Actions.moveTo(ScreenScale.getScaleX() * 300.0F
                                - LevelScreen3.this.shot.getWidth() / 2.0F, 100.0F, 0.0F));
                        LevelScreen3.this.getStage().addActor(LevelScreen3.this.shot);
                    }
                })));
            }
        })));
        // The character is added after its action is attached; the delays only start counting once
        // the stage begins acting on it.
        getStage().addActor(character);
        // The bar is positioned at the unscaled origin, and its 1300 width is not derived from the
        // screen scale.
        bottomBar = new Block(1300.0F, 70.0F, true);
        bottomBar.setTexture(Assets.BLANK, true);
        bottomBar.setPosition(0.0F, 0.0F);
        getStage().addActor(bottomBar);
        // hudBlock1 and hudBlock2 are not created here, so they must already be set when
        // createActors runs, since the stage cannot take a null actor.
        getStage().addActor(hudBlock1);
        getStage().addActor(hudBlock2);
    }
}
