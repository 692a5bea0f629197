/*
 * Adapts an RxJava SingleObserver so a subclass handles only the success value, while the
 * subscription is ignored and errors are logged.
 */
package rx.core.stream.callback;

import android.util.Log;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the one result of a request in {@link #onResult}.
 */
public abstract class Callback<T> implements SingleObserver<T> {

    public abstract void onResult(T result);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        // On failure onResult is never called, so no result reaches the subclass.
        Log.w("Callback", "request failed", e);
    }
}
