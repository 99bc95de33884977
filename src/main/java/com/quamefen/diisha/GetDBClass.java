/*
 * Builds and reads a small SQLite database that links each of ten language names to eight
 * direction words. onCreate makes three tables and seeds them. LANGUAGES and DISHAS get implicit
 * _id values from their insert order, and CONNECTIONS stores pairs of those ids written out by
 * hand. onUpgrade drops everything and reseeds. getDisha takes a language text, finds its id,
 * walks that language's CONNECTIONS rows in order and fetches each direction word. Nothing is
 * opened until getDisha calls getWritableDatabase, so on a new install that first call is what
 * runs onCreate.
 */
package com.quamefen.diisha;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

class GetDBClass extends SQLiteOpenHelper {

    /**
     * File name of the database in the app's private storage. Changing it makes the helper create
     * and seed a new file, and nothing here deletes the old one.
     */
    private static final String DATABASE_NAME = "myLangDB";
    /**
     * Schema version passed to SQLiteOpenHelper. Raising it makes an existing install run
     * onUpgrade, which wipes and reseeds all three tables.
     */
    private static final int version = 2;

    /**
     * Only records the name and version. The database is opened or created later, on the first
     * getWritableDatabase call.
     */
    GetDBClass(Context context) {
        super(context, DATABASE_NAME, null, version);
    }
    @Override
    public void onCreate(SQLiteDatabase myLangDB){
        // _id is INTEGER PRIMARY KEY, so SQLite fills it from the row id. On these fresh tables
        // the first insert gets 1, the second gets 2, and so on.
        final String CREATE_1_TABLE = "CREATE TABLE IF NOT EXISTS LANGUAGES " +
                " (_id INTEGER PRIMARY KEY," +
                "language TEXT " +
                " )";
        final String CREATE_3_TABLE = "CREATE TABLE IF NOT EXISTS DISHAS " +
                " (_id INTEGER PRIMARY KEY," +
                "disha TEXT  " +
                " )";
        // CONNECTIONS has no foreign keys or other constraints, so nothing checks that its ids
        // exist. For the same reason the order in which the three tables are created does not
        // matter.
        final String CREATE_2_TABLE = "CREATE TABLE IF NOT EXISTS CONNECTIONS " +
                " (_id INTEGER PRIMARY KEY, " +
                "languageID INTEGER, " +
                "dishaID INTEGER)";
        myLangDB.execSQL(CREATE_1_TABLE);
        myLangDB.execSQL(CREATE_2_TABLE);
        myLangDB.execSQL(CREATE_3_TABLE);
        // The insert order here fixes each language's id, from 1 to 10, and the CONNECTIONS rows
        // below rely on it. English is the fourth insert, so its id is 4. Reordering, inserting in
        // the middle or removing a line shifts every later id.
        myLangDB.execSQL("INSERT INTO LANGUAGES (language) VALUES ('मराठी')");
        myLangDB.execSQL("INSERT INTO LANGUAGES (language) VALUES ('اُردُو‎')");
        myLangDB.execSQL("INSERT INTO LANGUAGES (language) VALUES ('ਪੰਜਾਬੀ')");
        myLangDB.execSQL("INSERT INTO LANGUAGES (language) VALUES ('English')");
        myLangDB.execSQL("INSERT INTO LANGUAGES (language) VALUES ('తెలుగు')");
        myLangDB.execSQL("INSERT INTO LANGUAGES (language) VALUES ('বাংলা')");
        myLangDB.execSQL("INSERT INTO LANGUAGES (language) VALUES ('ಕನ್ನಡ')");
        myLangDB.execSQL("INSERT INTO LANGUAGES (language) VALUES ('தமிழ்')");
        myLangDB.execSQL("INSERT INTO LANGUAGES (language) VALUES ('संस्कृतम्')");
        myLangDB.execSQL("INSERT INTO LANGUAGES (language) VALUES ('हिन्दी')");

        // The trailing numbers give each row's implied _id, from 1 to 72. The rows form nine
        // blocks of eight, and block n serves language n. The tenth language has no block of its
        // own.
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('उत्तर')");//1
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ईशान्य')");//2
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('पूर्व')");//3
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('आग्नेय')");//4
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('दक्षिण')");//5
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('नैऋत्य')");//6
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('पश्चिम')");//7
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('वायव्य')");//8
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('شمالی')");//9
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('شمال مشرقی')");//10
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('مشرقی')");//11
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('جنوب مشرقی')");//12
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('جنوبی')");//13
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('جنوب مغرب کی')");//14
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('مغرب کی')");//15
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('شمال مغربی')");//16
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ਉੱਤਰੀ')");//17
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ਉੱਤਰ ਪੂਰਬ')");//18
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ਪੂਰਬ')");//19
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ਦੱਖਣ-ਪੂਰਬ ')");//20
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ਦੱਖਣ')");//21
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ਦੱਖਣ ਪੱਛਮ')");//22
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ਪੱਛਮ')");//23
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ਨਾਰਥਵੈਸਟ')");//24
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('North')");//25
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('North East')");//26
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('East')");//27
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('South East')");//28
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('South')");//29
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('South West')");//30
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('West')");//31
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('North West')");//32
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ఉత్తర')");//33
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ఈశాన్య')");//34
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('తూర్పు')");//35
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ఆగ్నేయ')");//36
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('దక్షిణ')");//37
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('నైరుతి')");//38
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('పశ్చిమ')");//39
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('వాయువ్య')");//40
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('উত্তর')");//41
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('উত্তর পূর্ব')");//42
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('পূর্ব')");//43
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('দক্ষিণ পূর্ব')");//44
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('দক্ষিণ')");//45
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('দক্ষিণপশ্চিম')");//46
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('পশ্চিম')");//47
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('গগনচারী')");//48
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ಉತ್ತರ')");//49
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ಈಶಾನ್ಯ')");//50
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ಪೂರ್ವ')");//51
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ಆಗ್ನೇಯ')");//52
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ದಕ್ಷಿಣ')");//53
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ನೈರೃತ್ಯ')");//54
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ಪಶ್ಚಿಮ')");//55
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ವಾಯುವ್ಯ')");//56
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('வடக்கு')");//57
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('வடகிழக்கு')");//58
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('கிழக்கு')");//59
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('தென்கிழக்கு')");//60
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('தெற்கு')");//61
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('தென்மேற்கு')");//62
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('மேற்கு')");//63
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('வடமேற்கு')");//64
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('उदीची:')");//65
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('ईशान:')");//66
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('प्राची:')");//67
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('अग्नि:')");//68
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('अवाचि:')");//69
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('नैऋत्य:')");//70
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('प्रतीची:')");//71
        myLangDB.execSQL("INSERT INTO DISHAS (disha) VALUES ('वायु:')");//72

        // Each statement links one language id to one block of eight direction ids. Language n
        // gets ids 8n−7 to 8n, so language 4 gets 25 to 32.
        myLangDB.execSQL("INSERT INTO CONNECTIONS (languageID, dishaID) VALUES (1,1),(1,2),(1,3),(1,4),(1,5),(1,6),(1,7),(1,8)");
        myLangDB.execSQL("INSERT INTO CONNECTIONS (languageID, dishaID) VALUES (2,9),(2,10),(2,11),(2,12),(2,13),(2,14),(2,15),(2,16)");
        myLangDB.execSQL("INSERT INTO CONNECTIONS (languageID, dishaID) VALUES (3,17),(3,18),(3,19),(3,20),(3,21),(3,22),(3,23),(3,24)");
        myLangDB.execSQL("INSERT INTO CONNECTIONS (languageID, dishaID) VALUES (4,25),(4,26),(4,27),(4,28),(4,29),(4,30),(4,31),(4,32)");
        myLangDB.execSQL("INSERT INTO CONNECTIONS (languageID, dishaID) VALUES (5,33),(5,34),(5,35),(5,36),(5,37),(5,38),(5,39),(5,40)");
        myLangDB.execSQL("INSERT INTO CONNECTIONS (languageID, dishaID) VALUES (6,41),(6,42),(6,43),(6,44),(6,45),(6,46),(6,47),(6,48)");
        myLangDB.execSQL("INSERT INTO CONNECTIONS (languageID, dishaID) VALUES (7,49),(7,50),(7,51),(7,52),(7,53),(7,54),(7,55),(7,56)");
        myLangDB.execSQL("INSERT INTO CONNECTIONS (languageID, dishaID) VALUES (8,57),(8,58),(8,59),(8,60),(8,61),(8,62),(8,63),(8,64)");
        myLangDB.execSQL("INSERT INTO CONNECTIONS (languageID, dishaID) VALUES (9,65),(9,66),(9,67),(9,68),(9,69),(9,70),(9,71),(9,72)");
        // Language 10 reuses ids 1 to 8 (the first block), so getDisha returns the same eight
        // words for it as for language 1.
        myLangDB.execSQL("INSERT INTO CONNECTIONS (languageID, dishaID) VALUES (10,1),(10,2),(10,3),(10,4),(10,5),(10,6),(10,7),(10,8)");

    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // The tables are dropped first because onCreate's CREATE IF NOT EXISTS would keep the old
        // tables. Its inserts would then append duplicate rows with new ids while CONNECTIONS
        // still pointed at the old ones. This runs the same way for any version jump, since
        // oldVersion and newVersion are never read, and any rows added outside onCreate are lost.
        db.execSQL("DROP TABLE IF EXISTS LANGUAGES");
        db.execSQL("DROP TABLE IF EXISTS DISHAS");
        db.execSQL("DROP TABLE IF EXISTS CONNECTIONS");
        onCreate(db);
    }
    /**
     * Returns the direction words for one language text, in CONNECTIONS _id order, which is the
     * order in which they were seeded. For a known language that gives eight words. The lookup
     * matches exact text, so a name that differs by even one character or space yields an empty
     * list.
     */
    ArrayList<String> getDisha(String s) {
        ArrayList<String> dishas = new ArrayList<>();
        String languageId = null;
        SQLiteDatabase db = getWritableDatabase();
        Cursor languageCursor = db.rawQuery("SELECT * FROM LANGUAGES WHERE language = ?", new String[]{String.valueOf(s)});
        int languageIndex = languageCursor.getColumnIndex("_id");
        // If several LANGUAGES rows share the text, only the id of the first row returned is used.
        if (languageCursor != null && languageCursor.moveToFirst()) {
            languageId = languageCursor.getString(languageIndex);
        }
        languageCursor.close();
        // When s matched no language, languageId is still null and String.valueOf turns it into the text
        // "null". That matches no languageID, so the result is an empty list.
        Cursor connectionCursor = db.rawQuery("SELECT * FROM CONNECTIONS WHERE languageID = ? ORDER BY _id ", new String[]{String.valueOf(languageId)});
        int dishaIdIndex = connectionCursor.getColumnIndex("dishaID");
        if (connectionCursor != null && connectionCursor.moveToFirst()) {
            // Runs one extra DISHAS query per connection row, so a known language costs eight
            // lookups by the stored dishaID.
            while (!connectionCursor.isAfterLast()) {
                Cursor dishaCursor = db.rawQuery("SELECT * FROM DISHAS WHERE _id  = ?", new String[]{String.valueOf(connectionCursor.getString(dishaIdIndex))});
                int dishaIndex = dishaCursor.getColumnIndex("disha");
                // A dishaID with no matching DISHAS row is skipped rather than added as null, so
                // the list can be shorter than the number of connections.
                if (dishaCursor != null && dishaCursor.moveToFirst()) {
                        dishas.add(dishaCursor.getString(dishaIndex));
                }
                // Each inner cursor is closed before the next one opens, so at most the outer
                // cursor and one inner cursor are open at a time.
                dishaCursor.close();
                connectionCursor.moveToNext();
            }
        }
        connectionCursor.close();
        // The database itself is left open. SQLiteOpenHelper hands back the same open instance on
        // the next getWritableDatabase call.
        return dishas;
    }
}
