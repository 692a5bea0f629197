/*
 * Declares an interface that has no methods to implement.
 */
package com.kwad.sdk.live.slide.detail.message;

public interface MessageListener {
}
