/*
 * Lazily created singleton that hands each replace, query and delete to TaskExecutor's background
 * executor, so every call returns before the database is touched. Each task gets the shared
 * DbHelper through getHelper and opens a database with getWritableDb or getReadableDb, which
 * counts the handle. Its finally block releases the handle when a helper exists, so the helper
 * closes once the last pending task ends. Query results reach callers only through QueryCallback,
 * on the executor thread.
 */
package com.dalnerio.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dalnerio.JgAds;
import com.dalnerio.core.db.callback.QueryCallback;
import com.dalnerio.core.thread.TaskExecutor;
import com.dalnerio.db.helper.DbHelper;

import java.util.List;

/**
 * 维护 数据库初始化 ， 数据库重启升级 ， 单例模式 ， 缓存数据库对象
 */
public class DbManager {


    private static DbManager instance;
    /**
     * Keeps its earlier value, null at first, when no context exists or helper creation throws.
     */
    private DbHelper helper;


    private DbManager() {

    }

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }


    public synchronized DbHelper getHelper() {

        if (JgAds.getInstance().getContext() != null) {
            try {
                // Version 2 and the context matter only on the first call, which creates the
                // single DbHelper; a version above the stored one makes SQLiteOpenHelper run
                // onUpgrade.
                helper = DbHelper.getInstance(JgAds.getInstance().getContext(), 2);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return helper;

    }

    /**
     * 异步执行
     *
     * @param contentValues
     */
    public void replaceAll(String tableName, final List<ContentValues> contentValues) {

        // A null or empty table name or list schedules nothing.
        if (TextUtils.isEmpty(tableName) || contentValues == null || contentValues.size() <= 0) {
            return;
        }
        TaskExecutor.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                DbHelper helper = getHelper();
                SQLiteDatabase db = null;
                try {

                    db = helper.getWritableDb();

                    // One transaction covers every row. A replace returning -1, SQLite's failure
                    // value, stops the loop and leaves the transaction unmarked, so endTransaction
                    // rolls back the rows already written.
                    db.beginTransaction();
                    boolean result = true;
                    for (int i = 0; i < contentValues.size(); i++) {
                        ContentValues values = contentValues.get(i);
                        long affect = db.replace(tableName, null, values);
                        if (affect <= 0) {
                            result = false;
                            break;
                        }
                    }
                    if (result) {
                        db.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The caller's list is emptied on the executor thread whatever the outcome, so
                    // it should not be changed or reused after being passed in.
                    contentValues.clear();
                    if (db != null) {
                        db.endTransaction();
                    }
                    if (helper != null) {
                        helper.release();
                    }
                }
            }


        });

    }

    /**
     * sql is a WHERE clause whose ? placeholders are filled from params, and all columns are
     * returned. onRow sees the cursor at each row in turn, then onComplete runs; the catch block
     * also calls onComplete when something throws.
     */
    public void query(String tableName, String sql, String[] params, String sortOrder, QueryCallback listener) {
        TaskExecutor.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                DbHelper helper = getHelper();
                Cursor cursor = null;
                try {
                    SQLiteDatabase db = helper.getReadableDb();

                    cursor = db.query(tableName, null, sql, params, null, null, sortOrder);

                    if (cursor != null && cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            listener.onRow(cursor);
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    listener.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    // The cursor is already closed if the exception came from onComplete after the
                    // close above.
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                    listener.onComplete();
                } finally {
                    if (helper != null) {
                        helper.release();
                    }
                }
            }
        });
    }


    /**
     * 删除数据
     *
     * @param tableName
     * @param sql
     * @param params
     */
    public void delete(String tableName, String sql, String[] params) {
        TaskExecutor.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                DbHelper helper = getHelper();
                try {
                    SQLiteDatabase db = helper.getReadableDb();
                    // With a null sql, SQLiteDatabase.delete removes every row of the table.
                    db.delete(tableName, sql, params);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (helper != null) {
                        helper.release();
                    }
                }
            }
        });
    }
}
