package com.torvofen.ads;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public abstract class SqlTableWriter<T> {

    public final String tableName;

    public SqlTableWriter(String tableName) {
        this.tableName = tableName;
    }

    public abstract ContentValues toContentValues(T data);

    public void insert(SQLiteDatabase sqLiteDatabase, T data) {
        if (null != sqLiteDatabase && null != data) {
            try {
                final ContentValues contentValues = toContentValues(data);
                sqLiteDatabase.insert(tableName, null, contentValues);
            } catch (Exception e) {
            }
        }
    }
}
