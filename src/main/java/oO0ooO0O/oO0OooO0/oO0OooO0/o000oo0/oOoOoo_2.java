package oO0ooO0O.oO0OooO0.oO0OooO0.o000oo0;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

/**
 * The location code's stream type: a Flowable with the operators its callers chain under their
 * names here.
 */
public final class oOoOoo_2<T> extends Flowable<T> {
    private final Publisher<T> source;

    private oOoOoo_2(Publisher<T> source) {
        this.source = source;
    }

    static <T> oOoOoo_2<T> of(Publisher<T> source) {
        return new oOoOoo_2<>(source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    /** The items of both streams as they come. */
    public static <T> oOoOoo_2<T> oo0O0ooo(Publisher<? extends T> first, Publisher<? extends T> second) {
        return of(Flowable.merge(first, second));
    }

    /** A stream fed through an emitter by the source, buffered by the mode. */
    public static <T> oOoOoo_2<T> oOooO0oO(oOoooO0o_2<T> source, oO0OooO0 mode) {
        return of(Flowable.<T>create(emitter -> source.oO0OooO0(new oo0O0O_2<T>() {
            @Override
            public boolean isCancelled() {
                return emitter.isCancelled();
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
            public void ooO0o0O(oO0ooO0O.oO0OooO0.oO0OooO0.oOooO0oO.oOooO0oO_2 cancellable) {
                emitter.setCancellable(cancellable);
            }
        }), mode.strategy));
    }

    /** At most the first count items. */
    public oOoOoo_2<T> oo0OOo(long count) {
        return of(take(count));
    }

    /** An error ends the stream with the fallback's item instead. */
    public oOoOoo_2<T> oO0OOOO(oO0ooO0O.oO0OooO0.oO0OooO0.oOooO0oO.oOoooO0o_2<Throwable, ? extends T> fallback) {
        return of(onErrorReturn(fallback));
    }

    /** Fails with a TimeoutException when the next item takes longer than the timeout. */
    public oOoOoo_2<T> oo00o00(long timeout, TimeUnit unit) {
        return of(timeout(timeout, unit));
    }

    /** Hands each item to the action on its way down. */
    public oOoOoo_2<T> oO0OOO(oO0ooO0O.oO0OooO0.oO0OooO0.oOooO0oO.oOoOoo_2<? super T> action) {
        return of(doOnNext(action::oOooOOoo));
    }

    /** Only the first item, or the default item where the stream ends empty. */
    public oOoOoo_2<T> oooo0Oo0(T defaultItem) {
        return of(first(defaultItem).toFlowable());
    }

    /** The same items, the operator chain above hidden from the subscriber. */
    public oOoOoo_2<T> ooo0oOo() {
        return of(hide());
    }

    /** Each item mapped to a stream, the items of those streams merged. */
    public <R> oOoOoo_2<R> o00oo00O(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /** Subscribes (and so does its work) on the scheduler. */
    public oOoOoo_2<T> oo0Oo0oo(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** Each item mapped to another. */
    public <R> oOoOoo_2<R> ooOOO0O(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** Runs the action when the stream completes. */
    public oOoOoo_2<T> oo0O0O(Action action) {
        return of(doOnComplete(action));
    }
}
