package com.dalnerio.init.cache;

import com.dalnerio.biz.utils.PrefsManager;

/**
 * Delivery pause from the config reply: status 1 pauses, status 0 with a time pauses until then.
 */
public class PauseState {
    private static final PauseState instance = new PauseState();

    public static PauseState getInstance() {
        return instance;
    }

    public void setState(int status, String pauseToTime) {
        PrefsManager.getInstance().saveLong("dalnerio_pause_status", status);
        PrefsManager.getInstance().saveString("dalnerio_pause_to_time", pauseToTime);
    }
}
