/*
 * Builds the mine page's view model: create returns a new MineViewModel for any requested class,
 * cast unchecked to T.
 */
package com.app.module.mine.home;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class MineViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new MineViewModel();
    }
}
