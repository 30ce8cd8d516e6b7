/*
 * Builds one list row per message: the text styled with the saved font and size, a like icon, and
 * share, copy and send-SMS actions. Each action is a listener that holds this adapter and the
 * row's message. Display settings are re-read from the "setting" preferences for every row, so
 * values saved by the Setting screen show the next time rows are built. The same preferences also
 * set keep-screen-on on the list view.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ir.calsalio.sms.SmsMessage;

import java.util.List;

@SuppressLint("NewApi")
public final class SmsListAdapter extends ArrayAdapter<SmsMessage> {
    /**
     * The row listeners start activities and open the repository through it.
     */
    final Context context;

	String fontName;
	Typeface typeface;
	boolean keepScreenOn;
	int fontSize;
	List<SmsMessage> items;

    public SmsListAdapter(Context context, List<SmsMessage> items) {
        super(context, android.R.id.content, items);
        this.context=context;
        this.items=items;

    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and the recycled convertView is not reused, so
        // every row gets new listeners bound to its own item.
        convertView = inflater.inflate(R.layout.item, null);
        SmsMessage item =items.get(position);
		SharedPreferences prefs=context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		fontSize=prefs.getInt("size?", 20);
		keepScreenOn=prefs.getBoolean("rushan?", true);
		// Set on the parent list each time a row is built, from the same saved flag.
		parent.setKeepScreenOn(keepScreenOn);
		fontName=prefs.getString("font?", "Bnazanin");

		typeface=Typeface.createFromAsset(context.getAssets(), fontName+".ttf");
        TextView txtContent=convertView.findViewById(R.id.itm_sms);
        txtContent.setText(item.getText());
        txtContent.setTypeface(typeface);
        txtContent.setTextSize(fontSize);
        ImageView like=convertView.findViewById(R.id.itm_img_like);

        // Only items whose like value is 1 get the filled icon, looked up by name; other rows keep
        // the image the item layout sets.
        if (item.getLike() == 1)
            like.setImageResource(context.getResources().getIdentifier("like", "drawable", context.getPackageName()));

        // The icon view is passed to the listener so it can swap the image when the flag changes.
        like.setOnClickListener(new LikeClickListener(this, item, like));

        ImageView share=convertView.findViewById(R.id.itm_img_send);
        share.setOnClickListener(new ShareClickListener(this, item));

        ImageView copy=convertView.findViewById(R.id.itm_copy);
        copy.setOnClickListener(new CopyClickListener(this, item));

        ImageView sendSms = convertView.findViewById(R.id.itm_img_sms);
        sendSms.setOnClickListener(new SendSmsClickListener(this, item));


        return convertView;
    }
}
