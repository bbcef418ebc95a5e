package com.dalnerio.core.res;

import com.dalnerio.R;

/**
 * Resources of RewardTipView.
 */
public class RewardLayoutIds {
    public static int layoutId = R.layout.dalnerio_reward_tip;
    public static int maskLayoutId = R.id.dalnerio_reward_mask;
    public static int imageId = R.id.dalnerio_reward_image;
    public static int titleId = R.id.dalnerio_reward_title;
    public static int descId = R.id.dalnerio_reward_desc;
    public static int actionButtonId = R.id.dalnerio_reward_action;
    public static int countDownContainerId = R.id.dalnerio_reward_count_down_container;
    public static int countDownTextId = R.id.dalnerio_reward_count_down;
    public static int compliancePrimaryId = R.id.dalnerio_reward_compliance_primary;
    public static int complianceSecondaryId = R.id.dalnerio_reward_compliance_secondary;
    public static int closeButtonId = R.id.dalnerio_reward_close;
}
