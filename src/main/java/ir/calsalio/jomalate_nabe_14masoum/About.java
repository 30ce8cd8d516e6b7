/*
 * Shows a bundled HTML page from the assets' Raw folder in a WebView with built-in zoom controls.
 * The asset is chosen by the integer "text" extra of the launching intent, and only the value 120
 * loads a page, so any other value leaves the view blank.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class About extends Activity {
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_about);

		WebView wv = this.findViewById(R.id.webview11);
		wv.getSettings().setBuiltInZoomControls(true);
		String fileToLoad = "file:///android_asset/Raw/";

		Intent intent = getIntent();
		Bundle extras = intent.getExtras() ;
		int text = extras.getInt("text");

		switch(text) {
			case 120:
				fileToLoad+="sayer.htm";
				wv.loadUrl(fileToLoad);
				break ;
		}

	}

}
