/*
 * Adds a close button to the rewarded video screen and makes it visible closeDelaySeconds after
 * the video is prepared. Completion or destroy cancels any pending reveal, and completion also
 * hides the button. A click closes the ad when closeEnabled is set; otherwise it calls
 * handleBlockedClose.
 */
package com.dalnerio.ad.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.dalnerio.view.click.ThrottledClickView;
import com.dalnerio.core.res.FullScreenVodRes;

/**
 * Fullscreen rewarded video with predefined close timing.
 */
public class FullScreenVodActivity extends RewardVodActivity {

    private Handler hideHandler = new Handler(Looper.getMainLooper());
    private ImageView closeButton;
    /**
     * Guards against posting a second delayed reveal if onVideoPrepared runs again.
     */
    private boolean hideScheduled = false;

    @Override
    protected void setupToggleButton() {
        super.setupToggleButton();
        closeButton = findViewById(FullScreenVodRes.closeButtonId);
        closeButton.setOnClickListener(new ThrottledClickView() {
            @Override
            public void onSingleClick(View view) {
                RewardVodActivity activity = FullScreenVodActivity.this;
                if (activity.closeEnabled) {
                    activity.closeAd();
                } else {
                    activity.handleBlockedClose();
                }
            }
        });
    }

    @Override
    public void onVideoPrepared(long duration) {
        super.onVideoPrepared(duration);
        scheduleAutoHide();
    }

    @Override
    protected synchronized void onPlaybackCompleted(boolean completedReported) {
        // The button is hidden and the pending reveal cancelled before super, so a queued reveal
        // cannot show the button again after completion.
        setButtonVisibility(View.GONE);
        cancelAutoHide();
        super.onPlaybackCompleted(completedReported);
    }

    @Override
    protected void onDestroy() {
        cancelAutoHide();
        super.onDestroy();
    }

    private void scheduleAutoHide() {
        // A zero or negative delay shows the button at once, before the closeButtonSuppressed
        // check.
        if (closeDelaySeconds <= 0) {
            setButtonVisibility(View.VISIBLE);
            return;
        }
        // A null handler means cancelAutoHide has already run, so nothing is posted after
        // completion or destroy.
        if (closeButtonSuppressed || hideScheduled || hideHandler == null) {
            return;
        }
        hideScheduled = true;
        // The delay is converted to milliseconds with a one-second floor; for example, a delay of
        // 5 posts after 5000 ms.
        hideHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setButtonVisibility(View.VISIBLE);
            }
        }, Math.max(closeDelaySeconds * 1000, 1000));
    }

    private void setButtonVisibility(int visibility) {
        if (closeButton != null) {
            closeButton.setVisibility(visibility);
        }
    }

    private void cancelAutoHide() {
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
            // Nulling the handler makes later cancels no-ops and makes scheduleAutoHide skip
            // posting.
            hideHandler = null;
        }
    }
}
