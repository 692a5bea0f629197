package com.app.common.viewmodel;

import androidx.lifecycle.ViewModel;

/** State the scenes pages of one activity share; the devices page keeps none. */
public class SceneViewModel extends ViewModel {
}
