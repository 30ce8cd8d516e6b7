/*
 * Starts MainActivity10 from the menu with an explicit intent when the bound view is clicked; the
 * menu is not finished, so it stays underneath.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.content.Intent;
import android.view.View;

final class OpenMainActivity10Listener implements  View.OnClickListener {
    final Menu menu;

    OpenMainActivity10Listener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(menu, MainActivity10.class);
        menu.startActivity(intent);
    }
}
