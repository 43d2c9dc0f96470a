/*
 * Runs a screen around one stage. Each frame it clears to black, lets the stage's actors act, then
 * draws them. Input goes to the stage between show and hide, and a resize updates the pixel
 * viewport. Subclasses hook their per-frame work into update, and the small aliases let screens
 * add actors through the screen as if it were a group.
 */
package com.ixradex.cazandojabalis.core;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * A screen of the game: a stage of actors in window pixels, updated and drawn every frame, which
 * gets the input while the screen is shown. Screens override update for their per-frame work.
 */
public class BaseScreen implements Screen {

	private final Game game;
	/**
	 * ScreenViewport maps one world unit to one pixel, which is why positions are given as design
	 * values times the scale factors.
	 */
	private final Stage stage = new Stage(new ScreenViewport());

	public BaseScreen(Game game, String name) {
		// The name is not kept.
		this.game = game;
	}

	public Stage getStage() {
		return stage;
	}

	/** The stage's root, as the screens that add actors through it call it. */
	public BaseScreen rootGroup() {
		return this;
	}

	/** Adds the actor to the stage's root. */
	public void addChild(com.badlogic.gdx.scenes.scene2d.Actor actor) {
		getStage().addActor(actor);
	}

	/** The stage's root, under the name HuntLevel calls it by. */
	public BaseScreen getTable() {
		return rootGroup();
	}

	public void add(com.badlogic.gdx.scenes.scene2d.Actor actor) {
		addChild(actor);
	}

	/**
	 * A move to (x, y) over the given seconds, the action the levels' own create methods hand
	 * back.
	 */
	protected static MoveToAction moveAction(float x, float y, float duration) {
		MoveToAction action = new MoveToAction();
		action.setPosition(x, y);
		action.setDuration(duration);
		return action;
	}

	public Game getGame() {
		return game;
	}

	/** The per-frame update: runs the actors and their actions. */
	public void update(float delta) {
		stage.act(delta);
	}

	public void act(float delta) {
		update(delta);
	}

	@Override
	public void render(float delta) {
		ScreenUtils.clear(0, 0, 0, 1);
		// Acting before drawing means each frame shows the positions that actions reached in that
		// same frame.
		act(delta);
		stage.draw();
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void hide() {
		// Clears input only while this stage still holds it, leaving alone a processor set by
		// another screen.
		if (Gdx.input.getInputProcessor() == stage)
			Gdx.input.setInputProcessor(null);
	}

	@Override
	public void resize(int width, int height) {
		// Passing true keeps the camera centred, so (0, 0) stays at the window's lower-left
		// corner.
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
