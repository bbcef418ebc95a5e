// Stand-in for the Baidu face-liveness SDK settings com.baidu.idl.face.platform.FaceConfig: the quality
// thresholds, liveness actions and crop size the app sets; the stand-in liveness screen uses the crop size.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {

    private float blurnessValue;
    private float brightnessValue;
    private float brightnessMaxValue;
    private float occlusionLeftEyeValue;
    private float occlusionRightEyeValue;
    private float occlusionNoseValue;
    private float occlusionMouthValue;
    private float occlusionLeftContourValue;
    private float occlusionRightContourValue;
    private float occlusionChinValue;
    private int headPitchValue;
    private int headYawValue;
    private int headRollValue;
    private int minFaceSize;
    private float notFaceValue;
    private float eyeClosedValue;
    private int cacheImageNum;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
    private boolean livenessRandom;
    private boolean sound;
    private float scale = 1f;
    private int cropHeight = 640;
    private int cropWidth = 480;
    private float enlargeRatio;
    private int secType;
    private long timeDetectModule = 15000;
    private float faceFarRatio;
    private float faceClosedRatio;

    public float getBlurnessValue() { return blurnessValue; }
    public void setBlurnessValue(float blurnessValue) { this.blurnessValue = blurnessValue; }
    public float getBrightnessValue() { return brightnessValue; }
    public void setBrightnessValue(float brightnessValue) { this.brightnessValue = brightnessValue; }
    public float getBrightnessMaxValue() { return brightnessMaxValue; }
    public void setBrightnessMaxValue(float brightnessMaxValue) { this.brightnessMaxValue = brightnessMaxValue; }
    public float getOcclusionLeftEyeValue() { return occlusionLeftEyeValue; }
    public void setOcclusionLeftEyeValue(float occlusionLeftEyeValue) { this.occlusionLeftEyeValue = occlusionLeftEyeValue; }
    public float getOcclusionRightEyeValue() { return occlusionRightEyeValue; }
    public void setOcclusionRightEyeValue(float occlusionRightEyeValue) { this.occlusionRightEyeValue = occlusionRightEyeValue; }
    public float getOcclusionNoseValue() { return occlusionNoseValue; }
    public void setOcclusionNoseValue(float occlusionNoseValue) { this.occlusionNoseValue = occlusionNoseValue; }
    public float getOcclusionMouthValue() { return occlusionMouthValue; }
    public void setOcclusionMouthValue(float occlusionMouthValue) { this.occlusionMouthValue = occlusionMouthValue; }
    public float getOcclusionLeftContourValue() { return occlusionLeftContourValue; }
    public void setOcclusionLeftContourValue(float occlusionLeftContourValue) { this.occlusionLeftContourValue = occlusionLeftContourValue; }
    public float getOcclusionRightContourValue() { return occlusionRightContourValue; }
    public void setOcclusionRightContourValue(float occlusionRightContourValue) { this.occlusionRightContourValue = occlusionRightContourValue; }
    public float getOcclusionChinValue() { return occlusionChinValue; }
    public void setOcclusionChinValue(float occlusionChinValue) { this.occlusionChinValue = occlusionChinValue; }
    public int getHeadPitchValue() { return headPitchValue; }
    public void setHeadPitchValue(int headPitchValue) { this.headPitchValue = headPitchValue; }
    public int getHeadYawValue() { return headYawValue; }
    public void setHeadYawValue(int headYawValue) { this.headYawValue = headYawValue; }
    public int getHeadRollValue() { return headRollValue; }
    public void setHeadRollValue(int headRollValue) { this.headRollValue = headRollValue; }
    public int getMinFaceSize() { return minFaceSize; }
    public void setMinFaceSize(int minFaceSize) { this.minFaceSize = minFaceSize; }
    public float getNotFaceValue() { return notFaceValue; }
    public void setNotFaceValue(float notFaceValue) { this.notFaceValue = notFaceValue; }
    public float getEyeClosedValue() { return eyeClosedValue; }
    public void setEyeClosedValue(float eyeClosedValue) { this.eyeClosedValue = eyeClosedValue; }
    public int getCacheImageNum() { return cacheImageNum; }
    public void setCacheImageNum(int cacheImageNum) { this.cacheImageNum = cacheImageNum; }
    public List<LivenessTypeEnum> getLivenessTypeList() { return livenessTypeList; }
    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) { this.livenessTypeList = livenessTypeList; }
    public boolean isLivenessRandom() { return livenessRandom; }
    public void setLivenessRandom(boolean livenessRandom) { this.livenessRandom = livenessRandom; }
    public boolean isSound() { return sound; }
    public void setSound(boolean sound) { this.sound = sound; }
    public float getScale() { return scale; }
    public void setScale(float scale) { this.scale = scale; }
    public int getCropHeight() { return cropHeight; }
    public void setCropHeight(int cropHeight) { this.cropHeight = cropHeight; }
    public int getCropWidth() { return cropWidth; }
    public void setCropWidth(int cropWidth) { this.cropWidth = cropWidth; }
    public float getEnlargeRatio() { return enlargeRatio; }
    public void setEnlargeRatio(float enlargeRatio) { this.enlargeRatio = enlargeRatio; }
    public int getSecType() { return secType; }
    public void setSecType(int secType) { this.secType = secType; }
    public long getTimeDetectModule() { return timeDetectModule; }
    public void setTimeDetectModule(long timeDetectModule) { this.timeDetectModule = timeDetectModule; }
    public float getFaceFarRatio() { return faceFarRatio; }
    public void setFaceFarRatio(float faceFarRatio) { this.faceFarRatio = faceFarRatio; }
    public float getFaceClosedRatio() { return faceClosedRatio; }
    public void setFaceClosedRatio(float faceClosedRatio) { this.faceClosedRatio = faceClosedRatio; }
}
