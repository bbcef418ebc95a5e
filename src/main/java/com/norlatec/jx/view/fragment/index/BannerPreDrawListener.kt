package com.norlatec.jx.view.fragment.index

import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

/**
 * Added when the home banner is exposed: before the next frame it fits the banner container to the
 * banner's measured height, then removes itself. The fragment is held weakly, so a destroyed view
 * is not kept alive.
 */
class BannerPreDrawListener(fragment: HomeFragment) : ViewTreeObserver.OnPreDrawListener {
    private val fragmentRef = WeakReference(fragment)

    override fun onPreDraw(): Boolean {
        val container = fragmentRef.get()?.takeIf { it.view != null }?.viewBinding?.flContainer ?: return true
        val banner = container.getChildAt(0)
        if (banner == null || banner.measuredHeight > 0) {
            if (container.viewTreeObserver.isAlive) container.viewTreeObserver.removeOnPreDrawListener(this)
        }
        if (banner != null && banner.measuredHeight > 0 && container.layoutParams.height != banner.measuredHeight) {
            container.layoutParams = container.layoutParams.apply { height = banner.measuredHeight }
        }
        return true
    }
}
