package com.app.module.mine.bean;

/**
 * A row of the profile page: view type 1 shows the value as an image URL (the avatar), 0 as text.
 */
public final class DetailItem {
    private final int viewType;
    private final String label;
    private final String value;

    public DetailItem(int viewType, String label, String value) {
        this.viewType = viewType;
        this.label = label;
        this.value = value;
    }

    public int getViewType() {
        return viewType;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
