package com.dalnerio.core.res;

import com.dalnerio.R;

/**
 * Resources of the rewarded video screens.
 */
public class FullScreenVodRes {
    public static int layoutId = R.layout.dalnerio_activity_reward_vod;
    public static int videoViewId = R.id.dalnerio_vod_video;
    public static int muteButtonId = R.id.dalnerio_vod_mute;
    public static int closeButtonId = R.id.dalnerio_vod_close;
}
