package cn.jiguang.jgssp.adapter.mintegral.banner;

import android.content.Context;
import android.view.View;

import cn.jiguang.jgssp.ad.entity.ADJgAdSize;

import com.mbridge.msdk.out.MBBannerView;

/**
 * Banner view whose height follows the ad size's aspect ratio instead of a fixed height.
 */
public class AdaptiveBannerView extends MBBannerView {

    private ADJgAdSize adSize;
    private int maxWidth;

    public AdaptiveBannerView(Context context, ADJgAdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    /**
     * Sizes the banner to the measured width and a height that keeps the ad size's aspect ratio,
     * scaled to the smallest width measured so far.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize takes the spec size for AT_MOST and EXACTLY, and 0 for UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int measuredWidth = getMeasuredWidth();
        // The ad size width must be non-zero. For example, 640x100 at width 1080 gives 1080 * 100
        // / 640 = 168.
        int measuredHeight = ((maxWidth == 0 ? measuredWidth : Math.min(measuredWidth, maxWidth)) * adSize.getHeight()) / adSize.getWidth();
        int widthMeasureSpecInner = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);
        int heightMeasureSpecInner = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY);
        // The stored width only ever shrinks. It is updated after the height is computed, so the
        // height uses the previous value when one is stored.
        maxWidth = maxWidth == 0 ? measuredWidth : Math.min(measuredWidth, maxWidth);
        // Both specs are EXACTLY, so the parent banner keeps this size.
        super.onMeasure(widthMeasureSpecInner, heightMeasureSpecInner);
    }
}
