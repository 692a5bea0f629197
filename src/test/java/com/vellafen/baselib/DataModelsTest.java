package com.vellafen.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Parcel;

import com.app.openlib.ui.scenes.LottieEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.store.app.data.listing.ListingItem;
import app.store.app.data.listing.model.AppListing;

@RunWith(RobolectricTestRunner.class)
public class DataModelsTest {

    @Test
    public void aLottieEntityComesBackEqualFromAParcelAndListingsTellTheirKind() {
        LottieEntity entity = new LottieEntity("anim/clean", "anim/clean/data.json", new int[]{3, 4}, null, new int[]{0});
        Parcel parcel = Parcel.obtain();
        entity.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LottieEntity back = LottieEntity.CREATOR.createFromParcel(parcel);
        assertNotSame(entity, back);
        assertEquals(entity, back);
        assertEquals(entity.hashCode(), back.hashCode());

        List<ListingItem> entries = List.of(new ListingItem() { });
        assertEquals(2, new AppListing("a", "d", "p", null, entries, 5L).getKind());
        assertEquals(32, new app.store.app.data.listing.variant.AppListing("a", "d", "p", null, entries, 5L).getKind());
    }
}
