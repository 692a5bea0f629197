/*
 * Holds the scene entity shared by an activity's pages as LiveData that observers read through
 * getEntity; the factory builds a new SceneViewModel on each create.
 */
package com.vellafen.openlib.ui.scenes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The scene an activity shows, for all of its pages. */
class SceneViewModel : ViewModel() {
    private val entity = MutableLiveData<SceneEntity>()

    fun getEntity(): LiveData<SceneEntity> = entity

    fun withEntity(entity: SceneEntity) {
        // setValue must run on the main thread.
        this.entity.value = entity
    }
}

class SceneViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(SceneViewModel())!!
}
