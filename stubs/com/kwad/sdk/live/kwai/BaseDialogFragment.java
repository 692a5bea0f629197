package com.kwad.sdk.live.kwai;

import androidx.fragment.app.DialogFragment;

/** Stand-in for the Kuaishou SDK's live dialog base: an androidx DialogFragment. */
public class BaseDialogFragment extends DialogFragment {
}
