/*
 * Shares a row's message as plain text through the system chooser. The body is the message text
 * followed by a fixed extra line, and the subject is the message title.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.content.Intent;
import android.view.View;

import ir.calsalio.sms.SmsMessage;

final class ShareClickListener implements View.OnClickListener {
	final SmsListAdapter adapter;
    private final SmsMessage item;

    ShareClickListener(SmsListAdapter adapter, SmsMessage item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, item.getText()+"\n \u0641\u0644\u0648\u0631\u0627\u0646\u0633 \u0627\u0633\u06a9\u0627\u0648\u0644 \u0634\u06cc\u0646");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, item.getTitle());
        // Wrapping the intent in createChooser makes the user pick a target every time instead of
        // using a default app; the chooser title is a fixed string.
        adapter.context.startActivity(Intent.createChooser(shareIntent, "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627 ..."));

    }
}
