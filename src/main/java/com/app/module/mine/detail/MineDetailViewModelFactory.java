/*
 * Builds the profile page's view model: create returns a new MineDetailViewModel for any requested
 * class, cast unchecked to T.
 */
package com.app.module.mine.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class MineDetailViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new MineDetailViewModel();
    }
}
