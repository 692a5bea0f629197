/*
 * Drives the playback loading and error UI from network state and player events. onCreate picks
 * the bottom Lottie view as the indicator and starts a ten-second timeout that hides it. onBind
 * wires retry and registers a listener on the playback controller; its callbacks show or hide the
 * loading and error views and restart or cancel that timeout. onUnbind drops pending handler tasks
 * and the listener. Network state is checked again at each step rather than stored.
 */
package com.kwad.sdk.live.ec.playback.presenter;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ksad.download.utils.NetworkUtils;
import com.kwad.sdk.R;
import com.kwad.sdk.contentalliance.detail.video.VideoPlayStateListener;
import com.kwad.sdk.contentalliance.detail.video.VideoPlayStateListenerAdapter;
import com.kwad.sdk.core.log.SdkLoggerReporter;
import com.kwad.sdk.live.ec.LiveGoodsPresenter;
import com.kwad.sdk.utils.RunnableWrapper;
import com.kwad.sdk.utils.ToastUtils;

public class LoadingPresenter extends LiveGoodsPresenter {
    private ViewGroup errorContainer;
    private TextView retryButton;
    private LottieAnimationView loadingView;
    /**
     * Created in onCreate. Every timeout post and removal goes through this handler.
     */
    private Handler handler;

    @Override
    public void onBind() {
        super.onBind();
        SdkLoggerReporter.d("EcLivePlaybackLoadingNewUiPresenter", "onBind");
        // Offline, retry only shows a network-error toast. Online, it starts playback only when
        // the controller reports nothing playing, so taps during playback do not restart it.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(getContext())) {
                    ToastUtils.show(getContext(), "网络错误");
                    return;
                }

