package com.norlatec.jx.view.tool

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The overlay above the scanner's camera view in activity_common. It draws nothing of its own.
 */
class ScanResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
