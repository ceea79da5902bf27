/*
 * Runs FavouriteManager against the app's default shared preferences and checks each call by
 * reading those preferences directly. Adding, reading, logging, removing one key and clearing all
 * are exercised in one sequence.
 */
package com.teldenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job 7: favourites are keys in the app's default shared preferences. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteManagerTest {

	@Test
	public void addsReadsRemovesClearsAndLogsKeys() {
		FavouriteManager favourites = new FavouriteManager(RuntimeEnvironment.getApplication());
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// A key that was never added reads as null.
		assertNull(favourites.getValue("Atom"));

		// The one-argument form is only checked for creating the key, not for the value it stores.
		favourites.AddFavourite("Atom");
		favourites.AddFavourite("Mole", "6.022e23");
		assertTrue(preferences.contains("Atom"));
		assertEquals("6.022e23", preferences.getString("Mole", null));
		assertEquals("6.022e23", favourites.getValue("Mole"));

		favourites.loadFavouriteItems();
		// One "map values" log line per stored key: two keys give two lines.
		assertEquals(2, ShadowLog.getLogsForTag("map values").size());

		favourites.removeFavourite("Atom");
		assertFalse(preferences.contains("Atom"));
		// Removing one key leaves the others in place.
		assertTrue(preferences.contains("Mole"));

		favourites.removeAllValue();
		// Clearing empties the whole default preferences file, not just the keys added here.
		assertTrue(preferences.getAll().isEmpty());
	}
}
