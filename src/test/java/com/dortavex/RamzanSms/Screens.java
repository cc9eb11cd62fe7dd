/*
 * Test helpers that reset the app's static ad state, start the manifest's launcher activity,
 * advance the main-looper clock and build each started screen from its recorded intent. Tests call
 * launch or menu first, then idle long enough for the timer that starts the wanted screen, then
 * next.
 */
package com.dortavex.RamzanSms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** Opens the app's screens as the app itself opens them, one intent after another. */
final class Screens {

	private Screens() {
	}

	/** Starts the launcher activity of the manifest in a fresh process: the ad state is new. */
	static Activity launch() throws Exception {
		// Static fields outlive a test in the same JVM, so the ad URLs, the click links and the
		// private FullScreenAdvertisment controller are reset; the next request then creates a new
		// controller.
		BannerAdvertisment.AdsUrl = FullScreenAdvertisment.AdsUrl = null;
		BannerAdvertisment.ClickUrl = FullScreenAdvertisment.ClickUrl = "";
		Field controller = FullScreenAdvertisment.class.getDeclaredField("fullScreenAdvertisment");
		controller.setAccessible(true);
		controller.set(null, null);
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class), launcher).setup().get();
	}

	/** The main menu, as the splash opens it after its 5 seconds. */
	static Menmenu menu() throws Exception {
		launch();
		idle(5);
		return next(Menmenu.class);
	}

	static void idle(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	/** Opens the screen last started, which must be of the given class. */
	static <T extends Activity> T next(Class<T> screen) {
		// Takes the latest recorded start and fails the test if it is of another class; when
		// nothing was started, the intent is null and getComponent throws a NullPointerException.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
