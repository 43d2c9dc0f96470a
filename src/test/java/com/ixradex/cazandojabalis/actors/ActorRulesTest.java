/*
 * Drives three actor classes through act() alone, with no window, and checks exact coordinates.
 * ScreenScale is global state, so a scale that one test sets holds until the reset after it.
 */
package com.ixradex.cazandojabalis.actors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ixradex.cazandojabalis.core.ScreenScale;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The rules the moving actors keep, frame by frame. */
class ActorRulesTest {

	@AfterEach
	void resetScale() {
		ScreenScale.setup(ScreenScale.DESIGN_WIDTH, ScreenScale.DESIGN_HEIGHT);
	}

	@Test
	void boundedMoverIsPulledBackIntoItsBandOnEachSide() {
		ScreenScale.setup(ScreenScale.DESIGN_WIDTH * 1.5f, ScreenScale.DESIGN_HEIGHT);
		// At a horizontal scale of 1.5, the width 40/1.5 comes out as 40, so the constructor
		// applies the scale.
		BoundedMover mover = new BoundedMover(40 / 1.5f, 20, true);
		assertEquals(40, mover.getWidth(), 0.001f);

		mover.setPosition(0, 0);
		mover.act(0.016f);
		assertEquals(430, mover.getX(), 0.001f);
		assertEquals(150, mover.getY(), 0.001f);

		mover.setPosition(5000, 5000);
		mover.act(0.016f);
		assertEquals(880, mover.getX(), 0.001f);
		assertEquals(182, mover.getY(), 0.001f);

		mover.setPosition(500, 170);
		mover.act(0.016f);
		assertEquals(500, mover.getX(), 0.001f);
		assertEquals(170, mover.getY(), 0.001f);
	}

	@Test
	void boundedScrollerScrollsLeftAndStaysInItsBand() {
		BoundedScroller scroller = new BoundedScroller(10, 50, true);
		scroller.speed = 50;
		scroller.setPosition(100, 0);
		// The scale is back at 1 here: 0.5 s at speed 50 moves it 25 to the left, from 100 to 75,
		// while y 0 is raised into the band at 185.
		scroller.act(0.5f);
		assertEquals(75, scroller.getX(), 0.001f);
		assertEquals(185, scroller.getY(), 0.001f);

		scroller.setPosition(100, 9000);
		// A zero delta moves nothing, so only the clamp acts and brings 9000 down to 575.
		scroller.act(0);
		assertEquals(575, scroller.getY(), 0.001f);
	}

	@Test
	void scrollingActorMovesLeftAtItsSpeed() {
		ScrollingActor actor = new ScrollingActor(10, 10, true);
		actor.speed = 50;
		actor.setPosition(100, 40);
		actor.act(0.2f);
		assertEquals(90, actor.getX(), 0.001f);
		assertEquals(40, actor.getY(), 0.001f);
	}
}
