/*
 * Tests GetDBClass on the app's real database path. Each language offered by the settings spinner
 * must give exactly eight direction names, and Hindi must give the same names as Marathi. An
 * unlisted language gives an empty list, and a database left at version 1 must still give seeded
 * English names.
 */
package com.quamefen.diisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.SpinnerAdapter;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetDBClassTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyOfferedLanguageHasEightNames() {
        Main2Activity settings = Robolectric.buildActivity(Main2Activity.class).setup().get();
        SpinnerAdapter offered = ((Spinner) settings.findViewById(R.id.spinner)).getAdapter();
        GetDBClass db = new GetDBClass(context);

        // Ten languages are expected in the spinner. If any of them returns other than eight
        // names, the loop fails with that language as the message.
        assertEquals(10, offered.getCount());
        for (int i = 0; i < offered.getCount(); i++) {
            assertEquals(offered.getItem(i).toString(), 8, db.getDisha((String) offered.getItem(i)).size());
        }
    }

    @Test
    public void hindiSharesMarathiNamesAndUnknownLanguageHasNone() {
        GetDBClass db = new GetDBClass(context);

        assertEquals(db.getDisha("मराठी"), db.getDisha("हिन्दी"));
        assertTrue(db.getDisha("Français").isEmpty());
    }

    @Test
    public void olderDatabaseIsReseeded() {
        // The bare database file is created before GetDBClass first opens it. Reading "North"
        // afterwards holds only if GetDBClass replaces this version-1 content with its seed data.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("myLangDB"), null);
        old.execSQL("CREATE TABLE LANGUAGES (_id INTEGER PRIMARY KEY, language TEXT)");
        old.setVersion(1);
        old.close();

        assertEquals("North", new GetDBClass(context).getDisha("English").get(0));
    }
}
