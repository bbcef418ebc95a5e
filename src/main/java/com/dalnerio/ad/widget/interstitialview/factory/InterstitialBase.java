/*
 * Holds the state a template needs and offers helpers that build shared decorations in code. A
 * subclass fills rootView, interstitialContainer and the other view fields in initView, then uses
 * setConfigView and the layout helpers. The base initView and setConfigView do nothing. Each
 * helper returns quietly when its target parent is null, so a template that leaves a container
 * unset simply gets no block, button or label. The close button calls InterstitialView.close,
 * which removes the view unless a subclass overrides it.
 */
package com.dalnerio.ad.widget.interstitialview.factory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnerio.JgAds;
import com.dalnerio.ad.bean.InterstitialAdInfo;
import com.dalnerio.ad.model.AdItem;
import com.dalnerio.ad.widget.interstitialview.InterstitialView;
import com.dalnerio.biz.bean.InterstitialStyleBean;
import com.dalnerio.biz.utils.AnimationHelper;
import com.dalnerio.biz.utils.AppInfoFormatter;
import com.dalnerio.biz.utils.ScreenUtils;
import com.dalnerio.biz.widget.ActionBannerView;
import com.dalnerio.config.DalneRioImageLoader;
import com.dalnerio.core.res.DrawableIds;
import com.dalnerio.core.res.SplashTextKeys;
import com.dalnerio.utils.DalneRioDisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the interstitial templates: the views a template inflates and the parts all templates
 * share (close button, ad label, app info, style blocks, action bar).
 */
public class InterstitialBase {
    protected Context context;
    protected InterstitialView interstitialView;
    /**
     * Starts as the InterstitialView itself; subclasses may point it elsewhere.
     */
    protected ViewGroup parentView;
    protected InterstitialAdInfo adInfo;

    protected ViewGroup rootView;
    protected ViewGroup fullScreenContainer;
    protected ViewGroup exposureView;
    protected ViewGroup interstitialContainer;
    protected View picImage;
    protected View adTargetText;
    protected View extraContainer;
    /**
     * Measured size in px, set by subclasses. addStyleBlock uses viewWidth when a block is not
     * full width.
     */
    protected int viewWidth;
    protected int viewHeight;
    protected boolean isHalfMode;

    public InterstitialBase(InterstitialView interstitialView, InterstitialAdInfo adInfo) {
        this.interstitialView = interstitialView;
        this.parentView = interstitialView;
        this.context = interstitialView.getContext();
        this.adInfo = adInfo;
        // Fixed at construction; a null info means full-screen mode.
        this.isHalfMode = adInfo != null && adInfo.isHalfScreen();
    }

    public void initView() {
    }

    public View getView() {
        return rootView;
    }

    public ViewGroup getFullScreenContainer() {
        return fullScreenContainer;
    }

    public void setConfigView() {
    }

    /**
     * With no root view the list is empty, so no view is registered for clicks.
     */
    public List<View> getClickViewList() {
        List<View> views = new ArrayList<>();
        if (rootView != null) {
            views.add(rootView);
        }
        return views;
    }

    public ViewGroup getExposureView() {
        // Falls back to the root view, which is still null before initView fills it.
        return exposureView == null ? rootView : exposureView;
    }

    /**
     * Loads the material's image into the view.
     */
    public void loadImage(ImageView imageView) {
        DalneRioImageLoader imageLoader = JgAds.getInstance().getImageLoader();
        AdItem adData = adInfo == null ? null : adInfo.getAdData();
        // Needs a view, a loader (null before JgAds.init) and a non-empty image url. If any is
        // missing, the image view is left as it is.
        if (imageView != null && imageLoader != null && adData != null && !TextUtils.isEmpty(adData.getImageUrl())) {
            imageLoader.loadImage(context, adData.getImageUrl(), imageView);
        }
    }

    protected boolean isHalf() {
        return isHalfMode;
    }

    protected int getTopInset() {
        // Status bar height in px, for templates that must start below it.
        return ScreenUtils.getStatusBarHeight(context);
    }

    /**
     * 0 puts the close button top right, 1 top left.
     */
    protected int getCloseBtnPosition() {
        return 0;
    }

    protected boolean isAnimatable() {
        // Only image materials animate. A video or a missing material gives false.
        return adInfo != null && adInfo.getAdData() != null && !adInfo.isVideo();
    }

