/*
 * Builds a download progress notification whose custom layout is this RemoteViews object itself.
 * The constructor stores the ad and app details, wires the click broadcasts, gets the
 * NotificationManager, builds the Notification once, and then sets the title, logo and downloading
 * state. Callers change the view with the state and progress methods, then call showNotification
 * or updateNotification to post it again. shouldRefresh must run before refreshProgress, because
 * it stores the progress value that refreshProgress displays.
 */
package com.dalnerio.download.notice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.dalnerio.biz.utils.DeviceUtils;
import com.dalnerio.download.intent.NoticeIntents;
import com.dalnerio.core.res.DrawableIds;
import com.dalnerio.core.res.NoticeViewRes;
import com.dalnerio.core.res.SplashTextKeys;
import com.dalnerio.image.ImageLoader;

/**
 * 下载通知栏
 */
public class DownloadNotice extends RemoteViews {
    private Context context;
    private NotificationManager notificationManager;
    /**
     * Notify manager相关
     */

    /**
     * 下载的Notification id
     */
    private int notificationId;
    /**
     * Built only once by buildNotification and reused afterwards. Its content views are this
     * object, so view changes show up each time it is posted again.
     */
    private Notification notification;
    /**
     * 当前广告key
     */
    private String adKey;
    /**
     * 视图管理applicationId
     */
    private String packageName;
    /**
     * 下载包名
     */
    private String appPackageName;
    /**
     * 下载应用名称
     */
    private String appName;

    /**
     * 下载应用LOGO
     */
    private String appLogoUrl;

    /**
     * 当前完成进度
     */
    private int progress;
    /**
     * 记录时间
     */
    private long lastUpdateTime;
    /**
     * 下载完成
     */
    private boolean completed;

    public DownloadNotice(Context context, int notificationId, String adKey, String globalAppId, String appPackageName, String appName, String appLogoUrl) {
        // The layout is taken from the host context's own package.
        super(context.getPackageName(), NoticeViewRes.noticeLayout);

        this.context = context;
        this.notificationId = notificationId;
        this.adKey = adKey;
        this.packageName = globalAppId;
        this.appPackageName = appPackageName;
        this.appName = appName;
        this.appLogoUrl = appLogoUrl;

        // Runs after the fields are assigned because the intents read adKey, packageName and
        // appPackageName. initNotificationManager must run before buildNotification, which uses
        // the manager to create the channel.
        bindClickIntents();

        // manager
        initNotificationManager();

        // build
        buildNotification();

        // set view
        setTitleText(appName);
        // logo
        loadLogo();
        // state
        showDownloadingState();
    }

    /**
     * 加载LOGO
     */
    private void loadLogo() {
        ImageLoader.with(context).load(appLogoUrl).into(this, NoticeViewRes.logoImage, notificationId, notification);
        // A null or empty URL counts as no logo. The constructor then overrides this icon with the
        // downloading icon.
        if (TextUtils.isEmpty(appLogoUrl)) {
            this.setImageViewResource(NoticeViewRes.stateIcon, DrawableIds.idleIcon);
        } else {
            this.setImageViewResource(NoticeViewRes.stateIcon, DrawableIds.idleIconWithLogo);
        }
    }

    /**
     * 绑定点击
     */
    private void bindClickIntents() {
        // All four intents share notificationId as the request code. Their actions differ, so each
        // one gets its own PendingIntent.
        setOnClickPendingIntent(NoticeViewRes.startButton,
                NoticeIntents.buildActionIntent(".dalnerio.action.download.notice.start.click", adKey, packageName, appPackageName, notificationId));
        setOnClickPendingIntent(NoticeViewRes.pauseButton,
                NoticeIntents.buildActionIntent(".dalnerio.action.download.notice.pause.click", adKey, packageName, appPackageName, notificationId));
        setOnClickPendingIntent(NoticeViewRes.stopButton,
                NoticeIntents.buildActionIntent(".dalnerio.action.download.notice.stop.click", adKey, packageName, appPackageName, notificationId));
        setOnClickPendingIntent(NoticeViewRes.noticeRoot,
                NoticeIntents.buildActionIntent(".dalnerio.action.download.notice.click", adKey, packageName, appPackageName, notificationId));
    }

