/*
 * Handles Parse push notifications. Receiving, icons and building the notification are all left to
 * the Parse base receiver; only opening a notification is customized. On open it parses the push
 * JSON from the "com.parse.Data" extra. A non-empty "uri" field yields an ACTION_VIEW intent for
 * that URI; otherwise the Menu activity is opened, and all extras of the push intent are copied
 * onto the new intent. On Jelly Bean and later the launch goes through a TaskStackBuilder seeded
 * with the parent stack of getActivity's class; older versions start the activity directly in a
 * new task.
 */
package ir.calsalio.jomalate_nabe_14masoum;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.parse.ParsePushBroadcastReceiver;

import org.json.JSONException;
import org.json.JSONObject;

	public class PushBroadcast extends ParsePushBroadcastReceiver {
    @Override
    protected final Class<? extends Activity> getActivity(Context context, Intent intent) {
        return super.getActivity(context, intent);
    }

    @Override
    protected final Bitmap getLargeIcon(Context context, Intent intent) {
        return super.getLargeIcon(context, intent);
    }

    @Override
    protected final Notification getNotification(Context context, Intent intent) {
        return super.getNotification(context, intent);
    }

    @Override
    protected final int getSmallIconId(Context context, Intent intent) {
        return super.getSmallIconId(context, intent);
    }
    
    /**
     * Lint is silenced for newer APIs because onPushOpen checks SDK_INT before using TaskStackBuilder.
     */
    @SuppressLint("NewApi")
	@Override
    protected final void onPushOpen(Context context, Intent intent) {
        String uri = null;
        try {
            JSONObject pushData = new JSONObject(intent.getStringExtra("com.parse.Data"));
            // optString returns an empty string when "uri" is absent, and the check below treats
            // that the same as no uri; a JSONException leaves uri null, which also falls through
            // to the Menu.
            uri = pushData.optString("uri");
        } catch (JSONException e) {
            Log.v("com.parse.ParsePushReceiver", "Unexpected JSONException when receiving push data: ", e);
        }
        Class<? extends Activity> cls = getActivity(context, intent);
        Intent activityIntent = null;
        if (uri != null && !uri.isEmpty()) {
            // Load the "uri" string from the data payload and navigate to it.
            activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        } else {
            // By default, open the menu.
            activityIntent = new Intent(context, Menu.class);
        }
        // Pass any extras along to the next activity
        activityIntent.putExtras(intent.getExtras());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
            taskStackBuilder.addParentStack(cls);
            taskStackBuilder.addNextIntent(activityIntent);
            taskStackBuilder.startActivities();
        } else {
            // The context here comes from a broadcast receiver, not an activity, so NEW_TASK is
            // needed to start an activity from it. CLEAR_TOP then drops any activities above an
            // existing instance in that task.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(activityIntent);
        }
    }
    

    @Override
    protected final void onPushReceive(Context context, Intent intent) {
        super.onPushReceive(context, intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
