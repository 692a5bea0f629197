package com.lib.component.entry;

/**
 * An entry of the wifi home grid: a scene type, shown with its icon and title (set for display,
 * not stored).
 */
public class HomeEntry {
    private final int type;
    private transient int iconRes;
    private transient String title;

    public HomeEntry(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
