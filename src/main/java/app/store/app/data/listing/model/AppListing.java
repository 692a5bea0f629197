/*
 * Holds an entries list and an update timestamp and reports them through Listing, with a fixed
 * kind of 2.
 */
package app.store.app.data.listing.model;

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
        // The list is stored by reference, not copied, so later caller changes to it show through
        // getEntries.
        this.entries = entries;
        this.updatedAt = updatedAt;
    }

    @Override
    public int getKind() {
        // Constant and not derived from any field; the variant-package class returns 32 here.
        return 2;
    }

    @Override
    public List<ListingItem> getEntries() {
        return entries;
    }

    @Override
    public long getUpdatedAt() {
        return updatedAt;
    }
}
