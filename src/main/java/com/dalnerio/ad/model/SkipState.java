/*
 * Carries one skipped flag on top of BaseModel, reading false until setSkipped changes it.
 */
package com.dalnerio.ad.model;

import com.dalnerio.ad.base.BaseModel;

public class SkipState extends BaseModel {

    private boolean skipped;

    public boolean getSkipped() {
        return skipped;
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }
}
