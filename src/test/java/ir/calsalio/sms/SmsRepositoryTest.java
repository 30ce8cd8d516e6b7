/*
 * Tests SmsRepository directly against the smsdb file in the app's database directory. One test
 * copies the bundled asset there and queries it. The other writes an older-version database there
 * and expects it replaced. Each test prepares the file before building the repository, because
 * open() uses whatever is at that path.
 */
package ir.calsalio.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmsRepositoryTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void queriesByColumnFavouritesSearchAndUpdate() throws Exception {
		File file = app.getDatabasePath("smsdb");
		// The parent directory may not exist yet in a fresh Robolectric sandbox.
		file.getParentFile().mkdirs();
		try (InputStream bundled = app.getAssets().open("smsdb")) {
			// REPLACE_EXISTING lets the copy overwrite any file already at the path.
			Files.copy(bundled, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		SmsRepository repository = new SmsRepository(app);
		repository.open();
		assertEquals(28, repository.getAllMessages().size());

		// Equal, not contained: "حسن" does not take the rows of "حسین".
		List<SmsMessage> section = repository.getMessagesByColumn("حسن", "sub");
		assertEquals(2, section.size());
		for (SmsMessage message : section) {
			assertEquals("حسن", message.getTitle());
		}
		// search on the sub column with a shorter fragment returns 4 rows, more than the exact
		// match gives.
		assertEquals(4, repository.search("حس", "sub").size());
		// A literal percent sign matches no row, so it is not treated as a wildcard that matches
		// everything.
		assertEquals(0, repository.search("%", "sms").size());

		assertTrue(repository.getFavoriteMessages().isEmpty());
		SmsMessage liked = section.get(1);
		liked.setLike(1);
		// update writes the like flag back. getFavoriteMessages then returns that message, and
		// clearing the flag removes it again.
		repository.update(liked);
		List<SmsMessage> favourites = repository.getFavoriteMessages();
		assertEquals(1, favourites.size());
		assertEquals(liked.getText(), favourites.get(0).getText());
		liked.setLike(0);
		repository.update(liked);
		assertTrue(repository.getFavoriteMessages().isEmpty());
		repository.close();
	}

	@Test
	public void anOlderSchemaIsDroppedAndMadeAnew() {
		File file = app.getDatabasePath("smsdb");
		file.getParentFile().mkdirs();
		// An old database is written directly, with the data table, one row and user_version 3.
		// Opening it through the repository must leave no messages, so the old row is discarded,
		// not carried over.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
		old.execSQL("CREATE TABLE data (id INTEGER PRIMARY KEY, sms TEXT, sub TEXT, fav INTEGER)");
		ContentValues row = new ContentValues();
		row.put("sms", "old");
		row.put("sub", "old");
		row.put("fav", 1);
		old.insert("data", null, row);
		old.setVersion(3);
		old.close();

		SmsRepository repository = new SmsRepository(app);
		repository.open();
		assertTrue(repository.getAllMessages().isEmpty());
		repository.close();
	}
}
