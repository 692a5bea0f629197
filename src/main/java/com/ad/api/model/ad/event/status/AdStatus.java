package com.ad.api.model.ad.event.status;

/**
 * What became of a shown ad.
 */
public enum AdStatus {
    SHOW_SUCCESS,
    CLICK,
    CLOSE,
    ERROR
}
