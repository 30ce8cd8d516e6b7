/*
 * Updates the Setting activity's font when a spinner item is chosen. The item's string becomes
 * fontName, its .ttf asset is loaded as the typeface, and the preview text is redrawn; Setting
 * saves fontName on pause.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

public final class SettingFontSelectListener implements AdapterView.OnItemSelectedListener {
	final Setting settingActivity;

	public SettingFontSelectListener(Setting settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		this.settingActivity.fontName = parent.getItemAtPosition(pos).toString();
		Log.i("SMSBook Demo", settingActivity.fontName);
		// The spinner entry text must equal an asset file name without its ".ttf" extension.
		this.settingActivity.typeface=Typeface.createFromAsset(settingActivity.getAssets(), this.settingActivity.fontName+".ttf");
		settingActivity.previewText.setTypeface(settingActivity.typeface);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}

}
