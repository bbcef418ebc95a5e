package com.dalnerio.config;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a remote image into a view; the host may supply its own through JgAds.Config.
 */
public interface DalneRioImageLoader {
    void loadImage(Context context, String url, ImageView imageView);
}
