/*
 * Drives the Menu activity under Robolectric. Each menu button is clicked in turn, and the
 * activity it starts is read back from the shadow's queue of started intents. The two store
 * buttons and the back-key dialog are checked afterwards. Every click must be followed by exactly
 * one getNextStartedActivity read, because that call removes the oldest started intent; an extra
 * or missing start shifts every later assertion.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void eachButtonOpensItsScreenAndBackAsksBeforeLeaving() {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		// buttons and screens are parallel arrays, so index i of one must match index i of the
		// other. For example, index 14 pairs menu_fav with Fav, so a new button must be added to
		// both arrays at the same position.
		int[] buttons = { R.id.menu_section1, R.id.menu_section2, R.id.menu_section3, R.id.menu_section4,
				R.id.menu_section5, R.id.menu_section6, R.id.menu_section7, R.id.menu_section8,
				R.id.menu_section9, R.id.menu_section10, R.id.menu_section11, R.id.menu_section12,
				R.id.menu_section13, R.id.menu_section14, R.id.menu_fav, R.id.menu_search,
				R.id.menu_setting, R.id.menu_about };
		Class<?>[] screens = { MainActivity1.class, MainActivity2.class, MainActivity3.class,
				MainActivity4.class, MainActivity5.class, MainActivity6.class, MainActivity7.class,
				MainActivity8.class, MainActivity9.class, MainActivity10.class, MainActivity11.class,
				MainActivity12.class, MainActivity13.class, MainActivity14.class, Fav.class, Search.class,
				Setting.class, About.class };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each loop step sees only
			// the start caused by its own click.
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		// The same URI is expected from the rate button and later from the back dialog's neutral
		// button.
		String rate = "bazaar://details?id=ir.calsalio.jomalate_nabe_14masoum";
		menu.findViewById(R.id.menu_rate).performClick();
		// assertStore checks only the action and the data string, so rate (EDIT) and apps (VIEW)
		// are told apart by action and URI, not by component.
		assertStore(menu, Intent.ACTION_EDIT, rate);
		menu.findViewById(R.id.menu_apps).performClick();
		assertStore(menu, Intent.ACTION_VIEW, "bazaar://collection?slug=by_author&aid=hra00108");

		// Back does not finish at once; it shows an AlertDialog, read back as the latest dialog
		// Robolectric recorded.
		menu.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Dialog button clicks reach their listener through a main-looper message, so the looper
		// is idled before the started intent or the finishing state can be seen.
		shadowOf(Looper.getMainLooper()).idle();
		assertStore(menu, Intent.ACTION_EDIT, rate);
		// A second back press shows a fresh dialog, whose positive button is the one that leaves.
		menu.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void rateOpensTheWebPageWhenNoStoreIsInstalled() {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		// With activity checking on, startActivity fails for any intent that no installed activity
		// resolves, so only the registered browser entry lets the web page open.
		shadowOf(menu.getApplication()).checkActivities(true);
		String page = "http://appmaker.example/";
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// The browser entry is registered for a VIEW intent on exactly the page URI the fallback
		// is expected to start.
		shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
		menu.findViewById(R.id.menu_rate).performClick();
		assertStore(menu, Intent.ACTION_VIEW, page);
		menu.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertStore(menu, Intent.ACTION_VIEW, page);
	}

	/**
	 * Reads the oldest started intent and checks its action and data. If nothing was started since
	 * the last read, the intent is null and getAction throws.
	 */
	private static void assertStore(Menu menu, String action, String uri) {
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(action, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}
}
