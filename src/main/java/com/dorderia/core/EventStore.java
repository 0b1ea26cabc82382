/*
 * Persists analytics events and in-app message definitions in a local SQLite database with two
 * tables, opened through one shared DbHelper. Each public operation is synchronized on the store,
 * calls ensureOpen to get a writable database, does its work and then calls close, so no
 * connection is held between calls. addEvent appends events as JSON strings and trimEvents keeps
 * them near 500 rows. getEventBatch reads them back as one newline-joined EventBatch, and
 * deleteEvents removes them by id after upload. In-app rows are inserted or replaced per campaign,
 * switched by their enable and pause flags, and looked up by trigger event within their start and
 * end window.
 */
package com.dorderia.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.dorderia.inapp.models.InAppMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorderia.utils.AppUtils;

import org.json.JSONObject;

/**
 * An internal class used for storing data.
 */
public final class EventStore {

    /**
     * Process-wide store created on the first getInstance call; contexts passed to later calls are
     * ignored.
     */
    private static EventStore instance;
    /**
     * Shared helper set by DbHelper.getInstance, so every EventStore opens the same database.
     */
    private static DbHelper helperInstance;

    /**
     * Current writable connection; it is null between operations because close runs at the end of
     * each public method.
     */
    private SQLiteDatabase database;
    private DbHelper dbHelper;
    /**
     * Projection for vessel_events: position 0 is the row id and position 1 the JSON text, which
     * getEventBatch reads by index.
     */
    private String[] columns = {" _id ", "event"};

    private Context context;

    /**
     * Package-private, so code outside the package obtains the store through getInstance.
     */
    EventStore(Context context) {
        this.context = context;
        dbHelper = DbHelper.getInstance(context);
    }

    /**
     * Get an instance of EventStore.
     *
     * @param context An application context.
     * @return An instance of the EventStore.
     */
    public synchronized static EventStore getInstance(Context context) {
        if (instance == null) {
            instance = new EventStore(context);
        }
        return instance;
    }

    /**
     * Opens a connection only when none is held or the held one was closed; callers still check
     * database for null, because a missing helper leaves it unset.
     */
    void ensureOpen() {
        synchronized (this) {
            if (dbHelper != null && (database == null || !database.isOpen())) {
                database = dbHelper.getWritableDatabase();
            }
        }
    }

    /**
     * Closes the helper and the connection and clears the reference, so the next ensureOpen starts
     * a fresh connection.
     */
    void close() {
        synchronized (this) {
            if (dbHelper != null) {
                dbHelper.close();
            }
            if (database != null && database.isOpen()) {
                database.close();
                database = null;
            }
        }
    }

    /**
     * Add a new event to the queue.
     */
    public void addEvent(String event) {
        synchronized (this) {
            // Null or empty events are dropped without touching the database.
            if (TextUtils.isEmpty(event))
                return;

            ensureOpen();
            if (database != null) {
                ContentValues values = new ContentValues();
                values.put("event", event);
                database.insert("vessel_events", null, values);
                // Trimming runs right after each insert, so the row cap is rechecked every time an
                // event is added.
                trimEvents(database, "vessel_events");
            }
            close();
        }
    }

