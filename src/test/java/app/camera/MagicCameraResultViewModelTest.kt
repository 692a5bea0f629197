/*
 * Checks the result URL that MagicCameraResultViewModel publishes for each filter type after
 * processType.
 */
package app.camera

import app.camera.vm.MagicCameraResultViewModel
import app.filter.effect.FilterType
import com.vellafen.openlib.OpenPages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MagicCameraResultViewModelTest {
    /**
     * The photo path with each slash percent-encoded as %2F, as it appears inside the result URL.
     */
    private val PHOTO = "%2Fsdcard%2FDCIM%2Fme.jpg"

    private fun MagicCameraResultViewModel.await(type: FilterType, id: Long, img: String): String? {
        val results = mutableListOf<String?>()
        resultLiveData.observeForever { results.add(it) }
        // observeForever hands over any value already set at once; clearing drops it so only this
        // request's result counts.
        results.clear()
        processType(type, id, img)
        if (!OpenPages.await { results.isNotEmpty() }) throw AssertionError("no result for $type")
        return results.last()
    }

    @Test
    fun eachEffectPublishesTheResultUrlOfItsRequest() {
        val vm = MagicCameraResultViewModel()
        assertEquals("faceeffect://result/age/60/$PHOTO", vm.await(FilterType.AGE_CHANGE, 60, "/sdcard/DCIM/me.jpg"))
        // back to childhood is the same age request with a younger template
        assertEquals("faceeffect://result/age/10/$PHOTO", vm.await(FilterType.BACK_CHILDHOOD, 10, "/sdcard/DCIM/me.jpg"))
        // The cartoon URL carries 0 although 7 is passed, so the expected URL does not take the id
        // for this type.
        assertEquals("faceeffect://result/cartoon/0/$PHOTO", vm.await(FilterType.CARTOON, 7, "/sdcard/DCIM/me.jpg"))
        assertEquals("faceeffect://result/gender/2/$PHOTO", vm.await(FilterType.SWAP_GENDER, 2, "/sdcard/DCIM/me.jpg"))
    }
}
