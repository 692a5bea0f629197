package com.kwad.sdk.api.core.fragment;

import androidx.fragment.app.Fragment;

/** Stand-in for the Kuaishou SDK's fragment base: an androidx Fragment. */
public class KsFragment extends Fragment {
}
