/*
 * Shows a full-screen page with one ad banner WebView at the top and one pinned to the bottom,
 * both loading the banner URL that BannerAdvertisment last stored. The two WebViews sit in static
 * fields from onCreate until onDestroy, so BannerAdvertisment.updateUI can reload them while this
 * screen is on top. A touch-down on either banner passes BannerAdvertisment.ClickUrl to
 * StartWebView, which opens WebViewActivity.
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
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dortavex.ramdansms.R;

public class AboutUs extends Activity {

	/**
	 * Null whenever no AboutUs instance is alive; BannerAdvertisment checks for null before
	 * calling loadUrl.
	 */
	public static WebView topAdd, bottamAdd;

	Button disclaimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);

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
		// Until the first ad arrives AdsUrl is still null, so the banner stays empty until a later
		// refresh reloads it.
		if (BannerAdvertisment.AdsUrl != null)
			topAdd.loadUrl(BannerAdvertisment.AdsUrl);
		// Returning true consumes every touch event, so the WebView never handles taps or scrolls
		// itself; only ACTION_DOWN opens the click URL.
		topAdd.setOnTouchListener(new OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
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
		// RelativeLayout only checks that this rule's value is nonzero, so the view's own id acts
		// as the flag that pins the banner to the bottom.
		params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, bottamAdd.getId());
		bottamAdd.setLayoutParams(params1);
		if (BannerAdvertisment.AdsUrl != null)
			bottamAdd.loadUrl(BannerAdvertisment.AdsUrl);
		bottamAdd.setOnTouchListener(new OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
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

	public void StartWebView(String urlString) {

		Intent in = new Intent(getApplicationContext(), WebViewActivity.class);
		in.putExtra("urlToOpen", urlString);
		startActivity(in);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		topAdd = bottamAdd = null;
	}
}
