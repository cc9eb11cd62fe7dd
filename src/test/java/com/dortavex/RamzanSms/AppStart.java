/*
 * Walks the app screen by screen from a queue of intents that starts with the launcher intent.
 * Each screen is built and set up, the main looper runs, its visible texts are printed, and then
 * five seconds of timers pass. Every intent started in that time is queued in the order it was
 * started. The loop ends only when no screen starts another within its five seconds, so screens
 * that keep starting each other keep it running.
 */
package com.dortavex.RamzanSms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The host's part, for the README's start command: starts the launcher activity from the
 * manifest, lets each screen's timers run, and prints every screen that comes up with the texts
 * it shows. It is left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ArrayDeque<Intent> screens = new ArrayDeque<Intent>();
		screens.add(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		while (!screens.isEmpty()) {
			Intent intent = screens.poll();
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			// The banner timer asks for its first ad at once, from its own thread.
			Thread.sleep(200);
			// Runs the tasks posted to the main looper during the sleep, so the printed banners
			// already show their ad URL.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("== " + screen.getName());
			print(activity.getWindow().getDecorView());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			List<Intent> started = new ArrayList<Intent>();
			for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null;) {
				started.add(next);
			}
			// getNextStartedActivity gives the latest start first, so reversing restores the order
			// in which the screen started them.
			Collections.reverse(started);
			screens.addAll(started);
		}
	}

	private static void print(View view) {
		// A hidden view is skipped with all its children, so text inside a GONE group is not
		// printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// WebView is checked before ViewGroup because a WebView is also a ViewGroup; its URL is
		// printed and its children are not.
		if (view instanceof WebView) {
			System.out.println("   [" + ((WebView) view).getUrl() + "]");
		} else if (view instanceof TextView) {
			System.out.println("   " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
