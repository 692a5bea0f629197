package com.kwad.sdk.api.core;

import android.content.Context;

/** Stand-in for the Kuaishou SDK's resource context, a wrapper around the context it delegates to. */
public interface ResContext {
    Context getDelegatedContext();
}
