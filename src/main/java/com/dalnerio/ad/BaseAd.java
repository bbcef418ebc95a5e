package com.dalnerio.ad;

import android.content.Context;

/**
 * State shared by the public ad types: context, ad position id and the released flag.
 */
public abstract class BaseAd {
    private final Context context;
    private final String posId;
    private boolean released;

    protected BaseAd(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public Context getContext() {
        return context;
    }

    public String getPosId() {
        return posId;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }
}
