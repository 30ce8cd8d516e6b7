/*
 * Ends the splash screen and starts the Menu activity. Finishing the splash keeps it off the back
 * stack, so Back from the menu does not return to it.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.content.Intent;

final  class SplashFinishRunnable implements  Runnable {
    final Splash splash;

    SplashFinishRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        splash.finish();
        Intent intent = new Intent(splash, Menu.class);
        splash.startActivity(intent);
    }
}
