/*
 * Resource ids of the envelope template's layout and views, held in non-final static fields so
 * they can be reassigned at run time for every reader.
 */
package com.dalnerio.core.layout;

import com.dalnerio.R;

/**
 * Resources of the envelope interstitial template.
 */
public class EnvelopeTextLayoutIds {
    public static int layout = R.layout.dalnerio_interstitial_envelope_text;
    public static int container = R.id.dalnerio_envelope_container;
    public static int image = R.id.dalnerio_envelope_image;
    public static int title = R.id.dalnerio_envelope_title;
    public static int desc = R.id.dalnerio_envelope_desc;
    public static int miniImage = R.id.dalnerio_envelope_mini_image;
}
