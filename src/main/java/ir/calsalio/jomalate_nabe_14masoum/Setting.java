/*
 * Screen for the display preferences that the list adapter also reads: font size, keep-screen-on
 * and font name. They are stored in the "setting" preferences under "size?", "rushan?" and
 * "font?". onCreate loads them with defaults 20, true and "Bnazanin", loads the font's .ttf from
 * assets, and applies the size and typeface to a preview text; separate listeners then change the
 * fields. onPause writes all three back with a synchronous commit, so rows built afterwards pick
 * up the new values.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

public class Setting extends Activity {
	
	SharedPreferences prefs;
	int fontSize;
    boolean keepScreenOn;
    String fontName;
	TextView previewText;
    Typeface typeface;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
        ImageView screenLight=findViewById(R.id.sett_nur);
        final ImageView fontSizeUp=findViewById(R.id.sett_mosbat);
        ImageView fontSizeDown=findViewById(R.id.sett_manfi);
        Spinner spFont=findViewById(R.id.sett_font);
        previewText=findViewById(R.id.sett_test);
        
        spFont.setOnItemSelectedListener(new SettingFontSelectListener(this));
        prefs = getSharedPreferences("setting", MODE_PRIVATE);
        fontSize=prefs.getInt("size?", 20);
        // Keys and defaults here must match the ones SmsListAdapter reads, or the two screens will
        // disagree.
        keepScreenOn=prefs.getBoolean("rushan?", true);
        
        fontName=prefs.getString("font?", "Bnazanin");
        typeface=Typeface.createFromAsset(getAssets(), fontName+".ttf");
        // Maps the saved name to a spinner index: Byekan 0, Bnazanin 1, Bkodak 2. Any other name
        // leaves the spinner's selection as it is.
        if (fontName.equals("Bnazanin"))
			spFont.setSelection(1);
		else if (fontName.equals("Byekan"))
			spFont.setSelection(0);
		else
			if (fontName.equals("Bkodak"))
				spFont.setSelection(2);
        Log.i("SMSBook Demo", "size="+fontSize+"nure safhe rushan ="+keepScreenOn+"font:"+fontName);
        previewText.setTextSize(fontSize);
        previewText.setTypeface(typeface);
        // Only the off state changes the icon here.
        if (!keepScreenOn)
        	screenLight.setImageResource(R.drawable.sett_nuroff);
        fontSizeUp.setOnClickListener(new FontSizeIncreaseListener(this));

        fontSizeDown.setOnClickListener(new FontSizeDecreaseListener(this));

        screenLight.setOnClickListener(new ScreenLightToggleListener(this,screenLight));

	}
	
	@Override
	protected void onPause() {
		super.onPause();
		SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("size?", fontSize);
        editor.putBoolean("rushan?", keepScreenOn);
        editor.putString("font?", fontName);
        
        // Commit the edits!
        editor.commit();
        Log.i("SMSBook Demo", "size= "+fontSize+" rushan= "+keepScreenOn+"font= "+fontName);
	}


}
