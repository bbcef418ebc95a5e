/*
 * SQLiteOpenHelper for one named database, shared as a lazily created singleton. onCreate builds
 * the ApkDownloadInfo and DbSchema tables, and onUpgrade runs their drop, upgrade and create
 * statements; both go through executeSql in one transaction. getWritableDb and getReadableDb count
 * each handle in DbHelperCounter, and release takes one count off and closes the helper when none
 * remain.
 */
package com.dalnerio.db.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalnerio.client.entity.ApkDownloadInfo;
import com.dalnerio.core.db.entity.DbSchema;
import com.dalnerio.db.DbHelperCounter;

public class DbHelper extends SQLiteOpenHelper {

    private static DbHelper instance;

    public DbHelper(Context context, int db_version) {

        super(context, "com.dalnerio.db", null, db_version);
    }

    /**
     * Later calls return the first instance and ignore their context and version.
     */
    public static DbHelper getInstance(Context context, int DB_VERSION) {
        if (instance == null) {
            synchronized (DbHelper.class) {
                if (instance == null) {
                    instance = new DbHelper(context, DB_VERSION);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        executeSql(db, ApkDownloadInfo.createSql());
        executeSql(db, DbSchema.createSql());

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion != newVersion) {
            // Runs in this order: ApkDownloadInfo is dropped, losing its rows, and recreated; then
            // DbSchema's upgrade statement runs before its create statement.
            executeSql(db, ApkDownloadInfo.dropSql(),
                    ApkDownloadInfo.createSql(), DbSchema.upgradeSql(),
                    DbSchema.createSql());

        }
    }

    private void executeSql(SQLiteDatabase db, String... sqls) {
        if (sqls != null && sqls.length > 0) {

            try {
                db.beginTransaction();
                for (String sql : sqls) {
                    db.execSQL(sql);
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
                // Rethrowing after the rollback lets the failure escape onCreate or onUpgrade, so
                // SQLiteOpenHelper does not record the new version.
                throw new RuntimeException(e);
            } finally {
                db.endTransaction();
            }

        }
    }


    public SQLiteDatabase getWritableDb() {
        DbHelperCounter.acquire();//将引用计数值+1
        return getWritableDatabase();
    }

    public SQLiteDatabase getReadableDb() {
        DbHelperCounter.acquire();
        return getReadableDatabase();
    }


    public void release() {
        DbHelperCounter.release(this);

    }


}
