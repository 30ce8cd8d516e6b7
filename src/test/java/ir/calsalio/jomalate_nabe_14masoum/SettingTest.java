/*
 * Drives the Setting screen's size buttons, font spinner and screen-light toggle, checking each
 * against the preview text or the icon. The screen is then paused, and MainActivity2 and a new
 * Setting are opened. Those later screens must show the chosen size, font and light state, so the
 * choices have to outlive the paused Setting.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	@Test
	public void controlsChangeThePreviewAndTheSavedValuesReachTheLists() {
		ActivityController<Setting> controller = Robolectric.buildActivity(Setting.class).setup();
		Setting setting = controller.get();
		TextView preview = (TextView) setting.findViewById(R.id.sett_test);
		// Text size is in pixels. From 20, two plus clicks and one minus click give 21, so each
		// click moves the size by one.
		assertEquals(20f, preview.getTextSize(), 0f);
		setting.findViewById(R.id.sett_mosbat).performClick();
		setting.findViewById(R.id.sett_mosbat).performClick();
		setting.findViewById(R.id.sett_manfi).performClick();
		assertEquals(21f, preview.getTextSize(), 0f);

		Typeface before = preview.getTypeface();
		((Spinner) setting.findViewById(R.id.sett_font)).setSelection(2);
		// Spinner selection reaches its listener through the looper, so the looper is idled before
		// fontName and the typeface are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Bkodak", setting.fontName);
		// assertNotSame proves only that a different Typeface object was set; the family name is
		// compared later.
		assertNotSame(before, preview.getTypeface());

		ImageView light = (ImageView) setting.findViewById(R.id.sett_nur);
		// The toggle starts on. The first click turns it off with the off icon, the second turns
		// it back on, and the third leaves it off before the pause.
		light.performClick();
		assertFalse(setting.keepScreenOn);
		assertEquals(R.drawable.sett_nuroff, shadowOf(light.getDrawable()).getCreatedFromResId());
		light.performClick();
		assertEquals(R.drawable.sett_nuron, shadowOf(light.getDrawable()).getCreatedFromResId());
		light.performClick();
		controller.pause();

		ListView list = Robolectric.buildActivity(MainActivity2.class).setup().get().getListView();
		TextView row = (TextView) list.getChildAt(0).findViewById(R.id.itm_sms);
		// The list row must use the size of 21 and the same font family as the preview.
		assertEquals(21f, row.getTextSize(), 0f);
		assertEquals(shadowOf(preview.getTypeface()).getFontDescription().getFamilyName(),
				shadowOf(row.getTypeface()).getFontDescription().getFamilyName());
		assertFalse(list.getKeepScreenOn());
		Setting reopened = Robolectric.buildActivity(Setting.class).setup().get();
		// A newly built Setting shows the off icon, so the light choice is read back rather than
		// reset.
		assertEquals(R.drawable.sett_nuroff,
				shadowOf(((ImageView) reopened.findViewById(R.id.sett_nur)).getDrawable()).getCreatedFromResId());
	}
}
