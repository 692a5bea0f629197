package com.kwad.sdk.utils;

/** Stand-in for the Kuaishou SDK's string helper. */
public class StringUtils {
    public static String toSafeString(String value) {
        return value == null ? "" : value;
    }
}
