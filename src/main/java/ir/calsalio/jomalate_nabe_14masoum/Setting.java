package ir.calsalio.jomalate_nabe_14masoum;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Edits font size, font and the "rushan?" flag. The values are saved on pause.
 */
public class Setting extends Activity {
	
	SharedPreferences prefs;
	int fontSize;
    boolean showPage;
    String fontName;
	TextView previewText;
    Typeface typeface;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
        ImageView nur=(ImageView)findViewById(R.id.sett_nur);
        final ImageView mosbat=(ImageView)findViewById(R.id.sett_mosbat);
        ImageView manfi=(ImageView)findViewById(R.id.sett_manfi);
        Spinner spFont=(Spinner)findViewById(R.id.sett_font);
        previewText=(TextView)findViewById(R.id.sett_test);
        
        spFont.setOnItemSelectedListener(new SettingFontSelectListener(this));
        // The same file, keys and defaults (20, true, "Bnazanin") are read by SmsListAdapter.
        // Change both together, or the list and this preview will differ.
        prefs = getSharedPreferences("setting", 0);
        fontSize=prefs.getInt("size?", 20);
        showPage=prefs.getBoolean("rushan?", true);
        
        fontName=prefs.getString("font?", "Bnazanin");
        // An asset named fontName + ".ttf" must exist for every selectable font.
        typeface=Typeface.createFromAsset(getAssets(), fontName+".ttf");
        // These spinner positions must match the order of the spinner entries. Any other name
        // keeps the default selection.
        if (fontName.equals("Bnazanin"))
			spFont.setSelection(1);
		else if (fontName.equals("Byekan"))
			spFont.setSelection(0);
		else
			if (fontName.equals("Bkodak"))
				spFont.setSelection(2);
        Log.i("SMSBook Demo", "size="+fontSize+"nure safhe rushan ="+showPage+"font:"+fontName);
        previewText.setTextSize(fontSize);
        previewText.setTypeface(typeface);
        if (!showPage)
        	nur.setImageResource(R.drawable.sett_nuroff);
        mosbat.setOnClickListener(new FontSizeIncreaseListener(this));

        manfi.setOnClickListener(new FontSizeDecreaseListener(this));

        nur.setOnClickListener(new NightModeToggleListener(this,nur));

	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// commit writes synchronously, so lists opened next see the new values.
		SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("size?", fontSize);
        editor.putBoolean("rushan?", showPage);
        editor.putString("font?", fontName);
        
        // Commit the edits!
        editor.commit();
        Log.i("SMSBook Demo", "size= "+fontSize+" rushan= "+showPage+"font= "+fontName);
	}


}
