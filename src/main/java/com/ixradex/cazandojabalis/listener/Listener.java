/*
 * Callbacks only, with no state or default bodies, so every screen that implements it must supply
 * all three.
 */
package com.ixradex.cazandojabalis.listener;

/** What a screen registers with the {@link Navigator}: the platform's callbacks to it. */
public interface Listener {

	/** An event from the platform, such as the reward for a watched video. */
	void onEvent(String event, int value);

	void onShow();

	void onHide();
}
