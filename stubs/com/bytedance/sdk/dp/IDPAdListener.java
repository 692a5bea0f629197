package com.bytedance.sdk.dp;

/**
 * Stands in for the content SDK's ad listener of the draw-video page; the stand-in shows no ads,
 * so it hears nothing.
 */
public abstract class IDPAdListener {
}
