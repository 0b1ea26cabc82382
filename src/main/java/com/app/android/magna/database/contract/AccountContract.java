/*
 * Defines the SQLite Account table, which holds a user's tokens, expiry and profile fields, as
 * column-name constants plus a nested Helper holding its DDL. The schema is one CREATE TABLE
 * statement followed by nine ALTER TABLE ... ADD COLUMN statements, each built by joining
 * fragments from BaseContract. onCreate runs all ten in order, while onUpgrade runs only the group
 * tied to the old version.
 */
package com.app.android.magna.database.contract;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

public interface AccountContract extends BaseContract {

    /**
     * Goes straight after the CREATE TABLE and ALTER TABLE prefixes, which already end in a space,
     * so it needs no padding of its own.
     */
    String TABLE = "Account";

    /**
     * Column names carry no spaces; the DataType string appended after each supplies the gap, so
     * EMAIL + TYPE_TEXT gives "email TEXT".
     */
    String ACCESS_TOKEN = "access_token";
    String COUNTER_TOKEN = "counter_token";
    String REFRESH_TOKEN = "refresh_token";
    String EXPIRY = "expiry";
    String EMAIL = "email";



    String FIRST_NAME = "first_name";
    String LAST_NAME = "last_name";
    String CONTACT_NUMBERS = "contact_numbers";
    String MAGNA_POINTS = "magna_points";
    String VOUCHER_COUNT = "voucher_count";
    String ADDRESS = "address";
    String USER_IMAGE = "user_image";
    String VIRTUAL_CARD_NUMBER = "virtual_card_number";
    String ALT_CONTACT_NUMBER = "alt_contact_number";


    class Helper {

        /**
         * Joins to "CREATE TABLE Account(_id INTEGER PRIMARY KEY,email TEXT,access_token
         * TEXT,...)"; SEPARATOR is a bare comma, which SQLite accepts. Only the token, expiry and
         * timestamp columns exist at this stage.
         */
        private static final String VERSION_1_STATEMENT = DDL.CREATE_TABLE + TABLE +
                "(" + _ID + DataType.TYPE_INTEGER + " PRIMARY KEY" +
                SEPARATOR + EMAIL + DataType.TYPE_TEXT +
                SEPARATOR + ACCESS_TOKEN + DataType.TYPE_TEXT +
                SEPARATOR + REFRESH_TOKEN + DataType.TYPE_TEXT +
                SEPARATOR + EXPIRY + DataType.TYPE_INTEGER +
                SEPARATOR + COUNTER_TOKEN + DataType.TYPE_INTEGER +

                SEPARATOR + CREATED_ON + DataType.TYPE_INTEGER +
                SEPARATOR + UPDATED_ON + DataType.TYPE_INTEGER +
                ")";

        /**
         * Builds "ALTER TABLE Account ADD COLUMN magna_points DOUBLE"; SQLite adds one column per
         * ALTER statement, so each later column gets its own constant.
         */
        private static final String VERSION_2_STATEMENT = DDL.ALTER_TABLE
                + TABLE
                + DDL.ADD_COLUMN
                + MAGNA_POINTS
                + DataType.TYPE_DOUBLE;

        private static final String VERSION_3_STATEMENT = DDL.ALTER_TABLE
                + TABLE
                + DDL.ADD_COLUMN
                + VOUCHER_COUNT
                + DataType.TYPE_INTEGER;

        private static final String VERSION_4_STATEMENT = DDL.ALTER_TABLE
                + TABLE
                + DDL.ADD_COLUMN
                + FIRST_NAME
                + DataType.TYPE_TEXT;

        private static final String VERSION_5_STATEMENT = DDL.ALTER_TABLE
                + TABLE
                + DDL.ADD_COLUMN
                + LAST_NAME
                + DataType.TYPE_TEXT;

