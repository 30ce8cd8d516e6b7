/*
 * Opens the store's author collection page from the menu with an ACTION_VIEW intent. If starting
 * that page throws, it falls back to a web page.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final  class OpenAuthorCollectionListener implements  View.OnClickListener {
    final Menu menu;

    OpenAuthorCollectionListener(Menu menu) {
        this.menu = menu;
    }


    @Override
    public final void onClick(View view) {
        // Unlike the rating listeners' store call, this one uses ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.setData(Uri.parse("bazaar://collection?slug=by_author&aid=hra00108"));
            menu.startActivity(intent);
        } catch (Exception e) {
            intent.setData(Uri.parse("http://appmaker.example/"));
            menu.startActivity(intent);
        }
    }
}
