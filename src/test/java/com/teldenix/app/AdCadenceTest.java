/*
 * Creates the details screen 21 times and reads the "Int " log to check the interstitial cadence.
 * An "adCount n" line marks each screen, and an "adCount1 n" line marks a request, which must
 * appear exactly when n is a multiple of ten. The shown-ad log must then have one line per
 * request.
 */
package com.teldenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/** Job 4: every tenth IntAdActivity screen created requests an interstitial, shown once loaded. */
@RunWith(RobolectricTestRunner.class)
public class AdCadenceTest {

	/**
	 * Collects the message text of each log entry under the tag, in log order.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void interstitialRequestedAtEveryTenthScreenAndShownWhenLoaded() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictionaryDetails.class)
				.putExtra("TERM_NAME", "Atom");
		for (int i = 0; i < 21; i++) {
			Robolectric.buildActivity(DictionaryDetails.class, intent).setup();
			// Idling runs the posted load callbacks, so a requested interstitial loads and shows
			// before the next screen is created.
			Shadows.shadowOf(Looper.getMainLooper()).idle();
		}
		List<String> counted = logs("Int ");
		int requests = 0;
		for (String message : counted) {
			if (message.startsWith("adCount ")) {
				int count = Integer.parseInt(message.substring("adCount ".length()));
				boolean requested = counted.contains("adCount1 " + count);
				// For example, count 10 must have an "adCount1 10" line, and count 7 must have
				// none.
				assertEquals("count " + count, count % 10 == 0, requested);
				requests += requested ? 1 : 0;
			}
		}
		// Any 21 consecutive counts contain at least two multiples of ten, whatever count the run
		// starts from.
		assertTrue(requests >= 2);
		assertEquals(requests, logs("InterstitialAd").size());
	}
}
