/*
 * Exposes strings produced by the native library native-dalnerio-common through a lazily created
 * singleton. A static block loads the library once, when the class is initialized, and records the
 * outcome in nativeLoaded. Every public getter checks that flag first and returns an empty string
 * when the library is not available. Most getters also catch any Throwable from the native call
 * and return an empty string, so a caller cannot tell a failed load from a native error.
 */
package com.dalnerio.biz.utils;

public class DalneRioNativeCommonUtil {

    private DalneRioNativeCommonUtil() {
    }

    /**
     * Holder is initialized only on the first call, so the JVM's class-initialization guarantee
     * gives one lazily built instance without any locking here.
     */
    public static DalneRioNativeCommonUtil getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static DalneRioNativeCommonUtil INSTANCE = new DalneRioNativeCommonUtil();
    }

    /**
     * Static, so it is shared by the instance and every getter. It is set only by the static block
     * below, and a failed load stays false for the life of the process.
     */
    private static boolean nativeLoaded = false;

    static {
        // The flag is set before the load call and cleared by the catch if loadLibrary throws.
        // After the block it is true only when loading returned normally.
        try {
            nativeLoaded = true;
            System.loadLibrary("native-dalnerio-common");
        } catch (Throwable e) {
            nativeLoaded = false;
        }
    }

    /**
     * Native methods are bound by name from native-dalnerio-common, so renaming one breaks the
     * binding.
     */
    private native String A();

    /**
     * The wrapped getters all work this way. The flag check avoids calling an unlinked method, and
     * the catch turns any error from the call, including a symbol absent from the loaded library,
     * into an empty string.
     */
    public String getNativeA() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            // Whatever the native code returns is passed through unchanged, null included. Only
            // thrown errors become an empty string.
            return A();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String Aa();

    public String getNativeAa() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return Aa();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String Ab();

    public String getNativeAb() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return Ab();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String C();

    public String getNativeC() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return C();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String AAd();

    public String getNativeAAd() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return AAd();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String AAc();

    public String getNativeAAc() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return AAc();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String D();

    public String getNativeD() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return D();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String AAa();

    public String getNativeAAa() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return AAa();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String AAb();

    public String getNativeAAb() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return AAb();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String E();

    public String getNativeE() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return E();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String ABa();

    public String getNativeABa() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return ABa();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String ABb();

    public String getNativeABb() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return ABb();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String F();

    public String getNativeF() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return F();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String G();

    public String getNativeG() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return G();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String H();

    public String getNativeH() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return H();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String a();

    /**
     * getNativeDirectA through getNativeDirectD have no try block. The load check is their only
     * guard, so an error thrown by the native call, such as UnsatisfiedLinkError for an absent
     * symbol, reaches the caller.
     */
    public String getNativeDirectA() {
        if (!nativeLoaded) {
            return "";
        }
        return a();
    }

    private native String b();

    public String getNativeDirectB() {
        if (!nativeLoaded) {
            return "";
        }
        return b();
    }

    private native String c();

    public String getNativeDirectC() {
        if (!nativeLoaded) {
            return "";
        }
        return c();
    }

    private native String d();

    public String getNativeDirectD() {
        if (!nativeLoaded) {
            return "";
        }
        return d();
    }

    private native String e();

    /**
     * From getNativeDirectE to the end, the direct getters are wrapped again like the others, so
     * the four above are the only getters that can throw.
     */
    public String getNativeDirectE() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return e();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String f();

    public String getNativeDirectF() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return f();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String g();

    public String getNativeDirectG() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return g();
        } catch (Throwable throwable) {
            return "";

        }
    }

    private native String h();

    public String getNativeDirectH() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return h();
        } catch (Throwable throwable) {
            return "";
        }
    }

    private native String i();

    public String getNativeDirectI() {
        if (!nativeLoaded) {
            return "";
        }
        try {
            return i();
        } catch (Throwable throwable) {
            return "";
        }
    }
}
