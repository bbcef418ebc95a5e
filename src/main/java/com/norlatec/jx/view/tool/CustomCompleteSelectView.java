package com.norlatec.jx.view.tool;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.widget.CompleteSelectView;

/**
 * Adds nothing to PictureSelector's complete-select view. The constructors mirror the parent's so the view
 * can be built in code or inflated from XML.
 */
public class CustomCompleteSelectView extends CompleteSelectView {
    public CustomCompleteSelectView(@NonNull Context context) {
        super(context);
    }

    public CustomCompleteSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCompleteSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
