// Stand-in for BannerViewPager (com.zhpan.bannerview), which Maven Central does not serve.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/** A ViewPager2 banner that, while looping, turns to the next page every few seconds and wraps around. */
public class BannerViewPager<T> extends FrameLayout {
    private static final long INTERVAL_MS = 3000;
    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, INTERVAL_MS);
        }
    };
    private final LifecycleEventObserver stopOnDestroy = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Stops the loop when that lifecycle is destroyed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(stopOnDestroy);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Shows {@code data} through the adapter set before, from the first page. */
    public void create(List<? extends T> data) {
        adapter.setData(data);
        pager.setAdapter(adapter);
    }

    public void startLoop() {
        removeCallbacks(turnPage);
        postDelayed(turnPage, INTERVAL_MS);
    }

    public void stopLoop() {
        removeCallbacks(turnPage);
    }
}
