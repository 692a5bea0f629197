/*
 * Binds a live-stream player to a fragment's TextureView and drives it from page visibility, page
 * lifecycle and audio focus. The constructor builds the player through configLive. The visibility
 * callback starts playback the first time and resumes it after that, and going invisible holds it.
 * The lifecycle listener only resumes while the page is in the foreground and, on pause, lets
 * audio focus loss and gain hold or resume playback. The three flags foreground, resumable and
 * paused are shared by these paths, and release resets them so the next visible event starts
 * playback again.
 */
package com.kwad.sdk.live.slide.detail.kwai;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import com.kwad.sdk.KsAdSDKImpl;
import com.kwad.sdk.SdkInfo;
import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.contentalliance.home.HomePageParam;
import com.kwad.sdk.contentalliance.kwai.PageLifecycleListener;
import com.kwad.sdk.contentalliance.kwai.PageLifecycleListenerAdapter;
import com.kwad.sdk.contentalliance.kwai.PageVisibleListener;
import com.kwad.sdk.contentalliance.kwai.PageVisibleListenerAdapter;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.live.mode.LiveInfo;
import com.kwad.sdk.live.mode.LiveInfoHelper;
import com.kwad.sdk.utils.AudioFocusHelper;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import live.player.sdk.core.LiveCdnNode;
import live.player.sdk.core.LivePlayConfig;
import live.player.sdk.core.LivePlayer;
import live.player.sdk.core.LivePlayerFactory;
import live.player.sdk.core.LivePlayerParams;
import live.player.sdk.core.listener.LiveListener;
import live.player.sdk.core.media.listener.VideoSizeListener;

import org.json.JSONException;

/**
 * 直播播放控制器，负责关联播放器对象、生命周期和播放状态。
 */
public class LivePlayController {
	private LivePlayer player;
	private String configJson;

	private AdTemplate adTemplate;
	private KsFragment fragment;
	private TextureView textureView;

	private SurfaceTexture surfaceTexture;
	private Surface surface;
	private LivePlayConfig playConfig;
	private AudioFocusHelper helper;

	/**
	 * No method here adds to this list; the texture callbacks forward to whatever it holds.
	 */
	private List<TextureView.SurfaceTextureListener> surfaceListeners = new ArrayList<>();
	private List<LiveListener> endListeners = new ArrayList<>();
	private List<LayoutListener> layoutListeners = new ArrayList<>();
	private List<PlayStateListener> stateListeners = new ArrayList<>();

	/**
	 * Set only once playback has started or resumed with a player, and cleared by release; it
	 * decides between startPlayback and resumePlayback.
	 */
	private boolean resumable = false;
	private boolean foreground = false;
	/**
	 * True only after holdPlayback paused a real player; resumePlayback returns early unless it is
	 * set.
	 */
	private boolean paused = false;

	private PageVisibleListener pageCallback = new PageVisibleListenerAdapter() {
		@Override
		public void onPageVisible() {
			super.onPageVisible();

			foreground = true;
			if (resumable) {
				resumePlayback();
			} else {
				startPlayback();
			}
		}

		@Override
		public void onPageInvisible() {
			super.onPageInvisible();

			foreground = false;
			holdPlayback();
		}
	};
	private PageLifecycleListener pageListener = new PageLifecycleListenerAdapter() {
		@Override
		public void onPageResume() {
			super.onPageResume();

			if (!foreground) {
				return;
			}
			// Back in the foreground, focus loss and gain stop driving playback; the listener
			// installed on pause is removed.
			helper.setAudioFocusListener(null);
			if (resumable) {
				resumePlayback();
			} else {
				startPlayback();
			}
		}

		@Override
		public void onPagePause() {
			// Playback is not paused here; from now on audio focus loss holds it and a later gain
			// resumes it, both only while the page is foreground.
			helper.setAudioFocusListener(new AudioFocusHelper.AudioFocusListener() {
				@Override
				public void onAudioFocusLoss() {
					if (!foreground) {
						return;
					}
					holdPlayback();
				}

				@Override
				public void onAudioFocusGain() {
					if (foreground && resumable) {
						resumePlayback();
					}
				}
			});
		}
	};
	private HomePageParam homeParam;

