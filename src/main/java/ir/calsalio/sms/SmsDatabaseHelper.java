/*
 * Sets up the schema of the single "data" table that the list screens read, and the
 * SQLiteOpenHelper base class decides whether onCreate or onUpgrade runs on open.
 */
package ir.calsalio.sms;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Creates the "smsdb" database and recreates its "data" table on upgrade.
 */
final class SmsDatabaseHelper extends SQLiteOpenHelper {
	
	SmsDatabaseHelper(final Context context){
		// Raising the version 4 passed here makes the next open call onUpgrade, which deletes
		// every stored row.
		super(context, "smsdb", null, 4);
	}

    @Override
    public final void onCreate(final SQLiteDatabase db) {
        try {
            db.execSQL("CREATE  TABLE data (id INTEGER PRIMARY KEY  NOT NULL , sms TEXT, sub CHAR NOT NULL  DEFAULT متفرقه, fav INTEGER NOT NULL  DEFAULT 0, extera TEXT)");

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onUpgrade(final SQLiteDatabase db,
            final int oldVersion, final int newVersion) {
    	
        Log.w("SMSBook Sample",
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");

        // IF EXISTS lets the drop succeed even when an earlier onCreate failed and left no table.
        db.execSQL("DROP TABLE IF EXISTS data");
        onCreate(db);
    }
}
