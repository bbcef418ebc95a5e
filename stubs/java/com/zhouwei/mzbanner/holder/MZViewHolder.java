// Stand-in for MZBannerView's MZViewHolder (com.zhouwei.mzbanner), which Maven Central does not serve.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes one banner page and binds an item to it. */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
