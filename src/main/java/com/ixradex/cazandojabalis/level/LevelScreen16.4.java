package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.engine.BaseScreen;
import com.ixradex.cazandojabalis.engine.Block;
import com.ixradex.cazandojabalis.engine.Label;
import com.ixradex.cazandojabalis.engine.ScreenScale;
import com.ixradex.cazandojabalis.actors.AmmoLabel;
import com.ixradex.cazandojabalis.actors.BonusLabel;
import com.ixradex.cazandojabalis.actors.CountLabel;
import com.ixradex.cazandojabalis.actors.GroupLabel;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.MissesLabel;
import com.ixradex.cazandojabalis.actors.ScoreLabel;
import com.ixradex.cazandojabalis.services.Listener;

/**
 * A level screen built from stacked Blocks and HUD labels. As a Listener it receives counter
 * callbacks through advanceCounter.
 */
public class LevelScreen16 extends BaseScreen implements Listener {
    Block fadeOverlay;
    Block fadeOverlay2;

    com.badlogic.gdx.f.a.a.b overlayAction;

    private BitmapFont bigFont;
    private BitmapFont smallFont;
    private CountLabel hiddenCounter;
    private CountLabel hiddenCounter2;
    private CountLabel counterLabel;
    private BonusLabel hiddenBonusLabel;
    private BonusLabel bonusLabel;
    private ScoreLabel scoreLabel;
    private AmmoLabel ammoLabel;
    private Label goalLabel;
    private MissesLabel missesLabel;
    private LevelLabel levelLabel;

    private GroupLabel groupLabel;

    Block topBand;
    Block columnAt630;
    Block columnAt670;

    Block columnAt870;
    Block columnAt452;

    Block columnAt258;
    Block columnAt110;

    Sound shotSound;


    Sound shotSound2;
    Sound extraPointsSound;

    Sound rapidSound;


    Sound squealSound;

    private Preferences preferences;

    Block extraBlock1;
    Block extraBlock2;
    Block extraBlock3;

    Block background1;
    Block background2;

    Block bush61;

    Block bush68;
    Block bush6;
    Block bush67;
    Block bush62;
    Block bush66;
    Block bush63;
    Block bush64;
    Block bush65;
    Block bush69;
    Block bush70;
    Block bush699;
    Block killedIcon;
    @Override
    public void update(float delta) {
        // The base update runs first, then this level's own logic, once per frame.
        super.update(delta);
        updateLevel();

    }

