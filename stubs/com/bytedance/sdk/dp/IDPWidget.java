package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/**
 * Stands in for the content SDK's widget: a page that an activity shows through its fragment.
 */
public interface IDPWidget {

    Fragment getFragment();
}
