/*
 * Builds an interstitial layout: a dimmed full-screen frame with a vertical card centred in it,
 * the card holding a material container above a fixed-height envelope footer. initView sizes the
 * card from the screen, assigns the root, container and card to the base class fields, then calls
 * populateView so the subclass can fill the container, and finally layoutSpecialStyle. The card
 * width depends on isHalfMode from the base class, through computeImageRatio.
 */
package com.dalnerio.ad.widget.interstitialview.factory;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalnerio.ad.bean.InterstitialAdInfo;
import com.dalnerio.ad.widget.interstitialview.InterstitialView;
import com.dalnerio.biz.widget.EnvelopeView;
import com.dalnerio.utils.DalneRioDisplayUtil;

/**
 * Envelope template: a centred card of contentWidth holding the material, with an envelope
 * footer below it. Subclasses fill the card in populateView.
 */
public abstract class InterstitialEnvelopeView extends InterstitialBase {
    /**
     * The frame the subclass fills in populateView; it is also handed to the base class as
     * interstitialContainer.
     */
    protected FrameLayout container;
    protected View footerView;
    /**
     * Card width in px, set by initView before populateView runs, so subclass code can size its
     * material from it.
     */
    protected int contentWidth;
    protected int cornerRadius = 12;
    protected int screenHeight;
    protected boolean isSpecialStyle;

    public InterstitialEnvelopeView(InterstitialView interstitialView, InterstitialAdInfo adInfo) {
        super(interstitialView, adInfo);
    }

    /**
     * Both ratios are shares of the screen width: the card takes computeImageRatio, each side
     * margin computeMarginRatio.
     */
    @Override
    public void initView() {
        // Example with a screen of 1080 x 2000 in full mode: contentWidth = (int)(1080 * .9) =
        // 972, the margin ratio is .05, so viewHeight = 2000 - 2 * 100 = 1800; in half mode the
        // margin ratio is .1 and viewHeight = 1600.
        screenHeight = DalneRioDisplayUtil.getScreenHeight();
        int screenWidth = DalneRioDisplayUtil.getScreenWidth();
        contentWidth = (int) (screenWidth * computeImageRatio());
        viewWidth = contentWidth;
        viewHeight = screenHeight - 2 * (int) (screenHeight * computeMarginRatio());

        FrameLayout root = new FrameLayout(context);
        // The colour is black with alpha 0x99, about 60 percent, dimming whatever lies behind the
        // card.
        root.setBackgroundColor(Color.parseColor("#99000000"));
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        // The card is centred both ways, and its height wraps the container plus the footer.
        root.addView(card, new FrameLayout.LayoutParams(contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        container = new FrameLayout(context);
        card.addView(container, new LinearLayout.LayoutParams(contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        footerView = new EnvelopeView(context, null);
        // The footer always takes 80dp below the material, whatever the material's height.
        card.addView(footerView, new LinearLayout.LayoutParams(contentWidth, DalneRioDisplayUtil.dp2px(80)));

        // These fields are set before populateView, so anything it calls already sees the root,
        // container and exposure view.
        rootView = root;
        interstitialContainer = container;
        exposureView = card;
        populateView();
        // This runs after populateView, so a style override works on a card whose content is
        // already filled.
        layoutSpecialStyle();
    }

    /**
     * Called once from initView, after container and contentWidth are set; it must put the
     * material into container.
     */
    protected abstract void populateView();

    /**
     * The card's share of the screen width: .8 in half mode, .9 otherwise.
     */
    protected double computeImageRatio() {
        return isHalfMode ? .8 : .9;
    }

    /**
     * Each side margin's share: (1 - .9) / 2 = .05 in full mode, (1 - .8) / 2 = .1 in half mode.
     */
    protected double computeMarginRatio() {
        return (1 - computeImageRatio()) / 2;
    }

    /**
     * The plain style keeps the envelope footer.
     */
    protected void layoutSpecialStyle() {
        // The null check lets this run even if footerView was never created.
        isSpecialStyle = false;
        if (footerView != null) {
            footerView.setVisibility(View.VISIBLE);
        }
    }
}
