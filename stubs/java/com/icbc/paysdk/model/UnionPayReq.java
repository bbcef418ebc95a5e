// Stand-in for the ICBC pay SDK request model com.icbc.paysdk.model.UnionPayReq: the merchant's signed
// order fields that PayUtils copies from the JFT order JSON.
package com.icbc.paysdk.model;

/**
 * Holds the request fields through setters; only bizContent can be read back, and toString shows
 * just appId, msgId and timestamp.
 */
public class UnionPayReq {

    private String appId;
    private String msgId;
    private String format;
    private String charset;
    private String signType;
    private String sign;
    private String timestamp;
    private String bizContent;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setBizContent(String bizContent) {
        this.bizContent = bizContent;
    }

    public String getBizContent() {
        return bizContent;
    }

    @Override
    public String toString() {
        return "UnionPayReq{appId=" + appId + ", msgId=" + msgId + ", timestamp=" + timestamp + "}";
    }
}
