package ad.sdk.api.base.component.session;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

/** The page's place for an ad: the view group it goes in and the page's lifecycle (or null). */
public interface AdContainer {
    ViewGroup getContainerView();

    LifecycleOwner getLifecycleOwner();
}
