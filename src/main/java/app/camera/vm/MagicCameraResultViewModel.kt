/*
 * Turns a chosen FilterType into a MagicRepository request and publishes the resulting image URL
 * through resultLiveData. The repository is prepared once, when the view model is created, before
 * any request can run. Each request is launched with Dispatchers.IO, so results are posted with
 * postValue rather than set directly.
 */
package app.camera.vm

import androidx.lifecycle.MutableLiveData
import app.base.vm.BaseViewModel
import app.filter.effect.FilterType
import app.magic.MagicRepository
import kotlinx.coroutines.Dispatchers

class MagicCameraResultViewModel : BaseViewModel() {

    val resultLiveData = MutableLiveData<String>()

    init {
        MagicRepository.get().prepare()
    }

    fun processType(type: FilterType, id: Long, img: String) {
        // AGE_CHANGE and BACK_CHILDHOOD share one request, and any type not listed posts nothing.
        when (type) {
            FilterType.AGE_CHANGE -> changeAgePic(id, img)
            FilterType.BACK_CHILDHOOD -> changeAgePic(id, img)
            FilterType.CARTOON -> reqCartoonPic(img)
            FilterType.SWAP_GENDER -> reqSwapGender(id, img)
            else -> {
            }
        }
    }

    fun changeAgePic(id: Long, img: String) {
        launch(Dispatchers.IO) {
            val res = MagicRepository.get().changeAge(id, img)
            resultLiveData.postValue(res.imageUrl())
        }
    }

    fun reqSwapGender(id: Long, img: String) {
        launch(Dispatchers.IO) {
            val res = MagicRepository.get().swapGender(id, img)
            resultLiveData.postValue(res.imageUrl())
        }
    }

    fun reqCartoonPic(img: String) {
        launch(Dispatchers.IO) {
            val res = MagicRepository.get().cartoon(img)
            resultLiveData.postValue(res.imageUrl())
        }
    }

}
