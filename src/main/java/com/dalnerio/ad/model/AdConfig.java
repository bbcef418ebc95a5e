/*
 * Holds one app's ad settings: package name, the two signing hashes, the download-tip,
 * install-detect and private OAID flags, the config reload count, the debug flag and the WeChat
 * app id, all fixed at construction. The position map is the only field set later, through
 * setPosIdMap, so getPosIdMap returns null until that call.
 */
package com.dalnerio.ad.model;

import java.util.Map;

public class AdConfig {

    /**
     * 包名信息
     */
    private String packageName;

    /**
     * 正式SHA1信息
     */
    private String sha1;

    /**
     * 测试验证设备SHA1
     */
    private String testSha1;

    /**
     * 下载提示
     */
    private int downloadTip;

    /**
     * 广告配置重新拉取次数
     */
    private int configReloadCount;

    /**
     * 调试标识
     */
    private String debugFlag;

    /**
     * 广告位列表
     * key为posId，value为PosId
     */
    private Map<String, PosId> posIdMap;

    /**
     * 应用安装检测
     */
    private int appInstallDetect;

    private String wechatAppId;
    private int privateOaidRead;

    /**
     * Every argument except androidKey is copied into a field as passed, with no range or null
     * check on any of them.
     */
    public AdConfig(String packageName, String sha1, String testSha1, int downloadTip, int configReloadCount,
                    String debugFlag, String androidKey, int appInstallDetect, String wechatAppId, int privateOaidRead) {
        this.packageName = packageName;
        this.sha1 = sha1;
        this.testSha1 = testSha1;
        this.downloadTip = downloadTip;
        this.configReloadCount = configReloadCount;
        this.debugFlag = debugFlag;
        this.appInstallDetect = appInstallDetect;
        this.wechatAppId = wechatAppId;
        this.privateOaidRead = privateOaidRead;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSha1() {
        return sha1;
    }

    public String getTestSha1() {
        return testSha1;
    }

    public int getDownloadTip() {
        return downloadTip;
    }


    public int getConfigReloadCount() {
        return configReloadCount;
    }

    public String getDebugFlag() {
        return debugFlag;
    }

    public Map<String, PosId> getPosIdMap() {
        return posIdMap;
    }

    /**
     * Stores the caller's map reference, so later changes the caller makes to that map show
     * through getPosIdMap.
     */
    public void setPosIdMap(Map<String, PosId> posIds) {
        this.posIdMap = posIds;
    }

    public int getAppInstallDetect() {
        return appInstallDetect;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    /**
     * Only the exact value 1 reads as true; 0, 2 or -1 all return false.
     */
    public boolean isPrivateOaidRead() {
        return privateOaidRead == 1;
    }
}
