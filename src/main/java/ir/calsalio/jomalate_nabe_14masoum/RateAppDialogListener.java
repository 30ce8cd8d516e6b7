/*
 * Dialog button handler that opens this package's store details page with ACTION_EDIT. If no
 * activity can start for the store URI, it falls back to a web page with ACTION_VIEW.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateAppDialogListener implements  DialogInterface.OnClickListener {
    final Menu menu;

    RateAppDialogListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent=new Intent(Intent.ACTION_EDIT);
        try {
            intent.setData(Uri.parse("bazaar://details?id=ir.calsalio.jomalate_nabe_14masoum"));
            menu.startActivity(intent);
        } catch (Exception e) {
            // The action is switched before the intent is reused, so the web address is opened as
            // a view rather than an edit.
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://appmaker.example/"));
            menu.startActivity(intent);
        }
    }
}
