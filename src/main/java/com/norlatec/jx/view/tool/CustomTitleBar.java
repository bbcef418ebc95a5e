package com.norlatec.jx.view.tool;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.widget.TitleBar;

/**
 * Adds nothing to PictureSelector's title bar. The constructors mirror the parent's so the view
 * can be built in code or inflated from XML.
 */
public class CustomTitleBar extends TitleBar {
    public CustomTitleBar(@NonNull Context context) {
        super(context);
    }

    public CustomTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
