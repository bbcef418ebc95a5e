package com.dalnerio.image;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;

/**
 * Loads remote images into notification views with Glide. An empty url loads nothing.
 */
public class ImageLoader {
    private final Context context;
    private String url;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    /**
     * Once loaded, the bitmap is set on viewId and the notification is posted again under its id.
     */
    public void into(RemoteViews remoteViews, int viewId, int notificationId, Notification notification) {
        if (TextUtils.isEmpty(url) || remoteViews == null || notification == null) {
            return;
        }
        Glide.with(context).asBitmap().load(url)
                .into(new NotificationTarget(context, viewId, remoteViews, notification, notificationId));
    }
}
