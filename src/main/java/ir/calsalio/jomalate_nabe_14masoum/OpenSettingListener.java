/*
 * Starts the Setting activity from the menu with an explicit intent when the bound view is
 * clicked; the menu is not finished, so Back returns to it.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.content.Intent;
import android.view.View;

final class OpenSettingListener implements View.OnClickListener {
    final Menu menu;

    OpenSettingListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(menu, Setting.class);
        menu.startActivity(intent);
    }
}
