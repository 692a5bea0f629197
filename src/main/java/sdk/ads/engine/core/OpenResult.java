package sdk.ads.engine.core;

/** The result of opening an ad; the ordinal is what the native engine receives. */
public enum OpenResult {
    FAIL,
    SUCCESS
}
