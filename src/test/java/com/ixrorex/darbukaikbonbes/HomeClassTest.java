/*
 * Robolectric tests for the launcher screen. Each test starts it through the package manager's
 * launch intent, checks its two button labels, or checks which intent a button fires. The rate
 * test registers view handlers for one URI scheme at a time, so what can resolve changes between
 * its two clicks.
 */
package com.ixrorex.darbukaikbonbes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class HomeClassTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the activity that the manifest names as launcher, as the app is started. */
	private Activity launch() {
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails if the manifest's launcher entry names any class but HomeClass. A missing launcher
		// entry leaves intent null and throws here instead.
		assertEquals(HomeClass.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(HomeClass.class, intent).setup().get();
	}

	@Test
	public void launchShowsStartAndRate() {
		Activity home = launch();
		assertEquals("Start", ((Button) home.findViewById(R.id.btnstary)).getText().toString());
		assertEquals("Rate", ((Button) home.findViewById(R.id.btnrate)).getText().toString());
	}

	@Test
	public void startOpensThePad() {
		Activity home = launch();
		home.findViewById(R.id.btnstary).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void rateOpensTheStoreElseTheWebListing() {
		// With activity checking on, startActivity throws when nothing resolves the intent, so
		// until a market handler exists only the web listing can open.
		shadowOf(app).checkActivities(true);
		handle("http", "browser");
		Activity home = launch();
		home.findViewById(R.id.btnrate).performClick();
		assertEquals("http://play.google.com/store/apps/details?id=com.biggestmanapps.playinglutefree",
				shadowOf(home).getNextStartedActivity().getDataString());

		// Once a market handler is registered, the same button is expected to open the store URI
		// instead.
		handle("market", "store");
		home.findViewById(R.id.btnrate).performClick();
		assertEquals("market://details?id=com.biggestmanapps.playinglutefree",
				shadowOf(home).getNextStartedActivity().getDataString());
	}

	private void handle(String scheme, String name) {
		ShadowPackageManager packages = shadowOf(app.getPackageManager());
		ComponentName component = new ComponentName(name, name + ".View");
		packages.addActivityIfNotPresent(component);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		// Implicit starts resolve only against filters with the default category, so without it
		// neither handler would match.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme(scheme);
		packages.addIntentFilterForActivity(component, filter);
	}
}
