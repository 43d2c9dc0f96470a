/*
 * Runs a BaseScreen under a bare Game on the window. One test follows a touch from the window's
 * input to an actor's listener and then through one rendered frame. The other draws an actor with
 * an animation pair, frame by frame, into a batch that only records what it is given.
 */
package com.ixradex.cazandojabalis.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.ixradex.cazandojabalis.Gl;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** A screen as the game runs it: shown by the game, fed the window's input, updated every frame. */
class BaseScreenTest {

	@Test
	void aShownScreenPassesTouchesToItsActorsAndUpdatesThemEveryFrame() {
		Gl.run(() -> {
			List<String> seen = new ArrayList<>();
			// The test never calls create(); it drives setScreen and render by hand.
			Game game = new Game() {
				@Override
				public void create() {
				}
			};
			BaseScreen screen = new BaseScreen(game, "") {
				@Override
				public void update(float delta) {
					seen.add("update");
					super.update(delta);
				}
			};
			Block button = new Block(100, 50, true);
			button.setPosition(200, 100);
			button.addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					seen.add("down " + (int) x + "," + (int) y);
					// Returning true makes this listener the target of the matching touchUp.
					event.handle();
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					seen.add("up");
				}
			});
			screen.getStage().addActor(button);
			game.setScreen(screen);
			assertTrue(Gdx.input.getInputProcessor() == screen.getStage());

			// Window y runs downward over the 540-pixel window, so screen point 210,420 is stage
			// point 210,120, which is 10,20 inside the block at 200,100.
			Gdx.input.getInputProcessor().touchDown(210, 540 - 120, 0, Input.Buttons.LEFT);
			Gdx.input.getInputProcessor().touchUp(210, 540 - 120, 0, Input.Buttons.LEFT);
			button.addAction(Actions.delay(1f));
			// One render after the input gives exactly one update, recorded after the touch.
			game.render();
			assertEquals(List.of("down 10,20", "up", "update"), seen);
			assertTrue(button.hasActions());

			game.setScreen(new BaseScreen(game, ""));
			assertTrue(Gdx.input.getInputProcessor() != screen.getStage());
		});
	}

	@Test
	void anAnimationPairPlaysTheFirstOnceThenTheSecond() {
		Gl.run(() -> {
			TextureRegion down = new TextureRegion(), reload = new TextureRegion();
			// Frames are drawn at 0, 0.4, 0.8 and 1.2 s. The first animation lasts 2 × 0.5 = 1 s,
			// so the first three draws show down, and the fourth, 0.2 s into the second animation,
			// shows reload.
			Animation<TextureRegion> first = new Animation<TextureRegion>(0.5f, Array.with(down, down));
			Animation<TextureRegion> then = new Animation<TextureRegion>(0.5f, Array.with(reload));
			List<TextureRegion> drawn = new ArrayList<>();
			Batch batch = new SpriteBatch() {
				@Override
				public void draw(TextureRegion region, float x, float y, float originX, float originY,
						float width, float height, float scaleX, float scaleY, float rotation) {
					drawn.add(region);
				}
			};
			BaseActor hunter = new BaseActor(10, 10, true);
			hunter.setAnimations(first, true, then, true, false);
			for (int frame = 0; frame < 4; frame++) {
				hunter.draw(batch, 1);
				hunter.act(0.4f);
			}
			assertEquals(List.of(down, down, down, reload), drawn);

			hunter.setImage(down, false);
			hunter.draw(batch, 1);
			// The count is still four: after setImage(down, false), draw no longer reaches the
			// ten-argument draw that the batch records.
			assertEquals(4, drawn.size());
		});
	}
}
