/*
 * Exposes the Account table through content URIs. A single UriMatcher maps the table path and a
 * numeric row path to match codes, and query, insert, update and delete branch on those codes.
 * Queries accept optional offset and limit URI parameters, which become a SQLite LIMIT clause, and
 * their projections are checked against the contract's column list. Insert and update fill in
 * missing timestamps and run inside a transaction. Each write then notifies observers of the
 * request URI, and query cursors register for those notifications.
 */
package com.app.android.magna.provider.content;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.app.android.magna.database.DataBaseOpenHelper;
import com.app.android.magna.database.contract.AccountContract;

import java.util.Arrays;

public class MagnaContentProvider extends ContentProvider {
    /**
     * Used both to register the matcher patterns and to build CONTENT_URI, so the two always
     * agree.
     */
    private static final String AUTHORITY = "com.app.android.magna.provider";

    /**
     * Names of the URI parameters that query() reads; for example, "?offset=20&limit=10" becomes
     * LIMIT "20,10".
     */
    private static final String QUERY_PARAMETER_OFFSET = "offset";
    public static final String QUERY_PARAMETER_LIMIT = "limit";

    private DataBaseOpenHelper mDbHelper;
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        AccountProvider.initMatcher(URI_MATCHER);
    }

    @Override
    public boolean onCreate() {
        // Only the helper is created here; each operation opens the database when it needs it.
        mDbHelper = new DataBaseOpenHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Either parameter may be absent; buildLimit handles missing values.
        String limit = uri.getQueryParameter(QUERY_PARAMETER_LIMIT);
        String offset = uri.getQueryParameter(QUERY_PARAMETER_OFFSET);

        SQLiteDatabase database = mDbHelper.getReadableDatabase();

        final int code = URI_MATCHER.match(uri);

        Cursor cursor;

        switch (code) {
            case AccountProvider.ACCOUNTS:
                checkColumns(projection, AccountContract.Helper.ALL_COLUMNS);
                cursor = database.query(
                        "Account", projection,
                        selection, selectionArgs,
                        null, null, sortOrder,
                        buildLimit(offset, limit));
                break;
            case AccountProvider.ACCOUNT:
                checkColumns(projection, AccountContract.Helper.ALL_COLUMNS);
                // The single-row form narrows the caller's selection to the row id taken from the
                // URI.
                cursor = database.query(
                        "Account", projection,
                        updateSelectionWithId(selection, uri), selectionArgs,
                        null, null, sortOrder,
                        buildLimit(offset, limit));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        // Lets a later notifyChange on this same URI tell the cursor's observers to reload.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        final int code = URI_MATCHER.match(uri);

        switch (code) {
            case AccountProvider.ACCOUNTS:
                return AccountProvider.CONTENT_TYPE;
            case AccountProvider.ACCOUNT:
                return AccountProvider.CONTENT_ITEM_TYPE;
        }

        // Unknown URIs get null here rather than the IllegalArgumentException that the other
        // operations throw.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase database = mDbHelper.getWritableDatabase();

        Uri id;
        database.beginTransaction();
        // Writes any missing created_on and updated_on values into the caller's ContentValues
        // object itself.
        addCreatedOnIfNeeded(values);

        try {
            final int code = URI_MATCHER.match(uri);

            switch (code) {
                case AccountProvider.ACCOUNTS:
                    // A constraint failure throws SQLException here. The transaction then ends
                    // without being marked successful, so it rolls back and no notification is
                    // sent.
                    long accountId = database.insertOrThrow("Account", null, values);
                    // Produces a full content URI under CONTENT_URI, e.g. row 7 gives
                    // ".../account/7".
                    id = ContentUris.withAppendedId(AccountProvider.CONTENT_URI, accountId);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown URI: " + uri);
            }
            // endTransaction commits only if this line was reached and rolls back otherwise.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        // Sent after the transaction has closed, so a requery sees the committed row. It targets
        // the table URI that was used, not the new row's URI.
        getContext().getContentResolver().notifyChange(uri, null);
        return id;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase database = mDbHelper.getReadableDatabase();

        int deletedRows;

        final int code = URI_MATCHER.match(uri);

        switch (code) {
            case AccountProvider.ACCOUNTS:
                // A null selection deletes every row; the return value is the count removed.
                deletedRows = database.delete("Account",
                        selection, selectionArgs);
                break;
            case AccountProvider.ACCOUNT:
                deletedRows = database.delete("Account",
                        updateSelectionWithId(selection, uri), selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }

        // Observers are notified even when no row was deleted.
        getContext().getContentResolver().notifyChange(uri, null);

        return deletedRows;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase database = mDbHelper.getWritableDatabase();

        int updatedRows;
        database.beginTransaction();
        // Sets updated_on to now unless the caller supplied a value, and leaves created_on
        // untouched.
        addUpdatedOnIfNeeded(values);

        try {
            final int code = URI_MATCHER.match(uri);
            switch (code) {
                case AccountProvider.ACCOUNTS:
                    // A null selection updates every row in the table.
                    updatedRows = database.update("Account",
                            values, selection, selectionArgs);
                    break;
                case AccountProvider.ACCOUNT:
                    updatedRows = database.update("Account",
                            values, updateSelectionWithId(selection, uri), selectionArgs);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown URI: " + uri);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        getContext().getContentResolver().notifyChange(uri, null);
        return updatedRows;
    }

    /**
     * Holds the account URIs, MIME types and the match codes 1 and 2 that every operation switches
     * on.
     */
    public static class AccountProvider {

        private static final String BASE_PATH = "account";

        /**
         * Table-level URI; appending a row id gives the single-row form matched as ACCOUNT.
         */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + BASE_PATH);

        /**
         * getType returns this directory type for the table URI and CONTENT_ITEM_TYPE for a single
         * row.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/accounts";

        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/account";

        private static final int ACCOUNTS = 1;

        private static final int ACCOUNT = 2;

        public static void initMatcher(UriMatcher matcher) {
            matcher.addURI(AUTHORITY, BASE_PATH, ACCOUNTS);
            // "#" matches only a numeric segment, so a path such as "account/abc" matches nothing
            // and the operations throw.
            matcher.addURI(AUTHORITY, BASE_PATH + "/#", ACCOUNT);
        }
    }

    /**
     * Builds SQLite's "offset,count" LIMIT form, e.g. offset=20 and limit=10 give "20,10". A
     * missing offset becomes 0, a missing limit becomes -1 (no bound), and null means no LIMIT
     * at all. A non-numeric value throws
     * NumberFormatException.
     */
    private static String buildLimit(String offset, String limit) {
        if (TextUtils.isEmpty(offset) && TextUtils.isEmpty(limit)) {
            return null;
        }

        return (TextUtils.isEmpty(offset) ? 0 : Integer.parseInt(offset))
                + "," + (TextUtils.isEmpty(limit) ? -1 : Integer.parseInt(limit));
    }

    private static void checkColumns(String[] projection, String[] availableColumns) {
        // A null projection asks for all columns and skips the check.
        if (projection != null) {
            for (String aProjection : projection) {
                // binarySearch needs availableColumns sorted in natural order, or valid names can
                // be rejected.
                if (Arrays.binarySearch(availableColumns, aProjection) < 0) {
                    throw new IllegalArgumentException("Invalid column '" + aProjection + "' in projection");
                }
            }
        }
    }

    private static void addUpdatedOnIfNeeded(ContentValues values) {
        // A key stored with an explicit null also counts as missing, because get() returns null in
        // both cases.
        if (values.get("updated_on") == null) {
            values.put("updated_on", System.currentTimeMillis());
        }
    }

    private static void addCreatedOnIfNeeded(ContentValues values) {
        // One timestamp serves both fields, so a new row's created_on equals its updated_on.
        long now = System.currentTimeMillis();
        if (values.get("created_on") == null) {
            values.put("created_on", now);
        }

        if (values.get("updated_on") == null) {
            values.put("updated_on", now);
        }
    }

    private String updateSelectionWithId(String selection, Uri uri) {
        // E.g. ".../account/5" with selection "name=?" gives "_id=5 and (name=?)". selectionArgs
        // bind only to the caller's part, since the id is inlined.
        selection = BaseColumns._ID + '=' + uri.getLastPathSegment()
                + ((selection != null) ? " and (" + selection + ")" : "");
        return selection;
    }
}
