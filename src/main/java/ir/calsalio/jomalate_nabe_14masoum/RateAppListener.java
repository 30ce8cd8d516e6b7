/*
 * Bound to a view click in the menu, it does the same store launch as the dialog variant. It tries
 * the store details URI for this package, and if startActivity throws, it retries with a web
 * address.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final  class RateAppListener implements View.OnClickListener {
    final Menu menu;

    RateAppListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        // Uses ACTION_EDIT with the store's details URI for this package; the web fallback uses
        // ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_EDIT);
        // Any exception from the first start triggers the fallback, but an exception from the
        // fallback start is not caught here.
        try {
            intent.setData(Uri.parse("bazaar://details?id=ir.calsalio.jomalate_nabe_14masoum"));
            menu.startActivity(intent);
        } catch (Exception e) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://appmaker.example/"));
            menu.startActivity(intent);
        }
    }
}
