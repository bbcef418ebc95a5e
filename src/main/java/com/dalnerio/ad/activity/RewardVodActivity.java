package com.dalnerio.ad.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.dalnerio.biz.widget.RewardTipView;
import com.dalnerio.biz.widget.dialog.FullScreenAdDialog;
import com.dalnerio.core.res.FullScreenVodRes;
import com.dalnerio.view.click.ThrottledClickView;
import com.dalnerio.view.report.AdReporter;

/**
 * Rewarded video screen. Closing is allowed once the video has played to the end; an earlier
 * close shows the reward tip, from which the user may leave or keep watching. At the end the end
 * card (FullScreenAdDialog) shows the ad; its click is reported, its app info opens the permissions.
 * Extras: VIDEO_URL, CLOSE_DELAY_SECONDS, CLOSE_SUPPRESSED, and TITLE, DESC, ICON_URL, ACTION for
 * the tip; IMAGE_URL, END_HTML, POS_ID, PERMISSIONS for the end card.
 */
public class RewardVodActivity extends Activity {
    protected boolean closeEnabled;
    protected int closeDelaySeconds;
    protected boolean closeButtonSuppressed;

    private VideoView videoView;
    private MediaPlayer player;
    private boolean muted;
    private long duration;
    private RewardTipView tipView;
    private FullScreenAdDialog endCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(FullScreenVodRes.layoutId);
        closeDelaySeconds = getIntent().getIntExtra("CLOSE_DELAY_SECONDS", 5);
        closeButtonSuppressed = getIntent().getBooleanExtra("CLOSE_SUPPRESSED", false);
        videoView = findViewById(FullScreenVodRes.videoViewId);
        setupToggleButton();
        videoView.setOnPreparedListener(mp -> {
            player = mp;
            applyVolume();
            onVideoPrepared(mp.getDuration());
            mp.start();
        });
        videoView.setOnCompletionListener(mp -> onPlaybackCompleted(false));
        String url = getIntent().getStringExtra("VIDEO_URL");
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url));
        }
    }

    /**
     * Sets up the sound toggle; subclasses add their own buttons after calling this.
     */
    protected void setupToggleButton() {
        View mute = findViewById(FullScreenVodRes.muteButtonId);
        if (mute != null) {
            mute.setOnClickListener(v -> {
                muted = !muted;
                v.setSelected(muted);
                applyVolume();
            });
        }
    }

    private void applyVolume() {
        if (player != null) {
            float volume = muted ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    public void onVideoPrepared(long duration) {
        this.duration = duration;
    }

    /**
     * completedReported tells whether the completion was already reported; either way close is
     * allowed from now on.
     */
    protected synchronized void onPlaybackCompleted(boolean completedReported) {
        closeEnabled = true;
        removeTip();
        if (endCard == null && !isFinishing()) {
            endCard = new FullScreenAdDialog(this, getIntent().getStringExtra("IMAGE_URL"), getIntent().getStringExtra("ICON_URL"),
                    getIntent().getStringExtra("TITLE"), getIntent().getStringExtra("DESC"), getIntent().getStringExtra("ACTION"),
                    getIntent().getStringExtra("END_HTML"), null, null, click(this::closeAd),
                    click(() -> AdReporter.report("click", 1, getIntent().getStringExtra("POS_ID"))),
                    click(() -> AppPermissionsActivity.start(this, getIntent().getStringExtra("PERMISSIONS"))));
            endCard.show();
        }
    }

    protected void closeAd() {
        if (endCard != null) {
            endCard.dismiss();
        }
        finish();
    }

    /**
     * Pauses the video and shows the reward tip with the seconds still to watch.
     */
    protected void handleBlockedClose() {
        if (tipView != null) {
            return;
        }
        videoView.pause();
        tipView = new RewardTipView(this, getIntent().getStringExtra("ICON_URL"), getIntent().getStringExtra("TITLE"),
                getIntent().getStringExtra("DESC"), getIntent().getStringExtra("ACTION"),
                click(this::closeAd), click(this::closeAd), click(() -> {
                    removeTip();
                    videoView.start();
                }));
        long remain = Math.max(0, duration - videoView.getCurrentPosition()) / 1000;
        tipView.setCountDownTip(remain);
        ((ViewGroup) findViewById(android.R.id.content)).addView(tipView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void removeTip() {
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }

    private static ThrottledClickView click(Runnable action) {
        return new ThrottledClickView() {
            @Override
            public void onSingleClick(View view) {
                action.run();
            }
        };
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        player = null;
        if (endCard != null) {
            endCard.dismiss();
            endCard = null;
        }
        super.onDestroy();
    }
}
