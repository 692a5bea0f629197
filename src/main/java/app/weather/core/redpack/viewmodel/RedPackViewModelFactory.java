/*
 * Returns a new RedPackViewModel whatever modelClass asks for, so the unchecked cast fails only
 * where a caller uses the result as some other type.
 */
package app.weather.core.redpack.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.video.link.RedPackViewModel;

/**
 * Makes the red-packet page's view model.
 */
public final class RedPackViewModelFactory implements ViewModelProvider.Factory {

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new RedPackViewModel();
    }
}
