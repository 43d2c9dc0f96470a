package com.ixradex.cazandojabalis.level;

import com.badlogic.gdx.f_2;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.GameImage;
import com.ixradex.cazandojabalis.core.LevelController;
import com.ixradex.cazandojabalis.core.actors.AnimatedActor;
import com.ixradex.cazandojabalis.core.actors.BackgroundActor;
import com.ixradex.cazandojabalis.core.actors.CountdownTimer;
import com.ixradex.cazandojabalis.core.actors.GameButton;
import com.ixradex.cazandojabalis.core.actors.HunterActor;
import com.ixradex.cazandojabalis.core.actors.InfoPanel;
import com.ixradex.cazandojabalis.core.actors.RunnerActor;
import com.ixradex.cazandojabalis.core.actors.ScoreDisplay;
import com.ixradex.cazandojabalis.core.actors.TargetActor;
import com.ixradex.cazandojabalis.core.actors.TextLabel;
import com.ixradex.cazandojabalis.platform.PlatformBridge;
import com.ixradex.cazandojabalis.platform.PlatformListener;

/**
 * Level screen that also implements PlatformListener, so it can be handed to the PlatformBridge as
 * itself.
 */
public class LevelScreen12 extends BaseScreen implements PlatformListener {
    GameImage background;
    GameImage sky;
    GameImage cloudBackground;
    GameImage fogLayer;
    GameImage hills;
    GameImage forest;
    GameImage bushSprite;
    GameImage grass;
    GameImage ground;
    GameImage river;
    GameImage bridge;
    GameImage fence;
    GameImage rocks;
    GameImage trees;
    GameImage treeTrunk;
    GameImage leaves;
    GameImage mud;
    GameImage path;
    GameImage hut;
    GameImage sign;
    GameImage banner;
    GameImage frame;
    GameImage topBar;
    GameImage bottomBar;
    GameImage scoreBoard;
    GameImage timeBoard;
    AnimatedActor boar;
    AnimatedActor boarRunning;
    AnimatedActor boarJumping;
    AnimatedActor boarHit;
    AnimatedActor boarFleeing;
    AnimatedActor piglet;
    AnimatedActor pigletRunning;
    AnimatedActor deer;
    AnimatedActor rabbit;
    AnimatedActor fox;
    AnimatedActor bird;
    AnimatedActor birdFlying;
    AnimatedActor duck;
    AnimatedActor dog;
    AnimatedActor dogRunning;
    AnimatedActor hunterIdle;
    AnimatedActor hunterAiming;
    AnimatedActor hunterShooting;
    AnimatedActor hunterReloading;
    AnimatedActor shotEffect;
    AnimatedActor smokeEffect;
    AnimatedActor explosion;
    com.badlogic.gdx.b.b shotSound;
    com.badlogic.gdx.b.b reloadSound;
    com.badlogic.gdx.b.b gruntSound;
    GameImage heartIcon;
    GameImage coinIcon;
    GameImage arrowIcon;
    GameImage crossIcon;
    GameImage helpButton;
    GameImage pauseIcon;
    GameImage playIcon;
    GameImage homeIcon;
    GameImage retryIcon;
    GameImage nextIcon;
    GameImage soundOnIcon;
    com.badlogic.gdx.f.a.a.b rootGroup;
    AnimatedActor sparkle;
    AnimatedActor coinSpin;
    HunterActor hunter;
    TargetActor target;
    AnimatedActor starSpin;
    AnimatedActor waterSplash;
    AnimatedActor leafFall;
    AnimatedActor butterfly;
    AnimatedActor bee;
    AnimatedActor fly;
    AnimatedActor cloudDrift;
    AnimatedActor sunGlow;
    AnimatedActor fireFlicker;
    AnimatedActor flagWave;
    GameImage soundOffIcon;
    com.badlogic.gdx.b.b hitSound;
    com.badlogic.gdx.b.b altShotSound;
    private com.badlogic.gdx.n settings;
    private BackgroundActor backgroundActor;
    private GameButton pauseButton;
    private GameButton playButton;
    private GameButton exitButton;
    private RunnerActor relaxedRunner;
    private RunnerActor jumpingRunner;
    private LevelController levelController;
    private com.badlogic.gdx.graphics.g2d.c backgroundRegion;
    private com.badlogic.gdx.graphics.g2d.c foregroundRegion;
    private CountdownTimer countdownTimer;
    private TextLabel textLabel;
    private InfoPanel infoPanel;
    private ScoreDisplay scoreDisplay;
    GameImage musicOnIcon;
    GameImage musicOffIcon;
    GameImage starIcon;
    GameImage emptyStarIcon;
    GameImage ammoIcon;
    GameImage scopeImage;
    GameImage crosshair;
    GameImage muzzleFlash;
    GameImage bulletHole;
    GameImage bloodSplash;
    GameImage dustCloud;
    GameImage ballShadow;
    GameImage logo;
    GameImage title;
    GameImage winBanner;
    GameImage failBanner;
    GameImage pausePanel;
    GameImage helpPanel;
    GameImage tutorialHand;
    GameImage dialogBox;
    GameImage confirmButton;
    GameImage cancelButton;
    GameImage overlay;
    GameImage fadeLayer;
    /**
     * Null for the whole setup sequence in the constructor; it is set only after all setup steps
     * have run.
     */
    public PlatformBridge game;

    /**
     * Setup runs in a fixed order after the base screen is built: loadResources, buildLevel,
     * setupListeners, createActors, then setupListeners2. Moving a step changes what state the
     * later steps find already built.
     */
    public LevelScreen12(f_2 context, String levelId, PlatformBridge mainGame) {
        super(context, levelId);
        loadResources();
        buildLevel();
        setupListeners();
        createActors();
        setupListeners2();
        // Assigned only after every setup step, so none of those steps can use game. Code that
        // needs the bridge during setup would have to move this line above it.
        this.game = mainGame;
        // The screen passes itself to the bridge as the last step, once it is fully set up. A null
        // mainGame fails here with a NullPointerException, after all setup has already run.
        this.game.a(this);
    }

    private com.badlogic.gdx.f.a.a.f createItem(float x, float y, float typeIndex) {
        return null;
    }
}
