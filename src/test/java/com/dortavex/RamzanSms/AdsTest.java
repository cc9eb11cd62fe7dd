/*
 * Robolectric tests of the ad flow, run with the ad controller answering the AD page and the CLICK
 * link through the smads system properties. Each test checks where banners and the full-screen ad
 * load, what a touch on them opens, and what skip and back do. startWithAds takes the screens the
 * app started, latest first: the full-screen ad, which opens over the menu, comes before the menu.
 * stopAds clears the properties, so a test that calls it sees the controller answer with no ad.
 */
package com.dortavex.RamzanSms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.dortavex.ramdansms.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/**
	 * AD is the page the controller serves and CLICK the link a touch must open; the tests only
	 * compare them as strings.
	 */
	private static final String AD = "http://localhost/ad.html", CLICK = "http://localhost/click";

	private Menmenu menu;
	private FulladdScreen fullAd;

	/** Starts the app with the ad stand-in serving AD: the full-screen ad opens over the menu. */
	@Before
	public void startWithAds() throws Exception {
		serve(AD);
		System.setProperty("smads.ClickUrl", CLICK);
		Screens.launch();
		// Asks for a banner ad on the test thread instead of waiting for the banner timer's own
		// thread, so the banners already hold AD when the menu is built.
		Spalash.bannerAdvertisment.getBannerAdd();
		// Five seconds of looper time let the splash timer start the menu and the full-screen ad.
		Screens.idle(5);
		fullAd = Screens.next(FulladdScreen.class);
		menu = Screens.next(Menmenu.class);
	}

	@After
	public void stopAds() {
		System.clearProperty("smads.AdsUrl");
		System.clearProperty("smads.ClickUrl");
	}

	private static void serve(String ad) {
		// Every getAds call after this answers with this page, until stopAds clears the property.
		System.setProperty("smads.AdsUrl", ad);
	}

	private static String url(WebView banner) {
		return shadowOf(banner).getLastLoadedUrl();
	}

	private static void touch(View view) {
		// The tests rely on ACTION_DOWN alone to open the click URL; no ACTION_UP is sent.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	@Test
	public void bannerAdLoadsIntoScreensThatOpenAndIntoTheOpenScreen() {
		assertEquals(AD, url(Menmenu.bottamAdd));
		menu.findViewById(R.id.about).performClick();
		AboutUs about = Screens.next(AboutUs.class);
		assertEquals(AD, url(AboutUs.topAdd));

		// Reports AboutUs as the top task, so the next banner ad goes to the screen the
		// ActivityManager says is open, while Menmenu's banner keeps AD.
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(about, AboutUs.class);
		shadowOf((ActivityManager) about.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Collections.singletonList(task));
		serve("http://localhost/next.html");
		Spalash.bannerAdvertisment.getBannerAdd();
		assertEquals("http://localhost/next.html", url(AboutUs.topAdd));
		assertEquals("http://localhost/next.html", url(AboutUs.bottamAdd));
		assertEquals(AD, url(Menmenu.bottamAdd));
	}

	@Test
	public void bannerTouchOpensTheClickUrlInTheInAppBrowser() {
		touch(Menmenu.bottamAdd);
		WebViewActivity browser = Screens.next(WebViewActivity.class);
		assertEquals(CLICK, browser.getIntent().getStringExtra("urlToOpen"));
		assertEquals(CLICK, url(browser.findViewById(R.id.webView)));
	}

	@Test
	public void fullScreenAdOpensOnceAndItsSkipShowsWhenThePageHasLoaded() {
		assertEquals(AD, url(FulladdScreen.fullscrn));
		// A second request while the ad is already shown must start no new screen.
		FullScreenAdvertisment.getFullAddController().getFullScreenAdd();
		assertNull(shadowOf(menu).getNextStartedActivity());

		View skip = fullAd.findViewById(R.id.imageskip);
		assertEquals(View.GONE, skip.getVisibility());
		// Fires the client's onPageFinished by hand; the skip button must stay hidden until then
		// and the loading text must hide after it.
		shadowOf(FulladdScreen.fullscrn).getWebViewClient().onPageFinished(FulladdScreen.fullscrn, AD);
		assertEquals(View.VISIBLE, skip.getVisibility());
		assertEquals(View.GONE, fullAd.findViewById(R.id.textView1).getVisibility());

		// Opened by the ad itself: skip closes it and asks for the next ad.
		serve("http://localhost/second.html");
		skip.performClick();
		assertTrue(fullAd.isFinishing());
		assertNull(shadowOf(fullAd).getNextStartedActivity());
		assertEquals("http://localhost/second.html", FullScreenAdvertisment.AdsUrl);

		// The app started again with an ad at hand: the splash shows it, and skip goes on to the menu.
		Robolectric.setupActivity(Spalash.class);
		Screens.idle(5);
		FulladdScreen fromSplash = Screens.next(FulladdScreen.class);
		serve("http://localhost/third.html");
		fromSplash.findViewById(R.id.imageskip).performClick();
		Screens.next(Menmenu.class);
		assertTrue(fromSplash.isFinishing());
		assertEquals("http://localhost/third.html", FullScreenAdvertisment.AdsUrl);
	}

	@Test
	public void fullScreenAdTouchOpensTheClickUrlAndBackDoesNothing() {
		// Back is ignored on the ad screen, so only a touch or skip leaves it.
		fullAd.onBackPressed();
		assertFalse(fullAd.isFinishing());
		touch(FulladdScreen.fullscrn);
		assertEquals(CLICK, Screens.next(WebViewActivity.class).getIntent().getStringExtra("urlToOpen"));
		assertTrue(fullAd.isFinishing());
	}

	@Test
	public void menuBackShowsTheFullScreenAdWhenThereIsOne() throws Exception {
		menu.onBackPressed();
		// The Caller extra is MainActivity when the ad was opened by leaving the menu.
		assertEquals("MainActivity", Screens.next(FulladdScreen.class).getIntent().getStringExtra("Caller"));
		assertTrue(menu.isFinishing());

		// With the properties cleared the controller answers AdsError, so back on a new menu just
		// finishes it and starts nothing.
		stopAds();
		Menmenu noAds = Screens.menu();
		noAds.onBackPressed();
		assertTrue(noAds.isFinishing());
		assertNull(shadowOf(noAds).getNextStartedActivity());
	}
}
