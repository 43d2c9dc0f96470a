package com.ixradex.cazandojabalis.event;

import com.badlogic.gdx.f.a.a.b;
import com.badlogic.gdx.f_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.n;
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
 * Map screen: it draws the two-part backdrop, the player, the progress labels and the level
 * button. It registers itself with the Navigator it is given.
 */
public class MapScreen extends BaseScreen  implements Listener{


	Block fadeImage;
	Block footer;
	Block levelButton;
	Block stageButton;

	Block websiteButton;
	Block panel;
	Block yesButton;

	Block backdrop;
	BoundedMover playerActor;
	b offset;

	//core data

	private n cazaguaPrefs;
	private n batidaPrefs;
	private Label superadoLabel;
	private com.badlogic.gdx.graphics.g2d.c sprite;
	
	// game progress
	private LevelLabel cazaguaSprite;;

	private PolicyLabel batidaSprite;;
	public Navigator callback;


	/**
	 * Order matters here. loadBackground sets sprite before buildMap uses it for superadoLabel.
	 * createOverlay builds fadeImage before buildMap adds it to the stage and the level button
	 * handler uses it.
	 */
	public MapScreen(f_2 game, String viewport, final Navigator callback) {
		super(game, viewport);

		loadBackground();
		createOverlay();
		buildMap();
		// subscrite al navigator

		this.callback = callback;
		// Registration comes last, after the stage is fully built. The same Navigator is handed on
		// to every level screen opened from this map.
		callback.setListener(this);


	}

	@Override
	public void onEvent(String message, int code) {

	}
	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {

	}


	public void createOverlay() {
		//fade sprite
		fadeImage = new Block(
				990,
				590,
				true);
		fadeImage.setImage(Assets.imgNegro, true);
		fadeImage.a(
				0f * ScreenScale.getScaleX(),
				0f * ScreenScale.getScaleY());
		offset = new b();
		offset.c(0);
		offset.d(0);
		fadeImage.a(offset);




	}


	public void loadBackground(){


		// fonts

		sprite =  Assets.fontPrimary1;

		sprite.b().a(.65f * ScreenScale.getScaleX(), .70f
				* ScreenScale.getScaleY());
	}

