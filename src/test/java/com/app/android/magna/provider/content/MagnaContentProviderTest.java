/*
 * Tests the account store through its content provider. One test inserts an account through the
 * ContentResolver and reads it back by email. The other writes a version-2 database file first,
 * then opens it through the provider and checks that the table gains every column and keeps its
 * row. The old file is written and closed before resolver registers the provider.
 */
package com.app.android.magna.provider.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.app.android.magna.database.DataBaseOpenHelper;
import com.app.android.magna.database.contract.AccountContract;
import com.app.android.magna.provider.content.MagnaContentProvider.AccountProvider;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account store: rows go in and come out through MagnaContentProvider, on a database that
 * DataBaseOpenHelper creates or upgrades through AccountContract.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MagnaContentProviderTest {

    private static final String EMAIL = "jane@example.com";

    @Test
    public void accountInsertedThroughProviderReadsBackByEmail() {
        ContentResolver resolver = resolver();
        ContentValues values = new ContentValues();
        values.put(AccountContract.EMAIL, EMAIL);
        values.put(AccountContract.ACCESS_TOKEN, "access");
        // A value with a fraction checks that points are stored as a real number; the read-back
        // uses a delta of 0, so 120.5 must come back exactly.
        values.put(AccountContract.MAGNA_POINTS, 120.5);
        resolver.insert(AccountProvider.CONTENT_URI, values);

        try (Cursor cursor = queryByEmail(resolver)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("access", cursor.getString(cursor.getColumnIndexOrThrow(AccountContract.ACCESS_TOKEN)));
            assertEquals(120.5, cursor.getDouble(cursor.getColumnIndexOrThrow(AccountContract.MAGNA_POINTS)), 0);
            // The provider stamps both times on insert.
            assertTrue(cursor.getLong(cursor.getColumnIndexOrThrow(AccountContract.CREATED_ON)) > 0);
        }
    }

    @Test
    public void databaseFromVersion2UpgradesToEveryColumnAndKeepsItsRows() {
        Application app = RuntimeEnvironment.getApplication();
        // The table as version 2 had it: only the columns of AccountContract's first statement.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(DataBaseOpenHelper.DATABASE_NAME), null);
        old.execSQL("CREATE TABLE Account(_id INTEGER PRIMARY KEY, email TEXT, access_token TEXT, refresh_token TEXT,"
                + " expiry INTEGER, counter_token INTEGER, created_on INTEGER, updated_on INTEGER)");
        ContentValues values = new ContentValues();
        values.put(AccountContract.EMAIL, EMAIL);
        old.insert(AccountContract.TABLE, null, values);
        // Version 2 is stamped and the file closed before the provider opens it, so the helper
        // sees version 2 when it opens the file.
        old.setVersion(2);
        old.close();

        try (Cursor cursor = queryByEmail(resolver())) {
            // moveToFirst shows the row written before the upgrade survives it; the loop then
            // requires each column of ALL_COLUMNS in the result.
            assertTrue(cursor.moveToFirst());
            List<String> columns = Arrays.asList(cursor.getColumnNames());
            for (String column : AccountContract.Helper.ALL_COLUMNS) {
                assertTrue(column, columns.contains(column));
            }
        }
    }

    private static ContentResolver resolver() {
        // Registers a provider instance under the authority that the queries resolve against.
        Robolectric.setupContentProvider(MagnaContentProvider.class, "com.app.android.magna.provider");
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    private static Cursor queryByEmail(ContentResolver resolver) {
        // The email is bound as the argument of the ? placeholder.
        return resolver.query(AccountProvider.CONTENT_URI, null, AccountContract.EMAIL + " = ?",
                new String[]{EMAIL}, null);
    }
}
