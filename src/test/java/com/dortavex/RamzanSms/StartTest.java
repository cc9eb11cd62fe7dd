/*
 * Checks the launch path and the two data parsers. The splash hides its action bar, has already
 * loaded five SMS texts, and opens a menu whose buttons all have labels after five seconds of
 * looper time. Each parser gives the same list when it is called twice.
 */
package com.dortavex.RamzanSms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

import com.dortavex.ramdansms.R;
import com.dortavex.ramdansms.wishBean;
import com.dortavex.ramdansms.wishXMLParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensTheMainMenuAfterFiveSeconds() throws Exception {
		Activity splash = Screens.launch();
		assertTrue(splash instanceof Spalash);
		assertFalse(splash.getActionBar().isShowing());
		assertEquals(5, SmsBean.SMSTEXT.size());
		// Four seconds start nothing and the fifth starts the menu, which places the splash delay
		// between four and five seconds.
		Screens.idle(4);
		assertNull(shadowOf(splash).getNextStartedActivity());
		Screens.idle(1);
		Menmenu menu = Screens.next(Menmenu.class);
		assertTrue(splash.isFinishing());
		for (int id : new int[] { R.id.button1, R.id.button2, R.id.button3, R.id.about,
				R.id.disclaimer }) {
			assertFalse(((Button) menu.findViewById(id)).getText().toString().isEmpty());
		}
	}

	@Test
	public void parsersFillTheirListsAfreshFromTheDataFiles() {
		Context context = RuntimeEnvironment.getApplication();
		// Two calls check that each parse replaces the list: appending would give 10 SMS texts and
		// 8 wishes instead of 5 and 4.
		new SmsXMLParser1().readAndParseXML(context);
		new SmsXMLParser1().readAndParseXML(context);
		assertEquals(5, SmsBean.SMSTEXT.size());
		assertEquals("Ramadan Mubarak!", SmsBean.SMSTEXT.get(0));
		new wishXMLParser().readAndParseXML(context);
		new wishXMLParser().readAndParseXML(context);
		assertEquals(4, wishBean.SMSTEXT.size());
		assertEquals("Eid Mubarak!", wishBean.SMSTEXT.get(0));
	}
}
