/*
 * Builds the world map screen: two side-by-side background images, a standing player animation,
 * black footer strips, a level button and, until it has been accepted once, a policy panel. The
 * constructor must run loadBackground and createOverlay before buildMap, because buildMap uses the
 * scaled font and adds the fade block that createOverlay made. Progress comes from two Preferences
 * stores. The "cazagua" value picks which level screen the level button opens, and the
 * "batida2politic" value decides whether the panel is shown. Clicking the level button fades the
 * screen to black and then hands the game to the chosen screen, passing the navigator along.
 */
package com.ixradex.cazandojabalis.event;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Block;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.actors.BoundedMover;
import com.ixradex.cazandojabalis.actors.LevelLabel;
import com.ixradex.cazandojabalis.actors.PolicyLabel;
import com.ixradex.cazandojabalis.level.GameScreen;
import com.ixradex.cazandojabalis.level.GameScreen2;
import com.ixradex.cazandojabalis.level.HuntLevel;
import com.ixradex.cazandojabalis.level.Level;
import com.ixradex.cazandojabalis.level.LevelScreen;
import com.ixradex.cazandojabalis.level.LevelScreen2;
import com.ixradex.cazandojabalis.level.LevelScreen3;
import com.ixradex.cazandojabalis.level.LevelScreen4;
import com.ixradex.cazandojabalis.level.LevelScreen5;
import com.ixradex.cazandojabalis.level.LevelScreen6;
import com.ixradex.cazandojabalis.level.LevelScreen7;
import com.ixradex.cazandojabalis.level.LevelScreen8;
import com.ixradex.cazandojabalis.level.LevelScreen9;
import com.ixradex.cazandojabalis.level.LevelScreen10;
import com.ixradex.cazandojabalis.level.LevelScreen11;
import com.ixradex.cazandojabalis.level.LevelScreen12;
import com.ixradex.cazandojabalis.level.LevelScreen13;
import com.ixradex.cazandojabalis.level.LevelScreen14;
import com.ixradex.cazandojabalis.level.LevelScreen15;
import com.ixradex.cazandojabalis.level.LevelScreen16;
import com.ixradex.cazandojabalis.level.LevelScreen17;
import com.ixradex.cazandojabalis.level.LevelScreen18;
import com.ixradex.cazandojabalis.level.LevelScreen19;
import com.ixradex.cazandojabalis.level.LevelScreen20;
import com.ixradex.cazandojabalis.level.LevelScreen21;
import com.ixradex.cazandojabalis.level.LevelScreen22;
import com.ixradex.cazandojabalis.level.LevelScreen23;
import com.ixradex.cazandojabalis.level.LevelScreen24;
import com.ixradex.cazandojabalis.level.LevelScreen25;
import com.ixradex.cazandojabalis.level.LevelScreen26;
import com.ixradex.cazandojabalis.level.LevelScreen27;
import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * Registers itself as the navigator's Listener, but all three of its callbacks have empty bodies.
 */
public class MapScreen extends BaseScreen  implements Listener{


	/**
	 * Full-screen black block used for the fade-out. It starts transparent and is moved to the top
	 * of the stage when a level is picked.
	 */
	Block fadeImage;
	Block footer;
	/**
	 * levelButton sits at exactly the same position as stageButton, so removing it on click
	 * reveals stageButton beneath.
	 */
	Block levelButton;
	Block stageButton;

	Block websiteButton;
	Block panel;
	Block yesButton;

	Block backdrop;
	BoundedMover playerActor;
	/**
	 * Zero-duration action that sets fadeImage's alpha to 0 on its first update, keeping the block
	 * invisible until the click fade.
	 */
	AlphaAction offset;

	//core data

	private Preferences cazaguaPrefs;
	/**
	 * Store recording whether the policy panel was accepted; the store name and the key are both
	 * "batida2politic".
	 */
	private Preferences batidaPrefs;
	private Label superadoLabel;
	private BitmapFont sprite;
	
	// game progress
	private LevelLabel cazaguaSprite;;

	private PolicyLabel batidaSprite;;
	/**
	 * Navigator passed to every level screen opened from this map, and the object this screen
	 * registers with as listener.
	 */
	public Navigator callback;


	/**
	 * Call order matters here. loadBackground scales the font that buildMap's label uses, and
	 * createOverlay creates fadeImage, which buildMap adds to the stage and its click handler
	 * animates. The callback field is set only after buildMap, which works because the click
	 * handler reads it later, when the user taps.
	 */
	public MapScreen(Game game, String viewport, final Navigator callback) {
		super(game, viewport);

		loadBackground();
		createOverlay();
		buildMap();
		// subscrite al navigator

		this.callback = callback;
		// Registers this screen to receive the navigator's events; a null navigator makes this
		// call throw a NullPointerException.
		callback.setListener(this);


	}

