package com.business.common.open.splash;

/**
 * The ads a splash gate can show before its page, by the key its callers pass.
 */
public enum AdType {
    SPLASH("splash"),
    AWAKEN("awaken");

    private final String key;

    AdType(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}
