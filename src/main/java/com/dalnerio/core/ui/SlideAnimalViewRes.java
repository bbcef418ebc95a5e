package com.dalnerio.core.ui;

import com.dalnerio.R;

/**
 * Resources of SlideAnimalView.
 */
public class SlideAnimalViewRes {
    public static int LAYOUT = R.layout.dalnerio_slide_animal;
    public static int CONTAINER = R.id.dalnerio_slide_animal_container;
    public static int FINGER = R.id.dalnerio_slide_animal_finger;
    public static int DOTTED_LINE = R.id.dalnerio_slide_animal_line;
    public static int TIP_TEXT = R.id.dalnerio_slide_animal_tip;
    public static int MASK = R.id.dalnerio_slide_animal_mask;
}
