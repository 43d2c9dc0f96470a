/*
 * Builds a fresh MapScreen on the window for each case, with its preference prepared, and presses
 * its buttons through the window's input. It then checks the stored preference, the actors left on
 * the stage, what reaches Gdx.net and the screen the game moves to.
 */
package com.ixradex.cazandojabalis.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ixradex.cazandojabalis.AdServiceStandIn;
import com.ixradex.cazandojabalis.Gl;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.level.LevelScreen;
import com.ixradex.cazandojabalis.level.LevelScreen2;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The map as a player uses it: the policy panel, the web-page button and the level button. */
class MapScreenTest {

	/**
	 * Static, so the tests can reach the Game that openMap built last.
	 */
	private static Game game;

	/**
	 * Clears the preferences file named prefsName and, when a value is given, stores it under a
	 * key of that same name before building the map.
	 */
	private static MapScreen openMap(String prefsName, Long value) {
		Preferences prefs = Gdx.app.getPreferences(prefsName);
		prefs.clear();
		if (value != null)
			prefs.putLong(prefsName, value);
		prefs.flush();
		Assets.loadAssets();
		game = new Game() {
			@Override
			public void create() {
			}
		};
		MapScreen map = new MapScreen(game, "", new AdServiceStandIn());
		game.setScreen(map);
		return map;
	}

	private static void tap(Actor actor) {
		// Takes the actor's centre in window coordinates, with y running downward, as the input
		// processor expects; button 0 is the left button.
		Vector2 point = actor.localToScreenCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		Gdx.input.getInputProcessor().touchDown((int) point.x, (int) point.y, 0, 0);
		Gdx.input.getInputProcessor().touchUp((int) point.x, (int) point.y, 0, 0);
	}

	@Test
	void thePolicyPanelShowsUntilYesIsPressedAndThenStaysAway() {
		Gl.run(() -> {
			MapScreen map = openMap("batida2politic", null);
			assertNotNull(map.panel.getStage());
			tap(map.yesButton);
			assertEquals(1, Gdx.app.getPreferences("batida2politic").getLong("batida2politic"));
			assertNull(map.panel.getStage());
			assertNull(map.yesButton.getStage());
			assertNull(map.websiteButton.getStage());
			// With 1 stored, a new map builds no panel at all.
			assertNull(new MapScreen(game, "", new AdServiceStandIn()).panel);
		});
	}

	@Test
	void theWebPageButtonOpensTheGamesAddress() {
		Gl.run(() -> {
			MapScreen map = openMap("batida2politic", null);
			List<Object> opened = new ArrayList<>();
			// Every Net call on the proxy records its first argument, so the list holds what the
			// button asked to open.
			Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[] {Net.class},
					(proxy, method, args) -> opened.add(args[0]));
			tap(map.websiteButton);
			assertEquals(List.of("http://www.gamestudio.example"), opened);
		});
	}

	@Test
	void theLevelButtonOpensTheLevelOfTheStoredProgress() {
		Gl.run(() -> {
			for (Long stored : new Long[] {null, 4L}) {
				MapScreen map = openMap("cazagua", stored);
				tap(map.levelButton);
				// Twenty frames of 0.1 s give the map two seconds to switch screens.
				for (int frame = 0; frame < 20; frame++)
					map.render(0.1f);
				// No stored progress opens LevelScreen and 4 opens LevelScreen2; comparing the two
				// booleans checks both directions.
				assertTrue(game.getScreen() instanceof LevelScreen == (stored == null), "" + stored);
				assertTrue(game.getScreen() instanceof LevelScreen2 == (stored != null), "" + stored);
			}
		});
	}
}
