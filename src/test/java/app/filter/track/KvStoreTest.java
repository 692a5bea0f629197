/*
 * Checks that KvStore's new-user time reads through to the default MMKV store under the key
 * "app:new:user", and that it is 0 while nothing is saved there.
 */
package app.filter.track;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KvStoreTest {

    @Test
    public void readsTheNewUserTimeFromTheKeyValueStore() {
        KvStore store = KvStore.Companion.getInstance();
        assertEquals(0L, store.getNewUserTime());
        MMKV.defaultMMKV().encode("app:new:user", 1700000000000L);
        assertEquals(1700000000000L, store.getNewUserTime());
    }
}
