package com.dalnerio.ad.widget.splashview;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnerio.JgAds;
import com.dalnerio.ad.SplashAd;
import com.dalnerio.ad.bean.SplashAdInfo;
import com.dalnerio.ad.model.AdItem;
import com.dalnerio.ad.widget.splashview.base.SplashSkipAdView;
import com.dalnerio.config.DalneRioImageLoader;
import com.dalnerio.core.res.SplashTextKeys;
import com.dalnerio.utils.DalneRioDisplayUtil;
import com.dalnerio.view.click.RenderListener;

/**
 * One splash material: its image filling the view and the ad label in the top corner away from
 * the close button.
 */
public class SplashView extends FrameLayout {
    private final SplashAdInfo adInfo;
    private final AdItem adItem;
    private final RenderListener renderListener;
    private int closePosition;
    private ImageView imageView;

    public SplashView(SplashAd splashAd, SplashAdInfo adInfo, AdItem adItem, RenderListener renderListener) {
        super(splashAd.getContext());
        this.adInfo = adInfo;
        this.adItem = adItem;
        this.renderListener = renderListener;
    }

    /**
     * 0 puts the close button top right, 1 top left.
     */
    public void setClosePosition(int closePosition) {
        this.closePosition = closePosition;
    }

    public void init() {
        if (imageView != null) {
            return;
        }
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView adLabel = new TextView(getContext());
        adLabel.setText(SplashTextKeys.adLabel);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP | (closePosition == 1 ? Gravity.END : Gravity.START);
        lp.setMargins(DalneRioDisplayUtil.dp2px(12), DalneRioDisplayUtil.dp2px(12), DalneRioDisplayUtil.dp2px(12), 0);
        addView(adLabel, lp);
    }

    /**
     * A material without an image gives way to the next material of the splash; with nothing to
     * draw with, it is reported as a render failure.
     */
    public void render() {
        DalneRioImageLoader imageLoader = JgAds.getInstance().getImageLoader();
        if (adItem != null && TextUtils.isEmpty(adItem.getImageUrl()) && renderListener instanceof SplashSkipAdView) {
            ((SplashSkipAdView) renderListener).renderNext(true);
            return;
        }
        if (adItem == null || imageLoader == null || imageView == null) {
            if (renderListener != null) {
                renderListener.onRenderFailed();
            }
            return;
        }
        imageLoader.loadImage(getContext(), adItem.getImageUrl(), imageView);
    }
}
