/*
 * Tests Start by reading the lines the SDK stub logs under the tag "UCGameSDK". Where Start
 * launches a GameActivity, the test builds it from the captured Intent, which runs the SDK action
 * chosen by its "id" extra.
 */
package com.brivovia.ucgamesdk;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private ActivityController<Start> start;

	@Before
	public void launch() {
		// A new Start for each test; setup() takes it through create, start and resume.
		start = Robolectric.buildActivity(Start.class).setup();
	}

	private String sdk() {
		String log = "";
		// Each message ends in "\n", so tests can anchor whole lines with "\n" on both sides.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UCGameSDK")) log += item.msg + "\n";
		return log;
	}

	private GameActivity game() {
		// Builds and runs the activity Start last launched; onCreate performs the SDK action at
		// once, and the Intent is removed from the queue.
		return Robolectric.buildActivity(GameActivity.class, shadowOf(start.get()).getNextStartedActivity()).setup().get();
	}

	@Test
	public void floatButtonFollowsStart() {
		// The expected log shows the button twice between create and destroy: once after setup and
		// again after the configuration change.
		String show = "showFloatButton " + start.get() + " 100.0, 50.0 visible=true\n";
		start.get().onConfigurationChanged(new Configuration());
		start.destroy();
		assertEquals("createFloatButton " + start.get() + "\n" + show + show + "destoryFloatButton " + start.get() + "\n", sdk());
	}

	@Test
	public void enterGameInitsWithCurrentIdsThenLogsIn() {
		// serverId is changed before the launch and restored to 3171 afterwards. This checks that
		// init reads the value at call time, and the pay test expects 3171.
		UCSdkConfig.serverId = 9;
		start.get().StartActivity0();
		GameActivity game = game();
		UCSdkConfig.serverId = 3171;
		// (?s) lets .* span lines; the sid pattern matches a 36-character UUID string.
		assertTrue(sdk().matches("(?s).*\ninitSDK cpId=38426 gameId=540360 serverId=9 debug=false\nlogin " + game + " sid=[-0-9a-f]{36}\n"));
		assertTrue(game.isFinishing());
	}

	@Test
	public void kuozhanSubmitsRoleData() {
		start.get().kuozhan("7,3171,Ann");
		assertTrue(sdk().contains("\nsubmitExtendData loginGameRole {\"roleId\":\"7\",\"roleName\":\"Ann\",\"roleLevel\":\"0\",\"zoneId\":\"3171\",\"zoneName\":\"土豪象棋\"}\n"));
	}

	@Test
	public void payHandsAmountAndCustomInfoToSdk() {
		start.get().pay("6,1001,540360,60");
		assertEquals(asList("6", "1001", "540360", "60"), asList(GameActivity.money, GameActivity.auserid, GameActivity.agameid, GameActivity.agameScore));
		assertTrue(game().isFinishing());
		assertTrue(sdk().endsWith("\npay amount=6.0 customInfo=1001,540360,60 serverId=3171\n"));
		// -500 is PAY_USER_EXIT, which the stub returns for every payment, so GameActivity takes
		// its failure branch.
		assertEquals("pay statusCode == -500", ShadowLog.getLogsForTag("gameActivity").get(0).msg);
	}

	@Test
	public void ndExitAsksSdkThenEndsGame() {
		start.get().ndExit();
		GameActivity game = game();
		assertTrue(sdk().endsWith("\nexitSDK " + game + "\n"));
		assertTrue(game.isFinishing());
	}

	@Test
	public void ndExit1EndsGameWithoutSdk() {
		start.get().ndExit1();
		assertTrue(game().isFinishing());
		assertFalse(sdk().contains("exitSDK"));
	}

	@Test
	public void tooFewFieldsThrowAndReachNothing() {
		// With fewer comma-separated fields than expected, the call throws before any activity
		// starts or any data reaches the SDK.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> start.get().pay("6,1001"));
		assertNull(shadowOf(start.get()).getNextStartedActivity());
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> start.get().kuozhan("7,3171"));
		assertFalse(sdk().contains("submitExtendData"));
	}
}
