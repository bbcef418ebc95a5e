package cn.jiguang.jgssp.adapter.oaid.util;

/**
 * Tells whether the MSA OAID SDK is packed with the app.
 */
public class OAIDUtil {
    public static boolean isImportOAID() {
        try {
            Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
