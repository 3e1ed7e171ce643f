// Stand-in for the AdMob SDK's AdManager: no registry serves the SDK, so this only lets the app's code run.
package com.admob.android.ads;

public class AdManager {
	// The real SDK marks these devices as test devices; the stand-in serves no ads, so it keeps nothing.
	public static void setTestDevices(String[] devices) {
	}
}
