/*
 * Holds an entries list and an update timestamp for Listing, matching the model-package class
 * except that getKind returns 32.
 */
package app.store.app.data.listing.variant;

import android.graphics.drawable.Drawable;

import java.util.List;

import app.store.app.data.listing.ListingItem;

import app.store.app.data.listing.Listing;

/**
 * Application listing.
 */
public final class AppListing implements Listing {
    public final List<ListingItem> entries;
    public final long updatedAt;

    public AppListing(String name, String desc, String packageName, Drawable icon, List<ListingItem> entries, long updatedAt) {
        // Kept by reference, so getEntries hands back the same list object the caller passed in.
        this.entries = entries;
        this.updatedAt = updatedAt;
    }

    @Override
    public int getKind() {
        return 32;
    }

    @Override
    public List<ListingItem> getEntries() {
        return entries;
    }

    @Override
    public long getUpdatedAt() {
        // Final field, so this is always the timestamp given at construction.
        return updatedAt;
    }
}
