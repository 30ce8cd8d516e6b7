/*
 * List screen that searches stored messages as the user types. onCreate opens the repository and
 * loads every message, then attaches a SearchTextWatcher that re-runs the search on each edit.
 * onResume also re-runs the search with the box's current text, and updateList swaps in a new
 * adapter over the current results. The search is always run with the criterion "sms".
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import ir.calsalio.sms.SmsMessage;
import ir.calsalio.sms.SmsRepository;

import java.util.List;

public class Search extends ListActivity {
	
    SmsRepository smsStore;
    List<SmsMessage> results;
	ListView listView;
    EditText searchBox;
    RadioButton nameRadio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        listView = getListView();
        smsStore = new SmsRepository(getBaseContext());
        smsStore.open();
        // This first full list is not shown, because onResume replaces results with a search
        // before anything is drawn.
        results = smsStore.getAllMessages();
        searchBox=findViewById(R.id.search_et);
        this.nameRadio=findViewById(R.id.search_rdName);
        searchBox.addTextChangedListener(new SearchTextWatcher(this));
    }

 
    public final void updateList() {
        Log.i("SMSBook Demo", results.size()+"= tedad smss");
        // A new adapter is built on each call, so every row is inflated again with the latest
        // display settings.
        setListAdapter(new SmsListAdapter(this, results));
    }
    
@Override
protected void onResume() {
	super.onResume();
	
    String searchBy = "sms";      
    
    results = smsStore.search(searchBox.getText().toString(), searchBy);
    updateList();
}
    
}
