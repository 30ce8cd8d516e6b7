/*
 * Clicks the four buttons on the first row of section 1's list and checks each against its outside
 * effect. The like button is checked against its drawable and the favourites table, copy against
 * the clipboard and a toast, send against a chooser that wraps a SEND intent, and SMS against a
 * VIEW intent of the messaging type. A second SmsRepository on the same context reads what the
 * activity wrote, so the like is proven stored and not only drawn.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import ir.calsalio.sms.SmsMessage;
import ir.calsalio.sms.SmsRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RowActionsTest {

	/**
	 * The deprecated android.text.ClipboardManager is used for its plain getText.
	 */
	@SuppressWarnings("deprecation")
	@Test
	public void likeCopyShareAndSmsWorkOnARow() {
		MainActivity1 activity = Robolectric.buildActivity(MainActivity1.class).setup().get();
		ListView list = activity.getListView();
		SmsMessage item = (SmsMessage) list.getAdapter().getItem(0);
		// The first visible row matches adapter item 0 only because the freshly laid-out list is
		// scrolled to the top.
		View row = list.getChildAt(0);
		ImageView like = row.findViewById(R.id.itm_img_like);
		SmsRepository repository = new SmsRepository(activity);
		assertTrue(list.getKeepScreenOn());

		// The drawable's source resource id identifies the icon: un_like before, like after one
		// click, and un_like again after a second click.
		assertEquals(R.drawable.un_like, shadowOf(like.getDrawable()).getCreatedFromResId());
		like.performClick();
		assertEquals(R.drawable.like, shadowOf(like.getDrawable()).getCreatedFromResId());
		// Favourites are matched by message text; after the second click none remain.
		assertEquals(item.getText(), repository.getFavoriteMessages().get(0).getText());
		like.performClick();
		assertEquals(R.drawable.un_like, shadowOf(like.getDrawable()).getCreatedFromResId());
		assertTrue(repository.getFavoriteMessages().isEmpty());

		row.findViewById(R.id.itm_copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(item.getText(), clipboard.getText().toString());
		assertEquals("\u06a9\u067e\u06cc \u0634\u062f", ShadowToast.getTextOfLatestToast());

		// The shared text starts with the row text followed by a newline and a space, and the SMS
		// intent must carry exactly the same text.
		row.findViewById(R.id.itm_img_send).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(item.getTitle(), share.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = share.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.startsWith(item.getText() + "\n "));

		row.findViewById(R.id.itm_img_sms).performClick();
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		// The content type plus the sms_body extra is how the VIEW intent targets the messaging
		// app with prefilled text.
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals(text, sms.getStringExtra("sms_body"));
	}
}
