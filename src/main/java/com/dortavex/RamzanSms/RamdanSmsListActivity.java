/*
 * Shows the SMS texts held in SmsBean.SMSTEXT in a list between two banner web views, and opens a
 * detail screen for a tapped row. Both banners load BannerAdvertisment.AdsUrl and take their
 * height from Spalash.addHeight. Any touch on a banner opens WebViewActivity with
 * BannerAdvertisment.ClickUrl through StartWebView. The adapter and the row click handler index
 * the same static vector, so a row position maps straight to its text.
 */
package com.dortavex.RamzanSms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.dortavex.ramdansms.R;

public class RamdanSmsListActivity extends Activity {
	private SmsBean smsBean;
	RamdanSmsListAdapter adapter;
	ListView list;
	/**
	 * Static fields outlive the activity, so onDestroy sets both back to null and they no longer
	 * hold this activity's views.
	 */
	public static WebView topAdd, bottamAdd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smslistview);

		topAdd = (WebView) findViewById(R.id.topadd);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			topAdd.setBackgroundColor(0x01000000);
		} else {
			topAdd.setBackgroundColor(Color.TRANSPARENT);
		}
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, Spalash.addHeight);
		topAdd.setLayoutParams(params);
		// With no ad URL the banner stays empty, but it still takes its space and still reacts to
		// touch.
		if (BannerAdvertisment.AdsUrl != null) {
			topAdd.loadUrl(BannerAdvertisment.AdsUrl);
		}
		topAdd.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				// Only ACTION_DOWN opens the click URL, so one tap opens one page; returning true
				// for every action consumes the touch, so the web view never handles it itself.
				switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN: {

					StartWebView(BannerAdvertisment.ClickUrl);

					break;
				}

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
				RelativeLayout.LayoutParams.MATCH_PARENT, Spalash.addHeight);
		// The view's own id is passed as the rule's value; for this parent-alignment verb any
		// nonzero value turns the rule on.
		params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
				bottamAdd.getId());
		bottamAdd.setLayoutParams(params1);
		if (BannerAdvertisment.AdsUrl != null) {
			bottamAdd.loadUrl(BannerAdvertisment.AdsUrl);
		}
		bottamAdd.setOnTouchListener(new View.OnTouchListener() {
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
		/**full screen view**/
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		try 
		{

			list = (ListView) findViewById(R.id.listView1);
			adapter = new RamdanSmsListAdapter(this, SmsBean.SMSTEXT);
			list.setAdapter(adapter);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position,
						long id) {

					Intent intent = new Intent(RamdanSmsListActivity.this,
							smsdatials.class);
					// The position indexes the same vector the adapter shows, and the full text is
					// sent, even where the row shortened it.
					String text = SmsBean.SMSTEXT.get(position);
					intent.putExtra("SMSTEXT", text);
					RamdanSmsListActivity.this.startActivity(intent);
						}
			});
			
		} 
		catch (Exception e)
		{
		}
	
		
	}
       
	private SmsBean getsmsList(String smstex) {
		return null;
	}

	private SmsBean getsmstexList(String smstex) {
		return null;
	}
	/**
	 * The application context only names the target class; startActivity is this activity's own,
	 * and the URL travels as the "urlToOpen" extra.
	 */
	public void StartWebView(String url) {
		
		Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
		intent.putExtra("urlToOpen", url);
	 startActivity(intent);
		}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		topAdd = bottamAdd = null;
	}
}
