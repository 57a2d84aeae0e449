package com.soltanex.database;

import android.database.sqlite.SQLiteException;

/** A bundled database part that cannot be read. */
public class SQLiteAssetException extends SQLiteException {
    public SQLiteAssetException(String message) {
        super(message);
    }
}
