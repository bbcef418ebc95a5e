/*
 * Banner that inflates its layout into itself: a padded click area holding a text label with
 * compound-drawable icons, plus a gravity rotation view. The constructor inflates the layout,
 * sizes the click area to 90% of screen width with wrap-content height, and sets the label,
 * falling back to a default prompt when the text is empty. Callers then adjust it: the background,
 * a left logo paired with a right arrow, the font size, or the gravity view's height. compact()
 * strips the arrow and shrinks the click area to wrap its content.
 */
package com.dalnerio.biz.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnerio.core.res.ActionBannerRes;
import com.dalnerio.core.res.DrawableIds;
import com.dalnerio.biz.widget.gravityrotation.GravityRotationView;
import com.dalnerio.utils.DalneRioDisplayUtil;

/**
 * description: 带操作提示文字的点击区域组件
 */
public class ActionBannerView extends FrameLayout {

    private View rootView;
    private LinearLayout clickArea; // 点击区域
    private TextView actionText;

    public ActionBannerView(Context context, String text) {
        super(context);
        inflateLayout();
        setActionText(text);
    }

    /**
     * 加载布局并初始化控件
     */
    private void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root passed in, so rootView is this view and
        // the inflated views become its children.
        rootView = inflater.inflate(ActionBannerRes.layout, this, true);
        LinearLayout layout = rootView.findViewById(ActionBannerRes.rootLayout);
        clickArea = rootView.findViewById(ActionBannerRes.clickArea);
        actionText = rootView.findViewById(ActionBannerRes.actionText);
        // For example, a 1080px-wide screen gives a 972px width.
        int width = (int) (DalneRioDisplayUtil.getScreenWidth() * 0.9);
        int height = LayoutParams.WRAP_CONTENT;
        applyLayoutSize(width, height);
    }

    /**
     * 设置点击区域的宽高
     *
     * @param width  宽度，小于等于 0 时填满父布局
     * @param height 高度
     */
    public void applyLayoutSize(int width, int height) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                width <= 0 ? LinearLayout.LayoutParams.MATCH_PARENT : width, height);
        // Padding of 5dp at the sides and 15dp top and bottom is reapplied on every call, so
        // resizing after compact() restores it.
        int lrPadding = DalneRioDisplayUtil.dp2px(5);
        int tbPadding = DalneRioDisplayUtil.dp2px(15);
        clickArea.setPadding(lrPadding, tbPadding, lrPadding, tbPadding);
        clickArea.setLayoutParams(layoutParams);
    }

    public void setBg(int color) {
        if (clickArea != null) {
            // The value is used as a resource id for setBackgroundResource.
            clickArea.setBackgroundResource(color);
        }
    }

    public void setLeftLogo(int logo) {
        // Ids <= 0 are ignored, which leaves the current drawables untouched.
        if (logo <= 0 || actionText == null) {
            return;
        }
        Drawable logoDrawable = getResources().getDrawable(logo);
        // setCompoundDrawables draws with each drawable's own bounds, so the bounds are set first:
        // logo 20x20dp, arrow 10x18dp.
        logoDrawable.setBounds(0, 0, DalneRioDisplayUtil.dp2px(20), DalneRioDisplayUtil.dp2px(20));
        Drawable rightDrawable = getResources().getDrawable(DrawableIds.rightArrow);
        rightDrawable.setBounds(0, 0, DalneRioDisplayUtil.dp2px(10), DalneRioDisplayUtil.dp2px(18));
        // Sets all four slots at once, so any top or bottom drawable is cleared.
        actionText.setCompoundDrawables(logoDrawable, null, rightDrawable, null);
        actionText.setCompoundDrawablePadding(DalneRioDisplayUtil.dp2px(10));
    }

    public void clearLeftLogo() {
        Drawable[] drawables = actionText.getCompoundDrawables();
        // Index 2 is the right slot, so only the arrow survives.
        actionText.setCompoundDrawables(null, null, drawables[2], null);
    }

    public void setActionText(String textStr) {
        if (actionText != null) {
            // Null or empty text falls back to the default prompt.
            actionText.setText(TextUtils.isEmpty(textStr) ? "点击跳转至详情页或第三方应用" : textStr);
        }
    }

    public View getClickArea() {
        return clickArea;
    }

    public GravityRotationView getGravityFront() {
        // Looked up on every call rather than cached.
        return rootView.findViewById(ActionBannerRes.gravityFront);
    }

    /**
     * 设置重力旋转视图的高度
     *
     * @param height 单位dp
     */
    public void setGravityRotationViewHeight(int height) {
        // The cast requires the gravity view's layout params to be LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getGravityFront().getLayoutParams();
        // The argument in dp is converted to pixels before it is stored.
        layoutParams.height = DalneRioDisplayUtil.dp2px(height);
        getGravityFront().setLayoutParams(layoutParams);
    }

    /**
     * 移除右侧箭头并收缩点击区域
     */
    public void compact() {
        removeArrow();
        shrinkClickArea();
    }

    /**
     * 移除右箭头资源
     */
    private void removeArrow() {
        if (actionText != null) {
            Drawable[] drawables = actionText.getCompoundDrawables();
            // Slot order is left, top, right, bottom, so only the right arrow is dropped.
            actionText.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
        }
    }

    /**
     * 收缩点击区域
     */
    private void shrinkClickArea() {
        // The cast holds because applyLayoutSize set LinearLayout.LayoutParams during
        // construction.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) clickArea.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        int padding = DalneRioDisplayUtil.dp2px(4);
        // Vertical padding drops to zero and horizontal padding to 4dp.
        clickArea.setPadding(padding, 0, padding, 0);
        clickArea.setLayoutParams(layoutParams);
    }

    public void clearState() {
    }

    public void setFontSize(float fontSize) {
        // Rebinds actionText from rootView before changing it.
        actionText = rootView.findViewById(ActionBannerRes.actionText);
        // setTextSize(float) takes the value in sp.
        actionText.setTextSize(fontSize);
    }
}