	/**
	 * Navigator messages and show/hide notices change nothing on this screen, since these bodies
	 * are empty.
	 */
	@Override
	public void onEvent(String message, int code) {

	}
	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {

	}


	/**
	 * Sets up fadeImage at the origin, sized 990 by 590, and makes it transparent at once. It is
	 * not added to the stage here, so buildMap must add it.
	 */
	public void createOverlay() {
		//fade sprite
		fadeImage = new Block(
				990,
				590,
				true);
		fadeImage.setImage(Assets.imgNegro, true);
		fadeImage.setPosition(
				0f * ScreenScale.getScaleX(),
				0f * ScreenScale.getScaleY());
		offset = new AlphaAction();
		offset.setAlpha(0);
		offset.setDuration(0);
		fadeImage.addAction(offset);




	}


	/**
	 * Scales Assets.fontPrimary1 through its shared font data, so the change reaches every other
	 * place that draws this same font. For example, with a scale X of 2 the horizontal font scale
	 * becomes 0.65 * 2 = 1.3.
	 */
	public void loadBackground(){


		// fonts

		sprite =  Assets.fontPrimary1;

		sprite.getData().setScale(.65f * ScreenScale.getScaleX(), .70f
				* ScreenScale.getScaleY());
	}

	/**
	 * Actors are drawn in the order they are added, so the add order sets the layering:
	 * backgrounds, label, player, footers, stage button, progress labels, fade block, level button
	 * and finally the panel.
	 */
	public void buildMap() {

		backdrop = new Block(1020, 520, true);

		backdrop.setImage(Assets.imgFondo7, true);
		// Each position subtracts half the block's size, so the scaled coordinate marks the
		// block's centre. The two backgrounds are centred at x 10 and x 1030, which places them
		// side by side.
		backdrop.setPosition(
				10 * ScreenScale.getScaleX() - backdrop.getWidth() / 2,
				(305) * ScreenScale.getScaleY() - backdrop.getHeight() / 2);
		getStage().addActor(backdrop);



		// The field is reused, so after this only the second background is reachable through
		// backdrop; the first one stays on the stage.
		backdrop = new Block(1020, 520, true);

		backdrop.setImage(Assets.imgFondo77, true);
		backdrop.setPosition(
				1030 * ScreenScale.getScaleX() - backdrop.getWidth() / 2,
				(305) * ScreenScale.getScaleY() - backdrop.getHeight() / 2);
		getStage().addActor(backdrop);


		footer = new Block(1300, 70, true);
		footer.setImage(Assets.imgNegro, true);
		footer.setPosition(0f, 0f);

		superadoLabel = new Label(
				sprite, 0, 0, true);
		superadoLabel.setPosition(
				70 * ScreenScale.getScaleX() - superadoLabel.getWidth() / 2,
				420 * ScreenScale.getScaleY() - superadoLabel.getHeight() / 2);

		superadoLabel.setText("Superado");

		getStage().addActor(superadoLabel);
		playerActor = new BoundedMover(125, 274, true);
		playerActor.setPosition(
				455 * ScreenScale.getScaleX() - playerActor.getWidth() / 2,
				155 * ScreenScale.getScaleY() - playerActor.getHeight() / 2);
		playerActor.setAnimation(Assets.animParado1, true, true);
		getStage().addActor(playerActor);


		// The 70-high footer is added after the player, so it covers the lower part of the player;
		// the 45-high strip then goes on top of it.
		getStage().addActor(footer);

		footer = new Block(1300, 45, true);
		footer.setImage(Assets.imgNegro, true);
		footer.setPosition(0f, 0f);

		getStage().addActor(footer);

		stageButton = new Block(
				220,
				80,
				true);
		stageButton.setPosition(
				150 * ScreenScale.getScaleX() - stageButton.getWidth() / 2,
				465 * ScreenScale.getScaleY() - stageButton.getHeight() / 2);
		// stageButton shows its animation under levelButton at the same spot and becomes visible
		// once levelButton is removed.
		stageButton.setAnimation(Assets.animCasilla2,true,false);

		getStage().addActor(stageButton);


		// batida Label

		batidaSprite = new PolicyLabel(
				new BitmapFont());
		// Placed at 11670, 11380 scaled, far beyond the coordinates used for the backgrounds and
		// the other actors.
		batidaSprite.setPosition(
				11670 * ScreenScale.getScaleX() - batidaSprite.getWidth() / 2,
				11380 * ScreenScale.getScaleY() - batidaSprite.getHeight() / 2);

		getStage().addActor(batidaSprite);
		batidaSprite.value = 0;


		cazaguaSprite = new LevelLabel(
				new BitmapFont());
		cazaguaSprite.setPosition(
				70 * ScreenScale.getScaleX() - cazaguaSprite.getWidth() / 2,
				380 * ScreenScale.getScaleY() - cazaguaSprite.getHeight() / 2);

		getStage().addActor(cazaguaSprite);
		cazaguaSprite.value = 0;


		// logic cazagua
		cazaguaPrefs = Gdx.app.getPreferences("cazagua");
		// Saved level progress, defaulting to 0 when nothing is stored yet, so a fresh install
		// starts at the first entry of the level table in the click handler.
		cazaguaSprite.value = cazaguaPrefs.getLong("cazagua", 0L);

		// logic batida
		batidaPrefs = Gdx.app.getPreferences("batida2politic");
		// Stays 0 until the panel's accept button stores 1.
		batidaSprite.value = batidaPrefs.getLong("batida2politic", 0L);


		// add fade after sprite

		getStage().addActor(fadeImage);


		levelButton = new Block(
				220,
				80,
				true);
		levelButton.setPosition(
				150 * ScreenScale.getScaleX() - levelButton.getWidth() / 2,
				465 * ScreenScale.getScaleY() - levelButton.getHeight() / 2);
		levelButton.setImage(Assets.btnCasilla, true);

		// On release, the level button disappears and fadeImage is removed and re-added so it
		// becomes the top actor. stageButton then gets its animations. Finally a sequence waits
		// 0.5 s, sets alpha to 0, fades in over 0.9 s to full black and switches screen.
		levelButton.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

				super.touchDown(event, x, y, pointer, button);

				levelButton.remove();


				fadeImage.remove();
				// Re-adding moves fadeImage to the end of the stage's actor list, so the fade
				// covers every actor added before, including the policy panel.
				getStage().addActor(fadeImage);

				stageButton.setAnimations(Assets.animCasilla2,true,Assets.animCasilla2,true,false);

				fadeImage.addAction(Actions.sequence(Actions.delay(0.5f),

						Actions.sequence(Actions.alpha(0f),
								Actions.fadeIn(0.9f), Actions.run(new Runnable() {


									// Maps the stored progress to a screen, and the table is not
									// in class-name order. For example, 1 opens LevelScreen14, 11
									// opens HuntLevel, 15 opens Level, and both 30 and 31 open
									// LevelScreen26. A value outside 0 to 31 matches no branch, so
									// no screen switch happens and the view stays on the black
									// fade.
									@Override
									public void run() {

										// logic level

										if (cazaguaSprite.value == 0)
											getGame().setScreen(new LevelScreen(
													getGame(), "", callback));

										if (cazaguaSprite.value == 1)
											getGame().setScreen(new LevelScreen14(getGame(),
													"", callback));

										if (cazaguaSprite.value == 2)
											getGame().setScreen(new LevelScreen24(getGame(),
													"", callback));

										if (cazaguaSprite.value == 3)
											getGame().setScreen(new LevelScreen27(
													getGame(), "", callback));

										if (cazaguaSprite.value == 4)
											getGame().setScreen(new LevelScreen2(getGame(),
													"", callback));

										if (cazaguaSprite.value == 5)
											getGame().setScreen(new LevelScreen3(getGame(),
													"", callback));

										if (cazaguaSprite.value == 6)
											getGame().setScreen(new LevelScreen4(getGame(),
													"", callback));

										if (cazaguaSprite.value == 7)
											getGame().setScreen(new LevelScreen5(getGame(),
													"", callback));


										if (cazaguaSprite.value == 8)
											getGame().setScreen(new LevelScreen6(getGame(),
													"", callback));

										if (cazaguaSprite.value == 9)
											getGame().setScreen(new LevelScreen7(getGame(),
													"", callback));

										if (cazaguaSprite.value == 10)
											getGame().setScreen(new LevelScreen8(getGame(),
													"", callback));

										if (cazaguaSprite.value == 11)
											getGame().setScreen(new HuntLevel(getGame(), "",
													callback));

										if (cazaguaSprite.value == 12)
											getGame().setScreen(new GameScreen(getGame(), "",
													callback));

										if (cazaguaSprite.value == 13)
											getGame().setScreen(new LevelScreen9(getGame(),
													"", callback));

										if (cazaguaSprite.value == 14)
											getGame().setScreen(new LevelScreen10(getGame(),
													"", callback));

										if (cazaguaSprite.value == 15)
											getGame().setScreen(new Level(getGame(), "",
													callback));

										if (cazaguaSprite.value == 16)
											getGame().setScreen(new LevelScreen11(getGame(),
													"", callback));

										if (cazaguaSprite.value == 17)
											getGame().setScreen(new LevelScreen12(getGame(),
													"", callback));

										if (cazaguaSprite.value == 18)
											getGame().setScreen(new LevelScreen13(getGame(),
													"", callback));

										if (cazaguaSprite.value == 19)
											getGame().setScreen(new GameScreen2(getGame(),
													"", callback));

										if (cazaguaSprite.value == 20)
											getGame().setScreen(new LevelScreen15(getGame(),
													"", callback));

										if (cazaguaSprite.value == 21)
											getGame().setScreen(new LevelScreen16(
													getGame(), "", callback));

										if (cazaguaSprite.value == 22)
											getGame().setScreen(new LevelScreen17(
													getGame(), "", callback));

										if (cazaguaSprite.value == 23)
											getGame().setScreen(new LevelScreen18(
													getGame(), "", callback));

										if (cazaguaSprite.value == 24)
											getGame().setScreen(new LevelScreen19(
													getGame(), "", callback));

										if (cazaguaSprite.value == 25)
											getGame().setScreen(new LevelScreen20(
													getGame(), "", callback));

										if (cazaguaSprite.value == 26)
											getGame().setScreen(new LevelScreen21(
													getGame(), "", callback));

										if (cazaguaSprite.value == 27)
											getGame().setScreen(new LevelScreen22(
													getGame(), "", callback));

										if (cazaguaSprite.value == 28)
											getGame().setScreen(new LevelScreen23(
													getGame(), "", callback));

										if (cazaguaSprite.value == 29)
											getGame().setScreen(new LevelScreen25(
													getGame(), "", callback));

										if (cazaguaSprite.value == 30)
											getGame().setScreen(new LevelScreen26(
													getGame(), "", callback));

										if (cazaguaSprite.value == 31)
											getGame().setScreen(new LevelScreen26(
													getGame(), "", callback));

									}
								}))));

			}
		});

		getStage().addActor(levelButton);

		// The panel and its two buttons are built only while no acceptance is stored, so once 1 is
		// saved, later map screens skip them.
		if (batidaSprite.value == 0){

			panel = new Block(620, 350, true);
			panel.setImage(Assets.imgCartelpolitic, true);
			panel.setPosition(
					380 * ScreenScale.getScaleX() - panel.getWidth() / 2,
					350 * ScreenScale.getScaleY() - panel.getHeight() / 2);
			getStage().addActor(panel);

			yesButton = new Block(230, 70, true);
			yesButton.setImage(Assets.imgCasipolitic, true);
			yesButton.setPosition(
					564 * ScreenScale.getScaleX() - yesButton.getWidth() / 2,
					226 * ScreenScale.getScaleY() - yesButton.getHeight() / 2);

			yesButton.addListener(new ClickListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

					super.touchDown(event, x, y, pointer, button);

					// All three panel actors are removed. websiteButton is already set here
					// because it is created in the same branch during construction, before any
					// click can arrive.
					websiteButton.remove();
					yesButton.remove();
					panel.remove();

					// Persists the acceptance, and the flush writes it out so the next MapScreen
					// construction reads 1. batidaSprite.value itself is not changed here.
					batidaPrefs.putLong("batida2politic", 1L);
					batidaPrefs.flush();

				}
			});
			getStage().addActor(yesButton);


			websiteButton = new Block(255, 70, true);
			websiteButton.setImage(Assets.imgCasipolitic, true);
			websiteButton.setPosition(
					212 * ScreenScale.getScaleX() - websiteButton.getWidth() / 2,
					215 * ScreenScale.getScaleY() - websiteButton.getHeight() / 2);

			websiteButton.addListener(new ClickListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {

					super.touchDown(event, x, y, pointer, button);

					// Opens the studio website through the platform's URI handler, then marks the
					// touch event as handled.
					Gdx.net.openURI(
							"http://www.gamestudio.example");
					event.handle();

				}
			});
			getStage().addActor(websiteButton);

		}
	}


}
