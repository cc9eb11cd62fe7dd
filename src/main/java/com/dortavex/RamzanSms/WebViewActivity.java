/*
 * Shows the page named by the urlToOpen intent extra in the layout's WebView. The ad tests expect
 * banner and full-screen ad touches to arrive here with the click URL.
 */
package com.dortavex.RamzanSms;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dortavex.ramdansms.R;

/**
 * In-app browser: opens the URL passed in the "urlToOpen" extra.
 */
public class WebViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		WebView webView = (WebView) findViewById(R.id.webView);
		// Links the page follows stay in this browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("urlToOpen"));
	}
}
