package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;

/**
 * Stand-in for the shrunk libGDX build's actor: the real {@link Actor}, with the one-letter
 * members the project calls handed on to the real ones. The project overrides a(float) for act
 * and a(b, float) for draw; the real methods call them.
 */
public class b_2 extends Actor {

	@Override
	public void act(float delta) {
		a(delta);
	}

	/** act */
	public void a(float delta) {
		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		a((com.badlogic.gdx.graphics.g2d.b) batch, parentAlpha);
	}

	/** draw */
	public void a(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	/** getX */
	public float i() {
		return getX();
	}

	/** getY */
	public float j() {
		return getY();
	}

	/** getWidth */
	public float k() {
		return getWidth();
	}

	/** getHeight */
	public float l() {
		return getHeight();
	}

	/** setPosition */
	public void a(float x, float y) {
		setPosition(x, y);
	}

	/** setX */
	public void b(float x) {
		setX(x);
	}

	/** setY */
	public void c(float y) {
		setY(y);
	}

	/** moveBy */
	public void b(float x, float y) {
		moveBy(x, y);
	}

	/** remove */
	public boolean a() {
		return remove();
	}

	/** addAction */
	public void a(Action action) {
		addAction(action);
	}

	/** addListener */
	public boolean a(EventListener listener) {
		return addListener(listener);
	}
}
