/*
 * Opens the messaging app prefilled with a row's text plus a fixed extra line. It uses the
 * "vnd.android-dir/mms-sms" type and the "sms_body" extra.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.content.Intent;
import android.view.View;

import ir.calsalio.sms.SmsMessage;

final class SendSmsClickListener implements View.OnClickListener {
    final SmsListAdapter adapter;
    private final SmsMessage item;

    SendSmsClickListener(SmsListAdapter adapter, SmsMessage item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.putExtra("sms_body", item.getText()+"\n \u0641\u0644\u0648\u0631\u0627\u0646\u0633 \u0627\u0633\u06a9\u0627\u0648\u0644 \u0634\u06cc\u0646");
        smsIntent.setType("vnd.android-dir/mms-sms");        
        // Started from the adapter's Context, which Search supplies as the activity itself, so no
        // NEW_TASK flag is added.
        adapter.context.startActivity(smsIntent);        
    }
}
