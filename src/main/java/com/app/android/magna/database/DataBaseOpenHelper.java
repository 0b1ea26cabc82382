package com.app.android.magna.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.android.magna.database.contract.AccountContract;

/**
 * Opens the app's database. Each AccountContract.Helper.onUpgrade case moves the schema one
 * version on, and the last case (5) leads to version 6.
 */
public class DataBaseOpenHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "magna.db";
    public static final int DATABASE_VERSION = 6;

    public DataBaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        AccountContract.Helper.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (int version = oldVersion; version < newVersion; version++) {
            AccountContract.Helper.onUpgrade(db, version);
        }
    }
}
