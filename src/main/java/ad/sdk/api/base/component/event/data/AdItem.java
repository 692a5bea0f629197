package ad.sdk.api.base.component.event.data;

import androidx.lifecycle.LifecycleOwner;

/** A page's ad request: the page (lifecycle owner) it is for. */
public class AdItem {
    public final LifecycleOwner owner;

    public AdItem(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }
}
