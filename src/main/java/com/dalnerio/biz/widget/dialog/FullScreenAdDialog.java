/*
 * Full-screen ad dialog that shows either a cover image or an HTML page behind a fixed layout of
 * title, description, action button, ad tag and app info, with pulsing hint animations. The
 * constructor builds everything in one pass: content view, views, click listeners, data, then
 * window size. The order matters because bindData only loads the cover into the ImageView that
 * initViews creates when no HTML is given. show starts the animations, and dismiss stops them and
 * destroys the WebView. Clicks go to the three listeners the caller passes in.
 */
package com.dalnerio.biz.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnerio.JgAds;
import com.dalnerio.view.click.ThrottledClickView;
import com.dalnerio.ad.model.AppInfo;
import com.dalnerio.ad.res.FullScreenIds;
import com.dalnerio.core.res.SplashTextKeys;
import com.dalnerio.ad.res.StyleIds;
import com.dalnerio.biz.utils.AppInfoFormatter;
import com.dalnerio.biz.web.WebViewUtils;
import com.dalnerio.biz.widget.roundimage.RoundedImageView;
import com.dalnerio.config.DalneRioImageLoader;
import com.dalnerio.utils.DalneRioDisplayUtil;

public class FullScreenAdDialog extends Dialog {
    private TextView appInfoText;
    private RoundedImageView appIcon;
    private TextView titleText;
    private TextView descText;
    private TextView tipAnimTarget;
    private TextView scaleAnimTarget;
    private TextView actionButton;
    private FrameLayout adClickArea;
    private TextView adTagText;
    private TextView adSourceText;
    private ImageView coverImage;
    private WebView htmlView;
    /**
     * Stored only for the fade-and-pulse set on tipAnimTarget, so stopAnimations can cancel it;
     * the scale-only animation on scaleAnimTarget is not stored and is stopped through
     * clearAnimation.
     */
    private AnimationSet animationSet;

    public FullScreenAdDialog(Context context, String imageUrl, String appIcon,
                              String title, String desc, String actionBtnContent,
                              String endHtml, String adSource, AppInfo appInfo,
                              ThrottledClickView closeClickListener, ThrottledClickView adClickListener ,ThrottledClickView adComplianceClickListener) {
        super(context, StyleIds.fullScreenDialog);
        // Must run before initViews, since every findViewById there reads from this layout.
        setContentView(FullScreenIds.layout);
        initViews(endHtml);
        bindClickListeners(closeClickListener,adClickListener,adComplianceClickListener);
        // Runs after initViews: in HTML mode coverImage stays null, so the cover URL is skipped
        // rather than loaded.
        bindData(imageUrl, appIcon, title, desc, actionBtnContent,adSource,appInfo);
        setupWindow();
    }

    @Override protected void onStart() {
        super.onStart();
        // Hides both the status bar and the navigation bar and lays content out as if they were
        // absent; IMMERSIVE keeps them hidden until the user swipes from a screen edge. Because
        // this runs in onStart, it is reapplied each time the dialog starts.
        int option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().getDecorView().setSystemUiVisibility(option);
    }

    @Override public void show() {
        super.show();
        // Started after super.show so the animated views belong to a showing window; dismiss stops
        // them again.
        startAnimations();
    }

    @Override public void dismiss() {
        // Tears down the WebView before the window goes away; in image mode htmlView is null and
        // is passed as is.
        WebViewUtils.destroy(htmlView);
        stopAnimations();
        super.dismiss();
    }

    /**
     * Lets callers reach the full-area frame whose clicks go to the ad click listener.
     */
    public FrameLayout getAdClickArea() {
        return adClickArea;
    }

