package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

/**
 * Stand-in for the shrunk libGDX build's {@link DragListener}. The project overrides d (touch
 * dragged), naming its event f or the real InputEvent; the real callback calls it, and its default
 * hands on to the real one.
 */
public class b extends DragListener {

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