	public void buildMap() {

		backdrop = new Block(1020, 520, true);

		backdrop.setImage(Assets.imgFondo7, true);
		backdrop.a(
				10 * ScreenScale.getScaleX() - backdrop.k() / 2,
				(305) * ScreenScale.getScaleY() - backdrop.l() / 2);
		getStage().b(backdrop);



		// The backdrop field is reused. The first image stays on the stage, and the field keeps
		// only the second. The centres differ by 1030 - 10 = 1020 scaled units, which is the block
		// width, so the two images sit edge to edge.
		backdrop = new Block(1020, 520, true);

		backdrop.setImage(Assets.imgFondo77, true);
		backdrop.a(
				1030 * ScreenScale.getScaleX() - backdrop.k() / 2,
				(305) * ScreenScale.getScaleY() - backdrop.l() / 2);
		getStage().b(backdrop);


		footer = new Block(1300, 70, true);
		footer.setImage(Assets.imgNegro, true);
		footer.a(0f, 0f);

		superadoLabel = new Label(
				sprite, 0, 0, true);
		superadoLabel.a(
				70 * ScreenScale.getScaleX() - superadoLabel.k() / 2,
				420 * ScreenScale.getScaleY() - superadoLabel.l() / 2);

		superadoLabel.setText("Superado");

		getStage().b(superadoLabel);
		playerActor = new BoundedMover(125, 274, true);
		playerActor.a(
				455 * ScreenScale.getScaleX() - playerActor.k() / 2,
				155 * ScreenScale.getScaleY() - playerActor.l() / 2);
		playerActor.setAnimation(Assets.animParado1, true, true);
		getStage().b(playerActor);


		getStage().b(footer);

		// The footer field is reused the same way. The 70-high block was already added above, and
		// the field now holds the 45-high one.
		footer = new Block(1300, 45, true);
		footer.setImage(Assets.imgNegro, true);
		footer.a(0f, 0f);

		getStage().b(footer);

		stageButton = new Block(
				220,
				80,
				true);
		stageButton.a(
				150 * ScreenScale.getScaleX() - stageButton.k() / 2,
				465 * ScreenScale.getScaleY() - stageButton.l() / 2);
		stageButton.setAnimation(Assets.animCasilla2,true,false);

		getStage().b(stageButton);


		// batida Label

		batidaSprite = new PolicyLabel(
				new com.badlogic.gdx.graphics.g2d.c());
		batidaSprite.a(
				11670 * ScreenScale.getScaleX() - batidaSprite.k() / 2,
				11380 * ScreenScale.getScaleY() - batidaSprite.l() / 2);

		getStage().b(batidaSprite);
		batidaSprite.value = 0;


		cazaguaSprite = new LevelLabel(
				new com.badlogic.gdx.graphics.g2d.c());
		cazaguaSprite.a(
				70 * ScreenScale.getScaleX() - cazaguaSprite.k() / 2,
				380 * ScreenScale.getScaleY() - cazaguaSprite.l() / 2);

		getStage().b(cazaguaSprite);
		cazaguaSprite.value = 0;


		// logic cazagua
		cazaguaPrefs = g.a.a("cazagua");
		// 0L is passed as the fallback for the "cazagua" key, so a missing value leads to value 0,
		// which opens LevelScreen.
		cazaguaSprite.value = cazaguaPrefs.b("cazagua", 0L);

		// logic batida
		batidaPrefs = g.a.a("batida2politic");
		// With the 0L fallback, the panel below is built whenever "batida2politic" has never been
		// stored.
		batidaSprite.value = batidaPrefs.b("batida2politic", 0L);


		// add fade after sprite

		getStage().b(fadeImage);


		levelButton = new Block(
				220,
				80,
				true);
		levelButton.a(
				150 * ScreenScale.getScaleX() - levelButton.k() / 2,
				465 * ScreenScale.getScaleY() - levelButton.l() / 2);
		levelButton.setImage(Assets.btnCasilla, true);

		levelButton.a(new com.badlogic.gdx.f.a.c.a() {
			@Override
			public void b(com.badlogic.gdx.f.a.f event, float x, float y,
					int pointer, int button) {

				super.a(event, x, y, pointer, button);

				levelButton.a();


				fadeImage.a();
				// fadeImage is added to the stage again here, so the fade actions below run on it
				// after the click.
				getStage().b(fadeImage);

				stageButton.setAnimations(Assets.animCasilla2,true,Assets.animCasilla2,true,false);

				fadeImage.a(com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.c(0.5f),

						com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.a.a(0f),
								com.badlogic.gdx.f.a.a.a.b(0.9f), com.badlogic.gdx.f.a.a.a.a(new Runnable() {


									// The screen change happens only in this Runnable, which is
									// passed last in the action chain on fadeImage, so the next
									// level opens after the earlier actions in that chain. The
									// stored progress value is not the level class number: for
									// example, 1 opens LevelScreen14 and 4 opens LevelScreen2.
									// Each test compares against a different constant, so at most
									// one screen is created. A value outside 0 to 31 creates no
									// screen, and the map stays shown.
									@Override
									public void run() {

										// logic level

										if (cazaguaSprite.value == 0)
											getGame().a(new LevelScreen(
													getGame(), "", callback));

										if (cazaguaSprite.value == 1)
											getGame().a(new LevelScreen14(getGame(),
													"", callback));

										if (cazaguaSprite.value == 2)
											getGame().a(new LevelScreen24(getGame(),
													"", callback));

										if (cazaguaSprite.value == 3)
											getGame().a(new LevelScreen27(
													getGame(), "", callback));

										if (cazaguaSprite.value == 4)
											getGame().a(new LevelScreen2(getGame(),
													"", callback));

										if (cazaguaSprite.value == 5)
											getGame().a(new LevelScreen3(getGame(),
													"", callback));

										if (cazaguaSprite.value == 6)
											getGame().a(new LevelScreen4(getGame(),
													"", callback));

										if (cazaguaSprite.value == 7)
											getGame().a(new LevelScreen5(getGame(),
													"", callback));


										if (cazaguaSprite.value == 8)
											getGame().a(new LevelScreen6(getGame(),
													"", callback));

										if (cazaguaSprite.value == 9)
											getGame().a(new LevelScreen7(getGame(),
													"", callback));

										if (cazaguaSprite.value == 10)
											getGame().a(new LevelScreen8(getGame(),
													"", callback));

										if (cazaguaSprite.value == 11)
											getGame().a(new HuntLevel(getGame(), "",
													callback));

										if (cazaguaSprite.value == 12)
											getGame().a(new GameScreen(getGame(), "",
													callback));

										if (cazaguaSprite.value == 13)
											getGame().a(new LevelScreen9(getGame(),
													"", callback));

										if (cazaguaSprite.value == 14)
											getGame().a(new LevelScreen10(getGame(),
													"", callback));

										if (cazaguaSprite.value == 15)
											getGame().a(new Level(getGame(), "",
													callback));

										if (cazaguaSprite.value == 16)
											getGame().a(new LevelScreen11(getGame(),
													"", callback));

										if (cazaguaSprite.value == 17)
											getGame().a(new LevelScreen12(getGame(),
													"", callback));

										if (cazaguaSprite.value == 18)
											getGame().a(new LevelScreen13(getGame(),
													"", callback));

										if (cazaguaSprite.value == 19)
											getGame().a(new GameScreen2(getGame(),
													"", callback));

										if (cazaguaSprite.value == 20)
											getGame().a(new LevelScreen15(getGame(),
													"", callback));

										if (cazaguaSprite.value == 21)
											getGame().a(new LevelScreen16(
													getGame(), "", callback));

										if (cazaguaSprite.value == 22)
											getGame().a(new LevelScreen17(
													getGame(), "", callback));

										if (cazaguaSprite.value == 23)
											getGame().a(new LevelScreen18(
													getGame(), "", callback));

										if (cazaguaSprite.value == 24)
											getGame().a(new LevelScreen19(
													getGame(), "", callback));

										if (cazaguaSprite.value == 25)
											getGame().a(new LevelScreen20(
													getGame(), "", callback));

										if (cazaguaSprite.value == 26)
											getGame().a(new LevelScreen21(
													getGame(), "", callback));

										if (cazaguaSprite.value == 27)
											getGame().a(new LevelScreen22(
													getGame(), "", callback));

										if (cazaguaSprite.value == 28)
											getGame().a(new LevelScreen23(
													getGame(), "", callback));

										if (cazaguaSprite.value == 29)
											getGame().a(new LevelScreen25(
													getGame(), "", callback));

										if (cazaguaSprite.value == 30)
											getGame().a(new LevelScreen26(
													getGame(), "", callback));

										if (cazaguaSprite.value == 31)
											getGame().a(new LevelScreen26(
													getGame(), "", callback));

									}
								}))));

			}
		});

		getStage().b(levelButton);

		// The panel and its two buttons exist only on this path. Code outside this branch must not
		// assume panel, yesButton or websiteButton are set.
		if (batidaSprite.value == 0){

			panel = new Block(620, 350, true);
			panel.setImage(Assets.imgCartelpolitic, true);
			panel.a(
					380 * ScreenScale.getScaleX() - panel.k() / 2,
					350 * ScreenScale.getScaleY() - panel.l() / 2);
			getStage().b(panel);

			yesButton = new Block(230, 70, true);
			yesButton.setImage(Assets.imgCasipolitic, true);
			yesButton.a(
					564 * ScreenScale.getScaleX() - yesButton.k() / 2,
					226 * ScreenScale.getScaleY() - yesButton.l() / 2);

			// websiteButton is assigned further down in this same branch, before the stage is
			// shown, so it is set by the time this handler can run. Keep both buttons created
			// together in this branch.
			yesButton.a(new com.badlogic.gdx.f.a.c.a() {
				@Override
				public void b(com.badlogic.gdx.f.a.f event, float x, float y,
						int pointer, int button) {

					super.a(event, x, y, pointer, button);

					websiteButton.a();
					yesButton.a();
					panel.a();

					// Storing 1L is what keeps the panel away later: buildMap builds it only while
					// the stored "batida2politic" value is 0.
					batidaPrefs.a("batida2politic", 1L);
					batidaPrefs.a();

				}
			});
			getStage().b(yesButton);


			websiteButton = new Block(255, 70, true);
			websiteButton.setImage(Assets.imgCasipolitic, true);
			websiteButton.a(
					212 * ScreenScale.getScaleX() - websiteButton.k() / 2,
					215 * ScreenScale.getScaleY() - websiteButton.l() / 2);

			websiteButton.a(new com.badlogic.gdx.f.a.c.a() {
				@Override
				public void b(com.badlogic.gdx.f.a.f event, float x, float y,
						int pointer, int button) {

					super.a(event, x, y, pointer, button);

					g.f.a(
							"http://www.gamestudio.example");
					event.b();

				}
			});
			getStage().b(websiteButton);

		}
	}


}
