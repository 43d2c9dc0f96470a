package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.listener.Listener;

public class LevelScreen23 extends BaseScreen implements Listener {
    com.badlogic.gdx.b.b bonusSound;
    com.badlogic.gdx.b.b fadeBlack;
    com.badlogic.gdx.b.b fastSound;
    com.badlogic.gdx.b.b overlayBottom;
    com.badlogic.gdx.b.b overlayRight;

    Block background;
    Block tree51;
    Block tree57;
    Block tree58;
    Block tree591;
    Block tree59;
    Block hitBanner;
    Block treesLeft;
    Block backdrop;
    Block tree53;
    Block tree55;
    Block tree56;
    Block blackOverlay;
    com.badlogic.gdx.f.a.a.b rootGroup;
    Block ceiling;
    Block ceilingBar;
    Block wallAt630;
    Block wallAt670;
    Block wallAt870;
    Block wallAt452;
    Block wallAt258;
    Block wallAt110;
    Block decorWallB;
    Block decorWallC;
    Block decorWallD;
    Block decorWallE;
    private Label cursor;
    private MissesLabel animation;
    private AmmoLabel mistakes;
    private LevelLabel soundFx;
    private CountLabel flyerActorA;
    private BonusLabel flyerActorB;
    private CountLabel bonusLevel;
    private GroupLabel bonusTrigger;
    private BonusLabel crateActor;
    private com.badlogic.gdx.graphics.g2d.c font;
    private com.badlogic.gdx.graphics.g2d.c fontSmall;
    private CountLabel musicTrack;
    private ScoreLabel distance;
    private com.badlogic.gdx.n music;

    @Override
    public void act(float f) {
        super.act(f);
        // Runs after super.act every frame, so it sees whatever super.act changed in this step.
        updateLayout();
    }

    @Override
    public void onEvent(String str, int num) {
        // Both arguments are ignored and every event adds 2, so from the starting value of 5 set
        // in buildLayout, three events give 11. buildLayout must have run first, or animation is
        // still null here.
        animation.value += 2;
    }

    @Override
    public void onHide() {
    }

    /**
     * No work on show or hide. All set-up happens in loadMedia and buildLayout.
     */
    @Override
    public void onShow() {
    }

    public void loadMedia() {
        // Sized 1300 by 690 at the origin. Neither this block nor blackOverlay is added to the
        // stage in this class.
        background = new Block((float) 1300, (float) 690, true);
        background.setTexture(Assets.imgNegro, true);
        background.setPosition(0.0f * ScreenScale.scaleX(), 0.0f * ScreenScale.scaleY());
        this.rootGroup = new com.badlogic.gdx.f.a.a.b();
        this.rootGroup.c(0.0f);
        this.rootGroup.d(0.0f);
        background.setOffset(this.rootGroup);
        this.blackOverlay = new Block((float) 1300, (float) 690, true);
        this.blackOverlay.setTexture(Assets.imgNegro, true);
        this.blackOverlay.setPosition(0.0f * ScreenScale.scaleX(), 0.0f * ScreenScale.scaleY());
        // A new group replaces the one given to background, so each block keeps its own group.
        // After this, rootGroup refers to the overlay's group.
        this.rootGroup = new com.badlogic.gdx.f.a.a.b();
        this.rootGroup.c(0.0f);
        this.rootGroup.d(0.0f);
        this.blackOverlay.setOffset(this.rootGroup);
        this.font = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"), false);
        // The factor is 0.7 times ScreenScale.fontScale(). With fontScale 2 that gives 1.4 here,
        // against 1.0 for fontSmall.
        this.font.b().a(0.7f * ScreenScale.fontScale());
        // A second instance built from the same files, so it can take its own factor of 0.5
        // without changing font.
        this.fontSmall = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"), com.badlogic.gdx.g.e.b("data/font3.png"), false);
        this.fontSmall.b().a(0.5f * ScreenScale.fontScale());
        this.fadeBlack = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
        this.fadeBlack.a(0L, true);
        this.overlayRight = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
        this.overlayRight.a(0L, true);
        this.fastSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
        this.fastSound.a(0L, true);
        this.bonusSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
        this.bonusSound.a(0L, true);
        this.overlayBottom = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
        this.overlayBottom.a(0L, true);
    }

