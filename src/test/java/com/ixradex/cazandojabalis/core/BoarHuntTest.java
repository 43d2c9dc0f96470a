/*
 * Calls BoarHunt.step directly on a bare stage, with a flag that lets the boar out, a flag that
 * marks a shot and an impact actor, and reads the return value and tier().
 */
package com.ixradex.cazandojabalis.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.ixradex.cazandojabalis.Gl;
import com.ixradex.cazandojabalis.assets.Assets;
import org.junit.jupiter.api.Test;

/** The judging of shots that every level's per-frame step hands on to. */
class BoarHuntTest {

	@Test
	void theBoarComesOutWhenReadyAndEachShotIsJudgedOnceByWhereItLands() {
		Gl.run(() -> {
			Assets.loadAssets();
			Stage stage = new Stage(new ScreenViewport());
			BoarHunt hunt = new BoarHunt();
			Actor impact = new Actor();
			// Before the boar may come out, step returns 0 and adds nothing to the stage.
			assertEquals(0, hunt.step(stage, false, false, impact));
			assertEquals(0, stage.getActors().size);
			hunt.step(stage, true, false, impact);
			stage.act(0);
			Actor boar = stage.getActors().first();

			impact.setPosition(boar.getX() + boar.getWidth() / 2, boar.getY() + boar.getHeight() / 2);
			// The centre scores tier 6. The same impact with the shot flag still set then returns
			// 0, so a step without that flag must come between shots.
			assertEquals(1, hunt.step(stage, true, true, impact));
			assertEquals(6, hunt.tier());
			assertEquals(0, hunt.step(stage, true, true, impact));

			hunt.step(stage, true, false, impact);
			// The right edge still counts, at tier 2, while one unit past it is a miss, returning
			// -1.
			impact.setPosition(boar.getRight(), boar.getY() + 1);
			assertEquals(1, hunt.step(stage, true, true, impact));
			assertEquals(2, hunt.tier());

			hunt.step(stage, true, false, impact);
			impact.setPosition(boar.getRight() + 1, boar.getY() + 1);
			assertEquals(-1, hunt.step(stage, true, true, impact));
		});
	}
}
