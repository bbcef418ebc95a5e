/*
 * Shows toasts after replacing the handler inside each Toast's internal object with a wrapper that
 * catches exceptions thrown while a message is dispatched. The reflected fields are looked up once
 * in the static block; showToast creates the toast, installs the wrapper through hookToast and
 * then shows it.
 */
package com.dalnerio.biz.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat {

    private static Field tnField;
    private static Field handlerField;

    static {
        // If the lookup fails the fields stay null; hookToast then throws on them, catches the
        // exception, and the toast is shown without the wrapper.
        try {
            tnField = Toast.class.getDeclaredField("");
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void hookToast(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            // The original handler is kept inside the wrapper, so message handling still reaches
            // it.
            handlerField.set(tn, new SafeToastHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        // Failures in hookToast are caught, so the toast is shown either way.
        hookToast(toast);
        toast.show();
    }

    private static class SafeToastHandler extends Handler {
        private Handler wrappedHandler;

        SafeToastHandler(Handler impl) {
            wrappedHandler = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // For messages without a callback, super.dispatchMessage ends in handleMessage
                // below, which forwards to the original handler; an exception thrown there is
                // printed instead of reaching the looper.
                super.dispatchMessage(msg);
            } catch (Exception e) {
               e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // With no original handler, messages are dropped without any error.
            if (wrappedHandler != null) {
                wrappedHandler.handleMessage(msg);
            }
        }
    }
}
