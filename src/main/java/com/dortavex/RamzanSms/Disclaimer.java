/*
 * Shows the disclaimer layout full screen between a top and a bottom ad banner, in the same way as
 * AboutUs: the banners load BannerAdvertisment.AdsUrl when it is set, and a touch-down on either
 * opens BannerAdvertisment.ClickUrl in WebViewActivity. The WebViews live in static fields so
 * BannerAdvertisment.updateUI can reload them, and onDestroy clears them so later refreshes skip
 * this screen. Each onStart also writes 3 into Spalash.currentActiveAvctivity.
 */
package com.dortavex.RamzanSms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.dortavex.ramdansms.R;

public class Disclaimer extends Activity {

	public static WebView topAdd, bottamAdd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.disclaimer);

		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		topAdd = (WebView) findViewById(R.id.topadd);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			topAdd.setBackgroundColor(0x01000000);
		} else {
			topAdd.setBackgroundColor(Color.TRANSPARENT);
		}

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, Spalash.addHeight);
		topAdd.setLayoutParams(params);
		if (BannerAdvertisment.AdsUrl != null)
			topAdd.loadUrl(BannerAdvertisment.AdsUrl);
		// Returns true for every event, consuming it; taps and scrolls never reach the WebView,
		// and only ACTION_DOWN launches the click URL.
		topAdd.setOnTouchListener(new OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					StartWebView(BannerAdvertisment.ClickUrl);
					break;
				}
				return true;
			}
		});

		bottamAdd = (WebView) findViewById(R.id.bottomadd);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			bottamAdd.setBackgroundColor(0x01000000);
		} else {
			bottamAdd.setBackgroundColor(Color.TRANSPARENT);
		}

		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, Spalash.addHeight);
		// The nonzero view id serves as the rule's value, which is enough for RelativeLayout to
		// align the banner with the parent's bottom edge.
		params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, bottamAdd.getId());
		bottamAdd.setLayoutParams(params1);
		if (BannerAdvertisment.AdsUrl != null)
			bottamAdd.loadUrl(BannerAdvertisment.AdsUrl);
		bottamAdd.setOnTouchListener(new OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					StartWebView(BannerAdvertisment.ClickUrl);
					break;
				}
				return true;
			}
		});

	}

	@Override
	protected void onStart() {
		super.onStart();
		Spalash.currentActiveAvctivity = 3;
	}

	/**
	 * Passes the URL to WebViewActivity under the extra key "urlToOpen"; this screen stays on the
	 * back stack.
	 */
	public void StartWebView(String urlString) {
		Intent in = new Intent(getApplicationContext(), WebViewActivity.class);
		in.putExtra("urlToOpen", urlString);
		startActivity(in);
	}
	public static Object getInstance() {
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		topAdd = bottamAdd = null;
	}
}
