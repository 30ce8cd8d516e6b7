/*
 * Copies one list row's message text to the clipboard when the row's copy view is clicked, then
 * shows a short toast with a fixed message; the adapter supplies the Context for both the
 * clipboard service and the toast.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import ir.calsalio.sms.SmsMessage;

final class CopyClickListener implements View.OnClickListener {
    final SmsListAdapter adapter;
    private final SmsMessage item;

    CopyClickListener(SmsListAdapter adapter, SmsMessage item) {
        this.adapter = adapter;
        this.item = item;
    }

    @SuppressWarnings("deprecation")
	@Override
    public final void onClick(View view) {
        ClipboardManager clipboard = (ClipboardManager)adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Concatenating with an empty string turns the text into a String, so a null text is
        // copied as the word "null".
        clipboard.setText(item.getText() + "");
        
        Toast.makeText(adapter.getContext(), "\u06a9\u067e\u06cc \u0634\u062f", Toast.LENGTH_SHORT).show();

        
    }
}
