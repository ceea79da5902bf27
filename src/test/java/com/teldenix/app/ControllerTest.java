/*
 * Drives the singleton Controller's parsers on JSON text given by each test instead of packaged
 * files. It does this by installing a home activity whose base context returns Resources that
 * ignore the id. The tests check list order, lookup by name and by index, duplicate names, and
 * what survives an entry without details. Every test shares one controller, so the @After hook
 * clears the home activity.
 */
package com.teldenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8 and the parse rules that the screens rest on, on raw resources served by this test. */
@RunWith(RobolectricTestRunner.class)
public class ControllerTest {

	/**
	 * getController returns the shared instance, so parsed lists and the home activity carry over
	 * between tests unless reset.
	 */
	private final Controller controller = Controller.getController();

	@After
	public void forgetHome() {
		controller.setHomeActivity(null);
	}

	/** Makes the controller's home activity serve the given text for every raw resource. */
	private void serve(final String json) {
		final Context app = RuntimeEnvironment.getApplication();
		// Any id gets the same bytes back, so the id 1 passed to the parsers below carries no
		// meaning.
		final Resources resources = new Resources(app.getAssets(), app.getResources().getDisplayMetrics(),
				app.getResources().getConfiguration()) {
			@Override
			public InputStream openRawResource(int id) {
				return new ByteArrayInputStream(json.getBytes());
			}
		};
		// Only getBaseContext is overridden, so the controller has to reach resources through it
		// for the served text to be read.
		controller.setHomeActivity(new Activity() {
			@Override
			public Context getBaseContext() {
				return new ContextWrapper(app) {
					@Override
					public Resources getResources() {
						return resources;
					}
				};
			}
		});
	}

	@Test
	public void videoAndTutorialListsAndLookups() {
		serve("{\"chemvideos\":[{\"VideoName\":\"Titration\",\"VideoUrl\":\"http://localhost/t\"},"
				+ "{\"VideoName\":\"Distillation\",\"VideoUrl\":\"http://localhost/d\"}]}");
		controller.parseChemVideosTerms(1);
		assertEquals(Arrays.asList("Titration", "Distillation"), controller.getChemVideosTermsList());
		assertEquals("http://localhost/d", controller.getChemVideoUrl("Distillation"));
		// A name that is not in the list gives null instead of an exception.
		assertNull(controller.getChemVideoUrl("Unknown"));

		serve("{\"tutorials\":[{\"TutorialName\":\"Bonds\",\"Url\":\"http://localhost/b\"},"
				+ "{\"TutorialName\":\"Acids\",\"Url\":\"http://localhost/a\"}]}");
		controller.parseChemTutLink(1);
		assertEquals(Arrays.asList("Bonds", "Acids"), controller.getChemTutList());
		// Tutorial URLs are looked up by list position: index 1 is the second entry, "Acids".
		assertEquals("http://localhost/a", controller.getChemTutUrl(1));
	}

	@Test
	public void termsParseKeepsLastDetailsOfDuplicateAndBadFileKeepsEntriesBeforeIt() {
		serve("{\"chemists\":[{\"name\":\"Ion\",\"details\":\"old\"},{\"name\":\"Ion\",\"details\":\"new\"}]}");
		controller.parseChemTerms(1);
		// Both duplicate names stay in the list, but the name-to-details lookup keeps the later
		// value, "new".
		assertEquals(Arrays.asList("Ion", "Ion"), controller.getChemTermsList());
		assertEquals("new", controller.getChemTermDetails("Ion"));
		assertNull(controller.getChemTermDetails("Atom"));

		// The second entry has no "details", so parsing stops there and keeps only "Acid". The
		// earlier "Ion" is gone too, so each parse replaces the previous data.
		serve("{\"chemists\":[{\"name\":\"Acid\",\"details\":\"a\"},{\"name\":\"Base\"}]}");
		controller.parseChemTerms(1);
		assertEquals(Arrays.asList("Acid"), controller.getChemTermsList());
		assertNull(controller.getChemTermDetails("Ion"));
	}
}
