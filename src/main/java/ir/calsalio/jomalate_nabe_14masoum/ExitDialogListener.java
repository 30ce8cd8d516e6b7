/*
 * Dialog button handler that finishes the Menu activity it was built with, whatever button index
 * is passed.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
    final Menu menu;

    ExitDialogListener(Menu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        menu.finish();
    }
}
