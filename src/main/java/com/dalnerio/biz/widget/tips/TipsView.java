/*
 * Base frame for interactive tips widgets. Subclasses inflate their layout into contentView, and
 * the shared helpers then find the interaction and jump text views in it to set text, style and
 * background. It holds the bottom margin, ad type and the listener that subclasses call with a
 * source code. The margin, compact, animation and sensitivity hooks are left empty for subclasses
 * to override.
 */
package com.dalnerio.biz.widget.tips;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnerio.base.res.TipsIds;
import com.dalnerio.biz.utils.SplashTextBuilder;

public class TipsView extends FrameLayout {

    protected View contentView;
    protected int bottomMargin;
    protected String adType;
    protected boolean showTips;
    protected TextView tipsTextView;
    protected OnInteractionListener interactionListener;

    /**
     * Set only when showTips is true, so getTipsString returns null otherwise or before
     * setInteractionTips runs.
     */
    private String tipsText;

    public TipsView(Context context, boolean showTips) {
        super(context);
        this.showTips = showTips;
    }

    /**
     * The text is remembered even when contentView is not inflated yet, and then no view is
     * touched; otherwise tipsTextView is cached for subclasses.
     */
    protected void setInteractionTips(String tips) {
        if (!showTips) {
            return;
        }
        this.tipsText = tips;
        if (contentView == null) {
            return;
        }
        tipsTextView = contentView.findViewById(TipsIds.interactionTipsText);
        if (tipsTextView != null) {
            tipsTextView.setText(tips);
            tipsTextView.setVisibility(VISIBLE);
        }
    }

    protected String getStyledText(int type, int subType, String adType, int defultStringRes) {
        return SplashTextBuilder.getStyleText(getContext(), type, subType, adType, defultStringRes);
    }

    /**
     * The cast requires the tips text view's layout params to be LinearLayout params; the shadow
     * can only be removed here, never added.
     */
    public void styleTips(float textSize, int textColor, boolean showShadow, int topMargin, Typeface typeface) {
        if (contentView == null) {
            return;
        }
        TextView tipsTextView = contentView.findViewById(TipsIds.interactionTipsText);
        if (tipsTextView != null) {
            tipsTextView.setTextSize(textSize);
            tipsTextView.setTextColor(textColor);
            tipsTextView.setTypeface(typeface);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tipsTextView.getLayoutParams();
            layoutParams.topMargin = topMargin;
            tipsTextView.setLayoutParams(layoutParams);
            if (!showShadow) {
                tipsTextView.setShadowLayer(0, 0, 0, 0);
            }
        }
    }

    public void setShowActionBarUi(boolean showActionBar) {

    }

    public void setCompactTips() {

    }

    /**
     * Only removes the background; passing true leaves whatever background the layout set.
     */
    public void setInteractionTipsShowBg(boolean showBg) {
        if (contentView == null) {
            return;
        }
        TextView tipsTextView = contentView.findViewById(TipsIds.interactionTipsText);
        if (tipsTextView != null) {
            if (!showBg) {
                tipsTextView.setBackground(null);
            }
        }
    }

    protected void setJumpTips(String jumpTips) {
        if (contentView == null) {
            return;
        }
        // Null or empty jump text leaves the jump view unchanged.
        if (TextUtils.isEmpty(jumpTips)) {
            return;
        }
        TextView tipsTextView = contentView.findViewById(TipsIds.jumpTipsText);
        if (tipsTextView != null) {
            tipsTextView.setText(jumpTips);
            tipsTextView.setVisibility(VISIBLE);
        }
    }

    public void setInteractionListener(OnInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void stopAnimations() {

    }

    /**
     * Clears the listener; ShakeTipsView calls this before its own teardown.
     */
    public void release() {
        interactionListener = null;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setConfigRaft(double configShakeRaft) {
    }

    public String getTipsString() {
        return tipsText;
    }

    public interface OnInteractionListener {
        /**
         * source identifies the interaction kind; the shake view passes 5.
         */
        void onClick(ViewGroup view, int source);
    }
}
