/*
 * Stand-in for the ad SDK's controller (com.sm.smadslib), an outside ad service that is not rebuilt
 * here. It serves no ad and answers AdsError, unless the system property smads.AdsUrl names an ad
 * page: then getAds answers AdsRecived with that page and the click URL from smads.ClickUrl.
 */
package com.sm.smadslib;

import android.app.Activity;

import java.util.HashMap;

public class SMAdsController {

	/** The error code given when there is no ad to serve. */
	private static final int NO_ADS = 1;

	private final String publisherId;
	private final SMAdsControllerInterface listener;

	public SMAdsController(String publisherId, int options, String appName,
			String extra, SMAdsControllerInterface listener, Activity activity) {
		this.publisherId = publisherId;
		this.listener = listener;
	}

	public void getAds(boolean fullScreen) {
		String adsUrl = System.getProperty("smads.AdsUrl");
		if (adsUrl == null) {
			listener.AdsError(NO_ADS);
			return;
		}
		HashMap<String, String> adsMap = new HashMap<String, String>();
		adsMap.put("AdsUrl", adsUrl);
		adsMap.put("ClickUrl", System.getProperty("smads.ClickUrl", adsUrl));
		adsMap.put("NetworkId", publisherId);
		adsMap.put("AdsType", fullScreen ? "FullScreen" : "Banner");
		listener.AdsRecived(adsMap);
	}
}
