package com.norlatec.jx.view.tool;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.widget.PreviewTitleBar;

/**
 * Adds nothing to PictureSelector's preview title bar. The constructors mirror the parent's so the view
 * can be built in code or inflated from XML.
 */
public class CustomPreviewTitleBar extends PreviewTitleBar {
    public CustomPreviewTitleBar(@NonNull Context context) {
        super(context);
    }

    public CustomPreviewTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreviewTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
