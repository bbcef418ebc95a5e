/*
 * Keeps one process-wide count of open database handles. acquire adds one; release subtracts one
 * and closes the given helper when the count reaches zero or less.
 */
package com.dalnerio.db;

import com.dalnerio.db.helper.DbHelper;
import com.dalnerio.utils.DalneRioLogUtil;

public class DbHelperCounter {

    private static volatile int count = 0;

    public synchronized static void release(DbHelper helper) {
        try {
            count--;
            if (count <= 0) {
                if (helper != null) {
                    DalneRioLogUtil.iD(String.format("zero instances, closing helper %s", helper));
                    helper.close();
                }

                // After more releases than acquires, the negative count is logged and kept, not
                // reset.
                if (count < 0) {
                    DalneRioLogUtil.iD(String.format("too many calls to release helper, instance count = %s", count));
                }
            }
        } catch (Exception e) {
        }
    }

    public synchronized static void acquire() {
        count++;
    }
}