    /**
     * 获取通知栏控制器
     */
    private void initNotificationManager() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 构建Notification
     */
    private Notification buildNotification() {
        if (notification == null) {
            // Uses the same action as the stop button, so swiping the notification away sends the
            // same broadcast as pressing stop.
            PendingIntent stopPendingIntent = NoticeIntents.buildActionIntent(".dalnerio.action.download.notice.stop.click", adKey, packageName, appPackageName, notificationId);
            Notification.Builder builder = new Notification.Builder(context)
                    .setContentTitle(appName)
                    .setContentText(appName)
                    .setSmallIcon(DrawableIds.smallIcon)
                    .setDeleteIntent(stopPendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), DrawableIds.smallIcon));

            // From Android 7 the custom view is set as the big content view. Most devices also get
            // it as the normal content view. Devices flagged by DeviceUtils.onlyBigContentView get
            // only the big view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // on these devices only the big content view is set
                if (DeviceUtils.onlyBigContentView()) {
                    builder.setCustomBigContentView(this);
                } else {
                    builder.setCustomBigContentView(this);
                    builder.setContent(this);
                }
            } else {
                builder.setContent(this);
            }

            // create channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id is the notification id as text, and the channel name is the
                // global app id. Creating a channel that already exists with the same id has no
                // further effect.
                NotificationChannel channel = new NotificationChannel(String.valueOf(notificationId), packageName, NotificationManager.IMPORTANCE_MIN);
                notificationManager.createNotificationChannel(channel);

                builder.setChannelId(String.valueOf(notificationId));
            }

            // notification
            notification = builder.build();
        }
        return notification;
    }

    /**
     * 更新当前通知栏进度
     */
    public void refreshProgress() {
        // For example, progress 42 shows "42%" and fills the bar to 42 of 100.
        this.setTextViewText(NoticeViewRes.progressText, progress + "%");
        this.setProgressBar(NoticeViewRes.progressBar, 100, progress, false);
    }

    /**
     * 是否更新下载进度条
     */
    public boolean shouldRefresh(int progress) {
        // Once 100 has been reported, every later call returns false.
        if (this.completed) {
            return false;
        }

        long nowTime = System.currentTimeMillis();

        boolean shouldRefresh = false;
        // && binds tighter than ||, so 100 always refreshes, and any other value needs both a
        // higher value and more than one second since the last refresh.
        if (progress > this.progress && nowTime - lastUpdateTime > 1000
                || progress == 100) {
            if (progress == 100) {
                this.completed = true;
            }
            shouldRefresh = true;
            lastUpdateTime = nowTime;
        }
        // The value is stored even when no refresh happens. For example, after a refresh at 30, a
        // call with 35 after 0.8 s returns false but stores 35. A call with 35 after 1.2 s then
        // also returns false, because 35 is not greater than 35.
        this.progress = progress;
        return shouldRefresh;
    }

    public void setTitleText(String str) {
        this.setTextViewText(NoticeViewRes.titleText, str);
    }

    /**
     * 显示下载状态
     */
    public void showNotification() {
        // This does the same as updateNotification, and nothing is posted if the manager or
        // notification is missing.
        if (notificationManager != null && notification != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    public void cancelNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    public void updateNotification() {
        if (notificationManager != null && notification != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * 空闲状态
     */
    public void showIdleState() {
        if (context != null) {
            this.setTextViewText(NoticeViewRes.stateText, context.getText(SplashTextKeys.idleText));
        }
        // The idle state shows start and hides pause, which is the reverse of the downloading
        // state.
        this.setViewVisibility(NoticeViewRes.startButton, View.VISIBLE);
        this.setViewVisibility(NoticeViewRes.pauseButton, View.GONE);
        // logo
        if (TextUtils.isEmpty(appLogoUrl)) {
            this.setImageViewResource(NoticeViewRes.stateIcon, DrawableIds.idleIcon);
        } else {
            this.setImageViewResource(NoticeViewRes.stateIcon, DrawableIds.idleIconWithLogo);
        }
    }

    /**
     * 下载状态
     */
    public void showDownloadingState() {
        if (context != null) {
            this.setTextViewText(NoticeViewRes.stateText, context.getText(SplashTextKeys.downloadingText));
        }
        this.setViewVisibility(NoticeViewRes.startButton, View.GONE);
        this.setViewVisibility(NoticeViewRes.pauseButton, View.VISIBLE);
        // logo
        if (TextUtils.isEmpty(appLogoUrl)) {
            this.setImageViewResource(NoticeViewRes.stateIcon, DrawableIds.downloadingIcon);
        } else {
            this.setImageViewResource(NoticeViewRes.stateIcon, DrawableIds.downloadingIconWithLogo);
        }
    }

    /**
     * Returns the last value passed to shouldRefresh, which may be newer than the value shown.
     */
    public int getProgress() {
        return progress;
    }
}
