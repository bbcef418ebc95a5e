package com.dalnerio.base.res;

import com.dalnerio.R;

/**
 * Text views shared by the tip layouts.
 */
public class TipsIds {
    public static int interactionTipsText = R.id.dalnerio_interaction_tips;
    public static int jumpTipsText = R.id.dalnerio_jump_tips;
}
