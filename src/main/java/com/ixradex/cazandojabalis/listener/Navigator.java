/*
 * Declares calls only, with no state, so each implementation decides what a request does before
 * any listener is set.
 */
package com.ixradex.cazandojabalis.listener;

/**
 * The platform side that the screens talk to. Each screen registers itself as the listener; a
 * rewarded-video request, q(), is answered through the listener's onEvent.
 */
public interface Navigator {

	void setListener(Listener listener);

	/** Requests a rewarded video. */
	void q();
}
