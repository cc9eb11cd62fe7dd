/*
 * Holds the single controller that asks the ad library for full-screen ads and opens FulladdScreen
 * the first time one arrives. getFullAddController creates the instance lazily, bound to
 * Spalash.splashActivity; getFullScreenAdd posts getAds(true) to that activity's UI thread, and
 * the library answers through AdsRecived, which stores AdsUrl and ClickUrl in static fields.
 * FulladdScreen and Menmenu.onBackPressed read those fields later, and BannerAdvertisment uses
 * onTopActivity to pick which screen's banners to reload.
 */
package com.dortavex.RamzanSms;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sm.smadslib.SMAdsController;
import com.sm.smadslib.SMAdsControllerInterface;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

public class FullScreenAdvertisment implements SMAdsControllerInterface {

	private static FullScreenAdvertisment fullScreenAdvertisment;
	/**
	 * AdsUrl stays null until an ad with that key arrives; Menmenu shows the full-screen ad on
	 * back only when it is non-null.
	 */
	public static String AdsUrl = null, ClickUrl = "";

	private SMAdsController smAdsController;
	private String NetworkId = "";
	/**
	 * Cleared after the first launch and never set back, so later ads only update the static URLs.
	 */
	private boolean isFirstTime = true;
	private static Bitmap myBitmap = null;

	private FullScreenAdvertisment() {
		super();
		if (smAdsController == null) {
			smAdsController = new SMAdsController("YOUR_AD_PUBLISHER_ID",
					0, "YOUR_AD_APP_NAME",
					null, this, Spalash.splashActivity);
		}

	}

	public static FullScreenAdvertisment getFullAddController() {
		if (fullScreenAdvertisment == null) {
			fullScreenAdvertisment = new FullScreenAdvertisment();
		}
		return fullScreenAdvertisment;
	}

	public void getFullScreenAdd() {
		Spalash.splashActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				smAdsController.getAds(true);
			}
		});
	}

	@Override
	public void AdsError(int errorCode) {

	}

	@Override
	public void AdsRecived(HashMap<String, String> adsMap) {
		if (adsMap != null) {
			AdsUrl = adsMap.get("AdsUrl");
			ClickUrl = adsMap.get("ClickUrl");
			NetworkId = adsMap.get("NetworkId");

			// Only the first received ad opens the full screen activity
			if (AdsUrl != null && isFirstTime) {
				isFirstTime = false;
				Intent i = new Intent(Spalash.splashActivity,
						FulladdScreen.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.putExtra("Caller", "FulladdScreen");
				Spalash.splashActivity.startActivity(i);
			}

		}

	}

	private static Bitmap getBitmapFromURL(final String s_src) {
		Thread bitmapThread = new Thread(new Runnable() {

			@Override
			public void run() {
				HttpURLConnection connection = null;
				try {
					System.out.println(" getBitmapFromURL src " + s_src);
					URL url = new URL(s_src);
					connection = (HttpURLConnection) url
							.openConnection();
					connection.setDoInput(true);
					connection.connect();
					InputStream input = connection.getInputStream();
					myBitmap = BitmapFactory.decodeStream(input);
					input.close();

				} catch (Exception e) {
					System.out.println(" getBitmapFromURL IOException " + e);
					e.printStackTrace();
				} finally {
					if (connection != null)
						connection.disconnect();
				}
			}
		});
		bitmapThread.start();
		return myBitmap;
	}

	/**
	 * getRunningTasks(1) gives at most the front task, whose top activity's class name is
	 * returned, for example "com.dortavex.RamzanSms.AboutUs" while that screen is shown. An empty
	 * task list or any exception yields an empty string, which matches none of the names
	 * BannerAdvertisment compares against.
	 */
	public static String onTopActivity(Context c) {
		ActivityManager activityManager;
		try {
			activityManager = (ActivityManager) c
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> runningTasks = activityManager
					.getRunningTasks(1);
			if (!runningTasks.isEmpty()) {
				ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks
						.get(0);
				ComponentName componentInfo = runningTaskInfo.topActivity;

				return componentInfo.getClassName();
			}
		} catch (Exception e) {
		}

		return "";

	}
}
