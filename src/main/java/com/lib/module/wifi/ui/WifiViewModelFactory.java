/*
 * Ignores the requested class and builds a WifiViewModel over a new HomeDataImpl on each create
 * call; the cast is unchecked.
 */
package com.lib.module.wifi.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.home.data.HomeDataImpl;

/** Makes the WifiViewModel on the app's home data. */
public class WifiViewModelFactory implements ViewModelProvider.Factory {
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new WifiViewModel(new HomeDataImpl());
    }
}
