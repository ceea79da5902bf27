package com.teldenix.app;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): opens the launcher activity under Robolectric and prints the home
 * screen. Not named as a test, so the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(launcher, 0);
		Class<?> home = Class.forName(info.activityInfo.name);
		MainActivity activity = (MainActivity) Robolectric
				.buildActivity(home.asSubclass(MainActivity.class), launcher).setup().get();
		System.out.println(activity.getTitle());
		ListAdapter list = activity.getListAdapter();
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println("  " + list.getItem(i));
		}
	}
}
