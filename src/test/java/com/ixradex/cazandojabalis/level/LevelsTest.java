/*
 * Plays each level through the real screens. openLevel stores a progress, keeps the policy panel
 * away and presses the map's level button. tap, play and shootAt then feed presses and 0.1 s
 * frames to whatever screen the game shows. The tests read the outcome from the stage's actors,
 * the game's screen and the stored progress.
 */
package com.ixradex.cazandojabalis.level;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ixradex.cazandojabalis.AdServiceStandIn;
import com.ixradex.cazandojabalis.Gl;
import com.ixradex.cazandojabalis.assets.Assets;
import com.ixradex.cazandojabalis.core.BaseActor;
import com.ixradex.cazandojabalis.core.BaseScreen;
import com.ixradex.cazandojabalis.core.Label;
import com.ixradex.cazandojabalis.core.ScreenScale;
import com.ixradex.cazandojabalis.event.MapScreen;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Each level as a player plays it: opened from the map's level button for a stored progress,
 * aimed by a press, fired by its release, reloaded with the button at 870,495 after six shots.
 */
class LevelsTest {

	private static Game game;

	/**
	 * Returns whatever screen the game shows after seven seconds, which may still be the map.
	 */
	private static BaseScreen openLevel(long progress) {
		Preferences prefs = Gdx.app.getPreferences("cazagua");
		prefs.clear();
		prefs.putLong("cazagua", progress);
		prefs.flush();
		// Storing 1 keeps the policy panel off the map, as MapScreenTest shows.
		Gdx.app.getPreferences("batida2politic").putLong("batida2politic", 1).flush();
		Assets.loadAssets();
		game = new Game() {
			@Override
			public void create() {
			}
		};
		game.setScreen(new MapScreen(game, "", new AdServiceStandIn()));
		// Design coordinates times the scale give stage coordinates, and the seven seconds that
		// follow let the level open.
		tap(150 * ScreenScale.getScaleX(), 465 * ScreenScale.getScaleY());
		play(7);
		return (BaseScreen) game.getScreen();
	}

	/** A press held for two frames and its release at a point of the stage, through the window's input. */
	private static void tap(float x, float y) {
		Vector2 point = ((BaseScreen) game.getScreen()).getStage().stageToScreenCoordinates(new Vector2(x, y));
		Gdx.input.getInputProcessor().touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
		play(0.2f);
		Gdx.input.getInputProcessor().touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
	}

	private static void play(float seconds) {
		// Runs about seconds × 10 frames of 0.1 s each, so play(1.1f) runs 11 frames.
		for (int frame = 0; frame < seconds * 10; frame++)
			game.getScreen().render(0.1f);
	}

	/** Fires so that the shot lands on the point: the scope puts it 1 right of and 107 above the press. */
	private static void shootAt(float x, float y, int shot) {
		// Before shots 6, 12, 18 and so on, the reload button is pressed and 3.2 s are allowed for
		// the reload; shot 0 never reloads.
		if (shot > 0 && shot % 6 == 0) {
			tap(870 * ScreenScale.getScaleX(), 495 * ScreenScale.getScaleY());
			play(3.2f);
		}
		// Aiming at 480,300 at scale 1 presses at 479,193.
		tap(x - ScreenScale.getScaleX(), y - 107 * ScreenScale.getScaleY());
		play(1.1f);
	}

	/**
	 * The exact class BaseActor, not a subclass, marks the boar; the method returns null while
	 * none is on the stage.
	 */
	private static Actor boar(BaseScreen level) {
		for (Actor actor : level.getStage().getActors())
			if (actor.getClass() == BaseActor.class)
				return actor;
		return null;
	}

