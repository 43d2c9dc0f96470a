/*
 * Keeps one boar and judges shots against it, once per frame for a level. step builds the boar on
 * the first frame the hunter is ready. While the fired flag stays up, only its first frame is
 * judged; lowering the flag re-arms judging. A hit stores its tier and sends the boar on to the
 * next spot in turn.
 */
package com.ixradex.cazandojabalis.core;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ixradex.cazandojabalis.assets.Assets;

/**
 * The boar of a hunt level and the judging of its shots, which each level screen's per-frame step
 * hands on to. The boar comes out once the hunter is ready and stands at one of a few spots; a
 * released shot is judged once, where its impact point stands: on the boar it is a hit, whose tier
 * (2 to 6) grows the nearer it is to the boar's middle, and the boar runs to its next spot; anywhere
 * else it is a miss.
 */
public class BoarHunt {

	/** The spots the boar runs between, as centres in design units. */
	private static final float[][] SPOTS = {{250, 330}, {620, 300}, {420, 390}, {780, 350}, {150, 300}};

	private BaseActor boar;
	private int spot;
	private boolean judged;
	/**
	 * Kept from the last hit until the next one.
	 */
	private long tier;

	/**
	 * One frame of the hunt. Returns 1 for a hit and -1 for a miss on the first frame a fired shot
	 * is seen, and 0 otherwise.
	 */
	public int step(Stage stage, boolean ready, boolean fired, Actor impact) {
		if (boar == null && ready) {
			boar = new BaseActor(120, 70, true);
			boar.setAnimation(Assets.animJaba6, true, true);
			runTo(0);
			stage.addActor(boar);
		}
		if (!fired) {
			// Clearing the flag here is what lets the next shot be judged.
			judged = false;
			return 0;
		}
		if (judged) {
			return 0;
		}
		judged = true;
		// The shot is judged at the centre of the impact actor, not at its corner.
		float x = impact.getX() + impact.getWidth() / 2, y = impact.getY() + impact.getHeight() / 2;
		if (boar == null || x < boar.getX() || x > boar.getRight() || y < boar.getY() || y > boar.getTop()) {
			return -1;
		}
		// Example: a boar 240 pixels wide, hit 60 pixels from its middle, gives 60 / 120 * 4 = 2,
		// so tier 4. The dead centre gives tier 6 and either edge gives tier 2.
		tier = 6 - (long) (Math.abs(x - boar.getX() - boar.getWidth() / 2) / (boar.getWidth() / 2) * 4);
		// Wraps from the last spot back to the first.
		spot = (spot + 1) % SPOTS.length;
		runTo(0.6f);
		return 1;
	}

	/** The tier of the last hit. */
	public long tier() {
		return tier;
	}

	private void runTo(float duration) {
		// The spot is the boar's centre, so half its size is taken off to get the lower-left
		// corner. With a duration of 0, the first placement is instant.
		boar.addAction(Actions.moveTo(ScreenScale.getScaleX() * SPOTS[spot][0] - boar.getWidth() / 2,
				ScreenScale.getScaleY() * SPOTS[spot][1] - boar.getHeight() / 2, duration));
	}
}
