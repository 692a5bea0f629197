package com.lib.scenes.entity;

/** A file category of the file management page: its type ("photo", "apk", ...) and title. */
public class FileItem {
    private final String type;
    private final String title;

    public FileItem(String type, String title) {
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
