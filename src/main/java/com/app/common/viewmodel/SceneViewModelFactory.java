/*
 * Returns a new SceneViewModel for any class it is asked for. The cast is unchecked, so callers
 * must ask for SceneViewModel.
 */
package com.app.common.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the SceneViewModel. */
public class SceneViewModelFactory implements ViewModelProvider.Factory {
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SceneViewModel();
    }
}
