/*
 * Runs the main menu: five buttons each open another screen, and a bottom ad banner shows
 * BannerAdvertisment's current URL. The banner WebView sits in a static field from onCreate to
 * onDestroy so BannerAdvertisment.updateUI can reload it while this menu is on top, and a
 * touch-down on it opens BannerAdvertisment.ClickUrl in WebViewActivity. Pressing back shows the
 * full-screen ad through FulladdScreen when FullScreenAdvertisment has one stored, and finishes
 * the menu either way.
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
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;

import com.dortavex.ramdansms.R;
import com.dortavex.ramdansms.wishActivity;
import com.dortavex.ramdansms.wishXMLParser;

public class Menmenu extends Activity {

	Button b1, b2, b3, b4;
	Button slideButton;
	SlidingDrawer slidingDrawer;
	public static WebView bottamAdd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);

		bottamAdd = (WebView) findViewById(R.id.bottomadd);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			bottamAdd.setBackgroundColor(0x01000000);
		} else {
			bottamAdd.setBackgroundColor(Color.TRANSPARENT);
		}

		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, Spalash.addHeight);
		// Any nonzero value enables ALIGN_PARENT_BOTTOM in RelativeLayout, so the view's own id
		// here just turns the rule on.
		params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, bottamAdd.getId());
		bottamAdd.setLayoutParams(params1);
		if (BannerAdvertisment.AdsUrl != null)
			bottamAdd.loadUrl(BannerAdvertisment.AdsUrl);
		// Consumes every touch by returning true, so the banner WebView never scrolls or follows
		// links; ACTION_DOWN alone opens the click URL.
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

		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);

		Button smsButton = (Button) findViewById(R.id.button1);
		smsButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The SMS XML is parsed on each tap, before RamdanSmsListActivity starts.
				SmsXMLParser1 parseSMS = new SmsXMLParser1();
				parseSMS.readAndParseXML(getApplicationContext());
				Intent mainIntent = new Intent(Menmenu.this,
						RamdanSmsListActivity.class);
				startActivity(mainIntent);
			}
		});

		Button wishButton = (Button) findViewById(R.id.button2);
		wishButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent mainIntent = new Intent(Menmenu.this,
						wishActivity.class);
				startActivity(mainIntent);
			}
		});

		Button wallpaperButton = (Button) findViewById(R.id.button3);
		wallpaperButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// wishXMLParser.readAndParseXML is called on each tap before WallpaperGalleryView
				// starts.
				wishXMLParser parseWishes = new wishXMLParser();
				parseWishes.readAndParseXML(getApplicationContext());
				Intent mainIntent = new Intent(Menmenu.this,
						WallpaperGalleryView.class);
				startActivity(mainIntent);

			}
		});

		Button about = (Button) findViewById(R.id.about);
		about.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent mainIntent = new Intent(Menmenu.this, AboutUs.class);
				startActivity(mainIntent);

			}
		});

		Button disclaimer = (Button) findViewById(R.id.disclaimer);
		disclaimer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent mainIntent = new Intent(Menmenu.this, Disclaimer.class);
				startActivity(mainIntent);
			}
		});
	}

	/**
	 * Unlike FulladdScreen's version, this one doesn't finish the menu, so back returns here from
	 * WebViewActivity.
	 */
	public void StartWebView(String urlString) {

		Intent in = new Intent(getApplicationContext(), WebViewActivity.class);
		in.putExtra("urlToOpen", urlString);
		startActivity(in);
	}

	@Override
	public void onBackPressed() {
		// Example: once FullScreenAdvertisment.AdsUrl is set, back launches FulladdScreen with
		// Caller "MainActivity" and then finishes; while AdsUrl is still null, back only finishes.
		if (FullScreenAdvertisment.AdsUrl != null) {
			Intent i = new Intent(getApplicationContext(), FulladdScreen.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.putExtra("Caller", "MainActivity");
			this.startActivity(i);
			finish();

		} else {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		bottamAdd = null;
	}
}
