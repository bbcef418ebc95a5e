package cn.jiguang.jgssp.adapter.oaid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the ids in SharedPreferences, one file per id, using OAIDManager's context. Before
 * OAIDManager.init there is no context: nothing is stored and reads give null.
 */
class SPManager {
    private static final SPManager INSTANCE = new SPManager();

    static SPManager getInstance() {
        return INSTANCE;
    }

    void putString(String fileName, String key, String value) {
        SharedPreferences sp = open(fileName);
        if (sp != null) {
            sp.edit().putString(key, value).apply();
        }
    }

    String getString(String fileName, String key) {
        SharedPreferences sp = open(fileName);
        return sp == null ? null : sp.getString(key, null);
    }

    private SharedPreferences open(String fileName) {
        Context context = OAIDManager.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
