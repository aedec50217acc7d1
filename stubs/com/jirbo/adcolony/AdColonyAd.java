// Stand-in for the AdColony video ad service, which cannot be had here.
package com.jirbo.adcolony;

public abstract class AdColonyAd {

	boolean shown;

	// True once the ad has been played to the user.
	public boolean shown() {
		return shown;
	}
}
