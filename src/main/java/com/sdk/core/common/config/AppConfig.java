package com.sdk.core.common.config;

import com.sdk.core.common.config.entity.PageConfig;

/** The app's configuration. */
public class AppConfig {
    private PageConfig pageConfig;

    public AppConfig(PageConfig pageConfig) {
        this.pageConfig = pageConfig;
    }

    /** The pages' settings; null where the configuration has none. */
    public PageConfig getPageConfig() {
        return pageConfig;
    }
}
