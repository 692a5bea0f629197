package app.store.app.data.listing;

/**
 * One entry of a {@link Listing}.
 */
public interface ListingItem {
}
