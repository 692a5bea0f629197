package com.app.common.data.remote.content.bean;

/** Content from the app's remote content source: its type and title. */
public final class ContentData {
    private final String type;
    private final String title;

    public ContentData(String type, String title) {
        this.type = type;
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
