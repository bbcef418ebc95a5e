// Stand-in for the ICBC pay service's payment notice to the merchant (no SDK class: the service side that is
// not rebuilt). When a pay stand-in answers "paid", the notifyUrl of the order's biz content (tranData; given
// the order JSON or the biz content itself) is told its outTradeNo, in the background as the service does,
// so the merchant's backend sees the order paid.
package com.icbc.paysdk;

import android.util.Log;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PayNotice {

    public static void paid(String json) {
        new Thread(() -> {
            try {
                JSONObject biz = new JSONObject(json);
                if (biz.has("tranData")) {
                    biz = new JSONObject(biz.getString("tranData"));
                }
                if (biz.optString("notifyUrl").isEmpty()) return;
                HttpURLConnection c = (HttpURLConnection) new URL(biz.getString("notifyUrl")).openConnection();
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(("outTradeNo=" + URLEncoder.encode(biz.optString("outTradeNo"), "UTF-8")).getBytes(StandardCharsets.UTF_8));
                }
                Log.i("PayNotice", "notice sent: " + c.getResponseCode());
            } catch (Exception e) {
                Log.w("PayNotice", "notice not sent", e);
            }
        }).start();
    }
}
