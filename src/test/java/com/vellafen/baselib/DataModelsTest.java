/*
 * Writes a LottieEntity to a Parcel, reads it back through CREATOR, and checks that the copy is a
 * new object equal to the first with the same hash code.
 */
package com.vellafen.baselib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.os.Parcel;

import com.app.openlib.ui.scenes.LottieEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataModelsTest {

    @Test
    public void aLottieEntityComesBackEqualFromAParcel() {
        // The null argument checks that a null value survives the round trip and still compares
        // equal.
        LottieEntity entity = new LottieEntity("anim/clean", "anim/clean/data.json", new int[]{3, 4}, null, new int[]{0});
        Parcel parcel = Parcel.obtain();
        entity.writeToParcel(parcel, 0);
        // The read must start where the write began, so the position is rewound to 0.
        parcel.setDataPosition(0);
        LottieEntity back = LottieEntity.CREATOR.createFromParcel(parcel);
        assertNotSame(entity, back);
        assertEquals(entity, back);
        assertEquals(entity.hashCode(), back.hashCode());
    }
}
