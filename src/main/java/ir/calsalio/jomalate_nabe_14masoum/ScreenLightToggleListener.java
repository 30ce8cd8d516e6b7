/*
 * Handles clicks on the screen-light toggle. Each click reads setting.keepScreenOn and writes its
 * opposite. It then swaps the ImageView's drawable between sett_nuroff and sett_nuron, logs the
 * change and shows a short toast.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Flips setting.keepScreenOn on each click. The flag, the toggle icon and the toast are all set in
 * the same branch, so the icon always matches the stored state.
 */
final class ScreenLightToggleListener implements View.OnClickListener {
    /**
     * Its keepScreenOn field is read and written directly here, so any code reading that flag sees
     * the new value as soon as onClick returns.
     */
    final Setting setting;
    private final ImageView toggleImage;

    ScreenLightToggleListener(Setting setting, ImageView toggleImage) {
        this.setting = setting;
        this.toggleImage = toggleImage;
    }

    @Override
    public final void onClick(View v) {
        // Toggles whether the screen light stays on while reading
        if (setting.keepScreenOn) {
            // The new state lives only in the Setting object; this listener does not store it
            // anywhere else.
            setting.keepScreenOn = false;
            toggleImage.setImageResource(R.drawable.sett_nuroff);
            Log.i("SMSBook Dev", "nur khamush mishavad");
            // The toast is shown with the Setting's base context rather than the clicked view.
            Toast.makeText(setting.getBaseContext(),
                    "\u0646\u0648\u0631 \u0635\u0641\u062d\u0647 \u062e\u0627\u0645\u0648\u0634 \u0645\u06cc \u0628\u0627\u0634\u062f",
                    Toast.LENGTH_SHORT).show();
        } else {
            setting.keepScreenOn = true;
            toggleImage.setImageResource(R.drawable.sett_nuron);
            Log.i("SMSBook Dev", "nur rushan mimanad");
            Toast.makeText(setting.getBaseContext(),
                    "\u062d\u0627\u0644\u062a \u0645\u0637\u0627\u0644\u0639\u0647\u060c \u0646\u0648\u0631 \u0635\u0641\u062d\u0647 \u0631\u0648\u0634\u0646 \u0645\u06cc \u0645\u0627\u0646\u062f",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
