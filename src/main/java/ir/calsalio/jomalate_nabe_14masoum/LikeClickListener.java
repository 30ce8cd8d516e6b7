/*
 * Toggles a message's like flag between 1 and 0 when its row icon is clicked, and swaps the icon
 * to match. It then writes the change back through a repository that is opened just before the
 * update and closed right after it.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.view.View;
import android.widget.ImageView;

import ir.calsalio.sms.SmsMessage;
import ir.calsalio.sms.SmsRepository;

final class LikeClickListener implements View.OnClickListener {
	final SmsListAdapter adapter;
    private final SmsMessage item;
    private final ImageView like;

    LikeClickListener(SmsListAdapter adapter, SmsMessage item, ImageView like) {
        this.adapter = adapter;
        this.item = item;
        this.like = like;
    }

    @Override
    public final void onClick(View v) {
        SmsRepository smsStore=new SmsRepository(
        		adapter.context);
        smsStore.open();

        // Only exactly 1 counts as liked, so any other value becomes 1 on click.
        if (item.getLike() == 1) {
            item.setLike(0);

            like.setImageResource(R.drawable.un_like);

        }
        else
        {
            item.setLike(1);
            like.setImageResource(R.drawable.like);
        }
        // The item in memory is changed first, so update stores the new flag.
        smsStore.update(item);
        smsStore.close();
    }
}
