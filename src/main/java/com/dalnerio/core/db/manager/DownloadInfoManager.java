/*
 * Keeps download records per package in DbManager: save writes one, queryByPackageName reports a
 * lookup through DbCallback once the query completes, and removeInfo deletes the row.
 */
package com.dalnerio.core.db.manager;

import android.content.ContentValues;
import android.database.Cursor;

import com.dalnerio.core.db.callback.DbCallback;
import com.dalnerio.core.db.callback.QueryCallback;
import com.dalnerio.core.db.entity.DbSchema;
import com.dalnerio.db.DbManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Download records by package name. All work runs on DbManager's pool, callbacks too.
 */
public class DownloadInfoManager {
    private static final DownloadInfoManager instance = new DownloadInfoManager();

    public static DownloadInfoManager getInstance() {
        return instance;
    }

    public void save(DbSchema schema) {
        List<ContentValues> rows = new ArrayList<>();
        // replaceAll takes a batch, so the single record goes in as a list of one.
        rows.add(schema.toContentValues());
        DbManager.getInstance().replaceAll(DbSchema.TABLE, rows);
    }

    /**
     * onFailure when no record exists for the package.
     */
    public void queryByPackageName(DbCallback<DbSchema> callback, String packageName) {
        // One-slot array: the anonymous callback can write to it even though the captured local
        // must be effectively final.
        final DbSchema[] found = new DbSchema[1];
        // String.valueOf turns a null package name into the text null, which is then matched like
        // any other name.
        DbManager.getInstance().query(DbSchema.TABLE, DbSchema.whereByPackageName(), new String[]{String.valueOf(packageName)}, null,
                new QueryCallback() {
                    @Override
                    public void onRow(Cursor cursor) {
                        // With several rows the last one would win; the primary key limits the
                        // result to one row.
                        found[0] = DbSchema.fromCursor(cursor);
                    }

                    @Override
                    public void onComplete() {
                        if (found[0] != null) {
                            callback.onSuccess(found[0]);
                        } else {
                            callback.onFailure();
                        }
                    }
                });
    }

    public void removeInfo(String packageName) {
        DbManager.getInstance().delete(DbSchema.TABLE, DbSchema.whereByPackageName(), new String[]{String.valueOf(packageName)});
    }
}
