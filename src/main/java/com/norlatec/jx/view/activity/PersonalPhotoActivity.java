/*
 * Runs a face-verification flow for a student's personal photo. The user picks one image, which is
 * compressed and uploaded through FaceViewModel while a loading dialog shows. The upload result is
 * kept in resultUrl and starts face(2), which sets up the face SDK and opens a liveness check. A
 * successful check sends resultUrl and the captured image back through the view model, and that
 * result opens IDCardActivity. Any error dismisses the dialog and shows a toast.
 */
package com.norlatec.jx.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.norlatec.jx.R;
import com.norlatec.jx.tools.DialogUtil;
import com.norlatec.jx.tools.GlideEngine;
import com.norlatec.jx.tools.LogUtil;
import com.norlatec.jx.tools.QualityConfig;
import com.norlatec.jx.tools.QualityConfigManager;
import com.norlatec.jx.viewmodel.FaceViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * resultUrl holds the uploaded photo's URL between the upload observer and onActivityResult, and
 * is later replaced by the face-check result that is passed on.
 */
public class PersonalPhotoActivity extends AppCompatActivity {
    private FaceViewModel viewModel;
    private Dialog loadingDialog;
    private String resultUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        TextView tvTips = findViewById(R.id.tv_tips);
        String string = "<font color='#3776FF'>请使用</font><font color='#FF0000'>代报名学员</font><font color='#3776FF'>的个人照片</font>";
        tvTips.setText(Html.fromHtml(string));
        findViewById(R.id.tv_upload).setOnClickListener(v -> selectPhoto());
        TextView textView = findViewById(R.id.tv_list_text);
        textView.setText("1.清晰度：确保脸部清晰可见，避免模糊或失焦。\n" +
                "2.角度：正面拍摄，避免过度倾斜或扭曲脸部。\n" +
                "3.背景：简洁干净的背景，避免杂乱的背景干扰。\n" +
                "4.完整性：确保脸部没有被遮挡，包括头发、帽子、眼镜等。\n" +
                "5.稳定性：在拍摄过程中保持手机稳定，避免抖动。");
        // Makes the status and navigation bars transparent and gives the status bar dark icons so
        // they stay readable on a light layout.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
        viewModel = new ViewModelProvider(this).get(FaceViewModel.class);
        // Upload finished: hide the dialog, keep the URL, then start the liveness step with two
        // random actions.
        viewModel.getUploadResult().observe(this,result->{
            LogUtils.e("1111111 :"+result);
            dismissLoadingDialog();
            resultUrl = result;
            face(2);
        });
        // This branch does not dismiss the loading dialog itself; onDestroy removes it once
        // finish() runs.
        viewModel.getCheckFace().observe(this,result->{
            LogUtils.e("2222222 :"+result);
            resultUrl = result;
            startActivity(new Intent(this,IDCardActivity.class).putExtra("url",resultUrl));
            finish();
        });
        viewModel.getErrorData().observe(this,result->{
            dismissLoadingDialog();
            ToastUtils.showShort(result.getMessage());
        });
    }

    private void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setCompressEngine((CompressFileEngine) (context, source, call) -> {
                    // Luban skips files under 80 KB. On success the picker gets the compressed
                    // file path; on failure it gets null, so onResult falls back to another path.
                    Luban.with(context).load(source).ignoreBy(80).setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(String s, File file) {
                            call.onCallback(s, file.getAbsolutePath());
                        }

                        @Override
                        public void onError(String s, Throwable throwable) {
                            call.onCallback(s, null);
                        }
                    }).launch();
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Both the minimum and maximum selection counts are 1, so the list holds
                        // exactly one item. Path priority is cropped, then compressed, then
                        // original.
                        LocalMedia localMedia = result.get(0);
                        String path;
                        if(!TextUtils.isEmpty(localMedia.getCutPath())){
                            path = localMedia.getCutPath();
                        }else if(!TextUtils.isEmpty(localMedia.getCompressPath())){
                            path = localMedia.getCompressPath();
                        }else{
                            path = localMedia.getPath();
                        }
                        uploadFile(path);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadFile(String path){
        showLoadingDialog();
        viewModel.uploadFile(path);
    }

    /**
     * num is how many distinct liveness actions to request and must be at most 6, the size of the
     * action pool. Once the SDK has initialized, the quality config is read, copied into the
     * FaceConfig and applied, and then FaceLivenessExpActivity is started with request code 2000.
     */
    private void face(int num) {
        LogUtil.INSTANCE.d("FaceSDKManager","face");
        FaceSDKManager.getInstance().initialize(this, "YOUR_LICENSE_ID", "idl-license.face-android", new IInitCallback() {
            @Override
            public void initSuccess() {
                LogUtil.INSTANCE.d("FaceSDKManager","初始化成功");
                FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
                QualityConfigManager configManager = QualityConfigManager.getInstance();
                // Quality thresholds come from QualityConfigManager and are copied one by one into
                // the SDK's FaceConfig below.
                configManager.readQualityFile(PersonalPhotoActivity.this,0);
                QualityConfig qualityConfig = configManager.getConfig();
                config.setBlurnessValue(qualityConfig.getBlur());
                config.setBrightnessValue(qualityConfig.getMinIllum());
                config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
                config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
                config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
                config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
                config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
                config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
                config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
                config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
                config.setHeadPitchValue(qualityConfig.getPitch());
                config.setHeadYawValue(qualityConfig.getYaw());
                config.setHeadRollValue(qualityConfig.getRoll());
                config.setMinFaceSize(200);
                config.setNotFaceValue(0.6f);
                config.setEyeClosedValue(0.7f);
                config.setCacheImageNum(3);
                // 设置活体动作，通过设置list LivenessTypeEunm.Eye, LivenessTypeEunm.Mouth,
                // LivenessTypeEunm.HeadUp, LivenessTypeEunm.HeadDown,
                // LivenessTypeEunm.HeadLeft, LivenessTypeEunm.HeadRight
                List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
                livenessTypeList.add(LivenessTypeEnum.Eye);
                livenessTypeList.add(LivenessTypeEnum.Mouth);
                livenessTypeList.add(LivenessTypeEnum.HeadUp);
                livenessTypeList.add(LivenessTypeEnum.HeadDown);
                livenessTypeList.add(LivenessTypeEnum.HeadLeft);
                livenessTypeList.add(LivenessTypeEnum.HeadRight);
                // 从中随机挑选 num 个不重复的动作
                List<LivenessTypeEnum> types = new ArrayList<>();
                Random random = new Random();
                for (int i = 0; i < num; i++) {
                    // The index is always in [0, size). Each picked action is removed, so with num
                    // = 2 the first draw comes from 6 actions and the second from the remaining 5,
                    // which keeps the two distinct.
                    int ran = random.nextInt(livenessTypeList.size()) % (livenessTypeList.size() + 1);
                    LivenessTypeEnum type = livenessTypeList.get(ran);
                    types.add(type);
                    livenessTypeList.remove(type);
                }
                config.setLivenessTypeList(types);
                // 设置为随机动作活检
                config.setLivenessRandom(true);
                // 设置是否开启声音通知
                config.setSound(true);
                config.setScale(1f);
                config.setCropHeight(640);
                config.setCropWidth(480);
                config.setEnlargeRatio(1.5f);
                config.setSecType(0);
                // 设置超时时间
                config.setTimeDetectModule(15000);
                // 设置人脸远近比率
                config.setFaceFarRatio(0.4f);
                config.setFaceClosedRatio(1f);
                // The config must be set before the liveness activity starts, because that
                // activity reads it from the shared FaceSDKManager.
                FaceSDKManager.getInstance().setFaceConfig(config);
                startActivityForResult(new Intent(PersonalPhotoActivity.this,FaceLivenessExpActivity.class).putExtra("type",1),2000);
            }

            @Override
            public void initFailure(int errCode, String errMsg) {
                ToastUtils.showShort("人脸识别启动失败");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the liveness activity started with code 2000 continues.
        // The captured image, which IntentUtils returns as a String, is sent with the uploaded
        // URL.
        if(resultCode == RESULT_OK && requestCode == 2000){
            checkFace(resultUrl, IntentUtils.getInstance().getBitmap());
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    private void checkFace(String url,String bitmap){
        showLoadingDialog();
        viewModel.stuCheckFace(url,bitmap);
    }

    /**
     * Reuses a dialog that is still held, otherwise creates one, because dismissLoadingDialog
     * drops its reference.
     */
    private void showLoadingDialog(){
        if(loadingDialog == null){
            loadingDialog = DialogUtil.Companion.showLoading(PersonalPhotoActivity.this);
        }else{
            loadingDialog.show();
        }
    }
    private void dismissLoadingDialog(){
        // Clearing the reference after a dismiss means the next show builds a fresh dialog.
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