	public LivePlayController(AdTemplate adTemplate, KsFragment fragment, TextureView textureView, HomePageParam homeParam) {
		this.adTemplate = adTemplate;
		this.fragment = fragment;
		this.textureView = textureView;
		this.homeParam = homeParam;
		this.configJson = "";

		helper = new AudioFocusHelper(fragment.getContext());
		configLive();
	}

	private void updateTextureLayout(long videoWidth, long videoHeight) {
		if (textureView == null) {
			return;
		}
		if (videoWidth == 0 || videoHeight == 0) {
			return;
		}
		if (!fragment.isAdded()) {
			return;
		}
		// The fit is worked out against the screen plus the status bar. For a 1280x720 video on a
		// 1080x2340 screen with an 80 px bar, parentHeight is 2420, calculateWidth is 4302 > 1080,
		// so the texture is 1080x607; 607 is not above 0.7*2420=1694, so it gets a top margin of
		// 107dp and scale 1.
		float videoRatio = (float) videoWidth / videoHeight;
		int screenWidth = ViewUtils.getScreenWidth(fragment.getActivity());
		int screenHeight = ViewUtils.getScreenHeight(fragment.getActivity());
		int statusHeight = ViewUtils.getStatusBarHeight(fragment.getActivity());
		int parentWidth = screenWidth;
		int parentHeight = screenHeight + statusHeight;
		float calculateWidth = parentHeight * videoRatio;

		int textureWidth;
		int textureHeight;
		if (calculateWidth > parentWidth) {
			// 宽度大，需要拉伸
			textureWidth = parentWidth;
			textureHeight = (int) (parentWidth / videoRatio);
		} else {
			// 高度大，需要拉伸
			textureWidth = (int) (parentHeight * videoRatio);
			textureHeight = parentHeight;
		}

		float scale = 1F;
		ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) textureView.getLayoutParams();
		// A tall fit fills the height instead. For a 720x1280 video the fit is 1080x1920 and 1920
		// > 1694, so the texture becomes 1361x2420 with scaleX 2420/1920 ≈ 1.26 and listeners get
		// the parent size as fullscreen.
		if (textureHeight > parentHeight * 0.7) {
			marginLayoutParams.topMargin = 0;
			scale = (float) parentHeight / textureHeight;
			textureWidth = (int) calculateWidth;
			textureHeight = parentHeight;

			for (LayoutListener l : layoutListeners) {
				l.onLayoutChanged(parentWidth, parentHeight, true, 0);
			}
		} else if (textureWidth != 0 && textureHeight != 0) {
			int topMargin = ViewUtils.dip2px(fragment.getActivity(), 30 + 77);
			marginLayoutParams.topMargin = topMargin;
			for (LayoutListener l : layoutListeners) {
				l.onLayoutChanged(textureWidth, textureHeight, false, topMargin);
			}
		} else {
			marginLayoutParams.topMargin = 0;
			for (LayoutListener l : layoutListeners) {
				l.onLayoutChanged(parentWidth, parentHeight, true, marginLayoutParams.topMargin);
			}
			// A size that truncates to zero falls back to filling the parent.
			textureHeight = ViewGroup.LayoutParams.MATCH_PARENT;
			textureWidth = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		ViewGroup.LayoutParams textureMarginLayoutParams = textureView.getLayoutParams();
		textureMarginLayoutParams.width = textureWidth;
		textureMarginLayoutParams.height = textureHeight;
		textureView.setLayoutParams(textureMarginLayoutParams);
		textureView.setScaleX(scale);
	}

	private void applyLiveStreamId(LivePlayConfig config) {
		if (adTemplate.mLiveInfo != null) {
			// The player's updated stream id is copied back into the template so other code
			// reading mLiveInfo sees the current stream.
			adTemplate.mLiveInfo.liveStreamId = config.liveStreamId;
		}
	}

