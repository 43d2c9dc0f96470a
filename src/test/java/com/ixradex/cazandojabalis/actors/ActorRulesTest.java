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
		BoundedMover mover = new BoundedMover(40 / 1.5f, 20, true);
		assertEquals(40, mover.k(), 0.001f);

		mover.a(0, 0);
		mover.a(0.016f);
		assertEquals(430, mover.i(), 0.001f);
		assertEquals(150, mover.j(), 0.001f);

		mover.a(5000, 5000);
		mover.a(0.016f);
		assertEquals(880, mover.i(), 0.001f);
		assertEquals(182, mover.j(), 0.001f);

		mover.a(500, 170);
		mover.a(0.016f);
		assertEquals(500, mover.i(), 0.001f);
		assertEquals(170, mover.j(), 0.001f);
	}

	@Test
	void boundedScrollerScrollsLeftAndStaysInItsBand() {
		BoundedScroller scroller = new BoundedScroller(10, 50, true);
		scroller.speed = 50;
		scroller.a(100, 0);
		scroller.a(0.5f);
		assertEquals(75, scroller.i(), 0.001f);
		assertEquals(185, scroller.j(), 0.001f);

		scroller.a(100, 9000);
		scroller.a(0);
		assertEquals(575, scroller.j(), 0.001f);
	}

	@Test
	void scrollingActorMovesLeftAtItsSpeed() {
		ScrollingActor actor = new ScrollingActor(10, 10, true);
		actor.speed = 50;
		actor.a(100, 40);
		actor.a(0.2f);
		assertEquals(90, actor.i(), 0.001f);
		assertEquals(40, actor.j(), 0.001f);
	}
}
