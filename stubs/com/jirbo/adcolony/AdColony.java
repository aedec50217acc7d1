// Stand-in for the AdColony video ad service, which cannot be had here: every configured zone is
// reported available, and its ads (AdColonyVideoAd) play no video.
package com.jirbo.adcolony;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

public class AdColony {

	private static Activity activity;
	private static String[] zoneIds = new String[0];

	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		AdColony.activity = activity;
		AdColony.zoneIds = zoneIds;
	}

	// The notice is posted to the main thread, so it arrives after the caller's onCreate.
	public static void addAdAvailabilityListener(final AdColonyAdAvailabilityListener listener) {
		final String[] zones = zoneIds;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (String zone : zones) {
					listener.onAdColonyAdAvailabilityChange(true, zone);
				}
			}
		});
	}

	public static boolean isTablet() {
		return activity != null && activity.getResources().getConfiguration()
				.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE);
	}

	public static void pause() {
	}

	public static void resume(Activity activity) {
		AdColony.activity = activity;
	}
}