                if (!liveGoodsCallerModel.dataController.isPlaying()) {
                    liveGoodsCallerModel.dataController.startPlay();
                }
            }
        });
        // Registered on each bind and removed in onUnbind, so callbacks stop once the presenter is
        // unbound.
        liveGoodsCallerModel.dataController.registerVideoListener(videoListener);
        // The presenter starts in the error state only when offline and nothing is playing. Checked
        // here: in onCreate the caller model, set only on bind, was still null.
        if (!NetworkUtils.isNetworkConnected(getContext()) && !liveGoodsCallerModel.dataController.isPlaying()) {
            showErrorState();
        } else {
            // Reached when online or when something is already playing.
            errorContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // Passing null removes every pending runnable and message, the timeout included.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (liveGoodsCallerModel.dataController != null) {
            liveGoodsCallerModel.dataController.unregisterVideoListener(videoListener);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();
        errorContainer = findViewById(R.id.ksad_error_container);
        retryButton = findViewById(R.id.ksad_retry_btn);

        LottieAnimationView newCenterLoadingView = findViewById(R.id.ksad_center_loading_animation_view);
        LottieAnimationView newBottomLoadingView = findViewById(R.id.ksad_bottom_loading_animation_view);

        // Only the bottom view is used; the centre view stays hidden.
        newCenterLoadingView.setVisibility(View.GONE);
        newBottomLoadingView.setVisibility(View.VISIBLE);

        loadingView = newBottomLoadingView;
        loadingView.setRepeatMode(ValueAnimator.RESTART);
        loadingView.setRepeatCount(ValueAnimator.INFINITE);
        loadingView.setAnimation(R.raw.ksad_detail_loading_amin_bottom);

        loadingView.setRepeatMode(ValueAnimator.RESTART);
        loadingView.setRepeatCount(ValueAnimator.INFINITE);
        // The first timeout starts at creation, before any player event arrives.
        scheduleTimeout();
    }

    /**
     * Online, the indicator is shown and started through updateLoadingVisibility; offline, it is
     * hidden. Either way, any pending timeout is replaced by a new one, so each call (at creation
     * and on every onVideoPreparing) restarts the full ten-second window.
     */
    private void scheduleTimeout() {
        if (NetworkUtils.isNetworkConnected(getContext())) {
            updateLoadingVisibility();
        } else {
            hideLoadingView();
        }
        handler.removeCallbacks(timeoutTask);
        // 10 * 1000 ms is 10 seconds, after which the loading view is hidden if no play event has
        // cancelled the timeout.
        handler.postDelayed(timeoutTask, 10 * 1000);
    }

    private void hideLoadingView() {
        if (loadingView == null) return;
        // cancelAnimation() is called only when isAnimating() returns true.
        if (loadingView.isAnimating()) {
            loadingView.cancelAnimation();
        }
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Java field initialisers run in textual order, so this task already exists when timeoutTask
     * wraps it.
     */
    private Runnable hideLoadingTask = new Runnable() {
        @Override
        public void run() {
            hideLoadingView();
        }
    };

    /**
     * removeCallbacks must be given this same wrapper object that was posted. Passing
     * hideLoadingTask would not remove the pending timeout.
     */
    private Runnable timeoutTask = new RunnableWrapper(hideLoadingTask);

    private VideoPlayStateListener videoListener = new VideoPlayStateListenerAdapter() {
        @Override
        public void onVideoPlayError(int what, int extra) {
            // A play error hides loading and shows a toast. It leaves both the timeout and the
            // error container unchanged.
            hideLoadingView();
            ToastUtils.show(getContext(), "网络错误");
        }

        @Override
        public void onVideoPreparing() {
            super.onVideoPreparing();
            SdkLoggerReporter.d("EcLivePlaybackLoadingNewUiPresenter", "onVideoPreparing");
            // Preparing again restarts the ten-second timeout.
            scheduleTimeout();
        }

        @Override
        public void onVideoPlayStart() {
            super.onVideoPlayStart();
            SdkLoggerReporter.d("EcLivePlaybackLoadingNewUiPresenter", "onVideoPlayStart");
            // Play start cancels the timeout but keeps the indicator. It stays until
            // onVideoPlaying, completion or an error hides it.
            handler.removeCallbacks(timeoutTask);
            errorContainer.setVisibility(View.GONE);
        }

        @Override
        public void onVideoPlaying() {
            super.onVideoPlaying();
            handler.removeCallbacks(timeoutTask);
            SdkLoggerReporter.d("EcLivePlaybackLoadingNewUiPresenter", "onVideoPlaying");
            hideLoadingView();
            errorContainer.setVisibility(View.GONE);
        }

        @Override
        public void onVideoPlayBufferingPaused() {
            super.onVideoPlayBufferingPaused();
            SdkLoggerReporter.d("EcLivePlaybackLoadingNewUiPresenter", "onVideoPlayBufferingPaused");
            // Both buffering callbacks run the same update. Online, this re-shows the indicator if
            // anything hid or stopped it.
            updateLoadingVisibility();
        }

        @Override
        public void onVideoPlayBufferingPlaying() {
            super.onVideoPlayBufferingPlaying();
            SdkLoggerReporter.d("EcLivePlaybackLoadingNewUiPresenter", "onVideoPlayBufferingPlaying");
            updateLoadingVisibility();
        }

        @Override
        public void onVideoPlayCompleted() {
            super.onVideoPlayCompleted();
            // Completion hides loading without touching the timeout or the error container.
            hideLoadingView();
            SdkLoggerReporter.d("EcLivePlaybackLoadingNewUiPresenter", "onVideoPlayCompleted");
        }

    };

    private void updateLoadingVisibility() {
        // Online: nothing changes if the view is visible and animating. Otherwise it is shown,
        // playAnimation() runs when it is not animating, and the error view is hidden. Offline:
        // loading is hidden and the error view is shown.
        if (NetworkUtils.isNetworkConnected(getContext())) {
            if (loadingView.getVisibility() != View.VISIBLE || !loadingView.isAnimating()) {
                loadingView.setVisibility(View.VISIBLE);
                if (!loadingView.isAnimating()) {
                    loadingView.playAnimation();
                }
                errorContainer.setVisibility(View.GONE);
            }
        } else {
            hideLoadingView();
            errorContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancels the animation without an isAnimating check, hides the indicator and shows a
     * network-error toast. The error container's visibility is not changed here.
     */
    private void showErrorState() {
        loadingView.cancelAnimation();
        loadingView.setVisibility(View.GONE);
        ToastUtils.show(getContext(), "网络错误");
    }
}
