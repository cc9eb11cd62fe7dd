/*
 * Tests the SMS and wish lists, their detail screens, and the about and disclaimer pages, opening
 * each from the menu through Screens. row reads what the adapter shows at a position, tap clicks a
 * row and opens the screen that click started, shown reads the detail text, and share presses
 * Share and unwraps the chooser. Each test starts a new app through Screens.menu, so the ad state
 * from earlier tests does not carry over.
 */
package com.dortavex.RamzanSms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dortavex.ramdansms.R;
import com.dortavex.ramdansms.wishActivity;
import com.dortavex.ramdansms.wishdatials;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

	/**
	 * The second SMS text, long enough that its list row shows only part of it.
	 */
	private static final String LONG_SMS = "May this Ramadan bring you peace, health and happiness.";

	private static String row(Activity screen, int position) {
		ListView list = (ListView) screen.findViewById(R.id.listView1);
		// Builds a new row view from the adapter, so a row can be read at any position without
		// scrolling the list.
		return ((TextView) list.getAdapter().getView(position, null, list)
				.findViewById(R.id.recipename)).getText().toString();
	}

	private static <T extends Activity> T tap(Activity screen, int position, Class<T> opened) {
		ListView list = (ListView) screen.findViewById(R.id.listView1);
		// A null view is passed with the position as the id, so the item listener must work from
		// the position alone.
		list.performItemClick(null, position, position);
		return Screens.next(opened);
	}

	private static String shown(Activity detail) {
		return ((TextView) detail.findViewById(R.id.smstex)).getText().toString();
	}

	/** Taps Share and gives the text of the intent the chooser offers. */
	private static String share(Activity detail) {
		detail.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent in EXTRA_INTENT, so the text is read from that inner
		// intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void smsListShowsPreviewsAndATapOpensTheWholeText() throws Exception {
		Screens.menu().findViewById(R.id.button1).performClick();
		RamdanSmsListActivity list = Screens.next(RamdanSmsListActivity.class);
		assertEquals("Ramadan Mubarak!", row(list, 0));
		// Row 1 shows only the first 19 characters, "May this Ramadan br", while the detail screen
		// opened from it shows the whole text.
		assertEquals(LONG_SMS.substring(0, 19), row(list, 1));
		assertEquals("Happy fasting to you", row(list, 2));
		assertEquals(LONG_SMS, shown(tap(list, 1, smsdatials.class)));
	}

	@Test
	public void smsDetailSharesItsTextThroughAChooser() throws Exception {
		Screens.menu().findViewById(R.id.button1).performClick();
		smsdatials detail = tap(Screens.next(RamdanSmsListActivity.class), 1, smsdatials.class);
		assertEquals(LONG_SMS, share(detail));
	}

	@Test
	public void wishesListShowsTheWishesAndATapOpensOne() throws Exception {
		Screens.menu().findViewById(R.id.button2).performClick();
		wishActivity wishes = Screens.next(wishActivity.class);
		// Four rows, one for each wish element that StartTest reads from wish.xml.
		assertEquals(4, wishes.<ListView>findViewById(R.id.listView1).getCount());
		assertEquals("Eid Mubarak!", row(wishes, 0));
		// A tapped wish opens smsdatials, the same detail screen as the SMS list, and not
		// wishdatials.
		assertEquals("May Allah accept your fasts and prayers.",
				shown(tap(wishes, 1, smsdatials.class)));
	}

	@Test
	public void wishDetailShowsAndSharesItsExtra() {
		// wishdatials is built directly with the SMSTEXT extra it reads, and not opened from a
		// list.
		Intent intent = new Intent().putExtra("SMSTEXT", "Ramadan Kareem");
		wishdatials detail = Robolectric.buildActivity(wishdatials.class, intent).setup().get();
		// The static banner field must hold this screen's own bottomadd view, so that banner loads
		// reach the open screen.
		assertSame(wishdatials.bottamAdd, detail.findViewById(R.id.bottomadd));
		assertEquals("Ramadan Kareem", shown(detail));
		assertEquals("Ramadan Kareem", share(detail));
	}

	@Test
	public void aboutAndDisclaimerOpenFromTheMenuWithTheirBanners() throws Exception {
		Menmenu menu = Screens.menu();
		menu.findViewById(R.id.about).performClick();
		AboutUs about = Screens.next(AboutUs.class);
		assertSame(AboutUs.topAdd, about.findViewById(R.id.topadd));
		// Each screen sets its banners to Spalash.addHeight; both the top and the bottom banner
		// are checked across the two screens.
		assertEquals(Spalash.addHeight, AboutUs.bottamAdd.getLayoutParams().height);
		menu.findViewById(R.id.disclaimer).performClick();
		Disclaimer disclaimer = Screens.next(Disclaimer.class);
		assertSame(Disclaimer.bottamAdd, disclaimer.findViewById(R.id.bottomadd));
		assertEquals(Spalash.addHeight, Disclaimer.topAdd.getLayoutParams().height);
		assertEquals(3, Spalash.currentActiveAvctivity);
	}
}
