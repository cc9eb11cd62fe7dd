/*
 * Shows one SMS text, received as the "SMSTEXT" intent extra, above a bottom advertising banner,
 * and lets the user share it as plain text through the system chooser. The banner loads
 * BannerAdvertisment.AdsUrl when set. On touch, it opens WebViewActivity on
 * BannerAdvertisment.ClickUrl. onDestroy nulls the static banner field.
 */
package com.dortavex.ramdansms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortavex.RamzanSms.BannerAdvertisment;
import com.dortavex.RamzanSms.Spalash;
import com.dortavex.RamzanSms.WebViewActivity;

public class wishdatials extends Activity {

	String smsBean;
	public static WebView topAdd,bottamAdd;
	TextView smstext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smsdatials);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Intent intent = getIntent();
		
		bottamAdd = (WebView) this.findViewById(R.id.bottomadd);
		// API 11 and later get black at alpha 1 of 255, near transparent; older versions get full
		// transparency.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			bottamAdd.setBackgroundColor(0x01000000);
		} else {
			bottamAdd.setBackgroundColor(Color.TRANSPARENT);
		}
		// ADD Bottom

		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, Spalash.addHeight);
		// Any non-zero anchor switches this yes/no rule on, and the found view's id is non-zero.
		params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
				bottamAdd.getId());

		bottamAdd.setLayoutParams(params1);
		if (BannerAdvertisment.AdsUrl != null) {
			bottamAdd.loadUrl(BannerAdvertisment.AdsUrl);
		}

		// Returning true consumes all touches, and only ACTION_DOWN opens the click URL.
		bottamAdd.setOnTouchListener(new OnTouchListener() {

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

		// add end


		String smsBean = intent.getExtras().getString("SMSTEXT");
		// The shown text is the local smsBean, which shadows the never-assigned field. The
		// launching intent must carry extras, since getExtras() returns null without them.
		smstext = (TextView) findViewById(R.id.smstex);
		smstext.setText(smsBean);

		final Button share = (Button) findViewById(R.id.share);
		share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
				
				// This carries the same local text shown on screen, captured by the listener from
				// onCreate.
				i.putExtra(Intent.EXTRA_TEXT, smsBean);
				startActivity(Intent.createChooser(i, "Share via"));

			}
		});
	}

	public void StartWebView(String url) {

		Intent intent = new Intent(getApplicationContext(),
				WebViewActivity.class);
		intent.putExtra("urlToOpen", url);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// topAdd is never set in this activity, so only the bottom banner is cleared.
		bottamAdd = null;
	}
}
