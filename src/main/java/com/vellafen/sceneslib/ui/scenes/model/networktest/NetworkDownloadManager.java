/*
 * Runs a repeating download loop tied to a lifecycle. download starts a round, and each round that
 * completes starts another on the main thread until release is called. All rounds of one download
 * call share one ProgressListener and its two counters, so byte totals keep running across rounds.
 * Each round's subscription is held in one CompositeDisposable, and release, run on the owner's
 * ON_DESTROY, stops the loop and disposes it.
 */
package com.vellafen.sceneslib.ui.scenes.model.networktest;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;

import com.app.base.network.download.DownloadClient;
import com.app.base.network.download.DownloadListener;
import com.app.scenes.network.api.DownloadApi;

import kotlin.jvm.internal.Ref;

public final class NetworkDownloadManager
    implements LifecycleObserver {

    public final CompositeDisposable disposables;
    public final LifecycleOwner lifecycleOwner;
    public AtomicBoolean downloading;

    public NetworkDownloadManager(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.disposables = new CompositeDisposable();
        this.downloading = new AtomicBoolean(false);
        // Registering here lets onDestroy run release without the caller having to call it.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        release();
    }

    public final void download(String url, DownloadListener listener) {
        this.downloading.set(true);
        // The counters start at zero for each download call and are shared by every round that
        // call starts.
        Ref.LongRef count = new Ref.LongRef();
        count.element = 0L;
        Ref.LongRef totalCount = new Ref.LongRef();
        totalCount.element = 0L;
        startDownload(url, new ProgressListener(count, totalCount, listener));
    }

    public final void startDownload(final String url, final DownloadListener listener) {
        executeDownload(url, listener, new Observer<ResponseBody>() {
            private Disposable round;

            @Override
            public void onError(Throwable e) {
                // An error ends the loop: the round leaves the container and no new round is
                // started.
                disposables.delete(round);
                listener.onError(e);
            }

            @Override
            public void onComplete() {
                // A finished round leaves the container. Starts the next round for as long as the
                // manager has not been released
                disposables.delete(round);
                if (downloading.get()) {
                    startDownload(url, listener);
                } else {
                    listener.onCompleted(true);
                }
            }

            @Override
            public void onNext(ResponseBody t) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Kept so that onError and onComplete can remove exactly this round from the
                // container.
                round = d;
                disposables.add(d);
            }
        });
    }

    public final void executeDownload(String url, DownloadListener listener, Observer<ResponseBody> observer) {
        // The listener goes to the service factory, so within a download run it is the shared
        // ProgressListener. Network work and its disposal run on the io scheduler, while
        // callbacks, and with them each restart, arrive on the main thread.
        DownloadClient.INSTANCE.createService(
            DownloadApi.class, listener
        )
            .download(url)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer);
    }

    public final void release() {
        lifecycleOwner.getLifecycle().removeObserver(this);
        downloading.set(false);
        // A disposed CompositeDisposable disposes anything added to it later, so a released
        // manager cannot start new rounds.
        disposables.dispose();
    }
}