	private void initPlayConfig() {
		// A CDN list is built from the template only when no parsed config exists, with one
		// LiveCdnNode per entry and only the url copied.
		if (playConfig == null) {
			playConfig = new LivePlayConfig();
			for (LiveInfo.LiveStreamPlayCDNNode playCDNNode : adTemplate.mLiveInfo.liveStreamPlayCdnList) {
				LiveCdnNode cdnNode = new LiveCdnNode();
				cdnNode.url = playCDNNode.url;
				playConfig.cdnNodes.add(cdnNode);
			}
		}
	}

	private void clearListeners() {
		layoutListeners.clear();
		endListeners.clear();
		surfaceListeners.clear();
		stateListeners.clear();
	}

	public PageLifecycleListener getPageListener() {
		return pageListener;
	}

	public void addStateListener(PlayStateListener l) {
		stateListeners.add(l);
	}

	public void addLayoutListener(LayoutListener l) {
		layoutListeners.add(l);
	}

	public void addEndListener(LiveListener l) {
		endListeners.add(l);
	}

	public PageVisibleListener getPageCallback() {
		return pageCallback;
	}

	public void removeStateListener(PlayStateListener l) {
		stateListeners.remove(l);
	}

	public void removeLayoutListener(LayoutListener l) {
		layoutListeners.remove(l);
	}

	public void removeEndListener(LiveListener l) {
		endListeners.remove(l);
	}

	public LivePlayer getPlayer() {
		return player;
	}

	public LivePlayConfig getPlayConfig() {
		return playConfig;
	}

	public void configLive() {
		if (textureView == null) {
			Logger.e("LivePlayModule", "configLive mTextureView is null ");
			return;
		}

		playConfig = null;
		try {
			// A parse failure is logged and leaves playConfig null, so the template's CDN list is
			// used instead.
			if (!TextUtils.isEmpty(configJson)) {
				playConfig = LivePlayConfig.parse(configJson);
			}
		} catch (JSONException e) {
			Logger.w("LivePlayModule", "configLive parse KSLivePlayConfig error: ", e);
		}
		initPlayConfig();

		LiveInfo info = AdTemplateHelper.getLiveInfo(adTemplate);
		playConfig.liveStreamId = info.liveStreamId;
		String liveModuleId = LiveInfoHelper.getTemplateLiveId(adTemplate);
		LivePlayerParams.Builder builder = new LivePlayerParams.Builder();
		builder.setBizType("sdk");
		// The config is passed to the player only if it has both a stream id and at least one CDN
		// node; otherwise the builder gets null.
		builder.setPlayConfig(playConfig != null && !TextUtils.isEmpty(playConfig.liveStreamId)
				&& playConfig.cdnNodes.size() > 0 ? playConfig : null);
		builder.setTimeout(60);
		builder.setAppId(KsAdSDKImpl.get().getAppId());
		builder.setSdkVersion(SdkInfo.SDK_VERSION);
		String liveId;
		String authorId;

		// homeParam and its scene must be non-null here.
		if (homeParam.mScene.getPageScene() == 9) {
			liveId = liveModuleId;
			authorId = "";
		} else {
			liveId = String.valueOf(LiveInfoHelper.getLiveId(info));
			authorId = String.valueOf(LiveInfoHelper.getAuthorId(info));
		}
		builder.setLiveId(liveId);
		builder.setAuthorId(authorId);
		builder.setPromoteId(StringUtils.toSafeString(this.homeParam.mScene.getPromoteId()));
		player = LivePlayerFactory.create(builder.build());

		player.setLiveListener(new LiveListener() {
			@Override
			public void onLiveEnd() {
				for (LiveListener l : endListeners) {
					Logger.d("LiveBackground", "livemodule LiveEndPagePresenter on end" + System.currentTimeMillis());
					l.onLiveEnd();
				}
			}

			@Override
			public void onPlayConfigUpdated(LivePlayConfig config, boolean isFirst) {
				// End listeners hear the new config before playConfig is replaced, so
				// getPlayConfig still returns the old one during their callbacks.
				for (LiveListener l : endListeners) {
					l.onPlayConfigUpdated(config, isFirst);
				}

				playConfig = config;
				applyLiveStreamId(config);
			}
		});
		textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
			@Override
			public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
				// The first texture is kept and bound to the player through a Surface. A later
				// texture is swapped for the kept one, so the player keeps drawing to the same
				// surface when the view is reattached.
				if (surface == surfaceTexture) {
					return;
				}
				if (surfaceTexture == null) {
					surfaceTexture = surface;
					if (LivePlayController.this.surface == null) {
						LivePlayController.this.surface = new Surface(surface);
					}
					player.getMediaPlayer().setSurface(LivePlayController.this.surface);
				} else {
					textureView.setSurfaceTexture(surfaceTexture);
				}

				for (TextureView.SurfaceTextureListener l : surfaceListeners) {
					l.onSurfaceTextureAvailable(surface, width, height);
				}
			}

