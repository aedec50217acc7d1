// Stand-in for the AdColony video ad service, which cannot be had here.
package com.jirbo.adcolony;

public interface AdColonyAdAvailabilityListener {

	void onAdColonyAdAvailabilityChange(boolean available, String zone_id);
}
