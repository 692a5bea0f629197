package app.store.app.data.listing;

import java.util.List;

/**
 * A listing of the store: its kind, its entries and when it was updated.
 */
public interface Listing {
    int getKind();

    List<ListingItem> getEntries();

    long getUpdatedAt();
}
