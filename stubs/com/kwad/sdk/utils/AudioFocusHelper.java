package com.kwad.sdk.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * Stand-in for the Kuaishou SDK's audio focus helper over AudioManager: requests and abandons
 * music focus and tells the listener when focus is lost or regained.
 */
public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    private final AudioManager audioManager;
    private AudioFocusListener listener;

    public interface AudioFocusListener {
        void onAudioFocusLoss();

        void onAudioFocusGain();
    }

    public AudioFocusHelper(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setAudioFocusListener(AudioFocusListener listener) {
        this.listener = listener;
    }

    public boolean requestAudioFocus() {
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (listener == null) {
            return;
        }
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            listener.onAudioFocusGain();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            listener.onAudioFocusLoss();
        }
    }
}
