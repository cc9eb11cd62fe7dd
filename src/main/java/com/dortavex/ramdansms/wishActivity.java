/*
 * Shows a full-screen list of SMS texts between a top and a bottom advertising banner. onCreate
 * sets up both banner WebViews, runs wishXMLParser, and then binds a wishAdapter to the shared
 * static vector wishBean.SMSTEXT. Tapping a row opens smsdatials with that row's text. Touching
 * either banner opens WebViewActivity on BannerAdvertisment.ClickUrl. Both banner views live in
 * static fields, and onDestroy clears them.
 */
package com.dortavex.ramdansms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dortavex.RamzanSms.BannerAdvertisment;
import com.dortavex.RamzanSms.Spalash;
import com.dortavex.RamzanSms.WebViewActivity;
import com.dortavex.RamzanSms.smsdatials;

public class wishActivity extends Activity {

	wishAdapter adapter;

	ListView list;
	private wishBean bean;

	/**
	 * Static fields outlive the activity, so onDestroy nulls them to keep the destroyed activity's
	 * views from staying reachable.
	 */
	public static WebView topAdd, bottamAdd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		topAdd = (WebView) this.findViewById(R.id.topadd);
		// On API 11 and later the banner gets black at alpha 1 of 255, which is nearly but not
		// fully transparent; older versions get Color.TRANSPARENT.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			topAdd.setBackgroundColor(0x01000000);
		} else {
			topAdd.setBackgroundColor(Color.TRANSPARENT);
		}
		// ADD TOP

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, Spalash.addHeight);

		topAdd.setLayoutParams(params);
		// With no ad URL yet, the banner keeps its Spalash.addHeight space but loads nothing.
		if (BannerAdvertisment.AdsUrl != null) {
			topAdd.loadUrl(BannerAdvertisment.AdsUrl);
		}
		// Returning true consumes every touch, so the WebView never scrolls or follows its own
		// links. Only ACTION_DOWN opens the click URL, so one press starts WebViewActivity once.
		topAdd.setOnTouchListener(new OnTouchListener() {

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

		bottamAdd = (WebView) this.findViewById(R.id.bottomadd);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			bottamAdd.setBackgroundColor(0x01000000);
		} else {
			bottamAdd.setBackgroundColor(Color.TRANSPARENT);
		}
		// ADD Bottom

		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, Spalash.addHeight);
		// ALIGN_PARENT_BOTTOM is a yes/no rule that treats any non-zero anchor as true, so the
		// view's non-zero id just switches it on.
		params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
				bottamAdd.getId());

		bottamAdd.setLayoutParams(params1);
		if (BannerAdvertisment.AdsUrl != null) {
			bottamAdd.loadUrl(BannerAdvertisment.AdsUrl);
		}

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

		wishXMLParser wishParser = new wishXMLParser();
		// This runs before the adapter is built, because the list below is read from
		// wishBean.SMSTEXT.
		wishParser.readAndParseXML(getApplicationContext());

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		try {

			list = (ListView) findViewById(R.id.listView1);
			// The adapter keeps this same Vector, so list positions line up with SMSTEXT indexes,
			// which the click handler relies on.
			adapter = new wishAdapter(this, wishBean.SMSTEXT);
			list.setAdapter(adapter);

			list.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					Intent i = new Intent(wishActivity.this, smsdatials.class);

					// The position indexes SMSTEXT directly; for example, the third row (position
					// 2) sends SMSTEXT.get(2) as the "SMSTEXT" extra.
					String smsBean = wishBean.SMSTEXT.get(position);
					i.putExtra("SMSTEXT", smsBean);
					startActivity(i);

				}

			});

		} catch (Exception e) {

		}
	}

	private wishBean getsmstexList(String smstex) {
		return null;
	}

	private wishBean getsmsList(String smstex) {
		return null;
	}

	/**
	 * Opens the in-app WebViewActivity with the URL in the "urlToOpen" extra; a null ClickUrl is
	 * passed on as is.
	 */
	public void StartWebView(String url) {

		Intent intent = new Intent(getApplicationContext(),
				WebViewActivity.class);
		intent.putExtra("urlToOpen", url);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		topAdd = bottamAdd = null;
	}
}
