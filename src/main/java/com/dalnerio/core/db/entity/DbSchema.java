/*
 * Maps one download record between a table row and fields: the SQL helpers give the schema and
 * lookup clause, fromCursor reads a row and toContentValues writes one, all through the same
 * column constants.
 */
package com.dalnerio.core.db.entity;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Stored download record of one package: the file and its total size, used to resume.
 */
public class DbSchema {
    public static final String TABLE = "dalnerio_download_record";
    private static final String PACKAGE_NAME = "package_name";
    private static final String FILE_PATH = "file_path";
    private static final String TOTAL_SIZE = "total_size";

    private String packageName;
    private String filePath;
    private long totalSize;

    public static String createSql() {
        // The package name is the primary key, so a package has at most one record; total_size
        // INTEGER holds the full long.
        return "CREATE TABLE IF NOT EXISTS " + TABLE + " (" + PACKAGE_NAME + " TEXT PRIMARY KEY, "
                + FILE_PATH + " TEXT, " + TOTAL_SIZE + " INTEGER)";
    }

    public static String upgradeSql() {
        // Dropping the table loses every stored record; createSql must run afterwards to restore
        // it.
        return "DROP TABLE IF EXISTS " + TABLE;
    }

    public static String whereByPackageName() {
        // One placeholder, so callers pass exactly one argument, the package name.
        return PACKAGE_NAME + "=?";
    }

    public static DbSchema fromCursor(Cursor cursor) {
        DbSchema schema = new DbSchema();
        // Reads the row the cursor is on; a missing column throws IllegalArgumentException, and a
        // NULL total_size reads as 0.
        schema.setPackageName(cursor.getString(cursor.getColumnIndexOrThrow(PACKAGE_NAME)));
        schema.setFilePath(cursor.getString(cursor.getColumnIndexOrThrow(FILE_PATH)));
        schema.setTotalSize(cursor.getLong(cursor.getColumnIndexOrThrow(TOTAL_SIZE)));
        return schema;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(PACKAGE_NAME, packageName);
        values.put(FILE_PATH, filePath);
        values.put(TOTAL_SIZE, totalSize);
        return values;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