    /**
     * Trim events exceeding a max allowable number.
     *
     * @param database the database object.
     * @param table    the table to trim.
     */
    private void trimEvents(SQLiteDatabase database, String table) {
        synchronized (this) {
            Cursor mktEvents = null;
            try {
                // The deletions run in one transaction; any exception, such as an event that is
                // not valid JSON, skips setTransactionSuccessful, so endTransaction rolls back
                // every delete made in this pass.
                database.beginTransaction();
                mktEvents = database.query(table, new String[]{" _id ", "event"}, null, null, null, null, null);
                // Rows are removed only when more than 500 exist; with 503 rows, for example, the
                // loop must delete three before it stops.
                if (mktEvents.getCount() > 500) {
                    mktEvents.moveToFirst();
                    int eventSize = mktEvents.getCount();
                    String sql = "DELETE from " + table + " where  _id = ?";
                    SQLiteStatement statement = database.compileStatement(sql);

                    // Rows are visited in cursor order, and only those with a non-empty event_type
                    // other than push, init or user are deleted, so events without event_type and
                    // those three types are kept. If too few rows are deletable, the loop ends at
                    // the last row and the table stays above 500.
                    while (eventSize > 500 && !mktEvents.isAfterLast()) {
                        String jsonEvent = mktEvents.getString(1);
                        JSONObject eventObj = new JSONObject(jsonEvent);
                        String eventType = eventObj.optString("event_type", "");
                        if (!TextUtils.isEmpty(eventType) && !eventType.equalsIgnoreCase("push") && !eventType.equalsIgnoreCase("init") && !eventType.equalsIgnoreCase("user")) {
                            statement.bindLong(1, mktEvents.getLong(0));
                            statement.execute();
                            // The counter tracks the rows that remain, so the loop stops once
                            // exactly 500 are left.
                            eventSize = eventSize - 1;
                        }
                        mktEvents.moveToNext();
                    }
                }
                mktEvents.close();
                database.setTransactionSuccessful();
            } catch (Exception e) {
                AppUtils.logError("Failed to close & save all session");
            } finally {
                if (mktEvents != null && !mktEvents.isClosed()) {
                    mktEvents.close();
                }
                // endTransaction is reached on success and on failure; the inTransaction check
                // covers the case where beginTransaction itself threw.
                if (database.inTransaction()) {
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * Fetch an InAppMessage for a particular event.
     *
     * @param event the event name.
     * @return an instance of the InAppMessage
     */
    public synchronized InAppMessage getInAppMessage(String event) {
        InAppMessage message = null;
        Cursor cursor = null;
        try {
            // The database is opened on demand before the lookup, and a missing database yields
            // no message.
            ensureOpen();
            if (database == null) {
                return null;
            }

            // Only an enabled (1), unpaused (0) row for this trigger whose time window contains
            // the current time matches. Start and end are stored in milliseconds and divided by
            // 1000 for unixepoch, so 90000 becomes 90 seconds. Ties go to the highest _id, which
            // is the most recently inserted row.
            cursor = database.rawQuery("select * from mkto_inapp where mkto_is_enable == 1 AND mkto_is_paused == 0 AND mkto_inapp_trigger_event ==? AND datetime(mkto_inapp_endtime /1000,'unixepoch') > datetime('now')  AND datetime(mkto_inapp_start_at /1000,'unixepoch') < datetime('now') ORDER BY _id DESC LIMIT 1", new String[]{event});
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex("inapp_msg");
                String inappMsg = cursor.getString(index);
                // The stored inapp_msg text must be JSON; a parse failure is caught below and the
                // method returns null.
                JSONObject json = new JSONObject(inappMsg);
                message = new InAppMessage(json, context);
                cursor.close();
            }
        } catch (Exception e) {
            AppUtils.logError("Failed to fetch the InAppMessage for event " + event + " " + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // close runs even after an early return or an exception.
            close();
        }
        return message;
    }

    /**
     * Collect the InApp messages.
     *
     * @return the valid InApp messages keyed by their trigger event.
     */
    public synchronized HashMap<String, InAppMessage> getInAppMessages() {
        HashMap<String, InAppMessage> messages = new HashMap<>();
        InAppMessage inAppMessage;
        ensureOpen();
        // Each distinct trigger event is looked up once, so the result holds at most one message
        // per event, namely the one getInAppMessage selects.
        Cursor cursor = database.rawQuery("select DISTINCT mkto_inapp_trigger_event from mkto_inapp", new String[]{});
        if (cursor != null) {
            cursor.moveToFirst();
            String event;
            while (!cursor.isAfterLast()) {
                int index = cursor.getColumnIndex("mkto_inapp_trigger_event");
                event = cursor.getString(index);
                inAppMessage = getInAppMessage(event);
                // Events whose current message is missing or fails isValid are left out of the
                // map.
                if (inAppMessage != null && inAppMessage.isValid()) {
                    messages.put(event, inAppMessage);
                }
                cursor.moveToNext();
            }
            cursor.close();
        }
        close();
        return messages;
    }

    /**
     * Build an event batch for submission.
     *
     * @return a EventBatch.
     */
    public synchronized EventBatch getEventBatch() {
        EventBatch result = null;
        ensureOpen();

        // Null is returned only when no connection could be opened.
        if (database == null) {
            close();
            return null;
        }
        StringBuilder data = new StringBuilder();
        // No filter or limit is applied, so the whole table goes into one batch.
        Cursor cursor = database.query("vessel_events", columns, null, null, null, null, null);
        cursor.moveToFirst();
        boolean firstRecord = true;
        List<String> id_list = new ArrayList<>();

        // Events are joined with a newline between them and none after the last. Ids are collected
        // in the same order, so ids[i] names the i-th line. An empty table gives empty data and an
        // empty id array, not null.
        while (!cursor.isAfterLast()) {
            if (!firstRecord) {
                data.append('\n');
            }
            firstRecord = false;
            data.append(cursor.getString(1));
            id_list.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        close();

        String[] ids = new String[id_list.size()];
        ids = id_list.toArray(ids);
        result = new EventBatch(data.toString(), ids);

        return result;
    }

    /**
     * Delete events that have been acknowledged.
     *
     * @param ids a list of event identifier.
     */
    public synchronized void deleteEvents(String[] ids) {
        ensureOpen();
        SQLiteStatement statement = database
                .compileStatement("delete from vessel_events"
                        + " where _id =?");

        // Each id is bound as text and compared with _id; an id with no matching row deletes
        // nothing.
        for (String id : ids) {
            statement.bindString(1, id);
            statement.execute();
        }
        close();
    }

    /**
     * Delete an InApp Message.
     *
     * @param campaignId the campaign id.
     */
    public synchronized void deleteInAppMessage(String campaignId) {
        ensureOpen();
        // campaignId is unique, so at most one row is removed.
        database.delete("mkto_inapp", "campaignId=?", new String[]{String.valueOf(campaignId)});
        close();
    }

    /**
     * Disable an InApp Message.
     *
     * @param campaignId the campaign id.
     */
    public synchronized void disableInAppMessage(String campaignId) {
        ensureOpen();
        ContentValues values = new ContentValues();
        // -1 marks a disabled message, which reactivateSessionMessages skips.
        values.put("mkto_is_enable", -1);
        database.update("mkto_inapp", values, "campaignId=?", new String[]{String.valueOf(campaignId)});
        close();
    }

    /**
     * Deactivate an InApp Message.
     *
     * @param campaignId the campaign id.
     */
    public synchronized void deactivateInAppMessage(String campaignId) {
        ensureOpen();
        ContentValues values = new ContentValues();
        // 0 only hides the message; reactivateSessionMessages can set it back to 1 for per-session
        // frequencies.
        values.put("mkto_is_enable", 0);
        database.update("mkto_inapp", values, "campaignId=?", new String[]{String.valueOf(campaignId)});
        close();
    }

    /**
     * Pause an InApp Message.
     *
     * @param campaignId the campaign id.
     */
    public synchronized void pauseInAppMessage(String campaignId) {
        ensureOpen();
        ContentValues values = new ContentValues();
        // Pausing leaves mkto_is_enable unchanged but excludes the row from getInAppMessage, which
        // requires mkto_is_paused 0.
        values.put("mkto_is_paused", 1);
        database.update("mkto_inapp", values, "campaignId=?", new String[]{String.valueOf(campaignId)});
        close();
    }

    /**
     * save InAppMessage in SQLite
     */
    public synchronized void saveInAppMessage(String inAppMessage, String campaignId, String triggerEvent, String startAt, String endTime, int isEnable, int isPaused, String frequency) {
        // Every string value is quoted and escaped with DatabaseUtils.sqlEscapeString, and the two
        // ints are written as quoted numbers that the INTEGER columns store as integers.
        // String.valueOf turns a null argument into the text null. Because campaignId is unique,
        // INSERT OR REPLACE removes any existing row for the campaign and inserts a new one with a
        // new _id.
        String sql = String.format("INSERT OR REPLACE INTO mkto_inapp (inapp_msg, campaignId, mkto_inapp_start_at, mkto_inapp_trigger_event, mkto_is_enable, mkto_inapp_endtime, mkto_is_paused, mkto_inapp_frequency) VALUES (%s,%s,%s,%s,'%d',%s,'%d',%s);",
                DatabaseUtils.sqlEscapeString(inAppMessage),
                DatabaseUtils.sqlEscapeString(String.valueOf(campaignId)),
                DatabaseUtils.sqlEscapeString(String.valueOf(startAt)),
                DatabaseUtils.sqlEscapeString(String.valueOf(triggerEvent)),
                isEnable,
                DatabaseUtils.sqlEscapeString(String.valueOf(endTime)),
                isPaused,
                DatabaseUtils.sqlEscapeString(String.valueOf(frequency)));
        ensureOpen();
        database.execSQL(sql);
        close();
    }

    /**
     * Reactivate the InAppMessage that has display frequency ONCE_PER_SESSION or ONCE_PER_SESSION_UNTIL_ACTION.
     */
    public synchronized void reactivateSessionMessages() {
        ensureOpen();
        ContentValues values = new ContentValues();
        values.put("mkto_is_enable", 1);
        // Rows set to -1 are skipped, so only deactivated or already enabled messages with a
        // per-session frequency become enabled again.
        database.update("mkto_inapp", values, "mkto_is_enable!= -1 AND (mkto_inapp_frequency= '" + InAppMessage.DisplayFrequency.ONCE_PER_SESSION_UNTIL_ACTION.name() + "' OR " + "mkto_inapp_frequency= '" + InAppMessage.DisplayFrequency.ONCE_PER_SESSION.name() + "') ", new String[]{});
        close();
    }


    /***
     * The DbHelper class.
     */
    static class DbHelper extends SQLiteOpenHelper {
        /**
         * The helper is built on the application context, so the shared instance does not keep the
         * caller's context.
         */
        public static synchronized DbHelper getInstance(Context context) {
            if (helperInstance == null) {
                helperInstance = new DbHelper(context.getApplicationContext());
            }
            return helperInstance;
        }

        DbHelper(Context currentContext) {
            // Database name and schema version 2; a stored database at any other version goes
            // through onUpgrade.
            super(currentContext, "dorderia", null, 2);

        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table vessel_events(" +
                    " _id INTEGER PRIMARY KEY, " +
                    "event TEXT NOT NULL);");

            // The unique constraint on campaignId is what lets saveInAppMessage replace a
            // campaign's row.
            db.execSQL("CREATE TABLE IF NOT EXISTS mkto_inapp (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, inapp_msg TEXT NOT NULL, campaignId TEXT NOT NULL unique, mkto_inapp_start_at TEXT NOT NULL, mkto_inapp_endtime TEXT NOT NULL, mkto_inapp_trigger_event TEXT NOT NULL, mkto_is_enable INTEGER NOT NULL, mkto_is_paused INTEGER NOT NULL, mkto_inapp_frequency TEXT NOT NULL);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops both tables and recreates them, discarding stored events
            // and messages.
            if (oldVersion != newVersion) {
                db.execSQL("DROP TABLE IF EXISTS vessel_events");
                db.execSQL("DROP TABLE IF EXISTS mkto_inapp");
                onCreate(db);
            }
        }
    }
}
