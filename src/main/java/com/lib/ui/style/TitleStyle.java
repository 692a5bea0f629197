package com.lib.ui.style;

/** How a section title is drawn: its text size in sp. */
public class TitleStyle {
    public float textSizeSp = 16f;
}
