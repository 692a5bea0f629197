package oO0ooO0O.oO0OooO0.oO0OooO0.o000oo0;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * An Observable built from an emitter source, turned into the location stream type.
 */
public final class oooo0Oo0_2<T> extends Observable<T> {
    private final ObservableSource<T> source;

    private oooo0Oo0_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** An observable fed by the source through its emitter. */
    public static <T> oooo0Oo0_2<T> oOoooO00(oo0O0ooo_2<T> source) {
        return new oooo0Oo0_2<>(Observable.<T>create(emitter -> source.oO0OooO0(new ooOOO0O_2<T>() {
            @Override
            public boolean oOooO0oO() {
                return emitter.isDisposed();
            }

            @Override
            public void oO0OooO0(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void oOooOOoo(T item) {
                emitter.onNext(item);
            }

            @Override
            public void o000oo0() {
                emitter.onComplete();
            }

            @Override
            public void ooO0o0O(oO0ooO0O.oO0OooO0.oO0OooO0.oOooO0oO.oOooO0oO_2 cancellable) {
                emitter.setCancellable(cancellable);
            }
        })));
    }

    /** Subscribes (and so runs the source) on the scheduler. */
    public oooo0Oo0_2<T> o0OO0O00(Scheduler scheduler) {
        return new oooo0Oo0_2<>(subscribeOn(scheduler));
    }

    /** The items as a location stream, buffered by the mode. */
    public oOoOoo_2<T> o0OooO0(oO0OooO0 mode) {
        return oOoOoo_2.of(toFlowable(mode.strategy));
    }
}