	@ParameterizedTest
	@ValueSource(longs = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23,
			24, 25, 26, 27, 28, 29, 30})
	void hittingTheBoarUntilTheGoalWinsStoresTheNextProgressAndReturnsToTheMap(long progress) {
		Gl.run(() -> {
			BaseScreen level = openLevel(progress);
			assertTrue(!(level instanceof MapScreen), "the level button opened no level");
			// A change of screen ends the loop, and the 120 cap keeps a level that never ends from
			// running forever; a continue still advances the counter.
			for (int shot = 0; shot < 120 && game.getScreen() == level; shot++) {
				Actor boar = boar(level);
				if (boar == null) {
					play(1);
					continue;
				}
				shootAt(boar.getX() + boar.getWidth() / 2, boar.getY() + boar.getHeight() / 2, shot);
			}
			// Five seconds for the ending before the screen and the progress are read.
			play(5);
			assertTrue(game.getScreen() instanceof MapScreen, level.getClass().getSimpleName());
			assertEquals(progress + 1, Gdx.app.getPreferences("cazagua").getLong("cazagua"));
		});
	}

	@Test
	void aSixthMissLosesTheLevelAndKeepsTheProgress() {
		Gl.run(() -> {
			openLevel(29);
			// Six shots at 480,150, numbered 0 to 5, so no reload happens; the test expects all
			// six to miss and the progress to stay at 29.
			for (int shot = 0; shot < 6; shot++)
				shootAt(480 * ScreenScale.getScaleX(), 150 * ScreenScale.getScaleY(), shot);
			play(5);
			assertTrue(game.getScreen() instanceof MapScreen);
			assertEquals(29, Gdx.app.getPreferences("cazagua").getLong("cazagua"));
		});
	}

	/** Whether an opaque actor covers the whole stage, as the fade-out that ends a level does. */
	private static boolean screenFadedOut(BaseScreen level) {
		Stage stage = level.getStage();
		for (Actor actor : stage.getActors())
			if (actor.isVisible() && actor.getColor().a == 1 && actor.getX() <= 0 && actor.getY() <= 0
					&& actor.getRight() >= stage.getWidth() && actor.getTop() >= stage.getHeight())
				return true;
		return false;
	}

	/** Whether the level shows its end message, the one plain label it puts on the stage. */
	private static boolean showsMessage(BaseScreen level) {
		for (Actor actor : level.getStage().getActors())
			if (actor.getClass() == Label.class)
				return true;
		return false;
	}

	@ParameterizedTest
	@ValueSource(longs = {11, 19})
	void aLossShowsItsMessageOverTheScreenFadedOut(long progress) {
		Gl.run(() -> {
			BaseScreen level = openLevel(progress);
			// Shoots at 480,480 until the message label appears, at most 20 times; the level must
			// still be the current screen when it does.
			for (int shot = 0; shot < 20 && !showsMessage(level); shot++)
				shootAt(480 * ScreenScale.getScaleX(), 480 * ScreenScale.getScaleY(), shot);
			assertTrue(showsMessage(level) && game.getScreen() == level);
			assertTrue(screenFadedOut(level));
		});
	}

	@Test
	void reloadingReplacesTheScopePanelInsteadOfAddingASecond() {
		Gl.run(() -> {
			BaseScreen level = openLevel(4);
			// the button shows from four bullets left, while the panel is still on the stage
			shootAt(480 * ScreenScale.getScaleX(), 480 * ScreenScale.getScaleY(), 0);
			shootAt(480 * ScreenScale.getScaleX(), 480 * ScreenScale.getScaleY(), 1);
			tap(870 * ScreenScale.getScaleX(), 495 * ScreenScale.getScaleY());
			play(3.2f);
			int panels = 0;
			// Actors exactly 1020 × 520 in scaled size are counted as the scope panel.
			for (Actor actor : level.getStage().getActors())
				if (actor.getWidth() == 1020 * ScreenScale.getScaleX() && actor.getHeight() == 520 * ScreenScale.getScaleY())
					panels++;
			assertEquals(1, panels);
		});
	}

	@Test
	void theRewardedVideoGivesTwoMoreMissesThroughTheNavigator() {
		Gl.run(() -> {
			LevelScreen25 level = (LevelScreen25) openLevel(29);
			// This press at 870,380 reaches the rewarded-video button; AdServiceStandIn answers
			// the request at once, and misses goes to 7.
			tap(870 * ScreenScale.getScaleX(), 380 * ScreenScale.getScaleY());
			play(0.5f);
			assertEquals(7, level.misses.value);
			// The button is used up: the same press is now a shot, and a miss.
			tap(870 * ScreenScale.getScaleX(), 380 * ScreenScale.getScaleY());
			play(1.5f);
			assertEquals(6, level.misses.value);
		});
	}
}
