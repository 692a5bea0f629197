package com.app.module.mine.data;

/**
 * A menu row of the mine page: its title, a value shown at its end, and the page it opens.
 */
public final class MineItem {
    private final String title;
    private final String route;
    private String value = "";

    public MineItem(String title, String route) {
        this.title = title;
        this.route = route;
    }

    public String getTitle() {
        return title;
    }

    public String getRoute() {
        return route;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
