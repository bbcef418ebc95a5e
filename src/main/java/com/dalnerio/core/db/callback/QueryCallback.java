package com.dalnerio.core.db.callback;

import android.database.Cursor;

public interface QueryCallback {
    /**
     * Called for each row while the cursor is open.
     */
    void onRow(Cursor cursor);

    void onComplete();
}
