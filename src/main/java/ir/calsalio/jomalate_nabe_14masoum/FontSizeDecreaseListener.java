/*
 * Each click lowers the font size held on the shared Setting by one and applies it to that
 * Setting's preview text.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.util.Log;
import android.view.View;

final class FontSizeDecreaseListener implements View.OnClickListener {
    final Setting setting;

    FontSizeDecreaseListener(Setting setting) {
        this.setting = setting;
    }
    @Override
    public final void onClick(View v) {
        setting.fontSize--;
        Log.i("SMSBook Dev", "size=" + setting.fontSize);
        // Single-argument setTextSize reads the value as scaled pixels, so each click shrinks the
        // preview by one sp.
        setting.previewText.setTextSize(setting.fontSize);
    }
}
