/*
 * Builds the body of an envelope-style interstitial whose media sits above a title, an app icon
 * and a description, and supplies the image and margin ratios and the special-style layout that
 * the parent envelope view uses. `populateView` inflates the layout detached from its parent and
 * picks either the ad's media view or a 16:9 image. It fills in the text and icon from the ad
 * data, and only then appends the whole tree to `container`.
 */
package com.dalnerio.ad.widget.interstitialview.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnerio.JgAds;
import com.dalnerio.ad.bean.InterstitialAdInfo;
import com.dalnerio.ad.widget.interstitialview.InterstitialView;
import com.dalnerio.core.layout.EnvelopeTextLayoutIds;
import com.dalnerio.biz.widget.roundimage.RoundedImageView;
import com.dalnerio.utils.DalneRioDisplayUtil;
import com.dalnerio.utils.DalneRioViewUtil;

import java.math.BigDecimal;

public class InterstitialEnvelopeTextView extends InterstitialEnvelopeView {

    public InterstitialEnvelopeTextView(InterstitialView interstitialView, InterstitialAdInfo nativeAd) {
        super(interstitialView, nativeAd);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void populateView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(EnvelopeTextLayoutIds.layout, parentView, false);

        FrameLayout flcContainer = viewGroup.findViewById(EnvelopeTextLayoutIds.container);
        TextView ivTitle = viewGroup.findViewById(EnvelopeTextLayoutIds.title);
        RoundedImageView ivIMiniImage = viewGroup.findViewById(EnvelopeTextLayoutIds.miniImage);
        TextView tvDesc = viewGroup.findViewById(EnvelopeTextLayoutIds.desc);
        // Video ads put the SDK media view into the frame container; otherwise the image view is
        // sized and loaded.
        if (adInfo.isVideo()) {
            View mediaView = adInfo.getMediaView(container);
            DalneRioViewUtil.addAdViewToAdContainer(flcContainer, mediaView);
        } else {
            RoundedImageView ivImage = viewGroup.findViewById(EnvelopeTextLayoutIds.image);
            loadMediaImage(ivImage);
        }

        if (adInfo != null && adInfo.getAdData() != null) {
            ivTitle.setText(adInfo.getAdData().getTitle());
        } else {
            ivTitle.setVisibility(View.GONE);
        }
        loadAppIcon(ivIMiniImage);

        if (adInfo != null && adInfo.getAdData() != null) {
            tvDesc.setText(adInfo.getAdData().getDesc());
        }
        container.addView(viewGroup);
    }

    /**
     * The image's parent in the inflated layout must be a FrameLayout, or the cast below throws
     * ClassCastException. The height is width × 9 / 16 with integer truncation, so a 1080 px
     * content width gives 607 px. The first two corner radii get `cornerRadius` and the other two
     * are 0.
     */
    private void loadMediaImage(RoundedImageView image) {
        if (image == null) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) image.getLayoutParams();
        int adWidth = contentWidth;
        lp.width = adWidth;
        lp.height = adWidth * 9 / 16;
        image.setLayoutParams(lp);
        image.setCornerRadii(DalneRioDisplayUtil.dp2px(cornerRadius), DalneRioDisplayUtil.dp2px(cornerRadius), 0, 0);
        loadImage(image);
    }

    /**
     * Returns without loading if the view, the ad or its data is missing. Otherwise it rounds the
     * icon with a 40dp radius and loads the icon URL through the shared image loader.
     */
    private void loadAppIcon(RoundedImageView image) {
        if (image == null) {
            return;
        }
        if (adInfo == null) {
            return;
        }
        if (adInfo.getAdData() == null) {
            return;
        }
        image.setCornerRadius(DalneRioDisplayUtil.dp2px(40));
        JgAds.getInstance().getImageLoader().loadImage(image.getContext(), adInfo.getAdData().getAppIconUrl(), image);
    }

    @Override
    protected double computeImageRatio() {
        // Half mode uses fixed ratios. Full mode divides 1400 by the screen height at two
        // decimals, rounding half up, and caps the result at 0.69: a 2400 px screen gives 0.58,
        // and a 2000 px screen gives 0.70, which is capped to 0.69.
        if (isHalfMode) {
            return .8;
        } else {
            //矫正最小的marginTop 当screenHeight=2800 (0.5 = 1400/2800 = 0.5) margin = (1-0.5)/2 = 0.25
            BigDecimal dividend = new BigDecimal(1400);
            BigDecimal divisor = new BigDecimal(screenHeight);
            double shang = dividend.divide(divisor, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
            return shang > .69 ? .69 : shang;
        }
    }

    @Override
    protected double computeMarginRatio() {
        if (isHalfMode) {
            return .08;
        } else {
            // The margin is half of what the image ratio leaves: for a 2400 px screen, (1 - 0.58)
            // / 2 = 0.21. Half mode returns 0.08.
            BigDecimal dividend = new BigDecimal(1);
            BigDecimal divisor = new BigDecimal(computeImageRatio());
            BigDecimal remainder = dividend.subtract(divisor);
            return remainder.divide(new BigDecimal(2), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
    }

    @Override
    protected void layoutSpecialStyle() {
        // Uses the same 16:9 truncated height as `loadMediaImage`, so the block's first argument
        // lines up with the image height less 40dp.
        int imageHeight = contentWidth * 9 / 16;
        // Only style type 6 is handled here; every other style goes to the parent. In full mode
        // the fourth argument is the view height converted to dp minus 217; half mode passes 220.
        if (adInfo.getAdData().getStyleType() == 6) {
            isSpecialStyle = true;
            // 布局插屏从图片底部上移40dp
            addStyleBlock(
                    imageHeight - DalneRioDisplayUtil.dp2px(40), "#000000",
                    null, isHalfMode ? 220 : DalneRioDisplayUtil.px2dp(viewHeight) - 217, !isHalfMode, false
            );
            if (footerView != null) {
                footerView.setVisibility(View.GONE);
            }
        } else {
            super.layoutSpecialStyle();
        }
    }
}
