/*
 * Wraps an AdContainer and reads its view and its lifecycle owner on each call, and keeps the tag
 * of the session bound to it, so a session can check that the container is still its own.
 */
package ad.sdk.impl.core.model;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import ad.sdk.api.base.component.session.AdContainer;

/** A bound container and the tag of the session it is bound to. */
public class ContainerHolder {
    public final AdContainer container;
    public String tag;

    public ContainerHolder(AdContainer container) {
        this.container = container;
    }

    public void tag(String tag) {
        this.tag = tag;
    }

    public boolean checkTag(String tag) {
        // A null tag never matches, even when no tag has been set.
        return tag != null && tag.equals(this.tag);
    }

    public LifecycleOwner getOwner() {
        return container.getLifecycleOwner();
    }

    public ViewGroup getView() {
        return container.getContainerView();
    }
}
