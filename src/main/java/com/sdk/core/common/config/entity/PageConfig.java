package com.sdk.core.common.config.entity;

/** The app configuration's settings of the pages. */
public class PageConfig {
    private boolean fontScaleDisabled;

    public PageConfig(boolean fontScaleDisabled) {
        this.fontScaleDisabled = fontScaleDisabled;
    }

    /** true: the large-print pages offer no text-size choice */
    public boolean isFontScaleDisabled() {
        return fontScaleDisabled;
    }
}
