package com.ixradex.cazandojabalis;

import com.ixradex.cazandojabalis.listener.Listener;
import com.ixradex.cazandojabalis.listener.Navigator;

/**
 * Stand-in for the platform's rewarded-video ad service, which the desktop has not: it keeps the
 * screen that registered last and answers a video request at once by calling it back, as the
 * service does when a video has been watched. No ad is shown.
 */
public class AdServiceStandIn implements Navigator {

	private Listener listener;

	@Override
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public void q() {
		if (listener != null)
			listener.onEvent("rewardedVideo", 0);
	}
}
