package com.app.content.model;

/** A list row that shows the content of one content type. */
public final class ContentItem {
    private final String type;

    public ContentItem(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
