package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Stand-in for the shrunk libGDX build's {@link ClickListener}. The project overrides a (touch
 * down), b (touch up) and d (touch dragged), naming its event f or the real InputEvent; the real callbacks call them, and each one's default
 * hands on to the real one. Touch down always claims the touch, so up and drag follow.
 */
public class a extends ClickListener {

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		a(event, x, y, pointer, button);
		return true;
	}

	/** touchDown, with the real event type */
	public void a(InputEvent event, float x, float y, int pointer, int button) {
		a((f) event, x, y, pointer, button);
	}

	/** touchDown */
	public void a(f event, float x, float y, int pointer, int button) {
		super.touchDown(event, x, y, pointer, button);
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		b(event, x, y, pointer, button);
	}

	/** touchUp, with the real event type */
	public void b(InputEvent event, float x, float y, int pointer, int button) {
		b((f) event, x, y, pointer, button);
	}

	/** touchUp */
	public void b(f event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
	}

	@Override
	public void touchDragged(InputEvent event, float x, float y, int pointer) {
		d(event, x, y, pointer);
	}

	/** touchDragged, with the real event type */
	public void d(InputEvent event, float x, float y, int pointer) {
		d((f) event, x, y, pointer);
	}

	/** touchDragged */
	public void d(f event, float x, float y, int pointer) {
		super.touchDragged(event, x, y, pointer);
	}
}
