/*
 * Shows a picture interstitial and lays it out once real sizes are known. `initView` inflates the
 * picture layout and caches its views into inherited fields, which the getters return.
 * `setConfigView` then waits for the first pre-draw pass and sizes the picture and its container
 * for half or full mode. It records the final size in `viewWidth`/`viewHeight`, and only after
 * that adds the action bar, style panel, close button, ad label and app info. `initView` must run
 * before `setConfigView`, since the listener reads the cached views.
 */
package com.dalnerio.ad.widget.interstitialview.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.dalnerio.ad.bean.InterstitialAdInfo;
import com.dalnerio.ad.widget.interstitialview.InterstitialView;
import com.dalnerio.core.layout.PicLayoutIds;
import com.dalnerio.biz.bean.InterstitialStyleBean;
import com.dalnerio.utils.DalneRioDisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class InterstitialPicView extends InterstitialBase {

    public InterstitialPicView(InterstitialView interstitialView, InterstitialAdInfo nativeAd) {
        super(interstitialView, nativeAd);
    }

    @Override
    public void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = (ViewGroup) inflater.inflate(PicLayoutIds.layout, parentView, false);
        fullScreenContainer = rootView.findViewById(PicLayoutIds.fullScreenContainer);
        exposureView = rootView.findViewById(PicLayoutIds.exposureView);
        interstitialContainer = rootView.findViewById(PicLayoutIds.interstitialContainer);
        picImage = rootView.findViewById(PicLayoutIds.picImage);
        adTargetText = rootView.findViewById(PicLayoutIds.adTarget);
        extraContainer = rootView.findViewById(PicLayoutIds.extraContainer);
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public ViewGroup getFullScreenContainer() {
        return fullScreenContainer;
    }

    @Override
    public void setConfigView() {
        // Sizing waits until the picture has been measured, because `getWidth()` is 0 before
        // layout.
        picImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                ViewTreeObserver vto = picImage.getViewTreeObserver();
                // The listener removes itself so the work below runs once. If the fetched observer
                // is no longer alive, the frame draws and this pass skips the layout work.
                if (vto.isAlive()) {
                    vto.removeOnPreDrawListener(this);
                } else {
                    return true;
                }
                if (isHalf()) {
                    ViewGroup.LayoutParams layoutParams = picImage.getLayoutParams();
                    int width = picImage.getWidth();
                    // Half mode starts from a 9:16 portrait picture. If less than 120dp would
                    // remain after the picture and two top insets, the height shrinks to leave
                    // exactly 120dp and the width follows. Example: screen 2000 px, inset 50 px,
                    // width 1080 px, 120dp = 360 px: height 1920 leaves -20, so height becomes
                    // 2000 - 100 - 360 = 1540 and width becomes 1540 × 9 / 16 = 866.
                    int height = width * 16 / 9;
                    int space = DalneRioDisplayUtil.getScreenHeight() - height - getTopInset() * 2;
                    if (space < DalneRioDisplayUtil.dp2px(120)) {
                        height = DalneRioDisplayUtil.getScreenHeight() - getTopInset() * 2 - DalneRioDisplayUtil.dp2px(120);
                        width = height * 9 / 16;
                    }
                    layoutParams.height = height;
                    picImage.setLayoutParams(layoutParams);

                    // The container takes the picture width so the overlays placed on it line up
                    // with the image.
                    ViewGroup.LayoutParams rl = interstitialContainer.getLayoutParams();
                    rl.width = width;
                    interstitialContainer.setLayoutParams(rl);

                    viewWidth = width;
                    viewHeight = height;

                    // The action bar's bottom margin is 50dp plus the gap under the vertically
                    // centred picture.
                    int top = DalneRioDisplayUtil.dp2px(50) + (DalneRioDisplayUtil.getScreenHeight() - height) / 2;
                    animateActionBar(top, DalneRioDisplayUtil.dp2px(27), width);
                } else {
                    // Full mode makes the container fill the root with no margins and reads the
                    // root's measured size.
                    RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) interstitialContainer.getLayoutParams();
                    rl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    rl.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    rl.topMargin = 0;
                    rl.bottomMargin = 0;
                    rl.leftMargin = 0;
                    rl.rightMargin = 0;
                    interstitialContainer.setLayoutParams(rl);

                    RelativeLayout.LayoutParams ivAdTargetLayoutParams = (RelativeLayout.LayoutParams) adTargetText.getLayoutParams();
                    ivAdTargetLayoutParams.rightMargin = DalneRioDisplayUtil.dp2px(20);
                    ivAdTargetLayoutParams.bottomMargin = DalneRioDisplayUtil.dp2px(20);
                    adTargetText.setLayoutParams(ivAdTargetLayoutParams);

                    viewWidth = rootView.getWidth();
                    viewHeight = rootView.getHeight();

                    animateActionBar(DalneRioDisplayUtil.dp2px(60), DalneRioDisplayUtil.dp2px(20), ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // 添加模板样式
                addStyledPanel();
                checkAdTargetLayout();
                // 添加关闭按钮和广告标识
                layoutCloseButton(interstitialContainer, interstitialContainer, isHalf() ? 5 : 50, isHalf() ? 5 : 30, getCloseBtnPosition());
                layoutAdTarget(interstitialContainer, interstitialContainer, isHalf() ? 10 : 50, isHalf() ? 10 : 30, getCloseBtnPosition());
                // 展示包名应用信息
                int marginTop = isHalf() ? getTopInset() : getTopInset() + DalneRioDisplayUtil.dp2px(50);
                addAppInfo(ViewGroup.LayoutParams.MATCH_PARENT, marginTop);
                // Returning true lets the current frame draw.
                return true;
            }
        });
    }

    /**
     * Adds a block with an empty colour string and a default `InterstitialStyleBean`; the sizes
     * 150dp and 140 are fixed.
     */
    private void addStyledPanel() {
        addStyleBlock(
                DalneRioDisplayUtil.dp2px(150), "",
                new InterstitialStyleBean(), 140, true, false
        );
    }

    /**
     * Adds the animated action bar only when `isAnimatable()` is true, passing 800L as its last
     * argument.
     */
    private void animateActionBar(int bottomMargin, int lrMargin, int width) {
        if (isAnimatable()) {
            addActionBarAni(rootView, bottomMargin, lrMargin, width, 800L);
        }
    }

    @Override
    public List<View> getClickViewList() {
        List<View> views = new ArrayList<>();
        return views;
    }

    @Override
    public ViewGroup getExposureView() {
        return exposureView;
    }
}