			@Override
			public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
				for (TextureView.SurfaceTextureListener l : surfaceListeners) {
					l.onSurfaceTextureDestroyed(surface);
				}

				// Returning false keeps the TextureView from releasing the texture, so it can be
				// reattached later.
				return false;
			}

			@Override
			public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
				for (TextureView.SurfaceTextureListener l : surfaceListeners) {
					l.onSurfaceTextureSizeChanged(surface, width, height);
				}
			}

			@Override
			public void onSurfaceTextureUpdated(SurfaceTexture surface) {
				for (TextureView.SurfaceTextureListener l : surfaceListeners) {
					l.onSurfaceTextureUpdated(surface);
				}
			}
		});

		player.getMediaPlayer().setVideoSizeListener(new VideoSizeListener() {
			@Override
			public void onVideoSizeChanged(final int width, final int height) {
				// Each size report from the media player reruns the texture fit; a zero width or
				// height is ignored there.
				updateTextureLayout(width, height);
			}
		});

		// When called from the constructor the list is still empty, so only a later call to
		// configLive notifies anyone.
		for (PlayStateListener l : stateListeners) {
			l.onStart();
		}
	}

	/**
	 * Calls player.start() and marks playback resumable, so later visibility and focus events go
	 * through resumePlayback. Listeners get onStart.
	 */
	public void startPlayback() {
		if (player != null) {
			player.start();

			resumable = true;
			paused = false;
		}
		helper.requestAudioFocus();
		for (PlayStateListener l : stateListeners) {
			l.onStart();
		}
	}

	public void resumePlayback() {
		// Without an earlier holdPlayback on a real player this does nothing, not even an audio
		// focus request.
		if (!paused) {
			return;
		}
		if (player != null) {
			player.resume();

			resumable = true;
			paused = false;
		}
		helper.requestAudioFocus();
		for (PlayStateListener l : stateListeners) {
			l.onResume();
		}
	}

	public void holdPlayback() {
		if (player != null) {
			player.pause();
			// paused is set only when a player exists, which is what lets resumePlayback act
			// later.
			paused = true;
		}
		helper.abandonAudioFocus();
		for (PlayStateListener l : stateListeners) {
			l.onHold();
		}
	}

	public void release() {
		if (player != null) {
			player.release();
		}
		// Listeners hear onRelease before they are cleared.
		for (PlayStateListener l : stateListeners) {
			l.onRelease();
		}
		clearListeners();
		// With resumable cleared, the next visible or resume event calls startPlayback rather than
		// resumePlayback.
		resumable = false;
		paused = false;
		// The kept texture and its Surface end with the player (the view does not release the
		// texture). Clearing both makes the next available texture bind to the player again with
		// a new Surface instead of being swapped out.
		if (surface != null) {
			surface.release();
			surface = null;
		}
		if (surfaceTexture != null) {
			surfaceTexture.release();
		}
		surfaceTexture = null;
		helper.setAudioFocusListener(null);
	}

	public interface LayoutListener {
		void onLayoutChanged(int w, int h, boolean fullscreen, int topMargin);
	}

	public interface PlayStateListener {
		void onStart();

		void onPause();

		void onResume();

		void onHold();

		void onRelease();
	}
}
