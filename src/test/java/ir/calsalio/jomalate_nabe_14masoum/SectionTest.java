/*
 * Checks that section 3 lists only its own bundled rows, which all share one title. It also checks
 * that the list's scroll offset survives a pause and resume, both on screen and in the
 * listPosition3 preferences under the key top.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import ir.calsalio.sms.SmsMessage;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SectionTest {

	@Test
	@Config(qualifiers = "h200dp")
	public void freshInstallListsOnlyTheSectionsBundledRowsAndKeepsItsScrollPosition() {
		ActivityController<MainActivity3> controller = Robolectric.buildActivity(MainActivity3.class).setup();
		ListView list = controller.get().getListView();
		ListAdapter adapter = list.getAdapter();
		assertEquals(2, adapter.getCount());
		for (int i = 0; i < adapter.getCount(); i++) {
			assertEquals("فاطمه", ((SmsMessage) adapter.getItem(i)).getTitle());
		}

		// The short screen lets the list scroll past its first row's top.
		list.setSelection(1);
		// A second of looper time lets layout and any posted scroll settle before the offset is
		// read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		int top = list.getChildAt(0).getTop();
		// A negative top means the first row is partly scrolled off, so the restore must keep the
		// pixel offset and not just the row index.
		assertTrue(top < 0);
		// Pause and resume must bring back the same top, and the stored value must equal it.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(top, list.getChildAt(0).getTop());
		assertEquals(top, controller.get().getSharedPreferences("listPosition3", 0).getInt("top", 0));
	}
}