        private static final String VERSION_6_STATEMENT = DDL.ALTER_TABLE
                + TABLE
                + DDL.ADD_COLUMN
                + CONTACT_NUMBERS
                + DataType.TYPE_TEXT;

        private static final String VERSION_7_STATEMENT = DDL.ALTER_TABLE
                + TABLE
                + DDL.ADD_COLUMN
                + ADDRESS
                + DataType.TYPE_TEXT;

        private static final String VERSION_8_STATEMENT = DDL.ALTER_TABLE
                + TABLE
                + DDL.ADD_COLUMN
                + USER_IMAGE
                + DataType.TYPE_TEXT;


        private static final String VERSION_9_STATEMENT = DDL.ALTER_TABLE
                + TABLE
                + DDL.ADD_COLUMN
                + VIRTUAL_CARD_NUMBER
                + DataType.TYPE_TEXT;

        /**
         * Appends no DataType, so alt_contact_number is added without a declared type, which
         * SQLite allows.
         */
        private static final String VERSION_10_STATEMENT = DDL.ALTER_TABLE
                + TABLE
                + DDL.ADD_COLUMN
                + ALT_CONTACT_NUMBER;


        /**
         * Names all seventeen columns, but the order written here does not last, because the
         * static block below sorts the array.
         */
        public static final String[] ALL_COLUMNS = {_ID, EMAIL, ACCESS_TOKEN, REFRESH_TOKEN,
                EXPIRY, COUNTER_TOKEN,
                CREATED_ON, UPDATED_ON, MAGNA_POINTS,VOUCHER_COUNT,
                FIRST_NAME,LAST_NAME,CONTACT_NUMBERS,ADDRESS,USER_IMAGE,VIRTUAL_CARD_NUMBER,ALT_CONTACT_NUMBER};

        static {
            // Sorts in place once at class load, so readers see alphabetical order and can search
            // it with Arrays.binarySearch.
            Arrays.sort(ALL_COLUMNS);
        }


        public static void onCreate(SQLiteDatabase db) {
            // CREATE TABLE must run first, since each ALTER TABLE after it needs the table to
            // exist; running all ten gives a new database the same columns an upgraded one ends
            // with.
            db.execSQL(VERSION_1_STATEMENT);
            db.execSQL(VERSION_2_STATEMENT);
            db.execSQL(VERSION_3_STATEMENT);
            db.execSQL(VERSION_4_STATEMENT);
            db.execSQL(VERSION_5_STATEMENT);
            db.execSQL(VERSION_6_STATEMENT);
            db.execSQL(VERSION_7_STATEMENT);
            db.execSQL(VERSION_8_STATEMENT);
            db.execSQL(VERSION_9_STATEMENT);
            db.execSQL(VERSION_10_STATEMENT);

        }

        // Applies only the statements belonging to the given version step
        public static void onUpgrade(SQLiteDatabase db, int oldVersion) {
            // Each case ends in break, so one call applies one step: oldVersion 2 adds
            // magna_points and voucher_count, oldVersion 3 adds the name, contact, address and
            // image columns, and a value outside 1 to 5 changes nothing. A caller crossing several
            // versions, say from 2, calls once each with 2, 3, 4 and 5.
            switch (oldVersion) {
                case 1:
                    db.execSQL(VERSION_1_STATEMENT);
                    break;
                case 2:
                    db.execSQL(VERSION_2_STATEMENT);
                    db.execSQL(VERSION_3_STATEMENT);
                    break;
                case 3:
                    db.execSQL(VERSION_4_STATEMENT);
                    db.execSQL(VERSION_5_STATEMENT);
                    db.execSQL(VERSION_6_STATEMENT);
                    db.execSQL(VERSION_7_STATEMENT);
                    db.execSQL(VERSION_8_STATEMENT);
                    break;
                case 4:
                    db.execSQL(VERSION_9_STATEMENT);
                    break;

                case 5:
                    db.execSQL(VERSION_10_STATEMENT);
                    break;


            }
        }

    }

}
