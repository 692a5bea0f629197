package com.app.common.livedata;

import androidx.lifecycle.MutableLiveData;

/** A value that pages observe and their view models set. */
public class ObservableData<T> extends MutableLiveData<T> {
}
