/*
 * Polls the ad library for banner ads every ten seconds and pushes each received ad URL into the
 * banner WebViews of whichever app screen is on top. A Timer task calls getBannerAdd, which posts
 * getAds(false) onto the splash activity's UI thread; the library answers through AdsRecived,
 * which stores the URLs in static fields and calls updateUI. updateUI asks
 * FullScreenAdvertisment.onTopActivity for the top class name and reloads only that screen's
 * static WebViews, while screens created later read AdsUrl and ClickUrl directly in their
 * onCreate.
 */
package com.dortavex.RamzanSms;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sm.smadslib.SMAdsController;
import com.sm.smadslib.SMAdsControllerInterface;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class BannerAdvertisment implements SMAdsControllerInterface {

	/**
	 * Static, so all instances share one timer; startTimer cancels the previous one before making
	 * a new one.
	 */
	private static Timer timer;
	/**
	 * Written by AdsRecived and read by every banner screen; ClickUrl is what a banner touch
	 * opens.
	 */
	public static String AdsUrl = null, ClickUrl = "";

	private SMAdsController smAdsController;
	private String NetworkId = "";
	private String onTopClassName = "";
	String adType;
	private static Bitmap myBitmap = null;

	public BannerAdvertisment(Activity context) {
		super();
		if (smAdsController == null) {
			smAdsController = new SMAdsController("YOUR_AD_PUBLISHER_ID",
					0, "YOUR_AD_APP_NAME",
					null, this, context);
		}

		startTimer();
	}

	private void startTimer() {
		if (timer != null) {
			endTimer();
		}
		timer = new Timer();
		// Delay 0 and period 10 * 1000 = 10000 ms: the first request fires at once, then one every
		// ten seconds on the Timer's background thread.
		timer.schedule(new RefreshAds(), 0, 10 * 1000);

	}

	private void endTimer() {
		System.out.println("call logo");
		timer.cancel();
		timer = null;

	}

	class RefreshAds extends TimerTask {
		public RefreshAds() {
		}

		@Override
		public void run() {
			getBannerAdd();
		}

	}

	public void getBannerAdd() {
		// getAds is posted to the splash activity's UI thread rather than called on the Timer
		// thread.
		Spalash.splashActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				smAdsController.getAds(false);
			}
		});
	}

	/**
	 * Errors are ignored, so the last stored AdsUrl and ClickUrl stay in use.
	 */
	@Override
	public void AdsError(int errorCode) {

	}

	@Override
	public void AdsRecived(HashMap<String, String> adsMap) {
		if (adsMap != null) {
			AdsUrl = adsMap.get("AdsUrl");
			ClickUrl = adsMap.get("ClickUrl");
			NetworkId = adsMap.get("NetworkId");
			adType = adsMap.get("AdsType");

			updateUI();
		}

	}

	private void updateUI() {
		// onTopActivity returns an empty string when the top task can't be read, in which case no
		// branch below matches and nothing reloads.
		onTopClassName = FullScreenAdvertisment.onTopActivity(Spalash.splashActivity);
		System.out.println("onTopClassName  " + onTopClassName);
		Spalash.splashActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (onTopClassName
						.equalsIgnoreCase("com.dortavex.RamzanSms.RamdanSmsListActivity")) {
					if (RamdanSmsListActivity.topAdd != null)
						RamdanSmsListActivity.topAdd.loadUrl(AdsUrl);

					if (RamdanSmsListActivity.bottamAdd != null)
						RamdanSmsListActivity.bottamAdd.loadUrl(AdsUrl);
				}
				if (onTopClassName
						.equalsIgnoreCase("com.dortavex.RamzanSms.AboutUs")) {
					if (AboutUs.topAdd != null)
						AboutUs.topAdd.loadUrl(AdsUrl);

					if (AboutUs.bottamAdd != null)
						AboutUs.bottamAdd.loadUrl(AdsUrl);
				}
				if (onTopClassName
						.equalsIgnoreCase("com.dortavex.RamzanSms.Disclaimer")) {
					if (Disclaimer.topAdd != null)
						Disclaimer.topAdd.loadUrl(AdsUrl);
					if (Disclaimer.bottamAdd != null)
						Disclaimer.bottamAdd.loadUrl(AdsUrl);
				} else if (onTopClassName
						.equalsIgnoreCase("com.dortavex.RamzanSms.Menmenu")) {
					if (Menmenu.bottamAdd != null)
						Menmenu.bottamAdd.loadUrl(AdsUrl);
				} else if (onTopClassName
						.equalsIgnoreCase("com.dortavex.RamzanSms.WallpaperGalleryView")) {

					if (WallpaperGalleryView.bottamAdd != null)
						WallpaperGalleryView.bottamAdd.loadUrl(AdsUrl);

				} else if (onTopClassName
						.equalsIgnoreCase("com.dortavex.RamzanSms.smsdatials")) {
					if (smsdatials.topAdd != null)
						smsdatials.topAdd.loadUrl(AdsUrl);
				}

			}
		});

	}

	// The download runs in the background; the bitmap from an earlier call is returned.
	static Bitmap getBitmapFromURL(final String s_src) {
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

}
