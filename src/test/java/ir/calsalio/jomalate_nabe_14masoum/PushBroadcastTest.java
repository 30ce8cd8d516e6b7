/*
 * Checks what the app does when it receives the push OPEN broadcast, whose JSON payload travels in
 * the com.parse.Data extra. A payload with a uri field should start a VIEW intent on that URI;
 * anything else should start Menu. Starts made through execStartActivitiesAsUser are routed by a
 * shadow, installed through @Config, into the record that getNextStartedActivity reads.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PushBroadcastTest.RecordingInstrumentation.class)
public class PushBroadcastTest {

	/** Robolectric records startActivity but not the task stacks that TaskStackBuilder starts. */
	@Implements(Instrumentation.class)
	public static class RecordingInstrumentation extends ShadowInstrumentation {
		@Implementation
		protected int execStartActivitiesAsUser(Context who, IBinder contextThread, IBinder token,
				Activity target, Intent[] intents, Bundle options, int userId) {
			// Hands the intents to execStartActivities so they are recorded like ordinary starts,
			// then returns 0 as the start result; userId is ignored.
			execStartActivities(who, contextThread, token, target, intents, options);
			return 0;
		}
	}

	@Test
	public void anOpenedPushGoesToItsUriOrToMenu() {
		Application app = RuntimeEnvironment.getApplication();
		Intent opened = open(app, "{\"uri\":\"http://push.example/page\"}");
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("http://push.example/page", opened.getDataString());
		// A payload without a uri field and text that is not JSON at all both fall back to Menu
		// rather than throwing.
		assertEquals(Menu.class.getName(), open(app, "{\"alert\":\"x\"}").getComponent().getClassName());
		assertEquals(Menu.class.getName(), open(app, "not json").getComponent().getClassName());
	}

	private static Intent open(Application app, String data) {
		// setPackage limits delivery to this app's receivers.
		app.sendBroadcast(new Intent("com.parse.push.intent.OPEN").setPackage(app.getPackageName())
				.putExtra("com.parse.Data", data));
		// Broadcast delivery is queued on the main looper, so the looper must be idled before the
		// started activity can be read.
		shadowOf(Looper.getMainLooper()).idle();
		// The start is read from the application's shadow, since no activity sent the broadcast.
		return shadowOf(app).getNextStartedActivity();
	}
}
