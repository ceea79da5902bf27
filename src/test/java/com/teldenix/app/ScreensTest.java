/*
 * Opens each screen through Robolectric and checks it against the same raw JSON the app reads, so
 * the assertions follow the packaged data rather than fixed strings. Most tests build the home
 * screen first, because it registers itself with the controller and parses the terms. The details
 * and grid screens are then opened with intents, just as the app opens them. Back and up are
 * expected to finish with the same pair of animations.
 */
package com.teldenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 1, 2, 3, 5 and 6: the screens as a user reaches them from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * setup() runs create, start and resume, so the home screen has registered with the controller
	 * and filled its list.
	 */
	private MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static JSONArray raw(int id, String array) throws Exception {
		InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(id);
		// With the "\\A" delimiter, Scanner returns the whole stream as one token, which is then
		// parsed as a JSON object.
		return new JSONObject(new Scanner(in).useDelimiter("\\A").next()).getJSONArray(array);
	}

	/**
	 * Back and up should both finish the screen with push_left_in entering and push_up_out
	 * leaving.
	 */
	private static void assertFinishedWithTransition(Activity activity) {
		ShadowActivity shadow = shadowOf(activity);
		assertTrue(activity.isFinishing());
		assertEquals(R.anim.push_left_in, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.push_up_out, shadow.getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void launcherOpensHomeScreenAsControllersHomeActivity() {
		// setPackage limits the launcher lookup to this app's activities.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.teldenix.app");
		assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication()
				.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
		MainActivity home = home();
		assertSame(home, Controller.getController().getHomeActivity());
	}

	@Test
	public void homeListsTermsInFileOrderAndOpensTappedOne() throws Exception {
		MainActivity home = home();
		JSONArray terms = raw(R.raw.chem_terms, "chemists");
		ListAdapter list = home.getListAdapter();
		// The list count equals the number of entries in the file, so no entries are dropped or
		// merged for this data.
		assertEquals(terms.length(), list.getCount());
		for (int i = 0; i < terms.length(); i++) {
			assertEquals(terms.getJSONObject(i).getString("name"), list.getItem(i));
		}
		// Tapping position 2 must send the third entry's name.
		shadowOf(home.getListView()).performItemClick(2);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(DictionaryDetails.class.getName(), started.getComponent().getClassName());
		assertEquals(terms.getJSONObject(2).getString("name"), started.getStringExtra("TERM_NAME"));
	}

	@Test
	public void menuEntriesOpenHelpAndRecommendedApps() {
		MainActivity home = home();
		RoboMenu menu = new RoboMenu(home);
		home.onCreateOptionsMenu(menu);
		// Item 0 is help and item 1 is recommended apps, because that is the order they are added
		// in.
		assertEquals(2, menu.size());
		home.onOptionsItemSelected(menu.getItem(0));
		assertEquals(HelpActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.onOptionsItemSelected(menu.getItem(1));
		assertEquals(PermotionActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void detailsShowTermWithBannerAndFinishOnBackAndUp() throws Exception {
		home();
		JSONObject term = raw(R.raw.chem_terms, "chemists").getJSONObject(3);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DictionaryDetails.class)
				.putExtra("TERM_NAME", term.getString("name"));
		DictionaryDetails details = Robolectric.buildActivity(DictionaryDetails.class, intent).setup().get();
		// Idling runs the posted banner load before the visibility check.
		shadowOf(details.getMainLooper()).idle();
		assertEquals(term.getString("name"), details.getTitle().toString());
		String shown = ((TextView) details.findViewById(R.id.details_id)).getText().toString();
		// Only the first 20 characters are compared, so the chosen term's details need at least 20
		// characters, or substring throws.
		assertTrue(shown, shown.startsWith(term.getString("details").substring(0, 20)));
		assertEquals(View.VISIBLE, details.findViewById(R.id.adLayoutId).getVisibility());

		assertTrue(details.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFinishedWithTransition(details);

		// A fresh screen is built because the first one is already finishing.
		DictionaryDetails other = Robolectric.buildActivity(DictionaryDetails.class, intent).setup().get();
		// android.R.id.home is the id of the up button in the action bar.
		assertTrue(other.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertFinishedWithTransition(other);
	}

	@Test
	public void helpShowsSixLinesAndDoneCloses() {
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
		// The two arrays line up by index: view line_i must show string help_line_i.
		int[] lines = { R.id.line_1, R.id.line_2, R.id.line_3, R.id.line_4, R.id.line_5, R.id.line_6 };
		int[] texts = { R.string.help_line_1, R.string.help_line_2, R.string.help_line_3,
				R.string.help_line_4, R.string.help_line_5, R.string.help_line_6 };
		for (int i = 0; i < lines.length; i++) {
			assertEquals(help.getString(texts[i]), ((TextView) help.findViewById(lines[i])).getText().toString());
		}
		help.findViewById(R.id.done).performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void recommendedAppsGridShowsAppsAndOpensMarket() throws Exception {
		home();
		JSONArray apps = raw(R.raw.app_permotion, "permotionApps");
		PermotionActivity screen = Robolectric.buildActivity(PermotionActivity.class).setup().get();
		GridView grid = (GridView) screen.findViewById(R.id.video_item_grid);
		assertEquals(apps.length(), grid.getAdapter().getCount());
		for (int i = 0; i < apps.length(); i++) {
			String name = apps.getJSONObject(i).getString("appName");
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals(name, ((TextView) cell.findViewById(R.id.movieTitle)).getText().toString());
			ImageView image = (ImageView) cell.findViewById(R.id.movieThumbnail);
			// Each cell's thumbnail background must come from the drawable id that the controller
			// maps that app name to. The cast makes the comparison between ints.
			assertEquals((int) Controller.getController().getDrawableImage(name),
					shadowOf(image.getBackground()).getCreatedFromResId());
		}
		// Position 4 with id 4 must open a view intent whose data is the fifth entry's marketUrl.
		grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(apps.getJSONObject(4).getString("marketUrl"), started.getDataString());

		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFinishedWithTransition(screen);
	}
}
