/*
 * Top-anchored banner dialog that hosts a NoticeAdContainer while touches outside it reach the
 * windows behind. Every exit path ends in close(), which releases the container once and
 * dismisses: the close, open and do-not-remind buttons, the back key, and the container's own
 * callbacks. The caller's AdEventListener receives onAdClicked when the container reports a click
 * and onAdClosed on the other exits. Only the do-not-remind button writes a preference.
 */
package com.dalnerio.biz.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnerio.JgAds;
import com.dalnerio.ad.res.NoticeDialogIds;
import com.dalnerio.ad.res.StyleIds;
import com.dalnerio.biz.utils.PrefsManager;
import com.dalnerio.biz.utils.ScreenUtils;
import com.dalnerio.biz.widget.roundimage.RoundImageView;
import com.dalnerio.ad.listener.AdEventListener;
import com.dalnerio.checkapk.widget.NoticeAdContainer;
import com.dalnerio.config.DalneRioImageLoader;

public class NoticeDialog extends Dialog {

    /**
     * Preference key that the do-not-remind button sets to true through PrefsManager.
     */
    public static String DO_NOT_REMIND_KEY = "KEY_DO_NOT_REMIND";

    private NoticeAdContainer noticeContainer;
    private RoundImageView coverImage;
    private TextView noRemindButton;
    private TextView closeButton;
    private ImageView openButton;

    /**
     * Outer listener set by the caller; it may be null, so each use checks it.
     */
    private AdEventListener notificationListener;

    public NoticeDialog(Context context) {
        super(context, StyleIds.noticeDialog);

        setContentView(NoticeDialogIds.layout);

        // Adjusts the window after the content is set and before the views are wired.
        setupWindow();

        noticeContainer = findViewById(NoticeDialogIds.noticeContainer);
        coverImage = findViewById(NoticeDialogIds.coverImage);
        coverImage.setRadius(10);
        TextView titleText = findViewById(NoticeDialogIds.titleText);
        noRemindButton = findViewById(NoticeDialogIds.noRemindButton);
        closeButton = findViewById(NoticeDialogIds.closeButton);
        openButton = findViewById(NoticeDialogIds.openButton);

        // The back key may cancel, but a touch outside does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        bindClickListeners();
    }

    @Override
    public void onBackPressed() {
        // Routes through the adapter installed in bindClickListeners, whose onAdClosed notifies
        // the caller and already calls close(). The close() below then finds the container null
        // and only dismisses again. super.onBackPressed is not called, so the default cancel path
        // never runs.
        if (noticeContainer != null && noticeContainer.getNotificationListener() != null) {
            noticeContainer.getNotificationListener().onAdClosed();
        }
        close();
    }

    public void setNotificationListener(AdEventListener notificationListener) {
        this.notificationListener = notificationListener;
    }

    private void setupWindow() {
        try {
            Window window = getWindow();
            if (window != null) {
                // Not focusable and not touch-modal, so the dialog takes no key focus and touches
                // outside its bounds go to the window behind. WATCH_OUTSIDE_TOUCH still reports
                // those touches to this window as ACTION_OUTSIDE.
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
                // place the dialog just below the status bar
                int statusBarHeight = (int) ScreenUtils.getStatusBarHeight(getContext());
                window.setGravity(Gravity.TOP);
                WindowManager.LayoutParams lay = window.getAttributes();
                lay.width = WindowManager.LayoutParams.MATCH_PARENT;
                lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Offsets by the status bar height only when it is under 80 px. For example, 63
                // gives y = 63, while 96 gives y = 0 and the dialog sits at the very top.
                lay.y = statusBarHeight < 80 ? statusBarHeight : 0;
                // Content behind is not darkened.
                lay.dimAmount = 0f;
                window.setWindowAnimations(StyleIds.noticeDialogAnimation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadCoverImage(String coverUrl) {
        // An empty URL leaves the cover as laid out.
        if (coverImage != null && !TextUtils.isEmpty(coverUrl)) {
            DalneRioImageLoader imageLoader = JgAds.getInstance().getImageLoader();
            imageLoader.loadImage(getContext(), coverUrl, coverImage);
        }
    }

    private void bindClickListeners() {
        noRemindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button writes the flag; it then closes the same way the close button
                // does.
                PrefsManager.getInstance().saveBoolean(DO_NOT_REMIND_KEY, true);
                onNoRemindClick();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notificationListener!=null){
                    notificationListener.onAdClosed();
                }
                close();

            }
        });

        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handled the same as closing: the caller gets onAdClosed and the dialog is
                // dismissed.
                onNoRemindClick();
            }
        });

        noticeContainer.setNotificationListener(new AdEventListener() {
            // Exposure is not forwarded.
            @Override public void onAdExposed() {  }

            @Override
            public void onAdClicked() {
                if (notificationListener != null) {
                    notificationListener.onAdClicked();
                }
                // A click closes without sending onAdClosed.
                close();
            }

            @Override
            public void onAdClosed() {
                onNoRemindClick();
            }
        });
    }

    /**
     * Despite its name, this writes no preference; it only notifies onAdClosed and closes, and
     * several exit paths share it.
     */
    private void onNoRemindClick() {
        if (notificationListener != null) {
            notificationListener.onAdClosed();
        }
        close();
    }

    public void close() {
        // The container is released at most once because the field is nulled; dismiss itself may
        // run again on later calls.
        if (noticeContainer != null) {
            noticeContainer.release();
            noticeContainer = null;
        }
        dismiss();
    }
}
