// Stand-in for the AdColony video ad service, which cannot be had here: show() plays no video, it
// tells its listener that the ad started and then that it was shown.
package com.jirbo.adcolony;

public class AdColonyVideoAd extends AdColonyAd {

	private AdColonyAdListener listener;

	// The stand-in has one kind of ad for every zone.
	public AdColonyVideoAd(String zoneId) {
	}

	public AdColonyVideoAd withListener(AdColonyAdListener listener) {
		this.listener = listener;
		return this;
	}

	public void show() {
		if (listener != null) {
			listener.onAdColonyAdStarted(this);
		}
		shown = true;
		if (listener != null) {
			listener.onAdColonyAdAttemptFinished(this);
		}
	}
}
