/*
 * Starts the Fav activity from the menu when the bound view is clicked; the menu is not finished,
 * so Back returns to it.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.content.Intent;
import android.view.View;

final class OpenFavListener implements View.OnClickListener {
    final Menu menu;

    OpenFavListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(menu, Fav.class);
            menu.startActivity(intent);
        }

    }
