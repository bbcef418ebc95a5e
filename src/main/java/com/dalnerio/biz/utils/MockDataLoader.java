/*
 * Loads mock settings and mock ad material from JSON files in the app's assets, but only when
 * SdkFlags.mockEnabled is set and the host app is debuggable. getMockBean parses junionmock.json
 * into a MockBean made of header, mock-data and log flags. loadAdMaterialJson also needs the
 * MockBean held by AdSdkManager to have its ad flag set before it returns junionadmaterial.json as
 * a JSONObject. Both read through readAssetText and return null for a missing file, a parse error
 * or a failed check.
 */
package com.dalnerio.biz.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.dalnerio.JgAds;
import com.dalnerio.SdkFlags;
import com.dalnerio.biz.bean.MockBean;
import com.dalnerio.core.manager.AdSdkManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

/**
 *  模拟数据加载工具类
 *  用于从assets加载模拟广告数据
 */
public class MockDataLoader {

    public static MockBean getMockBean(){
        if (!SdkFlags.mockEnabled){
            return null;
        }

        // 仅在可调试的应用中生效
        if (!isDebuggable()){
            return null;
        }

        // Reads through the JgAds context; an empty or unreadable file makes the method return
        // null.
        String jsonStr = readAssetText(JgAds.getInstance().getContext(),"junionmock.json");
        if (TextUtils.isEmpty(jsonStr)){
            return null;
        }

        try {
            JSONObject rootObj = new JSONObject(jsonStr);
            // optJSONObject returns null for a missing section, and the later call on it then
            // throws inside the try, so a file without header, mockData or log returns null.
            JSONObject headerObj = rootObj.optJSONObject("header");
            MockBean.Header header = new MockBean.Header();
            header.setxTmSt(headerObj.optBoolean(""));

            JSONObject mockDataObj = rootObj.optJSONObject("mockData");
            JSONObject mockLogObj = rootObj.optJSONObject("log");
            MockBean.MockData mockData = new MockBean.MockData();
            // A missing boolean field reads as false through optBoolean.
            mockData.setAd(mockDataObj.optBoolean("adMaterial"));

            MockBean.MockLog mockLog = new MockBean.MockLog();
            mockLog.setShowImportantLog(mockLogObj.optBoolean("isShowImportantLog"));

            MockBean mockBean = new MockBean();
            mockBean.setHeader(header);
            mockBean.setMockData(mockData);
            mockBean.setLog(mockLog);

            return mockBean;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * 从assets目录读取文本文件内容
     *
     * @param context  上下文对象
     * @param fileName 文件名
     * @return 文件内容字符串
     */
    public static String readAssetText(Context context, String fileName) {
        // Both streams start as null so the finally block closes only the ones that were opened.
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            // 打开assets中的文件
            is = context.getAssets().open(fileName);
            
            // 创建ByteArrayOutputStream用于存储读取的数据
            baos = new ByteArrayOutputStream();
            
            // 读取文件内容
            byte[] buffer = new byte[4096];
            int length;
            // Copies in 4096-byte chunks until read returns -1 at end of file.
            while ((length = is.read(buffer)) != -1) {
                baos.write(buffer, 0, length);
            }
            
            // The bytes are decoded with the platform default charset.
            return new String(baos.toByteArray());
        } catch (Exception e) {
            // A missing asset or any read error returns null, which the callers treat like empty
            // content.
            return null;
        } finally {
            // 确保资源被释放
            try {
                // Close failures are ignored, so they cannot replace the returned content or the
                // null from the catch.
                if (null != is) {
                    is.close();
                }

                if (null != baos) {
                    baos.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * 加载模拟广告数据
     * @return JSONObject 包含广告数据，如果加载失败则返回null
     */
    public static JSONObject loadAdMaterialJson() {
        if (!SdkFlags.mockEnabled){
            return null;
        }

        // 仅在可调试的应用中才可以调用
        if (!isDebuggable()){
            return null;
        }

        // The MockBean must already be stored in AdSdkManager, because this method does not call
        // getMockBean itself.
        if (AdSdkManager.getInstance().getMockBean() == null) return null;
        if (AdSdkManager.getInstance().getMockBean().getMockData() == null) return null;
        if (!AdSdkManager.getInstance().getMockBean().getMockData().isAd()) return null;

        Context context = JgAds.getInstance().getContext();
        if (context == null) return null;

        // The file content is only parsed as JSON and not checked further.
        String jsonStr = readAssetText(JgAds.getInstance().getContext(),"junionadmaterial.json");
        if (TextUtils.isEmpty(jsonStr))return null;

        try {
            return new JSONObject(jsonStr);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isDebuggable(){
        Context context = JgAds.getInstance().getContext();
        // Tests the FLAG_DEBUGGABLE bit of the host app's ApplicationInfo, which is set for
        // debuggable builds.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
