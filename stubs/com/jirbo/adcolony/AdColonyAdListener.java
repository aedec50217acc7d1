// Stand-in for the AdColony video ad service, which cannot be had here.
package com.jirbo.adcolony;

public interface AdColonyAdListener {

	void onAdColonyAdStarted(AdColonyAd ad);

	void onAdColonyAdAttemptFinished(AdColonyAd ad);
}
