/*
 * Opens the About activity from the menu and puts the int 120 in the intent under the extra key
 * "text".
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.content.Intent;
import android.view.View;

final class MenuAboutClickListener implements View.OnClickListener {
    final Menu menu;

    MenuAboutClickListener(Menu  menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(menu, About.class);
        // Stored as an int extra, so it must be read back as an int.
        intent.putExtra("text", 120);
        menu.startActivity(intent);
    }
}
