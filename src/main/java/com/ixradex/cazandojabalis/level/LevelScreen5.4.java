package com.ixradex.cazandojabalis.level;

import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.engine.TextLabel;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.events.Listener;

/**
 * Level screen that also listens for events. createElements must run before createLevelObjects,
 * because the text label there uses the font loaded in createElements.
 */
public class LevelScreen5 extends BaseScreen implements Listener {
    Block infoPanel;
    Block dialogPanel;
    Block platformC;
    Block centerPanel;
    Block leftPanel;
    Block platformF;
    Block energyBar;
    Block platformG;

    /**
     * Despite their names, all five of these fields hold mp3 sounds loaded in createElements.
     */
    com.badlogic.gdx.b.b fontSmall;
    com.badlogic.gdx.b.b fastSound;
    com.badlogic.gdx.b.b fontLarge;
    com.badlogic.gdx.b.b extraPunchSound;
    com.badlogic.gdx.b.b fontScore;
    private com.badlogic.gdx.n music;

    private GroupLabel gearObject;
    private CountLabel backgroundRegion;
    private CountLabel enemyB;
    private CountLabel bonusLevel;
    private BonusLabel enemyD;
    private BonusLabel enemyE;
    private TextLabel atlas;

    Block blockA;
    Block blockB;
    Block counterIcon;
    Block bigPlank;
    com.badlogic.gdx.f.a.a.b table;
    Block actorB;

    private com.badlogic.gdx.graphics.g2d.c font;
    private com.badlogic.gdx.graphics.g2d.c regionB;
    private MissesLabel animationA;
    private LevelLabel animationB;
    private ScoreLabel animationC;
    private AmmoLabel animationD;

    Block actorC;
    Block actorJ;
    Block actorK;
    Block actorL;
    Block actorM;
    Block actorN;
    Block actorO;
    Block actorP;
    Block actorQ;
    Block actorR;

    /**
     * updateCollisions runs after the base class's act, so it works on whatever state that call
     * leaves behind.
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        updateCollisions();
    }

    /**
     * Neither eventName nor count is read, so every event has the same effect. animationA is only
     * assigned in createLevelObjects, so an event before that throws a NullPointerException.
     */
    @Override
    public void onEvent(String eventName, int count) {
            // every event adds two to this counter
            animationA.value+=2;
    }

    @Override
    public void onShow() {}
    @Override
    public void onHide() {}

    /**
     * Loads the fonts and sounds. The two black blocks built here are not handed to j().b in this
     * method.
     */
    public void createElements() {


        // Multiplying the scale factors by 0 gives 0 whatever the screen scale is.
        actorB = new Block(1300, 690, true);
        actorB.setImage(Assets.imgNegro, true);
        actorB.a(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);

        table = new com.badlogic.gdx.f.a.a.b();
        table.c(0f);
        table.d(0f);

        actorB.a(table);

        actorC = new Block(1300, 690, true);
        actorC.setImage(Assets.imgNegro, true);
        actorC.a(ScreenScale.scaleX() * 0, ScreenScale.scaleY() * 0);

        // The table field is reassigned here, so after this method it refers to the table given to
        // actorC, not actorB's.
        table = new com.badlogic.gdx.f.a.a.b();
        table.c(0f);
        table.d(0f);
        actorC.a(table);

        // The same font files are loaded into two separate instances. Each gets its own factor of
        // ScreenScale.scale(): 0.75 here and 0.5 for regionB.
        font = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"),
                com.badlogic.gdx.g.e.b("data/font3.png"), false);
        font.b().a(ScreenScale.scale() * 0.75f);
        regionB = new com.badlogic.gdx.graphics.g2d.c(com.badlogic.gdx.g.e.b("data/font3.fnt"),
                com.badlogic.gdx.g.e.b("data/font3.png"), false);
        regionB.b().a(ScreenScale.scale() * 0.5f);

