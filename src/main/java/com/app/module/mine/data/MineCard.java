package com.app.module.mine.data;

/**
 * A feature card of the mine page: title, a line about it, and the page it opens.
 */
public final class MineCard {
    private final String title;
    private final String desc;
    private final String route;

    public MineCard(String title, String desc, String route) {
        this.title = title;
        this.desc = desc;
        this.route = route;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getRoute() {
        return route;
    }
}
