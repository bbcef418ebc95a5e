// Stand-in for the Baidu face-liveness UI module's hand-over holder
// com.baidu.idl.face.platform.ui.utils.IntentUtils: keeps the last captured face (a base64 JPEG) for the
// screen that started the liveness check.
package com.baidu.idl.face.platform.ui.utils;

public class IntentUtils {

    private static final IntentUtils INSTANCE = new IntentUtils();
    private String bitmap;

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }
}
