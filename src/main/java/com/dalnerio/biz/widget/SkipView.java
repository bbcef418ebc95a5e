/*
 * Inflates a skip control holding a countdown label and a close icon, and forwards close taps to
 * one replaceable listener that callers can set or clear at any time.
 */
package com.dalnerio.biz.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnerio.core.res.SkipLayoutIds;

/**
 * 跳过视图：倒计时 + 关闭按钮。
 */
public class SkipView extends FrameLayout {

    /** 倒计时 */
    private TextView countdownText;
    /** 关闭按钮 */
    private ImageView closeIcon;
    private View rootView;

    /** 跳过逻辑监听 */
    private SkipViewListener listener;

    public SkipView(Context context) {
        super(context);
        initViews();

        // 绑定关闭按钮点击
        bindCloseClick();
    }

    /**
     * 设置关闭事件监听。
     *
     * @param skipViewListener 监听对象
     */
    public void setListener(SkipViewListener skipViewListener) {
        // The field is read at tap time, so a later call replaces the listener from the next tap
        // on.
        this.listener = skipViewListener;
    }

    /** 初始化根视图与依赖控件。 */
    private void initViews() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // With attachToRoot true the inflated children go straight into this frame, and the
        // returned root is this frame itself.
        rootView = mInflater.inflate(SkipLayoutIds.layoutId, this, true);

        // 倒计时区域
        final LinearLayout tipsCountDown = rootView.findViewById(SkipLayoutIds.countDownContainerId);

        // 倒计时文本
        countdownText = rootView.findViewById(SkipLayoutIds.countDownTextId);

        // 关闭按钮
        closeIcon = rootView.findViewById(SkipLayoutIds.closeIconId);
    }

    /**
     * 绑定关闭按钮点击
     */
    private void bindCloseClick() {
        closeIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null before setListener or after clearListener, in which case a tap on the icon
                // does nothing.
                if (listener != null) {
                    listener.close();
                }
            }
        });
    }

    /** 设置倒计时文本。 */
    public void setCountDownText(int countdownRemainTime) {
        if (countdownText != null) {
            countdownText.setVisibility(VISIBLE);
            // Shows the label and writes the seconds followed by " S", so 5 becomes "5 S".
            countdownText.setText(countdownRemainTime + " S");
        }
    }

    /** 清除监听。 */
    public void clearListener() {
        this.listener = null;
    }

    /** 跳过按钮的监听接口 */
    public interface SkipViewListener {
        void close();
    }

}
