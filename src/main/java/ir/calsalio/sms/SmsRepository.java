/*
 * All reads go through query, which selects id, sms, sub and fav from table data ordered by id and
 * maps each row to an SmsMessage. Values are bound as ? arguments, while column names are joined
 * into the SQL text as given.
 */
package ir.calsalio.sms;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and updates the rows of table "data" through SmsDatabaseHelper. Each call closes the
 * database when done, so a database file copied in between two calls is read afresh.
 */
public final class SmsRepository {
	private final SmsDatabaseHelper helper;

	public SmsRepository(Context context) {
		helper = new SmsDatabaseHelper(context);
	}

	/** Opens the database, creating or upgrading it first. */
	public void open() {
		// The returned database handle is discarded; it stays open until the next query or update
		// closes the helper.
		helper.getWritableDatabase();
	}

	public void close() {
		helper.close();
	}

	/** Rows whose column equals value. */
	public List<SmsMessage> getMessagesByColumn(String value, String column) {
		// For value x and column sub, the selection becomes sub = ? with the single argument x.
		return query(column + " = ?", value);
	}

	public List<SmsMessage> getAllMessages() {
		// A null selection with an empty argument array returns every row.
		return query(null);
	}

	/** The liked rows (fav = 1). */
	public List<SmsMessage> getFavoriteMessages() {
		return query("fav = ?", "1");
	}

	/** Rows whose column contains text. */
	public List<SmsMessage> search(String text, String column) {
		// instr gives the 1-based position of the first match, or 0 if there is none;
		// instr('abcd', 'bc') is 2, so that row matches.
		return query("instr(" + column + ", ?) > 0", text);
	}

	/** Stores the message's like as fav. */
	public void update(SmsMessage message) {
		ContentValues values = new ContentValues();
		values.put("fav", message.getLike());
		try {
			helper.getWritableDatabase().update("data", values, "id = ?",
					new String[] { String.valueOf(message.id) });
		} finally {
			helper.close();
		}
	}

	private List<SmsMessage> query(String selection, String... args) {
		List<SmsMessage> messages = new ArrayList<SmsMessage>();
		// The column order here fixes the cursor indices 0 to 3 that are read below.
		Cursor cursor = helper.getWritableDatabase().query("data",
				new String[] { "id", "sms", "sub", "fav" }, selection, args, null, null, "id");
		try {
			while (cursor.moveToNext()) {
				messages.add(new SmsMessage(cursor.getLong(0), cursor.getString(1),
						cursor.getString(2), cursor.getInt(3)));
			}
		} finally {
			cursor.close();
			helper.close();
		}
		return messages;
	}
}
