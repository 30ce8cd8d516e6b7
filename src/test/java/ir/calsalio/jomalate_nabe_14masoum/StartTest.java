/*
 * Finds the launcher activity through the package manager instead of naming it, so the test
 * follows whatever the manifest declares.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here: the manifest's launcher activity (Splash)
 * runs, its delay passes, and the activity it asks for (Menu) starts; what Menu shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashOpensMenu() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class named by the launch intent's component is loaded, then checked as an Activity
		// subclass before it is built with that intent.
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		// Five seconds of main-looper time must cover the splash delay; a longer delay would leave
		// the splash unfinished and fail the assertion.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Menu.class.getName(), next.getComponent().getClassName());

		Activity menu = Robolectric.buildActivity(Menu.class, next).setup().get();
		print(menu.getWindow().getDecorView());
	}

	/**
	 * Walks the view tree depth first and prints each TextView's text. TextView subclasses such as
	 * Button are printed and not descended into; any other leaf view is skipped.
	 */
	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
