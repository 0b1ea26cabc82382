/*
 * Shared column names and SQL fragments that contracts join into DDL strings; the spacing lives
 * inside the fragments themselves.
 */
package com.app.android.magna.database.contract;

public interface BaseContract {

    String _ID = "_id";

    String CREATED_ON = "created_on";
    String UPDATED_ON = "updated_on";

    // SQL
    String SEPARATOR = ",";

    interface DDL {

        interface Constraint {

            String DEFAULT = " DEFAULT ";
        }

        String CREATE_TABLE = "CREATE TABLE ";
        String ALTER_TABLE = "ALTER TABLE ";
        String ADD_COLUMN = " ADD COLUMN ";
    }

    interface DataType {

        /**
         * Each type begins with a space so it can follow a column name directly; BOOLEAN, LONG and
         * INTEGER all become SQLite INTEGER.
         */
        String TYPE_BLOB = " BLOB";
        String TYPE_TEXT = " TEXT";
        String TYPE_BOOLEAN = " INTEGER";
        String TYPE_LONG = " INTEGER";
        String TYPE_INTEGER = " INTEGER";
        String TYPE_DOUBLE = " DOUBLE";
        String TYPE_REAL = " REAL";
    }
}
