/*
 * Carries a single render-failed flag on top of BaseModel; it reads false until setRenderFailed is
 * called.
 */
package com.dalnerio.ad.model;

import com.dalnerio.ad.base.BaseModel;

public class RenderFailure extends BaseModel {

    private boolean renderFailed;

    public boolean getRenderFailed() {
        return renderFailed;
    }

    public void setRenderFailed(boolean renderFailed) {
        this.renderFailed = renderFailed;
    }
}
