/*
 * Static entry points that forward events and payments to the TrackManager singleton. init is
 * implemented natively and is called by TrackManager.init before the agents load.
 */
package com.brilavan.track;

import java.util.HashMap;

public final class TrackManagerNative {

	public static native void init();

	public static void event(final String eventId, final String tag) {
		TrackManager.getInstance().event(eventId, tag);
	}

	public static void event(final String eventId, final HashMap<String, String> map) {
		TrackManager.getInstance().event(eventId, map);
	}



	public static void pay(final double money, final double coin, final int channel) {
		TrackManager.getInstance().pay(money, coin, channel);
	}

	public static void pay(final double money, final String item, final int number,
			final double price, final int channel) {
		TrackManager.getInstance().pay(money, item, number, price, channel);
	}

}
