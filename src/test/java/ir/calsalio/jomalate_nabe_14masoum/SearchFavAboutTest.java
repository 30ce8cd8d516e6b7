/*
 * Exercises three screens that read the shared messages database. Search filters the rows by typed
 * text, Fav lists rows liked on a section screen, and About loads a page from the app's assets. A
 * row liked in one activity is seen in another only through the database.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import ir.calsalio.sms.SmsMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFavAboutTest {

	@Test
	public void searchNarrowsAsYouType() {
		Robolectric.buildActivity(MainActivity1.class).setup();
		Search search = Robolectric.buildActivity(Search.class).setup().get();
		// Before any text is typed, Search lists all 28 bundled rows.
		assertEquals(28, search.getListAdapter().getCount());
		((EditText) search.findViewById(R.id.search_et)).setText("بخش حسین");
		// The adapter is fetched again after typing rather than reused from before.
		ListAdapter adapter = search.getListAdapter();
		assertEquals(2, adapter.getCount());
		for (int i = 0; i < adapter.getCount(); i++) {
			// Every remaining row must contain the typed text.
			assertTrue(((SmsMessage) adapter.getItem(i)).getText().contains("بخش حسین"));
		}
	}

	@Test
	public void favouritesListTheLikedRow() {
		ListView list = Robolectric.buildActivity(MainActivity14.class).setup().get().getListView();
		// Row 1 is liked rather than row 0, so the favourite must match that exact item and not
		// simply the first row.
		list.getChildAt(1).findViewById(R.id.itm_img_like).performClick();
		ListAdapter favourites = Robolectric.buildActivity(Fav.class).setup().get().getListAdapter();
		assertEquals(1, favourites.getCount());
		assertEquals(((SmsMessage) list.getAdapter().getItem(1)).getText(),
				((SmsMessage) favourites.getItem(0)).getText());
	}

	@Test
	public void aboutLoadsTheBundledPage() throws Exception {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		menu.findViewById(R.id.menu_about).performClick();
		// About is built with the intent that Menu started, as a real launch would be.
		About about = Robolectric.buildActivity(About.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		WebView page = (WebView) about.findViewById(R.id.webview11);
		assertEquals("file:///android_asset/Raw/sayer.htm", shadowOf(page).getLastLoadedUrl());
		// Opening the asset proves the loaded file exists; the WebView shadow only records the URL
		// and would not fail on a missing file.
		about.getAssets().open("Raw/sayer.htm").close();
	}
}
