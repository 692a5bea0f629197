/*
 * Ignores the requested class and builds a new HomeEntryViewModel on each create call; the cast is
 * unchecked.
 */
package com.lib.feature.home.page.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the HomeEntryViewModel. */
public class HomeEntryViewModelFactory implements ViewModelProvider.Factory {
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new HomeEntryViewModel();
    }
}