    /**
     * Adds a coloured block behind the content, top px from the top and heightDp high, across
     * the full width or the measured view width. A style bean rounds and tints it.
     */
    protected void addStyleBlock(int top, String color, InterstitialStyleBean styleBean, int heightDp,
                                 boolean fullWidth, boolean clickable) {
        ViewGroup parent = interstitialContainer;
        if (parent == null) {
            return;
        }
        View block = new View(context);
        GradientDrawable background = new GradientDrawable();
        // An empty colour gives a transparent block. A non-empty colour must be a form
        // Color.parseColor accepts, or it throws IllegalArgumentException.
        background.setColor(TextUtils.isEmpty(color) ? Color.TRANSPARENT : Color.parseColor(color));
        if (styleBean != null) {
            background.setCornerRadius(DalneRioDisplayUtil.dp2px(styleBean.getCornerRadiusDp()));
            // A style bean replaces the parsed colour with black at the bean's alpha, so alpha 128
            // gives half-transparent black. It also rounds the corners by the bean's radius in dp.
            background.setColor(Color.argb(styleBean.getAlpha(), 0, 0, 0));
        }
        block.setBackground(background);
        // A clickable block consumes touches, so they do not reach the views behind it.
        block.setClickable(clickable);
        // Height is converted from dp: heightDp 50 on a density-3 screen gives about 150 px. top
        // is already in px and is used as is.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : viewWidth, DalneRioDisplayUtil.dp2px(heightDp));
        lp.topMargin = top;
        // Index 0 puts the block behind the container's existing children.
        parent.addView(block, 0, lp);
    }

    /**
     * The ad label always shows the ad tag text.
     */
    protected void checkAdTargetLayout() {
        // Only an empty TextView label gets the default text; text a template has set is kept.
        if (adTargetText instanceof TextView && TextUtils.isEmpty(((TextView) adTargetText).getText())) {
            ((TextView) adTargetText).setText(SplashTextKeys.adLabel);
        }
        if (adTargetText != null) {
            adTargetText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the close button to the parent, in the top corner the position names, margins in dp.
     */
    protected void layoutCloseButton(ViewGroup parent, ViewGroup anchor, int topDp, int sideDp, int position) {
        if (parent == null) {
            return;
        }
        ImageView close = new ImageView(context);
        close.setImageResource(DrawableIds.closeIcon);
        // Goes through interstitialView, so a subclass override of close applies.
        close.setOnClickListener(v -> interstitialView.close());
        int size = DalneRioDisplayUtil.dp2px(24);
        // A 24 dp square. Position 1 aligns it left, and any other value aligns it right.
        parent.addView(close, cornerParams(size, size, topDp, sideDp, position == 1));
    }

    /**
     * Adds the ad label to the top corner opposite the close button.
     */
    protected void layoutAdTarget(ViewGroup parent, ViewGroup anchor, int topDp, int sideDp, int position) {
        if (parent == null) {
            return;
        }
        TextView label = new TextView(context);
        label.setText(SplashTextKeys.adLabel);
        label.setTextColor(Color.WHITE);
        label.setTextSize(10);
        // position != 1 mirrors the close button: position 0 puts the label top left and position
        // 1 top right.
        parent.addView(label, cornerParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                topDp, sideDp, position != 1));
    }

    /**
     * Builds RelativeLayout params, so the parent given to the corner helpers must be a
     * RelativeLayout for the rules to take effect.
     */
    private RelativeLayout.LayoutParams cornerParams(int width, int height, int topDp, int sideDp, boolean left) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp.addRule(left ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.topMargin = DalneRioDisplayUtil.dp2px(topDp);
        // The side margin is set on both sides, but only the aligned side has any effect.
        lp.leftMargin = lp.rightMargin = DalneRioDisplayUtil.dp2px(sideDp);
        return lp;
    }

    /**
     * Shows the app's compliance line at the top of the template.
     */
    protected void addAppInfo(int width, int marginTop) {
        AdItem adData = adInfo == null ? null : adInfo.getAdData();
        // Needs a root view and the app's compliance details; without either, no line is added.
        if (rootView == null || adData == null || adData.getAppInfo() == null) {
            return;
        }
        TextView info = new TextView(context);
        info.setText(AppInfoFormatter.format(context, adData.getAppInfo(), true));
        info.setTextColor(Color.WHITE);
        info.setTextSize(10);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = marginTop;
        // Appended as the last child. width is in px or is a LayoutParams constant.
        rootView.addView(info, lp);
    }

    /**
     * Slides the action bar in from below, bottomMargin px above the bottom edge.
     */
    protected void addActionBarAni(ViewGroup parent, int bottomMargin, int lrMargin, int width, long duration) {
        if (parent == null) {
            return;
        }
        ActionBannerView actionBar = new ActionBannerView(context, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Margins here are raw px, not dp. For example, bottomMargin 40 with lrMargin 16 and
        // MATCH_PARENT places the bar 40 px above the bottom and 16 px in from each side.
        lp.bottomMargin = bottomMargin;
        lp.leftMargin = lp.rightMargin = lrMargin;
        parent.addView(actionBar, lp);
        android.view.animation.TranslateAnimation animation = AnimationHelper.createSlideInAnimation();
        // The caller's duration in ms replaces whatever duration the helper's animation had.
        animation.setDuration(duration);
        actionBar.startAnimation(animation);
    }
}