    private void initViews(String endHtml) {
        appInfoText = findViewById(FullScreenIds.appInfoText);
        appIcon = findViewById(FullScreenIds.appIcon);
        titleText = findViewById(FullScreenIds.titleText);
        descText = findViewById(FullScreenIds.descText);
        tipAnimTarget = findViewById(FullScreenIds.tipAnimTarget);
        scaleAnimTarget = findViewById(FullScreenIds.scaleAnimTarget);
        actionButton = findViewById(FullScreenIds.actionButton);
        adClickArea = findViewById(FullScreenIds.adClickArea);
        adTagText = findViewById(FullScreenIds.adTagText);
        adSourceText = findViewById(FullScreenIds.adSourceText);
        RelativeLayout coverParent = findViewById(FullScreenIds.coverParent);
        // A null or empty endHtml selects image mode; otherwise the cover slot holds a WebView, so
        // exactly one of coverImage and htmlView is created.
        if (TextUtils.isEmpty(endHtml)) {
            coverImage = new ImageView(getContext());
            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Index 0 places the cover beneath the other children of coverParent, so text and
            // buttons draw on top; -1 is MATCH_PARENT in both directions.
            coverParent.addView(coverImage, 0, new RelativeLayout.LayoutParams(-1, -1));
        } else {
            // Built with the application context rather than the dialog's context.
            htmlView = new WebView(getContext().getApplicationContext());
            WebViewUtils.init(htmlView);
            try {
                // A null base URL and a null history URL load the markup as a standalone document;
                // a failure is only logged, and the WebView is still added.
                htmlView.loadDataWithBaseURL(null, endHtml, "text/html", "utf-8", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            coverParent.addView(htmlView, 0, new RelativeLayout.LayoutParams(-1, -1));
        }
    }

    private void bindClickListeners(ThrottledClickView closeClickListener, ThrottledClickView interceptClickListener , ThrottledClickView complianceClickListener) {
        findViewById(FullScreenIds.closeButton).setOnClickListener(closeClickListener);
        // Same view as the adClickArea field, looked up again; every click on the area goes to the
        // listener passed in as adClickListener.
        findViewById(FullScreenIds.adClickArea).setOnClickListener(interceptClickListener);
        // Taps on the app info line go to the compliance listener.
        findViewById(FullScreenIds.appInfoText).setOnClickListener(complianceClickListener);
    }

    private void bindData(String imageUrl, String appIconUrl, String titleContent, String desc, String actionBtnContent, String adSource, AppInfo appInfo) {
        titleText.setText(titleContent);
        descText.setText(desc);
        actionButton.setText(actionBtnContent);
        // With no source name, only the plain ad label shows. With a source, the source text is
        // also made visible and the label variant meant for a source is used.
        adTagText.setText(TextUtils.isEmpty(adSource) ? SplashTextKeys.adLabel : SplashTextKeys.adLabelWithSource);
        if (TextUtils.isEmpty(adSource)) {
            adTagText.setText(SplashTextKeys.adLabel);
        } else {
            adSourceText.setText(adSource);
            adSourceText.setVisibility(View.VISIBLE);
            adTagText.setText(SplashTextKeys.adLabelWithSource);
        }

        DalneRioImageLoader imageLoader = JgAds.getInstance().getImageLoader();

        // In HTML mode coverImage is null, so imageUrl is ignored; nothing loads either when no
        // image loader is configured.
        if (imageLoader != null && !TextUtils.isEmpty(imageUrl) && coverImage != null) {
            imageLoader.loadImage(coverImage.getContext(), imageUrl, coverImage);
        }

        if (imageLoader != null && !TextUtils.isEmpty(appIconUrl)) {
            imageLoader.loadImage(appIcon.getContext(), appIconUrl, appIcon);
            // Rounds the icon corners by 8 converted through dp2px, applied only when an icon URL
            // was loaded.
            appIcon.setCornerRadius(DalneRioDisplayUtil.dp2px(8));
        }

        if (appInfo != null) {
            // Left as laid out when appInfo is null; the true flag is passed straight to
            // AppInfoFormatter.
            appInfoText.setText(AppInfoFormatter.format(getContext(), appInfo, true));
        }
    }

    private void setupWindow() {
        try {
            Window window = getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                // Changes are made on the window's own attributes object: full width and height,
                // with 0.75 as the strength of any dimming behind.
                WindowManager.LayoutParams lay = window.getAttributes();
                lay.width = WindowManager.LayoutParams.MATCH_PARENT;
                lay.height = WindowManager.LayoutParams.MATCH_PARENT;
                lay.dimAmount = 0.75f;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startAnimations() {
        // Nothing is animated if the layout lacks either target.
        if (tipAnimTarget == null || scaleAnimTarget == null) {
            return;
        }

        try {
            // true makes the children share the set's interpolator.
            animationSet = new AnimationSet(true);
            // Fades the tip fully out and back, 570 ms each way; REVERSE with an infinite count
            // makes it ping-pong.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.0f);
            alphaAnimation.setDuration(570L);
            alphaAnimation.setRepeatCount(-1);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            animationSet.addAnimation(alphaAnimation);

            // Grows to 105% wide and 115% tall around the view's centre and back, 600 ms each way.
            // Because the fade runs 570 ms, the two drift in and out of phase on tipAnimTarget.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.15f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(600L);
            scaleAnimation.setRepeatCount(-1);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            animationSet.addAnimation(scaleAnimation);

            tipAnimTarget.startAnimation(animationSet);
            // A separate instance with the same values pulses scaleAnimTarget without the fade.
            ScaleAnimation soloScaleAnimation = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.15f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            soloScaleAnimation.setDuration(600L);
            soloScaleAnimation.setRepeatCount(-1);
            soloScaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimTarget.startAnimation(soloScaleAnimation);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void stopAnimations() {
        try {
            if (tipAnimTarget != null) {
                // clearAnimation also stops the scale-only animation, which has no field of its
                // own.
                tipAnimTarget.clearAnimation();
            }
            if (scaleAnimTarget != null) {
                scaleAnimTarget.clearAnimation();
            }

            if (animationSet != null) {
                animationSet.cancel();
                // Nulled so a later stop skips the cancel.
                animationSet = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
