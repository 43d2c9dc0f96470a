package com.badlogic.gdx.f.a;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * Stand-in for the shrunk libGDX build's stage, the one BaseScreen.getStage() returns: the real
 * {@link com.badlogic.gdx.scenes.scene2d.Stage} in screen pixels, drawing with a
 * {@link com.badlogic.gdx.graphics.g2d.b} batch and firing {@link f} input events, so that the
 * project's one-letter draw and listener callbacks receive the types they declare.
 */
public class Stage extends com.badlogic.gdx.scenes.scene2d.Stage {

	static {
		Pools.set(InputEvent.class, new Pool<InputEvent>() {
			@Override
			protected InputEvent newObject() {
				return new f();
			}
		});
	}

	public Stage() {
		super(new ScreenViewport(), new com.badlogic.gdx.graphics.g2d.b());
	}

	/** addActor */
	public void b(Actor actor) {
		addActor(actor);
	}

	/** addListener */
	public boolean a(EventListener listener) {
		return addListener(listener);
	}
}
