/*
 * Wires twenty views of activity_menu to click listeners and replaces the back key with a
 * confirmation dialog. Each listener is built with this activity. All are created once in onCreate
 * and kept by their views for the activity's lifetime.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/**
 * The main screen: a button for each section and for the other screens. Back asks before leaving.
 */
public class Menu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		// Views menu_section1 to menu_section14 map one to one onto listeners numbered 1 to 14.
		// Each id must exist in activity_menu, because findViewById returns null otherwise and
		// setOnClickListener would throw.
		findViewById(R.id.menu_section1).setOnClickListener(new OpenMainActivity1Listener(this));
		findViewById(R.id.menu_section2).setOnClickListener(new OpenMainActivity2Listener(this));
		findViewById(R.id.menu_section3).setOnClickListener(new OpenMainActivity3Listener(this));
		findViewById(R.id.menu_section4).setOnClickListener(new OpenMainActivity4Listener(this));
		findViewById(R.id.menu_section5).setOnClickListener(new OpenMainActivity5Listener(this));
		findViewById(R.id.menu_section6).setOnClickListener(new OpenMainActivity6Listener(this));
		findViewById(R.id.menu_section7).setOnClickListener(new OpenMainActivity7Listener(this));
		findViewById(R.id.menu_section8).setOnClickListener(new OpenMainActivity8Listener(this));
		findViewById(R.id.menu_section9).setOnClickListener(new OpenMainActivity9Listener(this));
		findViewById(R.id.menu_section10).setOnClickListener(new OpenMainActivity10Listener(this));
		findViewById(R.id.menu_section11).setOnClickListener(new OpenMainActivity11Listener(this));
		findViewById(R.id.menu_section12).setOnClickListener(new OpenMainActivity12Listener(this));
		findViewById(R.id.menu_section13).setOnClickListener(new OpenMainActivity13Listener(this));
		findViewById(R.id.menu_section14).setOnClickListener(new OpenMainActivity14Listener(this));
		// The last six views get listeners that are not tied to a numbered section; the same id
		// rule applies to them.
		findViewById(R.id.menu_fav).setOnClickListener(new OpenFavListener(this));
		findViewById(R.id.menu_search).setOnClickListener(new OpenSearchListener(this));
		findViewById(R.id.menu_setting).setOnClickListener(new OpenSettingListener(this));
		findViewById(R.id.menu_about).setOnClickListener(new MenuAboutClickListener(this));
		findViewById(R.id.menu_rate).setOnClickListener(new RateAppListener(this));
		findViewById(R.id.menu_apps).setOnClickListener(new OpenAuthorCollectionListener(this));
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so back alone never finishes this activity and only
		// the dialog's buttons act. The negative button has a null listener, so it just dismisses
		// the dialog.
		new AlertDialog.Builder(this)
				.setMessage(R.string.exit_question)
				.setPositiveButton(R.string.exit_yes, new ExitDialogListener(this))
				.setNeutralButton(R.string.menu_rate, new RateAppDialogListener(this))
				.setNegativeButton(R.string.exit_no, null)
				.show();
	}
}
