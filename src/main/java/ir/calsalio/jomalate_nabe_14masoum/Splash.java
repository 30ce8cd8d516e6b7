/*
 * Shows the splash layout and, 3000 ms later, runs SplashFinishRunnable through a Handler created
 * on the main thread.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * The launcher screen: shows the app's name, then SplashFinishRunnable opens Menu.
 */
public class Splash extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new Handler().postDelayed(new SplashFinishRunnable(this), 3000);
	}
}