        fontSmall = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo.mp3"));
        fontSmall.a(0L, true);
        fontLarge = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("disparo2.mp3"));
        fontLarge.a(0L, true);
        fastSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("crapido.mp3"));
        fastSound.a(0L, true);
        extraPunchSound = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("extrapun.mp3"));
        extraPunchSound.a(0L, true);
        fontScore = com.badlogic.gdx.g.c.a(com.badlogic.gdx.g.e.b("chillido.mp3"));
        fontScore.a(0L, true);

    }


    public void createLevelObjects() {
        atlas = new TextLabel(font, 0, 0, false);
        // Design coordinates are multiplied by the screen scale factors before the actor's own
        // k()/l() half is subtracted. For example, with scaleX() at 1.5, 300 becomes 450.
        atlas.a(ScreenScale.scaleX() * 300 - atlas.k() / 2, ScreenScale.scaleY() * 490 - atlas.l() / 2);
        atlas.setText("Superar nivel 650Ptos");
        // bigPlank must exist before the scenery blocks below, since their positions subtract
        // bigPlank's k()/l() halves rather than their own.
        bigPlank = new Block(2040, 520, true);
        bigPlank.setImage(Assets.imgFondo8, true);
        bigPlank.a(ScreenScale.scaleX() * 1020 - bigPlank.k() / 2, ScreenScale.scaleY() * 305 - bigPlank.l() / 2);
        j().b(bigPlank);


        actorL = new Block(1150, 50, true);
        actorL.setImage(Assets.imgNegro, false);
        actorL.a(0, ScreenScale.scaleY() * 595 - actorL.l() / 2);
        j().b(actorL);

        actorM = new Block(50, 600, true);
        actorM.setImage(Assets.imgNegro, false);
        actorM.a(ScreenScale.scaleX() * 620 - actorM.k() / 2, 0);
        actorN = new Block(50, 600, true);
        actorN.setImage(Assets.imgNegro, false);
        actorN.a(ScreenScale.scaleX() * 660 - actorN.k() / 2, 0);

        actorO = new Block(350, 600, true);
        actorO.setImage(Assets.imgNegro, false);
        actorO.a(ScreenScale.scaleX() * 860 - actorO.k() / 2, 0);

        actorP = new Block(307, 600, true);
        actorP.setImage(Assets.imgNegro, false);
        actorP.a(ScreenScale.scaleX() * 442 - actorP.k() / 2, 0);

        actorQ = new Block(80, 600, true);
        actorQ.setImage(Assets.imgNegro, false);
        actorQ.a(ScreenScale.scaleX() * 248 - actorQ.k() / 2, 0);

        actorR = new Block(215, 600, true);
        actorR.setImage(Assets.imgNegro, false);
        actorR.a(ScreenScale.scaleX() * 100 - actorR.k() / 2, 0);


        // scenery pieces are placed relative to the background's size
        blockB = new Block(158, 90, true);
        blockB.setImage(Assets.imgArb87, true);
        blockB.a(ScreenScale.scaleX() * 2605 - bigPlank.k() / 2, ScreenScale.scaleY() * 536 - bigPlank.l() / 2);
        j().b(blockB);


        infoPanel = new Block(418, 64, true);
        infoPanel.setImage(Assets.imgJaras8, true);
        infoPanel.a(ScreenScale.scaleX() * 1020 - bigPlank.k() / 2, ScreenScale.scaleY() * 480 - bigPlank.l() / 2);
        j().b(infoPanel);

        dialogPanel = new Block(1630, 110, true);
        dialogPanel.setImage(Assets.imgJaras81, true);
        dialogPanel.a(ScreenScale.scaleX() * 1435 - bigPlank.k() / 2, ScreenScale.scaleY() * 450 - bigPlank.l() / 2);
        j().b(dialogPanel);

        platformC = new Block(550, 40, true);
        platformC.setImage(Assets.imgNegro, false);
        platformC.a(ScreenScale.scaleX() * 1835 - bigPlank.k() / 2, ScreenScale.scaleY() * 485 - bigPlank.l() / 2);
        j().b(platformC);

        leftPanel = new Block(560, 70, true);
        leftPanel.setImage(Assets.imgArb84, true);
        leftPanel.a(ScreenScale.scaleX() * 1225 - bigPlank.k() / 2, ScreenScale.scaleY() * 615 - bigPlank.l() / 2);
        j().b(leftPanel);

        platformF = new Block(550, 140, true);
        platformF.setImage(Assets.imgArb86, true);
        platformF.a(ScreenScale.scaleX() * 1755 - bigPlank.k() / 2, ScreenScale.scaleY() * 615 - bigPlank.l() / 2);
        j().b(platformF);

        centerPanel = new Block(300, 140, true);
        centerPanel.setImage(Assets.imgArb83, true);
        centerPanel.a(ScreenScale.scaleX() * 1020 - bigPlank.k() / 2, ScreenScale.scaleY() * 618 - bigPlank.l() / 2);
        j().b(centerPanel);

        energyBar = new Block(250, 212, true);
        energyBar.setImage(Assets.imgArb82, true);
        energyBar.a(ScreenScale.scaleX() * 1880 - bigPlank.k() / 2, ScreenScale.scaleY() * 545 - bigPlank.l() / 2);
        j().b(energyBar);

        platformG = new Block(260, 120, true);
        platformG.setImage(Assets.imgArb85, true);
        platformG.a(ScreenScale.scaleX() * 2500 - bigPlank.k() / 2, ScreenScale.scaleY() * 625 - bigPlank.l() / 2);
        j().b(platformG);

        blockA = new Block(660, 60, true);
        blockA.setImage(Assets.imgJaras87, true);
        blockA.a(ScreenScale.scaleX() * 2390 - bigPlank.k() / 2, ScreenScale.scaleY() * 610 - bigPlank.l() / 2);
        j().b(blockA);


        // these counters are created but not added to the stage
        backgroundRegion = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        backgroundRegion.a(1650, 1490);
        backgroundRegion.value = 0;



        enemyD = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
        enemyD.a(1650, 1490);
        enemyD.value = 0;


        enemyB = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        enemyB.a(ScreenScale.scaleX() * 1110 - enemyB.k() / 2, ScreenScale.scaleY() * 2540 - enemyB.l() / 2);
        enemyB.value = 0;




        gearObject = new GroupLabel(new com.badlogic.gdx.graphics.g2d.c());
        gearObject.a(ScreenScale.scaleX() * 720 - gearObject.k() / 2, ScreenScale.scaleY() * 190 - gearObject.l() / 2);
        gearObject.value = 0;
        j().b(gearObject);

        enemyE = new BonusLabel(new com.badlogic.gdx.graphics.g2d.c());
        enemyE.a(ScreenScale.scaleX() * 760 - enemyE.k() / 2, ScreenScale.scaleY() * 152 - enemyE.l() / 2);
        enemyE.value = 0;
        j().b(enemyE);

        bonusLevel = new CountLabel(new com.badlogic.gdx.graphics.g2d.c());
        bonusLevel.a(ScreenScale.scaleX() * 705 - bonusLevel.k() / 2,
                ScreenScale.scaleY() * 152 - bonusLevel.l() / 2);
        bonusLevel.value = 0;

        j().b(bonusLevel);

        counterIcon = new Block(235, 67, true);
        counterIcon.setImage(Assets.imgGuabatido, true);
        counterIcon.a(ScreenScale.scaleX() * 765 - counterIcon.k() / 2, ScreenScale.scaleY() * 138 - counterIcon.l() / 2);
        j().b(counterIcon);

        animationC = new ScoreLabel(new com.badlogic.gdx.graphics.g2d.c());
        animationC.a(ScreenScale.scaleX() * 650 - animationC.k() / 2, ScreenScale.scaleY() * 103 - animationC.l() / 2);
        animationC.value = 0;

        j().b(animationC);

        animationA = new MissesLabel(new com.badlogic.gdx.graphics.g2d.c());
        animationA.a(ScreenScale.scaleX() * 10 - animationA.k() / 2, ScreenScale.scaleY() * 540 - animationA.l() / 2);
        // onEvent adds to this starting value, so after three events it reads 15.
        animationA.value = 9;
        j().b(animationA);

        animationD = new AmmoLabel(new com.badlogic.gdx.graphics.g2d.c());
        animationD.a(ScreenScale.scaleX() * 10 - animationD.k() / 2, ScreenScale.scaleY() * 100 - animationD.l() / 2);
        animationD.value = 0;
        j().b(animationD);

        animationB = new LevelLabel(new com.badlogic.gdx.graphics.g2d.c());
        animationB.a(ScreenScale.scaleX() * 20 - animationB.k() / 2, ScreenScale.scaleY() * 500 - animationB.l() / 2);
        animationB.value = 8;
        j().b(animationB);

        // atlas is added after every other actor in this method.
        music = com.badlogic.gdx.g.a.a("cazagua");
        j().b(atlas);

    }


}
