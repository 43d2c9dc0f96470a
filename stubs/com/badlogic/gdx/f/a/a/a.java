package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * Stand-in for the shrunk libGDX build's {@link Actions}: each one-letter factory hands on to the
 * real one.
 */
public class a {

	/** sequence */
	public static SequenceAction a(Action... actions) {
		return Actions.sequence(actions);
	}

	/** parallel */
	public static ParallelAction b(Action... actions) {
		return Actions.parallel(actions);
	}

	/** alpha */
	public static AlphaAction a(float alpha) {
		return Actions.alpha(alpha);
	}

	/** fadeIn */
	public static AlphaAction b(float duration) {
		return Actions.fadeIn(duration);
	}

	/** delay */
	public static DelayAction c(float duration) {
		return Actions.delay(duration);
	}

	/** moveTo */
	public static MoveToAction a(float x, float y, float duration) {
		return Actions.moveTo(x, y, duration);
	}

	/** moveTo, at once */
	public static MoveToAction a(float x, float y) {
		return Actions.moveTo(x, y);
	}

	/** rotateTo */
	public static RotateToAction b(float rotation, float duration) {
		return Actions.rotateTo(rotation, duration);
	}

	/** moveBy */
	public static MoveByAction b(float x, float y, float duration) {
		return Actions.moveBy(x, y, duration);
	}

	/** scaleTo */
	public static ScaleToAction c(float x, float y, float duration) {
		return Actions.scaleTo(x, y, duration);
	}

	/** run */
	public static RunnableAction a(Runnable runnable) {
		return Actions.run(runnable);
	}
}
