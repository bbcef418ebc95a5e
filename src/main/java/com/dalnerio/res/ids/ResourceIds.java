package com.dalnerio.res.ids;

import com.dalnerio.R;

/**
 * Styleable attributes of the SDK's custom views.
 */
public class ResourceIds {

    public static class StyleIds {
        public static int[] STYLE_TEETERTOTTERPROGRESSBAR = R.styleable.DalneRioTeetertotterProgressBar;
        public static int S_RADIUS = R.styleable.DalneRioTeetertotterProgressBar_dalnerio_radius;
    }
}
