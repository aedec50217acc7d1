// Stand-in for the Chartboost ad service, which cannot be had here: it starts no session with a
// server and shows no interstitial, so there is never one to close.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {

	private static final Chartboost shared = new Chartboost();

	public static Chartboost sharedChartboost() {
		return shared;
	}

	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
	}

	public void onStart(Activity activity) {
	}

	public void startSession() {
	}

	public void showInterstitial() {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	// True when an interstitial on screen was closed; the stand-in never shows one.
	public boolean onBackPressed() {
		return false;
	}
}
