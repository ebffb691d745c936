/*
 * Replays calls on Start, named in the "calls" system property. Entries are separated by
 * semicolons, and each is a public method name, optionally followed by a space and one String
 * argument. After each call, any activity Start launched is built as a GameActivity, and logs
 * print to stdout.
 */
package com.brivovia.ucgamesdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Plays the game's scripts: see README. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		ActivityController<Start> start = Robolectric.buildActivity(Start.class).setup();
		// An unset or empty property yields one empty name, for which getMethod throws
		// NoSuchMethodException.
		for (String call : System.getProperty("calls", "").split(";")) {
			// The limit of 2 keeps later spaces in the argument, so "pay 6,1001,540360,60" gives
			// "pay" and "6,1001,540360,60".
			String[] c = call.trim().split(" ", 2);
			if (c.length == 1) {
				Start.class.getMethod(c[0]).invoke(start.get());
			} else {
				Start.class.getMethod(c[0], String.class).invoke(start.get(), c[1]);
			}
			// getNextStartedActivity removes the Intent it returns, so each launch is built only
			// once.
			Intent next = shadowOf(start.get()).getNextStartedActivity();
			if (next != null) {
				Robolectric.buildActivity(GameActivity.class, next).setup();
			}
		}
		start.destroy();
	}
}