    public void buildLayout() {
        // Uses the font built in loadMedia, so loadMedia must run before buildLayout.
        this.cursor = new Label(this.font, 0.0f, 0.0f, false);
        // The position is computed before setText, so the centring uses the width and height the
        // label has at this point, not those of the text set on the next line.
        this.cursor.setPosition((300.0f * ScreenScale.scaleX()) - (this.cursor.getWidth() / 2.0f), (460.0f * ScreenScale.scaleY()) - (this.cursor.getHeight() / 2.0f));
        this.cursor.setText("Superar nivel 1700Ptos");
        this.treesLeft = new Block((float) 1022, (float) 520, true);
        this.treesLeft.setTexture(Assets.imgArb5, true);
        // Each position is a design coordinate times the screen scale, minus half the actor's
        // size, so the design point becomes the actor's centre. With scaleX 1.5, -570 becomes
        // -855, and half the width is then taken off.
        this.treesLeft.setPosition((-570.0f * ScreenScale.scaleX()) - (this.treesLeft.getWidth() / 2.0f), (305.0f * ScreenScale.scaleY()) - (this.treesLeft.getHeight() / 2.0f));
        // Stage actors are drawn in the order they are added. treesLeft and backdrop end up behind
        // everything added later, and cursor, added last, is on top.
        getStage().addActor(this.treesLeft);
        this.backdrop = new Block((float) 1022, (float) 520, true);
        this.backdrop.setTexture(Assets.imgFondo55, true);
        this.backdrop.setPosition((450.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (305.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.backdrop);
        this.ceilingBar = new Block((float) 1150, (float) 50, true);
        this.ceilingBar.setTexture(Assets.imgNegro, false);
        // X is fixed at 0 and not scaled. Only Y follows scaleY, centred on 595 design units.
        this.ceilingBar.setPosition(0.0f, (595.0f * ScreenScale.scaleY()) - (this.ceilingBar.getHeight() / 2.0f));
        getStage().addActor(this.ceilingBar);
        // These walls are created but not added to the stage
        this.wallAt630 = new Block((float) 50, (float) 600, true);
        this.wallAt630.setTexture(Assets.imgNegro, false);
        this.wallAt630.setPosition((630.0f * ScreenScale.scaleX()) - (this.wallAt630.getWidth() / 2.0f), 0.0f);
        this.wallAt670 = new Block((float) 50, (float) 600, true);
        this.wallAt670.setTexture(Assets.imgNegro, false);
        this.wallAt670.setPosition((670.0f * ScreenScale.scaleX()) - (this.wallAt670.getWidth() / 2.0f), 0.0f);
        this.wallAt870 = new Block((float) 350, (float) 600, true);
        this.wallAt870.setTexture(Assets.imgNegro, false);
        this.wallAt870.setPosition((870.0f * ScreenScale.scaleX()) - (this.wallAt870.getWidth() / 2.0f), 0.0f);
        this.wallAt452 = new Block((float) 307, (float) 600, true);
        this.wallAt452.setTexture(Assets.imgNegro, false);
        this.wallAt452.setPosition((452.0f * ScreenScale.scaleX()) - (this.wallAt452.getWidth() / 2.0f), 0.0f);
        this.wallAt258 = new Block((float) 80, (float) 600, true);
        this.wallAt258.setTexture(Assets.imgNegro, false);
        this.wallAt258.setPosition((258.0f * ScreenScale.scaleX()) - (this.wallAt258.getWidth() / 2.0f), 0.0f);
        this.wallAt110 = new Block((float) 215, (float) 600, true);
        this.wallAt110.setTexture(Assets.imgNegro, false);
        this.wallAt110.setPosition((110.0f * ScreenScale.scaleX()) - (this.wallAt110.getWidth() / 2.0f), 0.0f);
        this.decorWallB = new Block((float) 60, (float) 180, true);
        this.decorWallB.setTexture(Assets.imgArb52, true);
        // These offsets subtract half of the backdrop's size, not this block's own, so each tree
        // here is placed against the backdrop's centring. backdrop must be built before these
        // lines.
        this.decorWallB.setPosition((-210.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (580.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.decorWallB);
        this.ceiling = new Block((float) 320, (float) 240, true);
        this.ceiling.setTexture(Assets.imgArb54, true);
        this.ceiling.setPosition((418.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (558.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.ceiling);
        this.tree53 = new Block((float) 120, (float) 280, true);
        this.tree53.setTexture(Assets.imgArb53, true);
        this.tree53.setPosition((5.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (469.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree53);
        this.tree51 = new Block((float) 100, (float) 220, true);
        this.tree51.setTexture(Assets.imgArb51, true);
        this.tree51.setPosition((-550.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (530.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree51);
        this.tree57 = new Block((float) 114, (float) 180, true);
        this.tree57.setTexture(Assets.imgArb57, true);
        this.tree57.setPosition((1035.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (588.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree57);
        this.tree55 = new Block((float) 70, (float) 170, true);
        this.tree55.setTexture(Assets.imgArb55, true);
        this.tree55.setPosition((424.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (502.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree55);
        this.tree56 = new Block((float) 120, (float) 190, true);
        this.tree56.setTexture(Assets.imgArb56, true);
        this.tree56.setPosition((590.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (515.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree56);
        this.tree58 = new Block((float) 180, (float) 180, true);
        this.tree58.setTexture(Assets.imgArb58, true);
        this.tree58.setPosition((1290.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (620.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree58);
        this.tree591 = new Block((float) 150, (float) 90, true);
        this.tree591.setTexture(Assets.imgArb591, true);
        this.tree591.setPosition((696.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (661.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree591);
        this.tree59 = new Block((float) 36, (float) 88, true);
        this.tree59.setTexture(Assets.imgArb59, true);
        this.tree59.setPosition((890.0f * ScreenScale.scaleX()) - (this.backdrop.getWidth() / 2.0f), (660.0f * ScreenScale.scaleY()) - (this.backdrop.getHeight() / 2.0f));
        getStage().addActor(this.tree59);
        this.musicTrack = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        // Raw coordinates with no ScreenScale factor. This actor is never added to the stage in
        // this class, so the stage neither draws nor acts on it.
        this.musicTrack.setPosition(1650.0f, 1490.0f);
        this.musicTrack.value = 0;
        this.crateActor = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
        this.crateActor.setPosition(1650.0f, 1490.0f);
        this.crateActor.value = 0;
        this.bonusLevel = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        // Not added to the stage, so this position only matters to code that reads it.
        this.bonusLevel.setPosition((1110.0f * ScreenScale.scaleX()) - (this.bonusLevel.getWidth() / 2.0f), (2540.0f * ScreenScale.scaleY()) - (this.bonusLevel.getHeight() / 2.0f));
        this.bonusLevel.value = 0;
        this.bonusTrigger = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
        this.bonusTrigger.setPosition((720.0f * ScreenScale.scaleX()) - (this.bonusTrigger.getWidth() / 2.0f), (190.0f * ScreenScale.scaleY()) - (this.bonusTrigger.getHeight() / 2.0f));
        this.bonusTrigger.value = 0;
        getStage().addActor(this.bonusTrigger);
        this.flyerActorB = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
        this.flyerActorB.setPosition((760.0f * ScreenScale.scaleX()) - (this.flyerActorB.getWidth() / 2.0f), (152.0f * ScreenScale.scaleY()) - (this.flyerActorB.getHeight() / 2.0f));
        this.flyerActorB.value = 0;
        getStage().addActor(this.flyerActorB);
        this.flyerActorA = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        this.flyerActorA.setPosition((705.0f * ScreenScale.scaleX()) - (this.flyerActorA.getWidth() / 2.0f), (152.0f * ScreenScale.scaleY()) - (this.flyerActorA.getHeight() / 2.0f));
        this.flyerActorA.value = 0;
        getStage().addActor(this.flyerActorA);
        this.hitBanner = new Block((float) 235, (float) 67, true);
        this.hitBanner.setTexture(Assets.imgGuabatido, true);
        this.hitBanner.setPosition((765.0f * ScreenScale.scaleX()) - (this.hitBanner.getWidth() / 2.0f), (138.0f * ScreenScale.scaleY()) - (this.hitBanner.getHeight() / 2.0f));
        // Added after flyerActorA and flyerActorB, so it is drawn over them where they overlap.
        getStage().addActor(this.hitBanner);
        this.distance = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
        this.distance.setPosition((650.0f * ScreenScale.scaleX()) - (this.distance.getWidth() / 2.0f), (103.0f * ScreenScale.scaleY()) - (this.distance.getHeight() / 2.0f));
        this.distance.value = 0;
        getStage().addActor(this.distance);
        this.animation = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());
        this.animation.setPosition((10.0f * ScreenScale.scaleX()) - (this.animation.getWidth() / 2.0f), (540.0f * ScreenScale.scaleY()) - (this.animation.getHeight() / 2.0f));
        // Starts at 5. onEvent is the only place in this class that changes it.
        this.animation.value = 5;
        getStage().addActor(this.animation);
        this.mistakes = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());
        this.mistakes.setPosition((10.0f * ScreenScale.scaleX()) - (this.mistakes.getWidth() / 2.0f), (100.0f * ScreenScale.scaleY()) - (this.mistakes.getHeight() / 2.0f));
        this.mistakes.value = 0;
        getStage().addActor(this.mistakes);
        this.soundFx = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());
        this.soundFx.setPosition((20.0f * ScreenScale.scaleX()) - (this.soundFx.getWidth() / 2.0f), (500.0f * ScreenScale.scaleY()) - (this.soundFx.getHeight() / 2.0f));
        this.soundFx.value = 29;
        this.music = com.badlogic.gdx.g.a.a("cazagua");
        getStage().addActor(this.soundFx);
        getStage().addActor(this.cursor);
    }

}
