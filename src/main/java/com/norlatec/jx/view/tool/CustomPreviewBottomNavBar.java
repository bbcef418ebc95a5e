/*
 * Subclasses the picture library's preview bottom bar without adding any behavior, so it can be
 * referenced by its own class name. The three constructors forward directly to the matching parent
 * constructors.
 */
package com.norlatec.jx.view.tool;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.widget.PreviewBottomNavBar;

public class CustomPreviewBottomNavBar extends PreviewBottomNavBar {
    public CustomPreviewBottomNavBar(@NonNull Context context) {
        super(context);
    }

    public CustomPreviewBottomNavBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPreviewBottomNavBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
