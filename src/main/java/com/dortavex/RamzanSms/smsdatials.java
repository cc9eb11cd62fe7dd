/*
 * Shows one SMS text in full under a top banner web view and lets the user share it; the text
 * arrives from the list screen as the "SMSTEXT" extra. The text is read once in onCreate and
 * captured by the share listener, which sends it as plain text with the subject RamzanSms through
 * the system chooser. Banner setup and StartWebView work as on the list screen.
 */
package com.dortavex.RamzanSms;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortavex.ramdansms.R;

public class smsdatials extends Activity {
	TextView smstext;
	String smsBean;
	public static WebView topAdd;

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smsdatials);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The activity must be started with extras, as the list screen does. This final local
		// shadows the smsBean field, which stays unset, and it is what the share listener
		// captures.
		final String smsBean = bundle.getString("SMSTEXT");

		topAdd = (WebView) findViewById(R.id.topadd);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			topAdd.setBackgroundColor(0x01000000);
		} else {
			topAdd.setBackgroundColor(Color.TRANSPARENT);
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, Spalash.addHeight);
		topAdd.setLayoutParams(params);
		if (BannerAdvertisment.AdsUrl != null) {
			topAdd.loadUrl(BannerAdvertisment.AdsUrl);
		}
		// Any down press opens ClickUrl in WebViewActivity; returning true keeps the web view from
		// handling the touch itself.
		topAdd.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN: {

					StartWebView(BannerAdvertisment.ClickUrl);

					break;
				}

				}

				return true;

			}

		});
		smstext = (TextView) findViewById(R.id.smstex);
		Typeface tvFont = Typeface.createFromAsset(getAssets(),
				"fonts/Amperzand.ttf");
		smstext.setTypeface(tvFont);		

		smstext.setText(smsBean);

		/** Share button */

		Button share = (Button) findViewById(R.id.share);
		share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final Intent shareintent = new Intent(Intent.ACTION_SEND);
				shareintent.setType("text/plain");
				shareintent.putExtra(Intent.EXTRA_SUBJECT, "RamzanSms");
				shareintent.putExtra(Intent.EXTRA_TEXT, smsBean);
				// createChooser shows the app picker every time instead of going to a default
				// share target.
				startActivity(Intent.createChooser(shareintent, "Share via"));
			}
		});
	}
	public void StartWebView(String url) {
	
		Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
		intent.putExtra("urlToOpen", url);
	 startActivity(intent);
		}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so it no longer holds this destroyed activity's web view.
		topAdd = null;
	}
}
