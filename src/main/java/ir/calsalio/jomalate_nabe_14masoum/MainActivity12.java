/*
 * Lists the messages whose sub column holds one fixed value and restores the list's scroll
 * position on return. onCreate opens an SmsRepository and queries; if nothing is found, it copies
 * the bundled "smsdb" asset over the database file and loads again. onResume repeats the filtered
 * query, rebuilds the adapter through showMessages and applies the position that onPause wrote.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.app.ListActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import ir.calsalio.sms.SmsMessage;
import ir.calsalio.sms.SmsRepository;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class MainActivity12 extends ListActivity {
	
	ListView listView;
	SmsRepository repository;
	List<SmsMessage> messages;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main12);
		listView=getListView();
		repository = new SmsRepository(getBaseContext());
        repository.open();
        messages = repository.getMessagesByColumn("نقی","sub");
        
        // Nothing found: copy the bundled database from the assets and reload.
        if(messages.size()==0){
        	String DB_PATH = getDatabasePath("smsdb").getParent();
			InputStream ois;
			
			try {
				ois = getBaseContext().getAssets().open("smsdb");
				OutputStream output = new FileOutputStream(DB_PATH+"/smsdb");
				copyStream(ois, output);
				Log.i("SMSBook Sample","db copy shod");
				// The reload here is unfiltered. onResume always runs next, and its filtered query
				// then replaces these rows.
				messages =repository.getAllMessages();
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
        setListAdapter(new SmsListAdapter(MainActivity12.this, messages));
        
	}
	
	/**
	 * Reads up to 1024 bytes per pass and ends when read returns -1, then closes both streams; a
	 * 2500-byte asset might come in as 1024, 1024 and 452 bytes.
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
	protected void onPause() {
		super.onPause();

		// Remember the list's scroll position.
	    int index = listView.getFirstVisiblePosition();
	    View firstChild = listView.getChildAt(0);
	    // top is the pixel distance of the first visible row from the list's top, negative if that
	    // row is partly off screen; an empty list gives no child, so 0 is kept.
	    int top = (firstChild == null) ? 0 : firstChild.getTop();
		
		// Each list screen has its own file, so saved positions stay separate.
		SharedPreferences settings = getSharedPreferences("listPosition12", MODE_PRIVATE);
	      SharedPreferences.Editor editor = settings.edit();
	      editor.putInt("index", index);
	      editor.putInt("top", top);
	      editor.commit();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	        	
        messages = repository.getMessagesByColumn("نقی","sub");
		
		showMessages();
		SharedPreferences settings = getSharedPreferences("listPosition12", MODE_PRIVATE);
	      int index = settings.getInt("index", 0); //0 is the default value
	      int top = settings.getInt("top", 0);
	      // Saved values 7 and -40 place row 7 forty pixels above the list's edge, as at pause
	      // time; on a first visit both default to 0.
	      listView.setSelectionFromTop(index, top);  
	}


}
