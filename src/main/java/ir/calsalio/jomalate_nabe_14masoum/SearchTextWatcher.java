/*
 * Re-queries the Search activity's repository after every edit of its search box, writes the hits
 * into its results field and rebuilds the list. The before-change and on-change callbacks do
 * nothing.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    final Search search;

    SearchTextWatcher(Search search) {
        this.search = search;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String searchBy = "sms";

        // Reads the activity's box rather than s; since the watcher is attached to that box, both
        // hold the same text.
        search.results = search.smsStore.search(search.searchBox.getText().toString(), searchBy);
        search.updateList();
    }
}