    @Override
    public void advanceCounter(String book, int count) {
        // Both arguments are ignored, and every call adds 2 to the misses counter. From its start
        // value of 6 it reads 8, 10, 12 and so on. This throws NullPointerException if called
        // before buildLevel has created missesLabel.
        missesLabel.value+=2;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    /**
     * This must run before buildLevel, which builds goalLabel from bigFont.
     */
    public void loadAssets() {

        // Both overlays cover 1300×690 from the origin. Multiplying by 0 keeps them at 0,0
        // whatever the screen scale.
        fadeOverlay=new Block(1300,690,true);
        fadeOverlay.setImage(Assets.imgNegro,true);
        fadeOverlay.setPosition(ScreenScale.scaleX()*0,ScreenScale.scaleY()*0);
        overlayAction= new com.badlogic.gdx.f.a.a.b();
        overlayAction.c(0);
        overlayAction.d(0);
        fadeOverlay.addAction(overlayAction);
        fadeOverlay2=new Block(1300,690,true);
        fadeOverlay2.setImage(Assets.imgNegro, true);
        fadeOverlay2.setPosition(ScreenScale.scaleX()*0,ScreenScale.scaleY()*0);
        // overlayAction is reassigned here, so after loading the field refers to fadeOverlay2's
        // action. The first action is reachable only through fadeOverlay.
        overlayAction= new com.badlogic.gdx.f.a.a.b();
        overlayAction.c(0);
        overlayAction.d(0);
        fadeOverlay2.addAction(overlayAction);

        // Both fonts load the same font files and differ only in the factor applied to
        // ScreenScale.scale(), 0.7 against 0.5.
        bigFont = new BitmapFont(Gdx.files.b("data/font3.fnt"), Gdx.files.b("data/font3.png"), false);
        bigFont.b().a((ScreenScale.scale() * 0.7f));
        smallFont = new BitmapFont(Gdx.files.b("data/font3.fnt"), Gdx.files.b("data/font3.png"), false);
        smallFont.b().a((ScreenScale.scale() * 0.5f));

        shotSound = Gdx.audio.newSound(Gdx.files.b("disparo.mp3"));
        shotSound.setLooping(0, true);

        shotSound2=Gdx.audio.newSound(Gdx.files.b("disparo2.mp3"));
        shotSound2.setLooping(0, true);

        rapidSound=Gdx.audio.newSound(Gdx.files.b("crapido.mp3"));
        rapidSound.setLooping(0, true);

        extraPointsSound = Gdx.audio.newSound(Gdx.files.b("extrapun.mp3"));
        extraPointsSound.setLooping(0, true);

        squealSound = Gdx.audio.newSound(Gdx.files.b("chillido.mp3"));
        squealSound.setLooping(0, true);




    }

    public void buildLevel(){
        goalLabel =new Label(bigFont,0,0,false);
        goalLabel.setPosition(ScreenScale.scaleX() * 300 - goalLabel.getWidth() / 2, ScreenScale.scaleY() * 460 - goalLabel.getHeight() / 2);
        goalLabel.setText("Superar nivel 1350Ptos");


        background1=new Block(1022,520,true);
        background1.setImage(Assets.imgFondo6, true);
        background1.setPosition(ScreenScale.scaleX() * 510- background1.getWidth() / 2, ScreenScale.scaleY() *305 - background1.getHeight() / 2);
        // The stage draws actors in the order they are added. The backgrounds go first, the bushes
        // next and the HUD labels last, with goalLabel on top of everything.
        getStage().addActor(background1);
        background2=new Block(1022,520,true);
        background2.setImage(Assets.imgFondo66, true);
        // This is centred 1020 scaled units right of background1 (1530 − 510), just under the 1022
        // block width. The two images sit side by side, with the second starting beyond the first
        // screen.
        background2.setPosition(ScreenScale.scaleX() * 1530- background2.getWidth() / 2, ScreenScale.scaleY() *305 - background2.getHeight() / 2);
        getStage().addActor(background2);
        topBand=new Block(1150,50,true);
        topBand.setImage(Assets.imgNegro, false);
        topBand.setPosition(0,ScreenScale.scaleY()*595- topBand.getHeight() / 2);
        getStage().addActor(topBand);
        columnAt630=new Block(50,600,true);
        columnAt630.setImage(Assets.imgNegro, false);
        columnAt630.setPosition(ScreenScale.scaleX()*630- columnAt630.getWidth() / 2,0);
        columnAt670=new Block(50,600,true);
        columnAt670.setImage(Assets.imgNegro, false);
        columnAt670.setPosition(ScreenScale.scaleX()*670- columnAt670.getWidth() / 2,0);
        columnAt870=new Block(350,600,true);
        columnAt870.setImage(Assets.imgNegro, false);
        columnAt870.setPosition(ScreenScale.scaleX()*870- columnAt870.getWidth() / 2,0);
        columnAt452=new Block(307,600,true);
        columnAt452.setImage(Assets.imgNegro, false);
        columnAt452.setPosition(ScreenScale.scaleX()*452- columnAt452.getWidth() / 2,0);
        columnAt258=new Block(80,600,true);
        columnAt258.setImage(Assets.imgNegro, false);
        columnAt258.setPosition(ScreenScale.scaleX()*258- columnAt258.getWidth() / 2,0);
        columnAt110=new Block(215,600,true);
        columnAt110.setImage(Assets.imgNegro, false);
        columnAt110.setPosition(ScreenScale.scaleX()*110- columnAt110.getWidth() / 2,0);
        bush70=new Block(130,70,true);
        bush70.setImage(Assets.imgJaras70, true);
        // Each bush subtracts half of background2's size, not half of its own, so its scaled x,y
        // is offset by half a background. Moving or resizing background2 shifts every bush with
        // it.
        bush70.setPosition(ScreenScale.scaleX() * 2265- background2.getWidth() / 2, ScreenScale.scaleY() *570 - background2.getHeight() / 2);
        getStage().addActor(bush70);
        bush69=new Block(340,80,true);
        bush69.setImage(Assets.imgJaras69, true);
        bush69.setPosition(ScreenScale.scaleX() * 1775- background2.getWidth() / 2, ScreenScale.scaleY() *595 - background2.getHeight() / 2);
        getStage().addActor(bush69);
        bush65=new Block(285,90,true);
        bush65.setImage(Assets.imgJaras65, true);
        bush65.setPosition(ScreenScale.scaleX() * 1390- background2.getWidth() / 2, ScreenScale.scaleY() *590 - background2.getHeight() / 2);
        getStage().addActor(bush65);
        bush64=new Block(340,50,true);
        bush64.setImage(Assets.imgJaras64, true);
        bush64.setPosition(ScreenScale.scaleX() * 940- background2.getWidth() / 2, ScreenScale.scaleY() * 603 - background2.getHeight() / 2);
        getStage().addActor(bush64);
        bush63=new Block(110,100,true);
        bush63.setImage(Assets.imgJaras63, true);
        bush63.setPosition(ScreenScale.scaleX() * 725- background2.getWidth() / 2, ScreenScale.scaleY() *550 - background2.getHeight() / 2);
        getStage().addActor(bush63);
        bush66=new Block(170,90,true);
        bush66.setImage(Assets.imgJaras66, true);
        bush66.setPosition(ScreenScale.scaleX() * 1635- background2.getWidth() / 2, ScreenScale.scaleY() *535 - background2.getHeight() / 2);
        getStage().addActor(bush66);
        bush62=new Block(135,90,true);
        bush62.setImage(Assets.imgJaras62, true);
        bush62.setPosition(ScreenScale.scaleX() * 1260- background2.getWidth() / 2, ScreenScale.scaleY() *528 - background2.getHeight() / 2);
        getStage().addActor(bush62);
        bush699=new Block(260,90,true);
        bush699.setImage(Assets.imgJaras699, true);
        bush699.setPosition(ScreenScale.scaleX() * 2910- background2.getWidth() / 2, ScreenScale.scaleY() * 470 - background2.getHeight() / 2);
        getStage().addActor(bush699);
        bush6=new Block(440,98,true);
        bush6.setImage(Assets.imgJaras6, true);
        bush6.setPosition(ScreenScale.scaleX() * 505- background2.getWidth() / 2, ScreenScale.scaleY() *480 - background2.getHeight() / 2);
        getStage().addActor(bush6);
        bush68=new Block(240,100,true);
        bush68.setImage(Assets.imgJaras68, true);
        bush68.setPosition(ScreenScale.scaleX() * 2310- background2.getWidth() / 2, ScreenScale.scaleY() *463 - background2.getHeight() / 2);
        getStage().addActor(bush68);
        bush67=new Block(265,110,true);
        bush67.setImage(Assets.imgJaras67, true);
        bush67.setPosition(ScreenScale.scaleX() * 1720- background2.getWidth() / 2, ScreenScale.scaleY() * 475 - background2.getHeight() / 2);
        getStage().addActor(bush67);
        bush61=new Block(375,125,true);
        bush61.setImage(Assets.imgJaras61, true);
        bush61.setPosition(ScreenScale.scaleX() *910- background2.getWidth() / 2, ScreenScale.scaleY() *470 - background2.getHeight() / 2);
        getStage().addActor(bush61);
        // kept off screen, never added to the stage
        hiddenCounter=new CountLabel(new BitmapFont());
        hiddenCounter.setPosition(1650, 1490);
        hiddenCounter.value=0;
        hiddenBonusLabel=new BonusLabel(new BitmapFont());
        hiddenBonusLabel.setPosition(1650, 1490);
        hiddenBonusLabel.value=0;

        // This label is also parked off screen and kept off the stage. Unlike the two above, its
        // position goes through ScreenScale; at scale 1 its centre sits at y 2540.
        hiddenCounter2=new CountLabel(new BitmapFont());
        hiddenCounter2.setPosition(ScreenScale.scaleX()*1110 - hiddenCounter2.getWidth()/2, ScreenScale.scaleY()*2540 - hiddenCounter2.getHeight()/2);
        hiddenCounter2.value=0;

        groupLabel=new GroupLabel(new BitmapFont());
        groupLabel.setPosition(ScreenScale.scaleX()*720 - groupLabel.getWidth()/2, ScreenScale.scaleY()*190 - groupLabel.getHeight()/2);
        groupLabel.value=0;
        getStage().addActor(groupLabel);
        bonusLabel=new BonusLabel(new BitmapFont());
        // The bonus label, count label and killed icon form one HUD cluster around y 138–152,
        // between x 705 and 765.
        bonusLabel.setPosition(ScreenScale.scaleX()*760 - bonusLabel.getWidth()/2, ScreenScale.scaleY()*152 - bonusLabel.getHeight()/2);
        bonusLabel.value=0;
        getStage().addActor(bonusLabel);
        counterLabel=new CountLabel(new BitmapFont());
        counterLabel.setPosition(ScreenScale.scaleX()*705 - counterLabel.getWidth()/2, ScreenScale.scaleY()*152 - counterLabel.getHeight()/2);
        counterLabel.value=0;
        getStage().addActor(counterLabel);
        killedIcon=new Block(235,67,true);
        killedIcon.setImage(Assets.imgGuabatido, true);
        killedIcon.setPosition(ScreenScale.scaleX() * 765- killedIcon.getWidth() / 2, ScreenScale.scaleY() *138 - killedIcon.getHeight() / 2);
        getStage().addActor(killedIcon);
        scoreLabel=new ScoreLabel(new BitmapFont());
        scoreLabel.setPosition(ScreenScale.scaleX() * 650- scoreLabel.getWidth() / 2, ScreenScale.scaleY() * 103 - scoreLabel.getHeight() / 2);
        scoreLabel.value=0;
        getStage().addActor(scoreLabel);
        missesLabel=new MissesLabel(new BitmapFont());
        missesLabel.setPosition(ScreenScale.scaleX() * 10- missesLabel.getWidth() / 2, ScreenScale.scaleY() * 540 - missesLabel.getHeight() / 2);
        // The counter starts at 6, and advanceCounter adds to it from here.
        missesLabel.value=6;
        getStage().addActor(missesLabel);
        ammoLabel=new AmmoLabel(new BitmapFont());
        ammoLabel.setPosition(ScreenScale.scaleX() * 10- ammoLabel.getWidth() / 2, ScreenScale.scaleY() * 100 - ammoLabel.getHeight() / 2);
        ammoLabel.value=0;
        getStage().addActor(ammoLabel);
        levelLabel=new LevelLabel(new BitmapFont());
        levelLabel.setPosition(ScreenScale.scaleX() * 20- levelLabel.getWidth() / 2, ScreenScale.scaleY() * 500 - levelLabel.getHeight() / 2);
        levelLabel.value=22;
        // Preferences are only looked up in buildLevel, so this field stays null until buildLevel
        // runs.
        preferences=Gdx.app.getPreferences("cazagua");
        getStage().addActor(levelLabel);
        getStage().addActor(goalLabel);




    }




}
