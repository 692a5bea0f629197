/*
 * Immutable section title holding text, key and style; TitleMsgDelegate shows the text, and
 * applies the style's text size when a style is set.
 */
package com.lib.component.entry;

import com.lib.ui.style.TitleStyle;

/** A section title in a menu list. */
public class TitleMsg {
    private final String title;
    private final String key;
    /**
     * May be null.
     */
    private final TitleStyle style;

    public TitleMsg(String title, String key, TitleStyle style) {
        this.title = title;
        this.key = key;
        this.style = style;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public TitleStyle getStyle() {
        return style;
    }
}
