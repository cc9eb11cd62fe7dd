/*
 * Shows the stored full-screen ad in a WebView and blocks the back key, so the user leaves either
 * by touching the ad, which opens FullScreenAdvertisment.ClickUrl in WebViewActivity and finishes,
 * or by the skip image. The skip image stays hidden until the page finishes loading, and that
 * moment also triggers a banner refresh. Skipping requests the next full-screen ad before
 * finishing.
 */
package com.dortavex.RamzanSms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortavex.ramdansms.R;

public class FulladdScreen extends Activity {

	public static WebView fullscrn;
	private ImageView skip;
	private TextView textView;
	private String caller = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addvertise);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);

		// The "Caller" extra decides what skip does; the callers shown pass "FulladdScreen" or
		// "MainActivity", so they take the else branch.
		caller = this.getIntent().getExtras().getString("Caller");

		textView = (TextView) findViewById(R.id.textView1);
		skip = (ImageView) findViewById(R.id.imageskip);// skip
		skip.setVisibility(ImageView.GONE);
		skip.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (caller.equalsIgnoreCase("Spalsh")) {
					Intent mainIntent = new Intent(FulladdScreen.this,
							Menmenu.class);
					mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(mainIntent);
					// isFirstTime in FullScreenAdvertisment is already false by now, so this
					// request only refreshes the stored URLs and doesn't reopen this screen.
					FullScreenAdvertisment.getFullAddController()
							.getFullScreenAdd();
					finish();
				} else {
					FullScreenAdvertisment.getFullAddController()
							.getFullScreenAdd();
					finish();
				}

			}
		});

		fullscrn = (WebView) findViewById(R.id.fulladd);
		fullscrn.setBackgroundColor(Color.TRANSPARENT);
		if (FullScreenAdvertisment.AdsUrl != null)
			fullscrn.loadUrl(FullScreenAdvertisment.AdsUrl);
		fullscrn.setOnTouchListener(new OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					StartWebView(FullScreenAdvertisment.ClickUrl);
					break;
				}
				return true;
			}
		});

		fullscrn.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				skip.setVisibility(ImageView.VISIBLE);
				textView.setVisibility(TextView.GONE);
				skip.invalidate();
				Spalash.bannerAdvertisment.getBannerAdd();
			}
		});

	}

	public void StartWebView(String urlString) {

		Intent in = new Intent(this, WebViewActivity.class);
		in.putExtra("urlToOpen", urlString);
		startActivity(in);
		finish();

	}

	/**
	 * Left empty so the back key can't dismiss the ad.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		fullscrn = null;
	}
}
