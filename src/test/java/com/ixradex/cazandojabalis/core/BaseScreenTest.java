package com.ixradex.cazandojabalis.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.f_2;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.a;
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
			f_2 game = new f_2() {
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
			button.a(200, 100);
			button.a(new com.badlogic.gdx.f.a.c.a() {
				@Override
				public void a(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
					seen.add("down " + (int) x + "," + (int) y);
					event.b();
				}

				@Override
				public void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer, int button) {
					seen.add("up");
				}
			});
			screen.getStage().b(button);
			game.a(screen);
			assertTrue(Gdx.input.getInputProcessor() == screen.getStage());

			Gdx.input.getInputProcessor().touchDown(210, 540 - 120, 0, Input.Buttons.LEFT);
			Gdx.input.getInputProcessor().touchUp(210, 540 - 120, 0, Input.Buttons.LEFT);
			button.a(com.badlogic.gdx.f.a.a.a.c(1f));
			game.render();
			assertEquals(List.of("down 10,20", "up", "update"), seen);
			assertTrue(button.hasActions());

			game.a(new BaseScreen(game, ""));
			assertTrue(Gdx.input.getInputProcessor() != screen.getStage());
		});
	}

	@Test
	void anAnimationPairPlaysTheFirstOnceThenTheSecond() {
		Gl.run(() -> {
			TextureRegion down = new TextureRegion(), reload = new TextureRegion();
			a first = new a(0.5f, Array.with(down, down));
			a then = new a(0.5f, Array.with(reload));
			List<TextureRegion> drawn = new ArrayList<>();
			com.badlogic.gdx.graphics.g2d.b batch = new com.badlogic.gdx.graphics.g2d.b() {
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
			assertEquals(4, drawn.size());
		});
	}
}
