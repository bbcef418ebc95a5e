package com.dalnerio.core.res;

import com.dalnerio.R;

/**
 * Resources shared by the SDK activities.
 */
public class BaseActivityRes {
    public static int actionTitleId = R.id.dalnerio_action_title;
}
