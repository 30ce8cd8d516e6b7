/*
 * Lists the messages marked as favorites. onCreate opens an SmsRepository and queries for
 * favorites; an empty result makes it copy the bundled "smsdb" asset over the app's database file
 * and query again. showMessages wraps whatever the messages field holds in a new SmsListAdapter,
 * and onResume calls it each time the screen comes back.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.app.ListActivity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import ir.calsalio.sms.SmsMessage;
import ir.calsalio.sms.SmsRepository;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Fav extends ListActivity {
	
	ListView listView;
	SmsRepository repository;
	List<SmsMessage> messages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fav);
		listView=getListView();
		repository = new SmsRepository(getBaseContext());
        repository.open();
        messages = repository.getFavoriteMessages();
        
        // Nothing found: copy the bundled database from the assets and reload.
        if(messages.size()==0){
        	// Writes over the same "smsdb" file the helper opens; the repository closed it after
        	// the query above.
        	String DB_PATH = getDatabasePath("smsdb").getParent();
			InputStream ois;
			
			try {
				ois = getBaseContext().getAssets().open("smsdb");
				OutputStream output = new FileOutputStream(DB_PATH+"/smsdb");
				copyStream(ois, output);
				Log.i("SMSBook Sample","db copy shod");
				messages = repository.getFavoriteMessages();
				showMessages();
				Log.i("SMSBook Sample",messages.size()+"= tedad smss");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }else{
        	showMessages();
        }
	}
	
	private void showMessages(){
		
		Log.i("SMSBook Sample",messages.size()+"= tedad smss");
        setListAdapter(new SmsListAdapter(Fav.this, messages));
        
	}
	
	/**
	 * Copies in 1024-byte chunks until read returns -1 at end of stream, then closes both streams;
	 * a 2500-byte asset might arrive as reads of 1024, 1024 and 452 bytes.
	 */
	private static void copyStream(InputStream _in, OutputStream _out) throws IOException {
		byte[] _buf = new byte[1024];
		int _count;
		while ((_count = _in.read(_buf)) > 0) {
			_out.write(_buf, 0, _count);
		}

		_in.close();
		_out.close();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// No new query runs here, so the list shows what onCreate last loaded. Since onResume also
		// follows onCreate, the adapter is built twice on a first launch.
		showMessages();
	}




}
