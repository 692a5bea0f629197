package arch.data;

import androidx.lifecycle.MutableLiveData;

/**
 * A result a page observes.
 */
public class ResultData<T> extends MutableLiveData<T> {
}
