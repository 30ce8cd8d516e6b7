/*
 * Starts MainActivity11 from the menu with an explicit intent when the bound view is clicked; the
 * menu is not finished, so it stays underneath.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.content.Intent;
import android.view.View;

final class OpenMainActivity11Listener implements  View.OnClickListener {
    final Menu menu;

    OpenMainActivity11Listener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(menu, MainActivity11.class);
        menu.startActivity(intent);
    }
}
