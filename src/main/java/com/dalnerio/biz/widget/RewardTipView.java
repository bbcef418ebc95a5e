/*
 * Builds a reward prompt overlay by inflating a layout into this frame, wiring close, action and
 * compliance click handlers, and filling in title, description, button text and an optional
 * rounded icon. The constructor inflates first, then binds listeners, then binds content, because
 * both later steps look up child views that exist only after the inflated root has been added.
 * setCountDownTip can be called afterwards, any number of times, to switch the countdown text
 * between a remaining-count message and a reached message.
 */
package com.dalnerio.biz.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnerio.JgAds;
import com.dalnerio.R;
import com.dalnerio.view.click.ThrottledClickView;
import com.dalnerio.core.res.RewardLayoutIds;
import com.dalnerio.biz.widget.roundimage.RoundedImageView;
import com.dalnerio.config.DalneRioImageLoader;
import com.dalnerio.utils.DalneRioDisplayUtil;

/**
 * 激励弹窗提示视图。
 */
public class RewardTipView extends FrameLayout {

    /** 遮罩区域，拦截点击 */
    private LinearLayout maskLayout;
    /** 跳转按钮 */
    private TextView actionButton;

    /** 激励图标 */
    private RoundedImageView imageView;
    /** 标题 */
    private TextView titleView;
    /** 描述文案 */
    private TextView descView;

    /**
     * Text view for the countdown message; after construction only setCountDownTip writes to it.
     */
    private TextView countDownView;
    private View rootView;

    /**
     * @param context             上下文
     * @param title               标题
     * @param actionBtnContent    跳转文案
     */
    public RewardTipView(
            Context context,
            String imageUrl, String title, String desc,
            String actionBtnContent,
            ThrottledClickView closeClickListener,
            ThrottledClickView adClickListener,
            ThrottledClickView adContinueClickListener) {
        super(context);
        // Must run first: bindClickListeners searches this frame's children and bindContent writes
        // to the fields set here, so both would hit null views before the root is inflated and
        // added.
        initViews();
        bindClickListeners(closeClickListener, adClickListener, adContinueClickListener);
        bindContent(imageUrl, title, desc, actionBtnContent);
    }

    /** 初始化根视图与依赖控件。 */
    private void initViews() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // With attachToRoot false the root gets layout params generated for this frame but is not
        // attached yet; it becomes a child through the explicit addView at the end of this method.
        rootView = mInflater.inflate(RewardLayoutIds.layoutId, this, false);

        maskLayout = rootView.findViewById(RewardLayoutIds.maskLayoutId);
        imageView  = rootView.findViewById(RewardLayoutIds.imageId);
        titleView  = rootView.findViewById(RewardLayoutIds.titleId);
        descView   = rootView.findViewById(RewardLayoutIds.descId);

        // 跳转按钮
        actionButton = rootView.findViewById(RewardLayoutIds.actionButtonId);

        // 倒计时区域
        final FrameLayout tipsCountDown = rootView.findViewById(RewardLayoutIds.countDownContainerId);

        // 倒计时文本
        countDownView = rootView.findViewById(RewardLayoutIds.countDownTextId);

        // 添加rootView
        addView(rootView);
    }

    /**
     * 绑定各控件的点击事件
     *
     * @param closeClickListener          关闭按钮点击事件
     * @param adClickListener             广告点击事件
     * @param adComplianceClickListener   合规点击事件
     */
    private void bindClickListeners(ThrottledClickView closeClickListener,
                                    ThrottledClickView adClickListener,
                                    ThrottledClickView adComplianceClickListener) {
        // An empty listener still makes the mask take taps, so touches on that area do not fall
        // through to views behind it; both compliance entries below share the listener passed as
        // the constructor's last argument.
        maskLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // 合规入口
        findViewById(RewardLayoutIds.compliancePrimaryId).setOnClickListener(adComplianceClickListener);

        // 合规入口
        findViewById(RewardLayoutIds.complianceSecondaryId).setOnClickListener(adComplianceClickListener);

        // 跳转按钮
        findViewById(RewardLayoutIds.actionButtonId).setOnClickListener(adClickListener);

        // 关闭按钮
        findViewById(RewardLayoutIds.closeButtonId).setOnClickListener(closeClickListener);
    }

    /**
     * 填充文案。
     *
     * @param imageUrl            图标URL
     * @param title               标题
     * @param desc               描述
     * @param actionBtnContent    跳转文案
     */
    private void bindContent(String imageUrl, String title,
                             String desc, String actionBtnContent) {
        // Text is set before the image checks, so the labels appear even when no icon can be
        // loaded.
        titleView.setText(title);
        descView.setText(desc);
        actionButton.setText(actionBtnContent);

        final DalneRioImageLoader imageLoader = JgAds.getInstance().getImageLoader();
        // With no loader, URL or image view the icon is skipped and keeps whatever the layout
        // defines.
        if (imageLoader == null || imageUrl == null || imageView == null) {
            return;
        }
        imageView.setCornerRadius(DalneRioDisplayUtil.dp2px(8));
        imageLoader.loadImage(imageView.getContext(), imageUrl, imageView);
    }

    /** 设置倒计时提示；为0时展示达成提示。 */
    public void setCountDownTip(long lastDuration) {
        if (countDownView != null) {
            // Zero switches to the reached message and leaves visibility unchanged; any other
            // value, negative ones included, shows the view and replaces every literal "%1$" in
            // the template with the number, so 5 puts "5" into the text.
            if (lastDuration == 0) {
                countDownView.setText(R.string.dalnerio_reward_achieve);
            } else {
                countDownView.setVisibility(VISIBLE);
                String string = getContext().getResources().getString(R.string.dalnerio_reward_achieve_count_down);
                String text = string.replace("%1$", String.valueOf(lastDuration));
                countDownView.setText(text);
            }
        }
    }
}
